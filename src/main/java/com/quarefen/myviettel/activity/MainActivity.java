/*
 * Runs the app's main screen: a bottom tab bar (uiBottomBarCustom) drives a ViewPager whose paging
 * is turned off, with a left drawer, a chat bot container, an overflow list for footer tabs past
 * the fifth, and an embedded video player. onCreate loads the user token, reads deep-link extras
 * and, through initView, calls callDisplayMasterConfig; its cached or remote footer list is turned
 * by initListFooterModel and initPositionTab into per-role tab indexes, initFooterAndPager builds
 * the pager, and callDisplayTabConfig then loads the home tab's block list. checkVersion loads the
 * settings result (callGetSettingV3), which fills many preferences and starts update, survey and
 * chat bot checks. Deep links go through deepLinkToScreen or deepLinkToScreenInternal, which map a
 * route code to a tab switch, an activity or goToDetailAppFeature. A static instance and many
 * static forwarders let helper classes such as MainActivityCallbacks, ActivityCallbackHub and
 * DataDispatchRunnable reach private members.
 */
package com.quarefen.myviettel.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quarefen.core.manager.EventBusManager;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.myclip.featuregame.main_feature_game.EventShowHideGame;
import com.quarefen.myviettel.myclip.myclip_home.MyClipHomeFragment;
import com.quarefen.myviettel.myclip.myclip_home.MyClipHomeItemFragment;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.event_bus.EventBusSettingV3;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.ViettelIdFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.MainShopFragment;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVPendingOpenShoppingCategoryModel;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.jalrolix.cache.CacheTimeFactory;
import com.jalrolix.cache.CachedResponseCallback;
import com.jalrolix.sdktv360.view.Tv360PlayerView;
import com.github.pedrovgs.DraggablePanelSdk;
import com.jalrolix.vtecommerce.ui.home.EcommerceHomeFragment;
import com.jalrolix.vtecommerce.ui.home.listener.EcomerceCallBackListener;
import com.sellania.myviettel.model.FooterConfigResult;
import com.sellania.myviettel.model.FooterModel;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.activity.NBaseActivity;
import com.sellania.myviettelV2.adapter.FloatingButtonAddHomeAdapter;
import com.sellania.myviettelV2.broadcast.CheckLoginBroadcastReceiver;
import com.sellania.myviettelV2.broadcast.LoggingEcommereBroadcastReceiver;
import com.sellania.myviettelV2.customview.UIBottomBarCustom;
import com.sellania.myviettelV2.delegate.OnConfirmNewAccount;
import com.sellania.myviettelV2.delegate.OnDialogConfirmOnlyString;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.myviettelV2.fragment.FragmentHomeNew;
import com.sellania.myviettelV2.fragment.Tv360SDKFragment;
import com.sellania.myviettelV2.fragment.mainpackage.FragmentPackage;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.ParamMasterConfig;
import com.sellania.myviettelV2.model.TheLeGhepDoiResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.NotificationWeatherUtils;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.myviettelV2.view.MyViewPager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.strings.StringTable;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import com.google.gson.reflect.TypeToken;
import com.jalrolix.vtecommerce.base.model.UserModelEcom;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.contact.ContactActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.VtIdQuaySoTrungThuongActivity;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.dialog.NCheckUpdateDialog;
import com.sellania.myviettelV2.dialog.NCheckUpdateTammiDialog;
import com.sellania.myviettelV2.model.CheckPopupTammiModel;
import com.sellania.myviettelV2.model.ConfigSmartOtpResponse;
import com.sellania.myviettelV2.util.FBLoggerUtil;
import com.sellania.vietteldiscovery.R;
import java.io.Serializable;
import java.lang.reflect.Type;
import android.app.Dialog;
import android.net.Uri;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.quarefen.myviettel.login_register_v3.login.model.LoginScreenConfig;
import com.quarefen.myviettel.myclip.MyClipHomeActivity;
import com.quarefen.myviettel.myclip.myclip_home.MyClipHomePresenter;
import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.sellania.myviettelV2.fragment.BlankFragment;
import com.sellania.myviettelV2.fragment.WebViewFooterFragment;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.nghidinh13.WebviewDieuKhoanViettel;
import com.sellania.myviettelV2.util.MyLogger;
import io.flutter.embedding.android.FlutterFragment;
import io.flutter.embedding.android.TransparencyMode;
import io.flutter.embedding.engine.FlutterEngineCache;
import strings.decoder;
import android.app.Activity;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;
import com.jalrolix.sdktv360.fragment.Tv360Sdk;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.HistoryTradeActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.MyFavourActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_personal.VtIdPersonalActivity;
import com.quarefen.myviettel.omnichanel.utils.MultiAccDialog;
import com.sellania.myviettelV2.featureupdate.FeatureUpdateNavigationInterceptor;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import io.flutter.plugin.common.MethodChannel;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.view.ViewGroup;
import com.jalrolix.vtads.AdsManager;
import com.jalrolix.vtads.model.MVShowAdsModel;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventCloseNavigation;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.InternetTVActivityNew;
import com.quarefen.myviettel.tienich.MVUtilitiesWebView;
import com.sellania.myviettel.helper.Constants;
import com.sellania.myviettel.model.TabConfigResult;
import com.sellania.myviettelV2.broadcast.NotificationBroadcast;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.Utils.ActionOpenDetailPackage;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.IdRequestBody;
import com.sellania.myviettelV2.model.InternetTVPackageModel;
import java.util.Calendar;
import strings.StringDecoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import app.strings.ngun;
import com.jalrolix.cache.CacheController;
import com.jalrolix.vtecommerce.ui.listallcategory.activities.ListAllCategoryActivity;
import com.jalrolix.vtecommerce.ui.listproduct.acitivities.ListProductActivity;
import com.jalrolix.vtecommerce.ui.productdetail.activities.ProductDetailActivity;
import com.jalrolix.vtecommerce.ui.shopdetail.ShopDetailActivity;
import com.quarefen.myviettel.cloud_ca.options.OptionsCloudCAActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.FragmentMyRecommend;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.PreferentialInformationActivity;
import com.sellania.myviettelV2.activity.EcommerceHomeActivity;
import com.sellania.myviettelV2.activity.GTGTServiceActivity;
import com.sellania.myviettelV2.util.TempMemUtil;
import java.io.File;
import androidx.annotation.OptIn;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.quarefen.core.parse.ParseModel;
import com.quarefen.myviettel.fragment.ServiceGtgtFragment;
import com.quarefen.myviettel.login_register_v3.login.loginnew.LoginNewFragment;
import com.quarefen.myviettel.login_register_v3.register.RegisterActivity;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventShowHideBottomNavigation;
import com.quarefen.myviettel.myclip.myclip_home.model.Content;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.muasimtrang.SimTrangActivity;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.GTGTLogTracking;
import com.sellania.myviettelV2.fragment.mainpackage.PackageViewedActivity;
import com.sellania.myviettelV2.model.GTGTModel;
import io.flutter.plugin.common.MethodCall;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import com.jalrolix.vtecommerce.base.model.DataTrackingECommerce;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Banner;
import com.jalrolix.vtecommerce.ui.home.data.model.home.BaseHomeModel;
import com.jalrolix.vtecommerce.ui.home.data.model.service.Feature;
import com.jalrolix.vtecommerce.ui.home.data.model.service.ServiceObject;
import com.jalrolix.vtecommerce.utils.Converter;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusBackNotNoiBat;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusBackPressedWhenOpenFullScreen;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.adapter.ListShopHomeAdapter;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.shoptienich.eventbus.MVEventBusInFoTienIch;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.shoptienich.model.MVItemUtilityShop;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.adapter.NDialogTienIch;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.sellania.myviettelV2.activity.ActivityNotificationV3;
import com.sellania.myviettelV2.function.leftMenuV4.FragmentLeftMenuV4;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGamiModel;
import androidx.media3.common.util.UnstableApi;
import com.jalrolix.sdktv360.fragment.Tv360Fragment;
import com.quarefen.myviettel.login_register_v3.login.model.MVEventBusClearDataUtilities;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusChangeFullScreenStatus;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusCloseNavigation;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventReOpenNavigation;
import com.sellania.myviettel.jaldenia.MVJaldeniaService;
import com.sellania.myviettel.model.NewsModel;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettelV2.activity.NKhuyenMaiDetail;
import com.sellania.myviettelV2.activity.StanderActivity;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.dialog.NDialogConfirm;

/**
 * The activity also serves as the ecommerce callback listener (onClickServiceObject,
 * onClickItemHome, onClickSearchBar, onViewAllService) and as a confirm target for account and
 * string dialogs; most tab state below is shared between the pager adapter, the bottom bar
 * callbacks and the deep-link router.
 */
public class MainActivity extends NBaseActivity implements OnConfirmNewAccount, OnDialogConfirmOnlyString, EcomerceCallBackListener {
    public static final String INDEX = "index";
    /**
     * onCreate reads the same literal key from the launch extras into
     * mPendingShoppingCategoryModel, and only when the intent has extras at all.
     */
    public static final String EXTRA_PENDING_OPEN_SHOPPING_CATEGORY_MODEL_CODINH = "extra_pending_open_shopping_category_model_codinh";
    /**
     * onCreate reads this literal into mIsFlowPayDebit with a default of false; setFlowPayDebit
     * can change it later.
     */
    public static final String EXTRA_IS_FLOW_PAY_DEBIT = "extra_is_flow_pay_debit";

    public MainShopFragment customCareFragment;
    /**
     * openTabViettelMall, openTabViettelMallWithRecommend and onClickSearchBar each check this
     * field and do nothing with it while it is null.
     */
    public EcommerceHomeFragment mEcommerceHomeFragment;
    /**
     * Created lazily by the pager adapter's getItem for the home position and then reused; many
     * callers (registerPackage, onActivityResult, the router) check it for null first because the
     * page may not have been built yet.
     */
    public FragmentHomeNew fragmentHome;
    /**
     * Created lazily by getItem for the telecom position; the drawer's slide listener also hands
     * it to the left menu, and back presses on the telecom tab ask it first.
     */
    public FragmentPackage fragmentTelecom;
    /**
     * The shop tab page: a FlutterFragment bound to the cached engine "shop_fragment_engine",
     * built once in getItem and reused.
     */
    public Fragment mShopFragment;
    /**
     * The community tab page, obtained in getItem from a MyClipHomePresenter; onBackPressed,
     * openMyClip and onActivityResult (request 756) call into it when set.
     */
    public MyClipHomeFragment mFragmentMyClip;
    /**
     * The TV360 tab page, created once in getItem; applyFooterTab starts its API calls the first
     * time its tab is selected.
     */
    public Tv360SDKFragment mTv360SDKFragment;
    /**
     * Built once in getItem for the viettel_plus position; applyFooterTab starts its API calls on
     * first view.
     */
    public ViettelIdFragment viettelIdFragment;
    /**
     * Last account info returned by checkVersion or callLoadInfo; it is also copied into mToken
     * and saved.
     */
    public VtIdAccountInfoResult.Data accountInfo;

    /**
     * Feeds the overflow list shown by the add button; it holds footer entries from index five
     * onward.
     */
    private FloatingButtonAddHomeAdapter floatingButtonAddHomeAdapter;
    /**
     * initView disables paging, so pages change only through setCurrentItem calls made by this
     * class and its callbacks.
     */
    public MyViewPager viewPager;
    UIBottomBarCustom uiBottomBarCustom;
    FrameLayout frameContainerChatBot;
    DrawerLayout drawerLayout;
    FloatingActionButton fabAdd;
    RecyclerView rcvFapAddHome;
    /**
     * Read from the "PERNAMENT" extra; when true, onCreate switches to tab index 2 after 500 ms
     * and dismisses the progress dialog.
     */
    private boolean pernament;
    /**
     * Set true by closeNavigationView and false by openNavigationView.
     */
    private boolean isCloseNavigation;

    View backDrop;
    Tv360PlayerView playerView;

    // check xem da ghep doi chua
    boolean canLoadDataGhepDoi = false;
    /**
     * Only read through getCover; nothing in this class changes it from true.
     */
    private boolean mCover = true;

    public boolean canReload = true;

    /**
     * The route code of the pending deep link. onCreate and onNewIntent fill it from
     * "key_deep_link", many routes reset it to "" once handled, and gotoLogout stores the link to
     * be resumed after login.
     */
    public String deepLink = "";
    public String orderCode = "";
    public String secretCode = "";
    public String msisdn = "";
    public String orderCodeBuySim = "";
    /**
     * deepLinkSaved and codeDeepLinkSaved copy the launch link and code in onCreate; unlike
     * deepLink, the router never resets them.
     */
    public String deepLinkSaved = "";
    public String codeDeepLinkSaved = "";
    /**
     * Query code that travels with deepLink; the logout paths pass this field, not the code they
     * were given, to gotoLogout.
     */
    public String codeDeepLink;
    /**
     * Tab index from the int extra "viettel_id_home", default 0; onNewIntent selects that tab on
     * the bar before routing any deep link.
     */
    private int postionTab = 0;
    /**
     * itemHot and blockType come from the launch intent and are handed to fragmentHome by
     * setItemBlockHotSelected so the home tab can preselect a hot block.
     */
    private BlockHotData itemHot;
    /**
     * featureId with isInadequacieslogin makes onCreate call moveToActivity; urlImage is the
     * birthday card image set from the settings result and put into the birthday alarm intent.
     */
    private String featureId, blockType, urlImage;
    private boolean isInadequacieslogin;
    /**
     * Tab icons loaded once by initIconBottomLocal; active and inactive variants point to the same
     * selector drawables.
     */
    private Drawable iconHomeActive, iconTelecomActive, iconVtPlusActive, iconMallActive, iconCommunityActive;
    private Drawable iconTelecomInActive, iconVtPlusInActive, iconMallInActive, iconCommunityInActive;
    private LoggingEcommereBroadcastReceiver mLoggingEcommerceReceiver;
    private CheckLoginBroadcastReceiver mCheckLoginBroadcastReceiver;
    public List<VtIdHomeResult.Code> codes = new ArrayList<>();
    /**
     * Unlike the other icons this holds a drawable resource id, not a loaded Drawable.
     */
    private Integer iconHomeInActive;
    /**
     * Set in onCreate from comeFromChatBot, so it becomes null when the launch intent has no chat
     * bot extra; checkComeFromChatBot returns it.
     */
    private String isComeFromChatBot = "";
    /**
     * Shopping category waiting to be opened, taken from the launch extras or set through
     * setPendingShoppingCategoryModel.
     */
    private MVPendingOpenShoppingCategoryModel mPendingShoppingCategoryModel;
    /**
     * Set only when the settings call returns error code 0; initIconViettelPlusByDrawable returns
     * early while it is null, and getGetSettingV3Result hides it from logged-out callers.
     */
    private GetSettingV3Result getSettingV3Result;
    /**
     * Static handle to the activity, set in onCreate through setMainActivity; getInstance returns
     * null until then, so every static helper that uses it checks for null.
     */
    private static volatile MainActivity mainActivity;
    /**
     * Request flag for the policy popup: when the settings call succeeds while it is true, the
     * flag is cleared first and the popup is shown, so one request gives one popup.
     */
    private boolean mIsNeedShowPolicyPopup = false;

    /**
     * Log tag returned by getMainTag and used by the push receiver and the birthday log line; it
     * holds null.
     */
    private static final String MAIN_TAG = null;
    /**
     * Overflow menu state flipped by toggleFabMode and reset to false by hideFabMode.
     */
    private boolean rotate = false;
    /**
     * Last computed by getDeepLinkTab; it keeps its earlier value when the current tab matches
     * none of the known roles.
     */
    private String deepLinkTab = "";
    /**
     * Mirrors the last EventBusChangeFullScreenStatus; while true, back presses are forwarded to
     * the full-screen content as an event.
     */
    private boolean isOpenFullScreen = false;
    private boolean mIsFlowPayDebit = false;

    /**
     * Set when the drawer opens; onResume uses it to reopen the drawer after returning from a
     * screen that was launched from the drawer, then resets it.
     */
    public boolean isOpenFromDrawerLayout = false;
    /**
     * Updated from EventBusCloseNavigation and echoed back in EventReOpenNavigation when onResume
     * reopens the drawer.
     */
    public boolean isShowListAccount = false;

    /**
     * Static accessors like this let the anonymous callbacks and helper classes read private state
     * without a direct field reference.
     */
    public static GetSettingV3Result getSettingResult(MainActivity activity) {
        return activity.getSettingV3Result;
    }

    public static boolean isNeedShowPolicyPopup(MainActivity activity) {
        return activity.mIsNeedShowPolicyPopup;
    }

    /**
     * Footer tabs in display order; an entry's index is its pager position, and mListFooterCode
     * holds the matching codes at the same indexes.
     */
    private final List<FooterModel> mListFooterModel = new ArrayList<>();
    /**
     * Home block configs, rebuilt by callDisplayTabConfig and pushed to fragmentHome by
     * showDynamicDataBlock.
     */
    private List<TabConfigModel> mListTabModel = new ArrayList<>();

    /**
     * Block types the home tab can render; getListBlockValid drops any block whose type is not in
     * this list.
     */
    private final List<String> mValidListTabBlockType = Arrays.asList(new String[]{"blk_flashSale",
            "blk_promotion_package", "blk_phim_hot", "blk_video_hot", "blk_account_info", "BANNER", "blk_utilities",
            "blk_deal_for_you", "blk_discoveries", "blk_deal_viettel_plus", "blk_game_hot", "blk_news", "blk_tv360",
            "blk_recommend_for_you", "blk_imuzik", "blk_internet_truyenhinh", "blk_package_bandwidth",
            "blk_promotion_for_you"});

    /**
     * Codes parallel to mListFooterModel; the pager's page count and every role position come from
     * this list.
     */
    private final List<String> mListFooterCode = new ArrayList<>();
    /**
     * Returns the live list, not a copy, so callers see and can change the activity's state.
     */
    public static List getFooterCodeList(MainActivity activity) {
        return activity.mListFooterCode;
    }
    public static List getFooterModelList(MainActivity activity) {
        return activity.mListFooterModel;
    }
    public static List getTabModelList(MainActivity activity) {
        return activity.mListTabModel;
    }
    /**
     * Defaults hold until initPositionTab replaces them with indexOf results; a role missing from
     * the footer list then gets -1, and comparisons against it never match a real page.
     */
    private int mPosTabHome = 0;
    private int mPosTabTelecom = 1;
    private int mPosTabViettelPlus = 2;
    private int mPosTabShop = 3;
    private int mPosTabCommunity = 4;
    private int mPosTabTV360 = 5;

    /**
     * Id of the home footer entry; callDisplayTabConfig sends it to ask for the home tab's blocks.
     */
    private String mHomeTabId = "";

    public static int getCommunityTabPosition(MainActivity activity) {
        return activity.mPosTabCommunity;
    }

    public static int getHomeTabPosition(MainActivity activity) {
        return activity.mPosTabHome;
    }

    public static int getShopTabPosition(MainActivity activity) {
        return activity.mPosTabShop;
    }

    /**
     * These values match the setData arguments the router passes to FragmentMyRecommend: 0 for
     * viettel_plus_goi_y_cho_ban, 2 newest, 3 khung, 4 favourite, 5 voucher purchase.
     */
    public static final int TYPE_GOI_Y_CHO_BAN = 0;
    public static final int TYPE_UU_DAI_MOI_NHAT = 2;
    public static final int TYPE_UU_DAI_KHUNG = 3;
    public static final int TYPE_UU_DAI_YEU_THICH = 4;
    public static final int TYPE_MUA_VOUCHER = 5;

    /**
     * Overflow entries, filled by initFooterAndPager with footer models from index five onward and
     * shown in rcvFapAddHome.
     */
    private ArrayList<FooterModel> mListFooterModelAdd = new ArrayList<>();
    /**
     * Index of the page shown now; the page listener, applyFooterTab, onBackPressed and the router
     * all read and update it.
     */
    int mPosHt = 0;
    String phoneGift = "";
    /**
     * Registered in onCreate for the push action as a non-exported receiver and unregistered in
     * onDestroy; each broadcast goes straight to openActionPush.
     */
    private BroadcastReceiver pushStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e(MainActivity.getMainTag(), "broadcast receive notification");
            MainActivity.this.openActionPush(intent);
        }
    };
    /**
     * Linked account chosen by the last FTTH or mobile account search; the dialogs' switch buttons
     * read this field when clicked.
     */
    AccDataModel accDataModel = null;

    static {
        // Runs once when the class is loaded, before any instance code calls StringTable.get, for
        // example in callGhepDoiAPI.
        StringTable.init(MainActivity.class, 46848, 46848);
    }

    /**
     * Loads the footer (tab bar) config through a time-based cache. A result with error code 0 and
     * a non-empty list rebuilds the tabs and then loads the home blocks; an error or an empty list
     * falls back to showMasterCache, which also ends by loading the home blocks.
     */
    private void callDisplayMasterConfig() {
        new CachedResponseCallback<FooterConfigResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.ByTime;
            }

            @Override
            public long intervalBySecs() {
                return CacheTimeFactory.getCacheTime("MASTER_CONFIG_LOGIN_CD");
            }

            @Override
            public String key() {
                // The cache key is a fixed prefix followed by the user's phone number, or nothing
                // when mToken is null, so each account keeps its own cached footer.
                return android.support.v4.media.CommonHelpers.concat("MASTER_CONFIG_LOGIN_CD7.34",
                        mToken == null ? "" : mToken.getPhoneNumber());
            }

            @Override
            public Call<FooterConfigResult> onCreateCallIfNeed() {
                // The request body is the version object serialized to JSON and sent with the
                // user's token.
                ParamMasterConfig config = new ParamMasterConfig("7.34");
                String json = new Gson().toJson(config);
                return DomainSwitcher.getInstance()
                        .getApiClient(GEMViettelAPI.class)
                        .displayMasterConfig(mToken.getToken(), json);
            }

            @Override
            public void onGetError() {
                MainActivity.callShowMasterCache(MainActivity.this);
            }

            @Override
            public void onGetResult(FooterConfigResult result) {
                // Both checks must pass: an error code of 0 with an empty list still counts as
                // failure and uses the cache or default footers.
                if (result.getErrorCode() == 0 && !result.getFooterModels().isEmpty()) {
                    MainActivity.callInitListFooterModel(MainActivity.this, result.getFooterModels());
                    // The list is saved before the tabs are built so that showMasterCache can
                    // rebuild the same footer later when the call fails.
                    SharedPref.saveMasterConfig(getFooterModelList(MainActivity.this), mActivity);
                    MainActivity.callSetupFooterConfigByServer(MainActivity.this);

                    // Home blocks are requested only after positions exist, because
                    // showDynamicDataBlock needs fragmentHome, which getItem creates for the home
                    // position.
                    callDisplayTabConfig();
                } else {
                    MainActivity.callShowMasterCache(MainActivity.this);
                }
            }
        }.loadCacheOrCallApi();
    }

    /**
     * Loads the settings result once per session, keyed by "SETTING_" and the phone number, and
     * fans its fields out into preferences, popups, the chat bot and event subscribers.
     */
    private void callGetSettingV3() {

        new CachedResponseCallback<GetSettingV3Result>() {
            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                return ActivityCallbackHub.appendPhoneNumber(mToken, new StringBuilder("SETTING_"));
            }


            @Override
            public Call<GetSettingV3Result> onCreateCallIfNeed() {
                return Utils.getViettelAPI().getSettingV3(mToken.getToken());
            }

            @Override
            public void onGetError() {
                // On failure the static settings holder on MyClipHomeItemFragment is set to null.
                MyClipHomeItemFragment.getSettingV3Result.setValue(null);
            }

            @Override
            public void onGetResult(GetSettingV3Result result) {
                // Stops when the activity's context is gone, since every later step touches views,
                // preferences or dialogs.
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(MainActivity.this)) return;
                if (result.getErrorCode() == 0) {
                    // The whole result is also saved as JSON under "GetSettingV3Result" for code
                    // that reads settings from preferences.
                    mPref.putString("GetSettingV3Result", GsonUtils.getToJson(result, GetSettingV3Result.class));
                    MainActivity.setGetSettingV3Result(MainActivity.this, result);
                    String chatBotIconUrl = result.getChatbotIconUrl();
                    if (!com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmptyString(chatBotIconUrl) && imgChatBot != null) {
                        Glide.with(MainActivity.this).load(chatBotIconUrl).into(imgChatBot);
                    }
                    // The flag is cleared before the popup is requested, so a second settings
                    // result in the same session does not show it again.
                    if (isNeedShowPolicyPopup(MainActivity.this)) {
                        MainActivity.clearPolicyPopupNeeded(MainActivity.this);
                        UtilsTTC.checkShowPolicyPopup(MainActivity.getInstance(), getSupportFragmentManager());
                    }
                    // The birthday card link stored here is what setUpBirthdayNotification puts
                    // into its alarm intent as "url_image".
                    MainActivity.setUrlImage(MainActivity.this, result.getBirthday_card_link());
                    NotificationWeatherUtils.getNotificationUtils(MainActivity.this).checkShowNotificationWeather(getSettingResult(MainActivity.this));

                    EventBusManager.getInstance().post(new EventShowHideGame());

                    // The unfinished SIM order check needs three things: a stored order code, the
                    // video-call verification flag on, and a built home fragment.
                    if (UserModel.haveUndoneSimSoOrderCode(MainActivity.this) &&
                            UtilsTTC.isOnFlagBuySimOnlineVideoCallVerify(MainActivity.this) &&
                            fragmentHome != null) {
                        fragmentHome.checkUndoneSimOrder(UserModel.loadData(MainActivity.this).getToken());
                    }
                    GetSettingV3Result.SettingModel data = result.getData();
                    // luu thong tin url mocha vao sharedpref
                    mPref.putString("url_mocha", result.getData().getUrlMocha());
                    // These payment and contract flags are copied to preferences as returned, so
                    // other screens read the latest server values.
                    mPref.putString(GEMConstants.ON_OFF_PHONE_CONTRACT, result.getOnOffPhoneContract());
                    mPref.putString(GEMConstants.CONFIG_BANNER_VTID_SPIN, result.getConfig_banner_vtid_spin());
                    mPref.putString(GEMConstants.CODINH_PAYMENT_VIETTELPAY, result.getCodinh_payment_viettelpay());
                    mPref.putString(GEMConstants.DIDONG_PAYMENT_VIETTELPAY, result.getDidong_payment_viettelpay());
                    if (data.getServicePaymentModel() != null) {
                        mPref.putString("CDT_VIETTEL_PAY", data.getServicePaymentModel().getCdt());
                        mPref.putString(GEMConstants.TOPUP_VTPAY, data.getServicePaymentModel().getTopup());
                        mPref.putString(GEMConstants.HOT_CHARGE_VIETTEL_PAY, data.getServicePaymentModel().getHotCharge());
                    }
                    if (result.getCdt_didong_ts() != null) {
                        mPref.putString("cdt_didong_ts", result.getCdt_didong_ts());
                    }
                    if (data.getDiscount() != null) {
                        mPref.putString(GEMConstants.TOPUP_VTPAY_DISCOUNT, data.getDiscount().getTopup());
                        mPref.putString(GEMConstants.CDT_VTPAY_DISCOUNT, data.getDiscount().getCdt());
                        mPref.putString(GEMConstants.TOPUP_1800_DISCOUNT, data.getDiscount().getDiscountTopup1800());
                    }
                    // The message is kept even when the discount config is off, and is written
                    // below in both cases.
                    String msgConfigDiscount5 = data.getConfDiscount5() != null ?
                             data.getConfDiscount5().getMessage() : "";
                    // Status 1 turns the payment discount on and stores its label, contact message
                    // and popup switch; any other status, or a missing config, writes "" and -1 so
                    // values from an earlier session do not remain.
                    if (data.getConfDiscount5() != null && data.getConfDiscount5().getStatus() == 1) {
                        mPref.putString(GEMConstants.CHIET_KHAU_THANH_TOAN, data.getConfDiscount5().getLabelText());
                        mPref.putInt(GEMConstants.STATUS_CONFIG_DISCOUNT_5, 1);
                        mPref.putString(GEMConstants.KEY_CONTACT_MESSAGE, data.getConfDiscount5().getContactMessage());
                        mPref.putInt(GEMConstants.KEY_DISCOUNT_POPUP_ENABLE, data.getConfDiscount5().getDiscountPopupEnable());
                    } else {
                        // The -1 written here, rather than a missing key, is what marks the
                        // discount as off for readers of STATUS_CONFIG_DISCOUNT_5.
                        mPref.putString(GEMConstants.CHIET_KHAU_THANH_TOAN, "");
                        mPref.putInt(GEMConstants.STATUS_CONFIG_DISCOUNT_5, -1);
                        mPref.putString(GEMConstants.KEY_CONTACT_MESSAGE, "");
                        mPref.putInt(GEMConstants.KEY_DISCOUNT_POPUP_ENABLE, -1);
                    }

                    // Written after both branches, so the message is stored whether the discount
                    // is on or off.
                    mPref.putString(GEMConstants.MESSAGE_CONFIG_DISCOUNT_5, msgConfigDiscount5);

                    // Two separate update checks: checkUpdate may show a force-update dialog from
                    // this data, and checkUpdateTammi asks the server for another update popup.
                    MainActivity.invokeCheckUpdate(MainActivity.this, data);
                    MainActivity.runCheckUpdateTammi(MainActivity.this, data);

                    // A flag of 1 allows the ghep doi data to load and fetches it now.
                    if (result.getGhepDoi() == 1) {
                        canLoadDataGhepDoi = true;
                        MainActivity.invokeGhepDoiApi(MainActivity.this);
                    }

                    // The chat bot shows only when it is enabled and the fixed-account flag is on;
                    // only then is an automatic chat bot login started with argument 0.
                    if (getSettingResult(MainActivity.this).isEnableChatBot()) {
                        if (getSettingResult(MainActivity.this).isOnChatBotFixedAccount()) {
                            checkVisibaleChatBot(true);
                            callLoginChatBotAuto(0);
                        } else {
                            checkVisibaleChatBot(false);
                        }
                    } else {
                        checkVisibaleChatBot(false);
                    }
                    // Posted after every preference above has been written, so subscribers that
                    // read those preferences see the new values.
                    EventBus.getDefault().post(new EventBusSettingV3());
                    // Starts the survey flow for the "dang-nhap" event now that settings are
                    // present.
                    SurveyUtils.checkProcessSurveyV1("dang-nhap", MainActivity.this);
                }
            }
        }.loadCacheOrCallApi();
    }

    /**
     * Fetches the ghep doi rules and stores their data as JSON under the key given by
     * StringTable.get(1011); failures leave the stored value unchanged.
     */
    private void callGhepDoiAPI() {
        Utils.getViettelAPI().theLeGhepDoi(mToken.getToken()).enqueue(new ViettelCallback<TheLeGhepDoiResult>(false) {
            @Override
            public void onViettelSuccess(Call<TheLeGhepDoiResult> call, Response<TheLeGhepDoiResult> response) {
                // Kiểm tra context
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getApplicationContext())) return;
                // Kiểm tra null
                if (response.body() == null || response.body().getData() == null) return;
                // A null body or null data returns without writing, so an earlier stored copy
                // stays.
                mPref.putString(StringTable.get(1011), new Gson().toJson(response.body().getData()));
            }

            @Override
            public void onViettelFailure(Call<TheLeGhepDoiResult> call) {
            }
        });
    }

    /**
     * Static setter used from the settings callback to write the private field.
     */
    public static void setGetSettingV3Result(MainActivity instance, GetSettingV3Result getSettingV3Result) {
        instance.getSettingV3Result = getSettingV3Result;
    }

    public static int getPosTabViettelPlus2(MainActivity mainActivity) {
        return mainActivity.mPosTabViettelPlus;
    }

    public static int getPosTabTelecom(MainActivity mainActivity) {
        return mainActivity.mPosTabTelecom;
    }

    public static int getPosTabTV3602(MainActivity mainActivity) {
        return mainActivity.mPosTabTV360;
    }

    public static void setUrlImage(MainActivity mainActivity, String urlImage) {
        mainActivity.urlImage = urlImage;
    }

    /**
     * Returns the instance stored by onCreate; null before any MainActivity has been created.
     */
    public static MainActivity getInstance() {
        return mainActivity;
    }

    /**
     * Returns null when the intent has no "comeFromChatBotToMainShop" extra, "tab_shop_vas" for
     * that exact value, and "tab_shop" for any other value.
     */
    private String comeFromChatBot() {
        String comeFromChatBotToMainShop = null;
        // The extra is read twice; both reads see the same intent, so the null check covers the
        // equals call.
        if (getIntent() != null && getIntent().getStringExtra("comeFromChatBotToMainShop") != null) {
            if (getIntent().getStringExtra("comeFromChatBotToMainShop").equals("tab_shop_vas")) {
                comeFromChatBotToMainShop = "tab_shop_vas";
            } else {
                comeFromChatBotToMainShop = "tab_shop";
            }
        }
        return comeFromChatBotToMainShop;
    }

    /**
     * Opens the contact picker with the shop channel's argument passed on as "KEY_CONTACT_RESULT",
     * under request code 111.
     */
    private void chooseContact(String result) {
        Intent openActivity = new Intent(this, ContactActivity.class);
        openActivity.putExtra("KEY_CONTACT_RESULT", result);
        startActivityForResult(openActivity, 111);
    }

    /**
     * Maps a footer code to its selector drawable; an unknown code gets the community selector,
     * the same one used for "entertain".
     */
    private int getFooterIconResID(String _tabName) {
        if ("home".equals(_tabName)) {
            return com.sellania.myviettel.R.drawable.home_tab_new_v5_selector;
        } else if ("telecom".equals(_tabName)) {
            return R.drawable.package_tab_new_v6_selector;
        } else if ("viettel_plus".equals(_tabName)) {
            return com.sellania.myviettel.R.drawable.viettel_tab_new_v5_selector;
        } else if ("vtshop".equals(_tabName)) {
            return com.sellania.myviettel.R.drawable.store_tab_new_v5_selector;
        } else if ("entertain".equals(_tabName)) {
            return com.sellania.myviettel.R.drawable.community_tab_new_v5_selector;
        }
        return com.sellania.myviettel.R.drawable.community_tab_new_v5_selector;
    }

    /**
     * Static clear used by the settings callback just before it shows the policy popup.
     */
    public static void clearPolicyPopupNeeded(MainActivity mainActivity) {
        mainActivity.mIsNeedShowPolicyPopup = false;
    }

    /**
     * Logs the home page view only when a token is stored, that is for logged-in users.
     */
    private void fbTrackLogLoginSuccess() {
        if (!UserModel.loadData(this).getToken().isEmpty()) {
            FBLoggerUtil.getFBLoggerUtil().logViewedHomepage(mContext, "home_page");
        }
    }

    /**
     * Keeps only the tab blocks that are supported and allowed for the current user.
     */
    private List<TabConfigModel> getListBlockValid(List<TabConfigModel> list) {
        ArrayList<TabConfigModel> validList = new ArrayList<>();
        for (TabConfigModel model : list) {
            // Java's && binds tighter than ||, so a block is skipped when its type is unknown, or
            // it is one of the nine listed types with is_migrate "0", or it is the account block
            // without a token. E.g. "blk_news" with is_migrate "0" is dropped and with "1" kept;
            // "blk_flashSale" is kept either way; "blk_account_info" is kept only with is_migrate
            // other than "0" and a token.
            if (!mValidListTabBlockType.contains(model.getBlockType())
                    || (model.getBlockType().equals("blk_account_info")
                    || model.getBlockType().equals("BANNER")
                    || model.getBlockType().equals("blk_video_hot")
                    || model.getBlockType().equals("blk_phim_hot")
                    || model.getBlockType().equals("blk_tv360")
                    || model.getBlockType().equals("blk_game_hot")
                    || model.getBlockType().equals("blk_news")
                    || model.getBlockType().equals("blk_imuzik")
                    || model.getBlockType().equals("blk_promotion_for_you")) && model.getIs_migrate().equals("0")
                    || model.getBlockType().equals("blk_account_info") && StringUtils.isNullOrEmpty(mToken.getToken())
                    || !mValidListTabBlockType.contains(model.getBlockType())) {
                continue;
            }
            validList.add(model);
        }
        return validList;
    }

    /**
     * Builds the ecommerce SDK's user object from mToken: the token, the fixed version string, the
     * four user-type fields and the service type; mToken and its user type must be non-null.
     */
    private UserModelEcom getUserModelEcom() {
        UserModelEcom userModelEcom = new UserModelEcom();
        userModelEcom.setToken(mToken.getToken());
        userModelEcom.setVersionApp("7.34");
        userModelEcom.setUserType(new UserModelEcom.UserType(mToken.getUserType().getType(),
                mToken.getUserType().getTypeName(), mToken.getUserType().getUserType(),
                mToken.getUserType().getUserTypeName()));
        userModelEcom.setServiceType(mToken.getServiceType());
        return userModelEcom;
    }

    /**
     * Adds the accounts of the user's contract to the suggestion list stored in preferences, once
     * per session and only for a logged-in user.
     */
    private void getAccOfContract() {
        if (mToken == null
                || mToken.getToken() == null
                || mToken.getToken().isEmpty()) return;

        // Cached per session under "ACC_OF_CONTRACT_" plus the phone number, so the merge below
        // runs at most once per account per session unless the cache is cleared.
        new CachedResponseCallback<AccResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                StringBuilder sb = new StringBuilder("ACC_OF_CONTRACT_");
                return ActivityCallbackHub.appendPhoneNumber(mToken, sb);
            }

            @Override
            public Call<AccResult> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class)
                        .getAccOffContract(mToken.getToken(), "all");
            }

            @Override
            public void onGetResult(AccResult entity) {
                if (entity.getErrorCode() == 0 && entity.getData() != null) {
                    ArrayList<String> listAcc = new ArrayList<>();
                    // The stored list is read only when the key exists; otherwise the merge starts
                    // from an empty list.
                    if (mPref.getString(GEMConstants.LIST_ACCOUNT_SUGGEST, null) != null) {
                        Gson gson = new Gson();
                        String json = mPref.getString(GEMConstants.LIST_ACCOUNT_SUGGEST, "");
                        Type type = new TypeToken<ArrayList<String>>() {
                        }.getType();
                        listAcc = gson.fromJson(json, type);
                    }

                    // Appends each server account not already stored and keeps the existing order,
                    // e.g. stored ["A","B"] plus server A and C gives ["A","B","C"].
                    for (AccDataModel itemModel : entity.getData()) {
                        boolean check = true;
                        for (String number : listAcc) {
                            if (number.equals(itemModel.getAccount())) {
                                check = false;
                                break;
                            }
                        }
                        if (check) {
                            listAcc.add(itemModel.getAccount());
                        }
                    }
                    // The merged list is written back as one JSON array under
                    // LIST_ACCOUNT_SUGGEST; errors leave the stored list as it was.
                    Gson gson = new Gson();
                    mPref.putString(GEMConstants.LIST_ACCOUNT_SUGGEST, gson.toJson(listAcc));
                }
            }

            @Override
            public void onGetError() {

            }
        }.loadCacheOrCallApi();
    }

    /**
     * Fetches the smart OTP config for this device and stores it as JSON under "SMART_CONFIG" in
     * the default preferences.
     */
    private void getConfigSmartOtp() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // The stored "SMART_KEY", or "" when absent, is sent with the token and the device id.
        String key = sharedPreferences.getString("SMART_KEY", "");

        NetWorkController.getConfigSmartOtp(UserModel.loadData(this).getToken(),
                Utilities.getIMEI(ApplicationController.getInstance()), key, new CommonCallback<ConfigSmartOtpResponse>(this) {
                    @Override
                    public void onSuccess(Call<ConfigSmartOtpResponse> call, Response<ConfigSmartOtpResponse> response) {
                        // Success needs a non-null response and body, error code 0 and data; only
                        // then is the data serialized and kept.
                        if (response != null &&
                                response.body() != null &&
                                response.body().getErrorCode() == 0 &&
                                response.body().getData() != null) {
                            String cf = GsonUtils.getToJson(response.body().getData(), ConfigSmartOtpResponse.Data.class);
                            PreferenceManager.getDefaultSharedPreferences(MainActivity.this)
                                    .edit().putString("SMART_CONFIG", cf).commit();
                        } else {
                            // Any other reply stores "", so readers cannot mistake an old config
                            // for a current one; commit writes synchronously.
                            PreferenceManager.getDefaultSharedPreferences(MainActivity.this)
                                    .edit().putString("SMART_CONFIG", "").commit();
                        }
                    }
                });
    }

    /**
     * Starts the logged-in data loads: the settings result, then the account info for the rank
     * icon and points; nothing runs without a token.
     */
    private void checkVersion() {
        if (StringUtils.isNullOrEmpty(mToken.getToken())) return;
        // The settings request starts first, but both calls are asynchronous, so their results can
        // arrive in either order.
        callGetSettingV3();
        // Cached per session under "GET_VT_PLUS_ACC_INFO_" plus the phone number.
        new CachedResponseCallback<VtIdAccountInfoResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                StringBuilder sb = new StringBuilder("GET_VT_PLUS_ACC_INFO_");
                return ActivityCallbackHub.appendPhoneNumber(mToken, sb);
            }

            @Override
            public Call<VtIdAccountInfoResult> onCreateCallIfNeed() {
                return Utils.getViettelAPI().getInfoViettelId(mToken.getToken());
            }

            @Override
            public void onGetResult(VtIdAccountInfoResult info) {
                if (info.getErrorCode() == 0) {
                    // The info is copied into mToken, including the usable points parsed from a
                    // string, and saved so other screens read it from the stored user.
                    accountInfo = info.getData();
                    if (accountInfo != null) {
                        mToken.setUserInfoViettelId(accountInfo);
                        mToken.setPointVtId(Integer.parseInt(accountInfo.getPoint_can_used()));
                        mToken.saveData(MainActivity.this);
                        // Goes through the static instance rather than this, and updates the
                        // telecom tab's rank icon only when that page already exists.
                        if (MainActivity.getInstance() != null
                                && MainActivity.getInstance().fragmentTelecom != null) {
                            MainActivity.getInstance().fragmentTelecom.setIconRankViettelPlus(accountInfo);
                        }
                    }
                    // Runs for any error code 0 result; initIconViettelPlusByDrawable returns
                    // early when the data, rank or settings are missing.
                    callInitIconViettelPlus(MainActivity.this, info);
                }
            }

            @Override
            public void onGetError() {

            }
        }.loadCacheOrCallApi();

    }

    /**
     * Loads the account info and opens the next screen: the prize draw screen when isGetPoint is
     * true, otherwise the personal account screen with the codes loaded by moveToActivity.
     */
    private void callLoadInfo(boolean isGetPoint) {
        if (StringUtils.isNullOrEmpty(mToken.getToken())) return;
        new CachedResponseCallback<VtIdAccountInfoResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                // The cache key prefix comes from StringTable.get(6520), followed by the phone
                // number.
                StringBuilder stringBuilder = new StringBuilder(strings.StringTable.get(6520));
                return ActivityCallbackHub.appendPhoneNumber(mToken, stringBuilder);
            }

            @Override
            public Call<VtIdAccountInfoResult> onCreateCallIfNeed() {
                return Utils.getViettelAPI().getInfoViettelId(mToken.getToken());
            }

            @Override
            public void onGetResult(VtIdAccountInfoResult info) {
                if (info.getErrorCode() == 0) {
                    accountInfo = info.getData();
                    if (accountInfo != null) {
                        mToken.setUserInfoViettelId(accountInfo);
                        mToken.setPointVtId(Integer.parseInt(accountInfo.getPoint_can_used()));
                        mToken.saveData(MainActivity.this);
                    }
                    // The prize draw screen opens for any error code 0 result, even when the data
                    // is null.
                    if (isGetPoint) {
                        Intent openActivity = new Intent(MainActivity.this, VtIdQuaySoTrungThuongActivity.class);
                        startActivity(openActivity);
                    } else {
                        // The account screen needs both the info and the codes; when either is
                        // missing nothing opens.
                        if (accountInfo != null && codes != null) {
                            callMoveToAccountInformation(MainActivity.this, (Serializable) codes, accountInfo);
                        }
                    }
                } else {
                    // The server message is shown as a toast; any exception while showing it is
                    // swallowed.
                    try {
                        Toast.showToast(MainActivity.this, info.getMessage());

                    } catch (Exception e) {
                    }

                }
            }

            @Override
            public void onGetError() {
                // A failed call shows the default error toast; exceptions, for example after the
                // activity is gone, are swallowed.
                try {
                    Toast.showToast(MainActivity.this, getString(R.string.error_fail_default));

                } catch (Exception e) {
                }
            }
        }.loadCacheOrCallApi();

    }

    /**
     * Shows the force-update dialog only when there is update text and checkForceUpdate accepts
     * this build.
     */
    private void checkUpdate(GetSettingV3Result.SettingModel setting) {
        if (!TextUtils.isEmpty(setting.getDescriptionUpdateAndroid()) && checkForceUpdate(setting)) {
            new NCheckUpdateDialog(this, setting).show();
        }
    }

    /**
     * Asks the server whether to show the second update popup; skipped for a missing token or when
     * the settings' off flag is "1".
     */
    private void checkUpdateTammi(GetSettingV3Result.SettingModel setting) {
        if (mToken == null
                || mToken.getToken() == null
                || mToken.getToken().isEmpty()) {
            return;
        }
        // A null setting does not block the request; only an explicit "1" turns it off.
        if (setting != null && "1".equals(setting.getOffPopupUpdateTammi())) {
            return;
        }
        NetWorkController.checkPopupTammi(mToken.getToken(), new ViettelCallback<CheckPopupTammiModel>() {
            @Override
            public void onViettelSuccess(Call<CheckPopupTammiModel> call, Response<CheckPopupTammiModel> response) {
                // The dialog needs error code 0 and a config segment; any other reply, or a
                // failure, shows nothing.
                if (response != null
                        && response.body() != null
                        && response.body().getErrorCode() == 0
                        && response.body().getData() != null
                        && response.body().getData().getConfigSegment() != null) {
                    new NCheckUpdateTammiDialog(MainActivity.this, response.body()
                            .getData().getConfigSegment()).show();
                }
            }

            @Override
            public void onViettelFailure(Call<CheckPopupTammiModel> call) {

            }
        });

    }

    /**
     * Versions come as "v&lt;name&gt;b&lt;build&gt;"; type 1 checks a version range, type 2 a newer build.
     */
    private boolean checkForceUpdate(GetSettingV3Result.SettingModel setting) {
        // typeForceUpdate picks the rule: 1 checks a version range, 2 compares build numbers;
        // other values never force an update.
        int typeForceUpdate = setting.getTypeForceUpdate();
        String rangeVersionUpdateANDROID = setting.getRangeVersionUpdateAndroid();

        // Update types 3 and 4 apply only when mToken.isViettleUser() is true; every other type
        // applies to all users.
        if ((setting.getUpdateTypeAndroid() != 3 && setting.getUpdateTypeAndroid() != 4) || mToken.isViettleUser()) {
            // Type 1 needs a range string of at least two comma-separated entries; a single entry
            // returns false.
            if (typeForceUpdate == 1 && !TextUtils.isEmpty(rangeVersionUpdateANDROID)) {
                String[] listVersion = rangeVersionUpdateANDROID.split(",");
                if (listVersion.length > 1) {
                    String[] firstVersion = listVersion[0].split("b");
                    String[] lastVersion = listVersion[1].split("b");
                    // Both ends are compared to "v7.34" with String.compareTo, and both must
                    // contain a build part after "b". E.g. "v7.30b900,v7.40b950" splits to "v7.30"
                    // and "v7.40", and "v7.30" <= "v7.34" <= "v7.40" returns true.
                    if (firstVersion[0].compareTo("v7.34") <= 0 && lastVersion[0].compareTo("v7.34") >= 0 && firstVersion.length > 1 && lastVersion.length > 1) {
                        return true;
                    }
                }
            }
            // Type 2 reads the number after the first "b" in the version string.
            if (typeForceUpdate == 2 && !TextUtils.isEmpty(setting.getVersionAndroid())) {
                String[] version = setting.getVersionAndroid().split("b");
                try {
                    // E.g. "v7.35b920" gives 920, which is above this build's 911, so it returns
                    // true; a missing or non-numeric build throws, is caught, and gives false.
                    if (Integer.parseInt(version[1]) > 911) {
                        return true;
                    }

                } catch (Exception e) {
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Builds the tab UI from mListFooterModel and mListFooterCode: bottom bar, overflow list,
     * pager adapter and listeners. Tab positions must be set by initPositionTab first, since
     * getItem and the page listener compare against them.
     */
    private void initFooterAndPager() {
        uiBottomBarCustom.setVisibility(View.VISIBLE);
        // The bar receives every footer entry, including those past the fifth that also appear in
        // the overflow list.
        uiBottomBarCustom.upDateDataFromAPi((ArrayList<FooterModel>) mListFooterModel);


        floatingButtonAddHomeAdapter = new FloatingButtonAddHomeAdapter(mActivity);
        // More than five tabs shows the add button and copies entries from index five on to the
        // overflow list; e.g. seven tabs put indexes 5 and 6 there.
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
        // One page per footer code. getItem checks the WEBVIEW action first, so a web tab at any
        // index wins over a role position; role pages are cached in fields and reused, and
        // unmatched positions get a blank page.
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return getFooterCodeList(MainActivity.this).size();
            }

            @Override
            public Fragment getItem(int position) {
                // A web tab gets a new WebViewFooterFragment built from the entry's id, URL, login
                // requirement and header flag.
                if ("WEBVIEW".equals(((FooterModel) getFooterModelList(MainActivity.this).get(position)).getActionType())) {
                    return WebViewFooterFragment.newInstance(((FooterModel) getFooterModelList(MainActivity.this).get(position)).getId(), ((FooterModel) getFooterModelList(MainActivity.this).get(position)).getActionValue(), ((FooterModel) getFooterModelList(MainActivity.this).get(position)).getIsRequireAuth(), ((FooterModel) getFooterModelList(MainActivity.this).get(position)).getHideHeader());
                } else if (position == getPosTabViettelPlus2(MainActivity.this)) {
                    // When the page is built while the bar is already on its tab, it is marked
                    // viewed; applyFooterTab starts a page's API calls only while this flag is
                    // false.
                    if (viettelIdFragment == null) {
                        viettelIdFragment = ViettelIdFragment.getInstance();
                        if (uiBottomBarCustom != null && uiBottomBarCustom.getPositionCurrent() == getPosTabViettelPlus2(MainActivity.this)) {
                            viettelIdFragment.isUserViewed = true;
                        }
                    }
                    return viettelIdFragment;
                } else if (position == getShopTabPosition(MainActivity.this)) {
                    // withCachedEngine needs the engine present in FlutterEngineCache, so the
                    // engines are set up again when the shop engine is missing.
                    if (!FlutterEngineCache.getInstance().contains("shop_fragment_engine")) {
                        setupFlutterEngine();
                    }
                    if (mShopFragment == null) {
                        // An opaque transparency mode is used for the embedded shop page.
                        mShopFragment = FlutterFragment.withCachedEngine("shop_fragment_engine")
                                .transparencyMode(TransparencyMode.opaque)
                                .build();
                    }
                    return mShopFragment;
                } else if (position == getCommunityTabPosition(MainActivity.this)) {
                    if (mFragmentMyClip == null) {
                        // The community page is created by a presenter that wraps a new
                        // MyClipHomeActivity object and then cast to MyClipHomeFragment.
                        mFragmentMyClip = (MyClipHomeFragment) new MyClipHomePresenter(new MyClipHomeActivity()).getFragment();
                    }
                    return mFragmentMyClip;
                } else if (position == getPosTabTV3602(MainActivity.this)) {
                    if (mTv360SDKFragment == null) {
                        mTv360SDKFragment = new Tv360SDKFragment();
                        // Same first-view marking as the other role pages, so applyFooterTab does
                        // not start its calls a second time.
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
                    // The home page gets the tab block list when created, then the hot block from
                    // the launch intent through callSetItemBlockHotSelected.
                    if (fragmentHome == null) {
                        fragmentHome = new FragmentHomeNew();
                        // The list object is shared, not copied, so later callDisplayTabConfig
                        // updates change the same list.
                        fragmentHome.mListTabConfigModel = getTabModelList(MainActivity.this);
                        callSetItemBlockHotSelected(MainActivity.this);
                    }
                    return fragmentHome;
                }
                // Positions with no role and no web action, for example a footer code this class
                // does not know, show an empty page.
                return BlankFragment.newInstance();
            }
        };

        // Called before the adapter is attached to the pager, so no page is rebuilt here.
        fragmentPagerAdapter.notifyDataSetChanged();

        // The adapter is attached in a posted task after the current pass; a failed setAdapter is
        // logged, and the page still moves to mPosHt without animation.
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
        // Code 0 is the add button and code 1 the backdrop; MainActivityCallbacks and
        // MainClickListener route such codes to toggleFabMode or hideFabMode.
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
                // A link-style action value, recognised by the prefix from decoder.decode(1019),
                // is split into its host, used as the route code, and one query parameter, used as
                // the route argument.
                if (actionValue != null && actionValue.startsWith(decoder.decode( 1019))) {
                    Uri uri = Uri.parse(actionValue);
                    actionValue = uri.getHost();
                    id = uri.getQueryParameter(decoder.decode( 1020));
                }

                // Overflow items go through the deep-link router rather than switching pages
                // directly.
                deepLinkToScreen(actionValue, id);


            }
        });

        // Bar selections are handled by MainActivityCallbacks, which can reach applyFooterTab
        // through handleFooterTabSelected.
        uiBottomBarCustom.setOnItemClickListener(new MainActivityCallbacks(this));

        // Keeping as many offscreen pages as there are pages means every built tab page stays
        // alive once created.
        viewPager.setOffscreenPageLimit(fragmentPagerAdapter.getCount());

        // On each page selection: the tab's ads popup, a window-open tracking event, then a bar
        // update when the page differs from mPosHt.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // The screen name from decoder.decode(1021) is used below as both object name and
                // type for the telecom tab.
                String screenName = decoder.decode( 1021);
                // Ads load for every selected page; tabs other than home, shop and viettel_plus
                // ask with an empty key.
                callShowPopupAds(MainActivity.this, position);

                // Tracking is wrapped so a failure there cannot stop the bar update that follows.
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = decoder.decode( 1022);
                    if (position == getHomeTabPosition(MainActivity.this)) {
                        trackingData.objectName = decoder.decode( 1023);
                        trackingData.objectType = decoder.decode( 1024);
                    } else if (position == getShopTabPosition(MainActivity.this)) {
                        // The shop and telecom tabs also add one count to the TrackLogGami log.
                        TrackLogGami.getInstance(MainActivity.this.getApplicationContext()).addTrackData(decoder.decode( 1025), 1L);
                        trackingData.objectName = decoder.decode( 1026);
                        trackingData.objectType = decoder.decode( 1027);
                    } else if (position == getPosTabViettelPlus2(MainActivity.this)) {
                        trackingData.objectName = decoder.decode( 1028);
                        trackingData.objectType = decoder.decode( 1029);

                        // Log open viettel id screen
                        if (!UserModel.loadData(MainActivity.this).getToken().isEmpty()) {
                            // This extra tracking event is sent only for logged-in users.
                            ADJustUtil.pushTrackingEvent(decoder.decode( 1030));
                        }
                    } else if (position == getCommunityTabPosition(MainActivity.this)) {
                        trackingData.objectName = decoder.decode( 1031);
                        trackingData.objectType = decoder.decode( 1032);
                    } else if (position == getPosTabTelecom(MainActivity.this)) {
                        // The telecom tab uses the same decoded screen name for object name and
                        // type.
                        trackingData.objectName = screenName;
                        trackingData.objectType = screenName;
                        TrackLogGami.getInstance(MainActivity.this.getApplicationContext()).addTrackData(decoder.decode( 1033), 1L);
                    } else {
                        trackingData.objectName = "";
                        trackingData.objectType = "";
                    }
                    trackingData.eventData = new EventData();
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The bar is updated only when the position changed, so a selection that started
                // from the bar does not trigger another update.
                if (position != mPosHt) {
                    mPosHt = position;
                    uiBottomBarCustom.setCurrentItemTab(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {


            }
        });
        // The first selection goes through the bar as well, so the bar and the pager start on the
        // same tab.
        switchTab(mPosHt);

        // The stored login screen config decides whether to check the fingerprint option; a
        // missing or empty config skips the check.
        String configScreenRaw = mPref.getString(GEMConstants.FLAG_LOGIN_SCREEN_CONFIG, "");
        LoginScreenConfig mConfig = !StringUtils.isNullOrEmpty(configScreenRaw) ? GsonUtils.getFromJson(configScreenRaw, LoginScreenConfig.class) : null;
        // Only the exact flag "1" runs the biometric check.
        if (mConfig != null && mConfig.getFlagEnableActiveFingerPrint().equals("1")) {
            checkVisibleBiometric();
        }


    }

    /**
     * Loads tab icon drawables once; each field is filled only while null, so repeated calls reuse
     * them.
     */
    private void initIconBottomLocal() {
        // The home inactive icon is stored as a resource id and set on every call.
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

    /**
     * Puts the rank-specific icon pair from the settings result on the viettel_plus footer entry
     * and refreshes the bar. Both the account info with a rank and the settings result are needed.
     */
    private void initIconViettelPlusByDrawable(VtIdAccountInfoResult vtIdAccountInfoResult) {
        // The settings result may not have arrived yet, since both calls run independently; the
        // icon then stays unchanged.
        if (vtIdAccountInfoResult == null || vtIdAccountInfoResult.getData() == null || vtIdAccountInfoResult.getData().getRankType() == null || getSettingV3Result == null) {
            return;
        }

        String icon = null;
        String iconClick = null;
        String rankId = vtIdAccountInfoResult.getData().getRankType();
        // Ranks "1" to "5" pick icon groups one to five; e.g. rank "3" takes group 3's icon and
        // click icon, and any other rank leaves both null so nothing changes.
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

        // One non-null value is enough to replace both icons, so a null in the other replaces that
        // icon with null.
        if (icon != null || iconClick != null) {
            // The index check covers a missing viettel_plus tab, whose position is -1, and a
            // footer list shorter than that position.
            if (mPosTabViettelPlus >= 0 && mListFooterModel.size() > mPosTabViettelPlus) {
                mListFooterModel.get(mPosTabViettelPlus).setIcon(icon);
                mListFooterModel.get(mPosTabViettelPlus).setIconClick(iconClick);

                //cập nhật lại icon
                uiBottomBarCustom.notifyDataSetChanged();
            }
        }
    }

    /**
     * Rebuilds only the code list from the cached footer config; showMasterCache calls
     * initListFooterModel right after, which clears and rebuilds it again.
     */
    private void initListFooterCodeFromListFooterModel() {
        mListFooterCode.clear();
        for (FooterModel model : SharedPref.loadFooterConfigCache(mActivity)) {
            mListFooterCode.add(model.getCode());
        }
    }

    /**
     * Turns a footer list into mListFooterModel and mListFooterCode, dropping tabs the current
     * user may not see and choosing the starting tab in mPosHt.
     */
    private void initListFooterModel(List<FooterModel> lstData) {
        this.mListFooterModel.clear();
        this.mListFooterCode.clear();
        if (lstData != null && !lstData.isEmpty()) {
            for (FooterModel s : lstData) {
                // A pending deep link overrides each entry's default-open flag on the model
                // objects themselves: "viettel_id_home" opens viettel_plus, "tab_home" opens home,
                // "giai_tri_tv360" opens tv360; other links keep the server's flags.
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
                // isAccHasToken needs both a token and an internal-account flag other than 0.
                boolean isAccHasToken = !StringUtils.isNullOrEmpty(mToken.getToken()) && mToken.getIsViettelInternal() != 0;
                // tv360 and entertain are dropped unless isAccHasToken; telecom is dropped for a
                // logged-in account whose flag is 0. E.g. logged out: tv360 and entertain go,
                // telecom stays; logged in with flag 0: all three go.
                if (!((s.getCode().equals("tv360") && !isAccHasToken))) {
                    if (!((s.getCode().equals("entertain") && !isAccHasToken))) {
                        // A logged-out user has an empty token, so this rule never removes telecom
                        // for them.
                        if (!((s.getCode().equals("telecom") && !mToken.getToken().isEmpty() && mToken.getIsViettelInternal() == 0))) {
                            this.mListFooterModel.add(s);
                            this.mListFooterCode.add(s.getCode());
                            // The last kept entry marked default-open wins; indexOf returns the
                            // first match, so a repeated code points at its first position.
                            if (s.getIsDefaultOpen() == 1) {
                                this.mPosHt = this.mListFooterCode.indexOf(s.getCode());
                            }
                            // The home entry's id is kept for the tab config request.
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
     * Sets each role's page index from the code list; a code that is absent gives -1.
     */
    private void initPositionTab() {
        mPosTabHome = mListFooterCode.indexOf("home");
        mPosTabTelecom = mListFooterCode.indexOf("telecom");
        mPosTabViettelPlus = mListFooterCode.indexOf("viettel_plus");
        mPosTabShop = mListFooterCode.indexOf("vtshop");
        mPosTabCommunity = mListFooterCode.indexOf("entertain");
        mPosTabTV360 = mListFooterCode.indexOf("tv360");

        // The home index is passed on so the bar can lay out around the home tab.
        setSpacePosHome(mPosTabHome);

    }

    public static void onLogoutRegisterResult(Boolean a) {
        handleLogoutRegisterResult(a);
    }

    /**
     * The cookie removal of gotoLogoutRegister: nothing waits on it (as in gotoLogout).
     */
    private static void handleLogoutRegisterResult(Boolean removed) {
    }

    /**
     * Static forwarders like this one let helper classes call this activity's private methods.
     */
    public static void invokeGhepDoiApi(MainActivity ctx) {
        ctx.callGhepDoiAPI();
    }

    public static void confirmSwitchFtth(MainActivity ctx, String str2, Dialog dialog) {
        ctx.logoutSwitchFtth(str2, dialog);
    }

    public static void invokeLoadInfo(MainActivity ctx) {
        ctx.callLoadInfo(false);
    }

    /**
     * Starts the terms check for a logged-in user, handing over this activity, its token and its
     * preferences.
     */
    private void kiemtraDieuKhoan(){
        if (this.mToken != null && !this.mToken.getToken().isEmpty()) {
         WebviewDieuKhoanViettel.startChecking(this, this.mToken, this.mPref);
        }
    }

    public static void dismissTinhNangPopup(Dialog dia) {
        dismissMobileCancel(dia);
    }

    public static void invokeCheckUpdate(MainActivity ctx, GetSettingV3Result.SettingModel heartbeat) {
        ctx.checkUpdate(heartbeat);
    }

    /**
     * Routes straight to deepLinkToScreenInternal, skipping the update check that deepLinkToScreen
     * makes first.
     */
    void forwardDeepLinkToScreen(String code, String param) {
        deepLinkToScreenInternal(code,param);
    }

    private void forwardGoToDetailAppFeature(AppNotificationV3 p) {
        goToDetailAppFeature(p);
    }

    void forwardToggleFabMode(View backDrop) {
        toggleFabMode(backDrop);
    }

    /**
     * The view argument is ignored.
     */
    void forwardHideFabMode(View backDrop) {
        hideFabMode();
    }

    /**
     * Uses the static instance and does nothing when it is null.
     */
    static void forwardSwitchToHomeTab() {
        if (getInstance() != null) {
            getInstance().switchTab(getInstance().getPosTabHome());
        }
    }

    /**
     * Runs for a bar selection at index mPosHt with its footer entry: first-view API starts for
     * some roles, deep-link actions, the login rule for entertain, then the page switch, chat bot
     * visibility, tracking and visit events.
     */
    private void applyFooterTab(int mPosHt, FooterModel footerModel) {
        // start a tab's API calls the first time it is viewed
        if (mPosHt == mPosTabTelecom && fragmentTelecom != null) {
            // The flag makes this a one-time start: later selections of the same tab do not call
            // the APIs again.
            if (!this.fragmentTelecom.isUserViewed) {
                this.fragmentTelecom.isUserViewed = true;
                this.fragmentTelecom.startCallApis();
            }
        }
        // The viettel_plus tab also goes through the feature-update interceptor each time it is
        // selected, with no work to run afterwards.
        if (mPosHt == mPosTabViettelPlus) {
            if (viettelIdFragment != null) {
                if (!viettelIdFragment.isUserViewed) {
                    viettelIdFragment.isUserViewed = true;
                    viettelIdFragment.startCallApis();
                }
                // This check runs on every selection, unlike the one-time API start above.
                FeatureUpdateNavigationInterceptor.check(
                        MainActivity.this,
                        "tab_viettel_plus",
                        null,
                        null,
                        () -> {
                        }
                );
            }
        }
        if (mPosHt == mPosTabTV360 && mTv360SDKFragment != null) {
            if (!this.mTv360SDKFragment.isUserViewed) {
                this.mTv360SDKFragment.isUserViewed = true;
                this.mTv360SDKFragment.startCallApis();
            }
        }
        // The shop page is asked to "refreshAll" on each selection, over the same channel name
        // that setupShopChannel registers.
        if (mPosHt == mPosTabShop) {
            MethodChannel channel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "com.jalrolix.myviettel/shop");
            channel.invokeMethod("refreshAll", null);
        }
        String link = footerModel.getActionValue();
        if (link.startsWith("myviettel://") && !footerModel.getCode().equals("entertain")) {
            Uri linkUri = Uri.parse(link);
            String host = linkUri.getHost();
            String code = linkUri.getQueryParameter("code");
            deepLinkToScreen(host, code);
            return;
        }
        // A position past the code list ends here before any switch.
        if (mPosHt >= mListFooterCode.size()) {
            return;
        }

        // entertainment tab without a login: open its deep link instead of switching tabs
        if (UserModel.loadData(this).getToken().isEmpty() && (footerModel.getCode().equals("entertain"))) {
            String host = footerModel.getActionValue();
            String code = "";
            // mPosHt is set to the community index here even though the pager itself does not
            // move.
            if (host.startsWith("myviettel://")) {
                Uri linkUri = Uri.parse(link);
                host = linkUri.getHost();
                // Recording the community index lets later comparisons against mPosHt treat this
                // tab as current.
                this.mPosHt = mPosTabCommunity;
                code = linkUri.getQueryParameter("code");
            }
            deepLinkToScreen(host, code);
            return;
        }
        // The pager moves only for a new position; a repeated selection skips the switch and its
        // tracking.
        if (mPosHt != this.mPosHt) {
            this.mPosHt = mPosHt;
            try {
                viewPager.setCurrentItem(mPosHt, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The chat bot stays visible only for logged-in real fixed-line accounts; others hide
            // it on each tab change.
            if (!UserModel.loadData(getApplicationContext()).getToken().isEmpty() && (UserModel.loadData(getApplicationContext()).isCoDinhAccountReal())) {
                checkVisibaleChatBot(true);
            } else {
                checkVisibaleChatBot(false);
            }
            // tracking
            if (footerModel.getCode().equals("entertain")) {
                // Entertain and tv360 each send a window-open event; failures are printed and do
                // not stop the visit events below.
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                    trackingData.objectName = "MAN_HINH_GIAI_TRI";
                    trackingData.objectType = "GIAI_TRI";
                    EventData eventData = new EventData();
                    eventData.label = "Nổi bật";
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The tv360 event carries no event data, unlike the entertain one.
            if (footerModel.getCode().equals("tv360")) {
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                    trackingData.objectName = "GIAI_TRI_TV360";
                    trackingData.objectType = "GIAI_TRI_TV360";
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Visit events are sent for every selection that reaches this point, including a repeat of
        // the current tab.
        pushLogInsider(mPosHt);
    }

    /**
     * Returns Void so that static wrappers can expose these as callable hooks. It shows the bar
     * and chat bot, restores the transparent status bar and sets the player's bottom margin.
     */
    private Void applyTv360PlayerSetup() throws Exception {
        hideBottomNavigationView(false);
        checkVisibaleChatBot(true);
        setTransparentStatusbar();
        // The margin resource comes from the player SDK's own dimensions.
        Tv360Sdk.getmInstance().setMarginBottomPlayerView(com.jalrolix.sdktv360.R.dimen.top_fragment_margin_x);
        return null;
    }

    /**
     * Full-screen layout: an opaque black status bar, then the bar and chat bot hidden. Window
     * errors are swallowed so the bar and chat bot steps still run.
     */
    Void applyTv360FullscreenSetup() throws Exception {
        try {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // setStatusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
            // FLAG_TRANSLUCENT_STATUS cleared. Resetting the system UI visibility drops any
            // earlier fullscreen or light-status flags.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            window.setStatusBarColor(Color.BLACK);
        } catch (Exception e) {
        }
        // Hiding the bar also hides the add button when there are more than five tabs.
        hideBottomNavigationView(true);
        checkVisibaleChatBot(false);
        Tv360Sdk.getmInstance().setMarginBottomPlayerView(com.jalrolix.sdktv360.R.dimen.top_fragment_margin_x);
        return null;
    }

    /**
     * Locks the activity to portrait, then brings back the bar, chat bot and transparent status
     * bar.
     */
    Void applyTv360Portrait() throws Exception {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        hideBottomNavigationView(false);
        checkVisibaleChatBot(true);
        setTransparentStatusbar();
        return null;
    }

    /**
     * The same three steps as restoreMainUi, in the same order.
     */
    Void restoreTv360Layout() throws Exception {
        hideBottomNavigationView(false);
        setTransparentStatusbar();
        checkVisibaleChatBot(true);
        return null;
    }

    /**
     * The body wrapped by restoreMainUiAfterTv360.
     */
    private Void restoreMainUi() throws Exception {
        hideBottomNavigationView(false);
        setTransparentStatusbar();
        checkVisibaleChatBot(true);
        return null;
    }

    /**
     * Opens a utility web view with the current user's token.
     */
    void openWebViewForService(MVInfoTienIchModel mvTienIchModel) {
        openWebView(mToken.getToken(), mvTienIchModel);
    }

    /**
     * Routes the stored launch link and code through deepLinkToScreen, so the update check
     * applies.
     */
    void openDeepLinkOnCreate() {
        deepLinkToScreen(deepLink, codeDeepLink);
    }

    /**
     * Selects the community tab through the bar, then asks the page, if built, to switch to the
     * given type and tab.
     */
    void openMyClipTab(String type, String tab) {
        uiBottomBarCustom.setCurrentItemTab(mPosTabCommunity);
        if (mFragmentMyClip != null) {
            mFragmentMyClip.switchTabGT(type, tab);
        }
    }

    /**
     * The dismiss-only helpers here give dialog buttons a static method to point at.
     */
    static void dismissRegisterPopup(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * Dismisses the dialog, then logs out and opens registration.
     */
    private void submitRegisterPopup(Dialog dialog) {
        dialog.dismiss();
        gotoLogoutRegister();
    }

    static void dismissRegisterPopupAlt(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * accDataModel must have been set by an earlier account search; it is read here, not passed
     * in.
     */
    void switchFtthDeepLink(String deeplink, String code, Dialog dialog) {
        dialog.dismiss();
        MultiAccDialog.switchAccDeepLink(this, accDataModel.getAccount(), accDataModel.getAccType(), false, deeplink, code);
    }

    static void dismissSwitchFtth(Dialog dialog) {
        dialog.dismiss();
    }

    static void dismissCancelFtth(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * Passes the codeDeepLink field, not a code given by the caller, to gotoLogout.
     */
    private void logoutSwitchFtth(String deeplink, Dialog dialog) {
        dialog.dismiss();
        gotoLogout(deeplink, codeDeepLink, false);
    }

    static void dismissSwitchFtthAlt(Dialog dialog) {
        dialog.dismiss();
    }

    static void dismissConfirmFtth(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * Looks for a linked FTTH account other than the current one, then shows either a switch
     * dialog or a login dialog; deeplink and code are what the switch carries on to.
     */
    void showFtthAccountPopup(Activity activity, String deeplink, String code, ArrayList<AccDataModel> listData) {
        // accDataModel is reset before the search, so when no match is found the login dialog
        // appears.
        accDataModel = null;
        // An empty list skips the search, so accDataModel stays null and the login dialog is
        // shown.
        if (!listData.isEmpty()) {
            // The first entry that is FTTH, linked (status 1) and not the current phone number
            // wins; e.g. with [self FTTH, other mobile, other FTTH] the third is chosen.
            for (int i = 0; i < listData.size(); i++) {
                //check if acc ftth
                if (checkAccFTTH(listData.get(i).getAccType())) {
                    // Status 1 marks a linked account; any other status is passed over.
                    if (listData.get(i).getStatusLinker() == 1) {
                        if (!listData.get(i).getAccount().equals(UserModel.loadData(this).getPhoneNumber())) {
                            accDataModel = listData.get(i);
                            break;
                        }
                    }
                }
            }
        }
        // Any exception while building a dialog is swallowed, so the user sees nothing.
        try {
            // The switch dialog carries the deep link and code; the login dialog passes only the
            // deep link with the codeDeepLink field.
            if (accDataModel != null) {
                new UIDialogImageCustomEdit.Builder(activity)
                        .setCancelDialog(true)
                        .setCanceledOnTouchOutside(true)
                        .setTitle(getString(com.sellania.myviettel.R.string.tinh_nang_dang_cho_thue_bao_ftth))
                        .setTextSizeTitle(18)
                        .setBackgroundNew(true)
                        .setMessage(getString(com.sellania.myviettel.R.string.swtich_acc_ftth_deeplink))
                        .setUnderLineTextSpan(true)
                        .setColorSpanText("#EE0033")
                        .setTextSizeMessage(14.0F)
                        .setContentButtonDismis(getString(com.sellania.myviettel.R.string.dong))
                        .setContentButtonSubmit(getString(com.sellania.myviettel.R.string.swtich_acc_button))
                        .setButtonSubmisListerner(dialog -> {
                            dialog.dismiss();
                            // The lambda reads the accDataModel field when clicked, so a later
                            // account search in between changes which account is switched to.
                            MultiAccDialog.switchAccDeepLink(this, accDataModel.getAccount(), accDataModel.getAccType(), false, deeplink, code);
                        })
                        .isCancellable(false)
                        .setButtonDismisListener(Dialog::dismiss)
                        .setButtonCloseListerner(Dialog::dismiss)
                        .build();
            } else
                // didnt exist any ftth account
                new UIDialogImageCustomEdit.Builder(activity)
                        .setCancelDialog(true)
                        .setCanceledOnTouchOutside(true)
                        .setTitle(getString(com.sellania.myviettel.R.string.tinh_nang_dang_cho_thue_bao_ftth))
                        .setTextSizeTitle(18)
                        .setBackgroundNew(true)
                        .setMessage(getString(com.sellania.myviettel.R.string.vui_long_dang_nhap_ftth_de_thao_tac))
                        .setUnderLineTextSpan(true)
                        .setColorSpanText("#EE0033")
                        .setTextSizeMessage(14.0F)
                        .setContentButtonDismis(getString(com.sellania.myviettel.R.string.dong))
                        .setContentButtonSubmit(getString(com.sellania.myviettel.R.string.dang_nhap_ngay_moi))
                        .setButtonSubmisListerner(dialog -> {
                            dialog.dismiss();
                            // Logs out with the link so it can be resumed after login; the code
                            // comes from the codeDeepLink field, not from the code argument.
                            gotoLogout(deeplink, codeDeepLink, false);
                        })
                        .isCancellable(false)
                        .setButtonDismisListener(Dialog::dismiss)
                        .setButtonCloseListerner(Dialog::dismiss)
                        .build();
        } catch (Exception e) {
        }
    }

    /**
     * Same as switchFtthDeepLink, reading accDataModel at call time.
     */
    private void switchMobileDeepLink(String deeplink, String code, Dialog dialog) {
        dialog.dismiss();
        MultiAccDialog.switchAccDeepLink(this, accDataModel.getAccount(), accDataModel.getAccType(), false, deeplink, code);
    }

    static void dismissMobileSwitch(Dialog dialog) {
        dialog.dismiss();
    }

    static void dismissMobileSwitchAlt(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * Like logoutSwitchFtth, it passes the codeDeepLink field.
     */
    private void logoutMobileSwitch(String deeplink, Dialog dialog) {
        dialog.dismiss();
        gotoLogout(deeplink, codeDeepLink, false);
    }

    static void dismissMobileCancel(Dialog dialog) {
        dialog.dismiss();
    }

    static void dismissMobileConfirm(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * Mobile version of the account search: the first linked account whose type checkAccFix
     * rejects, with no check against the current phone number; unlike the FTTH version, dialog
     * errors are not caught here.
     */
    private void showMobileAccountPopup(String deeplink, String code, ArrayList<AccDataModel> listData) {
        // Reset first so that no match leads to the login dialog rather than an account from an
        // earlier search.
        accDataModel = null;
        if (listData.size() > 0) {
            for (int i = 0; i < listData.size(); i++) {
                //check if acc mobile
                if (!checkAccFix(listData.get(i).getAccType())) {
                    // Only linked accounts (status 1) count.
                    if (listData.get(i).getStatusLinker() == 1) {
                        accDataModel = listData.get(i);
                        break;
                    }
                }
            }
        }
        // Same two dialog shapes as the FTTH popup, with mobile texts.
        if (accDataModel != null) {
            new UIDialogImageCustomEdit.Builder(this)
                    .setCancelDialog(true)
                    .setCanceledOnTouchOutside(true)
                    .setTitle(getString(com.sellania.myviettel.R.string.tinh_nang_dang_cho_thue_bao_di_dong))
                    .setTextSizeTitle(18)
                    .setBackgroundNew(true)
                    .setMessage(getString(com.sellania.myviettel.R.string.swtich_acc_mobile_deeplink))
                    .setUnderLineTextSpan(true)
                    .setColorSpanText("#EE0033")
                    .setTextSizeMessage(14.0F)
                    .setContentButtonDismis(getString(com.sellania.myviettel.R.string.dong))
                    .setContentButtonSubmit(getString(com.sellania.myviettel.R.string.swtich_acc_button))
                    .setButtonSubmisListerner(dialog -> {
                        dialog.dismiss();
                        // Reads accDataModel when clicked, as in the FTTH dialog.
                        MultiAccDialog.switchAccDeepLink(this, accDataModel.getAccount(), accDataModel.getAccType(), false, deeplink, code);
                    })
                    .isCancellable(false)
                    .setButtonDismisListener(Dialog::dismiss)
                    .setButtonCloseListerner(Dialog::dismiss)
                    .build();
        } else {
            // didnt exist any mobile account
            new UIDialogImageCustomEdit.Builder(this)
                    .setCancelDialog(true)
                    .setCanceledOnTouchOutside(true)
                    .setTitle(getString(com.sellania.myviettel.R.string.tinh_nang_dang_cho_thue_bao_di_dong))
                    .setTextSizeTitle(18)
                    .setBackgroundNew(true)
                    .setMessage(getString(com.sellania.myviettel.R.string.vui_long_dang_nhap_tai_khoan_di_dong_de_thao_tac_tiep))
                    .setUnderLineTextSpan(true)
                    .setColorSpanText("#EE0033")
                    .setTextSizeMessage(14.0F)
                    .setContentButtonDismis(getString(com.sellania.myviettel.R.string.dong))
                    .setContentButtonSubmit(getString(com.sellania.myviettel.R.string.dang_nhap_ngay_moi))
                    .setButtonSubmisListerner(dialog -> {
                        dialog.dismiss();
                        gotoLogout(deeplink, codeDeepLink, false);
                    })
                    .isCancellable(false)
                    .setButtonDismisListener(Dialog::dismiss)
                    .setButtonCloseListerner(Dialog::dismiss)
                    .build();
        }
    }

    /**
     * Wraps a method that declares Exception so it can be called where no checked exception is
     * allowed, rethrowing any failure unchanged.
     */
    public static Void restoreMainUiAfterTv360(MainActivity activity) {
        try {
            return activity.restoreMainUi();
        } catch (Throwable throwable) {
            // sneakyThrow always throws; the throw keyword only tells the compiler this branch
            // ends.
            throw sneakyThrow(throwable);
        }
    }

    public static void runCheckUpdateTammi(MainActivity activity, GetSettingV3Result.SettingModel model) {
        activity.checkUpdateTammi(model);
    }

    /**
     * Opens the personal account screen with the codes and account info as serializable extras.
     */
    private void moveToAccountInfomation(Serializable typeFlagCode, Serializable vtIdAccountInfoResult) {
        Intent intent = new Intent(this, VtIdPersonalActivity.class);
        intent.putExtra("TYPE_FLAG_CODE", typeFlagCode);
        intent.putExtra("TYPE_FLAG_ACCOUNT_INFO", vtIdAccountInfoResult);
        startActivity(intent);
    }

    /**
     * Opens a screen for a feature key from the launch intent; the four keys are checked
     * separately and an unknown key does nothing.
     */
    private void moveToActivity(String classKey) {
        // The account screen needs two loads: home data for the codes, then callLoadInfo(false),
        // which opens the screen with both.
        if ("thong-tin-tai-khoan".equals(classKey)) {
            com.sellania.myviettelV2.network.NetWorkController.getHomDataViettelId(new CommonCallback<VtIdHomeResult>(this) {
                @Override
                public void onError(Call<VtIdHomeResult> call) {
                    Toast.showToast(getActivity(), MainActivity.this.getString(R.string.error_fail_default));
                }

                @Override
                public void onSuccess(Call<VtIdHomeResult> call, Response<VtIdHomeResult> response) {
                    // The body is used without a null check; the codes are kept in the public
                    // field read by callLoadInfo.
                    if (response.body().getErrorCode() == 0) {
                        codes = response.body().getData().getCodes();

                        MainActivity.invokeLoadInfo(MainActivity.this);
                    } else {
                        Toast.showToast(getActivity(), response.body().getMessage());
                    }
                }
            }, UserModel.loadData(this).getToken());
        }
        // The prize draw key also loads account info first, so the stored points are current when
        // that screen opens.
        if ("quay-so".equals(classKey)) {
            callLoadInfo(true);
        }

        // Opens the history screen with TYPE_FLAG 0.
        if ("lich-su-giao-dich".equals(classKey)) {
            Intent intent = new Intent(this, HistoryTradeActivity.class);
            intent.putExtra("TYPE_FLAG", 0);
            startActivity(intent);
        }
        if ("uu-dai-da-nhan".equals(classKey)) {
            Intent intent = new Intent(this, MyFavourActivity.class);
            startActivity(intent);
        }
    }

    public static void dismissFtthSwitchDialog(Dialog dialog) {
        dismissSwitchFtth(dialog);
    }

    /**
     * Raw-typed static wrapper used by the tab config callback.
     */
    public static List callGetListBlockValid(MainActivity activity, List blockModelList) {
        return activity.getListBlockValid(blockModelList);
    }

    public static void handleFooterTabSelected(MainActivity activity, int mPosHt, FooterModel footerModel) {
        activity.applyFooterTab(mPosHt, footerModel);
    }

    public static void callInitIconViettelPlus(MainActivity activity, VtIdAccountInfoResult vtIdAccountInfoResult) {
        activity.initIconViettelPlusByDrawable(vtIdAccountInfoResult);
    }

    /**
     * Needs fragmentHome built; the shop channel calls this for hot items and banners.
     */
    private void onTapBannerFlashSale(BlockHotData blockHotData) {
        fragmentHome.onEventHotWeek(blockHotData, "");

    }

    public static void dismissFtthConfirmDialog(Dialog dialog) {
        dismissConfirmFtth(dialog);
    }

    public static void callInitListFooterModel(MainActivity activity, List model) {
        activity.initListFooterModel(model);
    }

    /**
     * Sends visit events for the selected tab through InsiderUtils and, for some tabs, a screen
     * event through UtilsTTC for logged-in users only; tabs with no match send nothing.
     */
    private void pushLogInsider(int mPosHt) {
        // The telecom tab sends both events only when logged in; the home tab sends its visit
        // event in every case and its screen event only when logged in.
        if (mPosHt == mPosTabTelecom) {
            if (!UserModel.loadData(getApplicationContext()).getToken().isEmpty()) {
                UtilsTTC.trackingFirebaseEvent("trangchu_screen_login");
                InsiderUtils.pushEventWithKeyAndValue("visit_trangchu", "tpye", "codinh");
            }
        } else if (mPosHt == mPosTabHome) {
            if (!UserModel.loadData(getApplicationContext()).getToken().isEmpty()) {
                UtilsTTC.trackingFirebaseEvent("noibat_screen_login");
            }
            // Sent for logged-in and logged-out users alike.
            InsiderUtils.pushEventNoParameter("visit_viettelcong");
        } else if (mPosHt == mPosTabShop) {
            InsiderUtils.pushEventNoParameter("visit_cuahang");
            if (!UserModel.loadData(getApplicationContext()).getToken().isEmpty()) {
                UtilsTTC.trackingFirebaseEvent("viettelshop_screen");
            }
        } else if (mPosHt == mPosTabCommunity) {
            InsiderUtils.pushEventNoParameter("visit_giaitri");
        } else if (mPosHt == mPosTabTV360) {
            InsiderUtils.pushEventNoParameter("visit_giaitri_tv360");
        }
    }

    public static Void setupTv360Player(MainActivity activity) {
        try {
            return activity.applyTv360PlayerSetup();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void callMoveToAccountInformation(MainActivity mainActivity, Serializable typeFlagCode, Serializable accountInfo) {
        mainActivity.moveToAccountInfomation(typeFlagCode, accountInfo);
    }

    public static void dismissFtthCancelDialog(Dialog dialog) {
        dismissCancelFtth(dialog);
    }

    public static void callSetItemBlockHotSelected(MainActivity activity) {
        activity.setItemBlockHotSelected();
    }

    /**
     * Registers the ecommerce login receiver; onDestroy unregisters it when set.
     */
    private void registerCheckLoginBroadcastEcommerce() {
        mCheckLoginBroadcastReceiver = new CheckLoginBroadcastReceiver();
        IntentFilter filter = new IntentFilter("LOGIN_ECOMMERCE_ACTION");
        // From Android 13 a receiver must be registered with an export flag, done here through
        // ReceiverRegistrar as exported; older versions use the plain call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ReceiverRegistrar.registerExportedReceiver(this, mCheckLoginBroadcastReceiver, filter);
        } else {
            registerReceiver(mCheckLoginBroadcastReceiver, filter);
        }
    }

    public static void runDeepLinkNotification(MainActivity mainActivity, AppNotificationV3 appNotificationV3) {
        mainActivity.forwardGoToDetailAppFeature(appNotificationV3);
    }

    public static void callSetupFooterConfigByServer(MainActivity mainActivity) {
        mainActivity.setupFooterConfigByServer();
    }

    /**
     * fragmentHome must be non-null; both callers run it only after the home page exists.
     */
    private void setItemBlockHotSelected() {
        fragmentHome.setItemHotClick(itemHot);
        fragmentHome.setBlockHotSelected(blockType);
    }

    /**
     * Static setter used by onCreate to publish this instance.
     */
    private static void setMainActivity(MainActivity mainActivity) {
        MainActivity.mainActivity = mainActivity;
    }

    /**
     * Finds the main layout's views by id; it must run after setContentView, since every later use
     * of these fields expects them non-null.
     */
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

    /**
     * setup, show birthday notification.
     */
    private void setUpBirthdayNotification() {
        // Schedules a birthday alarm only when the stored birthday differs from the one last
        // scheduled, kept under "BIRTHDAY_KEY" in the app preferences.
        SharedPreferences prefs = getSharedPreferences("myviettel_preference", Context.MODE_PRIVATE);
        String oldBirthDay = prefs.getString("BIRTHDAY_KEY", "");
        // No token, no birthday or an unchanged birthday returns without touching the alarm.
        if (mToken == null || TextUtils.isEmpty(mToken.getBirthDay()) || mToken.getBirthDay().equals(oldBirthDay)) {
            return;
        }
        Log.e(MAIN_TAG, "=========> birthday: " + mToken.getBirthDay());
        // A different earlier birthday cancels its alarm before the new one is set.
        if (!TextUtils.isEmpty(oldBirthDay)) {
            cancelBirthdayNotification();
        }
        String birthdayStr = mToken.getBirthDay();
        // The new value is saved before parsing, so a date that cannot be parsed is not retried on
        // later launches until the birthday changes.
        prefs.edit().putString("BIRTHDAY_KEY", mToken.getBirthDay()).commit();

        // The birthday must be in "dd/MM/yyyy"; a null result ends here with no alarm set.
        Calendar birthdayCal = Utils.convertString2Calendar(birthdayStr, "dd/MM/yyyy");
        if (birthdayCal == null) return;
        Calendar currentCal = Calendar.getInstance();
        // Moves the date into the current year before comparing it with now.
        birthdayCal.set(Calendar.YEAR, currentCal.get(Calendar.YEAR));

        // A date before now that is not today moves one year ahead, e.g.
        // 15/03/1990 seen on 10/05/2024 becomes 15/03/2024, then 15/03/2025.
        if (birthdayCal.before(Calendar.getInstance()) && !Utils.isSameDay(birthdayCal, currentCal)) {
            // Today's date keeps this year, so the alarm is for today's midnight, which is already
            // past.
            birthdayCal.add(Calendar.YEAR, 1);
        }

        // Hour, minute and second are set to zero, so the alarm targets midnight of that day.
        birthdayCal.set(Calendar.HOUR_OF_DAY, 0);
        birthdayCal.set(Calendar.MINUTE, 0);
        birthdayCal.set(Calendar.SECOND, 0);

        Intent intent = new Intent(getApplicationContext(), NotificationBroadcast.class);
        intent.putExtra("url_image", urlImage);
        intent.putExtra("CODE_NOTIFICATION_KEY", 1234);
        intent.putExtra("NOTIFICATION_CONTENT_KEY", "My Viettel chúc mừng sinh nhật quý khách");

        // Request code 1234 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
        // extras; FLAG_IMMUTABLE is required for PendingIntents on newer Android versions.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 1234, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // AlarmManager.set with RTC_WAKEUP can wake the device; on current Android versions this
        // alarm is inexact.
        alarmManager.set(AlarmManager.RTC_WAKEUP, birthdayCal.getTimeInMillis(), pendingIntent);
    }

    /**
     * The TV360 SDK's login, token-refresh, kickout and play hooks: the fixed-line screen has
     * nothing to do for them.
     */
    private static Void initSDKTV360Setup() throws Exception {
        return null;
    }

    /**
     * These no-op hooks return null so they fit callable-shaped parameters; their wrappers turn
     * checked exceptions into unchecked ones.
     */
    private static Void initSDKTV360Callback() throws Exception {
        return null;
    }

    public static Void invokeSdkTv360InitStep2() {
        return null;
    }

    public static Void invokeSdkTv360InitStep3() {
        return null;
    }

    public static void handleTv360InitMessage(String message) {
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original Throwable is thrown
        // as is; the RuntimeException return type lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }

    /**
     * Public wrapper that lets outside code call the private no-op setup hook without handling
     * checked exceptions.
     */
    public static Void invokeInitSDKTV360Setup() {
        try {
            return initSDKTV360Setup();
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public static Void invokeInitSDKTV360Callback() {
        try {
            return initSDKTV360Callback();
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Sets or clears the given bits in the window's layout flags and applies them; e.g.
     * setTransparentStatusbar clears FLAG_TRANSLUCENT_STATUS with on set to false.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // OR adds the bits and AND with the complement removes them, leaving other flags
        // unchanged.
        if (on) {
            layoutParams.flags |= bits;
        } else {
            layoutParams.flags &= ~bits;
        }
        window.setAttributes(layoutParams);
    }

    /**
     * Opens or closes the overflow tab list together with its backdrop and button icon.
     */
    private void toggleFabMode(View v) {
        // rotateFab returns its second argument, so this only flips rotate.
        rotate = rotateFab(v, !rotate);
        // Open state shows the backdrop and list, changes the button to a close icon and plays the
        // list's layout animation; closed state hides both and restores the add icon.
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
        // Used when no footer config could be loaded or cached: five fixed tabs, in which home is
        // index 2 and the community role is absent (-1).
        mListFooterModel.clear();
        mListFooterCode.clear();

        // Models and codes are added in pairs so their indexes stay aligned: telecom 0,
        // viettel_plus 1, home 2, vtshop 3, tv360 4.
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

        // Positions must be set before mPosHt is chosen and the pager is built, since both read
        // them.
        initPositionTab();
        // The default footer opens on the home tab, which is index 2 in this list.
        mPosHt = mPosTabHome;

        initFooterAndPager();
        setSpacePosHome(mPosTabHome);
    }

    /**
     * Registers the ecommerce logging receiver with the same version split as the login receiver;
     * onDestroy unregisters it.
     */
    private void registerLoggingBroadcastEcommerce() {
        mLoggingEcommerceReceiver = new LoggingEcommereBroadcastReceiver();
        IntentFilter filter = new IntentFilter("com.jalrolix.vtecommerce.LOG_ACTION");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ReceiverRegistrar.registerExportedReceiver(this, mLoggingEcommerceReceiver, filter);
        } else {
            registerReceiver(mLoggingEcommerceReceiver, filter);
        }
    }

    /**
     * Connects the three Flutter engines' method channels to MainActivityCallbacks; the engine
     * fields must already be set, which onCreate ensures by calling setupFlutterEngine first.
     */
    private void setupShopChannel() {
        // The shop channel's name matches the one applyFooterTab uses to send "refreshAll".
        MethodChannel channel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "com.jalrolix.myviettel/shop");
        channel.setMethodCallHandler(new MainActivityCallbacks(this));

        // The two bandwidth channels share a name but live on different engines, so each needs its
        // own handler.
        MethodChannel bandwidthChannel = new MethodChannel(flutterEngineTelecomIncentives.getDartExecutor().getBinaryMessenger(), "com.jalrolix.myviettel/bandwidth");
        bandwidthChannel.setMethodCallHandler(new MainActivityCallbacks(this));

        MethodChannel bandwidthChannelDevicesView = new MethodChannel(flutterEngineIncentivesDevice.getDartExecutor().getBinaryMessenger(), "com.jalrolix.myviettel/bandwidth");
        bandwidthChannelDevicesView.setMethodCallHandler(new MainActivityCallbacks(this));
    }

    /**
     * Registers a mobile package described by JSON from the shop page; checkFromShareFriend marks
     * it as viewed, and nothing happens while fragmentHome or the parsed model is null.
     */
    private void registerPackage(String json, boolean checkFromShareFriend) {
        // Parses the JSON with ScreenHelpers.fromJson into the promotion model.
        GetPromotionDataUssdResult.PromotionUssdModel packageDetail = (GetPromotionDataUssdResult.PromotionUssdModel) com.facebook.stetho.dumpapp.plugins.ScreenHelpers.fromJson(GetPromotionDataUssdResult.PromotionUssdModel.class, json);
        if (null != fragmentHome && null != packageDetail) {

            // A non-empty registration type is copied into the parent type before the package is
            // used.
            if (!packageDetail.getPackTypeReg().isEmpty()) {
                packageDetail.setParentType(packageDetail.getPackTypeReg());
            }

            // The viewed flag comes from the caller: true for the viewed-package action, false for
            // the register action.
            packageDetail.setPackageViewed(checkFromShareFriend);

            // Logged-in accounts that are not real fixed-line accounts open the detail screen only
            // for roaming packages with booking time; other packages do nothing on this path.
            if (!UserModel.loadData(this).getToken().isEmpty() && !UserModel.loadData(this).isCoDinhAccountReal()) {
                if (packageDetail.getIsRoamingPackage() == 1 && packageDetail.getBookingTime() == 1) {
                    ActionOpenDetailPackage actionOpenDetailPackage = new ActionOpenDetailPackage(this);
                    actionOpenDetailPackage.setPackageDetail(packageDetail);
                    // The click log uses the package code, or the pack code when the code is
                    // empty.
                    actionOpenDetailPackage.setValueLogClick(com.gemvietnam.utils.StringUtils.isEmpty(packageDetail.getCode()) ? packageDetail.getPackCode() : packageDetail.getCode(), packageDetail.getId());
                    actionOpenDetailPackage.setEntryPointDirectional("confirmRegisterScreen");
                    actionOpenDetailPackage.startActivity();
                }
            } else {
                // Logged-out or real fixed-line users go to the home page's no-login flow; an
                // empty pack code is filled from the code first.
                if (StringUtils.isNullOrEmpty(packageDetail.getPackCode()))
                    packageDetail.setPackCode(packageDetail.getCode());
                fragmentHome.registerPackageNoLoginChoosePhone(packageDetail);
            }
        }
    }

    /**
     * Registers a fixed-line package from JSON: type "internet" opens the internet and TV screen,
     * any other type registers a VAS through the telecom page, if it exists.
     */
    private void registerPackgeFix(String packgeType, String json) {
        InternetTVPackageModel packageDetail = (InternetTVPackageModel) com.facebook.stetho.dumpapp.plugins.ScreenHelpers.fromJson(InternetTVPackageModel.class, json);
        // getType is compared without a null check, so the parsed model must have a type.
        if (packageDetail.getType().equals("internet")) {
            Intent i = new Intent(this, InternetTVActivityNew.class);
            i.putExtra("TYPE_REGISTER", packgeType);
            i.putExtra("tab_index", packageDetail.getTabIndex());
            i.putExtra("ITEM_PACKAGE_INTERNEET_TV", packageDetail.getItem());
            startActivity(i);
        } else {
            // A missing telecom page silently skips the VAS registration.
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
        // Only home, shop and viettel_plus have ad keys; other tabs ask with an empty key.
        String tabKey = "";
        if (positionTab == mPosTabHome) {
            tabKey = "tab_home";
        } else if (positionTab == mPosTabShop) {
            tabKey = "tab_shop";
        } else if (positionTab == mPosTabViettelPlus) {
            tabKey = "viettel_id_home";
        }
        // Ads are loaded with the token and phone number so the server can choose per user.
        adsManager = AdsManager.getInstance();
        mvShowAdsModel = new MVShowAdsModel(mActivity, mActivity.getSupportFragmentManager(), mToken.getToken(),
                tabKey, UserModel.loadData(mContext).getPhoneNumber());
        // loadAds is called on the manager returned by ActivityCallbackHub.attachAdsClickListener,
        // with true as its second argument.
        ActivityCallbackHub.attachAdsClickListener(adsManager).loadAds(mvShowAdsModel, true);
    }

    /**
     * Static entry used by the page change listener.
     */
    public static void callShowPopupAds(MainActivity mainActivity, int position) {
        mainActivity.showPopupAds(position);
    }

    public static void callPopupTinhNangChoAccountDiDong(MainActivity mainActivity, String packagCode, String poupupAction, Dialog dialog) {
        mainActivity.switchMobileDeepLink(packagCode, poupupAction, dialog);
    }

    public static void callPopupRegister(MainActivity mainActivity, Dialog dialog) {
        mainActivity.submitRegisterPopup(dialog);
    }

    public static void callPopupRegisterStatic(Dialog dialog) {
        dismissRegisterPopup(dialog);
    }

    public static void callPopupTinhNangChoAccountDialog(MainActivity mainActivity, String packagCode, Dialog dialog) {
        mainActivity.logoutMobileSwitch(packagCode, dialog);
    }

    public static void callPopupTinhNangChoAccountList(MainActivity mainActivity, String packagCode, String actionPopup, ArrayList listFeatureAccount) {
        mainActivity.showMobileAccountPopup(packagCode, actionPopup, listFeatureAccount);
    }

    public static void callShowDynamicDataBlock(MainActivity mainActivity) {
        mainActivity.showDynamicDataBlock();
    }

    public static void callShowMasterCache(MainActivity mainActivity) {
        mainActivity.showMasterCache();
    }

    /**
     * Changes margins only when the view's layout params support margins; other params leave the
     * view untouched.
     */
    private void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    public static String getMainTag() {
        return MAIN_TAG;
    }

    /**
     * Marks the drawer closed, closes it on a posted task and tells subscribers through
     * EventCloseNavigation.
     */
    public void closeNavigationView() {
        isCloseNavigation = true;
        // Posting delays the close until the drawer view's queued work runs, so a call made during
        // layout does not interrupt it.
        drawerLayout.post(new Runnable() {
            @Override
            public void run() {
                drawerLayout.closeDrawers();
            }
        });
        EventBusManager.getInstance().post(new EventCloseNavigation());
    }

    /**
     * Positions first, then the pager, since getItem and the overflow logic compare pages against
     * the role positions.
     */
    private void setupFooterConfigByServer() {
        initPositionTab();
        initFooterAndPager();
    }

    /**
     * Pushes the current home block list to the home page, with the hot block selection first;
     * nothing happens before the page exists.
     */
    private void showDynamicDataBlock() {
        if (null != fragmentHome) {
            setItemBlockHotSelected();
            fragmentHome.setListTabConfigModel(mListTabModel);
        }
    }

    /**
     * Fallback for the footer config: the cached list when it holds entries, otherwise the fixed
     * default footer; both paths then load the home blocks.
     */
    private void showMasterCache() {
        // The cache is read again for each check and once more for the rebuild.
        if (SharedPref.loadFooterConfigCache(mActivity) != null && !SharedPref.loadFooterConfigCache(mActivity).isEmpty()) {
            initListFooterCodeFromListFooterModel();
            initListFooterModel(SharedPref.loadFooterConfigCache(mActivity));
            setupFooterConfigByServer();
        } else {
            // The default footer never adds the entertain tab, whatever the login state.
            setupFooterDefault(!StringUtils.isNullOrEmpty(mToken.getToken()));
        }
        // Runs on both paths, so the home blocks load even when the footer config came from cache
        // or defaults.
        callDisplayTabConfig();
    }

    /**
     * Public deep-link entry: "cd" as the argument appends "_cd" to the route and clears the
     * argument, e.g. ("naptien_thanhtoan", "cd") becomes "naptien_thanhtoan_cd" with "". Web URLs
     * open in a browser; other routes pass the update check before dispatch.
     */
    public void deepLinkToScreen(String url, String screenOmni) {
        if (null == url)
            return;
        // The "_cd" routes are the fixed-line variants of the same routes.
        if ("cd".equals(screenOmni)) {
            url = url.concat("_cd");
            screenOmni = "";
        }

        // hasFeaturesTraCuuChanQuangCao returning true means the route was handled there and stops
        // routing.
        if (hasFeaturesTraCuuChanQuangCao(url, getGetSettingV3Result())) return;

        // Any route starting with "http" opens in a browser and clears the pending deep link.
        if (url.startsWith("http")) {
            MVUtilitiesWebView.newInstance().openWebBrowser(url, this);
            deepLink = "";
        } else {
            // The interceptor runs DataDispatchRunnable with code 0, which carries the route and
            // argument on once the update check lets it through.
            FeatureUpdateNavigationInterceptor.check(this, url, screenOmni,
                    new DataDispatchRunnable(this, url, 0, screenOmni), null);
        }
    }

    /**
     * Loads the home tab's block list for the home footer id through a time-based cache; success
     * keeps supported blocks and caches them, failure or an empty answer uses the cached list, and
     * both finish by pushing the list to the home page.
     */
    public void callDisplayTabConfig() {
        // Cleared first because both result paths only append to it.
        mListTabModel.clear();
        // This fixed id is sent unless the cached footer list has a home entry.
        mHomeTabId = "00000000000000000000000000000000";

        // The id comes from the cached footer, which callDisplayMasterConfig saves before calling
        // this method.
        List<FooterModel> list = SharedPref.loadFooterConfigCache(mActivity);
        if (list != null) {
            for (FooterModel model : list) {
                if ("home".equals(model.getCode())) {
                    mHomeTabId = model.getId();
                    break;
                }
            }
        }

        // The same body object feeds both the cache key and the request, so both use the same id.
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
                // Key parts: a decoded prefix, the home id and, for logged-in users, a decoded
                // separator with the phone number, so each account caches its own blocks.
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
                // On failure the list is replaced with the cached blocks.
                getTabModelList(MainActivity.this).clear();
                getTabModelList(MainActivity.this).addAll(SharedPref.loadTabConfigCache(MainActivity.this.mActivity));
                callShowDynamicDataBlock(MainActivity.this);
            }

            @Override
            public void onGetResult(TabConfigResult data) {
                // Success needs error code 0 and at least one block; only the blocks that
                // getListBlockValid keeps are added and then cached.
                if (data.getErrorCode() == 0 && data.getListTabConfigModel() != null && data.getListTabConfigModel().size() > 0) {
                    getTabModelList(MainActivity.this).addAll(callGetListBlockValid(MainActivity.this, data.getListTabConfigModel()));
                    SharedPref.saveTabConfig(getTabModelList(MainActivity.this), MainActivity.this.mActivity);
                } else {
                    getTabModelList(MainActivity.this).addAll(SharedPref.loadTabConfigCache(MainActivity.this.mActivity));
                }
                callShowDynamicDataBlock(MainActivity.this);
            }
        };
        // Registers this load under "TAB_HOME" so a pull-to-refresh of that tab can call it again.
        cacheResponseCallback.addToPullRefreshByTab("TAB_HOME");
        cacheResponseCallback.loadCacheOrCallApi();
    }

    public String checkComeFromChatBot() {
        return isComeFromChatBot;
    }

    /**
     * Direct router: applies the same "cd" and update rules as deepLinkToScreen, then maps the
     * route code to a tab, screen or feature detail without the interceptor check.
     */
    public void deepLinkToScreenInternal(String deepLink, String param) {
        if (deepLink == null) {
            return;
        }
        // E.g. ("tab_goi_cuoc", "cd") becomes "tab_goi_cuoc_cd" with an empty argument, which then
        // falls to the default branch.
        if ("cd".equals(param)) {
            param = "";
            deepLink = deepLink.concat("_cd");
        }
        if (hasFeaturesTraCuuChanQuangCao(deepLink, getGetSettingV3Result())) {
            return;
        }

        // Web links leave the app and clear the pending link, as in deepLinkToScreen.
        if (deepLink.startsWith("http")) {
            MVUtilitiesWebView.newInstance().openWebBrowser(deepLink, this);
            this.deepLink = "";
        } else {
            // Dialogs are closed and the bar is reselected on the current page before routing, so
            // a new screen does not open over a stale dialog.
            closeAllDialog();
            uiBottomBarCustom.setCurrentItemTab(mPosHt);
            // Type 31 with the route as feature id and the argument as code is the shape
            // goToDetailAppFeature expects for deep links.
            AppNotificationV3 lstParam = new AppNotificationV3();
            lstParam.setType(31);
            lstParam.setCodeDeepLink(param);
            lstParam.setFeatureId(deepLink);
            switch (deepLink) {
                // Loads offer categories; with at least one, they are stored as JSON in
                // preferences and the offers screen opens for request 100; anything else shows the
                // default error toast.
                case "thong_tin_uu_dai":
                    com.sellania.myviettelV2.network.NetWorkController.getHomDataViettelId(new CommonCallback<VtIdHomeResult>(this) {
                        @Override
                        public void onError(Call<VtIdHomeResult> call) {
                            Toast.showToast(getApplicationContext(), getActivity().getString(R.string.error_fail_default));
                        }

                        @Override
                        public void onSuccess(Call<VtIdHomeResult> call, Response<VtIdHomeResult> response) {
                            if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                                VtIdHomeResult.Data result = response.body().getData();
                                if (result.getCategories() != null && result.getCategories().size() > 0) {
                                    Intent intent = new Intent(MainActivity.this, PreferentialInformationActivity.class);
                                    intent.putExtra(ngun.fwxn(927), 0);
                                    if (mPref == null) {
                                        mPref = new SharedPref(MainActivity.this);
                                    }
                                    // The categories go through preferences rather than the
                                    // intent; mPref is created first when it is missing.
                                    mPref.putString(GEMConstants.LIST_CATEGORY_PREFERENTIAL, new Gson().toJson(result.getCategories()));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                    intent.putExtra(PreferentialInformationActivity.SHOW_TOP_TABLE, false);
                                    startActivityForResult(intent, 100);
                                } else {

                                    Toast.showToast(getApplicationContext(), getActivity().getString(R.string.error_fail_default));
                                }
                            } else {

                                Toast.showToast(getApplicationContext(), getActivity().getString(R.string.error_fail_default));
                            }
                        }
                    }, UserModel.loadData(this).getToken());
                    break;
                // Both history routes open the same charge history screen; tracking runs only
                // while the activity is not finishing.
                case "lich_su_nap_cuoc":
                case "lich_su_thanh_toan":
                    if (!isFinishing()) trackingScreen(getString(com.sellania.myviettel.R.string.tra_c_c));
                    Intent intent = new Intent(mActivity, ChargeHistoryActivity.class);
                    startActivity(intent);
                    break;
                // Only selects the viettel_plus tab and leaves deepLink as it is.
                case "tab_viettel_plus_login":
                    uiBottomBarCustom.setCurrentItemTab(getPosTabViettelPlus());
                    break;
                // Keeps the current tab, clears the link and shows the feature detail.
                case "danh_muc_uu_dai":
                    this.deepLink = "";
                    uiBottomBarCustom.setCurrentItemTab(mPosHt);
                    goToDetailAppFeature(lstParam);
                    break;

                // This route is accepted and does nothing.
                case "register_account_cd":

                    break;
                // With an argument, the telecom page first checks a payment result for it; the
                // telecom tab is then selected and the bar shown if it was hidden.
                case "dangki_codinh":
                case "tab_goi_cuoc":

                    // An empty argument skips the payment check.
                    if (!StringUtils.isNullOrEmpty(param)) {
                        if (fragmentTelecom != null) {
                            fragmentTelecom.checkCheckResultPayment(param, this);
                        }
                    }

                    // getPostTabTelecom may return -1 when the telecom tab is absent; the bar then
                    // receives -1.
                    switchTab(getPostTabTelecom());
                    if (uiBottomBarCustom.getVisibility() != View.VISIBLE)
                        uiBottomBarCustom.setVisibility(View.VISIBLE);
                    break;

                // Offer routes show the viettel_plus tab behind the feature detail they open.
                case "uu_dai_cuoc":
                case "uu_dai_data":
                case "uu_dai_phut_goi":
                case "uu_dai_sms":
                case "cuoc_truyen_hinh":
                    this.deepLink = "";
                    uiBottomBarCustom.setCurrentItemTab(getPosTabViettelPlus());
                    goToDetailAppFeature(lstParam);
                    break;

                // Shop routes only select the shop tab and clear the link.
                case "tabshop_tmdt":
                case "tab_shop":
                    this.deepLink = "";
                    uiBottomBarCustom.setCurrentItemTab(getPosTabMail());
                    break;

                // SIM and FTTH shop routes open their detail without a tab switch.
                case "tab_shop_buy_sim_so":
                case "tab_shop_buy_sim_so_session":
                case "tab_shop_ftth_session":
                    this.deepLink = "";
                    goToDetailAppFeature(lstParam);
                    break;

                // The registration popup appears only for logged-in users; logged out, this route
                // does nothing.
                case "register_account":
                    if (!UserModel.loadData(this).getToken().isEmpty()) {
                        showPopupRegister();
                    }

                    break;
                // Each offer list uses the setData value matching its TYPE_ constant and is shown
                // through the last activity's fragment manager, so it appears over whatever screen
                // is on top.
                case "viettel_plus_uu_dai_yeu_thich":
                    FragmentMyRecommend.newInstance().setData(4).show(ApplicationController.getInstance().getLastActivity().getSupportFragmentManager(), "FragmentMyRecommend");

                    break;
                case "viettel_plus_goi_y_cho_ban":
                    FragmentMyRecommend.newInstance().setData(0).show(ApplicationController.getInstance().getLastActivity().getSupportFragmentManager(), "FragmentMyRecommend");
                    break;
                case "viettel_plus_uu_dai_moi_nhat":
                    FragmentMyRecommend.newInstance().setData(2).show(ApplicationController.getInstance().getLastActivity().getSupportFragmentManager(), "FragmentMyRecommend");
                    break;
                case "viettel_plus_uu_dai_khung_nhat":
                    FragmentMyRecommend.newInstance().setData(3).show(ApplicationController.getInstance().getLastActivity().getSupportFragmentManager(), "FragmentMyRecommend");
                    break;
                case "mua_voucher_tich_diem":
                    FragmentMyRecommend.newInstance().setData(5).show(ApplicationController.getInstance().getLastActivity().getSupportFragmentManager(), "FragmentMyRecommend");
                    break;
                // Selects the viettel_plus tab and clears the link.
                case "viettel_id_home":
                    this.deepLink = "";
                    uiBottomBarCustom.setCurrentItemTab(getPosTabViettelPlus());
                    break;
                // Feature routes that all open through goToDetailAppFeature; the link is cleared
                // after the call.
                case "chi_tiet_dich_vu_vas":
                case "viettel_id_voucher":
                case "dang_ky_chuyen_mang_giu_so":
                case "tra_cuu_chuyen_mang_giu_so":
                case "chuyen_mang_giu_so":
                case "dich_vu_vas":
                case "cua_hang_vt":
                case "guide_use_4g":
                case "danh_sach_doi_tac":
                case "ho_tro_khach_hang":
                case "viettel_plus_doi_qua":
                case "chi_tiet_uu_dai":
                case "login_mobile":
                case "login_co_dinh":
                case "gioi_thieu_viettel_plus":
                case "app_tang_goi_20_nam":
                case "tang_goi_20_nam":
                case "happy_birthday_viettel_id":
                case "voucher_hot_coming_soon":
                case "loi_moi_doi_tac_viettel_id":
                case "tam_mo_no_cuoc":
                case "order_history":
                case "change_esim":
                case "multi_sim":
                case "chi_tiet_evoucher":
                case "register_new_kit":
                case "change_esim_order":
                case "TAKE_VOUCHER_SDK":
                case "nhan_uu_dai_voucher":
                case "naptien_thanhtoan":
                case "naptien_thanhtoan_cd":
                case "pin_code_nonlogin":
                case "activeqr":
                case "changeToPrepaid":
                case "registerPrepaid":
                case "installPrepaid":
                case "verify_face_biometrics":
                case "xac_nhan_hen_huy":
                case "xac_nhan_hen_huy_doi_dia_chi":
                case "don_hang_sim_trang":

                    goToDetailAppFeature(lstParam);
                    this.deepLink = "";
                    break;

                // The intent carries this.deepLink, the stored link field, not the local route
                // parameter of the same name.
                case "screen_shop_tmdt":
                    TrackLogGami.getInstance(mActivity).addTrackData("partner_services", 1L);
                    Intent intentEcomerceActivity = new Intent(this, EcommerceHomeActivity.class);
                    intentEcomerceActivity.putExtra("key_deep_link", this.deepLink);
                    startActivity(intentEcomerceActivity);
                    break;
                // In this and the following shop routes, deepLink is the local route parameter and
                // param is the item id.
                case "product_detail":
                    Intent intentProductDetail = new Intent(mActivity, ProductDetailActivity.class);
                    Bundle bundleProductDetail = new Bundle();
                    bundleProductDetail.putString("PRODUCT_ID", param);
                    // The product route is passed as is, without a "?code=" suffix, unlike the
                    // routes below.
                    bundleProductDetail.putString("DEEP_LINK", deepLink);
                    bundleProductDetail.putString("MSISDN", mToken.getPhoneNumber());
                    intentProductDetail.putExtras(bundleProductDetail);
                    mActivity.startActivity(intentProductDetail);
                    break;
                case "shop_detail":
                    Intent intentShopDetail = new Intent(mActivity, ShopDetailActivity.class);
                    Bundle bundleShopDetail = new Bundle();
                    bundleShopDetail.putString("SHOP_ID", param);
                    bundleShopDetail.putString("TOKEN", mToken.getToken());
                    bundleShopDetail.putString("MSISDN", mToken.getPhoneNumber());
                    // The link is rebuilt as route plus "?code=" and the id, e.g.
                    // "shop_detail?code=15".
                    bundleShopDetail.putString("DEEP_LINK", deepLink + "?code=" + param);
                    intentShopDetail.putExtras(bundleShopDetail);
                    mActivity.startActivity(intentShopDetail);
                    break;
                // Category route with the same token, number and rebuilt link extras as
                // shop_detail.
                case "category_product":
                    Intent intentCategory = new Intent(mActivity, ListAllCategoryActivity.class);
                    Bundle bundleCategory = new Bundle();
                    bundleCategory.putString("KEY_ID_CATEGORY", param);
                    bundleCategory.putString("TOKEN", mToken.getToken());
                    bundleCategory.putString("MSISDN", mToken.getPhoneNumber());
                    bundleCategory.putString("DEEP_LINK", deepLink + "?code=" + param);
                    intentCategory.putExtras(bundleCategory);
                    mActivity.startActivity(intentCategory);
                    break;
                case "collection_product":
                    Intent intentCollection = new Intent(mActivity, ListProductActivity.class);
                    Bundle bundleCollection = new Bundle();
                    bundleCollection.putString("ID", param);
                    // Search title text passed to the product list screen along with the source
                    // tag "FROM_HOME".
                    bundleCollection.putString("titleSearch", "T\u00ecm ki\u1ebfm");
                    bundleCollection.putString("_from_screen", "FROM_HOME");
                    bundleCollection.putString("TOKEN", mToken.getToken());
                    bundleCollection.putString("MSISDN", mToken.getPhoneNumber());
                    bundleCollection.putString("DEEP_LINK", deepLink + "?code=" + param);
                    intentCollection.putExtras(bundleCollection);
                    mActivity.startActivity(intentCollection);
                    break;
                // These two routes are accepted and do nothing.
                case "shop_register_ftth_ths":
                case "lan-toa-internet":
                    break;
                case "thay_doi_giay_to":
                    // Waits 1.5 seconds on the main thread before opening the document change
                    // feature.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> goToDetailAppFeature(lstParam), 1500);
                    break;
                case "recommended_packages":
                    // Only the current home and telecom tab positions react. On any other tab
                    // this link does nothing.
                    int currentPositionTab = getCurrentPositionTab();
                    // Uses mPosHt, so the scroll follows the page this class last recorded as
                    // current.
                    if (currentPositionTab == mPosTabHome && fragmentHome != null) {
                        fragmentHome.scrollToPackages();
                    } else if (currentPositionTab == mPosTabTelecom && fragmentTelecom != null) {
                        fragmentTelecom.scrollToPackages();
                    }
                    break;
                // Opens the cloud CA options screen and hides the chat head.
                case "cloud_ca":
                    startActivity(new Intent(this, OptionsCloudCAActivity.class));
                    hideHeadChat();
                    break;
                // Unknown routes still go to goToDetailAppFeature, which receives the route as
                // feature id.
                default:
                    goToDetailAppFeature(lstParam);
                    this.deepLink = "";
                    break;
            }
        }

    }

    public UIBottomBarCustom getBottomNavigation() {
        return uiBottomBarCustom;
    }

    /**
     * Returns the collection id of the first home block of that type, or "" when none matches.
     */
    public String getCollectionID(String blockType) {
        for (TabConfigModel tabConfigModel : mListTabModel) {
            if (tabConfigModel.getBlockType().equals(blockType)) {
                return tabConfigModel.getDataConfig().getCollectionId();
            }
        }
        return "";
    }

    public boolean getCover() {
        return mCover;
    }

    public int getCurrentPositionTab() {
        return mPosHt;
    }

    /**
     * Maps the bar's current tab to a route code; tabs with no match, such as tv360, return the
     * previous value.
     */
    public String getDeepLinkTab() {
        if (uiBottomBarCustom.getPositionCurrent() == mPosTabHome) {
            deepLinkTab = "tab_home";
        } else if (uiBottomBarCustom.getPositionCurrent() == mPosTabTelecom) {
            deepLinkTab = "tab_goi_cuoc";
        } else if (uiBottomBarCustom.getPositionCurrent() == mPosTabViettelPlus) {
            deepLinkTab = "viettel_id_home";
        } else if (uiBottomBarCustom.getPositionCurrent() == mPosTabShop) {
            deepLinkTab = "tabshop_tmdt";
        } else if (uiBottomBarCustom.getPositionCurrent() == mPosTabCommunity) {
            deepLinkTab = "giai_tri_noi_bat";
        }
        return deepLinkTab;

    }

    public FragmentHomeNew getFragmentHome() {
        return fragmentHome;
    }

    public FragmentHomeNew getFragmentHomeNew() {
        // Returns a new, unattached fragment when the home page does not exist, so callers get a
        // non-null object.
        return fragmentHome == null ? new FragmentHomeNew() : fragmentHome;
    }

    /**
     * Returns null for logged-out users even when a settings result is held; getSettingV3Result
     * returns the field regardless.
     */
    public GetSettingV3Result getGetSettingV3Result() {
        if (UserModel.loadData(this).getToken().isEmpty()) {
            return null;
        }
        return getSettingV3Result;
    }

    public MVPendingOpenShoppingCategoryModel getPendingShoppingCategoryModel() {
        return mPendingShoppingCategoryModel;
    }

    public int getPosTabCommunity() {
        return mPosTabCommunity;
    }

    public int getPosTabHome() {
        return mPosTabHome;
    }

    public int getPosTabMail() {
        return mPosTabShop;
    }

    public int getPosTabTV360() {
        return mPosTabTV360;
    }

    public int getPosTabViettelPlus() {
        return mPosTabViettelPlus;
    }

    public int getPostTabTelecom() {
        return mPosTabTelecom;
    }

    /**
     * Unlike getGetSettingV3Result, this does not check the login state.
     */
    public GetSettingV3Result getSettingV3Result() {
        return getSettingV3Result;
    }

    public int getmPosHt() {
        return mPosHt;
    }

    /**
     * Passes the token on to the chat bot token request.
     */
    public void goToChatBot(String token) {
        getChatBotToken(token);
    }

    /**
     * Logs the user out and sends them to login, keeping deepLink and codeDeepLink so the login
     * flow can resume that link. Local state is cleared first: chat bot, birthday alarm, user,
     * memory and HTTP caches, cookies and the stored service file.
     */
    public void gotoLogout(String deepLink, String codeDeepLink, boolean isShowAlert) {
        if (getInstance() != null) {
            getInstance().checkVisibaleChatBot(false);

        }
        // The chat bot icon is marked for removal and its service stopped before the user data
        // goes.
        ApplicationController.get().setRemoveChatbotIcon(true);
        ApplicationController.get().stopServiceChatBot(this);
        // Birthday cleanup runs only when the notification value is set: it resets that value and
        // the balance flag, cancels the alarm and marks the popup to show again.
        if (!TextUtils.isEmpty(mPref.getString("BIRTHDAY_NOTIFICATION", ""))) {
            getSharedPreferences("myviettel_preference", MODE_PRIVATE).edit().putString("BIRTHDAY_NOTIFICATION", "").commit();
            getSharedPreferences("myviettel_preference", MODE_PRIVATE).edit().putBoolean("is_vtpay_show_balance", false).commit();
            cancelBirthdayNotification();
            mPref.putBoolean("IS_SHOW_BIRTHDAY_POPUP", true);
        }
        // The stored user is cleared before the caches, so later reads do not see the old account.
        UserModel.clear(mPref);
        TempMemUtil.clearAll();
        CacheController.instance.clearAll();

        // CookieSyncManager.createInstance is called before the cookie manager is used;
        // removeAllCookies runs asynchronously and its callback does nothing.
        CookieSyncManager.createInstance(this);
        CookieManager.getInstance().removeAllCookies(value -> {
        });
        // Deletes the local "database_service.dat" file by absolute path.
        File databaseService = new File(getFilesDir().getAbsolutePath() + File.separator + "database_service.dat");
        Utils.deleteFile(databaseService.getAbsolutePath());
        ApplicationController.getInstance().sendTrackingT("");

        // The link is stored after clearing so the post-login flow can route it.
        this.deepLink = deepLink;
        this.codeDeepLink = codeDeepLink;
        // The home page runs its own login navigation when present; otherwise the activity's
        // version is used.
        if (fragmentHome != null) {
            fragmentHome.navigationLogin(isShowAlert);
        } else {
            navigationLogin(isShowAlert);
        }

    }

    /**
     * Opens the detail of a value-added service tapped in the shop on the GTGT screen's detail
     * route, the service passed as JSON.
     */
    private void showDetailGTGT(ServiceModel model) {
        Intent intent = new Intent(this, GTGTServiceActivity.class);
        intent.putExtra("gtgt_route", "/shop/vas/detail");
        intent.putExtra("data_detail", GsonUtils.getToJson(model, ServiceModel.class));
        startActivity(intent);
    }

    /**
     * Same logout cleanup as gotoLogout without keeping a deep link, then opens registration with
     * flags for a mobile registration from a deep link.
     */
    public void gotoLogoutRegister() {
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().checkVisibaleChatBot(false);
        }
        ApplicationController.get().setRemoveChatbotIcon(true);
        ApplicationController.get().stopServiceChatBot(this);
        if (!TextUtils.isEmpty(mPref.getString("BIRTHDAY_NOTIFICATION", ""))) {
            getSharedPreferences("myviettel_preference", MODE_PRIVATE).edit().putString("BIRTHDAY_NOTIFICATION", "").commit();
            getSharedPreferences("myviettel_preference", MODE_PRIVATE).edit().putBoolean("is_vtpay_show_balance", false).commit();
            cancelBirthdayNotification();
            mPref.putBoolean("IS_SHOW_BIRTHDAY_POPUP", true);
        }
        // The order matches gotoLogout: user, then memory cache, then HTTP cache.
        UserModel.clear(mPref);
        TempMemUtil.clearAll();
        CacheController.instance.clearAll();
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(new WebBooleanCallback(0));
        Utils.deleteFile(getFilesDir().getAbsolutePath() + File.separator + "database_service.dat");
        ApplicationController.getInstance().sendTrackingT("");
        // The extras tell the registration flow it was started for mobile registration from a deep
        // link.
        Intent intent = new Intent(mActivity, RegisterActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(LoginNewFragment.IS_REGISTER, true);
        intent.putExtra(LoginNewFragment.IS_MOBILE, true);
        intent.putExtra("is_from_dl", true);
        // NEW_TASK with CLEAR_TASK starts registration in a new task in place of the current one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Dispatches method calls from the shop Flutter page by name; most arguments arrive as a JSON
     * string or plain string, and the result handle is passed on only for "onTapItemSim".
     */
    public void handlerShopChannel(MethodCall methodCall, MethodChannel.Result result) {
        Gson gson = new Gson();
        // Stays "" for every call here, so "showAllPackage" always opens with an empty argument.
        String arguments = "";
        // Unknown method names do nothing.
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
            // Tracks a VAS registration click on a screen chosen by login state and the "screen"
            // field; an unknown screen value sends an empty screen name.
            case "onTapRegisterBlockGTGT":
                GTGTLogTracking itemMenu = gson.fromJson((String) methodCall.arguments(), GTGTLogTracking.class);
                String nameGTGT = itemMenu.getName();
                String screen = itemMenu.getScreen();
                String screenGTGTLogin = "";
                String screenGTGTNoLogin = "";
                // A non-empty token picks the LOGIN screen names, otherwise the NO_LOGIN ones;
                // both send "DANG_KY_" followed by the service name.
                if (!com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmptyString(mToken.getToken())) {
                    // The screen value is read without a null check.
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
                        eventData.eventCommand = "DANG_KY_" + nameGTGT;
                        trackingData.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                    } catch (Exception e) {
                        MyLogger.log(e);
                    }
                } else {
                    // Same mapping as above with NO_LOGIN names.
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
                // Opens the blank SIM screen with an empty argument.
                SimTrangActivity.start(this, "");
                break;
            case "showAllPackage":
                // Opens the full package list with the empty argument above.
                new NormalNotificationDialogFragment(MainActivity.this).openAllPackage(arguments);
                break;
            // All three hot item events parse the same BlockHotData and go to the home page.
            case "onTapItemHot":
            case "onTapBannerHot":
            case "onTapBannerFlashSale":
                // onTapBannerFlashSale needs fragmentHome built.
                BlockHotData blockHotData = gson.fromJson((String) methodCall.arguments(), BlockHotData.class);
                onTapBannerFlashSale(blockHotData);
                break;
            case "onTapInternetPackage":
                // Passes the raw argument string on to the internet detail screen.
                showDetailInternet(this, (String) methodCall.arguments());
                break;
            case "showDetailPackageMobile":
            case "viewDetailPackageViewed":
                // Both package detail events use the same handler.
                showPackageDetail((String) methodCall.arguments());
                break;
            case "registerInternetPackage":
                // Registers as "TYPE_NEW" and then tracks the click.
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
            // Parses the service, then registers and tracks it.
            case "registerGTGTService":
                GTGTModel serviceModel = GsonUtils.getFromJson((String) methodCall.arguments(), GTGTModel.class);
                // Logged-in accounts that are not real fixed-line accounts stop here with no
                // registration and no tracking.
                if (!mToken.getToken().isEmpty() && !mToken.isCoDinhAccountReal()) {
                    return;
                }
                // Only logged-out users or real fixed-line accounts reach the registration task.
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
            // Opens the package list at the index given by the argument, with an empty second
            // value.
            case "showAllPackageMobileWithIndex":
                showItemAllPackage((String) methodCall.arguments(), "");
                break;
            case "onTapItemSim":
                // The only call that receives the result handle, so the SIM flow can answer the
                // Flutter side.
                openBuySim(this, (String) methodCall.arguments(), result);
                break;
            case "showAllSimService":
                openAllSim();
                break;
            // Tracks a VAS block tap under the login or no-login screen name, with the argument's
            // string form as the event command.
            case "onTapBlockGTGT":
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmptyString(mToken.getToken())) {
                    try {
                        TrackingData trackingData = new TrackingData();
                        trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        trackingData.objectName = "MAN_HINH_DICH_VU_GTGT_NO_LOGIN";
                        trackingData.objectType = "MAN_HINH_DICH_VU_GTGT_NO_LOGIN";
                        EventData evenData = new EventData();
                        // methodCall.arguments must be non-null here, since toString is called on
                        // it.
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
            // The argument is a channel id passed on to the contact picker.
            case "onTapContact":
                String channelId = (String) methodCall.arguments();
                chooseContact(channelId);
                break;
            case "showAllInternetTVService":
                // Opens the internet and TV services as "TYPE_NEW" with the argument.
                openScreenInternetTV("TYPE_NEW", (String) methodCall.arguments());
                break;
            // Tracks under the login or no-login name, then registers the package; the
            // registration runs in both cases.
            case "showRegisterPackageMobile":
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
                // false marks the package as not coming from the viewed list.
                registerPackage((String) methodCall.arguments(), false);
                break;
            case "onTapRegisterPackageViewed":
                // true marks the package as coming from the viewed list.
                registerPackage((String) methodCall.arguments(), true);
                break;
            // Sends two tracking events, then opens the viewed packages screen.
            case "showAllPackagedViewed":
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
                // Opens the viewed packages screen.
                Intent intentPackageViewed = new Intent(this, PackageViewedActivity.class);
                startActivity(intentPackageViewed);
            default:
                break;
        }
    }

    /**
     * Hides or shows the bottom bar; the add button follows the bar only when there are more than
     * five tabs.
     */
    public void hideBottomNavigationView(boolean isHide) {
        if (isHide) {
            uiBottomBarCustom.setVisibility(View.GONE);
            // With five tabs or fewer the add button is left as it is.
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
     * Closes the overflow menu without an animation check: state false, list and backdrop hidden,
     * add icon restored.
     */
    public void hideFabMode() {
        rotate = false;
        rcvFapAddHome.setVisibility(View.GONE);
        backDrop.setVisibility(View.GONE);
        fabAdd.setImageResource(com.sellania.myviettel.R.drawable.add_menu_home);
    }

    /**
     * Sets up the TV360 SDK with toolbar options, the player view and a set of state and value
     * callables whose argument order the SDK's init defines.
     */
    @OptIn(markerClass = UnstableApi.class)
    public void initSDKTV360() {
        // The player view must already be bound, so this runs after bindViewsByRBKPlugin.
        Tv360Sdk.getmInstance().configureToolbar(true, false, true, false);
        Tv360Sdk.getmInstance().setView(playerView);
        // The numbers passed to MainActivityStateCallable, MainActivityValueCallable and
        // ActivityCallbackHub pick which hook each object serves.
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

    /**
     * Disables swiping and starts the footer config load that builds the tabs.
     */
    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // A layout manager is created here with auto-measure on.
        linearLayoutManager.setAutoMeasureEnabled(true);

        // With paging off, only code moves the pager.
        viewPager.setPagingEnabled(false);

        // The tabs appear once this load or its fallbacks finish; most later tab work depends on
        // it.
        callDisplayMasterConfig();

    }

    /**
     * Whether the pay-debit flow was requested by the launch extra or setFlowPayDebit.
     */
    public boolean isFlowPayDebit() {
        return mIsFlowPayDebit;
    }

    /**
     * Shows or hides the bar from an event, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(EventShowHideBottomNavigation event) {
        uiBottomBarCustom.setVisibility(event.show ? View.VISIBLE : View.GONE);
    }

    /**
     * Handles results from screens this activity started; only RESULT_OK results act, and other
     * request codes only reach the base class.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 19 moves to the telecom tab unless it is already current.
        if (requestCode == 19 && resultCode == RESULT_OK) {
            // When telecom is already current, nothing else happens for this result.
            if (mPosHt != mPosTabTelecom) {
                mPosHt = mPosTabTelecom;
                uiBottomBarCustom.setCurrentItemTab(mPosTabTelecom);
                return;
            }

        } else if (requestCode == ServiceGtgtFragment.DETAIL_SERVICE_CODE && resultCode == RESULT_OK) {
            // nothing to do when returning from the service detail screen
        } else if (requestCode == 200 && resultCode == RESULT_OK) {
            // Request 200 continues the advance fee payment on the home page.
            if (fragmentHome != null)
                fragmentHome.naviPayAdvanceFee();
        } else if (requestCode == 300 && resultCode == RESULT_OK) {
            // Request 300 selects the viettel_plus tab.
            if (uiBottomBarCustom != null) {
                uiBottomBarCustom.setCurrentItemTab(mPosTabViettelPlus);
            }
        } else if (requestCode == 756 && resultCode == RESULT_OK) {
            // Request 756 parses the returned "CONTENT" JSON and selects that content in the
            // community page, if both exist.
            Content content = (Content) ParseModel.fromJson(Content.class, data.getStringExtra("CONTENT"));
            if (content != null && mFragmentMyClip != null) {
                mFragmentMyClip.selectTab(content);
            }
        } else if (requestCode == 723 && resultCode == RESULT_OK) {
            // Request 723 passes the search result on to the home page.
            if (fragmentHome != null)
                fragmentHome.openFromSearch(data);
        } else if (requestCode == 10001 && resultCode == RESULT_OK) {
            // Request 10001 reloads the account block on the telecom page.
            if (fragmentTelecom != null)
                fragmentTelecom.callApiGetBlockAccountInfo();
        }
    }

    /**
     * Back presses are handled in a fixed priority order: drawer, video overlay, TV360 player, head
     * chat, full screen, then tabs. super.onBackPressed is never called here, so every path is
     * handled in this method.
     */
    @Override
    @OptIn(markerClass = UnstableApi.class)
    public void onBackPressed() {
        // The drawer closes without animation and subscribers are told it closed.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START, false);
            EventBusManager.getInstance().post(new EventCloseNavigation());
        } else if (isVideoShow) {
            // An intro video overlay takes the next back press.
            showHideVideoOverlayIntro(false);
        } else {
            // While the TV360 player is open full size, back takes only the player's own step
            // (out of full screen, then down to the mini player) and nothing below runs.
            if (DraggablePanelSdk.getInstance() != null && DraggablePanelSdk.getInstance().isMaximized()) {
                // The maximized player shrinks to its mini form and back ends there.
                Tv360Sdk.getmInstance().miniPlayer();
                return;
            }
            // An open chat head is closed before any tab handling.
            if (isChatOpen) {
                hideHeadChat();
            } else {
                // Full-screen content handles back itself through the posted event.
                if (isOpenFullScreen) {
                    EventBus.getDefault().post(new EventBusBackPressedWhenOpenFullScreen());
                } else {
                    // On any tab but home, back normally returns to home; the telecom and
                    // community tabs may keep it first.
                    if (mPosHt != mPosTabHome) {
                        if (mPosHt == mPosTabTelecom) {
                            // The telecom page returns true when it handled back itself, and then
                            // nothing else happens.
                            if (null != fragmentTelecom && fragmentTelecom.onBackPressFragmentPackage()) {
                                return;
                            }
                        }

                        if (null != viewPager) {
                            // The community tab: outside its featured tab the page gets an event;
                            // on it, isBackMain decides between going home and returning the page
                            // to its featured tab.
                            if (mPosHt == mPosTabCommunity) {//is tab myclip
                                // notNoiBat and isBackMain are static flags on MyClipHomeFragment.
                                if (MyClipHomeFragment.notNoiBat) {
                                    EventBus.getDefault().post(new EventBusBackNotNoiBat());
                                } else {
                                    // isBackMain true moves to the home tab with animation.
                                    if (MyClipHomeFragment.isBackMain) {
                                        mPosHt = mPosTabHome;
                                        uiBottomBarCustom.setCurrentItemTab(mPosHt);
                                        viewPager.setCurrentItem(mPosTabHome, true);
                                    } else {
                                        mFragmentMyClip.backTabNoiBat();
                                    }
                                }
                            } else {
                                // Every other tab returns to home with animation.
                                mPosHt = mPosTabHome;
                                uiBottomBarCustom.setCurrentItemTab(mPosHt);
                                viewPager.setCurrentItem(mPosTabHome, true);
                            }
                        }
                    } else {
                        // On the home tab the home page may handle back first.
                        FragmentHomeNew f = fragmentHome;
                        if (f != null) {
                            // A true result means the home page handled it.
                            if (f.onBackPress()) return;
                        }
                        // With isDoubleBack set, the app flushes logs and exits; otherwise
                        // hideFabMode and controlBack run.
                        if (isDoubleBack) {
                            // Remaining cached tracking events are sent before the session time is
                            // measured.
                            ApplicationController.getInstance().sendRemainCachedEvents();
                            // tính average_session_time
                            Calendar sessionStart = ApplicationController.getInstance()
                                    .getCalendarSession();
                            Calendar currentCal = Calendar.getInstance();
                            // E.g. a session started at 10:00:00 and ended at 10:05:00 gives
                            // 300000 ms, stored as the string "300000".
                            long sessionDuration = currentCal.getTimeInMillis() - sessionStart
                                    .getTimeInMillis();

                            ApplicationController.getInstance().getFirebaseAnalytics()
                                    .setUserProperty("average_session_time",
                                            sessionDuration + "");

                            // tính session_end
                            Bundle params = new Bundle();
                            params.putString("session_end", "session_end");
                            // Logs a "session_end" event with the same name as its parameter
                            // value.
                            trackingFirebase("session_end", params);
                            // send list log
                            String list = mPref.getString(
                                    UserModel.loadData(this).getPhoneNumber(), "");
                            // The stored TrackLogGami list is kept under the user's phone number;
                            // a parse failure leaves it null and skips the send.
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
                            // Exits the process after one second, giving the sends above time to
                            // start.
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    System.exit(0);
                                }
                            }, 1000);
                        } else {
                            // Closes the overflow menu before the base class's back handling.
                            hideFabMode();
                            controlBack();
                        }

                    }

                }
            }
        }
    }

    /**
     * Opens an ecommerce service: a group with features shows a dialog listing them, a group with
     * no features does nothing, and a service without a group name goes straight to
     * TienIchApdater.
     */
    @Override
    public void onClickServiceObject(ServiceObject model) {
        // The group name separates a group of utilities from a single service.
        if (model.getGroupName() != null) {
            ArrayList<GetKeywordHotResult.Feature> data = new ArrayList<>();
            MVInfoTienIchModel mv = new MVInfoTienIchModel();
            // "1" is the only value that opens a web view.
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
            // Only a group with features builds the dialog; all the following steps sit inside
            // this check.
            if (model.getFeatures() != null && !model.getFeatures().isEmpty()) {
                // The code is changed on the ServiceObject after mv copied the old code, so mv
                // keeps the original.
                model.setCode("group_utilities");
                ArrayList<MVItemUtilityShop> listItem = new ArrayList<>();
                if (model.getFeatures() != null && !model.getFeatures().isEmpty()) {
                    for (int i = 0; i < model.getFeatures().size(); i++) {
                        Feature feature = model.getFeatures().get(i);
                        MVItemUtilityShop item;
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

                // Features with an empty name or image are left out of the dialog list.
                for (MVItemUtilityShop bean : mv.getFeatures()) {
                    // Both name and image must be non-null and non-empty.
                    if (bean.getName() != null && !bean.getName().isEmpty() && bean.getImage() != null && !bean.getImage().isEmpty()) {
                        GetKeywordHotResult.Feature item = new GetKeywordHotResult().new Feature(bean.getId(), bean.getName(), bean.getCode(), bean.getImage(), bean.getOpenWebview(), bean.getUrlWebview(), bean.getMerchant_code(), bean.getNewBrowser(), null, null);
                        item.setPolicy(bean.getPolicy());
                                        item.setPopupContent(bean.getPopupContent());
                                        item.rules = bean.rules;
                                        item.showRules = bean.showRules;
                                        data.add(item);
                            }
                        }
                        // The dialog's merchant callback opens a web view with the token; a
                        // feature click updates the home page and posts a sticky event so screens
                        // opened later still receive it.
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
                // Item click: the home page gets the info when built, and the event is posted
                // sticky in either case.
                @Override
                public void onItemClicked(String data, MVInfoTienIchModel mv) {
                    // Goes through the static instance rather than this.
                    if (getInstance() != null && getInstance().fragmentHome != null) {
                        getInstance().fragmentHome.setInfoTienIch(mv);
                    }
                    // postSticky keeps the last event for subscribers that register later.
                    EventBus.getDefault().postSticky(new MVEventBusInFoTienIch(mv));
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

                        // Shows the dialog for groups with features only.
                        tienIchdialog.show();
                    }
        } else {
            // A single service copies its fields into a new model and goes to the utility
            // adapter's next step with its code.
            MVInfoTienIchModel newModel = new MVInfoTienIchModel();
            boolean openWebView = "1".equals(model.getOpenWebview()) ? true : false;
            newModel.setOpenWebview(openWebView);
            newModel.setUrlWebview(model.getUrlWebview());
            newModel.setTitle(model.getName());
            newModel.setMerchantCode(model.getMerchantCode());
            newModel.setNewBrowser(model.getNewBrowser());
            newModel.setPolicy(model.getPolicy());
            newModel.setPopupContent(model.getPopupContent());

            // The adapter is created just to run nextFeature, with MainActivityCallbacks as its
            // callback.
            TienIchApdater tienIchApdater = new TienIchApdater(this, this, new MainActivityCallbacks(this));
            // The route is the service's code, passed with the built model.
            tienIchApdater.nextFeature(model.getCode(), newModel);
        }
    }

    /**
     * Only banners act: the banner URI's host becomes the feature id and its "code" query becomes
     * the argument, then the notification dialog's router opens it.
     */
    @Override
    public void onClickItemHome(BaseHomeModel model, int pos) {
        //base model = banner
        if (model instanceof Banner) {
            AppNotificationV3 item = new AppNotificationV3();
            Uri uri = Uri.parse(((Banner) model).getUri());
            String type = uri.getHost();
            item.setCodeDeepLink(uri.getQueryParameter("code"));
            item.setType(31);
            item.setFeatureId(type);
            item.setNewBrowser(0);
            // The screen type is set before navigation so the web view knows the source was a home
            // tab banner.
            MVUtilitiesWebView.newInstance().setScreenType("BANNER_TAB_HOME");
            NormalNotificationDialogFragment normalNotificationDialogFragment = new NormalNotificationDialogFragment(this);
            normalNotificationDialogFragment.goToDetail(item);
        }
    }

    /**
     * Opens the left drawer; the drawer lock allows opening from code.
     */
    @Override
    public void onClickMenu() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * Opens the notification list screen.
     */
    @Override
    public void onClickNotification() {
        startActivity(new Intent(this, ActivityNotificationV3.class));
    }

    /**
     * Logged-in users with the ecommerce fragment get a tracking event and a product search;
     * logged-out users go to the login screen.
     */
    @Override
    public void onClickSearchBar(String word) {
        // A logged-in user without the ecommerce fragment gets nothing.
        if (UserModel.isLogin(this)) { //neu da login
            if (mEcommerceHomeFragment != null) {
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
                // The phone number is passed when non-empty, otherwise "".
                mEcommerceHomeFragment.gotoProductSearch(word,
                        (mToken.getPhoneNumber() != null && mToken.getPhoneNumber().length() > 0) ? mToken.getPhoneNumber() : ""
                );
            }
        } else { //neu chua login thi login
            // The login screen is started from mActivity.
            Intent intent = new Intent(mActivity, LoginV3Activity.class);
            mActivity.startActivity(intent);

        }

    }

    /**
     * Main setup: Flutter engines, window style, token, views, permissions, footer load, deep-link
     * extras, receivers, drawer, channels, keyboard margin for the chat bot, smart OTP and the
     * player SDK.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        //Init flutter
        setupFlutterEngine();
        // The engines are created before super.onCreate, so the engine fields exist for the
        // channel setup later in this method.
        super.onCreate(savedInstanceState);

        // The transparent status bar is applied before any content is set.
        setTransparentStatusbar();

        // The token is loaded before the instance is published, and most later steps read it.
        mToken = UserModel.loadData(this);
        // From here getInstance returns this activity.
        setMainActivity(this);
        if (mToken != null) {
            InsiderUtils.pushAttributeUser(mToken, this);
        }
        // Views are bound right after the layout is set, since initView and later steps use them.
        setContentView(com.sellania.myviettel.R.layout.gem_activity_main);
        // The activity overload binds from the window's decor view.
        bindViewsByRBKPlugin(this);

        // The notification permission is requested only for logged-in users on Android 13 and
        // later, with request code 99.
        if (mToken != null && !com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmptyString(mToken.getToken()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(new String[]{android.Manifest.permission.POST_NOTIFICATIONS}, 99);
        }
        // initView starts the footer load, which later builds the tab pages.
        initView();
        // The terms check runs for logged-in users only.
        kiemtraDieuKhoan();

        // Sends the current token to tracking.
        ApplicationController.getInstance().sendTrackingT(mToken.getToken());
        // pernament is read from mActivity's intent.
        pernament = mActivity.getIntent().getBooleanExtra("PERNAMENT", false);


        Intent intent = getIntent();
        // Deep-link fields are read from the launch intent; each is null when its extra is
        // missing.
        deepLink = getIntent().getStringExtra("key_deep_link");
        codeDeepLink = getIntent().getStringExtra("key_deep_link_code");
        orderCode = getIntent().getStringExtra("key_deep_link_order_code");
        secretCode = getIntent().getStringExtra("key_deep_link_secret_code");
        msisdn = getIntent().getStringExtra("key_deep_link_msisdn");
        orderCodeBuySim = getIntent().getStringExtra("key_deep_link_order_code_buy_sim");
        // The saved copies keep the launch link after the router clears deepLink.
        deepLinkSaved = getIntent().getStringExtra("key_deep_link");
        codeDeepLinkSaved = getIntent().getStringExtra("key_deep_link_code");
        if (intent != null) {

            // The tab index extra defaults to 0.
            postionTab = intent.getIntExtra("viettel_id_home", 0);
        }
        // The pending shopping category is read only when the intent has extras.
        if (intent != null && intent.getExtras() != null) {
            mPendingShoppingCategoryModel = getIntent().getExtras().getParcelable("extra_pending_open_shopping_category_model_codinh");
        }

        // The hot block type and item are kept only when present, so setItemBlockHotSelected may
        // receive nulls.
        if (intent.getStringExtra("blockType") != null) {
            blockType = intent.getStringExtra("blockType");
        }
        if (intent.getParcelableExtra("item_block_hot") != null) {
            itemHot = intent.getParcelableExtra("item_block_hot");
        }

        // Starts the logged-in loads (settings and account info); nothing runs without a token.
        checkVersion();

        // featureId and isInadequacieslogin decide whether moveToActivity runs below.
        if (mActivity != null && mActivity.getIntent() != null) {
            featureId = mActivity.getIntent().getStringExtra("featureId");
            isInadequacieslogin = mActivity.getIntent().getBooleanExtra("isInadequacieslogin", false);
        }
        // Schedules the birthday alarm if the birthday changed.
        setUpBirthdayNotification();
        // The push receiver is registered as not exported on every version: through
        // ReceiverRegistrar on Android 13 and later, through ContextCompat below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ReceiverRegistrar.registerNotExportedReceiver(this,pushStatusReceiver, new IntentFilter(("com.sellania.vietteldiscovery.Push_Action")));
        } else {
            ContextCompat.registerReceiver(this, pushStatusReceiver, new IntentFilter(("com.sellania.vietteldiscovery.Push_Action")), ContextCompat.RECEIVER_NOT_EXPORTED);
        }
        // Reports the home screen as the current screen.
        trackingFireBaseCurrentScreen(this, "home_screen");

        //Register push việt trong gem
        registerPush(mToken.getToken());

        // Merges contract accounts into the suggestion list for logged-in users.
        getAccOfContract();

        // A launch deep link is routed after one second through ActivityRunnable with code 2,
        // giving the tabs time to be built.
        if (deepLink != null && deepLink.length() > 0) {
            new Handler(Looper.getMainLooper()).postDelayed(new ActivityRunnable(this, 2), 1000);
        }

        // Opens the feature screen named by featureId when the intent asks for it.
        if (!StringUtils.isNullOrEmpty(featureId) && isInadequacieslogin) {
            moveToActivity(featureId);
        }
        // The "PERNAMENT" flag selects tab index 2 after 500 ms, a fixed index rather than a role
        // position.
        if (pernament) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

                @Override
                public void run() {
                    // Goes through the bar, like other tab changes.
                    switchTab(2);
                    dismissProgressDialog();
                }
            }, 500);
        }

        // Sets up the chat bot.
        initChatBot();

        // The drawer listener refreshes the left menu on slide, tracks the open and records it,
        // and posts EventCloseNavigation on close.
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                // The left menu is found by the tag "LeftMenu" and receives the telecom page,
                // which may be null.
                Fragment leftMenu = getSupportFragmentManager().findFragmentByTag("LeftMenu");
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
                // Lets onResume reopen the drawer after a screen launched from it closes.
                isOpenFromDrawerLayout = true;
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // Sent on every close, whether by the user or by code.
                EventBusManager.getInstance().post(new EventCloseNavigation());
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        // Locked closed: the user cannot swipe it open, though openDrawer still opens it from
        // code.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Computed after the other launch extras were read.
        isComeFromChatBot = comeFromChatBot();
        // Read without the null check used earlier; intent is getIntent() here.
        mIsFlowPayDebit = intent.getBooleanExtra("extra_is_flow_pay_debit", false);
        //register receiver click on a service on Ecommerce fragment
        registerLoggingBroadcastEcommerce();
        registerCheckLoginBroadcastEcommerce();
        fbTrackLogLoginSuccess();

        // Each engine gets the app channel; setupShopChannel then adds the shop and bandwidth
        // channels.
        setupAppChannel(flutterEngine);
        setupAppChannel(flutterEngineTelecomIncentives);
        setupAppChannel(flutterEngineIncentivesDevice);
        setupShopChannel();
        // The chat bot container's layout params are taken once and reused by the listener below.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) frameContainerChatBot.getLayoutParams();

        // Lift the chat bot container above the soft keyboard while it is shown
        drawerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Runs on every layout pass of the drawer view tree.
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                drawerLayout.getWindowVisibleDisplayFrame(r);
                int screenHeight = drawerLayout.getRootView().getHeight();
                // The keyboard height is the gap between the root view's height and the visible
                // frame's bottom.
                int keypadHeight = screenHeight - r.bottom;
                // Above 15% of the screen counts as a keyboard; e.g. 2000 px screen with the
                // visible bottom at 1200 gives 800 > 300, so the container is raised by 800 px
                // minus 45 dp.
                if (keypadHeight > screenHeight * 0.15) {
                    // Below the threshold the margin goes back to zero.
                    int margin = keypadHeight - Converter.dpToPx(MainActivity.this, 45);
                    layoutParams.setMargins(0, 0, 0, margin);
                    frameContainerChatBot.setLayoutParams(layoutParams);
                } else {
                    layoutParams.setMargins(0, 0, 0, 0);
                    frameContainerChatBot.setLayoutParams(layoutParams);
                }
            }
        });
        // Loads the smart OTP config into preferences.
        getConfigSmartOtp();
        // The player SDK is set up last, after the views and channels.
        initSDKTV360();

    }

    /**
     * Unregisters EventBus, receivers and stops the service started elsewhere.
     */
    @Override
    public void onDestroy() {
        // Unregistering can throw when the activity is not registered, so the error is ignored.
        try {
            EventBusManager.getInstance().unregister(this);
        } catch (Exception ignored) {
        }
        // The base class is destroyed before the receivers are unregistered.
        super.onDestroy();
        // Each receiver is unregistered only when its field is set.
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
        // Stops MVJaldeniaService through the application context.
        stopService(new Intent(getApplicationContext(), MVJaldeniaService.class));

    }

    /**
     * Records the full-screen state and hides the bar while full screen is open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangeFullScreenStatus(EventBusChangeFullScreenStatus event) {
        // onBackPressed reads this flag to forward back presses.
        isOpenFullScreen = event.isOpen();
        if (isOpenFullScreen) {
            uiBottomBarCustom.setVisibility(View.GONE);
        } else {
            uiBottomBarCustom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears the cached utility data for both the home and shop views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventClearDataUtilities(MVEventBusClearDataUtilities event) {
        mActivity.mDataUtilities = null;
        mActivity.mDataUtilitiesTabShop = null;
    }

    /**
     * A new launch intent replaces all deep-link fields, selects the tab from the int extra (0
     * when missing) and routes any link through deepLinkToScreen.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        deepLink = intent.getStringExtra("key_deep_link");
        codeDeepLink = intent.getStringExtra("key_deep_link_code");
        orderCode = intent.getStringExtra("key_deep_link_order_code");
        secretCode = intent.getStringExtra("key_deep_link_secret_code");
        msisdn = intent.getStringExtra("key_deep_link_msisdn");
        orderCodeBuySim = intent.getStringExtra("key_deep_link_order_code_buy_sim");
        // A new intent without the extra selects tab 0.
        postionTab = intent.getIntExtra("viettel_id_home", 0);
        // The tab is selected before routing, so a link that changes tabs wins.
        uiBottomBarCustom.setCurrentItemTab(postionTab);
        // Only a non-empty link is routed.
        if (deepLink != null && deepLink.length() > 0) {
            deepLinkToScreen(deepLink, codeDeepLink);
        }

    }

    /**
     * Reloads the token, handles a pending notification once, reports the screen and reopens the
     * drawer when needed.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Reloaded on each resume so a login or logout on another screen is seen here.
        mToken = UserModel.loadData(MainActivity.this);

        // Handle a notification that was delivered before the activity was ready
        if (mActivity != null && mActivity.getIntent() != null
                && mActivity.getIntent().getSerializableExtra("pending_notification") != null) {
            // The extra is removed after handling so a later resume does not handle the same
            // notification again.
            mActivity.handleNotification(mActivity.getIntent());
            mActivity.getIntent().removeExtra("pending_notification");
        }
        trackingFireBaseCurrentScreen(this, "home_screen");

        // Reopens the drawer only when it is closed and the last visit was launched from it, and
        // tells subscribers with the stored list state.
        if (!drawerLayout.isDrawerOpen(GravityCompat.START) && isOpenFromDrawerLayout) {
            openNavigationView();
            EventBusManager.getInstance().post(new EventReOpenNavigation(isShowListAccount));
            isOpenFromDrawerLayout = false;
        }
    }

    /**
     * EventBus registration happens in onStart, while unregistering happens in onDestroy.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Subscribe methods in this class receive events after this call.
        EventBusManager.getInstance().register(this);
    }

    /**
     * Sends remaining cached tracking events when the activity goes to the background.
     */
    @Override
    public void onStop() {
        super.onStop();
        // Flushing here keeps events from staying cached while the app is not visible.
        ApplicationController.getInstance().sendRemainCachedEvents();
    }

    /**
     * Selects a tab through the bar rather than the pager.
     */
    public void switchTab(int index) {
        uiBottomBarCustom.setCurrentItemTab(index);
    }

    /**
     * Lets other screens start or end the pay-debit flow.
     */
    public void setFlowPayDebit(boolean isFlowPayDebit) {
        this.mIsFlowPayDebit = isFlowPayDebit;
    }

    /**
     * Requests the policy popup on the next settings result.
     */
    public void setRequestShowPolicyPopup(boolean isNeedShowPolicyPopup) {
        this.mIsNeedShowPolicyPopup = isNeedShowPolicyPopup;
    }

    /**
     * Converts the ecommerce services into utility features and opens the full utility list;
     * services without a group name are skipped.
     */
    @Override
    public void onViewAllService(ArrayList<ServiceObject> services) {
        ArrayList<GetKeywordHotResult.Feature> list = new ArrayList<>();
        for (int i = 0; i < services.size(); i++) {
            // Empty or null group names skip the entry.
            if (TextUtils.isEmpty(services.get(i).getGroupName())) {
                continue;
            }
            ServiceObject serviceObject = services.get(i);
            // The new-browser flag defaults to 0 when missing.
            GetKeywordHotResult.Feature obj = new GetKeywordHotResult().new Feature(
                    serviceObject.getId(), serviceObject.getGroupName(), serviceObject.getCode()
                    , serviceObject.getImage(), serviceObject.getOpenWebview(), serviceObject.getUrlWebview()
                    , serviceObject.getMerchantCode(), serviceObject.getNewBrowser() != null ? serviceObject.getNewBrowser().intValue() : 0, null, null);

            obj.setGroupName(serviceObject.getGroupName());

            ArrayList<MVItemUtilityShop> features = new ArrayList<>();
            // A service with no features keeps the feature list the model started with.
            if (serviceObject.getFeatures() != null && !serviceObject.getFeatures().isEmpty()) {
                MVItemUtilityShop feature;
                for (int j = 0; j < serviceObject.getFeatures().size(); j++) {
                    Feature item = serviceObject.getFeatures().get(j);
                    feature = new MVItemUtilityShop(item.getImage(), item.getCode()
                            , item.getOs() != null ? item.getOs().intValue() : 0, item.getName(), item.getPosition(), String.valueOf(item.getLogin())
                            , item.getVersion(), item.getOpenWebview(), item.getUrlWebview(), item.getMerchantCode(), 0, item.getNewBrowser() != null ? item.getNewBrowser().intValue() : 0);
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
        // Opens the list with the fixed version string and the converted features.
        getListTienIchAll("7.34", list);
    }

    @Override
    public void initTheme() {

    }

    public void loadResume() {
    }

    /**
     * Acts on the push's "action_type": 0 opens the news URL, 2 shows a promotion popup, 4 to 8
     * select the telecom tab, and any other value, including the default -1, does nothing.
     */
    public void openActionPush(Intent intent) {
        // The default -1 means no action type.
        int actionType = intent.getIntExtra("action_type", -1);
        switch (actionType) {
            // A missing "push_url" does nothing.
            case 0: {
                String url = intent.getStringExtra("push_url");
                if (url != null) {
                    NewsModel news = new NewsModel();
                    news.setUrl(url);
                    news.setTitle("");
                    openNewsDetail(news);
                }
                break;
            }
            // The promotion comes from the extras' "PROMOTION_MODEL"; a null model does nothing.
            case 2: {
                PromotionModel promotion = (PromotionModel) intent.getExtras().getSerializable("PROMOTION_MODEL");
                if (promotion != null) {
                    showPopupNapthe(promotion);
                }
                break;
            }
            // Five action types share the telecom tab.
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                uiBottomBarCustom.setCurrentItemTab(mPosTabTelecom);
                break;
        }
    }

    /**
     * Shows the promotion's HTML description in a confirm dialog whose confirm button opens its
     * detail screen with type -1.
     */
    public void showPopupNapthe(PromotionModel model) {
        String contentHtml = model.getDescription();
        NDialogConfirm dialog = new NDialogConfirm(this, contentHtml, new OnDialogConfirm() {
            @Override
            public void onButonYesClick() {
                Intent intentNotifi = new Intent(MainActivity.this, NKhuyenMaiDetail.class);
                intentNotifi.putExtra("content", model);
                intentNotifi.putExtra("type", -1);
                startActivity(intentNotifi);


            }
        });
        // Dialog title and button texts are fixed here.
        dialog.setTitle("Thông tin");
        dialog.setTvConfirmRegister("Chi tiết");
        dialog.show();
    }

    /**
     * Opens the drawer only when it is closed.
     */
    public void openDrawMenu() {
        if (!drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    /**
     * After 500 ms selects the community tab and a page type, with a tracking count for types 1, 2
     * and 3.
     */
    public void openMyClip(int typeOpen) {
        // -1, for a missing community tab, also passes this check; the posted code then does
        // nothing while mFragmentMyClip is null.
        if (mPosTabCommunity < 5) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mFragmentMyClip != null) {
                        uiBottomBarCustom.setCurrentItemTab(getCommunityTabPosition(MainActivity.this));
                        mFragmentMyClip.selectTab(typeOpen);
                        // Type 1 counts "discover_ttv360", 3 counts "discover_tg", 2 counts
                        // "discover_tm"; others count nothing.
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

    /**
     * Opens the player for a film id; any error is printed and the screen stays as it is.
     */
    @OptIn(markerClass = UnstableApi.class)
    public void openTv360(String filmId) {
        // The count is added before the player is opened, so it is counted even if opening fails.
        TrackLogGami.getInstance(getApplicationContext()).addTrackData("discover_film_all", 1L);
        try {
            // Phải khởi tạo sdk trc khi tìm kiếm hoặc khi truyền url vào
            playerView.init(this, false, null);
            // The player view is passed to the SDK again after init.
            Tv360Sdk.getmInstance().setView(playerView);
            playerView.showEventDraggable(this, getSupportFragmentManager());
            // Loads the film detail by id alone.
            Tv360Fragment.getInstance().loadFilmDetail(null, filmId, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the drawer and stores whether the account list was showing, for onResume's reopen
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(EventBusCloseNavigation event) {
        closeNavigationView();
        isShowListAccount = event.isShowListAccount;
    }

    /**
     * openDrawer works while the drawer is locked closed, since the lock only blocks the user's
     * swipe.
     */
    public void openNavigationView() {
        isCloseNavigation = false;
        drawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * Opens news in the shared screen with type 126.
     */
    public void openNewsDetail(NewsModel model) {
        Intent intent = new Intent(mActivity, StanderActivity.class);
        intent.putExtra("model", model);
        // Type 126 selects the news screen.
        intent.putExtra("type", 126);
        startActivity(intent);
    }

    /**
     * Selects the shop tab only when the ecommerce fragment is set.
     */
    public void openTabViettelMall() {
        if (mEcommerceHomeFragment != null) {
            uiBottomBarCustom.setCurrentItemTab(mPosTabShop);
        }
    }

    /**
     * Also scrolls that fragment to the suggestions.
     */
    public void openTabViettelMallWithRecommend() {
        if (mEcommerceHomeFragment != null) {
            uiBottomBarCustom.setCurrentItemTab(mPosTabShop);
            mEcommerceHomeFragment.scrollToSuggestForYou();
        }
    }

    public void setPendingShoppingCategoryModel(MVPendingOpenShoppingCategoryModel pendingShoppingCategory) {
        this.mPendingShoppingCategoryModel = pendingShoppingCategory;
    }

    /**
     * Opens an entertainment category: counts it for the three known categories, then opens it in
     * the community tab after one second, or through the notification dialog router when that tab
     * is missing or at index 5 or above.
     */
    public void openMyClip(String category, String appLink) {
        // A null category returns before any tracking.
        if (category == null) {
            return;
        }
        // Categories other than video, film and game are not counted but are still opened.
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
        // DataDispatchRunnable with code 1 carries the category and link.
        if (mPosTabCommunity >= 0 && mPosTabCommunity < 5) {
            new Handler().postDelayed(new DataDispatchRunnable(this, category, 1, appLink), 1000L);
        } else {
            // Without a usable community tab, the entertainment screen opens through the dialog's
            // router.
            new NormalNotificationDialogFragment(this).openScreenGiaiTri(category);
        }

    }

    /**
     * Builds the mobile registration popup: the submit button goes to MainActivityCallbacks,
     * dismiss and close to ActivityCallbackHub codes 16 and 17.
     */
    public void showPopupRegister() {
        // Built on mActivity.
        UIDialogImageCustomEdit.Builder builder = new UIDialogImageCustomEdit.Builder(mActivity);
        // The dialog closes when tapped outside, while isCancellable is set to false further down.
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

    /**
     * Binds from the activity window's decor view.
     */
    public void bindViewsByRBKPlugin(Activity rbkObject) {
        bindViewsByRBKPlugin(rbkObject.getWindow().getDecorView());
    }

    /**
     * Binds from the dialog window's decor view.
     */
    public void bindViewsByRBKPlugin(Dialog rbkObject) {
        bindViewsByRBKPlugin(rbkObject.getWindow().getDecorView());
    }

    /**
     * Loads linked accounts, then shows the mobile account popup; the two strings are passed on as
     * the deep link and its code.
     */
    public void showPopupTinhNangChoAccountDiDong(String imageUrl, String serviceCode) {
        getLinkedAccGem(accountControls -> showMobileAccountPopup(imageUrl, serviceCode, accountControls));
    }

    /**
     * Like the mobile version, but shows the FTTH popup on the given activity.
     */
    public void showPopupSwitchFTTH(String imageUrl, String serviceCode, Activity act) {
        getLinkedAccGem(accountControls -> showFtthAccountPopup(act, imageUrl, serviceCode, accountControls));
    }

    /**
     * Draws content behind a transparent status bar.
     */
    public void setTransparentStatusbar() {
        // These flags lay content out under the status bar while keeping layout stable.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // The translucent flag is cleared, otherwise setStatusBarColor has no effect.
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

    }

    /**
     * Returns its second argument unchanged; the view is unused.
     */
    private boolean rotateFab(final View v, boolean rotate) {
        return rotate;
    }

    /**
     * Loads the voucher by its id and opens its detail, as the home tab's voucher items do (the
     * router's voucher-detail codes). A failed call or a non-zero code shows a toast.
     */
    public void getInfoVoucher(String voucherId) {
        // Calls the voucher info service with the stored token and the id.
        com.quarefen.myviettel.network.NetWorkController.getVoucherInfo(UserModel.loadData(this).getToken(), voucherId,
                new CommonCallback<com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult>(this) {
            @Override
            public void onViettelFailure(Call<com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult> call) {
                super.onViettelFailure(call);
                com.sellania.myviettel.util.Toast.showToast(MainActivity.this, R.string.error_fail_default);
            }

            @Override
            public void onViettelSuccess(Call<com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult> call,
                                         Response<com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult> response) {
                super.onViettelSuccess(call, response);
                // A non-zero code shows the server message and stops.
                if (response.body().getErrorCode().intValue() != 0) {
                    com.sellania.myviettel.util.Toast.showToast(MainActivity.this, response.body().getMessage());
                    return;
                }
                // Missing data returns without a message.
                if (response.body().getData() == null) {
                    return;
                }
                Intent intent = new Intent(MainActivity.this, com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.ChiTietUuDaiActivity.class);
                // The whole response is stored as JSON under "TYPE_FLAG_FAVOUR_DETAIL_" plus the
                // id, e.g. "TYPE_FLAG_FAVOUR_DETAIL_55", for the detail screen to read.
                SharedPref.getInstance(MainActivity.this).putString("TYPE_FLAG_FAVOUR_DETAIL_" + voucherId, new Gson().toJson(response.body()));
                // Status 1 is sent for logged-out users and 2 for logged-in users.
                intent.putExtra("TYPE_FLAG_FAVOUR_STATUS", TextUtils.isEmpty(UserModel.loadData(MainActivity.this).getToken()) ? 1 : 2);
                intent.putExtra("TYPE_FLAG_FAVOUR_CODE", "");
                intent.putExtra("VOUCHER", voucherId);
                startActivity(intent);
            }
        });
    }
}
