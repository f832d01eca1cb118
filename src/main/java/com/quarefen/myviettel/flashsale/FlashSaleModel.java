/*
 * Maps a flash-sale list response. Besides what SimpleResult carries, its data key holds groups,
 * and each group has a name, a type string and a list of promotion package models.
 * getListDataFlashSale returns the list as parsed, and it stays null when the response has no data
 * key.
 */
package com.quarefen.myviettel.flashsale;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class FlashSaleModel extends SimpleResult {
    @SerializedName("data")
    @Expose
    private List<ItemDataFlashSale> data = null;

    public List<ItemDataFlashSale> getListDataFlashSale() {
        return data;
    }

    public void setData(List<ItemDataFlashSale> data) {
        this.data = data;
    }

    /**
     * This is a non-static inner class, so each instance belongs to an enclosing FlashSaleModel.
     */
    public class ItemDataFlashSale {
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("list")
        @Expose
        private List<GetPromotionDataUssdResult.PromotionUssdModel> listPackage;

        public List<GetPromotionDataUssdResult.PromotionUssdModel> getListPackage() {
            return listPackage;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }
    }
}
