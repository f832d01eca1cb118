/*
 * Extends SimpleResult with a data object that carries a single displayConsent flag.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class GetCustPolicyModel extends SimpleResult {

    @SerializedName("data")
    private Data data;

    /**
     * A missing data object yields a new Data whose flag is false, so callers can read it without
     * null checks.
     */
    public Data getData() {
        if(data == null)
            return new Data();
        return data;
    }

    public static class Data{
        @SerializedName("displayConsent")
        private boolean displayConsent;

        public boolean isDisplayConsent() {
            return displayConsent;
        }
    }

}
