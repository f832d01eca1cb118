package com.sellania.myviettelV2.model;

/**
 * A privilege offer shown in the accumulation list: its image, title, description and discount
 * percentage (shown with a "%" after it).
 */
public class PrivilegeAccumulationModel {
    private String url;
    private String title;
    private String description;
    private String saleOff;

    public PrivilegeAccumulationModel(String url, String title, String description, String saleOff) {
        this.url = url;
        this.title = title;
        this.description = description;
        this.saleOff = saleOff;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getSaleOff() {
        return saleOff;
    }
}
