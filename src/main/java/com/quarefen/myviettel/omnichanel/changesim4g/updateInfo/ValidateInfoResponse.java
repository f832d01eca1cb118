/*
 * Gson model for a validation response that holds a string payload and an isContinue flag,
 * alongside the SimpleResult fields.
 */
package com.quarefen.myviettel.omnichanel.changesim4g.updateInfo;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Response validate info
 *
 * */
public class ValidateInfoResponse extends SimpleResult {

    @SerializedName("data")
    private String data;

    @SerializedName("isContinue")
    private int isContinue;

    public String getData() {
        // Trims surrounding whitespace on read, so " ok\n" gives "ok", while the stored value
        // stays untrimmed and null stays null.
        return data!=null?data.trim():null;
    }

    public int getIsContinue() {
        return isContinue;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setIsContinue(int isContinue) {
        this.isContinue = isContinue;
    }
}
