package com.sellania.myviettelV2.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Provinces for the weather screens; code identifies a province's weather.
 */
public class ProvinceModel extends SimpleResult {
    @SerializedName("data")
    private ArrayList<Province> data;

    public ArrayList<Province> getData() {
        return data;
    }

    /**
     * Parcelable, so the weather screen can hand the province list to the city screen.
     */
    public static class Province implements Parcelable {
        @SerializedName("id")
        private String id;
        @SerializedName("code")
        private String code;
        @SerializedName("name")
        private String name;

        public Province() {
        }

        public Province(Parcel in) {
            id = in.readString();
            code = in.readString();
            name = in.readString();
        }

        public static final Creator<Province> CREATOR = new Creator<Province>() {
            @Override
            public Province createFromParcel(Parcel in) {
                return new Province(in);
            }

            @Override
            public Province[] newArray(int size) {
                return new Province[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(code);
            dest.writeString(name);
        }

        public String getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
