/*
 * Maps a response whose "data" carries one string, need_confirm_vtpay_point; that getter returns
 * "" when the value is missing.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheckPrivilegeConditionResult extends SimpleResult {
    @SerializedName("data")
    public CheckPrivilegeCondition data;

    public CheckPrivilegeCondition getData() {
        return data;
    }

    public void setData(CheckPrivilegeCondition data) {
        this.data = data;
    }

    public static class CheckPrivilegeCondition implements Serializable {
        @SerializedName("need_confirm_vtpay_point")
        String need_confirm_vtpay_point;

        public String getNeed_confirm_vtpay_point() {
            return need_confirm_vtpay_point == null ? "" : need_confirm_vtpay_point;
        }

        public void setNeed_confirm_vtpay_point(String need_confirm_vtpay_point) {
            this.need_confirm_vtpay_point = need_confirm_vtpay_point;
        }
    }
}
