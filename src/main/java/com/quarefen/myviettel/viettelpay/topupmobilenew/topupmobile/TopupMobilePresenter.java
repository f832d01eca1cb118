/*
 * Presenter logic for a mobile top-up and bill-payment screen. Each contract method usually shows
 * progress on the view, sends one request through the interactor or the static NetWorkController,
 * and turns the reply into a view call, a toast or a VtPayFailedDialog. The fields mView and
 * mInteractor come from the base Presenter and are read again when each reply arrives. A pre-order
 * step returns a URL, deeplink, checksum or transaction id, and the view then drives the next
 * step. For the two wallet codes ending in _V2, callOmiPreOrderV2 itself chains into
 * getOtpPaymentToken, and the entered OTP then goes to payResultToken. The presenter also holds a
 * pending history entry (topUp) and a linked-account source (iCheckVTPayLinked) that the view can
 * query.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupmobile;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.login_register_v3.utils.ConvertJson;
import com.quarefen.myviettel.model.AdsBannerV2;
import com.quarefen.myviettel.model.BaseResponse;
import com.quarefen.myviettel.model.CheckAccountOwnerResult;
import com.quarefen.myviettel.model.CheckBillPaymentResult;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.model.PromotionModel;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.CheckoutPaymentAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.model.MVError;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.CustomerCodeModel;
import com.quarefen.myviettel.omnichanel.model.OrderVTPayRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.util.Utils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.model.CalculatorTotalPriceModel;
import com.quarefen.myviettel.viettelpay.model.ConfigTopupPostPaidResult;
import com.quarefen.myviettel.viettelpay.model.GetFullComboListCdt;
import com.quarefen.myviettel.viettelpay.model.GetHisTopUpResult;
import com.quarefen.myviettel.viettelpay.model.GetListPromotion;
import com.quarefen.myviettel.viettelpay.model.GetOTPPayment;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.quarefen.myviettel.viettelpay.model.ParamGetVoucher;
import com.quarefen.myviettel.viettelpay.topupmobilenew.TopupV3Activity;
import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.ICheckVTPayLinked;
import com.quarefen.myviettel.viettelpay.topupmobilenew.container.TopupV3Presenter;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.google.gson.Gson;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.dialog.VtPayFailedDialog;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.CheckCodeServiceResult;
import com.sellania.myviettelV2.model.CreateTokenResult;
import com.sellania.myviettelV2.model.GetTokenByIsdnResult;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.vtpay.CreatePaymentRequestResult;
import com.sellania.myviettelV2.model.vtpay.InitialPaymentRequestResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import strings.decoder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Replies are handled on whatever mView and getViewContext return when the callback fires, not
 * when the request was sent. That is why some callbacks check for null and others wrap their view
 * calls in try blocks with empty catches.
 */
public class TopupMobilePresenter extends Presenter<TopupMobileContract.View, TopupMobileContract.Interactor> implements TopupMobileContract.Presenter {

    /**
     * A history entry waiting to be shown on the view. setDataReSelected stores it, and
     * applyTopUpToView applies it at most once, then clears it.
     */
    private GetHisTopUpResult.TopUp topUp;
    /**
     * Supplies the VTPay amount and the stored balance-check result for getAmountVTPay and
     * checkIntegration. It is set only by the constructor, so those two methods depend on the
     * caller passing a non-null instance.
     */
    private ICheckVTPayLinked iCheckVTPayLinked;
    private TopupV3Presenter topupV3Presenter;

    /**
     * The container view goes to the base Presenter, which wires up mView and mInteractor through
     * onCreateView and onCreateInteractor.
     */
    public TopupMobilePresenter(ContainerView containerView, ICheckVTPayLinked iCheckVTPayLinked) {
        super(containerView);
        this.iCheckVTPayLinked = iCheckVTPayLinked;
    }


    /**
     * Defers the first work by 200 ms instead of running it inside start, so the fragment has time
     * to attach before the task touches the view.
     */
    @Override
    public void start() {
        // The handler is bound to the main looper, so the task runs on the UI thread whatever
        // thread start was called from.
        Handler handler = new Handler(Looper.getMainLooper());
        // The task receives this presenter and the selector 1. What it runs is decided inside
        // TopupMobileTaskRunnable.
        handler.postDelayed(new TopupMobileTaskRunnable(this, 1), 200L);
    }

    @Override
    public TopupMobileContract.Interactor onCreateInteractor() {
        // The interactor gets a reference back to this presenter. The callbacks below still
        // receive their results through the anonymous callback objects passed on each call.
        return new TopupMobileInteractor(this);
    }

    @Override
    public TopupMobileContract.View onCreateView() {
        // The view instance comes from the fragment's static factory and not from a constructor
        // here.
        return TopupMobileFragment.getInstance();
    }

    /**
     * Looks up discount customer codes for a bill. The view always receives the serialized request
     * alongside the result, so it can reuse the exact parameters later.
     */
    @Override
    public void getCustomerCode(String isdn, String billCode, String providerCode, String amount,
                                String categoryCode, String channel, String token, String paymentId,
                                String paymentPeriod, String payType, String serviceType, String subChannel, String version) {
        // Progress is hidden in onError. The success path below does not hide it, so the view's
        // getCustomerCodeSuccess is left to deal with the spinner.
        mView.showProgress();

        // The constructor argument order here differs from this method's parameters: payType comes
        // before channel. The literal "DISCOUNT" is always appended as the last argument.
        ParamGetVoucher paramGetCode = new ParamGetVoucher(
                billCode,
                providerCode,
                amount,
                categoryCode,
                payType,
                channel,
                token,
                paymentId,
                paymentPeriod,
                serviceType,
                subChannel,
                version,
                "DISCOUNT"
        );
        // The JSON is built once, before the request, and is captured by both callbacks. Every
        // outcome therefore passes the same string to the view.
        String jsonApiParam = new Gson().toJson(paramGetCode);
        // The interactor receives the raw arguments, not the ParamGetVoucher object. The JSON
        // above is only handed to the view.
        mInteractor.getCustomerCode(isdn, billCode, providerCode, amount, categoryCode, channel, token, paymentId,
                paymentPeriod, payType, serviceType, subChannel, version,
                new CommonCallback<CustomerCodeModel>(getViewContext()) {

                    @Override
                    public void onError(Call<CustomerCodeModel> call) {
                        super.onError(call);
                        // On a transport or HTTP error the view still gets a callback, with null
                        // data. The caller must treat null as "no codes" rather than wait for a
                        // separate failure signal.
                        mView.getCustomerCodeSuccess(null, jsonApiParam);
                        mView.hideProgress();
                    }

                    @Override
                    public void onSuccess(Call<CustomerCodeModel> call, Response<CustomerCodeModel> response) {
                        super.onSuccess(call, response);
                        // Only errorCode 0 yields data. Any other code is reported the same way as
                        // a network error, as null plus the request JSON.
                        if (response.body().getErrorCode() == 0) {
                            mView.getCustomerCodeSuccess(response.body().getData(), jsonApiParam);
                        } else {
                            mView.getCustomerCodeSuccess(null, jsonApiParam);
                        }
                    }
                }
        );
    }

    @Override
    public void getListPayMethod(String channel, String cifNumber, String language, String token, String transactionId,
                                 String endTime, String startTime,
                                 GetFullComboListCdt.Data data) {
        // Without a connection nothing is sent and no progress is shown. Only a toast appears.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        mInteractor.getListPayMethod(channel, cifNumber, language, new CommonCallback<ListPayMethodResult>(getViewContext()) {
            @Override
            public void onFailure(Call<ListPayMethodResult> call, Throwable t) {
                super.onFailure(call, t);
                mView.hideProgress();
                Toast.showToast(getViewContext(), com.sellania.myviettel.R.string.he_thong_dang_ban_quy_khach_vui_long_thu_lai_sau_v5);
            }

            @Override
            public void onSuccess(Call<ListPayMethodResult> call, Response<ListPayMethodResult> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                if (response.body() != null && response.body().getData() != null) {
                    ListPayMethodModel listPayMethods = response.body().getData();
                    // A null or empty stored login token means the user is not signed in. In that
                    // case the pay methods under the first decoded code are dropped before the
                    // list reaches the view.
                    if (StringUtils.isNullOrEmpty(UserModel.loadData(getViewContext()).getToken())) {
                        // The loop removes the first entry whose code matches, ignoring case, then
                        // breaks. A duplicate entry with the same code would stay in the list.
                        // Breaking right after remove also avoids skipping the element that shifts
                        // into index i.
                        for (int i = 0; i < listPayMethods.getPayMethod().size(); i++) {
                            if (((PayMethod) listPayMethods.getPayMethod().get(i)).getCode().equalsIgnoreCase(decoder.decode(5947))) {
                                listPayMethods.getPayMethod().remove(i);
                                break;
                            }
                        }
                    }
                    // Same logged-out test again. This block removes one entry for each of two
                    // further decoded codes, using the same first-match-then-break pattern.
                    if (StringUtils.isNullOrEmpty(UserModel.loadData(getViewContext()).getToken())) {
                        for (int i = 0; i < listPayMethods.getPayMethod().size(); i++) {
                            if (((PayMethod) listPayMethods.getPayMethod().get(i)).getCode().equalsIgnoreCase(decoder.decode(5948))) {
                                listPayMethods.getPayMethod().remove(i);
                                break;
                            }
                        }

                        for (int i = 0; i < listPayMethods.getPayMethod().size(); i++) {
                            if (((PayMethod) listPayMethods.getPayMethod().get(i)).getCode().equalsIgnoreCase(decoder.decode(5949))) {
                                listPayMethods.getPayMethod().remove(i);
                                break;
                            }
                        }
                    }
                    // The filtered list goes to the view with the flag false, then the view is
                    // told to open checkout. callGetPaymentMethod passes true and does not
                    // navigate.
                    mView.setDataPaymentMethod(listPayMethods, false);
                    // goToCheckoutScreen gets the same filtered object, so both view calls see
                    // identical contents.
                    mView.goToCheckoutScreen(listPayMethods);
                } else {
                    // Reached when the body or its data is null. A null body would make this call
                    // throw, so it only works when the server sent a body without data.
                    Toast.showToastShort(getViewContext(), response.body().getMessage());
                }
            }
        });
    }

    @Override
    public void calculatorTotalMoney(String token, String language, String appVersion, String cifNumber,
                                     String quantity, String amount, String promotionVoucher,
                                     String planCode, String serviceCode, String channel,
                                     String deviceId, String timezone) {
        // No progress is shown before this call, yet both callbacks hide it. It relies on an
        // earlier caller having shown progress.
        mInteractor.calculatorTotalMoney(token, language, appVersion, cifNumber, quantity, amount, promotionVoucher,
                planCode, serviceCode, channel, deviceId, timezone,
                new CommonCallback<CalculatorTotalPriceModel>(getViewContext()) {
                    @Override
                    public void onError(Call<CalculatorTotalPriceModel> call) {
                        // This onError override does not call super, unlike the other overrides in
                        // this file, so CommonCallback's own error handling is skipped here.
                        mView.hideProgress();
                        // The original amount is handed back with the failure text, so the view
                        // can restore or show the amount that could not be priced.
                        mView.calculatorTotalMoneyFailure(mView.getViewContext().getString(R.string.error_fail_default), amount);
                    }

                    @Override
                    public void onSuccess(Call<CalculatorTotalPriceModel> call, Response<CalculatorTotalPriceModel> response) {
                        // The view may be gone by the time the reply arrives. Returning early
                        // stops the calls below from failing on a null mView.
                        if (mView == null) {
                            return;
                        }
                        mView.hideProgress();
                        // errorCode 0 passes the computed payment data on. Any other code passes
                        // the server message and the requested amount to the failure handler.
                        if (response.body().getErrorCode() == 0) {
                            mView.handleResultTotalPayment(response.body().getDataPayment());
                        } else {
                            mView.calculatorTotalMoneyFailure(response.body().getMessage(), amount);
                        }
                    }
                });
    }

    @Override
    public void callGetPaymentMethod(String amount, String productCode) {
        mView.showProgress();
        // The login token is read when the request is built and read again in the reply to filter
        // methods. Signing out in between changes which methods are filtered.
        mInteractor.getPaymentMethod(UserModel.loadData(getViewContext()).getToken(), amount, productCode, new CommonCallback<ListPayMethodResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<ListPayMethodResult> call, Response<ListPayMethodResult> response) {
                super.onSuccess(call, response);
                // A null body with a non-null response would throw when reading the message in the
                // next line. The branch is effectively for a body without data.
                if (response.body() == null ||
                        response.body().getData() == null) {
                    Toast.showToastShort(getViewContext(), response.body().getMessage());
                    mView.getPaymentMethodFail();
                } else {
                    ListPayMethodModel listPayMethods = response.body().getData();
                    // Same logged-out filtering as getListPayMethod, with three different decoded
                    // codes. At most one entry is removed for each code.
                    if (StringUtils.isNullOrEmpty(UserModel.loadData(getViewContext()).getToken())) {
                        for (int i = 0; i < listPayMethods.getPayMethod().size(); i++) {
                            if (((PayMethod) listPayMethods.getPayMethod().get(i)).getCode().equalsIgnoreCase(decoder.decode(2858))) {
                                listPayMethods.getPayMethod().remove(i);
                                break;
                            }
                        }
                    }
                    if (StringUtils.isNullOrEmpty(UserModel.loadData(getViewContext()).getToken())) {
                        for (int i = 0; i < listPayMethods.getPayMethod().size(); i++) {
                            if (((PayMethod) listPayMethods.getPayMethod().get(i)).getCode().equalsIgnoreCase(decoder.decode(2859))) {
                                listPayMethods.getPayMethod().remove(i);
                                break;
                            }
                        }

                        for (int i = 0; i < listPayMethods.getPayMethod().size(); i++) {
                            if (((PayMethod) listPayMethods.getPayMethod().get(i)).getCode().equalsIgnoreCase(decoder.decode(2860))) {
                                listPayMethods.getPayMethod().remove(i);
                                break;
                            }
                        }
                    }

                    // Passing true lets the view tell this refresh apart from the checkout path,
                    // which passes false.
                    mView.setDataPaymentMethod(listPayMethods, true);
                }
            }

            @Override
            public void onViettelFailure(Call<ListPayMethodResult> call) {
                super.onViettelFailure(call);

                // The failure handling is wrapped so that a missing view or context after the
                // screen closes does not crash. Any exception is dropped silently.
                try {
                    mView.hideProgress();
                    Toast.showToast(getViewContext(), com.sellania.myviettel.R.string.he_thong_dang_ban_quy_khach_vui_long_thu_lai_sau_v5);
                    mView.getPaymentMethodFail();
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Refreshes the saved card tokens for the signed-in user. The position argument is passed back
     * untouched, so the view knows which list row started the request.
     */
    public void callAPIGetTokenByIsdn(String methodPayment, int position) {
        // Returns at once for a guest. No dialog is dismissed on this path, so a caller that
        // showed one must handle it.
        if (!UserModel.isLogin(getViewContext())) {
            return;
        }
        String phoneNumber = UserModel.loadData(getViewContext()).getPhoneNumber();
        // The phone number is stripped to its national part before sending. For example,
        // "84912345678" loses "84" and becomes "912345678", and "0912345678" loses "0" and gives
        // the same result. Other prefixes are sent unchanged.
        if ("84".equals(phoneNumber.substring(0, 2))) {
            phoneNumber = phoneNumber.substring(2);
        } else if ("0".equals(phoneNumber.substring(0, 1))) {
            phoneNumber = phoneNumber.substring(1);
        }
        // The method code is mapped to a card type. "VNPAY_ATM_V2" becomes the inland constant,
        // "VNPAY_VISA_V2" the international one, and anything else an empty string.
        // vnpayCreateToken uses the same mapping.
        NetWorkController.getTokenByIsdn(phoneNumber, "VNPAY_ATM_V2".equals(methodPayment)
                ? CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INLAND :
                "VNPAY_VISA_V2".equals(methodPayment) ? CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INTERNATIONAL : "",
                UserModel.loadData(getViewContext()).getToken(),
                new Callback<GetTokenByIsdnResult>() {
                    @Override
                    public void onResponse(@NonNull Call<GetTokenByIsdnResult> call,
                                           @NonNull Response<GetTokenByIsdnResult> response) {
                        DialogUtils.dismissProgressDialog();
                        GetTokenByIsdnResult result = response.body();
                        // A reply without a body is dropped silently after the progress dialog is
                        // closed.
                        if (result == null) {
                            return;
                        }
                        // On success the invite-code check is reported as a success, a long toast
                        // confirms the card was added, and the new token list goes to the view for
                        // the given position.
                        if (result.getErrorCode() == 0) {
                            checkServiceInvite(getViewContext(), true, "");
                            android.widget.Toast.makeText(
                                    getViewContext(),
                                    getViewContext().getResources().getString(com.sellania.myviettel.R.string.them_the_thanh_cong),
                                    android.widget.Toast.LENGTH_LONG
                            ).show();
                            mView.getTokenByIsdnSuccess(position,
                                    result.getmListCardToken());
                        } else {
                            // On a business error no toast is shown here. Only the invite-code
                            // event is recorded, with the server message as the error text.
                            checkServiceInvite(getViewContext(), false, result.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<GetTokenByIsdnResult> call, @NonNull Throwable t) {
                        DialogUtils.dismissProgressDialog();
                        // A transport failure shows a fixed decoded message, and the view receives
                        // no callback.
                        Toast.showToastShort(
                                getViewContext(),
                                decoder.decode(2880)
                        );
                    }
                });
    }

    @Override
    public void callGetListPromotion(String checkoutResult) {
        if (mView != null) {
            mView.showProgress();
        }

        // The checkout result string is forwarded unchanged to the interactor.
        mInteractor.getListPromotion(checkoutResult, new CommonCallback<GetListPromotion>(getViewContext()) {
            @Override
            public void onSuccess(Call<GetListPromotion> call, Response<GetListPromotion> response) {
                super.onSuccess(call, response);

                if (mView != null) {
                    mView.hideProgress();
                }

                // Only errorCode 0 delivers the list. Other codes show the server message, or the
                // default error text when the message is null, and the view is not told of the
                // failure.
                if (response.body().getErrorCode() == 0) {
                    if (mView != null) {
                        mView.getListPromotionSuccess(response.body().getDataPromotionList());
                    }
                } else {
                    // The view is not notified here, so any state that waits for
                    // getListPromotionSuccess stays unchanged on a server error.
                    Toast.showToast(getViewContext(), response.body().getMessage() == null ? getViewContext().getResources().getString(R.string.error_fail_default_new) : response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<GetListPromotion> call, Throwable t) {
                super.onFailure(call, t);
                if (getViewContext() != null) {
                    Toast.showToast(getViewContext(), getViewContext().getResources().getString(R.string.error_fail_default_new));
                }
                if (mView != null) {
                    mView.hideProgress();
                }
            }

        });


    }

    /**
     * Creates an order for the chosen payment method and routes the reply by method code. The
     * plain wallet codes open deeplinks or URLs. The two _V2 wallet codes continue straight to an
     * OTP request. Any other code opens the process and result URLs.
     */
    @Override
    public void callOmiPreOrderV2(String sourceApp, String phoneNumber, String customer_code, String product_code,
                                  String amount, String userToken, String orderType, String language,
                                  String codeMethodPayment, Integer payType, int invoiceType, String invoiceCode,
                                  String invoiceEmail, String invoiceAddress, String ipNet, String deviceModel) {
        mView.showProgress();
        mInteractor.omiPreOrderV2(
                new ViettelCallback<OmiPreOrderV2Result>() {
                    @Override
                    public void onViettelSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                        mView.hideProgress();
                        // Computed before the error check because both branches need it: success
                        // uses it to chain into the OTP request, and failure uses it to pick the
                        // insufficient-balance popup.
                        boolean isZaloMomoV2 = codeMethodPayment.equals("ZALO_V2") || codeMethodPayment.equals("MOMO_V2");
                        if (response.body().getErrorCode() == 0) {
                            // Each code compares exactly and is case-sensitive, so a code in
                            // another case falls through to the generic URL branch.
                            if (codeMethodPayment.equals("MOMO")) {
                                mView.callOmiPreOrderMoMoSuccess(response.body().getData().getDeeplink(), amount);
                            } else if (codeMethodPayment.equals("ZALO")) {
                                // The ZaloPay deeplink is opened through the hosting activity. If
                                // the context is not TopupV3Activity, neither the view nor the
                                // payment is triggered, and the user sees no reaction.
                                if (getViewContext() instanceof TopupV3Activity) {
                                    mView.callOmiPreOrderZaloPaySuccess(response.body().getData().getDeeplink(), amount);
                                    ((TopupV3Activity) getViewContext()).payZalo(response.body().getData().getDeeplink(), "TOP_UP_MOBILE");
                                }
                            } else if (codeMethodPayment.equals("SHOPEE")) {
                                mView.callOmiPreOrderShopeePaySuccess(response.body().getData().getUrlProcess(), amount);
                            } else {
                                // For a _V2 wallet the order data, including its transaction id,
                                // becomes input to getOtpPaymentToken with isResetOtp false. A
                                // successful OTP request then lands in the view's
                                // getOtpPaymentTokenSuccess.
                                if (isZaloMomoV2) {
                                    getOtpPaymentToken(phoneNumber, response.body().getData(), false);
                                } else {
                                    mView.callOmiPreOrderSuccess(response.body().getData().getUrlProcess(), response.body().getData().getUrlResult(), amount);
                                }
                            }
                        } else {
                            // Code 40 is checked before the context test, so
                            // paymentSmallerTenThousands runs even when the context is gone.
                            if (40 == response.body().getErrorCode()) {
                                mView.paymentSmallerTenThousands(response.body().getMessage());
                            } else if (getViewContext() != null) {
                                if (response.body().getMessage() != null) {
                                    // Code 15 shows the insufficient-balance popup only for the
                                    // _V2 wallets. For any other method the same code falls to the
                                    // long toast. The inner null test cannot be true here, because
                                    // the outer branch already requires a message.
                                    if (isZaloMomoV2 && response.body().getErrorCode() == 15) {
                                        mView.showPopupInsufficientBalance(
                                                response.body().getMessage() == null ? "" : response.body().getMessage());
                                    } else {
                                        Toast.customToastFullContent(getViewContext(), response.body().getMessage(), Toast.LENGTH_LONG);
                                    }
                                } else {
                                    Toast.showToast(getViewContext(), getViewContext().getString(R.string.error_fail_default_new));
                                }
                            }
                        }
                    }

                    @Override
                    public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                        try {
                            mView.hideProgress();
                            Toast.showToast(getViewContext(), getViewContext().getString(R.string.error_fail_default_new));
                        } catch (Exception ex) {
                        }
                    }
                },
                sourceApp, phoneNumber, customer_code, product_code,
                amount, userToken, orderType, language, payType, invoiceType,
                invoiceCode, invoiceEmail, invoiceAddress, ipNet, deviceModel
        );
    }

    /**
     * Older order creation that takes a user token but no invoice data. The method code is
     * compared against decoded values. The first match goes to the MoMo handler, the second opens
     * the activity's payZalo with a decoded tag, the third goes to the ShopeePay handler, and
     * anything else goes to callOmiPreOrderSuccess.
     */
    @Override
    public void callOmiPreOrder(String sourceApp, String customer_code, String product_code, String userToken, String amount, String orderType, String language, String channel, String codeMethodPayment, Integer payType) {
        mView.showProgress();
        mInteractor.omiPreOrder(
                new ViettelCallback<OmiPreOrderV2Result>() {
                    @Override
                    public void onViettelSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                        mView.hideProgress();
                        if (response.body().getErrorCode() == 0) {
                            // This variant has no code-40 branch, so every non-zero code ends in a
                            // plain toast.
                            if (codeMethodPayment.equals(decoder.decode(5182))) {
                                mView.callOmiPreOrderMoMoSuccess(response.body().getData().getDeeplink(), amount);
                            } else if (codeMethodPayment.equals(decoder.decode(5183))) {
                                // As in the V2 path, payment starts only when the context is
                                // TopupV3Activity. Unlike V2, the view's ZaloPay success callback
                                // is not called.
                                if (getViewContext() instanceof TopupV3Activity) {
                                    ((TopupV3Activity) getViewContext()).payZalo(response.body().getData().getDeeplink(), decoder.decode(5184));
                                }
                            } else if (codeMethodPayment.equals(decoder.decode(5185))) {
                                mView.callOmiPreOrderShopeePaySuccess(response.body().getData().getUrlProcess(), amount);

                            } else {
                                mView.callOmiPreOrderSuccess(response.body().getData().getUrlProcess(), response.body().getData().getUrlResult(), amount);
                            }
                        } else {
                            if (getViewContext() != null) {
                                if (response.body().getMessage() != null) {
                                    Toast.showToast(getViewContext(), response.body().getMessage());
                                } else {
                                    Toast.showToast(getViewContext(), getViewContext().getString(R.string.error_fail_default_new));
                                }
                            }
                        }
                    }

                    @Override
                    public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                        try {
                            mView.hideProgress();
                            Toast.showToast(getViewContext(), getViewContext().getString(R.string.error_fail_default_new));
                        } catch (Exception ex) {
                        }
                    }
                },
                sourceApp, customer_code, product_code, userToken, amount, orderType, language, channel, payType
        );
    }

    /**
     * Order creation for users without a login token. Routing matches the literal codes "MOMO",
     * "ZALO" and "SHOPEE". Any other code gets the process and result URLs.
     */
    @Override
    public void callOmiPreOrderNonToken(String sourceApp, String customer_code, String product_code, String amount,
                                        String orderType, String language, String channel, String codeMethodPayment,
                                        Integer payType) {
        mView.showProgress();
        mInteractor.omiPreOrderNonToken(
                new ViettelCallback<OmiPreOrderV2Result>() {
                    @Override
                    public void onViettelSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                        mView.hideProgress();
                        if (response.body().getErrorCode() == 0) {
                            if (codeMethodPayment.equals("MOMO")) {
                                mView.callOmiPreOrderMoMoSuccess(response.body().getData().getDeeplink(), amount);
                            } else if (codeMethodPayment.equals("ZALO")) {
                                if (getViewContext() instanceof TopupV3Activity) {
                                    ((TopupV3Activity) getViewContext()).payZalo(response.body().getData().getDeeplink(), "TOP_UP_MOBILE");
                                }
                            } else if (codeMethodPayment.equals("SHOPEE")) {
                                mView.callOmiPreOrderShopeePaySuccess(response.body().getData().getUrlProcess(), amount);
                            } else {
                                mView.callOmiPreOrderSuccess(response.body().getData().getUrlProcess(), response.body().getData().getUrlResult(), amount);
                            }
                        } else if (response.body().getMessage() != null) {
                            Toast.showToast(getViewContext(), response.body().getMessage());
                        } else {
                            Toast.showToast(getViewContext(), getViewContext().getString(R.string.error_fail_default_new));
                        }
                    }

                    @Override
                    public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                        try {
                            mView.hideProgress();
                            Toast.showToast(getViewContext(), getViewContext().getString(R.string.error_fail_default_new));
                        } catch (Exception ex) {
                        }
                    }
                },
                sourceApp, customer_code, product_code, amount, orderType, language, channel, payType
        );
    }

    /**
     * Same as callOmiPreOrderNonToken, with invoice type, code, email and address forwarded to the
     * interactor.
     */
    @Override
    public void callOmiPreOrderNonTokenInvoice(String sourceApp, String customer_code, String product_code, String amount,
                                               String orderType, String language, String channel, String codeMethodPayment,
                                               Integer payType, int invoiceType, String invoiceCode, String invoiceEmail,
                                               String invoiceAddress) {
        mView.showProgress();
        mInteractor.omiPreOrderNonTokenInvoice(
                new ViettelCallback<OmiPreOrderV2Result>() {
                    @Override
                    public void onViettelSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                        mView.hideProgress();
                        if (response.body().getErrorCode() == 0) {
                            if (codeMethodPayment.equals("MOMO")) {
                                mView.callOmiPreOrderMoMoSuccess(response.body().getData().getDeeplink(), amount);
                            } else if (codeMethodPayment.equals("ZALO")) {
                                if (getViewContext() instanceof TopupV3Activity) {
                                    ((TopupV3Activity) getViewContext()).payZalo(response.body().getData().getDeeplink(), "TOP_UP_MOBILE");
                                }
                            } else if (codeMethodPayment.equals("SHOPEE")) {
                                mView.callOmiPreOrderShopeePaySuccess(response.body().getData().getUrlProcess(), amount);
                            } else {
                                mView.callOmiPreOrderSuccess(response.body().getData().getUrlProcess(), response.body().getData().getUrlResult(), amount);
                            }
                        } else if (40 == response.body().getErrorCode()) {
                            mView.paymentSmallerTenThousands(response.body().getMessage());
                        } else if (response.body().getMessage() != null) {
                            Toast.customToastFullContent(getViewContext(), response.body().getMessage(), Toast.LENGTH_LONG);
                        } else {
                            Toast.showToast(getViewContext(), getViewContext().getString(R.string.error_fail_default_new));
                        }
                    }

                    @Override
                    public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                        try {
                            mView.hideProgress();
                            Toast.showToast(getViewContext(), getViewContext().getString(R.string.error_fail_default_new));
                        } catch (Exception ex) {
                        }
                    }
                },
                sourceApp, customer_code, product_code, amount, orderType, language, channel, payType,
                invoiceType, invoiceCode, invoiceEmail, invoiceAddress
        );
    }

    /**
     * Order creation with an extra source argument. The method code is accepted but not used in
     * routing: success always goes to callOmiPreOrderSuccess with the process and result URLs.
     */
    @Override
    public void callOmiPreOrderWithSource(String sourceApp, String customer_code, String product_code, String userToken,
                                          String amount, String orderType, String language, String channel,
                                          String methodPayment, String source, Integer payType, int invoiceType,
                                          String invoiceCode, String invoiceEmail) {
        mView.showProgress();
        mInteractor.omiPreOrderWithSource(
                new ViettelCallback<OmiPreOrderV2Result>() {
                    @Override
                    public void onViettelSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                        mView.hideProgress();
                        // errorCode 0 wins first, then 40. Any other code shows the server message
                        // or the default text.
                        if (response.body().getErrorCode() == 0) {
                            mView.callOmiPreOrderSuccess(response.body().getData().getUrlProcess(), response.body().getData().getUrlResult(), amount);
                        } else if (40 == response.body().getErrorCode()) {
                            mView.paymentSmallerTenThousands(response.body().getMessage());
                        } else if (response.body().getMessage() != null) {
                            Toast.showToast(getViewContext(), response.body().getMessage());
                        } else {
                            Toast.showToast(getViewContext(), getViewContext().getString(R.string.error_fail_default_new));
                        }
                    }

                    @Override
                    public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                        try {
                            mView.hideProgress();
                            Toast.showToast(getViewContext(), getViewContext().getString(R.string.error_fail_default_new));
                        } catch (Exception ex) {
                        }
                    }
                },
                sourceApp, customer_code, product_code, userToken, amount, orderType, language, channel, source,
                payType, invoiceType, invoiceCode, invoiceEmail
        );
    }

    /**
     * VTPay order creation. This response type reports errorCode as a String, so the codes are
     * compared as text, for example "0" and "40", and not as numbers.
     */
    @Override
    public void callVTPayPreOrder(String sourceApp, String customer_code, String product_code, String userToken,
                                  String amount, String orderType, String language, Integer payType) {
        mView.showProgress();
        mInteractor.vtPayPreOrder(
                new ViettelCallback<CreatePaymentRequestResult>() {
                    @Override
                    public void onViettelSuccess(Call<CreatePaymentRequestResult> call, Response<CreatePaymentRequestResult> response) {
                        mView.hideProgress();
                        // On "0" the checksum and transaction id go to the view, which uses them
                        // for the next VTPay step.
                        if (response.body().getErrorCode().equals("0")) {
                            mView.callPaymentVtPaySuccess(response.body().getData().getChecksum(), response.body().getData().getTransId());
                        } else if (response.body().getErrorCode().equals("40")) {
                            mView.paymentSmallerTenThousands(response.body().getMessage());
                        } else {
                            // An empty or missing server message is replaced by the default text.
                            Toast.showToast(getViewContext(), StringUtils.isNullOrEmpty(response.body().getMessage())
                                    ? getViewContext().getString(R.string.error_fail_default_new)
                                    : response.body().getMessage());
                        }
                    }

                    @Override
                    public void onViettelFailure(Call<CreatePaymentRequestResult> call) {
                        try {
                            mView.hideProgress();
                            Toast.showToast(getViewContext(), getViewContext().getString(R.string.error_fail_default_new));
                        } catch (Exception ignored) {
                        }
                    }
                },
                sourceApp, customer_code, product_code, userToken, amount, orderType, language, payType
        );
    }

    /**
     * Bank-card order creation. On success the whole order data goes to the view with the card
     * type and bank code, so the view can build the payment page.
     */
    @Override
    public void VnPayOmiPreOrderWithSource(String sourceApp, String type, String customer_code, String product_code,
                                           String userToken, String amount, String bank_code, String language,
                                           Integer payType, int invoiceType, String invoiceCode, String invoiceEmail) {
        mView.showProgress();
        mInteractor.vnPayOmiPreOrderWithSource(
                new ViettelCallback<OmiPreOrderV2Result>() {
                    @Override
                    public void onViettelSuccess
                            (Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                        mView.hideProgress();
                        if (response.body().getErrorCode() == 0) {
                            // type and bank_code are echoed from the arguments, not read from the
                            // reply.
                            mView.callVnPaySuccess(response.body().getData(), type, bank_code);
                        } else if (40 == response.body().getErrorCode()) {
                            mView.paymentSmallerTenThousands(response.body().getMessage());
                        } else {
                            if (response.body().getMessage() != null) {
                                Toast.showToast(getViewContext(), response.body().getMessage());
                            } else {
                                Toast.showToast(getViewContext(), getViewContext().getString(R.string.error_fail_default_new));
                            }
                        }
                    }

                    @Override
                    public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                        try {
                            mView.hideProgress();
                            Toast.showToast(getViewContext(), getViewContext().getString(R.string.error_fail_default_new));
                        } catch (Exception ignored) {
                        }
                    }
                },
                sourceApp, type, customer_code, product_code, userToken, amount, bank_code, language,
                payType, invoiceType, invoiceCode, invoiceEmail
        );
    }

    /**
     * Like VnPayOmiPreOrderWithSource, but also sends a stored card's token type and token, so a
     * saved card can pay without re-entering details.
     */
    @Override
    public void VnPayOmiPreOrderWithSourceCardToken(String sourceApp, String type, String customer_code, String product_code,
                                                    String userToken, String amount, String bank_code, String language,
                                                    Integer payType, int invoiceType, String invoiceCode, String invoiceEmail,
                                                    int cardTokenType, String cardToken) {
        mView.showProgress();
        mInteractor.vnPayOmiPreOrderWithSourceCardToken(
                new ViettelCallback<OmiPreOrderV2Result>() {
                    @Override
                    public void onViettelSuccess
                            (Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                        mView.hideProgress();
                        if (response.body().getErrorCode() == 0) {
                            mView.callVnPaySuccess(response.body().getData(), type, bank_code);
                        } else if (40 == response.body().getErrorCode()) {
                            mView.paymentSmallerTenThousands(response.body().getMessage());
                        } else {
                            // The message falls back to the default error text when the server
                            // sends none, and is shown with the full-content long toast.
                            String mess;
                            if (response.body().getMessage() != null) {
                                mess = response.body().getMessage();
                            } else {
                                mess = getViewContext().getString(R.string.error_fail_default_new);
                            }
                            Toast.customToastFullContent(getViewContext(), mess, Toast.LENGTH_LONG);
                        }
                    }

                    @Override
                    public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                        try {
                            mView.hideProgress();
                            Toast.showToast(getViewContext(), getViewContext().getString(R.string.error_fail_default_new));
                        } catch (Exception ignored) {
                        }
                    }
                },
                sourceApp, type, customer_code, product_code, userToken, amount, bank_code, language,
                payType, invoiceType, invoiceCode, invoiceEmail,
                cardTokenType, cardToken
        );
    }

    /**
     * Checks whether the wallet balance covers the amount before paying. Only errorCode 0
     * continues to makePayment with the whole result.
     */
    @Override
    public void checkBalanceVTP(String isdn, String amount) {
        mView.showProgress();
        mInteractor.callCheckBalanceVTP(isdn, amount, new CommonCallback<CheckBalanceVTPResult>(getViewContext()) {
            @Override
            public void onViettelSuccess(Call<CheckBalanceVTPResult> call, Response<CheckBalanceVTPResult> response) {
                super.onViettelSuccess(call, response);
                mView.hideProgress();
                if (response.body().getErrorCode() == 0) {
                    mView.makePayment(response.body());
                } else if (response.body().getErrorCode() == 2 || 4 == response.body().getErrorCode()) {
                    mView.checkBalanceVTPFail(response.body().getMessage(), response.body().getErrorCode(), response.body().getDataUrl().getUrl());
                } else {
                    // Any other code shows only the server message, and the view is not notified.
                    Toast.showToast(getViewContext(), response.body().getMessage());
                }
            }

            @Override
            public void onViettelFailure(Call<CheckBalanceVTPResult> call) {
                super.onViettelFailure(call);
                mView.hideProgress();
                Toast.showToast(getViewContext(), getViewContext().getResources().getString(R.string.error_fail_default));
            }
        });
    }

    /**
     * Uses the same balance request as checkBalanceVTP but for a first look. Codes 0, 2 and 4 are
     * all treated as usable and go to showPhoneHint. No payment is started.
     */
    @Override
    public void checkBalanceVTPFirst(String isdn, String amount) {
        mView.showProgress();
        mInteractor.callCheckBalanceVTP(isdn, amount, new CommonCallback<CheckBalanceVTPResult>(getViewContext()) {
            @Override
            public void onViettelSuccess(Call<CheckBalanceVTPResult> call, Response<CheckBalanceVTPResult> response) {
                super.onViettelSuccess(call, response);
                mView.hideProgress();
                // All three codes pass the full result, so the view reads the balance state from
                // it.
                if (response.body().getErrorCode() == 0 || response.body().getErrorCode() == 2 || response.body().getErrorCode() == 4) {
                    mView.showPhoneHint(response.body());
                } else {
                    Toast.showToast(getViewContext(), response.body().getMessage());
                }
            }

            @Override
            public void onViettelFailure(Call<CheckBalanceVTPResult> call) {
                super.onViettelFailure(call);
                mView.hideProgress();
                Toast.showToast(getViewContext(), getViewContext().getResources().getString(R.string.error_fail_default));
            }
        });
    }

    /**
     * Fetches the bill for a request id and service code. Each access to the body is null-checked,
     * so an empty reply falls through to the default error toast.
     */
    @Override
    public void checkBillPayment(String requestId, String serviceCode) {
        mView.showProgress();
        mInteractor.checkBillPayment(new ViettelCallback<CheckBillPaymentResult>() {
            @Override
            public void onViettelSuccess(Call<CheckBillPaymentResult> call, Response<CheckBillPaymentResult> response) {
                mView.hideProgress();
                // Success needs a body, errorCode 0 and non-null data. The bill, payment note and
                // hot-bill value are then passed separately.
                if (response.body() != null && response.body().getErrorCode() == 0
                        && response.body().getData() != null) {
                    mView.checkBillPaymentSuccess(response.body().getData().getBill(), response.body().getData().getNote_payment(), response.body().getData().getHotBill());
                } else if (response.body() != null && response.body().getMessage() != null) {
                    Toast.showToast(getViewContext(), response.body().getMessage());
                } else {
                    Toast.showToast(getViewContext(), getViewContext().getResources().getString(R.string.error_fail_default_new));
                }
            }

            @Override
            public void onViettelFailure(Call<CheckBillPaymentResult> call) {
                try {
                    mView.hideProgress();
                    Toast.showToast(getViewContext(), getViewContext().getResources().getString(R.string.error_fail_default_new));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, requestId, serviceCode);
    }


    /**
     * Non-token bill lookup by customer code. The reply type carries the same bill, note and
     * hot-bill fields that checkBillPayment uses.
     */
    @Override
    public void checkBillPaymentNonToken(String customerCode, String serviceCode, String amount) {
        mView.showProgress();
        mInteractor.checkBillPaymentNonToken(new CommonCallback<GetOTPPayment>(getViewContext()) {
            @Override
            public void onSuccess(Call<GetOTPPayment> call, Response<GetOTPPayment> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                if (response.body().getErrorCode() == 0) {
                    mView.checkBillPaymentSuccess(
                            response.body().getData().getBill(),
                            response.body().getData().getNote_payment(),
                            response.body().getData().getHotBill());
                } else if (response.body().getErrorCode() == 2) {
                    mView.checkBillPaymentError(response.body().getMessage());
                } else {
                    if (response.body().getMessage() != null) {
                        Toast.showToast(getViewContext(), response.body().getMessage());
                    } else {
                        Toast.showToast(getViewContext(), getViewContext().getString(R.string.error_fail_default_new));
                    }
                }
            }

            @Override
            public void onFailure(Call<GetOTPPayment> call, Throwable t) {
                super.onFailure(call, t);
                try {
                    mView.hideProgress();
                    Toast.showToast(getViewContext(), getViewContext().getString(R.string.error_fail_default_new));
                } catch (Exception ignored) {
                }
            }
        }, customerCode, serviceCode, amount);
    }

    /**
     * Starts a VTPay top-up with soft PIN and OTP type. On "0" the server message is toasted, and
     * the checksum and transaction id go to callPaymentVtPaySuccess. Failures are mapped by error
     * code to a VtPayFailedDialog or to the view.
     */
    @Override
    public void callInitTopup(String vtPayMessage, String bankCode, String userToken, String memo, String amount, String phoneNumber,
                              String softPin, String language, String channel, Integer otpType, String transId, String reqId, String poCode) {
        mView.showProgress();
        mInteractor.initTopup(
                vtPayMessage, bankCode, userToken, memo, amount, phoneNumber,
                softPin, language, channel, otpType, transId, reqId, poCode,
                new ViettelCallback<CreatePaymentRequestResult>() {
                    @Override
                    public void onViettelSuccess
                            (Call<CreatePaymentRequestResult> call, Response<CreatePaymentRequestResult> response) {
                        mView.hideProgress();
                        // The dialog is created for every reply but is filled and shown only on
                        // failure branches.
                        VtPayFailedDialog dialog = new VtPayFailedDialog();
                        // The success check calls equals on getErrorCode, so a null code would
                        // throw here. Later checks put the literal first.
                        if (response.body().getErrorCode().equals("0")) {
                            Toast.showToast(getViewContext(), response.body().getMessage());
                            mView.callPaymentVtPaySuccess(response.body().getData().getChecksum(), response.body().getData().getTransId());
                        } else if ("40".equals(response.body().getErrorCode())) {
                            mView.paymentSmallerTenThousands(response.body().getMessage());
                        } else {
                            // Code "10" sets the over-500k flag on the dialog along with the
                            // server note, before it is shown through TopupMobileDialogListener2
                            // under the tag "vtPayFailedDialog".
                            if (response.body().getErrorCode().equals(String.valueOf(10))) {
                                dialog.setNote(response.body().getMessage());
                                dialog.setOver500k(true);
                                TopupMobileDialogListener2.showFailedDialog(TopupMobilePresenter.this, dialog, "vtPayFailedDialog");
                            } else if (response.body().getErrorCode().equals("P01")) {
                                ActivityCallbackHub.showPaymentFailure(response.body(), dialog, true);
                                TopupMobileDialogListener2.showFailedDialog(TopupMobilePresenter.this, dialog, "vtPayFailedDialog");
                            } else if (response.body().getErrorCode().equals("P02")) {
                                ActivityCallbackHub.showPaymentFailure(response.body(), dialog, true);
                                TopupMobileDialogListener2.showFailedDialog(TopupMobilePresenter.this, dialog, "vtPayFailedDialog");
                            } else if (response.body().getErrorCode().equals("P09")) {
                                mView.resultCallInitialPayment(false, response.body().getMessage());
                            } else {
                                // Any other code shows the dialog with only the server note.
                                dialog.setNote(response.body().getMessage());
                                TopupMobileDialogListener2.showFailedDialog(TopupMobilePresenter.this, dialog, "vtPayFailedDialog");
                            }
                        }
                    }

                    @Override
                    public void onViettelFailure(Call<CreatePaymentRequestResult> call) {
                        try {
                            mView.hideProgress();
                            Toast.showToast(getViewContext(), getViewContext().getString(R.string.error_fail_default_new));
                        } catch (Exception ignored) {
                        }
                    }
                }
        );
    }

    /**
     * Same reply handling as callInitTopup, for the request variant that sends no soft PIN or
     * channel.
     */
    @Override
    public void callInitTopupType2428(String vtPayMessage, String bankCode, String userToken, String memo, String amount,
                                      String phoneNumber, String language, Integer otpType, String transId, String reqId,
                                      String poCode) {
        mView.showProgress();
        mInteractor.initTopupType2428(
                vtPayMessage, bankCode, userToken, memo, amount, phoneNumber,
                language, otpType, transId, reqId, poCode,
                new ViettelCallback<CreatePaymentRequestResult>() {
                    @Override
                    public void onViettelSuccess
                            (Call<CreatePaymentRequestResult> call, Response<CreatePaymentRequestResult> response) {
                        mView.hideProgress();
                        VtPayFailedDialog dialog = new VtPayFailedDialog();
                        if (response.body().getErrorCode().equals("0")) {
                            Toast.showToast(getViewContext(), response.body().getMessage());
                            mView.callPaymentVtPaySuccess(response.body().getData().getChecksum(), response.body().getData().getTransId());
                        } else if ("40".equals(response.body().getErrorCode())) {
                            mView.paymentSmallerTenThousands(response.body().getMessage());
                        } else {
                            if (response.body().getErrorCode().equals(String.valueOf(10))) {
                                dialog.setNote(response.body().getMessage());
                                dialog.setOver500k(true);
                                TopupMobileDialogListener2.showFailedDialog(TopupMobilePresenter.this, dialog, "vtPayFailedDialog");
                            } else if (response.body().getErrorCode().equals("P01")) {
                                ActivityCallbackHub.showPaymentFailure(response.body(), dialog, true);
                                TopupMobileDialogListener2.showFailedDialog(TopupMobilePresenter.this, dialog, "vtPayFailedDialog");
                            } else if (response.body().getErrorCode().equals("P02")) {
                                ActivityCallbackHub.showPaymentFailure(response.body(), dialog, true);
                                TopupMobileDialogListener2.showFailedDialog(TopupMobilePresenter.this, dialog, "vtPayFailedDialog");
                            } else if (response.body().getErrorCode().equals("P09")) {
                                mView.resultCallInitialPayment(false, response.body().getMessage());
                            } else {
                                dialog.setNote(response.body().getMessage());
                                TopupMobileDialogListener2.showFailedDialog(TopupMobilePresenter.this, dialog, "vtPayFailedDialog");
                            }
                        }
                    }

                    @Override
                    public void onViettelFailure(Call<CreatePaymentRequestResult> call) {
                        try {
                            mView.hideProgress();
                            Toast.showToast(getViewContext(), getViewContext().getString(R.string.error_fail_default_new));
                        } catch (Exception ignored) {
                        }
                    }
                }
        );
    }

    /**
     * Confirms a VTPay payment with a transaction id, token and PIN. Success reports true to
     * resultCallInitialPayment. Failures use the same code table as callInitTopup, except that
     * P01/P02 go through showInitialPaymentFailure.
     */
    @Override
    public void callInitialPayment(String transId, String token, String pin, String amount) {
        mView.showProgress();
        mInteractor.initialPayment(
                transId, token, pin, amount,
                new ViettelCallback<InitialPaymentRequestResult>() {
                    @Override
                    public void onViettelSuccess
                            (Call<InitialPaymentRequestResult> call, Response<InitialPaymentRequestResult> response) {
                        mView.hideProgress();
                        // A structured error object in the body overrides all code handling. It
                        // opens the report dialog with fixed screen and action labels, then
                        // returns.
                        if (response.body() != null && response.body().getError() != null) {
                            Utils.showDialogReportErrorV2(getViewContext(), response.body().getError(),
                                    " MH_NAPTIENVTPAY", " MH_NAPTIENVTPAY", "vtPay.topUp", response.body().getMessage());
                            return;
                        }
                        VtPayFailedDialog dialog = new VtPayFailedDialog();
                        // Success has no toast here, unlike the init calls. The view gets true and
                        // an empty message.
                        if (response.body().getErrorCode().equals("0")) {
                            mView.resultCallInitialPayment(true, "");
                        } else if ("40".equals(response.body().getErrorCode())) {
                            mView.paymentSmallerTenThousands(response.body().getMessage());
                        } else {
                            if (response.body().getErrorCode().equals(String.valueOf(10))) {
                                dialog.setNote(response.body().getMessage());
                                dialog.setOver500k(true);
                                TopupMobileDialogListener2.showFailedDialog(TopupMobilePresenter.this, dialog, "vtPayFailedDialog");
                            } else if (response.body().getErrorCode().equals("P01")) {
                                ActivityCallbackHub.showInitialPaymentFailure(response.body(), dialog, true);
                                TopupMobileDialogListener2.showFailedDialog(TopupMobilePresenter.this, dialog, "vtPayFailedDialog");
                            } else if (response.body().getErrorCode().equals("P02")) {
                                ActivityCallbackHub.showInitialPaymentFailure(response.body(), dialog, true);
                                TopupMobileDialogListener2.showFailedDialog(TopupMobilePresenter.this, dialog, "vtPayFailedDialog");
                            } else if (response.body().getErrorCode().equals("P09")) {
                                mView.resultCallInitialPayment(false, response.body().getMessage());
                            } else {
                                dialog.setNote(response.body().getMessage());
                                TopupMobileDialogListener2.showFailedDialog(TopupMobilePresenter.this, dialog, "vtPayFailedDialog");
                            }
                        }
                    }

                    @Override
                    public void onViettelFailure(Call<InitialPaymentRequestResult> call) {
                        try {
                            mView.hideProgress();
                            Toast.showToast(getViewContext(), getViewContext().getString(R.string.error_fail_default_new));
                        } catch (Exception ignored) {
                        }
                    }
                }
        );
    }

    /**
     * Same as callInitialPayment, with invoice type and invoice info sent along.
     */
    @Override
    public void callInitialPaymentInvoice(String transId, String token, String pin, String amount, int invoiceType,
                                          String invoiceInfo) {
        mView.showProgress();
        mInteractor.initialPaymentInvoice(
                transId, token, pin, amount, invoiceType, invoiceInfo,
                new ViettelCallback<InitialPaymentRequestResult>() {
                    @Override
                    public void onViettelSuccess
                            (Call<InitialPaymentRequestResult> call, Response<InitialPaymentRequestResult> response) {
                        mView.hideProgress();
                        // The report dialog here takes its name, code and title from the error
                        // object itself, unlike callInitialPayment's fixed labels.
                        if (response.body() != null && response.body().getError() != null) {
                            MVError error = response.body().getError();
                            // The dialog is anchored to the fragment's activity and not to
                            // getViewContext, so the fragment must still be attached when the
                            // reply arrives.
                            Utils.showDialogReportErrorV2(getFragment().getActivity(), error,
                                    error.getReportName(), error.getErrCode(), error.getErrCodeTitle(),
                                    response.body().getMessage());
                            return;
                        }
                        VtPayFailedDialog dialog = new VtPayFailedDialog();
                        if (response.body().getErrorCode().equals("0")) {
                            mView.resultCallInitialPayment(true, "");
                        } else if ("40".equals(response.body().getErrorCode())) {
                            mView.paymentSmallerTenThousands(response.body().getMessage());
                        } else {
                            if (response.body().getErrorCode().equals(String.valueOf(10))) {
                                dialog.setNote(response.body().getMessage());
                                dialog.setOver500k(true);
                                TopupMobileDialogListener2.showFailedDialog(TopupMobilePresenter.this, dialog, "vtPayFailedDialog");
                            } else if (response.body().getErrorCode().equals("P01")) {
                                ActivityCallbackHub.showInitialPaymentFailure(response.body(), dialog, true);
                                TopupMobileDialogListener2.showFailedDialog(TopupMobilePresenter.this, dialog, "vtPayFailedDialog");
                            } else if (response.body().getErrorCode().equals("P02")) {
                                ActivityCallbackHub.showInitialPaymentFailure(response.body(), dialog, true);
                                TopupMobileDialogListener2.showFailedDialog(TopupMobilePresenter.this, dialog, "vtPayFailedDialog");
                            } else if (response.body().getErrorCode().equals("P09")) {
                                mView.resultCallInitialPayment(false, response.body().getMessage());
                            } else {
                                dialog.setNote(response.body().getMessage());
                                TopupMobileDialogListener2.showFailedDialog(TopupMobilePresenter.this, dialog, "vtPayFailedDialog");
                            }
                        }
                    }

                    @Override
                    public void onViettelFailure(Call<InitialPaymentRequestResult> call) {
                        try {
                            mView.hideProgress();
                            Toast.showToast(getViewContext(), getViewContext().getString(R.string.error_fail_default_new));
                        } catch (Exception ignored) {
                        }
                    }
                }
        );
    }

    /**
     * Verifies a card top-up with PIN and OTP type. There is no structured-error pre-check, and
     * the code table matches callInitialPayment's.
     */
    @Override
    public void callVerifyCdtTs(String transId, String token, String pin, String type, int otpType, String cardAmt) {
        mView.showProgress();
        mInteractor.verifyCdtTs(
                transId, token, pin, type, otpType, cardAmt,
                new ViettelCallback<InitialPaymentRequestResult>() {
                    @Override
                    public void onViettelSuccess
                            (Call<InitialPaymentRequestResult> call, Response<InitialPaymentRequestResult> response) {
                        mView.hideProgress();
                        VtPayFailedDialog dialog = new VtPayFailedDialog();
                        if (response.body().getErrorCode().equals("0")) {
                            mView.resultCallInitialPayment(true, "");
                        } else if (response.body().getErrorCode().equals("40")) {
                            mView.paymentSmallerTenThousands(response.body().getMessage());
                        } else {
                            if (response.body().getErrorCode().equals(String.valueOf(10))) {
                                dialog.setNote(response.body().getMessage());
                                dialog.setOver500k(true);
                                TopupMobileDialogListener2.showFailedDialog(TopupMobilePresenter.this, dialog, "vtPayFailedDialog");
                            } else if (response.body().getErrorCode().equals("P01")) {
                                ActivityCallbackHub.showInitialPaymentFailure(response.body(), dialog, true);
                                TopupMobileDialogListener2.showFailedDialog(TopupMobilePresenter.this, dialog, "vtPayFailedDialog");
                            } else if (response.body().getErrorCode().equals("P02")) {
                                ActivityCallbackHub.showInitialPaymentFailure(response.body(), dialog, true);
                                TopupMobileDialogListener2.showFailedDialog(TopupMobilePresenter.this, dialog, "vtPayFailedDialog");
                            } else if (response.body().getErrorCode().equals("P09")) {
                                mView.resultCallInitialPayment(false, response.body().getMessage());
                            } else {
                                dialog.setNote(response.body().getMessage());
                                TopupMobileDialogListener2.showFailedDialog(TopupMobilePresenter.this, dialog, "vtPayFailedDialog");
                            }
                        }
                    }

                    @Override
                    public void onViettelFailure(Call<InitialPaymentRequestResult> call) {
                        try {
                            mView.hideProgress();
                            Toast.showToast(getViewContext(), getViewContext().getString(R.string.error_fail_default_new));
                        } catch (Exception ignored) {
                        }
                    }
                }
        );
    }

    /**
     * Reads the final VTPay result for a transaction. Decoded codes select success, two
     * limit-quota cases, a view-reported failure, and a default dialog.
     */
    @Override
    public void callVtPayResult(String transId, String token, String pin, String type, int otpType, String cardAmt) {
        mView.showProgress();
        mInteractor.checkPayResult(
                new ViettelCallback<OrderVTPayRequestResult>() {
                    @Override
                    public void onViettelSuccess(Call<OrderVTPayRequestResult> call, Response<OrderVTPayRequestResult> response) {
                        mView.hideProgress();
                        VtPayFailedDialog dialog = new VtPayFailedDialog();
                        // A reply matching the first decoded code counts as success and reports
                        // true with an empty message.
                        if (response.body().getErrorCode().equals(decoder.decode(5358))) {
                            mView.resultCallInitialPayment(true, "");
                        } else {
                            // The over-500k case is recognized by the numeric text "10". The
                            // dialog tag is decoded once and reused for every dialog shown below.
                            boolean isOver500k = response.body().getErrorCode().equals(String.valueOf(10));
                            String dialogTag = decoder.decode(5359);
                            if (isOver500k) {
                                dialog.setNote(response.body().getMessage());
                                dialog.setOver500k(true);
                                TopupMobileDialogListener2.showFailedDialog(TopupMobilePresenter.this, dialog, dialogTag);
                            } else if (response.body().getErrorCode().equals(decoder.decode(5360))) {
                                dialog.setNote(response.body().getMessage());
                                dialog.setLimitQuota(true);
                                TopupMobileDialogListener2.showFailedDialog(TopupMobilePresenter.this, dialog, dialogTag);
                            } else if (response.body().getErrorCode().equals(decoder.decode(5361))) {
                                dialog.setNote(response.body().getMessage());
                                dialog.setLimitQuota(true);
                                TopupMobileDialogListener2.showFailedDialog(TopupMobilePresenter.this, dialog, dialogTag);
                            } else if (response.body().getErrorCode().equals(decoder.decode(5362))) {
                                mView.resultCallInitialPayment(false, response.body().getMessage());
                            } else {
                                dialog.setNote(response.body().getMessage());
                                TopupMobileDialogListener2.showFailedDialog(TopupMobilePresenter.this, dialog, dialogTag);
                            }
                        }
                    }

                    @Override
                    public void onViettelFailure(Call<OrderVTPayRequestResult> call) {
                        try {
                            mView.hideProgress();
                            Toast.showToast(getViewContext(), getViewContext().getString(R.string.error_fail_default_new));
                        } catch (Exception ignored) {
                        }
                    }
                },
                transId, token, pin, type, otpType, cardAmt
        );
    }

    @Override
    public ArrayList<ContactSync2> getAllContacts() {
        return null;
    }

    /**
     * Static entry point that lets code holding only a presenter reference apply the pending
     * history entry.
     */
    public static void applyPendingTopUp(TopupMobilePresenter presenter) {
        presenter.applyTopUpToView();
    }

    /**
     * Both the entry and the view must be present. Otherwise nothing happens and the entry stays
     * stored for a later call.
     */
    private void applyTopUpToView() {
        if (topUp != null && mView != null) {
            mView.setDataReSelected(topUp);
            mView.initLayout();
            // Clearing after use makes the reselection apply only once, even if this method is
            // called again.
            topUp = null;
        }
    }

    /**
     * Returns this so the call can be chained where the presenter is built. The entry is not shown
     * until applyTopUpToView runs.
     */
    public TopupMobilePresenter setDataReSelected(GetHisTopUpResult.TopUp topUp) {
        this.topUp = topUp;
        return this;
    }

    /**
     * Passes the checkout total straight to the view. mView is not null-checked here, so this must
     * run while the view exists.
     */
    public void setTotalPaymentFromCheckout(CalculatorTotalPriceModel.Data data) {
        mView.getTotalPaymentFromCheckout(data);
    }

    /**
     * Asks whether to show a banner ad for the number and service. serviceCode is echoed in every
     * outcome, so the view knows which service the answer belongs to.
     */
    @Override
    public void checkShowBannerAds(String isdn, String serviceCode) {
        mView.showProgress();
        mInteractor.checkShowBannerAds(isdn, serviceCode, new CommonCallback<AdsBannerV2>(getViewContext()) {
            @Override
            public void onSuccess(Call<AdsBannerV2> call, Response<AdsBannerV2> response) {
                super.onSuccess(call, response);
                // A null body and a non-zero code are handled the same way, as checkShowAdsFail.
                // Only code 0 passes the banner data.
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        mView.checkShowAdsSuccess(serviceCode, response.body());
                    } else {
                        mView.checkShowAdsFail(serviceCode);
                    }
                } else mView.checkShowAdsFail(serviceCode);
            }

            @Override
            public void onError(Call<AdsBannerV2> call) {
                super.onError(call);
                mView.checkShowAdsFail(serviceCode);
            }
        });
    }

    /**
     * Starts a card-based VTPay payment. The success and failure routing follows callInitTopup,
     * but every code and the dialog tag come from decoder. Over-500k is again recognized by "10".
     */
    @Override
    public void callInitCdtTs(String message, String memo, String softPin, String cardNumber, String amount,
                              String merchantCode, Integer type, String token, String language, String callbackUrl) {
        mView.showProgress();
        mInteractor.initCdtTs(
                new ViettelCallback<CreatePaymentRequestResult>() {
                    @Override
                    public void onViettelSuccess(Call<CreatePaymentRequestResult> call, Response<CreatePaymentRequestResult> response) {
                        mView.hideProgress();
                        VtPayFailedDialog dialog = new VtPayFailedDialog();
                        if (response.body().getErrorCode().equals(decoder.decode(5167))) {
                            Toast.showToast(getViewContext(), response.body().getMessage());
                            mView.callPaymentVtPaySuccess(response.body().getData().getChecksum(), response.body().getData().getTransId());
                        } else if (response.body().getErrorCode().equals(decoder.decode(5168))) {
                            mView.paymentSmallerTenThousands(response.body().getMessage());
                        } else {
                            // The numeric test for "10" runs before the decoded comparisons, so it
                            // takes priority over them.
                            boolean isOver500k = response.body().getErrorCode().equals(String.valueOf(10));
                            String dialogTag = decoder.decode(5169);
                            if (isOver500k) {
                                dialog.setNote(response.body().getMessage());
                                dialog.setOver500k(true);
                                TopupMobileDialogListener2.showFailedDialog(TopupMobilePresenter.this, dialog, dialogTag);
                            } else if (response.body().getErrorCode().equals(decoder.decode(5170))) {
                                ActivityCallbackHub.showPaymentFailure(response.body(), dialog, true);
                                TopupMobileDialogListener2.showFailedDialog(TopupMobilePresenter.this, dialog, dialogTag);
                            } else if (response.body().getErrorCode().equals(decoder.decode(5171))) {
                                ActivityCallbackHub.showPaymentFailure(response.body(), dialog, true);
                                TopupMobileDialogListener2.showFailedDialog(TopupMobilePresenter.this, dialog, dialogTag);
                            } else if (response.body().getErrorCode().equals(decoder.decode(5172))) {
                                mView.resultCallInitialPayment(false, response.body().getMessage());
                            } else {
                                dialog.setNote(response.body().getMessage());
                                TopupMobileDialogListener2.showFailedDialog(TopupMobilePresenter.this, dialog, dialogTag);
                            }
                        }
                    }

                    @Override
                    public void onViettelFailure(Call<CreatePaymentRequestResult> call) {
                        try {
                            mView.hideProgress();
                            Toast.showToast(getViewContext(), getViewContext().getString(R.string.error_fail_default_new));
                        } catch (Exception ignored) {
                        }
                    }
                },
                message, memo, softPin, cardNumber, amount, merchantCode, type, token, language, callbackUrl
        );
    }

    /**
     * Asks whether the user owns the account at the given merchant. The view gets only the owner
     * flag.
     */
    @Override
    public void checkAccountOwner(String username, String merchantCode) {
        mView.showProgress();
        mInteractor.checkAccountOwner(
                new ViettelCallback<CheckAccountOwnerResult>() {
                    @Override
                    public void onViettelSuccess(Call<CheckAccountOwnerResult> call, Response<CheckAccountOwnerResult> response) {
                        mView.hideProgress();
                        if (response.body() != null && response.body().getData() != null && response.body().getErrorCode() == 0) {
                            mView.checkAccountOwnerSuccess(response.body().getData().isOwner());
                        } else {
                            // On failure the toast uses Retrofit's HTTP status message from
                            // response.message(), not a message from the body.
                            Toast.showToast(getViewContext(), response.message());
                        }
                    }

                    @Override
                    public void onViettelFailure(Call<CheckAccountOwnerResult> call) {
                        try {
                            mView.hideProgress();
                            Toast.showToast(getViewContext(), getViewContext().getResources().getString(R.string.error_fail_default_new));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                },
                username, merchantCode
        );
    }

    /**
     * Bank-card pre-order that also sends return URL, description, invoice fields and client IP.
     * Success, code 40 and other codes are handled as in VnPayOmiPreOrderWithSourceCardToken.
     */
    @Override
    public void callVnPayPreOrder(String description, String return_url, String type, String customer_code,
                                  String product_code, String amount, String userToken, String orderType,
                                  String bankCode, Integer payType, int invoiceType, String invoiceCode,
                                  String invoiceEmail, String invoiceAddress, String ipNet) {
        mView.showProgress();
        mInteractor.vnPayOmiPreOrder(
                description, return_url, type, customer_code, product_code, amount, userToken, orderType, bankCode,
                payType, invoiceType, invoiceCode, invoiceEmail, invoiceAddress, ipNet,
                new CommonCallback<OmiPreOrderV2Result>(getViewContext()) {
                    @Override
                    public void onViettelSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                        super.onViettelSuccess(call, response);
                        mView.hideProgress();
                        if (response.body().getErrorCode() == 0) {
                            mView.callVnPaySuccess(response.body().getData(), type, bankCode);
                        } else if (40 == response.body().getErrorCode()) {
                            mView.paymentSmallerTenThousands(response.body().getMessage());
                        } else {
                            String mess;
                            if (response.body().getMessage() != null) {
                                mess = response.body().getMessage();
                            } else {
                                mess = getViewContext().getString(R.string.error_fail_default_new);
                            }
                            Toast.customToastFullContent(getViewContext(), mess, Toast.LENGTH_LONG);
                        }
                    }

                    @Override
                    public void onFailure(Call<OmiPreOrderV2Result> call, Throwable t) {
                        super.onFailure(call, t);
                        try {
                            mView.hideProgress();
                            Toast.showToast(getViewContext(), getViewContext().getString(R.string.error_fail_default_new));
                        } catch (Exception ignored) {
                        }
                    }
                }
        );
    }

    /**
     * Card-token variant of callVnPayPreOrder that also sends card code and channel. The reply
     * handling is identical.
     */
    @Override
    public void callVnPayPreOrderCardToken(String description, String return_url, String type, String customer_code,
                                           String product_code, String amount, String userToken, String orderType,
                                           String bankCode, Integer payType, int invoiceType, String invoiceCode,
                                           String invoiceEmail, int cardTokenType, String cardToken, String cardCode,
                                           String channel) {
        mView.showProgress();
        mInteractor.vnPayOmiPreOrderCardToken(
                description, return_url, type, customer_code, product_code, amount, userToken, orderType, bankCode,
                payType, invoiceType, invoiceCode, invoiceEmail, cardTokenType, cardToken, cardCode, channel,
                new CommonCallback<OmiPreOrderV2Result>(getViewContext()) {
                    @Override
                    public void onViettelSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                        super.onViettelSuccess(call, response);
                        mView.hideProgress();
                        if (response.body().getErrorCode() == 0) {
                            mView.callVnPaySuccess(response.body().getData(), type, bankCode);
                        } else if (40 == response.body().getErrorCode()) {
                            mView.paymentSmallerTenThousands(response.body().getMessage());
                        } else {
                            String mess;
                            if (response.body().getMessage() != null) {
                                mess = response.body().getMessage();
                            } else {
                                mess = getViewContext().getString(R.string.error_fail_default_new);
                            }
                            Toast.customToastFullContent(getViewContext(), mess, Toast.LENGTH_LONG);
                        }
                    }

                    @Override
                    public void onFailure(Call<OmiPreOrderV2Result> call, Throwable t) {
                        super.onFailure(call, t);
                        try {
                            mView.hideProgress();
                            Toast.showToast(getViewContext(), getViewContext().getString(R.string.error_fail_default_new));
                        } catch (Exception ignored) {
                        }
                    }
                }
        );
    }

    /**
     * Non-token bank-card pre-order with plan code and invoice fields. The reply handling matches
     * the two methods above.
     */
    @Override
    public void callVnPayPreOrderNonTokenInvoice(String description, String type, String customer_code,
                                                 String product_code, String amount, String orderType,
                                                 String planCode, String bankCode, Integer payType,
                                                 int invoiceType, String invoiceCode, String invoiceEmail, String invoiceAddress) {
        mView.showProgress();
        mInteractor.vnPayPreOrderNonTokenInvoice(
                description, type, customer_code, product_code, amount, orderType, planCode, bankCode,
                payType, invoiceType, invoiceCode, invoiceEmail, invoiceAddress,
                new CommonCallback<OmiPreOrderV2Result>(getViewContext()) {
                    @Override
                    public void onViettelSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                        super.onViettelSuccess(call, response);
                        mView.hideProgress();
                        if (response.body().getErrorCode() == 0) {
                            mView.callVnPaySuccess(response.body().getData(), type, bankCode);
                        } else if (40 == response.body().getErrorCode()) {
                            mView.paymentSmallerTenThousands(response.body().getMessage());
                        } else {
                            String mess;
                            if (response.body().getMessage() != null) {
                                mess = response.body().getMessage();
                            } else {
                                mess = getViewContext().getString(R.string.error_fail_default_new);
                            }
                            Toast.customToastFullContent(getViewContext(), mess, Toast.LENGTH_LONG);
                        }
                    }

                    @Override
                    public void onFailure(Call<OmiPreOrderV2Result> call, Throwable t) {
                        super.onFailure(call, t);
                        try {
                            mView.hideProgress();
                            Toast.showToast(getViewContext(), getViewContext().getString(R.string.error_fail_default_new));
                        } catch (Exception ignored) {
                        }
                    }
                }
        );
    }

    /**
     * Requests a wallet-linking URL for the user's stored phone number. Only the return and notify
     * URLs are sent with it. On success the view opens the URL through momoCreateTokenSuccess.
     */
    @Override
    public void momoCreateToken(String notifyUrl, String description, String returnUrl, String extra, int type) {
        String phoneNumber = UserModel.loadData(getViewContext()).getPhoneNumber();
        // The progress dialog is dismissed before the request and again in each callback, so no
        // dialog stays up while this call waits.
        DialogUtils.dismissProgressDialog();
        NetWorkController.momoCreateToken(phoneNumber, returnUrl, notifyUrl, new Callback<CreateTokenResult>() {
            @Override
            public void onResponse(Call<CreateTokenResult> call, Response<CreateTokenResult> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    try {
                        // Reading the URL sits inside the try, so a reply with code 0 but missing
                        // data shows the fixed busy message instead of crashing.
                        if (response.body().getErrorCode() == 0) {
                            mView.momoCreateTokenSuccess(response.body().getData().getCreateTokenUrl());
                        } else {
                            android.widget.Toast.makeText(getViewContext(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        android.widget.Toast.makeText(getViewContext(), "Hệ thống bận. Quý khách vui lòng thử lại sau.", android.widget.Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<CreateTokenResult> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                android.widget.Toast.makeText(getViewContext(), "Hệ thống bận. Quý khách vui lòng thử lại sau.",
                        android.widget.Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same flow as momoCreateToken, using the ZaloPay token endpoint and the view's
     * zaloPayCreateTokenSuccess.
     */
    @Override
    public void zaloPayCreateToken(String notifyUrl, String description, String returnUrl, String extra, int type) {
        String phoneNumber = UserModel.loadData(getViewContext()).getPhoneNumber();
        DialogUtils.dismissProgressDialog();
        NetWorkController.zaloPayCreateToken(phoneNumber, returnUrl, notifyUrl, new Callback<CreateTokenResult>() {
            @Override
            public void onResponse(Call<CreateTokenResult> call, Response<CreateTokenResult> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    try {
                        if (response.body().getErrorCode() == 0) {
                            mView.zaloPayCreateTokenSuccess(response.body().getData().getCreateTokenUrl());
                        } else {
                            android.widget.Toast.makeText(getViewContext(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        android.widget.Toast.makeText(getViewContext(), "Hệ thống bận. Quý khách vui lòng thử lại sau.", android.widget.Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<CreateTokenResult> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                android.widget.Toast.makeText(getViewContext(), "Hệ thống bận. Quý khách vui lòng thử lại sau.",
                        android.widget.Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Registers a bank card. It gets a token URL, opens it in a web view, and on successful
     * registration asks the view to reload saved cards through callAPIGetTokenByIsdn.
     */
    @Override
    public void vnpayCreateToken(String sourceApp, String returnUrl, String notifyUrl, String methodPayment, int type) {
        String phoneNumber = UserModel.loadData(getViewContext()).getPhoneNumber();
        // Empty unless the method is one of the two card codes. The empty value is sent as is.
        String vnType = "";
        if ("VNPAY_ATM_V2".equals(methodPayment)) {
            vnType = CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INLAND;
        } else if ("VNPAY_VISA_V2".equals(methodPayment)) {
            vnType = CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INTERNATIONAL;
        }
        DialogUtils.dismissProgressDialog();
        // A copy is needed because vnType is reassigned above, so it is not effectively final and
        // cannot be captured by the anonymous web-view callback.
        String finalVnPayType = vnType;
        NetWorkController.createToken(phoneNumber, vnType, returnUrl, notifyUrl, new CommonCallback<CreateTokenResult>(getViewContext()) {
            @Override
            public void onViettelSuccess(Call<CreateTokenResult> call, Response<CreateTokenResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                String errorMessage = decoder.decode(2879);
                if (response.body() != null) {
                    try {
                        if (response.body().getErrorCode() == 0) {
                            // The web view gets the create and return URLs, the original method
                            // code, and the mapped type. The true flag and the callback control
                            // what happens after registration.
                            UtilsTTC.showWebviewVnPay(getViewContext(), response.body().getData().getCreateTokenUrl(),
                                    response.body().getData().getReturnUrl(), methodPayment,
                                    finalVnPayType, true, new WebViewViettelpay.CallbackPaymentWithVNPAY() {
                                        @Override
                                        public void registerSuccess() {
                                            android.widget.Toast.makeText(
                                                    getViewContext(),
                                                    getViewContext().getResources().getString(com.sellania.myviettel.R.string.them_the_thanh_cong),
                                                    android.widget.Toast.LENGTH_LONG
                                            ).show();
                                            // This triggers the view, which in turn reaches
                                            // callAPIGetTokenByIsdn, so the card list reloads
                                            // after each successful registration.
                                            mView.callAPIGetTokenByIsdn();
                                        }

                                        @Override
                                        public void registerFail() {

                                        }

                                        @Override
                                        public void registerAction(String message) {

                                        }
                                    });
                        } else {
                            android.widget.Toast.makeText(getViewContext(), response.body().getMessage(), android.widget.Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        android.widget.Toast.makeText(getViewContext(), errorMessage, android.widget.Toast.LENGTH_SHORT).show();
                    }
                } else {
                    android.widget.Toast.makeText(getViewContext(), errorMessage, android.widget.Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onViettelFailure(Call<CreateTokenResult> call) {
                super.onViettelFailure(call);
                DialogUtils.dismissProgressDialog();
                android.widget.Toast.makeText(getViewContext(), decoder.decode(2878),
                        android.widget.Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Submits the OTP for a wallet payment using the stored login token. Without a connection only
     * a toast appears.
     */
    @Override
    public void payResultToken(String transId, String type, String otp) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        String loginToken = UserModel.loadData(getViewContext()).getToken();
        mView.showProgress();
        mInteractor.payResultToken(loginToken, transId, type, otp, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                mView.hideProgress();
                if (response.body() != null) {
                    // A body with a null message produces no view call and no toast, leaving the
                    // OTP popup as it was. Code 0 reports success, and any other code is treated
                    // as a wrong OTP.
                    if (response.body().getMessage() != null) {
                        if (response.body().getErrorCode() == 0) {
                            mView.payResultZaloV2Success(response.body().getMessage());
                        } else {
                            mView.zaloV2OtpNotCorrect(response.body().getMessage());
                        }
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                mView.hideProgress();
                Toast.showToast(getViewContext(), getViewContext().getResources().getString(R.string.error_fail_default_new));
            }
        });
    }

    /**
     * Requests or re-requests an OTP for a pre-order's transaction. The account type is derived
     * from the stored user. The first request opens the OTP popup, and a resend only restarts its
     * countdown.
     */
    @Override
    public void getOtpPaymentToken(String isdn, OmiPreOrderV2Result.Data omiPreOrderResult, boolean isResetOtp) {
        boolean isDiDongAccount = UserModel.loadData(getViewContext()).isDiDongAccount();
        // isDiDongAccount selects "DI_DONG". Every other account is sent as "CO_DINH".
        String accountType = isDiDongAccount ? "DI_DONG" : "CO_DINH";
        String token = UserModel.loadData(getViewContext()).getToken();
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        mInteractor.getOtpPaymentToken(
                token,
                isdn,
                omiPreOrderResult.getTransaction_id(),
                isResetOtp,
                accountType,
                new CommonCallback<OTPCommonResult>(getViewContext()) {
                    @Override
                    public void onViettelSuccess(Call<OTPCommonResult> call, Response<OTPCommonResult> response) {
                        mView.hideProgress();
                        OTPCommonResult result = response.body();
                        OTPCommonDataResponse otpResult = null;
                        // Parse errors are ignored. otpResult may then be null and is still passed
                        // to the view on success.
                        try {
                            otpResult = ConvertJson.convertJsonToLoginCommon(getActivity(), result.getData());
                        } catch (Exception ignored) {

                        }

                        if (response.body() != null) {
                            if (response.body().getErrorCode() == 0) {

                                // isResetOtp false is the first request and shows the popup with
                                // the parsed data and order. true is a resend and only restarts
                                // the countdown.
                                if (!isResetOtp) {
                                    mView.getOtpPaymentTokenSuccess(otpResult, omiPreOrderResult);
                                } else {
                                    mView.countDownPopupOtp();
                                }

                            } else if (response.body().getMessage() != null) {
                                Toast.showToast(getViewContext(), response.body().getMessage());
                                mView.getOtpPaymentTokenFail();
                            }
                        }
                    }

                    @Override
                    public void onViettelFailure(Call<OTPCommonResult> call) {
                        mView.hideProgress();
                        Toast.showToast(getViewContext(), getViewContext().getResources().getString(R.string.error_fail_default_new));
                    }
                }
        );
    }

    /**
     * Reports the card-linking outcome as an analytics event, but only when the user's invite-code
     * data is present and not empty. Errors from this check are ignored.
     */
    public void checkServiceInvite(Activity activity, boolean success, String message) {
        NetWorkController.checkServiceInvite(
                UserModel.loadData(activity).getToken(),
                UserModel.loadData(activity).getPhoneNumber(),
                new CommonCallback<CheckCodeServiceResult>(activity) {
                    @Override
                    public void onSuccess(Call<CheckCodeServiceResult> call, Response<CheckCodeServiceResult> response) {
                        if (response.body().getErrorCode() == 0) {
                            if (response.body().getData() != null) {
                                // Success sends the event without parameters. Failure sends the
                                // same event name with the server message as the error.
                                if (!DialogWindowHelper.isInviteCodeEmpty(response.body())) {
                                    if (success) {
                                        InsiderUtils.pushEventNoParameter("mgt_lk_tknh");
                                    } else {
                                        InsiderUtils.pushEventWithError("mgt_lk_tknh", message);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call<CheckCodeServiceResult> call) {

                    }
                }

        );
    }

    /**
     * Checks whether the subscriber qualifies for a promotion before paying. Any reply that is not
     * a promotion with its popup enabled continues straight to makePayment(null).
     */
    @Override
    public void checkPromotionSubscriber(String isdnType, String typePayment) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        mInteractor.checkPromotionSubscriber(
                isdnType,
                typePayment,
                new CommonCallback<BaseResponse>(getViewContext()) {
                    @Override
                    public void onError(Call<BaseResponse> call) {
                        super.onError(call);
                        mView.hideProgress();
                        Toast.showToast(getViewContext(), getViewContext().getString(R.string.error_fail_default_new));
                    }

                    @Override
                    public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                        super.onSuccess(call, response);
                        mView.hideProgress();
                        if (response.body() != null) {
                            // A JSON null payload skips parsing and proceeds to payment.
                            if (!response.body().getData().isJsonNull()) {
                                PromotionModel model = new Gson().fromJson(response.body().getData(), PromotionModel.class);
                                // Both flags must be true to show the popup. For example,
                                // isPromotion true with enablePopup false still pays directly.
                                if (model.getIsPromotion() && model.getEnablePopup()) {
                                    mView.showPromotionDialog(model.getMessagePopup());
                                } else {
                                    // Passing null tells makePayment there is no balance-check
                                    // result, unlike checkBalanceVTP, which passes one.
                                    mView.makePayment(null);
                                }
                            } else {
                                mView.makePayment(null);
                            }
                        } else {
                            mView.makePayment(null);
                        }
                    }
                });
    }

    /**
     * Loads a config entry by key. Only two decoded keys are handled; for any other key the reply
     * only hides progress.
     */
    @Override
    public void getConfigTopupPostPaid(String key) {
        mView.showProgress();
        mInteractor.getConfigTopupPostPaid(key, new CommonCallback<ConfigTopupPostPaidResult>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<ConfigTopupPostPaidResult> call) {
                try {
                    mView.hideProgress();
                    Toast.showToast(getViewContext(), getViewContext().getResources().getString(R.string.error_fail_default_new));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onViettelSuccess(Call<ConfigTopupPostPaidResult> call, Response<ConfigTopupPostPaidResult> response) {
                mView.hideProgress();
                // For the first key, the view needs data and errorCode 0. Otherwise the HTTP
                // status message is toasted.
                if (key.equals(decoder.decode(5951))) {
                    if (response.body() != null && response.body().getData() != null
                            && response.body().getErrorCode() == 0) {
                        mView.getConfigTopupPostPaid(response.body());
                    } else {
                        // This reads Retrofit's HTTP message, not the body's message.
                        Toast.showToast(getViewContext(), response.message());
                    }
                } else if (key.equals(decoder.decode(5952))) {
                    if (response.body() != null) {
                        mView.getConfigPopupAutoPay(response.body());
                    } else {
                        // For the second key the view always gets a result. A null body is
                        // replaced by an empty object, so getConfigPopupAutoPay can rely on a
                        // non-null argument.
                        mView.getConfigPopupAutoPay(new ConfigTopupPostPaidResult());
                    }
                }
            }
        });
    }

    /**
     * Delegates to the linked-account callback supplied at construction.
     */
    @Override
    public int getAmountVTPay() {
        return iCheckVTPayLinked.getAmountVtPay();
    }

    /**
     * Returns the balance result held by the linked-account callback. No request is made here.
     */
    @Override
    public CheckBalanceVTPResult checkIntegration() {
        return iCheckVTPayLinked.getBalanceVTPResult();
    }

    /**
     * Loads combo packages for an amount. Both callbacks null-check the view before calling it.
     */
    @Override
    public void getFullComboListCdt(String amount) {
        if (mView != null) {
            mView.showProgress();
        }
        mInteractor.getFullComboListCdt(amount, new CommonCallback<GetFullComboListCdt>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<GetFullComboListCdt> call) {
                super.onViettelFailure(call);

                if (mView != null) {
                    mView.hideProgress();
                    mView.getFullComboFail();
                }
            }

            @Override
            public void onViettelSuccess(Call<GetFullComboListCdt> call, Response<GetFullComboListCdt> response) {
                super.onViettelSuccess(call, response);
                mView.hideProgress();

                // Any non-null body goes to getFullComboSuccess with its message, code and list,
                // whatever the code. The view decides whether the code means failure.
                if (response != null && response.body() != null) {
                    if (mView != null) {
                        mView.getFullComboSuccess(response.body().getMessage(),
                                response.body().getErrorCode(), response.body().getListData());
                    }
                } else {
                    if (mView != null) {
                        mView.getFullComboFail();
                    }
                }
            }
        });
    }

    /**
     * Forwards the selected pay method, the VTPay flag and the card token to the view unchanged.
     */
    public void getDataFromResult(PayMethod payMethod, boolean isPaymentVtPay, String cardToken) {
        mView.getDataFromResult(payMethod, isPaymentVtPay, cardToken);
    }
}
