package com.quarefen.myviettel.omnichanel.widget.chipcloud;

import android.graphics.Color;

/**
 * How the chips of a ChipCloud look and select. Setters return this for chaining.
 */
public class ChipCloudConfig {

    ChipCloud.SelectMode selectMode = ChipCloud.SelectMode.single;
    int checkedTextColor = Color.WHITE;
    int uncheckedTextColor = Color.BLACK;

    public ChipCloudConfig setSelectMode(ChipCloud.SelectMode selectMode) {
        this.selectMode = selectMode;
        return this;
    }

    public ChipCloudConfig setCheckedTextColor(int checkedTextColor) {
        this.checkedTextColor = checkedTextColor;
        return this;
    }

    public ChipCloudConfig setUncheckedTextColor(int uncheckedTextColor) {
        this.uncheckedTextColor = uncheckedTextColor;
        return this;
    }
}
