package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntryPinSmartOTP;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.utils.TOTP;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.util.Toast;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Callback for voucher info. It decides whether the exchange needs a Smart OTP PIN before
 * submitting.
 */
class VtIdSubmitDialog_4 extends CommonCallback<GetVoucherInfoResult> {
    final Activity val$activity;

    final VtIdSubmitDialog this$0;

    public VtIdSubmitDialog_4(VtIdSubmitDialog this$0, Activity activity1, Activity activity2) {
        super(activity1);
        this.this$0 = this$0;
        this.val$activity = activity2;
    }

    public static void invokeHideProgressOnDismiss(DialogInterface dialogInterface) {
        hideProgressOnDismiss(dialogInterface);
    }

    public static void invokeHandlePinCode(VtIdSubmitDialog_4 callback, String str) {
        callback.handlePinCode(str);
    }

    @Override
    public void onError(Call<GetVoucherInfoResult> call) {
        super.onError(call);
        Toast.showToast(ApplicationController.getInstance(), R.string.he_thong_dang_ban_quy_khach_vui_long_thu_lai_sau_v5);
    }

    @Override
    public void onSuccess(Call<GetVoucherInfoResult> call, Response<GetVoucherInfoResult> response) {
        super.onSuccess(call, response);
        // A null body, data or voucher info ends the flow silently, with no toast and no submit.
        if (response.body() == null || response.body().getData() == null || response.body().getData().getVoucherInfo() == null)
            return;
        if (response.body().getErrorCode().intValue() == 0) {
            VtIdSubmitDialog.onVoucherInfoLoaded(this$0);
            // The exchange point is stored before the condition below reads it.
            VtIdSubmitDialog.setExchangePoint(this$0, response.body().getData().getVoucherInfo().getExchangePoint());
            // The feature flag is refreshed only when Smart OTP is enabled and its config is
            // present. Otherwise isFeatureActive keeps its earlier value.
            if (VtIdSubmitDialog.isSmartOtpEnabled(this$0) && VtIdSubmitDialog.getSmartOtpConfig(this$0) != null)
                if (VtIdSubmitDialog.getPriceType(this$0) == 0) {
                    VtIdSubmitDialog vtIdSubmitDialog = this$0;
                    VtIdSubmitDialog.setFeatureActive(vtIdSubmitDialog, TOTP.isActiveFeature(VtIdSubmitDialog.getSmartOtpConfig(vtIdSubmitDialog).getBusinessProcesses(), "doi_voucher_mien_phi"));
                } else {
                    VtIdSubmitDialog vtIdSubmitDialog = this$0;
                    VtIdSubmitDialog.setFeatureActive(vtIdSubmitDialog, TOTP.isActiveFeature(VtIdSubmitDialog.getSmartOtpConfig(vtIdSubmitDialog).getBusinessProcesses(), "doi_voucher_mat_phi"));
                }
            // && binds tighter than ||. No PIN is asked when price type is 0 and the exchange
            // point is exactly "0", or when Smart OTP is off.
            if (VtIdSubmitDialog.getPriceType(this$0) == 0 && VtIdSubmitDialog.getExchangePoint(this$0).equals("0") || !VtIdSubmitDialog.isSmartOtpEnabled(this$0)) {
                VtIdSubmitDialog.submitWithoutOtp(this$0, this.val$activity);
            } else if (VtIdSubmitDialog.isFeatureActive(this$0)) {
                // Mode 2 falls to DialogButtonClickListener's default branch, which routes the
                // entered PIN to handlePinCode here.
                Dialog dialog = new DialogEntryPinSmartOTP(getActivity(), new DialogButtonClickListener(this, 2));
                dialog.setOnDismissListener(new ProgressDismissListener(0));
                dialog.show();
            } else {
                // Smart OTP is on but the feature is inactive, so submission continues without a
                // PIN.
                VtIdSubmitDialog.continueSubmit(this$0);
            }
        } else {
            Toast.showToastShort(this$0.getContext(), response.body().getMessage());
        }
    }

    private void handlePinCode(String str) {
        // The PIN is stored before continueSubmit so the submit can read it.
        VtIdSubmitDialog.setPinCode(this$0, str);
        VtIdSubmitDialog.continueSubmit(this$0);
    }

    private static void hideProgressOnDismiss(DialogInterface dialogInterface) {
        DialogUtils.dismissProgressDialog();
    }
}
