package com.jalrolix.vtecommerce.ui.review.models;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.vtecommerce.base.model.BaseResultModel;
import com.jalrolix.vtecommerce.ui.listproduct.data.models.collections.Pagination;

import java.util.List;

/**
 * One page of a product's reviews, with the paging the review list scrolls by.
 */
public class GetProductReviewsResponse extends BaseResultModel {

    @SerializedName("data")
    List<ProductReview> data;

    @SerializedName("pagination")
    Pagination pagination;

    public List<ProductReview> getData() {
        return data;
    }

    public Pagination getPagination() {
        return pagination;
    }
}
