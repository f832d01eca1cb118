/*
 * Lets a home-page item store and report its item type string; HomePage implements it.
 */
package com.jalrolix.vtecommerce.ui.home.data.model.others;

public interface BaseHomePage {
    void setItemType(String itemType);

    String getItemType();
}
