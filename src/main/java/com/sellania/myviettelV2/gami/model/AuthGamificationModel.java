package com.sellania.myviettelV2.gami.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Sign-in to the game: tran_id is handed to the game screen.
 */
public class AuthGamificationModel extends SimpleResult {
    @SerializedName("data")
    private AuthGamification authGamification;

    public AuthGamification getAuthGamification() {
        return authGamification;
    }

    public static class AuthGamification {
        @SerializedName("tran_id")
        private String tran_id;

        public String getTran_id() {
            return tran_id;
        }
    }
}
