/*
 * Gson response model whose "data" object is parsed into TomatoGameInfo, which holds
 * checkCondition and policy strings plus the maxCount, totalRemain and totalSuccess counts. Unlike
 * RecommendTomatoModel, the counts sit inside "data" rather than at the top level.
 */
package com.quarefen.myviettel.omnichanel.tomato30m.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class TomatoGameInfoModel extends SimpleResult {
    /**
     * Null when the response carries no "data" object, so callers of getData() must guard before
     * reading its fields.
     */
    @SerializedName("data")
    TomatoGameInfo data;

    public TomatoGameInfo getData() {
        return data;
    }

    public void setData(TomatoGameInfo data) {
        this.data = data;
    }

    public class TomatoGameInfo {
        @SerializedName("checkCondition")
        String checkCondition;
        /**
         * maxCount, totalRemain and totalSuccess are boxed Integers, so any of them missing from
         * the JSON reads back as null rather than 0.
         */
        @SerializedName("maxCount")
        Integer maxCount;
        @SerializedName("policy")
        String policy;
        @SerializedName("totalRemain")
        Integer totalRemain;
        @SerializedName("totalSuccess")
        Integer totalSuccess;

        public String getCheckCondition() {
            return checkCondition;
        }

        public Integer getMaxCount() {
            return maxCount;
        }

        public String getPolicy() {
            return policy;
        }

        public Integer getTotalRemain() {
            return totalRemain;
        }

        public Integer getTotalSuccess() {
            return totalSuccess;
        }

        public void setCheckCondition(String checkCondition) {
            this.checkCondition = checkCondition;
        }

        public void setMaxCount(Integer maxCount) {
            this.maxCount = maxCount;
        }

        public void setPolicy(String policy) {
            this.policy = policy;
        }

        public void setTotalRemain(Integer totalRemain) {
            this.totalRemain = totalRemain;
        }

        public void setTotalSuccess(Integer totalSuccess) {
            this.totalSuccess = totalSuccess;
        }
    }
}
