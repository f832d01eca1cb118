/*
 * One click listener class serves two roles, picked by actionType: 0 dismisses the activity's
 * success payment dialog, and any other value clears the phone number using the clicked view.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard;

import android.view.View;

// Dispatches view clicks to the activity by action type.
public final class BuyCardNoLoginViewClickListener implements View.OnClickListener {
    public final int actionType;
    public final BuyCardNoLoginActivity activity;

    public BuyCardNoLoginViewClickListener(BuyCardNoLoginActivity buyCardNoLoginActivity, int i) {
        actionType = i;
        activity = buyCardNoLoginActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                // Reads the activity's dialog field at click time, so that dialog must already
                // exist when an action-0 listener fires.
                activity.successPaymentDialog.dismiss();
                return;
            default:
                BuyCardNoLoginActivity.clearPhoneNumber(activity, view);
                return;
        }
    }
}
