/*
 * Shows one package's detail in an embedded Flutter screen and does the native side of
 * registering, rescheduling, gifting and cancelling that package. onCreate decodes the package
 * JSON from the intent into itemPackage, starts a FlutterEngine at the intent's entry point, and
 * sends calls arriving on one MethodChannel to the register, date-change and unregister paths.
 * Registration branches by gift flag, login state and package kind. It can become an OTP gift
 * send, an OTP registration without login, a DialogUtils registration dialog, or a checkout screen
 * whose result comes back through onActivityResult into callApiPayment. Fields such as
 * chooseDateFromFlutter, mCurrentPayment, invoice_request and custInfo are written by one step and
 * read by later network calls.
 */
package com.sellania.myviettelV2.fragment.mainpackage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.obtevo.tech.UIDialogInputPhoneNumber;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.EasyDialogBuilderNew;
import com.obtevo.ttc.ViewFactory;
import com.obtevo.ttc.viewbox.DialogContainerViewNew;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.flashsale.DataFlashSaleEvent;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.model.ChangePromotionResult;
import com.quarefen.myviettel.model.cancelDiy35.CancelDIY35Result;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.BuyCardNoLoginDialogCallback;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.CheckoutPaymentActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.ThongTinKHDNDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntrySmsOTP;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.event_bus.EventBusUpdatePointViettelId;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.ViettelidRegisterDataResult;
import com.quarefen.myviettel.omnichanel.model.datatet.DataModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.gemvietnam.delegate.OnPickContact;
import com.gemvietnam.eventbus.EventBusWrapper;
import com.gemvietnam.utils.StringUtils;
import com.google.gson.Gson;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.activity.SplashActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import com.sellania.myviettelV2.dialog.NDialogITalkConfirm;
import com.sellania.myviettelV2.dialog.VtPayFailedDialog;
import com.sellania.myviettelV2.dialog.VtPayLinkConfirmDialog;
import com.sellania.myviettelV2.dialog.VtPayOtpConfirmDialog;
import com.sellania.myviettelV2.eventbus.BusCancelDiy;
import com.sellania.myviettelV2.eventbus.EventBusLogout;
import com.sellania.myviettelV2.eventbus.MVEventBusNapTienDone;
import com.sellania.myviettelV2.featureupdate.FeatureUpdateNavigationInterceptor;
import com.sellania.myviettelV2.fragment.callapi.GetListPackageHome;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallbackRegPackSuccess;
import com.sellania.myviettelV2.fragment.mainpackage.detail.choicetimectkm.ChoiceTimeCtkmActivity;
import com.sellania.myviettelV2.fragment.mainpackage.detail.choicetimectkm.ChoiceTimeCtkmEvenBus;
import com.sellania.myviettelV2.fragment.mainpackage.model.ChooseDateFromFlutter;
import com.sellania.myviettelV2.fragment.mainpackage.model.ItemMenu;
import com.sellania.myviettelV2.fragment.mainpackage.model.RegisterDataUssdResult;
import com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay.ItemPolicyPromotion;
import com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay.ListPrepaidResult;
import com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay.RegisterPackPrePaidDialog;
import com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay.callapi.GetListCDTByPackageCode;
import com.sellania.myviettelV2.fragment.mainpackage.tab.PromotionDataUssdViewHolder;
import com.sellania.myviettelV2.fragment.mainpackage.voucher.callapi.FindPackageDetail;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.GetPromotionResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.TabMenuPack;
import com.sellania.myviettelV2.model.vtpay.InitDataRequestResult;
import com.sellania.myviettelV2.model.vtpay.InitVtFreeRequestResult;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationData;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.FBLoggerUtil;
import com.sellania.myviettelV2.util.MeasureTimeLogger;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.TempMemUtil;
import com.sellania.vietteldiscovery.R;

import io.flutter.FlutterInjector;
import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

import vn.weldalia.sdk.ZaloPayError;
import vn.weldalia.sdk.ZaloPaySDK;
import vn.weldalia.sdk.listeners.PayOrderListener;

/**
 * Implements NDialogITalkConfirm.ChooseContact so the iTalk dialogs can ask this activity for a
 * contact. showContactTalkConfirm keeps the delegate, and the picked contact comes back through
 * onActivityResult.
 */
public class DetailPackageNewActivity extends BaseActivity implements NDialogITalkConfirm.ChooseContact {

    /**
     * Button id given to both success dialogs. onDialogSuccessCheck and onDialogSuccessNewChoice
     * act only when the clicked id equals this value, so the two must stay in step.
     */
    private static final int ID_END = 0;
    /**
     * Request code for the contact picker that showContactDataTet starts. onActivityResult matches
     * it together with RESULT_OK and non-null data before reading the chosen contact's phone rows.
     */
    private static final int PICK_CONTACT_DATA_TET = 10;
    /**
     * Intent extra holding the package as a JSON string. onCreate parses it into itemPackage, and
     * the raw text is returned unchanged to Flutter by getDetailRoamingPackage until
     * callGetItemModel replaces it.
     */
    public static final String KEY_PACKAGE = "key_package";
    public static final String FLAG_IS_VIETTEL_PLUS = null;
    /**
     * Result extras that the checkout screen returns with request code 103. onActivityResult
     * stores the flag in flagStoreToken and the token in createTokenCardVnPay for the card-token
     * payment calls.
     */
    public static final String FLAG_STORE_TOKEN_CARD = "flag_store_token_card";
    public static final String TOKEN_CARD_VNPAY = "token_card_vnpay";
    public static final String IS_TASK_DONATE = "is_task_donate";
    /**
     * Extra naming the gift recipient. When it is missing or empty, registerPackage falls back to
     * the package's gift number before the gift OTP starts.
     */
    public static final String KEY_PHONE_NUMBER = "key_phone_number";
    /**
     * Extra naming the Dart entry point to run. A null or empty value becomes
     * "packageDetailScreen", and that choice later also decides how checkReloadData refreshes.
     */
    public static final String ENTRY_POINT_DIRECTIONAL = "entry_point_directional";
    /**
     * The success dialog currently built. showDialogSuccess and showDialogSuccessNew dismiss the
     * one still showing before building another, and the button handlers dismiss through this
     * field, so it must point at the dialog on screen.
     */
    private DialogContainerViewNew dialogBuilderNew;
    /**
     * Kept in a field so the anonymous Back button listener can dismiss the dialog it belongs to;
     * it is rebuilt on each not-enough-points case.
     */
    DialogContainerView alertDialogNotEnoughPoint;
    /**
     * Held so the close button and the X of the registration-result popup can both dismiss the
     * dialog that showPopupResultRegister built.
     */
    private DialogContainerView successStandardDialog;
    /**
     * Payment method code chosen in checkout. onActivityResult sets it, and callApiPayment
     * switches on it. Codes outside the known list are stored as "PAYMENT", which callApiPayment's
     * switch does not handle.
     */
    private String mCurrentPayment;
    /**
     * The iTalk item last opened by regisItalk or unregisItalk. The shared callbackHuy reloads
     * this item after a successful unregister, so it must be set before that request is sent.
     */
    private PromotionModel mModel;
    /**
     * Empty switch listener created in onCreate and passed to the DialogUtils data-registration
     * calls that require one.
     */
    private PromotionDataUssdViewHolder.MySwitchListener swRegister;


    /**
     * Package JSON served to Flutter on getDetailRoamingPackage. It starts as the intent extra and
     * is overwritten by callGetItemModel when a fresh copy of the same pack code is found.
     */
    private String jsonPackage = "";
    /**
     * Single two-way channel on this screen's engine. Dart calls arrive through the handler set in
     * onCreate, and native code uses invokeMethod on it to push refreshes back.
     */
    private MethodChannel methodChannel;

    /**
     * Engine owned by this activity: created in onCreate and destroyed and nulled in onDestroy.
     * Each lifecycle forwarder checks for null before using it.
     */
    private FlutterEngine engine;

    /**
     * Phone-entry dialog for registering without login. While it is non-null, onActivityResult
     * writes a picked contact's number into it. getOtpRegisterPackageNotLogin nulls it once the
     * OTP dialog shows, after which picks go to pickContactDelegate.
     */
    private UIDialogInputPhoneNumber uiDialogInputPhoneNumber;
    /**
     * Gift recipient's number. It comes from the intent or from the package's gift number, and
     * donateRequestOtp requires it to be all digits.
     */
    private String phoneNumber = "";
    /**
     * Number entered in the iTalk register dialog, saved just before registerItalk is sent;
     * getRegisterSource returns it.
     */
    private String mNumber = "";
    /**
     * Latest promotion-list request from loadDataPromotion. Each call overwrites it.
     */
    private Call<GetPromotionResult> callPromotion;
    /**
     * OTP flow used by both the gift send and the no-login registration. registerPackageNotLogin
     * reaches its PIN dialog to report a wrong OTP, and dismissDialogOTP closes it.
     */
    FollowVerifyOtpWithFeature followVerifyOtpWithFeature;
    /**
     * Result handler for iTalk registration. regisItalk builds a new one on every call so its
     * success path reloads that call's item.
     */
    private ViettelCallback<SimpleResult> callback;
    /**
     * Result handler shared by every iTalk unregister. It is built once in onCreate and reads
     * mModel when a request succeeds.
     */
    private ViettelCallback<SimpleResult> callbackHuy;
    /**
     * Package shown on this screen. onCreate parses it from the intent, and registerPackage may
     * swap in the variant Flutter sent with the chosen date; most other methods read it.
     */
    private GetPromotionDataUssdResult.PromotionUssdModel itemPackage;
    /**
     * Gift form of the package. registerPackage sets it before donateRequestOtp, and
     * callApiSendGiftV2 reads its pack code and type.
     */
    private DataModel dataModel;
    /**
     * Static, so these pending calls are shared by every instance of this screen. Each new request
     * of a kind cancels the one held here before replacing it, so at most one of each kind is
     * pending.
     */
    private static Call<VtPayCheckIntegrationResult> callVtPayCheckIntegration;
    private static Call<InitDataRequestResult> callInitData;
    private static Call<InitVtFreeRequestResult> callInitVtFree;
    /**
     * Open OTP confirm dialog. A resend (isSendSmsAgain true) updates its transaction id and
     * checksum instead of opening a second dialog.
     */
    private VtPayOtpConfirmDialog vtPayOtpConfirmDialog;
    /**
     * Starts false. It picks initDataVtpayVtFree over initDataVtpay after the wallet check, and
     * picks the dialog branch in showConfirmDialog.
     */
    private boolean isVtFree;
    /**
     * Dart entry point that onCreate resolved. checkReloadData compares it with
     * "packageDetailScreen" to choose between refreshing this screen and rebuilding the package
     * list.
     */
    private String entryPoint = "";

    /**
     * Views of the DIY cancel dialog. unRegisterPackageDIYv2 binds them again on each call.
     */
    View btnClose;
    TextView tvConfirmCancel;
    TextView tvConfirmRegister;
    TextView tvDescription;
    TextView tvTitle;
    TextView tvWarning;

    static {
        ngun.uaya(DetailPackageNewActivity.class, 36222, 36222);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The extras are read and itemPackage is parsed before the channel handler is set, because
        // the handler serves jsonPackage and reads itemPackage.
        super.onCreate(savedInstanceState);

        setStatusBarTransparent();
        // The rest of onCreate dereferences itemPackage, so this extra must hold a package JSON;
        // Gson returns null for null input.
        jsonPackage = getIntent().getStringExtra(KEY_PACKAGE);
        phoneNumber = getIntent().getStringExtra(KEY_PHONE_NUMBER);
        // Read under its literal key with false as default, then forwarded to the DialogUtils
        // registration dialogs from registerPackage.
        isViettelPlus = getIntent().getBooleanExtra("flag_is_viettel_plus", false);

        // Parsed into the USSD package model. Its getters drive tracking, the feature-update check
        // and every registration branch below.
        itemPackage =
                new Gson().fromJson(jsonPackage,
                        GetPromotionDataUssdResult.PromotionUssdModel.class);

        // Runs after parsing because it reads the display name, parent type and pack code of
        // itemPackage.
        trackingLogScreen();

        // The intent may name another Dart screen. A null or empty extra selects
        // "packageDetailScreen".
        entryPoint = com.sellania.myviettel.util.StringUtils.isNullOrEmpty(getIntent().getStringExtra(ENTRY_POINT_DIRECTIONAL)) ? "packageDetailScreen" : getIntent().getStringExtra(ENTRY_POINT_DIRECTIONAL);
        // Each screen gets its own engine. It runs the chosen Dart entry point from the app bundle
        // before the view attaches, so the first frame comes from that entry point.
        engine = new FlutterEngine(this);
        engine.getDartExecutor().executeDartEntrypoint(
                new DartExecutor.DartEntrypoint(FlutterInjector.instance().flutterLoader().findAppBundlePath(), entryPoint));

        // The FlutterView attaches to this engine and becomes the whole content, filling the
        // window in both directions.
        FlutterView flutterView = new FlutterView(this);
        flutterView.attachToFlutterEngine(engine);
        setContentView(flutterView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));


        // The channel name must match the one the Dart side opens. Every package action from the
        // screen arrives through the handler below as a method name plus arguments.
        methodChannel = new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), "com.jalrolix.myviettel/roaming");
        // Only changeDateFuture and getDetailRoamingPackage answer result. The other known methods
        // and unknown names send no reply.
        methodChannel.setMethodCallHandler((call, result) -> {

            switch (call.method) {
                // The Dart back button closes the activity, which tears down the engine in
                // onDestroy.
                case "backScreen":
                    finish();
                    break;
                case "registerPackage":
                    // The arguments are the JSON of the chosen date and item; registerPackage
                    // parses them into chooseDateFromFlutter.
                    registerPackage(String.valueOf(call.arguments));
                    break;
                case "changeDateFuture":
                    // The result is passed along and answered with true or false only when the
                    // date-change request finishes.
                    changeDatePackage(String.valueOf(call.arguments), result);
                    break;
                case "unRegisterPackage":
                    // DIY packages (flag 1) go to the custom cancel dialog with their pack code;
                    // all others go through DialogUtils.
                    if (itemPackage.getIsDIYPackage() == 1) {
                        unRegisterPackageDIYv2(itemPackage.getPackCode());
                    } else {
                        unRegisterPackage();
                    }
                    break;
                case "getDetailRoamingPackage":
                    // Returns the JSON held now, which is the intent copy or the fresher copy set
                    // by callGetItemModel.
                    result.success(jsonPackage);
                    break;
                default:
                    break;
            }
        });

        // When the main activity exists, it installs its app-wide channels on this engine as well.
        if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().setupAppChannel(engine);
        }

        // Empty listener; the DialogUtils registration calls need a non-null switch listener.
        swRegister = (PromotionDataUssdViewHolder.MySwitchListener) () -> {
        };
        // Built before any Dart call can arrive, so an unregister from Flutter finds callbackHuy
        // ready.
        initCallBackHuy();

        // Matched by the unregister in onDestroy.
        EventBus.getDefault().register(this);

        // Checks the screen key with the pack code, or the code when the pack code is empty, and
        // passes finish as the action, so this check can close the screen.
        FeatureUpdateNavigationInterceptor.check(this, "mh_chi_tiet_goi_cuoc",
                !com.sellania.myviettel.util.StringUtils.isNullOrEmpty(itemPackage.getPackCode()) ? itemPackage.getPackCode() : itemPackage.getCode(),
                null,
                () -> finish());
    }

    @Override
    public void onDestroy() {
        // The engine is destroyed and nulled before super.onDestroy, so later lifecycle forwarders
        // see null and skip it.
        if (engine != null) {
            engine.destroy();
            engine = null;
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (engine != null) {
            // Keeps the Dart lifecycle in step with the activity, so the Flutter screen knows when
            // it is paused.
            engine.getLifecycleChannel().appIsPaused();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (engine != null) {
            // Tells Dart the app is in the foreground again after onPause or onStop.
            engine.getLifecycleChannel().appIsResumed();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (engine != null) {
            // On stop, Dart is told the app is inactive rather than paused.
            engine.getLifecycleChannel().appIsInactive();
        }
    }

    private void setStatusBarTransparent() {
        // The layout flags let content draw under the status bar. FLAG_TRANSLUCENT_STATUS has to
        // be cleared, or setStatusBarColor is ignored.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Sets or clears the given flag bits on a copy of the window attributes. Writing the copy back
     * with setAttributes is what applies the change.
     */
    // Bridges used by the registration callbacks: the date chosen on the Flutter side and the
    // package whose booking time goes with it
    static ChooseDateFromFlutter getDateModel(DetailPackageNewActivity activity) {
        return activity.chooseDateFromFlutter;
    }

    static GetPromotionDataUssdResult.PromotionUssdModel getTimeModel(DetailPackageNewActivity activity) {
        return activity.itemPackage;
    }

    /**
     * The number the iTalk confirm dialog took; the iTalk registration sends it again with the OTP.
     */
    String getRegisterSource() {
        return mNumber;
    }

    /**
     * Returns the pack code when it is non-empty, and the code otherwise. onCreate's feature check
     * and showPopupInputPhone use the same choice.
     */
    String getPackageCode() {
        return !com.sellania.myviettel.util.StringUtils.isNullOrEmpty(itemPackage.getPackCode()) ? itemPackage.getPackCode() : itemPackage.getCode();
    }

    /**
     * Reloads the shown package after a registration; callGetItemModel finds it again by this
     * screen's item.
     */
    void reloadPackageDetail(String packageCode) {
        callGetItemModel(itemPackage);
    }

    public static void setWindowFlag(Activity activity, int bits, boolean on) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Example: clearing FLAG_TRANSLUCENT_STATUS with on=false ANDs the flags with the inverse
        // mask, which removes only those bits and leaves every other flag as it was.
        if (on) {
            attributes.flags |= bits;
        } else {
            attributes.flags &= ~bits;
        }
        window.setAttributes(attributes);
    }

    /**
     * Moves the current package's start to dateRegister through registerDataUssdNew with action
     * "TD". The Flutter result gets true on error code 0, and false on failure, error codes or a
     * token the base class rejects.
     */
    private void changeDatePackage(String dateRegister, MethodChannel.Result result) {
        showProgressDialog(this);
        UserModel userModel = UserModel.loadData(this);

        // The registration type is typeReg, or the parent type when typeReg is empty.
        String typeReg = StringUtils.isNullOrEmpty(itemPackage.getTypeReg()) ? itemPackage.getParentType() : itemPackage.getTypeReg();
        // Sends the token, type, pack code, the package's booking time and the new date, in that
        // order.
        com.sellania.myviettelV2.util.Utils.getViettelAPI().registerDataUssdNew(
                userModel.getToken(), typeReg, itemPackage.getPackCode(), itemPackage.getBookingTime(),
                dateRegister, "TD").
                enqueue(new ViettelCallback<RegisterDataUssdResult>(this) {
                    @Override
                    public void onViettelFailure(Call<RegisterDataUssdResult> call) {
                        // The result is answered before the context check, so Dart gets its answer
                        // even if the activity is gone.
                        result.success(false);
                        DetailPackageNewActivity.this.dismissProgressDialog();
                        if (Utils.isNullContext(DetailPackageNewActivity.this)) {
                            return;
                        }
                        Toast.showToastShort(DetailPackageNewActivity.this, getString(com.sellania.myviettel.R.string.he_thong_ban_quy_khach_vui_long_thu_lai_sau_v2));
                    }

                    @Override
                    public void onViettelSuccess(Call<RegisterDataUssdResult> call, Response<RegisterDataUssdResult> response) {
                        DetailPackageNewActivity.this.dismissProgressDialog();
                        if (Utils.isNullContext(DetailPackageNewActivity.this)) {
                            return;
                        }

                        // When checkToken rejects the code, or the body is null, this falls to the
                        // last branch: false plus the generic busy toast.
                        if (response.body() != null && DetailPackageNewActivity.this.checkToken(response.body().getErrorCode())) {
                            if (response.body().getErrorCode() == 0) {
                                result.success(true);
                                // The success dialog's close and X buttons both run
                                // checkReloadData, which refreshes what Flutter shows.
                                showDialogSuccess(DetailPackageNewActivity.this, response.body().getMessage(), getString(com.sellania.myviettel.R.string.thong_bao));
                            } else {
                                // Other codes are reported with the server's message in a plain
                                // toast.
                                result.success(false);
                                android.widget.Toast.makeText(DetailPackageNewActivity.this, response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // Covers a null body and a token code that checkToken rejects.
                            result.success(false);
                            Toast.showToastShort(DetailPackageNewActivity.this, getString(com.sellania.myviettel.R.string.he_thong_ban_quy_khach_vui_long_thu_lai_sau_v2));
                        }
                    }
                });
    }

    /**
     * Returns Flutter to its detail view, then refreshes. On the default entry point the same
     * package is refetched in place; from any other entry point the package list is rebuilt and
     * this screen closes.
     */
    private void checkReloadData() {
        // Sent before the refresh starts, so the Dart side leaves any sub-view it opened for
        // registration.
        methodChannel.invokeMethod("backToDetailPackage", null);
        // "packageDetailScreen" is also what onCreate chose when no entry point was given.
        if ("packageDetailScreen".equals(entryPoint)) {
            callGetItemModel(itemPackage);
        } else {
            // setTypePack runs before getIsRoamingPackage is read, as showPopupInputPhone also
            // does.
            itemPackage.setTypePack();
            String typePack = 1 == itemPackage.getIsRoamingPackage() ? "data_new_roaming" : "";
            reloadListData(typePack);
        }
    }

    /**
     * The progress dialog shown here is dismissed in navigateToAllPackage at the end of the chain.
     * The chain is getListPackHot, then loadHotPackageThenNavigate, then GetListPackageHome, then
     * navigateToAllPackage.
     */
    private void reloadListData(String typePack) {
        DialogUtils.showProgressDialog(this);
        FindPackageDetail findPackageDetail = new FindPackageDetail(this);
        // The status argument of the callback is passed on but not read further down the chain.
        findPackageDetail.setCallBack((result, status) -> loadHotPackageThenNavigate(typePack, result, status));
        findPackageDetail.getListPackHot();
    }

    /**
     * Builds the tab list for AllPackageActivity from the package response, stores it in the
     * AllPackageDataHolder singleton and opens that screen in place of this one. When the response
     * is null, only the progress dialog is closed and the user stays here.
     */
    public void navigateToAllPackage(ArrayList<ItemMenu> lstMenu, String typePack,
                                      ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> packUssdArr,
                                      GetPromotionDataUssdResult getPromotionDataUssdResult) {
        DialogUtils.dismissProgressDialog();
        // Nothing after this check runs on a null response, so the hot-package result alone does
        // not open the list.
        if (getPromotionDataUssdResult != null) {
            GetPromotionDataUssdResult getPromotionDataUssdResultTmp = new GetPromotionDataUssdResult();
            int currentIndex = 0;
            // A null tab menu becomes an empty list. In that case only the hot and gift tabs
            // remain.
            List<TabMenuPack> tabMenu = getPromotionDataUssdResult.getTabMenu();
            if (tabMenu == null) {
                tabMenu = new ArrayList<>();
            }
            // Tabs keep the menu's order. Example: menu A (status 1), B (status 0), C (status 1)
            // with groups A holding 2 items and C holding none gives the tabs hot, A, gift.
            for (TabMenuPack tabMenuPack : tabMenu) {
                for (GetPromotionDataUssdResult.ListPromotionUssdModel list : getPromotionDataUssdResult.getData()) {
                    // Status 0 hides a tab. The data list must be non-null whenever the menu has
                    // entries.
                    if (tabMenuPack.getStatus() != 0) {
                        if (tabMenuPack.getType().equals(list.getType()) && list.getList().size() > 0) {
                            // The break after adding means each menu entry takes at most one
                            // group, the first non-empty group of its type.
                            getPromotionDataUssdResultTmp.getData().add(list);
                            ItemMenu i = new ItemMenu();
                            i.setNameTab(tabMenuPack.getName());
                            i.setType(tabMenuPack.getType());
                            i.setTabMenuPack(tabMenuPack);
                            lstMenu.add(i);
                            break;
                        }
                    }
                }
            }
            // The gift tab is added last and has no TabMenuPack.
            ItemMenu i = new ItemMenu();
            i.setNameTab("Gói tặng");
            i.setType("data_gift");
            lstMenu.add(i);
            // currentIndex stays 0 (the hot tab) when no tab matches typePack.
            for (int i1 = 0; i1 < lstMenu.size(); i1++) {
                // The hot and gift tabs have no TabMenuPack, so their display names are compared
                // instead of their types. Example: typePack "data_new_roaming" selects the menu
                // tab of that type; the empty typePack of a non-roaming package usually matches
                // nothing and opens at index 0.
                String type = lstMenu.get(i1).getTabMenuPack() == null ? lstMenu.get(i1).getNameTab() : lstMenu.get(i1).getTabMenuPack().getType();
                if (type.equalsIgnoreCase(typePack)) {
                    currentIndex = i1;
                    break;
                }
            }
            AllPackageDataHolder instance1 = AllPackageDataHolder.getInstance();
            // Cleared first so lists from an earlier visit do not mix with this one.
            instance1.clear();
            instance1.setListPackageHot(packUssdArr);
            instance1.setListPackageData(getPromotionDataUssdResultTmp.getData());
            instance1.setLstPackType(lstMenu);
            instance1.setPromotionCtkmList(getPromotionDataUssdResult.getPromotionCtkmList());
            instance1.setCurrentIndex(currentIndex);
            instance1.setCurrentPack(typePack);
            Intent intent = new Intent(this, AllPackageActivity.class);
            // CLEAR_TOP reuses an AllPackageActivity already in the stack and drops what is above
            // it. This screen then finishes itself.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            this.finish();
        }
    }

    /**
     * Starts the tab list with the hot tab at index 0, then loads the grouped package list whose
     * result builds the rest of the tabs.
     */
    void loadHotPackageThenNavigate(String type, GetPromotionDataUssdResult getPromotionDataUssdResult, int status) {
        ItemMenu i = new ItemMenu();
        i.setIndex(0);
        i.setNameTab("Gói cước Hot");
        i.setType("data_hot");
        ArrayList<ItemMenu> lstMenu = new ArrayList<>();
        lstMenu.add(i);
        // A null hot result leaves the hot list null in the holder; navigation still goes ahead.
        ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> packUssdArr =
                getPromotionDataUssdResult != null ? getPromotionDataUssdResult.getData() : null;
        // The lambda captures lstMenu and the hot list, so the second request's result is combined
        // with them in navigateToAllPackage.
        GetListPackageHome getListPackageHome = new GetListPackageHome(this,
                result -> navigateToAllPackage(lstMenu, type, packUssdArr, result));
        getListPackageHome.loadDataUssdPromotion();
    }

    /**
     * Refetches all packages and looks for the pack code of model in the first two groups. A match
     * replaces jsonPackage and notifies Flutter, which can then read the fresh JSON through
     * getDetailRoamingPackage.
     */
    public void callGetItemModel(GetPromotionDataUssdResult.PromotionUssdModel model) {
        showProgressDialog(this);
        UserModel userModel = UserModel.loadData(this);

        com.sellania.myviettelV2.util.Utils.getViettelAPI().getPromotionDataMyvtV3(userModel.getToken(), "data_all", "1", userModel.getTelType(), "1", 0).
                enqueue(new ViettelCallback<GetPromotionDataUssdResult>() {
                    @Override
                    public void onViettelFailure(Call<GetPromotionDataUssdResult> call) {
                        DetailPackageNewActivity.this.dismissProgressDialog();
                        // Wrapped because the activity may be gone by the time the failure
                        // arrives.
                        try {
                            Toast.showToast(DetailPackageNewActivity.this, R.string.error_fail_default);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onViettelSuccess(Call<GetPromotionDataUssdResult> call, Response<GetPromotionDataUssdResult> response) {
                        DetailPackageNewActivity.this.dismissProgressDialog();
                        // A null body or empty data only closes the progress dialog; jsonPackage
                        // is left as it was.
                        if (response.body() != null && response.body().getData() != null
                                && response.body().getData().size() > 0) {

                            ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> arrListPromotion = response.body().getData();
                            // Each package in a group is first tagged with that group's type as
                            // its parent type.
                            List<GetPromotionDataUssdResult.PromotionUssdModel> resultWifi = arrListPromotion.get(0).getList();
                            if (resultWifi != null) {
                                for (GetPromotionDataUssdResult.PromotionUssdModel model1 : resultWifi) {
                                    model1.setParentType(response.body().getData().get(0).getType());
                                }
                            }
                            // Starts as an empty list, so the second search is skipped when the
                            // response has only one group.
                            List<GetPromotionDataUssdResult.PromotionUssdModel> resultRoaming = new ArrayList<>();
                            if (response.body().getData().size() > 1) {
                                resultRoaming = response.body().getData().get(1).getList();
                                if (resultRoaming != null) {
                                    for (GetPromotionDataUssdResult.PromotionUssdModel model1 : resultRoaming) {
                                        model1.setParentType(response.body().getData().get(1).getType());
                                    }
                                }
                            }

                            // The name of the Dart method sent on a match is looked up once and
                            // used for both groups.
                            String nameAction = ngun.fwxn(1012);
                            if (resultWifi != null && resultWifi.size() > 0) {
                                for (int i = 0; i < resultWifi.size(); i++) {
                                    // Pack codes are compared with equals on the listed item, so
                                    // each listed item needs a non-null pack code.
                                    if (resultWifi.get(i).getPackCode().equals(model.getPackCode())) {
                                        // The caller's parent type replaces the group type just
                                        // set, so the JSON keeps the package's original category.
                                        resultWifi.get(i).setParentType(model.getParentType());
                                        jsonPackage = new Gson().toJson(resultWifi.get(i));
                                        methodChannel.invokeMethod(nameAction, null);
                                        break;
                                    }
                                }
                            }
                            // Runs even after a match in the first group. If both groups hold the
                            // code, jsonPackage ends as the second group's copy and Flutter is
                            // notified twice.
                            if (resultRoaming != null && resultRoaming.size() > 0) {
                                for (int i = 0; i < resultRoaming.size(); i++) {
                                    if (resultRoaming.get(i).getPackCode().equals(model.getPackCode())) {
                                        resultRoaming.get(i).setParentType(model.getParentType());
                                        jsonPackage = new Gson().toJson(resultRoaming.get(i));
                                        methodChannel.invokeMethod(nameAction, null);
                                        // Returns on the first match here, leaving the rest of the
                                        // second group unchecked.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Close button of showDialogSuccess. It dismisses the dialog through the field and refreshes
     * the package.
     */
    private void onDialogSuccessCheck(int id) {
        if (id == ID_END) {
            dialogBuilderNew.dismiss();
            checkReloadData();
        }
    }

    /**
     * Finish button of the gift success dialog, which goes on to the main screen.
     */
    private void onDialogSuccessNewChoice(int id) {
        if (id == ID_END) {
            registerPaymentLater();
        }
    }

    /**
     * After a gift is sent, returns to the main activity and moves it to the telecom tab.
     */
    private void registerPaymentLater() {
        dialogBuilderNew.dismiss();

        Intent intent = new Intent(this, NMainActivity.class);
        // CLEAR_TOP returns to the main activity already in the stack and closes this screen and
        // anything above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Runs on the existing main instance right away, before the new intent is delivered, so
        // the bottom bar is visible when it comes to the front.
        if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().setVisibilityBottomNavigation(true);
            ThongTinKHDNDialogListener.switchToTelecomTab(NMainActivity.getInstance());
        }
    }

    /**
     * Asks the server whether the user's wallet is linked before an OTP payment can start. A
     * linked wallet goes straight to the init call for the pack; an unlinked one gets the link
     * dialog with the server's URL.
     */
    private void checkVtPayIntegrate(final String priceCode, final boolean isData, final String price) {
        DialogUtils.showProgressDialog(this);
        final UserModel userModel = UserModel.loadData(this);
        // The pending check is static and shared, so a new check cancels any check still pending
        // from any instance.
        if (callVtPayCheckIntegration != null) {
            callVtPayCheckIntegration.cancel();
        }
        // Only the token is sent. priceCode, isData and price are held by the callback for the
        // init call that may follow.
        callVtPayCheckIntegration = com.sellania.myviettelV2.util.Utils.getViettelAPI().checkIntegrationVtPay(userModel.getToken());
        callVtPayCheckIntegration.enqueue(new ViettelCallback<VtPayCheckIntegrationResult>(false) {
            @Override
            public void onViettelFailure(Call<VtPayCheckIntegrationResult> call) {
                Toast.showToastShort(DetailPackageNewActivity.this, getString(com.sellania.myviettel.R.string.msg_vtpay_link_error));
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onViettelSuccess(Call<VtPayCheckIntegrationResult> call, Response<VtPayCheckIntegrationResult> response) {
                DialogUtils.dismissProgressDialog();
                if (Utils.isNullContext(DetailPackageNewActivity.this)) {
                    return;
                }
                // A null body only closes the progress dialog.
                if (response.body() != null) {
                    if (String.valueOf(response.body().getErrorCode()).equals(String.valueOf(-1))) {
                        // Both session errors skip the redirect when the login screen is already
                        // on top, so a second login screen is not stacked.
                        if (!(((ApplicationController) getApplication()).getmActivity() instanceof LoginV3Activity)) {
                            Toast.showToastShort(DetailPackageNewActivity.this, getString(com.sellania.myviettel.R.string.time_out));
                            goToLogin("");
                        }
                    } else if (String.valueOf(response.body().getErrorCode()).equals(String.valueOf(-2))) {
                        // This branch also clears the stored user before returning to login, which
                        // the -1 branch does not do.
                        if (!(((ApplicationController) getApplication()).getmActivity() instanceof LoginV3Activity)) {
                            UserModel.clear(DetailPackageNewActivity.this);
                            Toast.showToastShort(DetailPackageNewActivity.this, getString(com.sellania.myviettel.R.string.login_response));
                            goToLogin("");
                        }
                    } else if (String.valueOf(response.body().getErrorCode()).equals(ngun.fwxn(10791))
                            && response.body().getData() != null) {
                        // Entered only when the code matches the success code and data is present.
                        // Any other code shows the server message.
                        VtPayCheckIntegrationData vtPayCheckIntegrationData = response.body().getData();
                        // Status 0 asks the user to link through the URL. Status 1 means already
                        // linked: the flag is saved so later purchases skip this check, and the
                        // flow continues to the init call for the pack. Other statuses do nothing.
                        if (vtPayCheckIntegrationData.getStatus() != null && vtPayCheckIntegrationData.getStatus() == 0) {
                            VtPayLinkConfirmDialog linkConfirmDialog = new VtPayLinkConfirmDialog();
                            linkConfirmDialog.setLinkUrl(vtPayCheckIntegrationData.getUrl());
                            linkConfirmDialog.show(getSupportFragmentManager(), ngun.fwxn(10792));
                        } else if (vtPayCheckIntegrationData.getStatus() != null && vtPayCheckIntegrationData.getStatus() == 1) {
                            // Saving this first lets checkVtPayState skip this server check on
                            // later purchases.
                            saveCheckIntegrateState(true);
                            // isVtFree picks which init call follows, and the same arguments are
                            // passed on with isSendSmsAgain false.
                            if (isVtFree) {
                                initDataVtpayVtFree(priceCode, isData, price, false);
                            } else {
                                initDataVtpay(priceCode, isData, price, false);
                            }
                        }
                    } else {
                        // Any other error code shows the server message as a toast.
                        Toast.showToastShort(DetailPackageNewActivity.this, response.body().getMessage());
                    }
                }
            }
        });
    }

    /**
     * Asks the server to send a payment OTP for a pack. isData picks the data endpoint or
     * initVtFree. On success the first request opens VtPayOtpConfirmDialog with the transaction
     * id, checksum, amount and code; a resend with isSendSmsAgain true only refreshes those values
     * in the open dialog.
     */
    public void initDataVtpay(final String priceCode, final boolean isData, final String price, boolean isSendSmsAgain) {
        DialogUtils.showProgressDialog(this);
        // isData selects initData with the extra arguments "1" and ""; otherwise initVtFree with
        // "1".
        if (isData) {
            // The static pending call is cancelled first, so only the newest init request of this
            // kind stays pending.
            if (callInitData != null) {
                callInitData.cancel();
            }
            // The token is reloaded from storage on each call rather than taken from a field.
            callInitData = com.sellania.myviettelV2.util.Utils.getViettelAPI().initData(UserModel.loadData(this).getToken(), priceCode
                    , "1", "");

            callInitData.enqueue(new ViettelCallback<InitDataRequestResult>(false) {
                @Override
                public void onViettelFailure(Call<InitDataRequestResult> call) {
                    // A failed request shows the failure dialog with the generic OTP error text,
                    // not a toast.
                    VtPayFailedDialog failedDialog = new VtPayFailedDialog();
                    failedDialog.setNote(getString(com.sellania.myviettel.R.string.msg_vtpay_otp_error));
                    failedDialog.show(getSupportFragmentManager(), "vtPayFailedDialog");
                    DialogUtils.dismissProgressDialog();
                }

                @Override
                public void onViettelSuccess(Call<InitDataRequestResult> call, Response<InitDataRequestResult> response) {
                    DialogUtils.dismissProgressDialog();
                    if (Utils.isNullContext(DetailPackageNewActivity.this)) {
                        return;
                    }
                    // A null body only closes the progress dialog.
                    if (response.body() != null) {
                        // Created for every response but shown only on the error branches below.
                        VtPayFailedDialog failedDialog = new VtPayFailedDialog();
                        // The code is compared as text. "-1" means a timed-out session and sends
                        // the user to login unless the login screen is already on top.
                        if (response.body().getErrorCode().equals(String.valueOf(-1))) {
                            if (!(((ApplicationController) getApplication()).getmActivity() instanceof LoginV3Activity)) {
                                Toast.showToastShort(DetailPackageNewActivity.this, getString(com.sellania.myviettel.R.string.time_out));
                                goToLogin("");
                            }
                        } else if (response.body().getErrorCode().equals(String.valueOf(2))) {
                            // A "2" code clears the stored user as well as going to login.
                            if (!(((ApplicationController) getApplication()).getmActivity() instanceof LoginV3Activity)) {
                                UserModel.clear(DetailPackageNewActivity.this);
                                Toast.showToastShort(DetailPackageNewActivity.this, getString(com.sellania.myviettel.R.string.login_response));
                                goToLogin("");
                            }
                        } else if (response.body().getErrorCode().equals("0") && response.body().getData() != null) {
                            // Code "0" with data counts as success, and the user is told the OTP
                            // was sent.
                            Toast.showToastShort(DetailPackageNewActivity.this, getString(com.sellania.myviettel.R.string.msg_vtpay_otp_success));
                            // A first request opens the dialog. A resend reuses the dialog already
                            // open and changes nothing if none is held.
                            if (!isSendSmsAgain) {
                                vtPayOtpConfirmDialog = new VtPayOtpConfirmDialog();
                                vtPayOtpConfirmDialog.setVtPayDataFromDetail(true);
                                vtPayOtpConfirmDialog.setPhoneNumber(UserModel.loadData(DetailPackageNewActivity.this).getPhoneNumber());
                                vtPayOtpConfirmDialog.setTransId(String.valueOf(response.body().getData().getTransId()));
                                // The checksum is copied from the response into the dialog by the
                                // shared helper, the same way on first send and resend.
                                MultiActionDialogListener.setOtpChecksum(response.body(), vtPayOtpConfirmDialog);
                                vtPayOtpConfirmDialog.setAmount(price);
                                vtPayOtpConfirmDialog.setPackageCode(priceCode);
                                vtPayOtpConfirmDialog.show(getSupportFragmentManager(), "vtPayOtpConfirmDialog");
                            } else {
                                // Updating the open dialog keeps the user's place while the new
                                // transaction id replaces the old one.
                                if (vtPayOtpConfirmDialog != null) {
                                    vtPayOtpConfirmDialog.setTransId(String.valueOf(response.body().getData().getTransId()));
                                    MultiActionDialogListener.setOtpChecksum(response.body(), vtPayOtpConfirmDialog);
                                }
                            }
                        } else if (response.body().getErrorCode().equals(String.valueOf(10))) {
                            // Code "10" marks the failure dialog as the over-500k case and shows
                            // the server's note.
                            failedDialog.setNote(response.body().getMessage());
                            failedDialog.setOver500k(true);
                            failedDialog.show(getSupportFragmentManager(), "vtPayFailedDialog");
                        } else if (response.body().getErrorCode().equals("P01")) {
                            // "P01" and "P02" fill the failure dialog from the response through
                            // the shared helper instead of just the message.
                            MultiActionDialogListener.setFailedDialogData(response.body(), failedDialog, true);
                            failedDialog.show(getSupportFragmentManager(), "vtPayFailedDialog");
                        } else if (response.body().getErrorCode().equals("P02")) {
                            MultiActionDialogListener.setFailedDialogData(response.body(), failedDialog, true);
                            failedDialog.show(getSupportFragmentManager(), "vtPayFailedDialog");
                        } else {
                            // Any other code shows the server message in the failure dialog.
                            failedDialog.setNote(response.body().getMessage());
                            failedDialog.show(getSupportFragmentManager(), "vtPayFailedDialog");
                        }
                    }
                }
            });
        } else {
            // The non-data path uses its own static pending call, so it does not cancel a pending
            // data init.
            if (callInitVtFree != null) {
                callInitVtFree.cancel();
            }
            // initVtFree takes only the token, the price code and "1".
            callInitVtFree = com.sellania.myviettelV2.util.Utils.getViettelAPI().initVtFree(UserModel.loadData(this).getToken(), priceCode
                    , "1");

            callInitVtFree.enqueue(new ViettelCallback<InitVtFreeRequestResult>(false) {
                @Override
                public void onViettelFailure(Call<InitVtFreeRequestResult> call) {
                    // A failed request shows the generic OTP error in the failure dialog.
                    VtPayFailedDialog failedDialog = new VtPayFailedDialog();
                    failedDialog.setNote(getString(com.sellania.myviettel.R.string.msg_vtpay_otp_error));
                    failedDialog.show(getSupportFragmentManager(), ngun.fwxn(10758));
                    DialogUtils.dismissProgressDialog();
                }

                @Override
                public void onViettelSuccess(Call<InitVtFreeRequestResult> call, Response<InitVtFreeRequestResult> response) {
                    DialogUtils.dismissProgressDialog();
                    if (Utils.isNullContext(DetailPackageNewActivity.this)) {
                        return;
                    }
                    if (response.body() != null) {
                        VtPayFailedDialog failedDialog = new VtPayFailedDialog();
                        // Same session handling as the data path: "-1" means timeout, "2" clears
                        // the user, and both skip login when it is already on top.
                        if (response.body().getErrorCode().equals(String.valueOf(-1))) {
                            if (!(((ApplicationController) getApplication()).getmActivity() instanceof LoginV3Activity)) {
                                Toast.showToastShort(DetailPackageNewActivity.this, getString(com.sellania.myviettel.R.string.time_out));
                                goToLogin("");
                            }
                        } else if (response.body().getErrorCode().equals(String.valueOf(2))) {
                            if (!(((ApplicationController) getApplication()).getmActivity() instanceof LoginV3Activity)) {
                                UserModel.clear(DetailPackageNewActivity.this);
                                Toast.showToastShort(DetailPackageNewActivity.this, getString(com.sellania.myviettel.R.string.login_response));
                                goToLogin("");
                            }
                        } else if (response.body().getErrorCode().equals(ngun.fwxn(10759))
                                && response.body().getData() != null) {
                            // Success here is read from the string table, not the literal "0".
                            Toast.showToastShort(DetailPackageNewActivity.this, getString(com.sellania.myviettel.R.string.msg_vtpay_otp_success));
                            if (!isSendSmsAgain) {
                                vtPayOtpConfirmDialog = new VtPayOtpConfirmDialog();
                                vtPayOtpConfirmDialog.setVtPaySmsFromDetail(true);
                                vtPayOtpConfirmDialog.setPhoneNumber(UserModel.loadData(DetailPackageNewActivity.this).getPhoneNumber());
                                vtPayOtpConfirmDialog.setTransId(String.valueOf(response.body().getData().getTransId()));
                                // This response gives the checksum directly in its data, so it is
                                // set without the shared helper.
                                vtPayOtpConfirmDialog.setChecksum(String.valueOf(response.body().getData().getChecksum()));
                                vtPayOtpConfirmDialog.setAmount(price);
                                vtPayOtpConfirmDialog.setPackageCode(priceCode);
                                vtPayOtpConfirmDialog.show(getSupportFragmentManager(), ngun.fwxn(10760));
                            } else {
                                // A resend refreshes the id and checksum in the open dialog.
                                if (vtPayOtpConfirmDialog != null) {
                                    vtPayOtpConfirmDialog.setTransId(String.valueOf(response.body().getData().getTransId()));
                                    vtPayOtpConfirmDialog.setChecksum(String.valueOf(response.body().getData().getChecksum()));
                                }
                            }
                        } else if (response.body().getErrorCode().equals(String.valueOf(10))) {
                            // Code "10" marks the over-500k case.
                            failedDialog.setNote(response.body().getMessage());
                            failedDialog.setOver500k(true);
                            failedDialog.show(getSupportFragmentManager(), ngun.fwxn(10761));
                        } else if (response.body().getErrorCode().equals(ngun.fwxn(10762))) {
                            // The two string-table codes here mark the failure dialog with the
                            // quota-limit flag and the server's note.
                            failedDialog.setNote(response.body().getMessage());
                            failedDialog.setLimitQuota(true);
                            failedDialog.show(getSupportFragmentManager(), ngun.fwxn(10761));
                        } else if (response.body().getErrorCode().equals(ngun.fwxn(10763))) {
                            failedDialog.setNote(response.body().getMessage());
                            failedDialog.setLimitQuota(true);
                            failedDialog.show(getSupportFragmentManager(), ngun.fwxn(10761));
                        } else {
                            // Any other code shows the server message in the failure dialog.
                            failedDialog.setNote(response.body().getMessage());
                            failedDialog.show(getSupportFragmentManager(), ngun.fwxn(10761));
                        }
                    }
                }
            });
        }
    }

    /**
     * Same OTP flow as initDataVtpay, used when isVtFree is true. The data path calls
     * initDataVtFree and marks the OTP dialog with setVtFree(true). The non-data path checks "P01"
     * and "P02" literally and shows them as quota-limit failures.
     */
    public void initDataVtpayVtFree(final String priceCode, final boolean isData, final String price, boolean isSendSmsAgain) {
        DialogUtils.showProgressDialog(this);
        if (isData) {
            if (callInitData != null) {
                callInitData.cancel();
            }
            // Replaces any pending data init held in the shared static call.
            callInitData = com.sellania.myviettelV2.util.Utils.getViettelAPI().initDataVtFree(UserModel.loadData(this).getToken(), priceCode
                    , "1", "");

            callInitData.enqueue(new ViettelCallback<InitDataRequestResult>(false) {
                @Override
                public void onViettelFailure(Call<InitDataRequestResult> call) {
                    VtPayFailedDialog failedDialog = new VtPayFailedDialog();
                    failedDialog.setNote(getString(com.sellania.myviettel.R.string.msg_vtpay_otp_error));
                    failedDialog.show(getSupportFragmentManager(), "vtPayFailedDialog");
                    DialogUtils.dismissProgressDialog();
                }

                @Override
                public void onViettelSuccess(Call<InitDataRequestResult> call, Response<InitDataRequestResult> response) {
                    DialogUtils.dismissProgressDialog();
                    if (Utils.isNullContext(DetailPackageNewActivity.this)) {
                        return;
                    }
                    if (response.body() != null) {
                        VtPayFailedDialog failedDialog = new VtPayFailedDialog();
                        if (response.body().getErrorCode().equals(String.valueOf(-1))) {
                            if (!(((ApplicationController) getApplication()).getmActivity() instanceof LoginV3Activity)) {
                                Toast.showToastShort(DetailPackageNewActivity.this, getString(com.sellania.myviettel.R.string.time_out));
                                goToLogin("");
                            }
                        } else if (response.body().getErrorCode().equals(String.valueOf(2))) {
                            if (!(((ApplicationController) getApplication()).getmActivity() instanceof LoginV3Activity)) {
                                UserModel.clear(DetailPackageNewActivity.this);
                                Toast.showToastShort(DetailPackageNewActivity.this, getString(com.sellania.myviettel.R.string.login_response));
                                goToLogin("");
                            }
                        } else if (response.body().getErrorCode().equals("0") && response.body().getData() != null) {
                            Toast.showToastShort(DetailPackageNewActivity.this, getString(com.sellania.myviettel.R.string.msg_vtpay_otp_success));
                            if (!isSendSmsAgain) {
                                vtPayOtpConfirmDialog = new VtPayOtpConfirmDialog();
                                vtPayOtpConfirmDialog.setVtPayDataFromDetail(true);
                                vtPayOtpConfirmDialog.setPhoneNumber(UserModel.loadData(DetailPackageNewActivity.this).getPhoneNumber());
                                vtPayOtpConfirmDialog.setTransId(String.valueOf(response.body().getData().getTransId()));
                                MultiActionDialogListener.setOtpChecksum(response.body(), vtPayOtpConfirmDialog);
                                vtPayOtpConfirmDialog.setAmount(price);
                                vtPayOtpConfirmDialog.setPackageCode(priceCode);
                                // Only this variant flags the OTP dialog with setVtFree, so the
                                // dialog knows which confirm flow it belongs to.
                                vtPayOtpConfirmDialog.setVtFree(true);
                                vtPayOtpConfirmDialog.show(getSupportFragmentManager(), "vtPayOtpConfirmDialog");
                            } else {
                                if (vtPayOtpConfirmDialog != null) {
                                    vtPayOtpConfirmDialog.setTransId(String.valueOf(response.body().getData().getTransId()));
                                    MultiActionDialogListener.setOtpChecksum(response.body(), vtPayOtpConfirmDialog);
                                }
                            }
                        } else if (response.body().getErrorCode().equals(String.valueOf(10))) {
                            // Code "10" marks the over-500k case, as in initDataVtpay.
                            failedDialog.setNote(response.body().getMessage());
                            failedDialog.setOver500k(true);
                            failedDialog.show(getSupportFragmentManager(), "vtPayFailedDialog");
                        } else if (response.body().getErrorCode().equals("P01")) {
                            MultiActionDialogListener.setFailedDialogData(response.body(), failedDialog, true);
                            failedDialog.show(getSupportFragmentManager(), "vtPayFailedDialog");
                        } else if (response.body().getErrorCode().equals("P02")) {
                            MultiActionDialogListener.setFailedDialogData(response.body(), failedDialog, true);
                            failedDialog.show(getSupportFragmentManager(), "vtPayFailedDialog");
                        } else {
                            failedDialog.setNote(response.body().getMessage());
                            failedDialog.show(getSupportFragmentManager(), "vtPayFailedDialog");
                        }
                    }
                }
            });
        } else {
            if (callInitVtFree != null) {
                callInitVtFree.cancel();
            }
            callInitVtFree = com.sellania.myviettelV2.util.Utils.getViettelAPI().initVtFree(UserModel.loadData(this).getToken(), priceCode
                    , "1");

            callInitVtFree.enqueue(new ViettelCallback<InitVtFreeRequestResult>(false) {
                @Override
                public void onViettelFailure(Call<InitVtFreeRequestResult> call) {
                    VtPayFailedDialog failedDialog = new VtPayFailedDialog();
                    failedDialog.setNote(getString(com.sellania.myviettel.R.string.msg_vtpay_otp_error));
                    failedDialog.show(getSupportFragmentManager(), "vtPayFailedDialog");
                    DialogUtils.dismissProgressDialog();
                }

                @Override
                public void onViettelSuccess(Call<InitVtFreeRequestResult> call, Response<InitVtFreeRequestResult> response) {
                    DialogUtils.dismissProgressDialog();
                    if (Utils.isNullContext(DetailPackageNewActivity.this)) {
                        return;
                    }
                    if (response.body() != null) {
                        VtPayFailedDialog failedDialog = new VtPayFailedDialog();
                        if (response.body().getErrorCode().equals(String.valueOf(-1))) {
                            if (!(((ApplicationController) getApplication()).getmActivity() instanceof LoginV3Activity)) {
                                Toast.showToastShort(DetailPackageNewActivity.this, getString(com.sellania.myviettel.R.string.time_out));
                                goToLogin("");
                            }
                        } else if (response.body().getErrorCode().equals(String.valueOf(2))) {
                            if (!(((ApplicationController) getApplication()).getmActivity() instanceof LoginV3Activity)) {
                                UserModel.clear(DetailPackageNewActivity.this);
                                Toast.showToastShort(DetailPackageNewActivity.this, getString(com.sellania.myviettel.R.string.login_response));
                                goToLogin("");
                            }
                        } else if (response.body().getErrorCode().equals("0") && response.body().getData() != null) {
                            Toast.showToastShort(DetailPackageNewActivity.this, getString(com.sellania.myviettel.R.string.msg_vtpay_otp_success));
                            if (!isSendSmsAgain) {
                                vtPayOtpConfirmDialog = new VtPayOtpConfirmDialog();
                                vtPayOtpConfirmDialog.setVtPaySmsFromDetail(true);
                                vtPayOtpConfirmDialog.setPhoneNumber(UserModel.loadData(DetailPackageNewActivity.this).getPhoneNumber());
                                vtPayOtpConfirmDialog.setTransId(String.valueOf(response.body().getData().getTransId()));
                                vtPayOtpConfirmDialog.setChecksum(String.valueOf(response.body().getData().getChecksum()));
                                vtPayOtpConfirmDialog.setAmount(price);
                                vtPayOtpConfirmDialog.setPackageCode(priceCode);
                                vtPayOtpConfirmDialog.show(getSupportFragmentManager(), "vtPayOtpConfirmDialog");
                            } else {
                                if (vtPayOtpConfirmDialog != null) {
                                    vtPayOtpConfirmDialog.setTransId(String.valueOf(response.body().getData().getTransId()));
                                    vtPayOtpConfirmDialog.setChecksum(String.valueOf(response.body().getData().getChecksum()));
                                }
                            }
                        } else if (response.body().getErrorCode().equals(String.valueOf(10))) {
                            failedDialog.setNote(response.body().getMessage());
                            failedDialog.setOver500k(true);
                            failedDialog.show(getSupportFragmentManager(), "vtPayFailedDialog");
                        } else if (response.body().getErrorCode().equals("P01")) {
                            // Unlike the data path, "P01" and "P02" here show the message with the
                            // quota-limit flag instead of going through the shared helper.
                            failedDialog.setNote(response.body().getMessage());
                            failedDialog.setLimitQuota(true);
                            failedDialog.show(getSupportFragmentManager(), "vtPayFailedDialog");
                        } else if (response.body().getErrorCode().equals("P02")) {
                            // Handled the same way as "P01".
                            failedDialog.setNote(response.body().getMessage());
                            failedDialog.setLimitQuota(true);
                            failedDialog.show(getSupportFragmentManager(), "vtPayFailedDialog");
                        } else {
                            failedDialog.setNote(response.body().getMessage());
                            failedDialog.show(getSupportFragmentManager(), "vtPayFailedDialog");
                        }
                    }
                }
            });
        }
    }



    /**
     * Shows the registration choices for a promotion-style package and wires each choice to its
     * request. Nothing happens unless the item and its dialog message exist and its used state is
     * not "2". The iTalk flag, isVtFree and the used state pick between the multi-option dialog, a
     * plain confirm and the iTalk flow.
     */
    private void showConfirmDialog(final PromotionModel item, final GetPromotionDataUssdResult.PromotionUssdModel promotionUssdModelGoc) {
        if (item != null && item.getMessageDialog() != null
                && (TextUtils.isEmpty(item.getUsedState()) || !"2".equals(item.getUsedState()))) {

            String title = getString(R.string.confirm_regisss);
            String message;
            String viettelIdPoints;
            // A date chosen in Flutter switches to the scheduled message with code, price and the
            // date rewritten from dd-MM-yyyy to dd/MM/yyyy; this message carries no point cost.
            // Without a date, the short name and price are used and the point cost is offered.
            if (chooseDateFromFlutter != null && !com.sellania.myviettel.util.StringUtils.isNullOrEmpty(chooseDateFromFlutter.getDate())) {
                message = String.format(getString(com.sellania.myviettel.R.string.cf_register_package_from),
                        item.getCode(), NumberUtils.formatPriceNumberLong(String.valueOf(item.getPrice())),
                        DateTimeUtils.formatDate(chooseDateFromFlutter.getDate(), "dd-MM-yyyy", "dd/MM/yyyy"));
                viettelIdPoints = "";
            } else {
                message = String.format(getString(com.sellania.myviettel.R.string.message_confirm_dialog_register_data), item.getShortName(),
                        NumberUtils.formatPriceNumberLong(String.valueOf(item.getPrice())));
                viettelIdPoints = item.getViettelIdPoints();
            }
            // Built once and shared by both "pay directly" buttons. On error code 0 it opens
            // checkout with the returned pay methods; checkout answers through onActivityResult
            // with request code 103.
            final CommonCallback<ListPayMethodResult> callbackListPayMethod = new CommonCallback<ListPayMethodResult>(this) {

                @Override
                public void onSuccess(Call<ListPayMethodResult> call, Response<ListPayMethodResult> response) {
                    super.onSuccess(call, response);
                    if (Utils.isNullContext(DetailPackageNewActivity.this)) {
                        return;
                    }
                    // A null body is not checked here before its error code is read.
                    if (response.body().getErrorCode() == 0) {
                        // With a date chosen, the first pay method whose code equals one
                        // string-table value is removed before checkout opens.
                        if (chooseDateFromFlutter != null && !com.sellania.myviettel.util.StringUtils.isNullOrEmpty(chooseDateFromFlutter.getDate())) {
                            for (int i = 0; i < response.body().getData().getPayMethod().size(); i++) {
                                String code = response.body().getData().getPayMethod().get(i).getCode();
                                // Only that one entry is removed; the break stops the loop right
                                // after the removal.
                                if (ngun.fwxn(10777).equals(code)) {
                                    response.body().getData().getPayMethod().remove(i);
                                    break;
                                }
                            }
                        }
                        // The extra keys come from the string table. The amount is the full price,
                        // and the item is passed so that checkout can return it in its result.
                        Intent intent = new Intent(DetailPackageNewActivity.this, CheckoutPaymentActivity.class);
                        ListPayMethodModel obj = response.body().getData();
                        intent.putExtra(ngun.fwxn(10778), obj);
                        String amountPayment = String.valueOf(item.getPrice());
                        intent.putExtra(ngun.fwxn(10779), amountPayment);
                        intent.putExtra(ngun.fwxn(10780), item);
                        intent.putExtra(ngun.fwxn(10781), ngun.fwxn(10782));
                        intent.putExtra(ngun.fwxn(10783), false);
                        String isShowCTT = "" + item.getCtt();
                        intent.putExtra(ngun.fwxn(10784), isShowCTT);
                        String isShowVtPay = "" + item.getAllowViettelpay();
                        intent.putExtra(ngun.fwxn(10785), isShowVtPay);
                        // Request code 103 is what onActivityResult matches to start the payment.
                        startActivityForResult(intent, 103);

                    } else {
                        // A non-zero code is reported to InsiderUtils with the server message
                        // before the toast.
                        String messege = response.body().getMessage();
                        InsiderUtils.pushEventWithIndividualParam(ngun.fwxn(10786), ngun.fwxn(10787), messege);
                        android.widget.Toast.makeText(DetailPackageNewActivity.this, response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onViettelFailure(Call<ListPayMethodResult> call) {
                    super.onViettelFailure(call);
                    InsiderUtils.pushEventNoParameter(ngun.fwxn(10788));
                    if (Utils.isNullContext(DetailPackageNewActivity.this)) {
                        return;
                    }
                    DetailPackageNewActivity.this.dismissProgressDialog();
                    android.widget.Toast.makeText(DetailPackageNewActivity.this, R.string.he_thong_ban_new, android.widget.Toast.LENGTH_SHORT).show();
                }
            };

            // The point-money feature flag defaults to false when the main activity or its
            // settings are missing.
            boolean isEnableRegPackagePointMoney = false;
            // In the normal branch the choice depends on the iTalk flag. The isVtFree branch
            // further down has no iTalk split.
            if (!isVtFree) {
                if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
                    isEnableRegPackagePointMoney = NMainActivity.getInstance().getGetSettingV3Result().isEnableRegPackagePointMoney();
                }
                // The iTalk flag must be non-null, because equals is called on it.
                if (item.getItalk().equals("0")) {
                    // Used state "0" offers all payment options; any other state gets a plain
                    // confirm that registers again with "1".
                    if ("0".equals(item.getUsedState())) {
                        final boolean finalIsEnableRegPackagePointMoney = isEnableRegPackagePointMoney;
                        // The price shown is the promotion price when it is above zero, and the
                        // list price otherwise. Example: promotion 50000 and price 70000 show
                        // "50000"; a promotion price of 0 shows "70000".
                        UtilsTTC.showDialogConfirmRegisterForVtFree(this, message, title, item.getTypeViettelpay(),
                                (item.getPromotion_price() > 0 ? item.getPromotion_price() : item.getPrice()) + "",
                                viettelIdPoints, new NDialogConfirm.OnDialogTradeViettelId() {
                            @Override
                            public void onClickDirectViettelPay() {
                                // Fetches the pay methods for "vtfree" with the full price. The
                                // shared callbackListPayMethod opens checkout when they arrive.
                                DialogUtils.showProgressDialog(DetailPackageNewActivity.this);
                                NetWorkController.getListPayMethodPackage(UserModel.loadData(DetailPackageNewActivity.this).getToken(),
                                        "vtfree",
                                        String.valueOf(item.getPrice()), item.getCode(),
                                        callbackListPayMethod);
                            }

                            @Override
                            public void onClickDirectVtFree() {
                                // Pays with the wallet OTP flow as data (isData true), starting
                                // with the saved or server-side link check.
                                checkVtPayState(item.getCode(), true, String.valueOf(item.getPrice()));
                            }

                            @Override
                            public void onClickRegisterNormal() {
                                // Registers straight away with used state "1" and no payment step.
                                regisPromotion(UserModel.loadData(DetailPackageNewActivity.this).getToken(),
                                        item.getCode(), "1", item);
                            }

                            @Override
                            public void onClickRegisterTradeViettelId() {
                                // Both values stay 0 if loading or parsing fails. The balance is
                                // read before the cost is parsed, so a bad cost string keeps the
                                // balance and leaves the cost at 0.
                                int pointTrade = 0;
                                int pointHaveInCode = 0;
                                // Only NumberFormatException is caught. A null cost string makes
                                // parseInt throw that same exception.
                                try {
                                    pointHaveInCode = UserModel.loadData(DetailPackageNewActivity.this).getPointVtId();
                                    pointTrade = Integer.parseInt(item.getViettelIdPoints());
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                // Falls back to a minimum of 100 points when the main activity or
                                // its settings are not loaded.
                                int pointMinResult = NMainActivity.getInstance() != null
                                        && NMainActivity.getInstance().getGetSettingV3Result() != null
                                        && com.facebook.stetho.dumpapp.plugins.ScreenHelpers.getSettingModel() != null
                                        ? NMainActivity.getInstance().getGetSettingV3Result().getData().getPointMinResult() : 100;

                                // points are counted in whole hundreds
                                int numberOfPoint = pointHaveInCode / 100 * 100;

                                // Example: balance 1250 rounds down to 1200. With cost 1500 and
                                // minimum 100, 1200 is short, not below the minimum, so the dialog
                                // offers 1200 points plus 300 to pay. A balance of 80 rounds to 0,
                                // which is below 100 and gets the plain notice. When the feature
                                // is off, or points cover the cost, registration goes ahead.
                                if (finalIsEnableRegPackagePointMoney && numberOfPoint < pointTrade) {

                                    // Below the minimum, no mixed payment is offered, only the
                                    // notice with a Back button.
                                    if (numberOfPoint < pointMinResult) {

                                        // The dialog is kept in a field so the Back button
                                        // listener can dismiss it.
                                        alertDialogNotEnoughPoint = new EasyDialogBuilder(DetailPackageNewActivity.this)
                                                .appendMargin(20)
                                                .appendTittle(getResources()
                                                                .getString(com.sellania.myviettel.R.string.thong_bao), com.sellania.myviettel.R.dimen.dimen_16sp,
                                                        TypefaceNew.getTypefaceSFProTextBold(DetailPackageNewActivity.this))
                                                .appendMargin(22)
                                                .appendText(getResources()
                                                                .getString(R.string.message_not_enough_point_to_register),
                                                        com.taltenix.beeocr.R.dimen.text_size_14sp, true, 6, 16, 16)
                                                .appendMargin(24)
                                                .appendButton(getResources()
                                                        .getString(com.sellania.myviettel.R.string.quay_lai), new InterfaceContract.Button() {
                                                    @Override
                                                    public void onClick(int idButton) {
                                                        alertDialogNotEnoughPoint.dismiss();
                                                    }
                                                }, 1)
                                                .appendMargin(25).build();

                                        alertDialogNotEnoughPoint.show();
                                    } else {
                                        // Passes the rounded balance, the shortfall and the pack
                                        // code, with mode 3, to the shared points-plus-money
                                        // dialog.
                                        DialogUtils.showNotEnoughPointDialog(DetailPackageNewActivity.this,
                                                numberOfPoint + "",
                                                (pointTrade - numberOfPoint) + "",
                                                item.getCode(), 3);
                                    }

                                } else {
                                    // The progress dialog is shown through the BaseActivity
                                    // reference, and each callback path dismisses it.
                                    BaseActivity baseActivity = DetailPackageNewActivity.this;
                                    baseActivity.showProgressDialog(baseActivity);
                                    // Registers the package paid in points through registerVtfree,
                                    // with the token and code.
                                    NetWorkController.registerVtfree(UserModel.loadData(DetailPackageNewActivity.this).getToken(),
                                            item.getCode(), new CommonCallback<ViettelidRegisterDataResult>(DetailPackageNewActivity.this) {
                                                @Override
                                                public void onError(Call<ViettelidRegisterDataResult> call) {
                                                    super.onError(call);
                                                    DetailPackageNewActivity.this.dismissProgressDialog();
                                                    android.widget.Toast.makeText(DetailPackageNewActivity.this, R.string.error_fail_default, android.widget.Toast.LENGTH_SHORT).show();
                                                }

                                                @Override
                                                public void onSuccess(Call<ViettelidRegisterDataResult> call, Response<ViettelidRegisterDataResult> response) {
                                                    super.onSuccess(call, response);
                                                    DetailPackageNewActivity.this.dismissProgressDialog();

                                                    // Code 0 counts as success: success dialog,
                                                    // promotion reload, follow-up dialog, point update
                                                    // event, tracking, refresh event and survey check,
                                                    // in that order.
                                                    if (response.body().getErrorCode() == 0) {
                                                        String message1 = response.body().getMessage();
                                                        showDialogSuccess(DetailPackageNewActivity.this, message1, getString(com.sellania.myviettel.R.string.thong_bao));

                                                        // The reload runs while the success dialog is
                                                        // showing, and pushes the fresh package to Flutter
                                                        // when it arrives.
                                                        loadDataPromotion(item);
                                                        // show dialog hoi tham khach hang
                                                        UtilsTTC.showNoelDialog(getFragmentManager(), mPref, DetailPackageNewActivity.this);
                                                        // Posts the new point balance from the response so
                                                        // other screens subscribed to this event can update.
                                                        EventBus.getDefault().post(new EventBusUpdatePointViettelId(response.body().getData().getPoint()));
                                                        // Firebase
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("vtid_change_GOICUOC_preferential_success", "success");
                                                        ApplicationController.getInstance().trackingFireBase("vtid_change_GOICUOC_preferential_success", bundle);
                                                        ThongTinKHDNDialogListener.postCallApiRefresh(EventBus.getDefault());
                                                        // Check survey
                                                        SurveyUtils.checkProcessSurvey("mua-goi-thoai-sms", DetailPackageNewActivity.this);

                                                    } else {
                                                        // On any other code the failure is tracked and the
                                                        // message shown, or the default error when the
                                                        // message is null.
                                                        UtilsTTC.trackingFirebaseEvent("package_register_fail");
                                                        InsiderUtils.pushEventWithIndividualParam("package_register_fail", "reason", response.body().getMessage());

                                                        android.widget.Toast.makeText(DetailPackageNewActivity.this, response.body().getMessage() == null ? getString(R.string.error_fail_default) : response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();

                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("vtid_change_GOICUOC_preferential_fail", String.valueOf(response.body().getErrorCode()));
                                                        ApplicationController.getInstance().trackingFireBase("vtid_change_GOICUOC_preferential_fail", bundle);
                                                    }
                                                }
                                            });
                                }
                            }

                            @Override
                            public void onClickRegisterViettelPay() {
                                // Opens checkout without a prefetched pay-method list, with
                                // service code "vtfree", and shows a progress dialog behind it.
                                Intent intent = new Intent(DetailPackageNewActivity.this, CheckoutPaymentActivity.class);
                                String amountPayment = String.valueOf(item.getPrice());
                                intent.putExtra("TAG_AMOUNT_PAYMENT", amountPayment);
                                intent.putExtra("TAG_PROMOTIONUSSDMODEL", item);
                                intent.putExtra("SERVICE_CODE", "vtfree");
                                intent.putExtra("SHOW_SHIP", false);
                                String isShowCTT = "" + item.getCtt();
                                intent.putExtra("TAG_IS_SHOW_CTT", isShowCTT);
                                String isShowVtPay = "" + item.getAllowViettelpay();
                                intent.putExtra("TAG_IS_SHOW_VTPAY", isShowVtPay);
                                startActivityForResult(intent, 103);
                                // The progress dialog is shown after checkout starts, so it sits
                                // under checkout while checkout is open.
                                DialogUtils.showProgressDialog(DetailPackageNewActivity.this);
                            }
                        }, item.getCode(), item.getAllowViettelpay(), item.getCtt(), isVtFree, false, item, promotionUssdModelGoc);
                    } else {
                        // The label must be non-null; it is lower-cased into both the dialog title
                        // and the confirm sentence.
                        String messageDataFree = item.getLabel().toLowerCase();
                        String confirmMessage = "Quý khách xác nhận để " + messageDataFree + " gói " + item.getShortName();
                        NDialogConfirm nDialogConfirm = new NDialogConfirm(this, getString(com.sellania.myviettel.R.string.xac_nhan) + " " + item.getLabel().toLowerCase(),
                                confirmMessage, "Đồng ý",
                                () -> regisPromotion(UserModel.loadData(this).getToken(), item.getCode(), "1", item));
                        nDialogConfirm.setTitle(getString(com.sellania.myviettel.R.string.confirm_huy));
                        nDialogConfirm.show();
                    }
                } else if (item.getItalk().equals("1")) {
                    // iTalk packages go to register or unregister depending on their used state.
                    onItalkClicked(item);
                }
            } else if ("0".equals(item.getUsedState())) {
                // This branch reads the setting directly; the fallback is the still-false local
                // flag.
                final boolean isEnableRegPackagePointMoneyVtFree = NMainActivity.getInstance() != null
                        && NMainActivity.getInstance().getGetSettingV3Result() != null
                        ? NMainActivity.getInstance().getGetSettingV3Result().isEnableRegPackagePointMoney() : isEnableRegPackagePointMoney;
                // Same option dialog as the normal branch, but the title is read again, the point
                // cost is always offered, and isVtFree is passed as true.
                UtilsTTC.showDialogConfirmRegisterForVtFree(this, message, getString(R.string.confirm_regisss), item.getTypeViettelpay(),
                        (item.getPromotion_price() > 0 ? item.getPromotion_price() : item.getPrice()) + "",
                        item.getViettelIdPoints(), new NDialogConfirm.OnDialogTradeViettelId() {

                    @Override
                    public void onClickDirectVtFree() {
                        // Goes through checkVtPayState, which chooses initDataVtpayVtFree here
                        // because isVtFree is true.
                        checkVtPayState(item.getCode(), true, String.valueOf(item.getPrice()));
                    }

                    @Override
                    public void onClickRegisterNormal() {
                        regisPromotion(UserModel.loadData(DetailPackageNewActivity.this).getToken(),
                                item.getCode(), "1", item);
                    }

                    @Override
                    public void onClickRegisterTradeViettelId() {
                        int pointTrade = 0;
                        int pointHaveInCode = 0;
                        try {
                            pointHaveInCode = UserModel.loadData(DetailPackageNewActivity.this).getPointVtId();
                            pointTrade = Integer.parseInt(item.getViettelIdPoints());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        int pointMinResult = NMainActivity.getInstance() != null
                                && NMainActivity.getInstance().getGetSettingV3Result() != null
                                && com.facebook.stetho.dumpapp.plugins.ScreenHelpers.getSettingModel() != null
                                ? NMainActivity.getInstance().getGetSettingV3Result().getData().getPointMinResult() : 100;

                        // points are counted in whole hundreds
                        int numberOfPoint = pointHaveInCode / 100 * 100;

                        // Same point rule as the normal branch; see the rounding example there.
                        if (isEnableRegPackagePointMoneyVtFree && numberOfPoint < pointTrade) {

                            if (numberOfPoint < pointMinResult) {

                                alertDialogNotEnoughPoint = new EasyDialogBuilder(DetailPackageNewActivity.this)
                                        .appendMargin(20)
                                        .appendTittle(getResources().
                                                        getString(com.sellania.myviettel.R.string.thong_bao), com.sellania.myviettel.R.dimen.dimen_16sp,
                                                TypefaceNew.getTypefaceSFProTextBold(DetailPackageNewActivity.this))
                                        .appendMargin(22)
                                        .appendText(getResources().getString(R.string.message_not_enough_point_to_register),
                                                com.taltenix.beeocr.R.dimen.text_size_14sp, true, 6, 16, 16)
                                        .appendMargin(24)
                                        .appendButton(getResources().getString(com.sellania.myviettel.R.string.quay_lai), new InterfaceContract.Button() {
                                            @Override
                                            public void onClick(int idButton) {
                                                alertDialogNotEnoughPoint.dismiss();
                                            }
                                        }, 1)
                                        .appendMargin(25).build();

                                alertDialogNotEnoughPoint.show();
                            } else {
                                DialogUtils.showNotEnoughPointDialog(DetailPackageNewActivity.this,
                                        numberOfPoint + "",
                                        (pointTrade - numberOfPoint) + "",
                                        item.getCode(), 3);
                            }

                        } else {
                            // Points cover the cost or the feature is off, so registration goes
                            // ahead in points.
                            BaseActivity baseActivity = DetailPackageNewActivity.this;
                            baseActivity.showProgressDialog(baseActivity);
                            NetWorkController.registerVtfree(UserModel.loadData(DetailPackageNewActivity.this).getToken(),
                                    item.getCode(), new CommonCallback<ViettelidRegisterDataResult>(DetailPackageNewActivity.this) {
                                        @Override
                                        public void onError(Call<ViettelidRegisterDataResult> call) {
                                            super.onError(call);
                                            DetailPackageNewActivity.this.dismissProgressDialog();
                                            android.widget.Toast.makeText(DetailPackageNewActivity.this, R.string.error_fail_default, android.widget.Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onSuccess(Call<ViettelidRegisterDataResult> call, Response<ViettelidRegisterDataResult> response) {
                                            super.onSuccess(call, response);
                                            DetailPackageNewActivity.this.dismissProgressDialog();

                                            if (response.body().getErrorCode() == 0) {
                                                String message1 = response.body().getMessage();
                                                showDialogSuccess(DetailPackageNewActivity.this, message1, getString(com.sellania.myviettel.R.string.thong_bao));

                                                loadDataPromotion(item);
                                                // show dialog hoi tham khach hang
                                                UtilsTTC.showNoelDialog(getFragmentManager(), mPref, DetailPackageNewActivity.this);
                                                EventBus.getDefault().post(new EventBusUpdatePointViettelId(response.body().getData().getPoint()));
                                                // Firebase
                                                Bundle bundle = new Bundle();
                                                bundle.putString("vtid_change_GOICUOC_preferential_success", "success");
                                                ApplicationController.getInstance().trackingFireBase("vtid_change_GOICUOC_preferential_success", bundle);
                                                ThongTinKHDNDialogListener.postCallApiRefresh(EventBus.getDefault());
                                                // Check survey
                                                SurveyUtils.checkProcessSurvey("mua-goi-thoai-sms", DetailPackageNewActivity.this);

                                            } else {
                                                UtilsTTC.trackingFirebaseEvent("package_register_fail");
                                                InsiderUtils.pushEventWithIndividualParam("package_register_fail", "reason", response.body().getMessage());

                                                android.widget.Toast.makeText(DetailPackageNewActivity.this, response.body().getMessage() == null ? getString(R.string.error_fail_default) : response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();

                                                Bundle bundle = new Bundle();
                                                bundle.putString("vtid_change_GOICUOC_preferential_fail", String.valueOf(response.body().getErrorCode()));
                                                ApplicationController.getInstance().trackingFireBase("vtid_change_GOICUOC_preferential_fail", bundle);
                                            }
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onClickDirectViettelPay() {
                        DialogUtils.showProgressDialog(DetailPackageNewActivity.this);
                        NetWorkController.getListPayMethodPackage(UserModel.loadData(DetailPackageNewActivity.this).getToken(),
                                "vtfree",
                                String.valueOf(item.getPrice()), item.getCode(),
                                callbackListPayMethod);
                    }

                    @Override
                    public void onClickRegisterViettelPay() {
                        Intent intent = new Intent(DetailPackageNewActivity.this, CheckoutPaymentActivity.class);
                        String amountPayment = String.valueOf(item.getPrice());
                        intent.putExtra("TAG_AMOUNT_PAYMENT", amountPayment);
                        intent.putExtra("TAG_PROMOTIONUSSDMODEL", item);
                        intent.putExtra("SERVICE_CODE", "vtfree");
                        intent.putExtra("SHOW_SHIP", false);
                        String isShowCTT = "" + item.getCtt();
                        intent.putExtra("TAG_IS_SHOW_CTT", isShowCTT);
                        String isShowVtPay = "" + item.getAllowViettelpay();
                        intent.putExtra("TAG_IS_SHOW_VTPAY", isShowVtPay);
                        startActivityForResult(intent, 103);
                        DialogUtils.showProgressDialog(DetailPackageNewActivity.this);
                    }
                }, item.getCode(), item.getAllowViettelpay(), item.getCtt(), true, false, item, promotionUssdModelGoc);
            } else {
                // In the isVtFree branch, any used state other than "0" gets a cancel confirm that
                // sends used state "2".
                NDialogConfirm nDialogConfirm = new NDialogConfirm(this, getString(com.sellania.myviettel.R.string.confirm_huy),
                        getString(com.sellania.myviettel.R.string.message_huy_vtfree), "Đồng ý",
                        () -> regisPromotion(UserModel.loadData(this).getToken(), item.getCode(), "2", item));
                nDialogConfirm.setTitle(getString(com.sellania.myviettel.R.string.confirm_huy));
                nDialogConfirm.show();
            }
        }
    }

    /**
     * Used state "0" means not registered yet, so it registers; any other state unregisters.
     */
    private void onItalkClicked(PromotionModel item) {
        if ("0".equals(item.getUsedState())) {
            regisItalk(item);
        } else {
            unregisItalk(item);
        }
    }

    /**
     * Starts the wallet OTP payment. A link already saved in preferences skips the server check;
     * otherwise checkVtPayIntegrate runs first and saves the flag when the server reports the
     * wallet linked.
     */
    public void checkVtPayState(String priceCode, boolean isData, String price) {
        SharedPreferences preferences = getSharedPreferences("myviettel_preference", MODE_PRIVATE);
        // Same preferences file and key that saveCheckIntegrateState writes.
        boolean isVtPayIntegrated = preferences.getBoolean("is_vtpay_integrated", false);
        // isVtFree picks which init variant runs once the wallet is known to be linked.
        if (!isVtFree) {
            if (isVtPayIntegrated) {
                initDataVtpay(priceCode, isData, price, false);
            } else {
                checkVtPayIntegrate(priceCode, isData, price);
            }
        } else {
            if (isVtPayIntegrated) {
                initDataVtpayVtFree(priceCode, isData, price, false);
            } else {
                checkVtPayIntegrate(priceCode, isData, price);
            }
        }
    }

    /**
     * Clears the stored user and temporary memory, then restarts from the splash screen in a new
     * task that replaces the old one.
     */
    @Override
    public void goToLogin(String phoneNumber) {
        // Clearing before the splash starts means it finds no session and goes to login.
        UserModel.clear(mPref);
        TempMemUtil.clearAll();

        // Carries the detected number plus the login flag, pending notification and pending URI
        // from this screen's own intent, so they survive the restart.
        Intent i = new Intent(mContext, SplashActivity.class);
        i.putExtra("KEY_DATA_OTHER_VIETTEL_DISCOVERY", true);
        i.putExtra("KEY_DETECT_PHONE", phoneNumber);
        i.putExtra("key_is_login", getIntent().getBooleanExtra("key_is_login", false));
        i.putExtra("pending_notification", getIntent().getSerializableExtra("pending_notification"));
        i.putExtra("pending_uri", getIntent().getStringExtra("pending_uri"));
        // NEW_TASK with CLEAR_TASK drops every activity of the old task, this screen included.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Posted before the new task starts, so subscribers can drop their state.
        EventBus.getDefault().post(new EventBusLogout());
        startActivity(i);
        finish();
    }

    /**
     * Built once and shared by every iTalk unregister. It reports the server message, and on code
     * 0 reloads mModel and posts the refresh event.
     */
    private void initCallBackHuy() {
        callbackHuy = new ViettelCallback<SimpleResult>(this) {
            @Override
            public void onViettelFailure(Call<SimpleResult> call) {

                // A gone activity skips the dismiss, so nothing touches a dead window.
                if (Utils.isNullContext(DetailPackageNewActivity.this)) {
                    return;
                }
                DetailPackageNewActivity.this.dismissProgressDialog();

            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {

                if (Utils.isNullContext(DetailPackageNewActivity.this)) {
                    return;
                }
                // The progress dialog is dismissed only when the body is present and checkToken
                // accepts the code.
                if (response.body() != null && DetailPackageNewActivity.this.checkToken(response.body().getErrorCode())) {
                    DetailPackageNewActivity.this.dismissProgressDialog();
                    android.widget.Toast.makeText(DetailPackageNewActivity.this, response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                }
                // On a non-zero code the message is shown a second time by the app toast helper.
                if (response.body().getErrorCode() == 0) {
                    loadDataPromotion(mModel);
                    ThongTinKHDNDialogListener.postCallApiRefresh(EventBus.getDefault());
                } else {
                    Toast.showToast(DetailPackageNewActivity.this, response.body().getMessage());
                }
            }
        };
    }

    /**
     * Refetches the promotion list. For each entry whose code equals item's code, it tells Flutter
     * to refresh and sends that entry's JSON; it then hands the whole list to the main activity's
     * package and home fragments when present.
     */
    void loadDataPromotion(final PromotionModel item) {
        showProgressDialog(this);
        UserModel userModel = UserModel.loadData(this);
        // The call is kept in callPromotion; each call overwrites the previous one.
        callPromotion = com.sellania.myviettelV2.util.Utils.getViettelAPI().getPromotion(userModel.getToken());
        callPromotion.enqueue(new ViettelCallback<GetPromotionResult>() {
            @Override
            public void onViettelFailure(Call<GetPromotionResult> call) {
                if (Utils.isNullContext(DetailPackageNewActivity.this)) return;
                DetailPackageNewActivity.this.dismissProgressDialog();
            }

            @Override
            public void onViettelSuccess(Call<GetPromotionResult> call, Response<GetPromotionResult> response) {
                if (Utils.isNullContext(DetailPackageNewActivity.this)) return;
                DetailPackageNewActivity.this.dismissProgressDialog();
                // A null body or data only closes the progress dialog.
                if (response.body() != null && response.body().getData() != null) {
                    final ArrayList<PromotionModel> list = response.body().getData();
                    for (PromotionModel model : list) {
                        // There is no break, so every entry with this code is sent to Flutter, in
                        // list order.
                        if (model.getCode().equals(item.getCode())) {
                            methodChannel.invokeMethod("refresh", null);
                            methodChannel.invokeMethod("getDetailRoamingPackage", new Gson().toJson(model));
                        }

                    }
                    // The fragments get the whole list, even when no entry matched.
                    if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
                        NMainActivity.getInstance().mFragmentPackage.updateDataPromotion(list);
                    }
                    if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                        NMainActivity.getInstance().fragmentHome.updateDataPromotion(list);
                    }
                }
            }
        });
    }

    /**
     * Shows the iTalk confirm dialog in unregister mode. Confirming sends unregisterItalk with the
     * token and item code, and callbackHuy handles the reply.
     */
    private void unregisItalk(final PromotionModel item) {
        // Set before the dialog so callbackHuy reloads this item on success.
        this.mModel = item;
        final Dialog unregisDialog = new NDialogITalkConfirm(this, item.getMessageDialog(),
                item.getLabel(), false,
                this, number -> {
                    showProgressDialog(this);
                    com.sellania.myviettelV2.util.Utils.getViettelAPI()
                            .unregisterItalk(UserModel.loadData(this).getToken(), item.getCode()).enqueue(callbackHuy);
                });
        // The window's own attributes are copied first so only width and height change; the dialog
        // then spans the screen width and wraps its height.
        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = unregisDialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        unregisDialog.show();
    }

    /**
     * Shows the iTalk confirm dialog in register mode. The number typed in it is saved to mNumber
     * and sent to registerItalk with the item's campaign code and push values.
     */
    private void regisItalk(final PromotionModel item) {
        this.mModel = item;
        // A new callback for every call, so its success path reloads this call's item.
        callback = new ViettelCallback<SimpleResult>(this) {
            @Override
            public void onViettelFailure(Call<SimpleResult> call) {

                if (Utils.isNullContext(DetailPackageNewActivity.this)) {
                    return;
                }
                DetailPackageNewActivity.this.dismissProgressDialog();
                android.widget.Toast.makeText(DetailPackageNewActivity.this, R.string.error_fail_default, android.widget.Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {

                if (Utils.isNullContext(DetailPackageNewActivity.this)) {
                    return;
                }
                if (response.body() != null && DetailPackageNewActivity.this.checkToken(response.body().getErrorCode())) {
                    DetailPackageNewActivity.this.dismissProgressDialog();
                    android.widget.Toast.makeText(DetailPackageNewActivity.this, response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                }
                if (response.body().getErrorCode() == 0) {
                    loadDataPromotion(item);
                    ThongTinKHDNDialogListener.postCallApiRefresh(EventBus.getDefault());
                } else {
                    Toast.showToast(DetailPackageNewActivity.this, response.body().getMessage());
                }
            }
        };
        // true opens the dialog in register mode; this activity is passed as the contact chooser.
        final Dialog regisDialog = new NDialogITalkConfirm(this, item.getMessageDialog(),
                item.getLabel(), true,
                this, number -> {
                    // Saved before sending, so getRegisterSource returns the number used for this
                    // request.
                    this.mNumber = number;
                    showProgressDialog(this);
                    com.sellania.myviettelV2.util.Utils.getViettelAPI()
                            .registerItalk(UserModel.loadData(this).getToken(), item.getCode(), number,
                                    item.getCampaignCode(), item.getCampaignPush()).enqueue(callback);
                });
        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = regisDialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        regisDialog.show();
    }

    /**
     * Entry point for a Flutter register request. Gift packages go to the gift OTP. Logged-in
     * users on eligible accounts go through DialogUtils or the postpaid CDT list. Everyone else
     * gets the phone-number popup and the no-login OTP flow.
     */
    private void registerPackage(String data) {
        // The arguments JSON may carry a chosen date and a package variant. Both are kept in
        // chooseDateFromFlutter and read later by the dated request variants.
        chooseDateFromFlutter = (ChooseDateFromFlutter) com.facebook.stetho.dumpapp.plugins.ScreenHelpers.fromJson(ChooseDateFromFlutter.class, data);
        // Only packages with a non-empty main offer take the variant Flutter sent; getMainOffer
        // must be non-null here.
        if (itemPackage != null && !itemPackage.getMainOffer().isEmpty() && chooseDateFromFlutter != null && chooseDateFromFlutter.getItemPackage() != null) {
            itemPackage = chooseDateFromFlutter.getItemPackage();
        }
        UtilsTTC.trackingFirebaseEvent("package_register");
        // Gift flag 1 starts the gift path. The package is converted to the gift model and sent to
        // phoneNumber after an OTP to the sender.
        if (1 == itemPackage.getIsGiftPackage()) {
            // Converted before the OTP starts, because callApiSendGiftV2 reads its pack code and
            // type.
            dataModel = itemPackage.convertToDataGift();

            // The intent's recipient wins; the package's gift number is used only when no
            // recipient was passed.
            if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(phoneNumber)) {
                phoneNumber = itemPackage.getMsisdnGift();
            }
            // donateRequestOtp checks that the number is all digits and that the network is up
            // before the OTP dialog opens.
            donateRequestOtp();

            // Tracking failures are caught and printed, so they cannot stop the gift flow that has
            // already started.
            try{
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "CHI_TIET_GOI_CUOC";
                trackingData.objectType = "CHI_TIET_GOI_CUOC";
                EventData eventData = new EventData();
                eventData.eventCommand = "TANG_GOI";
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            }catch (Exception e){
                e.printStackTrace();
            }


        } else {
            // track đăng ký gói cước login
            try{
                TrackingData trackingData = new TrackingData();
                // The tracked object depends on whether a token is stored; the button-click event
                // type is the same either way.
                if (!com.sellania.myviettel.util.StringUtils.isNullOrEmpty(UserModel.loadData(this).getToken())) {
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "DANG_KY_GOI_CUOC_LOGIN";
                    trackingData.objectType = "DANG_KY_GOI_CUOC_LOGIN";
                } else {
                    // track đăng ký gói cước không login
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "DANG_KY_GOI_CUOC_NO_LOGIN";
                    trackingData.objectType = "DANG_KY_GOI_CUOC_NO_LOGIN";
                }
                EventData eventData = new EventData();
                eventData.eventCommand = "DANG_KY";
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            }catch (Exception e){
                e.printStackTrace();
            }

            // A non-empty registration type overrides the parent type, which the DialogUtils calls
            // read. getPackTypeReg must be non-null.
            if (!itemPackage.getPackTypeReg().isEmpty()) {
                itemPackage.setParentType(itemPackage.getPackTypeReg());
            }
            UserModel userModel = UserModel.loadData(this);
            // Needs a stored token, an account that is not isCoDinhAccountReal, and a non-zero
            // isViettelInternal; any other account gets the phone popup.
            if (!com.sellania.myviettel.util.StringUtils.isNullOrEmpty(userModel.getToken()) && !userModel.isCoDinhAccountReal() && UserModel.loadData(this).getIsViettelInternal() != 0) {
                // Marks the DialogUtils flow as started from this screen; onActivityResult clears
                // the flag before a checkout payment.
                DialogUtils.setIsFromDetailPackage(true);
                // Installed on DialogUtils before the dialog opens, so its success reaches this
                // screen.
                DialogUtils.setCallbackRegPackSuccess(new ICallbackRegPackSuccess() {
                    @Override
                    public void registerSuccess(String message) {
                        // An empty message refreshes at once. A non-empty one shows the success
                        // dialog, whose buttons then refresh.
                        if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(message)) {
                            checkReloadData();
                        } else {
                            if ("SD30S".equals(itemPackage.getPackCode())) {
                                UtilsTTC.trackingFirebaseEvent("package_register_success_sd30s");
                            }
                            ADJustUtil.pushTrackingEvent("sqhqw1");
                            showDialogSuccess(DetailPackageNewActivity.this, message, getString(com.sellania.myviettel.R.string.thong_bao));
                        }
                        // The callback removes itself after a registration; changePackageSuccess
                        // leaves it installed.
                        DialogUtils.setCallbackRegPackSuccess(null);
                    }

                    @Override
                    public void changePackageSuccess(String message) {
                        showDialogSuccess(DetailPackageNewActivity.this, message, getString(com.sellania.myviettel.R.string.change_package_success));
                    }
                });
                // Packages registered as "vtfree" use promotion registration; others use USSD
                // registration.
                if (itemPackage.getPackTypeReg().equals("vtfree")) {
                    // Postpaid users, unless the state is "2", first load the package's CDT policy
                    // list; the service type and used state must be non-null.
                    if (UserModel.loadData(this).getServiceType().equals("POST_PAID") && !itemPackage.getUsedState().equals("2")) {
                        // A list of options goes to handleRegisterPackageList; a prepaid result
                        // goes to onRegisterPackagePrepaid and the time-choice screen.
                        GetListCDTByPackageCode getListCDTByPackageCode = new GetListCDTByPackageCode(this,
                                list -> handleRegisterPackageList(list),
                                result -> onRegisterPackagePrepaid(result), true);
                        getListCDTByPackageCode.getListCDTBy(UserModel.loadData(this).getToken(), itemPackage.getCode());
                    } else {
                        // The chosen date is handed to DialogUtils before its dialog opens, so the
                        // registration can be scheduled.
                        DialogUtils.setDate(chooseDateFromFlutter);
                        DialogUtils.onRegisterPromotionClick(this, mToken.getToken(), itemPackage.convertToPromotionModel(), true, "", isViettelPlus, itemPackage);
                    }
                } else {
                    DialogUtils.setDate(chooseDateFromFlutter);
                    // USSD registration gets the full package model and the viettel-plus flag read
                    // in onCreate.
                    DialogUtils.onRegisterUssdClickNew(this, UserModel.loadData(this).getToken(), itemPackage, null, "", isViettelPlus, null);
                }

            } else {
                // No login, or an account that fails the check above, registers by phone number
                // and SMS OTP.
                showPopupInputPhone(itemPackage);
            }
        }
    }

    /**
     * Registers a package for a number without login, using the OTP the user typed. Code 0 closes
     * the OTP dialog and shows the result popup. Code 2 reports a wrong OTP inside the PIN dialog.
     * Other codes show the message or the default error.
     */
    public void registerPackageNotLogin(String mIsdn, String mPackage, String serviceGroup, String extra, String otp, String serviceCode) {
        // With no network it only shows a toast and sends nothing.
        if (!NetworkUtils.isConnect(this)) {
            Toast.showToast(this, R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(this);
        // The arguments are passed in the given order; extra arrives as "" from
        // getOtpRegisterPackageNotLogin.
        NetWorkController.getRegisterDataByOtp(mIsdn, mPackage, serviceGroup, extra, otp, serviceCode, new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                DialogUtils.dismissProgressDialog();
                dismissDialogOTP();
                Toast.showToastShort(DetailPackageNewActivity.this,
                        DetailPackageNewActivity.this.getResources().getText(R.string.error_fail_default).toString());
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                DialogUtils.dismissProgressDialog();
                // A null body is not checked before its error code is read.
                if (response.body().getErrorCode() == 0) {
                    dismissDialogOTP();
                    ADJustUtil.pushTrackingEvent("sqhqw1");
                    showPopupResultRegister(
                            DetailPackageNewActivity.this.getResources().getString(com.sellania.myviettel.R.string.register_success),
                            String.format(DetailPackageNewActivity.this.getResources()
                                            .getString(com.sellania.myviettel.R.string.you_have_successfully_registered_the_package),
                                    mPackage, mIsdn),
                            com.sellania.myviettel.R.drawable.ic_success_bao_ban);
                } else if (2 == response.body().getErrorCode()) {
                    // A wrong OTP leaves the PIN dialog open with an error shown in it, so the
                    // user can try again; nothing is shown if the dialog is gone.
                    if (followVerifyOtpWithFeature != null) {
                        DialogEntrySmsOTP dialogPinCodeOtp = followVerifyOtpWithFeature.dialogPinCodeOtp;
                        if (dialogPinCodeOtp != null && dialogPinCodeOtp.isShowing()) {
                            followVerifyOtpWithFeature.dialogPinCodeOtp.showMessageWrongOTP(response.body().getMessage());
                            followVerifyOtpWithFeature.dialogPinCodeOtp.setInfoError();
                        }
                    }
                } else {
                    // Falls back to the default error text when the server message is null or
                    // empty.
                    android.widget.Toast.makeText(DetailPackageNewActivity.this,
                            !StringUtils.isNullOrEmpty(response.body().getMessage()) ? response.body().getMessage()
                                    : DetailPackageNewActivity.this.getResources().getText(R.string.error_fail_default),
                            android.widget.Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Builds and shows the result popup. Its close button and its X both dismiss it through
     * successStandardDialog.
     */
    private void showPopupResultRegister(String title, String message, int image) {
        successStandardDialog = new EasyDialogBuilder(this)
                .appendMargin(0)
                .appendText("", com.sellania.myviettel.R.dimen.text_size_10sp,
                        TypefaceNew.getTypefaceSFProTextMedidum(this), com.sellania.myviettel.R.color.color_B5B4B4)
                .appendMargin(16)
                .appendImage(image)
                .appendMargin(8)
                .appendTittle(title)
                .appendMargin(8)
                .appendText(message.isEmpty() ? "" : message, R.dimen.size_14sp,
                        TypefaceNew.getTypefaceSFUITextRegular(this), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(16)
                .appendButton(getResources().getString(com.sellania.myviettel.R.string.btn_close),
                        idButton -> successStandardDialog.dismiss(), 1001,
                        TypefaceNew.getTypefaceFSPFBeauSansProBold(this))
                .setOnClickListenerCloseButton(view -> successStandardDialog.dismiss())
                .appendMargin(20)
                .build();
        // The dialog was just built; setCanceledOnTouchOutside is applied after show.
        if (!successStandardDialog.isShowing()) {
            successStandardDialog.show();
            successStandardDialog.setCanceledOnTouchOutside(true);
        }
    }

    /**
     * X of showDialogSuccess: same effect as its Close button, a dismiss followed by a refresh.
     */
    private void onDialogSuccessOk(View view) {
        dialogBuilderNew.dismiss();
        checkReloadData();
    }

    /**
     * Handles a pick from the chooser built in onActivityResult, whose entries read "Label:
     * number". It strips the label and separators and puts the number into the phone-entry dialog.
     */
    void onContactSelected(CharSequence[] array, DialogInterface dialogInterface, int pos) {
        String number = (String) array[pos];
        // Skips the colon and the space after it. Example: "Mobile: +84 12-34 56" becomes "+84
        // 12-34 56".
        String num = number.substring(number.indexOf(':') + 2);
        num = num.replaceAll("-", "");
        num = num.replaceAll(" ", "");
        // Continuing the example: dashes go ("+84 1234 56"), then spaces ("+84123456"), then the
        // plus sign is dropped from the leading +84, giving "84123456".
        num = num.replaceAll(Pattern.quote("+84"), "84");
        uiDialogInputPhoneNumber.updatePhoneNumber(num);
    }

    /**
     * A prepaid result goes to the time-choice screen together with the current package.
     */
    void onRegisterPackagePrepaid(ListPrepaidResult listPrepaidResult) {
        openConfirmRegisterScreen(listPrepaidResult, itemPackage);
    }

    /**
     * A non-empty CDT list opens a dialog to pay now or later. An empty list registers through
     * registerPackVTFree with no payment choice.
     */
    void handleRegisterPackageList(ArrayList<ItemPolicyPromotion> listPrepaidResults) {
        // The list must be non-null, because size is called on it.
        if (listPrepaidResults.size() > 0) {
            RegisterPackPrePaidDialog registerPackPrePaidDialog = RegisterPackPrePaidDialog
                    .newInstance(itemPackage.getShortName(), listPrepaidResults);
            registerPackPrePaidDialog.show(getSupportFragmentManager(), "");
            registerPackPrePaidDialog.setRegisterPackage(new RegisterPackPrePaidDialog.RegisterPackagePromotion() {

                @Override
                public void onRegisterPaymentBefore(ItemPolicyPromotion itemPolicyPromotion) {
                    // Paying now opens checkout with service code "change_promotion", the chosen
                    // policy's fee and its code. callApiPayment later maps that service code to
                    // price code "54".
                    Intent intent = new Intent(DetailPackageNewActivity.this, CheckoutPaymentActivity.class);
                    intent.putExtra("TAG_AMOUNT_PAYMENT", String.valueOf(itemPolicyPromotion.getFee()));
                    intent.putExtra("TAG_PROMOTIONUSSDMODEL", itemPackage);
                    intent.putExtra("SERVICE_CODE", "change_promotion");
                    // The CDT code is returned by checkout in its result and reaches
                    // callApiPayment as codeCDT.
                    intent.putExtra("TAG_CODE_CDT", itemPolicyPromotion.getCode());
                    intent.putExtra("SHOW_SHIP", false);
                    intent.putExtra("TAG_IS_SHOW_CTT", itemPackage.getCtt());
                    intent.putExtra("TAG_IS_SHOW_VTPAY", "" + itemPackage.getAllowViettelpay());
                    startActivityForResult(intent, 103);

                }

                @Override
                public void onRegisterPaymentLater() {
                    // Paying later uses the confirm-dialog flow of registerPackVTFree.
                    registerPackVTFree(itemPackage);
                }
            });
        } else {
            // An empty list registers without the choice dialog.
            registerPackVTFree(itemPackage);
        }
    }

    /**
     * Hands the prepaid result and package to ChoiceTimeCtkmActivity and opens it.
     */
    private void openConfirmRegisterScreen(ListPrepaidResult listPrepaidResult, GetPromotionDataUssdResult.PromotionUssdModel promotionUssdModel) {
        // Posted as sticky before the screen starts, so the new activity can receive it when it
        // subscribes.
        EventBus.getDefault().postSticky(new ChoiceTimeCtkmEvenBus(listPrepaidResult, promotionUssdModel));
        startActivity(new Intent(this, ChoiceTimeCtkmActivity.class));
    }

    /**
     * X of the gift success dialog: same effect as its Finish button.
     */
    private void onDialogSuccessNewOk(View view) {
        registerPaymentLater();
    }

    /**
     * Handles two results. Checkout (103) returns the pay method and order data, which become a
     * payment through callApiPayment. The contact picker returns a contact whose number fills the
     * phone-entry dialog or goes to the iTalk delegate.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with code 103 starts a payment; data must be non-null.
        if (resultCode == Activity.RESULT_OK && requestCode == 103) {
            // The pay method must be present in the result, because its code is read right away.
            PayMethod payMethod = (PayMethod) data.getSerializableExtra("TAG_TOP_UP");
            // Stored in fields because callApiPayment reads them, for the token-based methods,
            // after this method returns.
            flagStoreToken = data.getIntExtra(FLAG_STORE_TOKEN_CARD, 0);
            createTokenCardVnPay = data.getStringExtra(TOKEN_CARD_VNPAY);
            // A pay method without a code ends handling; no payment is started.
            if (payMethod.getCode() != null) {
                Bundle bundle = data.getExtras();
                // The float becomes text with a decimal part. Example: 50000f becomes "50000.0",
                // and a missing key gives "0.0".
                Float totalPayment = bundle.getFloat("totalpayment");
                String serviceCode = bundle.getString("SERVICE_CODE");
                String codeCDT = bundle.getString("TAG_CODE_CDT");
                String tabType = bundle.getString("TAB_TYPE");
                String voucherSelected = bundle.getString("voucher_select");
                // getInt returns 0 when the key is missing.
                Integer isExtendAutopay = bundle.getInt("IS_EXTEND_AUTOPAY");
                boolean isViettelPlus = bundle.getBoolean("IS_VIETTEL_ID");
                // Stored in fields for the payment calls that forward them.
                custInfo = bundle.getString("cust_info");
                invoice_request = bundle.getInt("invoice_rq");
                DataFlashSaleEvent dataFlashSaleEvent = data.getParcelableExtra("FLASH_SALE_ID");
                GetPromotionDataUssdResult.PromotionUssdModel promotionModeltempFromDetail = null;
                PromotionModel promotionModeltemp = null;
                // Checkout returns either model type. A USSD model means data registration (isCtt
                // false later); a PromotionModel means promotion registration (isCtt true). The
                // voucher choice goes on whichever it is.
                if (bundle.getSerializable("PROMOTIONUSSDMODEL") instanceof GetPromotionDataUssdResult.PromotionUssdModel) {
                    promotionModeltempFromDetail = (GetPromotionDataUssdResult.PromotionUssdModel) bundle.getSerializable("PROMOTIONUSSDMODEL");
                    promotionModeltempFromDetail.setVoucherList(voucherSelected);
                } else if (bundle.getSerializable("PROMOTIONUSSDMODEL") instanceof PromotionModel) {
                    promotionModeltemp = (PromotionModel) bundle.getSerializable("PROMOTIONUSSDMODEL");
                    promotionModeltemp.setVoucherList(voucherSelected);
                }

                // The same object is fetched again; the auto-extend choice applies only to the
                // USSD model.
                if (bundle.getSerializable("PROMOTIONUSSDMODEL") instanceof GetPromotionDataUssdResult.PromotionUssdModel) {
                    promotionModeltempFromDetail = (GetPromotionDataUssdResult.PromotionUssdModel) bundle.getSerializable("PROMOTIONUSSDMODEL");
                    promotionModeltempFromDetail.setIsExtendAutopay(isExtendAutopay);
                }

                // Known codes are stored as they are; everything else becomes "PAYMENT". "COD" and
                // "PAYMENT" then match no case in callApiPayment, so no payment starts for them.
                switch (payMethod.getCode()) {
                    case "SHOPEE":
                        mCurrentPayment = "SHOPEE";
                        break;
                    case "VNPAY_VISA":
                        mCurrentPayment = "VNPAY_VISA";
                        break;
                    case "COD":
                        mCurrentPayment = "COD";
                        break;
                    case "CTT":
                        mCurrentPayment = "CTT";
                        break;
                    case "MOMO":
                        mCurrentPayment = "MOMO";
                        break;
                    case "ZALO":
                        mCurrentPayment = "ZALO";
                        break;
                    case "VTPAY":
                        mCurrentPayment = "VTPAY";
                        break;
                    case "ZALO_V2":
                        mCurrentPayment = "ZALO_V2";
                        break;
                    case "VNPAY_ATM_V2":
                        mCurrentPayment = "VNPAY_ATM_V2";
                        break;
                    case "VNPAY_QRCODE":
                        mCurrentPayment = "VNPAY_QRCODE";
                        break;
                    case "VIETTELID":
                        mCurrentPayment = "VIETTELID";
                        break;
                    case "VNPAY_VISA_V2":
                        mCurrentPayment = "VNPAY_VISA_V2";
                        break;
                    case "VNPAY_ATM":
                        mCurrentPayment = "VNPAY_ATM";
                        break;
                    case "MOMO_V2":
                        mCurrentPayment = "MOMO_V2";
                        break;
                    default:
                        mCurrentPayment = "PAYMENT";
                        break;
                }
                // Clears the flag that registerPackage set, before the payment flow runs.
                DialogUtils.setIsFromDetailPackage(false);
                // At most one model is set. When neither type came back, nothing is sent.
                if (promotionModeltempFromDetail != null) {
                    callApiPayment(promotionModeltempFromDetail, null, serviceCode, codeCDT, String.valueOf(totalPayment), false, tabType, isViettelPlus, dataFlashSaleEvent);
                } else if (promotionModeltemp != null) {
                    callApiPayment(null, promotionModeltemp, serviceCode, codeCDT, String.valueOf(totalPayment), true, tabType, isViettelPlus, dataFlashSaleEvent);
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == PICK_CONTACT_DATA_TET && data != null) {
            // The URI's last path segment is the contact id used in the query below.
            Uri uri = data.getData();
            // When the phone-entry dialog exists, the number goes there. Otherwise the URI is
            // handed to the iTalk delegate.
            if (uiDialogInputPhoneNumber != null) {
                // Reads every phone row of the picked contact.
                Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[]{uri.getLastPathSegment()}, null);
                if (cursor != null) {
                    int columnNumber = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA1);
                    int columnType = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE);
                    String number;
                    int count = cursor.getCount();
                    // Several numbers open a chooser with one "Label: number" entry per row. The
                    // pick is normalized in onContactSelected.
                    if (count > 1) {
                        CharSequence[] array = new CharSequence[cursor.getCount()];
                        if (cursor.moveToFirst()) {
                            int i = 0;
                            while (!cursor.isAfterLast()) {
                                // An unknown type yields an empty label, so the entry reads ":
                                // number".
                                String type = ContactsContract.CommonDataKinds.Phone.getTypeLabel(getResources(), cursor.getInt(columnType), "").toString();
                                type += ": ";
                                number = cursor.getString(columnNumber);
                                array[i] = type + number;
                                cursor.moveToNext();
                                i++;
                            }

                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setTitle(getString(R.string.select_phone));
                            // The array is captured, so the picked position maps back to its
                            // entry.
                            builder.setItems(array, (dialogInterface, pos) -> onContactSelected(array, dialogInterface, pos));
                            Dialog dialog = builder.create();
                            dialog.setOwnerActivity(this);
                            dialog.show();
                        }
                    } else if (count == 1 && cursor.moveToFirst()) {
                        // With a single row, that row's id and has-phone column are read, and a
                        // number is used only when the column says "1".
                        String id = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                        String hasPhone = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                        // An empty or missing flag leaves the dialog unchanged.
                        if (!TextUtils.isEmpty(hasPhone) && "1".equalsIgnoreCase(hasPhone)) {
                            Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
                            if (phones != null) {
                                phones.moveToFirst();
                            }
                            // The number is read from the first cursor, which already points at
                            // the single row.
                            String phonestring = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DATA1));
                            // Same normalization as onContactSelected. Example: "+84 12-34 56"
                            // becomes "84123456".
                            number = phonestring.replaceAll("-", "").
                                    replaceAll(" ", "").replaceAll(Pattern.quote("+84"), "84");
                            uiDialogInputPhoneNumber.updatePhoneNumber(number);
                        }
                    }
                }
            } else {
                // With no phone-entry dialog, the URI and pickContactDelegate (stored by
                // showContactTalkConfirm for iTalk) go to UtilsTTC.getPhoneNumber.
                UtilsTTC.getPhoneNumber(this, uri, pickContactDelegate);
            }
        }
    }

    /**
     * Starts the payment chosen in checkout. serviceCode sets the price code and mCurrentPayment
     * picks the route. isCtt true means promotionModelTemp is set and promotionUssdModel is null;
     * false means the opposite, and each branch uses the matching model.
     */
    public void callApiPayment(final GetPromotionDataUssdResult.PromotionUssdModel promotionUssdModel,
                               final PromotionModel promotionModelTemp,
                               String serviceCode, String codeCDT,
                               String amount, final boolean isCtt, String tabType,
                               boolean isViettelId, DataFlashSaleEvent dataFlashSaleEvent) {

        // "vtfree" gives "23", "data" "22", "change_promotion" "54", and anything else "".
        // serviceCode must be non-null, since a switch on a null String throws
        // NullPointerException.
        String priceCode;
        switch (serviceCode) {
            case "vtfree":
                priceCode = "23";
                break;
            case "data":
                priceCode = "22";
                break;
            case "change_promotion":
                priceCode = "54";
                break;
            default:
                priceCode = "";
                break;
        }
        // Set in onActivityResult before this call. Codes with no case here, such as "COD" and
        // "PAYMENT", start nothing.
        switch (mCurrentPayment) {
            case "SHOPEE":
                // A postpaid promotion goes to the V3 pre-order: codeCDT is passed as prc_vnp and
                // "8" as typeVnp.
                if (UserModel.loadData(this).getServiceType().equals("POST_PAID") && isCtt) {
                    registerOmiPreOrderV3MoMoZaLoPay(UserModel.loadData(this).getToken(), promotionModelTemp.getCode(), codeCDT,
                            "8", amount,
                            "SHOPEE", serviceCode);
                    return;
                }
                // A promotion pre-order uses the promotion's code and its voucher list.
                if (isCtt) {
                    omiPreOderMomoZalo(UserModel.loadData(this)
                                    .getToken(),
                            priceCode, "8",
                            promotionModelTemp.getCode(), serviceCode, amount,
                            "SHOPEE", promotionModelTemp.getVoucherList());
                } else {
                    // A postpaid change_promotion goes to the Pre variant. It prefers the pack
                    // code, falls back to the code, and sends codeCDT in the voucher slot.
                    if (UserModel.loadData(this).getServiceType().equals("POST_PAID")
                            && serviceCode.equals("change_promotion")) {
                        // An empty pack code falls back to the plain code.
                        if (!com.sellania.myviettel.util.StringUtils.isNullOrEmpty(promotionUssdModel.getPackCode())) {
                            omiPreOderMomoZaloPre(UserModel.loadData(this)
                                            .getToken(),
                                    priceCode, "8",
                                    promotionUssdModel.getPackCode(), serviceCode, amount,
                                    "SHOPEE", codeCDT);
                        } else {
                            omiPreOderMomoZaloPre(UserModel.loadData(this)
                                            .getToken(),
                                    priceCode, "8",
                                    promotionUssdModel.getCode(), serviceCode, amount,
                                    "SHOPEE", codeCDT);
                        }
                    } else {
                        omiPreOderMomoZalo(UserModel.loadData(this)
                                        .getToken(),
                                priceCode, "8",
                                promotionUssdModel.getPackCode(), serviceCode, amount,
                                "SHOPEE", promotionUssdModel.getVoucherList());
                    }
                }
                break;
            case "CTT":
                // The CTT route goes to the DialogUtils register calls with the invoice and
                // customer info from checkout.
                if (isCtt) {
                    DialogUtils.registerVTFreeCTT(this, UserModel.loadData(this).getToken(), promotionModelTemp, tabType, serviceCode, invoice_request, custInfo);
                } else {
                    DialogUtils.registerVtDataCTT(this, UserModel.loadData(this).getToken(), promotionUssdModel, swRegister, tabType, serviceCode, dataFlashSaleEvent, invoice_request, custInfo);
                }
                break;
            // The wallet route runs the OTP flow through DialogUtils. Promotions pass isData
            // false; data packages pass true with the flash-sale event and auto-extend choice.
            case "VTPAY":
                if (isCtt) {
                    DialogUtils.checkVtPayStateVtFree(this, promotionModelTemp.getCode(), false, String.valueOf(promotionModelTemp.getPrice()), tabType, invoice_request, custInfo, promotionModelTemp.getVoucherList());
                } else {
                    DialogUtils.checkVtPayState(this, promotionUssdModel.getPackCode(), true, String.valueOf(promotionUssdModel.getPrice()), tabType, dataFlashSaleEvent, invoice_request, custInfo, promotionUssdModel.getVoucherList(), promotionUssdModel.getIsExtendAutopay());
                }
                break;
            // The token-based route passes "10" as its type, plus the stored card token and store
            // flag. An auto-extend value of 0 is used when there is no USSD model.
            case "MOMO_V2":
                // Both models are passed. DialogUtils uses isCtt to tell which one is set.
                DialogUtils.registerPackageMomoZaloToken(this, priceCode, tabType, isCtt,
                        serviceCode, promotionModelTemp, promotionUssdModel, "10", invoice_request,
                        custInfo, createTokenCardVnPay, flagStoreToken, false, promotionUssdModel != null ? promotionUssdModel.getIsExtendAutopay() : 0);
                break;
            // Same branching as "SHOPEE", with type "5".
            case "MOMO":
                if (isCtt) {
                    omiPreOderMomoZalo(UserModel.loadData(this)
                                    .getToken(),
                            priceCode, "5",
                            promotionModelTemp.getCode(), serviceCode, amount,
                            "MOMO", promotionModelTemp.getVoucherList());
                } else {
                    if (UserModel.loadData(this).getServiceType().equals("POST_PAID")
                            && serviceCode.equals("change_promotion")) {
                        if (!com.sellania.myviettel.util.StringUtils.isNullOrEmpty(promotionUssdModel.getPackCode())) {
                            omiPreOderMomoZaloPre(UserModel.loadData(this)
                                            .getToken(),
                                    priceCode, "5",
                                    promotionUssdModel.getPackCode(), serviceCode, amount,
                                    "MOMO", codeCDT);
                        } else {
                            omiPreOderMomoZaloPre(UserModel.loadData(this)
                                            .getToken(),
                                    priceCode, "5",
                                    promotionUssdModel.getCode(), serviceCode, amount,
                                    "MOMO", codeCDT);
                        }
                    } else {
                        omiPreOderMomoZalo(UserModel.loadData(this)
                                        .getToken(),
                                priceCode, "5",
                                promotionUssdModel.getPackCode(), serviceCode, amount,
                                "MOMO", promotionUssdModel.getVoucherList());
                    }
                }

                break;
            // Same branching as "SHOPEE", with type "6".
            case "ZALO":
                if (isCtt) {
                    omiPreOderMomoZalo(UserModel.loadData(this)
                                    .getToken(),
                            priceCode, "6",
                            promotionModelTemp.getCode(), serviceCode, amount,
                            "ZALO", promotionModelTemp.getVoucherList());
                } else {
                    if (UserModel.loadData(this).getServiceType().equals("POST_PAID")
                            && serviceCode.equals("change_promotion")) {
                        if (!com.sellania.myviettel.util.StringUtils.isNullOrEmpty(promotionUssdModel.getPackCode())) {
                            omiPreOderMomoZaloPre(UserModel.loadData(this)
                                            .getToken(),
                                    priceCode, "6",
                                    promotionUssdModel.getPackCode(), serviceCode, amount,
                                    "ZALO", codeCDT);
                        } else {
                            omiPreOderMomoZaloPre(UserModel.loadData(this)
                                            .getToken(),
                                    priceCode, "6",
                                    promotionUssdModel.getCode(), serviceCode, amount,
                                    "ZALO", codeCDT);
                        }
                    } else {
                        omiPreOderMomoZalo(UserModel.loadData(this)
                                        .getToken(),
                                priceCode, "6",
                                promotionUssdModel.getPackCode(), serviceCode, amount,
                                "ZALO", promotionUssdModel.getVoucherList());
                    }
                }

                break;
            // Same token-based route as "MOMO_V2", with type "9".
            case "ZALO_V2":
                DialogUtils.registerPackageMomoZaloToken(this, priceCode, tabType, isCtt,
                        serviceCode, promotionModelTemp, promotionUssdModel, "9", invoice_request,
                        custInfo, createTokenCardVnPay, flagStoreToken, false, promotionUssdModel != null ? promotionUssdModel.getIsExtendAutopay() : 0);
                break;
            // Registration paid in points goes through DialogUtils; only the promotion path passes
            // isViettelId.
            case "VIETTELID":
                if (isCtt) {
                    DialogUtils.registerVTFreeViettelID(this, promotionModelTemp, tabType, isViettelId);
                } else {
                    DialogUtils.registerVTDataViettelID(this, promotionUssdModel, swRegister, tabType, dataFlashSaleEvent);
                }
                break;
            // These three methods share one call, with mCurrentPayment saying which. The data path
            // passes false in its V2 position.
            case "VNPAY_VISA":
            case "VNPAY_ATM":
            case "VNPAY_QRCODE":
                if (isCtt) {
                    DialogUtils.registerVtFreeCTTVNPay(this, UserModel.loadData(this).getToken(), promotionModelTemp, tabType, mCurrentPayment, invoice_request, custInfo);
                } else {
                    DialogUtils.registerVtDataCTTVNPay(this, promotionUssdModel, swRegister, tabType, dataFlashSaleEvent, mCurrentPayment, createTokenCardVnPay, flagStoreToken, false, invoice_request, custInfo);
                }
                break;
            // The V2 methods add the card token and store flag on the promotion path and pass true
            // on the data path.
            case "VNPAY_VISA_V2":
            case "VNPAY_ATM_V2":
                if (isCtt) {
                    DialogUtils.registerVtFreeCTTVNPay(this, UserModel.loadData(this).getToken(), promotionModelTemp, tabType, mCurrentPayment, createTokenCardVnPay, flagStoreToken, invoice_request, custInfo);
                } else {
                    DialogUtils.registerVtDataCTTVNPay(this, promotionUssdModel, swRegister, tabType, dataFlashSaleEvent, mCurrentPayment, createTokenCardVnPay, flagStoreToken, true, invoice_request, custInfo);
                }
                break;
            // Codes with no case here fall through without sending anything.
            default:
                break;
        }
    }

    /**
     * Creates a pre-order and sends the user to pay. "MOMO" and "SHOPEE" open external URLs,
     * "ZALO" goes to the ZaloPay SDK, and any other code opens the web view with the process and
     * result URLs.
     */
    private void omiPreOderMomoZalo(String token, String prcVnp, String typeVnp,
                                    String codeVnp, String paymentType, String amount,
                                    String codeMethodPayment, String voucherSelected) {
        DialogUtils.showProgressDialog(this);

        // Shared by both request variants below.
        ViettelCallback<OmiPreOrderV2Result> callback = new ViettelCallback<OmiPreOrderV2Result>() {
            @Override
            public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onViettelSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                DialogUtils.dismissProgressDialog();


                // A null body is not checked before its error code is read.
                if (response.body().getErrorCode() == 0) {
                    // The method code picks which URL of the response is used: the deeplink for
                    // "MOMO" and "ZALO", the process URL for "SHOPEE".
                    if (codeMethodPayment.equals("MOMO")) {
                        callOmiPreOrderMoMoSuccess(response.body().getData().getDeeplink(), amount);
                    } else if (codeMethodPayment.equals("SHOPEE")) {
                        callOmiPreOrderShopeeSuccess(response.body().getData().getUrlProcess(), amount);
                    } else if (codeMethodPayment.equals("ZALO")) {
                        payZalo(response.body().getData().getDeeplink(), "");
                    } else {
                        // Any other method code opens the in-app web view, which also receives the
                        // result URL.
                        callOmiPreOrderSuccess(response.body().getData().getUrlProcess(),
                                response.body().getData().getUrlResult(),
                                amount);
                    }
                } else {
                    // Shows the server message in a long custom toast, or the default error when
                    // the message is null.
                    if (response.body().getMessage() != null) {
                        Toast.customToastFullContent(DetailPackageNewActivity.this, response.body().getMessage(), Toast.LENGTH_LONG);
                    } else {
                        android.widget.Toast.makeText(DetailPackageNewActivity.this,
                                getString(R.string.error_fail_default_new),
                                android.widget.Toast.LENGTH_SHORT).show();
                    }
                }
            }
        };
        // With a date chosen in Flutter, the dated variant sends the booking time, date and change
        // flag instead of the voucher list.
        if (chooseDateFromFlutter != null && !com.sellania.myviettel.util.StringUtils.isNullOrEmpty(chooseDateFromFlutter.getDate())) {
            NetWorkController.omiPreOrderZaloPayMomo(token, prcVnp, typeVnp, codeVnp, paymentType, invoice_request, custInfo, itemPackage.getBookingTime(), chooseDateFromFlutter.getDate(), chooseDateFromFlutter.getCheckChange(), callback);
        } else {
            // Without a date, the voucher list is sent.
            NetWorkController.omiPreOrderZaloPayMomo(token, prcVnp, typeVnp, codeVnp, paymentType, invoice_request, custInfo, voucherSelected, callback);
        }

    }

    /**
     * Leaves the app to pay with the deeplink. price is not read.
     */
    public void callOmiPreOrderMoMoSuccess(String url, String price) {
        // Static flags record that the app left for an external payment and should come back to
        // "tab_goi_cuoc".
        ApplicationController.FROM_MOMO_TO_SPLASH = true;
        ApplicationController.SCREEN_TO_MOMO = "tab_goi_cuoc";
        try {
            // Opens the deeplink; any failure, such as no app handling it, falls to the catch
            // block.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } catch (Exception ex) {
            // Falls back to the payment app's store listing. NEW_TASK is added there.
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("market://details?id=com.mservice.momotransfer"));
            startActivity(intent);
        }
    }

    /**
     * Same as callOmiPreOrderMoMoSuccess, with the process URL and a different store listing as
     * fallback.
     */
    public void callOmiPreOrderShopeeSuccess(String url, String price) {
        ApplicationController.FROM_MOMO_TO_SPLASH = true;
        ApplicationController.SCREEN_TO_MOMO = "tab_goi_cuoc";
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } catch (Exception ex) {
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("market://details?id=com.beeasy.toppay"));
            startActivity(intent);
        }
    }

    /**
     * Saves the link state to the same key that checkVtPayState reads.
     */
    private void saveCheckIntegrateState(boolean isVtPayIntegrated) {
        SharedPreferences preferences = getSharedPreferences("myviettel_preference", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("is_vtpay_integrated", isVtPayIntegrated);
        // apply writes in the background; the value is already visible to later reads in this
        // process.
        editor.apply();
    }

    /**
     * Postpaid variant of omiPreOderMomoZalo, sending "MYVIETTEL" as source. From callApiPayment,
     * voucherSelected carries the CDT code.
     */
    private void omiPreOderMomoZaloPre(String token, String prcVnp, String typeVnp, String codeVnp, String paymentType, String amount, String codeMethodPayment, String voucherSelected) {
        DialogUtils.showProgressDialog(this);
        // Only "MOMO", "SHOPEE" and "ZALO" are acted on; other codes only close the progress
        // dialog.
        ViettelCallback<OmiPreOrderV2Result> callback = new ViettelCallback<OmiPreOrderV2Result>() {
            @Override
            public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onViettelSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                DialogUtils.dismissProgressDialog();
                // A null body is not checked before its error code is read.
                if (response.body().getErrorCode() == 0) {
                    if (codeMethodPayment.equals("MOMO")) {
                        callOmiPreOrderMoMoSuccess(response.body().getData().getDeeplink(), amount);
                    } else if (codeMethodPayment.equals("SHOPEE")) {
                        callOmiPreOrderShopeeSuccess(response.body().getData().getUrlProcess(), amount);
                    } else if (codeMethodPayment.equals("ZALO")) {
                        payZalo(response.body().getData().getDeeplink(), "");
                    }
                } else {
                    // A null message falls back to the default error toast.
                    if (response.body().getMessage() != null) {
                        Toast.customToastFullContent(DetailPackageNewActivity.this, response.body().getMessage(), Toast.LENGTH_LONG);
                    } else {
                        android.widget.Toast.makeText(DetailPackageNewActivity.this,
                                getString(R.string.error_fail_default_new),
                                android.widget.Toast.LENGTH_SHORT).show();
                    }
                }
            }
        };
        // The dated variant adds the booking time, date and change flag after the invoice values.
        if (chooseDateFromFlutter != null && !com.sellania.myviettel.util.StringUtils.isNullOrEmpty(chooseDateFromFlutter.getDate())) {
            NetWorkController.omiPreOrderZaloPayMomoPre(token, prcVnp, typeVnp, codeVnp, paymentType, voucherSelected, "MYVIETTEL", invoice_request, custInfo, itemPackage.getBookingTime(), chooseDateFromFlutter.getDate(), chooseDateFromFlutter.getCheckChange(), callback);
        } else {
            NetWorkController.omiPreOrderZaloPayMomoPre(token, prcVnp, typeVnp, codeVnp, paymentType,
                    voucherSelected, "MYVIETTEL", invoice_request, custInfo, callback);
        }
    }

    /**
     * Opens the in-app web view for URL-based payment and records the outcome. Success posts the
     * top-up done event with true; failure posts MVEventBusNapTienDone(false).
     */
    public void callOmiPreOrderSuccess(String url, String urlResult, final String totalpayment) {
        // The second callback closes this screen when the web view opens a deep link.
        UtilsTTC.showWebViewViettelPay(getFragmentManager(), url, urlResult, new WebViewViettelpay.CallbackRegisterSuccess() {
            @Override
            public void registerSuccess() {
                // firebase
                InsiderUtils.pushEventWith2KeyAndValue("topup_bank_success", "service", "di_dong",
                        "amount", totalpayment);
                // end firebase
                BuyCardNoLoginDialogCallback.endMeasureAndGetLogger(MeasureTimeLogger.getInstance()).
                        logTimeDuration(UserModel.loadData(DetailPackageNewActivity.this).getToken());

                // parseInt failures are caught and printed, so the done event below is still
                // posted.
                try {
                    FBLoggerUtil.getFBLoggerUtil().logEventPurchase(DetailPackageNewActivity.this,
                            "nap_tien_bank_plus",
                            "nap_tien_bank_plus",
                            "purchase_success",
                            "VND",
                            Integer.parseInt(totalpayment));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Success announces the finished top-up through the shared helper.
                ESimWithoutLoginCallbacks.postNapTienDoneEvent(true);
            }

            @Override
            public void registerFail() {
                //firebase
                InsiderUtils.pushEventWithKeyAndValue("topup_bank_fail", "service", "di_dong");
                //end firebase
                BuyCardNoLoginDialogCallback.endMeasureAndGetLogger(MeasureTimeLogger.getInstance()).
                        logTimeDuration(UserModel.loadData(DetailPackageNewActivity.this).getToken());
                // Failure posts the done event with false before the purchase log.
                EventBusWrapper.post(new MVEventBusNapTienDone(false));
                try {
                    FBLoggerUtil.getFBLoggerUtil().logEventPurchase(DetailPackageNewActivity.this,
                            "nap_tien_bank_plus",
                            "nap_tien_bank_plus",
                            "purchase_fail",
                            "VND",
                            Integer.parseInt(totalpayment));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }, new WebViewViettelpay.CallbackPayment() {
            @Override
            public void openDeepLinkFeature(String data) {
                // Any exception from finish is ignored.
                try {
                    finish();
                } catch (Exception e) {

                }

            }
        });
    }

    /**
     * Opens the phone-entry dialog for registration without login. Register sends tracking and
     * then requests the OTP; the contact button asks for the contacts permission or opens the
     * picker.
     */
    private void showPopupInputPhone(GetPromotionDataUssdResult.PromotionUssdModel itemPackage) {
        // setTypePack runs first so the roaming flag read next is current.
        itemPackage.setTypePack();
        // Only roaming packages send their booking time; others send -1.
        int bookingTime = 1 == itemPackage.getIsRoamingPackage() ? itemPackage.getBookingTime() : -1;
        // The pack code is used when non-empty, and the code otherwise.
        String packCode = !com.sellania.myviettel.util.StringUtils.isNullOrEmpty(itemPackage.getPackCode()) ? itemPackage.getPackCode() : itemPackage.getCode();
        // Kept in a field so onActivityResult can fill in a picked number and the OTP flow can
        // close the dialog.
        uiDialogInputPhoneNumber = new UIDialogInputPhoneNumber(DetailPackageNewActivity.this, new UIDialogInputPhoneNumber.callbackPhoneDialog() {
            @Override
            public void clickToContact() {
                // The permission check and picker both go through requestPermissionDataTet; the
                // chosen number returns through onActivityResult.
                requestPermissionDataTet();
            }

            @Override
            public void register(String phoneNumber) {


                // Event names come from the string table; tracking failures are caught so
                // registration continues.
                String tagName = ngun.fwxn(10574);
                try{
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = ngun.fwxn(10575);
                    trackingData.objectName = tagName;
                    trackingData.objectType = tagName;
                    EventData eventData = new EventData();
                    eventData.eventCommand = ngun.fwxn(10576);
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                }catch (Exception e){
                    e.printStackTrace();
                }


                // Passes the number, pack code, group "registerData" and its service code, plus
                // the package's reason code and parent type.
                getOtpRegisterPackageNotLogin(phoneNumber, packCode, "registerData", "dang_ky_goi_data_truoc_dang_nhap_app", itemPackage.getConfirmRegReason(), itemPackage.getParentType(), packCode);
            }
        }).setBookingTime(bookingTime).build();
    }

    /**
     * Sets up the OTP flow for registration without login. It requests an SMS OTP, passes the
     * typed OTP to registerPackageNotLogin, and hands the phone dialog over to the OTP dialog.
     */
    private void getOtpRegisterPackageNotLogin(final String phoneNumber,
                                               String packCodeName, String severiceGroup,
                                               String serviceCode, String reasonCode, String typeXntvbh, String packCode) {
        // A new flow object replaces any earlier one, so dismissDialogOTP and the wrong-OTP branch
        // act on this one.
        followVerifyOtpWithFeature = new FollowVerifyOtpWithFeature(this, "otp_register_data", serviceCode, phoneNumber);
        // The OTP request sends typeXntvbh and packCode; reasonCode is not used here.
        followVerifyOtpWithFeature.getSmsOtp(false, typeXntvbh, packCode, "");
        // Each submitted OTP sends a new registration with an empty extra. A wrong code can be
        // retried in the same dialog.
        followVerifyOtpWithFeature.setSubmitOTP(otp -> registerPackageNotLogin(phoneNumber, packCodeName, severiceGroup, "", otp, serviceCode));
        // When the OTP dialog opens, the phone dialog is closed and the field cleared. Later
        // contact picks then go to the iTalk delegate branch of onActivityResult.
        followVerifyOtpWithFeature.setShowDialogOtp(() -> {
            if (uiDialogInputPhoneNumber != null) {
                uiDialogInputPhoneNumber.dismiss();
                uiDialogInputPhoneNumber = null;
            }
        });
        // Number-validation messages from the OTP flow are shown in the phone dialog while it is
        // still open.
        followVerifyOtpWithFeature.setChangeDialogPhone(message -> {
            if (uiDialogInputPhoneNumber != null) {
                uiDialogInputPhoneNumber.setTvMessageValidatePhone(message);
            }
        });
    }

    /**
     * Safe to call before any OTP flow exists; it does nothing then.
     */
    void dismissDialogOTP() {
        if (followVerifyOtpWithFeature != null) {
            followVerifyOtpWithFeature.dismissDialogOtp();
        }
    }

    /**
     * Logs the screen view, plus an extra event when the pack code is "SD30S". The last call reads
     * the display name and parent type of itemPackage.
     */
    private void trackingLogScreen() {
        UtilsTTC.trackingFirebaseEvent("package_detail");
        if (itemPackage != null && "SD30S".equals(itemPackage.getPackCode())) {
            UtilsTTC.trackingFirebaseEvent("package_detail_sd30s");
        }
        InsiderUtils.pushEventNoParameter("visit_goicuoc_trachitiet");
        InsiderUtils.pushEventDetailPackage(itemPackage.getDisplayName(), itemPackage.getParentType());
    }

    /**
     * Entry for registering a postpaid package. It starts the timing that regisPromotion ends,
     * logs the package to InsiderUtils, converts it and sends it to the confirm dialog or the
     * iTalk flow.
     */
    private void registerPackVTFree(GetPromotionDataUssdResult.PromotionUssdModel promotionUssdModel) {

        // regisPromotion records the end time, so the logger measures from here to the
        // registration request.
        MeasureTimeLogger.getInstance().setStartTime1(System.currentTimeMillis());

        //Tracking Insider event
        HashMap<String, String> eventData = new HashMap<>();
        eventData.put("type", MeasureTimeLogger.getInstance().getActionType());
        eventData.put("package_name", promotionUssdModel.getCode());
        eventData.put("screen", "chi_tiet_goi_cuoc");
        // The price is sent with a currency suffix. Example: 50000 becomes "50000đ".
        eventData.put("price", promotionUssdModel.getPrice() + "đ");
        InsiderUtils.pushEventWithMultipleParam("package_register", eventData);
        // The confirm dialogs work on PromotionModel, so the USSD model is converted first.
        final PromotionModel item = convertUssdToPromotio(promotionUssdModel);

        // A flag other than "0" or "1" does nothing.
        if (item.getItalk().equals("0")) {
            showConfirmDialog(item, promotionUssdModel);
        } else if (item.getItalk().equals("1")) {
            onItalkClicked(item);
        }
    }

    /**
     * Sends a registration or cancellation for a promotion code. usedState "1" registers and "2"
     * cancels. On success it posts the refresh event, reloads the package and shows the success
     * dialog.
     */
    public void regisPromotion(String token, final String code, final String usedState, final PromotionModel item) {
        // Ends the timing that registerPackVTFree started.
        MeasureTimeLogger.getInstance().setEndTime1(System.currentTimeMillis());
        showProgressDialog(this);
        // 1 regis 2 canel
        CommonCallback<ChangePromotionResult> callback = new CommonCallback<ChangePromotionResult>(this) {
            @Override
            public void onViettelFailure(Call<ChangePromotionResult> call) {
                if (Utils.isNullContext(DetailPackageNewActivity.this)) {
                    return;
                }
                DetailPackageNewActivity.this.dismissProgressDialog();
            }

            @Override
            public void onViettelSuccess(Call<ChangePromotionResult> call, Response<ChangePromotionResult> response) {

                if (Utils.isNullContext(DetailPackageNewActivity.this)) {
                    return;
                }
                DetailPackageNewActivity.this.dismissProgressDialog();
                // A success code with an empty message is still treated as failure and shows the
                // default error.
                if (response.body() != null && !StringUtils.isNullOrEmpty(response.body().getMessage())) {
                    // Code 0: refresh event, package reload, then a success dialog whose buttons
                    // refresh the Flutter view again.
                    if (response.body().getErrorCode() == 0) {

                        ThongTinKHDNDialogListener.postCallApiRefresh(EventBus.getDefault());

                        loadDataPromotion(item);

                        showDialogSuccess(DetailPackageNewActivity.this, response.body().getMessage(), getString(com.sellania.myviettel.R.string.thong_bao));

                    } else {

                        UtilsTTC.trackingFirebaseEvent("package_register_fail");
                        InsiderUtils.pushEventWithIndividualParam("package_register_fail", "reason", response.body().getMessage());

                        android.widget.Toast.makeText(DetailPackageNewActivity.this, response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();

                    }
                } else {
                    android.widget.Toast.makeText(DetailPackageNewActivity.this, R.string.error_fail_default, android.widget.Toast.LENGTH_SHORT).show();
                }
            }
        };

        // With a date chosen in Flutter, the dated variant sends the booking time of itemPackage,
        // the date and the change flag.
        if (chooseDateFromFlutter != null && !com.sellania.myviettel.util.StringUtils.isNullOrEmpty(chooseDateFromFlutter.getDate())) {
            NetWorkController.regisPromotion(token, code, usedState, item.getCampaignCode(), item.getCampaignPush(), itemPackage.getBookingTime(), chooseDateFromFlutter.getDate(), chooseDateFromFlutter.getCheckChange(), callback);
        } else {
            NetWorkController.regisPromotion(token, code, usedState, item.getCampaignCode(), item.getCampaignPush(), callback);
        }

        // The campaign values are cleared on the item once the request is built, so a later
        // request with the same item sends empty ones.
        item.setCampaignCode("");
        item.setCampaignPush("");
    }

    /**
     * Copies the fields the confirm dialogs and registration calls read from the USSD model into a
     * new PromotionModel. The title and call/SMS description are stored as name and description.
     */
    private PromotionModel convertUssdToPromotio(GetPromotionDataUssdResult.PromotionUssdModel promotionUssdModel) {

        PromotionModel promotionModel = new PromotionModel();
        promotionModel.setId(promotionUssdModel.getId());
        promotionModel.setImage(promotionUssdModel.getmImage());
        promotionModel.setBackground(promotionUssdModel.getBackground());
        promotionModel.setName(promotionUssdModel.getTitlePack());
        promotionModel.setShortName(promotionUssdModel.getShortName());
        promotionModel.setCode(promotionUssdModel.getCode());
        promotionModel.setType(promotionUssdModel.getType());
        promotionModel.setDescription(promotionUssdModel.getDesCallSMS());
        promotionModel.setLabel(promotionUssdModel.getLabel());
        promotionModel.setRoute(promotionUssdModel.getRoute());
        promotionModel.setItalk(promotionUssdModel.getItalk());
        promotionModel.setUsedState(promotionUssdModel.getUsedState());
        promotionModel.setPrice(promotionUssdModel.getPrice());
        promotionModel.setTypeXNTVBH(promotionUssdModel.getTypeXNTVBH());

        promotionModel.setTags(promotionUssdModel.getTags());
        promotionModel.setMessageDialog(promotionUssdModel.getMessageDialog());
        promotionModel.setViettelIdPoints(promotionUssdModel.getViettelIdPoints());
        promotionModel.setConfirmRegViettelId(promotionUssdModel.getConfirmRegViettelId());
        promotionModel.setConfirmRegReason(promotionUssdModel.getConfirmRegReason());
        // ctt is parsed as an int. If parsing fails, the catch also skips the allowViettelpay
        // copy, so both stay at the model's defaults.
        try {
            // Example: "1" gives ctt 1; a null or non-numeric value throws and is caught.
            promotionModel.setCtt(Integer.parseInt(promotionUssdModel.getCtt()));
            promotionModel.setAllowViettelpay(promotionUssdModel.getAllowViettelpay());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return promotionModel;
    }

    /**
     * Shows the success dialog whose Close button and X both refresh the package through
     * checkReloadData. A dialog still showing is dismissed first, so only one is on screen.
     */
    public void showDialogSuccess(Context context, String message, String title) {
        try {
            // Dismissing the old dialog first keeps the field pointing at the one on screen.
            if (dialogBuilderNew != null && dialogBuilderNew.isShowing()) {
                dialogBuilderNew.dismiss();
            }

            // The X listener and the ID_END button lead to the same dismiss and refresh.
            dialogBuilderNew = new EasyDialogBuilderNew(context, view -> onDialogSuccessOk(view))
                    .appendMargin(32)
                    .appendImage(R.drawable.ic_success_mca)
                    .appendMargin(16)
                    .appendText(title, R.dimen.size_16sp, TypefaceNew.getTypefaceSFProTextSemibold(context), com.jalrolix.vtbirthday.R.color.color_44494D, Gravity.CENTER)
                    .appendMargin(16)
                    .appendText(message,
                            R.dimen.size_14sp, TypefaceNew.getTypefaceSFUITextRegular(context),
                            com.jalrolix.vtbirthday.R.color.color_44494D, Gravity.CENTER)
                    .appendMargin(24)
                    .appendButton(context.getString(com.sellania.myviettel.R.string.dong), ViewFactory.ButtonStatus.Active,
                            idButton -> onDialogSuccessCheck(idButton),
                            ID_END, TypefaceNew.getTypefaceFSPFBeauSansProBold(context))
                    .appendMargin(32)
                    .build();
            // Tapping outside or Back also closes the dialog, but those paths do not refresh.
            dialogBuilderNew.setCanceledOnTouchOutside(true);
            dialogBuilderNew.setCancelable(true);

            dialogBuilderNew.show();
        } catch (Exception ignored) {
        }

    }

    /**
     * Success dialog for a sent gift. Its Finish button and its X both go to the main screen
     * through registerPaymentLater.
     */
    private void showDialogSuccessNew(String message) {
        try {
            if (dialogBuilderNew != null && dialogBuilderNew.isShowing()) {
                dialogBuilderNew.dismiss();
            }

            // Unlike showDialogSuccess, the X is wired after build through
            // setOnClickListenerCloseButton.
            dialogBuilderNew = new EasyDialogBuilderNew(this)
                    .appendMargin(32)
                    .appendImage(R.drawable.ic_success_mca)
                    .appendMargin(16)
                    .appendText(message, R.dimen.size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(this),
                            com.jalrolix.vtbirthday.R.color.color_44494D, Gravity.CENTER)
                    .appendMargin(24)
                    .appendButton(getString(com.sellania.myviettel.R.string.ket_thuc), ViewFactory.ButtonStatus.Active,
                            idButton -> onDialogSuccessNewChoice(idButton),
                            ID_END, TypefaceNew.getTypefaceFSPFBeauSansProBold(this))
                    .appendMargin(32)
                    .setOnClickListenerCloseButton(view -> onDialogSuccessNewOk(view))
                    .build();
            dialogBuilderNew.setCanceledOnTouchOutside(true);
            dialogBuilderNew.setCancelable(true);

            dialogBuilderNew.show();
        } catch (Exception ignored) {
        }
    }

    /**
     * Checks the recipient number and the network before starting the gift OTP. phoneNumber must
     * be non-null here.
     */
    private void donateRequestOtp() {
        // The whole number must be one or more digits. Example: "84123456" passes; "+84123456" and
        // "" get the not-a-number toast.
        if (!Pattern.matches("[0-9]+", phoneNumber)) {
            Toast.showToast(this, com.sellania.myviettel.R.string.day_khong_phai_la_so_viettel);
        } else if (!NetworkUtils.isConnect(DetailPackageNewActivity.this)) {
            Toast.showToast(DetailPackageNewActivity.this, R.string.msg_network_not_available);
        } else {
            showDialogOtpUpdate();
        }

    }

    /**
     * Sends the OTP to the logged-in user's own number, not the recipient. The typed OTP goes to
     * callApiSendGiftV2.
     */
    public void showDialogOtpUpdate() {
        if (!NetworkUtils.isConnect(DetailPackageNewActivity.this)) {
            Toast.showToast(DetailPackageNewActivity.this, R.string.msg_network_not_available);
        } else {
            // A new flow object replaces any earlier one, so dismissDialogOTP closes this one.
            followVerifyOtpWithFeature = new FollowVerifyOtpWithFeature(this, "otp_gift_data", "otp_gift_data_contract_app", UserModel.loadData(this).getPhoneNumber());
            // This OTP request takes the token instead of a package type.
            followVerifyOtpWithFeature.getSmsOtp(false, UserModel.loadData(this).getToken());
            followVerifyOtpWithFeature.setSubmitOTP(otp -> callApiSendGiftV2(otp));
        }
    }

    /**
     * Sends the gift to phoneNumber with the pack code and type of dataModel and the typed OTP.
     * Success closes the OTP dialog and shows the gift success dialog.
     */
    private void callApiSendGiftV2(String otp) {

        if (!NetworkUtils.isConnect(DetailPackageNewActivity.this)) {
            Toast.showToast(DetailPackageNewActivity.this, R.string.msg_network_not_available);
        } else {

            DialogUtils.showProgressDialog(DetailPackageNewActivity.this);
            // dataModel must have been set by registerPackage before this call.
            NetWorkController.sendGiftDataTetOtp("otp_gift_data_contract_app", UserModel.loadData(DetailPackageNewActivity.this).getToken(),
                    phoneNumber, dataModel.getPackCode(), dataModel.getType(), otp, new CommonCallback<SimpleResult>(this) {
                        @Override
                        public void onViettelFailure(Call<SimpleResult> call) {
                            DialogUtils.dismissProgressDialog();
                            dismissDialogOTP();
                            Toast.showToastShort(DetailPackageNewActivity.this,
                                    DetailPackageNewActivity.this.getResources().getText(R.string.error_fail_default).toString());
                        }

                        @Override
                        public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                            DialogUtils.dismissProgressDialog();
                            // A null body returns after closing the progress dialog, and the OTP
                            // dialog stays open.
                            if (response.body() == null) {
                                return;
                            }
                            // A non-zero code leaves the OTP dialog open and shows the message, so
                            // the user can retry.
                            if (response.body().getErrorCode() == 0) {
                                dismissDialogOTP();
                                showDialogSuccessNew(response.body().getMessage());
                            } else {
                                android.widget.Toast.makeText(DetailPackageNewActivity.this, response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

        }
    }

    public void payZalo(String orderUrl, String typeScreen) {
        // Stored before the SDK starts, so it is in place when the app returns.
        ApplicationController.type_screen_payment = typeScreen;
        // goi SDK ZaloPay yeu cau thanh toan
        ZaloPaySDK.getInstance().payOrder(DetailPackageNewActivity.this, orderUrl, "myviettel://tab_goi_cuoc", new PayOrderListener() {
            @Override
            public void onPaymentSucceeded(final String transactionId, final String transToken, final String appTransID) {
            }

            @Override
            public void onPaymentCanceled(String zpTransToken, String appTransID) {
            }

            @Override
            public void onPaymentError(ZaloPayError zaloPayError, String zpTransToken, String appTransID) {
                // Only a missing payment app is handled here, by opening its store page; success
                // and cancel do nothing on this screen.
                if (zaloPayError == ZaloPayError.PAYMENT_APP_NOT_FOUND) {
                    ZaloPaySDK.getInstance().navigateToZaloPayOnStore(DetailPackageNewActivity.this);
                }
            }
        });
    }

    /**
     * Used both by the phone-entry dialog and by the iTalk contact request; request code 123
     * identifies the permission prompt.
     */
    public void requestPermissionDataTet() {
        try {
            // Without the permission only the request is
            // made, and the picker opens only when it is already granted.
            if (checkSelfPermission("android.permission.READ_CONTACTS") != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{"android.permission.READ_CONTACTS"}, 123/*requestCode*/);
            } else {
                showContactDataTet();
            }
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    /**
     * Opens the system contact picker; the pick returns in onActivityResult under
     * PICK_CONTACT_DATA_TET.
     */
    private void showContactDataTet() {
        try {
            // Picks a whole contact, so onActivityResult looks up that contact's phone rows
            // itself.
            Intent contactPickerIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(contactPickerIntent, PICK_CONTACT_DATA_TET);
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    /**
     * Keeps the iTalk dialog's delegate, then asks for the permission or opens the picker.
     */
    @Override
    public void showContactTalkConfirm(OnPickContact pickContactDelegate) {
        this.pickContactDelegate = pickContactDelegate;
        requestPermissionDataTet();
    }

    /**
     * Used by onActivityResult when no phone-entry dialog is open.
     */
    protected OnPickContact pickContactDelegate;

    /**
     * Unregisters a non-DIY package through DialogUtils. Like registerPackage, it first overrides
     * the parent type with a non-empty registration type.
     */
    private void unRegisterPackage() {
        if (!itemPackage.getPackTypeReg().isEmpty()) {
            itemPackage.setParentType(itemPackage.getPackTypeReg());
        }
        DialogUtils.onUnRegisterUssdClickNew(this, UserModel.loadData(this).getToken(), itemPackage, null);
    }

    /**
     * Shows a confirm dialog for cancelling a DIY package. The request sends only the token. On
     * success the user is told, other screens are notified and this screen closes.
     */
    private void unRegisterPackageDIYv2(String packageCode) {

        // A plain Dialog built from the shared confirm layout; the fields above are bound to its
        // views on each call.
        final Dialog confirmDialog = new Dialog(this, com.sellania.myviettel.R.style.dialogFragment);
        View view = LayoutInflater.from(this).inflate(R.layout.n_dialog_confirm, null);

        btnClose = view.findViewById(com.sellania.myviettel.R.id.btnClose);
        tvConfirmRegister = view.findViewById(R.id.btnYes);
        tvConfirmCancel = view.findViewById(com.sellania.myviettel.R.id.btnNo);
        tvTitle = view.findViewById(com.sellania.myviettel.R.id.tv_title);
        tvWarning = view.findViewById(com.sellania.myviettel.R.id.tvWarning);
        tvTitle.setTypeface(TypefaceNew.getTypefacePFBeauSansProBold(this));

        tvDescription = view.findViewById(com.sellania.myviettel.R.id.tvDescription);
        // The pack code is inserted into the HTML description before it is rendered.
        tvDescription.setText(Html.fromHtml(getString(com.sellania.myviettel.R.string.content_unregist_diy_35,
                packageCode)));
        tvTitle.setText(getString(com.sellania.myviettel.R.string.confirm_huy));
        tvWarning.setVisibility(View.VISIBLE);
        tvConfirmCancel.setVisibility(View.VISIBLE);
        tvConfirmRegister.setText(getString(com.sellania.myviettel.R.string.btn_confirm_huy));
        tvConfirmCancel.setText(getString(com.sellania.myviettel.R.string.btn_close));
        tvWarning.setText(getString(com.sellania.myviettel.R.string.note_unregist_diy_35));
        confirmDialog.setContentView(view);
        // Width is 95% of the screen. Example: 1080 px gives 1026.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
        confirmDialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        // Not cancelable, so only the three buttons close it.
        confirmDialog.setCancelable(false);
        confirmDialog.show();

        // The confirm button sends the cancel request; the dialog stays open until a reply with a
        // body arrives.
        tvConfirmRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // cancelDIY35 takes only the token, not packageCode.
                Call<CancelDIY35Result> call = com.sellania.myviettelV2.util.Utils.getViettelAPI()
                        .cancelDIY35(UserModel.loadData(DetailPackageNewActivity.this).getToken());
                DialogUtils.showProgressDialog(DetailPackageNewActivity.this);
                call.enqueue(new ViettelCallback<CancelDIY35Result>() {
                    @Override
                    public void onViettelFailure(Call<CancelDIY35Result> call) {
                        DialogUtils.dismissProgressDialog();
                        Toast.showToastShort(DetailPackageNewActivity.this, getResources().getText(R.string.error_fail_default).
                                toString());
                    }

                    @Override
                    public void onViettelSuccess(Call<CancelDIY35Result> call, Response<CancelDIY35Result> response) {
                        DialogUtils.dismissProgressDialog();
                        // A null body closes only the progress dialog and leaves the confirm
                        // dialog open.
                        if (response.body() != null) {
                            if (response.body().getErrorCode() == 0) {
                                Toast.showToastShort(DetailPackageNewActivity.this, response.body().getMessage());

                                // Posts BusCancelDiy for subscribers to react to the cancellation.
                                EventBus.getDefault().post(new BusCancelDiy());
                                if (NMainActivity.getInstance() != null) {
                                    // Tells the main activity's Flutter engine, on its shop
                                    // channel, to refresh. That engine must be non-null when the
                                    // main activity exists.
                                    MethodChannel methodChannel = new MethodChannel(NMainActivity.getInstance().flutterEngine.getDartExecutor().getBinaryMessenger(), "com.jalrolix.myviettel/shop");
                                    methodChannel.invokeMethod("refreshData", null);
                                }
                                confirmDialog.dismiss();
                                finish();
                            } else {
                                // An error shows the message and closes only the dialog; this
                                // screen stays open.
                                Toast.showToastShort(DetailPackageNewActivity.this, response.body().getMessage());
                                confirmDialog.dismiss();
                            }
                        }
                    }
                });
            }
        });

        // Close and No both dismiss without sending anything.
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });

        tvConfirmCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });
    }


    /**
     * Creates the V3 pre-order for a postpaid promotion and sends the user to pay. The fixed "54"
     * and "MYVIETTEL" are sent together with the invoice fields.
     */
    public void registerOmiPreOrderV3MoMoZaLoPay(String token, String packageCode,
                                                 String prc_vnp,
                                                 String typeVnp, String amount,
                                                 String codeMethodPayment,
                                                 String serviceCode) {

        // Each callback path dismisses this progress dialog first.
        DialogUtils.showProgressDialog(this);

        // Only MOMO, SHOPEE and ZALO are handled on success. Any other method code only dismisses
        // the progress dialog.
        CommonCallback<OmiPreOrderV2Result> callback = new CommonCallback<OmiPreOrderV2Result>(this, false) {
            @Override
            public void onError(Call<OmiPreOrderV2Result> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                android.widget.Toast.makeText(DetailPackageNewActivity.this, getString(R.string.he_thong_ban_quy_khach_vui_long_thu_lai_sau), android.widget.Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // Needs a body, code 0 and data; anything else shows the server message.
                if (response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    if (codeMethodPayment.equals("MOMO")) {
                        callOmiPreOrderMoMoSuccess(response.body().getData().getDeeplink(), amount);

                    } else if (codeMethodPayment.equals("SHOPEE")) {
                        callOmiPreOrderShopeeSuccess(response.body().getData().getUrlProcess(), amount);
                    } else if (codeMethodPayment.equals("ZALO")) {
                        payZalo(response.body().getData().getDeeplink(), "");
                    }
                } else {
                    // The body is read here as well.
                    android.widget.Toast.makeText(DetailPackageNewActivity.this, response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                }
            }
        };

        // invoice_request and custInfo come from the last checkout result.
        NetWorkController.registerOmiPreOrderV3ZaloMomo(token, packageCode, prc_vnp
                , "54", typeVnp, "MYVIETTEL",
                serviceCode, invoice_request, custInfo, callback);
    }

    /**
     * Read from the intent in onCreate and passed to the DialogUtils registration dialogs.
     */
    private boolean isViettelPlus = false;

    /**
     * Invoice request and customer info from the checkout result. onActivityResult sets them and
     * the payment calls forward them; they default to 0 and "".
     */
    private int invoice_request = 0;
    private String custInfo = "";
    /**
     * Card token and store flag from checkout. The token-based payment routes in callApiPayment
     * forward both.
     */
    private String createTokenCardVnPay = "";
    private int flagStoreToken = 0;
    /**
     * Set by registerPackage from the Flutter arguments. When non-null with a non-empty date, the
     * confirm message, pay-method list and registration and pre-order requests use their dated
     * variants.
     */
    private ChooseDateFromFlutter chooseDateFromFlutter;
}
