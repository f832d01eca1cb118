/*
 * Gson-mapped response holding a status, the client IP and its version, a timestamp, browse
 * settings, ISP data and geolocation. The SerializedName values must match the JSON keys exactly,
 * including case.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

class IpInfoResponse
{
    //region fields
    //
    @SerializedName("Status")
    private String status;
    @SerializedName("IP")
    private String ip;
    @SerializedName("IPVersion")
    int ipVersion;
    @SerializedName("DateTime")
    String dateTime;
    @SerializedName("BrowseConfig")
    TestConfig2 browseConfig;
    @SerializedName("IspApi")
    private IspApiModel ispApi;
    @SerializedName("GeoIp")
    private PackageDialogListener geo;
    //endregion

    //region constructors
    //
    public IpInfoResponse() {
    }
    //endregion

    //region public methods
    //
    public final TestConfig2 getBrowseConfig() {
        return browseConfig;
    }

    public final IspApiModel getIspApi() {
        return ispApi;
    }

    public final String getStatus() {
        return status;
    }

    public final PackageDialogListener getGeo() {
        return geo;
    }
}
