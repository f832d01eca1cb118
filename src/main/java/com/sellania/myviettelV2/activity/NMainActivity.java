/*
 * Hosts the main screen: a drawer, a bottom tab bar over a ViewPager whose paging is switched off,
 * a floating add button for footer tabs past the fifth, and several Flutter engines whose method
 * channels end in handlerChannel. On create it reads deep-link extras and binds views. It then
 * loads the footer config, falling back to the cached or built-in footer, and after that the home
 * tab's block config. For a logged-in token it also fetches settings, account info and linked
 * accounts. mListFooterModel and mListFooterCode must stay in step, and the mPos fields are looked
 * up from the codes, so any change to the footer needs initPositionTab before
 * updateBottomNavigation rebuilds the pager. Every deep link, whether from an intent, a push, a
 * tab or the floating menu, ends in deepLinkToScreenInternal, which opens a screen, switches tab,
 * or stores the link and sends the user to login.
 */
package com.sellania.myviettelV2.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.activity.CallbackDispatcher;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.model.diy.DIYData;
import com.quarefen.myviettel.myclip.myclip_home.MyClipHomeFragment;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.ViettelIdFragment;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.MainShopFragment;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.jalrolix.cache.CacheTimeFactory;
import com.jalrolix.cache.CachedResponseCallback;
import com.jalrolix.sdktv360.view.Tv360PlayerView;
import com.jalrolix.vtads.model.AdsDataResponse;
import com.jalrolix.vtecommerce.base.model.UserModelEcom;
import com.jalrolix.vtecommerce.ui.home.EcommerceHomeFragment;
import com.jalrolix.vtecommerce.ui.home.listener.EcomerceCallBackListener;
import com.sellania.myviettel.model.FooterConfigResult;
import com.sellania.myviettel.model.FooterModel;
import com.sellania.myviettel.model.PrivilegeModel;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettel.util.SharedPref;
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
import com.sellania.myviettelV2.interfaces.UpdateScore;
import com.sellania.myviettelV2.model.ChangeProvinceCodeCampaignResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.LinkViettelPayModel;
import com.sellania.myviettelV2.model.ParamMasterConfig;
import com.sellania.myviettelV2.view.MyViewPager;
import io.flutter.plugin.common.MethodChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import android.app.DialogFragment;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Toast;
import com.bumptech.glide.Glide;
import com.quarefen.core.manager.EventBusManager;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.model.diy.CancelDIYResult;
import com.quarefen.myviettel.myclip.featuregame.main_feature_game.EventShowHideGame;
import com.quarefen.myviettel.myclip.myclip_home.MyClipHomeItemFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.event_bus.EventBusCheckThayDoiGiayTo;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.event_bus.EventBusSettingV3;
import com.quarefen.myviettel.omnichanel.noel.dialog.NoelGiftDialog;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.helper.Constants;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.dialog.NCheckUpdateDialog;
import com.sellania.myviettelV2.eventbus.EvenbusLinkViettelPay;
import com.sellania.myviettelV2.fragment.vtpay.eventbus.MVEventBusVTPay;
import com.sellania.myviettelV2.model.TheLeGhepDoiResult;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Response;
import android.annotation.SuppressLint;
import android.database.Cursor;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import com.google.gson.reflect.TypeToken;
import com.quarefen.myviettel.omnichanel.giaodienmoi.contact.ContactActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.eventbus.EventbusCallApiVtidGetAccountInfoSuccess;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.sellania.myviettel.model.ContactSync;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.dialog.NCheckUpdateTammiDialog;
import com.sellania.myviettelV2.model.CheckPopupTammiModel;
import com.sellania.myviettelV2.model.ConfigSmartOtpResponse;
import com.sellania.myviettelV2.util.FBLoggerUtil;
import com.sellania.myviettelV2.util.MyLogger;
import java.util.HashSet;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;
import com.jalrolix.sdktv360.fragment.Tv360Sdk;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.model.EventBusBackBottomModel;
import com.quarefen.myviettel.omnichanel.utils.MultiAccDialog;
import com.sellania.myviettelV2.featureupdate.FeatureUpdateNavigationInterceptor;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.ViewGroup;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.InternetTVActivityNew;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettelV2.broadcast.NotificationBroadcast;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.Utils.ActionOpenDetailPackage;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.InternetTVPackageModel;
import java.util.HashMap;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.LinearLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import com.jalrolix.cache.CacheController;
import com.jalrolix.vtads.AdsManager;
import com.jalrolix.vtads.model.MVShowAdsModel;
import com.quarefen.myviettel.lixi.dialog.DialogShowImage;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventCloseNavigation;
import com.quarefen.myviettel.tienich.MVUtilitiesWebView;
import com.sellania.myviettel.model.TabConfigResult;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettelV2.dialog.NDanhSachChuyenDoiDialog;
import com.sellania.myviettelV2.gami.tracklog.DataLog;
import com.sellania.myviettelV2.model.IdRequestBody;
import com.sellania.myviettelV2.model.MVViewVasHyBridForSub;
import com.sellania.myviettelV2.util.TempMemUtil;
import java.io.File;
import strings.decoder;
import android.content.pm.ResolveInfo;
import androidx.annotation.OptIn;
import androidx.core.view.GravityCompat;
import androidx.media3.common.util.UnstableApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.quarefen.myviettel.login_register_v3.login.loginnew.LoginNewFragment;
import com.quarefen.myviettel.login_register_v3.register.RegisterActivity;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.muasimtrang.SimTrangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.ShopVoucher;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.DetailExclusiveActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.vouheraddpoints.PromotionalVoucherActivity;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceModel;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceSubModel;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.GTGTLogTracking;
import com.sellania.myviettelV2.fragment.mainpackage.PackageViewedActivity;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.dialog.DialogDIYPackageInfo;
import com.sellania.myviettelV2.fragment.mainpackage.tab.CreatePackDIY35Activity;
import com.sellania.myviettelV2.model.GTGTModel;
import com.sellania.myviettelV2.presenter.HomeMobileDcomPresenter;
import io.flutter.plugin.common.MethodCall;
import org.json.JSONException;
import org.json.JSONObject;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.jalrolix.vtecommerce.base.model.DataTrackingECommerce;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Banner;
import com.jalrolix.vtecommerce.ui.home.data.model.home.BaseHomeModel;
import com.quarefen.core.parse.ParseModel;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusBackNotNoiBat;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusBackPressedWhenOpenFullScreen;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusCloseNavigation;
import com.quarefen.myviettel.myclip.myclip_home.model.Content;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.BackModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceResult;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.eventbus.EventBusCheckVersion;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGamiModel;
import com.sellania.myviettelV2.nghidinh13.WebviewDieuKhoanViettel;
import java.lang.reflect.Type;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import strings.StringDecoder;
import android.Manifest;
import android.graphics.Rect;
import android.view.ViewTreeObserver;
import androidx.annotation.NonNull;
import com.jalrolix.vtecommerce.ui.home.data.model.service.Feature;
import com.jalrolix.vtecommerce.ui.home.data.model.service.ServiceObject;
import com.jalrolix.vtecommerce.utils.Converter;
import com.quarefen.myviettel.login_register_v3.login.model.MVEventBusClearDataUtilities;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusChangeFullScreenStatus;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventReOpenNavigation;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventShowHideViettelPlus;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.event_bus.EventBusGoiCuoc;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.adapter.ListShopHomeAdapter;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.shoptienich.eventbus.MVEventBusInFoTienIch;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.shoptienich.model.MVItemUtilityShop;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.adapter.NDialogTienIch;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.sellania.myviettel.jaldenia.MVJaldeniaService;
import com.sellania.myviettelV2.eventbus.BusCancelDiy;
import com.sellania.myviettelV2.function.leftMenuV4.FragmentLeftMenuV4;
import com.sellania.myviettelV2.util.NotificationWeatherUtils;
import com.jalrolix.sdktv360.fragment.Tv360Fragment;
import com.quarefen.myviettel.notification.dialog.LogClickPush;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.event_bus.EventBusUpdatePointViettelId;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.MVCategoryMainShopActivity;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVPendingOpenShoppingCategoryModel;
import com.sellania.myviettel.model.NewsModel;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import retrofit2.Callback;
import android.view.Gravity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import app.strings.ngun;
import com.quarefen.myviettel.login_register_v3.login.model.LoginScreenConfig;
import com.quarefen.myviettel.myclip.MyClipHomeActivity;
import com.quarefen.myviettel.myclip.myclip_home.MyClipHomePresenter;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusItemAccountClick;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusLogoutShowBottomNav;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventShowHideBottomNavigation;
import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.widget.form.TooltipWindow;
import com.sellania.myviettelV2.eventbus.EventBusLogout;
import com.sellania.myviettelV2.fragment.BlankFragment;
import com.sellania.myviettelV2.fragment.WebViewFooterFragment;
import io.flutter.embedding.android.FlutterFragment;
import io.flutter.embedding.android.TransparencyMode;
import io.flutter.embedding.engine.FlutterEngineCache;
import com.jalrolix.vtecommerce.ui.listallcategory.activities.ListAllCategoryActivity;
import com.jalrolix.vtecommerce.ui.listproduct.acitivities.ListProductActivity;
import com.jalrolix.vtecommerce.ui.productdetail.activities.ProductDetailActivity;
import com.jalrolix.vtecommerce.ui.shopdetail.ShopDetailActivity;
import com.quarefen.myviettel.cloud_ca.options.OptionsCloudCAActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.InternetTVActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.manageaccount.ManageAccountActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.FragmentMyRecommend;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.PreferentialInformationActivity;
import com.quarefen.myviettel.omnichanel.utils.ResponseValidator;
import com.sellania.myviettelV2.fragment.invoiceloookup.InvoiceLookupContainerActivity;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.sellania.myviettelV2.dialog.NLienHeChuyenDoiDialog;
import java.util.Collections;
import java.util.Comparator;

/**
 * Many fields are public and non-final, so any holder of the instance can read or replace them;
 * the mPos tab indices and the two footer lists are the shared state that most methods here depend
 * on.
 */
public class NMainActivity extends NBaseActivity implements OnConfirmNewAccount, OnDialogConfirmOnlyString, EcomerceCallBackListener {
    /**
     * Same value as the request code that the createDIY channel method passes to
     * startActivityForResult; onActivityResult reacts to a RESULT_OK for 200 by selecting the home
     * tab and reloading the DIY data.
     */
    public static final int INTENT_RESULT_DIY = 200;
    public static final String INDEX = "index";
    /**
     * The TYPE_ values match the literals passed to FragmentMyRecommend.setData by
     * deepLinkToScreenInternal: 0 for viettel_plus_goi_y_cho_ban, 2 for the newest offers, 3 for
     * the khung offers, 4 for favourites and 5 for mua_voucher_tich_diem. Value 1 is not used
     * there.
     */
    public static final int TYPE_GOI_Y_CHO_BAN = 0;
    public static final int TYPE_UU_DAI_MOI_NHAT = 2;
    public static final int TYPE_UU_DAI_KHUNG = 3;
    public static final int TYPE_UU_DAI_YEU_THICH = 4;
    public static final int TYPE_MUA_VOUCHER = 5;
    /**
     * Published by setMainActivity in onCreate and read through getInstance by static helpers such
     * as switchToHomeTabAction and by gotoLogout; volatile so a read on another thread sees the
     * latest write. It stays null until the first onCreate.
     */
    private static volatile NMainActivity mainActivity;
    /**
     * Static, so every instance shares it; onCreate reads it from the key_type_service preference
     * and onCheckVersion reads it again from preferences after login changes.
     */
    private static int typeService;
    /**
     * Bound in bindViewsByRBKPlugin; initView switches swiping off, so pages change only through
     * setCurrentItem calls from tab clicks, deep links and the back handler.
     */
    public MyViewPager viewPager;
    public boolean canReload = true;
    /**
     * campaignFlag and code are copied from the settings result in callGetSettingV3 after the home
     * fragment has been given the same values.
     */
    public int campaignFlag = 0;
    public String campaignContent = "";
    public String code = "";
    /**
     * Set to true only when the settings result reports getGhepDoi() equal to 1, at the same time
     * as the home fragment is asked to load that data.
     */
    public boolean canLoadDataGhepDoi = false;
    /**
     * Taken from the TYPE_OPEN_HOME intent extra in onCreate; -1 when the launching intent has no
     * such extra.
     */
    public int mTypeLogin;
    public PrivilegeModel userVIp;
    /**
     * The tab fragments below are created lazily by the pager adapter in updateBottomNavigation
     * and kept here, so they are null until their tab's page is first built; most callers check
     * for null before use.
     */
    public FragmentHomeNew fragmentHome;
    public MainShopFragment mMainShopFragment;
    public FragmentPackage mFragmentPackage;
    public ViettelIdFragment viettelIdFragment;
    public Fragment mShopFragment;
    public EcommerceHomeFragment mEcommerceHomeFragment;
    public Tv360SDKFragment mTv360SDKFragment;
    public AdsDataResponse.Home homeAds;
    /**
     * Pending deep link. It is set from the launching intent, from onNewIntent, or by a handler
     * that needs login first, and cleared once a handler consumes it; navigationLogin sends its
     * current value to the login screen so the link can run after login.
     */
    public String deepLink = "";
    public String codeDeepLink = "";
    /**
     * Passed to the login screen as key_filled_phone_number by navigationLogin; the three-argument
     * deepLinkToScreen sets it before routing.
     */
    public String filledPhoneNumberLogin = "";
    /**
     * These order and SIM extras are copied from the launching intent in onCreate and again from
     * each new intent in onNewIntent.
     */
    public String dataOrderCompletion = "";
    public String orderCode = "";
    public String secretCode = "";
    public String msisdn = "";
    public String orderCodeBuySim = "";
    /**
     * Set when the drawer finishes opening; onResume uses it to reopen the drawer after returning
     * from a screen started from the drawer, then clears it.
     */
    public boolean isOpenFromDrawerLayout = false;
    /**
     * Copied from EventBusCloseNavigation and passed back in EventReOpenNavigation when onResume
     * reopens the drawer.
     */
    public boolean isShowListAccount = false;
    /**
     * Copies of the launch deep link and code that, unlike deepLink, are not cleared when the link
     * is handled; deepLinkSaved goes to the e-commerce fragment and codeDeepLinkSaved to the login
     * screen.
     */
    public String deepLinkSaved = "";
    public String codeDeepLinkSaved = "";
    /**
     * Fragment for the community (entertain) tab, created by the pager adapter through
     * MyClipHomePresenter.
     */
    public MyClipHomeFragment mFragmentMyClip;
    /**
     * Listener told about each successful settings result in callGetSettingV3; set through
     * setScore.
     */
    private UpdateScore score;
    /**
     * Taken from the blockType intent extra and handed to the home fragment as its selected hot
     * block when the adapter creates it.
     */
    private String blockType;
    private boolean check3g4g = false;
    /**
     * Birthday image URL from the settings result; read by checkFirstTimeShowBirthdayPopup and put
     * into the birthday notification intent.
     */
    private String urlIamge;
    private boolean showPopupNoel;
    /**
     * Last successful settings result. onCheckVersion resets it to null before fetching again, and
     * getGetSettingV3Result hides it while logged out.
     */
    private GetSettingV3Result getSettingV3Result;
    /**
     * Parcelable hot block from the item_block_hot intent extra, handed to the home fragment when
     * it is created.
     */
    private BlockHotData itemHot;
    /**
     * Province-code campaign chosen by checkDoiDauSo; used to convert contact numbers and shown in
     * the conversion dialogs.
     */
    private ChangeProvinceCodeCampaignResult.ListProvinceModel listProvinceModel;
    /**
     * Result of the most recent call on a shop channel, stored by handlerShopChannel;
     * sendCallback, the contact-picker result and the SIM purchase flow answer through it.
     */
    private MethodChannel.Result resultCallBack;
    /**
     * Result of the most recent call on a GTGT-routed channel, stored by handlerGTGTChannel and
     * answered by choosePhoneCallback.
     */
    private MethodChannel.Result resultCallBackGTGT;
    /**
     * The views below are found in bindViewsByRBKPlugin, so they are null until onCreate has run
     * it after setContentView.
     */
    DrawerLayout drawerLayout;
    UIBottomBarCustom uiBottomBarCustom;
    FrameLayout frameContainerChatBot;
    NavigationView navigationView;
    FloatingActionButton fapAdd;
    RecyclerView rcvFapAddHome;
    View backDrop;
    View viewLine;
    /**
     * Mirrors EventBusChangeFullScreenStatus; while true the bottom bar is hidden and back presses
     * are forwarded as EventBusBackPressedWhenOpenFullScreen.
     */
    private boolean isOpenFullScreen = false;
    private FloatingButtonAddHomeAdapter floatingButtonAddHomeAdapter;
    /**
     * Read from the check_register_ftth_ths extra when the FTTH registration deep link runs, and
     * reset to false after that branch is handled.
     */
    private boolean isCheckDeepLinkRegisterFTTH;
    /**
     * Index of the selected footer tab, in the same index space as mListFooterCode and the pager
     * pages; compared with the mPos fields throughout.
     */
    int pos_ht = 0;
    Tv360PlayerView playerView;
    /**
     * Set through setPreToPosClicked; when true, a successful settings load opens the
     * chuyen_tra_sau feature on the home fragment.
     */
    private boolean mIsPreToPosClicked = false;
    /**
     * Set through setRequestShowPolicyPopup and cleared by a successful settings load.
     */
    private boolean mIsNeedShowPolicyPopup = false;
    /**
     * Makes fbTrackLogLoginSuccess log the home-page view at most once for this activity instance.
     */
    private boolean mCheckLog = false;
    /**
     * Payment link model taken from the settings result; posted in EvenbusLinkViettelPay when
     * present.
     */
    private LinkViettelPayModel modelLink;
    /**
     * Holds the last value worked out by getDeepLinkTab or getDeepLinkForLeftMenu; a tab that
     * neither method maps keeps the previous value.
     */
    private String deepLinkTab = "";
    /**
     * True after closeNavigationView and false after openNavigationView.
     */
    private boolean isCloseNavigation;
    /**
     * Index from the viettel_id_home intent extra, 0 when absent.
     */
    private int positionTab = 0;
    /**
     * Result of comeFromChatBot(), computed once in onCreate and returned by checkComeFromChatBot.
     */
    private String comeFromChatBot = "";
    /**
     * The raw myviettel_preference store, used here only for the key_number_show_dialog counter.
     */
    private SharedPreferences mPrefs;
    /**
     * Passed to the contact-conversion dialog; onCreate loads it from preferences and writes 3 the
     * first time the key is missing.
     */
    private int numberShowDialog;
    /**
     * Footer tabs in display order; index i is pager page i and its code is mListFooterCode[i], so
     * every writer refills both lists together.
     */
    private final List<FooterModel> mListFooterModel = new ArrayList<>();
    /**
     * Home tab block list; callDisplayTabConfig clears and refills it, and the home fragment is
     * given this same list object when it is created.
     */
    private List<TabConfigModel> mListTabModel = new ArrayList<>();
    /**
     * Block types the home tab can render; getListBlockValid drops any server block whose type is
     * not listed here.
     */
    private final List<String> mValidListTabBlockType = Arrays.asList(
            "blk_flashSale",
            "blk_promotion_package",
            "blk_phim_hot", "blk_video_hot",
            "blk_account_info",
            "BANNER",
            "blk_utilities",
            "blk_deal_for_you",
            "blk_discoveries",
            "blk_deal_viettel_plus",
            "blk_game_hot",
            "blk_news",
            "blk_banner_viettelid",
            "blk_entertainment_home",
            "blk_banner_hot_home",
            "blk_tv360",
            "blk_recommend_for_you",
            "blk_imuzik",
            "blk_internet_truyenhinh",
            "blk_advertise_google",
            "blk_promotion_for_you"
    );
    /**
     * Footer codes parallel to mListFooterModel; initPositionTab turns them into the mPos indices
     * and the pager's page count is its size.
     */
    private final List<String> mListFooterCode = new ArrayList<>();
    /**
     * Starting positions only; initPositionTab replaces each with indexOf of its code, which is -1
     * when the footer has no such tab.
     */
    private int mPosTabHome = 0;
    private int mPosTabTelecom = 1;
    private int mPosTabViettelPlus = 2;
    private int mPosTabShop = 3;
    private int mPosTabCommunity = 4;
    private int mPosTabTV360 = 5;
    /**
     * Id of the home footer item, sent to the tab-config API; callDisplayTabConfig fills it from
     * the cached footer or a fixed fallback.
     */
    private String mHomeTabId = "";
    /**
     * True while the floating add menu is open; toggleFabMode flips it, and hideFapMode,
     * closeFabMenu and the back handler reset it.
     */
    private boolean rotate = false;
    /**
     * Footer entries from index 5 onward, shown in the floating menu because the bar holds only
     * five tabs.
     */
    private ArrayList<FooterModel> mListFooterModelAdd = new ArrayList<>();
    private LoggingEcommereBroadcastReceiver mLoggingEcommerceReceiver;
    /**
     * Account info from the last successful fetch in checkVersion, cleared by onCheckVersion;
     * getVtIdAccountInfoResult hides it while logged out.
     */
    private VtIdAccountInfoResult mVtIdAccountInfoResult;
    /**
     * Keeps showBirthdayPopup from opening a second dialog while one is on screen; cleared when
     * the dialog is dismissed.
     */
    private boolean isShowingBirthdayPopup = false;
    private CheckLoginBroadcastReceiver mCheckLoginBroadcastReceiver;
    /**
     * Phone number last picked in ContactActivity (request 111); the showAllPackageMobileWithIndex
     * channel method passes it on.
     */
    String phoneGift = "";
    /**
     * Linked account picked by showSwitchFtthPopup or showSwitchFixPopup; the switch actions read
     * it later, so they must run after one of those popups has set it.
     */
    AccDataModel accDataModel = null;
    /**
     * Registered in onCreate for the Push_Action broadcast and unregistered in onDestroy; each
     * broadcast is handed to openActionPush.
     */
    private BroadcastReceiver pushStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            openActionPush(intent);
        }
    };

    /**
     * Static accessors like this one let code holding an NMainActivity reach private fields and
     * methods; this setter stores the birthday image used by the popup and by the scheduled
     * notification.
     */
    public static void setUrlIamge(NMainActivity activity, String value) {
        activity.urlIamge = value;
    }

    /**
     * Forwards to removeDuplicationInTwoList, which mutates and returns its first list;
     * CheckConvertNumberPhone11To10 calls it with phone contacts first and SIM contacts second.
     */
    public static List invokeRemoveDuplicationInTwoList(NMainActivity activity, List paramList1, ArrayList paramArrayList) {
        return activity.removeDuplicationInTwoList(paramList1, paramArrayList);
    }

    /**
     * checkUpdateTammi stops early without a token or when the setting's off flag is "1";
     * otherwise it asks the server whether to show the dialog.
     */
    public static void invokeCheckUpdateTammi(NMainActivity activity, GetSettingV3Result.SettingModel param) {
        activity.checkUpdateTammi(param);
    }

    public static void invokeInitSdkTv360Step10(String accessToken) {
        onInitSdkTv360Result(accessToken);
    }

    /**
     * checkVersion does nothing without a token; onCheckVersion reaches it through this bridge
     * after its 1.5 second delay.
     */
    public static void invokeCheckVersion(NMainActivity activity) {
        activity.checkVersion();
    }

    /**
     * Answers the stored shop-channel Result with true; cancelDIY uses it after a successful
     * cancel so the Flutter side can refresh.
     */
    public static void invokeSendCallbackTrue(NMainActivity activity) {
        activity.sendCallback(true);
    }

    /**
     * showDynamicDataBlock runs after callDisplayTabConfig has filled mListTabModel, from the
     * server or from the cache.
     */
    public static void invokeShowDynamicDataBlock(NMainActivity activity) {
        activity.showDynamicDataBlock();
    }

    /**
     * showMasterCache rebuilds the footer from the cached config or the built-in default, then
     * requests the tab config.
     */
    public static void invokeShowMasterCache(NMainActivity activity) {
        activity.showMasterCache();
    }

    /**
     * Both contact readers query content providers; CheckConvertNumberPhone11To10 calls them from
     * doInBackground, off the main thread.
     */
    public static ArrayList invokeGetContactsFromSim(NMainActivity activity) {
        return activity.getContactsFromSim();
    }

    /**
     * Builds a fresh UserModelEcom from mToken each call; onCheckVersion passes it to the
     * e-commerce fragment.
     */
    public static UserModelEcom invokeGetUserModelEcom(NMainActivity activity) {
        return activity.getUserModelEcom();
    }

    public static ArrayList invokeGetAllContacts(NMainActivity activity) {
        return activity.getAllContacts();
    }

    /**
     * The two strings arrive named typePopup and promotionPolicyLink but switchFtthAccount uses
     * them as the deep link and its code; accDataModel must already hold the chosen account.
     */
    public static void invokeShowPopupSwitchFtth(NMainActivity activity, String typePopup, final String promotionPolicyLink, final Dialog dialog) {
        activity.switchFtthAccount(typePopup, promotionPolicyLink, dialog);
    }

    // Checked exceptions from the step bodies are rethrown without being declared.
    public static Void invokeInitSdkTv360Step9() {
        try {
            return NMainActivity.initSdkTv360TaskThree();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Despite the parameter names, the two strings are passed on as the tab id and the child tab
     * id of the community fragment.
     */
    public static void invokeOpenMyClip(NMainActivity activity, String phoneNumber, String token) {
        activity.openMyClipTabGt(phoneNumber, token);
    }

    public static Void invokeInitSdkTv360Step8(NMainActivity activity) {
        try {
            return activity.restoreTv360LayoutAlt();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void invokeGotoLogoutRegister(Boolean stopActivity) {
        onGotoLogoutResult(stopActivity);
    }

    /**
     * Same as the FTTH bridge but for a fixed-line account picked by showSwitchFixPopup; the
     * dialog is dismissed before the switch.
     */
    public static void invokeShowPopupAccountCoDinh16(final NMainActivity activity, String typePopup, final String promotionPolicyLink, final Dialog dialog) {
        activity.switchFixAccount(typePopup, promotionPolicyLink, dialog);
    }

    public static Void invokeInitSdkTv360Step5(NMainActivity activity) {
        try {
            return activity.applyTv360FullscreenLayout();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Logs out with login required, keeping the two strings as the deep link and code to resume
     * after login.
     */
    public static void invokeShowPopupAccountCoDinh20(NMainActivity activity, String typePopup, final String promotionPolicyLink, final Dialog dialog) {
        activity.logoutFromFixPopup(typePopup, promotionPolicyLink, dialog);
    }

    public static void invokeShowPopupRegister(Dialog dialog) {
        dismissRegisterPopupAlt(dialog);
    }

    /**
     * Opens the fixed-line switch or login popup, choosing the first active fixed account in
     * otherData.
     */
    public static void invokeShowPopupAccountCoDinh22(NMainActivity activity, String typePopup, final String promotionPolicyLink, final ArrayList otherData) {
        activity.showSwitchFixPopup(typePopup, promotionPolicyLink, otherData);
    }

    public static void invokeAccountCoDinhDialogAction18(Dialog dialog) {
        dismissSwitchFixPopupB(dialog);
    }

    public static void invokeAccountCoDinhDialogAction17(Dialog dialog) {
        dismissSwitchFixPopupA(dialog);
    }

    /**
     * Opens the deepLink and codeDeepLink fields as they are at call time through
     * deepLinkToScreen.
     */
    public static void invokeOnCreateStep0(NMainActivity activity) {
        activity.openInitialDeepLink();
    }

    public static void invokeSwitchFtthDialogAction24(Dialog dialog) {
        dismissSwitchFtthPopupA(dialog);
    }

    public static void invokeSwitchFtthDialogAction25(Dialog dialog) {
        dismissSwitchFtthPopupB(dialog);
    }

    /**
     * isMainScreen becomes isLaunch in the three-argument deepLinkToScreenInternal, which passes
     * it to navigationLogin when a link needs login.
     */
    public static void invokeDeepLinkToScreen(NMainActivity activity, String deeplink, String codeDeepLink, boolean isMainScreen) {
        activity.forwardDeepLinkToScreen(deeplink, codeDeepLink, isMainScreen);
    }

    /**
     * Named for the bottom bar, but it toggles the floating add menu through onFabClick.
     */
    public static void invokeUpdateBottomNavigation(NMainActivity activity, View v) {
        activity.onFabClick(v);
    }

    /**
     * True makes callGetSettingV3 show NCheckUpdateDialog, provided the setting has an Android
     * update description.
     */
    public static boolean isForceUpdateNeeded(NMainActivity activity, GetSettingV3Result.SettingModel data) {
        return activity.checkForceUpdate(data);
    }

    public static Void invokeInitSdkTv360Step7(NMainActivity activity) {
        try {
            return activity.restoreTv360Layout();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static Void invokeInitSdkTv360Step1(NMainActivity activity) {
        try {
            return activity.openTv360DeepLink();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static Void invokeInitSdkTv360Step4(NMainActivity activity) {
        try {
            return activity.applyTv360PlayerLayout();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Dismisses the dialog first; the cancel request is only sent when the DIY data has a current
     * package.
     */
    public static void invokeShowDialogDestroyDiy(NMainActivity activity, DIYData dataDiy, Dialog dialog) {
        activity.onDestroyDiyConfirmed(dataDiy, dialog);
    }

    public static void setShowPopupNoel(NMainActivity activity, boolean isPopupNoel) {
        activity.showPopupNoel = isPopupNoel;
    }

    /**
     * Recomputes the tab positions and rebuilds the bar and pager from the footer lists already in
     * memory.
     */
    public static void invokeSetupFooterConfigByServer(NMainActivity activity, boolean isLogin) {
        activity.setupFooterConfigByServer(isLogin);
    }

    public static Void invokeInitSdkTv360Step2() {
        try {
            return NMainActivity.initSdkTv360TaskOne();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static String getBlockType(NMainActivity activity) {
        return activity.blockType;
    }

    public static void invokeAccountCoDinhDialogAction19(Dialog dialog) {
        dismissSwitchFixPopupC(dialog);
    }

    /**
     * Both notification bridges end in goToDetailAppFeature with the notification unchanged.
     */
    public static void invokeDeepLinkToScreenInternal40(NMainActivity activity, AppNotificationV3 notification) {
        activity.openNotificationDetailTwo(notification);
    }

    public static void invokeSwitchFtthDialogAction28(Dialog dialog) {
        dismissSwitchFtthPopupD(dialog);
    }

    public static void invokeHideFapMode(NMainActivity activity) {
        activity.hideFapMode();
    }

    public static void invokeDeepLinkToScreenInternal39(NMainActivity activity, AppNotificationV3 notification) {
        activity.openNotificationDetailOne(notification);
    }

    public static void invokeSetUpBirthdayNotification(NMainActivity activity) {
        activity.setUpBirthdayNotification();
    }

    /**
     * Runs the daily-capped check that may show the TT08 popup.
     */
    public static void invokeCheckShowPopupTT08(NMainActivity activity, GetSettingV3Result.PopupTT08 popupData) {
        activity.checkShowPopupTT08(popupData);
    }

    public static void invokeInitIconViettelPlusByDrawable(NMainActivity activity, VtIdAccountInfoResult vtIdAccountInfoResult) {
        activity.initIconViettelPlusByDrawable(vtIdAccountInfoResult);
    }

    /**
     * This static getter returns the raw field whether or not the user is logged in, unlike
     * getGetSettingV3Result, which returns null while logged out.
     */
    public static GetSettingV3Result getSettingV3Result(NMainActivity activity) {
        return activity.getSettingV3Result;
    }

    /**
     * Filters server blocks to the types the home tab can render; see getListBlockValid.
     */
    public static List invokeGetListBlockValid(NMainActivity activity, List paramList) {
        return activity.getListBlockValid(paramList);
    }

    /**
     * Rebuilds both footer lists from the given models and applies the deep-link default-tab
     * rules.
     */
    public static void invokeInitListFooterModel(NMainActivity activity, List paramList) {
        activity.initListFooterModel(paramList);
    }

    /**
     * Loads the footer (bottom tab) config, cached by time. A usable answer rebuilds and saves the
     * footer and then requests the home block config; an error or an empty answer goes to
     * showMasterCache, which also ends by requesting the block config, so the tab config is
     * requested on every path.
     */
    private void callDisplayMasterConfig() {
        new CachedResponseCallback<FooterConfigResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.ByTime;
            }

            @Override
            public long intervalBySecs() {
                // Cache lifetime comes from CacheTimeFactory under the not-logged-in key,
                // whichever key is used below.
                return CacheTimeFactory.getCacheTime("MASTER_CONFIG_NOT_LOGIN");
            }

            @Override
            public String key() {
                // Logged-in and logged-out configs are cached under keys built from different
                // prefixes, so switching account state does not reuse the other state's footer.
                if (mToken.getToken() != null && !mToken.getToken().isEmpty()) {
                    return ActivityCallbackHub.appendPhoneNumber(mToken, new StringBuilder("MASTER_CONFIG_LOGIN7.34"));
                } else {
                    return "MASTER_CONFIG_NOT_LOGIN7.34";
                }
            }

            @Override
            public Call<FooterConfigResult> onCreateCallIfNeed() {
                // The request body is the app version wrapped in ParamMasterConfig and serialised
                // with Gson; the token goes as a separate argument.
                ParamMasterConfig param = new ParamMasterConfig("7.34");
                String jsonBody = new Gson().toJson(param);
                return DomainSwitcher.getInstance()
                        .getApiClient(GEMViettelAPI.class)
                        .displayMasterConfig(mToken.getToken(), jsonBody);
            }

            @Override
            public void onGetResult(FooterConfigResult footerConfigResult) {
                // Only error code 0 with at least one footer counts as success; anything else
                // falls back to the cached footer or the defaults.
                if (footerConfigResult.getErrorCode() == 0 && !footerConfigResult.getFooterModels().isEmpty()) {
                    initListFooterModel(footerConfigResult.getFooterModels());
                    // The footer is saved after initListFooterModel has filtered it, so the cache
                    // holds the list as shown, including any default-open changes made for the
                    // current deep link.
                    SharedPref.saveMasterConfig(getListFooterModel(NMainActivity.this), mActivity);
                    // The flag means logged in; setupFooterConfigByServer recomputes the positions
                    // before rebuilding the bar and pager.
                    setupFooterConfigByServer(!ESimWithoutLoginCallbacks.isTokenEmpty(mActivity));
                    // Block config is requested only after the footer is set up, because
                    // callDisplayTabConfig reads the home tab id from the saved footer.
                    callDisplayTabConfig();
                } else {
                    // An answer with a non-zero code or no footers is treated like a failed call.
                    showMasterCache();
                }
            }

            @Override
            public void onGetError() {
                showMasterCache();
            }
        }.loadCacheOrCallApi();
    }

    /**
     * Loads the settings once per session and spreads them across preferences, events and dialogs.
     * Later steps read the stored result through getSettingV3Result, so setGetSettingV3Result must
     * run before them. Most of the work sits inside the check for a non-null data block; the VTPay
     * event and the chatbot choice run for any error-free result.
     */
    private void callGetSettingV3() {
        new CachedResponseCallback<GetSettingV3Result>() {
            @Override
            public CacheType cacheType() {
                // Cached for the session under a key built from SETTING_ and the account, so each
                // account gets its own copy.
                return CacheType.InSession;
            }

            @Override
            public String key() {
                StringBuilder builder = new StringBuilder();
                builder.append("SETTING_");
                return ActivityCallbackHub.appendPhoneNumber(mToken, builder);
            }

            @Override
            public Call<GetSettingV3Result> onCreateCallIfNeed() {
                return Utils.getViettelAPI().getSettingV3(mToken.getToken());
            }

            @Override
            public void onGetError() {
                // On failure the shared settings value is reset to null, so observers see that no
                // settings are available.
                MyClipHomeItemFragment.getSettingV3Result.setValue(null);
            }

            @Override
            public void onGetResult(GetSettingV3Result result) {
                // The activity may already be gone when the answer arrives, in which case nothing
                // is touched.
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(NMainActivity.this))
                    return;
                // Only error code 0 is handled; any other code leaves the stored settings,
                // preferences and chatbot as they were.
                if (result.getErrorCode().intValue() == 0) {
                    GetSettingV3Result settingV3Result = result;
                    // The score listener is told first, before anything is stored.
                    if (getScore(NMainActivity.this) != null)
                        getScore(NMainActivity.this).onUpdate(settingV3Result);
                    // The whole result is kept as JSON under GetSettingV3Result so it can be read
                    // again without this activity.
                    mPref.putString("GetSettingV3Result", GsonUtils.getToJson(settingV3Result, GetSettingV3Result.class));
                    // From here on the code reads the result back through getSettingV3Result, so
                    // this assignment has to come first.
                    setGetSettingV3Result(NMainActivity.this,settingV3Result);
                    String chatbotUrl = settingV3Result.getChatbotIconUrl();
                    try {
                        // Glide loads the chatbot icon only when the result carries a URL; any
                        // exception is swallowed so the rest of the settings still apply.
                        if (!com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmptyString(chatbotUrl)) {
                            Glide.with(NMainActivity.this).load(chatbotUrl).into(imgChatBot);
                        }
                    } catch (Exception e) {
                    }
                    // The policy-popup request flag is cleared once settings have loaded.
                    if (isNeedShowPolicyPopup(NMainActivity.this))
                        resetNeedShowPolicyPopup(NMainActivity.this);
                    if (settingV3Result.getCdt_didong_ts() != null) {
                        mPref.putString("cdt_didong_ts", settingV3Result.getCdt_didong_ts());
                    }
                    // The payment link model is refreshed from the new settings and posted only
                    // when the result has one.
                    if (getSettingV3Result(NMainActivity.this) != null) {
                        setModelLink(NMainActivity.this, getSettingV3Result(NMainActivity.this).getLinkViettelPayModel());
                        if (getModelLink(NMainActivity.this) != null) {
                            EventBus.getDefault().post(new EvenbusLinkViettelPay(true, getModelLink(NMainActivity.this)));
                        }
                    }
                    // Posted for any successful result, even one without a data block.
                    EventBus.getDefault().post(new EventBusCheckThayDoiGiayTo(getSettingV3Result(NMainActivity.this)));
                    // The remaining steps need the data block; a successful result without it only
                    // gets the payment event and the chatbot choice below.
                    if (settingV3Result.getData() != null) {
                        EventBusManager.getInstance().post(new EventShowHideGame());
                        // The unfinished SIM order is checked only when the user has one pending
                        // and the video-call verification flag is on.
                        if (UserModel.haveUndoneSimSoOrderCode(NMainActivity.this) && UtilsTTC.isOnFlagBuySimOnlineVideoCallVerify(NMainActivity.this)) {
                            if (fragmentHome != null) {
                                fragmentHome.checkUndoneSimOrder(UserModel.loadData(NMainActivity.this).getToken());
                            }
                        }
                        // Must come before invokeSetUpBirthdayNotification below, which reads
                        // urlIamge for the popup and for the notification extra.
                        setUrlIamge(NMainActivity.this, settingV3Result.getBirthday_card_link());
                        GetSettingV3Result.SettingModel data = settingV3Result.getData();

                        // The values below are copied into preferences one to one; a null from the
                        // result is stored as given.
                        mPref.putString("url_mocha", settingV3Result.getData().getUrlMocha());
                        mPref.putString("changeSimFee", settingV3Result.getData().getChangeSimFee());
                        mPref.putString("viettel_card_pattern", settingV3Result.getViettel_card_pattern());

                        // Stored as an int under the security-payment key; the other flags here
                        // are stored as strings.
                        mPref.putInt(Constants.KEY_SERCURITY_PAYMENT_FLAG, settingV3Result.getFlagSecurityPayment());
                        //tangqua
                        mPref.putString("TANG_QUA", settingV3Result.getTangQua());
                        mPref.putString("TANG_QUA_ACTION_BUTTON", settingV3Result.getTangQuaActionButton());
                        mPref.putString("TANG_QUA_THEME_COLOR", settingV3Result.getColor_header_lixi());
                        mPref.putString("BUTTON_LIXI", settingV3Result.getFlag_luckymoney_viettelpoint());

                        mPref.putString("TANG_QUA_DATA_FLAG", settingV3Result.getTangQuaDataFlag());
                        mPref.putString("TANG_QUA_MONEY_FLAG", settingV3Result.getTangQuaMoneyFlag());
                        mPref.putString("TANG_QUA_TITLE", settingV3Result.getTangQuaTitle());
                        mPref.putString("TANG_QUA_HISTORY_FLAG", settingV3Result.getTangQuaHistoryFlag());
                        mPref.putString("TANG_QUA_AGREE_SEND_FLAG", settingV3Result.getTang_qua_agree_send());
                        mPref.putString("TANG_QUA_LIXI_IMAGE_HEADER", settingV3Result.getLixi_header_image());
                        mPref.putString("TANG_QUA_POINT_VT", settingV3Result.getFlag_point_vt());

                        //noel event
                        mPref.putString(GEMConstants.NOEL_EVENT_FLAG, settingV3Result.getNoel_event_flag());

                        mPref.putString("free_data_url_regex", settingV3Result.getFree_data_url_regex());
                        mPref.putString(GEMConstants.SHOW_PRIVILEGE_BONUS, settingV3Result.getShowPrivilegeBonus());

                        mPref.putString(GEMConstants.NOEL_FLAG_MINIGAME_NOEL_NOTI_VAS, settingV3Result.getFlag_minigame_noel_noti_vas());
                        mPref.putString(GEMConstants.GAME_DOMAIN, settingV3Result.getGameDomain());
                        mPref.putString("viettel_qrcode_card_pattern", settingV3Result.getViettel_qrcode_card_pattern());
                        mPref.putString(GEMConstants.CONFIG_BANNER_VTID_SPIN, settingV3Result.getConfig_banner_vtid_spin());

                        //Viettel Pay ft. Viettel thanh toan
                        mPref.putString(GEMConstants.CODINH_PAYMENT_VIETTELPAY, settingV3Result.getCodinh_payment_viettelpay());
                        mPref.putString(GEMConstants.DIDONG_PAYMENT_VIETTELPAY, settingV3Result.getDidong_payment_viettelpay());

                        mPref.putString(GEMConstants.INVITE_FTTH_BENIFIT_INFORMATION, settingV3Result.getInviteFtthBenefitInformation());
                        //ChuyenMang
                        mPref.putString(GEMConstants.XHH_RULE, settingV3Result.getXhh_rule());
                        mPref.putString(GEMConstants.XHH_SHORT_DES, settingV3Result.getXhh_short_des());
                        //moi cap sim
                        mPref.putString(GEMConstants.KEY_TERMS_OF_SIGNING_CONTRACT, settingV3Result.getData().getTerms_BHOL());
                        //dang ky mang moi
                        mPref.putString(GEMConstants.ENABLE_REGISTER_NEW_KIT, settingV3Result.getEnableRegisterNewKit());
                        // A pre-to-post request made before the settings arrived is carried out
                        // now that they have loaded.
                        if (isPreToPosClicked2(NMainActivity.this)) {
                            if (fragmentHome != null) {
                                fragmentHome.goToFeature("chuyen_tra_sau");
                            }
                        }
                        // The four payment preferences are written only when the result has a
                        // payment model; otherwise their old values stay.
                        if (settingV3Result.getData().getServicePaymentModel() != null) {
                            mPref.putString(GEMConstants.HOT_CHARGE_VIETTEL_PAY, settingV3Result.getData().getServicePaymentModel().getHotCharge());
                            mPref.putString("CDT_VIETTEL_PAY", settingV3Result.getData().getServicePaymentModel().getCdt());
                            mPref.putString(GEMConstants.TOPUP_VTPAY, settingV3Result.getData().getServicePaymentModel().getTopup());
                            mPref.putString(GEMConstants.SIGN_CONTRACT_TTTS, settingV3Result.getData().getSignContractTTTS());
                        }

                        // The two discount values are left as they were when there is no discount
                        // object.
                        if (data != null && data.getDiscount() != null) {
                            mPref.putString(GEMConstants.TOPUP_VTPAY_DISCOUNT, data.getDiscount().getTopup());
                            mPref.putString(GEMConstants.TOPUP_1800_DISCOUNT, data.getDiscount().getDiscountTopup1800());
                        }

                        // Status 1 stores the label and message with status 1; anything else,
                        // including a missing object, clears them to empty strings and writes -1
                        // as the status and the popup-enable value.
                        if (data != null && data.getConfDiscount5() != null && data.getConfDiscount5().getStatus() == 1) {
                            mPref.putString(GEMConstants.CHIET_KHAU_THANH_TOAN, data.getConfDiscount5().getLabelText());
                            mPref.putInt(GEMConstants.STATUS_CONFIG_DISCOUNT_5, 1);

                            mPref.putString(GEMConstants.KEY_CONTACT_MESSAGE, data.getConfDiscount5().getContactMessage());
                            mPref.putInt(GEMConstants.KEY_DISCOUNT_POPUP_ENABLE, data.getConfDiscount5().getDiscountPopupEnable());

                        } else {
                            mPref.putString(GEMConstants.CHIET_KHAU_THANH_TOAN, "");
                            mPref.putInt(GEMConstants.STATUS_CONFIG_DISCOUNT_5, -1);

                            mPref.putString(GEMConstants.KEY_CONTACT_MESSAGE, "");
                            mPref.putInt(GEMConstants.KEY_DISCOUNT_POPUP_ENABLE, -1);

                        }

                        // The popup message defaults to an empty string when the config block is
                        // missing, so the preference is always overwritten.
                        String messagePopupDiscountVtPayCk5 = "";
                        if (data.getConfDiscount5() != null) {
                            messagePopupDiscountVtPayCk5 = data.getConfDiscount5().getMessage();

                        }
                        mPref.putString(GEMConstants.MESSAGE_CONFIG_DISCOUNT_5, messagePopupDiscountVtPayCk5);

                        // The card-purchase discount is written only when both discount objects
                        // are present; the topup value below needs only the model and falls back
                        // to "".
                        if (data.getDiscountVtp() != null && data.getDiscountVtpayModel() != null) {
                            mPref.putString(GEMConstants.TOPUP_VTPAY_DISCOUNT_MUA_THE, data.getDiscountVtpayModel().getPincode());

                        }
                        if (data.getDiscountVtpayModel() != null) {
                            mPref.putString(GEMConstants.KEY_DISCOUNT_VTP, data.getDiscountVtpayModel().getTopup());
                        } else mPref.putString(GEMConstants.KEY_DISCOUNT_VTP, "");

                        //configPopup tt08
                        GetSettingV3Result.PopupTT08 confPopupTT08 = getSettingV3Result(NMainActivity.this).getConfPopupTT08();
                        // Decides whether the TT08 popup is due today; see checkShowPopupTT08.
                        invokeCheckShowPopupTT08(NMainActivity.this, confPopupTT08);

                        try {
                            // The gift dialog needs three things together: the result's noel flag
                            // "1", user type "1", and the launch flag set in onCreate or by
                            // onCheckVersion; any exception here is swallowed.
                            if ("1".equals(result.getNoel_event_flag()) && "1".equals(UserModel.loadData(NMainActivity.this).getUserType().getUserType()) && isShowPopupNoel(NMainActivity.this)) {
                                NoelGiftDialog dialogGift = new NoelGiftDialog();
                                dialogGift.setTextContent(ApplicationController.get().getString(R.string.noel_gift_message_for_first_login));
                                dialogGift.setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_NoActionBar);
                                dialogGift.show(getFragmentManager(), dialogGift.getTag());
                            }
                        } catch (Exception e) {

                        }
                        // Passes the birthday-feature flag to whoever listens for
                        // EventBusSettingV3.
                        EventBus.getDefault().post(new EventBusSettingV3(result.getEnableHappyBirthdayViettelIdV2()));

                        // The home fragment gets the campaign values before the activity's own
                        // copies are updated.
                        if (fragmentHome != null) {
                            fragmentHome.setCampaignFlag(result.getCampaignFlag(), result.getCampaignContent(), result.getCode());
                            fragmentHome.checkSetting(result);
                        }

                        campaignFlag = result.getCampaignFlag();
                        code = result.getCode();

                        // Kiểm tra phiên bản
                        if (!TextUtils.isEmpty(data.getDescriptionUpdateAndroid())) {
                            // The update dialog appears only when the description is non-empty and
                            // checkForceUpdate agrees.
                            if (isForceUpdateNeeded(NMainActivity.this, data)) {
                                NCheckUpdateDialog dialog = new NCheckUpdateDialog(NMainActivity.this, data);
                                dialog.show();
                            }
                        }

                        // The popup check and the birthday scheduling run on every successful
                        // settings load that has a data block.
                        invokeCheckUpdateTammi(NMainActivity.this, data);
                        invokeSetUpBirthdayNotification(NMainActivity.this);

                        // The ghep doi rules are fetched only when the feature flag is 1 and are
                        // stored as JSON under key_the_le_valentine.
                        if (result.getGhepDoi() == 1) {
                            if (fragmentHome != null) {
                                fragmentHome.loadDataGhepDoi();
                            }
                            canLoadDataGhepDoi = true;
                            // ViettelCallback is built with false here, as in cancelDIY; a failure
                            // is ignored.
                            Utils.getViettelAPI().theLeGhepDoi(mToken.getToken()).enqueue(new ViettelCallback<TheLeGhepDoiResult>(false) {
                                @Override
                                public void onViettelSuccess(Call<TheLeGhepDoiResult> call, Response<TheLeGhepDoiResult> response) {
                                    // The application context is checked before preferences are
                                    // written, in case the activity has gone.
                                    if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(NMainActivity.this.getApplicationContext()))
                                        return;
                                    if (response.body() != null && response.body().getData() != null) {
                                        mPref.putString("key_the_le_valentine", new Gson().toJson(response.body().getData()));
                                    }
                                }

                                @Override
                                public void onViettelFailure(Call<TheLeGhepDoiResult> call) {

                                }
                            });
                        }

                        // Runs the survey check for the dang-nhap trigger once the settings are
                        // applied.
                        SurveyUtils.checkProcessSurveyV1("dang-nhap", NMainActivity.this);
                    }
                    // The VTPay feature config is posted for every successful result, with or
                    // without a data block.
                    EventBus.getDefault().post(new MVEventBusVTPay(result.getViettelpayConfigFeaturesNew()));
                    // The chatbot is shown and logged in only when the settings enable it;
                    // otherwise it is hidden.
                    if (getSettingV3Result(NMainActivity.this) != null && getSettingV3Result(NMainActivity.this).isEnableChatBot()) {
                        checkVisibaleChatBot(true);
                        callLoginChatBotAuto(0);
                    } else checkVisibaleChatBot(false);

                }
            }
        }.loadCacheOrCallApi();

    }

    /**
     * Sends the cancel request with a progress dialog. Both outcomes dismiss the progress dialog;
     * a failure shows the default error toast, and a success shows the server's message and, for
     * code 0 only, answers the shop channel with true.
     */
    private void cancelDIY(String orderCode) {
        DialogUtils.showProgressDialog(this);
        NetWorkController.cancelDIY(new ViettelCallback<CancelDIYResult>(false) {
            @Override
            public void onViettelFailure(Call<CancelDIYResult> call) {
                DialogUtils.dismissProgressDialog();
                Toast.makeText(NMainActivity.this, R.string.error_fail_default, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onViettelSuccess(Call<CancelDIYResult> call, Response<CancelDIYResult> response) {
                DialogUtils.dismissProgressDialog();
                CancelDIYResult cancelDIYResult = response.body();
                if (cancelDIYResult != null) {
                    Toast.makeText(NMainActivity.this, cancelDIYResult.getMessage(), Toast.LENGTH_SHORT).show();
                    if (cancelDIYResult.getErrorCode() == 0)
                        invokeSendCallbackTrue(NMainActivity.this);
                }

            }
        }, orderCode);
    }

    /**
     * Returns false only for the five tab login links, so those never show the please-log-in
     * toast; a null link returns true. For example tab_home_login gives false and tab_home gives
     * true.
     */
    private boolean checkDeeplinkShowToast(String link) {
        if (link == null) return true;
        if (link.equals("tab_dich_vu_login") || link.equals("tab_viettel_plus_login") || link.equals("viettel_id_home_login") || link.equals("tabshop_tmdt_login")
                || link.equals("tab_home_login"))
            return false;
        return true;
    }

    /**
     * Picks the province-code campaign to apply. Among campaigns in force it keeps the one with
     * the most provinces, a later one winning a tie. If none is in force, it uses the first
     * campaign with the largest list overall. Only when a campaign in force was found does it
     * start the contact conversion task.
     */
    private void checkDoiDauSo() {
        Utils.getViettelAPI().changeProvinceCodeCampaign("").enqueue(new ViettelCallback<ChangeProvinceCodeCampaignResult>() {
            @Override
            public void onViettelSuccess(Call<ChangeProvinceCodeCampaignResult> call, Response<ChangeProvinceCodeCampaignResult> response) {
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(NMainActivity.this.getApplicationContext())) return;
                if (response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null && response.body().getData().size() > 0) {
                    Calendar nowCalendar = Calendar.getInstance();

                    // maxSize tracks the largest campaign in force; maxSizeOutDate and
                    // idListProvinceCodeOutDate track the largest campaign of all as the fallback.
                    int maxSize = 0;
                    int maxSizeOutDate = 0;
                    // position starts at -1 and is raised at the top of each pass, so inside the
                    // loop it is the current campaign's index.
                    int position = -1;
                    int idListProvinceCodeOutDate = 0;
                    boolean haveCodeLatest = false;

                    for (ChangeProvinceCodeCampaignResult.ListProvinceModel model :
                            response.body().getData()) {
                        // A new formatter for each campaign; both dates are reduced to day
                        // precision so they can be compared as text.
                        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
                        String formattedDate = df.format(nowCalendar.getTime());
                        // endDate lets a campaign count as in force for the whole of its last
                        // notification day, even after the exact end time has passed that day.
                        String endDate = df.format(model.getcEndNotificationDate().getTime());
                        position += 1;
                        // chon danh sach dang trong thoi gian hieu luc co nhieu tinh nhat
                        if (model.getcStartDate().before(nowCalendar) && (model.getcEndNotificationDate().after(nowCalendar) || endDate.equals(formattedDate))) {
                            // The check uses <=, so among equal sizes the later campaign wins. For
                            // example: A in force with 4 provinces, B expired with 9, C in force
                            // with 4; C is chosen, and B would have been the fallback.
                            if (maxSize <= model.getListProvince().size()) {
                                setListProvinceModel(NMainActivity.this, model);
                                maxSize = model.getListProvince().size();
                            }
                            haveCodeLatest = true;
                        }
                        // set danh sach % cho data trong truong hop danh sach het hieu luc va khong co data cho danh sach moi
                        if (maxSizeOutDate < model.getListProvince().size()) {
                            // Strict <, so the fallback is the first campaign with the largest
                            // list, whether or not it is in force.
                            maxSizeOutDate = model.getListProvince().size();
                            idListProvinceCodeOutDate = position;
                        }
                    }

                    // No campaign is in force: the largest list is used for conversion, but the
                    // conversion task is not started.
                    if (!haveCodeLatest) {
                        // position is still -1 only when the loop never ran, which the size check
                        // above has ruled out.
                        if (position >= 0) {
                            ChangeProvinceCodeCampaignResult.ListProvinceModel model = response.body().getData().get(idListProvinceCodeOutDate);
                            setListProvinceModel(NMainActivity.this, model);
                        }
                    } else {
                        if (getListProvinceModel(NMainActivity.this)!=null){
                            // Contact reading and conversion run in the background on the shared
                            // thread pool; the dialog appears in onPostExecute.
                            new CheckConvertNumberPhone11To10(0).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        }

                    }
                }
            }

            @Override
            public void onViettelFailure(Call<ChangeProvinceCodeCampaignResult> call) {

            }
        });
    }

    /**
     * getTime is the birthday stored when the notification was last scheduled. When the user has a
     * birthday that differs from it and today is that birthday, the popup shows once and
     * IS_SHOW_BIRTHDAY_POPUP turns false. Any other day turns the flag back to true. A missing
     * birthday, or one equal to the stored value, only resets the flag.
     */
    private void checkFirstTimeShowBirthdayPopup(String getTime) {
        if (mToken != null && !TextUtils.isEmpty(mToken.getBirthDay()) && !mToken.getBirthDay().equals(getTime)) {
            // A birthday that cannot be parsed as dd/MM/yyyy stops here, leaving the flag as it
            // was.
            Calendar calBirth = Utils.convertString2Calendar(mToken.getBirthDay(), "dd/MM/yyyy");
            if (calBirth == null) return;
            Calendar calCurrent = Calendar.getInstance();
            // Only day and month matter, so the birthday is moved into the current year before the
            // same-day test.
            calBirth.set(Calendar.YEAR, calCurrent.get(Calendar.YEAR));
            if (Utils.isSameDay(calBirth, calCurrent) && mPref.getBoolean("IS_SHOW_BIRTHDAY_POPUP", true)) {
                showBirthdayPopup(urlIamge);
                mPref.putBoolean("IS_SHOW_BIRTHDAY_POPUP", false);
            } else if (!Utils.isSameDay(calBirth, calCurrent)) {
                mPref.putBoolean("IS_SHOW_BIRTHDAY_POPUP", true);
            }
        } else mPref.putBoolean("IS_SHOW_BIRTHDAY_POPUP", true);
    }

    /**
     * Decides whether the running version, fixed at 7.34, must update. Types 3 and 4 never force
     * for users who fail isViettleUser. Type 1 forces when 7.34 lies inside an inclusive range;
     * type 2 forces when 7.34 is older than the published version. A non-numeric version part
     * makes Integer.valueOf throw out of this method.
     */
    private boolean checkForceUpdate(GetSettingV3Result.SettingModel data) {
        int typeForceUpdate = data.getTypeForceUpdate();
        String rangeVersion = data.getRangeVersionUpdateAndroid();
        if ((data.getUpdateTypeAndroid() == 3 || data.getUpdateTypeAndroid() == 4) && !mToken.isViettleUser()) return false;
        // Range format is from,to with a b separating version and build. Example
        // "v7.30b1,v7.40b2": the halves split on b to "v7.30" and "v7.40", convertVersion strips
        // the v, 7.34 compares 1 against 7.30 and -1 against 7.40, both halves had a build part,
        // so this returns true.
        if (typeForceUpdate == 1 && !TextUtils.isEmpty(rangeVersion)) {
            String[] versionArr = rangeVersion.split(",");
            if (versionArr.length > 1) {
                String[] versionArrFrom = versionArr[0].split("b");
                String[] versionArrTo = versionArr[1].split("b");
                // The comparisons run before the length checks, so a half without a b is still
                // compared but then fails the test.
                if (compareVersionNames("7.34", convertVersion(versionArrFrom[0])) >= 0 && compareVersionNames("7.34", convertVersion(versionArrTo[0])) <= 0 && versionArrFrom.length > 1 && versionArrTo.length > 1) {
                    return true;
                }
            }
        }

        if (typeForceUpdate == 2 && !TextUtils.isEmpty(data.getVersionAndroid())) {
            // Example "v7.35b3": the version part becomes 7.35, 7.34 compares -1, and a build part
            // exists, so an update is forced; "v7.34b3" compares 0 and does not force.
            String[] versionArr = data.getVersionAndroid().split("b");
            return versionArr.length > 1 && compareVersionNames("7.34", convertVersion(versionArr[0])) < 0;
        }
        return false;
    }

    /**
     * Adds the accounts linked to the contract to the suggestion list kept in preferences. It
     * needs a token and is cached per session by account. Accounts already in the list keep their
     * place, and new ones are appended in response order. For example, saved [A, B] and a response
     * of B, C give [A, B, C].
     */
    private void getAccOfContract() {
        if (null == mToken || null == mToken.getToken() || mToken.getToken().isEmpty()) {
            return;
        }
        new CachedResponseCallback<AccResult>() {

            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                StringBuilder builder = new StringBuilder("ACC_OF_CONTRACT_");
                return ActivityCallbackHub.appendPhoneNumber(mToken, builder);
            }

            @Override
            public Call<AccResult> onCreateCallIfNeed() {
                return DomainSwitcher
                        .getInstance()
                        .getApiClient(GEMViettelAPI.class)
                        .getAccOffContract(
                                mToken.getToken(), "all"
                        );
            }

            @Override
            public void onGetResult(AccResult result) {
                // Nothing is saved unless the code is 0 and data is present, so a failed answer
                // keeps the old list.
                if (result.getErrorCode() == 0 && result.getData() != null) {
                    ArrayList<String> listSuggestAcc = new ArrayList<>();
                    // With no saved list the merge starts from an empty list; otherwise the saved
                    // JSON is parsed back into strings.
                    if (mPref.getString(GEMConstants.LIST_ACCOUNT_SUGGEST, null) != null) {
                        listSuggestAcc = new Gson().fromJson(
                                mPref.getString(GEMConstants.LIST_ACCOUNT_SUGGEST, ""),
                                new TypeToken<ArrayList<String>>() {
                                }.getType()
                        );
                    }
                    for (AccDataModel accDataModel : result.getData()) {
                        boolean isExist = false;
                        for (String savedAcc : listSuggestAcc) {
                            if (savedAcc.equals(accDataModel.getAccount())) {
                                isExist = true;
                                break;
                            }
                        }
                        if (!isExist) {
                            listSuggestAcc.add(accDataModel.getAccount());
                        }
                    }
                    // The merged list overwrites the preference as JSON.
                    mPref.putString(GEMConstants.LIST_ACCOUNT_SUGGEST, new Gson().toJson(listSuggestAcc));
                }
            }

            @Override
            public void onGetError() {

            }
        }.loadCacheOrCallApi();
    }

    /**
     * Runs only for a logged-in token. It starts the settings load, then the account-info load,
     * then the linked-account merge; the three answer independently, so nothing here waits for
     * another.
     */
    private void checkVersion() {
        if (mToken != null && mToken.getToken() != null && !mToken.getToken().isEmpty()) {
            callGetSettingV3();

            final CachedResponseCallback<VtIdAccountInfoResult> caller = new CachedResponseCallback<VtIdAccountInfoResult>() {
                @Override
                public CacheType cacheType() {
                    return CacheType.InSession;
                }

                @Override
                public String key() {
                    final StringBuilder b = new StringBuilder("GET_VT_PLUS_ACC_INFO_");
                    return ActivityCallbackHub.appendPhoneNumber(mToken, b);
                }

                @Override
                public Call<VtIdAccountInfoResult> onCreateCallIfNeed() {
                    return DomainSwitcher
                            .getInstance()
                            .getApiClient(GEMViettelAPI.class)
                            .vtidGetAccountInfo(mToken.getToken());
                }

                @Override
                public void onGetResult(final VtIdAccountInfoResult result) {
                    // A result without data changes nothing; the rank icon update below needs the
                    // data too.
                    if (null != result.getData()) {
                        // The points value is parsed with Integer.valueOf, so a non-numeric value
                        // throws; the catch logs it, and the steps after the throw in this block
                        // are skipped.
                        try {
                            NMainActivity.setVtIdAccountInfoResult(NMainActivity.this, result);
                            UserModel.loadData(NMainActivity.this).setUserInfoViettelId(
                                    result.getData()
                            );
                            UserModel.loadData(NMainActivity.this).setPointVtId(
                                    Integer.valueOf(result.getData().getPoint_can_used())
                            );
                            // The package tab fragment is updated only if the published instance
                            // and that fragment both exist.
                            if (getInstance() != null
                                    && getInstance().mFragmentPackage != null) {
                                getInstance().mFragmentPackage
                                        .setIconRankViettelPlus(result.getData());
                            }
                            EventBus.getDefault().post(
                                    new EventbusCallApiVtidGetAccountInfoSuccess()
                            );
                        } catch (final Exception ex) {
                            MyLogger.log(ex);
                        }
                        // Outside the try, so the tab icon is still updated when storing the
                        // points failed.
                        NMainActivity.invokeInitIconViettelPlusByDrawable(NMainActivity.this, result);
                    }
                }

                @Override
                public void onGetError() {

                }
            };
            caller.loadCacheOrCallApi();

            getAccOfContract();
        }
    }

    /**
     * Shows the TT08 popup at most countShowDaily times per day for each phone number. The counter
     * key includes the phone number and is reset to 0 when the stored date is not today. For
     * example, with a cap of 2 and two shows already today, it returns; on the next day the count
     * restarts at 0 and the validation call is made.
     */
    private void checkShowPopupTT08(GetSettingV3Result.PopupTT08 popupTT08) {
        if (mToken != null && !mToken.getToken().isEmpty() && popupTT08 != null && popupTT08.getEnable() == 1) {
            // A fresh SharedPref is used here; the local variable hides the field of the same
            // name.
            SharedPref mPref = new SharedPref(this);

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
            String dateNow = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.formatNow(simpleDateFormat);
            String saveDate = mPref.getString(GEMConstants.KEY_COUNT_TIME_SHOW_UPDATE_TT08 + mToken.getPhoneNumber(), "");
            if (!dateNow.equals(saveDate)) {
                //clear dem
                mPref.putInt(GEMConstants.KEY_COUNT_SHOW_UPDATE_TT08 + mToken.getPhoneNumber(), 0);
            }
            // Read after a possible reset, so a new day always starts from 0.
            int countShowTT08 = mPref.getInt(GEMConstants.KEY_COUNT_SHOW_UPDATE_TT08 + mToken.getPhoneNumber(), 0);
            if (countShowTT08 >= popupTT08.getCountShowDaily()) {
                return;
            }

            // The progress dialog is shown before the call; NMainActivity_15 gets the count, the
            // store and the date format it needs to finish the job.
            DialogUtils.showProgressDialog(this);
            NMainActivity_15 callback = new NMainActivity_15(this, this, countShowTT08, mPref, simpleDateFormat);
            com.quarefen.myviettel.network.NetWorkController.validateSubscriberTT08(mToken.getToken(), callback);
        }
    }

    /**
     * Asks the server whether to show the Tammi update dialog. It needs a token and is skipped
     * when the setting's off flag is "1"; a missing setting does not skip it. The dialog needs
     * code 0 and a config segment in the answer.
     */
    private void checkUpdateTammi(GetSettingV3Result.SettingModel configSegment) {
        if (mToken == null || mToken.getToken() == null || mToken.getToken().isEmpty()) {
            return;
        }

        if (configSegment != null) {
            String isOffOptional = configSegment.getOffPopupUpdateTammi();
            if ("1".equals(isOffOptional)) {
                return;
            }
        }

        ViettelCallback<CheckPopupTammiModel> callback = new ViettelCallback<CheckPopupTammiModel>() {
            @Override
            public void onViettelSuccess(Call<CheckPopupTammiModel> call, Response<CheckPopupTammiModel> response) {
                if (response != null && response.body() != null && response.body().getErrorCode() == 0
                        && response.body().getData() != null && response.body().getData().getConfigSegment() != null) {
                    new NCheckUpdateTammiDialog(NMainActivity.this, response.body().getData().getConfigSegment()).show();
                }
            }

            @Override
            public void onViettelFailure(Call<CheckPopupTammiModel> call) {
            }
        };
        com.quarefen.myviettel.network.NetWorkController.checkPopupTammi(mToken.getToken(), callback);
    }

    /**
     * Logs the home-page view once per activity instance, and only for a logged-in user.
     */
    private void fbTrackLogLoginSuccess() {
        if (!UserModel.loadData(this).getToken().isEmpty() && !this.mCheckLog) {
            FBLoggerUtil.getFBLoggerUtil().logViewedHomepage(this.mContext, "home_page");
            this.mCheckLog = true;
        }
    }

    @SuppressLint("Range")
    private ArrayList<ContactSync2> getAllContacts() {
        HashSet hashSet = new HashSet();
        HashSet hashSet2 = new HashSet();
        ArrayList arrayList = new ArrayList();
        Cursor query = null;
        try {
            query = getContentResolver().query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{
                            ContactsContract.CommonDataKinds.Phone.NUMBER,
                            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                            ContactsContract.CommonDataKinds.Phone._ID,
                            ContactsContract.CommonDataKinds.Phone._ID,
                            ContactsContract.CommonDataKinds.Phone.TYPE
                    },
                    ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER,
                    null,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");

            // On an empty cursor moveToFirst leaves it after the last row, so the loop body never
            // runs; a null cursor throws here, and the catch leaves an empty list.
            query.moveToFirst();

            while (!query.isAfterLast()) {
                query.getInt(query.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID));
                // Contacts._ID and Phone._ID are the same _id column name, so this reads the phone
                // data row's id, not the contact's id.
                int contactIdInPhone = query.getInt(query.getColumnIndex(ContactsContract.Contacts._ID));
                int typePhone = query.getInt(query.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
                String type = "other";
                switch (typePhone) {
                    case ContactsContract.CommonDataKinds.Phone.TYPE_HOME:
                        type = "home";
                        break;
                    case ContactsContract.CommonDataKinds.Phone.TYPE_MAIN:
                        type = "main";
                        break;
                    case ContactsContract.CommonDataKinds.Phone.TYPE_WORK:
                        type = "work";
                        break;
                    case ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE:
                        type = "main";
                        break;
                    case ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE:
                        type = "workmobile";
                        break;
                    default:
                        break;
                }
                String phoneNumber = query.getString(query.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                String displayName = query.getString(query.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));

                ContactSync contactSync = new ContactSync(displayName, phoneNumber, type, contactIdInPhone);
                contactSync.setTypePhone(typePhone);
                hashSet.add(contactSync);

                ContactSync2 contactSync2 = new ContactSync2(displayName, phoneNumber, type, "");
                contactSync2.updateData(contactSync);
                hashSet2.add(contactSync2);
                query.moveToNext();
            }
        } catch (Exception e) {
            // contacts read before the failure are still returned
        } finally {
            // The finally block closes the cursor and fills the result from the set even after an
            // exception, so the caller gets whatever was read.
            if (query != null) {
                query.close();
            }
            arrayList.addAll(hashSet2);
        }
        return arrayList;
    }

    @SuppressLint("Range")
    private ArrayList<ContactSync2> getContactsFromSim() {
        HashSet hashSet = new HashSet();
        HashSet hashSet2 = new HashSet();
        ArrayList arrayList = new ArrayList();
        try {
            String contactType = "main";
            int contactIdInPhone;

            Cursor cursor = getContentResolver().query(Uri.parse("content://icc/adn"), null, null, null, null);
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex("name"));
                String number = cursor.getString(cursor.getColumnIndex("number"));
                contactIdInPhone = cursor.getInt(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                if (name == null) name = "";
                if (number == null) number = "";
                ContactSync contactSync = new ContactSync(name, number, contactType, contactIdInPhone);
                contactSync.setNumberSim(true);
                hashSet.add(contactSync);
                contactSync.setTypePhone(ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
                ContactSync2 contactSync2 = new ContactSync2(
                        name,
                        number,
                        contactType,
                        "2131234082"
                );
                contactSync2.updateData(contactSync);
                contactSync2.setNumberSim(true);
                // -1 marks a SIM entry that has no matching phone contact yet;
                // removeDuplicationInTwoList copies a phone id over it when it finds a match.
                contactSync2.setContactIdInPHone(-1);
                hashSet2.add(contactSync2);
            }
            arrayList.addAll(hashSet2);
        } catch (Exception e) {
            MyLogger.log(e);
        }
        return arrayList;
    }

    /**
     * Request code 111: onActivityResult reads KEY_CONTACT_RESULT back and answers both channel
     * results with it.
     */
    private void chooseContact(String typeContact) {
        Intent intent = new Intent(this, ContactActivity.class);
        intent.putExtra("KEY_CONTACT_RESULT", typeContact);
        startActivityForResult(intent, 111);
    }

    /**
     * Keeps server blocks whose type the home tab knows. For the banner and media types, a block
     * with is_migrate "0" is dropped. The account-info block is dropped when there is no token.
     * For example, a blk_news block with is_migrate "0" is removed and one with "1" is kept.
     */
    private List<TabConfigModel> getListBlockValid(List<TabConfigModel> data) {
        List<TabConfigModel> listTabBlockValid = new ArrayList<>();
        for (TabConfigModel item : data) {
            if (mValidListTabBlockType.contains(item.getBlockType())) {
                if (item.getBlockType().equals("blk_account_info") || item.getBlockType().equals("BANNER")
                        || item.getBlockType().equals("blk_video_hot") || item.getBlockType().equals("blk_phim_hot")
                        || item.getBlockType().equals("blk_tv360") || item.getBlockType().equals("blk_game_hot")
                        || item.getBlockType().equals("blk_news") || item.getBlockType().equals("blk_imuzik")
                        || item.getBlockType().equals("blk_banner_viettelid")
                        || item.getBlockType().equals("blk_entertainment_home")
                        || item.getBlockType().equals("blk_advertise_google")
                        || item.getBlockType().equals("blk_banner_hot_home")
                        || item.getBlockType().equals("blk_promotion_for_you")) {
                    try {
                        if (item.getIs_migrate().equals("0")) {
                            continue;
                        }
                    } catch (Exception e) {
                        // a block without migrate flag is kept
                    }
                }
                if (item.getBlockType().equals("blk_account_info")
                        && StringUtils.isNullOrEmpty(mToken.getToken())) {
                    continue;
                }
                // Repeats the whitelist test already passed above, so the result is the same
                // either way.
                if (mValidListTabBlockType.contains(item.getBlockType())) {
                    listTabBlockValid.add(item);
                }
            }
        }
        return listTabBlockValid;
    }

    /**
     * Fetches the smart OTP config for a logged-in token, sending the device IMEI and the stored
     * SMART_KEY. Success stores the data as JSON under SMART_CONFIG; any other answer writes an
     * empty string, so stale config is cleared. commit writes at once.
     */
    private void getConfigSmartOtp() {
        if (mToken != null && mToken.getToken() != null && !mToken.getToken().isEmpty()) {
            String smartID = PreferenceManager.getDefaultSharedPreferences(this).getString("SMART_KEY", "");
            CommonCallback<ConfigSmartOtpResponse> callback = new CommonCallback<ConfigSmartOtpResponse>(this) {
                @Override
                public void onSuccess(Call<ConfigSmartOtpResponse> call, Response<ConfigSmartOtpResponse> response) {
                    if (response != null && response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null) {
                        String config = GsonUtils.getToJson(response.body().getData(), ConfigSmartOtpResponse.Data.class);
                        PreferenceManager.getDefaultSharedPreferences(NMainActivity.this).edit().putString("SMART_CONFIG", config).commit();
                    } else {
                        PreferenceManager.getDefaultSharedPreferences(NMainActivity.this).edit().putString("SMART_CONFIG", "").commit();
                    }
                }
            };
            com.quarefen.myviettel.network.NetWorkController.getConfigSmartOtp(
                    UserModel.loadData(this).getToken(),
                    Utilities.getIMEI(ApplicationController.getInstance()),
                    smartID,
                    callback);
        }
    }

    public static boolean isPreToPosClicked2(NMainActivity instance) {
        return instance.mIsPreToPosClicked;
    }

    public static boolean isNeedShowPolicyPopup(NMainActivity instance) {
        return instance.mIsNeedShowPolicyPopup;
    }

    public static ChangeProvinceCodeCampaignResult.ListProvinceModel getListProvinceModel(NMainActivity instance) {
        return instance.listProvinceModel;
    }

    public static BlockHotData getItemHot(NMainActivity instance) {
        return instance.itemHot;
    }

    public static List getListFooterCode(NMainActivity instance) {
        return instance.mListFooterCode;
    }

    public static List getListFooterModel(NMainActivity instance) {
        return instance.mListFooterModel;
    }

    /**
     * Null until the first onCreate; callers such as switchToHomeTabAction check for null.
     */
    public static NMainActivity getInstance() {
        return mainActivity;
    }

    private static void cleanActivity() {
        mainActivity = null;
    }

    public static int getTypeService() {
        return typeService;
    }

    /**
     * Same steps as closeFabMenu: the menu is marked closed, the list and backdrop are hidden and
     * the add icon comes back.
     */
    private void hideFapMode() {
        rotate = false;
        rcvFapAddHome.setVisibility(View.GONE);
        backDrop.setVisibility(View.GONE);
        fapAdd.setImageResource(com.sellania.myviettel.R.drawable.add_menu_home);
    }

    /**
     * Returns tab_shop_vas when the launching intent's extra is exactly that value, tab_shop for
     * any other non-null value, and null when the extra is absent.
     */
    private String comeFromChatBot() {
        if (getIntent() != null && getIntent().getStringExtra("comeFromChatBotToMainShop") != null &&
                getIntent().getStringExtra("comeFromChatBotToMainShop").equals("tab_shop_vas")) {
            return "tab_shop_vas";
        } else if (getIntent() != null && getIntent().getStringExtra("comeFromChatBotToMainShop") != null) {
            return "tab_shop";
        }
        return null;
    }

    /**
     * Keeps the text after the first v when there is one: "v7.30" gives "7.30" and "7.30" is
     * returned whole. "v7v1" gives "7", because only the piece after the first v is kept.
     */
    private String convertVersion(String str) {
        String result = "";
        String[] parts = str.split("v");
        if (parts.length > 1)
            result = parts[1];
        else {
            result = str;
        }
        return result;
    }

    /**
     * Compares dotted versions part by part as integers and returns -1, 0 or 1. "7.34" against
     * "7.4" gives 1 because 34 > 4. When the shared parts are equal, the longer version is
     * greater, so "7.34" against "7.34.0" gives -1.
     */
    private int compareVersionNames(String oldVersionName, String newVersionName) {
        int res = 0;

        // The dot is escaped because split takes a regular expression.
        String[] oldNumbers = oldVersionName.split("\\.");
        String[] newNumbers = newVersionName.split("\\.");

        // To avoids IndexOutOfBounds
        int maxIndex = Math.min(oldNumbers.length, newNumbers.length);

        for (int i = 0; i < maxIndex; i++) {
            int oldVersionPart = Integer.valueOf(oldNumbers[i]);
            int newVersionPart = Integer.valueOf(newNumbers[i]);

            if (oldVersionPart < newVersionPart) {
                res = -1;
                break;
            } else if (oldVersionPart > newVersionPart) {
                res = 1;
                break;
            }
        }

        // If versions are the same so far, but they have different length...
        if (res == 0 && oldNumbers.length != newNumbers.length) {
            // Only reached when every shared part is equal.
            res = (oldNumbers.length > newNumbers.length) ? 1 : -1;
        }

        return res;
    }

    /**
     * Maps a footer code to its selector drawable; unknown codes fall back to the community
     * selector, as entertain does.
     */
    private int getFooterIconResID(String fooderCode) {
        int fooderResID = com.sellania.myviettel.R.drawable.community_tab_new_v5_selector;
        if ("home".equals(fooderCode)) {
            fooderResID = com.sellania.myviettel.R.drawable.home_tab_new_v5_selector;
        } else if ("telecom".equals(fooderCode)) {
            fooderResID = R.drawable.package_tab_new_v6_selector;
        } else if ("viettel_plus".equals(fooderCode)) {
            fooderResID = com.sellania.myviettel.R.drawable.viettel_tab_new_v5_selector;
        } else if ("vtshop".equals(fooderCode)) {
            fooderResID = com.sellania.myviettel.R.drawable.store_tab_new_v5_selector;
        } else if ("entertain".equals(fooderCode)) {
            fooderResID = com.sellania.myviettel.R.drawable.community_tab_new_v5_selector;
        }
        return fooderResID;
    }

    /**
     * Builds the e-commerce user from mToken each call; mToken and its user type must not be null.
     */
    private UserModelEcom getUserModelEcom() {
        UserModelEcom userModelEcom = new UserModelEcom();
        userModelEcom.setToken(mToken.getToken());
        userModelEcom.setVersionApp("7.34");
        UserModelEcom.UserType userType = new UserModelEcom.UserType(
                mToken.getUserType().getType(),
                mToken.getUserType().getTypeName(),
                mToken.getUserType().getUserType(),
                mToken.getUserType().getUserTypeName()
        );
        userModelEcom.setUserType(userType);
        userModelEcom.setServiceType(mToken.getServiceType());
        return userModelEcom;
    }

    /**
     * Set icon Viettel Plus by drawable
     *
     * @param mVtIdAccountInfoResult VtIdAccountInfoResult
     */
    private void initIconViettelPlusByDrawable(VtIdAccountInfoResult mVtIdAccountInfoResult) {
        // Replaces the viettel_plus tab icons with the rank icons from the settings. Ranks "1" to
        // "5" pick icon groups 1 to 5; any other rank leaves both icons null and nothing changes.
        // The account info and the settings must both be loaded, so whichever arrives second makes
        // this take effect.
        if (mVtIdAccountInfoResult == null ||
                mVtIdAccountInfoResult.getData() == null ||
                mVtIdAccountInfoResult.getData().getRankType() == null ||
                getSettingV3Result == null ||
                getSettingV3Result.getVtIdIconRank() == null) {
            return;
        }
        String iconTabViettelPlus = null;
        String iconClickTabViettelPlus = null;

        switch (mVtIdAccountInfoResult.getData().getRankType()) {
            case "1":
                iconTabViettelPlus = getSettingV3Result.getVtIdIconRank().getIconGroup1().getIcon();
                iconClickTabViettelPlus = getSettingV3Result.getVtIdIconRank().getIconGroup1().getIconClick();
                break;
            case "2":
                iconTabViettelPlus = getSettingV3Result.getVtIdIconRank().getIconGroup2().getIcon();
                iconClickTabViettelPlus = getSettingV3Result.getVtIdIconRank().getIconGroup2().getIconClick();
                break;
            case "3":
                iconTabViettelPlus = getSettingV3Result.getVtIdIconRank().getIconGroup3().getIcon();
                iconClickTabViettelPlus = getSettingV3Result.getVtIdIconRank().getIconGroup3().getIconClick();
                break;
            case "4":
                iconTabViettelPlus = getSettingV3Result.getVtIdIconRank().getIconGroup4().getIcon();
                iconClickTabViettelPlus = getSettingV3Result.getVtIdIconRank().getIconGroup4().getIconClick();
                break;
            case "5":
                iconTabViettelPlus = getSettingV3Result.getVtIdIconRank().getIconGroup5().getIcon();
                iconClickTabViettelPlus = getSettingV3Result.getVtIdIconRank().getIconGroup5().getIconClick();
                break;
        }
        if (iconTabViettelPlus == null && iconClickTabViettelPlus == null) {
            return;
        }

        // The size check keeps get in range when the footer is shorter than the stored position;
        // the bar is then redrawn.
        if (mListFooterModel.size() > mPosTabViettelPlus) {
            mListFooterModel.get(mPosTabViettelPlus).setIcon(iconTabViettelPlus);
            mListFooterModel.get(mPosTabViettelPlus).setIconClick(iconClickTabViettelPlus);
            uiBottomBarCustom.notifyDataSetChanged();
        }
    }

    /**
     * Despite its name, fills mListFooterCode from the cached footer config, not from
     * mListFooterModel. In showMasterCache, initListFooterModel runs right after and clears and
     * rebuilds the codes.
     */
    private void initListFooterCodeFromListFooterModel() {
        mListFooterCode.clear();
        for (FooterModel model : SharedPref.loadFooterConfigCache(mActivity)) {
            mListFooterCode.add(model.getCode());
        }
    }

    /**
     * Rebuilds both footer lists from server or cached models. A pending deep link can change
     * which tab opens by default. Logged-in accounts with internal flag 0 lose the entertain,
     * tv360 and telecom tabs. pos_ht ends at the last default-open model's index, and mHomeTabId
     * takes the home model's id.
     */
    private void initListFooterModel(List<FooterModel> listFooterFromServer) {
        mListFooterModel.clear();
        mListFooterCode.clear();
        if (listFooterFromServer != null && !listFooterFromServer.isEmpty()) {
            for (FooterModel model : listFooterFromServer) {
                // Matching uses contains, so tab_home_login also makes home the default-open tab.
                // The flag is written into the models, so it persists if they are saved
                // afterwards.
                if (this.deepLink != null && !this.deepLink.isEmpty()) {
                    if (this.deepLink.contains("viettel_id_home")) {
                        if (model.getCode().equals("viettel_plus")) {
                            model.setIsDefaultOpen(1);
                        } else {
                            model.setIsDefaultOpen(0);
                        }
                    } else if (this.deepLink.contains("tab_home")) {
                        if (model.getCode().equals("home")) {
                            model.setIsDefaultOpen(1);
                        } else {
                            model.setIsDefaultOpen(0);
                        }
                    } else if (this.deepLink.contains("giai_tri_tv360")) {
                        if (model.getCode().equals("tv360")) {
                            model.setIsDefaultOpen(1);
                        } else {
                            model.setIsDefaultOpen(0);
                        }
                    }
                }
                // Example: server codes home, telecom, viettel_plus, vtshop for a logged-in
                // account with internal flag 0 leave home, viettel_plus, vtshop, and home stays at
                // index 0.
                if ((!StringUtils.isNullOrEmpty(mToken.getToken()) && mToken.getIsViettelInternal() == 0 && model.getCode().equals("entertain")) || (!StringUtils.isNullOrEmpty(mToken.getToken()) && UserModel.loadData(this).getIsViettelInternal() == 0 && model.getCode().equals("tv360")) || (!StringUtils.isNullOrEmpty(mToken.getToken()) && mToken.getIsViettelInternal() == 0 && model.getCode().equals("telecom"))) {
                    continue;
                }
                mListFooterModel.add(model);
                mListFooterCode.add(model.getCode());
                if (model.getIsDefaultOpen() == 1) {
                    // The index is taken after the add, so it counts only the tabs kept so far.
                    pos_ht = mListFooterCode.indexOf(model.getCode());
                }
                if (model.getCode().equals("home")) {
                    mHomeTabId = model.getId();
                }
            }
        }
    }

    /**
     * Looks each code up in mListFooterCode; a tab that is absent gets -1, which never equals a
     * real page index, so checks against it simply fail.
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

    /**
     * Static entry point; nothing happens if no instance has been published.
     */
    public static void switchToHomeTab() {
        switchToHomeTabAction();
    }

    public static List getTabModelList(NMainActivity activity) {
        return activity.mListTabModel;
    }

    /**
     * Wraps the portrait layout step so its checked exception is rethrown unchecked.
     */
    public static Void initTv360Portrait(NMainActivity activity) {
        try {
            return activity.applyTv360PortraitLayout();
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    public static int getPosTabCommunity2(NMainActivity activity) {
        return activity.mPosTabCommunity;
    }

    public static void confirmRegisterPopup(NMainActivity activity, Dialog dialog) {
        activity.confirmRegisterAndLogout(dialog);
    }

    public static int getPosTabHome2(NMainActivity activity) {
        return activity.mPosTabHome;
    }

    public static void showPopupSwitchFtth(NMainActivity activity, Activity popupActivity, String deepLink, String code, ArrayList listLinkAcc) {
        activity.showSwitchFtthPopup(popupActivity, deepLink, code, listLinkAcc);
    }

    public static int getPosTabTelecom2(NMainActivity activity) {
        return activity.mPosTabTelecom;
    }

    public static int getPosTabViettelPlus3(NMainActivity activity) {
        return activity.mPosTabViettelPlus;
    }

    public static int getPosTabTV3603(NMainActivity activity) {
        return activity.mPosTabTV360;
    }

    public static LinkViettelPayModel getModelLink(NMainActivity baseActivity) {
        return baseActivity.modelLink;
    }

    public static int getNumberShowDialog(NMainActivity baseActivity) {
        return baseActivity.numberShowDialog;
    }

    /**
     * The private forwarders below give the static bridges a path to private methods; each adds no
     * logic of its own.
     */
    private void forwardDeepLinkToScreen(String deepLink, String codeDeepLink, boolean b) {
        deepLinkToScreenInternal(deepLink, codeDeepLink, b);
    }

    private void openNotificationDetailOne(AppNotificationV3 data) {
        goToDetailAppFeature(data);
    }

    private void openNotificationDetailTwo(AppNotificationV3 data) {
        goToDetailAppFeature(data);
    }

    private void showDestroyDiyDialogAction(String packageCode, DIYData packageInfo) {
        showDialogDestroyDIY(packageCode, packageInfo);
    }

    /**
     * The Tv360 steps return Void so they can be handed around as callables; each returns null
     * after its work.
     */
    private Void openTv360DeepLink() throws Exception {
        deepLinkToScreen("giai_tri_tv360", "");
        return null;
    }

    /**
     * Restores the normal layout for the player: bar visible, chatbot visible, transparent status
     * bar, and the player margin from the SDK's dimension.
     */
    private Void applyTv360PlayerLayout() throws Exception {
        hideBottomNavigationView(false);
        checkVisibaleChatBot(true);
        setTransparentStatusbar();
        Tv360Sdk.getmInstance().setMarginBottomPlayerView(com.jalrolix.sdktv360.R.dimen.top_fragment_margin_x);
        return null;
    }

    /**
     * Full-screen look: status bar flags cleared and painted black, with exceptions ignored, then
     * the bar and chatbot are hidden.
     */
    private Void applyTv360FullscreenLayout() throws Exception {
        try {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View decorView = getWindow().getDecorView();
            int flags = 0;
            decorView.setSystemUiVisibility(flags);
            window.setStatusBarColor(Color.BLACK);
        } catch (Exception e) {
        }
        hideBottomNavigationView(true);
        checkVisibaleChatBot(false);
        Tv360Sdk.getmInstance().setMarginBottomPlayerView(com.jalrolix.sdktv360.R.dimen.top_fragment_margin_x);
        return null;
    }

    /**
     * Locks portrait before restoring the bar, chatbot and transparent status bar.
     */
    private Void applyTv360PortraitLayout() throws Exception {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        hideBottomNavigationView(false);
        checkVisibaleChatBot(true);
        setTransparentStatusbar();
        return null;
    }

    /**
     * This method and restoreTv360LayoutAlt below do the same three steps in the same order.
     */
    private Void restoreTv360Layout() throws Exception {
        hideBottomNavigationView(false);
        setTransparentStatusbar();
        checkVisibaleChatBot(true);
        return null;
    }

    private Void restoreTv360LayoutAlt() throws Exception {
        hideBottomNavigationView(false);
        setTransparentStatusbar();
        checkVisibaleChatBot(true);
        return null;
    }

    private void openServiceWebView(MVInfoTienIchModel model) {
        openWebView(mToken.getToken(), model);
    }

    /**
     * Opens the deepLink and codeDeepLink fields as they stand when called.
     */
    private void openInitialDeepLink() {
        deepLinkToScreen(deepLink, codeDeepLink);
    }

    /**
     * Selects the community tab and then the fragment's inner tab, logging a discover event for
     * tabs 1, 3 and 2; other tab ids log nothing, and nothing beyond the tab switch happens if the
     * fragment does not exist yet.
     */
    private void openMyClipTab(int tabID) {
        uiBottomBarCustom.setCurrentItemTab(mPosTabCommunity);
        if (mFragmentMyClip != null) {
            mFragmentMyClip.selectTab(tabID);
            if (tabID == 1) {
                TrackLogGami.getInstance(getApplicationContext()).addTrackData("discover_ttv360", 1L);
            } else if (tabID == 3) {
                TrackLogGami.getInstance(getApplicationContext()).addTrackData("discover_tg", 1L);
            } else if (tabID == 2) {
                TrackLogGami.getInstance(getApplicationContext()).addTrackData("discover_tm", 1L);
            }
        }
    }

    /**
     * Selects the community tab and asks the fragment to switch by string ids, if it exists.
     */
    private void openMyClipTabGt(String tabId, String tabChildId) {
        uiBottomBarCustom.setCurrentItemTab(mPosTabCommunity);
        if (mFragmentMyClip != null) {
            mFragmentMyClip.switchTabGT(tabId, tabChildId);
        }
    }

    private void onBirthdayPopupDismissed(DialogInterface dialog2) {
        isShowingBirthdayPopup = false;
    }

    /**
     * The dialog closes in every case; the cancel request needs a current package and sends the
     * token as its argument.
     */
    private void onDestroyDiyConfirmed(DIYData diyData, Dialog dialog) {
        dialog.dismiss();
        if (diyData == null || diyData.getCurrentPackage() == null) {
            return;
        }
        cancelDIY(mToken.getToken());
    }

    private static void dismissRegisterPopup(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * Closes the popup, then clears the session and opens registration through gotoLogoutRegister.
     */
    private void confirmRegisterAndLogout(Dialog dialog) {
        dialog.dismiss();
        gotoLogoutRegister();
    }

    private static void dismissRegisterPopupAlt(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * Switches to the account picked by showSwitchFtthPopup, passing the deep link and code to
     * resume after the switch.
     */
    private void switchFtthAccount(String deepLinkCode, String codeDeepLink, Dialog dialog) {
        dialog.dismiss();
        MultiAccDialog.switchAccDeepLink(
                NMainActivity.this,
                accDataModel.getAccount(),
                accDataModel.getAccType(),
                false,
                deepLinkCode,
                codeDeepLink
        );
    }

    private static void dismissSwitchFtthPopupA(Dialog dialog) {
        dialog.dismiss();
    }

    private static void dismissSwitchFtthPopupB(Dialog dialog) {
        dialog.dismiss();
    }

    private static void dismissSwitchFtthPopupC(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * Logs out with login required, so the login screen opens with this deep link pending.
     */
    private void logoutFromFtthPopup(String deepLinkCode, String codeDeepLink, Dialog dialog) {
        dialog.dismiss();
        gotoLogout(deepLinkCode, codeDeepLink, true);
    }

    private static void dismissSwitchFtthPopupD(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * The first linked FTTH account with status 1 wins. accDataModel is cleared first, so with no
     * match the login variant appears.
     */
    private void showSwitchFtthPopup(Activity activity, String deepLink, String code, ArrayList<AccDataModel> listLinkAcc) {
        accDataModel = null;
        if (!listLinkAcc.isEmpty()) {
            for (int i = 0; i < listLinkAcc.size(); i++) {
                if (checkAccFTTH(listLinkAcc.get(i).getAccType()) && listLinkAcc.get(i).getStatusLinker() == 1) {
                    accDataModel = listLinkAcc.get(i);
                    break;
                }
            }
        }
        try {
            // The two builders share their layout and differ in the message, the submit label, the
            // dismiss background and the router codes; any exception while building is swallowed,
            // so no popup appears.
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
                        .setTextSizeMessage(14f)
                        .setContentButtonDismis(getString(com.sellania.myviettel.R.string.dong))
                        .setContentButtonSubmit(getString(com.sellania.myviettel.R.string.swtich_acc_button))
                        .setButtonSubmisListerner(new MainActivityDialogRouter(this, deepLink, code, 3))
                        .isCancellable(false)
                        .setButtonDismisListener(new SdkCallbackRouter(10))
                        .setButtonCloseListerner(new SdkCallbackRouter(11))
                        .build();
            } else {
                new UIDialogImageCustomEdit.Builder(activity)
                        .setCancelDialog(true)
                        .setCanceledOnTouchOutside(true)
                        .setTitle(getString(com.sellania.myviettel.R.string.tinh_nang_dang_cho_thue_bao_ftth))
                        .setTextSizeTitle(18)
                        .setBackgroundNew(true)
                        .setMessage(getString(com.sellania.myviettel.R.string.vui_long_dang_nhap_ftth_de_thao_tac))
                        .setUnderLineTextSpan(true)
                        .setColorSpanText("#EE0033")
                        .setTextSizeMessage(14f)
                        .setContentButtonDismis(getString(com.sellania.myviettel.R.string.dong))
                        .setContentButtonSubmit(getString(com.sellania.myviettel.R.string.dang_nhap_ngay_moi))
                        .setBackgroundButtonDismis(com.sellania.myviettel.R.drawable.custom_ripple_border_active_checkout_payment)
                        .setButtonDismisListener(new SdkCallbackRouter(12))
                        .isCancellable(false)
                        .setButtonSubmisListerner(new MainActivityDialogRouter(this, deepLink, code, 4))
                        .setButtonCloseListerner(new SdkCallbackRouter(13))
                        .build();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same as switchFtthAccount but for the fixed-line account picked by showSwitchFixPopup.
     */
    private void switchFixAccount(String deepLinkCode, String codeDeepLink, Dialog dialog) {
        dialog.dismiss();
        MultiAccDialog.switchAccDeepLink(
                NMainActivity.this,
                accDataModel.getAccount(),
                accDataModel.getAccType(),
                false,
                deepLinkCode,
                codeDeepLink
        );
    }

    private static void dismissSwitchFixPopupA(Dialog dialog) {
        dialog.dismiss();
    }

    private static void dismissSwitchFixPopupB(Dialog dialog) {
        dialog.dismiss();
    }

    private static void dismissSwitchFixPopupC(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * Logs out with login required and keeps the deep link for after login.
     */
    private void logoutFromFixPopup(String deepLinkCode, String codeDeepLink, Dialog dialog) {
        dialog.dismiss();
        gotoLogout(deepLinkCode, codeDeepLink, true);
    }

    private static void dismissSwitchFixPopupD(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * Picks the first linked fixed-line account with link status 1 and shows the switch popup for
     * it; with none it shows the login popup. accDataModel is cleared first, so a stale pick is
     * never reused. Unlike the FTTH version it builds on mActivity and has no try/catch.
     */
    private void showSwitchFixPopup(String deepLink, String code, ArrayList<AccDataModel> listLinkAcc) {
        accDataModel = null;
        if (listLinkAcc.size() > 0) {
            for (int i = 0; i < listLinkAcc.size(); i++) {
                if (checkAccFix(listLinkAcc.get(i).getAccType()) && listLinkAcc.get(i).getStatusLinker() == 1) {
                    accDataModel = listLinkAcc.get(i);
                    break;
                }
            }
        }
        if (accDataModel != null) {
            new UIDialogImageCustomEdit.Builder(mActivity)
                    .setCancelDialog(true)
                    .setCanceledOnTouchOutside(true)
                    .setTitle(getString(com.sellania.myviettel.R.string.tinh_nang_dang_cho_thue_bao_internet_truyen_hinh))
                    .setTextSizeTitle(18)
                    .setBackgroundNew(true)
                    .setMessage(getString(com.sellania.myviettel.R.string.swtich_acc_fix_deeplink))
                    .setUnderLineTextSpan(true)
                    .setColorSpanText("#EE0033")
                    .setTextSizeMessage(14f)
                    .setContentButtonDismis(getString(com.sellania.myviettel.R.string.dong))
                    .setContentButtonSubmit(getString(com.sellania.myviettel.R.string.swtich_acc_button))
                    .setButtonSubmisListerner(new MainActivityDialogRouter(this, deepLink, code, 0))
                    .isCancellable(false)
                    .setButtonDismisListener(new SdkCallbackRouter(6))
                    .setButtonCloseListerner(new SdkCallbackRouter(7))
                    .build();
        } else {
            new UIDialogImageCustomEdit.Builder(mActivity)
                    .setCancelDialog(true)
                    .setCanceledOnTouchOutside(true)
                    .setTitle(getString(com.sellania.myviettel.R.string.tinh_nang_dang_cho_thue_bao_internet_truyen_hinh))
                    .setTextSizeTitle(18)
                    .setBackgroundNew(true)
                    .setMessage(getString(com.sellania.myviettel.R.string.vui_long_dang_nhap_internet_truyen_hinh_de_thao_tac))
                    .setUnderLineTextSpan(true)
                    .setColorSpanText("#EE0033")
                    .setTextSizeMessage(14f)
                    .setContentButtonDismis(getString(com.sellania.myviettel.R.string.dong))
                    .setContentButtonSubmit(getString(com.sellania.myviettel.R.string.dang_nhap_ngay_moi))
                    .setBackgroundButtonDismis(com.sellania.myviettel.R.drawable.custom_ripple_border_active_checkout_payment)
                    .setButtonDismisListener(new SdkCallbackRouter(8))
                    .isCancellable(false)
                    .setButtonSubmisListerner(new MainActivityDialogRouter(this, deepLink, code, 1))
                    .setButtonCloseListerner(new SdkCallbackRouter(9))
                    .build();
        }
    }

    /**
     * Clicks on the add button end here and toggle the floating menu.
     */
    private void onFabClick(View view) {
        toggleFabMode(view);
    }

    void closeFabMenu(View view) {
        rotate = false;
        rcvFapAddHome.setVisibility(View.GONE);
        backDrop.setVisibility(View.GONE);
        fapAdd.setImageResource(com.sellania.myviettel.R.drawable.add_menu_home);
    }

    /**
     * Goes through switchTab, which for a logged-in account with internal flag 0 only acts on
     * index 2, so the home index may be ignored there.
     */
    private static void switchToHomeTabAction() {
        if (getInstance() != null)
            getInstance().switchTab(getInstance().getPosTabHome());
    }

    /**
     * Handles a footer tab click. Telecom, viettel_plus and tv360 start their API calls the first
     * time they are viewed, and the shop tab asks Flutter to refreshAll each time. A myviettel
     * action is routed as a deep link, and logged-out users are redirected from entertain and
     * telecom. Only after that is the page changed, tracking sent and the chatbot visibility set.
     */
    void handleFooterTabSelected(int pos_ht2, FooterModel footer) {
        if (pos_ht2 == mPosTabTelecom) {
            // isUserViewed makes startCallApis run once per fragment instance; the adapter also
            // sets it when it creates the fragment while its tab is already selected.
            if (mFragmentPackage != null && !mFragmentPackage.isUserViewed) {
                mFragmentPackage.isUserViewed = true;
                mFragmentPackage.startCallApis();
            }
        }
        if (pos_ht2 == mPosTabViettelPlus) {
            if (viettelIdFragment != null) {
                if (!viettelIdFragment.isUserViewed) {
                    viettelIdFragment.isUserViewed = true;
                    viettelIdFragment.startCallApis();
                }
                // The feature-update check runs on every viettel_plus selection, not only the
                // first one.
                FeatureUpdateNavigationInterceptor.check(this, "tab_viettel_plus", null, null, new MainActivityInitRunnable());
            }
        }
        if (pos_ht2 == mPosTabTV360 && mTv360SDKFragment != null && !mTv360SDKFragment.isUserViewed) {
            mTv360SDKFragment.isUserViewed = true;
            mTv360SDKFragment.startCallApis();
        }
        if (pos_ht2 == mPosTabShop) {
            // A new channel object is made on the shop engine each time; the engine must already
            // exist, as setupShopChannel assumes too.
            MethodChannel mMethodChannel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "com.jalrolix.myviettel/shop");
            mMethodChannel.invokeMethod("refreshAll", null);
        }
        String url = footer.getActionValue();
        // A myviettel action is routed as a deep link and the page is not switched; entertain is
        // left out here and handled below when logged out.
        if (url.startsWith("myviettel://") && !footer.getCode().equals("entertain")) {
            Uri data = Uri.parse(url);
            deepLinkToScreen(data.getHost(), data.getQueryParameter("code"));
            return;
        }
        // Guards against a click on a position the pager does not have.
        if (pos_ht2 >= mListFooterCode.size()) return;
        // Logged-out entertain clicks run the footer's action as a deep link and put the bar back
        // on home.
        if (UserModel.loadData(this).getToken().isEmpty() && footer.getCode().equals("entertain")) {
            String url1 = footer.getActionValue();
            String deepLinkCode = url1;
            String code = "";
            if (url1.startsWith("myviettel://")) {
                Uri data = Uri.parse(url);
                deepLinkCode = data.getHost();
                code = data.getQueryParameter("code");
            }
            deepLinkToScreen(deepLinkCode, code);
            uiBottomBarCustom.setCurrentItemTab(mPosTabHome);
            return;
        }
        // Logged-out telecom clicks go back to home and open the pending deep link, or the telecom
        // login link when none is pending.
        if (UserModel.loadData(this).getToken().isEmpty() && footer.getCode().equals("telecom")) {
            uiBottomBarCustom.setCurrentItemTab(mPosTabHome);
            if (deepLink != null && !deepLink.isEmpty()) {
                deepLinkToScreen(deepLink, codeDeepLink);
            } else {
                deepLinkToScreen("tab_dich_vu_login", "");
            }
            return;
        }
        if (pos_ht2 == mPosTabViettelPlus) {
            TrackLogGami.getInstance(this).addTrackData("discover_vf", 1L);
        } else if (pos_ht2 == mPosTabCommunity) {
            TrackLogGami.getInstance(this).addTrackData("discover_te", 1L);
        }
        // Tracking and ads run before the same-tab check, so tapping the current tab again still
        // logs and can show an ad.
        pushLogInsider(pos_ht2);
        showPopupAds(pos_ht2);
        // Reselecting the current tab stops here, without switching the page or changing the
        // chatbot.
        if (pos_ht2 == pos_ht) return;
        pos_ht = pos_ht2;
        try {
            // The back-bottom event is posted before the page moves; both sit in one try, so an
            // exception from either is only logged.
            EventBus.getDefault().post(new EventBusBackBottomModel());
            viewPager.setCurrentItem(pos_ht2, false);
        } catch (Exception e) {
            MyLogger.log(e);
        }

        // The chatbot is hidden for logged-out users and for fixed-line accounts, and shown
        // otherwise.
        if (UserModel.loadData(getApplicationContext()).getToken().isEmpty() || UserModel.loadData(getApplicationContext()).isCoDinhAccountReal()) {
            checkVisibaleChatBot(false);
        } else {
            checkVisibaleChatBot(true);
        }
        // Track opening the entertainment screen
        if (pos_ht2 == 4) {
            // Tests the fixed index 4, not mPosTabCommunity, so the window-open event follows
            // whatever tab sits at index 4.
            try {
                TrackingData event1 = new TrackingData();
                event1.eventType = "TRACK_EVENT_WINDOW_OPEN";
                event1.objectName = "MAN_HINH_GIAI_TRI";
                event1.objectType = "GIAI_TRI";
                EventData ev = new EventData();
                ev.serviceCode = "Nổi bật";
                event1.eventData = ev;
                ApplicationController.getInstance().sendTrackingEvent(event1);
            } catch (Exception e) {
                MyLogger.log(e);
            }
        }
    }

    public static void showDestroyDiyDialog(NMainActivity activity, String packageCode, DIYData packageInfo) {
        activity.showDestroyDiyDialogAction(packageCode, packageInfo);
    }

    public static int getPosTabShop(NMainActivity activity) {
        return activity.mPosTabShop;
    }

    /**
     * Built-in footer used when there is no cached config. Telecom comes first only when logged
     * out or when the internal flag is not 0; then viettel_plus, home and vtshop; tv360 is added
     * only when isLogin360 is true and the internal flag is not 0. Logged out gives telecom,
     * viettel_plus, home, vtshop, with home at index 2.
     */
    private void setupFooterDefault(boolean isLogin360) {
        this.mListFooterModel.clear();
        this.mListFooterCode.clear();
        if (UserModel.loadData(this).getToken().isEmpty() || UserModel.loadData(this).getIsViettelInternal() != 0) {
            this.mListFooterModel.add(Constants.getItemBottomTabTelecomDefault());
            this.mListFooterCode.add("telecom");
        }
        this.mListFooterModel.add(Constants.getItemBottomTabVtPlusDefault());
        this.mListFooterCode.add("viettel_plus");
        this.mListFooterModel.add(Constants.getItemBottomBarHomeDefault());
        this.mListFooterCode.add("home");
        this.mListFooterModel.add(Constants.getItemBottomTabMallDefault());
        this.mListFooterCode.add("vtshop");
        if (isLogin360 && UserModel.loadData(this).getIsViettelInternal() != 0) {
            this.mListFooterModel.add(Constants.getItemBottomTabTV360Default());
            this.mListFooterCode.add("tv360");
        }
        // Positions must be recomputed before pos_ht is set and the pager is rebuilt, since both
        // read mPosTabHome.
        initPositionTab();
        this.pos_ht = this.mPosTabHome;
        updateBottomNavigation(isLogin360);
        setSpacePosHome(this.mPosTabHome);
    }

    /**
     * Assumes both footer lists are already filled; it only recomputes positions and rebuilds the
     * bar and pager.
     */
    private void setupFooterConfigByServer(boolean isLogin360) {
        initPositionTab();
        updateBottomNavigation(isLogin360);
    }

    /**
     * Wires the channel handlers on the four engines: the main engine's shop channel uses router
     * code 2, and the GTGT, telecom-incentive and device-incentive engines share code 3. All four
     * engines must exist before this runs, which onCreate ensures by calling setupFlutterEngine
     * first.
     */
    private void setupShopChannel() {
        new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "com.jalrolix.myviettel/shop")
                .setMethodCallHandler(new MainActivityChannelRouter(this, 2));
        new MethodChannel(flutterEngineGTGT.getDartExecutor().getBinaryMessenger(), "com.jalrolix.myviettel/shop")
                .setMethodCallHandler(new MainActivityChannelRouter(this, 3));
        new MethodChannel(flutterEngineTelecomIncentives.getDartExecutor().getBinaryMessenger(), "com.jalrolix.myviettel/bandwidth")
                .setMethodCallHandler(new MainActivityChannelRouter(this, 3));
        new MethodChannel(flutterEngineIncentivesDevice.getDartExecutor().getBinaryMessenger(), "com.jalrolix.myviettel/bandwidth")
                .setMethodCallHandler(new MainActivityChannelRouter(this, 3));
    }

    /**
     * Hot-block taps from the channel are forwarded to the home fragment, so that fragment must
     * exist.
     */
    private void onTapBannerFlashSale(BlockHotData data) {
        this.fragmentHome.onEventHotWeek(data, "");
    }

    /**
     * Sends the visit event for a tab. The home and telecom events also go to Firebase tracking
     * when logged in, and the viettel_plus event carries the rank name when logged in, with any
     * failure ignored. Tabs are tried in order home, telecom, viettel_plus, shop, community,
     * tv360, and a position matching none logs nothing.
     */
    private void pushLogInsider(int pos) {
        if (pos == this.mPosTabHome) {
            if (this.mToken != null && !TextUtils.isEmpty(this.mToken.getToken())) {
                UtilsTTC.trackingFirebaseEvent("noibat_screen_login");
            }
            InsiderUtils.pushEventWithKeyAndValue("visit_trangchu", "type", "didong");
        } else if (pos == this.mPosTabTelecom) {
            if (this.mToken != null && !TextUtils.isEmpty(this.mToken.getToken())) {
                UtilsTTC.trackingFirebaseEvent("trangchu_screen_login");
            }
            InsiderUtils.pushEventNoParameter("visit_goicuoc");
        } else if (pos == this.mPosTabViettelPlus) {
            if (!UserModel.loadData(this).getToken().isEmpty()) {
                try {
                    InsiderUtils.pushEventWithKeyAndValue("visit_viettelcong", "rank",
                            UserModel.loadData(this).getUserInfoViettelId().getRank_name());
                } catch (Exception e) {
                }
            } else {
                InsiderUtils.pushEventNoParameter("visit_viettelcong");
            }
        } else if (pos == this.mPosTabShop) {
            UtilsTTC.trackingFirebaseEvent("viettelshop_screen");
            InsiderUtils.pushEventNoParameter("visit_cuahang");
        } else if (pos == this.mPosTabCommunity) {
            InsiderUtils.pushEventNoParameter("visit_giaitri");
        } else if (pos == this.mPosTabTV360) {
            InsiderUtils.pushEventNoParameter("visit_giaitri_tv360");
        }
    }

    @SuppressLint("Range")
    private ArrayList<ContactSync2> readContacts() {
        Cursor cursor;
        HashSet<ContactSync> mSet = new HashSet<ContactSync>();
        HashSet<ContactSync2> mSet2 = new HashSet<ContactSync2>();
        ArrayList<ContactSync2> syncList = new ArrayList<ContactSync2>();
        try {
            String[] pro = {ContactsContract.Contacts._ID};

            Cursor cu = getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, pro,
                    ContactsContract.Contacts.HAS_PHONE_NUMBER + " > 0", null, null);

            getBaseContext().getCacheDir();

            if (cu.moveToFirst()) {
                do {
                    long id = cu.getLong(cu.getColumnIndex("_ID"));
                    String[] projection = new String[]{
                            ContactsContract.Contacts.DISPLAY_NAME,
                            ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Phone.TYPE, //data2
                            ContactsContract.CommonDataKinds.Phone.NUMBER,//data1
                            ContactsContract.Data._ID
                    };
                    // The where clause is limited to one contact id and the phone MIME type, so
                    // only that contact's phone rows come back.
                    String where = ContactsContract.Data.CONTACT_ID + " = " + id + " AND " +
                            ContactsContract.Data.MIMETYPE + " = '" + ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE + "'";
                    cursor = getContentResolver().query(ContactsContract.Data.CONTENT_URI, projection, where, null, null);
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                            //handle phonenumber
                            String home = "";
                            String work = "";
                            String main = "";
                            String other = "";
                            String workMobile = "";
                            String mobile = "";
                            int idHome = 0;
                            int idWork = 0;
                            int idMain = 0;
                            int idOther = 0;
                            int idWorkMobile = 0;
                            int idMobile = 0;
                            // Numbers found in earlier rows of the same contact are kept and added again
                            do {
                                switch (cursor.getInt(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE))) {
                                    case ContactsContract.CommonDataKinds.Phone.TYPE_HOME:// 1
                                        home = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                        idHome = cursor.getInt(cursor.getColumnIndexOrThrow(ContactsContract.Data._ID));
                                        break;
                                    case ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE://2
                                        mobile = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                        idMobile = cursor.getInt(cursor.getColumnIndexOrThrow(ContactsContract.Data._ID));
                                        break;
                                    case ContactsContract.CommonDataKinds.Phone.TYPE_WORK: //3
                                        work = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                        idWork = cursor.getInt(cursor.getColumnIndexOrThrow(ContactsContract.Data._ID));
                                        break;
                                    case ContactsContract.CommonDataKinds.Phone.TYPE_MAIN: //12
                                        main = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                        idMain = cursor.getInt(cursor.getColumnIndexOrThrow(ContactsContract.Data._ID));
                                        break;
                                    case ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE: //17
                                        workMobile = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                        idWorkMobile = cursor.getInt(cursor.getColumnIndexOrThrow(ContactsContract.Data._ID));
                                        break;
                                    default: // any other type is stored as "other"
                                        other = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                        idOther = cursor.getInt(cursor.getColumnIndexOrThrow(ContactsContract.Data._ID));
                                        break;
                                }
                                if (!StringUtils.isNullOrEmpty(mobile)) {
                                    ContactSync s = new ContactSync(name, mobile, "main", idMobile);
                                    s.setTypePhone(ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
                                    mSet.add(s);
                                    ContactSync2 s2 = new ContactSync2(name, mobile, "main", "");
                                    s2.updateData(s);
                                    mSet2.add(s2);
                                }
                                if (!StringUtils.isNullOrEmpty(home)) {
                                    ContactSync s = new ContactSync(name, home, "home", idHome);
                                    s.setTypePhone(ContactsContract.CommonDataKinds.Phone.TYPE_HOME);
                                    mSet.add(s);
                                    ContactSync2 s2 = new ContactSync2(name, home, "home", "");
                                    s2.updateData(s);
                                    mSet2.add(s2);
                                }
                                if (!StringUtils.isNullOrEmpty(work)) {
                                    ContactSync s = new ContactSync(name, work, "work", idWork);
                                    s.setTypePhone(ContactsContract.CommonDataKinds.Phone.TYPE_WORK);
                                    mSet.add(s);
                                    ContactSync2 s2 = new ContactSync2(name, work, "work", "");
                                    s2.updateData(s);
                                    mSet2.add(s2);
                                }
                                if (!StringUtils.isNullOrEmpty(main)) {
                                    ContactSync s = new ContactSync(name, main, "main", idMain);
                                    s.setTypePhone(ContactsContract.CommonDataKinds.Phone.TYPE_MAIN);
                                    mSet.add(s);
                                    ContactSync2 s2 = new ContactSync2(name, main, "main", "");
                                    s2.updateData(s);
                                    mSet2.add(s2);
                                }
                                if (!StringUtils.isNullOrEmpty(other)) {
                                    ContactSync s = new ContactSync(name, other, "other", idOther);
                                    s.setTypePhone(ContactsContract.CommonDataKinds.Phone.TYPE_OTHER);
                                    mSet.add(s);
                                    ContactSync2 s2 = new ContactSync2(name, other, "other", "");
                                    s2.updateData(s);
                                    mSet2.add(s2);
                                }
                                if (!StringUtils.isNullOrEmpty(workMobile)) {
                                    ContactSync s = new ContactSync(name, workMobile, "workmobile", idWorkMobile);
                                    s.setTypePhone(ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE);
                                    mSet.add(s);
                                    ContactSync2 s2 = new ContactSync2(name, workMobile, "workmobile", "");
                                    s2.updateData(s);
                                    mSet2.add(s2);
                                }

                            } while (cursor.moveToNext());
                        }
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                } while (cu.moveToNext());
            }

            // The outer cursor is closed after all contacts are read; each inner cursor is closed
            // once its contact is done.
            cu.close();
        } catch (Exception e) {
            MyLogger.log(e);
        }
        // Filled after the try, so a partial read is still returned.
        syncList.addAll(mSet2);
        return syncList;
    }

    /**
     * Listens for LOGIN_ECOMMERCE_ACTION. On Android 13 and later registration goes through
     * ReceiverRegistrar, and older versions use registerReceiver directly; onDestroy unregisters
     * it.
     */
    private void registerCheckLoginBroadcastEcommerce() {
        mCheckLoginBroadcastReceiver = new CheckLoginBroadcastReceiver();
        IntentFilter filter = new IntentFilter("LOGIN_ECOMMERCE_ACTION");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ReceiverRegistrar.registerMainReceiver(this, mCheckLoginBroadcastReceiver, filter);
        } else {
            registerReceiver(mCheckLoginBroadcastReceiver, filter);
        }
    }

    /**
     * Same registration pattern for the e-commerce log action broadcast, released in onDestroy.
     */
    private void registerLoggingBroadcastEcommerce() {
        mLoggingEcommerceReceiver = new LoggingEcommereBroadcastReceiver();
        IntentFilter filter = new IntentFilter("com.jalrolix.vtecommerce.LOG_ACTION");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ReceiverRegistrar.registerMainReceiver(this, mLoggingEcommerceReceiver, filter);
        } else {
            registerReceiver(mLoggingEcommerceReceiver, filter);
        }
    }

    /**
     * Registers a package described by JSON. Nothing happens without the home fragment or when
     * parsing fails. Logged-out, fixed-line and internal-flag-0 users go to the choose-phone flow.
     * Other users take the gift, already-registered, roaming, vtfree or USSD path, and the package
     * fragment is set on DialogUtils for every path except roaming.
     */
    private void registerPackage(String onBoardedPartnerType, boolean isNormal) {
        GetPromotionDataUssdResult.PromotionUssdModel packageHomeModel = (GetPromotionDataUssdResult.PromotionUssdModel) com.facebook.stetho.dumpapp.plugins.ScreenHelpers.fromJson(GetPromotionDataUssdResult.PromotionUssdModel.class, onBoardedPartnerType);
        if (fragmentHome != null && packageHomeModel != null) {
            // A non-empty registration type also becomes the parent type.
            if (!packageHomeModel.getPackTypeReg().isEmpty()) {
                packageHomeModel.setParentType(packageHomeModel.getPackTypeReg());
            }
            packageHomeModel.setPackageViewed(isNormal);
            if (UserModel.loadData(this).getToken().isEmpty() || UserModel.loadData(this).isCoDinhAccountReal() || UserModel.loadData(this).getIsViettelInternal() == 0) {
                // When the package code is empty the plain code is used in its place.
                if (StringUtils.isNullOrEmpty(packageHomeModel.getPackCode())) {
                    packageHomeModel.setPackCode(packageHomeModel.getCode());
                }
                fragmentHome.registerPackageNoLoginChoosePhone(packageHomeModel);
                return;
            }
            FragmentPackage fragmentPackage = this.mFragmentPackage;
            // With no package tab fragment yet, a new detached FragmentPackage is used for the
            // dialogs.
            if (fragmentPackage == null) {
                fragmentPackage = new FragmentPackage();
            }
            if (1 == packageHomeModel.getIsGiftPackage()) {
                fragmentPackage.showDialogOtp(packageHomeModel.convertToDataGift(), packageHomeModel.getMsisdnGift(), this);
            } else if (packageHomeModel.isRegister()) {
                showPackageDetail(onBoardedPartnerType);
            } else {
                packageHomeModel.setTypePack();
                // Roaming packages that need a booking time go to the detail screen at its confirm
                // step and return early.
                if (packageHomeModel.isRoaming() && packageHomeModel.getBookingTime() == 1) {
                    packageHomeModel.setIsRoamingPackage(1);
                    ActionOpenDetailPackage openDetailPackageFlutter = new ActionOpenDetailPackage(this);
                    openDetailPackageFlutter.setPackageDetail(packageHomeModel);
                    openDetailPackageFlutter.setValueLogClick(com.gemvietnam.utils.StringUtils.isEmpty(packageHomeModel.getCode()) ? packageHomeModel.getPackCode() : packageHomeModel.getCode(), packageHomeModel.getId());
                    openDetailPackageFlutter.setEntryPointDirectional("confirmRegisterScreen");
                    openDetailPackageFlutter.startActivity();
                    return;
                } else if (packageHomeModel.getPackTypeReg().equals("vtfree")) {
                    // vtfree packages use the postpaid path for POST_PAID subscribers and the
                    // promotion dialog otherwise.
                    if (UserModel.loadData(this).getServiceType().equals("POST_PAID")) {
                        fragmentPackage.registerCDTTS(packageHomeModel.convertToPromotionModel(), true, "", false);
                    } else {
                        DialogUtils.onRegisterPromotionClick(this, this.mToken.getToken(), packageHomeModel.convertToPromotionModel(), true, "", false, packageHomeModel);
                    }
                } else {
                    // Builds the confirmation question from the package code and its price
                    // formatted by NumberUtils before the USSD dialog opens.
                    packageHomeModel.setConfirmReg(android.support.v4.media.CommonHelpers.concat5("Quý khách có chắc chắn muốn đăng ký gói cước ", packageHomeModel.getCode(), " với giá ", NumberUtils.formatPriceNumberLong(String.valueOf(packageHomeModel.getPrice())), " đồng không?"));
                    DialogUtils.onRegisterUssdClick(this, UserModel.loadData(this).getToken(), packageHomeModel, null, "", false, null);
                }
                DialogUtils.setTabFragmentPackage(fragmentPackage);
            }
        }
    }

    /**
     * Only internet packages open the registration screen, with the given type, tab index and
     * item; any other type does nothing.
     */
    private void registerPackgeFix(String type, String fixPackageCallModel) {
        InternetTVPackageModel model = (InternetTVPackageModel) com.facebook.stetho.dumpapp.plugins.ScreenHelpers.fromJson(InternetTVPackageModel.class, fixPackageCallModel);
        if (model.getType().equals("internet")) {
            Intent intent = new Intent(this, InternetTVActivityNew.class);
            intent.putExtra("TYPE_REGISTER", type);
            intent.putExtra("tab_index", model.getTabIndex());
            intent.putExtra("ITEM_PACKAGE_INTERNEET_TV", model.getItem());

            startActivity(intent);
        }
    }

    /**
     * Drops from list1 the contacts that also appear in list2, with the same digits and name, and
     * copies the list1 contact id onto the matching list2 entry. list1 is cleared and refilled
     * with the entries left, in hash map order, and is also returned.
     */
    private List<ContactSync2> removeDuplicationInTwoList(List<ContactSync2> list1, List<ContactSync2> list2) {
        HashMap<String, ContactSync2> data1HashMap = new HashMap<>();
        for (ContactSync2 data1 : list1) {
            // The key is the number's digits, a dash and the name. For example, number
            // "0901 234 567" and name "An" give "0901234567-An". Entries of list1 with equal keys
            // overwrite each other, and the last one wins.
            data1HashMap.put(
                    String.valueOf(data1.getNumber()).replaceAll("[^0-9]", "") + "-" + data1.getName(),
                    data1);

        }
        // Example: phone "0901 234 567" with name An and SIM "0901-234-567" with name An share the
        // key, so the SIM entry gets the phone entry's id and the phone entry is left out of the
        // result.
        for (ContactSync2 data2 : list2) {
            String key2 = String.valueOf(data2.getNumber()).replaceAll("[^0-9]", "") + "-" + data2.getName();
            if (data1HashMap.containsKey(key2)) {
                if (data1HashMap.get(key2).getName().equals(data2.getName())) {
                    data2.setContactIdInPHone(data1HashMap.get(key2).getContactID());
                    data1HashMap.remove(key2);
                }
            }
        }
        list1.clear();
        list1.addAll(data1HashMap.values());

        return list1;
    }

    public static UpdateScore getScore(NMainActivity activity) {
        return activity.score;
    }

    /**
     * Does nothing when no shop call has been received yet.
     */
    private void sendCallback(Object result) {
        if (null != resultCallBack) {
            resultCallBack.success(result);
        }
    }

    private static void setMainActivity(NMainActivity mainActivity) {
        NMainActivity.mainActivity = mainActivity;
    }

    /**
     * Only views whose layout params support margins are changed; others are left as they are.
     */
    private void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    public static void setTypeService(int typeService) {
        NMainActivity.typeService = typeService;
    }

    /**
     * Sets or clears the given flag bits on the window and writes the params back;
     * setTransparentStatusbar uses it to clear FLAG_TRANSLUCENT_STATUS.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * Schedules the birthday notification. The first-time popup check reads the stored birthday
     * before it is overwritten, so that call must stay first. An alarm set before is cancelled and
     * a new one is set for 09:00 on the next birthday.
     */
    private void setUpBirthdayNotification() {
        String birthDayPref = mPref.getString("BIRTHDAY_NOTIFICATION", "");
        checkFirstTimeShowBirthdayPopup(birthDayPref);
        if (mToken == null || TextUtils.isEmpty(mToken.getBirthDay())) {
            return;
        }
        // A stored birthday means an alarm was set earlier, so it is cancelled before the new one.
        if (!TextUtils.isEmpty(birthDayPref)) {
            cancelBirthdayNotification();
        }
        String birthDay = mToken.getBirthDay();
        mPref.putString("BIRTHDAY_NOTIFICATION", mToken.getBirthDay());
        Calendar mBirthday = Utils.convertString2Calendar(birthDay, "dd/MM/yyyy");
        if (mBirthday == null) {
            return;
        }
        // schedule for 09:00 on this year's birthday, or next year's if it has already passed
        Calendar now = Calendar.getInstance();
        // Example: birthday 20/05 and today 21/05 at noon; this year's 09:00 on 20/05 has passed,
        // so one year is added.
        mBirthday.set(Calendar.YEAR, now.get(Calendar.YEAR));
        mBirthday.set(Calendar.HOUR_OF_DAY, 9);
        mBirthday.set(Calendar.MINUTE, 0);
        mBirthday.set(Calendar.SECOND, 0);
        if (now.getTimeInMillis() > mBirthday.getTimeInMillis()) {
            mBirthday.add(Calendar.YEAR, 1);
        }
        Intent intent = new Intent(getApplicationContext(), NotificationBroadcast.class);
        intent.putExtra("url_image", urlIamge);
        intent.putExtra("CODE_NOTIFICATION_KEY", 1234);
        intent.putExtra("NOTIFICATION_CONTENT_KEY", "My Viettel chúc mừng sinh nhật Quý khách. Chúc Quý khách luôn mạnh khỏe, hạnh phúc");
        // Request code 1234 with FLAG_UPDATE_CURRENT gives the same PendingIntent each time, so
        // rescheduling replaces the earlier alarm instead of adding one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 1234, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, mBirthday.getTimeInMillis(), pendingIntent);
    }

    /**
     * The dialog is always built, but it is shown only when no birthday popup is open; the dismiss
     * listener clears the flag again.
     */
    private void showBirthdayPopup(String birthdayContent){
        Dialog dialogBirthday = new DialogShowImage(NMainActivity.this, birthdayContent);
        if(!isShowingBirthdayPopup){
            dialogBirthday.show();
            isShowingBirthdayPopup = true;
            dialogBirthday.setOnDismissListener( dialog -> onBirthdayPopupDismissed(dialog));
        }
    }

    /**
     * The viettel_plus variant uses the shorter constructor; otherwise false is passed as an extra
     * argument.
     */
    private void showDialog(boolean isViettelPlus) {
        if(!isViettelPlus)
            new NDanhSachChuyenDoiDialog(this, listProvinceModel, this, false).show();
        else
            new NDanhSachChuyenDoiDialog(this, listProvinceModel, this).show();
    }

    /**
     * Shows the DIY cancel confirmation with the given title; the submit action goes to
     * MultiCallbackRouter with the DIY data.
     */
    public void showDialogDestroyDIY(final String title, final DIYData diyData) {

        // Sets FLAG_NOT_TOUCH_MODAL on the activity window before the dialog is built; nothing in
        // this class clears it again.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

            new UIDialogImageCustomEdit.Builder(this)
                    .setTitle(getString(com.sellania.myviettel.R.string.content_destroy_diy_dialog))
                    .setTypeFaceTitle(TypefaceNew.getTypefaceSFProTextBold(this))
                    .setTextColorTitle(ContextCompat.getColor(this, com.jalrolix.vtbirthday.R.color.color_44494D))
                    .setTextSizeTitle(16)
                    .setMessageTitle(title)
                    .setTypeFaceTitleMessage(TypefaceNew.getTypefaceSFProTextRegular(this))
                    .setTextSizeTitleMessage(14f)
                    .setMessage(getString(R.string.content_destroy_diy_mess_2))
                    .setTypefaceMessage(TypefaceNew.getTypefaceSFProTextRegularItalic(this))
                    .setTextColorMessage(ContextCompat.getColor(this, com.sellania.myviettel.R.color.color_8044494D))
                    .setTextSizeMessage(12f)
                    .setBackgroudDrawableButtonDismis("#44494D")
                    .setContentButtonSubmit(getString(com.sellania.myviettel.R.string.txt_agree))
                    .setMargin(true)
                    .setMarginButton(true)
                    .setHeightWindow(LinearLayout.LayoutParams.WRAP_CONTENT)
                    .setButtonSubmisListerner(new MultiCallbackRouter(this, diyData))
                    .isCancellable(true)
                    .setButtonCloseListerner(new ActivityCallbackHub(7))
                    .setOnClickOutSideListener(new SdkCallbackRouter(3))
                    .setCancelDialog(true)
                    .setOrientationButton(1)
                    .build();
    }

    /**
     * Show block
     */
    private void showDynamicDataBlock()
    {
        // The list is handed over only if the home fragment exists; otherwise the adapter gives it
        // the same list when it creates the fragment.
        if (fragmentHome != null)
        {
            fragmentHome.setListTabConfigModel(mListTabModel);
        }
        // Called on a new FragmentHomeNew, so it runs even before the home tab's fragment exists.
        new FragmentHomeNew().getSupportCustomerFeatures(this);
    }

    /**
     * Show footer
     */
    private void showMasterCache()
    {
        // A non-empty cache rebuilds the footer from it; a missing or empty cache falls back to
        // the defaults. Both paths then request the tab config.
        if (SharedPref.loadFooterConfigCache(mActivity) != null && !SharedPref.loadFooterConfigCache(mActivity).isEmpty())
        {
            initListFooterCodeFromListFooterModel();
            initListFooterModel(SharedPref.loadFooterConfigCache(mActivity));
            // The login flag here is whether mToken has a token.
            setupFooterConfigByServer(!StringUtils.isNullOrEmpty(mToken.getToken()));
        }
        else
        {
            setupFooterDefault(!StringUtils.isNullOrEmpty(mToken.getToken()));
        }
        callDisplayTabConfig();
    }

    /**
     * Picks the ad placement for the tab: home, telecom, viettel_plus and shop have names, and any
     * other tab asks with an empty name.
     */
    private void showPopupAds(int position) {
        String tab = "";

        if (position == mPosTabHome) {
            tab = "tab_home";
        } else if (position == mPosTabTelecom) {
            tab = "tab_dich_vu";
        } else if (position == mPosTabViettelPlus) {
            tab = "viettel_id_home";
        } else if (position == mPosTabShop) {
            tab = "tab_shop";
        }

        ActivityCallbackHub.attachAdsClickListener(AdsManager.getInstance())
                .loadAds(new MVShowAdsModel(mActivity, mActivity.getSupportFragmentManager(),
                        mToken.getToken(), tab, UserModel.loadData(mActivity).getPhoneNumber()), true);
    }

    public static void runSwitchFTTHPopupAction(Dialog dialog) {
        dismissSwitchFtthPopupC(dialog);
    }

    public static boolean isShowPopupNoel(NMainActivity baseActivity) {
        return baseActivity.showPopupNoel;
    }

    /**
     * rotateFab returns the state it is given, so each call flips rotate. Opening shows the
     * backdrop, the clear icon and the list with its layout animation; closing hides them and
     * brings back the add icon.
     */
    private void toggleFabMode(View v) {
        if ((this.rotate = rotateFab(v, !this.rotate))) {
            this.backDrop.setVisibility(View.VISIBLE);
            fapAdd.setImageResource(R.drawable.ic_clear_home);
            this.rcvFapAddHome.setVisibility(View.VISIBLE);
            this.rcvFapAddHome.startLayoutAnimation();
        } else {
            this.backDrop.setVisibility(View.GONE);
            fapAdd.setImageResource(com.sellania.myviettel.R.drawable.add_menu_home);
            this.rcvFapAddHome.setVisibility(View.GONE);
        }

    }

    /**
     * The preference keyed by the user's phone number holds a JSON DataLog; when it parses, its
     * data is sent to TrackLogGami. onBackPressed reads the same key but parses it as a list.
     */
    private void trackLogGami(){

        FragmentActivity activity = NMainActivity.this;
        String value = mPref.getString(UserModel.loadData(activity).getPhoneNumber(), "");
        DataLog dataLog = null;
        try {
            dataLog = GsonUtils.getFromJson(value, DataLog.class);
        } catch (Exception e) {
            MyLogger.log(e);
        }

        if (dataLog != null) {
            TrackLogGami.getInstance(activity).sendTrackLog(dataLog.getData());
        }
    }

    public static void runLogoutAction(Boolean isShowPopup) {
        logoutAction(isShowPopup);
    }

    public static void setGetSettingV3Result(NMainActivity baseActivity, GetSettingV3Result getSettingV3Result) {
        baseActivity.getSettingV3Result = getSettingV3Result;
    }

    public static void runAccountCoDinhPopupAction(Dialog dialog) {
        dismissSwitchFixPopupD(dialog);
    }

    public static void setListProvinceModel(NMainActivity baseActivity, ChangeProvinceCodeCampaignResult.ListProvinceModel listProvinceModel) {
        baseActivity.listProvinceModel = listProvinceModel;
    }

    public static void runRegisterPopupAction(Dialog dialog) {
        dismissRegisterPopup(dialog);
    }

    public static void resetNeedShowPolicyPopup(NMainActivity baseActivity) {
        baseActivity.mIsNeedShowPolicyPopup = false;
    }

    public static void runServiceObjectClickAction(NMainActivity baseActivity, MVInfoTienIchModel object) {
        baseActivity.openServiceWebView(object);
    }

    public static void setVtIdAccountInfoResult(NMainActivity baseActivity, VtIdAccountInfoResult vtIdAccountInfoResult) {
        baseActivity.mVtIdAccountInfoResult = vtIdAccountInfoResult;
    }

    public static void runSwitchFTTHAction(NMainActivity baseActivity, String postpaidPackageCode, String subPostpaidPackageCode, Dialog dialog) {
        baseActivity.logoutFromFtthPopup(postpaidPackageCode, subPostpaidPackageCode, dialog);
    }

    public static void setModelLink(NMainActivity baseActivity, LinkViettelPayModel object) {
        baseActivity.modelLink = object;
    }

    public static Void initTv360Sdk() {
        try {
            return initSdkTv360TaskTwo();
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public static void resetRotate(NMainActivity baseActivity) {
        baseActivity.rotate = false;
    }

    /**
     * Must run after setContentView; every view field used by the rest of the class comes from
     * here.
     */
    public void bindViewsByRBKPlugin(View rootView) {
        this.viewLine               = rootView.findViewById(com.sellania.myviettel.R.id.guide_line);
        this.drawerLayout           = rootView.findViewById(com.sellania.myviettel.R.id.drawer_layout);
        this.viewPager              = rootView.findViewById(com.sellania.myviettel.R.id.view_pager);
        this.navigationView         = rootView.findViewById(com.sellania.myviettel.R.id.navigation_view);
        this.uiBottomBarCustom      = rootView.findViewById(com.sellania.myviettel.R.id.bottom_app_bar);
        this.backDrop               = rootView.findViewById(com.sellania.myviettel.R.id.back_drop);
        this.fapAdd                 = rootView.findViewById(com.sellania.myviettel.R.id.add_fab);
        this.rcvFapAddHome          = rootView.findViewById(com.sellania.myviettel.R.id.rcv_fap_add);
        this.frameContainerChatBot  = rootView.findViewById(R.id.frame_container_chat_bot);
        this.playerView             = rootView.findViewById(com.sellania.myviettel.R.id.player_view);
    }

    /**
     * Loads the home tab's blocks for the home footer id, cached by time. Success puts an extra
     * block first for logged-in internal-flag-0 users, appends the valid server blocks and saves
     * them. A failed or empty answer uses the cached blocks. Either way showDynamicDataBlock
     * follows.
     */
    public void callDisplayTabConfig()
    {
        // reset list cũ, nếu không khi chuyển thì bị lặp list
        mListTabModel.clear();
        // A fixed fallback id, replaced by the cached home footer's id when there is one.
        mHomeTabId = "00000000000000000000000000000000";
        for (FooterModel footerModel : SharedPref.loadFooterConfigCache(mActivity)) {
            if ("home".equals(footerModel.getCode())) {
                mHomeTabId = footerModel.getId();
                break;
            }
        }
        final IdRequestBody body = new IdRequestBody(mHomeTabId);

        CachedResponseCallback<TabConfigResult> callback = new CachedResponseCallback<TabConfigResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.ByTime;
            }

            @Override
            public long intervalBySecs() {
                return CacheTimeFactory.getCacheTime(decoder.decode(7227));
            }

            @Override
            public String key() {
                // The key joins a string from decoder.decode(7228) with the home id; logged-in
                // keys also add another decoded piece and the phone number, so each account has
                // its own cache.
                StringBuilder stringBuilder = new StringBuilder(decoder.decode(7228));
                stringBuilder.append(body.getId());
                if (NMainActivity.this.mToken.getToken() != null && !NMainActivity.this.mToken.getToken().isEmpty()) {
                    stringBuilder.append(decoder.decode(7229));
                    stringBuilder.append(NMainActivity.this.mToken.getPhoneNumber());
                }
                return stringBuilder.toString();
            }

            @Override
            public Call<TabConfigResult> onCreateCallIfNeed() {
                // Internal-flag-0 users send an empty token and an empty msisdn; everyone else
                // sends the token and the 84-format number.
                String token = NMainActivity.this.mToken.getIsViettelInternal() == 0 ? "" : NMainActivity.this.mToken.getToken();
                String msisdn = NMainActivity.this.mToken.getIsViettelInternal() != 0 ? NMainActivity.this.mToken.getPhoneNumberFormat84() : "";
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).displayTabConfig(token, msisdn, body);
            }

            @Override
            public void onGetResult(TabConfigResult data) {
                if (data.getErrorCode() == 0 && data.getListTabConfigModel() != null && data.getListTabConfigModel().size() > 0)
                {
                    /*
                     * Chi them block khi da dang nhap
                     */
                    if (!StringUtils.isNullOrEmpty(NMainActivity.this.mToken.getToken())) {
                        /*
                         * Them 1 block vao dau danh sach block
                         */
                        if(NMainActivity.this.mToken.getIsViettelInternal() == 0){
                            // The extra block is added before the server blocks, so it sits at
                            // index 0 and is saved to the cache with them.
                            TabConfigModel tabConfigModel = new TabConfigModel();
                            tabConfigModel.setBlockType(decoder.decode(7230));
                            NMainActivity.getTabModelList(NMainActivity.this).add(0, tabConfigModel);
                        }
                    }

                    NMainActivity.getTabModelList(NMainActivity.this)
                            .addAll(NMainActivity.this.getListBlockValid(data.getListTabConfigModel()));
                    // The saved list includes the extra block, so a later cache fallback brings it
                    // back as well.
                    SharedPref.saveTabConfig(NMainActivity.getTabModelList(NMainActivity.this), NMainActivity.this.mActivity); // luu config vao cache

                } else {
                    NMainActivity.getTabModelList(NMainActivity.this).addAll(SharedPref.loadTabConfigCache(NMainActivity.this.mActivity));
                }

                NMainActivity.invokeShowDynamicDataBlock(NMainActivity.this);
            }

            @Override
            public void onGetError() {
                NMainActivity.getTabModelList(NMainActivity.this).addAll(SharedPref.loadTabConfigCache(NMainActivity.this.mActivity));

                NMainActivity.invokeShowDynamicDataBlock(NMainActivity.this);
            }
        };
        // Registered with the home tab's pull-to-refresh before the first load.
        callback.addToPullRefreshByTab("TAB_HOME");
        callback.loadCacheOrCallApi();
    }

    /**
     * closeDrawers is posted to the drawer's queue, so it runs after the current event is handled;
     * the close event is posted at once.
     */
    public void closeNavigationView() {
        isCloseNavigation = true;
        this.drawerLayout.post(new Runnable() {
            @Override
            public void run() {
                NMainActivity.this.drawerLayout.closeDrawers();
            }
        });
        EventBusManager.getInstance().post(new EventCloseNavigation());
    }

    public int getCurrentPositionTab() {
        return pos_ht;
    }

    public String checkComeFromChatBot() {
        return comeFromChatBot;
    }

    /**
     * A second answer to the same Flutter result throws; the catch swallows it.
     */
    public void choosePhoneCallback(Object result) {
        try {
            if (resultCallBackGTGT != null) {
                resultCallBackGTGT.success(result);
            }
        } catch (Exception e) {
            // the Flutter result may already have been answered
        }
    }

    /**
     * With no home fragment this returns a new detached instance each call, not one shown in the
     * pager.
     */
    public FragmentHomeNew getFragmentHomeNew() {
        if (fragmentHome == null) {
            return new FragmentHomeNew();
        } else {
            return fragmentHome;
        }
    }

    public int getPosTabTV360() {
        return mPosTabTV360;
    }

    public UIBottomBarCustom getBottomNavigation() {
        return uiBottomBarCustom;
    }

    /**
     * Only postpaid logged-in users are checked. An isHybrid of "1" saves true; any other answer
     * or an error saves false.
     */
    public void callApiGetVasHyBridForSub() {
        if (mToken != null && !mToken.getToken().isEmpty() && "POST_PAID".equals(mToken.getServiceType())) {
            com.quarefen.myviettel.network.NetWorkController.getVasHyBridForSub(mToken.getToken(), new CommonCallback<MVViewVasHyBridForSub>(this) {
                @Override
                public void onSuccess(Call<MVViewVasHyBridForSub> call, Response<MVViewVasHyBridForSub> response) {
                    super.onSuccess(call, response);
                    if (response.body() != null &&
                            response.body().getErrorCode() == 0 &&
                            "1".equals(response.body().getData().getIsHybrid())) {
                        UserModel.saveHybridAccountStatus(NMainActivity.this, true);
                    } else {
                        UserModel.saveHybridAccountStatus(NMainActivity.this, false);
                    }
                }

                @Override
                public void onError(Call<MVViewVasHyBridForSub> call) {
                    super.onError(call);
                    UserModel.saveHybridAccountStatus(NMainActivity.this, false);
                }
            });
        }
    }

    //Ham lay id theo block_type
    public String getCollectionID(String block_type){
        // Returns the first block of that type; "" when there is none.
        for (TabConfigModel tempModel : mListTabModel) {
           if(tempModel.getBlockType().equals(block_type)){
               return tempModel.getDataConfig().getCollectionId();
           }
        }
        return "";
    }

    /**
     * Maps the bar's selected tab to the link to open after login; tv360 and unknown tabs keep the
     * previous value.
     */
    public String getDeepLinkTab() {
        //Xem tab nao, sau khi login nhảy vào tab đó
        if (uiBottomBarCustom.getPositionCurrent() == mPosTabHome) {
            // Example: the bar on the shop tab gives tabshop_tmdt.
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

    /**
     * Uses pos_ht, not the bar, and the _login variants; community and tv360 keep the previous
     * value.
     */
    public String getDeepLinkForLeftMenu() {
        //Xem tab nao, sau khi login nhảy vào tab đó
        if (pos_ht == mPosTabHome) {
            deepLinkTab = "tab_home_login";
        } else if (pos_ht == mPosTabTelecom) {
            deepLinkTab = "tab_dich_vu_login";
        } else if (pos_ht == mPosTabViettelPlus) {
            deepLinkTab = "viettel_id_home_login";
        } else if (pos_ht == mPosTabShop) {
            deepLinkTab = "tabshop_tmdt_login";
        }
        return deepLinkTab;
    }

    public int getPosTabHome() {
        return mPosTabHome;
    }

    public int getPosTabMail() {
        return mPosTabShop;
    }

    public int getPosTabViettelPlus() {
        return mPosTabViettelPlus;
    }

    public int getPosTabTelecom() {
        return mPosTabTelecom;
    }

    public int getPosTabCommunity() {
        return mPosTabCommunity;
    }

    /**
     * Returns null while logged out even when a result is still cached.
     */
    public VtIdAccountInfoResult getVtIdAccountInfoResult() {
        if (UserModel.loadData(this).getToken().isEmpty()) {
            return null;
        }
        return mVtIdAccountInfoResult;
    }

    /**
     * The login check makes logged-out callers see no settings even before onCheckVersion clears
     * the field.
     */
    public GetSettingV3Result getGetSettingV3Result() {
        if (UserModel.loadData(this).getToken().isEmpty()) {
            return null;
        }
        return getSettingV3Result;
    }

    /**
     * Stores the phone number for the login screen, then routes as usual.
     */
    public void deepLinkToScreen(String linkDeepLink, String code, String filledPhoneNumberLogin) {
        this.filledPhoneNumberLogin = filledPhoneNumberLogin;
        deepLinkToScreen(linkDeepLink, code);
    }

    /**
     * Direct route without the feature-update check. Code "cd" moves into the link as a _cd
     * suffix; http links open in the browser and clear deepLink; other links go to the
     * three-argument form with isLaunch true when the link contains _cd.
     */
    public void deepLinkToScreenInternal(String linkDeepLink, String code) {
        if (linkDeepLink != null && !linkDeepLink.isEmpty()) {
            if (hasFeaturesTraCuuChanQuangCao(linkDeepLink, getGetSettingV3Result())) {
                return;
            }
            // Example: tab_co_dinh with code cd becomes tab_co_dinh_cd with an empty code and
            // isLaunch true, which lands in the default branch.
            if ("cd".equals(code)) {
                linkDeepLink = linkDeepLink.concat("_cd");
                code = "";
            }
            if (linkDeepLink.startsWith("http")) {
                MVUtilitiesWebView.newInstance().openWebBrowser(linkDeepLink, this);
                deepLink = "";
            } else {
                deepLinkToScreenInternal(linkDeepLink, code, linkDeepLink.contains("_cd"));
            }
        }
    }

    public void goToChatBot(String deepLink) {
        this.getChatBotToken(deepLink);
    }

    /**
     * Logs out and opens login with a deep link to resume. Order: stop the chatbot; clear birthday
     * state if an alarm was set; clear the user, memory caches and cookies; delete the service
     * database file; reset the tracking id. The deep link is stored after the clearing so it
     * survives, then login opens through the home fragment when it exists.
     */
    public void gotoLogout(final String deepLink, final String codeDeepLink, final boolean isLoginRequired){
        if (getInstance() != null) {
            getInstance().checkVisibaleChatBot(false);
        }
        ApplicationController.get().setRemoveChatbotIcon(true);
        ApplicationController.get().stopServiceChatBot(this);

        // Birthday state is reset only if an alarm was scheduled: the stored birthday and the
        // balance flag are cleared, the alarm is cancelled and the popup flag is set back to true.
        if (!TextUtils.isEmpty(mPref.getString("BIRTHDAY_NOTIFICATION", ""))) {
            getSharedPreferences("myviettel_preference", Context.MODE_PRIVATE)
                    .edit().putString("BIRTHDAY_NOTIFICATION", "").commit();
            getSharedPreferences("myviettel_preference", Context.MODE_PRIVATE)
                    .edit().putBoolean("is_vtpay_show_balance", false).commit();
            cancelBirthdayNotification();
            mPref.putBoolean("IS_SHOW_BIRTHDAY_POPUP", true);
        }

        UserModel.clear(mPref);
        TempMemUtil.clearAll();
        CacheController.instance.clearAll();
        CookieSyncManager.createInstance(this);
        CookieManager.getInstance().removeAllCookies(new ReceiveValueRouter(1));
        // The service database file is deleted by path, so the next user does not see cached
        // service data.
        Utils.deleteFile(getFilesDir().getAbsolutePath() + File.separator + "database_service.dat");
        ApplicationController.getInstance().sendTrackingT("");
        this.deepLink = deepLink;
        this.codeDeepLink = codeDeepLink;
        if (fragmentHome != null) {
            fragmentHome.navigationLogin(isLoginRequired);
        } else {
            navigationLogin(isLoginRequired);
        }
    }

    /**
     * Stores the result for choosePhoneCallback before dispatching; the shop result is left as it
     * was.
     */
    public void handlerGTGTChannel(MethodCall call, MethodChannel.Result result) {
        resultCallBackGTGT = result;
        handlerChannel(call, result);
    }

    /**
     * Stores the result for sendCallback and the contact picker before dispatching.
     */
    public void handlerShopChannel(MethodCall call, MethodChannel.Result result) {
        resultCallBack = result;
        handlerChannel(call, result);
    }

    /**
     * The add button is shown or hidden with the bar only when there are more than five footers,
     * the same limit updateBottomNavigation uses.
     */
    public void hideBottomNavigationView(boolean hasRemove) {
        if (hasRemove) {
            uiBottomBarCustom.setVisibility(View.GONE);
            if (mListFooterModel != null && mListFooterModel.size() > 5) {
                fapAdd.setVisibility(View.GONE);
            }
        } else {
            uiBottomBarCustom.setVisibility(View.VISIBLE);
            if (mListFooterModel != null && mListFooterModel.size() > 5) {
                fapAdd.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Dispatches a Flutter method call by name. argument holds the call's arguments when they are
     * a String and stays "" otherwise, because the failing cast is caught. Unknown methods do
     * nothing.
     */
    public void handlerChannel(MethodCall call, MethodChannel.Result result) {
        Gson gson = new Gson();
        String argument = "";
        try {
            argument = (String) call.arguments;
        } catch (Exception e){ }
        switch (call.method) {
            case "onTapVoucher":
                Intent intent = new Intent(NMainActivity.this, DetailExclusiveActivity.class);
                intent.putExtra("key_info_voucher", call.arguments.toString());
                intent.putExtra("is_from_wallet", false);
                intent.putExtra("promotional", true);
                intent.putExtra("entry_point", "detailVoucherScreen");
                startActivity(intent);
                break;

            case "showAllPackageMobileWithIndex":
                // Passes the phone number last picked from contacts with the package index.
                showItemAllPackage((String) call.arguments(), phoneGift);
                break;

            // Both method names open the same package detail.
            case "viewDetailPackageViewed":
            case "showDetailPackageMobile":
                showPackageDetail((String) call.arguments());
                break;

            // Logs the see-all click, then opens the list of packages viewed.
            case "showAllPackagedViewed":
                try {
                    TrackingData data = new TrackingData();
                    data.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    data.objectName = "TAB_SHOP_GOI_CUOC_KH_QUAN_TAM";
                    data.objectType = "TAB_SHOP_GOI_CUOC_KH_QUAN_TAM";
                    EventData eventData = new EventData();
                    eventData.eventCommand = "TAT_CA";
                    data.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(data);
                } catch (Exception e) {
                    MyLogger.log(e);
                }
                Intent intentPromotion = new Intent(this, PackageViewedActivity.class);
                startActivity(intentPromotion);
                break;

            // isNormal true marks the package as one from the viewed list.
            case "onTapRegisterPackageViewed":
                registerPackage((String) call.arguments(), true);
                break;

            // The tracking name depends on login; registration then runs with isNormal false.
            case "showRegisterPackageMobile":
                if (!com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmptyString(mToken.getToken())) {
                    try {
                        TrackingData data = new TrackingData();
                        data.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        data.objectName = "GOI_CUOC_TAB_SHOP_LOGIN";
                        data.objectType = "GOI_CUOC_TAB_SHOP_LOGIN";
                        EventData eventData = new EventData();
                        eventData.eventCommand = "DANG_KY";
                        data.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(data);
                    } catch (Exception e) {
                        MyLogger.log(e);
                    }
                } else {
                    try {
                        TrackingData data = new TrackingData();
                        data.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        data.objectName = "GOI_CUOC_TAB_SHOP_NO_LOGIN";
                        data.objectType = "GOI_CUOC_TAB_SHOP_NO_LOGIN";
                        EventData eventData = new EventData();
                        eventData.eventCommand = "DANG_KY";
                        data.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(data);
                    } catch (Exception e) {
                        MyLogger.log(e);
                    }
                }

                registerPackage((String) call.arguments(), false);
                break;

            // The question reads as the first cancel message, a space, the current package's
            // promotion name and a question mark.
            case "cancelDIY": {
                DIYData diyData = GsonUtils.getFromJson((String) call.arguments(), DIYData.class);
                String desNotice = getString(com.sellania.myviettel.R.string.content_destroy_diy_mess_1) + " " + diyData.getCurrentPackage().getPromotionName() + "?";
                showDialogDestroyDIY(desNotice, diyData);
                break;
            }
            // The info dialog's destroy action opens the same cancel confirmation as cancelDIY.
            case "onTapCurrentDIY": {
                DIYData diyData = GsonUtils.getFromJson((String) call.arguments(), DIYData.class);
                String desNotice = getString(com.sellania.myviettel.R.string.content_destroy_diy_mess_1) + " " + diyData.getCurrentPackage().getPromotionName() + "?";
                DialogDIYPackageInfo dialog = new DialogDIYPackageInfo(this, diyData, () -> showDialogDestroyDIY(desNotice, diyData));
                dialog.show();
                break;
            }
            case "createDIY": {
                DIYData diyData = GsonUtils.getFromJson((String) call.arguments(), DIYData.class);
                Intent intent1;
                // Subscribers over six months get the O6M screen and a tracking event; both
                // screens use request code 200, so onActivityResult reloads DIY data on success.
                if (diyData.getDiyOver6Months() != null && diyData.getDiyOver6Months() == 1) {
                    try {
                        TrackingData data = new TrackingData();
                        data.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        data.objectName = "GOI_CUOC_DIY";
                        data.objectType = "GOI_CUOC_DIY";
                        EventData eventData = new EventData();
                        eventData.eventCommand = "TU_TAO_GOI_CUOC";
                        data.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(data);
                    } catch (Exception ignored) {

                    }
                    intent1 = new Intent(NMainActivity.this, CustomPackagePersonalO6MActivity.class);
                } else {
                    intent1 = new Intent(NMainActivity.this, CustomPackagePersonalActivity.class);
                }
                startActivityForResult(intent1, 200);
                break;
            }
            case "onTapCreateDIYv2": {
                String packageCode = (String) call.arguments();
                Intent intent1 = new Intent(NMainActivity.this, CreatePackDIY35Activity.class);
                intent1.putExtra("key_package_diy_35", packageCode);
                startActivity(intent1);
                break;
            }
            case "showWhiteSim":
                SimTrangActivity.start(this, "");
                break;

            case "onTapItemSim":
                // Passes resultCallBack, the result saved by handlerShopChannel, even when the
                // call came through another channel.
                openBuySim(this, (String) call.arguments(), resultCallBack);
                break;

            case "showAllSimService":
                openAllSim();
                break;

            case "onTapCollectVoucher":
                HomeMobileDcomPresenter presenter1 = new HomeMobileDcomPresenter(this);
                VtIdHomeResult.Voucher voucher = GsonUtils.getFromJson(call.arguments.toString(), VtIdHomeResult.Voucher.class);
                // Movie tickets with a deep link open it and leave; otherwise free vouchers are
                // collected directly and paid ones start with the account info check.
                if (voucher.getInfoType().equals("MOVIE_TICKET") && !voucher.getAppDeeplink().isEmpty()) {
                    presenter1.openDeeplink(voucher.getAppDeeplink());
                    return;
                }
                if (voucher.getExchangePoint() == 0)
                    presenter1.getVoucherFree(voucher);
                else
                    presenter1.callApiGetAccountInfo(voucher);
                break;

            case "showAllVoucher":
                ShopVoucher shopVoucher = GsonUtils.getFromJson(call.arguments.toString(), ShopVoucher.class);
                if (shopVoucher != null) {
                    Intent intentVoucher = new Intent(this, PromotionalVoucherActivity.class);
                    // An empty title falls back to the promotion_for_you string.
                    intentVoucher.putExtra("title", shopVoucher.getTitle().isEmpty() ? getResources().getString(com.sellania.myviettel.R.string.promotion_for_you) : shopVoucher.getTitle());
                    intentVoucher.putExtra("voucher_list", shopVoucher.getListVoucher());
                    startActivity(intentVoucher);
                }
                break;

            // All three hot-block methods parse the same model and go to the home fragment.
            case "onTapBannerHot":
            case "onTapBannerFlashSale":
                BlockHotData data = gson.fromJson((String) call.arguments(), BlockHotData.class);
                onTapBannerFlashSale(data);
                break;
            case "onTapItemHot":
                data = gson.fromJson((String) call.arguments(), BlockHotData.class);
                onTapBannerFlashSale(data);
                break;

            case "onTapInternetPackage":
                showDetailInternet(this, (String) call.arguments());
                break;

            case "registerInternetPackage":
                registerPackgeFix("TYPE_NEW", (String) call.arguments());
                break;

            case "showAllInternetTVService":
                openScreenInternetTV("TYPE_NEW", (String) call.arguments());
                break;

            // Only tracked; the raw argument text becomes the event command.
            case "onTapBlockGTGT":
                if (!com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmptyString(mToken.getToken())) {
                    try {
                        TrackingData data1 = new TrackingData();
                        data1.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        data1.objectName = "MAN_HINH_DICH_VU_GTGT_LOGIN";
                        data1.objectType = "MAN_HINH_DICH_VU_GTGT_LOGIN";
                        EventData eventData = new EventData();
                        eventData.eventCommand = (String) call.arguments.toString();
                        data1.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(data1);
                    } catch (Exception e) {
                        MyLogger.log(e);
                    }
                } else {
                    try {
                        TrackingData data11 = new TrackingData();
                        data11.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        data11.objectName = "MAN_HINH_DICH_VU_GTGT_NO_LOGIN";
                        data11.objectType = "MAN_HINH_DICH_VU_GTGT_NO_LOGIN";
                        EventData eventData = new EventData();
                        eventData.eventCommand = (String) call.arguments.toString();
                        data11.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(data11);
                    } catch (Exception e) {
                        MyLogger.log(e);
                    }
                }
                break;

            // The screen name maps to a tracking object case-insensitively, for example "Detail"
            // logged in gives the login detail name; an unknown screen leaves the name empty and
            // the event is still sent.
            case "onTapRegisterBlockGTGT":
                GTGTLogTracking gtgtTracking = gson.fromJson((String) call.arguments(), GTGTLogTracking.class);
                String nameGTGT = gtgtTracking.getName();
                String screen = gtgtTracking.getScreen();
                String trackingScreen = "";
                if (!com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmptyString(mToken.getToken())) {
                    if (screen.equalsIgnoreCase("all")) {
                        trackingScreen = "MAN_HINH_DICH_VU_GTGT_LOGIN";
                    } else if (screen.equalsIgnoreCase("detail")) {
                        trackingScreen = "MAN_HINH_CHI_TIET_DICH_VU_GTGT_LOGIN";
                    } else if (screen.equalsIgnoreCase("search")) {
                        trackingScreen = "MAN_HINH_TIM_KIEM_DICH_VU_GTGT_LOGIN";
                    } else if (screen.equalsIgnoreCase("more")) {
                        trackingScreen = "MAN_HINH_TAT_CA_DICH_VU_GTGT_LOGIN";
                    }
                    try {
                        TrackingData data1 = new TrackingData();
                        data1.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        data1.objectName = trackingScreen;
                        data1.objectType = trackingScreen;
                        EventData eventData = new EventData();
                        eventData.eventCommand = "DANG_KY_" + nameGTGT;
                        data1.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(data1);
                    } catch (Exception e) {
                        MyLogger.log(e);
                    }
                } else {
                    if (screen.equalsIgnoreCase("all")) {
                        trackingScreen = "MAN_HINH_DICH_VU_GTGT_NO_LOGIN";
                    } else if (screen.equalsIgnoreCase("detail")) {
                        trackingScreen = "MAN_HINH_CHI_TIET_DICH_VU_GTGT_NO_LOGIN";
                    } else if (screen.equalsIgnoreCase("search")) {
                        trackingScreen = "MAN_HINH_TIM_KIEM_DICH_VU_GTGT_NO_LOGIN";
                    } else if (screen.equalsIgnoreCase("more")) {
                        trackingScreen = "MAN_HINH_TAT_CA_DICH_VU_GTGT_NO_LOGIN";
                    }
                    try {
                        TrackingData data1 = new TrackingData();
                        data1.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        data1.objectName = trackingScreen;
                        data1.objectType = trackingScreen;
                        EventData eventData = new EventData();
                        eventData.eventCommand = "DANG_KY_" + nameGTGT;
                        data1.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(data1);
                    } catch (Exception e) {
                        MyLogger.log(e);
                    }
                }

                break;

            case "showAllPackage":
                new NormalNotificationDialogFragment(this).openAllPackage("");
                break;

            case "showSearch":
                showSearch(this);
                break;

            case "registerGTGTService":
                GTGTModel gtgtModel = GsonUtils.getFromJson((String) call.arguments(), GTGTModel.class);
                // Logged-in mobile users register through the package fragment or open the detail
                // screen; everyone else goes through buildTaskRegister.
                if (!mToken.getToken().isEmpty() && !mToken.isCoDinhAccountReal()) {
                    try {
                        TrackingData data1 = new TrackingData();
                        data1.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        data1.objectName = "BLOCK_DICH_VU_GTGT_LOGIN";
                        data1.objectType = "BLOCK_DICH_VU_GTGT_LOGIN";
                        EventData eventData = new EventData();
                        eventData.eventCommand = "DANG_KY";
                        data1.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(data1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    FragmentPackage fragmentPackage;
                    if (mFragmentPackage == null) {
                        fragmentPackage = new FragmentPackage();
                    } else {
                        fragmentPackage = mFragmentPackage;
                    }
                    int subIndex = gtgtModel.getSubIndex();
                    // An index past the end falls back to 0; for example index 3 with two
                    // sub-services picks the first.
                    if (subIndex >= gtgtModel.getService().getServiceSub().size()) {
                        subIndex = 0;
                    }
                    ServiceModel serviceModel = gtgtModel.getService();
                    ServiceSubModel subModel = serviceModel.getServiceSub().get(subIndex);
                    // isReg 0 means not yet registered, so registration starts; otherwise the
                    // detail screen opens with the service as JSON.
                    if (subModel.getIsReg() == 0) {
                        fragmentPackage.onRegisterSevice(serviceModel, 1, 0, subIndex);
                    } else {
                        try {
                            com.sellania.myviettel.model.ServiceModel serviceModelLocal = new com.sellania.myviettel.model.ServiceModel(serviceModel);
                            String stringJson = GsonUtils.getToJson(serviceModelLocal, com.sellania.myviettel.model.ServiceModel.class);
                            Intent intent1 = new Intent(NMainActivity.this, GTGTServiceActivity.class);
                            intent1.putExtra("gtgt_route", "/shop/vas/detail");
                            intent1.putExtra("data_detail", stringJson);
                            startActivity(intent1);
                        } catch (Exception e) {

                        }
                    }
                } else {
                    buildTaskRegister(gtgtModel);
                    try {
                        TrackingData data1 = new TrackingData();
                        data1.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        data1.objectName = "BLOCK_DICH_VU_GTGT_NO_LOGIN";
                        data1.objectType = "BLOCK_DICH_VU_GTGT_NO_LOGIN";
                        EventData eventData = new EventData();
                        eventData.eventCommand = "DANG_KY";
                        data1.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(data1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case "onTapGTGTService":
                try {
                    String detail = (String) call.arguments();

                    Intent gtgtIntent = new Intent(NMainActivity.this, GTGTServiceActivity.class);
                    gtgtIntent.putExtra("gtgt_route", "/shop/vas/detail");
                    gtgtIntent.putExtra("data_detail", detail);
                    startActivity(gtgtIntent);
                } catch (Exception ex) {

                }
                break;

            case "showAdMob":
                setAdsUnitId((String) call.arguments());
                break;
            case "showAllGTGT":
                openAllGTGT();
                break;
            case "onTapContact":
                chooseContact((String) call.arguments());
                break;
            case "openLeftMenu":
                onClickMenu();
                break;
            // The argument must be JSON with urlProcess and urlResult. The webview answers the
            // result with errorCode 0 on success and 1 on failure, and malformed JSON answers 1 at
            // once.
            case "webviewViettelPay":
                try {
                    JSONObject jsonObject = new JSONObject(argument);
                    String urlProcess = jsonObject.getString("urlProcess");
                    String urlResult = jsonObject.getString("urlResult");
                    UtilsTTC.showWebviewViettelpay(getFragmentManager(), urlProcess, urlResult, new WebViewViettelpay.CallbackRegisterSuccess() {
                        @Override
                        public void registerSuccess() {
                            result.success("{\"errorCode\" : 0}");
                        }

                        @Override
                        public void registerFail() {
                            result.success("{\"errorCode\" : 1}");
                        }
                    });
                } catch (JSONException ex) {
                    result.success("{\"errorCode\" : 1}");
                }
                break;
            // Routes to the diy_35 deep link through the published instance.
            case "onLogin":
                if (getInstance() != null) {
                    getInstance().deepLinkToScreen("diy_35", "");
                }
                break;

            // Opens the argument as a URI with ACTION_VIEW.
            case "openLink":
                Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(argument));
                startActivity(intent1);
                break;
            default:
                break;
        }
    }

    @OptIn(markerClass = UnstableApi.class)
    public void initSDKTV360() {
        Tv360Sdk.getmInstance().configureToolbar(true, false, true, false);
        Tv360Sdk.getmInstance().setView(playerView);
        Tv360Sdk.getmInstance().init(NMainActivity.this,
                new MainActivityCallable(this, 0), new HomeMainCallable(4), new HomeMainCallable(5),
                new MainActivityCallable(this, 1),
                new MainActivityCallable(this, 2),
                new MainActivityCallable(this, 3),
                new MainActivityCallable(this, 4),
                new MainActivityCallable(this, 5),
                new HomeMainCallable(6),
                new SdkCallbackRouter(2),
                NMainActivity.this, getSupportFragmentManager(), getDelegate(), true, true);
    }

    /**
     * Swiping is turned off before the footer chain starts, so only code changes pages.
     */
    @Override
    public void initView() {
        LinearLayoutManager linearLayout = new LinearLayoutManager(NMainActivity.this);
        linearLayout.setAutoMeasureEnabled(true);
        viewPager.setPagingEnabled(false);
        // Starts the chain: master config, then footer setup, then tab config.
        callDisplayMasterConfig();
    }

    /**
     * True when some installed activity can handle the store link for this app's package.
     */
    public boolean isPlayStoreInstalled() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.sellania.vietteldiscovery"));
        List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent, 0);
        return list.size() > 0;
    }

    public boolean isPreToPosClicked() {
        return mIsPreToPosClicked;
    }

    /**
     * Same session clearing as gotoLogout, but opens registration for a fixed-line account in a
     * new task that replaces the current one.
     */
    public void gotoLogoutRegister() {
        NMainActivity mainActivity = NMainActivity.getInstance();
        if (mainActivity != null) {
            mainActivity.checkVisibaleChatBot(false);
        }

        ApplicationController.get().setRemoveChatbotIcon(true);
        ApplicationController.get().stopServiceChatBot(this);
        if (!TextUtils.isEmpty(mPref.getString("BIRTHDAY_NOTIFICATION", ""))) {
            getSharedPreferences("myviettel_preference", Context.MODE_PRIVATE).edit().putString("BIRTHDAY_NOTIFICATION", "").commit();
            //remove show countMoney of VTPAY
            getSharedPreferences("myviettel_preference", Context.MODE_PRIVATE).edit().putBoolean("is_vtpay_show_balance", false).commit();
            //clear birthday money notification
            cancelBirthdayNotification();
            // The popup flag is set back to true so the birthday popup can show for the next
            // account.
            mPref.putBoolean("IS_SHOW_BIRTHDAY_POPUP", true);
        }

        UserModel.clear(mPref);
        TempMemUtil.clearAll();
        CacheController.instance.clearAll();
        CookieSyncManager.createInstance(this);
        CookieManager.getInstance().removeAllCookies(new ReceiveValueRouter(0));
        String pathFile = getFilesDir().getAbsolutePath() + File.separator + "database_service.dat";
        Utils.deleteFile(pathFile);
        ApplicationController.getInstance().sendTrackingT("");
        Intent intent = new Intent(mActivity, RegisterActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(LoginNewFragment.IS_REGISTER, true);
        intent.putExtra(LoginNewFragment.IS_MOBILE, false);
        intent.putExtra("is_from_dl", true);
        // setFlags replaces the two addFlags calls; the final set is SINGLE_TOP, NEW_TASK and
        // CLEAR_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Opens login with the pending deep link. When login is already on top its static deep-link
     * fields are updated and the intent uses CLEAR_TOP; otherwise checkDK and any pending
     * notification are added. Both paths put isFixAcc, the link, its code and the prefilled phone
     * number into the extras.
     */
    @Override
    public void navigationLogin(boolean isFixAcc) {
        String key_deep_link = deepLink;
        String key_deep_link_code = codeDeepLink;
        String key_deep_link_code_saved = codeDeepLinkSaved;
        String key_filled_phone_number = filledPhoneNumberLogin;
        Intent intent = new Intent(this, LoginV3Activity.class);
        if (ApplicationController.get().isTopActivityRunning(LoginV3Activity.class)) {
            LoginV3Activity.setDeepLink(key_deep_link);
            LoginV3Activity.setCodeDeepLink(key_deep_link_code);
            LoginV3Activity.setCodeDeepLinkSaved(key_deep_link_code_saved);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
            intent.putExtra("checkDK", isFixAcc?1:0);
            // getSerializable1() is preferred over the launching intent's pending_notification;
            // pending_uri comes from the intent either way.
            if(getSerializable1() != null) {
                intent.putExtra("pending_notification", getSerializable1());
                intent.putExtra("pending_uri",getIntent().getStringExtra("pending_uri") );
            } else {
                intent.putExtra("pending_notification", getIntent().getSerializableExtra("pending_notification"));
                intent.putExtra("pending_uri",getIntent().getStringExtra("pending_uri") );
            }
        }
        intent.putExtra("isFixAcc", isFixAcc);
        intent.putExtra("key_deep_link", key_deep_link);
        intent.putExtra("key_deep_link_code", key_deep_link_code);
        intent.putExtra("key_filled_phone_number", key_filled_phone_number);
        startActivity(intent);
    }

    /**
     * Starts the terms check only for a logged-in token.
     */
    public void kiemtraDieukhoan() {
        if (mToken!=null && mToken.getToken()!=null && mToken.getToken().isEmpty()==false){
            WebviewDieuKhoanViettel.startChecking(this, mToken, mPref);
        }
    }

    /**
     * Looks up the names for a saved address in three chained calls and then opens the intent.
     * Type 1 lists provinces, type 2 the province's districts, type 3 the district's communes.
     * Each found code and name goes into the intent. A province or district that is not found
     * still moves to the next step, but without a matching commune the screen never opens.
     */
    public void loadAreaCode(Intent intent, String codeProvinceIntent, int type, String codeProvince, String codeDistrict, String codeCommune){
        // Network is checked at every step, so losing it midway shows the toast and stops the
        // chain.
        if (!NetworkUtils.isConnect(getApplicationContext())) {
            com.sellania.myviettel.util.Toast.showToast(getApplicationContext(), R.string.msg_network_not_available);
            return;
        }
        com.quarefen.myviettel.network.NetWorkController.getProvinceDistrictcommune(UserModel.loadData(getApplicationContext()).getToken(), codeProvinceIntent, new CommonCallback<ProvinceResult>(mActivity) {
            @Override
            public void onError(Call<ProvinceResult> call) {
                super.onError(call);
                com.sellania.myviettel.util.Toast.showToast(getApplicationContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<ProvinceResult> call, Response<ProvinceResult> response) {
                super.onSuccess(call, response);
                if (response.body() != null && response.body().getData() != null) {
                    if (1 == type) {
                        ArrayList<ProvinceModel> dataRead = new ArrayList<>(response.body().getData());
                        for (ProvinceModel province: dataRead
                        ) {
                            if (codeProvince.equals(province.getCode())){
                                intent.putExtra("provinceCode", province.getCode());
                                intent.putExtra("provinceName", province.getName());
                                break;
                            }
                        }
                        // The next lookup uses the province code as its parent, whether or not a
                        // province matched.
                        loadAreaCode(intent, codeProvince, 2, codeProvince, codeDistrict, codeCommune);
                    } else if (2 == type) {
                        ArrayList<ProvinceModel> dataRead = new ArrayList<>(response.body().getData());
                        for (ProvinceModel district: dataRead
                        ) {
                            if (codeDistrict.equals(district.getCode())){
                                intent.putExtra("districtCode", district.getCode());
                                intent.putExtra("districtName", district.getName());
                                break;
                            }
                        }
                        loadAreaCode(intent, codeDistrict, 3, codeProvince, codeDistrict, codeCommune);
                    } else {
                        ArrayList<ProvinceModel> dataRead = new ArrayList<>(response.body().getData());
                        for (ProvinceModel commune : dataRead
                        ) {
                            if (codeCommune.equals(commune.getCode())) {
                                intent.putExtra("communeCode", commune.getCode());
                                intent.putExtra("communeName", commune.getName());
                                // only opened once the commune has been found
                                startActivity(intent);
                                break;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Closes the drawer and remembers whether the account list was open, for reopening in
     * onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(EventBusCloseNavigation eventBusCloseNavigation) {
        closeNavigationView();
        isShowListAccount = eventBusCloseNavigation.isShowListAccount;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        // Request codes: 200 DIY, 300 viettel_plus, 756 community content, 723 search, 111 contact
        // pick, 10001 account refresh, 999 utilities close; each needs RESULT_OK.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200
                && resultCode == RESULT_OK) {
            uiBottomBarCustom.setCurrentItemTab(mPosTabHome);
            if (fragmentHome != null) {
                String token = mToken.getToken();
                fragmentHome.getDIY(token);

            }
        } else if (requestCode == 300
                && resultCode == RESULT_OK) {
            if (uiBottomBarCustom != null) {
                uiBottomBarCustom.setCurrentItemTab(mPosTabViettelPlus);
            }
         } else if (requestCode == 756
                && resultCode == RESULT_OK) {
            // The content comes back as JSON and selects the matching community tab if the
            // fragment exists.
            String contentJson = data.getStringExtra("CONTENT");
            Content result = (Content) ParseModel.fromJson(Content.class, contentJson);
            if (result != null) {
                if (mFragmentMyClip != null) {
                    mFragmentMyClip.selectTab(result);
                }
            }
        } else if (requestCode == 723 && resultCode == RESULT_OK) {
            if (fragmentHome != null) {
                fragmentHome.openFromSearch(data);
            }
        } else if (requestCode == 111
                && resultCode == RESULT_OK) {
            // The picked number is kept in phoneGift for later calls; the name comes from the
            // address book and defaults to "".
            phoneGift = data.getStringExtra("KEY_CONTACT_RESULT");
            String nameContact = "";
            nameContact = getContactNameByPhone(phoneGift);
            if (nameContact == null) nameContact = "";
            ContactSync contactSync = new ContactSync2();
            contactSync.setPhoneNumber(phoneGift);
            contactSync.setName(nameContact);
            String contactJson = GsonUtils.getToJson(contactSync, ContactSync2.class);
            // The shop result gets the contact as ContactSync2 JSON, and the GTGT result gets the
            // bare number.
            resultCallBack.success(contactJson);
            choosePhoneCallback(phoneGift);
        } else if (requestCode == 10001 && resultCode == RESULT_OK) {
            if (mFragmentPackage != null) {
                mFragmentPackage.callApiGetBlockAccountInfo();
            }
        } else if (requestCode == 999 && resultCode == RESULT_OK) {
            boolean isFinish = data.getBooleanExtra("isFinish", false);
            if (isFinish && fragmentHome != null) {
                fragmentHome.dismissUtilitiesFragment();
            }
        }
    }

    /**
     * Sticky, so a BackModel posted before this activity registered is delivered on registration
     * too; back moves the bar to home.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBackDialogDangKiCoDinh(BackModel dataModel) {
        if (dataModel.isBack()) {
            uiBottomBarCustom.setCurrentItemTab(getPosTabHome());
        }
    }

    /**
     * Back is handled in order: close the drawer, hide the video intro, hide the chat head, leave
     * full screen, then tab handling. Away from home, the telecom fragment may consume the press,
     * the community tab steps back inside itself, and other tabs return to home. On home, the home
     * fragment may consume it, then either exit on the double press or close the floating menu and
     * call controlBack.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)){
            drawerLayout.closeDrawer(GravityCompat.START, false);
            EventBusManager.getInstance().post(new EventCloseNavigation());
            return;
        }
        if (isVideoShow) {
            showHideVideoOverlayIntro(false);
            return;
        }
        if (isChatOpen) {
            hideHeadChat();
            return;
        }
        if (isOpenFullScreen) {
            EventBus.getDefault().post(new EventBusBackPressedWhenOpenFullScreen());
            return;
        }
        // Away from home with no pager, nothing happens after the telecom check.
        if (pos_ht != mPosTabHome) {
            if (pos_ht == mPosTabTelecom) {

                if (mFragmentPackage != null){
                    boolean isBackHwPress = mFragmentPackage.onBackPressFragmentPackage();
                    if (isBackHwPress) {
                        return;
                    }
            }
            }
            // back khi dung pager, ve home cua pager
            if (viewPager != null){
                // In the community tab, a non-featured inner tab gets an event, isBackMain returns
                // to home, and otherwise the fragment goes back to its featured tab.
                if (pos_ht == mPosTabCommunity){
                    if (MyClipHomeFragment.notNoiBat){
                        EventBus.getDefault().post(new EventBusBackNotNoiBat());
                        return;
                    } else if (MyClipHomeFragment.isBackMain) {
                        pos_ht = mPosTabHome;
                        uiBottomBarCustom.setCurrentItemTab(mPosTabHome);
                        viewPager.setCurrentItem(mPosTabHome, true);
                    } else {
                        mFragmentMyClip.backTabNoiBat();
                        return;
                    }
                } else {
                    pos_ht = mPosTabHome;
                    uiBottomBarCustom.setCurrentItemTab(mPosTabHome);
                    viewPager.setCurrentItem(mPosTabHome, true);
                }
                return;
            }

        } else {
            if (fragmentHome != null && fragmentHome.onBackPress()) {
                return;
            }
            // isDoubleBack decides whether this press exits; otherwise controlBack handles it
            // below.
            if (isDoubleBack) {
                ApplicationController.getInstance().sendRemainCachedEvents();
                Calendar calendar = ApplicationController.getInstance().getCalendarSession();
                Calendar calendarEnd = Calendar.getInstance();
                // Session length in milliseconds: now minus the session start, for example 90000
                // for a session that began 90 seconds ago.
                long different = calendarEnd.getTimeInMillis() - calendar.getTimeInMillis();
                ApplicationController.getInstance().getFirebaseAnalytics().a.zzO(null, "average_session_time", "" + different, false);
                Bundle param = new Bundle();
                param.putString("session_end", "session_end");
                trackingFirebase("session_end", param);
                String data = mPref.getString(UserModel.loadData(this).getPhoneNumber(), "");
                List<TrackLogGamiModel> list = null;
                try {
                    // The list is read from the same phone-number key that trackLogGami reads as a
                    // single object.
                    Type type = new TypeToken<List<TrackLogGamiModel>>() {
                    }.getType();
                    list = GsonUtils.getFromJson(data, type);
                } catch (Exception ex) {
                    MyLogger.log(ex);
                }
                if (list != null) {
                    TrackLogGami.getInstance(this).sendTrackLog(list);
                }
                // The process exits one second later, which leaves time for the events and logs
                // sent just above.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        System.exit(0);
                    }
                }, 1000);
            } else {
                if (rotate) {
                    rotate = false;
                    rcvFapAddHome.setVisibility(View.GONE);
                    backDrop.setVisibility(View.GONE);
                    fapAdd.setImageResource(com.sellania.myviettel.R.drawable.add_menu_home);
                }
                controlBack();
            }
        }
    }

    /**
     * After a login change the cached settings and account info are dropped, then after 1.5
     * seconds the noel flag and type service are refreshed, checkVersion runs, the token is
     * reloaded and the e-commerce fragment gets the new user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckVersion(EventBusCheckVersion event) {
        getSettingV3Result = null;
        mVtIdAccountInfoResult = null;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                NMainActivity.setShowPopupNoel(NMainActivity.this, event.isShowPopupNoel());
                NMainActivity.invokeCheckVersion(NMainActivity.this);
                NMainActivity.setTypeService(mPref.getInt(StringDecoder.decode(7403), 0));
                mToken = UserModel.loadData(NMainActivity.this);
                boolean isLogin = UserModel.isLogin(NMainActivity.this);
                if (mEcommerceHomeFragment != null && isLogin) {
                    // The login flag is 1 inside this branch; the phone number is sent as "" when
                    // empty.
                    if(mToken.getPhoneNumber()!=null && mToken.getPhoneNumber().length()>0)
                    {
                        mEcommerceHomeFragment.setDataUserModel(mToken.getToken(), mToken.getPhoneNumber(), isLogin ? 1 : 0, NMainActivity.invokeGetUserModelEcom(NMainActivity.this), deepLinkSaved);
                        mEcommerceHomeFragment.requestAPI(mToken.getToken(), mToken.getPhoneNumber(), isLogin ? 1 : 0);
                    }else {
                        mEcommerceHomeFragment.setDataUserModel(mToken.getToken(), "", isLogin ? 1 : 0, NMainActivity.invokeGetUserModelEcom(NMainActivity.this), deepLinkSaved);
                        mEcommerceHomeFragment.requestAPI(mToken.getToken(), "", isLogin ? 1 : 0);
                    }
                }
            }
        }, 1500);
    }

    /**
     * Banners open as a type-31 notification: the URI host is the feature id and its code query
     * value the deep-link code. For example a banner URI with host tab_shop and code abc opens
     * tab_shop with code abc.
     */
    @Override
    public void onClickItemHome(BaseHomeModel model, int position) {
        if (model instanceof Banner) {
            AppNotificationV3 notification = new AppNotificationV3();
            Uri uri = Uri.parse(((Banner) model).getUri());
            String host = uri.getHost();
            notification.setCodeDeepLink(uri.getQueryParameter("code"));
            notification.setType(31);
            notification.setFeatureId(host);
            notification.setNewBrowser(0);
            new NormalNotificationDialogFragment(this).goToDetail(notification);
        }
    }

    @Override
    public void onClickMenu() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    @Override
    public void onClickNotification() {
        startActivity(new Intent(this, ActivityNotificationV3.class));
    }

    /**
     * Logged-in users with the e-commerce fragment log a window-open event and search; logged-out
     * users go to login.
     */
    @Override
    public void onClickSearchBar(String stringAutoNoSquare) {
        if(UserModel.isLogin(this)) {
            if(mEcommerceHomeFragment != null)
            {
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                    trackingData.objectType = GEMConstants.SHOW;
                    DataTrackingECommerce dataTrackingECommerce = new DataTrackingECommerce();
                    dataTrackingECommerce.setElementName(stringAutoNoSquare);
                    dataTrackingECommerce.setLogType(GEMConstants.LOAD_WINDOW);
                    dataTrackingECommerce.setElementIndex("");
                    dataTrackingECommerce.setCollectionId("");
                    dataTrackingECommerce.setSessionId(CommonUtils.makeSessionId());
                    dataTrackingECommerce.setTransactionId(CommonUtils.makeTransactionId());
                    dataTrackingECommerce.setElementType(GEMConstants.WINDOW);
                    EventData eventData = new EventData();
                    eventData.serviceCode = dataTrackingECommerce.getElementName();
                    eventData.packCode = dataTrackingECommerce.getLogType();
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    MyLogger.log(e);
                }
                mEcommerceHomeFragment.gotoProductSearch(stringAutoNoSquare,(mToken.getPhoneNumber()!=null && mToken.getPhoneNumber().length()>0)? mToken.getPhoneNumber() :"");
            }
        }else {
            Intent i = new Intent(mActivity, LoginV3Activity.class);
            mActivity.startActivity(i);
        }
    }

    /**
     * Group items (with a group name) that have features open a dialog of their utilities; a group
     * without features does nothing. Other items go straight to TienIchApdater.goToFeature with
     * their code.
     */
    @Override
    public void onClickServiceObject(ServiceObject item) {
        if (item.getGroupName() != null) {

            ArrayList<GetKeywordHotResult.Feature> list = new ArrayList<>();

            MVInfoTienIchModel infoTiche = new MVInfoTienIchModel();
            infoTiche.setOpenWebview("1".equals(item.getOpenWebview()));
            infoTiche.setUrlWebview(item.getUrlWebview());
            infoTiche.setTitle(item.getGroupName());
            infoTiche.setMerchantCode(item.getMerchantCode());
            infoTiche.setNewBrowser(item.getNewBrowser());
            infoTiche.setPolicy(item.getPolicy());
            infoTiche.setPopupContent(item.getPopupContent());
            infoTiche.setId(item.getId());
            infoTiche.setCode(item.getCode());

            if (item.getFeatures() != null && !item.getFeatures().isEmpty()) {
                // The item's code is changed after infoTiche copied it, so infoTiche keeps the
                // original code.
                item.setCode("group_utilities");
                ArrayList<MVItemUtilityShop> listUtilityShop = new ArrayList<>();

                if (item.getFeatures() != null && !item.getFeatures().isEmpty()) {
                    for (int i = 0; i < item.getFeatures().size(); i++) {
                        Feature itemObjectRemote = item.getFeatures().get(i);
                        // A missing os or new-browser value becomes 0 for the shop item.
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


                for (MVItemUtilityShop itemUtilityShop : infoTiche.getFeatures()) {
                    // Features without a name or an image are left out of the dialog list.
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


                // Merchant calls from the dialog open the web view with the token; a chosen
                // utility goes to the home fragment and is posted as MVEventBusInFoTienIch.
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
                        openWebView(mToken.getToken(), infoTienIchModel);
                    }
                }, new ListShopHomeAdapter.IOnClickUtilitiesBlock() {
                    @Override
                    public void onItemClicked(String feature, MVInfoTienIchModel model) {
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

    /**
     * Setup order matters: the engines come first, then content, views, the intent's deep-link
     * fields, the start of the data loads, listeners, receivers and channels, and last the OTP,
     * hybrid and Tv360 SDK setup. Views must be bound before initView, because the footer
     * callbacks touch them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setupFlutterEngine runs before super.onCreate, so the engines exist for the channel
        // setup further down.
        setupFlutterEngine();
        super.onCreate(savedInstanceState);
        setTransparentStatusBar();
        EventBus.getDefault().register(this);

        // Published before any load starts, so static helpers can find this instance.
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

        // The notification permission is asked for only when logged in, and only on Android 13 and
        // later.
        if (mToken != null && !com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmptyString(mToken.getToken())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 99);
            }
        }

        Intent intentShortCut = getIntent();
        // The deep-link fields are filled before initView, whose footer setup reads deepLink to
        // pick the default tab.
        deepLink = intentShortCut.getStringExtra("key_deep_link");
        codeDeepLink = intentShortCut.getStringExtra("key_deep_link_code");

        orderCode = intentShortCut.getStringExtra("key_deep_link_order_code");
        secretCode = intentShortCut.getStringExtra("key_deep_link_secret_code");
        msisdn = intentShortCut.getStringExtra("key_deep_link_msisdn");
        orderCodeBuySim = intentShortCut.getStringExtra("key_deep_link_order_code_buy_sim");

        // The saved copies come from the same extras but are never cleared by handlers.
        deepLinkSaved = intentShortCut.getStringExtra("key_deep_link");
        codeDeepLinkSaved = intentShortCut.getStringExtra("key_deep_link_code");

        positionTab = intentShortCut.getIntExtra("viettel_id_home", 0);
        dataOrderCompletion = intentShortCut.getStringExtra("KEY_DATA_ORDER_COMPLETION");

        if (intentShortCut.getStringExtra("blockType") != null) {
            blockType = intentShortCut.getStringExtra("blockType");
        }

        if (intentShortCut.getParcelableExtra("item_block_hot") != null) {
            itemHot = intentShortCut.getParcelableExtra("item_block_hot");
        }
        mTypeLogin = getIntent().getIntExtra("TYPE_OPEN_HOME", -1);
        showPopupNoel = getIntent().getBooleanExtra("TYPE_FLAG_SHOW_NOEL_EVENT", false);
        // initView starts the footer chain; kiemtraDieukhoan, checkVersion and initChatBot follow
        // in that order.
        initView();
        kiemtraDieukhoan();
        checkVersion();
        initChatBot();

        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {

            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                // Each drag refreshes the left menu fragment, if present, with the package
                // fragment.
                Fragment leftMenuFragmentLoadBank = getSupportFragmentManager().findFragmentByTag("LeftMenu");
                if (leftMenuFragmentLoadBank instanceof FragmentLeftMenuV4) {
                    ((FragmentLeftMenuV4) leftMenuFragmentLoadBank).initUI(mFragmentPackage);
                }

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.setEventType("TRACK_EVENT_WINDOW_OPEN");
                    trackingData.setObjectName("MAN_HINH_MENU_TRAI_DI_DONG");
                    trackingData.setObjectType("MENU_TRAI");
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    MyLogger.log(e);
                }
                // Remembered so onResume can reopen the drawer after returning from a screen
                // opened in it.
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
        // Locked closed, so swiping cannot open the drawer; onClickMenu and openNavigationView
        // open it in code.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        if (deepLink != null && deepLink.length() > 0) {
            final Handler handler = new Handler(Looper.getMainLooper());
            // The launch deep link runs 200 ms later through SwitchRunnable, after the current
            // setup has finished.
            final Runnable r = new SwitchRunnable(this, 8);
            handler.postDelayed(r, 200);

        }

        mPrefs = getSharedPreferences("myviettel_preference",
                Context.MODE_PRIVATE);
        // First launch writes 3 as the count; later launches read the stored value.
        if (mPrefs.getInt("key_number_show_dialog", -1) != -1) {
            numberShowDialog = mPrefs.getInt("key_number_show_dialog", 0);
        } else {
            numberShowDialog = 3;
            SharedPreferences.Editor editor = mPrefs.edit();
            editor.putInt("key_number_show_dialog", 3);
            editor.commit();
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The push receiver is not exported on older versions; Android 13 and later register
            // through ReceiverRegistrar.
            ReceiverRegistrar.registerMainReceiver(this, pushStatusReceiver, new IntentFilter("com.sellania.vietteldiscovery.Push_Action"));
        } else {
            ContextCompat.registerReceiver(this, pushStatusReceiver, new IntentFilter("com.sellania.vietteldiscovery.Push_Action"), ContextCompat.RECEIVER_NOT_EXPORTED);
        }

        // A launch with a url_image extra shows the birthday popup at once.
        if (!StringUtils.isNullOrEmpty(getIntent().getStringExtra("url_image"))) {
            showBirthdayPopup(getIntent().getStringExtra("url_image"));
        }


        comeFromChatBot = comeFromChatBot();

        registerLoggingBroadcastEcommerce();
        registerCheckLoginBroadcastEcommerce();

        // Push registration needs a logged-in token.
        if (mToken != null && !com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmptyString(mToken.getToken())) {
            registerPush(mToken.getToken());
        }

        backDrop.setVisibility(View.GONE);

        // Each engine gets the app channel, then the shop channel handlers are set.
        setupAppChannel(flutterEngine);
        setupAppChannel(flutterEngineGTGT);
        setupAppChannel(flutterEngineTelecomIncentives);
        setupAppChannel(flutterEngineIncentivesDevice);
        setupShopChannel();


        // Moves the chatbot above the keyboard. A hidden part larger than 15% of the screen counts
        // as the keyboard. For example a 2000 px screen with the visible area ending at 1200 hides
        // 800 px, which is over 300, so the bottom margin becomes 800 px minus 45 dp.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) frameContainerChatBot.getLayoutParams();
        drawerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                drawerLayout.getWindowVisibleDisplayFrame(r);

                int screenHeight = drawerLayout.getRootView().getHeight();
                int heightDiff = screenHeight - (r.bottom);

                // Bàn phím đang hiển thị nếu chiều cao của vùng hiển thị thay đổi đáng kể
                if (heightDiff > screenHeight * 0.15) {
                    int margin = Converter.dpToPx(NMainActivity.this, 45);
                    params.setMargins(0, 0, 0, heightDiff - margin);
                    frameContainerChatBot.setLayoutParams(params);
                } else {
                    params.setMargins(0, 0, 0, 0);
                    frameContainerChatBot.setLayoutParams(params);
                }


            }
        });

        // Smart OTP config, the hybrid check and the Tv360 SDK are set up last.
        getConfigSmartOtp();
        callApiGetVasHyBridForSub();
        initSDKTV360();
    }

    /**
     * Stops the chatbot, unregisters from both event buses with any error ignored, cancels home
     * requests, releases the four receivers and stops the MVJaldeniaService.
     */
    @Override
    public void onDestroy() {
        ApplicationController.get().setRemoveChatbotIcon(true);
        ApplicationController.get().stopServiceChatBot(this);
        try {
            EventBusManager.getInstance().unregister(this);
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
        }


        super.onDestroy();
        if (fragmentHome != null) {
            fragmentHome.cancelRequest();
        }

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

    /**
     * Hides the bar in full screen and shows it otherwise; the back handler reads the same flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangeFullScreenStatus(EventBusChangeFullScreenStatus event) {
        isOpenFullScreen = event.isOpen();
        uiBottomBarCustom.setVisibility(isOpenFullScreen ? View.GONE : View.VISIBLE);
    }

    /**
     * Clears the cached utility data for both the home and the shop tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventClearDataUtilities(MVEventBusClearDataUtilities event) {
        mActivity.mDataUtilities = null;
        mActivity.mDataUtilitiesTabShop = null;
    }

    /**
     * Prepaid users open the points package screen; others move the pager to telecom, and
     * onPageSelected then moves the bar to match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGoiCuoc(EventBusGoiCuoc event) {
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

    /**
     * Asks the shop Flutter page to refreshData after a DIY cancel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDataDiy(BusCancelDiy event) {
        String CHANNEL = "com.jalrolix.myviettel/shop";
        MethodChannel methodChannel = new io.flutter.plugin.common.MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), CHANNEL);
        methodChannel.invokeMethod("refreshData", null);
    }

    /**
     * Each new intent overwrites the deep-link and order fields, setting them to null when an
     * extra is missing; a deep link runs at once, without the 200 ms delay onCreate uses.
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
        positionTab = intent.getIntExtra("viettel_id_home", 0);

        if (deepLink != null && deepLink.length() > 0) {
            deepLinkToScreen(deepLink, codeDeepLink);
        }

    }

    /**
     * Reloads the token on every resume, so changes made on other screens are seen here.
     */
    @Override
    public void onResume() {
        super.onResume();

        mToken = UserModel.loadData(this);

        // A pending notification is handled once; its extra is removed so the next resume does not
        // handle it again.
        if (mActivity != null && mActivity.getIntent() != null && mActivity.getIntent().getSerializableExtra("pending_notification") != null) {
            mActivity.handleNotification(mActivity.getIntent());
            mActivity.getIntent().removeExtra("pending_notification");
        }

        trackingFireBaseCurrentScreen(this, "home_screen");

        // Reopens the drawer if it was open when the user left from it, telling listeners whether
        // the account list was showing.
        if (!drawerLayout.isOpen() && isOpenFromDrawerLayout) {
            openNavigationView();
            EventBusManager.getInstance().post(new EventReOpenNavigation(isShowListAccount));
            isOpenFromDrawerLayout = false;
        }
        // The weather notification check gets the current settings, which may still be null.
        if (mToken.getToken() != null) {
            NotificationWeatherUtils.getNotificationUtils(this)
                    .checkShowNotificationWeather(getSettingV3Result);

        }


        fbTrackLogLoginSuccess();
        trackLogGami();
    }

    @Override
    public void onStart() {
        // Registers with EventBusManager on every start; onDestroy unregisters.
        super.onStart();
        EventBusManager.getInstance().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationController.getInstance().sendRemainCachedEvents();
    }

    /**
     * Turns the grouped services into features for the all-utilities screen; items without a group
     * name are skipped, and missing os or new-browser values become 0.
     */
    @Override
    public void onViewAllService(ArrayList<ServiceObject> feature) {
        ArrayList<GetKeywordHotResult.Feature> features = new ArrayList<>();
        for (int i = 0; i < feature.size(); i++) {
            if (!TextUtils.isEmpty(feature.get(i).getGroupName())) {
                ServiceObject item = feature.get(i);
                GetKeywordHotResult.Feature model = new GetKeywordHotResult().new Feature(item.getId(), item.getGroupName(), item.getCode(), item.getImage(), item.getOpenWebview(), item.getUrlWebview(), item.getMerchantCode(), item.getNewBrowser() != null ? item.getNewBrowser() : 0, null, null);
                model.setGroupName(item.getGroupName());
                ArrayList<MVItemUtilityShop> itemUtilityShops = new ArrayList<>();
                if (item.getFeatures() != null && !item.getFeatures().isEmpty()) {
                    for (int j = 0; j < item.getFeatures().size(); j++) {
                        Feature featureEcomerce = item.getFeatures().get(j);
                        MVItemUtilityShop itemUtilityShop = new MVItemUtilityShop(featureEcomerce.getImage(), featureEcomerce.getCode(),
                                featureEcomerce.getOs() != null ? featureEcomerce.getOs() : 0,
                                featureEcomerce.getName(), featureEcomerce.getPosition(), String.valueOf(featureEcomerce.getLogin()), featureEcomerce.getVersion(),
                                featureEcomerce.getOpenWebview(), featureEcomerce.getUrlWebview(), featureEcomerce.getMerchantCode(), 0,
                                featureEcomerce.getNewBrowser() != null ? featureEcomerce.getNewBrowser().intValue() : 0);
                        itemUtilityShop.rules = featureEcomerce.rules;
                        itemUtilityShop.showRules = featureEcomerce.showRules;
                        itemUtilityShop.policy = featureEcomerce.policy;
                        itemUtilityShop.setPopupContent(featureEcomerce.getPopupContent());

                        itemUtilityShops.add(itemUtilityShop);
                    }
                    model.setFeatures(itemUtilityShops);
                }
                features.add(model);
            }
        }
        getListTienIchAll("7.34", features);
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setCodeDeepLink(String s) {
        this.codeDeepLink = s;
    }

    /**
     * Push actions: 2 shows the promotion popup, 1 lists promotions, 0 opens the news URL, 4 to 8
     * select the telecom tab; anything else is ignored.
     */
    public void openActionPush(Intent data) {
        switch (data.getIntExtra("action_type", -1)) {
            case 2: {
                PromotionModel item = (PromotionModel) data.getExtras().getSerializable("PROMOTION_MODEL");
                if (item != null) {
                    showPopupNapthe(item);
                }
                break;
            }
            case 1: {
                if (fragmentHome != null) {
                    fragmentHome.showListPromotion();
                }
                break;
            }
            case 0: {
                String url = data.getStringExtra("push_url");
                if (url != null) {
                    NewsModel file = new NewsModel();
                    file.setUrl(url);
                    file.setTitle("");
                    openNewsDetail(file);
                }
                break;
            }
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                if (viewPager != null) {
                    viewPager.setCurrentItem(mPosTabTelecom);
                }
                uiBottomBarCustom.setCurrentItemTab(mPosTabTelecom);
                break;
            default:
                break;
        }
    }

    /**
     * Waits 500 ms, then asks the package fragment to open all SIMs with the keyword.
     */
    public void openAllSim(String keyword) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                mFragmentPackage.openAllSim(keyword);
            }
        }, 500);

    }

    public void openFeatureIdTienIch(String featureIdOpen, MVInfoTienIchModel mv_tab_data_check_service) {
        fragmentHome.openTienIchWithFeatureID(featureIdOpen, mv_tab_data_check_service);
    }

    /**
     * After 100 ms sets the community fragment's tab position, if the fragment exists.
     */
    public void openMyClip(int position) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (mFragmentMyClip != null) {
                        mFragmentMyClip.setTabPosition(position);
                    }
                }
                , 100);
    }

    /**
     * After 500 ms selects the community tab and its inner tab; the fragment is checked again when
     * the delay ends.
     */
    public void openMyClipNew(int position) {
        if (mFragmentMyClip != null) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        if (mFragmentMyClip != null) {
                            uiBottomBarCustom.setCurrentItemTab(getPosTabCommunity2(NMainActivity.this));
                            mFragmentMyClip.selectTab(position);
                        }
                    }
                    , 500);
        }
    }

    /**
     * Marks the drawer as not closing and opens it.
     */
    public void openNavigationView() {
        isCloseNavigation = false;
        drawerLayout.open();
    }

    /**
     * Opens the shop tab and scrolls to suggestions only when the e-commerce fragment exists.
     */
    public void openTabViettelMallWithRecommend() {
        if (mEcommerceHomeFragment != null) {
            uiBottomBarCustom.setCurrentItemTab(mPosTabShop);
            mEcommerceHomeFragment.scrollToSuggestForYou();
        }
    }

    /**
     * Lets the layout run under the status bar, clears the translucent flag and makes the bar
     * transparent.
     */
    public void setTransparentStatusbar() {
        View decorView = getWindow().getDecorView();
        decorView
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(getResources().getColor(com.prisator.R.color.transparent));
    }

    /**
     * News opens in StanderActivity with type 126 and the model.
     */
    public void openNewsDetail(NewsModel file) {
        Intent intent = new Intent(mActivity, StanderActivity.class);
        intent.putExtra("model", file);
        intent.putExtra("type", 126);
        startActivity(intent);
    }

    /**
     * Index -1 opens the category screen, with current index -100 sent as 0; index -2 does
     * nothing; any other index sets the scroll-on-login flag only when the shop tab preference is
     * 0.
     */
    public void openShoppingCategory(MVPendingOpenShoppingCategoryModel pendingOpenShoppingCategoryModel) {
        if (pendingOpenShoppingCategoryModel != null) {
            if (pendingOpenShoppingCategoryModel.getSelectedIndex() == -1) {
                Intent intent = new Intent(getApplicationContext(), MVCategoryMainShopActivity.class);
                intent.putParcelableArrayListExtra("extra_list_categories_main_shop", pendingOpenShoppingCategoryModel.getListCategories());
                if (pendingOpenShoppingCategoryModel.getCurrentIndex() == -100) {
                    intent.putExtra("extra_selected_category_index_main_shop", 0);
                } else {
                    intent.putExtra("extra_selected_category_index_main_shop", pendingOpenShoppingCategoryModel.getCurrentIndex());
                }
                startActivity(intent);
            } else if (pendingOpenShoppingCategoryModel.getSelectedIndex() != -2) {
                if (mPref.getInt(GEMConstants.KEY_ENABLE_TAB_SHOP, 0) == 0) {
                    MainShopFragment.scrollShoppingCategoryWhenLogin = true;
                }
            }
        }
    }

    public void setPreToPosClicked(boolean preToPosClicked) {
        this.mIsPreToPosClicked = preToPosClicked;
    }

    public void setRequestShowPolicyPopup(boolean requestShowPolicyPopup) {
        this.mIsNeedShowPolicyPopup = requestShowPolicyPopup;
    }

    /**
     * Popup offering fixed-line registration; the submit action goes to MainActivityChannelRouter
     * code 1.
     */
    public void showPopupRegister() {
        new UIDialogImageCustomEdit.Builder(mActivity)
                .setCancelDialog(true)
                .setCanceledOnTouchOutside(true)
                .setTitle(getString(com.sellania.myviettel.R.string.title_register_fix))
                .setTextSizeTitle(18)
                .setBackgroundNew(true)
                .setMessage(getString(com.sellania.myviettel.R.string.content_register_fix))
                .setUnderLineTextSpan(true)
                .setColorSpanText("#EE0033")
                .setTextSizeMessage(14f)
                .setContentButtonDismis(getString(com.sellania.myviettel.R.string.dong))
                .setContentButtonSubmit(getString(com.sellania.myviettel.R.string.dang_ky_ngay))
                .setBackgroundButtonDismis(com.sellania.myviettel.R.drawable.custom_ripple_border_active_checkout_payment)
                .setButtonDismisListener(new SdkCallbackRouter(4))
                .isCancellable(false)
                .setButtonSubmisListerner(new MainActivityChannelRouter(this, 1))
                .setButtonCloseListerner(new SdkCallbackRouter(5)).build();
    }

    /**
     * Loads the linked accounts first; the router then decides which popup to show.
     */
    public void showPopupTinhNangChoAccountCoDinh(String content, String title) {
        getLinkedAccGem(new MainActivityDialogRouter(this, content, title, 0));
    }

    /**
     * Same account lookup, with the popup built on the given activity.
     */
    public void showPopupSwitchFTTH(String content, String title, Activity activity) {
        getLinkedAccGem(new CallbackDispatcher(this, activity, content, title, 1));
    }

    public void switchTab(int tabperpose) {
        // Logged-in non-internal accounts only get redirected from tab 2 to tab 1
        if (!UserModel.loadData(this).getToken().isEmpty() && UserModel.loadData(this).getIsViettelInternal() == 0) {
            // Any other index asked for by such accounts is ignored.
            if (tabperpose == 2) {
                uiBottomBarCustom.setCurrentItemTab(1);
            }
        } else {
            uiBottomBarCustom.setCurrentItemTab(tabperpose);
        }
    }

    /**
     * Negative points are ignored. A non-numeric value, or one too large for an int, throws and is
     * logged; for example 3000000000 parses as a long but fails Integer.valueOf.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setViettelIdPoint(EventBusUpdatePointViettelId event) {
        try {
            if (event == null) {
                return;
            }
            long point = Long.valueOf(event.getPoint());
            if (point >= 0) {
                UserModel.loadData(this).setPointVtId(Integer.valueOf(event.getPoint()));
            }
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    public void setScore(UpdateScore listener) {
        this.score = listener;
    }

    public void setHomeAdsSDK(AdsDataResponse.Home homeAds) {
        this.homeAds = homeAds;
    }

    /**
     * Sets up the player view, attaches it to the SDK, enables dragging and loads the film by
     * code; errors are printed.
     */
    @OptIn(markerClass = UnstableApi.class)
    public void openTv360(String codeFilm) {
        TrackLogGami.getInstance(getApplicationContext()).addTrackData("discover_film_all", 1L);
        try {
            playerView.init(this, false, null);
            Tv360Sdk.getmInstance().setView(playerView);
            playerView.showEventDraggable(this, getSupportFragmentManager());
            Tv360Fragment.getInstance().loadFilmDetail(null, codeFilm, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setVisibilityBottomNavigation(boolean visibility) {
        if (visibility) {
            uiBottomBarCustom.setVisibility(View.VISIBLE);
        } else {
            uiBottomBarCustom.setVisibility(View.GONE);
        }
    }

    /**
     * Logs the close button as "0" and the yes button as "1"; yes also opens the promotion detail.
     */
    public void showPopupNapthe(PromotionModel item) {
        NDialogConfirm nDialogConfirm = new NDialogConfirm(NMainActivity.this, item.getDescription(), new NDialogConfirm.OnDialogNotifyCampaign() {
            @Override
            public void onButtonCloseClick() {
                if (item != null) {
                    LogClickPush.logClick(getBaseContext(),
                            "0",
                            item.getCampaignCode(),
                            item.getCampaignPush(),
                            "");
                }
            }

            @Override
            public void onButtonYesClick() {
                Intent intent = new Intent(NMainActivity.this, NKhuyenMaiDetail.class);
                intent.putExtra("content", item);
                intent.putExtra("type", -1);
                startActivity(intent);
                if (item != null) {
                    LogClickPush.logClick(getBaseContext(),
                            "1",
                            item.getCampaignCode(),
                            item.getCampaignPush(),
                            "");
                }
            }
        }, true);
        nDialogConfirm.setCancelable(false);
        nDialogConfirm.setTitle(item.getName());
        nDialogConfirm.setTvConfirmRegister(item.getActionBtn());
        nDialogConfirm.show();
    }

    /**
     * Rebuilds the bar, the overflow menu and the pager from the footer lists, then wires clicks
     * and page changes. It also sets the starting tab, may open the login gate, and shows the
     * viettel_plus tooltip once per version. The positions must be current before this runs.
     */
    public void updateBottomNavigation(boolean isUpdate) {
        //xu ly tab bottom bar
        uiBottomBarCustom.setVisibility(View.VISIBLE);
        // The bar takes the whole list; entries from index 5 onward also go to the floating menu
        // below.
        uiBottomBarCustom.upDateDataFromAPi((ArrayList) mListFooterModel);

        floatingButtonAddHomeAdapter = new FloatingButtonAddHomeAdapter(mActivity);
        int limitBottomBar = 5;
        mListFooterModelAdd.clear();
        // Example: seven footers show the add button with entries 5 and 6 in its menu; five or
        // fewer hide the button.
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
                // POSITION_NONE makes the pager rebuild every page when the data changes.
                return POSITION_NONE;
            }

            @Override
            public Fragment getItem(int position) {
                // WEBVIEW footers are checked first, so a web tab at any position gets a new web
                // fragment.
                if ("WEBVIEW".equals(((FooterModel) getListFooterModel(NMainActivity.this).get(position)).getActionType())) {
                    return WebViewFooterFragment.newInstance(((FooterModel) getListFooterModel(NMainActivity.this).get(position)).getId(),
                            ((FooterModel) getListFooterModel(NMainActivity.this).get(position)).getActionValue(),
                            ((FooterModel) getListFooterModel(NMainActivity.this).get(position)).getIsRequireAuth(),
                            ((FooterModel) getListFooterModel(NMainActivity.this).get(position)).getHideHeader()
                    );
                } else if (position == getPosTabTelecom2(NMainActivity.this)) {
                    // Fragments are kept in fields, so a rebuilt adapter hands back the same
                    // instances; a fragment created while its tab is already selected is marked
                    // viewed.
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
                    // The shop page needs the cached shop engine; it is set up again if the cache
                    // lost it.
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
                // Positions that match no known tab get a blank page.
                return BlankFragment.newInstance();
            }


            @Override
            public int getCount() {
                // The page count is the number of codes, so both lists must have the same length.
                return getListFooterCode(NMainActivity.this).size();
            }
        };
        fragmentPagerAdapter.notifyDataSetChanged();

        // Posted to the handler so the adapter is set after the current work finishes.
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
                    // Logged-in users with internal flag 0 get the viettel_plus page while the bar
                    // shows pos_ht.
                    viewPager.setCurrentItem(getPosTabViettelPlus3(NMainActivity.this), false);
                    uiBottomBarCustom.setCurrentItemTab(pos_ht);
                } else {
                    viewPager.setCurrentItem(pos_ht, false);
                }
            }
        });

        // event view
        fapAdd.setOnClickListener(new MainActivityClickRouter(this, 0));
        // The backdrop and the add button have their own click routers.
        backDrop.setOnClickListener(new MainActivityClickRouter(this, 1));

        //set onclick item FAP
        floatingButtonAddHomeAdapter.setOnItemClickListener(new FloatingButtonAddHomeAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int pos, FooterModel item) {
                // Floating menu clicks close the menu, then run the item's action as a deep link.
                invokeHideFapMode(NMainActivity.this);
                String action = item.getActionValue();
                String actionCode = "";
                // A myviettel action gives its host as the link and its code query as the code;
                // other values pass through unchanged.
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
        // Each page change is tracked; the event names come from ngun.fwxn strings.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                String tv360TrackingName = ngun.fwxn(7349);
                String telecomTrackingName = ngun.fwxn(7350);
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

                // Keeps the bar in step when the page changes from code.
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
            // Logged-out users cannot start on telecom or community, so those fall back to home.
            if (pos_ht == mPosTabTelecom || pos_ht == mPosTabCommunity) {
                pos_ht = mPosTabHome;
            }
        }
        // switchTab follows the internal-flag-0 rule, so pos_ht may not be applied for those
        // accounts.
        switchTab(pos_ht);
        String strLoginScreenConfig = mPref.getString(GEMConstants.FLAG_LOGIN_SCREEN_CONFIG, "");
        LoginScreenConfig loginScreenConfig = null;
        if (strLoginScreenConfig != null && !StringUtils.isNullOrEmpty(strLoginScreenConfig)) {
            loginScreenConfig = GsonUtils.getFromJson(strLoginScreenConfig, LoginScreenConfig.class);
        }
        // A launch from a deep link skips the login gate.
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
            // The gate opens only when the saved config flag is "1", the user is logged out, the
            // launch was not from a deep link, and no deep link is pending.
            navigationLogin(false);
        }
        //active fingerprint
        if (loginScreenConfig != null && loginScreenConfig.getFlagEnableActiveFingerPrint().equals("1")) {
            // Biometrics are checked when the saved config enables the fingerprint flag.
            checkVisibleBiometric();
        }
        SharedPreferences sharedPref = getSharedPreferences("firstShowToolTip", MODE_PRIVATE);

        // The tooltip key is the app version, so it shows once per version, 3 seconds after the
        // bar is built; the key is written at once.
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
        callDisplayMasterConfig();
    }

    /**
     * Main deep-link route. An empty or null link is ignored. Code "cd" moves into the link as a
     * _cd suffix, and http links open in the browser and clear deepLink. Any other link goes
     * through the feature-update check, which runs DeferredActionRunnable with the link, the code
     * and the _cd flag.
     */
    public void deepLinkToScreen(String action, String actionCode) {
        if (action == null || action.isEmpty())
            return;
        // da xu ly tinh nang tra cuu chan quang cao thi dung lai
        if (hasFeaturesTraCuuChanQuangCao(action, getGetSettingV3Result())) return;
        // Example: tab_co_dinh with code cd becomes tab_co_dinh_cd with an empty code, and isCD is
        // true.
        if ("cd".equals(actionCode)) {
            action += "_cd";
            actionCode = "";
        }
        boolean isCD = action.contains("_cd");
        if (action.startsWith("http")) {
            MVUtilitiesWebView.newInstance().openWebBrowser(action, this);
            deepLink = "";
            return;
        }
        FeatureUpdateNavigationInterceptor.check(NMainActivity.this, action, actionCode,
                new DeferredActionRunnable(this, action, actionCode, isCD, 0), null);
    }

    /**
     * Logs the discover event for game, film or video, then opens the community tab after one
     * second if it is among the first five tabs; a missing tab, at -1, uses the notification
     * fragment's screen instead.
     */
    public void openMyClip(String context, String from) {
        if (context == null) return;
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
        if (mPosTabCommunity >= 0 && mPosTabCommunity < 5) {
            new Handler(Looper.getMainLooper()).postDelayed(new com.prisator.CallTask(this, 8, context, from), 1 * 1000);
        } else {
            NormalNotificationDialogFragment notificationDialogFragment = new NormalNotificationDialogFragment(this);
            notificationDialogFragment.openScreenGiaiTri(context);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(EventBusItemAccountClick event) {
        // Closing the drawer when an account item is clicked.
        closeNavigationView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(EventShowHideBottomNavigation event) {
        // The bar and the guide line show and hide together.
        uiBottomBarCustom.setVisibility(event.show ? View.VISIBLE : View.GONE);
        viewLine.setVisibility(event.show ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(EventBusLogoutShowBottomNav event) {
        uiBottomBarCustom.setVisibility(View.VISIBLE);
    }

    /**
     * Handles a deep link by name. The link becomes a type-31 notification for
     * goToDetailAppFeature. Login-only links store the link and code, toast unless it is a _login
     * link, and open login. Most feature links clear deepLink before opening so they run once.
     * Names not listed go to the default branch.
     */
    public void deepLinkToScreenInternal(String deeplink, String codeDeeplink, boolean isLaunch) {
        closeAllDialog();
        AppNotificationV3 data = new AppNotificationV3();
        data.setType(31);
        data.setCodeDeepLink(codeDeeplink);
        data.setFeatureId(deeplink);
        switch (deeplink) {
            case "recommended_packages":
                // Only the current home and telecom tab positions can scroll. Any other tab does
                // nothing.
                int position = getCurrentPositionTab();
                if (position == mPosTabHome && fragmentHome != null) {
                    fragmentHome.scrollToPackages();
                } else if (position == mPosTabTelecom && mFragmentPackage != null) {
                    mFragmentPackage.scrollToPackages();
                }
                break;
            case "chuan_hoa_thong_tin":
            case "thay_doi_giay_to":   //Change identity card in deep 1 level view
                // Identity links need checkPhoneForDeeplink; thay_doi_giay_to opens after 1.5
                // seconds, the other right away.
                if (com.quarefen.myviettel.util.Utils.checkPhoneForDeeplink(mActivity)) {
                    deepLink = deeplink;
                    codeDeepLink = codeDeeplink;
                    if (UserModel.isLogin(this)) {
                        this.deepLink = "";
                        boolean isDeeplinkChangeDentity = data.getFeatureId().equals("thay_doi_giay_to");
                        if (isDeeplinkChangeDentity){
                            new Handler(Looper.getMainLooper()).postDelayed(new MainActivityNotificationRunnable(NMainActivity.this,data,0),1500);
                        }else {
                            goToDetailAppFeature(data);
                        }
                    } else {
                        if (checkDeeplinkShowToast(deepLink))
                            Toast.makeText(this, getString(R.string.vui_long_dang_nhap_de_tiep_tuc), Toast.LENGTH_LONG).show();
                        navigationLogin(isLaunch);
                    }
                }
                break;
            case "tra_cdt_dat_coc":
                if (UserModel.isLogin(this)) {
                    // Deposit lookup is only for postpaid; prepaid users get a toast.
                    if (UserModel.isPostPaid(this)) {
                        Intent intent = new Intent(mActivity, NDTransactionActivity.class);
                        mActivity.startActivity(intent);
                    } else {
                        Toast.makeText(this, "Tính năng không áp dụng với thuê bao trả trước", Toast.LENGTH_LONG).show();
                    }
                } else {
                    deepLink = deeplink;
                    codeDeepLink = codeDeeplink;
                    Toast.makeText(this, getString(R.string.vui_long_dang_nhap_de_tiep_tuc), Toast.LENGTH_LONG).show();
                    navigationLogin(isLaunch);
                }
                break;
            case "category_product":
                Intent category = new Intent(mActivity, ListAllCategoryActivity.class);
                Bundle bundleCategory = new Bundle();
                bundleCategory.putString("KEY_ID_CATEGORY", codeDeeplink);
                bundleCategory.putString("TOKEN", mToken.getToken());
                bundleCategory.putString("MSISDN", mToken.getPhoneNumber());
                // DEEP_LINK is built from the stored deepLink field, not the parameter, followed
                // by ?code= and the code.
                bundleCategory.putString("DEEP_LINK", deepLink + "?code=" + codeDeeplink);
                category.putExtras(bundleCategory);
                mActivity.startActivity(category);
                break;
            case "product_detail":
                // Product detail also sends the stored deep-link resource from preferences.
                String deepLinkResource = SharedPref.getInstance(this).getString("key_deep_link_resource", "");

                Intent productDetail = new Intent(mActivity, ProductDetailActivity.class);
                Bundle bundleProductDetail = new Bundle();
                bundleProductDetail.putString("PRODUCT_ID", codeDeeplink);
                bundleProductDetail.putString("DEEP_LINK", this.deepLink);
                bundleProductDetail.putString("MSISDN", mToken.getPhoneNumber());
                bundleProductDetail.putString("DEEP_LINK_RESOURCE", deepLinkResource);
                productDetail.putExtras(bundleProductDetail);
                mActivity.startActivity(productDetail);
                break;
            case "collection_product":
                Intent listCollection = new Intent(mActivity, ListProductActivity.class);
                Bundle bundleListCollection = new Bundle();
                bundleListCollection.putString("ID", codeDeeplink);
                bundleListCollection.putString("titleSearch", "Tìm kiếm");
                bundleListCollection.putString("_from_screen", "FROM_HOME");
                bundleListCollection.putString("TOKEN", mToken.getToken());
                bundleListCollection.putString("MSISDN", mToken.getPhoneNumber());
                bundleListCollection.putString("DEEP_LINK", deepLink + "?code=" + codeDeeplink);
                listCollection.putExtras(bundleListCollection);
                mActivity.startActivity(listCollection);
                break;
            case "shop_detail":
                Intent shopDetail = new Intent(mActivity, ShopDetailActivity.class);
                Bundle bundleShopDetail = new Bundle();
                bundleShopDetail.putString("SHOP_ID", codeDeeplink);
                bundleShopDetail.putString("TOKEN", mToken.getToken());
                bundleShopDetail.putString("MSISDN", mToken.getPhoneNumber());
                bundleShopDetail.putString("DEEP_LINK", deepLink + "?code=" + codeDeeplink);
                shopDetail.putExtras(bundleShopDetail);
                mActivity.startActivity(shopDetail);
                break;
            case "invoice_lookup":
                mActivity.startActivity(InvoiceLookupContainerActivity.createIntent(mActivity));
                break;
            case "tat_ca_tien_ich":
                // Three cases: a fixed-line payment flag checks the payment result and shows
                // telecom; the home-install payment flag needs login, otherwise it goes to home
                // and opens the feature; anything else opens the feature.
                if (ApplicationController.isPayMentDangKiCoDinh) {
                    if (!StringUtils.isNullOrEmpty(codeDeeplink) && mFragmentPackage != null) {
                        mFragmentPackage.checkCheckResultPayment(codeDeeplink, this);
                    }
                    uiBottomBarCustom.setCurrentItemTab(mPosTabTelecom);
                    if (uiBottomBarCustom.getVisibility() != View.VISIBLE)
                        uiBottomBarCustom.setVisibility(View.VISIBLE);
                } else if (ApplicationController.isPaymentMedthodDkcdTaiNha) {
                    if (UserModel.loadData(mainActivity).getToken().isEmpty()) {
                        fragmentHome.navigationLogin();
                    } else {
                        deepLink = "";
                        uiBottomBarCustom.setCurrentItemTab(mPosTabHome);
                        goToDetailAppFeature(data);
                    }
                } else {
                    deepLink = "";
                    goToDetailAppFeature(data);
                }
                break;
            case "activeqr":
            case "change_esim_order":
            case "don_hang_sim_trang":
                deepLink = "";
                goToDetailAppFeature(data);
                break;
            case "tat_ca_goi_cuoc":
                // Invite incentives need login; other codes open the package list.
                if (UserModel.loadData(this).getToken().isEmpty() && "tabInviteIncentives".equals(codeDeeplink)) {
                    this.deepLink = deeplink;
                    this.codeDeepLink = codeDeeplink;
                    navigationLogin(false);
                    Toast.makeText(this, getString(R.string.vui_long_dang_nhap_de_tiep_tuc), Toast.LENGTH_LONG).show();
                } else {
                    this.deepLink = "";
                    goToDetailAppFeature(data);
                }
                break;
            case "tab_goi_cuoc":
            case "dangki_codinh":
                // Nothing happens unless the package tab fragment exists.
                if (mFragmentPackage != null) {
                    if (!StringUtils.isNullOrEmpty(codeDeeplink) && mFragmentPackage != null) {
                        mFragmentPackage.checkCheckResultPayment(codeDeeplink, this);
                    }
                    uiBottomBarCustom.setCurrentItemTab(mPosTabTelecom);
                    if (uiBottomBarCustom.getVisibility() != View.VISIBLE)
                        uiBottomBarCustom.setVisibility(View.VISIBLE);
                }
                break;
            case "tab_shop_ftth_session":
            case "tab_shop_buy_sim_so_session":
            case "tab_shop_buy_sim_so":
                deepLink = "";
                goToDetailAppFeature(data);
                break;
            case "dich_vu_gtgt":
            case "chuyen_tra_sau":
            case "login_co_dinh":
            case "dang_ky_chuyen_mang_giu_so":
            case "tab_co_dinh":
            case "tam_mo_no_cuoc":
            case "chuyen_mang_giu_so":
            case "change_esim":
            case "voucher_hot_coming_soon":
            case "chi_tiet_goi_cuoc":
            case "guide_use_4g":
            case "pin_code_nonlogin":
            case "naptien_thanhtoan_cd":
            case "multi_sim":
            case "tab_di_dong":
            case "tra_cuu_don_hang_co_dinh":
            case "tab_home":
            case "tab_shop":
            case "loi_moi_doi_tac_viettel_id":
            case "chuyen_mang_giu_so_online":
            case "chi_tiet_uu_dai":
            case "all_tien_ich_kham_pha":
            case "registerPrepaid":
            case "register_new_kit":
            case "login_mobile":
            case "nhac_imuzik":
            case "danh_muc_uu_dai":
            case "danh_gia_sp":
            case "hoan_thien_don_hang":
            case "happy_birthday_viettel_id":
            case "viettel_plus_doi_qua":
            case "lich_su_nap_cuoc":
            case "cua_hang_vt":
            case "dang_ky_internet_truyenhinh":
            case "chi_tiet_dich_vu_vas":
            case "verify_face_biometrics":
            case "viettel_id_voucher":
            case "order_history":
            case "change_esim_no_login":
            case "updateOrderKHDN":
            case "cua_hang_viettel":
            case "lich_su_thanh_toan":
            case "app_tang_goi_20_nam":
            case "gioi_thieu_viettel_plus":
            case "tat_ca_sim_so":
            case "tang_goi_20_nam":
            case "tra_cuu_chuyen_mang_giu_so":
            case "dang_ky_thong_tin":
            case "installPrepaid":
            case "TAKE_VOUCHER_SDK":
            case "chi_tiet_evoucher":
            case "dich_vu_vas":
            case "mua_ma_the_cao_pincode":
            case "nhan_uu_dai_voucher":
            case "danh_sach_doi_tac":
            case "naptien_thanhtoan":
            case "changeToPrepaid":
                deepLink = "";
                goToDetailAppFeature(data);
                break;
            case "screen_shop_tmdt":
                TrackLogGami.getInstance(mActivity).addTrackData("partner_services", 1L);
                Intent ecommerce = new Intent(this, EcommerceHomeActivity.class);
                ecommerce.putExtra("key_deep_link", deepLink);
                startActivity(ecommerce);
                break;

            case "shop_register_ftth_ths":
            case "lan-toa-internet": {
                // This link runs only when the intent carries check_register_ftth_ths.
                isCheckDeepLinkRegisterFTTH = getIntent().getBooleanExtra("check_register_ftth_ths", false);
                if (isCheckDeepLinkRegisterFTTH) {
                    SharedPref pref = SharedPref.getInstance(getApplicationContext());
                    String codeProvince = pref.getString("connectCodeProvince", "");
                    String codeDistrict = pref.getString("connectCodeDistrict", "");
                    String codeCommune = pref.getString("connectCodeCommune", "");

                    // The referral code is kept in a static field of
                    // NormalNotificationDialogFragment.
                    NormalNotificationDialogFragment.referralcode = data.getCodeDeepLink();

                    // Without a saved province a message asks for the address after 1.5 seconds;
                    // otherwise loadAreaCode fills the address and opens the screen.
                    if (codeProvince.equals("")) {
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ResponseValidator.showMessage(
                                        mActivity,
                                        com.sellania.myviettel.R.string.quy_khach_vui_long_chon_dia_chi_de_tim_hieu_goi_cuoc_internet_truyenhinh_phu_hop,
                                        mActivity, 1);
                            }
                        }, 1500);
                    } else {
                        Intent internetTvAppV3 = new Intent(getApplicationContext(), InternetTVActivity.class);
                        if ("shop_register_ftth_ths".equals(deepLink)) {
                            // hiện nút nhập mã giới thiệu
                            internetTvAppV3.putExtra("invite_code", data.getCodeDeepLink());
                            // The invite code and close button are added only when the stored
                            // deepLink is shop_register_ftth_ths.
                            internetTvAppV3.putExtra("display_button_close_edittext", true);
                        }
                        loadAreaCode(internetTvAppV3, "", 1, codeProvince, codeDistrict, codeCommune);
                    }
                    isCheckDeepLinkRegisterFTTH = false;
                }
                break;
            }
            case "viettel_id_home":
                deepLink = "";
                uiBottomBarCustom.setCurrentItemTab(mPosTabViettelPlus);
                break;
            case "viettel_plus_uu_dai_moi_nhat":
                // These recommend sheets open on the last activity's fragment manager, with the
                // TYPE_ values above.
                FragmentMyRecommend.newInstance().setData(2)
                        .show(ApplicationController.getInstance().getLastActivity().getSupportFragmentManager(), "FragmentMyRecommend");
                break;
            case "viettel_plus_uu_dai_khung_nhat":
                FragmentMyRecommend.newInstance().setData(3)
                        .show(ApplicationController.getInstance().getLastActivity().getSupportFragmentManager(), "FragmentMyRecommend");
                break;

            case "viettel_plus_uu_dai_yeu_thich":
                FragmentMyRecommend.newInstance().setData(4)
                        .show(ApplicationController.getInstance().getLastActivity().getSupportFragmentManager(), "FragmentMyRecommend");
                break;
            case "mua_voucher_tich_diem":
                FragmentMyRecommend.newInstance().setData(5)
                        .show(ApplicationController.getInstance().getLastActivity().getSupportFragmentManager(), "FragmentMyRecommend");
                break;
            case "viettel_plus_goi_y_cho_ban":
                FragmentMyRecommend.newInstance().setData(0)
                        .show(ApplicationController.getInstance().getLastActivity().getSupportFragmentManager(), "FragmentMyRecommend");
                break;

            case "thong_tin_uu_dai":
                // Offer info needs categories from the API; they are saved in preferences and the
                // screen opens with request code 100, and any failure shows the default error
                // toast.
                NetWorkController.getHomDataViettelId(new CommonCallback<VtIdHomeResult>(this) {
                    @Override
                    public void onError(Call<VtIdHomeResult> call) {
                        com.sellania.myviettel.util.Toast.showToast(NMainActivity.this.getApplicationContext(), getActivity().getString(R.string.error_fail_default));
                    }

                    @Override
                    public void onSuccess(Call<VtIdHomeResult> call, Response<VtIdHomeResult> response) {

                        if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                            VtIdHomeResult.Data data = response.body().getData();
                            if (data.getCategories() != null && data.getCategories().size() > 0) {
                                Intent intent = new Intent(NMainActivity.this, PreferentialInformationActivity.class);
                                intent.putExtra("index", 0);
                                if (null == mPref) {
                                    mPref = new SharedPref(NMainActivity.this);
                                }
                                mPref.putString(GEMConstants.LIST_CATEGORY_PREFERENTIAL, new Gson().toJson(data.getCategories()));
                                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                intent.putExtra(PreferentialInformationActivity.SHOW_TOP_TABLE,false);
                                NMainActivity.this.startActivityForResult(intent, 100);
                            } else {
                                com.sellania.myviettel.util.Toast.showToast(NMainActivity.this.getApplicationContext(), getActivity().getString(R.string.error_fail_default));
                            }
                        } else {
                            com.sellania.myviettel.util.Toast.showToast(NMainActivity.this.getApplicationContext(), getActivity().getString(R.string.error_fail_default));
                        }
                    }
                }, UserModel.loadData(this).getToken());
                break;
            case "account_list":
                if (UserModel.isLogin(this)) {
                    // Creates the package fragment when needed, then shows the account switcher.
                    if (mFragmentPackage == null) {
                        mFragmentPackage = new FragmentPackage();
                        mFragmentPackage.showSwitchMultiAccFromDeeplink();
                    } else {
                        mFragmentPackage.showSwitchMultiAccFromDeeplink();
                    }
                } else {
                    deepLink = deeplink;
                    codeDeepLink = codeDeeplink;
                    Toast.makeText(this, getString(R.string.vui_long_dang_nhap_de_tiep_tuc), Toast.LENGTH_LONG).show();
                    navigationLogin(isLaunch);
                }
                break;

            case "account_management":
                if (UserModel.isLogin(this)) {
                    Intent intentManager = new Intent(mActivity, ManageAccountActivity.class);
                    mActivity.startActivity(intentManager);
                } else {
                    deepLink = deeplink;
                    codeDeepLink = codeDeeplink;
                    Toast.makeText(this, getString(R.string.vui_long_dang_nhap_de_tiep_tuc), Toast.LENGTH_LONG).show();
                    navigationLogin(isLaunch);
                }
                break;

            case "tabshop_tmdt":
                deepLink = "";

                // A payment result code is checked with a new detached package fragment before the
                // shop tab opens.
                if (!StringUtils.isNullOrEmpty(codeDeeplink)) {
                    new FragmentPackage().checkCheckResultPayment(codeDeeplink, this);
                }

                uiBottomBarCustom.setCurrentItemTab(mPosTabShop);
                break;

            case "register_account":
                // Registration opens only for logged-out users; register_account_cd shows the
                // register popup when logged in.
                if (UserModel.loadData(this).getToken().isEmpty()) {
                    Intent intents = new Intent(mActivity, RegisterActivity.class);
                    intents.putExtra(LoginNewFragment.IS_REGISTER, true);
                    intents.putExtra(LoginNewFragment.IS_MOBILE, true);
                    startActivity(intents);
                }

                break;
            case "register_account_cd":
                if (UserModel.loadData(this).getToken().isEmpty()) {
                    Intent intents = new Intent(mActivity, RegisterActivity.class);
                    intents.putExtra(LoginNewFragment.IS_REGISTER, true);
                    intents.putExtra(LoginNewFragment.IS_MOBILE, false);
                    startActivity(intents);
                } else {
                    showPopupRegister();
                }
                break;
            case "uu_dai_cuoc":
            case "uu_dai_data":
            case "cuoc_truyen_hinh":
            case "uu_dai_phut_goi":
            case "uu_dai_sms":
                // The offer links select viettel_plus, then open the feature.
                deepLink = "";
                uiBottomBarCustom.setCurrentItemTab(mPosTabViettelPlus);
                goToDetailAppFeature(data);
                break;
            case "cloud_ca":
                startActivity( new Intent(this, OptionsCloudCAActivity.class));
                hideHeadChat();
                break;
            case "tab_viettel_plus_login" :
                uiBottomBarCustom.setCurrentItemTab(mPosTabViettelPlus);
                break;
            default:

                // Unknown links are stored first, then opened if logged in or kept for after
                // login.
                deepLink = deeplink;
                codeDeepLink = codeDeeplink;
                if (UserModel.isLogin(this)) {
                    this.deepLink = "";
                    boolean isDeeplinkChangeDentity = data.getFeatureId().equals("thay_doi_giay_to");
                    if (isDeeplinkChangeDentity){
                        new Handler(Looper.getMainLooper()).postDelayed(new MainActivityNotificationRunnable(NMainActivity.this,data,1),1500);
                    }else {
                        goToDetailAppFeature(data);
                    }
                } else {
                    if (checkDeeplinkShowToast(deepLink))
                        Toast.makeText(this, getString(R.string.vui_long_dang_nhap_de_tiep_tuc), Toast.LENGTH_LONG).show();
                    navigationLogin(isLaunch);
                }
                break;
        }
    }

private static void onGotoLogoutResult(Boolean isSuccess) {}

private static void logoutAction(Boolean isShowPopup) {}

/**
 * Throws the given Throwable unchanged, checked or not. It never returns; the return type only
 * lets callers write throw in front of the call.
 */
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
    // The cast to T is unchecked and erased at runtime, so no ClassCastException occurs and the
    // original Throwable leaves as it is.
    throw (T) throwable;
}

private static void onInitSdkTv360Result(String result) {}

private static Void initSdkTv360TaskOne() throws Exception {return null;}

private static Void initSdkTv360TaskTwo() throws Exception {return null;}

private static Void initSdkTv360TaskThree() throws Exception {return null;}

static void runShowDialogDestroyDiy() { }

@Subscribe(threadMode = ThreadMode.MAIN)
public void onEventVisitTab(String scroll) {
}

public void gotoServiceForYou() {}

public void bindViewsByRBKPlugin(Dialog dialog) {
    bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
}

@Override
public void initTheme() {}

public void bindViewsByRBKPlugin(Activity activity) {
    bindViewsByRBKPlugin(activity.getWindow().getDecorView());
}

private static void onGotoLogoutRegisterResult(Boolean isSuccess) {}

  /**
   * Returns the requested state unchanged; toggleFabMode stores it in rotate, so each toggle flips
   * the menu.
   */
  public boolean rotateFab(final View v, boolean rotate) {
    return rotate;
  }

  /**
   * Background task that finds contacts whose numbers change under the chosen province campaign.
   * It reads phone and SIM contacts, drops phone entries also on the SIM, and sorts both lists.
   * The dialog is shown on the last activity when any number changes.
   */
  public class CheckConvertNumberPhone11To10 extends AsyncTask<Void, Void, Void> {

    private ArrayList<ContactSync2> data;
    private List<ContactSync2> arrayList;
    private ArrayList<ContactSync2> listContactConvert;
    private List<ContactSync2> arrayListInSim;

    /**
     * The int argument is ignored.
     */
    public CheckConvertNumberPhone11To10(int i) {
      this();
    }

    private CheckConvertNumberPhone11To10() {}

    @Override public Void doInBackground(Void... params) {
      data = new ArrayList<>();
      listContactConvert = new ArrayList<>();
      arrayList = invokeGetAllContacts(NMainActivity.this);
      ArrayList<ContactSync2> contactsInSim = invokeGetContactsFromSim(NMainActivity.this);
      arrayListInSim = contactsInSim;
      if (arrayList != null && contactsInSim != null) {
        // Phone contacts also on the SIM are removed here, so each such number is checked once,
        // through the SIM list.
        arrayList =
            invokeRemoveDuplicationInTwoList(NMainActivity.this, arrayList, contactsInSim);
        // Names that differ are ordered by name; equal names are ordered by number.
        Collections.sort(arrayList, new Comparator<ContactSync2>() {
          public int compare(ContactSync2 thix, ContactSync2 that) {
            if (!thix.getName().equals(that.getName())) {
              return ESimWithoutLoginCallbacks.compareWithContactName(that,
                  Utils.convertStringUTF8(thix.getName()));
            } else {
              return ESimWithoutLoginCallbacks.compareWithContactNumber(that,
                  Utils.convertStringUTF8(thix.getNumber()));
            }
          }
        });
        Collections.sort(arrayListInSim, new Comparator<ContactSync2>() {
          public int compare(ContactSync2 thix, ContactSync2 that) {
            if (!thix.getName().equals(that.getName())) {
              return ESimWithoutLoginCallbacks.compareWithContactName(that,
                  Utils.convertStringUTF8(thix.getName()));
            } else {
              return ESimWithoutLoginCallbacks.compareWithContactNumber(that,
                  Utils.convertStringUTF8(thix.getNumber()));
            }
          }
        });
        data.clear();
        // Collect contacts whose number changes under the new numbering scheme
        if (arrayList.size() > 0) {
          // A number is kept only when its converted form differs and it has at least 9
          // characters; the new number is stored on the contact.
          for (ContactSync2 contact : arrayList) {
            String num11ConvertTo10 =
                Utils.convertToNewNumber(contact.getNumber(), getListProvinceModel(NMainActivity.this));
            if (!num11ConvertTo10.equals(contact.getNumber())
                && contact.getNumber().length() >= 9) {
              contact.setNewNumber(num11ConvertTo10);
              data.add(contact);
            }
          }
        }
        if (arrayListInSim.size() > 0) {
          for (ContactSync2 contact : arrayListInSim) {
            String num11ConvertTo10 =
                Utils.convertToNewNumber(contact.getNumber(), getListProvinceModel(NMainActivity.this));
            if (!num11ConvertTo10.equals(contact.getNumber())
                && contact.getNumber().length() >= 9) {
              contact.setNewNumber(num11ConvertTo10);
              data.add(contact);
            }
          }
        }
      }
      return null;
    }

    @Override public void onPostExecute(Void aVoid) {
      super.onPostExecute(aVoid);
      // No dialog is shown when nothing changes; listContactConvert is passed as the empty list
      // made in doInBackground.
      if (data.size() > 0) {
        NLienHeChuyenDoiDialog lienHeChuyenDoiDialog;
        try {
          lienHeChuyenDoiDialog =
              new NLienHeChuyenDoiDialog(ApplicationController.getInstance().getLastActivity(),
                  listContactConvert, getListProvinceModel(NMainActivity.this), data,
                  getNumberShowDialog(NMainActivity.this));
          lienHeChuyenDoiDialog.show();
        } catch (Exception e) {
          MyLogger.log(e);
        }
      }
    }
  }

    /**
     * Loads the voucher by its id and opens its detail, as the home tab's voucher items do (the
     * router's voucher-detail codes). A failed call or a non-zero code shows a toast.
     */
    public void getInfoVoucher(String voucherId) {
        com.quarefen.myviettel.network.NetWorkController.getVoucherInfo(UserModel.loadData(this).getToken(), voucherId,
                new CommonCallback<com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult>(this) {
            @Override
            public void onViettelFailure(Call<com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult> call) {
                super.onViettelFailure(call);
                com.sellania.myviettel.util.Toast.showToast(NMainActivity.this, R.string.error_fail_default);
            }

            @Override
            public void onViettelSuccess(Call<com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult> call,
                                         Response<com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult> response) {
                super.onViettelSuccess(call, response);
                // A non-zero code shows the server's message and stops.
                if (response.body().getErrorCode().intValue() != 0) {
                    com.sellania.myviettel.util.Toast.showToast(NMainActivity.this, response.body().getMessage());
                    return;
                }
                if (response.body().getData() == null) {
                    return;
                }
                Intent intent = new Intent(NMainActivity.this, com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.ChiTietUuDaiActivity.class);
                // The full response is saved as JSON under a key that includes the voucher id
                // before the detail screen opens.
                SharedPref.getInstance(NMainActivity.this).putString("TYPE_FLAG_FAVOUR_DETAIL_" + voucherId, new Gson().toJson(response.body()));
                // Status 1 is sent when logged out and 2 when logged in.
                intent.putExtra("TYPE_FLAG_FAVOUR_STATUS", TextUtils.isEmpty(UserModel.loadData(NMainActivity.this).getToken()) ? 1 : 2);
                intent.putExtra("TYPE_FLAG_FAVOUR_CODE", "");
                intent.putExtra("VOUCHER", voucherId);
                startActivity(intent);
            }
        });
    }
}
