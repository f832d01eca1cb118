package com.alnenor.flight.data.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response body of the third-party login call: the token later requests carry.
 */
public class LoginResponse {
    @Expose
    @SerializedName("token")
    private String token;

    public String getToken() {
        return token;
    }
}
