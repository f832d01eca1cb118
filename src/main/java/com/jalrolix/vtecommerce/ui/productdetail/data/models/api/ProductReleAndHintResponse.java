/*
 * Response carrying a page of products: Gson maps the JSON "data" array into listProductHint and
 * "pagination" into a Pagination. Implementing BaseProductDetail lets the whole response be
 * handled alongside the other product-detail payloads.
 */
package com.jalrolix.vtecommerce.ui.productdetail.data.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.vtecommerce.base.model.BaseResultModel;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Product;
import com.jalrolix.vtecommerce.ui.listproduct.data.models.collections.Pagination;

import java.util.List;

public class ProductReleAndHintResponse extends BaseResultModel implements BaseProductDetail {

    @Expose
    @SerializedName("pagination")
    private Pagination pagination;

    /**
     * The Java name differs from the JSON key. Gson fills this field from "data", and it stays
     * null if that key is absent.
     */
    @SerializedName("data")
    @Expose
    private List<Product> listProductHint = null;


    /**
     * The list can only be read. Only the pagination has a setter.
     */
    public List<Product> getListProductHint() {
        return listProductHint;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }
}
