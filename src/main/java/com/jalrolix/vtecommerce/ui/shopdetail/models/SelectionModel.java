package com.jalrolix.vtecommerce.ui.shopdetail.models;

/**
 * The tab picked on the shop's product tabs, and for the price tab (position 3) the price order:
 * true for highest first.
 */
public class SelectionModel {
    private final int position;
    private final boolean value;

    public SelectionModel(int position, boolean value) {
        this.position = position;
        this.value = value;
    }

    public int getPosition() {
        return position;
    }

    public boolean getValue() {
        return value;
    }
}
