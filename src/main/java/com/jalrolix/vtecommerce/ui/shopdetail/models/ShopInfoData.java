/*
 * Wraps the shop object together with its item and order counts as sent under a response's data
 * key. Both count getters turn a missing value into 0, while getShop may return null.
 */
package com.jalrolix.vtecommerce.ui.shopdetail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShopInfoData {
    @Expose
    @SerializedName("shop")
    private ShopInfo shop;
    @Expose
    @SerializedName("itemCount")
    private Integer itemCount;
    @Expose
    @SerializedName("orderCount")
    private Integer orderCount;

    /**
     * Returns 0 instead of null, so callers can unbox or display it directly; setItemCount(null)
     * therefore reads back as 0.
     */
    public Integer getItemCount() {
        if (itemCount == null) {
            return 0;
        }
        return itemCount;
    }

    public Integer getOrderCount() {
        if (orderCount == null) {
            return 0;
        }
        return orderCount;
    }

    public ShopInfo getShop() {
        return shop;
    }

    public void setItemCount(Integer itemCount) {
        this.itemCount = itemCount;
    }

    public void setOrderCount(Integer orderCount) {
        this.orderCount = orderCount;
    }

    public void setShop(ShopInfo shop) {
        this.shop = shop;
    }
}
