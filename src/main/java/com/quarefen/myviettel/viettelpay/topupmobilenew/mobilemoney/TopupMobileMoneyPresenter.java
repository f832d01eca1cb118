/*
 * Presenter for the mobile-money top-up screen. It creates the fragment view and a
 * PaymentInteractor, then runs server calls and reports results through PaymentContract.View. A
 * pending top-up selection held by the base presenter is replayed into the view 200 ms after start
 * and then cleared. Balance checks go through the interactor. Invite checks, token creation and
 * token lookup call NetWorkController directly with the user's stored token and phone number.
 * After a card registers successfully in the token web view, the view is asked to call
 * callAPIGetTokenByIsdn, which refreshes the card tokens.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.mobilemoney;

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
import com.gemvietnam.base.viper.interfaces.IView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.CheckCodeServiceResult;
import com.sellania.myviettelV2.model.CreateTokenResult;
import com.sellania.myviettelV2.model.GetTokenByIsdnResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TopupMobileMoneyPresenter extends PaymentPresenter {

    public TopupMobileMoneyPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public PaymentContract.View onCreateView() {
        // Returns a new fragment on every call.
        return new TopupMobileMoneyFragment();
    }

    /**
     * Acts only when both a stored top-up and an attached view exist. The view receives the
     * selection and rebuilds its layout, then the stored value is set to null so a later start
     * does not replay it. If mView is still null, the top-up is kept as it is.
     */
    public static void restoreTopUpSelection(TopupMobileMoneyPresenter presenter) {
        if (presenter.getTopUp() != null) {
            IView view = presenter.mView;
            if (view != null) {
                ((PaymentContract.View) view).setDataReSelected(presenter.getTopUp());
                view.initLayout();
                presenter.setTopUp(null);
            }
        }
    }

    @Override
    public PaymentContract.Interactor onCreateInteractor() {
        return new PaymentInteractor(this);
    }

    /**
     * Posting to the main looper runs the restore on the UI thread. start does nothing else, so a
     * view that is not yet attached after the delay simply leaves the selection stored.
     */
    @Override
    public void start() {
        // Sử dụng Handler để delay 200ms
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Gọi hàm khôi phục dữ liệu sau 200ms
            restoreTopUpSelection(this);
        }, 200);
    }

    /**
     * Shows progress, asks the interactor for the balance check, and hides progress on either
     * outcome.
     */
    @Override
    public void checkBalanceVTPFirst(String amount, String phoneNumber) {
        mView.showProgress();
        ((PaymentContract.Interactor) mInteractor).callCheckBalanceVTP(amount, phoneNumber, new CommonCallback<CheckBalanceVTPResult>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<CheckBalanceVTPResult> call) {
                super.onViettelFailure(call);
                ((PaymentContract.View) mView).hideProgress();
                // A failure shows a generic resource string, not a server message.
                Toast.showToast(getViewContext(), getViewContext().getResources().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
            }

            @Override
            public void onViettelSuccess(Call<CheckBalanceVTPResult> call, Response<CheckBalanceVTPResult> response) {
                super.onViettelSuccess(call, response);
                ((PaymentContract.View) mView).hideProgress();
                String message;
                // A null body ends here after progress is hidden. Error codes 0 and 2 both lead to
                // the phone hint; any other code toasts the server's message.
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0 || response.body().getErrorCode() == 2) {
                        ((PaymentContract.View) mView).showPhoneHint();
                    } else {
                        message = response.body().getMessage();
                        Toast.showToast(getViewContext(), message);
                    }
                }
            }
        });
    }

    /**
     * Sends one analytics event name only when the invite check returns error code 0, non-null
     * data and an invite code that DialogWindowHelper does not treat as empty. With
     * isRegisterSuccess true the event carries no parameters; otherwise description is attached as
     * the error.
     */
    @Override
    public void checkServiceInvite(Activity activity, boolean isRegisterSuccess, String description) {
        NetWorkController.checkServiceInvite(UserModel.loadData(activity).getToken(), UserModel.loadData(activity).getPhoneNumber(), new CommonCallback<CheckCodeServiceResult>(activity) {
            @Override
            public void onSuccess(Call<CheckCodeServiceResult> call, Response<CheckCodeServiceResult> response) {
                if (response.body().getErrorCode() == 0 && response.body().getData() != null && !DialogWindowHelper.isInviteCodeEmpty(response.body())) {
                    if (isRegisterSuccess) {
                        InsiderUtils.pushEventNoParameter("mgt_lk_tknh");
                    } else {
                        InsiderUtils.pushEventWithError("mgt_lk_tknh", description);
                    }
                }
            }

            // Errors are dropped: no event, toast or retry follows.
            @Override
            public void onError(Call<CheckCodeServiceResult> call) {
            }
        });
    }

    @Override
    public void zaloPayCreateToken(String clientId, String clientToken, String clientEwallet, int type) {

    }

    @Override
    public void momoCreateToken(String clientId, String clientToken, String clientEwallet, int type) {

    }

    @Override
    public void payResultToken(String clientId, String clientToken, String clientEwallet) {

    }

    /**
     * Maps typeMethod to a pay-method constant, then requests a token for the stored phone number.
     * The ATM_V2 string maps to the inland constant, the VISA_V2 string to the international one,
     * and anything else to an empty string.
     */
    @Override
    public void vnpayCreateToken(String clientId, String clientToken, String clientEwallet, String typeMethod, int type) {
        String responseIsdn = UserModel.loadData(getViewContext()).getPhoneNumber();
        String payMethod;
        if ("VNPAY_ATM_V2".equals(typeMethod)) {
            payMethod = CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INLAND;
        } else if ("VNPAY_VISA_V2".equals(typeMethod)) {
            payMethod = CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INTERNATIONAL;
        } else {
            payMethod = "";
        }
        // Any progress dialog is closed before the request is sent, and again in each callback.
        DialogUtils.dismissProgressDialog();
        // Effectively final copy, so the anonymous callback can capture it.
        String finalPayMethod = payMethod;
        NetWorkController.createToken(responseIsdn, payMethod, clientToken, clientEwallet, new CommonCallback<CreateTokenResult>(getViewContext()) {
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
                    // The try also catches null data or a throw while opening the web view; both
                    // end in the same busy toast as a failed call.
                    try {
                        if (response.body().getErrorCode() == 0) {
                            // The returned create-token and return URLs open the web view. Of its
                            // three callbacks, only registerSuccess acts: it toasts and asks the
                            // view to reload card tokens.
                            UtilsTTC.showWebviewVnPay(getViewContext(),
                                    response.body().getData().getCreateTokenUrl(),
                                    response.body().getData().getReturnUrl(),
                                    typeMethod,
                                    finalPayMethod,
                                    true,
                                    new WebViewViettelpay.CallbackPaymentWithVNPAY() {
                                        @Override
                                        public void registerAction(String status) {
                                        }

                                        @Override
                                        public void registerSuccess() {
                                            android.widget.Toast.makeText(getViewContext(), getViewContext().getResources().getString(R.string.them_the_thanh_cong), android.widget.Toast.LENGTH_LONG).show();
                                            ((PaymentContract.View) mView).callAPIGetTokenByIsdn();
                                        }

                                        @Override
                                        public void registerFail() {
                                        }
                                    });
                        } else {
                            // A nonzero code shows the server's own message for longer than the
                            // busy toast.
                            android.widget.Toast.makeText(getViewContext(), response.body().getMessage(), android.widget.Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception ex) {
                        android.widget.Toast.makeText(getViewContext(), "Hệ thống bận. Quý khách vui lòng thử lại sau.", android.widget.Toast.LENGTH_SHORT).show();
                    }
                } else {
                    android.widget.Toast.makeText(getViewContext(), "Hệ thống bận. Quý khách vui lòng thử lại sau.", android.widget.Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Returns at once for a logged-out user. Otherwise the stored number is normalised and sent
     * with the mapped pay method and the user's token.
     */
    @Override
    public void callAPIGetTokenByIsdn(String methodPayment, int position) {
        if (!UserModel.isLogin(getViewContext())) {
            return;
        }
        String responseIsdn = UserModel.loadData(getViewContext()).getPhoneNumber();
        String requestIsdn;
        // The 84 prefix is tested before 0, so 841234 becomes 1234, 01234 becomes 1234, and 840123
        // becomes 0123 without a second strip.
        if ("84".equals(responseIsdn.substring(0, 2))) {
            requestIsdn = responseIsdn.substring(2);
        } else if ("0".equals(responseIsdn.substring(0, 1))) {
            requestIsdn = responseIsdn.substring(1);
        } else {
            requestIsdn = responseIsdn;
        }
        // Same mapping as in vnpayCreateToken, written as a nested conditional; unknown methods
        // send an empty pay method.
        String payMethod = "VNPAY_ATM_V2".equals(methodPayment) ? CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INLAND : "VNPAY_VISA_V2".equals(methodPayment) ? CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INTERNATIONAL : "";
        NetWorkController.getTokenByIsdn(requestIsdn,
                payMethod,
                UserModel.loadData(getViewContext()).getToken(), new Callback<GetTokenByIsdnResult>() {
                    @Override
                    public void onResponse(@NonNull Call<GetTokenByIsdnResult> call, @NonNull Response<GetTokenByIsdnResult> response) {
                        DialogUtils.dismissProgressDialog();
                        GetTokenByIsdnResult result = response.body();
                        // A null body, as with a non-2xx response, ends silently once the progress
                        // dialog is closed.
                        if (result == null) {
                            return;
                        }
                        // Code 0 reports success to the invite check, toasts, and passes the card
                        // tokens with the caller's position to the view. Any other code only
                        // reports failure with the server message, with no toast.
                        if (result.getErrorCode() == 0) {
                            checkServiceInvite(getViewContext(), true, "");
                            android.widget.Toast.makeText(getViewContext(), getViewContext().getResources().getString(R.string.them_the_thanh_cong), android.widget.Toast.LENGTH_LONG).show();
                            ((PaymentContract.View) mView).getTokenByIsdnSuccess(position, result.getmListCardToken());
                        } else {
                            checkServiceInvite(getViewContext(), false, result.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<GetTokenByIsdnResult> call, @NonNull Throwable t) {
                        // A transport failure skips the invite check entirely and only shows the
                        // busy toast.
                        DialogUtils.dismissProgressDialog();
                        Toast.showToastShort(getViewContext(), "Hệ thống bận. Quý khách vui lòng thử lại sau.");
                    }
                });
    }
}
