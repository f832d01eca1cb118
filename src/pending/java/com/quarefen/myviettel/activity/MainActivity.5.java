package com.quarefen.myviettel.activity;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import strings.StringDecoder;
import com.quarefen.core.manager.EventBusManager;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventCloseNavigation;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.InternetTVActivityNew;
import com.quarefen.myviettel.tienich.MVUtilitiesWebView;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalrolix.cache.CacheTimeFactory;
import com.jalrolix.cache.CachedResponseCallback;
import com.jalrolix.sdktv360.view.Tv360PlayerView;
import com.jalrolix.vtads.AdsManager;
import com.jalrolix.vtads.model.MVShowAdsModel;
import com.jalrolix.vtecommerce.ui.home.listener.EcomerceCallBackListener;
import com.sellania.myviettel.helper.Constants;
import com.sellania.myviettel.model.FooterModel;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettel.model.TabConfigResult;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.NBaseActivity;
import com.sellania.myviettelV2.broadcast.LoggingEcommereBroadcastReceiver;
import com.sellania.myviettelV2.broadcast.NotificationBroadcast;
import com.sellania.myviettelV2.customview.UIBottomBarCustom;
import com.sellania.myviettelV2.delegate.OnConfirmNewAccount;
import com.sellania.myviettelV2.delegate.OnDialogConfirmOnlyString;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.myviettelV2.featureupdate.FeatureUpdateNavigationInterceptor;
import com.sellania.myviettelV2.fragment.FragmentHomeNew;
import com.sellania.myviettelV2.fragment.mainpackage.FragmentPackage;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.Utils.ActionOpenDetailPackage;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.IdRequestBody;
import com.sellania.myviettelV2.model.InternetTVPackageModel;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.myviettelV2.view.MyViewPager;
import com.sellania.vietteldiscovery.R;
import io.flutter.plugin.common.MethodChannel;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import retrofit2.Call;

public class MainActivity extends NBaseActivity implements OnConfirmNewAccount, OnDialogConfirmOnlyString, EcomerceCallBackListener {
    private static final String MAIN_TAG = null;

    public String deepLink = "";
    private boolean isCloseNavigation;
    private LoggingEcommereBroadcastReceiver mLoggingEcommerceReceiver;

    public static void runDeepLinkNotification(MainActivity mainActivity, AppNotificationV3 appNotificationV3) {
        mainActivity.deepLinkToScreenInternalCallback(appNotificationV3);
    }

    public static void callSetupFooterConfigByServer(MainActivity mainActivity) {
        mainActivity.setupFooterConfigByServer();
    }

    private String urlImage;

    private static volatile MainActivity mainActivity;

    public FragmentHomeNew fragmentHome;
    public FragmentPackage fragmentTelecom;
    private BlockHotData itemHot;
    private String blockType;

    private void setItemBlockHotSelected() {
        fragmentHome.setItemHotClick(itemHot);
        fragmentHome.setBlockHotSelected(blockType);
    }

    private static void setMainActivity(MainActivity mainActivity) {
        MainActivity.mainActivity = mainActivity;
    }

    /**
     * control DrawerLayout
     */
    DrawerLayout drawerLayout;

    /**
     * control footer bar
     */
    UIBottomBarCustom uiBottomBarCustom;
    public MyViewPager viewPager;
    FrameLayout frameContainerChatBot;

    /**
     * control floating add button
     */
    FloatingActionButton fabAdd;
    RecyclerView rcvFapAddHome;
    View backDrop;

    /**
     * control view player
     */
    Tv360PlayerView playerView;

    public void bindViewsByRBKPlugin(View view) {
        drawerLayout = view.findViewById(com.sellania.myviettel.R.id.drawer_layout);
        viewPager = view.findViewById(com.sellania.myviettel.R.id.view_pager);
        uiBottomBarCustom = view.findViewById(com.sellania.myviettel.R.id.bottom_app_bar);
        fabAdd = view.findViewById(com.sellania.myviettel.R.id.add_fab);
        backDrop = view.findViewById(com.sellania.myviettel.R.id.back_drop);
        rcvFapAddHome = view.findViewById(com.sellania.myviettel.R.id.rcv_fap_add);
        playerView = view.findViewById(com.sellania.myviettel.R.id.player_view);
        frameContainerChatBot = view.findViewById(R.id.frame_container_chat_bot);
    }

    private String isComeFromChatBot = "";

    /**
     * setup, show birthday notification.
     */
    private void setUpBirthdayNotification() {
        SharedPreferences prefs = getSharedPreferences("myviettel_preference", Context.MODE_PRIVATE);
        String oldBirthDay = prefs.getString("BIRTHDAY_KEY", "");
        // The alarm is scheduled only once per distinct birthday: no token, an empty birthday or
        // the one already stored ends here.
        if (mToken == null || TextUtils.isEmpty(mToken.getBirthDay()) || mToken.getBirthDay().equals(oldBirthDay)) {
            return;
        }
        Log.e(MAIN_TAG, "=========> birthday: " + mToken.getBirthDay());
        // A previously stored birthday means an alarm may already be pending, so it is cancelled
        // before scheduling the new one.
        if (!TextUtils.isEmpty(oldBirthDay)) {
            cancelBirthdayNotification();
        }
        String birthdayStr = mToken.getBirthDay();
        // The new birthday is committed before parsing, so an unparsable date is not retried until
        // the birthday value changes.
        prefs.edit().putString("BIRTHDAY_KEY", mToken.getBirthDay()).commit();

        Calendar birthdayCal = Utils.convertString2Calendar(birthdayStr, "dd/MM/yyyy");
        if (birthdayCal == null) return;
        Calendar currentCal = Calendar.getInstance();
        birthdayCal.set(Calendar.YEAR, currentCal.get(Calendar.YEAR));

        // Any date before now or on a different day from today moves one year ahead, e.g.
        // 15/03/1990 seen on 10/05/2024 becomes 15/03/2024, then 15/03/2025.
        if (birthdayCal.before(Calendar.getInstance()) || !Utils.isSameDay(birthdayCal, currentCal)) {
            birthdayCal.add(Calendar.YEAR, 1);
        }

        birthdayCal.set(Calendar.HOUR_OF_DAY, 0);
        birthdayCal.set(Calendar.MINUTE, 0);
        birthdayCal.set(Calendar.SECOND, 0);

        Intent intent = new Intent(getApplicationContext(), NotificationBroadcast.class);
        intent.putExtra("url_image", urlImage);
        intent.putExtra("CODE_NOTIFICATION_KEY", 1234);
        intent.putExtra("NOTIFICATION_CONTENT_KEY", "My Viettel chúc mừng sinh nhật quý khách");

        // Request code 1234 identifies this alarm; FLAG_UPDATE_CURRENT replaces the extras of an
        // existing match, and FLAG_IMMUTABLE gives the mutability flag that API 31+ requires.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 1234, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // Setting the same PendingIntent again replaces the earlier alarm; RTC_WAKEUP wakes the
        // device at that wall-clock time, which from API 19 may be delivered late.
        alarmManager.set(AlarmManager.RTC_WAKEUP, birthdayCal.getTimeInMillis(), pendingIntent);
    }

    public static Void invokeInitSDKTV360Setup() {
        // Any Throwable, checked ones included, is passed to rethrow and its result is thrown.
        try {
            return initSDKTV360Setup();
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public static Void invokeInitSDKTV360Callback() {
        try {
            return initSDKTV360Callback();
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * OR sets the given bits and AND-NOT clears only them, e.g. flags 0x06 with bits 0x04 off
     * becomes 0x02; setAttributes must be called for the window to apply the change.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (on) {
            layoutParams.flags |= bits;
        } else {
            layoutParams.flags &= ~bits;
        }
        window.setAttributes(layoutParams);
    }

    private boolean rotate = false;
    private final List<FooterModel> mListFooterModel = new ArrayList<>();
    private List<TabConfigModel> mListTabModel = new ArrayList<>();
    private final List<String> mListFooterCode = new ArrayList<>();
    private int mPosTabHome = 0;
    private int mPosTabViettelPlus = 2;
    private int mPosTabShop = 3;
    private String mHomeTabId = "";
    private void toggleFabMode(View v) {
        // rotate holds the open state returned by rotateFab; when true the backdrop and menu list
        // are shown, and when false they are hidden.
        rotate = rotateFab(v, !rotate);
        if (rotate) {
            backDrop.setVisibility(View.VISIBLE);
            fabAdd.setImageResource(R.drawable.ic_clear_home);
            rcvFapAddHome.setVisibility(View.VISIBLE);
            rcvFapAddHome.startLayoutAnimation();
        } else {
            backDrop.setVisibility(View.GONE);
            fabAdd.setImageResource(com.sellania.myviettel.R.drawable.add_menu_home);
            rcvFapAddHome.setVisibility(View.GONE);
        }
    }
    /**
     * setup footer by default list
     */
    private void setupFooterDefault(boolean hasToken) {
        // Models and codes are parallel lists: index i of one must match index i of the other, and
        // this order sets the footer positions.
        mListFooterModel.clear();
        mListFooterCode.clear();

        mListFooterModel.add(Constants.getItemBottomTabTelecomDefault());
        mListFooterCode.add("telecom");

        mListFooterModel.add(Constants.getItemBottomTabVtPlusDefault());
        mListFooterCode.add("viettel_plus");

        mListFooterModel.add(Constants.getItemBottomBarHomeDefault());
        mListFooterCode.add("home");

        mListFooterModel.add(Constants.getItemBottomTabMallDefault());
        mListFooterCode.add("vtshop");

        mListFooterModel.add(Constants.getItemBottomTabTV360Default());
        mListFooterCode.add("tv360");

        initPositionTab();
        mPosHt = mPosTabHome;

        initFooterAndPager();
        setSpacePosHome(mPosTabHome);
    }

    private void registerLoggingBroadcastEcommerce() {
        mLoggingEcommerceReceiver = new LoggingEcommereBroadcastReceiver();
        IntentFilter filter = new IntentFilter("com.jalrolix.vtecommerce.LOG_ACTION");

        // From API 33 a runtime receiver can be registered with an explicit exported state; older
        // versions register without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ReceiverRegistrar.registerExportedReceiver(this, mLoggingEcommerceReceiver, filter);
        } else {
            registerReceiver(mLoggingEcommerceReceiver, filter);
        }
    }

    private void setupShopChannel() {
        // Each Flutter engine has its own messenger, so the "bandwidth" channel name can be used
        // on two engines without clashing. All three engines must exist before this runs.
        MethodChannel channel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "com.jalrolix.myviettel/shop");
        channel.setMethodCallHandler(new TienIchCallback(this));

        MethodChannel bandwidthChannel = new MethodChannel(flutterEngineTelecomIncentives.getDartExecutor().getBinaryMessenger(), "com.jalrolix.myviettel/bandwidth");
        bandwidthChannel.setMethodCallHandler(new TienIchCallback(this));

        MethodChannel bandwidthChannelDevicesView = new MethodChannel(flutterEngineIncentivesDevice.getDartExecutor().getBinaryMessenger(), "com.jalrolix.myviettel/bandwidth");
        bandwidthChannelDevicesView.setMethodCallHandler(new TienIchCallback(this));
    }

    private void registerPackage(String json, boolean checkFromShareFriend) {
        GetPromotionDataUssdResult.PromotionUssdModel packageDetail = (GetPromotionDataUssdResult.PromotionUssdModel) com.facebook.stetho.dumpapp.plugins.a_2.d(GetPromotionDataUssdResult.PromotionUssdModel.class, json);
        if (null != fragmentHome && null != packageDetail) {

            if (!packageDetail.getPackTypeReg().isEmpty()) {
                packageDetail.setParentType(packageDetail.getPackTypeReg());
            }

            packageDetail.setPackageViewed(checkFromShareFriend);

            // Only logged-in accounts that are not isCoDinhAccountReal reach this branch, and only
            // roaming packages with booking time 1 open the detail screen; others do nothing.
            if (!UserModel.loadData(this).getToken().isEmpty() && !UserModel.loadData(this).isCoDinhAccountReal()) {
                if (packageDetail.getIsRoamingPackage() == 1 && packageDetail.getBookingTime() == 1) {
                    ActionOpenDetailPackage actionOpenDetailPackage = new ActionOpenDetailPackage(this);
                    actionOpenDetailPackage.setPackageDetail(packageDetail);
                    // The click is logged with the code, or with the pack code when the code is
                    // empty.
                    actionOpenDetailPackage.setValueLogClick(com.gemvietnam.utils.StringUtils.isEmpty(packageDetail.getCode()) ? packageDetail.getPackCode() : packageDetail.getCode(), packageDetail.getId());
                    actionOpenDetailPackage.setEntryPointDirectional("confirmRegisterScreen");
                    actionOpenDetailPackage.startActivity();
                }
            } else {
                // Logged-out or isCoDinhAccountReal accounts go through the phone-choice flow,
                // which needs a pack code, so the code is used when it is missing.
                if (StringUtils.isNullOrEmpty(packageDetail.getPackCode()))
                    packageDetail.setPackCode(packageDetail.getCode());
                fragmentHome.registerPackageNoLoginChoosePhone(packageDetail);
            }
        }
    }

    private void registerPackgeFix(String packgeType, String json) {
        InternetTVPackageModel packageDetail = (InternetTVPackageModel) com.facebook.stetho.dumpapp.plugins.a_2.d(InternetTVPackageModel.class, json);
        // Only type "internet" opens the Internet/TV screen; any other type registers through the
        // telecom fragment and is dropped when that fragment is null.
        if (packageDetail.getType().equals("internet")) {
            Intent i = new Intent(this, InternetTVActivityNew.class);
            i.putExtra("TYPE_REGISTER", packgeType);
            i.putExtra("tab_index", packageDetail.getTabIndex());
            i.putExtra("ITEM_PACKAGE_INTERNEET_TV", packageDetail.getItem());
            startActivity(i);
        } else {
            if (fragmentTelecom != null)
                fragmentTelecom.registerVasCD(this, packageDetail.getItemGTGT(), packageDetail.getListPackCD());
        }
    }

    /**
     * Show popup ads by position of tab
     *
     * @param positionTab selected position in footer bar
     */
    private void showPopupAds(int positionTab) {

        AdsManager adsManager;
        MVShowAdsModel mvShowAdsModel;
        String tabKey = "";
        // Positions are tested in this order, so a position equal to several tabs maps to the
        // first match; a position matching none sends an empty tab key.
        if (positionTab == mPosTabHome) {
            tabKey = "tab_home";
        } else if (positionTab == mPosTabShop) {
            tabKey = "tab_shop";
        } else if (positionTab == mPosTabViettelPlus) {
            tabKey = "viettel_id_home";
        }
        adsManager = AdsManager.getInstance();
        // mToken must be non-null here, as its token is read unconditionally.
        mvShowAdsModel = new MVShowAdsModel(mActivity, mActivity.getSupportFragmentManager(), mToken.getToken(),
                tabKey, UserModel.loadData(mContext).getPhoneNumber());
        ActivityCallbackHub.attachAdsClickListener(adsManager).loadAds(mvShowAdsModel, true);
    }

    public static void callShowPopupAds(MainActivity mainActivity, int position) {
        mainActivity.showPopupAds(position);
    }

    public static void callPopupTinhNangChoAccountDiDong(MainActivity mainActivity, String packagCode, String poupupAction, Dialog dialog) {
        mainActivity.accountDiDongWithDialog(packagCode, poupupAction, dialog);
    }

    public static void callPopupRegister(MainActivity mainActivity, Dialog dialog) {
        mainActivity.showPopupRegisterCallback(dialog);
    }

    public static void callPopupRegisterStatic(Dialog dialog) {
        showPopupRegisterStaticCallback(dialog);
    }

    public static void callPopupTinhNangChoAccountDialog(MainActivity mainActivity, String packagCode, Dialog dialog) {
        mainActivity.accountDiDongDismiss(packagCode, dialog);
    }

    public static void callPopupTinhNangChoAccountList(MainActivity mainActivity, String packagCode, String actionPopup, ArrayList listFeatureAccount) {
        mainActivity.accountListCallback(packagCode, actionPopup, listFeatureAccount);
    }

    public static void callShowDynamicDataBlock(MainActivity mainActivity) {
        mainActivity.showDynamicDataBlock();
    }

    public static void callShowMasterCache(MainActivity mainActivity) {
        mainActivity.showMasterCache();
    }

    private void setMargins(View view, int left, int top, int right, int bottom) {
        // Margins are applied only when the layout params support them; otherwise the view is left
        // unchanged.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    public static String getMainTag() {
        return MAIN_TAG;
    }

    public void closeNavigationView() {
        isCloseNavigation = true;
        // The drawer call is posted to run later on the UI thread, while the close event below is
        // posted to the bus at once.
        drawerLayout.post(new Runnable() {
            @Override
            public void run() {
                drawerLayout.d();
            }
        });
        EventBusManager.getInstance().post(new EventCloseNavigation());
    }

    private void setupFooterConfigByServer() {
        initPositionTab();
        initFooterAndPager();
    }

    private void showDynamicDataBlock() {
        if (null != fragmentHome) {
            setItemBlockHotSelected();
            fragmentHome.setListTabConfigModel(mListTabModel);
        }
    }

    private void showMasterCache() {
        // The footer comes from the cache only when it is present and non-empty; otherwise the
        // built-in defaults are used. Tab config is loaded in both cases.
        if (SharedPref.loadFooterConfigCache(mActivity) != null && !SharedPref.loadFooterConfigCache(mActivity).isEmpty()) {
            initListFooterCodeFromListFooterModel();
            initListFooterModel(SharedPref.loadFooterConfigCache(mActivity));
            setupFooterConfigByServer();
        } else {
            setupFooterDefault(!StringUtils.isNullOrEmpty(mToken.getToken()));
        }
        callDisplayTabConfig();
    }
    int mPosHt = 0;

    @Override
    public void deepLinkToScreen(String url, String screenOmni) {
        if (null == url)
            return;
        // A "cd" screen turns the url into its "_cd" variant, e.g. "package" becomes "package_cd",
        // and clears the screen so it is not applied twice.
        if ("cd".equals(screenOmni)) {
            url = url.concat("_cd");
            screenOmni = "";
        }

        if (hasFeaturesTraCuuChanQuangCao(url, getGetSettingV3Result())) return;

        // Both "http" and "https" urls open in the browser, and the pending deep link is cleared
        // so it is not replayed.
        if (url.startsWith("http")) {
            MVUtilitiesWebView.newInstance().openWebBrowser(url, this);
            deepLink = "";
        } else {
            // Non-web links go through the feature-update check; FailureRunnable receives the url
            // and screen.
            FeatureUpdateNavigationInterceptor.check(this, url, screenOmni,
                    new FailureRunnable(this, url, 0, screenOmni), null);
        }
    }

    public void callDisplayTabConfig() {
        // The list is cleared here because the result and error callbacks only append to the tab
        // model list.
        mListTabModel.clear();
        mHomeTabId = "00000000000000000000000000000000";

        List<FooterModel> list = SharedPref.loadFooterConfigCache(mActivity);
        if (list != null) {
            // The first footer with code "home" supplies the tab id; without a cache or a "home"
            // entry the preset id is sent.
            for (FooterModel model : list) {
                if ("home".equals(model.getCode())) {
                    mHomeTabId = model.getId();
                    break;
                }
            }
        }

        IdRequestBody idRequestBody = new IdRequestBody(mHomeTabId);
        CachedResponseCallback<TabConfigResult> cacheResponseCallback = new CachedResponseCallback<TabConfigResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.ByTime;
            }

            @Override
            public long intervalBySecs() {
                return CacheTimeFactory.getCacheTime(StringDecoder.decode(950));
            }

            @Override
            public String key() {
                // Logged-in users get a key that also holds the phone number, so each number has
                // its own cache entry; without a token one entry is shared per tab id.
                StringBuilder buildCacheKey = new StringBuilder(StringDecoder.decode(951));
                buildCacheKey.append(idRequestBody.getId());
                if (null != mToken.getToken() && !mToken.getToken().isEmpty()) {
                    buildCacheKey.append(StringDecoder.decode(952));
                    buildCacheKey.append(mToken.getPhoneNumber());
                }
                return buildCacheKey.toString();
            }

            @Override
            public Call<TabConfigResult> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class)
                        .displayTabConfig(mToken.getToken(), mToken.getPhoneNumberFormat84(), idRequestBody);
            }

            @Override
            public void onGetError() {
                // On failure the tab model list is replaced with the cached config so the home
                // blocks still render.
                getTabModelList(MainActivity.this).clear();
                getTabModelList(MainActivity.this).addAll(SharedPref.loadTabConfigCache(MainActivity.this.mActivity));
                callShowDynamicDataBlock(MainActivity.this);
            }

            @Override
            public void onGetResult(TabConfigResult data) {
                // Only error code 0 with a non-empty list is accepted and saved; any other answer
                // falls back to the cached tab config.
                if (data.getErrorCode() == 0 && data.getListTabConfigModel() != null && data.getListTabConfigModel().size() > 0) {
                    getTabModelList(MainActivity.this).addAll(callGetListBlockValid(MainActivity.this, data.getListTabConfigModel()));
                    SharedPref.saveTabConfig(getTabModelList(MainActivity.this), MainActivity.this.mActivity);
                } else {
                    getTabModelList(MainActivity.this).addAll(SharedPref.loadTabConfigCache(MainActivity.this.mActivity));
                }
                callShowDynamicDataBlock(MainActivity.this);
            }
        };
        cacheResponseCallback.addToPullRefreshByTab("TAB_HOME");
        cacheResponseCallback.loadCacheOrCallApi();
    }

    public String checkComeFromChatBot() {
        return isComeFromChatBot;
    }
}
