/*
 * Ties one ChangePackCDActivity to the PackCD it was built with and passes OTP-dismiss,
 * detail-dialog and popup-button callbacks to the activity, always with that stored pack first.
 * Both fields are final, so each pack needs its own instance.
 */
package com.quarefen.myviettel.activity;

import com.obtevo.tech.UIDialogDetailPackageCD;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.model.PackCD;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;

public final class ChangePackCallback implements FollowVerifyOtpWithFeature.OnDismissOtpDialogListener, UIDialogDetailPackageCD.ICallbackDetailPackCD, InterfaceContract.Button {
    public final ChangePackCDActivity activity;
    public final PackCD pack;
    public ChangePackCallback(ChangePackCDActivity activity, PackCD pack) { this.activity = activity; this.pack = pack; }

    @Override
    public void onDismissOtpDialog() { activity.resetAdapterSelection(pack); }

    /**
     * Passes the stored pack and the pack from the detail dialog, in that order.
     */
    @Override
    public void clickChangePack(PackCD newPack) { activity.showPopupOrRegister(pack, newPack); }

    @Override
    public void onClick(int position) { activity.handlePopupChoice(pack, position); }
}
