package com.sellania.myviettelV2.shareverification.activity;

import android.view.View;

/**
 * Routes every click to a static handler on the activity, chosen by actionId. Any id outside 0–4
 * opens invite history, so a new action needs its own case before default.
 */
public final class ShareVerificationClickListener implements View.OnClickListener {
    public final int actionId;
    public final ShareVerificationActivity activity;

    public ShareVerificationClickListener(ShareVerificationActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                ShareVerificationActivity.onAllowPermissionClicked(activity, view);
                break;
            case 1:
                ShareVerificationActivity.onBackClicked(activity, view);
                break;
            case 2:
                ShareVerificationActivity.onQrClicked(activity, view);
                break;
            case 3:
                ShareVerificationActivity.onCopyLinkClicked(activity, view);
                break;
            case 4:
                ShareVerificationActivity.onShareClicked(activity, view);
                break;
            default:
                ShareVerificationActivity.onInviteHistoryClicked(activity, view);
                break;
        }
    }
}
