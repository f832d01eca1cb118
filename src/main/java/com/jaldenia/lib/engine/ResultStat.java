/*
 * Holds aggregated statistics for one ISP and converts them to the public JaldeniaTestResultStat.
 * The statistics are a name, a display colour, a sample count, a last update and averages for
 * score, download, upload, browse and stream. TestResultBuilder keeps country and local lists of
 * these, copying each entry through the copy constructor and exporting each through toStat.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

final class ResultStat {
    // region Fields
    @SerializedName("isp")
    String isp;

    @SerializedName("ispColor")
    String ispColor;

    @SerializedName("samples")
    int samples;

    @SerializedName("lastUpdate")
    long lastUpdate;

    @SerializedName("scoreAverage")
    double scoreAverage;

    @SerializedName("downloadAverage")
    double downloadAverage;

    @SerializedName("uploadAverage")
    double uploadAverage;

    @SerializedName("browseAverage")
    double browseAverage;

    @SerializedName("streamAverage")
    double streamAverage;
    // endregion

    // region Method
    public ResultStat() {
        // All numbers start at 0, while isp and ispColor stay null until Gson or package code sets
        // them.
        this.samples = 0;
        this.lastUpdate = 0;
        this.scoreAverage = 0;
        this.downloadAverage = 0;
        this.uploadAverage = 0;
        this.browseAverage = 0;
        this.streamAverage = 0;
    }

    /**
     * Copies every field one to one, sharing the two string references; a null resultStat throws
     * NullPointerException.
     */
    public ResultStat(ResultStat resultStat) {
        this.lastUpdate = resultStat.lastUpdate;
        this.samples = resultStat.samples;
        this.isp = resultStat.isp;
        this.ispColor = resultStat.ispColor;
        this.scoreAverage = resultStat.scoreAverage;
        this.downloadAverage = resultStat.downloadAverage;
        this.uploadAverage = resultStat.uploadAverage;
        this.browseAverage = resultStat.browseAverage;
        this.streamAverage = resultStat.streamAverage;
    }

    /**
     * Synchronized on this instance. Nothing is derived or checked: each setter receives the
     * stored value, nulls included.
     */
    public final synchronized JaldeniaTestResultStat toStat() {
        JaldeniaTestResultStat jaldeniaTestResultStat;
        jaldeniaTestResultStat = new JaldeniaTestResultStat();
        jaldeniaTestResultStat.setLastUpdate(this.lastUpdate);
        jaldeniaTestResultStat.setSamples(this.samples);
        jaldeniaTestResultStat.setIsp(this.isp);
        jaldeniaTestResultStat.setIspColor(this.ispColor);
        jaldeniaTestResultStat.setScoreAverage(this.scoreAverage);
        jaldeniaTestResultStat.setDownloadAverage(this.downloadAverage);
        jaldeniaTestResultStat.setUploadAverage(this.uploadAverage);
        jaldeniaTestResultStat.setBrowseAverage(this.browseAverage);
        jaldeniaTestResultStat.setStreamAverage(this.streamAverage);
        return jaldeniaTestResultStat;
    }
    // endregion
}
