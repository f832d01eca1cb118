/*
 * Runs the summary step of buying a SIM. It turns the collected OrderRequestModel into an OmiOrder
 * request, picks a payment route, and reports the outcome to the summary view and the step
 * listener. Entry points such as sendRequest, checkBalanceVTP, requestCheckIntegrationVtPay and
 * the four-argument omiOrder branch on order type, shipping type, payment type and payment status.
 * They then call the interactor directly, open a payment web view, hand off to the BplusSdk or
 * ZaloPaySDK, or show an OTP dialog. Plain create and update requests go through Base64Operation,
 * which builds the OmiOrder on a worker thread before omiOrderParseData picks the endpoint.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.obritec.sdk.BpPaymentResult;
import com.obritec.sdk.BpProduct;
import com.obritec.sdk.BplusSdk;
import com.obritec.sdk.ResultListener;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.doi_esim.billchangeesim.change_esim_result.MVChangeEsimResultPresenter;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.model.TermResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.geminterface.OnShipModelListener;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.CheckoutPaymentAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.datlichhen.DatLichHenPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoan.ThanhToanPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanbankplus.ThanhToanBankPlusPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanthecao.ThanhToanTheCaoPresenter;
import com.quarefen.myviettel.omnichanel.model.CustomerImage;
import com.quarefen.myviettel.omnichanel.model.OmiOrder;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.model.OrderVTPayRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.gemvietnam.base.log.Logger;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.gemvietnam.utils.DeviceUtils;
import com.gemvietnam.utils.StringUtils;
import com.google.gson.Gson;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.dialog.VtPayFailedDialog;
import com.sellania.myviettelV2.dialog.VtPayLinkConfirmDialog;
import com.sellania.myviettelV2.dialog.VtPayOtpConfirmDialog;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.CheckCodeServiceResult;
import com.sellania.myviettelV2.model.CreateTokenResult;
import com.sellania.myviettelV2.model.GetTokenByIsdnResult;
import com.sellania.myviettelV2.model.vtpay.InitDataRequestResult;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationData;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.vietteldiscovery.R;

import io.realm.RealmList;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.weldalia.sdk.ZaloPayError;
import vn.weldalia.sdk.ZaloPaySDK;
import vn.weldalia.sdk.listeners.PayOrderListener;

/**
 * The VIPER Presenter base supplies mView, mInteractor and mContainerView. Most network callbacks
 * below return early when Utils.isNullContext reports the view context gone, because responses can
 * arrive after the screen has closed and the UI must not be touched then.
 */
public class SummaryBuySimPresenter extends Presenter<SummaryBuySimContract.View, SummaryBuySimContract.Interactor> implements SummaryBuySimContract.Presenter {

    /**
     * Only setStatus and getStatus read or write this value; no routing in this class depends on
     * it.
     */
    private int status;
    /**
     * Step listener for the multi-step flow. changeValidateStatus and getListRecordBuySim call it
     * without a null check, so setListener has to run before either of them.
     */
    private StepDoneInterface mListener;
    /**
     * Captured customer photos. The four-argument omiOrder walks this list and uses each image's
     * key to decide which request field gets its file path, upload response or URI. An empty or
     * null list simply attaches nothing.
     */
    private RealmList<CustomerImage> mListImage;
    public static final String CD = "CD";
    public static final String CMTMS = "CMTMS";
    public static final String CMTMT = "CMTMT";

    /**
     * Becomes true when the integration check reports a wallet that still needs linking and the
     * link dialog is shown. Other code can read or reset it through isLinkVTPaySuccess and
     * setLinkVTPaySuccess.
     */
    private boolean isLinkVTPaySuccess;

    public SummaryBuySimPresenter(ContainerView view) {
        super(view);
    }

    @Override
    public SummaryBuySimContract.Interactor onCreateInteractor() {
        return new SummaryBuySimInteractor(this);
    }

    @Override
    public SummaryBuySimContract.View onCreateView() {
        return SummaryBuySimFragment.getInstance();
    }

    @Override
    public void start() {
        mView.initLayout();
    }

    @Override
    public void onFragmentDisplay() {
        super.onFragmentDisplay();
        mView.initLayout();
    }

    @Override
    public StepDoneInterface getListener() {
        return mListener;
    }

    @Override
    public SummaryBuySimPresenter setListener(StepDoneInterface mListener) {
        this.mListener = mListener;
        return this;
    }

    @Override
    public void changeValidateStatus(boolean isValidateStep) {
        mListener.onChangeValidateStepSummaryStep(isValidateStep);
    }

    @Override
    public void getTerm(String termsType) {
        mInteractor.getTerm(termsType, new CommonCallback<TermResult>((Activity) mContainerView) {
            @Override
            public void onError(Call<TermResult> call) {
                super.onError(call);
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }
                mView.showError();
            }

            @Override
            public void onSuccess(Call<TermResult> call, Response<TermResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }
                mView.showTerm(response.body().getData().getContent());
            }
        });
    }

    @Override
    public void hideKeyboard() {
        mView.hideKeyboard();
    }

    @Override
    public void omiOrder(String token, OrderRequestModel orderRequestModel) {
        new Base64Operation(token, false).execute(orderRequestModel);
    }

    @Override
    public void omiOrderChangeSim(String token, OrderRequestModel orderRequestModel) {
        new Base64Operation(token, false).execute(orderRequestModel);
    }

    @Override
    public void omniUpdateOrder(String token, OrderRequestModel orderRequestModel) {
        new Base64Operation(token, true).execute(orderRequestModel);
    }

    @Override
    public void onCardPayment(ThanhToanTheCaoPresenter.onCardPayListener event, int fromWhereOrder) {
        new ThanhToanTheCaoPresenter(mContainerView)
                .setListener(event)
                .setOrderType(fromWhereOrder)
                .pushView();
    }

    @Override
    public void onPayment(int paymentType, String orderCode, String titlePayment, String messagePayment) {
        new ThanhToanPresenter(mContainerView)
                .setPaymentType(paymentType)
                .setOrderCode(orderCode)
                .setMessageNote(titlePayment, messagePayment)
                .pushView();
    }

    @Override
    public void onbankplusPayment(ThanhToanBankPlusPresenter.OnBankplusPayListener event, int fromWhereOrder) {
        new ThanhToanBankPlusPresenter(mContainerView)
                .setListener(event)
                .setOrderType(fromWhereOrder)
                .pushView();
    }

    @Override
    public void showSchedule(boolean isEdit, OnShipModelListener onShipModelListener) {
        new DatLichHenPresenter(mContainerView)
                .setIsEdit(isEdit)
                .setOnShipModelListener(onShipModelListener)
                .pushView();
    }

    @Override
    public void showViewSuccess(OrderRequestResult orderRequestResult) {
        new MVChangeEsimResultPresenter(mContainerView)
                .setData(orderRequestResult, new MVChangeEsimResultPresenter.BackClickChangeEsimResult() {
                    @Override
                    public void onClick() {
                        mView.onBackChangeSimResult();
                    }
                })
                .pushView();
    }

    @Override
    public void mnpOrder(OrderRequestModel mOrderRequest) {

    }

    @Override
    public void setListImage(RealmList<CustomerImage> mListImage) {
        this.mListImage = mListImage;
    }

    @Override
    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public void updateVisibleCTT(boolean isShow) {

    }

    @Override
    public void mnpUpdate(OrderRequestModel mOrderRequest) {

    }

    @Override
    public void onViettelPayPreOrderV3(UserModel mToken, OrderRequestModel mOrderRequest) {
        OmiOrder mOmiOrder = convertOrderRequestModelToOmiOrder(mOrderRequest, false);
        if (!NetworkUtils.isConnect(getViewContext())) {
            com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();

        mInteractor.omiPreOrderV3(mToken.getToken(), mOmiOrder, new CommonCallback<ViettelPayPreOrderResult>(getViewContext()) {
            @Override
            public void onError(Call<ViettelPayPreOrderResult> call) {
                super.onError(call);
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                mView.hideProgress();
                // A transport error ends with a generic failure toast, after the context check, so
                // a closed screen gets no toast.
                Toast.makeText(getViewContext(), getViewContext().getString(R.string.error_fail), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<ViettelPayPreOrderResult> call, final Response<ViettelPayPreOrderResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                mView.hideProgress();
                try {

                    // Error code 0 opens the web view with the process URL and the result URL.
                    // registerSuccess closes the activity and registerFail only shows a cancel
                    // toast. Any other code shows the server message.
                    if (response.body().getErrorCode() == 0) {
                        UtilsTTC.showWebviewViettelpay(getViewContext().getFragmentManager(),
                                response.body().getData().getUrlProcess(),
                                response.body().getData().getUrlResult(),
                                new WebViewViettelpay.CallbackRegisterSuccess() {
                                    @Override
                                    public void registerSuccess() {
                                        mView.finishActivity();
                                    }

                                    @Override
                                    public void registerFail() {
                                        com.sellania.myviettel.util.Toast.showToast(getViewContext(), getViewContext().getString(com.sellania.myviettel.R.string.text_cancel));
                                    }
                                });

                    } else {
                        Toast.makeText(getViewContext(),response.body().getMessage(), Toast.LENGTH_SHORT).show();

                    }

                } catch (Exception ex) {
                    MyLogger.log(ex);
                }
            }
        });
    }

    /**
     * Variant reached from omiOrder for payment type 4 when no payment code is set. Unlike the
     * two-argument form, success starts the "sim-so" survey instead of closing the activity, and
     * failure calls the view's onPaymentViettelPayFail so the view can react.
     */
    public void onViettelPayPreOrderV3(UserModel mToken, OrderRequestModel mOrderRequest, final boolean isPackageFromShop, final boolean isChangeSimRequest) {
        OmiOrder mOmiOrder = convertOrderRequestModelToOmiOrder(mOrderRequest, false);
        if (!NetworkUtils.isConnect(getViewContext())) {
            com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        mInteractor.omiPreOrderV3(mToken.getToken(), mOmiOrder, new CommonCallback<ViettelPayPreOrderResult>(getViewContext()) {
            @Override
            public void onError(Call<ViettelPayPreOrderResult> call) {
                super.onError(call);
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                mView.hideProgress();
                Toast.makeText(getViewContext(), getViewContext().getString(R.string.he_thong_ban_quy_khach_vui_long_thu_lai_sau), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<ViettelPayPreOrderResult> call, final Response<ViettelPayPreOrderResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                try {
                    mView.hideProgress();
                    if (response.body().getErrorCode() == 0) {
                        UtilsTTC.showWebviewViettelpay(getViewContext().getFragmentManager(), response.body().getData().getUrlProcess(), response.body().getData().getUrlResult(), new WebViewViettelpay.CallbackRegisterSuccess() {
                            @Override
                            public void registerSuccess() {
                                SurveyUtils.checkProcessSurveyV1("sim-so");
                            }

                            @Override
                            public void registerFail() {
                                mView.onPaymentViettelPayFail();
                            }
                        });
                    } else {
                        Toast.makeText(getViewContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ex) {
                    MyLogger.log(ex);
                }
            }
        });
    }

    public void onViettelPayPreOrderV2(UserModel mToken, OrderRequestModel mOrderRequest, final boolean isPackageFromShop, final boolean isChangeSimRequest) {
        // Used by sendRequest for payment type 4 not yet settled on non-PRE/POS orders. It calls
        // the context-taking omiPreOrder and passes an extra false flag to the web view. Success
        // closes the activity and then starts the survey. Failure in the web view and transport
        // errors show nothing beyond hiding progress.
        OmiOrder mOmiOrder = convertOrderRequestModelToOmiOrder(mOrderRequest, false);
        if (!NetworkUtils.isConnect(getViewContext())) {
            com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        mInteractor.omiPreOrder(getViewContext(), mToken.getToken(), mOmiOrder, new CommonCallback<ViettelPayPreOrderResult>(getViewContext()) {
            @Override
            public void onError(Call<ViettelPayPreOrderResult> call) {
                super.onError(call);
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                mView.hideProgress();
            }

            @Override
            public void onSuccess(Call<ViettelPayPreOrderResult> call, final Response<ViettelPayPreOrderResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                try {
                    mView.hideProgress();
                    if (response.body().getErrorCode() == 0) {
                        UtilsTTC.showWebviewViettelpay(getViewContext().getFragmentManager(), response.body().getData().getUrlProcess(), response.body().getData().getUrlResult(), false, new WebViewViettelpay.CallbackRegisterSuccess() {
                            @Override
                            public void registerSuccess() {
                                mView.finishActivity();
                                SurveyUtils.checkProcessSurveyV1("sim-so");
                            }

                            @Override
                            public void registerFail() {

                            }
                        });
                    } else {
                        Toast.makeText(getViewContext(),response.body().getMessage(), Toast.LENGTH_SHORT).show();

                    }
                } catch (Exception ex) {
                    MyLogger.log(ex);
                }
            }
        });
    }

    public void onViettelPayPreOrderV3ZaloPay(UserModel mToken, OrderRequestModel mOrderRequest, final boolean isPackageFromShop, final boolean isChangeSimRequest) {
        // Serves the app-wallet payment codes from a single pre-order endpoint. Here progress is
        // hidden before the context check, unlike in the sibling methods.
        OmiOrder mOmiOrder = convertOrderRequestModelToOmiOrder(mOrderRequest, false);
        if (!NetworkUtils.isConnect(getViewContext())) {
            com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        mInteractor.omiPreOrderV3ZaloMomo(mToken.getToken(), mOmiOrder, new CommonCallback<ViettelPayPreOrderResult>(getViewContext()) {

            @Override
            public void onError(Call<ViettelPayPreOrderResult> call) {
                super.onError(call);
                mView.hideProgress();
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                Toast.makeText(getViewContext(), getViewContext().getString(R.string.he_thong_ban_quy_khach_vui_long_thu_lai_sau), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<ViettelPayPreOrderResult> call, final Response<ViettelPayPreOrderResult> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                try {
                    if (response.body().getErrorCode() == 0) {
                        // Routing by the payment code string: "MOMO" hands the returned deeplink
                        // to the view, and "ZALO" opens it through payZalo tagged as the buy-SIM
                        // page. Any other code does nothing after a successful response.
                        if(mOrderRequest.getmPaymentModel().getmPaymentVNPAY().equals("MOMO")){
                            ((SummaryBuySimContract.View)mView).callOmiPreOrderMoMoSuccess(response.body().getData().getDeeplink());
                        }else if(mOrderRequest.getmPaymentModel().getmPaymentVNPAY().equals("ZALO")){
                            payZalo(response.body().getData().getDeeplink(), "thanh_toan_mua_sim");
                        }
                    } else {
                        Toast.makeText(getViewContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ex) {
                    MyLogger.log(ex);
                }
            }
        });
    }

    private void onViettelPayPreOrder(UserModel mToken, OrderRequestModel mOrderRequest, final boolean isPackageFromShop, final boolean isChangeSimRequest) {
        // Bplus SDK flow, reached from sendRequest for payment type 3 not yet settled. On error
        // code 0 it configures BplusSdk with three ngun.fwxn values and the user's phone number,
        // stops the SDK dialog from closing on outside touch, and starts a merchant payment.
        OmiOrder mOmiOrder = convertOrderRequestModelToOmiOrder(mOrderRequest, false);
        if (!NetworkUtils.isConnect(getViewContext())) {
            com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        mInteractor.omiPreOrder(getViewContext(), mToken.getToken(), mOmiOrder, new CommonCallback<ViettelPayPreOrderResult>(getViewContext()) {
            @Override
            public void onError(Call<ViettelPayPreOrderResult> call) {
                super.onError(call);
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                mView.hideProgress();
            }

            @Override
            public void onSuccess(Call<ViettelPayPreOrderResult> call, final Response<ViettelPayPreOrderResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                try {
                    mView.hideProgress();
                    if (response.body().getErrorCode() == 0) {
                        BplusSdk.init(ngun.fwxn(8119), ngun.fwxn(8120), ngun.fwxn(8121), false);
                        BplusSdk.setUserPhoneNumber(mToken.getPhoneNumber());
                        BplusSdk.setCanceledOnTouchOutside(false);
                        // The amount comes from the totalFee string written by
                        // convertOrderRequestModelToOmiOrder. For example, a totalPayment of 50000
                        // becomes "50000.0", which parseDouble reads as 50000.0 and Math.round
                        // turns into 50000. A non-numeric fee throws and ends in the catch below.
                        BpProduct mBpProduct = new BpProduct(response.body().getData().getServiceName(), response.body().getData().getDesc(), Math.round(Double.parseDouble(mOmiOrder.getTotalFee())), response.body().getData().getTransaction_id());
                        BplusSdk.payMerchant(getViewContext(), mBpProduct, new ResultListener<BpPaymentResult>() {
                            @Override
                            public void failed(int err, String desc) {
                                // Both SDK outcomes continue to omiOrder with the same arguments.
                                // Only success stores the transaction id first, so the follow-up
                                // order carries it only after a completed payment.
                                omiOrder(mOrderRequest, mToken, isPackageFromShop, isChangeSimRequest);
                            }

                            @Override
                            public void success(BpPaymentResult result) {
                                mOrderRequest.setTransaction_id(response.body().getData().getTransaction_id());
                                omiOrder(mOrderRequest, mToken, isPackageFromShop, isChangeSimRequest);
                            }
                        });
                        // This toast appears as soon as payMerchant is started, before the SDK
                        // reports any result.
                        Toast.makeText(getViewContext(),response.body().getMessage(), Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(getViewContext(),response.body().getMessage(), Toast.LENGTH_SHORT).show();

                    }
                } catch (Exception ex) {
                    MyLogger.log(ex);
                }
            }
        });
    }


    @Override
    public void payZalo(String linkPay, String type_page) {
        ApplicationController.type_screen_payment = type_page;
        ZaloPaySDK.getInstance().payOrder(getView().getBaseActivity(), linkPay, ngun.fwxn(1489), new PayOrderListener() {
            @Override
            public void onPaymentSucceeded(String s, String s1, String s2) {
            }

            @Override
            public void onPaymentError(ZaloPayError zaloPayError, String s, String s1) {
                // Success and cancel are not handled here. The only handled error is a missing
                // wallet app, which opens its store listing.
                if (zaloPayError == ZaloPayError.PAYMENT_APP_NOT_FOUND) {
                    ZaloPaySDK.getInstance().navigateToZaloPayOnStore(((SummaryBuySimContract.View) mView).getViewContext());
                }
            }

            @Override
            public void onPaymentCanceled(String transactionId, String token) {
            }
        });
    }

    public void onCreateOrderByViettelPay(OrderRequestModel orderRequestModel, boolean isResendOTP) {
        // Starts an OTP-confirmed wallet order using the stored user's token. The response error
        // code is a string and is compared case by case below. A null body only hides progress.
        OmiOrder mOmiOrder = convertOrderRequestModelToOmiOrder(orderRequestModel, false);
        if (!NetworkUtils.isConnect(getViewContext())) {
            com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        UserModel mUserModel = UserModel.loadData(getViewContext());
        mView.showProgress();
        mInteractor.createOrderByViettelPay(mUserModel.getToken(), mOmiOrder, new ViettelCallback<InitDataRequestResult>(false) {
            @Override
            public void onViettelSuccess(Call<InitDataRequestResult> call, Response<InitDataRequestResult> response) {
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }
                mView.hideProgress();
                if (response.body() != null) {
                    VtPayOtpConfirmDialog vtPayOtpConfirmDialog = new VtPayOtpConfirmDialog();
                    VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                    // "-1" means the session timed out: a toast is shown and the user is sent to
                    // login, unless the current activity already is LoginV3Activity, which avoids
                    // stacking login screens.
                    if (response.body().getErrorCode().equals(String.valueOf(-1))) {
                        if (!(((ApplicationController) getView().getBaseActivity().getApplication()).getmActivity() instanceof LoginV3Activity)) {
                            com.sellania.myviettel.util.Toast.showToastShort(getViewContext(), getViewContext().getString(com.sellania.myviettel.R.string.time_out));
                            ((ViettelBaseActivity) getViewContext()).goToLogin("");
                        }
                    }else if (response.body().getErrorCode().equals(String.valueOf(2))) {
                        if (!(((ApplicationController) getViewContext().getApplication()).getmActivity() instanceof LoginV3Activity)) {
                            UserModel.clear(getViewContext());
                            com.sellania.myviettel.util.Toast.showToastShort(getViewContext(), getViewContext().getString(com.sellania.myviettel.R.string.login_response));
                            ((ViettelBaseActivity) getViewContext()).goToLogin("");
                        }
                    } else if (response.body().getErrorCode().equals("0") && response.body().getData() != null) {
                        // Code "0" with data means the OTP was sent. A first send builds and shows
                        // the OTP dialog with the order, this presenter, the user's phone, the
                        // transaction id, checksum data and the order's isdn, id number and type.
                        // A resend only sets the transaction id and checksum on a fresh dialog
                        // object.
                        com.sellania.myviettel.util.Toast.showToastShort(getViewContext(), getFragment().getString(com.sellania.myviettel.R.string.msg_vtpay_otp_success));
                        if (!isResendOTP) {
                            vtPayOtpConfirmDialog.setOrderRequestModel(orderRequestModel);
                            vtPayOtpConfirmDialog.setPresenter(SummaryBuySimPresenter.this);
                            vtPayOtpConfirmDialog.setVtPayBuySimSo(true);
                            vtPayOtpConfirmDialog.setPhoneNumber(UserModel.loadData(getViewContext()).getPhoneNumber());
                            vtPayOtpConfirmDialog.setTransId(String.valueOf(response.body().getData().getTransId()));
                            MultiActionDialogListener.setOtpChecksum(response.body(), vtPayOtpConfirmDialog);
                            vtPayOtpConfirmDialog.setIsdn(mOmiOrder.getIsdn());
                            vtPayOtpConfirmDialog.setIdNo(mOmiOrder.getIdNo());
                            vtPayOtpConfirmDialog.setType(mOmiOrder.getType());
                            vtPayOtpConfirmDialog.show(getFragment().getChildFragmentManager(), "vtPayOtpConfirmDialog");
                        } else {
                            vtPayOtpConfirmDialog.setTransId(String.valueOf(response.body().getData().getTransId()));
                            MultiActionDialogListener.setOtpChecksum(response.body(), vtPayOtpConfirmDialog);
                        }
                    } else if (response.body().getErrorCode().equals(String.valueOf(10))) {
                        // "10" shows the failure dialog flagged with setOver500k and the server
                        // message. "P01" and "P02" delegate dialog content to
                        // MultiActionDialogListener.setFailedDialogData with true. Any other code
                        // shows only the message.
                        vtPayFailedDialog.setNote(response.body().getMessage());
                        vtPayFailedDialog.setOver500k(true);
                        vtPayFailedDialog.show(getFragment().getChildFragmentManager(), "vtPayFailedDialog");
                    } else if (response.body().getErrorCode().equals("P01")) {
                        MultiActionDialogListener.setFailedDialogData(response.body(), vtPayFailedDialog, true);
                        vtPayFailedDialog.show(getFragment().getChildFragmentManager(), "vtPayFailedDialog");
                    } else if (response.body().getErrorCode().equals("P02")) {
                        MultiActionDialogListener.setFailedDialogData(response.body(), vtPayFailedDialog, true);
                        vtPayFailedDialog.show(getFragment().getChildFragmentManager(), "vtPayFailedDialog");
                    } else {
                        vtPayFailedDialog.setNote(response.body().getMessage());
                        vtPayFailedDialog.show(getFragment().getChildFragmentManager(), "vtPayFailedDialog");
                    }
                }

            }

            @Override
            public void onViettelFailure(Call<InitDataRequestResult> call) {
                // On a transport failure the OTP error note is shown in the failure dialog. This
                // path has no context check.
                mView.hideProgress();
                VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                vtPayFailedDialog.setNote(getViewContext().getString(com.sellania.myviettel.R.string.msg_vtpay_otp_error));
                vtPayFailedDialog.show(getFragment().getChildFragmentManager(), "vtPayFailedDialog");
            }

        });
    }

    /**
     * Submits the OTP and the customer's identity data, together with the converted order, for the
     * wallet transaction.
     */
    public void verifyDataVtpay(String transactionId, String otpCode, String idNumber, String customerName, String customerBirthDate, String qualityImages, OrderRequestModel orderRequestModel, final VtPayOtpConfirmDialog.ConfirmVtPayOtpCallback callback) {
        OmiOrder mOmiOrder = convertOrderRequestModelToOmiOrder(orderRequestModel, false);
        if (!NetworkUtils.isConnect(getViewContext())) {
            com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }

        UserModel mUserModel = UserModel.loadData(getViewContext());
        mView.showProgress();
        mInteractor.verifyOTPByViettelPay(mUserModel.getToken(), transactionId, otpCode, idNumber, customerName, customerBirthDate, qualityImages, mOmiOrder, new ViettelCallback<OrderVTPayRequestResult>(false) {
            @Override
            public void onViettelSuccess(Call<OrderVTPayRequestResult> call, Response<OrderVTPayRequestResult> response) {
                // The callback finishes before the context check, so the OTP dialog is released
                // even when the screen has gone.
                callback.onFinish();
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }
                mView.hideProgress();
                if (response.body() != null) {
                    VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                    // "-1" leads to a timeout toast and login. "-2" clears the stored user first.
                    // Both are skipped when the current activity already is LoginV3Activity.
                    if (response.body().getErrorCode().equals(String.valueOf(-1))) {
                        if (!(((ApplicationController) getView().getBaseActivity().getApplication()).getmActivity() instanceof LoginV3Activity)) {
                            com.sellania.myviettel.util.Toast.showToastShort(getView().getBaseActivity(), getView().getBaseActivity().getString(com.sellania.myviettel.R.string.time_out));
                            ((ViettelBaseActivity) getViewContext()).goToLogin("");
                        }
                    } else if (response.body().getErrorCode().equals(String.valueOf(-2))) {
                        if (!(((ApplicationController) getViewContext().getApplication()).getmActivity() instanceof LoginV3Activity)) {
                            UserModel.clear(getViewContext());
                            com.sellania.myviettel.util.Toast.showToastShort(getViewContext(), getViewContext().getString(com.sellania.myviettel.R.string.login_response));
                            ((ViettelBaseActivity) getViewContext()).goToLogin("");
                        }
                    } else if (response.body().getErrorCode().equals("0")) {
                        // "0" passes the created order to onSuccessOrder with the same false,
                        // false flags used by the direct order path in getCallback.
                        getView().onSuccessOrder(response.body().getData(),false, false);
                    } else if (response.body().getErrorCode().equals("P01")) {
                        // "P01" and "P02" show the server message with the setLimitQuota flag set.
                        // Other codes show the plain message.
                        vtPayFailedDialog.setNote(response.body().getMessage());
                        vtPayFailedDialog.setLimitQuota(true);
                        vtPayFailedDialog.show(getFragment().getChildFragmentManager(), "vtPayFailedDialog");
                    } else if (response.body().getErrorCode().equals("P02")) {
                        vtPayFailedDialog.setNote(response.body().getMessage());
                        vtPayFailedDialog.setLimitQuota(true);
                        vtPayFailedDialog.show(getFragment().getChildFragmentManager(), "vtPayFailedDialog");
                    } else {
                        vtPayFailedDialog.setNote(response.body().getMessage());
                        vtPayFailedDialog.show(getFragment().getChildFragmentManager(), "vtPayFailedDialog");
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<OrderVTPayRequestResult> call) {
                // A transport failure shows the payment error, also dismisses the shared
                // DialogUtils progress dialog, and then releases the OTP dialog through onFinish.
                mView.hideProgress();
                VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                vtPayFailedDialog.setNote(getFragment().getString(com.sellania.myviettel.R.string.msg_vtpay_payment_error));
                vtPayFailedDialog.show(getFragment().getChildFragmentManager(), "vtPayFailedDialog");
                DialogUtils.dismissProgressDialog();
                callback.onFinish();
            }
        });
    }

    public void onVNPayPreOrderV3(UserModel mToken, OrderRequestModel mOrderRequest, String methodPayment) {
        // Card payment pre-order. methodPayment, the payment code chosen by the user, and the
        // order type are forwarded to showWebviewVnPay. Success starts the "sim-so" survey,
        // failure calls onPaymentViettelPayFail, and registerAction is ignored.
        OmiOrder mOmiOrder = convertOrderRequestModelToOmiOrder(mOrderRequest, false);
        if (!NetworkUtils.isConnect(getViewContext())) {
            com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        mInteractor.vnpayomiPreOrderV3(mToken.getToken(), mOmiOrder, new CommonCallback<ViettelPayPreOrderResult>(getViewContext()) {

            @Override
            public void onError(Call<ViettelPayPreOrderResult> call) {
                super.onError(call);
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                mView.hideProgress();
                Toast.makeText(getViewContext(), getViewContext().getString(R.string.he_thong_ban_quy_khach_vui_long_thu_lai_sau), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<ViettelPayPreOrderResult> call, final Response<ViettelPayPreOrderResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                try {
                    mView.hideProgress();
                    if (response.body().getErrorCode() == 0) {
                        UtilsTTC.showWebviewVnPay(getViewContext(), response.body().getData().getUrlProcess(), response.body().getData().getUrlResult(), methodPayment,mOmiOrder.getType(),new WebViewViettelpay.CallbackPaymentWithVNPAY() {
                            @Override
                            public void registerSuccess() {
                                SurveyUtils.checkProcessSurveyV1("sim-so");
                            }

                            @Override
                            public void registerFail() {
                                ((SummaryBuySimContract.View)mView).onPaymentViettelPayFail();

                            }

                            @Override
                            public void registerAction(String action) {

                            }
                        });
                    } else {
                        Toast.makeText(getViewContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ex) {
                    MyLogger.log(ex);
                }
            }
        });
    }

    /**
     * Picks the endpoint for a built OmiOrder. With an empty order code: CHANGE_SIM_OMNI goes to
     * omiOrderChangeSim, CH_MANG_GIU_SO to omiMnpOrder, and any other type to omiOrder. With a
     * code: CH_MANG_GIU_SO goes to omiMnpUpdate and everything else to omiUpdateOrder. The
     * change-SIM test comes first because the second branch would also match change-SIM orders.
     */
    public void omiOrderParseData(String token, OmiOrder mOmiOrder) {
        if (Utils.isNullContext(getViewContext())) {
            return;
        }
        getCallback().setDismissProgress(false);
        // The type string was written by the conversion as typeNumber plus "", so Integer.valueOf
        // parses it back to the same number; for example, type 3 round-trips as "3".
        if (StringUtils.isEmpty(mOmiOrder.getOrderCode()) && Integer.valueOf(mOmiOrder.getType()) == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
            // This method is called from Base64Operation.doInBackground, so these interactor calls
            // start from the worker thread. Only the create and update calls receive the token.
            mInteractor.omiOrderChangeSim(getViewContext(), token, mOmiOrder, getCallback());
        } else if (StringUtils.isEmpty(mOmiOrder.getOrderCode()) && !(Integer.valueOf(mOmiOrder.getType()) == Constant.OrderType.CH_MANG_GIU_SO.getValue())) {
            mInteractor.omiOrder(getViewContext(), token, mOmiOrder, getCallback());
        } else if (StringUtils.isEmpty(mOmiOrder.getOrderCode()) && Integer.valueOf(mOmiOrder.getType()) == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
            mInteractor.omiMnpOrder(getViewContext(), mOmiOrder, getCallback());
        } else if (Integer.valueOf(mOmiOrder.getType()) == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
            mInteractor.omiMnpUpdate(getViewContext(), mOmiOrder, getCallback());
        } else {
            mInteractor.omiUpdateOrder(getViewContext(), token, mOmiOrder, getCallback());
        }
    }

    private CommonCallback<OrderRequestResult> getCallback() {
        // Builds a new callback on every call. Error code 0 hands the created order to the view's
        // onSuccessOrder with false, false. Other codes show the server message. Exceptions such
        // as a missing body are logged with Logger.w.
        return new CommonCallback<OrderRequestResult>((Activity) mContainerView) {
            @Override
            public void onError(Call<OrderRequestResult> call) {
                super.onError(call);
                if (Utils.isNullContext(getViewContext())) return;
                mView.showError();
            }

            @Override
            public void onSuccess(Call<OrderRequestResult> call, Response<OrderRequestResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }
                try {
                    if (response.body().getErrorCode() == 0) {
                        getView().onSuccessOrder(response.body().getData(), false, false);
                    } else {
                        Toast.makeText(getViewContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ex) {
                    Logger.w(ex);
                }
            }
        };
    }

    @Override
    public void checkBalanceVTP(final OrderRequestModel mOrderRequest, final UserModel mToken, final boolean isPackageFromShop, final boolean isChangeSimRequest) {
        mView.showProgress();
        mInteractor.callCheckBalanceVTP(mToken.getToken(), mOrderRequest.getTotal(), new CommonCallback<CheckBalanceVTPResult>(getViewContext()) {
            @Override
            public void onFailure(Call<CheckBalanceVTPResult> call, Throwable t) {
                super.onFailure(call, t);
                mView.hideProgress();
                Toast.makeText(getViewContext(), getViewContext().getResources().getString(R.string.error_fail_default), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onViettelSuccess(Call<CheckBalanceVTPResult> call, Response<CheckBalanceVTPResult> response) {
                super.onViettelSuccess(call, response);
                mView.hideProgress();
                // The error code is a string parsed with Integer.valueOf. 0 continues to
                // sendRequest. 2 or 4 passes the message, the code and the URL from getDataUrl to
                // checkBalanceVTPFail so the view can offer a follow-up. Anything else shows the
                // message.
                if (Integer.valueOf(response.body().getErrorCode()) == 0) {
                    sendRequest(mOrderRequest, mToken, isPackageFromShop, isChangeSimRequest);
                } else if (Integer.valueOf(response.body().getErrorCode()) == 2 || 4 == Integer.valueOf(response.body().getErrorCode())) {
                    ((SummaryBuySimContract.View) mView).checkBalanceVTPFail(response.body().getMessage(), response.body().getErrorCode(), response.body().getDataUrl().getUrl());
                } else {
                    Toast.makeText(getViewContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

        });
    }

    @Override
    public void sendRequest(final OrderRequestModel mOrderRequest, final UserModel mToken, final boolean isPackageFromShop, final boolean isChangeSimRequest) {
        if (mOrderRequest.getTypeNumber() == Constant.OrderType.PRE.getValue() || mOrderRequest.getTypeNumber() == Constant.OrderType.POS.getValue()) {
            omiOrder(mOrderRequest, mToken, isPackageFromShop, isChangeSimRequest);
        } else if (mOrderRequest.getmPaymentModel().getmPaymentType() == 3 && mOrderRequest.getmPaymentModel().getmPaymentStatus() != 1) {
            onViettelPayPreOrder(mToken, mOrderRequest, isPackageFromShop, isChangeSimRequest);
        } else if (mOrderRequest.getmPaymentModel().getmPaymentType() == 4 && mOrderRequest.getmPaymentModel().getmPaymentStatus() != 1) {
            onViettelPayPreOrderV2(mToken, mOrderRequest, isPackageFromShop, isChangeSimRequest);
        } else {
            omiOrder(mOrderRequest, mToken, isPackageFromShop, isChangeSimRequest);
        }
    }

    @Override
    public void vnpayCreateToken(String channel, String createToken, String callbackSuccess, String processCode, int position) {
        String msisdn = UserModel.loadData(getViewContext()).getPhoneNumber();
        String cardType = "";
        if (ngun.fwxn(1490).equals(processCode)) {
            cardType = CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INLAND;
        } else if (ngun.fwxn(1491).equals(processCode)) {
            cardType = CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INTERNATIONAL;
        }
        DialogUtils.dismissProgressDialog();
        // The callback captures this copy because cardType is reassigned above, and Java anonymous
        // classes may only capture effectively final locals.
        String finalCardType = cardType;
        NetWorkController.createToken(msisdn, cardType, createToken, callbackSuccess, new CommonCallback<CreateTokenResult>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<CreateTokenResult> call) {
                super.onViettelFailure(call);
                DialogUtils.dismissProgressDialog();
                Toast.makeText(getViewContext(), "Hệ thống bận. Quý khách vui lòng thử lại sau.", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onViettelSuccess(Call<CreateTokenResult> call, final Response<CreateTokenResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    try {
                        // Error code 0 opens the token-creation page with its return URL,
                        // processCode, card type and a true flag. When that page reports success,
                        // the saved tokens are fetched again for the same list position.
                        if (response.body().getErrorCode() == 0) {
                            UtilsTTC.showWebviewVnPay(getViewContext(),
                                    response.body().getData().getCreateTokenUrl(),
                                    response.body().getData().getReturnUrl(),
                                    processCode,
                                    finalCardType,
                                    true,
                                    new WebViewViettelpay.CallbackPaymentWithVNPAY() {
                                        @Override
                                        public void registerSuccess() {
                                            callAPIGetTokenByIsdn(processCode, position);

                                        }

                                        @Override
                                        public void registerFail() {

                                        }

                                        @Override
                                        public void registerAction(String action) {

                                        }
                                    });
                        } else {
                            Toast.makeText(getViewContext(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception ex) {
                        Toast.makeText(getViewContext(), "Hệ thống bận. Quý khách vui lòng thử lại sau.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getViewContext(), "Hệ thống bận. Quý khách vui lòng thử lại sau.", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    public void callAPIGetTokenByIsdn(String processCode, int position) {
        // Refreshes the saved card tokens after a card was added. It returns silently when nobody
        // is logged in.
        if (!UserModel.isLogin(getViewContext())) {
            return;
        }

        String msisdn = UserModel.loadData(getViewContext()).getPhoneNumber();
        // Normalizes the phone number. When its first two characters equal one ngun.fwxn prefix,
        // they are removed. Otherwise, when its first character equals another prefix, that
        // character is removed. Any other number is sent unchanged.
        String mvSubString2 = msisdn.substring(0, 2);
        if (ngun.fwxn(1468).equals(mvSubString2)) {
            msisdn = msisdn.substring(2);
        } else if (ngun.fwxn(1469).equals(msisdn.substring(0, 1))) {
            msisdn = msisdn.substring(1);
        }

        String cardType = "";
        // The card type is chosen the same way as in vnpayCreateToken, but compared against a
        // different pair of ngun.fwxn values.
        if (ngun.fwxn(1470).equals(processCode)) {
            cardType = CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INLAND;
        } else if (ngun.fwxn(1471).equals(processCode)) {
            cardType = CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INTERNATIONAL;
        }

        // A plain Retrofit Callback is used here, so both transport failure and an empty body are
        // handled explicitly with the busy toast.
        NetWorkController.getTokenByIsdn(msisdn, cardType, UserModel.loadData(getViewContext()).getToken(), new Callback<GetTokenByIsdnResult>() {
            @Override
            public void onFailure(@NonNull Call<GetTokenByIsdnResult> call, @NonNull Throwable t) {
                DialogUtils.dismissProgressDialog();

                com.sellania.myviettel.util.Toast.showToastShort(getViewContext(), "Hệ thống bận. Quý khách vui lòng thử lại sau.");
            }

            @Override
            public void onResponse(@NonNull Call<GetTokenByIsdnResult> call, @NonNull Response<GetTokenByIsdnResult> response) {
                DialogUtils.dismissProgressDialog();
                GetTokenByIsdnResult mCreateTokenResult = response.body();
                // An HTTP error response carries no body
                if (mCreateTokenResult == null) {
                    com.sellania.myviettel.util.Toast.showToastShort(getViewContext(), "Hệ thống bận. Quý khách vui lòng thử lại sau.");
                    return;
                }
                // Success reports to checkServiceInvite, shows a card-added toast and hands the
                // position and token list to the view so that row can be updated. A non-zero code
                // only forwards the message to checkServiceInvite, with no toast.
                if (mCreateTokenResult.getErrorCode() == 0) {
                    checkServiceInvite(getViewContext(), true, "");

                    Toast.makeText(getViewContext(), getViewContext().getResources().getString(com.sellania.myviettel.R.string.them_the_thanh_cong),
                            Toast.LENGTH_LONG).show();
                    ((SummaryBuySimContract.View)mView).getTokenByIsdnSuccess(position, mCreateTokenResult.getmListCardToken());

                } else {

                    checkServiceInvite(getViewContext(), false, mCreateTokenResult.getMessage());

                }
            }

        });
    }

    /**
     * Sends an analytics event about the card result, but only when the user has an invite code.
     * Failures of this lookup are ignored, so they never reach the user.
     */
    public void checkServiceInvite(Activity activity, boolean isSuccess, String message) {
        NetWorkController.checkServiceInvite(UserModel.loadData(activity).getToken(), UserModel.loadData(activity).getPhoneNumber(), new CommonCallback<CheckCodeServiceResult>(activity) {
            @Override
            public void onSuccess(Call<CheckCodeServiceResult> call, Response<CheckCodeServiceResult> response) {
                // The event is pushed only when the code is 0, data is present and
                // DialogWindowHelper reports the invite code as non-empty. isSuccess chooses
                // between the plain event and the event carrying the error message.
                if (response.body().getErrorCode() == 0 && response.body().getData() != null && !DialogWindowHelper.isInviteCodeEmpty(response.body())) {
                    String eventName = ngun.fwxn(10148);
                    if (isSuccess) {
                        InsiderUtils.pushEventNoParameter(eventName);
                    } else {
                        InsiderUtils.pushEventWithError(eventName, message);
                    }
                }
            }

            @Override
            public void onError(Call<CheckCodeServiceResult> call) {

            }
        });
    }

    @Override
    public void requestCheckIntegrationVtPay(OrderRequestModel mOrderRequest, UserModel mToken, boolean isPackageFromShop, boolean isChangeSimRequest) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        mInteractor.checkIntegrationVtPay(mToken.getToken(), new ViettelCallback<VtPayCheckIntegrationResult>(false) {
            @Override
            public void onViettelFailure(Call<VtPayCheckIntegrationResult> call) {
                // On transport failure the link error toast is shown before progress is hidden,
                // and there is no context check on this path.
                com.sellania.myviettel.util.Toast.showToastShort(getViewContext(), getViewContext().getString(com.sellania.myviettel.R.string.msg_vtpay_link_error));
                getView().hideProgress();
            }

            @Override
            public void onViettelSuccess(Call<VtPayCheckIntegrationResult> call, Response<VtPayCheckIntegrationResult> response) {
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }
                mView.hideProgress();
                if (response.body() != null) {
                    // -1 and -2 follow the same login handling as the OTP flow: a timeout toast,
                    // or clearing the stored user, then login unless LoginV3Activity is already
                    // current.
                    if (response.body().getErrorCode() == -1) {
                        if (!(((ApplicationController) getView().getBaseActivity().getApplication()).getmActivity() instanceof LoginV3Activity)) {
                            com.sellania.myviettel.util.Toast.showToastShort(getView().getBaseActivity(), getView().getBaseActivity().getString(com.sellania.myviettel.R.string.time_out));
                            ((ViettelBaseActivity) getViewContext()).goToLogin("");
                        }
                    } else if (response.body().getErrorCode() == -2) {
                        if (!(((ApplicationController) getViewContext().getApplication()).getmActivity() instanceof LoginV3Activity)) {
                            UserModel.clear(getViewContext());
                            com.sellania.myviettel.util.Toast.showToastShort(getViewContext(), getViewContext().getString(com.sellania.myviettel.R.string.login_response));
                            ((ViettelBaseActivity) getViewContext()).goToLogin("");
                        }
                    } else if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                        VtPayCheckIntegrationData checkIntegrationData = response.body().getData();
                        // Status 0 means linking is still needed. The flag is set and a confirm
                        // dialog with the linking URL is shown, and the order is not sent. Status
                        // 1 stores the linked state and continues to sendRequest. A null or other
                        // status does nothing beyond hiding progress.
                        if (checkIntegrationData.getStatus() != null && checkIntegrationData.getStatus() == 0) {
                            isLinkVTPaySuccess = true;
                            VtPayLinkConfirmDialog vtPayLinkConfirmDialog = new VtPayLinkConfirmDialog();
                            vtPayLinkConfirmDialog.setLinkUrl(checkIntegrationData.getUrl());
                            vtPayLinkConfirmDialog.show(((SummaryBuySimFragment) getView()).getChildFragmentManager(), "vtPayLinkConfirmDialog");
                        } else if (checkIntegrationData.getStatus() != null && checkIntegrationData.getStatus() == 1) {
                            saveCheckIntegrateState(true);
                            sendRequest(mOrderRequest, mToken, isPackageFromShop, isChangeSimRequest);
                        }
                    } else {
                        com.sellania.myviettel.util.Toast.showToastShort(getView().getBaseActivity(), response.body().getMessage());
                    }
                }
            }

            // Writes the linked flag under "is_vtpay_integrated" in the private
            // "myviettel_preference" file. apply() saves to disk asynchronously, but the in-memory
            // preferences see the value at once.
            private void saveCheckIntegrateState(boolean isIntegrated) {
                SharedPreferences sharedPreferences = getViewContext().getSharedPreferences("myviettel_preference", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("is_vtpay_integrated", isIntegrated);
                editor.apply();
            }

        });
    }

    @Override
    public void setLinkVTPaySuccess(boolean isLinkVTPaySuccess) {
        this.isLinkVTPaySuccess = isLinkVTPaySuccess;
    }

    @Override
    public boolean isLinkVTPaySuccess() {
        return isLinkVTPaySuccess;
    }

    /**
     * Main router for creating or updating an order. Progress is shown once here, and the chosen
     * downstream call is left to hide it.
     */
    public void omiOrder(final OrderRequestModel mOrderRequest, final UserModel mToken, final boolean isPackageFromShop, final boolean isChangeSimRequest) {
        // The two keys used to match uploaded ID card images. Both branches below compare image
        // keys against them.
        final String TYPE_FRONT = ngun.fwxn(1481);
        final String TYPE_BACK = ngun.fwxn(1482);
        mView.showProgress();

        // An empty order code means a new order. Change-SIM orders skip image handling and go
        // straight to their create path.
        if (StringUtils.isEmpty(mOrderRequest.getOrderCode())) {
            if (mOrderRequest.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                omiOrderChangeSim(mToken.getToken(), mOrderRequest);
            } else {
                if (!Utils.isNullOrEmpty(mListImage)) {
                    // Each image fills one field by key, and the first matching key wins. Three
                    // keys load the file at getPath as base64. The others store the JSON of the
                    // upload response, produced with the shared Gson instance.
                    for (CustomerImage customerImage : mListImage) {
                        String key = customerImage.getKey();
                        if (key.equals(ngun.fwxn(1486))) {
                            mOrderRequest.setBase64ChanDung(Utils.convertImageToBase64Server(customerImage.getPath()));
                        } else if (key.equals(ngun.fwxn(1485))) {
                            mOrderRequest.setUrlFace(NetWorkController.getGson().toJson(customerImage.getResponseUrl()));
                        } else if (key.equals(ngun.fwxn(1484))) {
                            mOrderRequest.setBase64BackCMT(Utils.convertImageToBase64Server(customerImage.getPath()));
                        } else if (key.equals(ngun.fwxn(1483))) {
                            mOrderRequest.setBase64FrontCMT(Utils.convertImageToBase64Server(customerImage.getPath()));
                        } else if (key.equals(TYPE_BACK)) {
                            mOrderRequest.setUrlCardBack(NetWorkController.getGson().toJson(customerImage.getResponseUrl()));
                        } else if (key.equals(TYPE_FRONT)) {
                            mOrderRequest.setUrlCardFront(NetWorkController.getGson().toJson(customerImage.getResponseUrl()));
                        }
                    }
                }

                // The order code is known to be empty here, so this test only narrows to PRE and
                // POS orders.
                if (StringUtils.isEmpty(mOrderRequest.getOrderCode()) &&
                        (mOrderRequest.getTypeNumber() == Constant.OrderType.PRE.getValue() || mOrderRequest.getTypeNumber() == Constant.OrderType.POS.getValue())) {
                    // For non-shop delivery with the flag from isOnFlagBuySimOnlineUsingAIIdentify
                    // on, no payment starts here. The required document records are fetched
                    // instead, and the step listener advances when they arrive.
                    if (mOrderRequest.getShippingModel().getShipType() != Constant.ShipType.SHOP.getValue() && UtilsTTC.isOnFlagBuySimOnlineUsingAIIdentify(getViewContext(), mOrderRequest)) {
                        String reasonId = mOrderRequest.getPackageChange().getReasonIdBase();

                        if (mOrderRequest.getTypeNumber() == Constant.OrderType.POS.getValue()) {
                            if (!StringUtils.isNullOrEmpty(mOrderRequest.getPackageChange().getReasonConnect())) {
                                // For POS the reason comes from reasonConnect split on a ngun.fwxn
                                // separator. For example, a value that splits into two pieces
                                // yields the second piece. One piece, or an empty reasonConnect,
                                // yields "".
                                String[] listReasonConnect = mOrderRequest.getPackageChange().getReasonConnect().split(ngun.fwxn(1487));
                                if (listReasonConnect.length > 1) {
                                    reasonId = listReasonConnect[1];
                                } else {
                                    reasonId = "";
                                }
                            } else {
                                reasonId = "";
                            }
                        }

                        getListRecordBuySim(mOrderRequest.getTypeNumber(), reasonId, mOrderRequest.getCustomerInforModel().getCmt());
                        return;
                    } else if (mOrderRequest.getmPaymentModel().getmPaymentType() == 4 && mOrderRequest.getmPaymentModel().getmPaymentStatus() != 1) {
                        if (mOrderRequest.getShippingModel().getShipType() == Constant.ShipType.SHOP.getValue() || (mOrderRequest.getShippingModel().getShipType() == Constant.ShipType.HOME.getValue() && !UtilsTTC.isOnFlagBuySimOnlineUsingAIIdentify(getViewContext(), mOrderRequest))) {
                            if (mOrderRequest.getmPaymentModel().getmPaymentVNPAY() != null && (!mOrderRequest.getmPaymentModel().getmPaymentVNPAY().isEmpty())) {
                                String paymentVnpay = mOrderRequest.getmPaymentModel().getmPaymentVNPAY();
                                String walletPaymentCode = ngun.fwxn(1488);
                                if (!walletPaymentCode.equals(paymentVnpay) && !walletPaymentCode.equals(mOrderRequest.getmPaymentModel().getmPaymentVNPAY())) {
                                    onVNPayPreOrderV3(mToken, mOrderRequest, mOrderRequest.getmPaymentModel().getmPaymentVNPAY());
                                } else {
                                    onViettelPayPreOrderV3ZaloPay(mToken, mOrderRequest, isPackageFromShop, isChangeSimRequest);
                                }
                            } else {
                                onViettelPayPreOrderV3(mToken, mOrderRequest, isPackageFromShop, isChangeSimRequest);
                            }
                            return;
                        }
                    }
                }
                // Fallback for all other new orders, including PRE and POS cases not caught above.
                // Type 3 starts the OTP wallet order, types 5 and 6 the app-wallet pre-order, and
                // anything else a plain create through Base64Operation.
                if (mOrderRequest.getmPaymentModel().getmPaymentType() == 3) {
                    onCreateOrderByViettelPay(mOrderRequest, false);
                } else if (mOrderRequest.getmPaymentModel().getmPaymentType() == 5 || mOrderRequest.getmPaymentModel().getmPaymentType() == 6) {
                    onViettelPayPreOrderV3ZaloPay(mToken, mOrderRequest, isPackageFromShop, isChangeSimRequest);
                } else {
                    omiOrder(mToken.getToken(), mOrderRequest);
                }
            }
        } else {
            // Existing order. For PRE and POS the front and back image URIs are copied into the
            // customer model, because the update conversion encodes the images from these URIs
            // rather than from the uploaded objects.
            if (mOrderRequest.getTypeNumber() == Constant.OrderType.PRE.getValue() || mOrderRequest.getTypeNumber() == Constant.OrderType.POS.getValue()) {
                if (mListImage != null) {
                    for (CustomerImage customerImage : mListImage) {
                        String key = customerImage.getKey();
                        if (key.equals(TYPE_BACK)) {
                            mOrderRequest.getCustomerInforModel().setBackImgIdNo(customerImage.getUri());
                        } else if (key.equals(TYPE_FRONT)) {
                            mOrderRequest.getCustomerInforModel().setFrontImgIdNo(customerImage.getUri());
                        }
                    }
                }
            }
            omniUpdateOrder(mToken.getToken(), mOrderRequest);
        }
    }

    public void getListRecordBuySim(int typeId, String reasonId, String idNo) {
        // Fetches the document records needed for this type, reason and id number. Data present
        // advances the step through onSummaryStepDone. Null data or a non-zero code shows the
        // server message. A transport failure shows the view's error state.
        mView.showProgress();
        mInteractor.getListRecordBuySim(typeId, reasonId, idNo, new CommonCallback<GetRecordsPre2PosResult>((Activity) mContainerView) {
            @Override
            public void onViettelFailure(Call<GetRecordsPre2PosResult> call) {
                super.onViettelFailure(call);
                if (Utils.isNullContext(getViewContext())) return;
                mView.showError();
            }

            @Override
            public void onViettelSuccess(Call<GetRecordsPre2PosResult> call, Response<GetRecordsPre2PosResult> response) {
                super.onViettelSuccess(call, response);
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }
                try {
                    if (response.body().getErrorCode() == 0) {
                        if (response.body().getData() != null) {
                            getListener().onSummaryStepDone(response.body().getData());
                        } else {
                            Toast.makeText(getViewContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getViewContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ex) {
                    Logger.w(ex);
                }
            }
        });
    }

    /**
     * Builds the OmiOrder in doInBackground, where converting ID images from URIs to base64 may
     * take time, then dispatches it through omiOrderParseData on the same worker thread. Only
     * params[0] is read, so each execute handles one model. There is no onPostExecute, so results
     * arrive only through the interactor callbacks.
     */
    public class Base64Operation extends AsyncTask<OrderRequestModel, Void, Void> {

        /**
         * Token passed on to omiOrderParseData for the create and update endpoints.
         */
        private final String mToken;
        /**
         * True for updates. The conversion then always takes ID images from their URIs.
         */
        private final boolean mIsUpdate;

        public Base64Operation(String token, boolean isUpdate) {
            mToken = token;
            mIsUpdate = isUpdate;
        }

        @Override
        public Void doInBackground(OrderRequestModel... params) {
            OrderRequestModel orderRequestModel = params[0];
            OmiOrder omiOrder = convertOrderRequestModelToOmiOrder(orderRequestModel, mIsUpdate);

            omiOrderParseData(mToken, omiOrder);

            return null;
        }
    }

    /**
     * Builds the OmiOrder used by every request in this class, from the customer, shipping, number
     * and payment parts of the request model. It also rewrites the shop calendar date inside the
     * given model, so the model is changed by each call.
     */
    public OmiOrder convertOrderRequestModelToOmiOrder(OrderRequestModel orderRequestModel, boolean mIsUpdate) {

        OmiOrder omiOrder = new OmiOrder();
        omiOrder.setIsdn(orderRequestModel.getIsdn());

        // The order code is copied only when present. omiOrderParseData treats an empty code as a
        // new order.
        if (!StringUtils.isEmpty(orderRequestModel.getOrderCode())) {
            omiOrder.setOrderCode(orderRequestModel.getOrderCode());
        }

        // ID NO
        omiOrder.setIdType(orderRequestModel.getCustomerInforModel().getIdType());

        if (!StringUtils.isNullOrEmpty(orderRequestModel.getCodeOtpBuySim())) {
            omiOrder.setCodeOtpBuySim(orderRequestModel.getCodeOtpBuySim());
        }
        if (orderRequestModel.getPackageChange() != null && !StringUtils.isEmpty(orderRequestModel.getPackageChange().getServiceCode())) {
            omiOrder.setPackageCode(orderRequestModel.getPackageChange().getServiceCode());
        }

        // For example, typeNumber 3 becomes "3".
        omiOrder.setType(orderRequestModel.getTypeNumber() + "");

        // Type 5 gets an empty service id, and every other type gets a ngun.fwxn value.
        if (orderRequestModel.getTypeNumber() == 5) {
            omiOrder.setServiceId("");
        } else {
            omiOrder.setServiceId(ngun.fwxn(1472));
        }

        String servicePackage = "";
        if (orderRequestModel.getServicePackages() != null) {
            // Each service code is appended followed by a ngun.fwxn separator, and the last
            // character of the joined text is then cut off. For codes X1 and X2 this gives X1,
            // separator, X2, separator, with the final character removed. With no packages, the
            // vas code stays unset.
            for (ServicePackage package1 : orderRequestModel.getServicePackages()) {
                servicePackage = servicePackage + package1.getServiceCode() + ngun.fwxn(1473);
            }
        }

        if (!servicePackage.isEmpty()) {
            omiOrder.setVasCode(servicePackage.substring(0, servicePackage.length() - 1));
        }

        omiOrder.setMiCodes("");

        omiOrder.setImmediatePay("");

        //list cac card thanh toan the cao
        omiOrder.setCards(new Gson().toJson(orderRequestModel.getmPaymentModel().getmListCard()));

        omiOrder.setName(orderRequestModel.getCustomerInforModel().getName());
        if (!TextUtils.isEmpty(orderRequestModel.getCustomerInforModel().getBirthDay())) {
            // Birth date and ID issue date are converted between two ngun.fwxn date patterns, and
            // only when present; otherwise they stay unset.
            omiOrder.setBirthday(DateTimeUtils.formatDate(orderRequestModel.getCustomerInforModel().getBirthDay(), ngun.fwxn(1474), ngun.fwxn(1475)));
        }
        omiOrder.setIdNo(orderRequestModel.getCustomerInforModel().getCmt());
        omiOrder.setPlaceOfIdNo(orderRequestModel.getCustomerInforModel().getPlaceOfIdNo());
        if (!TextUtils.isEmpty(orderRequestModel.getCustomerInforModel().getDateCmt())) {
            omiOrder.setDateOfIdNo(DateTimeUtils.formatDate(orderRequestModel.getCustomerInforModel().getDateCmt(), ngun.fwxn(1474), ngun.fwxn(1475)));
        }

        // The front ID image uses the pre-uploaded object when it exists, the order is PRE or POS,
        // and this is not an update. Otherwise a stored URI is read and base64-encoded through the
        // view context, and with neither it is "". The back image below follows the same rule.
        if (!StringUtils.isNullOrEmpty(orderRequestModel.getCustomerInforModel().getFrontImgIdNoObject()) &&
                (orderRequestModel.getTypeNumber() == Constant.OrderType.PRE.getValue() || orderRequestModel.getTypeNumber() == Constant.OrderType.POS.getValue()) && !mIsUpdate) {

            omiOrder.setFrontImgIdNo(orderRequestModel.getCustomerInforModel().getFrontImgIdNoObject());
        } else if (!TextUtils.isEmpty(orderRequestModel.getCustomerInforModel().getFrontImgIdNo())) {
            omiOrder.setFrontImgIdNo(DeviceUtils.uriToBase64(getViewContext(), orderRequestModel.getCustomerInforModel().getFrontImgIdNo()));
        } else {
            omiOrder.setFrontImgIdNo("");
        }

        if (!StringUtils.isNullOrEmpty(orderRequestModel.getCustomerInforModel().getBackImgIdNoObject()) &&
                (orderRequestModel.getTypeNumber() == Constant.OrderType.PRE.getValue() || orderRequestModel.getTypeNumber() == Constant.OrderType.POS.getValue()) && !mIsUpdate) {
            omiOrder.setBackImgIdNo(orderRequestModel.getCustomerInforModel().getBackImgIdNoObject());

        } else if (!TextUtils.isEmpty(orderRequestModel.getCustomerInforModel().getBackImgIdNo())) {
            omiOrder.setBackImgIdNo(DeviceUtils.uriToBase64(getViewContext(), orderRequestModel.getCustomerInforModel().getBackImgIdNo()));
        } else {
            omiOrder.setBackImgIdNo("");
        }

        // The address id prefers the commune id, then the district id. With neither, it stays
        // unset.
        if (!TextUtils.isEmpty(orderRequestModel.getCustomerInforModel().getCommunesId())) {
            omiOrder.setAddIdIdNo(orderRequestModel.getCustomerInforModel().getCommunesId());
        } else if (!TextUtils.isEmpty(orderRequestModel.getCustomerInforModel().getDistrictId())) {
            omiOrder.setAddIdIdNo(orderRequestModel.getCustomerInforModel().getDistrictId());
        }
        omiOrder.setContactPhone(orderRequestModel.getCustomerInforModel().getContactPhone());

        // Only PRE and POS orders with BUY_STAFF delivery send a ngun.fwxn ship type. All others
        // send the numeric ship type as text.
        if (orderRequestModel.getTypeNumber() == Constant.OrderType.PRE.getValue() || orderRequestModel.getTypeNumber() == Constant.OrderType.POS.getValue()) {
            if (orderRequestModel.getShippingModel().getShipType() == Constant.ShipType.BUY_STAFF.getValue()) {
                omiOrder.setShipType(ngun.fwxn(1476));
            } else {
                omiOrder.setShipType(String.valueOf(orderRequestModel.getShippingModel().getShipType()));
            }
        } else {
            omiOrder.setShipType(String.valueOf(orderRequestModel.getShippingModel().getShipType()));
        }
        omiOrder.setShipName(orderRequestModel.getCustomerInforModel().getName());
        omiOrder.setShipPhone(orderRequestModel.getCustomerInforModel().getContactPhone());
        omiOrder.setPrecintId(orderRequestModel.getCustomerInforModel().getCommunesId());
        omiOrder.setPrecintName(orderRequestModel.getCustomerInforModel().getCommunesName());
        omiOrder.setDistrictId(orderRequestModel.getCustomerInforModel().getDistrictId());
        omiOrder.setDistrictName(orderRequestModel.getCustomerInforModel().getDistrictName());
        omiOrder.setProvinceName(orderRequestModel.getCustomerInforModel().getProvinceName());
        omiOrder.setProvinceId(orderRequestModel.getCustomerInforModel().getProvinceId());

        omiOrder.setShipPrecinctId(orderRequestModel.getShippingModel().getCommunesShipId());
        omiOrder.setShipPrecinctName(orderRequestModel.getShippingModel().getCommunesShipName());
        omiOrder.setShipDistrictId(orderRequestModel.getShippingModel().getDistrictShipId());
        omiOrder.setShipDistrictName(orderRequestModel.getShippingModel().getDistrictShipName());
        omiOrder.setShipProvinceId(orderRequestModel.getShippingModel().getProvinceShipId());
        omiOrder.setShipProvinceName(orderRequestModel.getShippingModel().getProvinceShipName());
        omiOrder.setAddress(orderRequestModel.getShippingModel().getDetailAddShip());
        omiOrder.setStreetBlock(orderRequestModel.getShippingModel().getHamletsShipId());
        omiOrder.setStreetBlockName(orderRequestModel.getShippingModel().getHamletsShipName());

        omiOrder.setOwnerId(orderRequestModel.getNumberModel().getOwnerId());
        omiOrder.setProdOfferId(orderRequestModel.getNumberModel().getProdOfferId());

        // The ship station takes the most specific area available: hamlet, then commune, then
        // district.
        if (!TextUtils.isEmpty(orderRequestModel.getShippingModel().getHamletsShipId())) {
            omiOrder.setShipStation(orderRequestModel.getShippingModel().getHamletsShipId());
        } else if (!TextUtils.isEmpty(orderRequestModel.getShippingModel().getCommunesShipId())) {
            omiOrder.setShipStation(orderRequestModel.getShippingModel().getCommunesShipId());
        } else if (!TextUtils.isEmpty(orderRequestModel.getShippingModel().getDistrictShipId())) {
            omiOrder.setShipStation(orderRequestModel.getShippingModel().getDistrictShipId());
        }
        omiOrder.setShipAdd(orderRequestModel.getShippingModel().getDetailAddShip());
        omiOrder.setShipFee(orderRequestModel.getShippingModel().getShipFee());
        // POS orders send an empty card pay value. Other types send getCardPay as text.
        if (orderRequestModel.getTypeNumber() == Constant.OrderType.POS.getValue()) {
            omiOrder.setCardPay("");
        } else {
            omiOrder.setCardPay(String.valueOf(orderRequestModel.getCardPay()));
        }

        // totalPayment wins when set. For example, 120000 becomes the float text "120000.0".
        // Otherwise the model's getTotalFee result is used. The Bplus flow later parses this text
        // back into an amount.
        omiOrder.setTotalFee("" + (orderRequestModel.getTotalPayment() == null ? orderRequestModel.getTotalFee(getViewContext()) : orderRequestModel.getTotalPayment().floatValue()));
        // HOME and BUY_STAFF delivery clear the calendar. Every other ship type reformats the shop
        // appointment date in place on the request model.
        if (orderRequestModel.getShippingModel().getShipType() == Constant.ShipType.HOME.getValue()
                || orderRequestModel.getShippingModel().getShipType() == Constant.ShipType.BUY_STAFF.getValue()) {
            omiOrder.setCalendar(null);
        } else {
            String dateSchedule = orderRequestModel.getShippingModel().getCalendarShop().getDate();
            orderRequestModel.getShippingModel().getCalendarShop().setDate(DateTimeUtils.convertDateStringToDateStringV2(dateSchedule, ngun.fwxn(1474), ngun.fwxn(1475), ngun.fwxn(1475)));
        }

        // An empty shop id always clears the calendar. Otherwise only SHOP delivery sends the
        // reformatted shop calendar, and other types keep the OmiOrder default.
        if (DialogWindowHelper.isShopIdEmpty(orderRequestModel)) {
            omiOrder.setCalendar(null);
        } else if (orderRequestModel.getShippingModel().getShipType() == Constant.ShipType.SHOP.getValue()) {
            omiOrder.setCalendar(orderRequestModel.getShippingModel().getCalendarShop());
        }

        omiOrder.setPaymentType(String.valueOf(orderRequestModel.getmPaymentModel().getmPaymentType()));

        if (!StringUtils.isEmpty(orderRequestModel.getmPaymentModel().getmBankPlusNumber())) {
            omiOrder.setAccountNumber(orderRequestModel.getmPaymentModel().getmBankPlusNumber());
        }

        if (orderRequestModel.getmPaymentModel().getmBankModel() != null) {
            omiOrder.setBankCode(orderRequestModel.getmPaymentModel().getmBankModel().getmBankCode());
        }

        if (orderRequestModel.getmPaymentModel().getmListCard() != null && !orderRequestModel.getmPaymentModel().getmListCard().isEmpty()) {
            omiOrder.setCards(new Gson().toJson(orderRequestModel.getmPaymentModel().getmListCard()));
        }

        // The transaction id is present after a completed Bplus payment, which stores it before
        // omiOrder runs again.
        if (orderRequestModel.getTransaction_id() != null && !orderRequestModel.getTransaction_id().isEmpty()) {
            omiOrder.setTransaction_id(orderRequestModel.getTransaction_id());
        }

        // mnpType 1 and 2 map to two ngun.fwxn service types. Any other value leaves the service
        // type unset.
        if (orderRequestModel.getNumberModel().getMnpType() == 1) {
            omiOrder.setServiceType(ngun.fwxn(1477));
        } else if (orderRequestModel.getNumberModel().getMnpType() == 2) {
            omiOrder.setServiceType(ngun.fwxn(1478));
        }

        // These optional fields are copied only when non-null, so the OmiOrder defaults stay in
        // place otherwise.
        if (orderRequestModel.getSid() != null) {
            omiOrder.setSid(orderRequestModel.getSid());
        }

        if (orderRequestModel.getCaptra() != null) {
            omiOrder.setCaptra(orderRequestModel.getCaptra());
        }

        if (orderRequestModel.getBase64FrontCMT() != null) {
            omiOrder.setBase64FrontCMT(orderRequestModel.getBase64FrontCMT());
        }

        if (orderRequestModel.getBase64BackCMT() != null) {
            omiOrder.setBase64BackCMT(orderRequestModel.getBase64BackCMT());
        }

        if (orderRequestModel.getBase64ChanDung() != null) {
            omiOrder.setBase64ChanDung(orderRequestModel.getBase64ChanDung());
        }

        if (orderRequestModel.getUrlCardFront() != null) {
            omiOrder.setUrlCardFront(orderRequestModel.getUrlCardFront());
        }

        if (orderRequestModel.getUrlCardBack() != null) {
            omiOrder.setUrlCardBack(orderRequestModel.getUrlCardBack());
        }

        if (orderRequestModel.getUrlFace() != null) {
            omiOrder.setUrlFace(orderRequestModel.getUrlFace());
        }

        if (orderRequestModel.getStaffId() != null) {
            omiOrder.setStaffId(orderRequestModel.getStaffId());
        }

        if (orderRequestModel.getTerms() != null) {
            omiOrder.setTerms(orderRequestModel.getTerms());
        }

        // SHOP delivery gets the second ngun.fwxn value. HOME delivery gets the first only when
        // the flag from isOnFlagBuySimOnlineUsingAIIdentify is on. Any other ship type, such as
        // BUY_STAFF, gets the first.
        if (Constant.ShipType.SHOP.getValue() != orderRequestModel.getShippingModel().getShipType() &&
                (UtilsTTC.isOnFlagBuySimOnlineUsingAIIdentify(getViewContext(), orderRequestModel) ||
                Constant.ShipType.HOME.getValue() != orderRequestModel.getShippingModel().getShipType())) {

            omiOrder.setNotUserAI(ngun.fwxn(1479));

        } else {

            omiOrder.setNotUserAI(ngun.fwxn(1476));
        }

        omiOrder.setSimType(orderRequestModel.getSimType());

        // When the SIM type equals a ngun.fwxn value, ignoring case, and no isdn was chosen, the
        // logged-in user's phone number is used as the isdn.
        if (ngun.fwxn(1480).equalsIgnoreCase(orderRequestModel.getSimType())) {
            if (StringUtils.isNullOrEmpty(omiOrder.getIsdn())) {
                omiOrder.setIsdn(UserModel.loadData(getViewContext()).getPhoneNumber());
            }
        }

        // The payment code is sent only when non-empty. It is also the value that omiOrder and the
        // app-wallet pre-order branch on.
        if (orderRequestModel.getmPaymentModel().getmPaymentVNPAY() != null && (!orderRequestModel.getmPaymentModel().getmPaymentVNPAY().isEmpty())) {
            omiOrder.setPaymentVNPAY(orderRequestModel.getmPaymentModel().getmPaymentVNPAY());
        }

        return omiOrder;
    }
}
