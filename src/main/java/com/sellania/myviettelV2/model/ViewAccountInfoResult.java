/*
 * Gson maps the JSON "data" object onto one AccountModel, which getData returns as it is.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.model.AccountModel;

/**
 * Account information result
 */
public class ViewAccountInfoResult extends SimpleResult {
    @SerializedName("data")
    AccountModel data;

    public AccountModel getData() {
        return this.data;
    }
}
