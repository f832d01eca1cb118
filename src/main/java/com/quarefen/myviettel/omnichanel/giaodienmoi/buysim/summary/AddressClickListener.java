/*
 * Forwards a click to the summary fragment's payment picker when action is 0 and to its notify
 * picker otherwise, passing along the fragment, the held text view and the clicked view.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary;

import android.view.View;

import com.obtevo.UITextViewTextCustom;

public final class AddressClickListener implements View.OnClickListener {
    public final int action;
    public final SummaryBuySimFragment fragment;
    public final UITextViewTextCustom textView;

    public AddressClickListener(SummaryBuySimFragment fragment, UITextViewTextCustom textView, int action) {
        this.action = action;
        this.fragment = fragment;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is special; 1 or any other number takes the default branch.
        switch (action){
            case 0:
                SummaryBuySimFragment.showPaymentPicker(fragment, textView, view);
                break;
            default:
                SummaryBuySimFragment.showNotifyPicker(fragment, textView, view);
        }
    }
}
