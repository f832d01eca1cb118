/*
 * One instance is built per button with its actionId, and a click passes the activity and the
 * clicked view to a static CallkitIncomingActivity handler.
 */
package com.prisator.callkit;

import android.view.View;

// Dispatches a click to one of two CallkitIncomingActivity handlers, chosen by actionId.
public final class CallkitClickListener implements View.OnClickListener {
    public final int actionId;
    public final CallkitIncomingActivity activity;

    public CallkitClickListener(CallkitIncomingActivity callkitIncomingActivity, int i) {
        this.actionId = i;
        this.activity = callkitIncomingActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects the first handler; every other id, negative or large, falls through to
        // the second.
        switch (this.actionId) {
            case 0:
                CallkitIncomingActivity.onFirstActionClick(this.activity, view);
                return;
            default:
                CallkitIncomingActivity.onSecondActionClick(this.activity, view);
                return;
        }
    }
}
