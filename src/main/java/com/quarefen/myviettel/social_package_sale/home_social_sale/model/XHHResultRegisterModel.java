/*
 * Gson response model for the result-register call, carrying a rule text and a total commission,
 * both read as strings.
 */
package com.quarefen.myviettel.social_package_sale.home_social_sale.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class XHHResultRegisterModel extends SimpleResult {

    @SerializedName("rule")
    @Expose
    private String rule;
    /**
     * The Java name and the serialized key are both spelled totalCommision, and the key must match
     * the JSON exactly for Gson to fill the field.
     */
    @SerializedName("totalCommision")
    @Expose
    private String totalCommision;

    /**
     * Null fields read as empty strings.
     */
    public String getRule() {
        return rule == null ? "" : rule;
    }

    public String getTotalCommision() {
        return totalCommision == null ? "" : totalCommision;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setTotalCommision(String totalCommision) {
        this.totalCommision = totalCommision;
    }
}
