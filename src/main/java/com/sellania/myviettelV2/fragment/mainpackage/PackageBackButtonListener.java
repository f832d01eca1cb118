/*
 * Closes the activity's not-enough-point alert when its single button is pressed;
 * PackageDialogTradeListener builds that alert and stores it on the activity.
 */
package com.sellania.myviettelV2.fragment.mainpackage;

import com.obtevo.ttc.viewbox.InterfaceContract;

class PackageBackButtonListener implements InterfaceContract.Button {

    final PackageDialogTradeListener listener;

    public PackageBackButtonListener(PackageDialogTradeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(int buttonId) {
        listener.activity.alertDialogNotEnoughPoint.dismiss();
    }
}
