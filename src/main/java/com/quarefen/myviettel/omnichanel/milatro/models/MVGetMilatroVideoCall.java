/*
 * Extends SimpleResult with one "data" object whose nested MilatroToken holds three token strings,
 * and each token getter turns null or empty into "". A caller therefore never gets null from a
 * token getter, but it still gets null from getData when the body has no "data" object.
 */
package com.quarefen.myviettel.omnichanel.milatro.models;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Envelope for the Milatro token response. Gson fills data from the "data" object of the JSON
 * body.
 */
public class MVGetMilatroVideoCall extends SimpleResult {
    @SerializedName("data")
    private MilatroToken data;

    public MilatroToken getData() {
        return data;
    }

    public void setData(MilatroToken data) {
        this.data = data;
    }

    public class MilatroToken {
        @SerializedName("access_token")
        private String accessToken;
        @SerializedName("rest_access_token")
        private String restAccessToken;
        @SerializedName("room_token")
        private String roomToken;

        /**
         * Null and "" both come back as "", so callers can't tell a missing token from an empty
         * one. The same holds for the other two getters.
         */
        public String getAccessToken() {
            return TextUtils.isEmpty(accessToken) ? "" : accessToken;
        }

        public String getRestAccessToken() {
            return TextUtils.isEmpty(restAccessToken) ? "" : restAccessToken;
        }

        public String getRoomToken() {
            return TextUtils.isEmpty(roomToken) ? "" : roomToken;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public void setRestAccessToken(String restAccessToken) {
            this.restAccessToken = restAccessToken;
        }

        public void setRoomToken(String roomToken) {
            this.roomToken = roomToken;
        }
    }
}
