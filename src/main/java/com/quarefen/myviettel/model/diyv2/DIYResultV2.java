/*
 * SimpleResult response whose "data" object Gson maps to DIYDataV2; it declares Parcelable but
 * adds no parcel methods or CREATOR of its own.
 */
package com.quarefen.myviettel.model.diyv2;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class DIYResultV2 extends SimpleResult implements Parcelable {

    @SerializedName("data")
    private DIYDataV2 data;


    public DIYDataV2 getData() {
        return data;
    }

    public void setData(DIYDataV2 data) {
        this.data = data;
    }
}
