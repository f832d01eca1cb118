package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

/**
 * A token that another app accepts to sign the user in.
 */
public class AuthAppDataResult extends SimpleResult {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("token")
        private String token;

        public String getToken() {
            return token;
        }
    }
}
