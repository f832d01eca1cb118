package com.quarefen.myviettel.omnichanel.introduce_installation.introduce.model;

import android.annotation.SuppressLint;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Whether the next invitation needs a captcha.
 */
@SuppressLint("ParcelCreator")
public class MVCheckInvCaptcha extends SimpleResult {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("isCaptcha")
        private String isCaptcha;

        public String getIsCaptcha() {
            return isCaptcha;
        }
    }
}
