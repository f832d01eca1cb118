/*
 * Response envelope adding a Gson-mapped IntroSpinModel under the data key to SimpleResult;
 * getData is null when the JSON has no data object.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class GetIntroSpinModelResult extends SimpleResult {

    @SerializedName("data")
    @Expose
    IntroSpinModel data;

    public IntroSpinModel getData() {
        return data;
    }

    public void setData(IntroSpinModel data) {
        this.data = data;
    }
}
