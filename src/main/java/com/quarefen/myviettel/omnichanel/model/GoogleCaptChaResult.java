/*
 * Response whose data block carries one string per client platform: android, ios and web. The
 * shared status fields come from SimpleResult.
 */
package com.quarefen.myviettel.omnichanel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;

public class GoogleCaptChaResult extends SimpleResult {

    /**
     * This is null when the response has no data object, so callers must check it before reading
     * the platform strings.
     */
    @SerializedName("data")
    public Data data;

    public Data getData() {
        return data;
    }

    /**
     * The fields are public as well as exposed through getters, so code can read or write them
     * directly.
     */
    public static class Data implements Serializable {

        @SerializedName("android")
        public String android;

        @SerializedName("ios")
        public String ios;

        @SerializedName("web")
        public String web;

        public String getAndroid() {
            return android;
        }

        public String getIos() {
            return ios;
        }

        public String getWeb() {
            return web;
        }
    }

}
