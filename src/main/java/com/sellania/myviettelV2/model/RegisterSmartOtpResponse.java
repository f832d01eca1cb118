/*
 * Wraps a data object holding two strings, publicKey and timezone, kept as received with no
 * parsing; getData returns null when the key is absent, and the setters let callers replace either
 * value.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class RegisterSmartOtpResponse extends SimpleResult {

    public Data getData() {
        return data;
    }

    @SerializedName("data")
    private Data data;

    public class Data {
        public String getPublicKey() {
            return publicKey;
        }

        public void setPublicKey(String publicKey) {
            this.publicKey = publicKey;
        }

        @SerializedName("publicKey")
        private String publicKey;
        @SerializedName("timezone")
        private String timezone;

        public String getTimezone() {
            return timezone;
        }

        public void setTimezone(String timezone) {
            this.timezone = timezone;
        }
    }
}
