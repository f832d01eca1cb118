package com.quarefen.myviettel.viettelpay.topupmobilenew.container;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;

/**
 * Serves the accept callbacks of PreChargeAccountCallback's three prepaid-reserve dialogs; every
 * selector reaches the same handler. The result object must be a Boolean or null, or the cast
 * throws.
 */
public final class BooleanResultListener implements CallBackListener {

    public final int selector;

    public BooleanResultListener(int i) {
        this.selector = i;
    }

    @Override
    public final void onResultListener(Object obj) {
        int i = this.selector;
        Boolean bool = (Boolean) obj;
        switch (i) {
            case 0:
                PreChargeAccountCallback.onDongCuocResult(bool);
                return;
            case 1:
                PreChargeAccountCallback.onDongCuocResult(bool);
                return;
            default:
                PreChargeAccountCallback.onDongCuocResult(bool);
                return;
        }
    }
}
