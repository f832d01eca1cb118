/*
 * Runs the send-order step of a cloud CA registration, turning user actions into network requests
 * and their results into view updates or payment web views. Each request method shows a progress
 * dialog, then calls either the interactor or NetWorkController with a CommonCallback whose
 * handlers dismiss the dialog and either show a toast or forward to the view. Pre-order requests
 * that succeed open a payment web view, whose own success callback reports the payment to the
 * view. Completion of the step is reported through the StepDoneInterface listener, which must be
 * attached with setListener before done() has any effect.
 */
package com.quarefen.myviettel.cloud_ca.register.send_order;

import com.quarefen.myviettel.cloud_ca.remote.GetListPackageCloudCAResponse;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.PreOrderNoLoginModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrder;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.model.BaseServiceItemModel;
import com.quarefen.myviettel.omnichanel.model.MVTermModel;
import com.quarefen.myviettel.omnichanel.model.MVTermRequest;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.google.gson.Gson;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.util.MeasureTimeLogger;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class SendOrderPresenter extends Presenter<SendOrderContract.View, SendOrderContract.Interactor> implements SendOrderContract.Presenter {

    /**
     * Opaque step status kept only for getStatus and setStatus; nothing in this presenter reads or
     * interprets it.
     */
    private int status;

    /**
     * Stays null until setListener is called, so done() must guard against it.
     */
    private StepDoneInterface mListener;

    private GetListPackageCloudCAResponse.PackageCA packageCA;
    ListPayMethodModel dataModels = null;
    String amount = "";
    BaseServiceItemModel model = null;
    String phoneNumber = "";
    String totalDebt = "";
    String serviceCode = "";
    long feeShip = 0;
    boolean isUnofficial = false;
    boolean isShowShip = false;
    String codeCDT = "";
    String ctt = "";
    String allowViettelpay = "";
    String mTotalDebt = "";


    /**
     * Stores the payment context passed in by the caller; the one-argument constructor leaves
     * these fields at their declared defaults of null, empty strings, 0 and false.
     */
    public SendOrderPresenter(ContainerView containerView, ListPayMethodModel dataModels, String amount, String mTotalDebt, String phoneNumber, String serviceCode, long feeShip, boolean isUnofficial, boolean isShowShip) {
        super(containerView);
        this.dataModels = dataModels;
        this.amount = amount;
        this.mTotalDebt = mTotalDebt;
        this.phoneNumber = phoneNumber;
        this.serviceCode = serviceCode;
        this.feeShip = feeShip;
        this.isUnofficial = isUnofficial;
        this.isShowShip = isShowShip;
    }

    public SendOrderPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void start() {

    }

    @Override
    public void hideKeyboard() {
        mView.hideKeyboard();
    }

    @Override
    public void changeValidateStatus(boolean isValid) {

    }

    /**
     * No-op when no listener has been attached, so calling done() before setListener silently
     * loses the step completion.
     */
    @Override
    public void done() {
        if (mListener != null) {
            mListener.onStepSendOrderDone();
        }
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public StepDoneInterface getListener() {
        return mListener;
    }

    /**
     * Returns this so a caller can create and wire the presenter in one expression, for example
     * new SendOrderPresenter(view).setListener(listener).
     */
    @Override
    public SendOrderPresenter setListener(StepDoneInterface listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * Builds the consent flags from the term list by code, posts them with the token, and reports
     * success to the view or shows a failure toast.
     */
    @Override
    public void updatePayStatus(String token, ArrayList<MVTermModel> list) {
        DialogUtils.showProgressDialog(mView.getViewContext());
        MVTermRequest mvTermRequest = new MVTermRequest();
        // Each entry is tested against all four codes independently; an unknown code sets nothing,
        // and if a code appears twice the later entry overwrites the earlier flag. Example:
        // entries ALLOW_SERVICE clicked and ALLOW_MARKET unclicked give allowService true and
        // allowMarket false, leaving the other two flags at the request's defaults.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getCode().equals("ALLOW_SERVICE")) {
                mvTermRequest.setAllowService(list.get(i).isClickTerms());

            }
            if (list.get(i).getCode().equals("ALLOW_COMMERCE")) {
                mvTermRequest.setAllowCommerce(list.get(i).isClickTerms());

            }
            if (list.get(i).getCode().equals("ALLOW_MARKET")) {
                mvTermRequest.setAllowMarket(list.get(i).isClickTerms());

            }
            if (list.get(i).getCode().equals("ALLOW_PROVIDE")) {
                mvTermRequest.setAllowProvider(list.get(i).isClickTerms());

            }
        }
        // The request object is sent as a Gson JSON string rather than as fields, so the server
        // receives the flag names as MVTermRequest serializes them.
        NetWorkController.updatePayStatus(token, new Gson().toJson(mvTermRequest, MVTermRequest.class), new CommonCallback<SimpleResult>(getViewContext()) {

            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                Toast.showToast(((SendOrderContract.View) mView).getViewContext(), ((SendOrderContract.View) mView).getViewContext().getString(com.sellania.vietteldiscovery.R.string.message_mua_the_fail));
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();

                ((SendOrderContract.View) mView).onPaymentSuccess();
            }
        });
    }

    /**
     * Requests a cloud CA pre-order without a login token and, on an error code of 0, opens the
     * payment web view with the URLs returned in the data.
     */
    @Override
    public void getOmiPreOrderNonTokenCloudCA(String codeCloudCA, String offerId, String transactionCode, String expiryDate, String otp, String fullName, String phonePay, String idMethodCode, int amountPay) {
        DialogUtils.showProgressDialog(mView.getViewContext());
        mInteractor.getOmiPreOrderNonTokenCloudCA(codeCloudCA, offerId, transactionCode, expiryDate, otp, fullName, phonePay, idMethodCode, amountPay, new CommonCallback<PreOrderNoLoginModel>(getViewContext()) {
            @Override
            public void onError(Call<PreOrderNoLoginModel> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                Toast.showToast(((SendOrderContract.View) mView).getViewContext(), ((SendOrderContract.View) mView).getViewContext().getString(com.sellania.vietteldiscovery.R.string.message_mua_the_fail));

            }

            @Override
            public void onSuccess(Call<PreOrderNoLoginModel> call, Response<PreOrderNoLoginModel> response) {
                super.onSuccess(call, response);
                // The tracking id is recorded before the error code is checked, so it is logged
                // for failed orders as well as successful ones.
                if (response.body() != null) {
                    MeasureTimeLogger.getInstance().setTranIdTracking(response.body().getTranIdTracking());
                }

                // An error code of 0 means the order was created; any other value shows the
                // server's own message instead of opening payment.
                if (response.body().getErrorCode().intValue() == 0) {
                    openWebView(response.body().getData());
                } else {
                    Toast.showToast(getViewContext(), response.body().getMessage());

                }

            }
        });
    }

    /**
     * Requests a pre-order for the chosen payment method; the bank code and method id are not only
     * sent to the server but also reused when opening the web view.
     */
    @Override
    public void getPreOrderNonToken(String idMethod, String programCode, String methodCode, String transtypes, String codeDoiTac, String money_amount, String credit_card_pan, String ct, String bank_code, int amount) {
        DialogUtils.showProgressDialog(mView.getViewContext());
        mInteractor.getPreOrderNonToken(idMethod, programCode, methodCode, transtypes, codeDoiTac, money_amount, credit_card_pan, ct, bank_code, amount, new CommonCallback<ViettelPayPreOrderResult>(mView.getViewContext()) {

            @Override
            public void onError(Call<ViettelPayPreOrderResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                Toast.showToast(((SendOrderContract.View) mView).getViewContext(), ((SendOrderContract.View) mView).getViewContext().getString(com.sellania.vietteldiscovery.R.string.message_mua_the_fail));

            }

            @Override
            public void onSuccess(Call<ViettelPayPreOrderResult> call, Response<ViettelPayPreOrderResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // With no response body the dialog is dismissed and nothing further is shown.
                if (response.body() != null) {
                    // A non-zero error code shows the server message; zero opens the payment web
                    // view with the returned URLs.
                    if (response.body().getErrorCode().intValue() != 0) {
                        Toast.showToast(((SendOrderContract.View) mView).getViewContext(), response.body().getMessage());

                    } else {
                        openWebViewVnPay(response.body().getData(), bank_code, idMethod);
                    }
                }


            }

        });
    }

    /**
     * Each DTO is serialized to its own JSON string, while the file code and staff code are sent
     * as plain values.
     */
    @Override
    public void viewProfileCloudCa(RequestViewProfileCloudCa requestViewProfileCloudCa) {
        DialogUtils.showProgressDialog(mView.getViewContext());
        mInteractor.viewProfileCloudCa(requestViewProfileCloudCa.getFileCode(),
                new Gson().toJson(requestViewProfileCloudCa.getCustomerDTO()),
                new Gson().toJson(requestViewProfileCloudCa.getAccountDTO()),
                new Gson().toJson(requestViewProfileCloudCa.getSubscriberDTO()),
                requestViewProfileCloudCa.getStaffCode(), new CommonCallback<ViewProfileCloudCaResponse>(mView.getViewContext()) {
                    @Override
                    public void onError(Call<ViewProfileCloudCaResponse> call) {
                        super.onError(call);
                        DialogUtils.dismissProgressDialog();
                        // Network failure shows a fixed system-busy string resource rather than a
                        // server message.
                        Toast.showToast(((SendOrderContract.View) mView).getViewContext(), com.sellania.vietteldiscovery.R.string.he_thong_ban_new);

                    }

                    @Override
                    public void onSuccess(Call<ViewProfileCloudCaResponse> call, Response<ViewProfileCloudCaResponse> response) {
                        super.onSuccess(call, response);
                        DialogUtils.dismissProgressDialog();

                        // On an error code of 0 the whole response is handed to the view;
                        // otherwise only its message is shown briefly.
                        if (response.body().getErrorCode() == 0) {
                            ((SendOrderContract.View) mView).onViewProfileCloudCaSuccess(response.body());
                        } else {
                            Toast.showToastShort(((SendOrderContract.View) mView).getViewContext(), response.body().getMessage());
                        }
                    }
                });
    }


    @Override
    public void showViewSuccess(OrderRequestResult result) {

    }

    /**
     * The interactor receives this presenter as its back-reference.
     */
    @Override
    public SendOrderContract.Interactor onCreateInteractor() {
        return new SendOrderInteractor(this);
    }

    /**
     * The view is obtained from the fragment's static factory.
     */
    @Override
    public SendOrderContract.View onCreateView() {
        return SendOrderFragment.getInstance();
    }

    /**
     * Opens the web view with the process and result URLs; a failed payment shows a
     * transaction-failed toast and a successful one is reported to the view as a completed
     * payment.
     */
    private void openWebView(PreOrderNoLoginModel.Data data) {
        UtilsTTC.showWebviewViettelPayBuyCard(mView.getViewContext().getFragmentManager(), data.getUrlProcess(), data.getUrlResult(), new WebViewViettelpay.CallbackRegisterSuccess() {
            @Override
            public void registerFail() {
                Toast.showToast(((SendOrderContract.View) mView).getViewContext(), ((SendOrderContract.View) mView).getViewContext().getString(R.string.giao_dich_that_bai));
            }

            @Override
            public void registerSuccess() {
                ((SendOrderContract.View) mView).onPaymentSuccess();
            }
        });
    }

    /**
     * Same as openWebView but routed through the VNPay web view, which also needs the bank code
     * and method id chosen earlier.
     */
    private void openWebViewVnPay(ViettelPayPreOrder data, String bank_code, String id) {
        UtilsTTC.showWebviewVnPay(mView.getViewContext(), data.getUrlProcess(), data.getUrlResult(), bank_code, id, new WebViewViettelpay.CallbackPaymentWithVNPAY() {
            @Override
            public void registerFail() {
                Toast.showToast(((SendOrderContract.View) mView).getViewContext(), ((SendOrderContract.View) mView).getViewContext().getString(R.string.giao_dich_that_bai));
            }

            @Override
            public void registerSuccess() {
                ((SendOrderContract.View) mView).onPaymentSuccess();
            }

            // Intermediate actions reported by the web view are ignored; only final success or
            // failure changes the view.
            @Override
            public void registerAction(String action) {

            }
        });
    }
}
