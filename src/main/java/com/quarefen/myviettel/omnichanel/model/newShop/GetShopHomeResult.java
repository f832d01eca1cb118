/*
 * Wraps the shop home payload as the data field of a SimpleResult response, and carries that
 * payload through a Parcel by delegating to GetShopHomeData's own Parcelable code.
 */
package com.quarefen.myviettel.omnichanel.model.newShop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class GetShopHomeResult extends SimpleResult implements Parcelable {
    @SerializedName("data")
    private GetShopHomeData data;

    public GetShopHomeResult() {
    }

    public GetShopHomeResult(Parcel in) {
        // Passes GetShopHomeData's class loader so readParcelable can resolve the class name that
        // writeParcelable stored. If data was null when written, it reads back as null.
        data = in.readParcelable(GetShopHomeData.class.getClassLoader());
    }

    public static final Creator<GetShopHomeResult> CREATOR = new Creator<GetShopHomeResult>() {
        @Override
        public GetShopHomeResult createFromParcel(Parcel in) {
            return new GetShopHomeResult(in);
        }

        @Override
        public GetShopHomeResult[] newArray(int size) {
            return new GetShopHomeResult[size];
        }
    };

    public GetShopHomeData getData() {
        return data;
    }

    public void setData(GetShopHomeData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "GetShopHomeResult{" +
                "data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only data goes into the parcel. Nothing from the SimpleResult superclass is written here
        // or read back by the Parcel constructor.
        dest.writeParcelable(data, flags);
    }
}
