/*
 * Relays a date picked in a DatePickerDialog to one of three setters on UserInfoFragment, chosen
 * by kind. The shared SimpleDateFormat is handed over with the picker, so the fragment does the
 * formatting itself.
 */
package com.quarefen.myviettel.cloud_ca.register.user_info;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;

public final class UserInfoDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final UserInfoFragment UserInfoFragment;
    public final SimpleDateFormat     formatDate;
    public final int                  kind;

    public UserInfoDateSetListener(UserInfoFragment UserInfoFragment, SimpleDateFormat formatDate, int kind) {
        this.kind = kind;
        this.UserInfoFragment = UserInfoFragment;
        this.formatDate = formatDate;
    }

    @Override
    public final void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
        // The month from DatePicker is zero-based (January is 0) and is passed through
        // unconverted. The mapping does not follow the setter names in order: kind 0 goes to the
        // second setter, kind 1 to the first, and any other value to the third.
        switch (kind) {
            case 0:
                this.UserInfoFragment.setDatePickedSecond(this.formatDate, dp, year, month, dayOfMonth);
                break;
            case 1:
                this.UserInfoFragment.setDatePickedFirst(this.formatDate, dp, year, month, dayOfMonth);
                break;
            default:
                this.UserInfoFragment.setDatePickedThird(this.formatDate, dp, year, month, dayOfMonth);
                break;
        }
    }
}
