/*
 * Forwards a view click to one of two static handlers on the incoming-call activity, chosen by the
 * type given at construction.
 */
package com.minedor.callkit;

import android.view.View;

public final class CallkitClickListener implements View.OnClickListener {

    public final int type;
    public final CallkitIncomingActivity activity;

    public CallkitClickListener(CallkitIncomingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 picks the primary handler; every other value, not just 1, goes to the secondary
        // one.
        switch (type) {
            case 0:
                CallkitIncomingActivity.handlePrimaryClick(this.activity, view);
                break;
            default:
                CallkitIncomingActivity.handleSecondaryClick(this.activity, view);
        }
    }
}
