/*
 * Top-level speed-test result that groups status, pool, download, upload and latency sections with
 * a source port range and an IP stack value, each under a Gson name. The copy constructor rebuilds
 * every section through that section's own copy constructor, and toModel converts each section
 * into its public model under this object's lock.
 */
package com.jaldenia.lib.engine;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

final class SpeedResult extends Placeholder {
    @SerializedName("status")
    int status = 1000;
    @SerializedName("pool")
    PoolData tag = new PoolData();
    @SerializedName("download")
    DownloadStats download = new DownloadStats();
    @SerializedName("upload")
    UploadSpeed result = new UploadSpeed();
    @SerializedName("latency")
    SpeedLatency latency = new SpeedLatency();
    @SerializedName("sourcePortRangeMin")
    int ID = 0;
    @SerializedName("sourcePortRangeMax")
    int sourcePortRangeMax = 0;
    @SerializedName("ipDefaultStack")
    short writeInt = 0;

    public void setPool(PoolData poolData) {
        this.tag = poolData;
    }

    public void setStatus(int i) {
        this.status = i;
    }

    public SpeedLatency getLatency() {
        return this.latency;
    }

    public DownloadStats getDownload() {
        return this.download;
    }

    public UploadSpeed getUpload() {
        return this.result;
    }

    public PoolData getPool() {
        return this.tag;
    }

    public SpeedResult(SpeedResult speedResult) {
        this.status = speedResult.status;
        this.tag = new PoolData(speedResult.tag);
        this.download = new DownloadStats(speedResult.download);
        this.result = new UploadSpeed(speedResult.result);
        // Copying latency decodes a new protocol instead of taking the source's.
        this.latency = new SpeedLatency(speedResult.latency);
        this.ID = speedResult.ID;
        this.sourcePortRangeMax = speedResult.sourcePortRangeMax;
        this.writeInt = speedResult.writeInt;
    }

    public void serialize() {
        new Gson().toJson((Object) this);
    }

    /**
     * Each section's own toModel or toStats does the conversion, and the latency section also
     * locks its own object while converting.
     */
    public synchronized JaldeniaTestSpeed toModel() {
        JaldeniaTestSpeed jaldeniaTestSpeed;
        jaldeniaTestSpeed = new JaldeniaTestSpeed();
        jaldeniaTestSpeed.setStatus(this.status);
        jaldeniaTestSpeed.setPool(this.tag.toInfoPool());
        jaldeniaTestSpeed.setDownload(this.download.toStats());
        jaldeniaTestSpeed.setUpload(this.result.toModel());
        jaldeniaTestSpeed.setLatency(this.latency.toModel());
        jaldeniaTestSpeed.setSourcePortRangeMin(this.ID);
        jaldeniaTestSpeed.setSourcePortRangeMax(this.sourcePortRangeMax);
        jaldeniaTestSpeed.setIpDefaultStack(this.writeInt);
        return jaldeniaTestSpeed;
    }

    public SpeedResult() {
    }
}
