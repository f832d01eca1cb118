/*
 * Gson-mapped response extending SimpleResult, whose data object holds a single code string that
 * is read through getData().getCode().
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class DecryptVoucherResult extends SimpleResult {
    @SerializedName("data")
    @Expose
    private Data data;

    /**
     * Returns a new empty Data when data is null and does not store it. That object's getCode then
     * returns null, because Data has no string fallback.
     */
    public Data getData() {
        if (data == null) {
            return new Data();
        }
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        @SerializedName("code")
        @Expose
        private String code;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }

}
