package com.alibaba.emas.android.windvane.mini.app.plugin.ui.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alibaba.emas.android.windvane.mini.app.plugin.ui.databinding.FragmentPickerDateBinding;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

/**
 * The mini app's date picker: year, month and day wheels within optional limits (minYear,
 * minMonth, minDay, maxYear, maxMonth, maxDay), the chosen date shown above them, and cancel /
 * confirm reported to the listener.
 */
public class DatePickerNewFragment extends DialogFragment {

    public interface OnDateSelectedListener {
        void onDateSelected(int year, int month, int day);

        void onCancel();
    }

    public FragmentPickerDateBinding binding;
    public OnDateSelectedListener listener;
    public HashMap<String, Integer> limits;
    public int year;
    public int month;
    public int day;

    /**
     * Month is 1-based. Limits may be null.
     */
    public static DatePickerNewFragment newInstance(int year, int month, int day, HashMap<String, Integer> limits, OnDateSelectedListener listener) {
        DatePickerNewFragment fragment = new DatePickerNewFragment();
        fragment.year = year;
        fragment.month = month;
        fragment.day = day;
        fragment.limits = limits;
        fragment.listener = listener;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPickerDateBinding.inflate(inflater, container);
        if (year == 0) {
            Calendar now = Calendar.getInstance();
            year = now.get(Calendar.YEAR);
            month = now.get(Calendar.MONTH) + 1;
            day = now.get(Calendar.DAY_OF_MONTH);
        }
        binding.yearPicker.setMinValue(limit("minYear", 1900));
        binding.yearPicker.setMaxValue(limit("maxYear", 2100));
        binding.yearPicker.setValue(year);
        binding.yearPicker.setFormatter(new DatePickerFormatter(this, 0));
        binding.monthPicker.setFormatter(new DatePickerFormatter(this, 1));
        binding.dayPicker.setFormatter(new DatePickerFormatter(this, 2));
        updateMonthRange();
        updateDayRange();
        binding.yearPicker.setOnValueChangedListener(new DatePickerValueChangeListener(this, 0));
        binding.monthPicker.setOnValueChangedListener(new DatePickerValueChangeListener(this, 1));
        binding.dayPicker.setOnValueChangedListener(new DatePickerValueChangeListener(this, 2));
        binding.btnCancel.setOnClickListener(new DatePickerButtonClickListener(this, 0));
        binding.btnConfirm.setOnClickListener(new DatePickerButtonClickListener(this, 1));
        updateDisplay();
        return binding.getRoot();
    }

    public boolean isChineseLocale() {
        return Locale.getDefault().getLanguage().equals(Locale.CHINESE.getLanguage());
    }

    /**
     * Months 1 to 12, narrowed at the minimum and maximum years.
     */
    public void updateMonthRange() {
        int min = year == limit("minYear", -1) ? limit("minMonth", 1) : 1;
        int max = year == limit("maxYear", -1) ? limit("maxMonth", 12) : 12;
        binding.monthPicker.setMinValue(min);
        binding.monthPicker.setMaxValue(max);
        month = Math.max(min, Math.min(max, month));
        binding.monthPicker.setValue(month);
    }

    /**
     * The days of the chosen month, narrowed at the minimum and maximum months.
     */
    public void updateDayRange() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);
        int min = 1;
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == limit("minYear", -1) && month == limit("minMonth", -1)) {
            min = limit("minDay", 1);
        }
        if (year == limit("maxYear", -1) && month == limit("maxMonth", -1)) {
            max = Math.min(max, limit("maxDay", max));
        }
        binding.dayPicker.setMinValue(min);
        binding.dayPicker.setMaxValue(max);
        day = Math.max(min, Math.min(max, day));
        binding.dayPicker.setValue(day);
    }

    /**
     * Shows the chosen date; a month change can change the days the month has.
     */
    public void updateDisplay() {
        updateDayRange();
        binding.tvSelectedDate.setText(String.format(Locale.getDefault(), "%04d-%02d-%02d", year, month, day));
    }

    private int limit(String key, int fallback) {
        if (limits != null && limits.containsKey(key)) {
            Integer value = limits.get(key);
            return value != null ? value : fallback;
        }
        return fallback;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
