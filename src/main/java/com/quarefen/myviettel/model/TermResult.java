/*
 * Extends SimpleResult with a TermData object read from "data", or null if that key is absent.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class TermResult extends SimpleResult{
    @SerializedName("data")
    TermData data;

    public TermData getData() {
        return data;
    }
}
