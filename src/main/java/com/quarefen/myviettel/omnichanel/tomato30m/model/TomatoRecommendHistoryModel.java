/*
 * Gson response model in which the "data" object holds two string lists, "fail" and "success",
 * exposed as listFail and listSuccess.
 */
package com.quarefen.myviettel.omnichanel.tomato30m.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class TomatoRecommendHistoryModel extends SimpleResult {
    @SerializedName("data")
    TomatoRecommendHistory data;

    public TomatoRecommendHistory getData() {
        return data;
    }

    public void setData(TomatoRecommendHistory data) {
        this.data = data;
    }

    public class TomatoRecommendHistory {
        /**
         * Each list is null, not empty, when its key is missing from the JSON, so the two lists
         * must be null-checked independently.
         */
        @SerializedName("fail")
        List<String> listFail;
        @SerializedName("success")
        List<String> listSuccess;

        public List<String> getListFail() {
            return listFail;
        }

        public List<String> getListSuccess() {
            return listSuccess;
        }

        public void setListFail(List<String> listFail) {
            this.listFail = listFail;
        }

        public void setListSuccess(List<String> listSuccess) {
            this.listSuccess = listSuccess;
        }
    }
}
