package com.sellania.myviettelV2.activity;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.login_register_v3.login.model.LoginScreenConfig;
import com.quarefen.myviettel.myclip.MyClipHomeActivity;
import com.quarefen.myviettel.myclip.myclip_home.MyClipHomeFragment;
import com.quarefen.myviettel.myclip.myclip_home.MyClipHomePresenter;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusItemAccountClick;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusLogoutShowBottomNav;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventShowHideBottomNavigation;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.ViettelIdFragment;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.tienich.MVUtilitiesWebView;
import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.widget.form.TooltipWindow;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.ui.home.listener.EcomerceCallBackListener;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.FooterModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.adapter.FloatingButtonAddHomeAdapter;
import com.sellania.myviettelV2.customview.UIBottomBarCustom;
import com.sellania.myviettelV2.delegate.OnConfirmNewAccount;
import com.sellania.myviettelV2.delegate.OnDialogConfirmOnlyString;
import com.sellania.myviettelV2.eventbus.EventBusLogout;
import com.sellania.myviettelV2.featureupdate.FeatureUpdateNavigationInterceptor;
import com.sellania.myviettelV2.fragment.BlankFragment;
import com.sellania.myviettelV2.fragment.FragmentHomeNew;
import com.sellania.myviettelV2.fragment.Tv360SDKFragment;
import com.sellania.myviettelV2.fragment.WebViewFooterFragment;
import com.sellania.myviettelV2.fragment.mainpackage.FragmentPackage;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.view.MyViewPager;

import io.flutter.embedding.android.FlutterFragment;
import io.flutter.embedding.android.TransparencyMode;
import io.flutter.embedding.engine.FlutterEngineCache;
import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NMainActivity extends NBaseActivity implements OnConfirmNewAccount, OnDialogConfirmOnlyString, EcomerceCallBackListener {

    public MyViewPager viewPager;
    UIBottomBarCustom uiBottomBarCustom;
    RecyclerView rcvFapAddHome;
    private FloatingButtonAddHomeAdapter floatingButtonAddHomeAdapter;
    public FragmentHomeNew fragmentHome;
    public FragmentPackage mFragmentPackage; // goi viettel
    public Fragment mShopFragment; // cua hang
    public MyClipHomeFragment mFragmentMyClip; // my clip
    public Tv360SDKFragment mTv360SDKFragment;
    public ViettelIdFragment viettelIdFragment;
    int pos_ht = 0;//Bạn đang ở tab nào thì ghi log theo như vậy
    public String deepLink = "";//Lưu trữ deeplink của app
    private final List<FooterModel> mListFooterModel = new ArrayList<>();
    private int mPosTabHome = 0;
    private int mPosTabTelecom = 1;
    private int mPosTabCommunity = 4;
    View backDrop;
    View viewLine;
    FloatingActionButton fapAdd;
    private ArrayList<FooterModel> mListFooterModelAdd = new ArrayList<>();

    /**
     * Rebuilds the bottom bar, the floating menu for extra tabs and the tab pager from
     * mListFooterModel, then picks the starting tab and may show the login screen, biometric check
     * and a one-time tooltip.
     */
    public void updateBottomNavigation(boolean isUpdate) {
        //xu ly tab bottom bar
        uiBottomBarCustom.setVisibility(View.VISIBLE);
        uiBottomBarCustom.upDateDataFromAPi((ArrayList) mListFooterModel);

        floatingButtonAddHomeAdapter = new FloatingButtonAddHomeAdapter(mActivity);
        int limitBottomBar = 5;
        // The bar holds at most 5 tabs. Entries from index 5 on go to the floating menu, so 7
        // entries put indices 5 and 6 there and show the add button.
        if (mListFooterModel.size() > limitBottomBar) {
            fapAdd.setVisibility(View.VISIBLE);
            for (int i = limitBottomBar; i < mListFooterModel.size(); i++) {
                mListFooterModelAdd.add(mListFooterModel.get(i));
            }
            floatingButtonAddHomeAdapter.upDateData(mListFooterModelAdd);
        } else {
            fapAdd.setVisibility(View.GONE);
        }

        rcvFapAddHome.setAdapter(floatingButtonAddHomeAdapter);
        //xu ly fragment theo tab bottom bar
        final FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes the pager treat every page as changed on
                // notifyDataSetChanged, so all tabs are rebuilt when the footer list changes.
                return POSITION_NONE;
            }

            @Override
            public Fragment getItem(int position) {
                // The WEBVIEW check comes before the position checks, so a footer entry with this
                // action type gets a web fragment even at a fixed tab position.
                if ("WEBVIEW".equals(((FooterModel) getListFooterModel(NMainActivity.this).get(position)).getActionType())) {
                    return WebViewFooterFragment.newInstance(((FooterModel) getListFooterModel(NMainActivity.this).get(position)).getId(),
                            ((FooterModel) getListFooterModel(NMainActivity.this).get(position)).getActionValue(),
                            ((FooterModel) getListFooterModel(NMainActivity.this).get(position)).getIsRequireAuth(),
                            ((FooterModel) getListFooterModel(NMainActivity.this).get(position)).getHideHeader()
                    );
                } else if (position == getPosTabTelecom2(NMainActivity.this)) {
                    // Tab fragments are cached in fields and reused when the pager asks again.
                    // isUserViewed is set only if the tab is already current when its fragment is
                    // first created.
                    if (mFragmentPackage == null) {
                        mFragmentPackage = new FragmentPackage();
                        if (uiBottomBarCustom != null && uiBottomBarCustom.getPositionCurrent() == getPosTabTelecom2(NMainActivity.this)) {
                            mFragmentPackage.isUserViewed = true;
                        }
                    }
                    return mFragmentPackage;
                } else if (position == getPosTabViettelPlus3(NMainActivity.this)) {
                    if (viettelIdFragment == null) {
                        viettelIdFragment = ViettelIdFragment.getInstance();
                        if (uiBottomBarCustom != null && uiBottomBarCustom.getPositionCurrent() == getPosTabViettelPlus3(NMainActivity.this)) {
                            viettelIdFragment.isUserViewed = true;
                        }
                    }
                    return viettelIdFragment;
                } else if (position == getPosTabShop(NMainActivity.this)) {
                    // FlutterFragment.withCachedEngine expects an engine already stored in
                    // FlutterEngineCache under this id, so the engine is set up first if it is
                    // absent.
                    if (!FlutterEngineCache.getInstance().contains("shop_fragment_engine")) {
                        NMainActivity.this.setupFlutterEngine();
                    }
                    if (mShopFragment == null) {
                        mShopFragment = FlutterFragment.withCachedEngine("shop_fragment_engine")
                                .transparencyMode(TransparencyMode.opaque)
                                .build();
                    }
                    return mShopFragment;
                } else if (position == getPosTabCommunity2(NMainActivity.this)) {
                    if (mFragmentMyClip == null) {
                        MyClipHomePresenter myClipHomePresenter = new MyClipHomePresenter(new MyClipHomeActivity());
                        mFragmentMyClip = (MyClipHomeFragment) myClipHomePresenter.getFragment();
                    }
                    return mFragmentMyClip;
                } else if (position == getPosTabHome2(NMainActivity.this)) {
                    if (fragmentHome == null) {
                        fragmentHome = new FragmentHomeNew();
                        fragmentHome.mListTabConfigModel = getTabModelList(NMainActivity.this);
                        fragmentHome.setItemHotClick(getItemHot(NMainActivity.this));
                        fragmentHome.setBlockHotSelected(getBlockType(NMainActivity.this));
                    }
                    return fragmentHome;
                } else if (position == getPosTabTV3603(NMainActivity.this)) {
                    if (mTv360SDKFragment == null) {
                        mTv360SDKFragment = new Tv360SDKFragment();
                        if (uiBottomBarCustom != null && uiBottomBarCustom.getPositionCurrent() == getPosTabTV3603(NMainActivity.this)) {
                            mTv360SDKFragment.isUserViewed = true;
                        }
                    }
                    return mTv360SDKFragment;
                }
                // Positions that match no known tab get an empty fragment.
                return BlankFragment.newInstance();
            }


            @Override
            public int getCount() {
                // The count comes from getListFooterCode, while getItem indexes
                // getListFooterModel. Both lists must have the same length, or get(position) can
                // go out of range.
                return getListFooterCode(NMainActivity.this).size();
            }
        };
        fragmentPagerAdapter.notifyDataSetChanged();

        // This is posted, so the adapter is attached only after this method returns, which is
        // after the listeners and switchTab below have run.
        mMyHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    viewPager.setAdapter(fragmentPagerAdapter);
                } catch (Exception e) {
                    MyLogger.log(e);
                }
                //set tab dang o
                if (!UserModel.loadData(NMainActivity.this).getToken().isEmpty() && UserModel.loadData(NMainActivity.this).getIsViettelInternal() == 0) {
                    viewPager.setCurrentItem(getPosTabViettelPlus3(NMainActivity.this), false);
                    uiBottomBarCustom.setCurrentItemTab(pos_ht);
                } else {
                    viewPager.setCurrentItem(pos_ht, false);
                }
            }
        });

        // event view
        fapAdd.setOnClickListener(new MainActivityClickRouter(this, 0));
        backDrop.setOnClickListener(new MainActivityClickRouter(this, 1));

        //set onclick item FAP
        floatingButtonAddHomeAdapter.setOnItemClickListener(new FloatingButtonAddHomeAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int pos, FooterModel item) {
                // Closes the floating menu before navigating.
                invokeHideFapMode(NMainActivity.this);
                String action = item.getActionValue();
                String actionCode = "";
                if (action != null && action.startsWith("myviettel://")) {
                    Uri uri = Uri.parse(action);
                    action = uri.getHost();
                    actionCode = uri.getQueryParameter("code");
                }
                deepLinkToScreen(action, actionCode);
            }

            @Override
            public void hideRcv() {
                resetRotate(NMainActivity.this);
                rcvFapAddHome.setVisibility(View.GONE);
                backDrop.setVisibility(View.GONE);
                fapAdd.setImageResource(com.sellania.myviettel.R.drawable.add_menu_home);
            }
        });

        //bat su kien chuyen tab
        uiBottomBarCustom.setOnItemClickListener(new MainActivityChannelRouter(this, 0));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                String tv360TrackingName = ngun.fwxn(7349);
                String telecomTrackingName = ngun.fwxn(7350);
                // Tracking errors are caught and logged so that the pos_ht update below still
                // runs.
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = ngun.fwxn(7351);
                    if (position == getPosTabHome2(NMainActivity.this)) {
                        trackingData.objectName = ngun.fwxn(7352);
                        trackingData.objectType = ngun.fwxn(7353);
                    } else if (position == getPosTabTelecom2(NMainActivity.this)) {
                        trackingData.objectName = telecomTrackingName;
                        trackingData.objectType = telecomTrackingName;
                        //gami
                        TrackLogGami.getInstance(getApplicationContext()).addTrackData(ngun.fwxn(7354), 1L);
                    } else if (position == getPosTabViettelPlus3(NMainActivity.this)) {
                        if (!UserModel.loadData(NMainActivity.this).getToken().isEmpty() && UserModel.loadData(NMainActivity.this).isDiDongAccount()) {
                            ADJustUtil.pushTrackingEvent(ngun.fwxn(7355));
                        }
                        trackingData.objectName = ngun.fwxn(7356);
                        trackingData.objectType = ngun.fwxn(7357);
                    } else if (position == getPosTabShop(NMainActivity.this)) {
                        //gami
                        TrackLogGami.getInstance(getApplicationContext()).addTrackData(ngun.fwxn(7358), 1L);
                        trackingData.objectName = ngun.fwxn(7359);
                        trackingData.objectType = ngun.fwxn(7360);
                    } else if (position == getPosTabCommunity2(NMainActivity.this)) {
                        trackingData.objectName = ngun.fwxn(7361);
                        trackingData.objectType = ngun.fwxn(7362);
                    } else if (position == getPosTabTV3603(NMainActivity.this)) {
                        trackingData.objectName = tv360TrackingName;
                        trackingData.objectType = tv360TrackingName;
                    } else {
                        trackingData.objectName = "";
                        trackingData.objectType = "";
                    }
                    trackingData.eventData = new EventData();
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    MyLogger.log(e);
                }

                // Keeps pos_ht and the bar highlight in step with swipes, updating only when the
                // page really changed.
                if (position != pos_ht) {
                    pos_ht = position;
                    uiBottomBarCustom.setCurrentItemTab(pos_ht);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // chua dang nhap thi quay ve tab home neu dang o tab vien thong/cong dong
        if (mToken == null || (mToken != null && mToken.getToken().isEmpty())) {
            if (pos_ht == mPosTabTelecom || pos_ht == mPosTabCommunity) {
                pos_ht = mPosTabHome;
            }
        }
        switchTab(pos_ht);
        String strLoginScreenConfig = mPref.getString(GEMConstants.FLAG_LOGIN_SCREEN_CONFIG, "");
        LoginScreenConfig loginScreenConfig = null;
        if (strLoginScreenConfig != null && !StringUtils.isNullOrEmpty(strLoginScreenConfig)) {
            loginScreenConfig = GsonUtils.getFromJson(strLoginScreenConfig, LoginScreenConfig.class);
        }
        boolean isFromDl = false;
        if (getIntent() != null) {
            isFromDl = getIntent().getBooleanExtra("is_from_dl", false);
        }
        //Hiển thị cổng nếu chưa login và chưa có deep link
        if (loginScreenConfig != null &&
                !UserModel.isLogin(this) &&
                !isFromDl &&
                loginScreenConfig.getFlagLoginScreen().equals("1") &&
                StringUtils.isNullOrEmpty(deepLink)) {
            navigationLogin(false);
        }
        //active fingerprint
        if (loginScreenConfig != null && loginScreenConfig.getFlagEnableActiveFingerPrint().equals("1")) {
            checkVisibleBiometric();
        }
        // One-time tooltip on the getPosTabViettelPlus3 tab, shown after 3 s for 3 s.
        SharedPreferences sharedPref = getSharedPreferences("firstShowToolTip", MODE_PRIVATE);

        String key = "7.34";
        if (!sharedPref.contains(key)) {
            mMyHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        DialogUtils.showTooltip(NMainActivity.this, uiBottomBarCustom.getViewFromPosition(getPosTabViettelPlus3(NMainActivity.this)), TooltipWindow.Type.YELLOW,
                                "Theo dõi tích điểm - Đổi quà hấp dẫn", Gravity.TOP, 3000);
                    } catch (Exception e) {
                    }

                }
            }, 3000);
            // The flag is written right away rather than after the tooltip appears, so the tooltip
            // is tried at most once even if showing it throws. Only the key's presence is checked,
            // not the stored false.
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean(key, false);
            editor.apply();
        }
    }

    /**
     * Tai lai master config khi nhan EventBusLogout
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetDataMultiAcc(EventBusLogout event) {
        // Reloads the master config.
        callDisplayMasterConfig();
    }

    public void deepLinkToScreen(String action, String actionCode) {
        // A null or empty action is ignored.
        if (action == null || action.isEmpty())
            return;
        // da xu ly tinh nang tra cuu chan quang cao thi dung lai
        if (hasFeaturesTraCuuChanQuangCao(action, getGetSettingV3Result())) return;
        // A "cd" code becomes an "_cd" suffix on the action: action "abc" with code "cd" becomes
        // "abc_cd" with an empty code. isCD is also true for actions that already contain "_cd".
        if ("cd".equals(actionCode)) {
            action += "_cd";
            actionCode = "";
        }
        boolean isCD = action.contains("_cd");
        // Web links open in the browser, clear deepLink and skip the interceptor.
        if (action.startsWith("http")) {
            MVUtilitiesWebView.newInstance().openWebBrowser(action, this);
            deepLink = "";
            return;
        }
        // All other actions go through the feature-update interceptor, which hands the result to
        // DeepLinkNavigationCallback.
        FeatureUpdateNavigationInterceptor.check(NMainActivity.this, action, actionCode,
                new DeepLinkNavigationCallback(this, action, actionCode, isCD, 0), null);
    }


    public void openMyClip(String context, String from) {
        if (context == null) return;
        // Only these three contexts log a gami event. Any other non-null context logs nothing but
        // still continues below.
        switch (context) {
            case "giai_tri_game": {
                //gami
                TrackLogGami.getInstance(getApplicationContext()).addTrackData("discover_tg", 1L);
            }
            break;
            case "giai_tri_phim": {
                //gami
                TrackLogGami.getInstance(this).addTrackData("discover_ttv360", 1L);
            }
            break;
            case "giai_tri_video": {
                //gami
                TrackLogGami.getInstance(getApplicationContext()).addTrackData("discover_tm", 1L);
            }
            break;
        }
        // If the community position is within 0..4, the screen is opened after a 1 s delay through
        // CallTask. Otherwise a notification dialog fragment opens it.
        if (mPosTabCommunity >= 0 && mPosTabCommunity < 5) {
            new Handler(Looper.getMainLooper()).postDelayed(new com.prisator.CallTask(this, 8, context, from), 1 * 1000);
        } else {
            NormalNotificationDialogFragment notificationDialogFragment = new NormalNotificationDialogFragment(this);
            notificationDialogFragment.openScreenGiaiTri(context);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(EventBusItemAccountClick event) {
        closeNavigationView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(EventShowHideBottomNavigation event) {
        // The bar and the line above it are shown or hidden together.
        uiBottomBarCustom.setVisibility(event.show ? View.VISIBLE : View.GONE);
        viewLine.setVisibility(event.show ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(EventBusLogoutShowBottomNav event) {
        // Only the bar is shown again here. viewLine keeps whatever visibility it had.
        uiBottomBarCustom.setVisibility(View.VISIBLE);
    }
}
