/*
 * A tab label paired with a selected flag, both set in the constructor and changeable afterwards;
 * nothing in this class keeps only one tab selected.
 */
package com.quarefen.myviettel.search_home.model;

public class Tabs {
    private String tabName;

    private boolean isSelected;

    public Tabs(String tabName, boolean isSelected) {
        this.tabName = tabName;
        this.isSelected = isSelected;
    }

    public String getTabName() {
        return tabName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }
}
