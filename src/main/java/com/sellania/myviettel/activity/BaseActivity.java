/*
 * Serves as the shared activity base. onCreate sets up preferences, the stored user, a main-thread
 * handler and the application controller, and subclasses then use navigation helpers that rebuild
 * home, login and splash intents while carrying pending notification and deep-link extras forward.
 * The largest flow is card top-up: the chooser and napTheCao dialogs collect input,
 * napTheCaoCallBack routes each submit to recharge, paymentDigital, naptheData or
 * rechargeNoCapcha, and showDialogKetQuaNaptien turns the server's error code into a result
 * dialog. After a submit, loadCaptcha or loadCaptchaV4 refresh the captcha. handleNotification
 * reads a pending push from preferences or the intent, then either shows it now or parks it in the
 * intent and serializable1 until it can be shown. onActivityResult routes scan, camera and contact
 * results back into the open dialogs, and EventBus handlers fill the two utility lists that a
 * NormalNotificationDialogFragment waits on.
 */
package com.sellania.myviettel.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.obtevo.UIDialogImageCustom;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.activity.RulesVietlottActivity;
import com.quarefen.myviettel.activity.SubActivity;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.miniapp.core.utils.ViettelMiniAppUtils;
import com.quarefen.myviettel.model.BaseResponse;
import com.quarefen.myviettel.modern.ModemNotificationModel;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.BuyCardNoLoginDialogCallback;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVInternetTvESignatureNotificationModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.model.MVError;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AllDataAccModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.shoptienich.model.MVItemUtilityShop;
import com.quarefen.myviettel.omnichanel.ungtien.dialog.DialogCashAdvance;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.ResponseValidator;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.MVUtilitiesFragment;
import com.quarefen.myviettel.tienich.MVUtilitiesWebView;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.ttc.cache_notify.CacheAppNotifycationV3;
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
import com.quarefen.myviettel.xhhbh.model.MVEventBusUtilities;
import com.quarefen.myviettel.xhhbh.model.MVEventBusUtilitiesTabShop;
import com.quarefen.myviettel.xhhbh.model.MsisdnModel;
import com.quarefen.myviettel.xhhbh.model.NormalNotificationModel;
import com.quarefen.myviettel.xhhbh.model.ReportedNotificationModel;
import com.quarefen.myviettel.xhhbh.model.SurveyNotificationModel;
import com.gemvietnam.base.BaseGlobalActivity;
import com.gemvietnam.base.log.Logger;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.delegate.OnPickContact;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.jalrolix.cache.CachedResponseCallback;
import com.jalrolix.cardscanner.ScanCodeActivity;
import com.jalrolix.vtads.AdsManager;
import com.jalrolix.vtads.model.MVShowAdsModel;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.ui.home.data.model.others.EventBusServiceVtecom;
import com.jalrolix.vtecommerce.ui.home.data.model.service.Feature;
import com.jalrolix.vtecommerce.ui.home.data.model.service.ServiceObject;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.business.ImageBusiness;
import com.sellania.myviettel.helper.Constants;
import com.sellania.myviettel.model.CaptchaModel;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.activity.BuyCardActivity;
import com.sellania.myviettelV2.activity.EcommerceHomeActivity;
import com.sellania.myviettelV2.activity.FlashSaleWebviewActivity;
import com.sellania.myviettelV2.activity.NBaseActivity;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.activity.NPayOnlineActivity;
import com.sellania.myviettelV2.camera.CameraActivity;
import com.sellania.myviettelV2.delegate.OnNapTheCaoDialog;
import com.sellania.myviettelV2.delegate.OnNapTienDialog;
import com.sellania.myviettelV2.dialog.DialogNapTheThanhCong;
import com.sellania.myviettelV2.dialog.NDialogNapTien;
import com.sellania.myviettelV2.dialog.NLookScreenDialog;
import com.sellania.myviettelV2.dialog.NNapTheCaoDialog;
import com.sellania.myviettelV2.dialog.NNapTheCaoNoCapchaDialog;
import com.sellania.myviettelV2.dialog.NProgressDialog;
import com.sellania.myviettelV2.dialog.NReselectNapTheQRDialog;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.eventbus.EventBusCheckVersion;
import com.sellania.myviettelV2.eventbus.EventBusLogout;
import com.sellania.myviettelV2.eventbus.MVKillScreen;
import com.sellania.myviettelV2.fragment.FragmentHomeNew;
import com.sellania.myviettelV2.fragment.mainpackage.FragmentPackage;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.interfaces.OnScanClickListener;
import com.sellania.myviettelV2.interfaces.ViettelAPI;
import com.sellania.myviettelV2.model.GTGTModel;
import com.sellania.myviettelV2.model.GetCaptchaResult;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import com.sellania.myviettelV2.model.MVTransaction;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.FBLoggerUtil;
import com.sellania.myviettelV2.util.LogKpiAppUtils;
import com.sellania.myviettelV2.util.MeasureTimeLogger;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.TaskRegisterWithPhoneDialog;
import com.sellania.myviettelV2.util.TempMemUtil;

import io.github.g00fy2.versioncompare.Version;
import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements OnScanClickListener so the top-up dialogs, which receive this activity through
 * setOnScanClickListener, can ask it to open the card scanner. The scan comes back through
 * onActivityResult under request code 519 and is written into dialogNapTheCao.
 */
public class BaseActivity extends BaseGlobalActivity implements OnScanClickListener {
    /**
     * Most recent captcha returned by loadCaptcha or loadCaptchaV4. recharge, paymentDigital and
     * naptheData send its id as idCaptcha and send an empty id while it is still null, so a submit
     * made before any captcha has loaded goes out without one.
     */
    public CaptchaModel mCaptcha;
    /**
     * Created in onCreate. recharge checks it for null before reading the security flag; most
     * other users assume onCreate has already run.
     */
    public SharedPref mPref;
    /**
     * Holds the application context rather than the activity, so toasts shown through it, as in
     * showToast and rechargeNoCapcha, do not depend on this screen's window. Anything that needs
     * the activity itself passes this instead.
     */
    public Context mContext;
    /**
     * Loaded once in onCreate and not refreshed anywhere in this class. The payment methods read
     * getToken from it and the success dialog reads getServiceType. Paths that call
     * UserModel.loadData again work from that fresh load, not from this field.
     */
    public UserModel mToken;
    protected LayoutInflater mLayoutInflater;
    protected ApplicationController mApplicationController;
    protected ImageView mButtonMenuOrBack, mButtonMenuOption, mButtonMenuReload;
    protected LinearLayout mLayoutMenuRefresh;
    public Handler mMyHandler;
    protected TextView mTitle;
    /**
     * Resolves to the runtime subclass's simple name, so log lines such as the one in
     * dismissNapThe name the concrete screen, not BaseActivity.
     */
    protected String TAG = getClass().getSimpleName();
    protected boolean isPush = false;
    protected Resources mRes;
    DataSharingNotificationFragment dataSharingNotificationFragment;
    /**
     * Latest dialog created by either showDialogNapTheCao overload; each call replaces it. The
     * captcha loaders, the captcha init methods and the 998 and 519 branches of onActivityResult
     * all write into whichever instance is stored here, so one of those overloads must have run
     * first.
     */
    NNapTheCaoDialog dialogNapTheCao;
    NNapTheCaoNoCapchaDialog dialogNapTheCaoNoCapcha;
    /**
     * Notification held while it cannot be shown yet. handleNotification sets it before deciding
     * and sets it back to null once the notification is displayed. navigationLogin forwards it to
     * the login screen in preference to the intent extra.
     */
    Serializable serializable1;
    public NProgressDialog progress;
    /**
     * Request code for the CameraActivity started by onBtnCodeClick. onActivityResult reads the
     * captured code from the result's data extra and passes it to dialogNapTheCao.updateCode.
     */
    int REQUEST_CODE_CAPTURE = 998;
    /**
     * Receiver installed by setCloseDialogNapthecao. The success paths check it for null, but the
     * failure branches of showDialogKetQuaNaptien call it without a check, so a screen that starts
     * a top-up is expected to set it first.
     */
    CloseDialogNapthecao closeDialogNapthecao;
    /**
     * Set by setGoBackHome. It is called by the typeResult 3 and 4 result dialogs after they close
     * the top-up dialog and reload the captcha, so a screen that can reach those results is
     * expected to set it.
     */
    GoBackHome goBackHome;
    /**
     * Assigned this in onCreate. navigationLogin reads deep-link fields from it when it is
     * NMainActivity or MainActivity. The top-up success callbacks call putMoneySuccess on it when
     * it is a BuyCardActivity.
     */
    private Activity currentActivity;
    /**
     * Written only here, where it is set to false when the passcode dialog opened by onResume
     * closes.
     */
    private boolean isOnBackground = false;
    /**
     * Kept only by showPopUpNapTien and the two fragment overloads of showPopUpNapthe. The other
     * overloads create an NDialogNapTien without storing it, so dismissNapThe, the 10002 result
     * and the success dialog's cleanup reach only the stored one.
     */
    private NDialogNapTien dialogNapTien;
    /**
     * Last dialog built by showPopupErrorBase. Its close button and runDismissErrorDialog both
     * dismiss through this field, so they act on the most recent error dialog.
     */
    private DialogContainerView dialogError;

    // Entry point used by ChangeSimUtilsDialogListener for the close button of the error dialog.
    public static void runDismissErrorDialog(BaseActivity activity, int position) {
        // Needs showPopupErrorBase to have run on this activity so that the field holds a dialog.
        activity.dialogError.dismiss();
    }

    // Entry point used by MainShopForwarder for the continue button of the Vietlot policy dialog.
    public static void runStartWebviewFromPolicy(BaseActivity activity, MVInfoTienIchModel item, android.app.Dialog dialog) {
        // Closes the policy dialog before the web view starts, so it is gone when the user comes
        // back from the web view.
        dialog.dismiss();
        activity.startWebview(item);
    }
    private String screenDIY;

    public NormalNotificationDialogFragment normalDialog;

    /**
     * Campaign identifiers set by showPopUpNapthe(String, String) and sent with paymentDigital and
     * naptheData requests. napTheCaoCallBack resets both to empty after every submit, so they
     * apply to one top-up attempt only.
     */
    private String campaignCode = "";
    private String campaignPush = "";
    /**
     * Request code for the contact picker started by showContact. onActivityResult forwards
     * results with this code to taskRegisterWithPhoneDialog.
     */
    private static int PICK_CONTACT = 10;
    FragmentPackage fragmentPackage;
    FragmentHomeNew fragmentHomeNew;
    /**
     * Copied from the dialog on every submit in napTheCaoCallBack. When it is true, the success
     * handling in showDialogKetQuaNaptien and naptheData posts MVKillScreen on the event bus.
     */
    boolean isCheckTTTS = false;
    /**
     * Both utility lists stay null until setDataUtilities, setDataUtilitiesTabShop or the EventBus
     * handlers fill them. The handlers let a pending NormalNotificationDialogFragment continue
     * only once both lists are non-null. goToDetailAppFeature checks mDataUtilities to decide
     * whether to act now or wait.
     */
    public ArrayList<GetKeywordHotResult.Feature> mDataUtilities = null;
    public ArrayList<GetKeywordHotResult.Feature> mDataUtilitiesTabShop = null;
    /**
     * Set by buildTaskRegister. onRequestPermissionsResult and the contact-pick branch of
     * onActivityResult forward to it only while it is non-null.
     */
    private TaskRegisterWithPhoneDialog taskRegisterWithPhoneDialog = null;

    /**
     * Receives the linked accounts from getLinkedAccGem: the server list on success and an empty
     * list on error, never null.
     */
    public interface CheckLinkAcc {
        void onCheckLinkAcc(ArrayList<AccDataModel> list);
    }

    /**
     * Passed to NDialogNapTien by the fragment overloads of showPopUpNapthe. The default
     * updateMainAccount does nothing, and the field is public, so a screen can assign its own
     * handler before opening the dialog.
     */
    public DialogCashAdvance.OnSendBackToBaseActivity onSendBackToBaseActivity =
            new DialogCashAdvance.OnSendBackToBaseActivity() {
        @Override
        public void updateMainAccount() {
        }
    };

    /**
     * Connects the current screen to top-up outcomes. closeDialogthecao runs after a confirmed
     * success. closeDialogthecaoWithHybrid runs when a failure, reselect or image dialog is
     * closed. handleClick receives the error codes that showDialogKetQuaNaptien passes back to the
     * screen instead of showing its own failure dialog.
     */
    public interface CloseDialogNapthecao {
        void closeDialogthecao();

        void closeDialogthecaoWithHybrid();

        void handleClick(String msg, int errorcode);
    }

    /**
     * Called after the typeResult 3 and 4 result dialogs close, once the top-up dialog has been
     * closed and the plain captcha reloaded.
     */
    public interface GoBackHome {
        void goBackHome();
    }

    public void setGoBackHome(GoBackHome goBackHome) {
        this.goBackHome = goBackHome;
    }

    public void setCloseDialogNapthecao(CloseDialogNapthecao closeDialogNapthecao) {
        this.closeDialogNapthecao = closeDialogNapthecao;
    }

    /**
     * Initialises shared state in dependency order. mContext comes first because SharedPref and
     * loadUserModelOnCreateActivity both take it, followed by the handler, the application
     * controller and currentActivity. Anything that touches mPref, mToken or
     * mApplicationController assumes a subclass called super.onCreate first.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this.getApplicationContext();
        mRes = getResources();
        mPref = new SharedPref(mContext);
        mLayoutInflater = (LayoutInflater) getSystemService(BaseActivity.LAYOUT_INFLATER_SERVICE);
        loadUserModelOnCreateActivity();
        // Bound to the main looper, so runnables posted through it run on the UI thread whichever
        // thread posts them.
        mMyHandler = new Handler(Looper.getMainLooper());
        mApplicationController = ApplicationController.getInstance();
        currentActivity = this;
    }

    /**
     * Clears the stored user and TempMemUtil; this variant starts no activity itself. checkToken
     * calls it with an empty phone when the session code is -1 or -2.
     */
    public void goToLogin(String phone) {
        UserModel.clear(mPref);
        TempMemUtil.clearAll();
    }

    /**
     * Clears the stored user, then restarts from SplashActivity. The deep link, the detected phone
     * and any pending notification, uri and login flag from the current intent are copied into the
     * new intent so they survive the restart.
     */
    public void goToLogin(String phone, String deepLink, String deepLinkCode) {
        UserModel.clear(mPref);
        TempMemUtil.clearAll();

        Intent i = new Intent(mContext, SplashActivity.class);
        i.putExtra("KEY_DATA_OTHER_VIETTEL_DISCOVERY", true);
        i.putExtra("key_deep_link", deepLink);
        i.putExtra("key_deep_link_code", deepLinkCode);
        i.putExtra("KEY_DETECT_PHONE", phone);
        i.putExtra("key_is_login", getIntent().getBooleanExtra("key_is_login", false));
        i.putExtra("pending_notification", getIntent().getSerializableExtra("pending_notification"));
        i.putExtra("pending_uri", getIntent().getStringExtra("pending_uri"));
        // NEW_TASK together with CLEAR_TASK leaves the splash as the only activity in the task, so
        // back cannot return to any earlier screen.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Posted before startActivity and finish, while the screens that subscribe to it are still
        // running.
        EventBus.getDefault().post(new EventBusLogout());

        startActivity(i);
        finish();//close this activity
    }

    /**
     * Binds the shared toolbar views by id, so it must be called after setContentView with a
     * layout that contains all five ids. The option button is forced visible and the refresh area
     * hidden. The back button calls onPressMenuOrBack and the reload button calls
     * reloadCurrentPage, and a screen can override either.
     */
    public void initActionBar() {
        mTitle = (TextView) findViewById(R.id.tv_title);
        mButtonMenuOrBack = (ImageView) findViewById(R.id.imgLeftOfMenu);
        mButtonMenuOption = (ImageView) findViewById(R.id.imgRightOfMenu);
        mButtonMenuOption.setVisibility(View.VISIBLE);
        mButtonMenuOrBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onPressMenuOrBack();
            }
        });

        mLayoutMenuRefresh = (LinearLayout) findViewById(R.id.layoutRefresh);
        mLayoutMenuRefresh.setVisibility(View.GONE);
        mButtonMenuReload = (ImageView) findViewById(R.id.btnRefresh);
        mButtonMenuReload.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                reloadCurrentPage();
            }
        });
    }

    /**
     * By default, back finishes this screen.
     */
    public void onPressMenuOrBack() {
        finish();
    }

    /**
     * Only spins the reload button with the rotate_centre animation; the listener callbacks are
     * empty, so any real reloading happens in overrides. Does nothing before initActionBar has
     * bound the button.
     */
    public void reloadCurrentPage() {
        if (mButtonMenuReload != null) {
            // xmltoanim
            Animation rotateAnim = AnimationUtils.loadAnimation(getApplicationContext(),
                    com.sellania.vietteldiscovery.R.anim.rotate_centre);
            rotateAnim.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }
            });
            mButtonMenuReload.startAnimation(rotateAnim);
        }
    }

    /**
     * Releases Glide's memory cache and any open progress dialog before the framework teardown.
     * Any exception thrown in this block is caught and dropped.
     */
    @Override
    public void onDestroy() {
        try {
            Glide.get(this.getBaseContext()).clearMemory();
            dismissProgressDialog();
            super.onDestroy();
        } catch (Exception e) {
        }
    }

    /**
     * Shown through the application context held in mContext, as is the String overload below.
     */
    public void showToast(int resId) {
        com.sellania.myviettel.util.Toast.showToast(mContext, resId);
    }

    public void showToast(String msg) {
        com.sellania.myviettel.util.Toast.showToast(mContext, msg);
    }

    public void showToastLong(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    public void showToastShort(int resId) {
        ResponseValidator.showToast(this, resId, this, Toast.LENGTH_SHORT);
    }

    public void showToastShort(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void openWeb(String url) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }
        Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(browse);
    }

    /**
     * Reads the stored user through mContext, which onCreate sets just before calling this.
     */
    public void loadUserModelOnCreateActivity() {
        mToken = UserModel.loadData(mContext);
    }

    /**
     * When the application reports that it came back from the background and the
     * key_enable_pass_code preference is on, the passcode dialog is shown first. This screen is
     * then registered as the controller's current activity, which the top-up result dialogs use as
     * their host. Finally, the transition timer that onPause started is stopped.
     */
    @Override
    public void onResume() {
        super.onResume();

        ApplicationController application = ((ApplicationController) this.getApplication());
        if (application.wasInBackground) {// Called when app go to foreground from background
            boolean isEnablePassCode = false;
            isEnablePassCode = mPref.getBoolean("key_enable_pass_code", false);
            if (isEnablePassCode) {
                NLookScreenDialog mLookScreenDialog = new NLookScreenDialog(BaseActivity.this,
                        NLookScreenDialog.TYPE_PASS_CODE.START, new NLookScreenDialog.OnDismiss() {
                    @Override
                    public void onDismiss(boolean isSuccess) {
                        isOnBackground = false;
                    }
                });
                mLookScreenDialog.show();
            }
        }
        application.setmActivity(this);
        application.stopActivityTransitionTimer();
    }


    /**
     * Starts the application's transition timer; the next onResume of a BaseActivity stops it
     * again.
     */
    @Override
    public void onPause() {
        super.onPause();
        ApplicationController application = ((ApplicationController) this.getApplication());
        application.startActivityTransitionTimer();
    }

    public ImageBusiness getImageBusiness() {
        return mApplicationController.getImageBusiness();
    }

    /**
     * Opens NMainActivity on top of the current task with no flags. The pending notification,
     * pending uri and login flag are carried over from this screen's intent, and then this screen
     * finishes.
     */
    public void goToHome() {
        Intent i = new Intent(mContext, NMainActivity.class);
        i.putExtra("pending_notification", getIntent().getSerializableExtra("pending_notification"));
        i.putExtra("pending_uri", getIntent().getStringExtra("pending_uri"));
        i.putExtra("key_is_login", getIntent().getBooleanExtra("key_is_login", false));
        startActivity(i);
        finish();
    }

    /**
     * Works like goToHome but also forwards the deep-link fields, the dismiss flag and url_image,
     * sets check_register_ftth_ths, and clears the task so that NMainActivity becomes its root.
     */
    public void goToHome(int checkBG, boolean wasDismiss, String deepLink, String deepLinkCode,
                         String orderCode, String secretCode, String msisdn, String orderCodeBuySim) {
        Intent i = new Intent(mContext, NMainActivity.class);
        i.putExtra("pending_notification", getIntent().getSerializableExtra("pending_notification"));
        i.putExtra("pending_uri", getIntent().getStringExtra("pending_uri"));
        i.putExtra("key_is_login", getIntent().getBooleanExtra("key_is_login", false));
        i.putExtra("TYPE_FLAG_SHOW_NOEL_EVENT", wasDismiss);
        i.putExtra("key_deep_link", deepLink);
        i.putExtra("key_deep_link_code", deepLinkCode);
        i.putExtra("key_deep_link_order_code", orderCode);
        i.putExtra("key_deep_link_secret_code", secretCode);
        i.putExtra("key_deep_link_msisdn", msisdn);
        i.putExtra("key_deep_link_order_code_buy_sim", orderCodeBuySim);
        i.putExtra("check_register_ftth_ths", true);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.putExtra("url_image", getIntent().getStringExtra("url_image"));
        startActivity(i);
        finish();
    }

    /**
     * Targets MainActivity rather than NMainActivity and sends only the deep-link fields in a
     * cleared task. No pending notification or login flag is forwarded.
     */
    public void goToHomeCDDeeplink(String deepLink, String deepLinkCode,
                                   String orderCode, String secretCode, String msisdn, String orderCodeBuySim) {
        Intent i = new Intent(mContext, MainActivity.class);
        i.putExtra("key_deep_link", deepLink);
        i.putExtra("key_deep_link_code", deepLinkCode);
        i.putExtra("key_deep_link_order_code", orderCode);
        i.putExtra("key_deep_link_secret_code", secretCode);
        i.putExtra("key_deep_link_msisdn", msisdn);
        i.putExtra("key_deep_link_order_code_buy_sim", orderCodeBuySim);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    /**
     * With isComplete, it returns RESULT_OK holding an NMainActivity intent preset to the
     * tab_dich_vu_login deep link, posts EventBusCheckVersion, and also launches that intent in a
     * cleared task. Otherwise it starts MainActivity with the same deep link and sets no result.
     * In both branches finish is called before startActivity.
     */
    public void goToHomeMultiAcc(boolean isComplete) {
        Intent i;
        if (isComplete) {
            i = new Intent(mContext, NMainActivity.class);
            i.putExtra("pending_notification", getIntent().getSerializableExtra("pending_notification"));
            i.putExtra("key_deep_link", "tab_dich_vu_login");
            i.putExtra("pending_uri", getIntent().getStringExtra("pending_uri"));
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            setResult(Activity.RESULT_OK, i);
            EventBus.getDefault().post(new EventBusCheckVersion());
            finish();
            startActivity(i);
        } else {
            i = new Intent(mContext, MainActivity.class);
            i.putExtra("key_deep_link", "tab_dich_vu_login");
            i.putExtra("pending_notification", getIntent().getSerializableExtra("pending_notification"));
            i.putExtra("pending_uri", getIntent().getStringExtra("pending_uri"));
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            finish();
            startActivity(i);
        }
    }

    /**
     * Starts nothing. It returns RESULT_OK with the pending notification and uri, posts
     * EventBusCheckVersion with isSwitchAcc and finishes, leaving the caller and the subscribers
     * to continue.
     */
    public void goToHome3g4g(boolean isSwitchAcc) {
        Intent i = new Intent();
        i.putExtra("pending_notification", getIntent().getSerializableExtra("pending_notification"));
        i.putExtra("pending_uri", getIntent().getStringExtra("pending_uri"));
        setResult(Activity.RESULT_OK, i);
        EventBus.getDefault().post(new EventBusCheckVersion(isSwitchAcc));
        finish();
    }

    /**
     * Opens LoginV3Activity from currentActivity, copying the deep link from it when it is one of
     * the two main screens. check is sent both as checkDK (1 or 0) and as isFixAcc. Any exception
     * skips the navigation silently.
     */
    public void navigationLogin(boolean check) {
        try {
            if (currentActivity == null) {
                return;
            }
            String deepLink = "";
            String codeDeepLink = "";
            String codeDeepLinkSaved = "";
            // Only the two main screens expose deep-link fields; from any other screen all three
            // values stay empty strings.
            if (currentActivity instanceof NMainActivity) {
                deepLink = ((NMainActivity) currentActivity).deepLink;
                codeDeepLink = ((NMainActivity) currentActivity).codeDeepLink;
                codeDeepLinkSaved = ((NMainActivity) currentActivity).codeDeepLinkSaved;

            } else if (currentActivity instanceof MainActivity) {
                deepLink = ((MainActivity) currentActivity).deepLink;
                codeDeepLink = ((MainActivity) currentActivity).codeDeepLink;
                codeDeepLinkSaved = ((MainActivity) currentActivity).codeDeepLinkSaved;
            }


            // If a login screen is already running on top, it is reused through CLEAR_TOP and gets
            // the deep link through its static setters instead of new extras. In that case checkDK
            // and the pending notification are not added.
            boolean isActive = ApplicationController.get()
                    .isTopActivityRunning(LoginV3Activity.class);
            Intent inten = new Intent(currentActivity, LoginV3Activity.class);

            if (isActive) {
                LoginV3Activity.setDeepLink(deepLink);
                LoginV3Activity.setCodeDeepLink(codeDeepLink);
                LoginV3Activity.setCodeDeepLinkSaved(codeDeepLinkSaved);
                inten.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            } else {
                if (check) {
                    inten.putExtra("checkDK", 1);
                } else {
                    inten.putExtra("checkDK", 0);
                }

                // The held notification in serializable1 takes priority over the one in the
                // intent; in both cases pending_uri comes from the intent.
                if (((BaseActivity) currentActivity).getSerializable1() != null) {
                    inten.putExtra("pending_notification", ((BaseActivity) currentActivity).getSerializable1());
                    inten.putExtra("pending_uri", currentActivity.getIntent()
                            .getStringExtra("pending_uri"));
                } else {
                    inten.putExtra("pending_notification", currentActivity.getIntent()
                            .getSerializableExtra("pending_notification"));
                    inten.putExtra("pending_uri", currentActivity.getIntent()
                            .getStringExtra("pending_uri"));
                }
            }
            // These extras are added on both branches, so a reused login screen still receives
            // isFixAcc and the deep-link keys.
            inten.putExtra("isFixAcc", check);
            inten.putExtra("key_deep_link", deepLink);
            inten.putExtra("key_deep_link_code", codeDeepLink);
            currentActivity.startActivity(inten);
        } catch (Exception e) {

        }
    }

    public Serializable getSerializable1() {
        return serializable1;
    }

    public void setSerializable1(Serializable notification) {
        this.serializable1 = notification;
    }

    /**
     * Cancels any dialog this activity still holds before creating a new one, so repeated calls
     * leave a single spinner. Does nothing when the host is null or finishing. The dialog can be
     * cancelled with back but not by touching outside it, and no cancel listener is attached.
     */
    public void showProgressDialog(Activity context) {
        if (context != null && !context.isFinishing()) {
            if (progress != null) {
                progress.cancel();
            }

            // Hides the soft keyboard before the spinner appears.
            Utilities.hideKeyboard(null, context);
            progress = new NProgressDialog(context);
            progress.setTitle("");
            progress.setCancelable(true);
            progress.setOnCancelListener(null);
            progress.setCanceledOnTouchOutside(false);
            progress.show();
        }
    }

    /**
     * Does nothing when no dialog is showing; an exception while dismissing is logged instead of
     * thrown.
     */
    public void dismissProgressDialog() {
        try {
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
        } catch (Exception ex) {
            MyLogger.log(ex);
        }
    }

    /**
     * Runs handleNotification on every new intent delivered to an existing instance, so a push
     * opened while this screen exists is handled without recreating it.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleNotification(intent);
    }

    /**
     * Only RESULT_OK results are dispatched by request code, and the contact branch also needs
     * non-null data. Codes 998 and 519 feed the card code into dialogNapTheCao, 49374 handles a QR
     * scan, 9876 and 10002 close the stored NDialogNapTien, and 10 goes to
     * taskRegisterWithPhoneDialog. handleNotification runs on every OK result in case the returned
     * intent carries a pending notification.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CAPTURE) {
                String code = data.getStringExtra("data");
                dialogNapTheCao.updateCode(code);
            }
            // Result of the card scanner started by OnScanClick. A code ending in @@1 or @@0, such
            // as 1234@@1, is passed to updateCode; any other string goes to chooseImageLib.
            if (requestCode == 519) {
                String code = data.getStringExtra("result_scan");
                if (code.endsWith("@@1") || code.endsWith("@@0")) {
                    dialogNapTheCao.updateCode(code);
                } else {
                    dialogNapTheCao.chooseImageLib(code);
                }
            }
            if (requestCode == 49374) {
                try {
                    IntentResult result =
                            IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
                    if (result != null) {
                        if (result.getContents() != null) {
                            String codeScan = result.getContents();
                            if (codeScan.startsWith("myviettel://")) {
                                Uri uri = Uri.parse(codeScan);
                                String action = uri.getHost();
                                if (action != null) {
                                    if (action.equals("miniapp")) {
                                        ViettelMiniAppUtils.getInstance()
                                                .saveExtraDataIfHasAny(uri);
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            handleNotification(data);
            if (requestCode == 9876) {
               dismissNapThe();
            }
        }

        if (resultCode == RESULT_OK && requestCode == 10002) {
            if (dialogNapTien != null) {
                dialogNapTien.dismiss();
            }
        }

        // Contact-pick results under PICK_CONTACT go to the registration dialog built by
        // buildTaskRegister.
        if (requestCode == 10 &&
                resultCode == RESULT_OK && data != null) {
            if (taskRegisterWithPhoneDialog != null) {
                taskRegisterWithPhoneDialog.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Forwards every permission result, including the READ_CONTACTS request made by showContact,
     * to taskRegisterWithPhoneDialog when one exists.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (taskRegisterWithPhoneDialog != null) {
            taskRegisterWithPhoneDialog.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Dismisses only the NDialogNapTien stored in dialogNapTien; errors are logged under this
     * screen's TAG.
     */
    public void dismissNapThe() {
        try {
            if (dialogNapTien != null) {
                dialogNapTien.dismiss();
            }
        } catch (Exception e) {
            Log.e(TAG, "Error dismiss nap the : ", e);
        }
    }

    /**
     * Shows a new top-up chooser without keeping a reference, so dismissNapThe cannot close it
     * later. The same applies to the VtPay variant below.
     */
    public void showPopUpNapthe() {
        new NDialogNapTien(this, naptienCallBack).show();
    }

    public void showPopUpNaptheVtPay(String type) {
        new NDialogNapTien(this, naptienCallBack, type, true).show();
    }

    /**
     * Stores the dialog before showing it, which lets dismissNapThe, the 10002 result and the
     * success cleanup close it.
     */
    public void showPopUpNapTien(String type) {
        dialogNapTien = new NDialogNapTien(this, naptienCallBack, type);
        dialogNapTien.show();
    }

    public void setDataUtilities(ArrayList<GetKeywordHotResult.Feature> data) {
        this.mDataUtilities = data;
    }

    public void setDataUtilitiesTabShop(ArrayList<GetKeywordHotResult.Feature> data) {
        this.mDataUtilitiesTabShop = data;
    }

    public void goToHome(String deepLink, String deepLinkCode, String orderCode, String secretCode, String msisdn, String orderCodeBuySim) {
        Intent i = new Intent(mContext, NMainActivity.class);
        i.putExtra("pending_notification", getIntent().getSerializableExtra("pending_notification"));
        i.putExtra("pending_uri", getIntent().getStringExtra("pending_uri"));
        i.putExtra("key_is_login", getIntent().getBooleanExtra("key_is_login", false));
        i.putExtra("key_deep_link", deepLink);
        i.putExtra("key_deep_link_code", deepLinkCode);
        i.putExtra("key_deep_link_order_code", orderCode);
        i.putExtra("key_deep_link_secret_code", secretCode);
        i.putExtra("key_deep_link_msisdn", msisdn);
        i.putExtra("key_deep_link_order_code_buy_sim", orderCodeBuySim);
        i.putExtra("check_register_ftth_ths", true);
        startActivity(i);
        finish();
    }

    public void goToHome(String deepLink, String deepLinkCode, String orderCompletion) {
        Intent i = new Intent(mContext, NMainActivity.class);
        i.putExtra("pending_notification", getIntent().getSerializableExtra("pending_notification"));
        i.putExtra("pending_uri", getIntent().getStringExtra("pending_uri"));
        i.putExtra("key_is_login", getIntent().getBooleanExtra("key_is_login", false));
        i.putExtra("key_deep_link", deepLink);
        i.putExtra("key_deep_link_code", deepLinkCode);
        i.putExtra("check_register_ftth_ths", true);
        i.putExtra("KEY_DATA_ORDER_COMPLETION", orderCompletion);
        startActivity(i);
        finish();
    }

    public void goToHome(int checkBG) {
        Intent i = new Intent(mContext, NMainActivity.class);
        i.putExtra("pending_notification", getIntent().getSerializableExtra("pending_notification"));
        i.putExtra("pending_uri", getIntent().getStringExtra("pending_uri"));
        i.putExtra("key_is_login", getIntent().getBooleanExtra("key_is_login", false));
        startActivity(i);
        finish();
    }

    public void goToHome(int checkBG, boolean wasDismiss, String deepLink, String deepLinkCode, String orderCompletion) {
        Intent i = new Intent(mContext, NMainActivity.class);
        i.putExtra("pending_notification", getIntent().getSerializableExtra("pending_notification"));
        i.putExtra("pending_uri", getIntent().getStringExtra("pending_uri"));
        i.putExtra("key_is_login", getIntent().getBooleanExtra("key_is_login", false));
        i.putExtra("TYPE_FLAG_SHOW_NOEL_EVENT", wasDismiss);
        i.putExtra("key_deep_link", deepLink);
        i.putExtra("key_deep_link_code", deepLinkCode);
        i.putExtra("check_register_ftth_ths", true);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.putExtra("url_image", getIntent().getStringExtra("url_image"));
        i.putExtra("KEY_DATA_ORDER_COMPLETION", orderCompletion);
        startActivity(i);
        finish();
    }

    /**
     * Opens a SubActivity that receives the fragment arguments under the EXTRA_FRAGMENT_ARGS key,
     * launched through SubActivity.startActivityLeft together with the calling presenter.
     */
    public void startActivity(IPresenter<?, ?> origin, Bundle args) {
        Intent intent = SubActivity.createIntent(getApplicationContext());
        intent.putExtra("com.sellania.vietteldiscovery.EXTRA_FRAGMENT_ARGS", args);
        SubActivity.startActivityLeft(this, intent, origin);
    }

    /**
     * For-result variant of the method above, passing requestCode through
     * SubActivity.startActivityForResultLeft.
     */
    public void startActivityForResult(IPresenter<?, ?> origin, int requestCode, Bundle args) {
        Intent intent = SubActivity.createIntent(getApplicationContext());
        intent.putExtra("com.sellania.vietteldiscovery.EXTRA_FRAGMENT_ARGS", args);
        SubActivity.startActivityForResultLeft(this, intent, requestCode, origin);
    }

    /**
     * Only writes a log line. trackingFirebase and trackingFireBaseCurrentScreen call it before
     * handing the event to the controller.
     */
    public void loggerTracking(String ten) {
        Logger.i("LOG_TRACKING", "Firebase tracking: " + ten);
    }

    /**
     * Requests a fresh captcha for dialogNapTheCao after showing the refresh icon and a loader. On
     * success the result is stored in mCaptcha and passed to initImageCaptcha, and a non-zero
     * error code or a missing url or id is also logged as a KPI event. On network failure only the
     * loader is removed and the failure is logged.
     */
    private void loadCaptcha() {
        dialogNapTheCao.showCaptcha(R.drawable.refresh);
        dialogNapTheCao.showLoading();
        Call<GetCaptchaResult> call = com.sellania.myviettelV2.util.Utils.getViettelAPI().getCaptcha();
        call.enqueue(new ViettelCallback<GetCaptchaResult>(this) {
            @Override
            public void onViettelFailure(Call<GetCaptchaResult> call) {
                dialogNapTheCao.dismissLoading();
                LogKpiAppUtils.getInstance().logKpiAppScreen(BaseActivity.this, "", "E_010",
                        "Khong hien thi ma captcha", "2",
                        "1", "Nap_the_cao",
                        "", "LAYMACAPCHA");
            }

            @Override
            public void onViettelSuccess(Call<GetCaptchaResult> call,
                                         Response<GetCaptchaResult> response) {
                // mCaptcha is replaced even by a null or incomplete captcha; initImageCaptcha then
                // decides whether to show it or request again.
                mCaptcha = response.body()
                        .getData();
                dialogNapTheCao.dismissLoading();
                initImageCaptcha(mCaptcha);
                if (response.body() != null) {
                    if (response.body()
                            .getErrorCode() != 0 ||
                            response.body()
                                    .getData() == null ||
                            TextUtils.isEmpty(response.body()
                                    .getData()
                                    .getUrl()) ||
                            TextUtils.isEmpty(response.body()
                                    .getData()
                                    .getId())) {
                        LogKpiAppUtils.getInstance().logKpiAppScreen(BaseActivity.this,
                                response.body().getTranIdTracking(),
                                "E_010",
                                "Khong hien thi ma captcha", "2",
                                "1", "Nap_the_cao",
                                response.body().getMessage(), "LAYMACAPCHA");
                    }
                } else {
                    LogKpiAppUtils.getInstance().logKpiAppScreen(BaseActivity.this, "", "E_010",
                            "Khong hien thi ma captcha", "2",
                            "1", "Nap_the_cao",
                            "", "LAYMACAPCHA");
                }

            }
        });
    }

    /**
     * Same flow as loadCaptcha, but the request carries a code naming the flow that needs the
     * captcha, such as feedByCardHybrid, paymentOnline or topupData from the payment methods,
     * along with the stored user's phone number. An incomplete result is retried through
     * initImageCaptchaV4 with the same code.
     */
    private void loadCaptchaV4(String code) {
        dialogNapTheCao.showCaptcha(R.drawable.refresh);
        dialogNapTheCao.showLoading();
        Call<GetCaptchaResult> call = com.sellania.myviettelV2.util.Utils.getViettelAPI().getCaptchaV4Act(code, UserModel.loadData(this).getPhoneNumber());
        call.enqueue(new ViettelCallback<GetCaptchaResult>(this) {
            @Override
            public void onViettelFailure(Call<GetCaptchaResult> call) {
                dialogNapTheCao.dismissLoading();
                LogKpiAppUtils.getInstance().logKpiAppScreen(BaseActivity.this, "", "E_010",
                        "Khong hien thi ma captcha", "2",
                        "1", "Nap_the_cao",
                        "", "LAYMACAPCHA");
            }

            @Override
            public void onViettelSuccess(Call<GetCaptchaResult> call,
                                         Response<GetCaptchaResult> response) {
                mCaptcha = response.body()
                        .getData();
                dialogNapTheCao.dismissLoading();
                initImageCaptchaV4(mCaptcha, code);
                if (response.body() != null) {
                    if (response.body()
                            .getErrorCode() != 0 ||
                            response.body()
                                    .getData() == null ||
                            TextUtils.isEmpty(response.body()
                                    .getData()
                                    .getUrl()) ||
                            TextUtils.isEmpty(response.body()
                                    .getData()
                                    .getId())) {
                        LogKpiAppUtils.getInstance().logKpiAppScreen(BaseActivity.this,
                                response.body().getTranIdTracking(),
                                "E_010",
                                "Khong hien thi ma captcha", "2",
                                "1", "Nap_the_cao",
                                response.body().getMessage(), "LAYMACAPCHA");
                    }
                } else {
                    LogKpiAppUtils.getInstance().logKpiAppScreen(BaseActivity.this, "", "E_010",
                            "Khong hien thi ma captcha", "2",
                            "1", "Nap_the_cao",
                            "", "LAYMACAPCHA");
                }
            }
        });
    }

    /**
     * Shows the captcha only when it has both a url and an id; otherwise it calls loadCaptcha
     * again, so the request repeats until a complete captcha arrives or the call fails.
     */
    private void initImageCaptcha(CaptchaModel mValue) {
        if (mValue == null || TextUtils.isEmpty(mValue.getUrl()) || TextUtils.isEmpty(mValue.getId())) {
            loadCaptcha();
        } else {
            dialogNapTheCao.updateCapcha(mValue);
        }
    }

    /**
     * Same rule as initImageCaptcha, but the retry uses loadCaptchaV4 with the original code so it
     * stays in the same flow.
     */
    private void initImageCaptchaV4(CaptchaModel mValue, String code) {
        if (mValue == null || TextUtils.isEmpty(mValue.getUrl()) || TextUtils.isEmpty(mValue.getId())) {
            loadCaptchaV4(code);
        } else {
            dialogNapTheCao.updateCapcha(mValue);
        }
    }

    /**
     * Opens the captcha-based top-up dialog. On success the callback closes it, reloads the mobile
     * account on NMainActivity's package fragment when one exists, and notifies a BuyCardActivity
     * host. On error it sends the top_up_card_fail Firebase event.
     */
    public void napTheCao() {
        showDialogNapTheCao(new NBaseActivity.onCallbackNapthe() {
            @Override
            public void onSuccess() {
                // Returns early when Utils.isNullContext reports no usable context, so no dialog
                // or fragment is touched in that case.
                if (Utils.isNullContext(getApplicationContext())) {
                    return;
                }
                dialogNapTheCao.dismiss();
                if (NMainActivity.getInstance() != null &&
                        NMainActivity.getInstance().mFragmentPackage != null) {
                    NMainActivity.getInstance().mFragmentPackage.loadMobileAccount();
                }
                if(currentActivity instanceof BuyCardActivity){
                    ((BuyCardActivity) currentActivity).putMoneySuccess();
                }
            }

            @Override
            public void onError() {
                if (Utils.isNullContext(getApplicationContext())) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("top_up_card_fail", "top_up_card_fail");
                BaseActivity.this.trackingFirebase("top_up_card_fail", bundle);
            }
        });
    }

    /**
     * Same success and error handling as napTheCao, for the dialog that submits without a captcha
     * through rechargeNoCapcha.
     */
    public void napTheCaoNoCapcha(String phone, String type) {
        showDialogNapTheCaoNoCapcha(phone, type, new NBaseActivity.onCallbackNapthe() {
            @Override
            public void onSuccess() {
                if (Utils.isNullContext(getApplicationContext())) {
                    return;
                }
                dialogNapTheCaoNoCapcha.dismiss();
                if (NMainActivity.getInstance() != null &&
                        NMainActivity.getInstance().mFragmentPackage != null) {
                    NMainActivity.getInstance().mFragmentPackage.loadMobileAccount();
                }
                if(currentActivity instanceof BuyCardActivity){
                    ((BuyCardActivity) currentActivity).putMoneySuccess();
                }
            }

            @Override
            public void onError() {
                if (Utils.isNullContext(getApplicationContext())) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("top_up_card_fail", "top_up_card_fail");
                BaseActivity.this.trackingFirebase("top_up_card_fail", bundle);
            }
        });
    }

    /**
     * Actions of the top-up chooser NDialogNapTien. The card option opens dialogNapTheCao, the
     * online option starts NPayOnlineActivity, and the bank option opens an external package or
     * its store page. The GA events read the phone from mToken, so onCreate must have loaded it.
     */
    OnNapTienDialog naptienCallBack = new OnNapTienDialog() {
        @Override
        public void onNapTheCao(boolean isCheckTTTS, boolean extraFlag) {
            showDialogNapTheCao(isCheckTTTS, extraFlag, new NBaseActivity.onCallbackNapthe() {
                @Override
                public void onSuccess() {
                    // The event is posted before the context guard, so its listeners learn the
                    // outcome even when the guard then returns early.
                    ESimWithoutLoginCallbacks.postNapTienDoneEvent(true);
                    if(Utils.isNullContext(getApplicationContext())){
                        return;
                    }
                    dialogNapTheCao.dismiss();
                    if(NMainActivity.getInstance() != null &&
                            NMainActivity.getInstance().mFragmentPackage != null) {
                        NMainActivity.getInstance().mFragmentPackage.loadMobileAccount();
                    }
                }

                @Override
                public void onError() {
                    ESimWithoutLoginCallbacks.postNapTienDoneEvent(false);
                    if(Utils.isNullContext(getApplicationContext())){
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("top_up_card_fail", "top_up_card_fail");
                    BaseActivity.this.trackingFirebase("top_up_card_fail", bundle);
                }
            });
        }

        @Override
        public void onThanhToanTT() {
            trackingEvent(R.string.ga_category_recharge, R.string.ga_action_rechange_online,
                    Utilities.fixPhoneNumbTo0(mToken.getPhoneNumber()));
            startActivity(new Intent(BaseActivity.this, NPayOnlineActivity.class).putExtra("type", "payonline"));
        }

        @Override
        public void onBankPlus() {
            trackingEvent(R.string.ga_category_recharge, R.string.ga_action_bankplus,
                    Utilities.fixPhoneNumbTo0(mToken.getPhoneNumber()));
            // getLaunchIntentForPackage returns null when the package is not installed or has no
            // launcher entry, which sends the user to the store page instead.
            if (getPackageManager().getLaunchIntentForPackage("com.obritec") != null) {
                Utilities.gotoApps(BaseActivity.this, "com.obritec", getString(R.string.recharge_bank_plus));
            } else {
                Utilities.gotoMarket(BaseActivity.this, "com.obritec", getString(R.string.recharge_bank_plus));
            }
        }
    };

    /**
     * Routes each submit from the top-up dialogs to a server call and clears the campaign codes
     * afterwards. For type 0, typeMethodPayment is compared with two fixed strings to choose
     * between recharge and paymentDigital; any other type goes to naptheData. The no-captcha
     * submit always goes to rechargeNoCapcha.
     */
    OnNapTheCaoDialog napTheCaoCallBack = new OnNapTheCaoDialog() {
        @Override
        public void onBtnNapTienClick(boolean isCheckTTTS,
                                      String cardSerial,
                                      String cardPin,
                                      String valueCapcha,
                                      int type,
                                      String phone,
                                      String accountPayer,
                                      String typeMethodPayment,
                                      String paymentType,
                                      String securityCode,
                                      String captchaToken,
                                      NBaseActivity.onCallbackNapthe... napCallback) {
            BaseActivity.this.isCheckTTTS = isCheckTTTS;
            // Removes every match of a fixed regular expression from the PIN before it is sent;
            // null or empty PINs are passed on unchanged.
            if (!TextUtils.isEmpty(cardPin)) {
                cardPin = cardPin.replaceAll(ngun.fwxn(14095), "");
            }
            if (type == 0) {
                // When typeMethodPayment matches neither string, no request is made, but the
                // campaign codes are still cleared below.
                if (ngun.fwxn(14096).equals(typeMethodPayment)) {
                    recharge(cardSerial, cardPin, valueCapcha, phone,
                            paymentType, securityCode, captchaToken, napCallback);
                } else if (ngun.fwxn(14097).equals(typeMethodPayment)) {
                    paymentDigital(cardPin, accountPayer, valueCapcha, phone,
                            captchaToken, napCallback);
                }
            } else {
                naptheData(cardPin, valueCapcha, captchaToken);
            }
            campaignCode = "";
            campaignPush = "";
        }

        @Override
        public void onBtnNapTienClickNoCapcha(boolean isCheckTTTS, String cardSerial, String cardPin, String valueCapcha, String phone, String aboutPayment, NBaseActivity.onCallbackNapthe... napCallback) {
            BaseActivity.this.isCheckTTTS = isCheckTTTS;
            rechargeNoCapcha(cardSerial, cardPin, valueCapcha, phone, aboutPayment, napCallback);
            campaignCode = "";
            campaignPush = "";
        }

        @Override
        public void onBtnCodeClick() {
            // Launches the camera capture; the code comes back through onActivityResult under
            // REQUEST_CODE_CAPTURE.
            Intent i = new Intent(BaseActivity.this, CameraActivity.class);
            startActivityForResult(i, REQUEST_CODE_CAPTURE);
        }

        @Override
        public void onCapchaClick() {
            // The captcha tap reloads through loadCaptcha rather than loadCaptchaV4, so the
            // refreshed captcha is requested without a flow code.
            loadCaptcha();
        }
    };

    /**
     * Sends a top-up through paymentDigital with the campaign codes and the captcha id, showing
     * the progress dialog until the reply arrives. Error code 0 triggers success tracking, the ad
     * popup, a survey check, napCallback[0].onSuccess and the success dialog. Code 5 opens the
     * reselect dialog and 20 the generic error popup. Code 18 takes the failure path that hands
     * off to closeDialogNapthecao.handleClick, and any other code shows a long toast plus the
     * failure dialog.
     */
    private void paymentDigital(String cardSerial, String cardPin, String valueCapcha, String phone,
                                String captchaToken, NBaseActivity.onCallbackNapthe... napCallback) {
        String token = mToken.getToken();
        String idCaptcha = "";
        if (mCaptcha != null) {
            idCaptcha = mCaptcha.getId();
        }
        showProgressDialog(this);
        ViettelAPI viettelAPI = com.sellania.myviettelV2.util.Utils.getViettelAPI();
        Call<SimpleResult> call = viettelAPI.paymentDigital(token, cardSerial, cardPin, phone, idCaptcha,
                campaignPush, campaignCode, valueCapcha, captchaToken, "payment_digital_v2");
        call.enqueue(new ViettelCallback<SimpleResult>(this) {
            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                if (Utils.isNullContext(getApplicationContext())) {
                    return;
                }

                LogKpiAppUtils.getInstance().logKpiAppScreen(BaseActivity.this,
                        "",
                        ngun.fwxn(14545),
                        ngun.fwxn(14546),
                        ngun.fwxn(14547),
                        ngun.fwxn(14548), ngun.fwxn(14549),
                        "", ngun.fwxn(14544));
                String message = getString(com.sellania.vietteldiscovery.R.string.error_fail_default);
                InsiderUtils.pushEventWithKeyAndValue(ngun.fwxn(14550), ngun.fwxn(14551), message);

                // -1 is not one of the codes that showDialogKetQuaNaptien passes to handleClick,
                // so a network failure always shows the failure dialog.
                showDialogKetQuaNaptien(2, getString(com.sellania.vietteldiscovery.R.string.error_fail_default)+ "", -1, napCallback);
                dismissProgressDialog();
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call,
                                         Response<SimpleResult> response) {
                if (Utils.isNullContext(getApplicationContext())) {
                    return;
                }

                // Records the transaction id on the shared MeasureTimeLogger before ending the
                // measurement, so the logged duration is tied to this request.
                if (response.body() != null) {
                    MeasureTimeLogger.getInstance()
                            .setTranIdTracking(response.body()
                                    .getTranIdTracking());
                    BuyCardNoLoginDialogCallback.endMeasureAndGetLogger(MeasureTimeLogger.getInstance())
                            .logTimeDuration(UserModel.loadData(getBaseContext())
                                    .getToken());
                }
                dismissProgressDialog();
                if (response.body() != null) {
                    // A response that fails ResponseValidator.isValidResponse gets no result
                    // dialog; only the KPI log and the captcha reload below still run for it.
                    if (ResponseValidator.isValidResponse(response.body(), BaseActivity.this)) {
                        if (response.body()
                                .getErrorCode() == 0) {
                            InsiderUtils.pushEventNoParameter(ngun.fwxn(14552));
                            ADJustUtil.pushTrackingEvent(ngun.fwxn(14553));
                            showPopupQuangCao();
                            SurveyUtils.checkProcessSurveyV1(ngun.fwxn(14554), BaseActivity.this);
                            try {
                                // Only the first callback of the varargs array is used. An empty
                                // array, or an exception thrown by the callback, does not stop the
                                // rest of the success handling.
                                if (napCallback != null && napCallback.length > 0) {
                                    napCallback[0].onSuccess();
                                }
                            } catch (Exception ex) {
                                MyLogger.log(ex);
                            }
                            // A successful top-up reloads the mobile account shown by
                            // NMainActivity's package fragment whenever that screen and fragment
                            // exist.
                            if (NMainActivity.getInstance() != null &&
                                    NMainActivity.getInstance().mFragmentPackage != null) {
                                NMainActivity.getInstance().mFragmentPackage.loadMobileAccount();
                            }

                            showDialogKetQuaNaptien(1, response.body().getMessage(), response.body().getErrorCode(), napCallback);
                        } else if (response.body()
                                .getErrorCode() == 5) {
                            showDialogKetQuaNaptien(3, response.body().getMessage(), response.body().getErrorCode(), napCallback);
                        } else if (response.body()
                                .getErrorCode() == 20) {
                            showPopupErrorBase(response.body()
                                    .getMessage());
                        } else if (response.body()
                                .getErrorCode() == 18) {
                            showDialogKetQuaNaptien(2, response.body().getMessage(), response.body().getErrorCode(), napCallback);
                        } else {
                            String message = response.body().getMessage();
                            InsiderUtils.pushEventWithKeyAndValue(ngun.fwxn(14555), ngun.fwxn(14556), message);
                            showToastLong(response.body()
                                    .getMessage());
                            showDialogKetQuaNaptien(2, response.body()
                                    .getMessage(), response.body()
                                    .getErrorCode(), napCallback);
                        }
                    }
                } else {
                    // A response without a body counts as a failure for the Firebase and purchase
                    // events but shows no dialog.
                    checkingFirebase();
                }
                // Every non-zero code, including 5, 18 and 20, is also logged as a KPI failure
                // with the server's tracking id and message.
                if (response.body() != null &&
                        response.body()
                                .getErrorCode() != 0) {
                    LogKpiAppUtils.getInstance().logKpiAppScreen(BaseActivity.this,
                            response.body()
                                    .getTranIdTracking(),
                            ngun.fwxn(14559),
                            ngun.fwxn(14560),
                            ngun.fwxn(14561), ngun.fwxn(14557),
                            ngun.fwxn(14558), response.body()
                                    .getMessage(),
                            ngun.fwxn(14562));
                }

                // A new captcha is requested only when captchaToken is empty; submits that carry a
                // token keep the current captcha.
                if (TextUtils.isEmpty(captchaToken)) {
                    loadCaptchaV4(ngun.fwxn(14563));
                }
            }

        });
    }

    /**
     * Performs a card top-up, with hashPin choosing the route. "1" sends only the PIN through
     * feedByCardHybrid. Any other value sends serial, PIN and paymentContract through
     * paymentOnlinev2, or through paymentOnlinev3 with securityCode when the stored security flag
     * is non-zero. Both routes map error code 0 to the success dialog, 311 to typeResult 4, 5 to
     * typeResult 3, 20 to the error popup and any other code to the failure dialog.
     */
    private void recharge(String serial, String pin, String captcha, String paymentContract,
                          String hashPin, String securityCode, String captchaToken,
                          NBaseActivity.onCallbackNapthe... napCallback) {
        String token = mToken.getToken();
        String idCaptcha = "";
        if (mCaptcha != null) {
            idCaptcha = mCaptcha.getId();
        }
        showProgressDialog(this);
        Call<SimpleResult> call = null;
        ViettelAPI viettelAPI = null;
        if ("1".equals(hashPin)) {
            viettelAPI = com.sellania.myviettelV2.util.Utils.getViettelAPI();
            call = viettelAPI.feedByCardHybrid(token, pin, idCaptcha,
                    captcha, captchaToken, "feed_by_card_hybrid_v2");
            call.enqueue(new ViettelCallback<SimpleResult>(this) {
                @Override
                public void onViettelFailure(Call<SimpleResult> call) {
                    if (Utils.isNullContext(getApplicationContext())) {
                        return;
                    }
                    InsiderUtils.pushEventWithKeyAndValue("topup_card_fail", "reason", getString(com.sellania.vietteldiscovery.R.string.he_thong_dang_ban_quy_khach_vui_ong_thu_lai_sau));
                    LogKpiAppUtils.getInstance().logKpiAppScreen(BaseActivity.this,
                            "",
                            "E_010",
                            "Nap the khong thanh cong",
                            "2",
                            "1", "Nap_the_cao",
                            "", "NAPTHE");
                    showDialogKetQuaNaptien(2, getString(com.sellania.vietteldiscovery.R.string.he_thong_dang_ban_quy_khach_vui_ong_thu_lai_sau)+ "", -1, napCallback);
                    dismissProgressDialog();
                }

                @Override
                public void onViettelSuccess(Call<SimpleResult> call,
                                             Response<SimpleResult> response) {
                    if (Utils.isNullContext(getApplicationContext())) {
                        return;
                    }
                    // The progress dialog is closed first, before any result dialog opens.
                    dismissProgressDialog();

                    if (response.body() != null) {
                        MeasureTimeLogger.getInstance()
                                .setTranIdTracking(response.body()
                                        .getTranIdTracking());
                        BuyCardNoLoginDialogCallback.endMeasureAndGetLogger(MeasureTimeLogger.getInstance())
                                .logTimeDuration(UserModel.loadData(getBaseContext())
                                        .getToken());
                        if (ResponseValidator.isValidResponse(response.body(), BaseActivity.this)) {
                            if (response.body()
                                    .getErrorCode() == 0) {
                                InsiderUtils.pushEventNoParameter("topup_card_success");
                                ADJustUtil.pushTrackingEvent("ADJUST_EVENT_TOKEN");
                                showPopupQuangCao();
                                showDialogKetQuaNaptien(1, response.body().getMessage(), response.body().getErrorCode(), napCallback);

                            } else if (response.body()
                                    .getErrorCode() == 311) {
                                // Example: a reply with errorCode 311 opens the typeResult 4 image
                                // dialog. Its button closes the top-up dialog through
                                // closeDialogthecaoWithHybrid, reloads the plain captcha,
                                // dismisses itself and calls goBackHome.
                                showDialogKetQuaNaptien(4, response.body().getMessage(), response.body().getErrorCode(), napCallback);
                            } else if (response.body()
                                    .getErrorCode() == 5) {
                                showDialogKetQuaNaptien(3, response.body().getMessage(), response.body().getErrorCode(), napCallback);
                            } else if (response.body()
                                    .getErrorCode() == 20) {
                                showPopupErrorBase(response.body()
                                        .getMessage());
                            } else {
                                InsiderUtils.pushEventWithKeyAndValue("topup_card_fail", "reason", response.body().getMessage());
                                showDialogKetQuaNaptien(2, response.body().getMessage(), response.body().getErrorCode(), napCallback);
                            }
                        }
                    } else {
                        checkingFirebase();
                    }
                    if (response.body() != null &&
                            response.body()
                                    .getErrorCode() != 0) {
                        LogKpiAppUtils.getInstance().logKpiAppScreen(BaseActivity.this,
                                response.body()
                                        .getTranIdTracking(),
                                "E_010",
                                "Nap the khong thanh cong",
                                "2",
                                "1", "Nap_the_cao",
                                response.body()
                                        .getMessage(), "NAPTHE");
                    }

                    if (TextUtils.isEmpty(captchaToken)) {
                        loadCaptchaV4("feedByCardHybrid");
                    }
                }
            });
        } else {
            // The security flag comes from preferences and defaults to 0, which keeps the v2 call
            // that sends no security code.
            int typeSercurity = 0;
            if (mPref != null) {
                typeSercurity = mPref.getInt(Constants.KEY_SERCURITY_PAYMENT_FLAG, 0);
            }
            if (typeSercurity == 0) {
                call = com.sellania.myviettelV2.util.Utils.getViettelAPI()
                        .paymentOnlinev2(token, serial, pin, paymentContract, idCaptcha,
                                "", "", captcha, captchaToken, "payment_online_v4");

            } else {
                call = com.sellania.myviettelV2.util.Utils.getViettelAPI()
                        .paymentOnlinev3(token, serial, pin, paymentContract, idCaptcha,
                                "", "", captcha, securityCode, captchaToken, "payment_online_v5");

            }
            call.enqueue(new ViettelCallback<SimpleResult>(this) {
                @Override
                public void onViettelFailure(Call<SimpleResult> call) {
                    if (Utils.isNullContext(getApplicationContext())) {
                        return;
                    }
                    LogKpiAppUtils.getInstance().logKpiAppScreen(BaseActivity.this,
                            "",
                            "E_010",
                            "Nap the khong thanh cong",
                            "2",
                            "1", "Nap_the_cao",
                            "", "NAPTHE");
                    InsiderUtils.pushEventWithKeyAndValue("topup_card_fail", "reason", getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                    showDialogKetQuaNaptien(2, getString(com.sellania.vietteldiscovery.R.string.error_fail_default)+ "", -1, napCallback);
                    dismissProgressDialog();
                }

                @Override
                public void onViettelSuccess(Call<SimpleResult> call,
                                             Response<SimpleResult> response) {
                    if (Utils.isNullContext(getApplicationContext())) {
                        return;
                    }
                    dismissProgressDialog();

                    if (response.body() != null) {
                        // A structured error in the body overrides everything else. The report
                        // dialog is shown and the method returns before the timing log, the result
                        // dialogs, the KPI log and the captcha reload.
                        if(response.body().getError() != null){
                            MVError error = response.body().getError();
                            if(error != null){
                                String screenCode = "MH_naptienbangthecao";
                                String screenName = "MH_naptienbangthecao";
                                String pathName = "Nạp tiền bằng thẻ cào";
                                com.quarefen.myviettel.util.Utils.showDialogReportErrorV2(BaseActivity.this, error, screenCode, screenName, pathName, response.body().getMessage());
                            }
                            return;
                        }
                        MeasureTimeLogger.getInstance()
                                .setTranIdTracking(response.body()
                                        .getTranIdTracking());
                        BuyCardNoLoginDialogCallback.endMeasureAndGetLogger(MeasureTimeLogger.getInstance())
                                .logTimeDuration(UserModel.loadData(getBaseContext())
                                        .getToken());
                        if (ResponseValidator.isValidResponse(response.body(), BaseActivity.this)) {
                            if (response.body()
                                    .getErrorCode() == 0) {
                                InsiderUtils.pushEventNoParameter("topup_card_success");
                                ADJustUtil.pushTrackingEvent("ADJUST_EVENT_TOKEN");
                                showPopupQuangCao();
                                showDialogKetQuaNaptien(1, response.body().getMessage(), response.body().getErrorCode(), napCallback);

                            } else if (response.body()
                                    .getErrorCode() == 311) {
                                showDialogKetQuaNaptien(4, response.body().getMessage(), response.body().getErrorCode(), napCallback);
                            } else if (response.body()
                                    .getErrorCode() == 5) {
                                showDialogKetQuaNaptien(3, response.body().getMessage(), response.body().getErrorCode(), napCallback);
                            } else if (response.body()
                                    .getErrorCode() == 20) {
                                showPopupErrorBase(response.body()
                                        .getMessage());
                            } else {
                                showDialogKetQuaNaptien(2, response.body().getMessage(), response.body().getErrorCode(), napCallback);
                                InsiderUtils.pushEventWithKeyAndValue("topup_card_fail", "reason", response.body().getMessage());
                                FBLoggerUtil.getFBLoggerUtil().logEventPurchase(BaseActivity.this,
                                        "nap_cuoc_the_cao",
                                        "nap_cuoc_the_cao",
                                        "purchase_fail", "VND", 0.0);
                            }
                        }
                    } else {
                        checkingFirebase();
                    }
                    if (response.body() != null &&
                            response.body()
                                    .getErrorCode() != 0) {
                        LogKpiAppUtils.getInstance().logKpiAppScreen(BaseActivity.this,
                                response.body()
                                        .getTranIdTracking(),
                                "E_010",
                                "Nap the khong thanh cong",
                                "2",
                                "1", "Nap_the_cao",
                                response.body()
                                        .getMessage(), "NAPTHE");
                    }
                    // reload captcha for next time request
                    if (TextUtils.isEmpty(captchaToken)) {
                        loadCaptchaV4("paymentOnline");
                    }
                }
            });
        }
    }

    /**
     * Submits through paymentBuyOtp without any captcha id. Only error code 0 shows the success
     * dialog. Other codes show the server message as a toast, or a fixed busy message when that
     * message is null, and the progress dialog is then closed.
     */
    private void rechargeNoCapcha(String cardSerial, String cardPin, String valueCapcha, String phone, String aboutPayment, NBaseActivity.onCallbackNapthe... napCallback) {
        String token = mToken.getToken();
        showProgressDialog(this);

        Call<BaseResponse> call;
        ViettelAPI viettelAPI;
        viettelAPI = com.sellania.myviettelV2.util.Utils.getViettelAPI();
        call = viettelAPI.paymentBuyOtp(token, cardSerial, cardPin, valueCapcha, phone, aboutPayment);
        call.enqueue(new ViettelCallback<BaseResponse>(this) {
            @Override
            public void onViettelFailure(Call<BaseResponse> call) {
                // This failure callback has no context guard and shows its toast through the
                // application context.
                com.sellania.myviettel.util.Toast.showToast(BaseActivity.this.mContext,
                        BaseActivity.this.mContext.getString(R.string.he_thong_dang_ban));
                dismissProgressDialog();
            }

            @Override
            public void onViettelSuccess(Call<BaseResponse> call,
                                         Response<BaseResponse> response) {
                if (Utils.isNullContext(getApplicationContext())) {
                    return;
                }

                if (response.body() != null) {
                    if (response.body()
                            .getErrorCode() == 0) {
                        showDialogKetQuaNaptien(1, response.body().getMessage(), response.body().getErrorCode(), napCallback);
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(BaseActivity.this.mContext, response.body().getMessage() != null ?
                                response.body().getMessage() : "Hệ thống đang bận, vui lòng thử lại sau!");
                    }
                } else {
                    com.sellania.myviettel.util.Toast.showToast(BaseActivity.this.mContext,
                            BaseActivity.this.mContext.getString(R.string.he_thong_dang_ban));
                }
                dismissProgressDialog();
            }
        });
    }

    /**
     * Turns a top-up outcome into UI. typeResult 1 is success: Firebase and purchase events, then
     * a success dialog whose submit runs surveys, calls napCallback[0], reloads the package and
     * closes the top-up dialogs. 2 is failure, 3 opens the reselect dialog and 4 the image error
     * dialog; any other value shows nothing. The dialogs are hosted by the activity registered in
     * onResume, which is not necessarily this one.
     */
    public void showDialogKetQuaNaptien(int typeResult, String message, int errorCode, NBaseActivity.onCallbackNapthe... napCallback) {
        if (typeResult == 1) {
            UtilsTTC.trackingFirebaseEvent("napmathecao_success");
            UtilsTTC.trackingFirebasePurchaseWithPromotion("napmathecao_success");
            FBLoggerUtil.getFBLoggerUtil().logEventPurchase(BaseActivity.this,
                    "nap_cuoc_the_cao",
                    "nap_cuoc_the_cao",
                    "purchase_success", "VND", 0.0);
            // Hosted on the controller's current activity, which the most recently resumed
            // BaseActivity set in onResume.
            DialogNapTheThanhCong dialogNapTheThanhCong = new DialogNapTheThanhCong(ApplicationController.get()
                    .getmActivity(),
                    1,
                    "Thành công", message, new DialogNapTheThanhCong.EnterBackListener() {
                @Override
                public void onSubmit() {
                    // The hosting screen is told first, before the surveys and the dialog cleanup.
                    if (closeDialogNapthecao != null) {
                        closeDialogNapthecao.closeDialogthecao();
                    }
                    // Survey checks depend on the service type stored in mToken. When
                    // isCoDinhAccount is true and the type matches a second fixed string, another
                    // survey code runs as well.
                    String typeOrder = mToken.getServiceType();
                    if (ngun.fwxn(14494).equals(typeOrder)) {
                        SurveyUtils.checkProcessSurvey(ngun.fwxn(14495), currentActivity);
                        SurveyUtils.checkProcessSurveyV1(ngun.fwxn(14496), BaseActivity.this);
                    }

                    if (mToken.isCoDinhAccount() && mToken.getServiceType().equals(ngun.fwxn(14497))) {
                        String surveyCode = ngun.fwxn(14498);
                        SurveyUtils.checkProcessSurvey(surveyCode, currentActivity);
                        SurveyUtils.checkProcessSurveyV1(surveyCode, BaseActivity.this);
                    }
                    try {
                        // Reads the phone from dialogNapTheCao's input, so it depends on that
                        // dialog existing. The try block keeps a failure here from skipping the
                        // dialog cleanup that follows.
                        trackingEvent(R.string.ga_category_recharge, R.string.ga_action_recharge_success_to, Utilities.fixPhoneNumbTo0(dialogNapTheCao.edtPhoneNumber.getText()
                                .toString()));
                        if (napCallback != null && napCallback.length > 0) {
                            napCallback[0].onSuccess();
                        }
                        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
                            NMainActivity.getInstance().mFragmentPackage.loadMobileAccount();
                        }
                    } catch (Exception ex) {
                        MyLogger.log(ex);
                    }

                    try {
                        if (dialogNapTheCao != null) {
                            dialogNapTheCao.closeDialogNapTheCao();
                        }
                        if (dialogNapTien != null) {
                            dialogNapTien.closeDialogNapTien();
                        }
                        // When the submit had isCheckTTTS set, MVKillScreen is posted after the
                        // dialogs are closed.
                        if (isCheckTTTS) {
                            EventBus.getDefault().post(new MVKillScreen());
                        }
                    } catch (Exception ex) {
                    }
                }

                // Dismissing without submitting still runs the survey checks for the matching
                // service types, but calls no callbacks and closes no dialogs.
                @Override
                public void onDismiss() {
                    String typeOrder = mToken.getServiceType();
                    if (ngun.fwxn(14490).equals(typeOrder)) {
                        SurveyUtils.checkProcessSurvey(ngun.fwxn(14491), currentActivity);
                    }
                    if (mToken.isCoDinhAccount() && mToken.getServiceType().equals(ngun.fwxn(14492))) {
                        SurveyUtils.checkProcessSurvey(ngun.fwxn(14493), currentActivity);
                    }
                }
            });
            dialogNapTheThanhCong.show();
        } else if (typeResult == 2) {
            // These codes go to the screen's handleClick with the message instead of opening a
            // failure dialog. For example, code 18 from paymentDigital ends here, while -1 from a
            // network failure falls through to the dialog below.
            if (errorCode == 2 || errorCode == -4 || errorCode == 18 || errorCode == 55) {
                closeDialogNapthecao.handleClick(message, errorCode);
            } else {
                FBLoggerUtil.getFBLoggerUtil().logEventPurchase(BaseActivity.this,
                        "nap_cuoc_the_cao",
                        "nap_cuoc_the_cao",
                        "purchase_fail", "VND", 0.0);
                // Uses the same dialog class as the success case, created with 0 instead of 1.
                // Submitting it closes the top-up dialog through closeDialogthecaoWithHybrid.
                DialogNapTheThanhCong dialogNapTheThanhCong = new DialogNapTheThanhCong(ApplicationController.get()
                        .getmActivity(), 0, "Không thành công", message, new DialogNapTheThanhCong.EnterBackListener() {
                    @Override
                    public void onSubmit() {
                        BaseActivity.this.closeDialogNapthecao.closeDialogthecaoWithHybrid();
                    }

                    @Override
                    public void onDismiss() {

                    }
                });
                dialogNapTheThanhCong.show();
            }

        } else if (typeResult == 4) {
            // Image dialog used for code 311 from recharge; the purchase_fail event is logged
            // before it is built.
            FBLoggerUtil.getFBLoggerUtil().logEventPurchase(BaseActivity.this, "nap_cuoc_the_cao",
                    "nap_cuoc_the_cao", "purchase_fail", "VND", 0.0);
            new UIDialogImageCustom.Builder(ApplicationController.get().getmActivity())
                    .setImgDialog(com.sellania.vietteldiscovery.R.drawable.icon_change_password_error_new)
                    .setContentButtonSubmit(getString(R.string.thanh_toan_close))
                    .setMessage(message)
                    .setButtonSubmisListerner(new UIDialogImageCustom.UIDialogCustomListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            BaseActivity.this.closeDialogNapthecao.closeDialogthecaoWithHybrid();
                            loadCaptcha();
                            dialog.dismiss();
                            goBackHome.goBackHome();
                        }
                    }).build();
        } else if (typeResult == 3) {
            // Reselect dialog used for code 5. Its success callback closes the top-up dialog,
            // reloads the plain captcha and calls goBackHome.
            FBLoggerUtil.getFBLoggerUtil().logEventPurchase(BaseActivity.this,
                    "nap_cuoc_the_cao",
                    "nap_cuoc_the_cao",
                    "purchase_fail", "VND", 0.0);
            NReselectNapTheQRDialog reselectNapTheQRDialog = new NReselectNapTheQRDialog(ApplicationController.get()
                    .getmActivity(), message, 1, new NReselectNapTheQRDialog.EnterBackListener() {
                @Override
                public void onSuccess() {
                    BaseActivity.this.closeDialogNapthecao.closeDialogthecaoWithHybrid();
                    loadCaptcha();
                    goBackHome.goBackHome();
                }
            });
            reselectNapTheQRDialog.show();
        }
    }

    /**
     * Creates and stores a new dialogNapTheCao with this activity as its scan handler. No captcha
     * is requested up front; each card-type selection requests one through loadCaptchaV4 with a
     * flow code chosen from typeAction, typeCard and isArrowHide.
     */
    public void showDialogNapTheCao(NBaseActivity.onCallbackNapthe... napCallback) {
        dialogNapTheCao = new NNapTheCaoDialog(this, napTheCaoCallBack, napCallback);
        dialogNapTheCao.setOnScanClickListener(this);
        dialogNapTheCao.setTypeCardSelectListener(new NNapTheCaoDialog.TypeCardSelectListener() {

            @Override
            public void onTypeSelectListener(int typeAction, String typeCard, boolean isArrowHide) {
                // typeAction 0 distinguishes two card types, and the first is split again by
                // isArrowHide; an unmatched typeCard requests no captcha. Any non-zero typeAction
                // uses one fixed code.
                if (typeAction == 0) {
                    if (ngun.fwxn(14120).equals(typeCard)) {
                        if (isArrowHide){
                            loadCaptchaV4(ngun.fwxn(14121));
                        }else {
                            loadCaptchaV4(ngun.fwxn(14122));
                        }
                    } else if (ngun.fwxn(14123).equals(typeCard)) {
                        loadCaptchaV4(ngun.fwxn(14124));
                    }
                } else {
                    loadCaptchaV4(ngun.fwxn(14125));
                }
            }
        });

        dialogNapTheCao.show();
    }

    /**
     * Stores a new dialogNapTheCao and requests a plain captcha right after showing it. This
     * overload sets no type listener, so later captchas come only from the captcha tap or the
     * reloads after a submit.
     */
    public void showDialogNapTheCao(boolean isShowViettelPay, boolean isCheckTTTS, NBaseActivity.onCallbackNapthe... listener) {
        dialogNapTheCao = new NNapTheCaoDialog(this, napTheCaoCallBack, isCheckTTTS, listener);
        dialogNapTheCao.setOnScanClickListener(this);
        dialogNapTheCao.show();
        loadCaptcha();
    }

    /**
     * Creates the no-captcha dialog and stores it in dialogNapTheCaoNoCapcha, which
     * napTheCaoNoCapcha's success callback dismisses.
     */
    public void showDialogNapTheCaoNoCapcha(String type, String phoneNumberPayment,
                                            NBaseActivity.onCallbackNapthe... listener) {
        dialogNapTheCaoNoCapcha = new NNapTheCaoNoCapchaDialog(type, phoneNumberPayment, this, napTheCaoCallBack, listener);
        dialogNapTheCaoNoCapcha.setOnScanClickListener(this);
        dialogNapTheCaoNoCapcha.show();
    }

    /**
     * Empty hook; a screen that needs to react overrides it.
     */
    public void successChargeFromDiy() {
    }

    public Boolean checkAccFix(String typeAcc) {
        // True only for the codes A, F, I, P and U, compared case-sensitively; null or any other
        // value gives false. The boxed Boolean returned is never null.
        if ("A".equals(typeAcc) || "F".equals(typeAcc) || "I".equals(typeAcc) || "P".equals(typeAcc) || "U".equals(typeAcc)){
            return true;
        }
        return false;
    }

    public Boolean checkAccFTTH(String typeAcc) {
        // True only for F, which is one of the codes checkAccFix also accepts.
        if ("F".equals(typeAcc)){
            return true;
        }
        return false;
    }

    /**
     * Builds a cancellable notice with an icon, a title, msg and a close button, stores it in
     * dialogError and shows it. Back and taps outside the dialog also close it.
     */
    public void showPopupErrorBase(String msg){
        (dialogError = new EasyDialogBuilder(this).appendMargin(32)
                .appendImage(R.drawable.ic_error_add_member_v6)
                .appendMargin(18)
                .appendText("Thông báo", com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(this), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(16)
                .appendText(msg, R.dimen.text_size_14sp, 14, 16, 16, TypefaceNew.getTypefaceSFProTextRegular(this), R.color.color_727272)
                .appendMargin(18)
                .appendButton(getResources().getString(R.string.dong), position -> dialogError.dismiss(), 111, TypefaceNew.getTypefaceFSPFBeauSansProBold(this))
                .appendMargin(32)
                .build()).setCancelable(true);
        dialogError.setCanceledOnTouchOutside(true);
        dialogError.show();

    }
    public void setCodeOfCardWhenShowDialogNapThe(String code) {
        if (dialogNapTheCao != null) {
            dialogNapTheCao.setCodeOfCard(code);
        }
    }

    /**
     * Maps session error codes. -1 shows the timeout toast, while -2 clears the stored user and
     * shows the login message. Both then call goToLogin with an empty phone, unless the current
     * activity is already the login screen. Those two codes return false and every other code
     * returns true.
     */
    public boolean checkToken(int checkCode) {
        switch (checkCode) {
            case -1:
                if (!(((ApplicationController) getApplication()).getmActivity() instanceof LoginV3Activity)) {
                    this.showToast(R.string.time_out);
                    goToLogin("");
                }
                return false;
            case -2:
                if (!(((ApplicationController) getApplication()).getmActivity() instanceof LoginV3Activity)) {
                    UserModel.clear(this);
                    this.showToast(R.string.login_response);
                    goToLogin("");
                }
                return false;
        }
        return true;
    }

    /**
     * Starts a ZXing scan with ScanBarcodeActivity as the capture screen. The result comes back to
     * onActivityResult under IntentIntegrator's request code 49374.
     */
    public void onScanQRCode() {
        // Scan mới ...
        IntentIntegrator integrator = new IntentIntegrator(this);
        integrator.setCaptureActivity(ScanBarcodeActivity.class);
        integrator.initiateScan();
    }

    @Override
    public void OnScanClick() {
        // The card pattern can be replaced through preferences. The default expects groups of 4, 5
        // and 4 digits separated by whitespace, such as 1234 56789 0123. The scanner reports back
        // under request code 519.
        String pattern = mPref.getString("viettel_card_pattern", "(\\d){4}\\s(\\d){5}\\s(\\d){4}");
        Intent intent = new Intent(this, ScanCodeActivity.class);
        intent.putExtra("text_scan", getResources().getString(R.string.text_scan));
        intent.putExtra("pattern", pattern);
        startActivityForResult(intent, 519);
    }

    public void buildTaskRegister(GTGTModel model) {
        taskRegisterWithPhoneDialog = TaskRegisterWithPhoneDialog.getInstance();
        int subIndex = model.getSubIndex();
        // An out-of-range sub index falls back to 0. For example, with 2 sub-services, subIndex 3
        // becomes 0 while subIndex 1 is kept.
        int index = subIndex >= model.getService().getServiceSub().size() ? 0 : subIndex;
        taskRegisterWithPhoneDialog.build(this, new ServiceModel(model.getService()), index);
    }

    /**
     * Stores the delegate in the inherited pickContactDelegate field and asks for READ_CONTACTS
     * when it is not granted. It then starts the contact picker straight away, without waiting for
     * the permission answer. A failure in either step is only logged.
     */
    public void showContact(OnPickContact pickContactDelegate) {
        this.pickContactDelegate = pickContactDelegate;
        try {
            if (checkSelfPermission("android.permission.READ_CONTACTS") != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{"android.permission.READ_CONTACTS"}, 123);
            }
        } catch (Exception e) {
            MyLogger.log(e);
        }
        try {
            startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI),
                    PICK_CONTACT);
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    public void showPopUpNapthe(String type){
        new NDialogNapTien(this, naptienCallBack, type);
    }

    /**
     * Logs the name locally, then passes the screen to the application controller's Firebase
     * tracking; trackingFirebase below does the same for an event with a bundle.
     */
    public void trackingFireBaseCurrentScreen(Activity activity, String currentScreen) {
        loggerTracking(currentScreen);
        ApplicationController.getInstance()
                .trackingFireBaseCurrentScreen(activity, currentScreen);
    }

    public void trackingFirebase(String screen, Bundle bundle) {
        loggerTracking(screen);
        ApplicationController.getInstance()
                .trackingFireBase(screen, bundle);
    }

    /**
     * Shared failure tracking for replies without a body: the top_up_card_fail Firebase event and
     * a purchase_fail event with amount 0.
     */
    private void checkingFirebase() {
        Bundle bundle = new Bundle();
        bundle.putString("top_up_card_fail", "top_up_card_fail");
        BaseActivity.this.trackingFirebase("top_up_card_fail", bundle);
        FBLoggerUtil.getFBLoggerUtil().logEventPurchase(BaseActivity.this, "nap_cuoc_the_cao",
                "nap_cuoc_the_cao", "purchase_fail", "VND", 0.0);
    }

    /**
     * Sends a data top-up with the captcha id and campaign codes. A reply that passes
     * isValidResponse triggers tracking and the ad popup, then branches on the error code. Code 0
     * shows the success dialog and reruns the home fragment's resume logic, 20 shows the error
     * popup, and any other code shows a toast.
     */
    private void naptheData(String cardSerial, String cardPin, String captchaToken) {
        showProgressDialog(this);
        ViettelAPI viettelAPI = com.sellania.myviettelV2.util.Utils.getViettelAPI();
        String token = mToken.getToken();
        String idCaptcha = "";
        if (mCaptcha != null) {
            idCaptcha = mCaptcha.getId();
        }
        Call<SimpleResult> call = viettelAPI.topupData(token, cardSerial, idCaptcha, campaignPush,
                campaignCode, cardPin, captchaToken, "topup_data_v2");
        call.enqueue(new ViettelCallback<SimpleResult>(this) {
            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                if (Utils.isNullContext(getApplicationContext())) {
                    return;
                }
                LogKpiAppUtils.getInstance().logKpiAppScreen(BaseActivity.this,
                        "",
                        "E_010",
                        "Nap the khong thanh cong",
                        "2",
                        "1", "Nap_the_cao",
                        "", "NAPTHE");
                FBLoggerUtil.getFBLoggerUtil().logEventPurchase(BaseActivity.this, "nap_cuoc_the_cao",
                        "nap_cuoc_the_cao", "purchase_fail", "VND", 0.0);
                dismissProgressDialog();
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call,
                                         Response<SimpleResult> response) {
                if (Utils.isNullContext(getApplicationContext())) {
                    return;
                }
                dismissProgressDialog();
                if (response.body() != null) {
                    if (ResponseValidator.isValidResponse(response.body(), BaseActivity.this)) {
                        InsiderUtils.pushEventNoParameter("topup_card_success");
                        ADJustUtil.pushTrackingEvent("ADJUST_EVENT_TOKEN");
                        showPopupQuangCao();
                        FBLoggerUtil.getFBLoggerUtil().logEventPurchase(BaseActivity.this, "nap_cuoc_the_cao",
                                "nap_cuoc_the_cao", "purchase_success", "VND", 0.0);
                        if (response.body()
                                .getErrorCode() == 0) {

                            new UIDialogImageCustom.Builder(ApplicationController.get()
                                    .getmActivity())
                                    .setImgDialog(R.drawable.ic_success_bao_ban)
                                    .setTitle("Thành công")
                                    .setContentButtonSubmit(getString(R.string.dong))
                                    .setMessage(response.body()
                                            .getMessage())
                                    .setButtonSubmisListerner(new UIDialogImageCustom.UIDialogCustomListener() {
                                        @Override
                                        public void onClick(Dialog dialog) {
                                            dialog.dismiss();
                                            SurveyUtils.checkProcessSurveyV1("naptien_thanhtoan", BaseActivity.this);
                                        }
                                    })
                                    .setDismisDialogListener(new UIDialogImageCustom.UIDialogCustomListenerDismis() {
                                        @Override
                                        public void onClick(Dialog dialog) {
                                            if (closeDialogNapthecao != null) {
                                                closeDialogNapthecao.closeDialogthecao();
                                            }
                                            if (isCheckTTTS) {
                                                EventBus.getDefault()
                                                        .post(new MVKillScreen());
                                            }
                                        }
                                    })
                                    .build();

                            // Calls onResume on NMainActivity's home fragment directly, when both
                            // exist, to rerun its resume logic after the top-up.
                            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                                NMainActivity.getInstance().fragmentHome.onResume();
                            }
                        } else if (response.body()
                                .getErrorCode() == 20) {
                            showPopupErrorBase(response.body()
                                    .getMessage());
                        } else {
                            BaseActivity.this.showToast(response.body()
                                    .getMessage());
                        }
                        // As in the other flows, a new captcha is fetched only when no
                        // captchaToken was sent.
                        if (TextUtils.isEmpty(captchaToken)) {
                            loadCaptchaV4("topupData");
                        }
                        // With isCheckTTTS, the top-up dialog is closed and MVKillScreen posted
                        // for any valid reply, whatever its error code.
                        if (isCheckTTTS) {
                            if (closeDialogNapthecao != null) {
                                closeDialogNapthecao.closeDialogthecao();
                            }
                            EventBus.getDefault()
                                    .post(new MVKillScreen());
                        }

                        if (response.body() != null &&
                                response.body()
                                        .getErrorCode() != 0) {
                            LogKpiAppUtils.getInstance().logKpiAppScreen(BaseActivity.this,
                                    response.body()
                                            .getTranIdTracking(),
                                    "E_010",
                                    "Nap the khong thanh cong",
                                    "2",
                                    "1", "Nap_the_cao",
                                    response.body()
                                            .getMessage(), "NAPTHE");
                        }
                    }
                }
            }
        });
    }

    /**
     * Requests the nap_tien_thanh_cong ad placement through AdsManager, passing the stored user's
     * token and phone and using this activity's fragment manager.
     */
    private void showPopupQuangCao(){
        ActivityCallbackHub.attachAdsClickListener(AdsManager.getInstance())
                .loadAds(new MVShowAdsModel(this, getSupportFragmentManager(), UserModel.loadData(this).getToken(), "nap_tien_thanh_cong", UserModel.loadData(this).getPhoneNumber()), true);
    }

    /**
     * Shows the policy notice for an item. It holds the item's popup text, a tappable phrase that
     * opens RulesVietlottActivity, a close button, and a continue button that dismisses the dialog
     * and opens the item through startWebview. runStartWebviewFromPolicy performs the same
     * continue action for callers outside this class.
     */
    private void showPolicyVietlot(MVInfoTienIchModel item) {
        String popupContent = item.getPopupContent();
        String clickText = getString(R.string.vietlot_content_text_click);
        new UIDialogImageCustomEdit.Builder(this)
                .setTitle(getString(com.sellania.vietteldiscovery.R.string.notify))
                .setMessageTextClick(popupContent, clickText)
                .setClickText(dialog -> startActivity(new Intent(this, RulesVietlottActivity.class)))
                .setTextColorMessage(Color.parseColor("#576C8A"))
                .setOrientationButton(0)
                .setContentButtonDismis(getString(R.string.v4_button_close_tech))
                .setContentButtonSubmit(getString(com.sellania.vietteldiscovery.R.string.v4_button_continue))
                .setButtonDismisListener(dialog -> dialog.dismiss())
                .setButtonSubmisListerner(dialog -> {
                    dialog.dismiss();
                    startWebview(item);
                })
                .build();
    }

    /**
     * Opens FlashSaleWebviewActivity with the item's url and title, an empty AUTH value,
     * TYPE_CHECK 1, and both AUTO_TITLE and CANCEL_WEBVIEW set.
     */
    private void startWebview(MVInfoTienIchModel item) {
        Intent intent = new Intent(this, FlashSaleWebviewActivity.class);
        intent.putExtra("LINK", item.getUrlWebview());
        intent.putExtra("TITLE", item.getTitle());
        intent.putExtra("AUTH", "");
        intent.putExtra("TYPE_CHECK", 1);
        intent.putExtra("AUTO_TITLE", true);
        intent.putExtra("CANCEL_WEBVIEW", true);
        startActivity(intent);
    }

    /**
     * Asks the server for a transaction url using the item's merchant code, id and codeV2, then
     * stores the url back into the item. A newBrowser of 1 opens it through
     * MVUtilitiesWebView.openWebBrowser; any other value uses startWebview. Every failure path
     * ends in a toast.
     */
    public void openWebView(String token, MVInfoTienIchModel mvInfoTienIchModel) {
        NetWorkController.getTransaction(token, mvInfoTienIchModel.getMerchantCode(), mvInfoTienIchModel.getId(),
                mvInfoTienIchModel.getCodeV2(),
                new CommonCallback<MVTransaction>(ApplicationController.get().getmActivity()) {
            @Override
            public void onViettelFailure(Call<MVTransaction> call) {
                super.onViettelFailure(call);
                com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail);
            }

            @Override
            public void onViettelSuccess(Call<MVTransaction> call, Response<MVTransaction> response) {
                super.onViettelSuccess(call, response);
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        if (response.body().getData() != null
                                && !StringUtils.isNullOrEmpty(response.body().getData().getUrl())) {
                            mvInfoTienIchModel.setUrlWebview(response.body().getData().getUrl());
                            if (!StringUtils.isNullOrEmpty(mvInfoTienIchModel.getUrlWebview())) {
                                if (mvInfoTienIchModel.getNewBrowser() != 1) {
                                    startWebview(mvInfoTienIchModel);
                                } else {
                                    MVUtilitiesWebView.newInstance()
                                            .openWebBrowser(mvInfoTienIchModel.getUrlWebview(), getActivity());
                                }
                            } else {
                                com.sellania.myviettel.util.Toast.showToast(getActivity(),
                                        com.sellania.vietteldiscovery.R.string.error_fail_default);
                            }
                        } else if (!StringUtils.isNullOrEmpty(response.message())) {
                            // response.message() is the HTTP status message rather than the body's
                            // message; it is used as the toast text when it is non-empty.
                            com.sellania.myviettel.util.Toast.showToast(getActivity(), response.message());
                        } else {
                            com.sellania.myviettel.util.Toast.showToast(getActivity(),
                                    com.sellania.vietteldiscovery.R.string.error_fail);
                        }
                    } else if (!StringUtils.isNullOrEmpty(response.message())) {
                        com.sellania.myviettel.util.Toast.showToast(getActivity(), response.message());
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(getActivity(),
                                com.sellania.vietteldiscovery.R.string.error_fail);
                    }
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getActivity(),
                            com.sellania.vietteldiscovery.R.string.error_fail);
                }
            }
        });
    }

    /**
     * Remembers the calling fragment and opens a stored chooser that also receives
     * onSendBackToBaseActivity; the FragmentPackage overload below works the same way.
     */
    public void showPopUpNapthe(FragmentHomeNew fragmentHomeNew, String type) {
        this.fragmentHomeNew = fragmentHomeNew;
        dialogNapTien = new NDialogNapTien(this, naptienCallBack,onSendBackToBaseActivity, type);
        dialogNapTien.show();
    }

    public void showPopUpNapthe(FragmentPackage fragmentPackage, String type) {

        this.fragmentPackage = fragmentPackage;
        dialogNapTien = new NDialogNapTien(this, naptienCallBack, onSendBackToBaseActivity, type);
        dialogNapTien.show();
    }

    /**
     * Opens an unstored chooser marked with setCloseActivity(true) and passes extraFlag to the
     * dialog constructor.
     */
    public void showPopUpNapthe(boolean isSelectNapthe, boolean extraFlag) {
        NDialogNapTien showPopUpNap = new NDialogNapTien(this, naptienCallBack, extraFlag);
        showPopUpNap.setCloseActivity(true);
        showPopUpNap.show();

    }

    public void showPopUpNapthe(boolean isCloseActivity, boolean isSelectNapthe, boolean extraFlag) {
        NDialogNapTien showPopUpNap = new NDialogNapTien(this, isCloseActivity, naptienCallBack, extraFlag);
        showPopUpNap.setCloseActivity(true);
        showPopUpNap.show();
    }

    /**
     * Sets the campaign codes that the next paymentDigital or naptheData request will send, then
     * opens the chooser. napTheCaoCallBack clears the codes after that submit.
     */
    public void showPopUpNapthe(String idCampaignPush, String idCodeCampaign) {
        this.campaignCode = idCodeCampaign;
        this.campaignPush = idCampaignPush;
        new NDialogNapTien(this, naptienCallBack).show();
    }

    /**
     * Performs the same bank action as the chooser's onBankPlus, without opening the chooser.
     */
    public void showpopUpNapBankPlus() {
        trackingEvent(R.string.ga_category_recharge, R.string.ga_action_bankplus, Utilities.fixPhoneNumbTo0(mToken.getPhoneNumber()));
        if (getPackageManager().getLaunchIntentForPackage("com.obritec") != null) {
            Utilities.gotoApps(this, "com.obritec", BaseActivity.this.getString(R.string.recharge_bank_plus));
        } else {
            Utilities.gotoMarket(this, "com.obritec", BaseActivity.this.getString(R.string.recharge_bank_plus));
        }
    }

    /**
     * Sends a window-open tracking event only for merchant code LAN_TOA; null or any other code
     * sends nothing.
     */
    public void trackLogMerchantCode(MVInfoTienIchModel mItem) {
        if(mItem.getMerchantCode() == null) return;
        switch (mItem.getMerchantCode()) {
            case "LAN_TOA":
                TrackingData data = new TrackingData();
                data.eventType = "TRACK_EVENT_WINDOW_OPEN";
                data.objectName = "LAN_TOA_DICH_VU";
                data.objectType = "LAN_TOA_DICH_VU";
                ApplicationController.getInstance().sendTrackingEvent(data);
                break;
            default:
                break;
        }
    }

    /**
     * The overloads turn any arguments given as resource ids into strings before passing them to
     * the controller. The all-int version passes the ids through unchanged.
     */
    public void trackingEvent(String category, String action, String label) {
        mApplicationController.trackingEvent(category, action, label);
    }

    public void trackingEvent(int category, int action, int label) {
        mApplicationController.trackingEvent(category, action, label);
    }

    public void trackingEvent(int category, String action, String label) {
        mApplicationController.trackingEvent(getResources().getString(category), action, label);
    }

    public void trackingEvent(int category, int action, String label) {
        mApplicationController.trackingEvent(getResources().getString(category), getResources().getString(action), label);
    }

    /**
     * Sends a Google Analytics screen view for nameScreen through the controller's Tracker.
     */
    public void trackingScreen(String nameScreen) {
        Tracker tracker = mApplicationController.getTracker();
        tracker.setScreenName(nameScreen);
        tracker.send(new HitBuilders.AppViewBuilder().build());

    }

    /**
     * Reads one pending notification and either shows it now or parks it. A payload saved under
     * data_push_insider takes priority over the intent extra and is removed once read, so it is
     * handled only once. When a user is logged in and a main screen is alive, a notification for
     * another phone number only produces a toast; otherwise the notification is shown by type and
     * cleared. If those conditions do not hold, it is held in serializable1 and the intent, and
     * only the types allowed before login are shown at once.
     */
    public final void handleNotification(Intent intent) {
        if (intent == null) {
            return;
        }
        Serializable notification = null;
        try {
            SharedPref sharedPref = new SharedPref(this);
            String dataPush = sharedPref.getString("data_push_insider", "");


            if (dataPush != null && !dataPush.isEmpty()) {
                Gson gson = new Gson();
                // A saved payload is always parsed as AppNotificationV3, whatever type was pushed.
                notification = gson.fromJson(dataPush, AppNotificationV3.class);
                sharedPref.clear("data_push_insider");

            } else {
                notification = intent.getSerializableExtra("pending_notification");
            }


        } catch (Exception e) {
            MyLogger.log(e);
        }
        int checkBG = 0;
        String msisdn = "";
        if (notification != null) {
            // The notification is read as a MsisdnModel to get its target number. That number is
            // normalised the same way as the logged-in phone so the two can be compared.
            MsisdnModel msisdnNumber = (MsisdnModel) notification;
            if (msisdnNumber.getMsisdn() != null) {
                msisdn = NumberUtils.convertPhoneNumberToCompare(msisdnNumber.getMsisdn());
            }
        }
        // A CHECK_BG value of 1 suppresses the delayed wrong-number toast below.
        checkBG = intent.getIntExtra("CHECK_BG", 0);
        String phoneAccLogin = NumberUtils.convertPhoneNumberToCompare(UserModel.loadData(this)
                .getPhoneNumber());
        boolean isLogin = UserModel.isLogin(this);
        // Immediate display needs a logged-in user and a live, non-finishing NMainActivity or
        // MainActivity.
        if (UserModel.isLogin(this) &&
                (NMainActivity.getInstance() != null && !NMainActivity.getInstance()
                        .isFinishing() ||
                        MainActivity.getInstance() != null && !MainActivity.getInstance()
                                .isFinishing())) {
            // A notification for a different, non-empty number than the logged-in one is not
            // shown. E-signature notices show a toast at once, while others show a toast after
            // 1000 ms unless CHECK_BG is 1. The notification is also left in the intent.
            if (!msisdn.isEmpty() && !msisdn.equals(phoneAccLogin) && !"null".equals(msisdn)) {
                if (notification instanceof MVInternetTvESignatureNotificationModel) {
                    ResponseValidator.showToast(this, R.string.toast_number_is_not_included_in_notice, this, Toast.LENGTH_LONG);
                } else {
                    if (checkBG != 1) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(BaseActivity.this, R.string.toast_number_is_not_included_in_notice,
                                        Toast.LENGTH_LONG).show();
                            }
                        }, 1000);
                    }
                }
            } else {
                // Types are checked in order. Reported and invited notices are shown only when
                // their own phone number, after normalisation, matches the stored user's.
                if (notification instanceof PromotionModel) {
                    if (NMainActivity.getInstance() != null) {
                        NMainActivity.getInstance()
                                .showPopupNapthe((PromotionModel) notification);
                    }
                } else if (notification instanceof ReportedNotificationModel
                        && NumberUtils.convertVietNamPhoneNumber(((ReportedNotificationModel) notification).getPhoneNumber())
                        .equals(NumberUtils.convertVietNamPhoneNumber(UserModel.loadData(this).getPhoneNumber()))) {
                    ReportedNotificationModel reportedModel = (ReportedNotificationModel) notification;
                    ReportedNotificationDialogFragment reportedNotificationDialogFragment
                            = new ReportedNotificationDialogFragment();
                    reportedNotificationDialogFragment.setModel(reportedModel);
                    reportedNotificationDialogFragment.show(ApplicationController.getInstance().getLastActivity()
                            .getSupportFragmentManager(), "reported Notification");

                } else if (notification instanceof InvitedNotificationModel
                        && NumberUtils.convertVietNamPhoneNumber(((InvitedNotificationModel) notification).getPhoneNumber())
                        .equals(NumberUtils.convertVietNamPhoneNumber(UserModel.loadData(this).getPhoneNumber()))) {
                    InvitedNotificationModel reportedModel = (InvitedNotificationModel) notification;
                    InvitedNotificationDialogFragment reportedNotificationDialogFragment
                            = new InvitedNotificationDialogFragment();
                    reportedNotificationDialogFragment.setModel(reportedModel);
                    reportedNotificationDialogFragment.show(ApplicationController.getInstance().getLastActivity()
                            .getSupportFragmentManager(), "Invited Notification");

                } else if (notification instanceof ModemNotificationModel) {
                    new ModemNotificationDialogFragment(this, (ModemNotificationModel) notification).show();
                } else if (notification instanceof NormalNotificationModel) {
                    NormalNotificationModel normalModel = (NormalNotificationModel) notification;
                    NormalNotificationDialogFragment notificationDialogFragment = new
                            NormalNotificationDialogFragment(this, normalModel);
                    // Types 20 and 74 with no object id open in view-only mode.
                    if ((normalModel.getType() == 20 || normalModel.getType() == 74)
                            && com.sellania.myviettel.util.StringUtils.isNullOrEmpty(normalModel.getObjectId())) {
                        notificationDialogFragment.setViewOnly(true);
                    }
                    // An isShowPopup of "1" shows the dialog; any other value goes straight to the
                    // detail screen.
                    if ("1".equals(normalModel.getIsShowPopup())) {
                        notificationDialogFragment.show();
                    } else {
                        notificationDialogFragment.goToDetail(normalModel);
                    }
                } else if (notification instanceof DataSharingNotificationModel) {
                    dataSharingNotificationFragment = new DataSharingNotificationFragment(this,
                            (DataSharingNotificationModel) notification);
                    dataSharingNotificationFragment.show();
                } else if (notification instanceof AppNotificationV3) {
                    AppNotificationV3 normalModel = (AppNotificationV3) notification;
                    if (normalModel.getType() == 31) {
                        if (normalModel.getFeatureId()
                                .startsWith("myviettel://")) {
                            Uri uri = Uri.parse(normalModel.getFeatureId());
                            String host = uri.getHost();
                            String code = uri.getQueryParameter("code");
                            normalModel.setFeatureId(host);
                            normalModel.setCodeDeepLink(code);
                        }
                        normalDialog = new NormalNotificationDialogFragment(this, normalModel);
                        if ("1".equals(normalModel.getIsShowPopup())) {
                            normalDialog.show();
                        } else {
                            normalDialog.goToDetail(normalModel);
                        }
                    } else if (normalModel.getType() == 30) {
                        new NormalNotificationDialogFragment(this, normalModel).show();
                    }
                    else if (normalModel.getType() == 280){
                        new NormalNotificationDialogFragment(this, normalModel).show();
                    }
                } else if (!(notification instanceof SurveyNotificationModel)
                        && notification instanceof MVInternetTvESignatureNotificationModel) {
                    new NormalNotificationDialogFragment(this, (MVInternetTvESignatureNotificationModel) notification).show();
                }

                // After any display in this branch, the notification is removed from both the
                // intent and serializable1 so it is not shown again.
                getIntent().removeExtra("pending_notification");
                setSerializable1(null);
            }
        } else {
            // Not ready for immediate display: the notification is first parked in serializable1
            // and CHECK_BG is reset, and each branch below clears it only when it actually shows
            // it.
            setSerializable1(notification);
            getIntent().putExtra("CHECK_BG", 0);

            if (notification instanceof PromotionModel) {
                // Promotion, modem and data-sharing notices need a login; without one they show a
                // login prompt and stay in the intent.
                if (!isLogin) {
                    Toast.makeText(this, getString(R.string.notifi_login_account), Toast.LENGTH_LONG)
                            .show();
                    getIntent().putExtra("pending_notification", notification);
                } else {
                    if (NMainActivity.getInstance() != null) {
                        NMainActivity.getInstance()
                                .showPopupNapthe((PromotionModel) notification);
                    }
                    getIntent().removeExtra("pending_notification");
                    setSerializable1(null);
                }
            } else if (notification instanceof ModemNotificationModel) {
                if (!isLogin) {
                    Toast.makeText(this, getString(R.string.notifi_login_account), Toast.LENGTH_LONG)
                            .show();
                    getIntent().putExtra("pending_notification", notification);
                } else {
                    new ModemNotificationDialogFragment(this, (ModemNotificationModel) notification).show();
                    getIntent().removeExtra("pending_notification");
                    setSerializable1(null);
                }
            } else if (notification instanceof NormalNotificationModel) {
                NormalNotificationModel normalNotificationModel = (NormalNotificationModel) notification;
                NormalNotificationDialogFragment normalNotificationDialogFragment =
                        new NormalNotificationDialogFragment(this, normalNotificationModel);
                // Logged in but with no main screen alive: the notice is shown directly, in
                // view-only mode for types 20 and 74 that have no object id.
                if (isLogin) {
                    if ((normalNotificationModel.getType() != 20
                            && normalNotificationModel.getType() != 74) ||
                            !com.sellania.myviettel.util.StringUtils.isNullOrEmpty(normalNotificationModel.getObjectId())) {
                        normalNotificationDialogFragment.show();
                    } else {
                        normalNotificationDialogFragment.setViewOnly(true);
                        normalNotificationDialogFragment.show();
                    }
                    getIntent().removeExtra("pending_notification");
                    setSerializable1(null);
                } else {
                    // Before login, only the view-only types 20 and 74 and type 25 are shown;
                    // anything else is kept with a login prompt.
                    if ((normalNotificationModel.getType() == 20
                            || normalNotificationModel.getType() == 74) &&
                            com.sellania.myviettel.util.StringUtils.isNullOrEmpty(normalNotificationModel.getObjectId())) {
                        normalNotificationDialogFragment.setViewOnly(true);
                        normalNotificationDialogFragment.show();
                        getIntent().removeExtra("pending_notification");
                        setSerializable1(null);
                    } else if (normalNotificationModel.getType() == 25) {
                        NormalNotificationDialogFragment notificationDialogFragment = new
                                NormalNotificationDialogFragment(this, normalNotificationModel);
                        if ("1".equals(normalNotificationModel.getIsShowPopup())) {
                            notificationDialogFragment.show();
                        } else {
                            notificationDialogFragment.goToDetail(normalNotificationModel);
                        }
                        getIntent().removeExtra("pending_notification");
                        setSerializable1(null);
                    } else {
                        getIntent().putExtra("pending_notification", notification);
                        Toast.makeText(mContext, getString(R.string.notifi_login_account), Toast.LENGTH_LONG).show();
                    }
                }


            } else if (notification instanceof DataSharingNotificationModel) {
                if (!isLogin) {
                    Toast.makeText(this, getString(R.string.notifi_login_account), Toast.LENGTH_LONG)
                            .show();
                    getIntent().putExtra("pending_notification", notification);
                } else {
                    new DataSharingNotificationFragment(this,
                            (DataSharingNotificationModel) notification).show();
                    getIntent().removeExtra("pending_notification");
                    setSerializable1(null);
                }
            } else if (notification instanceof AppNotificationV3) {
                AppNotificationV3 normalModel = (AppNotificationV3) notification;
                // This feature id is stored in CacheAppNotifycationV3 with a login prompt instead
                // of going back into the intent, while serializable1 still holds it.
                if (normalModel.getType() == 31 && normalModel.getFeatureId().equals("uu_dai_co_dinh_cuoc")) {
                    Toast.makeText(this, getString(R.string.notifi_login_account_permanent), Toast.LENGTH_LONG)
                            .show();
                    CacheAppNotifycationV3.setModel(normalModel);

                } else if (normalModel.getType() == 31 && normalModel.getFeatureId().equals("viettel_id_home")) {
                    // This feature id is shown at once whether or not a user is logged in.
                    NormalNotificationDialogFragment notificationDialogFragment = new
                            NormalNotificationDialogFragment(this, normalModel);
                    notificationDialogFragment.show();
                    getIntent().removeExtra("pending_notification");
                    setSerializable1(null);
                } else if (normalModel.getType() == 31) {
                    String featureId = normalModel.getFeatureId();
                    // Feature ids in this list may open before login, so they are shown and
                    // cleared. Any other type 31 feature id gets a delayed login toast and is put
                    // back into the intent. Types other than 31 are left as they are.
                    switch (featureId) {
                        case "dich_vu_gtgt":
                        case "login_co_dinh":
                        case "show_nd13":
                        case "chuyen_mang_giu_so":
                        case "screen_giai_tri_video":
                        case "activeqr":
                        case "dat_lich_hen_xac_minh":
                        case "tin_tuc":
                        case "pin_code_nonlogin":
                        case "naptien_thanhtoan_cd":
                        case "category_product":
                        case "tab_shop_ftth_session":
                        case "tab_home":
                        case "tab_shop":
                        case "chuyen_mang_giu_so_online":
                        case "tab_shop_buy_sim_so_session":
                        case "tat_ca_goi_cuoc":
                        case "screen_giai_tri":
                        case "chi_tiet_uu_dai":
                        case "tat_ca_tien_ich":
                        case "all_tien_ich_kham_pha":
                        case "registerPrepaid":
                        case "tab_goi_cuoc":
                        case "uu_dai_goi_cuoc":
                        case "product_detail":
                        case "tra_cuu_hop_dong":
                        case "login_mobile":
                        case "ho_tro_khach_hang":
                        case "change_esim_order":
                        case "danh_gia_sp":
                        case "hoan_thien_don_hang":
                        case "uu_dai_cuoc":
                        case "uu_dai_data":
                        case "cuoc_truyen_hinh":
                        case "collection_product":
                        case "xac_nhan_ma_gioi_thieu":
                        case "viettel_plus_doi_qua":
                        case "giai_tri_game":
                        case "giai_tri_phim":
                        case "cua_hang_vt":
                        case "dang_ky_internet_truyenhinh":
                        case "verify_face_biometrics":
                        case "giai_tri_tv360":
                        case "giai_tri_video":
                        case "shop_detail":
                        case "uu_dai_phut_goi":
                        case "register_account":
                        case "cua_hang_viettel":
                        case "tab_shop_buy_sim_so":
                        case "tat_ca_sim_so":
                        case "uu_dai_sms":
                        case "installPrepaid":
                        case "danh_sach_doi_tac":
                        case "register_account_cd":
                        case "don_hang_sim_trang":
                        case "naptien_thanhtoan":
                        case "screen_giai_tri_game":
                        case "screen_giai_tri_phim":
                        case "changeToPrepaid":
                            normalDialog = new NormalNotificationDialogFragment(this, normalModel);
                            if ("1".equals(normalModel.getIsShowPopup())) {
                                normalDialog.show();
                            } else {
                                normalDialog.goToDetail(normalModel);
                            }
                            getIntent().removeExtra("pending_notification");
                            setSerializable1(null);

                            break;
                        default:
                            new Handler().postDelayed(() -> Toast.makeText(mContext,
                                    getString(R.string.notifi_login_account), Toast.LENGTH_LONG).show(), 1000);
                            getIntent().putExtra("pending_notification", notification);
                    }
                }

            } else if (notification instanceof SurveyNotificationModel) {// kiem tra dang nhap
                // A survey notice is never displayed from here: with a login it is only cleared,
                // and without one it is parked.
                if (!isLogin) {
                    Toast.makeText(this, getString(R.string.notifi_login_account), Toast.LENGTH_LONG)
                            .show();
                    getIntent().putExtra("pending_notification", notification);
                } else {
                    getIntent().removeExtra("pending_notification");
                    setSerializable1(null);
                }
            } else if (notification instanceof MVInternetTvESignatureNotificationModel) {
                // E-signature notices show a login prompt and are parked when logged out, and are
                // shown directly when logged in.
                if (!isLogin) {
                    Toast.makeText(this, getString(com.sellania.vietteldiscovery.R.string.push_toast_infomation), Toast.LENGTH_LONG).show();
                    getIntent().putExtra("pending_notification", notification);
                } else {
                    new NormalNotificationDialogFragment(this, (MVInternetTvESignatureNotificationModel) notification).show();
                }
            }
        }

    }

    /**
     * When a registration_id is stored, sends it to the server for userName with type 0 and a
     * fixed version string; both outcomes are ignored. Nothing is sent when no id has been stored.
     */
    public void registerPush(String userName) {
        final SharedPref preferences = new SharedPref(
                this);
        String registraionId = preferences.getString("registration_id", "");
        if (registraionId != null && !registraionId.isEmpty()) {
            String mType = "0";
            NetWorkController.registerPush(userName, registraionId, mType, "7.34", new CommonCallback<SimpleResult>(this) {
                @Override
                public void onError(Call<SimpleResult> call) {

                }

                @Override
                public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {

                }

            });
        }
    }

    /**
     * Stores the tab-shop list on the main thread. A waiting NormalNotificationDialogFragment may
     * then continue if its button was tapped, the other list is also present and its utility logic
     * has not run yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusDataUtilitiesTabShop(MVEventBusUtilitiesTabShop event) {
        this.mDataUtilitiesTabShop = event.getDataUtilitiesTabShop();
        if(normalDialog != null
                && normalDialog.isTapButton
                && mDataUtilities != null
                && !normalDialog.isCheckLogicUtilities){
            //được xử lý mở TCSD hay TIEN ICH
            normalDialog.gotoAppFeature();
        }
    }

    /**
     * Mirror of the tab-shop handler: whichever of the two events arrives second is the one that
     * calls gotoAppFeature.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusDataUtilities(MVEventBusUtilities event) {
        this.mDataUtilities = event.getDataUtilities();
        if(normalDialog != null
                && normalDialog.isTapButton
                && mDataUtilitiesTabShop != null
                && !normalDialog.isCheckLogicUtilities){
            //được xử lý mở TCSD hay TIEN ICH
            normalDialog.gotoAppFeature();
        }
    }

    /**
     * Appends one Feature per named service group to the tab-shop list, creating the list when it
     * is null and never clearing it first. Groups with no name are skipped. Unlike the two
     * handlers above, it never resumes a waiting dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusServiceVTEcom(EventBusServiceVtecom eventBusServiceVtecom){
        if(mDataUtilitiesTabShop == null){
            mDataUtilitiesTabShop = new ArrayList<>();
        }
        for(ServiceObject serviceObject : eventBusServiceVtecom.getServiceObjectArrayList()) {
            if(serviceObject.getGroupName() == null) continue;
            // A null newBrowser is stored as 0. The same defaulting applies to os and newBrowser
            // of each child feature below, and each child's login flag is stored in its string
            // form.
            GetKeywordHotResult.Feature mFeature = new GetKeywordHotResult().new Feature(
                    serviceObject.getId(),
                    serviceObject.getGroupName(),
                    serviceObject.getCode(),
                    serviceObject.getImage(),
                    serviceObject.getOpenWebview(),
                    serviceObject.getUrlWebview(),
                    serviceObject.getMerchantCode(),
                    serviceObject.getNewBrowser() != null ? serviceObject.getNewBrowser() : 0,null,null);
            mFeature.setGroupName(serviceObject.getGroupName());
            ArrayList<MVItemUtilityShop> listFeature = new ArrayList<>();
            if(serviceObject.getFeatures() != null && serviceObject.getFeatures().size() > 0){
                for(Feature feature : serviceObject.getFeatures()){
                    MVItemUtilityShop item = new MVItemUtilityShop(feature.getImage(),
                            feature.getCode(),
                            feature.getOs() != null ?feature.getOs() : 0 ,
                            feature.getName(),
                            feature.getPosition(),
                            String.valueOf(feature.getLogin()),
                            feature.getVersion(),
                            feature.getOpenWebview(),
                            feature.getUrlWebview(),
                            feature.getMerchantCode(),
                            0,
                            feature.getNewBrowser() != null ? feature.getNewBrowser() : 0);
                    listFeature.add(item);
                }
            }
            mFeature.setFeatures(listFeature);
            this.mDataUtilitiesTabShop.add(mFeature);
        }
    }

    /**
     * Both branches finish and then start the built intent in a cleared task. The complete branch
     * targets NMainActivity and also returns it as RESULT_OK after posting EventBusCheckVersion;
     * the other branch targets MainActivity.
     */
    public void goToHomeMultiAccDeepLink(boolean isComplete, String deepLink, String deepLinkCode) {
        Intent i;
        if (isComplete) {
            i = new Intent(mContext, NMainActivity.class);
            i.putExtra("pending_notification", getIntent().getSerializableExtra("pending_notification"));
            i.putExtra("pending_uri", getIntent().getStringExtra("pending_uri"));
            i.putExtra("key_deep_link", deepLink);
            i.putExtra("key_deep_link_code", deepLinkCode);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            setResult(Activity.RESULT_OK, i);
            EventBus.getDefault().post(new EventBusCheckVersion());
        } else {
            i = new Intent(mContext, MainActivity.class);
            i.putExtra("pending_notification", getIntent().getSerializableExtra("pending_notification"));
            i.putExtra("pending_uri", getIntent().getStringExtra("pending_uri"));
            i.putExtra("key_deep_link", deepLink);
            i.putExtra("key_deep_link_code", deepLinkCode);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        finish();
        startActivity(i);
    }

    /**
     * With isComplete it only returns a result and posts EventBusCheckVersion(isSwitchAcc), like
     * goToHome3g4g; otherwise it restarts MainActivity in a cleared task.
     */
    public void goToHomeMultiAcc(boolean isComplete, boolean isSwitchAcc) {
        Intent i;
        if (isComplete) {
            i = new Intent();
            i.putExtra("pending_notification", getIntent().getSerializableExtra("pending_notification"));
            i.putExtra("pending_uri", getIntent().getStringExtra("pending_uri"));
            setResult(Activity.RESULT_OK, i);
            EventBus.getDefault().post(new EventBusCheckVersion(isSwitchAcc));
            finish();
        } else {
            i = new Intent(mContext, MainActivity.class);
            i.putExtra("pending_notification", getIntent().getSerializableExtra("pending_notification"));
            i.putExtra("pending_uri", getIntent().getStringExtra("pending_uri"));
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            finish();
            startActivity(i);
        }
    }

    public ArrayList<GetKeywordHotResult.Feature> getDataUtilities() {
        return this.mDataUtilities;
    }

    public ArrayList<GetKeywordHotResult.Feature> getDataUtilitiesTabShop() {
        return mDataUtilitiesTabShop;
    }



    /**
     * Creates a fresh normalDialog marked as tapped. If mDataUtilities is loaded, it opens the
     * feature detail now. Otherwise it stores the feature model, and the EventBus handlers call
     * gotoAppFeature once both utility lists have arrived.
     */
    public void goToDetailAppFeature(AppNotificationV3 mItemDetail) {
        {
            normalDialog = new NormalNotificationDialogFragment(this);
            normalDialog.isTapButton = true;
            if(mDataUtilities != null){
                normalDialog.goToDetail(mItemDetail);
            }else {
                normalDialog.setFeatureModel(mItemDetail);
            }
        }
    }

    /**
     * Returns false unless both strings contain a dot; otherwise true when itemVersion is lower than
     * or equal to currentVersion. Any exception, a null argument included, gives false.
     */
    private boolean compareVersion(String currentVersion, String itemVersion) {
        // Example: with currentVersion 7.34, an itemVersion of 7.30 or 7.34 gives true and 7.40
        // gives false. A value without a dot, such as 7, gives false before any comparison is
        // made.
        boolean result = false;
        try {
            if (currentVersion.contains(".") && itemVersion.contains(".")) {
                if (!new Version(itemVersion).isLowerThan(currentVersion) && !new Version(itemVersion).isEqual(currentVersion)) {
                    return result;
                }
                result = true;
            }
            return result;
        } catch (Exception e) {
            MyLogger.log(e);
            return false;
        }
    }

    /**
     * Builds the all-services bottom sheet from listGroup. For each group with features it adds a
     * header item, then the features that pass the version, os and UtilsTTC filters, each tagged
     * with the group code. The assembled list goes to MVUtilitiesFragment, whose item clicks open
     * a web view through openWebView.
     */
    @SuppressLint("CheckResult")
    public void getListTienIchAll(String deviceType, ArrayList<GetKeywordHotResult.Feature> listGroup) {
        ArrayList<GetKeywordHotResult.Feature> listFeature = new ArrayList<>();
        for (GetKeywordHotResult.Feature group : listGroup) {
            if (group.getFeatures() != null && group.getFeatures()
                    .size() > 0) {
                // The group code is taken from the group's first feature and copied to the header
                // and to every item of the group.
                String groupCode = group.getFeatures().get(0).getCode();
                GetKeywordHotResult.Feature mHeaderItem = new GetKeywordHotResult().new Feature(group.getName(), "header",
                        "", "", "", "", 0,null,null);
                mHeaderItem.setIdGroup(groupCode);//assign group code
                mHeaderItem.setGroupCode(groupCode);
                listFeature.add(mHeaderItem);
                // With no scheduler set, this RxJava chain runs synchronously on the calling
                // thread, so listFeature is complete before the fragment is built below.
                Observable.fromIterable(group.getFeatures())
                        .filter(item -> {
                            try {
                                // deviceType is passed to compareVersion as currentVersion, and os
                                // must be 0 or 1. Any exception rejects that one item instead of
                                // failing the whole list.
                                return compareVersion(deviceType, item.getVersion())
                                        && (item.getOs() == 0 || item.getOs() == 1)
                                        && UtilsTTC.filterItemUtility(this, item.getCode());
                            } catch (Exception e) {
                                MyLogger.log(e);
                                return false;
                            }
                        })
                        .doOnNext(item -> {
                            GetKeywordHotResult.Feature feature = new GetKeywordHotResult().new Feature(item.getId(),
                                    item.getName(), item.getCode(), item.getImage(), item.getOpenWebview(),
                                    item.getUrlWebview(), item.getMerchant_code(), item.getNewBrowser(), null, null);
                            feature.setEventId(item.getEventId());
                            feature.policy = item.policy;
                            feature.rules = item.rules;
                            feature.showRules = item.showRules;
                            feature.setPopupContent(item.getPopupContent());
                            feature.setIdGroup(groupCode);
                            listFeature.add(feature);
                        })
                        .toList()
                        .subscribe(items -> {
                            // When no feature of the group passed the filter, the list is passed
                            // to OutlinedHelpers.removeFromEnd with a count of 1; at that moment
                            // its last element is this group's header.
                            if (items.size() <= 0) {
                                androidx.camera.core.impl.OutlinedHelpers.removeFromEnd(1, listFeature);
                            }
                        });
            }
        }
        // The callbacks go to NMainActivity's home fragment when both exist, and partner clicks
        // with a non-empty event name are logged with the vt_mall_all source.
        MVUtilitiesFragment mBottomSheetUtilitiesFragment = MVUtilitiesFragment.newInstance()
                .setData(listFeature, this, this, new TienIchApdater.IMcaCallback() {
                    @Override
                    public void goToMca() {
                        if (NMainActivity.getInstance() != null &&
                                NMainActivity.getInstance().fragmentHome != null) {
                            NMainActivity.getInstance().fragmentHome.moveToMca();
                        }
                    }

                    @Override
                    public void goToPackage() {
                        if (NMainActivity.getInstance() != null &&
                                NMainActivity.getInstance().fragmentHome != null) {
                            NMainActivity.getInstance().fragmentHome.openPackageHot();
                        }
                    }
                }, item -> openWebView(mToken.getToken(), item), new EcommerceHomeActivity.callBackToLogInsider() {
                    @Override
                    public void onClick(String eventName) {
                        if (!StringUtils.isNullOrEmpty(eventName)) {
                            InsiderUtils.pushEventClickPartnerServices(eventName, "vt_mall_all");
                        }
                    }
                });
        mBottomSheetUtilitiesFragment.setFromAllServiceEcomer(true);
        mBottomSheetUtilitiesFragment.show(getSupportFragmentManager(), "UtilitiesFragment");
    }

    /**
     * Loads the linked accounts behind a progress dialog, using CachedResponseCallback with an
     * in-session cache whose key includes the user's phone number. The progress dialog is closed
     * on both the result and the error path, and checkLinkAcc always receives a list.
     */
    public void getLinkedAccGem(CheckLinkAcc checkLinkAcc) {
        DialogUtils.showProgressDialog(this);
        new CachedResponseCallback<AllDataAccModel>() {
            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                return "LINKED_ACC_LIST_"+ UserModel.loadData(BaseActivity.this).getPhoneNumber();
            }

            @Override
            public Call<AllDataAccModel> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).getAllLinkedAcc(UserModel.loadData(BaseActivity.this).getToken());
            }

            @Override
            public void onGetResult(AllDataAccModel response) {
                DialogUtils.dismissProgressDialog();
                ArrayList<AccDataModel> accData = new ArrayList<>();
                if (response.getData() != null) {
                    // Only the accounts inside data.linkedAcc.listAcc are kept; a missing data
                    // block gives an empty list.
                    accData.addAll(response.getData().getLinkedAcc().getListAcc());
                }
                checkLinkAcc.onCheckLinkAcc(accData);
            }

            @Override
            public void onGetError() {
                DialogUtils.dismissProgressDialog();
                checkLinkAcc.onCheckLinkAcc(new ArrayList<>());
            }

        }.loadCacheOrCallApi();
    }
}
