package com.sellania.myviettelV2.activity;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.biometric.BiometricManager;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.BuySimActivity;
import com.quarefen.myviettel.omnichanel.model.NumberModel;
import com.quarefen.myviettel.omnichanel.model.newShop.SimModel;
import com.sellania.myviettelV2.ads.AdNativeViewFactory;
import com.michael.easydialog.EasyDialog;
import com.pelnoren.models.ChatBotInteractor;
import com.sellania.myviettelV2.model.LoginChatBoxResult;
import com.pelnoren.objects.MVChatBotTT;
import com.quarefen.myviettel.omnichanel.utils.NotifyChatBotDialog;
import com.pelnoren.window_manager.MVChatBotService;
import com.pelnoren.window_manager.MVUtilsWindowManager;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.InternetTVActivityNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackagedetail.ChoosePackageDetailActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.search_home.SearchHomeActivity;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.ContactUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.broadcast.NotificationBroadcast;
import com.sellania.myviettelV2.constant.FlutterConstants;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.Utils.ActionOpenDetailPackage;
import com.sellania.myviettelV2.fragment.mainpackage.AllPackageActivity;
import com.sellania.myviettelV2.fragment.mainpackage.AllPackageDataHolder;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.InternetTVPackageModel;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.MyLogger;
import com.quarefen.myviettel.login_register_v3.login_finger_print_nologin_setting.SetupFingerPrintNoLoginActivity;

import java.util.ArrayList;
import java.util.List;

import io.flutter.FlutterInjector;
import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * Base of the main screens (NMainActivity, MainActivity) and of the screens opened from them. It
 * holds what those screens share: the cached Flutter engines and the app channel answered on each
 * of them, the floating chatbot, the double-back-to-exit guard, the birthday alarm, the
 * transparent status bar and the support features shown in the utilities list.
 */
public abstract class NBaseActivity extends BaseActivity {

    public abstract void initTheme();

    public abstract void initView();

    /**
     * The main screens declare OnConfirmNewAccount and OnDialogConfirmOnlyString, but no dialog is
     * opened with a main screen as its listener, so a confirmation needs no action here.
     */
    public void onConfirmAccount(String oauthToken, String mobilePhone) {
    }

    public void onConfirm(String info) {
    }

    /**
     * The birthday alarm is scheduled with this request code; cancelling needs the same one.
     */
    private static final int CODE_BIRTHDAY_NOTIFICATION = 1234;
    /**
     * How long a first back press waits for the second one.
     */
    private static final long DOUBLE_BACK_DELAY = 2000;

    public NBaseActivity mActivity;

    /**
     * The shop tab's engine; the others run the value-added-services, bandwidth and device
     * screens. They are created once and kept in FlutterEngineCache under the FlutterConstants
     * engine ids, so later screens reuse them.
     */
    public FlutterEngine flutterEngine;
    public FlutterEngine flutterEngineGTGT;
    public FlutterEngine flutterEngineTelecomIncentives;
    public FlutterEngine flutterEngineIncentivesDevice;
    // Native ad views of the shop screen
    public final AdNativeViewFactory adNativeViewFactory = new AdNativeViewFactory();

    public boolean isDoubleBack = false;
    public boolean isVideoShow = false;
    public boolean isChatOpen = false;

    public BroadcastReceiver chatBotReceiver;
    public ImageView imgChatBot;
    public EasyDialog notifyChatBotDialog;
    public LoginChatBoxResult dataLoginChatBot;

    private ArrayList<GetKeywordHotResult.Feature> dataSupportCustomerFeatures = new ArrayList<>();
    private int spacePosHome;

    public interface onCallbackNapthe {
        void onSuccess();

        void onError();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
    }

    public ArrayList<GetKeywordHotResult.Feature> getDataSupportCustomerFeatures() {
        return dataSupportCustomerFeatures;
    }

    public void setDataSupportCustomerFeatures(ArrayList<GetKeywordHotResult.Feature> dataSupportCustomerFeatures) {
        this.dataSupportCustomerFeatures = dataSupportCustomerFeatures;
    }

    /**
     * Lays content out behind the status bar. FLAG_TRANSLUCENT_STATUS is cleared because
     * setStatusBarColor has no effect while it is set.
     */
    public void setTransparentStatusBar() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        WindowManager.LayoutParams winParams = getWindow().getAttributes();
        winParams.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        getWindow().setAttributes(winParams);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    // ------------------------------------------------------------------ back

    /**
     * The first press only warns; a second press within DOUBLE_BACK_DELAY finds isDoubleBack set
     * and the caller exits. The flag is cleared again when the delay ends.
     */
    public void controlBack() {
        isDoubleBack = true;
        Toast.makeText(this, "Nh\u1ea5n quay l\u1ea1i m\u1ed9t l\u1ea7n n\u1eefa \u0111\u1ec3 tho\u00e1t", Toast.LENGTH_SHORT).show();
        new Handler(Looper.getMainLooper()).postDelayed(new SwitchRunnable(this, 4), DOUBLE_BACK_DELAY);
    }

    public static void runScheduledTask(NBaseActivity activity) {
        activity.isDoubleBack = false;
    }

    /**
     * A SIM tapped on the shop screen (its JSON: number, prices, owner and offer ids) opens the SIM
     * purchase with that number; the shop's call is answered once the screen is started.
     */
    public static void openBuySim(NBaseActivity activity, String simJson, MethodChannel.Result result) {
        SimModel simModel = new Gson().fromJson(simJson, SimModel.class);
        BuySimActivity.start(activity, null, new NumberModel(simModel), null);
        result.success(null);
    }

    /**
     * The AdMob unit id the shop screen sends (showAdMob); native ad views created after it use it
     * and report on the shop channel.
     */
    public void setAdsUnitId(String adsUnitId) {
        adNativeViewFactory.setAdsUnitId(adsUnitId, new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "com.jalrolix.myviettel/shop"));
    }

    /**
     * Shows or hides the intro video overlay; while it shows, back closes it first.
     */
    public void showHideVideoOverlayIntro(boolean isShow) {
        isVideoShow = isShow;
    }

    // ------------------------------------------------------------------ flutter

    /**
     * Creates the four engines, or takes them from FlutterEngineCache when an earlier main screen
     * created them. Must run before the app channels are set up.
     */
    public void setupFlutterEngine() {
        flutterEngine = getOrCreateEngine(FlutterConstants.SHOP_ENGINE_ID, FlutterConstants.SHOP_FUNCTION_NAME);
        flutterEngineGTGT = getOrCreateEngine(FlutterConstants.GTGT_ENGINE_ID, FlutterConstants.GTGT_FUNCTION_NAME);
        flutterEngineTelecomIncentives = getOrCreateEngine(FlutterConstants.BAND_WIDTH_ENGINE_ID, FlutterConstants.BAND_WIDTH_FUNCTION_NAME);
        flutterEngineIncentivesDevice = getOrCreateEngine(FlutterConstants.DEVICE_ENGINE_ID, FlutterConstants.BAND_WIDTH_FUNCTION_NAME);
    }

    private FlutterEngine getOrCreateEngine(String engineId, String functionName) {
        FlutterEngine engine = FlutterEngineCache.getInstance().get(engineId);
        if (engine == null) {
            engine = new FlutterEngine(getApplicationContext());
            // A null function name starts the bundle's default entrypoint, main.
            engine.getDartExecutor().executeDartEntrypoint(functionName == null
                    ? DartExecutor.DartEntrypoint.createDefault()
                    : new DartExecutor.DartEntrypoint(FlutterInjector.instance().flutterLoader().findAppBundlePath(), functionName));
            FlutterEngineCache.getInstance().put(engineId, engine);
        }
        return engine;
    }

    /**
     * Answers the app channel (FlutterConstants.APP_METHOD_CHANNEL) of the given engine; calls go
     * to handleFlutterCall.
     */
    public void setupAppChannel(FlutterEngine engine) {
        if (engine == null) {
            return;
        }
        new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), FlutterConstants.APP_METHOD_CHANNEL)
                .setMethodCallHandler(new FlutterCallRouter(this));
    }

    /**
     * The app-wide questions every Flutter screen may ask. Anything else is not implemented here.
     */
    public static void handleFlutterCall(NBaseActivity activity, MethodCall call, MethodChannel.Result result) {
        try {
            switch (call.method) {
                case FlutterConstants.ON_BACK_PRESSED:
                    activity.onBackPressed();
                    result.success(true);
                    break;
                case FlutterConstants.GET_BASE_URL:
                    result.success(DomainSwitcher.getInstance().getActiveDomain());
                    break;
                case FlutterConstants.GET_SDK_VERSION:
                    result.success(String.valueOf(Build.VERSION.SDK_INT));
                    break;
                case FlutterConstants.GET_APP_VERSION:
                    result.success(activity.getPackageInfo().versionName);
                    break;
                case FlutterConstants.GET_BUILD_CODE:
                    result.success(String.valueOf(activity.getPackageInfo().versionCode));
                    break;
                case FlutterConstants.GET_DEVICE_ID:
                    result.success(Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID));
                    break;
                case FlutterConstants.CHECK_INTERNET_CONNECTION:
                    result.success(activity.isNetworkConnected());
                    break;
                case FlutterConstants.GET_LIST_CONTACT:
                    ContactsResultListener listener = new ContactsResultListener(activity, result);
                    if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                        ContactUtils.getListContact(activity, listener);
                    } else {
                        listener.onClick(0);
                    }
                    break;
                default:
                    result.notImplemented();
            }
        } catch (Exception e) {
            MyLogger.log(e);
            result.error(call.method, e.getMessage(), null);
        }
    }

    /**
     * The contact list could not be read (no permission): Flutter gets an empty list.
     */
    public static void onResultButtonClick(NBaseActivity activity, MethodChannel.Result result, int position) {
        result.success(new Gson().toJson(new ArrayList<>()));
    }

    public static void onContactsLoaded(NBaseActivity activity, MethodChannel.Result result, List listContact) {
        result.success(new Gson().toJson(listContact == null ? new ArrayList<>() : listContact));
    }

    /**
     * Hands the common settings to Flutter as JSON, once they are loaded; "" when there are none.
     */
    public static void onCommonSettingLoaded(SharedPref pref, GetCommonSettingResult.GetCommonSettingModel model, MethodChannel.Result result) {
        result.success(model == null ? "" : GsonUtils.getToJson(model, GetCommonSettingResult.GetCommonSettingModel.class));
    }

    private PackageInfo getPackageInfo() throws PackageManager.NameNotFoundException {
        return getPackageManager().getPackageInfo(getPackageName(), 0);
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // ------------------------------------------------------------------ screens opened from Flutter

    /**
     * Opens the value-added-services screen on the GTGT engine at its "all services" route.
     */
    public void openAllGTGT() {
        FlutterEngine engine = FlutterEngineCache.getInstance().get(FlutterConstants.GTGT_ENGINE_ID);
        if (engine == null) {
            return;
        }
        engine.getNavigationChannel().pushRoute(FlutterConstants.ALL_GTGT_PATH);
        startActivity(FlutterActivity.withCachedEngine(FlutterConstants.GTGT_ENGINE_ID).build(this));
    }

    /**
     * Opens the fixed-line (internet and TV) registration screen. The argument from Flutter is the
     * invite code, passed on only when there is one.
     */
    public void openScreenInternetTV(String typeRegister, String inviteCode) {
        Intent intent = new Intent(this, InternetTVActivityNew.class);
        intent.putExtra("TYPE_REGISTER", typeRegister);
        if (inviteCode != null && !inviteCode.isEmpty()) {
            intent.putExtra("invite_code", inviteCode);
            intent.putExtra("display_button_close_edittext", true);
        }
        startActivity(intent);
    }

    /**
     * Opens the search screen for a result; the main screen hands that result (request 723) to
     * the home tab.
     */
    public void showSearch(Activity activity) {
        activity.startActivityForResult(new Intent(activity, SearchHomeActivity.class), 723);
    }

    /**
     * Opens the detail of an Internet/TV package tapped in the shop (an InternetTVPackageModel as
     * JSON). Marked as coming from the shop, the detail screen goes on to registration itself.
     */
    public void showDetailInternet(Activity activity, String jsonPackage) {
        InternetTVPackageModel model = GsonUtils.getFromJson(jsonPackage, InternetTVPackageModel.class);
        Intent intent = new Intent(activity, ChoosePackageDetailActivity.class);
        intent.putExtra("key_slug", model.getItem().getSlug());
        intent.putExtra("from_screen", InternetTVActivityNew.SCREEN_SHOP);
        intent.putExtra("ITEM_PACKAGE_INTERNEET_TV", model.getItem());
        intent.putExtra("tab_index", model.getTabIndex());
        activity.startActivity(intent);
    }

    /**
     * Opens the SIM shop with every SIM on sale.
     */
    public void openAllSim() {
        Intent intent = new Intent(this, DkHoaMangActivity.class);
        intent.putExtra("isFromBuySim", true);
        startActivity(intent);
    }

    /**
     * The name saved in the phone's contacts for the number; the number itself when there is none.
     */
    public String getContactNameByPhone(String phone) {
        return ContactUtils.getContactNameByPhone(this, phone);
    }

    /**
     * Opens the package list on the tab at the given index (a number sent as text); phoneGift is
     * the number the package would be given to, "" for the user's own.
     */
    public void showItemAllPackage(String index, String phoneGift) {
        int position = 0;
        try {
            position = Integer.parseInt(index);
        } catch (Exception e) {
            MyLogger.log(e);
        }
        AllPackageDataHolder.getInstance().setCurrentIndex(position);
        AllPackageDataHolder.getInstance().setPhoneGift(phoneGift);
        startActivity(new Intent(this, AllPackageActivity.class));
    }

    /**
     * Opens the detail screen of a package given as PromotionUssdModel JSON.
     */
    public void showPackageDetail(String jsonPackage) {
        GetPromotionDataUssdResult.PromotionUssdModel model = GsonUtils.getFromJson(jsonPackage, GetPromotionDataUssdResult.PromotionUssdModel.class);
        if (model == null) {
            return;
        }
        ActionOpenDetailPackage<GetPromotionDataUssdResult.PromotionUssdModel> action = new ActionOpenDetailPackage<>(this);
        action.setPackageDetail(model);
        // The click log uses the code, or the pack code when the code is empty.
        action.setValueLogClick(model.getCode() == null || model.getCode().isEmpty() ? model.getPackCode() : model.getCode(), model.getId());
        action.startActivity();
    }

    /**
     * Opens the web page a clicked item carries.
     */
    public static void handleClickWithValue(NBaseActivity activity, String value, View view) {
        activity.openWeb(value);
    }

    // ------------------------------------------------------------------ chatbot

    /**
     * Binds the chatbot icon of the screen, if it has one, and listens for the bubble service's
     * messages, which tell whether the chat window is open.
     */
    public void initChatBot() {
        imgChatBot = findViewById(com.sellania.vietteldiscovery.R.id.img_chat_bot);
        if (imgChatBot != null) {
            imgChatBot.setOnClickListener(new BaseActivityClickRouter(this, 0));
        }
        chatBotReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                isChatOpen = intent.getBooleanExtra(MVChatBotService.BUNDLE_OPEN_CHATBOT_IMMEDIATELY, false);
            }
        };
        ReceiverRegistrar.registerBaseReceiver(this, chatBotReceiver, new IntentFilter(MVChatBotService.MSG_FROM_BOT_SERVICE));
    }

    /**
     * Shows the floating chatbot bubble, or takes it away. It shows only for a logged-in user, and
     * only when the app may draw over other apps.
     */
    public void checkVisibaleChatBot(boolean isVisible) {
        if (imgChatBot != null) {
            imgChatBot.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
        if (isVisible && !UserModel.loadData(this).getToken().isEmpty() && MVUtilsWindowManager.canDrawOverlays(this)) {
            ApplicationController.get().setRemoveChatbotIcon(false);
            startService(new Intent(this, MVChatBotService.class));
        } else if (!isVisible) {
            ApplicationController.get().stopServiceChatBot(this);
        }
    }

    /**
     * Starts the bubble and signs in to the chatbot right away, without opening the chat; type is
     * the sign-in channel.
     */
    public void callLoginChatBotAuto(int type) {
        if (UserModel.loadData(this).getToken().isEmpty() || !MVUtilsWindowManager.canDrawOverlays(this)) {
            return;
        }
        startService(new Intent(this, MVChatBotService.class));
    }

    /**
     * Opens the chat. openNow false only brings the bubble up.
     */
    public void imgChatBotClicked(boolean openNow) {
        if (UserModel.loadData(this).getToken().isEmpty()) {
            goToLogin("");
            return;
        }
        Intent intent = new Intent(this, MVChatBotService.class);
        intent.putExtra(MVChatBotService.BUNDLE_OPEN_CHATBOT_IMMEDIATELY, openNow);
        startService(intent);
    }

    /**
     * Opens the chat on behalf of a deep link; the link is handed to the chat as its first message.
     */
    public void getChatBotToken(String deepLink) {
        Intent intent = new Intent(this, MVChatBotService.class);
        intent.putExtra(MVChatBotService.BUNDLE_OPEN_CHATBOT_IMMEDIATELY, true);
        intent.putExtra(MVChatBotService.MSG_FROM_BOT_SERVICE, deepLink == null ? "" : deepLink);
        startService(intent);
    }

    /**
     * A chatbot notification was tapped: the chat opens with its message.
     */
    public void clickNotifyChatbot(MVChatBotTT chatBotTT) {
        new MultiCallbackRouter(this, chatBotTT).onClickTitle();
    }

    public static void openChatBotTitle(NBaseActivity activity, MVChatBotTT chatBotTT) {
        Intent intent = new Intent(activity, MVChatBotService.class);
        intent.putExtra(MVChatBotService.BUNDLE_OPEN_CHATBOT_IMMEDIATELY, true);
        intent.putExtra(MVChatBotService.MSG_FROM_BOT_SERVICE, chatBotTT == null ? "" : chatBotTT.getContent().getMessage());
        activity.startService(intent);
    }

    /**
     * The chatbot's messages that arrive while the chat is closed show as a popup over the chatbot
     * icon; a tap on the popup opens the chat with that message.
     */
    public ChatBotInteractor.OnNotifyChatBot getNotifyChatBotListener() {
        return message -> runOnUiThread(() -> showNotifyChatBot(message));
    }

    public void showNotifyChatBot(MVChatBotTT message) {
        if (isChatOpen || imgChatBot == null || message == null || message.getContent() == null || isFinishing()) {
            return;
        }
        dismissNotifyChatBotDialog();
        int[] point = new int[2];
        imgChatBot.getLocationOnScreen(point);
        point[0] += imgChatBot.getWidth() / 2;
        notifyChatBotDialog = NotifyChatBotDialog.getNotifyChatBotDialog(this, point, 0, message.getContent().getMessage(),
                message.getContent().getColor(), null, new MultiCallbackRouter(this, message));
        notifyChatBotDialog.show();
    }

    public void dismissNotifyChatBotDialog() {
        if (notifyChatBotDialog != null) {
            notifyChatBotDialog.dismiss();
            notifyChatBotDialog = null;
        }
    }

    /**
     * The chatbot sign-in answer the bubble service got for this screen.
     */
    public void setDataLoginChatBot(LoginChatBoxResult result) {
        dataLoginChatBot = result;
    }

    public LoginChatBoxResult getDataLoginChatBot() {
        return dataLoginChatBot;
    }

    /**
     * Closes the open chat window; the bubble stays.
     */
    public void hideHeadChat() {
        isChatOpen = false;
    }

    public static void onPrimaryClick(NBaseActivity activity, View view) {
        activity.imgChatBotClicked(true);
    }

    public static void onSecondaryClick(NBaseActivity activity, View view) {
        activity.showHideVideoOverlayIntro(false);
    }

    public static void onTertiaryClick(NBaseActivity activity, View view) {
        activity.hideHeadChat();
    }

    // ------------------------------------------------------------------ misc

    /**
     * Offers fingerprint login: when the device has biometrics enrolled and a phone number is
     * stored, the setup screen opens for that number.
     */
    public void checkVisibleBiometric() {
        String phoneNumber = UserModel.loadData(this).getPhoneNumber();
        if (phoneNumber == null || phoneNumber.isEmpty()) {
            return;
        }
        if (BiometricManager.from(this).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS) {
            Intent intent = new Intent(this, SetupFingerPrintNoLoginActivity.class);
            intent.putExtra("PHONE_NUMBER_SETTING_FINGER_PRINT", phoneNumber);
            startActivity(intent);
        }
    }

    /**
     * Dismisses every dialog fragment the screen shows, including those of its fragments, before
     * a deep link moves the user elsewhere.
     */
    public void closeAllDialog() {
        try {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment) {
                    ((DialogFragment) fragment).dismissAllowingStateLoss();
                } else if (fragment != null && fragment.isAdded()) {
                    for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                        if (child instanceof DialogFragment) {
                            ((DialogFragment) child).dismissAllowingStateLoss();
                        }
                    }
                }
            }
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    /**
     * Records where the home tab sits in the bottom bar, once the main screen has laid its tabs
     * out.
     */
    public void setSpacePosHome(int posHome) {
        this.spacePosHome = posHome;
    }

    /**
     * The advertising-call lookup opens in the in-app browser rather than through the deep-link
     * routing; true tells the caller the link has been handled.
     */
    public boolean hasFeaturesTraCuuChanQuangCao(String deepLink, GetSettingV3Result settingV3Result) {
        if (deepLink == null || !deepLink.startsWith(FlashSaleWebviewActivity.LINK_TRA_CUU_QUANG_CAO)) {
            return false;
        }
        Intent intent = new Intent(this, FlashSaleWebviewActivity.class);
        intent.putExtra(FlashSaleWebviewActivity.LINK, deepLink);
        intent.putExtra(FlashSaleWebviewActivity.AUTH, "");
        intent.putExtra(FlashSaleWebviewActivity.TYPE_CHECK, 1);
        startActivity(intent);
        return true;
    }

    /**
     * Cancels the birthday greeting alarm. The request code and the NotificationBroadcast target
     * must equal those used when the alarm was set; the extras play no part in the match.
     */
    public void cancelBirthdayNotification() {
        Intent intent = new Intent(getApplicationContext(), NotificationBroadcast.class);
        intent.putExtra("CODE_NOTIFICATION_KEY", CODE_BIRTHDAY_NOTIFICATION);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), CODE_BIRTHDAY_NOTIFICATION, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        ((AlarmManager) getSystemService(Context.ALARM_SERVICE)).cancel(pendingIntent);
    }
}
