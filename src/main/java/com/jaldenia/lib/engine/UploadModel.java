package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
class UploadModel {

    @SerializedName("Threads")
    private int threads;

    @SerializedName("Duration")
    private int duration;

    @SerializedName("CacheDuration")
    private int cacheDuration;

    @SerializedName("FirstRequestDelay")
    private int firstRequestDelay;

    @SerializedName("MaxBlockSize")
    private int maxBlockSize;

    @SerializedName("MaxSendBuffer")
    private int maxSendBuffer;

    @SerializedName("FileSize")
    private long fileSize;

    @SerializedName("FileType")
    private String fileType;

    @SerializedName("RequestQueueSize")
    private int requestQueueSize;

    @SerializedName("RandomBufferSize")
    private int randomBufferSize;

    public UploadModel() {}

    public int getCacheDuration() {
        return cacheDuration;
    }

    public int getDuration() {
        return duration;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getFileType() {
        return fileType;
    }

    public int getFirstRequestDelay() {
        return firstRequestDelay;
    }

    public int getMaxBlockSize() {
        return maxBlockSize;
    }

    public int getMaxSendBuffer() {
        return maxSendBuffer;
    }

    public int getRandomBufferSize() {
        return randomBufferSize;
    }

    public int getRequestQueueSize() {
        return requestQueueSize;
    }

    public int getThreads() {
        return threads;
    }

    public void setCacheDuration(int cacheDuration) {
        this.cacheDuration = cacheDuration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setFirstRequestDelay(int firstRequestDelay) {
        this.firstRequestDelay = firstRequestDelay;
    }

    public void setMaxBlockSize(int maxBlockSize) {
        this.maxBlockSize = maxBlockSize;
    }

    public void setMaxSendBuffer(int maxSendBuffer) {
        this.maxSendBuffer = maxSendBuffer;
    }

    public void setRandomBufferSize(int randomBufferSize) {
        this.randomBufferSize = randomBufferSize;
    }

    public void setRequestQueueSize(int requestQueueSize) {
        this.requestQueueSize = requestQueueSize;
    }

    public void setThreads(int threads) {
        this.threads = threads;
    }

}
