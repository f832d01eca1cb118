package com.quarefen.myviettel.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.OptIn;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import com.quarefen.core.manager.EventBusManager;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.myclip.myclip_home.MyClipHomeFragment;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusBackNotNoiBat;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusBackPressedWhenOpenFullScreen;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventCloseNavigation;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.adapter.ListShopHomeAdapter;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVPendingOpenShoppingCategoryModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.shoptienich.eventbus.MVEventBusInFoTienIch;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.shoptienich.model.MVItemUtilityShop;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.MVUtilitiesWebView;
import com.quarefen.myviettel.tienich.adapter.NDialogTienIch;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.jalrolix.sdktv360.fragment.Tv360Sdk;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.base.model.DataTrackingECommerce;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;
import com.jalrolix.vtecommerce.ui.home.EcommerceHomeFragment;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Banner;
import com.jalrolix.vtecommerce.ui.home.data.model.home.BaseHomeModel;
import com.jalrolix.vtecommerce.ui.home.data.model.service.Feature;
import com.jalrolix.vtecommerce.ui.home.data.model.service.ServiceObject;
import com.jalrolix.vtecommerce.ui.home.listener.EcomerceCallBackListener;
import com.jalrolix.vtecommerce.utils.Converter;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.ActivityNotificationV3;
import com.sellania.myviettelV2.activity.NBaseActivity;
import com.sellania.myviettelV2.customview.UIBottomBarCustom;
import com.sellania.myviettelV2.delegate.OnConfirmNewAccount;
import com.sellania.myviettelV2.delegate.OnDialogConfirmOnlyString;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.myviettelV2.fragment.FragmentHomeNew;
import com.sellania.myviettelV2.fragment.mainpackage.FragmentPackage;
import com.sellania.myviettelV2.function.leftMenuV4.FragmentLeftMenuV4;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGamiModel;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.view.MyViewPager;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends NBaseActivity implements OnConfirmNewAccount, OnDialogConfirmOnlyString, EcomerceCallBackListener {
    DrawerLayout drawerLayout;
    /*navigation bottom*/
    public MyViewPager viewPager;
    FrameLayout frameContainerChatBot;
    public String deepLink = "";
    public String orderCode = "";
    public String secretCode = "";
    public String msisdn = "";
    public String orderCodeBuySim = "";
    public String deepLinkSaved = "";
    public String codeDeepLinkSaved = "";
    public String codeDeepLink;

    private MVPendingOpenShoppingCategoryModel mPendingShoppingCategoryModel;
    private BlockHotData itemHot;
    private String blockType;
    private String featureId;
    private boolean isInadequacieslogin;

    public FragmentHomeNew fragmentHome;
    public FragmentPackage fragmentTelecom;
    public EcommerceHomeFragment mEcommerceHomeFragment;
    public MyClipHomeFragment mFragmentMyClip;

    private boolean pernament;

    /**
     * Back presses are handled in a fixed priority order: drawer, video overlay, TV360 SDK, head
     * chat, full screen, then tabs. super.onBackPressed is never called here, so every path is
     * handled in this method.
     */
    @Override
    @OptIn
    public void onBackPressed() {
        if (drawerLayout.o()) {
            drawerLayout.e(false);
            EventBusManager.getInstance().post(new EventCloseNavigation());
        } else if (isVideoShow) {
            showHideVideoOverlayIntro(false);
        } else {
            // While a TV360 SDK instance exists, the back press is swallowed completely and
            // nothing below runs.
            if (Tv360Sdk.getmInstance() != null) {
                return;
            }
            if (isChatOpen) {
                hideHeadChat();
            } else {
                if (isOpenFullScreen) {
                    EventBus.getDefault().f(new EventBusBackPressedWhenOpenFullScreen());
                } else {
                    // On any tab other than home, back returns to the home tab. The exceptions are
                    // when the telecom fragment consumes the press or the community tab handles it
                    // itself.
                    if (mPosHt != mPosTabHome) {
                        if (mPosHt == mPosTabTelecom) {
                            if (null != fragmentTelecom && fragmentTelecom.onBackPressFragmentPackage()) {
                                return;
                            }
                        }

                        if (null != viewPager) {
                            // The community tab (index 4) checks two static MyClipHomeFragment
                            // flags, in order, before it leaves for home.
                            if (mPosHt == mPosTabCommunity) {//is tab myclip
                                if (MyClipHomeFragment.notNoiBat) {
                                    EventBus.getDefault().f(new EventBusBackNotNoiBat());
                                } else {
                                    if (MyClipHomeFragment.isBackMain) {
                                        mPosHt = mPosTabHome;
                                        uiBottomBarCustom.setCurrentItemTab(mPosHt);
                                        viewPager.setCurrentItem(mPosTabHome, true);
                                    } else {
                                        mFragmentMyClip.backTabNoiBat();
                                    }
                                }
                            } else {
                                mPosHt = mPosTabHome;
                                uiBottomBarCustom.setCurrentItemTab(mPosHt);
                                viewPager.setCurrentItem(mPosTabHome, true);
                            }
                        }
                    } else {
                        // On the home tab, the home fragment gets the first chance to consume the
                        // press.
                        FragmentHomeNew f = fragmentHome;
                        if (f != null) {
                            if (f.onBackPress()) return;
                        }
                        // The app exits only when isDoubleBack is already true. Otherwise the
                        // press goes to hideFabMode and controlBack.
                        if (isDoubleBack) {
                            ApplicationController.getInstance().sendRemainCachedEvents();
                            // tính average_session_time
                            Calendar sessionStart = ApplicationController.getInstance()
                                    .getCalendarSession();
                            Calendar currentCal = Calendar.getInstance();
                            // This is the elapsed time in milliseconds since the session calendar.
                            // It is sent as a string, e.g. 10:00:00 to 10:05:00 gives "300000".
                            long sessionDuration = currentCal.getTimeInMillis() - sessionStart
                                    .getTimeInMillis();

                            ApplicationController.getInstance().getFirebaseAnalytics()
                                    .setUserProperty("average_session_time",
                                            sessionDuration + "");

                            // tính session_end
                            Bundle params = new Bundle();
                            params.putString("session_end", "session_end");
                            trackingFirebase("session_end", params);
                            // send list log
                            String list = mPref.getString(
                                    UserModel.loadData(this).getPhoneNumber(), "");
                            List<TrackLogGamiModel> trackLogGamiModels = null;
                            try {
                                trackLogGamiModels = GsonUtils.getFromJson(list,
                                        new com.google.gson.reflect.TypeToken<List<TrackLogGamiModel>>() {
                                        }.getType());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (trackLogGamiModels != null) {
                                TrackLogGami.getInstance(this).sendTrackLog(trackLogGamiModels);
                            }
                            // The process is killed 1000 ms later on the main looper. Anything
                            // still pending after that delay is dropped with it.
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    System.exit(0);
                                }
                            }, 1000);
                        } else {
                            hideFabMode();
                            controlBack();
                        }

                    }

                }
            }
        }
    }

    private boolean isOpenFullScreen = false;

    UIBottomBarCustom uiBottomBarCustom;
    private String isComeFromChatBot="";

    @Override
    public void onClickServiceObject(ServiceObject model) {
        if (model.getGroupName() != null) {
            ArrayList<GetKeywordHotResult.Feature> data = new ArrayList<>();
            MVInfoTienIchModel mv = new MVInfoTienIchModel();
            // Only the exact string "1" enables the web view. null and any other value mean false.
            boolean openWebView = "1".equals(model.getOpenWebview()) ? true : false;
            mv.setOpenWebview(openWebView);
            mv.setUrlWebview(model.getUrlWebview());
            mv.setTitle(model.getGroupName());
            mv.setMerchantCode(model.getMerchantCode());
            mv.setNewBrowser(model.getNewBrowser());
            mv.setPolicy(model.getPolicy());
            mv.setPopupContent(model.getPopupContent());
            mv.setId(model.getId());
            mv.setCode(model.getCode());
            // A group with a null or empty feature list shows nothing at all. The else branch runs
            // only when the group name is null.
            if (model.getFeatures() != null && !model.getFeatures().isEmpty()) {
                // This overwrites the code on the incoming model only. mv already copied the
                // original code above.
                model.setCode("group_utilities");
                ArrayList<MVItemUtilityShop> listItem = new ArrayList<>();
                if (model.getFeatures() != null && !model.getFeatures().isEmpty()) {
                    for (int i = 0; i < model.getFeatures().size(); i++) {
                        Feature feature = model.getFeatures().get(i);
                        MVItemUtilityShop item;
                        // A null os or newBrowser is passed as 0.
                        item = new MVItemUtilityShop(feature.getImage(), feature.getCode(), feature.getOs() != null ? feature.getOs() : 0, feature.getName()
                                , feature.getPosition(), String.valueOf(feature.getLogin()), feature.getVersion(), feature.getOpenWebview(), feature.getUrlWebview(), feature.getMerchantCode(), 0
                                , feature.getNewBrowser() != null ? feature.getNewBrowser() : 0);
                        item.rules = feature.rules;
                        item.showRules = feature.showRules;
                        item.setPolicy(feature.getPolicy());
                        item.setPopupContent(feature.getPopupContent());
                        listItem.add(item);
                    }
                    mv.setFeatures(listItem);
                    mv.setImgBanner(model.getImgBanner());
                    mv.setLinkBanner(model.getLinkBanner());
                }

                for (MVItemUtilityShop bean : mv.getFeatures()) {
                    // Features without a name or image are left out of the dialog, but they stay
                    // in mv's feature list.
                    if (bean.getName() != null && !bean.getName().isEmpty() && bean.getImage() != null && !bean.getImage().isEmpty()) {
                        GetKeywordHotResult.Feature item = new GetKeywordHotResult().new Feature(bean.getId(), bean.getName(), bean.getCode(), bean.getImage(), bean.getOpenWebview(), bean.getUrlWebview(), bean.getMerchant_code(), bean.getNewBrowser(), null, null);
                        item.setPolicy(bean.getPolicy());
                                        item.setPopupContent(bean.getPopupContent());
                                        item.rules = bean.rules;
                                        item.showRules = bean.showRules;
                                        data.add(item);
                            }
                        }
                        NDialogTienIch tienIchdialog = new NDialogTienIch(this, mv.getTitle(), data, this, new TienIchApdater.IMcaCallback() {

                @Override
                public void goToMca() {

                }

                @Override
                public void goToPackage() {

                }
            }, new TienIchApdater.CallApiOpenWebView() {
                @Override
                public void callApiMerchant(MVInfoTienIchModel model) {
                    openWebView(mToken.getToken(), model);
                }
            }, new ListShopHomeAdapter.IOnClickUtilitiesBlock() {
                @Override
                public void onItemClicked(String data, MVInfoTienIchModel mv) {
                    // The home fragment is updated only when it exists. The event is posted either
                    // way.
                    if (getInstance() != null && getInstance().fragmentHome != null) {
                        getInstance().fragmentHome.setInfoTienIch(mv);
                    }
                    EventBus.getDefault().i(new MVEventBusInFoTienIch(mv));
                }

                @Override
                public void onShowAllUtilities() {

                }

                @Override
                public void onCallApiMerchant(MVInfoTienIchModel mModel) {

                }

                @Override
                public void onShowGroupUtilities(MVInfoTienIchModel mModel) {

                }
            }, mv);

                        tienIchdialog.show();
                    }
        } else {
            // A single service uses getName rather than getGroupName as the title, and it is
            // dispatched by its code.
            MVInfoTienIchModel newModel = new MVInfoTienIchModel();
            boolean openWebView = "1".equals(model.getOpenWebview()) ? true : false;
            newModel.setOpenWebview(openWebView);
            newModel.setUrlWebview(model.getUrlWebview());
            newModel.setTitle(model.getName());
            newModel.setMerchantCode(model.getMerchantCode());
            newModel.setNewBrowser(model.getNewBrowser());
            newModel.setPolicy(model.getPolicy());
            newModel.setPopupContent(model.getPopupContent());

            TienIchApdater tienIchApdater = new TienIchApdater(this, this, new MainActivityCallbacks(this));
            tienIchApdater.nextFeature(model.getCode(), newModel);
        }
    }

    @Override
    public void onClickItemHome(BaseHomeModel model, int pos) {
        //base model = banner
        if (model instanceof Banner) {
            AppNotificationV3 item = new AppNotificationV3();
            // The banner URI's host becomes the feature id, and its "code" query parameter becomes
            // the deep link code. That code is null when the parameter is absent.
            Uri uri = Uri.parse(((Banner) model).getUri());
            String type = uri.getHost();
            item.setCodeDeepLink(uri.getQueryParameter("code"));
            item.setType(31);
            item.setFeatureId(type);
            item.setNewBrowser(0);
            MVUtilitiesWebView.newInstance().setScreenType("BANNER_TAB_HOME");
            NormalNotificationDialogFragment normalNotificationDialogFragment = new NormalNotificationDialogFragment(this);
            normalNotificationDialogFragment.goToDetail(item);
        }
    }

    @Override
    public void onClickMenu() {
        drawerLayout.t();
    }

    @Override
    public void onClickNotification() {
        startActivity(new Intent(this, ActivityNotificationV3.class));
    }

    private int postionTab = 0;
    private boolean mIsFlowPayDebit = false;
    public boolean isOpenFromDrawerLayout = false;
    @Override
    public void onClickSearchBar(String word) {
        // Signed-out users are sent to login instead of search, and no tracking is sent for them.
        if (UserModel.isLogin(this)) { //neu da login
            if (mEcommerceHomeFragment != null) {
                // Tracking failures are only printed. They never block the search navigation
                // below.
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                    trackingData.objectType = GEMConstants.SHOW;

                    DataTrackingECommerce data = new DataTrackingECommerce();
                    data.setElementName(word);

                    data.setLogType(GEMConstants.LOAD_WINDOW);
                    data.setElementIndex("");
                    data.setCollectionId("");
                    data.setSessionId(CommonUtils.makeSessionId());
                    data.setTransactionId(CommonUtils.makeTransactionId());
                    data.setElementType(GEMConstants.WINDOW);

                    EventData trackingInfo = new EventData();
                    trackingInfo.serviceCode = data.getElementName();
                    trackingInfo.packCode = data.getLogType();
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // A null or empty phone number is passed as "".
                mEcommerceHomeFragment.gotoProductSearch(word,
                        (mToken.getPhoneNumber() != null && mToken.getPhoneNumber().length() > 0) ? mToken.getPhoneNumber() : ""
                );
            }
        } else { //neu chua login thi login
            Intent intent = new Intent(mActivity, LoginV3Activity.class);
            mActivity.startActivity(intent);

        }

    }

    /**
     * These are tab indices used by the back handling. mPosHt holds the current tab and must match
     * uiBottomBarCustom's selection.
     */
    private int mPosTabHome = 0;
    private int mPosTabTelecom = 1;
    private int mPosTabCommunity = 4;
    int mPosHt = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //Init flutter
        setupFlutterEngine();
        super.onCreate(savedInstanceState);

        setTransparentStatusbar();

        // The token is loaded before setMainActivity and before the calls below that read it.
        mToken = UserModel.loadData(this);
        setMainActivity(this);
        if (mToken != null) {
            InsiderUtils.pushAttributeUser(mToken, this);
        }
        setContentView(com.sellania.myviettel.R.layout.gem_activity_main);
        bindViewsByRBKPlugin(this);

        // The notification permission is requested only on API 33+ and only when a token is
        // present. 99 is the request code the result comes back with.
        if (mToken != null && !com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmptyString(mToken.getToken()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(new String[]{android.Manifest.permission.POST_NOTIFICATIONS}, 99);
        }
        initView();
        kiemtraDieuKhoan();

        ApplicationController.getInstance().sendTrackingT(mToken.getToken());
        pernament = mActivity.getIntent().getBooleanExtra("PERNAMENT", false);


        Intent intent = getIntent();
        // getStringExtra returns null for absent extras, so these fields lose their "" defaults.
        // deepLinkSaved and codeDeepLinkSaved read the same keys as deepLink and codeDeepLink.
        deepLink = getIntent().getStringExtra("key_deep_link");
        codeDeepLink = getIntent().getStringExtra("key_deep_link_code");
        orderCode = getIntent().getStringExtra("key_deep_link_order_code");
        secretCode = getIntent().getStringExtra("key_deep_link_secret_code");
        msisdn = getIntent().getStringExtra("key_deep_link_msisdn");
        orderCodeBuySim = getIntent().getStringExtra("key_deep_link_order_code_buy_sim");
        deepLinkSaved = getIntent().getStringExtra("key_deep_link");
        codeDeepLinkSaved = getIntent().getStringExtra("key_deep_link_code");
        if (intent != null) {

            postionTab = intent.getIntExtra("viettel_id_home", 0);
        }
        if (intent != null && intent.getExtras() != null) {
            mPendingShoppingCategoryModel = getIntent().getExtras().getParcelable("extra_pending_open_shopping_category_model_codinh");
        }

        // blockType and itemHot keep their previous values when the extras are absent.
        if (intent.getStringExtra("blockType") != null) {
            blockType = intent.getStringExtra("blockType");
        }
        if (intent.getParcelableExtra("item_block_hot") != null) {
            itemHot = intent.getParcelableExtra("item_block_hot");
        }

        checkVersion();

        if (mActivity != null && mActivity.getIntent() != null) {
            featureId = mActivity.getIntent().getStringExtra("featureId");
            isInadequacieslogin = mActivity.getIntent().getBooleanExtra("isInadequacieslogin", false);
        }
        setUpBirthdayNotification();
        // On both branches the receiver is not exported, so broadcasts from other apps do not
        // reach pushStatusReceiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ReceiverRegistrar.registerNotExportedReceiver(this,pushStatusReceiver, new IntentFilter(("com.sellania.vietteldiscovery.Push_Action")));
        } else {
            ContextCompat.registerReceiver(this, pushStatusReceiver, new IntentFilter(("com.sellania.vietteldiscovery.Push_Action")), ContextCompat.RECEIVER_NOT_EXPORTED);
        }
        trackingFireBaseCurrentScreen(this, "home_screen");

        //Register push việt trong gem
        registerPush(mToken.getToken());

        getAccOfContract();

        // Deep links are handled 1000 ms after creation, not immediately.
        if (deepLink != null && deepLink.length() > 0) {
            new Handler(Looper.getMainLooper()).postDelayed(new ActivityRunnable(this, 2), 1000);
        }

        if (!StringUtils.isNullOrEmpty(featureId) && isInadequacieslogin) {
            moveToActivity(featureId);
        }
        // When the PERNAMENT extra is true, tab 2 is selected and the progress dialog is dismissed
        // after a 500 ms delay.
        if (pernament) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

                @Override
                public void run() {
                    switchTab(2);
                    dismissProgressDialog();
                }
            }, 500);
        }

        initChatBot();

        drawerLayout.a(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                // This runs on every slide callback, so the left menu UI is rebuilt repeatedly
                // while the drawer moves.
                Fragment leftMenu = getSupportFragmentManager().A("LeftMenu");
                if (leftMenu instanceof FragmentLeftMenuV4) {
                    ((FragmentLeftMenuV4) leftMenu).initUI(fragmentTelecom);
                }

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                    trackingData.objectName = "MAN_HINH_MENU_TRAI_CO_DINH";
                    trackingData.objectType = "MENU_TRAI";
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // This flag is set on open and is not cleared in this listener.
                isOpenFromDrawerLayout = true;
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                EventBusManager.getInstance().post(new EventCloseNavigation());
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        // Locked closed, the drawer cannot be opened by swiping. Only calls from code change its
        // state.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        isComeFromChatBot = comeFromChatBot();
        mIsFlowPayDebit = intent.getBooleanExtra("extra_is_flow_pay_debit", false);
        //register receiver click on a service on Ecommerce fragment
        registerLoggingBroadcastEcommerce();
        registerCheckLoginBroadcastEcommerce();
        fbTrackLogLoginSuccess();

        // Each of the three Flutter engines gets its own app channel.
        setupAppChannel(flutterEngine);
        setupAppChannel(flutterEngineTelecomIncentives);
        setupAppChannel(flutterEngineIncentivesDevice);
        setupShopChannel();
        // These params are captured once and changed in place by the layout listener below. The
        // cast assumes the container's parent is a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) frameContainerChatBot.getLayoutParams();

        // Lift the chat bot container above the soft keyboard while it is shown
        drawerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                drawerLayout.getWindowVisibleDisplayFrame(r);
                int screenHeight = drawerLayout.getRootView().getHeight();
                int keypadHeight = screenHeight - r.bottom;
                // The keyboard is treated as shown when more than 15% of the root height lies
                // below the visible frame. For example, with a root height of 2000 px and r.bottom
                // of 1200, keypadHeight is 800, which is above 300, so the margin is 800 minus 45
                // dp (135 px at density 3), which gives 665 px.
                if (keypadHeight > screenHeight * 0.15) {
                    int margin = keypadHeight - Converter.dpToPx(MainActivity.this, 45);
                    layoutParams.setMargins(0, 0, 0, margin);
                    frameContainerChatBot.setLayoutParams(layoutParams);
                } else {
                    // The margin is reset to 0 on every layout pass below the threshold, so the
                    // container drops back when the keyboard hides.
                    layoutParams.setMargins(0, 0, 0, 0);
                    frameContainerChatBot.setLayoutParams(layoutParams);
                }
            }
        });
        getConfigSmartOtp();
        initSDKTV360();

    }

    /**
     * Every matching broadcast is forwarded unchanged to openActionPush.
     */
    private BroadcastReceiver pushStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e(getMainTag(), "broadcast receive notification");
            openActionPush(intent);

        }
    };

}
