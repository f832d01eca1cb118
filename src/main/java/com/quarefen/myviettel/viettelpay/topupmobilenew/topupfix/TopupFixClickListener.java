/*
 * Dispatches view clicks to the fragment, with the construction index picking the action. Some
 * targets are static fragment methods that take the fragment as their first argument, and others
 * are instance methods called on it directly.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupfix;

import android.view.View;

public final class TopupFixClickListener implements View.OnClickListener {

    public final int index;

    public final TopupFixFragment fragment;

    public TopupFixClickListener(TopupFixFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Indexes 0 and 4 run the same action, dismissSuccessPaymentDialog2. Every value outside 0
        // to 5 clears the search input.
        switch (this.index) {
            case 0:
                TopupFixFragment.dismissSuccessPaymentDialog2(this.fragment, v);
                return;
            case 1:
                this.fragment.onShowContactClick(v);
                return;
            case 2:
                this.fragment.onPayContractClick(v);
                return;
            case 3:
                TopupFixFragment.onInitButtonClick(this.fragment, v);
                return;
            case 4:
                TopupFixFragment.dismissSuccessPaymentDialog2(this.fragment, v);
                return;
            case 5:
                this.fragment.onSuccessDialogButtonClick(v);
                return;
            default:
                TopupFixFragment.clearSearchInput(this.fragment, v);
        }
    }
}
