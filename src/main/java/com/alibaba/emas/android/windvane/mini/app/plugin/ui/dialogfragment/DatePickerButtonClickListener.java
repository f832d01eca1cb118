/*
 * Handles the date picker's two buttons. Action 0 reports a cancel, and any other action reports
 * the fragment's current year, month and day. Both dismiss the dialog afterwards, even when no
 * listener is set.
 */
package com.alibaba.emas.android.windvane.mini.app.plugin.ui.dialogfragment;

import android.view.View;

public final class DatePickerButtonClickListener implements View.OnClickListener {

    public final int action;
    public final DatePickerNewFragment fragment;

    public DatePickerButtonClickListener(DatePickerNewFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // 确保监听器仍然存在
                if (fragment.listener != null)
                    fragment.listener.onCancel();
                fragment.dismiss();
                return;
            default:
                // 确保监听器仍然存在
                if (fragment.listener != null)
                    fragment.listener.onDateSelected(fragment.year, fragment.month, fragment.day);
                fragment.dismiss();
                return;
        }
    }
}
