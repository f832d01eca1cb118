/*
 * Wraps the server reply to a fixed-line pre-order: Gson fills the one payload from the JSON key
 * "data", on top of the SimpleResult fields.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;

public class OmiPreOrderFixLineResponse extends SimpleResult implements Serializable {
    @SerializedName("data")
    private DataOmiPreOrderFixLine dataOmiPreOrderFixline;

    /**
     * Never returns null: a missing payload yields a fresh DataOmiPreOrderFixLine that is not
     * stored.
     */
    public DataOmiPreOrderFixLine getDataOmiPreOrderFixLine() {
        return dataOmiPreOrderFixline == null ? new DataOmiPreOrderFixLine() : dataOmiPreOrderFixline;
    }

    public void setDataOmiPreOrderFixLine(DataOmiPreOrderFixLine dataOmiPreOrderFixline) {
        this.dataOmiPreOrderFixline = dataOmiPreOrderFixline;
    }
}
