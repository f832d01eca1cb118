/*
 * Connects the promotion-time choice screen to its interactor and to NetWorkController, then
 * routes each response back to the view as progress changes, toasts or view callbacks. Most
 * requests use the logged-in token and phone number read from UserModel. Some calls feed later
 * ones. omiPreOrderV3 branches on the payment type and, for types "9" and "10", calls
 * getOtpPaymentToken; the view then finishes that path through payResultToken. vnpayCreateToken
 * opens a web view, and a successful registration there calls callAPIGetTokenByIsdn, which reports
 * to checkServiceInvite before passing the card tokens to the view.
 */
package com.sellania.myviettelV2.fragment.mainpackage.detail.choicetimectkm;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.login_register_v3.utils.ConvertJson;
import com.quarefen.myviettel.model.ChangePromotionResult;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.CheckoutPaymentAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.CustomerCodeModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.model.CalculatorTotalPriceModel;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.quarefen.myviettel.viettelpay.model.ParamGetVoucher;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.google.gson.Gson;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay.ListPrepaidResult;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.CheckCodeServiceResult;
import com.sellania.myviettelV2.model.CreateTokenResult;
import com.sellania.myviettelV2.model.GetTokenByIsdnResult;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;

import strings.decoder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * mView and mInteractor are inherited from Presenter. The two factory methods at the end supply a
 * ChoiceTimeCtkmInteractor bound to this presenter and the fragment instance used as the view.
 */
public class ChoiceTimeCtkmPresenter extends Presenter<ChoiceTimeCtkmContract.View, ChoiceTimeCtkmContract.Interactor>
        implements ChoiceTimeCtkmContract.Presenter {

    private ListPrepaidResult data;

    /**
     * Passes the container straight to the base presenter and does no other setup.
     */
    public ChoiceTimeCtkmPresenter(ContainerView containerView) {
        super(containerView);
    }

    /**
     * Forwards every argument unchanged to the interactor. This method never calls showProgress
     * itself; both callbacks only hide progress. The original amount is passed back with each
     * failure so the view still has the value it asked about.
     */
    @Override
    public void calculatorTotalMoney(String token, String msisdn, String orderType, String packcode, String serviceType, String amount, String channel, String fromDate, String toDate, String productCode, String cycle, String period, int quantity, String itemCode) {
        mInteractor.calculatorTotalMoney(token, msisdn, orderType, packcode, serviceType, amount, channel, fromDate, toDate, productCode, cycle, period, quantity, itemCode,
                new CommonCallback<CalculatorTotalPriceModel>(getViewContext()) {
                    @Override
                    public void onError(Call<CalculatorTotalPriceModel> call) {
                        mView.hideProgress();
                        mView.calculatorTotalMoneyFailure(mView.getViewContext().getString(R.string.error_fail_default), amount);
                    }

                    @Override
                    public void onSuccess(Call<CalculatorTotalPriceModel> call, Response<CalculatorTotalPriceModel> response) {
                        // Only the success path checks for a detached view before touching it; the
                        // error path uses mView directly.
                        if (mView == null) {
                            return;
                        }
                        mView.hideProgress();
                        // An error code of 0 hands the payment data to the view; any other code
                        // passes the server message along with the original amount.
                        if (response.body().getErrorCode() == 0) {
                            mView.handleResultTotalPayment(response.body().getDataPayment());
                        } else {
                            mView.calculatorTotalMoneyFailure(response.body().getMessage(), amount);
                        }
                    }
                });
    }

    /**
     * Does nothing when no user is logged in, so no request and no progress dismissal happen in
     * that case. This flow uses the DialogUtils progress dialog rather than the view's
     * showProgress and hideProgress.
     */
    public void callAPIGetTokenByIsdn(String type, int position) {
        if (!UserModel.isLogin(getViewContext())) {
            return;
        }

        String isdn = UserModel.loadData(getViewContext()).getPhoneNumber();
        // Strips the country or trunk prefix before the request. For example, "84912345678"
        // becomes "912345678" and "0912345678" becomes "912345678". The "84" check runs first, so
        // a number starting "084" only loses its leading zero.
        if ("84".equals(isdn.substring(0, 2))) {
            isdn = isdn.substring(2);
        } else if ("0".equals(isdn.substring(0, 1))) {
            isdn = isdn.substring(1);
        }

        // "VNPAY_ATM_V2" maps to VNPAY_TYPE_VNPAY_INLAND and "VNPAY_VISA_V2" maps to
        // VNPAY_TYPE_VNPAY_INTERNATIONAL. Any other type sends an empty string.
        NetWorkController.getTokenByIsdn(isdn, "VNPAY_ATM_V2".equals(type) ? CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INLAND : "VNPAY_VISA_V2".equals(type) ? CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INTERNATIONAL : "",
                UserModel.loadData(getViewContext()).getToken(), new Callback<GetTokenByIsdnResult>() {
                    @Override
                    public void onFailure(@NonNull Call<GetTokenByIsdnResult> call, @NonNull Throwable t) {
                        // A transport failure dismisses the dialog and shows a fixed busy-system
                        // message instead of a view callback.
                        DialogUtils.dismissProgressDialog();
                        Toast.showToastShort(getViewContext(), "Hệ thống bận. Quý khách vui lòng thử lại sau.");
                    }

                    @Override
                    public void onResponse(@NonNull Call<GetTokenByIsdnResult> call, @NonNull Response<GetTokenByIsdnResult> response) {
                        DialogUtils.dismissProgressDialog();

                        GetTokenByIsdnResult result = response.body();
                        // An empty body ends the flow silently, after the dialog has already been
                        // dismissed.
                        if (result == null) {
                            return;
                        }

                        // On code 0 it reports success to checkServiceInvite, toasts the
                        // card-added string, and gives the view the list position with the
                        // returned card tokens. Other codes report the server message to
                        // checkServiceInvite only, with no toast.
                        if (result.getErrorCode() == 0) {
                            checkServiceInvite(getViewContext(), true, "");
                            android.widget.Toast.makeText(getViewContext(), getViewContext().getResources().getString(com.sellania.myviettel.R.string.them_the_thanh_cong), android.widget.Toast.LENGTH_LONG).show();
                            mView.getTokenByIsdnSuccess(position, result.getmListCardToken());
                        } else {
                            checkServiceInvite(getViewContext(), false, result.getMessage());
                        }
                    }
                });
    }

    /**
     * Progress is shown before the connectivity check, so the offline branch must hide it again
     * before returning.
     */
    @Override
    public void changePromotion(String packCode, String packageName, String currentPromotion, String secondPromotion, int position) {
        mView.showProgress();
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            mView.hideProgress();
            return;
        }
        mInteractor.changePromotion(UserModel.loadData(getViewContext()).getToken(), packCode, packageName, currentPromotion, secondPromotion, position, new CommonCallback<ChangePromotionResult>(getViewContext()) {
            @Override
            public void onError(Call<ChangePromotionResult> call) {
                super.onError(call);
                // Once the base handler has run, it stops if the fragment no longer has a context,
                // so it never toasts or touches a dead view.
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                Toast.showToast(getViewContext(), R.string.error_fail_default);
                mView.hideProgress();
            }

            @Override
            public void onSuccess(Call<ChangePromotionResult> call, Response<ChangePromotionResult> response) {
                super.onSuccess(call, response);
                // A non-null error object in the body goes to the shared error-report dialog,
                // together with the screen code and the API name "promotion.changePromotion". The
                // method then returns before the normal result branches.
                if (response.body() != null && response.body().getError() != null) {
                    com.quarefen.myviettel.util.Utils.showDialogReportErrorV2(getActivity(),
                            response.body().getError(),
                            "MH_DANGKYVTFREEBANGTKGOC",
                            "MH_DANGKYVTFREEBANGTKGOC",
                            "promotion.changePromotion",
                            response.body().getMessage());
                    return;
                }


                if (response.body() != null && response.body().getErrorCode() == 0) {
                    // Only an isChangePack value of exactly 1 picks the newer success popup. A
                    // null value or any other number uses the standard success popup.
                    if (response.body() != null && response.body().getIsChangePack() != null && response.body().getIsChangePack()==1) {
                        mView.showPopupRegisterSuccessNew(response.body().getMessage());
                    }else{
                        mView.showPopupRegisterSuccess(response.body().getMessage());
                    }
                } else {
                    // A non-zero code shows the server message, or the generic busy string when
                    // that message is null or empty.
                    Toast.showToast(getViewContext(),
                            !StringUtils.isNullOrEmpty(response.body().getMessage()) ? response.body().getMessage() :
                                    getViewContext().getString(R.string.he_thong_ban_quy_khach_vui_long_thu_lai_sau));
                }
                mView.hideProgress();
            }
        });
    }

    /**
     * Only serviceCode and sourcePackageCode reach the balance request. packCode and cdt are held
     * by the callback and passed to makePayVTP only when the balance check returns 0.
     */
    @Override
    public void checkAmountBalanceVTP(String serviceCode, String sourcePackageCode, String packCode, String cdt) {
        mInteractor.callCheckBalanceVTP(serviceCode, sourcePackageCode, new CommonCallback<CheckBalanceVTPResult>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<CheckBalanceVTPResult> call) {
                super.onViettelFailure(call);
                mView.hideProgress();
                Toast.showToast(getViewContext(), getViewContext().getResources().getString(R.string.error_fail_default));
            }

            @Override
            public void onViettelSuccess(Call<CheckBalanceVTPResult> call, Response<CheckBalanceVTPResult> response) {
                super.onViettelSuccess(call, response);
                mView.hideProgress();
                if (response.body().getErrorCode() == 0) {
                    mView.makePayVTP(packCode, cdt);
                } else if (response.body().getErrorCode() == 4 || response.body().getErrorCode() == 2) {
                    mView.checkBalanceVTPFail(response.body().getMessage(),
                            response.body().getErrorCode(),
                            response.body().getDataUrl().getUrl());
                } else {
                    android.widget.Toast.makeText(getViewContext(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Uses the same balance endpoint as checkAmountBalanceVTP, with the destination and old
     * package codes as its two arguments.
     */
    @Override
    public void checkBalanceVTP(String desPackageCode, String oldPackageCode) {
        mInteractor.callCheckBalanceVTP(desPackageCode, oldPackageCode , new CommonCallback<CheckBalanceVTPResult>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<CheckBalanceVTPResult> call) {
                super.onViettelFailure(call);
                mView.hideProgress();
                Toast.showToast(getViewContext(), getViewContext().getResources().getString(R.string.error_fail_default));
            }

            @Override
            public void onViettelSuccess(Call<CheckBalanceVTPResult> call, Response<CheckBalanceVTPResult> response) {
                super.onViettelSuccess(call, response);
                mView.hideProgress();
                // Codes 0 and 2 both lead to showPhoneHint. Every other code is dropped silently
                // once progress is hidden.
                if (response.body().getErrorCode() == 0 || response.body().getErrorCode() == 2) {
                    mView.showPhoneHint();
                }
            }
        });
    }

    /**
     * Takes an explicit Activity rather than the view context, so it works from any caller that
     * has one. The token and phone number both come from UserModel for that activity.
     */
    public void checkServiceInvite(Activity activity, boolean isSuccess, String errorMessage) {
        NetWorkController.checkServiceInvite(UserModel.loadData(activity).getToken(), UserModel.loadData(activity).getPhoneNumber(), new CommonCallback<CheckCodeServiceResult>(activity) {
            @Override
            public void onSuccess(Call<CheckCodeServiceResult> call, Response<CheckCodeServiceResult> response) {
                // An analytics event named "mgt_lk_tknh" is pushed only when all three hold: the
                // code is 0, the data is present, and DialogWindowHelper reports a non-empty
                // invite code. isSuccess decides whether the event carries errorMessage.
                if (response.body().getErrorCode() == 0) {
                    if (response.body().getData() == null) {
                        return;
                    } else {
                        if (!DialogWindowHelper.isInviteCodeEmpty(response.body())) {
                            if (isSuccess) {
                                InsiderUtils.pushEventNoParameter("mgt_lk_tknh");
                            } else {
                                InsiderUtils.pushEventWithError("mgt_lk_tknh", errorMessage);
                            }
                        }

                    }
                }
            }

            // Failures of this lookup are ignored: the override is empty and does not call super.
            @Override
            public void onError(Call<CheckCodeServiceResult> call) {

            }
        });
    }

    /**
     * Uses the same progress-then-connectivity order as changePromotion. The offline branch
     * therefore hides the progress it has just shown.
     */
    @Override
    public void confirmChangeCTKM(String packageCode, int position) {
        mView.showProgress();
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            mView.hideProgress();
            return;
        }
        mInteractor.confirmChangeCTKM(UserModel.loadData(getViewContext()).getToken(), packageCode, position, new CommonCallback<SimpleResult>(getView().getViewContext()) {
            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                // Returns early when the fragment has lost its context, which leaves progress and
                // toasts untouched.
                if (Utils.isNullContext(getFragment())) return;
                Toast.showToast(getViewContext(), R.string.error_fail_default);
                mView.hideProgress();
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (response.body() != null) {
                    // On code 0, a non-empty server message becomes a warning popup. Only an empty
                    // message goes straight on to getPayment(true).
                    if (response.body().getErrorCode() == 0) {
                        if (!StringUtils.isNullOrEmpty(response.body().getMessage())) {
                            mView.showPopupWarning(response.body().getMessage());
                        } else {
                            mView.getPayment(true);
                        }
                    } else {
                        Toast.showToast(getViewContext(),
                                !StringUtils.isNullOrEmpty(response.body().getMessage()) ? response.body().getMessage() : getViewContext().getString(R.string.error_fail_default));
                    }
                }
                // Progress is hidden here for every response, including a null body, which
                // produces no other feedback.
                mView.hideProgress();
            }
        });
    }

    @Override
    public void getCustomerCode(String token, String msisdn, String orderType, String packageCode, String channel, String fromDate, String toDate, String productCode, String serviceCode, String cycle, String period, String promotionCode, String sourceCodeParentReference, int quantity) {
        mView.showProgress();

        // The voucher parameters are built and turned into JSON with Gson before the request, so
        // the same JSON string reaches the view in every outcome. The literal "DATA" is a fixed
        // argument of ParamGetVoucher.
        ParamGetVoucher paramGetVoucher = new ParamGetVoucher(msisdn, orderType, packageCode, channel, cycle, fromDate, toDate, productCode, serviceCode, period, promotionCode, sourceCodeParentReference, "DATA", quantity);
        String jsonApiParam = new Gson().toJson(paramGetVoucher);

        mInteractor.getCustomerCode(token, msisdn, orderType, packageCode, channel, fromDate, toDate, productCode, serviceCode, cycle, period, promotionCode, sourceCodeParentReference, quantity, new CommonCallback<CustomerCodeModel>(getViewContext()) {
            @Override
            public void onError(Call<CustomerCodeModel> call) {
                super.onError(call);
                // A failed call still goes through getCustomerCodeSuccess, with null data, so the
                // view must accept a null customer code.
                mView.getCustomerCodeSuccess(null, jsonApiParam);
                mView.hideProgress();
            }

            @Override
            public void onSuccess(Call<CustomerCodeModel> call, Response<CustomerCodeModel> response) {
                super.onSuccess(call, response);
                // A non-zero code is also reported as null data, so the view cannot tell a server
                // rejection from missing data.
                if (response.body().getErrorCode() == 0) {
                    mView.getCustomerCodeSuccess(response.body().getData(), jsonApiParam);
                } else {
                    mView.getCustomerCodeSuccess(null, jsonApiParam);
                }
            }
        });
    }

    /**
     * The result goes only to the supplied listener, not to the view, and only when the data is
     * present, the code is 0 and the listener is non-null.
     */
    @Override
    public void getListPayMethod(String token, String msisdn, String orderType, long price, CallBackListener<ListPayMethodModel> paymentMethodCallBack) {
        mView.showProgress();
        mInteractor.getListPayMethod(token, msisdn, orderType, new CommonCallback<ListPayMethodResult>(getViewContext()) {
            @Override
            public void onError(Call<ListPayMethodResult> call) {
                super.onError(call);
                mView.hideProgress();
                Toast.showToast(getViewContext(), R.string.he_thong_ban_new);
            }

            @Override
            public void onSuccess(Call<ListPayMethodResult> call, Response<ListPayMethodResult> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                // When data is null, nothing beyond hiding progress happens, even if the code
                // signals an error.
                if (response.body().getData() != null) {
                    if (response.body().getErrorCode() == 0) {
                        if (paymentMethodCallBack != null) {
                            paymentMethodCallBack.onResultListener(response.body().getData());
                        }
                    } else {
                        Toast.showToastShort(getViewContext(), response.body().getMessage());
                    }
                }
            }
        });
    }

    /**
     * amount and feeShip are not sent to the interactor. They travel with the returned methods to
     * intentCheckoutPaymentActivity so the checkout screen gets the totals.
     */
    @Override
    public void getListPayMethodPackage(String token, String msisdn, String amount, long feeShip) {
        mView.showProgress();
        mInteractor.getListPayMethodPackage(token, msisdn, amount, new CommonCallback<ListPayMethodResult>(getViewContext()) {
            @Override
            public void onError(Call<ListPayMethodResult> call) {
                super.onError(call);
                mView.hideProgress();
                Toast.showToast(getViewContext(), R.string.he_thong_ban_new);
            }

            @Override
            public void onSuccess(Call<ListPayMethodResult> call, Response<ListPayMethodResult> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                if (response.body().getData() != null) {
                    if (response.body().getErrorCode() == 0) {
                        mView.intentCheckoutPaymentActivity(response.body().getData(), amount, feeShip);
                    } else {
                        Toast.showToastShort(getViewContext(), response.body().getMessage());
                    }
                }
            }
        });
    }


    @Override
    public void getOtpPaymentToken(OmiPreOrderV2Result.Data omiPreOderData, boolean isResetOtp) {
        // The account type sent with the OTP request is "DI_DONG" when the logged-in account
        // reports isDiDongAccount and "CO_DINH" otherwise.
        String accountType = UserModel.loadData(getViewContext()).isDiDongAccount() ? "DI_DONG" : "CO_DINH";
        String phoneNumber = UserModel.loadData(getViewContext()).getPhoneNumber();
        String token = UserModel.loadData(getViewContext()).getToken();
        // The connectivity check runs before showProgress, so the offline return leaves no
        // progress to hide.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        // The transaction id from the pre-order data identifies which order the OTP belongs to.
        // isResetOtp tells the server and the callback whether this is a resend.
        mInteractor.getOtpPaymentToken(token, phoneNumber, omiPreOderData.getTransaction_id(), isResetOtp, accountType, new CommonCallback<OTPCommonResult>(getViewContext()) {

            @Override
            public void onViettelFailure(Call<OTPCommonResult> call) {
                mView.hideProgress();
                Toast.showToast(getViewContext(), getViewContext().getResources().getString(R.string.error_fail_default_new));
            }

            @Override
            public void onViettelSuccess(Call<OTPCommonResult> call, Response<OTPCommonResult> response) {
                mView.hideProgress();
                OTPCommonResult result = response.body();
                OTPCommonDataResponse dataResponse = null;
                // Any parse failure, including a null body, leaves dataResponse null and carries
                // on to the branches below.
                try {
                    dataResponse = ConvertJson.convertJsonToLoginCommon(getActivity(), result.getData());
                } catch (Exception ex) {

                }
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    // The first request hands the parsed data, which may be null, and the
                    // pre-order data to the view. A resend calls countDownPopupOtp instead.
                    if (!isResetOtp) {
                        mView.getOtpPaymentTokenSuccess(dataResponse, omiPreOderData);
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

    @Override
    public void momoCreateToken(String orderInfo, String amount, String methodPayment, int position) {
        String phoneNumber = UserModel.loadData(getViewContext()).getPhoneNumber();
        // Any progress dialog is dismissed before the request starts, and again in both callbacks.
        DialogUtils.dismissProgressDialog();
        // Sends the phone number, the amount and the fixed label "dang_ky_co_dinh". The other
        // parameters do not reach the request.
        NetWorkController.momoCreateToken(phoneNumber, amount, "dang_ky_co_dinh", new Callback<CreateTokenResult>() {
            @Override
            public void onFailure(Call<CreateTokenResult> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                android.widget.Toast.makeText(getViewContext(), decoder.decode(220), android.widget.Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Call<CreateTokenResult> call, Response<CreateTokenResult> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    // The try block covers reading the nested data. If getData() or its URL read
                    // throws, a decoder-provided message is shown instead of crashing.
                    try {
                        if (response.body().getErrorCode() == 0) {
                            mView.momoCreateTokenSuccess(response.body().getData().getCreateTokenUrl());
                        } else {
                            android.widget.Toast.makeText(getViewContext(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        android.widget.Toast.makeText(getViewContext(), decoder.decode(221), android.widget.Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });


    }

    @Override
    public void omiPreOrderV3(String orderCode, String token, int quantity, String paymentType, String deliveryMethod, String voucher, String paymentCode) {
        // Shows progress, then checks connectivity, and hides the progress again if offline.
        mView.showProgress();
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            mView.hideProgress();
            return;
        }
        // The first argument is the logged-in user's session token; the token parameter is
        // forwarded separately as its own field. paymentCode is not sent and only affects the
        // error branch below.
        mInteractor.omiPreOrderV3(UserModel.loadData(getViewContext()).getToken(), orderCode, token, quantity, paymentType, deliveryMethod, voucher,
                new CommonCallback<OmiPreOrderV2Result>(getViewContext()) {
                    @Override
                    public void onViettelFailure(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                        super.onViettelFailure(call, response);
                        if (Utils.isNullContext(getFragment())) return;

                        Toast.showToast(getViewContext(), R.string.error_fail_default);
                        mView.hideProgress();
                    }

                    @Override
                    public void onViettelSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                        super.onViettelSuccess(call, response);
                        // paymentType and paymentCode must be non-null, since equals is called on
                        // them. Only "ZALO_V2" and "MOMO_V2" count for the insufficient-balance
                        // check.
                        boolean isZaloOrMomo = paymentCode.equals("ZALO_V2") || paymentCode.equals("MOMO_V2");
                        String error;
                        if (response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null) {
                            // A successful order is routed by paymentType. "8" passes the process
                            // URL, "6" and "5" pass the deeplink to their own view methods, and
                            // "9" or "10" starts the OTP token request with the returned order
                            // data. Every other value opens the generic payment web view with the
                            // whole data object.
                            if (paymentType.equals("8")) {
                                mView.callOmiPreOrderShopeePaySuccess(response.body().getData().getUrlProcess());
                            } else if (paymentType.equals("6")) {
                                mView.makePayZalo(response.body().getData().getDeeplink());
                            } else if (paymentType.equals("5")) {//Momo
                                mView.makePayMoMo(response.body().getData().getDeeplink());
                            } else if (paymentType.equals("9") || paymentType.equals("10")) {
                                getOtpPaymentToken(response.body().getData(), false);

                            } else {//other method
                                mView.openWebViewPayment(response.body().getData());
                            }
                        } else if (response.body() != null && response.body().getMessage() != null) {
                            // Error code 15 opens the insufficient-balance popup only for the two
                            // codes named in isZaloOrMomo. With any other payment code, code 15
                            // falls through to the long toast.
                            if (isZaloOrMomo && response.body().getErrorCode() == 15) {
                                mView.showPopupInsufficientBalance(response.body().getMessage() == null ? "" : response.body().getMessage());
                            } else {
                                error = !StringUtils.isNullOrEmpty(response.body().getMessage()) ? response.body().getMessage() :
                                        getViewContext().getString(R.string.he_thong_ban_quy_khach_vui_long_thu_lai_sau);

                                Toast.customToastFullContent(getViewContext(), error, Toast.LENGTH_LONG);
                            }
                        } else {
                            error = !StringUtils.isNullOrEmpty(response.body().getMessage()) ? response.body().getMessage() :
                                    getViewContext().getString(R.string.he_thong_ban_quy_khach_vui_long_thu_lai_sau);
                            Toast.customToastFullContent(getViewContext(), error, Toast.LENGTH_LONG);
                        }
                        // Progress is hidden after whichever branch ran, including the one that
                        // has just started the OTP request.
                        mView.hideProgress();
                    }
                });
    }

    /**
     * bankCode is passed to the interactor and given again to openVnPayPayment, so the payment
     * screen knows which bank was chosen.
     */
    @Override
    public void omiVnPayPreOrderV3(String orderCode, String token, int quantity, String clientIp, String bankCode, String voucher, int paymentChannel, String email) {
        mView.showProgress();
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            mView.hideProgress();
            return;
        }
        mInteractor.omiVnPayPreOrderV3(UserModel.loadData(getViewContext()).getToken(), orderCode, token, quantity, clientIp, bankCode, voucher, paymentChannel, email,
                new CommonCallback<OmiPreOrderV2Result>(getViewContext()) {
                    @Override
                    public void onViettelFailure(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                        super.onViettelFailure(call, response);
                        if (Utils.isNullContext(getFragment())) return;

                        Toast.showToast(getViewContext(), R.string.error_fail_default);
                        mView.hideProgress();
                    }

                    @Override
                    public void onViettelSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                        super.onViettelSuccess(call, response);
                        String error;
                        // Success needs a code of 0 and non-null data. Otherwise the server
                        // message, or the busy string, is shown as a long toast.
                        if (response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null) {
                            mView.openVnPayPayment(response.body().getData(), bankCode);
                        } else {
                            error = !StringUtils.isNullOrEmpty(response.body().getMessage()) ? response.body().getMessage() :
                                    getViewContext().getString(R.string.he_thong_ban_quy_khach_vui_long_thu_lai_sau);
                            Toast.customToastFullContent(getViewContext(), error, Toast.LENGTH_LONG);
                        }
                        mView.hideProgress();
                    }
                });
    }

    /**
     * token is the payment token being confirmed, while userToken is the session token read from
     * UserModel. Connectivity is checked before progress is shown.
     */
    @Override
    public void payResultToken(String token, String otp, String transactionId) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        String userToken = UserModel.loadData(getViewContext()).getToken();
        mView.showProgress();
        mInteractor.payResultToken(userToken, token, otp, transactionId,
                new CommonCallback<SimpleResult>(getViewContext()) {
                    @Override
                    public void onViettelFailure(Call<SimpleResult> call) {
                        mView.hideProgress();
                        Toast.showToast(getViewContext(), getViewContext().getResources().getString(R.string.error_fail_default_new));
                    }

                    @Override
                    public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                        mView.hideProgress();
                        // A response without a message gives no feedback beyond hiding progress.
                        // With a message, any non-zero code is reported through
                        // payResultOtpNotCorrect, so every server rejection is treated as a wrong
                        // OTP.
                        if (response.body() != null && response.body().getMessage() != null) {
                            if (response.body().getErrorCode() == 0) {
                                mView.checkResultSuccess(response.body().getMessage());
                            } else {
                                mView.payResultOtpNotCorrect(response.body().getMessage());
                            }
                        }
                    }
                });

    }

    @Override
    public void vnpayCreateToken(String packCode, String amount, String orderType, String methodPayment, int position) {
        String phoneNumber = UserModel.loadData(getViewContext()).getPhoneNumber();

        // Uses the same method-to-type mapping as callAPIGetTokenByIsdn. Any other method keeps
        // the empty string.
        String vnPayType = "";
        if ("VNPAY_ATM_V2".equals(methodPayment)) {
            vnPayType = CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INLAND;
        } else if ("VNPAY_VISA_V2".equals(methodPayment)) {
            vnPayType = CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INTERNATIONAL;
        }

        DialogUtils.dismissProgressDialog();
        // vnPayType is reassigned above, so the anonymous callback needs this effectively final
        // copy to capture it.
        String finalVnPayType = vnPayType;
        NetWorkController.createToken(phoneNumber, vnPayType, amount, orderType, new CommonCallback<CreateTokenResult>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<CreateTokenResult> call) {
                super.onViettelFailure(call);
                DialogUtils.dismissProgressDialog();
                android.widget.Toast.makeText(getViewContext(), decoder.decode(1230), android.widget.Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onViettelSuccess(Call<CreateTokenResult> call, Response<CreateTokenResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    try {
                        if (response.body().getErrorCode() == 0) {

                            // Opens the web view with the create-token and return URLs, and passes
                            // both the method and the mapped type through.
                            UtilsTTC.showWebviewVnPay(getViewContext(), response.body().getData().getCreateTokenUrl(), response.body().getData().getReturnUrl(), methodPayment, finalVnPayType, true, new WebViewViettelpay.CallbackPaymentWithVNPAY() {
                                @Override
                                public void registerSuccess() {
                                    // A completed registration refreshes the stored cards through
                                    // callAPIGetTokenByIsdn, keeping the same method and list
                                    // position so the view can update the right row.
                                    callAPIGetTokenByIsdn(methodPayment, position);
                                }

                                @Override
                                public void registerAction(String id) {

                                }

                                @Override
                                public void registerFail() {

                                }
                            });
                        } else {
                            android.widget.Toast.makeText(getViewContext(), response.body().getMessage(), android.widget.Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        // Any exception while reading the token data, or a null body in the branch
                        // below, shows a decoder-provided fallback message.
                        android.widget.Toast.makeText(getViewContext(), decoder.decode(1231), android.widget.Toast.LENGTH_SHORT).show();
                    }
                } else {
                    android.widget.Toast.makeText(getViewContext(), decoder.decode(1231), android.widget.Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void zaloPayCreateToken(String orderInfo, String amount, String methodPayment, int position) {
        String phoneNumber = UserModel.loadData(getViewContext()).getPhoneNumber();
        DialogUtils.dismissProgressDialog();
        // Follows the same flow as momoCreateToken with the same fixed label, but calls the
        // zaloPayCreateToken endpoint and view callback and uses its own decoder messages.
        NetWorkController.zaloPayCreateToken(phoneNumber, amount, "dang_ky_co_dinh", new Callback<CreateTokenResult>() {
            @Override
            public void onFailure(Call<CreateTokenResult> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                android.widget.Toast.makeText(getViewContext(), decoder.decode(222), android.widget.Toast.LENGTH_SHORT).show();
            }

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
                        android.widget.Toast.makeText(getViewContext(), decoder.decode(223), android.widget.Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public ChoiceTimeCtkmContract.Interactor onCreateInteractor() {
        // Binds a new interactor to this presenter, so the interactor can reach it.
        return new ChoiceTimeCtkmInteractor(this);
    }

    @Override
    public ChoiceTimeCtkmContract.View onCreateView() {
        // Returns the fragment from ChoiceTimeCtkmFragment.getInstance as this presenter's view.
        return ChoiceTimeCtkmFragment.getInstance();
    }
}
