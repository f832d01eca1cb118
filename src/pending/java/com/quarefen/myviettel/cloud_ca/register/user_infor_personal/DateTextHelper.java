package com.quarefen.myviettel.cloud_ca.register.user_infor_personal;

import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Writes a date into a TextView in the given pattern, e.g. "dd/MM/yyyy".
 */
public class DateTextHelper {
    public static void setDateText(Calendar calendar, String pattern, TextView textView) {
        textView.setText(new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime()));
    }
}
