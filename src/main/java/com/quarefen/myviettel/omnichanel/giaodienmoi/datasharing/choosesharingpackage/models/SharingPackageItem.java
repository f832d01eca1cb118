/*
 * Gson model of one shareable package, filled from the code, data_remain, expire_date, name and
 * type keys.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.choosesharingpackage.models;

import com.google.gson.annotations.SerializedName;

public class SharingPackageItem {

    @SerializedName("code")
    private String code;

    @SerializedName("data_remain")
    private String dataRemain;

    @SerializedName("expire_date")
    private String expireDate;

    @SerializedName("name")
    private String name;

    @SerializedName("type")
    private String type;

    /**
     * Every getter maps null to "" and trims, so " 10/01/2024 " comes back as "10/01/2024" and
     * callers need only an emptiness check. Setters store values untouched, so trimming happens on
     * each read.
     */
    public String getCode() {
        return code == null ? "" : code.trim();
    }

    public String getDataRemain() {
        return dataRemain == null ? "" : dataRemain.trim();
    }

    public String getExpireDate() {
        return expireDate == null ? "" : expireDate.trim();
    }

    public String getName() {
        return name == null ? "" : name.trim();
    }

    public String getType() {
        return type == null ? "" : type.trim();
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDataRemain(String dataRemain) {
        this.dataRemain = dataRemain;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }
}
