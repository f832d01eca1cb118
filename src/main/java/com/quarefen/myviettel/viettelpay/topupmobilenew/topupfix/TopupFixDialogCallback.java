/*
 * Stateless callback for a link dialog's back press and an OTP dialog's show event. Both forward
 * to static methods, so no fragment instance is held and one object can serve any screen.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupfix;

import com.quarefen.myviettel.dialog.LinkHtmlDialog;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;

public final class TopupFixDialogCallback implements LinkHtmlDialog.OnBackPressDialog, FollowVerifyOtpWithFeature.ShowDialogOtp {

    @Override
    public void onShow() {
        TopupFixFragment.onCallOTPNotOwner();
    }

    @Override
    public void onBackPressDialog() {
        TopupFixFragment_5.emptyAction();
    }
}
