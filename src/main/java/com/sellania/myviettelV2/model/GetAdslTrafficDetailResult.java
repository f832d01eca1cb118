/*
 * Extends SimpleResult with a detailed broadband traffic report: download, upload and total sums
 * plus a list of records under "trafficDays". Each record covers a span given by its own from and
 * to date-time strings. The class declares its own resultCode and resultString, and the
 * constructor gives them defaults. Setters let code build or change both the summary and each
 * record.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetAdslTrafficDetailResult extends SimpleResult {
    @SerializedName("sumDownload")
    long sumDownload;
    @SerializedName("sumTotalUse")
    long sumTotalUse;
    @SerializedName("sumUpload")
    long sumUpload;

    /**
     * Null when the response carries no "trafficDays" list; callers must check before iterating.
     */
    @SerializedName("trafficDays")
    ArrayList<TrafficDetailModel> trafficDays;

    @SerializedName("resultCode")
    int resultCode;
    @SerializedName("resultString")
    String resultString;

    /**
     * Sets resultCode to 1 and resultString to "", so a reply missing those keys reads as code 1
     * with an empty message rather than 0 and null.
     */
    public GetAdslTrafficDetailResult() {
        resultCode = 1;
        resultString = "";
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultString() {
        return resultString;
    }

    public long getSumDownload() {
        return sumDownload;
    }

    public long getSumTotalUse() {
        return sumTotalUse;
    }

    public long getSumUpload() {
        return sumUpload;
    }

    public ArrayList<TrafficDetailModel> getTrafficDays() {
        return trafficDays;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultString(String resultString) {
        this.resultString = resultString;
    }

    public void setSumDownload(long sumDownload) {
        this.sumDownload = sumDownload;
    }

    public void setSumTotalUse(long sumTotalUse) {
        this.sumTotalUse = sumTotalUse;
    }

    public void setSumUpload(long sumUpload) {
        this.sumUpload = sumUpload;
    }

    public void setTrafficDays(ArrayList<TrafficDetailModel> trafficDays) {
        this.trafficDays = trafficDays;
    }

    /**
     * Inner class for one record; its long counters default to 0 and both bounds of its time span
     * default to "".
     */
    public class TrafficDetailModel {
        @SerializedName("download")
        long download;
        @SerializedName("totalUse")
        long totalUse;
        @SerializedName("upload")
        long upload;
        /**
         * Both bounds start as "" so a record lacking either key still gives non-null strings.
         */
        @SerializedName("fromDateTime")
        String fromDateTime = "";
        @SerializedName("toDateTime")
        String toDateTime = "";

        public long getDownload() {
            return download;
        }

        public String getFromDateTime() {
            return fromDateTime;
        }

        public String getToDateTime() {
            return toDateTime;
        }

        public long getTotalUse() {
            return totalUse;
        }

        public long getUpload() {
            return upload;
        }

        /**
         * Setters overwrite one counter each; nothing recomputes totalUse or the outer sums, so
         * callers must keep them consistent.
         */
        public void setDownload(long download) {
            this.download = download;
        }

        public void setFromDateTime(String fromDateTime) {
            this.fromDateTime = fromDateTime;
        }

        public void setToDateTime(String toDateTime) {
            this.toDateTime = toDateTime;
        }

        public void setTotalUse(long totalUse) {
            this.totalUse = totalUse;
        }

        public void setUpload(long upload) {
            this.upload = upload;
        }
    }
}
