package com.sellania.myviettelV2.fragment.mainpackage.compare.detail;

import android.content.Intent;

import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.ThongTinKHDNDialogListener;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.dialog.VtPayFailedDialog;
import com.sellania.myviettelV2.dialog.VtPayOtpConfirmDialog;
import com.sellania.myviettelV2.dialog.VtPaySuccessDialog;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.vtpay.VerifyDataRequestResultV2;
import com.sellania.myviettelV2.network.ViettelCallback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Callback for verifying a ViettelPay data request. Amount and package code are only used to fill
 * the success dialog.
 */
class CompareDetailFragment_37 extends ViettelCallback<VerifyDataRequestResultV2> {
    final String amount;

    final CompareDetailFragment fragment;

    final VtPayOtpConfirmDialog.ConfirmVtPayOtpCallback confirmVtPayOtpCallback;

    final String packageCode;

    public CompareDetailFragment_37(CompareDetailFragment fragment, boolean showProgress, VtPayOtpConfirmDialog.ConfirmVtPayOtpCallback confirmVtPayOtpCallback, String amount, String packageCode) {
        super(showProgress);
        this.fragment = fragment;
        this.confirmVtPayOtpCallback = confirmVtPayOtpCallback;
        this.amount = amount;
        this.packageCode = packageCode;
    }

    /**
     * Static entry used by CompareDetailOtpHandler when the success dialog's go-home action fires.
     */
    public static void lambda$onViettelSuccess$0(CompareDetailFragment_37 callback) {
        callback.navigateToHome();
    }

    /**
     * Order: mark the registration successful, finish this activity, refresh the package list with
     * false, then open the main activity. The bottom bar and telecom tab are set only when a main
     * instance exists.
     */
    private void navigateToHome() {
        fragment.updateRegisterSuccess();
        fragment.getActivity().finish();
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
            NMainActivity.getInstance().mFragmentPackage.callAPIGetListPackageDataUssd(false);
        }
        Intent cmain = new Intent(fragment.getActivity(), NMainActivity.class);
        cmain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        fragment.startActivity(cmain);
        if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().setVisibilityBottomNavigation(true);
            ThongTinKHDNDialogListener.switchToTelecomTab(NMainActivity.getInstance());
        }
    }

    @Override
    public void onViettelFailure(Call<VerifyDataRequestResultV2> call) {
        VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
        vtPayFailedDialog.setNote(fragment.activity.getString(R.string.msg_vtpay_payment_error));
        vtPayFailedDialog.show(fragment.activity.getSupportFragmentManager(), "vtPayFailedDialog");
        DialogUtils.dismissProgressDialog();
        confirmVtPayOtpCallback.onFinish();
    }

    @Override
    public void onViettelSuccess(Call<VerifyDataRequestResultV2> call, Response<VerifyDataRequestResultV2> response) {
        // These run before the context check, so progress closes and the OTP callback finishes
        // even after the activity is gone.
        DialogUtils.dismissProgressDialog();
        confirmVtPayOtpCallback.onFinish();
        if (Utils.isNullContext(fragment.activity)) {
            return;
        }
        // A null body ends here with no further dialog.
        if (response.body() != null) {
            VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
            // "-1" shows a timeout toast and goes to login, unless the login screen is already the
            // current activity.
            if (response.body().getErrorCode().equals("-1")) {
                if (!(((ApplicationController) fragment.activity.getApplication()).getmActivity() instanceof LoginV3Activity)) {
                    Toast.showToastShort(fragment.activity, fragment.activity.getString(R.string.time_out));
                    fragment.activity.goToLogin("");
                    return;
                }
                return;
            }
            // "2" also clears the stored user before going to login, with the same login-screen
            // guard.
            if (response.body().getErrorCode().equals("2")) {
                if (!(((ApplicationController) fragment.activity.getApplication()).getmActivity() instanceof LoginV3Activity)) {
                    UserModel.clear(fragment.activity);
                    Toast.showToastShort(fragment.activity, fragment.activity.getString(R.string.login_response));
                    fragment.activity.goToLogin("");
                    return;
                }
                return;
            }
            // "0" shows the success dialog with the user's phone, amount and package code. Its
            // go-home action returns here through handler type 3.
            if (response.body().getErrorCode().equals("0")) {
                VtPaySuccessDialog vtPaySuccessDialog = new VtPaySuccessDialog();
                vtPaySuccessDialog.setPhoneNumber(UserModel.loadData(fragment.activity).getPhoneNumber());
                vtPaySuccessDialog.setAmount(amount);
                vtPaySuccessDialog.setPackageCode(packageCode);
                vtPaySuccessDialog.show(fragment.activity.getSupportFragmentManager(), "vtPaySuccessDialog");
                vtPaySuccessDialog.setGotoHomeCallback(new CompareDetailOtpHandler(this, 3));
                return;
            }
            // P01 and P02 show the failed dialog flagged as a quota limit. Other codes show it
            // without the flag. All of them log the failure reason.
            if (response.body().getErrorCode().equals("P01")) {
                InsiderUtils.pushEventWithIndividualParam("package_register_fail", "reason", response.body().getMessage());
                vtPayFailedDialog.setNote(response.body().getMessage());
                vtPayFailedDialog.setLimitQuota(true);
                vtPayFailedDialog.show(fragment.activity.getSupportFragmentManager(), "vtPayFailedDialog");
            } else if (response.body().getErrorCode().equals("P02")) {
                InsiderUtils.pushEventWithIndividualParam("package_register_fail", "reason", response.body().getMessage());
                vtPayFailedDialog.setNote(response.body().getMessage());
                vtPayFailedDialog.setLimitQuota(true);
                vtPayFailedDialog.show(fragment.activity.getSupportFragmentManager(), "vtPayFailedDialog");
            } else {
                InsiderUtils.pushEventWithIndividualParam("package_register_fail", "reason", response.body().getMessage());
                vtPayFailedDialog.setNote(response.body().getMessage());
                vtPayFailedDialog.show(fragment.activity.getSupportFragmentManager(), "vtPayFailedDialog");
            }
        }
    }
}
