/*
 * Holds a transaction id and checksum that Gson maps from the JSON keys transId and checksum.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary;

import android.support.v4.media.CommonHelpers;

import com.google.gson.annotations.SerializedName;

import strings.decoder;

public class ViettelPayInitEsim {
    @SerializedName("transId")
    String transId;
    @SerializedName("checksum")
    String checksum;

    public String getChecksum() {
        return checksum;
    }

    public String getTransId() {
        return transId;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    /**
     * The text comes from three decoded pieces. The first piece, transId and the second piece go
     * into a StringBuilder, then appendAndBuild receives that builder, checksum and the third
     * piece.
     */
    @Override
    public String toString() {
        return CommonHelpers.appendAndBuild(new StringBuilder(decoder.decode(3199)).append(transId).append(decoder.decode(3200)),
                checksum, decoder.decode(3201));
    }
}
