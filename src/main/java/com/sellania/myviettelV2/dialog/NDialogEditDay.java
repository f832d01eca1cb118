/*
 * Lets the user pick a start and an end date, each through a system date picker, and shows both as
 * dd/MM/yyyy. showDate records which field opened the picker, so onDateSet knows which date to
 * replace. The new date is clamped so that neither date passes the moment the dialog was built and
 * the start never falls after the end. In month mode the picker's day spinner is hidden. Both
 * constructors run initUI before initData, because initData writes into the views that initUI
 * finds.
 */
package com.sellania.myviettelV2.dialog;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.sellania.myviettel.R;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettelV2.util.MyLogger;

import java.util.Date;

public class NDialogEditDay extends Dialog implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    /**
     * nowDate is captured once in initData and stays the upper bound for both dates while the
     * dialog lives.
     */
    private Date nowDate, fromDate, toDate;
    private TextView tvDateStart, tvDateEnd, tvShowChargre;
    private View btnBack, layoutDateStart, layoutDateEnd;
    /**
     * A value of 0 means the open picker edits fromDate; 1 means it edits toDate. onClick sets it
     * before the picker opens, and onDateSet reads it.
     */
    private int showDate = 0;
    private boolean isChooseMonth = false;

    public NDialogEditDay(Context context) {
        super(context);
        initUI();
        initData();
    }

    public NDialogEditDay(Context context, int theme, boolean isChooseMonth) {
        super(context, theme);
        this.isChooseMonth = isChooseMonth;
        initUI();
        initData();
    }

    private void initData() {
        nowDate = new Date();
        fromDate = new Date();
        toDate = new Date();
        tvDateStart.setText(TimeUtils.convertDateToString(fromDate, "dd/MM/yyyy"));
        tvDateEnd.setText(TimeUtils.convertDateToString(toDate, "dd/MM/yyyy"));
        setListener();
    }

    private void initUI() {
        setContentView(R.layout.n_dialog_edit_day);
        layoutDateStart = findViewById(R.id.layout_date_start);
        layoutDateEnd = findViewById(R.id.layout_date_end);
        tvDateStart = (TextView) findViewById(R.id.tvDateStart);
        tvDateEnd = (TextView) findViewById(R.id.tvDateEnd);
        tvShowChargre = (TextView) findViewById(R.id.tvShowChargre);
        btnBack = findViewById(R.id.btnBack);
    }

    private void setListener() {
        layoutDateStart.setOnClickListener(this);
        layoutDateEnd.setOnClickListener(this);
        tvShowChargre.setOnClickListener(this);
        btnBack.setOnClickListener(this);
    }

    private void showDateDialog(Date date) {
        // The deprecated Date getters give the year minus 1900 and a zero-based month, which is
        // the form DatePickerDialog takes. For example, getYear() of 100 becomes 2000, and a month
        // of 0 is January.
        int year = date.getYear() + 1900;
        int month = date.getMonth();
        int day = date.getDate();
        try {
            DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                    android.R.style.Theme_DeviceDefault_Dialog_NoActionBar, NDialogEditDay.this, year, month, day);
            datePickerDialog.show();
            if (isChooseMonth) {
                // Looks up the framework's "day" view by name. If no such view exists in this
                // picker's layout, the null check leaves the picker unchanged.
                View daySpinner = datePickerDialog.findViewById(Resources.getSystem().getIdentifier("day", "id", "android"));
                if (daySpinner != null) {
                    daySpinner.setVisibility(View.GONE);
                }
            }
        } catch (Exception ex) {
            MyLogger.log(ex);
            DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                    AlertDialog.THEME_HOLO_LIGHT, NDialogEditDay.this, year, month, day);
            datePickerDialog.show();
            if (isChooseMonth) {
                View daySpinner = datePickerDialog.findViewById(Resources.getSystem().getIdentifier("day", "id", "android"));
                if (daySpinner != null) {
                    daySpinner.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_date_start:
                showDate = 0;
                showDateDialog(fromDate);
                break;
            case R.id.layout_date_end:
                showDate = 1;
                showDateDialog(toDate);
                break;
            // Both the back button and tvShowChargre only dismiss the dialog.
            case R.id.btnBack:
            case R.id.tvShowChargre:
                this.dismiss();
                break;
        }
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        if (showDate == 0) {
            // The Date constructor takes a 1900-offset year and a zero-based month, so the
            // picker's values are converted back. The result is midnight of that day, so picking
            // today is not after nowDate.
            fromDate = new Date(year - 1900, month, day);
            // A start date in the future resets both dates to nowDate. A start date later than the
            // current end date pulls the end forward to match. For example, a start of the 10th
            // against an end of the 5th makes both the 10th.
            if (fromDate.after(nowDate)) {
                fromDate = nowDate;
                toDate = nowDate;
            } else if (fromDate.after(toDate)) {
                toDate = fromDate;
            }
        } else {
            toDate = new Date(year - 1900, month, day);
            // A future end date is clamped to nowDate. An end date before the start pulls the
            // start back to it, so the range is never inverted.
            if (toDate.after(nowDate)) {
                toDate = nowDate;
            } else if (toDate.before(fromDate)) {
                fromDate = toDate;
            }
        }
        // Both labels are refreshed, since either branch may have changed both dates.
        tvDateStart.setText(TimeUtils.convertDateToString(fromDate, "dd/MM/yyyy"));
        tvDateEnd.setText(TimeUtils.convertDateToString(toDate, "dd/MM/yyyy"));
    }
}
