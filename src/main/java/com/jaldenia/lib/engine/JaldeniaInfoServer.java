/*
 * Describes one test server as read-only data: id, names, IP address and version, link figures,
 * TCP port and the URLs used for download, upload and latency. There are no setters or copy
 * constructor, and the fields are package-private, so values come from Gson filling fields by key
 * or from code in this package.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

public class JaldeniaInfoServer {
    @SerializedName("serverId")
    int serverId = 0;

    @SerializedName("name")
    String name;

    @SerializedName("hostName")
    String hostName;

    @SerializedName("ip")
    String ip;

    @SerializedName("ipVersion")
    int ipVersion;

    @SerializedName("downLink")
    int downLink;

    @SerializedName("upLink")
    int upLink;

    @SerializedName("tcpPort")
    int tcpPort;

    @SerializedName("downloadUrl")
    String downloadUrl;

    @SerializedName("uploadUrl")
    String uploadUrl;

    @SerializedName("latencyUrl")
    String latencyUrl;

    public int getServerId() {
        return this.serverId;
    }

    public String getName() {
        return this.name;
    }

    public String getHostName() {
        return this.hostName;
    }

    public String getIp() {
        return this.ip;
    }

    public int getIpVersion() {
        return this.ipVersion;
    }

    public int getDownLink() {
        return this.downLink;
    }

    public int getUpLink() {
        return this.upLink;
    }

    public int getTcpPort() {
        return this.tcpPort;
    }

    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    public String getUploadUrl() {
        return this.uploadUrl;
    }

    public String getLatencyUrl() {
        return this.latencyUrl;
    }

    /**
     * Gson can build instances through this no-argument constructor before assigning fields by
     * key.
     */
    public JaldeniaInfoServer() {
    }
}
