/*
 * Gson model for the introduction endpoint's reply: the status fields inherited from SimpleResult
 * plus an Information payload under "data", which IntroductionFragment treats as absent when null.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.fragment.introduct;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.model.Information;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class IntroductionResponse extends SimpleResult {
    @Expose
    @SerializedName("data")
    private Information data;

    public Information getData() {
        return data;
    }
}
