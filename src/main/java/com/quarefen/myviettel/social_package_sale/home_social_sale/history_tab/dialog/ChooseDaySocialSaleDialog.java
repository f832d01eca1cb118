/*
 * Shows a full-screen dialog where the user picks a start and an end date, then hands the pair to
 * an OnChooseDay delegate. Each constructor sets the layout, binds the views, fills both date
 * labels and wires the click listeners. The calendars calFrom and calTo are the shared state that
 * the pickers, onDateSet and the period check read and write. Tapping a date row records which end
 * is being edited in typeDate and opens a DatePickerDialog, whose result comes back through
 * onDateSet. The confirm view passes the range on and closes the dialog only when the span is 30
 * days or less.
 */
package com.quarefen.myviettel.social_package_sale.home_social_sale.history_tab.dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.gemvietnam.base.BaseActivity;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.delegate.OnChooseDay;
import com.sellania.vietteldiscovery.R;

import java.util.Calendar;
import java.util.Date;

public class ChooseDaySocialSaleDialog extends Dialog implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    protected TextView tvDateStart, tvDateEnd;
    /**
     * Set to 0 while the start-date picker is open and to 1 for the end date; onDateSet reads it
     * to decide which calendar to change.
     */
    protected int typeDate;
    protected BaseActivity mActivity;
    /**
     * Start at the current moment. The three-argument constructor keeps them, and the
     * five-argument one replaces them with clones of the caller's calendars.
     */
    private Calendar calFrom = Calendar.getInstance();
    private Calendar calTo = Calendar.getInstance();
    OnChooseDay delegate;
    TextView tvShow;
    View btnBack;
    View layoutDateEnd, layoutDateStart;
    TextView tvTitleStart, tvTitleEnd;
    ImageView imgViewStart, imgViewEnd;
    private boolean isChooseStartDate = true;

    public ChooseDaySocialSaleDialog(Context context, OnChooseDay delegate, Calendar calFrom, Calendar calTo, boolean isChooseStartDate) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        // Cloned so the pickers change the dialog's own copies and not the Calendar objects the
        // caller passed in.
        this.calFrom = (Calendar) calFrom.clone();
        this.calTo = (Calendar) calTo.clone();
        this.isChooseStartDate = isChooseStartDate;
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        // The context must be a BaseActivity; any other Context makes this cast throw
        // ClassCastException.
        this.mActivity = (BaseActivity) context;
        setContentView(com.sellania.myviettel.R.layout.choose_day_social_sale_dialog);
        // Views can be found only after setContentView, and the date labels, colors and listeners
        // set below all depend on them.
        bindViewsByRBKPlugin(this);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        this.delegate = delegate;
        DialogWindowHelper.setDateText(calFrom, "dd/MM/yyyy", tvDateStart);
        tvDateEnd.setText(TimeUtils.convertDateToString(calTo.getTime(), "dd/MM/yyyy"));
        changeColorView(isChooseStartDate);
        setListener();
    }

    public ChooseDaySocialSaleDialog(Context context, OnChooseDay delegate, boolean isChooseStartDate) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.isChooseStartDate = isChooseStartDate;
        init(context);
        this.delegate = delegate;
        DialogWindowHelper.setDateText(calFrom, "dd/MM/yyyy", tvDateStart);
        DialogWindowHelper.setDateText(calTo, "dd/MM/yyyy", tvDateEnd);
        setListener();
        changeColorView(isChooseStartDate);
    }

    /**
     * Turns the millisecond gap into days by dividing by 86,400,000 and rounding, so a gap of a
     * few hours still counts as a whole day. For example, the 1st to the 31st of a month gives 30
     * and passes, while the 1st to the 1st of the next month after a 31-day month gives 31 and
     * fails.
     */
    private boolean checkPeriod(Calendar calFrom, Calendar calTo) {
        long diff = calTo.getTimeInMillis() - calFrom.getTimeInMillis();
        int date = Math.round(diff / (1000 * 60 * 60 * 24f));
        return date <= 30;
    }

    /**
     * Shared setup for the three-argument constructor. It moves the start back to day 1 of the
     * current month while calTo stays at now, so a dialog opened on the 17th starts with the range
     * from the 1st to the 17th.
     */
    private void init(Context context) {
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        this.mActivity = (BaseActivity) context;
        calFrom.set(Calendar.DATE, 1);
        setContentView(com.sellania.myviettel.R.layout.choose_day_social_sale_dialog);
        bindViewsByRBKPlugin(this);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
    }

    private void setListener() {
        btnBack.setOnClickListener(this);
        layoutDateStart.setOnClickListener(this);
        layoutDateEnd.setOnClickListener(this);
        tvShow.setOnClickListener(this);
    }

    public void bindViewsByRBKPlugin(View view) {
        btnBack = view.findViewById(com.sellania.myviettel.R.id.btnBack);
        tvShow = view.findViewById(com.sellania.myviettel.R.id.tvShowChargre);
        layoutDateEnd = view.findViewById(com.sellania.myviettel.R.id.layout_date_end);
        layoutDateStart = view.findViewById(com.sellania.myviettel.R.id.layout_date_start);
        tvDateStart = view.findViewById(com.sellania.myviettel.R.id.tvDateStart);
        tvDateEnd = view.findViewById(com.sellania.myviettel.R.id.tvDateEnd);
        tvTitleStart = view.findViewById(com.sellania.myviettel.R.id.tv_title_start);
        tvTitleEnd = view.findViewById(com.sellania.myviettel.R.id.tv_title_end);
        imgViewStart = view.findViewById(com.sellania.myviettel.R.id.img_view_start);
        imgViewEnd = view.findViewById(R.id.img_view_end);
    }

    /**
     * Highlights the date row being edited: its title, date text and icon take the accent colors,
     * and the other row goes back to the normal ones. Called at construction with the initial
     * choice and again whenever a row is tapped.
     */
    public void changeColorView(boolean isChooseStart) {
        if (isChooseStart) {
            tvTitleStart.setTextColor(Color.parseColor("#499391"));
            tvDateStart.setTextColor(Color.parseColor("#499391"));
            tvTitleEnd.setTextColor(Color.parseColor("#333333"));
            tvDateEnd.setTextColor(Color.parseColor("#000000"));
            imgViewStart.setColorFilter(ContextCompat.getColor(getContext(), com.jalrolix.vtads.R.color.default_color_app));
            imgViewEnd.setColorFilter(ContextCompat.getColor(getContext(), com.sellania.myviettel.R.color.color_normal_indicator));
        } else {
            tvTitleStart.setTextColor(Color.parseColor("#333333"));
            tvDateStart.setTextColor(Color.parseColor("#000000"));
            tvTitleEnd.setTextColor(Color.parseColor("#499391"));
            tvDateEnd.setTextColor(Color.parseColor("#499391"));
            imgViewStart.setColorFilter(ContextCompat.getColor(getContext(), com.sellania.myviettel.R.color.color_normal_indicator));
            imgViewEnd.setColorFilter(ContextCompat.getColor(getContext(), com.jalrolix.vtads.R.color.default_color_app));
        }
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case com.sellania.myviettel.R.id.btnBack:
                dismiss();
                break;
            case com.sellania.myviettel.R.id.layout_date_start:
                changeColorView(true);
                // Set before the picker opens so that onDateSet updates calFrom. The picker starts
                // at the current start date and cannot go past today.
                typeDate = 0;
                DatePickerDialog dpStart = new DatePickerDialog(mActivity, this, calFrom.get(Calendar.YEAR), calFrom
                        .get(Calendar.MONTH), calFrom.get(Calendar.DATE));
                dpStart.getDatePicker().setMaxDate(new Date().getTime());
                dpStart.show();
                break;
            case com.sellania.myviettel.R.id.layout_date_end:
                changeColorView(false);
                // Works like the start row, except that onDateSet will update calTo.
                typeDate = 1;
                DatePickerDialog dp = new DatePickerDialog(mActivity, this, calTo.get(Calendar.YEAR), calTo
                        .get(Calendar.MONTH), calTo.get(Calendar.DATE));
                dp.getDatePicker().setMaxDate(new Date().getTime());
                dp.show();
                break;
            case com.sellania.myviettel.R.id.tvShowChargre:
                // A range that is too long shows a toast and leaves the dialog open. Otherwise the
                // delegate receives the dialog's own calendar objects, and then the dialog closes.
                if (!checkPeriod(calFrom, calTo)) {
                    Toast.showToast(getContext(),
                            "Không cho phép tra cứu trong khoảng thời gian lớn hơn 31 ngày!");
                    break;
                }
                delegate.onChooseDay(calFrom, calTo);
                dismiss();
                break;
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Keeps calFrom no later than calTo by moving the other end along with the one just
        // chosen. For example, picking a start of the 20th while the end is the 10th sets both to
        // the 20th, and picking an end before the start pulls the start back to that date.
        if (typeDate == 0) {
            calFrom.set(year, month, dayOfMonth);
            if (calFrom.after(calTo)) {
                calTo.setTime(calFrom.getTime());
            }
        } else {
            calTo.set(year, month, dayOfMonth);
            if (calTo.before(calFrom)) {
                calFrom.setTime(calTo.getTime());
            }
        }
        // Both labels are refreshed because either calendar may have moved.
        if (tvDateStart != null) {
            DialogWindowHelper.setDateText(calFrom, "dd/MM/yyyy", tvDateStart);
        }
        if (tvDateEnd != null) {
            DialogWindowHelper.setDateText(calTo, "dd/MM/yyyy", tvDateEnd);
        }
    }

    /**
     * This overload and the Dialog one below bind from a window's decor view. The constructors use
     * the Dialog form, passing this dialog.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
