/*
 * Holds one hot keyword string from the keywords key and copies it through a Parcel as a single
 * string.
 */
package com.quarefen.myviettel.omnichanel.model.newService;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class KeywordsHotData implements Parcelable {

    @SerializedName("keywords")
    private String keywords = null;


    public KeywordsHotData(){

    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    @Override
    public String toString() {
        return "KeywordsHotData{" +
                "keywords='" + keywords + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeString accepts null, and readString in the Parcel constructor then returns null, so
        // an unset keyword survives the round trip as null.
        parcel.writeString(keywords);
    }

    public KeywordsHotData(Parcel parcel){
        keywords = parcel.readString();
    }

    /**
     * Typed list calls such as createTypedArrayList use this CREATOR to rebuild each element;
     * KeywordsHotResult relies on it for its list.
     */
    public static final Creator<KeywordsHotData> CREATOR = new Creator<KeywordsHotData>() {
        @Override
        public KeywordsHotData createFromParcel(Parcel parcel) {
            return new KeywordsHotData(parcel);
        }

        @Override
        public KeywordsHotData[] newArray(int i) {
            return new KeywordsHotData[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
