/*
 * Presenter for a contract debt-charges screen that turns user actions into network requests and
 * sends each response to the view or to dialogs. start pushes the contract and account models
 * given at construction to the view; each other entry point issues one request and handles its
 * result in a callback. The wallet OTP payment runs in two steps:
 * vtPayOmiPreOrderContractDebtCharges creates a payment request and, on success, asks the view to
 * show the OTP dialog, then paymentDebt submits the OTP with the transaction id and checksum from
 * that step. Both of these steps keep their in-flight Retrofit call in a field and cancel it
 * before sending a new one.
 */
package com.quarefen.myviettel.viettelpay.detailcontractdebtchargesnew;

import android.text.TextUtils;

import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.model.AdsBanner;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.detaillistcontractnew.DetailListContractFragmentV2;
import com.quarefen.myviettel.viettelpay.model.AccListOfContractModel;
import com.quarefen.myviettel.viettelpay.model.ContractListByContactPhoneModel;
import com.quarefen.myviettel.viettelpay.model.MVCheckDiscountTopupModel;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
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

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class DetailContractDebtChargesPresenterV2 extends Presenter<DetailContractDebtChargesContractV2.View,
        DetailContractDebtChargesContractV2.Interactor> implements DetailContractDebtChargesContractV2.Presenter {

    /**
     * Contact phone entry and account list given at construction; both are handed unchanged to the
     * view in start.
     */
    private ContractListByContactPhoneModel.DataEntity contactPhoneModel;
    private AccListOfContractModel accListOfContractModel;
    /**
     * Taken from the view context at construction and cast to the base activity class; reached
     * through getViettelActivity when a session code forces a return to login.
     */
    private ViettelBaseActivity activity;
    /**
     * Last create-payment call; cancelled before a new one is sent so that an OTP resend does not
     * leave two requests answering into the same dialog.
     */
    private Call<CreatePaymentRequestResult> callCreatePaymentRequest;
    /**
     * Passed to the success dialog through setCheckTTTS and read by getCheckTTTS.
     */
    private boolean isCheckTTTS;
    /**
     * Read through getVtPayOtpConfirmDialog; each use checks for null first, so a response that
     * arrives with no dialog held skips the transId, checksum and dismiss steps.
     */
    private VtPayOtpConfirmDialog vtPayOtpConfirmDialog;
    /**
     * Seeded from isTTTS at the start of paymentDebt, set to true after a payment with errorCode
     * "0", and also set by setIsSuccess.
     */
    private Boolean isSuccess = false;

    /**
     * The container's view context must be a base activity instance, or the cast in this
     * constructor throws ClassCastException.
     */
    public DetailContractDebtChargesPresenterV2(ContainerView containerView, ContractListByContactPhoneModel.DataEntity contactPhoneModel, AccListOfContractModel accListOfContractModel) {
        super(containerView);
        this.activity = (ViettelBaseActivity) getViewContext();
        this.contactPhoneModel = contactPhoneModel;
        this.accListOfContractModel = accListOfContractModel;
    }

    @Override
    public DetailContractDebtChargesContractV2.Interactor onCreateInteractor() {
        return new DetailContractDebtChargesInteractorV2(this);
    }

    @Override
    public DetailContractDebtChargesContractV2.View onCreateView() {
        // The view comes from the fragment's getInstance rather than from a new fragment object.
        return DetailContractDebtChargesFragmentV2.getInstance();
    }

    @Override
    public void start() {
        // Fills the screen from the two models held since construction; the models are not
        // reloaded here.
        mView.initData(contactPhoneModel, accListOfContractModel);
    }

    @Override
    public void checkDiscount(String contractNo, String accountNo) {
        // Progress is shown before the request; the dismissal is left to the callback base class,
        // since neither override below dismisses it.
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.checkDiscount(UserModel.loadData(getViewContext()).getToken(),
                contractNo, accountNo, "1", new CommonCallback<MVCheckDiscountTopupModel>(getViewContext()) {
                    @Override
                    public void onError(Call<MVCheckDiscountTopupModel> call) {
                        super.onError(call);
                        mView.noticeDiscountFailed();
                    }

                    @Override
                    public void onSuccess(Call<MVCheckDiscountTopupModel> call, Response<MVCheckDiscountTopupModel> response) {
                        super.onSuccess(call, response);
                        // A discount counts only when the body exists, errorCode is 0 and
                        // statusDiscount equals "1"; a status of "0", a code of 5 or a network
                        // error all end in noticeDiscountFailed.
                        if (response.body() != null && response.body().getErrorCode() == 0 && "1".equals(response.body().getData().getStatusDiscount())) {
                            mView.noticeDiscount();
                        } else {
                            mView.noticeDiscountFailed();
                        }
                    }
                });
    }

    @Override
    public void checkShowBannerAds(String contractNo, String accountNo) {
        DialogUtils.showProgressDialog(getViewContext());
        // Banner rules: errorCode 0 with an image and viewApp "1" shows it; a nonzero code or
        // missing body hides it; errorCode 0 with no image or another viewApp value leaves the
        // view as it was.
        mInteractor.checkShowBannerAds(contractNo, accountNo, new CommonCallback<AdsBanner>(getViewContext()) {
            @Override
            public void onError(Call<AdsBanner> call) {
                // A network error changes no banner state beyond what the callback base class
                // does.
                super.onError(call);
            }

            @Override
            public void onSuccess(Call<AdsBanner> call, Response<AdsBanner> response) {
                super.onSuccess(call, response);
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        if (response.body().getData().getImage() != null && "1".equals(response.body().getData().getViewApp())) {
                            mView.showBannerAds(response.body().getData().getImage(), response.body().getData().getContent());
                        }
                    } else {
                        mView.hideBannerAds();
                    }
                } else {
                    mView.hideBannerAds();
                }
            }
        });
    }

    @Override
    public void getListPayMethod(String contractId, String accountId, String amount, String phoneNumber) {
        // Uses the view's own progress indicator, which each callback hides before anything else
        // so a failure does not leave it spinning.
        mView.showProgress();
        mInteractor.getListPayMethod(contractId, accountId, amount, new CommonCallback<ListPayMethodResult>(getViewContext()) {
            @Override
            public void onError(Call<ListPayMethodResult> call) {
                super.onError(call);
                mView.hideProgress();
                Toast.showToast(DetailContractDebtChargesPresenterV2.this.getViewContext(), R.string.he_thong_dang_ban_quy_khach_vui_long_thu_lai_sau_v5);
            }

            @Override
            public void onSuccess(Call<ListPayMethodResult> call, Response<ListPayMethodResult> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                // With errorCode 0 the data is stored on the view as the payment methods and then
                // passed, with amount and phoneNumber, to open checkout; a nonzero code toasts the
                // server message, and null data shows nothing.
                if (response.body().getData() != null) {
                    if (response.body().getErrorCode() == 0) {
                        mView.setDataPaymentMethod(response.body().getData());
                        mView.intentCheckoutPaymentActivity(response.body().getData(), amount, phoneNumber);
                    } else {
                        Toast.showToastShort(DetailContractDebtChargesPresenterV2.this.getViewContext(), response.body().getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void omiPreOrderContractDebtCharges(String isdn, String contract, String accountNumber, String price, String
            chargeType, String group) {
        // On errorCode 0 opens a web view on the process and result URLs from the response; the
        // web view's callbacks then decide between success and failure tracking.
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.omiPreOrderContractDebtCharges(isdn, contract, accountNumber, price, chargeType, group, new CommonCallback<ViettelPayPreOrderResult>(getViewContext()) {
            @Override
            public void onError(Call<ViettelPayPreOrderResult> call) {
                super.onError(call);
                // A network error toasts a generic retry message, records a failed top-up event
                // and still calls callApiDone so the view can re-enable itself.
                Toast.showToast(DetailContractDebtChargesPresenterV2.this.getViewContext(), DetailContractDebtChargesPresenterV2.this.getViewContext().getString(com.sellania.vietteldiscovery.R.string.co_loi_say_ra_quy_khach_vui_long_thu_lai_sau));
                InsiderUtils.pushEventWithKeyAndValue("topup_bank_fail", "service", "di_dong");
                mView.callApiDone();
            }

            @Override
            public void onSuccess(Call<ViettelPayPreOrderResult> call, Response<ViettelPayPreOrderResult> response) {
                super.onSuccess(call, response);
                if (response.body().getErrorCode() == 0) {
                    // The success event reports the response's desc value as the amount, and the
                    // host activity is finished only after the web view reports registerSuccess.
                    UtilsTTC.showWebviewViettelpay(DetailContractDebtChargesPresenterV2.this.getViewContext().getFragmentManager(), response.body().getData().getUrlProcess(), response.body().getData().getUrlResult(), new WebViewViettelpay.CallbackRegisterSuccess() {
                        @Override
                        public void registerFail() {
                            InsiderUtils.pushEventWithKeyAndValue("topup_bank_fail", "service", "di_dong");
                        }

                        @Override
                        public void registerSuccess() {
                            InsiderUtils.pushEventWith2KeyAndValue("topup_bank_success", "service", "di_dong",
                                    "amount",response.body().getData().getDesc());
                            ADJustUtil.pushTrackingEvent("adjust_event_token");
                            getActivity().finish();
                        }
                    });
                } else {
                    Toast.showToast(DetailContractDebtChargesPresenterV2.this.getViewContext(), response.body().getMessage());
                }
                // Reached on both branches, after the web view is launched or the message is
                // toasted.
                mView.callApiDone();
            }
        });
    }

    @Override
    public void vnPayOmiPreOrderContractDebtCharges(String isdn, String type, String bankCode, String price,
                                                   String chargeType, String group) {
        // Shows no progress dialog of its own; every callback branch ends in callApiDone instead.
        mInteractor.vnPayOmiPreOrderContractDebtCharges(isdn, type, bankCode, price, chargeType, group,
                new CommonCallback<OmiPreOrderV2Result>(getViewContext()) {
            @Override
            public void onError(Call<OmiPreOrderV2Result> call) {
                super.onError(call);
                mView.vnPayOmiPreOrderContractDebtChargesFailed(DetailContractDebtChargesPresenterV2.this.getViewContext().getString(R.string.he_thong_ban));
                mView.callApiDone();
            }

            @Override
            public void onSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                super.onSuccess(call, response);
                if (response.body() != null) {
                    // A success needs both errorCode 0 and non-null data; type and bankCode are
                    // passed back to the view with the data, while a null body reports nothing but
                    // still reaches callApiDone.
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
     * Last OTP-submit call, package-private; cancelled at the start of each paymentDebt so only
     * one submission is in flight.
     */
    Call<InitialPaymentRequestResult> callInitialPaymentRequest;

    /**
     * Second OTP step: sends the stored user token with otp, transId and checksum.
     * confirmVtPayOtpCallback.onFinish runs on a network failure and on every response, ahead of
     * the context check, so the OTP dialog is told the call ended even if the screen has gone.
     */
    @Override
    public void paymentDebt(final String otp, final String transId, final String checksum, final String amount, final String phoneNumber, boolean isTTTS, final boolean isPayBillFlow, final String fromDIY, final VtPayOtpConfirmDialog.ConfirmVtPayOtpCallback confirmVtPayOtpCallback) {
        DialogUtils.showProgressDialog(getViewContext());
        this.isSuccess = isTTTS;
        if (callInitialPaymentRequest!=null){
            callInitialPaymentRequest.cancel();
        }

        callInitialPaymentRequest = com.sellania.myviettelV2.util.Utils.getViettelAPI().paymentDebt(UserModel.loadData(getViewContext()).getToken(),  otp ,   transId,    checksum);
        callInitialPaymentRequest.enqueue(new ViettelCallback<InitialPaymentRequestResult>(false) {
            @Override
            public void onViettelFailure(Call<InitialPaymentRequestResult> call) {
                try {
                    // The amount is parsed as a double for the purchase event, with empty meaning
                    // 0, so "150000" logs 150000.0; a non-numeric amount throws
                    // NumberFormatException, which the catch absorbs so the failure dialog still
                    // shows.
                    FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getViewContext(),"nap_tien_tai_khoan_vtpay", "nap_tien_tai_khoan_vtpay",  "purchase_fail","VND",TextUtils.isEmpty(amount) ? 0:Double.parseDouble(amount));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                InsiderUtils.pushEventWithKeyAndValue("topup_viettelpay_fail", "reason", getViewContext().getString(R.string.msg_vtpay_payment_error));
                VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                vtPayFailedDialog.setNote(getViewContext().getString(R.string.msg_vtpay_payment_error));
                vtPayFailedDialog.show(getFragment().getActivity().getSupportFragmentManager(), "vtPayFailedDialog");
                DialogUtils.dismissProgressDialog();
                confirmVtPayOtpCallback.onFinish();
            }

            @Override
            public void onViettelSuccess(Call<InitialPaymentRequestResult> call, final Response<InitialPaymentRequestResult> response) {
                DialogUtils.dismissProgressDialog();
                confirmVtPayOtpCallback.onFinish();
                // Stops here when the context is gone, so no dialog is shown on a detached screen;
                // the progress dialog and callback were already released above.
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }
                // errorCode is a string in this result, compared to "0", unlike the integer codes
                // in the callbacks above; the purchase event records success or failure before the
                // dialogs are chosen.
                if(response.body()!=null && response.body().getErrorCode().equals("0")){
                    try {
                        FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getViewContext(),"nap_tien_tai_khoan_vtpay", "nap_tien_tai_khoan_vtpay",   "purchase_success","VND",  !TextUtils.isEmpty(amount) ?  Double.parseDouble(amount) : 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else {
                    try {
                        FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getViewContext(),"nap_tien_tai_khoan_vtpay", "nap_tien_tai_khoan_vtpay", "purchase_fail","VND", !TextUtils.isEmpty(amount) ? Double.parseDouble(amount) : 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (response.body() != null) {
                    final VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                    if (response.body().getErrorCode().equals(String.valueOf(-1))) { // expire token
                        // Codes -1 and -2 both send the user to login unless the current activity
                        // is already the login screen, which keeps a second login screen from
                        // being opened; -2 also clears stored user data first.
                        if (!(((ApplicationController) getViewContext().getApplication()).getmActivity() instanceof LoginV3Activity)) {
                            Toast.showToastShort(getViewContext(), getViewContext().getString(R.string.time_out));
                            getViettelActivity(DetailContractDebtChargesPresenterV2.this).goToLogin("");
                        }

                    } else if (response.body().getErrorCode().equals(String.valueOf(-2))) {
                        if (!(((ApplicationController) getViewContext().getApplication()).getmActivity() instanceof LoginV3Activity)) {
                            UserModel.clear(getViewContext());
                            Toast.showToastShort(getViewContext(), getViewContext().getString(R.string.login_response));
                            getViettelActivity(DetailContractDebtChargesPresenterV2.this).goToLogin("");
                        }

                    }
                    else
                    if (response.body().getErrorCode().equals("0")) {
                        InsiderUtils.pushEventWithKeyAndValue("topup_viettelpay_success", "amount", amount);
                        ADJustUtil.pushTrackingEvent("adjust_event_token");
                        EventBus.getDefault().post(new MVSendBoolean(true));
                        VtPaySuccessDialog vtPaySuccessDialog = null;
                        // A non-empty fromDIY picks the constructor that takes it with the list
                        // fragment instance; null or empty picks the plain constructor.
                        if (fromDIY != null && !TextUtils.isEmpty(fromDIY)) {
                            String source = fromDIY;
                            DetailListContractFragmentV2 inputPhone = DetailListContractFragmentV2.getInstance();
                            vtPaySuccessDialog = new VtPaySuccessDialog(fromDIY, inputPhone);
                        } else {
                            vtPaySuccessDialog = new VtPaySuccessDialog();
                        }
                        isSuccess = true;
                        // In both cases the list fragment instance receives the pay-success
                        // callback; the other setters copy phone number, amount, the TTTS flag and
                        // the server message into the dialog.
                        vtPaySuccessDialog.setPaySuccessCallback(DetailListContractFragmentV2.getInstance());
                        vtPaySuccessDialog.setPhoneNumber(phoneNumber);
                        vtPaySuccessDialog.setMobile(true);
                        vtPaySuccessDialog.setAmount(amount);
                        vtPaySuccessDialog.setCheckTTTS(isCheckTTTS);
                        vtPaySuccessDialog.setNotice(response.body().getMessage());
                        // Closing posts MVKillScreen before finishing the view, so screens
                        // listening for it can close too.
                        vtPaySuccessDialog.setClickCloseDialog(new VtPaySuccessDialog.ClickCloseDialog() {
                            @Override
                            public void onClick() {
                                EventBus.getDefault().post(new MVKillScreen());
                                mView.finish();
                            }
                        });
                        // Close and exit behave the same: both post the done event, and only in
                        // the pay-bill flow do they also go back.
                        vtPaySuccessDialog.setListener(new VtPaySuccessDialog.IOnVtPaySuccessDialogListener() {
                            @Override
                            public void onCloseClicked() {
                                ESimWithoutLoginCallbacks.postNapTienDoneEvent(true);
                                if (isPayBillFlow){
                                    back();
                                }
                            }

                            @Override
                            public void onExitClicked() {
                                ESimWithoutLoginCallbacks.postNapTienDoneEvent(true);
                                if (isPayBillFlow){
                                    back();
                                }
                            }
                        });
                        vtPaySuccessDialog.show(getFragment().getActivity().getSupportFragmentManager(), "vtPaySuccessDialog");
                    } else
                    if (response.body().getErrorCode().equals("P01")) {
                        InsiderUtils.pushEventWithKeyAndValue("topup_viettelpay_fail", "reason", response.body().getMessage());
                        ActivityCallbackHub.showInitialPaymentFailure(response.body(), vtPayFailedDialog, true);
                        vtPayFailedDialog.show(getFragment().getActivity().getSupportFragmentManager(), "vtPayFailedDialog");
                    } else if (response.body().getErrorCode().equals("P02")) {
                        InsiderUtils.pushEventWithKeyAndValue("topup_viettelpay_fail", "reason", response.body().getMessage());
                        ActivityCallbackHub.showInitialPaymentFailure(response.body(), vtPayFailedDialog, true);
                        vtPayFailedDialog.show(getFragment().getActivity().getSupportFragmentManager(), "vtPayFailedDialog");
                    } else if (response.body().getErrorCode().equals("P09")) {
                        InsiderUtils.pushEventWithKeyAndValue("topup_viettelpay_fail", "reason", response.body().getMessage());
                        VtPayOtpFailedDialog vtPayOtpFailedDialog = new VtPayOtpFailedDialog();
                        vtPayOtpFailedDialog.setMessage(response.body().getMessage());
                        vtPayOtpFailedDialog.show(getFragment().getActivity().getSupportFragmentManager(), "VtPayOtpFailedDialog");
                    } else {
                        InsiderUtils.pushEventWithKeyAndValue("topup_viettelpay_fail", "reason", response.body().getMessage());
                        vtPayFailedDialog.setNote(response.body().getMessage());
                        vtPayFailedDialog.show(getFragment().getActivity().getSupportFragmentManager(), "vtPayFailedDialog");
                    }
                }
            }
        });
    }

    /**
     * First OTP step: creates a payment request. With isResendOTP false a success asks the view to
     * show the OTP dialog with the result and amount; with true the open OTP dialog stays and gets
     * the new transId and checksum, so the next paymentDebt sends the new pair.
     */
    @Override
    public void vtPayOmiPreOrderContractDebtCharges(String isdn, String contract, String customer, String price, String
            amount, String group, boolean isResendOTP) {
        DialogUtils.showProgressDialog(getViewContext());
        if (callCreatePaymentRequest!=null){
            callCreatePaymentRequest.cancel();
        }

        callCreatePaymentRequest = com.sellania.myviettelV2.util.Utils.getViettelAPI().viettelPayOmiPreOrderPostagePay(isdn, contract, customer, price, amount, group);
        // A network failure shows the OTP error note and then dismisses the progress dialog; the
        // OTP dialog, if open, is left as it is.
        callCreatePaymentRequest.enqueue(new ViettelCallback<CreatePaymentRequestResult>(false) {
            @Override
            public void onViettelFailure(Call<CreatePaymentRequestResult> call) {
                VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                vtPayFailedDialog.setNote(getViewContext().getString(R.string.msg_vtpay_otp_error));
                vtPayFailedDialog.show(getFragment().getActivity().getSupportFragmentManager(), "vtPayFailedDialog");
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onViettelSuccess(Call<CreatePaymentRequestResult> call, Response<CreatePaymentRequestResult> response) {
                DialogUtils.dismissProgressDialog();
                // A null body or null errorCode ends handling once progress is dismissed, with no
                // dialog at all.
                if (response.body() != null && response.body().getErrorCode() != null) {
                    VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                    if (response.body().getErrorCode().equals("0") && response.body().getData() != null) {
                        Toast.showToastShort(getViewContext(), getViewContext().getString(R.string.msg_vtpay_otp_success));
                        if (!isResendOTP) {
                            mView.showDialogVtPay(response.body(), amount);
                        } else {
                            if (getVtPayOtpConfirmDialog(DetailContractDebtChargesPresenterV2.this) != null) {
                                getVtPayOtpConfirmDialog(DetailContractDebtChargesPresenterV2.this).setTransId(String.valueOf(response.body().getData().getTransId()));
                                getVtPayOtpConfirmDialog(DetailContractDebtChargesPresenterV2.this).setChecksum(String.valueOf(response.body().getData().getChecksum()));
                            }
                        }
                    } else if (response.body().getErrorCode().equals(String.valueOf(10))) {
                        if (getVtPayOtpConfirmDialog(DetailContractDebtChargesPresenterV2.this) != null) {
                            getVtPayOtpConfirmDialog(DetailContractDebtChargesPresenterV2.this).dismiss();
                        }
                        vtPayFailedDialog.setNote(response.body().getMessage());
                        vtPayFailedDialog.setOver500k(true);
                        vtPayFailedDialog.show(getFragment().getActivity().getSupportFragmentManager(), "vtPayFailedDialog");
                    } else if (response.body().getErrorCode().equals("P01")) {
                        ActivityCallbackHub.showPaymentFailure(response.body(), vtPayFailedDialog, true);
                        vtPayFailedDialog.show(getFragment().getActivity().getSupportFragmentManager(), "vtPayFailedDialog");
                    } else if (response.body().getErrorCode().equals("P02")) {
                        ActivityCallbackHub.showPaymentFailure(response.body(), vtPayFailedDialog, true);
                        vtPayFailedDialog.show(getFragment().getActivity().getSupportFragmentManager(), "vtPayFailedDialog");
                    } else {
                        // Any other code closes the OTP dialog before showing the server message
                        // in the failure dialog.
                        if (getVtPayOtpConfirmDialog(DetailContractDebtChargesPresenterV2.this) != null) {
                            getVtPayOtpConfirmDialog(DetailContractDebtChargesPresenterV2.this).dismiss();
                        }
                        vtPayFailedDialog.setNote(response.body().getMessage());
                        vtPayFailedDialog.show(getFragment().getActivity().getSupportFragmentManager(), "vtPayFailedDialog");
                    }
                }
            }
        });
    }


    /**
     * Static accessors take the presenter as an argument; the callbacks above use them to reach
     * the activity and OTP dialog of the enclosing instance.
     */
    public static ViettelBaseActivity getViettelActivity(DetailContractDebtChargesPresenterV2 presenter) {
        return presenter.activity;
    }

    public static boolean getCheckTTTS(DetailContractDebtChargesPresenterV2 presenter) {
        return presenter.isCheckTTTS;
    }

    public static VtPayOtpConfirmDialog getVtPayOtpConfirmDialog(DetailContractDebtChargesPresenterV2 presenter) {
        return presenter.vtPayOtpConfirmDialog;
    }

    /**
     * Only ever sets the flag to true; nothing here sets it back to false.
     */
    public static void setIsSuccess(DetailContractDebtChargesPresenterV2 presenter) {
        presenter.isSuccess = true;
    }
}
