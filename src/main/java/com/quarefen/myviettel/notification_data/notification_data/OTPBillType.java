/*
 * Holds an OTP expiry received as a string and turns it into a whole number on read.
 */
package com.quarefen.myviettel.notification_data.notification_data;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.util.Log;

import java.io.Serializable;

public class OTPBillType implements Serializable {

    @SerializedName("expireTime")
    private String expriedTime;

    public OTPBillType(String expriedTime) {
        this.expriedTime = expriedTime;
    }

    /**
     * Parses the string and adds one, so "59" gives 60. Any value that fails to parse, including
     * null, is logged and gives 61.
     */
    public int getExpriedTime() {
        int resultTime;
        try {
            resultTime=Integer.parseInt(expriedTime)+1;
        } catch (Exception e){
            Log.d("ParseFail",e.getMessage());
            resultTime = 61;
        }
        return resultTime;
    }

    public void setExpriedTime(String expriedTime) {
        this.expriedTime = expriedTime;
    }
}
