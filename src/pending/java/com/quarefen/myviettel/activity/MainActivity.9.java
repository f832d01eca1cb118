package com.quarefen.myviettel.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import androidx.annotation.OptIn;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.media3.common.util.UnstableApi;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.core.manager.EventBusManager;
import com.quarefen.myviettel.login_register_v3.login.model.MVEventBusClearDataUtilities;
import com.quarefen.myviettel.myclip.myclip_home.MyClipHomeFragment;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusChangeFullScreenStatus;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusCloseNavigation;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventReOpenNavigation;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVPendingOpenShoppingCategoryModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.shoptienich.model.MVItemUtilityShop;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.jalrolix.sdktv360.fragment.Tv360Fragment;
import com.jalrolix.sdktv360.fragment.Tv360Sdk;
import com.jalrolix.sdktv360.view.Tv360PlayerView;
import com.jalrolix.vtecommerce.ui.home.EcommerceHomeFragment;
import com.jalrolix.vtecommerce.ui.home.data.model.service.Feature;
import com.jalrolix.vtecommerce.ui.home.data.model.service.ServiceObject;
import com.jalrolix.vtecommerce.ui.home.listener.EcomerceCallBackListener;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.NewsModel;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.jaldenia.MVJaldeniaService;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettelV2.activity.NBaseActivity;
import com.sellania.myviettelV2.activity.NKhuyenMaiDetail;
import com.sellania.myviettelV2.activity.StanderActivity;
import com.sellania.myviettelV2.broadcast.CheckLoginBroadcastReceiver;
import com.sellania.myviettelV2.broadcast.LoggingEcommereBroadcastReceiver;
import com.sellania.myviettelV2.customview.UIBottomBarCustom;
import com.sellania.myviettelV2.delegate.OnConfirmNewAccount;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.delegate.OnDialogConfirmOnlyString;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import java.util.ArrayList;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends NBaseActivity implements OnConfirmNewAccount, OnDialogConfirmOnlyString, EcomerceCallBackListener {

    UIBottomBarCustom uiBottomBarCustom;
    Tv360PlayerView playerView;
    DrawerLayout drawerLayout;
    public String deepLink = "";        // khi click link deeplink
    public String codeDeepLink;
    public String orderCode = "";
    public String secretCode = "";
    public String msisdn = "";
    public String orderCodeBuySim = "";
    public EcommerceHomeFragment mEcommerceHomeFragment;
    private LoggingEcommereBroadcastReceiver mLoggingEcommerceReceiver;
    private CheckLoginBroadcastReceiver mCheckLoginBroadcastReceiver;
    private boolean isCloseNavigation;
    public boolean isOpenFromDrawerLayout = false;
    public boolean isShowListAccount = false;
    /**
     * Bottom-bar indices used by the tab-switching helpers; openMyClip treats only positions 0 to
     * 4 as valid.
     */
    private int mPosTabTelecom = 1;
    private int mPosTabShop = 3;
    private int mPosTabCommunity = 4;

    public MyClipHomeFragment mFragmentMyClip;
    private MVPendingOpenShoppingCategoryModel mPendingShoppingCategoryModel;
    /**
     * Index of the current bottom-bar tab; onNewIntent sets it from the "viettel_id_home" extra.
     */
    private int postionTab = 0;    //Current tab
    private boolean mIsNeedShowPolicyPopup = false;

    @Override
    public void onDestroy() {
        // Registration happens in onStart, so the bus may not hold this activity here; any
        // exception from unregistering is ignored so the rest of the teardown still runs.
        try {
            EventBusManager.getInstance().unregister(this);
        } catch (Exception ignored) {
        }
        super.onDestroy();
        // Each receiver is unregistered only if its field is non-null.
        if (pushStatusReceiver != null) {
            unregisterReceiver(pushStatusReceiver);
        }
        if (chatBotReceiver != null) {
            unregisterReceiver(chatBotReceiver);
        }
        if (mLoggingEcommerceReceiver != null) {
            unregisterReceiver(mLoggingEcommerceReceiver);
        }
        if (mCheckLoginBroadcastReceiver != null) unregisterReceiver(mCheckLoginBroadcastReceiver);
        stopService(new Intent(getApplicationContext(), MVJaldeniaService.class));

    }

    private boolean isOpenFullScreen = false;


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangeFullScreenStatus(EventBusChangeFullScreenStatus event) {
        // The bottom bar is hidden while content is full screen and shown again when it closes.
        isOpenFullScreen = event.isOpen();
        if (isOpenFullScreen) {
            uiBottomBarCustom.setVisibility(View.GONE);
        } else {
            uiBottomBarCustom.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventClearDataUtilities(MVEventBusClearDataUtilities event) {
        // Dropping both cached utility lists makes them load again the next time they are needed.
        mActivity.mDataUtilities = null;
        mActivity.mDataUtilitiesTabShop = null;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Each extra overwrites the field; an absent one becomes null, even where the field
        // started as "", so readers of these fields must allow null.
        deepLink = intent.getStringExtra("key_deep_link");
        codeDeepLink = intent.getStringExtra("key_deep_link_code");
        orderCode = intent.getStringExtra("key_deep_link_order_code");
        secretCode = intent.getStringExtra("key_deep_link_secret_code");
        msisdn = intent.getStringExtra("key_deep_link_msisdn");
        orderCodeBuySim = intent.getStringExtra("key_deep_link_order_code_buy_sim");
        // A missing extra gives 0, so every new intent without "viettel_id_home" moves the bottom
        // bar back to tab 0 before any deep link is followed.
        postionTab = intent.getIntExtra("viettel_id_home", 0);
        uiBottomBarCustom.setCurrentItemTab(postionTab);
        if (deepLink != null && deepLink.length() > 0) {
            deepLinkToScreen(deepLink, codeDeepLink);
        }

    }


    @Override
    public void onResume() {
        super.onResume();

        mToken = UserModel.loadData(MainActivity.this);

        // Handle a notification that was delivered before the activity was ready
        if (mActivity != null && mActivity.getIntent() != null
                && mActivity.getIntent().getSerializableExtra("pending_notification") != null) {
            mActivity.handleNotification(mActivity.getIntent());
            // The extra is removed after handling so a later resume does not show the same
            // notification again.
            mActivity.getIntent().removeExtra("pending_notification");
        }
        trackingFireBaseCurrentScreen(this, "home_screen");

        // The reopen is one-shot: the flag is cleared here, so it fires only on the first resume
        // after it was set.
        if (!drawerLayout.o() && isOpenFromDrawerLayout) {
            openNavigationView();
            // Passes on the value stored by the EventBusCloseNavigation handler, so the reopened
            // drawer restores whether the account list was shown.
            EventBusManager.getInstance().post(new EventReOpenNavigation(isShowListAccount));
            isOpenFromDrawerLayout = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered on every start and unregistered only in onDestroy, so full-screen, navigation
        // and clear-data events reach this activity even while it is stopped.
        EventBusManager.getInstance().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Flushes events still held by the application when the activity leaves the foreground.
        ApplicationController.getInstance().sendRemainCachedEvents();
    }

    private BroadcastReceiver pushStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e(getMainTag(), "broadcast receive notification");
            openActionPush(intent);
        }
    };

    public void switchTab(int index) {
        uiBottomBarCustom.setCurrentItemTab(index);
    }

    private boolean mIsFlowPayDebit = false;

    public void setFlowPayDebit(boolean isFlowPayDebit) {
        this.mIsFlowPayDebit = isFlowPayDebit;
    }

    public void setRequestShowPolicyPopup(boolean isNeedShowPolicyPopup) {
        this.mIsNeedShowPolicyPopup = isNeedShowPolicyPopup;
    }


    @Override
    public void onViewAllService(ArrayList<ServiceObject> services) {
        ArrayList<GetKeywordHotResult.Feature> list = new ArrayList<>();
        for (int i = 0; i < services.size(); i++) {
            // Services without a group name are left out of the list.
            if (TextUtils.isEmpty(services.get(i).getGroupName())) {
                continue;
            }
            ServiceObject serviceObject = services.get(i);
            GetKeywordHotResult.Feature obj = new GetKeywordHotResult().new Feature(
                    serviceObject.getId(), serviceObject.getGroupName(), serviceObject.getCode()
                    , serviceObject.getImage(), serviceObject.getOpenWebview(), serviceObject.getUrlWebview()
                    , serviceObject.getMerchantCode(), serviceObject.getNewBrowser() != null ? serviceObject.getNewBrowser().intValue() : 0, null, null);

            obj.setGroupName(serviceObject.getGroupName());

            ArrayList<MVItemUtilityShop> features = new ArrayList<>();
            // Features are set only when the service has at least one; otherwise the object keeps
            // whatever the constructor gave it.
            if (serviceObject.getFeatures() != null && !serviceObject.getFeatures().isEmpty()) {
                MVItemUtilityShop feature;
                for (int j = 0; j < serviceObject.getFeatures().size(); j++) {
                    Feature item = serviceObject.getFeatures().get(j);
                    feature = new MVItemUtilityShop(item.getImage(), item.getCode()
                            , item.getOs() != null ? item.getOs().intValue() : 0, item.getName(), item.getPosition(), String.valueOf(item.getLogin())
                            , item.getVersion(), item.getOpenWebview(), item.getUrlWebview(), item.getMerchantCode(), 0, item.getNewBrowser() != null ? item.getNewBrowser().intValue() : 0);
                    // These fields are copied after construction because the constructor does not
                    // take them.
                    feature.rules = item.rules;
                    feature.showRules = item.showRules;
                    feature.policy = item.policy;
                    feature.setPopupContent(item.getPopupContent());
                    features.add(feature);
                }
                obj.setFeatures(features);
            }
            list.add(obj);
        }
        getListTienIchAll("7.34", list);
    }

    @Override
    public void initTheme() {

    }

    public void loadResume() {
    }

    public void openActionPush(Intent intent) {
        // -1 when the extra is missing, which matches no case, so the push is ignored.
        int actionType = intent.getIntExtra("action_type", -1);
        switch (actionType) {
            case 0: {
                String url = intent.getStringExtra("push_url");
                // A push without a URL opens nothing; the news title is left empty because the
                // push carries only a URL.
                if (url != null) {
                    NewsModel news = new NewsModel();
                    news.setUrl(url);
                    news.setTitle("");
                    openNewsDetail(news);
                }
                break;
            }
            case 2: {
                PromotionModel promotion = (PromotionModel) intent.getExtras().getSerializable("PROMOTION_MODEL");
                if (promotion != null) {
                    showPopupNapthe(promotion);
                }
                break;
            }
            // Action types 4 to 8 all open the telecom tab.
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                uiBottomBarCustom.setCurrentItemTab(mPosTabTelecom);
                break;
        }
    }

    public void showPopupNapthe(PromotionModel model) {
        String contentHtml = model.getDescription();
        // The promotion description is passed as the dialog's content; only the confirm button
        // opens the detail screen.
        NDialogConfirm dialog = new NDialogConfirm(this, contentHtml, new OnDialogConfirm() {
            @Override
            public void onButonYesClick() {
                Intent intentNotifi = new Intent(MainActivity.this, NKhuyenMaiDetail.class);
                intentNotifi.putExtra("content", model);
                intentNotifi.putExtra("type", -1);
                startActivity(intentNotifi);


            }
        });
        dialog.setTitle("Thông tin");
        dialog.setTvConfirmRegister("Chi tiết");
        dialog.show();
    }

    public void openDrawMenu() {
        if (!drawerLayout.o()) {
            drawerLayout.t();
        }
    }

    public void openMyClip(int typeOpen) {
        if (mPosTabCommunity < 5) {
            // The tab switch waits 500 ms; if the MyClip fragment is still null by then, nothing
            // happens and nothing is tracked.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mFragmentMyClip != null) {
                        uiBottomBarCustom.setCurrentItemTab(getCommunityTabPosition(MainActivity.this));
                        mFragmentMyClip.selectTab(typeOpen);
                        // Each typeOpen maps to its own tracking key; other values still select
                        // the tab but are not counted.
                        if (typeOpen == 1) {
                            TrackLogGami.getInstance(getApplicationContext()).addTrackData("discover_ttv360", 1L);

                        } else if (typeOpen == 3) {
                            TrackLogGami.getInstance(getApplicationContext()).addTrackData("discover_tg", 1L);

                        } else if (typeOpen == 2) {
                            TrackLogGami.getInstance(getApplicationContext()).addTrackData("discover_tm", 1L);

                        }

                    }
                }
            }, 500);
        }
    }

    @OptIn(markerClass = UnstableApi.class)
    public void openTv360(String filmId) {
        // Tracked before the try block, so the count rises even when opening the film fails.
        TrackLogGami.getInstance(getApplicationContext()).addTrackData("discover_film_all", 1L);
        try {
            // Phải khởi tạo sdk trc khi tìm kiếm hoặc khi truyền url vào
            playerView.init(this, false, null);
            Tv360Sdk.getmInstance().setView(playerView);
            playerView.showEventDraggable(this, getSupportFragmentManager());
            Tv360Fragment.getInstance().loadFilmDetail(null, filmId, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(EventBusCloseNavigation event) {
        closeNavigationView();
        // Kept so onResume can pass it back when the drawer is reopened.
        isShowListAccount = event.isShowListAccount;
    }

    public void openNavigationView() {
        // Clears the closed flag before opening so the state matches the drawer.
        isCloseNavigation = false;
        drawerLayout.t();
    }

    public void openNewsDetail(NewsModel model) {
        Intent intent = new Intent(mActivity, StanderActivity.class);
        intent.putExtra("model", model);
        intent.putExtra("type", 126);
        startActivity(intent);
    }

    public void openTabViettelMall() {
        // The tab is switched only once the e-commerce fragment exists; before that the call does
        // nothing.
        if (mEcommerceHomeFragment != null) {
            uiBottomBarCustom.setCurrentItemTab(mPosTabShop);
        }
    }

    public void openTabViettelMallWithRecommend() {
        if (mEcommerceHomeFragment != null) {
            uiBottomBarCustom.setCurrentItemTab(mPosTabShop);
            // Scrolling happens after the tab switch so the target section is in the visible tab.
            mEcommerceHomeFragment.scrollToSuggestForYou();
        }
    }

    public void setPendingShoppingCategoryModel(MVPendingOpenShoppingCategoryModel pendingShoppingCategory) {
        this.mPendingShoppingCategoryModel = pendingShoppingCategory;
    }

    public void openMyClip(String category, String appLink) {
        // A null category returns before any tracking or navigation.
        if (category == null) {
            return;
        }
        // Only these three categories are counted; other categories are still opened but not
        // tracked.
        switch (category) {
            case "giai_tri_video":
                TrackLogGami.getInstance(getApplicationContext()).addTrackData("discover_tm", 1L);
                break;
            case "giai_tri_phim":
                TrackLogGami.getInstance(MainActivity.this).addTrackData("discover_ttv360", 1L);
                break;
            case "giai_tri_game":
                TrackLogGami.getInstance(getApplicationContext()).addTrackData("discover_tg", 1L);
                break;
        }
        if (mPosTabCommunity >= 0 && mPosTabCommunity < 5) {
            // Tab positions 0 to 4 are handled in-app after a 1000 ms delay; any other position
            // falls back to opening the entertainment screen straight from the category.
            new Handler().postDelayed(new MainActivityRunnable(this, category, 1, appLink), 1000L);
        } else {
            new NormalNotificationDialogFragment(this).openScreenGiaiTri(category);
        }

    }

    public void showPopupRegister() {
        UIDialogImageCustomEdit.Builder builder = new UIDialogImageCustomEdit.Builder(mActivity);
        builder.setCancelDialog(true) // check close to dialog if click outside dialog
                .setCanceledOnTouchOutside(true)
                .setTitle(getString(com.sellania.myviettel.R.string.title_register_mobile))
                .setTextSizeTitle(18).setBackgroundNew(true)
                .setMessage(getString(com.sellania.myviettel.R.string.content_register_mobile))
                .setUnderLineTextSpan(true)
                .setColorSpanText("#EE0033")
                .setTextSizeMessage(14.0F)
                .setContentButtonDismis(getString(com.sellania.myviettel.R.string.dong))
                .setContentButtonSubmit(getString(com.sellania.myviettel.R.string.dang_ky_ngay))
                .setBackgroundButtonDismis(com.sellania.myviettel.R.drawable.custom_ripple_border_active_checkout_payment)
                .setButtonDismisListener(new ActivityCallbackHub(16))
                .isCancellable(false)
                .setButtonSubmisListerner(new MainActivityCallbacks(this))
                .setButtonCloseListerner(new ActivityCallbackHub(17)).build();

    }

    public void bindViewsByRBKPlugin(Activity rbkObject) {
        bindViewsByRBKPlugin(rbkObject.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog rbkObject) {
        bindViewsByRBKPlugin(rbkObject.getWindow().getDecorView());
    }

    public void showPopupTinhNangChoAccountDiDong(String imageUrl, String serviceCode) {
        getLinkedAccGem(accountControls -> switchAndOpenCookieTokenWebview(accountControls, imageUrl, serviceCode));
    }

    public void showPopupSwitchFTTH(String imageUrl, String serviceCode, Activity act) {
        getLinkedAccGem(accountControls -> switchAndOpenCookieTokenWebviewFTTH(accountControls, imageUrl, serviceCode, act));
    }

    /**
     * Layout flags let content draw under the status bar; the window flag call comes before the
     * color, since a translucent status bar ignores setStatusBarColor.
     */
    public void setTransparentStatusbar() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

    }

    private boolean rotateFab(final View v, boolean rotate) {
        return rotate;
    }
}
