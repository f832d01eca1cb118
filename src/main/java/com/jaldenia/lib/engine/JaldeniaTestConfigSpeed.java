/*
 * Speed-test settings: a pool id, a pool IP version, a protocol and a TCP-info permission, each
 * with its own Auto flag, plus nested download, upload and latency settings objects. Each of the
 * four value setters also clears its flag. The no-arg constructor builds all three nested objects,
 * and the copy constructor rebuilds each through its own copy constructor, so a copy shares no
 * nested object with its source. JaldeniaTestConfig holds one of these and duplicates it the same
 * way.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

public class JaldeniaTestConfigSpeed {
    @SerializedName("poolIdAuto")
    private boolean poolIdAuto;
    @SerializedName("poolId")
    private long poolId;
    @SerializedName("poolIpVersionAuto")
    private boolean poolIpVersionAuto;
    @SerializedName("poolIpVersion")
    private short poolIpVersion;
    @SerializedName("protocolAuto")
    private boolean protocolAuto;
    @SerializedName("protocol")
    private int protocol;
    @SerializedName("allowTcpInfoRequestAuto")
    private boolean allowTcpInfoRequestAuto;
    @SerializedName("allowTcpInfoRequest")
    private boolean allowTcpInfoRequest;
    @SerializedName("download")
    private JaldeniaTestConfigSpeedDownload download;
    @SerializedName("upload")
    private JaldeniaTestConfigSpeedUpload upload;
    @SerializedName("latency")
    private JaldeniaTestConfigSpeedLatency latency;

    public JaldeniaTestConfigSpeed() {
        this.poolIdAuto = true;
        this.poolId = 0;
        this.poolIpVersionAuto = true;
        this.poolIpVersion = 0;
        this.protocolAuto = true;
        // protocol (4000) and allowTcpInfoRequest (true) are the only values that do not start at
        // zero or false.
        this.protocol = 4000;
        this.allowTcpInfoRequestAuto = true;
        this.allowTcpInfoRequest = true;
        this.download = new JaldeniaTestConfigSpeedDownload();
        this.upload = new JaldeniaTestConfigSpeedUpload();
        this.latency = new JaldeniaTestConfigSpeedLatency();
    }

    /**
     * Returns the nested object itself; changes through it alter this configuration and anything
     * built from it later by the copy constructor.
     */
    public JaldeniaTestConfigSpeedDownload getDownload() {
        return download;
    }

    public JaldeniaTestConfigSpeedLatency getLatency() {
        return latency;
    }

    public long getPoolId() {
        return poolId;
    }

    public short getPoolIpVersion() {
        return poolIpVersion;
    }

    public int getProtocol() {
        return protocol;
    }

    public JaldeniaTestConfigSpeedUpload getUpload() {
        return upload;
    }

    public boolean isAllowTcpInfoRequest() {
        return allowTcpInfoRequest;
    }

    public boolean isAllowTcpInfoRequestAuto() {
        return allowTcpInfoRequestAuto;
    }

    public boolean isPoolIdAuto() {
        return poolIdAuto;
    }

    public boolean isPoolIpVersionAuto() {
        return poolIpVersionAuto;
    }

    public boolean isProtocolAuto() {
        return protocolAuto;
    }

    /**
     * Stores the value, then clears allowTcpInfoRequestAuto; the two assignments are independent,
     * so their order has no effect.
     */
    public void setAllowTcpInfoRequest(boolean allowTcpInfoRequest) {
        this.allowTcpInfoRequest = allowTcpInfoRequest;
        this.allowTcpInfoRequestAuto = false;
    }

    public void setAllowTcpInfoRequestAuto(boolean allowTcpInfoRequestAuto) {
        this.allowTcpInfoRequestAuto = allowTcpInfoRequestAuto;
    }

    /**
     * No null check here, unlike JaldeniaTestConfig.setSpeed. A null is stored as is and later handed
     * to the nested copy constructor when this object is copied.
     */
    public void setDownload(JaldeniaTestConfigSpeedDownload download) {
        this.download = download;
    }

    /**
     * Accepts null the same way setDownload does, and a null reaches the latency copy constructor
     * when this object is copied.
     */
    public void setLatency(JaldeniaTestConfigSpeedLatency latency) {
        this.latency = latency;
    }

    public void setPoolId(long poolId) {
        this.poolIdAuto = false;
        this.poolId = poolId;
    }

    public void setPoolIdAuto(boolean poolIdAuto) {
        this.poolIdAuto = poolIdAuto;
    }

    public void setPoolIpVersion(short poolIpVersion) {
        this.poolIpVersionAuto = false;
        this.poolIpVersion = poolIpVersion;
    }

    public void setPoolIpVersionAuto(boolean poolIpVersionAuto) {
        this.poolIpVersionAuto = poolIpVersionAuto;
    }

    public void setProtocol(int protocol) {
        // Example: setProtocol(4000) still clears protocolAuto even though 4000 is the default, so
        // isProtocolAuto then reports false.
        this.protocolAuto = false;
        this.protocol = protocol;
    }

    public void setProtocolAuto(boolean protocolAuto) {
        this.protocolAuto = protocolAuto;
    }

    /**
     * Accepts null like setDownload and setLatency.
     */
    public void setUpload(JaldeniaTestConfigSpeedUpload upload) {
        this.upload = upload;
    }

    /**
     * speed must be non-null. Its download, upload and latency are handed to their copy
     * constructors exactly as the getters return them, with no null check first.
     */
    public JaldeniaTestConfigSpeed(JaldeniaTestConfigSpeed speed) {
        this.poolIdAuto = speed.isPoolIdAuto();
        this.poolId = speed.getPoolId();
        this.poolIpVersionAuto = speed.isPoolIpVersionAuto();
        this.poolIpVersion = speed.getPoolIpVersion();
        this.protocolAuto = speed.isProtocolAuto();
        this.protocol = speed.getProtocol();
        this.allowTcpInfoRequestAuto = speed.isAllowTcpInfoRequestAuto();
        this.allowTcpInfoRequest = speed.isAllowTcpInfoRequest();
        this.download = new JaldeniaTestConfigSpeedDownload(speed.getDownload());
        this.upload = new JaldeniaTestConfigSpeedUpload(speed.getUpload());
        this.latency = new JaldeniaTestConfigSpeedLatency(speed.getLatency());
    }
}
