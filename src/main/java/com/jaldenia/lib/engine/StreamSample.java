/*
 * One streaming-playback sample: buffering counts and times, bytes moved, codec details, frame
 * rate, size, progress, resolution, server host, transport and a status code, all mapped by Gson.
 * Only the copy constructor and toSample act on the fields. The copy constructor copies every
 * field one to one. toSample, under this object's lock, passes every field to the matching setter
 * of a new JaldeniaTestStreamSample, which keeps the two constructors and the model conversion in
 * step whenever a field is added.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

class StreamSample {
    @SerializedName("bufferingCount")
    int bufferingCount = 0;
    @SerializedName("bufferingTime")
    long bufferingTime = 0;
    @SerializedName("bytesTransferred")
    long bytesTransferred = 0;
    @SerializedName("codec")
    String codec;
    @SerializedName("codecFeatures")
    String codecFeatures;
    @SerializedName("codecId")
    String codecId;
    /**
     * fps, width and height have no initializer, so they start at 0, and the String fields start
     * as null.
     */
    @SerializedName("fps")
    int fps;
    @SerializedName("height")
    int height;
    @SerializedName("loadingTime")
    long loadingTime = 0;
    @SerializedName("performanceRate")
    double performanceRate = 0;
    @SerializedName("playingTime")
    double playingTime = 0;
    @SerializedName("progress")
    double progress = 0.0;
    @SerializedName("resolution")
    int resolution = 0;
    @SerializedName("serverHost")
    String serverHost;
    @SerializedName("status")
    int status = 1000;
    @SerializedName("transport")
    String transport;
    @SerializedName("width")
    int width;

    /**
     * Strings are copied by reference, which is enough because String objects cannot change. A new
     * field must be added here and in toSample, or copies and models will drop it.
     */
    public StreamSample(StreamSample streamSample) {
        this.status = streamSample.status;
        this.progress = streamSample.progress;
        this.resolution = streamSample.resolution;
        this.loadingTime = streamSample.loadingTime;
        this.bufferingTime = streamSample.bufferingTime;
        this.bufferingCount = streamSample.bufferingCount;
        this.playingTime = streamSample.playingTime;
        this.bytesTransferred = streamSample.bytesTransferred;
        this.performanceRate = streamSample.performanceRate;
        this.serverHost = streamSample.serverHost;
        this.fps = streamSample.fps;
        this.transport = streamSample.transport;
        this.codec = streamSample.codec;
        this.codecFeatures = streamSample.codecFeatures;
        this.codecId = streamSample.codecId;
        this.width = streamSample.width;
        this.height = streamSample.height;
    }

    /**
     * Locking this object means each field in the model comes from one consistent read against
     * other synchronized callers.
     */
    public synchronized JaldeniaTestStreamSample toSample() {
        JaldeniaTestStreamSample jaldeniaTestStreamSample;
        jaldeniaTestStreamSample = new JaldeniaTestStreamSample();
        jaldeniaTestStreamSample.setStatus(this.status);
        jaldeniaTestStreamSample.setProgress(this.progress);
        jaldeniaTestStreamSample.setResolution(this.resolution);
        jaldeniaTestStreamSample.setLoadingTime(this.loadingTime);
        jaldeniaTestStreamSample.setBufferingTime(this.bufferingTime);
        jaldeniaTestStreamSample.setBufferingCount(this.bufferingCount);
        jaldeniaTestStreamSample.setPlayingTime(this.playingTime);
        jaldeniaTestStreamSample.setBytesTransferred(this.bytesTransferred);
        jaldeniaTestStreamSample.setPerformanceRate(this.performanceRate);
        jaldeniaTestStreamSample.setServerHost(this.serverHost);
        jaldeniaTestStreamSample.setFps(this.fps);
        jaldeniaTestStreamSample.setTransport(this.transport);
        jaldeniaTestStreamSample.setCodec(this.codec);
        jaldeniaTestStreamSample.setCodecFeatures(this.codecFeatures);
        jaldeniaTestStreamSample.setCodecId(this.codecId);
        jaldeniaTestStreamSample.setWidth(this.width);
        jaldeniaTestStreamSample.setHeight(this.height);
        return jaldeniaTestStreamSample;
    }

    public StreamSample() {
    }
}
