package com.quarefen.myviettel.omnichanel.model.multiAccount;

import android.annotation.SuppressLint;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Whether an account is hit by a known network fault. When it is, "data".lstErrorDetail carries
 * the fault's code and the message to show.
 */
@SuppressLint("ParcelCreator")
public class MVInfoCustomerAffected extends SimpleResult {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("lstErrorDetail")
        private LstErrorDetail lstErrorDetail;

        public LstErrorDetail getLstErrorDetail() {
            return lstErrorDetail;
        }
    }

    public static class LstErrorDetail {
        @SerializedName("errorCode")
        private String errorCode;
        @SerializedName("message")
        private String message;

        public String getErrorCode() {
            return errorCode;
        }

        public String getMessage() {
            return message;
        }
    }
}
