/*
 * Registers a data pack once the user submits an OTP. It shows a progress dialog, calls
 * registerDataUssd with the token, pack type, pack code and OTP, and handles the reply in an
 * anonymous CommonCallback. All inputs (activity, token, data model, list position and register
 * listener) are read from the DialogUtils_19 handler, both when the request is built and later
 * when the reply arrives. Error code 15 is only logged as a failed purchase. Any other code shows
 * the server message and reports the outcome to the register listener. The OTP dialog is closed
 * only when the reply's needOTP is "0".
 */
package com.quarefen.myviettel.omnichanel.utils;

import android.app.Activity;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.util.OtpDataDialog;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.util.FBLoggerUtil;
import com.sellania.myviettelV2.util.MyLogger;

import retrofit2.Call;
import retrofit2.Response;

class DataRegisterOtpListener implements OtpDataDialog.OtpDataDialogListener {
    /**
     * Read again inside the asynchronous callbacks, so its fields must still describe the same
     * pack when the network reply arrives.
     */
    final DialogUtils_19 handler;

    public DataRegisterOtpListener(DialogUtils_19 handler) {
        this.handler = handler;
    }

    @Override
    public void onOtpDialog(String idOtp, OtpDataDialog dialog) {
        // Shown before the request is queued. On success it is dismissed at the start of the outer
        // try block.
        DialogUtils.showProgressDialog(handler.val$activity);
        com.sellania.myviettelV2.util.Utils.getViettelAPI().registerDataUssd(
                handler.val$token, handler.val$dataModel.getType(),
                handler.val$dataModel.getPackCode(), idOtp)
                .enqueue(new CommonCallback<SimpleResult>(handler.val$activity) {
                    @Override
                    public void onError(Call<SimpleResult> call) {
                        super.onError(call);
                        // A transport failure is logged as a failed purchase, using the pack price
                        // converted to int, before the shared register-error handling runs.
                        FBLoggerUtil.getFBLoggerUtil().logEventPurchase(
                                handler.val$activity, "goi_cuoc_tang", "goi_cuoc_tang",
                                "purchase_fail", "VND", handler.val$dataModel.getPrice().intValue());
                        DialogUtils.handleRegisterError(handler.val$activity);
                    }

                    @Override
                    public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                        super.onSuccess(call, response);
                        // super.onSuccess runs first. After that, nothing else happens if the
                        // activity is gone, so no dialog or toast is shown on it.
                        if (Utils.isNullContext((Activity) handler.val$activity)) return;
                        try {
                            SharedPref mPref = new SharedPref(handler.val$activity);
                            DialogUtils.dismissProgressDialog();
                            try {
                                // CTT and allowViettelpay come from the model as strings and are
                                // parsed to int. A non-numeric value throws here, and the inner
                                // catch only logs it, so the error-code handling below still runs.
                                UtilsTTC.checkShowPaymentByVtpayVsCtt(
                                        Integer.parseInt(handler.val$dataModel.getCtt()),
                                        Integer.parseInt(handler.val$dataModel.getAllowViettelpay()),
                                        response.body().getErrorCode(),
                                        response.body().getMessage(), false, "0");
                            } catch (Exception ex) {
                                MyLogger.log(ex);
                            }
                            // Error code 15 takes the else branch, which only records a failure:
                            // no toast and no listener call.
                            if (response.body().getErrorCode() != 15) {
                                if (response.body().getErrorCode() == 0) {
                                    DialogUtils.onPackageRegistered((BaseActivity) handler.val$activity);
                                    InsiderUtils.pushEventPackageRegisterSuccess("goi_cuoc_tang",
                                            handler.val$dataModel.getPackCode(), handler.val$dataModel.getPrice() + "");
                                } else {
                                    UtilsTTC.trackingFirebaseEvent("package_register_fail");
                                    InsiderUtils.pushEventWithIndividualParam("package_register_fail",
                                            "reason", response.body().getMessage());
                                }

                                // Sits outside the 0 / non-0 branch, so purchase_success is logged
                                // for every code except 15, including failure codes such as 3.
                                FBLoggerUtil.getFBLoggerUtil().logEventPurchase(
                                        handler.val$activity, "goi_cuoc_tang",
                                        "goi_cuoc_tang",
                                        "purchase_success", "VND", handler.val$dataModel.getPrice().intValue());
                                Toast.showToast(handler.val$activity, response.body().getMessage());
                                // Uses the SharedPref created at the top of the try block.
                                UtilsTTC.showNoelDialog(handler.val$activity.getFragmentManager(),
                                        mPref, handler.val$activity);

                                // Tells the list the position and whether it was registered. It is
                                // called for every code except 15.
                                handler.val$registerListener.onRegisterSuccees(handler.val$position,
                                        response.body().getErrorCode() == 0);
                            } else {
                                UtilsTTC.trackingFirebaseEvent("package_register_fail");
                                InsiderUtils.pushEventWithIndividualParam("package_register_fail",
                                        "reason", response.body().getMessage());
                                FBLoggerUtil.getFBLoggerUtil().logEventPurchase(
                                        handler.val$activity, "goi_cuoc_tang",
                                        "goi_cuoc_tang",
                                        "purchase_fail", "VND", handler.val$dataModel.getPrice().intValue());
                            }
                            // Any other value, including null, leaves the OTP dialog open.
                            if ("0".equals(response.body().getNeedOTP())) {
                                dialog.dismiss();
                            }
                        } catch (Exception e) {
                            // Any exception in the block, for example from reading the body, is
                            // logged as a failed purchase. The OTP dialog is not dismissed in that
                            // case.
                            FBLoggerUtil.getFBLoggerUtil().logEventPurchase(
                                    handler.val$activity, "goi_cuoc_tang",
                                    "goi_cuoc_tang",
                                    "purchase_fail", "VND", handler.val$dataModel.getPrice().intValue());
                            MyLogger.log(e);
                        }
                    }
                });
    }
}
