/*
 * Gson model for a tax code reply whose "data" object holds two strings, hasTax and taxValue.
 */
package com.sellania.myviettelV2.fragment.invoiceloookup.models;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class TaxCodeData extends SimpleResult {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private String hasTax = "";
        private String taxValue = "";

        public String getHasTax() {
            return hasTax;
        }

        public String getTaxValue() {
            return taxValue;
        }
    }
}
