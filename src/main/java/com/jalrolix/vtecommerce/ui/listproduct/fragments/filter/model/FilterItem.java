/*
 * One option inside a filter section, holding a display name, a selection flag and either a single
 * value or a from/to price pair. Which of these is set depends on the constructor used; fields a
 * constructor does not set stay null, and isSelect starts false.
 */
package com.jalrolix.vtecommerce.ui.listproduct.fragments.filter.model;

public class FilterItem {

    private boolean isSelect;
    private String name;
    private String value;
    private String fromPrice;
    private String toPrice;

    /**
     * Name only; value, fromPrice and toPrice stay null.
     */
    public FilterItem(String name) {
        this.name = name;
    }

    /**
     * For options chosen by a single value; the price bounds stay null.
     */
    public FilterItem(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * For price range options; value stays null.
     */
    public FilterItem(String name, String fromPrice, String toPrice) {
        this.name = name;
        this.fromPrice = fromPrice;
        this.toPrice = toPrice;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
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
}
