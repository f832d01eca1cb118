package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.informationguardian;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.quarefen.myviettel.omnichanel.giaodienmoi.tracuuhoadon.tracuu.SearchBillActivity;

import java.util.Calendar;

/**
 * Shared date callback: every branch serves SearchBillActivity (branch 0, the guardian fragment's,
 * is created by no screen), with owner and extra cast to its types.
 */
public final class InformationGuardianDateListener implements DatePickerDialog.OnDateSetListener {
    public final int branch;

    public final Object owner;
    public final Object extra;

    public InformationGuardianDateListener(int i10, Object obj, Object obj2) {
        this.branch = i10;
        this.owner = obj;
        this.extra = obj2;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i10, int i11, int i12) {
        // Passing owner or extra of the wrong type throws ClassCastException when a date is
        // picked.
        switch (this.branch) {
            default:
                SearchBillActivity.onCalendarDateSet((SearchBillActivity) this.owner, (Calendar) this.extra, datePicker, i10, i11, i12);
                return;
        }
    }
}
