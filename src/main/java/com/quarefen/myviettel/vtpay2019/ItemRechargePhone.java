/*
 * Holds one selectable top-up amount: a display label, a digits-only value string, and selected,
 * disabled and hot-charge flags that the adapter reads when choosing a layout and styling a
 * button.
 */
package com.quarefen.myviettel.vtpay2019;

import androidx.annotation.Nullable;

public class ItemRechargePhone {
    private String text;
    private String value;
    private boolean isSelected;
    private boolean isDisable;
    /**
     * Hot-charge items get view type 1 in the adapter, which selects a separate layout in its
     * default mode.
     */
    private boolean isHotCharge = false;

    public ItemRechargePhone(String text, String value, boolean isHotCharge) {
        this.text = text;
        this.value = value;
        this.isHotCharge = isHotCharge;
    }


    /**
     * Equality compares only the label, so items that differ in value or flags but share a label
     * are equal, and a null label equals only another null label.
     */
    @Override
    public boolean equals(@Nullable Object obj)
    {
        if(text == null)
        {
            return ((ItemRechargePhone)obj).text == null;
        }else {
            return text.equals (((ItemRechargePhone)obj).text);
        }

    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    public boolean isDisable() {
        return isDisable;
    }

    public boolean isHotCharge() {
        return isHotCharge;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDisable(boolean disable) {
        isDisable = disable;
    }

    public void setHotCharge(boolean hotCharge) {
        isHotCharge = hotCharge;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
