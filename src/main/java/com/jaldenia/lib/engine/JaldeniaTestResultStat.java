package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

/**
 * This class contains statistics information for country and local network averages
 *
 */
@SuppressWarnings("unused")
public class JaldeniaTestResultStat {

    /** Last update of the stats */
    @SerializedName("lastUpdate")
    private long lastUpdate;
    /** Count of samples used for the averagings */
    @SerializedName("samples")
    private int samples;
    /** Score average computed with all samples */
    @SerializedName("scoreAverage")
    private double scoreAverage;
    /** Download average computed with all samples */
    @SerializedName("downloadAverage")
    private double downloadAverage;
    /** Upload average computed with all samples */
    @SerializedName("uploadAverage")
    private double uploadAverage;
    /** Browse index average computed with all samples */
    @SerializedName("browseAverage")
    private double browseAverage;
    /** Stream index average computed with all samples */
    @SerializedName("streamAverage")
    private double streamAverage;
    /** ISP for this result */
    @SerializedName("isp")
    private String isp;
    /** ISP color */
    @SerializedName("ispColor")
    private String ispColor;

    /**
     * Default constructor
     */
    public JaldeniaTestResultStat() {

        // isp and ispColor are not set and stay null. The averages start at 0 alongside samples =
        // 0.
        this.lastUpdate = 0;
        this.samples = 0;
        this.scoreAverage = 0.0;
        this.downloadAverage = 0.0;
        this.uploadAverage = 0.0;
        this.browseAverage = 0.0;
        this.streamAverage = 0.0;
    }

    /**
     * Used to create a clone a JaldeniaTestResultStat object.
     *
     * @param resultStat JaldeniaTestResultStat object to copy.
     */
    public JaldeniaTestResultStat(JaldeniaTestResultStat resultStat)
    {
        // Copies every field, including both strings. A null argument throws NullPointerException.
        // JaldeniaTestResult calls this for each list entry, so a null entry makes that copy fail.
        this.lastUpdate = resultStat.getLastUpdate();
        this.samples = resultStat.getSamples();
        this.isp = resultStat.getIsp();
        this.ispColor = resultStat.getIspColor();
        this.scoreAverage = resultStat.getScoreAverage();
        this.downloadAverage = resultStat.getDownloadAverage();
        this.uploadAverage = resultStat.getUploadAverage();
        this.browseAverage = resultStat.getBrowseAverage();
        this.streamAverage = resultStat.getStreamAverage();
    }

    /* Getters (ordered by declaration) */

    /**
     * Public getter:
     * Returns the browse index average.
     *
     * @return browse index average.
     */
    public double getBrowseAverage() {
        return browseAverage;
    }

    /**
     * Public getter:
     * Returns the download average.
     *
     * @return download average.
     */
    public double getDownloadAverage() {
        return downloadAverage;
    }

    /**
     * Public getter:
     * Returns the Result ISP for this result.
     *
     * @return Result ISP.
     */
    public String getIsp() {
        return isp;
    }

    /**
     * Public getter:
     * Returns the ISP color for this result.
     *
     * @return ISP Color
     */
    public String getIspColor() {
        // Stored as the string received; no color format is checked here.
        return ispColor;
    }

    /**
     * Public getter:
     * Returns the Last Update for this result record.
     *
     * @return last update.
     */
    public long getLastUpdate() {
        // Held as a long, like the other lastUpdate fields, and 0 until set.
        return lastUpdate;
    }

    /**
     * Public getter:
     * Returns the samples used for this result record average.
     *
     * @return samples used for this result record average.
     */
    public int getSamples() {
        // The averages are stored values, not computed from this count.
        return samples;
    }

    /**
     * Public getter:
     * Returns the score average.
     *
     * @return score average.
     */
    public double getScoreAverage() {
        return scoreAverage;
    }

    /**
     * Public getter:
     * Returns the stream index average.
     *
     * @return stream index average.
     */
    public double getStreamAverage() {
        return streamAverage;
    }

    /**
     * Public getter:
     * Returns the upload average.
     *
     * @return upload average.
     */
    public double getUploadAverage() {
        return uploadAverage;
    }

    /* Setters (ordered by declaration) */

    /**
     * Internal setter:
     * Sets the browse index average for this result.
     *
     * @param browseAverage browse index average for this result.
     */
    public void setBrowseAverage(double browseAverage) {
        this.browseAverage = browseAverage;
    }

    /**
     * Internal setter:
     * Sets the download average for this result.
     *
     * @param downloadAverage download average for this result.
     */
    public void setDownloadAverage(double downloadAverage) {
        this.downloadAverage = downloadAverage;
    }

    /**
     * Internal setter:
     * Sets the ISP for this result.
     *
     * @param isp Result ISP
     */
    public void setIsp(String isp) {
        // Stored as given; null is accepted.
        this.isp = isp;
    }

    /**
     * Internal setter:
     * Sets the ISP color.
     *
     * @param ispColor ISP Color.
     */
    public void setIspColor(String ispColor) {
        this.ispColor = ispColor;
    }

    /**
     * Internal setter:
     * Sets the Last Update for this result record.
     *
     * @param lastUpdate last update.
     */
    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    /**
     * Internal setter:
     * Sets the samples used for this result record average.
     *
     * @param samples samples used for this result record average.
     */
    public void setSamples(int samples) {
        // Does not touch any average. Update them together if the count changes, or they will no
        // longer match it.
        this.samples = samples;
    }

    /**
     * Internal setter:
     * Sets the score average for this result.
     *
     * @param scoreAverage score average for this result.
     */
    public void setScoreAverage(double scoreAverage) {
        this.scoreAverage = scoreAverage;
    }

    /**
     * Internal setter:
     * Sets the Stream index average for this result.
     *
     * @param streamAverage Stream index average for this result.
     */
    public void setStreamAverage(double streamAverage) {
        this.streamAverage = streamAverage;
    }

    /**
     * Internal setter:
     * Sets the upload average for this result.
     *
     * @param uploadAverage upload average for this result.
     */
    public void setUploadAverage(double uploadAverage) {
        this.uploadAverage = uploadAverage;
    }
}
