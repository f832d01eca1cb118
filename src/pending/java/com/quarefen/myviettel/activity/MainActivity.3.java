package com.quarefen.myviettel.activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.login_register_v3.login.model.LoginScreenConfig;
import com.quarefen.myviettel.myclip.MyClipHomeActivity;
import com.quarefen.myviettel.myclip.myclip_home.MyClipHomeFragment;
import com.quarefen.myviettel.myclip.myclip_home.MyClipHomePresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.ViettelIdFragment;
import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.ui.home.listener.EcomerceCallBackListener;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.FooterModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.NBaseActivity;
import com.sellania.myviettelV2.adapter.FloatingButtonAddHomeAdapter;
import com.sellania.myviettelV2.customview.UIBottomBarCustom;
import com.sellania.myviettelV2.delegate.OnConfirmNewAccount;
import com.sellania.myviettelV2.delegate.OnDialogConfirmOnlyString;
import com.sellania.myviettelV2.fragment.BlankFragment;
import com.sellania.myviettelV2.fragment.FragmentHomeNew;
import com.sellania.myviettelV2.fragment.Tv360SDKFragment;
import com.sellania.myviettelV2.fragment.WebViewFooterFragment;
import com.sellania.myviettelV2.fragment.mainpackage.FragmentPackage;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.nghidinh13.WebviewDieuKhoanViettel;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.view.MyViewPager;
import com.sellania.vietteldiscovery.R;

import io.flutter.embedding.android.FlutterFragment;
import io.flutter.embedding.android.TransparencyMode;
import io.flutter.embedding.engine.FlutterEngineCache;
import java.util.ArrayList;
import java.util.List;

import strings.decoder;

public class MainActivity extends NBaseActivity implements OnConfirmNewAccount, OnDialogConfirmOnlyString, EcomerceCallBackListener {

    public String deepLink = "";
    public FragmentHomeNew fragmentHome;
    public FragmentPackage fragmentTelecom;
    public MyViewPager viewPager;
    public ViettelIdFragment viettelIdFragment;
    //UI Bottom bar
    UIBottomBarCustom uiBottomBarCustom;
    //datafooter
    private final List<FooterModel> mListFooterModel = new ArrayList<>();
    private final List<String> mListFooterCode = new ArrayList<>();
    private ArrayList<FooterModel> mListFooterModelAdd = new ArrayList<>();
    private FloatingButtonAddHomeAdapter floatingButtonAddHomeAdapter;
    RecyclerView rcvFapAddHome;
    FloatingActionButton fabAdd;
    View backDrop;
    private GetSettingV3Result getSettingV3Result;
    private Integer iconHomeInActive;
    private Drawable iconTelecomInActive;
    private Drawable iconVtPlusInActive;
    private Drawable iconMallInActive;
    private Drawable iconCommunityInActive;
    private Drawable iconHomeActive;
    private Drawable iconTelecomActive;
    private Drawable iconVtPlusActive;
    private Drawable iconMallActive;
    private Drawable iconCommunityActive;

    public Fragment mShopFragment;
    public Tv360SDKFragment mTv360SDKFragment;
    public MyClipHomeFragment mFragmentMyClip;

    /**
     * These defaults apply only until initPositionTab replaces them with indices from
     * mListFooterCode.
     */
    private int mPosTabHome = 0;
    private int mPosTabTelecom = 1;
    private int mPosTabViettelPlus = 2;
    private int mPosTabShop = 3;
    private int mPosTabCommunity = 4;
    private int mPosTabTV360 = 5;
    private String mHomeTabId = "";
    int mPosHt = 0;

    private void initFooterAndPager() {
        uiBottomBarCustom.setVisibility(View.VISIBLE);
        uiBottomBarCustom.upDateDataFromAPi((ArrayList<FooterModel>) mListFooterModel);


        floatingButtonAddHomeAdapter = new FloatingButtonAddHomeAdapter(mActivity);
        // With more than five footer items, items from index 5 onward also go to the
        // floating-button list. For example, 7 items put indices 5 and 6 there.
        if (mListFooterModel.size() > 5) {
            fabAdd.setVisibility(View.VISIBLE);
            for (int i = 5; i < mListFooterModel.size(); i++) {
                mListFooterModelAdd.add(mListFooterModel.get(i));
            }
            floatingButtonAddHomeAdapter.upDateData(mListFooterModelAdd);
        } else {
            fabAdd.setVisibility(View.GONE);
        }
        rcvFapAddHome.setAdapter(floatingButtonAddHomeAdapter);
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return getFooterCodeList(MainActivity.this).size();
            }

            @Override
            public Fragment getItem(int position) {
                // A WEBVIEW action type is checked before any position match, so a webview footer
                // item gets a WebViewFooterFragment even at a position that matches another tab.
                if ("WEBVIEW".equals(((FooterModel) getFooterModelList(MainActivity.this).get(position)).getActionType())) {
                    return WebViewFooterFragment.newInstance(((FooterModel) getFooterModelList(MainActivity.this).get(position)).getId(), ((FooterModel) getFooterModelList(MainActivity.this).get(position)).getActionValue(), ((FooterModel) getFooterModelList(MainActivity.this).get(position)).getIsRequireAuth(), ((FooterModel) getFooterModelList(MainActivity.this).get(position)).getHideHeader());
                } else if (position == getPosTabViettelPlus2(MainActivity.this)) {
                    if (viettelIdFragment == null) {
                        viettelIdFragment = ViettelIdFragment.getInstance();
                        // isUserViewed is set only if the bar already shows this tab when the
                        // fragment is first created.
                        if (uiBottomBarCustom != null && uiBottomBarCustom.getPositionCurrent() == getPosTabViettelPlus2(MainActivity.this)) {
                            viettelIdFragment.isUserViewed = true;
                        }
                    }
                    return viettelIdFragment;
                } else if (position == getShopTabPosition(MainActivity.this)) {
                    // withCachedEngine looks the engine up by this id, so the engine is set up
                    // first whenever the cache does not hold it.
                    if (!FlutterEngineCache.getInstance().contains("shop_fragment_engine")) {
                        setupFlutterEngine();
                    }
                    if (mShopFragment == null) {
                        mShopFragment = FlutterFragment.withCachedEngine("shop_fragment_engine")
                                .transparencyMode(TransparencyMode.opaque)
                                .build();
                    }
                    return mShopFragment;
                } else if (position == getCommunityTabPosition(MainActivity.this)) {
                    if (mFragmentMyClip == null) {
                        mFragmentMyClip = (MyClipHomeFragment) new MyClipHomePresenter(new MyClipHomeActivity()).getFragment();
                    }
                    return mFragmentMyClip;
                } else if (position == getPosTabTV3602(MainActivity.this)) {
                    if (mTv360SDKFragment == null) {
                        mTv360SDKFragment = new Tv360SDKFragment();
                        if (uiBottomBarCustom != null && uiBottomBarCustom.getPositionCurrent() == getPosTabTV3602(MainActivity.this)) {
                            mTv360SDKFragment.isUserViewed = true;
                        }
                    }
                    return mTv360SDKFragment;
                } else if (position == getPosTabTelecom(MainActivity.this)) {
                    if (fragmentTelecom == null) {
                        fragmentTelecom = new FragmentPackage();
                        if (uiBottomBarCustom != null && uiBottomBarCustom.getPositionCurrent() == getPosTabTelecom(MainActivity.this)) {
                            fragmentTelecom.isUserViewed = true;
                        }
                    }
                    return fragmentTelecom;
                } else if (position == getHomeTabPosition(MainActivity.this)) {
                    if (fragmentHome == null) {
                        fragmentHome = new FragmentHomeNew();
                        fragmentHome.mListTabConfigModel = getTabModelList(MainActivity.this);
                        callSetItemBlockHotSelected(MainActivity.this);
                    }
                    return fragmentHome;
                }
                // A position that matches no known tab gets an empty fragment.
                return BlankFragment.newInstance();
            }
        };

        fragmentPagerAdapter.notifyDataSetChanged();

        // The adapter is attached in a posted runnable, so it runs after the current message. A
        // failure in setAdapter is only logged, and setCurrentItem still jumps, without animation,
        // to mPosHt.
        mMyHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    viewPager.setAdapter(fragmentPagerAdapter);
                } catch (Exception e) {
                    MyLogger.log(e);
                }
                viewPager.setCurrentItem(mPosHt, false);
            }
        });
        fabAdd.setOnClickListener(new MainClickListener(this,0));
        backDrop.setOnClickListener(new MainClickListener(this,1));

        floatingButtonAddHomeAdapter.setOnItemClickListener(new FloatingButtonAddHomeAdapter.OnItemClickListener() {
            @Override
            public void hideRcv() {
                hideFabMode();
            }

            @Override
            public void onItemClickListener(int position, FooterModel footerModel) {

                hideFabMode();
                String actionValue = footerModel.getActionValue();
                String id = "";
                // An action value with this prefix is parsed as a URI. Its host becomes the screen
                // code and one query parameter becomes the id. Any other value is passed unchanged
                // with an empty id.
                if (actionValue != null && actionValue.startsWith(decoder.decode( 1019))) {
                    Uri uri = Uri.parse(actionValue);
                    actionValue = uri.getHost();
                    id = uri.getQueryParameter(decoder.decode( 1020));
                }

                deepLinkToScreen(actionValue, id);


            }
        });

        uiBottomBarCustom.setOnItemClickListener(new MainActivityCallbacks(this));

        // The offscreen limit equals the tab count, so once a tab's fragment is created the pager
        // keeps it instead of destroying it when the user moves away.
        viewPager.setOffscreenPageLimit(fragmentPagerAdapter.getCount());

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                String screenName = decoder.decode( 1021);
                callShowPopupAds(MainActivity.this, position);

                // Tracking runs inside try so that a tracking failure cannot stop mPosHt and the
                // bottom bar from being synced below.
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.a = decoder.decode( 1022);
                    if (position == getHomeTabPosition(MainActivity.this)) {
                        trackingData.b = decoder.decode( 1023);
                        trackingData.c = decoder.decode( 1024);
                    } else if (position == getShopTabPosition(MainActivity.this)) {
                        TrackLogGami.getInstance(MainActivity.this.getApplicationContext()).addTrackData(decoder.decode( 1025), 1L);
                        trackingData.b = decoder.decode( 1026);
                        trackingData.c = decoder.decode( 1027);
                    } else if (position == getPosTabViettelPlus2(MainActivity.this)) {
                        trackingData.b = decoder.decode( 1028);
                        trackingData.c = decoder.decode( 1029);

                        // Log open viettel id screen
                        if (!UserModel.loadData(MainActivity.this).getToken().isEmpty()) {
                            ADJustUtil.pushTrackingEvent(decoder.decode( 1030));
                        }
                    } else if (position == getCommunityTabPosition(MainActivity.this)) {
                        trackingData.b = decoder.decode( 1031);
                        trackingData.c = decoder.decode( 1032);
                    } else if (position == getPosTabTelecom(MainActivity.this)) {
                        trackingData.b = screenName;
                        trackingData.c = screenName;
                        TrackLogGami.getInstance(MainActivity.this.getApplicationContext()).addTrackData(decoder.decode( 1033), 1L);
                    } else {
                        trackingData.b = "";
                        trackingData.c = "";
                    }
                    trackingData.e = new EventData();
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // mPosHt and the bottom bar change only when the selected page differs from the
                // stored one.
                if (position != mPosHt) {
                    mPosHt = position;
                    uiBottomBarCustom.setCurrentItemTab(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {


            }
        });
        // Called after the page listener is registered, so the initial switch reaches that
        // listener.
        switchTab(mPosHt);

        String configScreenRaw = mPref.getString(GEMConstants.FLAG_LOGIN_SCREEN_CONFIG, "");
        LoginScreenConfig mConfig = !StringUtils.isNullOrEmpty(configScreenRaw) ? GsonUtils.getFromJson(configScreenRaw, LoginScreenConfig.class) : null;
        // Only the exact value "1" turns on the biometric check. An empty or unparsable config
        // gives null and skips it.
        if (mConfig != null && mConfig.getFlagEnableActiveFingerPrint().equals("1")) {
            checkVisibleBiometric();
        }


    }

    /**
     * Active and inactive icons load the same selector drawable, and the selector chooses the look
     * by state. The null checks load each drawable only once. iconHomeInActive holds a resource id
     * rather than a drawable.
     */
    private void initIconBottomLocal() {
        iconHomeInActive = com.sellania.myviettel.R.drawable.home_tab_new_v5_selector;
        if (iconHomeActive == null) {
            iconHomeActive = ContextCompat.getDrawable(this, com.sellania.myviettel.R.drawable.home_tab_new_v5_selector);
        }

        if (iconTelecomInActive == null) {
            iconTelecomInActive = ContextCompat.getDrawable(this, R.drawable.package_tab_new_v6_selector);
        }
        if (iconTelecomActive == null) {
            iconTelecomActive = ContextCompat.getDrawable(this, R.drawable.package_tab_new_v6_selector);
        }

        if (iconVtPlusInActive == null) {
            iconVtPlusInActive = ContextCompat.getDrawable(this, com.sellania.myviettel.R.drawable.viettel_tab_new_v5_selector);
        }
        if (iconVtPlusActive == null) {
            iconVtPlusActive = ContextCompat.getDrawable(this, com.sellania.myviettel.R.drawable.viettel_tab_new_v5_selector);
        }
        if (iconMallActive == null) {
            iconMallActive = ContextCompat.getDrawable(this, com.sellania.myviettel.R.drawable.store_tab_new_v5_selector);
        }
        if (iconMallInActive == null) {
            iconMallInActive = ContextCompat.getDrawable(this, com.sellania.myviettel.R.drawable.store_tab_new_v5_selector);
        }
        if (iconCommunityInActive == null) {
            iconCommunityInActive = ContextCompat.getDrawable(this, com.sellania.myviettel.R.drawable.community_tab_new_v5_selector);
        }
        if (iconCommunityActive == null) {
            iconCommunityActive = ContextCompat.getDrawable(this, com.sellania.myviettel.R.drawable.community_tab_new_v5_selector);
        }
    }

    private void initIconViettelPlusByDrawable(VtIdAccountInfoResult vtIdAccountInfoResult) {
        // Returns without change when the account result, its data, the rank type or the settings
        // are missing.
        if (vtIdAccountInfoResult == null || vtIdAccountInfoResult.getData() == null || vtIdAccountInfoResult.getData().getRankType() == null || getSettingV3Result == null) {
            return;
        }

        String icon = null;
        String iconClick = null;
        String rankId = vtIdAccountInfoResult.getData().getRankType();
        // Only rank types "1" to "5" map to icon groups. Any other value leaves both icons null,
        // and nothing is changed.
        switch (rankId) {
            case "1": {
                icon = getSettingV3Result.getVtIdIconRank().getIconGroup1().getIcon();
                iconClick = getSettingV3Result.getVtIdIconRank().getIconGroup1().getIconClick();
                break;
            }
            case "2": {
                icon = getSettingV3Result.getVtIdIconRank().getIconGroup2().getIcon();
                iconClick = getSettingV3Result.getVtIdIconRank().getIconGroup2().getIconClick();
                break;
            }
            case "3": {
                icon = getSettingV3Result.getVtIdIconRank().getIconGroup3().getIcon();
                iconClick = getSettingV3Result.getVtIdIconRank().getIconGroup3().getIconClick();
                break;
            }
            case "4": {
                icon = getSettingV3Result.getVtIdIconRank().getIconGroup4().getIcon();
                iconClick = getSettingV3Result.getVtIdIconRank().getIconGroup4().getIconClick();
                break;
            }
            case "5": {
                icon = getSettingV3Result.getVtIdIconRank().getIconGroup5().getIcon();
                iconClick = getSettingV3Result.getVtIdIconRank().getIconGroup5().getIconClick();
                break;
            }
        }

        if (icon != null || iconClick != null) {
            // The bounds check also covers mPosTabViettelPlus being -1 when the viettel_plus tab
            // is absent.
            if (mPosTabViettelPlus >= 0 && mListFooterModel.size() > mPosTabViettelPlus) {
                mListFooterModel.get(mPosTabViettelPlus).setIcon(icon);
                mListFooterModel.get(mPosTabViettelPlus).setIconClick(iconClick);

                //cập nhật lại icon
                uiBottomBarCustom.notifyDataSetChanged();
            }
        }
    }

    /**
     * Codes come from the cached footer config as stored, without the token filters that
     * initListFooterModel applies.
     */
    private void initListFooterCodeFromListFooterModel() {
        mListFooterCode.clear();
        for (FooterModel model : SharedPref.loadFooterConfigCache(mActivity)) {
            mListFooterCode.add(model.getCode());
        }
    }

    /**
     * Both lists are cleared first, so null or empty input leaves no tabs.
     */
    private void initListFooterModel(List<FooterModel> lstData) {
        this.mListFooterModel.clear();
        this.mListFooterCode.clear();
        if (lstData != null && !lstData.isEmpty()) {
            for (FooterModel s : lstData) {
                // The deep link overrides isDefaultOpen on the caller's models themselves. Checks
                // run in the order viettel_id_home, tab_home, giai_tri_tv360, so the first
                // matching substring decides the open tab.
                if (deepLink != null && !deepLink.isEmpty()) {
                    if (deepLink.contains("viettel_id_home")) {
                        if (s.getCode().equals("viettel_plus")) {
                            s.setIsDefaultOpen(1);
                        } else {
                            s.setIsDefaultOpen(0);
                        }
                    } else if (deepLink.contains("tab_home")) {
                        if (s.getCode().equals("home")) {
                            s.setIsDefaultOpen(1);
                        } else {
                            s.setIsDefaultOpen(0);
                        }
                    } else if (deepLink.contains("giai_tri_tv360")) {
                        if (s.getCode().equals("tv360")) {
                            s.setIsDefaultOpen(1);
                        } else {
                            s.setIsDefaultOpen(0);
                        }
                    }
                }
                // tv360 and entertain are shown only with a non-empty token and a nonzero internal
                // flag. telecom is hidden only when a non-empty token has an internal flag of 0,
                // so telecom stays when there is no token.
                boolean isAccHasToken = !StringUtils.isNullOrEmpty(mToken.getToken()) && mToken.getIsViettelInternal() != 0;
                if (!((s.getCode().equals("tv360") && !isAccHasToken))) {
                    if (!((s.getCode().equals("entertain") && !isAccHasToken))) {
                        if (!((s.getCode().equals("telecom") && !mToken.getToken().isEmpty() && mToken.getIsViettelInternal() == 0))) {
                            this.mListFooterModel.add(s);
                            this.mListFooterCode.add(s.getCode());
                            if (s.getIsDefaultOpen() == 1) {
                                // The index is taken from the filtered code list, so tabs hidden
                                // above do not shift it. If several items are default-open, the
                                // last one wins. If none is, mPosHt keeps its earlier value.
                                this.mPosHt = this.mListFooterCode.indexOf(s.getCode());
                            }
                            if (s.getCode().equals("home")) {
                                mHomeTabId = s.getId();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Must run after initListFooterModel. A code absent from the list gives -1, which no pager
     * position equals, so that tab's branch in getItem never matches.
     */
    private void initPositionTab() {
        mPosTabHome = mListFooterCode.indexOf("home");
        mPosTabTelecom = mListFooterCode.indexOf("telecom");
        mPosTabViettelPlus = mListFooterCode.indexOf("viettel_plus");
        mPosTabShop = mListFooterCode.indexOf("vtshop");
        mPosTabCommunity = mListFooterCode.indexOf("entertain");
        mPosTabTV360 = mListFooterCode.indexOf("tv360");

        setSpacePosHome(mPosTabHome);

    }

    public static void onLogoutRegisterResult(Boolean a) {
        handleLogoutRegisterResult(a);
    }

    public static void invokeGhepDoiApi(MainActivity ctx) {
        ctx.callGhepDoiAPI();
    }

    public static void confirmSwitchFtth(MainActivity ctx, String str2, Dialog dialog) {
        ctx.showSwitchFtthConfirm(str2, dialog);
    }

    public static void invokeLoadInfo(MainActivity ctx) {
        ctx.callLoadInfo(false);
    }

    /**
     * The terms check starts only for a non-empty token.
     */
    private void kiemtraDieuKhoan(){
        if (this.mToken != null && !this.mToken.getToken().isEmpty()) {
         WebviewDieuKhoanViettel.startChecking(this, this.mToken, this.mPref);
        }
    }

    public static void dismissTinhNangPopup(Dialog dia) {
        dismissTinhNangChoAccount(dia);
    }

    public static void invokeCheckUpdate(MainActivity ctx, GetSettingV3Result.SettingModel heartbeat) {
        ctx.checkUpdate(heartbeat);
    }

    private void forwardDeepLinkToScreen(String code, String param) {
        deepLinkToScreenInternal(code,param);
    }

    private void forwardGoToDetailAppFeature(AppNotificationV3 p) {
        goToDetailAppFeature(p);
    }

    private void forwardToggleFabMode(View backDrop) {
        toggleFabMode(backDrop);
    }

    private void forwardHideFabMode(View backDrop) {
        hideFabMode();
    }

    /**
     * Does nothing while no instance is available.
     */
    private static void forwardSwitchToHomeTab() {
        if (getInstance() != null) {
            getInstance().switchTab(getInstance().getPosTabHome());
        }
    }

}
