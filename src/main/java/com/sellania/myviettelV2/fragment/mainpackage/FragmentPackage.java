package com.sellania.myviettelV2.fragment.mainpackage;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.util.Pair;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.obtevo.UIEditTextCustom;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.viewbox.ButtonBox;
import com.quarefen.myviettel.adapter.ServiceGtgtAdapterNew;
import com.quarefen.myviettel.dialog.TypeOTPDialog;
import com.quarefen.myviettel.family_new_account.dialog.DialogEmptyAccLink;
import com.quarefen.myviettel.family_new_account.dialog.DialogOtpFmcV3;
import com.quarefen.myviettel.listener.ServiceItemListener;
import com.quarefen.myviettel.login_register_v3.receive_sms_otp.ReceiveSmsOtp;
import com.quarefen.myviettel.model.diy.DIYData;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.adapter.ListHomeServicesAdapterall;
import com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.utils.ManageAccountUtils;
import com.quarefen.myviettel.omnichanel.model.datatet.DataModel;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceModel;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceSubModel;
import com.quarefen.myviettel.omnichanel.model.newShop.ServiceUsedModel;
import com.quarefen.myviettel.omnichanel.model.newShop.SimModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.adapter.ListShopHomeAdapter;
import com.quarefen.myviettel.omnichanel.widget.headerRecycler.FilterOptionV3;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.tienich.presenter.PresenterCallgetAllTienIch;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouAdapter;
import com.sellania.myviettelV2.eventbus.EventBusUpdateDichVu;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.MVPackageNewCoDinhAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.PackageDataWithoutLoginAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.model.DataInfo;
import com.sellania.myviettelV2.fragment.mainpackage.model.ItemMenu;
import com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentCombo;
import com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentDataUssd;
import com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentDataUssdUpgrade;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.BlockPackageForUVh;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.ConfMultiSigin;
import com.sellania.myviettelV2.model.DataBlockCustomerTelecom;
import com.sellania.myviettelV2.model.DataBlockSimSo;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.PackageFilterOptionModel;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.TabMenuPack;
import com.sellania.myviettelV2.model.TooltipTelecom;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.presenter.HomeMobileDcomPresenter;
import com.sellania.myviettelV2.presenter.VienThongPresenter;
import com.sellania.myviettelV2.util.FBLoggerUtil;
import com.sellania.myviettelV2.util.MeasureTimeLogger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nativeloader.Native;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.gemvietnam.utils.StringUtils;
import com.jalrolix.cache.CacheTimeFactory;
import com.jalrolix.cache.CachedResponseCallback;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.model.PackCD;
import com.quarefen.myviettel.model.diy.CancelDIYResult;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.model.FooterModel;
import com.sellania.myviettel.model.TabConfigResult;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.model.IdRequestBody;
import com.sellania.vietteldiscovery.R;
import retrofit2.Call;
import retrofit2.Response;
import android.net.Uri;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.quarefen.myviettel.omnichanel.eventbus.MultiAccReloadEvent;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.BlockRecommendResponse;
import com.sellania.myviettelV2.model.ModelCheckDcom;
import org.greenrobot.eventbus.EventBus;
import android.graphics.Color;
import app.strings.ngun;
import com.obtevo.UIDialogImageCustom;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.callback.GetCurrentPackageCDCallBack;
import com.quarefen.myviettel.callback.GetInfoCDCallBack;
import com.quarefen.myviettel.dialog.RegisterSuccessServiceDialog;
import com.quarefen.myviettel.model.CheckBillPaymentResult;
import com.quarefen.myviettel.model.GetCurrentPackageCDResult;
import com.quarefen.myviettel.model.GetInfoCDResult;
import com.quarefen.myviettel.omnichanel.model.datatet.GetAllowDataTetResult;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceHomeData;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.viettelpay.topupmobilenew.TopupV3Activity;
import com.sellania.myviettel.model.BlockModemResult;
import com.sellania.myviettelV2.model.ConfigTooltipChatbot;
import com.sellania.myviettelV2.model.GetDebitInfoDataResult;
import com.sellania.myviettelV2.model.MVDataGetHomeHot;
import com.sellania.myviettelV2.util.GsonUtils;
import java.util.concurrent.TimeUnit;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.quarefen.core.manager.EventBusManager;
import com.quarefen.myviettel.activity.DetailServiceGtgtActivity;
import com.quarefen.myviettel.fragment.ServiceGtgtFragment;
import com.quarefen.myviettel.model.GetListPackResult;
import com.quarefen.myviettel.omnichanel.model.AccountLinkedResult;
import com.quarefen.myviettel.omnichanel.model.ListNumberResult;
import com.quarefen.myviettel.omnichanel.model.NumberModel;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AllDataAccModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.tienich.response.TienIchSupportCustomerResponse;
import com.sellania.myviettelV2.function.leftMenuV4.model.EventLink;
import com.sellania.myviettelV2.util.MyLogger;
import java.lang.reflect.Type;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import com.quarefen.myviettel.model.GetStatusSubcriberResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.newShop.GetShopHomeResult;
import com.quarefen.myviettel.search_home.model.SettingNoneTokenResult;
import com.quarefen.myviettel.tienich.models.MVTienIchItemV3;
import com.quarefen.myviettel.tienich.models.MVTienIchV3;
import com.quarefen.myviettel.tienich.response.MVTienIchResponseV3;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallbackBlockPackageCare;
import com.sellania.myviettelV2.model.PackageCustomerInterestedData;
import com.sellania.myviettelV2.model.PackageCustomerInterestedResult;
import com.sellania.myviettelV2.model.PreChargeAccountResult;
import retrofit2.Callback;
import android.os.Build;
import com.quarefen.myviettel.model.BillChartModel;
import com.quarefen.myviettel.model.ConfigColorPrepaid;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_personal.VtIdPersonalActivity;
import com.quarefen.myviettel.omnichanel.model.chargepost.ColorConfig;
import com.quarefen.myviettel.omnichanel.model.chargepost.MbPosTotalFeeV2Item;
import com.quarefen.myviettel.omnichanel.model.chargepost.MbPosTotalFeeV2Result;
import com.quarefen.myviettel.omnichanel.model.chargepost.TCTSConfig;
import com.quarefen.myviettel.omnichanel.model.newShop.GetListUsingServiceModel;
import com.quarefen.myviettel.share_data.GroupDataActivity;
import com.quarefen.myviettel.share_data.MemberInfoActivity;
import com.quarefen.myviettel.share_data.ShareDataActivity;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.activity.ActivityNotificationV3;
import com.sellania.myviettelV2.model.GetBillDetailResult;
import com.sellania.myviettelV2.util.DateTimeUtils;
import java.io.Serializable;
import java.util.Calendar;
import strings.StringDecoder;
import android.content.Context;
import android.graphics.Rect;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ViewSwitcher;
import androidx.annotation.NonNull;
import com.quarefen.myviettel.activity.VtPayWebViewZoomActivity;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusItemAccountClick;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVGetListFixServicePackageResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.BuySimActivity;
import com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel;
import com.quarefen.myviettel.omnichanel.utils.MultiAccDialog;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.AccountInfoModel;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.BlockAccountMobileTelecomAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.customerinfo.listener.AccountLinkedListener;
import android.content.DialogInterface;
import androidx.fragment.app.FragmentActivity;
import com.jalrolix.cache.CacheController;
import com.pelnoren.objects.MVChatBotTT;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVSelectedAddressModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.InternetTVActivityNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.ThongTinKHDNDialogListener;
import com.quarefen.myviettel.omnichanel.model.ShippingModel;
import com.quarefen.myviettel.search_home.SearchHomeActivity;
import com.sellania.myviettelV2.activity.ActivityThongTinTK;
import com.sellania.myviettelV2.activity.DongCuocTruocActivityV2;
import com.sellania.myviettelV2.activity.NBaseActivity;
import java.util.Iterator;
import com.quarefen.myviettel.omnichanel.giaodienmoi.contact.ContactActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datatet.listdata.ListDatasAdapter;
import com.quarefen.myviettel.omnichanel.model.TotalFeeLinkAccResult;
import com.quarefen.myviettel.omnichanel.model.datasharing.ViewGroupResult;
import com.quarefen.myviettel.tienich.MVUtilitiesWebView;
import com.sellania.myviettelV2.dialog.ShowDetailDataPackageDialog;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallbackBlockDataInfo;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallbackPackageDonate;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.Utils.ActionOpenDetailPackage;
import com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentData;
import com.sellania.myviettelV2.model.DataPackageViewAccInfoModel;
import com.sellania.myviettelV2.util.LogClickUtil;
import android.os.Bundle;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVDataItem;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.PreOrderResultUtils;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.event_bus.EventBusUpdatePointViettelId;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.ViettelidRegisterDataResult;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.sellania.myviettelV2.activity.ActivityHistoryVtPay;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.dialog.NDetailServiceDialog;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import com.sellania.myviettelV2.model.ViewAccountInfo3Result;
import android.content.IntentFilter;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.model.MVError;
import com.quarefen.myviettel.util.OtpDataDialog;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult.PromotionUssdModel;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.strings.StringTable;
import com.bumptech.glide.Glide;
import com.jalrolix.vtads.AdsManager;
import com.jalrolix.vtads.model.MVShowAdsModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.Common;
import com.quarefen.myviettel.tienich.hander.CallbackTienIch;
import com.sellania.myviettelV2.activity.FlashSaleWebviewActivity;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.MVTypePackageAdapter;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import com.obtevo.UIButtonCustom;
import com.obtevo.ttc.viewbox.EditBox;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.dialogs.MVDialogSelectPaymentAddress;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.SharedPreferencesUtils;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.dialog.SendRequireDialog;
import com.sellania.myviettelV2.activity.GTGTServiceActivity;
import java.util.Locale;
import com.quarefen.myviettel.dialog.DebtChargesDialog;
import com.quarefen.myviettel.dialog.UnlockSubscriberResultDialog;
import java.util.Collections;
import java.util.Comparator;
import com.quarefen.myviettel.activity.ChangePackCDActivity;
import com.quarefen.myviettel.multiSim.fragment.step.FragmentListenerAdapter;
import com.quarefen.myviettel.util.ADJustUtil;
import com.sellania.myviettelV2.fragment.callapi.GetListPackageHome;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallBackPromotionVoucher;
import com.obtevo.tech.UIDialogDetailPackageCD;
import com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.accountauthentication.AccountAuthenticationActivity;
import com.sellania.myviettelV2.dialog.DialogFragmentMultilAccount;
import com.sellania.myviettelV2.dialog.SwitchMultiAccDialog;
import com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentPromotion;
import com.sellania.myviettelV2.util.TempMemUtil;
import strings.decoder;
import static decoder.StringDecoder.decode;
import androidx.annotation.RequiresApi;
import com.quarefen.myviettel.model.ServiceCurrentPackageCD;
import com.quarefen.myviettel.model.diy.GetDIYResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.event_bus.GetAllServiceResultEventBus;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccResult;
import com.sellania.myviettel.model.BlockAccountInfoResult;
import com.sellania.myviettelV2.fragment.DateTimeFormatUtil;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import java.time.LocalDate;
import android.graphics.Typeface;
import android.os.Looper;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import com.quarefen.myviettel.fragment.otp.OtpUtils;
import com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.eventbus.EventBusUpdateBanner;
import com.sellania.myviettelV2.activity.ActivityUtilitiesMobile;
import com.sellania.myviettelV2.dialog.CancelLinkedAccountDialogSuccess;
import com.sellania.myviettelV2.eventbus.EventBusHomeService;
import com.sellania.myviettelV2.eventbus.EventBusLogin;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.quarefen.myviettel.omnichanel.eventbus.MultiAccGetDataEvent;
import com.quarefen.myviettel.omnichanel.eventbus.ReloadDataSharingEvent;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.eventbus.EventbusCallApiVtidGetAccountInfoSuccess;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.dialog.InputCaptchaDialog;
import com.sellania.myviettelV2.eventbus.EventBusDiyData;
import com.sellania.myviettelV2.eventbus.EventBusLogout;
import com.sellania.myviettelV2.eventbus.EventBusViettelPay;
import com.sellania.myviettelV2.eventbus.EventBusWhenClickRegisterWithoutLogin;
import com.sellania.myviettelV2.eventbus.EventbusLoadDataFee;
import com.sellania.myviettelV2.eventbus.MVEventBusReloadAccountInfo;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import androidx.recyclerview.widget.LinearSmoothScroller;
import com.quarefen.myviettel.model.InfoCD;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.model.datasharing.ViewGroupDataModel;
import com.sellania.myviettelV2.dialog.NDialogHienThiThongTinGoiCuocData;
import com.quarefen.myviettel.tienich.MVUtilitiesFragment;


/**
 * Package tab screen. It extends TabFragmentPackage and implements listener interfaces from its
 * adapters and dialogs, so their callbacks come straight to this fragment. The static access and
 * set methods below forward to private members, so callbacks outside this class can reach them.
 */
@SuppressWarnings("ConstantConditions")
public class FragmentPackage extends TabFragmentPackage implements View.OnClickListener,
    FilterOptionV3.OnOptionClickedListener, PackageDataWithoutLoginAdapter.OnClickAll, DialogOtpFmcV3.callbackAddAccount, ListHomeServicesAdapterall.HomeServiceListener, MVPackageNewCoDinhAdapter.OnClickPackageCoDinh,
        BlockTelecomAdapter.OnClickAllPackageForYouListener, RecommendForYouAdapter.CallbackBlock, BlockPackageForUVh.BlockPackageForUVHListener, TienIchApdater.CallApiOpenWebView {
    // Registers the native bodies of this class's methods
    static {
        // Runs once when the class is first loaded, so it completes before any constructor or
        // static accessor here is called.
        Native.classes3Init0(FragmentPackage.class, 37787, 37790);
    }

    public static final int INTENT_RESULT_DIY = 200;
    public static final int RESULT_CODE_LOGIN_REGISTER_GTGT = 201;
    private static final String TAG_DIALOG_OTP = "TYPE_OTP_DIALOG";
    public static final String CHANGE_PROMOTION = "change_promotion";
    public static final String COMBO = "Combo";
    public static final String DATA = "Data";
    public static final String GTGT = "GTGT";
    public static final String DIY = null;
    public static final String GOI_TANG = null;
    public static final String MMSQT_PACK = "Thoại quốc tế";
    public final static String PACK_INTERNATIONAL = "international";
    public final static String PACK_DOI_TIEN = "myvt_ntdt";
    public final static String PACK_MONEY = "money";
    public final static String PACK_ROAMING = "roaming";
    public final static String PACK_MXH = null;
    public final static String kPackVTFree = "vtfree";
    public final static String HOT_PACK = "Gói cước Hot";
    public final static String EVENT_PACK = "Gói cước sự kiện";
    public final static String BLOCK_ID_BANNER_HOT_HOME = "BANNER";
    public final static String PERSONAL_PACK = "Gói cước cá nhân – Pack4Y";
    public final static String TOP_PACKAGE_HOT = "data_addon";
    private static final String MAN_HINH_TAB_GOI_CUOC = "MAN_HINH_TAB_GOI_CUOC";
    private static final String TAB_GOI_CUOC = "TAB_GOI_CUOC";
    private TabFragmentDataUssd tabHot;
    private TabFragmentDataUssd tabEvent;
    private TabFragmentDataUssd tabUssd;
    private TabFragmentDataUssdUpgrade tabUssdUpgrade;

    /**
     * Evaluated on every construction, so ApplicationController.getInstance() must already return
     * a usable instance before this fragment is created.
     */
    private PackageFilterOptionModel mCurrentFilterOption = new PackageFilterOptionModel("Mua nhiều",
            ApplicationController.getInstance().getResources()
                    .getString(com.sellania.myviettel.R.string.mua_nhieu), com.sellania.myviettel.R.drawable.ic_mua_nhieu);
    private static final int FILTER_OPTION_REQUEST = 100;
    private View mContentView;

    /**
     * Starts as an empty string rather than null, so string methods can be called on it before a
     * number is received.
     */
    private String mPhoneNumberReceivedCode = "";

    RecyclerView rv_block_telecom;
    // các key đăng ký DIY
    private String subServiceCode;
    private String sharingFeeCtkm;
    private String sharingFeeData;
    private String deepLinkMoMo;
    private DIYData diyData;

    private List<Pair<String, TabFragmentPackage>> mFragments = new ArrayList<>();
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mListPackageEvent;
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mListPackageHot;
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mListPackageData;
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mListPackageComboUssd;
    private ArrayList<PromotionModel> mListPackageComboPromotion;
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mListPackagePersonal;
    private ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> mListPackageDataWithoutLogin;
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mListPackageHotAll;
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mListPackagePersonalAll;
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mListPackageEventAll;
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mListPackageDataAll;
    private ArrayList<PromotionModel> mPromotionShowList;
    private GetPromotionDataUssdResult mDataUssdShowList;
    private GetPromotionDataUssdResult mDataUssdResult;
    private ArrayList<ServiceUsedModel> mListService;
    private ArrayList<ServiceModel> mListServiceGTGT;
    private DialogFragment dialogUtilitiesFragment;
    private ArrayList<PromotionModel> mListPromotion = new ArrayList<>();
    SwipeRefreshLayout mSwipeRefreshTeleCom;
    private TabFragmentCombo tabCombo;
    private Intent intentInternetTv;
    Intent intentBuyMore;
    private boolean callToRegister;
    private DialogContainerView easyDialogReg;
    /**
     * Both results are created up front, so these fields are non-null before any data has been
     * loaded.
     */
    private GetPromotionDataUssdResult mDataEventResult = new GetPromotionDataUssdResult();
    private GetPromotionDataUssdResult mDataPersonalResult = new GetPromotionDataUssdResult();

    ConfMultiSigin confMultiSigin;
    private VienThongPresenter mPresenter;
    private HomeMobileDcomPresenter mPresenterHome;
    private ArrayList<DataModel> mListPackageDonate = new ArrayList<>();
    private boolean check = false;
    int callBackFromLogin = 0;
    boolean isInAllPackageScreen = false;

    private boolean mIsRegisterNewSelected;

    private HashMap<Integer, String> mapType = new HashMap<>();
    public ArrayList<ItemMenu> lstPackType = new ArrayList<>();
    public ArrayList<ItemMenu> lstPackTypeNotLogin = new ArrayList<>();
    /**
     * Index into lstPackType. It starts at 0 and must stay within that list for OnCLickallDataV2
     * to open anything.
     */
    public int currentTab = 0;

    private String accFixPhone = "";

    private ArrayList<AccDataModel> accDatas = new ArrayList<>();
    private ArrayList<AccDataModel> homeDataLinkedList = new ArrayList<>();
    private ArrayList<AccDataModel> mobileDataLinkedList = new ArrayList<>();
    private ArrayList<AccDataModel> homeDataContractList = new ArrayList<>();
    private ArrayList<AccDataModel> mobileDataContractList = new ArrayList<>();
    public ArrayList<AccDataModel> accDataLinked = new ArrayList<>();
    public ArrayList<AccDataModel> accDataUnLink = new ArrayList<>();
    private ArrayList<AccDataModel> dataLinkedListMobile = new ArrayList<>();
    private ArrayList<AccDataModel> dataLinkedListCoDinh = new ArrayList<>();
    public String isMultiSigin = "";

    private DataInfo mDataInfo = new DataInfo();
    AlertDialog otpDialog;
    AppCompatTextView txt_title_top_dialog, tvCountDown;
    private DialogEmptyAccLink dialogEmptyAccLink;
    private DialogOtpFmcV3 dialogOtpAddAcc;
    private boolean checkCallApiVtidGetAccountInfoSuccess;
    private DialogContainerView successPaymentDialog;
    private boolean reloadVTP = false;
    private ViettelCallback<SimpleResult> callbackRegisterService;

    EditText edtOtpCD;
    EditText mPhoneOtpEdt;
    private UIEditTextCustom edtOtp;
    private ButtonBox btnSubmit;
    int typeRegister;
    private int TYPE;
    GetSettingV3Result settingModel;

    String mCashAdvanceTerm;
    Handler handlerShowKeyboard;

    View ln_search;
    TextSwitcher  txt_switcher_chatbot,txt_switcher_search;
    LinearLayout llReloadOtp;
    View ln_slide,group_name,group_info_user;
    ImageView iv_remove_slide,img_bg,iv_notification,iv_chatbot;
    AppCompatImageView iv_rank_account;
    AppCompatImageView img_navigation;
    int homePositiom;
    TextView tv_account_name;
    private DataBlockCustomerTelecom dataBlockCustomerTelecom;
    private DataBlockSimSo dataBlockSimSo;
    String phoneNumber;
    private String actionTypeForOtp;
    public boolean isUserViewed = false;
    ManageAccountUtils manageAccountUtils;
    ServiceGtgtAdapterNew.IRegistGTGT iRegistGTGT;
    private boolean checkUpdateDichVu;
    PresenterCallgetAllTienIch presenter;
    private ReceiveSmsOtp receiveSmsOtp;
    private ArrayList<SimModel> sim;

    ArrayList<GetKeywordHotResult.Feature> dataAllPayBillFeatures = new ArrayList<>();
    private BlockTelecomAdapter blockTelecomAdapter;
    private EventBusUpdateDichVu eventBusUpdateDichVu;
    private String commandForOtp;
    private ViettelCallback<SimpleResult> callbackRegisterService1;

    ServiceItemListener serviceItemListener;
    ServiceModel serviceModel;
    ServiceSubModel serviceSubModel;
    int position, subServicePosition;
    LinearLayout layoutCountdownTimer;
    private TypeOTPDialog typeOTPDialog;
    private ViettelCallback<SimpleResult> callbackRegisterSubService;
    private CountDownTimer countDownOtpTimer;
    private TextView txtTimeOutOtp;
    private List<TabConfigModel> mListTabModel = new ArrayList<>();
    private ServiceModel serviceModelFound;
    private CountDownTimer countDownTimer;
    private CountDownTimer timerShowSlide;
    private DataModel dataModel;

    private ArrayList<GetKeywordHotResult.Feature> dataAllTelecomFeatures = new ArrayList<>();
    private ArrayList<GetKeywordHotResult.Feature> dataAllDiscoveryFeatures = new ArrayList<>();
    public ArrayList<GetKeywordHotResult.Feature> dataAllPaymentFeature = new ArrayList<>();
    private final ArrayList<GetKeywordHotResult.Feature> mListFeatureHomeUtilities = new ArrayList<>();
    private final ArrayList<GetKeywordHotResult.Feature> mListFeatureHomeDiscovery = new ArrayList<>();

    /**
     * -1 is below every valid index into tooltipTelecoms, so no tooltip is selected at the start.
     */
    private int indexTooltip = -1;
    private long timeSwitchTooltip = 0;
    private  List<TooltipTelecom> tooltipTelecoms = new ArrayList<>();
    private static final int REQ_USER_CONSENT = 0;

    private int count = 0;

    /**
     * An anonymous instance holds an implicit reference to this fragment, so it must not be kept
     * beyond the fragment's lifetime.
     */
    ListShopHomeAdapter.IOnClickInternetDigital callBackInternetDigital = new ListShopHomeAdapter.IOnClickInternetDigital() {
        @Override
        public void onSetupMoreService(ServiceUsedModel model) {

        }
        @Override
        public void onRegisterNew() {
            // "TYPE_NEW" and "TYPE_MORE" are the only tags that separate a new registration from
            // an additional one. Both handlers share the same static entry point.
            FragmentPackage.registerNewService(FragmentPackage.this, "TYPE_NEW");
        }

        @Override
        public void onRegisterMore() {
            FragmentPackage.registerNewService(FragmentPackage.this, "TYPE_MORE");
        }
    };
    private ArrayList<TabMenuPack> listMenuCombo = new ArrayList<>();
    private static final int CALL_ACTIVITY_LOGIN = 201;
    /**
     * These request codes are dispatched on in showSuccessViewGroupInfoDs, so they must stay
     * distinct from each other and from the literal 65 used there. Code 0 is handled outside the
     * if/else chain.
     */
    private static final int REQUEST_CODE_GET_POINT_FROM_CALL_VIEW_GROUP_MVT_SHARE_DATA_INFO_PACKAGE =62;
    private static final int REQUEST_CALL_VIEW_GROUP_MVT_SHARE_DATA_INFO_PACKAGE =0;
    private static final int REQUEST_CODE_GET_POINT_FROM_CALL_VIEW_GROUP_MVT_SHARE_DATA_LIST_FRIEND_INFO_PACKAGE =61;
    private static final int REQUEST_CODE_GET_POINT_FROM_CALL_VIEW_GROUP_MVT_SHARE_DATA_CTKM_INFO_PACKAGE =63;
    private static final int REQUEST_CODE_GET_POINT_FROM_CALL_VIEW_GROUP_MVT_SHARE_DATA_INFO_BY_PHONE_INFO_PACKAGE =64;

    // Static accessors used by the fragment's callbacks and lambdas

    public static void relaySetupHeaderClick3(FragmentPackage fp, View view) {
        fp.openSearch(view);
    }

    /**
     * Returns the field as stored. It is null until something assigns it, because the declaration
     * has no initializer.
     */
    public static TextView getTxtTimeOutOtp(FragmentPackage fp) {
        return fp.txtTimeOutOtp;
    }

    public static void relayRegisterPackDiySuccess(FragmentPackage fp, DIYData data, boolean z) {
        fp.registerPackDIYSuccess1(data, z);
    }

    public static void relayInitRefresh(FragmentPackage fp) {
        fp.refreshTeleComTab();
    }

    public static TypeOTPDialog getTypeOtpDialog(FragmentPackage fp) {
        return fp.typeOTPDialog;
    }

    public static void relayRegisterPackage(FragmentPackage fp, GetPromotionDataUssdResult.PromotionUssdModel model) {
        fp.registerPackage(model);
    }

    public static void relayOnCreateViewStatic(PromotionModel model) {
        refreshClick(model);
    }

    /**
     * Replaces the initial empty string with whatever the caller passes, including null.
     */
    public static void setAccFixPhone(FragmentPackage fp, String accFixPhone) {
        fp.accFixPhone = accFixPhone;
    }

    public static void relayRegisterService(FragmentPackage fp, ServiceModel model, int i) {
        fp.registerService(model, i);
    }

    public static void relayShowDialogDestroyDiy(FragmentPackage fp, String s, DIYData data) {
        fp.showDialogDestroyDIY(s, data);
    }

    public static void setDataAllDiscoveryFeatures(FragmentPackage fp, ArrayList dataAllDiscoveryFeatures) {
        // Takes a raw list, so element types are not checked here. Every element must be a
        // GetKeywordHotResult.Feature, or reads of the field throw ClassCastException. The
        // caller's list itself is stored, so the caller's later changes show through.
        fp.dataAllDiscoveryFeatures = dataAllDiscoveryFeatures;
    }

    public static void accessRegisterToSmsBroadcastReceiver(FragmentPackage fp) {
        fp.registerToSmsBroadcastReceiver();
    }

    public static void setDataAllTelecomFeatures(FragmentPackage fp, ArrayList dataAllTelecomFeatures) {
        // Same raw-list rule as setDataAllDiscoveryFeatures: elements are unchecked, and the
        // caller's list is shared, not copied.
        fp.dataAllTelecomFeatures = dataAllTelecomFeatures;
    }

    public static void relayRemoveFromMaptype(FragmentPackage fp, String s) {
        fp.removeFromMaptype(s);
    }

    public static void accessOnPackageDataUssdLoaded(FragmentPackage fp, boolean z, GetPromotionDataUssdResult result) {
        fp.handleDataUssdResponse(z, result);
    }

    public static void setDataModel(FragmentPackage fp, DataModel dataModel) {
        fp.dataModel = dataModel;
    }

    public static void relaySetRvPackageDonate(FragmentPackage fp, ArrayList list) {
        fp.setRvPackageDonate(list);
    }

    public static void relayShowPopupAccFixPhone(FragmentPackage fp, int i) {
        fp.onAccFixPhoneConfirmed(i);
    }

    /**
     * No range check. -1 is the initial "none selected" value, and any other value must index
     * tooltipTelecoms.
     */
    public static void setIndexTooltip(FragmentPackage fp, int indexTooltip) {
        fp.indexTooltip = indexTooltip;
    }

    public static void relaySetRvPackageEvent(FragmentPackage fp, ArrayList list) {
        fp.setRvPackageEvent(list);
    }

    public static void relayOpenTabHotV2(FragmentPackage fp) {
        fp.openTabHotV2();
    }

    public static void setPhoneNumberReceivedCode(FragmentPackage fp, String mPhoneNumberReceivedCode) {
        fp.mPhoneNumberReceivedCode = mPhoneNumberReceivedCode;
    }

    public static void relaySetRvPackageHot(FragmentPackage fp, ArrayList list) {
        fp.setRvPackageHot(list);
    }

    public static void relayShowPopupOtp(FragmentPackage fp, View view) {
        fp.clearOtpText(view);
    }

    /**
     * One-way: this accessor can only set the flag to true, never clear it.
     */
    public static void flagReloadVtp(FragmentPackage fp) {
        fp.reloadVTP = true;
    }

    public static void relaySetRvPackagePersonal(FragmentPackage fp, ArrayList list) {
        fp.setRvPackagePersonal(list);
    }

    public static void relaySetupHeaderClick6(FragmentPackage fp, View view) {
        fp.openAccountOrViettelPlus(view);
    }

    public static void setTimeSwitchTooltip(FragmentPackage fp, long timeSwitchTooltip) {
        fp.timeSwitchTooltip = timeSwitchTooltip;
    }

    public static void relayShowAds(FragmentPackage fp) {
        fp.showAds();
    }

    public static void relayOpenTabEventV2(FragmentPackage fp) {
        fp.openTabEventV2();
    }

    public static void setTypeOtpDialog(FragmentPackage fp, TypeOTPDialog typeOTPDialog) {
        fp.typeOTPDialog = typeOTPDialog;
    }

    public static void onLinkedAccountsLoaded(FragmentPackage fp, ArrayList list, ArrayList list1) {
        fp.showAvtLinkAcc(list, list1);
    }

    public static void relayOnClickAllData(FragmentPackage fp) {
        fp.OnCLickallDataV2();
    }

    public static void relayAddToMaptype(FragmentPackage fp, String s) {
        fp.addToMaptype(s);
    }

    public static void relayShowDataBlockTelecom(FragmentPackage fp) {
        fp.showDataBlockTelecom();
    }

    public static void relaySetupHeaderClick2(FragmentPackage fp, View view) {
        fp.openNavigation(view);
    }

    public static void relayCallApiGetAllServiceGtgt(FragmentPackage fp) {
        fp.callAPIGetAllServiceGTGT();
    }

    public static void relayShowDialogAccountInfo(FragmentPackage fp) {
        fp.showDialogAccountInfo();
    }

    public static void relayCheckEnableMultiAcc(FragmentPackage fp) {
        fp.checkEnableMultiAcc();
    }

    public static void relayShowDialogCheckResultSuccess(FragmentPackage fp, Activity activity, String s) {
        // Reorders the arguments: the target takes the string first and the activity second.
        fp.showDialogCheckResultSuccess(s, activity);
    }

    public static void relayStartTooltipLoop(FragmentPackage fp, View view) {
        fp.onTooltipClicked(view);
    }

    public static void relayCheckEnableMultiAccGem(FragmentPackage fp) {
        fp.checkEnableMultiAccGem();
    }

    public static void relayShowIconChatbot(FragmentPackage fp, GetSettingV3Result result) {
        fp.showIconChatbot(result);
    }

    /**
     * Logs the visit to the data package screen, then opens the full list for the selected tab.
     * Logging and navigation are guarded separately, so a tracking failure cannot stop the
     * navigation.
     */
    private void OnCLickallDataV2() {
        MeasureTimeLogger.getInstance().setActionType("goi_cuoc_data");
        // Any exception from tracking or Facebook logging is swallowed here, so analytics problems
        // never reach the user.
        try {
            TrackingData data = new TrackingData();
            data.eventType = "TRACK_EVENT_WINDOW_OPEN";
            data.objectName = MAN_HINH_TAB_GOI_CUOC;
            data.objectType = TAB_GOI_CUOC;
            EventData data1 = new EventData();
            data1.eventCommand = "OPEN";
            data1.serviceCode = "DATA";
            data.eventData = data1;
            ApplicationController.getInstance().sendTrackingEvent(data);
            FBLoggerUtil.getFBLoggerUtil().logEventViewContent(getActivity(), "goi_cuoc_data", "goi_cuoc_data");
        } catch (Exception e) {}
        // This call sits outside both try blocks. An exception here propagates and skips the
        // navigation below.
        InsiderUtils.pushEventNoParameter("visit_goicuoc_data");
        try {
            // An out-of-range currentTab or a null entry throws inside this try. The catch
            // swallows it, so nothing opens and no error is shown.
            ItemMenu menu = lstPackType.get(currentTab);
            // Only a tab that carries a menu pack opens the list. Other tabs do nothing here.
            if (menu.getTabMenuPack() != null) {
                seeAllGoiCuocChoBan(menu.getTabMenuPack().getName());
            }
        } catch (Exception e) {}
    }

    public static void relayShowPopupOtpConfirm(Dialog dialog, View view, FragmentPackage fp, String s) {
        // Reorders the arguments: the target takes the dialog, then the string, then the view.
        fp.confirmOtpAndClear(dialog, s, view);
    }

    public static void relayCheckResultCoDinhFail(FragmentPackage fp, Activity activity) {
        fp.checkResultCoDinhFail(activity);
    }

    public static void relayShowPackageChoose(FragmentPackage fp, int i) {
        fp.showPackageChoose(i);
    }

    public static void relayOnCreateViewModel(FragmentPackage fp, PromotionModel model) {
        fp.onGetPromotionSuccess(model);
    }

    public static void relayCheckResultFail(FragmentPackage fp, Activity activity, String s) {
        // Reorders the arguments: the target takes the string first and the activity second, the
        // same as accessShowDialogCheckResultSuccess.
        fp.checkResultFail(s, activity);
    }

    public static void relayShowPaymentAddressDialog(FragmentPackage fp) {
        fp.showPaymentAddressDialog();
    }

    private void addFragment(Fragment fragment) {
        if (mActivityBase == null || fragment == null) return;
        FragmentManager fm = mActivityBase.getSupportFragmentManager();
        try {
            // A fragment that is already added or already attached to a manager is skipped, so the
            // same instance is never committed twice.
            if (!fragment.isAdded() && fragment.getFragmentManager() == null) {
                // No transaction is started once the manager has saved its state.
                if (fm.isStateSaved()) return;
                Fragment oldInstance = fm.findFragmentById(R.id.frame_info_detail);
                // If the detail frame already shows a fragment of the same class, nothing is
                // pushed, which keeps repeated taps from stacking identical screens.
                if (oldInstance == null || !oldInstance.getClass().equals(fragment.getClass())) {
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.add(R.id.frame_info_detail, fragment, null);
                    ft.addToBackStack(null);
                    ft.commitAllowingStateLoss();
                    // The flag and the hidden chatbot and bottom navigation are set only after a
                    // transaction is committed, never on an early return.
                    isInAllPackageScreen = true;
                    if (NMainActivity.getInstance() != null) {
                        NMainActivity.getInstance().checkVisibaleChatBot(false);
                        NMainActivity.getInstance().setVisibilityBottomNavigation(false);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    private void addToMaptype(String name) {
        // Names must match these literals exactly, including the en dash in the Pack4Y entry; an
        // unknown name adds nothing but still triggers a rebuild below.
        switch (name) {
            case "Gói cước Hot":
                mapType.put(Constant.PackType.HOT.getValue(), name);
                break;
            case "Gói cước sự kiện":
                mapType.put(Constant.PackType.EVENT.getValue(), name);
                break;
            case "Gói cước cá nhân – Pack4Y":
                mapType.put(Constant.PackType.PERSONAL.getValue(), name);
                break;
            case "Data":
                mapType.put(Constant.PackType.DATA.getValue(), name);
                break;
            case "Gói tặng":
                mapType.put(Constant.PackType.GOI_TANG.getValue(), name);
                break;
            case "Combo":
                mapType.put(Constant.PackType.COMBO.getValue(), name);
                break;
            case "DIY":
                mapType.put(Constant.PackType.DIY.getValue(), name);
                break;
        }
        // The whole tab list is rebuilt after each added name, so adding N names rebuilds it N
        // times.
        changeListType(mapType);
    }

    private void agreeChangePackCD(String isdn, PackCD pack, String otp, String extra) {
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.agreeChangePackCD(isdn, pack.getCode(), otp, extra, new ChangePackCdCallback(this, getActivity(), pack));
    }

    private void callAPIGetAllServiceGTGT() {
        // Posting defers the reload to a later pass of the current thread's looper; the checks run
        // at that time because the activity or home fragment may be gone by then.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null
                        && (NMainActivity.getInstance() != null)
                        && (NMainActivity.getInstance().fragmentHome != null)
                        && (!NMainActivity.getInstance().isFinishing()))
                    NMainActivity.getInstance().fragmentHome.loadApiService(true);
            }
        });
    }

    private void callAPIGetListPackagePromotion() {
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
            NMainActivity.getInstance().fragmentHome.loadDataPromotion();
        }
    }

    private void callActivityLogin(ServiceModel serviceModel, int type, int homePositiom, int position, int subServicePosition) {
        // These arguments are kept in fields because they are needed again only when the login
        // result for CALL_ACTIVITY_LOGIN returns.
        this.homePositiom = homePositiom;
        this.serviceModel = serviceModel;
        this.typeRegister = type;
        this.position = position;
        this.subServicePosition = subServicePosition;
        Intent intent1 = new Intent(getActivity(), LoginV3Activity.class);
        startActivityForResult(intent1, CALL_ACTIVITY_LOGIN);
    }

    private void callApiBlockDataBlockModem() {
        String blockID = "blk_modem";
        // blockTelecomAdapter must already be set, since the block id is resolved through it from
        // the "blk_modem" type.
        String idBlock = blockTelecomAdapter.getBlockIDForType(blockID);
        IdRequestBody idRequestBody = new IdRequestBody(idBlock);
        getBlockModem(mToken, idRequestBody);
    }

    private void callApiSendGiftV2(String otpCode, DataModel currentPack, String phoneNumber) {
        boolean isConnected = NetworkUtils.isConnect(getContext());
        if (!isConnected) {
            Toast.showToast(getContext(), R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getActivity());
        String action = "otp_gift_data_contract_app";
        String isdn = UserModel.loadData(getContext()).getToken();
        NetWorkController.sendGiftDataTetOtp(action, isdn, phoneNumber, currentPack.getPackCode(),
                currentPack.getType(), otpCode, new CommonCallback<SimpleResult>(getActivity()) {
                    @Override
                    public void onError(Call<SimpleResult> call) {
                        super.onError(call);
                        if (followVerifyOtpWithFeature != null)
                            followVerifyOtpWithFeature.dismissDialogOtp();
                        DialogUtils.dismissProgressDialog();
                        android.widget.Toast.makeText(getActivity(), getString(R.string.error_fail_default), android.widget.Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                        super.onSuccess(call, response);
                        // Here the OTP dialog closes on every reply, so a wrong code cannot be
                        // retried from the same dialog.
                        if (followVerifyOtpWithFeature != null)
                            followVerifyOtpWithFeature.dismissDialogOtp();
                        DialogUtils.dismissProgressDialog();
                        if (!Utils.isNullContext(getActivity())) {
                            int code = response.body().getErrorCode();
                            SimpleResult simpleResult = response.body();
                            if (code == 0) {
                                ESimWithoutLoginCallbacks.showResultToast(simpleResult, getActivity(), 0);
                            } else {
                                ESimWithoutLoginCallbacks.showResultToast(simpleResult, getActivity(), 0);
                            }
                        }
                    }
                });
    }

    private void callDisplayTabConfig() {
        boolean isConnected = NetworkUtils.isConnect(getActivity());
        if (!isConnected) {
            Toast.showToast(getActivity(), R.string.msg_network_not_available);
            return;
        }

        // Fallback id used when the cached footer config has no "telecom" entry; the first
        // matching entry wins.
        String idFooter = "31000000000000000000000000000000";
        List<FooterModel> listFooterConfig = SharedPref.loadFooterConfigCache(getContext());
        for (FooterModel item : listFooterConfig) {
            if ("telecom".equals(item.getCode())) {
                idFooter = item.getId();
                break;
            }
        }

        String isdn = "";
        // isdn stays empty for a user without a token, so all such users share one cache entry,
        // while logged-in users get one per phone number.
        if (!StringUtils.isNullOrEmpty(UserModel.loadData(getActivity()).getToken())) {
            isdn = UserModel.loadData(getActivity()).getPhoneNumber();
        }

        IdRequestBody idRequestBody = new IdRequestBody(idFooter);
        // The anonymous callback can only capture an effectively final copy of isdn.
        final String finalIsdn = isdn;
        CachedResponseCallback<TabConfigResult> cachedResponseCallback = new CachedResponseCallback<TabConfigResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.ByTime;
            }

            @Override
            public long intervalBySecs() {
                return CacheTimeFactory.getCacheTime("TAB_CONFIG_");
            }

            @Override
            public String key() {
                // For example, footer id "abc" and isdn "84900000000" give the key
                // "TAB_CONFIG_abc84900000000".
                return "TAB_CONFIG_" + idRequestBody.getId() + finalIsdn;
            }

            @Override
            public Call<TabConfigResult> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).displayTabConfig(mToken.getToken(), mToken.getPhoneNumberFormat84(), idRequestBody);
            }

            @Override
            public void onGetError() {
                // On failure the tab list is cleared before relaying, so the telecom block is
                // redrawn without stale tabs.
                getListTabModel(FragmentPackage.this).clear();
                relayShowDataBlockTelecom(FragmentPackage.this);
            }

            @Override
            public void onGetResult(TabConfigResult result) {
                // The list is cleared first, so a non-zero error code or an empty config also
                // leaves no tabs.
                getListTabModel(FragmentPackage.this).clear();
                if (result.getErrorCode() == 0) {
                    if (result.getListTabConfigModel() != null && !result.getListTabConfigModel().isEmpty()) {
                        getListTabModel(FragmentPackage.this).addAll(result.getListTabConfigModel());
                    }
                }
                relayShowDataBlockTelecom(FragmentPackage.this);
            }
        };
        // Registers this load with pull-to-refresh on the telecom tab.
        cachedResponseCallback.addToPullRefreshByTab("TAB_TELECOM");
        cachedResponseCallback.loadCacheOrCallApi();
    }

    private void callGetListFixServicePackage(String isdn) {
        boolean isConnected = NetworkUtils.isConnect(getActivity());
        if (!isConnected) {
            Toast.showToast(getActivity(), R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.getListFixServicePackage(isdn, this.initCallbackListFixServicePackage(getActivity()));
    }

    private void cancelDIY(String diyCode) {
        DialogUtils.showProgressDialog(getActivity());
        com.sellania.myviettelV2.network.NetWorkController.cancelDIY(new ViettelCallback<CancelDIYResult>(false) {
            @Override
            public void onViettelSuccess(Call<CancelDIYResult> call, Response<CancelDIYResult> response) {
                DialogUtils.dismissProgressDialog();
                CancelDIYResult cancelDIYResult = response.body();
                // The server message is shown whatever the result; the DIY list is reloaded only
                // when the cancel succeeded with code 0.
                android.widget.Toast.makeText(FragmentPackage.this.getContext(), cancelDIYResult.getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                if (cancelDIYResult.getErrorCode() == 0) {
                    getDIY(mToken.getToken(), false);
                }
            }

            @Override
            public void onViettelFailure(Call<CancelDIYResult> call) {
                DialogUtils.dismissProgressDialog();
                android.widget.Toast.makeText(FragmentPackage.this.getContext(), R.string.error_fail_default, android.widget.Toast.LENGTH_SHORT).show();
            }
        }, diyCode);
    }

    private void changeListType(HashMap<Integer, String> hashMap) {
        // The list is rebuilt from scratch on every call, so repeated calls never duplicate tabs.
        lstPackType.clear();
        // Only indices 1 through PackType.values().length are visited, so a map key outside that
        // range is never shown, and lstPackType always comes out sorted by index regardless of
        // insertion order.
        for (int i = 1; i <= Constant.PackType.values().length; i++) {
            // When listMenuCombo has entries, the DATA slot expands into one tab per active combo
            // item and the "Data" entry in hashMap is ignored; with an empty list it falls back to
            // the hashMap entry like any other index.
            if ((i == Constant.PackType.DATA.getValue()) && (listMenuCombo != null) && (listMenuCombo.size() > 0)) {
                for (TabMenuPack item : listMenuCombo) {
                    // Items with status 0, or for which isExistsPack is false, produce no tab, so
                    // a non-empty listMenuCombo can still leave the DATA slot empty.
                    if (item.getStatus() != 0 && isExistsPack(item)) {
                        ItemMenu menu = new ItemMenu();
                        menu.setIndex(i);
                        menu.setNameTab("Data");
                        menu.setTabMenuPack(item);
                        lstPackType.add(menu);
                    }
                }
            } else if (hashMap.containsKey(i)) {
                ItemMenu menu = new ItemMenu();
                menu.setIndex(i);
                menu.setNameTab(hashMap.get(i));
                // Only EVENT, PERSONAL and HOT get a type string; the other tabs keep whatever
                // default ItemMenu has.
                if (i == Constant.PackType.EVENT.getValue())
                    menu.setType("all_pack_event");
                else if (i == Constant.PackType.PERSONAL.getValue())
                    menu.setType("all_pack_personal");
                else if (i == Constant.PackType.HOT.getValue())
                    menu.setType("all_pack_hot");
                lstPackType.add(menu);
            }
        }
        setTypePackage();
    }

    private void changeVasCDV2(String isdn, int service, PackCD packCD, String otp) {
        DialogUtils.showProgressDialog(getActivity());
        String action = "otp_reg_vas_contract";
        // The service number is sent as a string, e.g. 1 becomes "1".
        NetWorkController.changeVasCDV2(isdn, "" + service, packCD.getCode(), otp, action, new CommonCallback<SimpleResult>(getActivity()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                if (followVerifyOtpWithFeature != null) {
                    followVerifyOtpWithFeature.dismissDialogOtp();
                }
                DialogUtils.dismissProgressDialog();
                android.widget.Toast.makeText(getActivity(), getString(R.string.error_fail_default), android.widget.Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (Utils.isNullContext(getActivity())) return;
                SimpleResult result = response.body();
                if (result.getErrorCode() == 0) {
                    // The OTP dialog is closed only on success here; on other codes it stays as it
                    // is.
                    if (followVerifyOtpWithFeature != null) {
                        followVerifyOtpWithFeature.dismissDialogOtp();
                    }
                    // Service 1 shows the success dialog with the server message, or an empty text
                    // when the message is null; other services only get a toast.
                    if (service == 1) {
                        dialogSuccessGTGT(result.getMessage() == null ? "" : result.getMessage());
                    } else {
                        ESimWithoutLoginCallbacks.showResultToast(response.body(), getActivity(), 0);
                    }


                } else if (result.getErrorCode() == 2 || result.getErrorCode() == 1) {
                    if (followVerifyOtpWithFeature != null) {
                        if (followVerifyOtpWithFeature.dialogPinCodeOtp != null && followVerifyOtpWithFeature.dialogPinCodeOtp.isShowing()) {
                            followVerifyOtpWithFeature.dialogPinCodeOtp.showMessageWrongOTP(response.body().getMessage());
                            followVerifyOtpWithFeature.dialogPinCodeOtp.setInfoError();
                        }
                    }
                } else {
                    ESimWithoutLoginCallbacks.showResultToast(response.body(), getActivity(), 0);
                }
            }
        });
    }

  /**
   * Stores whether the account is a Dcom subscriber. With no network it only shows a toast, and
   * the stored flag is left unchanged.
   */
  private void checkDcom() {
    if (!NetworkUtils.isConnect(getContext())) {
      Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
      return;
    }

    // Results are cached for the session per phone number, so switching numbers queries again.
    new CachedResponseCallback<ModelCheckDcom>() {
      @Override public CacheType cacheType() {
        return CacheType.InSession;
      }

      @Override public String key() {
        return decode(6839) + mToken.getPhoneNumber();
      }

      @Override public Call<ModelCheckDcom> onCreateCallIfNeed() {
        return com.sellania.myviettelV2.util.Utils.getViettelAPI().checkDcom(mToken.getToken());
      }

      @Override public void onGetResult(ModelCheckDcom response) {
        // If the fragment is detached, the result is dropped and nothing is stored.
        if (getContext() == null) return;
        if (response.getData() != null && response.getErrorCode() == 0) {
          // The flag is true only when errorCode is 0, data is present and isDcom matches the
          // expected value. Any other response stores false.
          UserModel.saveIsDcom(getContext(), decode(6840).equals(response.getData().isDcom()));
        } else {
          UserModel.saveIsDcom(getContext(), false);
        }
      }

      @Override public void onGetError() {
        // The error callback may arrive after detach, when getContext() can be null. Any exception
        // from saving is swallowed so it cannot crash.
        try {
          UserModel.saveIsDcom(getContext(), false);
        } catch (Exception ignored) {
        }
      }
    }.loadCacheOrCallApi();
  }

  /**
   * Saves the multi-account mode and broadcasts it. The mode is 0 when all three lists are empty,
   * 1 when linked accounts exist, and 2 when only unlinked or contract entries exist. Then it
   * splits accounts into home and mobile lists for contract and linked accounts.
   */
  private void checkEnableMultiAcc() {
    if (accDatas.isEmpty() && accDataLinked.isEmpty() && accDataUnLink.isEmpty()) {
      mPref.saveEnableMultiAcc(0);
    } else {
      if (!accDataLinked.isEmpty()) {
        // If a linked or contract account exists but the stored token is empty, no mode is written
        // and the previously saved mode stays.
        if (!UserModel.loadData(getActivity()).getToken().isEmpty()) {
          mPref.saveEnableMultiAcc(1);
        }
      } else {
        if (!UserModel.loadData(getActivity()).getToken().isEmpty()) {
          mPref.saveEnableMultiAcc(2);
        }
      }
    }

    // This runs after the list-based choice, so "1" always forces mode 2, even when every list is
    // empty.
    if (isMultiSigin.equals("1")) {
      mPref.saveEnableMultiAcc(2);
    }

    // The four split lists are cleared only inside this branch. When accDatas and accDataLinked
    // are both empty, they keep their old contents. accDataUnLink never feeds them.
    if (!accDatas.isEmpty() || !accDataLinked.isEmpty()) {
      homeDataLinkedList.clear();
      mobileDataLinkedList.clear();
      homeDataContractList.clear();
      mobileDataContractList.clear();
      ArrayList<AccDataModel> list = new ArrayList<>();
      if (!accDatas.isEmpty()) {
        list.addAll(accDatas);
      }

      if (!accDataLinked.isEmpty()) {
        list.addAll(accDataLinked);
      }

      for (AccDataModel item : accDatas) {
        // An accType outside both filter sets, including null, lands in both the home and the
        // mobile list. For example, "1" goes only to the mobile list, "A" only to the home list,
        // and "X" to both.
        if (!"1".equals(item.getAccType()) && !"3".equals(item.getAccType())) {
          if (!"2".equals(item.getAccType())) {
            homeDataContractList.add(item);
          }
        }

        if (!"A".equals(item.getAccType()) && !"F"
            .equals(item.getAccType()) && !"I".equals(item.getAccType()) && !"P"
            .equals(item.getAccType()) && !"U".equals(item.getAccType())) {
          mobileDataContractList.add(item);
        }
      }

      for (AccDataModel item : accDataLinked) {
        if (!"1".equals(item.getAccType()) && !"3".equals(item.getAccType())) {
          if (!"2".equals(item.getAccType())) {
            homeDataLinkedList.add(item);
          }
        }

        if (!"A".equals(item.getAccType()) && !"F"
            .equals(item.getAccType()) && !"I".equals(item.getAccType()) && !"P"
            .equals(item.getAccType()) && !"U".equals(item.getAccType())) {
          mobileDataLinkedList.add(item);
        }
      }
    }

    // Posted on every call, even when nothing changed, carrying whatever mode is currently stored.
    EventBus.getDefault()
        .post(new MultiAccReloadEvent.OnReloadClick(mPref.getEnableMultiAcc()));
  }

  /**
   * Same split as checkEnableMultiAcc, but the mode ignores the token, accDataUnLink and
   * isMultiSigin. It is 0 when both lists are empty, 1 when any linked account exists, otherwise
   * 2.
   */
  private void checkEnableMultiAccGem() {
    if (accDatas.isEmpty() && accDataLinked.isEmpty()) {
      mPref.saveEnableMultiAcc(0);
    } else {
      if (!accDataLinked.isEmpty()) {
        mPref.saveEnableMultiAcc(1);
      } else {
        mPref.saveEnableMultiAcc(2);
      }
    }

    if (!accDatas.isEmpty() || !accDataLinked.isEmpty()) {
      homeDataLinkedList.clear();
      mobileDataLinkedList.clear();
      homeDataContractList.clear();
      mobileDataContractList.clear();
      ArrayList<AccDataModel> list = new ArrayList<>();
      if (!accDatas.isEmpty()) {
        list.addAll(accDatas);
      }

      if (!accDataLinked.isEmpty()) {
        list.addAll(accDataLinked);
      }

      for (AccDataModel item : accDatas) {
        if (!"1".equals(item.getAccType()) && !"3".equals(item.getAccType())) {
          if (!"2".equals(item.getAccType())) {
            homeDataContractList.add(item);
          }
        }

        if (!"A".equals(item.getAccType()) && !"F"
            .equals(item.getAccType()) && !"I".equals(item.getAccType()) && !"P"
            .equals(item.getAccType()) && !"U".equals(item.getAccType())) {
          mobileDataContractList.add(item);
        }
      }

      for (AccDataModel item : accDataLinked) {
        if (!"1".equals(item.getAccType()) && !"3".equals(item.getAccType())) {
          if (!"2".equals(item.getAccType())) {
            homeDataLinkedList.add(item);
          }
        }

        if (!"A".equals(item.getAccType()) && !"F"
            .equals(item.getAccType()) && !"I".equals(item.getAccType()) && !"P"
            .equals(item.getAccType()) && !"U".equals(item.getAccType())) {
          mobileDataLinkedList.add(item);
        }
      }
    }

    EventBus.getDefault()
        .post(new MultiAccReloadEvent.OnReloadClick(mPref.getEnableMultiAcc()));
  }

  /**
   * Loads data only for the block types the adapter currently holds. Each hasBlockForType check
   * gates one loader, and blocks not configured cost no request.
   */
  private void checkForShowDynamicBlock() {
    boolean isNotLogin = UserModel.loadData(getActivity()).getToken().isEmpty();
    callAPIGetData(false, !isNotLogin);
    if (blockTelecomAdapter.hasBlockForType("blk_sim")) {
      getShopHome(UserModel.loadData(getActivity()).getToken(), "22", false);
    }

    if (blockTelecomAdapter.hasBlockForType("blk_package_viewed")) {

      getPackageCustomerInterested();
    }

    if (blockTelecomAdapter.hasBlockForType("blk_promotion_for_you")) {

      showBlockPromotion4u();
    }

    if (blockTelecomAdapter.hasBlockForType("blk_payment_utilities")) {
      if (UserModel.loadData(getContext()).isCoDinhAccountReal()) {
        getPayBillFeatures();
      }
    }

    if (blockTelecomAdapter.hasBlockForType("BANNER")) {

      showBlockBannerHotHome();
    }


    // Tien Ich
    if (blockTelecomAdapter.hasBlockForType("blk_utilities")) {
      getFeaturesV2();
    }
    if (blockTelecomAdapter.hasBlockForType("blk_account_info")) {


      // dataBlockCustomerTelecom is dereferenced without a null check, so it must be set whenever
      // the account-info block is present.
      notifyCustomerInfo(dataBlockCustomerTelecom);


      if (!dataBlockCustomerTelecom.getUserModel().getToken().isEmpty()) {
        callApiGetBlockAccountInfo();

        if (!dataBlockCustomerTelecom.getUserModel().isCoDinhAccount()) {
          loadDiscountPayment();
          getInfoAndDataMobileAccount();
        } else if (dataBlockCustomerTelecom.getUserModel().isCoDinhAccountReal()) {
          // Contract, debit and prepaid data for real fixed-line accounts load only when hosted in
          // MainActivity.
          if (getContext() instanceof MainActivity) {
            getStatusSubscriber();
            getAllInfoCD();
            getDebitPaymentContract();
            getPreChargeAccountV2();
          }
        }
        // Runs for every logged-in account, mobile or fixed-line.
        getListAccountLinked();
      }
    }

    if (!isNotLogin
        && UserModel.loadData(getContext()).isCoDinhAccountReal()
        && blockTelecomAdapter.hasBlockForType("blk_modem")) {
      callApiBlockDataBlockModem();
    }


    if (!isNotLogin
        && UserModel.loadData(getContext()).isCoDinhAccountReal()
        && blockTelecomAdapter.hasBlockForType("blk_dichvu_gtgt")) {
      // Removing the block here also keeps the following check from finding it. That check is in
      // any case limited to accounts that are not real fixed-line.
      if (!"U".equals(UserModel.loadData(getContext()).getUserType().getUserType())
          && !"TV6".equals(UserModel.loadData(getContext()).getUserType().getUserType())
      ) {
        // Only the "U" and "TV6" user types keep this block.
        blockTelecomAdapter.removeBlock("blk_dichvu_gtgt");
      } else {
        getListVasCD();
      }
    }

    // The non-fixed-line path for the same block. Real fixed-line accounts were handled above.
    if (blockTelecomAdapter.hasBlockForType("blk_dichvu_gtgt") && !UserModel.loadData(
        getContext()).isCoDinhAccountReal()) {
      notifyServiceGTGT();
      callAPIGetAllServiceGTGT();
    }

    if (blockTelecomAdapter.hasBlockForType("blk_package_for_you")) {
      if (!isNotLogin && UserModel.loadData(getContext()).isCoDinhAccountReal()) {
        getListPackCD();
      } else {
        if (isNotLogin) {
          notifyPackageNotLogin();
        } else {
          // DIY packages are requested only for prepaid subscribers.
          if (mToken.getServiceType().equals("PRE_PAID")) {
            getDIY(mToken.getToken(), false);
          }

          setRvPackageCombo(filterCombo(mListPromotion),
              filterCombo(mDataUssdResult),
              false);

          callAPIGetListPackagePromotion();
          setupPackageEvent();
          setupPackagePersonal();
          setupPackageHot();
          setupPackageDonate();
        }


        // Reached both when logged out and for logged-in accounts that are not real fixed-line.
        callAPIGetListPackageDataUssd(false);
      }
    }

    // Runs whether or not any data block is configured.
    if (!isNotLogin && UserModel.loadData(getContext()).isDiDongAccount()) {
      notifyDataInfo();
    }

    if (blockTelecomAdapter.hasBlockForType("blk_recommend_for_you")) {
      showBlockRecommendForYou();
    }

    // The ad block reuses the banner loader, so with both block types present
    // showBlockBannerHotHome runs twice.
    if (blockTelecomAdapter.hasBlockForType("blk_advertise_google")) {

      showBlockBannerHotHome();
    }
  }

  /**
   * Shows the fixed-line failure dialog with a fixed body text. Each build replaces
   * successPaymentDialog, so only the latest dialog stays reachable through the field.
   */
  private void checkResultCoDinhFail(Activity activity) {
    successPaymentDialog = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(activity)
            .appendMargin(0)
            .appendText("",
                com.sellania.myviettel.R.dimen.text_size_10sp,
                TypefaceNew.getTypefaceSFProTextMedidum(activity),
                com.sellania.myviettel.R.color.color_B5B4B4),
            16,
            com.sellania.vietteldiscovery.R.drawable.icon_change_password_error_new,
            1)
        .appendText(activity.getResources().getString(com.sellania.myviettel.R.string.thong_bao_new),
            com.sellania.vietteldiscovery.R.dimen.text_size_18sp,
            TypefaceNew.getTypefaceFSPFBeauSansProBold(activity),
            com.jalrolix.vtbirthday.R.color.color_44494D)
        .appendMargin(8)
        .appendText(activity.getResources()
                .getString(
                    com.sellania.myviettel.R.string.quy_khach_vui_long_khong_thuc_hien_lai_trong_lai_giao_dich_trong_6h),
            com.sellania.vietteldiscovery.R.dimen.size_14sp,
            TypefaceNew.getTypefaceRobotoRegular(activity),
            com.sellania.myviettel.R.color.color_575E63)
        .appendMargin(20)
        .appendText("M\u1ecdi th\u1eafc m\u1eafc xin vui l\u00f2ng li\u00ean h\u1ec7 18000000 (mi\u1ec5n ph\u00ed)",
            com.sellania.myviettel.R.dimen.text_size_10sp,
            TypefaceNew.getTypefaceSFProTextRegularItalic(activity),
            com.sellania.myviettel.R.color.color_727272)
        .appendMargin(18)
        .appendButton(activity.getResources().getString(com.sellania.myviettel.R.string.ket_thuc),
            new FragmentPackageCallback(this, 11),
            603,
            TypefaceNew.getTypefaceFSPFBeauSansProBold(activity))
        .setOnClickListenerCloseButton(new FragmentPackageClickListener(this, 6))
        .appendMargin(20)
        .build();
    if (successPaymentDialog.isShowing()) return;
    successPaymentDialog.setCancelable(true);
    successPaymentDialog.setCanceledOnTouchOutside(true);
    successPaymentDialog.show();
  }

  /**
   * Failure dialog whose body is the caller's message. It can be dismissed by touching outside.
   */
  private void checkResultFail(String message, Activity activity) {
    successPaymentDialog = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(activity)
            .appendMargin(0)
            .appendText("",
                com.sellania.vietteldiscovery.R.dimen.text_size_18sp,
                TypefaceNew.getTypefaceSFProTextMedidum(activity),
                com.sellania.myviettel.R.color.color_B5B4B4),
            14,
            com.sellania.vietteldiscovery.R.drawable.icon_change_password_error_new,
            16)
        .appendText(activity.getResources().getString(com.sellania.myviettel.R.string.thong_bao_new),
            com.sellania.vietteldiscovery.R.dimen.text_size_18sp,
            TypefaceNew.getTypefaceFSPFBeauSansProBold(activity),
            com.jalrolix.vtbirthday.R.color.color_44494D)
        .appendMargin(8)
        .appendText(message,
            com.sellania.vietteldiscovery.R.dimen.size_14sp,
            TypefaceNew.getTypefaceRobotoRegular(activity),
            com.jalrolix.vtbirthday.R.color.color_44494D)
        .appendMargin(20)
        .appendText("M\u1ecdi th\u1eafc m\u1eafc xin vui l\u00f2ng li\u00ean h\u1ec7 18000000 (mi\u1ec5n ph\u00ed)",
            com.sellania.myviettel.R.dimen.text_size_10sp,
            TypefaceNew.getTypefaceSFProTextRegularItalic(activity),
            com.jalrolix.vtbirthday.R.color.color_44494D)
        .appendMargin(18)
        .appendButton(activity.getResources().getString(com.sellania.myviettel.R.string.dong),
            new FragmentPackageCallback(this, 14),
            603,
            TypefaceNew.getTypefaceFSPFBeauSansProBold(activity))
        .setOnClickListenerCloseButton(new FragmentPackageClickListener(this, 8))
        .appendMargin(20)
        .build();
    successPaymentDialog.setCanceledOnTouchOutside(true);
    successPaymentDialog.show();
  }

  /**
   * Success dialog whose body is the caller's message. It shares the successPaymentDialog field
   * with the failure dialogs.
   */
  private void checkResultSuccess(String message, Activity activity) {
    successPaymentDialog = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(activity)
            .appendMargin(0)
            .appendText("",
                com.sellania.myviettel.R.dimen.text_size_10sp,
                TypefaceNew.getTypefaceSFProTextMedidum(activity),
                com.sellania.myviettel.R.color.color_B5B4B4),
            16,
            com.sellania.myviettel.R.drawable.ic_success_bao_ban,
            14)
        .appendText(activity.getResources().getString(com.sellania.myviettel.R.string.transaction_success),
            com.sellania.vietteldiscovery.R.dimen.text_size_18sp,
            TypefaceNew.getTypefaceFSPFBeauSansProBold(activity),
            com.jalrolix.vtbirthday.R.color.color_44494D)
        .appendMargin(8)
        .appendText(message,
            com.sellania.vietteldiscovery.R.dimen.size_14sp,
            TypefaceNew.getTypefaceRobotoRegular(activity),
            com.sellania.myviettel.R.color.color_575E63)
        .appendMargin(20)
        .appendText("M\u1ecdi th\u1eafc m\u1eafc xin vui l\u00f2ng li\u00ean h\u1ec7 18000000 (mi\u1ec5n ph\u00ed)",
            com.sellania.myviettel.R.dimen.text_size_10sp,
            TypefaceNew.getTypefaceSFProTextRegularItalic(activity),
            com.sellania.myviettel.R.color.color_727272)
        .appendMargin(18)
        .appendButton(activity.getResources().getString(com.sellania.myviettel.R.string.ket_thuc),
            new FragmentPackageCallback(this, 17),
            603,
            TypefaceNew.getTypefaceFSPFBeauSansProBold(activity))
        .setOnClickListenerCloseButton(new FragmentPackageClickListener(this, 10))
        .appendMargin(20)
        .build();
    successPaymentDialog.setCanceledOnTouchOutside(true);
    successPaymentDialog.show();
  }

  /**
   * Routes a recommendation tap by actionType: in-app web view, in-app screen, store or deep link
   * to another app, or web view as a fallback.
   */
  private void clickItemRecommend(BlockRecommendResponse.BlockRecommendData item) {

    if ("WEBVIEW".equals(item.getActionType())) {
      if (getActivity() != null) {
        new NormalNotificationDialogFragment(getActivity()).playWebGameNew(mToken, item.getLink(),
            item.getId(), item.getIsAuth() + "", item.getIsRedirect() + "",
            item.getIsBrowser(), item.getHideHeader() + "", item.getLandscapeMode() + "");
      }
    } else if ("SCREENAPP".equals(item.getActionType())) {
      // The null-or-empty test comes first, so startsWith is never reached with a null link.
      if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(item.getLink()) || !item.getLink()
          .startsWith("myviettel://")) {

        if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(item.getLink())) {
          android.widget.Toast.makeText(getContext(), getString(com.sellania.myviettel.R.string.feature_not_exist),
              android.widget.Toast.LENGTH_LONG).show();
        } else {
          if (getActivity() instanceof MainActivity) {
            // Links without the app scheme are passed whole as the screen target, with a null
            // code.
            MainActivity.getInstance().deepLinkToScreen(item.getLink(), null);
          } else if (getActivity() instanceof NMainActivity) {
            NMainActivity.getInstance().deepLinkToScreen(item.getLink(), null);
          }
        }
      } else {
        Uri content_url = Uri.parse(item.getLink());
        String host = content_url.getHost();
        String code = content_url.getQueryParameter("code");
        if (getActivity() instanceof MainActivity) {
          MainActivity.getInstance().deepLinkToScreen(host, code);
        } else if (getActivity() instanceof NMainActivity) {
          NMainActivity.getInstance().deepLinkToScreen(host, code);
        }
      }

    } else if ("APPSTORE".equals(item.getActionType())) {
      // The generic link is used as the store link only when both Android-specific links are
      // empty.
      if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(item.getAndroidDeepLink())
          && com.sellania.myviettel.util.StringUtils.isNullOrEmpty(item.getAndroidStoreLink())) {
        if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(item.getLink())) {
          android.widget.Toast.makeText(getContext(), getString(com.sellania.myviettel.R.string.feature_not_exist),
              android.widget.Toast.LENGTH_LONG).show();
        } else {
          AppNotificationV3 appNotificationV3 = new AppNotificationV3();
          appNotificationV3.setStoreLink(item.getLink());
          appNotificationV3.setType(30);
          new NormalNotificationDialogFragment(getActivity()).goToDetail(appNotificationV3);
        }
      } else {
        AppNotificationV3 appNotificationV3 = new AppNotificationV3();
        appNotificationV3.setDeepLink(item.getAndroidDeepLink());
        appNotificationV3.setStoreLink(item.getAndroidStoreLink());
        appNotificationV3.setType(30);
        new NormalNotificationDialogFragment(getActivity()).goToDetail(appNotificationV3);
      }
    } else {


      // Any other action type behaves like WEBVIEW, but an empty link gets a toast instead.
      if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(item.getLink())) {
        android.widget.Toast.makeText(getContext(), getString(com.sellania.myviettel.R.string.feature_not_exist),
            android.widget.Toast.LENGTH_LONG).show();
      } else {

        if (getActivity() != null) {
          new NormalNotificationDialogFragment(getActivity()).playWebGameNew(mToken, item.getLink(),
              item.getId(), item.getIsAuth() + "", item.getIsRedirect() + "",
              item.getIsBrowser(), item.getHideHeader() + "",
              item.getLandscapeMode() + "");
        }
      }
    }
  }

    /**
     * Asks for confirmation first; a touch outside the dialog dismisses it without paying.
     */
    private void clickItemTooltipDebt(GetDebitInfoDataResult.DebitInfoItem item) {
        new UIDialogImageCustomEdit.Builder(getActivity())
                .setMessageTitle(getActivity().getString(com.sellania.myviettel.R.string.xac_nhan))
                .setTextColorTitle(Color.parseColor("#44494D"))
                .setMessage(item.getMessageConfirm())
                .setCanceledOnTouchOutside(true)
                .setTextColorMessage(Color.parseColor("#44494D"))
                .setContentButtonSubmit(getActivity().getString(com.sellania.myviettel.R.string.dong_y))
                .setButtonSubmisListerner(v -> {
                    debtPaymentData(item);
                }).build();

    }

    private void clickItemTooltipDefault(ConfigTooltipChatbot.ConfigAppList item) {
        // Items with no URL do nothing.
        if (item != null && !StringUtils.isNullOrEmpty(item.getUrl())) {

            try {
                if (item.getUrl().startsWith("myviettel://")) {
                    Uri uri = Uri.parse(item.getUrl());
                    String host = uri.getHost();
                    String codePage = uri.getQueryParameter("code");
                    // MainActivity takes precedence. If neither activity instance exists, the link
                    // is dropped.
                    if (MainActivity.getInstance() != null) {
                        MainActivity.getInstance().deepLinkToScreen(host, codePage);
                    } else if (NMainActivity.getInstance() != null) {
                        NMainActivity.getInstance().deepLinkToScreen(host, codePage);
                    }

                } else {
                    // Any other URL is handed to the system as ACTION_VIEW.
                    Uri urlC = Uri.parse(item.getUrl());
                    // startActivity
                    Intent outIntent = new Intent(Intent.ACTION_VIEW, urlC);
                    startActivity(outIntent);
                }
            } catch (Exception e) {
                // Failures are only printed, for example when no app can handle the URL.
                e.printStackTrace();
            }

        }
    }

    private void countDownBegin(final int time, final TextView otpExpriedTime) {
        otpExpriedTime.setVisibility(View.VISIBLE);
        // Any earlier OTP countdown is cancelled first so that two timers never write to the same
        // TextView.
        if (countDownOtpTimer != null) {
            countDownOtpTimer.cancel();
        }
        // time is in seconds and converted to milliseconds; for example, time = 120 gives a 120000
        // ms countdown that ticks once per second.
        countDownOtpTimer = new CountDownTimer(time * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                String message = String.format(ngun.fwxn(6855), com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.remainingMinutes(TimeUnit.MILLISECONDS, millisUntilFinished, TimeUnit.HOURS, TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)), com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.remainingSeconds(TimeUnit.MILLISECONDS, millisUntilFinished, TimeUnit.MINUTES, TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)));
                // The timer can outlive the fragment's attachment, so text is only set while an
                // activity is still attached.
                if (getActivity() != null) {
                    otpExpriedTime.setText(getActivity().getString(com.sellania.myviettel.R.string.ma_otp_het_han_sau_new) + message);
                }
            }

            public void onFinish() {
                // Same attachment check as onTick; the final text replaces the countdown once time
                // runs out.
                if (getActivity() != null) {
                    otpExpriedTime.setText(getActivity().getString(com.sellania.myviettel.R.string.ma_otp_het_hieu_luc_otp));
                }
            }
        };

        countDownOtpTimer.start();
    }

    private void debtPaymentData(GetDebitInfoDataResult.DebitInfoItem item) {
        // The request sends the item's service name; the callback is given the item along with the
        // fragment and activity.
        com.sellania.myviettelV2.util.Utils.getViettelAPI().debtPaymentData(mToken.getToken(), item.getSerName())
                .enqueue(new RemoveDebitTooltipCallback(this, getActivity(), item));
    }

    private void destroyTimerShowTooltip() {
        if (timerShowSlide != null) {
            timerShowSlide.cancel();
            // Nulling the field makes later checks treat the tooltip timer as gone.
            timerShowSlide = null;
        }
    }

    private void dialogCancel(final PackCD packCD, String contentDialog) {
        new UIDialogImageCustom.Builder(getActivity())
                .setTitle(getString(com.sellania.myviettel.R.string.confirm))
                .setContentButtonSubmit(getString(com.sellania.myviettel.R.string.text_accept))
                .setMessage(contentDialog)
                .setButtonSubmisListerner(new PackCDCallback(this, packCD)).build();


    }

    private void dialogSuccess(String Msisdn, final PackCD packCD) {
        String contentDialog = String.format(getResources().getString(com.sellania.myviettel.R.string.dang_ky_thanh_cong_goi_cuoc), packCD.getName());
        RegisterSuccessServiceDialog registerSuccessServiceDialog
                = new RegisterSuccessServiceDialog(getActivity(),
                contentDialog,
                getResources().getString(com.sellania.vietteldiscovery.R.string.dong_cuoc_truoc),
                new RegisterSuccessServiceDialog.BackHomeListener() {
                    @Override
                    public void backHome() {
                        Intent intent = new Intent(getContext(), TopupV3Activity.class);
                        intent.putExtra("KEY_APP_FEATURE", "TOP_UP_FIX");
                        startActivity(intent);
                        // The same survey key is checked on both exits from the success dialog.
                        SurveyUtils.checkProcessSurveyV1("doi-goi-cuoc");
                    }

                    @Override
                    public void onClose() {
                        SurveyUtils.checkProcessSurveyV1("doi-goi-cuoc");
                        // The fixed-line package list is reloaded only while a session exists.
                        if (mToken != null) {
                            getListPackCD();
                        }

                    }
                });
        // The dialog cannot be dismissed by back or by an outside touch, so either backHome or
        // onClose always runs.
        registerSuccessServiceDialog.setCancelable(false);
        registerSuccessServiceDialog.show();
    }

    private void dialogSuccessGTGT(final String content) {
        new UIDialogImageCustomEdit.Builder(getActivity())
                .setImgDialog(com.sellania.myviettel.R.drawable.success_dialog)
                .setMessageTitle(getString(com.sellania.vietteldiscovery.R.string.registration_successful))
                .setTextColorTitle(Color.parseColor("#000000"))
                .setMessage(content)
                .setTextColorMessage(Color.parseColor("#576C8A"))
                .setContentButtonSubmit(getString(com.sellania.vietteldiscovery.R.string.done_))
                .setButtonSubmisListerner(new MainPackageCallback(5)).setButtonCloseListerner(new MainPackageCallback(7)).build();
    }

    private void dismissDialogOTP() {
        // Nothing happens if no OTP flow has been started.
        if (followVerifyOtpWithFeature != null) {
            followVerifyOtpWithFeature.dismissDialogOtp();
        }
    }

    private void donateRequest(String number) {
        // The progress dialog is shown before the connectivity check, so the offline branch has to
        // dismiss it before returning.
        DialogUtils.showProgressDialog(getActivity());
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            DialogUtils.dismissProgressDialog();
            return;
        }
        com.sellania.myviettelV2.util.Utils.hideSoftKeyboard(getActivity());
        NetWorkController.getSearchGiftDataTet(UserModel.loadData(getContext()).getToken(),
                number,
                new CommonCallback<GetAllowDataTetResult>(getActivity()) {
                    @Override
                    public void onError(Call<GetAllowDataTetResult> call) {
                        super.onError(call);
                        Toast.showToastShort(getContext(), com.sellania.vietteldiscovery.R.string.message_mua_the_fail_package_new);
                    }

                    @Override
                    public void onSuccess(Call<GetAllowDataTetResult> call, Response<GetAllowDataTetResult> response) {
                        super.onSuccess(call, response);
                        // A null body produces neither a list update nor a toast.
                        if (response.body() != null) {
                            if (response.body().getErrorCode() == 0) {
                                // The number is remembered only when errorCode is 0, so a failed
                                // lookup leaves the previously accepted number in place.
                                phoneNumber = number;
                                relaySetRvPackageDonate(FragmentPackage.this, response.body().getData());
                            } else {
                                // On a non-zero errorCode, the donate list is replaced with an
                                // empty list so packages from an earlier lookup are not left on
                                // screen.
                                relaySetRvPackageDonate(FragmentPackage.this, new ArrayList<>());
                                Toast.showToastShort(getContext(), response.body().getMessage());
                            }
                        }
                    }
                });
    }

    private void donateRequestOtp(DataModel dataModel) {
        // phoneNumber is set only by a successful lookup in donateRequest. It must be one or more
        // digits, so an empty string is rejected here.
        if (!phoneNumber.matches("[0-9]+")) {
            Toast.showToast(getContext(), com.sellania.myviettel.R.string.day_khong_phai_la_so_viettel);
            return;
        }
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        // The OTP dialog always receives mPhoneNumberReceivedCode, not the phoneNumber that was
        // validated above.
        showDialogOtp(dataModel, mPhoneNumberReceivedCode, getActivity());
    }

    private ArrayList<PromotionModel> filterCombo(ArrayList<PromotionModel> list) {
        ArrayList<PromotionModel> arrRs = new ArrayList<>();
        if (list != null) {
            for (PromotionModel promotionModel : list) {
                if (promotionModel == null) {
                    continue;
                }
                // Only promotions tagged "bundle" or "combo" are kept. Null entries are skipped,
                // and a null list yields an empty list, never null.
                if (promotionModel.containsTag("bundle") || promotionModel.containsTag("combo")) {
                    arrRs.add(promotionModel);
                }
            }
        }
        return arrRs;
    }

    private void getAllInfoCD() {
        if (NetworkUtils.isConnect(getContext())) {
            DialogUtils.showProgressDialog(getActivity());
            ViettelCallback<GetInfoCDResult> callback = new GetInfoCDCallBack(this);
            // Error messages from this callback are suppressed.
            callback.setShowErrorMessage(false);
            NetWorkController.getAllInfoCD(callback, mToken.getToken());

        } else {
            android.widget.Toast.makeText(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
        }
    }

    private void getAllServiceSuccess(ArrayList<ServiceHomeData> data) {
        ArrayList<ServiceModel> arr = new ArrayList<>();
        // Services from all groups are flattened in order, and groups whose services are null are
        // skipped.
        for (ServiceHomeData serviceDataModel : data) {
            if (serviceDataModel.getServices() != null) {
                arr.addAll(serviceDataModel.getServices());
            }
        }
        setupRvServiceGTGT(arr);
        // The original grouped data is also posted on the event bus, alongside the flattened list
        // used here.
        EventBus.getDefault().post(new EventBusUpdateDichVu(data, null, null));
    }

    // Loads the modem block from the session cache or the API
    private void getBlockModem(final UserModel userModel, final IdRequestBody idRequestBody) {
        // No cache lookup or request is made without a non-empty token.
        if (userModel != null && !StringUtils.isNullOrEmpty(userModel.getToken())) {

            new CachedResponseCallback<BlockModemResult>() {
                @Override
                public CacheType cacheType() {
                    return CacheType.InSession;
                }

                @Override
                public String key() {
                    // The in-session cache key combines the phone number and the block id, so each
                    // account and block gets its own cached result.
                    return "BLOCK_MODEM_" + userModel.getPhoneNumber() + "_" + idRequestBody.getId();
                }

                @Override
                public Call<BlockModemResult> onCreateCallIfNeed() {
                    return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class)
                            .getBlockModem(userModel.getToken(), idRequestBody);
                }

                @Override
                public void onGetResult(BlockModemResult blockModemResult) {
                    // The modem block is shown only when errorCode is 0, data is present and the
                    // user is not a TV user. Otherwise "blk_modem" is removed.
                    if (blockModemResult.getErrorCode() == 0 && blockModemResult.getDataBlockModemResult() != null && !UserModel.isTypeTV(mToken.getUserType().getUserType())) {
                        getBlockTelecomAdapter(FragmentPackage.this).setBlockModemResult(blockModemResult);
                    } else {
                        //remove
                        getBlockTelecomAdapter(FragmentPackage.this).removeBlock("blk_modem");
                    }
                }

                // A failed load removes the block as well, so the screen never keeps a block with
                // no data.
                @Override
                public void onGetError() {
                    //remove
                    getBlockTelecomAdapter(FragmentPackage.this).removeBlock("blk_modem");
                }
            }.loadCacheOrCallApi();

        }
    }

    private void getConfigChatBot() {
        new CachedResponseCallback<GetSettingV3Result>() {
            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                return "SETTING_" + mToken.getPhoneNumber();
            }

            @Override
            public Call<GetSettingV3Result> onCreateCallIfNeed() {
                return com.sellania.myviettelV2.util.Utils.getViettelAPI()
                        .getSettingV3(mToken.getToken());
            }

            @Override
            public void onGetResult(GetSettingV3Result result) {

                // The full settings result is also saved as JSON under "GetSettingV3Result"
                // whenever mPref exists.
                if (mPref != null) {
                    mPref.putString(
                            "GetSettingV3Result",
                            GsonUtils.getToJson(result, GetSettingV3Result.class));
                }
                //get tooltip debt
                ConfigTooltipChatbot configTooltip = ConfigTooltipChatbot.getConfigTooltip(result);
                // Any value other than "0" enables the debt call, including a null value. Only an
                // explicit "0" turns it off.
                if (configTooltip != null && !"0".equals(configTooltip.getEnableCallDebtData())) {
                    getDebitInfoData();
                }
                relayShowIconChatbot(FragmentPackage.this, result);
                // The tooltip view is refreshed after the chatbot icon has been updated from the
                // same result.
                viewTooltipTelecom();
            }

            @Override
            public void onGetError() {

            }
        }.loadCacheOrCallApi();
    }

    private void getCurrentPackageCD(String packageCode, String packageType) {
        if (NetworkUtils.isConnect(getContext())) {
            DialogUtils.showProgressDialog(getActivity());
            ViettelCallback<GetCurrentPackageCDResult> callback = new GetCurrentPackageCDCallBack(this);
            // Error messages are suppressed here too, as in getAllInfoCD.
            callback.setShowErrorMessage(false);
            NetWorkController.getCurrentPackageCD(callback, mToken.getToken(), packageCode, packageType);
        } else {
            android.widget.Toast.makeText(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
        }
    }

    private void getDataBlockHot(String packageCode, String packageType, int limit, int currentOffset, String pckHot) {
        MVDataGetHomeHot.MVParamsGetHomeHot
                mvParamsGetHomeHot = new MVDataGetHomeHot.MVParamsGetHomeHot(limit, currentOffset, pckHot);

        MVDataGetHomeHot mvDataGetHomeHot = new MVDataGetHomeHot();
        mvDataGetHomeHot.setId(packageCode);
        mvDataGetHomeHot.setParams(mvParamsGetHomeHot);
        // When there is no session, empty strings are sent in place of the token and the phone
        // number.
        mPresenterHome.getBlockHotDataFragmentPackage(
                mToken != null ? mToken.getToken() : "",
                packageType,
                mvDataGetHomeHot,
                mToken != null ? mToken.getPhoneNumber() : "");
    }

    private void getDebitInfoData() {
        // Without a token there is nothing to query.
        if (mToken == null || mToken.getToken().isEmpty()) {
            return;
        }

        // Debt tooltips are only fetched for "PRE_PAID" subscribers.
        if (!mToken.getServiceType().equals("PRE_PAID")) {
            return;
        }
        com.sellania.myviettelV2.util.Utils.getViettelAPI().getDebtInfoData(mToken.getToken()).enqueue(new CommonCallback<GetDebitInfoDataResult>(getActivity()) {
            @Override
            public void onError(Call<GetDebitInfoDataResult> call) {
            }

            @Override
            public void onSuccess(Call<GetDebitInfoDataResult> call, Response<GetDebitInfoDataResult> response) {
                GetDebitInfoDataResult debitInfoDataResult = response.body();
                if (debitInfoDataResult != null
                        && debitInfoDataResult.getErrorCode() == 0
                        && debitInfoDataResult.getData() != null
                        && !debitInfoDataResult.getData().isEmpty()) {
                    List<GetDebitInfoDataResult.DebitInfoItem> data = debitInfoDataResult.getData();
                    for (int j = 0; j < data.size(); j++) {
                        // Only items with a confirm message become tooltips. The item itself is
                        // stored so that a click can pass it on to clickItemTooltipDebt.
                        if (!StringUtils.isNullOrEmpty(data.get(j).getMessageConfirm()))
                        {
                            TooltipTelecom tooltipTelecom = new TooltipTelecom();
                            tooltipTelecom.setType("debt");
                            tooltipTelecom.setTextTooltip(data.get(j).getMessageConfirm());
                            tooltipTelecom.setData(data.get(j));
                            getTooltipTelecoms(FragmentPackage.this).add(tooltipTelecom);
                        }
                    }
                    // The view is refreshed once, after all debt tooltips have been added.
                    viewTooltipTelecom();
                }
            }

        });
    }

    private void getDebitPaymentContract() {
        com.sellania.myviettelV2.network.NetWorkController.checkBillPayment(new ViettelCallback<CheckBillPaymentResult>() {
            @Override
            public void onViettelSuccess(Call<CheckBillPaymentResult> call, Response<CheckBillPaymentResult> response) {
                // The bill debt is updated and the customer block is notified only when errorCode
                // is 0. Failures are ignored.
                if (response.body().getErrorCode() == 0) {
                    getDataBlockCustomerTelecom(FragmentPackage.this).setBillDebt(response.body().getData().getBill());
                    callNotifyCustomerInfo(FragmentPackage.this, getDataBlockCustomerTelecom(FragmentPackage.this));
                }
            }

            @Override
            public void onViettelFailure(Call<CheckBillPaymentResult> call) {

            }

        }, mToken.getToken(), mToken.getPhoneNumber(), mToken.getContractId());

    }

    // Static accessors used by callbacks outside this class to reach its private members
    public static void callServiceUsedError(FragmentPackage fragmentPackage, Dialog dialog) {
        fragmentPackage.enterDataClicked(dialog);
    }

    public static DataBlockSimSo getDataBlockSimSo(FragmentPackage fragmentPackage) {
        return fragmentPackage.dataBlockSimSo;
    }

    public static void requestOtpUnlockSubscriber(FragmentPackage fragmentPackage, boolean isResend) {
        fragmentPackage.getOTPUnlockSubscriber(isResend);
    }

    public static void handleIntent(FragmentPackage fragmentPackage, Intent intent) {
        fragmentPackage.deepLinkFromResult(intent);
    }

    /**
     * Returns the fragment's own list, so changes made by callers are visible to the fragment.
     */
    public static ArrayList getHomeSwitchAccList(FragmentPackage fragmentPackage) {
        return fragmentPackage.dataLinkedListCoDinh;
    }

    public static void showUsedServiceList(FragmentPackage fragmentPackage, ArrayList arrayList) {
        fragmentPackage.getServiceSuccess(arrayList);
    }

    public static void handleOtpVoucherDoneClick(FragmentPackage fragmentPackage, PackCD packCD, View view) {
        fragmentPackage.submitOtpCode(packCD, view);
    }

    /**
     * Returns the fragment's own list, the same as for the fixed-line accounts.
     */
    public static ArrayList getMobileSwitchAccList(FragmentPackage fragmentPackage) {
        return fragmentPackage.dataLinkedListMobile;
    }

    public static void showUsedServiceMessage(FragmentPackage fragmentPackage, String str) {
        fragmentPackage.getServiceUsedError(str);
    }

    public static void handlePopupOtpClick(Dialog dialog, View view, FragmentPackage fragmentPackage, String str) {
        fragmentPackage.confirmOtpAndReset(dialog, str, view);
    }

    public static DataModel getDataModel(FragmentPackage fragmentPackage) {
        return fragmentPackage.dataModel;
    }

    public static void searchSimSo(FragmentPackage fragmentPackage, String str) {
        // Always passes an empty second argument and true.
        fragmentPackage.getShopHome(str, "", true);
    }

    private void getFeaturesV2() {
        // A missing token is sent as an empty string instead of skipping the call.
        NetWorkController.getFeaturesV2(mToken == null ? "" : mToken.getToken(), new CommonCallback<TienIchSupportCustomerResponse>(getActivity()) {
            @Override
            public void onSuccess(Call<TienIchSupportCustomerResponse> call, Response<TienIchSupportCustomerResponse> response) {
                super.onSuccess(call, response);
                // Features are shown only for error code 0 with data; otherwise the screen is left
                // as it was.
                if (response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    showFeatures(FragmentPackage.this, response.body().getData());
                }

            }

            @Override
            public void onError(Call<TienIchSupportCustomerResponse> call) {
                super.onError(call);
            }
        });
    }

    private void getLinkedAcc() {
        // Offline or without a token, nothing is loaded and the lists keep their last values.
        if (NetworkUtils.isConnect(getContext())) {
            if (mToken.getToken() == null || mToken.getToken().isEmpty()) return;
        } else {
            return;
        }

        if (mToken != null && !StringUtils.isNullOrEmpty(mToken.getToken())) {
            SharedPref sharedPref = new SharedPref(getActivity());
            String settingJson = sharedPref.getString("GetSettingV3Result", "");
            // A missing preference gives an empty JSON string; settingModel is checked before its
            // data is read.
            settingModel = GsonUtils.getFromJson(settingJson, GetSettingV3Result.class);
            if (settingModel != null && settingModel.getData() != null) {
                confMultiSigin = GsonUtils.getFromJson(settingModel.getData().getConfMultiSigin(), ConfMultiSigin.class);
            }
        }

        NetWorkController.getAllLinkAccount(new ViettelCallback<AllDataAccModel>() {
            @Override
            public void onViettelSuccess(Call<AllDataAccModel> call, Response<AllDataAccModel> response) {
                if (Utils.isNullContext(getContext())) return;
                // Any null in the body or its nested data ends up in the empty catch, so the two
                // lists may stay cleared and no event is posted.
                try {
                    accDataLinked.clear();
                    accDataUnLink.clear();
                    ArrayList<AccDataModel> listAccNeedCheck = new ArrayList<>();

                    if (response.body().getData().getUnlinkAcc().getListAcc() != null)
                        accDataUnLink.addAll(response.body().getData().getUnlinkAcc().getListAcc());

                    if (response.body().getData().getLinkedAcc().getListAcc() != null)
                        accDataLinked.addAll(response.body().getData().getLinkedAcc().getListAcc());

                    if (accDataLinked != null && !accDataLinked.isEmpty()) {
                        for (AccDataModel item : accDataLinked) {
                            // Only linked accounts with these five type codes go on to
                            // getAccOfContract; the rest are shown but not checked.
                            if ("A".equals(item.getAccType())
                                    || "F".equals(item.getAccType())
                                    || "I".equals(item.getAccType())
                                    || "P".equals(item.getAccType())
                                    || "U".equals(item.getAccType())) {
                                listAccNeedCheck.add(item);
                            }
                        }
                    }

                    // Order matters here: the screen is updated from the fields first, then the
                    // event is posted, then contract checks start. The event carries the
                    // response's own lists, not the copies held in accDataLinked and
                    // accDataUnLink.
                    onLinkedAccountsLoaded(FragmentPackage.this, accDataLinked, accDataUnLink);
                    EventBusManager.getInstance().post(new EventLink(response.body().getData().getLinkedAcc().getListAcc(), response.body().getData().getUnlinkAcc().getListAcc()));
                    // Receives only the filtered accounts, which may be empty.
                    getAccOfContract(listAccNeedCheck);
                } catch (Exception e) {
                }
            }

            @Override
            public void onViettelFailure(Call<AllDataAccModel> call) {
                Utils.isNullContext(getContext());
            }
        }, mToken.getToken());

    }

    private void getLinkedAccGem() {
        if (NetworkUtils.isConnect(getActivity())) {
            if (mToken.getToken() == null || mToken.getToken().isEmpty()) return;
        } else {
            return;
        }

        try {
            if (mToken != null && !com.sellania.myviettel.util.StringUtils.isNullOrEmpty(mToken.getToken())) {
                SharedPref sharedPref = new SharedPref(getActivity());
                String settingJson = sharedPref.getString("GetSettingV3Result", "");
                settingModel = GsonUtils.getFromJson(settingJson, GetSettingV3Result.class);
                // Not guarded like the other loaders; the try leaves confMultiSigin unchanged when
                // no settings are stored.
                confMultiSigin = GsonUtils.getFromJson(settingModel.getData().getConfMultiSigin(), ConfMultiSigin.class);
            }
        } catch (Exception e) {
        }

        // Cached for the session under a key that includes the phone number, so each signed-in
        // number keeps its own entry.
        new CachedResponseCallback<AllDataAccModel>() {
            @Override
            public CachedResponseCallback.CacheType cacheType() {
                return CachedResponseCallback.CacheType.InSession;
            }

            @Override
            public String key() {
                return "LINKED_ACC_LIST_" + mToken.getPhoneNumber();
            }

            @Override
            public retrofit2.Call<AllDataAccModel> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).getAllLinkedAcc(mToken.getToken());
            }

            @Override
            public void onGetError() {
                Utils.isNullContext(getContext());
            }

            @Override
            public void onGetResult(AllDataAccModel response) {
                if (Utils.isNullContext(getContext())) return;
                try {
                    accDataLinked.clear();
                    accDataUnLink.clear();
                    if (response.getData() != null) {
                        accDataLinked.addAll(response.getData().getLinkedAcc().getListAcc());
                        accDataUnLink.addAll(response.getData().getUnlinkAcc().getListAcc());
                        EventBusManager.getInstance().post(new EventLink(response.getData().getLinkedAcc().getListAcc(), response.getData().getUnlinkAcc().getListAcc()));
                        onLinkedAccountsLoaded(FragmentPackage.this, accDataLinked, accDataUnLink);

                    }
                    // Runs even when the response has no data, so contract loading still starts.
                    getAccOfContractGem();
                } catch (Exception e) {
                }
            }
        }.loadCacheOrCallApi();
    }

    private void getLinkedAccNew() {
        if (NetworkUtils.isConnect(getContext())) {
            if (mToken.getToken() == null || mToken.getToken().isEmpty()) return;
        } else {
            return;
        }

        // Only this loader shows a progress dialog; both callbacks dismiss it.
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.getAllLinkAccount(new ViettelCallback<AllDataAccModel>() {
            @Override
            public void onViettelSuccess(Call<AllDataAccModel> call, Response<AllDataAccModel> response) {
                // Dismissed before the context check so the dialog does not stay up after the
                // fragment has detached.
                DialogUtils.dismissProgressDialog();
                if (Utils.isNullContext(getContext())) return;
                try {
                    accDataLinked.clear();
                    accDataUnLink.clear();
                    ArrayList<AccDataModel> listAccNeedCheck = new ArrayList<>();
                    if (response.body().getData().getUnlinkAcc().getListAcc() != null)
                        accDataUnLink.addAll(response.body().getData().getUnlinkAcc().getListAcc());
                    if (response.body().getData().getLinkedAcc().getListAcc() != null)
                        accDataLinked.addAll(response.body().getData().getLinkedAcc().getListAcc());
                    if (accDataLinked != null && !accDataLinked.isEmpty()) {
                        for (AccDataModel item : accDataLinked) {
                            if ("A".equals(item.getAccType())
                                    || "F".equals(item.getAccType())
                                    || "I".equals(item.getAccType())
                                    || "P".equals(item.getAccType())
                                    || "U".equals(item.getAccType())) {
                                listAccNeedCheck.add(item);
                            }
                        }
                    }
                    onLinkedAccountsLoaded(FragmentPackage.this, accDataLinked, accDataUnLink);
                    EventBusManager.getInstance().post(new EventLink(response.body().getData().getLinkedAcc().getListAcc(), response.body().getData().getUnlinkAcc().getListAcc()));
                    getAccOfContract(listAccNeedCheck);
                } catch (Exception e) {
                    MyLogger.log(e);
                }
            }

            @Override
            public void onViettelFailure(Call<AllDataAccModel> call) {
                DialogUtils.dismissProgressDialog();
                Utils.isNullContext(getContext());
            }
        }, mToken.getToken());
    }

    private void getListAccountLinked() {
        NetWorkController.getListAccountLinked(mToken == null ? "" : mToken.getToken(), new CommonCallback<AccountLinkedResult>(getActivity()) {
            @Override
            public void onSuccess(Call<AccountLinkedResult> call, Response<AccountLinkedResult> response) {
                super.onSuccess(call, response);
                // Any error code, empty body or missing data leaves the telecom block unchanged.
                if (response.body() == null || response.body().getErrorCode() != 0 || response.body().getData() == null)
                    return;
                getDataBlockCustomerTelecom(FragmentPackage.this).setLstLinkedMobile(response.body().getData().getLstMobile());
                getDataBlockCustomerTelecom(FragmentPackage.this).setLstLinkedFixLine(response.body().getData().getLstFixLine());
                // Both lists are set on the block's data before the block is redrawn with it.
                callNotifyCustomerInfo(FragmentPackage.this, getDataBlockCustomerTelecom(FragmentPackage.this));
            }

            @Override
            public void onError(Call<AccountLinkedResult> call) {
                super.onError(call);
            }
        });
    }

    private void getListNumber(String isdnSearch, String numberType, Constant.OrderType orderType, Constant.TypeLoad typeLoad) {
        if (!NetworkUtils.isConnect(getActivity())) {
            Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            // Also dismisses any progress dialog a caller showed before calling in offline.
            DialogUtils.dismissProgressDialog();
            return;
        }

        DialogUtils.showProgressDialog(getActivity());
        CommonCallback<ListNumberResult> reqGetNumber = new CommonCallback<ListNumberResult>(getActivity()) {
            @Override
            public void onSuccess(Call<ListNumberResult> call, Response<ListNumberResult> response) {
                super.onSuccess(call, response);
                if (getActivity() == null) return;
                // Error code 99 means the server wants a captcha, so nothing is cleared. Any other
                // non-zero code empties the shown SIM list and toasts the server message. A code
                // of 0 with null data changes nothing.
                if (response.body().getErrorCode() == 99) {
                    openCaptchaDialog(numberType, orderType.getValue());
                } else {
                    if (response.body().getErrorCode() == 0) {
                        if (response.body().getData() != null) {
                            getNumberSuccess(response.body());
                        }
                    } else {
                        getSimList(FragmentPackage.this).clear();
                        refreshSimList(FragmentPackage.this);
                        Toast.showToast(getContext(), response.body().getMessage());
                    }
                }

            }

        };
        // Errors are reported by this callback through its own toast, so the base callback must
        // not show a second message.
        reqGetNumber.setShowErrorMessage(false);

        // Only this argument depends on the order type: 22 for POS, 2 for everything else.
        NetWorkController.getListNumberV2(isdnSearch, numberType, 1, 10, 1, 1, orderType == Constant.OrderType.POS ? 22 : 2, reqGetNumber);
    }

    /**
     * Lọc ra những dịch vụ GTGT
     */
    private ArrayList<ServiceModel> getListServiceGTGT(ArrayList<ServiceModel> listServiceModel) {
        ArrayList<ServiceModel> listServiceGTGT = new ArrayList<>();

        // Never returns null; null or empty input gives a new empty list.
        if (listServiceModel == null || listServiceModel.isEmpty()) {
            return listServiceGTGT;
        }

        for (ServiceModel item : listServiceModel) {
            // Keeps every item whose serviceView is set and is not 1. Null or 1 is left out, for
            // example views 0, 1, 2 and null keep only 0 and 2.
            if (item.getServiceView() != null && item.getServiceView() != 1) {
                listServiceGTGT.add(item);
            }
        }

        return listServiceGTGT;
    }

    /**
     * api lấy danh sách gói gtgt
     */
    private void getListVasCD() {
        NetWorkController.getListVasCD(mToken.getToken(), "7.34", new CommonCallback<GetListPackResult>(getActivity()) {
            @Override
            public void onSuccess(Call<GetListPackResult> call, Response<GetListPackResult> response) {
                if (Utils.isNullContext(getActivity())) {
                    return;
                } else if (response.body() != null && response.body().getData() != null && !response.body().getData().isEmpty()) {
                    // The same list is captured by the detail screen, register and unregister
                    // listeners and the adapter, so a position from the adapter indexes this list.
                    final ArrayList<PackCD> listVasCD = response.body().getData();
                    serviceItemListener = new ServiceItemListener() {
                        @Override
                        public void onItemSelect(int position) {
                            Intent intent = new Intent(getContext(), DetailServiceGtgtActivity.class);
                            intent.putParcelableArrayListExtra(ServiceGtgtFragment.INTENT_ARRAY, listVasCD);
                            intent.putExtra(ServiceGtgtFragment.INTENT_POSITION, position);
                            getActivity().startActivityForResult(intent, ServiceGtgtFragment.DETAIL_SERVICE_CODE);
                        }

                        @Override
                        public void onImgSelected(int position) {
                        }
                    };

                    iRegistGTGT = new ServiceGtgtAdapterNew.IRegistGTGT() {
                        @Override
                        public void registGTGT(PackCD pack) {
                            registerVasCD(getActivity(), pack, listVasCD);
                        }

                        @Override
                        public void unregistGtgt(PackCD pack) {
                            unregisterDetailDichVuGtgt(pack, listVasCD);
                        }
                    };

                    getBlockTelecomAdapter(FragmentPackage.this).setPackCDGTGTList(listVasCD);
                    getBlockTelecomAdapter(FragmentPackage.this).setiRegistGTGT(iRegistGTGT);
                    getBlockTelecomAdapter(FragmentPackage.this).setServiceItemListener(serviceItemListener);
                    getBlockTelecomAdapter(FragmentPackage.this).refreshDataGTGT();

                } else {
                    // The value-added block is removed when the body or data is missing or empty,
                    // and also on error, so no empty block is left on screen.
                    getBlockTelecomAdapter(FragmentPackage.this).removeBlock("blk_dichvu_gtgt");
                }
            }

            @Override
            public void onError(Call<GetListPackResult> call) {
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                // Only the error path dismisses a progress dialog here.
                DialogUtils.dismissProgressDialog();
                getBlockTelecomAdapter(FragmentPackage.this).removeBlock("blk_dichvu_gtgt");
            }
        });
    }

    private ArrayList<GetKeywordHotResult.Feature> getLocalListUtilities() {

        ArrayList<GetKeywordHotResult.Feature> listGetHotResult = new ArrayList<>();

        SharedPref sharePref = SharedPref.getInstance(getContext());
        ArrayList<GetKeywordHotResult.Feature> list = new ArrayList<>();

        // The stored list is kept per formatted phone number, so each account has its own
        // utilities.
        String strConfig = "VIEN_THONG_UTILITIES" + NumberUtils.formatPhoneNumber(UserModel.loadData(getContext()).getPhoneNumber());

        String listServicesStr = sharePref.getString(strConfig, "");
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<GetKeywordHotResult.Feature>>() {
        }.getType();
        try {
            // Gson returns null for an empty string, so a missing preference gives an empty list.
            // Malformed JSON is caught and also gives an empty list, so the result is never null.
            if (gson.fromJson(listServicesStr, type) == null) {
                listGetHotResult = new ArrayList<>();
            } else {
                list = gson.fromJson(listServicesStr, type);
                listGetHotResult = new ArrayList<>();
                listGetHotResult.addAll(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return listGetHotResult;
    }

    void getNumberSuccess(ListNumberResult listNumberResult) {
        List<NumberModel> lstData = listNumberResult.getData();
        // Each call replaces the whole list, and an empty or null result leaves it empty.
        sim.clear();
        if (lstData != null && !lstData.isEmpty()) {
            for (int i = 0; i < lstData.size(); i++) {
                SimModel model = new SimModel();
                model.setIsdn(lstData.get(i).getIsdn());
                model.setPrePrice(lstData.get(i).getPrePrice().toString());
                model.setPosPrice(lstData.get(i).getPosPrice().toString());
                model.setOwnerId(lstData.get(i).getOwnerId());
                model.setProdOfferId(lstData.get(i).getProdOfferId());
                sim.add(model);
            }
        }
        // Called even when nothing was added, so the view shows the cleared list.
        notifySimSo();
    }

    /**
     * With isResend true only the server message is toasted; the open OTP dialog stays and no new
     * one is made.
     */
    private void getOTPUnlockSubscriber(final boolean isResend) {
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.getOTPUnlockSubscriber(mToken.getToken(), new CommonCallback<SimpleResult>(getActivity()) {
            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        Toast.showToastShort(getContext(), response.body().getMessage());
                        // Skipped when the fragment has no manager, since the dialog cannot be
                        // shown then.
                        if (getFragmentManager() != null && !isResend) {
                            // Any earlier OTP dialog is dismissed before a new instance replaces
                            // it, so only one is held and shown.
                            dismissTypeOtpDialog(FragmentPackage.this);
                            setTypeOtpDialog(FragmentPackage.this, TypeOTPDialog.newInstance());
                            getTypeOtpDialog(FragmentPackage.this).setDesciption(response.body().getMessage());
                            getTypeOtpDialog(FragmentPackage.this).setOnClickListenter(new TypeOTPDialog.OnClickListenter() {
                                @Override
                                public void onClickConfirmButton(String otp) {
                                    // Tracking failures are swallowed so they never stop the
                                    // unlock request below.
                                    try {
                                        TrackingData trackingData = new TrackingData();
                                        trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                                        trackingData.objectName = "MAN_HINH_XAC_NHAN_OTP";
                                        trackingData.objectType = "KHOI_PHUC_DICH_VU";
                                        EventData eventData = new EventData();
                                        eventData.eventCommand = "KHOI_PHUC_DV";
                                        trackingData.eventData = eventData;
                                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // The unlock request is sent first and the dialog is closed
                                    // after.
                                    unlockSubscriber(otp);
                                    getTypeOtpDialog(FragmentPackage.this).dismiss();
                                }

                                @Override
                                public void onClickResendButton() {
                                    // Passing true keeps the current dialog and only asks for a
                                    // new code.
                                    requestOtpUnlockSubscriber(FragmentPackage.this, true);
                                }

                                @Override
                                public void onClickCancelButton() {

                                }

                                @Override
                                public void onClickCloseButton() {

                                }
                            });
                            getTypeOtpDialog(FragmentPackage.this).show(getFragmentManager(), "TYPE_OTP_DIALOG");
                        }
                    } else {
                        Toast.showToastShort(getContext(), response.body().getMessage());
                    }

                } else {
                    Toast.showToastShort(getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                }
            }

            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                Toast.showToastShort(getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default);
            }
        });
    }

    /**
     * Closes the progress dialog the OTP request opened.
     */
    private void hideLoadding() {
        DialogUtils.dismissProgressDialog();
    }

    private void showError(String message) {
        Toast.showToast(getActivity(), message);
    }

    private void getOtpFixService(String phoneNumber, final Boolean changeServicePackage) {

        // When offline, the method returns before the progress dialog is shown, so no dialog is
        // left open.
        if (!NetworkUtils.isConnect(getActivity())) {
            Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getActivity());

        CommonCallback callback = new CommonCallback<SimpleResult>(getActivity()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                hideLoadding();
                showError(getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                hideLoadding();
                // Only a body with a non-zero error code shows its message; a zero code just hides
                // the loading.
                if (response.body() != null && response.body().getErrorCode().intValue() != 0) {
                    showError(response.body().getMessage());
                }
            }
        };
        // Error text is shown by the overrides above, not by the base callback.
        callback.setShowErrorMessage(false);
        NetWorkController.getOtpFixService(callback, phoneNumber);
    }

    /**
     * Returns the first pack, in list order, that is registered (isReg 1), not frozen (isFrozen 0)
     * and shares item's type index. Returns null for an empty list or no match. item's type index
     * must be non-null.
     */
    private PackCD getPackSameType(PackCD item, List<PackCD> packCDList) {
        for (int j = 0; j < packCDList.size(); j++) {
            if (packCDList.get(j).getIsReg() == 1) {
                if (packCDList.get(j).getIsFrozen() == 0) {
                    if (item.getTypeIndex().equals(packCDList.get(j).getTypeIndex())) {
                        return packCDList.get(j);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the first registered (isReg 1), unfrozen (isFrozen 0) pack with item's type index.
     * Returns null if none is found. item's type index must be non-null.
     */
    private PackCD getPackSameTypeUnregist(PackCD item, List<PackCD> packCDList) {
        for (int j = 0; j < packCDList.size(); j++) {
            if (packCDList.get(j).getIsReg() == 1) {
                if (packCDList.get(j).getIsFrozen() == 0) {
                    if (item.getTypeIndex().equals(packCDList.get(j).getTypeIndex())) {
                        return packCDList.get(j);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Every outcome other than a usable group removes the "blk_package_viewed" block: a missing
     * body, a non-zero code, empty data, no non-empty group, or a network failure. A stale block
     * never stays on screen.
     */
    private void getPackageCustomerInterested() {

        com.sellania.myviettelV2.util.Utils.getViettelAPI()
               .getPackageCustomerInterested(UserModel.loadData(getContext()).getToken())
               .enqueue(new Callback<PackageCustomerInterestedResult>() {
                   @Override
                   public void onResponse(Call<PackageCustomerInterestedResult> call,
                           Response<PackageCustomerInterestedResult> response) {
                       if (response.body() != null && response.body().getErrorCode() == 0) {
                           if (response.body().getData() == null || response.body().getData().isEmpty()) {
                               getBlockTelecomAdapter(FragmentPackage.this)
                                       .removeBlock("blk_package_viewed");
                               return;
                           }
                           // A watched-package group wins over an interested-package group
                           PackageCustomerInterestedData data = null;
                           for (PackageCustomerInterestedData item : response.body().getData()) {
                               if ("PACKAGE_WATCHED".equals(item.getType())
                                   && item.getList() != null && !item.getList().isEmpty()) {
                                   data = item;
                                   break;
                               }
                               if ("PACKAGE_INTERESTED".equals(item.getType())
                                   && item.getList() != null && !item.getList().isEmpty()) {
                                   // No break here, so a later non-empty PACKAGE_INTERESTED group
                                   // replaces an earlier one, while a non-empty PACKAGE_WATCHED
                                   // group ends the loop whenever it appears. For example,
                                   // [INTERESTED a, INTERESTED c] picks c, and [INTERESTED a,
                                   // WATCHED b] picks b.
                                   data = item;
                               }
                           }
                           if (data == null) {
                               getBlockTelecomAdapter(FragmentPackage.this)
                                       .removeBlock("blk_package_viewed");
                               return;
                           }
                           // The promotion list comes on the response root, so it is copied onto
                           // the chosen group before the block gets it.
                           data.setPromotionCtkmList(response.body().getPromotionCtkmList());
                           getBlockTelecomAdapter(FragmentPackage.this)
                                   .setDataBlockPackageCare(data, new ICallbackBlockPackageCare() {
                                       @Override
                                       public void clickDetailPackage(GetPromotionDataUssdResult.PromotionUssdModel item) {
                                           forwardOpenDetailPackage(FragmentPackage.this, item);
                                       }

                                       @Override
                                       public void clickRegisterPackage(GetPromotionDataUssdResult.PromotionUssdModel item) {
                                           relayRegisterPackage(FragmentPackage.this, item);
                                       }

                                       @Override
                                       public void clickSeeAllPackage() {
                                           // Tracking sits in its own try so that a tracking
                                           // failure still lets the screen open.
                                           try {
                                               TrackingData trackingData = new TrackingData();
                                               trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                                               trackingData.objectName = "TAB_TELECOM_GOI_CUOC_KH_QUAN_TAM";
                                               trackingData.objectType = "TAB_TELECOM_GOI_CUOC_KH_QUAN_TAM";

                                               EventData eventData = new EventData();
                                               eventData.eventCommand = "TAT_CA";

                                               ApplicationController.getInstance().sendTrackingEvent(trackingData);
                                           } catch (Exception ignore) {
                                               MyLogger.log(ignore);
                                           }
                                           // The click can arrive after the fragment has detached,
                                           // and starting an activity then would fail.
                                           if (getActivity() != null) {
                                               startActivity(new Intent(getActivity(), PackageViewedActivity.class));
                                           }
                                       }
                                   });
                       } else {
                           getBlockTelecomAdapter(FragmentPackage.this)
                                   .removeBlock("blk_package_viewed");
                       }
                   }

                   @Override
                   public void onFailure(Call<PackageCustomerInterestedResult> call, Throwable t) {
                       getBlockTelecomAdapter(FragmentPackage.this).removeBlock("blk_package_viewed");
                   }
               });
    }

    private List<GetPromotionDataUssdResult.PromotionUssdModel> getPackageData(int position) {

        ItemMenu item = lstPackType.get(position);

        // A tab with no pack menu gets the list as the last typed tab left it. Every typed tab
        // refills and returns this same list object, so any holder of an earlier result sees its
        // contents change.
        if (item.getTabMenuPack() == null) {
            return mListPackageData;
        }

        // Both mDataUssdResult and the group types must be non-null. If no group matches the tab
        // type, the list is returned unchanged from the previous call.
        for (GetPromotionDataUssdResult.ListPromotionUssdModel data : mDataUssdResult.getData()) {

            if (data.getType().equals(item.getTabMenuPack().getType())) {

                mListPackageData.clear();
                mListPackageData.addAll(data.getList());

                // The check stops a second placeholder when the source list already ends with an
                // item that has an empty id. For example, ids [A, B] become [A, B, empty], and [A,
                // empty] stays as it is.
                if (mListPackageData != null && !mListPackageData.isEmpty()) {
                    // Append an empty placeholder item unless the list already ends with one
                    if (!TextUtils.isEmpty(mListPackageData.get(mListPackageData.size() - 1).getId())) {
                        mListPackageData.add(new GetPromotionDataUssdResult.PromotionUssdModel());
                    }
                }
                break;
            }
        }

        return mListPackageData;
    }

    private void getPayBillFeatures() {
        // Without a token, neither the cache nor the network is touched.
        if (mToken == null || mToken.getToken().isEmpty()) {
            // login skip
            return;
        }

        new CachedResponseCallback<MVTienIchResponseV3>() {
            @Override
            public CacheType cacheType() {
                return CacheType.ByTime;
            }

            @Override
            public String key() {
                // The key includes the phone number, so cached features of one subscriber are
                // never served for another.
                return "TIEN_ICH_PAY_BILL_" + mToken.getPhoneNumber();
            }

            @Override
            public Call<MVTienIchResponseV3> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance()
                                     .getApiClient(GEMViettelAPI.class)
                                     .getFeatureGroupV3(mToken.getToken(), 2,
                                             "thanh_toan_cuoc");
            }

            @Override
            public void onGetResult(MVTienIchResponseV3 response) {
                // An empty result leaves the previously shown features untouched.
                if (response.getData() == null || response.getData().size() <= 0) {
                    return;
                }
                // The fallback is used only when the installed package info cannot be read.
                String versionApp = "7.34";
                try {
                    PackageInfo pInfo =
                            getActivity().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
                    versionApp = pInfo.versionName;
                } catch (Exception ignore) {
                }

                for (MVTienIchV3 parent : response.getData()) {
                    if (!"thanh_toan_cuoc".equals(parent.getCode())) {
                        continue;
                    }

                    // The list is rebuilt and pushed for each parent with the pay-bill code, so
                    // the last matching parent decides what is shown.
                    if (dataAllPayBillFeatures != null) {
                        dataAllPayBillFeatures.clear();
                    } else {
                        dataAllPayBillFeatures = new ArrayList<>();
                    }
                    if (parent.getDataHome() != null && parent.getDataHome().size() > 0) {
                        List<MVTienIchItemV3> datas = parent.getDataHome();
                        for (int i = 0; i < datas.size(); i++) {
                            MVTienIchItemV3 itemCheck = datas.get(i);
                            String versionTienIch = itemCheck.getVersion();
                            try {
                                // skip items whose required version does not fit the app version
                                if (versionTienIch != null && !com.sellania.myviettelV2.util.Utils.checkLowerOrEqualVersion(versionApp, versionTienIch)) {
                                    continue;
                                }
                                // Only items with os 0 or 1 are kept. A null os throws on
                                // intValue, and the catch below drops just that item.
                                if (!((itemCheck.getOs().intValue() == 0) || (1 == itemCheck.getOs().intValue()))) {
                                    continue;
                                }
                                if (!UtilsTTC.filterItemUtility(getActivity(), itemCheck.getCode())) {
                                    continue;
                                }
                                GetKeywordHotResult.Feature feature =
                                        new GetKeywordHotResult().new Feature(itemCheck.getId(), itemCheck.getName(),
                                                itemCheck.getCode(), itemCheck.getImage(), itemCheck.getOpenWebview(),
                                                itemCheck.getUrlWebview(), itemCheck.getMerchantCode(),
                                                itemCheck.getNewBrowser(), itemCheck.getListScreenApp(),
                                                itemCheck.getListBannerOfExtension());
                                feature.setPolicy(itemCheck.getPolicy());
                                feature.setPopupContent(itemCheck.getPopupContent());
                                feature.setViewType(998);
                                feature.setRecommend_cd_login(itemCheck.getRecommend_cd_login());
                                feature.setRecommend_dd_login(itemCheck.getRecommend_dd_login());
                                feature.setRecommend_cd_nologin(itemCheck.getRecommend_cd_nologin());
                                feature.setRecommend_dd_nologin(itemCheck.getRecommend_dd_nologin());
                                feature.setEventId(itemCheck.getEventId());
                                dataAllPayBillFeatures.add(feature);
                            } catch (Exception ignore) {
                            }
                        }
                    }

                    notifyUtilsPayment(dataAllPayBillFeatures);
                }
            }

            @Override
            public void onGetError() {

            }
        }.loadCacheOrCallApi();
    }

    private void getPreChargeAccountV2() {

        com.sellania.myviettelV2.network.NetWorkController.getPreChargeAccountV2(new ViettelCallback<PreChargeAccountResult>() {
            @Override
            public void onViettelSuccess(Call<PreChargeAccountResult> call,
                    Response<PreChargeAccountResult> response) {
                if (response.body().getErrorCode() == 0) {
                    // An absent pre-charge account leaves the previous value in the block, and no
                    // refresh is sent.
                    if (response.body().getPreChargeAccount() != null) {
                        getDataBlockCustomerTelecom(FragmentPackage.this).setPreChargeAccount(
                                response.body().getPreChargeAccount());
                        callNotifyCustomerInfo(FragmentPackage.this,
                                getDataBlockCustomerTelecom(FragmentPackage.this));
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<PreChargeAccountResult> call) {

            }
        }, mToken.getToken(), mToken.getPhoneNumber(), mToken.getUserType().getUserType(), "");
    }

    private void getServiceSuccess(ArrayList<ServiceUsedModel> response) {
        if (response != null && !response.isEmpty()) {
            // The existing list object is refilled rather than replaced once it exists.
            if (mListService == null) {
                mListService = new ArrayList<>();
            } else {
                mListService.clear();
            }
            mListService.addAll(response);
            // The first service is marked selected so that a non-empty list always has a default
            // choice.
            mListService.get(0).setSelected(true);
        } else {
            mListService.clear();
        }
    }

    private void getServiceUsedError(String message) {
        new UIDialogImageCustomEdit.Builder(getActivity()).setTitle(getString(com.sellania.myviettel.R.string.thong_bao))
                                                          .setMessage(getString(com.sellania.myviettel.R.string.acc_not_exsit))
                                                          .setTextSizeMessage(14.0F)
                                                          .setContentButtonDismis(
                                                                  getString(com.sellania.myviettel.R.string.nhap_thong_tin_sim_so))
                                                          .setBackgroundButtonDismis(
                                                                  com.sellania.myviettel.R.drawable.custom_ripple_border_active_checkout_payment)
                                                          .setContentButtonSubmit(
                                                                  getString(com.sellania.vietteldiscovery.R.string.register_new))
                                                          .isCancellable(false)
                                                          .setButtonSubmisListerner(
                                                                  view -> startActivity(new Intent(getActivity(),
                                                                          DkHoaMangActivity.class)))
                                                          .setButtonDismisListener(
                                                                  view -> {
                                                                  })
                                                          .setButtonCloseListerner(
                                                                  view -> {
                                                                  })
                                                          .build();
    }

    private void getSettingNonToken() {

        CachedResponseCallback<SettingNoneTokenResult> cachedResponseCallback =
                new CachedResponseCallback<SettingNoneTokenResult>() {
                    @Override
                    public CacheType cacheType() {
                        return CacheType.ByTime;
                    }

                    @Override
                    public long intervalBySecs() {
                        return CacheTimeFactory.getCacheTime(ngun.fwxn(5554));
                    }

                    @Override
                    public String key() {
                        return ngun.fwxn(5555);
                    }

                    @Override
                    public Call<SettingNoneTokenResult> onCreateCallIfNeed() {
                        return DomainSwitcher.getInstance()
                                             .getApiClient(GEMViettelAPI.class)
                                             .getSettingNoneToken("");
                    }

                    @Override
                    public void onGetResult(SettingNoneTokenResult response) {
                        // On error or empty data the current search hints stay, and nothing is
                        // refreshed.
                        if (response == null || response.getErrorCode() != 0 || response.getData() == null) {
                            return;
                        }
                        initTextSearch(response.getData().getSearch_hind_list());
                    }

                    @Override
                    public void onGetError() {

                    }
                };

        // The tab is registered before loading starts.
        cachedResponseCallback.addToPullRefreshByTab("TAB_TELECOM");
        cachedResponseCallback.loadCacheOrCallApi();
    }

    private void getShopHome(String phone, String type, boolean isProgressbarShowed) {
        // When offline, the method returns before the dialog is shown, so no progress dialog is
        // left open.
        if (!NetworkUtils.isConnect(getActivity())) {
            Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        if (isProgressbarShowed) {
            DialogUtils.showProgressDialog(getActivity());
        }

        CommonCallback<GetShopHomeResult> callback =
                new CommonCallback<GetShopHomeResult>(getActivity()) {
                    @Override
                    public void onError(Call<GetShopHomeResult> call) {
                        if (isProgressbarShowed) {
                            DialogUtils.dismissProgressDialog();
                        }
                        invokeGetShopHomeError(FragmentPackage.this);
                    }

                    @Override
                    public void onSuccess(Call<GetShopHomeResult> call, Response<GetShopHomeResult> response) {
                        if (isProgressbarShowed) {
                            DialogUtils.dismissProgressDialog();
                        }
                        // The response can arrive after the fragment has left its activity. In
                        // that case, and for an empty body, the result is dropped.
                        if (getActivity() != null && response.body() != null) {
                            invokeGetShopHomeSuccess(FragmentPackage.this, response.body());
                        }
                    }
                };
        // Errors and the progress dialog are handled in the overrides above. The dialog is
        // dismissed only when this call showed it.
        callback.setShowErrorMessage(false);
        callback.setDismissProgress(false);

        OrderRequestModel t = DkHoaMangActivity.getOrderRequestModel();

        // An empty type is derived from the current order: POS gives "22", and PRE or any other
        // value gives "2". type must be non-null, and the order model must exist on this path.
        if (type.isEmpty()) {
            if (t.getTypeNumber() == Constant.OrderType.PRE.getValue()) {
                type = "2";
            } else if (t.getTypeNumber() == Constant.OrderType.POS.getValue()) {
                type = "22";
            } else {
                type = "2";
            }
        }

        NetWorkController.getShopHomeV2(phone, "1", type, callback);
    }

    private void getShopHomeError() {
        DialogUtils.dismissProgressDialog();
    }

    private void getShopHomeSuccess(GetShopHomeResult response) {
        sim.clear();
        if (response.getData().getSim() != null) {
            sim.addAll(response.getData().getSim());
        }

        if (sim != null && !sim.isEmpty()) {
            notifySimSo();
        }
    }

    private void getStatusSubscriber() {

        NetWorkController.getStatusSubscriber(mToken.getToken(),
                new CommonCallback<GetStatusSubcriberResult>(getActivity()) {
                    @Override
                    public void onError(Call<GetStatusSubcriberResult> call) {
                        super.onError(call);

                        android.widget.Toast.makeText(getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default,
                                android.widget.Toast.LENGTH_SHORT
                        ).show();
                    }

                    @Override
                    public void onSuccess(Call<GetStatusSubcriberResult> call,
                            Response<GetStatusSubcriberResult> response) {
                        super.onSuccess(call, response);
                        // A missing body or a non-zero code clears the status to null. Customer
                        // info is refreshed in both cases, so the block never shows a stale
                        // status.
                        if (response.body() == null || response.body().getErrorCode() != 0) {
                            getDataBlockCustomerTelecom(FragmentPackage.this).setDataStatus(null);
                        } else {
                            getDataBlockCustomerTelecom(FragmentPackage.this).setDataStatus(response.body());
                        }
                        callNotifyCustomerInfo(FragmentPackage.this,
                                getDataBlockCustomerTelecom(FragmentPackage.this));
                    }
                });
    }

    /**
     * Loads the fee breakdown for the customer block: postpaid users get the monthly items from
     * the server, prepaid users get four items built from usage totals. The progress dialog shown
     * here is dismissed in both callbacks of either branch.
     */
    private void getTotalFee() {
        DialogUtils.showProgressDialog(getActivity());
        if (UserModel.isPostPaid(getActivity())) {
            Calendar calendar = Calendar.getInstance();
            // Calendar.MONTH is zero-based, so 1 is added; March is read as 2 and sent as 3.
            int monthCurrent = calendar.get(Calendar.MONTH) + 1;
            int yearCurrent = calendar.get(Calendar.YEAR);
            NetWorkController.getMbPosTotalFeeV2(mToken.getToken(), Utilities.getIMEI(getActivity()), Build.MODEL
                    , monthCurrent, yearCurrent, new CommonCallback<MbPosTotalFeeV2Result>(getActivity()) {
                        @Override
                        public void onError(Call<MbPosTotalFeeV2Result> call) {
                            super.onError(call);
                            DialogUtils.dismissProgressDialog();
                        }

                        @Override
                        public void onSuccess(Call<MbPosTotalFeeV2Result> call, Response<MbPosTotalFeeV2Result> response) {
                            super.onSuccess(call, response);
                            DialogUtils.dismissProgressDialog();
                            // Only a body with error code 0 and non-null data updates the block;
                            // any other response just closes the progress dialog.
                            if (response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null) {
                                List<MbPosTotalFeeV2Item> list = response.body().getData().getItems();
                                TCTSConfig tctsConfig = new TCTSConfig();
                                try {
                                    // Without a token the default TCTSConfig is kept; any
                                    // exception while reading or parsing the saved setting is
                                    // ignored and leaves tctsConfig as it was.
                                    if (mToken == null || com.sellania.myviettel.util.StringUtils.isNullOrEmpty(mToken.getToken())) {
                                        tctsConfig = new TCTSConfig();
                                    } else {
                                        SharedPref sharedPref = new SharedPref(getActivity());
                                        String setting = sharedPref.getString("GetSettingV3Result", "");
                                        settingModel = GsonUtils.getFromJson(setting, GetSettingV3Result.class);
                                        if (settingModel != null && settingModel.getData() != null) {
                                            tctsConfig = GsonUtils.getFromJson(settingModel.getData().getConfigTCTS(), TCTSConfig.class);
                                        }
                                    }
                                } catch (Exception e2) {
                                }
                                List<ColorConfig> configs = tctsConfig.getColorConfig();
                                for (int i = 0; i < list.size(); i++) {
                                    // Every item first gets the default colour #EE0033, so an item
                                    // whose id matches no configured type keeps it; the break
                                    // means the first config with a matching type wins.
                                    list.get(i).setColor(Color.parseColor("#EE0033"));
                                    for (int j = 0; j < configs.size(); j++) {
                                        if (list.get(i).getItemId().equals(configs.get(j).getType())) {
                                            // The configured colour must be a string
                                            // Color.parseColor accepts, such as "#RRGGBB"; this
                                            // loop runs outside the try above, so a parse failure
                                            // is not swallowed there.
                                            list.get(i).setColor(Color.parseColor(configs.get(j).getColor()));
                                            break;
                                        }
                                    }
                                }
                                // The list replaces the block's charge items and the block is then
                                // redrawn through the static helper.
                                FragmentPackage.getDataBlockCustomerTelecom(FragmentPackage.this).setListItemCharge(list);
                                FragmentPackage.callNotifyCustomerInfo(FragmentPackage.this,
                                        FragmentPackage.getDataBlockCustomerTelecom(FragmentPackage.this));
                            }
                        }
                    });
        } else {
            // Prepaid usage is requested from day 1 of the current month up to today; on the 15th
            // the range covers days 1 to 15 of this month, both formatted as yyyy-MM-dd.
            Calendar c = Calendar.getInstance();
            Calendar outDate = Calendar.getInstance();
            outDate.set(Calendar.DATE, 1);
            NetWorkController.getPreTotalFeeV4(new CommonCallback<GetBillDetailResult>(getActivity()) {
                @Override
                public void onError(Call<GetBillDetailResult> call) {
                    super.onError(call);
                    DialogUtils.dismissProgressDialog();
                }

                @Override
                public void onSuccess(Call<GetBillDetailResult> call, Response<GetBillDetailResult> response) {
                    super.onSuccess(call, response);
                    DialogUtils.dismissProgressDialog();
                    if (response.body() != null && response.body().getErrorCode() == 0
                            && response.body().getData() != null) {
                        BillChartModel billChartModel = response.body().getData();
                        ConfigColorPrepaid config = new ConfigColorPrepaid();
                        try {
                            // Same rule as the postpaid branch, but the prepaid colours come from
                            // the TCTT config.
                            if (mToken == null || com.sellania.myviettel.util.StringUtils.isNullOrEmpty(mToken.getToken())) {
                                config = new ConfigColorPrepaid();
                            } else {
                                SharedPref sharedPref = new SharedPref(getActivity());
                                String setting = sharedPref.getString("GetSettingV3Result", "");
                                settingModel = GsonUtils.getFromJson(setting, GetSettingV3Result.class);
                                if (settingModel != null && settingModel.getData() != null) {
                                    config = GsonUtils.getFromJson(settingModel.getData().getConfigTCTT(), ConfigColorPrepaid.class);
                                }
                            }
                        } catch (Exception e2) {
                        }
                        ArrayList<MbPosTotalFeeV2Item> itemArrayList = new ArrayList<>();
                        // Call and SMS rows are always added; each percent is turned into a string
                        // by concatenation.
                        itemArrayList.add(new MbPosTotalFeeV2Item(billChartModel.getTotalCallCR(),
                                getString(com.sellania.myviettel.R.string.tra_cuoc_goi), "TYPE_CALL",
                                1, 1, billChartModel.getTotalCallPercent() + "", Color.parseColor(config.getCallColor())));
                        itemArrayList.add(new MbPosTotalFeeV2Item(billChartModel.getTotalSmsCR(),
                                getString(com.sellania.myviettel.R.string.tra_cuoc_sms), "TYPE_SMS", 1, 1, billChartModel.getTotalSmsPercent() + "", Color.parseColor(config.getSmsColor())));
                        // Homephone users get daily-fee and other rows instead of data and VAS
                        // rows, so the chart always holds exactly four items, call and SMS first.
                        if (!UserModel.loadData(getContext()).getUserTypeName().equals("Homephone")){
                            itemArrayList.add(new MbPosTotalFeeV2Item(billChartModel.getTotalDataCR(), getString(com.sellania.myviettel.R.string.tra_cuoc_data),
                                    "TYPE_DATA", 0, 1, billChartModel.getTotalDataPercent() + "", Color.parseColor(config.getDataColor())));
                            itemArrayList.add(new MbPosTotalFeeV2Item(billChartModel.getTotalVasCR(), getString(com.sellania.vietteldiscovery.R.string.tra_cuoc_vas),
                                    "TYPE_VAS", 0, 1, billChartModel.getTotalVasPercent() + "", Color.parseColor(config.getVasColor())));
                        } else {
                            itemArrayList.add(new MbPosTotalFeeV2Item(billChartModel.getTotalNewDailyFeeCR(), getString(com.sellania.myviettel.R.string.daily_fee),
                                    "TYPE_DAILY_FEE", 0, 1, billChartModel.getTotalDailyFeePercent() + "", Color.parseColor(config.getDailyFeeColor())));
                            itemArrayList.add(new MbPosTotalFeeV2Item(billChartModel.getTotalOtherCR(), getString(com.sellania.vietteldiscovery.R.string.other),
                                    "TYPE_OTHER", 0, 1, billChartModel.getTotalOtherPercent() + "", Color.parseColor(config.getOtherColor())));
                        }

                        FragmentPackage.getDataBlockCustomerTelecom(FragmentPackage.this).setListItemCharge(itemArrayList);
                        FragmentPackage.callNotifyCustomerInfo(FragmentPackage.this,
                                FragmentPackage.getDataBlockCustomerTelecom(FragmentPackage.this));
                    }
                }
            }, mToken.getToken(), "", DateTimeUtils.convertDateToString(outDate.getTime(),
                    "yyyy-MM-dd"), DateTimeUtils.convertDateToString(c.getTime(), "yyyy-MM-dd"));
        }

    }

    /**
     * Shows the services in use for a package type, or the server message when the list is null or
     * empty.
     */
    private void getUsedServiceLst(String packageType) {
        // When offline the request is never sent; the dialog is dismissed and the method returns
        // before a new one is shown.
        if (!NetworkUtils.isConnect(getActivity())) {
            Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            DialogUtils.dismissProgressDialog();
            return;
        }

        DialogUtils.showProgressDialog(getActivity());
        CommonCallback<GetListUsingServiceModel> apiCallback = new CommonCallback<GetListUsingServiceModel>(getActivity()) {
            @Override
            public void onError(Call<GetListUsingServiceModel> call) {
                super.onError(call);
                Toast.showToast(getContext(), getString(com.sellania.myviettel.R.string.he_thong_ban));
            }

            @Override
            public void onSuccess(Call<GetListUsingServiceModel> call, Response<GetListUsingServiceModel> response) {
                super.onSuccess(call, response);
                // The error code is checked for null before it is compared with 0, so a body
                // without a code shows nothing at all.
                if (response != null && response.body() != null && response.body().getErrorCode() != null) {
                    if (response.body().getErrorCode() == 0) {
                        if (response.body().getData() != null && !response.body().getData().isEmpty()
                        ) {
                            FragmentPackage.showUsedServiceList(FragmentPackage.this, response.body().getData());
                        } else {
                            FragmentPackage.showUsedServiceMessage(FragmentPackage.this, response.body().getMessage());
                        }
                    } else {
                        // A non-zero error code shows the generic busy message, the same as a
                        // failed call.
                        Toast.showToast(getContext(), getString(com.sellania.myviettel.R.string.he_thong_ban));
                    }
                }
            }
        };

        // Set before getUsedService is called so the flag is already in place when either callback
        // runs.
        apiCallback.setShowErrorMessage(false);
        NetWorkController.getUsedService(apiCallback, packageType);
    }

    /**
     * The two sharing fee fields are passed with whatever values they hold at call time, null
     * included.
     */
    private void gotoGroupDataScreen(String packageType, String isSharing){
        // getContext is null once the fragment is detached; navigation is then skipped.
        if (getContext() != null){
            Intent intent = new Intent(getContext(), GroupDataActivity.class);
            intent.putExtra("package_type", packageType);
            intent.putExtra("package_sharing", isSharing);
            intent.putExtra("extra_sharing_fee_data", sharingFeeData);
            intent.putExtra("extra_sharing_fee_ctkm", sharingFeeCtkm);
            startActivity(intent);
        }
    }

    private void gotoShareDataScreen(String packageType){
        if (getContext() != null){
            Intent intent = new Intent(getContext(), ShareDataActivity.class);
            intent.putExtra("package_type", packageType);
            startActivity(intent);
        }
    }

    private void gotoMemberInfoDetail(String packageType){
        if (getContext() != null){
            Intent intent = new Intent(getContext(), MemberInfoActivity.class);
            intent.putExtra("key_package_type", packageType);
            // Opens member details as seen by the group owner.
            intent.putExtra("key_owner_group", true);
            startActivity(intent);
        }
    }

    /**
     * Opens the Viettel ID personal screen; it only acts when the base activity is NMainActivity,
     * and a notification activity is finished first.
     */
    private void gotoViettelPlus() {
        if (mActivityBase instanceof NMainActivity) {
            if (getActivity() instanceof ActivityNotificationV3)
            {
                getActivity().finish();
            }
            DialogUtils.showProgressDialog(getActivity());
            // Account info already held by NMainActivity is reused; otherwise it is loaded from
            // the cache or the API before the home data is fetched.
            if (NMainActivity.getInstance().getVtIdAccountInfoResult() != null) {
                com.sellania.myviettelV2.network.NetWorkController.getHomDataViettelId(new CommonCallback<VtIdHomeResult>(getActivity()) {
                    @Override
                    public void onError(Call<VtIdHomeResult> call) {
                        super.onError(call);
                        Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                    }

                    @Override
                    public void onSuccess(Call<VtIdHomeResult> call, Response<VtIdHomeResult> response) {
                        super.onSuccess(call, response);
                        if (response.body().getErrorCode() == 0) {
                            List<VtIdHomeResult.Code> flagCode = response.body().getData().getCodes();
                            // If the Viettel ID fragment exists, navigation happens inside it;
                            // otherwise a VtIdPersonalActivity is opened with the codes and
                            // account info as extras.
                            if (NMainActivity.getInstance().viettelIdFragment != null) {
                                // The cast needs the returned list to be Serializable at runtime,
                                // otherwise a ClassCastException is thrown.
                                NMainActivity.getInstance().viettelIdFragment.goToThongTinKhachHang((Serializable) flagCode, NMainActivity.getInstance().getVtIdAccountInfoResult().getData());
                            } else {
                                Intent intent = new Intent(getActivity(), VtIdPersonalActivity.class);
                                intent.putExtra("TYPE_FLAG_CODE", (Serializable) flagCode);
                                intent.putExtra("TYPE_FLAG_ACCOUNT_INFO", NMainActivity.getInstance().getVtIdAccountInfoResult().getData());
                                getActivity().startActivity(intent);
                            }
                        } else {
                            // Falls back to a fixed busy message when the server gives none.
                            Toast.showToast(getActivity(), response.body().getMessage() != null ? response.body().getMessage() : "Hệ thống đang bận. Vui lòng thử lại sau!");
                        }
                    }
                }, mToken.getToken());
            } else {
                new CachedResponseCallback<VtIdAccountInfoResult>() {
                    @Override
                    public CacheType cacheType() {
                        // Account info is cached for the session and keyed per phone number, so
                        // switching accounts does not reuse another number's result.
                        return CacheType.InSession;
                    }

                    @Override
                    public String key() {
                        return StringDecoder.decode(5443) + mToken.getPhoneNumber();
                    }

                    @Override
                    public Call<VtIdAccountInfoResult> onCreateCallIfNeed() {
                        return com.sellania.myviettelV2.util.Utils.getViettelAPI().getInfoViettelId(mToken.getToken());
                    }

                    @Override
                    public void onGetResult(VtIdAccountInfoResult vtIdAccountInfoResult) {
                        // A non-zero error code ends the flow silently, as does onGetError below.
                        if (vtIdAccountInfoResult.getErrorCode() == 0) {
                            // Captured here so the inner callback uses the account info from this
                            // result rather than the one held by NMainActivity.
                            VtIdAccountInfoResult.Data dataInfo = vtIdAccountInfoResult.getData();
                            com.sellania.myviettelV2.network.NetWorkController.getHomDataViettelId(new CommonCallback<VtIdHomeResult>(getActivity()) {
                                @Override
                                public void onError(Call<VtIdHomeResult> call) {
                                    super.onError(call);
                                    Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                                }

                                @Override
                                public void onSuccess(Call<VtIdHomeResult> call, Response<VtIdHomeResult> response) {
                                    super.onSuccess(call, response);
                                    if (response.body().getErrorCode() == 0) {
                                        List<VtIdHomeResult.Code> flagCode = response.body().getData().getCodes();
                                        if (NMainActivity.getInstance().viettelIdFragment != null) {
                                            NMainActivity.getInstance().viettelIdFragment.goToThongTinKhachHang((Serializable) flagCode, dataInfo);
                                        } else {
                                            Intent intent = new Intent(getActivity(), VtIdPersonalActivity.class);
                                            intent.putExtra("TYPE_FLAG_CODE", (Serializable) flagCode);
                                            intent.putExtra("TYPE_FLAG_ACCOUNT_INFO", dataInfo);
                                            getActivity().startActivity(intent);
                                        }
                                    } else {
                                        Toast.showToast(getActivity(), response.body().getMessage() != null ? response.body().getMessage() : "Hệ thống đang bận. Vui lòng thử lại sau!");
                                    }
                                }
                            }, mToken.getToken());
                        }
                    }

                    @Override
                    public void onGetError() {

                    }
                }.loadCacheOrCallApi();
            }
        }
    }

    /**
     * These static bridges give other classes in the package access to private members and methods
     * of the given fragment.
     */
    public static void invokeClickItemTooltipDebt(FragmentPackage fp, GetDebitInfoDataResult.DebitInfoItem item, Dialog dialog) {
        fp.cancelClicked(item, dialog);
    }

    public static DialogContainerView getEasyDialogReg(FragmentPackage fp) {
        return fp.easyDialogReg;
    }

    public static void invokeGetShopHomeError(FragmentPackage fp) {
        fp.getShopHomeError();
    }

    private void hideKeyboard() {
        Utilities.hideKeyboard(null, mActivityBase);
    }

    public static void invokeCheckResultCoDinhFail(FragmentPackage fp, View view) {
        fp.onTouchOutDialog(view);
    }

    public static UIEditTextCustom getEdtOtp(FragmentPackage fp) {
        return fp.edtOtp;
    }

    public static void invokeGetShopHomeSuccess(FragmentPackage fp, GetShopHomeResult result) {
        fp.getShopHomeSuccess(result);
    }

    private void initAdapterBlockTelecom() {
        blockTelecomAdapter = new BlockTelecomAdapter(mActivityBase, this);
        blockTelecomAdapter.isFromFrPackage(true);
        blockTelecomAdapter.setCallBackInternetDigital(callBackInternetDigital);
        blockTelecomAdapter.setCallbackCustomerInfo(new BlockCustomerInfoCallback(this));

        blockTelecomAdapter.setOnClickSimSoHolder(new ListShopHomeAdapter.InforClickListener() {
            @Override
            public void onSearchSimItemCLick(Constant.OrderType orderType, String inputSearch) {
                // The query and order type are stored on the shared block data before the request,
                // so later refreshes reuse the current search.
                getDataBlockSimSo(FragmentPackage.this).setOrderType(orderType);
                getDataBlockSimSo(FragmentPackage.this).setInputSearch(inputSearch);
                View view = getActivity().getCurrentFocus();
                if (view != null && getActivity() != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

                }
                // REFRESH load type, so a new search replaces earlier results instead of
                // appending.
                getListNumber(UserModel.loadData(getActivity()).getToken(), inputSearch, orderType, Constant.TypeLoad.REFRESH);

            }

            @Override
            public void onSearchSimClearText() {
                // Clearing the text also resets the stored query before searching again, so the
                // next search runs without the old filter.
                getDataBlockSimSo(FragmentPackage.this).setInputSearch("");
                searchSimSo(FragmentPackage.this, UserModel.loadData(getActivity()).getToken());
            }

            @Override
            public void onInternetItemOnClick(ArrayList<FtthComboMuntiScreenModel> ftthComboMuntiScreenModels, int pos) {

            }

            @Override
            public void onAllClick(View view, int type) {
                // Ignores the view and type and always opens the SIM purchase screen with no
                // preset arguments.
                BuySimActivity.start(getActivity(), null, null, null);
            }
        });
        blockTelecomAdapter.setAccountLinkedListener(new AccountLinkedListener() {
            @Override
            public void onSwitchAccount(AccountLinkedResult.AccountLinked accountLinked) {
                // Switches account first, then posts an account-click event on the event bus and
                // shows a "switching account" toast.
                MultiAccDialog.switchAccDeepLink((BaseActivity) getContext(), accountLinked.getAccount(), accountLinked.getAccType(), false, null, null);
                EventBusManager.getInstance().post(new EventBusItemAccountClick());
                com.sellania.myviettel.util.Toast.showToast(getContext(), com.sellania.myviettel.R.string.dang_chuyen_tk);
            }

            @Override
            public void onLoadDebt(AccountLinkedResult.AccountLinked accountLinked, boolean isPaidOtherAccount) {
                loadDebtAccountLinked(accountLinked, isPaidOtherAccount);
            }
        });
        blockTelecomAdapter.setOnClickAccountMobileHolder(new BlockAccountMobileTelecomAdapter.ActionClickBlockAccountMobile() {
            @Override
            public void gotoAction(int pos, boolean isDeepLink, Object data) {
                if (isDeepLink) {
                    String actionValue = "";
                    if (data instanceof DataBlockCustomerTelecom.ItemCard) {
                        actionValue = ((DataBlockCustomerTelecom.ItemCard) data).getActionValue();
                    } else if (data instanceof String) {
                        actionValue = (String) data;
                    }

                    if (!actionValue.isEmpty() && actionValue.startsWith("myviettel://")) {
                        if (actionValue.startsWith("myviettel://") && NMainActivity.getInstance() != null) {
                            forwardOpenDeepLink(FragmentPackage.this, actionValue);
                            return;
                        }
                    } else {
                        return;
                    }
                }

                switch (pos) {
                    // Only the first SO_DU entry is used. If there is none, nothing happens.
                    case 1:
                        for (int i = 0; i < getDataBlockCustomerTelecom(FragmentPackage.this).getBlockAccountInfoResult().getListAccountInfoModel().size(); i++) {
                            AccountInfoModel model = getDataBlockCustomerTelecom(FragmentPackage.this).getBlockAccountInfoResult().getListAccountInfoModel().get(i);
                            if (model.getCode().equals("SO_DU")) {
                                callPushViewHistoryViettelPay(FragmentPackage.this, model.getValue(), model.getActionValue());
                                return;
                            }
                        }
                        return;
                    case 4:
                        // Tracking runs inside try/catch so a tracking failure cannot stop the
                        // top-up flow below.
                        try {
                            TrackingData trackingData = new TrackingData();
                            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                            trackingData.objectName = "TRANG_CHU_DI_DONG";
                            trackingData.objectType = "TRANG_CHU_DI_DONG";
                            EventData eventData = new EventData();
                            eventData.eventCommand = "NAP_TIEN";
                            trackingData.eventData = eventData;
                            ApplicationController.getInstance().sendTrackingEvent(trackingData);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        // Top-up routing order: a mobile account opens TopupV3Activity, user type
                        // "4" gets the cash-advance top-up popup, PRE_PAID gets the card top-up
                        // popup, and anything else gets the cash-advance popup. Reordering the
                        // checks changes which popup a user sees.
                        if (mToken.isDiDongAccount()) {
                            Intent intent = new Intent(getActivity(), TopupV3Activity.class);
                            getActivity().startActivity(intent);
                        } else if ("4".equals(mToken.getUserType().getUserType())) {
                            mActivityBase.showPopUpNapTien(mCashAdvanceTerm);
                        } else {
                            if (mToken.getServiceType().equals("PRE_PAID")) {
                                mActivityBase.showPopUpNapthe(FragmentPackage.this, mCashAdvanceTerm);
                            } else {
                                mActivityBase.showPopUpNapTien(mCashAdvanceTerm);
                            }
                        }
                        return;
                    case 3:
                        gotoViettelPlus();
                        return;
                    case 2:
                        String link = "";
                        try {
                            TrackingData trackingData = new TrackingData();
                            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                            trackingData.objectName = "MAN_HINH_TRANG_CHU";
                            trackingData.objectType = "TRANG_CHU";

                            EventData eventData = new EventData();
                            eventData.eventCommand = "LIEN_KET_VTPAY";

                            trackingData.eventData = eventData;

                            ApplicationController.getInstance().sendTrackingEvent(trackingData);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        // The loop does not break, so when several entries have code SO_DU the
                        // last one's action value is used. Case 1 above returns on the first match
                        // instead.
                        for (int i = 0; i < getDataBlockCustomerTelecom(FragmentPackage.this).getBlockAccountInfoResult().getListAccountInfoModel().size(); i++) {
                            AccountInfoModel model = getDataBlockCustomerTelecom(FragmentPackage.this).getBlockAccountInfoResult().getListAccountInfoModel().get(i);
                            if (model.getCode().equals("SO_DU")) {
                                link = model.getActionValue();
                            }
                        }
                        // An empty link means no SO_DU entry or an empty action value. The user
                        // gets a generic error toast instead of an empty web view.
                        if (!link.isEmpty()) {
                            Intent intent = new Intent(getActivity(), VtPayWebViewZoomActivity.class);
                            intent.putExtra("LINK", link);
                            intent.putExtra("TITLE", getString(com.sellania.myviettel.R.string.vtpay_link_title));
                            intent.putExtra("IS_VTPAY", true);
                            // Request code 10001 identifies this result when it comes back to the
                            // fragment.
                            startActivityForResult(intent, 10001);
                        } else {
                            android.widget.Toast.makeText(getContext(), getString(com.sellania.myviettel.R.string.v4_error_something_happens), android.widget.Toast.LENGTH_SHORT).show();
                        }
                        return;
                    // Case 0 has no return, so after tracking it runs on into case 5 and opens the
                    // account info dialog.
                    case 0:
                        try {
                            TrackingData trackingData = new TrackingData();
                            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                            trackingData.objectName = "TRA_CUU_TAI_KHOAN_DI_DONG";
                            trackingData.objectType = "TRA_CUU_TAI_KHOAN_DI_DONG";
                            EventData eventData = new EventData();
                            eventData.eventCommand = "TAI_KHOAN_KM";
                            trackingData.eventData = eventData;
                            ApplicationController.getInstance().sendTrackingEvent(trackingData);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    case 5:
                        relayShowDialogAccountInfo(FragmentPackage.this);
                        return;
                    case 7:
                    case 8:
                    case 9:
                        // Positions 7, 8 and 9 share one handler and pass empty value and action.
                        callPushViewHistoryViettelPay(FragmentPackage.this, "", "");
                        return;
                    case 6:
                        if (data instanceof DataBlockCustomerTelecom.ItemCard) {
                            String actionValue = ((DataBlockCustomerTelecom.ItemCard) data).getActionValue();

                            if (actionValue.startsWith("myviettel://") && NMainActivity.getInstance() != null) {
                                Uri uri = Uri.parse(actionValue);
                                String screen = uri.getHost();
                                String pName = uri.getQueryParameter("code");

                                NMainActivity.getInstance().deepLinkToScreen(screen, pName);
                            }
                        }
                        return;
                    default:
                        Toast.showToast(mActivityBase, "not found");
                        return;
                }
            }

            @Override
            public void reloadAction(int action) {
                // Only actions 1 and 7 reload. The VTP flag is reset first so the account info
                // request that follows fetches fresh data. Other action values are ignored.
                if (action == 1 || action == 7) {
                    flagReloadVtp(FragmentPackage.this);
                    callApiGetBlockAccountInfo();
                }
            }
        });
        blockTelecomAdapter.setClickAllUtilities(this::openDongCuocTruoc);
        rv_block_telecom.setAdapter(blockTelecomAdapter);
        rv_block_telecom.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only the last item gets extra bottom space so it can scroll clear of the bottom
                // navigation bar. All other items keep default offsets.
                if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    int i;
                    if (getActivity() instanceof NMainActivity) {
                        // Height of the host's bottom bar. If the host is neither NMainActivity
                        // nor MainActivity, a fixed 100 px is used.
                        i = NMainActivity.getInstance().getBottomNavigation().getHeightBottomBar();
                    } else if (getActivity() instanceof MainActivity) {
                        i = MainActivity.getInstance().getBottomNavigation().getHeightBottomBar();
                    } else {
                        i = 100;
                    }
                    // Bottom inset is the bar height plus 14dp. For example, a 150 px bar on a
                    // density-3 screen gives 150 + 42 = 192 px.
                    outRect.set(0, 0, 0, i + ViewUtils.convertDpToPixel(getActivity(), 14));
                } else {
                    super.getItemOffsets(outRect, view, parent, state);
                }
            }
        });

        blockTelecomAdapter.setOnClickAllSupportListener(this::openTelecomUtilities);
        // Banner listeners are set last, after the adapter is attached to the list.
        initBannerListener();
    }

    private void initBannerListener() {

        // A banner click goes to onEventHotWeek with the banner and its type.
        blockTelecomAdapter.setClickItemHotOfWeek(this::onEventHotWeek);
    }

    /**
     * Replaces every package list with a fresh empty one so a new load starts without old entries.
     */
    private void initData() {
        mapType = new HashMap<>();
        lstPackType = new ArrayList<>();

        mListPackageHot = new ArrayList<>();
        mListPackageHotAll = new ArrayList<>();
        mListPackageEvent = new ArrayList<>();
        mListPackageEventAll = new ArrayList<>();
        mListPackagePersonal = new ArrayList<>();
        mListPackagePersonalAll = new ArrayList<>();
        mListPackageData = new ArrayList<>();
        mListPackageDataAll = new ArrayList<>();
        mListPackageComboUssd = new ArrayList<>();
        mListPackageComboPromotion = new ArrayList<>();
        mListPackageDonate = new ArrayList<>();
        mListServiceGTGT = new ArrayList<>();
        mListPackageDataWithoutLogin = new ArrayList<>();
    }

    private CommonCallback<MVGetListFixServicePackageResponse> initCallbackListFixServicePackage(Activity activity) {
        return new CommonCallback<MVGetListFixServicePackageResponse>(activity) {

            @Override
            public void onError(Call<MVGetListFixServicePackageResponse> call) {
                super.onError(call);
            }

            @Override
            public void onSuccess(Call<MVGetListFixServicePackageResponse> call, Response<MVGetListFixServicePackageResponse> response) {
                super.onSuccess(call, response);
                // Nothing is forwarded unless the response has a body, error code 0 and non-empty
                // data. super.onSuccess still runs first in every case.
                if (response == null || response.body() == null || response.body().getErrorCode() != 0 || response.body().getData() == null || response.body().getData().isEmpty()) {
                    return;
                }
                forwardGetListFixServicePackageSuccess(FragmentPackage.this, response.body().getData());
            }
        };
    }

    /**
     * Takes the user model saved at this moment. A later login change is not reflected until this
     * runs again.
     */
    private void initDataTeleCom() {
        dataBlockCustomerTelecom = new DataBlockCustomerTelecom();
        dataBlockCustomerTelecom.setUserModel(UserModel.loadData(mActivityBase));

        dataBlockSimSo = new DataBlockSimSo();

        accDatas = new ArrayList<>();
        homeDataLinkedList = new ArrayList<>();
        mobileDataLinkedList = new ArrayList<>();
        homeDataContractList = new ArrayList<>();
        mobileDataContractList = new ArrayList<>();
        accDataLinked = new ArrayList<>();

        // Both this and initTabShop replace sim; whichever runs last sets the list in use.
        sim = new ArrayList<>();
        tooltipTelecoms = new ArrayList<>();
    }

    private void initTabShop() {
        sim = new ArrayList<>();
        mListService = new ArrayList<>();
    }

    private void initTextSearch(List<SettingNoneTokenResult.Data.searchHindList> arrKeyword) {
        if (txt_switcher_search == null) {
            return;
        }
        Context context = txt_switcher_search.getContext();
        if (context == null) {
            return;
        }
        // A ViewSwitcher holds at most two children, and setFactory adds two new ones. Clearing
        // first lets this method run more than once without throwing.
        txt_switcher_search.removeAllViews();
        Animation in = AnimationUtils.loadAnimation(context, com.sellania.vietteldiscovery.R.anim.text_switcher_slide_in);
        Animation out = AnimationUtils.loadAnimation(context, com.sellania.myviettel.R.anim.text_switcher_slide_out);
        txt_switcher_search.setInAnimation(in);
        txt_switcher_search.setOutAnimation(out);
        txt_switcher_search.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                return createMarqueeTextView(context);
            }
        });
        if (arrKeyword != null && !arrKeyword.isEmpty()) {
            // A single hint is shown as is. Several hints are joined on one line with five spaces
            // between them, e.g. ["a", "b"] becomes "a     b".
            if (arrKeyword.size() == 1) {
                txt_switcher_search.setText(arrKeyword.get(0).getText());
            } else {
                // All hints on one line, separated by spaces
                String txt = "";
                for (SettingNoneTokenResult.Data.searchHindList hindList : arrKeyword) {
                    if (txt.isEmpty()) {
                        txt = String.format("%s", new StringBuilder(txt).append(hindList.getText()));
                    } else {
                        txt = String.format("%s", new StringBuilder(txt).append("     ").append(hindList.getText()));
                    }
                }
                txt_switcher_search.setText(txt);
            }
        } else {
            // A null or empty keyword list falls back to a fixed placeholder text.
            txt_switcher_search.setText("Tìm kiếm");
        }
    }

    private void initRefresh() {
        if (mSwipeRefreshTeleCom != null) {
            // A pull-to-refresh does nothing when the layout is absent.
            mSwipeRefreshTeleCom.setOnRefreshListener(() -> {
                relayInitRefresh(this);
            });
        }
    }

    /**
     * True only when USSD promotion data has loaded and some group has the same type as the tab
     * and a non-empty list. Before loading it is false.
     */
    private boolean isExistsPack(TabMenuPack pack) {
        if (mDataUssdResult != null) {
            for (GetPromotionDataUssdResult.ListPromotionUssdModel listPromotionUssdModel : mDataUssdResult.getData()) {
                if (pack.getType().equals(listPromotionUssdModel.getType()) && !listPromotionUssdModel.getList().isEmpty()) {
                    return true;
                }
            }
        }
        return false;
    }

    // Static bridges used by listeners and lambdas
    public static void runCheckResultSuccess(FragmentPackage fragmentPackage, int i) {
        fragmentPackage.onSuccessDismissDialog(i);
    }

    public static ArrayList<AccDataModel> getHomeDataLinkedList(FragmentPackage fragmentPackage) {
        return fragmentPackage.homeDataLinkedList;
    }

    public static void callGetStatusSubscriber(FragmentPackage fragmentPackage) {
        fragmentPackage.getStatusSubscriber();
    }

    public static void forwardSetupHeaderClick(FragmentPackage fragmentPackage, View view) {
        fragmentPackage.openThongTinTK(view);
    }

    public static int getIndexTooltip(FragmentPackage fragmentPackage) {
        return fragmentPackage.indexTooltip;
    }

    public static void callGetTotalFee(FragmentPackage fragmentPackage) {
        fragmentPackage.getTotalFee();
    }

    public static View createTextSearchView(Context context) {
        return createMarqueeTextView(context);
    }

    public static GetPromotionDataUssdResult getDataEventResult(FragmentPackage fragmentPackage) {
        return fragmentPackage.mDataEventResult;
    }

    // Static accessor to the private group data screen navigation
    public static void openGroupDataScreen(FragmentPackage fp, String s, String s1) {
        fp.gotoGroupDataScreen(s, s1);
    }

    // Static bridges named as the click listeners, callbacks and anonymous classes call them
    public static void callSetupHeader(FragmentPackage fp, View view) {
        fp.openNotifications(view);
    }

    public static void runSetupHeaderClick(FragmentPackage fp, View view) {
        fp.hideSlide(view);
    }

    public static void handleIconChatbotClick(FragmentPackage fp, View view) {
        fp.openChatbot(view);
    }

    public static void callCheckResultCoDinhFail(FragmentPackage fp, int requestCode) {
        fp.onDismissDialog(requestCode);
    }

    public static void callCheckResultFail(FragmentPackage fp, int requestCode) {
        fp.onFailDismissDialog(requestCode);
    }

    public static void callLambdaCheckResultFail(FragmentPackage fp, View view) {
        fp.onFailTouchOutDialog(view);
    }

    public static void callCheckResultSuccessLambda(FragmentPackage fp, View view) {
        fp.onSuccessTouchOutDialog(view);
    }

    public static void callOtpVoucherDone(FragmentPackage fp, View view) {
        fp.dismissOtpDialog(view);
    }

    public static void handlePackCdClick(FragmentPackage fp, PackCD packCD, View view) {
        fp.resendOtpCode(packCD, view);
    }

    public static void callShowPopupOtpLambda(FragmentPackage fp, Dialog dialog, View view) {
        fp.closeOtpPopup(dialog, view);
    }

    public static void handleDialogViewClick(Dialog dialog, View view, FragmentPackage fp, String phone) {
        fp.submitFixServiceOtp(phone, dialog, view);
    }

    public static void callInitAdapterBlockTelecom(FragmentPackage fp) {
        fp.openDongCuocTruoc();
    }

    public static void callLambdaInitAdapterBlockTelecom(FragmentPackage fp, boolean z) {
        fp.openTelecomUtilities(z);
    }

    public static void callOpenTabPersonalV2(FragmentPackage fp) {
        fp.openTabPersonalV2();
    }

    public static void callShowPaymentAddressDialog(FragmentPackage fp, MVSelectedAddressModel selectedAddressModel) {
        fp.onAddressSelected(selectedAddressModel);
    }

    public static void handleDialogClick(FragmentPackage fp, Dialog dialog) {
        fp.enterAddressDataClicked(dialog);
    }

    public static void callDialogCancel(FragmentPackage fp, PackCD packCD, Dialog dialog) {
        fp.cancelClicked(packCD, dialog);
    }

    public static void callDialogSuccess(FragmentPackage fp, String msisdn, PackCD packCD) {
        fp.dialogSuccess(msisdn, packCD);
    }

    public static void callDismissDialogOtp(FragmentPackage fp) {
        fp.dismissDialogOTP();
    }

    /**
     * Starts the OTP countdown at 120 seconds, the length the fragment's other OTP dialogs use.
     */
    public static void callCountDownBegin(FragmentPackage fp, TextView otpExpriedTime) {
        fp.countDownBegin(120, otpExpriedTime);
    }

    public static void callShowPopupOtp(FragmentPackage fp, String hotline, String title) {
        fp.showPopupOtp(hotline, title);
    }

    /**
     * A touch outside the destroy-DIY dialog does nothing more than the dialog itself does.
     */
    public static void callShowDialogDestroyDiy() {
    }

    public static View callStartTooltipLoop(Context context) {
        return createTooltipTextViewEnd(context);
    }

    public static void callUpdateDataInfo(FragmentPackage fp) {
        fp.updateDataInfo();
    }

    public static void callViewAccountInfo3(FragmentPackage fp) {
        fp.viewAccountInfo3();
    }

    public static void callNotifyCustomerInfo(FragmentPackage fp, DataBlockCustomerTelecom dataBlockCustomerTelecom) {
        fp.notifyCustomerInfo(dataBlockCustomerTelecom);
    }

    /**
     * Dismisses the OTP dialog held from an earlier request, if there is one.
     */
    public static void dismissTypeOtpDialog(FragmentPackage fp) {
        if (fp.typeOTPDialog != null) {
            fp.typeOTPDialog.dismiss();
        }
    }

    public static BlockTelecomAdapter getBlockTelecomAdapter(FragmentPackage fp) {
        return fp.blockTelecomAdapter;
    }

    public static DataBlockCustomerTelecom getDataBlockCustomerTelecom(FragmentPackage fp) {
        return fp.dataBlockCustomerTelecom;
    }

    public static ArrayList<AccDataModel> getAccDatas(FragmentPackage fp) {
        return fp.accDatas;
    }

    public static ButtonBox getButtonSubmit(FragmentPackage fp) {
        return fp.btnSubmit;
    }

    public static DataInfo getDataInfo(FragmentPackage fp) {
        return fp.mDataInfo;
    }

    public static GetPromotionDataUssdResult getDataPersonalResult2(FragmentPackage fp) {
        return fp.mDataPersonalResult;
    }

    public static ArrayList<GetKeywordHotResult.Feature> getFeatureHomeUtilities(FragmentPackage fp) {
        return fp.mListFeatureHomeUtilities;
    }

    public static ArrayList<GetKeywordHotResult.Feature> getListFeatureHomeDiscovery(FragmentPackage fp) {
        return fp.mListFeatureHomeDiscovery;
    }

    public static ArrayList<GetKeywordHotResult.Feature> getDataAllTelecomFeatures(FragmentPackage fp) {
        return fp.dataAllTelecomFeatures;
    }

    public static ArrayList<GetKeywordHotResult.Feature> getDataAllDiscoveryFeatures(FragmentPackage fp) {
        return fp.dataAllDiscoveryFeatures;
    }

    public static List<TabConfigModel> getListTabModel(FragmentPackage fp) {
        return fp.mListTabModel;
    }

    public static boolean isCallToRegister(FragmentPackage fp) {
        return fp.callToRegister;
    }

    public static String getActionTypeForOtp(FragmentPackage fp) {
        return fp.actionTypeForOtp;
    }

    public static String getCommandForOtp(FragmentPackage fp) {
        return fp.commandForOtp;
    }

    /**
     * Applies a data/USSD promotion result to the tab and the telecom block. When z is true the
     * progress dialog is always dismissed first, even if the result turns out null. A null result
     * then returns before any state changes.
     */
    private void handleDataUssdResponse(boolean z, GetPromotionDataUssdResult getPromotionDataUssdResult) {
        if (z) {
            DialogUtils.dismissProgressDialog();
        }
        if (getPromotionDataUssdResult == null) {
            return;
        }
        TabFragmentDataUssd tabFragmentDataUssd = this.tabUssd;
        if (tabFragmentDataUssd != null) {
            // The tab receives the raw result and redraws before mDataUssdResult is set, so it
            // never depends on the field's new value.
            tabFragmentDataUssd.setDataUssdResultOrigin(getPromotionDataUssdResult);
            this.tabUssd.initViewDataUssd();
        }
        // A null, token-less or empty-token session counts as logged out and keeps the result
        // as-is.
        if (this.mToken == null || this.mToken.getToken() == null || this.mToken.getToken().isEmpty()) {
            this.mDataUssdResult = getPromotionDataUssdResult;
        } else {
            GetPromotionDataUssdResult getPromotionDataUssdResult2 = new GetPromotionDataUssdResult();
            // A null tab menu becomes an empty list, so listMenuCombo is never null after a
            // logged-in response and the loop below runs zero times.
            ArrayList<TabMenuPack> tabMenu = getPromotionDataUssdResult.getTabMenu() != null ? getPromotionDataUssdResult.getTabMenu() : new ArrayList<>();
            this.listMenuCombo = tabMenu;
            for (TabMenuPack tabMenuPack : tabMenu) {
                Iterator<GetPromotionDataUssdResult.ListPromotionUssdModel> it = getPromotionDataUssdResult.getData().iterator();
                while (it.hasNext()) {
                    GetPromotionDataUssdResult.ListPromotionUssdModel next = it.next();
                    if (tabMenuPack.getStatus() != 0 && tabMenuPack.getType().equals(next.getType()) && !next.getList().isEmpty()) {
                        getPromotionDataUssdResult2.getData().add(next);
                        break;
                    }
                }
            }
            // Both branches store the complete, unfiltered response.
            this.mDataUssdResult = getPromotionDataUssdResult;
        }
        BlockTelecomAdapter blockTelecomAdapter = this.blockTelecomAdapter;
        if (blockTelecomAdapter != null) {
            // Resets the block to tab index 0 before updateDataUssd, so the redraw does not keep a
            // tab position from the previous data.
            blockTelecomAdapter.setCurrentTabTypePackage(0);
        }
        updateDataUssd();
    }

    private void dismissOtpDialog(View view) {
        otpDialog.dismiss();
    }

    private void submitOtpCode(PackCD cd, View view) {
        onEnterCompleted(edtOtpCD.getText().toString(), cd);
    }

    private void resendOtpCode(PackCD cd, View view) {
        getOtp(mToken.getToken(), cd, true);
        requestFocus();
    }

    private void onOtpDialogDismissed(DialogInterface dialogInterface) {
        Handler handler = this.handlerShowKeyboard;
        if (handler != null) {
            handler.removeCallbacks(new Runnable() {
                @Override
                public void run() {
                    Utilities.showKeyboard(getEdtOtp(FragmentPackage.this), FragmentPackage.this.getContext());
                }
            });
        }
    }

    private void onDismissDialog(int requestCode) {
        successPaymentDialog.dismiss();
    }

    private void onTouchOutDialog(View view) {
        successPaymentDialog.dismiss();
    }

    private void onFailDismissDialog(int requestCode) {
        successPaymentDialog.dismiss();
    }

    private void onFailTouchOutDialog(View view) {
        successPaymentDialog.dismiss();
    }

    private void onSuccessDismissDialog(int requestCode) {
        successPaymentDialog.dismiss();
    }

    private void onSuccessTouchOutDialog(View view) {
        successPaymentDialog.dismiss();
    }

    private void okClicked(PackCD packCD, PackCD oldPackCD) {
        // Takes the token from the stored UserModel instead of mToken and asks for the OTP with
        // false. resendOtpCode passes true.
        getOtp(UserModel.loadData(getContext()).getToken(), packCD, false);
    }

    private void cancelClicked(GetDebitInfoDataResult.DebitInfoItem item, Dialog dialog) {
        dialog.dismiss();
        debtPaymentData(item);
    }

    private void cancelClicked(PackCD packCD, Dialog dialog) {
        // With no mToken nothing happens and the dialog stays open. Otherwise the tracking event
        // is sent before dismissing and calling changeVasCDV2 with 2.
        if (mToken != null) {
            // Tracking is wrapped so a failure there cannot stop the cancel from going through.
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "PU_XAC_NHAN_DK_DV_VAS_CD";
                trackingData.objectType = "DV_VAS_CD";
                EventData eventData = new EventData();
                eventData.eventCommand = "DONG_Y_HUY";
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            dialog.dismiss();
            changeVasCDV2(mToken.getToken(), 2, packCD, "");
        }
    }

    static void callDialogSuccessGtgtLambda(Dialog dialog) {
        dialog.dismiss();
    }

    static void dialogSuccessGtgt(Dialog dialog) {
        dialog.dismiss();
    }

    private void enterAddressDataClicked(Dialog dialog) {
        dialog.dismiss();
        showPaymentAddressDialog();
    }

    private void enterDataClicked(Dialog dialog) {
        dialog.dismiss();
        showPopupAccFixPhone();
    }

    static void dismissServiceUsedDialog(Dialog dialog) {
        dialog.dismiss();
    }

    private void openDongCuocTruoc() {
        if (getActivity() != null) {
            DongCuocTruocActivityV2.start(getActivity(), dataAllPayBillFeatures);
        }
    }

    private void openTelecomUtilities(boolean z) {
        showUtilitiesFragmentPackageConfig(z, "tien_ich_vien_thong", dataAllTelecomFeatures);
    }

    private void refreshTeleComTab() {
        // The TAB_TELECOM cache group is cleared first so initUITeleCom reloads instead of reusing
        // cached data. The pull-to-refresh spinner is then stopped.
        CacheController.instance.clearKeyGroup("TAB_TELECOM");
        initUITeleCom(null, null);
        if (mSwipeRefreshTeleCom != null) {
            mSwipeRefreshTeleCom.setRefreshing(false);
        }
    }

    /**
     * Builds a single-line, endlessly scrolling marquee label. TextView only animates a marquee
     * while it is selected and focusable, so the focus and setSelected calls are required. A repeat
     * limit of -1 means repeat forever.
     */
    private static View createMarqueeTextView(Context context) {
        TextView textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textView.setMarqueeRepeatLimit(-1);
        textView.setHorizontallyScrolling(true);
        textView.setTypeface(TypefaceNew.getTypefaceRobotoRegular(context));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setFocusable(true);
        textView.setFocusableInTouchMode(true);
        textView.setSelected(true);
        return textView;
    }

    private void deepLinkFromResult(Intent intent) {
        // Deep links from a result are forwarded only when the host is NMainActivity. Other hosts
        // ignore them.
        if (getActivity() instanceof NMainActivity) {
            ((NMainActivity) getActivity()).deepLinkToScreen(intent.getStringExtra("key_deep_link"), intent.getStringExtra("key_deep_link_code"));
        }
    }

    private void onGetPromotionSuccess(PromotionModel promotionModel) {
        callAPIGetListPackageDataUssd(false);
    }

    /**
     * Ignores the model and switches to the telecom tab only when an NMainActivity instance
     * exists.
     */
    private static void refreshClick(PromotionModel promotionModel) {
        if (NMainActivity.getInstance() != null) {
            ThongTinKHDNDialogListener.switchToTelecomTab(NMainActivity.getInstance());
        }
    }

    private void registerVasCdCallback(PackCD packCD, ArrayList arrayList, String str) {
        registerDichvuGtgt(str, packCD, arrayList);
    }

    private void openNavigation(View view) {
        FragmentActivity activity = getActivity();
        if (activity instanceof NMainActivity) {
            ((NMainActivity) activity).openNavigationView();
        } else if (activity instanceof MainActivity) {
            ((MainActivity) activity).openNavigationView();
        }
    }

    private void openSearch(View view) {
        // Tracking failures are swallowed so the search screen still opens.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_SEARCH_DI_DONG";
            trackingData.objectType = "SEARCH_DI_DONG";
            trackingData.eventData = new EventData();
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        InsiderUtils.pushEventNoParameter("search_start");
        // Request code 723 lets the search result be told apart from other activity results of
        // this fragment.
        startActivityForResult(new Intent(getActivity(), SearchHomeActivity.class), 723);
    }

    private void openNotifications(View view) {
        startActivity(new Intent(mActivityBase, ActivityNotificationV3.class));
    }

    private void hideSlide(View view) {
        ln_slide.setVisibility(View.INVISIBLE);
    }

    private void openAccountOrViettelPlus(View view) {
        UserModel mUserModel = UserModel.loadData(getContext());
        // Only a fixed-line account hosted in MainActivity goes to the personal account screen.
        // Its codes and account info are read from the static MainActivity instance.
        if (mUserModel.isCoDinhAccountReal() && mActivityBase instanceof MainActivity) {
            List<VtIdHomeResult.Code> codes = MainActivity.getInstance().codes;
            VtIdAccountInfoResult.Data accountInfo = MainActivity.getInstance().accountInfo;
            Intent intent = new Intent(MainActivity.getInstance(), VtIdPersonalActivity.class);
            // putExtra needs the list typed as Serializable, so the list behind codes must
            // actually be serializable.
            intent.putExtra("TYPE_FLAG_CODE", (Serializable) codes);
            intent.putExtra("TYPE_FLAG_ACCOUNT_INFO", accountInfo);
            MainActivity.getInstance().startActivityForResult(intent, 100);
        } else {
            gotoViettelPlus();
        }
    }

    private void openThongTinTK(View view) {
        Intent intent = new Intent(getActivity(), ActivityThongTinTK.class);
        intent.putExtra("value", 2);
        getActivity().startActivity(intent);
    }

    private void cancelDialog(DIYData data, Dialog dialog) {
        dialog.dismiss();
        // The dialog closes in every case, but cancelDIY runs only when a current package exists.
        if (data == null || data.getCurrentPackage() == null) {
            return;
        }
        cancelDIY(mToken.getToken());
    }

    private void sendGift(DataModel item, String phone, String token) {
        callApiSendGiftV2(token, item, phone);
    }

    private void openChatbot(View view) {
        if (getActivity() instanceof NBaseActivity) {
            ((NBaseActivity) getActivity()).imgChatBotClicked(true);
        }
    }

    private void onAddressSelected(MVSelectedAddressModel selectedAddressModel) {
        intentInternetTv = new Intent(getContext(), InternetTVActivityNew.class);
        String s = new Gson().toJson(selectedAddressModel);
        intentInternetTv.putExtra("extra_setting_address", s);
        // NMainActivity's saved deep link is checked before MainActivity's. Only the first match
        // supplies the invite code and shows the close button.
        if (NMainActivity.getInstance() != null && "shop_register_ftth_ths".equals(NMainActivity.getInstance().deepLinkSaved)) {
            intentInternetTv.putExtra("invite_code", NMainActivity.getInstance().codeDeepLinkSaved);
            intentInternetTv.putExtra("display_button_close_edittext", true);
        } else if (MainActivity.getInstance() != null && "shop_register_ftth_ths".equals(MainActivity.getInstance().deepLinkSaved)) {
            intentInternetTv.putExtra("invite_code", MainActivity.getInstance().codeDeepLinkSaved);
            intentInternetTv.putExtra("display_button_close_edittext", true);
        }

        // With online FTTH registration enabled the prepared intent is started. Otherwise the flag
        // is set and packages are fetched for the address.
        if (UtilsTTC.isEnableFtthRegisterOnline(getContext())) {
            startActivity(intentInternetTv);
        } else {
            mIsRegisterNewSelected = true;
            ShippingModel shippingModel = selectedAddressModel.getShippingModel();
            String streetBlockCode = "";
            if (shippingModel != null) {
                // Prefers the street block code and falls back to the precinct code. Without a
                // shipping model the code stays an empty string.
                if (!StringUtils.isNullOrEmpty(shippingModel.getStreetBlockCode())) {
                    streetBlockCode = shippingModel.getStreetBlockCode();
                } else {
                    streetBlockCode = shippingModel.getPrecinceCode();
                }
            }
            callGetListFixServicePackage(streetBlockCode);
        }
    }

    private void onAccFixPhoneConfirmed(int requestCode) {
        Utilities.hideKeyboard(getActivity());
        getOtpFixService(accFixPhone, Boolean.FALSE);
    }

    private void closeOtpPopup(Dialog dialog, View view) {
        dialog.dismiss();
        Utilities.hideKeyboard(getActivity());
    }

    private void clearOtpText(View view) {
        edtOtp.setText("");
    }

    /**
     * Clears the field, restores the default border and refocuses it before requesting a new OTP
     * with TRUE. onAccFixPhoneConfirmed passes FALSE for the first request.
     */
    private void confirmOtpAndClear(Dialog dialog, String str, View view) {
        edtOtp.setText("");
        edtOtp.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut);
        edtOtp.requestFocus();
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE keeps the keyboard up for re-entering the
        // code after the field is cleared.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        getOtpFixService(str, Boolean.TRUE);
    }

    private void confirmOtpAndReset(Dialog dialog, String radioGroup, View view) {
        edtOtp.setText("");
        edtOtp.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut);
        edtOtp.requestFocus();
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        getOtpFixService(radioGroup, Boolean.TRUE);
    }

    private void submitFixServiceOtp(String phone, Dialog dialog_bill, View vi) {
        Utilities.hideKeyboard(getActivity());
        // The OTP is read from the field at click time. The field and dialog are passed on for the
        // service call to use.
        omniFixServiceUsedByOtp(phone, edtOtp.getText().toString(), edtOtp, dialog_bill);
    }

    /**
     * Same marquee setup as createMarqueeTextView, built for a single-line tooltip.
     */
    private static View createTooltipTextViewSingle(Context context) {
        TextView textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTypeface(TypefaceNew.getTypefaceRobotoRegular(context));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setSingleLine();
        textView.setHorizontallyScrolling(true);
        textView.setFocusable(true);
        textView.setFocusableInTouchMode(true);
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textView.setMarqueeRepeatLimit(-1);
        textView.setSelected(true);
        return textView;
    }

    /**
     * Non-scrolling variant: one line, cut with a trailing ellipsis, white text and vertical
     * centring as above.
     */
    private static View createTooltipTextViewEnd(Context context) {
        TextView textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTypeface(TypefaceNew.getTypefaceRobotoRegular(context));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        return textView;
    }

    /**
     * Opens whichever tooltip indexTooltip points at. Until an index is set it stays -1, get(-1)
     * throws, and the catch turns the click into a no-op.
     */
    private void onTooltipClicked(View view) {
        try {
            TooltipTelecom tooltipModel = tooltipTelecoms.get(indexTooltip);
            // A tooltip acts only when its type string and the runtime class of its data both
            // match one branch. Any other pairing falls through silently.
            if (tooltipModel == null || tooltipModel.getData() == null) return;
            if ("recommend".equals(tooltipModel.getType()) && tooltipModel.getData() instanceof BlockRecommendResponse.BlockRecommendData) {
                clickItemRecommend((BlockRecommendResponse.BlockRecommendData) tooltipModel.getData());
            } else if ("chatbot".equals(tooltipModel.getType()) && tooltipModel.getData() instanceof MVChatBotTT) {
                ((NBaseActivity) getActivity()).clickNotifyChatbot((MVChatBotTT) tooltipModel.getData());
            } else if ("default".equals(tooltipModel.getType()) && tooltipModel.getData() instanceof ConfigTooltipChatbot.ConfigAppList) {
                clickItemTooltipDefault((ConfigTooltipChatbot.ConfigAppList) tooltipModel.getData());
            } else if ("debt".equals(tooltipModel.getType()) && tooltipModel.getData() instanceof GetDebitInfoDataResult.DebitInfoItem)
                clickItemTooltipDebt((GetDebitInfoDataResult.DebitInfoItem) tooltipModel.getData());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Orders tooltips of the given type first
    private static int compareTooltipByType(String typeCompare, TooltipTelecom t1, TooltipTelecom t2) {
        boolean isType1Compare = t1.getType().equalsIgnoreCase(typeCompare);
        boolean isType2Compare = t2.getType().equalsIgnoreCase(typeCompare);

        if (isType1Compare && !isType2Compare) {
            return -1;
        } else if (!isType1Compare && isType2Compare) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Fetches the total fee for a linked account. The result goes into the mobile item or the
     * fixed-line item, depending on isDebtMobile. The progress dialog is dismissed on both the
     * error path and the success path.
     */
    private void loadDebtAccountLinked(AccountLinkedResult.AccountLinked accountLinked, boolean isDebtMobile) {
        // With no token object, the request is still sent, with an empty token.
        String token = mToken != null ? mToken.getToken() : "";
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.getTotalFeeLinkAcc(token, accountLinked.getAccount(), new CommonCallback<TotalFeeLinkAccResult>(getActivity()) {
            @Override
            public void onError(Call<TotalFeeLinkAccResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<TotalFeeLinkAccResult> call, Response<TotalFeeLinkAccResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    if (response.body().getData() != null) {
                        if (isDebtMobile) {
                            dataBlockCustomerTelecom.setDebtInItemMobile(accountLinked, response.body().getData().getTotalFee());
                        } else {
                            dataBlockCustomerTelecom.setDebtInItemFixLine(accountLinked, response.body().getData().getTotalFee());
                        }
                    }
                }
                // Runs on every successful response, even when the error code is non-zero or the
                // data is null. The customer header is refreshed whether or not a debt was set.
                notifyCustomerInfo(dataBlockCustomerTelecom);
            }
        });
    }

    private void notifyCustomerInfo(DataBlockCustomerTelecom dataBlockCustomerTelecom) {
        // Requires blockTelecomAdapter to be non-null. The header is pushed only when the layout
        // has an account-info block.
        if(!blockTelecomAdapter.hasBlockForType("blk_account_info")) return;
        blockTelecomAdapter.setDataCustomerInfoHeader(dataBlockCustomerTelecom);
    }

    private void notifyDataInfo() {
        // The callbacks are set only when a data-info block exists, so the click handlers below
        // apply only to that block.
        if(blockTelecomAdapter == null || !blockTelecomAdapter.hasBlockForType("blk_data_info")) return;
        blockTelecomAdapter.setCallbackBlockDataInfo(new ICallbackBlockDataInfo() {

            @Override
            public void clickChangePackage(String urlDetail) {
                // A detached fragment has no context, so the click is ignored.
                if (getContext() == null) return;
                Intent intent = new Intent(getContext(), ChangePackageActivity.class);
                intent.putExtra("TAB_TYPE", urlDetail);
                startActivity(intent);
            }

            @Override
            public void clickGoToExtendData(DataPackageViewAccInfoModel.Data dataStatus) {
                // Extending data works only when the host is NMainActivity. A MainActivity host
                // gets a toast, and any other host gets nothing.
                if (getActivity() instanceof NMainActivity && getContext() != null) {
                    Intent intent = new Intent(getContext(), TopupV3Activity.class);
                    intent.putExtra("KEY_APP_FEATURE", "tab_autopay");
                    intent.putExtra("KEY_TAB_SCREEN_FEATURE", "data");
                    getContext().startActivity(intent);
                } else if (getActivity() instanceof MainActivity) {
                    android.widget.Toast.makeText(getActivity(), getActivity().getString(com.sellania.myviettel.R.string.deep_only_mobile), android.widget.Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void clickShareData(DataPackageViewAccInfoModel.Data dataStatus) {
                String packType;
                // A null or empty pack type falls back to "data".
                if (dataStatus.getPackType() != null && !dataStatus.getPackType().isEmpty()) {
                    packType = dataStatus.getPackType();
                } else {
                    packType = "data";
                }

                if (mDataInfo != null && mDataInfo.getDataShare() != null) {
                    ViewGroupResult dataShare = mDataInfo.getDataShare();
                    // The group screen opens only when a group's type matches packType and its
                    // member list is not empty. The data group is checked before the ctkm group.
                    // Otherwise the share screen opens.
                    if (dataShare.getData() != null && packType.equals(dataShare.getData().getType()) && !dataShare.getData().getMemberList().isEmpty()) {    //vao group data
                        gotoGroupDataScreen(packType, dataShare.getData().getPackageSharing());
                    } else if (dataShare.getCtkm() != null && packType.equals(dataShare.getCtkm().getType()) && !dataShare.getCtkm().getMemberList().isEmpty()) {
                        gotoGroupDataScreen(packType, dataShare.getCtkm().getPackageSharing());
                    } else {    //khong vao group data
                        gotoShareDataScreen(packType);
                    }
                } else {
                    gotoShareDataScreen(packType);
                }
            }

            @Override
            public void clickShareLeader(String packType, String packageSharing) {
                gotoGroupDataScreen(packType, packageSharing);
            }

            @Override
            public void clickShareMember(String packType) {
                gotoMemberInfoDetail(packType);
            }

            @Override
            public void clickShowPopupAccountInfo(DataPackageViewAccInfoModel.Data dataStatus) {
                ShowDetailDataPackageDialog infoDialog = new ShowDetailDataPackageDialog(getActivity(), dataStatus);
                infoDialog.show();
            }
        });
    }

    private void notifyPackageDIY() {
        // Requires mToken to be non-null. With an empty token, the DIY block is left untouched.
        if (mToken.getToken().isEmpty()) return;
        if(!blockTelecomAdapter.hasBlockForType("blk_package_for_you")) return;
        blockTelecomAdapter.setDataPackageForU(diyData, "goi_cuoc_diy", null);
        blockTelecomAdapter.setCallbackPackageDIY(new FragmentPackageCallback(this, 9));
    }

    /**
     * Unlike the other notify methods, this one pushes the donate list without checking for a
     * block type.
     */
    private void notifyPackageDonate() {
        blockTelecomAdapter.setDataPackageForU(mListPackageDonate, "goi_cuoc_tang", new FragmentPackageCallback(this, 5));
        blockTelecomAdapter.setPhoneNumberDonate(phoneNumber);
        blockTelecomAdapter.setCallbackPackageDonate(new ListDatasAdapter.DataClickListener() {
            @Override
            public void onClick(View v, int position) {
                MeasureTimeLogger.getInstance().setActionType("goi_cuoc_tang");
                // log insider
                InsiderUtils.pushEventDetailPackage(mListPackageDonate.get(position).getPackCode(), "goi_cuoc_tang");
                //track event
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                trackingData.objectName = "MAN_HINH_CHI_TIET_GOI_CUOC";
                trackingData.objectType = "CHI_TIET_GOI_CUOC";
                EventData eventData = new EventData();
                eventData.packCode = mListPackageDonate.get(position).getPackCode();
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
                DataModel packageDonateItem = mListPackageDonate.get(position);
                ActionOpenDetailPackage dataModelActionOpenDetailPackage = new ActionOpenDetailPackage<>(mActivityBase);
                dataModelActionOpenDetailPackage.setPackageDetail(packageDonateItem.convertToUSSD());
                dataModelActionOpenDetailPackage.setPhoneNumber(phoneNumber);
                dataModelActionOpenDetailPackage.setIsTaskDonate(true);
                dataModelActionOpenDetailPackage.setValueLogClick(packageDonateItem.getPackCode(), packageDonateItem.getId());
                dataModelActionOpenDetailPackage.startActivityForResult(TabFragmentData.REQUEST_CODE_DETAIL_PACKAGE);
            }

            @Override
            public void onDonateClick(View v, int position) {
                //track event
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "TANG_GOI";
                trackingData.objectType = "GOI_CUOC";
                EventData eventData = new EventData();
                eventData.eventCommand = "OPEN";
                eventData.packCode = "" + mListPackageDonate.get(position).getPackCode();
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
                // The start time is set on click, so the logger measures from the user's action.
                MeasureTimeLogger.getInstance().setStartTime1(System.currentTimeMillis());
                MeasureTimeLogger.getInstance().setActionType("goi_cuoc_tang");
                // Stores the chosen item first, so the OTP request and any later step in that flow
                // read the same item.
                dataModel = mListPackageDonate.get(position);
                donateRequestOtp(dataModel);
            }

            @Override
            public void onRegisterClick(View v, int position) {
                //track event
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "DANG_KY";
                trackingData.objectType = "GOI_CUOC";
                EventData eventData = new EventData();
                eventData.eventCommand = "OPEN";
                eventData.packCode = "" + mListPackageDonate.get(position).getPackCode();
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
                // Logs a purchase-open event with a zero value. The actual amount is not known at
                // this point.
                FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getActivity(), "goi_cuoc_tang", "goi_cuoc_tang", "purchase_open", "VND", 0.0);
                MeasureTimeLogger.getInstance().setStartTime1(System.currentTimeMillis());
                MeasureTimeLogger.getInstance().setActionType("goi_cuoc_tang");
                DialogUtils.onRegisterDataTet(position, mListPackageDonate.get(position), getActivity(),
                        UserModel.loadData(getContext()).getToken(), new DialogUtils.RegisterListener() {
                            @Override
                            public void onRegisterSuccees(int position, boolean isRegisterSuccess) {
                                if (isRegisterSuccess) {
                                    mListPackageDonate.get(position).setIsReg(1);
                                    if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
                                        NMainActivity.getInstance().mFragmentPackage.loadMobileAccount();
                                    }
                                } else {
                                    mListPackageDonate.get(position).setIsReg(0);
                                }
                            }
                        });
            }
        }, new ICallbackPackageDonate() {

            @Override
            public void clickGetPackageDonate(String packCode) {
                donateRequest(packCode);
            }

            @Override
            public void clickShowContact(String nameContact) {
                Intent intent = new Intent(getActivity(), ContactActivity.class);
                // The contact name must be stored before it is read back into the intent. The
                // picked contact returns under request code 111.
                mPhoneNumberReceivedCode = nameContact;
                intent.putExtra("KEY_CONTACT_RESULT", mPhoneNumberReceivedCode);
                startActivityForResult(intent, 111);
            }
        });
    }

    private void notifyPackageNotLogin() {
        if(!blockTelecomAdapter.hasBlockForType("blk_package_for_you")) return;
        blockTelecomAdapter.setCallbackBlockPackage(this, this);
        blockTelecomAdapter.setDataPackageNotLogin(mListPackageDataWithoutLogin, this);
        // Called after the list is set, so the package type is applied to the new data.
        setTypePackage();
    }

    private void notifyServiceGTGT() {
        if(blockTelecomAdapter == null || !blockTelecomAdapter.hasBlockForType("blk_dichvu_gtgt")) return;
        blockTelecomAdapter.setCallbackGTGT(this);
        blockTelecomAdapter.setDataGTGT(mListServiceGTGT);
    }

    private void notifySimSo() {
        if(!blockTelecomAdapter.hasBlockForType("blk_sim")) return;
        // Requires dataBlockSimSo to be non-null. The current sim list is attached to it before
        // the block is handed to the adapter.
        dataBlockSimSo.setSim(sim);
        blockTelecomAdapter.setListSimSo(dataBlockSimSo);
    }

    private void notifySupportCustomer(List<GetKeywordHotResult.Feature> listUtilities) {
        if(blockTelecomAdapter == null || !blockTelecomAdapter.hasBlockForType("blk_utilities")) return;
        ArrayList<GetKeywordHotResult.Feature> listFeatureLocal = getLocalListUtilities();
        // A non-empty local utilities list takes precedence over the list passed in.
        if (listFeatureLocal.isEmpty()) {
            blockTelecomAdapter.setDataSupportCustomer(listUtilities);
        } else {
            blockTelecomAdapter.setDataSupportCustomer(listFeatureLocal);
        }
    }

    /**
     * Confirms a fixed-service OTP for a number. With no network, it shows a toast and returns
     * before the progress dialog appears.
     */
    private void omniFixServiceUsedByOtp(final String number, String otp, final UIEditTextCustom edtOtp, final Dialog dialogOtpFixService) {
        if (!NetworkUtils.isConnect(getActivity())) {
            Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getActivity());
        CommonCallback callback = new ServiceUsedCallback(this, getActivity(), dialogOtpFixService, number, edtOtp);
        // Turns off the common error message before the request is sent, so failures show no
        // generic error message.
        callback.setShowErrorMessage(false);
        NetWorkController.omniFixServiceUsedByOtp(callback, number, otp);
    }

    /**
     * Logs the banner click before anything else, so a click is logged even when it ends in a
     * "feature not exist" toast. It then dispatches on the action type: WEBVIEW, SCREENAPP,
     * APPSTORE, and anything else, which is handled as a plain web link.
     */
    private void onEventHotWeek(BlockHotData dataBanner, String typeBanner) {
        //Logbanner
        LogClickUtil.getInstance().ConfigSaveLog(getActivity(), mToken.getToken(), typeBanner, dataBanner.getId());
        AppNotificationV3 appNotification = new AppNotificationV3();
        if (dataBanner.getActionType().equals("WEBVIEW")) {
            if (StringUtils.isNullOrEmpty(dataBanner.getLink())) {
                android.widget.Toast.makeText(getContext(), getString(com.sellania.myviettel.R.string.feature_not_exist), android.widget.Toast.LENGTH_LONG).show();
            } else if (dataBanner.getLink().startsWith("myviettel://")) {
                Uri uri = Uri.parse(dataBanner.getLink());
                String codeDeepLink = uri.getQueryParameter("code");
                String featureId = uri.getHost();
                if (NMainActivity.getInstance() != null) {
                    NMainActivity.getInstance().deepLinkToScreen(featureId, codeDeepLink);
                }
            } else if (getActivity() != null) {
                new NormalNotificationDialogFragment(getActivity()).playWebGameNew(mToken,
                        dataBanner.getLink(), dataBanner.getId(),
                        dataBanner.getIsAuth() + "", dataBanner.getIsRedirect() + "",
                        dataBanner.getIsBrowser(), dataBanner.getHideHeader(),
                        dataBanner.getLandscapeMode());
            }
        } else if (dataBanner.getActionType().equals("SCREENAPP")) {
            if (StringUtils.isNullOrEmpty(dataBanner.getLink())) {
                android.widget.Toast.makeText(getContext(), getString(com.sellania.myviettel.R.string.feature_not_exist), android.widget.Toast.LENGTH_LONG).show();
            } else if (dataBanner.getLink().startsWith("myviettel://")) {
                Uri uri = Uri.parse(dataBanner.getLink());
                String featureNavigate = uri.getHost();
                String codeDeepLink = uri.getQueryParameter("code");
                appNotification.setCodeDeepLink(codeDeepLink);
                appNotification.setType(31);
                appNotification.setFeatureId(featureNavigate);
                appNotification.setNewBrowser(dataBanner.getIsBrowser());
                MVUtilitiesWebView.newInstance().setScreenType("BANNER_TAB_HOME"); //lưu lại thông tin loại banner
                NormalNotificationDialogFragment notificationDialogFragment = new NormalNotificationDialogFragment(getActivity());
                notificationDialogFragment.setAppNotificationV3(appNotification);
                notificationDialogFragment.switchOfGoToAppFeature(mToken);
            } else {
                android.widget.Toast.makeText(getContext(), getString(com.sellania.myviettel.R.string.feature_not_exist), android.widget.Toast.LENGTH_LONG).show();
            }
        } else if (dataBanner.getActionType().equals("APPSTORE")) {
            // When the banner has neither an Android deep link nor a store link, the generic link
            // is used as the store link. Only when that is empty too does the user get the toast.
            if (StringUtils.isNullOrEmpty(dataBanner.getAndroidDeepLink()) && StringUtils.isNullOrEmpty(dataBanner.getAndroidStoreLink())) {
                if (!StringUtils.isNullOrEmpty(dataBanner.getLink())) {
                    appNotification.setStoreLink(dataBanner.getLink());
                    appNotification.setType(30);
                    new NormalNotificationDialogFragment(getActivity()).goToDetail(appNotification);
                } else {
                    android.widget.Toast.makeText(getContext(), getString(com.sellania.myviettel.R.string.feature_not_exist), android.widget.Toast.LENGTH_LONG).show();
                }
            } else {
                // The feature id comes from the host of the generic link, even though the deep
                // link and store link come from their own fields.
                Uri u = Uri.parse(dataBanner.getLink());
                String featureId = u.getHost();
                appNotification.setDeepLink(dataBanner.getAndroidDeepLink());
                appNotification.setStoreLink(dataBanner.getAndroidStoreLink());
                appNotification.setType(30);
                appNotification.setFeatureId(featureId);
                new NormalNotificationDialogFragment(getActivity()).goToDetail(appNotification);
            }

        } else {
            if (StringUtils.isNullOrEmpty(dataBanner.getLink())) {
                android.widget.Toast.makeText(getContext(), getString(com.sellania.myviettel.R.string.feature_not_exist), android.widget.Toast.LENGTH_LONG).show();
            } else {
                if (getActivity() != null) {
                    new NormalNotificationDialogFragment(getActivity()).playWebGameNew(mToken,
                            dataBanner.getLink(), dataBanner.getId(),
                            dataBanner.getIsAuth() + "", dataBanner.getIsRedirect() + "",
                            dataBanner.getIsBrowser(), dataBanner.getHideHeader(),
                            dataBanner.getLandscapeMode());
                }
            }
        }
    }

    /**
     * Shows the service detail dialog with the chosen sub service listed first. This changes the
     * service model's own list, so every later reader of getServiceSub() sees the new order.
     */
    private void openDetail(ServiceModel serviceModel, ServiceSubModel subServiceModel) {
        check = false;
        NDetailServiceDialog dialog = new NDetailServiceDialog();
        // Move the chosen sub service to the top of the list
        serviceModel.getServiceSub().remove(subServiceModel);
        serviceModel.getServiceSub().add(0, subServiceModel);
        // A null type name is passed on as an empty string.
        dialog.setData(serviceModel, TYPE, serviceModel.getTypeName() != null ? serviceModel.getTypeName() : "");
        dialog.setStyle(1, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.show(getActivity().getSupportFragmentManager(), "DetailService");

    }

    private void openScreenInternetTV(String TYPE_REGISTER) {

        Intent intent = new Intent(getContext(), InternetTVActivityNew.class);
        intent.putExtra("TYPE_REGISTER", TYPE_REGISTER);
        // The NMainActivity deep link is checked first. MainActivity is consulted only when there
        // is no NMainActivity instance or its saved deep link does not match. Without a match, no
        // invite code is passed.
        if (NMainActivity.getInstance() != null && "shop_register_ftth_ths".equals(NMainActivity.getInstance().deepLinkSaved)) {
            intent.putExtra("invite_code", NMainActivity.getInstance().codeDeepLinkSaved);
            intent.putExtra("display_button_close_edittext", true);
        } else if (MainActivity.getInstance() != null && "shop_register_ftth_ths".equals(MainActivity.getInstance().deepLinkSaved)) {
            intent.putExtra("invite_code", MainActivity.getInstance().codeDeepLinkSaved);
            intent.putExtra("display_button_close_edittext", true);
        }
        startActivity(intent);
    }

    /**
     * The list goes into whichever intent the register flag selects, so that intent must already
     * be built before this runs.
     */
    private void onGetListFixServicePackageSuccess(List<MVDataItem> list) {
        if (mIsRegisterNewSelected) {
            // The cast needs a list whose runtime class implements Serializable, such as
            // ArrayList. Any other list type throws ClassCastException here.
            intentInternetTv.putExtra("extra_list_fix_service_package", (Serializable) list);
            startActivity(intentInternetTv);
        } else {
            intentBuyMore.putExtra("extra_list_fix_service_package", (Serializable) list);
            startActivity(intentBuyMore);
        }
    }

    private void openTabHotV2() {
        hideKeyboard();
        // Tracking failures are swallowed so that the tab still opens when the event cannot be
        // sent.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_TAB_GOI_CUOC";
            trackingData.objectType = "TAB_GOI_CUOC";

            EventData eventData = new EventData();
            eventData.eventCommand = "OPEN";
            eventData.serviceCode = "HOT";

            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception ex) {
        }
        // The argument becomes the title of the all packages list; only the tracked service code
        // and this title differ between the three tab openers.
        seeAllGoiCuocChoBan("G\u00f3i c\u01b0\u1edbc Hot");

    }

    private void openTabEventV2() {
        hideKeyboard();
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_TAB_GOI_CUOC";
            trackingData.objectType = "TAB_GOI_CUOC";

            EventData eventData = new EventData();
            eventData.eventCommand = "OPEN";
            eventData.serviceCode = "Event";

            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);

        } catch (Exception ex) {
        }
        seeAllGoiCuocChoBan("G\u00f3i c\u01b0\u1edbc s\u1ef1 ki\u1ec7n");
    }

    private void openTabPersonalV2() {
        hideKeyboard();
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_TAB_GOI_CUOC";
            trackingData.objectType = "TAB_GOI_CUOC";

            EventData eventData = new EventData();
            eventData.eventCommand = "OPEN";
            eventData.serviceCode = "Personal";

            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception ex) {
        }
        seeAllGoiCuocChoBan("G\u00f3i c\u01b0\u1edbc c\u00e1 nh\u00e2n \u2013 Pack4Y");
    }

    private void openDeepLink(String uriData) {
        Uri uri = Uri.parse(uriData);
        String path = uri.getHost();
        String param = uri.getQueryParameter("code");
        if (getActivity() instanceof MainActivity) {
            MainActivity.getInstance().deepLinkToScreen(path, param);
        } else {
            NMainActivity.getInstance().deepLinkToScreen(path, param);
        }
    }

    private void openDialog(ServiceModel serviceModel, ServiceSubModel subServiceModel) {
        // Reset so that a later return from login does not replay an earlier action.
        callBackFromLogin = 0;
        if (subServicePosition == -1) {
            if (serviceModel.getIsReg() == 0) {
                if (serviceModel.getServiceUsedState() == 0) {
                    // An unregistered service whose used state is not 0 gets no dialog at all.
                    showDialogConfirm(serviceModel, typeRegister);
                }
            } else {
                // For an already registered item, an information dialog is shown; its confirm and
                // dismiss handlers do nothing.
                NDialogConfirm dialog = new NDialogConfirm(getActivity(), getResources().getString(com.sellania.myviettel.R.string.ban_da_dang_ki_dich_vu_truoc_do_roi), new OnDialogConfirm() {
                    @Override
                    public void onButonYesClick() {
                    }
                });
                dialog.setTitle(getResources().getString(com.sellania.myviettel.R.string.xac_nhan));
                dialog.show();
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                });
            }
        } else {
            if (subServiceModel.getIsReg() == 0) {
                UtilsTTC.showDialogConfirmRegisterGTGT(getActivity(), subServiceModel.getConfirm(), getResources().getString(com.sellania.myviettel.R.string.xac_nhan), subServiceModel.getTypeViettelpay(), subServiceModel.getCharges(), subServiceModel.getViettelIdPoints(), new NDialogConfirm.OnDialogTradeViettelId() {
                    @Override
                    public void onClickRegisterNormal() {
                        registerSubService(subServiceModel, typeRegister);
                    }

                    @Override
                    public void onClickRegisterTradeViettelId() {
                        DialogUtils.showProgressDialog(getActivity());
                        // Registration paid with points. On success, the new point balance is
                        // posted on the EventBus so that other screens can update their totals.
                        NetWorkController.registerVas(UserModel.loadData(getActivity()).getToken(), subServiceModel.getSubServiceCode(), subServiceModel.getRegisterCode(), new CommonCallback<ViettelidRegisterDataResult>(getActivity()) {
                            @Override
                            public void onError(Call<ViettelidRegisterDataResult> call) {
                                super.onError(call);
                                Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);

                            }

                            @Override
                            public void onSuccess(Call<ViettelidRegisterDataResult> call, Response<ViettelidRegisterDataResult> response) {
                                super.onSuccess(call, response);
                                if (response.body().getErrorCode() == 0) {
                                    android.widget.Toast.makeText(getActivity(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                                    EventBus.getDefault().post(new EventBusUpdatePointViettelId(response.body().getData().getPoint()));
                                    Bundle bundle = new Bundle();
                                    bundle.putString("vtid_change_GOICUOC_preferential_success", "success");
                                    ApplicationController.getInstance().trackingFireBase("vtid_change_GOICUOC_preferential_success",bundle);
                                    controlSuccess();
                                } else {
                                    Toast.showToast(getActivity(), response.body().getMessage() == null ? getString(com.sellania.vietteldiscovery.R.string.error_fail_default) : response.body().getMessage());
                                    Bundle bundle = new Bundle();
                                    bundle.putString("vtid_change_GOICUOC_preferential_fail", String.valueOf(response.body().getErrorCode()));
                                    ApplicationController.getInstance().trackingFireBase("vtid_change_GOICUOC_preferential_fail",bundle);
                                }
                            }
                        });
                    }

                    @Override
                    public void onClickRegisterViettelPay() {
                        DialogUtils.showProgressDialog(getActivity());
                        NetWorkController.omiPreOrderV2(UserModel.loadData(getActivity()).getToken(), "" + subServiceModel.getTypeViettelpay(), subServiceModel.getSubServiceCode(), new CommonCallback<OmiPreOrderV2Result>(getActivity()) {
                            @Override
                            public void onSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                                // The response can arrive after the fragment has left its
                                // activity; the check stops any UI work on a missing context.
                                if (Utils.isNullContext(getActivity())) return;
                                DialogUtils.dismissProgressDialog();
                                if (response.body().getErrorCode() == 0) {
                                    // The Viettelpay web view needs both the process URL and the
                                    // result URL. If either one is empty, the generic error is
                                    // shown instead.
                                    if (PreOrderResultUtils.isProcessUrlEmpty(response.body()) || PreOrderResultUtils.isResultUrlEmpty(response.body())) {
                                        Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                                    } else {
                                        // Only a reported success from the web view runs
                                        // controlSuccess; a failure leaves the screen unchanged.
                                        UtilsTTC.showWebviewViettelpay(getActivity().getFragmentManager(), response.body().getData().getUrlProcess(), response.body().getData().getUrlResult(), new WebViewViettelpay.CallbackRegisterSuccess() {
                                            @Override
                                            public void registerSuccess() {
                                                controlSuccess();
                                            }

                                            @Override
                                            public void registerFail() {

                                            }
                                        });
                                    }
                                } else {
                                    Toast.showToast(getActivity(), response.body().getMessage());
                                }
                            }

                            @Override
                            public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                                super.onViettelFailure(call);
                                // Same detached fragment check as in onSuccess, done after the
                                // base class has handled the failure.
                                if (Utils.isNullContext(getActivity())) return;
                                Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                            }
                        });
                    }

                    @Override
                    public void onClickDirectViettelPay() {

                    }

                    @Override
                    public void onClickDirectVtFree() {

                    }

                }, 1, subServiceModel.getSubServiceCode());
            } else {
                NDialogConfirm dialog = new NDialogConfirm(getActivity(), getResources().getString(com.sellania.myviettel.R.string.ban_da_dang_ki_dich_vu_truoc_do_roi), new OnDialogConfirm() {
                    @Override
                    public void onButonYesClick() {
                    }
                });
                dialog.setTitle(getResources().getString(com.sellania.myviettel.R.string.xac_nhan));
                dialog.show();
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                });
            }
        }
    }

    /**
     * Only one pack of a type can be registered at a time. If another pack of the same type is
     * already registered, the user is asked to cancel it first. Otherwise this pack is toggled.
     */
    private void registerDichvuGtgt(String registerCode, PackCD packCD, List<PackCD> allPacks) {
        PackCD packCDRegister = null;

        packCDRegister = getPackSameType(packCD, allPacks);
        if (packCDRegister != null && packCDRegister.getIsReg() == 1) {
            // The confirm text depends on the state of the tapped pack, not the found one. A
            // registered pack shows its unregister text; an unregistered pack shows its register
            // text.
            dialogCancel(packCDRegister, packCD.getIsReg() == 1 ? packCD.getUnregConfirm() : packCD.getRegConfirm());
        } else {
            if (packCD != null) {
                // 2 cancels the registered pack, 1 registers it
                if (packCD.getIsReg() == 1) {
                    changeVasCDV2(mToken.getToken(), 2, packCD, registerCode);
                } else {
                    changeVasCDV2(mToken.getToken(), 1, packCD, registerCode);
                }
            }
        }
    }

    /**
     * New DIY data is stored and the block refreshed when there is a current package. With no
     * current package, this happens only if checkDisplay is 1; otherwise the earlier data stays
     * shown.
     */
    private void registerPackDIYSuccess1(DIYData diyData, boolean flag) {
        if (diyData.getCurrentPackage() == null) {
            if (diyData.getCheckDisplay() == 1) {
                this.diyData = diyData;
                notifyPackageDIY();
            }
        } else {
            this.diyData = diyData;
            notifyPackageDIY();
        }
    }

    private void pushViewHistoryViettelPay(String money, String link) {
        Intent intent = new Intent(ApplicationController.get().getmActivity(), ActivityHistoryVtPay.class);
        intent.putExtra("LINK", link);
        intent.putExtra("MONEY", money);
        // Request code 10001 is the code under which this screen's result comes back to
        // onActivityResult.
        startActivityForResult(intent, 10001);
    }

    private void openDetailPackage(GetPromotionDataUssdResult.PromotionUssdModel model) {
        // Opening detail needs a live activity; when detached, the tap is ignored.
        if(getActivity() == null)
            return;
        model.setPackageViewed(true);
        model.setTypePack();
        ActionOpenDetailPackage<GetPromotionDataUssdResult.PromotionUssdModel> actionOpenDetailPackage = new ActionOpenDetailPackage<>(getActivity());
        actionOpenDetailPackage.setPackageDetail(model);
        // The click log uses the code, or the pack code when the code is null or empty.
        actionOpenDetailPackage.setValueLogClick(com.sellania.myviettel.util.StringUtils.isNullOrEmpty(model.getCode()) ? model.getPackCode() : model.getCode(), model.getId());
        actionOpenDetailPackage.startActivity();
    }

    private void registerPackage(GetPromotionDataUssdResult.PromotionUssdModel model) {
        // The parent type must be set from the register type before any of the branches below read
        // the model.
        model.setParentType(model.getPackTypeReg());
        model.setPackageViewed(true);
        model.setTypePack();
        // Registered packages show the detail view in NMainActivity. Without that instance, they
        // fall through to the registration paths below.
        if(model.isRegister() && NMainActivity.getInstance() != null){
            NMainActivity.getInstance().showPackageDetail(new Gson().toJson(model));
            return;
        }
        // A roaming pack with booking time 1 opens the detail screen directed straight to its
        // confirm step, with the roaming flag set on the model.
        if (model.isRoaming() && model.getBookingTime() == 1) {
            model.setIsRoamingPackage(1);
            ActionOpenDetailPackage<GetPromotionDataUssdResult.PromotionUssdModel> actionOpenDetailPackage = new ActionOpenDetailPackage<>(mActivityBase);
            actionOpenDetailPackage.setPackageDetail(model);
            actionOpenDetailPackage.setValueLogClick(StringUtils.isEmpty(model.getCode()) ? model.getPackCode() : model.getCode(), model.getId());
            actionOpenDetailPackage.setEntryPointDirectional("confirmRegisterScreen");
            actionOpenDetailPackage.startActivity();
            return;
        }
        if (model.getPackTypeReg().equals("vtfree")) {
            // For "vtfree" packs, postpaid subscribers go through registerCDTTS and all other
            // service types go through the promotion dialog.
            if (UserModel.loadData(getContext()).getServiceType().equals("POST_PAID")){
                registerCDTTS(model.convertToPromotionModel(), true, "", false);
            }else {
                DialogUtils.onRegisterPromotionClick(mActivityBase, mToken.getToken(), model.convertToPromotionModel(), true, "", false,model);
            }
        } else {
            DialogUtils.onRegisterUssdClick(mActivityBase, UserModel.loadData(mActivityBase).getToken(), model, null, "", false,null);
        }
        // Only the two registration paths reach this point; the early returns above do not
        // register the fragment with DialogUtils.
        DialogUtils.setTabFragmentPackage(this);
    }

    /**
     * Sums three groups of balance values by type and sends them as one Insider event.
     */
    private void pushInsiderAccountInfo(ArrayList<ViewAccountInfo3Result.ValueModel> listAccountValue) {
        try {
            int iTotalGoiNoiMang = 0;
            int iTotalNoiMangLai = 0;
            int iTotalNoiSms = 0;
            for (ViewAccountInfo3Result.ValueModel item : listAccountValue) {
                if (item.getType() == 3 || item.getType() == 9 || item.getType() == 12 || item.getType() == 14 ||
                        item.getType() == 16 || item.getType() == 39 || item.getType() == 76 || item.getType() == 282 || item.getType() == 283
                        || item.getType() == 284) {
                    // An int += float compound assignment converts the running sum back to int
                    // after each addition, so each step truncates. For example, 0 + 1.5 gives 1,
                    // and 1 + 2.7 gives 3.
                    iTotalGoiNoiMang += Float.parseFloat(item.getValue());
                }
                if (item.getType() == 44 || item.getType() == 430 || item.getType() == 78 || item.getType() == 279) {
                    iTotalNoiMangLai += Float.parseFloat(item.getValue());
                }
                if (item.getType() == 11 || item.getType() == 37) {
                    iTotalNoiSms += Float.parseFloat(item.getValue());
                }
            }

            HashMap<String, String> property = new HashMap<>();
            property.put("goinoimang", Integer.toString(iTotalGoiNoiMang));
            property.put("goingoaimang", Integer.toString(iTotalNoiMangLai));
            property.put("smsleft", Integer.toString(iTotalNoiSms));
            // A value that does not parse as a number, or a null list, throws inside the try. In
            // that case no event is pushed, not even a partial one.
            InsiderUtils.pushEventWithMultipleParam("account_screen_home", property);
        } catch (Exception ex) {

        }
    }

    private void registerService(final ServiceModel model, int index) {
        // Reset first so an early return on no network leaves no stale register flag for the
        // callbacks to read.
        callToRegister = false;
        if (!NetworkUtils.isConnect(getActivity())) {
            Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }

        DialogUtils.showProgressDialog(getActivity());

        callbackRegisterService = new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {

                // Returns when the fragment has no usable activity, because every following step
                // needs getActivity().
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    SimpleResult result = response.body();
                    if (Utils.checkToken(getActivity(), result.getErrorCode(), mPref)) {
                        // A needOTP of "1" means the first request did not complete; the same
                        // request is sent again with the code typed into the OTP dialog.
                        if ("1".equals(response.body().getNeedOTP())) {
                            UtilsTTC.showDialogOtpData(getActivity(), new OtpDataDialog.OtpDataDialogListener() {
                                @Override
                                public void onOtpDialog(String otp, final OtpDataDialog dialog) {
                                    DialogUtils.showProgressDialog(getActivity());
                                    com.sellania.myviettelV2.util.Utils.getViettelAPI().registerDataUssd(UserModel.loadData(getActivity()).getToken(),
                                            model.getTypeReg(), model.getServiceCode(), otp).enqueue(new ViettelCallback<SimpleResult>() {
                                        @Override
                                        public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {

                                            if (Utils.isNullContext(getActivity())) {
                                                return;
                                            }
                                            DialogUtils.dismissProgressDialog();
                                            if (response.body() != null) {
                                                // A non-null error object ends handling here with
                                                // the report dialog, skipping the toast and the list
                                                // refresh below.
                                                MVError mvError = response.body().getError();
                                                if (mvError != null) {
                                                    com.quarefen.myviettel.util.Utils.showDialogReportErrorV2(getActivity(),
                                                            mvError, "MH_Muagoicuoc_Dangkygoi",
                                                            "MH_Muagoicuoc_Dangkygoi", "Đăng ký mua gói cước (thoại/data/sms/vas)"
                                                            , response.body().getMessage());
                                                    return;
                                                }
                                            }
                                            if (response.body() != null) {
                                                SimpleResult result = response.body();
                                                if (Utils.checkToken(getActivity(), result.getErrorCode(), mPref)) {
                                                    // The OTP dialog closes only when the reply says no
                                                    // further OTP is needed, so a rejected code leaves
                                                    // it open for another try.
                                                    if ("0".equals(response.body().getNeedOTP())) {
                                                        dialog.dismiss();
                                                    }
                                                    Toast.showToast(getActivity(), response.body().getMessage());
                                                    // Only error code 0 counts as success and refreshes
                                                    // the service list; any other code just shows the
                                                    // server message.
                                                    if (result.getErrorCode() == 0) {
                                                        if (isCallToRegister(FragmentPackage.this)) {
                                                            UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getActivity());
                                                        }
                                                        relayCallApiGetAllServiceGtgt(FragmentPackage.this);
                                                    }
                                                }
                                            }
                                        }

                                        @Override
                                        public void onViettelFailure(Call<SimpleResult> call) {
                                            if (Utils.isNullContext(getActivity())) {
                                                return;
                                            }
                                            if (getActivity() != null)
                                                DialogUtils.dismissProgressDialog();
                                            Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                                        }
                                    });
                                }
                            });
                        } else {
                            Toast.showToast(getActivity(), response.body().getMessage());
                            if (result.getErrorCode() == 0) {
                                if (FragmentPackage.isCallToRegister(FragmentPackage.this)) {
                                    UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getActivity());
                                }
                                relayCallApiGetAllServiceGtgt(FragmentPackage.this);
                            }
                        }
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                if (Utils.isNullContext(getActivity())) {
                    return;
                }

                if (getActivity() != null)
                    DialogUtils.dismissProgressDialog();
                Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
            }
        };
        // The callback shows its own toasts, so the generic error message is turned off to avoid
        // showing two.
        callbackRegisterService.setShowErrorMessage(false);

        callbackRegisterService1 = new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {

                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    SimpleResult result = response.body();
                    if (Utils.checkToken(getActivity(), result.getErrorCode(), mPref)) {
                        if ("1".equals(response.body().getNeedOTP())) {
                            UtilsTTC.showDialogOtpData(getActivity(), new OtpDataDialog.OtpDataDialogListener() {
                                @Override
                                public void onOtpDialog(String otp, final OtpDataDialog dialog) {
                                    DialogUtils.showProgressDialog(getActivity());
                                    com.sellania.myviettelV2.util.Utils.getViettelAPI().
                                            registerSubService(UserModel.loadData(getActivity()).getToken(),
                                                    model.getServiceCode(),
                                                    getActionTypeForOtp(FragmentPackage.this),
                                                    getCommandForOtp(FragmentPackage.this),
                                                    otp
                                            ).enqueue(new ViettelCallback<SimpleResult>() {
                                        @Override
                                        public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {

                                            if (Utils.isNullContext(getActivity())) {
                                                return;
                                            }
                                            DialogUtils.dismissProgressDialog();
                                            if (response.body() != null) {
                                                SimpleResult result = response.body();
                                                if (Utils.checkToken(getActivity(), result.getErrorCode(), mPref)) {
                                                    if ("0".equals(response.body().getNeedOTP())) {
                                                        dialog.dismiss();
                                                    }
                                                    Toast.showToast(getActivity(), response.body().getMessage());
                                                    if (result.getErrorCode() == 0) {
                                                        // Unlike the data path, the vas/cp path also needs
                                                        // the stored flag set to "1"; when the key is
                                                        // missing the default "0" suppresses the dialog.
                                                        if (isCallToRegister(FragmentPackage.this) && "1".equals(mPref.getString(GEMConstants.NOEL_FLAG_MINIGAME_NOEL_NOTI_VAS, "0"))) {
                                                            UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getActivity());
                                                        }
                                                        relayCallApiGetAllServiceGtgt(FragmentPackage.this);
                                                    }
                                                }
                                            }
                                        }

                                        @Override
                                        public void onViettelFailure(Call<SimpleResult> call) {
                                            if (Utils.isNullContext(getActivity())) {
                                                return;
                                            }
                                            if (getActivity() != null)
                                                DialogUtils.dismissProgressDialog();
                                            Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                                        }
                                    });
                                }
                            });
                        } else {
                            Toast.showToast(getActivity(), response.body().getMessage());
                            if (result.getErrorCode() == 0) {
                                if (isCallToRegister(FragmentPackage.this) && "1".equals(mPref.getString(GEMConstants.NOEL_FLAG_MINIGAME_NOEL_NOTI_VAS, "0"))) {
                                    UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getActivity());
                                }
                                relayCallApiGetAllServiceGtgt(FragmentPackage.this);
                            }
                        }
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                if (Utils.isNullContext(getActivity())) {
                    return;
                }

                if (getActivity() != null)
                    DialogUtils.dismissProgressDialog();
                Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
            }
        };
        callbackRegisterService1.setShowErrorMessage(false);
        // Only the vas and cp types go through callbackRegisterService1 and registerSubService;
        // every other type uses callbackRegisterService. Both callbacks are rebuilt on every call
        // and only one of them is enqueued.
        if ("vas".equals(model.getTypeReg()) || "cp".equals(model.getTypeReg())) {
            // A used-state of 1 turns this tap into a cancel with the unregister code and leaves
            // callToRegister false, so the post-success Noel dialog only follows a registration.
            if (model.getServiceUsedState() == 1) {
                actionTypeForOtp = "CANCEL";
                commandForOtp = model.getUnregisterCode();
                callToRegister = false;
            } else {
                actionTypeForOtp = "REGISTER";
                commandForOtp = model.getRegisterCode();
                callToRegister = true;
            }
            com.sellania.myviettelV2.util.Utils.getViettelAPI()
                    .registerSubService(UserModel.loadData(getActivity()).getToken(),
                            model.getServiceCode(), actionTypeForOtp, commandForOtp)
                    .enqueue(callbackRegisterService1);
        } else if ("data_addon".equals(model.getTypeReg()) || "data".equals(model.getTypeReg())
                || "data_plus".equals(model.getTypeReg())) {
            Call<SimpleResult> call = com.sellania.myviettelV2.util.Utils.getViettelAPI()
                    .registerDataUssd(UserModel.loadData(getActivity()).getToken(), model.getTypeReg(),
                            model.getServiceCode());
            callToRegister = true;
            call.enqueue(callbackRegisterService);
        } else {
            Call<SimpleResult> call = com.sellania.myviettelV2.util.Utils.getViettelAPI()
                    .actionService(UserModel.loadData(getActivity()).getToken(),
                            model.getServiceCode(), 1);
            callToRegister = true;
            call.enqueue(callbackRegisterService);
        }
    }

    /**
     * Builds the listener only once and keeps it across calls; the receiver itself is registered
     * again on every call.
     */
    private void registerToSmsBroadcastReceiver() {
        if (null == receiveSmsOtp) {
            receiveSmsOtp = new ReceiveSmsOtp();
            receiveSmsOtp.smsBroadcastReceiverListener = new ReceiveSmsOtp.SmsBroadcastReceiverListener() {
                @Override
                public void onSuccess(Intent intent) {
                    if (null != getActivity()) {
                        try {
                            if (null != intent) {
                                // Request code 100 is how the result of this intent is told apart
                                // in the activity-result callback.
                                startActivityForResult(intent, 100);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure() {
                }
            };
        }
        // Exceptions here, including a null activity, are only logged, so the OTP can silently go
        // unread.
        try {
            IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);

            // From API 33 (TIRAMISU) registration goes through the helper; older versions register
            // directly and only accept broadcasts from senders holding
            // SmsRetriever.SEND_PERMISSION.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                com.bumptech.glide.disklrucache.AndroidCompat.registerReceiver(getActivity(), receiveSmsOtp, intentFilter);
            } else {
                getActivity().registerReceiver(receiveSmsOtp, intentFilter, SmsRetriever.SEND_PERMISSION, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Labels must match the strings passed to addToMaptype exactly; an unknown label removes
     * nothing, but changeListType still runs with the map as it is.
     */
    private void removeFromMaptype(String type) {
        switch (type) {
            case "Gói cước Hot":
                if (mapType.containsKey(Constant.PackType.HOT.getValue())) {
                    mapType.remove(Constant.PackType.HOT.getValue());
                }
                break;
            case "Gói cước cá nhân – Pack4Y":
                if (mapType.containsKey(Constant.PackType.PERSONAL.getValue())) {
                    mapType.remove(Constant.PackType.PERSONAL.getValue());
                }
                break;
            case "Combo":
                if (mapType.containsKey(Constant.PackType.COMBO.getValue())) {
                    mapType.remove(Constant.PackType.COMBO.getValue());
                }
                break;
            case "Data":
                if (mapType.containsKey(Constant.PackType.DATA.getValue())) {
                    mapType.remove(Constant.PackType.DATA.getValue());
                }
                break;
            case "Gói tặng":
                if (mapType.containsKey(Constant.PackType.GOI_TANG.getValue())) {
                    mapType.remove(Constant.PackType.GOI_TANG.getValue());
                }
                break;
            case "DIY":
                if (mapType.containsKey(Constant.PackType.DIY.getValue())) {
                    mapType.remove(Constant.PackType.DIY.getValue());
                }
                break;
            case "Gói cước sự kiện":
                if (mapType.containsKey(Constant.PackType.EVENT.getValue())) {
                    mapType.remove(Constant.PackType.EVENT.getValue());
                }
                break;
        }
        changeListType(mapType);
    }

    /**
     * edtOtpCD must be assigned before this runs, otherwise the focus request throws.
     */
    private void requestFocus() {

        edtOtpCD.requestFocus();
        Utilities.showKeyboard(edtOtpCD, getContext());

    }

    /**
     * Static wrappers let code without access to the private members reach this fragment's state
     * and actions.
     */
    public static void dialogSuccess2(Dialog dialog){
        dialogSuccessGtgt(dialog);
    }

    public static String getPhoneNumberReceivedCode(FragmentPackage fragmentPackage) {
        return fragmentPackage.mPhoneNumberReceivedCode;
    }

    public static void refreshSimList(FragmentPackage fragmentPackage) {
        fragmentPackage.notifySimSo();
    }

    // Appends an empty placeholder item while the donate list holds at most 9 entries
    private void setDataList() {
        // Example: 9 items become 10 and a second call then adds nothing; an empty or null list is
        // left untouched.
        if (mListPackageDonate != null && !mListPackageDonate.isEmpty() && mListPackageDonate.size() <= 9) {
            mListPackageDonate.add(new DataModel());
        }
    }

    /**
     * Refills the combo lists in place and, unless isUpdate is true, adds or removes the Combo
     * tab.
     */
    private void setRvPackageCombo(ArrayList<PromotionModel> listPromo, ArrayList<PromotionUssdModel> listUssd, boolean isUpdate) {

        try {
            // Lists that are still null are not created here, so their data is dropped and they
            // count as zero below.
            if (mListPackageComboPromotion != null) {
                mListPackageComboPromotion.clear();
                mListPackageComboPromotion.addAll(listPromo);
            }
            if (mListPackageComboUssd != null) {
                mListPackageComboUssd.clear();
                mListPackageComboUssd.addAll(listUssd);
            }
        } catch (Exception e) {
        }


        int countPackageComboUssd = (mListPackageComboUssd == null) ? 0 : mListPackageComboUssd.size();
        int countPackageComboPromotion = (mListPackageComboPromotion == null) ? 0 : mListPackageComboPromotion.size();

        // Example: 0 promotions and 2 USSD combos give a total of 2, which adds the Combo tab.
        if (countPackageComboPromotion + countPackageComboUssd > 0) {
            if (!isUpdate) addToMaptype("Combo");
        } else {
            if (!isUpdate) removeFromMaptype("Combo");
        }
    }

    /**
     * pushPackage must not be null, since its size is read without a check.
     */
    private void setRvPackageData(List<PromotionUssdModel> pushPackage) {
        // The Data tab depends on listMenuCombo being non-empty, not on pushPackage.
        if (listMenuCombo != null && !listMenuCombo.isEmpty()) {
            addToMaptype("Data");
        } else {
            removeFromMaptype("Data");
        }
        if (mListPackageData != null) mListPackageData.clear();
        if (mListPackageDataAll != null) {
            mListPackageDataAll.clear();
            // The all-items list always gets the complete input, while mListPackageData gets the
            // shortened view.
            mListPackageDataAll.addAll(pushPackage);
        }
        // Show the whole list if short, otherwise only the first 9 items
        if (pushPackage.size() < 10) {
            if (mListPackageData != null) {
                mListPackageData.addAll(pushPackage);
            }
        } else {
            // Example: 15 packages leave 15 in mListPackageDataAll and the first 9 in
            // mListPackageData; exactly 9 packages are all kept by the branch above.
            for (int i = 0; i < 9; i++) {
                if (mListPackageData != null) {
                    mListPackageData.add(pushPackage.get(i));
                }
            }
        }
    }

    /**
     * Rebuilds the not-logged-in tab menu. Nothing is rebuilt when the cached result has no
     * groups, but notifyPackageNotLogin still runs every time.
     */
    private void setRvPackageDataWithoutLogin(ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> listPackageDataWithoutLogin) {
        if (!(mDataUssdResult.getData().isEmpty())) {
            if (mListPackageDataWithoutLogin != null) {
                mListPackageDataWithoutLogin.clear();
                mListPackageDataWithoutLogin.addAll(listPackageDataWithoutLogin);
            }
            // Tabs are regenerated only for a session without a token. Logged-in users keep the
            // existing lstPackType.
            if (UserModel.loadData(getContext()).getToken().isEmpty()) {
                if (lstPackType != null) {
                    lstPackType.clear();
                }
                if (lstPackTypeNotLogin != null) {
                    lstPackTypeNotLogin.clear();
                }
                // Both tab lists get the same ItemMenu instance, indexed by its position in the
                // group list. Three groups give indexes 0, 1 and 2.
                for (int i = 0; i < mListPackageDataWithoutLogin.size(); i++) {
                    ItemMenu itemMenu = new ItemMenu();
                    itemMenu.setIndex(i);
                    itemMenu.setNameTab(mListPackageDataWithoutLogin.get(i).getName());
                    itemMenu.setType(mListPackageDataWithoutLogin.get(i).getType());
                    TabMenuPack tabMenuPack = new TabMenuPack();
                    tabMenuPack.setType(mListPackageDataWithoutLogin.get(i).getType());
                    tabMenuPack.setName(mListPackageDataWithoutLogin.get(i).getName());
                    itemMenu.setTabMenuPack(tabMenuPack);
                    lstPackType.add(itemMenu);
                    lstPackTypeNotLogin.add(itemMenu);
                }
            }
        }
        notifyPackageNotLogin();
    }

    /**
     * The donate list is replaced, not appended. setDataList runs before the notify so the block
     * sees the new contents.
     */
    private void setRvPackageDonate(ArrayList<DataModel> listPackageDonate) {
        mListPackageDonate.clear();
        mListPackageDonate.addAll(listPackageDonate);
        setDataList();
        notifyPackageDonate();
    }

    private void setRvPackageEvent(List<GetPromotionDataUssdResult.PromotionUssdModel> listPackageEvent) {
        mListPackageEvent.clear();
        mListPackageEventAll.clear();
        mListPackageEventAll.addAll(listPackageEvent);
        // Fewer than 10 items are shown in full. Otherwise only the first 9 are kept: 15 items
        // give 9 shown plus the trailing entry, 10 in total.
        if (listPackageEvent.size() < 10) {
            mListPackageEvent.addAll(listPackageEvent);
        } else {
            for (int i = 0; i < 9; i++) {
                mListPackageEvent.add(listPackageEvent.get(i));
            }
        }
        // An empty model is always added last. The shown list is therefore never empty, and has 1
        // entry when the input is empty.
        mListPackageEvent.add(new GetPromotionDataUssdResult.PromotionUssdModel());
    }

    private void setRvPackageHot(List<GetPromotionDataUssdResult.PromotionUssdModel> listPackageHot) {
        mListPackageHot.clear();
        mListPackageHotAll.clear();
        mListPackageHotAll.addAll(listPackageHot);
        if (listPackageHot.size() < 10) {
            mListPackageHot.addAll(listPackageHot);
        } else {
            for (int i = 0; i < 9; i++) {
                mListPackageHot.add(listPackageHot.get(i));
            }
        }
        // Same trailing empty model as the event list; at most 10 entries in total.
        mListPackageHot.add(new GetPromotionDataUssdResult.PromotionUssdModel());
    }

    private void setRvPackagePersonal(List<GetPromotionDataUssdResult.PromotionUssdModel> listPackagePersonal) {
        mListPackagePersonal.clear();
        mListPackagePersonalAll.clear();
        mListPackagePersonalAll.addAll(listPackagePersonal);
        if (listPackagePersonal.size() < 10) {
            mListPackagePersonal.addAll(listPackagePersonal);
        } else {
            for (int i = 0; i < 9; i++) {
                mListPackagePersonal.add(listPackagePersonal.get(i));
            }
        }
        // Same trailing empty model as the other short lists; at most 10 entries in total.
        mListPackagePersonal.add(new GetPromotionDataUssdResult.PromotionUssdModel());
    }

    private void setTypePackage() {
        if (blockTelecomAdapter != null) {
            // The first tab is shown before the tab list is handed to the adapter.
            showPackageChoose(0);
            blockTelecomAdapter.setListTypePackage(lstPackType, new MVTypePackageAdapter.OnClickTypePack() {
                @Override
                public void BlockTypePackClicked(String tabName, int position) {

                    // The roaming flag depends only on the clicked tab's menu type matching one of
                    // two table strings. A tab without a TabMenuPack is never roaming.
                    isTabRoaming = (lstPackType.get(position).getTabMenuPack() != null && (StringTable.get(5953).equals(lstPackType.get(position).getTabMenuPack().getType()) || StringTable.get(5954).equals(lstPackType.get(position).getTabMenuPack().getType())) ? true : false);
                    if (!UserModel.loadData(getActivity()).getToken().isEmpty()) {
                        // For logged-in users, clicking the already selected tab does nothing
                        // apart from the roaming flag and analytics.
                        if (currentTab != position) {
                            currentTab = position;
                            relayShowPackageChoose(FragmentPackage.this, position);
                            getBlockTelecomAdapter(FragmentPackage.this).setCurrentTabTypePackage(position);
                        }
                    } else {
                        // Without a token the adapter is told the position on every click, with no
                        // check against currentTab.
                        getBlockTelecomAdapter(FragmentPackage.this).setPosChoosePackageNotLogin(position);
                    }
                    // Only this click path logs analytics; onItemTypePackClick does not.
                    logAnalytics(lstPackType.get(position).getType());
                }

                @Override
                public void onItemTypePackClick(int position) {
                    isTabRoaming = (lstPackType.get(position).getTabMenuPack() != null && (StringTable.get(5955).equals(lstPackType.get(position).getTabMenuPack().getType()) || StringTable.get(5956).equals(lstPackType.get(position).getTabMenuPack().getType())) ? true : false);
                    if (!UserModel.loadData(getActivity()).getToken().isEmpty()) {
                        if (currentTab != position) {
                            currentTab = position;
                            relayShowPackageChoose(FragmentPackage.this, position);
                            getBlockTelecomAdapter(FragmentPackage.this).setCurrentTabTypePackage(position);
                        }
                    } else {
                        getBlockTelecomAdapter(FragmentPackage.this).setPosChoosePackageNotLogin(position);
                    }
                }
            });
        }
        if (blockTelecomAdapter != null) {
            blockTelecomAdapter.OnClickAllPackageForYouListener(this);
        }
    }

    private void setupHeader() {
        int statusBar = Common.getHeightStatusBar(mActivityBase);
        int minTopMarginOfNavigation = mActivityBase.getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._10sdp);
        // The navigation icon sits 10sdp below the status bar. For example, a 72 px status bar
        // plus a 30 px dimension gives a 102 px top margin.
        int expectTopMargin = minTopMarginOfNavigation + statusBar;
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) img_navigation.getLayoutParams();
        // The right and bottom margins are reset to 0; the left margin is kept.
        params.setMargins(params.leftMargin, expectTopMargin, 0, 0);
        img_navigation.setLayoutParams(params);
        String link = com.sellania.myviettelV2.util.Utils.getLinkFromThemeMyViettel(this.mActivityBase, "tab_telecom_login");
        // A themed header image is loaded when a link exists. The default header drawable serves
        // as both placeholder and error image.
        if (!link.isEmpty() && mActivityBase != null) {
            Glide.with(mActivityBase).load(link).placeholder(com.sellania.myviettel.R.drawable.bg_main_account_header).error(com.sellania.myviettel.R.drawable.bg_main_account_header).into(img_bg);
        } else {
            img_bg.setImageResource(com.sellania.myviettel.R.drawable.bg_main_account_header);
        }
        // Each click listener is told apart by the integer passed with the fragment.
        img_navigation.setOnClickListener(new FragmentPackageClickListener(this, 11));
        ln_search.setOnClickListener(new FragmentPackageClickListener(this, 12));
        iv_notification.setOnClickListener(new FragmentPackageClickListener(this, 0));
        iv_remove_slide.setOnClickListener(new FragmentPackageClickListener(this, 1));
        iv_rank_account.setOnClickListener(new FragmentPackageClickListener(this, 2));
        group_info_user.setOnClickListener(new FragmentPackageClickListener(this, 3));

        getSettingNonToken();
        tv_account_name.setText(dataBlockCustomerTelecom.getUserModel().getFullName());

        UserModel userModel = UserModel.loadData(getActivity());
        // A null or empty token hides the name group. The slide is made INVISIBLE, so it still
        // takes up layout space.
        if (userModel.getToken() == null || userModel.getToken().isEmpty()) {
            group_name.setVisibility(View.GONE);
            ln_slide.setVisibility(View.INVISIBLE);
        } else {
            if (userModel.getUserInfoViettelId() != null) {
                setIconRankViettelPlus(userModel.getUserInfoViettelId());
            }
            // The chatbot config is fetched only for logged-in users.
            getConfigChatBot();
        }
    }

    private void setupPackageData() {
        // Logged-in users get data packages only when combo menus exist. Only the first group with
        // a non-empty list is used, because of the break.
        if (!mToken.getToken().isEmpty()) {
            if (mDataUssdResult != null && mDataUssdResult.getData() != null
                    && !mDataUssdResult.getData().isEmpty() && listMenuCombo != null && !listMenuCombo.isEmpty()) {
                ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> modelList = new ArrayList<>();
                for (GetPromotionDataUssdResult.ListPromotionUssdModel data : mDataUssdResult.getData()) {
                    if (data.getList() != null && !data.getList().isEmpty()) {
                        modelList.addAll(data.getList());
                        break;
                    }
                }
                setRvPackageData(modelList);
            } else {
                // With nothing to show, the "Data" type is removed from the tab map.
                removeFromMaptype("Data");
            }
        } else {
            if (mDataUssdResult != null && mDataUssdResult.getData() != null
                    && !mDataUssdResult.getData().isEmpty()) {
                ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> modelList = new ArrayList<>();
                // Without a token, the lists of all non-empty groups are joined in order.
                for (GetPromotionDataUssdResult.ListPromotionUssdModel data : mDataUssdResult.getData()) {
                    if (data.getList() != null && !data.getList().isEmpty()) {
                        modelList.addAll(data.getList());
                    }
                }
                setRvPackageData(modelList);
            } else {
                removeFromMaptype("Data");
            }
        }
    }

    private void setupPackageDonate() {
        // When offline, nothing is requested and the donate tab entry is left as it is.
        if (!NetworkUtils.isConnect(getContext())) return;
        new CachedResponseCallback<GetAllowDataTetResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                // The cache entry is per phone number and lasts for the session, so switching
                // accounts does not reuse another number's result.
                return "GET_ALLOW_DATA_TET_" + mToken.getPhoneNumber();
            }

            @Override
            public Call<GetAllowDataTetResult> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class)
                        .getAllowDataTet(mToken.getToken());
            }

            @Override
            public void onGetResult(GetAllowDataTetResult getAllowDataTetResult) {
                // Results arriving after the activity is gone are ignored.
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                try {
                    // The donate tab is added only when the error code is 0 and data is non-empty.
                    // A non-zero code, empty data or any exception removes it.
                    if (getAllowDataTetResult.getErrorCode() != 0) {
                        relayRemoveFromMaptype(FragmentPackage.this, "G\u00f3i t\u1eb7ng");
                    } else if (getAllowDataTetResult.getData() != null && !getAllowDataTetResult.getData().isEmpty()) {
                        relayAddToMaptype(FragmentPackage.this, "G\u00f3i t\u1eb7ng");
                    } else {
                        relayRemoveFromMaptype(FragmentPackage.this, "G\u00f3i t\u1eb7ng");
                    }
                } catch (Exception e) {
                    relayRemoveFromMaptype(FragmentPackage.this, "G\u00f3i t\u1eb7ng");
                }
            }

            @Override
            public void onGetError() {
                if (Utils.isNullContext(getActivity())) return;
                relayRemoveFromMaptype(FragmentPackage.this, "G\u00f3i t\u1eb7ng");
            }
        }.loadCacheOrCallApi();
    }

    private void setupRvServiceGTGT(ArrayList<ServiceModel> listServiceGTGT) {
        mListServiceGTGT.clear();
        // The incoming list is passed through getListServiceGTGT before being shown.
        mListServiceGTGT.addAll(getListServiceGTGT(listServiceGTGT));
        notifyServiceGTGT();
    }

    private void setupTienIch() {
        presenter = new PresenterCallgetAllTienIch(new CallbackTienIch.callbackListTienIch() {
            @Override
            public void showListTienIch(ArrayList<GetKeywordHotResult.Feature> feature, ArrayList<GetKeywordHotResult.Feature> service, ArrayList<GetKeywordHotResult.Feature> featureList) {

            }

            @Override
            public void hideListTienIch() {

            }

            @Override
            public void showDataHomeNAllUtilities(String source, ArrayList<GetKeywordHotResult.Feature> dataHome, ArrayList<GetKeywordHotResult.Feature> dataAll) {
                CallbackTienIch.callbackListTienIch.super.showDataHomeNAllUtilities(source, dataHome, dataAll);
                try {
                    if ("tien_ich_vien_thong".equals(source) || "tien_ich".equals(source)) {
                        setDataAllTelecomFeatures(FragmentPackage.this, dataAll);
                        // The home list is replaced only when the full list or the home list is
                        // non-empty. An empty response keeps the previous home items.
                        if (!getDataAllTelecomFeatures(FragmentPackage.this).isEmpty() || dataHome != null && !dataHome.isEmpty()) {
                            getFeatureHomeUtilities(FragmentPackage.this).clear();
                            getFeatureHomeUtilities(FragmentPackage.this).addAll(dataHome);
                        }
                    } else if ("kham_pha".equals(source) || "tien_ich_kham_pha".equals(source)) {
                        setDataAllDiscoveryFeatures(FragmentPackage.this, dataAll);
                        if (!getDataAllDiscoveryFeatures(FragmentPackage.this).isEmpty() || dataHome != null && !dataHome.isEmpty()) {
                            getListFeatureHomeDiscovery(FragmentPackage.this).clear();

                            getListFeatureHomeDiscovery(FragmentPackage.this).addAll(dataHome);
                        }
                    } else if ("thanh_toan_cuoc".equals(source)) {
                        // The payment list takes the home list reference itself, not a copy.
                        dataAllPaymentFeature = dataHome;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, mActivityBase, new CallbackTienIch.CallbackApiTransaction() {
            @Override
            public void onSuccessApiTransaction(MVInfoTienIchModel data) {
                // An empty URL shows the default error toast instead of opening anything.
                if (!com.sellania.myviettel.util.StringUtils.isNullOrEmpty(data.getUrlWebview())) {
                    // A newBrowser value of 0 opens the in-app web view. Any other value opens the
                    // URL through MVUtilitiesWebView's browser call.
                    if (data.getNewBrowser() == 0) {
                        Intent aboutIntent = new Intent(getActivity(), FlashSaleWebviewActivity.class);
                        aboutIntent.putExtra("LINK", data.getUrlWebview());
                        aboutIntent.putExtra("TITLE", data.getTitle());
                        aboutIntent.putExtra("AUTH", "");
                        aboutIntent.putExtra("TYPE_CHECK", 1);
                        aboutIntent.putExtra("AUTO_TITLE", true);
                        aboutIntent.putExtra("CANCEL_WEBVIEW", true);
                        getActivity().startActivity(aboutIntent);
                    } else {
                        MVUtilitiesWebView.newInstance().openWebBrowser(data.getUrlWebview(), getContext());
                    }
                } else {
                    Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                }
            }

            @Override
            public void onFailApiTransaction(String message) {
            }
        });
        // Utilities are requested with the current login state, true when a token is present.
        presenter.initV3(!UserModel.loadData(getActivity()).getToken().isEmpty());
    }

    private void showAds() {
        // Ads are loaded for the "dang_ky_goi_vas_thanh_cong" placement, using the current token
        // and the stored phone number.
        ActivityCallbackHub.attachAdsClickListener(AdsManager.getInstance())
                .loadAds(new MVShowAdsModel(mActivityBase, mActivityBase.getSupportFragmentManager(), mToken.getToken(),
                                "dang_ky_goi_vas_thanh_cong", UserModel.loadData(getContext()).getPhoneNumber()),
                        true);
    }

    /**
     * Builds the linked-accounts data for the customer block. Entries with status 1 become linked
     * accounts. Status-0 entries from both lists add to accCanLink unless they match the signed-in
     * number. For example, two status-0 multi accounts (one being the signed-in number) plus one
     * status-0 sensitive account gives accCanLink = 2.
     */
    private void showAvtLinkAcc(ArrayList<AccDataModel> lstMultiData, ArrayList<AccDataModel> lstSensitive) {
        ArrayList<AccDataModel> lstAccky = new ArrayList<>();
        int accCanLink = 0;
        for (int i = 0; i < lstMultiData.size(); i++) {
            if (lstMultiData.get(i).getStatusLinker() == 1) {
                lstAccky.add(lstMultiData.get(i));
            }
            if (lstMultiData.get(i).getStatusLinker() == 0) {
                // Each account goes through convertVietNamPhoneNumber before it is compared with
                // the token's number. An account is skipped only when its converted form matches.
                if (!mToken.getPhoneNumber().equals(NumberUtils.convertVietNamPhoneNumber(lstMultiData.get(i).getAccount()))) {
                    accCanLink = accCanLink + 1;
                }
            }
        }
        for (int i = 0; i < lstSensitive.size(); i++) {
            if (lstSensitive.get(i).getStatusLinker() == 0) {
                if (!mToken.getPhoneNumber().equals(NumberUtils.convertVietNamPhoneNumber(lstSensitive.get(i).getAccount()))) {
                    accCanLink = accCanLink + 1;
                }
            }
        }
        // Removes the signed-in number from the linked list, so the block lists only other
        // accounts.
        for (int i = 0; i < lstAccky.size(); i++) {
            if (mToken.getPhoneNumber().equals(NumberUtils.convertVietNamPhoneNumber(lstAccky.get(i).getAccount()))) {
                lstAccky.remove(i);
            }
        }
        // The block is updated and redrawn only when the multi-sign-in config is present and its
        // linker flag for account info is 1. Otherwise the counts computed above are dropped.
        if (confMultiSigin != null && confMultiSigin.getIsShowIconInvt() != null) {
            if (confMultiSigin.getIsShowIconLinker().getAccountInfo() == 1) {
                dataBlockCustomerTelecom.setAccDataModelsLicked(lstAccky);
                dataBlockCustomerTelecom.setAccCanLink(accCanLink);
                notifyCustomerInfo(dataBlockCustomerTelecom);
            }
        }
    }

    private void showBlockBannerHotHome() {
        getDataBlockHot(getBlockIDForType("BANNER"), "BANNER", 20, 0, "");
    }

    private void showBlockPromotion4u() {
        String limitEvent = blockTelecomAdapter.getLimitDataConfig("blk_promotion_for_you");
        String typeEvent = blockTelecomAdapter.getTypeDataConfig("blk_promotion_for_you");
        // With no token an empty string is sent, so the promotion block is still requested for
        // signed-out users. Its type and limit come from the adapter config for
        // blk_promotion_for_you.
        this.mPresenterHome.getBlockPromotion4You(mToken != null ? mToken.getToken() : "", typeEvent, limitEvent, true);
    }

    private void showBlockRecommendForYou() {
        getBlockRecommend(blockTelecomAdapter.getBlockIDForType("blk_recommend_for_you"), "BLOCK_RECOMMEND_FOR_YOU_PACKAGE", this);
    }

    /**
     * A non-empty server tab config takes priority over the default block list. When offline, the
     * Google ad block is removed before the server list is applied. checkForShowDynamicBlock runs
     * in both branches.
     */
    private void showDataBlockTelecom() {
        if (mListTabModel != null && !mListTabModel.isEmpty()) {
            if (!com.sellania.myviettelV2.util.Utils.checkInternetConnection(getContext())) {
                if (blockTelecomAdapter != null) {
                    blockTelecomAdapter.removeBlock("blk_advertise_google");
                }
            }
            blockTelecomAdapter.setBlockModelListFromServer(mListTabModel);
        } else {
            blockTelecomAdapter.setDefaultBlockModelList();
        }
        checkForShowDynamicBlock();
    }

    /**
     * Opens the value-added service detail screen. The route is /shop/vas/detail and the service
     * is passed as JSON under data_detail.
     */
    private void showDetail(int position) {
        InsiderUtils.pushEventDetailPackage(mListServiceGTGT.get(position).getShortName(), "GTGT");
        try {
            // Any exception while building or starting the intent is swallowed, and the user stays
            // on this screen.
            com.sellania.myviettel.model.ServiceModel ca_model = new com.sellania.myviettel.model.ServiceModel(mListServiceGTGT.get(this.position));
            String datastrings = GsonUtils.getToJson(ca_model, com.sellania.myviettel.model.ServiceModel.class);
            Intent packageNet = new Intent(getActivity(), GTGTServiceActivity.class);
            packageNet.putExtra("gtgt_route", "/shop/vas/detail");
            packageNet.putExtra("data_detail", datastrings);
            getActivity().startActivity(packageNet);
        } catch (Exception e) {

        }
    }

    private void showDialogAccountInfo() {
        // No request is made without a token, so signed-out users never see this dialog.
        if (mToken.getToken() == null || mToken.getToken().isEmpty()) return;
        new CachedResponseCallback<ViewAccountInfo3Result>() {
            @Override
            public CacheType cacheType() {
                return CacheType.ByTime;
            }

            @Override
            public long intervalBySecs() {
                return CacheTimeFactory.getCacheTime("VIEW_ACC_INFO3_");
            }

            @Override
            public String key() {
                // The cache key includes the phone number, so a cached result for one number is
                // never returned for another. The cache lifetime comes from the same
                // "VIEW_ACC_INFO3_" prefix.
                return "VIEW_ACC_INFO3_" + mToken.getPhoneNumber();
            }

            @Override
            public Call<ViewAccountInfo3Result> onCreateCallIfNeed() {
                return com.sellania.myviettelV2.util.Utils.getViettelAPI().viewAccountInfo3(mToken.getToken());
            }

            @Override
            public void onGetResult(ViewAccountInfo3Result result) {
                // Keeps the entry whose name, lowercased, is "tài khoản gốc" whatever its value,
                // plus any other entry whose value is not exactly "0". For example, {tài khoản
                // gốc: 0, KM1: 0, KM2: 5000} keeps tài khoản gốc and KM2.
                ArrayList<ViewAccountInfo3Result.ValueModel> valueModelArrayList = new ArrayList<>();
                if (result != null && result.getData() != null && !result.getData().isEmpty()) {
                    for (ViewAccountInfo3Result.ValueModel respon : result.getData()) {
                        boolean bq1 = false;
                        boolean tk_goc = !TextUtils.isEmpty(respon.getName()) && respon.getName().toLowerCase(Locale.ROOT).equals("tài khoản gốc");
                        if (tk_goc) {
                            bq1 = true;
                        } else {
                            boolean tb = !respon.getValue().equals("0");
                            if (tb) {
                                bq1 = true;
                            }
                        }
                        if (bq1) {
                            valueModelArrayList.add(respon);
                        }
                    }
                }
                // The dialog and the Insider push both run even when the result is null or nothing
                // passed the filter, so an empty list reaches both.
                showDialogThongtinTaikhoan(valueModelArrayList);
                callPushInsiderAccountInfo(FragmentPackage.this, valueModelArrayList);
            }

            // On error nothing is shown and nothing is pushed.
            @Override
            public void onGetError() {

            }
        }.loadCacheOrCallApi();
    }

    private void showDialogCheckResultSuccess(String string, Activity activity) {
        SendRequireDialog.getInstance(SharedPreferencesUtils.getValueOmiOderRequestCoDinh(activity), string).show(getParentFragmentManager(), "show dialog");
    }

    private void showDialogDestroyDIY(String content, DIYData data) {
        // The flag is set on the activity's window, not on the dialog's, and nothing here clears
        // it.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        new UIDialogImageCustomEdit.Builder(getActivity())
                .setTitle(getContext().getString(com.sellania.myviettel.R.string.content_destroy_diy_dialog))
                .setTypeFaceTitle(TypefaceNew.getTypefaceSFProTextBold(getContext()))
                .setTextColorTitle(ContextCompat.getColor(getActivity(), com.jalrolix.vtbirthday.R.color.color_44494D))
                .setTextSizeTitle(16)
                .setMessageTitle(content)
                .setTypeFaceTitleMessage(TypefaceNew.getTypefaceSFProTextRegular(getContext()))
                .setTextSizeTitleMessage(14f)
                .setMessage(getContext().getString(com.sellania.vietteldiscovery.R.string.content_destroy_diy_mess_2))
                .setTypefaceMessage(TypefaceNew.getTypefaceSFProTextRegularItalic(getContext()))
                .setTextColorMessage(ContextCompat.getColor(getActivity(), com.sellania.myviettel.R.color.color_8044494D))
                .setTextSizeMessage(12f)
                .setBackgroudDrawableButtonDismis("#44494D")
                .setContentButtonSubmit(getContext().getString(com.sellania.myviettel.R.string.txt_agree))
                .setMargin(true).setMarginButton(true)
                .setHeightWindow(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setButtonSubmisListerner(new DialogCallbackDispatcher(2, this, data))
                .isCancellable(true).setButtonCloseListerner(new ActivityCallbackHub(7)).setOnClickOutSideListener(new MainPackageCallback(9))
                .setCancelDialog(true)
                .setOrientationButton(LinearLayout.VERTICAL)
                .build();
    }

    private void showIconChatbot(GetSettingV3Result result) {
        // Signed out, both the notification and chatbot icons are hidden. Signed in, the chatbot
        // appears only when the settings result enables it. The click listener is attached either
        // way.
        if (mToken == null || mToken.getToken() == null || mToken.getToken().isEmpty()) {
            iv_notification.setVisibility(View.GONE);
            iv_chatbot.setVisibility(View.GONE);
        } else {
            iv_notification.setVisibility(View.VISIBLE);
            if (result != null && result.isEnableChatBot()) {
                iv_chatbot.setVisibility(View.VISIBLE);
            } else {
                iv_chatbot.setVisibility(View.GONE);
            }
        }
        iv_chatbot.setOnClickListener(new FragmentPackageClickListener(this, 7));
    }

    /**
     * Fills the package-for-you block by tab name. Names must match the case labels exactly,
     * including the dash in "Gói cước cá nhân – Pack4Y". A name with no matching label changes
     * nothing. Signed-out users only get the chosen position stored.
     */
    private void showPackageChoose(int position) {
        if (lstPackType == null || lstPackType.isEmpty()) return;
        // The position must be valid for lstPackType. The name is read before the adapter checks
        // below.
        String name = lstPackType.get(position).getNameTab();
        if (blockTelecomAdapter == null) return;
        if (!blockTelecomAdapter.hasBlockForType("blk_package_for_you")) return;
        blockTelecomAdapter.setCallbackBlockPackage(this, this);
        if (StringUtils.isNullOrEmpty(mToken.getToken())) {
            blockTelecomAdapter.setPosChoosePackageNotLogin(position);
        } else {
            switch (name) {
                case "Data":
                    blockTelecomAdapter.setDataPackageForU(getPackageData(position), "goi_cuoc_data", new FragmentPackageCallback(this, 3));
                    break;
                case "Gói cước cá nhân – Pack4Y":
                    blockTelecomAdapter.setDataPackageForU(mListPackagePersonal, "goi_cuoc_ca_nhan", new FragmentPackageCallback(this, 4));
                    break;
                case "Gói cước sự kiện":
                    blockTelecomAdapter.setDataPackageForU(mListPackageEvent, "goi_cuoc_event", new FragmentPackageCallback(this, 1));
                    break;
                case "Gói tặng":
                    setDataList();
                    notifyPackageDonate();
                    break;
                case "Gói cước Hot":
                    blockTelecomAdapter.setDataPackageForU(mListPackageHot, "goi_cuoc_hot", new FragmentPackageCallback(this, 2));
                    break;
                case "DIY":
                    notifyPackageDIY();
                    break;
            }
        }
    }

    private void showPaymentAddressDialog() {
        MVDialogSelectPaymentAddress paymentAddressDialog = new MVDialogSelectPaymentAddress(getContext(), getActivity(), getFragmentManager(), null, new FragmentPackageCallback(this, 8));
        // Turns on address validation before the dialog is shown.
        paymentAddressDialog.setValidateAddress(true);
        paymentAddressDialog.show();
    }

    private void showPopupAccFixPhone() {
        easyDialogReg = new EasyDialogBuilder(getActivity())
                .appendMargin(16)
                .appendTittle(getString(com.sellania.myviettel.R.string.thong_bao))
                .appendMargin(16)
                .appendText(getString(com.sellania.myviettel.R.string.enter_input_acc_fix), com.taltenix.beeocr.R.dimen.text_size_14sp, TypefaceNew.getTypefaceSFUITextRegular(getContext()), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(16)
                .appendEditText(getString(com.sellania.myviettel.R.string.hint_acc_fix_phone), InputType.TYPE_CLASS_TEXT, com.taltenix.beeocr.R.dimen.text_size_14sp, 998, new InterfaceContract.EditText() {
                    @Override
                    public void getContentEditText(String text) {
                        // Empty text disables Continue. Non-empty text is stored and enables it,
                        // so the stored value is always the last non-empty input.
                        if (text.isEmpty()) {
                            FragmentPackage.getButtonSubmit(FragmentPackage.this).setEnabledButton(false);
                        } else {
                            setAccFixPhone(FragmentPackage.this, text);
                            FragmentPackage.getButtonSubmit(FragmentPackage.this).setEnabledButton(true);
                        }
                    }
                })
                .appendMargin(16)
                .appendButton(getString(com.sellania.vietteldiscovery.R.string.v4_button_continue), new FragmentPackageCallback(this, 15), 100, 999, true, TypefaceNew.getTypefaceFSPFBeauSansPro(getContext()))
                .appendMargin(24)
                .setColorButtonClose()
                .setOpenKeyboard()
                .build();
        // The ids 998 and 999 used here must match those passed to appendEditText and appendButton
        // above, or these lookups will not return the edit and button boxes.
        btnSubmit = (ButtonBox) easyDialogReg.findViewBoxById(999);
        EditBox edtInputPhoneRe = (EditBox) easyDialogReg.findViewBoxById(998);
        edtInputPhoneRe.isFocusableInTouchMode();
        edtInputPhoneRe.requestFocus();
        easyDialogReg.show();
    }

    private void showPopupOtp(String hotline, String title) {
        Dialog dialogOtp = new Dialog(getActivity());
        View view = LayoutInflater.from(getContext()).inflate(com.sellania.myviettel.R.layout.dialog_show_otp_acc_fix, null);
        dialogOtp.setContentView(view);
        // Forces the soft keyboard to show along with the OTP dialog.
        dialogOtp.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        edtOtp = view.findViewById(com.sellania.myviettel.R.id.edt_otp);
        TextView tv_title = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_desc);
        TextView tvSendOtpAgain = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_resend_otp);
        txtTimeOutOtp = view.findViewById(com.sellania.myviettel.R.id.tv_time_out_otp);
        UIButtonCustom btn_send_otp = view.findViewById(com.sellania.myviettel.R.id.btn_send_otp);
        AppCompatButton btn_re_input = view.findViewById(com.sellania.myviettel.R.id.btn_re_input);
        ImageView img_resend_otp = view.findViewById(com.sellania.myviettel.R.id.img_resend_otp);
        ImageView img_close = view.findViewById(com.sellania.myviettel.R.id.img_close);
        edtOtp.isFocusableInTouchMode();
        edtOtp.requestFocus();
        tv_title.setText(title);
        // The send button starts disabled. The text watcher enables send and re-input only while
        // the OTP field has text.
        btn_send_otp.statusDisableV5();
        img_close.setOnClickListener(new PackCDClickListener(this, dialogOtp, 2));
        btn_re_input.setOnClickListener(new FragmentPackageClickListener(this, 9));
        edtOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0 || s.equals("")) {
                    btn_send_otp.statusDisableV5();
                    btn_re_input.setEnabled(false);
                } else {
                    btn_send_otp.statusActive();
                    btn_re_input.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        img_resend_otp.setOnClickListener(new DialogClickListener(this, dialogOtp, hotline, 0));
        tvSendOtpAgain.setOnClickListener(new DialogClickListener(this, dialogOtp, hotline, 1));
        btn_send_otp.setOnClickListener(new DialogClickListener(this, hotline, dialogOtp));
        // Tapping outside does not dismiss the dialog. It closes only through the close icon's
        // listener.
        dialogOtp.setCanceledOnTouchOutside(false);
        if (!dialogOtp.isShowing())
            dialogOtp.show();
        // The full-width size is applied after show(), to the window that is already displayed.
        dialogOtp.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        android.support.v4.media.CommonHelpers.setWindowBackgroundColor(dialogOtp.getWindow(), 0);
    }

    /**
     * Sorts in place according to mCurrentFilterOption. The inner lists of the caller's object are
     * reordered and its data list is replaced, so the argument itself is changed. In the sorting
     * branches, groups whose list is null or empty are dropped. Null or empty input yields a new
     * empty result rather than null. The pass-through label returns the argument as is, even when
     * it is null. Any label not listed returns null.
     */
    private GetPromotionDataUssdResult sortDataUssd(GetPromotionDataUssdResult promotionDataUssdResult) {
        switch (mCurrentFilterOption.getmFullName()) {
            case "Gi\u00e1 t\u1eeb th\u1ea5p-cao":
                // Null, missing or empty data yields a fresh empty result, so callers get an
                // object back on this path.
                if (promotionDataUssdResult == null || promotionDataUssdResult.getData() == null || promotionDataUssdResult.getData().isEmpty()) {
                    promotionDataUssdResult = new GetPromotionDataUssdResult();
                } else {
                    ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> destList = new ArrayList<>();
                    for (GetPromotionDataUssdResult.ListPromotionUssdModel listPromotionUssdModel : promotionDataUssdResult.getData()) {
                        if (listPromotionUssdModel.getList() != null && !listPromotionUssdModel.getList().isEmpty()) {
                            Collections.sort(listPromotionUssdModel.getList(), new Comparator<GetPromotionDataUssdResult.PromotionUssdModel>() {
                                @Override
                                public int compare(GetPromotionDataUssdResult.PromotionUssdModel o1, GetPromotionDataUssdResult.PromotionUssdModel o2) {
                                    // Ascending by price, e.g. prices 30, 10, 20 become 10, 20,
                                    // 30.
                                    return o1.getPrice() - o2.getPrice();
                                }
                            });
                            // Only groups that still have packages are kept; a group with a null
                            // or empty list disappears from the result.
                            destList.add(listPromotionUssdModel);
                        }
                    }
                    promotionDataUssdResult.setData(destList);
                }
                return promotionDataUssdResult;
            case "Gi\u00e1 t\u1eeb cao-th\u1ea5p":
                if (promotionDataUssdResult == null || promotionDataUssdResult.getData() == null || promotionDataUssdResult.getData().isEmpty()) {
                    promotionDataUssdResult = new GetPromotionDataUssdResult();
                } else {
                    ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> destList = new ArrayList<>();
                    for (GetPromotionDataUssdResult.ListPromotionUssdModel listPromotionUssdModel : promotionDataUssdResult.getData()) {
                        if (listPromotionUssdModel.getList() != null && !listPromotionUssdModel.getList().isEmpty()) {
                            Collections.sort(listPromotionUssdModel.getList(), new Comparator<GetPromotionDataUssdResult.PromotionUssdModel>() {
                                @Override
                                public int compare(GetPromotionDataUssdResult.PromotionUssdModel o1, GetPromotionDataUssdResult.PromotionUssdModel o2) {
                                    return o2.getPrice() - o1.getPrice();
                                }
                            });
                            destList.add(listPromotionUssdModel);
                        }
                    }
                    promotionDataUssdResult.setData(destList);
                }
                return promotionDataUssdResult;
            // Passed through untouched, with no sorting and no filtering of empty groups.
            case "Mua nhi\u1ec1u":
                return promotionDataUssdResult;
            case "T\u00ean t\u1eeb A-Z":
                if (promotionDataUssdResult == null || promotionDataUssdResult.getData() == null || promotionDataUssdResult.getData().isEmpty()) {
                    promotionDataUssdResult = new GetPromotionDataUssdResult();
                } else {
                    ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> destList = new ArrayList<>();
                    for (GetPromotionDataUssdResult.ListPromotionUssdModel listPromotionUssdModel : promotionDataUssdResult.getData()) {
                        if (listPromotionUssdModel.getList() != null && !listPromotionUssdModel.getList().isEmpty()) {
                            Collections.sort(listPromotionUssdModel.getList(), new Comparator<GetPromotionDataUssdResult.PromotionUssdModel>() {
                                @Override
                                public int compare(GetPromotionDataUssdResult.PromotionUssdModel o1, GetPromotionDataUssdResult.PromotionUssdModel o2) {
                                    // Case is ignored, so "abc" and "ABC" sort as equal and keep
                                    // their relative order, because Collections.sort is stable.
                                    return o1.getPackCode().compareToIgnoreCase(o2.getPackCode());
                                }
                            });
                            destList.add(listPromotionUssdModel);
                        }
                    }
                    promotionDataUssdResult.setData(destList);
                }
                return promotionDataUssdResult;
            case "T\u00ean t\u1eeb Z-A":
                if (promotionDataUssdResult == null || promotionDataUssdResult.getData() == null || promotionDataUssdResult.getData().isEmpty()) {
                    promotionDataUssdResult = new GetPromotionDataUssdResult();
                } else {
                    ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> destList = new ArrayList<>();
                    for (GetPromotionDataUssdResult.ListPromotionUssdModel listPromotionUssdModel : promotionDataUssdResult.getData()) {
                        if (listPromotionUssdModel.getList() != null && !listPromotionUssdModel.getList().isEmpty()) {
                            Collections.sort(listPromotionUssdModel.getList(), new Comparator<GetPromotionDataUssdResult.PromotionUssdModel>() {
                                @Override
                                public int compare(GetPromotionDataUssdResult.PromotionUssdModel o1, GetPromotionDataUssdResult.PromotionUssdModel o2) {
                                    return o2.getPackCode().compareToIgnoreCase(o1.getPackCode());
                                }
                            });
                            destList.add(listPromotionUssdModel);
                        }
                    }
                    promotionDataUssdResult.setData(destList);
                }
                return promotionDataUssdResult;
        }
        // Reached only when the label matches none of the cases above. The caller then receives
        // null.
        return null;
    }

    /**
     * Sorts the caller's list in place for the three labels handled here. Null or empty input
     * gives a new empty list in those cases. Every other label, including the pass-through and
     * name Z-A options, returns the argument unchanged, which may be null.
     */
    private ArrayList<PromotionModel> sortPromotion(ArrayList<PromotionModel> dataPromotion) {
        switch (mCurrentFilterOption.getmFullName()) {
            case "Gi\u00e1 t\u1eeb th\u1ea5p-cao":
                if (dataPromotion == null || dataPromotion.isEmpty()) {
                    dataPromotion = new ArrayList<>();
                } else {
                    Collections.sort(dataPromotion, new Comparator<PromotionModel>() {
                        @Override
                        public int compare(PromotionModel o1, PromotionModel o2) {
                            return o1.getPrice() - o2.getPrice();
                        }
                    });
                }
                return dataPromotion;
            case "Gi\u00e1 t\u1eeb cao-th\u1ea5p":
                if (dataPromotion == null || dataPromotion.isEmpty()) {
                    dataPromotion = new ArrayList<>();
                } else {
                    Collections.sort(dataPromotion, new Comparator<PromotionModel>() {
                        @Override
                        public int compare(PromotionModel o1, PromotionModel o2) {
                            return o2.getPrice() - o1.getPrice();
                        }
                    });
                }
                return dataPromotion;
            case "T\u00ean t\u1eeb A-Z":
                if (dataPromotion == null || dataPromotion.isEmpty()) {
                    dataPromotion = new ArrayList<>();
                } else {
                    Collections.sort(dataPromotion, new Comparator<PromotionModel>() {
                        @Override
                        public int compare(PromotionModel o1, PromotionModel o2) {
                            return o1.getCode().compareToIgnoreCase(o2.getCode());
                        }
                    });
                }
                return dataPromotion;
        }
        return dataPromotion;
    }

    /**
     * Shows the tooltip strip above the telecom block. One tooltip is set once; several rotate
     * every 5 seconds on a timer. Any previous timer is stopped first, so repeated calls never
     * leave two timers switching the same view.
     */
    private void startTooltipLoop() {
        destroyTimerShowTooltip();
        // Views are not bound yet or were already released. The old timer has still been cancelled
        // above.
        if (ln_slide == null || txt_switcher_chatbot == null) {
            return;
        }
        Context context = txt_switcher_chatbot.getContext();
        if (context == null) {
            return;
        }
        if (tooltipTelecoms == null || tooltipTelecoms.isEmpty()) {
            // INVISIBLE rather than GONE keeps the strip's space in the layout.
            ln_slide.setVisibility(View.INVISIBLE);
            return;
        }
        ln_slide.setVisibility(View.VISIBLE);
        // TextSwitcher holds at most two children and setFactory adds two. Clearing first lets
        // this method run again without the switcher rejecting extra children.
        txt_switcher_chatbot.removeAllViews();
        txt_switcher_chatbot.setInAnimation(AnimationUtils.loadAnimation(context, com.sellania.vietteldiscovery.R.anim.text_switcher_slide_in));
        txt_switcher_chatbot.setOutAnimation(AnimationUtils.loadAnimation(context, com.sellania.myviettel.R.anim.text_switcher_slide_out));
        if (tooltipTelecoms.size() == 1) {
            txt_switcher_chatbot.setFactory(new FragmentPackageViewFactory(context, 0));
            indexTooltip = 0;
            txt_switcher_chatbot.setText(tooltipTelecoms.get(0).getTextTooltip());
        } else {
            txt_switcher_chatbot.setFactory(new FragmentPackageViewFactory(context, 1));
            // Long.MAX_VALUE means the timer never finishes in practice, so onFinish is empty.
            // Ticks come every second and the 5-second check below spaces the switches. It is
            // stopped only by destroyTimerShowTooltip or the context check.
            timerShowSlide = new CountDownTimer(Long.MAX_VALUE, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (txt_switcher_chatbot.getContext() == null) {
                        cancel();
                        return;
                    }
                    // timeSwitchTooltip is not reset when the loop starts. If the last switch was
                    // over 5 seconds ago, the first change comes on the first tick, about 1 second
                    // in.
                    if (System.currentTimeMillis() - timeSwitchTooltip >= 5000) {
                        indexTooltip++;
                        // Wraps around: with 3 tooltips the index runs 0, 1, 2, 0, 1, ...
                        if (indexTooltip >= tooltipTelecoms.size()) {
                            indexTooltip = 0;
                        }
                        txt_switcher_chatbot.setText(tooltipTelecoms.get(indexTooltip).getTextTooltip());
                        timeSwitchTooltip = System.currentTimeMillis();
                    }
                }

                @Override
                public void onFinish() {

                }
            };
            timerShowSlide.start();
        }
        ln_slide.setOnClickListener(new FragmentPackageClickListener(this, 4));
    }

    private void switchAcc(String name, String accountDesCrb) {
        // Cached events still pending are sent before the account switch begins.
        ApplicationController.getInstance().sendRemainCachedEvents();
        MultiAccDialog.switchAcc(getActivity(), name,
                accountDesCrb, false);
    }

    /**
     * Pushes a balance attribute for mobile accounts only; fixed-line accounts and missing user
     * data return early. Only the first matching entry is used, because each branch breaks on its
     * match. Service types other than the two checked push nothing.
     */
    private void trackLogAccountBalance(List<AccountInfoModel> accountInfoModelList) {
        if (accountInfoModelList == null || accountInfoModelList.isEmpty() || dataBlockCustomerTelecom == null || dataBlockCustomerTelecom.getUserModel() == null || dataBlockCustomerTelecom.getUserModel().isCoDinhAccountReal()) {
            return;
        }
        for (int i = 0; i < accountInfoModelList.size(); i++) {
            if (dataBlockCustomerTelecom.getUserModel().getServiceType().equals("POST_PAID")) {
                if ("NO_CON_LAI".equals(accountInfoModelList.get(i).getCode())) {
                    // Postpaid pushes a flag instead of an amount: true when the remaining value
                    // parses above 0, false for 0 or negative.
                    if (NumberUtils.parseFloat(accountInfoModelList.get(i).getValue()) > 0) {
                        InsiderUtils.pushAttributeUserWithKeyAndValue(dataBlockCustomerTelecom.getUserModel(), "accountbalance", true);
                    } else {
                        InsiderUtils.pushAttributeUserWithKeyAndValue(dataBlockCustomerTelecom.getUserModel(), "accountbalance", false);
                    }
                    break;
                }
            } else {
                if (dataBlockCustomerTelecom.getUserModel().getServiceType().equals("PRE_PAID")) {
                    if ("1".equals(accountInfoModelList.get(i).getCode())) {
                        // Prepaid pushes the parsed value divided by 200, e.g. "10000" becomes
                        // 50.0.
                        InsiderUtils.pushAttributeUserWithKeyAndValue(dataBlockCustomerTelecom.getUserModel(), "accountbalance_tt", NumberUtils.parseDouble(accountInfoModelList.get(i).getValue()) / 200);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Sends a click event whose name is the target reduced to its host, plus a suffix for the
     * login state. A logged-in account that is neither mobile nor real fixed-line gets no suffix.
     * Any exception is printed and swallowed, so tracking can never break the click that triggered
     * it.
     */
    private void trackingLogRcm(String title) {
        try {
            if (!StringUtils.isNullOrEmpty(title)) {
                // Deep links and web URLs are reduced to their host, so one target logs the same
                // name whatever its path or query.
                if (title.startsWith("myviettel://")) {
                    title = Uri.parse(title).getHost();
                } else if (title.contains("http")) {
                    title = Uri.parse(title).getHost();
                }

                if (UserModel.loadData(mActivityBase).getToken().isEmpty()) {
                    title += "_NO_LOGIN_KN_RCM";
                } else if (UserModel.loadData(getContext()).isDiDongAccount()) {
                    title += "_DI_DONG_KN_RCM";
                } else if (UserModel.loadData(getContext()).isCoDinhAccountReal()) {
                    title += "_CO_DINH_KN_RCM";
                }
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = title;
                trackingData.objectType = title;
                EventData eventData = new EventData();
                eventData.eventCommand = title;
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The static accessors and forwarders below let helper classes in this package reach private
     * members and methods of a given fragment instance.
     */
    public static HomeMobileDcomPresenter getPresenterHome(FragmentPackage fragmentPackage) {
        return fragmentPackage.mPresenterHome;
    }

    /**
     * Loads account info from a time-based cache or the API. The key includes the phone number, so
     * each account has its own cache entry. The entry is registered for pull-to-refresh on the
     * telecom tab.
     */
    private void viewAccountInfo3() {
        CachedResponseCallback<DataPackageViewAccInfoModel> cachedResponseCallback = new CachedResponseCallback<DataPackageViewAccInfoModel>() {
            @Override
            public String key() {
                return ngun.fwxn(6475) + FragmentPackage.this.mToken.getPhoneNumber();
            }

            @Override
            public long intervalBySecs() {
                return CacheTimeFactory.getCacheTime(ngun.fwxn(6474));
            }

            @Override
            public Call<DataPackageViewAccInfoModel> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).viewAccountInfo3(mToken.getToken(), 0);
            }

            @Override
            public void onGetResult(DataPackageViewAccInfoModel responseModel) {
                DialogUtils.dismissProgressDialog();
                // An empty payload leaves the previous account data in place. The info group below
                // is still rebuilt.
                if (responseModel != null && !responseModel.getData().isEmpty()) {
                    getDataInfo(FragmentPackage.this).setDataAccount(responseModel.getData());
                    callUpdateDataInfo(FragmentPackage.this);
                }
                // Called on both result and error, so the info group is always built whether or
                // not data arrived.
                getViewGroupInfoDs(0);
            }

            @Override
            public void onGetError() {
                getViewGroupInfoDs(0);
            }

            @Override
            public CacheType cacheType() {
                return CacheType.ByTime;
            }
        };
        cachedResponseCallback.addToPullRefreshByTab("TAB_TELECOM");
        cachedResponseCallback.loadCacheOrCallApi();
    }

    public static ArrayList getMobileDataLinkedList(FragmentPackage fragmentPackage) {
        return fragmentPackage.mobileDataLinkedList;
    }

    /**
     * Shows a progress dialog that every response path dismisses. Error code 5 opens the debt
     * dialog, 0 opens the success dialog, and any other code opens the failure dialog. A null body
     * only shows a toast.
     */
    private void unlockSubscriber(String isdnSub) {
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.unlockSubscriber(mToken.getToken(), isdnSub, new CommonCallback<SimpleResult>(getActivity()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                Toast.showToastShort(FragmentPackage.this.getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    final UnlockSubscriberResultDialog dialog = UnlockSubscriberResultDialog.newInstance();
                    dialog.setDesciption(response.body().getMessage());
                    // Code 5 shows the debt dialog instead of the result dialog. Confirming opens
                    // the top-up popup.
                    if (response.body().getErrorCode() == 5) {
                        final DebtChargesDialog debtChargesDialog = DebtChargesDialog.newInstance();
                        debtChargesDialog.setDesciption(response.body().getMessage());
                        debtChargesDialog.setOnClickListenter(new DebtChargesDialog.OnClickListenter() {
                            @Override
                            public void onClickConfirmButton() {
                                mActivityBase.showPopUpNapthe();
                                debtChargesDialog.dismiss();
                            }

                            @Override
                            public void onClickCancelButton() {

                            }

                            @Override
                            public void onClickCloseButton() {

                            }
                        });
                        // The fragment may be detached by the time the response arrives. In that
                        // case no dialog is shown.
                        if (getFragmentManager() != null) {
                            debtChargesDialog.show(getFragmentManager(), "");
                        }
                        // Returning here stops the prepared result dialog from also being shown.
                        return;
                    } else if (response.body().getErrorCode() == 0) {
                        if (getFragmentManager() != null) {
                            dialog.isSuccess(true);
                            // Subscriber status and fixed-line info are reloaded only after the
                            // user closes the success dialog.
                            dialog.setOnDismissListener(new UnlockSubscriberResultDialog.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    SurveyUtils.checkProcessSurveyV1(ngun.fwxn(2966));
                                    callGetStatusSubscriber(FragmentPackage.this);
                                    getAllInfoCD();
                                }
                            });
                            dialog.show(getFragmentManager(), "");
                        }
                    } else {
                        if (getFragmentManager() != null) {
                            dialog.isSuccess(false);
                            dialog.show(getFragmentManager(), "");
                        }
                    }
                } else {
                    Toast.showToastShort(FragmentPackage.this.getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                }
            }
        });
    }

    /**
     * Acts only when a pack of the same type is found and is registered (isReg == 1). The
     * confirmation text is passed only if the clicked pack is itself registered; otherwise an
     * empty string is sent.
     */
    private void unregisterDetailDichVuGtgt(PackCD packCD, List<PackCD> packCDListGTGT) {
        PackCD packCDAddond = getPackSameTypeUnregist(packCD, packCDListGTGT);
        if (packCDAddond == null || packCDAddond.getIsReg() != 1) {
            return;
        }
        dialogCancel(packCDAddond, packCD.getIsReg() == 1 ? packCD.getUnregConfirm() : "");
    }

    /**
     * Requires blockTelecomAdapter to be created before this is called.
     */
    private void updateDataInfo() {
        blockTelecomAdapter.setDataInfo(mDataInfo);
    }

    public static ArrayList getSimList(FragmentPackage fragmentActivitySimBox) {
        return fragmentActivitySimBox.sim;
    }

    public static TabFragmentDataUssd getTabEvent(FragmentPackage fragmentPackage) {
        return fragmentPackage.tabEvent;
    }

    public static TabFragmentDataUssd getTabHot(FragmentPackage fragmentPackage) {
        return fragmentPackage.tabHot;
    }

    public static void forwardOpenDetailPackage(FragmentPackage fragmentPackage, GetPromotionDataUssdResult.PromotionUssdModel promotionUssdModels) {
        fragmentPackage.openDetailPackage(promotionUssdModels);
    }

    public static void forwardClickDetail(FragmentPackage fragmentPackage, PackCD itemCD, PackCD freeCD) {
        fragmentPackage.okClicked(itemCD, freeCD);
    }

    public static void registerNewService(FragmentPackage fragmentPackage, String link) {
        fragmentPackage.openScreenInternetTV(link);
    }

    public static void forwardOpenDeepLink(FragmentPackage fragmentPackage, String deepLink) {
        fragmentPackage.openDeepLink(deepLink);
    }

    public static View createTooltipView(Context context) {
        return createTooltipTextViewSingle(context);
    }

    public static void showFeatures(FragmentPackage fragmentPackage, List listAccount) {
        fragmentPackage.notifySupportCustomer(listAccount);
    }

    public static void forwardRegisterVasCD(FragmentPackage fragmentPackage, PackCD itemCD, ArrayList freeCD, String dataType) {
        fragmentPackage.registerVasCdCallback(itemCD, freeCD, dataType);
    }

    public static void forwardEventHotWeek(FragmentPackage fragmentPackage, BlockHotData blockHotData, String name) {
        fragmentPackage.onEventHotWeek(blockHotData, name);
    }

    public static void forwardGetListFixServicePackageSuccess(FragmentPackage fragmentPackage, List listItemPackageFix) {
        fragmentPackage.onGetListFixServicePackageSuccess(listItemPackageFix);
    }

    public static void forwardShowDialogDestroyDIY(FragmentPackage fragmentPackage, DIYData diyData, Dialog dialog) {
        fragmentPackage.cancelDialog(diyData, dialog);
    }

	// Static accessors for the nested callbacks of this fragment
	public static long accessTimeSwitchTooltip(FragmentPackage fragmentPackage) {
		return fragmentPackage.timeSwitchTooltip;
	}

	public static void callPushInsiderAccountInfo(FragmentPackage fragmentPackage, ArrayList list) {
		fragmentPackage.pushInsiderAccountInfo(list);
	}

	public static void relayServiceUsedErrorDialog(Dialog dialog) {
		dismissServiceUsedDialog(dialog);
	}

	public static List<TooltipTelecom> getTooltipTelecoms(FragmentPackage fragmentPackage) {
		return fragmentPackage.tooltipTelecoms;
	}

	public static void callPushViewHistoryViettelPay(FragmentPackage fragmentPackage, String first, String second) {
		fragmentPackage.pushViewHistoryViettelPay(first, second);
	}

	@Override
	public void ClickRegisterPack(PackCD obj) {

		getOtp(UserModel.loadData(getActivity()).getToken(), obj, false);
	}

	@Override
	public void ClickTvAllPack() {
		startActivity(new Intent(getActivity(), ChangePackCDActivity.class));
	}

	public void OnCLickallCombo() {

		// Tracking failures are swallowed so that the screen below still opens.
		try {

			TrackingData trackingData = new TrackingData();
			trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
			trackingData.objectName = "MAN_HINH_TAB_GOI_CUOC";
			trackingData.objectType = "TAB_GOI_CUOC";
			EventData eventData = new EventData();
			eventData.eventCommand = "OPEN";
			eventData.serviceCode = "COMBO";
			trackingData.eventData = eventData;
			ApplicationController.getInstance().sendTrackingEvent(trackingData);

			FBLoggerUtil.getFBLoggerUtil().logEventViewContent(getActivity(), "goi_cuoc_combo",
					"goi_cuoc_combo");
		} catch (Exception ex) {
		}
		addFragment(tabCombo);

	}

	public void OnCLickallData() {
		MeasureTimeLogger.getInstance().setActionType("goi_cuoc_data");

		try {

			TrackingData trackingData = new TrackingData();
			trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
			trackingData.objectName = "MAN_HINH_TAB_GOI_CUOC";
			trackingData.objectType = "TAB_GOI_CUOC";
			EventData eventData = new EventData();
			eventData.eventCommand = "OPEN";
			eventData.serviceCode = "DATA";
			trackingData.eventData = eventData;
			ApplicationController.getInstance().sendTrackingEvent(trackingData);

			FBLoggerUtil.getFBLoggerUtil().logEventViewContent(getActivity(), "goi_cuoc_data",
					"goi_cuoc_data");
		} catch (Exception ex) {
		}
		InsiderUtils.pushEventNoParameter("visit_goicuoc_data");
		// If lstPackType has no entry at currentTab, the exception is swallowed and tabUssd is not
		// opened.
		try {
			ItemMenu itemMenu = lstPackType.get(currentTab);

			// A null menu leaves tabUssd with whatever menu it was given before.
			if(itemMenu.getTabMenuPack() != null){
				tabUssd.setMenuTab(itemMenu.getTabMenuPack());
			}
			addFragment(tabUssd);
		} catch (Exception e) {

		}
	}

	public void OnCLickallGift() {
		MeasureTimeLogger.getInstance().setActionType("goi_cuoc_tang");
		try {

			TrackingData trackingData = new TrackingData();
			trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
			trackingData.objectName = "MAN_HINH_TAB_GOI_CUOC";
			trackingData.objectType = "TAB_GOI_CUOC";
			EventData eventData = new EventData();
			eventData.eventCommand = "OPEN";
			eventData.serviceCode = "GOI_CUOC_TANG";
			trackingData.eventData = eventData;
			ApplicationController.getInstance().sendTrackingEvent(trackingData);

			FBLoggerUtil.getFBLoggerUtil().logEventViewContent(getActivity(), "goi_cuoc_tang",
					"goi_cuoc_tang");
		} catch (Exception ex) {
		}
		InsiderUtils.pushEventNoParameter("visit_goicuoc_tang");

		// A new TabFragmentData is built on every tap and carries the current phoneNumber, which
		// may be null.
		Bundle bundle = new Bundle();
		bundle.putString("KEY_PHONE_NUMBER", phoneNumber);
		TabFragmentData tabFragmentData = new TabFragmentData();
		tabFragmentData.setArguments(bundle);
		addFragment(tabFragmentData);
	}

	@Override
	public void OnGetDataFail() {
		if (blockTelecomAdapter != null) {
			blockTelecomAdapter.removeBlock("blk_recommend_for_you");
		}
	}

	/**
	 * The listener is attached before the recommend data is pushed, and both are skipped while the
	 * adapter does not exist.
	 */
	@Override
	public void OnGetDataSuccess(List<BlockRecommendResponse.BlockRecommendData> recommendDataList,
			RecommendForYouAdapter.Listener listener) {
		if (blockTelecomAdapter != null) {
			blockTelecomAdapter.setListenerRecommendForYou(listener);
			blockTelecomAdapter.updateData("blk_recommend_for_you", recommendDataList);
		}
	}

	@Override
	public void OnSetListenerRemoveItem(RecommendForYouAdapter.RemoveItem removeItem) {
		blockTelecomAdapter.setRemoveItemListener(removeItem);
	}

	@Override
	public void OnclickAll() {
		seeAllGoiCuocChoBan(null);
	}

	public void bindViewsByRBKPlugin(View view) {
		mSwipeRefreshTeleCom =  view.findViewById(com.sellania.myviettel.R.id.swipe_refresh_telecom);
		rv_block_telecom =  view.findViewById(com.sellania.myviettel.R.id.rv_block_telecom);
		img_navigation = view.findViewById(com.sellania.myviettel.R.id.img_navigation);
		ln_search =  view.findViewById(com.sellania.myviettel.R.id.ln_search);
		txt_switcher_search =  view.findViewById(com.sellania.vietteldiscovery.R.id.txt_switcher_search);
		iv_notification =  view.findViewById(com.sellania.vietteldiscovery.R.id.iv_notification);
		iv_chatbot = view.findViewById(com.sellania.myviettel.R.id.iv_chatbot);
		img_bg =  view.findViewById(com.sellania.myviettel.R.id.img_bg);
		tv_account_name =  view.findViewById(com.sellania.myviettel.R.id.tv_account_name);
		iv_remove_slide =  view.findViewById(com.sellania.myviettel.R.id.iv_remove_slide);
		ln_slide =  view.findViewById(com.sellania.myviettel.R.id.ln_slide);
		txt_switcher_chatbot =  view.findViewById(com.sellania.vietteldiscovery.R.id.txt_switcher_chatbot);
		iv_rank_account =  view.findViewById(com.sellania.myviettel.R.id.iv_rank_account);
		group_name =  view.findViewById(com.sellania.vietteldiscovery.R.id.group_name);
		group_info_user =  view.findViewById(com.sellania.myviettel.R.id.group_info_user);
	}

	/**
	 * The tab is reset to 0 on both this fragment and the adapter, so both point at the same first
	 * tab before data reloads.
	 */
	public void callAPIGetData(boolean isCallGetListPackage, boolean isCheckDcom) {
		currentTab = 0;
		if (blockTelecomAdapter != null) {
			blockTelecomAdapter.setCurrentTabTypePackage(0);
		}
		if (isCheckDcom) {
			// checkDcom runs only for accounts that are not fixed-line.
			if (!UserModel.loadData(getContext()).isCoDinhAccountReal()) {
				checkDcom();
			}
		}

		loadData();
	}

	public void callAPIGetListPackageDataUssd(boolean isRefresh) {

		// The progress dialog is shown only for a refresh.
		if (isRefresh) {
			DialogUtils.showProgressDialog(getActivity());
		}

		new GetListPackageHome(getActivity(), new FragmentListenerAdapter(this,isRefresh,4)).loadDataUssdPromotion();

	}

	/**
	 * This returns when the fragment has no context, and requests nothing when the adapter has no
	 * account-info block. The service type sent depends on whether the account is fixed-line.
	 */
	public void callApiGetBlockAccountInfo() {
		if (getContext() == null) {
			return;
		}
		if (blockTelecomAdapter != null && blockTelecomAdapter.hasBlockForType("blk_account_info")) {
			String idBlockAccInfo = blockTelecomAdapter.getBlockIDForType("blk_account_info");
			IdRequestBody idRequestBody = new IdRequestBody(idBlockAccInfo);
			idRequestBody.setServiceType(UserModel.loadData(getContext()).isCoDinhAccountReal() ? "account_linked_cd" : "account_linked");
			getBlockAccountInfo(mToken, idRequestBody);
		}
	}

	/**
	 * Merchant code LAN_TOA goes through the auth call. Every other merchant goes through the
	 * transaction call.
	 */
	@Override
	public void callApiMerchant(MVInfoTienIchModel model) {
		DialogUtils.showProgressDialog(getActivity());
		if ("LAN_TOA".equals(model.getMerchantCode())) {
			presenter.getAuthLanToa(mToken.getToken(), model);
		} else {
			presenter.callApiGetTransaction(mToken.getToken(), model);
		}
	}

	/**
	 * Only the BANNER block type is handled. Other types are ignored.
	 */
	public void callBlockDataSuccess(List<BlockHotData> listBannerHotHome, String typeBlockData) {
		if ("BANNER".equals(typeBlockData)){
			blockTelecomAdapter.setListBannerHotHome(listBannerHotHome);
		}
	}

	/**
	 * An empty voucher list removes the promotion block instead of showing it empty. A null list
	 * throws.
	 */
	public void callBlockPromotionSuccess(List<VtIdHomeResult.Voucher> voucherList) {
		if (voucherList.isEmpty()) {
			blockTelecomAdapter.removeBlock("blk_promotion_for_you");
		} else {
			// Every voucher action is forwarded to the home presenter of this fragment.
			blockTelecomAdapter.setDataBlockPromotion4U(voucherList, new ICallBackPromotionVoucher() {
				@Override
				public void onTapCollect(VtIdHomeResult.Voucher voucher) {
					getPresenterHome(FragmentPackage.this).getVoucherFree(voucher);
				}

				@Override
				public void onSendTracking(boolean hasUpdate) {
					getPresenterHome(FragmentPackage.this).sendTrackingCollectVoucher(hasUpdate);
				}

				@Override
				public void onChangeNow(VtIdHomeResult.Voucher voucher) {
					// thực hiện gọi getAccountInfo
					getPresenterHome(FragmentPackage.this).callApiGetAccountInfo(voucher);
				}

				@Override
				public void onOpenDeeplink(String link) {
					getPresenterHome(FragmentPackage.this).openDeeplink(link);

				}
			});
		}
	}

	public void callOTPVoucherDone(PackCD packCD) {
		// An OTP dialog that is already showing is kept as is, so repeated taps do not stack
		// dialogs.
		if (otpDialog != null && otpDialog.isShowing()) {
			return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		LayoutInflater inflater = LayoutInflater.from(getActivity());

		View view = inflater.inflate(com.sellania.myviettel.R.layout.dialog_doi_goi_co_dinh, null);
		builder.setView(view);
		// The dialog is not cancelable, so it closes only through the close icon or the listeners
		// below.
		builder.setCancelable(false);
		llReloadOtp = (LinearLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.ll_reload_otp);
		layoutCountdownTimer = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.layoutCountdownTimer);
		txt_title_top_dialog = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.txt_title_top_dialog);
		final UIButtonCustom btnConfirm = (UIButtonCustom) view.findViewById(com.sellania.vietteldiscovery.R.id.btn_complete);
		edtOtpCD = (EditText) view.findViewById(com.sellania.myviettel.R.id.edt_input_otp);
		tvCountDown = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tvCountdownTimer);
		mPhoneOtpEdt = (EditText) view.findViewById(com.sellania.myviettel.R.id.edt_phone_number);
		TextView tv_content = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_content);
		View btn_re_input = (View) view.findViewById(com.sellania.myviettel.R.id.btn_re_input);
		btn_re_input.setVisibility(View.GONE);
		btnConfirm.setText(getString(com.sellania.myviettel.R.string.xac_nhan));
		txt_title_top_dialog.setText(getResources().getString(com.sellania.vietteldiscovery.R.string.register_confirm));
		tv_content.setText(packCD.getRegConfirm());
		view.findViewById(com.sellania.myviettel.R.id.imv_close).setOnClickListener(new FragmentPackageClickListener(this, 5));
		// Confirm and reload-OTP share one listener class. The last argument selects the action.
		btnConfirm.setOnClickListener(new PackCDClickListener(this, packCD, 0));
		llReloadOtp.setOnClickListener(new PackCDClickListener(this, packCD, 1));

		edtOtpCD.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// The confirm button is enabled only when the OTP field holds exactly 4
				// characters. Any other length, including a cleared field, disables it.
				if (ActivityCallbackHub.getTextLength(edtOtpCD) == 4) {
					btnConfirm.statusActive();
				} else {
					btnConfirm.statusDisable();
				}
			}
		});

		// Each call replaces otpDialog and the OTP view fields with the views of this new dialog.
		otpDialog = builder.create();
		otpDialog.show();
		android.support.v4.media.CommonHelpers.setWindowBackgroundColor(otpDialog.getWindow(), 0);
		otpDialog.setOnDismissListener(di -> onOtpDialogDismissed(di));
		countDownBegin(120);
		requestFocus();
	}

	/**
	 * This needs callOTPVoucherDone to have run first, since edtOtpCD is created there. Clearing
	 * the text also disables the confirm button through the text watcher.
	 */
	public void callOTPVoucherDoneAgain() {
		edtOtpCD.setText("");
		countDownBegin(120);
	}

	public void checkCheckResultPayment(final String transId, final Activity activity) {
		// The tracking events below fire for every successful response, before errorCode is
		// checked.
		NetWorkController.getCheckResultPayment(transId, new CommonCallback<SimpleResult>(activity) {
			@Override
			public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
				super.onViettelSuccess(call, response);
				UtilsTTC.trackingFirebaseEvent("package_register_success_ctt");
				UtilsTTC.trackingFirebasePurchaseWithPromotion("package_register_success_ctt");
				ADJustUtil.pushTrackingEvent("sqhqw1");
				// An errorCode of 0 is treated as a successful payment. isPayMentDangKiCoDinh then
				// chooses between the fixed-line result flow and the general one.
				if (response.body().getErrorCode() == 0) {
					if (ApplicationController.isPayMentDangKiCoDinh) {
						relayShowDialogCheckResultSuccess(FragmentPackage.this,activity, transId);
						ADJustUtil.pushTrackingEvent("6htxqw");
					} else {
						checkResultSuccess(response.body().getMessage(), activity);
					}

				} else {
					if (ApplicationController.isPayMentDangKiCoDinh) {
						relayCheckResultCoDinhFail(FragmentPackage.this,activity);
					} else {
						relayCheckResultFail(FragmentPackage.this,activity, response.body().getMessage());
					}

				}
			}

			@Override
			public void onViettelFailure(Call<SimpleResult> call, Response<SimpleResult> response) {
				super.onViettelFailure(call, response);
				Toast.showToast(FragmentPackage.this.getContext(), FragmentPackage.this.getContext().getString(com.sellania.vietteldiscovery.R.string.error_fail_default_new));
			}
		});
	}

	/**
	 * Work is done only when both isLogin and isOnStart are true. The two account-info and
	 * service-update flags are reset first on every such call.
	 */
	public void checkOpenDialog(boolean isLogin, boolean isOnStart) {
		if (isOnStart && isLogin) {
			boolean check = false;
			checkCallApiVtidGetAccountInfoSuccess = false;
			checkUpdateDichVu = false;
			if (callBackFromLogin == 1) {
				String serviceCodeOrSubs = "";
				// A subServicePosition of -1 means the top-level service was chosen. Any other
				// value is used as an index into serviceModel's sub-services and must be in range.
				if (subServicePosition == -1) {
					serviceCodeOrSubs = serviceModel.getServiceCode();
				} else {
					serviceSubModel = serviceModel.getServiceSub().get(subServicePosition);
					serviceCodeOrSubs = serviceSubModel.getSubServiceCode();
				}
				// Sub-service codes are matched first. A service's own code is compared only when
				// no sub-service of it matched and subServicePosition is -1. The first hit breaks
				// out of all three loops, so at most one dialog opens.
				if (eventBusUpdateDichVu.getServiceHomeDatas() != null && !eventBusUpdateDichVu.getServiceHomeDatas().isEmpty()) {// co list dich vu roi
					for (ServiceHomeData serviceHomeData : eventBusUpdateDichVu.getServiceHomeDatas()) {
						for (ServiceModel services : serviceHomeData.getServices()) {
							for (ServiceSubModel subServices : services.getServiceSub()) {
								if (subServices.getSubServiceCode().equals(serviceCodeOrSubs)) {
									openDialog(services, subServices);
									check = true;
									break;
								}
							}
							if (check) {
								break;
							} else {
								if (subServicePosition == -1) {
									if (services.getServiceCode().equals(serviceCodeOrSubs)) {
										openDialog(services, null);
										check = true;
										break;
									}
								}
							}
						}
						if (check) {
							break;
						}
					}
				}
				// The progress dialog is dismissed whether or not a matching service was found.
				DialogUtils.dismissProgressDialog();
			}
			// This reads the field check, not the local declared above. Every assignment to check
			// in this method, including the reset on the next line, changes only the local.
			if (this.check) {
				check = false;
				if (eventBusUpdateDichVu.getServiceHomeDatas() != null && !eventBusUpdateDichVu.getServiceHomeDatas().isEmpty()) {
					for (ServiceHomeData serviceHomeData : eventBusUpdateDichVu.getServiceHomeDatas()) {
						for (ServiceModel services : serviceHomeData.getServices()) {
							for (ServiceSubModel subServices : services.getServiceSub()) {
								// This second search matches only sub-service codes against
								// subServiceCode, and records the owning service and TYPE 1 before
								// opening the detail.
								if (subServices.getSubServiceCode().equals(subServiceCode)) {
									serviceModelFound = services;
									TYPE = 1;
									openDetail(services, subServices);
									check = true;
									break;
								}
							}
							if (check) {
								break;
							}
						}
						if (check) {
							break;
						}
					}
				}
				DialogUtils.dismissProgressDialog();
			}
		}
	}

    @Override
    public void clickDetail(PackCD packCD) {

        // The detail dialog needs a live activity, so a click arriving while the fragment is
        // detached is dropped.
        if (getActivity() != null){
            new UIDialogDetailPackageCD.BuilderDialogDetailPackageCD(getActivity(),new PackCDCallback(this, packCD)).setPackageCD(packCD).builderDialogPrepayment();
        }
    }

    /**
     * The holiday dialog appears only when the stored flag is exactly "1", and a missing flag
     * reads as "0". The value-added service list is fetched either way.
     */
    public void controlSuccess() {
        if ("1".equals(mPref.getString(GEMConstants.NOEL_FLAG_MINIGAME_NOEL_NOTI_VAS, "0"))) {
            UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getActivity());
        }
        callAPIGetAllServiceGTGT();
    }

    public void disableRefresh() {
        if (mFragments.isEmpty()) return;
        // With no login token, only the first tab is refreshed-disabled, and it is cast without a
        // type check. Logged-in users get each of the three positions checked by type.
        if (UserModel.loadData(getActivity()).getToken().isEmpty()) {
            ((TabFragmentDataUssd) mFragments.get(0).second).disableRefresh();
            return;
        }
        // Tabs are expected in the order data, promotion, combo at positions 0, 1 and 2. Any other
        // type at a position is left alone.
        if (mFragments.size() > 0) {
            if (mFragments.get(0).second instanceof TabFragmentDataUssd) {
                ((TabFragmentDataUssd) mFragments.get(0).second).disableRefresh();
            }
        }
        if (mFragments.size() > 1) {
            if (mFragments.get(1).second instanceof TabFragmentPromotion) {
                ((TabFragmentPromotion) mFragments.get(1).second).disableRefresh();
            }
        }
        if (mFragments.size() > 2) {
            if (mFragments.get(2).second instanceof TabFragmentCombo) {
                ((TabFragmentCombo) mFragments.get(2).second).disableRefresh();
            }
        }
    }

    /**
     * The data-info block is removed only when remaining data, account data and shared data are
     * all absent. If any one exists, the block is redrawn instead.
     */
    public void errorViewGroupInfoDs() {
        if (mDataInfo.getDataRemain().isEmpty() && mDataInfo.getDataAccount().isEmpty() && mDataInfo.getDataShare() == null) {
            blockTelecomAdapter.removeBlock("blk_data_info");
        } else {
            updateDataInfo();
        }
    }

    /**
     * Loads the accounts belonging to the contract from cache or the API. When offline it only
     * shows a toast. A null or empty token skips the load silently.
     */
    public void getAccOfContract(ArrayList<AccDataModel> dataLinkedList) {
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        if (mToken.getToken() != null && !mToken.getToken().isEmpty()) {
            new AccOfContractCallBack(this, dataLinkedList).loadCacheOrCallApi();
        }
    }

    /**
     * Opens account switching between mobile and fixed-line. typeMultiAcc selects the mobile side.
     * typeBtnSwitch marks a tap on the switch button, which enables the direct-switch and
     * empty-list shortcuts.
     */
    public void eventClickTabMobileOrCodinh(boolean typeMultiAcc, boolean typeBtnSwitch) {
        // Tracking failures are caught so they can never stop the account-switch flow below.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "MAN_HINH_TRANG_CHU";
            trackingData.objectType = "TRANG_CHU";

            EventData eventData = new EventData();
            eventData.eventCommand = "CHUYEN_TAI_KHOAN";
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both working lists are cleared and rebuilt on every tap, so repeated taps never
        // accumulate duplicates in the picker.
        dataLinkedListMobile.clear();
        dataLinkedListCoDinh.clear();
        // Only mobile entries whose account type is "1" reach the picker. Home entries are copied
        // over unfiltered.
        for (int i = 0; i < mobileDataLinkedList.size(); i++) {
            if (mobileDataLinkedList.get(i).getAccType().equals("1")) {
                dataLinkedListMobile.add(mobileDataLinkedList.get(i));
            }
        }
        dataLinkedListCoDinh.addAll(homeDataLinkedList);

        // Branches on the account the session was opened with. A fixed-line session that is not
        // isCoDinhAccountReal falls through both branches and the method then does nothing
        // visible.
        if (!dataBlockCustomerTelecom.getUserModel().isCoDinhAccount()) {
            // A null accDataLinked skips the empty-link dialog and goes straight to the picker.
            // Only a present but empty list counts as "nothing linked".
            if (accDataLinked != null && accDataLinked.isEmpty()) {
                // typeMultiAcc picks the wording and the logout route. The mobile case uses the
                // base activity's login, and the fixed-line case rebuilds the login screen itself.
                if (typeMultiAcc) {
                    dialogEmptyAccLink = new DialogEmptyAccLink(getActivity(), "Quý khách không có tài khoản di động để liên kết", "Quý khách có muốn đăng xuất để đăng nhập cho tài khoản di động khác không?", new DialogEmptyAccLink.LogoutCallback() {
                        @Override
                        public void onClickSubmit() {
                            mActivityBase.goToLogin("");
                        }
                    });
                } else {
                    dialogEmptyAccLink = new DialogEmptyAccLink(getActivity(), "Quý khách không có tài khoản cố định để liên kết", "Quý khách có muốn đăng xuất để đăng nhập cho tài khoản cố định khác không?", new DialogEmptyAccLink.LogoutCallback() {
                        @Override
                        public void onClickSubmit() {
                            // Stored user data and in-memory caches are cleared before the login
                            // screen opens. The flags start a new task and clear the old one, so
                            // Back cannot return to the logged-out session.
                            UserModel.clear(mPref);
                            TempMemUtil.clearAll();
                            Intent intent = new Intent(getContext(), LoginV3Activity.class);
                            // checkDK 1 with isFixAcc true opens login for a fixed-line account.
                            // The mobile-account logouts below pass 0 and false.
                            intent.putExtra("checkDK", 1);
                            intent.putExtra("isFixAcc", true);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        }
                    });
                }
                dialogEmptyAccLink.show();
            } else {
                // The empty-list and single-account shortcuts apply only when the switch button
                // was used for the opposite account type. Every other case opens the picker with
                // both lists.
                if (typeBtnSwitch && !typeMultiAcc) {
                    if (dataLinkedListCoDinh.isEmpty()) {
                        dialogEmptyAccLink = new DialogEmptyAccLink(getActivity(), "Quý khách không có tài khoản cố định để liên kết", "Quý khách có muốn đăng xuất để đăng nhập cho tài khoản cố định khác không?", new DialogEmptyAccLink.LogoutCallback() {
                            @Override
                            public void onClickSubmit() {
                                UserModel.clear(mPref);
                                TempMemUtil.clearAll();
                                Intent intent = new Intent(getContext(), LoginV3Activity.class);
                                intent.putExtra("checkDK", 1);
                                intent.putExtra("isFixAcc", true);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }
                        });
                        dialogEmptyAccLink.show();
                        // Returns so the picker is not opened on top of the empty-list dialog.
                        return;
                    } else if (dataLinkedListCoDinh.size() == 1 && dataLinkedListCoDinh.get(0).getStatusLinker() == 1
                            && !NumberUtils.convertVietNamPhoneNumber(dataLinkedListCoDinh.get(0).getAccount()).equals(mToken.getPhoneNumber())) {
                        switchAcc(dataLinkedListCoDinh.get(0).getAccount(), dataLinkedListCoDinh.get(0).getAccType());
                        Toast.showToast(getActivity(), com.sellania.myviettel.R.string.dang_chuyen_tk);
                        return;
                    }
                }
                SwitchMultiAccDialog dialog = new SwitchMultiAccDialog(getActivity(), dataLinkedListMobile, dataLinkedListCoDinh, false, false, accDataUnLink);

                dialog.show();
                dialog.setOnSwitchAccListener(new SwitchMultiAccDialog.OnSwitchAccListener() {
                    @Override
                    public void onItemAccClicked(AccDataModel accDataModel) {
                        if (accDataModel.getAccType().equals(decoder.decode(6455))) {
                            // Network is checked before the progress dialog is shown, so an
                            // offline tap leaves no spinner open.
                            if (!NetworkUtils.isConnect(getContext())) {
                                Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                                return;
                            }
                            DialogUtils.showProgressDialog(getActivity());
                            // The account number is passed twice, in the first and third
                            // arguments.
                            manageAccountUtils.callOtpMultiSignInNew(accDataModel.getAccount(), accDataModel.getAccType(), accDataModel.getAccount());
                        } else {
                            // Accounts of any other type open the detail dialog instead of the OTP
                            // flow.
                            new DialogFragmentMultilAccount(getActivity(), accDataModel, new DialogFragmentMultilAccount.AccountClickListener() {
                                @Override
                                public void onClickInformationCustom(View view, AccDataModel model) {
                                    Intent myIntent = new Intent(getContext(), AccountAuthenticationActivity.class);
                                    myIntent.putExtra(decoder.decode(8039), (Serializable) model);
                                    myIntent.putExtra(decoder.decode(8040), 3);
                                    getActivity().startActivity(myIntent);
                                }

                                // Serial-number authentication passes kind 4, and
                                // custom-information authentication passes kind 3.
                                @Override
                                public void onClickInformationSerial(View view, AccDataModel model) {
                                    Intent myIntent = new Intent(getContext(), AccountAuthenticationActivity.class);
                                    myIntent.putExtra(decoder.decode(8041), (Serializable) model);
                                    myIntent.putExtra(decoder.decode(8042), 4);
                                    getActivity().startActivity(myIntent);
                                }

                                @Override
                                public void onClickMoreAccuracy(View view, AccDataModel model) {
                                    DialogUtils.showProgressDialog(getActivity());
                                    manageAccountUtils.callOtpMultiSignInNew(model.getAccount(), model.getAccType(), model.getAccount());
                                }

                                @Override
                                public void onClick(View view, int position) {

                                }
                            }).show();
                        }
                    }

                    @Override
                    public void onSwitch(AccDataModel switchAccount) {
                        // Tapping the account already in use does nothing. The number is
                        // normalised first so formatting differences do not trigger a switch.
                        if (!NumberUtils.convertVietNamPhoneNumber(switchAccount.getAccount()).equals(mToken.getPhoneNumber())) {
                            // Pending tracking events are sent before the account changes.
                            ApplicationController.getInstance().sendRemainCachedEvents();
                            MultiAccDialog.switchAcc(getActivity(), switchAccount.getAccount(), switchAccount.getAccType(), false);
                            Toast.showToast(getActivity(), com.sellania.myviettel.R.string.dang_chuyen_tk);
                        }
                    }
                });
            }
        } else {
            if (dataBlockCustomerTelecom.getUserModel().isCoDinhAccountReal()) {
                // Fixed-line session with nothing linked: the empty-link dialog is shown, with the
                // mobile wording when typeMultiAcc is set.
                if (accDataLinked != null && accDataLinked.isEmpty()) {
                    if (typeMultiAcc) {
                        dialogEmptyAccLink = new DialogEmptyAccLink(getActivity(), "Quý khách không có tài khoản di động để liên kết", "Quý khách có muốn đăng xuất để đăng nhập cho tài khoản di động khác không?", new DialogEmptyAccLink.LogoutCallback() {
                            @Override
                            public void onClickSubmit() {
                                UserModel.clear(mPref);
                                TempMemUtil.clearAll();
                                Intent intent = new Intent(getContext(), LoginV3Activity.class);
                                // Logout here restarts login for a mobile account, in a fresh task
                                // with the old one cleared.
                                intent.putExtra(decoder.decode(6453), 0);
                                intent.putExtra(decoder.decode(6454), false);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }
                        });
                    } else {
                        dialogEmptyAccLink = new DialogEmptyAccLink(getActivity(), "Quý khách không có tài khoản cố định để liên kết", "Quý khách có muốn đăng xuất để đăng nhập cho tài khoản cố định khác không?", new DialogEmptyAccLink.LogoutCallback() {
                            @Override
                            public void onClickSubmit() {
                                mActivityBase.goToLogin("");
                            }
                        });

                    }
                    dialogEmptyAccLink.show();
                } else {
                    // Shortcuts apply only when the switch button asked for the mobile side.
                    if (typeBtnSwitch && typeMultiAcc) {
                        if (dataLinkedListMobile.isEmpty()) {
                            dialogEmptyAccLink = new DialogEmptyAccLink(getActivity(), "Quý khách không có tài khoản di động để liên kết", "Quý khách có muốn đăng xuất để đăng nhập cho tài khoản di động khác không?", new DialogEmptyAccLink.LogoutCallback() {
                                @Override
                                public void onClickSubmit() {
                                    UserModel.clear(mPref);
                                    TempMemUtil.clearAll();
                                    Intent intent = new Intent(getContext(), LoginV3Activity.class);
                                    intent.putExtra("checkDK", 0);
                                    intent.putExtra("isFixAcc", false);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                }
                            });
                            dialogEmptyAccLink.show();
                            return;
                        } else if (dataLinkedListMobile.size() == 1 && dataLinkedListMobile.get(0).getStatusLinker() == 1
                                && !NumberUtils.convertVietNamPhoneNumber(dataLinkedListMobile.get(0).getAccount()).equals(mToken.getPhoneNumber())) {
                            switchAcc(dataLinkedListMobile.get(0).getAccount(), dataLinkedListMobile.get(0).getAccType());
                            Toast.showToast(getActivity(), com.sellania.myviettel.R.string.dang_chuyen_tk);
                            return;
                        }
                    }
                    // Same picker as the mobile-session branch, with both lists and the unlinked
                    // accounts.
                    SwitchMultiAccDialog dialog = new SwitchMultiAccDialog(getActivity(), dataLinkedListMobile, dataLinkedListCoDinh, false, false, accDataUnLink);
                    dialog.show();
                    dialog.setOnSwitchAccListener(new SwitchMultiAccDialog.OnSwitchAccListener() {
                        @Override
                        public void onItemAccClicked(AccDataModel accDataModel) {
                            // Here the OTP route is taken for account type "1".
                            if (accDataModel.getAccType().equals("1")) {
                                if (!NetworkUtils.isConnect(getContext())) {
                                    Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                                    return;
                                }
                                DialogUtils.showProgressDialog(getActivity());
                                manageAccountUtils.callOtpMultiSignInNew(accDataModel.getAccount(), accDataModel.getAccType(), accDataModel.getAccount());
                            } else {
                                new DialogFragmentMultilAccount(getActivity(), accDataModel, new DialogFragmentMultilAccount.AccountClickListener() {
                                    @Override
                                    public void onClickInformationCustom(View view, AccDataModel model) {
                                        Intent myIntent = new Intent(getContext(), AccountAuthenticationActivity.class);
                                        myIntent.putExtra("PASS_ACCOUNT_DATA_MODEL", (Serializable) model);
                                        myIntent.putExtra("KEY_KIND_INFOR_CUSTOMER", 3);
                                        getActivity().startActivity(myIntent);
                                    }

                                    @Override
                                    public void onClickInformationSerial(View view, AccDataModel model) {
                                        Intent myIntent = new Intent(getContext(), AccountAuthenticationActivity.class);
                                        myIntent.putExtra("PASS_ACCOUNT_DATA_MODEL", (Serializable) model);
                                        myIntent.putExtra("KEY_KIND_INFOR_CUSTOMER", 4);
                                        getActivity().startActivity(myIntent);
                                    }

                                    @Override
                                    public void onClickMoreAccuracy(View view, AccDataModel model) {
                                        DialogUtils.showProgressDialog(getActivity());
                                        manageAccountUtils.callOtpMultiSignInNew(model.getAccount(), model.getAccType(), model.getAccount());
                                    }

                                    @Override
                                    public void onClick(View view, int position) {

                                    }
                                }).show();
                            }
                        }

                        @Override
                        public void onSwitch(AccDataModel switchAccount) {
                            if (!NumberUtils.convertVietNamPhoneNumber(switchAccount.getAccount()).equals(mToken.getPhoneNumber())) {
                                // On this path the switch goes through callSwitchAcc on this
                                // fragment rather than MultiAccDialog.switchAcc.
                                switchAcc(switchAccount.getAccount(), switchAccount.getAccType());
                                Toast.showToast(getActivity(), com.sellania.myviettel.R.string.dang_chuyen_tk);
                            }
                        }
                    });
                }
            }
        }
    }

    public void getAccOfContractGem(){
        if (!NetworkUtils.isConnect(getContext())) {
            android.widget.Toast.makeText(getContext(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_SHORT).show();
            return;
        }

        // Without a token there is no account to query, so nothing is requested.
        if (mToken.getToken() == null || mToken.getToken().isEmpty()) return;

        new CachedResponseCallback<AccResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                // Cached for the session per phone number, so switching numbers does not reuse
                // another number's contracts.
                return "ACC_OF_CONTRACT_" + mToken.getPhoneNumber();
            }

            @Override
            public Call<AccResult> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance()
                        .getApiClient(GEMViettelAPI.class)
                        .getAccOffContract(mToken.getToken(), "all");
            }

            @Override
            public void onGetResult(AccResult obj) {
                // The fragment may already be detached when the response arrives.
                if (Utils.isNullContext(FragmentPackage.this.getContext())) {
                    return;
                }
                // The account list is cleared before the multi-account check runs again.
                FragmentPackage.getAccDatas(FragmentPackage.this).clear();
                FragmentPackage.relayCheckEnableMultiAccGem(FragmentPackage.this);
            }

            @Override
            public void onGetError() {
            }
        }.loadCacheOrCallApi();
    }

    /**
     * Events arrive on the main thread. Error events and exceptions are dropped, so a failure
     * leaves the current UI as it is.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void getAllServiceResult(GetAllServiceResultEventBus eventBus) {
        try {
            if (eventBus.isError()) {
            } else {
                getAllServiceSuccess(eventBus.getResponse());
            }
        } catch (Exception ignored) {
        }
    }

    public void getBlockAccountInfo(UserModel userModel, IdRequestBody addressPackage) {
        if (userModel == null || StringUtils.isNullOrEmpty(userModel.getToken())) return;
        DialogUtils.showProgressDialog(getActivity());
        new CachedResponseCallback<BlockAccountInfoResult>() {

            @Override
            public String key() {
                // The key includes the address id, so each address keeps its own entry.
                return "BLOCK_ACCOUNT_DATA_" + userModel.getPhoneNumber() + "_" + addressPackage.getId();
            }

            @Override
            public CacheType cacheType() {
                return CacheType.ByTime;
            }

            @Override
            // k xài lại cache
            public long intervalBySecs() {
                return 0;
            }

            @Override
            public Call<BlockAccountInfoResult> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance()
                        .getApiClient(GEMViettelAPI.class)
                        .getBlockAccountInfo(userModel.getToken(),
                                "7.34",
                                addressPackage);
            }

            @Override
            public void onGetResult(BlockAccountInfoResult result) {
                // The balance is logged only for a successful, non-empty result. Any other outcome
                // stores an empty result, so the block still renders, just without data.
                if (result.getErrorCode() == 0 && result.getListAccountInfoModel() != null && !result.getListAccountInfoModel().isEmpty()) {
                    trackLogAccountBalance(result.getListAccountInfoModel());
                    FragmentPackage.getDataBlockCustomerTelecom(FragmentPackage.this).setBlockAccountInfoResult(result);
                } else {
                    FragmentPackage.getDataBlockCustomerTelecom(FragmentPackage.this).setBlockAccountInfoResult(new BlockAccountInfoResult(new ArrayList<>()));
                }
                FragmentPackage.callNotifyCustomerInfo(FragmentPackage.this, FragmentPackage.getDataBlockCustomerTelecom(FragmentPackage.this));
                // Every path closes the progress dialog opened before the request, including the
                // error path below.
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onGetError() {
                FragmentPackage.getDataBlockCustomerTelecom(FragmentPackage.this).setBlockAccountInfoResult(new BlockAccountInfoResult(new ArrayList<>()));
                FragmentPackage.callNotifyCustomerInfo(FragmentPackage.this, FragmentPackage.getDataBlockCustomerTelecom(FragmentPackage.this));
                DialogUtils.dismissProgressDialog();
            }

        }.loadCacheOrCallApi();
    }

    /**
     * The first matching tab wins. An unmatched type returns "", not null.
     */
    public String getBlockIDForType(String blockType) {
        for (TabConfigModel tabConfigModel : mListTabModel) {
            if (tabConfigModel.getBlockType().equals(blockType)) {
                return tabConfigModel.getId();
            }
        }
        return "";
    }

    public void getBlockRecommend(String idBlock, String type, RecommendForYouAdapter.CallbackBlock callbackPackage) {

        String accType;
        if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(UserModel.loadData(getContext()).getToken())) {

            //KHONG CO SDT
            accType = "0";

        } else {

            //CO SDT THI
            // SD DI DONG
            // SD CO DINH REAL
            if (UserModel.loadData(getContext()).isCoDinhAccountReal()) {
                accType = "2";
            } else {
                accType = "1";
            }
        }
        // "TV6" users send "TV6" instead of the computed type. Otherwise the type is "0" with no
        // token, "2" for a real fixed-line account and "1" for any other logged-in account.
        String finalAccType = UserModel.loadData((getActivity())).getUserType().getUserType().equals("TV6") ? "TV6" : accType;

        new CachedResponseCallback<BlockRecommendResponse>() {

            @Override
            public String key() {
                // The parts are joined with no separator, so different id, type and phone
                // combinations can build the same key.
                return idBlock + type + mToken.getPhoneNumber();
            }

            @Override
            public CacheType cacheType() {
                return CacheType.ByTime;
            }


            @Override
            public Call<BlockRecommendResponse> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance()
                        .getApiClient(GEMViettelAPI.class)
                        .getBlockRecommend(UserModel.loadData(FragmentPackage.this.getContext()).getToken(), idBlock, finalAccType);
            }

            @RequiresApi
            @Override
            public void onGetResult(BlockRecommendResponse result) {
                // Any non-zero error code, an empty data list or a network error all end in
                // OnGetDataFail.
                if (result.getErrorCode()==0 ) {
                    if (result.getData() == null || result.getData().isEmpty()) {
                        callbackPackage.OnGetDataFail();
                        return;
                    }

                    String formattedDate="";
                    // LocalDate needs API 26 (O). On older devices the date part of the dismissal
                    // key is empty.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        formattedDate = LocalDate.now().format(DateTimeFormatUtil.createDateFormatter());
                    }
                    Gson gson = new Gson();

                    RecommendForYouAdapter.Listener listener = new RecommendForYouAdapter.Listener() {
                        @Override
                        public void OnButtonRegisClick(BlockRecommendResponse.BlockRecommendData item) {
                            trackingLogRcm(item.getLink());
                            clickItemRecommend(item);
                        }
                    };

                    List<BlockRecommendResponse.BlockRecommendData> listData=result.getData();
                    // add tooltip
                    if(listData!=null&&!listData.isEmpty()){
                        for (int i = 0; i < listData.size(); i++) {
                            String dataTooltip = listData.get(i).getTooltipIsDisplay();
                            // Only items whose display flag matches the fixed marker and that have
                            // a non-empty title become tooltips. They are appended to the shared
                            // tooltip list, and the view is refreshed once after the loop.
                            if(ngun.fwxn(6120).equals(dataTooltip)&&!StringUtils.isNullOrEmpty(listData.get(i).getTooltipTitle())){
                                TooltipTelecom tooltipTelecom = new TooltipTelecom();
                                tooltipTelecom.setType(ngun.fwxn(6121));
                                tooltipTelecom.setTextTooltip(listData.get(i).getTooltipTitle());
                                tooltipTelecom.setData(listData.get(i));
                                FragmentPackage.getTooltipTelecoms(FragmentPackage.this).add(tooltipTelecom);
                            }
                        }
                        FragmentPackage.this.viewTooltipTelecom();
                    }

                    // Dismissed items are filtered out only for logged-in users. Without a token
                    // the full list is shown.
                    if (!com.sellania.myviettel.util.StringUtils.isNullOrEmpty(UserModel.loadData(FragmentPackage.this.getContext()).getToken())) {
                        SharedPref sharedPref = SharedPref.getInstance(FragmentPackage.this.getContext());
                        Type type = new com.google.gson.reflect.TypeToken<List<BlockRecommendResponse.BlockRecommendData>>() {
                        }.getType();
                        // Dismissed items are stored per phone number, block id and day. Below API
                        // 26 formattedDate stays "", so the key has no date and dismissals are not
                        // reset each day.
                        List<BlockRecommendResponse.BlockRecommendData> listItemRemove = gson.fromJson(sharedPref.getString(UserModel.loadData(FragmentPackage.this.getContext()).getPhoneNumber() + idBlock+ formattedDate,""), type);
                        if (listItemRemove != null) {
                            // When a match is removed, i-- makes the loop check the element that
                            // slid into slot i, and break stops comparing the removed item against
                            // the rest of the list.
                            for (int i = 0; i < listData.size(); i++) {
                                for (int j = 0; j < listItemRemove.size(); j++) {
                                    if(!listData.isEmpty()){
                                        if (listData.get(i).getId().equals(listItemRemove.get(j).getId())) {
                                            listData.remove(i);
                                            i--;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Report failure when filtering has removed every item, even though the server
                    // returned data.
                    if (listData.isEmpty()) {
                        callbackPackage.OnGetDataFail();
                    } else {
                        callbackPackage.OnGetDataSuccess(listData, listener);
                    }

                    // Anonymous classes need an effectively final variable, so formattedDate is
                    // copied here.
                    String finalDate = formattedDate;
                    RecommendForYouAdapter.RemoveItem setRemoveItem = new RecommendForYouAdapter.RemoveItem() {
                        @Override
                        public void OnDataEmpty() {
                            callbackPackage.OnGetDataFail();
                        }

                        @Override
                        public void OnRemoveItem(BlockRecommendResponse.BlockRecommendData item) {
                            SharedPref sharedPref = SharedPref.getInstance(FragmentPackage.this.getContext());
                            Type type = new com.google.gson.reflect.TypeToken<List<BlockRecommendResponse.BlockRecommendData>>() {
                            }.getType();
                            // Reads the same per-phone, per-block, per-day key as the filter
                            // above, then appends the dismissed item and writes the list back.
                            // Duplicates are not checked, so dismissing the same item twice stores
                            // it twice.
                            List<BlockRecommendResponse.BlockRecommendData> listItemRemove = gson.fromJson(sharedPref.getString(UserModel.loadData(FragmentPackage.this.getContext()).getPhoneNumber() + idBlock + finalDate,""), type);
                            if (listItemRemove == null) {
                                listItemRemove = new ArrayList<>();
                            }
                            listItemRemove.add(item);
                            sharedPref.putString(UserModel.loadData(FragmentPackage.this.getContext()).getPhoneNumber() + idBlock + finalDate, gson.toJson(listItemRemove));
                        }
                    };
                    // The remove listener is handed over after the success or fail callback has
                    // already run.
                    callbackPackage.OnSetListenerRemoveItem(setRemoveItem);
                } else callbackPackage.OnGetDataFail();
            }

            @Override
            public void onGetError() {
                callbackPackage.OnGetDataFail();
            }
        }.loadCacheOrCallApi();
    }

    public GetCommonSettingResult.GetCommonSettingModel getCommonSettingModel() {
        return (GetCommonSettingResult.GetCommonSettingModel) CacheController.instance.getCommonSetting();
    }

    public void getCurrentPackageCDAgain() {
        if (count < 6) {
            // The product code is passed as both arguments.
            getCurrentPackageCD(dataBlockCustomerTelecom.getInfoCD().getProductCode(), dataBlockCustomerTelecom.getInfoCD().getProductCode());
        }
        count++;
    }

    public void getDIY(String num, boolean isShow) {
        com.sellania.myviettelV2.network.NetWorkController.getDIY(new ViettelCallback<GetDIYResult>(false) {

            @Override
            public void onViettelSuccess(Call<GetDIYResult> call, Response<GetDIYResult> response) {
                GetDIYResult result = response.body();
                // Only error code 0 with non-null data is passed on. Failures are ignored.
                if (result != null && result.getErrorCode() == 0) {
                    DIYData diyData = result.getData();
                    if (diyData != null) {
                        FragmentPackage.relayRegisterPackDiySuccess(FragmentPackage.this, diyData, isShow);
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<GetDIYResult> call) {

            }
        }, num);
    }

    public GetPromotionDataUssdResult getDataEventResult() {
        return mDataEventResult;
    }

    public GetPromotionDataUssdResult getDataPersonalResult() {
        return mDataPersonalResult;
    }

    public void getInfoAndDataMobileAccount() {
        UserModel userModel = UserModel.loadData(getContext());
        if (userModel == null || userModel.getToken() == null || userModel.getToken().isEmpty()) return;

        CachedResponseCallback<DataPackageViewAccInfoModel> callback = new CachedResponseCallback<DataPackageViewAccInfoModel>() {
            @Override
            public CacheType cacheType() {
                return CacheType.ByTime;
            }

            @Override
            public long intervalBySecs() {
                return CacheTimeFactory.getCacheTime("GET_REMAIN_DATA_");
            }

            @Override
            public String key() {
                StringBuilder sbKey = new StringBuilder("GET_REMAIN_DATA_NEW");
                return ActivityCallbackHub.appendPhoneNumber(userModel, sbKey);
            }

            @Override
            public Call<DataPackageViewAccInfoModel> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance()
                        .getApiClient(GEMViettelAPI.class)
                        .getDataRemainNew(userModel.getToken());
            }

            @Override
            public void onGetResult(DataPackageViewAccInfoModel dataPackageViewAccInfoModel) {
                // The remaining data is updated only when the list has entries. The account view
                // is refreshed in every case, including errors.
                if (dataPackageViewAccInfoModel != null && !dataPackageViewAccInfoModel.getData().isEmpty()) {
                    FragmentPackage.getDataInfo(FragmentPackage.this).setDataRemain(dataPackageViewAccInfoModel.getData());
                    FragmentPackage.callUpdateDataInfo(FragmentPackage.this);
                }
                FragmentPackage.callViewAccountInfo3(FragmentPackage.this);
            }

            @Override
            public void onGetError() {
                FragmentPackage.callViewAccountInfo3(FragmentPackage.this);
            }
        };
        // Registered with the telecom tab's pull-to-refresh before the first load.
        callback.addToPullRefreshByTab("TAB_TELECOM");
        callback.loadCacheOrCallApi();
    }

    public void getInfoCDAgain() {
        if (count < 6) {
            getAllInfoCD();
        }
        count++;
    }

    public void getListPackCD() {
        NetWorkController.getListPackCD(mToken.getToken(), new CommonCallback<GetListPackResult>(getActivity()) {
            @Override
            public void onError(Call<GetListPackResult> call) {
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                DialogUtils.dismissProgressDialog();

            }

            @Override
            public void onSuccess(Call<GetListPackResult> call, Response<GetListPackResult> response) {
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                // A missing or empty list removes the package-for-you block instead of showing it
                // empty.
                if (response.body() == null || response.body().getData() == null || response.body().getData().isEmpty()) {
                    FragmentPackage.getBlockTelecomAdapter(FragmentPackage.this).removeBlock("blk_package_for_you");
                } else {
                    if (response.body() != null) {
                        FragmentPackage.getBlockTelecomAdapter(FragmentPackage.this).setPackCDList(response.body().getData());
                        FragmentPackage.getBlockTelecomAdapter(FragmentPackage.this).setOnClickPackageCoDinh(FragmentPackage.this);
                        FragmentPackage.getBlockTelecomAdapter(FragmentPackage.this).refreshData();
                    }
                }
            }
        });
    }

    public void getOtp(String numberReg, PackCD mPackCD, boolean isSentMsg) {
        if (!NetworkUtils.isConnect(getActivity())) {
            android.widget.Toast.makeText(getContext(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.getOtpPackCD(numberReg, new CommonCallback<SimpleResult>(getActivity()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                android.widget.Toast.makeText(getActivity(), FragmentPackage.this.getString(R.string.error_fail_default), android.widget.Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                if (response.body() == null) {
                    return;
                }
                // On code 0, a first send (isSentMsg false) continues to the voucher step and a
                // resend uses the "Again" path. Code 22 shows the server message in a dialog, and
                // any other code shows a toast.
                if (response.body().getErrorCode() == 0) {
                    ESimWithoutLoginCallbacks.showResultToast(response.body(),getActivity(),0);
                    if (!isSentMsg) {
                        FragmentPackage.this.callOTPVoucherDone(mPackCD);
                    } else{
                        FragmentPackage.this.callOTPVoucherDoneAgain();
                    }
                }else if (22==response.body().getErrorCode() && getActivity()!=null) {
                    new UIDialogImageCustomEdit.Builder(getActivity())
                            .setTitle("Thông báo")
                            .setMessage(response.body().getMessage())
                            .setContentButtonSubmit("Đồng ý")
                            .setButtonSubmisListerner(new ActivityCallbackHub(7))
                            .setButtonCloseListerner(new ActivityCallbackHub(7))
                            .setOrientationButton(LinearLayout.VERTICAL)
                            .build();
                } else {
                    ESimWithoutLoginCallbacks.showResultToast(response.body(),getActivity(),0);
                }
            }
        });
    }

    public void getViewGroupInfoDs(int type) {
        try {
            if (!NetworkUtils.isConnect(mActivityBase)) {
                android.widget.Toast.makeText(mActivityBase, R.string.msg_network_not_available, android.widget.Toast.LENGTH_SHORT).show();
                return;
            }
            // Only types 61 to 65 show a progress dialog. Other types load without one.
            if (type == 62 || type == 61 ||
                    type == 63 || type == 64 || type == 65) {
                mActivityBase.showProgressDialog(getActivity());
            }
            if (mPresenter != null) {
                // No request is made until the presenter exists and a non-empty token is
                // available.
                if (!mToken.getToken().isEmpty()) {
                    mPresenter.getViewGroupInfoDs(mToken, type);
                }
            }
        } catch (Exception ignored) {
        }
    }

    public void initCurrentPackageCD(ServiceCurrentPackageCD currentPackageCD) {
        dataBlockCustomerTelecom.setServiceCurrentPackageCD(currentPackageCD);
        notifyCustomerInfo(dataBlockCustomerTelecom);
    }

    public void initUITeleCom(LayoutInflater inflater, ViewGroup container) {
        initDataTeleCom();
        if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().setupAppChannel(NMainActivity.getInstance().flutterEngine);
        }
        try {
            // The view is inflated once and reused. Presenters, the event bus call and the adapter
            // are set up only on that first pass, so they are not created or registered again when
            // the view comes back.
            if (mContentView == null) {
                mContentView = inflater.inflate(R.layout.fragment_package, container, false);
                mPresenter = new VienThongPresenter(this);
                mPresenterHome = new HomeMobileDcomPresenter(this);
                bindViewsByRBKPlugin(mContentView);
                org.greenrobot.eventbus.EventBus.getDefault().register(this);
                initAdapterBlockTelecom();
            } else if (blockTelecomAdapter == null) {
                initAdapterBlockTelecom();
            }

            // The APIs and the header run on every call, whether or not the view was reused.
            startCallApis();
            setupHeader();
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns without touching any field when getIsViettelInternal() is 0. Otherwise it takes
     * promotions from the home fragment and uses an empty list when that gives null, so callers
     * can always iterate. listMenuCombo is only refreshed from an existing mDataUssdResult; a
     * freshly created one leaves it unchanged.
     */
    public void initView() {
        if (UserModel.loadData(getContext()).getIsViettelInternal() == 0) {
            return;
        }
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
            mListPromotion = NMainActivity.getInstance().fragmentHome.getListPromotion();
            if (mListPromotion == null) {
                mListPromotion = new ArrayList<>();
            }
            if (mDataUssdResult == null) {
                mDataUssdResult = new GetPromotionDataUssdResult();
            } else {
                listMenuCombo = mDataUssdResult.getTabMenu();
            }
        } else {
            mListPromotion = new ArrayList<>();
            mDataUssdResult = new GetPromotionDataUssdResult();
        }
    }

    public boolean isInAllPackageScreen() {
        return isInAllPackageScreen;
    }

    /**
     * Mobile accounts with a token are checked first. Fixed-line accounts load Gem links and drop
     * the data-info block, which needs blockTelecomAdapter to be set. Any other account loads
     * nothing.
     */
    public void loadData() {
        UserModel userModel = UserModel.loadData(getContext());
        if (!userModel.getToken().isEmpty() && userModel.isDiDongAccount()) {
            getLinkedAcc();
        } else if (userModel.isCoDinhAccountReal()) {
            getLinkedAccGem();
            blockTelecomAdapter.removeBlock("blk_data_info");
        }
    }

    /**
     * Settings are cached for the session per phone number, e.g. key "SETTING_0912345678". Results
     * are dropped once the activity is gone. Errors are ignored, so the block keeps its previous
     * settings.
     */
    public void loadDiscountPayment() {
        new CachedResponseCallback<GetSettingV3Result>() {

            @Override
            public com.jalrolix.cache.CachedResponseCallback.CacheType cacheType() {
                return com.jalrolix.cache.CachedResponseCallback.CacheType.InSession;
            }

            @Override
            public String key() {
                return "SETTING_" + mToken.getPhoneNumber();
            }

            @Override
            public Call<GetSettingV3Result> onCreateCallIfNeed() {
                return com.sellania.myviettelV2.util.Utils.getViettelAPI().getSettingV3(mToken.getToken());
            }

            @Override
            public void onGetResult(GetSettingV3Result data) {
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                getDataBlockCustomerTelecom(FragmentPackage.this).setGetSettingV3Result(data);
                callNotifyCustomerInfo(FragmentPackage.this, getDataBlockCustomerTelecom(FragmentPackage.this));
            }

            @Override
            public void onGetError() {
            }
        }.loadCacheOrCallApi();
    }

    /**
     * Exceptions from the account block call are only logged.
     */
    public void loadMobileAccount() {
        try {
            callApiGetBlockAccountInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps a package code to analytics events. Some codes also push an Insider event, and the two
     * roaming codes and the two vtfree variants share events. "Gói tặng" is matched by its label
     * text. Unknown codes fall back to "visit_" + code, e.g. "abc" gives "visit_abc", and a null
     * code gives "visit_null".
     */
    public void logAnalytics(String code) {
        if ("data_hot".equals(code)) {
            UtilsTTC.trackingFirebaseEvent("visit_goicuoc_hot");
        } else if ("mangxahoi_1".equals(code)) {
            UtilsTTC.trackingFirebaseEvent("visit_goicuoc_mxh");
        } else if ("Gói tặng".equals(code)) {
            UtilsTTC.trackingFirebaseEvent("visit_goicuoc_tang");
            InsiderUtils.pushEventNoParameter("visit_goicuoc_tang");
        } else if ("data_new_roaming".equals(code)) {
            UtilsTTC.trackingFirebaseEvent("visit_goicuoc_roaming");
            InsiderUtils.pushEventNoParameter("visit_goicuoc_dataroaming");
        } else if ("data_roaming".equals(code)) {
            UtilsTTC.trackingFirebaseEvent("visit_goicuoc_roaming");
            InsiderUtils.pushEventNoParameter("visit_goicuoc_dataroaming");
        } else if ("data_new_1".equals(code)) {
            UtilsTTC.trackingFirebaseEvent("visit_goicuoc_data");
            InsiderUtils.pushEventNoParameter("visit_goicuoc_data");
        } else if ("vtfree_3".equals(code)) {
            UtilsTTC.trackingFirebaseEvent("visit_goicuoc_datavathoai");
            InsiderUtils.pushEventNoParameter("visit_goicuoc_thoaidata");
        } else if ("vtfree_2".equals(code)) {
            UtilsTTC.trackingFirebaseEvent("visit_goicuoc_datavathoai");
            InsiderUtils.pushEventNoParameter("visit_goicuoc_thoaidata");
        } else if ("vtfree".equals(code)) {
            UtilsTTC.trackingFirebaseEvent("visit_goicuoc_thoaisms");
        } else if ("data_5g_tt".equals(code)) {
            UtilsTTC.trackingFirebaseEvent("visit_goi5g_tt");
        } else if ("data_5g_ts".equals(code)) {
            UtilsTTC.trackingFirebaseEvent("visit_goi5g_ts");
        } else {
            UtilsTTC.trackingFirebaseEvent("visit_" + code);
        }
    }

    /**
     * Without a token it opens login with request 123. Fixed-line accounts get a toast. Mobile
     * accounts open utilities with a null list under "send_list_mca". Exceptions are only logged.
     */
    public void moveToMca() {
        try {

            if (mToken == null || com.sellania.myviettel.util.StringUtils.isNullOrEmpty(mToken.getToken())) {
                Intent intent = new Intent(getContext(), LoginV3Activity.class);
                intent.putExtra("checkDK", 1);
                startActivityForResult(intent, 123);
                return;
            }
            boolean isCoDinhAcc = UserModel.loadData(mActivityBase).isCoDinhAccountReal();

            if (isCoDinhAcc) {
                android.widget.Toast.makeText(mActivityBase, mActivityBase.getString(com.sellania.myviettel.R.string.feature_does_not_exist), android.widget.Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(getContext(), ActivityUtilitiesMobile.class);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("send_list_mca", null);
            intent.putExtras(bundle);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void notifyDataBlockTelecom() {
        if (blockTelecomAdapter != null) {
            blockTelecomAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Null or empty features leave the existing block data as it is. Nothing happens when the
     * payment block is absent.
     */
    public void notifyUtilsPayment(ArrayList<GetKeywordHotResult.Feature> features) {
        if (blockTelecomAdapter != null && blockTelecomAdapter.hasBlockForType("blk_payment_utilities")) {
            if (features != null && !features.isEmpty()) {
                blockTelecomAdapter.setDataBlockUtilsPayment(features);
            }
        }

    }

    /**
     * Stores the linked account type under cusId + "ACCLINKED", or an empty string when an account
     * was removed. It then reloads links like loadData but keeps the data-info block.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(EventBusUpdateBanner busUpdateBanner) {
        if (busUpdateBanner.isAddAccount()) {
            mPref.putString(UserModel.loadData(getActivity()).getCusId() + "ACCLINKED", busUpdateBanner.getAccType());
        } else
            mPref.putString(UserModel.loadData(getActivity()).getCusId() + "ACCLINKED", "");

        if (!UserModel.loadData(getContext()).getToken().isEmpty() && UserModel.loadData(getContext()).isDiDongAccount()) {
            getLinkedAcc();
        } else if (UserModel.loadData(getContext()).isCoDinhAccountReal()) {
            getLinkedAccGem();
        }
    }

    /**
     * Every result goes to manageAccountUtils first. Request 100 appears both here and in the SMS
     * branch below, so an OK result with data runs the filter sort and the OTP parse.
     */
    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (manageAccountUtils != null) {
            manageAccountUtils.onActivityResult(requestCode, resultCode, data);
        }

        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // Assumes data is non-null whenever request 100 returns OK.
            mCurrentFilterOption = (PackageFilterOptionModel) data.getSerializableExtra("SELECTED_PACKAGE_OPTION");
            sortAllTab();
        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            mToken = UserModel.loadData(getActivity());
            initView();
            // Both the home-service event and the task are delayed 1000 ms. Exceptions from the
            // event post are swallowed.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        EventBus.getDefault().post(new EventBusHomeService());
                    } catch (Exception e) {

                    }
                }
            }, 1000);

            new Handler().postDelayed(new MainPackageTaskRunnable(1, this, data), 1000);
            EventBus.getDefault().post(new EventBusLogin());
        } else if (requestCode == 102 && resultCode == Activity.RESULT_OK) {

            initView();
            EventBus.getDefault().post(new EventBusLogin());
            EventBus.getDefault().post(new EventBusHomeService());
        } else if (requestCode == 723 && resultCode == Activity.RESULT_OK) {
            // When the feature JSON parses to null, navigation falls back to the home fragment of
            // whichever main activity instance exists, NMainActivity first.
            String featureId = data.getStringExtra("FEATURE_ID");
            GetKeywordHotResult.Feature features = new Gson().fromJson(data.getStringExtra("FEATURE_ITEM"), GetKeywordHotResult.Feature.class);
            if (features != null) {
                MVInfoTienIchModel obj = new MVInfoTienIchModel();
                obj.setOpenWebview(features.isOpenWebView());
                obj.setUrlWebview(features.getUrlWebview());
                obj.setTitle(features.getName());
                obj.setId(features.getId());
                obj.setMerchantCode(features.getMerchantCode());
                obj.setNewBrowser(features.getNewBrowser());
                if (features.getFeatures() != null && !features.getFeatures().isEmpty()) {
                    // A feature with sub-features is handled as a group. Its code is overwritten
                    // before it is handed to the adapter.
                    features.setCode("group_utilities");
                    obj.setFeatures(features.getFeatures());
                    obj.setImgBanner(features.getImgBanner());
                    obj.setLinkBanner(features.getLink_Banner());

                }
                obj.setPolicy(features.getPolicy());
                obj.setPopupContent(features.getPopupContent());
                obj.rules = features.rules;
                obj.showRules = features.showRules;
                obj.name = features.getName();
                new TienIchApdater(mActivityBase, mActivityBase, null).goToFeature(featureId, obj);
            } else {
                if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                    NMainActivity.getInstance().fragmentHome.goToFeature(featureId);
                } else if (MainActivity.getInstance() != null && MainActivity.getInstance().fragmentHome != null) {
                    MainActivity.getInstance().fragmentHome.goToFeature(featureId);
                }
            }
        }
        // Separate if rather than else-if: runs on its own check of request 201. callBackFromLogin
        // stays 1 afterwards.
        if (requestCode == 201 && resultCode == Activity.RESULT_OK) {
            callBackFromLogin = 1;
            DialogUtils.showProgressDialog(getActivity());
            initView();
            EventBus.getDefault().post(new EventBusLogin());
            EventBus.getDefault().post(new EventBusHomeService());
        }

        // Only prepaid accounts with a token reload DIY. getServiceType() must not be null here.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            if (!mToken.getToken().isEmpty()) {
                if (mToken.getServiceType().equals("PRE_PAID")) {
                    getDIY(mToken.getToken(), false);
                }
            }
        }

        // A picked contact resets the donate list to empty before the new recipient number is set.
        // blockTelecomAdapter must already exist.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            mPhoneNumberReceivedCode = data.getStringExtra("KEY_CONTACT_RESULT");
            mListPackageDonate.clear();
            blockTelecomAdapter.setDataPackageForU(mListPackageDonate, "goi_cuoc_tang", new FragmentPackageCallback(this, 5));
            blockTelecomAdapter.setPhoneNumberDonate(mPhoneNumberReceivedCode);
        }

        // Only reopens the top-up popup when the result says it came back from the failed dialog.
        if (requestCode == 10002 && resultCode == Activity.RESULT_OK && data != null && data.getBooleanExtra("IS_BACK_FROM_FAILED_DIALOG", false)) {
            mActivityBase.showPopUpNapthe();
        }
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            callApiGetBlockAccountInfo();
        }
        // OTP read from the SMS retriever unlocks the subscriber
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                String message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                String otp = new OtpUtils().getOtpFromMessage(message);
                // An empty or unreadable OTP does nothing, and the OTP dialog stays open.
                if (!TextUtils.isEmpty(otp)) {
                    // A tracking failure is caught so it can never stop the unlock call below.
                    try {
                        TrackingData trackingData = new TrackingData();
                        trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        trackingData.objectName = "MAN_HINH_XAC_NHAN_OTP";
                        trackingData.objectType = "KHOI_PHUC_DICH_VU";
                        EventData eventData = new EventData();
                        eventData.eventCommand = "KHOI_PHUC_DV";
                        trackingData.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    unlockSubscriber(otp);
                    if (typeOTPDialog != null) {
                        typeOTPDialog.dismiss();
                    }
                }
            }
        }

    }

    /**
     * dialogOtpAddAcc must still be set. The failure dialog cannot be cancelled, so the user has
     * to press the retry button.
     */
    @Override
    public void onAddAccFailed(String message) {
        dialogOtpAddAcc.dismiss();
        Typeface fontSFText_Bold = ResourcesCompat.getFont(getContext(), com.raldania.surveysdk.R.font.sf_pro_text_bold);
        Typeface fontSFText_Regular = ResourcesCompat.getFont(getContext(), com.sellania.myviettel.R.font.fs_pf_beau_sans_pro_regular);
        new UIDialogImageCustomEdit.Builder(getActivity())
                .setImgDialog(com.sellania.myviettel.R.drawable.ic_fail_change_use_limit)
                .setMessageTitle("Không thành công")
                .setFontTitleMessage(fontSFText_Bold)
                .setMessage(message)
                .setSizeTextMessage(14)
                .setTypefaceMessage(fontSFText_Regular)
                .setTextColorMessage(Color.parseColor("#44494D"))
                .setContentButtonSubmit("Thử lại")
                .setButtonSubmisListerner(new ActivityCallbackHub(7))
                .isCancellable(false)
                .build();
    }

    /**
     * Fixed-line accounts skip reloading links. Tapping the success dialog starts NMainActivity
     * again.
     */
    @Override
    public void onAddAccSuccess(String phoneNumber, String block, String message) {
        dialogOtpAddAcc.dismiss();
        if (!mToken.isCoDinhAccount()) {
            getLinkedAccNew();
        }

        CancelLinkedAccountDialogSuccess otpDialogSuccess = new CancelLinkedAccountDialogSuccess(getContext(), message, true, new CancelLinkedAccountDialogSuccess.LinkedAccDialogListener() {
            @Override
            public void onClick() {
                Intent intent = new Intent(getActivity(), NMainActivity.class);
                startActivity(intent);
            }
        });
        otpDialogSuccess.show();
    }

    /**
     * The bottom navigation is shown even when nothing is popped. Returns true only when the back
     * stack is non-empty and the transaction ran. Any exception gives false.
     */
    public boolean onBackPressFragmentPackage() {
        isInAllPackageScreen = false;
        if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().setVisibilityBottomNavigation(true);
        }
        try {
            if (mActivityBase.getSupportFragmentManager().getBackStackEntryCount() > 0) {
                FragmentTransaction transaction = mActivityBase.getSupportFragmentManager().beginTransaction();
                transaction.remove(mActivityBase.getSupportFragmentManager().findFragmentById(com.sellania.vietteldiscovery.R.id.frame_info_detail));
                transaction.commit();
                return true;
            }
        } catch (Exception e) {
        }
        return false;

    }

    @Override
    public void onClick(final View v) {
        v.getId();

        // block repeated clicks on the same view for a short while
        v.setOnClickListener(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                v.setOnClickListener(FragmentPackage.this);
            }
        }, 500);
    }

    /**
     * A null list is ignored. The type argument is not read; only the title is passed on.
     */
    @Override
    public void onClickAll(ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> list, String title, int type) {
        if (list == null) {
            return;
        }

        GetPromotionDataUssdResult.ListPromotionUssdModel mListPromotion1 = new GetPromotionDataUssdResult.ListPromotionUssdModel();
        mListPromotion1.setList(list);

        ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> listPromotions = new ArrayList<>();
        listPromotions.add(mListPromotion1);

        GetPromotionDataUssdResult dataUssdResult = new GetPromotionDataUssdResult();
        dataUssdResult.setData(listPromotions);

        InsiderUtils.pushEventNoParameter("visit_goicuoc_data");
        seeAllGoiCuocChoBan(title);
    }

    /**
     * The activity and ManageAccountUtils are refreshed on every call, but tabs and views are
     * built only while mContentView is null.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mActivityBase = (BaseActivity) getActivity();
        manageAccountUtils = new ManageAccountUtils(mActivityBase);
        if (mContentView == null) {
            initData();

            tabUssd = new TabFragmentDataUssd();
            tabUssdUpgrade = new TabFragmentDataUssdUpgrade();
            tabCombo = new TabFragmentCombo();
            tabHot = new TabFragmentDataUssd();
            tabEvent = new TabFragmentDataUssd();
            // a telecom tab opened by default counts as already viewed
            for (FooterModel model : SharedPref.loadFooterConfigCache(mActivityBase)) {
                if ("telecom".equalsIgnoreCase(model.getCode())) {
                    if (model.getIsDefaultOpen() == 1) {
                        isUserViewed = true;
                    }
                    break;
                }
            }

            initUITeleCom(inflater, container);
            // Tab indexes: 0 for USSD, 1 for hot, 2 for event.
            tabUssd.setTab(0);
            tabUssd.setRegisterPackPostPaidSuccess(new FragmentPackageCallback(this, 0));


            tabEvent.setTab(2);
            tabHot.setTab(1);

            // Init failures are swallowed so a view is still returned.
            try {
                initView();

                initTabShop();
                initRefresh();
            } catch (Exception e) {

            }

        }

        // Reset on every view creation, including when the cached view is reused.
        setRegisterPackPostPaidSuccess(new MainPackageCallback(6));

        // The MoMo payment result is checked again on every view creation while deepLinkMoMo is
        // set.
        if (!StringUtils.isNullOrEmpty(deepLinkMoMo)) {
            checkCheckResultPayment(deepLinkMoMo, getActivity());
        }

        setupTienIch();

        return mContentView;


    }

    /**
     * Clearing mContentView makes the next onCreateView build everything again.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        mContentView = null;
    }

    /**
     * The tooltip timer is stopped together with the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        destroyTimerShowTooltip();
    }

    @Override
    public void onOptionClicked() {
        // Any option click re-sorts every tab, not only the visible one.
        sortAllTab();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLoadDataFee(EventbusLoadDataFee eventbusLoadDataFee) {
        if(eventbusLoadDataFee!=null){
            // Accounts for which isCoDinhAccount() is true skip the block account-info reload.
            if(!dataBlockCustomerTelecom.getUserModel().isCoDinhAccount()){
                callApiGetBlockAccountInfo();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventOpenViettelPay(EventBusViettelPay eventViettelPay) {

        // The progress dialog is dismissed in both the success and failure callbacks, before any
        // branching on the error code, so every outcome clears it.
        DialogUtils.showProgressDialog(getActivity());
        com.sellania.myviettelV2.util.Utils.getViettelAPI().checkBalanceVTP(UserModel.loadData(getContext()).getToken(), "0").enqueue(new CommonCallback<CheckBalanceVTPResult>(getActivity()) {
            @Override
            public void onViettelSuccess(Call<CheckBalanceVTPResult> call, Response<CheckBalanceVTPResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // Error code 4 opens the returned URL in VtPayWebViewZoomActivity under request
                // code 10001. Codes 0 and 2 go to the history view instead, and any other code
                // shows the server message. The getActivity() check applies only to the code 4
                // branch, which needs an activity for the Intent and title string.
                if (response.body().getErrorCode() == 4 && getActivity() != null) {
                    Intent intent = new Intent(getActivity(), VtPayWebViewZoomActivity.class);
                    intent.putExtra("LINK", response.body().getDataUrl().getUrl());
                    intent.putExtra("TITLE", getActivity().getString(com.sellania.myviettel.R.string.vtpay_link_title));
                    intent.putExtra("IS_VTPAY", true);
                    startActivityForResult(intent, 10001);
                } else if (response.body().getErrorCode() == 0 || response.body().getErrorCode() == 2) {
                    FragmentPackage.callPushViewHistoryViettelPay(FragmentPackage.this, "", "");
                } else {
                    Toast.showToast(getContext(), response.body().getMessage());
                }
            }

            @Override
            public void onViettelFailure(Call<CheckBalanceVTPResult> call) {
                super.onViettelFailure(call);
                DialogUtils.dismissProgressDialog();
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReloadAccountInfo(MVEventBusReloadAccountInfo mvEventBusReloadAccountInfo) {
        showDialogAccountInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetAccountInfoSuccess(EventbusCallApiVtidGetAccountInfoSuccess closeAlertAddNewAccEvent) {
        if (closeAlertAddNewAccEvent != null) {
            checkCallApiVtidGetAccountInfoSuccess = true;
            checkOpenDialog(checkCallApiVtidGetAccountInfoSuccess, checkUpdateDichVu);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetAllServiceSuccess(EventBusUpdateDichVu eventBusUpdateDichVu) {
        this.eventBusUpdateDichVu = eventBusUpdateDichVu;
        // checkUpdateDichVu reflects login state as well as loading: when the token is empty it
        // stays false even though the service event arrived, so checkOpenDialog is never given
        // true for a logged-out user.
        if (UserModel.loadData(getActivity()).getToken().isEmpty()) {
            checkUpdateDichVu = false;
        } else {
            checkUpdateDichVu = true;
        }
        checkOpenDialog(checkCallApiVtidGetAccountInfoSuccess, checkUpdateDichVu);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetDIY(EventBusDiyData diyData) {
        // DIY data is refetched only while mToken is non-null, and the call is made with false.
        if (mToken != null) {
            getDIY(mToken.getToken(), false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetDataMultiAcc(EventBusLogout eventBusLogout) {
        // Logout clears the used-service list in place rather than replacing it.
        mListService.clear();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetDataMultiAcc2(MultiAccGetDataEvent.OnGetData eventGetData) {
        // Linked accounts are fetched only when a token exists. isDiDongAccount selects
        // getLinkedAccNew and isCoDinhAccountReal selects getLinkedAccGem. An account matching
        // neither fetches nothing.
        if (!UserModel.loadData(getContext()).getToken().isEmpty()) {
            if (UserModel.loadData(getContext()).isDiDongAccount()) {
                getLinkedAccNew();
            } else if (UserModel.loadData(getContext()).isCoDinhAccountReal())
            {
                getLinkedAccGem();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReloadDataSharing(ReloadDataSharingEvent.OnReload eventData)
    {
        getViewGroupInfoDs(eventData.typePush);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openDetailDialog(EventBusWhenClickRegisterWithoutLogin dismison) {
        DialogUtils.showProgressDialog(getActivity());
        // The progress dialog is not dismissed in this handler. The sub-service code and check
        // flag are stored for later use.
        subServiceCode = dismison.getServiceSubModel();
        check = true;
    }

    @Override
    public void onRegisterClick(View v, int position, int subPosition) {
        MeasureTimeLogger.getInstance().setActionType("goi_dv_gtgt");
        MeasureTimeLogger.getInstance().setStartTime1(System.currentTimeMillis());
        // A subPosition of -1 means the parent service row was clicked; otherwise it indexes that
        // service's getServiceSub() list. A state or isReg of 0 means not yet registered and leads
        // to registration; any other value shows the detail view. Tracking sits in try/catch so a
        // tracking failure never blocks the click.
        if (subPosition == -1) {

            final ServiceModel serviceModel = mListServiceGTGT.get(position);
            try {
                TrackingData data = new TrackingData();
                data.eventType = "TRACK_EVENT_BUTTON_CLICK";
                data.objectName = "DANG_KY";
                data.objectType = "DICH_VU";

                EventData eventData = new EventData();
                eventData.eventCommand = "OPEN";
                eventData.packCode = serviceModel.getServiceCode();
                data.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(data);
            } catch (Exception e) {
            }
            if (serviceModel.getServiceUsedState() == 0) {
                onRegisterSevice(mListServiceGTGT.get(position), 1, position, subPosition);
            } else {
                showDetail(position);
            }
        } else {

            final ServiceSubModel serviceSubModel = mListServiceGTGT.get(position).getServiceSub().get(subPosition);
            try {
                TrackingData data = new TrackingData();
                data.eventType = "TRACK_EVENT_BUTTON_CLICK";
                data.objectName = "DANG_KY";
                data.objectType = "DICH_VU";

                EventData eventData = new EventData();
                eventData.eventCommand = "OPEN";
                eventData.packCode = serviceSubModel.getSubServiceCode();
                data.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(data);
            } catch (Exception e) {
            }
            if (serviceSubModel.getIsReg() == 0) {
                onRegisterSevice(mListServiceGTGT.get(position), 1, position, subPosition);
            } else {
                showDetail(position);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The tooltip loop runs only between onResume and onPause, where it is destroyed.
        startTooltipLoop();
    }

    @Override
    public void onPause() {
        super.onPause();
        destroyTimerShowTooltip();
        // The receiver may never have been registered with this activity, or the activity may be
        // gone. Any exception is swallowed so onPause always completes.
        try {
            if (null != receiveSmsOtp)
                getActivity().unregisterReceiver(receiveSmsOtp);
        }catch (Exception ignored){

        }
    }

    /**
     * Logged-out users go to login with homePositiom and both positions. Logged-in users get a
     * confirmation only when the service (posSub -1) has used state 0, or the chosen sub-service
     * has isReg 0; otherwise nothing happens.
     */
    public void onRegisterSevice(ServiceModel serviceModel, int typeRegister, int posService, int posSub) {
        if (!UserModel.loadData(getActivity()).getToken().isEmpty()) {
            if (posSub == -1) {
                if (serviceModel.getServiceUsedState() == 0) {
                    showDialogConfirm(serviceModel, typeRegister);
                }
            } else {
                final ServiceSubModel serviceSubModel = serviceModel.getServiceSub().get(posSub);
                if (serviceSubModel.getIsReg() == 0) {
                    // The timer is restarted so the measured interval begins when the confirmation
                    // dialog appears rather than at the click.
                    MeasureTimeLogger.getInstance().setStartTime1(System.currentTimeMillis());
                    UtilsTTC.showDialogConfirmRegisterGTGT(getActivity(), serviceSubModel.getConfirm(), getResources().getString(com.sellania.vietteldiscovery.R.string.confirm_regisss), serviceSubModel.getTypeViettelpay(), serviceSubModel.getCharges(), serviceSubModel.getViettelIdPoints(), new NDialogConfirm.OnDialogTradeViettelId() {
                        @Override
                        public void onClickRegisterNormal() {
                            registerSubService(serviceSubModel, typeRegister);
                        }

                        @Override
                        public void onClickRegisterViettelPay() {
                            DialogUtils.showProgressDialog(getActivity());
                            // The type is sent as its string form by concatenating with "".
                            NetWorkController.omiPreOrderV2(UserModel.loadData(getActivity()).getToken(), serviceSubModel.getTypeViettelpay() + "", serviceSubModel.getSubServiceCode(), new CommonCallback<OmiPreOrderV2Result>(getActivity()) {
                                @Override
                                public void onSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                                    super.onSuccess(call, response);
                                    // The context check comes before dismissing, so a callback
                                    // arriving after the activity is gone returns without touching
                                    // it.
                                    if (Utils.isNullContext(getActivity())) {
                                        return;
                                    }
                                    DialogUtils.dismissProgressDialog();
                                    if (response.body().getErrorCode() == 0) {
                                        // The web view needs both the process and result URLs. If
                                        // either is empty, a generic error is shown and no web
                                        // view opens.
                                        if (ThongTinKHDNDialogListener.isProcessUrlEmpty(response.body()) || ThongTinKHDNDialogListener.isResultUrlEmpty(response.body())) {
                                            Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                                            return;
                                        }
                                        UtilsTTC.showWebviewViettelpay(getActivity().getFragmentManager(), response.body().getData().getUrlProcess(), response.body().getData().getUrlResult(), new WebViewViettelpay.CallbackRegisterSuccess() {
                                            @Override
                                            public void registerSuccess() {
                                                controlSuccess();
                                                SurveyUtils.checkProcessSurveyV1("mua-dich-vu-gtgt", getActivity());
                                            }

                                            @Override
                                            public void registerFail() {
                                            }
                                        });

                                    } else {
                                        Toast.showToast(getActivity(), response.body().getMessage());
                                    }
                                }

                                @Override
                                public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                                    super.onViettelFailure(call);
                                    if (Utils.isNullContext(getActivity())) {
                                        return;
                                    }
                                    DialogUtils.dismissProgressDialog();
                                    Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                                }
                            });
                        }

                        @Override
                        public void onClickDirectViettelPay() {

                        }

                        @Override
                        public void onClickRegisterTradeViettelId() {
                            DialogUtils.showProgressDialog(getActivity());
                            NetWorkController.registerVas(UserModel.loadData(getActivity()).getToken(), serviceSubModel.getSubServiceCode(), serviceSubModel.getRegisterCode(), new CommonCallback<ViettelidRegisterDataResult>(getActivity()) {
                                @Override
                                public void onSuccess(Call<ViettelidRegisterDataResult> call, Response<ViettelidRegisterDataResult> response) {
                                    super.onSuccess(call, response);
                                    // On success the new point balance from the response is
                                    // broadcast so point listeners update, then a tracking event
                                    // is sent and controlSuccess runs. On failure, the default
                                    // error text replaces a null server message, and the error
                                    // code is tracked under its own key.
                                    if (response.body().getErrorCode() == 0) {
                                        android.widget.Toast.makeText(getActivity(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                                        EventBus.getDefault().post(new EventBusUpdatePointViettelId(response.body().getData().getPoint()));
                                        Bundle bundle = new Bundle();
                                        String value = decoder.decode(1545);
                                        String key = decoder.decode(1546);
                                        bundle.putString(key, value);
                                        ApplicationController.getInstance().trackingFireBase(key, bundle);
                                        controlSuccess();
                                        SurveyUtils.checkProcessSurveyV1(decoder.decode(1547), getActivity());
                                    } else {
                                        Toast.showToast(getActivity(), response.body().getMessage() == null ? getString(com.sellania.vietteldiscovery.R.string.error_fail_default) : response.body().getMessage());
                                        Bundle bundle = new Bundle();
                                        String key = decoder.decode(1548);
                                        bundle.putString(key, String.valueOf(response.body().getErrorCode()));
                                        ApplicationController.getInstance().trackingFireBase(key, bundle);
                                    }
                                }

                                @Override
                                public void onError(Call<ViettelidRegisterDataResult> call) {
                                    super.onError(call);
                                    Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                                }
                            });
                        }

                        @Override
                        public void onClickDirectVtFree() {

                        }


                    }, 1, serviceSubModel.getSubServiceCode());
                }
            }
        } else {
            callActivityLogin(serviceModel, typeRegister, homePositiom, posService, posSub);
        }

    }

    public void onEnterCompleted(String captcha, PackCD packCD) {
        try {
            TrackingData data = new TrackingData();
            data.eventType = "TRACK_EVENT_BUTTON_CLICK";
            data.objectName = "PU_XAC_NHAN_DOI_GOI_CUOC";
            data.objectType = "DOI_GOI_CUOC";

            EventData eventData = new EventData();
            eventData.eventCommand = "DONG_Y";
            data.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(data);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only a 4-character captcha proceeds, and only while the OTP dialog is still showing. The
        // SMS code falls back to "" when the OTP field was never created. Tracking runs before
        // this check, so every confirm tap is logged.
        if (captcha.length() == 4) {
            if (otpDialog != null && otpDialog.isShowing()) {
                String sms = mPhoneOtpEdt != null ? mPhoneOtpEdt.getText().toString() : "";
                agreeChangePackCD(mToken.getToken(), packCD, captcha, sms);
            }
        }
    }

    public void openCaptchaDialog(String searchKey, int searchType) {
        InputCaptchaDialog dialog = new InputCaptchaDialog(searchKey, searchType, new InputCaptchaDialog.OnSuccessfullyCaptcha() {
            @Override
            public void onSuccessfullyCaptcha(ListNumberResult result) {
                // The result is handled by the static helper with this fragment passed in
                // explicitly, because the anonymous class is not the fragment.
                FragmentPackage.this.getNumberSuccess(result);
            }
        });
        dialog.show(getFragmentManager(), dialog.getTag());
    }

    public void openPackageHot() {

        // A logged-out user is sent to login after an 800 ms delay on the main looper, with extras
        // telling the login screen where the request came from, and request code 101. A logged-in
        // user has the utilities dialog closed and then goes to the telecom tab.
        if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(mActivityBase, LoginV3Activity.class);
                    intent.putExtra("checkDK", 1);
                    intent.putExtra("featureId_from_TienIchAdapter", "goi_cuoc_hot");
                    startActivityForResult(intent, 101);

                }
            }, 800);
        } else {
            // Dismiss only when the dialog is actually showing and not already being removed, so a
            // second dismiss on a closing fragment is avoided.
            if (dialogUtilitiesFragment != null && dialogUtilitiesFragment.getDialog() != null && dialogUtilitiesFragment.getDialog().isShowing() && !dialogUtilitiesFragment.isRemoving()) {
                dialogUtilitiesFragment.dismiss();
            }
            // The hot tab is opened on the main activity's mFragmentPackage, not on this instance,
            // and only after switching to the telecom tab so the tab is visible when it opens.
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
                NMainActivity.getInstance().switchTab(NMainActivity.getInstance().getPosTabTelecom());
                NMainActivity.getInstance().mFragmentPackage.openTabHot();
            }
        }
    }

    public void openTabHot() {
        MeasureTimeLogger.getInstance().setActionType("goi_cuoc_hot");
        try {
            TrackingData data = new TrackingData();
            data.eventType = "TRACK_EVENT_WINDOW_OPEN";
            data.objectName = "MAN_HINH_TAB_GOI_CUOC";
            data.objectType = "TAB_GOI_CUOC";

            EventData eventData = new EventData();
            eventData.eventCommand = "OPEN";
            eventData.serviceCode = "HOT";
            data.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(data);
            FBLoggerUtil.getFBLoggerUtil().logEventViewContent(getActivity(), "goi_cuoc_hot", "goi_cuoc_hot");
        } catch (Exception ignored) {
        }
        // The Insider event and addFragment run outside the try block, so a tracking failure above
        // still opens the hot tab.
        InsiderUtils.pushEventNoParameter("visit_goicuoc_hot");
        addFragment(tabHot);
    }

    public void openAllSim(final String deepLink) {
        Intent intent = new Intent(getActivity(), DkHoaMangActivity.class);
        intent.putExtra("isFromBuySim", true);
        // deepLink is forwarded unchanged and may be null.
        intent.putExtra("deep_link_momo", deepLink);
        getActivity().startActivity(intent);
    }

    public void refreshGroupShareData() {
        UserModel userModel = UserModel.loadData(getContext());
        // The cache key is per phone number. For example, number 12345 gives
        // "VIEW_GROUP_INFOS_12345". Only this user's entry is dropped before the reload with type
        // 0.
        String keyInfos = "VIEW_GROUP_INFOS_" + userModel.getPhoneNumber();
        CacheController.instance.clearCache(keyInfos);
        getViewGroupInfoDs(0);
    }

    /**
     * isReg 0 sends the register code with action "REGISTER". Any other value sends the unregister
     * code with "CANCEL". The progress dialog opened here is dismissed by whichever callback runs,
     * as long as the activity is still present.
     */
    public void registerSubService(ServiceSubModel serviceModel, int tapCount) {
        DialogUtils.showProgressDialog(getActivity());
        String command;
        String actionType;
        if (serviceModel.getIsReg() == 0) {
            command = serviceModel.getRegisterCode();
            callToRegister = true;
            actionType = "REGISTER";
        } else {
            callToRegister = false;
            command = serviceModel.getUnregisterCode();
            actionType = "CANCEL";
        }

        // The first request is sent without an OTP. If the reply asks for one, the same request is
        // sent again with the entered OTP appended.
        callbackRegisterSubService = new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    SimpleResult dataResult = response.body();
                    if (dataResult != null) {
                        // Tracking id and duration are logged whenever a body arrives, before the
                        // token check. This means OTP-required and error replies are measured too.
                        com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.BuyCardNoLoginDialogCallback.endMeasureAndGetLogger(MeasureTimeLogger.getInstance())
                                .setTranIdTracking(dataResult.getTranIdTracking());
                        MeasureTimeLogger.getInstance().logTimeDuration(UserModel.loadData(getActivity()).getToken());
                    }
                    // If checkToken returns false, nothing further runs: no toast, no OTP dialog
                    // and no success handling.
                    if (Utils.checkToken(getActivity(), dataResult.getErrorCode(), mPref)) {
                        String needOtp = response.body().getNeedOTP();
                        // Only the exact string "1" opens the OTP dialog. A null value or any
                        // other value is treated as a final result.
                        if ("1".equals(needOtp)) {
                            UtilsTTC.showDialogOtpData(getActivity(), new OtpDataDialog.OtpDataDialogListener() {
                                @Override
                                public void onOtpDialog(String otp, OtpDataDialog dialog) {
                                    DialogUtils.showProgressDialog(getActivity());
                                    // Repeats the first request with the same sub-service code,
                                    // action and command, plus the OTP. The token is reloaded at
                                    // the moment the OTP is submitted.
                                    com.sellania.myviettelV2.network.NetWorkController.registerSubService(new ViettelCallback<SimpleResult>() {
                                        @Override
                                        public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                                            if (Utils.isNullContext(getActivity())) {
                                                return;
                                            }
                                            DialogUtils.dismissProgressDialog();
                                            if (response.body() != null) {
                                                SimpleResult result = response.body();
                                                // check authentication
                                                if (Utils.checkToken(getActivity(), result.getErrorCode(), mPref)) {
                                                    // The OTP dialog stays open unless the server
                                                    // answers needOTP "0", so the user can enter another
                                                    // code in the same dialog.
                                                    if ("0".equals(response.body().getNeedOTP())) {
                                                        dialog.dismiss();
                                                    }
                                                    Toast.showToast(getActivity(), response.body().getMessage());
                                                    // Success side effects run only for errorCode 0. Any
                                                    // other code only shows the server message.
                                                    if (result.getErrorCode() == 0) {
                                                        controlSuccess();
                                                        // Ads are relayed only after a registration, never
                                                        // after a cancellation.
                                                        if ("REGISTER".equals(actionType)) {
                                                            relayShowAds(FragmentPackage.this);
                                                        }
                                                        if (isCallToRegister(FragmentPackage.this)) {
                                                            SurveyUtils.checkProcessSurvey("mua-dich-vu-gtgt", getActivity());
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        @Override
                                        public void onViettelFailure(Call<SimpleResult> call) {
                                            if (Utils.isNullContext(getActivity())) {
                                                return;
                                            }
                                            if (getActivity() != null) {
                                                DialogUtils.dismissProgressDialog();
                                            }
                                            Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                                        }
                                    }, UserModel.loadData(getActivity()).getToken(), serviceModel.getSubServiceCode(), actionType, command, otp);
                                }
                            });
                        } else {
                            Toast.showToast(getActivity(), response.body().getMessage());
                            if (dataResult.getErrorCode() == 0) {
                                controlSuccess();
                                if ("REGISTER".equals(actionType)) {
                                    relayShowAds(FragmentPackage.this);
                                }
                                if (isCallToRegister(FragmentPackage.this)) {
                                    SurveyUtils.checkProcessSurvey("mua-dich-vu-gtgt", getActivity());
                                }
                                // Only this path also calls checkProcessSurveyV1; the OTP path
                                // calls checkProcessSurvey alone.
                                SurveyUtils.checkProcessSurveyV1("mua-dich-vu-gtgt", getActivity());
                            }
                        }
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                if (getActivity() != null) {
                    DialogUtils.dismissProgressDialog();
                }

                Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);

            }
        };
        // The end time is stamped right before the first request goes out, ahead of the reply-side
        // logTimeDuration call.
        MeasureTimeLogger.getInstance().setEndTime1(System.currentTimeMillis());
        com.sellania.myviettelV2.network.NetWorkController.registerSubService(callbackRegisterSubService, UserModel.loadData(getActivity()).getToken(), serviceModel.getSubServiceCode(), actionType, command);
    }

    public void registerVasCD(Activity activity, PackCD packCD, ArrayList<PackCD> listPackCD) {
        // The OTP flow is built with the VAS feature keys and account type 2.
        // registerVasCdCallback runs only once the user submits a code.
        followVerifyOtpWithFeature = new FollowVerifyOtpWithFeature(getActivity(), "otp_reg_vas", "otp_reg_vas_contract", mToken.getPhoneNumber());
        followVerifyOtpWithFeature.setTypeAccount(2);
        followVerifyOtpWithFeature.getSmsOtp(false);
        followVerifyOtpWithFeature.setSubmitOTP(otp -> registerVasCdCallback(packCD, listPackCD, otp));
    }

    /**
     * Scrolls so the "blk_package_for_you" block snaps to the top of the list. This assumes an
     * index in mListTabModel equals the adapter position. If no block matches, nothing scrolls.
     */
    public void scrollToPackages() {
        int position = 0;

        if (mListTabModel != null) {
            for (int i = 0; i < mListTabModel.size(); i++) {
                if (mListTabModel.get(i).getBlockType().equals("blk_package_for_you")) {
                    position = i;
                    // The loop does not stop at a match. Each match starts a new smooth scroll,
                    // which replaces the running one, so the last match is where the list ends up.
                    RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(getContext()) {
                        @Override
                        public int getVerticalSnapPreference() {
                            return LinearSmoothScroller.SNAP_TO_START;
                        }
                    };
                    smoothScroller.setTargetPosition(position);
                    rv_block_telecom.getLayoutManager().startSmoothScroll(smoothScroller);
                }
            }
        }
    }

    /**
     * A new TabFragmentDataUssdUpgrade is created on every call. The first menu item whose tab
     * name equals name exactly is passed as the V2 tab. If none matches, only setMenuTab(name)
     * identifies the tab.
     */
    public void seeAllGoiCuocChoBan(String name) {
        InsiderUtils.pushEventNoParameter("visit_goicuoc_data");

        tabUssdUpgrade = new TabFragmentDataUssdUpgrade();

        if (lstPackType != null) {
            for (ItemMenu itemMenu : lstPackType) {
                if (itemMenu.getTabMenuPack() != null) {
                    String tabName = itemMenu.getTabMenuPack().getName();
                    if (!TextUtils.isEmpty(tabName) && tabName.equals(name)) {
                        tabUssdUpgrade.setMenuTabV2(itemMenu.getTabMenuPack());
                        break;
                    }
                }
            }
        }

        tabUssdUpgrade.setPackType(lstPackType);
        tabUssdUpgrade.setMenuTab(name);
        tabUssdUpgrade.setListPackageEvent(mListPackageEventAll, new ArrayList<>());

        // An empty hot list is filled from the "data_addon" group of the without-login data. This
        // changes the field itself, so later calls reuse it. If several groups have that type,
        // clear() leaves only the last group's items.
        if (mListPackageHotAll.isEmpty()) {
            for (GetPromotionDataUssdResult.ListPromotionUssdModel listPackageModel : mListPackageDataWithoutLogin) {
                if (listPackageModel.getType().equals("data_addon")) {
                    mListPackageHotAll.clear();
                    mListPackageHotAll.addAll(listPackageModel.getList());
                }
            }
        }
        tabUssdUpgrade.setListPackageHot(mListPackageHotAll, new ArrayList<>());
        tabUssdUpgrade.setListPackagePersonal(mListPackagePersonalAll);
        String tabType = null;
        if (blockTelecomAdapter != null) {
            tabType = blockTelecomAdapter.getTabType();
        }

        // Donate data is passed only when both phoneNumber and tabType are set and tabType is
        // "goi_cuoc_tang". In every other case the tab is explicitly reset to an empty phone
        // number and a null package list.
        if (!TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(tabType)) {
            if ("goi_cuoc_tang".equals(tabType)) {
                tabUssdUpgrade.setPhoneNumberDonate(phoneNumber);
                tabUssdUpgrade.setPackageDonate(mListPackageDonate);
            } else {
                tabUssdUpgrade.setPhoneNumberDonate("");
                tabUssdUpgrade.setPackageDonate(null);
            }

        } else {
            tabUssdUpgrade.setPhoneNumberDonate("");
            tabUssdUpgrade.setPackageDonate(null);
        }


        addFragment(tabUssdUpgrade);
    }

    public void setDeepLinkMoMo(String deeplink) {
        this.deepLinkMoMo = deeplink;
    }

    /**
     * Rank types "1" to "5" each select one icon. A null value or any other value leaves the
     * current icon unchanged.
     */
    public void setIconRankViettelPlus(VtIdAccountInfoResult.Data data) {
        if (data != null && data.getRankType() != null) {
            String rankType = data.getRankType();
            switch (rankType) {
                case "1":
                    iv_rank_account.setImageResource(com.sellania.myviettel.R.drawable.ic_rank_favourite_tab_potential_v6);
                    break;
                case "2":
                    iv_rank_account.setImageResource(com.sellania.myviettel.R.drawable.ic_rank_potential_tab_favourite_v6);
                    break;
                case "3":
                    iv_rank_account.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_rank_potential_tab_silver_v6);
                    break;
                case "4":
                    iv_rank_account.setImageResource(com.sellania.myviettel.R.drawable.ic_rank_potential_tab_gold_v6);
                    break;
                case "5":
                    iv_rank_account.setImageResource(com.sellania.myviettel.R.drawable.ic_rank_potential_tab_diamond_v6);
                    break;
            }
        }
    }

    /**
     * The bottom navigation is hidden while the all-packages screen is shown and shown again when
     * this is set to false. Nothing happens if NMainActivity has no instance.
     */
    public void setInAllPackageScreen(boolean inAllPackageScreen) {
        this.isInAllPackageScreen = inAllPackageScreen;
        if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().setVisibilityBottomNavigation(!inAllPackageScreen);
        }

    }

    /**
     * Each call appends, and duplicates are kept. The list is recreated if it is null.
     */
    public void setTooltipTelecom(TooltipTelecom tooltipTelecom) {

        if (tooltipTelecoms == null)
            tooltipTelecoms = new ArrayList<>();

        tooltipTelecoms.add(tooltipTelecom);
    }

    /**
     * A non-empty product code resets count to 0 before its current package is fetched, and the
     * code is passed as both arguments. The info is stored and the customer block is notified even
     * when dataInfoCD is null or has no product code.
     */
    public void setupInfoCD(InfoCD dataInfoCD) {
        if (dataInfoCD != null && dataInfoCD.getProductCode() != null && !dataInfoCD.getProductCode().equals("")) {
            count = 0;
            getCurrentPackageCD(dataInfoCD.getProductCode(), dataInfoCD.getProductCode());

        }
        // Runs whether or not a product code was present.
        dataBlockCustomerTelecom.setInfoCD(dataInfoCD);

        notifyCustomerInfo(dataBlockCustomerTelecom);

    }

    /**
     * When offline, this returns without adding or removing the label below, so the type map keeps
     * its previous state. Results are cached for the session under a key that includes the phone
     * number, so each number has its own entry.
     */
    public void setupPackageEvent() {
        if (!NetworkUtils.isConnect(getActivity())) {
            return;
        }

        new CachedResponseCallback<GetPromotionDataUssdResult>() {

            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                return "PROMOTION_DATA_" + mToken.getPhoneNumber();
            }

            @Override
            public Call<GetPromotionDataUssdResult> onCreateCallIfNeed() {
                return com.sellania.myviettelV2.util.Utils.getViettelAPI().getPromotionEventMyvt(mToken.getToken());
            }

            // An error removes the label from the type map, the same as an empty or failed result.
            @Override
            public void onGetError() {
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                FragmentPackage.relayRemoveFromMaptype(FragmentPackage.this, "G\u00f3i c\u01b0\u1edbc s\u1ef1 ki\u1ec7n");
            }

            @Override
            public void onGetResult(GetPromotionDataUssdResult data) {
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> listPackageEvent = data.getData();
                // Data is used only when errorCode is 0 and at least one group is present.
                // Otherwise the label is removed.
                if (data.getErrorCode() == 0 && listPackageEvent != null && !listPackageEvent.isEmpty()) {

                    getDataEventResult(FragmentPackage.this).setData(listPackageEvent);
                    getDataEventResult(FragmentPackage.this).setEventName(data.getEventName());
                    // Each item is tagged with its group's type before the tab receives the data.
                    // This way items still carry their group after the flattening below.
                    for (GetPromotionDataUssdResult.ListPromotionUssdModel packageEventModel : listPackageEvent) {
                        String parentType = packageEventModel.getType();
                        for (GetPromotionDataUssdResult.PromotionUssdModel promotionModel : packageEventModel.getList()) {
                            promotionModel.setParentType(parentType);
                        }
                    }
                    getTabEvent(FragmentPackage.this).updateDataUssd(getDataEventResult(FragmentPackage.this));

                    // Flattens the groups in server order and skips null or empty groups.
                    ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listPackagePromotion = new ArrayList<>();
                    for (GetPromotionDataUssdResult.ListPromotionUssdModel packageEventModel : listPackageEvent) {
                        if (packageEventModel.getList() != null && !packageEventModel.getList().isEmpty()) {
                            listPackagePromotion.addAll(packageEventModel.getList());
                        }
                    }
                    FragmentPackage.relaySetRvPackageEvent(FragmentPackage.this, listPackagePromotion);

                    FragmentPackage.relayAddToMaptype(FragmentPackage.this, "G\u00f3i c\u01b0\u1edbc s\u1ef1 ki\u1ec7n");

                } else {
                    FragmentPackage.relayRemoveFromMaptype(FragmentPackage.this, "G\u00f3i c\u01b0\u1edbc s\u1ef1 ki\u1ec7n");
                }

            }
        }.loadCacheOrCallApi();


    }

    /**
     * Same flow as setupPackageEvent, but with the hot-package key, API client and label. When
     * offline it also returns without changing the type map.
     */
    public void setupPackageHot() {

        if (!NetworkUtils.isConnect(getActivity())) {
            return;
        }

        new CachedResponseCallback<GetPromotionDataUssdResult>() {

            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                return "HOT_PACKAGES_" + mToken.getPhoneNumber();
            }

            @Override
            public Call<GetPromotionDataUssdResult> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).getListHotPackages(mToken.getToken());
            }

            @Override
            public void onGetError() {
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                FragmentPackage.relayRemoveFromMaptype(FragmentPackage.this, "G\u00f3i c\u01b0\u1edbc Hot");
            }

            @Override
            public void onGetResult(GetPromotionDataUssdResult data) {
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> listPackageTemp = data.getData();
                if (data.getErrorCode() == 0 && listPackageTemp != null && !listPackageTemp.isEmpty()) {
                    // The tab receives a fresh wrapper that holds only the group list and none of
                    // the other response fields.
                    GetPromotionDataUssdResult dataHot = new GetPromotionDataUssdResult();
                    dataHot.setData(listPackageTemp);
                    for (GetPromotionDataUssdResult.ListPromotionUssdModel packageHotModel : listPackageTemp) {
                        String parentType = packageHotModel.getType();
                        for (GetPromotionDataUssdResult.PromotionUssdModel promotionModel : packageHotModel.getList()) {
                            promotionModel.setParentType(parentType);
                        }
                    }
                    getTabHot(FragmentPackage.this).updateDataUssd(dataHot);

                    // data add-on packages come first, then the remaining types
                    ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listPackageHot = new ArrayList<>();
                    // Only the first non-empty "data_addon" group is taken. The second loop then
                    // appends every other non-empty group, so any later "data_addon" groups are
                    // left out. Example: groups voice(2 items), data_addon(3), data_addon(1) give
                    // the 3 add-on items followed by the 2 voice items, 5 in total.
                    for (GetPromotionDataUssdResult.ListPromotionUssdModel packageHotModel : listPackageTemp) {
                        if (packageHotModel.getList() != null && !packageHotModel.getList().isEmpty() && packageHotModel.getType().equals("data_addon")) {
                            listPackageHot.addAll(packageHotModel.getList());
                            break;
                        }
                    }
                    for (GetPromotionDataUssdResult.ListPromotionUssdModel packageHotModel : listPackageTemp) {
                        if (packageHotModel.getList() != null && !packageHotModel.getList().isEmpty() && !packageHotModel.getType().equals("data_addon")) {
                            listPackageHot.addAll(packageHotModel.getList());
                        }
                    }
                    FragmentPackage.relaySetRvPackageHot(FragmentPackage.this, listPackageHot);
                    FragmentPackage.relayAddToMaptype(FragmentPackage.this, "G\u00f3i c\u01b0\u1edbc Hot");
                } else {

                    FragmentPackage.relayRemoveFromMaptype(FragmentPackage.this, "G\u00f3i c\u01b0\u1edbc Hot");
                }
            }
        }.loadCacheOrCallApi();
    }

    /*
     * Load and update UI Account
     * */

    public void setupPackagePersonal() {
            // Without a connection the method returns silently and leaves the Pack4Y block as it
            // is.
            if (!NetworkUtils.isConnect(getActivity())) {
                return;
            }

            new CachedResponseCallback<GetPromotionDataUssdResult>() {
                @Override
                public CacheType cacheType() {
                    // The response is cached per session under a key built from the phone number,
                    // so switching accounts does not show another subscriber's packages.
                    return CacheType.InSession;
                }

                @Override
                public String key() {
                    return "PACKAGES4Y_" + mToken.getPhoneNumber();
                }

                @Override
                public Call<GetPromotionDataUssdResult> onCreateCallIfNeed() {
                    return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).getPromotionPersonalMyvt(mToken.getToken());
                }

                @Override
                public void onGetError() {
                    // The callback can arrive after the fragment has detached, so it is dropped
                    // when there is no context.
                    if (Utils.isNullContext(getActivity())) {
                        return;
                    }
                    // This label must match the one passed to relayAddToMaptype exactly, or the
                    // block is never removed.
                    relayRemoveFromMaptype(FragmentPackage.this, "G\u00f3i c\u01b0\u1edbc c\u00e1 nh\u00e2n \u2013 Pack4Y");

                }

                @Override
                public void onGetResult(GetPromotionDataUssdResult response) {
                    if (Utils.isNullContext(getActivity())) {
                        return;
                    }
                    ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> lsDataPersonal = response.getData();
                    // The block is shown only for errorCode 0 with at least one group. A failed or
                    // empty response removes it instead.
                    if (response.getErrorCode() == 0 && lsDataPersonal != null && !lsDataPersonal.isEmpty()) {

                        getDataPersonalResult2(FragmentPackage.this).setData(lsDataPersonal);
                        getDataPersonalResult2(FragmentPackage.this).setmPersonalName(response.getmPersonalName());
                        String parentType;
                        // Each child model is stamped with its group's type before the groups are
                        // flattened, because the flat list passed to relaySetRvPackagePersonal no
                        // longer carries the grouping.
                        for (GetPromotionDataUssdResult.ListPromotionUssdModel lsPromotion : lsDataPersonal) {
                            parentType = lsPromotion.getType();
                            for (GetPromotionDataUssdResult.PromotionUssdModel model : lsPromotion.getList()) {
                                model.setParentType(parentType);
                            }
                        }

                        ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> lsModel = new ArrayList<>();
                        for (GetPromotionDataUssdResult.ListPromotionUssdModel listModel : lsDataPersonal) {
                            // Groups with a null or empty list add nothing to the flat list.
                            if (listModel.getList() != null && !listModel.getList().isEmpty()) {
                                lsModel.addAll(listModel.getList());
                            }
                        }
                        relaySetRvPackagePersonal(FragmentPackage.this, lsModel);
                        relayAddToMaptype(FragmentPackage.this, "G\u00f3i c\u01b0\u1edbc c\u00e1 nh\u00e2n \u2013 Pack4Y");

                    } else {
                        //Remove block
                        relayRemoveFromMaptype(FragmentPackage.this, "G\u00f3i c\u01b0\u1edbc c\u00e1 nh\u00e2n \u2013 Pack4Y");
                    }
                }

            }.loadCacheOrCallApi();

    }

    /**
     * Đăng ký dịch vụ
     */
    public void showDialogConfirm(final ServiceModel service, final int numChange) {
        String add = "";
        // If the service has its own confirm text, it replaces the default question built from the
        // service name.
        if (TextUtils.isEmpty(service.getConfirm())) {
            add = getResources().getString(com.sellania.myviettel.R.string.quy_khach_dong_y_dang_ky_dich_vu) + " " + service.getServiceName() + "?";
        } else {
            add = "" + service.getConfirm();
        }
        UtilsTTC.showDialogConfirmRegisterGTGT(getActivity(), add, getResources().getString(com.sellania.myviettel.R.string.xac_nhan),
                service.getTypeViettelpay(), service.getServiceAmount(), service.getViettelIdPoints(), new NDialogConfirm.OnDialogTradeViettelId() {
                    @Override
                    public void onClickRegisterNormal() {
                        relayRegisterService(FragmentPackage.this, service, numChange);
                    }

                    @Override
                    public void onClickRegisterViettelPay() {
                            // The progress dialog is dismissed in both the success and the failure
                            // callback below.
                            DialogUtils.showProgressDialog(getActivity());
                            NetWorkController.omiPreOrderV2(UserModel.loadData(getActivity()).getToken(),
                                    service.getTypeViettelpay() + "", service.getServiceCode() , new CommonCallback<OmiPreOrderV2Result>(getActivity()) {
                                        @Override
                                        public void onSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> result) {
                                            super.onSuccess(call, result);
                                            if (Utils.isNullContext(getActivity())) return;
                                            DialogUtils.dismissProgressDialog();
                                            // A non-zero errorCode shows the server message as-is.
                                            if (result.body().getErrorCode() == 0) {
                                                // need to check link url process and result
                                                if (ThongTinKHDNDialogListener.isProcessUrlEmpty(result.body()) || ThongTinKHDNDialogListener.isResultUrlEmpty(result.body())) {
                                                    Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                                                    return;
                                                }
                                                UtilsTTC.showWebviewViettelpay(getActivity().getFragmentManager(), result.body().getData().getUrlProcess(),
                                                        result.body().getData().getUrlResult(), new WebViewViettelpay.CallbackRegisterSuccess() {

                                                            @Override
                                                            public void registerSuccess() {
                                                                // controlSuccess runs before relayShowAds on a
                                                                // successful payment.
                                                                controlSuccess();
                                                                relayShowAds(FragmentPackage.this);
                                                            }

                                                            @Override
                                                            public void registerFail() {

                                                            }
                                                        });
                                            } else {
                                                Toast.showToast(getActivity(), result.body().getMessage());
                                            }
                                        }

                                        @Override
                                        public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                                            super.onViettelFailure(call);
                                            if (Utils.isNullContext(getActivity())) return;
                                            DialogUtils.dismissProgressDialog();
                                            Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                                        }
                                    });
                    }

                    @Override
                    public void onClickDirectViettelPay() {

                    }

                    @Override
                    public void onClickDirectVtFree() {

                    }

                    @Override
                    public void onClickRegisterTradeViettelId() {
                            DialogUtils.showProgressDialog(getActivity());
                            NetWorkController.registerVas(UserModel.loadData(getActivity()).getToken(),
                                    service.getServiceCode(), service.getRegisterCode(), new CommonCallback<ViettelidRegisterDataResult>(getActivity()) {
                                        @Override
                                        public void onError(Call<ViettelidRegisterDataResult> call) {
                                            super.onError(call);
                                            Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                                        }
                                        @Override
                                        public void onSuccess(Call<ViettelidRegisterDataResult> call, Response<ViettelidRegisterDataResult> result) {
                                            super.onSuccess(call, result);
                                            // Only errorCode 0 counts as success.
                                            if (result.body().getErrorCode() == 0) {
                                                android.widget.Toast.makeText(getActivity(), result.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                                                // The new point balance is posted on the EventBus so
                                                // other screens that show Viettel ID points can
                                                // refresh.
                                                EventBus.getDefault().post(new EventBusUpdatePointViettelId(result.body().getData().getPoint()));
                                                // Log
                                                Bundle bassket = new Bundle();
                                                String value = StringDecoder.decode(6013);
                                                String key = StringDecoder.decode(6014);
                                                // The same decoded string serves as both the
                                                // tracking event name and the bundle key.
                                                bassket.putString(key, value);
                                                ApplicationController.getInstance().trackingFireBase(key, bassket);
                                                controlSuccess();
                                            } else {
                                                // A null server message falls back to the generic
                                                // error text.
                                                Toast.showToast(getActivity(), result.body().getMessage() == null ? getString(com.sellania.vietteldiscovery.R.string.error_fail_default) : result.body().getMessage());
                                                // Log
                                                Bundle bassket = new Bundle();
                                                // On failure the numeric error code is what gets
                                                // logged, under its own event key.
                                                String value = String.valueOf(result.body().getErrorCode());
                                                String key = StringDecoder.decode(6015);
                                                bassket.putString(key, value);
                                                ApplicationController.getInstance().trackingFireBase(key, bassket);
                                            }
                                        }
                                    });
                    }
                }, 1, service.getServiceCode());
    }

    public void showDialogOtp(final DataModel dataitem, final String type, final Activity activity) {
        // The network is checked before the progress dialog is shown, so no dialog is left open
        // when offline.
        if (!NetworkUtils.isConnect(activity)) {
            Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }

        DialogUtils.showProgressDialog(activity);
        // The OTP flow object is kept in a field, so a later call replaces the previous one.
        followVerifyOtpWithFeature = new FollowVerifyOtpWithFeature(activity, "otp_gift_data", "otp_gift_data_contract_app", UserModel.loadData(getActivity()).getPhoneNumber());
        followVerifyOtpWithFeature.getSmsOtp(false, UserModel.loadData(activity).getToken());
        followVerifyOtpWithFeature.setSubmitOTP(new FollowVerifyOtpWithFeature.SubmitOTP() {
            @Override
            public void onSubmitOTP(String otp) {
            }
        });
    }

    // show dialog hiển thị thông tin tài khoản
    public void showDialogThongtinTaikhoan(ArrayList<ViewAccountInfo3Result.ValueModel> valueModels){
        NDialogHienThiThongTinGoiCuocData dialog = new NDialogHienThiThongTinGoiCuocData(
                getActivity(),
                valueModels,
                new NDialogHienThiThongTinGoiCuocData.OnClickButtonDoiGoi() {
                    @Override
                    public void onClickButton() {

                    }
                }, 0);
        dialog.show();
        // Tracking runs after the dialog is shown and is wrapped so that an exception in it does
        // not affect the dialog.
        try {

            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "PU_THONG_TIN_TAI_KHOAN";
            trackingData.objectType = "TRANG_CHU";
            trackingData.eventData = new EventData();
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * This method handles every view-group response. Each known request code closes the progress
     * dialog and may navigate. Request code 0 additionally feeds the data-info block.
     */
    public void showSuccessViewGroupInfoDs(final ViewGroupResult result,final int requestCode) {
        try {
            ViewGroupDataModel dataModel = result.getData();
            ViewGroupDataModel dataModelctkm = result.getCtkm();
            if(dataModel != null){
                sharingFeeData = dataModel.getSharingFee();
            }
            if(dataModelctkm != null){
                sharingFeeCtkm = dataModelctkm.getSharingFee();
            }
            // Code 62 opens the member detail only when the response has a joined group. Otherwise
            // it shows the server message.
            if(requestCode == REQUEST_CODE_GET_POINT_FROM_CALL_VIEW_GROUP_MVT_SHARE_DATA_INFO_PACKAGE){
                mActivityBase.dismissProgressDialog();
                if(dataModel == null || dataModel.getJoinedGroup() == null){
                    Toast.showToastShort(getContext(),result.getMessage());
                }
                if(dataModel != null && dataModel.getJoinedGroup() != null) {
                    gotoMemberInfoDetail("data");
                }

            }

            else if(requestCode == REQUEST_CODE_GET_POINT_FROM_CALL_VIEW_GROUP_MVT_SHARE_DATA_LIST_FRIEND_INFO_PACKAGE){
                mActivityBase.dismissProgressDialog();
                Intent intent = new Intent(getContext(), GroupDataActivity.class);
                startActivity(intent);
            }
            else if(requestCode == REQUEST_CODE_GET_POINT_FROM_CALL_VIEW_GROUP_MVT_SHARE_DATA_CTKM_INFO_PACKAGE){
                mActivityBase.dismissProgressDialog();
            }


            else if(requestCode == REQUEST_CODE_GET_POINT_FROM_CALL_VIEW_GROUP_MVT_SHARE_DATA_INFO_BY_PHONE_INFO_PACKAGE){
                mActivityBase.dismissProgressDialog();
                startActivity(new Intent(getActivity(), MemberInfoActivity.class));
            }
            else if(requestCode == 65){
                mActivityBase.dismissProgressDialog();
            }

        }catch (Exception ex){
        }





        //mappping callback theo block data share len

        if(requestCode == REQUEST_CALL_VIEW_GROUP_MVT_SHARE_DATA_INFO_PACKAGE){

            // This block sits outside the try, so it still runs for request code 0 even if the
            // branches above throw.
            mDataInfo.setDataShare(result);

            // The data-info block is removed only when remaining data, account data and shared
            // data are all absent. Otherwise it is redrawn with the stored values.
            if (mDataInfo.getDataRemain().isEmpty()
                    && mDataInfo.getDataAccount().isEmpty()
                    && mDataInfo.getDataShare() == null) {
                blockTelecomAdapter.removeBlock("blk_data_info");

            } else {
                updateDataInfo();
            }
        }
    }

    /**
     * Opens the switch-account dialog. It returns silently when there is no network or no login
     * token. The progress dialog shown here is dismissed in both callbacks before anything else
     * runs.
     */
    public void showSwitchMultiAccFromDeeplink() {
        if (!NetworkUtils.isConnect(getContext()) || mToken.getToken() == null || mToken.getToken().isEmpty()) {
            return;
        }
        DialogUtils.showProgressDialog(getActivity());

        NetWorkController.getAllLinkAccount(new ViettelCallback<AllDataAccModel>() {
                                                @Override
                                                public void onViettelFailure(Call<AllDataAccModel> call) {
                                                    DialogUtils.dismissProgressDialog();
                                                    // The response can arrive after the fragment has
                                                    // lost its context, so nothing else runs in that
                                                    // case.
                                                    if (Utils.isNullContext(getContext())) {
                                                        return;
                                                    }

                                                }

                                                @Override
                                                public void onViettelSuccess(Call<AllDataAccModel> call, Response<AllDataAccModel> response) {
                                                    DialogUtils.dismissProgressDialog();
                                                    // Stops early if the fragment has lost its context,
                                                    // so no dialog is built on a context that is gone.
                                                    if (Utils.isNullContext(getContext())) {
                                                        return;
                                                    }
                                                    // Any exception from here on is logged and the
                                                    // switch dialog is not shown. This includes a null
                                                    // body, data, linkedAcc or unlinkAcc section, or an
                                                    // account with a null type. The progress dialog has
                                                    // already been dismissed by then.
                                                    try {
                                                        // Both lists are cleared before refilling, so
                                                        // repeated deeplinks do not pile up duplicate
                                                        // accounts.
                                                        accDataLinked.clear();
                                                        accDataUnLink.clear();
                                                        ArrayList<AccDataModel> dataModels = new ArrayList<>();
                                                        // Only a null account list is tolerated. getData()
                                                        // and getUnlinkAcc() are assumed non-null, and a
                                                        // null there ends in the catch below.
                                                        if (response.body().getData().getUnlinkAcc().getListAcc() != null) {
                                                            accDataUnLink.addAll(response.body().getData().getUnlinkAcc().getListAcc());
                                                        }
                                                        if (response.body().getData().getLinkedAcc().getListAcc() != null) {
                                                            accDataLinked.addAll(response.body().getData().getLinkedAcc().getListAcc());
                                                        }

                                                        if (!accDataLinked.isEmpty()) {
                                                            for (AccDataModel accDataModel : accDataLinked) {
                                                                if ("A".equals(accDataModel.getAccType()) || "F".equals(accDataModel.getAccType())
                                                                        || "I".equals(accDataModel.getAccType())
                                                                        || "P".equals(accDataModel.getAccType())
                                                                        || "U".equals(accDataModel.getAccType())) {
                                                                    dataModels.add(accDataModel);
                                                                }
                                                            }
                                                        }

                                                        getHomeDataLinkedList(FragmentPackage.this).clear();
                                                        getMobileDataLinkedList(FragmentPackage.this).clear();

                                                        ArrayList<AccDataModel> dataModelsRandom = new ArrayList<>();
                                                        if (!getAccDatas(FragmentPackage.this).isEmpty()) {
                                                            dataModelsRandom.addAll(getAccDatas(FragmentPackage.this));
                                                        }
                                                        if (!accDataLinked.isEmpty()) {
                                                            dataModelsRandom.addAll(accDataLinked);
                                                        }

                                                        // Splits linked accounts by type. An account goes to
                                                        // the home list unless its type is "1", "2" or "3".
                                                        // It goes to the mobile list unless its type is A,
                                                        // F, I, P or U. A type in neither set lands in both
                                                        // lists. For example, "1" goes to mobile only, "A"
                                                        // to home only, and "X" to both. A null type also
                                                        // passes both tests and lands in both lists.
                                                        for (AccDataModel accDataModel : accDataLinked) {
                                                            if (!"1".equals(accDataModel.getAccType()) &&
                                                                    !"3".equals(accDataModel.getAccType()) &&
                                                                    !"2".equals(accDataModel.getAccType())
                                                            ) {
                                                                getHomeDataLinkedList(FragmentPackage.this).add(accDataModel);
                                                            }
                                                            if (!"A".equals(accDataModel.getAccType()) && !"F".equals(accDataModel.getAccType()) &&
                                                                    !"I".equals(accDataModel.getAccType()) &&
                                                                    !"P".equals(accDataModel.getAccType()) &&
                                                                    !"U".equals(accDataModel.getAccType())) {
                                                                getMobileDataLinkedList(FragmentPackage.this).add(accDataModel);
                                                            }
                                                        }

                                                        getMobileSwitchAccList(FragmentPackage.this).clear();
                                                        getHomeSwitchAccList(FragmentPackage.this).clear();
                                                        // Only type "1" accounts from the mobile list are
                                                        // offered for switching, so "2" and "3" accounts
                                                        // stay out of the dialog. getAccType() is called
                                                        // without a null check here, so a null type throws
                                                        // into the outer catch.
                                                        for (int i = 0; i < getMobileDataLinkedList(FragmentPackage.this).size(); i++) {
                                                            if (((AccDataModel) getMobileDataLinkedList(FragmentPackage.this).get(i)).getAccType().equals("1")) {
                                                                getMobileSwitchAccList(FragmentPackage.this).add((AccDataModel) getMobileDataLinkedList(FragmentPackage.this).get(i));
                                                            }
                                                        }
                                                        // The home side offers every account in the home
                                                        // list, with no further filtering.
                                                        getHomeSwitchAccList(FragmentPackage.this).addAll(getHomeDataLinkedList(FragmentPackage.this));


                                                        // Tracking has its own try block, so a tracking
                                                        // failure cannot stop the dialog from opening.
                                                        try {
                                                            TrackingData data = new TrackingData();
                                                            data.eventType = "TRACK_EVENT_BUTTON_CLICK";
                                                            data.objectName = "MAN_HINH_TRANG_CHU";
                                                            data.objectType = "TRANG_CHU";
                                                            EventData eventData = new EventData();
                                                            eventData.eventCommand = "CHUYEN_TAI_KHOAN";
                                                            data.eventData = eventData;
                                                            ApplicationController.getInstance().sendTrackingEvent(data);

                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                        SwitchMultiAccDialog dialog = new SwitchMultiAccDialog(getActivity(), getMobileSwitchAccList(FragmentPackage.this), getHomeSwitchAccList(FragmentPackage.this), false, false,
                                                                accDataUnLink
                                                        );

                                                        dialog.show();


                                                        dialog.setOnSwitchAccListener(new SwitchMultiAccDialog.OnSwitchAccListener() {
                                                                                          @Override
                                                                                          public void onItemAccClicked(AccDataModel accDataModel) {
                                                                                              // One account type signs in through OTP straight
                                                                                              // away. Every other type opens the account detail
                                                                                              // dialog instead. manageAccountUtils must already be
                                                                                              // set when a tap reaches either OTP call.
                                                                                              if (accDataModel.getAccType().equals(ngun.fwxn(11366))) {
                                                                                                  if (NetworkUtils.isConnect(getContext())) {
                                                                                                      DialogUtils.showProgressDialog(getActivity());
                                                                                                      manageAccountUtils.callOtpMultiSignInNew(accDataModel.getAccount(), accDataModel.getAccType(),accDataModel.getAccount());
                                                                                                  } else {
                                                                                                      // Without network, nothing is requested and only a
                                                                                                      // toast is shown.
                                                                                                      Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                                                                                                  }
                                                                                              } else {
                                                                                                  new DialogFragmentMultilAccount(getActivity(), accDataModel, new DialogFragmentMultilAccount.AccountClickListener() {
                                                                                                      @Override
                                                                                                      public void onClick(View view, int position) {

                                                                                                      }

                                                                                                      @Override
                                                                                                      public void onClickInformationCustom(View view, AccDataModel accDataModel) {
                                                                                                          // Kind 3 and kind 4 in the two handlers below tell
                                                                                                          // AccountAuthenticationActivity which information
                                                                                                          // screen to open. The cast needs AccDataModel to be
                                                                                                          // Serializable, otherwise it throws
                                                                                                          // ClassCastException.
                                                                                                          Intent intent = new Intent(getContext(), AccountAuthenticationActivity.class);
                                                                                                          intent.putExtra("PASS_ACCOUNT_DATA_MODEL", (Serializable) accDataModel);
                                                                                                          intent.putExtra("KEY_KIND_INFOR_CUSTOMER", 3);
                                                                                                          getActivity().startActivity(intent);
                                                                                                      }

                                                                                                      @Override
                                                                                                      public void onClickInformationSerial(View view, AccDataModel accDataModel) {
                                                                                                          Intent intent = new Intent(getContext(), AccountAuthenticationActivity.class);
                                                                                                          intent.putExtra("PASS_ACCOUNT_DATA_MODEL", (Serializable) accDataModel);
                                                                                                          intent.putExtra("KEY_KIND_INFOR_CUSTOMER", 4);
                                                                                                          getActivity().startActivity(intent);
                                                                                                      }

                                                                                                      @Override
                                                                                                      public void onClickMoreAccuracy(View view, AccDataModel accDataModel) {
                                                                                                          // Unlike the direct path above, this OTP call does
                                                                                                          // not check the network first.
                                                                                                          DialogUtils.showProgressDialog(getActivity());
                                                                                                          manageAccountUtils.callOtpMultiSignInNew(accDataModel.getAccount(), accDataModel.getAccType(), accDataModel.getAccount());
                                                                                                      }
                                                                                                  }).show();
                                                                                              }
                                                                                          }

                                                                                          @Override
                                                                                          public void onSwitch(AccDataModel accDataModel) {
                                                                                              // Both numbers are compared in the normalized
                                                                                              // Vietnamese format. Choosing the account that is
                                                                                              // already active does nothing.
                                                                                              if (NumberUtils.convertVietNamPhoneNumber(accDataModel.getAccount()).equals(mToken.getPhoneNumber())) {

                                                                                              } else {
                                                                                                  // Pending cached tracking events are sent before the
                                                                                                  // account changes.
                                                                                                  ApplicationController.getInstance().sendRemainCachedEvents();
                                                                                                  MultiAccDialog.switchAcc(getActivity(), accDataModel.getAccount(), accDataModel.getAccType(), false);
                                                                                                  Toast.showToast(getActivity(), com.sellania.myviettel.R.string.dang_chuyen_tk);
                                                                                              }
                                                                                          }
                                                                                      }
                                                        );
                                                        // Posts the raw linked and unlinked lists from the
                                                        // response, which may be null, rather than the
                                                        // filtered copies built above.
                                                        EventBusManager.getInstance().post(new EventLink(response.body().getData().getLinkedAcc().getListAcc(), response.body().getData().getUnlinkAcc().getListAcc()));
                                                    } catch (Exception ex) {
                                                        MyLogger.log(ex);
                                                    }
                                                }
                                            }, mToken.getToken()
        );

    }

    /**
     * Shows the utilities sheet for a screen code. An empty dataConfig returns without showing
     * anything, and a null one throws. The host activity must be an NBaseActivity.
     */
    public void showUtilitiesFragmentPackageConfig(boolean isConfig, String screenCode, ArrayList<GetKeywordHotResult.Feature> dataConfig) {
        if (dataConfig.isEmpty()) {
            return;
        }
        ArrayList<GetKeywordHotResult.Feature> dataSupportCustomers = ((NBaseActivity) getActivity()).getDataSupportCustomerFeatures();
        dialogUtilitiesFragment = MVUtilitiesFragment.newInstance().setData(dataConfig, getContext(), mActivityBase, new TienIchApdater.IMcaCallback() {
            @Override
            public void goToMca() {
                moveToMca();

            }


            @Override
            public void goToPackage() {
                openPackageHot();
            }
        }, this);
        ((MVUtilitiesFragment) dialogUtilitiesFragment).setTitleScreenByCode(screenCode);
        ((MVUtilitiesFragment) dialogUtilitiesFragment).setDataSupportCustomerFeatures(dataSupportCustomers);
        // The sheet is shown only when it is neither visible nor already added, so one tap cannot
        // add the same fragment twice.
        if (!dialogUtilitiesFragment.isVisible() & !dialogUtilitiesFragment.isAdded()) {

            dialogUtilitiesFragment.show(getActivity().getSupportFragmentManager(), "UtilitiesFragment");
        }
        Bundle bundle = new Bundle();
        bundle.putString("KEY_FROM_UTILITIES", "FROM_VIEN_THONG_UTILITIES");
        bundle.putBoolean("KEY_CONFIG_UTILITIES", isConfig);
        dialogUtilitiesFragment.setArguments(bundle);
    }

    /**
     * Rebuilds the lists shown in the tabs from mListPromotion and mDataUssdResult and pushes them
     * into the tabs by index. When logged out, only tab 0 is updated.
     */
    public void sortAllTab() {
        // An empty token means logged out. UserModel.loadData must return a non-null token, or
        // this line throws.
        if (UserModel.loadData(getActivity()).getToken().isEmpty()) {
            mPromotionShowList = new ArrayList<>();
            mDataUssdShowList = new GetPromotionDataUssdResult();
            ArrayList<PromotionModel> listPromotionUnPay = new ArrayList<>();
            ArrayList<PromotionModel> listPromotionPay = new ArrayList<>();

            for (PromotionModel news : mListPromotion) {
                mPromotionShowList.add(news);
            }
            listPromotionUnPay.addAll(listPromotionPay);

            ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> listFake = new ArrayList<>();
            // A null USSD result gives an empty result object. A non-null result whose getData()
            // is null throws in the loop below.
            if (mDataUssdResult == null) {
                mDataUssdShowList = new GetPromotionDataUssdResult();

            } else {
                for (GetPromotionDataUssdResult.ListPromotionUssdModel news1 : mDataUssdResult.getData()) {
                    listFake.add(news1);
                }

                mDataUssdShowList.setData(listFake);
            }
            // Logged out only updates the data/USSD tab at index 0.
            if (!mFragments.isEmpty()) {
                ((TabFragmentDataUssd) mFragments.get(0).second).updateDataUssd(sortDataUssd(mDataUssdShowList));
            }

        } else {

            mPromotionShowList = new ArrayList<>();
            mDataUssdShowList = new GetPromotionDataUssdResult();

            for (PromotionModel news : mListPromotion) {
                mPromotionShowList.add(news);
            }

            ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> listFake = new ArrayList<>();
            if (mDataUssdResult == null) {
                mDataUssdShowList = new GetPromotionDataUssdResult();
            } else {
                for (GetPromotionDataUssdResult.ListPromotionUssdModel news1 : mDataUssdResult.getData()) {
                    listFake.add(news1);
                }

                mDataUssdShowList.setData(listFake);
            }
            // Each index is guarded by a size check, so a screen with fewer tabs updates only
            // those it has. The combo tab at index 2 receives both the promotions and the USSD
            // data.
            if (!mFragments.isEmpty()) {
                if (mFragments.size() > 1)
                    ((TabFragmentPromotion) mFragments.get(1).second).updateDataPromotion(sortPromotion(mPromotionShowList));
                if (mFragments.size() > 2)
                    ((TabFragmentCombo) mFragments.get(2).second).updateDataPromotion(sortPromotion(mPromotionShowList));
                if (mFragments.size() > 0)
                    ((TabFragmentDataUssd) mFragments.get(0).second).updateDataUssd(sortDataUssd(mDataUssdShowList));

                if (mFragments.size() > 2)
                    ((TabFragmentCombo) mFragments.get(2).second).updateDataUssd(sortDataUssd(mDataUssdShowList));

                mFragments.size();

            }
        }



    }

    /**
     * Tab config is requested only after isUserViewed has been set to true.
     */
    public void startCallApis() {
        if (isUserViewed)
            callDisplayTabConfig();
    }

    /**
     * A null list is stored as an empty list, so sortAllTab and filterCombo never iterate null.
     * Errors while filling the combo row are ignored, and the tabs have already been updated by
     * then.
     */
    public void updateDataPromotion(ArrayList<PromotionModel> listPromotion) {
        mListPromotion = listPromotion;
        if (mListPromotion == null) {
            mListPromotion = new ArrayList<>();
        }
        sortAllTab();
        try {
            // filterCombo here takes mListPromotion, and a second filterCombo overload handles the
            // USSD result.
            setRvPackageCombo(filterCombo(mListPromotion), filterCombo(mDataUssdResult), false);
        } catch (Exception e) {
            // ignored
        }


    }

    /**
     * Pushes one changed USSD item into the tabs. When logged in, the combo tab at index 2 also
     * gets it. If that tab is missing or of another type, the exception is swallowed and tab 0
     * still has the update.
     */
    public void updateDataUssd(GetPromotionDataUssdResult.PromotionUssdModel ussdModel) {
        if (!mFragments.isEmpty()) {
            if (UserModel.loadData(getActivity()).getToken().isEmpty()) {
                ((TabFragmentDataUssd) mFragments.get(0).second).updateDataUssdItem(ussdModel);
            } else {
                ((TabFragmentDataUssd) mFragments.get(0).second).updateDataUssdItem(ussdModel);
                try {
                    ((TabFragmentCombo) mFragments.get(2).second).updateDataUssdItem(ussdModel);
                } catch (Exception e) {
                    //ignored
                }
            }
        }
    }

    @Override
    public void onClick(View view, int pos) {
        showDetail(pos);

    }

    @Override
    public void updatePhoneNumberDonate(String phone) {
        phoneNumber = phone;
        blockTelecomAdapter.setPhoneNumberDonate(phone);
        if (TextUtils.isEmpty(phoneNumber)) {
            mListPackageDonate.clear();
        }
    }

    /**
     * Does nothing until the telecom block adapter exists, then reloads the local utilities list
     * into it.
     */
    public void updateUtilities() {
        if (blockTelecomAdapter != null) {
            ArrayList<GetKeywordHotResult.Feature> dataFeatures = getLocalListUtilities();
            blockTelecomAdapter.setDataSupportCustomer(dataFeatures);
            blockTelecomAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds or reorders the telecom tooltips, then restarts the tooltip loop. If no tooltip of
     * type recommend, chatbot or debt is present, the list is replaced by "default" tooltips from
     * settings. Otherwise the default ones are removed and the rest are sorted. For example,
     * [default, chatbot, debt] becomes [chatbot, debt] sorted with debt first.
     */
    public void viewTooltipTelecom() {

        GetSettingV3Result settingV3 = mPref != null ? mPref.getSettingV3() : null;
        ConfigTooltipChatbot configTooltipChatbot = ConfigTooltipChatbot.getConfigTooltip(settingV3);

        boolean checkContainChatbot = false;
        boolean checkContainDebt = false;
        if (tooltipTelecoms != null) {
            for (int i = 0; i < tooltipTelecoms.size(); i++) {
                if ("recommend".equals(tooltipTelecoms.get(i).getType()) || "chatbot".equals(tooltipTelecoms.get(i).getType())) {
                    checkContainChatbot = true;

                }
                if ("debt".equals(tooltipTelecoms.get(i).getType())) {
                    checkContainDebt = true;
                }
            }
        }
        if (!checkContainChatbot && !checkContainDebt) {
            tooltipTelecoms = new ArrayList<>();
            List<ConfigTooltipChatbot.ConfigAppList> configAppLists = null;
            // When logged out, configAppLists stays null and the tooltip list stays empty. A
            // fixed-line account uses the CD config list. A non-null token holder whose token is
            // null throws here.
            if (mToken != null && !mToken.getToken().isEmpty()) {
                if (mToken.isCoDinhAccountReal()) {
                    if (configTooltipChatbot != null)
                        configAppLists = configTooltipChatbot.getConfigTooltip().getConfigAppListCD();
                } else {
                    if (configTooltipChatbot != null)
                        configAppLists = configTooltipChatbot.getConfigTooltip().getConfigAppList();
                }
            }

            if (configAppLists != null && !configAppLists.isEmpty()) {
                for (int i = 0; i < configAppLists.size(); i++) {
                    // Config entries with an empty description are skipped, so no blank tooltip is
                    // shown.
                    if (!StringUtils.isNullOrEmpty(configAppLists.get(i).getDesc())) {
                        TooltipTelecom tooltipTelecom = new TooltipTelecom();
                        tooltipTelecom.setType("default");
                        tooltipTelecom.setTextTooltip(configAppLists.get(i).getDesc());
                        tooltipTelecom.setData(configAppLists.get(i));
                        tooltipTelecoms.add(tooltipTelecom);
                    }
                }

            }
        } else {
            // The iterator's remove is used so that entries can be dropped while the list is being
            // walked.
            for (Iterator<TooltipTelecom> iterator = tooltipTelecoms.iterator(); iterator.hasNext(); ) {
                TooltipTelecom tooltipTelecom = iterator.next();
                if ("default".equals(tooltipTelecom.getType())) {
                    iterator.remove();
                }
            }
            // debt tooltips take priority; otherwise the configured priority applies
            String priority = checkContainDebt ? "debt" : (configTooltipChatbot != null ? configTooltipChatbot.getPriority() : null);
            // With no priority, the remaining tooltips keep their current order.
            if (!StringUtils.isNullOrEmpty(priority)) {

                tooltipTelecoms.sort((o1, o2) -> compareTooltipByType(priority, o1, o2));
            }
        }

        startTooltipLoop();
    }

    /**
     * Flattens all USSD groups and keeps items tagged "bundle" or "combo". Null results, data,
     * groups and items are skipped, and the method never returns null. For example, groups
     * [[a(bundle), b(data)], [c(combo)]] give [a, c].
     */
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> filterCombo(GetPromotionDataUssdResult dataResult) {
        ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> ussdModels = new ArrayList<>();
        if (dataResult != null && dataResult.getData() != null) {
            for (GetPromotionDataUssdResult.ListPromotionUssdModel listPromotionUssdModel : dataResult.getData()) {
                if (listPromotionUssdModel != null && listPromotionUssdModel.getList() != null && !listPromotionUssdModel.getList().isEmpty()) {
                    for (GetPromotionDataUssdResult.PromotionUssdModel item : listPromotionUssdModel.getList()) {
                        if (item != null && (item.containsTag("bundle") || item.containsTag("combo"))) {// tag bundle or tag combo
                            ussdModels.add(item);
                        }
                    }
                }
            }
        }

        return ussdModels;
    }

    private void countDownBegin(int timeInSeconds) {
        // Whole seconds become milliseconds in int arithmetic, so 90 s gives 90000 ms and values
        // above 2147483 s wrap.
        int timeInMiliSeconds = 1000 * timeInSeconds;
        layoutCountdownTimer.setVisibility(View.VISIBLE);
        tvCountDown.setVisibility(View.VISIBLE);
        // Cancelling the previous timer keeps two countdowns from writing to tvCountDown at once
        // when this runs again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(timeInMiliSeconds, 1000) {
            // Whole hours are dropped from the display: 3725000 ms left shows " 02:05".
            @Override
            public void onTick(long l) {
                // remaining time as mm:ss (minutes within the hour, seconds within the minute)
                String time = String.format(" %02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(l) -
                                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(l)),
                        TimeUnit.MILLISECONDS.toSeconds(l) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(l)));
                tvCountDown.setText(getResources().getString(com.sellania.myviettel.R.string.ma_otp_het_han_sau_new) + time);
            }

            @Override
            public void onFinish() {
                // On expiry the label is swapped for the expired message, but the layout stays
                // visible.
                tvCountDown.setText(getString(com.sellania.vietteldiscovery.R.string.ma_otp_het_hieu_luc_viettelid));
            }
        };
        countDownTimer.start();
    }

    public void updateDataUssd() {
        sortAllTab();
        // An empty token means no logged-in user, so only the no-login list is shown, and only
        // once mDataUssdResult has arrived.
        if (UserModel.loadData(getActivity()).getToken().isEmpty()) {
            try {
                if (mDataUssdResult != null)
                    setRvPackageDataWithoutLogin(mDataUssdResult.getData());
            } catch (Exception ex) {
            }
        } else {
            // Each step has its own catch, so a failure in setupPackageData still lets the combo
            // list be built.
            try {
                setupPackageData();
            } catch (Exception e) {
            }
            try {
                setRvPackageCombo(filterCombo(mListPromotion), filterCombo(mDataUssdResult), true);
            } catch (Exception ex) {
            }
        }
    }

    @Override
    public void onMoreClick(View nameService, int typeService) {
    }

    @Override
    public void OnSwitchClicked() {
    }

    @Override
    public void performSearchPromotion(String strKeySearch) {
    }

    public void bindViewsByRBKPlugin(Activity content) {
        // Binding from the decor view makes lookups cover the whole window, not just this
        // fragment's layout.
        View body = content.getWindow().getDecorView();
        bindViewsByRBKPlugin(body);
    }

    public void bindViewsByRBKPlugin(Dialog content) {
        View body = content.getWindow().getDecorView();
        bindViewsByRBKPlugin(body);
    }
}
