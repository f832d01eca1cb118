package com.quarefen.myviettel.login_register_v3.login_finger_print.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Answer to turning fingerprint login on or off. When it is turned on, data carries the key the
 * app keeps to log in again by fingerprint.
 */
public class TurnOnOffFingerPrintResult extends SimpleResult {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("keyRefreshByFinger")
        private String keyRefreshByFinger;

        public String getKeyRefreshByFinger() {
            return keyRefreshByFinger;
        }
    }
}
