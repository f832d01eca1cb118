/*
 * Response whose data is a list of ListOrderTypeCodeResult entries. The list has a getter and a
 * setter, and it is null when absent.
 */
package com.quarefen.myviettel.omnichanel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class ListOrderTypeCodeModel extends SimpleResult implements Serializable {

    @SerializedName("data")
    private List<ListOrderTypeCodeResult> data;

    public ListOrderTypeCodeModel() {
    }

    public List<ListOrderTypeCodeResult> getData() {
        return data;
    }

    public void setData(List<ListOrderTypeCodeResult> data) {
        this.data = data;
    }
}
