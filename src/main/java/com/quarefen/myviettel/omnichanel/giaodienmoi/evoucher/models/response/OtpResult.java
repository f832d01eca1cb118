package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Response of the OTP request for a card top-up. The payload is null when "data" is absent.
 */
public class OtpResult extends SimpleResult {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * expireTime is the OTP's lifetime in seconds.
     */
    public static class Data {
        @SerializedName("expireTime")
        private long expireTime;

        public long getExpireTime() {
            return expireTime;
        }
    }
}
