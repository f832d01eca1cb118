/*
 * Forwards a click to one of three static handlers, chosen by the action code given at
 * construction, and casts the stored target to the type that code expects.
 */
package com.quarefen.myviettel.myclip.myclip_home.search;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ClickDispatcher(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    public final void onClick(View view) {
        switch (action) {
            case 0:
                SearchDataFragmentInviteCallback.onInviteLinkClick((SearchDataFragmentInviteCallback) target, view);
                return;
            case 1:
                SearchDataFragmentV2InviteCallback.onInviteLinkClick((SearchDataFragmentV2InviteCallback) target, view);
                return;
            // Code 2 and any other unmatched code land here, so target must then be a
            // PhimSettingActivity or the cast throws ClassCastException.
            default:
                PhimSettingActivity.onBackClick((PhimSettingActivity) target, view);
                return;
        }
    }
}
