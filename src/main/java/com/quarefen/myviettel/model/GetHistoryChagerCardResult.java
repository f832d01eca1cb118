/*
 * Extends SimpleResult with a list of HistoryChagerCard entries under data. Because the field
 * starts as null, getData returns null whenever the key is absent.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class GetHistoryChagerCardResult extends SimpleResult {
    @Expose
    @SerializedName("data")
    private List<HistoryChagerCard> data = null;

    public List<HistoryChagerCard> getData() {
        return data;
    }
}
