package com.quarefen.myviettel.viettelpay.topupmobilenew.container;

import com.obtevo.ttc.viewbox.InterfaceContract;

/**
 * One listener class serves three button handlers of TopupV3Fragment. Selector 0 routes to
 * onButtonClick, 1 to the success dialog handler, and any other value to the load-success handler.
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
                TopupV3Fragment.onButtonClick(this.fragment, i);
                return;
            case 1:
                TopupV3Fragment.onSuccessDialogButtonClick(this.fragment, i);
                return;
            default:
                TopupV3Fragment.onLoadSuccessButtonClick(this.fragment, i);
                return;
        }
    }
}
