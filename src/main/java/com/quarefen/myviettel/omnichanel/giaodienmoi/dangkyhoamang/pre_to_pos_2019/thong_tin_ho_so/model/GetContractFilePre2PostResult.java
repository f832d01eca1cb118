package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Reply to a contract-file request: SimpleResult plus the link to the generated contract.
 */
public class GetContractFilePre2PostResult extends SimpleResult {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("link")
        private String link;

        public String getLink() {
            return link;
        }
    }
}
