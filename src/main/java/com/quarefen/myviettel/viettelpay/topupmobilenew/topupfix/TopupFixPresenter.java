/*
 * Runs the fixed-line top-up screen. Most request methods show progress on the view, call the
 * interactor or NetWorkController, and turn the reply into a view call, a toast or a failure
 * dialog. Replies are mostly judged by getErrorCode(): 0 means success and other codes pick error
 * branches. Phone numbers pass through getPhoneNumber before several requests, so text from the
 * first "(" onward is dropped. State is small: a pending history item applied once after start(),
 * a step listener that setListener must supply before loadDataSuccess runs, and a linked-wallet
 * source given at construction. Some flows chain: a pre-order paid with "ZALO_V2" or "MOMO_V2"
 * continues into getOtpPaymentToken, and a finished card registration asks the view to reload card
 * tokens.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupfix;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.login_register_v3.utils.ConvertJson;
import com.quarefen.myviettel.model.AdsBannerV2;
import com.quarefen.myviettel.model.CheckBillPaymentResult;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.CheckoutPaymentAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrder;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.CustomerCodeModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.model.AccListOfContractModel;
import com.quarefen.myviettel.viettelpay.model.CalculatorTotalPriceModel;
import com.quarefen.myviettel.viettelpay.model.CheckOwnerModel;
import com.quarefen.myviettel.viettelpay.model.ConfigTopupPostPaidResult;
import com.quarefen.myviettel.viettelpay.model.ContractListByContactPhoneModel;
import com.quarefen.myviettel.viettelpay.model.GetHisTopUpResult;
import com.quarefen.myviettel.viettelpay.model.GetOTPPayment;
import com.quarefen.myviettel.viettelpay.model.ParamGetVoucher;
import com.quarefen.myviettel.viettelpay.topupmobilenew.TopupV3Activity;
import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.ICheckVTPayLinked;
import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.IStepTopupListener;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.google.gson.Gson;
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
import com.sellania.myviettelV2.util.MeasureTimeLogger;
import com.sellania.vietteldiscovery.R;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Binds the TopupFixContract view and interactor types to the base VIPER presenter, which supplies
 * the mView and mInteractor fields used by every callback below.
 */
public class TopupFixPresenter extends Presenter<TopupFixContract.View, TopupFixContract.Interactor>
        implements TopupFixContract.Presenter {

    /**
     * History item waiting to be shown as the pre-selected top-up. setDataReSelected sets it and
     * applyDataReSelected clears it after handing it to the view, so each value set is applied at
     * most once.
     */
    private GetHisTopUpResult.TopUp topUp;
    /**
     * Receives the tab's load result in loadDataSuccess. It stays null until setListener is
     * called, so that call has to happen before any load result is reported.
     */
    private IStepTopupListener iStepTopupListener;
    /**
     * Linked-wallet source given to the constructor. checkIntegration and getAmountVTPay only
     * delegate to it and hold no copy of their own.
     */
    private ICheckVTPayLinked iCheckVTPayLinked;
    private String TAG = "TopupFixPresenter";

    /**
     * Stores the linked-wallet source right after the base presenter takes the container, so it is
     * in place before any contract method can read balance or amount.
     */
    public TopupFixPresenter(ContainerView container, ICheckVTPayLinked iCheckVTPayLinked) {
        super(container);
        this.iCheckVTPayLinked = iCheckVTPayLinked;
    }

    @Override
    public void start() {
        // Posts to the main looper with a 200 ms delay, so the pending history item is applied on
        // the UI thread after start() has returned. The static runStartCallback is the entry point
        // that the posted lambda uses.
        new Handler(Looper.getMainLooper()).postDelayed(() -> runStartCallback(this), 200);
    }

    @Override
    public TopupFixContract.Interactor onCreateInteractor() {
        // Each presenter builds its own interactor and passes itself in, so interactor results
        // reach this presenter's callbacks.
        return new TopupFixInteractor(this);
    }

    @Override
    public TopupFixContract.View onCreateView() {
        return TopupFixFragment.getInstance();
    }

    /**
     * Drops everything from the first "(" onward, then trims and removes all spaces from what is
     * left. For "0987 654 321 (Home)" the split leaves "0987 654 321 ", which becomes
     * "0987654321". Null, empty or bracket-free input is returned unchanged, and its inner spaces
     * are kept.
     */
    private String getPhoneNumber(String phoneNumber) {
        if (phoneNumber != null && !phoneNumber.isEmpty() && phoneNumber.contains("(")) {
            return phoneNumber.split("\\(")[0].trim().replace(" ", "");
        }
        return phoneNumber;
    }

    /**
     * Hands the pending history item to the view when one exists, then clears it either way, so a
     * second call does nothing until setDataReSelected is called again.
     */
    private void applyDataReSelected() {
        if (topUp != null)
            mView.setDataReSelected(topUp);
        topUp = null;
    }

    @Override
    public void calculatorTotalMoney(String session_id, String serviceType, String customerPhone, String customerCode, String contractId,
                                     String price, String voucherCode, String promotionCode, String customerType, String paymentType, String paymentCode) {
        // Progress is shown before the request and hidden in both callbacks below. The phone
        // number is sanitised by getPhoneNumber, and the other values go to the interactor as
        // given.
        mView.showProgress();
        mInteractor.calculatorTotalMoney(
                session_id,
                serviceType,
                getPhoneNumber(customerPhone),
                customerCode,
                contractId,
                price,
                voucherCode,
                promotionCode,
                customerType,
                paymentType,
                paymentCode,
                new CommonCallback<CalculatorTotalPriceModel>(getViewContext()) {
                    @Override
                    public void onError(Call<CalculatorTotalPriceModel> call) {
                        // Transport or parsing failures show the generic failure text instead of a
                        // server message. The original price still goes back so the view knows
                        // which amount failed.
                        super.onError(call);
                        mView.hideProgress();
                        mView.calculatorTotalMoneyFailure(
                                mView.getViewContext().getString(R.string.error_fail_default),
                                price);
                    }

                    @Override
                    public void onSuccess(Call<CalculatorTotalPriceModel> call, Response<CalculatorTotalPriceModel> response) {
                        super.onSuccess(call, response);
                        mView.hideProgress();

                        // Error code 0 hands the computed payment data to the view. Any other code
                        // forwards the server message together with the price that was being
                        // calculated.
                        if (response.body().getErrorCode() == 0) {
                            mView.handleResultTotalPayment(response.body().getDataPayment());
                        } else {
                            mView.calculatorTotalMoneyFailure(
                                    response.body().getMessage(),
                                    price);
                        }
                    }
                }
        );
    }

    /**
     * Fetches the saved card tokens for the logged-in number and hands them to the view at the
     * given list position. Nothing happens when no user is logged in. The serviceName picks the
     * card family sent to the server.
     */
    public void callAPIGetTokenByIsdn(final String serviceName, final int position) {
        if (!UserModel.isLogin(getViewContext())) {
            return;
        }

        // Strips the country or trunk prefix before sending. "84987654321" becomes "987654321" and
        // "0987654321" becomes "987654321". The "84" test runs first, so a number beginning with
        // "840" loses only the "84".
        String msisdn = UserModel.loadData(getViewContext()).getPhoneNumber();
        if ("84".equals(msisdn.substring(0, 2))) {
            msisdn = msisdn.substring(2);
        } else if ("0".equals(msisdn.substring(0, 1))) {
            msisdn = msisdn.substring(1);
        }

        // "VNPAY_ATM_V2" maps to the domestic card type and "VNPAY_VISA_V2" to the international
        // one. Any other service name sends an empty card type.
        String typeCard = "VNPAY_ATM_V2".equals(serviceName) ?
                CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INLAND :
                "VNPAY_VISA_V2".equals(serviceName) ?
                        CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INTERNATIONAL :
                        "";

        NetWorkController.getTokenByIsdn(msisdn, typeCard,
                UserModel.loadData(getViewContext()).getToken(),
                new Callback<GetTokenByIsdnResult>() {
                    @Override
                    public void onFailure(@NonNull Call<GetTokenByIsdnResult> call, @NonNull Throwable t) {
                        // This callback only dismisses the shared progress dialog from
                        // DialogUtils, not the view's own progress indicator, and then shows a
                        // fixed busy message.
                        DialogUtils.dismissProgressDialog();
                        Toast.showToastShort(getViewContext(), "Hệ thống bận. Quý khách vui lòng thử lại sau.");
                    }

                    @Override
                    public void onResponse(@NonNull Call<GetTokenByIsdnResult> call, @NonNull Response<GetTokenByIsdnResult> response) {
                        DialogUtils.dismissProgressDialog();
                        GetTokenByIsdnResult resultGetTokenByIsdnResult = response.body();
                        // A missing body ends the flow silently once the dialog is closed: no
                        // toast, no view update and no invite check.
                        if (resultGetTokenByIsdnResult == null) {
                            return;
                        }

                        if (resultGetTokenByIsdnResult.getErrorCode() == 0) {
                            // On success the invite check is sent with status true, so the
                            // analytics event counts a card link. The toast and the token list
                            // handed to the view follow without waiting for that check.
                            checkServiceInvite(getViewContext(), true, "");

                            android.widget.Toast.makeText(getViewContext(),
                                    getViewContext().getResources().getString(com.sellania.myviettel.R.string.them_the_thanh_cong),
                                    android.widget.Toast.LENGTH_LONG).show();
                            mView.getTokenByIsdnSuccess(position, resultGetTokenByIsdnResult.getmListCardToken());
                        } else {
                            // A non-zero code also goes through the invite check, this time with
                            // status false and the server message, which InsiderUtils records as
                            // the error.
                            checkServiceInvite(getViewContext(), false, resultGetTokenByIsdnResult.getMessage());
                        }
                    }
                });
    }

    @Override
    public void callAccListOfContract(String customerCode, String serviceCode) {
        mView.showProgress();
        mInteractor.callAccListOfContract(customerCode, serviceCode,
                new CommonCallback<AccListOfContractModel>(getViewContext()) {
                    @Override
                    public void onFailure(Call<AccListOfContractModel> call, Throwable t) {
                        super.onFailure(call, t);
                        mView.hideProgress();
                        // A failed request shows only a generic toast. The view gets no failure
                        // callback, so it keeps whatever it showed before.
                        Toast.showToast(getViewContext(),
                                getViewContext().getString(R.string.error_fail_default_new));
                    }

                    @Override
                    public void onSuccess(Call<AccListOfContractModel> call, Response<AccListOfContractModel> response) {
                        super.onSuccess(call, response);
                        mView.hideProgress();
                        mView.callAccListOfContractSuccess(response.body());
                    }
                });
    }

    @Override
    public void callCheckOwner(String isdn, String contractCode) {
        mView.showProgress();
        // Asks the server who owns the contract for this isdn and reports either the owner or a
        // failure text through checkOwnerSuccess or checkOwnerFail.
        mInteractor.callCheckOwner(isdn, contractCode, new ViettelCallback<CheckOwnerModel>() {
            @Override
            public void onViettelFailure(Call<CheckOwnerModel> call) {
                // The failure path checks that the view and its context still exist before
                // touching them, because the reply can arrive after the screen is gone.
                if (mView != null) {
                    mView.hideProgress();
                    if (getViewContext() != null) {
                        mView.checkOwnerFail(getViewContext().getString(R.string.error_fail_default_new));
                    }
                }
            }

            @Override
            public void onViettelSuccess(Call<CheckOwnerModel> call, Response<CheckOwnerModel> response) {
                mView.hideProgress();
                if (response.body().getErrorCode() == 0) {
                    // Error code 0 counts as success only when both data and owner are present. A
                    // code 0 reply with no owner is reported as a failure using the generic error
                    // text.
                    if (response.body().getData() != null && response.body().getData().getOwner() != null) {
                        mView.checkOwnerSuccess(response.body().getData().getOwner(), response.body().getMessage());
                    } else {
                        mView.checkOwnerFail(getViewContext().getString(com.sellania.myviettel.R.string.text_error));
                    }
                } else {
                    // For non-zero codes the server message is preferred, and the generic failure
                    // text is used only when the server sent none.
                    if (response.body().getMessage() != null) {
                        mView.checkOwnerFail(response.body().getMessage());
                    } else {
                        mView.checkOwnerFail(getViewContext().getString(R.string.error_fail_default_new));
                    }
                }
            }
        });
    }

    @Override
    public void callContractListByContactPhone(String customerCode, String serviceCode, String pageIndex, String pageSize, String groupType, String province) {
        mView.showProgress();
        mInteractor.callContractListByContactPhone(customerCode, serviceCode, pageIndex, pageSize, groupType, province, new ViettelCallback<ContractListByContactPhoneModel>() {
            @Override
            public void onViettelFailure(Call<ContractListByContactPhoneModel> call) {
                if (mView != null) {
                    mView.hideProgress();
                    if (getViewContext() != null) {
                        // Network failures pass an empty code string and true for the flag. The
                        // flag is true for every generic-text failure and false only when the
                        // server's own message is shown.
                        mView.contractListByContactPhoneFail(getViewContext().getString(R.string.error_fail_default_new), "", true);
                    }
                }
            }

            @Override
            public void onViettelSuccess(Call<ContractListByContactPhoneModel> call, Response<ContractListByContactPhoneModel> response) {
                mView.hideProgress();
                if (response.body().getErrorCode() == 0) {
                    // A code 0 reply with null or empty data is still reported as a failure with
                    // code "0", so the view never receives an empty contract list as success.
                    if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                        mView.contractListByContactPhoneSuccess(response.body());
                    } else {
                        mView.contractListByContactPhoneFail(getViewContext().getString(com.sellania.myviettel.R.string.text_error), response.body().getErrorCode().toString(), true);
                    }
                } else {
                    if (response.body().getMessage() != null) {
                        // A server message with a non-zero code is the only case that passes false
                        // as the flag.
                        mView.contractListByContactPhoneFail(response.body().getMessage(), response.body().getErrorCode().toString(), false);
                    } else {
                        mView.contractListByContactPhoneFail(getViewContext().getString(R.string.error_fail_default_new), response.body().getErrorCode().toString(), true);
                    }
                }
            }
        });
    }

    @Override
    public void callGetPaymentMethod(String productCode, String methodPayment) {
        mView.showProgress();
        mInteractor.getPaymentMethod(UserModel.loadData(getViewContext()).getToken(), productCode, methodPayment, new CommonCallback<ListPayMethodResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<ListPayMethodResult> call, Response<ListPayMethodResult> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                // A null body or null data counts as failure: the server message is toasted and
                // getPaymentMethodFail tells the view no list is coming.
                if (response.body() == null || response.body().getData() == null) {
                    Toast.showToast(getViewContext(), response.body().getMessage());
                    mView.getPaymentMethodFail();
                } else {
                    ListPayMethodModel listMethodPayment = response.body().getData();
                    // With no stored token, the first entry whose code equals "VTPAY" (ignoring
                    // case) is removed. The break stops after one removal, so a duplicate VTPAY
                    // entry would stay in the list.
                    if (StringUtils.isNullOrEmpty(UserModel.loadData(getViewContext()).getToken())) {
                        for (int i = 0; i < listMethodPayment.getPayMethod().size(); i++) {
                            if (listMethodPayment.getPayMethod().get(i).getCode().equalsIgnoreCase("VTPAY")) {
                                listMethodPayment.getPayMethod().remove(i);
                                break;
                            }
                        }
                    }
                    // The same no-token test then removes the first "VNPAY_ATM_V2" and the first
                    // "VNPAY_VISA_V2" entry. For example, [VTPAY, MOMO, VNPAY_ATM_V2,
                    // VNPAY_VISA_V2] becomes [MOMO]. The list object is changed in place.
                    if (StringUtils.isNullOrEmpty(UserModel.loadData(getViewContext()).getToken())) {
                        for (int i = 0; i < listMethodPayment.getPayMethod().size(); i++) {
                            if (listMethodPayment.getPayMethod().get(i).getCode().equalsIgnoreCase("VNPAY_ATM_V2")) {
                                listMethodPayment.getPayMethod().remove(i);
                                break;
                            }
                        }
                        for (int i = 0; i < listMethodPayment.getPayMethod().size(); i++) {
                            if (listMethodPayment.getPayMethod().get(i).getCode().equalsIgnoreCase("VNPAY_VISA_V2")) {
                                listMethodPayment.getPayMethod().remove(i);
                                break;
                            }
                        }
                    }
                    // The true flag separates this caller from getListPayMethod, which sends the
                    // same list with false and then opens checkout.
                    mView.setDataPaymentMethod(listMethodPayment, true);
                }
            }

            @Override
            public void onViettelFailure(Call<ListPayMethodResult> call) {
                // Request failures show a fixed busy message and send the same failure callback
                // that an empty reply sends.
                super.onViettelFailure(call);
                mView.hideProgress();
                Toast.showToast(getViewContext(),
                        com.sellania.myviettel.R.string.he_thong_dang_ban_quy_khach_vui_long_thu_lai_sau_v5);
                mView.getPaymentMethodFail();
            }
        });
    }

    @Override
    public void callInitPaymentDebt(final String token, final String customerPhone, final String customerCode,
                                    final String serviceType, final String productCode, final String totalAmount,
                            final String methodPayment, final String voucherCode, final String paymentType, final String paymenyCode) {
        // With no network connection the method returns before showing progress, so no request is
        // sent and no callback follows.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        mInteractor.initPaymentDebt(token, customerPhone, customerCode, serviceType, productCode, totalAmount,
                methodPayment, voucherCode, paymentType, paymenyCode, new ViettelCallback<CreatePaymentRequestResult>() {
                    @Override
                    public void onViettelFailure(Call<CreatePaymentRequestResult> call) {
                        mView.hideProgress();
                        Toast.showToast(getViewContext(),getViewContext().getString(R.string.error_fail_default_new));
                    }

                    @Override
                    public void onViettelSuccess(Call<CreatePaymentRequestResult> call, Response<CreatePaymentRequestResult> response) {
                        mView.hideProgress();
                        // The dialog is created for every reply but only shown on failure
                        // branches. The success branch never displays it.
                        VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                        // The success code is compared as a string and comes from ngun.fwxn, as do
                        // the analytics event names. Only a match leads to the success event, the
                        // server message toast and callPaymentVtPaySuccess.
                        if (response.body().getErrorCode().equals(ngun.fwxn(11634))) {
                            InsiderUtils.pushEventNoParameter(ngun.fwxn(11635));
                            Toast.showToast(getViewContext(), response.body().getMessage());
                            mView.callPaymentVtPaySuccess(response.body().getData().getChecksum(),
                                    response.body().getData().getTransId());
                        } else {
                            // Code "10" is tested before the other failure codes. It shows the
                            // dialog in over-limit mode with the server note and returns, so none
                            // of the later branches run.
                            boolean isOverLimit = response.body().getErrorCode().equals(String.valueOf(10));
                            String dialogTag = ngun.fwxn(11636);
                            String eventName = ngun.fwxn(11637);
                            if (isOverLimit) {
                                InsiderUtils.pushEventNoParameter(eventName);
                                vtPayFailedDialog.setNote(response.body().getMessage());
                                vtPayFailedDialog.setOver500k(true);
                                vtPayFailedDialog.show(getFragment().getActivity().getSupportFragmentManager(),
                                        dialogTag);
                                return;
                            }
                            // Two failure codes let ActivityCallbackHub.showPaymentFailure fill
                            // the dialog from the whole reply before it is shown. Both branches do
                            // the same thing apart from the code they match.
                            if (response.body().getErrorCode().equals(ngun.fwxn(11638))) {
                                InsiderUtils.pushEventNoParameter(eventName);
                                ActivityCallbackHub.showPaymentFailure(response.body(), vtPayFailedDialog, true);
                                vtPayFailedDialog.show(getFragment().getActivity().getSupportFragmentManager(),
                                        dialogTag);
                            } else if (response.body().getErrorCode().equals(ngun.fwxn(11639))) {
                                InsiderUtils.pushEventNoParameter(eventName);
                                ActivityCallbackHub.showPaymentFailure(response.body(), vtPayFailedDialog, true);
                                vtPayFailedDialog.show(getFragment().getActivity().getSupportFragmentManager(),
                                        dialogTag);
                            } else if (response.body().getErrorCode().equals(ngun.fwxn(11640))) {
                                // This code does not open a dialog. It hands false and the server
                                // message to resultCallInitialPayment, the same view call that
                                // callInitialDebt uses.
                                InsiderUtils.pushEventNoParameter(eventName);
                                mView.resultCallInitialPayment(false, response.body().getMessage());
                            } else {
                                // Any other code shows the dialog with only the server message as
                                // its note. Every failure branch pushes the same analytics event
                                // name first.
                                InsiderUtils.pushEventNoParameter(eventName);
                                vtPayFailedDialog.setNote(response.body().getMessage());
                                vtPayFailedDialog.show(getFragment().getActivity().getSupportFragmentManager(),
                                        dialogTag);
                            }
                        }
                    }
                });

    }

    @Override
    public void callInitialDebt(String token, String isdn, String serviceType, String price) {
        mView.showProgress();
        mInteractor.initialPaymentDebt(token, isdn, serviceType, price, new ViettelCallback<InitialPaymentRequestResult>() {
            @Override
            public void onViettelFailure(Call<InitialPaymentRequestResult> call) {
                mView.hideProgress();
                Toast.showToast(getViewContext(),
                        getViewContext().getString(R.string.error_fail_default_new));
            }

            @Override
            public void onViettelSuccess(Call<InitialPaymentRequestResult> call, Response<InitialPaymentRequestResult> response) {
                mView.hideProgress();
                VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                // Only the exact string "0" counts as success, and success just tells the view it
                // may continue; the reply data is not read here.
                if (response.body().getErrorCode().equals("0")) {
                    mView.resultCallInitialPayment(true, "");
                } else if (response.body().getErrorCode().equals(String.valueOf(10))) {
                    vtPayFailedDialog.setNote(response.body().getMessage());
                    vtPayFailedDialog.setOver500k(true);
                    vtPayFailedDialog.show(getFragment().getActivity().getSupportFragmentManager(), "vtPayFailedDialog");
                } else if (response.body().getErrorCode().equals("P01")) {
                    // "P01" and "P02" both let ActivityCallbackHub.showInitialPaymentFailure fill
                    // the dialog from the full reply before it is shown.
                    ActivityCallbackHub.showInitialPaymentFailure(response.body(), vtPayFailedDialog, true);
                    vtPayFailedDialog.show(getFragment().getActivity().getSupportFragmentManager(), "vtPayFailedDialog");
                } else if (response.body().getErrorCode().equals("P02")) {
                    ActivityCallbackHub.showInitialPaymentFailure(response.body(), vtPayFailedDialog, true);
                    vtPayFailedDialog.show(getFragment().getActivity().getSupportFragmentManager(), "vtPayFailedDialog");
                } else if (response.body().getErrorCode().equals("P09")) {
                    // "P09" goes to the view as a false result with the message, without a dialog.
                    // Any code not matched above falls through to the plain note dialog.
                    mView.resultCallInitialPayment(false, response.body().getMessage());
                } else {
                    vtPayFailedDialog.setNote(response.body().getMessage());
                    vtPayFailedDialog.show(getFragment().getActivity().getSupportFragmentManager(), "vtPayFailedDialog");
                }
            }
        });
    }

    @Override
    public void callOmiPreOrder(String token, String isdn, String serviceCode, String productCode,
                                String accountCode, String customerCode,
                                final String price, String voucherCode,
                                final String methodPayment, final String channel, String promotionCode, String extra1, String extra2) {
        // Without a network connection a toast is shown and the method returns before any progress
        // is shown or any request is sent.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        mInteractor.omiPreOrder(token, getPhoneNumber(isdn), serviceCode, productCode,
                accountCode, customerCode,
                price, voucherCode, channel, promotionCode, extra1, extra2, new CommonCallback<ViettelPayPreOrderResult>(getViewContext()) {
                    @Override
                    public void onFailure(Call<ViettelPayPreOrderResult> call, Throwable t) {
                        super.onFailure(call, t);
                        // A transport failure records two InsiderUtils events, one plain and one
                        // keyed with "co_dinh" as the service, and then shows the generic error
                        // toast.
                        InsiderUtils.pushEventNoParameter("cd_pay_fail");
                        InsiderUtils.pushEventWithKeyAndValue("topup_bank_fail",
                                "service", "co_dinh");
                        Toast.showToast(getViewContext(),
                                getViewContext().getString(R.string.co_loi_say_ra_quy_khach_vui_long_thu_lai_sau));
                    }

                    @Override
                    public void onSuccess(Call<ViettelPayPreOrderResult> call, Response<ViettelPayPreOrderResult> response) {
                        super.onSuccess(call, response);
                        mView.hideProgress();

                        // The tracking id is stored on the shared MeasureTimeLogger whenever a
                        // body exists, before the error code is looked at, so failed orders are
                        // tracked too.
                        if (response.body() != null)
                            MeasureTimeLogger.getInstance().setTranIdTracking(response.body().getTranIdTracking());

                        // "ZALO_V2" and "MOMO_V2" are the methods that continue with an OTP step.
                        // The flag selects both the success branch and the insufficient-balance
                        // case below.
                        boolean bPayZaloWidthOtp = false;
                        if (methodPayment.equals("ZALO_V2") || methodPayment.equals("MOMO_V2")) {
                            bPayZaloWidthOtp = true;
                        }

                        if (response.body().getErrorCode() == 0) {
                            // Methods are matched exactly and case-sensitively. "MOMO" hands the
                            // returned deeplink and the price to the view.
                            if (methodPayment.equals("MOMO")) {
                                mView.callOmiPreOrderMoMoSuccess(response.body().getData().getDeeplink(), price);
                            } else if (methodPayment.equals("ZALO")) {
                                // For "ZALO", the payment only starts when the context is a
                                // TopupV3Activity. Inside any other host the reply is ignored, and
                                // this method makes no view call.
                                if (getViewContext() instanceof TopupV3Activity) {
                                    ((TopupV3Activity) getViewContext()).payZalo(response.body().getData().getDeeplink(), "TOP_UP_FIX");
                                }
                            } else if (methodPayment.equals("SHOPEE")) {
                                // "SHOPEE" uses the processing URL instead of a deeplink.
                                mView.callOmiPreOrderShopeePaySuccess(response.body().getData().getUrlProcess(), price);
                            } else if (bPayZaloWidthOtp) {
                                // OTP methods hand the whole pre-order data to getOtpPaymentToken
                                // as a first request (not a resend). The isdn goes exactly as
                                // received, without the bracket stripping used for the order.
                                getOtpPaymentToken(isdn, response.body().getData(), false);
                            } else {
                                // Every other method, including unknown codes, is treated as a web
                                // payment and gets both the processing URL and the result URL.
                                mView.callOmiPreOrderSuccess(response.body().getData().getUrlProcess(),
                                        response.body().getData().getUrlResult(), price);
                            }
                        } else {
                            InsiderUtils.pushEventNoParameter("cd_pay_fail");
                            // Error code 15 for an OTP method opens the insufficient-balance
                            // popup, with a null message replaced by an empty string. Every other
                            // error shows a long full-text toast.
                            if (bPayZaloWidthOtp && (response.body().getErrorCode() == 15)) {
                                mView.showPopupInsufficientBalance(response.body().getMessage() == null ? "" : response.body().getMessage());
                            } else {
                                String messageError;
                                if (response.body().getMessage() != null) {
                                    messageError = response.body().getMessage();
                                } else {
                                    messageError = getViewContext().getString(R.string.error_fail_default_new);
                                }
                                Toast.customToastFullContent(getViewContext(), messageError, android.widget.Toast.LENGTH_LONG);
                            }
                        }
                    }
                });
    }

    @Override
    public void callOmiPreOrderNonToken(final String customerPhone, String serviceType,
                                        String productCode, String customerCode, String contractId,
                                        final String price, String voucherCode, final String methodPayment, String paymentType,
                                        String paymentCode) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        mInteractor.omiPreOrderNonToken(getPhoneNumber(customerPhone), serviceType,
                productCode, customerCode, contractId, price, voucherCode, paymentType, paymentCode, new CommonCallback<ViettelPayPreOrderResult>(getViewContext()) {
                    @Override
                    public void onFailure(Call<ViettelPayPreOrderResult> call, Throwable t) {
                        super.onFailure(call, t);
                        InsiderUtils.pushEventNoParameter("cd_pay_fail");
                        // Unlike the token variant, this failure path hides the view's progress
                        // itself before recording the failure events.
                        mView.hideProgress();
                        InsiderUtils.pushEventWithKeyAndValue("topup_bank_fail",
                                "service", "co_dinh");
                        Toast.showToast(getViewContext(),
                                getViewContext().getString(R.string.error_fail_default_new));
                    }

                    @Override
                    public void onSuccess(Call<ViettelPayPreOrderResult> call, Response<ViettelPayPreOrderResult> response) {
                        super.onSuccess(call, response);
                        mView.hideProgress();
                        if (response.body() != null)
                            MeasureTimeLogger.getInstance().setTranIdTracking(response.body().getTranIdTracking());

                        if (response.body().getErrorCode() == 0) {
                            if (methodPayment.equals("MOMO")) {

                                mView.callOmiPreOrderMoMoSuccess(response.body().getData().getDeeplink(), price);
                            } else if (methodPayment.equals("ZALO")) {
                                if (getViewContext() instanceof TopupV3Activity) {
                                    // For "ZALO" the view is told about the deeplink first and the
                                    // activity starts the payment afterwards. Both calls happen
                                    // only when the context is a TopupV3Activity.
                                    mView.callOmiPreOrderZaloPaySuccess(response.body().getData().getDeeplink(), price);
                                    ((TopupV3Activity) getViewContext()).payZalo(response.body().getData().getDeeplink(), "TOP_UP_FIX");
                                }
                            } else if (methodPayment.equals("SHOPEE")) {
                                mView.callOmiPreOrderShopeePaySuccess(response.body().getData().getUrlProcess(), price);
                            } else {
                                mView.callOmiPreOrderSuccess(response.body().getData().getUrlProcess(),
                                        response.body().getData().getUrlResult(), price);
                            }
                        } else {
                            InsiderUtils.pushEventNoParameter("cd_pay_fail");
                            // Non-zero codes toast the server message directly, with no fallback
                            // text when that message is null.
                            Toast.customToastFullContent(getViewContext(), response.body().getMessage(), android.widget.Toast.LENGTH_LONG);
                        }
                    }
                });
    }

    @Override
    public void callVnPayOmiPreOrder(String token, String isdn, String bankType, String methodPayment,
                                     String serviceCode, String productCode, String accountCode, String contractCode,
                                     final String price, String voucherCode, String channel) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        mInteractor.vnPayOmiPreOrderPostagePayV3(token, getPhoneNumber(isdn),
                bankType,
                methodPayment,
                serviceCode,
                productCode,
                accountCode,
                contractCode,
                price,
                voucherCode,
                channel,
                new CommonCallback<ViettelPayPreOrderResult>(getViewContext()) {
                    @Override
                    public void onFailure(Call<ViettelPayPreOrderResult> call, Throwable t) {
                        // This failure path records the pay-fail event and hides progress before
                        // toasting the generic message.
                        super.onFailure(call, t);
                        InsiderUtils.pushEventNoParameter("cd_pay_fail");
                        mView.hideProgress();
                        Toast.showToast(getViewContext(),
                                getViewContext().getString(R.string.error_fail_default_new));
                    }

                    @Override
                    public void onViettelSuccess(Call<ViettelPayPreOrderResult> call, Response<ViettelPayPreOrderResult> response) {
                        super.onViettelSuccess(call, response);
                        mView.hideProgress();

                        // Success needs both a body and code 0. The view receives the order data
                        // together with the bank type and method code from the request.
                        if (response.body() != null && response.body().getErrorCode() == 0) {
                            mView.callVnPaySuccess(response.body().getData(), bankType, methodPayment);
                        } else {
                            InsiderUtils.pushEventNoParameter("cd_pay_fail");
                            String messageError;
                            // A non-zero code uses the server message when present and the generic
                            // text otherwise, shown as a long full-text toast.
                            if (response.body().getMessage() != null) {
                                messageError = response.body().getMessage();
                            } else {
                                messageError = getViewContext().getString(R.string.error_fail_default_new);
                            }
                            Toast.customToastFullContent(getViewContext(), messageError, android.widget.Toast.LENGTH_LONG);
                        }
                    }
                });
    }

    @Override
    public void callVnPayOmiPreOrderCardToken(String token, String isdn, String bankType, String methodPayment,
                                              String contractCode, String customerCode, String productCode,
                                              String accountCode, final String price,
                                              final int paramForBusCloud, String voucherCode, String channel,
                                              String serviceCode) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        mInteractor.vnPayOmiPreOrderPostagePayV3(token, getPhoneNumber(isdn),
                bankType,
                methodPayment,
                contractCode,
                customerCode,
                productCode,
                accountCode,
                price,
                paramForBusCloud,
                voucherCode, channel,
                serviceCode,
                new CommonCallback<ViettelPayPreOrderResult>(getViewContext()) {
                    @Override
                    public void onFailure(Call<ViettelPayPreOrderResult> call, Throwable t) {
                        super.onFailure(call, t);
                        mView.hideProgress();
                        Toast.showToast(getViewContext(),
                                getViewContext().getString(R.string.error_fail_default_new));
                    }

                    @Override
                    public void onViettelSuccess(Call<ViettelPayPreOrderResult> call,
                                                 Response<ViettelPayPreOrderResult> response) {
                        super.onViettelSuccess(call, response);
                        mView.hideProgress();
                        // Both outcomes match callVnPayOmiPreOrder, but neither path here records
                        // the pay-fail analytics event.
                        if (response.body().getErrorCode() == 0) {
                            mView.callVnPaySuccess(response.body().getData(), bankType, methodPayment);
                        } else {
                            String messageError;
                            if (response.body().getMessage() != null) {
                                messageError = response.body().getMessage();
                            } else {
                                messageError = getViewContext().getString(R.string.error_fail_default_new);
                            }
                            Toast.customToastFullContent(getViewContext(), messageError, android.widget.Toast.LENGTH_LONG);
                        }
                    }
                });
    }

    @Override
    public void callVnPayOmiPreOrderNonToken(String isdn, String bankType, String methodPayment,
                                             String contractCode, String customerCode, String productCode,
                                             String accountCode, final String price, String voucherCode) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        mInteractor.vnPayOmiPreOrderNonToken(getPhoneNumber(isdn),
                bankType,
                methodPayment,
                contractCode,
                customerCode,
                productCode,
                accountCode,
                price,
                voucherCode, new CommonCallback<ViettelPayPreOrderResult>(getViewContext()) {
                    @Override
                    public void onFailure(Call<ViettelPayPreOrderResult> call, Throwable t) {
                        super.onFailure(call, t);
                        InsiderUtils.pushEventNoParameter("cd_pay_fail");
                        mView.hideProgress();
                        Toast.showToast(getViewContext(),
                                getViewContext().getString(R.string.error_fail_default_new));
                    }

                    @Override
                    public void onViettelSuccess(Call<ViettelPayPreOrderResult> call, Response<ViettelPayPreOrderResult> response) {
                        super.onSuccess(call, response);
                        mView.hideProgress();

                        // A code 0 reply hands the data to the view with the requested bank type
                        // and method. Any other code records the failure event and shows the
                        // server text or the fallback.
                        if (response.body().getErrorCode() == 0) {
                            mView.callVnPaySuccess(response.body().getData(), bankType, methodPayment);
                        } else {
                            InsiderUtils.pushEventNoParameter("cd_pay_fail");
                            String messageError;
                            if (response.body().getMessage() != null) {
                                messageError = response.body().getMessage();
                            } else {
                                messageError = getViewContext().getString(R.string.error_fail_default_new);
                            }
                            Toast.customToastFullContent(getViewContext(), messageError, android.widget.Toast.LENGTH_LONG);
                        }
                    }
                });
    }

    @Override
    public void checkBalanceVTP(final String isdn, final String serviceCode) {
        mView.showProgress();
        mInteractor.callCheckBalanceVTP(isdn, serviceCode, new CommonCallback<CheckBalanceVTPResult>(getViewContext()) {

            @Override
            public void onViettelFailure(Call<CheckBalanceVTPResult> call) {
                super.onViettelFailure(call);
                mView.hideProgress();
                Toast.showToast(getViewContext(),
                        getViewContext().getResources().getString(R.string.error_fail_default));
            }

            @Override
            public void onViettelSuccess(Call<CheckBalanceVTPResult> call, Response<CheckBalanceVTPResult> response) {
                super.onViettelSuccess(call, response);
                mView.hideProgress();

                if (response.body().getErrorCode() == 0) {
                    mView.payment(response.body());
                } else if (response.body().getErrorCode() == 2 || 4 == response.body().getErrorCode()) {
                    mView.checkBalanceVTPFail(response.body().getMessage(),
                            response.body().getErrorCode(),
                            response.body().getDataUrl().getUrl());
                } else {
                    Toast.showToast(getViewContext(), response.body().getMessage());
                }
            }
        });
    }

    @Override
    public void checkBalanceVTPFirst(final String isdn, final String serviceCode) {
        mView.showProgress();
        mInteractor.callCheckBalanceVTP(isdn, serviceCode, new CommonCallback<CheckBalanceVTPResult>(getViewContext()) {

            @Override
            public void onViettelFailure(Call<CheckBalanceVTPResult> call) {
                super.onViettelFailure(call);
                mView.hideProgress();
                Toast.showToast(getViewContext(),
                        getViewContext().getResources().getString(R.string.error_fail_default));
            }

            @Override
            public void onViettelSuccess(Call<CheckBalanceVTPResult> call, Response<CheckBalanceVTPResult> response) {
                super.onViettelSuccess(call, response);
                mView.hideProgress();
                if (response.body().getErrorCode() == 0) {
                    mView.showPhoneHint(response.body());
                } else if (response.body().getErrorCode() == 2 || 4 == response.body().getErrorCode()) {
                    mView.showPhoneHint(response.body());
                } else {
                    Toast.showToast(getViewContext(), response.body().getMessage());
                }
            }
        });
    }

    @Override
    public void checkBillPayment(String isdn, String isdnRadio, final String serviceType,
                                 boolean isShowProgress) {
        if (isShowProgress) {
            mView.showProgress();
        }
        // This interactor call takes the callback as its first argument and the lookup values
        // after it, unlike the other requests in this presenter.
        mInteractor.checkBillPayment(new ViettelCallback<CheckBillPaymentResult>() {
            @Override
            public void onViettelFailure(Call<CheckBillPaymentResult> call) {
                mView.hideProgress();
                Toast.showToast(getViewContext(),
                        getViewContext().getString(R.string.error_fail_default_new));
            }

            @Override
            public void onViettelSuccess(Call<CheckBillPaymentResult> call, Response<CheckBillPaymentResult> response) {
                mView.hideProgress();
                if (response.body().getErrorCode() == 0) {
                    // Code 0 hands the bill and its payment note to the view. Other codes show the
                    // server message or the generic text as a toast.
                    mView.checkBillPaymentSuccess(response.body().getData().getBill(),
                            response.body().getData().getNote_payment());
                } else {
                    if (response.body().getMessage() != null) {
                        Toast.showToast(getViewContext(), response.body().getMessage());
                    } else {
                        Toast.showToast(getViewContext(), getViewContext().getString(R.string.error_fail_default_new));
                    }
                }
            }
        }, isdn, isdnRadio, serviceType);
    }

    @Override
    public void checkBillPaymentNonToken(final String isdn, final String id,
                                         final String serviceType, final String typeTopUp) {
        mView.showProgress();
        mInteractor.checkBillPaymentNonToken(new CommonCallback<GetOTPPayment>(getViewContext()) {
            @Override
            public void onFailure(Call<GetOTPPayment> call, Throwable t) {
                super.onFailure(call, t);
                mView.hideProgress();
                Toast.showToast(getViewContext(),
                        getViewContext().getString(R.string.error_fail_default_new));
            }

            @Override
            public void onSuccess(Call<GetOTPPayment> call, Response<GetOTPPayment> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                if (response.body().getErrorCode() == 0) {
                    mView.checkBillPaymentSuccess(response.body().getData().getBill(),
                            response.body().getData().getNote_payment());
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
        }, isdn, id, serviceType, typeTopUp);
    }

    @Override
    public void checkBillPaymentV2(final String isdn, final String id, final String serviceType) {
        mView.showProgress();
        mInteractor.checkBillPaymentV2(new CommonCallback<GetOTPPayment>(getViewContext()) {
            @Override
            public void onFailure(Call<GetOTPPayment> call, Throwable t) {
                super.onFailure(call, t);
                mView.hideProgress();
                Toast.showToast(getViewContext(),
                        getViewContext().getString(R.string.error_fail_default_new));
            }

            @Override
            public void onSuccess(Call<GetOTPPayment> call, Response<GetOTPPayment> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                if (response.body().getErrorCode() == 0) {
                    mView.checkBillPaymentSuccess(response.body().getData().getBill(),
                            response.body().getData().getNote_payment());
                } else {
                    if (response.body().getMessage() != null) {
                        Toast.showToast(getViewContext(), response.body().getMessage());
                    } else {
                        Toast.showToast(getViewContext(), getViewContext().getString(R.string.error_fail_default_new));
                    }
                }
            }
        }, isdn, id, serviceType);
    }

    @Override
    public CheckBalanceVTPResult checkIntegration() {
        return iCheckVTPayLinked.getBalanceVTPResult();
    }

    /**
     * Checks whether the logged-in user has an invite code and records the card-link result as an
     * InsiderUtils event. Nothing reaches the view.
     */
    public void checkServiceInvite(final Activity activity, final boolean status, final String message) {
        String tokenIn3 = UserModel.loadData(activity).getToken();
        String phone = UserModel.loadData(activity).getPhoneNumber();
        NetWorkController.checkServiceInvite(tokenIn3, phone, new CommonCallback<CheckCodeServiceResult>(activity) {
            @Override
            public void onSuccess(Call<CheckCodeServiceResult> call, Response<CheckCodeServiceResult> response) {
                if (response.body().getErrorCode() == 0) {
                    // An event is pushed only for code 0 with data whose invite code
                    // DialogWindowHelper does not treat as empty. A true status records plain
                    // success, and a false status records the error message.
                    if (response.body().getData() != null && !DialogWindowHelper.isInviteCodeEmpty(response.body())) {
                        if (status) {
                            InsiderUtils.pushEventNoParameter("mgt_lk_tknh");
                        } else {
                            InsiderUtils.pushEventWithError("mgt_lk_tknh", message);
                        }
                    }
                }
            }

            // Errors are ignored on purpose in this overridden handler, so a failed invite check
            // never shows anything to the user.
            @Override
            public void onError(Call<CheckCodeServiceResult> call) {
            }
        });
    }

    @Override
    public void checkShowBannerAds(String token, String serviceCode) {
        mInteractor.checkShowBannerAds(token,
                serviceCode,
                new CommonCallback<AdsBannerV2>(getViewContext()) {
                    @Override
                    public void onError(Call<AdsBannerV2> call) {
                        super.onError(call);
                        mView.checkShowAdsFail(serviceCode);
                    }

                    @Override
                    public void onSuccess(Call<AdsBannerV2> call, Response<AdsBannerV2> response) {
                        super.onSuccess(call, response);
                        // A null body, a non-zero code or an error all lead to checkShowAdsFail.
                        // Only a code 0 reply with a body reaches checkShowAdsSuccess.
                        if (response.body() != null) {
                            if (response.body().getErrorCode() == 0) {
                                mView.checkShowAdsSuccess(serviceCode, response.body());
                            } else {
                                mView.checkShowAdsFail(serviceCode);
                            }
                        } else {
                            mView.checkShowAdsFail(serviceCode);
                        }
                    }
                });
    }

    @Override
    public int getAmountVTPay() {
        return iCheckVTPayLinked.getAmountVtPay();
    }

    @Override
    public void getConfigTopupPostPaid(String serviceCode) {
        mView.showProgress();
        mInteractor.getConfigTopupPostPaid(serviceCode,
                new CommonCallback<ConfigTopupPostPaidResult>(getViewContext()) {
                    @Override
                    public void onViettelFailure(Call<ConfigTopupPostPaidResult> call) {
                        // On failure the view first gets an empty config, then progress is hidden
                        // and a toast is shown. Any exception along the way is printed and
                        // swallowed, so the later steps may not run.
                        try {
                            mView.getConfigPopupAutoPay(new ConfigTopupPostPaidResult());
                            mView.hideProgress();
                            Toast.showToast(getViewContext(),
                                    getViewContext().getResources().getString(R.string.error_fail_default_new));
                        }catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onViettelSuccess(Call<ConfigTopupPostPaidResult> call, Response<ConfigTopupPostPaidResult> response) {
                        mView.hideProgress();
                        // A null body is replaced by an empty config. Error codes are not checked
                        // here, so the view reads them itself.
                        if (response.body() != null) {
                            mView.getConfigPopupAutoPay(response.body());
                        } else {
                            mView.getConfigPopupAutoPay(new ConfigTopupPostPaidResult());
                        }
                    }
                });
    }

    @Override
    public void getCustomerCode(String token, String serviceType, String id, final String productCode,
                                String idPlace, String price, String voucherCode, String channel,
                                final String customerType, final String isdn, String serviceId, String type) {
        // Builds the voucher request with the fixed type "DISCOUNT" and the sanitised phone
        // number, in the field order ParamGetVoucher expects.
        ParamGetVoucher paramGetVoucher = new ParamGetVoucher(serviceType, id, idPlace, productCode,
                customerType, channel, getPhoneNumber(isdn), serviceId, type
                , "DISCOUNT", voucherCode, price);
        Gson gson = new Gson();
        // Serialised once before the request and held by the callback, so success and failure send
        // back the same JSON string.
        final String jsonApiParam = gson.toJson(paramGetVoucher);
        mInteractor.getCustomerCode(token, serviceType, id, productCode, idPlace, price, voucherCode, channel,
                customerType, getPhoneNumber(isdn), serviceId, type, new CommonCallback<CustomerCodeModel>(getViewContext()) {
                    @Override
                    public void onError(Call<CustomerCodeModel> call) {
                        super.onError(call);
                        // On error the view still gets the success callback, with null data, and
                        // has to treat null as no customer code.
                        mView.getCustomerCodeSuccess(null, jsonApiParam);
                    }

                    @Override
                    public void onSuccess(Call<CustomerCodeModel> call, Response<CustomerCodeModel> response) {
                        super.onSuccess(call, response);
                        // Non-zero codes are also sent as null data, so the view cannot tell a
                        // server rejection from a transport error.
                        if (response.body().getErrorCode() == 0) {
                            mView.getCustomerCodeSuccess(response.body().getData(), jsonApiParam);
                        } else {
                            mView.getCustomerCodeSuccess(null, jsonApiParam);
                        }
                    }
                });
    }

    /**
     * Passes the chosen payment method, whether it is the correct wallet, and a message straight
     * to the view. No request is sent.
     */
    public void getDataFromResult(PayMethod payMethod, boolean isCorrectViettelPay, String message) {
        this.mView.getDataFromResult(payMethod, isCorrectViettelPay, message);
    }

    @Override
    public void getListPayMethod(String serviceType, String id, final String price, final String isdn) {
        mView.showProgress();
        mInteractor.getListPayMethod(serviceType, id, price, new CommonCallback<ListPayMethodResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<ListPayMethodResult> call, Response<ListPayMethodResult> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                if (response.body() == null || response.body().getData() == null) {
                    // A null body or null data only shows the server message. Unlike
                    // callGetPaymentMethod, the view gets no failure callback here.
                    Toast.showToast(getViewContext(), response.body().getMessage());
                } else {
                    ListPayMethodModel listMethodPayment = response.body().getData();

                    // Same no-token filtering as callGetPaymentMethod: the first VTPAY,
                    // VNPAY_ATM_V2 and VNPAY_VISA_V2 entries are removed in place, matched without
                    // regard to case.
                    if (StringUtils.isNullOrEmpty(UserModel.loadData(getViewContext()).getToken())) {
                        for (int i = 0; i < listMethodPayment.getPayMethod().size(); i++) {
                            if (listMethodPayment.getPayMethod().get(i).getCode().equalsIgnoreCase("VTPAY")) {
                                listMethodPayment.getPayMethod().remove(i);
                                break;
                            }
                        }
                    }

                    if (StringUtils.isNullOrEmpty(UserModel.loadData(getViewContext()).getToken())) {
                        for (int i = 0; i < listMethodPayment.getPayMethod().size(); i++) {
                            if (listMethodPayment.getPayMethod().get(i).getCode().equalsIgnoreCase("VNPAY_ATM_V2")) {
                                listMethodPayment.getPayMethod().remove(i);
                                break;
                            }
                        }

                        for (int i = 0; i < listMethodPayment.getPayMethod().size(); i++) {
                            if (listMethodPayment.getPayMethod().get(i).getCode().equalsIgnoreCase("VNPAY_VISA_V2")) {
                                listMethodPayment.getPayMethod().remove(i);
                                break;
                            }
                        }
                    }

                    mView.setDataPaymentMethod(listMethodPayment, false);
                    // getData() returns the same model object that was just filtered, so checkout
                    // receives the reduced list together with the price and isdn.
                    mView.intentCheckoutPaymentActivity(response.body().getData(), price, isdn);
                }
            }

            @Override
            public void onViettelFailure(Call<ListPayMethodResult> call) {
                super.onViettelFailure(call);
                mView.hideProgress();
                Toast.showToast(getViewContext(),
                        com.sellania.myviettel.R.string.he_thong_dang_ban_quy_khach_vui_long_thu_lai_sau_v5);
            }
        });
    }

    @Override
    public void getOtpPaymentToken(String isdn, ViettelPayPreOrder omiPreOrderResult, boolean isResendOtp) {
        String customerType = UserModel.loadData(getViewContext()).isDiDongAccount() ?
                "DI_DONG" : "CO_DINH";
        String token = UserModel.loadData(getViewContext()).getToken();

        // User data is read before this check, but with no network the method still returns before
        // showing progress or sending anything.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();

        mInteractor.getOtpPaymentToken(
                token, isdn, omiPreOrderResult.getTransaction_id(),
                isResendOtp, customerType, new CommonCallback<OTPCommonResult>(getViewContext()) {

                    @Override
                    public void onViettelFailure(Call<OTPCommonResult> call) {
                        mView.hideProgress();
                        Toast.showToast(getViewContext(),
                                getViewContext().getResources().getString(R.string.error_fail_default_new));
                    }

                    @Override
                    public void onViettelSuccess(Call<OTPCommonResult> call, Response<OTPCommonResult> response) {
                        mView.hideProgress();

                        OTPCommonResult getOTPPayment = response.body();
                        OTPCommonDataResponse data = null;
                        // The reply data is parsed into an OTPCommonDataResponse. Any parse
                        // failure, including a null body, leaves data as null and does not stop
                        // the code below.
                        try {
                            data = ConvertJson.convertJsonToLoginCommon(getActivity(), getOTPPayment.getData());
                        } catch (Exception ignored) {

                        }
                        // A first request hands the parsed data and the pre-order to the view so
                        // it can open the OTP entry. A resend only restarts the popup countdown.
                        if (response.body() != null && response.body().getErrorCode() == 0) {
                            if (!isResendOtp)
                                mView.getOtpPaymentTokenSuccess(data, omiPreOrderResult);
                            else mView.countDownPopupOtp();
                        } else if (response.body() != null && response.body().getMessage() != null) {
                            Toast.showToast(getViewContext(), response.body().getMessage());
                            mView.getOtpPaymentTokenFail();
                        }

                    }
                }
        );
    }

    @Override
    public void loadDataSuccess(boolean isSuccess) {
        iStepTopupListener.setLoadDataTabTopup(isSuccess);
    }

    @Override
    public void momoCreateToken(String token, String momoPhoneNumber, String typeToken, int type) {
        String accUsername = UserModel.loadData(getViewContext()).getPhoneNumber();
        String requestType;
        requestType = "debit_cdt";
        // The shared progress dialog is dismissed before the request is sent and again in both
        // callbacks.
        DialogUtils.dismissProgressDialog();
        NetWorkController.momoCreateToken(accUsername, momoPhoneNumber, requestType, new Callback<CreateTokenResult>() {
            @Override
            public void onFailure(Call<CreateTokenResult> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                android.widget.Toast.makeText(getViewContext(), "Hệ thống bận. Quý khách vui lòng thử lại sau.", android.widget.Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Call<CreateTokenResult> call, Response<CreateTokenResult> response) {
                DialogUtils.dismissProgressDialog();
                // A null body does nothing beyond dismissing the dialog. Any exception while
                // reading the reply, such as missing data, shows the busy message.
                if (response.body() != null) {
                    try {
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
        });
    }

    @Override
    public void payResultToken(String tranId, String checksum, String phoneNumber) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }

        String userToken = UserModel.loadData(getViewContext()).getToken();
        mView.showProgress();
        mInteractor.payResultToken( userToken, tranId, checksum, phoneNumber, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                mView.hideProgress();
                Toast.showToast(getViewContext(),
                        getViewContext().getResources().getString(R.string.error_fail_default_new));
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                mView.hideProgress();
                // Both outcomes need a body with a non-null message. Code 0 reports success with
                // that message, and any other code reports a wrong OTP. Without a message the view
                // hears nothing beyond hidden progress.
                if (response.body() != null && response.body().getMessage() != null) {
                    if (response.body().getErrorCode() == 0) {
                        mView.payResultZaloV2Success(response.body().getMessage());
                    } else {
                        mView.zaloV2OtpNotCorrect(response.body().getMessage());
                    }
                }

            }
        });
    }

    /**
     * Asks the view to reload and returns this presenter, so calls can be chained with the setters
     * below.
     */
    public TopupFixPresenter reloadFragment() {
        this.mView.reloadFragment();
        return this;
    }

    /**
     * Stores the history item to pre-select. It takes effect through applyDataReSelected after
     * start(), and is cleared once applied.
     */
    public TopupFixPresenter setDataReSelected(GetHisTopUpResult.TopUp topUp) {
        this.topUp = topUp;
        return this;
    }

    /**
     * Stores the step listener used by loadDataSuccess and returns this presenter for chaining.
     */
    public TopupFixPresenter setListener(IStepTopupListener iStepTopupListener) {
        this.iStepTopupListener = iStepTopupListener;
        return this;
    }

    /**
     * Static entry point used by the delayed runnable in start(); it applies the pending history
     * item of the presenter it is given.
     */
    public static void runStartCallback(TopupFixPresenter topupFixPresenter) {
        topupFixPresenter.applyDataReSelected();
    }

    @Override
    public void vnpayCreateToken(final String token, final String phoneNumner, String cardName, final String typeCard, int type) {
        String accUsername = UserModel.loadData(getViewContext()).getPhoneNumber();
        String cardType = "";
        // "VNPAY_ATM_V2" selects the domestic card type and "VNPAY_VISA_V2" the international one.
        // Any other typeCard sends an empty card type.
        if ("VNPAY_ATM_V2".equals(typeCard)) {
            cardType = CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INLAND;
        } else if ("VNPAY_VISA_V2".equals(typeCard)) {
            cardType = CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INTERNATIONAL;
        }
        DialogUtils.dismissProgressDialog();
        // Copied into an effectively final local so the anonymous callback below can read it.
        final String finalCardType = cardType;
        NetWorkController.createToken(accUsername, cardType, phoneNumner, cardName, new CommonCallback<CreateTokenResult>(getViewContext()) {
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
                    try {
                        if (response.body().getErrorCode() == 0) {
                            // The web page gets both the token URL and the return URL, the
                            // original typeCard and the mapped card type. Its callback reports how
                            // registration ended.
                            UtilsTTC.showWebviewVnPay(getViewContext(), response.body().getData().getCreateTokenUrl(),
                                    response.body().getData().getReturnUrl(), typeCard, finalCardType, true, new WebViewViettelpay.CallbackPaymentWithVNPAY() {
                                        @Override
                                        public void registerSuccess() {
                                            android.widget.Toast.makeText(getViewContext(),
                                                    getViewContext().getResources().getString(com.sellania.myviettel.R.string.them_the_thanh_cong),
                                                    android.widget.Toast.LENGTH_LONG).show();
                                            // After a successful registration a toast is shown and
                                            // the view is asked to fetch card tokens again, so the
                                            // new card can appear in its list.
                                            mView.callAPIGetTokenByIsdn();
                                        }

                                        // Failure and action notices from the web page are left
                                        // empty here, so nothing on this screen reacts to them.
                                        @Override
                                        public void registerFail() {

                                        }

                                        @Override
                                        public void registerAction(String action) {

                                        }
                                    });
                        } else {
                            android.widget.Toast.makeText(getViewContext(), response.body().getMessage(), android.widget.Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        android.widget.Toast.makeText(getViewContext(), "Hệ thống bận. Quý khách vui lòng thử lại sau.", android.widget.Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A null body gets the busy message here, while the wallet token methods stay
                    // silent in that case.
                    android.widget.Toast.makeText(getViewContext(), "Hệ thống bận. Quý khách vui lòng thử lại sau.", android.widget.Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void zaloPayCreateToken(String token, String phoneNumber, String typeToken, int type) {
        String accUsername = UserModel.loadData(getViewContext()).getPhoneNumber();
        final String requestType = "debit_cdt";
        DialogUtils.dismissProgressDialog();
        NetWorkController.zaloPayCreateToken(accUsername, phoneNumber, requestType, new Callback<CreateTokenResult>() {
            @Override
            public void onFailure(Call<CreateTokenResult> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                android.widget.Toast.makeText(getViewContext(), "Hệ thống bận. Quý khách vui lòng thử lại sau.", android.widget.Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Call<CreateTokenResult> call, Response<CreateTokenResult> response) {
                DialogUtils.dismissProgressDialog();
                // A null body only closes the dialog, and an exception while reading the reply
                // shows the busy message, as in momoCreateToken.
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
        });
    }
}
