/*
 * Base activity holding shared screen plumbing: scanned QR and deep-link routing, the scratch-card
 * top-up flow with its captcha, handling of expired logins, display of pending push notifications,
 * and the lifecycle hooks for the app-lock timer. Top-up starts at showPopUpNapthe or
 * showDialogNapTheCao, which creates the dialogNapTheCao field and loads a captcha into mCaptcha.
 * The dialog's submit callback then routes to naptheData, paymentDigital or recharge, and each
 * response passes through checkToken before success tracking and the ad popup. Notifications
 * arrive as a serializable "pending_notification" extra and are either shown at once or written
 * back onto getIntent() so they stay pending.
 */
package com.quarefen.myviettel.omnichanel.base;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.activity.SubActivity;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.miniapp.core.utils.ViettelMiniAppUtils;
import com.quarefen.myviettel.modern.ModemNotificationModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.model.MVError;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.search_home.dialog.NDialogNapTienNew;
import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.notification.dialog.DataSharingNotificationFragment;
import com.quarefen.myviettel.notification.dialog.InvitedNotificationDialogFragment;
import com.quarefen.myviettel.notification.dialog.ModemNotificationDialogFragment;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.quarefen.myviettel.notification.dialog.ReportedNotificationDialogFragment;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.quarefen.myviettel.xhhbh.model.DataSharingNotificationModel;
import com.quarefen.myviettel.xhhbh.model.InvitedNotificationModel;
import com.quarefen.myviettel.xhhbh.model.NormalNotificationModel;
import com.quarefen.myviettel.xhhbh.model.ReportedNotificationModel;
import com.quarefen.myviettel.xhhbh.model.SurveyNotificationModel;
import com.gemvietnam.base.BaseGlobalActivity;
import com.gemvietnam.base.ContainerActivity;
import com.gemvietnam.base.log.Logger;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.delegate.OnPickContact;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.jalrolix.cardscanner.ScanCodeActivity;
import com.jalrolix.vtads.AdsManager;
import com.jalrolix.vtads.model.MVShowAdsModel;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.SplashActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.helper.Constants;
import com.sellania.myviettel.model.BarcodeModel;
import com.sellania.myviettel.model.CaptchaModel;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.activity.DetailQrcode;
import com.sellania.myviettelV2.activity.NBaseActivity;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.activity.NPayOnlineActivity;
import com.sellania.myviettelV2.camera.CameraActivity;
import com.sellania.myviettelV2.delegate.OnNapTheCaoDialog;
import com.sellania.myviettelV2.delegate.OnNapTienDialog;
import com.sellania.myviettelV2.dialog.NDetailServiceDialog;
import com.sellania.myviettelV2.dialog.NLookScreenDialog;
import com.sellania.myviettelV2.dialog.NNapTheCaoDialog;
import com.sellania.myviettelV2.eventbus.EventBusLogout;
import com.sellania.myviettelV2.eventbus.EventBusNapThe;
import com.sellania.myviettelV2.fragment.KhamphaFragment;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.interfaces.OnScanClickListener;
import com.sellania.myviettelV2.model.GetCaptchaResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.FBLoggerUtil;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.TempMemUtil;

import java.io.Serializable;

import strings.StringDecoder;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Subclasses inherit the top-up, notification and navigation helpers below. Implementing
 * OnScanClickListener lets the card dialog call back into OnScanClick when the user asks to scan a
 * card.
 */
public abstract class ViettelBaseActivity extends ContainerActivity implements OnScanClickListener {
    /**
     * Captured when the field is initialised, so it holds whatever
     * ApplicationController.getInstance() returns at construction time.
     */
    protected ApplicationController mApplicationController = ApplicationController.getInstance();
    /**
     * Assigned in onCreate, so it is null before then; recharge checks it for null before reading
     * the payment security flag.
     */
    protected SharedPref mPref;
    /**
     * Replaced by every showDialogNapTheCao call. loadCaptcha, initImageCaptcha, onActivityResult
     * and the success paths use it without a null check, so the dialog must have been shown at
     * least once before they run.
     */
    NNapTheCaoDialog dialogNapTheCao;
    /**
     * Holds the dialog most recently built by showPopupErrorBase; dismissErrorDialog closes that
     * instance.
     */
    private DialogContainerView dialogError;
    /**
     * Last captcha fetched by loadCaptcha. The top-up requests send its id, and an empty string
     * when no captcha has loaded yet.
     */
    public CaptchaModel mCaptcha;
    /**
     * Snapshot of the stored user taken in onCreate and never reloaded here; most other methods
     * call UserModel.loadData instead to get current values.
     */
    private UserModel model;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields are filled only here, so any code that runs before onCreate sees them as
        // null.
        mPref = new SharedPref(this);
        model = UserModel.loadData(this);
    }


    /**
     * Static accessor for the onCreate snapshot, used by recharge's survey check to read the
     * account and service type.
     */
    public static UserModel getModel(ViettelBaseActivity activity) {
        return activity.model;
    }

    /**
     * Reports the shared DialogUtils state, not a dialog owned by this activity.
     */
    public boolean isShowing() {
        return DialogUtils.isShowing();
    }

    /**
     * Open DetailBarcode
     */
    public void openDetailBarcode(BarcodeModel model) {
        if (!TextUtils.isEmpty(model.decription) && model.decription.startsWith("myviettel://")) {

            Uri u = null;
            // If parsing or saving the extra data throws, the method returns silently and nothing
            // opens.
            try {
                u = Uri.parse(model.decription);
                ViettelMiniAppUtils.getInstance().saveExtraDataIfHasAny(u);
            } catch (Exception e) {
                return;
            }
            String featureId = u.getHost().trim();
            String codeDeepLink = u.getQueryParameter("code");
            // Generic "openinapp" links carry the real feature in the "feature" query parameter
            // instead of the host.
            if ("openinapp".equals(featureId)) {
                featureId = u.getQueryParameter("feature");
            }
            String dh = u.getQueryParameter("dh");
            String sk = u.getQueryParameter("sk");
            // The secret code falls back to the "otp" parameter, so "...?dh=1&otp=5" stores "1" as
            // orderCode and "5" as secretCode.
            if (StringUtils.isNullOrEmpty(sk)) {
                sk = u.getQueryParameter("otp");
            }
            String orderCode = u.getQueryParameter("orderCode");
            String msisdn = u.getQueryParameter("msisdn");
            // MainActivity is preferred here when both are alive, while the login branch below
            // prefers NMainActivity. Only one of them receives the order fields.
            if (MainActivity.getInstance() != null) {
                MainActivity.getInstance().orderCode = dh;
                MainActivity.getInstance().secretCode = sk;
                MainActivity.getInstance().orderCodeBuySim = orderCode;
                MainActivity.getInstance().msisdn = msisdn;
            } else if (NMainActivity.getInstance() != null) {
                NMainActivity.getInstance().orderCode = dh;
                NMainActivity.getInstance().secretCode = sk;
                NMainActivity.getInstance().orderCodeBuySim = orderCode;
                NMainActivity.getInstance().msisdn = msisdn;
            }
            // Type 31 marks the notification as a deep-link feature open; openDetailAppFeature
            // hands it to whichever main activity exists.
            AppNotificationV3 appNotificationV3 = new AppNotificationV3();
            appNotificationV3.setType(31);
            appNotificationV3.setCodeDeepLink(codeDeepLink);
            appNotificationV3.setFeatureId(featureId);
            // A web-login QR scanned while the stored token is empty is sent to the immediate QR
            // scanner screen with the code, instead of opening the feature.
            if (featureId.equals("login_web_qrcode") && UserModel.loadData(this).getToken().isEmpty()) {
                if (NMainActivity.getInstance() != null) {
                    NMainActivity.getInstance().deepLinkToScreen("qr_scanner_immediately", codeDeepLink);
                } else if (MainActivity.getInstance() != null) {
                    MainActivity.getInstance().deepLinkToScreen("qr_scanner_immediately", codeDeepLink);
                }
            } else {
                openDetailAppFeature(appNotificationV3);
            }
        } else {
            if (NMainActivity.getInstance() != null) {
                // Set before leaving for another screen so the main activity skips its reload when
                // it comes back.
                NMainActivity.getInstance().canReload = false;
            }
            // Any link that contains "http" anywhere opens through ACTION_VIEW. A null link or a
            // link without that text goes to DetailQrcode instead.
            if (model.link != null && model.link.contains("http")) {
                Uri uri = null;
                try {
                    uri = Uri.parse(model.link);
                } catch (Exception e) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            } else {
                // The whole BarcodeModel travels as the "content" extra, and DetailQrcode renders
                // it.
                Intent intent = new Intent(this, DetailQrcode.class);
                intent.putExtra("content", model);
                startActivity(intent);
            }
        }
    }

    /**
     * Reached after a captcha fetch succeeds. A missing model, URL or id triggers another
     * loadCaptcha, so only a complete captcha reaches the dialog.
     */
    private void initImageCaptcha(CaptchaModel model) {
        if (model == null || TextUtils.isEmpty(model.getUrl()) || TextUtils.isEmpty(model.getId())) {
            loadCaptcha();
        } else {
            dialogNapTheCao.updateCapcha(model);
        }
    }

    /**
     * With countError starting at 0, failures 1 and 2 schedule a retry and failure 3 stops, resets
     * the counter and shows a network toast.
     */
    protected int maxErrorReTry = 3;

    /**
     * Closes the dialogError instance set by showPopupErrorBase; it is wired as that dialog's
     * button action.
     */
    private void dismissErrorDialog(int delay) {
        dialogError.dismiss();
    }

    /**
     * Shows the refresh image and a spinner on the card dialog, then fetches a new captcha;
     * dialogNapTheCao must already exist.
     */
    private void loadCaptcha() {
        dialogNapTheCao.showCaptcha(R.drawable.refresh);
        dialogNapTheCao.showLoading();
        NetWorkController.getCaptcha(new ViettelCallback<GetCaptchaResult>() {
            @Override
            public void onViettelSuccess(Call<GetCaptchaResult> call, Response<GetCaptchaResult> response) {
                // Stores the result in mCaptcha before the dialog update, so later top-up calls
                // send this captcha's id.
                mCaptcha = response.body().getData();
                dialogNapTheCao.dismissLoading();
                callInitImageCaptcha(ViettelBaseActivity.this, mCaptcha);
            }

            @Override
            public void onViettelFailure(Call<GetCaptchaResult> call) {
                // countError is shared with no other reset point in this class except the give-up
                // branch, so failures accumulate across loadCaptcha calls until that branch clears
                // them.
                countError++;
                dialogNapTheCao.dismissLoading();
                if (countError < maxErrorReTry) {
                    // Retries after 1500 ms through the static helper, which runs the full
                    // loadCaptcha again, spinner included.
                    new Handler().postDelayed(new Runnable() {
                                                  @Override
                                                  public void run() {
                                                      callLoadCaptcha(ViettelBaseActivity.this);
                                                  }
                                              }
                            , 1500);
                } else {
                    // Once the retries run out the dialog is left showing the refresh image, so
                    // the user can tap it to start a new attempt through onCapchaClick.
                    dialogNapTheCao.showCaptcha(R.drawable.refresh);
                    countError = 0;
                    showToast(getResources().getString(R.string.error_network));
                }
            }
        });
    }

    /**
     * Request code for the camera capture started by onBtnCodeClick; onActivityResult matches it
     * to read the captured code.
     */
    int REQUEST_CODE_CAPTURE = 998;

    @Override
    public void OnScanClick() {
        // The pattern comes from preferences, with a default that matches card numbers shaped like
        // "1234 56789 0123": four digits, a space, five digits, a space, four digits.
        String pattern = mPref.getString("viettel_card_pattern", "(\\d){4}\\s(\\d){5}\\s(\\d){4}");
        Intent intent = new Intent(this, ScanCodeActivity.class);
        intent.putExtra("text_scan", getResources().getString(R.string.text_scan));
        intent.putExtra("pattern", pattern);
        // The literal 519 must stay in step with the check in onActivityResult, which reads
        // "result_scan" from this screen's result.
        startActivityForResult(intent, 519);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Card codes are read only for RESULT_OK. data is dereferenced without a check, so both
        // screens must return an intent on success.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CAPTURE) {
                String code = data.getStringExtra("data");
                dialogNapTheCao.updateCode(code);
            }
            if (requestCode == 519) {
                String valueScan = data.getStringExtra("result_scan");
                dialogNapTheCao.updateCode(valueScan);
            }

        }
        // The zxing scan result is checked whatever the resultCode. A cancelled scan yields null
        // contents and nothing opens.
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null) {
                // When a subclass turns off QR result handling through
                // setShowScreenQRCodeResult(false), the result is forwarded to the parent
                // implementation.
                if (isShowScreenQRCodeResult) {
                    if (result.getContents() != null) {
                        // Contents that match Patterns.WEB_URL become a link. openDetailBarcode
                        // then opens them in a viewer when they contain "http", and otherwise
                        // shows them in DetailQrcode.
                        if (Patterns.WEB_URL.matcher(result.getContents()).matches()) {
                            BarcodeModel model = new BarcodeModel();
                            model.link = result.getContents();
                            model.title = "";
                            openDetailBarcode(model);
                        } else {
                            if (!handleVASServiceUri(result.getContents())) {
                                BarcodeModel model = new BarcodeModel();
                                model.link = null;
                                model.decription = result.getContents();
                                model.title = "";
                                openDetailBarcode(model);
                            }
                        }
                    }
                } else {
                    super.onActivityResult(requestCode, resultCode, data);
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    public final boolean handleVASServiceUri(String uri) {
        if (uri == null || !uri.trim().startsWith("vietteldiscovery://find_service?service_id="))
            return false;
        else {
            uri = uri.replace("vietteldiscovery://find_service?service_id=", "").trim();
            ServiceModel serviceModel = null;
            // position counts the entries before the match. Without a match it ends at the list
            // size, but serviceModel stays null, so the method returns false.
            int position = 0;
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                for (ServiceModel m : NMainActivity.getInstance().fragmentHome.getListAllService()) {
                    if (uri.equals(m.getServiceId())) {
                        serviceModel = m;
                        break;
                    }
                    position++;
                }
            }
            // Without a live NMainActivity or home fragment the loop never runs, so such uris
            // always report false and fall back to the description path.
            if (serviceModel == null) {
                return false;
            } else {
                if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                    NMainActivity.getInstance().canReload = false;
                    NDetailServiceDialog dialog = new NDetailServiceDialog();
                    // The dialog receives the full service list and the matched index, so it opens
                    // on that service.
                    dialog.setData(NMainActivity.getInstance().fragmentHome.getListAllService(), position, 1);
                    dialog.setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar);
                    dialog.show(getSupportFragmentManager(), "DetailService");
                }
                return true;
            }
        }
    }

    /**
     * Logs the event name under the "LOG_TRACKING" tag; trackingFirebase calls it before sending.
     */
    public void loggerTracking(String event) {
        Logger.i("LOG_TRACKING", "Firebase tracking: " + event);
    }

    /**
     * cate and action are string resource ids resolved here, so callers pass R.string constants,
     * not text.
     */
    public void trackingEvent(int cate, int action, String label) {
        mApplicationController.trackingEvent(getResources().getString(cate),
                getResources().getString(action),
                label);
    }

    public void trackingFirebase(String event, Bundle bundle) {
        loggerTracking(event);
        ApplicationController.getInstance().trackingFireBase(event, bundle);
    }


    /**
     * Both branches forward "pending_notification" and "pending_uri" from the current intent, so a
     * notification or deep link that was waiting survives the move to the home screen.
     */
    public void goToHomeMultiAcc(boolean isMultiAcc) {
        Intent intent;
        if (isMultiAcc) {
            intent = new Intent(getViewContext(), NMainActivity.class);
            intent.putExtra("pending_notification", getIntent().getSerializableExtra("pending_notification"));
            intent.putExtra("pending_uri", getIntent().getStringExtra("pending_uri"));
            // NEW_TASK with CLEAR_TASK starts the home screen as the root of a fresh task,
            // dropping the activities above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            String url = getIntent().getStringExtra("pending_uri");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            intent = new Intent(getViewContext(), MainActivity.class);
            intent.putExtra("pending_notification", getIntent().getSerializableExtra("pending_notification"));
            intent.putExtra("pending_uri", getIntent().getStringExtra("pending_uri"));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        // finish runs before startActivity, but the flags already clear the task, so the new home
        // screen does not depend on that order.
        finish();
        startActivity(intent);
    }

    /**
     * Clears the stored user, temporary memory and the cached KhamphaFragment, then restarts at
     * SplashActivity in a fresh task with the detected phone and any pending uri.
     */
    public void goToLogin(String phone) {
        UserModel.clear(mPref);
        TempMemUtil.clearAll();
        KhamphaFragment.destroy();
        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtra("KEY_DATA_OTHER_VIETTEL_DISCOVERY", true);
        intent.putExtra("KEY_DETECT_PHONE", phone);
        intent.putExtra("pending_uri", getIntent().getStringExtra("pending_uri"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Subscribers of EventBusLogout are notified before the splash screen starts, so other
        // live screens can react to the logout.
        EventBus.getDefault().post(new EventBusLogout());
        startActivity(intent);
        finish();
    }

    public void trackLogin() {
        // The Firebase event "login" is sent with a bundle whose key and value are both "login".
        Bundle params = new Bundle();
        params.putString("login", "login");
        trackingFirebase("login", params);
    }

    /**
     * Sets or clears only the given bits. With bits FLAG_TRANSLUCENT_STATUS and on false, flags &=
     * ~bits removes that one flag and leaves the others unchanged.
     */
    private void setWindowFlag(final Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    public void setTransparentStatusBar() {
        // Lets the layout extend under the status bar while keeping stable insets, so the bar area
        // becomes part of the window's content.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // The translucent status flag is cleared because a status-bar color set with
        // setStatusBarColor does not apply while that flag is set.
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Defaults to true, so QR scan results are routed by onActivityResult unless a subclass opts
     * out.
     */
    private boolean isShowScreenQRCodeResult = true;

    public void setShowScreenQRCodeResult(boolean isShowScreenQRCodeResult) {
        this.isShowScreenQRCodeResult = isShowScreenQRCodeResult;
    }


    /**
     * Asks AdsManager, with the ActivityCallbackHub click listener attached, for the ad slot
     * "nap_tien_thanh_cong" using the current token and phone; the top-up success paths call it
     * through callShowPopupQuangCao.
     */
    private void showPopupQuangCao() {
        ActivityCallbackHub.attachAdsClickListener( AdsManager.getInstance()).loadAds(new MVShowAdsModel(this,
                getSupportFragmentManager(),
                UserModel.loadData(this).getToken(),
                "nap_tien_thanh_cong",
                UserModel.loadData(this).getPhoneNumber()), true);
    }

    /**
     * Relaunches the same intent, so the extras it carries, including any pending notification put
     * back by handleNotifi, are delivered again.
     */
    public void restartActivity() {
        Intent intent = getIntent();
        finish();
        startActivity(intent);
    }

    /**
     * Callbacks for the top-up menu shown by showPopUpNapthe. Each entry either opens another
     * screen or starts the card dialog.
     */
    OnNapTienDialog naptienCallBack = new OnNapTienDialog() {

        @Override
        public void onThanhToanTT() {

            Intent i = new Intent(ViettelBaseActivity.this, NPayOnlineActivity.class);
            i.putExtra("type", "payonline");
            startActivity(i);

        }

        @Override
        public void onBankPlus() {
            // Opens the "com.obritec" app when it can be launched, otherwise sends the user to its
            // store page.
            if (getPackageManager().getLaunchIntentForPackage("com.obritec") != null) {
                Utilities.gotoApps(ViettelBaseActivity.this, "com.obritec", getString(R.string.recharge_bank_plus));
            } else {
                Utilities.gotoMarket(ViettelBaseActivity.this, "com.obritec", getString(R.string.recharge_bank_plus));
            }
        }

        @Override
        public void onNapTheCao(boolean isOpenNewScreen, boolean isGetFbs
        ) {

            // The callbacks given here reach the card dialog and the request helpers;
            // paymentDigital and recharge call only the first one, and only its onSuccess.
            showDialogNapTheCao(isOpenNewScreen, new NBaseActivity.onCallbackNapthe() {

                @Override
                public void onSuccess() {
                    // The done event is posted before the context check, so listeners hear the
                    // outcome even when the rest of the handler is skipped.
                    ESimWithoutLoginCallbacks.postNapTienDoneEvent(true);
                    if (Utils.isNullContext(getApplicationContext())) {
                        return;
                    }
                    // Closing the dialog and reloading the mobile account only happen while the
                    // context is still usable.
                    dialogNapTheCao.dismiss();
                    if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
                        NMainActivity.getInstance().mFragmentPackage.loadMobileAccount();
                    }
                }

                @Override
                public void onError() {
                    // Failure is posted as false, mirroring onSuccess, before the context check.
                    ESimWithoutLoginCallbacks.postNapTienDoneEvent(false);
                    if (Utils.isNullContext(getApplicationContext())) {
                        return;
                    }
                    // The Firebase event uses "top_up_card_fail" as both the name and the single
                    // bundle key and value.
                    String title = "top_up_card_fail";
                    Bundle bundle = new Bundle();
                    bundle.putString(title, title);
                    trackingFirebase(title, bundle);
                }
            }


            );


        }
    };

    /**
     * Retry counter for captcha loads, compared against maxErrorReTry in loadCaptcha's failure
     * handler.
     */
    protected int countError = 0;

    public void showToast(int message) {
        com.sellania.myviettel.util.Toast.showToast(this, message);
    }

    /**
     * Callbacks from NNapTheCaoDialog. The submit button decides which backend request runs, and
     * the capture and captcha buttons restart their flows.
     */
    OnNapTheCaoDialog napTheCaoCallBack = new OnNapTheCaoDialog() {

        @Override
        public void onBtnNapTienClickNoCapcha(boolean isOpenNewScreen, String phonenumber, String cardCode, String confirmCardCode,
                                              String serial, String securityCode, NBaseActivity.onCallbackNapthe... callbacks
        ) {


        }

        @Override
        public void onBtnNapTienClick(boolean isOpenNewScreen, String phonenumber, String cardCode, String confirmCardCode,
                                      int typeRecharge, String serial,
                                      String securityCode, String providerCode,
                                      String feedTypeModF, String captchaInput, String googleCapToken, NBaseActivity.onCallbackNapthe... callbacks
        ) {

            // The card code is stripped of every match of a decoded pattern before it is compared
            // or sent; a null or empty code is left as it is.
            if (!TextUtils.isEmpty(cardCode)) {
                cardCode = cardCode.replaceAll(StringDecoder.decode(10492), "");
            }
            // typeRecharge 0 is a card top-up, where the provider code picks the request; a
            // provider code matching neither branch sends nothing. Any other typeRecharge is a
            // data top-up.
            if (typeRecharge == 0) {
                if (StringDecoder.decode(10493).equals(providerCode)) {
                    // Arguments are forwarded by position, so the helper's parameter names differ
                    // from the ones used here; check callRecharge's signature before reordering
                    // anything.
                    callRecharge(ViettelBaseActivity.this, phonenumber, cardCode, confirmCardCode, serial, feedTypeModF, captchaInput, googleCapToken, callbacks);
                } else if (StringDecoder.decode(10494).equals(providerCode)) {
                    callPaymentDigital(ViettelBaseActivity.this, cardCode, securityCode, confirmCardCode, serial, googleCapToken, callbacks);
                }
            } else {
                // The data top-up passes confirmCardCode in naptheData's price slot and
                // googleCapToken as its captchaInput.
                callNaptheData(ViettelBaseActivity.this, cardCode, confirmCardCode, googleCapToken);
            }
        }

        @Override
        public void onBtnCodeClick() {
            // The captured code returns through onActivityResult under REQUEST_CODE_CAPTURE and is
            // written into the dialog.
            startActivityForResult(new Intent(ViettelBaseActivity.this, CameraActivity.class), REQUEST_CODE_CAPTURE);

        }

        @Override
        public void onCapchaClick() {
            // A manual refresh; it goes through the same retry counting as every other captcha
            // load.
            callLoadCaptcha(ViettelBaseActivity.this);

        }
    };

    /**
     * Sends a data top-up with the token, code, captcha id and price. The outcome is shown by
     * error code, and a new captcha is fetched when no captcha input was sent.
     */
    private void naptheData(String code, String price, String captchaInput) {
        // Stays empty when no captcha has loaded, so the request is still sent, just without a
        // captcha id.
        String mCaptchaId = "";
        if (mCaptcha != null) {
            mCaptchaId = mCaptcha.getId();
        }
        DialogUtils.showProgressDialog(this);
        com.sellania.myviettelV2.util.Utils.getViettelAPI()
                .topupData(UserModel.loadData(this).getToken(), code, mCaptchaId, "", "", price, captchaInput, "topup_data_v2")
                .enqueue(new ViettelCallback<SimpleResult>(this) {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                // If the context is gone the progress dialog is left as it is and nothing else
                // runs.
                if (Utils.isNullContext(getApplicationContext())) {
                    return;
                }
                DialogUtils.dismissProgressDialog();
                // A null body or a login error from checkToken skips all result handling; in the
                // login-error case checkToken has already left for the login screen.
                if (response.body() != null && checkToken(response.body().getErrorCode())) {
                    // Error code 0 is success: a long toast, purchase tracking, the ad popup, and
                    // a refresh of the home fragment through its onResume.
                    if (response.body().getErrorCode() == 0) {
                        showToastLong(response.body().getMessage());
                        // record firebase
                        String eventKey = StringDecoder.decode(10558);
                        UtilsTTC.trackingFirebaseEvent(eventKey);
                        UtilsTTC.trackingFirebasePurchaseWithPromotion(eventKey);
                        InsiderUtils.pushEventNoParameter(StringDecoder.decode(10559));
                        ADJustUtil.pushTrackingEvent(StringDecoder.decode(10560));
                        callShowPopupQuangCao(ViettelBaseActivity.this);
                        FBLoggerUtil.getFBLoggerUtil().logEventPurchase(ViettelBaseActivity.this,
                                StringDecoder.decode(10562),
                                StringDecoder.decode(10563),
                                StringDecoder.decode(10564),
                                StringDecoder.decode(10561),
                                0);
                        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                            NMainActivity.getInstance().fragmentHome.onResume();
                        }
                    } else if (response.body().getErrorCode() == 20) {
                        showPopupErrorBase(response.body().getMessage());
                    } else {
                        showToastLong(response.body().getMessage());
                    }
                    // The event with the server message is sent for every code that passed
                    // checkToken, success included.
                    String errorMessage = response.body().getMessage();
                    InsiderUtils.pushEventWithKeyAndValue(StringDecoder.decode(10565), StringDecoder.decode(10566), errorMessage);
                    // Empty captchaInput means the request went without typed captcha text, so a
                    // fresh captcha is loaded for the next attempt.
                    if (TextUtils.isEmpty(captchaInput)) {
                        callLoadCaptcha(ViettelBaseActivity.this);
                    }
                }


            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                if (Utils.isNullContext(getApplicationContext())) {
                    return;
                }
                // A network failure records the default error text and a failed purchase, then
                // hides the progress dialog without showing the user a toast.
                String errorMessage = getString(com.sellania.vietteldiscovery.R.string.error_fail_default);
                InsiderUtils.pushEventWithKeyAndValue(StringDecoder.decode(10552), StringDecoder.decode(10553), errorMessage);
                FBLoggerUtil.getFBLoggerUtil().logEventPurchase(ViettelBaseActivity.this,
                        StringDecoder.decode(10555),
                        StringDecoder.decode(10556),
                        StringDecoder.decode(10557),
                        StringDecoder.decode(10554),
                        0);
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * Sends a digital card top-up with code, serial, price, security code and captcha input, then
     * applies the same success and failure handling as recharge.
     */
    private void paymentDigital(String code, String serial, String securityCode, String price, String captchaInput,
                                NBaseActivity.onCallbackNapthe... callbacks
    ) {
        String token = UserModel.loadData(this).getToken();
        String mCaptchaId = "";
        if (mCaptcha != null) {
            mCaptchaId = mCaptcha.getId();
        }

        DialogUtils.showProgressDialog(this);
        com.sellania.myviettelV2.util.Utils.getViettelAPI()
                .paymentDigital(token, code, serial, price, mCaptchaId, "", "", securityCode, captchaInput, "payment_digital_v2")
                .enqueue(new ViettelCallback<SimpleResult>(this) {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (Utils.isNullContext(getApplicationContext())) {
                    return;
                }
                DialogUtils.dismissProgressDialog();
                // With a null body only the captcha reload below runs. A body with a login error
                // stops at checkToken.
                if (response.body() != null) {
                    if (checkToken(response.body().getErrorCode())) {
                        if (response.body().getErrorCode() == 0) {
                            InsiderUtils.pushEventNoParameter("topup_card_success");
                            ADJustUtil.pushTrackingEvent("c658ej");

                            callShowPopupQuangCao(ViettelBaseActivity.this);
                            UtilsTTC.trackingFirebaseEvent("napmathecao_success");
                            UtilsTTC.trackingFirebasePurchaseWithPromotion("napmathecao_success");
                            FBLoggerUtil.getFBLoggerUtil().logEventPurchase(ViettelBaseActivity.this, "nap_cuoc_the_cao", "nap_cuoc_the_cao", "purchase_success", "VND", 0);
                            // Success steps run in order inside one try. If reading the phone
                            // field from dialogNapTheCao throws, the callback, account reload,
                            // event and toast are all skipped and the error is only logged.
                            try {
                                trackingEvent(R.string.ga_category_recharge, R.string.ga_action_recharge_success_to, Utilities.fixPhoneNumbTo0(dialogNapTheCao.edtPhoneNumber.getText().toString())); // track to
                                // Only the first callback is called, and only when the varargs
                                // array is non-empty.
                                if (callbacks != null && callbacks.length > 0) {
                                    callbacks[0].onSuccess();
                                }
                                if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
                                    NMainActivity.getInstance().mFragmentPackage.loadMobileAccount();
                                }
                                EventBus.getDefault().post(new EventBusNapThe(true, response.body().getMessage()));
                                trackingEvent(R.string.ga_category_recharge, R.string.ga_action_recharge_success_from, Utilities.fixPhoneNumbTo0(UserModel.loadData(ViettelBaseActivity.this).getPhoneNumber())); // track from
                                showToastLong(response.body().getMessage());
                            } catch (Exception e) {
                                MyLogger.log(e);
                            }
                        } else {
                            InsiderUtils.pushEventWithKeyAndValue("topup_card_fail", "reason", response.body().getMessage());
                            FBLoggerUtil.getFBLoggerUtil().logEventPurchase(ViettelBaseActivity.this, "nap_cuoc_the_cao", "nap_cuoc_the_cao", "purchase_fail", "VND", 0);
                            showToastLong(response.body().getMessage());
                            if (TextUtils.isEmpty(captchaInput)) {
                                callLoadCaptcha(ViettelBaseActivity.this);
                            }

                            // Code 20 shows the error popup. Every other failure code posts
                            // EventBusNapThe(false) with the server message.
                            if (response.body().getErrorCode() == 20) {
                                showPopupErrorBase(response.body().getMessage());
                            } else {
                                EventBus.getDefault().post(new EventBusNapThe(false, response.body().getMessage()));
                            }
                        }
                    }

                } else {
                    // A response without a body still refreshes the captcha when none was typed,
                    // but shows nothing else.
                    if (TextUtils.isEmpty(captchaInput)) {
                        callLoadCaptcha(ViettelBaseActivity.this);
                    }
                }

            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                if (Utils.isNullContext(getApplicationContext())) {
                    return;
                }
                InsiderUtils.pushEventWithKeyAndValue("topup_card_fail", "reason", getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                FBLoggerUtil.getFBLoggerUtil().logEventPurchase(ViettelBaseActivity.this, "nap_cuoc_the_cao", "nap_cuoc_the_cao", "purchase_fail", "VND", 0);
                showToast(com.sellania.vietteldiscovery.R.string.error_fail_default);
                DialogUtils.dismissProgressDialog();
                if (TextUtils.isEmpty(captchaInput)) {
                    callLoadCaptcha(ViettelBaseActivity.this);
                }
            }
        });
    }

    /**
     * Card top-up with two modes: feedTypeModF "1" uses the hybrid feed request, and any other
     * value uses an online payment request picked by the stored security flag.
     */
    private void recharge(String cardCode, String serial, String securityCode, String price, String feedTypeModF,
                          String otp, String captchaInput, NBaseActivity.onCallbackNapthe... callbacks
    ) {
        String token = UserModel.loadData(this).getToken();
        String mCaptchaId = "";
        if (mCaptcha != null) {
            mCaptchaId = mCaptcha.getId();
        }
        DialogUtils.showProgressDialog(this);
        // The hybrid request sends only serial, captcha id, security code and captcha input;
        // cardCode, price and otp are not used on this path.
        if ("1".equals(feedTypeModF)) {
            com.sellania.myviettelV2.util.Utils.getViettelAPI()
                    .feedByCardHybrid(token, serial, mCaptchaId, securityCode, captchaInput, "feed_by_card_hybrid_v2")
                    .enqueue(new ViettelCallback<SimpleResult>(this) {
                @Override
                public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                    if (Utils.isNullContext(getApplicationContext())) {
                        return;
                    }
                    DialogUtils.dismissProgressDialog();
                    if (response.body() != null) {
                        if (checkToken(response.body().getErrorCode())) {
                            if (response.body().getErrorCode() == 0) {
                                InsiderUtils.pushEventNoParameter("topup_card_success");
                                ADJustUtil.pushTrackingEvent("c658ej");

                                callShowPopupQuangCao(ViettelBaseActivity.this);
                                UtilsTTC.trackingFirebaseEvent("napmathecao_success");
                                UtilsTTC.trackingFirebasePurchaseWithPromotion("napmathecao_success");
                                FBLoggerUtil.getFBLoggerUtil().logEventPurchase(ViettelBaseActivity.this, "nap_cuoc_the_cao", "nap_cuoc_the_cao", "purchase_success", "VND", 0);
                                try {
                                    trackingEvent(R.string.ga_category_recharge, R.string.ga_action_recharge_success_to, Utilities.fixPhoneNumbTo0(dialogNapTheCao.edtPhoneNumber.getText().toString())); // track to
                                    if (callbacks != null && callbacks.length > 0) {
                                        callbacks[0].onSuccess();
                                    }

                                    if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
                                        NMainActivity.getInstance().mFragmentPackage.loadMobileAccount();
                                    }
                                    EventBus.getDefault().post(new EventBusNapThe(true, response.body().getMessage()));
                                    trackingEvent(R.string.ga_category_recharge, R.string.ga_action_recharge_success_from, Utilities.fixPhoneNumbTo0(UserModel.loadData(ViettelBaseActivity.this).getPhoneNumber())); // track from
                                    showToastLong(response.body().getMessage());
                                } catch (Exception e) {
                                    MyLogger.log(e);
                                }
                            } else {
                                InsiderUtils.pushEventWithKeyAndValue("topup_card_fail", "reason", response.body().getMessage());
                                showToastLong(response.body().getMessage());
                                if (TextUtils.isEmpty(captchaInput)) {
                                    callLoadCaptcha(ViettelBaseActivity.this);
                                }

                                if (response.body().getErrorCode() == 20) {
                                    showPopupErrorBase(response.body().getMessage());
                                } else {
                                    EventBus.getDefault().post(new EventBusNapThe(false, response.body().getMessage()));
                                }
                            }
                        }


                    } else {
                        if (TextUtils.isEmpty(captchaInput)) {
                            callLoadCaptcha(ViettelBaseActivity.this);
                        }
                    }

                }

                @Override
                public void onViettelFailure(Call<SimpleResult> call) {
                    if (Utils.isNullContext(getApplicationContext())) {
                        return;
                    }
                    InsiderUtils.pushEventWithKeyAndValue("topup_card_fail", "reason", getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                    FBLoggerUtil.getFBLoggerUtil().logEventPurchase(ViettelBaseActivity.this, "nap_cuoc_the_cao", "nap_cuoc_the_cao", "purchase_fail", "VND", 0);
                    showToast(com.sellania.vietteldiscovery.R.string.error_fail_default);
                    DialogUtils.dismissProgressDialog();
                    if (TextUtils.isEmpty(captchaInput)) {
                        callLoadCaptcha(ViettelBaseActivity.this);
                    }
                }
            });
        } else {
            Call<SimpleResult> call = null;
            int security = 0;
            if (mPref != null) {
                // The flag defaults to 0 when the key is missing or mPref is null. Zero selects
                // paymentOnlinev2, and any other value selects paymentOnlinev3, which also sends
                // otp.
                security = mPref.getInt(Constants.KEY_SERCURITY_PAYMENT_FLAG, 0);
            }
            if (security == 0) {
                call = com.sellania.myviettelV2.util.Utils.getViettelAPI()
                        .paymentOnlinev2(token, cardCode, serial, price, mCaptchaId, "", "", securityCode, captchaInput, "payment_online_v4");
            } else {
                call = com.sellania.myviettelV2.util.Utils.getViettelAPI()
                        .paymentOnlinev3(token, cardCode, serial, price, mCaptchaId, "", "", securityCode, otp, captchaInput, "payment_online_v5");
            }
            call.enqueue(new ViettelCallback<SimpleResult>(this) {
                @Override
                public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                    if (Utils.isNullContext(getApplicationContext())) {
                        return;
                    }
                    DialogUtils.dismissProgressDialog();
                    if (response.body() != null) {
                        // An MVError in the body takes priority: a report dialog is shown and the
                        // method returns before checkToken and the error-code handling.
                        MVError mvError = response.body().getError();
                        if (mvError != null) {
                            com.quarefen.myviettel.util.Utils.showDialogReportErrorV2(
                                    ViettelBaseActivity.this,
                                    mvError,
                                    StringDecoder.decode(10508),
                                    StringDecoder.decode(10509),
                                    StringDecoder.decode(10510),
                                    response.body().getMessage()
                            );
                            return;
                        }
                    }
                    if (response.body() != null) {
                        if (checkToken(response.body().getErrorCode())) {
                            // Besides the shared success steps, this path sends its tracking
                            // events by decoded name and may start a survey.
                            if (response.body().getErrorCode() == 0) {
                                // record firebase
                                String eventName = StringDecoder.decode(10511);
                                UtilsTTC.trackingFirebaseEvent(eventName);
                                UtilsTTC.trackingFirebasePurchaseWithPromotion(eventName);
                                InsiderUtils.pushEventNoParameter(StringDecoder.decode(10512));
                                ADJustUtil.pushTrackingEvent(StringDecoder.decode(10513));

                                callShowPopupQuangCao(ViettelBaseActivity.this);
                                try {
                                    trackingEvent(R.string.ga_category_recharge, R.string.ga_action_recharge_success_to, Utilities.fixPhoneNumbTo0(dialogNapTheCao.edtPhoneNumber.getText().toString())); // track to
                                    if (callbacks != null && callbacks.length > 0) {
                                        callbacks[0].onSuccess();
                                    }

                                    if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
                                        NMainActivity.getInstance().mFragmentPackage.loadMobileAccount();
                                    }
                                    EventBus.getDefault().post(new EventBusNapThe(true, response.body().getMessage()));
                                    trackingEvent(R.string.ga_category_recharge, R.string.ga_action_recharge_success_from, Utilities.fixPhoneNumbTo0(UserModel.loadData(ViettelBaseActivity.this).getPhoneNumber())); // track from
                                    showToastLong(response.body().getMessage());
                                    // The survey starts only for fixed-line accounts whose service
                                    // type equals the decoded value. It runs inside the try, so a
                                    // failure there is only logged.
                                    if (getModel(ViettelBaseActivity.this).isCoDinhAccount()) {
                                        if (StringDecoder.decode(10514).equals(getModel(ViettelBaseActivity.this).getServiceType())) {//cố định
                                            SurveyUtils.checkProcessSurvey(StringDecoder.decode(10515), ViettelBaseActivity.this);
                                        }
                                    }
                                } catch (Exception e) {
                                    MyLogger.log(e);
                                }
                            } else {
                                InsiderUtils.pushEventWithKeyAndValue(StringDecoder.decode(10516), StringDecoder.decode(10517), response.body().getMessage());
                                showToastLong(response.body().getMessage());
                                if (TextUtils.isEmpty(captchaInput)) {
                                    callLoadCaptcha(ViettelBaseActivity.this);
                                }

                                // As in the other requests, code 20 shows the popup and other
                                // codes post a failed EventBusNapThe.
                                if (response.body().getErrorCode() == 20) {
                                    showPopupErrorBase(response.body().getMessage());
                                } else {
                                    EventBus.getDefault().post(new EventBusNapThe(false, response.body().getMessage()));
                                }
                            }
                        }


                    } else {
                        if (TextUtils.isEmpty(captchaInput)) {
                            callLoadCaptcha(ViettelBaseActivity.this);
                        }
                    }

                }

                @Override
                public void onViettelFailure(Call<SimpleResult> call) {
                    if (Utils.isNullContext(getApplicationContext())) {
                        return;
                    }
                    // The default error text is used for both the tracking event and the toast,
                    // since a failed call has no server message.
                    String errorMessage = getString(com.sellania.vietteldiscovery.R.string.error_fail_default);
                    InsiderUtils.pushEventWithKeyAndValue(StringDecoder.decode(10506), StringDecoder.decode(10507), errorMessage);
                    showToast(com.sellania.vietteldiscovery.R.string.error_fail_default);
                    DialogUtils.dismissProgressDialog();
                    if (TextUtils.isEmpty(captchaInput)) {
                        callLoadCaptcha(ViettelBaseActivity.this);
                    }
                }
            });

        }
    }

    /**
     * Each call builds a new dialog and overwrites dialogNapTheCao, so later captcha and scan
     * results go to the newest dialog. The callbacks reach the request helpers through the dialog.
     */
    public void showDialogNapTheCao(boolean isOpenNewScreen, NBaseActivity.onCallbackNapthe... callbacks
    ) {

        dialogNapTheCao = new NNapTheCaoDialog(this, napTheCaoCallBack, callbacks);
        dialogNapTheCao.setCloseActivity(isOpenNewScreen);
        dialogNapTheCao.setOnScanClickListener(this);
        dialogNapTheCao.show();
        // The captcha load starts after show, so its spinner and image updates apply to a dialog
        // that is already visible.
        loadCaptcha();
    }

    /**
     * Entry point for the top-up menu; its choices come back through naptienCallBack.
     */
    public void showPopUpNapthe() {
        new NDialogNapTienNew(this, naptienCallBack).show();
    }

    public void showPopupErrorBase(String messageError) {


        // Builds an image, the title "Thông báo", the message and a close button. The button
        // passes its value to dismissErrorDialog, which closes this dialog through the dialogError
        // field.
        dialogError = new EasyDialogBuilder(this).appendMargin(32)
                .appendImage(R.drawable.ic_error_add_member_v6).appendMargin(18)
                .appendText("Thông báo",
                        com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(this), com.jalrolix.vtbirthday.R.color.color_44494D
                ).appendMargin(16)
                .appendText(messageError, com.taltenix.beeocr.R.dimen.text_size_14sp, 14, 16, 16,
                        TypefaceNew.getTypefaceSFProTextRegular(this), R.color.color_727272
                ).appendMargin(18)
                .appendButton(getResources().getString(R.string.dong), which -> dismissErrorDialog(which)
                        , 111, TypefaceNew.getTypefaceFSPFBeauSansProBold(this)).appendMargin(32)
                .build();
        dialogError.show();
    }

    /**
     * These static helpers let the anonymous callbacks and other classes call the private methods
     * through an explicit activity reference; each one forwards its arguments unchanged.
     */
    public static void callInitImageCaptcha(ViettelBaseActivity activity, CaptchaModel model) {
        activity.initImageCaptcha(model);
    }

    public static void callDismissErrorDialog(ViettelBaseActivity activity, int delay) {
        activity.dismissErrorDialog(delay);
    }

    public static void callLoadCaptcha(ViettelBaseActivity activity) {
        activity.loadCaptcha();
    }

    public static void callNaptheData(ViettelBaseActivity activity, String cardCode, String confirmCardCode, String captchaInput) {
        activity.naptheData(cardCode, confirmCardCode, captchaInput);
    }

    public static void callPaymentDigital(ViettelBaseActivity activity, String cardCode, String serial, String securityCode, String price,
                                          String captchaInput, NBaseActivity.onCallbackNapthe[] callbacks
    ) {
        activity.paymentDigital(cardCode, serial, securityCode, price, captchaInput, callbacks);
    }

    /**
     * Positional forwarding: the arguments keep their order, so callers must supply them in
     * recharge's order.
     */
    public static void callRecharge(ViettelBaseActivity activity, String cardCode, String serial, String securityCode,
                                    String price, String feedTypeModF, String otp, String captchaInput,
                                    NBaseActivity.onCallbackNapthe[] callbacks
    ) {
        activity.recharge(cardCode, serial, securityCode, price, feedTypeModF, otp, captchaInput, callbacks);
    }

    public static void callShowPopupQuangCao(ViettelBaseActivity activity) {
        activity.showPopupQuangCao();
    }


    /**
     * Returns true when the caller may go on handling the response. Code -2 clears the stored user
     * and code -1 shows a timeout; both then go to login and return false. Any other code returns
     * true.
     */
    public boolean checkToken(int errorCode) {
        // -2 va -1 khong login
        if (errorCode == -2) {
            // While the login screen is the tracked current activity, the codes return false
            // without redirecting, so a response that arrives during login does not start a second
            // login screen.
            if (((ApplicationController) getApplication()).getmActivity() instanceof LoginV3Activity) {
                return false;
            }
            // The user is cleared here and again inside goToLogin through mPref; code -1 relies on
            // goToLogin alone for that clearing.
            UserModel.clear(this);
            showToast(R.string.login_response);
            goToLogin("");
            return false;
        } else if (errorCode == -1) {
            if (((ApplicationController) getApplication()).getmActivity() instanceof LoginV3Activity) {
                return false;
            }
            showToast(R.string.time_out);
            goToLogin("");
            return false;
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        ((ApplicationController) getApplication()).startActivityTransitionTimer();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Notifications sent to an activity that is already running are handled just like those in
        // the launch intent.
        handleNotifi(intent);
    }

    /**
     * Shows the notification carried by the intent, or keeps it pending on getIntent(). Pending
     * state is always written to getIntent(), even when the intent given as argument is a
     * different one.
     */
    public final void handleNotifi(Intent intent) {
        Serializable data = null;
        data = intent.getSerializableExtra("pending_notification");
        // The "key_is_login" flag decides the background branches: true shows a toast and keeps
        // the notification pending, false shows it now.
        boolean isBackground = intent.getBooleanExtra("key_is_login", Boolean.FALSE);
        // Fast path: with a logged-in user and a main activity that is not finishing, each type is
        // shown immediately, and the extra is cleared for every type afterwards.
        if (UserModel.isLogin(this) &&
                ((NMainActivity.getInstance() != null && !NMainActivity.getInstance().isFinishing()) ||
                        (MainActivity.getInstance() != null && !MainActivity.getInstance().isFinishing()))) {
            if (data instanceof PromotionModel) {
                if (NMainActivity.getInstance() != null) {
                    NMainActivity.getInstance().showPopupNapthe((PromotionModel) data);
                }
            } else if (data instanceof ReportedNotificationModel) {
                ReportedNotificationModel model = ((ReportedNotificationModel) data);
                // Phone numbers are normalised before comparing, so a notification for another
                // number is dropped silently while its extra is still cleared.
                if (NumberUtils.convertVietNamPhoneNumber(model.getPhoneNumber())
                        .equals(NumberUtils.convertVietNamPhoneNumber(UserModel.loadData(this).getPhoneNumber()))) {
                    ReportedNotificationDialogFragment dialog = new ReportedNotificationDialogFragment();
                    dialog.setModel(model);
                    dialog.show(ApplicationController.getInstance().getLastActivity().getSupportFragmentManager(),
                            "reported Notification");
                }

            } else if (data instanceof InvitedNotificationModel) {
                InvitedNotificationModel model = ((InvitedNotificationModel) data);
                if (NumberUtils.convertVietNamPhoneNumber(model.getPhoneNumber())
                        .equals(NumberUtils.convertVietNamPhoneNumber(UserModel.loadData(this).getPhoneNumber()))) {
                    InvitedNotificationDialogFragment dialog = new InvitedNotificationDialogFragment();
                    dialog.setModel(model);
                    dialog.show(ApplicationController.getInstance().getLastActivity().getSupportFragmentManager(),
                            "Invited Notification");
                }

            } else if (data instanceof ModemNotificationModel) {
                new ModemNotificationDialogFragment(this, (ModemNotificationModel) data).show();

            } else if (data instanceof NormalNotificationModel) {
                NormalNotificationDialogFragment dialog = new NormalNotificationDialogFragment(this, (NormalNotificationModel) data);
                NormalNotificationModel notificationModel = (NormalNotificationModel) data;
                // In this fast path a NormalNotificationModel is shown only for types 20 or 74
                // with an empty objectId, in view-only mode; other types are not shown, yet still
                // cleared.
                if ((notificationModel.getType() == 20 || notificationModel.getType() == 74) && StringUtils.isNullOrEmpty(notificationModel.getObjectId())) {
                    dialog.setViewOnly(true);
                    dialog.show();
                }

            } else if (data instanceof DataSharingNotificationModel) {
                new DataSharingNotificationFragment(this, (DataSharingNotificationModel) data).show();

            } else if (data instanceof AppNotificationV3) {
                new NormalNotificationDialogFragment(this, (AppNotificationV3) data).show();

            } else if (data instanceof SurveyNotificationModel) {
                // do nothing
            }

            // Removing the extra stops the same notification from showing again when the activity
            // is recreated or restarted.
            getIntent().removeExtra("pending_notification");
        } else if (data instanceof PromotionModel) {
            if (isBackground) {
                Toast.makeText(this, getString(com.sellania.vietteldiscovery.R.string.push_toast_infomation), Toast.LENGTH_LONG).show();
                getIntent().putExtra("pending_notification", data);
            } else {
                if (NMainActivity.getInstance() != null) {
                    NMainActivity.getInstance().showPopupNapthe((PromotionModel) data);
                }
                getIntent().removeExtra("pending_notification");
            }
        } else if (data instanceof ModemNotificationModel) {
            if (isBackground) {
                Toast.makeText(this, getString(com.sellania.vietteldiscovery.R.string.push_toast_infomation), Toast.LENGTH_LONG).show();
                getIntent().putExtra("pending_notification", data);
            } else {
                new ModemNotificationDialogFragment(this, (ModemNotificationModel) data).show();
                getIntent().removeExtra("pending_notification");
            }
        } else if (data instanceof NormalNotificationModel) {
            NormalNotificationDialogFragment dialog = new NormalNotificationDialogFragment(this, (NormalNotificationModel) data);
            NormalNotificationModel notificationModel = (NormalNotificationModel) data;
            if (isBackground) {
                // In the background, types 20 or 74 with an empty objectId are shown view-only
                // only when isInBackGround is false. If isInBackGround is true, nothing happens
                // and the extra is left as it is.
                if ((notificationModel.getType() == 20 || notificationModel.getType() == 74)
                        && StringUtils.isNullOrEmpty(notificationModel.getObjectId())) {
                    if (!notificationModel.isInBackGround()) {
                        dialog.setViewOnly(true);
                        dialog.show();
                        getIntent().removeExtra("pending_notification");
                    }
                } else {
                    Toast.makeText(this, getString(com.sellania.vietteldiscovery.R.string.push_toast_infomation), Toast.LENGTH_LONG).show();
                    getIntent().putExtra("pending_notification", data);
                }
            } else {
                // In the foreground every normal notification is shown; types 20 or 74 with an
                // empty objectId open in view-only mode.
                if ((notificationModel.getType() == 20 || notificationModel.getType() == 74)
                        && StringUtils.isNullOrEmpty(notificationModel.getObjectId())) {
                    dialog.setViewOnly(true);
                    dialog.show();
                } else {
                    dialog.show();
                }
                getIntent().removeExtra("pending_notification");
            }
        } else if (data instanceof DataSharingNotificationModel) {
            if (isBackground) {
                Toast.makeText(this, getString(com.sellania.vietteldiscovery.R.string.push_toast_infomation), Toast.LENGTH_LONG).show();
                getIntent().putExtra("pending_notification", data);
            } else {
                new DataSharingNotificationFragment(this, (DataSharingNotificationModel) data).show();
                getIntent().removeExtra("pending_notification");
            }
        } else if (data instanceof AppNotificationV3) {
            if (isBackground) {
                NormalNotificationDialogFragment fragment = null;
                AppNotificationV3 v3 = (AppNotificationV3) data;
                // The feature id must be non-null, because a switch on a null string throws
                // NullPointerException. Listed features open a dialog, and others only show the
                // toast.
                switch (v3.getFeatureId()) {
                    case "tin_tuc":
                    case "uu_dai_cuoc":
                    case "uu_dai_data":
                    case "uu_dai_sms":
                    case "uu_dai_phut_goi":
                    case "cuoc_truyen_hinh":
                    case "gioi_thieu_viettel_plus":
                    case "tat_ca_sim_so":
                    case "tab_goi_cuoc":
                    case "tab_shop":
                    case "ho_tro_khach_hang":
                    case "dat_lich_hen_xac_minh":
                    case "xac_nhan_ma_gioi_thieu":
                    case "chuyen_mang_giu_so":
                    case "chuyen_mang_giu_so_online":
                    case "hoan_thien_don_hang":
                    case "dang_ky_internet_truyenhinh":
                    case "viettel_plus_doi_qua":
                    case "chi_tiet_uu_dai": {
                        fragment = new NormalNotificationDialogFragment(this, v3);
                        fragment.show();
                        getIntent().removeExtra("pending_notification");
                        break;
                    }
                    default: {
                        Toast.makeText(this, getString(com.sellania.vietteldiscovery.R.string.push_toast_infomation), Toast.LENGTH_LONG).show();
                        break;
                    }
                }
            }
            // This runs on every path of the AppNotificationV3 branch, so the notification is
            // stored back on getIntent() even after a listed feature was shown and removed.
            getIntent().putExtra("pending_notification", data);
        } else if (data instanceof SurveyNotificationModel) {
            // A background survey is kept pending with a toast; in the foreground it is simply
            // cleared, without being shown.
            if (isBackground) {
                Toast.makeText(this, getString(com.sellania.vietteldiscovery.R.string.push_toast_infomation), Toast.LENGTH_LONG).show();
                getIntent().putExtra("pending_notification", data);
            } else {
                getIntent().removeExtra("pending_notification");
            }
        }
    }


    /**
     * NMainActivity is preferred. When neither main activity is alive the notification is dropped.
     */
    private void openDetailAppFeature(AppNotificationV3 notification) {
        if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().goToDetailAppFeature(notification);
        } else if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().goToDetailAppFeature(notification);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ApplicationController application = (ApplicationController) getApplication();
        // wasInBackground is read here but not set in this class. When it is true and the pass
        // code is enabled, the lock dialog is shown before the user can continue; its dismiss
        // result is ignored.
        if (application.wasInBackground) {
            boolean isEnablePass = new SharedPref(this).getBoolean("key_enable_pass_code", false);
            if (isEnablePass) {
                NLookScreenDialog dialog = new NLookScreenDialog(this, NLookScreenDialog.TYPE_PASS_CODE.START, new NLookScreenDialog.OnDismiss() {
                    @Override
                    public void onDismiss(boolean isSuccess) {

                    }
                });
                dialog.show();
            }
        }
        // Marks this as the current activity, which checkToken reads to detect the login screen,
        // then stops the timer started in onPause.
        application.setmActivity(this);
        application.stopActivityTransitionTimer();
    }


    public void showContact(OnPickContact pickContactDelegate) {
        // The delegate is stored before anything else, so it is in place even if the permission
        // request or the picker launch throws.
        this.pickContactDelegate = pickContactDelegate;

        try {
            // The picker below starts right after the permission request without waiting for the
            // answer. Exceptions in either step are only logged.
            if (checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                final int REQUEST_CODE_ASK_PERMISSIONS = 123;
                requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_CODE_ASK_PERMISSIONS);
            }
        } catch (Exception e) {
            MyLogger.log(e);
        }

        try {
            Intent contactPickerIntent = new Intent(Intent.ACTION_PICK,
                    ContactsContract.Contacts.CONTENT_URI);
            // The picker result arrives under BaseGlobalActivity.PICK_CONTACT; this class's
            // onActivityResult passes such codes to its parent only.
            startActivityForResult(contactPickerIntent,
                    BaseGlobalActivity.PICK_CONTACT);
        } catch (Exception e) {
            MyLogger.log(e);

        }
    }

    @Override
    public void showAlertDialog(String message) {
        DialogUtils.showErrorAlert(this, message);
    }

    public void showToast(String message) {
        com.sellania.myviettel.util.Toast.showToast(getViewContext(), message);
    }

    /**
     * Shows the server message in an alert and then hides any progress dialog, so a failed request
     * never leaves the spinner on screen.
     */
    @Override
    public void onRequestError(String messageCode, String message) {
        DialogUtils.showErrorAlert(this, message);
        hideProgress();
    }

    @Override
    public void hideProgress() {
        DialogUtils.dismissProgressDialog();
    }

    @Override
    public void showProgress() {
        DialogUtils.showProgressDialog(this);
    }

    @Override
    public void showErrorAlert(Context context, String message) {
        DialogUtils.showErrorAlert(context, message);
    }

    @Override
    public void showNetworkErrorDialog(Activity activity) {
        DialogUtils.showNetworkErrorDialog(activity);
    }

    public void showToastLong(String msg) {
        // Uses the platform Toast, while the showToast overloads use the app's own toast helper.
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * The arguments travel under the key "com.sellania.vietteldiscovery.EXTRA_FRAGMENT_ARGS" to
     * SubActivity, which hosts the presenter's screen.
     */
    public void startActivity(IPresenter<?, ?> presenter, Bundle extras) {
        Intent intent = SubActivity.createIntent(getApplicationContext());
        intent.putExtra("com.sellania.vietteldiscovery.EXTRA_FRAGMENT_ARGS", extras);
        SubActivity.startActivityLeft(this, intent, presenter);
    }

    /**
     * Same as the presenter-based startActivity, but passes requestCode so the result returns to
     * this activity's onActivityResult.
     */
    public void startActivityForResult(IPresenter<?, ?> presenter, int requestCode, Bundle extras) {
        Intent intent = SubActivity.createIntent(getApplicationContext());
        intent.putExtra("com.sellania.vietteldiscovery.EXTRA_FRAGMENT_ARGS", extras);
        SubActivity.startActivityForResultLeft(this, intent, requestCode, presenter);
    }
}
