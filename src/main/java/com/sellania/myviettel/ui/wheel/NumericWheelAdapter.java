package com.sellania.myviettel.ui.wheel;

import android.content.Context;

/**
 * Wheel items for the whole numbers from minValue to maxValue.
 */
public class NumericWheelAdapter extends AbstractWheelTextAdapter {

    private final int minValue;
    private final int maxValue;

    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        super(context);
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    protected CharSequence getItemText(int index) {
        return String.valueOf(minValue + index);
    }

    @Override
    public int getItemsCount() {
        return maxValue - minValue + 1;
    }
}
