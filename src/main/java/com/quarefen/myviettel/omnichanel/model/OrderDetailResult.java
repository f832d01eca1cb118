/*
 * Order detail response: Gson puts "data" into an OrderDetailModel next to idType, an int isUpdate
 * and a boolean expireDate. Missing keys leave isUpdate at 0 and expireDate false; isUpdate can
 * only come from parsing, while the other three also have setters.
 */
package com.quarefen.myviettel.omnichanel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class OrderDetailResult extends SimpleResult {

    @SerializedName("data")
    private OrderDetailModel data;
    @SerializedName("idType")
    private String idType;
    @SerializedName("isUpdate")
    private int isUpdate;
    @SerializedName("expireDate")
    private boolean expireDate;

    public boolean isExpireDate() {
        return expireDate;
    }

    public OrderDetailModel getData() {
        return data;
    }

    public String getIdType() {
        return idType;
    }

    public int getIsUpdate() {
        return isUpdate;
    }

    public void setData(OrderDetailModel data) {
        this.data = data;
    }

    public void setExpireDate(boolean expireDate) {
        this.expireDate = expireDate;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }
}
