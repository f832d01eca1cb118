package com.sellania.myviettelV2.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.obtevo.tech.UICustomDialogOTPNew;
import com.obtevo.tech.UIDialogInputPhoneNumber;
import com.obtevo.ttc.DialogContainerView;
import com.quarefen.myviettel.dialog.DialogPreToPosCommon;
import com.quarefen.myviettel.login_register_v3.receive_sms_otp.ReceiveSmsOtp;
import com.quarefen.myviettel.model.GetDataRemainResult;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.geminterface.OnClickDraffTraTruocListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackage.model.DataChoosePackage;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.ViettelIdContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.ViettelIdPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.ListCategoryPreferentialAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.VoucherForYouAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.model.OrderModel;
import com.quarefen.myviettel.omnichanel.model.datatet.DataModel;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceHomeData;
import com.quarefen.myviettel.omnichanel.ungtien.dialog.DialogCashAdvance;
import com.quarefen.myviettel.omnichanel.widget.comboseekbar.ItemModel;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.adapter.OnClickPreToPosListener;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.tienich.hander.CallbackTienIch;
import com.quarefen.myviettel.tienich.hander.HanderSetUpView;
import com.quarefen.myviettel.tienich.presenter.PresenterCallgetAllTienIch;
import com.gemvietnam.delegate.OnPickContact;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Product;
import com.sellania.myviettel.R;
import com.sellania.myviettel.adapter.BuyMoreDataAdapter;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.listeners.OnItemClickListener;
import com.sellania.myviettel.model.AccountInfoModel;
import com.sellania.myviettel.model.AccountModel2;
import com.sellania.myviettel.model.Data3gInfo;
import com.sellania.myviettel.model.Experience3gModel;
import com.sellania.myviettel.model.PrivilegeModel;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.adapter.MVVoucherForYouNotLoginAdapter;
import com.sellania.myviettelV2.delegate.OnDialogLogin3GConfirm;
import com.sellania.myviettelV2.dialog.NCapchaLoginDialog;
import com.sellania.myviettelV2.dialog.NDialogITalkConfirm;
import com.sellania.myviettelV2.dialog.VtPayOtpConfirmDialog;
import com.sellania.myviettelV2.dynamicblock.adapter.DynamicBlockAdapter;
import com.sellania.myviettelV2.dynamicblock.callback.ClickAllBanner;
import com.sellania.myviettelV2.dynamicblock.viewholder.BlockImuzikHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.MVBlockHotHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockIMuzik;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.model.RegisterDataUssdResult;
import com.sellania.myviettelV2.model.ChangeProvinceCodeCampaignResult;
import com.sellania.myviettelV2.model.GetAllServiceResult;
import com.sellania.myviettelV2.model.GetKeengVIPV2Result;
import com.sellania.myviettelV2.model.GetListPromotionPrivilege;
import com.sellania.myviettelV2.model.GetMIListv2Result;
import com.sellania.myviettelV2.model.GetPartnerStatusResult;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.GetPromotionResult;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.vtpay.InitDataRequestResult;
import com.sellania.myviettelV2.model.vtpay.VerifyDataRequestResultV2;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationResult;
import com.sellania.myviettelV2.presenter.HomeMobileDcomPresenter;
import com.sellania.myviettelV2.util.LogClickUtil;
import java.util.ArrayList;
import java.util.List;

import bootstrap.ClassBootstrap;

import retrofit2.Call;

/**
 * Home screen fragment that also serves as the listener for many adapters, holders and dialogs.
 * The static access* methods below let helper classes reach its non-public members through an
 * explicit instance.
 */
public class FragmentHomeNew extends BaseFragment implements
        ViettelIdContract.View, View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, OnItemClickListener,
        OnClickDraffTraTruocListener, OnDialogLogin3GConfirm,
        BuyMoreDataAdapter.OnclickMuathemData,
        NDialogITalkConfirm.ChooseContact,
        CallbackTienIch.callbackListTienIch,
        TienIchApdater.CallApiOpenWebView, CallbackTienIch.CallbackApiTransaction,
        VoucherForYouAdapter.OnItemClickListener,
        MVVoucherForYouNotLoginAdapter.OnItemClickListenerVoucherNotLogin,
        MVBlockHotHolder.OnClickBlockHot,
        MVBlockHotHolder.onClickAllHot,
        DynamicBlockAdapter.OnClickTienIchTatCa,
        ClickAllBanner,
        OnClickPreToPosListener,
        RecommendForYouAdapter.CallbackBlock {
    static final public String BLOCK_ID_AD_GOOGLE = null;
    /**
     * These block ids are public constants, so other classes read the same literal. Changing a
     * value changes it everywhere it is referenced.
     */
    static final public String BLOCK_PROMOTION_4_U = "blk_promotion_for_you";
    static final public String BLOCK_ID_HOT_OF_WEEK = null;
    static final public String BLOCK_ID_BANNER_HOT_HOME = "blk_banner_hot_home";
    static final public String BLOCK_ID_ENTERTAINMENT_HOME = "blk_entertainment_home";
    static final public String BLOCK_ID_IMUZIK = "blk_imuzik";
    static final public String BLOCK_ID_VIDEO_HOT = "blk_video_hot";
    static final public String BLOCK_ID_GAME_HOT = "blk_game_hot";
    static final public String BLOCK_ID_FLASH_SALE = "blk_flashSale";
    static final public String BLOCK_ID_TV360 = "blk_tv360";
    static final public String BLOCK_ID_NEWS = "blk_news";
    static final public String BLOCK_ID_VIETTEL_PLUS = "blk_banner_viettelid";
    static final public String ITEM_BLOCK_HOT = "item_block_hot";
    static final public String BLOCK_TYPE = "blockType";
    static final public String BLOCK_ID_FILM_HOT = "blk_film_hot";

    private BlockHotData itemHotClick;
    List<GetKeywordHotResult.Feature> listMVUtilitiesRandom = new ArrayList<>();

    private VtIdAccountInfoResult.Data accountInfo;

    private UIDialogInputPhoneNumber uiDialogInputPhoneNumber;
    /**
     * Service
     */
    ArrayList<GetMIListv2Result.ServiceModel> listServiceData = new ArrayList<>();
    private MVInfoTienIchModel mInfoModelClickFromTienIchAdapter = null;
    /**
     * This starts as an empty string rather than null, so string calls on it need no null check
     * before it is first set.
     */
    private String featureIdFromTienIchAdapter = "";

    /**
     * This list is final and never replaced, so anything holding this reference keeps seeing the
     * same list. Refresh it by clearing and refilling, not by assigning a new one.
     */
    private final ArrayList<GetKeywordHotResult.Feature> mListFeatureHomeUtilities = new ArrayList<>();
    private final ArrayList<GetKeywordHotResult.Feature> mListFeatureHomeDiscovery = new ArrayList<>();
    List<ServiceModel> listAllService = new ArrayList<>();
    List<GetAllServiceResult.TitleModel> listServiceTitle = new ArrayList<>();
    List<ServiceModel> listHotService = new ArrayList<>();
    List<ServiceModel> listServiceRegistered = new ArrayList<>();
    /**
     * This field has no initializer, so it is null until assigned, unlike the lists around it.
     */
    List<ServiceModel> mlistService;
    private ArrayList<com.quarefen.myviettel.omnichanel.model.newService.ServiceModel> mHomeServices = new ArrayList<>();
    private ArrayList<ServiceHomeData> listServiceHomeGTGT = new ArrayList<>();
    /**
     * End Service
     */
    public static final String TAG_BUNDLE = "bundle";
    public DialogCashAdvance dialog;
    /**
     * This field is public and null until assigned, so readers outside this class must handle
     * null.
     */
    public ArrayList<Experience3gModel> listExerience;
    public ArrayList<GetKeengVIPV2Result.KeengModel> listKeengs;
    /***
     * voucher
     */
    private ArrayList<GetListPromotionPrivilege.ItemPromotionPrivilege> mListPromotionPrivileage;
    ListCategoryPreferentialAdapter listCategoryPreferentialAdapter;
    private List<VtIdHomeResult.Code> codes = new ArrayList<>();
    FollowVerifyOtpWithFeature followVerifyOtpWithFeature;
    /**
     * Dynamic
     */
    private boolean isShowDynamicDataBlock = false;
    private DynamicBlockAdapter mDynamicAdapter;
    RecyclerView rcvDynamicBlock;
    SwipeRefreshLayout swipeDynamicData;

    public static final String TAG_COMBO = "combo";

    int campaignFlag = 0;
    String campaignContent;
    String code;
    private static final String OTHER_UTILITY_CODE = "Khac";
    private static final String OTHER_UTILITY_ICON = "TIEN_ICH_KHAC";
    FragmentStatePagerAdapter adapterViewPager;
    PresenterCallgetAllTienIch presenter;
    private UICustomDialogOTPNew uiCustomDialogOTPNew;

    ImageView imgNotification, imgSearch, imgMenu;
    RelativeLayout menuTop;
    CardView cv_notifi, cv_search;

    PrivilegeModel privilegeModel;

    View contentView;
    String mCashAdvanceTerm;

    /**
     * TYPE_MUA_VOUCHER, MISSING_CALL_REQUEST and DONG_Y all equal 0. Compared against the same
     * variable, they cannot be told apart.
     */
    public static final int TYPE_MUA_VOUCHER = 0;
    public static final int CODE_REQUEST_CHUYEN_TIEN = 100;
    public static final int REQ_USER_CONSENT = 1111;
    public int config_money;
    public static final int MISSING_CALL_REQUEST = 0;
    public static final int DONG_Y = 0;
    public static final String ALL = "ALL";
    /**
     * This field is static and not final, so a new value written by one instance is seen by every
     * instance of this fragment.
     */
    private static int PICK_CONTACT_DATA_TET = 10;
    GetPartnerStatusResult.PartnerStatusModel partnerStatusModel;
    GetPromotionDataUssdResult dataUssdResult;
    private String blockHotSelected;
    private NCapchaLoginDialog nCapchaLoginDialog;

    /**
     * These calls are static, so they are shared by every instance. A request started from one
     * fragment instance stays visible to, and can be replaced by, another. The static reference
     * also keeps the call reachable after the fragment is gone.
     */
    private static Call<InitDataRequestResult> callInitData;
    private static Call<VerifyDataRequestResultV2> callVerifyData;

    /**
     * This dialog is held statically, so it and everything it references stay reachable until the
     * field is overwritten. It is read and written through the accessors below without any
     * fragment instance.
     */
    private static VtPayOtpConfirmDialog vtPayOtpConfirmDialog;

    Call<ChangeProvinceCodeCampaignResult> callChangeProvinceCodeCampaign;
    Call<GetPartnerStatusResult> callGetPartnerStatus;
    Call<GetPromotionResult> callPromotion;
    Call<RegisterDataUssdResult> callRegisterDataUssd;
    Call<SimpleResult> callSimple;
    Call<VtPayCheckIntegrationResult> callVtPayCheckIntegration;

    private static final String GET_DATA_USSD_RESULT = "GetDataUssdResult";
    private static final String GET_LIST_GAME_HOT = "getListGameHot";
    private static final String TYPE_DATA_ADDON = "data_addon";
    private static final int TAB_NOI_BAT = 0;
    static {
        // This runs once when the class is initialized, before the first instance is created.
        ClassBootstrap.register(FragmentHomeNew.class, 19694, 19699);
    }


    Bundle bundle;

    AccountModel2 accountModel2;
    AdapterPromotion adapterPromotion;
    ArrayList<ItemModel> arrItemModel;
    Data3gInfo mData3gInfo;
    MVInfoTienIchModel mInfoTienIch;
    protected SharedPref mPref;
    private HomeMobileDcomPresenter mPresenter;
    ViettelIdPresenter mPresenterId;
    protected OnPickContact pickContactDelegate;
    private ReceiveSmsOtp receiveSmsOtp;
    private String featureId;

    private Dialog dialog1;
    private DialogFragment dialogBottomSheetFragment;
    private DialogPreToPosCommon dialogPreToPosOtp;
    private DialogPreToPosCommon dialogPreToPosPhone;
    private DialogContainerView dialogUndoneOrderSim;
    private DialogFragment dialogUtilitiesFragment;
    private DialogContainerView successStandardDialog;
    private OrderModel undoneOrderBuySim;

    ArrayList<PromotionModel> listPromotion = new ArrayList<>();
    ArrayList<PromotionModel> listPromotionSpecail = new ArrayList<>();
    ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listPromotionUssdSpecail = new ArrayList<>();
    /**
     * This field defaults to an empty string, not null.
     */
    public String isMultiSigin = "";
    private ArrayList<DataModel> dataModels = new ArrayList<>();
    private ArrayList<DataModel> dataModelsEvent = new ArrayList<>();
    /**
     * This flag stays false until set and is read from outside through
     * accessIsCallApiMcaAfterLogin.
     */
    private boolean isCallApiMcaAfterLogin = false;
    private String sectionIdCollection = "";
    public List<TabConfigModel> mListTabConfigModel = new ArrayList<>();
    private String tabNamePackInternetTV = "";
    private int tabPosPackInternetTV = 0;
    private HanderSetUpView handerSetUpView = new HanderSetUpView();
    private ArrayList<GetKeywordHotResult.Feature> listFeature = new ArrayList<>();
    private ArrayList<GetKeywordHotResult.Feature> dataAllTelecomFeatures = new ArrayList<>();
    private ArrayList<GetKeywordHotResult.Feature> dataAllDiscoveryFeatures = new ArrayList<>();

    private ChangeProvinceCodeCampaignResult.ListProvinceModel listProvinceModel;
    public boolean diyRegisted = false;

    /**
     * This anonymous class only forwards to fragment methods. It holds a reference to this
     * fragment for as long as the callback is kept.
     */
    TienIchApdater.IMcaCallback mcaCallback = new TienIchApdater.IMcaCallback() {

        @Override
        public void goToMca() {
            moveToMca();
        }

        @Override
        public void goToPackage() {
            openPackageHot();
        }
    };
    /**
     * "this" escapes during field initialization, before the constructor body runs. Fields
     * declared later in the class, such as onClickPlayMusic, are still null at that point, so the
     * helper's constructor must not read them.
     */
    TienIchApdater.IOnclickUntil onclickUntil = new FragmentHomeOnclickUntil(this);
    /**
     * The lambda defers the call, so onLogClick runs against the fragment's state at click time,
     * not at construction.
     */
    LogClickUtil.ILogClick iLogClick = param -> onLogClick(param);

    /**
     * In both handlers, tracking and navigation sit in separate try blocks. A tracking failure
     * therefore never stops the link from opening, and a failed open never stops the tracking
     * event.
     */
    BlockImuzikHolder.OnClickPlayMusic onClickPlayMusic = new BlockImuzikHolder.OnClickPlayMusic() {

        @Override
        public void onClickAllMusic(final String label, final String linkToNavigate) {
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "BLOCK_NHAC_IMUZIK_HOME";
                trackingData.objectType = "BLOCK_NHAC_IMUZIK_HOME";
                EventData eventData = new EventData();
                eventData.eventCommand = "CLICK_ALL_IMUZIK_HOME";
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // If the fragment is detached, getActivity() returns null. If no app handles the
                // link, startActivity throws ActivityNotFoundException. Either way, the exception
                // is caught and the tap does nothing.
                final Intent myIntent = new Intent("android.intent.action.VIEW");
                myIntent.setData(Uri.parse(linkToNavigate));
                getActivity().startActivity(myIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onClickPlayMusic(final String label, final BlockIMuzik blockIMuzik2Model) {
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "BLOCK_NHAC_IMUZIK_HOME";
                trackingData.objectType = "BLOCK_NHAC_IMUZIK_HOME";
                EventData eventData = new EventData();
                eventData.eventCommand = "CLICK_NHAC_IMUZIK_HOME";
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                final Intent myIntent = new Intent("android.intent.action.VIEW");
                // A null model throws here and is caught, so the tap is ignored.
                myIntent.setData(Uri.parse(blockIMuzik2Model.getLink()));
                getActivity().startActivity(myIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    private List<GetDataRemainResult.Data> mListGetDataRemain;

    // Static bridges used by callbacks that reach into this fragment.

    public static void accessOnDiscoveryBlockReady(FragmentHomeNew fhn) {
        // Each bridge dereferences fhn, so passing null throws NullPointerException.
        fhn.onDiscoveryBlockReady();
    }

    public static ServiceModel accessGetServiceMCA(FragmentHomeNew fhn) {
        return fhn.getServiceMCA();
    }

    public static void accessOnMenuTopSecondItemClick(FragmentHomeNew fhn, View view) {
        fhn.onMenuTopSecondItemClick(view);
    }

    public static int accessGetTypeByTabName(FragmentHomeNew fhn, String s) {
        return fhn.getTypeByTabName(s);
    }

    public static void accessHandleOtpRegisterNotLoginClose(FragmentHomeNew fhn) {
        fhn.handleOtpRegisterNotLoginClose();
    }

    public static boolean accessIsRecyclerViewAtTop(FragmentHomeNew fhn) {
        return fhn.isRecyclerViewAtTop();
    }

    public static void accessHandlePreToPosDismiss(FragmentHomeNew fhn) {
        fhn.handlePreToPosDismiss();
    }

    public static void accessOnLoadVoucherFailed(FragmentHomeNew fhn) {
        fhn.onLoadVoucherFailed();
    }

    public static void accessOpenFeatureFromProfile(FragmentHomeNew fhn, MVInfoTienIchModel model) {
        fhn.openFeatureFromProfile(model);
    }

    public static void accessOpenWedViewWithAcctoken(FragmentHomeNew fhn, String s, String s1) {
        fhn.openWedViewWithAcctoken(s, s1);
    }

    public static void accessHandlePreToPosPhoneConfirm(FragmentHomeNew fhn, String s) {
        fhn.handlePreToPosPhoneConfirm(s);
    }

    public static void accessProcessAllService(FragmentHomeNew fhn) {
        fhn.processAllService();
    }

    public static void accessOnClickAllRecommendForYou(FragmentHomeNew fhn) {
        fhn.onClickAllRecommendForYou();
    }

    public static void accessRegisterPackageNotLogin(FragmentHomeNew fhn, String s, String s1, String s2, String s3, String s4, String s5) {
        fhn.registerPackageNotLogin(s, s1, s2, s3, s4, s5);
    }

    public static void accessGoToProduct(FragmentHomeNew fhn, Product product) {
        fhn.goToProduct(product);
    }

    public static void accessReloadDynamicData(FragmentHomeNew fhn) {
        fhn.reloadDynamicData();
    }

    public static void accessOnMenuTopThirdItemClick(FragmentHomeNew fhn, View view) {
        fhn.onMenuTopThirdItemClick(view);
    }

    public static void accessShowDataBlockInternet(FragmentHomeNew fhn, DataChoosePackage dcp) {
        fhn.showDataBlockInternet(dcp);
    }

    public static void accessHandleOtpRegisterNotLogin(FragmentHomeNew fhn, String s, String s1, String s2, String s3, String s4) {
        fhn.handleOtpRegisterNotLogin(s, s1, s2, s3, s4);
    }

    /**
     * The icon is fixed to the success drawable. Callers supply only the two strings.
     */
    public static void accessShowPopupResultRegisterSuccess(FragmentHomeNew fhn, String s, String s1) {
        fhn.showPopupResultRegister(s, s1, R.drawable.ic_success_bao_ban);
    }

    public static void accessOpenTV360Item(FragmentHomeNew fhn, BlockHotData data) {
        fhn.openTV360Item(data);
    }

    public static void accessTrackingLogRcm(FragmentHomeNew fhn, String s) {
        fhn.trackingLogRcm(s);
    }

    public static void accessUpdateDataPromotion(FragmentHomeNew fhn) {
        fhn.updateDataPromotion();
    }

    public static void accessOnDynamicBlockAccountInfo(FragmentHomeNew fhn, AccountInfoModel model) {
        fhn.onDynamicBlockAccountInfo(model);
    }

    /**
     * This needs no instance because the dialog is static and shared. It returns null until
     * something sets it.
     */
    public static VtPayOtpConfirmDialog accessGetVtPayOtpConfirmDialog() {
        return vtPayOtpConfirmDialog;
    }

    public static void accessOnResultRegisterClose(FragmentHomeNew fhn, View view) {
        fhn.onResultRegisterClose(view);
    }

    /**
     * This replaces the shared dialog for every instance. The previous dialog is not dismissed
     * here.
     */
    public static void accessSetVtPayOtpConfirmDialog(VtPayOtpConfirmDialog vtPayOtpConfirmDialog) {
        FragmentHomeNew.vtPayOtpConfirmDialog = vtPayOtpConfirmDialog;
    }

    public static void accessHandlePreToPosPhone(FragmentHomeNew fhn, String s) {
        fhn.handlePreToPosPhone(s);
    }

    public static void accessHandlePreToPosOtp(FragmentHomeNew fhn, String s) {
        fhn.handlePreToPosOtp(s);
    }

    public static void accessHandleOtpRegisterNotLoginMessage(FragmentHomeNew fhn, String s) {
        fhn.handleOtpRegisterNotLoginMessage(s);
    }

    public static void accessOnLogClick(FragmentHomeNew fhn, LogClickUtil.Param param) {
        fhn.onLogClick(param);
    }

    public static void accessGetAllSuperDeal(FragmentHomeNew fhn) {
        fhn.getAllSuperDeal();
    }

    public static void accessOnMenuTopFirstItemClick(FragmentHomeNew fhn, View view) {
        fhn.onMenuTopFirstItemClick(view);
    }

    public static void accessOnPasswordExpiredDialogAction(FragmentHomeNew fhn, Dialog dialog) {
        fhn.onPasswordExpiredDialogAction(dialog);
    }

    public static void accessOpenVideoItem(FragmentHomeNew fhn, BlockHotData data) {
        fhn.openVideoItem(data);
    }

    public static void accessHandlePreToPosOtpVerified(FragmentHomeNew fhn, Activity activity, String s) {
        fhn.handlePreToPosOtpVerified(activity, s);
    }

    /**
     * This returns the fragment's own list, not a copy, so changes made by the caller show up in
     * the fragment. The raw ArrayList type means element types are unchecked.
     */
    public static ArrayList accessDataAllDiscoveryFeatures(FragmentHomeNew fhn) {
        return fhn.dataAllDiscoveryFeatures;
    }

    /**
     * Like the discovery accessor above, this hands out the live list, not a copy.
     */
    public static ArrayList accessDataAllTelecomFeatures(FragmentHomeNew fhn) {
        return fhn.dataAllTelecomFeatures;
    }

    public static DialogContainerView accessDialogUndoneOrderSim(FragmentHomeNew fhn) {
        return fhn.dialogUndoneOrderSim;
    }

    public static DialogFragment accessDialogUtilitiesFragment(FragmentHomeNew fhn) {
        return fhn.dialogUtilitiesFragment;
    }

    /**
     * This reads the flag at call time. It is false until the fragment sets it.
     */
    public static boolean accessIsCallApiMcaAfterLogin(FragmentHomeNew fhn) {
        return fhn.isCallApiMcaAfterLogin;
    }

    public static ChangeProvinceCodeCampaignResult.ListProvinceModel accessListProvinceModel(FragmentHomeNew fhn) {
        return fhn.listProvinceModel;
    }
}
