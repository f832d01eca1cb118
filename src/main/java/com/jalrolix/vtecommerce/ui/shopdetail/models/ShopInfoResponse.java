/*
 * Result of a shop info call: the common result fields from BaseResultModel, a reason string and
 * the ShopInfoData read from the JSON key data, which stays null when that key is absent.
 */
package com.jalrolix.vtecommerce.ui.shopdetail.models;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.vtecommerce.base.model.BaseResultModel;

public class ShopInfoResponse extends BaseResultModel {

    @SerializedName("reason")
    private String reason;
    @SerializedName("data")
    private ShopInfoData shopInfoData;

    public String getReason() {
        return reason;
    }

    public ShopInfoData getShopInfoData() {
        return shopInfoData;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setShopInfoData(ShopInfoData shopInfoData) {
        this.shopInfoData = shopInfoData;
    }
}
