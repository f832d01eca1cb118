/*
 * Extends SimpleResult with one Gson-mapped "data" object of type AccountModel2, returned exactly
 * as parsed.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.model.AccountModel2;

public class ViewAccountInfo2Result extends SimpleResult {

    @SerializedName("data")
    AccountModel2 data;

    public AccountModel2 getData() {
        return data;
    }
}
