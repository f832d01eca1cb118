package com.quarefen.myviettel.viettelpay.topupmobilenew.container;

import com.obtevo.ttc.viewbox.InterfaceContract;

/**
 * One listener class serves the three success dialogs' buttons of TopupV3Fragment. Each selector
 * dismisses the success dialog the fragment built last.
 */
public final class FragmentButtonRouter implements InterfaceContract.Button {

    public final int selector;
    public final TopupV3Fragment fragment;

    public FragmentButtonRouter(TopupV3Fragment fragment, int i) {
        this.selector = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(int i) {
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
