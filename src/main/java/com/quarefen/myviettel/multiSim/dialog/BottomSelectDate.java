/*
 * Shows a bottom sheet with a calendar for picking one date, and hands the picked Calendar to a
 * callback when the user taps done. onCreateDialog inflates the layout and binds the views, then
 * initView loads the title, the optional upper bound and the start date, and only after that does
 * initListener attach the date-change listener. The shared state is dateSelected: initView copies
 * the start date into it, handleDateChange overwrites its year, month and day, and onClick passes
 * it to onResult on done. Cancel dismisses with no callback.
 */
package com.quarefen.myviettel.multiSim.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sellania.vietteldiscovery.R;

import java.util.Calendar;

import strings.StringPool;

public class BottomSelectDate extends BottomSheetDialogFragment {
    TextView tvTitle, tvDateSelect;
    LinearLayout llViewDateSelect;
    CalendarView calendarView;
    /**
     * dateSelected takes currentDate's time when the view is set up, so tv_done with no pick
     * returns the shown date.
     */
    private Calendar currentDate,dateSelected = Calendar.getInstance();
    /**
     * With the three-argument constructor, isMaxDate stays true, so days after the current moment
     * cannot be picked, and isShowViewDateSelected stays false, so the selected-date row is
     * hidden.
     */
    private String title;
    private CallBackListener<Calendar> onResult;
    private Boolean isMaxDate = true,isShowViewDateSelected = false;

    public BottomSelectDate(Calendar currentDate, String title, CallBackListener<Calendar> onResult) {
        this.currentDate = currentDate;
        this.title = title;
        this.onResult = onResult;
    }

    /**
     * Both Boolean flags are unboxed by the if statements in initView, so they must be non-null.
     */
    public BottomSelectDate(Calendar currentDate, Boolean isMaxDate, String title, Boolean isShowViewDateSelected, CallBackListener<Calendar> onResult) {
        this.currentDate = currentDate;
        this.title = title;
        this.onResult = onResult;
        this.isMaxDate = isMaxDate;
        this.isShowViewDateSelected = isShowViewDateSelected;
    }

    /**
     * Finds the views by id and sends both tv_cancel and tv_done clicks to onClick, which tells
     * them apart by view id.
     */
    public void bindViewsByRBKPlugin(View v) {
        calendarView = v.findViewById(R.id.calendarView);
        tvTitle = v.findViewById(com.sellania.myviettel.R.id.tv_title);
        llViewDateSelect = v.findViewById(com.sellania.myviettel.R.id.llViewDateSelect);
        tvDateSelect = v.findViewById(com.sellania.myviettel.R.id.tvDateSelect);
        v.findViewById(com.sellania.myviettel.R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BottomSelectDate.this.onClick(view);
            }
        });
        v.findViewById(com.sellania.myviettel.R.id.tv_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BottomSelectDate.this.onClick(view);
            }
        });
    }

    /**
     * Binds against the activity window's decor view.
     */
    public void bindViewsByRBKPlugin(Activity a) {
        bindViewsByRBKPlugin(a.getWindow().getDecorView());
    }

    /**
     * Binds against the dialog window's decor view.
     */
    public void bindViewsByRBKPlugin(Dialog d) {
        bindViewsByRBKPlugin(d.getWindow().getDecorView());
    }

    /**
     * Any other view id does nothing. On done the callback receives the dialog's own dateSelected
     * instance, not a new Calendar. A null onResult still dismisses.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.sellania.myviettel.R.id.tv_done) {
            if (onResult != null) {
                onResult.onResultListener(dateSelected);
            }
            dismiss();
        } else if (id == com.sellania.myviettel.R.id.tv_cancel) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog d = new BottomSheetDialog(getActivity(), com.sellania.myviettel.R.style.BottomSheetDialogThemeV6);
        View view = LayoutInflater.from(getContext()).inflate(com.sellania.myviettel.R.layout.botom_select_date, null);
        d.setContentView(view);
        // A transparent window background means only the inflated layout's own background is
        // drawn.
        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The views must be bound before initView and initListener touch them, so this order must
        // stay.
        bindViewsByRBKPlugin(view);
        initView();
        initListener();
        return d;
    }

    private void initListener() {
        // The listener object is built with this dialog and the value 1.
        calendarView.setOnDateChangeListener(new com.quarefen.myviettel.datLichHenXacMinh.dialog.DateChangeDispatcher(this, 1));
    }

    private void initView() {
        tvTitle.setText(title);
        if (isMaxDate) {
            // The bound is the moment initView runs, so it does not move forward while the sheet
            // stays open.
            calendarView.setMaxDate(System.currentTimeMillis());
        }
        calendarView.setDate(currentDate.getTimeInMillis());
        // Copying through milliseconds keeps the two Calendar objects separate, so later picks
        // change dateSelected but leave currentDate untouched.
        dateSelected.setTimeInMillis(currentDate.getTimeInMillis());
        if (isShowViewDateSelected){
            llViewDateSelect.setVisibility(View.VISIBLE);
            // Calendar.MONTH is zero-based, so 1 is added for display; for example, a March start
            // date gives 2 and is shown as 3.
            tvDateSelect.setText(String.format(StringPool.get(3626), currentDate.get(Calendar.DAY_OF_MONTH),(currentDate.get(Calendar.MONTH) + 1),currentDate.get(Calendar.YEAR)));
        } else {
            llViewDateSelect.setVisibility(View.GONE);
        }
    }

    /**
     * CalendarView also reports a zero-based month, so it is stored unchanged. Only the date
     * fields change; the time of day stays from currentDate.
     */
    private void handleDateChange(CalendarView view, int year, int month, int dayOfMonth) {
        dateSelected.set(Calendar.YEAR, year);
        dateSelected.set(Calendar.MONTH, month);
        dateSelected.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // The text row only updates when it was made visible in initView.
        if (isShowViewDateSelected){
            tvDateSelect.setText(String.format(StringPool.get(3627),dayOfMonth, month+1, year));
        }
    }

    /**
     * Static entry point that lets code outside the class reach the private handleDateChange for a
     * given dialog.
     */
    public static void dispatchDateChange(BottomSelectDate receiver, CalendarView view, int year, int month, int dayOfMonth) {
        receiver.handleDateChange(view, year, month, dayOfMonth);
    }
}
