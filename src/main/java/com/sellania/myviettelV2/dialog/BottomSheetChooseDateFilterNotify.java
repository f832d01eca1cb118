/*
 * Shows a bottom sheet where the user picks a from/to date range for filtering notifications. The
 * dates are held as dd/MM/yyyy strings in a private copy of FromDateToDate. Tapping either date
 * row opens a DatePickerDialog whose min and max are derived from the other chosen date, a six-day
 * window, the current time, and a lookback of filterInDay days read from settings. The Select
 * button is active only when both dates are set, and it hands the copy to the callback before
 * dismissing. onCreateDialog inflates the layout, binds the views and calls init.
 */
package com.sellania.myviettelV2.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.model.ConfigNotificationModel;
import com.sellania.myviettelV2.model.FromDateToDate;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BottomSheetChooseDateFilterNotify extends BottomSheetDialogFragment implements View.OnClickListener {
    DatePicker datePicker;
    LinearLayout layout_from_date, layout_to_date;
    View rootView;
    TextView tv_cancel, tv_select, tv_from_date, tv_to_date, title_from_date, title_to_date, tvTitle;

    private CallBackListener<FromDateToDate> callbackChooseDate;
    private List<ConfigNotificationModel> configNotificationModelList ;
    /**
     * Lookback length in days; it defaults to 30, and init replaces it with the first config
     * entry's number of days.
     */
    int filterInDay = 30;
    private DatePickerDialog fromDayPickerDialog, toDayPickerDialog;
    /**
     * This shared formatter and every parse below use the pattern dd/MM/yyyy, so stored strings
     * round-trip between the pickers and the bounds.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * A private copy, so picking dates does not touch the caller's object until Select passes it
     * back.
     */
    private FromDateToDate dateFilter;


    /**
     * Earliest selectable day, counting today as day one. For example, filterInDay 30 gives
     * filterDays 29, i.e. today minus 29 days, a window of 30 days. A value of 0 yields today. The
     * result keeps the current time of day.
     */
    private Date getDayFilter() {
        int filterDays = filterInDay > 0 ? filterInDay - 1 : filterInDay;
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -filterDays);
        return calendar.getTime();
    }

    /**
     * The from date may not be later than the chosen to date. If the to date is missing or doesn't
     * parse, the exception is caught and the current moment becomes the maximum.
     */
    private Date getMaxDayForFromDay() {
        Date toDayAPP = Calendar.getInstance().getTime();
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
            Date toDay = formatter.parse(dateFilter.getToDate());
            return toDay != null ? toDay : toDayAPP;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return toDayAPP;
    }

    /**
     * The to date may be at most six days after the from date, capped at the current moment. For
     * example, with now on 20/03: from 01/03 gives 07/03, and from 18/03 gives 24/03, which is
     * capped to now. If the from date is missing, the base stays at now, so now + 6 is capped back
     * to now.
     */
    private Date getMaxDayForToDay() {
        Calendar maxDayCl = Calendar.getInstance();
        Date toDayAPP = Calendar.getInstance().getTime();

        try {
            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
            Date fromDay = formatter.parse(dateFilter.getFromDate());
            if (fromDay != null) {
                maxDayCl.setTime(fromDay);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        maxDayCl.add(Calendar.DATE, 6);
        Date maxDay = maxDayCl.getTime();
        if (maxDay.after(toDayAPP)||maxDay.equals(toDayAPP)) {
            return toDayAPP;
        }
        return maxDay;
    }

    /**
     * The from date may be at most six days before the to date, but never before the lookback
     * start. For example, with a lookback start of 01/03: to 20/03 gives 14/03, and to 05/03 gives
     * 27/02, which is raised to 01/03. A missing or unparsable to date returns the lookback start
     * directly.
     */
    private Date getMinDayForFromDay() {
        Calendar minDayCl = Calendar.getInstance();
        Date minDayUseApp = getDayFilter();
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
            Date toDay = formatter.parse(dateFilter.getToDate());
            if (toDay != null) {
                minDayCl.setTime(toDay);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return minDayUseApp;
        }
        minDayCl.add(Calendar.DATE, -6);
        Date minDay = minDayCl.getTime();
        if (minDay.before(minDayUseApp)) {
            return minDayUseApp;
        }
        return minDay;
    }

    /**
     * The earliest to date is the chosen from date; when that is missing or unparsable, the catch
     * falls back to the lookback start from getDayFilter.
     */
    private Date getMinDayForToDay() {
        Calendar prevsixMonthCl = Calendar.getInstance();
        prevsixMonthCl.add(Calendar.DAY_OF_YEAR, -6);
        Date minDay = prevsixMonthCl.getTime();
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
            Date fromDay = formatter.parse(dateFilter.getFromDate());
            return fromDay != null ? fromDay : minDay;
        } catch (Exception ex) {
            ex.printStackTrace();
            return getDayFilter();
        }
    }

    /**
     * Copies the two strings into a new object so edits stay local until Select.
     */
    public BottomSheetChooseDateFilterNotify(FromDateToDate dateFilter, CallBackListener<FromDateToDate> callbackChooseDate) {
        this.dateFilter = new FromDateToDate();
        this.dateFilter.setFromDate(dateFilter.getFromDate());
        this.dateFilter.setToDate(dateFilter.getToDate());
        this.callbackChooseDate = callbackChooseDate;
    }

    private void init() {
        // Prefers NMainActivity's settings (also requiring ScreenHelpers' settings), else
        // MainActivity's when its settings and data exist. If neither applies, the list stays null
        // and filterInDay keeps 30.
        if(NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null  && ScreenHelpers.getSettingModel() != null ){
            configNotificationModelList =  NMainActivity.getInstance().getGetSettingV3Result().getData().getConf_notification_show_duration_APP();
        } else if( MainActivity.getInstance() != null && MainActivity.getInstance().getGetSettingV3Result() != null && MainActivity.getInstance().getGetSettingV3Result().getData() != null ){
            configNotificationModelList = MainActivity.getInstance().getGetSettingV3Result().getData().getConf_notification_show_duration_APP();
        }
        // Only the first config entry is used, and any exception while reading it resets the
        // lookback to 30.
        if(configNotificationModelList != null && !configNotificationModelList.isEmpty()){
            try{
                filterInDay = configNotificationModelList.get(0).getNumberOfDate();
            }catch (Exception ex){
                filterInDay = 30;
            }
        }
        // Registering the listeners makes each view clickable, so validateBtnDone at the end must
        // run after this to leave Select unclickable when a date is missing.
        tv_select.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        layout_from_date.setOnClickListener(this);
        layout_to_date.setOnClickListener(this);
        // Prefills any date already set, and shrinks that row's title to 14 sp, as is done after a
        // pick.
        if (!StringUtils.isNullOrEmpty(dateFilter.getFromDate())) {
            tv_from_date.setText(dateFilter.getFromDate());
            tv_from_date.setVisibility(View.VISIBLE);
            setTextSize(title_from_date);
        }
        if (!StringUtils.isNullOrEmpty(dateFilter.getToDate())) {
            tv_to_date.setText(dateFilter.getToDate());
            tv_to_date.setVisibility(View.VISIBLE);
            setTextSize(title_to_date);
        }
        validateBtnDone();
    }

    /**
     * DatePicker months are zero-based, matching Calendar.set. The shared Calendar is updated in
     * place, then the label, the stored string and the Select state follow.
     */
    void onFromDateSet(final Calendar cal, DatePicker view, int year, int month, int dayOfMonth) {
        cal.set(year, month, dayOfMonth);
        DialogWindowHelper.setFormattedDate(cal, simpleDateFormat, tv_from_date);
        tv_from_date.setVisibility(View.VISIBLE);
        setTextSize(title_from_date);
        // The value is stored in the same dd/MM/yyyy format that the bound methods parse back.
        dateFilter.setFromDate(simpleDateFormat.format(cal.getTime()));
        validateBtnDone();
    }

    void onToDateSet(final Calendar cal, DatePicker view, int year, int month, int dayOfMonth) {
        cal.set(year, month, dayOfMonth);
        DialogWindowHelper.setFormattedDate(cal, simpleDateFormat, tv_to_date);
        tv_to_date.setVisibility(View.VISIBLE);
        setTextSize(title_to_date);
        dateFilter.setToDate(simpleDateFormat.format(cal.getTime()));
        validateBtnDone();
    }


    // Type 0 handles the "from" date, any other value the "to" date.
    class DateFilterDateSetListener implements DatePickerDialog.OnDateSetListener {

        private final int type;
        /**
         * This is the Calendar the picker was opened with; the picked date is written into it.
         */
        private final Calendar cal;

        public DateFilterDateSetListener(Calendar cal, int type) {
            this.cal = cal;
            this.type = type;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            if (type == 0) {
                onFromDateSet(cal, view, year, month, dayOfMonth);
            } else {
                onToDateSet(cal, view, year, month, dayOfMonth);
            }
        }
    }

    private void setTextSize(TextView tv) {
        // The single-argument setTextSize takes scaled pixels, so this is 14 sp.
        tv.setTextSize(14);
    }

    /**
     * Select is clickable and red only when both strings are non-empty; otherwise it is
     * unclickable and grey.
     */
    private void validateBtnDone() {
        if (!StringUtils.isNullOrEmpty(dateFilter.getFromDate()) && !StringUtils.isNullOrEmpty(dateFilter.getToDate())) {
            tv_select.setClickable(true);
            tv_select.setTextColor(Color.parseColor("#ee0033"));
        } else {
            tv_select.setClickable(false);
            tv_select.setTextColor(Color.parseColor("#727272"));
        }
    }

    public void bindViewsByRBKPlugin(android.view.View view) {
        tvTitle = (android.widget.TextView) view.findViewById(R.id.tv_title);
        tv_cancel = (android.widget.TextView) view.findViewById(R.id.tv_cancel);
        tv_select = (android.widget.TextView) view.findViewById(R.id.tv_select);
        // Some view ids resolve from the com.sellania.vietteldiscovery R class and the rest from
        // the app's own R.
        layout_from_date = (android.widget.LinearLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.layout_from_date);
        layout_to_date = (android.widget.LinearLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.layout_to_date);
        tv_from_date = (android.widget.TextView) view.findViewById(R.id.tv_from_date);
        tv_to_date = (android.widget.TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_to_date);
        title_from_date = (android.widget.TextView) view.findViewById(R.id.title_from_date);
        title_to_date = (android.widget.TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.title_to_date);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case com.sellania.vietteldiscovery.R.id.layout_from_date:
                // The picker opens on the stored from date if one is set, otherwise today; parse
                // failures are ignored and leave today.
                final Calendar calendar = Calendar.getInstance();
                try {
                    if (!StringUtils.isNullOrEmpty(dateFilter.getFromDate())) {
                        calendar.setTime(new SimpleDateFormat("dd/MM/yyyy").parse(dateFilter.getFromDate()));
                    }
                } catch (Exception e) {
                }
                DateFilterDateSetListener listener1 = new DateFilterDateSetListener(calendar, 0);
                fromDayPickerDialog = new DatePickerDialog(
                        getActivity(),
                        R.style.DatePicker_color_EE0033,
                        listener1, calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                datePicker = fromDayPickerDialog.getDatePicker();
                // From-picker bounds: min is the later of (to − 6 days) and the lookback start;
                // max is the to date, or now.
                datePicker.setMinDate(getMinDayForFromDay().getTime());
                datePicker.setMaxDate(getMaxDayForFromDay().getTime());
                fromDayPickerDialog.show();
                break;
            case com.sellania.vietteldiscovery.R.id.layout_to_date:
                final Calendar calendar2 = Calendar.getInstance();
                try {
                    // The to picker is also seeded from the from date, not from the current to
                    // date, so it opens on the from day when one is set.
                    if (!StringUtils.isNullOrEmpty(dateFilter.getFromDate())) {
                        calendar2.setTime(new SimpleDateFormat("dd/MM/yyyy").parse(dateFilter.getFromDate()));
                    }
                } catch (Exception e) {
                }
                DateFilterDateSetListener listener = new DateFilterDateSetListener(calendar2, 1);
                toDayPickerDialog = new DatePickerDialog(
                        getActivity(),
                        R.style.DatePicker_color_EE0033,
                        listener, calendar2.get(Calendar.YEAR),
                        calendar2.get(Calendar.MONTH),
                        calendar2.get(Calendar.DAY_OF_MONTH));
                datePicker = toDayPickerDialog.getDatePicker();
                // To-picker bounds: min is the from date (or the lookback start); max is from + 6
                // days, capped at now.
                datePicker.setMinDate(getMinDayForToDay().getTime());
                datePicker.setMaxDate(getMaxDayForToDay().getTime());
                toDayPickerDialog.show();
                break;
            case R.id.tv_select:
                // With no callback, Select does nothing, not even dismiss. Otherwise the callback
                // receives this sheet's own dateFilter object, but only when both dates are set.
                if (callbackChooseDate != null) {
                    if (!StringUtils.isNullOrEmpty(dateFilter.getFromDate()) && !StringUtils.isNullOrEmpty(dateFilter.getToDate())) {
                        callbackChooseDate.onResultListener(dateFilter);
                    }
                    dismiss();
                }
                break;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.BottomSheetDialogThemeV6);

        View view = LayoutInflater.from(getContext()).inflate(com.sellania.vietteldiscovery.R.layout.bottom_sheet_choose_date_filter_notify, null);

        dialog.setContentView(view);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bindViewsByRBKPlugin(view);
        rootView = view.getRootView();
        // init must follow binding, because it dereferences the bound views.
        init();
        return dialog;
    }

    /**
     * Replaces the stored copy only; the date labels read from it in init, so this has to be
     * called before the dialog is created to show there.
     */
    public void setDateFilter(FromDateToDate dateFilter) {
        this.dateFilter = new FromDateToDate();
        this.dateFilter.setFromDate(dateFilter.getFromDate());
        this.dateFilter.setToDate(dateFilter.getToDate());
    }

    public void bindViewsByRBKPlugin(android.app.Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(android.app.Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
