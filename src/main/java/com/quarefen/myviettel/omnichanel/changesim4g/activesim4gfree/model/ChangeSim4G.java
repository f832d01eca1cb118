/*
 * Gson-mapped limits from a JSON response; the lock and failure getters substitute defaults when a
 * field is absent.
 */
package com.quarefen.myviettel.omnichanel.changesim4g.activesim4gfree.model;

import com.google.gson.annotations.SerializedName;

public class ChangeSim4G {

    @SerializedName("expiredTime")
    private Integer expiredTime;

    @SerializedName("get_otp_in_day")
    private Integer getOtpInDay;

    @SerializedName("lock_function")
    private Integer lockFunction;

    @SerializedName("totalFail")
    private Integer totalFail;

    public Integer getExpiredTime() {
        return expiredTime;
    }

    public Integer getGetOtpInDay() {
        return getOtpInDay;
    }

    /**
     * Scales the value by 24, so 3 gives 72; when the field is missing the result is 24, the same
     * as a value of 1.
     */
    public int getLockFunction() {
        return lockFunction != null ? lockFunction * 24 : 24;
    }

    /**
     * Falls back to 5 when the response omits totalFail.
     */
    public Integer getTotalFail() {
        return totalFail == null ? 5 : totalFail;
    }
}
