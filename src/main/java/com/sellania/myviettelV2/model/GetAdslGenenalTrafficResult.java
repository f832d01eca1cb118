/*
 * Extends SimpleResult with a broadband traffic summary: total download, upload and combined use,
 * plus a list of per-period records under "trafficMonths". The class declares its own resultCode
 * and resultString, and the constructor gives them defaults. Records in the list carry their own
 * download, upload, total and date values. Setters allow building or changing a result in code as
 * well as reading it from JSON.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetAdslGenenalTrafficResult extends SimpleResult {
    /**
     * Totals are longs, so large byte counts fit, and each reads 0 when its key is missing.
     */
    @SerializedName("sumDownload")
    long sumDownload;
    @SerializedName("sumTotalUse")
    long sumTotalUse;
    @SerializedName("sumUpload")
    long sumUpload;

    /**
     * Holds TrafficDayModel items although the key says months; it is null when the response has
     * no list.
     */
    @SerializedName("trafficMonths")
    ArrayList<TrafficDayModel> trafficMonths;

    @SerializedName("resultString")
    String resultString;
    @SerializedName("resultCode")
    int resultCode;

    /**
     * Sets resultCode to 1 and resultString to "", so a response that omits these keys reports
     * code 1 and an empty message instead of 0 and null.
     */
    public GetAdslGenenalTrafficResult() {
        resultString = "";
        resultCode = 1;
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

    public ArrayList<TrafficDayModel> getTrafficMonths() {
        return trafficMonths;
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

    public void setTrafficMonths(ArrayList<TrafficDayModel> trafficMonths) {
        this.trafficMonths = trafficMonths;
    }

    /**
     * Inner class for one traffic record; its counters default to 0 and its date to "".
     */
    public class TrafficDayModel {
        @SerializedName("download")
        long download;
        @SerializedName("totalUse")
        long totalUse;
        @SerializedName("upload")
        long upload;
        /**
         * Initialized to "" so a record without "date" gives an empty string.
         */
        @SerializedName("date")
        String date = "";

        public String getDate() {
            return date;
        }

        public long getDownload() {
            return download;
        }

        public long getTotalUse() {
            return totalUse;
        }

        public long getUpload() {
            return upload;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDownload(long download) {
            this.download = download;
        }

        public void setTotalUse(long totalUse) {
            this.totalUse = totalUse;
        }

        public void setUpload(long upload) {
            this.upload = upload;
        }
    }
}
