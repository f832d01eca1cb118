/*
 * Carries a token and a key prefix for an OTP request. Each getter turns a null field into "" and
 * stores it.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.models.requests;

public class MVGetOtpCommonRequest {
    private String mKeyPrefix;
    private String mToken;

    public MVGetOtpCommonRequest(String token, String key_prefix) {
        this.mToken = token;
        this.mKeyPrefix = key_prefix;
    }

    /**
     * The getter names keep the field's "m" prefix. After this call the field holds "" instead of
     * null.
     */
    public String getmKeyPrefix() {
        if (this.mKeyPrefix == null) {
            this.mKeyPrefix = "";
        }
        return this.mKeyPrefix;
    }

    public String getmToken() {
        if (this.mToken == null) {
            this.mToken = "";
        }
        return this.mToken;
    }
}
