/*
 * Gson result of an eSIM change check, carrying an OrderDetailModel, id type, error code, message,
 * update flag and expiry flag. The error code and message getters turn null into an empty string,
 * so callers can compare them without a null check. The other getters return raw values.
 */
package com.quarefen.myviettel.omnichanel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckChangeEsimV2Result {
    @SerializedName("data")
    private OrderDetailModel data;
    @SerializedName("idType")
    private String idType;

    @Expose
    @SerializedName("errorCode")
    private String errorCode;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * An int, so it reads 0 when absent, and no setter exists for it.
     */
    @SerializedName("isUpdate")
    private int isUpdate;

    /**
     * Despite the name, the JSON value is read as a boolean; an absent key gives false.
     */
    @SerializedName("expireDate")
    private boolean expireDate;

    public OrderDetailModel getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode == null ? "" : errorCode;
    }

    public String getIdType() {
        return idType;
    }

    public int getIsUpdate() {
        return isUpdate;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public boolean isExpireDate() {
        return expireDate;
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
