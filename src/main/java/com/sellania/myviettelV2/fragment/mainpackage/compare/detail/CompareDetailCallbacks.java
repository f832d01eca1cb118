/*
 * Adapts a contact-picker dialog callback and a package-registration callback onto one
 * CompareDetailFragment. Each interface method forwards its argument to the fragment passed at
 * construction, so the fragment does not implement these interfaces itself.
 */
package com.sellania.myviettelV2.fragment.mainpackage.compare.detail;

import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.gemvietnam.delegate.OnPickContact;
import com.sellania.myviettelV2.dialog.NDialogITalkConfirm;
import com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay.callapi.RegisterPackageWithCDT;

public final class CompareDetailCallbacks implements NDialogITalkConfirm.ChooseContact, RegisterPackageWithCDT.CallBackRegisterPackageWithCDT {
    public final CompareDetailFragment fragment;

    public CompareDetailCallbacks(CompareDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRegisterSuccess(OmiPreOrderV2Result.Data data) {
        // Success goes through the fragment's static handleRegisterSuccess, with the held fragment
        // passed in explicitly.
        CompareDetailFragment.handleRegisterSuccess(this.fragment, data);
    }

    @Override
    public void showContactTalkConfirm(OnPickContact onPickContact) {
        this.fragment.showContactTalkConfirm(onPickContact);
    }
}
