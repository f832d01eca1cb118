package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019;

import android.view.View;

/**
 * One listener class serves several views of the fragment. The id given at construction picks
 * which handler a click calls.
 */
public final class PreToPosClickListener implements View.OnClickListener {
    public final PreToPosContainFragment fragment;

    public final int id;

    public PreToPosClickListener(PreToPosContainFragment preToPosContainFragment, int i) {
        this.id = i;
        this.fragment = preToPosContainFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                PreToPosContainFragment.onPolicyClicked(this.fragment, view);
                return;
            case 1:
                PreToPosContainFragment.onIntroNfcClicked(this.fragment, view);
                return;
            case 2:
                PreToPosContainFragment.onToolTipCloseClick(this.fragment, view);
                return;
            case 3:
                PreToPosContainFragment.onTeleSaleFinishClick(this.fragment, view);
                return;
            case 4:
                PreToPosContainFragment.onTeleSaleFabClick(this.fragment, view);
                return;
            case 5:
                PreToPosContainFragment.onTeleSaleOrderCloseClick(this.fragment, view);
                return;
            // Any id outside 0 to 5 lands here, so new ids must get their own case before this
            // default.
            default:
                PreToPosContainFragment.onTeleSaleSuccessDismissClick(this.fragment, view);
                return;
        }
    }
}
