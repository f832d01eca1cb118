/*
 * Routes clicks from one View.OnClickListener class to one of two fragment click handlers, chosen
 * by an integer type fixed at construction, and passes on the clicked view.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain;

import android.view.View;

public final class ViettelIdClickListener implements View.OnClickListener {
    public final int type;
    public final ViettelIdFragment fragment;

    public ViettelIdClickListener(ViettelIdFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 goes to the exclusive "all" handler, and every other value, not only 1, falls
        // through to the partner-view handler.
        switch (type) {
            case 0:
                ViettelIdFragment.invokeExclusiveAllClickTask(fragment, view);
                break;
            default:
                ViettelIdFragment.invokePartnerViewClickTask(fragment, view);
        }
    }
}
