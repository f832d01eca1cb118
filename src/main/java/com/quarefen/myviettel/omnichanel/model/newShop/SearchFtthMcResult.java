/*
 * Wraps a SearchFtthMcData under the JSON key "data" on top of SimpleResult's inherited fields and
 * makes the result Parcelable. Only data is written to the parcel, as a nested Parcelable. An
 * instance rebuilt through CREATOR therefore holds the data block, with inherited fields left as
 * the superclass constructor sets them.
 */
package com.quarefen.myviettel.omnichanel.model.newShop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class SearchFtthMcResult extends SimpleResult implements Parcelable {
    @SerializedName("data")
    private SearchFtthMcData data;

    public SearchFtthMcResult() {
    }

    public SearchFtthMcData getData() {
        return data;
    }

    public void setData(SearchFtthMcData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "SearchFtthMcResult{" +
                "data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
    }

    public SearchFtthMcResult(Parcel in) {
        // The class loader lets readParcelable locate SearchFtthMcData's CREATOR, and a null
        // written by writeParcelable reads back as null.
        this.data = in.readParcelable(SearchFtthMcData.class.getClassLoader());
    }

    public static final Parcelable.Creator<SearchFtthMcResult> CREATOR = new Parcelable.Creator<SearchFtthMcResult>() {
        @Override
        public SearchFtthMcResult createFromParcel(Parcel source) {
            return new SearchFtthMcResult(source);
        }

        @Override
        public SearchFtthMcResult[] newArray(int size) {
            return new SearchFtthMcResult[size];
        }
    };
}
