/*
 * Groups a client's date-time text with geolocation and network provider records; both records are
 * created at construction, so the getters return objects unless something replaces the fields.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

class ClientInfo {
    @SerializedName("DateTime")
    String dateTime;
    @SerializedName("GeoIp")
    GeoLocation geoIp = new GeoLocation();
    @SerializedName("ISP")
    IpInfo isp = new IpInfo();

    public final IpInfo getIsp()
    {
        return this.isp;
    }
    public final GeoLocation getGeoIp()
    {
        return this.geoIp;
    }

    public ClientInfo() {
    }
}
