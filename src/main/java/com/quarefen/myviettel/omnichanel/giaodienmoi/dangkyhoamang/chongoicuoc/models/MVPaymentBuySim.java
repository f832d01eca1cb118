/*
 * Gson-mapped payload holding two ProvinceModel lists, read from the JSON keys notifyBillType and
 * payBillMethod.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models;

import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MVPaymentBuySim {
    @SerializedName("notifyBillType")
    private List<ProvinceModel> notifyBillType;

    @SerializedName("payBillMethod")
    private List<ProvinceModel> payBillMethod;

    public List<ProvinceModel> getNotifyBillType() {
        // Returns a new empty list when the key was absent, so callers can iterate without a null
        // check; items added to that empty list are not kept, because the field stays null.
        return notifyBillType == null ? new ArrayList<>() : notifyBillType;
    }

    public List<ProvinceModel> getPayBillMethod() {
        return payBillMethod == null ? new ArrayList<>() : payBillMethod;
    }

    public void setNotifyBillType(List<ProvinceModel> notifyBillType) {
        this.notifyBillType = notifyBillType;
    }

    public void setPayBillMethod(List<ProvinceModel> payBillMethod) {
        this.payBillMethod = payBillMethod;
    }
}
