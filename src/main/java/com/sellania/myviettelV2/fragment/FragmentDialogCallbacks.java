/*
 * Serves as dialog button, OTP submission and phone-registration listener for a fragment, casting
 * the held fragment and extra data to the type each callback needs before forwarding. The held
 * BaseFragment must be an NFragmentPagerAccountDemoV3 for button clicks and a FragmentHomeNew for
 * the other two, or the cast fails when the callback fires.
 */
package com.sellania.myviettelV2.fragment;

import android.app.Activity;
import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.dialog.DialogPreToPosCommon;
import com.quarefen.myviettel.model.diy.DIYData;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.sellania.myviettel.fragment.BaseFragment;

public final class FragmentDialogCallbacks
        implements UIDialogImageCustomEdit.UIDialogCustomListener,
        FollowVerifyOtpWithFeature.SubmitOTP,
        DialogPreToPosCommon.CallbackPhoneDialog {
    public final int $id;
    public final BaseFragment fragment;
    /**
     * Its required type depends on the callback: onClick needs DIYData, onSubmitOTP needs a String, and register needs an Activity. One instance cannot
     * serve both onSubmitOTP and register.
     */
    public final Object data;

    public FragmentDialogCallbacks(BaseFragment fragment, Object data, int id) {
        this.$id = id;
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onClick(Dialog dialog) {
        // The id has no effect here: whatever its value, the DIY confirmation handler runs.
        switch ($id) {
            default: {
                ((NFragmentPagerAccountDemoV3)fragment).onDestroyDiyConfirm((DIYData)data, dialog);
            }
        }
    }

    @Override
    public void onSubmitOTP(String otp) {
        // The captured string goes first and the entered OTP second.
        FragmentHomeNew.handlePopUpPreToPos((FragmentHomeNew)fragment, (String)data, otp);
    }

    @Override
    public void register(String phone) {
        FragmentHomeNew.runPopUpPreToPosEleven((FragmentHomeNew)fragment, (Activity)data, phone);
    }
}
