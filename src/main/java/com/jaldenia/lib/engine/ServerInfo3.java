/*
 * Describes one test server as Gson reads it from JSON: numeric id, name, URLs for download,
 * upload and latency checks, downlink and uplink numbers, IP address with its version, and
 * hostname. Only deserialization sets the fields, and each getter returns the stored value, so a
 * key missing from the JSON shows up as null or 0.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

final class ServerInfo3 {
    @SerializedName("Id")
    private int serverId;
    @SerializedName("Name")
    private String name;
    @SerializedName("DownloadURL")
    private String downloadUrl;
    @SerializedName("UploadURL")
    private String uploadUrl;
    /**
     * This is the only field without private access, so package code can read it directly as well
     * as through getLatencyUrl.
     */
    @SerializedName("LatencyURL")
    String latencyUrl;
    @SerializedName("DownLink")
    private int downLink;
    @SerializedName("UpLink")
    private int upLink;
    @SerializedName("IP")
    private String ip;
    @SerializedName("IPVersion")
    private int ipVersion;
    @SerializedName("Hostname")
    private String hostname;

    public ServerInfo3() {
    }

    public final String getName() {
        return this.name;
    }

    public final int getIpVersion() {
        return this.ipVersion;
    }

    public final String getIp() {
        return this.ip;
    }

    public final int getId() {
        return this.serverId;
    }

    public final String getHostname() {
        return this.hostname;
    }

    public final String getUploadUrl() {
        return this.uploadUrl;
    }

    public final String getLatencyUrl() {
        return this.latencyUrl;
    }

    public final int getDownLink() {
        return this.downLink;
    }

    public final int getUpLink() {
        return this.upLink;
    }

    public final String getDownloadUrl() {
        return this.downloadUrl;
    }
}
