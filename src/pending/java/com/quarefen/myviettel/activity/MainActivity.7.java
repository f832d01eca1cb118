package com.quarefen.myviettel.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import androidx.annotation.OptIn;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.quarefen.core.parse.ParseModel;
import com.quarefen.myviettel.fragment.ServiceGtgtFragment;
import com.quarefen.myviettel.login_register_v3.login.loginnew.LoginNewFragment;
import com.quarefen.myviettel.login_register_v3.register.RegisterActivity;
import com.quarefen.myviettel.myclip.myclip_home.MyClipHomeFragment;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventShowHideBottomNavigation;
import com.quarefen.myviettel.myclip.myclip_home.model.Content;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.muasimtrang.SimTrangActivity;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.jalrolix.cache.CacheController;
import com.jalrolix.sdktv360.fragment.Tv360Sdk;
import com.jalrolix.sdktv360.view.Tv360PlayerView;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.ui.home.listener.EcomerceCallBackListener;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.FooterModel;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.activity.NBaseActivity;
import com.sellania.myviettelV2.customview.UIBottomBarCustom;
import com.sellania.myviettelV2.delegate.OnConfirmNewAccount;
import com.sellania.myviettelV2.delegate.OnDialogConfirmOnlyString;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.GTGTLogTracking;
import com.sellania.myviettelV2.fragment.FragmentHomeNew;
import com.sellania.myviettelV2.fragment.mainpackage.FragmentPackage;
import com.sellania.myviettelV2.fragment.mainpackage.PackageViewedActivity;
import com.sellania.myviettelV2.model.GTGTModel;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.TempMemUtil;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.myviettelV2.view.MyViewPager;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Main host screen: bottom-bar tabs in a non-swipeable pager, the TV360 player SDK and a Flutter
 * shop channel. It also clears the session on logout and routes activity results back to the tab
 * fragments.
 */
public class MainActivity extends NBaseActivity implements OnConfirmNewAccount, OnDialogConfirmOnlyString,
        EcomerceCallBackListener {

    UIBottomBarCustom uiBottomBarCustom;
    RecyclerView rcvFapAddHome;
    public MyViewPager viewPager;
    public FragmentHomeNew fragmentHome;
    public FragmentPackage fragmentTelecom;
    Tv360PlayerView playerView;
    FloatingActionButton fabAdd;
    View backDrop;
    private boolean rotate = false;
    private boolean mIsFlowPayDebit = false;
    private final List<FooterModel> mListFooterModel = new ArrayList<>();
    /**
     * Fixed bottom-bar positions used by onActivityResult: telecom at 1, Viettel Plus at 2. mPosHt
     * holds the current tab and starts at 0.
     */
    private int mPosTabTelecom = 1;
    int mPosHt = 0;
    private int mPosTabViettelPlus = 2;
    public MyClipHomeFragment mFragmentMyClip;


    public void gotoLogoutRegister() {
        // The static instance is checked separately from this, because it can be null.
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().checkVisibaleChatBot(false);
        }
        ApplicationController.get().setRemoveChatbotIcon(true);
        ApplicationController.get().stopServiceChatBot(this);
        if (!TextUtils.isEmpty(mPref.getString("BIRTHDAY_NOTIFICATION", ""))) {
            // Both writes use commit(), so they reach disk before the clearing below continues.
            // is_vtpay_show_balance is only reset when a birthday notification was stored.
            getSharedPreferences("myviettel_preference", MODE_PRIVATE).edit().putString("BIRTHDAY_NOTIFICATION", "").commit();
            getSharedPreferences("myviettel_preference", MODE_PRIVATE).edit().putBoolean("is_vtpay_show_balance", false).commit();
            cancelBirthdayNotification();
            mPref.putBoolean("IS_SHOW_BIRTHDAY_POPUP", true);
        }
        // Session state is cleared first: user, in-memory temp values, cache, then cookies and the
        // service database file. The register screen therefore starts with nothing of the old
        // account.
        UserModel.clear(mPref);
        TempMemUtil.clearAll();
        CacheController.instance.clearAll();
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        // removeAllCookies runs asynchronously, so cookies may still exist when the intent below
        // is started.
        cookieManager.removeAllCookies(new WebBooleanCallback(0));
        Utils.deleteFile(getFilesDir().getAbsolutePath() + File.separator + "database_service.dat");
        // Tracking is sent with an empty value only after the user model has been cleared.
        ApplicationController.getInstance().sendTrackingT("");
        Intent intent = new Intent(mActivity, RegisterActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(LoginNewFragment.IS_REGISTER, true);
        intent.putExtra(LoginNewFragment.IS_MOBILE, true);
        intent.putExtra("is_from_dl", true);
        // setFlags replaces every flag set so far, including the CLEAR_TOP added above. The
        // effective set is exactly NEW_TASK | SINGLE_TOP | CLEAR_TASK, so every activity in the
        // task finishes before RegisterActivity starts.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Dispatches Flutter method calls by name. Only onTapItemSim passes result on; no other case,
     * and no unknown method, answers it here. Most cases cast arguments to String, so a non-String
     * argument throws ClassCastException.
     */
    public void handlerShopChannel(MethodCall methodCall, MethodChannel.Result result) {
        Gson gson = new Gson();
        // arguments is never reassigned, so showAllPackage always opens with an empty string.
        String arguments = "";
        switch (methodCall.method) {
            case "showSearch":
                showSearch(MainActivity.this);
                break;
            case "openLeftMenu":
                onClickMenu();
                break;
            case "onTapGTGTService":
                showDetailGTGT(GsonUtils.getFromJson((String) methodCall.arguments(), ServiceModel.class));
                break;
            case "showAllGTGT":
                openAllGTGT();
                break;
            case "onTapRegisterBlockGTGT":
                // Arguments must be a GTGTLogTracking JSON string with a non-null screen, because
                // equalsIgnoreCase is called on it.
                GTGTLogTracking itemMenu = gson.fromJson((String) methodCall.arguments(), GTGTLogTracking.class);
                String nameGTGT = itemMenu.getName();
                String screen = itemMenu.getScreen();
                String screenGTGTLogin = "";
                String screenGTGTNoLogin = "";
                // Logged-in means a non-empty token. The same screen values map to the _LOGIN or
                // _NO_LOGIN object names.
                if (!com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmptyString(mToken.getToken())) {
                    if (screen.equalsIgnoreCase("all")) {
                        screenGTGTLogin = "MAN_HINH_DICH_VU_GTGT_LOGIN";
                    } else if (screen.equalsIgnoreCase("detail")) {
                        screenGTGTLogin = "MAN_HINH_CHI_TIET_DICH_VU_GTGT_LOGIN";
                    } else if (screen.equalsIgnoreCase("search")) {
                        screenGTGTLogin = "MAN_HINH_TIM_KIEM_DICH_VU_GTGT_LOGIN";
                    } else if (screen.equalsIgnoreCase("more")) {
                        screenGTGTLogin = "MAN_HINH_TAT_CA_DICH_VU_GTGT_LOGIN";
                    }
                    try {
                        TrackingData trackingData = new TrackingData();

                        trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        trackingData.objectName = screenGTGTLogin;
                        trackingData.objectType = screenGTGTLogin;

                        EventData eventData = new EventData();
                        // For example, name "X" gives "DANG_KY_X", and a null name gives
                        // "DANG_KY_null".
                        eventData.eventCommand = "DANG_KY_" + nameGTGT;
                        trackingData.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                    } catch (Exception e) {
                        MyLogger.log(e);
                    }
                } else {
                    if (screen.equalsIgnoreCase("all")) {
                        screenGTGTNoLogin = "MAN_HINH_DICH_VU_GTGT_NO_LOGIN";
                    } else if (screen.equalsIgnoreCase("detail")) {
                        screenGTGTNoLogin = "MAN_HINH_CHI_TIET_DICH_VU_GTGT_NO_LOGIN";
                    } else if (screen.equalsIgnoreCase("search")) {
                        screenGTGTNoLogin = "MAN_HINH_TIM_KIEM_DICH_VU_GTGT_NO_LOGIN";
                    } else if (screen.equalsIgnoreCase("more")) {
                        screenGTGTNoLogin = "MAN_HINH_TAT_CA_DICH_VU_GTGT_NO_LOGIN";
                    }
                    try {
                        TrackingData trackingData = new TrackingData();

                        trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        trackingData.objectName = screenGTGTNoLogin;
                        trackingData.objectType = screenGTGTNoLogin;

                        EventData eventData = new EventData();
                        eventData.eventCommand = "DANG_KY_" + nameGTGT;
                        trackingData.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                    } catch (Exception e) {
                        MyLogger.log(e);
                    }
                }
                break;
            case "showWhiteSim":
                SimTrangActivity.start(this, "");
                break;
            case "showAllPackage":
                new NormalNotificationDialogFragment(MainActivity.this).openAllPackage(arguments);
                break;
            case "onTapItemHot":
            case "onTapBannerHot":
            case "onTapBannerFlashSale":
                BlockHotData blockHotData = gson.fromJson((String) methodCall.arguments(), BlockHotData.class);
                onTapBannerFlashSale(blockHotData);
                break;
            case "onTapInternetPackage":
                showDetailInternet(this, (String) methodCall.arguments());
                break;
            case "showDetailPackageMobile":
            case "viewDetailPackageViewed":
                showPackageDetail((String) methodCall.arguments());
                break;
            case "registerInternetPackage":
                registerPackgeFix("TYPE_NEW", (String) methodCall.arguments());
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "INTERNET_TRUYEN_HINH_TAB_SHOP";
                    trackingData.objectType = "INTERNET_TRUYEN_HINH_TAB_SHOP";
                    EventData evenData = new EventData();
                    evenData.eventCommand = "DANG_KY";
                    trackingData.eventData = evenData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "registerGTGTService":
                GTGTModel serviceModel = GsonUtils.getFromJson((String) methodCall.arguments(), GTGTModel.class);
                // Unlike the other cases, this calls isEmpty directly, so the token must be
                // non-null. With a non-empty token and isCoDinhAccountReal false, it returns
                // before registering or tracking.
                if (!mToken.getToken().isEmpty() && !mToken.isCoDinhAccountReal()) {
                    return;
                }
                buildTaskRegister(serviceModel);
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "BLOCK_DICH_VU_GTGT_NO_LOGIN";
                    trackingData.objectType = "BLOCK_DICH_VU_GTGT_NO_LOGIN";
                    EventData evenData = new EventData();
                    evenData.eventCommand = "DANG_KY";
                    trackingData.eventData = evenData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "showAllPackageMobileWithIndex":
                showItemAllPackage((String) methodCall.arguments(), "");
                break;
            case "onTapItemSim":
                openBuySim(this, (String) methodCall.arguments(), result);
                break;
            case "showAllSimService":
                openAllSim();
                break;
            case "onTapBlockGTGT":
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmptyString(mToken.getToken())) {
                    try {
                        TrackingData trackingData = new TrackingData();
                        trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        trackingData.objectName = "MAN_HINH_DICH_VU_GTGT_NO_LOGIN";
                        trackingData.objectType = "MAN_HINH_DICH_VU_GTGT_NO_LOGIN";
                        EventData evenData = new EventData();
                        // Reads the arguments field directly. If it is null, toString throws
                        // inside the try, the exception is logged and no event is sent.
                        evenData.eventCommand = methodCall.arguments.toString();
                        trackingData.eventData = evenData;
                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                    } catch (Exception e) {
                        MyLogger.log(e);
                    }
                } else {
                    try {
                        TrackingData trackingData = new TrackingData();
                        trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        trackingData.objectName = "MAN_HINH_DICH_VU_GTGT_LOGIN";
                        trackingData.objectType = "MAN_HINH_DICH_VU_GTGT_LOGIN";
                        EventData evenData = new EventData();
                        evenData.eventCommand = methodCall.arguments.toString();
                        trackingData.eventData = evenData;
                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                    } catch (Exception e) {
                        MyLogger.log(e);
                    }
                }
                break;
            case "onTapContact":
                String channelId = (String) methodCall.arguments();
                chooseContact(channelId);
                break;
            case "showAllInternetTVService":
                openScreenInternetTV("TYPE_NEW", (String) methodCall.arguments());
                break;
            case "showRegisterPackageMobile":
                // Tracking is sent before registerPackage, with the object name chosen by login
                // state. The false flag separates this path from onTapRegisterPackageViewed, which
                // passes true.
                if (!com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmptyString(mToken.getToken())) {
                    try {
                        TrackingData trackingData = new TrackingData();
                        trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        trackingData.objectName = "GOI_CUOC_TAB_SHOP_LOGIN";
                        trackingData.objectType = "GOI_CUOC_TAB_SHOP_LOGIN";
                        EventData evenData = new EventData();
                        evenData.eventCommand = "DANG_KY";
                        trackingData.eventData = evenData;
                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                    } catch (Exception e) {
                        MyLogger.log(e);
                    }
                } else {
                    try {
                        TrackingData trackingData = new TrackingData();
                        trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        trackingData.objectName = "GOI_CUOC_TAB_SHOP_NO_LOGIN";
                        trackingData.objectType = "GOI_CUOC_TAB_SHOP_NO_LOGIN";
                        EventData evenData = new EventData();
                        evenData.eventCommand = "DANG_KY";
                        trackingData.eventData = evenData;
                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                    } catch (Exception e) {
                        MyLogger.log(e);
                    }
                }
                registerPackage((String) methodCall.arguments(), false);
                break;
            case "onTapRegisterPackageViewed":
                registerPackage((String) methodCall.arguments(), true);
                break;
            case "showAllPackagedViewed":
                // Two events are sent in order: the button click, then the window open for the
                // viewed-package screen. Each has its own try, so a failure in the first does not
                // stop the second or the navigation.
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "TAB_SHOP_GOI_CUOC_KH_QUAN_TAM";
                    trackingData.objectType = "TAB_SHOP_GOI_CUOC_KH_QUAN_TAM";
                    EventData eventData = new EventData();
                    eventData.eventCommand = "TAT_CA";
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                    trackingData.objectName = "TAB_GOI_KHACH_HANG_QUAN_TAM";
                    trackingData.objectType = "GOI_CUOC_KH_QUAN_TAM";
                    EventData eventData = new EventData();
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    MyLogger.log(e);
                }
                Intent intentPackageViewed = new Intent(this, PackageViewedActivity.class);
                startActivity(intentPackageViewed);
            // There is no break above, so control falls into default, which only breaks.
            default:
                break;
        }
    }

    /**
     * The FAB is only shown or hidden together with the bar when there are more than 5 footer
     * items. With 5 or fewer its visibility is left unchanged. mListFooterModel is final and
     * initialised, so the null check always passes.
     */
    public void hideBottomNavigationView(boolean isHide) {
        if (isHide) {
            uiBottomBarCustom.setVisibility(View.GONE);
            if (mListFooterModel != null && mListFooterModel.size() > 5) {
                fabAdd.setVisibility(View.GONE);
            }
        } else {
            uiBottomBarCustom.setVisibility(View.VISIBLE);
            if (mListFooterModel != null && mListFooterModel.size() > 5) {
                fabAdd.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns the FAB menu to its collapsed state: rotate false, list and backdrop hidden, icon
     * reset to add_menu_home.
     */
    public void hideFabMode() {
        rotate = false;
        rcvFapAddHome.setVisibility(View.GONE);
        backDrop.setVisibility(View.GONE);
        fabAdd.setImageResource(com.sellania.myviettel.R.drawable.add_menu_home);
    }

    @OptIn
    public void initSDKTV360() {
        // Toolbar options and the player view are set before init, so the SDK has them when it
        // starts.
        Tv360Sdk.getmInstance().configureToolbar(true, false, true, false);
        Tv360Sdk.getmInstance().setView(playerView);
        Tv360Sdk.getmInstance().init(
                this,
                new MainActivityStateCallable(0),
                new MainActivityStateCallable(1),
                new MainActivityStateCallable(2),
                new MainActivityValueCallable(this, 0),
                new MainActivityValueCallable(this, 1),
                new MainActivityValueCallable(this, 2),
                new MainActivityValueCallable(this, 3),
                new MainActivityValueCallable(this, 4),
                new MainActivityStateCallable(3),
                new ActivityCallbackHub(11),
                this,
                getSupportFragmentManager(),
                getDelegate(),
                true,
                true);
    }

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setAutoMeasureEnabled(true);

        // Swiping is off, so tabs change only through the bottom bar or setCurrentItemTab.
        viewPager.setPagingEnabled(false);

        callDisplayMasterConfig();

    }

    public boolean isFlowPayDebit() {
        return mIsFlowPayDebit;
    }

    /**
     * Delivered on the main thread because it changes view visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(EventShowHideBottomNavigation event) {
        uiBottomBarCustom.setVisibility(event.show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches to the telecom tab only if it is not already current. mPosHt is updated before
        // setCurrentItemTab, so the stored position matches the tab being selected.
        if (requestCode == 19 && resultCode == RESULT_OK) {
            if (mPosHt != mPosTabTelecom) {
                mPosHt = mPosTabTelecom;
                uiBottomBarCustom.setCurrentItemTab(mPosTabTelecom);
                return;
            }

        } else if (requestCode == ServiceGtgtFragment.DETAIL_SERVICE_CODE && resultCode == RESULT_OK) {
            // nothing to do when returning from the service detail screen
        } else if (requestCode == 200 && resultCode == RESULT_OK) {
            // The fragments may not exist yet when a result arrives, so each call checks for null
            // first.
            if (fragmentHome != null)
                fragmentHome.naviPayAdvanceFee();
        } else if (requestCode == 300 && resultCode == RESULT_OK) {
            if (uiBottomBarCustom != null) {
                uiBottomBarCustom.setCurrentItemTab(mPosTabViettelPlus);
            }
        } else if (requestCode == 756 && resultCode == RESULT_OK) {
            // Reads a Content JSON from the "CONTENT" extra. A tab is selected only if parsing
            // gives an object and the MyClip fragment exists.
            Content content = ParseModel.fromJson(Content.class, data.getStringExtra("CONTENT"));
            if (content != null && mFragmentMyClip != null) {
                mFragmentMyClip.selectTab(content);
            }
        } else if (requestCode == 723 && resultCode == RESULT_OK) {
            if (fragmentHome != null)
                fragmentHome.openFromSearch(data);
        } else if (requestCode == 10001 && resultCode == RESULT_OK) {
            if (fragmentTelecom != null)
                fragmentTelecom.callApiGetBlockAccountInfo();
        }
    }
}
