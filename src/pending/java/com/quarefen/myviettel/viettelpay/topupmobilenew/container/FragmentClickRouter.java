package com.quarefen.myviettel.viettelpay.topupmobilenew.container;

import android.view.View;

/**
 * One click listener serves three view handlers of TopupV3Fragment. Selector 0 routes to the
 * container click, 1 to the success dialog, and any other value to the load-success handler.
 */
public final class FragmentClickRouter implements View.OnClickListener {

    public final int selector;
    public final TopupV3Fragment fragment;

    public FragmentClickRouter(TopupV3Fragment fragment, int i) {
        this.selector = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                TopupV3Fragment.onContainerViewClick(this.fragment, view);
                return;
            case 1:
                TopupV3Fragment.onSuccessDialogViewClick(this.fragment, view);
                return;
            default:
                TopupV3Fragment.onLoadSuccessViewClick(this.fragment, view);
                return;
        }
    }
}
