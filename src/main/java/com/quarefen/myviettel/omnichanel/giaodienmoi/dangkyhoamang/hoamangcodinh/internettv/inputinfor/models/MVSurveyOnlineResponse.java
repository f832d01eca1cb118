/*
 * Extends SimpleResult with the survey payload read from the "data" key. getData returns null if
 * the response has no such key.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.inputinfor.models;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class MVSurveyOnlineResponse extends SimpleResult {
    @SerializedName("data")
    private MVSurveyOnlineData data;

    public MVSurveyOnlineData getData() {
        return data;
    }

    public void setData(MVSurveyOnlineData data) {
        this.data = data;
    }
}
