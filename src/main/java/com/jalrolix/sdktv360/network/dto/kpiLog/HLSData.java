/*
 * Mutable holder for the figures of one HLS fetch, filled through setters and read back through
 * getters; it does not extend BaseKPILog, so it carries no session or device header.
 */
package com.jalrolix.sdktv360.network.dto.kpiLog;

public class HLSData {
    private String url;
    private String status;
    private long responseTime;
    private long size;
    private long bufferDuration;
    private long mediaStartTime;
    private long mediaEndTime;
    private String errorMessage;
    private int mConnectionSpeed;

    /**
     * Numeric fields start at 0 and strings at null until their setters run.
     */
    public HLSData() {

    }

    public long getBufferDuration() {
        return bufferDuration;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public long getMediaEndTime() {
        return mediaEndTime;
    }

    public long getMediaStartTime() {
        return mediaStartTime;
    }

    public long getResponseTime() {
        return responseTime;
    }

    public long getSize() {
        return size;
    }

    public String getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public int getmConnectionSpeed() {
        return mConnectionSpeed;
    }

    /**
     * The setter name differs from the field it writes: the bandwidth passed here is what
     * getmConnectionSpeed returns.
     */
    public void setBandwidth(int bandwidth) {
        this.mConnectionSpeed = bandwidth;
    }

    public void setBufferDuration(long bufferDuration) {
        this.bufferDuration = bufferDuration;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * setPositionEnd and setPositionStart write mediaEndTime and mediaStartTime, so callers read
     * them back with getMediaEndTime and getMediaStartTime.
     */
    public void setPositionEnd(long positionEnd) {
        this.mediaEndTime = positionEnd;
    }

    public void setPositionStart(long positionStart) {
        this.mediaStartTime = positionStart;
    }

    public void setResponseTime(long responseTime) {
        this.responseTime = responseTime;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
