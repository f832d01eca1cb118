/*
 * Response carrying a list of PackageCustomerInterestedData groups and a top-level promotion list;
 * the same promotion key also appears inside each group.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PackageCustomerInterestedResult extends SimpleResult {
    @SerializedName("data")
    private List<PackageCustomerInterestedData> data;
    @SerializedName("promotion")
    private List<PromotionCtkm> promotionCtkmList;

    /**
     * Returned as stored, so it is null when data is absent, unlike getPromotionCtkmList, which
     * falls back to an empty list.
     */
    public List<PackageCustomerInterestedData> getData() {
        return data;
    }

    public List<PromotionCtkm> getPromotionCtkmList() {
        return promotionCtkmList == null ? new ArrayList<>() : promotionCtkmList;
    }

    public void setData(List<PackageCustomerInterestedData> data) {
        this.data = data;
    }

    public void setPromotionCtkmList(List<PromotionCtkm> promotionCtkmList) {
        this.promotionCtkmList = promotionCtkmList;
    }

}
