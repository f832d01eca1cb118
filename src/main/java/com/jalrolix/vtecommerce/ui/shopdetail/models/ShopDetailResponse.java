/*
 * Holds one API result for a shop's product section: products under the JSON key data, plus
 * pagination, a type string and a banner link, with the common result fields inherited from
 * BaseResultModel. RecommendShopViewHolder.onBind reads getData to fill its list.
 */
package com.jalrolix.vtecommerce.ui.shopdetail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.vtecommerce.base.model.BaseResultModel;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Product;
import com.jalrolix.vtecommerce.ui.listproduct.data.models.collections.Pagination;

import java.util.List;

public class ShopDetailResponse extends BaseResultModel {

    @SerializedName("data")
    private List<Product> data;
    /**
     * These two fields have no SerializedName, so Gson would match them by their field names.
     */
    private String type;
    private String linkBanner;
    @Expose
    @SerializedName("pagination")
    private Pagination pagination;

    public List<Product> getData() {
        return data;
    }

    public String getLinkBanner() {
        return linkBanner;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public String getType() {
        return type;
    }

    public void setData(List<Product> data) {
        this.data = data;
    }

    public void setLinkBanner(String linkBanner) {
        this.linkBanner = linkBanner;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    public void setType(String type) {
        this.type = type;
    }
}
