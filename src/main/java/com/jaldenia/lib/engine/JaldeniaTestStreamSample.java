/*
 * Holds one sample of a video streaming test as a Gson-mapped bean. Each sample records status,
 * progress, resolution, loading and buffering figures, playing time, bytes transferred,
 * performance rate, serving host, frame rate, transport, codec details and picture size. Every
 * field has a plain getter and setter. The copy constructor copies all seventeen fields one to
 * one. The sample holds no lists, so a copy shares no mutable state with its source: numbers are
 * copied by value and strings cannot change.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

public class JaldeniaTestStreamSample {
    @SerializedName("status")
    private int status = 1000;
    @SerializedName("progress")
    private double progress = 0;
    @SerializedName("resolution")
    private int resolution = 0;
    @SerializedName("loadingTime")
    private long loadingTime = 0;
    @SerializedName("bufferingTime")
    private long bufferingTime = 0;
    @SerializedName("bufferingCount")
    private int bufferingCount = 0;
    /**
     * playingTime is a double while loadingTime and bufferingTime are longs. Arithmetic mixing
     * them widens the longs to double, so the result is a double.
     */
    @SerializedName("playingTime")
    private double playingTime = 0;
    @SerializedName("bytesTransferred")
    private long bytesTransferred = 0;
    @SerializedName("performanceRate")
    private double performanceRate = 0;
    /**
     * From serverHost on, fields have no initializer and start at 0 or null. A sample that Gson
     * reads from JSON missing these keys keeps those defaults.
     */
    @SerializedName("serverHost")
    private String serverHost;
    @SerializedName("fps")
    private int fps;
    @SerializedName("transport")
    private String transport;
    @SerializedName("codec")
    private String codec;
    @SerializedName("codecFeatures")
    private String codecFeatures;
    @SerializedName("codecId")
    private String codecId;
    @SerializedName("width")
    private int width;
    @SerializedName("height")
    private int height;

    /**
     * Gson can use this constructor, which leaves each field at its initializer or Java default.
     */
    public JaldeniaTestStreamSample() {
    }

    public int getBufferingCount() {
        return bufferingCount;
    }

    public long getBufferingTime() {
        return bufferingTime;
    }

    public long getBytesTransferred() {
        return bytesTransferred;
    }

    public String getCodec() {
        return codec;
    }

    public String getCodecFeatures() {
        return codecFeatures;
    }

    public String getCodecId() {
        return codecId;
    }

    public int getFps() {
        return fps;
    }

    public int getHeight() {
        return height;
    }

    public long getLoadingTime() {
        return loadingTime;
    }

    public double getPerformanceRate() {
        return performanceRate;
    }

    public double getPlayingTime() {
        return playingTime;
    }

    public double getProgress() {
        return progress;
    }

    public int getResolution() {
        return resolution;
    }

    public String getServerHost() {
        return serverHost;
    }

    public int getStatus() {
        return status;
    }

    public String getTransport() {
        return transport;
    }

    public int getWidth() {
        return width;
    }

    public void setBufferingCount(int bufferingCount) {
        this.bufferingCount = bufferingCount;
    }

    public void setBufferingTime(long bufferingTime) {
        this.bufferingTime = bufferingTime;
    }

    public void setBytesTransferred(long bytesTransferred) {
        this.bytesTransferred = bytesTransferred;
    }

    public void setCodec(String codec) {
        this.codec = codec;
    }

    public void setCodecFeatures(String codecFeatures) {
        this.codecFeatures = codecFeatures;
    }

    public void setCodecId(String codecId) {
        this.codecId = codecId;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setLoadingTime(long loadingTime) {
        this.loadingTime = loadingTime;
    }

    public void setPerformanceRate(double performanceRate) {
        this.performanceRate = performanceRate;
    }

    public void setPlayingTime(double playingTime) {
        this.playingTime = playingTime;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    public void setResolution(int resolution) {
        this.resolution = resolution;
    }

    public void setServerHost(String serverHost) {
        this.serverHost = serverHost;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTransport(String transport) {
        this.transport = transport;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Copies each field in declaration order. A new field must also be added here, or copies will
     * keep its default instead of the source value.
     */
    public JaldeniaTestStreamSample(JaldeniaTestStreamSample src)
    {
        status = src.getStatus();
        progress = src.getProgress();
        resolution = src.getResolution();
        loadingTime = src.getLoadingTime();
        bufferingTime = src.getBufferingTime();
        bufferingCount = src.getBufferingCount();
        playingTime = src.getPlayingTime();
        bytesTransferred = src.getBytesTransferred();
        performanceRate = src.getPerformanceRate();
        serverHost = src.getServerHost();
        fps = src.getFps();
        transport = src.getTransport();
        codec = src.getCodec();
        codecFeatures = src.getCodecFeatures();
        codecId = src.getCodecId();
        width = src.getWidth();
        height = src.getHeight();
    }
}
