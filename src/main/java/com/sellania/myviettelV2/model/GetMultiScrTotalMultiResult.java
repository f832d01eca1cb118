package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;
import com.quarefen.myviettel.model.Item;

import java.util.ArrayList;

/**
 * Charges of a multi-screen TV contract: the total and one item per screen. Amounts are numbers
 * sent as text.
 */
public class GetMultiScrTotalMultiResult extends SimpleResult {
    @SerializedName("total")
    private String total;
    @SerializedName("items")
    private ArrayList<Item> items;

    public String getTotal() {
        return total;
    }

    public ArrayList<Item> getItems() {
        return items;
    }
}
