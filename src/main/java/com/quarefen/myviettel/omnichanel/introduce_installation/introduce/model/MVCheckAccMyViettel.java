package com.quarefen.myviettel.omnichanel.introduce_installation.introduce.model;

import android.annotation.SuppressLint;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Whether a number already has an app account (isAccount 1) or not (0), and whether inviting it
 * needs a captcha.
 */
@SuppressLint("ParcelCreator")
public class MVCheckAccMyViettel extends SimpleResult {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("isAccount")
        private int isAccount;
        @SerializedName("isCaptcha")
        private int isCaptcha;

        public int getIsAccount() {
            return isAccount;
        }

        public int getIsCaptcha() {
            return isCaptcha;
        }
    }
}
