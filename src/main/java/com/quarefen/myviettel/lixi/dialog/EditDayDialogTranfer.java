/*
 * Lets the user pick a start and end date and passes the pair to an OnChooseDay delegate. The
 * range starts as two months ago to now. Tapping a date row sets typeDateLixi and opens a
 * DatePickerDialog whose onDateSet callback updates the matching calendar and redraws both labels.
 * The confirm view passes the range on only when checkPeriod accepts it; otherwise it shows a
 * toast.
 */
package com.quarefen.myviettel.lixi.dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.delegate.OnChooseDay;
import com.sellania.vietteldiscovery.R;

import java.util.Calendar;
import java.util.Date;

public class EditDayDialogTranfer extends Dialog implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    View btnBackLixi, layoutDateStartLixi, layoutDateEndLixi;
    TextView tvDateStartLixi, tvDateEndLixi;
    Calendar calFromLixi = Calendar.getInstance();
    Calendar calToLixi = Calendar.getInstance();
    TextView tvShowLixi;
    OnChooseDay delegateLixi;
    Context mActivityLixi;
    int typeDateLixi; // from =0, to =1

    public EditDayDialogTranfer(Context context, OnChooseDay delegate) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        mActivityLixi = context;
        delegateLixi = delegate;
        // calFromLixi is built before calToLixi, so the default range is two months long minus a
        // few milliseconds. checkPeriod then gives a small negative value, for example 5 - 1000,
        // so the default range passes.
        calFromLixi.add(Calendar.MONTH, -2);
        setContentView(com.sellania.myviettel.R.layout.n_dialog_edit_day);
        // Passing this resolves to the Dialog overload, which binds from the window's decor view.
        // This must run before the date labels are set and before setListener, because both use
        // the bound fields.
        bindViewsByRBKPlugin(this);
        DialogWindowHelper.setDateText(calFromLixi, "dd/MM/yyyy", tvDateStartLixi);
        tvDateEndLixi.setText(TimeUtils.convertDateToString(calToLixi.getTime(), "dd/MM/yyyy"));
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        setListener();
    }

    /**
     * True when toLixi minus two months minus one second is earlier than fromLixi. E.g. from 1 Jan
     * 10:00, to 1 Mar 10:00 passes; to 1 Mar 10:00:01 fails.
     */
    private boolean checkPeriod(Calendar fromLixi, Calendar toLixi) {
        // Cloning keeps the two-month shift from changing the caller's end calendar.
        Calendar calTo = (Calendar) toLixi.clone();
        calTo.add(Calendar.MONTH, -2);
        return calTo.getTimeInMillis() - 1000 - fromLixi.getTimeInMillis() < 0;
    }

    private void setListener() {
        btnBackLixi.setOnClickListener(this);
        tvShowLixi.setOnClickListener(this);
        layoutDateStartLixi.setOnClickListener(this);
        layoutDateEndLixi.setOnClickListener(this);
    }

    public void bindViewsByRBKPlugin(View view) {
        btnBackLixi = view.findViewById(com.sellania.myviettel.R.id.btnBack);
        layoutDateStartLixi = view.findViewById(com.sellania.myviettel.R.id.layout_date_start);
        tvDateStartLixi = view.findViewById(com.sellania.myviettel.R.id.tvDateStart);
        tvDateEndLixi = view.findViewById(com.sellania.myviettel.R.id.tvDateEnd);
        tvShowLixi = view.findViewById(com.sellania.myviettel.R.id.tvShowChargre);
        layoutDateEndLixi = view.findViewById(com.sellania.myviettel.R.id.layout_date_end);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.sellania.myviettel.R.id.btnBack:
                dismiss();
                break;
            case com.sellania.myviettel.R.id.layout_date_end:
                // The flag must be set before the picker opens, because onDateSet reads it to
                // decide which calendar the picked date belongs to.
                typeDateLixi = 1;
                DatePickerDialog dialogEnd = new DatePickerDialog(mActivityLixi, this, calToLixi.get(Calendar.YEAR), calToLixi.get(Calendar.MONTH), calToLixi.get(Calendar.DAY_OF_MONTH));
                // Capping at the current time stops an end date in the future.
                dialogEnd.getDatePicker().setMaxDate(new Date().getTime());
                dialogEnd.show();
                break;
            case com.sellania.myviettel.R.id.layout_date_start:
                typeDateLixi = 0;
                DatePickerDialog dialogStart = new DatePickerDialog(mActivityLixi, this, calFromLixi.get(Calendar.YEAR), calFromLixi.get(Calendar.MONTH), calFromLixi.get(Calendar.DAY_OF_MONTH));
                dialogStart.getDatePicker().setMaxDate(new Date().getTime());

                Calendar minCalendar = Calendar.getInstance();
                minCalendar.add(Calendar.MONTH, -2);
                // The lower bound is two months back minus one second. This uses the same
                // one-second allowance as checkPeriod, so any start the picker allows still passes
                // when the end is now.
                dialogStart.getDatePicker().setMinDate(minCalendar.getTimeInMillis() - 1000);
                dialogStart.show();
                break;
            case com.sellania.myviettel.R.id.tvShowChargre:
                // On success the delegate receives the dialog's own calendars, not copies, and
                // then the dialog closes.
                if (checkPeriod(calFromLixi, calToLixi)) {
                    delegateLixi.onChooseDay(calFromLixi, calToLixi);
                    dismiss();
                } else {
                    Toast.showToast(getContext(), "Chỉ có thể xem lịch sử lì xì trong 2 tháng gần nhất");
                }
                break;
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        if (typeDateLixi == 0) {
            // set(year, month, day) changes only the date fields, so the time of day from the
            // earlier value stays the same.
            calFromLixi.set(year, month, dayOfMonth);
            // If the new start is after the end, the end moves to the start. This keeps start no
            // later than end.
            if (calFromLixi.after(calToLixi)) {
                calToLixi.setTime(calFromLixi.getTime());
            }
        } else {
            calToLixi.set(year, month, dayOfMonth);
            // The same rule applies in reverse: an end before the start pulls the start back to
            // it.
            if (calToLixi.before(calFromLixi)) {
                calFromLixi.setTime(calToLixi.getTime());
            }
        }
        if (tvDateEndLixi != null)
            DialogWindowHelper.setDateText(calToLixi, "dd/MM/yyyy", tvDateEndLixi);
        if (tvDateStartLixi != null)
            DialogWindowHelper.setDateText(calFromLixi, "dd/MM/yyyy", tvDateStartLixi);
    }

    /**
     * Views are bound in the constructor, so this can be called any time after construction.
     */
    public void setTextConfirm(String txt) {
        tvShowLixi.setText(txt);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
