package com.quarefen.myviettel.doi_esim.confirmInformation;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

// Routes a picked date to the fragment: mode 0 for the "from" date, anything else for the "to" date.
public final class DateSetDispatcher implements DatePickerDialog.OnDateSetListener {
    public final int mode;
    public final MVChangeEsimConfirmInformationFragment fragment;

    public DateSetDispatcher(MVChangeEsimConfirmInformationFragment mVChangeEsimConfirmInformationFragment, int i) {
        this.mode = i;
        this.fragment = mVChangeEsimConfirmInformationFragment;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        // Only mode 0 goes to the from-date handler. Any other value goes to the to-date handler,
        // so a picked date is always passed on.
        switch (this.mode) {
            case 0:
                // Year, month and day are passed unchanged. The month from DatePicker is
                // zero-based.
                this.fragment.onFromDateSet(datePicker, i, i2, i3);
                return;
            default:
                this.fragment.onToDateSet(datePicker, i, i2, i3);
                return;
        }
    }
}
