/*
 * Gson model of a product-collection reply: the JSON key "pagination" fills a Pagination and
 * "data" fills a ListProductData, beside whatever BaseResultModel adds. Either field stays null
 * when its key is absent, and the getters return it unchanged.
 */
package com.jalrolix.vtecommerce.ui.listproduct.data.models.collections;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.vtecommerce.base.model.BaseResultModel;

public class ProductResponse extends BaseResultModel {

    @SerializedName("pagination")
    @Expose
    private Pagination pagination;

    @SerializedName("data")
    @Expose
    private ListProductData listProductData;


    public ListProductData getListProductData() {
        return listProductData;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setListProductData(ListProductData value) {
        this.listProductData = value;
    }

    public void setPagination(Pagination value) {
        this.pagination = value;
    }
}
