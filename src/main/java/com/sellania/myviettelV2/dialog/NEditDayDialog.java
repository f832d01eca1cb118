/*
 * Date-range dialog built on CommonEditDayDialog, using its calFrom and calTo calendars and its
 * start and end labels. Tapping a date row opens a DatePickerDialog at that calendar's current
 * date and records which end is being edited in typeDate. The confirm text passes both calendars
 * to the OnChooseDay delegate and closes the dialog, and back just closes it.
 */
package com.sellania.myviettelV2.dialog;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.dialog.CommonEditDayDialog;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.delegate.OnChooseDay;

import java.util.Calendar;

public class NEditDayDialog extends CommonEditDayDialog implements DatePickerDialog.OnDateSetListener, View.OnClickListener {
    View btnBack;
    View layoutDateStart;
    View layoutDateEnd;
    TextView tvShow;

    OnChooseDay delegate;

    /**
     * tvShow is used right after super, so the views must already be bound by the time the
     * superclass constructor returns.
     */
    public NEditDayDialog( Context mActivity, String date, OnChooseDay chooseDay) {
        super(mActivity, android.R.style.Theme_Translucent_NoTitleBar);
        initDate(chooseDay);
        tvShow.setText(date);
        setListener();
    }

    public NEditDayDialog( Context mActivity, OnChooseDay chooseDay) {
        super(mActivity, android.R.style.Theme_Translucent_NoTitleBar);
        initDate(chooseDay);
        setListener();
    }

    /**
     * Stores the delegate and writes the current calTo and calFrom into the end and start labels
     * in dd/MM/yyyy form.
     */
    private void initDate(OnChooseDay chooseDay){
        delegate = chooseDay;
        DialogWindowHelper.setDateText(calTo, "dd/MM/yyyy", tvDateEnd);
        DialogWindowHelper.setDateText(calFrom, "dd/MM/yyyy", tvDateStart);
    }
    private void setListener(){
        layoutDateStart.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        layoutDateEnd.setOnClickListener(this);
        tvShow.setOnClickListener(this);
    }

    /**
     * Calls super first so the base views are bound, then binds this dialog's own controls.
     */
    @Override
    public void bindViewsByRBKPlugin(View source) {
        super.bindViewsByRBKPlugin(source);
        btnBack = source.findViewById(R.id.btnBack);
        layoutDateEnd = source.findViewById(R.id.layout_date_end);
        tvShow = source.findViewById(R.id.tvShowChargre);
        layoutDateStart = source.findViewById(R.id.layout_date_start);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_date_start:
                // typeDate marks which calendar the picker edits, 0 for start and 1 for end. The
                // picker opens on that calendar's current year, month and day.
                typeDate = 0;
                new DatePickerDialog(mActivity, this, calFrom.get(Calendar.YEAR), calFrom.get(Calendar.MONTH), calFrom.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.layout_date_end:
                typeDate = 1;
                new DatePickerDialog(mActivity, this, calTo.get(Calendar.YEAR), calTo.get(Calendar.MONTH), calTo.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.tvShowChargre:
                // There is no break here, so after the delegate gets both calendars, control falls
                // through to dismiss. The delegate must be non-null.
                delegate.onChooseDay(calFrom, calTo);
            case R.id.btnBack:
                this.dismiss();
                break;
        }
    }

    /**
     * Replaces the confirm label after construction, for example after the constructor that takes
     * no preset text.
     */
    public void setTextConfirm(String text) {
        tvShow.setText(text);
    }
}
