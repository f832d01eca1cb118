/*
 * Handles the reply to a promotion registration request. On success it logs request timing,
 * dismisses the progress dialog, and then branches on needOTP. With "1", it opens an OTP dialog
 * whose submit sends a second regisPromotion request with its own callback. Otherwise it handles
 * the result directly. Both paths treat error code 15 as no registration, code 0 as success and
 * other codes as failure, but they differ in which dialogs, toasts and events follow. Purchase
 * events are logged only when tabType is "goi_cuoc_thoai_sms". Schedule data held in DialogUtils
 * is read and then cleared when the OTP request is sent.
 */
package com.quarefen.myviettel.omnichanel.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.quarefen.myviettel.model.ChangePromotionResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.BuyCardNoLoginDialogCallback;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.util.OtpDataDialog;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.util.FBLoggerUtil;
import com.sellania.myviettelV2.util.MeasureTimeLogger;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

class PromotionRegisterCallback extends CommonCallback<ChangePromotionResult> {
    /**
     * Source of price, CTT, usedState and code for both paths. Only the purchase-fail logging in
     * the error handlers checks it for null, sending a price of 0.0 in that case.
     */
    final PromotionModel item;
    final BaseActivity activity;
    final String token;
    /**
     * Decides whether purchase events are logged. In the direct path it is also the category
     * passed to Insider, while the OTP path always passes "goi_cuoc_tang".
     */
    final String tabType;
    /**
     * Passed on to showNoelDialog in both paths.
     */
    final SharedPref mPref;
    /**
     * code and actionType are forwarded unchanged to the OTP regisPromotion request.
     */
    final String code;
    final String actionType;

    /**
     * context goes to CommonCallback for its own handling. activity is the BaseActivity used for
     * progress dialogs, toasts and tracking.
     */
    public PromotionRegisterCallback(Activity context, String token, BaseActivity activity, PromotionModel item, String tabType, SharedPref mPref, String code, String actionType) {
        super(context);
        this.token = token;
        this.activity = activity;
        this.item = item;
        this.tabType = tabType;
        this.mPref = mPref;
        this.code = code;
        this.actionType = actionType;
    }

    @Override
    public void onError(Call<ChangePromotionResult> call) {
        // The activity check runs before super.onError, so a destroyed activity skips the base
        // error handling too.
        if (Utils.isNullContext(getActivity())) return;
        super.onError(call);
        if ("goi_cuoc_thoai_sms".equals(tabType)) {
            FBLoggerUtil.getFBLoggerUtil().logEventPurchase(
                    activity, "goi_cuoc_thoai_sms", "goi_cuoc_thoai_sms",
                    "purchase_fail", "VND", item == null ? 0.0 : item.getPrice());
        }
        activity.dismissProgressDialog();
        // Shows the generic failure text. The OTP request's error handler shows error_network
        // instead.
        activity.showToast(R.string.error_fail_default);
    }

    @Override
    public void onSuccess(Call<ChangePromotionResult> call, Response<ChangePromotionResult> response) {
        if (Utils.isNullContext(getActivity())) return;
        super.onSuccess(call, response);
        // Timing is ended and logged against the token only when a body exists.
        if (response.body() != null) {
            BuyCardNoLoginDialogCallback.endMeasureAndGetLogger(MeasureTimeLogger.getInstance())
                    .setTranIdTracking(response.body().getTranIdTracking());
            MeasureTimeLogger.getInstance().logTimeDuration(token);
        }
        activity.dismissProgressDialog();
        // "1" opens the OTP dialog. Any other value, including null, is treated as a final result.
        if ("1".equals(response.body().getNeedOTP())) {
            UtilsTTC.showDialogOtpData(activity, new OtpDataDialog.OtpDataDialogListener() {
                @Override
                public void onOtpDialog(String otp, OtpDataDialog dialog) {
                    // The progress dialog is shown again for the second request. Each handler of
                    // that request dismisses it.
                    activity.showProgressDialog(activity);
                    CommonCallback<ChangePromotionResult> callback = new CommonCallback<ChangePromotionResult>(activity) {
                        @Override
                        public void onError(Call<ChangePromotionResult> call1) {
                            if (Utils.isNullContext(getActivity())) return;
                            super.onError(call1);
                            if ("goi_cuoc_thoai_sms".equals(tabType)) {
                                FBLoggerUtil.getFBLoggerUtil().logEventPurchase(
                                        activity, "goi_cuoc_thoai_sms", "goi_cuoc_thoai_sms",
                                        "purchase_fail", "VND", item == null ? 0.0 : item.getPrice());
                            }
                            activity.dismissProgressDialog();
                            activity.showToast(com.sellania.myviettel.R.string.error_network);
                        }

                        @Override
                        public void onSuccess(Call<ChangePromotionResult> call1, Response<ChangePromotionResult> response) {
                            if (Utils.isNullContext(getActivity())) return;
                            super.onSuccess(call1, response);
                            activity.dismissProgressDialog();
                            // TextUtils.isEmpty treats null like empty, so a missing message falls
                            // back to error_fail_default.
                            String msg = TextUtils.isEmpty(response.body().getMessage())
                                    ? activity.getString(com.sellania.vietteldiscovery.R.string.error_fail_default) : response.body().getMessage();

                            // The item's CTT and allowViettelpay values are passed as they are,
                            // with no parsing here.
                            UtilsTTC.checkShowPaymentByVtpayVsCtt(item.getCtt(), item.getAllowViettelpay(), response.body().getErrorCode(), response.body().getMessage(), false, item.getViettelIdPoints());
                            if (response.body().getErrorCode() != 15) {
                                if (response.body().getErrorCode() == 0) {
                                    // A separate success event is recorded only for packages
                                    // flagged as viewed.
                                    if (item.isPackageViewed()) {
                                        DialogUtils.trackingPackageViewedRegSuccess(item.getCode());
                                    }

                                    // Without a registered listener, the OTP path shows no success
                                    // dialog. The toast further down is then the only feedback.
                                    if (DialogUtils.getRegisterPromotionListener() != null) {
                                        // isChangePack equal to 1 reports a plan change. Null or
                                        // any other value counts as a new registration and fires
                                        // the registration tracking events.
                                        if (response.body() != null && response.body().getIsChangePack() != null && 1 == response.body().getIsChangePack()) {
                                            DialogUtils.getRegisterPromotionListener().changePackageSuccess(response.body().getMessage());
                                        } else {
                                            UtilsTTC.trackingFirebaseEvent("package_register_success_ctt");
                                            UtilsTTC.trackingFirebasePurchaseWithPromotion("package_register_success_ctt");
                                            ADJustUtil.pushTrackingEvent("sqhqw1");
                                            DialogUtils.getRegisterPromotionListener().registerSuccess(response.body().getMessage());
                                        }
                                    }

                                    InsiderUtils.pushEventPackageRegisterSuccess("goi_cuoc_tang", item.getCode(), item.getPrice() + "");
                                    DialogUtils.onPackageRegistered(activity);
                                    SurveyUtils.checkProcessSurveyV1("mua-goi-thoai-sms", activity);
                                } else {
                                    UtilsTTC.trackingFirebaseEvent("package_register_fail");
                                    InsiderUtils.pushEventWithIndividualParam("package_register_fail", "reason", response.body().getMessage());
                                }

                                // Logged for every code except 15, so a failure code such as 3 is
                                // also recorded as purchase_success here.
                                if ("goi_cuoc_thoai_sms".equals(tabType)) {
                                    FBLoggerUtil.getFBLoggerUtil().logEventPurchase(
                                            activity, "goi_cuoc_thoai_sms", "goi_cuoc_thoai_sms",
                                            "purchase_success", "VND", item.getPrice());
                                }
                                // Shows msg for every code except 15, covering both success and
                                // failure.
                                Toast.customToastFullContent(activity, msg, Toast.LENGTH_LONG);
                                // usedState "1", "2" or "12" suppresses the Noel dialog. For
                                // example, usedState "3" with isReg "1" shows it, and a null item
                                // lets isReg alone decide.
                                if ((item == null || !"12".contains(item.getUsedState()))
                                        && "1".equals(response.body().getIsReg())) {
                                    UtilsTTC.showNoelDialog(activity.getFragmentManager(), mPref, activity);
                                }

                                // Reloads the home promotions only when the main activity and its
                                // home fragment exist.
                                if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                                    NMainActivity.getInstance().fragmentHome.loadDataPromotion();
                                }
                            } else {
                                if ("goi_cuoc_thoai_sms".equals(tabType)) {
                                    FBLoggerUtil.getFBLoggerUtil().logEventPurchase(
                                            activity, "goi_cuoc_thoai_sms", "goi_cuoc_thoai_sms",
                                            "purchase_fail", "VND", item.getPrice());
                                }
                            }

                            // Any other needOTP value keeps the OTP dialog open.
                            if ("0".equals(response.body().getNeedOTP())) {
                                dialog.dismiss();
                            }
                        }
                    };

                    // A scheduled registration also sends the booking time and date
                    if (DialogUtils.getScheduleRegisterInfo() != null && !StringUtils.isNullOrEmpty(DialogUtils.getScheduleRegisterInfo().getDate())) {
                        // A scheduled registration also sends the item's booking time and the
                        // stored check-change flag.
                        NetWorkController.regisPromotion(token, code, actionType, otp, item.getBookingTime(), DialogUtils.getScheduleRegisterInfo().getDate(), DialogUtils.getScheduleRegisterInfo().getCheckChange(), callback);
                        // Clearing the stored info after sending means the next registration uses
                        // the plain request unless a schedule is set again.
                        DialogUtils.clearScheduleRegisterInfo();
                    } else {
                        NetWorkController.regisPromotion(token, code, actionType, otp, callback);
                    }
                }
            });
        } else {

            // In the direct path, msg is shown only in the failure branch.
            String msg = TextUtils.isEmpty(response.body().getMessage())
                    ? activity.getString(R.string.error_fail_default) : response.body().getMessage();
            UtilsTTC.checkShowPaymentByVtpayVsCtt(item.getCtt(), item.getAllowViettelpay(), response.body().getErrorCode(), response.body().getMessage(), false, item.getViettelIdPoints());
            // Code 15 has no else branch here, so after the payment check nothing more happens.
            if (response.body().getErrorCode() != 15) {
                if (response.body().getErrorCode() == 0) {
                    SurveyUtils.checkProcessSurveyV1("mua-goi-thoai-sms", activity);

                    // Used only by the success dialog shown when no listener is registered.
                    boolean isChangePack = response.body() != null && response.body().getIsChangePack() != null && 1 == response.body().getIsChangePack();
                    if (response.body().getErrorCode() == 0) {
                        if (DialogUtils.getRegisterPromotionListener() != null) {
                            if (response.body() != null && response.body().getIsChangePack() != null && 1 == response.body().getIsChangePack()) {
                                DialogUtils.getRegisterPromotionListener().changePackageSuccess(response.body().getMessage());
                            } else {
                                UtilsTTC.trackingFirebaseEvent("package_register_success_ctt");
                                UtilsTTC.trackingFirebasePurchaseWithPromotion("package_register_success_ctt");
                                ADJustUtil.pushTrackingEvent("sqhqw1");
                                DialogUtils.getRegisterPromotionListener().registerSuccess(response.body().getMessage());
                            }
                        } else {
                            // With no listener, the user instead gets a success dialog that tells
                            // a plan change from a new registration.
                            DialogUtils.showDialogSuccessNew(activity, response.body().getMessage(), isChangePack);
                        }

                        DialogUtils.onPackageRegistered(activity);

                        InsiderUtils.pushEventPackageRegisterSuccess(tabType, item.getCode(), item.getPrice() + "");
                        // Reloads the USSD data package list when the package fragment exists.
                        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
                            NMainActivity.getInstance().mFragmentPackage.callAPIGetListPackageDataUssd(true);
                        }
                    }

                    // Inside the code-0 block, so unlike the OTP path, purchase_success is logged
                    // here only when registration succeeded.
                    if ("goi_cuoc_thoai_sms".equals(tabType)) {
                        FBLoggerUtil.getFBLoggerUtil().logEventPurchase(
                                activity, "goi_cuoc_thoai_sms", "goi_cuoc_thoai_sms",
                                "purchase_success", "VND", item.getPrice());
                    }
                    if ((item == null || !"12".contains(item.getUsedState()))
                            && "1".equals(response.body().getIsReg())) {
                        UtilsTTC.showNoelDialog(activity.getFragmentManager(), mPref, activity);
                    }

                    if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                        NMainActivity.getInstance().fragmentHome.loadDataPromotion();
                    }
                } else {
                    // Failure branch for any code other than 0 and 15: the message is shown as a
                    // toast and the failure is tracked.
                    UtilsTTC.trackingFirebaseEvent("package_register_fail");
                    Toast.customToastFullContent(activity, msg, Toast.LENGTH_LONG);
                    InsiderUtils.pushEventWithIndividualParam("package_register_fail", "reason", response.body().getMessage());
                    if ("goi_cuoc_thoai_sms".equals(tabType)) {
                        FBLoggerUtil.getFBLoggerUtil().logEventPurchase(
                                activity, "goi_cuoc_thoai_sms", "goi_cuoc_thoai_sms",
                                "purchase_fail", "VND", item.getPrice());
                    }
                }
            }
        }
    }
}
