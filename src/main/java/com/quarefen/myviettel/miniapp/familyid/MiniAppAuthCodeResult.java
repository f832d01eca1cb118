package com.quarefen.myviettel.miniapp.familyid;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Answer of miniApp/getAuthCodeForMyViettel: data carries the auth code handed to the mini app.
 */
public class MiniAppAuthCodeResult extends SimpleResult {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("authCode")
        private String authCode;

        public String getAuthCode() {
            return authCode;
        }
    }
}
