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
     * target must be an MVUtilitiesFragment for every callback except onSuccess, which needs an
     * MVUtilitiesFragment$5. A mismatch throws ClassCastException when that callback fires.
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
        MVUtilitiesFragment.setPhoneValidateMessage((MVUtilitiesFragment) target, phoneOtp);
    }

    @Override
    public void onShow() {
        MVUtilitiesFragment.dismissPhoneDialog((MVUtilitiesFragment) target);
    }

    @Override
    public void onSuccess() {
        // This is the only callback that casts target to MVUtilitiesFragment$5 rather than to the
        // fragment.
        MVUtilitiesFragment$5.onGetSettingViberSuccess((MVUtilitiesFragment$5) target);
    }

    @Override
    public void onTabClick(int position) {
        MVUtilitiesFragment.onGroupTabClicked((MVUtilitiesFragment) target, position);
    }

    @Override
    public void register(String phone) {
        MVUtilitiesFragment.showOtpDialog((MVUtilitiesFragment) target, phone);
    }
}
