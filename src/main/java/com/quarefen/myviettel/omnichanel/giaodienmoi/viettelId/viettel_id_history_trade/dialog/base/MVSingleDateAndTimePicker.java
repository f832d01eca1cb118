package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.dialog.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.dialog.widgets.MVWheelDayOfMonthPicker;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.dialog.widgets.MVWheelDayPicker;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.dialog.widgets.MVWheelMonthPicker;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.dialog.widgets.MVWheelYearPicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date picker of the bottom sheets: a header of three texts (cancel, title, choose) over the day,
 * day-of-month, month and year wheels. Each wheel change is reported through onDateChanged; the
 * choose text reports the shown date through onDateSelected with the picker's TypeDate, and the
 * cancel text asks the host to close the sheet. The date is kept between minDate and maxDate.
 */
public class MVSingleDateAndTimePicker extends LinearLayout {

    private static final String DISPLAY_FORMAT = "dd/MM/yyyy";
    private static final int YEARS_EACH_SIDE = 100;

    private final TextView firstActionText;
    private final TextView secondActionText;
    private final TextView thirdActionText;
    private final MVWheelDayPicker daysPicker;
    private final MVWheelDayOfMonthPicker daysOfMonthPicker;
    private final MVWheelMonthPicker monthPicker;
    private final MVWheelYearPicker yearsPicker;

    private final List<OnDateChangedListener> listeners = new ArrayList<>();
    private OnCloseBottomSheetListener onCloseBottomSheetListener;
    private MVDateHelper dateHelper = new MVDateHelper();
    private TypeDate typeDate = TypeDate.DEFAULT;
    private Date minDate;
    private Date maxDate;
    private int visibleItemCount = 3;

    public MVSingleDateAndTimePicker(Context context) {
        this(context, null);
    }

    public MVSingleDateAndTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        firstActionText = addHeaderText(header, Gravity.START);
        secondActionText = addHeaderText(header, Gravity.CENTER);
        thirdActionText = addHeaderText(header, Gravity.END);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        firstActionText.setOnClickListener(new PickerActionClickListener(this, 0));
        secondActionText.setOnClickListener(new PickerActionClickListener(this, 1));
        thirdActionText.setOnClickListener(new PickerActionClickListener(this, 2));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(HORIZONTAL);
        wheels.setGravity(Gravity.CENTER_HORIZONTAL);
        daysPicker = new MVWheelDayPicker(context);
        daysOfMonthPicker = new MVWheelDayOfMonthPicker(context);
        monthPicker = new MVWheelMonthPicker(context);
        yearsPicker = new MVWheelYearPicker(context);
        wheels.addView(daysPicker);
        wheels.addView(daysOfMonthPicker);
        wheels.addView(monthPicker);
        wheels.addView(yearsPicker);
        addView(wheels, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        PickerWheelListener wheelListener = new PickerWheelListener(this);
        daysPicker.setOnDaySelectedListener(wheelListener);
        daysOfMonthPicker.setDayOfMonthSelectedListener(wheelListener);
        daysOfMonthPicker.setOnFinishedLoopListener(wheelListener);
        monthPicker.setMonthSelectedListener(wheelListener);
        yearsPicker.setOnYearSelectedListener(wheelListener);

        Calendar today = Calendar.getInstance();
        yearsPicker.setYearRange(today.get(Calendar.YEAR) - YEARS_EACH_SIDE, today.get(Calendar.YEAR) + YEARS_EACH_SIDE);
        setDisplayDays(false);
        setDefaultDate(today.getTime());
    }

    private TextView addHeaderText(LinearLayout header, int gravity) {
        TextView textView = new TextView(getContext());
        textView.setGravity(gravity);
        header.addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return textView;
    }

    public void setMVDateHelper(MVDateHelper dateHelper) {
        this.dateHelper = dateHelper;
    }

    public void setTypeDate(TypeDate typeDate) {
        this.typeDate = typeDate;
    }

    public TypeDate getTypeDate() {
        return typeDate;
    }

    /**
     * Sets the type reported with the chosen date and the three header texts.
     */
    public void setTypeDateFlex(TypeDate typeDate, String first, String second, String third) {
        this.typeDate = typeDate;
        firstActionText.setText(first);
        secondActionText.setText(second);
        thirdActionText.setText(third);
    }

    /**
     * Colour resources of the three header texts.
     */
    public void setColorDateFlex(int firstColor, int secondColor, int thirdColor) {
        firstActionText.setTextColor(ContextCompat.getColor(getContext(), firstColor));
        secondActionText.setTextColor(ContextCompat.getColor(getContext(), secondColor));
        thirdActionText.setTextColor(ContextCompat.getColor(getContext(), thirdColor));
    }

    public void setDisplayDays(boolean displayDays) {
        daysPicker.setVisibility(displayDays ? VISIBLE : GONE);
    }

    public void setDisplayDaysOfMonth(boolean displayDaysOfMonth) {
        daysOfMonthPicker.setVisibility(displayDaysOfMonth ? VISIBLE : GONE);
    }

    public void setDisplayMonths(boolean displayMonths) {
        monthPicker.setVisibility(displayMonths ? VISIBLE : GONE);
    }

    public void setDisplayYears(boolean displayYears) {
        yearsPicker.setVisibility(displayYears ? VISIBLE : GONE);
    }

    public void setCyclic(boolean cyclic) {
        daysOfMonthPicker.setWrapSelectorWheel(cyclic);
        monthPicker.setWrapSelectorWheel(cyclic);
    }

    public void setMonthFormat(String monthFormat) {
        monthPicker.setMonthFormat(monthFormat);
    }

    /**
     * The platform wheels always show three rows; the count is kept for getVisibleItemCount.
     */
    public void setVisibleItemCount(int visibleItemCount) {
        this.visibleItemCount = visibleItemCount;
    }

    public int getVisibleItemCount() {
        return visibleItemCount;
    }

    public void setMinDate(Date minDate) {
        this.minDate = minDate;
        checkMinMaxDate();
    }

    public void setMaxDate(Date maxDate) {
        this.maxDate = maxDate;
        checkMinMaxDate();
    }

    public void setDefaultDate(Date date) {
        if (date == null) {
            return;
        }
        showDate(date);
        checkMinMaxDate();
    }

    public Date getDate() {
        Calendar calendar = Calendar.getInstance(dateHelper.getTimeZone());
        if (daysPicker.getVisibility() == VISIBLE) {
            calendar.setTime(daysPicker.getCurrentDate());
        } else {
            calendar.set(yearsPicker.getCurrentYear(), monthPicker.getCurrentMonth(), 1);
            calendar.set(Calendar.DAY_OF_MONTH, Math.min(daysOfMonthPicker.getCurrentDay(), calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        return calendar.getTime();
    }

    public void setOnDateSelectedListener(OnDateChangedListener listener) {
        listeners.add(listener);
    }

    public void setOnCloseBottomSheetListener(OnCloseBottomSheetListener onCloseBottomSheetListener) {
        this.onCloseBottomSheetListener = onCloseBottomSheetListener;
    }

    private void showDate(Date date) {
        Calendar calendar = dateHelper.getCalendarOfDate(date);
        yearsPicker.setValue(calendar.get(Calendar.YEAR));
        monthPicker.setValue(calendar.get(Calendar.MONTH));
        daysOfMonthPicker.setDaysInMonth(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        daysOfMonthPicker.setValue(calendar.get(Calendar.DAY_OF_MONTH));
        daysPicker.setCenterDate(date);
    }

    private void updateDaysOfMonth() {
        Calendar calendar = Calendar.getInstance(dateHelper.getTimeZone());
        calendar.set(yearsPicker.getCurrentYear(), monthPicker.getCurrentMonth(), 1);
        daysOfMonthPicker.setDaysInMonth(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /**
     * Moves the wheels back inside [minDate, maxDate] when the shown date left it.
     */
    private void checkMinMaxDate() {
        Date date = getDate();
        if (minDate != null && MVDateHelper.compareDateIgnoreTime(date, minDate) < 0) {
            showDate(minDate);
        } else if (maxDate != null && MVDateHelper.compareDateIgnoreTime(date, maxDate) > 0) {
            showDate(maxDate);
        }
    }

    private void dateChanged() {
        checkMinMaxDate();
        Date date = getDate();
        String displayed = new SimpleDateFormat(DISPLAY_FORMAT, Locale.getDefault()).format(date);
        for (OnDateChangedListener listener : listeners) {
            listener.onDateChanged(displayed, date);
        }
    }

    static void handleYearSelected(MVSingleDateAndTimePicker owner, MVWheelYearPicker picker, int position, int year) {
        owner.updateDaysOfMonth();
        owner.dateChanged();
    }

    static void handleMonthSelected(MVSingleDateAndTimePicker owner, MVWheelMonthPicker picker, int position, String name) {
        owner.updateDaysOfMonth();
        owner.dateChanged();
    }

    static void handleDayOfMonthSelected(MVSingleDateAndTimePicker owner, MVWheelDayOfMonthPicker picker, int day) {
        owner.dateChanged();
    }

    /**
     * The day wheel turned over from the month's last day to the first: the month goes on one.
     */
    static void handleDayOfMonthFinishedLoop(MVSingleDateAndTimePicker owner, MVWheelDayOfMonthPicker picker) {
        if (owner.monthPicker.getVisibility() != VISIBLE) {
            return;
        }
        int month = owner.monthPicker.getCurrentMonth();
        if (month == 11) {
            owner.monthPicker.setValue(0);
            owner.yearsPicker.setValue(owner.yearsPicker.getCurrentYear() + 1);
        } else {
            owner.monthPicker.setValue(month + 1);
        }
        owner.updateDaysOfMonth();
        owner.dateChanged();
    }

    static void handleDaySelected(MVSingleDateAndTimePicker owner, MVWheelDayPicker picker, int position, String name, Date date) {
        owner.dateChanged();
    }

    /**
     * Cancel: the host closes the sheet.
     */
    static void onFirstActionClick(MVSingleDateAndTimePicker owner, View view) {
        if (owner.onCloseBottomSheetListener != null) {
            owner.onCloseBottomSheetListener.onClose();
        }
    }

    /**
     * The title text does nothing when tapped.
     */
    static void onSecondActionClick(MVSingleDateAndTimePicker owner, View view) {
    }

    /**
     * Choose: the shown date goes to the listeners with the picker's type.
     */
    static void onThirdActionClick(MVSingleDateAndTimePicker owner, View view) {
        owner.checkMinMaxDate();
        Date date = owner.getDate();
        for (OnDateChangedListener listener : owner.listeners) {
            listener.onDateSelected(date, owner.typeDate);
        }
    }

    static void onFallbackActionClick(MVSingleDateAndTimePicker owner, View view) {
        onFirstActionClick(owner, view);
    }

    public enum TypeDate {
        DEFAULT, START, END
    }

    public interface OnDateChangedListener {
        void onDateChanged(String displayed, Date date);

        void onDateSelected(Date date, TypeDate typeDate);
    }

    public interface OnCloseBottomSheetListener {
        void onClose();
    }
}
