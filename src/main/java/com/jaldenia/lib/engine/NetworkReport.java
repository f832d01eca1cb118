/*
 * Gson model of a report with application, date-time, history ids to delete, geo-IP, ISP, terminal
 * and user sections under their serialized JSON names; getters are provided only for terminal and
 * application.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

class NetworkReport {
    @SerializedName(value="Application")
    private LicenseInfo application;
    @SerializedName(value="DateTime")
    String dateTime;
    @SerializedName(value="DeleteFromHistory")
    private ArrayList<Long> deleteFromHistory;
    @SerializedName(value="GeoIp")
    private GeoLocation geoIp;
    @SerializedName(value="ISP")
    private IpInfo isp;
    @SerializedName(value="Terminal")
    DeviceInfo4 terminal;
    @SerializedName(value="User")
    private UserInfo2 user;

    public NetworkReport() {

    }

    public final DeviceInfo4 getTerminal() {
        return this.terminal;
    }

    public final LicenseInfo getApplication() {
        return this.application;
    }
}
