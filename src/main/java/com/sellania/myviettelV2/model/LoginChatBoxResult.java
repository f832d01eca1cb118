/*
 * Holds the chat box login response parsed by Gson: a SimpleResult whose data object carries an
 * access token, socket id, answer modes, a timeout and a view config. getData never returns null.
 * On its first call with no data it creates and stores an empty Data, so callers can read fields
 * without a null check. Data can also be passed through a Parcel, but only the token, socket id
 * and timeout are written that way.
 */
package com.sellania.myviettelV2.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.pelnoren.models.ModelAnswerType;
import com.pelnoren.models.ViewConfig;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LoginChatBoxResult extends SimpleResult implements Parcelable {
    @SerializedName("data")
    private Data data;

    /**
     * Stores a new empty Data when the response had none, so every later call returns that same
     * instance and its string getters give empty strings.
     */
    public Data getData() {
        if (data == null) {
            data = new Data();
        }
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Parcelable {
        @SerializedName("accessToken")
        private String accessToken;
        @SerializedName("modes")
        private ArrayList<ModelAnswerType> modelAnswerTypeList;
        @SerializedName("socketId")
        private String socketId;
        @SerializedName("set_timeout")
        private int setTimeout;
        @SerializedName("viewConfig")
        private ViewConfig viewConfig;

        public Data() {

        }

        public String getAccessToken() {
            // Returns an empty string rather than null when the key was missing from the JSON.
            return accessToken == null ? "" : accessToken;
        }

        public ArrayList<ModelAnswerType> getModelAnswerTypeList() {
            return modelAnswerTypeList;
        }

        public String getSocketId() {
            return socketId == null ? "" : socketId;
        }

        /**
         * Returns the value mapped from the JSON key set_timeout, which is 0 when that key is
         * absent.
         */
        public int getTimeout() {
            return setTimeout;
        }

        public ViewConfig getViewConfig() {
            return viewConfig;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public void setModelAnswerTypeList(ArrayList<ModelAnswerType> modelAnswerTypeList) {
            this.modelAnswerTypeList = modelAnswerTypeList;
        }

        public void setSetTimeout(int setTimeout) {
            this.setTimeout = setTimeout;
        }

        public void setSocketId(String socketId) {
            this.socketId = socketId;
        }

        public void setViewConfig(ViewConfig viewConfig) {
            this.viewConfig = viewConfig;
        }

        /**
         * Reads in the same order that writeToParcel writes: accessToken, socketId, then
         * setTimeout. Changing one order without the other mixes up the fields.
         * modelAnswerTypeList and viewConfig are not parceled, so they are null in a rebuilt copy.
         */
        public Data(Parcel in) {
            accessToken = in.readString();
            socketId = in.readString();
            setTimeout = in.readInt();
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeString(accessToken);
            dest.writeString(socketId);
            dest.writeInt(setTimeout);
        }
    }
}
