/*
 * Two lists of PackageDIY, used and suggest, read from JSON and passed between Android components
 * as a Parcel. writeToParcel writes used and then suggest, and the Parcel constructor, reached
 * through CREATOR, reads them back in that order with PackageDIY.CREATOR.
 */
package com.quarefen.myviettel.model.diy;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListSuggestData implements Parcelable {
    @SerializedName("used")
    private List<PackageDIY> used;

    @SerializedName("suggest")
    private List<PackageDIY> suggest;

    public List<PackageDIY> getSuggest() {
        return suggest;
    }

    public List<PackageDIY> getUsed() {
        return used;
    }

    public void setSuggest(List<PackageDIY> suggest) {
        this.suggest = suggest;
    }

    public void setUsed(List<PackageDIY> used) {
        this.used = used;
    }

    public ListSuggestData(Parcel in) {
        // createTypedArrayList returns null for a list that was written as null, so a null list
        // survives the round trip as null rather than empty.
        used = in.createTypedArrayList(PackageDIY.CREATOR);
        suggest = in.createTypedArrayList(PackageDIY.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(used);
        dest.writeTypedList(suggest);
    }

    public static final Creator<ListSuggestData> CREATOR = new Creator<ListSuggestData>() {
        @Override
        public ListSuggestData createFromParcel(Parcel in) {
            return new ListSuggestData(in);
        }

        @Override
        public ListSuggestData[] newArray(int size) {
            return new ListSuggestData[size];
        }
    };
}
