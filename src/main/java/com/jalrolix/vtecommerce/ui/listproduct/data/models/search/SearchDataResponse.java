/*
 * Gson model of the nested search data: "pagination" and "data" map to a Pagination and a list of
 * Product, with a timeout flag set through the constructor beside them.
 */
package com.jalrolix.vtecommerce.ui.listproduct.data.models.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.vtecommerce.base.model.BaseResultModel;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Product;
import com.jalrolix.vtecommerce.ui.listproduct.data.models.collections.Pagination;

import java.util.List;

public class SearchDataResponse extends BaseResultModel {

    private boolean timeout;

    public boolean isTimeout() {
        return timeout;
    }

    public void setTimeout(boolean timeout) {
        this.timeout = timeout;
    }

    public SearchDataResponse(boolean timeout) {
        this.timeout = timeout;
    }

    @SerializedName("pagination")
    @Expose
    private Pagination pagination;

    @SerializedName("data")
    @Expose
    private List<Product> searchProduct = null;

    public Pagination getPagination() {
        return pagination;
    }

    /**
     * May return null when the reply had no "data" key; the stored list itself is returned, not a
     * copy.
     */
    public List<Product> getProduct() {
        return searchProduct;
    }

    public void setPagination(Pagination value) {
        this.pagination = value;
    }

    /**
     * Writes the same field as setSearchProduct, so either setter replaces the list that
     * getProduct returns.
     */
    public void setProduct(List<Product> searchProduct) {
        this.searchProduct = searchProduct;
    }

    public void setSearchProduct(List<Product> searchProduct) {
        this.searchProduct = searchProduct;
    }
}
