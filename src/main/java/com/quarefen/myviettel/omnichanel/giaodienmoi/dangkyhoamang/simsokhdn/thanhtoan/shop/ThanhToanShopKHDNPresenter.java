/*
 * Runs the shop-side payment step of an enterprise SIM order. It asks the interactor, or
 * NetWorkController for OTPs, for payment methods, wallet balance, bill options, records, terms
 * and orders, and passes each result or error to the view. Each order entry point shows a progress
 * dialog, then an AsyncTask converts the OrderRequestModel into an OmiOrderKHDN on a background
 * thread. Its onPostExecute hands the result to a send method, which checks connectivity, calls
 * the interactor and dismisses the dialog in each callback and early return. The record lookup
 * sends its data to mListener, which only setListenerShop assigns.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thanhtoan.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.doi_esim.billchangeesim.change_esim_result.MVChangeEsimResultPresenter;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.model.TermResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.CheckoutPaymentActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVPaymentBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVPaymentBuySimResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.OmiOrderKHDN;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.ShipAddress;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thanhtoan.ThanhToanKHDNContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thanhtoan.ThanhToanKHDNInteractor;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thanhtoan.ThanhToanKHDNPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanbankplus.ThanhToanBankPlusPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanthecao.ThanhToanTheCaoPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;
import com.quarefen.myviettel.omnichanel.model.CalendarShop;
import com.quarefen.myviettel.omnichanel.model.CustomerImage;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.gemvietnam.base.log.Logger;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.vietteldiscovery.R;

import io.realm.RealmList;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import strings.StringDecoder;

import retrofit2.Call;
import retrofit2.Response;

/**
 * VIPER presenter for the shared KHDN payment contract; the view is ThanhToanShopKHDNFragment and
 * the interactor is ThanhToanKHDNInteractor, both created by the base class through the two
 * factory methods below.
 */
public class ThanhToanShopKHDNPresenter
        extends Presenter<ThanhToanKHDNContract.View, ThanhToanKHDNContract.Interactor>
        implements ThanhToanKHDNContract.Presenter {

    /**
     * Receives record data in getListRecordBuySim and is returned by getListener; setListenerShop
     * assigns it, while setListener leaves it untouched.
     */
    private StepDoneInterface mListener;
    public static final String CD = "CD";
    public static final String CMTMT = null;
    public static final String CMTMS = "CMTMS";
    private RealmList<CustomerImage> mListImage;
    private boolean isLinkVTPaySuccess;
    /**
     * Holds whatever setStatus stores for getStatus to return; nothing in this class reads it for
     * its own decisions.
     */
    private int status;

    static {
        // registers this class with the string decoder
        StringDecoder.register(ThanhToanShopKHDNPresenter.class, 32420, 32420);
    }

    public ThanhToanShopKHDNPresenter(ContainerView mContainerView){
        super(mContainerView);
    }

    @Override
    public ThanhToanKHDNContract.View onCreateView() {
        // The view comes from the fragment's getInstance factory rather than a new instance built
        // here.
        return ThanhToanShopKHDNFragment.getInstance();
    }

    @Override
    public ThanhToanKHDNContract.Interactor onCreateInteractor() {
        // The interactor gets this presenter so it can reach back to it.
        return new ThanhToanKHDNInteractor(this);
    }

    @Override
    public void start() {
        // Starting the presenter only asks the view to reload its data; network calls start from
        // view actions.
        mView.reloadData();
    }

    /**
     * Sends orderType, realAmount and amount to the server; feeShipLong is not sent but goes to
     * the view with amount once the list arrives, so the checkout screen gets the fee that was
     * passed in.
     */
    @Override
    public void getListPayMethod(String orderType, String realAmount, String amount, long feeShipLong) {
        mView.showProgress();
        mInteractor.getListPayMethod(orderType, realAmount, amount, new CommonCallback<ListPayMethodResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<ListPayMethodResult> call, Response<ListPayMethodResult> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                // With null data nothing is shown beyond hiding progress, whatever the error code;
                // with data, code 0 opens checkout and any other code shows the server message.
                if (response.body().getData() != null) {
                    if (response.body().getErrorCode() == 0) {
                        mView.intentCheckoutPaymentActivity(response.body().getData(), amount, feeShipLong);
                    } else {
                        Toast.showToastShort(getViewContext(), response.body().getMessage());
                    }
                }

            }

            @Override
            public void onError(Call<ListPayMethodResult> call) {
                super.onError(call);
                mView.hideProgress();
                // Transport errors show a fixed resource string instead of a server message.
                Toast.showToast(getViewContext(), R.string.he_thong_ban_new);
            }
        });
    }

    @Override
    public void hideKeyboard() {
        mView.hideKeyboard();
    }

    @Override
    public void onFragmentDisplay() {
        super.onFragmentDisplay();
        mView.initLayout();
    }

    @Override
    public ThanhToanKHDNPresenter setListener(StepDoneInterface listener) {
        // Returns null and stores nothing, so chaining off this call fails; setListenerShop is the
        // method that keeps the listener and returns the presenter.
        return null;
    }

    /**
     * Pushes a new card-payment screen onto the same container; the outcome goes straight to
     * cardPayListener, not back through this presenter.
     */
    @Override
    public void onCardPayment(ThanhToanTheCaoPresenter.onCardPayListener cardPayListener, int orderType) {
        new ThanhToanTheCaoPresenter(mContainerView).setListener(cardPayListener).setOrderType(orderType)
                .pushView();
    }

    /**
     * Same pattern as card payment, but for BankPlus; the given listener gets the result.
     */
    @Override
    public void onbankplusPayment(ThanhToanBankPlusPresenter.OnBankplusPayListener listener, int orderType) {
        new ThanhToanBankPlusPresenter(mContainerView).setListener(listener).setOrderType(orderType)
                .pushView();
    }

    /**
     * Error code 0 only hides progress, with no further view call. Codes 2 and 4 send the message,
     * code and redirect URL to the view; any other non-zero code shows the message as a toast.
     */
    @Override
    public void checkBalanceVTP(final String invoiceCode, final String invoiceAmount) {
        mView.showProgress();
        mInteractor.callCheckBalanceVTP(invoiceCode, invoiceAmount, new CommonCallback<CheckBalanceVTPResult>(getViewContext()) {
            @Override
            public void onViettelSuccess(Call<CheckBalanceVTPResult> call, Response<CheckBalanceVTPResult> response) {
                super.onViettelSuccess(call, response);
                mView.hideProgress();
                if (response.body().getErrorCode() != 0) {
                    // Example: errorCode 4 calls checkBalanceVTPFail with getDataUrl().getUrl();
                    // errorCode 1 just shows the message.
                    if (response.body().getErrorCode() == 2 || 4 == response.body().getErrorCode()) {
                        mView.checkBalanceVTPFail(response.body().getMessage(), response.body().getErrorCode(), response.body().getDataUrl().getUrl());
                    } else {
                        android.widget.Toast.makeText(getViewContext(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<CheckBalanceVTPResult> call, Throwable t) {
                super.onFailure(call, t);
                mView.hideProgress();
                // Network-level failure uses the generic error string, since no server message
                // exists.
                android.widget.Toast.makeText(getViewContext(), getViewContext().getResources().getString(R.string.error_fail_default), android.widget.Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void updateVisibleCTT(boolean visible) {
        mView.updateVisibleCTT(visible);
    }

    /**
     * No progress indicator is shown here. Offline returns at once; code 0 with data fills the
     * view; code 0 with null data leaves the view as it was; a non-zero code or a failed call
     * falls back to hardCodeApiPaymentBuySim, so the view still gets options.
     */
    @Override
    public void getPaymentBuySim() {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mInteractor.paymentBuySim(new CommonCallback<MVPaymentBuySimResponse>(getViewContext()) {
            @Override
            public void onViettelSuccess(Call<MVPaymentBuySimResponse> call, Response<MVPaymentBuySimResponse> response) {
                super.onViettelSuccess(call, response);

                if (response.body().getErrorCode() == 0) {
                    if (response.body().getData() != null) {
                        mView.setPaymentBuySim(response.body().getData());
                    }
                } else {
                    // A server error does not reach the user; the locally built options replace
                    // the response.
                    hardCodeApiPaymentBuySim();
                }
            }

            @Override
            public void onViettelFailure(Call<MVPaymentBuySimResponse> call) {
                super.onViettelFailure(call);
                hardCodeApiPaymentBuySim();
            }
        });
    }

    /**
     * Builds an MVPaymentBuySim from StringDecoder strings: three pay-bill methods and three
     * bill-notification types, each a ProvinceModel made of two strings. It gives the view the
     * same object type a successful response would.
     */
    private void hardCodeApiPaymentBuySim() {
        MVPaymentBuySim mvPaymentBuySim = new MVPaymentBuySim();
        ArrayList<ProvinceModel> arrayList = new ArrayList<>();
        ArrayList<ProvinceModel> arrayList2 = new ArrayList<>();

        arrayList.add(new ProvinceModel(StringDecoder.decode(7681), StringDecoder.decode(7682)));
        arrayList.add(new ProvinceModel(StringDecoder.decode(7683), StringDecoder.decode(7684)));
        arrayList.add(new ProvinceModel(StringDecoder.decode(7685), StringDecoder.decode(7686)));
        mvPaymentBuySim.setPayBillMethod(arrayList);

        arrayList2.add(new ProvinceModel(StringDecoder.decode(7687), StringDecoder.decode(7688)));
        arrayList2.add(new ProvinceModel(StringDecoder.decode(7689), StringDecoder.decode(7690)));
        arrayList2.add(new ProvinceModel(StringDecoder.decode(7691), StringDecoder.decode(7692)));
        mvPaymentBuySim.setNotifyBillType(arrayList2);

        mView.setPaymentBuySim(mvPaymentBuySim);
    }

    /**
     * The callback is built with mContainerView cast to Activity, so this only works when the
     * container is an Activity. A non-null result goes to mListener.onSummaryStepDone; any other
     * outcome shows a message or the error view.
     */
    public void getListRecordBuySim(int page, String serviceType, String keyword) {
        mView.showProgress();
        mInteractor.getListRecordBuySim(page, serviceType, keyword, new CommonCallback<GetRecordsPre2PosResult>((Activity) mContainerView) {
            @Override
            public void onViettelSuccess(Call<GetRecordsPre2PosResult> call, Response<GetRecordsPre2PosResult> response) {
                super.onViettelSuccess(call, response);

                // The response can arrive after the screen is gone; with no context, nothing is
                // shown.
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }
                // Exceptions thrown here, including from the listener or a missing body, are
                // logged instead of crashing.
                try {
                    if (response.body().getErrorCode() == 0) {
                        if(response.body().getData() != null) {
                            mListener.onSummaryStepDone(response.body().getData());
                        } else{
                            android.widget.Toast.makeText(getViewContext(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        android.widget.Toast.makeText(getViewContext(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Logger.w(e);
                }

            }

            @Override
            public void onViettelFailure(Call<GetRecordsPre2PosResult> call) {
                super.onViettelFailure(call);
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }
                mView.showError();

            }
        });
    }

    @Override
    public void getOtpBuySim(String msisdn, String isdn, boolean isPackageFromShop, boolean isChangeSimRequest) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            android.widget.Toast.makeText(getViewContext(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        DialogUtils.showProgressDialog(getViewContext());
        NetWorkController.getOtpBuySim(msisdn, isdn, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                android.widget.Toast.makeText(getViewContext(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                if(response.body().getErrorCode()==0) {
                    mView.successOtp(msisdn, isdn, isPackageFromShop, isChangeSimRequest);
                }else{
                    mView.failOtp(response.body());
                }
            }

            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                // Transport errors show the generic failure string; the view gets no failOtp call
                // in this case.
                android.widget.Toast.makeText(getViewContext(), getViewContext().getResources().getString(R.string.error_fail_default), android.widget.Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void getTerm(String type) {
        mInteractor.getTerm(type, new CommonCallback<TermResult>((Activity) mContainerView) {
            @Override
            public void onSuccess(Call<TermResult> call, Response<TermResult> response) {
                super.onSuccess(call, response);

                if (Utils.isNullContext(getViewContext())) {
                    return;
                }
                mView.showTerm(response.body().getData().getContent());
            }

            @Override
            public void onError(Call<TermResult> call) {
                super.onError(call);
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }
                mView.showError();

            }
        });
    }

    @Override
    public StepDoneInterface getListener() {
        return mListener;
    }

    @Override
    public void validateBuySimKHDN(String token, OrderRequestModel orderRequestModel) {
        DialogUtils.showProgressDialog(getViewContext());
        //send api validate buy sim KHDN
        new ThanhToanShopKHDNPresenter.ConvertOrderKHDN(token, orderRequestModel, orderKHDN -> sendValidateBuySimKHDN(token, orderKHDN)).execute();
    }

    @Override
    public void omiOrderKHDN(String token, OrderRequestModel orderRequestModel) {
        DialogUtils.showProgressDialog(getViewContext());
        //send api omi order KHDN
        new ThanhToanShopKHDNPresenter.ConvertOrderShopKHDN(token, orderRequestModel, orderKHDN -> sendOmiOrderKHDN(token, orderKHDN)).execute();
    }

    @Override
    public void omiOrderV3ShopKHDN(String token, OrderRequestModel orderRequestModel) {
        DialogUtils.showProgressDialog(getViewContext());
        //send api omi order v3 shop KHDN
        new ThanhToanShopKHDNPresenter.ConvertOrderShopKHDN(token, orderRequestModel, orderKHDN -> sendOmiOrderV3ShopKHDN(token, orderKHDN)).execute();
    }

    @Override
    public void omiPreOrderKHDN(String token, OrderRequestModel orderRequestModel) {

    }

    @Override
    public void omiPreOrderV3ShopKHDN(String token, OrderRequestModel orderRequestModel) {
        DialogUtils.showProgressDialog(getViewContext());
        //send api omi pre order v3 shop KHDN
        new ThanhToanShopKHDNPresenter.ConvertOrderShopKHDN(token, orderRequestModel, orderKHDN -> sendOmiPreOrderV3ShopKHDN(token, orderKHDN)).execute();
    }

    /**
     * Runs on the main thread from onPostExecute. Code 0 goes to validateBuySimKHDNSuccess and any
     * other code to validateBuySimKHDNFailed with the body.
     */
    void sendValidateBuySimKHDN(String token, OmiOrderKHDN orderKHDN){
        if (!NetworkUtils.isConnect(getViewContext())) {
            // The dialog opened by the entry point must be closed on this early return as well, or
            // it stays on screen.
            DialogUtils.dismissProgressDialog();
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mInteractor.validateBuySimKHDN(token, orderKHDN, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if(response.body().getErrorCode() == 0) {
                    mView.validateBuySimKHDNSuccess(response.body());
                }else{
                    mView.validateBuySimKHDNFailed(response.body());
                }
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                super.onViettelFailure(call);
                DialogUtils.dismissProgressDialog();
                // Passing null tells the view there is no server response, so the failed handler
                // must accept null.
                mView.validateBuySimKHDNFailed(null);
            }
        });
    }


    /**
     * Code 0 calls onSuccessOrder with false; any other code reuses validateBuySimKHDNFailed with
     * the OrderRequestResult body, and transport failure passes null.
     */
    void sendOmiOrderKHDN(String token, OmiOrderKHDN orderKHDN) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            DialogUtils.dismissProgressDialog();
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mInteractor.omiOrderKHDN(token, orderKHDN, new CommonCallback<OrderRequestResult>(getViewContext()) {
            @Override
            public void onViettelSuccess(Call<OrderRequestResult> call, Response<OrderRequestResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if(response.body().getErrorCode() == 0) {
                    mView.onSuccessOrder(response.body(), false);
                }else{
                    mView.validateBuySimKHDNFailed(response.body());
                }
            }

            @Override
            public void onViettelFailure(Call<OrderRequestResult> call) {
                super.onViettelFailure(call);
                DialogUtils.dismissProgressDialog();
                mView.validateBuySimKHDNFailed(null);
            }
        });
    }

    /**
     * Besides the dialog, it also hides the view's own progress. Code 0 goes to onSuccessOrderV3
     * with false; other codes only show the server message as a toast.
     */
    void sendOmiOrderV3ShopKHDN(String token, OmiOrderKHDN orderKHDN) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            DialogUtils.dismissProgressDialog();
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mInteractor.omiOrderV3ShopKHDN(token, orderKHDN, new CommonCallback<ViettelPayPreOrderResult>(getViewContext()) {
            @Override
            public void onViettelSuccess(Call<ViettelPayPreOrderResult> call, Response<ViettelPayPreOrderResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // The dialog is dismissed before this check, so it closes even when the activity
                // is gone and the view is not touched.
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                try {
                    mView.hideProgress();
                    if (response.body().getErrorCode() == 0) {
                        mView.onSuccessOrderV3(response.body(), false);

                    } else {
                        android.widget.Toast.makeText(getViewContext(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Any exception while updating the view is logged, so a bad body such as null
                    // does not crash the app.
                    MyLogger.log(e);
                }
            }

            @Override
            public void onViettelFailure(Call<ViettelPayPreOrderResult> call) {
                super.onViettelFailure(call);
                DialogUtils.dismissProgressDialog();
                mView.validateBuySimKHDNFailed(null);
            }
        });
    }


    /**
     * On code 0 the order is not done yet: the user is sent to the ViettelPay web view with the
     * process and result URLs taken from the response data.
     */
    void sendOmiPreOrderV3ShopKHDN(String token, OmiOrderKHDN orderKHDN) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            DialogUtils.dismissProgressDialog();
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        Gson gson = new Gson();
        String json = gson.toJson(orderKHDN);
        mInteractor.omiPreOrderV3ShopKHDN(token, orderKHDN, new CommonCallback<ViettelPayPreOrderResult>(getViewContext()) {
            @Override
            public void onViettelSuccess(Call<ViettelPayPreOrderResult> call, final Response<ViettelPayPreOrderResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if(Utils.isNullContext(getActivity())){
                    return;
                }
                try {
                    mView.hideProgress();
                    if (response.body().getErrorCode() == 0) {

                        UtilsTTC.showWebviewViettelpay(getViewContext().getFragmentManager(), response.body().getData().getUrlProcess(),
                                response.body().getData().getUrlResult(), false, new WebViewViettelpay.CallbackRegisterSuccess() {
                                    @Override
                                    public void registerSuccess() {
                                        // Only a successful payment registration in the web view
                                        // ends the order, passing the original pre-order response
                                        // with false.
                                        mView.onSuccessOrderOnline(response.body(), false);
                                    }

                                    @Override
                                    public void registerFail() {

                                    }
                                });
                    } else {
                        android.widget.Toast.makeText(getViewContext(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    MyLogger.log(e);
                }
            }

            @Override
            public void onViettelFailure(Call<ViettelPayPreOrderResult> call) {
                super.onViettelFailure(call);
                DialogUtils.dismissProgressDialog();
                mView.validateBuySimKHDNFailed(null);
            }
        });
    }

    /**
     * Builds the full enterprise order. It copies number, owner, offer and package codes, sets
     * images from the representative or the authorization scan map, and adds end-user images when
     * the user is not a duplicate. It then serializes shipping, enterprise, representative and
     * end-user info as JSON strings; POS orders also get a notice address, payment method and
     * notice code. Called in the background from ConvertOrderKHDN.
     */
    public OmiOrderKHDN convertOrderRequestModelToOmiOrderKHDN(OrderRequestModel orderRequestModel){
        OmiOrderKHDN orderKHDN = new OmiOrderKHDN();
        orderKHDN.setIsdn(orderRequestModel.getIsdn());
        orderKHDN.setOwnerId(orderRequestModel.getNumberModel().getOwnerId());
        orderKHDN.setProdOfferId(orderRequestModel.getNumberModel().getProdOfferId());
        orderKHDN.setPackageCode(orderRequestModel.getPackageChange().getServiceCode());
        // mnpType equal to POS picks one StringDecoder code and anything else picks the other;
        // this default is used only when typeNumber is 0.
        String type = orderRequestModel.getNumberModel().getMnpType() == Constant.OrderType.POS.getValue()
                ? StringDecoder.decode(7693) : StringDecoder.decode(7694);
        // Example: typeNumber 3 sets type "3"; typeNumber 0 uses the POS-based default above.
        String orderType = orderRequestModel.getTypeNumber() == 0 ? type : orderRequestModel.getTypeNumber() + "";
        orderKHDN.setType(orderType);
        Gson gson = new Gson();
        // The TypeToken keeps the generic HashMap<String, MVImageUpload> type, so Gson builds
        // MVImageUpload values instead of plain maps.
        Type TypeHashMap = new TypeToken<HashMap<String, MVImageUpload>>() {
        }.getType();
        // Scan type 1 reads the representative map with four images; any other value reads the
        // authorization map, which also has the authorization letter, so five fields are set.
        if (orderRequestModel.getTypeScanKHDN() == 1) {
            HashMap<String, MVImageUpload> hashMapDD = gson.fromJson(orderRequestModel.getHashMapScanDaiDien(), TypeHashMap);

            MVImageUpload mvKHDN = hashMapDD.get(StringDecoder.decode(7698));
            // Clearing the base64 data and URI keeps the image payload out of the JSON and sends
            // only the other metadata. These objects come freshly from fromJson, so the caller's
            // stored JSON is not changed.
            mvKHDN.setImgBase64("");
            mvKHDN.setUri("");
            orderKHDN.setGpkdImg(new Gson().toJson(mvKHDN));

            MVImageUpload mvDD = hashMapDD.get(StringDecoder.decode(7697));
            mvDD.setImgBase64("");
            mvDD.setUri("");
            orderKHDN.setFrontImgIdNo(new Gson().toJson(mvDD));

            MVImageUpload mvAD = hashMapDD.get(StringDecoder.decode(7696));
            mvAD.setImgBase64("");
            mvAD.setUri("");
            orderKHDN.setBackImgIdNo(new Gson().toJson(mvAD));

            MVImageUpload mvCH = hashMapDD.get(StringDecoder.decode(7695));
            mvCH.setImgBase64("");
            mvCH.setUri("");
            orderKHDN.setCusImg(new Gson().toJson(mvCH));

        } else {
            HashMap<String, MVImageUpload> hashMapUQ = gson.fromJson(orderRequestModel.getHashMapScanUyQuyen(), TypeHashMap);

            MVImageUpload mvKHDN = hashMapUQ.get(StringDecoder.decode(7698));
            mvKHDN.setImgBase64("");
            mvKHDN.setUri("");
            orderKHDN.setGpkdImg(new Gson().toJson(mvKHDN));

            MVImageUpload mvDD = hashMapUQ.get(StringDecoder.decode(7697));
            mvDD.setImgBase64("");
            mvDD.setUri("");
            orderKHDN.setFrontImgIdNo(new Gson().toJson(mvDD));

            MVImageUpload mvAD = hashMapUQ.get(StringDecoder.decode(7696));
            mvAD.setImgBase64("");
            mvAD.setUri("");
            orderKHDN.setBackImgIdNo(new Gson().toJson(mvAD));

            MVImageUpload mvCH = hashMapUQ.get(StringDecoder.decode(7695));
            mvCH.setImgBase64("");
            mvCH.setUri("");
            orderKHDN.setCusImg(new Gson().toJson(mvCH));

            MVImageUpload mvUQ = hashMapUQ.get(StringDecoder.decode(7699));
            mvUQ.setImgBase64("");
            mvUQ.setUri("");
            orderKHDN.setGiayUyQuyen(new Gson().toJson(mvUQ));
        }

        // End-user ID images are added only when the user is not a duplicate. Otherwise the
        // duplicate flag further down is set, so each order takes exactly one of the two branches.
        if(!orderRequestModel.isCheckDuplicateUser()) {
            HashMap<String, MVImageUpload> hashMapDD = gson.fromJson(orderRequestModel.getHashMapScanUser(), TypeHashMap);

            MVImageUpload mvDD = hashMapDD.get(StringDecoder.decode(7700));
            mvDD.setImgBase64("");
            mvDD.setUri("");
            orderKHDN.setNsdFrontImgIdNo(new Gson().toJson(mvDD));

            MVImageUpload mvAD = hashMapDD.get(StringDecoder.decode(7701));
            mvAD.setImgBase64("");
            mvAD.setUri("");
            orderKHDN.setNsdBackImgIdNo(new Gson().toJson(mvAD));
        }

        orderKHDN.setPaymentType(String.valueOf(orderRequestModel.getmPaymentModel().getmPaymentType()));
        orderKHDN.setShipType(String.valueOf(orderRequestModel.getShippingModel().getShipType()));
        // The ship address is reduced to commune id plus detail text before it is serialized.
        ShipAddress shipAddress = new ShipAddress(orderRequestModel.getShippingModel().getCommunesShipId(), orderRequestModel.getShippingModel().getDetailAddShip());
        orderKHDN.setShipAddress(new Gson().toJson(shipAddress));
        orderKHDN.setEnterpriseInfo(new Gson().toJson(orderRequestModel.getEnterpriseInfoKHDN()));
        // The representative is serialized on its own as well, taken from the enterprise info.
        orderKHDN.setRepresentative(new Gson().toJson(orderRequestModel.getEnterpriseInfoKHDN().getRepresentative()));
        orderKHDN.setNsdInfo(new Gson().toJson(orderRequestModel.getNsdInfoKHDN()));
        orderKHDN.setStaffCode(orderRequestModel.getStaffCode());
        orderKHDN.setStaffId(orderRequestModel.getStaffId());


        // Only POS orders carry a bill-notice address, taken from the separate bill-notice
        // shipping model.
        if (orderRequestModel.getNumberModel().getMnpType() == Constant.OrderType.POS.getValue()) {
            ShipAddress shipAddress1 = new ShipAddress(orderRequestModel.getmShippingModelThongBaoCuoc().getCommunesShipId(), orderRequestModel.getmShippingModelThongBaoCuoc().getDetailAddShip());
            orderKHDN.setNoticeChargeAddress(new Gson().toJson(shipAddress1));
        }

        orderKHDN.setTerms(orderRequestModel.getTerms());
        //set gói cước kèm theo
        StringBuilder strKemTheo = new StringBuilder();
        // Joins the extra package codes with a StringDecoder separator. Example: codes A, B, C
        // give A, separator, B, separator, C. The check uses the trimmed length, so if the first
        // code is blank, the next one is also added without a separator.
        if (orderRequestModel.getServicePackages() != null && !orderRequestModel.getServicePackages().isEmpty()) {
            for (ServicePackage servicePackage : orderRequestModel.getServicePackages()) {
                if (DialogWindowHelper.trimmedLength(strKemTheo) == 0) {
                    strKemTheo.append(servicePackage.getServiceCode());
                } else {
                    strKemTheo.append(StringDecoder.decode(7702)).append(servicePackage.getServiceCode());
                }

            }
        }
        //add service packages;
        if (strKemTheo.toString().length() != 0) {
            // With no extra packages the VAS code is left unset instead of set to an empty string.
            orderKHDN.setVasCode(strKemTheo.toString());
        }

        //set thêm 2 field khi isPos
        if(orderRequestModel.getNumberModel().getMnpType()==Constant.OrderType.POS.getValue()){
            // POS orders also carry the selected pay-bill method and bill-notification codes from
            // the shipping model.
            orderKHDN.setPaymentMethod(orderRequestModel.getShippingModel().getPayBillMethod().getCode());
            orderKHDN.setNoticeCharge(orderRequestModel.getShippingModel().getNotifyBillTypeShip().getCode());
        }

        if(orderRequestModel.isCheckDuplicateUser()){
            // Marks duplicate users with a fixed flag value; for other users the field is left
            // unset.
            orderKHDN.setDuplicate(StringDecoder.decode(7703));
        }

        return orderKHDN;
    }

    /**
     * Builds the lighter shop-pickup order. It sends personal contact data, only the
     * business-licence image, reformatted birthday and licence dates, the chosen shop appointment,
     * extra package codes and fixed ship-type and service codes. The three shop order paths use
     * it, from a background thread.
     */
    public OmiOrderKHDN convertOrderRequestModelToOmiOrderShopKHDN(OrderRequestModel orderRequestModel){
        OmiOrderKHDN orderKHDN = new OmiOrderKHDN();
        orderKHDN.setIsdn(orderRequestModel.getIsdn());//MSISDN
        //set field OTP
        if(!StringUtils.isNullOrEmpty(orderRequestModel.getCodeOtpBuySim())) {
            orderKHDN.setOtp(orderRequestModel.getCodeOtpBuySim());
        }
        orderKHDN.setOwnerId(orderRequestModel.getNumberModel().getOwnerId());//OWNER_ID
        orderKHDN.setProdOfferId(orderRequestModel.getNumberModel().getProdOfferId());//OFFER_ID
        orderKHDN.setPackageCode(orderRequestModel.getPackageChange().getServiceCode());//cuoc_moi
        String type = orderRequestModel.getNumberModel().getMnpType() == Constant.OrderType.POS.getValue()
                ? StringDecoder.decode(7704) : StringDecoder.decode(7705);
        String orderType = orderRequestModel.getTypeNumber() == 0 ? type : orderRequestModel.getTypeNumber() + "";
        orderKHDN.setType(orderType);
        //form infor cá nhân
        orderKHDN.setContactPhone(orderRequestModel.getShopInfoKHDN().getContactPhone());
        // Both patterns come from StringDecoder; dates are read in the old pattern and written in
        // the new one, for the birthday, founding date and appointment date.
        String birdthDay = null;
        String newFormatBirdthDay = StringDecoder.decode(7706);
        String oldFormatBirdthDay = StringDecoder.decode(7707);
        // A null birthday leaves the field unset rather than formatting null.
        if (orderRequestModel.getShopInfoKHDN().getBirthday() != null) {
            birdthDay = DateTimeUtils.formatDate(orderRequestModel.getShopInfoKHDN().getBirthday(), oldFormatBirdthDay, newFormatBirdthDay);
            orderKHDN.setBirthday(birdthDay);
        }
        orderKHDN.setName(orderRequestModel.getShopInfoKHDN().getName());
        Gson gson = new Gson();
        Type TypeHashMap = new TypeToken<HashMap<String, MVImageUpload>>() {
        }.getType();

        HashMap<String, MVImageUpload> hashMap = gson.fromJson(orderRequestModel.getHashMapScanDaiDien(), TypeHashMap);
        // Only one image is read from the representative map here, cleared like the others so only
        // metadata is sent.
        MVImageUpload mv = hashMap.get(StringDecoder.decode(7708));
        mv.setImgBase64("");
        mv.setUri("");
        orderKHDN.setGpkdImg(new Gson().toJson(mv));
        orderKHDN.setPaymentType(String.valueOf(orderRequestModel.getmPaymentModel().getmPaymentType()));
        // Shop orders use a fixed ship type instead of the model's own ship type.
        orderKHDN.setShipType(StringDecoder.decode(7709));
        // Sets the notUseAI flag to 1 on each shop order.
        orderKHDN.setNotUseAI(1);

        //SET THÊM TRUE INFOR SHOP
        String dateFounding = null;
        if(orderRequestModel.getShopInfoKHDN()!=null&&orderRequestModel.getShopInfoKHDN().getGpkdInforShop() != null && orderRequestModel.getShopInfoKHDN().getGpkdInforShop().getDate_founding() != null) {
            // This rewrites the date on the caller's model only while it is serialized; the
            // original date is put back afterwards.
            dateFounding = orderRequestModel.getShopInfoKHDN().getGpkdInforShop().getDate_founding();
            orderRequestModel.getShopInfoKHDN().getGpkdInforShop().setDate_founding(DateTimeUtils.formatDate(orderRequestModel.getShopInfoKHDN().getGpkdInforShop().getDate_founding(), oldFormatBirdthDay, newFormatBirdthDay));
        }
        // Serialized while the founding date holds the new format, so the JSON has the reformatted
        // date and the model keeps its original once it is restored below.
        orderKHDN.setGpkdInfo(new Gson().toJson(orderRequestModel.getShopInfoKHDN().getGpkdInforShop()));
        if (dateFounding != null) {
            orderRequestModel.getShopInfoKHDN().getGpkdInforShop().setDate_founding(dateFounding);
        }

        // A new CalendarShop is built instead of serializing the model's own, so only the date is
        // reformatted and shop id, code and time range are copied unchanged.
        CalendarShop calendarShop = new CalendarShop();
        calendarShop.setDate(DateTimeUtils.formatDate(orderRequestModel.getShippingModel().getCalendarShop().getDate(), oldFormatBirdthDay, newFormatBirdthDay));
        calendarShop.setFrom(orderRequestModel.getShippingModel().getCalendarShop().getFrom());
        calendarShop.setTo(orderRequestModel.getShippingModel().getCalendarShop().getTo());
        calendarShop.setShopId(orderRequestModel.getShippingModel().getCalendarShop().getShopId());
        calendarShop.setShopCode(orderRequestModel.getShippingModel().getCalendarShop().getShopCode());
        orderKHDN.setCalendar(new Gson().toJson(calendarShop));

        orderKHDN.setTerms(orderRequestModel.getTerms());
        //set gói cước kèm theo
        StringBuilder strKemTheo = new StringBuilder();
        // Same joining rule as the full conversion: first code bare, later codes prefixed by the
        // StringDecoder separator, with trimmed-length checks.
        if (orderRequestModel.getServicePackages() != null && !orderRequestModel.getServicePackages().isEmpty()) {
            for (ServicePackage servicePackage : orderRequestModel.getServicePackages()) {
                if (DialogWindowHelper.trimmedLength(strKemTheo) == 0) {
                    strKemTheo.append(servicePackage.getServiceCode());
                } else {
                    strKemTheo.append(StringDecoder.decode(7710)).append(servicePackage.getServiceCode());
                }

            }
        }
        //add service packages;
        if (strKemTheo.toString().length() != 0) {
            orderKHDN.setVasCode(strKemTheo.toString());
        }

        // Each shop order gets the same fixed service code from StringDecoder.
        orderKHDN.setServiceCode(StringDecoder.decode(7711));

        return orderKHDN;
    }

    @Override
    public void setListImage(RealmList<CustomerImage> listImage) {
        mListImage = listImage;
    }

    @Override
    public ThanhToanShopKHDNPresenter setListenerShop(StepDoneInterface mListener) {
        this.mListener = mListener;
        return this;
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
    public void showViewSuccess(OrderRequestResult result) {
        new MVChangeEsimResultPresenter(mContainerView)
                .setData(result, new MVChangeEsimResultPresenter.BackClickChangeEsimResult() {
                    @Override
                    public void onClick() {
                        mView.onBackChangeSimResult();
                    }
                }).pushView();
    }

    @Override
    public void onOpenCheckoutPaymentActivity(ListPayMethodModel listPayMethodModel, String realAmount, long feeShipLong) {
        // Passes the payment methods, amount and fee to CheckoutPaymentActivity. One extra takes
        // one of two StringDecoder values based on whether the stored user token is empty, and
        // another is always true.
        Intent intent = new Intent(getViewContext(), CheckoutPaymentActivity.class);
        UserModel userModel = UserModel.loadData(getViewContext());

        intent.putExtra(StringDecoder.decode(7712), listPayMethodModel);
        intent.putExtra(StringDecoder.decode(7713), realAmount);
        intent.putExtra(StringDecoder.decode(7714), feeShipLong);
        if (userModel.getToken().isEmpty()) {
            intent.putExtra(StringDecoder.decode(7715), StringDecoder.decode(7716));
        } else {
            intent.putExtra(StringDecoder.decode(7715), StringDecoder.decode(7717));
        }
        intent.putExtra(StringDecoder.decode(7718), true);
        // Started from the fragment with request code 103, so the result returns to the fragment's
        // onActivityResult and not to the activity.
        getFragment().startActivityForResult(intent, 103);
    }

    /**
     * Inner, not static, so doInBackground can call the presenter's shop conversion; the
     * conversion runs off the main thread and the listener runs on it.
     */
    public class ConvertOrderShopKHDN extends AsyncTask<Void, OrderRequestModel, OmiOrderKHDN> {
        private final String mToken;
        private ConvertListener listener;
        private OrderRequestModel mOrderRequestModel;

        public ConvertOrderShopKHDN(String mToken, OrderRequestModel mOrderRequestModel, ConvertListener listener) {
            this.mToken = mToken;
            this.mOrderRequestModel = mOrderRequestModel;
            this.listener = listener;
        }

        @Override
        public OmiOrderKHDN doInBackground(Void... voids) {
            return convertOrderRequestModelToOmiOrderShopKHDN(mOrderRequestModel);
        }

        @Override
        public void onPostExecute(OmiOrderKHDN orderKHDN) {
            super.onPostExecute(orderKHDN);
            // onPostExecute runs on the main thread, which is why the send methods called through
            // the listener may touch the dialog and view.
            listener.onConvert(orderKHDN);
        }
    }

    /**
     * Callback the conversion tasks use to hand the built order to the matching send method; the
     * entry points supply it as a lambda.
     */
    public interface ConvertListener {
        void onConvert(OmiOrderKHDN orderKHDN);
    }

    /**
     * Same two-stage pattern as ConvertOrderShopKHDN, but it runs the full enterprise conversion
     * used by validateBuySimKHDN.
     */
    public class ConvertOrderKHDN extends AsyncTask<Void, OmiOrderKHDN, OmiOrderKHDN> {
        private final String mToken;
        private ThanhToanShopKHDNPresenter.ConvertListener listener;
        private OrderRequestModel orderRequestModel;

        public ConvertOrderKHDN(String mToken, OrderRequestModel orderRequestModel, ConvertListener listener) {
            this.mToken = mToken;
            this.orderRequestModel = orderRequestModel;
            this.listener = listener;
        }

        @Override
        public OmiOrderKHDN doInBackground(Void... voids) {
            return convertOrderRequestModelToOmiOrderKHDN(orderRequestModel);
        }

        @Override
        public void onPostExecute(OmiOrderKHDN orderKHDN) {
            super.onPostExecute(orderKHDN);
            listener.onConvert(orderKHDN);
        }
    }
}
