/*
 * Serializable form of the speed-test section: pool id, IP version, protocol and TCP info
 * settings, each beside an Auto flag, plus nested download, upload and latency sections. Its
 * constructors copy from JaldeniaTestConfigSpeed or from another SpeedConfigData, and
 * toJaldeniaSpeed converts back, rebuilding the three nested sections as new objects each time.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

public final class SpeedConfigData
{
    @SerializedName("poolIdAuto")
    public boolean poolIdAuto = true;

    @SerializedName("poolId")
    public long poolId = 0;

    @SerializedName("poolIpVersionAuto")
    public boolean poolIpVersionAuto = true;

    @SerializedName("poolIpVersion")
    public short poolIpVersion = 0;

    @SerializedName("protocolAuto")
    public boolean protocolAuto = true;

    @SerializedName("protocol")
    public int protocol = 4000;

    @SerializedName("allowTcpInfoRequestAuto")
    public boolean allowTcpInfoRequestAuto = true;

    /**
     * Private with no accessor here, so it moves only through the constructors and
     * toJaldeniaSpeed.
     */
    @SerializedName("allowTcpInfoRequest")
    private boolean allowTcpInfoRequest = true;

    @SerializedName("download")
    public DownloadTestConfig download = new DownloadTestConfig();

    @SerializedName("upload")
    public SpeedUploadConfig upload = new SpeedUploadConfig();

    @SerializedName("latency")
    public SpeedLatencyConfig latency = new SpeedLatencyConfig();

    public SpeedConfigData()
    {
    }

    /**
     * Values come from config's getters, and each nested section is built with its own converting
     * constructor.
     */
    public SpeedConfigData(JaldeniaTestConfigSpeed config)
    {
        this.poolIdAuto = config.isPoolIdAuto();
        this.poolId = config.getPoolId();
        this.poolIpVersionAuto = config.isPoolIpVersionAuto();
        this.poolIpVersion = config.getPoolIpVersion();
        this.protocolAuto = config.isProtocolAuto();
        this.protocol = config.getProtocol();
        this.allowTcpInfoRequestAuto = config.isAllowTcpInfoRequestAuto();
        this.allowTcpInfoRequest = config.isAllowTcpInfoRequest();

        // Copy values recursively
        this.download = new DownloadTestConfig(config.getDownload());
        this.upload = new SpeedUploadConfig(config.getUpload());
        this.latency = new SpeedLatencyConfig(config.getLatency());
    }

    /**
     * config must be non-null. The latency copy leaves out its protocol fields, so in the copy
     * those reset to SpeedLatencyConfig's defaults.
     */
    public SpeedConfigData(SpeedConfigData config)
    {
        this.poolIdAuto = config.poolIdAuto;
        this.poolId = config.poolId;
        this.poolIpVersionAuto = config.poolIpVersionAuto;
        this.poolIpVersion = config.poolIpVersion;
        this.protocolAuto = config.protocolAuto;
        this.protocol = config.protocol;
        this.allowTcpInfoRequestAuto = config.allowTcpInfoRequestAuto;
        this.allowTcpInfoRequest = config.allowTcpInfoRequest;

        // Copy values recursively
        this.download = new DownloadTestConfig(config.download);
        this.upload = new SpeedUploadConfig(config.upload);
        this.latency = new SpeedLatencyConfig(config.latency);
    }

    /**
     * Gets a speed config from this config
     */
    public final synchronized JaldeniaTestConfigSpeed toJaldeniaSpeed()
    {
        // Synchronized on this instance; builds a new JaldeniaTestConfigSpeed through setters and
        // converts each section with its own method, so download, upload and latency must be
        // non-null.
        JaldeniaTestConfigSpeed speed = new JaldeniaTestConfigSpeed();

        speed.setPoolIdAuto(this.poolIdAuto);
        speed.setPoolId(this.poolId);
        speed.setPoolIpVersionAuto(this.poolIpVersionAuto);
        speed.setPoolIpVersion(this.poolIpVersion);
        speed.setProtocolAuto(this.protocolAuto);
        speed.setProtocol(this.protocol);
        speed.setAllowTcpInfoRequestAuto(this.allowTcpInfoRequestAuto);
        speed.setAllowTcpInfoRequest(this.allowTcpInfoRequest);

        // Copy values recursively
        speed.setDownload(this.download.toDownloadConfig());
        speed.setUpload(this.upload.toSpeedUploadConfig());
        speed.setLatency(this.latency.toSpeedLatency());

        return speed;
    }

    /**
     * These setters change only the value and leave the matching Auto flag as it is.
     */
    public final void setPoolId(long poolId)
    {
        this.poolId = poolId;
    }

    public final boolean isProtocolAuto()
    {
        return this.protocolAuto;
    }

    public final void setProtocol(int protocol)
    {
        this.protocol = protocol;
    }

    /**
     * These getters return the live nested objects, so changes made through them alter this
     * config.
     */
    public final DownloadTestConfig getDownload()
    {
        return this.download;
    }

    public final SpeedUploadConfig getUpload()
    {
        return this.upload;
    }

    public final SpeedLatencyConfig getLatency()
    {
        return this.latency;
    }
}
