package com.quarefen.myviettel.omnichanel.newShop.mainShop.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One product of a shop product group: title, image, product link and prices as number strings.
 * salePrice and discountPercent are empty when the product is not discounted.
 */
public class MVProductInfoNewModel implements Serializable {
    @SerializedName("title")
    private String title;
    @SerializedName("image")
    private String image;
    @SerializedName("link")
    private String link;
    @SerializedName("price")
    private String price;
    @SerializedName("sale_price")
    private String salePrice;
    @SerializedName("discount_percent")
    private String discountPercent;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getPrice() {
        return price;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getDiscountPercent() {
        return discountPercent;
    }
}
