/*
 * Top-level response for a product-detail request: the BaseResultModel fields plus the JSON "data"
 * object, which Gson maps into a ProductDetailData.
 */
package com.jalrolix.vtecommerce.ui.productdetail.data.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.vtecommerce.base.model.BaseResultModel;

public class ProductDetailResponse extends BaseResultModel {

    @SerializedName("data")
    @Expose
    private ProductDetailData productDetailData;

    /**
     * Returns null when the response had no "data" object.
     */
    public ProductDetailData getProductDetailData() {
        return productDetailData;
    }

    public void setProductDetailData(ProductDetailData productDetailData) {
        this.productDetailData = productDetailData;
    }
}
