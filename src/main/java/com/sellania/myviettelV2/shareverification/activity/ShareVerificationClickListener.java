/*
 * Routes clicks on the share-verification screen to the activity, choosing the action from the id
 * fixed at construction: ask for contact permission, close, share by QR, copy the link, or share
 * to social apps.
 */
package com.sellania.myviettelV2.shareverification.activity;

import android.content.Intent;
import android.view.View;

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
                activity.requestContactPermission();
                break;
            case 1:
                activity.finish();
                break;
            case 2:
                activity.openShareVerificationByQR();
                break;
            case 3:
                activity.copyShareLink();
                break;
            case 4:
                activity.openShareVerificationBySocial();
                break;
            // Any id other than 0 to 4 opens the invite history screen.
            default:
                activity.startActivity(new Intent(activity, InviteHistoryActivity.class));
                break;
        }
    }
}
