/*
 * Gson model of a product search reply: "pagination" and "data" map to a Pagination and a nested
 * SearchDataResponse, which holds the product list. The timeout flag and the shop recommendation
 * list carry no @Expose.
 */
package com.jalrolix.vtecommerce.ui.listproduct.data.models.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.vtecommerce.base.model.BaseResultModel;
import com.jalrolix.vtecommerce.ui.listproduct.data.models.collections.Pagination;

import java.util.ArrayList;
import java.util.List;

public class ProductSearchResponse extends BaseResultModel {

    @SerializedName("pagination")
    @Expose
    private Pagination pagination;

    @SerializedName("data")
    @Expose
    private SearchDataResponse searchDataResponse;

    private boolean timeout;

    public boolean isTimeout() {
        return timeout;
    }

    public void setTimeout(boolean timeout) {
        this.timeout = timeout;
    }

    private List<ShopRecommend> shopRecommend = null;

    public Pagination getPagination() {
        return pagination;
    }

    public SearchDataResponse getSearchDataResponse() {
        return searchDataResponse;
    }

    /**
     * Never returns null: a missing list is replaced by a new empty one stored in the field, so
     * items a caller adds stay in this object.
     */
    public List<ShopRecommend> getShopRecommend() {
        if (shopRecommend == null) {
            shopRecommend = new ArrayList<>();
        }
        return shopRecommend;
    }

    public void setPagination(Pagination value) {
        this.pagination = value;
    }

    public void setSearchDataResponse(SearchDataResponse searchDataResponse) {
        this.searchDataResponse = searchDataResponse;
    }

    public void setShopRecommend(List<ShopRecommend> shopRecommend) {
        this.shopRecommend = shopRecommend;
    }
}
