/*
 * Drives the hybrid mobile top-up screen as a PaymentPresenter, with a PaymentInteractor as its
 * interactor and a TopupHybridFragment as its view. It answers view requests by calling backend
 * endpoints through NetWorkController or the interactor, then reports back through
 * PaymentContract.View methods or toasts. Each request flow except checkServiceInvite follows one
 * pattern: read the logged-in user's number or token from UserModel, send an asynchronous callback
 * request, dismiss or hide progress when the callback runs, then branch on errorCode, where 0
 * means success. The card lookup calls checkServiceInvite on either outcome, which may push an
 * InsiderUtils event.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.hybrid;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.CheckoutPaymentAdapter;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.topupmobilenew.PaymentContract;
import com.quarefen.myviettel.viettelpay.topupmobilenew.PaymentInteractor;
import com.quarefen.myviettel.viettelpay.topupmobilenew.PaymentPresenter;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.CheckCodeServiceResult;
import com.sellania.myviettelV2.model.CreateTokenResult;
import com.sellania.myviettelV2.model.GetTokenByIsdnResult;
import com.sellania.myviettelV2.model.SimpleResult;

import strings.StringPool;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TopupHybridPresenter extends PaymentPresenter {

    public TopupHybridPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public PaymentContract.Interactor onCreateInteractor() {
        return new PaymentInteractor(this);
    }

    @Override
    public PaymentContract.View onCreateView() {
        return new TopupHybridFragment();
    }

    @Override
    public void start() {
        // Restore the previously selected top-up once the view is ready
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Both checks are needed because the task runs 200 ms later on the main thread, when
            // no top-up may be stored or the view may be gone. Clearing the top-up afterwards
            // means a later start() restores nothing unless a new one has been set.
            if (getTopUp() != null && mView != null) {
                ((PaymentContract.View) mView).setDataReSelected(getTopUp());
                mView.initLayout();
                setTopUp(null);
            }
        }, 200);
    }

    //region api Authentication
    @Override
    public void callAPIGetTokenByIsdn(String paymentType, int position) {
        // Returns quietly for a user who is not logged in, so no request is sent.
        if(!UserModel.isLogin(getViewContext())){
            return;
        }
        String isdn = UserModel.loadData(getViewContext()).getPhoneNumber();
        // Strips a leading prefix before sending. If the first two characters match pool entry
        // 12166, both are dropped; otherwise, if the first character matches entry 12167, that one
        // is dropped. For example, a 12-character number carrying the two-character prefix is sent
        // as 10 characters, and any other number goes unchanged.
        String prefixIsdn = isdn.substring(0, 2);
        if(StringPool.get(12166).equals(prefixIsdn))
            isdn = isdn.substring(2);
        else if(StringPool.get(12167).equals(isdn.substring(0, 1)))
            isdn = isdn.substring(1);
        // cardType stays empty when paymentType matches neither pool entry, and the empty string
        // is still sent to getTokenByIsdn.
        String cardType = "";
        if(StringPool.get(12168).equals(paymentType)) {
            cardType = CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INLAND;
        } else if(StringPool.get(12169).equals(paymentType)) {
            cardType = CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INTERNATIONAL;
        }

        NetWorkController.getTokenByIsdn(isdn, cardType, UserModel.loadData(getViewContext()).getToken(), new Callback<GetTokenByIsdnResult>() {
            @Override
            public void onResponse(@NonNull Call<GetTokenByIsdnResult> call, @NonNull Response<GetTokenByIsdnResult> response) {
                DialogUtils.dismissProgressDialog();
                GetTokenByIsdnResult getTokenByIsdnResult = response.body();
                // A null body ends here, with the dialog already dismissed and no message for the
                // user.
                if (getTokenByIsdnResult == null) {
                    return;
                }
                // Code 0 reports success to checkServiceInvite, shows a toast and hands the card
                // token list and the caller's position to the view. Any other code passes the
                // server message to checkServiceInvite as the error text, without showing it to
                // the user.
                if (getTokenByIsdnResult.getErrorCode() == 0) {
                    checkServiceInvite(getViewContext(), true, "");
                    android.widget.Toast.makeText(getViewContext(), getViewContext().getResources().getString(R.string.them_the_thanh_cong), android.widget.Toast.LENGTH_LONG).show();
                    ((PaymentContract.View) mView).getTokenByIsdnSuccess(position, getTokenByIsdnResult.getmListCardToken());
                } else {
                    checkServiceInvite(getViewContext(), false, getTokenByIsdnResult.getMessage());
                }
            }

            @Override
            public void onFailure(@NonNull Call<GetTokenByIsdnResult> call, @NonNull Throwable t) {
                DialogUtils.dismissProgressDialog();
                Toast.showToastShort(getViewContext(), "Hệ thống bận. Quý khách vui lòng thử lại sau.");
            }
        });
    }
    //endregion

    // region api payment
    @Override
    public void vnpayCreateToken(String urlReturn,String orderInfo,String bankCode,String paymentType, int position) {

        // Unlike callAPIGetTokenByIsdn, this sends the phone number to createToken as stored, with
        // no prefix stripped.
        String isdn = UserModel.loadData(getViewContext()).getPhoneNumber();
        String cardType = "";
        // Uses the same mapping as callAPIGetTokenByIsdn, but keyed on pool entries 12171 and
        // 12172; an unmatched type leaves cardType empty.
        if(StringPool.get(12171).equals(paymentType)) {
            cardType = CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INLAND;
        } else if(StringPool.get(12172).equals(paymentType)) {
            cardType = CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INTERNATIONAL;
        }
        // Copied into a final local because the anonymous web-view callback below captures it.
        // Java lets an inner class capture only final or effectively final variables, and cardType
        // is reassigned above.
        final String finalCardType = cardType;

        // Any open progress dialog is closed before the request is sent, and again when either
        // callback runs.
        DialogUtils.dismissProgressDialog();
        NetWorkController.createToken(isdn, cardType, orderInfo, bankCode, new CommonCallback<CreateTokenResult>(getViewContext()) {
            @Override
            public void onViettelSuccess(Call<CreateTokenResult> call, Response<CreateTokenResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    // The try block catches a null data object or any exception thrown while
                    // opening the web view. It shows the short message from pool entry 1563, the
                    // same one used for a null body.
                    try {
                        if (response.body().getErrorCode() == 0) {
                            // On code 0, the server's create-token URL and return URL open a web
                            // view through UtilsTTC.showWebviewVnPay. Only registerSuccess reacts:
                            // it toasts success and asks the view to run its
                            // callAPIGetTokenByIsdn.
                            UtilsTTC.showWebviewVnPay(getViewContext(), response.body().getData().getCreateTokenUrl(),
                                    response.body().getData().getReturnUrl(), paymentType, finalCardType, true, new WebViewViettelpay.CallbackPaymentWithVNPAY() {
                                        @Override
                                        public void registerSuccess() {
                                            android.widget.Toast.makeText(getViewContext(), getViewContext().getResources().getString(R.string.them_the_thanh_cong), android.widget.Toast.LENGTH_LONG).show();
                                            ((PaymentContract.View) mView).callAPIGetTokenByIsdn();
                                        }

                                        @Override
                                        public void registerAction(String nextStep) {
                                        }

                                        @Override
                                        public void registerFail() {
                                        }
                                    });
                        } else {
                            android.widget.Toast.makeText(getViewContext(), response.body().getMessage(), android.widget.Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception ex) {
                        android.widget.Toast.makeText(getViewContext(), StringPool.get(1563), android.widget.Toast.LENGTH_SHORT).show();
                    }
                } else {
                    android.widget.Toast.makeText(getViewContext(), StringPool.get(1563), android.widget.Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onViettelFailure(Call<CreateTokenResult> call) {
                super.onViettelFailure(call);
                DialogUtils.dismissProgressDialog();
                android.widget.Toast.makeText(getViewContext(), StringPool.get(1562), android.widget.Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void checkBalanceVTPFirst(String userBuy, String receiver) {
        // Progress is shown here and hidden in whichever callback runs, so every callback path has
        // to call hideProgress.
        mView.showProgress();
        ((PaymentContract.Interactor) mInteractor).callCheckBalanceVTP(userBuy, receiver, new CommonCallback<CheckBalanceVTPResult>(getViewContext()) {
            @Override
            public void onViettelSuccess(Call<CheckBalanceVTPResult> call, Response<CheckBalanceVTPResult> response) {
                super.onViettelSuccess(call, response);
                ((PaymentContract.View) mView).hideProgress();
                if(response.body() != null) {
                    // Codes 0 and 2 both count as usable and show the phone hint. Other codes
                    // toast the server message, and a null body only hides progress.
                    if (response.body().getErrorCode() == 0 || response.body().getErrorCode() == 2) {
                        ((PaymentContract.View) mView).showPhoneHint();
                    } else {
                        Toast.showToast(getViewContext(), response.body().getMessage());
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<CheckBalanceVTPResult> call) {
                super.onViettelFailure(call);
                ((PaymentContract.View) mView).hideProgress();
                Toast.showToast(getViewContext(), getViewContext().getResources().
                        getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
            }
        });
    }
    //endregion

    //region zaloPay
    @Override
    public void zaloPayCreateToken(String urlReturn,String orderInfo,String methodPayment, int position) {
        // The stored phone number is sent unchanged, and the request's third argument is pool
        // entry 12173.
        String isdn = UserModel.loadData(getViewContext()).getPhoneNumber();
        DialogUtils.dismissProgressDialog();
        NetWorkController.zaloPayCreateToken(isdn, orderInfo, StringPool.get(12173), new Callback<CreateTokenResult>(){
            @Override
            public void onResponse(Call<CreateTokenResult> call, Response<CreateTokenResult> response) {
                DialogUtils.dismissProgressDialog();
                // On code 0, only the create-token URL goes to zaloPayCreateTokenSuccess. A null
                // body is ignored after the dialog is dismissed, and a null data object is caught
                // and shown as the busy message.
                if (response.body() != null) {
                    try {
                        if (response.body().getErrorCode() == 0) {
                            ((PaymentContract.View) mView).zaloPayCreateTokenSuccess(response.body().getData().getCreateTokenUrl());
                        } else {
                            android.widget.Toast.makeText(getViewContext(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception ex) {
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

    //endregion

    //region momo
    @Override
    public void momoCreateToken(String urlReturn,String orderInfo,String methodPayment, int position) {
        // Follows zaloPayCreateToken step by step and differs only in the endpoint, the fixed pool
        // entry 12170 and the view method momoCreateTokenSuccess.
        String isdn = UserModel.loadData(getViewContext()).getPhoneNumber();
        DialogUtils.dismissProgressDialog();
        NetWorkController.momoCreateToken(isdn, orderInfo, StringPool.get(12170), new Callback<CreateTokenResult>(){
            @Override
            public void onResponse(Call<CreateTokenResult> call, Response<CreateTokenResult> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    try {
                        if (response.body().getErrorCode() == 0) {
                            ((PaymentContract.View) mView).momoCreateTokenSuccess(response.body().getData().getCreateTokenUrl());
                        } else {
                            android.widget.Toast.makeText(getViewContext(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception ex) {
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
    //endregion

    //region Confirm OTP Link API V2
    @Override
    public void payResultToken(String orderId, String otpType, String otp) {
        // The connectivity check runs before the token is read and before progress is shown, so an
        // offline user sees only the network message and no spinner is left to clear.
        if(!NetworkUtils.isConnect(getViewContext())){
            Toast.showToast(getViewContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }

        String token = UserModel.loadData(getViewContext()).getToken();
        mView.showProgress();
        ((PaymentContract.Interactor) mInteractor).payResultToken(token,orderId,otpType,otp, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                ((PaymentContract.View) mView).hideProgress();
                // A body without a message is dropped after progress is hidden. Otherwise, code 0
                // sends the message to payResultZaloV2Success and any other code treats it as a
                // wrong OTP through zaloV2OtpNotCorrect.
                if(response.body() != null &&
                        response.body().getMessage()!= null){
                    if(response.body().getErrorCode() == 0){
                        ((PaymentContract.View)mView).payResultZaloV2Success(response.body().getMessage());
                    }else {
                        ((PaymentContract.View)mView).zaloV2OtpNotCorrect(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                ((PaymentContract.View) mView).hideProgress();
                Toast.showToast(getViewContext(), getViewContext().getResources().
                        getString(com.sellania.vietteldiscovery.R.string.error_fail_default_new));
            }
        });
    }
    //endregion

    /**
     * Checks the invite service and pushes the card link event to Insider.
     */
    @Override
    public void checkServiceInvite(Activity context, boolean status, String errorContent) {
        // Reads UserModel twice, once for the token and once for the phone number. The callback
        // overrides onSuccess and onError instead of the onViettel methods used elsewhere in this
        // class, and an error pushes no event.
        NetWorkController.checkServiceInvite(UserModel.loadData(context).getToken(), UserModel.loadData(context).getPhoneNumber(),
                new CommonCallback<CheckCodeServiceResult>(context) {
                    @Override
                    public void onSuccess(Call<CheckCodeServiceResult> call, Response<CheckCodeServiceResult> response) {
                        // The event fires only when the error code is 0, data is non-null and
                        // DialogWindowHelper.isInviteCodeEmpty returns false. status then chooses
                        // between the plain event and the variant carrying errorContent, which
                        // callAPIGetTokenByIsdn passes as empty on success.
                        if (response.body().getErrorCode() == 0) {
                            if (response.body().getData() != null) {
                                if (!DialogWindowHelper.isInviteCodeEmpty(response.body())) {
                                    if (status) {
                                        InsiderUtils.pushEventNoParameter("mgt_lk_tknh");
                                    } else {
                                        InsiderUtils.pushEventWithError("mgt_lk_tknh", errorContent);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call<CheckCodeServiceResult> call) {
                    }
                });
    }
}
