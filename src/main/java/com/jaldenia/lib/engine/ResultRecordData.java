package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

/**
 * A result record (country or local best) as the test result keeps, copies and serializes it; its public form is
 * JaldeniaTestResultRecord.
 */
class ResultRecordData {
    @SerializedName("lastUpdate")
    long lastUpdate;
    @SerializedName("value")
    double value;
    @SerializedName("isp")
    String isp;

    public ResultRecordData() {
        this.lastUpdate = 0L;
        this.value = 0.0;
    }

    public ResultRecordData(ResultRecordData resultRecordData) {
        this.lastUpdate = resultRecordData.lastUpdate;
        this.value = resultRecordData.value;
        this.isp = resultRecordData.isp;
    }

    public final synchronized JaldeniaTestResultRecord toResultRecord() {
        JaldeniaTestResultRecord jaldeniaTestResultRecord = new JaldeniaTestResultRecord();
        jaldeniaTestResultRecord.setLastUpdate(this.lastUpdate);
        jaldeniaTestResultRecord.setValue(this.value);
        jaldeniaTestResultRecord.setIsp(this.isp);
        return jaldeniaTestResultRecord;
    }
}
