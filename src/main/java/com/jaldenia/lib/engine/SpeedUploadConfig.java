package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

/**
 * The serializable copy of a speed test's upload configuration, as DownloadTestConfig is for the download.
 */
public final class SpeedUploadConfig
{
    @SerializedName(value = "fileSizeAuto")
    public boolean fileSizeAuto = true;
    @SerializedName(value = "fileSize")
    public long fileSize = 0L;
    @SerializedName(value = "fileTypeAuto")
    public boolean fileTypeAuto = true;
    @SerializedName(value = "fileType")
    String fileType = "";
    @SerializedName(value = "slowStartPeriodAuto")
    public boolean slowStartPeriodAuto = true;
    @SerializedName(value = "slowStartPeriod")
    public long slowStartPeriod = 0L;
    @SerializedName(value = "durationAuto")
    public boolean durationAuto = true;
    @SerializedName(value = "duration")
    public long duration = 0L;
    @SerializedName(value = "threadsAuto")
    public boolean threadsAuto = true;
    @SerializedName(value = "threads")
    public int threads = 0;

    public SpeedUploadConfig() {
    }

    public SpeedUploadConfig(final SpeedUploadConfig speedUploadConfig) {
        this.durationAuto = speedUploadConfig.durationAuto;
        this.duration = speedUploadConfig.duration;
        this.threadsAuto = speedUploadConfig.threadsAuto;
        this.threads = speedUploadConfig.threads;
        this.fileSizeAuto = speedUploadConfig.fileSizeAuto;
        this.fileSize = speedUploadConfig.fileSize;
        this.fileType = speedUploadConfig.fileType;
        this.fileTypeAuto = speedUploadConfig.fileTypeAuto;
        this.slowStartPeriodAuto = speedUploadConfig.slowStartPeriodAuto;
        this.slowStartPeriod = speedUploadConfig.slowStartPeriod;
    }

    public SpeedUploadConfig(final JaldeniaTestConfigSpeedUpload jaldeniaTestConfigSpeedUpload) {
        this.durationAuto = jaldeniaTestConfigSpeedUpload.isDurationAuto();
        this.duration = jaldeniaTestConfigSpeedUpload.getDuration();
        this.threadsAuto = jaldeniaTestConfigSpeedUpload.isThreadsAuto();
        this.threads = jaldeniaTestConfigSpeedUpload.getThreads();
        this.fileSizeAuto = jaldeniaTestConfigSpeedUpload.isFileSizeAuto();
        this.fileSize = jaldeniaTestConfigSpeedUpload.getFileSize();
        this.fileType = jaldeniaTestConfigSpeedUpload.getFileType();
        this.fileTypeAuto = jaldeniaTestConfigSpeedUpload.isFileTypeAuto();
        this.slowStartPeriodAuto = jaldeniaTestConfigSpeedUpload.isSlowStartPeriodAuto();
        this.slowStartPeriod = jaldeniaTestConfigSpeedUpload.getSlowStartPeriod();
    }

    public final synchronized JaldeniaTestConfigSpeedUpload toSpeedUploadConfig() {
        final JaldeniaTestConfigSpeedUpload jaldeniaTestConfigSpeedUpload = new JaldeniaTestConfigSpeedUpload();
        // Each value before its Auto flag: the value setters clear the flag.
        jaldeniaTestConfigSpeedUpload.setDuration(this.duration);
        jaldeniaTestConfigSpeedUpload.setDurationAuto(this.durationAuto);
        jaldeniaTestConfigSpeedUpload.setThreads(this.threads);
        jaldeniaTestConfigSpeedUpload.setThreadsAuto(this.threadsAuto);
        jaldeniaTestConfigSpeedUpload.setFileSize(this.fileSize);
        jaldeniaTestConfigSpeedUpload.setFileSizeAuto(this.fileSizeAuto);
        jaldeniaTestConfigSpeedUpload.setFileType(this.fileType);
        jaldeniaTestConfigSpeedUpload.setFileTypeAuto(this.fileTypeAuto);
        jaldeniaTestConfigSpeedUpload.setSlowStartPeriod(this.slowStartPeriod);
        jaldeniaTestConfigSpeedUpload.setSlowStartPeriodAuto(this.slowStartPeriodAuto);
        return jaldeniaTestConfigSpeedUpload;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final long getSlowStartPeriod() {
        return this.slowStartPeriod;
    }

    public final int getThreads() {
        return this.threads;
    }

    public final long getFileSize() {
        return this.fileSize;
    }
}
