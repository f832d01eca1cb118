/*
 * Gson maps the JSON "data" string array onto the list that getListWordBlocked returns, and that
 * list is null when the key is absent.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WordBlockedResult extends SimpleResult {
    @SerializedName("data")
    private List<String> listWordBlocked;

    public List<String> getListWordBlocked() {
        return listWordBlocked;
    }
}
