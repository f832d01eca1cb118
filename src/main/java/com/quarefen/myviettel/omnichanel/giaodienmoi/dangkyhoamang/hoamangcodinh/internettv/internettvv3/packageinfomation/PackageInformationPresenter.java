/*
 * Drives a screen for registering a fixed-line service package: it loads the package list and
 * package details, places pre-orders and orders, fetches payment methods, creates payment tokens,
 * sends OTPs and checks payment results. Most public methods follow the same path. They may check
 * connectivity first, then show progress and call either the interactor or NetWorkController. The
 * callback then hides progress and routes the response body to a view callback based on its error
 * code. The only mutable state is paymentMethod. It is set through setPaymentMothod and read by
 * payResultToken, and by PackageInformationPresenter_4 through the static accessors. The OTP flow
 * goes from callInitSelfCareFixedLine to processSelfcareFixedLine and ends in the view's
 * processSelfcareFixedLineSuccess; the payment path goes from payResultToken to checkResultPayment
 * and ends in the same success callback.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.login_register_v3.utils.ConvertJson;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.CheckoutPaymentAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.DataOmiPreOrderFixLine;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.OmiOrderRequestCoDinh;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.OmiOrderResponseCoDinh;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.OmiPreOrderFixLineRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.OmiPreOrderFixLineResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.RequestInitSelfcareFixedLine;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVGetDetailPackageResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVGetListFixServicePackageResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVListItem;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.CheckCodeServiceResult;
import com.sellania.myviettelV2.model.CheckResultPaymentModel;
import com.sellania.myviettelV2.model.CreateTokenResult;
import com.sellania.myviettelV2.model.GetTokenByIsdnResult;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.vtpay.InitDataRequestResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.vietteldiscovery.R;

import strings.StringDecoder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * mView and mInteractor are inherited from the base Presenter. onCreateView and onCreateInteractor
 * at the end of the class supply the fragment and the PackageInformationInteractor they refer to.
 */
public class PackageInformationPresenter extends Presenter<PackageInformationContract.View, PackageInformationContract.Interactor> implements PackageInformationContract.Presenter {

    /**
     * Starts empty, so if setPaymentMothod is never called, payResultToken matches neither decoded
     * method code and takes no follow-up step after a successful payment.
     */
    private String paymentMethod = "";

    public PackageInformationPresenter(ContainerView containerView) {
        super(containerView);
    }

    /**
     * Final status check for an order, reached from payResultToken and from
     * PackageInformationPresenter_4 through checkResultPaymentFor. It reports success through the
     * same view callback as the OTP path, but passes the server's order code instead of a
     * transaction id.
     */
    private void checkResultPayment(String orderId) {
        mView.showProgress();
        mInteractor.checkResultPaymentFtth(orderId, new CommonCallback<CheckResultPaymentModel>(getViewContext()) {
            @Override
            public void onFailure(Call<CheckResultPaymentModel> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                Toast.makeText(getViewContext(), StringDecoder.decode(5179), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onViettelSuccess(Call<CheckResultPaymentModel> call, Response<CheckResultPaymentModel> response) {
                super.onViettelSuccess(call, response);
                mView.hideProgress();
                // Success needs all three conditions: a body, a non-null order code and error code
                // 0. An error code of 0 with no order code still goes to the fail callback with
                // the server message.
                if (response.body() != null && response.body().getOrderCode() != null && response.body().getErrorCode() == 0) {
                    mView.processSelfcareFixedLineSuccess(response.body().getMessage(), response.body().getOrderCode());
                } else {
                    mView.processSelfcareFixedLineFail(response.body().getMessage());
                }
            }
        });
    }

    /**
     * Builds the callback for getListFixServicePackage. Transport errors and empty bodies both end
     * in the generic failure toast, while a non-zero error code passes the server message to the
     * view.
     */
    private CommonCallback<MVGetListFixServicePackageResponse> initListFixServicePackage() {
        return new CommonCallback<MVGetListFixServicePackageResponse>(getViewContext()) {
            @Override
            public void onError(Call<MVGetListFixServicePackageResponse> call) {
                super.onError(call);
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
            }


            @Override
            public void onSuccess(Call<MVGetListFixServicePackageResponse> call, Response<MVGetListFixServicePackageResponse> response) {
                super.onSuccess(call, response);
                // Stops before touching mView when the fragment has no context, so a late response
                // after the screen is gone is dropped.
                if (getFragment().getContext() == null)
                    return;
                if (response!=null && response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        if (response.body() != null) {
                            mView.onListFixServicePackage(response.body());
                        } else {
                            mView.onListFixServicePackageV2Fail("");
                        }

                    } else {
                        // A non-zero error code is reported through the V2 fail callback with the
                        // server's message. The empty-string call above is the only place that
                        // passes no message.
                        mView.onListFixServicePackageV2Fail(response.body().getMessage());
                    }
                } else {
                            com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
                }
            }




        };
    }

    /**
     * Shared by callOmiOrder and callOmiOrderV2, so both order variants report through the same
     * onOmiOrderSuccess and onOmiOrderFail view callbacks.
     */
    private CommonCallback<OmiOrderResponseCoDinh> initOmiOrderCallback() {
        return new CommonCallback<OmiOrderResponseCoDinh>(getViewContext()) {
            @Override
            public void onError(Call<OmiOrderResponseCoDinh> call) {
                super.onError(call);
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<OmiOrderResponseCoDinh> call, Response<OmiOrderResponseCoDinh> response) {
                super.onSuccess(call, response);
                // A missing body is treated like a transport error and shows the generic toast
                // instead of calling the view.
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        mView.onOmiOrderSuccess(response.body());
                    } else {
                        mView.onOmiOrderFail(response.body().getMessage());
                    }
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
                }
            }
        };
    }

    /**
     * The type is captured from the request by getOmiPreOrderFixLine and handed back with the
     * data, so the view can tell which kind of pre-order the response belongs to.
     */
    private CommonCallback<OmiPreOrderFixLineResponse> initOmiPreOrderFixLine(String type){
        return new CommonCallback<OmiPreOrderFixLineResponse>(getViewContext()) {
            @Override
            public void onError(Call<OmiPreOrderFixLineResponse> call) {
                super.onError(call);
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
            }


            @Override
            public void onSuccess(Call<OmiPreOrderFixLineResponse> call, Response<OmiPreOrderFixLineResponse> response) {
                super.onSuccess(call, response);
                // Same detached-fragment guard as the package list callback: once the fragment has
                // no context, a response changes nothing.
                if (getFragment().getContext() == null)
                    return;
                if (response!=null && response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        if (response.body() != null) {
                            mView.getDataOmiPreOrderFixLine(response.body(), type);
                        } else {
                            mView.getDataOmiPreOrderFixLine(null, type);
                        }
                    } else if(response.body().getErrorCode()==99){
                        if (response.body() != null) {
                            mView.showPaymentPopupSuccess(response.body());
                        } else {
                            mView.showPaymentPopupSuccess(null);
                        }
                    } else {
                        // Any error code other than 0 and 99 shows the server message through the
                        // pre-order fail callback.
                        mView.getDataOmiPreOrderFixLineFail(response.body().getMessage());
                    }
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
                }
            }




        };
    }

    /**
     * Sends the OTP the user entered, together with the token, transaction id and order type. It
     * is called only through processSelfcareFixedLineFor.
     */
    private void processSelfcareFixedLine(String token, String transId, String orderType, String otp) {
        mView.showProgress();
        mInteractor.processSelfcareFixedLine(token, transId, orderType, otp, new ViettelCallback<InitDataRequestResult>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<InitDataRequestResult> call) {
                mView.hideProgress();
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), getViewContext().getString(R.string.error_fail_default_new));
            }

            @Override
            public void onViettelSuccess(Call<InitDataRequestResult> call, Response<InitDataRequestResult> response) {
                // Returns before hiding progress when the context is gone, so no view call is made
                // on a closed screen.
                if (Utils.isNullContext(getViewContext())) return;
                mView.hideProgress();
                // Unlike the other responses in this class, this result carries its error code as
                // a string, so it is compared with "0" rather than the number 0.
                if (response.body().getErrorCode().equals("0")) {
                    // Passes back the transaction id given to this method, not a value from the
                    // response, as the identifier for the success screen.
                    mView.processSelfcareFixedLineSuccess(response.body().getMessage(), transId);
                } else {
                    mView.processSelfcareFixedLineFail(response.body().getMessage());
                }
            }
        });
    }

    /**
     * Refreshes the user's saved card tokens after a card has been linked, and reports the result
     * through checkServiceInvite. A logged-out user gets no request at all.
     */
    public void callAPIGetTokenByIsdn(String paymentMethod, int position) {
        if (!UserModel.isLogin(getViewContext())) {
            return;
        }
        String phoneNumber = UserModel.loadData(getViewContext()).getPhoneNumber();
        // Strip the country code or the leading zero
        if ("84".equals(phoneNumber.substring(0, 2))) {
            // For example, 84912345678 becomes 912345678, and 0912345678 falls to the else branch
            // and also becomes 912345678. A number with neither prefix is sent unchanged.
            // substring(0, 2) needs at least two characters.
            phoneNumber = phoneNumber.substring(2);
        } else if ("0".equals(phoneNumber.substring(0, 1))) {
            phoneNumber = phoneNumber.substring(1);
        }
        // VNPAY_ATM_V2 maps to the inland type and VNPAY_VISA_V2 to the international type. Any
        // other code, including null, sends an empty type.
        String vnPayType = "VNPAY_ATM_V2".equals(paymentMethod) ? CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INLAND : ("VNPAY_VISA_V2".equals(paymentMethod) ? CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INTERNATIONAL : "");
        NetWorkController.getTokenByIsdn(phoneNumber, vnPayType, UserModel.loadData(getViewContext()).getToken(), new Callback<GetTokenByIsdnResult>() {
            @Override
            public void onResponse(@NonNull Call<GetTokenByIsdnResult> call, @NonNull Response<GetTokenByIsdnResult> response) {
                // Dismisses the shared DialogUtils progress dialog, not the view's progress
                // indicator, on both response and failure.
                DialogUtils.dismissProgressDialog();
                GetTokenByIsdnResult body = response.body();
                // A response without a body ends silently: no toast, no view update and no event.
                if (body == null) {
                    return;
                }
                if (body.getErrorCode() == 0) {
                    // On error code 0 the success event is checked first, then the confirmation
                    // toast is shown, and finally the view receives the card token list together
                    // with the position it was called with.
                    checkServiceInvite(getViewContext(), true, "");

                    Toast.makeText(getViewContext(), getViewContext().getResources().getString(com.sellania.myviettel.R.string.them_the_thanh_cong), Toast.LENGTH_LONG).show();
                    mView.getTokenByIsdnSuccess(position, body.getmListCardToken());
                } else {
                    // The failure path only records an event with the server message; the view is
                    // not told that the refresh failed.
                    checkServiceInvite(getViewContext(), false, body.getMessage());
                }
            }

            @Override
            public void onFailure(@NonNull Call<GetTokenByIsdnResult> call, @NonNull Throwable t) {
                DialogUtils.dismissProgressDialog();
                com.sellania.myviettel.util.Toast.showToastShort(getViewContext(), "Hệ thống bận. Quý khách vui lòng thử lại sau.");

            }
        });
    }

    /**
     * Confirms a payment by order number. On error code 0 it records a purchase event before the
     * view shows the success message.
     */
    @Override
    public void callCheckResultPayment(String orderNum) {
        mView.showProgress();
        mInteractor.checkResultPayment(orderNum, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onViettelFailure(call, response);
                mView.hideProgress();
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), getViewContext().getString(R.string.error_fail_default_new));
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onViettelSuccess(call, response);
                mView.hideProgress();
                // The body is read without a null check. Only error code 0 counts as success, and
                // every other code goes to checkResultFail with the server message.
                if (response.body().getErrorCode() == 0) {
                    MultiActionDialogListener.trackPurchaseEvents("package_register_success_ctt", "package_register_success_ctt", "sqhqw1");
                    mView.checkResultSuccess(response.body().getMessage());
                } else {
                    mView.checkResultFail(response.body().getMessage());
                }
            }
        });
    }

    @Override
    public void callInitSelfCareFixedLine(RequestInitSelfcareFixedLine requestSelfcareFixedLine, final boolean isResendOtp) {
        mView.showProgress();
        // The init result is handled by PackageInformationPresenter_4. It keeps the request and
        // the resend flag so a resend can repeat the same request without opening a second OTP
        // dialog.
        mInteractor.requestInitSelfCareFixedLine(requestSelfcareFixedLine, new PackageInformationPresenter_4(this, getViewContext(), isResendOtp, requestSelfcareFixedLine));
    }


    /**
     * When offline it shows a toast and returns before showProgress, so no progress indicator is
     * left waiting for a request that was never sent.
     */
    @Override
    public void callOmiOrder(OmiOrderRequestCoDinh omiOrderRequest) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        mInteractor.getOmiOrder(omiOrderRequest, initOmiOrderCallback());

    }

    /**
     * Same connectivity guard and callback as callOmiOrder. It differs only in also sending the
     * phone number that receives the OTP and the transaction id.
     */
    @Override
    public void callOmiOrderV2(OmiOrderRequestCoDinh omiOrderRequest, String phoneReceiveOtp, String transId){
        if (!NetworkUtils.isConnect(getViewContext())) {
            com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        mInteractor.getOmiOrderV2(omiOrderRequest, phoneReceiveOtp, transId, initOmiOrderCallback());
    }

    /**
     * Checks the wallet balance for an order amount before the fixed-line init is started.
     */
    @Override
    public void checkBalanceVTP(String orderNum, String amount) {
        mView.showProgress();
        mInteractor.callCheckBalanceVTP(orderNum, amount, new CommonCallback<CheckBalanceVTPResult>(getViewContext()) {
            @Override
            public void onFailure(Call<CheckBalanceVTPResult> call, Throwable t) {
                super.onFailure(call, t);
                mView.hideProgress();
                Toast.makeText(getViewContext(), getViewContext().getResources().getString(R.string.error_fail_default),
                        Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onViettelSuccess(Call<CheckBalanceVTPResult> call, Response<CheckBalanceVTPResult> response) {
                super.onViettelSuccess(call, response);
                mView.hideProgress();
                // A balance check that passes with error code 0 does not finish here. It hands
                // control back to the view, which starts the init step.
                if (response.body().getErrorCode() == 0) {
                    mView.callInitSelfCareFixedLine();
                } else if (response.body().getErrorCode() == 2 || 4 == response.body().getErrorCode()) {
                    mView.checkBalanceVTPFail(response.body().getMessage(), response.body().getErrorCode(), response.body().getDataUrl().getUrl());
                } else {
                    Toast.makeText(getViewContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Pushes an analytics event only for users whose invite-code check succeeds with a non-empty
     * invite code. isSuccess chooses between the plain event and the event carrying the error
     * message.
     */
    public void checkServiceInvite(Activity activity, final boolean isSuccess, String message) {
        NetWorkController.checkServiceInvite(UserModel.loadData(activity).getToken(),
                UserModel.loadData(activity).getPhoneNumber()
                , new CommonCallback<CheckCodeServiceResult>(activity) {
                    // Errors from the invite check are ignored, because this call only feeds
                    // analytics and must not interrupt the card flow.
                    @Override
                    public void onError(Call<CheckCodeServiceResult> call) {

                    }

                    @Override
                    public void onSuccess(Call<CheckCodeServiceResult> call, Response<CheckCodeServiceResult> response) {
                        if (response.body().getErrorCode() == 0) {
                            // A response with error code 0 still records nothing when its data is
                            // null or DialogWindowHelper reports the invite code as empty.
                            if (response.body().getData() != null && !DialogWindowHelper.isInviteCodeEmpty(response.body())) {
                                if (isSuccess) {
                                    InsiderUtils.pushEventNoParameter(StringDecoder.decode(5178));
                                } else {
                                    InsiderUtils.pushEventWithError(StringDecoder.decode(5178), message);
                                }

                            }

                        }
                    }
                });
    }

    /**
     * Loads one package's details for the given group and code. It uses the shared DialogUtils
     * progress dialog instead of the view's progress indicator.
     */
    @Override
    public void getDetailServicePackage(final String token, final String phoneNumber, final String channel, final String pGroup, final String pCode, final String extendFlag, final String nextPg, final String upActiveFlag) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.getDetailServicePackage(token, phoneNumber, channel, pGroup, pCode, extendFlag, nextPg, upActiveFlag, new CommonCallback<MVGetDetailPackageResponse>(getViewContext()) {
            @Override
            public void onFailure(Call<MVGetDetailPackageResponse> call, Throwable t) {
                super.onFailure(call, t);
                DialogUtils.dismissProgressDialog();
                // The failure toast is built from getActivity while the other branches use
                // getViewContext; both point at the screen hosting this presenter.
                com.sellania.myviettel.util.Toast.showToast(getActivity(), getActivity().getString(com.sellania.myviettel.R.string.invite_system_is_busy));
            }


            @Override
            public void onSuccess(Call<MVGetDetailPackageResponse> call, Response<MVGetDetailPackageResponse> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response!=null && response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        if (response.body() != null) {
                            MVListItem data = response.body().getData();
                            mView.setInformationPack(data);
                        } else {
                            mView.showNotification(response.body().getMessage());
                        }
                    } else if (response.body().getErrorCode() == 1) {
                        mView.gotoChangePack(response.body().getMessage());
                    } else {
                        mView.gotoChangePack(response.body().getMessage());
                    }
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
                }
            }


        });
    }

    /**
     * Fetches the fixed-line packages for a group and device. The response is handled by the
     * callback built in initListFixServicePackage.
     */
    @Override
    public void getListFixServicePackage(final String pGroup, final String handsetType, final String hardwareVersion) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        mInteractor.getListFixServicePackage(pGroup, handsetType, hardwareVersion, initListFixServicePackage());
    }

    /**
     * Passes the request's type into the callback, so the view gets it back with the pre-order
     * data or the payment popup.
     */
    @Override
    public void getOmiPreOrderFixLine(OmiPreOrderFixLineRequest omiPreOrderRequest, String serial, String token) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        mInteractor.getOmiPreOrderFixLine(omiPreOrderRequest, serial, token, initOmiPreOrderFixLine(omiPreOrderRequest.getType()));
    }

    /**
     * Requests an OTP for the pre-order's transaction. With isResendOpt set, a success only
     * restarts the view's countdown instead of opening the OTP step again.
     */
    @Override
    public void getOtpPaymentToken(DataOmiPreOrderFixLine omiPreOrderResult, boolean isResendOpt) {
        String phoneRegister = UserModel.loadData(getViewContext()).getPhoneNumber();
        // Mobile accounts send DI_DONG and every other account sends CO_DINH. The server uses this
        // value to tell the account kinds apart.
        String type = UserModel.loadData(getViewContext()).isDiDongAccount() ? "DI_DONG" : "CO_DINH";
        String token = UserModel.loadData(getViewContext()).getToken();
        // The user data is read before the connectivity check, but nothing is sent until the
        // device is online.
        if (!NetworkUtils.isConnect(getViewContext())) {
            com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();

        mInteractor.getOtpPaymentToken(token, phoneRegister, omiPreOrderResult.getTransactionId(), isResendOpt, type, new CommonCallback<OTPCommonResult>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<OTPCommonResult> call) {
                DialogUtils.dismissProgressDialog();
                mView.hideProgress();
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), getViewContext().getResources().getString(R.string.error_fail_default_new));
            }

            @Override
            public void onViettelSuccess(Call<OTPCommonResult> call, Response<OTPCommonResult> response) {
                mView.hideProgress();
                OTPCommonResult result = response.body();
                OTPCommonDataResponse data = null;
                // If the data cannot be converted, the exception is swallowed and data stays null.
                // A successful first request then still opens the OTP step, with null data.
                try {
                    data = ConvertJson.convertJsonToLoginCommon(getActivity(), result.getData());
                } catch (Exception e) {
                }

                if (response.body()!=null && response.body().getErrorCode() == 0) {
                    // On a first request the view gets the parsed data and the pre-order result.
                    // On a resend only the countdown restarts, so the open OTP popup is reused.
                    if (!isResendOpt) {
                        mView.getOtpPaymentTokenSuccess(data, omiPreOrderResult);
                    } else {
                        mView.countDownPopupOtp();
                    }
                } else {
                    // A failure with no body or no message shows nothing and does not call
                    // getOtpPaymentTokenFail, so the view gets no fail signal in that case.
                    if (response.body() != null && response.body().getMessage() != null) {
                        com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                        mView.getOtpPaymentTokenFail();
                    }

                }
            }
        });

    }



    /**
     * Fetches the payment methods for an order type, amount and promotion code, and delivers them
     * through the given listener instead of through mView.
     */
    @Override
    public void getPayMethods(String orderType, String amount, String promotionCode, CallBackListener<ListPayMethodModel> paymentMethodCallBack) {
        mView.showProgress();
        mInteractor.getPayMethods(orderType, amount, promotionCode, new CommonCallback<ListPayMethodResult>(getViewContext()) {
            @Override
            public void onError(Call<ListPayMethodResult> call) {
                super.onError(call);
                mView.hideProgress();
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.he_thong_ban_new);
            }

            @Override
            public void onSuccess(Call<ListPayMethodResult> call, Response<ListPayMethodResult> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                // A response without data ends after hiding progress, with no toast, even when its
                // error code is non-zero.
                if (response.body().getData() != null) {
                    if (response.body().getErrorCode() == 0) {
                        // Without a login token the VNPay card methods are not offered
                        if (StringUtils.isNullOrEmpty(UserModel.loadData(getViewContext()).getToken())) {
                            // Each of the two loops removes only the first method whose code
                            // matches, ignoring case, and then stops. A duplicate entry with the
                            // same code would stay in the list.
                            for (int i = 0; i < response.body().getData().getPayMethod().size(); i++) {
                                if (response.body().getData().getPayMethod().get(i).getCode().equalsIgnoreCase("VNPAY_ATM_V2")) {
                                    response.body().getData().getPayMethod().remove(i);
                                    break;
                                }
                            }
                            for (int i = 0; i < response.body().getData().getPayMethod().size(); i++) {
                                if (response.body().getData().getPayMethod().get(i).getCode().equalsIgnoreCase("VNPAY_VISA_V2")) {
                                    response.body().getData().getPayMethod().remove(i);
                                    break;
                                }
                            }
                        }
                        // The listener may be null; the filtered data is then dropped after the
                        // list has already been changed in place.
                        if (paymentMethodCallBack != null)
                            paymentMethodCallBack.onResultListener(response.body().getData());
                    } else {
                        com.sellania.myviettel.util.Toast.showToastShort(getViewContext(), response.body().getMessage());
                    }
                }
            }
        });
    }

    /**
     * Requests a wallet link URL for the user's phone number and hands it to the view, which opens
     * it. The call tags the request with the fixed literal dang_ky_co_dinh.
     */
    @Override
    public void momoCreateToken(String value, final String token, final String methodPayment, int position) {
        String msisdn = UserModel.loadData(getViewContext()).getPhoneNumber();
        // Closes any shared progress dialog before the request. The callback dismisses it again,
        // which does nothing if none is showing.
        DialogUtils.dismissProgressDialog();
        NetWorkController.momoCreateToken(msisdn, token, "dang_ky_co_dinh", new Callback<CreateTokenResult>() {
            @Override
            public void onResponse(Call<CreateTokenResult> call, Response<CreateTokenResult> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    // Anything thrown while reading the data, such as a missing data object, is
                    // caught and shown as a decoded error toast instead of crashing the callback.
                    try {
                        if (response.body().getErrorCode() == 0) {
                            mView.momoCreateTokenSuccess(response.body().getData().getCreateTokenUrl());
                        } else {
                            Toast.makeText(getViewContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(getViewContext(), StringDecoder.decode(5181), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<CreateTokenResult> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                Toast.makeText(getViewContext(), StringDecoder.decode(5180), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Confirms a token payment for an order. On success it checks the result either at once or
     * after a delay, depending on the stored payment method.
     */
    @Override
    public void payResultToken(String orderId, final String transId, String message) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        String token = UserModel.loadData(getViewContext()).getToken();
        mView.showProgress();
        mInteractor.payResultToken(token, orderId, transId, message, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                DialogUtils.dismissProgressDialog();
                mView.hideProgress();
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), getViewContext().getResources().getString(R.string.error_fail_default_new));
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                mView.hideProgress();
                // A response with no body or no message is ignored, so the view's progress is
                // hidden but no result is shown.
                if (response.body() == null || response.body().getMessage() == null) {
                    return;
                }
                if (response.body().getErrorCode() == 0) {
                    // The stored method is compared with two decoded codes. The first checks the
                    // result immediately; the second waits, as below. Any other method stops after
                    // the payment call.
                    if (getPaymentMethod(PackageInformationPresenter.this).equals(StringDecoder.decode(5191))) {
                        checkResultPayment(transId);
                    } else if (getPaymentMethod(PackageInformationPresenter.this).equals(StringDecoder.decode(5192))) {
                        mView.showProgress();
                        // Progress is shown again, and the status check runs 5000 ms later on the
                        // main thread, so the result is only asked for after that delay.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> checkResultPayment(transId), 5000);
                    }
                } else {
                    // A non-zero error code is treated as a wrong OTP, and the server's message is
                    // shown through the view.
                    mView.payResultOtpNotCorrect(response.body().getMessage());
                }
            }
        });
    }

    /**
     * Stores the method that payResultToken and PackageInformationPresenter_4 later compare
     * against. It has to be set before a token payment for the follow-up check to run.
     */
    @Override
    public void setPaymentMothod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    /**
     * Entry point called by the framework; it only asks the view to refresh its data.
     */
    @Override
    public void start() {
        mView.updateData();
    }

    /**
     * Creates a card token and opens the web page returned by the server. After the user completes
     * linking there, the saved cards are refreshed through callAPIGetTokenByIsdn.
     */
    @Override
    public void vnpayCreateToken(String value, String token, String tokenMapUser, String
            methodPayment, int position) {
        String phoneNumber = UserModel.loadData(getViewContext()).getPhoneNumber();
        // Uses the same method-to-type mapping as callAPIGetTokenByIsdn, so the token is created
        // and later refreshed with the same card type.
        String vnPayType = "VNPAY_ATM_V2".equals(methodPayment) ? CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INLAND : ("VNPAY_VISA_V2".equals(methodPayment) ? CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INTERNATIONAL : "");
        DialogUtils.dismissProgressDialog();
        NetWorkController.createToken(phoneNumber, vnPayType, token, tokenMapUser, new CommonCallback<CreateTokenResult>(getViewContext()) {
            @Override
            public void onViettelSuccess(Call<CreateTokenResult> call, Response<CreateTokenResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    try {
                        if (response.body().getErrorCode() == 0) {
                            // Both the create URL and the return URL come from the response. The
                            // web view uses the return URL together with the method and type.
                            UtilsTTC.showWebviewVnPay(getViewContext(), response.body().getData().getCreateTokenUrl(), response.body().getData().getReturnUrl(), methodPayment, vnPayType, true, new WebViewViettelpay.CallbackPaymentWithVNPAY() {
                                @Override
                                public void registerSuccess() {
                                    // Once linking succeeds, the same method and list position are
                                    // reused, so the refreshed tokens land on the row the user
                                    // chose.
                                    callAPIGetTokenByIsdn(methodPayment, position);
                                }

                                // A failed or cancelled registration in the web view does nothing
                                // here; the user simply stays on the current screen.
                                @Override
                                public void registerFail() {

                                }

                                // Any action message from the web view is ignored by this
                                // presenter.
                                @Override
                                public void registerAction(String message) {

                                }
                            });
                        } else {
                            Toast.makeText(getViewContext(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        // A missing data object or any other exception during handling falls back
                        // to the generic busy message.
                        Toast.makeText(getViewContext(), "Hệ thống bận. Quý khách vui lòng thử lại sau.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A response without a body gets the same busy message as a transport failure.
                    Toast.makeText(getViewContext(), "Hệ thống bận. Quý khách vui lòng thử lại sau.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onViettelFailure(Call<CreateTokenResult> call) {
                super.onViettelFailure(call);
                DialogUtils.dismissProgressDialog();
                Toast.makeText(getViewContext(), "Hệ thống bận. Quý khách vui lòng thử lại sau.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Mirrors momoCreateToken with a different wallet endpoint and the same dang_ky_co_dinh tag.
     * On success it hands the view the create URL.
     */
    @Override
    public void zaloPayCreateToken(String value, final String token, final String methodPayment, int position) {
        String phoneNumber = UserModel.loadData(getViewContext()).getPhoneNumber();
        DialogUtils.dismissProgressDialog();
        NetWorkController.zaloPayCreateToken(phoneNumber, token, "dang_ky_co_dinh", new Callback<CreateTokenResult>() {
            @Override
            public void onResponse(Call<CreateTokenResult> call, Response<CreateTokenResult> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    try {
                        if (response.body().getErrorCode() == 0) {
                            mView.zaloPayCreateTokenSuccess(response.body().getData().getCreateTokenUrl());
                        } else {
                            Toast.makeText(getViewContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        // As in momoCreateToken, an exception while reading the data is caught and
                        // shown as the busy message.
                        Toast.makeText(getViewContext(), "Hệ thống bận. Quý khách vui lòng thử lại sau.", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<CreateTokenResult> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                Toast.makeText(getViewContext(), "Hệ thống bận. Quý khách vui lòng thử lại sau.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Static accessors that expose private members of the presenter to other classes, such as
     * PackageInformationPresenter_4.
     */
    public static String getPaymentMethod(PackageInformationPresenter packageInformationPresenter) {
        return packageInformationPresenter.paymentMethod;
    }

    /**
     * Runs the private status check on the given presenter, which shows that presenter's progress
     * and reports to its view.
     */
    public static void checkResultPaymentFor(PackageInformationPresenter packageInformationPresenter, String orderNum) {
        packageInformationPresenter.checkResultPayment(orderNum);
    }

    /**
     * Lets PackageInformationPresenter_4 start the private OTP confirmation after the user enters
     * the code.
     */
    public static void processSelfcareFixedLineFor(PackageInformationPresenter packageInformationPresenter, String token, String transId, String orderType, String otp) {
        packageInformationPresenter.processSelfcareFixedLine(token, transId, orderType, otp);
    }

    /**
     * Supplies the interactor that every mInteractor call in this class goes through.
     */
    @Override
    public PackageInformationContract.Interactor onCreateInteractor() {
        return new PackageInformationInteractor(this);
    }

    /**
     * Returns the fragment from PackageInformationFragment.getInstance as the view behind mView.
     */
    @Override
    public PackageInformationContract.View onCreateView() {
        return PackageInformationFragment.getInstance();
    }
}
