/*
 * Gson model for the invoice lookup configuration reply: the shared result fields come from
 * SimpleResult and the "data" object carries a search time limit and a hint text.
 */
package com.sellania.myviettelV2.fragment.invoiceloookup.models;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class ConfigInvoiceLookupResponse extends SimpleResult {

    @SerializedName("data")
    private ConfigInvoiceLookup data;

    /**
     * Null when the reply has no "data" object.
     */
    public ConfigInvoiceLookup getData() {
        return data;
    }

    /**
     * Non-static inner class; limitSearchTime stays 0 and hintText null when their keys are
     * missing.
     */
    public class ConfigInvoiceLookup {
        @SerializedName("limit_search_time")
        private int limitSearchTime;
        @SerializedName("hint_text")
        private String hintText;

        public String getHintText() {
            return hintText;
        }

        public int getLimitSearchTime() {
            return limitSearchTime;
        }

        public void setHintText(String hintText) {
            this.hintText = hintText;
        }

        public void setLimitSearchTime(int limitSearchTime) {
            this.limitSearchTime = limitSearchTime;
        }
    }
}
