/*
 * Serializable NFC settings model read by Gson. Its getters substitute defaults for absent values,
 * so callers get a usable number or string instead of null.
 */
package com.quarefen.myviettel.omnichanel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConfigIntegrateNFC implements Serializable {
    @SerializedName("isIntegrateNFC")
    private int isIntegrateNFC;

    @SerializedName("introduceNFC")
    private int introduceNFC;

    /**
     * Boxed Integer so an absent key can be told apart from 0. getLimitScanNFC turns null into 5,
     * while an explicit 0 stays 0.
     */
    @SerializedName("limitScanNFC")
    private Integer limitScanNFC;

    @SerializedName("linkIntroduce")
    private String linkIntroduce;

    @SerializedName("linkIntroduceNFC")
    private String linkIntroduceNFC;

    public int getIntroduceNFC() {
        return introduceNFC;
    }

    public int getIsIntegrateNFC() {
        return isIntegrateNFC;
    }

    /**
     * Example: JSON without limitScanNFC gives 5, and "limitScanNFC": 3 gives 3. Unboxing happens
     * only after the null check, so it cannot throw.
     */
    public int getLimitScanNFC() {
        return limitScanNFC == null ? 5 : limitScanNFC;
    }

    /**
     * Null becomes "" here and in getLinkIntroduceNFC; the latter field has no setter.
     */
    public String getLinkIntroduce() {
        return linkIntroduce == null ? "" : linkIntroduce;
    }

    public String getLinkIntroduceNFC() {
        return linkIntroduceNFC == null ? "" : linkIntroduceNFC;
    }

    public void setIntroduceNFC(int introduceNFC) {
        this.introduceNFC = introduceNFC;
    }

    public void setIsIntegrateNFC(int isIntegrateNFC) {
        this.isIntegrateNFC = isIntegrateNFC;
    }

    public void setLimitScanNFC(int limitScanNFC) {
        this.limitScanNFC = limitScanNFC;
    }

    public void setLinkIntroduce(String linkIntroduce) {
        this.linkIntroduce = linkIntroduce;
    }
}
