/*
 * Wraps a server reply to a fixed-line order. On top of the SimpleResult fields, Gson fills the
 * one payload from the JSON key "data", and getData returns null when that key is absent.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;

public class OmiOrderResponseCoDinh extends SimpleResult  implements Serializable{
    @SerializedName("data")
    private OmiOrderResultModel data;

    public OmiOrderResultModel getData() {
        return data;
    }

    public void setData(OmiOrderResultModel data) {
        this.data = data;
    }
}
