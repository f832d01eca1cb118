package com.quarefen.myviettel.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.sellania.myviettel.R;

import java.util.Calendar;

/**
 * Base of the start/end date dialogs on n_dialog_edit_day. It holds both calendars (both start as
 * now), binds the two date texts and applies a picked date to the calendar typeDate names (0 the
 * start, 1 the end), keeping start <= end. Subclasses open the pickers and handle the buttons.
 */
public class CommonEditDayDialog extends Dialog implements DatePickerDialog.OnDateSetListener {
    protected Context mActivity;
    protected int typeDate;
    protected Calendar calFrom = Calendar.getInstance();
    protected Calendar calTo = Calendar.getInstance();
    protected TextView tvDateStart;
    protected TextView tvDateEnd;

    /**
     * The views are bound here, so a subclass's bindViewsByRBKPlugin override has run when its own
     * constructor continues.
     */
    public CommonEditDayDialog(Context context, int theme) {
        super(context, theme);
        mActivity = context;
        setContentView(R.layout.n_dialog_edit_day);
        bindViewsByRBKPlugin(getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(View source) {
        tvDateStart = source.findViewById(R.id.tvDateStart);
        tvDateEnd = source.findViewById(R.id.tvDateEnd);
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        // The other bound moves to the picked date when the order would break.
        if (typeDate == 0) {
            calFrom.set(year, monthOfYear, dayOfMonth);
            if (calFrom.after(calTo)) calTo.setTime(calFrom.getTime());
        } else {
            calTo.set(year, monthOfYear, dayOfMonth);
            if (calTo.before(calFrom)) calFrom.setTime(calTo.getTime());
        }
        DialogWindowHelper.setDateText(calFrom, "dd/MM/yyyy", tvDateStart);
        DialogWindowHelper.setDateText(calTo, "dd/MM/yyyy", tvDateEnd);
    }
}
