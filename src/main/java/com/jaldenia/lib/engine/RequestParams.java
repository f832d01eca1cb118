/*
 * Collects request parameters for JSON: operator codes, network type, platform, token, an optional
 * forced IP and a location whose coordinates default to -181, outside every valid latitude and
 * longitude.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

final class RequestParams {
    @SerializedName("simOperator")
    String simOperator;
    @SerializedName("mcc")
    int mcc;
    @SerializedName("mnc")
    int mnc;

    @SerializedName("networkType")
    String networkType;

    @SerializedName("platform")
    String platform;

    @SerializedName("token")
    String token;

    @SerializedName("locationLat")
    double locationLat = -181;
    @SerializedName("locationLng")
    double locationLng = -181;
    @SerializedName("forceIp")
    String forceIp;

    public RequestParams() {
    }
}
