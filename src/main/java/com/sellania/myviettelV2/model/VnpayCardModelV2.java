/*
 * Bundles a pay code with a list of card entries read from the JSON key "list_token". Both getters
 * return a non-null value, but the empty list given for a null field is new on each call and is
 * not kept.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VnpayCardModelV2 implements Serializable {
    @SerializedName("list_token")
    private List<VnpayCardModel> mListCardToken;

    @SerializedName("pay_code")
    private String payCode;



    public String getPayCode() {
        return payCode ==null ? "" : payCode;
    }

    public List<VnpayCardModel> getmListCardToken() {
        return mListCardToken == null ? new ArrayList<>() : mListCardToken;
    }

    public void setmListCardToken(List<VnpayCardModel> mListCardToken) {
        this.mListCardToken = mListCardToken;
    }
}
