/*
 * Extends the shared SimpleResult with a list of Data entries that Gson reads from the data key.
 * getData returns null when the response has no such key.
 */
package com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.model.history.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class HistoryChangeLimit extends SimpleResult {

    @SerializedName("data")
    @Expose
    private List<Data> data = null;

    public List<Data> getData() {
        return data;
    }

}
