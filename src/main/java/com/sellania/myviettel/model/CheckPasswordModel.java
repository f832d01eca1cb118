/*
 * Carries a token, a keyRefresh value and a password read from JSON. All three start null, and the
 * getters return them unchanged, so a missing key reads as null. The class is Serializable, so all
 * three values, password included, are written along with the object.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheckPasswordModel implements  Serializable{

    @SerializedName("token")
    private String token;

    @SerializedName("keyRefresh")
    private String keyRefresh;

    @SerializedName("password")
    private String password;



    public String getKeyRefresh() {
        return keyRefresh;
    }

    public String getPassword() {
        return password;
    }

    public String getToken() {
        return token;
    }


    public void setKeyRefresh(String keyRefresh) {
        this.keyRefresh = keyRefresh;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setToken(String token) {
        this.token = token;
    }


}
