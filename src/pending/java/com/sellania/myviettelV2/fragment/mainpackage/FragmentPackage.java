package com.sellania.myviettelV2.fragment.mainpackage;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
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


/**
 * Package tab screen. It extends TabFragmentPackage and implements listener interfaces from its
 * adapters and dialogs, so their callbacks come straight to this fragment. The static access and
 * set methods below forward to private members, so callbacks outside this class can reach them.
 */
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

    // Static accessors used by the fragment's callbacks and lambdas

    public static void accessHandleHeaderClick3(FragmentPackage fp, View view) {
        fp.handleHeaderClick3(view);
    }

    /**
     * Returns the field as stored. It is null until something assigns it, because the declaration
     * has no initializer.
     */
    public static TextView getTxtTimeOutOtp(FragmentPackage fp) {
        return fp.txtTimeOutOtp;
    }

    public static void accessRegisterPackDIYSuccess1(FragmentPackage fp, DIYData data, boolean z) {
        fp.registerPackDIYSuccess1(data, z);
    }

    public static void accessHandleRefresh(FragmentPackage fp) {
        fp.handleRefresh();
    }

    public static TypeOTPDialog getTypeOTPDialog(FragmentPackage fp) {
        return fp.typeOTPDialog;
    }

    public static void accessRegisterPackage(FragmentPackage fp, GetPromotionDataUssdResult.PromotionUssdModel model) {
        fp.registerPackage(model);
    }

    public static void accessHandleStaticPromotionClick(PromotionModel model) {
        // No fragment argument is needed because the target is static.
        handleStaticPromotionClick(model);
    }

    /**
     * Replaces the initial empty string with whatever the caller passes, including null.
     */
    public static void setAccFixPhone(FragmentPackage fp, String accFixPhone) {
        fp.accFixPhone = accFixPhone;
    }

    public static void accessRegisterService(FragmentPackage fp, ServiceModel model, int i) {
        fp.registerService(model, i);
    }

    public static void accessShowDialogDestroyDIY(FragmentPackage fp, String s, DIYData data) {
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

    public static void accessRemoveFromMaptype(FragmentPackage fp, String s) {
        fp.removeFromMaptype(s);
    }

    public static void accessOnPackageDataUssdLoaded(FragmentPackage fp, boolean z, GetPromotionDataUssdResult result) {
        fp.onPackageDataUssdLoaded(z, result);
    }

    public static void setDataModel(FragmentPackage fp, DataModel dataModel) {
        fp.dataModel = dataModel;
    }

    public static void accessSetRvPackageDonate(FragmentPackage fp, ArrayList list) {
        fp.setRvPackageDonate(list);
    }

    public static void accessOnAccFixPhoneConfirmed(FragmentPackage fp, int i) {
        fp.onAccFixPhoneConfirmed(i);
    }

    /**
     * No range check. -1 is the initial "none selected" value, and any other value must index
     * tooltipTelecoms.
     */
    public static void setIndexTooltip(FragmentPackage fp, int indexTooltip) {
        fp.indexTooltip = indexTooltip;
    }

    public static void accessSetRvPackageEvent(FragmentPackage fp, ArrayList list) {
        fp.setRvPackageEvent(list);
    }

    public static void accessOpenTabHotV2(FragmentPackage fp) {
        fp.openTabHotV2();
    }

    public static void setPhoneNumberReceivedCode(FragmentPackage fp, String mPhoneNumberReceivedCode) {
        fp.mPhoneNumberReceivedCode = mPhoneNumberReceivedCode;
    }

    public static void accessSetRvPackageHot(FragmentPackage fp, ArrayList list) {
        fp.setRvPackageHot(list);
    }

    public static void accessOnPopupOtpViewClick(FragmentPackage fp, View view) {
        fp.onPopupOtpViewClick(view);
    }

    /**
     * One-way: this accessor can only set the flag to true, never clear it.
     */
    public static void markReloadVTP(FragmentPackage fp) {
        fp.reloadVTP = true;
    }

    public static void accessSetRvPackagePersonal(FragmentPackage fp, ArrayList list) {
        fp.setRvPackagePersonal(list);
    }

    public static void accessHandleHeaderClick6(FragmentPackage fp, View view) {
        fp.handleHeaderClick6(view);
    }

    public static void setTimeSwitchTooltip(FragmentPackage fp, long timeSwitchTooltip) {
        fp.timeSwitchTooltip = timeSwitchTooltip;
    }

    public static void accessShowAds(FragmentPackage fp) {
        fp.showAds();
    }

    public static void accessOpenTabEventV2(FragmentPackage fp) {
        fp.openTabEventV2();
    }

    public static void setTypeOTPDialog(FragmentPackage fp, TypeOTPDialog typeOTPDialog) {
        fp.typeOTPDialog = typeOTPDialog;
    }

    public static void accessShowAvtLinkAcc(FragmentPackage fp, ArrayList list, ArrayList list1) {
        fp.showAvtLinkAcc(list, list1);
    }

    public static void accessOnClickAllDataV2(FragmentPackage fp) {
        fp.OnCLickallDataV2();
    }

    public static void accessAddToMaptype(FragmentPackage fp, String s) {
        fp.addToMaptype(s);
    }

    public static void accessShowDataBlockTelecom(FragmentPackage fp) {
        fp.showDataBlockTelecom();
    }

    public static void accessHandleHeaderClick2(FragmentPackage fp, View view) {
        fp.handleHeaderClick2(view);
    }

    public static void accessCallAPIGetAllServiceGTGT(FragmentPackage fp) {
        fp.callAPIGetAllServiceGTGT();
    }

    public static void accessShowDialogAccountInfo(FragmentPackage fp) {
        fp.showDialogAccountInfo();
    }

    public static void accessCheckEnableMultiAcc(FragmentPackage fp) {
        fp.checkEnableMultiAcc();
    }

    public static void accessShowDialogCheckResultSuccess(FragmentPackage fp, Activity activity, String s) {
        // Reorders the arguments: the target takes the string first and the activity second.
        fp.showDialogCheckResultSuccess(s, activity);
    }

    public static void accessOnTooltipClick(FragmentPackage fp, View view) {
        fp.onTooltipClick(view);
    }

    public static void accessCheckEnableMultiAccGem(FragmentPackage fp) {
        fp.checkEnableMultiAccGem();
    }

    public static void accessShowIconChatbot(FragmentPackage fp, GetSettingV3Result result) {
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
            data.a = "TRACK_EVENT_WINDOW_OPEN";
            data.b = MAN_HINH_TAB_GOI_CUOC;
            data.c = TAB_GOI_CUOC;
            EventData data1 = new EventData();
            data1.c = "OPEN";
            data1.a = "DATA";
            data.e = data1;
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

    public static void accessOnPopupOtpConfirmClick(Dialog dialog, View view, FragmentPackage fp, String s) {
        // Reorders the arguments: the target takes the dialog, then the string, then the view.
        fp.onPopupOtpConfirmClick(dialog, s, view);
    }

    public static void accessCheckResultCoDinhFail(FragmentPackage fp, Activity activity) {
        fp.checkResultCoDinhFail(activity);
    }

    public static void accessShowPackageChoose(FragmentPackage fp, int i) {
        fp.showPackageChoose(i);
    }

    public static void accessHandlePromotionClick(FragmentPackage fp, PromotionModel model) {
        fp.handlePromotionClick(model);
    }

    public static void accessCheckResultFail(FragmentPackage fp, Activity activity, String s) {
        // Reorders the arguments: the target takes the string first and the activity second, the
        // same as accessShowDialogCheckResultSuccess.
        fp.checkResultFail(s, activity);
    }

    public static void accessShowPaymentAddressDialog(FragmentPackage fp) {
        fp.showPaymentAddressDialog();
    }
}
