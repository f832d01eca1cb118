/*
 * Gson-mapped response that adds to SimpleResult a list of InvoiceResult.InvoiceData under "data"
 * and a totalPage count, which has no annotation and so maps by its own field name.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;

public class InvoiceListResult extends SimpleResult {
    @SerializedName("data")
    private ArrayList<InvoiceResult.InvoiceData> data;
    private int totalPage;

    public ArrayList<InvoiceResult.InvoiceData> getData() {
        return data;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
