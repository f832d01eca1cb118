/*
 * Parses a response whose "data" array lists saved card tokens as VnpayCardModelV2 entries.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TokenByIsdnResultV2 extends SimpleResult {
    @SerializedName("data")
    private List<VnpayCardModelV2> mListCardToken;

    public List<VnpayCardModelV2> getmListCardToken() {
        // When the list is missing, returns a new empty list that is not stored, so anything added
        // to it is lost.
        return mListCardToken == null ? new ArrayList<>() : mListCardToken;
    }

    public void setmListCardToken(List<VnpayCardModelV2> mListCardToken) {
        this.mListCardToken = mListCardToken;
    }
}
