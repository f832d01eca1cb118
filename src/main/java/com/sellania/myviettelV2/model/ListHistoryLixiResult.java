/*
 * Extends SimpleResult with a data list of HistoryLixi entries that starts as an empty ArrayList,
 * which setData or Gson can replace.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ListHistoryLixiResult extends SimpleResult {
    @SerializedName("data")
    List<HistoryLixi> data = new ArrayList<>();

    public List<HistoryLixi> getData() {
        return data;
    }

    public void setData(List<HistoryLixi> data) {
        this.data = data;
    }
}
