/*
 * Holds one selectable recharge amount: its display text, its value string, and hot, disabled and
 * selected flags for a list to render. Disabled and selected start false, because the constructor
 * sets only the text, the value and the hot flag.
 */
package com.quarefen.myviettel.chuyentien.adapter;

import androidx.annotation.Nullable;

public class ItemRechargeMoney {
    private String text;
    private String value;
    private boolean isHotCharge;
    private boolean isDisable;
    private boolean isSelected;

    public ItemRechargeMoney(String text, String value, boolean isHotCharge) {
        this.text = text;
        this.value = value;
        this.isHotCharge = isHotCharge;
    }


    public boolean isHotCharge() {
        return isHotCharge;
    }

    public void setHotCharge(boolean hotCharge) {
        isHotCharge = hotCharge;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isDisable() {
        return isDisable;
    }

    public void setDisable(boolean disable) {
        isDisable = disable;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Equality looks only at text. Two items with the same text but different values or flags are
     * equal, and a null text matches only another null text.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if(text == null)
            return ((ItemRechargeMoney)obj).text == null;
        else
            return text.equals(((ItemRechargeMoney)obj).text);
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
