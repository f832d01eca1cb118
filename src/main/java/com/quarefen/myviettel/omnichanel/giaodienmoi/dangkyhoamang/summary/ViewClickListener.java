/*
 * Sends a click to one of two SummaryFragment picker openers chosen by a type fixed at
 * construction, passing along the target text view and the clicked view.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary;

import android.view.View;

import com.obtevo.UITextViewTextCustom;

public final class ViewClickListener implements View.OnClickListener {
    /**
     * Numbering is per class: type 0 here opens the payment picker, while in PickerChooseListener
     * type 0 selects the notify type.
     */
    public final int listenerType;
    public final SummaryFragment fragment;
    public final UITextViewTextCustom textView;

    public ViewClickListener(SummaryFragment summaryFragment, UITextViewTextCustom textViewCustom, int type) {
        this.listenerType = type;
        this.fragment = summaryFragment;
        this.textView = textViewCustom;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 opens the payment picker. Every other value opens the notify picker.
        switch (this.listenerType) {
            case 0:
                this.fragment.openPaymentPicker(this.textView, view);
                return;
            default:
                SummaryFragment.showNotifyPicker(this.fragment, this.textView, view);
                return;
        }
    }
}
