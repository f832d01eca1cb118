/*
 * Runs the online payment step of an order. It loads the payment methods the user may choose,
 * registers cards and wallet tokens, and then places the pre-order and the wallet payment. Results
 * go either to the view's success methods or to a CallBackListener supplied by the caller. Order
 * data such as trace id, order code and order type are read by casting the view context to
 * DkHoaMangActivity. Most replies first close the DialogUtils progress dialog before reading the
 * body. A successful card registration in vnpayCreateToken chains into callAPIGetTokenByIsdn to
 * reload the saved cards.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.paymentOnline;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.doi_esim.events.MVStepDoneInterface;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.CheckoutPaymentAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayInitEsimResult;
import com.quarefen.myviettel.omnichanel.model.CustomerImage;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.CreateTokenResult;
import com.sellania.myviettelV2.model.GetTokenByIsdnResult;
import com.sellania.myviettelV2.model.vtpay.CreatePaymentRequestResult;
import com.sellania.myviettelV2.network.ViettelCallback;

import io.realm.RealmList;

import java.util.Iterator;
import java.util.List;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentCmgsPresenter extends Presenter<PaymentCmgsContract.View, PaymentCmgsContract.Interactor> implements PaymentCmgsContract.Presenter {
    /**
     * This is the step-done listener stored by setListener and returned by getListener.
     */
    private MVStepDoneInterface mListener;
    private RealmList<CustomerImage> mListImage;


    public PaymentCmgsPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public PaymentCmgsContract.View onCreateView() {
        return PaymentCmgsFragment.getInstance();
    }

    @Override
    public PaymentCmgsContract.Interactor onCreateInteractor() {
        // The interactor is built with a reference back to this presenter.
        return new PaymentCmgsInteracter(this);
    }

    @Override
    public void start() {

    }

    /**
     * Returns this presenter so the listener can be set inside a call chain.
     */
    @Override
    public PaymentCmgsPresenter setListener(MVStepDoneInterface listener) {
        this.mListener = listener;
        return this;
    }

    @Override
    public MVStepDoneInterface getListener() {
        return mListener;
    }

    /**
     * Fetches the card tokens saved for the logged-in user's number and gives them to the view for
     * the given adapter position. It returns at once when no user is logged in. Nothing reaches
     * the view when the body is null or the error code is non-zero.
     */
    public void callAPIGetTokenByIsdn(String methodPayment, int position) {
        if (!UserModel.isLogin(getViewContext())) {
            return;
        }
        String phone = UserModel.loadData(getViewContext()).getPhoneNumber();
        // Drops a leading 84 or a leading 0 so the number is sent without prefix: 84912345678 and
        // 0912345678 both become 912345678. The stored number must have at least two characters
        // for substring(0, 2).
        if ("84".equals(phone.substring(0, 2))) {
            phone = phone.substring(2);
        } else if ("0".equals(phone.substring(0, 1))) {
            phone = phone.substring(1);
        }
        // Only the codes VNPAY_ATM_V2 and VNPAY_VISA_V2 map to a pay type. Any other code leaves
        // payType empty, and the request is still sent.
        String payType = "";
        if ("VNPAY_ATM_V2".equals(methodPayment)) {
            payType = CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INLAND;
        } else if ("VNPAY_VISA_V2".equals(methodPayment)) {
            payType = CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INTERNATIONAL;
        }
        NetWorkController.getTokenByIsdn(phone, payType, UserModel.loadData(getViewContext()).getToken(), new Callback<GetTokenByIsdnResult>() {
            @Override
            public void onResponse(@NonNull Call<GetTokenByIsdnResult> call, @NonNull Response<GetTokenByIsdnResult> response) {
                // The progress dialog is closed before the body is checked, so it also closes when
                // the body is null or carries an error.
                DialogUtils.dismissProgressDialog();
                GetTokenByIsdnResult result1 = response.body();
                if (result1 == null) {
                    return;
                }
                // Only error code 0 shows the success toast and delivers the token list. Any other
                // code ends without a message.
                if (result1.getErrorCode() == 0) {
                    android.widget.Toast.makeText(getViewContext(),getViewContext().getResources().
                            getString(R.string.them_the_thanh_cong), android.widget.Toast.LENGTH_LONG).show();
                    mView.getTokenByIsdnSuccess(position, result1.getmListCardToken());
                }
            }

            @Override
            public void onFailure(@NonNull Call<GetTokenByIsdnResult> call, @NonNull Throwable t) {
                DialogUtils.dismissProgressDialog();
                // On transport failure, the progress dialog closes and a short toast shows a text
                // from ngun.fwxn, and the view is not updated.
                Toast.showToastShort(getViewContext(), ngun.fwxn(4));
            }
        });
    }

    /**
     * Requests the wallet balance using the token loaded by DialogWindowHelper and passes a
     * non-null body to result. On failure or a null body, it only closes the progress dialog, and
     * result is not called.
     */
    @Override
    public void checkBalanceVTP(Activity context, String type, CallBackListener<CheckBalanceVTPResult> result) {
        NetWorkController.checkBalanceVTP(DialogWindowHelper.loadToken(context, context), type,
                new CommonCallback<CheckBalanceVTPResult>(context) {
                    @Override
                    public void onViettelFailure(Call<CheckBalanceVTPResult> call) {
                        DialogUtils.dismissProgressDialog();
                    }

                    @Override
                    public void onViettelSuccess(Call<CheckBalanceVTPResult> call, Response<CheckBalanceVTPResult> response) {
                        DialogUtils.dismissProgressDialog();
                        if (response.body() != null) {
                            result.onResultListener(response.body());
                        }
                    }
                });
    }

    /**
     * Loads the payment methods for this order through the interactor, showing the view's progress
     * while waiting. It passes the ListPayMethodModel, filtered for users without a token, to
     * paymentMethodCallBack.
     */
    @Override
    public void getListPayMethod(String traceId, String provinceCode, String orderAmount, long serviceCode, CallBackListener< ListPayMethodModel> paymentMethodCallBack) {
        mView.showProgress();

        mInteractor.getListPayMethod(traceId, provinceCode, orderAmount, new CommonCallback<ListPayMethodResult>(getViewContext()) {
            @Override
            public void onError(Call<ListPayMethodResult> call) {
                super.onError(call);
                mView.hideProgress();
                // On error, progress hides and a generic toast appears, and the callback is not
                // invoked.
                Toast.showToast(getViewContext(), com.sellania.vietteldiscovery.R.string.he_thong_ban_new);
            }

            @Override
            public void onSuccess(Call<ListPayMethodResult> call, Response<ListPayMethodResult> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                // When data is null, the handler ends with neither a toast nor a callback. An
                // error code other than 0 shows the server's message instead of delivering the
                // list.
                if (response.body().getData() != null){
                    if (response.body().getErrorCode() == 0) {
                        ListPayMethodModel data = response.body().getData();
                        List<PayMethod> payMethod = response.body().getData().getPayMethod();
                        // Without a user token, these three payment methods are dropped
                        if (StringUtils.isNullOrEmpty(UserModel.loadData(getViewContext()).getToken())) {
                            // Removing through the iterator lets entries be dropped from the same
                            // list while walking it without ConcurrentModificationException. Codes
                            // are matched ignoring case.
                            Iterator<PayMethod> iterator = payMethod.iterator();
                            while (iterator.hasNext()) {
                                PayMethod method = iterator.next();
                                if (method.getCode().equalsIgnoreCase(ngun.fwxn(115)) ||
                                        method.getCode().equalsIgnoreCase(ngun.fwxn(116)) ||
                                        method.getCode().equalsIgnoreCase(ngun.fwxn(117))) {
                                    iterator.remove();
                                }
                            }
                            // Writes the filtered list back so the model passed on below holds
                            // only the remaining methods.
                            data.setPayMethod(payMethod);
                        }

                        // A null callback is allowed: the list is then loaded and filtered but not
                        // delivered.
                        if (paymentMethodCallBack != null) {
                            paymentMethodCallBack.onResultListener(data);
                        }
                    }else {
                        Toast.showToastShort(getViewContext(), response.body().getMessage());
                    }
                }
            }
        });
    }


    /**
     * Requests a wallet-link URL for the user's number with the fixed tag "switch_telecom_online"
     * and the given access token. When the error code is 0, it hands the URL to the view's
     * momoCreateTokenSuccess; otherwise it shows the server message.
     */
    @Override
    public void momoCreateToken(String traceId, String accessToken, String type, int position) {
        String isdn = UserModel.loadData(getViewContext()).getPhoneNumber();
        // Closes any progress dialog already open before sending. The callbacks below close it
        // again when the reply arrives.
        DialogUtils.dismissProgressDialog();
        NetWorkController.momoCreateToken(isdn, accessToken, "switch_telecom_online", new Callback<CreateTokenResult>() {
            @Override
            public void onResponse(Call<CreateTokenResult> call, Response<CreateTokenResult> response) {
                DialogUtils.dismissProgressDialog();
                // A null body ends the callback with no message and no view update.
                if (null != response.body()) {
                    // The try block turns any exception raised while reading the body, such as a
                    // null data object, into the fixed busy-system toast instead of a crash.
                    try {
                        if (0 == response.body().getErrorCode()) {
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
                android.widget.Toast.makeText(getViewContext(), "Hệ thống bận. Quý khách vui lòng thử lại sau.", android.widget.Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Creates a card-registration token for the chosen card type and opens the returned token URL
     * and return URL in a web view. When the web view reports success, callAPIGetTokenByIsdn
     * reloads the saved cards for the same position.
     */
    @Override
    public void vnpayCreateToken(String traceId, String prefix, String accessToken, String methodPayment, int position) {
        String isdn = UserModel.loadData(getViewContext()).getPhoneNumber();
        String payType = "";
        if ("VNPAY_ATM_V2".equals(methodPayment)) {
            payType = CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INLAND;
        } else if ("VNPAY_VISA_V2".equals(methodPayment)) {
            payType = CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INTERNATIONAL;
        }
        DialogUtils.dismissProgressDialog();
        // payType is reassigned above, so it is not effectively final. It is copied to this local
        // so the anonymous callback can capture it.
        String type = payType;
        NetWorkController.createToken(isdn, payType, prefix, accessToken, new CommonCallback<CreateTokenResult>(getViewContext()) {
            @Override
            public void onViettelSuccess(Call<CreateTokenResult> call, Response<CreateTokenResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (null != response.body()) {
                    try {
                        if (0 == response.body().getErrorCode()) {
                            UtilsTTC.showWebviewVnPay(getViewContext(),
                                    response.body().getData().getCreateTokenUrl(), response.body().getData().getReturnUrl(), methodPayment, type, true, new WebViewViettelpay.CallbackPaymentWithVNPAY() {
                                        // registerAction and registerFail do nothing, so only
                                        // registerSuccess leads to a follow-up call.
                                        @Override
                                        public void registerAction(String action) {
                                        }

                                        @Override
                                        public void registerSuccess() {
                                            // Reloading through callAPIGetTokenByIsdn shows the
                                            // success toast and updates the view at this position
                                            // with the refreshed token list.
                                            callAPIGetTokenByIsdn(methodPayment, position);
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

            @Override
            public void onViettelFailure(Call<CreateTokenResult> call) {
                super.onViettelFailure(call);
                DialogUtils.dismissProgressDialog();
                android.widget.Toast.makeText(getViewContext(), "Hệ thống bận. Quý khách vui lòng thử lại sau.", android.widget.Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Follows the same flow as momoCreateToken but sends prefix rather than an access token.
     * Success is reported through zaloPayCreateTokenSuccess, and the error toasts take their text
     * from ngun.fwxn.
     */
    @Override
    public void zaloPayCreateToken(String traceId, String prefix, String accessToken, int position) {
        String isdn = UserModel.loadData(getViewContext()).getPhoneNumber();
        DialogUtils.dismissProgressDialog();
        NetWorkController.zaloPayCreateToken(isdn, prefix, "switch_telecom_online", new Callback<CreateTokenResult>() {
            @Override
            public void onResponse(Call<CreateTokenResult> call, Response<CreateTokenResult> response) {
                DialogUtils.dismissProgressDialog();
                if (null != response.body()) {
                    try {
                        if (0 == response.body().getErrorCode()) {
                            mView.zaloPayCreateTokenSuccess(response.body().getData().getCreateTokenUrl());
                        } else {
                            android.widget.Toast.makeText(getViewContext(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        android.widget.Toast.makeText(getViewContext(), ngun.fwxn(114), android.widget.Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<CreateTokenResult> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                android.widget.Toast.makeText(getViewContext(), ngun.fwxn(113), android.widget.Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Places the pre-order with the chosen area, payment method id and card token, adding the
     * trace id, order code and order type held by the hosting activity. The reply is delivered to
     * result.
     */
    @Override
    public void preOrder(Activity context, String vcProvince, String vcDistrict, int paymentMethodId, String
            tokenId, CallBackListener<OmiPreOrderV2Result> result) {
        DialogUtils.showProgressDialog(context);
        // Casting getViewContext() to DkHoaMangActivity requires this view to be hosted by that
        // activity. Any other host throws ClassCastException before the request is sent.
        String traceId = ((DkHoaMangActivity) getViewContext()).getInfoIsdnCMGSResult().getTraceId();
        String orderCode = ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getOrderCode();
        int orderType = ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getOrderType();
        NetWorkController.cmgsPreOrder(UserModel.loadData(context).getToken(), vcProvince, vcDistrict, traceId,
                orderCode, orderType, paymentMethodId ,tokenId, new CommonCallback<OmiPreOrderV2Result>(context) {
                    @Override
                    public void onViettelSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                        super.onViettelSuccess(call, response);
                        // The body goes to result without a null check, so the receiver must
                        // handle null.
                        result.onResultListener(response.body());
                    }

                    @Override
                    public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                        // A failure only runs the base handling; result is not called, so the
                        // caller gets no reply.
                        super.onViettelFailure(call);
                    }
                });
    }

    /**
     * Starts a wallet payment for the order with the given payment code. It passes the result on
     * only when errorCode is "0" and data is present. Any other code shows the server message, and
     * a null body or null code shows nothing.
     */
    @Override
    public void vtPayInitOrder(Activity context, String paymentCode, CallBackListener<CreatePaymentRequestResult> result) {
        DialogUtils.showProgressDialog(context);
        String traceId = ((DkHoaMangActivity) getViewContext()).getInfoIsdnCMGSResult().getTraceId();
        String orderCode = ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getOrderCode();
        int orderType = ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getOrderType();
        NetWorkController.cmgsVtPayInitOrder(UserModel.loadData(context).getToken(), traceId, orderCode, paymentCode, orderType, new ViettelCallback<CreatePaymentRequestResult>(false) {
            @Override
            public void onViettelSuccess(Call<CreatePaymentRequestResult> call, Response<CreatePaymentRequestResult> response) {
                DialogUtils.dismissProgressDialog();
                // Here errorCode is a String, unlike the numeric codes elsewhere in this class, so
                // it is tested for null and compared with equals("0").
                if (response.body() != null && response.body().getErrorCode() != null) {
                    if (response.body().getErrorCode().equals("0") && response.body().getData() != null) {
                        result.onResultListener(response.body());
                    } else {
                        Toast.showToastShort(context, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<CreatePaymentRequestResult> call) {
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * Completes a wallet payment for transactionId and transAmount, adding the mnp type from the
     * activity's order. A matching error code sends the body to result, and other codes show the
     * server message.
     */
    @Override
    public void vtPayOrderPayment(Activity activity, String transactionId, String paymentCode, String transAmount, CallBackListener<ViettelPayInitEsimResult> result) {
        DialogUtils.showProgressDialog(activity);
        // mnpType comes from the number model of the activity's order request. The same
        // DkHoaMangActivity host requirement as in preOrder applies.
        int mnpType = ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getNumberModel().getMnpType();
        NetWorkController.vtPayorderSwitchTelco(UserModel.loadData(activity).getToken(), transactionId, paymentCode, transAmount, mnpType,
                new ViettelCallback<ViettelPayInitEsimResult>(activity) {
                    @Override
                    public void onViettelSuccess(Call<ViettelPayInitEsimResult> call, Response<ViettelPayInitEsimResult> response) {
                        DialogUtils.dismissProgressDialog();
                        // Success is an errorCode equal to ngun.fwxn(5). Any other code shows the
                        // server's message, and result is not called.
                        if (response.body().getErrorCode().equals(ngun.fwxn(5))) {
                            result.onResultListener(response.body());
                        } else {
                            android.widget.Toast.makeText(activity, response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onViettelFailure(Call<ViettelPayInitEsimResult> call) {
                        DialogUtils.dismissProgressDialog();
                    }
                });
    }
}
