package com.sellania.myviettelV2.model;

/**
 * An entry of the web view's popup menu: its title and icon.
 */
public class WebViewItem {
    private String title;
    private int imageRes;

    public WebViewItem(String title, int imageRes) {
        this.title = title;
        this.imageRes = imageRes;
    }

    public String getTitle() {
        return title;
    }

    public int getImageRes() {
        return imageRes;
    }
}
