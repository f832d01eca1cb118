/*
 * Adds to SimpleResult an OTP-failure reply whose "allowContinue" string is read as a boolean.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class OtpFailInDayModel extends SimpleResult {

    public boolean isAllowContinue() {
        // True only for exactly "1"; null or other text gives false.
        return "1".equals(isAllowContinue);
    }

    @SerializedName("allowContinue")
    private String isAllowContinue;
    @SerializedName("totalFailInDay")
    private int totalFailInDay;
}
