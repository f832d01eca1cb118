package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

/**
 * The GeoIp block of the server's client info: the country of the client's IP address, which the network info stores as
 * its ISP country.
 */
class GeoLocation {
    @SerializedName("Country")
    private String country;

    public GeoLocation() {
    }

    public final String getIsp() {
        return country;
    }
}
