/*
 * Sells prepaid card PIN codes. The user first picks a face value from the price list, which sets
 * mPrice and loads the payment methods for that amount. The methods are shown in a ViewPager with
 * a dot indicator. Picking a method, either on the pager or on the checkout screen (request 103),
 * fills the payment summary through setUpPay, stores the method code in mCurrentPayment and may
 * store a saved-card token in createTokenIdVnPayCard. The continue button then sends the order
 * down one of several paths chosen by that code: a pre-order that opens a web view, a hand-off to
 * an external wallet app, or the OTP flow (callCheckBalanceVTP, then initPincode, then
 * buyPincode). setListValuePincode, setDiscount and setLoadCardCallback must be called before
 * onCreateView and before any purchase completes, because their values are read there without
 * further checks.
 */
package com.sellania.myviettelV2.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obtevo.UIButtonCustom;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.activity.VtPayWebViewZoomActivity;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.dialog.DialogBuyCardSuccess;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.CheckoutPaymentActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.CheckoutPaymentAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.PaymentMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.viewmodel.BuySimViewModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.OmiPreOderResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.viewpager.PaymentMethodAdapter;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.quarefen.myviettel.widget.InvoiceRequestView;
import com.quarefen.myviettel.widget.SafeClicked;
import com.gemvietnam.eventbus.EventBusWrapper;
import com.jalrolix.cache.CachedResponseCallback;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.BuyCardActivity;
import com.sellania.myviettelV2.adapter.PincodePriceAdapter;
import com.sellania.myviettelV2.dialog.VtPayFailedDialog;
import com.sellania.myviettelV2.dialog.VtPayOtpConfirmDialog;
import com.sellania.myviettelV2.eventbus.MVEventBusNapTienDone;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.CreateTokenResult;
import com.sellania.myviettelV2.model.GetTokenByIsdnResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.InfoPinCode;
import com.sellania.myviettelV2.model.InitPincodeResult;
import com.sellania.myviettelV2.model.PincodeBuyResult;
import com.sellania.myviettelV2.model.PincodePriceResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.VnpayCardModel;
import com.sellania.myviettelV2.model.TokenByIsdnResultV2;
import com.sellania.myviettelV2.model.VnpayCardModelV2;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.FBLoggerUtil;
import com.sellania.myviettelV2.util.MeasureTimeLogger;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.strings.StringTable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.weldalia.sdk.ZaloPayError;
import vn.weldalia.sdk.ZaloPaySDK;
import vn.weldalia.sdk.listeners.PayOrderListener;

/**
 * Implements View.OnClickListener only for the see-all link and the two radio rows. The continue
 * button uses its own SafeClicked listener, which is set in initClickListener.
 */
public class FragmentBuyCard extends BaseFragment implements View.OnClickListener {

    RecyclerView rclvPincodePrice;//Danh sách mệnh giá thẻ

    UIButtonCustom btnContinue;//Button tiếp tục mua thẻ

    TextView txtDiscount;//Thông tin giảm giá

    LinearLayout llViettelPay;//Chọn ví viettelpay

    /**
     * A clickable row that is routed through onClick, where R.id.ll_visa only changes the radio
     * images.
     */
    LinearLayout llVisa;

    View vLlVisa;

    ImageView imgViettelPay;//Nút chọn viettelpay

    ImageView imgVisa;//Nút chọn visa

    LinearLayout llPaymentDetails;

    AppCompatTextView tvTotalMoney;

    LinearLayout layoutShipId;

    AppCompatTextView tvTotalShiMoney;

    LinearLayout layoutDiscount;

    AppCompatTextView tvDiscount;

    AppCompatTextView tvDiscountAmount;

    LinearLayout llPromotionalAmount;

    AppCompatTextView tvPromotionalAmount;

    LinearLayout layoutSurcharge;

    AppCompatTextView tvSurcharge;

    AppCompatTextView tvSurchargeAmount;

    AppCompatTextView tvTotalPayment;

    RelativeLayout rlTerm;//Điều khoản

    TextView txtTerm;//Điều khoản

    ViewPager vp_pay_method;//Hình thức thanh toán

    LinearLayout indicator;//Chấm chuyển trang

    LinearLayout layout_payment_method_v2;//Hình thức thanh toán

    TextView tv_see_all_payment_method;//Xem tất cả hình thức thanh toán

    /**
     * Container for the payment-method pager. setupPaymentSuggest hides it when the server returns
     * no methods, and onActivityResult shows it again when the first method arrives from the
     * checkout screen.
     */
    ConstraintLayout ctPayMethod;

    /**
     * Shown by onClick when "see all payment methods" is tapped before any price is picked.
     * backPrice hides it once a price is chosen.
     */
    TextView tv_warning_price;

    /**
     * Made visible when continue is pressed while method is null. setUpPay hides it each time a
     * method is applied.
     */
    TextView tv_warning_pay_method;

    /**
     * Supplies getTypeInvoiceRequest and getCustInfo to every pre-order and buy call. Its values
     * are therefore read at the moment of each call, not cached.
     */
    InvoiceRequestView invoiceRequestView;

    private static final String VT_PAY_FAILED_DIALOG = "vtPayFailedDialog";

    /**
     * Intent extra key read from the host activity in onCreateView. When the extra is present, its
     * value is later passed to checkCheckResultPayment as the transaction id.
     */
    public static final String CODE_DEEP_LINK_MOMO = "deep_link_momo";

    /**
     * Index of the highlighted indicator dot. onPageSelected moves it by one per swipe and wraps
     * it within 0..totalDots-1.
     */
    private int countDot;

    public static boolean isLastItem;

    /**
     * Last page position seen by the pager listener. It is compared with the new position to tell
     * whether the user swiped right or left.
     */
    private int iPositionViewPager;

    /**
     * Set through setDiscount and written to txtDiscount only once, in onCreateView, so later
     * calls to setDiscount are not shown.
     */
    private String mDiscount = "";

    /**
     * Selected face value as a string. It stays null until backPrice fires. Later code parses it
     * with Double.parseDouble and Integer.parseInt, so it must hold plain digits.
     */
    private String mPrice;//Giá tiền

    /**
     * Index into listPincodePrice of the tapped price. It stays -1 until the first tap and is used
     * as the pack code in click tracking.
     */
    private int mPosition = -1;//Vị trí chọn

    /**
     * Method code normalised by getCurrentPayment and used by the continue button's switch. It
     * starts as an empty string and is only ever assigned inside getCurrentPayment.
     */
    private String mCurrentPayment = "";//Code thanh toán

    private String deepLinkMoMo = "";//Deeplink của momo

    /**
     * Becomes true after the first price tap. The two radio rows ignore clicks until then.
     */
    private boolean mIsClickItemPrice;//Trạng thái chọn item

    /**
     * Face values shown by PincodePriceAdapter. The adapter receives this same list, and
     * showListPincodePrice appends to it from mListValuePincode.
     */
    private final List<String> listPincodePrice = new ArrayList<>();

    /**
     * Saved card or wallet token for the currently selected method, where null or empty means none
     * is chosen. setUpPay, setCreateTokenIdFromModel, linkTokenMethod and the token callbacks all
     * write it. The continue button reads it for the V2 methods.
     */
    private String createTokenIdVnPayCard;

    /**
     * The selected PayMethod. Continue refuses to proceed while this is null. setupPaymentSuggest
     * sets it to null only when the server returns no methods.
     */
    private PayMethod method;

    /**
     * Backing list of the payment pager. It is passed by reference to PaymentMethodAdapter, so
     * every mutation here must be followed by notifyDataSetChanged to reach the UI.
     */
    private final List<PayMethod> listPaymentMethod = new ArrayList<>();//Phương thức thanh toán

    private PaymentMethodAdapter paymentMethodAdapter;

    /**
     * Number of indicator dots drawn, taken from paymentMethodAdapter.getRealCount after each list
     * rebuild. The swipe handler uses it to wrap countDot.
     */
    private int totalDots = 0;

    private List<PincodePriceResult.ValuePincodePrice> mListValuePincode;//Danh sách mệnh giá

    /**
     * Kept so that a resend in initPincode can refresh the transId and checksum on the open
     * dialog, and so that buyPincodeComplete and error paths can dismiss it.
     */
    private VtPayOtpConfirmDialog vtPayOtpConfirmDialog;//Dialog Otp

    /**
     * Host callback for purchase results. Success paths call it without a null check, so it must
     * be set before any purchase finishes.
     */
    ICardActionCallback mLoadCardCallback;//Call back

    DialogBuyCardSuccess dialogBuyCardSuccess;

    /**
     * Session token read once in onCreateView. initPincode and buyPincode use it, while the other
     * calls reload the token from UserModel each time.
     */
    private String mToken;//Token

    /**
     * Written asynchronously by callCheckIntegration. setupPaymentSuggest reads it to decide
     * whether to show the phone number on the "VTPAY" entry, and it stays false if that check has
     * not answered yet.
     */
    private boolean isLinkVTPay = false;

    /**
     * Last payment-method response. setUpPay reads its getContent() for the discount and fee
     * labels, so it must be non-null before setUpPay runs.
     */
    private ListPayMethodModel listPayMethodModel;

    private DialogContainerView failureDialog;

    /**
     * Holds the dialog built by checkResultFail for a failed payment result. hideSuccessDialogAt
     * and hideSuccessDialogFromView dismiss it.
     */
    private DialogContainerView SuccessPaymentDialog;

    /**
     * Shared ViewModel obtained from the host's ViewModelStore in onCreateView. It holds the saved
     * wallet and card tokens (getTokenMethodData) and emits wallet-link events.
     */
    private BuySimViewModel buySimViewModel;

    /**
     * Checks whether the account is linked for "VTPAY" through a time-based cached call with a
     * 30-second interval. A result with error code 0 or 2 sets isLinkVTPay to true. An error
     * leaves the flag as it was, which is false after creation.
     */
    private void callCheckIntegration() {
        new CachedResponseCallback<CheckBalanceVTPResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.ByTime;
            }

            @Override
            public String key() {
                return StringTable.get(7529);
            }

            @Override
            public Call<CheckBalanceVTPResult> onCreateCallIfNeed() {
                // Builds the balance-check request with the stored session token. requireActivity
                // throws if the fragment is no longer attached when this runs.
                return Utils.getViettelAPI().checkBalanceVTP(UserModel.loadData(requireActivity()).getToken(), StringTable.get(7530));
            }

            @Override
            public void onGetResult(CheckBalanceVTPResult result) {
                if (result != null) {
                    // Codes 0 and 2 both count as linked. In callCheckBalanceVTP, code 2 means the
                    // balance is too low, so a linked account with a low balance is still treated
                    // as linked here.
                    isLinkVTPay = result.getErrorCode() == 0 || result.getErrorCode() == 2;
                }
            }

            @Override
            public long intervalBySecs() {
                return 30;
            }

            // Empty on purpose: a failed check is not reported and isLinkVTPay keeps its previous
            // value.
            @Override
            public void onGetError() {

            }
        }.loadCacheOrCallApi();
    }

    /**
     * commit() writes synchronously on the calling thread.
     */
    private void saveCheckIntegrateState(boolean isIntegrated) {
        SharedPreferences.Editor editor = mActivityBase.getSharedPreferences("myviettel_preference", Context.MODE_PRIVATE).edit();
        editor.putBoolean("is_vtpay_integrated", isIntegrated);
        editor.commit();
    }

    /**
     * Loads the payment methods for mPrice under the service "Pincode" and, on error code 0 with
     * data, stores the model and opens the checkout screen. Without a network connection it only
     * shows a toast and makes no request.
     */
    private void getListPayMethod() {
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.makeText(getContext(), getString(R.string.msg_network_not_available), Toast.LENGTH_SHORT).show();
            return;
        }

        DialogUtils.showProgressDialog(getActivity());
        com.quarefen.myviettel.network.NetWorkController.getListPayMethod(UserModel.loadData(getContext()).getToken(), "Pincode", mPrice, new CommonCallback<ListPayMethodResult>(getActivity()) {
            @Override
            public void onError(Call<ListPayMethodResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                com.sellania.myviettel.util.Toast.showToast(getActivity(), R.string.he_thong_ban_new);
            }

            @Override
            public void onSuccess(Call<ListPayMethodResult> call, Response<ListPayMethodResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body().getErrorCode() == 0) {
                    if (response.body().getData() != null) {
                        listPayMethodModel = response.body().getData();
                        // The third argument is the ship fee for the checkout screen. Card
                        // purchases have no shipping, so it is 0.
                        onOpenCheckoutPaymentActivity(response.body().getData(), mPrice, 0);
                    }
                } else {
                    com.sellania.myviettel.util.Toast.showToastShort(getActivity(), response.body().getMessage());
                }
            }
        });
    }

    /**
     * Reacts to each wallet-link event from the ViewModel while the view exists, opening the
     * event's createTokenUrl. Global flags are set first so that returning from the wallet app can
     * be routed back to this screen.
     */
    private void observerEvent() {
        buySimViewModel.onLinkWallet().observe(getViewLifecycleOwner(), n -> {
            // Picks the store fallback: one store listing for "MOMO_V2", another for "ZALO_V2",
            // and an empty string for any other code.
            String url = n.getCodeMethod().equalsIgnoreCase("MOMO_V2") ?
                    "market://details?id=com.mservice.momotransfer" : n.getCodeMethod().equalsIgnoreCase("ZALO_V2") ?
                    "market://details?id=com.zalopay.android" : "";
            // is_linked_method_payment is set for every event. The two routing flags below are set
            // only when a session token exists.
            ApplicationController.is_linked_method_payment = true;
            if (UserModel.loadData(getContext()).getToken() != null
                    && !UserModel.loadData(getContext()).getToken().isEmpty()) {
                ApplicationController.FROM_MOMO_TO_SPLASH = true;
                ApplicationController.SCREEN_TO_MOMO = "mua_ma_the_cao_pincode";
            }
            // Opening the token URL can throw, for example when no app handles it. The catch then
            // opens the store fallback chosen above in a new task.
            try {
                Uri uri = Uri.parse(n.getCreateTokenUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(uri);
                getContext().startActivity(intent);
            } catch (Exception ex) {
                Intent myIntent = new Intent(Intent.ACTION_VIEW);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                myIntent.setData(Uri.parse(url));
                getContext().startActivity(myIntent);
            }
        });
    }

    /**
     * Places a pre-order for the older wallet codes and the remaining web-view methods, then
     * branches on codeMethodPayment. "MOMO" opens the returned deeplink, "ZALO" passes the
     * deeplink to payZalo, "SHOPEE" opens urlProcess as a deeplink, and any other code opens
     * urlProcess and urlResult in the web view. A transport failure only hides the progress
     * dialog.
     */
    private void omiPreOderMomoZalo(String token, String category, String productId, String price,
                                    String message, String codeMethodPayment) {

        DialogUtils.showProgressDialog(mActivityBase);

        NetWorkController.callOmiPreOrderV3ZaloMomoV2(new ViettelCallback<OmiPreOrderV2Result>() {
                    @Override
                    public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                        DialogUtils.dismissProgressDialog();
                    }

                    @Override
                    public void onViettelSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                        DialogUtils.dismissProgressDialog();
                        if (response.body().getErrorCode() == 0) {
                            if (codeMethodPayment.equals("MOMO")) {
                                callOmiPreOrderMoMoSuccess(response.body().getData().getDeeplink(), price);
                            } else if (codeMethodPayment.equals("ZALO")) {
                                // The empty message becomes
                                // ApplicationController.type_screen_payment inside payZalo.
                                payZalo(response.body().getData().getDeeplink(), "");
                            } else if (codeMethodPayment.equals("SHOPEE"))  {
                                callOmiPreOrderShopeePaySuccess(response.body().getData().getUrlProcess(), price);
                            }else{
                                callOmiPreOrderSuccess(response.body().getData().getUrlProcess(),response.body().getData().getUrlResult(), price);
                            }
                        } else {
                            // A non-zero error code shows the server message in full. If the
                            // message is null, a default failure text is shown instead.
                            if (response.body().getMessage() != null) {
                                com.sellania.myviettel.util.Toast.customToastFullContent(getActivity(), response.body().getMessage(), Toast.LENGTH_LONG);
                            } else {
                                Toast.makeText(getContext(), getContext().getString(R.string.error_fail_default_new), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                },
                token, category, productId, price, message,
                invoiceRequestView.getTypeInvoiceRequest(), invoiceRequestView.getCustInfo());
    }

    /**
     * Pre-order for "ZALO_V2" and "MOMO_V2" when a saved wallet token exists. The card token is
     * sent with the order, and the message is always "Pincode". On success it always opens the web
     * view with urlProcess and urlResult, and any non-zero code shows the generic purchase-failure
     * toast.
     */
    private void omiPreOrderMomoZaloToken(String token, String category, String productId, String price, String cardToken) {

        DialogUtils.showProgressDialog(mActivityBase);

        NetWorkController.callOmiPreOrderV3ZaloMomoToken(new ViettelCallback<OmiPreOrderV2Result>() {
                    @Override
                    public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                        DialogUtils.dismissProgressDialog();
                    }

                    @Override
                    public void onViettelSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                        DialogUtils.dismissProgressDialog();
                        if (response.body().getErrorCode() == 0) {
                            callOmiPreOrderSuccess(response.body().getData().getUrlProcess(),
                                    response.body().getData().getUrlResult(), price);
                        } else {
                            Toast.makeText(getContext(), getString(R.string.message_mua_the_fail), Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                token, category, productId, price, "Pincode",
                invoiceRequestView.getTypeInvoiceRequest(), invoiceRequestView.getCustInfo(), cardToken);
    }

    /**
     * Bank pre-order without a saved card, used for "VNPAY_VISA", "VNPAY_QRCODE" and the
     * "VNPAY_ATM" default. On code 0 it opens the payment web view with bankCode. When that view
     * reports success, the host is told and the PIN details are fetched with the transaction id
     * from this response.
     */
    private void omiPreOrderV3(String token, String amount, String category, String bankCode, String message,
                               int typeInvoiceRequest, String custInfo) {
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.makeText(getContext(), getString(R.string.msg_network_not_available), Toast.LENGTH_SHORT).show();
            return;
        }

        DialogUtils.showProgressDialog(getActivity());
        com.quarefen.myviettel.network.NetWorkController.vnpayLoginOmiPreOrderV3(token, amount, category, bankCode, message, typeInvoiceRequest, custInfo, new CommonCallback<OmiPreOderResult>(getActivity()) {
            @Override
            public void onError(Call<OmiPreOderResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                com.sellania.myviettel.util.Toast.showToast(getActivity(), R.string.he_thong_ban_new);
            }

            @Override
            public void onSuccess(Call<OmiPreOderResult> call, Response<OmiPreOderResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    // Any exception while reading the response, such as missing data, is caught
                    // and shown as the generic purchase-failure toast.
                    try {
                        if (response.body().getErrorCode() == 0) {
                            UtilsTTC.showWebviewVnPay(getActivity(), response.body().getData().getUrlProcess(), response.body().getData().getUrlResult(), bankCode, category, new WebViewViettelpay.CallbackPaymentWithVNPAY() {
                                @Override
                                public void registerSuccess() {
                                    InsiderUtils.pushEventWithKeyAndDoubleValue("telcocard_success", mPrice, "ATMVisa");
                                    // buyCardSuccess runs before the PIN lookup starts, so the
                                    // host is informed even if the lookup later fails.
                                    mLoadCardCallback.buyCardSuccess();
                                    callAPIGetInfoBuyPinCode(response.body().getData().getTransactionId());
                                }

                                @Override
                                public void registerFail() {
                                    InsiderUtils.pushEventNoParameter("telcocard_fail");
                                }

                                @Override
                                public void registerAction(String action) {
                                }
                            });
                        } else {
                            com.sellania.myviettel.util.Toast.customToastFullContent(getActivity(), response.body().getMessage(), Toast.LENGTH_LONG);
                            InsiderUtils.pushEventNoParameter("telcocard_fail");
                        }
                    } catch (Exception e) {
                        Toast.makeText(getContext(), getString(R.string.message_mua_the_fail), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), getString(R.string.message_mua_the_fail), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Same flow as omiPreOrderV3, but it also sends createTokenId and isSaveVnpayCard. The flag is
     * 1 when the user chose to keep the card, and 0 otherwise or when paying with an already saved
     * card.
     */
    private void omiPreOrderV3CardToken(String token, String amount, String category, String bankCode,
                                        String message, int typeInvoiceRequest, String custInfo, String createTokenId, int isSaveVnpayCard) {
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.makeText(getContext(), getString(R.string.msg_network_not_available), Toast.LENGTH_SHORT).show();
            return;
        }

        DialogUtils.showProgressDialog(getActivity());
        com.quarefen.myviettel.network.NetWorkController.vnpayLoginOmiPreOrderV3(token, amount, category, bankCode, message,
                typeInvoiceRequest, custInfo, createTokenId, isSaveVnpayCard, new CommonCallback<OmiPreOderResult>(getActivity()) {
                    @Override
                    public void onError(Call<OmiPreOderResult> call) {
                        super.onError(call);
                        DialogUtils.dismissProgressDialog();
                        com.sellania.myviettel.util.Toast.showToast(getActivity(), R.string.he_thong_ban_new);
                    }

                    @Override
                    public void onSuccess(Call<OmiPreOderResult> call, Response<OmiPreOderResult> response) {
                        super.onSuccess(call, response);
                        DialogUtils.dismissProgressDialog();
                        if (response.body() != null) {
                            try {
                                if (response.body().getErrorCode() == 0) {
                                    UtilsTTC.showWebviewVnPay(getActivity(), response.body().getData().getUrlProcess(), response.body().getData().getUrlResult(),
                                            bankCode, category, new WebViewViettelpay.CallbackPaymentWithVNPAY() {
                                                @Override
                                                public void registerSuccess() {
                                                    InsiderUtils.pushEventWithKeyAndDoubleValue("telcocard_success", mPrice, "ATMVisa");
                                                    mLoadCardCallback.buyCardSuccess();
                                                    callAPIGetInfoBuyPinCode(response.body().getData().getTransactionId());
                                                }

                                                @Override
                                                public void registerFail() {
                                                    InsiderUtils.pushEventNoParameter("telcocard_fail");
                                                }

                                                @Override
                                                public void registerAction(String action) {
                                                }
                                            });
                                } else {
                                    com.sellania.myviettel.util.Toast.customToastFullContent(getActivity(), response.body().getMessage(), Toast.LENGTH_LONG);
                                    InsiderUtils.pushEventNoParameter("telcocard_fail");
                                }
                            } catch (Exception e) {
                                Toast.makeText(getContext(), getString(R.string.message_mua_the_fail), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getContext(), getString(R.string.message_mua_the_fail), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * Merges the method returned by the checkout screen (request 103, extra "TAG_TOP_UP") into the
     * pager and makes it the selected first page. Other request codes, including 10001 from
     * showPopupNotLink, are not handled here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 103) {
            PayMethod temp = (PayMethod) data.getSerializableExtra("TAG_TOP_UP");
            // getCurrentPayment switches on the code, so a null code is skipped and
            // mCurrentPayment keeps its previous value.
            if (temp.getCode() != null) {
                getCurrentPayment(temp.getCode());
            }

            method = temp;

            // The summary and createTokenIdVnPayCard are recomputed from the returned object,
            // which may carry a card selected on the checkout screen.
            setUpPay(method);

            // When the list is non-empty, every entry is deselected. The entry with the same code
            // is replaced and swapped to index 0, or the returned method is inserted at 0 if no
            // code matches. Example: [A,B,C] with B returned gives [B,A,C], and the C step sees
            // isPutFirst true and stops.
            if (listPaymentMethod.size() > 0) {
                boolean isPutFirst = false;
                for (int i = 0; i < listPaymentMethod.size(); i++) {
                    listPaymentMethod.get(i).setSelected(false);
                    if (listPaymentMethod.get(i).getCode().equals(temp.getCode())) {
                        listPaymentMethod.set(i, method);
                        listPaymentMethod.get(i).setSelected(true);
                        listPaymentMethod.get(i).setListCard(temp.getListCard());
                        // Only the two "_V2" bank codes show link text. With no saved cards the
                        // entry asks to link one, and with cards the link text is cleared.
                        if (listPaymentMethod.get(i).getCode().equals("VNPAY_ATM_V2")
                                || listPaymentMethod.get(i).getCode().equals("VNPAY_VISA_V2")) {
                            listPaymentMethod.get(i).setShowTextLinked(true);
                            if (temp.getListCard() == null || temp.getListCard().isEmpty()) {
                                listPaymentMethod.get(i).setTextLink(requireActivity().getString(R.string.text_link));
                                listPaymentMethod.get(i).setCheckLink(true);
                            } else {
                                listPaymentMethod.get(i).setTextLink("");
                                listPaymentMethod.get(i).setCheckLink(false);
                            }
                        } else {
                            listPaymentMethod.get(i).setShowTextLinked(false);
                        }
                        // The pager is reset to page 0 before the swap. Adapter changes are only
                        // announced after the loop, by notifyDataSetChanged.
                        vp_pay_method.setCurrentItem(0);
                        // After the swap, index i holds the former first entry, which the loop has
                        // already deselected, so its state stays consistent.
                        Collections.swap(listPaymentMethod, i, 0);
                        // Resetting both counters to the current page stops the next
                        // onPageSelected from reading the jump as a one-page swipe.
                        countDot = iPositionViewPager = vp_pay_method.getCurrentItem();
                        isPutFirst = true;
                    } else {
                        // Insertion happens only when the last index is reached without a match.
                        // The break ends the loop even when a match was found earlier.
                        if (i == (listPaymentMethod.size() - 1)) {
                            if (!isPutFirst) {
                                temp.setSelected(true);
                                if (temp.getCode().equals("VNPAY_ATM_V2")
                                        || temp.getCode().equals("VNPAY_VISA_V2")) {
                                    temp.setShowTextLinked(true);
                                    if (temp.getListCard() == null || temp.getListCard().isEmpty()) {
                                        temp.setTextLink(requireActivity().getString(R.string.text_link));
                                        temp.setCheckLink(true);
                                    } else {
                                        temp.setTextLink("");
                                        temp.setCheckLink(false);
                                    }
                                } else {
                                    temp.setShowTextLinked(false);
                                }
                                listPaymentMethod.add(0, temp);
                                // mPrice is always set at this point because the checkout screen
                                // can only be opened after a price is picked. The adapter needs
                                // the amount to judge each method against it.
                                paymentMethodAdapter.setAmountPayment(Double.parseDouble(mPrice));
                                paymentMethodAdapter.notifyDataSetChanged();
                                totalDots = paymentMethodAdapter.getRealCount();
                                if (paymentMethodAdapter.getRealCount() != 0) {
                                    vp_pay_method.setCurrentItem(0);
                                }
                            }
                            break;
                        }
                    }
                }
                paymentMethodAdapter.setAmountPayment(Double.parseDouble(mPrice));
                paymentMethodAdapter.notifyDataSetChanged();
                // Recomputed after the loop because the pager may have moved, so the highlighted
                // dot matches the visible page.
                countDot = iPositionViewPager = vp_pay_method.getCurrentItem();
                drawPageSelectionIndicators(iPositionViewPager);
            } else {
                // With no earlier methods, the returned one becomes the only entry and the hidden
                // pager container is shown again.
                ctPayMethod.setVisibility(View.VISIBLE);
                temp.setSelected(true);

                if (temp.getCode().equals("VNPAY_ATM_V2")
                        || temp.getCode().equals("VNPAY_VISA_V2")) {
                    temp.setShowTextLinked(true);
                    if (temp.getListCard() == null || temp.getListCard().isEmpty()) {
                        temp.setTextLink(requireActivity().getString(R.string.text_link));
                        temp.setCheckLink(true);
                    } else {
                        temp.setTextLink("");
                        temp.setCheckLink(false);
                    }
                } else {
                    temp.setShowTextLinked(false);
                }

                listPaymentMethod.add(0, temp);
                paymentMethodAdapter.setAmountPayment(Double.parseDouble(mPrice));
                paymentMethodAdapter.notifyDataSetChanged();
                totalDots = paymentMethodAdapter.getRealCount();
                if (paymentMethodAdapter.getRealCount() != 0) {
                    vp_pay_method.setCurrentItem(0);
                }
            }

            // Having a method is enough to activate continue, even if the button was still
            // inactive.
            if (!btnContinue.isEnabled()) {
                btnContinue.statusActive();
            }

            // Dots appear only with three or more methods. For example, two methods leave the
            // indicator GONE.
            indicator.setVisibility(listPaymentMethod.size() < 3 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Handles the see-all link and the two radio rows. Other ids registered with this listener,
     * such as the radio images, match no case and do nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_see_all_payment_method:
                // Without a chosen price, only the warning is shown. Otherwise the checkout screen
                // opens with the amount, no ship fee and the current method code (or "") as the
                // default, and its choice returns through request 103.
                if (mPrice == null) {
                    tv_warning_price.setVisibility(View.VISIBLE);
                } else {
                    Intent checkoutPayment = new Intent(getActivity(), CheckoutPaymentActivity.class);
                    checkoutPayment.putExtra("TAG_AMOUNT_PAYMENT", mPrice);
                    checkoutPayment.putExtra("TAG_FEE_SHIP_KHDN", 0);
                    checkoutPayment.putExtra("SERVICE_CODE", "Pincode");
                    checkoutPayment.putExtra("SHOW_SHIP", false);
                    checkoutPayment.putExtra("DEFAULT_PAY", method == null ? "" : method.getCode());
                    startActivityForResult(checkoutPayment, 103);
                }
                break;
            case R.id.ll_visa:
                // The radio rows only react after a price has been tapped. They change images only
                // and never touch method or mCurrentPayment.
                if (mIsClickItemPrice) {
                    chooseVisaAtm();
                }
                break;

            case R.id.ll_viettel_pay:
                if (mIsClickItemPrice) {
                    chooseViettelPay();
                }
                break;
        }
    }

    /**
     * Opens the checkout screen with the already loaded method model so it does not have to fetch
     * again. The result arrives in onActivityResult under request code 103.
     */
    private void onOpenCheckoutPaymentActivity(ListPayMethodModel listPayMethodModel, String price, long plusKHDN) {
        Intent checkoutPayment = new Intent(getActivity(), CheckoutPaymentActivity.class);
        checkoutPayment.putExtra("TAG_CHECK_OUT_PAYMENT", listPayMethodModel);
        checkoutPayment.putExtra("TAG_AMOUNT_PAYMENT", price);
        checkoutPayment.putExtra("TAG_FEE_SHIP_KHDN", plusKHDN);
        checkoutPayment.putExtra("SERVICE_CODE", "Pincode");
        checkoutPayment.putExtra("SHOW_SHIP", false);
        startActivityForResult(checkoutPayment, 103);
    }

    /**
     * Order matters here: views are bound before any helper touches them, and the adapter exists
     * before the price list or payment calls use it. buySimViewModel is assigned before
     * getTokenByIsdn and observerEvent, which both dereference it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_buy_card, container, false);
        bindViewsByRBKPlugin(v);
        mToken = UserModel.loadData(getContext()).getToken();//Lấy token
        initAdapterPaymentMethod();
        // mDiscount is shown only here, so setDiscount must be called before the view is created.
        showDiscount();
        setTerm();
        initClickListener();
        callCheckIntegration();
        // When the host was opened with a payment-result extra, the progress dialog is shown and
        // the result check runs 3000 ms later on the main looper.
        deepLinkMoMo = getActivity().getIntent().getStringExtra(CODE_DEEP_LINK_MOMO);
        if (!StringUtils.isNullOrEmpty(deepLinkMoMo)) {
            if (!DialogUtils.isShowing()) {
                DialogUtils.showProgressDialog(getActivity());
            }
            new Handler().postDelayed(
                    this::runDeepLinkCheck,
                    3000);
        }
        showListPincodePrice();
        // The context is cast to ViewModelStoreOwner, so the host activity must implement it or a
        // ClassCastException follows. Using the activity scope shares saved tokens with any other
        // user of BuySimViewModel.
        buySimViewModel = new ViewModelProvider((ViewModelStoreOwner) requireContext()).get(BuySimViewModel.class);
        getTokenByIsdn();
        observerEvent();
        return v;

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Purely visual radio toggle. The active and default icons come from two different R classes,
     * and no payment state changes.
     */
    private void chooseVisaAtm() {
        imgViettelPay.setImageResource(R.drawable.ic_radio_button_default);
        imgVisa.setImageResource(com.sellania.myviettel.R.drawable.ic_radio_button_active);
    }

    private void chooseViettelPay() {
        imgViettelPay.setImageResource(com.sellania.myviettel.R.drawable.ic_radio_button_active);
        imgVisa.setImageResource(R.drawable.ic_radio_button_default);
    }

    /**
     * Gateway purchase used for "PAYMENT", "CTT" and the gateway code from the table. It places a
     * pre-order with category "29" and type "4", then opens the returned process and result URLs
     * in a web view shown through the activity's fragment manager.
     */
    public void buyPinCodeViaVisa() {
        if (!NetworkUtils.isConnect(getContext())) {
            com.sellania.myviettel.util.Toast.showToast(getContext(), getString(R.string.msg_network_not_available));
            return;
        }

        DialogUtils.showProgressDialog(getActivity());
        Utils.getViettelAPI().omiPreOrder(UserModel.loadData(getContext()).getToken(), mPrice, "29", "4",
                "Pincode", invoiceRequestView.getTypeInvoiceRequest(), invoiceRequestView.getCustInfo()).enqueue(new CommonCallback<OmiPreOderResult>(getActivity()) {
            @Override
            public void onViettelFailure(Call<OmiPreOderResult> call) {
                super.onViettelFailure(call);
                DialogUtils.dismissProgressDialog();
                Toast.makeText(getContext(), getString(R.string.message_mua_the_fail), Toast.LENGTH_SHORT).show();
                InsiderUtils.pushEventNoParameter(StringTable.get(12551));
            }

            @Override
            public void onViettelSuccess(Call<OmiPreOderResult> call, Response<OmiPreOderResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    // Any exception while handling the body, for example missing data, is caught
                    // and shown as the generic purchase-failure toast.
                    try {
                        if (response.body().getErrorCode() == 0) {
                            UtilsTTC.showWebviewViettelPayBuyCard(getActivity().getFragmentManager(),
                                    response.body().getData().getUrlProcess(),
                                    response.body().getData().getUrlResult(),
                                    new WebViewViettelpay.CallbackRegisterSuccess() {
                                        @Override
                                        public void registerSuccess() {
                                            InsiderUtils.pushEventWithKeyAndDoubleValue("telcocard_success", mPrice, "ATMVisa");
                                            // On web-view success the host is notified first, then
                                            // the PIN details are fetched with the transaction id
                                            // from the pre-order response.
                                            mLoadCardCallback.buyCardSuccess();
                                            callAPIGetInfoBuyPinCode(response.body().getData().getTransactionId());
                                        }

                                        @Override
                                        public void registerFail() {
                                            InsiderUtils.pushEventNoParameter("telcocard_fail");
                                        }
                                    });
                        } else {
                            com.sellania.myviettel.util.Toast.customToastFullContent(getActivity(), response.body().getMessage(), Toast.LENGTH_LONG);
                            InsiderUtils.pushEventNoParameter(StringTable.get(12552));
                        }
                    } catch (Exception e) {
                        Toast.makeText(getContext(), getString(R.string.message_mua_the_fail), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), getString(R.string.message_mua_the_fail), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void payZalo(String deepLink, String message) {

        ApplicationController.type_screen_payment = message;

        ZaloPaySDK.getInstance().payOrder(getActivity(), deepLink, "myviettel://mua_ma_the_cao_pincode", new PayOrderListener() {
            @Override
            public void onPaymentSucceeded(String transactionId, String transToken, String appTransID) {
            }

            @Override
            public void onPaymentCanceled(String zpTransToken, String appTransID) {

            }

            @Override
            public void onPaymentError(ZaloPayError zaloPayError, String zpTransToken, String appTransID) {
                if (zaloPayError == ZaloPayError.PAYMENT_APP_NOT_FOUND) {
                   ZaloPaySDK.getInstance().navigateToZaloPayOnStore(getContext());
                }
            }
        });
    }

    /**
     * Completes an OTP purchase with the transId and checksum that initPincode put on the OTP
     * dialog, plus the entered code. Error codes are strings here: "0" is success, "P08" and any
     * other code show VtPayFailedDialog, and a null body shows nothing.
     */
    public void buyPincode(String transId, String checksum, String transText) {
        DialogUtils.showProgressDialog(mActivityBase);
        com.quarefen.myviettel.network.NetWorkController.buyPincode(mToken, transId, checksum, transText, invoiceRequestView.getTypeInvoiceRequest(),
                invoiceRequestView.getCustInfo(), new Callback<PincodeBuyResult>() {
                    @Override
                    public void onResponse(Call<PincodeBuyResult> call, Response<PincodeBuyResult> response) {
                        // Runs first on every response so the progress and OTP dialogs close
                        // before any result dialog appears.
                        buyPincodeComplete();
                        if (response.body() != null && response.body().getErrorCode().equals("0")) {
                            try {
                                // The purchase event carries mPrice as an integer, or 0 when it is
                                // empty. A non-numeric price throws, and the catch only prints the
                                // trace.
                                FBLoggerUtil.getFBLoggerUtil().logEventPurchase(mActivityBase, "mua_the_cao", "mua_the_cao", "purchase_success", "VND", !TextUtils.isEmpty(mPrice) ? Integer.parseInt(mPrice) : 0);//log facebook
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                FBLoggerUtil.getFBLoggerUtil().logEventPurchase(mActivityBase, "mua_the_cao", "mua_the_cao", "purchase_fail", "VND", !TextUtils.isEmpty(mPrice) ? Integer.parseInt(mPrice) : 0);//log facebook
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (response.body() != null) {
                            if ("P08".equals(response.body().getErrorCode())) {
                                VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                                vtPayFailedDialog.setNote(response.body().getMessage());
                                InsiderUtils.pushEventWithKeyAndValue("telcocard_fail", "reason", response.body().getMessage());
                                vtPayFailedDialog.show(mActivityBase.getSupportFragmentManager(), VT_PAY_FAILED_DIALOG);
                            } else if ("0".equals(response.body().getErrorCode())) {
                                // The success event carries the value reported by the server, not
                                // mPrice. buyCardSuccess then runs before the success dialog is
                                // shown.
                                InsiderUtils.pushEventWithKeyAndDoubleValue("telcocard_success", response.body().getPincodeBuyData().getValue(), "ViettelPay");
                                mLoadCardCallback.buyCardSuccess();
                                dialogBuyCardSuccess =
                                        new DialogBuyCardSuccess(getContext(),
                                                response.body().getPincodeBuyData().getValue(),
                                                response.body().getPincodeBuyData().getPincode(),
                                                response.body().getPincodeBuyData().getSerial(), transId, new DialogBuyCardSuccess.ILoadCardNowCallback() {
                                            // "Load now" forwards serial and pincode in that order
                                            // to loadCardNoCapcha and closes the dialog.
                                            @Override
                                            public void loadCardNow(String serial, String pincode) {
                                                mLoadCardCallback.loadCardNoCapcha(serial, pincode);
                                                if (dialogBuyCardSuccess != null) {
                                                    dialogBuyCardSuccess.dismiss();
                                                }
                                            }
                                        });
                                dialogBuyCardSuccess.show();
                            } else {
                                InsiderUtils.pushEventWithKeyAndValue("telcocard_fail", "reason", response.body().getMessage());
                                VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                                vtPayFailedDialog.setNote(response.body().getMessage());
                                vtPayFailedDialog.show(mActivityBase.getSupportFragmentManager(), VT_PAY_FAILED_DIALOG);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PincodeBuyResult> call, Throwable t) {
                        try {
                            InsiderUtils.pushEventNoParameter("telcocard_fail");
                            FBLoggerUtil.getFBLoggerUtil().logEventPurchase(mActivityBase, "mua_the_cao", "mua_the_cao", "purchase_fail", "VND", !TextUtils.isEmpty(mPrice) ? Integer.parseInt(mPrice) : 0);//log facebook
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        buyPincodeComplete();
                        // Only IOExceptions, such as network errors, get a toast and a reason.
                        // Other throwables still close the dialogs and log the failure, but show
                        // nothing to the user.
                        if (t instanceof IOException) {
                            Toast.makeText(mActivityBase, mActivityBase.getString(R.string.have_error_occur), Toast.LENGTH_SHORT).show();
                            InsiderUtils.pushEventWithKeyAndValue("telcocard_fail", "reason", mActivityBase.getString(R.string.have_error_occur));
                        }
                    }
                });
    }

    /**
     * Requests an OTP for mPrice. On the first call (isReSend false) it opens
     * VtPayOtpConfirmDialog with the returned transId and checksum. On a resend it only updates
     * those two values on the open dialog, so the next buyPincode uses the fresh pair.
     */
    public void initPincode(boolean isReSend) {
        DialogUtils.showProgressDialog(mActivityBase);
        if (isReSend) {
            Toast.makeText(mActivityBase, getResources().getString(R.string.code_is_resended), Toast.LENGTH_SHORT).show();

        }
        com.quarefen.myviettel.network.NetWorkController.initPincode(mToken, mPrice, new Callback<InitPincodeResult>() {

            @Override
            public void onResponse(Call<InitPincodeResult> call, Response<InitPincodeResult> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    // Built on every non-null response but shown only by the error branches below.
                    VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                    if ("0".equals(response.body().getErrorCode())) {
                        Toast.makeText(mActivityBase, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                        if (!isReSend) {
                            vtPayOtpConfirmDialog = new VtPayOtpConfirmDialog();
                            vtPayOtpConfirmDialog.setFragmentBuyCard(FragmentBuyCard.this);
                            vtPayOtpConfirmDialog.setVtPayDataFromBuyCard(true);
                            vtPayOtpConfirmDialog.setContent(getString(R.string.system_sendotp_to_phonenumber));
                            vtPayOtpConfirmDialog.setPhoneNumber(UserModel.loadData(mActivityBase).getPhoneNumber());
                            vtPayOtpConfirmDialog.setTransId(String.valueOf(response.body().getDataRequestData().getTransId()));
                            vtPayOtpConfirmDialog.setChecksum(String.valueOf(response.body().getDataRequestData().getChecksum()));
                            vtPayOtpConfirmDialog.setContext(getContext());
                            vtPayOtpConfirmDialog.show(mActivityBase.getSupportFragmentManager(), "vtPayOtpConfirmDialog");
                        } else {
                            if (vtPayOtpConfirmDialog != null) {
                                vtPayOtpConfirmDialog.setTransId(String.valueOf(response.body().getDataRequestData().getTransId()));
                                vtPayOtpConfirmDialog.setChecksum(String.valueOf(response.body().getDataRequestData().getChecksum()));
                            }
                        }
                    } else if ("P01".equals(response.body().getErrorCode()) || "P02".equals(response.body().getErrorCode())) {
                        vtPayFailedDialog.setNote(response.body().getMessage());
                        vtPayFailedDialog.setLimitQuota(true);
                        vtPayFailedDialog.show(mActivityBase.getSupportFragmentManager(), VT_PAY_FAILED_DIALOG);
                    } else if ("10".equals(response.body().getErrorCode())) {//Lỗi otp trên 500k
                        vtPayFailedDialog.setNote(response.body().getMessage());
                        vtPayFailedDialog.setOver500k(true);
                        vtPayFailedDialog.show(mActivityBase.getSupportFragmentManager(), VT_PAY_FAILED_DIALOG);
                    } else {
                        if (vtPayOtpConfirmDialog != null) {
                            vtPayOtpConfirmDialog.dismiss();
                        }
                        vtPayFailedDialog.setTextButtonExit(requireActivity().getResources().getString(R.string.dong));
                        vtPayFailedDialog.setNote(response.body().getMessage());
                        vtPayFailedDialog.show(mActivityBase.getSupportFragmentManager(), VT_PAY_FAILED_DIALOG);
                    }
                }
            }

            @Override
            public void onFailure(Call<InitPincodeResult> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                // Network errors get a short toast. Any other failure shows the fixed OTP error
                // text in a failure dialog.
                if (t instanceof IOException) {
                    Toast.makeText(mActivityBase, mActivityBase.getString(R.string.have_error_occur), Toast.LENGTH_SHORT).show();
                } else {
                    VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                    vtPayFailedDialog.setNote(mActivityBase.getString(R.string.msg_vtpay_otp_error));
                    vtPayFailedDialog.setTextButtonExit(requireActivity().getResources().getString(R.string.dong));
                    vtPayFailedDialog.show(mActivityBase.getSupportFragmentManager(), VT_PAY_FAILED_DIALOG);
                }
            }
        });
    }

    /**
     * Closes the progress dialog and, if one was created, the OTP dialog. The field itself is
     * kept, so a later resend can still reach the old instance.
     */
    private void buyPincodeComplete() {
        DialogUtils.dismissProgressDialog();

        if (vtPayOtpConfirmDialog != null) {
            vtPayOtpConfirmDialog.dismiss();
        }

    }

    /**
     * Colours the tail of the terms sentence, from the first occurrence of the terms phrase to the
     * end. The phrase must occur inside the sentence, otherwise indexOf returns -1 and setSpan
     * throws.
     */
    private void setTerm() {
        final String textTermContent = getString(R.string.nhan_vao_thanh_toan_dong_nghia);
        final String textDieuKhoan = getString(R.string.confirm_dieu_khoan_mua_hang);
        final SpannableString spannableString = new SpannableString(getString(R.string.nhan_vao_thanh_toan_dong_nghia));
        // The click handler is empty. The span exists so LinkMovementMethod treats the range as a
        // link, and updateDrawState removes the underline and sets the fixed link colour.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
            }

            @Override
            public void updateDrawState(@NonNull TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                textPaint.setColor(Color.parseColor("#EE0033"));
                textPaint.bgColor = Color.TRANSPARENT;
            }
        };

        spannableString.setSpan(clickableSpan, textTermContent.indexOf(textDieuKhoan), textTermContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtTerm.setText(spannableString);

        txtTerm.setMovementMethod(LinkMovementMethod.getInstance());
        // Each press adds a darker ForegroundColorSpan and each release or cancel adds the normal
        // colour again over the same range. Returning false lets LinkMovementMethod still receive
        // the events.
        txtTerm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#BE0129")), textTermContent.indexOf(textDieuKhoan), textTermContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtTerm.setText(spannableString);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#EE0033")), textTermContent.indexOf(textDieuKhoan), textTermContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtTerm.setText(spannableString);
                }
                return false;
            }
        });
    }

    private void setUpPay(PayMethod temp) {
        // Resets the chosen token on every method change, so a card from a previously selected
        // method is never sent. A null card list is treated as empty.
        createTokenIdVnPayCard = null;
        if (temp.getListCard() != null && !temp.getListCard().isEmpty()) {
            // The "_V2" bank codes use the first card marked selected, leaving null if none is
            // marked. "ZALO_V2" and "MOMO_V2" always use their first card.
            if ("VNPAY_ATM_V2".equals(temp.getCode())
                    || "VNPAY_VISA_V2".equals(temp.getCode())) {
                for (int i = 0; i < temp.getListCard().size(); i++) {
                    if (temp.getListCard().get(i).isSelected()) {
                        createTokenIdVnPayCard = temp.getListCard().get(i).getCreateTokenId();
                        break;
                    } else {
                        createTokenIdVnPayCard = null;
                    }
                }
            } else if ("ZALO_V2".equals(temp.getCode())
                    || "MOMO_V2".equals(temp.getCode())) {
                createTokenIdVnPayCard = temp.getListCard().get(0).getCreateTokenId();
            }
        } else {
            createTokenIdVnPayCard = null;
        }
        tv_warning_pay_method.setVisibility(View.GONE);

        String discountContent = "";

        double discountAmount = 0;
        // The discount is a percentage of the face value, rounded up. Example: discount "1.5" on
        // price "10100" gives 151.5, which becomes 152. An empty or "0" discount leaves it at 0.
        if (!StringUtils.isNullOrEmpty(temp.getDiscount()) && !temp.getDiscount().equals("0")) {
            discountAmount = Double.parseDouble(temp.getDiscount()) * Double.parseDouble(mPrice) / 100;
            discountAmount = Math.ceil(discountAmount);
            // The label comes from the server's descDiscount when present, otherwise from the
            // local string. Either way the percentage is appended, so listPayMethodModel must
            // already be set.
            if (listPayMethodModel.getContent() != null && !StringUtils.isNullOrEmpty(listPayMethodModel.getContent().getDescDiscount())) {
                discountContent = listPayMethodModel.getContent().getDescDiscount() + " " + temp.getDiscount() + "%";
            } else {
                discountContent = getResources().getString(R.string.discount) + " " + temp.getDiscount() + "%";
            }
        }

        double shipFee = 0;
        String shipFeeContent = "";

        // A non-zero fee is added as a surcharge. Its label follows the same server-or-local rule,
        // with the amount formatted and followed by "đ".
        if (temp.getFee() != 0) {
            shipFee = temp.getFee();
            if (listPayMethodModel.getContent() != null && !StringUtils.isNullOrEmpty(listPayMethodModel.getContent().getDescFee())) {
                shipFeeContent = listPayMethodModel.getContent().getDescFee() + " " + Utils.convertNumberToString(String.valueOf(temp.getFee())) + "đ";
            } else {
                shipFeeContent = getResources().getString(R.string.phu_phi) + " " + Utils.convertNumberToString(String.valueOf(temp.getFee())) + "đ";
            }
        }

        llPaymentDetails.setVisibility(View.VISIBLE);//Hiển thị thành toán chi tiết

        //region Total pay
        if (!com.gemvietnam.utils.StringUtils.isNullOrEmpty(mPrice)) {
            // The face value is shown only when mPrice is non-empty.
            tvTotalMoney.setText(Utils.convertNumberToString(mPrice) + "đ");
        }
        //endregion
        layoutShipId.setVisibility(View.GONE);
        //region Discount
        llPromotionalAmount.setVisibility(View.GONE);
        // The discount row shows the rounded amount with a minus sign. For example, 152.0 is shown
        // as "-152đ" after formatting.
        if (discountAmount != 0) {
            layoutDiscount.setVisibility(View.VISIBLE);
            tvDiscount.setText(discountContent);
            tvDiscountAmount.setText("-" + Utils.convertNumberToString(String.valueOf(Math.round(discountAmount))) + "đ");
        } else {
            layoutDiscount.setVisibility(View.GONE);
        }
        //endregion
        //region Extra fee
        if (!com.gemvietnam.utils.StringUtils.isNullOrEmpty(String.valueOf(shipFee)) && (shipFee > 0)) {
            layoutSurcharge.setVisibility(View.VISIBLE);//Hiển thị phụ phí
            tvSurcharge.setText(shipFeeContent);
            tvSurchargeAmount.setText("+" + Utils.convertNumberToString(String.valueOf(shipFee)) + "đ");
        } else {
            layoutSurcharge.setVisibility(View.GONE);//Hiển thị phụ phí
        }
        //endregion
        //region Total payment

        double totalPayment = Integer.parseInt(mPrice) - discountAmount + shipFee;
        // Total = face value minus discount plus fee. Example: "100000" with 5% and a 1000 fee
        // gives 100000 - 5000 + 1000 = 96000. A total of 0 leaves the previous text in place, and
        // callCheckBalanceVTP reads that text.
        if (totalPayment != 0) {
            tvTotalPayment.setText(Utils.convertNumberToString(String.valueOf(Math.round(totalPayment))) + "đ");
        }
        //endregion
    }

    /**
     * Called by the adapter when the user picks a saved card. A null card clears the token, so
     * continue then falls back to the no-card path for the selected method.
     */
    void setCreateTokenIdFromModel(VnpayCardModel card, int position) {
        if (card != null) {
            createTokenIdVnPayCard = card.getCreateTokenId();
        } else {
            createTokenIdVnPayCard = null;
        }
    }

    /**
     * Connects the pager to listPaymentMethod. A method tap goes to selectPaymentMethod, a card
     * pick goes to setCreateTokenIdFromModel, and a link tap goes to createTokenForMethod. The
     * page listener moves the dot by one per swipe, and the touch listener locks tab switching
     * while the pager is touched.
     */
    private void initAdapterPaymentMethod() {
        paymentMethodAdapter = new PaymentMethodAdapter(listPaymentMethod,
                this::selectPaymentMethod,
                (card, position) -> setCreateTokenIdFromModel(card, position));
        paymentMethodAdapter.setOnLinkCard(this::createTokenForMethod);
        vp_pay_method.setAdapter(paymentMethodAdapter);
        // A 16 dp gap between pages, converted to pixels for the current display.
        vp_pay_method.setPageMargin(com.quarefen.myviettel.util.Utils.convertDpToPixel(16, getContext()));
        vp_pay_method.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A new position one above the last means a right swipe, and the dot index wraps
                // to 0 at totalDots. Example: totalDots 3 and countDot 2 move to 0.
                if (position - 1 == iPositionViewPager) {//Vuốt sang phải
                    countDot += 1;

                    if (countDot >= totalDots) {
                        countDot = 0;
                    }

                    drawPageSelectionIndicators(countDot);
                }

                // A left swipe from dot 0 wraps to the last dot, getRealCount() - 1. Jumps larger
                // than one page move no dot, which is why callers reset countDot after
                // setCurrentItem.
                if (position + 1 == iPositionViewPager) {//Vuốt sang trái
                    countDot -= 1;

                    if (countDot < 0) {
                        countDot = paymentMethodAdapter.getRealCount() - 1;
                    }

                    drawPageSelectionIndicators(countDot);
                }

                iPositionViewPager = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        vp_pay_method.setOnTouchListener(FragmentBuyCard::handlePagerTouch);
    }

    private void initClickListener() {
        llViettelPay.setOnClickListener(this);
        llVisa.setOnClickListener(this);
        imgViettelPay.setOnClickListener(this);
        imgVisa.setOnClickListener(this);
        // Builds the tracking event, checks that a method and a session token exist, and then
        // places the order for mCurrentPayment.
        btnContinue.setOnClickListener(new SafeClicked() {
            @Override
            public void onSafeClicked(View v) {
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "NAP_CUOC";
                    trackingData.objectType = "THANH_TOAN_CUOC";

                    EventData eventData = new EventData();
                    eventData.eventCommand = ContinueClickCodes.trackingEventCommand;
                    // If no price has been tapped, mPosition is -1 and get throws. The catch then
                    // skips only the tracking and the purchase continues.
                    eventData.packCode = listPincodePrice.get(mPosition);

                    trackingData.eventData = eventData;

                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (method == null) {
                    tv_warning_pay_method.setVisibility(View.VISIBLE);
                    return;
                }

                String tokenCardMethodPayment = UserModel.loadData(getContext()).getToken();

                // With no session token the click silently does nothing.
                if (StringUtils.isNullOrEmpty(tokenCardMethodPayment))
                    return;

                // The order path depends on mCurrentPayment. Product ids are "8" for "SHOPEE", "9"
                // for "ZALO_V2" and "10" for "MOMO_V2", and the ids for "MOMO" and "ZALO" come
                // from the string table.
                switch (mCurrentPayment) {
                    case "SHOPEE":
                        omiPreOderMomoZalo(tokenCardMethodPayment, "29", "8", mPrice, "Pincode", "SHOPEE");
                        break;
                    case "VNPAY_VISA":
                        omiPreOrderV3(tokenCardMethodPayment, mPrice, "29", "VNPAY_VISA", "Pincode", invoiceRequestView.getTypeInvoiceRequest(), invoiceRequestView.getCustInfo());
                        break;
                    case "PAYMENT":
                    case "CTT":
                        buyPinCodeViaVisa();
                        break;
                    case "MOMO":
                        omiPreOderMomoZalo(tokenCardMethodPayment, "29", ContinueClickCodes.momoProductId, mPrice, "Pincode", "MOMO");
                        break;
                    case "ZALO":
                        omiPreOderMomoZalo(tokenCardMethodPayment, "29", ContinueClickCodes.zaloProductId, mPrice, "Pincode", "ZALO");
                        break;
                    case "VTPAY":
                        callCheckBalanceVTP();
                        break;
                    case "ZALO_V2":
                        // "ZALO_V2" and "MOMO_V2" need a saved wallet token. Without one the user
                        // is asked to link the wallet, and no order is placed.
                        if (StringUtils.isNullOrEmpty(createTokenIdVnPayCard)) {
                            showDialogMustLinkWallet("ZALO_V2");
                            return;
                        } else {
                            omiPreOrderMomoZaloToken(tokenCardMethodPayment, "29", "9", mPrice,
                                    createTokenIdVnPayCard);
                        }
                        break;
                    case "VNPAY_ATM_V2":
                    case "VNPAY_VISA_V2":
                        // Without a chosen saved card the user is asked whether to save the card
                        // for later. With one, the order goes straight out with save flag 0.
                        if (StringUtils.isNullOrEmpty(createTokenIdVnPayCard)) {
                            payVnPayPreOrder(tokenCardMethodPayment, mPrice, mCurrentPayment);
                        } else {
                            omiPreOrderV3CardToken(tokenCardMethodPayment, mPrice, "29", mCurrentPayment, "Pincode",
                                    invoiceRequestView.getTypeInvoiceRequest(), invoiceRequestView.getCustInfo(), createTokenIdVnPayCard, 0);
                        }
                        break;
                    case "VNPAY_QRCODE":
                        omiPreOrderV3(tokenCardMethodPayment, mPrice, "29", "VNPAY_QRCODE", "Pincode", invoiceRequestView.getTypeInvoiceRequest(), invoiceRequestView.getCustInfo());
                        break;
                    case "MOMO_V2":
                        if (StringUtils.isNullOrEmpty(createTokenIdVnPayCard)) {
                            showDialogMustLinkWallet("MOMO_V2");
                            return;
                        } else {
                            omiPreOrderMomoZaloToken(tokenCardMethodPayment, "29", "10", mPrice,
                                    createTokenIdVnPayCard);
                        }
                        break;
                    // getCurrentPayment never produces "VNPAY_ATM" or "COD" as case labels here,
                    // so this branch receives "VNPAY_ATM", "COD" or the initial "". It acts only
                    // when the value equals one of the two codes loaded from the string table.
                    default:
                        if (mCurrentPayment.equals(ContinueClickCodes.gatewayPaymentCode)) {
                            buyPinCodeViaVisa();
                        } else if (mCurrentPayment.equals(ContinueClickCodes.preOrderPaymentCode)) {
                            omiPreOrderV3(tokenCardMethodPayment, mPrice, "29", "VNPAY_ATM", "Pincode", invoiceRequestView.getTypeInvoiceRequest(), invoiceRequestView.getCustInfo());
                        }
                        break;
                }
            }
        });
    }

    /**
     * Sets the global routing flags so the app returns to this screen after the wallet, then opens
     * the deeplink. If startActivity throws, for example when no app handles the link, the
     * wallet's store listing opens in a new task.
     */
    public void callOmiPreOrderMoMoSuccess(String urlDeeplink, String price) {
        ApplicationController.type_screen_payment = "mua_ma_the_cao_pincode";
        ApplicationController.SCREEN_TO_MOMO = "mua_ma_the_cao_pincode";
        ApplicationController.FROM_MOMO_TO_SPLASH = true;
        try {
            Intent myIntent = new Intent(Intent.ACTION_VIEW);
            myIntent.setData(Uri.parse(urlDeeplink));
            startActivity(myIntent);
        } catch (Exception ex) {
            Intent myIntent = new Intent(Intent.ACTION_VIEW);
            myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            myIntent.setData(Uri.parse("market://details?id=com.mservice.momotransfer"));
            startActivity(myIntent);
        }
    }

    /**
     * Same routing and fallback as callOmiPreOrderMoMoSuccess, but with a different store listing.
     * The URL passed in is the urlProcess from the pre-order.
     */
    public void callOmiPreOrderShopeePaySuccess(String urlDeeplink, String price) {
        ApplicationController.type_screen_payment = "mua_ma_the_cao_pincode";
        ApplicationController.SCREEN_TO_MOMO = "mua_ma_the_cao_pincode";
        ApplicationController.FROM_MOMO_TO_SPLASH = true;

        try {
            Intent myIntent = new Intent(Intent.ACTION_VIEW);
            myIntent.setData(Uri.parse(urlDeeplink));
            startActivity(myIntent);
        } catch (Exception ex) {
            Intent myIntent = new Intent(Intent.ACTION_VIEW);
            myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            myIntent.setData(Uri.parse("market://details?id=com.beeasy.toppay"));
            startActivity(myIntent);
        }
    }

    /**
     * Opens the pre-order web view and reports the outcome through top-up events, a duration log,
     * the purchase logger and a done event. On success the done event goes out through
     * ESimWithoutLoginCallbacks, and on failure an MVEventBusNapTienDone(false) is posted.
     */
    public void callOmiPreOrderSuccess(String strUrlProcess, String strUrlResult, final String price) {
        UtilsTTC.showWebviewViettelpay(getActivity().getFragmentManager(), strUrlProcess, strUrlResult,
                new WebViewViettelpay.CallbackRegisterSuccess() {
                    @Override
                    public void registerSuccess() {
                        InsiderUtils.pushEventWith2KeyAndValue("topup_bank_success", "service", "di_dong", "amount", price);
                        ADJustUtil.pushTrackingEvent("ADJUST_EVENT_TOKEN");
                        MeasureTimeLogger.getInstance().endMeasureAndGetLogger("processTime_autotopup_episode").logTimeDuration(UserModel.loadData(getContext()).getToken());
                        try {
                            // price is parsed as an integer for the purchase log. A non-numeric
                            // value throws and only prints the trace, and the events already sent
                            // are kept.
                            FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getContext(), "nap_tien_bank_plus", "nap_tien_bank_plus", "purchase_success", "VND", Integer.parseInt(price));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ESimWithoutLoginCallbacks.postNapTienDoneEvent(true);
                    }

                    @Override
                    public void registerFail() {
                        InsiderUtils.pushEventWithKeyAndValue("topup_bank_fail", "service", "di_dong");
                        MeasureTimeLogger.getInstance().endMeasureAndGetLogger("processTime_autotopup_episode").logTimeDuration(UserModel.loadData(getContext()).getToken());
                        EventBusWrapper.post(new MVEventBusNapTienDone(false));//Gọi sự kiện khi nạp tiền lỗi
                        try {
                            FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getContext(), "nap_tien_bank_plus", "nap_tien_bank_plus", "purchase_fail", "VND", Integer.parseInt(price));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
    }

    /**
     * Maps each known code to itself and any other code to "PAYMENT", which continue sends to
     * buyPinCodeViaVisa. Example: an unknown "XYZ" becomes "PAYMENT". A null status would throw in
     * the switch, so callers must pass a non-null code.
     */
    private void getCurrentPayment(String status) {
        switch (status) {
            case "CTT":
                mCurrentPayment = "CTT";
                break;
            case "VTPAY":
                mCurrentPayment = "VTPAY";
                break;
            case "ZALO":
                mCurrentPayment = "ZALO";
                break;
            case "MOMO":
                mCurrentPayment = "MOMO";
                break;
            case "ZALO_V2":
                mCurrentPayment = "ZALO_V2";
                break;
            case "MOMO_V2":
                mCurrentPayment = "MOMO_V2";
                break;
            case "VNPAY_VISA_V2":
                mCurrentPayment = "VNPAY_VISA_V2";
                break;
            case "VNPAY_ATM_V2":
                mCurrentPayment = "VNPAY_ATM_V2";
                break;
            case "VNPAY_QRCODE":
                mCurrentPayment = "VNPAY_QRCODE";
                break;
            case "VNPAY_VISA":
                mCurrentPayment = "VNPAY_VISA";
                break;
            case "VNPAY_ATM":
                mCurrentPayment = "VNPAY_ATM";
                break;
            case "SHOPEE":
                mCurrentPayment = "SHOPEE";
                break;
            case "COD":
                mCurrentPayment = "COD";
                break;
            default:
                mCurrentPayment = "PAYMENT";
                break;
        }
    }

    /**
     * Checks the balance for the displayed total rather than mPrice, so discounts and fees are
     * included. The total is taken from the text with ",", "." and "đ" removed; for example
     * "96.000đ" becomes "96000".
     */
    private void callCheckBalanceVTP() {
        String price = tvTotalPayment.getText().toString().replaceAll(",", "");
        price = price.replaceAll("\\.", "");
        price = price.replace("đ", "");
        DialogUtils.showProgressDialog(requireActivity());
        NetWorkController.checkBalanceVTP(UserModel.loadData(requireActivity()).getToken(),
                price, new CommonCallback<CheckBalanceVTPResult>(requireActivity()) {
                    @Override
                    public void onFailure(Call<CheckBalanceVTPResult> call, Throwable t) {
                        super.onFailure(call, t);
                        DialogUtils.dismissProgressDialog();
                        Toast.makeText(requireActivity(),
                                getResources().getString(R.string.error_fail_default),
                                Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onViettelSuccess(Call<CheckBalanceVTPResult> call, Response<CheckBalanceVTPResult> response) {
                        super.onViettelSuccess(call, response);
                        DialogUtils.dismissProgressDialog();
                        // Code 0 starts the OTP flow for mPrice, code 2 reports a low balance,
                        // code 4 offers linking through the returned URL, and any other code shows
                        // the server message.
                        if (response.body().getErrorCode() == 0) {
                            initPincode(false);
                        } else if (response.body().getErrorCode() == 2) {
                            showPopupNotEnoughMoney(response.body().getMessage());
                        } else if (4 == response.body().getErrorCode()) {
                            showPopupNotLink(response.body().getMessage(),
                                    response.body().getDataUrl().getUrl());
                        } else {
                            Toast.makeText(requireActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Builds the low-balance notice with a close button and a close icon, both of which dismiss
     * failureDialog. The dialog is kept in the field so those handlers can reach it.
     */
    private void showPopupNotEnoughMoney(String note) {
        failureDialog = new EasyDialogBuilder(requireActivity())
                .appendMargin(0)
                .appendText("", R.dimen.text_size_18sp, TypefaceNew.getTypefaceSFProTextMedidum(requireActivity()), R.color.color_B5B4B4)
                .appendMargin(14)
                .appendText(getString(R.string.thong_bao), R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()), R.color.color_44494D)
                .appendMargin(8)
                .appendText(note, R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoRegular(requireActivity()), R.color.color_727272)
                .appendMargin(20)
                .appendText(getResources().getString(R.string.contract_18008098), R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextRegularItalic(requireActivity()), R.color.color_base_price_cdt_internet)
                .appendMargin(18)
                .appendButton(requireActivity().getResources().getString(R.string.dong), this::hideFailureDialogAt, 603, TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()))
                .setOnClickListenerCloseButton(this::hideFailureDialogFromView)
                .appendMargin(20)
                .build();
        if (!failureDialog.isShowing()) {
            failureDialog.show();
        }
    }

    /**
     * Fetches saved cards for the bank method at position and, if any exist, selects the first
     * one. The phone number loses a leading "84" or "0", so "84981234567" and "0981234567" both
     * become "981234567". The phone number needs at least two characters, or substring throws.
     */
    public void callAPIGetTokenByIsdn(PayMethod payMethod, int position, boolean showMessage) {
        if (!UserModel.isLogin(getContext())) {
            return;
        }
        String isdn = UserModel.loadData(getContext()).getPhoneNumber();
        if ("84".equals(isdn.substring(0, 2))) {
            isdn = isdn.substring(2);
        } else if ("0".equals(isdn.substring(0, 1))) {
            isdn = isdn.substring(1);
        }
        // Bank selector sent to the server: "01" for "VNPAY_ATM_V2", "02" for "VNPAY_VISA_V2", and
        // an empty string for any other method.
        String createTokenBank = "";
        if ("VNPAY_ATM_V2".equals(payMethod.getCode())) {
            createTokenBank = "01";
        } else if ("VNPAY_VISA_V2".equals(payMethod.getCode())) {
            createTokenBank = "02";
        }
        String finalIsdn = isdn;
        com.quarefen.myviettel.network.NetWorkController.getTokenByIsdn(finalIsdn, createTokenBank,
                UserModel.loadData(getContext()).getToken(), new Callback<GetTokenByIsdnResult>() {
                    @Override
                    public void onFailure(@NonNull Call<GetTokenByIsdnResult> call, @NonNull Throwable t) {
                        DialogUtils.dismissProgressDialog();
                        com.sellania.myviettel.util.Toast.showToastShort(getContext(), "H\u1ec7 th\u1ed1ng b\u1eadn. Qu\u00fd kh\u00e1ch vui l\u00f2ng th\u1eed l\u1ea1i sau.");
                    }

                    @Override
                    public void onResponse(@NonNull Call<GetTokenByIsdnResult> call, @NonNull Response<GetTokenByIsdnResult> response) {
                        DialogUtils.dismissProgressDialog();
                        GetTokenByIsdnResult body = response.body();
                        if (body != null && body.getErrorCode() == 0) {
                            if (showMessage) {
                                Toast.makeText(getContext(),
                                                getContext().getResources().getString(R.string.them_the_thanh_cong),
                                                Toast.LENGTH_LONG)
                                        .show();
                            }
                            // Any exception while applying the result, such as a position that is
                            // out of range, is swallowed, leaving the list partly updated.
                            try {
                                listPaymentMethod.get(position).setShowTextLinked(true);
                                if (!body.getmListCardToken().isEmpty()) {
                                    listPaymentMethod.get(position).setListCard(body.getmListCardToken());
                                    listPaymentMethod.get(position).setCheckLink(false);
                                    getTokenByIsdnSuccess(position, body.getmListCardToken());
                                } else {
                                    listPaymentMethod.get(position).setTextLink(requireActivity().getString(R.string.text_link));
                                    listPaymentMethod.get(position).setCheckLink(true);
                                    getTokenByIsdnSuccess(position, body.getmListCardToken());
                                }

                                // The first card is preselected, and it becomes the active token
                                // only if this method is the selected one. getTokenByIsdnSuccess
                                // has already done the same step.
                                if (listPaymentMethod != null && !listPaymentMethod.isEmpty() && listPaymentMethod.get(position).getListCard() != null && !listPaymentMethod.get(position).getListCard().isEmpty()) {
                                    listPaymentMethod.get(position).getListCard().get(0).setSelected(true);
                                    if (listPaymentMethod.get(position).isSelected()) {
                                        createTokenIdVnPayCard = listPaymentMethod.get(position).getListCard().get(0).getCreateTokenId();
                                    }
                                }

                                if (paymentMethodAdapter != null) {
                                    paymentMethodAdapter.notifyDataSetChanged();
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    }
                });
    }

    /**
     * Offers to link the account. The dialog is built on the activity tracked by
     * ApplicationController. The submit button opens the link URL in VtPayWebViewZoomActivity with
     * request 10001, whose result this class does not handle.
     */
    private void showPopupNotLink(String message, String url) {
        new UIDialogImageCustomEdit.Builder(ApplicationController.get().getmActivity())
                .setImgDialog(R.drawable.icon_change_password_error_new)
                .setMessage(message)
                .setContentButtonSubmit("Li\u00ean k\u00ea\u0301t ngay")
                .setMarginBottom()
                .setButtonSubmisListerner((dialog) -> {
                    Intent i = new Intent(getActivity(), VtPayWebViewZoomActivity.class);
                    i.putExtra("LINK", url);
                    i.putExtra("TITLE", getString(R.string.vtpay_link_title));
                    i.putExtra("IS_VTPAY", true);
                    startActivityForResult(i, 10001);
                    dialog.dismiss();
                }).build();
    }

    /**
     * Rebuilds the dot row from scratch, totalDots dots with 7 px side margins, highlighting the
     * dot at mCurrentPage. An index outside the range highlights none. It returns early when the
     * fragment is detached, and any exception is only printed.
     */
    private void drawPageSelectionIndicators(int mCurrentPage) {
        try {
            if (getActivity() == null)
                return;
            if (indicator != null)
                indicator.removeAllViews();
            ImageView[] dots = new ImageView[totalDots];
            for (int i = 0; i < totalDots; i++) {
                dots[i] = new ImageView(getActivity());
                if (i == mCurrentPage) {
                    dots[i].setImageDrawable(requireActivity().getResources().getDrawable(R.drawable.indicator_oval_selected));
                } else {
                    dots[i].setImageDrawable(requireActivity().getResources().getDrawable(R.drawable.indicator_oval_unselected));
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(7, 0, 7, 0);

                indicator.addView(dots[i], params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts saved-card registration for a "_V2" bank method. On web-view success it calls
     * getTokenByIsdn so the new card appears in the pager. The isdn parameter is ignored and the
     * phone number is reloaded from UserModel.
     */
    public void vnpayCreateToken(String isdn, String token, String language, PayMethod temp, final int position) {
        String phoneNumber = UserModel.loadData(getActivity()).getPhoneNumber();
        //region Group name
        String groupName = "";
        // groupName is the adapter's inland group for ATM and its international group for VISA.
        // Any other code sends an empty group.
        if ("VNPAY_ATM_V2".equals(temp.getCode())) {
            groupName = CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INLAND;
        } else if ("VNPAY_VISA_V2".equals(temp.getCode())) {
            groupName = CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INTERNATIONAL;
        }
        //endregion
        DialogUtils.dismissProgressDialog();
        String finalGroupName = groupName;
        // The third argument is sent as the language field. createTokenForMethod fills it with the
        // value from BuyCardActivity.getCheckSumVnpay.
        com.quarefen.myviettel.network.NetWorkController.createToken(phoneNumber, groupName, token, language, new CommonCallback<CreateTokenResult>(requireActivity()) {
            @Override
            public void onViettelFailure(Call<CreateTokenResult> call) {
                super.onViettelFailure(call);
                DialogUtils.dismissProgressDialog();
                Toast.makeText(getActivity(), "H\u1ec7 th\u1ed1ng b\u1eadn. Qu\u00fd kh\u00e1ch vui l\u00f2ng th\u1eed l\u1ea1i sau.", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onViettelSuccess(Call<CreateTokenResult> call, Response<CreateTokenResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    try {
                        if (response.body().getErrorCode() == 0) {
                            // The PayMethod's toString is passed in the bank-code slot of the web
                            // view, and the flag true is passed alongside the group name.
                            UtilsTTC.showWebviewVnPay(getActivity(), response.body().getData().getCreateTokenUrl(),
                                    response.body().getData().getReturnUrl(), String.valueOf(temp), finalGroupName,
                                    true, new WebViewViettelpay.CallbackPaymentWithVNPAY() {
                                        @Override
                                        public void registerSuccess() {
                                            getTokenByIsdn();
                                        }

                                        @Override
                                        public void registerFail() {
                                        }

                                        @Override
                                        public void registerAction(String url) {
                                        }
                                    });
                        } else {
                            Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(getActivity(), "H\u1ec7 th\u1ed1ng b\u1eadn. Qu\u00fd kh\u00e1ch vui l\u00f2ng th\u1eed l\u1ea1i sau.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Shows a dialog that cannot be dismissed by back or outside taps, asking the user to link the
     * wallet for "ZALO_V2" or "MOMO_V2". Any other code gets an empty message. Submit links the
     * wallet, while the close button only dismisses.
     */
    private void showDialogMustLinkWallet(String strPayCode) {
        String phoneNumber = UserModel.loadData(getContext()).getPhoneNumber();
        String token = UserModel.loadData(getContext()).getToken();
        String message = "";

        if (PaymentMethod.ZALO_V2.getCode().equalsIgnoreCase(strPayCode)) {
            message = requireContext().getResources().getString(R.string.message_must_link_zalo);
        } else if (PaymentMethod.MOMO_V2.getCode().equalsIgnoreCase(strPayCode)) {
            message = requireContext().getResources().getString(R.string.message_must_link_momo);
        }

        DialogWindowHelper.setBoldTitleMessage(new UIDialogImageCustomEdit.Builder(getActivity())
                .setImgDialog(-1)
                .setMessageTitle(requireContext().getResources().getString(R.string.lb_thong_bao)), message)
                .setTextColorMessage(ContextCompat.getColor(requireContext(), R.color.color_44494D))
                .setContentButtonSubmit(requireContext().getResources().getString(R.string.lien_ket))
                .setButtonSubmisListerner(dialog -> {
                    doLinkWallet(strPayCode, token, phoneNumber, dialog);
                }).setCancelDialog(false)
                .setCanceledOnTouchOutside(false)
                .setOnDismissListener(FragmentBuyCard::emptyAction)
                .setButtonCloseListerner(FragmentBuyCard::closeDialog)
                .build();
    }

    /**
     * Asks the ViewModel to create a wallet token for the code with service "Pincode".
     * observerEvent opens whatever link event the ViewModel emits. The dialog is dismissed for
     * every code, including unmatched ones.
     */
    void doLinkWallet(String paymentMethodCode, String token, String isdn, Dialog dialog) {
        if (PaymentMethod.ZALO_V2.getCode().equalsIgnoreCase(paymentMethodCode)) {
         buySimViewModel.zaloPayCreateToken(getActivity(), token, isdn, paymentMethodCode, "Pincode");
        } else if (PaymentMethod.MOMO_V2.getCode().equalsIgnoreCase(paymentMethodCode)) {
          buySimViewModel.momoCreateToken(getActivity(), token, isdn, paymentMethodCode, "Pincode");
        }
        dialog.dismiss();
    }

    /**
     * "Do not save" choice: orders with save flag 0. Reached from payVnPayPreOrder, which continue
     * opens only when no saved card token is set, so the token argument is normally empty.
     */
    void confirmVnPayWithoutSaving(String selectedToken, String selectedAmount, String selectedVnPayCode, Dialog dialog) {
        omiPreOrderV3CardToken(selectedToken, selectedAmount, "29", selectedVnPayCode, "Pincode",
                invoiceRequestView.getTypeInvoiceRequest(), invoiceRequestView.getCustInfo(), createTokenIdVnPayCard, 0);
        dialog.dismiss();
    }

    /**
     * "Save" choice: the same order with save flag 1.
     */
    void confirmVnPayWithSaving(String selectedToken, String selectedAmount, String selectedVnPayCode, Dialog dialog) {
        omiPreOrderV3CardToken(selectedToken, selectedAmount, "29", selectedVnPayCode, "Pincode",
                invoiceRequestView.getTypeInvoiceRequest(), invoiceRequestView.getCustInfo(), createTokenIdVnPayCard, 1);
        dialog.dismiss();
    }

    /**
     * Runs 3000 ms after onCreateView when the payment-result extra is present, and uses that
     * extra as the transaction id.
     */
    void runDeepLinkCheck() {
        checkCheckResultPayment(deepLinkMoMo);
    }

    /**
     * Locks tab switching in BuyCardActivity while a finger is down or moving on the pager, and
     * unlocks it on release. Returning false leaves the touch to the pager itself.
     */
    static boolean handlePagerTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                BuyCardActivity.canSwitchTab = false;//Không cho chuyển trang
                BuyCardActivity.setCanSwipeToNextTab();
                break;

            case MotionEvent.ACTION_DOWN:
                BuyCardActivity.canSwitchTab = false;//Không cho chuyển trang
                BuyCardActivity.setCanSwipeToNextTab();
                break;

            case MotionEvent.ACTION_UP:
                BuyCardActivity.canSwitchTab = true;
                BuyCardActivity.setCanSwipeToNextTab();
                break;
        }

        return false;
    }

    /**
     * Marks exactly one entry as selected and makes it the current method. setUpPay then
     * recomputes the summary and token, and getCurrentPayment sets the code that continue
     * dispatches on.
     */
    void selectPaymentMethod(int position) {
        for (int i = 0; i < listPaymentMethod.size(); i++) {
            listPaymentMethod.get(i).setSelected(position == i);
        }
        paymentMethodAdapter.notifyDataSetChanged();
        method = listPaymentMethod.get(position);
        setUpPay(listPaymentMethod.get(position));
        getCurrentPayment(listPaymentMethod.get(position).getCode());
    }

    /**
     * Handles a link tap for one entry. "ZALO_V2" and "MOMO_V2" go to the ViewModel, the two "_V2"
     * bank codes go to vnpayCreateToken, and any other code is ignored. The activity is cast to
     * BuyCardActivity, so this fragment must be hosted there.
     */
    void createTokenForMethod(int position, PayMethod payMethod) {
        String phoneNumber = UserModel.loadData(requireContext()).getPhoneNumber();
        String token = UserModel.loadData(requireContext()).getToken();
        String checkSumVnpay = ((BuyCardActivity) getActivity()).getCheckSumVnpay();
        switch (payMethod.getCode()) {
            case "ZALO_V2":
                buySimViewModel.zaloPayCreateToken(getActivity(), token, phoneNumber, payMethod.getCode(), "Pincode");
                break;
            case "VNPAY_ATM_V2":
            case "VNPAY_VISA_V2":
                vnpayCreateToken(phoneNumber, token, checkSumVnpay, listPaymentMethod.get(position), position);
                break;
            case "MOMO_V2":
                buySimViewModel.momoCreateToken(getActivity(), token, phoneNumber, payMethod.getCode(), "Pincode");
                break;
            default:
                break;
        }
    }

    /**
     * Static handler for dialog close buttons, used as a method reference.
     */
    static void closeDialog(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * Does-nothing dismiss listener for the link-wallet dialog.
     */
    static void emptyAction() {
    }

    /**
     * Close-icon and button handlers for the low-balance dialog. Both dismiss the same
     * failureDialog instance.
     */
    void hideFailureDialogFromView(View view) {
        failureDialog.dismiss();
    }

    void hideFailureDialogAt(int index) {
        failureDialog.dismiss();
    }

    /**
     * Close-icon and button handlers for the dialog built by checkResultFail.
     */
    void hideSuccessDialogFromView(View view) {
        SuccessPaymentDialog.dismiss();
    }

    void hideSuccessDialogAt(int index) {
        SuccessPaymentDialog.dismiss();
    }

    /**
     * Checks the outcome of a finished payment. Code 0 moves on to fetching the PIN details, and
     * any other code shows checkResultFail with the server message. The progress dialog is closed
     * first only if it is showing, since the deep-link path opens it beforehand.
     */
    public void checkCheckResultPayment(String transId) {
        com.quarefen.myviettel.network.NetWorkController.getCheckResultPayment(transId, new CommonCallback<SimpleResult>(getActivity()) {
            @Override
            public void onViettelFailure(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (DialogUtils.isShowing()) {
                    DialogUtils.dismissProgressDialog();
                }
                super.onViettelFailure(call, response);
                com.sellania.myviettel.util.Toast.showToast(getContext(), getContext().getString(R.string.error_fail_default_new));
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (DialogUtils.isShowing()) {
                    DialogUtils.dismissProgressDialog();
                }
                super.onViettelSuccess(call, response);
                if (response.body().getErrorCode() == 0) {
                    callAPIGetInfoBuyPinCode(transId);
                } else {
                    checkResultFail(response.body().getMessage());
                }
            }
        });
    }

    /**
     * Builds the failed-result dialog with an image, title, message and support line, and stores
     * it in SuccessPaymentDialog so its two close handlers can dismiss it. It can be cancelled by
     * back or an outside tap.
     */
    public void checkResultFail(String note) {
        SuccessPaymentDialog = new EasyDialogBuilder(getActivity())
                .appendMargin(0)
                .appendText("", R.dimen.text_size_18sp, TypefaceNew.getTypefaceSFProTextMedidum(getActivity()), R.color.color_B5B4B4)
                .appendMargin(14)
                .appendImage(R.drawable.icon_change_password_error_new)
                .appendMargin(16)
                .appendText(getString(R.string.thong_bao_new), R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()), R.color.color_44494D)
                .appendMargin(8)
                .appendText(note, R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoRegular(getActivity()), R.color.color_44494D)
                .appendMargin(20)
                .appendText("Mọi thắc mắc xin vui lòng liên hệ 18000000 (miễn phí)", R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextRegularItalic(getActivity()), R.color.color_727272)
                .appendMargin(18)
                .appendButton(getActivity().getResources().getString(R.string.dong), this::hideSuccessDialogAt,
                        603, TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()))
                .setOnClickListenerCloseButton(this::hideSuccessDialogFromView)
                .appendMargin(20)
                .build();
        if (!SuccessPaymentDialog.isShowing()) {
            SuccessPaymentDialog.setCancelable(true);
            SuccessPaymentDialog.setCanceledOnTouchOutside(true);
            SuccessPaymentDialog.show();
        }
    }

    /**
     * Fetches the bought PIN for a transaction. Data present shows the PIN dialog through
     * mLoadCardCallback. A null data field with one specific table message is final and shows a
     * failure. Any other null data rechecks after 3000 ms, and this repeats until data arrives or
     * the check fails.
     */
    public void callAPIGetInfoBuyPinCode(String transactionId) {
        if (!NetworkUtils.isConnect(getContext())) {
            if (getContext() != null)
                Toast.makeText(getContext(), getActivity().getResources().getString(R.string.msg_network_not_available), Toast.LENGTH_SHORT).show();
            return;
        }

        DialogUtils.showProgressDialog(getActivity());
        //Call API GetInfoBuyPinCode
        Utils.getViettelAPI().getInfoBuyPinCode(
                UserModel.loadData(getContext()).getToken(),
                transactionId).enqueue(new CommonCallback<InfoPinCode>(getActivity()) {
            @Override
            public void onViettelFailure(Call<InfoPinCode> call, Response<InfoPinCode> response) {
                DialogUtils.dismissProgressDialog();
                super.onViettelFailure(call, response);
            }

            @Override
            public void onViettelSuccess(Call<InfoPinCode> call, Response<InfoPinCode> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        if (response.body().getData() == null) {
                            if (StringTable.get(13623).equals(response.body().getMessage())) {
                                UtilsTTC.showFailDialog(getContext(), response.body().getMessage());
                                InsiderUtils.pushEventWithKeyAndValue(StringTable.get(12537), StringTable.get(12538), response.body().getMessage());
                            } else {
                                // Polling step: checkCheckResultPayment calls back into this
                                // method on code 0, so each round waits 3000 ms.
                                new Handler().postDelayed(() -> checkCheckResultPayment(transactionId), 3000);
                            }
                        } else {
                            InsiderUtils.pushEventWithKeyAndDoubleValue(StringTable.get(12539), String.valueOf(response.body().getData().getValue()), StringTable.get(12540));
                            UtilsTTC.showBuyPinCodeDialog(getContext(), response.body().getData(), mLoadCardCallback);
                        }
                    } else {
                        InsiderUtils.pushEventWithKeyAndValue(StringTable.get(12541), StringTable.get(12538), response.body().getMessage());
                        UtilsTTC.showFailDialog(getContext(), response.body().getMessage());
                    }
                } else {
                    UtilsTTC.showFailDialog(getContext(), getActivity().getResources().getString(R.string.error_fail_default_new));
                }
            }
        });
    }

    /**
     * Binds views from a dialog's decor view by delegating to the View overload.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        View rootView = dialog.getWindow().getDecorView();
        bindViewsByRBKPlugin(rootView);
    }

    /**
     * Binds views from an activity's decor view by delegating to the View overload.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        View rootView = activity.getWindow().getDecorView();
        bindViewsByRBKPlugin(rootView);
    }

    /**
     * Attaches the fetched cards to the entry at position and preselects the first card. It also
     * sets the token when that entry is the selected method. A position outside the list is
     * ignored.
     */
    public void getTokenByIsdnSuccess(int position, List<VnpayCardModel> card) {
        if (listPaymentMethod == null || listPaymentMethod.size() <= position) {
            return;
        }

        listPaymentMethod.get(position).setListCard(card);
        if (listPaymentMethod.get(position).getListCard() != null && !listPaymentMethod.get(position).getListCard().isEmpty()) {
            listPaymentMethod.get(position).getListCard().get(0).setSelected(true);
            if (listPaymentMethod.get(position).isSelected()) {
                createTokenIdVnPayCard = listPaymentMethod.get(position).getListCard().get(0).getCreateTokenId();
            }
        }

        paymentMethodAdapter.notifyDataSetChanged();
    }

    /**
     * Asks before a first-time bank payment whether to keep the card. "Agree" orders with save
     * flag 1, "Disagree" orders with flag 0, and the close button dismisses without ordering.
     */
    private void payVnPayPreOrder(String selectedToken, String selectedAmount, final String selectedVnPayCode) {
        DialogWindowHelper.setBoldTitleMessage(new UIDialogImageCustomEdit.Builder(getActivity())
                        .setMessageTitle("X\u00e1c nh\u1eadn")
                        .setTextSizeTitleMessage(18.0f),
                "Qu\u00fd kh\u00e1ch c\u00f3 mu\u1ed1n l\u01b0u l\u1ea1i th\u00f4ng tin th\u1ebb cho c\u00e1c l\u1ea7n thanh to\u00e1n ti\u1ebfp theo kh\u00f4ng?")
                .setTextColorMessage(ContextCompat.getColor(getContext(), R.color.color_44494D))
                .setContentButtonSubmit("\u0110\u1ed3ng \u00fd")
                .setOrientationButton(0)
                .setContentButtonDismis("Kh\u00f4ng \u0111\u1ed3ng \u00fd")
                .setButtonSubmisListerner(dialog -> confirmVnPayWithSaving(selectedToken, selectedAmount, selectedVnPayCode, dialog))
                .setButtonDismisListener(dialog -> confirmVnPayWithoutSaving(selectedToken, selectedAmount, selectedVnPayCode, dialog))
                .setButtonCloseListerner(FragmentBuyCard::closeDialog)
                .build();
    }

    private void showDiscount() {
        txtDiscount.setText(mDiscount);
    }

    /**
     * Appends every face value to listPincodePrice and binds the price adapter. A tap on a new
     * item hides the old summary. backPrice stores the price, reloads the payment methods and
     * activates continue.
     */
    private void showListPincodePrice() {
        if (mListValuePincode != null) {
            for (PincodePriceResult.ValuePincodePrice value : mListValuePincode) {
                listPincodePrice.add(value.getValue());
            }
        }

        PincodePriceAdapter adapter = new PincodePriceAdapter(listPincodePrice, getContext(), new PincodePriceAdapter.IPincodePriceCallback() {
            @Override
            public void onClickItem(int position) {
                // Re-tapping the same item keeps the current summary. Only a change of position
                // hides it until new methods arrive.
                if (mPosition != position) {
                    mPosition = position;

                    llPaymentDetails.setVisibility(View.GONE);
                }

                mIsClickItemPrice = true;
            }

            @Override
            public void backPrice(String price) {
                mPrice = price;
                tv_warning_price.setVisibility(View.GONE);
                callPaymentMethod("Pincode", price);
                if (!btnContinue.isEnabled()) {
                    btnContinue.statusActive();
                }
            }
        });
        rclvPincodePrice.setAdapter(adapter);
    }


    /**
     * Loads the methods for the chosen amount. For guests or accounts where isCoDinhAccount is
     * true, the first "VTPAY" entry is removed before display. Saved tokens are fetched only if
     * the ViewModel has none yet. An error only closes the progress dialog.
     */
    private void callPaymentMethod(String serviceCode, String amount) {
        DialogUtils.showProgressDialog(requireActivity());
        com.quarefen.myviettel.network.NetWorkController.getPaymentMethod(UserModel.loadData(requireActivity()).getToken(),
                serviceCode, amount, new CommonCallback<ListPayMethodResult>(requireActivity()) {
                    @Override
                    public void onError(Call<ListPayMethodResult> call) {
                        super.onError(call);
                        DialogUtils.dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(Call<ListPayMethodResult> call, Response<ListPayMethodResult> response) {
                        super.onSuccess(call, response);
                        DialogUtils.dismissProgressDialog();
                        if (response.body() != null && response.body().getData() != null) {
                            ListPayMethodModel listPayMethodModel = response.body().getData();
                            if (StringUtils.isNullOrEmpty(UserModel.loadData(requireActivity()).getToken())
                                    || UserModel.loadData(requireActivity()).isCoDinhAccount()) {
                                for (int i = 0; i < listPayMethodModel.getPayMethod().size(); i++) {
                                    if (listPayMethodModel.getPayMethod().get(i).getCode().equalsIgnoreCase("VTPAY")) {
                                        listPayMethodModel.getPayMethod().remove(i);
                                        break;
                                    }
                                }
                            }

                            setupPaymentSuggest(listPayMethodModel);

                            if (buySimViewModel.getTokenMethodData().getValue() == null) {
                                getTokenByIsdn();
                            }
                        } else {
                            com.sellania.myviettel.util.Toast.showToastShort(requireActivity(), response.body().getMessage());
                        }
                    }
                });
    }

    /**
     * Asks the ViewModel for every saved token for this number. The result goes to
     * onTokenByIsdnResult.
     */
    private void getTokenByIsdn() {
        buySimViewModel.getAllTokenByIsdn(getActivity(), listCardBank -> onTokenByIsdnResult(listCardBank));
    }

    /**
     * Stores the fetched tokens in the ViewModel first, because linkTokenMethod reads them from
     * there.
     */
    void onTokenByIsdnResult(TokenByIsdnResultV2 listCardBank) {
        buySimViewModel.setTokenMethodData(listCardBank.getmListCardToken());
        linkTokenMethod();
    }

    /**
     * First marks the four linkable codes as needing a link. Then each saved-token group replaces
     * that with its cards, keyed by payCode, with the first card preselected. Example: one
     * "MOMO_V2" group with card c1 clears MOMO_V2's link prompt, while "ZALO_V2" keeps its prompt.
     * If two groups share a payCode, the later one wins.
     */
    private void linkTokenMethod() {
        if (listPaymentMethod == null || listPaymentMethod.isEmpty()) {
            return;
        }
        for (PayMethod tick : listPaymentMethod) {
            if (shouldLinkPaymentMethod(tick.getCode())) {
                tick.setTextLink(getContext().getString(R.string.text_link));
                tick.setCheckLink(true);
            }
        }
        List<VnpayCardModelV2> tokenPayMethod = (List<VnpayCardModelV2>) buySimViewModel.getTokenMethodData().getValue();
        if (tokenPayMethod != null && !tokenPayMethod.isEmpty()) {
            HashMap<String, List<VnpayCardModel>> merchantMap = new HashMap<>();
            for (VnpayCardModelV2 tick : tokenPayMethod) {
                merchantMap.put(tick.getPayCode(), tick.getmListCardToken());
            }
            for (PayMethod tick : listPaymentMethod) {
                if (merchantMap.containsKey(tick.getCode())) {
                    List<VnpayCardModel> listCard = merchantMap.get(tick.getCode());
                    if (listCard != null && !listCard.isEmpty()) {
                        listCard.get(0).setSelected(true);
                        tick.setListCard(listCard);
                        tick.setCheckLink(false);
                        tick.setTextLink("");
                        // The token is taken only for the selected entry. setupPaymentSuggest
                        // calls this before selecting anything, so there the token is instead set
                        // by the later setUpPay.
                        if (tick.isSelected()) {
                            createTokenIdVnPayCard = listCard.get(0).getCreateTokenId();
                        }
                    } else {
                        tick.setTextLink(getContext().getString(R.string.text_link));
                        tick.setCheckLink(true);
                    }
                }
            }
        }
        if (paymentMethodAdapter != null) {
            paymentMethodAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the pager contents with the server's methods and selects the first one whose
     * minAmount is at most mPrice. Example: price 10000 with minimum amounts "20000" and "5000"
     * selects index 1. If none qualifies, nothing is selected, positionDefault stays 0 and method
     * keeps its earlier value.
     */
    private void setupPaymentSuggest(ListPayMethodModel listPayMethodModel) {
        this.listPayMethodModel = listPayMethodModel;
        listPaymentMethod.clear();

        layout_payment_method_v2.setVisibility(View.VISIBLE);
        if (listPayMethodModel.getPayMethod() == null || listPayMethodModel.getPayMethod().size() <= 0) {
            method = null;
            ctPayMethod.setVisibility(View.GONE);
            llPaymentDetails.setVisibility(View.GONE);//Hiển thị thành toán chi tiết
        } else {
            listPaymentMethod.addAll(listPayMethodModel.getPayMethod());
            if (!listPaymentMethod.isEmpty()) {//Có hình thức thanh toán
                linkTokenMethod();
                int positionDefault = 0;
                for (int i = 0; i < listPaymentMethod.size(); i++) {
                    // Both mPrice and every minAmount must be numeric strings, or parseDouble
                    // throws.
                    if (Double.parseDouble(mPrice) >= Double.parseDouble(listPaymentMethod.get(i).getMinAmount())) {//Tổng số tiền thanh toán lớn hơn số tiền tối thiểu
                        listPaymentMethod.get(i).setSelected(true);
                        method = listPaymentMethod.get(i);
                        positionDefault = i;
                        getCurrentPayment(listPaymentMethod.get(i).getCode());
                        break;
                    }
                }
                //region Update
                for (int i = 0; i < listPaymentMethod.size(); i++) {
                    // For a linked "VTPAY" entry, the adapter shows the user's phone number in the
                    // given format. This depends on isLinkVTPay having already been set by
                    // callCheckIntegration.
                    if (listPaymentMethod.get(i).getCode().equalsIgnoreCase("VTPAY") && isLinkVTPay && !StringUtils.isNullOrEmpty(UserModel.loadData(requireActivity()).getPhoneNumber())) {
                        paymentMethodAdapter.updatePhoneNumber(getString(R.string.format_phone_number), UserModel.loadData(requireActivity()).getPhoneNumber());
                    }
                }
                //endregion
                paymentMethodAdapter.setAmountPayment(Double.parseDouble(mPrice));
                paymentMethodAdapter.notifyDataSetChanged();
                totalDots = paymentMethodAdapter.getRealCount();

                // The counters follow the default page so the dot highlight and swipe detection
                // start from it.
                vp_pay_method.setCurrentItem(positionDefault);
                countDot = iPositionViewPager = vp_pay_method.getCurrentItem();
                drawPageSelectionIndicators(iPositionViewPager);
                ctPayMethod.setVisibility(View.VISIBLE);

                // The payment summary is built from the default entry.
                setUpPay(listPaymentMethod.get(positionDefault));
            }
        }
        // Indicator dots appear only with three or more methods.
        indicator.setVisibility(listPaymentMethod.size() < 3 ? View.GONE : View.VISIBLE);
    }

    /**
     * These four codes are the ones that can hold saved cards or wallet tokens and show a link
     * prompt.
     */
    private boolean shouldLinkPaymentMethod(String paymentCode) {
        return paymentCode.equals("VNPAY_ATM_V2") ||
                paymentCode.equals("VNPAY_VISA_V2") ||
                paymentCode.equals("ZALO_V2") ||
                paymentCode.equals("MOMO_V2");
    }

    /**
     * Stores the text only. It is displayed once in onCreateView, so it must be set before then.
     */
    public void setDiscount(String discount) {
        mDiscount = discount;
    }

    /**
     * Keeps the caller's list itself and sets setViettlPay(true) on every element. The values are
     * read into listPincodePrice in onCreateView, so this must be called first.
     */
    public void setListValuePincode(List<PincodePriceResult.ValuePincodePrice> listValuePincode) {
        mListValuePincode = listValuePincode;

        if (listValuePincode != null) {
            for (int i = 0; i < listValuePincode.size(); i++) {
                mListValuePincode.get(i).setViettlPay(true);
            }
        }
    }

    public void setLoadCardCallback(ICardActionCallback callback) {
        mLoadCardCallback = callback;
    }

    /**
     * Host callbacks for purchase results. buyCardSuccess runs on every completed purchase path,
     * and loadCardNoCapcha receives serial then pincode from the success dialog's "load now"
     * action.
     */
    public interface ICardActionCallback {
        void buyCardSuccess();

        void loadCard(String mailCard);

        void loadCardNoCapcha(String serinumber, String mcard);
    }

    // Codes used by the continue button; their values are set by StringTable.fill when the class loads
    private static final class ContinueClickCodes {
        public static final String trackingEventCommand = null;
        public static final String preOrderPaymentCode;
        public static final String momoProductId;
        public static final String zaloProductId;
        public static final String gatewayPaymentCode;

        static {
            preOrderPaymentCode = null;
            momoProductId = null;
            zaloProductId = null;
            gatewayPaymentCode = null;
            // Runs after the four null assignments, so the values written by StringTable.fill
            // replace them. The class initialises on the first continue click that reads one of
            // these fields.
            StringTable.fill(ContinueClickCodes.class, 32231, 32235);
        }
    }


    /**
     * Looks up every view by id in the inflated layout. Each id must exist with the cast type, or
     * the cast throws. The see-all link is routed to onClick here, and the other listeners are
     * attached in initClickListener.
     */
    public void bindViewsByRBKPlugin(View rootView) {

        rclvPincodePrice = (RecyclerView) rootView.findViewById(R.id.buy_card_frg_rclv_choose_money);
        btnContinue = (UIButtonCustom) rootView.findViewById(R.id.buy_card_frg_btn_continue);
        txtDiscount = (TextView) rootView.findViewById(R.id.buy_card_frg_tv_discount);
        llViettelPay = (LinearLayout) rootView.findViewById(R.id.ll_viettel_pay);
        llVisa = (LinearLayout) rootView.findViewById(R.id.ll_visa);
        vLlVisa = (View) rootView.findViewById(R.id.v_ll_visa);
        imgViettelPay = (ImageView) rootView.findViewById(R.id.img_viettel_pay);
        imgVisa = (ImageView) rootView.findViewById(R.id.img_visa);
        llPaymentDetails = (LinearLayout) rootView.findViewById(R.id.llPaymentDetails);
        tvTotalMoney = (AppCompatTextView) rootView.findViewById(R.id.tvTotalMoney);
        layoutShipId = (LinearLayout) rootView.findViewById(R.id.layoutShipId);
        tvTotalShiMoney = (AppCompatTextView) rootView.findViewById(R.id.tvTotalShipMoney);
        layoutDiscount = (LinearLayout) rootView.findViewById(R.id.layoutDiscount);
        tvDiscount = (AppCompatTextView) rootView.findViewById(R.id.tvDiscount);
        tvDiscountAmount = (AppCompatTextView) rootView.findViewById(R.id.tvDiscountAmount);
        llPromotionalAmount = (LinearLayout) rootView.findViewById(R.id.llPromotionalAmount);
        tvPromotionalAmount = (AppCompatTextView) rootView.findViewById(R.id.tvPromotionalAmount);
        layoutSurcharge = (LinearLayout) rootView.findViewById(R.id.layoutSurcharge);
        tvSurcharge = (AppCompatTextView) rootView.findViewById(R.id.tvSurcharge);
        tvSurchargeAmount = (AppCompatTextView) rootView.findViewById(R.id.tvSurchargeAmount);
        tvTotalPayment = (AppCompatTextView) rootView.findViewById(R.id.tvTotalPayment);
        rlTerm = (RelativeLayout) rootView.findViewById(R.id.rlTerm);
        txtTerm = (TextView) rootView.findViewById(R.id.txtTerm);
        vp_pay_method = (ViewPager) rootView.findViewById(R.id.vp_pay_method);
        indicator = (LinearLayout) rootView.findViewById(R.id.indicator);
        layout_payment_method_v2 = (LinearLayout) rootView.findViewById(R.id.layout_payment_method_v2);
        tv_see_all_payment_method = (TextView) rootView.findViewById(R.id.tv_see_all_payment_method);
        ctPayMethod = (ConstraintLayout) rootView.findViewById(R.id.ctPayMethod);
        tv_warning_price = (TextView) rootView.findViewById(R.id.tv_warning_price);
        tv_warning_pay_method = (TextView) rootView.findViewById(R.id.tv_warning_pay_method);
        invoiceRequestView = (InvoiceRequestView) rootView.findViewById(R.id.invoice_request_view);

        tv_see_all_payment_method.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentBuyCard.this.onClick(view);
            }
        });

    }

}
