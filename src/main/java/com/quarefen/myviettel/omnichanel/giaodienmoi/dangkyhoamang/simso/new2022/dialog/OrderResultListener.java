/*
 * Routes a CallBackListener result to one of two methods on BuySimEnterOrderDialog, chosen by the
 * kind fixed at construction. Kind 0 treats the result as BSimCheckOrderResult.Data and processes
 * the checked order. Any other kind treats it as a String error message and shows it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.dialog;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.sellania.myviettelV2.model.BSimCheckOrderResult;

public final class OrderResultListener implements CallBackListener {
    public final int kind;
    public final BuySimEnterOrderDialog dialog;

    public OrderResultListener(BuySimEnterOrderDialog buySimEnterOrderDialog, int i) {
        this.kind = i;
        this.dialog = buySimEnterOrderDialog;
    }

    @Override
    public final void onResultListener(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast fails with ClassCastException if a kind-0 listener receives anything
                // other than BSimCheckOrderResult.Data.
                this.dialog.processCheckedOrder((BSimCheckOrderResult.Data) obj);
                return;
            default:
                this.dialog.showOrderError((String) obj);
                return;
        }
    }
}
