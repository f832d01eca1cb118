/*
 * Runs the card-purchase screen for users who may not be logged in. It reads the denomination list
 * from the launching intent and asks the interactor for payment suggestions. It then sends
 * pre-order requests whose results open an in-app web view, go to a view callback, or start a
 * ZaloPaySDK payment. Each request shows a progress dialog, dismisses it in the matching callback,
 * and then acts on the response body's error code. attachView and attachInteractor must run before
 * the request methods, because those methods dereference mView and mInteractor. After a web-view
 * payment succeeds, the purchased pin code is fetched by transaction id and shown through
 * showDialogInfoPhoneCard.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.quarefen.core.parse.ParseModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

import vn.weldalia.sdk.ZaloPayError;
import vn.weldalia.sdk.ZaloPaySDK;
import vn.weldalia.sdk.listeners.PayOrderListener;

/**
 * Presenter for BuyCardNoLoginConTract. It turns view actions into interactor requests and turns
 * their CommonCallback results into view calls, toasts or dialogs.
 */
public class BuyCardNoLoginPresenter implements BuyCardNoLoginConTract.Presenter {

    /**
     * Set by attachView and set to null by detachView. openWebViewVnPay's success callback checks
     * it for null before starting the pin-code lookup.
     */
    private BuyCardNoLoginConTract.View mView;
    /**
     * Created by attachInteractor with this presenter passed in. It performs the network calls and
     * reports through the CommonCallback handed to each method.
     */
    private BuyCardNoLoginConTract.Interactor mInteractor;

    @Override
    public void payZalo(String deeplink, String type_screen_payment) {
        ApplicationController.type_screen_payment = type_screen_payment;
        // The success and cancel listeners take no action here; only the error listener reacts.
        ZaloPaySDK.getInstance()
                .payOrder(mView.getViewContext(), deeplink, ngun.fwxn(5445), new PayOrderListener() {
                    @Override
                    public void onPaymentSucceeded(String s, String s1, String s2) {

                    }

                    @Override
                    public void onPaymentCanceled(String merchantTransId, String zpTransToken) {

                    }

                    @Override
                    public void onPaymentError(ZaloPayError zaloPayError, String merchantTransId, String zpTransToken) {
                        // Send the user to the store when the ZaloPay app is not installed
                        if (zaloPayError == ZaloPayError.PAYMENT_APP_NOT_FOUND) {
                            ZaloPaySDK.getInstance().navigateToZaloPayOnStore(mView.getViewContext());
                        }
                    }
                });
    }

    @Override
    public void payment(String phoneNumber, String amount, String orderType, String paymentType, String bankCode, String cardType) {
        // Every callback branch below dismisses this dialog before it shows anything else, so a
        // toast or web view never sits under a spinner.
        DialogUtils.showProgressDialog(mView.getViewContext());
        mInteractor.getOrderPayment(phoneNumber, amount, orderType, paymentType, bankCode, cardType, new CommonCallback<PreOrderNoLoginModel>(mView.getViewContext()) {
            @Override
            public void onError(Call<PreOrderNoLoginModel> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                Toast.showToast(mView.getViewContext(), mView.getViewContext().getString(R.string.message_mua_the_fail));
            }

            @Override
            public void onSuccess(Call<PreOrderNoLoginModel> call, Response<PreOrderNoLoginModel> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    // For example, errorCode 0 opens the web view, while errorCode 3 shows the
                    // body's message in a long toast.
                    if (response.body().getErrorCode() != 0) {
                        Toast.customToastFullContent(mView.getViewContext(), response.body().getMessage(), Toast.LENGTH_LONG);

                    } else {
                        openWebView(response.body().getData());
                    }
                }
            }
        });
    }

    @Override
    public void omiPreOrderV3(String phoneNumber, String amount, String orderType, String bankCode, String cardType) {
        DialogUtils.showProgressDialog(mView.getViewContext());
        mInteractor.omiPreOrderV3(phoneNumber, amount, orderType, bankCode, cardType, new CommonCallback<PreOrderNoLoginModel>(mView.getViewContext()) {
            @Override
            public void onError(Call<PreOrderNoLoginModel> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                Toast.showToast(mView.getViewContext(), mView.getViewContext().getString(R.string.message_mua_the_fail));
            }

            @Override
            public void onSuccess(Call<PreOrderNoLoginModel> call, Response<PreOrderNoLoginModel> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    if (response.body().getErrorCode() != 0) {
                        Toast.customToastFullContent(mView.getViewContext(), response.body().getMessage(), Toast.LENGTH_LONG);

                    } else {
                        openWebViewVnPay(response.body().getData(), bankCode, orderType);
                    }
                }
            }
        });
    }

    @Override
    public void omiPreOrderV3Invoice(String phoneNumber, String amount, String orderType, String bankCode, String cardType, int switch_infor, String infor_contact) {
        DialogUtils.showProgressDialog(mView.getViewContext());
        mInteractor.omiPreOrderV3Invoice(phoneNumber, amount, orderType, bankCode, cardType, switch_infor, infor_contact, new CommonCallback<PreOrderNoLoginModel>(mView.getViewContext()) {
            @Override
            public void onError(Call<PreOrderNoLoginModel> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                Toast.showToast(mView.getViewContext(), mView.getViewContext().getString(R.string.message_mua_the_fail));
            }

            @Override
            public void onSuccess(Call<PreOrderNoLoginModel> call, Response<PreOrderNoLoginModel> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    if (response.body().getErrorCode() != 0) {
                        // Code 55 is routed to the view instead of a toast, so the screen can
                        // present that message itself. For example, errorCode 55 calls
                        // errSdtViettel(message), while errorCode 1 shows a toast.
                        if (response.body().getErrorCode() == 55) {
                            mView.errSdtViettel(response.body().getMessage());
                        } else {
                            Toast.customToastFullContent(mView.getViewContext(), response.body().getMessage(), Toast.LENGTH_LONG);
                        }
                    } else {
                        openWebViewVnPay(response.body().getData(), bankCode, orderType);
                    }
                }
            }
        });
    }


    @Override
    public void attachInteractor() {
        mInteractor = new BuyCardNoLoginInteractor(this);
    }

    @Override
    public void attachView(BuyCardNoLoginConTract.View view) {
        mView = view;
    }

    @Override
    public void getInformation() {
        ListPriceModel model = (ListPriceModel) ParseModel.fromJson(ListPriceModel.class, mView.getViewContext().getIntent().getStringExtra(ngun.fwxn(5444)));
        if (model == null || mView == null) {
            return;
        }
        if (model.getData() != null) {
            mView.displayListDenomination(model.getData());
        }
        mView.displayDiscount(model.getDiscount());


    }

    @Override
    public void paymentInvoice(String phoneNumber, String amount, String orderType, String paymentType, String bankCode, String cardType, int switch_infor, String infor_contact) {
        DialogUtils.showProgressDialog(mView.getViewContext());
        mInteractor.getOrderPayment(phoneNumber, amount, orderType, paymentType, bankCode, cardType, switch_infor, infor_contact, new CommonCallback<PreOrderNoLoginModel>(mView.getViewContext()) {
            @Override
            public void onError(Call<PreOrderNoLoginModel> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                Toast.showToast(mView.getViewContext(), mView.getViewContext().getString(R.string.message_mua_the_fail));
            }

            @Override
            public void onSuccess(Call<PreOrderNoLoginModel> call, Response<PreOrderNoLoginModel> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    if (response.body().getErrorCode() != 0) {
                        if (response.body().getErrorCode() == 55) {
                            mView.errSdtViettel(response.body().getMessage());
                        } else {
                            Toast.customToastFullContent(mView.getViewContext(), response.body().getMessage(), Toast.LENGTH_LONG);
                        }
                    } else {
                        openWebView(response.body().getData());
                    }
                }
            }
        });
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void pickPhoneContact() {
    }

    @Override
    public void callCheckResultPayment(String codeDeepLink) {
        mInteractor.checkResultPayment(codeDeepLink, new CommonCallback<SimpleResult>(mView.getViewContext()) {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onViettelSuccess(call, response);
                // No dialog is opened in this method, so it dismisses one only when DialogUtils
                // reports one is showing.
                if (DialogUtils.isShowing()) {
                    DialogUtils.dismissProgressDialog();
                }
                if (response.body().getErrorCode() == 0) {
                    callAPIGetInfoPurchasedPinCode(codeDeepLink);
                } else {
                    mView.checkResultFail(response.body().getMessage());
                }
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onViettelFailure(call, response);
                if (DialogUtils.isShowing()) {
                    DialogUtils.dismissProgressDialog();
                }
                Toast.showToast(mView.getViewContext(), mView.getViewContext().getString(R.string.error_fail_default_new));
            }
        });
    }

    @Override
    public void callAPIGetInfoPurchasedPinCode(String cttId) {
        DialogUtils.showProgressDialog(mView.getViewContext());
        mInteractor.getInfoPurchasedPincode(cttId, new CommonCallback<InfoPhoneCardModel>(mView.getViewContext()) {
            @Override
            public void onSuccess(Call<InfoPhoneCardModel> call, Response<InfoPhoneCardModel> response) {
                // The spinner is dismissed before the superclass handler runs, so it is gone
                // whatever that handler does with the response.
                DialogUtils.dismissProgressDialog();
                super.onSuccess(call, response);
                if (response == null) return;
                if (response.body().getErrorCode() == 0) {
                    showDialogInfoPhoneCard(response.body());
                }
            }

            @Override
            public void onViettelFailure(Call<InfoPhoneCardModel> call) {
                DialogUtils.dismissProgressDialog();
                super.onViettelFailure(call);
            }
        });
    }

    @Override
    public void callGetPaymentSuggest(String msisdn, String denomination) {
        DialogUtils.showProgressDialog(mView.getViewContext());
        mInteractor.getPaymentSuggest(UserModel.loadData(mView.getViewContext()).getToken(), msisdn, denomination, new CommonCallback<ListPayMethodResult>(mView.getViewContext()) {
            @Override
            public void onError(Call<ListPayMethodResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<ListPayMethodResult> call, Response<ListPayMethodResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // The filtered list reaches setupPaymentSuggest only when both body and data are
                // present; otherwise the body's message is shown briefly.
                if (response.body() != null && response.body().getData() != null) {
                    ListPayMethodModel listPayMethodModel = response.body().getData();
                    // ViettelPay is not offered without a login or for fixed-line accounts
                    if (StringUtils.isNullOrEmpty(UserModel.loadData(mView.getViewContext()).getToken()) || UserModel.loadData(mView.getViewContext()).isCoDinhAccount()) {
                        // Removes the first entry whose code is "VTPAY", ignoring case, and stops
                        // right after it, so shifted indices after removal are never visited. For
                        // example, [ATM, VTPAY, MOMO] becomes [ATM, MOMO].
                        for (int i = 0; i < listPayMethodModel.getPayMethod().size(); i++) {
                            if (((PayMethod) listPayMethodModel.getPayMethod().get(i)).getCode().equalsIgnoreCase("VTPAY")) {
                                listPayMethodModel.getPayMethod().remove(i);
                                break;
                            }
                        }
                    }
                    // Hands over the same list object, with VTPAY already removed where the rule
                    // above applied.
                    mView.setupPaymentSuggest(listPayMethodModel);
                } else {
                    Toast.showToastShort(mView.getViewContext(), response.body().getMessage());
                }
            }
        });
    }

    @Override
    public void callOmiPreOrderNonToken(String phoneNumber, String orderType, String cardType, String amount, String codeMethodPayment, String bankCode) {
        DialogUtils.showProgressDialog(mView.getViewContext());
        mInteractor.omiPreOrderNonToken(new CommonCallback<PreOrderNoLoginModel>(mView.getViewContext()) {
            @Override
            public void onViettelFailure(Call<PreOrderNoLoginModel> call) {
                DialogUtils.dismissProgressDialog();
                android.widget.Toast.makeText(mView.getViewContext(), mView.getViewContext().getString(R.string.error_fail_default_new), android.widget.Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onViettelSuccess(Call<PreOrderNoLoginModel> call, Response<PreOrderNoLoginModel> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body().getErrorCode() == 0) {
                    // Routing on a case-sensitive match. "MOMO" sends the deeplink to the view,
                    // "ZALO" starts payZalo with that deeplink, and "SHOPEE" sends urlProcess. Any
                    // other code, including "momo" in lower case, sends both urlProcess and
                    // urlResult.
                    if (codeMethodPayment.equals("MOMO")) {
                        mView.callOmiPreOrderMoMoSuccess(response.body().getData().getDeeplink(), amount);
                    } else if (codeMethodPayment.equals("ZALO")) {
                        payZalo(response.body().getData().getDeeplink(), "");
                    } else if (codeMethodPayment.equals("SHOPEE")) {
                        mView.callOmiPreOrderShopeeSuccess(response.body().getData().getUrlProcess(), amount);
                    } else {
                        mView.callOmiPreOrderSuccess(response.body().getData().getUrlProcess(), response.body().getData().getUrlResult(), amount);
                    }
                } else if (response.body().getMessage() != null) {
                    Toast.customToastFullContent(mView.getViewContext(), response.body().getMessage(), Toast.LENGTH_LONG);
                } else {
                    android.widget.Toast.makeText(mView.getViewContext(), mView.getViewContext().getString(R.string.error_fail_default_new), android.widget.Toast.LENGTH_SHORT).show();
                }
            }
        }, phoneNumber, orderType, cardType, amount, bankCode);
    }

    @Override
    public void callOmiPreOrderNonTokenInvoice(String phoneNumber, String orderType, String cardType, String amount, String codeMethodPayment, String bankCode, int switch_infor, String infor_contact) {
        DialogUtils.showProgressDialog(mView.getViewContext());
        mInteractor.omiPreOrderNonTokenInvoice(new CommonCallback<PreOrderNoLoginModel>(mView.getViewContext()) {
            @Override
            public void onViettelFailure(Call<PreOrderNoLoginModel> call) {
                DialogUtils.dismissProgressDialog();
                android.widget.Toast.makeText(mView.getViewContext(), mView.getViewContext().getString(R.string.error_fail_default_new), android.widget.Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onViettelSuccess(Call<PreOrderNoLoginModel> call, Response<PreOrderNoLoginModel> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body().getErrorCode() == 0) {
                    if (codeMethodPayment.equals("MOMO")) {
                        mView.callOmiPreOrderMoMoSuccess(response.body().getData().getDeeplink(), amount);
                    } else if (codeMethodPayment.equals("ZALO")) {
                        payZalo(response.body().getData().getDeeplink(), "");
                    } else if (codeMethodPayment.equals("SHOPEE")) {
                        mView.callOmiPreOrderShopeeSuccess(response.body().getData().getUrlProcess(), amount);
                    } else {
                        mView.callOmiPreOrderSuccess(response.body().getData().getUrlProcess(), response.body().getData().getUrlResult(), amount);
                    }
                } else if (response.body().getErrorCode() == 55) {
                    mView.errSdtViettel(response.body().getMessage());
                } else if (response.body().getMessage() != null) {
                    Toast.customToastFullContent(mView.getViewContext(), response.body().getMessage(), Toast.LENGTH_LONG);
                } else {
                    android.widget.Toast.makeText(mView.getViewContext(), mView.getViewContext().getString(R.string.error_fail_default_new), android.widget.Toast.LENGTH_SHORT).show();
                }
            }
        }, phoneNumber, orderType, cardType, amount, bankCode, switch_infor, infor_contact);
    }

    private void openWebView(PreOrderNoLoginModel.Data dataWebView) {
        // Opens the payment web view through the activity's fragment manager with the process and
        // result URLs. On registerSuccess it looks up the card by the pre-order's transaction id.
        // No progress dialog is shown for this lookup, and registerFail has an empty body.
        UtilsTTC.showWebviewViettelPayBuyCard(mView.getViewContext().getFragmentManager(), dataWebView
                .getUrlProcess(), dataWebView.getUrlResult(), new WebViewViettelpay.CallbackRegisterSuccess() {
            @Override
            public void registerSuccess() {
                mInteractor.getInfoPurchasedPincode(dataWebView.getTransactionId(), new CommonCallback<InfoPhoneCardModel>(mView.getViewContext()) {
                    @Override
                    public void onError(Call<InfoPhoneCardModel> call) {
                        super.onError(call);
                        Toast.showToast(mView.getViewContext(), mView.getViewContext().getString(R.string.message_mua_the_fail));
                    }

                    @Override
                    public void onSuccess(Call<InfoPhoneCardModel> call, Response<InfoPhoneCardModel> response) {
                        super.onSuccess(call, response);
                        if (response.body() != null) {
                            // A non-zero code shows the server message in a toast; code 0 opens
                            // the card dialog.
                            if (response.body().getErrorCode() != 0) {
                                Toast.showToast(mView.getViewContext(), response.body().getMessage());

                            } else {
                                showDialogInfoPhoneCard(response.body());

                            }

                        }
                    }
                });

            }

            @Override
            public void registerFail() {

            }
        });
    }

    private void openWebViewVnPay(PreOrderNoLoginModel.Data dataWebView, String bankCode, String orderType) {
        // Opens the VnPay web view with the view context, the two URLs, and the bankCode and
        // orderType from the original request. registerAction and registerFail have empty bodies
        // here.
        UtilsTTC.showWebviewVnPay(mView.getViewContext(), dataWebView
                .getUrlProcess(), dataWebView.getUrlResult(), bankCode, orderType, new WebViewViettelpay.CallbackPaymentWithVNPAY() {
            @Override
            public void registerAction(String action) {

            }

            @Override
            public void registerSuccess() {
                // The web view can report success after detachView, so the lookup runs only while
                // a view is still attached.
                if (mView != null) {
                    mInteractor.getInfoPurchasedPincode(dataWebView.getTransactionId(), new CommonCallback<InfoPhoneCardModel>(mView.getViewContext()) {
                        @Override
                        public void onError(Call<InfoPhoneCardModel> call) {
                            super.onError(call);
                            Toast.showToast(mView.getViewContext(), mView.getViewContext().getString(R.string.message_mua_the_fail));
                        }

                        @Override
                        public void onSuccess(Call<InfoPhoneCardModel> call, Response<InfoPhoneCardModel> response) {
                            super.onSuccess(call, response);
                            if (response.body() != null) {
                                if (response.body().getErrorCode() != 0) {
                                    Toast.showToast(mView.getViewContext(), response.body().getMessage());

                                } else {
                                    showDialogInfoPhoneCard(response.body());

                                }

                            }
                        }
                    });
                }

            }

            @Override
            public void registerFail() {

            }
        });
    }


    public void showDialogInfoPhoneCard(InfoPhoneCardModel infoPhoneCardModel) {
        // Builds the purchase-result dialog. The order code is the response's cttId, and a
        // recycler lists the single card record when data is present. A toast warns when the pin
        // code or serial is empty, but the record is still listed.
        Dialog dialog = new Dialog(mView.getViewContext());
        Window window = dialog.getWindow();
        if (window != null) {
            // Android requires window features to be requested before setContentView adds content,
            // so this call has to come first.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setContentView(com.sellania.myviettel.R.layout.dialog_buy_card_sucess_no_login);
        RecyclerView rcvPhoneCard = dialog.findViewById(com.sellania.myviettel.R.id.rcv_phone_card);
        ImageView imgClose = dialog.findViewById(com.sellania.myviettel.R.id.imv_close);
        AppCompatTextView tvOrderCode = dialog.findViewById(R.id.tv_order_code);
        UIButtonCustom btnClose = dialog.findViewById(R.id.btn_close);
        btnClose.setText(ngun.fwxn(5446));
        tvOrderCode.setText(infoPhoneCardModel.getCttId());
        if (infoPhoneCardModel.getData() != null) {
            if (StringUtils.isNullOrEmpty(infoPhoneCardModel.getData().getPinCode()) || StringUtils.isNullOrEmpty(infoPhoneCardModel.getData().getSerial())) {
                android.widget.Toast.makeText(mView.getViewContext(), mView.getViewContext().getText(com.sellania.myviettel.R.string.toast_null_card), android.widget.Toast.LENGTH_SHORT).show();
            }
            // The double-brace initializer creates an anonymous ArrayList subclass holding exactly
            // the one card record.
            ArrayList<InfoPhoneCardModel.Data> listData = new ArrayList<InfoPhoneCardModel.Data>() {
                {
                    add(infoPhoneCardModel.getData());
                }
            };
            ListPhoneCardAdapter adapter = new ListPhoneCardAdapter(listData);
            rcvPhoneCard.setAdapter(adapter);
            rcvPhoneCard.setLayoutManager(new LinearLayoutManager(mView.getViewContext()));
        }
        // The close icon and the close button both dismiss the same dialog.
        imgClose.setOnClickListener(v -> dialog.dismiss());
        btnClose.setOnClickListener(v -> dialog.dismiss());
        // The width is 90 percent of the screen and is truncated by the int cast; for example,
        // 1080 px gives 972 and 1081 px gives 972 as well (972.9 truncated).
        int width = (int) (dialog.getContext().getResources().getDisplayMetrics().widthPixels * 0.90);
        // setLayout is applied here rather than earlier because dialog.show() comes next, and
        // WRAP_CONTENT lets the height follow the list.
        dialog.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

}
