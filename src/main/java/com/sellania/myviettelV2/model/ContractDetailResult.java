/*
 * Response wrapper carrying a single string from the top-level JSON key "link", alongside whatever
 * fields SimpleResult maps.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class ContractDetailResult extends SimpleResult{
    /**
     * Package-private, so classes in this package can reach it directly as well as through the
     * accessors.
     */
    @SerializedName("link")
    String contractDetailLinkResult;

    public String getContractDetailLinkResult() {
        return contractDetailLinkResult;
    }

    public void setContractDetailLinkResult(String contractDetailLinkResult) {
        this.contractDetailLinkResult = contractDetailLinkResult;
    }
}
