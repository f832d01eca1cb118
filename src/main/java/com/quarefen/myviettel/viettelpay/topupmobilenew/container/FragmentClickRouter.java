package com.quarefen.myviettel.viettelpay.topupmobilenew.container;

import android.view.View;

/**
 * One click listener serves the close icons of TopupV3Fragment's three success dialogs. Each
 * selector dismisses the success dialog the fragment built last.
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
                this.fragment.dismissSuccessPaymentDialog();
                return;
            case 1:
                this.fragment.dismissSuccessPaymentDialog();
                return;
            default:
                this.fragment.dismissSuccessPaymentDialog();
                return;
        }
    }
}
