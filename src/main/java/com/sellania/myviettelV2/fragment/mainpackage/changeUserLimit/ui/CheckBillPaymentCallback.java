/*
 * Handles the unpaid-bill check that runs before a large limit change. Both outcomes dismiss the
 * progress dialog and re-enable the confirm button. An outstanding bill opens a notice with Pay
 * and End buttons: Pay dismisses it and calls showPopUpNapthe, while End opens a failure dialog
 * whose buttons either reset the input or just clear focus. With no bill, the flow continues to
 * verification the same way handleConfirmChange does for smaller amounts.
 */
package com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntryPinSmartOTP;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.Utils.Utils;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.model.billpayment.DataBillPayment;

import retrofit2.Call;
import retrofit2.Response;

class CheckBillPaymentCallback extends CommonCallback<DataBillPayment> {
    final ChangeUseLimitActivity changeUseLimitActivity;

    public CheckBillPaymentCallback(final ChangeUseLimitActivity changeUseLimitActivity, Activity activity, boolean flag) {
        super(activity, flag);
        this.changeUseLimitActivity = changeUseLimitActivity;
    }

    @Override
    public void onError(Call<DataBillPayment> call) {
        super.onError(call);
        DialogUtils.dismissProgressDialog();
        // Re-enabled here because handleConfirmChange disabled it before sending the request.
        this.changeUseLimitActivity.btnChange.statusActive();
        this.changeUseLimitActivity.showToastShort(R.string.he_thong_ban_thao_tac_lai);
    }

    @Override
    public void onSuccess(Call<DataBillPayment> call, Response<DataBillPayment> response) {
        super.onSuccess(call, response);
        DialogUtils.dismissProgressDialog();
        // Re-enabled because handleConfirmChange disabled the button before the check; a null body
        // then does nothing more.
        this.changeUseLimitActivity.btnChange.statusActive();
        if (response.body() != null) {
            String valueBillPayment = response.body().getDataBill().getBill();
            // An empty bill string or "0" counts as no debt; any other value blocks the change.
            if (!valueBillPayment.isEmpty() && !valueBillPayment.equals("0")) {
                // The notice includes the requested amount, formatted from valueChangeLimit.
                new UIDialogImageCustomEdit.Builder(getActivity())
                        .setMessageHtml(this.changeUseLimitActivity.getString(R.string.thanh_toan_no_cuoc, new Object[]{Utils.converNumberToFormatMoney(ChangeUseLimitActivity.getValueChangeLimit(this.changeUseLimitActivity))}))
                        .setTextColorMessage(Color.parseColor("#44494D"))
                        .setTitle(this.changeUseLimitActivity.getString(R.string.thong_bao))
                        .setTextColorTitle(-16777216)
                        .setContentButtonDismis(this.changeUseLimitActivity.getString(R.string.ket_thuc))
                        .setContentButtonSubmit(this.changeUseLimitActivity.getString(R.string.thanh_toan))
                        .setButtonSubmisListerner(dialog -> dismissAndShowTopUp(dialog))
                        .setButtonDismisListener(dialog -> showErrorDialog(dialog))
                        .setButtonCloseListerner(new ActivityCallbackHub(7))
                        .build();
            } else if (ChangeUseLimitActivity.isUseSmartOtp(this.changeUseLimitActivity)) {
                // With no bill, verification follows: a PIN dialog first when PIN is required,
                // then the Smart OTP dialog, or a server OTP when Smart OTP is off.
                if (ChangeUseLimitActivity.isUsePinSOTP(this.changeUseLimitActivity)) {
                    new DialogEntryPinSmartOTP(getActivity(), pinCode -> savePinAndShowSmartOtp(pinCode)).show();
                } else {
                    ChangeUseLimitActivity.showSmartOtpDialog(this.changeUseLimitActivity);
                }
            } else {
                ChangeUseLimitActivity.requestOtpChangeLimit(this.changeUseLimitActivity);
            }
        }
    }

    void dismissAndShowTopUp(Dialog dialog) {
        dialog.dismiss();
        this.changeUseLimitActivity.showPopUpNapthe();
    }

    void showErrorDialog(Dialog dialog) {
        dialog.dismiss();
        new UIDialogImageCustomEdit.Builder(getActivity())
                .setImgDialog(R.drawable.error_dialog)
                .setMessageTitle(this.changeUseLimitActivity.getString(R.string.thay_doi_han_muc_khong_thanh_cong))
                .setTextColorMessage(Color.parseColor("#44494D"))
                .setContentButtonDismis(this.changeUseLimitActivity.getString(R.string.quay_lai))
                .setContentButtonSubmit(this.changeUseLimitActivity.getString(com.sellania.vietteldiscovery.R.string.nhap_lai))
                .setButtonSubmisListerner(failedDialog -> resetLimitInput(failedDialog))
                .setButtonDismisListener(failedDialog -> dismissAndClearFocus(failedDialog))
                .setButtonCloseListerner(failedDialog -> dismissAndClearFocus(failedDialog))
                .build();
    }

    /**
     * Setting empty text runs the TextWatcher, which disables the button and shows tv_d; the
     * button is then disabled explicitly and the preset selection is reset.
     */
    void resetLimitInput(Dialog failedDialog) {
        failedDialog.dismiss();
        this.changeUseLimitActivity.edtChangeUseLimit.setText("");
        this.changeUseLimitActivity.edtChangeUseLimit.clearFocus();
        this.changeUseLimitActivity.btnChange.setBackgroundResource(R.drawable.bg_btn_change_limit_disable);
        this.changeUseLimitActivity.btnChange.statusDisableBackground4e4e4e();
        ChangeUseLimitActivity.getValueMoneyAdapter(this.changeUseLimitActivity).setBackGroundDefault();
    }

    void dismissAndClearFocus(Dialog failedDialog) {
        failedDialog.dismiss();
        this.changeUseLimitActivity.edtChangeUseLimit.clearFocus();
    }

    /**
     * Stores the PIN for the later changeLimit request before opening the Smart OTP dialog.
     */
    void savePinAndShowSmartOtp(String pinCode) {
        ChangeUseLimitActivity.setPinCodeSOTP(this.changeUseLimitActivity, pinCode);
        ChangeUseLimitActivity.showSmartOtpDialog(this.changeUseLimitActivity);
    }
}
