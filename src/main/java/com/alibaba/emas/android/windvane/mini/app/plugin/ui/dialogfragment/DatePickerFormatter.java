/*
 * Formats the numbers shown by the year, month and day pickers, chosen by type 0, 1 or any other.
 * Chinese suffixes are added when the fragment reports a Chinese locale.
 */
package com.alibaba.emas.android.windvane.mini.app.plugin.ui.dialogfragment;

import android.widget.NumberPicker;

import java.text.DateFormatSymbols;

public final class DatePickerFormatter implements NumberPicker.Formatter {

    public final int type;
    public final DatePickerNewFragment fragment;

    public DatePickerFormatter(DatePickerNewFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final String format(int value) {
        switch (type) {
            case 0:
                // In a Chinese locale the year is passed with the year character to a helper.
                // Otherwise 2024 shows as plain "2024".
                return fragment.isChineseLocale() ? androidx.compose.ui.input.key.StringListHelpers.concat(value, "\u5e74") : String.valueOf(value);
            case 1:
                if (fragment.isChineseLocale()) {
                    return String.format("%d\u6708", value);
                } else {
                    DateFormatSymbols dateFormatSymbols = new DateFormatSymbols();
                    String[] shortMonths = dateFormatSymbols.getShortMonths();
                    // Picker months start at 1, while getShortMonths starts at 0. So 3 maps to
                    // index 2, which is "Mar" in an English locale. A value outside the array
                    // falls back to the number itself.
                    int monthIndex = value - 1;
                    String monthName;
                    if (0 <= monthIndex ? monthIndex < shortMonths.length : false) {
                        monthName = shortMonths[monthIndex];
                    } else {
                        monthName = String.format("%d", value);
                    }
                    return monthName;
                }
            default:
                // Days are zero-padded to two digits, so 5 becomes "05", with the day character
                // appended in a Chinese locale.
                return fragment.isChineseLocale() ? String.format("%02d\u65e5", value)
                        : String.format("%02d", value);
        }
    }
}
