/*
 * Reply holding a list of VnpayCardModel entries read from "data".
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetTokenByIsdnResult extends SimpleResult {

    @SerializedName("data")
    private List<VnpayCardModel> mListCardToken;

    public GetTokenByIsdnResult() {
    }

    /**
     * Never returns null. When the field is null it returns a new empty list on each call without
     * storing it, so items added to that list are not kept.
     */
    public List<VnpayCardModel> getmListCardToken() {
        return mListCardToken == null ? new ArrayList<>() : mListCardToken;
    }

    public void setmListCardToken(List<VnpayCardModel> mListCardToken) {
        this.mListCardToken = mListCardToken;
    }
}
