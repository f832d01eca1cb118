/*
 * Gson model for a bill list under "items", with "total" and "resultString" kept as strings.
 * getData copies the items into a new list typed as SimpleData, the same element type that the
 * ADSL bill's getData returns.
 */
package com.sellania.myviettelV2.model;

import com.quarefen.myviettel.model.Item;
import com.quarefen.myviettel.model.SimpleData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Implements Serializable, so the items list and its Item elements must also be serializable for
 * the object to be serialized.
 */
public class GetBillMultiMonthResult extends SimpleResult implements Serializable {

    /**
     * The returned list is new, but its elements are the same Item objects as in items; items must
     * be non-null or the loop throws.
     */
    public ArrayList<SimpleData> getData() {
        ArrayList<SimpleData> lst = new ArrayList<>();
        for (Item s : items
        ) {
            lst.add(s);
        }
        return lst;
    }

    @SerializedName("items")
    ArrayList<Item> items;

    public String getResultString() {
        return resultString;
    }

    @SerializedName("resultString")
    String resultString;

    @SerializedName("total")
    String total;

    @Override
    public Integer getErrorCode() {
        return errorCode;
    }

    @Override
    public void setErrorCode(Integer code) {
        this.errorCode = code;
    }

    public void setResultString(String resultString) {
        this.resultString = resultString;
    }

    public void setItems(ArrayList<Item> items) {
        this.items = items;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public ArrayList<Item> getItems() {
        return items;
    }
}
