/*
 * Gson model with a SimpleData list under "data" and a "total" string that defaults to "". It
 * overrides the message accessors and adds an int setErrorCode, all of which act directly on
 * inherited fields.
 */
package com.sellania.myviettelV2.model;

import com.quarefen.myviettel.model.SimpleData;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetBillPSTNMonthResult extends SimpleResult {


    @SerializedName("total")
    String total;

    public GetBillPSTNMonthResult() {
        total = "";
    }

    public ArrayList<SimpleData> getData() {
        return data;
    }

    public void setData(ArrayList<SimpleData> data) {
        this.data = data;
    }

    @SerializedName("data")
    ArrayList<SimpleData> data;

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * An overload, not an override: it takes a primitive int, so a call with an Integer argument
     * still picks the inherited Integer version.
     */
    public void setErrorCode(int code) {
        this.errorCode = code;
    }
}
