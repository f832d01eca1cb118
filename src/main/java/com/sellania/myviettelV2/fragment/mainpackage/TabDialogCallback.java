/*
 * Adapts four OTP and dialog callback interfaces onto one TabFragmentPackage. A phone change sets
 * the phone validation message, and a button click closes the success dialog for that position.
 * Showing the OTP dialog dismisses the phone input dialog, and a contact-pick request opens the
 * fragment's contact donate flow. The only state is the fragment reference.
 */
package com.sellania.myviettelV2.fragment.mainpackage;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.gemvietnam.delegate.OnPickContact;
import com.sellania.myviettelV2.dialog.NDialogITalkConfirm;

public final class TabDialogCallback implements FollowVerifyOtpWithFeature.ShowDialogOtp,
        FollowVerifyOtpWithFeature.ChangeDialogPhone, InterfaceContract.Button, NDialogITalkConfirm.ChooseContact {
    public final TabFragmentPackage fragment;

    public TabDialogCallback(TabFragmentPackage fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onChangeDialogPhone(String phone) {
        TabFragmentPackage.setPhoneValidationMessage(this.fragment, phone);
    }

    @Override
    public void onClick(int position) {
        // The clicked position is passed on unchanged; choosing what it means is left to
        // closeSuccessDialog.
        TabFragmentPackage.closeSuccessDialog(this.fragment, position);
    }

    @Override
    public void onShow() {
        TabFragmentPackage.dismissPhoneInputDialog(this.fragment);
    }

    @Override
    public void showContactTalkConfirm(OnPickContact contact) {
        this.fragment.showContactDonate(contact);
    }
}
