/*
 * Gson-mapped server reply: a status, a VideoTestConfig, an IspApiModel, a date-time string, an IP
 * string and its version. Only the first three have getters; ip is private and never read here.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

class ServerInfo {
    @SerializedName("Status")
    String status;
    public final String getStatus() { return status; }

    @SerializedName("StreamConfig")
    VideoTestConfig streamConfig;
    public final VideoTestConfig getStreamConfig() { return streamConfig; }

    @SerializedName("IspApi")
    private IspApiModel ispApi;
    public final IspApiModel getIspApi() { return ispApi; }

    @SerializedName("DateTime")
    String dateTime;

    @SerializedName("IP")
    private String ip;

    /**
     * Stays 0 when the key is absent, which cannot be told apart from an explicit 0.
     */
    @SerializedName("IPVersion")
    int ipVersion;

    public ServerInfo() {}
}
