package com.quarefen.myviettel.omnichanel.model;

import com.google.gson.annotations.SerializedName;

/**
 * The consents a customer gives on the terms screen, sent to the server as one JSON object.
 */
public class MVTermRequest {
    @SerializedName("allowService")
    private boolean allowService;
    @SerializedName("allowCommerce")
    private boolean allowCommerce;
    @SerializedName("allowMarket")
    private boolean allowMarket;
    @SerializedName("allowProvider")
    private boolean allowProvider;

    public void setAllowService(boolean allowService) {
        this.allowService = allowService;
    }

    public void setAllowCommerce(boolean allowCommerce) {
        this.allowCommerce = allowCommerce;
    }

    public void setAllowMarket(boolean allowMarket) {
        this.allowMarket = allowMarket;
    }

    public void setAllowProvider(boolean allowProvider) {
        this.allowProvider = allowProvider;
    }
}
