/*
 * Shows a bottom sheet with a title and a calendar so the user can pick a day no later than today,
 * then hands that day to a callback. onCreateDialog inflates the layout, binds the views and the
 * Cancel/Done handlers, and seeds the calendar and dateSelected from the given date. It then
 * attaches a DateChangeDispatcher in mode 0, which routes each day change back to onDateSelected.
 * Done passes dateSelected to the callback and closes, while Cancel only closes.
 */
package com.quarefen.myviettel.datLichHenXacMinh.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CalendarView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sellania.vietteldiscovery.R;

import java.util.Calendar;

public class BottomSelectDate extends BottomSheetDialogFragment {
    CalendarView calendarView;
    private Calendar currentDate;
    TextView tvTitle;
    private String title;
    /**
     * Takes currentDate's time when the view is set up, so Done with no pick returns the shown
     * date. Later picks change only year, month and day, so the time fields stay as they
     * were.
     */
    private Calendar dateSelected = Calendar.getInstance();
    private CallBackListener<Calendar> onResult;

    /**
     * The given Calendar is only read here, and a null result makes Done just close.
     */
    public BottomSelectDate(Calendar date, String title, CallBackListener<Calendar> result) {
        this.currentDate = date;
        this.title = title;
        this.onResult = result;
    }

    /**
     * Static entry that lets DateChangeDispatcher reach the private onDateSelected. The three ints
     * are the year, zero-based month and day as CalendarView reports them.
     */
    public static void dispatchDateChange(BottomSelectDate date, CalendarView view, int i, int i1, int i2) {
        date.onDateSelected(view, i, i1, i2);
    }

    private void initListener() {
        calendarView.setOnDateChangeListener(new DateChangeDispatcher(this, 0));
    }


    private void initView() {
        tvTitle.setText(title);
        // Caps the calendar at the current moment, so no day after today can be picked.
        calendarView.setMaxDate(System.currentTimeMillis());
        calendarView.setDate(currentDate.getTimeInMillis());
        dateSelected.setTimeInMillis(currentDate.getTimeInMillis());
    }

    /**
     * Updates the one dateSelected object in place rather than making a new Calendar. For example,
     * picking the fifth day of the third month sets MONTH to 2 and DAY_OF_MONTH to 5.
     */
    private void onDateSelected(CalendarView calendarView, int i, int i1, int i2) {
        dateSelected.set(Calendar.YEAR, i);
        dateSelected.set(Calendar.MONTH, i1);
        dateSelected.set(Calendar.DAY_OF_MONTH, i2);
    }

    
    public void bindViewsByRBKPlugin(View v) {
        calendarView = v.findViewById(R.id.calendarView);
        tvTitle = v.findViewById(com.sellania.myviettel.R.id.tv_title);
        v.findViewById(com.sellania.myviettel.R.id.tv_cancel)
         .setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 BottomSelectDate.this.onClick(v);
             }
         });
        v.findViewById(com.sellania.myviettel.R.id.tv_done)
         .setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 BottomSelectDate.this.onClick(v);
             }
         });
    }

    
    public void onClick(View v) {
        switch (v.getId()) {
        case com.sellania.myviettel.R.id.tv_cancel:
            dismiss();
            break;
        case com.sellania.myviettel.R.id.tv_done:
            // The receiver gets this fragment's own dateSelected instance, not a copy.
            if (onResult != null) {
                onResult.onResultListener(dateSelected);
            }
            dismiss();
            break;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity(),
                com.sellania.myviettel.R.style.BottomSheetDialogThemeV6);
        View layout = LayoutInflater.from(getContext())
                                    .inflate(com.sellania.myviettel.R.layout.botom_select_date, null);
        dialog.setContentView(layout);
        dialog.getWindow()
              .setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Views are bound before initView, which reads tvTitle and calendarView, and the listener
        // is attached only after the calendar has been seeded.
        bindViewsByRBKPlugin(layout);
        initView();
        initListener();
        return dialog;
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
