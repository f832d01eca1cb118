/*
 * Holds a mobile money check response read by Gson from the keys "data", "errorCode" and
 * "message".
 */
package com.sellania.myviettelV2.model.mobilemoney;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MVCheckMobileMoneyResult {

    @SerializedName("data")
    @Expose
    private MVMobileMoneyData data;

    @SerializedName("errorCode")
    @Expose
    private Integer errorCode;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Never returns null: a missing data object is replaced by an empty MVMobileMoneyData and
     * stored, so later calls and edits share that instance.
     */
    public MVMobileMoneyData getData() {
        if(data == null){
            data = new MVMobileMoneyData();
        }
        return data;
    }

    /**
     * Null when the response had no errorCode, so unboxing it to an int would throw.
     */
    public Integer getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setData(MVMobileMoneyData data) {
        this.data = data;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
