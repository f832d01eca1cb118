package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

/**
 * Doi tuong chua moi qua Hot deal hang ngay
 */
public class SimpleDataDealToday {

    /**
     * Read from the "result" key; it holds a single HotDealModel, not a list.
     */
    @SerializedName("result")
    GetHotDealResult.HotDealModel listHotDeal;

    public GetHotDealResult.HotDealModel getListHotDeal() {
        return listHotDeal;
    }
}
