/*
 * Holds four strings mapped from capitalised JSON keys, ReportBug, ReportBug2nd, ReportTime and
 * ContentSuggestion, onto lower-camel fields. Gson matches keys case-sensitively, so the
 * @SerializedName values, not the field names, must match the JSON. The getters return nulls
 * unchanged.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class ErrorNow {
    @SerializedName("ReportBug")
    private String reportBug;

    @SerializedName("ReportBug2nd")
    private String reportBug2nd;

    @SerializedName("ReportTime")
    private String reportTime;

    @SerializedName("ContentSuggestion")
    private String contentSuggestion;

    public String getContentSuggestion() {
        return contentSuggestion;
    }

    public String getReportBug() {
        return reportBug;
    }

    public String getReportBug2nd() {
        return reportBug2nd;
    }

    public String getReportTime() {
        return reportTime;
    }

    public void setContentSuggestion(String contentSuggestion) {
        this.contentSuggestion = contentSuggestion;
    }

    public void setReportBug(String reportBug) {
        this.reportBug = reportBug;
    }

    public void setReportBug2nd(String reportBug2nd) {
        this.reportBug2nd = reportBug2nd;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }
}
