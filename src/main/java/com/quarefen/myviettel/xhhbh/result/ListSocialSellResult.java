/*
 * Gson model for one page of the social-sell list, adding a balance string, the Consult items and
 * a reported count to the fields inherited from SimpleResult.
 */
package com.quarefen.myviettel.xhhbh.result;

import com.quarefen.myviettel.xhhbh.model.Consult;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class ListSocialSellResult extends SimpleResult {
    @SerializedName("balance")
    private String balance;
    @SerializedName("data")
    private List<Consult> data;
    /**
     * Shown in the third history tab title. As an int, it reads 0 when the JSON lacks it.
     */
    @SerializedName("reported")
    private int reported;

    public String getBalance() {
        return balance;
    }

    public List<Consult> getData() {
        return data;
    }

    public int getReported() {
        return reported;
    }
}
