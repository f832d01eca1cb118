/*
 * Routes a date chosen in a picker dialog to one of four static handlers on
 * UserInfoPersonalConfirmFragment. The handler is picked by the index fixed at construction, so
 * each listener instance serves a single date field of the form.
 */
package com.quarefen.myviettel.cloud_ca.register.user_infor_personal_confirm;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {

    public final int index;
    public final UserInfoPersonalConfirmFragment fragment;

    public DatePickerListener(UserInfoPersonalConfirmFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // Index 0 goes to the register date, 1 to the issue date and 2 to the expiry date. Any
        // other value, negative ones included, falls to the birthday handler. The month is passed
        // on zero-based, as DatePicker reports it.
        switch (index) {
            case 0:
                UserInfoPersonalConfirmFragment.onRegisterDateSet(fragment, datePicker, year, month, dayOfMonth);
                break;
            case 1:
                UserInfoPersonalConfirmFragment.onIssueDateSet(fragment, datePicker, year, month, dayOfMonth);
                break;
            case 2:
                UserInfoPersonalConfirmFragment.onExpiredDateSet(fragment, datePicker, year, month, dayOfMonth);
                break;
            default:
                UserInfoPersonalConfirmFragment.onBirthdaySet(fragment, datePicker, year, month, dayOfMonth);
                break;
        }
    }
}
