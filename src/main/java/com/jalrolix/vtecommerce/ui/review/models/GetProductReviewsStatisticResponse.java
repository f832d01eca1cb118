/*
 * Gson response wrapper for the review statistics call; the statistic payload sits under the JSON
 * key data.
 */
package com.jalrolix.vtecommerce.ui.review.models;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.vtecommerce.base.model.BaseResultModel;

public class GetProductReviewsStatisticResponse extends BaseResultModel {

    @SerializedName("data")
    ProductReviewsStatistic data;

    public ProductReviewsStatistic getData() {
        return data;
    }
}
