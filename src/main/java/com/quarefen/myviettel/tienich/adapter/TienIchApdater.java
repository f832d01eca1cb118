/*
 * Binds a list of utility features to RecyclerView cells and turns a tap on a cell into
 * navigation, network requests, dialogs and analytics. onCreateViewHolder picks a layout from the
 * view type and sizes cells from recyclerViewWidth and spanCount, onBindViewHolder fills the icon,
 * title and edit badge, and the ViewHolder click listener copies the tapped Feature into an
 * MVInfoTienIchModel and calls goToFeature. From there goToFeatureInternal may show a rules popup,
 * and nextFeature turns a feature code or myviettel deep link into a feature id, lets openWebView
 * take the item first, and otherwise dispatches through a large switch. Several cases chain
 * asynchronous requests whose callbacks come back into the adapter through static helpers and
 * share fields such as mActivityBase, listProvinceModel, newBrowser and featureSelected.
 */
package com.quarefen.myviettel.tienich.adapter;
import android.app.Dialog;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.util.Pair;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_personal.DialogActionRouter;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.prisator.PrisaTor;
import com.minedor.InitSDKExeption;
import com.prisator.configs.LiveConfig;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.activity.ActivityVtPayCashin;
import com.sellania.myviettelV2.activity.EcommerceHomeActivity;
import com.sellania.myviettelV2.dialog.NDanhSachChuyenDoiDialog;
import com.sellania.myviettelV2.dialog.VtPayLinkConfirmDialog;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.model.condition.DataConditionChangeLimit;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.model.condition.DataListConfig;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.ui.ChangeUseLimitActivity;
import com.sellania.myviettelV2.fragment.vtpay.ICloseBottomSheet;
import com.sellania.myviettelV2.model.ChangeProvinceCodeCampaignResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import com.sellania.myviettelV2.model.videocall.ConfigVideoCallVTS;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationData;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.LogClickUtil;
import io.realm.internal.SyncObjectServerFacade;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.strings.decoder;

import retrofit2.Call;
import retrofit2.Response;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import com.google.gson.Gson;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.ViewFactory;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.activity.RulesVietlottActivity;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.family2019.FamilyActivity;
import com.quarefen.myviettel.family2019.model.GetFmcGroupResult;
import com.quarefen.myviettel.model.WifiInfo;
import com.quarefen.myviettel.modern.ModernActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.event_bus.EventBusGoiCuoc;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.PreferentialInformationActivity;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.MVCategoryMainShopActivity;
import com.quarefen.myviettel.omnichanel.utils.ResponseValidator;
import com.sellania.myviettelV2.activity.ActivityNotificationV3;
import com.sellania.myviettelV2.activity.ActivityShopV3;
import com.sellania.myviettelV2.activity.BuyCardActivity;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.ui.HistoryChangeUseLimitActivity;
import com.sellania.myviettelV2.model.Cisco4GTokenResult;
import com.sellania.myviettelV2.model.CiscoVideoCallModel;
import com.sellania.myviettelV2.model.PincodePriceResult;
import com.sellania.myviettelV2.model.videocall.ConfigVideoCallResponse;
import java.io.IOException;
import java.io.Serializable;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Callback;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.LinearLayout;
import com.alnenor.flight.config.Flight;
import com.alnenor.flight.config.FlightConfig;
import com.gemvietnam.utils.StringUtils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.model.TransactionAlnenorResult;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.MainShopForwarder;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettelV2.activity.FlashSaleWebviewActivity;
import com.sellania.myviettelV2.featureupdate.FeatureUpdateNavigationInterceptor;
import com.sellania.myviettelV2.fragment.isign.EventCommand;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.MerchantGetTransactionResponse;
import com.sellania.myviettelV2.model.SimpleResult;
import android.content.ActivityNotFoundException;
import android.graphics.Typeface;
import android.os.Looper;
import androidx.fragment.app.DialogFragment;
import com.elroro.activity.CallMeBackActivity;
import com.jalrolix.cache.CachedResponseCallback;
import com.jalrolix.vtecommerce.ui.listallcategory.activities.ListAllCategoryActivity;
import com.jalrolix.vtecommerce.ui.listproduct.acitivities.ListProductActivity;
import com.jalrolix.vtecommerce.ui.productdetail.activities.ProductDetailActivity;
import com.jalrolix.vtecommerce.ui.shopdetail.ShopDetailActivity;
import com.quarefen.core.parse.ParseModel;
import com.quarefen.myviettel.activity.ChangePackCDActivity;
import com.quarefen.myviettel.activity.ChangePhoneActivity;
import com.quarefen.myviettel.activity.ChargeHistoryActivity;
import com.quarefen.myviettel.activity.DeletingErrorActivity;
import com.quarefen.myviettel.activity.GemChanMotChieuActivity;
import com.quarefen.myviettel.activity.GemTraCuuPinActivity;
import com.quarefen.myviettel.activity.GemTrangThaiTheCaoActivity;
import com.quarefen.myviettel.activity.MVLinkScreenDonateData;
import com.quarefen.myviettel.activity.WebViewZoomActivity;
import com.quarefen.myviettel.chuyentien.ChuyenTienActivity;
import com.quarefen.myviettel.cloud_ca.options.OptionsCloudCAActivity;
import com.quarefen.myviettel.datLichHenXacMinh.DatLichCommon;
import com.quarefen.myviettel.editProfile.EditProfileActivity;
import com.quarefen.myviettel.flashsale.FlashsaleActivity;
import com.quarefen.myviettel.fragment.tracuubaohanh.TraCuuBaoHanhActivity;
import com.quarefen.myviettel.lixi.LiXi2018Activity;
import com.quarefen.myviettel.lixi.sendPoint.SendPointActivity;
import com.quarefen.myviettel.miniapp.ViettelMiniApp;
import com.quarefen.myviettel.miniapp.core.listener.OpenMiniAppListener;
import com.quarefen.myviettel.multiSim.activity.MultiSimManagementActivity;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.quarefen.myviettel.omnichanel.base.AppFeatureActivity;
import com.quarefen.myviettel.omnichanel.changesim4g.ChangeSim4GActivity;
import com.quarefen.myviettel.omnichanel.changesim4g.changesimoptions.ChangeSimUtils;
import com.quarefen.myviettel.omnichanel.confirmInviteCode.InviteCodeActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.BuyCardNoLoginActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.ListPriceModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.GiaHanCDTActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.dialog.GetListCDTDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.model.GetListCDTByAccResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.dialog_cmgs.ChuyenMangGiuSoDialogFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.dialog_cmgs.DialogCheckOrderCmgs;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.InternetTVActivityNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.muasimtrang.SimTrangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.BuySimActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.dialog.BuySimEnterOrderDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.ThongTinKHDNDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.MVEVoucherActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.manageaccount.ManageAccountActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.SmartOtpActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.tracuuhoadon.tracuu.SearchBillActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.FragmentMyRecommend;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.model.GetListVourcherResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.activity.ViettelIDActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.HistoryTradeActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.MyFavourActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_news.VtIdNewsActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_partner_information.ViettelIdPartnerActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_personal.VtIdPersonalActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.VtIdChangePointActivity;
import com.quarefen.myviettel.omnichanel.introduce_installation.MVIntroduceInstallationActivity;
import com.quarefen.myviettel.omnichanel.invite4g.Invite4gActivity;
import com.quarefen.myviettel.omnichanel.inviteDevice4g.InviteDevice4gActivity;
import com.quarefen.myviettel.omnichanel.invitepostpaid.InvitePostPaidActivity;
import com.quarefen.myviettel.omnichanel.screen.historylist.ListOrderActivity;
import com.quarefen.myviettel.omnichanel.tomato30m.TomatoActivity;
import com.quarefen.myviettel.search_home.SearchHomeActivity;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.topupmobilenew.TopupV3Activity;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.activity.ActivityDichVuV3;
import com.sellania.myviettelV2.activity.ActivityThongTinTK;
import com.sellania.myviettelV2.activity.ActivityUtilitiesMobile;
import com.sellania.myviettelV2.activity.GTGTServiceActivity;
import com.sellania.myviettelV2.activity.NDTransactionActivity;
import com.sellania.myviettelV2.activity.StanderActivity;
import com.sellania.myviettelV2.activity.SyncContactActivity;
import com.sellania.myviettelV2.dialog.NBuyMoreDataDialog;
import com.sellania.myviettelV2.dialog.NGopYSpDichvuDialogV2;
import com.sellania.myviettelV2.eventbus.EventBusViettelPay;
import com.sellania.myviettelV2.fragment.mainpackage.PackageViewedActivity;
import com.sellania.myviettelV2.fragment.mainpackage.voucher.ListVoucherActivity;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.MyLogger;
import com.tbruyelle.rxpermissions2.RxPermissions;
import io.reactivex.functions.Consumer;
import java.util.Objects;
import strings.StringTable;
import android.annotation.SuppressLint;
import androidx.annotation.NonNull;
import com.bumptech.glide.Glide;
import com.quarefen.myviettel.dialog.DialogPermission;
import com.quarefen.myviettel.home.dialog.DialogConfirm;
import com.sellania.myviettelV2.activity.NDetailAccountActivity;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import android.app.Activity;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import com.obtevo.UtilitiesItemCustom;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGamiModel;

/**
 * Implements InterfaceContract.Button so the adapter can hand itself to EasyDialogBuilder as the
 * button listener in showPopupError; the onClick it supplies near the end of the class has an
 * empty body.
 */
public class TienIchApdater extends RecyclerView.Adapter<TienIchApdater.ViewHolder> implements InterfaceContract.Button {

    /**
     * These values match the bare literals 999, 996 and 994 that getItemViewType returns and
     * onCreateViewHolder compares against; any other viewType a Feature carries, such as
     * VIEW_TYPE_CONTENT, falls through to the home or default layout. Changing a constant here
     * without the matching literals makes the two disagree.
     */
    public static final int VIEW_TYPE_HEADER = 999;
    public static final int VIEW_TYPE_CONTENT = 0;
    public static final int VIEW_TYPE_CONTENT_DISCOVERY = 996;
    public static final int VIEW_TYPE_CONTENT_FULL_TITLE = 994;
    public static final int SPAN_COUNT_5 = 5;
    public static final int SPAN_COUNT_4 = 4;

    /**
     * Button id given to TienIchDialogCallback for the agree button of the over-limit dialog in
     * checkChangeUseLimit; the history button of that same dialog is given the literal 2.
     */
    private final static int ID_ERROR_AGREE = 1;
    public static final String U = "U";
    public static final int TYPE_MUA_VOUCHER = 0;
    public static final String HEADER="header";
    public static final String INDEX="index";
    public static final String CHECKDK="checkDK";
    public static final String SCREEN_HOME="screen_home";
    public static final String URL_WEBVIEW_LANTOA ="https://portal.example/lan-toa?data=";
    public static final String LAN_TOA ="LAN_TOA";
    private Dialog dialog;
    private String idBlock;
    private SharedPref mPref;

    public static final String MIC ="MIC";
    public static final String VIETLOTT ="vietlott";
    public static final String ALNENOR_FLIGHT = null;
    /**
     * Not final: moveToAlnenorSDK reads it at the moment it starts the flight flow, so the host
     * activity receives the result under whatever value this field holds at that time.
     */
    public static  int REQUEST_CODE_FLIGHT_SDK = 1001;
    public static final String NULL_STRING = null;
    public static final String VE_XE_RE="vexere";
    private int mDisplayItem = -1;
    /**
     * List width in pixels, or -1 until setRecyclerViewWidth is called. onCreateViewHolder
     * recalculates cell widths only when it is not -1, while the home-screen sizing in
     * onBindViewHolder needs it to be above 0 to use it.
     */
    private int recyclerViewWidth = -1;
    /**
     * Number of columns reCalcLayoutParams divides the width by; 5 unless setSpanCount changes it,
     * and only holders created after such a change use the new value.
     */
    private int spanCount = 5;
    /**
     * Position of the header row most recently bound by onBindViewHolder. It follows bind order
     * rather than list order, and notifyPositionAction reports it as the group position.
     */
    private int positionLastGroup = -1;

    /**
     * Backing list for every position-based call. setArrayList_util replaces the reference without
     * copying it, getItemCount treats null as empty, and getItemViewType, onBindViewHolder and the
     * click listener index it directly.
     */
    private List<GetKeywordHotResult.Feature> arrayList_util = new ArrayList<>();
    int iskey = 0;
    Context context;
    BaseActivity mActivityBase;
    public final static int PHIM = 0;
    public final static int VIDEO = 2;
    public final static int TRO_CHOI = 3;
    /**
     * Phone number read once from the stored user when the adapter is built; runCallVideo passes
     * this value as the second argument of callVideo, so a change of user after construction is
     * not seen here.
     */
    private String userName = UserModel.loadData(SyncObjectServerFacade.getApplicationContext()).getPhoneNumber();
    public boolean hasFuture = true;
    /**
     * One-shot browser choice read only by getTransaction: 0 opens the merchant URL in
     * FlashSaleWebviewActivity, any other value an external browser, and getTransaction sets it
     * back to 0 after each URL it opens.
     */
    private int newBrowser = 0 ;
    /**
     * Passed as deep_link_momo to BuyCardNoLoginActivity by the pin_code_nonlogin case of
     * nextFeature; it stays empty unless setDeepLink is called.
     */
    private String deepLink = "";
    DialogContainerView dialogContainerView;
    /**
     * Feature of the last tapped cell, set by the ViewHolder click listener before navigation
     * starts, so the lan_toa case of nextFeature can pass it to openLoanToaCd.
     */
    GetKeywordHotResult.Feature featureSelected;

    /**
     * Receives the group_utilities, Khac and Khac_V3 taps from nextFeature; those cases do nothing
     * when it is null.
     */
    IOnclickUntil iOnclickUntil;

    /**
     * Set each time an id reaches the default case of nextFeature; a later unknown id builds a new
     * dialog and replaces this reference without dismissing the older one.
     */
    private Dialog dialogUpdateApp;
    /**
     * Used by openWebView for merchant items when the user has a token; when it is null
     * openWebView falls back to the main activity's deep-link handling.
     */
    private CallApiOpenWebView mCallApiOpenWebView;
    /**
     * Called instead of navigation when a tapped Feature carries a non-empty list of screen apps.
     */
    private OnClickExtensionsListener clickExtensionsListener;
    /**
     * Closed only through closeBottomSheetAction, which checks it for null first.
     */
    private ICloseBottomSheet iCloseBottomSheet;
    /**
     * Notified from the ViewHolder when an item in edit mode with typeEdit 2 (add) or 3 (cancel)
     * is tapped.
     */
    OnClickAddFavouriteAdapterListener onClickAddFavouriteAdapterListener;
    /**
     * Receives positionLastGroup and the last position once the final row has been bound.
     */
    private OnPositionOfItemOnViewListener onPositionOfItemOnViewListener;
    /**
     * Empty unless the nine-argument constructor sets it; the value screen_home selects
     * item_tien_ich_home in onCreateViewHolder and the width rule in onBindViewHolder.
     */
    private String screen = "";

    /**
     * When set, receives each tapped Feature's event id before any navigation happens.
     */
    private EcommerceHomeActivity.callBackToLogInsider callBackToLogInsider;
    /**
     * Only the goi_cuoc_hot case of nextFeature uses it, calling goToPackage.
     */
    private IMcaCallback mcaCallback;
    /**
     * Used by the chuyen_tra_sau case for users without a login token, and only while
     * NMainActivity has an instance.
     */
    private OnClickPreToPosListener onClickPreToPosListener;
    /**
     * When set, gets a log entry with idBlock and the feature id for every tapped feature except
     * Khac_V3.
     */
    private LogClickUtil.ILogClick iLogClick;

    static {
        decoder.init(TienIchApdater.class, 26493, 26497);
    }

    /**
     * Leaves the list empty and the optional listeners null, so the cases that depend on
     * iOnclickUntil, mcaCallback or mCallApiOpenWebView do nothing; screen keeps its default empty
     * value.
     */
    public TienIchApdater(Context context, BaseActivity mActivityBase) {
        this.context = context;
        this.mActivityBase = mActivityBase;
        mPref = SharedPref.getInstance(context);
    }

    /**
     * First argument is positionLastGroup at the time of the report, the second the position of
     * the last row.
     */
    public interface OnPositionOfItemOnViewListener {
        void onPositionOnItem(int position, int positionInGroup);
    }

    /**
     * Lets the host screen handle grouped and "other utilities" entries; onClickShowOtherUtilities
     * has an empty default body, so implementers may leave it out.
     */
    public interface IOnclickUntil {
        void onclickUntil(String key, MVInfoTienIchModel featureItem);

        default void onClickShowOtherUtilities(MVInfoTienIchModel featureItem) {
        }

        void onClickShowTienIch();
    }

    /**
     * Called by openWebView for a merchant item when a login token exists, leaving the merchant
     * request itself to the host.
     */
    public interface CallApiOpenWebView {
        void callApiMerchant(MVInfoTienIchModel merchant);
    }

    /**
     * Of the two methods, only goToPackage is called from this class, in the goi_cuoc_hot case.
     */
    public interface IMcaCallback {
        void goToMca();

        void goToPackage();
    }

    public interface OnClickExtensionsListener {
        void onClickExtensions(GetKeywordHotResult.Feature featurex);
    }

    public interface OnClickAddFavouriteAdapterListener {
        void onClickAddFavouriteAdapter(GetKeywordHotResult.Feature featurex);
        void onClickCancelFavouriteAdapter(GetKeywordHotResult.Feature featurex);
    }
    /**
     * Taken from the PrisaTor singleton in callVideo; init and setLiveConfig are applied to it on
     * every call, before start.
     */
    private PrisaTor prisaTor;

    /**
     * These static forwarders let anonymous callbacks and outside classes reach private methods
     * through an explicit adapter; each one only calls the matching instance method on the adapter
     * passed in.
     */
    public static void connectVideoCall(TienIchApdater adapter, ConfigVideoCallVTS configVideoCallVTS) {
        adapter.connectVtVideoCall(configVideoCallVTS);
    }

    public static void notifyLoadDataHomeSuccess(TienIchApdater adapter, List list) {
        adapter.onLoadDataHomeSuccess(list);
    }

    public static void saveCheckIntegrateStateTrue(TienIchApdater adapter) {
        adapter.saveCheckIntegrateState(true);
    }

    public static void showPopupError2(TienIchApdater adapter, String error) {
        adapter.showPopupError(error);
    }

    public static void trackingLogTienIch2(TienIchApdater adapter, String homeKey) {
        adapter.trackingLogTienIch(homeKey);
    }

    /**
     * Last step of the video-call chain getConfigVideoCallVTS → connectVtVideoCall → runCallVideo.
     * It builds a LiveConfig from the server config and the stored phone number, prepares the SDK
     * singleton and starts a session with idVoucher, which runCallVideo fills with userName. An
     * InitSDKExeption from start is only printed, so the user sees nothing when the SDK fails to
     * start.
     */
    private void callVideo(ConfigVideoCallVTS config, String idVoucher) {
        FragmentManager fm = mActivityBase.getFragmentManager();
        LiveConfig liveConfig = new LiveConfig(
                config.getBaseUrl(),
                config.getSipProxy(),
                config.getSipDomain(),
                config.getRequestedBy(),
                config.getDomainHtml(),
                config.getChatUrl(),
                config.getCallFlow(),
                config.getVideoCallFlow(),
                config.getHashingKey()
                , UserModel.loadData(mActivityBase).getPhoneNumber(),
                config.getIsUseTCP());

        // The singleton is re-initialised with the current activity's fragment manager and the
        // application context on every call, then given the fresh config, in that order, before
        // start is called.
        prisaTor = PrisaTor.instance;
        prisaTor.init(fm, SyncObjectServerFacade.getApplicationContext());
        prisaTor.setLiveConfig(liveConfig);
        try {
            prisaTor.start(idVoucher);
            // Tracking is sent only after start returned normally; this inner catch keeps a
            // tracking failure from escaping callVideo once the session is running.
            try{
                TrackingData mTrackingData = new TrackingData();
                mTrackingData.objectType = "GOI_HO_TRO_DICH_VU";
                mTrackingData.objectName = "MAN_HINH_DICH_VU_CHAM_SOC_KH";
                mTrackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                com.sellania.myviettel.app.ApplicationController.getInstance().sendTrackingEvent(mTrackingData);
            }catch (Exception e){
                e.printStackTrace();
            }
        } catch (InitSDKExeption exeption) {
            exeption.printStackTrace();
        }
    }

    Call<ChangeProvinceCodeCampaignResult> callChangeProvinceCodeCampaign;
    /**
     * Campaign picked by checkDoiDauSo and read back through getListProvinceModel when the dialog
     * is built; it keeps the last picked value between calls.
     */
    private ChangeProvinceCodeCampaignResult.ListProvinceModel listProvinceModel;

    /**
     * Fetches the list of area-code change campaigns and opens NDanhSachChuyenDoiDialog for one of
     * them; nextFeature calls it only after both contacts permissions are granted. Progress is
     * shown here and dismissed first thing in either callback.
     */
    private void checkDoiDauSo() {
        mActivityBase.showProgressDialog(mActivityBase);
        // Kept in a field so the call object outlives this method; the empty argument is passed to
        // the API as is.
        callChangeProvinceCodeCampaign = com.sellania.myviettelV2.util.Utils.getViettelAPI().changeProvinceCodeCampaign("");
        callChangeProvinceCodeCampaign.enqueue(new ViettelCallback<ChangeProvinceCodeCampaignResult>() {
            @Override
            public void onViettelSuccess(Call<ChangeProvinceCodeCampaignResult> call, Response<ChangeProvinceCodeCampaignResult> response) {
                mActivityBase.dismissProgressDialog();
                // Progress was dismissed just before this check, so returning leaves nothing on
                // screen when the activity is gone.
                if (Utils.isNullContext(mActivityBase)) {
                    return;
                }
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    if (response.body().getData() != null && response.body().getData().size() > 0) {
                        // One Calendar snapshot serves as "now" for every campaign, so all
                        // comparisons in the loop use the same instant.
                        Calendar cal = Calendar.getInstance();
                        boolean check = false;
                        // viTriMap is the index of the campaign being examined, viTriMaxProvince
                        // and indexMaxProvince remember the largest province list over all
                        // campaigns, and sizeMaxProvince the largest among active ones.
                        int viTriMap = -1, viTriMaxProvince = 0, sizeMaxProvince = 0, indexMaxProvince = 0;
                        for (ChangeProvinceCodeCampaignResult.ListProvinceModel listProvinceModel : response.body().getData()) {
                            // Both dates are formatted to day precision, so a campaign whose
                            // notification end falls on today still counts even after that exact
                            // instant has passed.
                            DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                            String cEndNotificationDateString = dateFormat.format(listProvinceModel.getcEndNotificationDate().getTime());
                            String dateToday = dateFormat.format(cal.getTime());
                            viTriMap++;
                            // Active means started before now and either not yet past its
                            // notification end or ending today. Example: start last week,
                            // notification end earlier today → after(cal) is false, but the two
                            // formatted strings match, so the campaign is active.
                            if (listProvinceModel.getcStartDate().before(cal) && (listProvinceModel.getcEndNotificationDate().after(cal) || cEndNotificationDateString.equals(dateToday))) {
                                //neu 1 lan 2 chuong trinh ton tai cai dat theo MaxProvince
                                if (sizeMaxProvince <= listProvinceModel.getListProvince().size()) {
                                    setListProvinceModel(TienIchApdater.this, listProvinceModel);
                                    sizeMaxProvince = listProvinceModel.getListProvince().size();
                                }
                                check = true;
                            }
                            // Tracked for every campaign, active or not, with a strict < so the
                            // first campaign of the largest size wins; it is used only when no
                            // campaign is active.
                            if (viTriMaxProvince < listProvinceModel.getListProvince().size()) {
                                viTriMaxProvince = listProvinceModel.getListProvince().size();
                                indexMaxProvince = viTriMap;
                            }
                        }
                        // No active campaign: the campaign with the most provinces is stored and
                        // shown through the four-argument constructor with false.
                        if (!check) {
                            // Always true here, because the list was checked to be non-empty and
                            // so the loop ran at least once.
                            if (viTriMap >= 0) {
                                setListProvinceModel(TienIchApdater.this, response.body().getData().get(indexMaxProvince));
                                new NDanhSachChuyenDoiDialog(mActivityBase, getListProvinceModel(TienIchApdater.this), mActivityBase, false).show();
                            }
                        } else {
                            // The first active campaign always passes the <= test against the
                            // starting size 0, so a model has been stored whenever check is true.
                            if (getListProvinceModel(TienIchApdater.this) != null) {
                                NDanhSachChuyenDoiDialog obj = new NDanhSachChuyenDoiDialog(mActivityBase, getListProvinceModel(TienIchApdater.this), mActivityBase);
                                obj.show();
                            }
                        }
                    } else {
                        // Reached when a successful body has no campaigns; a non-zero error code
                        // or a null body gets the same toast just below.
                        com.sellania.myviettel.util.Toast.showToast(mActivityBase, mActivityBase.getString(com.sellania.vietteldiscovery.R.string.khong_tim_thay_danh_sach_chuyen_doi));
                    }
                } else {
                    com.sellania.myviettel.util.Toast.showToast(mActivityBase, mActivityBase.getString(com.sellania.vietteldiscovery.R.string.khong_tim_thay_danh_sach_chuyen_doi));
                }
            }

            @Override
            public void onViettelFailure(Call<ChangeProvinceCodeCampaignResult> call) {
                mActivityBase.dismissProgressDialog();
                com.sellania.myviettel.util.Toast.showToast(mActivityBase, com.sellania.vietteldiscovery.R.string.error_fail_default);
            }
        });
    }

    /**
     * Decides whether the post-paid limit-change screen may open, checking in order the feature
     * switch in stored settings, the verified flag, the validity of the config, then the monthly
     * count. Each failing step ends the method after a toast or dialog. The config comes from
     * checkConditionChangeLimitAPI and may be null.
     */
    private void checkChangeUseLimit(DataListConfig dataListConfig) {
        GetSettingV3Result settingV3 = new SharedPref(context).getSettingV3();
        // A missing settings object does not block; only a present object whose switch is not "1"
        // does.
        if (settingV3 != null && !settingV3.getEnableChangeLimitPostPaid().equals("1")) {
            Toast.makeText(context, context.getString(R.string.feature_not_exist), Toast.LENGTH_LONG).show();
            return;
        }
        // An unverified condition blocks with the same "feature not exist" toast; a null config or
        // null condition skips this test and is handled by the next one.
        if (null != dataListConfig && null != dataListConfig.getDataConditionChangeLimit() && dataListConfig.getDataConditionChangeLimit().getVerified() != 1) {
            if(null!=context){
                Toast.makeText(context, context.getResources().getString(R.string.feature_not_exist), Toast.LENGTH_LONG).show();
            }
            return;
        }
        // A null body, a non-zero error code or a missing condition all go to
        // showErrorChangeLimit, which toasts for null and shows the server message otherwise.
        if (dataListConfig == null || dataListConfig.getErrorCode() != 0 || dataListConfig.getDataConditionChangeLimit() == null) {
            showErrorChangeLimit(dataListConfig);
        }  else {
            DataConditionChangeLimit dataConditionChangeLimit = dataListConfig.getDataConditionChangeLimit();
            try {
                // Strictly below the monthly maximum opens the screen. Example: 2 changes of a
                // maximum of 3 opens it; 3 of 3 shows the over-limit dialog instead.
                if(dataConditionChangeLimit.getCountChangeLimit() < dataConditionChangeLimit.getMaxChangeLimitPerMonth()){
                    Intent intentScreen = new Intent(context, ChangeUseLimitActivity.class);
                    // NEW_TASK is what Android requires when startActivity is called on a context
                    // that is not an activity, which context may be; CLEAR_TOP removes activities
                    // above an existing instance of the screen in that task.
                    intentScreen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intentScreen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Only the condition object, not the whole config, is handed to the screen
                    // under data_listconfig.
                    intentScreen.putExtra("data_listconfig", dataConditionChangeLimit);
                    context.startActivity(intentScreen);
                } else {
                    // Replaces whatever message the server sent with the local over-limit text,
                    // which is then read back as the dialog message.
                    dataListConfig.setMessage(mActivityBase.getString(R.string.over_change_limit_new));
                    String errorMessage = dataListConfig.getMessage();
                    // The dialog offers an agree button (TienIchDialogCallback id 1) and a history
                    // button (id 2) side by side, and routes the close icon to
                    // DialogActionRouter(9).
                    new UIDialogImageCustomEdit.Builder(mActivityBase)
                            .setTitle(mActivityBase.getResources().getString(R.string.thong_bao))
                            .setFontTitleMessage(TypefaceNew.getTypefaceFSPFBeauSansProBold(mActivityBase))
                            .setTextSizeTitle(18)
                            .setMessage(errorMessage)
                            .setTextColorMessage(ContextCompat.getColor(context, com.jalrolix.vtbirthday.R.color.color_44494D))
                            .setContentButtonSubmit(context.getString(R.string.dong_y))
                            .setOrientationButton(0)
                            .setContentButtonDismis(context.getString(R.string.lich_su_thay_doi_han_muc_button))
                            .setButtonSubmisListerner(new TienIchDialogCallback(this, ID_ERROR_AGREE))
                            .setButtonDismisListener(new TienIchDialogCallback(this, 2))
                            .setButtonCloseListerner(new DialogActionRouter(9))
                            .build();
                }
            } catch (Exception exception){
                exception.printStackTrace();
            }
        }
    }


    /**
     * Static entry for dialog callbacks: dismisses the given dialog, then opens the change-limit
     * history screen.
     */
    public static void handleChangeLimitDialog(TienIchApdater adapter, Dialog dialog) {
        adapter.openHistoryAfterDismiss(dialog);
    }

    /**
     * Sends the stored token to check the current limit-change condition; both callbacks dismiss
     * the progress dialog, and a success passes the body, which may be null, to
     * checkChangeUseLimit through runCheckChangeUseLimit.
     */
    private void checkConditionChangeLimitAPI() {
        DialogUtils.showProgressDialog(mActivityBase);
        UserModel userModel = UserModel.loadData(mActivityBase);
        String hashToken = userModel.getToken();
        NetWorkController.checkConditionChangeLimit(hashToken, new CommonCallback<DataListConfig>(mActivityBase, false) {
            @Override
            public void onSuccess(Call<DataListConfig> call, Response<DataListConfig> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                DataListConfig dataListConfig = response.body();
                // A null body is not filtered here; checkChangeUseLimit turns it into the "system
                // is busy" toast.
                runCheckChangeUseLimit(TienIchApdater.this, dataListConfig);

            }
            @Override
            public void onError(Call<DataListConfig> call) {
                super.onError(call);

                DialogUtils.dismissProgressDialog();
            }

        });
    }

    /**
     * Kept so a new integration check can cancel an older request that is still running.
     */
    Call<VtPayCheckIntegrationResult> callVtPayCheckIntegration;
    /**
     * check device này đã đc liên kết vtpay chưa
     * */
    private void checkVtPayIntegrate() {
        // Outcome by error code: -1 sends the user to login with a timeout toast, -2 clears the
        // stored user and then does the same, 0 with data acts on the link status, and any other
        // code shows the server message. A null body only closes the progress dialog.
        DialogUtils.showProgressDialog(mActivityBase);

        UserModel userModel = UserModel.loadData(mActivityBase);

        // Cancelling the earlier call keeps two overlapping taps from each opening a dialog or the
        // cash-in screen.
        if(callVtPayCheckIntegration !=null) {
            callVtPayCheckIntegration.cancel();
        }
        callVtPayCheckIntegration = com.sellania.myviettelV2.util.Utils.getViettelAPI().checkIntegrationVtPay(userModel.getToken());
        callVtPayCheckIntegration.enqueue(new ViettelCallback<VtPayCheckIntegrationResult>(false) {
            @Override
            public void onViettelSuccess(Call<VtPayCheckIntegrationResult> call, Response<VtPayCheckIntegrationResult> response) {
                DialogUtils.dismissProgressDialog();

                // Progress is already dismissed, so returning here leaves nothing on screen when
                // the context is gone.
                if (Utils.isNullContext(context)) {
                    return;
                }

                if (response.body() != null) {
                    if (response.body().getErrorCode() == -1) {
                        //het phien
                        if (!(((ApplicationController) mActivityBase.getApplication()).getmActivity() instanceof LoginV3Activity)) {
                            // The login redirect is skipped when the current activity is already
                            // LoginV3Activity, so a login screen is not opened on top of itself.
                            com.sellania.myviettel.util.Toast.showToastShort(context, context.getString(R.string.time_out));
                            mActivityBase.goToLogin("");
                        }
                    } else if (response.body().getErrorCode() == -2) {
                        // Unlike -1, the -2 branch clears the stored user before redirecting to
                        // login.
                        if (!(((ApplicationController) mActivityBase.getApplication()).getmActivity() instanceof LoginV3Activity)) {
                            //logout
                            UserModel.clear(context);
                            com.sellania.myviettel.util.Toast.showToastShort(context, context.getString(R.string.login_response));
                            mActivityBase.goToLogin("");
                        }
                    } else if (response.body().getErrorCode() == 0 && response.body().getData() != null) {

                        VtPayCheckIntegrationData data = response.body().getData();
                        // Status 0 means not linked yet: the confirm dialog receives the link URL
                        // from the response. Status 1 is handled next; any other status, including
                        // null, does nothing further.
                        if (data.getStatus() != null && data.getStatus() == 0) {
                            hasFuture = false;
                            VtPayLinkConfirmDialog dialog = new VtPayLinkConfirmDialog();
                            dialog.setLinkUrl(data.getUrl());
                            dialog.show(mActivityBase.getSupportFragmentManager(), "vtPayLinkConfirmDialog");

                        } else if (data.getStatus() != null && data.getStatus() == 1) {
                            //save integrate state
                            saveCheckIntegrateStateTrue(TienIchApdater.this);
                            // Once the linked flag is saved, later taps reach the cash-in screen
                            // through checkVtPayState without this request; 10002 is the request
                            // code the host activity receives back.
                            Intent mIntent = new Intent(mActivityBase, ActivityVtPayCashin.class);
                            mActivityBase.startActivityForResult(mIntent, 10002);
                        }

                    } else {
                        // Also reached for error code 0 without data; the server message is shown
                        // as sent.
                        com.sellania.myviettel.util.Toast.showToastShort(context, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<VtPayCheckIntegrationResult> call) {
                com.sellania.myviettel.util.Toast.showToastShort(context, context.getString(R.string.msg_vtpay_link_error));
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * Blocks the modem screen when offline; nextFeature reaches it from the modem_wifi case only
     * for user type F or U.
     */
    private void checkManagementWifi() {
        if (!NetworkUtils.isConnect(mActivityBase)) {
            android.widget.Toast.makeText(context, com.sellania.vietteldiscovery.R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        // naviWifiModem does not read its argument, so null is enough.
        naviWifiModem(null);
    }

    /**
     * Sends the merchant click log at most ten times per day for each phone number and feature id.
     * The counter lives in preferences under phone number + homeKey as a date followed by a count,
     * written by saveLog.
     */
    private void checkTrackingLogClickCfTerm(String homeKey, MVInfoTienIchModel mvInfoTienIchModel) {
        String strValueLogSubmit = mPref.getString(UserModel.loadData(context).getPhoneNumber() + homeKey, "");
        // Parsed before the empty check; when nothing is stored extractLogData returns null, and
        // that null is not read on the empty path.
        Pair<String, Integer> infoSubmitToday = extractLogData(strValueLogSubmit);
        // Nothing stored yet: log now and start the day's count at 1.
        if (strValueLogSubmit.isEmpty()) {
            trackingLogClickCfTerm(mvInfoTienIchModel);
            saveLog(homeKey, 1);
        } else {
            try {
                // Same day: a stored count of 1 to 9 logs again and stores count + 1, so the tenth
                // log stores 10 and further taps that day log nothing. A value that extractLogData
                // cannot parse lands in the empty catch, and nothing is logged or saved.
                if (DateTimeUtils.isToday(infoSubmitToday.first)) {
                    int countLogClick = infoSubmitToday.second;
                    if (countLogClick < 10) {
                        trackingLogClickCfTerm(mvInfoTienIchModel);
                        saveLog(homeKey, countLogClick + 1);
                    }
                } else {
                    trackingLogClickCfTerm(mvInfoTienIchModel);
                    mPref.clear(UserModel.loadData(context).getPhoneNumber() + homeKey);
                    saveLog(homeKey,1);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Second step of the video-call chain: asks the server for a session token with the user's
     * token, then starts the call only when the token has a non-empty session key and the stored
     * settings hold a video-call config. The settings are read once, before the request.
     */
    private void connectVtVideoCall(ConfigVideoCallVTS configVideoCallVTS) {
        GetSettingV3Result result = mPref.getSettingV3();
        mActivityBase.showProgressDialog(mActivityBase);
        com.sellania.myviettelV2.network.NetWorkController.vtVideoCall(new ViettelCallback<Cisco4GTokenResult>() {
            @Override
            public void onViettelFailure(Call<Cisco4GTokenResult> call) {
                // When the activity is gone the callback returns before dismissing progress or
                // showing a toast.
                if (Utils.isNullContext(mActivityBase)) return;
                mActivityBase.dismissProgressDialog();
                com.sellania.myviettel.util.Toast.showToast(mActivityBase, com.sellania.vietteldiscovery.R.string.error_fail_default);
            }

            @Override
            public void onViettelSuccess(Call<Cisco4GTokenResult> call, Response<Cisco4GTokenResult> response) {
                if (Utils.isNullContext(mActivityBase)) return;
                mActivityBase.dismissProgressDialog();
                if (response != null && response.body() != null && response.body().getData() != null) {
                    CiscoVideoCallModel token4G = response.body().getData();
                    // With a session key but no stored video-call config, nothing happens after
                    // the progress dialog closes.
                    if (token4G.getCiscoSessionKey() != null && !token4G.getCiscoSessionKey().isEmpty()) {
                        if (result != null && result.getVideoCallConfig() != null) {
                            // The configVideoCallVTS received by this method, not the token
                            // response, becomes the LiveConfig; the session key only gates the
                            // call.
                            TienIchApdater.runCallVideo(TienIchApdater.this, configVideoCallVTS, TienIchApdater.getUserName(TienIchApdater.this));
                        }
                    } else {
                        // An empty or missing session key shows the server message.
                        com.sellania.myviettel.util.Toast.showToast(mActivityBase, response.body().getMessage());
                    }
                } else {
                    com.sellania.myviettel.util.Toast.showToast(mActivityBase, com.sellania.vietteldiscovery.R.string.error_fail_default);
                }
            }
        }, UserModel.loadData(mActivityBase).getToken());
    }

    /**
     * First step of the video-call chain: fetches the config named by its argument (nextFeature
     * passes conf_videocall_vts_cskh_v2) and, for error code 0 with data, hands it to
     * connectVtVideoCall through connectVideoCall. Errors and other codes only close the progress
     * dialog.
     */
    private void getConfigVideoCallVTS(String token) {
        mActivityBase.showProgressDialog(mActivityBase);
        NetWorkController.getConfigVideoCallVTS(token, new CommonCallback<ConfigVideoCallResponse>(mActivityBase) {

            @Override
            public void onError(Call<ConfigVideoCallResponse> call) {
                if (Utils.isNullContext(mActivityBase)) return;
                mActivityBase.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<ConfigVideoCallResponse> call, Response<ConfigVideoCallResponse> response) {
                if (Utils.isNullContext(mActivityBase)) return;
                mActivityBase.dismissProgressDialog();
                if (response != null && response.body() != null && response.body().getErrorCode() == 0) {
                    if (response.body().getData() != null) {
                        TienIchApdater.connectVideoCall(TienIchApdater.this, response.body().getData());
                    }
                }
            }
        });
    }

    // The stored value is a 10-character date followed by a counter.
    private Pair<String, Integer> extractLogData(String data) {
        // Fewer than 11 characters leaves no room for a count after the 10-character date, so null
        // is returned.
        if (data.length() < 11) return null;
        String date = data.substring(0, 10);
        int count;
        try {
            // Example: an eleven-character value, date then "4", gives count 4; a twelve-character
            // value ending in "10" gives 10. A tail that is not an integer returns null.
            count = Integer.parseInt(data.substring(10));
        } catch (NumberFormatException e) {
            return null;
        }
        return new Pair<>(date, count);
    }

    /**
     * Builds the dd/MM/yyyy text that saveLog puts before the count.
     */
    private String getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DATE);
        // Calendar.MONTH counts from 0, hence the +1: day 7 of the third month gives "07/03/"
        // followed by the four-digit year, ten characters in all, which is exactly where
        // extractLogData cuts.
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);
        return String.format("%02d/%02d/%d", day, month, year);
    }

    /**
     * Loads the family group for the stored token and opens FamilyActivity with the whole body as
     * JSON plus its isNewAcc flag; errors and non-zero codes toast "system busy". familyAction
     * calls it once the contacts permission is granted.
     */
    private void getFmcGroup() {
        DialogUtils.showProgressDialog(mActivityBase);
        NetWorkController.getFmcGroupV2(UserModel.loadData(mActivityBase).getToken(), new CommonCallback<GetFmcGroupResult>(mActivityBase) {
            @Override
            public void onError(Call<GetFmcGroupResult> call) {
                super.onError(call);
                Toast.makeText(getActivity(), R.string.no_data_system_busy, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<GetFmcGroupResult> call, Response<GetFmcGroupResult> response) {
                super.onSuccess(call, response);
                // Success needs an HTTP success, a body and error code 0 together.
                if (response.isSuccessful() && response.body() != null && response.body().getErrorCode() == 0) {
                    Intent intent = new Intent(getActivity(), FamilyActivity.class);
                    intent.putExtra(GEMConstants.GET_FMC_GROUP_RESPONSE, new Gson().toJson(response.body()));
                    intent.putExtra("isNewAcc", response.body().getData().getIsNewAcc());
                    mActivityBase.startActivity(intent);
                } else Toast.makeText(getActivity(), R.string.no_data_system_busy, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Opens the shop category screen with OPEN_READ_MORE_PRODUCTS set to false; used by
     * mua_sam_danh_muc_san_pham.
     */
    private void goToCategoryMainShopScreen() {
        Intent intent = new Intent(mActivityBase, MVCategoryMainShopActivity.class);
        Bundle params = new Bundle();
        params.putBoolean("OPEN_READ_MORE_PRODUCTS", false);
        intent.putExtras(params);
        mActivityBase.startActivity(intent);
    }

    /**
     * Asks whichever main activity exists, MainActivity first, to open the clip tab at the given
     * page; with neither alive it shows the "deep link does not exist" toast.
     */
    private void goToTabMyClip(int page) {
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().openMyClip(page);
        } else if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().openMyClip(page);
        } else {
            ResponseValidator.showToast(mActivityBase, R.string.deep_link_does_not_exist, mActivityBase, 1);
        }
    }

    /**
     * Prefers NMainActivity: switches to the tab at getPosTabMail and asks its shop fragment to
     * scroll to the shopping category. A notification screen hosting this adapter is finished so
     * the main screen comes to the front.
     */
    private void gotoTabShoppingCateoryMainShop() {
        if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().switchTab(NMainActivity.getInstance().getPosTabMail());
            if (NMainActivity.getInstance().mMainShopFragment != null) {
                NMainActivity.getInstance().mMainShopFragment.requestScrollToTabShoppingCateory();
            }
            if (mActivityBase instanceof ActivityNotificationV3) {
                mActivityBase.finish();
            }
        } else if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().switchTab(MainActivity.getInstance().getPosTabMail());
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mMainShopFragment != null) {
                NMainActivity.getInstance().mMainShopFragment.requestScrollToTabShoppingCateory();
            }
            if (mActivityBase instanceof ActivityNotificationV3) {
                mActivityBase.finish();
            }
        }
    }

    /**
     * Only dismisses the given dialog.
     */
    public static void dismissDialogAction(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * Dismisses first, then opens ActivityShopV3, so the dialog is closed before the new screen
     * starts.
     */
    private void openShopAfterDismiss(Dialog dialog) {
        dialog.dismiss();
        Intent intent = new Intent(mActivityBase, ActivityShopV3.class);
        mActivityBase.startActivity(intent);
    }

    /**
     * Package-private for handleChangeLimitDialog: dismisses, then opens
     * HistoryChangeUseLimitActivity.
     */
    void openHistoryAfterDismiss(Dialog dialog) {
        dialog.dismiss();
        Intent intent = new Intent(context, HistoryChangeUseLimitActivity.class);
        mActivityBase.startActivity(intent);
    }

    /**
     * Calls goToFeatureInternal directly, skipping the FeatureUpdateNavigationInterceptor check
     * that goToFeature applies.
     */
    private void goToFeatureAction(String featureName, MVInfoTienIchModel item) {
        goToFeatureInternal(featureName, item);
    }

    /**
     * Opens the rules screen with the item's rules under policy_content and its name, then
     * dismisses the dialog after the start call.
     */
    public void openRulesAction(MVInfoTienIchModel item, Dialog dialog) {
        Intent in;
        in = new Intent(mActivityBase, RulesVietlottActivity.class);

        in.putExtra("policy_content", item.rules);
        in.putExtra("name", item.name);
        mActivityBase.startActivity(in);

        dialog.dismiss();
    }

    /**
     * Logs the click under the item id, closes the popup, then continues to nextFeature; the log
     * runs first, so it is recorded even if navigation throws.
     */
    private void trackAndNextAction(MVInfoTienIchModel item, String featureName, Dialog dialog) {
        checkTrackingLogClickCfTerm(item.getId(), item);
        dialog.dismiss();
        nextFeature(featureName, item);
    }

    /**
     * The Boolean is ignored; the sheet is closed whenever a listener is set.
     */
    void closeBottomSheetAction(Boolean aBoolean) {
        if (iCloseBottomSheet != null) iCloseBottomSheet.close();
    }

    /**
     * Static so it can be given as TienIchApdater::postGoiCuocEventAction to a Handler in the
     * uu_dai_goi_cuoc case; subscribers of EventBusGoiCuoc react to the posted event.
     */
    private static void postGoiCuocEventAction() {
        EventBus.getDefault().post(new EventBusGoiCuoc());
    }

    /**
     * Runs from a runnable posted in onBindViewHolder when the last row is bound;
     * positionLastGroup is read when the runnable runs, not when it was posted.
     */
    private void notifyPositionAction(int position) {
        if (onPositionOfItemOnViewListener != null) {
            onPositionOfItemOnViewListener.onPositionOnItem(positionLastGroup, position);
        }
    }

    /**
     * Continues to getFmcGroup only for a true permission result; the throws clause matches the
     * Consumer signature.
     */
    void familyAction(Boolean aBoolean) throws Exception {
        if (aBoolean) getFmcGroup();
    }

    /**
     * Any permission error shows the "need read contacts" toast.
     */
    void familyErrorAction(Throwable throwable) throws Exception {
        Toast.makeText(mActivityBase, context.getString(com.sellania.vietteldiscovery.R.string.need_permission_read_contact), Toast.LENGTH_SHORT).show();
    }

    /**
     * Loads the home categories with an empty token argument and, when error code 0 comes with at
     * least one category, stores them and opens the preferential information screen; every other
     * outcome toasts the default error. The thong_tin_uu_dai case uses it when no main fragment
     * can take the tap.
     */
    private void loadDataHome() {
        com.sellania.myviettelV2.network.NetWorkController.getHomDataViettelId(new CommonCallback<VtIdHomeResult>(mActivityBase) {
            @Override
            public void onError(Call<VtIdHomeResult> call) {
                com.sellania.myviettel.util.Toast.showToast(mActivityBase, com.sellania.vietteldiscovery.R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<VtIdHomeResult> call, Response<VtIdHomeResult> response) {
                if (response.body().getErrorCode() == 0 && response.body().getData() != null && response.body().getData().getCategories() != null && response.body().getData().getCategories().size() > 0) {
                    TienIchApdater.notifyLoadDataHomeSuccess(TienIchApdater.this, response.body().getData().getCategories());
                } else {
                    com.sellania.myviettel.util.Toast.showToast(mActivityBase, com.sellania.vietteldiscovery.R.string.error_fail_default);
                }
            }
        }, "");
    }

    /**
     * Fetches pin-code card prices for the stored token and opens BuyCardActivity with the price
     * list and discount. Error code 0 with an empty list shows nothing, a non-zero code toasts the
     * server message, and a failure toasts only for an IOException.
     */
    private void loadPincodePrice() {
        DialogUtils.showProgressDialog(mActivityBase);
        NetWorkController.getListPricePincode(UserModel.loadData(context).getToken(), new Callback<PincodePriceResult>() {
            @Override
            public void onResponse(Call<PincodePriceResult> call, Response<PincodePriceResult> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        if (response.body().getListPincodePrice().size() > 0) {
                            Intent intent = new Intent(mActivityBase, BuyCardActivity.class);
                            intent.putExtra("KEY_LIST_PRICE_PINCODE", (Serializable) response.body().getListPincodePrice());
                            intent.putExtra("KEY_PINCODE_DISCOUNT", response.body().getDiscount());
                            mActivityBase.startActivity(intent);
                        }
                    } else {
                        Toast.makeText(mActivityBase, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<PincodePriceResult> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                // IOException is the type Retrofit uses for network problems; other throwables
                // close the progress dialog without a message.
                if (t instanceof IOException) {
                    Toast.makeText(context, context.getString(com.sellania.vietteldiscovery.R.string.have_error_occur), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The WifiInfo argument is not read; the modem screen always opens the same way.
     */
    private void naviWifiModem(WifiInfo info) {
        Intent intent = new Intent(mActivityBase, ModernActivity.class);
        mActivityBase.startActivity(intent);
    }

    /**
     * Saves the categories as JSON under LIST_CATEGORY_PREFERENTIAL before starting
     * PreferentialInformationActivity; the categories are not put into the intent.
     */
    private void onLoadDataHomeSuccess(List<VtIdHomeResult.Category> categories) {
        Intent intent = new Intent(mActivityBase, PreferentialInformationActivity.class);
        mPref.putString(GEMConstants.LIST_CATEGORY_PREFERENTIAL, new Gson().toJson(categories));
        mActivityBase.startActivity(intent);
    }

    // Splits the list width evenly across the given number of columns, minus the item margins.
    private ViewGroup.LayoutParams reCalcLayoutParams(View view, int columns) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        try {
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) layoutParams;
            // Example: width 1000, 5 columns, margins 8 and 8 → 200 − 16 = 184 pixels. If the
            // params are not RecyclerView.LayoutParams the cast throws and the catch sets 200 with
            // no margins taken off.
            layoutParams.width = recyclerViewWidth / columns - params.leftMargin - params.rightMargin;
        } catch (Exception e) {
            layoutParams.width = recyclerViewWidth / columns;
        }
        return layoutParams;
    }

    /**
     * Writes the linked flag that checkVtPayState reads from the same file and key; commit writes
     * synchronously, so the flag is stored before the cash-in screen starts.
     */
    private void saveCheckIntegrateState(boolean integrated) {
        SharedPreferences.Editor editor = context.getSharedPreferences("myviettel_preference", Context.MODE_PRIVATE).edit();
        editor.putBoolean("is_vtpay_integrated", integrated);
        editor.commit();
    }

    /**
     * Stores the date text followed by the count under phone number + key. Example: count 3 on day
     * 7 of the third month stores "07/03/", the year and "3"; extractLogData later reads back that
     * date and 3.
     */
    private void saveLog(String key, int count) {
        mPref.put(UserModel.loadData(context).getPhoneNumber() + key, getCurrentDate() + count);
    }

    /**
     * A null config shows a toast; otherwise a titled dialog shows the config's message with one
     * close button, and both that button and the close icon go to ActivityCallbackHub(7).
     */
    private void showErrorChangeLimit(DataListConfig data) {
        if (data == null) {
            com.sellania.myviettel.util.Toast.showToast(mActivityBase, mActivityBase.getResources().getString(R.string.invite_system_is_busy));
            return;
        }
        String message = data.getMessage();
        new UIDialogImageCustomEdit.Builder(mActivityBase).setTitle(mActivityBase.getResources().getString(R.string.thong_bao)).setFontTitleMessage(TypefaceNew.getTypefaceFSPFBeauSansProBold(mActivityBase)).setTextSizeTitle(18).setMessage(message).setTextColorMessage(Color.parseColor("#44494D")).setTextSizeMessage(14f).setContentButtonSubmit(mActivityBase.getResources().getString(R.string.dong)).setButtonSubmisListerner(new ActivityCallbackHub(7)).setButtonCloseListerner(new ActivityCallbackHub(7)).build();
    }

    /**
     * Keeps at most one error popup open: a previous popup held in dialog is dismissed before the
     * new one takes its place.
     */
    private void showPopupError(String content) {
        if (dialog != null) dialog.dismiss();

        // The accept button reports index 1 to this adapter's onClick.
        dialog = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(mActivityBase), 40, R.drawable.ic_error_add_member_v5, 21).appendText(content, com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoMedium(context)).appendMargin(28).appendButton(context.getString(R.string.text_accept), ViewFactory.ButtonStatus.Active, this, 1).appendMargin(24).build();

        // Touching outside does not close the popup; only its button or a later showPopupError
        // call does.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Wraps a tracking event so building or sending it never throws to the caller; exceptions are
     * printed.
     */
    private void trackLog(String eventType, String objectType, String objectName) {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = eventType;
            trackingData.objectName = objectType;
            trackingData.objectType = objectName;

            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends two fire-and-forget requests, the click log and a transaction request, both with empty
     * callbacks, so their results and failures are ignored; any exception while starting them is
     * printed.
     */
    private void trackingLogClickCfTerm(MVInfoTienIchModel mVInfoTienIchModel) {
        try {
            NetWorkController.saveLogClickMerchant(UserModel.loadData(context).getToken(), mVInfoTienIchModel.getId(), mVInfoTienIchModel.getMerchantCode(),
                    UserModel.loadData(context).getPhoneNumber(), DateTimeUtils.getCurrentDateTime("yyyy-MM-dd'T'HH:mm:ss"),
                    mVInfoTienIchModel.getTitle(), new Callback<SimpleResult>() {
                        @Override
                        public void onResponse(Call<SimpleResult> call, Response<SimpleResult> response) {
                        }

                        @Override
                        public void onFailure(Call<SimpleResult> call, Throwable t) {
                        }
                    });

            // The turn id is the current time in milliseconds with its last three digits cut off,
            // i.e. whole seconds: a 13-digit value becomes 10 digits.
            String turnId = String.valueOf(System.currentTimeMillis());
            NetWorkController.merchantGetTransaction(UserModel.loadData(context).getToken(), mVInfoTienIchModel.getMerchantCode(),
                    mVInfoTienIchModel.getId(), turnId.substring(0, turnId.length() - 3), new Callback<SimpleResult>() {
                        @Override
                        public void onResponse(Call<SimpleResult> call, Response<SimpleResult> response) {
                        }

                        @Override
                        public void onFailure(Call<SimpleResult> call, Throwable t) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a button-click event for the news item whose event command is an EventCommand
     * serialised with Gson, sends it, and writes the event text to the log.
     */
    private void trackingLogHomeNews() {
        try {
            TrackingData trackingTienIch = new TrackingData();
            trackingTienIch.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingTienIch.objectType = context.getResources().getString(com.sellania.vietteldiscovery.R.string.tiin);
            EventData eventData = new EventData();
            eventData.serviceCode = "Tiin";
            eventData.packCode = GEMConstants.LOAD_WINDOW;
            EventCommand eventCommand = new EventCommand("", "Tiin", GEMConstants.WINDOW, "null", "", GEMConstants.LOAD_WINDOW, CommonUtils.getDate(), UserModel.loadData(context).getPhoneNumber(), CommonUtils.makeSessionId(), CommonUtils.makeTransactionId());
            eventData.eventCommand = new Gson().toJson(eventCommand);
            trackingTienIch.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingTienIch);
            Log.e("trackingLog", trackingTienIch.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends the click analytics for a tapped code. A real fixed-line account opening
     * tra_cuu_tai_khoan_cdt also gets a window-open event. The code is then reduced to its host
     * when it is a myviettel URI, suffixed by login and account type, and sent as name, type and
     * command of one button-click event.
     */
    private void trackingLogTienIch(String feature) {
        if (UserModel.loadData(context).isCoDinhAccountReal() && !StringUtils.isNullOrEmpty(feature) && feature.equals("tra_cuu_tai_khoan_cdt")) {
            try {
                TrackingData trackingOM = new TrackingData();
                trackingOM.eventType = "TRACK_EVENT_WINDOW_OPEN";
                trackingOM.objectName = "TRA_CUOC_DONG_TRUOC";
                trackingOM.objectType = "TRA_CUOC_DONG_TRUOC";
                EventData eventData = new EventData();
                trackingOM.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingOM);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!StringUtils.isNullOrEmpty(feature)) {
            // Example: a myviettel URI whose host is tra_cuoc is reduced to tra_cuoc before the
            // suffix is added.
            if (feature.startsWith("myviettel://")) {
                Uri pageUri = Uri.parse(feature);
                feature = pageUri.getHost();
            }
            // Suffix rules: no login gives _NO_LOGIN_RCM, a mobile account _DI_DONG_RCM, a real
            // fixed-line account _CO_DINH_RCM, and any other account type no suffix. So tra_cuoc
            // tapped by a mobile user is sent as tra_cuoc_DI_DONG_RCM.
            if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                feature = feature + "_NO_LOGIN_RCM";
            } else {
                if (UserModel.loadData(context).isDiDongAccount()) {
                    feature = feature + "_DI_DONG_RCM";
                } else if (UserModel.loadData(context).isCoDinhAccountReal()) {
                    feature = feature + "_CO_DINH_RCM";
                }
            }
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = feature;
                trackingData.objectType = feature;
                EventData eventData = new EventData();
                String eventCommand = feature;
                eventData.eventCommand = eventCommand;
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<GetKeywordHotResult.Feature> getArrayList_util() {
        return arrayList_util;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return arrayList_util == null ? 0 : arrayList_util.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A code of header wins over the stored viewType, so such a Feature always gets the header
        // layout.
        if ("header".equals(arrayList_util.get(position).getCode())) {
            return 999;
        } else {
            return arrayList_util.get(position).getViewType();
        }
    }

    public OnClickAddFavouriteAdapterListener getOnClickAddFavouriteAdapterListener() {
        return onClickAddFavouriteAdapterListener;
    }

    /**
     * Requests a merchant URL and opens it. Both arguments go to merchantGetTransaction as given;
     * nextFeature passes the user's token first and VEXERE, MIC or VIETLOTT as merchant code.
     * Without a network only a toast shows. Every path of the success callback ends by closing the
     * progress dialog.
     */
    public void getTransaction(String feature, String merchantCode, MVInfoTienIchModel mInfoClickTienIch) {
        if (!NetworkUtils.isConnect(context)) {
            com.sellania.myviettel.util.Toast.showToast(context, com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(mActivityBase);
        com.sellania.myviettelV2.util.Utils.getViettelAPI().merchantGetTransaction(feature, merchantCode).enqueue(new CommonCallback<MerchantGetTransactionResponse>(mActivityBase) {
            @Override
            public void onError(Call<MerchantGetTransactionResponse> call) {
                super.onError(call);
                // A transport error shows the default error text in the popup.
                showPopupError2(TienIchApdater.this, TienIchApdater.this.mActivityBase.getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
            }

            @Override
            public void onSuccess(Call<MerchantGetTransactionResponse> call, Response<MerchantGetTransactionResponse> response) {
                // A context that is gone ends the callback here after closing progress.
                if (TienIchApdater.this.context == null) {
                    DialogUtils.dismissProgressDialog();
                    return;
                }
                if (response != null && response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        // Error code 0 without a URL opens nothing and shows nothing.
                        if (response.body().getData() != null && !Utils.isNullOrEmpty(response.body().getData().getUrl())) {
                            // newBrowser decides the target: 0 opens FlashSaleWebviewActivity with
                            // the URL under MINI_GAME_URL, any other value an external browser.
                            if (TienIchApdater.this.getnewBrowser() == 0) {
                                Intent mIntent = new Intent(getActivity(), FlashSaleWebviewActivity.class);
                                mIntent.putExtra("MINI_GAME_URL", response.body().getData().getUrl());
                                // The MIC merchant gets a fixed title, others the item's title;
                                // both set AUTO_TITLE.
                                if (merchantCode.equals("MIC")) {
                                    mIntent.putExtra("TITLE", "MIC");
                                    mIntent.putExtra("AUTO_TITLE", true);
                                } else {
                                    mIntent.putExtra("TITLE", mInfoClickTienIch.getTitle());
                                    mIntent.putExtra("AUTO_TITLE", true);
                                }
                                TienIchApdater.this.mActivityBase.startActivity(mIntent);
                            } else {
                                ESimWithoutLoginCallbacks.createUtilitiesWebView("tien_ich")
                                        .openWebBrowser(response.body().getData().getUrl(), TienIchApdater.this.context);
                            }
                            // Reset after each opened URL, so a non-zero value from setnewBrowser
                            // applies to one opening only.
                            TienIchApdater.this.setnewBrowser(0);
                        }
                    } else {
                        // A non-zero code shows the server message, or the default error when the
                        // message is empty.
                        if (!Utils.isNullOrEmpty(response.body().getMessage())) {
                            showPopupError2(TienIchApdater.this, response.body().getMessage());
                        } else {
                            showPopupError2(TienIchApdater.this, TienIchApdater.this.mActivityBase.getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                        }
                    }
                } else {
                    showPopupError2(TienIchApdater.this, TienIchApdater.this.mActivityBase.getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                }
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * Requests transaction id, sub id and checksum for the given merchant name and starts the
     * flight SDK through moveToAlnenorSDK. If the adapter has no activity, it borrows a main
     * activity instance first.
     */
    public void getTransactionAlnenor(String merchance) {
        // The fallbacks run in order, so NMainActivity is taken when both main activities exist.
        if (mActivityBase == null && NMainActivity.getInstance() != null) {
            mActivityBase = NMainActivity.getInstance();
        }
        if (mActivityBase == null && MainActivity.getInstance() != null) {
            mActivityBase = MainActivity.getInstance();
        }

        mActivityBase.showProgressDialog(mActivityBase);

        com.sellania.myviettelV2.network.NetWorkController.getTransactionAlnenor(new ViettelCallback<TransactionAlnenorResult>() {
            @Override
            public void onViettelSuccess(Call<TransactionAlnenorResult> call, Response<TransactionAlnenorResult> response) {

                // Early failures close progress at once and return; once data is present, progress
                // closes two seconds later whether the SDK started or an empty value produced a
                // toast.
                if (Utils.isNullContext(mActivityBase)) {
                    mActivityBase.dismissProgressDialog();
                    return;
                }
                if (response.body() == null) {
                    mActivityBase.dismissProgressDialog();
                    com.sellania.myviettel.util.Toast.showToast(mActivityBase, com.sellania.vietteldiscovery.R.string.error_fail_default);
                    return;
                }
                if (response.body().getErrorCode() != 0 || response.body().getData() == null) {
                    mActivityBase.dismissProgressDialog();
                    com.sellania.myviettel.util.Toast.showToast(mActivityBase, com.sellania.vietteldiscovery.R.string.error_fail_default);
                    return;
                }

                String transactionId = response.body().getData().getTransactionID();
                String subId = response.body().getData().getSubID();
                String checksum = response.body().getData().getChecksum();

                // All three values must be non-empty; the data null check is already settled by
                // the return above.
                if (response.body().getData() != null && !transactionId.isEmpty() && !subId.isEmpty() && !checksum.isEmpty()) {
                    moveToAlnenorSDK(merchance, transactionId, subId, checksum);
                } else {
                    com.sellania.myviettel.util.Toast.showToast(mActivityBase, com.sellania.vietteldiscovery.R.string.error_fail_default);
                }

                // Keeps the progress dialog up for two seconds after the SDK launch or the error
                // toast.
                new Handler().postDelayed(() -> {
                    mActivityBase.dismissProgressDialog();
                }, 2000);


            }

            @Override
            public void onViettelFailure(Call<TransactionAlnenorResult> call) {
                if (Utils.isNullContext(mActivityBase)) {
                    return;
                }
                mActivityBase.dismissProgressDialog();
                com.sellania.myviettel.util.Toast.showToast(mActivityBase, com.sellania.vietteldiscovery.R.string.error_fail_default);
            }
        }, UserModel.loadData(mActivityBase).getToken(), merchance);
    }

    public int getnewBrowser() {
        return newBrowser;
    }

    /**
     * Public entry for a tap: FeatureUpdateNavigationInterceptor.check receives a lambda that
     * calls goToFeatureInternal, so navigation happens only if and when the interceptor runs that
     * lambda.
     */
    public void goToFeature(String feature, MVInfoTienIchModel mInfoClickTienIch) {
        FeatureUpdateNavigationInterceptor.check(mActivityBase, feature, null, () -> {
            goToFeatureInternal(feature, mInfoClickTienIch);
        }, null);
    }

    /**
     * Pushes analytics for some codes, then either shows the rules popup or goes straight to
     * nextFeature; only the second half decides navigation.
     */
    public void goToFeatureInternal(String feature, MVInfoTienIchModel mInfoClickTienIch) {
        // This switch only pushes analytics and tracking events; no case navigates, and an unknown
        // code passes through untouched. Codes such as mic and vexere get events here and again
        // inside nextFeature.
        switch (feature) {
            case "tra_cuoc": {
                InsiderUtils.pushEventNoParameter("cd_tracuoc");
                break;
            }
            case "history_prepay": {
                InsiderUtils.pushEventNoParameter("visit_goicuoc_lichsudongcuoc");
                break;
            }
            case "tra_cuu_tai_khoan_cdt": {
                InsiderUtils.pushEventNoParameter("visit_goicuoc_tracuucuoc");
                break;
            }
            case "doi_so_lien_he_co_dinh": {
                InsiderUtils.pushEventNoParameter("cd_doisdt");
                break;
            }
            case "nhap_yeu_cau_xu_ly": {
                InsiderUtils.pushEventNoParameter("cd_hotrodichvu");
                break;
            }
            case "mua_them_bang_thong_co_dinh": {
                InsiderUtils.pushEventNoParameter("visit_muathembt");
                break;
            }
            case "modem_wifi_2": {
                InsiderUtils.pushEventNoParameter("visit_quanlymodem");
                break;
            }
            case "mic": {
                InsiderUtils.pushEventNoParameter("click_muabaohiem");
                trackLog("TRACK_EVENT_WINDOW_OPEN", "MAN_HINH_BAO_HIEM_MIC", "BAO_HIEM_MIC");
                break;
            }
            case "website_bamboo": {
                InsiderUtils.pushEventNoParameter("click_datvebambooairways");
                trackLog("TRACK_EVENT_WINDOW_OPEN", "MAN_HINH_DAT_VE_BAMBOO", "DAT_VE_BAMBOO");
                break;
            }
            case "vexere": {
                InsiderUtils.pushEventNoParameter("tientich_muavexe");
                trackLog("TRACK_EVENT_WINDOW_OPEN", "MAN_HINH_DAT_VE_XE_RE", "DAT_VE_XE_RE");
                break;
            }
            case "web_gic": {
                InsiderUtils.pushEventNoParameter("tienich_gic");
                break;
            }
            case "open_flash_game": {
                InsiderUtils.pushEventNoParameter("tienich_bamboo");
                trackLog("TRACK_EVENT_WINDOW_OPEN", "MAN_HINH_DAT_VE_BAMBOO", "DAT_VE_BAMBOO");
                break;
            }
        }

        // A null item skips the popup and goes to nextFeature with null.
        if (mInfoClickTienIch != null) {
            // The popup shows only when rules are non-empty, showRules is 1, policy is non-null
            // and non-empty, and the popup content is non-empty; failing any one skips it.
            if (TextUtils.isEmpty(mInfoClickTienIch.rules) ||
                    mInfoClickTienIch.showRules != 1 || mInfoClickTienIch.getPolicy() == null
                    || mInfoClickTienIch.getPolicy().isEmpty() || mInfoClickTienIch.getPopupContent().isEmpty()) {
               nextFeature(feature, mInfoClickTienIch);
            } else {
                // The clickable phrase is removed from the body text and passed separately to
                // setMessageTextClick as the clickable part.
                String contentAll = mInfoClickTienIch.getPopupContent();
                String contentClick = mActivityBase.getString(R.string.vietlot_content_text_click_);
                contentAll = contentAll.replace(contentClick, "");
                String contenUnified = mActivityBase.getString(R.string.vietlot_content_text_click);
                // Continue runs nextFeature, close goes to ActivityCallbackHub(7), and the
                // clickable text to MainShopForwarder(12) with this adapter and the item.
                new UIDialogImageCustomEdit.Builder(mActivityBase)
                        .setTitle(mActivityBase.getString(com.sellania.vietteldiscovery.R.string.notify))
                        .setMessageTextClick(contentAll, contenUnified)
                        .setClickText(new MainShopForwarder(12, this, mInfoClickTienIch))
                        .setTextColorMessage(Color.parseColor("#576C8A"))
                        .setOrientationButton(LinearLayout.HORIZONTAL)
                        .setContentButtonDismis(mActivityBase.getString(R.string.v4_button_close_tech))
                        .setContentButtonSubmit(mActivityBase.getString(com.sellania.vietteldiscovery.R.string.v4_button_continue))
                        .setButtonDismisListener(new ActivityCallbackHub(7))
                        .setButtonSubmisListerner(dialog -> nextFeature(feature, mInfoClickTienIch))
                        .build();

            }
        } else {
            nextFeature(feature, mInfoClickTienIch);
        }
    }

    /**
     * If the stored flag says VTPay is already integrated, the cash-in
     * screen opens with request code 10002. Otherwise the integration check runs.
     */
    public void checkVtPayState() {
        // Reads is_vtpay_integrated from the same file saveCheckIntegrateState writes; a missing
        // key counts as false.
        SharedPreferences mPreferencesReal = context.getSharedPreferences("myviettel_preference", Context.MODE_PRIVATE);
        if ((mPreferencesReal.getBoolean("is_vtpay_integrated", false))) {
            Intent intent = new Intent(context, ActivityVtPayCashin.class);
            mActivityBase.startActivityForResult(intent, 10002);
        } else {
            checkVtPayIntegrate();
        }
    }

    /**
     * Maps a tapped feature code to one analytics event name; codes not listed push nothing. The
     * ViewHolder calls it after goToFeature returns, so it fires even when the feature itself was
     * blocked or refused.
     */
    public void logInsiderEvent(String feature) {
        switch (feature) {
            case "DAGORAS4":
                InsiderUtils.pushEventNoParameter("tienich_mobilott");
                break;
            case "DAGORAS5":
                InsiderUtils.pushEventNoParameter("tienich_vib");
                break;
            case "speedtest":
                InsiderUtils.pushEventNoParameter("tienich_tocdomang");
                break;
            case "MonkeyStories":
                InsiderUtils.pushEventNoParameter("tienich_monkeystory");
                break;
            case "ygame1":
                InsiderUtils.pushEventNoParameter("tienich_yggame");
                break;
            case "register_new_kit":
            case "dang_ky_thong_tin":
                InsiderUtils.pushEventNoParameter("tienich_dktt");
                break;
            case "cdt_co_dinh":
                InsiderUtils.pushEventNoParameter("cd_dongcuoctruoc");
                break;
            case "DAGORAS12":
                InsiderUtils.pushEventNoParameter("tienich_manulife");
                break;
            case "DAGORAS15":
                InsiderUtils.pushEventNoParameter("tienich_atmonline");
                break;
            case "DAGORAS20":
                InsiderUtils.pushEventNoParameter("tienich_vclick");
                break;
            case "DAGORAS25":
                InsiderUtils.pushEventNoParameter("tienich_robocash");
                break;
            case "DAGORAS30":
                InsiderUtils.pushEventNoParameter("tienich_lazada");
                break;
            case "lan_toa":
                InsiderUtils.pushEventNoParameter("tienich_lantoadichvu");
                break;
            case "mic":
                InsiderUtils.pushEventNoParameter("tienich_baohiem");
                break;
            case "ELSA":
                InsiderUtils.pushEventNoParameter("tienich_elsa");
                break;
            case "GOTIT":
                InsiderUtils.pushEventNoParameter("tienich_gotit");
                break;
            case "MOBILOTT":
                InsiderUtils.pushEventNoParameter("tienich_xskienthiet");
                break;
            case "thanh_toan_cuoc_co_dinh":
            case "thanh_toan_cuoc":
                InsiderUtils.pushEventNoParameter("cd_thanhtoancuoc");
                break;
            case "BAOVIET":
                InsiderUtils.pushEventNoParameter("tienich_lifecare");
                break;
            case "doi_goi_cuoc_co_dinh":
                InsiderUtils.pushEventNoParameter("cd_doigoicuoc");
                break;
            case "open_flash_game":
                InsiderUtils.pushEventNoParameter("tienich_bamboo");
                break;
            case "MonkeyMath":
                InsiderUtils.pushEventNoParameter("tienich_monkeymath");
                break;
            case "VMONKEY":
                InsiderUtils.pushEventNoParameter("tienich_vmonkey");
                break;
            case "MonkeyJunior":
                InsiderUtils.pushEventNoParameter("tienich_monkeyjunior");
                break;
            case "GARENA":
                InsiderUtils.pushEventNoParameter("tienich_thanhtoangame");
                break;
            default:
                break;
        }
    }

    /**
     * Only "ALNENOR_FLIGHT" launches anything. Other names return without effect. The SDK result
     * arrives under REQUEST_CODE_FLIGHT_SDK.
     */
    public void moveToAlnenorSDK(String postResultName, String transactionId, String subId, String checkSum) {
        switch (postResultName) {
            case "ALNENOR_FLIGHT": {
                // The SDK receives the Vietnamese language setting and the three values from
                // getTransactionAlnenor; start uses REQUEST_CODE_FLIGHT_SDK as read at this
                // moment.
                Flight.create(mActivityBase)
                        .language(FlightConfig.Language.VI)
                        .subId(subId)
                        .tranId(transactionId)
                        .caId(6) //Fixed >> 6 <<, let it be
                        .checksum(checkSum)
                        .appToken("YOUR_ALNENOR_APP_TOKEN")
                        .start(TienIchApdater.REQUEST_CODE_FLIGHT_SDK);
                break;
            }
        }
    }

    /**
     * These static accessors expose private state and private methods of the given adapter to
     * anonymous callbacks; each reads, writes or calls that member directly.
     */
    public static ChangeProvinceCodeCampaignResult.ListProvinceModel getListProvinceModel(TienIchApdater tienIchApdater) {
        return tienIchApdater.listProvinceModel;
    }

    public static String getUserName(TienIchApdater tienIchApdater) {
        return tienIchApdater.userName;
    }

    public static void setListProvinceModel(TienIchApdater tienIchApdater, ChangeProvinceCodeCampaignResult.ListProvinceModel listProvinceModel) {
        tienIchApdater.listProvinceModel = listProvinceModel;
    }

    public static void runCallVideo(TienIchApdater tienIchApdater, ConfigVideoCallVTS configVideoCallVTS, String callerNumber) {
        tienIchApdater.callVideo(configVideoCallVTS, callerNumber);
    }

    public static void runCheckChangeUseLimit(TienIchApdater tienIchApdater, DataListConfig config) {
        tienIchApdater.checkChangeUseLimit(config);
    }

    public static void runCheckDoiDauSo(TienIchApdater tienIchApdater) {
        tienIchApdater.checkDoiDauSo();
    }

    /**
     * Routes a feature id to its screen, dialog or request. A myviettel deep link is first split
     * into a feature id and a code kept in deeplink; openWebView may then claim the item;
     * otherwise the switch below acts. Settings are parsed from preferences on every call, and an
     * empty id only toasts.
     */
    public void nextFeature(String featureId1, MVInfoTienIchModel mInfoModel) {
        // Loaded once from the application context; most case branches reload the user from
        // mActivityBase instead.
        UserModel userModel = UserModel.loadData(SyncObjectServerFacade.getApplicationContext());
        SharedPref pref = new SharedPref(context);
        String deeplink = "";
        // Parsed from the stored GetSettingV3Result JSON on every call; it may be null, and the
        // cases that read it check for that first.
        GetSettingV3Result result = GsonUtils.getFromJson(pref.getString("GetSettingV3Result", ""), GetSettingV3Result.class);
        if (!StringUtils.isEmpty(featureId1)) {
            String featureId = featureId1;
            // Example: host tra_cuoc with code cd becomes featureId tra_cuoc_cd and an empty
            // deeplink; host tat_ca_goi_cuoc with code tabInviteIncentives becomes featureId
            // tat_ca_goi_cuoc and deeplink tabInviteIncentives. A URI without a code leaves
            // deeplink null.
            if (featureId1.startsWith("myviettel://")) {
                Uri uri = Uri.parse(featureId1);
                String host = uri.getHost();
                String code = uri.getQueryParameter("code");
                if ("cd".equals(code)) {
                    featureId = host + "_cd";
                    deeplink = "";
                } else {
                    deeplink = code;
                    featureId = host;
                }
            }
            // For users who are not fixed-line accounts, the phone number is appended to the
            // item's web-view URL as msisdn before openWebView sees it; the item object itself is
            // changed.
            if ("Nghi_dinh_49".equalsIgnoreCase(featureId) && userModel != null && !userModel.isCoDinhAccount()) {
                mInfoModel.setUrlWebview(mInfoModel.getUrlWebview() + "?msisdn=" + userModel.getPhoneNumber());
            }
            // openWebView gets the first say: an item with the web-view flag and a URL, or with a
            // merchant code, is handled there and the switch is skipped.
            if (openWebView(featureId, mInfoModel)) {
                return;
            }
            // Many cases share one pattern: without a login token they pass the id and code to
            // NMainActivity.deepLinkToScreenInternal and do nothing when that activity has no
            // instance; with a token they open the target directly.
            switch (featureId) {
                // Three ids share the support flow; logged-in users get the support dialog with
                // the code carried by the deep link.
                case "ho_tro_dich_vu":
                case "bao_loi_dich_vu":
                case "support_service":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        new NormalNotificationDialogFragment(mActivityBase).openSupportService(deeplink);
                    }
                    break;
                // Mobile-only services: a real fixed-line account gets a toast; anyone else,
                // including users without a login, opens ActivityUtilitiesMobile with the id under
                // DEEP_LINK, since no token check is made here.
                case "dich_vu_AutoSMS":
                case "dich_vu_iSign":
                case "dich_vu_Voice2text":
                case "dich_vu_MCA":
                    if (userModel != null && userModel.isCoDinhAccountReal()) {
                        Toast.makeText(mActivityBase, R.string.feature_not_exist, Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent4 = new Intent(mActivityBase, ActivityUtilitiesMobile.class);
                        Bundle bundle4 = new Bundle();
                        bundle4.putString("DEEP_LINK", featureId);
                        intent4.putExtras(bundle4);
                        mActivityBase.startActivity(intent4);
                    }
                    break;
                // Both ids open the same service screen with no login or account check.
                case "dich_vu_gtgt":
                case "dich_vu_vas":
                    Intent intentGTGT = new Intent(mActivityBase, GTGTServiceActivity.class);
                    mActivityBase.startActivity(intentGTGT);
                    break;
                // Pre-paid to post-paid: logged-out users go to the listener or the home popup;
                // otherwise, when settings exist, enable_pre_to_post must be "1", then only
                // PRE_PAID users get the confirm dialog while other service types see the
                // post-paid toast.
                case "chuyen_tra_sau":
                    UtilsTTC.trackingFirebaseEvent("visit_chuyents");
                    InsiderUtils.pushEventNoParameter("tienich_trasau");
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        // The listener takes precedence over the home fragment's popup, and both
                        // need NMainActivity alive.
                        if (NMainActivity.getInstance() != null && onClickPreToPosListener != null) {
                            onClickPreToPosListener.onClickPreToPos();
                        } else if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                            NMainActivity.getInstance().fragmentHome.showPopUpPreToPos(mActivityBase);
                        }
                    } else if (result != null && !result.getEnable_pre_to_post().equals("1")) {
                        Toast.makeText(mActivityBase, R.string.feature_not_exist, Toast.LENGTH_SHORT).show();
                    } else if (UserModel.loadData(mActivityBase).getServiceType().equals("PRE_PAID")) {
                        hasFuture = false;
                        DialogUtils.showConfirmToSimSo(UserModel.loadData(mActivityBase).getPhoneNumber(), mActivityBase);
                    } else {
                        Toast.makeText(mActivityBase, R.string.not_for_postpaid_account, Toast.LENGTH_LONG).show();
                    }
                    break;
                // The _cd form opens the new fixed-line package-change flow; the plain
                // doi_goi_cuoc_co_dinh id has its own case that opens ChangePackCDActivity for
                // result 200.
                case "doi_goi_cuoc_co_dinh_cd":
                    new NormalNotificationDialogFragment(mActivityBase).doiGoiCuocCoDinhNew("doi_goi_cuoc_co_dinh_cd");
                    break;
                // The tracking event and the InsiderUtils event are both sent before the login
                // check, so logged-out taps are counted too.
                case "chuan_hoa_thong_tin":
                    try {
                        TrackingData trackingData = new TrackingData();
                        trackingData.setEventType("TRACK_EVENT_BUTTON_CLICK");
                        trackingData.setObjectType("TIEN_ICH_CHUAN_HOA_THONG_TIN");
                        trackingData.setObjectName("TIEN_ICH_CHUAN_HOA_THONG_TIN");
                        EventData eventData = new EventData();
                        eventData.setEventCommand("CHTT");
                        trackingData.setEventData(eventData);
                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                    } catch (Exception e1) {
                        MyLogger.log(e1);
                    }
                    InsiderUtils.pushEventNoParameter("tienich_click_chuanhoathongtin");
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        new NormalNotificationDialogFragment(mActivityBase).openChuanHoaThongTin();
                    }
                    break;
                // No login check: the install-location change dialog opens for every caller.
                case "doi_dia_diem_cai_dat":
                    new NormalNotificationDialogFragment(mActivityBase).doiDiaDiemLapDat();
                    break;
                // Subscriber info: logged-out users go through the main activity's deep-link
                // handling; logged-in users get the dialog fragment with the id as its argument.
                case "thong_tin_thue_bao":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        new NormalNotificationDialogFragment(mActivityBase).openThongTinThueBao("thong_tin_thue_bao");
                    }
                    break;
                // Four payment tabs open TopupV3Activity with the id under KEY_APP_FEATURE; there
                // is no login check.
                case "tab_co_dinh":
                case "tab_di_dong":
                case "tab_1800_1900":
                case "tab_autopay":
                    Intent intentDv = new Intent(mActivityBase, TopupV3Activity.class);
                    intentDv.putExtra("KEY_APP_FEATURE", featureId);
                    mActivityBase.startActivity(intentDv);
                    break;
                // Logged-out users are deep linked; logged-in users see showND13 directly.
                case "show_nd13":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        new NormalNotificationDialogFragment(mActivityBase).showND13();
                    }
                    break;
                case "dong_bo_danh_ba":
                    Intent intentSync = new Intent(mActivityBase, SyncContactActivity.class);
                    mActivityBase.startActivity(intentSync);
                    break;
                // No login check: the online queue-number flow opens for everyone.
                case "lay_so_thu_tu_online":
                    new NormalNotificationDialogFragment(mActivityBase).openOnlineTicketNumber(mActivityBase);
                    break;
                // The deep-link code is passed to openPlayGami for logged-in users.
                case "play_gami":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        new NormalNotificationDialogFragment(mActivityBase).openPlayGami(deeplink);
                    }
                    break;
                // Sends its own analytics event, then opens the category screen through
                // goToCategoryMainShopScreen.
                case "mua_sam_danh_muc_san_pham":
                    InsiderUtils.pushEventNoParameter("tich_ich_muasam");
                    goToCategoryMainShopScreen();
                    break;
                // Logged-in users open the payment-account link flow through the dialog fragment.
                case "lien_ket_tk_viettelpay":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        new NormalNotificationDialogFragment(mActivityBase).openLinkVTPay();
                    }
                    break;
                // Unlike chuyen_tra_sau, this opens the confirm dialog directly, with no login,
                // settings or service-type check.
                case "preToPost":
                    if (mActivityBase != null) {
                        DialogUtils.showConfirmToSimSo(UserModel.loadData(mActivityBase).getPhoneNumber(), mActivityBase);
                    }
                    break;
                case "tra_cuu_bao_hanh":
                    mActivityBase.startActivity(new Intent(mActivityBase, TraCuuBaoHanhActivity.class));
                    break;
                // Mobile-only: a real fixed-line account gets the deep_only_mobile toast.
                case "chan_mot_chieu":
                    if (!UserModel.loadData(mActivityBase).isCoDinhAccountReal()) {
                        Intent intentBlock = new Intent(mActivityBase, GemChanMotChieuActivity.class);
                        mActivityBase.startActivity(intentBlock);
                    } else {
                        ResponseValidator.showToast(mActivityBase, R.string.deep_only_mobile, mActivityBase, Toast.LENGTH_LONG);
                    }
                    break;
                // These ids open a generic app-feature detail through NMainActivity, using a
                // notification of type 31 that carries the id; nothing happens when NMainActivity
                // has no instance.
                case "tam_mo_no_cuoc":
                case "voucher_hot_coming_soon":
                case "loi_moi_doi_tac_viettel_id":
                case "tang_goi_8_3":
                case "app_tang_goi_20_nam":
                case "tang_goi_20_nam":
                case "chi_tiet_evoucher":
                    if (NMainActivity.getInstance() != null) {
                        AppNotificationV3 appNotification = new AppNotificationV3();
                        appNotification.setType(31);
                        appNotification.setFeatureId(featureId);
                        NMainActivity.getInstance().goToDetailAppFeature(appNotification);
                    }
                    break;
                // Logged-in users open the fixed-line home tab under the id tab_home_co_dinh,
                // which differs from the case label.
                case "tab_home_cd":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        new NormalNotificationDialogFragment(mActivityBase).openTabHomeCD("tab_home_co_dinh");
                    }
                    break;
                // The URL starts from the default constant and is replaced by the settings value
                // when that is non-empty, but it is used only in the external-browser branch;
                // newBrowser 0 opens showWebviewBamboo instead.
                case "website_bamboo":
                    InsiderUtils.pushEventNoParameter("click_datvebambooairways");
                    String bambooUrl = GEMConstants.LINK_WEB_BAMBOO_DEFAULT;
                    if (result != null) {
                        GetSettingV3Result.SettingModel settingModel = result.getData();
                        if (settingModel != null
                                && !com.sellania.myviettel.util.StringUtils.isNullOrEmpty(settingModel.getWebsite_bamboo())) {
                            bambooUrl = settingModel.getWebsite_bamboo();
                        }
                    }
                    try {
                        TrackingData trackingData = new TrackingData();
                        trackingData.setEventType("TRACK_EVENT_WINDOW_OPEN");
                        trackingData.setObjectName("MAN_HINH_DAT_VE_BAMBOO");
                        trackingData.setObjectType("DAT_VE_BAMBOO");
                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    // Precondition: mInfoModel must be non-null here, since its browser choice is
                    // read directly.
                    if (mInfoModel.getNewBrowser() == 0) {
                        UtilsTTC.showWebviewBamboo(mActivityBase, "Bamboo");
                        InsiderUtils.pushEventNoParameter("tienich_bamboo");
                    } else {
                        ESimWithoutLoginCallbacks.createUtilitiesWebView("tien_ich").openWebBrowser(bambooUrl, context);
                    }
                    break;
                // Any service type other than PRE_PAID, post-paid or not, opens
                // SearchBillActivity; PRE_PAID gets a toast.
                case "tra_cuu_hoa_don_dien_tu":
                    if (!UserModel.loadData(mActivityBase).getServiceType().equals("PRE_PAID")) {
                        mActivityBase.startActivity(new Intent(mActivityBase, SearchBillActivity.class));
                    } else {
                        Toast.makeText(mActivityBase, R.string.feature_not_exist, Toast.LENGTH_LONG).show();
                    }
                    break;
                // Logged-in post-paid users open NDTransactionActivity; other logged-in users get
                // the fixed toast text.
                case "tra_cdt_dat_coc":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else if (UserModel.isPostPaid(mActivityBase)) {
                        Intent intentTransaction = new Intent(mActivityBase, NDTransactionActivity.class);
                        mActivityBase.startActivity(intentTransaction);
                    } else {
                        Toast.makeText(mActivityBase,
                                "T\u00ednh n\u0103ng kh\u00f4ng \u00e1p d\u1ee5ng v\u1edbi thu\u00ea bao tr\u1ea3 tr\u01b0\u1edbc",
                                Toast.LENGTH_LONG).show();
                    }
                    break;
                // Opens the number-porting dialog fragment with a translucent no-title theme;
                // there is no login check.
                case "chuyen_mang_giu_so":
                    hasFuture = false;
                    DialogFragment dialogFragment = new ChuyenMangGiuSoDialogFragment();
                    dialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar);
                    dialogFragment.show(mActivityBase.getSupportFragmentManager(), "ChuyenMangGiuSoDialogFragment");
                    break;
                // Four entertainment ids share one handler, which receives the id itself to pick
                // its target.
                case "screen_giai_tri_video":
                case "screen_giai_tri":
                case "screen_giai_tri_game":
                case "screen_giai_tri_phim":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        new NormalNotificationDialogFragment(mActivityBase).openScreenGiaiTri(featureId);
                    }
                    break;
                // No login check; TomatoActivity opens directly.
                case "tomato_data":
                    Intent intentTomato = new Intent(mActivityBase, TomatoActivity.class);
                    mActivityBase.startActivity(intentTomato);
                    break;
                // The _cd form of the install-location change goes to the newer flow with the id
                // as argument.
                case "doi_dia_diem_cai_dat_cd":
                    new NormalNotificationDialogFragment(mActivityBase).doiDiaDiemLapDatNew("doi_dia_diem_cai_dat_cd");
                    break;
                // Opens the QR-based SIM purchase flow with no login check.
                case "activeqr":
                    new NormalNotificationDialogFragment(mActivityBase).buysimWithQR();
                    break;
                // Logged-in users go through ChangeSimUtils, which checks user info before an eSIM
                // change.
                case "change_esim":
                    UtilsTTC.trackingFirebaseEvent("visit_doiesim");
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        UtilsTTC.trackingFirebaseEvent("visit_doiesim");
                        new ChangeSimUtils().getAndCheckUserInfoForChangeESim(mActivityBase);
                    }
                    break;
                // The tracking event is sent first; the item's web-view URL is opened when set,
                // otherwise the fixed news address. Precondition: mInfoModel is non-null.
                case "tin_hay_tiin":
                    trackingLogHomeNews();
                    if (!StringUtils.isNullOrEmpty(mInfoModel.getUrlWebview())) {
                        Utilities.gotoUrl(mActivityBase, mInfoModel.getUrlWebview());
                    } else {
                        Utilities.gotoUrl(mActivityBase, "https://news.example/");
                    }
                    break;
                // Both ids open the account info screen for result code 19, after the profile
                // screen name is tracked.
                case "thay_doi_sdt_lien_he":
                case "thay_doi_thong_tin_co_dinh":
                    Intent intent11 = new Intent(mActivityBase, ActivityThongTinTK.class);
                    mActivityBase.trackingScreen(context.getString(R.string.title_profile));
                    mActivityBase.startActivityForResult(intent11, 19);
                    break;
                // Logged-in users open the fixed-line prepay history with the id as argument.
                case "history_prepay_cd":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        new NormalNotificationDialogFragment(mActivityBase).openHistoryCD("history_prepay_cd");
                    }
                    break;
                // The tracking event is sent before the login check, so logged-out taps are
                // counted as well.
                case "thay_doi_hinh_thuc_TBC":
                    try {
                        TrackingData trackingData13 = new TrackingData();
                        trackingData13.setEventType("TRACK_EVENT_BUTTON_CLICK");
                        trackingData13.setObjectName("THAY_DOI_HINH_THUC_NHAN_TBC");
                        trackingData13.setObjectType("THAY_DOI_HINH_THUC_NHAN_TBC");
                        EventData eventData12 = new EventData();
                        eventData12.setEventCommand("CLICK_THAY_DOI_HINH_THUC_NHAN_TBC");
                        trackingData13.setEventData(eventData12);
                        ApplicationController.getInstance().sendTrackingEvent(trackingData13);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        new NormalNotificationDialogFragment(mActivityBase).openChangeTBC();
                    }
                    break;
                // Card top-up: a real fixed-line account needs nap_the_cao_co_dinh set to "1" in
                // settings to see the top-up dialog, otherwise a toast; other accounts call
                // napTheCao 800 ms later.
                case "nap_the_cao":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        if (UserModel.loadData(mActivityBase).isCoDinhAccountReal()) {
                            boolean isCheckNapTheCaoCoDinh = false;
                            if (result != null && result.getData() != null) {
                                isCheckNapTheCaoCoDinh = "1".equals(result.getData().getNap_the_cao_co_dinh());
                            }
                            if (isCheckNapTheCaoCoDinh) {
                                if (mActivityBase != null) {
                                    mActivityBase.showDialogNapTheCao(false, false);
                                }
                            } else {
                                ResponseValidator.showToast(mActivityBase, R.string.deep_link_does_not_exist_acc_fix, mActivityBase, Toast.LENGTH_LONG);
                            }
                        } else {
                            // napTheCao runs 800 ms after the tap on the activity held in
                            // mActivityBase at that time.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mActivityBase.napTheCao();
                                }
                            }, 800);
                        }
                    }
                    break;
                // No login check; the package detail opens with the deep-link code.
                case "chi_tiet_goi_cuoc":
                    new NormalNotificationDialogFragment(mActivityBase).openDetailPackage(deeplink);
                    break;
                // The InsiderUtils event is sent for every tap; logged-in users load the family
                // group through the dialog fragment with the id.
                case "fmc_ho_gia_dinh":
                    InsiderUtils.pushEventNoParameter("tienich_gopnhom");
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        new NormalNotificationDialogFragment(mActivityBase).getFmcGroup(featureId);
                    }
                    break;
                // Smart OTP is mobile-only: real fixed-line accounts get the deep_only_mobile
                // toast.
                case "thiet_lap_smart_otp":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        if (!UserModel.loadData(mActivityBase).isCoDinhAccountReal()) {
                            Intent intent3 = new Intent(mActivityBase, SmartOtpActivity.class);
                            mActivityBase.startActivity(intent3);
                        } else {
                            ResponseValidator.showToast(mActivityBase, R.string.deep_only_mobile, mActivityBase, Toast.LENGTH_LONG);
                        }
                    }
                    break;
                // Logged-in users open the promotion history screen.
                case "history_reg_unreg_service":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        new NormalNotificationDialogFragment(mActivityBase).openPromotionHistoryScreen();
                    }
                    break;
                // Logged-out users try NMainActivity first, then MainActivity; logged-in users
                // build DatLichCommon with a TienIchDialogCallback of id 0.
                case "dat_lich_hen_xac_minh":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        } else if (MainActivity.getInstance() != null) {
                            MainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        new DatLichCommon(mActivityBase, new TienIchDialogCallback(this, 0));
                    }
                    break;
                case "viettel_id_home_login":
                    if (NMainActivity.getInstance() != null) {
                        NMainActivity.getInstance().deepLinkToScreenInternal("viettel_id_home_login", "");
                    } else if (MainActivity.getInstance() != null) {
                        MainActivity.getInstance().deepLinkToScreenInternal("viettel_id_home_login", "");
                    }
                    // falls through: the Viettel++ tab is opened as well
                case "viettel_id_home":
                    // Both viettel_id ids end here: the event is sent, the main activity switches
                    // to the tab at getPosTabViettelPlus, and a notification screen hosting the
                    // adapter is finished.
                    InsiderUtils.pushEventNoParameter("visit_viettelcong");
                    if (NMainActivity.getInstance() != null) {
                        NMainActivity.getInstance().switchTab(NMainActivity.getInstance().getPosTabViettelPlus());
                        if (mActivityBase instanceof ActivityNotificationV3) {
                            mActivityBase.finish();
                        }
                    } else if (MainActivity.getInstance() != null) {
                        MainActivity.getInstance().switchTab(MainActivity.getInstance().getPosTabViettelPlus());
                    }
                    break;
                // Logged-out handling runs only when the adapter's own activity is NMainActivity.
                // Logged-in handling waits 800 ms, then takes the NMainActivity or MainActivity
                // path below.
                case "thong_tin_khach_hang_viettel++":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (mActivityBase instanceof NMainActivity) {
                            NMainActivity.getInstance().deepLink = featureId;
                            NMainActivity.getInstance().codeDeepLink = deeplink;
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        // NMainActivity path: a notification screen is finished, and 500 ms later
                        // the account info held by NMainActivity is reused when present, otherwise
                        // loaded through CachedResponseCallback for the session; then home data is
                        // fetched and customer info opens in the fragment or in
                        // VtIdPersonalActivity.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (NMainActivity.getInstance() != null) {
                                    if (mActivityBase instanceof ActivityNotificationV3) {
                                        mActivityBase.finish();
                                    }
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            DialogUtils.showProgressDialog(mActivityBase);
                                            // Account info already held by NMainActivity: only the
                                            // home data request is made.
                                            if (NMainActivity.getInstance().getVtIdAccountInfoResult() != null) {
                                                com.sellania.myviettelV2.network.NetWorkController.getHomDataViettelId(new CommonCallback<VtIdHomeResult>(mActivityBase) {
                                                    @Override
                                                    public void onError(Call<VtIdHomeResult> call) {
                                                        super.onError(call);
                                                        com.sellania.myviettel.util.Toast.showToast(TienIchApdater.this.mActivityBase,
                                                                com.sellania.vietteldiscovery.R.string.error_fail_default);
                                                    }

                                                    @Override
                                                    public void onSuccess(Call<VtIdHomeResult> call, Response<VtIdHomeResult> response) {
                                                        super.onSuccess(call, response);
                                                        if (response.body().getErrorCode() == 0) {
                                                            List<VtIdHomeResult.Code> listCode = response.body().getData().getCodes();
                                                            if (NMainActivity.getInstance().viettelIdFragment != null) {
                                                                NMainActivity.getInstance().viettelIdFragment.goToThongTinKhachHang((Serializable) listCode, NMainActivity.getInstance().getVtIdAccountInfoResult().getData());
                                                            } else {
                                                                Intent intent = new Intent(TienIchApdater.this.mActivityBase, VtIdPersonalActivity.class);
                                                                intent.putExtra("TYPE_FLAG_CODE", (Serializable) listCode);
                                                                intent.putExtra("TYPE_FLAG_ACCOUNT_INFO", NMainActivity.getInstance().getVtIdAccountInfoResult().getData());
                                                                TienIchApdater.this.mActivityBase.startActivity(intent);
                                                            }
                                                        } else {
                                                            com.sellania.myviettel.util.Toast.showToast(TienIchApdater.this.mActivityBase,
                                                                    response.body().getMessage() != null ? response.body().getMessage()
                                                                    : TienIchApdater.this.context.getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                                                        }
                                                    }
                                                }, UserModel.loadData(mActivityBase).getToken());
                                            } else {
                                                // No held account info: CachedResponseCallback
                                                // returns the in-session cached result or calls
                                                // getInfoViettelId, and the home data request
                                                // follows a success.
                                                UserModel userForCall = UserModel.loadData(mActivityBase);
                                                new CachedResponseCallback<VtIdAccountInfoResult>() {
                                                    @Override
                                                    public CachedResponseCallback.CacheType cacheType() {
                                                        return CachedResponseCallback.CacheType.InSession;
                                                    }

                                                    @Override
                                                    public String key() {
                                                        // The cache key is built from the
                                                        // GET_VT_PLUS_ACC_INFO_ prefix and the user, so
                                                        // separate users get separate entries.
                                                        return ActivityCallbackHub.appendPhoneNumber(userForCall, new StringBuilder("GET_VT_PLUS_ACC_INFO_"));
                                                    }

                                                    @Override
                                                    public Call<VtIdAccountInfoResult> onCreateCallIfNeed() {
                                                        return com.sellania.myviettelV2.util.Utils.getViettelAPI().getInfoViettelId(userForCall.getToken());
                                                    }

                                                    @Override
                                                    public void onGetError() {
                                                        com.sellania.myviettel.util.Toast.showToast(TienIchApdater.this.mActivityBase,
                                                                com.sellania.vietteldiscovery.R.string.error_fail_default);
                                                    }

                                                    @Override
                                                    public void onGetResult(VtIdAccountInfoResult result1) {
                                                        if (result1.getErrorCode() == 0) {
                                                            VtIdAccountInfoResult.Data data = result1.getData();
                                                            com.sellania.myviettelV2.network.NetWorkController.getHomDataViettelId(new CommonCallback<VtIdHomeResult>(TienIchApdater.this.mActivityBase) {
                                                                @Override
                                                                public void onError(Call<VtIdHomeResult> call) {
                                                                    super.onError(call);
                                                                    com.sellania.myviettel.util.Toast.showToast(TienIchApdater.this.mActivityBase,
                                                                            com.sellania.vietteldiscovery.R.string.error_fail_default);
                                                                }

                                                                @Override
                                                                public void onSuccess(Call<VtIdHomeResult> call, Response<VtIdHomeResult> response) {
                                                                    super.onSuccess(call, response);
                                                                    if (response.body().getErrorCode() == 0) {
                                                                        List<VtIdHomeResult.Code> listCode = response.body().getData().getCodes();
                                                                        if (NMainActivity.getInstance().viettelIdFragment != null) {
                                                                            NMainActivity.getInstance().viettelIdFragment.goToThongTinKhachHang((Serializable) listCode, data);
                                                                        } else {
                                                                            Intent intent = new Intent(TienIchApdater.this.mActivityBase, VtIdPersonalActivity.class);
                                                                            intent.putExtra("TYPE_FLAG_CODE", (Serializable) listCode);
                                                                            intent.putExtra("TYPE_FLAG_ACCOUNT_INFO", data);
                                                                            TienIchApdater.this.mActivityBase.startActivity(intent);
                                                                        }
                                                                    } else {
                                                                        com.sellania.myviettel.util.Toast.showToast(TienIchApdater.this.mActivityBase,
                                                                                response.body().getMessage() != null ? response.body().getMessage()
                                                                                : TienIchApdater.this.context.getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                                                                    }
                                                                }
                                                            }, userForCall.getToken());
                                                        } else {
                                                            com.sellania.myviettel.util.Toast.showToast(TienIchApdater.this.mActivityBase,
                                                                    result1.getMessage() != null ? result1.getMessage()
                                                                    : TienIchApdater.this.context.getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                                                        }
                                                    }
                                                }.loadCacheOrCallApi();
                                            }
                                        }
                                    }, 500);
                                } else if (MainActivity.getInstance() != null) {
                                    // MainActivity path: no inner delay and always through the
                                    // cache or the API; its onGetError body is empty, so a failure
                                    // there shows nothing.
                                    UserModel userModel1 = UserModel.loadData(mActivityBase);
                                    new CachedResponseCallback<VtIdAccountInfoResult>() {
                                        @Override
                                        public CachedResponseCallback.CacheType cacheType() {
                                            return CachedResponseCallback.CacheType.InSession;
                                        }

                                        @Override
                                        public String key() {
                                            return ActivityCallbackHub.appendPhoneNumber(userModel1, new StringBuilder("GET_VT_PLUS_ACC_INFO_"));
                                        }

                                        @Override
                                        public Call<VtIdAccountInfoResult> onCreateCallIfNeed() {
                                            return com.sellania.myviettelV2.util.Utils.getViettelAPI().getInfoViettelId(userModel1.getToken());
                                        }

                                        @Override
                                        public void onGetResult(VtIdAccountInfoResult result1) {
                                            if (result1.getErrorCode() == 0) {
                                                VtIdAccountInfoResult.Data data = result1.getData();
                                                com.sellania.myviettelV2.network.NetWorkController.getHomDataViettelId(new CommonCallback<VtIdHomeResult>(TienIchApdater.this.mActivityBase) {
                                                    @Override
                                                    public void onError(Call<VtIdHomeResult> call) {
                                                        super.onError(call);
                                                        com.sellania.myviettel.util.Toast.showToast(TienIchApdater.this.mActivityBase,
                                                                com.sellania.vietteldiscovery.R.string.error_fail_default);
                                                    }

                                                    @Override
                                                    public void onSuccess(Call<VtIdHomeResult> call, Response<VtIdHomeResult> response) {
                                                        super.onSuccess(call, response);
                                                        if (response.body().getErrorCode() == 0) {
                                                            List<VtIdHomeResult.Code> listCode = response.body().getData().getCodes();
                                                            if (MainActivity.getInstance().viettelIdFragment != null) {
                                                                MainActivity.getInstance().viettelIdFragment.goToThongTinKhachHang((Serializable) listCode, data);
                                                            } else {
                                                                Intent intent = new Intent(TienIchApdater.this.mActivityBase, VtIdPersonalActivity.class);
                                                                intent.putExtra("TYPE_FLAG_CODE", (Serializable) listCode);
                                                                intent.putExtra("TYPE_FLAG_ACCOUNT_INFO", data);
                                                                TienIchApdater.this.mActivityBase.startActivity(intent);
                                                            }
                                                        } else {
                                                            com.sellania.myviettel.util.Toast.showToast(TienIchApdater.this.mActivityBase,
                                                                    response.body().getMessage() != null ? response.body().getMessage()
                                                                    : TienIchApdater.this.context.getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                                                        }
                                                    }
                                                }, UserModel.loadData(TienIchApdater.this.mActivityBase).getToken());
                                            } else {
                                                com.sellania.myviettel.util.Toast.showToast(TienIchApdater.this.mActivityBase,
                                                        result1.getMessage() != null ? result1.getMessage()
                                                        : TienIchApdater.this.context.getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                                            }
                                        }

                                        @Override
                                        public void onGetError() {

                                        }
                                    }.loadCacheOrCallApi();
                                }
                            }
                        }, 800);
                    }
                    break;
                // Opens the system data roaming settings through the platform action string.
                case "guide_use_4g":
                    mActivityBase.startActivity(new Intent("android.settings.DATA_ROAMING_SETTINGS"));
                    break;
                // Points history, tab 1: the main fragment is used when present, otherwise
                // HistoryTradeActivity with TYPE_FLAG 1. With NMainActivity the work waits 500 ms
                // after a notification screen is finished; with MainActivity it runs at once.
                case "lich_su_tich_diem":
                    if (NMainActivity.getInstance() != null) {
                        if (mActivityBase instanceof ActivityNotificationV3) {
                            mActivityBase.finish();
                        }
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (NMainActivity.getInstance().viettelIdFragment != null) {
                                    NMainActivity.getInstance().viettelIdFragment.goToHistory(1);
                                } else {
                                    Intent intent = new Intent(mActivityBase, HistoryTradeActivity.class);
                                    intent.putExtra("TYPE_FLAG", 1);
                                    mActivityBase.startActivity(intent);
                                }
                            }
                        }, 500);
                    } else if (MainActivity.getInstance() != null) {
                        if (MainActivity.getInstance().viettelIdFragment != null) {
                            MainActivity.getInstance().viettelIdFragment.goToHistory(1);
                        } else {
                            Intent intent = new Intent(mActivityBase, HistoryTradeActivity.class);
                            intent.putExtra("TYPE_FLAG", 1);
                            mActivityBase.startActivity(intent);
                        }
                    }
                    break;
                // Handled only through NMainActivity's deep-link handler, with an empty code.
                case "diy_35":
                    if (NMainActivity.getInstance() != null) {
                        NMainActivity.getInstance().deepLinkToScreenInternal("diy_35", "");
                    }
                    break;
                // Logged-in real fixed-line accounts get a fixed toast; other logged-in users open
                // InviteDevice4gActivity from context.
                case "moi_doi_may_4g":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else if (UserModel.loadData(mActivityBase).isCoDinhAccountReal()) {
                        Toast.makeText(mActivityBase,
                                "D\u1ecbch v\u1ee5 kh\u00f4ng \u00e1p d\u1ee5ng cho thu\u00ea bao c\u1ed1 \u0111\u1ecbnh",
                                Toast.LENGTH_LONG).show();
                    } else {
                        Intent intentInvite = new Intent(context, InviteDevice4gActivity.class);
                        context.startActivity(intentInvite);
                    }
                    break;
                // No login check; the news screen opens whenever an activity is held.
                case "tin_tuc":
                    if (mActivityBase != null) {
                        Intent intentNews = new Intent(mActivityBase, VtIdNewsActivity.class);
                        mActivityBase.startActivity(intentNews);
                    }
                    break;
                // Buying a card without login: tracking first, then the no-login price list; error
                // code 0 opens BuyCardNoLoginActivity with the body as JSON and the adapter's
                // deepLink field.
                case "pin_code_nonlogin":
                    try {
                        TrackingData trackingData = new TrackingData();
                        trackingData.setEventType("TRACK_EVENT_WINDOW_OPEN");
                        trackingData.setObjectName("MAN_HINH_MUA_THE_CAP_KHONG_DANG_NHAP");
                        trackingData.setObjectType("MUA_THE_CAP_KHONG_DANG_NHAP");
                        EventData eventData = new EventData();
                        eventData.serviceCode = "pin_code_nonlogin";
                        trackingData.setEventData(eventData);
                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                        UtilsTTC.trackingFirebaseEvent("pin_code_nonlogin");
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    DialogUtils.showProgressDialog(mActivityBase);
                    NetWorkController.getListPriceNoLogin(new CommonCallback<ListPriceModel>(mActivityBase) {
                        @Override
                        public void onError(Call<ListPriceModel> call) {
                            super.onError(call);
                            Context activity = TienIchApdater.this.mActivityBase;
                            com.sellania.myviettel.util.Toast.showToast(activity,
                                    activity.getString(com.sellania.vietteldiscovery.R.string.message_mua_the_fail));
                        }

                        @Override
                        public void onSuccess(Call<ListPriceModel> call, Response<ListPriceModel> response) {
                            super.onSuccess(call, response);
                            if (response.body().getErrorCode() != 0) {
                                com.sellania.myviettel.util.Toast.showToast(TienIchApdater.this.mActivityBase,
                                        response.body().getMessage());
                            } else {
                                Intent intent = new Intent(TienIchApdater.this.mActivityBase, BuyCardNoLoginActivity.class);
                                intent.putExtra("deep_link_momo", TienIchApdater.this.deepLink);
                                intent.putExtra("TAG_BUY_CARD_NO_LOGIN", ParseModel.toJson(response.body()));
                                TienIchApdater.this.mActivityBase.startActivity(intent);
                            }
                        }
                    });
                    break;
                // No login check; the install-invite screen opens directly.
                case "moi_cai_dat_app":
                    Intent intent29 = new Intent(mActivityBase, MVIntroduceInstallationActivity.class);
                    mActivityBase.startActivity(intent29);
                    break;
                // Logged-in users open the fixed-line top-up and payment flow with the id.
                case "naptien_thanhtoan_cd":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        new NormalNotificationDialogFragment(mActivityBase).openNapTienThanhToanCD("naptien_thanhtoan_cd");
                    }
                    break;
                // Logged-out users try NMainActivity, then MainActivity; logged-in users open
                // MultiSimManagementActivity with the code.
                case "multi_sim":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        } else if (MainActivity.getInstance() != null) {
                            MainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        MultiSimManagementActivity.start(mActivityBase, deeplink);
                    }
                    break;
                // Opens the category list with the deep-link code as category id; token and phone
                // number are added only when a user was loaded.
                case "category_product":
                    UserModel user2 = userModel;
                    Intent intent21 = new Intent(mActivityBase, ListAllCategoryActivity.class);
                    Bundle bundle21 = new Bundle();
                    bundle21.putString("KEY_ID_CATEGORY", deeplink);
                    if (user2 != null) {
                        bundle21.putString("TOKEN", user2.getToken());
                        bundle21.putString("MSISDN", user2.getPhoneNumber());
                    }
                    intent21.putExtras(bundle21);
                    mActivityBase.startActivity(intent21);
                    break;
                // Logged-in users open the service tab with the id as argument.
                case "tab_dich_vu":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        new NormalNotificationDialogFragment(mActivityBase).openTabDV("tab_dich_vu");
                    }
                    break;
                // Logged-in mobile users open ActivityUtilitiesMobile with an explicit null list
                // under send_list_mca; real fixed-line accounts get a toast.
                case "bao_cuoc_goi_nho_mca":
                    InsiderUtils.pushEventNoParameter("tienich_mca");
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else if (UserModel.loadData(mActivityBase).isCoDinhAccountReal()) {
                        ResponseValidator.showToast(mActivityBase, R.string.feature_does_not_exist, mActivityBase, Toast.LENGTH_SHORT);
                    } else {
                        Intent intentMca = new Intent(SyncObjectServerFacade.getApplicationContext(), ActivityUtilitiesMobile.class);
                        Bundle bundleMca = new Bundle();
                        bundleMca.putParcelableArrayList("send_list_mca", null);
                        intentMca.putExtras(bundleMca);
                        mActivityBase.startActivity(intentMca);
                    }
                    break;
                // Logged-in users reach the SIM change check only while NMainActivity has an
                // instance.
                case "doi_sim_request":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        if (NMainActivity.getInstance() != null) {
                            new ChangeSimUtils().getAndCheckUserInfoForChangeSim(mActivityBase);
                        }
                    }
                    break;
                // Reached for items with sub-features, whose code the ViewHolder rewrote to
                // group_utilities; the host gets the id and the item.
                case "group_utilities":
                    if (this.iOnclickUntil != null) {
                        this.iOnclickUntil.onclickUntil(featureId, mInfoModel);
                    }
                    break;
                // Logged-out users store the id and code on NMainActivity before its deep-link
                // call; real fixed-line accounts get a toast; POST_PAID mobile users go on to
                // checkConditionChangeLimitAPI, other service types get the pre-paid toast.
                case "change_limit_post_paid":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLink = featureId;
                            NMainActivity.getInstance().codeDeepLink = deeplink;
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        if (UserModel.loadData(mActivityBase).isCoDinhAccountReal()) {
                            Toast.makeText(mActivityBase, context.getString(R.string.feature_not_exist), Toast.LENGTH_LONG).show();
                        } else {
                            if (UserModel.loadData(mActivityBase).getServiceType().equals("POST_PAID")) {
                                checkConditionChangeLimitAPI();
                            } else {
                                Toast.makeText(mActivityBase, context.getString(R.string.feature_does_not_exist_for_pre_paid), Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                    break;
                // Card status lookup is mobile-only; real fixed-line accounts get the
                // deep_only_mobile toast.
                case "tra_cuu_the_cao":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        if (!UserModel.loadData(mActivityBase).isCoDinhAccountReal()) {
                            mActivityBase.startActivity(GemTrangThaiTheCaoActivity.getCallingIntent(mActivityBase));
                        } else {
                            ResponseValidator.showToast(mActivityBase, R.string.deep_only_mobile, mActivityBase, Toast.LENGTH_LONG);
                        }
                    }
                    break;
                // Both modem ids open the modem flow with the id itself and the activity.
                case "modem_wifi_2_cd":
                case "modem_wifi_2":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        new NormalNotificationDialogFragment(mActivityBase).openModemWifi(featureId, mActivityBase);
                    }
                    break;
                // No login check; the viewed-packages screen opens directly.
                case "goi_cuoc_da_xem":
                    mActivityBase.startActivity(new Intent(mActivityBase, PackageViewedActivity.class));
                    break;
                // Clearing top-up errors is mobile-only; real fixed-line accounts get the
                // deep_only_mobile toast.
                case "xoa_loi_nap_the":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        if (!UserModel.loadData(mActivityBase).isCoDinhAccountReal()) {
                            Intent intent3 = new Intent(mActivityBase, DeletingErrorActivity.class);
                            mActivityBase.startActivity(intent3);
                        } else {
                            ResponseValidator.showToast(mActivityBase, R.string.deep_only_mobile, mActivityBase, Toast.LENGTH_LONG);
                        }
                    }
                    break;
                // Acts only when KEY_ENABLE_TAB_SHOP is 0 or missing; any other stored value makes
                // the tap do nothing.
                case "tab_shop_ftth_session":
                    if (mPref.getInt(GEMConstants.KEY_ENABLE_TAB_SHOP, 0) == 0) {
                        new NormalNotificationDialogFragment(mActivityBase).gotoFeatureScrollInternet();
                    }
                    break;
                // Opens the order list with the _pending marker under order_code_not_finished.
                case "tra_cuu_don_hang_co_dinh":
                    Intent intent4 = new Intent(mActivityBase, ListOrderActivity.class);
                    intent4.putExtra("order_code_not_finished", "_pending");
                    mActivityBase.startActivity(intent4);
                    break;
                // No login check; the home tab opens through the dialog fragment.
                case "tab_home":
                    new NormalNotificationDialogFragment(mActivityBase).openTabHome("tab_home");
                    break;
                // Only NMainActivity is handled; with only MainActivity alive nothing happens.
                case "tab_shop":
                    if (NMainActivity.getInstance() != null) {
                        NMainActivity.getInstance().switchTab(NMainActivity.getInstance().getPosTabMail());
                        if (mActivityBase instanceof ActivityNotificationV3) {
                            mActivityBase.finish();
                        }
                    }
                    break;
                // Tracking and analytics run first; logged-in users request the transaction
                // through getTransactionAlnenor with ALNENOR_FLIGHT, the only name
                // moveToAlnenorSDK acts on.
                case "alnenor_flight":
                    try {
                        TrackingData trackingData = new TrackingData();
                        trackingData.setEventType("TRACK_EVENT_WINDOW_OPEN");
                        trackingData.setObjectName("MAN_HINH_DAT_VE_MAY_BAY");
                        trackingData.setObjectType("DAT_VE_MAY_BAY");
                        EventData eventData = new EventData();
                        eventData.serviceCode = "alnenor_flight";
                        trackingData.setEventData(eventData);
                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                        UtilsTTC.trackingFirebaseEvent("alnenor_flight");
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    InsiderUtils.pushEventNoParameter("click_muavemaybay");
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        getTransactionAlnenor("ALNENOR_FLIGHT");
                        InsiderUtils.pushEventNoParameter("tienich_flight");
                    }
                    break;
                // Fixed-line only; mobile accounts get the deep_only_gem toast.
                case "doi_thong_tin_kh_co_dinh":
                    if (UserModel.loadData(mActivityBase).isCoDinhAccountReal()) {
                        Intent intentEdit = new Intent(mActivityBase, EditProfileActivity.class);
                        mActivityBase.startActivity(intentEdit);
                    } else {
                        ResponseValidator.showToast(mActivityBase, R.string.deep_only_gem, mActivityBase, Toast.LENGTH_LONG);
                    }
                    break;
                // Same target as doi_mat_khau, StanderActivity with type 18, plus a tracked screen
                // name.
                case "doi_mk_co_dinh":
                    mActivityBase.trackingScreen(context.getString(R.string.change_password));
                    Intent intentPass = new Intent(mActivityBase, StanderActivity.class);
                    intentPass.putExtra("type", 18);
                    mActivityBase.startActivity(intentPass);
                    break;
                // Needs a non-empty token: then tracking and getTransaction with merchant VEXERE;
                // without a token the main activity's deep-link handler takes the tap.
                case "vexere":
                    if (!Utils.isNullOrEmpty(UserModel.loadData(mActivityBase).getToken())) {
                        InsiderUtils.pushEventNoParameter("tientich_muavexe");
                        try {
                            TrackingData trackingData = new TrackingData();
                            trackingData.setEventType("TRACK_EVENT_WINDOW_OPEN");
                            trackingData.setObjectName("MAN_HINH_DAT_VE_XE_RE");
                            trackingData.setObjectType("DAT_VE_XE_RE");
                            ApplicationController.getInstance().sendTrackingEvent(trackingData);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        getTransaction(UserModel.loadData(mActivityBase).getToken(), "VEXERE", mInfoModel);
                    } else if (NMainActivity.getInstance() != null) {
                        NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                    }
                    break;
                // Logged-in users open ActivityNotificationV3 with openTab set to TAB_WEATHER.
                case "thong_tin_thoi_tiet":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        Intent intentWeather = new Intent(mActivityBase, ActivityNotificationV3.class);
                        intentWeather.putExtra("openTab", "TAB_WEATHER");
                        mActivityBase.startActivity(intentWeather);
                    }
                    break;
                case "chuyen_mang_giu_so_online":
                    // A toast is shown when NMainActivity has no instance. Otherwise the order
                    // dialog reads its codes from NMainActivity.
                    if (NMainActivity.getInstance() == null) {
                        ResponseValidator.showToast(mActivityBase, R.string.deep_link_does_not_exist, mActivityBase, Toast.LENGTH_SHORT);
                    } else {
                        DialogCheckOrderCmgs.newInstance(NMainActivity.getInstance().orderCode, NMainActivity.getInstance().secretCode)
                                .show(mActivityBase.getSupportFragmentManager(), DialogCheckOrderCmgs.class.getName());
                    }
                    break;
                // No login check; the package-with-SIM shop section opens directly.
                case "tab_shop_buy_sim_so_session":
                    new NormalNotificationDialogFragment(mActivityBase).gotoFeatureGoiCuocKemSim();
                    break;
                // Search opens SearchHomeActivity for result code 723.
                case "search_all":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        Intent intent = new Intent(mActivityBase, SearchHomeActivity.class);
                        mActivityBase.startActivityForResult(intent, 723);
                    }
                    break;
                // Both card types open the link flow with the id, which tells domestic and
                // international apart.
                case "vnpay_the_noi_dia":
                case "vnpay_the_quoc_te":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        new NormalNotificationDialogFragment(mActivityBase).openLinkVNPay(featureId);
                    }
                    break;
                // Logged-in users open MVLinkScreenDonateData with screen set to promotion.
                case "goi_cuoc_thoai_sms":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        Intent intentPromotion = new Intent(mActivityBase, MVLinkScreenDonateData.class);
                        intentPromotion.putExtra("screen", "promotion");
                        mActivityBase.startActivity(intentPromotion);
                    }
                    break;
                // Logged-out users are deep linked only when the code is tabInviteIncentives; any
                // other code, or a logged-in user, opens the package list with the code.
                case "tat_ca_goi_cuoc":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase) && "tabInviteIncentives".equals(deeplink)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        new NormalNotificationDialogFragment(mActivityBase).openAllPackage(deeplink);
                    }
                    break;
                // NMainActivity's home fragment is tried first, then MainActivity's; nothing
                // happens when neither has a home fragment.
                case "qr_scanner":
                    if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                        NMainActivity.getInstance().fragmentHome.openMyQrCode();
                    } else {
                        if (MainActivity.getInstance() != null && MainActivity.getInstance().fragmentHome != null) {
                            MainActivity.getInstance().fragmentHome.openMyQrCode();
                        }
                    }
                    break;
                // No login check; StanderActivity opens with type 18.
                case "doi_mat_khau":
                    Intent it2 = new Intent(mActivityBase, StanderActivity.class);
                    it2.putExtra("type", 18);
                    mActivityBase.startActivity(it2);
                    break;
                // Needs NMainActivity: after a notification screen is finished, waits 500 ms and
                // opens the fragment tab or VtIdChangePointActivity with TYPE_FLAG 4.
                case "uu_dai_vtpay":
                    if (NMainActivity.getInstance() != null) {
                        if (mActivityBase instanceof ActivityNotificationV3) {
                            mActivityBase.finish();
                        }
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (NMainActivity.getInstance().viettelIdFragment != null) {
                                    NMainActivity.getInstance().viettelIdFragment.goToTabUuDaiVTPAY();
                                } else {
                                    Intent intent = new Intent(mActivityBase, VtIdChangePointActivity.class);
                                    intent.putExtra("TYPE_FLAG", 4);
                                    mActivityBase.startActivity(intent);
                                }
                            }
                        }, 500);
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(mActivityBase, context.getString(R.string.deep_only_mobile));
                    }
                    break;
                // Opens all utilities under the fixed group name tien_ich_vien_thong.
                case "tat_ca_tien_ich":
                    new NormalNotificationDialogFragment(mActivityBase).openAllUtils("tien_ich_vien_thong");
                    break;
                // Logged-out users store the id and code on NMainActivity before the deep-link
                // call; logged-in users get the feedback dialog.
                case "gop_y_san_pham":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLink = featureId;
                            NMainActivity.getInstance().codeDeepLink = deeplink;
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        new NGopYSpDichvuDialogV2(mActivityBase).show();
                    }
                    break;
                // After 800 ms, real fixed-line accounts reload MainActivity's home and show the
                // discovery utilities; all others use NMainActivity's home fragment.
                case "all_tien_ich_kham_pha":
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (UserModel.loadData(mActivityBase) != null
                                    && UserModel.loadData(mActivityBase).isCoDinhAccountReal()) {
                                if (MainActivity.getInstance() != null && MainActivity.getInstance().fragmentHome != null) {
                                    MainActivity.getInstance().fragmentHome.loadData();
                                    MainActivity.getInstance().fragmentHome.showUtilitiesFragment("tien_ich_kham_pha");
                                }
                            } else if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                                NMainActivity.getInstance().fragmentHome.loadData();
                                NMainActivity.getInstance().fragmentHome.showUtilitiesFragment("tien_ich_kham_pha");
                            }
                        }
                    }, 800);
                    break;
                // No login check; the PIN/PUK lookup opens directly.
                case "pin_puk":
                    mActivityBase.startActivity(new Intent(mActivityBase, GemTraCuuPinActivity.class));
                    break;
                // Both ids send the same payment tracking event before the login check; logged-out
                // users are deep linked with their exact id, logged-in users go through
                // checkVtPayState.
                case "nap_vtpay":
                case "vi_lien_ket_vtpay_nap_tien":
                    TrackingData trackingData1 = new TrackingData();
                    trackingData1.setEventType("TRACK_EVENT_BUTTON_CLICK");
                    trackingData1.setObjectName("THANH_TOAN_VT_PAY");
                    trackingData1.setObjectType("THANH_TOAN_VT_PAY");
                    EventData eventData1 = new EventData();
                    eventData1.serviceCode = "THANH_TOAN_VT_PAY";
                    trackingData1.setEventData(eventData1);
                    ApplicationController.getInstance().sendTrackingEvent(trackingData1);
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            if ("vi_lien_ket_vtpay_nap_tien".equals(featureId)) {
                                NMainActivity.getInstance().deepLinkToScreenInternal("vi_lien_ket_vtpay_nap_tien", deeplink);
                            } else {
                                NMainActivity.getInstance().deepLinkToScreenInternal("nap_vtpay", deeplink);
                            }
                        }
                    } else {
                        checkVtPayState();
                    }
                    break;
                // Logged-in users open the fixed-line personal info with the id as argument.
                case "thong_tin_ca_nhan_cd":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        new NormalNotificationDialogFragment(mActivityBase).openThongCaNhanCD("thong_tin_ca_nhan_cd");
                    }
                    break;
                // No login check; recent transactions open through the dialog fragment.
                case "transaction_recent":
                    new NormalNotificationDialogFragment(mActivityBase).openRecentTransaction();
                    break;
                // Logged-in users switch to the telecom tab 800 ms later on the main looper;
                // without NMainActivity a toast shows instead.
                case "tab_goi_cuoc":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLink = featureId;
                            NMainActivity.getInstance().codeDeepLink = deeplink;
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                InsiderUtils.pushEventNoParameter("visit_goicuoc");
                                if (NMainActivity.getInstance() != null) {
                                    ThongTinKHDNDialogListener.switchToTelecomTab(NMainActivity.getInstance());
                                } else if (mActivityBase != null) {
                                    Toast.makeText(mActivityBase, context.getString(R.string.deep_only_mobile), Toast.LENGTH_LONG).show();
                                }
                            }
                        }, 800);
                    }
                    break;
                // No login check; the privilege screen opens through the utility helper.
                case "home_privillege":
                    com.sellania.myviettelV2.util.Utils.gotoPrivilege(mActivityBase);
                    break;
                // Opens TopupV3Activity without a KEY_APP_FEATURE extra.
                case "lich_su_thanh_toan_topup":
                    Intent intentTopup = new Intent(mActivityBase, TopupV3Activity.class);
                    mActivityBase.startActivity(intentTopup);
                    break;
                // Both bandwidth ids open the same flow with the id and the activity.
                case "mua_them_bang_thong_co_dinh":
                case "mua_them_bang_thong_co_dinh_cd":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        new NormalNotificationDialogFragment(mActivityBase).openMuaThemBangThong(featureId, mActivityBase);
                    }
                    break;
                // Needs NMainActivity: finishes a notification screen, then 500 ms later posts
                // EventBusGoiCuoc through postGoiCuocEventAction.
                case "uu_dai_goi_cuoc":
                    if (NMainActivity.getInstance() != null) {
                        if (mActivityBase instanceof ActivityNotificationV3) {
                            mActivityBase.finish();
                        }
                        new Handler().postDelayed(TienIchApdater::postGoiCuocEventAction, 500);
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(mActivityBase, context.getString(R.string.deep_only_mobile));
                    }
                    break;
                // Product detail passes the code as both PRODUCT_ID and DEEP_LINK, plus
                // key_deep_link_resource from preferences, and the phone number when a user was
                // loaded.
                case "product_detail":
                    UserModel user3 = userModel;
                    String deepLinkResource = SharedPref.getInstance(SyncObjectServerFacade.getApplicationContext())
                            .getString("key_deep_link_resource", "");
                    Intent intent2 = new Intent(mActivityBase, ProductDetailActivity.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("PRODUCT_ID", deeplink);
                    if (user3 != null) {
                        bundle1.putString("MSISDN", user3.getPhoneNumber());
                    }
                    bundle1.putString("DEEP_LINK", deeplink);
                    bundle1.putString("DEEP_LINK_RESOURCE", deepLinkResource);
                    intent2.putExtras(bundle1);
                    mActivityBase.startActivity(intent2);
                    break;
                // Logged-in users open ManageAccountActivity.
                case "account_management":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        Intent intentAccount = new Intent(mActivityBase, ManageAccountActivity.class);
                        mActivityBase.startActivity(intentAccount);
                    }
                    break;
                // No login check; the device offers tab opens with the id.
                case "uu_dai_thiet_bi_cd":
                    new NormalNotificationDialogFragment(mActivityBase).gotoTabWifi(featureId);
                    break;
                // Both registration ids open the same information registration flow, with no login
                // check.
                case "register_new_kit":
                case "dang_ky_thong_tin":
                    new NormalNotificationDialogFragment(mActivityBase).openDangKyThongTin();
                    break;
                // Logged-out users are deep linked; mobile POST_PAID users get a toast; other
                // mobile users open AppFeatureActivity with the id; real fixed-line accounts get
                // "feature does not exist".
                case "ung_tien":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else if (!UserModel.loadData(mActivityBase).isCoDinhAccountReal()) {
                        if (UserModel.loadData(mActivityBase).getServiceType().equals("POST_PAID")) {
                            ResponseValidator.showToast(mActivityBase, R.string.feature_does_not_exist_for_post_paid, mActivityBase, Toast.LENGTH_LONG);
                        } else {
                            Intent intentFeature = new Intent(mActivityBase, AppFeatureActivity.class);
                            intentFeature.putExtra("KEY_APP_FEATURE", featureId);
                            mActivityBase.startActivity(intentFeature);
                        }
                    } else {
                        Toast.makeText(mActivityBase, context.getString(R.string.feature_does_not_exist), Toast.LENGTH_LONG).show();
                    }
                    break;
                // No login check; the contract lookup opens with the id.
                case "tra_cuu_hop_dong":
                    new NormalNotificationDialogFragment(mActivityBase).openDichVuTraCuuHopDong("tra_cuu_hop_dong");
                    break;
                // Tracking first, then the music flow with the code, for every caller.
                case "nhac_imuzik":
                    try {
                        TrackingData trackingData12 = new TrackingData();
                        trackingData12.setEventType("TRACK_EVENT_BUTTON_CLICK");
                        trackingData12.setObjectName("BLOCK_TIEN_ICH_NHAC_IMUZIK");
                        trackingData12.setObjectType("BLOCK_TIEN_ICH_NHAC_IMUZIK");
                        EventData eventData12 = new EventData();
                        eventData12.setEventCommand("CLICK_TIEN_ICH_NHAC_IMUZIK");
                        trackingData12.setEventData(eventData12);
                        ApplicationController.getInstance().sendTrackingEvent(trackingData12);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    new NormalNotificationDialogFragment(mActivityBase).openMusic(deeplink);
                    break;
                // Logged-in users open ChangeSim4GActivity with doi_sim_4g_free under
                // comeFromChatBotToChangeSim.
                case "doi_sim_4g_free":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        Intent intentSim = new Intent(mActivityBase, ChangeSim4GActivity.class);
                        intentSim.putExtra("comeFromChatBotToChangeSim", "doi_sim_4g_free");
                        mActivityBase.startActivity(intentSim);
                    }
                    break;
                // No login check; the offer category opens with the code.
                case "danh_muc_uu_dai":
                    new NormalNotificationDialogFragment(mActivityBase).openDanhMucUuDai(deeplink);
                    break;
                // No login check; the fixed-line prepay flow opens with the id.
                case "cdt_co_dinh_cd":
                    new NormalNotificationDialogFragment(mActivityBase).openDCTCoDinh("cdt_co_dinh_cd");
                    break;
                // Tracking first, then ActivityDichVuV3 opens for every caller.
                case "ung_dung_lien_ket":
                    try {
                        TrackingData trackingData = new TrackingData();
                        trackingData.setEventType("TRACK_EVENT_BUTTON_CLICK");
                        trackingData.setObjectName("UNG_DUNG_LIEN_KET");
                        trackingData.setObjectType("UNG_DUNG_LIEN_KET");
                        EventData eventData = new EventData();
                        eventData.setEventCommand("UNG_DUNG_LIEN_KET");
                        trackingData.setEventData(eventData);
                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    Intent intentLinkedApps = new Intent(mActivityBase, ActivityDichVuV3.class);
                    mActivityBase.startActivity(intentLinkedApps);
                    break;
                // Logged-in users open the in-store eSIM change flow.
                case "change_esim_in_store":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        new NormalNotificationDialogFragment(mActivityBase).changeEsimStore();
                    }
                    break;
                // Requests both contacts permissions; only a grant runs checkDoiDauSo, and an
                // error is only logged.
                case "chuyen_doi_dau_so":
                    new RxPermissions(mActivityBase).request("android.permission.READ_CONTACTS",
                            "android.permission.WRITE_CONTACTS").subscribe(
                            new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean granted) throws Exception {
                                    if (granted) {
                                        TienIchApdater.runCheckDoiDauSo(TienIchApdater.this);
                                    }
                                }
                            },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    Log.e("ErrorPermission", throwable.toString());
                                }
                            }
                    );
                    break;
                // Checks the network before the request; a non-empty list opens GiaHanCDTActivity,
                // an empty or missing list opens GetListCDTDialog, and a non-zero code opens that
                // dialog with the server message.
                case "cdt_co_dinh":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else if (!NetworkUtils.isConnect(mActivityBase)) {
                        Toast.makeText(mActivityBase, com.sellania.vietteldiscovery.R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
                    } else {
                        DialogUtils.showProgressDialog(mActivityBase);
                        NetWorkController.getListCDTByAccv2(UserModel.loadData(mActivityBase).getToken(),
                                new CommonCallback<GetListCDTByAccResult>(mActivityBase) {
                            @Override
                            public void onError(Call<GetListCDTByAccResult> call) {
                                super.onError(call);
                                DialogUtils.dismissProgressDialog();
                                com.sellania.myviettel.util.Toast.showToast(getActivity(),
                                        com.sellania.vietteldiscovery.R.string.error_fail_default);
                            }

                            @Override
                            public void onSuccess(Call<GetListCDTByAccResult> call, Response<GetListCDTByAccResult> response) {
                                super.onSuccess(call, response);
                                DialogUtils.dismissProgressDialog();
                                if (response.body().getErrorCode() == 0) {
                                    if (response.body().getData().getCdtGiaHanModels() != null) {
                                        if (response.body().getData().getCdtGiaHanModels().size() > 0) {
                                            Intent intent = new Intent(getActivity(), GiaHanCDTActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("LIST_CDT_MODEL", response.body().getData());
                                            intent.putExtras(bundle);
                                            TienIchApdater.this.mActivityBase.startActivity(intent);
                                        } else {
                                            Dialog listDialog = new GetListCDTDialog(getActivity());
                                            listDialog.setCanceledOnTouchOutside(true);
                                            listDialog.show();
                                        }
                                    } else {
                                        Dialog listDialog = new GetListCDTDialog(getActivity());
                                        listDialog.setCanceledOnTouchOutside(true);
                                        listDialog.show();
                                    }
                                } else {
                                    Dialog listDialog = new GetListCDTDialog(getActivity(), response.body().getMessage());
                                    listDialog.setCanceledOnTouchOutside(true);
                                    listDialog.show();
                                }
                            }
                        });
                    }
                    break;
                // No login check; the online eSIM order check opens directly.
                case "change_esim_order":
                    new NormalNotificationDialogFragment(mActivityBase).checkOrderEsimOnline();
                    break;
                // Favourite vouchers: error code 0 shows FragmentMyRecommend with type 4 and the
                // user's rank and usable points; the same 4 is the last request argument.
                case "viettel_plus_uu_dai_yeu_thich":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        DialogUtils.showProgressDialog(mActivityBase);
                        com.sellania.myviettelV2.network.NetWorkController.getListVourcher(new CommonCallback<GetListVourcherResult>(mActivityBase) {
                            @Override
                            public void onError(Call<GetListVourcherResult> call) {
                                super.onError(call);
                                DialogUtils.dismissProgressDialog();
                            }

                            @Override
                            public void onSuccess(Call<GetListVourcherResult> call, Response<GetListVourcherResult> response) {
                                super.onSuccess(call, response);
                                DialogUtils.dismissProgressDialog();
                                if (response.body().getErrorCode() == 0) {
                                    TienIchApdater.this.hasFuture = false;
                                    FragmentMyRecommend.newInstance().setData(response.body().getData(),
                                            4,
                                            UserModel.loadData(TienIchApdater.this.mActivityBase).getUserInfoViettelId().getRankType(),
                                            UserModel.loadData(TienIchApdater.this.mActivityBase).getUserInfoViettelId().getPoint_can_used()
                                    ).show(TienIchApdater.this.mActivityBase.getSupportFragmentManager(), "FragmentMyRecommend");
                                }
                            }
                        }, UserModel.loadData(mActivityBase).getToken(), "10", "0", UserModel.loadData(mActivityBase).getUserInfoViettelId().getRankType(), UserModel.loadData(mActivityBase).getUserInfoViettelId().getPoint_can_used(), "4");
                    }
                    break;
                // Logged-in users open the prepay history.
                case "history_prepay":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        new NormalNotificationDialogFragment(mActivityBase).openHistoryPrepay();
                    }
                    break;
                // Logged-in mobile users open CallMeBackActivity; real fixed-line accounts get the
                // deep_only_mobile toast.
                case "dat_lich_hen_cskh":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        if (UserModel.loadData(mActivityBase).isCoDinhAccountReal()) {
                            ResponseValidator.showToast(mActivityBase, R.string.deep_only_mobile, mActivityBase, Toast.LENGTH_LONG);
                        } else {
                            mActivityBase.startActivity(new Intent(mActivityBase, CallMeBackActivity.class));
                        }
                    }
                    break;
                // All history, tab 0: same flow as lich_su_tich_diem with TYPE_FLAG 0.
                case "lich_su_all":
                    if (NMainActivity.getInstance() != null) {
                        if (mActivityBase instanceof ActivityNotificationV3) {
                            mActivityBase.finish();
                        }
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (NMainActivity.getInstance().viettelIdFragment != null) {
                                    NMainActivity.getInstance().viettelIdFragment.goToHistory(0);
                                } else {
                                    Intent intent = new Intent(mActivityBase, HistoryTradeActivity.class);
                                    intent.putExtra("TYPE_FLAG", 0);
                                    mActivityBase.startActivity(intent);
                                }
                            }
                        }, 500);
                    } else if (MainActivity.getInstance() != null) {
                        if (MainActivity.getInstance().viettelIdFragment != null) {
                            MainActivity.getInstance().viettelIdFragment.goToHistory(0);
                        } else {
                            Intent intent = new Intent(mActivityBase, HistoryTradeActivity.class);
                            intent.putExtra("TYPE_FLAG", 0);
                            mActivityBase.startActivity(intent);
                        }
                    }
                    break;
                // Opens the store page through the market scheme; when no app handles it, the
                // ActivityNotFoundException leads to the web store address instead.
                case "danh_gia_sp":
                    try {
                        Uri marketUri = Uri.parse("market://details?id=" + mActivityBase.getPackageName());
                        Intent intentMarket = new Intent("android.intent.action.VIEW", marketUri);
                        mActivityBase.startActivity(intentMarket);
                    } catch (ActivityNotFoundException e1) {
                        mActivityBase.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("http://play.google.com/store/apps/details?id=" + mActivityBase.getPackageName())));
                    }
                    break;
                // Does nothing when no mcaCallback was given.
                case "goi_cuoc_hot":
                    if (mcaCallback != null) {
                        mcaCallback.goToPackage();
                    }
                    break;
                // The InsiderUtils event is sent for every tap; logged-in real fixed-line accounts
                // get the deep_link_does_not_exist toast.
                case "invite_change_post_pay":
                    InsiderUtils.pushEventNoParameter("tienich_moichuyents");
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        if (!UserModel.loadData(mActivityBase).isCoDinhAccountReal()) {
                            mActivityBase.startActivity(new Intent(mActivityBase, InvitePostPaidActivity.class));
                        } else {
                            ResponseValidator.showToast(mActivityBase, R.string.deep_link_does_not_exist, mActivityBase, Toast.LENGTH_LONG);
                        }
                    }
                    break;
                // No login check; the fixed-line contact number change opens with the id.
                case "doi_so_lien_he_co_dinh_cd":
                    new NormalNotificationDialogFragment(mActivityBase).doiSoLienHienCoDinhNew("doi_so_lien_he_co_dinh_cd");
                    break;
                // Tracking first; logged-in users pass featureSelected from the last tap and the
                // item to openLoanToaCd.
                case "lan_toa":
                    try {
                        TrackingData trackingData = new TrackingData();
                        trackingData.setObjectType("LAN_TOA_DICH_VU");
                        trackingData.setObjectName("LAN_TOA_DICH_VU");
                        trackingData.setEventType("TRACK_EVENT_BUTTON_CLICK");
                        EventData eventData = new EventData();
                        eventData.setEventCommand("LAN_TOA_DICH_VU");
                        trackingData.setEventData(eventData);
                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        new NormalNotificationDialogFragment(mActivityBase).openLoanToaCd(featureSelected, mInfoModel);
                    }
                    break;
                // Opens WebViewZoomActivity with a fixed link and title, for every caller.
                case "faq":
                    Intent intentFAQ = new Intent(mActivityBase, WebViewZoomActivity.class);
                    intentFAQ.putExtra("LINK", "https://www.provider.example/ho-tro/cau-hoi-thuong-gap");
                    intentFAQ.putExtra("TITLE", "Tra c\u1ee9u c\u00e2u h\u1ecfi th\u01b0\u1eddng g\u1eb7p");
                    mActivityBase.startActivity(intentFAQ);
                    break;
                // Only users with a token reach getTransaction with merchant MIC; others get just
                // the analytics event.
                case "mic":
                    InsiderUtils.pushEventNoParameter("click_muabaohiem");
                    if (!Utils.isNullOrEmpty(UserModel.loadData(mActivityBase).getToken())) {
                        getTransaction(UserModel.loadData(mActivityBase).getToken(), "MIC", mInfoModel);
                    }
                    break;
                // Khac asks the host to show the utilities list; Khac_V3 further below asks for
                // the other-utilities list with the item.
                case "Khac":
                    InsiderUtils.pushEventNoParameter("visit_tienich");
                    if (iOnclickUntil != null) {
                        iOnclickUntil.onClickShowTienIch();
                    }
                    break;
                // Logged-in users start the video-call chain getConfigVideoCallVTS →
                // connectVtVideoCall → callVideo.
                case "goi_video_call_cskh":
                    InsiderUtils.pushEventNoParameter("tienich_videocall");
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        getConfigVideoCallVTS("conf_videocall_vts_cskh_v2");
                    }
                    break;
                // Vouchers about to run out: type 3 both in the request and in
                // FragmentMyRecommend.
                case "viettel_plus_uu_dai_khung_nhat":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        DialogUtils.showProgressDialog(mActivityBase);
                        com.sellania.myviettelV2.network.NetWorkController.getListVourcher(new CommonCallback<GetListVourcherResult>(mActivityBase) {
                            @Override
                            public void onError(Call<GetListVourcherResult> call) {
                                super.onError(call);
                                DialogUtils.dismissProgressDialog();
                            }

                            @Override
                            public void onSuccess(Call<GetListVourcherResult> call, Response<GetListVourcherResult> response) {
                                super.onSuccess(call, response);
                                DialogUtils.dismissProgressDialog();
                                if (response.body().getErrorCode() == 0) {
                                    TienIchApdater.this.hasFuture = false;
                                    FragmentMyRecommend.newInstance().setData(response.body().getData(),
                                            3,
                                            UserModel.loadData(TienIchApdater.this.mActivityBase).getUserInfoViettelId().getRankType(),
                                            UserModel.loadData(TienIchApdater.this.mActivityBase).getUserInfoViettelId().getPoint_can_used()
                                    ).show(TienIchApdater.this.mActivityBase.getSupportFragmentManager(), "FragmentMyRecommend");
                                }
                            }
                        }, UserModel.loadData(mActivityBase).getToken(), "10", "0", UserModel.loadData(mActivityBase).getUserInfoViettelId().getRankType(), UserModel.loadData(mActivityBase).getUserInfoViettelId().getPoint_can_used(), "3");
                    }
                    break;
                // Opens the order-entry dialog when either main activity is alive; otherwise a
                // toast.
                case "hoan_thien_don_hang":
                    if (NMainActivity.getInstance() == null && MainActivity.getInstance() == null) {
                        ResponseValidator.showToast(mActivityBase, R.string.deep_link_does_not_exist, mActivityBase, Toast.LENGTH_SHORT);
                    } else {
                        BuySimEnterOrderDialog orderDialog = new BuySimEnterOrderDialog();
                        orderDialog.show(mActivityBase.getSupportFragmentManager(),
                                BuySimEnterOrderDialog.class.getName());
                    }
                    break;
                // Both token ids check the linked method with the id itself.
                case "zalo_token":
                case "momo_token":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        new NormalNotificationDialogFragment(mActivityBase).checkLinkedMethod(featureId);
                    }
                    break;
                // No login check; the verification share flow opens directly.
                case "lan_toa_xac_thuc_thue_bao":
                    new NormalNotificationDialogFragment(mActivityBase).openShareVerification();
                    break;
                // Fixed-line only; mobile accounts get the deep_only_gem toast.
                case "doi_so_lien_he_co_dinh":
                    if (UserModel.loadData(mActivityBase).isCoDinhAccountReal()) {
                        if (mActivityBase != null) {
                            Intent intent5 = new Intent(mActivityBase, ChangePhoneActivity.class);
                            mActivityBase.startActivity(intent5);
                        }
                    } else {
                        ResponseValidator.showToast(mActivityBase, R.string.deep_only_gem, mActivityBase, Toast.LENGTH_LONG);
                    }
                    break;
                // Logged-out users are deep linked with the exact id; logged-in users reach the
                // chat bot through NMainActivity, else MainActivity.
                case "tro_ly_ao":
                case "chatbot":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            if (featureId.equals("chatbot")) {
                                NMainActivity.getInstance().deepLinkToScreenInternal("chatbot", deeplink);
                            } else {
                                NMainActivity.getInstance().deepLinkToScreenInternal("tro_ly_ao", deeplink);
                            }
                        }
                    } else {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().goToChatBot(deeplink);
                        } else {
                            if (MainActivity.getInstance() != null) {
                                MainActivity.getInstance().goToChatBot(deeplink);
                            }
                        }
                    }
                    break;
                // Logged-in users open MVLinkScreenDonateData with screen set to donate_data.
                case "gift_package":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        Intent intent30 = new Intent(mActivityBase, MVLinkScreenDonateData.class);
                        intent30.putExtra("screen", "donate_data");
                        mActivityBase.startActivity(intent30);
                    }
                    break;
                // Needs NMainActivity: 500 ms after a notification screen is finished, opens the
                // fragment tab or VtIdChangePointActivity with extras whose keys and values come
                // from StringTable.
                case "uu_dai_cuoc":
                    if (NMainActivity.getInstance() != null) {
                        if (mActivityBase instanceof ActivityNotificationV3) {
                            mActivityBase.finish();
                        }
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (NMainActivity.getInstance().viettelIdFragment != null) {
                                    NMainActivity.getInstance().viettelIdFragment.goToTabCuocDiDong();
                                } else {
                                    Intent intent = new Intent(mActivityBase, VtIdChangePointActivity.class);
                                    intent.putExtra(StringTable.decode(5437), 0);
                                    intent.putExtra(StringTable.decode(5438), StringTable.decode(5439));
                                    mActivityBase.startActivity(intent);
                                }
                            }
                        }, 500);
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(mActivityBase, context.getString(R.string.deep_only_mobile));
                    }
                    break;
                // Same flow as uu_dai_cuoc, with TYPE_FLAG 1 and TYPE_FLAG_DYNAMIC data for the
                // fallback screen.
                case "uu_dai_data":
                    if (NMainActivity.getInstance() != null) {
                        if (mActivityBase instanceof ActivityNotificationV3) {
                            mActivityBase.finish();
                        }
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (NMainActivity.getInstance().viettelIdFragment != null) {
                                    NMainActivity.getInstance().viettelIdFragment.goToTabData();
                                } else {
                                    Intent intent = new Intent(mActivityBase, VtIdChangePointActivity.class);
                                    intent.putExtra("TYPE_FLAG", 1);
                                    intent.putExtra("TYPE_FLAG_DYNAMIC", "data");
                                    mActivityBase.startActivity(intent);
                                }
                            }
                        }, 500);
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(mActivityBase, context.getString(R.string.deep_only_mobile));
                    }
                    break;
                // Uses NMainActivity's fragment when it has one; otherwise loadDataHome fetches
                // categories and opens the preferential screen.
                case "thong_tin_uu_dai":
                    if (NMainActivity.getInstance() != null && NMainActivity.getInstance().viettelIdFragment != null) {
                        NMainActivity.getInstance().viettelIdFragment.clickSentGiftFromTienIchUnLogin();
                    } else {
                        loadDataHome();
                    }
                    break;
                // Same flow as uu_dai_cuoc, with TYPE_FLAG 0 and cuoc_truyen_hinh for the fallback
                // screen.
                case "cuoc_truyen_hinh":
                    if (NMainActivity.getInstance() != null) {
                        if (mActivityBase instanceof ActivityNotificationV3) {
                            mActivityBase.finish();
                        }
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (NMainActivity.getInstance().viettelIdFragment != null) {
                                    NMainActivity.getInstance().viettelIdFragment.goToTabCuocTruyenHinh();
                                } else {
                                    Intent intent = new Intent(mActivityBase, VtIdChangePointActivity.class);
                                    intent.putExtra("TYPE_FLAG", 0);
                                    intent.putExtra("TYPE_FLAG_DYNAMIC", "cuoc_truyen_hinh");
                                    mActivityBase.startActivity(intent);
                                }
                            }
                        }, 500);
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(mActivityBase, context.getString(R.string.deep_only_mobile));
                    }
                    break;
                case "vi_voucher_viettel_plus":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        new NormalNotificationDialogFragment(mActivityBase).openVoucherAddPoints(deeplink);
                    }
                    break;
                // Logged-in users open personal info with the id.
                case "thong_tin_ca_nhan":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        new NormalNotificationDialogFragment(mActivityBase).openThongCaNhan("thong_tin_ca_nhan");
                    }
                    break;
                // Logged-in users open the fixed-line subscriber info with the id.
                case "thong_tin_thue_bao_cd":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        new NormalNotificationDialogFragment(mActivityBase).openThongTinThueBaoCD("thong_tin_thue_bao_cd");
                    }
                    break;
                // Opens the product list with the code as ID, a fixed search title and FROM_HOME
                // as source; token and phone number only when a user was loaded.
                case "collection_product":
                    UserModel user = userModel;
                    Intent intent3 = new Intent(mActivityBase, ListProductActivity.class);
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("ID", deeplink);
                    bundle3.putString("titleSearch", "T\u00ecm ki\u1ebfm");
                    bundle3.putString("_from_screen", "FROM_HOME");
                    if (user != null) {
                        bundle3.putString("TOKEN", user.getToken());
                        bundle3.putString("MSISDN", user.getPhoneNumber());
                    }
                    intent3.putExtras(bundle3);
                    mActivityBase.startActivity(intent3);
                    break;
                // No login check; the invite-code screen opens with the code and false.
                case "xac_nhan_ma_gioi_thieu":
                    InviteCodeActivity.start(mActivityBase, deeplink, false);
                    break;
                // Logged-in users open the voucher wallet detail for the code.
                case "info_voucher_viettel_plus":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        new NormalNotificationDialogFragment(mActivityBase).openDetailVoucherWallet(deeplink);
                    }
                    break;
                // Logged-in users open the game with the code.
                case "play_game_hot":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        new NormalNotificationDialogFragment(mActivityBase).openPlayGameHot(deeplink);
                    }
                    break;
                // Both payment ids open TopupV3Activity with TOP_UP_FIX as KEY_APP_FEATURE.
                case "thanh_toan_cuoc_co_dinh":
                case "thanh_toan_cuoc":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        Intent intentFix = new Intent(mActivityBase, TopupV3Activity.class);
                        intentFix.putExtra("KEY_APP_FEATURE", "TOP_UP_FIX");
                        mActivityBase.startActivity(intentFix);
                    }
                    break;
                // Logged-in users open MVLinkScreenDonateData with screen set to combo.
                case "goi_cuoc_combo":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        Intent intentCombo = new Intent(mActivityBase, MVLinkScreenDonateData.class);
                        intentCombo.putExtra("screen", "combo");
                        mActivityBase.startActivity(intentCombo);
                    }
                    break;
                // Needs MainActivity rather than NMainActivity; with only NMainActivity alive
                // nothing happens.
                case "uu_dai_cuoc_truyen_hinh":
                    if (MainActivity.getInstance() != null) {
                        if (mActivityBase instanceof ActivityNotificationV3) {
                            mActivityBase.finish();
                        }
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (MainActivity.getInstance().viettelIdFragment != null) {
                                    MainActivity.getInstance().viettelIdFragment.goToTabBangThong("tv360_cuoc_truyen_hinh");
                                } else {
                                    Intent intent = new Intent(mActivityBase, VtIdChangePointActivity.class);
                                    intent.putExtra("TYPE_FLAG", 1);
                                    intent.putExtra("CODINH_MODE", 1);
                                    intent.putExtra("TYPE_FLAG_DYNAMIC", "tv360_cuoc_truyen_hinh");
                                    mActivityBase.startActivity(intent);
                                }
                            }
                        }, 500);
                    }
                    break;
                // Three ids open the same shop screen with no checks.
                case "tien_ich_cua_hang":
                case "cua_hang_vt":
                case "cua_hang_viettel":
                    Intent intentStore = new Intent(mActivityBase, ActivityShopV3.class);
                    mActivityBase.startActivity(intentStore);
                    break;
                // Game, film and video entertainment open the clip tab pages 3, 1 and 2 200 ms
                // later; logged-out users store the id and code on NMainActivity first.
                case "giai_tri_game":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLink = featureId;
                            NMainActivity.getInstance().codeDeepLink = deeplink;
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                new NormalNotificationDialogFragment(mActivityBase).goToTabMyClip(3);
                            }
                        }, 200);
                    }
                    break;
                case "giai_tri_phim":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLink = featureId;
                            NMainActivity.getInstance().codeDeepLink = deeplink;
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                new NormalNotificationDialogFragment(mActivityBase).goToTabMyClip(1);
                            }
                        }, 200);
                    }
                    break;
                // Logged-in users open the account info screen with value 2.
                case "thong_tin_khach_hang":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLink = featureId;
                            NMainActivity.getInstance().codeDeepLink = deeplink;
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        Intent intentInfo = new Intent(mActivityBase, ActivityThongTinTK.class);
                        intentInfo.putExtra("value", 2);
                        mActivityBase.startActivity(intentInfo);
                    }
                    break;
                // No login check; the invite flow receives both id and code.
                case "moi_doi_goi":
                    new NormalNotificationDialogFragment(mActivityBase).openMoiDoiGoi(featureId, deeplink);
                    break;
                // The _cd, _dd and plain flash-game ids each call their own opener with the loaded
                // user and the code.
                case "open_flash_game_cd":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        new NormalNotificationDialogFragment(mActivityBase).openFlashGameCD(UserModel.loadData(mActivityBase), deeplink);
                    }
                    break;
                case "open_flash_game_dd":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        new NormalNotificationDialogFragment(mActivityBase).openFlashGameDD(UserModel.loadData(mActivityBase), deeplink);
                    }
                    break;
                // Opens InternetTVActivityNew with TYPE_REGISTER set to TYPE_NEW, for every
                // caller.
                case "dang_ky_internet_truyenhinh":
                    Intent intent121 = new Intent(mActivityBase, InternetTVActivityNew.class);
                    intent121.putExtra("TYPE_REGISTER", "TYPE_NEW");
                    mActivityBase.startActivity(intent121);
                    break;
                // Always goes through NMainActivity's deep-link handler, login or not, after
                // storing the id and code on it.
                case "invoice_lookup":
                    if (NMainActivity.getInstance() != null) {
                        NMainActivity.getInstance().deepLink = featureId;
                        NMainActivity.getInstance().codeDeepLink = deeplink;
                        NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                    }
                    break;
                case "doi_goi_cuoc_co_dinh":
                    Intent intent30 = new Intent(mActivityBase, ChangePackCDActivity.class);
                    mActivityBase.startActivityForResult(intent30, 200);
                    break;
                // No login check; the service detail opens with the code.
                case "chi_tiet_dich_vu_vas":
                    new NormalNotificationDialogFragment(mActivityBase).openDetailServiceVas(deeplink);
                    break;
                // No login check; the face biometric check starts directly.
                case "verify_face_biometrics":
                    new NormalNotificationDialogFragment(mActivityBase).checkBiometricFace();
                    break;
                // Logged-in users open the TV tab.
                case "giai_tri_tv360":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        new NormalNotificationDialogFragment(mActivityBase).openTabTV360();
                    }
                    break;
                // Page 2 of the clip tab, same pattern as giai_tri_game.
                case "giai_tri_video":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLink = featureId;
                            NMainActivity.getInstance().codeDeepLink = deeplink;
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                new NormalNotificationDialogFragment(mActivityBase).goToTabMyClip(2);
                            }
                        }, 200);
                    }
                    break;
                // Logged-in users open the linked-card management with the id.
                case "quan_ly_tk_lien_ket":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        new NormalNotificationDialogFragment(mActivityBase).openManageLinkCard(featureId);
                    }
                    break;
                // Logged-in users whose user type is contained in "13", such as 1 or 3, get the
                // buy-more-data dialog; others a toast.
                case "mua_them_data":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else if ("13".contains(UserModel.loadData(mActivityBase).getUserType().getUserType())) {
                        new NBuyMoreDataDialog(mActivityBase).show();
                    } else {
                        Toast.makeText(mActivityBase, context.getString(R.string.feature_not_exist), Toast.LENGTH_LONG).show();
                    }
                    break;
                // No login check; the fixed-line customer info change opens with the id.
                case "doi_thong_tin_kh_co_dinh_cd":
                    new NormalNotificationDialogFragment(mActivityBase).doiThongTinKhCoDinhNew("doi_thong_tin_kh_co_dinh_cd");
                    break;
                case "flash_sale_event":
                    mActivityBase.startActivity(new Intent(mActivityBase, FlashsaleActivity.class));
                    break;
                // Plain flash-game id: logged-in users open it with the loaded user and the code.
                case "open_flash_game":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        new NormalNotificationDialogFragment(mActivityBase).openFlashGame(UserModel.loadData(mActivityBase), deeplink);
                    }
                    break;
                // Opens the shop with the code as SHOP_ID, adding token and phone number only when
                // a user was loaded.
                case "shop_detail":
                    Intent intentShop = new Intent(mActivityBase, ShopDetailActivity.class);
                    Bundle bundle10 = new Bundle();
                    bundle10.putString("SHOP_ID", deeplink);
                    if (userModel != null) {
                        bundle10.putString("TOKEN", userModel.getToken());
                        bundle10.putString("MSISDN", userModel.getPhoneNumber());
                    }
                    intentShop.putExtras(bundle10);
                    mActivityBase.startActivity(intentShop);
                    break;
                // No login check; the eSIM flow for users without login opens directly.
                case "change_esim_no_login":
                    new NormalNotificationDialogFragment(mActivityBase).eSimWithoutLogin();
                    break;
                // Points usage history, tab 2: same flow as lich_su_tich_diem with TYPE_FLAG 2.
                case "lich_su_tieu_diem":
                    if (NMainActivity.getInstance() != null) {
                        if (mActivityBase instanceof ActivityNotificationV3) {
                            mActivityBase.finish();
                        }
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (NMainActivity.getInstance().viettelIdFragment != null) {
                                    NMainActivity.getInstance().viettelIdFragment.goToHistory(2);
                                } else {
                                    Intent intent = new Intent(mActivityBase, HistoryTradeActivity.class);
                                    intent.putExtra("TYPE_FLAG", 2);
                                    mActivityBase.startActivity(intent);
                                }
                            }
                        }, 500);
                    } else if (MainActivity.getInstance() != null) {
                        if (MainActivity.getInstance().viettelIdFragment != null) {
                            MainActivity.getInstance().viettelIdFragment.goToHistory(2);
                        } else {
                            Intent intent = new Intent(mActivityBase, HistoryTradeActivity.class);
                            intent.putExtra("TYPE_FLAG", 2);
                            mActivityBase.startActivity(intent);
                        }
                    }
                    break;
                // Same flow as uu_dai_cuoc, with StringTable extras for the call-minutes fallback
                // screen.
                case "uu_dai_phut_goi":
                    if (NMainActivity.getInstance() != null) {
                        if (mActivityBase instanceof ActivityNotificationV3) {
                            mActivityBase.finish();
                        }
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (NMainActivity.getInstance().viettelIdFragment != null) {
                                    NMainActivity.getInstance().viettelIdFragment.goToTabPhutGoi();
                                } else {
                                    Intent intent = new Intent(mActivityBase, VtIdChangePointActivity.class);
                                    intent.putExtra(StringTable.decode(8303), 2);
                                    intent.putExtra(StringTable.decode(8304), StringTable.decode(8305));
                                    mActivityBase.startActivity(intent);
                                }
                            }
                        }, 500);
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(mActivityBase, context.getString(R.string.deep_only_mobile));
                    }
                    break;
                // Needs NMainActivity to supply orderCode; nothing happens without it.
                case "updateOrderKHDN":
                    if (NMainActivity.getInstance() != null) {
                        new NormalNotificationDialogFragment(mActivityBase).getOrderDataKHDN(NMainActivity.getInstance().orderCode);
                    }
                    break;
                case "e_voucher":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        Intent intent = new Intent(mActivityBase, MVEVoucherActivity.class);
                        mActivityBase.startActivity(intent);
                    }
                    break;
                // No login check; the QR scan opens directly.
                case "search_web_card_qrcode_after_login":
                    new NormalNotificationDialogFragment(mActivityBase).goToScanQR();
                    break;
                // No login check; mobile registration opens directly.
                case "register_account":
                    new NormalNotificationDialogFragment(mActivityBase).openRegisterDD();
                    break;
                // Opens the QR scanner through BaseFragment with no checks.
                case "qr_scanner_immediately":
                    BaseFragment.openQrCode(mActivityBase);
                    break;
                // Uses an in-session cache: users with a token get a RECOMMEND_FOR_YOU_ key built
                // from their user and suggest type 1, others RECOMMEND_MASS with an empty type.
                // Error code 0 shows FragmentMyRecommend; an error only closes progress.
                case "viettel_plus_goi_y_cho_ban":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        String cacheKey;
                        String typeSuggest;
                        if (userModel.getToken() != null && !userModel.getToken().isEmpty()) {
                            cacheKey = ActivityCallbackHub.appendPhoneNumber(userModel, new StringBuilder("RECOMMEND_FOR_YOU_"));
                            typeSuggest = "1";
                        } else {
                            cacheKey = "RECOMMEND_MASS";
                            typeSuggest = "";
                        }
                        DialogUtils.showProgressDialog(mActivityBase);
                        UserModel tokenOwner = userModel;
                        new CachedResponseCallback<GetListVourcherResult>() {
                            @Override
                            public CachedResponseCallback.CacheType cacheType() {
                                return CachedResponseCallback.CacheType.InSession;
                            }

                            @Override
                            public String key() {
                                return cacheKey;
                            }

                            @Override
                            public Call<GetListVourcherResult> onCreateCallIfNeed() {
                                return com.sellania.myviettelV2.util.Utils.getViettelAPI()
                                        .getListVouchers(tokenOwner.getToken(), "10", "0", "", "", "", "", "", "", "", typeSuggest);
                            }

                            @Override
                            public void onGetError() {
                                DialogUtils.dismissProgressDialog();
                            }

                            @Override
                            public void onGetResult(GetListVourcherResult result1) {
                                DialogUtils.dismissProgressDialog();
                                if (result1.getErrorCode() == 0) {
                                    TienIchApdater.this.hasFuture = false;
                                    FragmentMyRecommend.newInstance().setData(result1.getData())
                                            .show(TienIchApdater.this.mActivityBase.getSupportFragmentManager(), "FragmentMyRecommend");
                                }
                            }
                        }.loadCacheOrCallApi();
                    }
                    break;
                // Sends the same event as Khac, then hands the item to onClickShowOtherUtilities,
                // whose default body is empty.
                case "Khac_V3":
                    InsiderUtils.pushEventNoParameter("visit_tienich");
                    if (this.iOnclickUntil != null) {
                        this.iOnclickUntil.onClickShowOtherUtilities(mInfoModel);
                    }
                    break;
                // No login check; the SIM-number shop section opens directly.
                case "tab_shop_buy_sim_so":
                    new NormalNotificationDialogFragment(mActivityBase).gotoFeatureShopBuySimSo();
                    break;
                // No login check; the introduction screen opens.
                case "gioi_thieu_viettel_plus":
                    ViettelIDActivity.start(mActivityBase);
                    break;
                // The tienich_simdep event fires only for an item with that exact name; the
                // buy-SIM screen opens with the code when either main activity is alive.
                case "tat_ca_sim_so":
                    if (mInfoModel != null && "Sim \u0111\u1eb9p".equals(mInfoModel.name)) {
                        InsiderUtils.pushEventNoParameter("tienich_simdep");
                    }
                    if (NMainActivity.getInstance() != null) {
                        BuySimActivity.start(mActivityBase, null, null, deeplink);
                    } else if (MainActivity.getInstance() != null) {
                        BuySimActivity.start(mActivityBase, null, null, deeplink);
                    } else {
                        ResponseValidator.showToast(mActivityBase, R.string.deep_link_does_not_exist, mActivityBase, Toast.LENGTH_SHORT);
                    }
                    break;
                // Needs MainActivity: 500 ms after a notification screen is finished, opens the
                // fixed-line tab or VtIdChangePointActivity with cuoc_co_dinh.
                case "uu_dai_co_dinh_cuoc":
                    if (MainActivity.getInstance() != null) {
                        if (mActivityBase instanceof ActivityNotificationV3) {
                            mActivityBase.finish();
                        }
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (MainActivity.getInstance().viettelIdFragment != null) {
                                    MainActivity.getInstance().viettelIdFragment.goToTabBangThong("cuoc_co_dinh");
                                } else {
                                    Intent intent = new Intent(mActivityBase, VtIdChangePointActivity.class);
                                    intent.putExtra("TYPE_FLAG", 1);
                                    intent.putExtra("CODINH_MODE", 1);
                                    intent.putExtra("TYPE_FLAG_DYNAMIC", "cuoc_co_dinh");
                                    mActivityBase.startActivity(intent);
                                }
                            }
                        }, 500);
                    }
                    break;
                // Logged-in users open the fixed-line charge lookup with the id.
                case "tra_cuoc_cd":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        new NormalNotificationDialogFragment(mActivityBase).openTraCuocCD("tra_cuoc_cd");
                    }
                    break;
                // Newest vouchers: type 2 both in the request and in FragmentMyRecommend.
                case "viettel_plus_uu_dai_moi_nhat":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        Log.e("##A", "TT");
                        DialogUtils.showProgressDialog(mActivityBase);
                        com.sellania.myviettelV2.network.NetWorkController.getListVourcher(new CommonCallback<GetListVourcherResult>(mActivityBase) {
                            @Override
                            public void onError(Call<GetListVourcherResult> call) {
                                super.onError(call);
                                DialogUtils.dismissProgressDialog();
                            }

                            @Override
                            public void onSuccess(Call<GetListVourcherResult> call, Response<GetListVourcherResult> response) {
                                super.onSuccess(call, response);
                                DialogUtils.dismissProgressDialog();
                                if (response.body().getErrorCode() == 0) {
                                    Log.e(StringTable.decode(11866), StringTable.decode(11867));
                                    TienIchApdater.this.hasFuture = false;
                                    FragmentMyRecommend.newInstance().setData(response.body().getData(),
                                            2,
                                            UserModel.loadData(TienIchApdater.this.mActivityBase).getUserInfoViettelId().getRankType(),
                                            UserModel.loadData(TienIchApdater.this.mActivityBase).getUserInfoViettelId().getPoint_can_used()
                                    ).show(TienIchApdater.this.mActivityBase.getSupportFragmentManager(), StringTable.decode(11868));
                                }
                            }
                        }, UserModel.loadData(mActivityBase).getToken(), "10", "0", UserModel.loadData(mActivityBase).getUserInfoViettelId().getRankType(), UserModel.loadData(mActivityBase).getUserInfoViettelId().getPoint_can_used(), "2");
                    }
                    break;
                // Opens a mini app with the code; any exception during the call is logged as a
                // warning and nothing else happens.
                case "miniapp":
                    try {
                        ViettelMiniApp.getInstance().openMiniApp("alibaba", deeplink, null, new OpenMiniAppListener() {
                            @Override
                            public void onOpenFailed(String appId, int errorCode, String message) {
                                Log.d("MiniAppTienich", "Miniapp open failed");
                            }

                            @Override
                            public void onOpenMiniApp() {
                                Log.d("MiniAppTienich", "Opening miniapp");
                            }

                            @Override
                            public void onOpenSuccess(String appId) {
                                Log.d("MiniAppTienich", "Miniapp opened");
                            }
                        });
                    } catch (Exception e1) {
                        Log.w("MiniAppInit", "SDK is not init");
                    }
                    break;
                // Logged-in users see the account list dialog.
                case "account_list":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        new NormalNotificationDialogFragment(mActivityBase).showListAccountDialog();
                    }
                    break;
                // Logged-out users get LoginV3Activity 800 ms later with extras from StringTable;
                // logged-in users open OptionsCloudCAActivity.
                case "cloud_ca":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(mActivityBase, LoginV3Activity.class);
                                intent.putExtra(StringTable.decode(11821), 1);
                                intent.putExtra(StringTable.decode(11822), StringTable.decode(11823));
                                mActivityBase.startActivity(intent);
                            }
                        }, 800);
                    } else {
                        mActivityBase.startActivity(new Intent(mActivityBase, OptionsCloudCAActivity.class));
                    }
                    break;
                // Same rules as ung_tien: POST_PAID mobile users get a toast, other mobile users
                // open ListVoucherActivity, real fixed-line accounts a toast.
                case "hunting_promotion_voucher":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else if (!UserModel.loadData(mActivityBase).isCoDinhAccountReal()) {
                        if (UserModel.loadData(mActivityBase).getServiceType().equals("POST_PAID")) {
                            ResponseValidator.showToast(mActivityBase, R.string.feature_does_not_exist_for_post_paid, mActivityBase, Toast.LENGTH_LONG);
                        } else {
                            Intent intentVoucher = new Intent(mActivityBase, ListVoucherActivity.class);
                            mActivityBase.startActivity(intentVoucher);
                        }
                    } else {
                        Toast.makeText(mActivityBase, context.getString(R.string.deep_only_mobile), Toast.LENGTH_LONG).show();
                    }
                    break;
                // Click tracking for everyone; logged-in users also get a window-open event and,
                // with a token, getTransaction with merchant VIETLOTT.
                case "vietlott":
                    try {
                        TrackingData trackingData = new TrackingData();
                        trackingData.setEventType("TRACK_EVENT_BUTTON_CLICK");
                        trackingData.setObjectName("TIEN_ICH_XO_SO_VIETLOTT");
                        trackingData.setObjectType("XO_SO_VIETLOTT");
                        EventData eventData = new EventData();
                        eventData.setEventCommand("XO_SO_VIETLOTT");
                        trackingData.setEventData(eventData);
                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        try {
                            TrackingData trackingData = new TrackingData();
                            trackingData.setEventType("TRACK_EVENT_WINDOW_OPEN");
                            trackingData.setObjectName("MAN_HINH_XO_SO_VIETLOTT");
                            trackingData.setObjectType("XO_SO_VIETLOTT");
                            ApplicationController.getInstance().sendTrackingEvent(trackingData);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        if (!Utils.isNullOrEmpty(UserModel.loadData(mActivityBase).getToken())) {
                            getTransaction(UserModel.loadData(mActivityBase).getToken(), "VIETLOTT", mInfoModel);
                        }
                    }
                    break;
                // No login check; the bandwidth offers tab opens with the id.
                case "uu_dai_bang_thong_cd":
                    new NormalNotificationDialogFragment(mActivityBase).gotoTabBangThong(featureId);
                    break;
                // Logged-out handling needs the adapter's own activity to be NMainActivity.
                case "viettel_id_group_manage":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (mActivityBase instanceof NMainActivity) {
                            NMainActivity.getInstance().deepLink = featureId;
                            NMainActivity.getInstance().codeDeepLink = deeplink;
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        new NormalNotificationDialogFragment(mActivityBase).openGroupVTManager();
                    }
                    break;
                // Same flow as uu_dai_data, with TYPE_FLAG 3 and sms for the fallback screen.
                case "uu_dai_sms":
                    if (NMainActivity.getInstance() != null) {
                        if (mActivityBase instanceof ActivityNotificationV3) {
                            mActivityBase.finish();
                        }
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (NMainActivity.getInstance().viettelIdFragment != null) {
                                    NMainActivity.getInstance().viettelIdFragment.goToTabSMS();
                                } else {
                                    Intent intent = new Intent(mActivityBase, VtIdChangePointActivity.class);
                                    intent.putExtra("TYPE_FLAG", 3);
                                    intent.putExtra("TYPE_FLAG_DYNAMIC", "sms");
                                    mActivityBase.startActivity(intent);
                                }
                            }
                        }, 500);
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(mActivityBase, context.getString(R.string.deep_only_mobile));
                    }
                    break;
                // Logged-in users open the charge lookup with the id.
                case "tra_cuoc":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        new NormalNotificationDialogFragment(mActivityBase).openTraCuoc("tra_cuoc");
                    }
                    break;
                // PRE_PAID opens ChuyenTienActivity for result 100, POST_PAID gets the post-paid
                // toast, any other service type the generic toast.
                case "chuyen_tien":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        if (UserModel.loadData(mActivityBase).getServiceType().equals("PRE_PAID")) {
                            Intent intent15 = new Intent(mActivityBase, ChuyenTienActivity.class);
                            mActivityBase.startActivityForResult(intent15, 100);
                        } else if (UserModel.loadData(mActivityBase).getServiceType().equals("POST_PAID")) {
                            Toast.makeText(mActivityBase, context.getString(R.string.feature_does_not_exist_for_post_paid), Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(mActivityBase, context.getString(R.string.feature_not_exist), Toast.LENGTH_LONG).show();
                        }
                    }
                    break;
                // Sends its own event, then switches to the shop tab through
                // gotoTabShoppingCateoryMainShop.
                case "mua_sam":
                    InsiderUtils.pushEventNoParameter("click_muasam");
                    gotoTabShoppingCateoryMainShop();
                    break;
                // No login or account check; the phone change screen opens whenever an activity is
                // held.
                case "doi_so_dien_thoai":
                    if (mActivityBase != null) {
                        Intent intentPhone = new Intent(mActivityBase, ChangePhoneActivity.class);
                        mActivityBase.startActivity(intentPhone);
                    }
                    break;
                // No login check; the charge history opens directly.
                case "tra_cuu_lich_su_nap_cuoc":
                    mActivityBase.startActivity(new Intent(mActivityBase, ChargeHistoryActivity.class));
                    break;
                // Logged-in users open the document change flow.
                case "thay_doi_giay_to":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        new NormalNotificationDialogFragment(mActivityBase).openThayDoiGiayTo();
                    }
                    break;
                // Logged-in users switch to the community tab 800 ms later, NMainActivity first.
                case "my_clip":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLink = featureId;
                            NMainActivity.getInstance().codeDeepLink = deeplink;
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                InsiderUtils.pushEventNoParameter("visit_giaitri");
                                if (NMainActivity.getInstance() != null) {
                                    NMainActivity.getInstance().switchTab(NMainActivity.getInstance().getPosTabCommunity());
                                } else if (MainActivity.getInstance() != null) {
                                    MainActivity.getInstance().switchTab(MainActivity.getInstance().getPosTabCommunity());
                                }
                            }
                        }, 800);
                    }
                    break;
                // No login check; the voucher purchase with points opens directly.
                case "mua_voucher_tich_diem":
                    new NormalNotificationDialogFragment(mActivityBase).gotoFeatureMuaVoucherTichDiem();
                    break;
                // Both eSIM ids open the eSIM change flow with the code.
                case "videocall_esim":
                case "thanhtoan_esim":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        new NormalNotificationDialogFragment(mActivityBase).openChangeEsim(deeplink);
                    }
                    break;
                // Loads pin-code prices first; the card screen opens only when the list is
                // non-empty.
                case "mua_ma_the_cao_pincode":
                    loadPincodePrice();
                    break;
                // The _cd form opens the newer prepay lookup with the id; the plain id opens
                // openSearchCDT without an argument.
                case "tra_cuu_tai_khoan_cdt_cd":
                    new NormalNotificationDialogFragment(mActivityBase).openSearchCDTNew("tra_cuu_tai_khoan_cdt_cd");
                    break;
                case "tra_cuu_tai_khoan_cdt":
                    new NormalNotificationDialogFragment(mActivityBase).openSearchCDT();
                    break;
                // No login check; the payment history opens directly.
                case "history_paymentcdt":
                    new NormalNotificationDialogFragment(mActivityBase).openHistoryPayment();
                    break;
                // Logged-in users reach the social sales feature only through NMainActivity's home
                // fragment.
                case "xa_hoi_hoa_ban_hang":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                        NMainActivity.getInstance().fragmentHome.openSocialSaleFunc();
                    }
                    break;
                // Finishes a notification screen, then posts EventBusViettelPay(true) for its
                // subscribers.
                case "vi_lien_ket_vtpay":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        if (mActivityBase instanceof ActivityNotificationV3) {
                            mActivityBase.finish();
                        }
                        EventBus.getDefault().post(new EventBusViettelPay(true));
                    }
                    break;
                // Uses context rather than the activity; requireNonNull throws at once when
                // context is null.
                case "danh_sach_doi_tac":
                    Intent gotoPartner = new Intent(context, ViettelIdPartnerActivity.class);
                    Objects.requireNonNull(context).startActivity(gotoPartner);
                    break;
                // No login check; fixed-line registration opens directly.
                case "register_account_cd":
                    new NormalNotificationDialogFragment(mActivityBase).openRegisterCD();
                    break;
                // Logged-out users get LoginV3Activity 800 ms later with checkDK 1 and
                // featureId_from_TienIchAdapter set to this id; logged-in users open
                // SendPointActivity.
                case "tang_diem_viettelplus":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(mActivityBase, LoginV3Activity.class);
                                intent.putExtra("checkDK", 1);
                                intent.putExtra("featureId_from_TienIchAdapter", "tang_diem_viettelplus");
                                mActivityBase.startActivity(intent);
                            }
                        }, 800);
                    } else {
                        SendPointActivity.start(mActivityBase);
                    }
                    break;
                // No login check; the white-SIM order flow opens directly.
                case "don_hang_sim_trang":
                    new NormalNotificationDialogFragment(mActivityBase).orderWhiteSim();
                    break;
                // Only logged-out users with NMainActivity alive get anything; a logged-in tap
                // does nothing.
                case "doi_goi":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase) && NMainActivity.getInstance() != null) {
                        NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                    }
                    break;
                // Logged-in users open ChangeSim4GActivity without extras.
                case "doi_sim":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        mActivityBase.startActivity(new Intent(mActivityBase, ChangeSim4GActivity.class));
                    }
                    break;
                // Logged-in users open MyFavourActivity.
                case "uu_dai_cua_toi":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        Intent intentFavour = new Intent(mActivityBase, MyFavourActivity.class);
                        mActivityBase.startActivity(intentFavour);
                    }
                    break;
                // Logged-in users hand the code to the QR result handler.
                case "search_web_card_qrcode":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        new NormalNotificationDialogFragment(mActivityBase).handleResultQrCode(deeplink);
                    }
                    break;
                // Logged-in users play TV content for the code.
                case "play_tv360":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        new NormalNotificationDialogFragment(mActivityBase).playTV360(deeplink);
                    }
                    break;
                // Logged-in users open LiXi2018Activity for result 100.
                case "tang_thiep":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        mActivityBase.startActivityForResult(new Intent(mActivityBase, LiXi2018Activity.class), 100);
                    }
                    break;
                // No login check; the package list opens under goi_cuoc_data.
                case "goi_cuoc_data":
                    new NormalNotificationDialogFragment(mActivityBase).openListGoiCuoc("goi_cuoc_data");
                    break;
                // Closes the home utilities dialog when the host is NMainActivity and one is
                // shown; any error there is ignored before the package list opens.
                case "goi_cuoc_tang":
                    try {
                        if (mActivityBase instanceof NMainActivity
                                && ((NMainActivity) mActivityBase).fragmentHome.getDialogUtilitiesFragment() != null) {
                            ((NMainActivity) mActivityBase).fragmentHome.getDialogUtilitiesFragment().dismiss();
                        }
                    } catch (Exception ignored) {
                    }
                    new NormalNotificationDialogFragment(mActivityBase).openListGoiCuoc("goi_cuoc_tang");
                    break;
                // No login check; the white-SIM screen opens with the code.
                case "buy_white_sim":
                    SimTrangActivity.start(mActivityBase, deeplink);
                    break;
                // Tracking first, then the top-up and payment flow with the id, for every caller.
                case "naptien_thanhtoan":
                    try {
                        TrackingData trackingData = new TrackingData();
                        trackingData.setObjectType("NAP_TIEN_THANH_TOAN");
                        trackingData.setObjectName("NAP_TIEN_THANH_TOAN");
                        trackingData.setEventType("TRACK_EVENT_BUTTON_CLICK");
                        EventData eventData = new EventData();
                        eventData.setEventCommand("NAP_TIEN_THANH_TOAN");
                        trackingData.setEventData(eventData);
                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    new NormalNotificationDialogFragment(mActivityBase).openNapTienThanhToan("naptien_thanhtoan");
                    break;
                // Logged-in users open the fixed-line service tab with the id.
                case "tab_dich_vu_cd":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        new NormalNotificationDialogFragment(mActivityBase).openTabDvCD("tab_dich_vu_cd");
                    }
                    break;
                // Checks the SIM with the token; only error code 3 opens Invite4gActivity, and any
                // other code shows error_fail_4g.
                case "inviteUsing4G":
                    DialogUtils.showProgressDialog(mActivityBase);
                    NetWorkController.checkSim4G(UserModel.loadData(mActivityBase).getToken(), new CommonCallback<SimpleResult>(mActivityBase) {
                        @Override
                        public void onError(Call<SimpleResult> call) {
                            super.onError(call);
                            com.sellania.myviettel.util.Toast.showToast(TienIchApdater.this.mActivityBase,
                                    com.sellania.vietteldiscovery.R.string.error_fail_default);
                            DialogUtils.dismissProgressDialog();
                        }

                        @Override
                        public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                            super.onSuccess(call, response);
                            if (response.body().getErrorCode() == 3) {
                                TienIchApdater.this.mActivityBase.startActivity(new Intent(TienIchApdater.this.mActivityBase, Invite4gActivity.class));
                                DialogUtils.dismissProgressDialog();
                            } else {
                                com.sellania.myviettel.util.Toast.showToast(TienIchApdater.this.mActivityBase, R.string.error_fail_4g);
                                DialogUtils.dismissProgressDialog();
                            }
                        }
                    });
                    break;
                // Same as fmc_ho_gia_dinh but opens the fixed-line group flow with the id and
                // activity.
                case "fmc_ho_gia_dinh_cd":
                    InsiderUtils.pushEventNoParameter("tienich_gopnhom");
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else {
                        new NormalNotificationDialogFragment(mActivityBase).getFmcGroupCD(featureId, mActivityBase);
                    }
                    break;
                // Logged-in users need user type F or U to reach checkManagementWifi's network
                // check; other types, or a missing user type, get a toast.
                case "modem_wifi":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreenInternal(featureId, deeplink);
                        }
                    } else if (UserModel.loadData(mActivityBase) != null
                            && UserModel.loadData(mActivityBase).getUserType() != null) {
                        String userType = UserModel.loadData(mActivityBase).getUserType().getUserType();
                        if (!userType.equals("F") && !userType.equals("U")) {
                            Toast.makeText(mActivityBase, R.string.feature_not_exist, Toast.LENGTH_SHORT).show();
                        } else {
                            checkManagementWifi();
                        }
                    } else {
                        Toast.makeText(mActivityBase, R.string.feature_not_exist, Toast.LENGTH_SHORT).show();
                    }
                    break;

                // Any id not matched above shows an update prompt with cancel (1) and update (2)
                // buttons.
                default: {
                    hasFuture = false;
                    dialogUpdateApp = new EasyDialogBuilder(mActivityBase)
                            .appendMargin(15)
                            .appendTittle(mActivityBase.getString(R.string.notification))
                            .appendMargin(10)
                            .appendText(mActivityBase.getString(R.string.udpate_app_use_utilities), Typeface.DEFAULT, R.color.n_gray_text_new)
                            .appendMargin(10)
                            .appendButton(mActivityBase.getString(R.string.picker_cancel),
                                    mActivityBase.getString(com.sellania.vietteldiscovery.R.string.update_),
                                    new InterfaceContract.Button() {
                                        @Override
                                        public void onClick(int buttonIndex) {
                                            switch (buttonIndex) {
                                                case 1:
                                                    // The handler reads the dialog through
                                                    // dialogUpdateApp, so it dismisses whatever
                                                    // dialog the field holds at click time. The
                                                    // isShowing check makes a second tap harmless.
                                                    if (dialogUpdateApp != null && dialogUpdateApp.isShowing()) {
                                                        dialogUpdateApp.dismiss();
                                                    }
                                                    break;
                                                case 2:
                                                    if (dialogUpdateApp != null && dialogUpdateApp.isShowing()) {
                                                        dialogUpdateApp.dismiss();
                                                    }
                                                    // Update opens the store entry for the given package
                                                    // after the dialog is dismissed.
                                                    com.sellania.myviettelV2.util.Utils.gotoAppId(mActivityBase, "com.sellania.vietteldiscovery");
                                                    break;
                                            }
                                        }
                                    }, 1, 2)
                            .appendMargin(15)
                            .build();
                    dialogUpdateApp.show();
                }
                break;

            }

        } else {
            // An empty or null feature id gets only a toast.
            Toast.makeText(mActivityBase, R.string.feature_not_exist, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Chooses the layout by view type first (999 header, 996 discovery, 994 full title) and only
     * then by screen, so on screen_home a content row uses item_tien_ich_home. All non-header rows
     * are resized to width / spanCount when the width is known; headers keep their layout width.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // each layout is inflated into the parent without being attached to it
        if (viewType == 999) {
            view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.item_header_tienich_v4, parent, false);
        } else if (viewType == 996) {
            view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.item_tienich_v4_discovery, parent, false);
            // Skipped while recyclerViewWidth is -1, so rows created before setRecyclerViewWidth
            // keep their layout width.
            if (recyclerViewWidth != -1) {
                view.setLayoutParams(reCalcLayoutParams(view, spanCount));
            }
        } else if (viewType == 994) {
            view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.item_tienich_v4_full_title, parent, false);
            if (recyclerViewWidth != -1) {
                view.setLayoutParams(reCalcLayoutParams(view, spanCount));
            }
        } else if (screen.equals("screen_home")) {
            view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, com.sellania.vietteldiscovery.R.layout.item_tien_ich_home, parent, false);
            if (recyclerViewWidth != -1) {
                view.setLayoutParams(reCalcLayoutParams(view, spanCount));
            }
        } else {
            view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.item_tienich_v4, parent, false);
            if (recyclerViewWidth != -1) {
                view.setLayoutParams(reCalcLayoutParams(view, spanCount));
            }
        }
        return new ViewHolder(view);
    }

    /**
     * Requests both contacts permissions; a grant only sends an analytics event and a denial
     * offers the app settings, as ContactsPermissionConsumer handles.
     */
    public void onFamilyBtnClick() {
        RxPermissions rxPermissions = new RxPermissions(this.mActivityBase);
        rxPermissions.request("android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS").subscribe(new ContactsPermissionConsumer(), new ContactsPermissionErrorConsumer());
    }

    /**
     * Returns true when it took the tap, which stops nextFeature. Web-view items with a URL open
     * in-app when newBrowser is 0, externally otherwise. Merchant items go to mCallApiOpenWebView
     * when logged in, else to NMainActivity's deep link, and return true even when no main
     * activity exists. A web-view item without a URL returns false.
     */
    public boolean openWebView(@NonNull String usInternal, MVInfoTienIchModel item) {
        if (item != null) {
            if (item.isOpenWebview()) {
                if (!StringUtils.isNullOrEmpty(item.getUrlWebview())) {
                    if (item.getNewBrowser() == 0) {
                        // The speed-test item is recognised by its title matching the
                        // kiem_tra_toc_do_mang string, and gets extra tracking and a gami counter
                        // of 1.
                        if (this.mActivityBase.getString(com.sellania.vietteldiscovery.R.string.kiem_tra_toc_do_mang).equals(item.getTitle())) {
                            try {
                                TrackingData trackingData = new TrackingData();
                                trackingData.objectType = "KIEM_TRA_TOC_DO_MANG";
                                trackingData.objectName = "KIEM_TRA_TOC_DO_MANG";
                                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                                EventData eventData = new EventData();
                                eventData.eventCommand = "KIEM_TRA_TOC_DO_MANG";
                                trackingData.eventData = eventData;
                                ApplicationController.getInstance().sendTrackingEvent(trackingData);
                                InsiderUtils.pushEventNoParameter("cd_speedtest");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            TrackLogGami.getInstance(mActivityBase).addTrackData("KT_TOC_DO_MANG", 1L);
                        }

                        // In-app web view extras: the link, the title, an empty AUTH, TYPE_CHECK
                        // 1, and AUTO_TITLE and CANCEL_WEBVIEW both true.
                        Intent intent = new Intent(this.context, FlashSaleWebviewActivity.class);
                        intent.putExtra("LINK", item.getUrlWebview());
                        intent.putExtra("TITLE", item.getTitle());
                        intent.putExtra("AUTH", "");
                        intent.putExtra("TYPE_CHECK", 1);
                        intent.putExtra("AUTO_TITLE", true);
                        intent.putExtra("CANCEL_WEBVIEW", true);
                        this.mActivityBase.startActivity(intent);
                    } else {
                        ESimWithoutLoginCallbacks.createUtilitiesWebView("tien_ich").openWebBrowser(item.getUrlWebview(), this.mActivityBase);
                    }
                    return true;
                }
            } else if (!StringUtils.isNullOrEmpty(item.getMerchantCode())) {
                if (!StringUtils.isNullOrEmpty(UserModel.loadData(this.mActivityBase).getToken()) && this.mCallApiOpenWebView != null) {
                    this.mCallApiOpenWebView.callApiMerchant(item);
                    return true;
                }
                if (NMainActivity.getInstance() != null) {
                    NMainActivity.getInstance().deepLinkToScreenInternal(usInternal, "");
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Does not notify the RecyclerView; the caller must notify after replacing the list.
     */
    public void setArrayList_util(List<GetKeywordHotResult.Feature> arrayList_util) {
        this.arrayList_util = arrayList_util;
    }

    public void setCallBackClose(ICloseBottomSheet iCloseBottomSheet) {
        this.iCloseBottomSheet = iCloseBottomSheet;
    }

    public void setCallBackToLogInsider(EcommerceHomeActivity.callBackToLogInsider callBackToLogInsider) {
        this.callBackToLogInsider = callBackToLogInsider;
    }

    public void setClickExtensionsListener(OnClickExtensionsListener clickExtensionsListener) {
        this.clickExtensionsListener = clickExtensionsListener;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setDisplayItem(int displayItem) {
        this.mDisplayItem = displayItem;
    }

    public void setIdBlock(String idBlock) {
        this.idBlock = idBlock;
    }

    public void setLogClick(LogClickUtil.ILogClick iLogClick) {
        this.iLogClick = iLogClick;
    }

    public void setOnClickAddFavouriteAdapterListener(OnClickAddFavouriteAdapterListener onClickAddFavouriteAdapterListener) {
        this.onClickAddFavouriteAdapterListener = onClickAddFavouriteAdapterListener;
    }

    public void setOnClickPreToPosListener(OnClickPreToPosListener onClickPreToPosListener) {
        this.onClickPreToPosListener = onClickPreToPosListener;
    }

    public void setOnPositionOfItemOnViewListener(OnPositionOfItemOnViewListener onPositionOfItemOnViewListener) {
        this.onPositionOfItemOnViewListener = onPositionOfItemOnViewListener;
    }

    /**
     * Only holders created after the call are resized by onCreateViewHolder; the home rule in
     * onBindViewHolder reads it on every bind.
     */
    public void setRecyclerViewWidth(int recyclerViewWidth) {
        this.recyclerViewWidth = recyclerViewWidth;
    }

    /**
     * Like the width, it applies only to holders created after the call.
     */
    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public void setiOnclickUntil(IOnclickUntil iOnclickUntil) {
        this.iOnclickUntil = iOnclickUntil;
    }

    /**
     * Set before a getTransaction call to choose the browser for that single result.
     */
    public void setnewBrowser(int nBrowser) {
        this.newBrowser = nBrowser;
    }

    /**
     * Starts NDetailAccountActivity with the given pos rather than showing a dialog.
     */
    public void showAccountInfoDialog(int pos) {
        Intent intent = new Intent(this.mActivityBase, NDetailAccountActivity.class);
        intent.putExtra("pos", pos);
        this.mActivityBase.startActivity(intent);
    }

    /**
     * Analytics-only counterpart to the first switch of goToFeatureInternal for a subset of ids;
     * nothing here navigates.
     */
    public void trackOpenWebView(String deepLink) {
        switch (deepLink) {
            case "website_bamboo":
                InsiderUtils.pushEventNoParameter("click_datvebambooairways");
                trackLog("TRACK_EVENT_WINDOW_OPEN", "MAN_HINH_DAT_VE_BAMBOO", "DAT_VE_BAMBOO");
                break;
            case "vexere":
                InsiderUtils.pushEventNoParameter("tientich_muavexe");
                trackLog("TRACK_EVENT_WINDOW_OPEN", "MAN_HINH_DAT_VE_XE_RE", "DAT_VE_XE_RE");
                break;
            case "mua_them_bang_thong_co_dinh":
                InsiderUtils.pushEventNoParameter("visit_muathembt");
                break;
            case "history_prepay":
                InsiderUtils.pushEventNoParameter("visit_goicuoc_lichsudongcuoc");
                break;
            case "mic":
                InsiderUtils.pushEventNoParameter("click_muabaohiem");
                trackLog("TRACK_EVENT_WINDOW_OPEN", "MAN_HINH_BAO_HIEM_MIC", "BAO_HIEM_MIC");
                break;
            case "open_flash_game":
                InsiderUtils.pushEventNoParameter("tienich_bamboo");
                trackLog("TRACK_EVENT_WINDOW_OPEN", "MAN_HINH_DAT_VE_BAMBOO", "DAT_VE_BAMBOO");
                break;
            case "web_gic":
                InsiderUtils.pushEventNoParameter("tienich_gic");
                break;
            case "tra_cuoc":
                InsiderUtils.pushEventNoParameter("cd_tracuoc");
                break;
            case "tra_cuu_tai_khoan_cdt":
                InsiderUtils.pushEventNoParameter("visit_goicuoc_tracuucuoc");
                break;
            case "modem_wifi_2":
                InsiderUtils.pushEventNoParameter("visit_quanlymodem");
                break;
            default:
                break;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (this.arrayList_util.get(position).isEditUtilities()) {
            holder.imConfigAdapter.setVisibility(View.VISIBLE);
            int typeEdit = this.arrayList_util.get(position).getTypeEdit();
            // Badge by edit type: 1 tick, 2 add, 3 cancel; any other value leaves the badge
            // visible with whatever image the recycled view already had.
            if (typeEdit == 1) {
                holder.imConfigAdapter.setImageResource(R.drawable.ic_tick_adapter);
            } else if (typeEdit == 2) {
                holder.imConfigAdapter.setImageResource(R.drawable.ic_add_adapter);
            } else if (typeEdit == 3) {
                holder.imConfigAdapter.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_cancel_adapter_new);
            }
        } else {
            holder.imConfigAdapter.setVisibility(View.GONE);
        }
        holder.txt_title_tien_ich.setText(this.arrayList_util.get(position).getName());
        // Software layer on the custom item view, set on every bind.
        holder.utilityCustom.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // The TIEN_ICH_KHAC marker uses the local "other" icon instead of a URL; such rows skip
        // the header and last-row bookkeeping below.
        if ("TIEN_ICH_KHAC".equals(this.arrayList_util.get(position).getIcon())) {
            holder.utilityCustom.setVisibility(View.VISIBLE);
            holder.img_icon_tienich.setImageResource(R.drawable.icon_other_new);
        } else {
            // A non-empty icon value is loaded with Glide as a URL; an empty one loads the white
            // circle drawable.
            if (!this.arrayList_util.get(position).getIcon().isEmpty()) {
                Glide.with(this.context).load(this.arrayList_util.get(position).getIcon()).into(holder.img_icon_tienich);
            } else {
                Glide.with(this.context).load(R.drawable.brg_circle_white).into(holder.img_icon_tienich);
            }
            if (getItemViewType(position) == 999) {
                this.positionLastGroup = position;
            }
            // Example: headers at 0 and 6 bound before the last row 11 → the listener later gets
            // (6, 11).
            if (position == this.arrayList_util.size() - 1) {
                // Posting defers the report until the view's message queue runs, after the current
                // bind pass.
                holder.img_icon_tienich.post(() -> notifyPositionAction(position));
            }
        }
        if (this.screen.equals("screen_home")) {
            if (this.recyclerViewWidth > 0) {
                ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                // Example: width 1080 → 1080 × 0.23 = 248.4, cast to 248 pixels; an unknown width
                // falls back to Utilities.setWidthLayout with 0.173.
                layoutParams.width = (int) (this.recyclerViewWidth * 0.23);
                holder.itemView.setLayoutParams(layoutParams);
            } else {
                holder.itemView.setLayoutParams(Utilities.setWidthLayout(this.mActivityBase, 0.173F));
            }
        }
    }

    /**
     * Empty body: the accept button of showPopupError reports here and nothing further happens in
     * this class.
     */
    @Override // com.obtevo.ttc.viewbox.InterfaceContract.Button
    public void onClick(int position) {
    }

    /**
     * Adds the merchant web-view callback; the list stays empty until setArrayList_util is called.
     */
    public TienIchApdater(Context context, BaseActivity mActivityBase, CallApiOpenWebView callApiOpenWebView) {
        this.screen = "";
        this.context = context;
        this.mActivityBase = mActivityBase;
        this.mCallApiOpenWebView = callApiOpenWebView;
        this.mPref = SharedPref.getInstance(this.context);
    }

    /**
     * Keeps the given list reference as is; screen stays empty, so the default layouts apply.
     */
    public TienIchApdater(List<GetKeywordHotResult.Feature> list, Context context, int flagIskey, IOnclickUntil mNotify, BaseActivity mActivity, IMcaCallback mcaCallback, CallApiOpenWebView callApiOpenWebView) {
        this.screen = "";
        this.arrayList_util = list;
        this.context = context;
        this.iskey = flagIskey;
        this.iOnclickUntil = mNotify;
        this.mActivityBase = mActivity;
        this.mcaCallback = mcaCallback;
        this.mCallApiOpenWebView = callApiOpenWebView;
        this.mPref = SharedPref.getInstance(this.context);
    }

    /**
     * Same as the seven-argument form plus the callback that receives each tapped item's event id.
     */
    public TienIchApdater(List<GetKeywordHotResult.Feature> list, Context context, int flagIskey, IOnclickUntil mNotify, BaseActivity mActivity, IMcaCallback mcaCallback, CallApiOpenWebView callApiOpenWebView, EcommerceHomeActivity.callBackToLogInsider callBackToLogInsider) {
        this.screen = "";
        this.arrayList_util = list;
        this.context = context;
        this.iskey = flagIskey;
        this.iOnclickUntil = mNotify;
        this.mActivityBase = mActivity;
        this.mcaCallback = mcaCallback;
        this.mCallApiOpenWebView = callApiOpenWebView;
        this.callBackToLogInsider = callBackToLogInsider;
        this.mPref = SharedPref.getInstance(this.context);
    }

    /**
     * Same as the seven-argument form plus the pre-to-post listener used by chuyen_tra_sau.
     */
    public TienIchApdater(List<GetKeywordHotResult.Feature> list, Context context, int flagIskey, IOnclickUntil mNotify, BaseActivity mActivity, IMcaCallback mcaCallback, CallApiOpenWebView callApiOpenWebView, OnClickPreToPosListener onClickPreToPosListener) {
        this.screen = "";
        this.arrayList_util = list;
        this.context = context;
        this.iskey = flagIskey;
        this.iOnclickUntil = mNotify;
        this.mActivityBase = mActivity;
        this.mcaCallback = mcaCallback;
        this.mCallApiOpenWebView = callApiOpenWebView;
        this.onClickPreToPosListener = onClickPreToPosListener;
        this.mPref = SharedPref.getInstance(this.context);
    }

    /**
     * The only constructor that sets screen; screen_home switches rows to the home layout and
     * width rule.
     */
    public TienIchApdater(List<GetKeywordHotResult.Feature> list, Context context, int flagIskey, IOnclickUntil mNotify, BaseActivity mActivity, IMcaCallback mcaCallback, CallApiOpenWebView callApiOpenWebView, String Screen, OnClickPreToPosListener onClickPreToPosListener) {
        this.arrayList_util = list;
        this.context = context;
        this.iskey = flagIskey;
        this.iOnclickUntil = mNotify;
        this.mActivityBase = mActivity;
        this.mcaCallback = mcaCallback;
        this.mCallApiOpenWebView = callApiOpenWebView;
        this.screen = Screen;
        this.onClickPreToPosListener = onClickPreToPosListener;
        this.mPref = SharedPref.getInstance(this.context);
    }

    /** Handles the result of the contacts permission request. */
    class ContactsPermissionConsumer implements Consumer<Boolean> {
        ContactsPermissionConsumer() {
        }

        @Override
        public void accept(Boolean granted) {
            // Denied: a confirm dialog offers the app settings; granted: only an analytics event
            // is sent, and no screen opens.
            if (!granted) {
                DialogConfirm dialogConfirm = new DialogConfirm(TienIchApdater.this.mActivityBase, true);
                dialogConfirm.setDialogTitle(TienIchApdater.this.context.getString(R.string.app_name));
                dialogConfirm.setMessage(TienIchApdater.this.context.getString(R.string.allow_read_contact_in_setting));
                dialogConfirm.setPositiveLabel(TienIchApdater.this.context.getString(R.string.setting));
                dialogConfirm.setNegativeLabel(TienIchApdater.this.context.getString(R.string.cancel));
                dialogConfirm.setPositiveListener(new DialogConfirm.IDialogConfirm() {

                    @Override // com.quarefen.myviettel.home.dialog.DialogConfirm.IDialogConfirm
                    public void onDialogComplete(boolean isOk) {
                        if (isOk) {
                            // opens the app's details page in the system settings
                            Intent intent = new Intent();
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.fromParts("package", TienIchApdater.this.context.getPackageName(), null));
                            TienIchApdater.this.context.startActivity(intent);
                        }
                    }
                });
                dialogConfirm.show();
            } else {
                InsiderUtils.pushEventNoParameter("identification_tienich_gdgdk");
            }
        }
    }

    /** Handles an error of the contacts permission request. */
    class ContactsPermissionErrorConsumer implements Consumer<Throwable> {
        ContactsPermissionErrorConsumer() {
        }

        @Override
        public void accept(Throwable throwable) {
            // Any error shows DialogPermission with SMS_PERMISSION; its settings action opens this
            // app's details page.
            DialogPermission dialogPermission = new DialogPermission(TienIchApdater.this.mActivityBase, false, DialogPermission.SMS_PERMISSION, new DialogPermission.IGotoSettings() {

                @Override // com.quarefen.myviettel.dialog.DialogPermission.IGotoSettings
                public void onGotoSettings() {
                    // opens the app's details page in the system settings
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", TienIchApdater.this.context.getPackageName(), null));
                    TienIchApdater.this.context.startActivity(intent);
                }
            });
            dialogPermission.show();
        }
    }

    /**
     * Holds the four views of a row; the click listener set in the constructor reads the adapter's
     * list at tap time, so it follows list replacements.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView img_icon_tienich;
        TextView txt_title_tien_ich;
        UtilitiesItemCustom utilityCustom;
        AppCompatImageView imConfigAdapter;

        public ViewHolder(View view) {
            super(view);
            bindViewsByRBKPlugin(view);
            view.setOnClickListener(new OnOneOffClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // The position is taken from the adapter at tap time rather than captured at
                    // bind time.
                    int positionTemp = getAdapterPosition();
                    GetKeywordHotResult.Feature feature = arrayList_util.get(positionTemp);
                    // Analytics run for every tap, including headers and edit-mode taps, before
                    // any early return.
                    trackingLogTienIch(feature.getCode());
                    if (callBackToLogInsider!=null){
                        callBackToLogInsider.onClick(feature.getEventId());
                    }
                    // Set before the branches so the lan_toa case in nextFeature sees the tapped
                    // item.
                    featureSelected = arrayList_util.get(positionTemp);
                    //WHEN CLICK ADD ICON
                    if (feature.isEditUtilities() && !"header".equals(feature.getCode())) {
                        if (feature.getTypeEdit() == 2) {
                            if (onClickAddFavouriteAdapterListener != null) {
                                onClickAddFavouriteAdapterListener.onClickAddFavouriteAdapter(featureSelected);
                            }
                        }
                        if (feature.getTypeEdit() == 3) {
                            if (onClickAddFavouriteAdapterListener != null) {
                                onClickAddFavouriteAdapterListener.onClickCancelFavouriteAdapter(featureSelected);
                            }
                        }
                        //WHEN CLICK ITEM EXCEPT FOR ADD ICON
                    } else {
                        // Header and coming-soon rows never navigate.
                        if ("header".equals(feature.getCode())) {
                            return;
                        }

                        if ("comming".equals(feature.getCode())) {
                            Toast.makeText(mActivityBase,context.getString(R.string.feature_is_coming),Toast.LENGTH_SHORT).show();
                            return;
                        }
                        //CHECK TIEN ICH MO RONG
                        if (feature.getListScreenApp() != null && feature.getListScreenApp().size() > 0 && clickExtensionsListener != null) {
                            feature.setIdBlockParent(idBlock);
                            clickExtensionsListener.onClickExtensions(feature);
                            //GO TO FEATURE
                        } else {
                            try {
                                // Copies the fields navigation needs into a fresh
                                // MVInfoTienIchModel; the parent code becomes code and the
                                // feature's own code codeV2.
                                MVInfoTienIchModel mvInfoTienIchModel = new MVInfoTienIchModel();
                                mvInfoTienIchModel.setOpenWebview(feature.isOpenWebView());
                                mvInfoTienIchModel.setUrlWebview(feature.getUrlWebview());
                                mvInfoTienIchModel.setTitle(feature.getName());
                                mvInfoTienIchModel.setMerchantCode(feature.getMerchantCode());
                                mvInfoTienIchModel.setNewBrowser(feature.getNewBrowser());
                                mvInfoTienIchModel.setCode(feature.getParentCode());
                                mvInfoTienIchModel.setCodeV2(feature.getCode());
                                mvInfoTienIchModel.setId(feature.getId());
                                mvInfoTienIchModel.name = feature.getName();
                                mvInfoTienIchModel.rules = feature.rules;

                                mvInfoTienIchModel.showRules = feature.showRules;
                                //check banner
                                if (feature.getFeatures() != null && !feature.getFeatures().isEmpty()) {
                                    // Items with sub-features have their code changed to
                                    // group_utilities in the list itself, so this and every later
                                    // tap on the item route to the group_utilities case; the
                                    // banner fields travel with the model.
                                    feature.setCode("group_utilities");
                                    mvInfoTienIchModel.setFeatures(feature.getFeatures());
                                    mvInfoTienIchModel.setImgBanner(feature.getImgBanner());
                                    mvInfoTienIchModel.setLinkBanner(feature.getLink_Banner());
                                }
                                mvInfoTienIchModel.setPolicy(feature.getPolicy());
                                mvInfoTienIchModel.setMerchantCode(feature.getMerchantCode());
                                mvInfoTienIchModel.setPopupContent(feature.getPopupContent());

                                // getCode is read after the rewrite above, so grouped items reach
                                // group_utilities.
                                goToFeature(feature.getCode(), mvInfoTienIchModel);
                                // Click logging skips Khac_V3 and records idBlock with the feature
                                // id.
                                if (iLogClick != null && !feature.getCode().equals("Khac_V3")) {
                                    iLogClick.saveLog(new LogClickUtil.Param(idBlock, feature.getId()));
                                }
                                logInsiderEvent(feature.getCode());
                                // An empty event id skips the gami counter; otherwise the event id
                                // is both the counter name and a parameter.
                                if (!"".equals(feature.getEventId())) {
                                    TrackLogGami.getInstance(mActivityBase).addTrackDataWithParam(feature.getEventId(), 1L, new TrackLogGamiModel.Param(feature.getEventId(), feature.getCode()));
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                }
            });
        }

        /**
         * Looks up the four row views by id; the Activity and Dialog overloads use their window's
         * decor view as the root.
         */
        public void bindViewsByRBKPlugin(View view) {
            img_icon_tienich = (AppCompatImageView) view.findViewById(R.id.img_icon_tienich);
            txt_title_tien_ich = (TextView) view.findViewById(R.id.txt_title_tien_ich);
            utilityCustom = (UtilitiesItemCustom) view.findViewById(com.sellania.vietteldiscovery.R.id.tien_ich_custom);
            imConfigAdapter = (AppCompatImageView) view.findViewById(R.id.im_config_adapter);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }


    }
}
