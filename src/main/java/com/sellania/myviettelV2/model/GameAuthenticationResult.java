/*
 * Extends SimpleResult with a "data" object holding the "auth_key" value from a game
 * authentication response.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GameAuthenticationResult extends SimpleResult {
    @SerializedName("data")
    GameAuthenticationModel data;

    /**
     * A static nested class, so Gson can create it without an outer instance, and it is
     * Serializable so it can be passed where Java serialization is used.
     */
    public static class GameAuthenticationModel implements Serializable {
        @SerializedName("auth_key")
        String authKey;

        public GameAuthenticationModel() {
        }

        public String getAuthKey() {
            return authKey;
        }

        public void setAuthKey(String authKey) {
            this.authKey = authKey;
        }
    }


    /**
     * Returns null when the response carried no "data" object.
     */
    public GameAuthenticationModel getData() {
        return data;
    }

    public void setData(GameAuthenticationModel data) {
        this.data = data;
    }
}
