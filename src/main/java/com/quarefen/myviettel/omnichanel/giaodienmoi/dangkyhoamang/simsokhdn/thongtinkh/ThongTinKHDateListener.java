/*
 * Routes a date confirmed in an Android DatePickerDialog to the customer-info fragment, passing
 * the held SimpleDateFormat and the picker's year, month and day unchanged. The fragment, format
 * and case index are all fixed at construction.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;

public final class ThongTinKHDateListener implements DatePickerDialog.OnDateSetListener {

    // Selects which fragment callback handles the picked date.
    public final int caseIndex;
    public final ThongTinKHDNFragment fragment;
    public final SimpleDateFormat format;

    public ThongTinKHDateListener(ThongTinKHDNFragment fragment, SimpleDateFormat format, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.format = format;
    }

    @Override
    public final void onDateSet(final DatePicker view, final int year, final int month, final int day) {
        // Every case index reaches onBirthdayPickedVariantA with the same arguments, whether it is
        // 0, 1 or any other value, so the index does not change the outcome. The month is passed
        // through as the platform picker reports it, which is zero-based: March arrives as 2.
        switch (this.caseIndex) {
            default: {
                final ThongTinKHDNFragment fragment = this.fragment;
                final SimpleDateFormat format = this.format;
                fragment.onBirthdayPickedVariantA(format, view, year, month, day);
                return;
            }
            case 1: {
                final ThongTinKHDNFragment fragment2 = this.fragment;
                final SimpleDateFormat format2 = this.format;
                fragment2.onBirthdayPickedVariantA(format2, view, year, month, day);
                return;
            }
            case 0: {
                final ThongTinKHDNFragment fragment3 = this.fragment;
                final SimpleDateFormat format3 = this.format;
                fragment3.onBirthdayPickedVariantA(format3, view, year, month, day);
                return;
            }
        }
    }
}
