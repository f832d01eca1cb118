/*
 * Gson model exposing one notice string at data.noti through public fields; data is null when the
 * key is absent.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class GetClearCardErrorNotiResponse extends SimpleResult {

    @SerializedName("data")
    public GetClearCardErrorNotiResponse.GetClearCardNoti data;

    public class GetClearCardNoti {
        public GetClearCardNoti() {
        }

        @SerializedName("noti")
        public String noti;
    }
}
