/*
 * Sends a click on one of the charge-detail screen's views to the matching DetailChargeFragment
 * handler. The handler is chosen by the action code fixed at construction: 0 reload, 1 back, 2
 * date filter and 3 week filter.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.chargepost.detailcharge;

import android.view.View;

public final class DetailChargeClickListener implements View.OnClickListener {
    public final int action;
    public final DetailChargeFragment fragment;

    public DetailChargeClickListener(DetailChargeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                DetailChargeFragment.onReloadClick2(this.fragment, view);
            }
            break;
            case 1: {
                DetailChargeFragment.onBackClick2(this.fragment, view);
            }
            break;
            case 2: {
                DetailChargeFragment.onFilterDateClick(this.fragment, view);
            }
            break;
            case 3: {
                DetailChargeFragment.onFilterWeekClick(this.fragment, view);
            }
            break;
            // Any action outside 0 to 3 lands here, including the 4 that the fragment gives its
            // free-range filter button.
            default: {
                DetailChargeFragment.onFreeFilterClick(this.fragment, view);
            }
            break;
        }
    }
}
