/*
 * Serves three callback interfaces with one object bound to a fragment and one string captured at
 * construction: a custom dialog click, a feature-group result list and an OTP submission. Each
 * callback hands that same string, plus its own payload, to a distinct static TopupMobileFragment
 * handler, so the string must suit every handler the instance is registered with.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupmobile;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.IResultGetFeatureGroupV3;

import java.util.List;

public final class TopupMobileDialogCallback implements UIDialogImageCustomEdit.UIDialogCustomListener, IResultGetFeatureGroupV3, FollowVerifyOtpWithFeature.SubmitOTP {
    public final TopupMobileFragment fragment;
    /**
     * Shared by all three callbacks; set once in the constructor and never reassigned.
     */
    public final String value;

    public TopupMobileDialogCallback(TopupMobileFragment topupMobileFragment, String str) {
        this.fragment = topupMobileFragment;
        this.value = str;
    }

    @Override // com.obtevo.tech.UIDialogImageCustomEdit.UIDialogCustomListener
    public void onClick(Dialog dialog) {
        TopupMobileFragment.handleDialogClick(this.fragment, this.value, dialog);
    }

    @Override // com.quarefen.myviettel.viettelpay.topupmobilenew.callback.IResultGetFeatureGroupV3
    public void onGetResult(List list) {
        String str = this.value;
        TopupMobileFragment.handleGetResult(this.fragment, str, list);
    }

    @Override // com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature.SubmitOTP
    public void onSubmitOTP(String str) {
        TopupMobileFragment.handleSubmitOtp(this.fragment, this.value, str);
    }
}
