/*
 * Routes a date confirmed in a DatePickerDialog to one of four date handlers on the shop
 * customer-info fragment. It passes the held SimpleDateFormat and the picker's year, month and day
 * unchanged. The case index is fixed at construction, so one class serves every date field on that
 * form.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.shop;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;

public final class ShopDateListener implements DatePickerDialog.OnDateSetListener {

    // Selects which fragment callback handles the picked date.
    public final int caseIndex;
    public final ThongTinShopKHDNFragment fragment;
    public final SimpleDateFormat format;

    public ShopDateListener(ThongTinShopKHDNFragment fragment, SimpleDateFormat format, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.format = format;
    }

    @Override
    public final void onDateSet( final DatePicker view, final int year, final int month, final int dayOfMonth) {
        // Index 2 goes to onBirthdayDateSetFirst, 1 to onBirthdayDateSetThird and 0 to
        // onBirthdayDateSetSecond, so the numeric order does not follow the handler suffixes. Any
        // other value, such as 3, lands on onFoundingDateSet. The month is the picker's zero-based
        // month.
        switch (this.caseIndex) {
            default: {
                final ThongTinShopKHDNFragment fragment = this.fragment;
                final SimpleDateFormat format = this.format;
                fragment.onFoundingDateSet(format, view, year, month, dayOfMonth);
                return;
            }
            case 2: {
                final ThongTinShopKHDNFragment fragment2 = this.fragment;
                final SimpleDateFormat format2 = this.format;
                fragment2.onBirthdayDateSetFirst(format2, view, year, month, dayOfMonth);
                return;
            }
            case 1: {
                final ThongTinShopKHDNFragment fragment3 = this.fragment;
                final SimpleDateFormat format3 = this.format;
                fragment3.onBirthdayDateSetThird(format3, view, year, month, dayOfMonth);
                return;
            }
            case 0: {
                final ThongTinShopKHDNFragment fragment4 = this.fragment;
                final SimpleDateFormat format4 = this.format;
                fragment4.onBirthdayDateSetSecond(format4, view, year, month, dayOfMonth);
                return;
            }
        }
    }
}
