package com.quarefen.myviettel.network.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Result of checking the OTP of a prepaid-to-postpaid change: the error code, the text to show,
 * and how many wrong OTPs were entered out of the most allowed.
 */
public class CheckOtpPreToPostResult extends SimpleResult {
    @SerializedName("description")
    private String description;
    @SerializedName("maxWrong")
    private int maxWrong;
    @SerializedName("currWrong")
    private int currWrong;

    public String getDescription() {
        return description;
    }

    public int getMaxWrong() {
        return maxWrong;
    }

    public int getCurrWrong() {
        return currWrong;
    }
}
