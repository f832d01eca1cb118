/*
 * Response wrapper that adds a Gson-mapped "data" staff record to the fields inherited from
 * SimpleResult; data stays null when the JSON has no such key.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapthongtincamera.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class MVStaffResponse extends SimpleResult {

    @SerializedName("data")
    private MVStaff data = null;

    public MVStaff getData() {
        return data;
    }

    public void setData(MVStaff data) {
        this.data = data;
    }
}
