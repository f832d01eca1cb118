/*
 * Response wrapper that adds a data payload, read from the JSON key "data", to the fields of
 * SimpleResult. getData returns null when the key is absent.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class MVGetPaymentTypeRegisterCdResponse extends SimpleResult {

    @SerializedName("data")
    private MVGetPaymentTypeRegisterCdData data;

    public MVGetPaymentTypeRegisterCdData getData() {
        return data;
    }

}
