/*
 * Drives a contract-detail payment screen: start() hands the two models given at construction to
 * the view, and each user action then calls the interactor or the payment API directly. Every
 * response is turned into view callbacks, toasts or payment dialogs. The vtPay pre-order and
 * paymentDebt paths keep their in-flight Retrofit call in a field and cancel it before issuing a
 * new one. Those two paths also share the OTP confirm dialog reference and the host activity
 * captured in the constructor. Static accessors expose private fields such as the host activity,
 * the OTP dialog and the success flag.
 */
package com.quarefen.myviettel.viettelpay.detaillistcontractnew;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.model.AdsBanner;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.BuyCardNoLoginDialogCallback;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.CheckoutPaymentActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.model.AccListOfContractModel;
import com.quarefen.myviettel.viettelpay.model.ContractListByContactPhoneModel;
import com.quarefen.myviettel.viettelpay.model.GetOTPPayment;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.dialog.MVSendBoolean;
import com.sellania.myviettelV2.dialog.VtPayFailedDialog;
import com.sellania.myviettelV2.dialog.VtPayOtpConfirmDialog;
import com.sellania.myviettelV2.dialog.VtPayOtpFailedDialog;
import com.sellania.myviettelV2.dialog.VtPaySuccessDialog;
import com.sellania.myviettelV2.eventbus.MVKillScreen;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.vtpay.CreatePaymentRequestResult;
import com.sellania.myviettelV2.model.vtpay.InitialPaymentRequestResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.FBLoggerUtil;
import com.sellania.myviettelV2.util.MeasureTimeLogger;
import com.sellania.vietteldiscovery.R;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class DetailListContractPresenterV2 extends Presenter<DetailListContractContractV2.View, DetailListContractContractV2.Interactor>
        implements DetailListContractContractV2.Presenter {
    /**
     * Passed unchanged to the view together with contactPhoneModel in start(); neither model is
     * read anywhere else in this class.
     */
    private AccListOfContractModel accListOfContractModel;
    private ContractListByContactPhoneModel.DataEntity contactPhoneModel;

    /**
     * Holds the latest vtPay create-payment request so that a later call to
     * vtPayOmiPreOrderContractDebtCharges can cancel it before sending a new one.
     */
    private Call<CreatePaymentRequestResult> callCreatePaymentRequest;

    /**
     * Latest paymentDebt request; it is cancelled and replaced on each call, so at most one is
     * tracked at a time.
     */
    Call<InitialPaymentRequestResult> callInitialPaymentRequest;
    /**
     * Seeded from payCurrent at the start of paymentDebt, forced to true when paymentDebt gets
     * error code "0", and also set to true through the static setSuccess.
     */
    private Boolean isSuccess = false;
    /**
     * Captured once in the constructor by casting the view context, so the container view's
     * context must be a ViettelBaseActivity or construction fails with ClassCastException.
     */
    private ViettelBaseActivity activity;
    /**
     * Copied into the success dialog when paymentDebt succeeds, and readable through the static
     * isCheckTTTS accessor.
     */
    private boolean isCheckTTTS;
    /**
     * When present, it receives a fresh transId and checksum when the OTP is resent. It is
     * dismissed when the vtPay pre-order fails with code "10" or an unlisted code. Every use is
     * null-checked.
     */
    private VtPayOtpConfirmDialog vtPayOtpConfirmDialog;

    /**
     * The cast to ViettelBaseActivity runs right after super(), so getViewContext() must already
     * return the host activity at this point.
     */
    public DetailListContractPresenterV2(ContainerView containerView, ContractListByContactPhoneModel.DataEntity contactPhoneModel, AccListOfContractModel accListOfContractModel) {
        super(containerView);
        activity = ((ViettelBaseActivity) getViewContext());
        this.contactPhoneModel = contactPhoneModel;
        this.accListOfContractModel = accListOfContractModel;
    }


    /**
     * Shows the bill only when the error code is 0 and data carries a non-null bill. Any other
     * code shows the server message as a toast, a null body does nothing, and a transport error
     * shows a fixed failure toast.
     */
    @Override
    public void checkBillPayment(String partnerCode, String type, String transId) {
        mInteractor.checkBillPayment(partnerCode, type, transId, new CommonCallback<GetOTPPayment>(getViewContext()) {
            @Override
            public void onError(Call<GetOTPPayment> call) {
                super.onError(call);
                Toast.makeText(getViewContext(), R.string.message_mua_the_fail_payment, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<GetOTPPayment> call, Response<GetOTPPayment> response) {
                super.onSuccess(call, response);
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0 && response.body().getData().getBill() != null) {
                        mView.checkBillSuccess(response.body().getData().getBill());
                    } else {
                        Toast.makeText(getViewContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Opens a progress dialog and then shows the banner only when the error code is 0, the image
     * is non-null and viewApp equals "1". With code 0 and viewApp "0", neither showBannerAds nor
     * hideBannerAds is called. A non-zero code or a null body hides the banner.
     */
    @Override
    public void checkShowBannerAds(String customerCode, String key) {
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.checkShowBannerAds(customerCode, key, new CommonCallback<AdsBanner>(getViewContext()) {
            @Override
            public void onError(Call<AdsBanner> call) {
                super.onError(call);
            }

            @Override
            public void onSuccess(Call<AdsBanner> call, Response<AdsBanner> response) {
                super.onSuccess(call, response);
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        // "1".equals(...) keeps a null viewApp from throwing; null simply means
                        // the banner is not shown.
                        if (response.body().getData().getImage() != null && "1".equals(response.body().getData().getViewApp()))
                            mView.showBannerAds(response.body().getData().getImage(), response.body().getData().getContent());
                    } else {
                        mView.hideBannerAds();
                    }
                } else {
                    mView.hideBannerAds();
                }
            }
        });
    }

    /**
     * amountVnPay is sent to the interactor, while amount, serviceCode, phoneNumber and
     * isUnofficial go only into the checkout intent. The progress indicator is hidden before any
     * branch, including the early return when data is null.
     */
    @Override
    public void getListPayMethod(final String amountVnPay, String serviceCode, String amount, final String phoneNumber, boolean isUnofficial) {
        mView.showProgress();
        mInteractor.getListPayMethod(amountVnPay, serviceCode, amount, new CommonCallback<ListPayMethodResult>(getViewContext()) {
            @Override
            public void onError(Call<ListPayMethodResult> call) {
                super.onError(call);
                mView.hideProgress();
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), com.sellania.myviettel.R.string.he_thong_dang_ban_quy_khach_vui_long_thu_lai_sau_v5);
            }

            @Override
            public void onSuccess(Call<ListPayMethodResult> call, Response<ListPayMethodResult> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                if (response.body().getData() == null) {
                    return;
                }
                if (response.body().getErrorCode() == 0) {
                    ListPayMethodModel methodModel = response.body().getData();
                    // The view receives the method list before the checkout screen is launched, so
                    // it keeps a copy of the methods the user is choosing from.
                    mView.setDataPaymentMethod(response.body().getData());
                    Intent intent = new Intent(getViewContext(), CheckoutPaymentActivity.class);
                    intent.putExtra("TAG_CHECK_OUT_PAYMENT", methodModel);
                    intent.putExtra("TAG_AMOUNT_PAYMENT", amount);
                    intent.putExtra("SERVICE_CODE", serviceCode);
                    intent.putExtra("TAG_PHONE_NUMBER_PAYMENT", phoneNumber);
                    intent.putExtra("TAG_IS_ISUNOFFICIAL", isUnofficial);
                    // The result comes back to the host activity's onActivityResult with request
                    // code 100; this call requires getViewContext() to be an Activity.
                    getViewContext().startActivityForResult(intent, 100);
                } else {
                    com.sellania.myviettel.util.Toast.showToastShort(getViewContext(), response.body().getMessage());
                }
            }
        });
    }

    /**
     * isShowDialog only gates the success path. When it is false, a code-0 response does nothing
     * visible, while error codes still show the server message. When it is true, the popup also
     * needs non-null popup content.
     */
    @Override
    public void getOtpPayment(Boolean isShowDialog, String partnerCode) {
        mInteractor.getOtpPayment(partnerCode, new CommonCallback<GetOTPPayment>(getViewContext()) {
            @Override
            public void onError(Call<GetOTPPayment> call) {
                super.onError(call);
                Toast.makeText(getViewContext(), R.string.message_mua_the_fail_payment, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<GetOTPPayment> call, Response<GetOTPPayment> response) {
                super.onSuccess(call, response);
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                        if (isShowDialog) {
                            if (response.body().getData().getPopup_content() != null) {
                                mView.getOtpPaymentSuccess(response.body().getData().getPopup_content());
                            }
                        }
                    } else {
                        Toast.makeText(getViewContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }


    /**
     * Pushes the constructor-supplied contact-phone and account models to the view; these are the
     * only places those fields are read.
     */
    @Override
    public void start() {
        mView.initData(contactPhoneModel, accListOfContractModel);
    }

    /**
     * callApiDone runs on every outcome, including a null body, so the view can always clear its
     * loading state. On success, type and bankCode are passed back so the view knows which payment
     * option the pre-order was for.
     */
    @Override
    public void vnPayOmiPreOrderContractDebtCharges(String paySource, String type, String bankCode, String billCode, String phoneNumber, String description, String note) {
        mInteractor.vnPayOmiPreOrderContractDebtCharges(paySource, type, bankCode, billCode, phoneNumber, description, note,
                new CommonCallback<ViettelPayPreOrderResult>(getViewContext()) {
                    @Override
                    public void onError(Call<ViettelPayPreOrderResult> call) {
                        super.onError(call);
                        mView.vnPayOmiPreOrderContractDebtChargesFailed(getViewContext().getString(com.sellania.myviettel.R.string.he_thong_ban));
                        mView.callApiDone();
                    }

                    @Override
                    public void onSuccess(Call<ViettelPayPreOrderResult> call, Response<ViettelPayPreOrderResult> response) {
                        super.onSuccess(call, response);
                        if (response.body() != null) {
                            if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                                mView.vnPayOmiPreOrderContractDebtChargesSuccess(response.body().getData(), type, bankCode);
                            } else {
                                mView.vnPayOmiPreOrderContractDebtChargesFailed(response.body().getMessage());
                            }
                        }
                        mView.callApiDone();
                    }
                });
    }

    /**
     * Calls the API directly instead of going through the interactor, and cancels any earlier
     * create-payment request first. Here the error code is a String, unlike the int codes in the
     * interactor-based methods. isResendOtp decides whether a success updates the already open OTP
     * dialog or asks the view to open a new vtPay dialog.
     */
    @Override
    public void vtPayOmiPreOrderContractDebtCharges(String payerType, String contractNumber, String servicesCode, final String langCode, final String amount, final String fromDIY, final boolean isResendOtp) {
        DialogUtils.showProgressDialog(getViewContext());
        if (callCreatePaymentRequest != null)
            callCreatePaymentRequest.cancel();

        callCreatePaymentRequest = com.sellania.myviettelV2.util.Utils.getViettelAPI()
                .viettelPayOmiPreOrderPostagePay(payerType, contractNumber, servicesCode, langCode, amount, fromDIY);
        callCreatePaymentRequest.enqueue(new ViettelCallback<CreatePaymentRequestResult>(false) {
            @Override
            public void onViettelSuccess(Call<CreatePaymentRequestResult> call, Response<CreatePaymentRequestResult> response) {
                DialogUtils.dismissProgressDialog();
                // The progress dialog is dismissed before this check, so a null body or a null
                // error code leaves the screen idle with no message. The null check on the code is
                // also needed because each branch below calls equals on it.
                if (response.body() == null || response.body().getErrorCode() == null)
                    return;
                // Built up front and shared by every failure branch; the success branch never
                // shows it.
                VtPayFailedDialog failedDialog = new VtPayFailedDialog();
                if (response.body().getErrorCode().equals("0") && response.body().getData() != null) {
                    com.sellania.myviettel.util.Toast.showToastShort(getViewContext(), getViewContext().getString(com.sellania.myviettel.R.string.msg_vtpay_otp_success));
                    // A resend keeps the user in the same OTP dialog: only its transId and
                    // checksum are replaced, and the values are turned into strings with
                    // String.valueOf.
                    if (isResendOtp) {
                        if (vtPayOtpConfirmDialog != null) {
                            vtPayOtpConfirmDialog.setTransId(String.valueOf(response.body().getData().getTransId()));
                            vtPayOtpConfirmDialog.setChecksum(String.valueOf(response.body().getData().getChecksum()));
                        }
                    } else {
                        mView.showDialogVtPay(response.body(), amount);
                    }
                } else if (response.body().getErrorCode().equals(String.valueOf(10))) {
                    if (vtPayOtpConfirmDialog != null) {
                        vtPayOtpConfirmDialog.dismiss();
                    }
                    failedDialog.setNote(response.body().getMessage());
                    failedDialog.setOver500k(true);
                    failedDialog.show(getFragment().getActivity().getSupportFragmentManager(), "vtPayFailedDialog");
                } else if (response.body().getErrorCode().equals("P01")) {
                    // For P01 and P02, ActivityCallbackHub fills the failed dialog from the
                    // response body before it is shown. Unlike the "10" and unlisted-code
                    // branches, these do not dismiss the OTP dialog.
                    ActivityCallbackHub.showPaymentFailure(response.body(), failedDialog, true);
                    failedDialog.show(getFragment().getActivity().getSupportFragmentManager(), "vtPayFailedDialog");
                } else if (response.body().getErrorCode().equals("P02")) {
                    ActivityCallbackHub.showPaymentFailure(response.body(), failedDialog, true);
                    failedDialog.show(getFragment().getActivity().getSupportFragmentManager(), "vtPayFailedDialog");
                } else {
                    if (vtPayOtpConfirmDialog != null) {
                        vtPayOtpConfirmDialog.dismiss();
                    }
                    failedDialog.setNote(response.body().getMessage());
                    failedDialog.show(getFragment().getActivity().getSupportFragmentManager(), "vtPayFailedDialog");
                }
            }

            // A transport failure shows a fixed OTP-error message; the progress dialog is
            // dismissed only after the failure dialog has been shown.
            @Override
            public void onViettelFailure(Call<CreatePaymentRequestResult> call) {
                VtPayFailedDialog failedDialog = new VtPayFailedDialog();
                failedDialog.setNote(getViewContext().getString(com.sellania.myviettel.R.string.msg_vtpay_otp_error));
                failedDialog.show(getFragment().getActivity().getSupportFragmentManager(), "vtPayFailedDialog");
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * Records the first end time on the shared MeasureTimeLogger before the request, then opens
     * the webview flow when the error code is 0. Both webview outcomes close the measurement
     * tagged with the same token. Only success finishes the host activity. callApiDone runs after
     * either branch of a received response and also on a transport error.
     */
    @Override
    public void omiPreOrderContractDebtCharges(String token, String payerType, String payerInfo, String serviceCode, String payChannel, String amount, final String fromDIY) {
        MeasureTimeLogger.getInstance().setEndTime1(System.currentTimeMillis());
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.omiPreOrderContractDebtCharges(token, payerType, payerInfo, serviceCode, payChannel, amount,
                fromDIY, new CommonCallback<ViettelPayPreOrderResult>(getViewContext()) {
                    @Override
                    public void onError(Call<ViettelPayPreOrderResult> call) {
                        super.onError(call);
                        InsiderUtils.pushEventWithKeyAndValue("topup_bank_fail", "service", "co_dinh");
                        com.sellania.myviettel.util.Toast.showToast(getViewContext(), getViewContext().getString(R.string.co_loi_say_ra_quy_khach_vui_long_thu_lai_sau));
                        mView.callApiDone();
                    }

                    @Override
                    public void onSuccess(Call<ViettelPayPreOrderResult> call, Response<ViettelPayPreOrderResult> response) {
                        super.onSuccess(call, response);
                        if (response.body() != null) {
                            // The tracking id is stored before the error code is checked, so the
                            // timing logger has it even when the server rejects the pre-order.
                            MeasureTimeLogger.getInstance().setTranIdTracking(response.body().getTranIdTracking());
                        }
                        if (response.body().getErrorCode() == 0) {
                            // The process URL is loaded in a webview and the result URL marks
                            // completion. registerSuccess and registerFail are the only ways the
                            // payment outcome comes back here.
                            UtilsTTC.showWebviewViettelpay2(getViewContext().getFragmentManager(),
                                    response.body().getData().getUrlProcess(),
                                    response.body().getData().getUrlResult(),
                                    new WebViewViettelpay.CallbackRegisterSuccess() {
                                        @Override
                                        public void registerSuccess() {
                                            InsiderUtils.pushEventWith2KeyAndValue("topup_bank_success", "service", "co_dinh", "amount", amount);
                                            ADJustUtil.pushTrackingEvent("c658ej");
                                            BuyCardNoLoginDialogCallback.endMeasureAndGetLogger(MeasureTimeLogger.getInstance()).logTimeDuration(token);
                                            getActivity().finish();
                                        }

                                        @Override
                                        public void registerFail() {
                                            InsiderUtils.pushEventWithKeyAndValue("topup_bank_fail", "service", "co_dinh");
                                            BuyCardNoLoginDialogCallback.endMeasureAndGetLogger(MeasureTimeLogger.getInstance()).logTimeDuration(token);
                                        }
                                    });
                        } else {
                            com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                        }
                        mView.callApiDone();
                    }
                });
    }

    /**
     * Runs the final vtPay debt payment with the stored user token. callback.onFinish() is called
     * in both the response and failure handlers, so the OTP dialog that invoked this is always
     * released. mIsPayBillFlow only decides whether closing the success dialog also navigates
     * back.
     */
    @Override
    public void paymentDebt(String transCode, String getTranRef, String getInvoceNo, String amount,
                            String phoneNumber, boolean payCurrent, boolean mIsPayBillFlow,
                            String fromDIY, VtPayOtpConfirmDialog.ConfirmVtPayOtpCallback callback) {
        DialogUtils.showProgressDialog(getViewContext());
        this.isSuccess = payCurrent;
        if (callInitialPaymentRequest != null)
            callInitialPaymentRequest.cancel();
        callInitialPaymentRequest = com.sellania.myviettelV2.util.Utils.getViettelAPI().paymentDebt(UserModel.loadData(getViewContext()).getToken(), getTranRef, transCode, getInvoceNo);
        callInitialPaymentRequest.enqueue(new ViettelCallback<InitialPaymentRequestResult>(false) {
            @Override
            public void onViettelSuccess(Call<InitialPaymentRequestResult> call, Response<InitialPaymentRequestResult> response) {
                DialogUtils.dismissProgressDialog();
                // onFinish runs before the null-context check, so the caller is notified even when
                // the screen is already gone and nothing else in this handler executes.
                callback.onFinish();
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }
                // A purchase event is logged for every response: success when the code is "0",
                // otherwise fail. The amount is parsed as a double, so "100000" becomes 100000.0
                // and an empty amount becomes 0. A non-numeric value such as "abc" throws
                // NumberFormatException, which is caught and printed, and that event is then not
                // logged.
                if (response.body() != null && response.body().getErrorCode().equals("0")) {
                    try {
                        FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getViewContext(),
                                "nap_tien_tai_khoan_vtpay", "nap_tien_tai_khoan_vtpay", "purchase_success", "VND"
                                , TextUtils.isEmpty(amount) ? 0 : Double.parseDouble(amount));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    try {
                        FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getViewContext(),
                                "nap_tien_tai_khoan_vtpay", "nap_tien_tai_khoan_vtpay", "purchase_fail", "VND"
                                , TextUtils.isEmpty(amount) ? 0 : Double.parseDouble(amount));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (response.body() != null) {
                    VtPayFailedDialog failedDialog = new VtPayFailedDialog();
                    // String.valueOf(-1) is "-1" and means the session timed out: a toast is shown
                    // and the user is sent to login through the captured host activity. The
                    // redirect is skipped when the current activity is already LoginV3Activity,
                    // which prevents stacking login screens.
                    if (response.body().getErrorCode().equals(String.valueOf(-1))) {
                        if (!(((ApplicationController) getViewContext().getApplication()).getmActivity() instanceof LoginV3Activity)) {
                            com.sellania.myviettel.util.Toast.showToastShort(getViewContext(), getViewContext().getString(com.sellania.myviettel.R.string.time_out));
                            getHostActivity(DetailListContractPresenterV2.this).goToLogin("");
                        }
                    } else if (response.body().getErrorCode().equals(String.valueOf(-2))) {
                        if (!(((ApplicationController) getViewContext().getApplication()).getmActivity() instanceof LoginV3Activity)) {
                            UserModel.clear(getViewContext());
                            com.sellania.myviettel.util.Toast.showToastShort(getViewContext(), getViewContext().getString(com.sellania.myviettel.R.string.login_response));
                            getHostActivity(DetailListContractPresenterV2.this).goToLogin("");
                        }
                    } else if (response.body().getErrorCode().equals("0")) {

                        InsiderUtils.pushEventWithKeyAndValue("topup_viettelpay_success", "amount", amount);
                        ADJustUtil.pushTrackingEvent("c658ej");
                        // Tells EventBus subscribers to MVSendBoolean that a payment went through;
                        // this is posted before the success dialog is built.
                        EventBus.getDefault().post(new MVSendBoolean(true));

                        VtPaySuccessDialog successDialog;
                        // A non-empty fromDIY selects the constructor that also takes the fragment
                        // instance; otherwise the no-argument dialog is used.
                        if (fromDIY != null && !TextUtils.isEmpty(fromDIY)) {
                            successDialog = new VtPaySuccessDialog(fromDIY, DetailListContractFragmentV2.getInstance());
                        } else {
                            successDialog = new VtPaySuccessDialog();
                        }

                        isSuccess = true;
                        successDialog.setPaySuccessCallback(DetailListContractFragmentV2.getInstance());
                        successDialog.setPhoneNumber(phoneNumber);
                        successDialog.setMobile(true);
                        successDialog.setAmount(amount);
                        successDialog.setCheckTTTS(isCheckTTTS);
                        successDialog.setNotice(response.body().getMessage());
                        // Closing the dialog through this click posts MVKillScreen to subscribers
                        // and finishes the view.
                        successDialog.setClickCloseDialog(new VtPaySuccessDialog.ClickCloseDialog() {
                            @Override
                            public void onClick() {
                                EventBus.getDefault().post(new MVKillScreen());
                                mView.finish();
                            }
                        });
                        // Close and exit behave the same way: each posts the nap-tien-done event
                        // with true, and only the pay-bill flow also calls back().
                        successDialog.setListener(new VtPaySuccessDialog.IOnVtPaySuccessDialogListener() {
                            @Override
                            public void onCloseClicked() {
                                ESimWithoutLoginCallbacks.postNapTienDoneEvent(true);
                                if (mIsPayBillFlow) {
                                    back();
                                }
                            }

                            @Override
                            public void onExitClicked() {
                                ESimWithoutLoginCallbacks.postNapTienDoneEvent(true);
                                if (mIsPayBillFlow) {
                                    back();
                                }
                            }
                        });
                        successDialog.show(getFragment().getActivity().getSupportFragmentManager(), "vtPaySuccessDialog");
                    } else if (response.body().getErrorCode().equals("P01")) {
                        InsiderUtils.pushEventWithKeyAndValue("topup_viettelpay_fail", "reason", response.body().getMessage());
                        ActivityCallbackHub.showInitialPaymentFailure(response.body(), failedDialog, true);
                        failedDialog.show(getFragment().getActivity().getSupportFragmentManager(), "vtPayFailedDialog");
                    } else if (response.body().getErrorCode().equals("P02")) {
                        InsiderUtils.pushEventWithKeyAndValue("topup_viettelpay_fail", "reason", response.body().getMessage());
                        ActivityCallbackHub.showInitialPaymentFailure(response.body(), failedDialog, true);
                        failedDialog.show(getFragment().getActivity().getSupportFragmentManager(), "vtPayFailedDialog");
                    } else if (response.body().getErrorCode().equals("P09")) {
                        InsiderUtils.pushEventWithKeyAndValue("topup_viettelpay_fail", "reason", response.body().getMessage());
                        VtPayOtpFailedDialog VtPayOtpFailedDialog = new VtPayOtpFailedDialog();
                        VtPayOtpFailedDialog.setMessage(response.body().getMessage());
                        VtPayOtpFailedDialog.show(getFragment().getActivity().getSupportFragmentManager(), "VtPayOtpFailedDialog");
                    } else {
                        InsiderUtils.pushEventWithKeyAndValue("topup_viettelpay_fail", "reason", response.body().getMessage());
                        failedDialog.setNote(response.body().getMessage());
                        failedDialog.show(getFragment().getActivity().getSupportFragmentManager(), "vtPayFailedDialog");
                    }
                }
            }

            // Logs a failed purchase using the same amount parsing as the response path, then
            // shows a fixed payment-error message. The progress dialog is dismissed and onFinish
            // is called only after the dialog is shown.
            @Override
            public void onViettelFailure(Call<InitialPaymentRequestResult> call) {
                try {
                    FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getViewContext(),
                            "nap_tien_tai_khoan_vtpay", "nap_tien_tai_khoan_vtpay", "purchase_fail", "VND",
                            TextUtils.isEmpty(amount) ? 0 : Double.parseDouble(amount));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                InsiderUtils.pushEventWithKeyAndValue("topup_viettelpay_fail", "reason", getViewContext().getString(com.sellania.myviettel.R.string.msg_vtpay_payment_error));
                VtPayFailedDialog failedDialog = new VtPayFailedDialog();
                failedDialog.setNote(getViewContext().getString(com.sellania.myviettel.R.string.msg_vtpay_payment_error));
                failedDialog.show(getFragment().getActivity().getSupportFragmentManager(), "vtPayFailedDialog");
                DialogUtils.dismissProgressDialog();
                callback.onFinish();
            }
        });
    }

    /**
     * Static accessor for the activity cast in the constructor; paymentDebt uses it to call
     * goToLogin when the session is invalid.
     */
    public static ViettelBaseActivity getHostActivity(DetailListContractPresenterV2 presenter) {
        return presenter.activity;
    }

    /**
     * Static read of the flag that paymentDebt copies into the success dialog.
     */
    public static boolean isCheckTTTS(DetailListContractPresenterV2 presenter) {
        return presenter.isCheckTTTS;
    }

    /**
     * Static read of the OTP confirm dialog; it may return null, which the vtPay pre-order path
     * also checks for.
     */
    public static VtPayOtpConfirmDialog getVtPayOtpConfirmDialog(DetailListContractPresenterV2 presenter) {
        return presenter.vtPayOtpConfirmDialog;
    }

    /**
     * Sets the success flag from outside, with the same effect as a code-"0" response in
     * paymentDebt.
     */
    public static void setSuccess(DetailListContractPresenterV2 presenter) {
        presenter.isSuccess = true;
    }

    /**
     * The interactor receives this presenter, and all interactor-based requests report back
     * through the CommonCallback instances created here.
     */
    @Override
    public DetailListContractContractV2.Interactor onCreateInteractor() {
        return new DetailListContractInteractorV2(this);
    }

    /**
     * Returns the fragment from getInstance(); paymentDebt also passes
     * DetailListContractFragmentV2.getInstance() to the success dialog as its callback target.
     */
    @Override
    public DetailListContractContractV2.View onCreateView() {
        return DetailListContractFragmentV2.getInstance();
    }
}
