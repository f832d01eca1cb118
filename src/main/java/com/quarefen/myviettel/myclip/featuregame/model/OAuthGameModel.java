/*
 * Holds the data block of an OAuth game response, filled by Gson from the JSON keys accessToken,
 * accessTokenTimeout and msisdn, with a getter and setter for each field.
 */
package com.quarefen.myviettel.myclip.featuregame.model;

import com.google.gson.annotations.SerializedName;

public class OAuthGameModel {
    @SerializedName("accessToken")
    private String accessToken;
    @SerializedName("accessTokenTimeout")
    private String accessTokenTimeout;
    /**
     * Gson maps the JSON key msisdn to the Java field phoneNumber, so serialization still writes
     * msisdn.
     */
    @SerializedName("msisdn")
    private String phoneNumber;

    public String getAccessToken() {
        return accessToken;
    }

    public String getAccessTokenTimeout() {
        return accessTokenTimeout;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAccessTokenTimeout(String accessTokenTimeout) {
        this.accessTokenTimeout = accessTokenTimeout;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
