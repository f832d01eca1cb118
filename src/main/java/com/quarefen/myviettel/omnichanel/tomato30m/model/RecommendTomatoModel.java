/*
 * Gson response model adding the top-level "totalRemain" and "totalSuccess" counts of the JSON to
 * whatever SimpleResult carries.
 */
package com.quarefen.myviettel.omnichanel.tomato30m.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class RecommendTomatoModel extends SimpleResult {
    /**
     * Boxed Integer, so a missing key stays null instead of 0, and unboxing it without a check
     * throws NullPointerException.
     */
    @SerializedName("totalRemain")
    Integer totalRemain;
    @SerializedName("totalSuccess")
    Integer totalSuccess;

    public Integer getTotalRemain() {
        return totalRemain;
    }

    public Integer getTotalSuccess() {
        return totalSuccess;
    }

    public void setTotalRemain(Integer totalRemain) {
        this.totalRemain = totalRemain;
    }

    public void setTotalSuccess(Integer totalSuccess) {
        this.totalSuccess = totalSuccess;
    }
}
