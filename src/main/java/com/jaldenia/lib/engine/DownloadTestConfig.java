package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

public final class DownloadTestConfig
{
    /**
     * Each Auto flag sits next to its value. This class stores and copies the flags but never uses
     * one to choose a value.
     */
    @SerializedName(value = "fileSizeAuto")
    public boolean fileSizeAuto;
    @SerializedName(value = "fileSize")
    public long fileSize;
    @SerializedName(value = "fileTypeAuto")
    public boolean fileTypeAuto;
    /**
     * Unlike its neighbours this field is package-private, so code outside the package reaches it
     * only through setFileType and the conversions. It starts as an empty string rather than null.
     */
    @SerializedName(value = "fileType")
    String fileType;
    @SerializedName(value = "slowStartPeriodAuto")
    public boolean slowStartPeriodAuto;
    @SerializedName(value = "slowStartPeriod")
    public long slowStartPeriod;
    @SerializedName(value = "durationAuto")
    public boolean durationAuto;
    @SerializedName(value = "duration")
    public long duration;
    @SerializedName(value = "threadsAuto")
    public boolean threadsAuto;
    /**
     * The one int setting among long values. The constructors start it at 0, with threadsAuto
     * true.
     */
    @SerializedName(value = "threads")
    public int threads;
    
    public DownloadTestConfig() {
        this.fileSizeAuto = true;
        this.fileSize = 0L;
        this.fileTypeAuto = true;
        this.fileType = "";
        this.slowStartPeriodAuto = true;
        this.slowStartPeriod = 0L;
        this.durationAuto = true;
        this.duration = 0L;
        this.threadsAuto = true;
        this.threads = 0;
    }
    
    public final boolean isFileTypeAuto() {
        return this.fileTypeAuto;
    }
    
    /**
     * Plain setters like this one change only the value and leave the matching Auto flag as it
     * was.
     */
    public final void setFileSize(final long fileSize) {
        this.fileSize = fileSize;
    }
    
    public final boolean isFileSizeAuto() {
        return this.fileSizeAuto;
    }
    
    public final boolean isDurationAuto() {
        return this.durationAuto;
    }
    
    /**
     * Reads the fields under this config's lock and copies them into a new object on each call.
     * fileType is passed by reference.
     */
    public final synchronized JaldeniaTestConfigSpeedDownload toDownloadConfig() {
        final JaldeniaTestConfigSpeedDownload jaldeniaTestConfigSpeedDownload;
        (jaldeniaTestConfigSpeedDownload = new JaldeniaTestConfigSpeedDownload()).setDurationAuto(this.durationAuto);
        jaldeniaTestConfigSpeedDownload.setDuration(this.duration);
        jaldeniaTestConfigSpeedDownload.setThreadsAuto(this.threadsAuto);
        jaldeniaTestConfigSpeedDownload.setThreads(this.threads);
        jaldeniaTestConfigSpeedDownload.setFileSizeAuto(this.fileSizeAuto);
        jaldeniaTestConfigSpeedDownload.setFileSize(this.fileSize);
        jaldeniaTestConfigSpeedDownload.setFileType(this.fileType);
        jaldeniaTestConfigSpeedDownload.setFileTypeAuto(this.fileTypeAuto);
        jaldeniaTestConfigSpeedDownload.setSlowStartPeriodAuto(this.slowStartPeriodAuto);
        jaldeniaTestConfigSpeedDownload.setSlowStartPeriod(this.slowStartPeriod);
        return jaldeniaTestConfigSpeedDownload;
    }
    
    public final boolean isThreadsAuto() {
        return this.threadsAuto;
    }
    
    public final boolean isSlowStartPeriodAuto() {
        return this.slowStartPeriodAuto;
    }
    
    public final void setDuration(final long duration) {
        this.duration = duration;
    }
    
    public final void setThreads(final int threads) {
        this.threads = threads;
    }
    
    /**
     * Copies all ten fields from another config, which must not be null. Each default assigned
     * first is overwritten by the copy that follows.
     */
    public DownloadTestConfig(final DownloadTestConfig downloadTestConfig) {
        this.fileSizeAuto = true;
        this.fileSize = 0L;
        this.fileTypeAuto = true;
        this.fileType = "";
        this.slowStartPeriodAuto = true;
        this.slowStartPeriod = 0L;
        this.durationAuto = true;
        this.duration = 0L;
        this.threadsAuto = true;
        this.threads = 0;
        this.durationAuto = downloadTestConfig.durationAuto;
        this.duration = downloadTestConfig.duration;
        this.threadsAuto = downloadTestConfig.threadsAuto;
        this.threads = downloadTestConfig.threads;
        this.fileSizeAuto = downloadTestConfig.fileSizeAuto;
        this.fileSize = downloadTestConfig.fileSize;
        this.fileType = downloadTestConfig.fileType;
        this.fileTypeAuto = downloadTestConfig.fileTypeAuto;
        this.slowStartPeriodAuto = downloadTestConfig.slowStartPeriodAuto;
        this.slowStartPeriod = downloadTestConfig.slowStartPeriod;
    }
    
    public final void setFileType(final String fileType) {
        this.fileType = fileType;
    }
    
    public final void setSlowStartPeriod(final long slowStartPeriod) {
        this.slowStartPeriod = slowStartPeriod;
    }
    
    /**
     * Reads every field through the public config's getters. A null from getFileType is stored as
     * null, replacing the empty-string default.
     */
    public DownloadTestConfig(final JaldeniaTestConfigSpeedDownload jaldeniaTestConfigSpeedDownload) {
        this.fileSizeAuto = true;
        this.fileSize = 0L;
        this.fileTypeAuto = true;
        this.fileType = "";
        this.slowStartPeriodAuto = true;
        this.slowStartPeriod = 0L;
        this.durationAuto = true;
        this.duration = 0L;
        this.threadsAuto = true;
        this.threads = 0;
        this.durationAuto = jaldeniaTestConfigSpeedDownload.isDurationAuto();
        this.duration = jaldeniaTestConfigSpeedDownload.getDuration();
        this.threadsAuto = jaldeniaTestConfigSpeedDownload.isThreadsAuto();
        this.threads = jaldeniaTestConfigSpeedDownload.getThreads();
        this.fileSizeAuto = jaldeniaTestConfigSpeedDownload.isFileSizeAuto();
        this.fileSize = jaldeniaTestConfigSpeedDownload.getFileSize();
        this.fileType = jaldeniaTestConfigSpeedDownload.getFileType();
        this.fileTypeAuto = jaldeniaTestConfigSpeedDownload.isFileTypeAuto();
        this.slowStartPeriodAuto = jaldeniaTestConfigSpeedDownload.isSlowStartPeriodAuto();
        this.slowStartPeriod = jaldeniaTestConfigSpeedDownload.getSlowStartPeriod();
    }
}
