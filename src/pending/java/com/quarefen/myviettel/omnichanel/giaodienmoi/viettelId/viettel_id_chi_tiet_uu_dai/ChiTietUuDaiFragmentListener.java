/*
 * Receives callbacks from the voucher information tab, a view-box button, pull-to-refresh, the
 * smart-OTP PIN dialog and the OTP verification flow. Each one is forwarded to a static handler on
 * ChiTietUuDaiFragment, and the fragment given at construction is always passed along. Both the
 * fragment and the action type are fixed when the listener is built. The action type only changes
 * which OTP-submit handler runs.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntryPinSmartOTP;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.tabs.VoucherInformationFragment;

public final class ChiTietUuDaiFragmentListener implements VoucherInformationFragment.onClickListener,InterfaceContract.Button, SwipeRefreshLayout.OnRefreshListener, DialogEntryPinSmartOTP.EnterPinListener, FollowVerifyOtpWithFeature.SubmitOTP, FollowVerifyOtpWithFeature.OnDismissOtpDialogListener, FollowVerifyOtpWithFeature.ShowDialogOtp, FollowVerifyOtpWithFeature.CallbackFeatureIfNeed
{
    /**
     * The value 4 sends OTP submissions to the type-four handler; every other value uses the
     * default handler.
     */
    public final int actionType;
    public final ChiTietUuDaiFragment fragment;

    public ChiTietUuDaiFragmentListener(ChiTietUuDaiFragment fragment, int actionType)
    {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public void onClick(int index)
    {
        // Passes on the index exactly as VoucherInformationFragment reports it.
        ChiTietUuDaiFragment.handleTabClick(fragment, index);
    }

    @Override
    public void onCheckHideShow()
    {
        ChiTietUuDaiFragment.handleCheckHideShow(fragment);
    }

    @Override
    public void onRefresh()
    {
        ChiTietUuDaiFragment.handleRefresh(fragment);
    }

    @Override
    public void validPinCode(String pinCode)
    {
        ChiTietUuDaiFragment.handleValidPinCode(fragment, pinCode);
    }

    @Override
    public void onShow()
    {
        ChiTietUuDaiFragment.handleShowOtpDialog(fragment);
    }

    @Override
    public void onSubmitOTP(String otpCode)
    {
        // For example, actionType 4 calls handleSubmitOtpForTypeFour, while 0 or 2 calls
        // handleSubmitOtp.
        switch (actionType)
        {
            case 4:
                ChiTietUuDaiFragment.handleSubmitOtpForTypeFour(fragment, otpCode);
                break;
            default:
                ChiTietUuDaiFragment.handleSubmitOtp(fragment, otpCode);
                break;
        }
    }

    @Override
    public void onDismissOtpDialog()
    {
        ChiTietUuDaiFragment.handleDismissOtpDialog(fragment);
    }

    @Override
    public void onCallbackFail(int actionType, String otpCode)
    {
        // The actionType parameter shadows the field, so the handler receives the value supplied
        // by the OTP flow, not the one fixed at construction.
        ChiTietUuDaiFragment.handleCallbackFail(fragment, actionType, otpCode);
    }
}
