/*
 * Holds a phone number and token that Gson fills from the JSON keys of the same names, readable
 * only through getters.
 */
package com.elroro.activity;

import com.google.gson.annotations.SerializedName;

public class TrustDevice {

    @SerializedName("phoneNumber")
    private String phoneNumber;
    @SerializedName("token")
    private String token;

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final String getToken() {
        return token;
    }
}
