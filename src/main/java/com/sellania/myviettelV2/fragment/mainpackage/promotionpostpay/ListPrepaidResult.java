/*
 * Response model that adds to SimpleResult a Gson-mapped list of promotion policies under "data"
 * and an integer under "time_future".
 */
package com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;
import java.util.ArrayList;

public class ListPrepaidResult extends SimpleResult implements Serializable {
    @SerializedName("data")
    private ArrayList<ItemPolicyPromotion>  data;
    @SerializedName("time_future")
    private int timeFuture;

    public ArrayList<ItemPolicyPromotion>  getData() {
        return data;
    }

    /**
     * Holds 0 when the response has no time_future value; no setter is provided.
     */
    public int getTimeFuture() {
        return timeFuture;
    }

    public void setData(ArrayList<ItemPolicyPromotion>  data) {
        this.data = data;
    }
}
