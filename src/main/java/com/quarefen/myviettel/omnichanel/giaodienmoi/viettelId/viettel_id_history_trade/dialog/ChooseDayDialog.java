/*
 * Shows a full-screen dialog for picking a from/to date range. Tapping the start or end row
 * highlights it, records in typeDate which end is being edited, and opens a bottom-sheet picker
 * seeded with that end's date and capped at the current moment. A picked date goes through
 * applyDate to setDate, which updates the matching Calendar, moves the other one if the range
 * would invert, and refreshes both dd/MM/yyyy labels. The confirm view hands both Calendar objects
 * to the OnChooseDay delegate and then dismisses. Both constructors cast the context to
 * BaseActivity, so it must be one.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.dialog.base.MVDateHelper;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.dialog.base.MVSingleDateAndTimePicker;
import com.gemvietnam.base.BaseActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalrolix.vtads.R;
import com.sellania.myviettelV2.delegate.OnChooseDay;

import java.util.Calendar;
import java.util.Date;

public class ChooseDayDialog extends Dialog implements View.OnClickListener {

    OnChooseDay delegate;

    // 0 = picking the start date, 1 = picking the end date
    protected int typeDate;
    View btnBack;
    View layoutDateStart, layoutDateEnd;
    TextView tvShow;
    protected TextView tvDateStart;
    protected TextView tvDateEnd;
    TextView tvStart;
    TextView tvEnd;

    /**
     * These are the defaults for the two-argument constructor: both start at the current time, and
     * init then moves the start back 30 days.
     */
    private Calendar calFrom = Calendar.getInstance();
    private Calendar calTo = Calendar.getInstance();
    protected BaseActivity mActivity;

    /**
     * Keeps the caller's Calendar objects themselves, so the setTime calls in setDate also change
     * the caller's instances. Both must be non-null because their dates are written to the labels
     * right away. The order matters: content view, then binding, then labels and listeners,
     * because the view fields stay null until they are bound.
     */
    public ChooseDayDialog(Context context, OnChooseDay delegate, Calendar calFrom, Calendar calTo) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.calFrom = calFrom;
        this.calTo = calTo;
        getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
        mActivity = (BaseActivity) context;
        setContentView(com.sellania.myviettel.R.layout.n_dialog_edit_day);
        bindViewsByRBKPlugin(this);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        this.delegate = delegate;
        DialogWindowHelper.setDateText(calFrom, "dd/MM/yyyy", tvDateStart);
        DialogWindowHelper.setDateText(calTo, "dd/MM/yyyy", tvDateEnd);
        setListener();
    }

    public ChooseDayDialog(Context context, OnChooseDay delegate) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        // For example, if the dialog is opened on 31 March, the range starts as 1 March to 31
        // March.
        init(context);
        this.delegate = delegate;
        DialogWindowHelper.setDateText(calFrom, "dd/MM/yyyy", tvDateStart);
        DialogWindowHelper.setDateText(calTo, "dd/MM/yyyy", tvDateEnd);
        setListener();
    }

    private void init(Context context) {
        getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
        mActivity = (BaseActivity) context;
        // Only this path shifts the start date; the four-argument constructor shows the caller's
        // dates unchanged.
        calFrom.add(Calendar.DAY_OF_MONTH, -30);
        setContentView(com.sellania.myviettel.R.layout.n_dialog_edit_day);
        bindViewsByRBKPlugin(this);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
    }

    /**
     * Colors the start row with the app color and grays the end row, so the user sees which end
     * the picker will edit. effectWhenClickDateEnd does the mirror image.
     */
    private void effectWhenClickDateStart() {
        tvDateStart.setTextColor(getContext().getResources().getColor(R.color.default_color_app));
        tvStart.setTextColor(getContext().getResources().getColor(R.color.default_color_app));
        tvDateEnd.setTextColor(getContext().getResources().getColor(com.taltenix.beeocr.R.color.n_gray_text));
        tvEnd.setTextColor(getContext().getResources().getColor(com.taltenix.beeocr.R.color.n_gray_text));

    }

    private void effectWhenClickDateEnd() {
        tvDateEnd.setTextColor(getContext().getResources().getColor(R.color.default_color_app));
        tvEnd.setTextColor(getContext().getResources().getColor(R.color.default_color_app));
        tvDateStart.setTextColor(getContext().getResources().getColor(com.taltenix.beeocr.R.color.n_gray_text));
        tvStart.setTextColor(getContext().getResources().getColor(com.taltenix.beeocr.R.color.n_gray_text));
    }


    public void setTextConfirm(String txt) {
        tvShow.setText(txt);
    }

    private void setListener() {
        btnBack.setOnClickListener(this);
        layoutDateStart.setOnClickListener(this);
        layoutDateEnd.setOnClickListener(this);
        tvShow.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // typeDate is set before openDatePickerDialog because the picker reads it to choose its
        // type and which Calendar seeds its default date.
        switch (v.getId()) {
            case com.sellania.myviettel.R.id.btnBack:
                dismiss();
                break;
            case com.sellania.myviettel.R.id.layout_date_start:
                effectWhenClickDateStart();
                typeDate = 0;
                openDatePickerDialog();
                break;
            case com.sellania.myviettel.R.id.layout_date_end:
                effectWhenClickDateEnd();
                typeDate = 1;
                openDatePickerDialog();
                break;
            case com.sellania.myviettel.R.id.tvShowChargre:
                // Passes the live Calendar objects rather than copies, so the receiver shares them
                // with this dialog.
                delegate.onChooseDay(calFrom, calTo);
                dismiss();
                break;

        }
    }

    private void openDatePickerDialog() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext());
        bottomSheetDialog.setContentView(com.sellania.myviettel.R.layout.dialog_bottom_sheet_date_picker);
        final MVDateHelper dateHelper = new MVDateHelper();
        final MVSingleDateAndTimePicker picker = (MVSingleDateAndTimePicker) bottomSheetDialog.findViewById(com.sellania.myviettel.R.id.date_picker);
        // This listener's typeDate parameter shadows the field and is not read. setDate uses the
        // field that was set by the click that opened this sheet.
        picker.setOnDateSelectedListener(new MVSingleDateAndTimePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(String displayed, Date date) {

            }

            @Override
            public void onDateSelected(Date date, MVSingleDateAndTimePicker.TypeDate typeDate) {
                applyDate(ChooseDayDialog.this, date);
                bottomSheetDialog.dismiss();
            }
        });
        picker.setMVDateHelper(dateHelper);
        picker.setDisplayDays(false);
        picker.setDisplayDaysOfMonth(true);
        picker.setDisplayMonths(true);
        picker.setDisplayYears(true);
        picker.setCyclic(true);
        // Any value other than 0 is treated as the end date.
        if (typeDate == 0) {
            picker.setTypeDate(MVSingleDateAndTimePicker.TypeDate.START);
            picker.setDefaultDate(calFrom.getTime());
        } else {
            picker.setTypeDate(MVSingleDateAndTimePicker.TypeDate.END);
            picker.setDefaultDate(calTo.getTime());
        }
        picker.setMonthFormat("MMMM");
        // Dates after the moment the sheet opens cannot be chosen, for either end of the range.
        picker.setMaxDate(new Date());

        bottomSheetDialog.show();
    }

    private void setDate(Date d) {

        // Keeps start ≤ end by moving the other end. For example, with a range of 1–10 March,
        // picking 15 March as the start also sets the end to 15 March. Picking 20 February as the
        // end also sets the start to 20 February.
        if (typeDate == 0) {
            calFrom.setTime(d);
            if (calFrom.after(calTo)) {
                calTo.setTime(calFrom.getTime());
            }
        } else {
            calTo.setTime(d);
            if (calTo.before(calFrom)) {
                calFrom.setTime(calTo.getTime());
            }
        }
        // The null checks skip a label whose view was not found in the layout, so the Calendar
        // updates still apply.
        if (tvDateStart != null) {
            DialogWindowHelper.setDateText(calFrom, "dd/MM/yyyy", tvDateStart);
        }
        if (tvDateEnd != null) {
            DialogWindowHelper.setDateText(calTo, "dd/MM/yyyy", tvDateEnd);
        }
    }

    /**
     * Divides the millisecond gap by 86,400,000 ms per day and rounds the result. A gap of 31 days
     * 11 hours rounds to 31 and passes, while 31 days 12 hours rounds to 32 and fails. A start
     * that is later than the end gives a negative count, which also passes.
     */
    private boolean checkPeriod(Calendar DateStart, Calendar DateEnd) {
        float miliPerDay = 8.64E07F;
        long diff = DateEnd.getTimeInMillis() - DateStart.getTimeInMillis();
        int numberDay = Math.round(diff / miliPerDay);
        return numberDay <= 31;
    }


    public void bindViewsByRBKPlugin(Activity context) {
        bindViewsByRBKPlugin(context.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog context) {
        bindViewsByRBKPlugin(context.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(View view) {
        btnBack = (View) view.findViewById(com.sellania.myviettel.R.id.btnBack);
        tvShow = (TextView) view.findViewById(com.sellania.myviettel.R.id.tvShowChargre);
        layoutDateEnd = (View) view.findViewById(com.sellania.myviettel.R.id.layout_date_end);
        layoutDateStart = (View) view.findViewById(com.sellania.myviettel.R.id.layout_date_start);
        tvDateStart = (TextView) view.findViewById(com.sellania.myviettel.R.id.tvDateStart);
        tvDateEnd = (TextView) view.findViewById(com.sellania.myviettel.R.id.tvDateEnd);
        tvStart = (TextView) view.findViewById(com.sellania.myviettel.R.id.tvStart);
        tvEnd = (TextView) view.findViewById(com.sellania.myviettel.R.id.tvEnd);
    }

    /**
     * Static entry point that the picker's anonymous listener uses to reach the private setDate on
     * the dialog it is given.
     */
    public static void applyDate(ChooseDayDialog chooseDayDialog, Date date) {
        chooseDayDialog.setDate(date);
    }
}
