/*
 * Routes a view click to the summary fragment: action 0 dismisses its error popup, and any other
 * action value runs its check-balance handler, each receiving the fragment and the clicked view.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary;

import android.view.View;

public final class SummaryFragmentClickListener implements View.OnClickListener {
    public final int action;
    public final SummaryBuySimFragment fragment;

    public SummaryFragmentClickListener(SummaryBuySimFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                SummaryBuySimFragment.dismissPopupError(fragment, view);
                break;
            default:
                SummaryBuySimFragment.onCheckBalanceClick(fragment, view);
        }
    }
}
