package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Result of checking the OTP for an automatic data-package renewal; data carries the checksum the
 * registration is then sent with.
 */
public class OTPExtendDataResult extends SimpleResult {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("checkSum")
        private String checkSum;

        public String getCheckSum() {
            return checkSum;
        }
    }
}
