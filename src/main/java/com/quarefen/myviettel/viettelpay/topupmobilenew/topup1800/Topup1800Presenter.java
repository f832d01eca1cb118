/*
 * Drives a phone top-up payment screen by sitting between a view (Topup1800Fragment) and an
 * interactor (Topup1800Interactor), both built by the VIPER-style Presenter base through
 * onCreateView and onCreateInteractor. Most public methods follow one shape: check connectivity
 * when required, show progress, start an asynchronous request through mInteractor or
 * NetWorkController, then hide progress and route the response to a view callback, a toast or a
 * failure dialog. Some steps chain: a card-type pre-order in callOmiPreOrder continues into
 * getOtpPaymentToken, and a successful card registration in vnpayCreateToken asks the view to
 * reload the card list. The only mutable state is a pending re-selected top-up, stored by
 * setDataReSelected and handed to the view once by applyPendingTopUp. Balance and amount questions
 * go to the ICheckVTPayLinked object given to the constructor.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topup1800;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.login_register_v3.utils.ConvertJson;
import com.quarefen.myviettel.model.AdsBanner;
import com.quarefen.myviettel.model.CheckBillPaymentResult;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.CheckoutPaymentActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.CheckoutPaymentAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.util.Utils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.model.GetHisTopUpResult;
import com.quarefen.myviettel.viettelpay.model.GetOTPPayment;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.quarefen.myviettel.viettelpay.topupmobilenew.TopupV3Activity;
import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.ICheckVTPayLinked;
import com.quarefen.myviettel.viettelpay.topupmobilenew.mobilemoney.RunnableDispatcher;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Log;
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

import strings.decoder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * mView and mInteractor used throughout are fields of the Presenter base and are filled from
 * onCreateView and onCreateInteractor. Every callback below touches mView, so results are
 * delivered to whatever view instance the base currently holds.
 */
public class Topup1800Presenter extends Presenter<Topup1800Contract.View, Topup1800Contract.Interactor> implements Topup1800Contract.Presenter {

    /**
     * Supplies the linked-account balance and amount; checkIntegration and getAmountVTPay just
     * delegate to it, so it must be non-null before either is called.
     */
    private ICheckVTPayLinked iCheckVTPayLinked;
    /**
     * Starts true and nothing in this class assigns it again; it is read through the static
     * isFromTopUp and sent as the "is_from_nap_tien_thanh_toan" extra when getListPayMethod opens
     * the checkout screen.
     */
    private boolean isFromTopUp=true;
    /**
     * A history entry waiting to be pushed to the view; written by setDataReSelected and cleared
     * to null by applyPendingTopUp after it is handed over.
     */
    private GetHisTopUpResult.TopUp topUp;

    /**
     * The view passed here goes to the Presenter base; the link checker is kept for
     * checkIntegration and getAmountVTPay.
     */
    public Topup1800Presenter(ContainerView view, ICheckVTPayLinked iCheckVTPayLinked) {
        super(view);
        this.iCheckVTPayLinked = iCheckVTPayLinked;
    }

    /**
     * Static entry point so code holding a presenter reference can trigger the private
     * applyPendingTopUp; calling it twice delivers the top-up at most once.
     */
    public static void dispatchPendingTopUp(Topup1800Presenter presenter) {
        presenter.applyPendingTopUp();
    }

    /**
     * Static read of the private flag; getListPayMethod reaches the flag through this method
     * rather than the field.
     */
    public static boolean isFromTopUp(Topup1800Presenter presenter) {
        return presenter.isFromTopUp;
    }

    // Hands a previously selected top-up back to the view once, then forgets it.
    private void applyPendingTopUp() {
        // Null means nothing is pending or it was already delivered, so a repeat call makes no
        // view call.
        if (topUp != null) {
            mView.setDataReSelected(topUp);
            // Clearing after delivery stops a later dispatch from re-applying the same selection.
            topUp = null;
        }
    }

    /**
     * Fetches the saved card tokens for the logged-in user and hands them to the view together
     * with the caller's index. It returns silently when no user is logged in, so no progress
     * dialog is touched in that case.
     */
    public void callAPIGetTokenByIsdn(final String methodPayment, final int index) {
        if (!UserModel.isLogin(getViewContext())) {
            return;
        }
        // The stored number is trimmed to its national part: "84912345678" becomes "912345678",
        // "0912345678" becomes "912345678", and a number starting with any other digit is sent
        // unchanged.
        String phone = UserModel.loadData(getViewContext()).getPhoneNumber();
        if ("84".equals(phone.substring(0, 2))) {
            phone = phone.substring(2);
        } else {
            if ("0".equals(phone.substring(0, 1))) {
                phone = phone.substring(1);
            }
        }

        // Only the two literal method codes map to a card type; any other method leaves the type
        // as an empty string, which is still sent to the server.
        String vnPayType = "";
        if ("VNPAY_ATM_V2".equals(methodPayment)) {
            vnPayType = CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INLAND;
        } else if ("VNPAY_VISA_V2".equals(methodPayment)) {
            vnPayType = CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INTERNATIONAL;
        }

        NetWorkController.getTokenByIsdn(phone, vnPayType, UserModel.loadData(getViewContext()).getToken(), new Callback<GetTokenByIsdnResult>() {
            @Override
            public void onFailure(@NonNull Call<GetTokenByIsdnResult> call, @NonNull Throwable t) {
                // A transport failure closes the shared progress dialog and shows the short
                // "system busy, try again later" text.
                DialogUtils.dismissProgressDialog();
                Toast.showToastShort(getViewContext(), "Hệ thống bận. Quý khách vui lòng thử lại sau.");
            }

            @Override
            public void onResponse(@NonNull Call<GetTokenByIsdnResult> call, @NonNull Response<GetTokenByIsdnResult> response) {
                // The dialog is dismissed before the body check, so even a null body leaves no
                // spinner behind; a null body then ends the callback with no message.
                DialogUtils.dismissProgressDialog();
                GetTokenByIsdnResult object = response.body();
                if (object == null) return;
                // On error code 0 the invite check runs with success=true (recording an analytics
                // event), a success toast is shown, and the view receives the card list tagged
                // with the caller's index.
                if (object.getErrorCode() == 0) {
                    checkServiceInvite(getViewContext(), true, "");
                    android.widget.Toast.makeText(getViewContext(), getViewContext().getResources().getString(R.string.them_the_thanh_cong), android.widget.Toast.LENGTH_LONG).show();
                    mView.getTokenByIsdnSuccess(index, object.getmListCardToken());
                } else {
                    // Any non-zero code only reports the server message through checkServiceInvite
                    // as the event's error note; the user sees no toast here.
                    checkServiceInvite(getViewContext(), false, object.getMessage());
                }
            }
        });
    }

    @Override
    public void callGetPaymentMethod(final String serviceCode, final String amount) {
        mView.showProgress();
        mInteractor.getPaymentMethod(UserModel.loadData(getViewContext()).getToken(), serviceCode, amount, new CommonCallback<ListPayMethodResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<ListPayMethodResult> call, Response<ListPayMethodResult> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                // A body with null data drops into the else branch, which shows the body's message
                // and tells the view the load failed.
                if (response.body() != null && response.body().getData() != null) {
                    ListPayMethodModel listPayMethodModel = response.body().getData();

                    // With no stored token, the first entry whose code matches the first decoded
                    // code (ignoring case) is removed; the break stops after one removal, so a
                    // second entry with the same code would stay.
                    if (StringUtils.isNullOrEmpty(UserModel.loadData(getViewContext()).getToken())) {
                        for (int i = 0; i < listPayMethodModel.getPayMethod().size(); i++) {
                            if (listPayMethodModel.getPayMethod().get(i).getCode().equalsIgnoreCase(decoder.decode(12280))) {
                                listPayMethodModel.getPayMethod().remove(i);
                                break;
                            }
                        }
                    }

                    // Same token test repeated; each of the next two loops removes at most one
                    // entry, matching a different decoded code. Removing and breaking right away
                    // keeps the loop index valid after the list shrinks.
                    if (StringUtils.isNullOrEmpty(UserModel.loadData(getViewContext()).getToken())) {
                        for (int i = 0; i < listPayMethodModel.getPayMethod().size(); i++) {
                            if (listPayMethodModel.getPayMethod().get(i).getCode().equalsIgnoreCase(decoder.decode(12281))) {
                                listPayMethodModel.getPayMethod().remove(i);
                                break;
                            }
                        }

                        for (int i = 0; i < listPayMethodModel.getPayMethod().size(); i++) {
                            if (listPayMethodModel.getPayMethod().get(i).getCode().equalsIgnoreCase(decoder.decode(12282))) {
                                listPayMethodModel.getPayMethod().remove(i);
                                break;
                            }
                        }
                    }

                    // Passes true here, while getListPayMethod passes false for the same view
                    // call; the view uses this flag to tell the two loading paths apart.
                    mView.setDataPaymentMethod(listPayMethodModel, true);
                } else {
                    Toast.showToastShort(getViewContext(), response.body().getMessage());
                    mView.getPaymentMethodFail();
                }
            }

            @Override
            public void onViettelFailure(Call<ListPayMethodResult> call) {
                super.onViettelFailure(call);
                mView.hideProgress();
                Toast.showToast(getViewContext(), getViewContext().getResources().getString(R.string.he_thong_dang_ban_quy_khach_vui_long_thu_lai_sau_v5));
                mView.getPaymentMethodFail();
            }
        });
    }

    @Override
    public void callInitTopup(String userName, String phoneNumber, String amount, String hotelId, String hotelName) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        mInteractor.initTopup(userName, phoneNumber, amount, hotelId, hotelName, new ViettelCallback<CreatePaymentRequestResult>() {
            @Override
            public void onViettelFailure(Call<CreatePaymentRequestResult> call) {
                mView.hideProgress();
                Toast.showToast(getViewContext(), getViewContext().getResources().getString(com.sellania.vietteldiscovery.R.string.error_fail_default_new));
            }

            @Override
            public void onViettelSuccess(Call<CreatePaymentRequestResult> call, Response<CreatePaymentRequestResult> response) {
                mView.hideProgress();
                // One dialog instance is built up front and only shown in the failure branches;
                // the success branch leaves it unused.
                VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                // Error codes are strings here, so each comparison is String.equals; "0" means
                // success and the view gets the checksum and transaction id to continue the
                // payment.
                if (response.body().getErrorCode().equals("0")) {
                    Toast.showToast(getViewContext(), response.body().getMessage());
                    mView.callPaymentVtPaySuccess(response.body().getData().getChecksum(), response.body().getData().getTransId());
                } else {
                    // String.valueOf(10) is "10"; this code sets the message as the note and turns
                    // on setOver500k before showing the dialog.
                    if (response.body().getErrorCode().equals(String.valueOf(10)))  {
                        vtPayFailedDialog.setNote(response.body().getMessage());
                        vtPayFailedDialog.setOver500k(true);
                        vtPayFailedDialog.show(getFragment().getActivity().getSupportFragmentManager(), "vtPayFailedDialog");

                    } else if (response.body().getErrorCode().equals("P01"))  {
                        // For "P01" and "P02" ActivityCallbackHub.showPaymentFailure fills the
                        // dialog from the whole response body before it is shown under the same
                        // tag.
                        ActivityCallbackHub.showPaymentFailure(response.body(), vtPayFailedDialog, true);
                        vtPayFailedDialog.show(getFragment().getActivity().getSupportFragmentManager(), "vtPayFailedDialog");

                    } else if (response.body().getErrorCode().equals("P02"))  {
                        ActivityCallbackHub.showPaymentFailure(response.body(), vtPayFailedDialog, true);
                        vtPayFailedDialog.show(getFragment().getActivity().getSupportFragmentManager(), "vtPayFailedDialog");

                    }else if (response.body().getErrorCode().equals("P09"))  {
                        // "P09" shows no dialog; the view gets a false result with the server
                        // message instead.
                        mView.resultCallInitialPayment(false, response.body().getMessage());
                    } else {
                        // Every other code shows the plain dialog with the server message as its
                        // note.
                        vtPayFailedDialog.setNote(response.body().getMessage());
                        vtPayFailedDialog.show(getFragment().getActivity().getSupportFragmentManager(), "vtPayFailedDialog");

                    }
                }
            }
        });
    }


    @Override
    public void callInitialPayment(final String serviceCode, final String phoneNumber, final String amount, final String iframeCallback) {
        mView.showProgress();
        mInteractor.initialPayment(serviceCode, phoneNumber, amount, iframeCallback, new ViettelCallback<InitialPaymentRequestResult>() {
            @Override
            public void onViettelFailure(Call<InitialPaymentRequestResult> call) {
                mView.hideProgress();
                Toast.showToast(getViewContext(), getViewContext().getResources().getString(com.sellania.vietteldiscovery.R.string.error_fail_default_new));
            }

            @Override
            public void onViettelSuccess(Call<InitialPaymentRequestResult> call, Response<InitialPaymentRequestResult> response) {
                mView.hideProgress();
                // A non-null error object takes priority over the error code: the report dialog is
                // shown with three decoded strings and the message, and no other branch runs.
                if (response.body() != null && response.body().getError() != null) {
                    Utils.showDialogReportErrorV2(getViewContext(), response.body().getError(), decoder.decode(12268), decoder.decode(12269), decoder.decode(12270),
                            response.body().getMessage());
                } else {
                    VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                    // A match with the first decoded code tells the view the initial payment
                    // succeeded with an empty message.
                    if (response.body().getErrorCode().equals(decoder.decode(12271))) {
                        mView.resultCallInitialPayment(true, "");
                    } else {
                        // One decoded tag is shared by every dialog shown below, so the fragment
                        // manager sees them under the same name.
                        String dialogTag = decoder.decode(12272);
                        // Code "10" gets the same note plus setOver500k treatment as in
                        // callInitTopup.
                        if (response.body().getErrorCode().equals(String.valueOf(10))) {
                            vtPayFailedDialog.setNote(response.body().getMessage());
                            vtPayFailedDialog.setOver500k(true);
                            vtPayFailedDialog.show(getFragment().getActivity().getSupportFragmentManager(), dialogTag);
                        } else {
                            if (response.body().getErrorCode().equals(decoder.decode(12273))) {

                                // Two separate decoded codes share this same filler-and-show
                                // handling, written as nested else branches.
                                ActivityCallbackHub.showInitialPaymentFailure(response.body(), vtPayFailedDialog, true);
                                vtPayFailedDialog.show(getFragment().getActivity().getSupportFragmentManager(), dialogTag);

                            } else {
                                if (response.body().getErrorCode().equals(decoder.decode(12274))) {

                                    ActivityCallbackHub.showInitialPaymentFailure(response.body(), vtPayFailedDialog, true);
                                    vtPayFailedDialog.show(getFragment().getActivity().getSupportFragmentManager(), dialogTag);

                                } else {
                                    if (response.body().getErrorCode().equals(decoder.decode(12275))) {
                                        // This decoded code returns a false result to the view
                                        // with the message and shows no dialog.
                                        mView.resultCallInitialPayment(false, response.body().getMessage());
                                    } else {
                                        // Any code left over shows the plain dialog with the
                                        // server message.
                                        vtPayFailedDialog.setNote(response.body().getMessage());
                                        vtPayFailedDialog.show(getFragment().getActivity().getSupportFragmentManager(), dialogTag);

                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void callOmiPreOrder(final String userName, final String phoneNumber, final String serviceCode, final String hotelId, final String amount, final String customerName, final String customerEmail, final String transactionType, final String codeMethodPayment, String amountMinus) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        mInteractor.omiPreOrder(new ViettelCallback<OmiPreOrderV2Result>() {
            @Override
            public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                mView.hideProgress();
                Toast.showToast(getViewContext(), getViewContext().getResources().getString(com.sellania.vietteldiscovery.R.string.error_fail_default_new));
            }

            @Override
            public void onViettelSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                mView.hideProgress();
                // Two decoded method codes count as card payment; that flag picks the OTP step on
                // success and the special code-15 handling on failure.
                boolean isCardPayment=codeMethodPayment.equals(decoder.decode(368)) || codeMethodPayment.equals(decoder.decode(369)) ;
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    // Each wallet-style method is matched against its own decoded code and gets
                    // its own success call, with the deeplink or process URL taken from the
                    // response data.
                    if (codeMethodPayment.equals(decoder.decode(370))) {
                        mView.callOmiPreOrderMoMoSuccess(response.body().getData().getDeeplink(), amount);
                    } else if (codeMethodPayment.equals(decoder.decode(371))) {
                        // The deeplink is passed to payZalo only when the view context is a
                        // TopupV3Activity; with any other host this branch does nothing after
                        // progress is hidden.
                        if(getViewContext() instanceof TopupV3Activity){
                            ((TopupV3Activity)getViewContext()).payZalo(response.body().getData().getDeeplink(), decoder.decode(372));
                        }
                    } else if (codeMethodPayment.equals(decoder.decode(373))) {
                        mView.callOmiPreOrderShopeePaySuccess(response.body().getData().getUrlProcess(), amount);
                    } else if(isCardPayment){
                        // Card payments do not finish here; they chain into getOtpPaymentToken
                        // with the order data and isResetOtp=false, which asks for a fresh OTP.
                        getOtpPaymentToken(phoneNumber,response.body().getData(), false);
                    }
                    else {
                        // Methods matching none of the codes above get the generic success call
                        // with both the processing URL and the result URL.
                        mView.callOmiPreOrderSuccess(response.body().getData().getUrlProcess(), response.body().getData().getUrlResult(), amount);
                    }
                }   else     if(response.body()!= null && response.body().getMessage()!=null ){
                     // Only card payments with error code 15 open the insufficient-balance popup;
                     // for example a non-card method with code 15 gets the full-content toast
                     // instead.
                     if(isCardPayment && response.body().getErrorCode()==15) {
                         mView.showPopupInsufficientBalance(response.body().getMessage()==null ? "":response.body().getMessage());
                     }
                     else {
                         Toast.customToastFullContent(getViewContext(),response.body().getMessage(), Toast.LENGTH_LONG);
                     }
                }
                else {
                    // Reached when the body is null, or the code is non-zero and the message is
                    // null, so the user still sees the default error.
                    Toast.showToast(getViewContext(), getViewContext().getResources().getString(com.sellania.vietteldiscovery.R.string.error_fail_default_new));
                }
            }
        }, userName, phoneNumber, serviceCode, hotelId, amount, customerName, customerEmail, transactionType, amountMinus);

    }

    @Override
    public void callOmiPreOrderNonToken(final String userName, final String phoneNumber, final String serviceCode, final String amount, final String customerName,
                                        final String customerEmail, final String transactionType, final String codeMethodPayment) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        mInteractor.omiPreOrderNonToken(new ViettelCallback<OmiPreOrderV2Result>() {
            @Override
            public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                mView.hideProgress();
                Toast.showToast(getViewContext(), getViewContext().getResources().getString(com.sellania.vietteldiscovery.R.string.error_fail_default_new));
            }

            @Override
            public void onViettelSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                mView.hideProgress();
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    if (codeMethodPayment.equals(decoder.decode(382))) {
                        mView.callOmiPreOrderMoMoSuccess(response.body().getData().getDeeplink(), amount);
                    } else if (codeMethodPayment.equals(decoder.decode(383))) {
                        if(getViewContext() instanceof TopupV3Activity){
                            ((TopupV3Activity)getViewContext()).payZalo(response.body().getData().getDeeplink(), decoder.decode(384));
                        }
                    }else if(codeMethodPayment.equals(decoder.decode(385))){
                        mView.callOmiPreOrderShopeePaySuccess(response.body().getData().getUrlProcess(), amount);
                    } else {
                        mView.callOmiPreOrderSuccess(response.body().getData().getUrlProcess(), response.body().getData().getUrlResult(), amount);
                    }
                } else {
                    // Falls back to the default error string when the body or its message is null,
                    // so a toast is always shown on failure.
                    String message = response.body() != null && response.body().getMessage() != null ?
                            response.body().getMessage() : getViewContext().getString(com.sellania.vietteldiscovery.R.string.error_fail_default_new);
                    Toast.customToastFullContent(getViewContext(), message, Toast.LENGTH_LONG);
                }
            }
        }, userName, phoneNumber, serviceCode, amount, customerName, customerEmail, transactionType);
    }

    @Override
    public void callVnPayPreOrder(final String userName, final String cardNo, final String type, final String hotelId, final String phoneNumber, final String amount, final String customerName, final String customerEmail, final String bankCode) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        mInteractor.vnPayOmiPreOrder(userName, cardNo, type, hotelId, phoneNumber, amount, customerName, customerEmail, bankCode, new CommonCallback<OmiPreOrderV2Result>(getViewContext()) {
            @Override
            public void onFailure(Call<OmiPreOrderV2Result> call, Throwable t) {
                // This override handles transport errors (onFailure) rather than onViettelFailure,
                // calling the base first and then hiding progress.
                super.onFailure(call, t);
                mView.hideProgress();
                Toast.showToast(getViewContext(), getViewContext().getResources().getString(com.sellania.vietteldiscovery.R.string.error_fail_default_new));
            }

            @Override
            public void onViettelSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                super.onViettelSuccess(call, response);
                mView.hideProgress();
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    mView.callVnPaySuccess(response.body().getData(), type, bankCode);
                } else {
                    // The fallback covers a null message only; the body itself is read without a
                    // null check on this branch.
                    String message = response.body().getMessage() != null ? response.body().getMessage() : getViewContext().getString(com.sellania.vietteldiscovery.R.string.error_fail_default_new);
                    Toast.customToastFullContent(getViewContext(), message, Toast.LENGTH_LONG);
                }
            }
        });
    }

    @Override
    public void callVnPayPreOrderCardToken(final String userName, final String cardNo, final String type, final String hotelId, final String phoneNumber, final String amount, final String customerName, final String customerEmail, final String bankCode, final String cardToken, int cardIndex) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        mInteractor.vnPayOmiPreOrder(userName, cardNo, type, hotelId, phoneNumber, amount, customerName, customerEmail, bankCode, cardToken, cardIndex, new CommonCallback<OmiPreOrderV2Result>(getViewContext()) {
            @Override
            public void onFailure(Call<OmiPreOrderV2Result> call, Throwable t) {
                super.onFailure(call, t);
                mView.hideProgress();
                Toast.showToast(getViewContext(), getViewContext().getResources().getString(com.sellania.vietteldiscovery.R.string.error_fail_default_new));
            }

            @Override
            public void onViettelSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                super.onViettelSuccess(call, response);
                mView.hideProgress();
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    mView.callVnPaySuccess(response.body().getData(), type, bankCode);
                } else {
                    String message = response.body().getMessage() != null ? response.body().getMessage() : getViewContext().getString(com.sellania.vietteldiscovery.R.string.error_fail_default_new);
                    Toast.customToastFullContent(getViewContext(), message, Toast.LENGTH_LONG);
                }
            }
        });
    }

    @Override
    public void callVnPayPreOrderNonToken(String userName, String type, String hotelId, String phoneNumber, String amount, String customerName, String customerEmail, String bankCode) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        mInteractor.vnPayPreOrderNonToken(userName, type, hotelId, phoneNumber, amount, customerName, customerEmail, bankCode, new CommonCallback<OmiPreOrderV2Result>(getViewContext()) {
            @Override
            public void onFailure(Call<OmiPreOrderV2Result> call, Throwable t) {
                super.onFailure(call, t);
                mView.hideProgress();
                Toast.showToast(getViewContext(), getViewContext().getResources().getString(com.sellania.vietteldiscovery.R.string.error_fail_default_new));
            }

            @Override
            public void onViettelSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                super.onViettelSuccess(call, response);
                mView.hideProgress();
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    mView.callVnPaySuccess(response.body().getData(), type, bankCode);
                } else {
                    String message = response.body().getMessage() != null ? response.body().getMessage() : getViewContext().getString(com.sellania.vietteldiscovery.R.string.error_fail_default_new);
                    Toast.customToastFullContent(getViewContext(), message, Toast.LENGTH_LONG);
                }
            }
        });
    }

    @Override
    public void checkBalanceVTP(final String phoneNumber, final String token) {
        mView.showProgress();
        mInteractor.callCheckBalanceVTP(phoneNumber, token, new CommonCallback<CheckBalanceVTPResult>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<CheckBalanceVTPResult> call) {
                super.onViettelFailure(call);
                mView.hideProgress();
                Toast.showToast(getViewContext(), getViewContext().getResources().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
            }

            @Override
            public void onViettelSuccess(Call<CheckBalanceVTPResult> call, Response<CheckBalanceVTPResult> response) {
                super.onViettelSuccess(call, response);
                mView.hideProgress();
                if (response.body().getErrorCode() == 0) {
                    mView.payment(response.body());
                } else if (response.body().getErrorCode() == 2 || 4 == (response.body().getErrorCode())) {
                    mView.checkBalanceVTPFail(response.body().getMessage(), response.body().getErrorCode(), response.body().getDataUrl().getUrl());
                } else {
                    Toast.showToast(getViewContext(), response.body().getMessage());
                }
            }
        });
    }

    @Override
    public void checkBalanceVTPFirst(final String phoneNumber, final String token) {
        mView.showProgress();
        mInteractor.callCheckBalanceVTP(phoneNumber, token, new CommonCallback<CheckBalanceVTPResult>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<CheckBalanceVTPResult> call) {
                super.onViettelFailure(call);
                mView.hideProgress();
                Toast.showToast(getViewContext(), getViewContext().getResources().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
            }

            @Override
            public void onViettelSuccess(Call<CheckBalanceVTPResult> call, Response<CheckBalanceVTPResult> response) {
                super.onViettelSuccess(call, response);
                mView.hideProgress();
                if (response.body().getErrorCode() == 0 || response.body().getErrorCode() == 2 || response.body().getErrorCode() == 4) {
                    mView.showPhoneHint(response.body());
                } else {
                    Toast.showToast(getViewContext(), response.body().getMessage());
                }
            }
        });
    }

    @Override
    public void checkBillPayment(final String token, final String phoneNumber) {
        mView.showProgress();
        mInteractor.checkBillPayment(new ViettelCallback<CheckBillPaymentResult>() {
            @Override
            public void onViettelFailure(Call<CheckBillPaymentResult> call) {
                mView.hideProgress();
                Toast.showToast(getViewContext(), getViewContext().getResources().getString(com.sellania.vietteldiscovery.R.string.error_fail_default_new));
            }

            @Override
            public void onViettelSuccess(Call<CheckBillPaymentResult> call, Response<CheckBillPaymentResult> response) {
                mView.hideProgress();
                if (response.body().getErrorCode() == 0) {
                    mView.checkBillPaymentSuccess(response.body().getData().getBill());
                } else {
                    if (response.body().getMessage() != null) {
                        Toast.showToast(getViewContext(), response.body().getMessage());
                    } else {
                        Toast.showToast(getViewContext(), getViewContext().getResources().getString(com.sellania.vietteldiscovery.R.string.error_fail_default_new));
                    }
                }
            }
        }, token, phoneNumber);
    }

    @Override
    public void checkBillPaymentNonToken(String token, final String phoneNumber) {
        mView.showProgress();
        mInteractor.checkBillPaymentNonToken(new CommonCallback<GetOTPPayment>(getViewContext()) {
            @Override
            public void onFailure(Call<GetOTPPayment> call, Throwable t) {
                super.onFailure(call, t);
                mView.hideProgress();
                Toast.showToast(getViewContext(), getViewContext().getResources().getString(com.sellania.vietteldiscovery.R.string.error_fail_default_new));
            }

            @Override
            public void onSuccess(Call<GetOTPPayment> call, Response<GetOTPPayment> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                if (response.body().getErrorCode() == 0) {
                    mView.checkBillPaymentSuccess(response.body().getData().getBill());
                } else {
                    if (response.body().getMessage() != null) {
                        Toast.showToast(getViewContext(), response.body().getMessage());
                    } else {
                        Toast.showToast(getViewContext(), getViewContext().getResources().getString(com.sellania.vietteldiscovery.R.string.error_fail_default_new));
                    }
                }
            }
        }, token, phoneNumber);
    }

    @Override
    public CheckBalanceVTPResult checkIntegration() {
        return iCheckVTPayLinked.getBalanceVTPResult();
    }


    /**
     * Runs in the background with no progress or UI, and only records an analytics event. The
     * token and phone come from the given activity's stored user, not from the presenter's view.
     */
    public void checkServiceInvite(final Activity mActivity, final boolean isSuccess, final String note) {

        NetWorkController.checkServiceInvite(UserModel.loadData(mActivity).getToken(), UserModel.loadData(mActivity).getPhoneNumber(),
                new CommonCallback<CheckCodeServiceResult>(mActivity) {
                    @Override
                    public void onSuccess(Call<CheckCodeServiceResult> call, Response<CheckCodeServiceResult> response) {
                        // The event is pushed only when the code is 0, data is present, and
                        // DialogWindowHelper finds the invite code not empty; isSuccess selects
                        // the plain event or the event carrying note as its error.
                        if (response.body().getErrorCode() == 0) {

                            if (response.body().getData() != null && !DialogWindowHelper.isInviteCodeEmpty(response.body())) {

                                if (isSuccess) {
                                    InsiderUtils.pushEventNoParameter("mgt_lk_tknh");
                                } else {
                                    InsiderUtils.pushEventWithError("mgt_lk_tknh", note);
                                }
                            }
                        }
                    }

                    // Overridden with an empty body and no super call, so the base error handling
                    // for this call is skipped.
                    @Override
                    public void onError(Call<CheckCodeServiceResult> call) {
                    }

                });
    }

    @Override
    public void checkShowBannerAds(String token, final String serviceCode) {
        mView.showProgress();
        mInteractor.checkShowBannerAds(token, serviceCode, new CommonCallback<AdsBanner>(getViewContext()) {
            @Override
            public void onError(Call<AdsBanner> call) {
                super.onError(call);
                mView.hideProgress();
                mView.checkShowAdsFail(serviceCode);
            }

            @Override
            public void onSuccess(Call<AdsBanner> call, Response<AdsBanner> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                // A null body and a non-zero code both give checkShowAdsFail, the same as a server
                // error in onError.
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

    /**
     * Passes the method picked on the checkout screen straight through to the view.
     */
    public void getDataFromResult(PayMethod payMethod, boolean isTokenPay, String phoneNumberCard) {
        mView.getDataFromResult(payMethod, isTokenPay, phoneNumberCard);
    }

    @Override
    public void getListPayMethod(String token, final String serviceCode, final String amount, final String phoneNumber) {
        mView.showProgress();
        mInteractor.getListPayMethod(token, serviceCode, amount, new CommonCallback<ListPayMethodResult>(getViewContext()) {
            @Override
            public void onFailure(Call<ListPayMethodResult> call, Throwable t) {
                super.onFailure(call, t);
                mView.hideProgress();
                Toast.showToast(getViewContext(), getActivity().getResources().getString(R.string.he_thong_dang_ban_quy_khach_vui_long_thu_lai_sau_v5));
            }

            @Override
            public void onSuccess(Call<ListPayMethodResult> call, Response<ListPayMethodResult> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                if (response.body() != null && response.body().getData() != null) {
                    ListPayMethodModel listPayMethodModel = response.body().getData();

                    // Without a stored token "VTPAY" is dropped; the next block also drops
                    // "VNPAY_ATM_V2" and "VNPAY_VISA_V2", at most one entry each, compared
                    // ignoring case.
                    if (StringUtils.isNullOrEmpty(UserModel.loadData(getViewContext()).getToken())) {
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

                    mView.setDataPaymentMethod(listPayMethodModel, false);

                    // The filtered model, amount, service code, phone and top-up flag go to
                    // CheckoutPaymentActivity as extras; the model must be serializable or
                    // parcelable for putExtra to accept it.
                    Intent intent = new Intent(getActivity(), CheckoutPaymentActivity.class);
                    intent.putExtra("TAG_CHECK_OUT_PAYMENT", listPayMethodModel);
                    intent.putExtra("TAG_AMOUNT_PAYMENT", amount);
                    intent.putExtra("SERVICE_CODE", serviceCode);
                    intent.putExtra("TAG_PHONE_NUMBER_PAYMENT", phoneNumber);
                    intent.putExtra("is_from_nap_tien_thanh_toan", Topup1800Presenter.isFromTopUp(Topup1800Presenter.this));
                    // Started from the host activity with request code 300, so the result comes
                    // back to that activity's onActivityResult and not directly to this presenter.
                    getActivity().startActivityForResult(intent, 300);
                    Log.e("list", response.body().getData().getPayMethod().toString());
                } else {
                    // Reached only when data is null; the body's message is shown as a short
                    // toast.
                    Toast.showToastShort(getViewContext(), response.body().getMessage());
                }
            }
        });
    }

    @Override
    public void getOtpPaymentOnline(String transactionId) {
        mView.showProgress();
        mInteractor.getOtpPaymentOnline(transactionId, new CommonCallback<GetOTPPayment>(getViewContext()) {
            @Override
            public void onFailure(Call<GetOTPPayment> call, Throwable t) {
                super.onFailure(call, t);
                mView.hideProgress();
                Toast.showToast(getViewContext(), getViewContext().getResources().getString(com.sellania.vietteldiscovery.R.string.error_fail_default_new));
            }

            @Override
            public void onSuccess(Call<GetOTPPayment> call, Response<GetOTPPayment> response) {
                super.onSuccess(call, response);
                if (response.body().getErrorCode() == 0) {
                    mView.getOTPSuccess(response.body().getData().getPopup_content());
                } else {
                    if (response.body().getMessage() != null) {
                        Toast.showToast(getViewContext(), response.body().getMessage());
                    } else {
                        Toast.showToast(getViewContext(), getViewContext().getResources().getString(com.sellania.vietteldiscovery.R.string.error_fail_default_new));
                    }
                }
            }
        });
    }

    @Override
    public void getOtpPaymentToken(String phoneNumber, OmiPreOrderV2Result.Data data, final boolean isResetOtp) {
        final String method;
        if (UserModel.loadData(getViewContext()).isDiDongAccount()) {
            method = "DI_DONG";
        } else {
            method = "CO_DINH";
        }

        // The token is read before the connectivity check; when offline the method only toasts and
        // returns, without showing progress.
        String token = UserModel.loadData(getViewContext()).getToken();

        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }

        mView.showProgress();
        mInteractor.getOtpPaymentToken(token, phoneNumber, data.getTransaction_id(), isResetOtp, method, new CommonCallback<OTPCommonResult>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<OTPCommonResult> call) {
                mView.hideProgress();
                Toast.showToast(getViewContext(), getViewContext().getResources().getString(com.sellania.vietteldiscovery.R.string.error_fail_default_new));
            }

            @Override
            public void onViettelSuccess(Call<OTPCommonResult> call, Response<OTPCommonResult> response) {
                mView.hideProgress();
                OTPCommonResult result = response.body();
                OTPCommonDataResponse otpCommonDataResponse = null;
                // A parsing error is swallowed, leaving the parsed value null, and that null is
                // still passed to getOtpPaymentTokenSuccess when the code is 0.
                try {
                    otpCommonDataResponse = ConvertJson.convertJsonToLoginCommon(getActivity(), result.getData());
                }catch (Exception e){

                }
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    // First request (false) sends the parsed OTP data and the original order to
                    // the view; a resend (true) only restarts the popup countdown.
                    if (!isResetOtp) {
                        mView.getOtpPaymentTokenSuccess(otpCommonDataResponse, data);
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
    public void momoCreateToken(String isdn, String msisdn, String functionId, int screenType) {
        String isdnKey = UserModel.loadData(getViewContext()).getPhoneNumber();
        DialogUtils.dismissProgressDialog();

        NetWorkController.momoCreateToken(isdnKey, msisdn, "topup_1800", new Callback<CreateTokenResult>() {
            @Override
            public void onFailure(Call<CreateTokenResult> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                android.widget.Toast.makeText(getViewContext(), "Hệ thống bận. Quý khách vui lòng thử lại sau.", android.widget.Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Call<CreateTokenResult> call, Response<CreateTokenResult> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    try {
                        // Code 0 passes the create-token URL to the view; other codes show the
                        // server message.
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
    public void payResultToken(String msisdn, String transId, String otp) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        String token = UserModel.loadData(getViewContext()).getToken();
        mView.showProgress();
        mInteractor.payResultToken(token, msisdn, transId, otp, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                mView.hideProgress();
                Toast.showToast(getViewContext(), getViewContext().getResources().getString(com.sellania.vietteldiscovery.R.string.error_fail_default_new));
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                mView.hideProgress();
                if (response.body() != null && response.body().getMessage() != null) {
                    if (response.body().getErrorCode() == 0) {
                        mView.payResultSuccess(response.body().getMessage());
                    } else {
                        mView.payResultOtpNotCorrect(response.body().getMessage());
                    }
                }
            }
        });
    }

    /**
     * Stores the selection for later delivery by applyPendingTopUp and returns this so it can be
     * chained after construction.
     */
    public Topup1800Presenter setDataReSelected(GetHisTopUpResult.TopUp topUp) {
        this.topUp = topUp;
        return this;
    }

    @Override
    public void start() {
        new Handler(Looper.getMainLooper()).postDelayed(new RunnableDispatcher(this, 3), 200L);
    }

    @Override
    public Topup1800Contract.Interactor onCreateInteractor() {
        return new Topup1800Interactor(this);
    }

    @Override
    public Topup1800Contract.View onCreateView() {
        return Topup1800Fragment.getInstance();
    }

    @Override
    public void vnpayCreateToken(String isdn, String msisdn, String amount, String methodPayment, int screenType) {
        String isdnKey = UserModel.loadData(getViewContext()).getPhoneNumber();

        String vnPayType = "";
        if ("VNPAY_ATM_V2".equals(methodPayment)) {
            vnPayType = CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INLAND;
        } else if ("VNPAY_VISA_V2".equals(methodPayment)) {
            vnPayType = CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INTERNATIONAL;
        }

        DialogUtils.dismissProgressDialog();
        // The anonymous callback can only capture effectively final locals, and vnPayType is
        // reassigned above, so a final copy is made.
        final String finalVnPayType = vnPayType;
        NetWorkController.createToken(isdnKey, vnPayType, msisdn, amount, new CommonCallback<CreateTokenResult>(getViewContext()) {
            @Override
            public void onFailure(Call<CreateTokenResult> call, Throwable t) {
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
                            // On code 0 a web view opens with the create-token URL and the return
                            // URL; the method code, the card type and true are passed along to it.
                            UtilsTTC.showWebviewVnPay(getViewContext(), response.body().getData().getCreateTokenUrl(),
                                    response.body().getData().getReturnUrl(), methodPayment, finalVnPayType, true, new WebViewViettelpay.CallbackPaymentWithVNPAY() {
                                        @Override
                                        public void registerSuccess() {
                                            android.widget.Toast.makeText(getViewContext(), "Thêm thẻ thành công", android.widget.Toast.LENGTH_LONG).show();
                                            mView.callAPIGetTokenByIsdn();
                                        }

                                        @Override
                                        public void registerAction(String url) {

                                        }

                                        @Override
                                        public void registerFail() {

                                        }
                                    });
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
    public void zaloPayCreateToken(String isdn, String msisdn, String amount, int screenType) {
        String isdnKey = UserModel.loadData(getViewContext()).getPhoneNumber();
        DialogUtils.dismissProgressDialog();

        NetWorkController.zaloPayCreateToken(isdnKey, msisdn, "topup_1800", new Callback<CreateTokenResult>() {
            @Override
            public void onFailure(Call<CreateTokenResult> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                android.widget.Toast.makeText(getViewContext(), decoder.decode(12396), android.widget.Toast.LENGTH_SHORT).show();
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
                        android.widget.Toast.makeText(getViewContext(), decoder.decode(12397), android.widget.Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }
}
