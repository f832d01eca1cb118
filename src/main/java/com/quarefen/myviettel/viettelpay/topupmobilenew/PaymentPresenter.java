/*
 * Presenter for the payment step of the mobile top-up screens: each call shows progress on mView,
 * sends one request through mInteractor or the static NetWorkController, and in the callback hides
 * progress and routes the server's error code to a view method, a toast or a VtPayFailedDialog.
 * The saved-card flow chains three methods: vnpayCreateToken opens a web view, its registerSuccess
 * calls callAPIGetTokenByIsdn to reload the card tokens, and that in turn calls checkServiceInvite
 * to log an analytics event. The two pay-method list requests prune the returned list by login
 * state before the view sees it. omiPreOrderWithSource can hand off to getOtpPaymentToken for the
 * "ZALO_V2" and "MOMO_V2" codes. The only state the class holds is the topUp record, which is
 * written by setTopUp or setDataReSelected and read back through getTopUp.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.login_register_v3.utils.ConvertJson;
import com.quarefen.myviettel.model.AdsBannerV2;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.CheckoutPaymentAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.model.MVError;
import com.quarefen.myviettel.omnichanel.model.OrderVTPayRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.model.CalculatorTotalPriceModel;
import com.quarefen.myviettel.viettelpay.model.GetHisTopUpResult;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.R;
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
import com.sellania.myviettelV2.model.vtpay.CreatePaymentRequestResult;
import com.sellania.myviettelV2.model.vtpay.InitialPaymentRequestResult;
import com.sellania.myviettelV2.network.ViettelCallback;

import strings.Decoder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The class is declared abstract, so it is used through a concrete subclass built with a
 * ContainerView. mView and mInteractor are not declared here; they come from the Presenter base
 * class and are typed by PaymentContract.View and PaymentContract.Interactor. Most handlers call
 * mView without a null check, so the view must still be attached when a callback arrives.
 */
public abstract class PaymentPresenter extends Presenter<PaymentContract.View, PaymentContract.Interactor>
        implements PaymentContract.Presenter {

    /**
     * This is the selected or re-selected top-up history entry. It is only stored and returned
     * here, and no request in this class reads it.
     */
    private GetHisTopUpResult.TopUp topUp;

    /**
     * The container is handed to the base Presenter, which wires the view and the interactor that
     * the methods below rely on.
     */
    public PaymentPresenter(ContainerView containerView) {
        super(containerView);
    }


    /**
     * This reloads the saved card tokens for the logged-in user's own number after a card has been
     * registered. It returns with no feedback when the user is not logged in. The position is
     * passed through unchanged to getTokenByIsdnSuccess so that the view can update the matching
     * list item. Failure paths close the DialogUtils progress dialog, not mView's progress.
     */
    public void callAPIGetTokenByIsdn(String methodPayment, int position) {

        if (!UserModel.isLogin(getViewContext())) {
            return;
        }
        // Strip the "84" country code or the leading zero
        String phoneNumber = UserModel.loadData(getViewContext()).getPhoneNumber();
        // A worked example: "84912345678" loses its first two characters and becomes "912345678",
        // while "0912345678" loses one and becomes "912345678". A number that starts with neither
        // prefix is sent unchanged. The "84" test runs first, so a number such as "0841..." is
        // only stripped of its zero.
        if ("84".equals(phoneNumber.substring(0, 2))) {
            phoneNumber = phoneNumber.substring(2);
        } else if ("0".equals(phoneNumber.substring(0, 1))) {
            phoneNumber = phoneNumber.substring(1);
        }
        String finalPhoneNumber = phoneNumber;
        // The nested ternary maps the pay-method code to the card type the server expects.
        // "VNPAY_ATM_V2" maps to VNPAY_TYPE_VNPAY_INLAND and "VNPAY_VISA_V2" maps to
        // VNPAY_TYPE_VNPAY_INTERNATIONAL. Any other code, null included because equals is called
        // on the literal, sends an empty string.
        NetWorkController.getTokenByIsdn(finalPhoneNumber, "VNPAY_ATM_V2".equals(methodPayment) ? CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INLAND :
                        "VNPAY_VISA_V2".equals(methodPayment) ? CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INTERNATIONAL : "",
                UserModel.loadData(getViewContext()).getToken(), new Callback<GetTokenByIsdnResult>() {
                    // A transport failure closes the shared progress dialog and shows a fixed
                    // busy-system message. No analytics event is sent on this path.
                    @Override
                    public void onFailure(@NonNull Call<GetTokenByIsdnResult> call, @NonNull Throwable t) {
                        DialogUtils.dismissProgressDialog();
                        Toast.showToastShort(getViewContext(), "Hệ thống bận. Quý khách vui lòng thử lại sau.");
                    }

                    @Override
                    public void onResponse(@NonNull Call<GetTokenByIsdnResult> call, @NonNull Response<GetTokenByIsdnResult> response) {
                        DialogUtils.dismissProgressDialog();
                        GetTokenByIsdnResult getTokenByIsdnResult = response.body();
                        // A response without a body ends the flow silently; the progress dialog
                        // has already been closed above.
                        if (getTokenByIsdnResult == null) {
                            return;
                        }
                        // On code 0 the user sees the card-added toast, the invite analytics
                        // records a success, and the view receives the fresh token list for the
                        // given position. Any other code only records a failure event carrying the
                        // server message, and no toast is shown to the user.
                        if (getTokenByIsdnResult.getErrorCode() == 0) {
                            android.widget.Toast.makeText(getViewContext(), getViewContext().getResources().getString(R.string.them_the_thanh_cong), android.widget.Toast.LENGTH_LONG).show();
                            checkServiceInvite(getViewContext(), true, "");
                            mView.getTokenByIsdnSuccess(position, getTokenByIsdnResult.getmListCardToken());

                        } else {
                            checkServiceInvite(getViewContext(), false, getTokenByIsdnResult.getMessage());
                        }
                    }
                });

    }


    /**
     * This starts an invoice payment and hands the outcome to resultCallInitialPayment,
     * paymentSmallerTenThousands or a failure dialog. The string error codes are checked in a
     * fixed order: "0", "40", "10", "P01", "P02", "P09", then everything else.
     */
    @Override
    public void callInitialPaymentInvoice(String isdn, String accountNumber, String productCode, String billCycle, int price, String channel) {
        mView.showProgress();
        mInteractor.initialPaymentInvoice(isdn, accountNumber, productCode, billCycle, price, channel, new ViettelCallback<InitialPaymentRequestResult>() {
            @Override
            public void onViettelSuccess(Call<InitialPaymentRequestResult> call, Response<InitialPaymentRequestResult> response) {
                mView.hideProgress();
                // A structured MVError in the body takes precedence over the error code. It opens
                // the report dialog on the fragment's activity and stops, so none of the code
                // branches below run.
                if (response.body() != null && response.body().getError() != null) {
                    MVError mvError = response.body().getError();
                    com.quarefen.myviettel.util.Utils.showDialogReportErrorV2(getFragment().getActivity(), mvError, mvError.getReportName(), mvError.getErrCode(), mvError.getErrCodeTitle(), response.body().getMessage());
                    return;
                }
                // The dialog is built up front but only shown by the "10", "P01", "P02" and
                // fallback branches. The success, "40" and "P09" branches leave it unused.
                VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                // equals is called on getErrorCode() here, unlike the "40" test just below it,
                // which calls equals on the literal.
                if (response.body().getErrorCode().equals("0")) {
                    mView.resultCallInitialPayment(true, "");
                } else if ("40".equals(response.body().getErrorCode())) {
                    mView.paymentSmallerTenThousands(response.body().getMessage());
                } else if (response.body().getErrorCode().equals(String.valueOf(10))) {
                    vtPayFailedDialog.setNote(response.body().getMessage());
                    vtPayFailedDialog.setOver500k(true);
                    vtPayFailedDialog.show(getFragment().getActivity().getSupportFragmentManager(), "vtPayFailedDialog");
                } else if (response.body().getErrorCode().equals("P01")) {
                    // For "P01" and "P02", ActivityCallbackHub.showInitialPaymentFailure fills the
                    // dialog from the whole response body, and the dialog is then shown with the
                    // same tag as the other branches.
                    ActivityCallbackHub.showInitialPaymentFailure(response.body(), vtPayFailedDialog, true);
                    vtPayFailedDialog.show(getFragment().getActivity().getSupportFragmentManager(), "vtPayFailedDialog");
                } else if (response.body().getErrorCode().equals("P02")) {
                    ActivityCallbackHub.showInitialPaymentFailure(response.body(), vtPayFailedDialog, true);
                    vtPayFailedDialog.show(getFragment().getActivity().getSupportFragmentManager(), "vtPayFailedDialog");
                } else if (response.body().getErrorCode().equals("P09")) {
                    // "P09" does not use a dialog; it reports a failed payment to the view
                    // together with the server message.
                    mView.resultCallInitialPayment(false, response.body().getMessage());
                } else {
                    vtPayFailedDialog.setNote(response.body().getMessage());
                    vtPayFailedDialog.show(getFragment().getActivity().getSupportFragmentManager(), "vtPayFailedDialog");
                }
            }

            // The hide-and-toast steps sit in a try whose catch is empty, so an exception such as
            // a missing view context ends the handler quietly.
            @Override
            public void onViettelFailure(Call<InitialPaymentRequestResult> call) {
                try {
                    mView.hideProgress();
                    Toast.showToast(getViewContext(), getViewContext().getString(com.sellania.vietteldiscovery.R.string.error_fail_default_new));
                } catch (Exception e) {
                }
            }
        });

    }

    /**
     * This sends the same pre-order request and handles the response the same way as
     * vnPayOmiPreOrder below. Error codes are ints on this path, not strings.
     */
    @Override
    public void callVnPayPreOrder(String isdn, String token, String type, String productCode, String billCycle, String accountNumber, String langguage, String title, String bankCode, Integer quantity, int price, String serviceCode, String billCode) {
        mView.showProgress();
        mInteractor.vnPayOmiPreOrder(isdn, token, type, productCode, billCycle, accountNumber, langguage, title, bankCode, quantity, price, serviceCode, billCode, new CommonCallback<OmiPreOrderV2Result>(getViewContext()) {
            @Override
            public void onFailure(Call<OmiPreOrderV2Result> call, Throwable t) {
                // super.onFailure runs first so that CommonCallback's own failure handling happens
                // before the local toast.
                super.onFailure(call, t);
                try {
                    mView.hideProgress();
                    Toast.showToast(getViewContext(), getViewContext().getString(com.sellania.vietteldiscovery.R.string.error_fail_default_new));
                } catch (Exception e) {
                }
            }

            @Override
            public void onViettelSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                super.onViettelSuccess(call, response);
                mView.hideProgress();
                // On code 0 the returned order data goes to callVnPaySuccess, together with the
                // type and bankCode that this call was given. Code 40 goes to
                // paymentSmallerTenThousands.
                if (response.body().getErrorCode() == 0) {
                    mView.callVnPaySuccess(response.body().getData(), type, bankCode);
                } else if (40 == response.body().getErrorCode()) {
                    mView.paymentSmallerTenThousands(response.body().getMessage());
                } else {
                    // When the server sends no message, the generic error_fail_default_new text is
                    // shown instead, so the toast is not empty.
                    String msg = response.body().getMessage() != null ? response.body().getMessage() : getViewContext().getString(com.sellania.vietteldiscovery.R.string.error_fail_default_new);
                    Toast.customToastFullContent(getViewContext(), msg, Toast.LENGTH_LONG);
                }
            }
        });
    }

    /**
     * This is the saved-card variant of the pre-order call. It adds isSaveCardToken and cardToken
     * to the request, and the response handling matches callVnPayPreOrder.
     */
    @Override
    public void callVnPayPreOrderCardToken(String isdn, String token, String type, String productCode, String billCycle, String accountNumber, String langguage, String title, String bankCode, Integer quantity, int price, String serviceCode, String billCode, int isSaveCardToken, String cardToken) {
        mView.showProgress();
        mInteractor.vnPayOmiPreOrderCardToken(isdn, token, type, productCode, billCycle, accountNumber, langguage, title, bankCode, quantity, price, serviceCode, billCode, isSaveCardToken, cardToken, new CommonCallback<OmiPreOrderV2Result>(getViewContext()) {
            @Override
            public void onFailure(Call<OmiPreOrderV2Result> call, Throwable t) {
                super.onFailure(call, t);
                try {
                    mView.hideProgress();
                    Toast.showToast(getViewContext(), getViewContext().getString(com.sellania.vietteldiscovery.R.string.error_fail_default_new));
                } catch (Exception e) {
                }
            }

            @Override
            public void onViettelSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                super.onViettelSuccess(call, response);
                mView.hideProgress();
                if (response.body().getErrorCode() == 0) {
                    mView.callVnPaySuccess(response.body().getData(), type, bankCode);
                } else if (40 == response.body().getErrorCode()) {
                    mView.paymentSmallerTenThousands(response.body().getMessage());
                } else {
                    String msg = response.body().getMessage() != null ? response.body().getMessage() : getViewContext().getString(com.sellania.vietteldiscovery.R.string.error_fail_default_new);
                    Toast.customToastFullContent(getViewContext(), msg, Toast.LENGTH_LONG);
                }
            }
        });
    }

    /**
     * This asks the server for the outcome of a transaction identified by transId and checksum.
     * The interactor takes the callback as its first argument, followed by the request fields in
     * the order shown at the end of the call.
     */
    @Override
    public void callVtPayResult(String phone, String token, String transId, String checksum, int orderAmount, String bankCode) {
        mView.showProgress();
        mInteractor.checkPayResult(new ViettelCallback<OrderVTPayRequestResult>() {
            @Override
            public void onViettelSuccess(Call<OrderVTPayRequestResult> call, Response<OrderVTPayRequestResult> response) {
                mView.hideProgress();
                VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                // The routing mirrors callInitialPaymentInvoice, except that "P01" and "P02" fill
                // the dialog directly with the message and setLimitQuota(true) instead of going
                // through ActivityCallbackHub.
                if (response.body().getErrorCode().equals("0")) {
                    mView.resultCallInitialPayment(true, "");
                } else if (response.body().getErrorCode().equals("40")) {
                    mView.paymentSmallerTenThousands(response.body().getMessage());
                } else if (response.body().getErrorCode().equals(String.valueOf(10))) {
                    vtPayFailedDialog.setNote(response.body().getMessage());
                    vtPayFailedDialog.setOver500k(true);
                    vtPayFailedDialog.show(getFragment().getActivity().getSupportFragmentManager(), "vtPayFailedDialog");
                } else if (response.body().getErrorCode().equals("P01")) {
                    vtPayFailedDialog.setNote(response.body().getMessage());
                    vtPayFailedDialog.setLimitQuota(true);
                    vtPayFailedDialog.show(getFragment().getActivity().getSupportFragmentManager(), "vtPayFailedDialog");
                } else if (response.body().getErrorCode().equals("P02")) {
                    vtPayFailedDialog.setNote(response.body().getMessage());
                    vtPayFailedDialog.setLimitQuota(true);
                    vtPayFailedDialog.show(getFragment().getActivity().getSupportFragmentManager(), "vtPayFailedDialog");
                } else if (response.body().getErrorCode().equals("P09")) {
                    mView.resultCallInitialPayment(false, response.body().getMessage());
                } else {
                    vtPayFailedDialog.setNote(response.body().getMessage());
                    vtPayFailedDialog.show(getFragment().getActivity().getSupportFragmentManager(), "vtPayFailedDialog");
                }
            }

            @Override
            public void onViettelFailure(Call<OrderVTPayRequestResult> call) {
                try {
                    mView.hideProgress();
                    Toast.showToast(getViewContext(), getViewContext().getString(com.sellania.vietteldiscovery.R.string.error_fail_default_new));
                } catch (Exception e) {
                }
            }
        }, phone, token, transId, checksum, orderAmount, bankCode);
    }

    /**
     * This balance check gates payment. Only code 0 calls makePayment; codes 2 and 4 pass the
     * message, the code and a URL from getDataUrl to checkBalanceVTPFail; any other code only
     * shows the server message.
     */
    @Override
    public void checkBalanceVTP(String isdn, String amount) {
        mView.showProgress();
        mInteractor.callCheckBalanceVTP(isdn, amount, new CommonCallback<CheckBalanceVTPResult>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<CheckBalanceVTPResult> call) {
                super.onViettelFailure(call);
                mView.hideProgress();
                Toast.showToast(getViewContext(),
                        getViewContext().getResources().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
            }

            @Override
            public void onViettelSuccess(Call<CheckBalanceVTPResult> call, Response<CheckBalanceVTPResult> response) {
                super.onViettelSuccess(call, response);
                mView.hideProgress();

                // For example, a response with code 4 takes the second branch, and
                // getDataUrl().getUrl() is read from the body, so that field is expected to be
                // filled for codes 2 and 4.
                if (response.body().getErrorCode() == 0) {
                    mView.makePayment();
                } else if (response.body().getErrorCode() == 2 || response.body().getErrorCode() == 4) {
                    mView.checkBalanceVTPFail(response.body().getMessage(), response.body().getErrorCode(), response.body().getDataUrl().getUrl());
                } else {
                    Toast.showToast(getViewContext(),
                            response.body().getMessage());
                }


            }
        });
    }

    /**
     * This is used only for analytics after a card registration attempt. It looks up the user's
     * invite-code service with the stored token and phone number and pushes the "mgt_lk_tknh"
     * event only when the user has an invite code.
     */
    public void checkServiceInvite(final Activity activity, final boolean success, final String message) {
        NetWorkController.checkServiceInvite(UserModel.loadData(activity)
                .getToken(), UserModel.loadData(activity).getPhoneNumber(), new CommonCallback<CheckCodeServiceResult>(activity) {
            @Override
            public void onSuccess(Call<CheckCodeServiceResult> call, Response<CheckCodeServiceResult> response) {
                // The guard drops the event when the code is non-zero, the data is null, or
                // DialogWindowHelper reports an empty invite code. Because the checks
                // short-circuit in that order, the later ones only run on a code-0 response.
                if (response.body().getErrorCode() != 0 || response.body().getData() == null || DialogWindowHelper.isInviteCodeEmpty(response.body())) {
                    return;
                }
                // A success sends the event with no parameters; a failure attaches the message
                // from the token lookup as the error text.
                if (success) {
                    InsiderUtils.pushEventNoParameter("mgt_lk_tknh");
                } else {
                    InsiderUtils.pushEventWithError("mgt_lk_tknh", message);
                }
            }

            // A lookup error is ignored, so analytics problems never reach the user.
            @Override
            public void onError(Call<CheckCodeServiceResult> call) {

            }
        });
    }

    /**
     * This loads the advertising banner for the screen. A null body or a non-zero code is treated
     * the same as a transport error, and each one ends in getBannerFail.
     */
    @Override
    public void getBannerAds(String isdn, String token) {
        mView.showProgress();
        mInteractor.getBannerAds(isdn, token, new CommonCallback<AdsBannerV2>(getViewContext()) {
            @Override
            public void onError(Call<AdsBannerV2> call) {
                super.onError(call);
                mView.getBannerFail();
            }

            @Override
            public void onSuccess(Call<AdsBannerV2> call, Response<AdsBannerV2> response) {
                super.onSuccess(call, response);
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        mView.getBannerSuccess(response.body());
                    } else {
                        mView.getBannerFail();
                    }
                } else {
                    mView.getBannerFail();
                }
            }
        });
    }

    /**
     * This passes the result-screen selection straight through to the view, with no request made.
     */
    public void getDataFromResult(PayMethod payMethod, boolean isConfirmSuccess, String actionButton) {
        mView.getDataFromResult(payMethod, isConfirmSuccess, actionButton);
    }

    /**
     * This fetches the available payment methods for a service. Only channel, paymentGroup and
     * serviceCode are sent. The connectivity check runs before showProgress, so when offline only
     * the network toast appears.
     */
    @Override
    public void getListPayMethod(String channel, String paymentGroup, String serviceCode, String accountNumber, String isdn, String saleTransCode, String userInfo) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        mInteractor.getListPayMethod(channel, paymentGroup, serviceCode, new CommonCallback<ListPayMethodResult>(getViewContext()) {
            @Override
            public void onFailure(Call<ListPayMethodResult> call, Throwable t) {
                super.onFailure(call, t);
                mView.hideProgress();
                Toast.showToast(getViewContext(), R.string.he_thong_dang_ban_quy_khach_vui_long_thu_lai_sau_v5);
            }

            @Override
            public void onSuccess(Call<ListPayMethodResult> call, Response<ListPayMethodResult> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                // The body and its data must both be present to build the list. Otherwise the else
                // branch shows the body's message.
                if (response.body() != null && response.body().getData() != null) {
                    ListPayMethodModel listPayMethodModel = response.body().getData();
                    // ViettelPay needs a logged-in mobile account
                    if (StringUtils.isNullOrEmpty(UserModel.loadData(getViewContext()).getToken())
                            || UserModel.loadData(getViewContext()).isCoDinhAccount()) {
                        // The loop removes the first entry whose code equals "VTPAY", ignoring
                        // case, and then breaks, so the shifting indexes after remove(i) cannot
                        // skip an element. A second "VTPAY" entry would stay in the list.
                        for (int i = 0; i < listPayMethodModel.getPayMethod().size(); i++) {
                            if (listPayMethodModel.getPayMethod().get(i).getCode().equalsIgnoreCase("VTPAY")) {
                                listPayMethodModel.getPayMethod().remove(i);
                                break;
                            }
                        }
                    }
                    // Saved VNPAY cards need a logged-in user
                    if (StringUtils.isNullOrEmpty(UserModel.loadData(getViewContext()).getToken())) {

                        // When there is no token, the two loops below strip one "VNPAY_ATM_V2" and
                        // one "VNPAY_VISA_V2" entry. Example: with no token, [VTPAY, VNPAY_ATM_V2,
                        // VNPAY_VISA_V2, MOMO] is reduced to [MOMO] by the three loops. A
                        // logged-in fixed-line account from [VTPAY, VNPAY_ATM_V2, MOMO] keeps
                        // [VNPAY_ATM_V2, MOMO].
                        for (int i = 0; i < listPayMethodModel.getPayMethod().size(); i++) {
                            if (listPayMethodModel.getPayMethod().get(i).getCode().equalsIgnoreCase("VNPAY_ATM_V2")) {
                                listPayMethodModel.getPayMethod().remove(i);
                                break;
                            }
                        }
                        for (int i = 0; i < listPayMethodModel.getPayMethod().size(); i++) {
                            if (listPayMethodModel.getPayMethod().get(i).getCode().equalsIgnoreCase("VNPAY_VISA_V2")) {
                                listPayMethodModel.getPayMethod().remove(i);
                                break;
                            }
                        }
                    }
                    // The list is stored with flag false and the checkout screen is then opened.
                    // getListPaymentSuggest passes true and does not navigate.
                    mView.setDataPaymentMethod(listPayMethodModel, false);
                    mView.goToCheckoutScreen(listPayMethodModel);
                } else {
                    Toast.showToastShort(getViewContext(), response.body().getMessage());
                }
            }
        });
    }

    /**
     * This fetches suggested payment methods for an existing order, using the user's token,
     * orderCode and productType. serviceCode is not sent. The pruning rules match
     * getListPayMethod.
     */
    @Override
    public void getListPaymentSuggest(String serviceCode, String orderCode, String productType) {
        mView.showProgress();
        mInteractor.getPaymentMethod(UserModel.loadData(getViewContext()).getToken(), orderCode, productType, new CommonCallback<ListPayMethodResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<ListPayMethodResult> call, Response<ListPayMethodResult> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                if (response.body() != null && response.body().getData() != null) {
                    ListPayMethodModel listPayMethodModel = response.body().getData();
                    // The account data is reloaded from UserModel for each check, so the filter
                    // uses the login state at the time the response arrives, not the state at
                    // request time.
                    if (StringUtils.isNullOrEmpty(UserModel.loadData(getViewContext()).getToken())
                            || UserModel.loadData(getViewContext()).isCoDinhAccount()) {
                        for (int i = 0; i < listPayMethodModel.getPayMethod().size(); i++) {
                            if (listPayMethodModel.getPayMethod().get(i).getCode().equalsIgnoreCase("VTPAY")) {
                                listPayMethodModel.getPayMethod().remove(i);
                                break;
                            }
                        }
                    }
                    if (StringUtils.isNullOrEmpty(UserModel.loadData(getViewContext()).getToken())) {
                        for (int i = 0; i < listPayMethodModel.getPayMethod().size(); i++) {
                            if (listPayMethodModel.getPayMethod().get(i).getCode().equalsIgnoreCase("VNPAY_ATM_V2")) {
                                listPayMethodModel.getPayMethod().remove(i);
                                break;
                            }
                        }
                        for (int i = 0; i < listPayMethodModel.getPayMethod().size(); i++) {
                            if (listPayMethodModel.getPayMethod().get(i).getCode().equalsIgnoreCase("VNPAY_VISA_V2")) {
                                listPayMethodModel.getPayMethod().remove(i);
                                break;
                            }
                        }
                    }
                    // Flag true marks this list as coming from the suggestion request. Unlike
                    // getListPayMethod, nothing here opens the checkout screen.
                    mView.setDataPaymentMethod(listPayMethodModel, true);
                } else {
                    // A missing list shows the body's message and then tells the view that loading
                    // failed, so the view can leave its loading state.
                    Toast.showToastShort(getViewContext(), response.body().getMessage());
                    mView.getPaymentMethodFail();
                }
            }

            // Progress is hidden and getPaymentMethodFail is called inside a try with an empty
            // catch, so a detached view does not crash this callback.
            @Override
            public void onViettelFailure(Call<ListPayMethodResult> call) {
                super.onViettelFailure(call);
                try {
                    mView.hideProgress();
                    Toast.showToast(getViewContext(), R.string.he_thong_dang_ban_quy_khach_vui_long_thu_lai_sau_v5);
                    mView.getPaymentMethodFail();
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * This requests an OTP that confirms a wallet pre-order, keyed by the transaction id from the
     * pre-order data. With isResetOtp false it is the first send, and with true it is a resend.
     * The account type sent is "DI_DONG" for mobile accounts and "CO_DINH" otherwise.
     */
    @Override
    public void getOtpPaymentToken(String isdn, OmiPreOrderV2Result.Data omiPreOrderResult, boolean isResetOtp) {
        String typeUser = UserModel.loadData(getViewContext()).isDiDongAccount() ? "DI_DONG" : "CO_DINH";
        String tokenUser = UserModel.loadData(getViewContext()).getToken();
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        // omiPreOrderResult is dereferenced here, so the caller must pass the pre-order data;
        // omiPreOrderWithSource passes the body's data.
        mInteractor.getOtpPaymentToken(tokenUser, isdn, omiPreOrderResult.getTransaction_id(), isResetOtp, typeUser, new CommonCallback<OTPCommonResult>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<OTPCommonResult> call) {
                mView.hideProgress();
                Toast.showToast(getViewContext(), getViewContext().getResources().getString(com.sellania.vietteldiscovery.R.string.error_fail_default_new));
            }

            @Override
            public void onViettelSuccess(Call<OTPCommonResult> call, Response<OTPCommonResult> response) {
                mView.hideProgress();
                OTPCommonResult loginCommonNewResult = response.body();
                OTPCommonDataResponse otpCommonDataResponse = null;
                try {
                    // The raw data field is converted with ConvertJson. If the conversion throws,
                    // otpCommonDataResponse stays null and is still handed to the view on success.
                    otpCommonDataResponse = ConvertJson.convertJsonToLoginCommon(getActivity(), loginCommonNewResult.getData());
                } catch (Exception e) {
                }
                // On code 0, a first send opens the OTP flow with the parsed data and the
                // pre-order, while a resend only restarts the popup countdown.
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    if (!isResetOtp) {
                        mView.getOtpPaymentTokenSuccess(otpCommonDataResponse, omiPreOrderResult);
                    } else {
                        mView.countDownPopupOtp();
                    }
                } else if (response.body() != null && response.body().getMessage() != null) {
                    Toast.showToast(getViewContext(), response.body().getMessage());
                    mView.getOtpPaymentTokenFail();
                }
            }
        });
    }

    public GetHisTopUpResult.TopUp getTopUp() {
        return topUp;
    }

    /**
     * This creates a payment request for this top-up type. On "0" it shows the server message as a
     * toast and gives the view the checksum and transId from the response data. The other codes
     * follow the same order as callInitialPaymentInvoice.
     */
    @Override
    public void initTopupType2428(String isdn, String token, String channel, String productCode, String billCycle, String bankCode, String drawIndex, Integer quantity) {
        mView.showProgress();
        mInteractor.initTopupType2428(isdn, token, channel, productCode, billCycle, bankCode, drawIndex, quantity, new ViettelCallback<CreatePaymentRequestResult>() {
            @Override
            public void onViettelSuccess(Call<CreatePaymentRequestResult> call, Response<CreatePaymentRequestResult> response) {
                mView.hideProgress();
                VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                if (response.body().getErrorCode().equals("0")) {
                    Toast.showToast(getViewContext(), response.body().getMessage());
                    mView.callPaymentVtPaySuccess(response.body().getData().getChecksum(), response.body().getData().getTransId());
                } else if (response.body().getErrorCode().equals("40")) {
                    mView.paymentSmallerTenThousands(response.body().getMessage());
                } else if (response.body().getErrorCode().equals(String.valueOf(10))) {
                    vtPayFailedDialog.setNote(response.body().getMessage());
                    vtPayFailedDialog.setOver500k(true);
                    vtPayFailedDialog.show(getFragment().getActivity().getSupportFragmentManager(), "vtPayFailedDialog");
                } else if (response.body().getErrorCode().equals("P01")) {
                    // For "P01" and "P02" this path uses ActivityCallbackHub.showPaymentFailure,
                    // not showInitialPaymentFailure, to fill the dialog from the
                    // CreatePaymentRequestResult body.
                    ActivityCallbackHub.showPaymentFailure(response.body(), vtPayFailedDialog, true);
                    vtPayFailedDialog.show(getFragment().getActivity().getSupportFragmentManager(), "vtPayFailedDialog");
                } else if (response.body().getErrorCode().equals("P02")) {
                    ActivityCallbackHub.showPaymentFailure(response.body(), vtPayFailedDialog, true);
                    vtPayFailedDialog.show(getFragment().getActivity().getSupportFragmentManager(), "vtPayFailedDialog");
                } else if (response.body().getErrorCode().equals("P09")) {
                    mView.resultCallInitialPayment(false, response.body().getMessage());
                } else {
                    vtPayFailedDialog.setNote(response.body().getMessage());
                    vtPayFailedDialog.show(getFragment().getActivity().getSupportFragmentManager(), "vtPayFailedDialog");
                }

            }

            @Override
            public void onViettelFailure(Call<CreatePaymentRequestResult> call) {
                try {
                    mView.hideProgress();
                    Toast.showToast(getViewContext(), getViewContext().getString(com.sellania.vietteldiscovery.R.string.error_fail_default_new));
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * This creates a wallet or web pre-order. The callback is the interactor's first argument, and
     * codeMethodPayment is only read locally to choose the success route; it is not sent.
     */
    @Override
    public void omiPreOrderV2(String isdn, String token, String productCode, String billCycle, String amount, String title, String source, String payment, String codeMethodPayment, Integer quantity, int priceText, String serviceCode, String billCode) {
        mView.showProgress();
        mInteractor.omiPreOrderV2(new ViettelCallback<OmiPreOrderV2Result>() {
            @Override
            public void onViettelSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                mView.hideProgress();
                if (response.body().getErrorCode() == 0) {
                    // codeMethodPayment is compared with three values from Decoder in turn. The
                    // matches route to callOmiPreOrderShopeePaySuccess with urlProcess, to
                    // callOmiPreOrderMoMoSuccess with the deeplink, or to TopupV3Activity.payZalo.
                    // Any other code gets both the process and result URLs.
                    if (codeMethodPayment.equals(Decoder.decode(8314))) {
                        mView.callOmiPreOrderShopeePaySuccess(response.body().getData().getUrlProcess(), amount);
                    } else if (codeMethodPayment.equals(Decoder.decode(8313))) {
                        mView.callOmiPreOrderMoMoSuccess(response.body().getData().getDeeplink(), amount);
                    } else if (codeMethodPayment.equals(Decoder.decode(8312))) {
                        // The payZalo route only acts when the view context is a TopupV3Activity.
                        // In any other host nothing happens after progress is hidden.
                        if (getViewContext() instanceof TopupV3Activity)
                            ((TopupV3Activity) getViewContext()).payZalo(response.body().getData().getDeeplink(), Decoder.decode(8315));
                    } else {
                        mView.callOmiPreOrderSuccess(response.body().getData().getUrlProcess(), response.body().getData().getUrlResult(), amount);
                    }


                } else if (40 == response.body().getErrorCode()) {
                    mView.paymentSmallerTenThousands(response.body().getMessage());
                } else {
                    // The context is checked before the toast because the activity may be gone by
                    // the time the response arrives.
                    if (getViewContext() != null) {
                        String msg = response.body().getMessage() != null ? response.body().getMessage() : getViewContext().getString(com.sellania.vietteldiscovery.R.string.error_fail_default_new);
                        Toast.customToastFullContent(getViewContext(), msg, Toast.LENGTH_LONG);
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                try {
                    mView.hideProgress();
                    Toast.showToast(getViewContext(), getViewContext().getString(com.sellania.vietteldiscovery.R.string.error_fail_default_new));
                } catch (Exception e) {
                }
            }
        }, isdn, token, productCode, billCycle, amount, title, source, payment, quantity, priceText, serviceCode, billCode);

    }

    /**
     * This is the source-aware pre-order used by the newer flow. It switches on literal method
     * codes rather than Decoder values, and the "ZALO" case passes the fixed tag "TOP_UP_MOBILE"
     * to payZalo.
     */
    @Override
    public void omiPreOrderWithSource(String source, String phoneNumber, String productCode, String billCycle, String amount, String title, String payment, String serviceCode, String codeMethodPayment, String saleTransCode, Integer quantity, int priceText, String promotionId, String packageCode, String username) {
        mView.showProgress();
        mInteractor.omiPreOrderWithSource(new ViettelCallback<OmiPreOrderV2Result>() {
            @Override
            public void onViettelSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                mView.hideProgress();
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        // A switch on a String compares with equals, so a code of "ZALO_V2" or
                        // "MOMO_V2" falls into the shared OTP case, and any code not listed uses
                        // the default URL route.
                        switch (codeMethodPayment) {
                            case "SHOPEE":
                                mView.callOmiPreOrderShopeePaySuccess(response.body().getData().getUrlProcess(), amount);
                                break;
                            case "MOMO":
                                mView.callOmiPreOrderMoMoSuccess(response.body().getData().getDeeplink(), amount);
                                break;
                            case "ZALO":
                                if (getViewContext() instanceof TopupV3Activity)
                                    ((TopupV3Activity) getViewContext()).payZalo(response.body().getData().getDeeplink(), "TOP_UP_MOBILE");
                                break;
                            case "ZALO_V2":
                            case "MOMO_V2":
                                // Wallet v2 payments are confirmed by OTP
                                PaymentPresenter.this.getOtpPaymentToken(phoneNumber, response.body().getData(), false);
                                break;
                            default:
                                mView.callOmiPreOrderSuccess(response.body().getData().getUrlProcess(), response.body().getData().getUrlResult(), amount);
                                break;
                        }
                    } else if (40 == response.body().getErrorCode()) {
                        mView.paymentSmallerTenThousands(response.body().getMessage());
                    } else {
                        // For the two OTP wallet codes, error code 15 opens the
                        // insufficient-balance popup, with a null message replaced by "". Every
                        // other non-zero code, except 40, shows the server message as a long
                        // toast.
                        if ((codeMethodPayment.equals("ZALO_V2") || codeMethodPayment.equals("MOMO_V2")) && response.body().getErrorCode() == 15) {
                            mView.showPopupInsufficientBalance(response.body().getMessage() == null ? "" : response.body().getMessage());
                        } else
                            Toast.customToastFullContent(getViewContext(), response.body().getMessage(), Toast.LENGTH_LONG);
                    }
                } else {
                    // A response with no body shows the generic failure toast instead of doing
                    // nothing.
                    Toast.showToast(getViewContext(), getViewContext().getString(com.sellania.vietteldiscovery.R.string.error_fail_default_new));
                }
            }

            @Override
            public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                try {
                    mView.hideProgress();
                    Toast.showToast(getViewContext(), getViewContext().getString(com.sellania.vietteldiscovery.R.string.error_fail_default_new));
                } catch (Exception e) {
                }
            }
        }, source, phoneNumber, productCode, billCycle, amount, title, payment, serviceCode, saleTransCode, quantity, priceText, promotionId, packageCode, username);

    }

    /**
     * This has the same effect as setTopUp but returns this, so a caller can chain it onto the
     * presenter it just configured.
     */
    public PaymentPresenter setDataReSelected(GetHisTopUpResult.TopUp topUp) {
        this.topUp = topUp;
        return this;
    }

    public void setTopUp(GetHisTopUpResult.TopUp topUp) {
        this.topUp = topUp;
    }

    /**
     * The checkout total is forwarded to the view as is; no request is made.
     */
    public void setTotalPaymentFromCheckout(CalculatorTotalPriceModel.Data data) {
        mView.getTotalPaymentFromCheckout(data);
    }

    /**
     * This is the card pre-order without a saved token. The interactor receives the fields in the
     * same order as this method's parameters, with the callback last.
     */
    @Override
    public void vnPayOmiPreOrder(String isdn, String token, String type,
                                 String productCode, String billCycle, String accountNumber,
                                 String langguage, String title, String bankCode,
                                 Integer quantity, int priceText, String serviceCode, String billCode) {
        mView.showProgress();
        mInteractor.vnPayOmiPreOrder(isdn, token, type,
                productCode, billCycle, accountNumber, langguage, title,
                bankCode, quantity, priceText, serviceCode, billCode,
                new CommonCallback<OmiPreOrderV2Result>(getViewContext()) {
                    @Override
                    public void onFailure(Call<OmiPreOrderV2Result> call, Throwable t) {
                        super.onFailure(call, t);
                        try {
                            mView.hideProgress();
                            Toast.showToast(getViewContext(), getViewContext().getString(com.sellania.vietteldiscovery.R.string.error_fail_default_new));
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onViettelSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                        super.onViettelSuccess(call, response);
                        mView.hideProgress();
                        // Success echoes type and bankCode from the arguments back to the view, so
                        // the view learns which card type the order was created for.
                        if (response.body().getErrorCode() == 0) {
                            mView.callVnPaySuccess(response.body().getData(), type, bankCode);
                        } else if (40 == response.body().getErrorCode()) {
                            mView.paymentSmallerTenThousands(response.body().getMessage());
                        } else {
                            String msg = response.body().getMessage() != null ? response.body().getMessage() : getViewContext().getString(com.sellania.vietteldiscovery.R.string.error_fail_default_new);
                            Toast.customToastFullContent(getViewContext(), msg, Toast.LENGTH_LONG);
                        }
                    }
                });
    }

    /**
     * This is the source-aware card pre-order. It takes no token, and the interactor takes the
     * callback first. Here bank_code comes before title, which is the reverse of vnPayOmiPreOrder,
     * so the argument order must match when either side is edited.
     */
    @Override
    public void vnPayOmiPreOrderWithSource(String isdn, String type,
                                           String productCode, String billCycle, String accountNumber,
                                           String langguage, String bank_code, String title,
                                           Integer quantity, int priceText, String packageCode, String promotionId) {
        mView.showProgress();
        mInteractor.vnPayOmiPreOrderWithSource(
                new ViettelCallback<OmiPreOrderV2Result>() {
                    @Override
                    public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                        try {
                            mView.hideProgress();
                            Toast.showToast(getViewContext(), getViewContext().getString(com.sellania.vietteldiscovery.R.string.error_fail_default_new));
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onViettelSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                        mView.hideProgress();
                        // getErrorCode() is compared as an int. Code 0 passes the order data, the
                        // type and bank_code to callVnPaySuccess, and code 40 goes to
                        // paymentSmallerTenThousands.
                        if (response.body().getErrorCode() == 0) {
                            mView.callVnPaySuccess(response.body().getData(), type, bank_code);
                        } else if (40 == response.body().getErrorCode()) {
                            mView.paymentSmallerTenThousands(response.body().getMessage());
                        } else {
                            String msg = response.body().getMessage() != null ? response.body().getMessage() : getViewContext().getString(com.sellania.vietteldiscovery.R.string.error_fail_default_new);
                            Toast.customToastFullContent(getViewContext(), msg, Toast.LENGTH_LONG);
                        }
                    }

                }, isdn, type, productCode, billCycle,
                accountNumber, langguage, bank_code, title,
                quantity, priceText, packageCode, promotionId);

    }

    /**
     * This is the source-aware card pre-order with a saved card. is_save_card and cardToken follow
     * promotionId at the end of the interactor's argument list, and str_pay, drawIndex and
     * checkCardTypeText are passed by position only.
     */
    @Override
    public void vnPayOmiPreOrderWithSourceCardToken(String phoneNumber, String type, String productCode, String billCycle,
                                                    String str_pay, String drawIndex, String bank_code,
                                                    String checkCardTypeText, Integer quantity, int priceText,
                                                    String packageCode, String promotionId, int is_save_card, String cardToken) {
        mView.showProgress();
        mInteractor.vnPayOmiPreOrderWithSourceCardToken(
                new ViettelCallback<OmiPreOrderV2Result>() {
                    @Override
                    public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                        try {
                            mView.hideProgress();
                            Toast.showToast(getViewContext(), getViewContext().getString(com.sellania.vietteldiscovery.R.string.error_fail_default_new));
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onViettelSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                        mView.hideProgress();
                        if (response.body().getErrorCode() == 0) {
                            mView.callVnPaySuccess(response.body().getData(), type, bank_code);
                        } else if (40 == response.body().getErrorCode()) {
                            mView.paymentSmallerTenThousands(response.body().getMessage());
                        } else {
                            String msg = response.body().getMessage() != null ? response.body().getMessage() : getViewContext().getString(com.sellania.vietteldiscovery.R.string.error_fail_default_new);
                            Toast.customToastFullContent(getViewContext(), msg, Toast.LENGTH_LONG);
                        }
                    }
                }, phoneNumber, type, productCode, billCycle,
                str_pay, drawIndex, bank_code, checkCardTypeText,
                quantity, priceText, packageCode, promotionId, is_save_card, cardToken);
    }

    /**
     * This starts saved-card registration for the logged-in user's stored phone number; the isdn
     * argument is not sent. On code 0 the returned createTokenUrl and returnUrl are opened in the
     * payment web view, and a successful registration reloads the tokens through
     * callAPIGetTokenByIsdn with the same methodPayment and position.
     */
    @Override
    public void vnpayCreateToken(String isdn, String vtPayCard, String vtPayCardOwner, String methodPayment, int position) {
        String phoneNumber = UserModel.loadData(getViewContext()).getPhoneNumber();
        String vnPayType = "";
        if ("VNPAY_ATM_V2".equals(methodPayment)) {
            vnPayType = CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INLAND;
        } else if ("VNPAY_VISA_V2".equals(methodPayment)) {
            vnPayType = CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INTERNATIONAL;
        }
        DialogUtils.dismissProgressDialog();
        // vnPayType is reassigned above, so this effectively final copy is what lets the anonymous
        // callback capture it.
        String finalVnPayType = vnPayType;
        NetWorkController.createToken(phoneNumber, vnPayType, vtPayCard, vtPayCardOwner, new CommonCallback<CreateTokenResult>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<CreateTokenResult> call) {
                super.onViettelFailure(call);
                DialogUtils.dismissProgressDialog();
                android.widget.Toast.makeText(getViewContext(), "Hệ thống bận. Quý khách vui lòng thử lại sau.", android.widget.Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onViettelSuccess(Call<CreateTokenResult> call, Response<CreateTokenResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    // The try covers reading getData() and opening the web view. An exception
                    // there, or a null body, shows the fixed busy-system message instead of
                    // crashing.
                    try {
                        if (response.body().getErrorCode() == 0) {
                            UtilsTTC.showWebviewVnPay(getViewContext(), response.body().getData().getCreateTokenUrl(),
                                    response.body().getData().getReturnUrl(), methodPayment, finalVnPayType, true, new WebViewViettelpay.CallbackPaymentWithVNPAY() {
                                        @Override
                                        public void registerSuccess() {
                                            callAPIGetTokenByIsdn(methodPayment, position);
                                        }

                                        // Only registerSuccess acts. The status report and
                                        // registration failure from the web view are received but
                                        // change nothing here.
                                        @Override
                                        public void registerAction(String paymentStatus) {

                                        }

                                        @Override
                                        public void registerFail() {
                                        }
                                    });
                        } else {
                            android.widget.Toast.makeText(getViewContext(), response.body().getMessage(), android.widget.Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        android.widget.Toast.makeText(getViewContext(), "Hệ thống bận. Quý khách vui lòng thử lại sau.", android.widget.Toast.LENGTH_SHORT).show();
                    }
                } else {
                    android.widget.Toast.makeText(getViewContext(), "Hệ thống bận. Quý khách vui lòng thử lại sau.", android.widget.Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * This creates a payment request for the e-wallet checkout. The error code is compared with
     * two Decoder values: the first sends checksum and transId to callPaymentVtPaySuccess, the
     * second goes to paymentSmallerTenThousands, and anything else shows the server message or the
     * generic text.
     */
    @Override
    public void vtPayPreOrder(String isdn, String token, String orderAmount, String bankCode, String orderLanguage, String billCode, String orderInfo, Integer qttyOrder) {
        mView.showProgress();
        mInteractor.vtPayPreOrder(new ViettelCallback<CreatePaymentRequestResult>() {
            @Override
            public void onViettelSuccess(Call<CreatePaymentRequestResult> call, Response<CreatePaymentRequestResult> response) {
                mView.hideProgress();
                if (response.body().getErrorCode().equals(Decoder.decode(10527))) {
                    mView.callPaymentVtPaySuccess(response.body().getData().getChecksum(), response.body().getData().getTransId());
                } else if (response.body().getErrorCode().equals(Decoder.decode(10528))) {
                    mView.paymentSmallerTenThousands(response.body().getMessage());
                } else {
                    String msg = response.body().getMessage() != null ? response.body().getMessage() : getViewContext().getString(com.sellania.vietteldiscovery.R.string.error_fail_default_new);
                    Toast.customToastFullContent(getViewContext(), msg, Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onViettelFailure(Call<CreatePaymentRequestResult> call) {
                // The failure handler is wrapped in a try with an empty catch, as in the other
                // ViettelCallback handlers, so a missing view context ends it quietly.
                try {
                    mView.hideProgress();
                    Toast.showToast(getViewContext(), getViewContext().getString(com.sellania.vietteldiscovery.R.string.error_fail_default_new));
                } catch (Exception e) {
                }
            }
        }, isdn, token, orderAmount, bankCode, orderLanguage, billCode, orderInfo, qttyOrder);

    }
}
