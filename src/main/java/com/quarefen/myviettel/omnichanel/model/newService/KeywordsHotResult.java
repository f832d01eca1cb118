/*
 * Holds the list of KeywordsHotData returned under data and copies it through a Parcel as a typed
 * list. Only the list is written; fields of SimpleResult are neither written nor read, so they are
 * not carried by the Parcel.
 */
package com.quarefen.myviettel.omnichanel.model.newService;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;

import strings.decoder;

public class KeywordsHotResult extends SimpleResult implements Parcelable {

    @SerializedName("data")
    private ArrayList<KeywordsHotData> data = null;


    public KeywordsHotResult(){

    }

    /**
     *
     * @return
     * The data
     */
    public ArrayList<KeywordsHotData> getData() {
        return data;
    }

    /**
     *
     * @param data
     * The data
     */
    public void setData(ArrayList<KeywordsHotData> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // The text begins with a string fetched from decoder by number, followed by the list and a
        // closing brace.
        return decoder.decode(6205) +
                data +
                '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeTypedList writes the size and then each element through its own writeToParcel; a
        // null list is written as a size of -1.
        parcel.writeTypedList(data);
    }

    public KeywordsHotResult(Parcel parcel){
        // createTypedArrayList builds each element with KeywordsHotData.CREATOR and returns null
        // when the written size was -1, so a null list stays null.
        data = parcel.createTypedArrayList(KeywordsHotData.CREATOR);
    }

    public static final Creator<KeywordsHotResult> CREATOR = new Creator<KeywordsHotResult>() {
        @Override
        public KeywordsHotResult createFromParcel(Parcel parcel) {
            return new KeywordsHotResult(parcel);
        }

        @Override
        public KeywordsHotResult[] newArray(int i) {
            return new KeywordsHotResult[i];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }
}
