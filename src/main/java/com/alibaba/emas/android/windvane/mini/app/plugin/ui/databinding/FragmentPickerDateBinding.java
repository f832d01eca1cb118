/*
 * Binds the views of the fragment_picker_date layout into one object. The inflate method inflates
 * the layout without attaching it to a parent, then looks up each required view id in a fixed
 * order. It builds the binding only when every lookup succeeds. The first id that is missing stops
 * the lookup, and the method throws an exception that names that resource. Callers read the public
 * fields directly, and getRoot hands back the inflated LinearLayout.
 */
package com.alibaba.emas.android.windvane.mini.app.plugin.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alibaba.emas.android.windvane.mini.app.plugin.ui.R;

/**
 * Holds final references to the views, so a binding always points at one inflated tree; inflating
 * again creates a new instance.
 */
public final class FragmentPickerDateBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final NumberPicker dayPicker;

    @NonNull
    public final NumberPicker monthPicker;

    /**
     * Declared as plain View, so callers get no widget-specific API and must cast it themselves if
     * they need one.
     */
    @NonNull
    public final View pickerView;

    @NonNull
    public final TextView tvSelectedDate;

    @NonNull
    public final NumberPicker yearPicker;

    /**
     * Stores the views exactly as given; the views are not checked here, so inflate is the method
     * that enforces their presence.
     */
    public FragmentPickerDateBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
                                     @NonNull TextView btnConfirm, @NonNull NumberPicker dayPicker,
                                     @NonNull NumberPicker monthPicker,
                                     @NonNull View pickerView, @NonNull TextView tvSelectedDate,
                                     @NonNull NumberPicker yearPicker) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.dayPicker = dayPicker;
        this.monthPicker = monthPicker;
        this.pickerView = pickerView;
        this.tvSelectedDate = tvSelectedDate;
        this.yearPicker = yearPicker;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * With attachToRoot false, parent only supplies layout parameters for the root, and the caller
     * must add getRoot() to a container itself; a null parent is allowed.
     */
    @NonNull
    public static FragmentPickerDateBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.fragment_picker_date, parent, false);
        // Holds the id of the last lookup, so after a break it identifies which view was absent.
        int id;
        // Each null lookup breaks out of this labeled block, skipping the constructor call and
        // reaching the throw below with id still set to the failing resource.
        missingId: {
            id = R.id.btn_cancel;
            TextView btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            TextView btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.day_picker;
            NumberPicker dayPicker = rootView.findViewById(id);
            if (dayPicker == null) {
                break missingId;
            }

            // Required to exist, but not kept in the binding
            id = R.id.ll_picker;
            LinearLayout llPicker = rootView.findViewById(id);
            if (llPicker == null) {
                break missingId;
            }

            id = R.id.month_picker;
            NumberPicker monthPicker = rootView.findViewById(id);
            if (monthPicker == null) {
                break missingId;
            }

            id = R.id.picker_view;
            View pickerView = rootView.findViewById(id);
            if (pickerView == null) {
                break missingId;
            }

            id = R.id.tv_selected_date;
            TextView tvSelectedDate = rootView.findViewById(id);
            if (tvSelectedDate == null) {
                break missingId;
            }

            id = R.id.year_picker;
            NumberPicker yearPicker = rootView.findViewById(id);
            if (yearPicker == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; any other root
            // type throws ClassCastException here.
            return new FragmentPickerDateBinding((LinearLayout) rootView, btnCancel, btnConfirm,
                    dayPicker, monthPicker, pickerView, tvSelectedDate, yearPicker);
        }
        // Converts the numeric id into its full resource name so the exception message is
        // readable, e.g. the name of btn_confirm when that lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
