/*
 * Routes a date picked in a DatePickerDialog to one of two handlers on the customer-information
 * fragment, chosen by the type fixed at construction.
 */
package com.sellania.myviettelV2.chuanhoathongtin.thongtinkhachhangchtt;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class ThongTinKhachHangCHTTDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final ThongTinKhachHangCHTTFragment fragment;
    // Selects which date handler of the fragment is invoked
    public final int type;

    public ThongTinKhachHangCHTTDateSetListener(ThongTinKhachHangCHTTFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @java.lang.Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // Type 0 handles the issue date and any other value handles the birthday. The month
        // arrives zero-based from DatePicker and is passed on unchanged.
        switch (type) {
            case 0:
                fragment.onIssueDateSet(datePicker, year, month, dayOfMonth);
                break;
            default:
                fragment.onBirthDaySet(datePicker, year, month, dayOfMonth);
                break;
        }
    }
}
