package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

/**
 * Answer of the contact-number check when an eSIM is exchanged. On errors 5 and 6, data lists the numbers the server refused.
 */
public class CheckTxllEsimResponse extends SimpleResult {
    @SerializedName("data")
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
