package com.quarefen.myviettel.tienich;

import com.quarefen.myviettel.dialog.DialogPreToPosCommon;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.tienich.adapter.TienIchGroupAdapter;
import com.sellania.myviettelV2.fragment.callapi.CallGetSettingV3;
import com.sellania.myviettelV2.fragment.vtpay.ICloseBottomSheet;

/**
 * Gom các callback của {@link MVUtilitiesFragment} vào một lớp; đối tượng đích
 * là fragment hoặc lớp lồng của nó tùy theo callback.
 */
public final class MVUtilitiesFragmentCallbacks implements ICloseBottomSheet, TienIchGroupAdapter.TabClick,
        DialogPreToPosCommon.CallbackPhoneDialog, FollowVerifyOtpWithFeature.ShowDialogOtp,
        FollowVerifyOtpWithFeature.ChangeDialogPhone, CallGetSettingV3 {

    /**
     * target must be an MVUtilitiesFragment. A mismatch throws ClassCastException when a callback
     * fires.
     */
    public final Object target;

    public MVUtilitiesFragmentCallbacks(Object target) {
        this.target = target;
    }

    @Override
    public void close() {
        ((MVUtilitiesFragment) target).dismiss();
    }

    @Override
    public void onChangeDialogPhone(String phoneOtp) {
        ((MVUtilitiesFragment) target).setPhoneValidateMessage(phoneOtp);
    }

    @Override
    public void onShow() {
        ((MVUtilitiesFragment) target).dismissPhoneDialog();
    }

    @Override
    public void onSuccess() {
        ((MVUtilitiesFragment) target).showConfirmToSimSo();
    }

    @Override
    public void onTabClick(int position) {
        ((MVUtilitiesFragment) target).onGroupTabClicked(position);
    }

    @Override
    public void register(String phone) {
        ((MVUtilitiesFragment) target).showOtpDialog(phone);
    }
}
