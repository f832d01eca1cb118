/*
 * Wraps a password-rules response, with data holding the parsed GetPasswordRulesModel, or null
 * when absent.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class GetPasswordRulesResult extends SimpleResult {

    @SerializedName("data")
    GetPasswordRulesModel data;

    public GetPasswordRulesModel getData() {
        return data;
    }

    public void setData(GetPasswordRulesModel data) {
        this.data = data;
    }

}
