/*
 * Gson-mapped response whose "data" array of strings is exposed as the list of reasons; it is null
 * when the key is absent.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class ListCancelComplainResult extends SimpleResult {
    @SerializedName("data")
    private List<String> mListReason;

    public List<String> getListReason() {
        return mListReason;
    }
}
