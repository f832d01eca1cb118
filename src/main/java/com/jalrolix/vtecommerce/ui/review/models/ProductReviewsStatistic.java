package com.jalrolix.vtecommerce.ui.review.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * How many reviews a product has under each review filter (all, each star count, with a comment,
 * with photos or videos). TYPE names the filter; its name is sent as the review list's type.
 */
public class ProductReviewsStatistic {

    public enum TYPE {
        ALL, STAR_5, STAR_4, STAR_3, STAR_2, STAR_1, HAS_COMMENT, CONTAINS_MEDIA
    }

    @SerializedName("all")
    @Expose
    private String all;
    @SerializedName("starOne")
    @Expose
    private String starOne;
    @SerializedName("starTwo")
    @Expose
    private String starTwo;
    @SerializedName("starThree")
    @Expose
    private String starThree;
    @SerializedName("starFour")
    @Expose
    private String starFour;
    @SerializedName("starFive")
    @Expose
    private String starFive;
    @SerializedName("hasComment")
    @Expose
    private String hasComment;
    @SerializedName("containsMedia")
    @Expose
    private String containsMedia;

    public String getAll() {
        return all;
    }

    public String getStarOne() {
        return starOne;
    }

    public String getStarTwo() {
        return starTwo;
    }

    public String getStarThree() {
        return starThree;
    }

    public String getStarFour() {
        return starFour;
    }

    public String getStarFive() {
        return starFive;
    }

    public String getHasComment() {
        return hasComment;
    }

    public String getContainsMedia() {
        return containsMedia;
    }
}
