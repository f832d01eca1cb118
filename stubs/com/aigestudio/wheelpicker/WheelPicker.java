// Stand-in for com.aigestudio.wheelpicker.WheelPicker (WheelPicker, not served): a scrolling wheel of the given items,
// built on the platform NumberPicker.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

public class WheelPicker extends NumberPicker {

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setData(List<?> data) {
        String[] values = new String[data.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.valueOf(data.get(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, values.length - 1));
        setDisplayedValues(values.length > 0 ? values : null);
    }

    public void setCyclic(boolean cyclic) {
        setWrapSelectorWheel(cyclic);
    }

    public int getCurrentItemPosition() {
        return getValue();
    }

    public void setSelectedItemPosition(int position) {
        setValue(position);
    }
}
