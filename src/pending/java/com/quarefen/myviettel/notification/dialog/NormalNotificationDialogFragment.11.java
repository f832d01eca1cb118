package com.quarefen.myviettel.notification.dialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.doi_esim.changeesimcontainer.MVChangeEsimActivity;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVAuthAppDataResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.viewmodel.BuySimCompleteViewModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.model.CheckBiometricFaceResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.viewmodel.VerifyFaceBiometricsViewModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdSuggestAccountResult;
import com.quarefen.myviettel.omnichanel.model.CheckTXLLResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.shoptienich.handler.MVCallBackUtilityShop;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.shoptienich.presenter.MVPresenterCallApiUtilityShop;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.google.gson.Gson;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.activity.ActivityVtPayCashin;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.fragment.mainpackage.voucher.callapi.FindPackageDetail;
import com.sellania.myviettelV2.model.BESimCheckOrderResult;
import com.sellania.myviettelV2.model.CreateTokenResult;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.GetTokenByIsdnResult;
import com.sellania.myviettelV2.model.TokenByIsdnResultV2;
import com.sellania.myviettelV2.model.VnpayCardModelV2;
import com.sellania.myviettelV2.network.ViettelCallback;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Dialog, not a fragment, that runs the actions a notification can trigger. mActivity is the host
 * for view models, intents, progress dialogs and network callbacks, so it must outlive the
 * requests started here.
 */
public class NormalNotificationDialogFragment extends Dialog {

    private final FragmentActivity mActivity;
    private AppNotificationV3 mAppNotifyModel;
    private BaseActivity mBaseActivity;



    /**
     * Reuses the utilities list cached on the base activity when there is one. Otherwise it loads
     * the list first and caches it, so a later notification of this type skips the request.
     */
    private void utilitiesTabShopForNotificationType31(UserModel mToken) {
        if (mBaseActivity != null && mBaseActivity.mDataUtilitiesTabShop != null) { // already got list
            checkUtilitiesTabShopForNotification(mToken);
        } else { // call api get data and then check response
            // Both fallback paths end in switchOfGoToAppFeature: the host activity is gone by the
            // time the list arrives, or the list is hidden or failed.
            new MVPresenterCallApiUtilityShop(new MVCallBackUtilityShop.callbackListTienIch() {
                @Override
                public void showListTienIch(ArrayList<GetKeywordHotResult.Feature> listTienIch) {
                    if (getBaseActivity(NormalNotificationDialogFragment.this) != null) {
                        getBaseActivity(NormalNotificationDialogFragment.this).setDataUtilitiesTabShop(listTienIch);
                        UserModel userModel = mToken;
                        runCheckUtilitiesTabShopForNotification(NormalNotificationDialogFragment.this, userModel);
                    } else {
                        switchOfGoToAppFeature(mToken);
                    }
                }

                @Override
                public void hideListTienIch() {
                    switchOfGoToAppFeature(mToken);
                }
            }, mActivity).init(!mToken.getToken().isEmpty());
        }
    }

    /**
     * callOnApiGroupVTCompleted runs only after the account info is stored, so it always sees
     * fresh data. On any other error code the server message is shown and the group is not
     * completed.
     */
    private void vtidGetAccountInfo() {
        NetWorkController.vtidGetAccountInfo(UserModel.loadData(getContext()).getToken(),
                new CommonCallback<VtIdAccountInfoResult>(mActivity) {
                    @Override
                    public void onError(Call<VtIdAccountInfoResult> call) {
                        super.onError(call);
                    }

                    @Override
                    public void onSuccess(Call<VtIdAccountInfoResult> call, Response<VtIdAccountInfoResult> response) {
                        super.onSuccess(call, response);
                        if (response.body() != null && response.body().getErrorCode() == 0) {
                            setAccountInfo(NormalNotificationDialogFragment.this, response.body().getData());
                            callOnApiGroupVTCompleted(NormalNotificationDialogFragment.this);
                        } else {
                            com.sellania.myviettel.util.Toast.showToast(getActivity4(NormalNotificationDialogFragment.this), response.body().getMessage());
                        }
                    }
                });
    }

    /**
     * Unlike the account-info call, this also requires non-null data before storing it and
     * completing the group.
     */
    private void vtidGetSuggestAccount() {
        NetWorkController.vtidGetSuggestAccount(UserModel.loadData(getContext()).getToken(),
                new CommonCallback<VtIdSuggestAccountResult>(mActivity) {
                    @Override
                    public void onError(Call<VtIdSuggestAccountResult> call) {
                        super.onError(call);
                    }

                    @Override
                    public void onSuccess(Call<VtIdSuggestAccountResult> call, Response<VtIdSuggestAccountResult> response) {
                        super.onSuccess(call, response);
                        if (response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null) {
                            setAccountSuggestData(NormalNotificationDialogFragment.this, response.body().getData());
                            callOnApiGroupVTCompleted(NormalNotificationDialogFragment.this);
                        } else {
                            com.sellania.myviettel.util.Toast.showToast(getActivity4(NormalNotificationDialogFragment.this), response.body().getMessage());
                        }
                    }
                });
    }

    /**
     * Static forwarders let helper callbacks reach this dialog's private handlers without holding
     * an inner-class reference.
     */
    public static void onCheckBiometricFaceResult(NormalNotificationDialogFragment fragment, CheckBiometricFaceResponse response) {
        fragment.handleCheckBiometricFaceResult(response);
    }

    public static void onBuySimWithQrResult(NormalNotificationDialogFragment fragment, String orderCode) {
        fragment.handleBuySimWithQrResult(orderCode);
    }

    public static void onOpenDetailPackageResult(NormalNotificationDialogFragment fragment, String productType, FindPackageDetail clickPackage,
            GetPromotionDataUssdResult data, int age) {
        fragment.handleOpenDetailPackageResult(productType, clickPackage, data, age);
    }

    /**
     * rethrow lets a checked exception from the handler leave this method unwrapped and without a
     * throws clause.
     */
    public static void onGetFmcGroupCdError(NormalNotificationDialogFragment fragment, Throwable t) {
        try {
            fragment.handleGetFmcGroupCdError(t);
        } catch (Throwable undeclared) {
            // rethrows the checked exception without declaring it
            throw rethrow(undeclared);
        }
    }

    /**
     * Differs from buySimWith only in the integer codes given to the two callbacks. Keep the pairs
     * in step with how those callbacks branch on them.
     */
    public void buysimWithQR() {
        String orderCode = "";
        String secretKey = "";
        // NMainActivity takes precedence over MainActivity. If neither instance exists, the order
        // code and secret key stay empty and are still sent.
        if (NMainActivity.getInstance() != null) {
            orderCode = NMainActivity.getInstance().orderCode;
            secretKey = NMainActivity.getInstance().secretCode;
        } else if (MainActivity.getInstance() != null) {
            orderCode = MainActivity.getInstance().orderCode;
            secretKey = MainActivity.getInstance().secretCode;
        }

        // Scoped to mActivity, so every call from this dialog reuses the same view model instance
        // for the activity's lifetime.
        BuySimCompleteViewModel viewModel = new ViewModelProvider(mActivity).get(BuySimCompleteViewModel.class);

        viewModel.checkOrderSimOnlineV2(mActivity, orderCode, "", secretKey,
                com.sellania.myviettelV2.util.Utils.isSupportNFCDevice(getContext()),
                new NotificationOtpCallback(this, 1, orderCode, secretKey),
                new NotificationCallbackHandler(this, 0));
    }

    public void buySimWith() {
        String orderCode = "";
        String secretKey = "";
        if (NMainActivity.getInstance() != null) {
            orderCode = NMainActivity.getInstance().orderCode;
            secretKey = NMainActivity.getInstance().secretCode;
        } else if (MainActivity.getInstance() != null) {
            orderCode = MainActivity.getInstance().orderCode;
            secretKey = MainActivity.getInstance().secretCode;
        }

        BuySimCompleteViewModel viewModel = new ViewModelProvider(mActivity).get(BuySimCompleteViewModel.class);

        viewModel.checkOrderSimOnlineV2(mActivity, orderCode, "", secretKey,
                com.sellania.myviettelV2.util.Utils.isSupportNFCDevice(getContext()),
                new NotificationOtpCallback(this, 2, orderCode, secretKey),
                new NotificationCallbackHandler(this, 4));
    }

    /**
     * Expects the Vietnamese-format phone number to have at least two characters, because
     * substring(0, 2) throws on shorter input.
     */
    public void callAPIGetTokenByIsdn(String paymentMethod, String checkSum) {
        String phoneNumber = UserModel.loadData(getContext()).getPhoneNumber();
        String isdn;
        // A leading 84 is checked before a leading 0. Example: 84981234567 and 0981234567 both
        // become 981234567, and any other prefix is sent unchanged.
        if ("84".equals(phoneNumber.substring(0, 2))) {
            isdn = phoneNumber.substring(2);
        } else if ("0".equals(phoneNumber.substring(0, 1))) {
            isdn = phoneNumber.substring(1);
        } else {
            isdn = phoneNumber;
        }
        String cardPayType;
        String vnPayType;
        // Only vnpay_the_quoc_te selects card type 02 with VNPAY_VISA_V2. Every other method,
        // including unknown ones, falls back to 01 with VNPAY_ATM_V2.
        if (paymentMethod.equals("vnpay_the_quoc_te")) {
            cardPayType = "02";
            vnPayType = "VNPAY_VISA_V2";
        } else {
            vnPayType = "VNPAY_ATM_V2";
            cardPayType = "01";
        }
        String token = UserModel.loadData(getContext()).getToken();

        NetWorkController.getTokenByIsdn(isdn, cardPayType, token, new Callback<GetTokenByIsdnResult>() {
            @Override
            public void onFailure(@NonNull Call<GetTokenByIsdnResult> call, @NonNull Throwable t) {
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onResponse(@NonNull Call<GetTokenByIsdnResult> call, @NonNull Response<GetTokenByIsdnResult> response) {
                DialogUtils.dismissProgressDialog();
                GetTokenByIsdnResult result = response.body();
                // A token is created only when the user has no saved card and the lookup
                // succeeded. Any existing card or nonzero error code opens card management for
                // this notification's feature instead.
                if (result.getmListCardToken().isEmpty() && result.getErrorCode() == 0) {
                    // createToken receives the stored phone number as is, while the lookup above
                    // received the stripped isdn.
                    NetWorkController.createToken(phoneNumber, cardPayType, token, checkSum,
                            new CommonCallback<CreateTokenResult>(getActivity4(NormalNotificationDialogFragment.this)) {
                                @Override
                                public void onViettelFailure(Call<CreateTokenResult> call) {
                                    super.onViettelFailure(call);
                                    DialogUtils.dismissProgressDialog();
                                    Toast.makeText(getActivity4(NormalNotificationDialogFragment.this),
                                            "H\u1ec7 th\u1ed1ng b\u1eadn. Qu\u00fd kh\u00e1ch vui l\u00f2ng th\u1eed l\u1ea1i sau.",
                                            Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onViettelSuccess(Call<CreateTokenResult> call, Response<CreateTokenResult> response) {
                                    super.onViettelSuccess(call, response);
                                    DialogUtils.dismissProgressDialog();
                                    if (response.body() != null) {
                                        // Any exception while reading the create-token data ends
                                        // in the same generic busy message as a null body.
                                        try {
                                            if (response.body().getErrorCode() == 0) {
                                                UtilsTTC.showWebviewVnPay(getActivity4(NormalNotificationDialogFragment.this),
                                                        response.body().getData().getCreateTokenUrl(),
                                                        response.body().getData().getReturnUrl(), vnPayType, cardPayType,
                                                        new WebViewViettelpay.CallbackPaymentWithVNPAY() {
                                                            @Override
                                                            public void registerAction(String action) {
                                                            }

                                                            @Override
                                                            public void registerFail() {
                                                            }

                                                            @Override
                                                            public void registerSuccess() {
                                                            }
                                                        });
                                            } else {
                                                Toast.makeText(getActivity4(NormalNotificationDialogFragment.this),
                                                        response.body().getMessage(), Toast.LENGTH_LONG).show();
                                            }
                                        } catch (Exception e) {
                                            Toast.makeText(getActivity4(NormalNotificationDialogFragment.this),
                                                    "H\u1ec7 th\u1ed1ng b\u1eadn. Qu\u00fd kh\u00e1ch vui l\u00f2ng th\u1eed l\u1ea1i sau.",
                                                    Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(getActivity4(NormalNotificationDialogFragment.this),
                                                "H\u1ec7 th\u1ed1ng b\u1eadn. Qu\u00fd kh\u00e1ch vui l\u00f2ng th\u1eed l\u1ea1i sau.",
                                                Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                } else {
                    openManageLinkCard(getAppNotifyModel(NormalNotificationDialogFragment.this).getFeatureId());
                }
            }
        });
    }

    public void checkOrderEsimOnline() {
        String orderCode = "";
        String secretKey = "";
        if (NMainActivity.getInstance() != null) {
            orderCode = NMainActivity.getInstance().orderCode;
            secretKey = NMainActivity.getInstance().secretCode;
        } else if (MainActivity.getInstance() != null) {
            orderCode = MainActivity.getInstance().orderCode;
            secretKey = MainActivity.getInstance().secretCode;
        }

        // The progress dialog is dismissed in both the failure and success callbacks. The nested
        // TXLL request runs without it.
        DialogUtils.showProgressDialog(mActivity);
        // Effectively final copies are needed because orderCode and secretKey are reassigned above
        // and the anonymous callbacks capture them.
        String finalOrderCode = orderCode;
        String finalSecretKey = secretKey;

        NetWorkController.checkOrderEsimOnline(orderCode, secretKey, new ViettelCallback<BESimCheckOrderResult>(mActivity) {
            @Override
            public void onViettelFailure(Call<BESimCheckOrderResult> call) {
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onViettelSuccess(Call<BESimCheckOrderResult> call, Response<BESimCheckOrderResult> response) {
                DialogUtils.dismissProgressDialog();
                if (response != null && response.body() != null) {
                    if (response.body().getErrorCode() == 0 && response.body().getData() != null) {

                        BESimCheckOrderResult.Data beSimCheckOrderResult = response.body().getData();

                        // The eSIM screen is opened only after the TXLL config reply. If that
                        // reply fails or has no data, txllEnable stays 0 and the screen gets
                        // false.
                        NetWorkController.checkTXLL("conf_validate_change_esim_txll", new CommonCallback<CheckTXLLResponse>(getActivity4(NormalNotificationDialogFragment.this)) {

                            @Override
                            public void onViettelSuccess(Call<CheckTXLLResponse> call, Response<CheckTXLLResponse> response) {
                                super.onViettelSuccess(call, response);
                                int txllEnable = 0;
                                if (response.body() != null && response.body().getErrorCode() == 0) {
                                    if (response.body().getData() != null) {
                                        txllEnable = response.body().getData().getEnable();
                                    }
                                }

                                String status = beSimCheckOrderResult.getBpState();
                                // Only these two order states open the change screen. Any other
                                // state finishes silently with no message.
                                if (status.equals("waitCheckOrderInfo") || status.equals("waitReceivePayInfo")) {
                                    Intent intent = new Intent(getActivity4(NormalNotificationDialogFragment.this), MVChangeEsimActivity.class);
                                    intent.putExtra("order code", finalOrderCode);
                                    // The order code doubles as the transaction id.
                                    intent.putExtra("transactionId", finalOrderCode);
                                    intent.putExtra("bp state", status);
                                    intent.putExtra("phone without login", beSimCheckOrderResult.getIsdn());
                                    intent.putExtra("recipient phone", beSimCheckOrderResult.getRecipientPhone());
                                    intent.putExtra("check order response", beSimCheckOrderResult);
                                    intent.putExtra("recipient email", beSimCheckOrderResult.getRecipientEmail());
                                    intent.putExtra("need send otp", beSimCheckOrderResult.getNeedSendOtp());
                                    intent.putExtra("secret key", finalSecretKey);
                                    // Only an enable value of exactly 1 counts as on.
                                    intent.putExtra("data txll", txllEnable == 1);
                                    intent.putExtra("IS_NEED_CHECK_CUST", beSimCheckOrderResult.getNeedCheckCust());
                                    // Customer info is passed as a Gson JSON string, so the
                                    // receiving screen must parse it back with a compatible model.
                                    intent.putExtra("customer info", new Gson().toJson(beSimCheckOrderResult.getCustomerInfo()));
                                    getActivity4(NormalNotificationDialogFragment.this).startActivity(intent);
                                }

                            }
                        });

                    } else {
                        Toast.makeText(getActivity4(NormalNotificationDialogFragment.this), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
    }

    /**
     * Reuses the SIM registration flow. Both change flags are set so it runs as an eSIM change
     * request rather than a new registration.
     */
    public void changeEsimStore() {
        Intent intent;
        intent = new Intent(mActivity, DkHoaMangActivity.class);
        intent.putExtra("EXTRA_IS3GgOr4GOk", 0);
        intent.putExtra("IS_CHANGE_SIM_REQUEST", true);
        intent.putExtra("IS_CHANGE_ESIM", true);
        mActivity.startActivity(intent);
    }

    /**
     * Shows a progress dialog before the request and leaves dismissing it to the callback chain.
     */
    public void callAuthAppData() {
        DialogUtils.showProgressDialog(mActivity);
        NetWorkController.authAppData(UserModel.loadData(getContext()).getToken(),
                new CommonCallback<MVAuthAppDataResponse>(mActivity) {
                    @Override
                    public void onError(Call<MVAuthAppDataResponse> call) {
                        super.onError(call);
                    }

                    @Override
                    public void onSuccess(Call<MVAuthAppDataResponse> call, Response<MVAuthAppDataResponse> response) {
                        super.onSuccess(call, response);
                        if (response.body().getErrorCode() == 0) {
                            openSearchHistoryNotReceiveAdsWeb(NormalNotificationDialogFragment.this, response.body().getData().getData());
                        } else {
                            com.sellania.myviettel.util.Toast.showToast(NormalNotificationDialogFragment.this.getContext(), response.body().getMessage());
                        }
                    }
                });
    }

    /**
     * zalo_token maps to ZALO_V2 and momo_token to MOMO_V2. Any other link type gives an empty pay
     * code, so no token is ever created for it.
     */
    public void checkLinkedMethod(String linkType) {
        String payCode = linkType.equals("zalo_token") ? "ZALO_V2" : linkType.equals("momo_token") ? "MOMO_V2" : "";
        String phoneNumber = UserModel.loadData(mBaseActivity).getPhoneNumber();
        // Same prefix stripping as callAPIGetTokenByIsdn, and the same requirement of at least two
        // characters.
        if ("84".equals(phoneNumber.substring(0, 2))) {
            phoneNumber = phoneNumber.substring(2);
        } else if ("0".equals(phoneNumber.substring(0, 1))) {
            phoneNumber = phoneNumber.substring(1);
        }

        NetWorkController.getTokenByIsdn(phoneNumber, UserModel.loadData(mBaseActivity).getToken(), new Callback<TokenByIsdnResultV2>() {
            @Override
            public void onFailure(@NonNull Call<TokenByIsdnResultV2> call, @NonNull Throwable t) {
                // A network failure still sends the user to card management, with no feature id,
                // along with the busy message.
                DialogUtils.dismissProgressDialog();
                openManageLinkCard("");
                com.sellania.myviettel.util.Toast.showToastShort(getBaseActivity(NormalNotificationDialogFragment.this),
                        "H\u1ec7 th\u1ed1ng b\u1eadn. Qu\u00fd kh\u00e1ch vui l\u00f2ng th\u1eed l\u1ea1i sau.");
            }

            @Override
            public void onResponse(@NonNull Call<TokenByIsdnResultV2> call, @NonNull Response<TokenByIsdnResultV2> response) {
                DialogUtils.dismissProgressDialog();
                TokenByIsdnResultV2 result = response.body();
                // A null body or nonzero error code only closes the progress dialog and leaves the
                // user where they are.
                if (result != null && result.getErrorCode() == 0) {
                    try {
                        List<VnpayCardModelV2> cards = result.getmListCardToken();
                        // A matching pay code means the wallet is already linked, so no new token
                        // is requested.
                        if (cards.size() > 0) {
                            for (int i = 0; i < cards.size(); i++) {
                                // already linked: open the card management screen
                                if (payCode.equals(cards.get(i).getPayCode())) {
                                    openManageLinkCard("");
                                    return;
                                }
                            }
                        }
                        if (payCode.equals("MOMO_V2")) {
                            momoCreateToken();
                        } else if (payCode.equals("ZALO_V2")) {
                            zaloPayCreateToken();
                        }
                    } catch (Exception e) {
                        openManageLinkCard("");
                    }
                }
            }
        });
    }

    public void checkVtPayState() {
        // The is_vtpay_integrated preference selects the flow. When it is false, integration is
        // checked again rather than assumed to be missing.
        if (mActivity.getSharedPreferences("myviettel_preference", Context.MODE_PRIVATE).getBoolean("is_vtpay_integrated", false)) {
            Intent intent = new Intent(mActivity, ActivityVtPayCashin.class);
            // The result is delivered to mActivity's onActivityResult under request code 10002,
            // not to this dialog.
            mActivity.startActivityForResult(intent, 10002);
        } else {
            checkVtPayIntegrate();
        }
    }

    public void doiDiaDiemLapDat() {
        // Only accounts for which isCoDinhAccountReal is true may change the install address.
        // Everyone else gets a toast and nothing is fetched.
        if(UserModel.loadData(mActivity).isCoDinhAccountReal()){
            // Tracking is recorded before the order list request, so a failed request is still
            // counted as a visit.
            trackScreen("MAN_HINH_DOI_DIA_CHI_LAP_DAT", "DOI_DIA_CHI_LAP_DAT");
            getListOrder();
        } else {
            NotificationActionCallback.showToast(mActivity, R.string.deep_only_gem, mActivity, 1);
        }

    }

    public void checkBiometricFace() {
        // Checks run in order: a missing activity, then a missing token, then the account type.
        // The first one that fails ends the flow.
        if (mActivity == null) return;

        if(NotificationActionCallback.hasNoToken(mActivity)){
            // A user without a token goes to login with this notification's feature id under
            // key_deep_link, and no biometric check starts.
            Intent intent = new Intent(mActivity, LoginV3Activity.class);
            intent.putExtra("key_deep_link", mAppNotifyModel.getFeatureId());
            mActivity.startActivity(intent);
            return;
        }

        // Accounts for which isCoDinhAccountReal is true are turned away with a toast before any
        // biometric request.
        if(UserModel.loadData(mActivity).isCoDinhAccountReal()){
            NotificationActionCallback.showToast(mActivity, R.string.deep_only_mobile, mActivity, 1);
            return;
        }

        VerifyFaceBiometricsViewModel viewModel = new ViewModelProvider(mActivity).get(VerifyFaceBiometricsViewModel.class);
        // The two handlers differ only in their integer codes, which select how each result is
        // handled.
        viewModel.checkBiometricFace(mActivity,
                new NotificationCallbackHandler(NormalNotificationDialogFragment.this, 5),
                new NotificationCallbackHandler(NormalNotificationDialogFragment.this, 6));
    }
}
