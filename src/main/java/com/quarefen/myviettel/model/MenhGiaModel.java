/*
 * Mutable holder of an int value, an int fee and a selected flag for callers to toggle.
 */
package com.quarefen.myviettel.model;

public class MenhGiaModel {
    private int fee;
    private boolean isSelected;
    private int value;

    public MenhGiaModel(int value, int fee, boolean isSeleted) {
        this.value = value;
        this.isSelected = isSeleted;
        this.fee = fee;
    }

    public int getFee() {
        return this.fee;
    }

    public int getValue() {
        return this.value;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setFee(int fee) {
        this.fee = fee;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * This overload leaves fee at its default of 0, so getFee returns 0 unless setFee is called
     * later.
     */
    public MenhGiaModel(int value, boolean isSeleted) {
        this.value = value;
        this.isSelected = isSeleted;
    }
}
