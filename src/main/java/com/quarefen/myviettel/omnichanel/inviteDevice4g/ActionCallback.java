/*
 * Routes dialog and listener callbacks back into InviteDevice4gActivity, choosing the target
 * method by an integer tag fixed at construction. Click events handle tags 3 and 4 specially and
 * send every other tag to dismissing the error popup. Result events handle tags 0 to 2 and send
 * every other tag, such as 6, to notifySuccess, where the target is a CallBackListener rather than
 * the activity. The target is cast per tag, so each tag must be paired with the target type it
 * expects.
 */
package com.quarefen.myviettel.omnichanel.inviteDevice4g;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;

public final class ActionCallback implements CallBackListener, InterfaceContract.Button {
    public final int tag;
    public final Object target;

    public ActionCallback(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public void onClick(int code) {
        switch (this.tag) {
            case 3:
                InviteDevice4gActivity.finishActivity((InviteDevice4gActivity) this.target, code);
                return;
            case 4:
                InviteDevice4gActivity.dismissErrorAndResetPhone((InviteDevice4gActivity) this.target, code);
                return;
            default:
                InviteDevice4gActivity.dismissErrorPopup((InviteDevice4gActivity) this.target, code);
                return;
        }
    }

    @Override
    public void onResultListener(Object result) {
        switch (this.tag) {
            case 0:
                InviteDevice4gActivity.onPromotionViewed((InviteDevice4gActivity) this.target, (Boolean) result);
                return;
            case 1:
                InviteDevice4gActivity.resetContactView((InviteDevice4gActivity) this.target, (Boolean) result);
                return;
            case 2:
                InviteDevice4gActivity.showInformationDialog((InviteDevice4gActivity) this.target, (String) result);
                return;
            default:
                InviteDevice4gActivity.InviteDevice4gResultCallback.notifySuccess((CallBackListener) this.target, (Boolean) result);
        }
    }
}
