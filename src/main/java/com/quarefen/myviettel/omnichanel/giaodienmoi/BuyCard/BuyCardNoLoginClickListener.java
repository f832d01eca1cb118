/*
 * Routes two kinds of callback into the held activity: an index from the top-up item adapter goes
 * to selectPaymentMethod, and a button index from the viewbox contract goes to
 * dismissCheckResultDialog.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.IClickItemAdapterTopup;

// Forwards item and button clicks to the activity.
public final class BuyCardNoLoginClickListener implements InterfaceContract.Button, IClickItemAdapterTopup {
    /**
     * Set once in the constructor and passed as the first argument of both static activity calls.
     */
    public final BuyCardNoLoginActivity activity;

    public BuyCardNoLoginClickListener(BuyCardNoLoginActivity buyCardNoLoginActivity) {
        activity = buyCardNoLoginActivity;
    }

    @Override // com.quarefen.myviettel.viettelpay.topupmobilenew.callback.IClickItemAdapterTopup
    public final void itemClicked(int i) {
        BuyCardNoLoginActivity.selectPaymentMethod(activity, i);
    }

    @Override // com.obtevo.ttc.viewbox.InterfaceContract.Button
    public final void onClick(int i) {
        BuyCardNoLoginActivity.dismissCheckResultDialog(activity, i);
    }
}
