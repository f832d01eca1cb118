package com.jalrolix.vtecommerce.ui.listproduct.data.models.collections;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Product;

import java.util.List;

/**
 * A collection's products with the collection's title, which the list screen shows as its title.
 */
public class ListProductData {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("products")
    @Expose
    private List<Product> products;

    public String getTitle() {
        return title;
    }

    public List<Product> getProducts() {
        return products;
    }
}
