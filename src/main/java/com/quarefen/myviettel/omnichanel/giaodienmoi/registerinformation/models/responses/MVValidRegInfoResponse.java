/*
 * Adds a data payload to the fields inherited from SimpleResult.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class MVValidRegInfoResponse extends SimpleResult {
    @Expose
    @SerializedName("data")
    private MVValidRegInfoData data;

    public MVValidRegInfoResponse() {
    }

    public MVValidRegInfoData getData() {
        // Never returns null. A missing payload yields a new empty object on each call that is not
        // stored, so changes made to it are lost.
        return data == null ? new MVValidRegInfoData() : data;
    }
}
