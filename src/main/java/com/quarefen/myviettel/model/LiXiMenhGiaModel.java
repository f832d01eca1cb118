/*
 * Plain mutable holder that pairs a long amount with a description and a selected flag that
 * callers can toggle.
 */
package com.quarefen.myviettel.model;

public class LiXiMenhGiaModel {
    private String description;
    private boolean isSelected;
    private long value;

    public LiXiMenhGiaModel(long value, boolean isSeleted, String description) {
        this.value = value;
        this.isSelected = isSeleted;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public long getValue() {
        return value;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Takes an int that widens into the long field, so values set here are limited to the int
     * range, while the constructor accepts any long.
     */
    public void setValue(int value) {
        this.value = value;
    }
}
