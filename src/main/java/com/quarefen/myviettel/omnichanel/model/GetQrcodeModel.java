/*
 * Serializable holder for a QR code response. It has the code string, an info text and a short
 * description, each returned exactly as Gson parsed it.
 */
package com.quarefen.myviettel.omnichanel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetQrcodeModel implements Serializable {
    @SerializedName("qrCode")
    private String qrcode;
    /**
     * The JSON key is "info". The field and getter drop the final letter differently.
     */
    @SerializedName("info")
    private String infor;
    @SerializedName("short_description")
    private String shortDescription;

    public String getInfor() {
        return infor;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getShortDescription() {
        return shortDescription;
    }
}
