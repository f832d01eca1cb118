/*
 * Forwards a View click to one of six static TopupMobileFragment handlers, chosen by the kind
 * fixed at construction, so one class can serve several clickable views of the same fragment; the
 * fragment and the clicked view are passed through unchanged.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupmobile;

import android.view.View;

public final class TopupMobileClickListener implements View.OnClickListener {
    public final int kind;
    public final TopupMobileFragment fragment;

    public TopupMobileClickListener(TopupMobileFragment topupMobileFragment, int i) {
        this.kind = i;
        this.fragment = topupMobileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 4 each map to their own handler; any other value, such as 5 or -1, reaches
        // handleViewClickDefault.
        switch (this.kind) {
            case 0:
                TopupMobileFragment.handleViewClick(this.fragment, view);
                return;
            case 1:
                TopupMobileFragment.handleViewClickAlt1(this.fragment, view);
                return;
            case 2:
                TopupMobileFragment.handleViewClickAlt2(this.fragment, view);
                return;
            case 3:
                TopupMobileFragment.handleViewClickAlt3(this.fragment, view);
                return;
            case 4:
                TopupMobileFragment.handleViewClickAlt4(this.fragment, view);
                return;
            default:
                TopupMobileFragment.handleViewClickDefault(this.fragment, view);
                return;
        }
    }
}
