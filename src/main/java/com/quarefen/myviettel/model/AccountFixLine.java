/*
 * Serializable record for one fixed-line account, filled by Gson from the JSON keys named in
 * @SerializedName. These keys mix camelCase and snake_case forms, such as subId and service_name.
 * There are getters only and no setters, so values come from deserialization.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountFixLine implements Serializable {
    /**
     * The JSON key is the annotation value, not the m-prefixed field name. A field can be renamed
     * without effect, but changing an annotation breaks parsing of existing payloads.
     */
    @SerializedName("isdn")
    private String mIsdn;
    @SerializedName("promotionCode")
    private String mPromotionCode;
    @SerializedName("subId")
    private String mSubId;
    @SerializedName("service_name")
    private String mServiceName;
    @SerializedName("district")
    private String mDistrict;
    @SerializedName("province")
    private String mProvince;
    @SerializedName("precinct")
    private String mPrecinct;
    @SerializedName("service_type")
    private String mServiceType;
    @SerializedName("productCode")
    private String mProductCode;

    public String getDistrict() {
        return mDistrict;
    }

    public String getIsdn() {
        return mIsdn;
    }

    public String getPrecinct() {
        return mPrecinct;
    }

    public String getProductCode() {
        return mProductCode;
    }

    public String getPromotionCode() {
        return mPromotionCode;
    }

    public String getProvince() {
        return mProvince;
    }

    public String getServiceName() {
        return mServiceName;
    }

    public String getServiceType() {
        return mServiceType;
    }

    public String getSubId() {
        return mSubId;
    }
}
