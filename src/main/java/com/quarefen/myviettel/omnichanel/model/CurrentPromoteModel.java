/*
 * Read-only Gson model of a promotion, with a code and start and expiry date strings. Field names
 * differ from the keys: "staDatetime" fills startDate and "expireDatetime" fills expireDate.
 */
package com.quarefen.myviettel.omnichanel.model;

import com.google.gson.annotations.SerializedName;

public class CurrentPromoteModel {
    @SerializedName("promotionCode")
    private String promotionCode;

    @SerializedName("staDatetime")
    private String startDate;

    @SerializedName("expireDatetime")
    private String expireDate;

    public String getExpireDate() {
        return expireDate;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public String getStartDate() {
        return startDate;
    }
}
