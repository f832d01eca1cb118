package com.sellania.myviettelV2.activity;
import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import com.quarefen.core.manager.EventBusManager;
import com.quarefen.myviettel.login_register_v3.login.model.MVEventBusClearDataUtilities;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusChangeFullScreenStatus;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventCloseNavigation;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventReOpenNavigation;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventShowHideViettelPlus;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.event_bus.EventBusGoiCuoc;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.adapter.ListShopHomeAdapter;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.shoptienich.eventbus.MVEventBusInFoTienIch;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.shoptienich.model.MVItemUtilityShop;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.adapter.NDialogTienIch;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.ui.home.data.model.service.Feature;
import com.jalrolix.vtecommerce.ui.home.data.model.service.ServiceObject;
import com.jalrolix.vtecommerce.ui.home.listener.EcomerceCallBackListener;
import com.jalrolix.vtecommerce.utils.Converter;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.jaldenia.MVJaldeniaService;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.broadcast.CheckLoginBroadcastReceiver;
import com.sellania.myviettelV2.broadcast.LoggingEcommereBroadcastReceiver;
import com.sellania.myviettelV2.customview.UIBottomBarCustom;
import com.sellania.myviettelV2.delegate.OnConfirmNewAccount;
import com.sellania.myviettelV2.delegate.OnDialogConfirmOnlyString;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.myviettelV2.eventbus.BusCancelDiy;
import com.sellania.myviettelV2.fragment.FragmentHomeNew;
import com.sellania.myviettelV2.fragment.mainpackage.FragmentPackage;
import com.sellania.myviettelV2.function.leftMenuV4.FragmentLeftMenuV4;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.NotificationWeatherUtils;
import com.sellania.myviettelV2.view.MyViewPager;
import io.flutter.plugin.common.MethodChannel;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NMainActivity extends NBaseActivity implements OnConfirmNewAccount, OnDialogConfirmOnlyString, EcomerceCallBackListener {
    private boolean isOpenFullScreen = false;
    View backDrop;
    private String blockType;
    private BlockHotData itemHot;
    FrameLayout frameContainerChatBot;
    DrawerLayout drawerLayout;
    public FragmentPackage mFragmentPackage;
    public MyViewPager viewPager;


    private LoggingEcommereBroadcastReceiver mLoggingEcommerceReceiver;
    private CheckLoginBroadcastReceiver mCheckLoginBroadcastReceiver;

    public int mTypeLogin;

    public String deepLink = "";
    public String codeDeepLink = "";
    public String dataOrderCompletion = "";

    public String orderCode = "";
    public String secretCode = "";
    public String msisdn = "";
    public String orderCodeBuySim = "";

    public boolean isOpenFromDrawerLayout = false;
    public boolean isShowListAccount = false;

    public String deepLinkSaved = "";
    public String codeDeepLinkSaved = "";

    private int numberShowDialog;
    private SharedPreferences mPrefs;
    private boolean showPopupNoel;

    private int positionTab = 0;
    private GetSettingV3Result getSettingV3Result;
    private String comeFromChatBot = "";

    private int mPosTabTelecom = 1;

    @Override
    public void onClickServiceObject(ServiceObject item) {
        if (item.getGroupName() != null) {

            ArrayList<GetKeywordHotResult.Feature> list = new ArrayList<>();

            MVInfoTienIchModel infoTiche = new MVInfoTienIchModel();
            // Only the exact string "1" enables the webview; null or any other value gives false.
            infoTiche.setOpenWebview("1".equals(item.getOpenWebview()));
            infoTiche.setUrlWebview(item.getUrlWebview());
            infoTiche.setTitle(item.getGroupName());
            infoTiche.setMerchantCode(item.getMerchantCode());
            infoTiche.setNewBrowser(item.getNewBrowser());
            infoTiche.setPolicy(item.getPolicy());
            infoTiche.setPopupContent(item.getPopupContent());
            infoTiche.setId(item.getId());
            infoTiche.setCode(item.getCode());

            // A group with a null or empty feature list opens no dialog, so the click does
            // nothing.
            if (item.getFeatures() != null && !item.getFeatures().isEmpty()) {
                // This changes the caller's item, not infoTiche. infoTiche already copied the
                // original code above and keeps it.
                item.setCode("group_utilities");
                ArrayList<MVItemUtilityShop> listUtilityShop = new ArrayList<>();

                if (item.getFeatures() != null && !item.getFeatures().isEmpty()) {
                    for (int i = 0; i < item.getFeatures().size(); i++) {
                        Feature itemObjectRemote = item.getFeatures().get(i);
                        // A null os or newBrowser from the remote feature becomes 0.
                        int os = 0;
                        if (itemObjectRemote.getOs() != null) {
                            os = itemObjectRemote.getOs();
                        }
                        int newBrowserRemote = 0;
                        if (itemObjectRemote.getNewBrowser() != null) {
                            newBrowserRemote = itemObjectRemote.getNewBrowser();
                        }

                        MVItemUtilityShop itemUtilityShop = new MVItemUtilityShop(itemObjectRemote.getImage(),
                                itemObjectRemote.getCode(), os, itemObjectRemote.getName(), itemObjectRemote.getPosition(),
                                String.valueOf(itemObjectRemote.getLogin()), itemObjectRemote.getVersion(),
                                itemObjectRemote.getOpenWebview(), itemObjectRemote.getUrlWebview(),
                                itemObjectRemote.getMerchantCode(), 0, newBrowserRemote);
                        itemUtilityShop.setPolicy(itemObjectRemote.getPolicy());
                        itemUtilityShop.setPopupContent(itemObjectRemote.getPopupContent());
                        itemUtilityShop.rules = itemObjectRemote.rules;
                        itemUtilityShop.showRules = itemObjectRemote.showRules;
                        listUtilityShop.add(itemUtilityShop);
                    }
                    infoTiche.setFeatures(listUtilityShop);
                    infoTiche.setImgBanner(item.getImgBanner());
                    infoTiche.setLinkBanner(item.getLinkBanner());
                }


                // Features with a null or empty name or image are left out of the dialog list but
                // stay in infoTiche.
                for (MVItemUtilityShop itemUtilityShop : infoTiche.getFeatures()) {
                    if (itemUtilityShop.getName() == null || itemUtilityShop.getName().isEmpty()) {
                        continue;
                    }

                    if (itemUtilityShop.getImage() == null || itemUtilityShop.getImage().isEmpty()) {
                        continue;
                    }

                    GetKeywordHotResult.Feature feature = new GetKeywordHotResult().new Feature(itemUtilityShop.getId(), itemUtilityShop.getName(), itemUtilityShop.getCode()
                            , itemUtilityShop.getImage(), itemUtilityShop.getOpenWebview()
                            , itemUtilityShop.getUrlWebview(), itemUtilityShop.getMerchant_code(),
                            itemUtilityShop.getNewBrowser(), null, null);
                    feature.setPolicy(itemUtilityShop.getPolicy());
                    feature.setPopupContent(itemUtilityShop.getPopupContent());
                    feature.rules = itemUtilityShop.rules;
                    feature.showRules = itemUtilityShop.showRules;


                    list.add(feature);
                }


                NDialogTienIch dialogTienIch = new NDialogTienIch(this, infoTiche.getTitle(), list, NMainActivity.this, new TienIchApdater.IMcaCallback() {
                    @Override
                    public void goToMca() {

                    }

                    @Override
                    public void goToPackage() {

                    }
                }, new TienIchApdater.CallApiOpenWebView() {
                    @Override
                    public void callApiMerchant(MVInfoTienIchModel infoTienIchModel) {
                        // The token of the user currently held by the activity is passed to the
                        // merchant webview.
                        openWebView(mToken.getToken(), infoTienIchModel);
                    }
                }, new ListShopHomeAdapter.IOnClickUtilitiesBlock() {
                    @Override
                    public void onItemClicked(String feature, MVInfoTienIchModel model) {
                        // The home fragment gets the model before the event is posted, so it holds
                        // the data when subscribers react.
                        if (fragmentHome != null) {
                            fragmentHome.setInfoTienIch(model);
                        }

                        EventBus.getDefault().post(new MVEventBusInFoTienIch(model));
                    }

                    @Override
                    public void onShowGroupUtilities(MVInfoTienIchModel groupUtilities) {

                    }

                    @Override
                    public void onShowAllUtilities() {

                    }

                    @Override
                    public void onCallApiMerchant(MVInfoTienIchModel infoTiche) {

                    }
                }, infoTiche);
                dialogTienIch.show();
            }

        } else {
            MVInfoTienIchModel infoTiche = new MVInfoTienIchModel();
            infoTiche.setOpenWebview("1".equals(item.getOpenWebview()));
            infoTiche.setUrlWebview(item.getUrlWebview());
            infoTiche.setTitle(item.getName());
            infoTiche.setMerchantCode(item.getMerchantCode());
            infoTiche.setNewBrowser(item.getNewBrowser());
            infoTiche.setPolicy(item.getPolicy());
            infoTiche.setPopupContent(item.getPopupContent());
            infoTiche.showRules = item.showRules;
            infoTiche.rules = item.rules;

            TienIchApdater tienIchApdater = new TienIchApdater(this, NMainActivity.this, new MainActivityChannelRouter(this, 4));
            tienIchApdater.goToFeature(item.getCode(), infoTiche);

        }

    }

    UIBottomBarCustom uiBottomBarCustom;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Flutter engines must exist before the setupAppChannel calls further down, which use
        // them.
        setupFlutterEngine();
        super.onCreate(savedInstanceState);
        setTransparentStatusBar();
        EventBus.getDefault().register(this);

        setMainActivity(NMainActivity.this);
        mPref = new SharedPref(this);
        mToken = UserModel.loadData(this);
        ApplicationController.getInstance().sendTrackingT(mToken.getToken());
        NMainActivity.setTypeService(mPref.getInt("key_type_service", 0));
        if (mToken != null) {
            InsiderUtils.pushAttributeUser(mToken, this);
        }

        setContentView(com.sellania.myviettel.R.layout.n_activity_main);

        bindViewsByRBKPlugin(NMainActivity.this);

        // The runtime notification permission is requested only on API 33 and above, and only for
        // a user with a non-empty token. 99 is the request code.
        if (mToken != null && !com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmptyString(mToken.getToken())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 99);
            }
        }

        Intent intentShortCut = getIntent();
        deepLink = intentShortCut.getStringExtra("key_deep_link");
        codeDeepLink = intentShortCut.getStringExtra("key_deep_link_code");

        orderCode = intentShortCut.getStringExtra("key_deep_link_order_code");
        secretCode = intentShortCut.getStringExtra("key_deep_link_secret_code");
        msisdn = intentShortCut.getStringExtra("key_deep_link_msisdn");
        orderCodeBuySim = intentShortCut.getStringExtra("key_deep_link_order_code_buy_sim");

        // These copies are set only at creation, so they keep the launch deep link after
        // onNewIntent replaces deepLink and codeDeepLink.
        deepLinkSaved = intentShortCut.getStringExtra("key_deep_link");
        codeDeepLinkSaved = intentShortCut.getStringExtra("key_deep_link_code");

        // Tab 0 is used when the intent names no tab.
        positionTab = intentShortCut.getIntExtra("viettel_id_home", 0);
        dataOrderCompletion = intentShortCut.getStringExtra("KEY_DATA_ORDER_COMPLETION");

        // Only an extra that is present is stored; otherwise the field stays as it was.
        if (intentShortCut.getStringExtra("blockType") != null) {
            blockType = intentShortCut.getStringExtra("blockType");
        }

        if (intentShortCut.getParcelableExtra("item_block_hot") != null) {
            itemHot = intentShortCut.getParcelableExtra("item_block_hot");
        }
        // -1 means the intent carried no TYPE_OPEN_HOME extra.
        mTypeLogin = getIntent().getIntExtra("TYPE_OPEN_HOME", -1);
        showPopupNoel = getIntent().getBooleanExtra("TYPE_FLAG_SHOW_NOEL_EVENT", false);
        initView();
        kiemtraDieukhoan();
        checkVersion();
        initChatBot();

        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {

            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                // This runs on every slide offset change and rebuilds the left menu only when the
                // "LeftMenu" fragment is a FragmentLeftMenuV4.
                Fragment leftMenuFragmentLoadBank = getSupportFragmentManager().findFragmentByTag("LeftMenu");
                if (leftMenuFragmentLoadBank instanceof FragmentLeftMenuV4) {
                    ((FragmentLeftMenuV4) leftMenuFragmentLoadBank).initUI(mFragmentPackage);
                }

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // A tracking failure is only logged, so the flag below is still set.
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.setEventType("TRACK_EVENT_WINDOW_OPEN");
                    trackingData.setObjectName("MAN_HINH_MENU_TRAI_DI_DONG");
                    trackingData.setObjectType("MENU_TRAI");
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    MyLogger.log(e);
                }
                // onResume reads this flag to reopen the drawer after the user comes back from a
                // screen launched out of it.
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
        // Locked closed, the drawer cannot be opened by swiping, only from code.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // At launch the deep link is handled by a runnable posted 200 ms later on the main looper,
        // so it runs after onCreate has finished. onNewIntent instead handles it at once through
        // deepLinkToScreen.
        if (deepLink != null && deepLink.length() > 0) {
            final Handler handler = new Handler(Looper.getMainLooper());
            final Runnable r = new SwitchRunnable(this, 8);
            handler.postDelayed(r, 200);

        }

        mPrefs = getSharedPreferences("myviettel_preference",
                Context.MODE_PRIVATE);
        // -1 marks a key that was never written. On first run the count starts at 3 and is
        // committed synchronously, so later reads find the key.
        if (mPrefs.getInt("key_number_show_dialog", -1) != -1) {
            numberShowDialog = mPrefs.getInt("key_number_show_dialog", 0);
        } else {
            numberShowDialog = 3;
            SharedPreferences.Editor editor = mPrefs.edit();
            editor.putInt("key_number_show_dialog", 3);
            editor.commit();
        }


        // From API 33 the push receiver is registered through ReceiverRegistrar. Below that,
        // ContextCompat registers it as not exported.
        if (Build.VERSION.SDK_INT >= 33) {
            ReceiverRegistrar.registerMainReceiver(this, pushStatusReceiver, new IntentFilter("com.sellania.vietteldiscovery.Push_Action"));
        } else {
            ContextCompat.registerReceiver(this, pushStatusReceiver, new IntentFilter("com.sellania.vietteldiscovery.Push_Action"), ContextCompat.RECEIVER_NOT_EXPORTED);
        }

        // The birthday popup appears only when url_image is non-empty.
        if (!StringUtils.isNullOrEmpty(getIntent().getStringExtra("url_image"))) {
            showBirthdayPopup(getIntent().getStringExtra("url_image"));
        }


        comeFromChatBot = comeFromChatBot();

        registerLoggingBroadcastEcommerce();
        registerCheckLoginBroadcastEcommerce();

        if (mToken != null && !com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmptyString(mToken.getToken())) {
            registerPush(mToken.getToken());
        }

        backDrop.setVisibility(View.GONE);

        // Each Flutter engine gets its own app channel.
        setupAppChannel(flutterEngine);
        setupAppChannel(flutterEngineGTGT);
        setupAppChannel(flutterEngineTelecomIncentives);
        setupAppChannel(flutterEngineIncentivesDevice);
        setupShopChannel();


        // The cast needs frameContainerChatBot's parent to be a LinearLayout. The same params
        // object is changed and reapplied on every layout pass below.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) frameContainerChatBot.getLayoutParams();
        drawerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                drawerLayout.getWindowVisibleDisplayFrame(r);

                int screenHeight = drawerLayout.getRootView().getHeight();
                // The keyboard counts as shown when the hidden part is over 15% of the root
                // height. For example, with root 2000 px and visible bottom 1200, heightDiff is
                // 800, which is above 300. At density 3 the 45 dp offset is 135 px, so the bottom
                // margin becomes 665.
                int heightDiff = screenHeight - (r.bottom);

                // Bàn phím đang hiển thị nếu chiều cao của vùng hiển thị thay đổi đáng kể
                if (heightDiff > screenHeight * 0.15) {
                    int margin = Converter.dpToPx(NMainActivity.this, 45);
                    params.setMargins(0, 0, 0, heightDiff - margin);
                    frameContainerChatBot.setLayoutParams(params);
                } else {
                    // When the keyboard is hidden, the margin goes back to 0, so the chatbot frame
                    // returns to its resting place.
                    params.setMargins(0, 0, 0, 0);
                    frameContainerChatBot.setLayoutParams(params);
                }


            }
        });

        getConfigSmartOtp();
        callApiGetVasHyBridForSub();
        initSDKTV360();
    }

    private BroadcastReceiver pushStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            openActionPush(intent);
        }
    };

    @Override
    public void onDestroy() {
        ApplicationController.get().setRemoveChatbotIcon(true);
        ApplicationController.get().stopServiceChatBot(this);
        // Unregistering from both buses is wrapped, and any exception is ignored, so destruction
        // always goes on.
        try {
            EventBusManager.getInstance().unregister(this);
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
        }


        super.onDestroy();
        if (fragmentHome != null) {
            fragmentHome.cancelRequest();
        }

        // Each receiver is unregistered here; unregisterReceiver throws if the receiver was not
        // registered.
        if (pushStatusReceiver != null) {
            unregisterReceiver(pushStatusReceiver);
        }

        if (chatBotReceiver != null) {
            unregisterReceiver(chatBotReceiver);
        }

        if (mLoggingEcommerceReceiver != null) {
            unregisterReceiver(mLoggingEcommerceReceiver);
        }

        if (mCheckLoginBroadcastReceiver != null) {
            unregisterReceiver(mCheckLoginBroadcastReceiver);
        }

        // The jaldeNia service is stopped along with the activity.
        stopService(new Intent(getApplicationContext(), MVJaldeniaService.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangeFullScreenStatus(EventBusChangeFullScreenStatus event) {
        // The bottom bar is hidden while content is full screen and shown again when it closes.
        isOpenFullScreen = event.isOpen();
        uiBottomBarCustom.setVisibility(isOpenFullScreen ? View.GONE : View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventClearDataUtilities(MVEventBusClearDataUtilities event) {
        mActivity.mDataUtilities = null;
        mActivity.mDataUtilitiesTabShop = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGoiCuoc(EventBusGoiCuoc event) {
        // Prepaid users go to a separate activity. Every other service type jumps without
        // animation to the telecom tab at mPosTabTelecom.
        boolean isPre = UserModel.loadData(this).getServiceType().equals("PRE_PAID");
        if (isPre) {
            startActivity(new Intent(this, NPackageViettelIdPointActivity.class));
        } else {
            viewPager.setCurrentItem(mPosTabTelecom, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetDataMultiAcc(EventShowHideViettelPlus event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDataDiy(BusCancelDiy event) {
        // A new channel is made on the main engine for each event. The Dart side must listen on
        // this same name for "refreshData", which is sent with no arguments.
        String CHANNEL = "com.jalrolix.myviettel/shop";
        MethodChannel methodChannel = new io.flutter.plugin.common.MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), CHANNEL);
        methodChannel.invokeMethod("refreshData", null);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent overwrites every deep-link field here, with null where the extra is absent.
        // The saved copies, dataOrderCompletion, blockType, itemHot and mTypeLogin keep their
        // launch values, and getIntent() still returns the launch intent.
        deepLink = intent.getStringExtra("key_deep_link");
        codeDeepLink = intent.getStringExtra("key_deep_link_code");

        orderCode = intent.getStringExtra("key_deep_link_order_code");
        secretCode = intent.getStringExtra("key_deep_link_secret_code");
        msisdn = intent.getStringExtra("key_deep_link_msisdn");
        orderCodeBuySim = intent.getStringExtra("key_deep_link_order_code_buy_sim");
        positionTab = intent.getIntExtra("viettel_id_home", 0);

        if (deepLink != null && deepLink.length() > 0) {
            deepLinkToScreen(deepLink, codeDeepLink);
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // The user is reloaded on every resume, so a login or logout elsewhere is picked up here.
        mToken = UserModel.loadData(this);

        // The pending notification is handled once, then its extra is removed so a later resume
        // does not repeat it.
        if (mActivity != null && mActivity.getIntent() != null && mActivity.getIntent().getSerializableExtra("pending_notification") != null) {
            mActivity.handleNotification(mActivity.getIntent());
            mActivity.getIntent().removeExtra("pending_notification");
        }

        trackingFireBaseCurrentScreen(this, "home_screen");

        // The drawer is reopened once, and the flag is cleared so later resumes do not reopen it
        // again.
        if (!drawerLayout.isOpen() && isOpenFromDrawerLayout) {
            openNavigationView();
            EventBusManager.getInstance().post(new EventReOpenNavigation(isShowListAccount));
            isOpenFromDrawerLayout = false;
        }
        if (mToken.getToken() != null) {
            NotificationWeatherUtils.getNotificationUtils(this)
                    .checkShowNotificationWeather(getSettingV3Result);

        }


        fbTrackLogLoginSuccess();
        trackLogGami();
    }

    public FragmentHomeNew fragmentHome;


    @Override
    public void onStart() {
        super.onStart();
        // Registration with EventBusManager happens on every start; the only unregister is in
        // onDestroy.
        EventBusManager.getInstance().register(this);
    }


    @Override
    public void onStop() {
        super.onStop();
        // Tracking events still cached are sent when the activity leaves the foreground.
        ApplicationController.getInstance().sendRemainCachedEvents();
    }

}
