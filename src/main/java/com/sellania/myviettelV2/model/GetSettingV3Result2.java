/*
 * Settings reply carrying one string from "privilege_otp_pattern" on top of SimpleResult. The
 * string is stored and returned as received, with no compiling or checking here.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class GetSettingV3Result2 extends SimpleResult {
    @SerializedName("privilege_otp_pattern")
    String privilege_otp_pattern;

    public String getPrivilege_otp_pattern() {
        return privilege_otp_pattern;
    }

    public void setPrivilege_otp_pattern(String privilege_otp_pattern) {
        this.privilege_otp_pattern = privilege_otp_pattern;
    }
}
