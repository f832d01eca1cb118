/*
 * Describes one test server as Gson-mapped JSON: address and IP version, name, id, host, link
 * values, download, upload and latency URLs, and a TCP port. Values come from deserialization or
 * the setters, and toJaldeniaInfoServer copies all eleven into a JaldeniaInfoServer under this
 * object's lock.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

final class ServerInfo2 {
    @SerializedName("ipVersion")
    private int ipVersion;
    @SerializedName("ip")
    private String ip;
    @SerializedName("name")
    private String name;
    /**
     * Starts at 0, so a server given no id by JSON or setServerId keeps 0.
     */
    @SerializedName("serverId")
    int serverId = 0;
    @SerializedName("hostName")
    String hostName;
    @SerializedName("downLink")
    private int downLink;
    @SerializedName("upLink")
    private int upLink;
    @SerializedName("downloadUrl")
    String downloadUrl;
    @SerializedName("uploadUrl")
    String uploadUrl;
    @SerializedName("latencyUrl")
    private String latencyUrl;
    /**
     * Stays 0 until JSON sets it or useDefaultTcpPort writes 80.
     */
    @SerializedName("tcpPort")
    private int tcpPort;

    /**
     * The setters are not synchronized, so this lock only orders the copy against other code
     * synchronizing on the same instance.
     */
    public final synchronized JaldeniaInfoServer toJaldeniaInfoServer() {
        JaldeniaInfoServer result = new JaldeniaInfoServer();
        result.serverId = this.serverId;
        result.name = this.name;
        result.hostName = this.hostName;
        result.ip = this.ip;
        result.ipVersion = this.ipVersion;
        result.downloadUrl = this.downloadUrl;
        result.uploadUrl = this.uploadUrl;
        result.latencyUrl = this.latencyUrl;
        result.tcpPort = this.tcpPort;
        result.upLink = this.upLink;
        result.downLink = this.downLink;
        return result;
    }

    public final void setIp(String ip) {
        this.ip = ip;
    }

    public final void setIpVersion(int ipVersion) {
        this.ipVersion = ipVersion;
    }

    public final void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public final void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public final void setLatencyUrl(String latUrl) {
        this.latencyUrl = latUrl;
    }

    public final void setDownLink(int downLink) {
        this.downLink = downLink;
    }

    public final void setDownloadUrl(String dUrl) {
        this.downloadUrl = dUrl;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setUpLink(int upLink) {
        this.upLink = upLink;
    }

    /**
     * The only method here that sets tcpPort; it always writes 80, overwriting any value read from
     * JSON.
     */
    public final void useDefaultTcpPort() {
        this.tcpPort = 80;
    }

    public final void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public ServerInfo2() {
    }


}
