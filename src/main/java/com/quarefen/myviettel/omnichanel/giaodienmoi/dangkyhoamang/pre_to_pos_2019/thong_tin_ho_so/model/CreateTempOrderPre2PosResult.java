package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Reply to the temporary prepaid-to-postpaid order: SimpleResult plus the order code in "data".
 */
public class CreateTempOrderPre2PosResult extends SimpleResult {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("orderCode")
        private String orderCode;

        public String getOrderCode() {
            return orderCode;
        }
    }
}
