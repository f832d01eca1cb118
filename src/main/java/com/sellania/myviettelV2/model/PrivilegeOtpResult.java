/*
 * Wraps a response whose data object holds one string flag, kept unparsed so callers compare the
 * text themselves; data is a public field and stays null when the key is missing.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PrivilegeOtpResult extends SimpleResult {

    @SerializedName("data")
    public PrivilegeOtp data;

    public static class PrivilegeOtp implements Serializable {

        @SerializedName("need_confirm_vtpay_point")
        String need_confirm_vtpay_point;

        public String getNeed_confirm_vtpay_point() {
            return need_confirm_vtpay_point;
        }

        public void setNeed_confirm_vtpay_point(String need_confirm_vtpay_point) {
            this.need_confirm_vtpay_point = need_confirm_vtpay_point;
        }
    }
}
