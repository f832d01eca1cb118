/*
 * Adapts one caller's CallBackListener to two callbacks and hands each to InviteCodeActivity
 * together with that listener. A dialog button click goes to handleConfirmDialogAction with the
 * button index, and a result goes to onInviteCodeResult as a Boolean.
 */
package com.quarefen.myviettel.omnichanel.confirmInviteCode;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;

public final class InviteCodeButtonListener implements CallBackListener, InterfaceContract.Button {
    public final InviteCodeActivity activity;
    public final CallBackListener listener;

    public InviteCodeButtonListener(InviteCodeActivity inviteCodeActivity, CallBackListener callBackListener) {
        this.activity = inviteCodeActivity;
        this.listener = callBackListener;
    }

    @Override // com.obtevo.ttc.viewbox.InterfaceContract.Button
    public void onClick(int i) {
        this.activity.handleConfirmDialogAction(this.listener, i);
    }

    @Override // com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener
    public void onResultListener(Object obj) {
        // The cast throws ClassCastException for any non-Boolean object, while a null passes
        // through as a null Boolean.
        Boolean isConfirmed = (Boolean) obj;
        this.activity.onInviteCodeResult(this.listener, isConfirmed);
    }
}
