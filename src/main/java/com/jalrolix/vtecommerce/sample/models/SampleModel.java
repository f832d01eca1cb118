/*
 * Read-only sample product entry holding a name, price text, rating, sold count and thumbnail, all
 * fixed once built.
 */
package com.jalrolix.vtecommerce.sample.models;

public class SampleModel {
    private String name;
    private String price;
    private Double rateValue;
    private String sold;
    /**
     * Not a constructor parameter and has no setter, so every instance carries this same
     * thumbnail.
     */
    private String thumbnail = "https://aux.iconspalace.com/uploads/chelsea-logo-icon-256.png";

    public SampleModel(String name, String price, Double rateValue, String sold) {
        this.name = name;
        this.price = price;
        this.rateValue = rateValue;
        this.sold = sold;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public Double getRateValue() {
        return rateValue;
    }

    public String getSold() {
        return sold;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
