/*
 * Holds one section of a product filter panel: a type tag, a title, the list of options, the index
 * of the chosen option, a typed-in price range and whether the section is shown expanded. The four
 * string constants are the values the type tag is compared against. Callers build a block with its
 * options and then change its state through the setters. clone gives a shallow copy, so copies
 * share one option list.
 */
package com.jalrolix.vtecommerce.ui.listproduct.fragments.filter.model;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.List;

public class FilterBlock implements Serializable, Cloneable {

    public static final String PRICE = "PRICE";
    public static final String RATE = "RATE";
    public static final String ADDRESS = "ADDRESS";
    public static final String CATEGORY = "CATEGORY";

    private List<FilterItem> filterItems;
    private String title;
    private String type;
    /**
     * Starts at -1, which no list index can equal, so a new block has no chosen option until
     * setSelectPosition is called.
     */
    private int selectPosition = -1;
    /**
     * The block's own price range strings, kept apart from the price bounds carried by each
     * FilterItem.
     */
    private String fromPrice;
    private String toPrice;
    /**
     * A new block starts collapsed.
     */
    private boolean isExpand = false;


    public FilterBlock(String type, String title, List<FilterItem> filterItems) {
        this.type = type;
        this.title = title;
        this.filterItems = filterItems;
    }

    public List<FilterItem> getFilterItems() {
        return filterItems;
    }

    public void setFilterItems(List<FilterItem> filterItems) {
        this.filterItems = filterItems;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public String getFromPrice() {
        return fromPrice;
    }

    public void setFromPrice(String fromPrice) {
        this.fromPrice = fromPrice;
    }

    public String getToPrice() {
        return toPrice;
    }

    public void setToPrice(String toPrice) {
        this.toPrice = toPrice;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    @NonNull
    @Override
    public FilterBlock clone() {
        try {
            // Object.clone copies fields one by one, so the copy and the original point at the
            // same filterItems list and the same FilterItem objects; toggling an item's selection
            // in one shows in the other. selectPosition, isExpand and the string references are
            // copied and can then change on their own.
            return (FilterBlock) super.clone();
        } catch (CloneNotSupportedException e) {
            // Not reached in practice, because the class implements Cloneable and Object.clone
            // only throws for classes that don't.
            return null;
        }
    }
}
