/*
 * Extends SimpleResult with a count and a DataOTP payload, which Gson maps from the count and data
 * keys. count is a primitive int, so it reads 0 when its key is missing, while dataOTP stays null.
 */
package com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.model.otp;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class OTPChangeLimit extends SimpleResult {

    @SerializedName("count")
    private int count;
    @SerializedName("data")
    private DataOTP dataOTP;

    public int getCount() {
        return count;
    }

    public DataOTP getDataOTP() {
        return dataOTP;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDataOTP(DataOTP dataOTP) {
        this.dataOTP = dataOTP;
    }
}
