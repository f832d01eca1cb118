/*
 * Copies each picker's new value into the fragment's year, month or day field, chosen by type. A
 * year change also refreshes the day and month ranges. It then clamps the month to the limits when
 * the new year equals a limit year. A month change refreshes the display, and a day change only
 * stores the value.
 */
package com.alibaba.emas.android.windvane.mini.app.plugin.ui.dialogfragment;

import android.widget.NumberPicker;

public final class DatePickerValueChangeListener implements NumberPicker.OnValueChangeListener {

    public final int type;
    public final DatePickerNewFragment fragment;

    public DatePickerValueChangeListener(DatePickerNewFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        switch (type) {
            case 0:
                fragment.year = newVal;
                // 年份变化时需要更新月份范围
                fragment.updateDayRange();
                fragment.updateMonthRange();
                // 检查在年份边界时是否需要调整月份
                if (fragment.limits != null &&
                        fragment.limits.containsKey("minYear") && fragment.limits.containsKey("minMonth")) {
                    int minYear = fragment.limits.get("minYear");
                    int minMonth = fragment.limits.get("minMonth");

                    // For example, with minYear 2020 and minMonth 6, scrolling to 2020 while the
                    // month is 3 raises the month to 6.
                    if (fragment.year == minYear && fragment.month < minMonth) {
                        fragment.month = minMonth;
                        // The picker is moved only when the clamped month lies inside its current
                        // min and max. Otherwise only the field changes.
                        if (fragment.month >= fragment.binding.monthPicker.getMinValue() &&
                                fragment.month <= fragment.binding.monthPicker.getMaxValue()) {
                            fragment.binding.monthPicker.setValue(fragment.month);
                        }
                    }
                }

                if (fragment.limits != null &&
                        fragment.limits.containsKey("maxYear") && fragment.limits.containsKey("maxMonth")) {
                    int maxYear = fragment.limits.get("maxYear");
                    int maxMonth = fragment.limits.get("maxMonth");

                    // This mirrors the lower bound. With maxYear 2030 and maxMonth 4, reaching
                    // 2030 while the month is 9 lowers the month to 4.
                    if (fragment.year == maxYear && fragment.month > maxMonth) {
                        fragment.month = maxMonth;

                        if (fragment.month >= fragment.binding.monthPicker.getMinValue() &&
                                fragment.month <= fragment.binding.monthPicker.getMaxValue()) {
                            fragment.binding.monthPicker.setValue(fragment.month);
                        }
                    }
                }

                // updateDisplay runs last, after any clamping, so it sees the final year and
                // month.
                fragment.updateDisplay();
                return;
            case 1:
                fragment.month = newVal;
                fragment.updateDisplay();
                return;
            default:
                fragment.day = newVal;
                return;
        }
    }
}
