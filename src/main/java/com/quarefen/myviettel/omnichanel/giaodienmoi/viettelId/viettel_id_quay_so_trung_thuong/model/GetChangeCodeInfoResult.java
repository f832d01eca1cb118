/*
 * Response envelope adding a Gson-mapped ChangeCodeInfoModel under the data key to SimpleResult;
 * getData is null when the JSON has no data object.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class GetChangeCodeInfoResult extends SimpleResult {
    @SerializedName("data")
    @Expose
    ChangeCodeInfoModel data;

    public ChangeCodeInfoModel getData() {
        return data;
    }

    public void setData(ChangeCodeInfoModel data) {
        this.data = data;
    }
}
