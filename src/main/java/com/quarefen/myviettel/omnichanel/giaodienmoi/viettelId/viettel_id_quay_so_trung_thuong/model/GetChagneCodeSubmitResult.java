/*
 * Response envelope that adds a Gson-mapped data object, holding point_can_used, to SimpleResult's
 * fields; getData returns null when the JSON carries no data key.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class GetChagneCodeSubmitResult extends SimpleResult {
    @SerializedName("data")
    @Expose
    ChagneCodeSubmitModel data;

    public ChagneCodeSubmitModel getData() {
        return data;
    }

    public void setData(ChagneCodeSubmitModel data) {
        this.data = data;
    }
}
