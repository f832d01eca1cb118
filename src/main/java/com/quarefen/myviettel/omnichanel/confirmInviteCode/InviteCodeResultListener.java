/*
 * Single CallBackListener class that routes a result to one of three InviteCodeActivity methods,
 * chosen by the resultType fixed at construction; each branch casts the object to the type that
 * method takes.
 */
package com.quarefen.myviettel.omnichanel.confirmInviteCode;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.sellania.myviettelV2.model.CheckCodeServiceResult;
import com.sellania.myviettelV2.model.InviteCodeServiceResult;

public final class InviteCodeResultListener implements CallBackListener {
    public final int resultType;
    public final InviteCodeActivity activity;

    public InviteCodeResultListener(InviteCodeActivity inviteCodeActivity, int i) {
        this.resultType = i;
        this.activity = inviteCodeActivity;
    }

    @Override
    public final void onResultListener(Object obj) {
        switch (this.resultType) {
            case 0:
                this.activity.onCheckCodeResult((CheckCodeServiceResult) obj);
                return;
            case 1:
                this.activity.backPressedCallback((Boolean) obj);
                return;
            // Any resultType other than 0 or 1 takes this branch; for example, 2 and -1 both cast
            // the object to InviteCodeService.
            default:
                this.activity.onServiceItemClick((InviteCodeServiceResult.InviteCodeService) obj);
                return;
        }
    }
}
