package com.quarefen.myviettel.notification.dialog;
import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import com.obtevo.ttc.DialogContainerView;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVInternetTvESignatureNotificationModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.model.CheckBiometricFaceData;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdSuggestAccountResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.ListCategoryPreferentialAdapter;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.quarefen.myviettel.xhhbh.model.NormalNotificationModel;
import com.quarefen.myviettel.xhhbh.model.ResponseMultiplePackage;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.PrivilegeModel;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.dialog.DetailPrivilegePromotionDialog;
import com.sellania.myviettelV2.dialog.NHotDealDetailDialog;
import com.sellania.myviettelV2.model.BSimCheckOrderResult;
import com.sellania.myviettelV2.model.GetDealDetailResult;
import com.sellania.myviettelV2.model.GetHotDealResult;
import com.sellania.myviettelV2.model.GetPrivilegePromotionInfoResult;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.GetPromotionResult;
import com.sellania.myviettelV2.model.SimpleDataDealToday;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.MyLogger;
import java.util.List;

import registry.ClassRegistry;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Despite the name, this is a plain android.app.Dialog and not a DialogFragment. FragmentManager
 * does not track it or restore it after a configuration change.
 */
public class NormalNotificationDialogFragment extends Dialog {

    public static String referralcode;
    protected AppCompatImageView mResultImageView;
    protected TextView tvTitle;
    protected TextView tvDescription;
    protected Button tvRegister;
    protected View btnClose;
    /**
     * Constant names do not always match their string values. For example,
     * UU_DAI_CO_DINH_BANG_THONG_CD is "uu_dai_bang_thong_cd". Anything that matches incoming codes
     * must use the value, not a name derived from the constant.
     */
    public static final String UU_DAI_CUA_TOI = "uu_dai_cua_toi";
    public static final String UU_DAI_CUOC = "uu_dai_cuoc";
    public static final String UU_DAI_SMS = "uu_dai_sms";
    public static final String UU_DAI_DATA = "uu_dai_data";
    public static final String UU_DAI_GOI_CUOC = "uu_dai_goi_cuoc";
    public static final String UU_DAI_PHUT_GOI = "uu_dai_phut_goi";
    public static final String UU_DAI_CO_DINH_CUOC = "uu_dai_co_dinh_cuoc";
    public static final String UU_DAI_CO_DINH_BANG_THONG_CD = "uu_dai_bang_thong_cd";
    public static final String UU_DAI_CO_DINH_THIET_BI_CD = "uu_dai_thiet_bi_cd";
    public static final String TRA_CUU_LICH_SU_NAP_CUOC = "tra_cuu_lich_su_nap_cuoc";
    public static final String THONG_TIN_THUE_BAO = "thong_tin_thue_bao";
    public static final String THONG_TIN_THUE_BAO_CD = "thong_tin_thue_bao_cd";
    public static final String THONG_TIN_CA_NHAN = "thong_tin_ca_nhan";
    public static final String THONG_TIN_CA_NHAN_CD = "thong_tin_ca_nhan_cd";
    public static final String TRA_CUOC = "tra_cuoc";
    public static final String TRA_CUOC_CD = "tra_cuoc_cd";
    public static final String TRA_CUOC_THEO_THANG = "tra_cuoc_theo_thang";
    public static final String THONG_TIN_UU_DAI = "thong_tin_uu_dai";
    public static final String THONG_TIN_KHACH_HANG = "thong_tin_khach_hang";
    /**
     * The value ends in "viettel++", not "viettel_id", so it must be matched exactly as written.
     */
    public static final String THONG_TIN_KHACH_HANG_VIETTEL_ID = "thong_tin_khach_hang_viettel++";
    public static final String THONG_TIN_THOI_TIET = "thong_tin_thoi_tiet";
    public static final String TRA_CUU_CMGS = "tra_cuu_chuyen_mang_giu_so";
    public static final String XOA_LOI_NAP_THE = "xoa_loi_nap_the";
    public static final String TRA_CUU_THE_CAO = "tra_cuu_the_cao";
    public static final String TRA_CUU_HOP_DONG = "tra_cuu_hop_dong";
    public static final String TRA_CUU_TRANG_THAI_THE_CAO = "tra_cuu_trang_thai_the_cao";
    public static final String THANH_TOAN_NUOC_VIETTELPAY = "thanh_toan_nuoc_viettelpay";
    public static final String THANH_TOAN_DIEN_VIETTELPAY = "thanh_toan_dien_viettelpay";
    public static final String XAC_NHAN_HEN_HUY = "xac_nhan_hen_huy";
    public static final String XAC_NHAN_HEN_HUY_DOI_DIA_CHI = "xac_nhan_hen_huy_doi_dia_chi";
    public static final String UPDATE_ORDER_KHDN = "updateOrderKHDN";
    /**
     * YGAMEGAMI ("YGAME") and YGAME ("ygame1") are different values and never equal each other, so
     * keep each where it is used.
     */
    public static final String YGAMEGAMI = "YGAME";
    /**
     * This constant and several below it are null. Compare incoming codes as
     * value.equals(CONSTANT) or with Objects.equals, never as CONSTANT.equals(value), which throws
     * NullPointerException on the null ones.
     */
    public static final String TIN_TUC = null;
    public static final String UU_DAI_TRUYEN_HINH = "cuoc_truyen_hinh";
    public static final String UU_DAI_CO_DINH_TRUYEN_HINH = null;
    public static final String THONG_BAO_CUA_BAN = null;
    public static final String THANH_TOAN_CUOC = null;
    public static final String VIDEOCALL_ESIM = null;
    public static final String THANHTOAN_ESIM = null;
    public static final String UU_DAI_VTPAY = null;
    public static final String TRA_CUU_TAI_KHOAN_CDT = null;
    public static final String THAY_DOI_GIAY_TO = null;
    public static final String VIETTEL_PLUS_DOI_QUA = null;
    public static final String VNPAY_THE_NOI_DIA = null;
    public static final String XAC_NHAN_MA_GIOI_THIEU = null;
    public static final String TIN_TUC_CUA_BAN = "tin_tuc_cua_ban";
    private static final String TYPE_EXCLUSIVE_OFFERS = null;
    public static final String TRANSACTION_RECENT = "transaction_recent";
    public static final String WEBSITE_BAMBOO = "website_bamboo";
    public static final String VNPAY_THE_QUOC_TE = "vnpay_the_quoc_te";
    /**
     * Suggestion types are numeric codes held as strings ("2", "3"), so compare them with string
     * equality, not as ints.
     */
    private static final String TYPE_SUGGEST_NEW = "2";
    private static final String TYPE_SUGGEST_BIG = "3";
    private static final String TYPE_SUGGEST_FAVOURTIE = null;
    public static final String XA_HOI_HOA_BAN_HANG = "xa_hoi_hoa_ban_hang";
    public static final String TAT_CA_SIM_SO = "tat_ca_sim_so";
    public static final String TAT_CA_GOI_CUOC = "tat_ca_goi_cuoc";
    public static final String TAT_CA_TIEN_ICH = null;
    public static final String TAO_PHAN_ANH = null;
    public static final String TANG_THIEP = "tang_thiep";
    public static final String VIETTEL_ID_HOME = "viettel_id_home";
    public static final String VIETTEL_ID_HOME_LOGIN = "viettel_id_home_login";
    public static final String VIETTEL_ID_GROUP_MANAGE = "viettel_id_group_manage";

    public static final String TT_TAB_GEM = "thong_tin_tai_khoan_co_dinh_tab_ca_nhan";
    public static final String TT_TAB_GEM_CONTRACT = "thong_tin_tai_khoan_co_dinh_tab_hop_dong";
    public static final String WEB_GIC = "web_gic";
    public static final String VMONKEY = "VMONKEY";
    public static final String YGAME = "ygame1";
    public static final String VEXERE = "vexere";

    public static final String VIETLOTT = "vietlott";
    public static final String TRO_LY_AO = "tro_ly_ao";
    public static final String UU_DAI_DOC_QUYEN = "uu_dai_doc_quyen";
    public static final String VIDEO_CALL = "goi_video_call_cskh";

    /**
     * The value has no "viettel_plus_" prefix, unlike the other VIETTEL_PLUS_ constants around it.
     */
    public static final String VIETTEL_PLUS_CHI_TIET_UU_DAI = "chi_tiet_uu_dai";
    public static final String VIETTEL_PLUS_UU_DAI_YEU_THICH = "viettel_plus_uu_dai_yeu_thich";
    public static final String VIETTEL_PLUS_UU_DAI_MOI_NHAT = "viettel_plus_uu_dai_moi_nhat";
    public static final String VIETTEL_PLUS_UU_DAI_KHUNG_NHAT = "viettel_plus_uu_dai_khung_nhat";
    public static final String VIETTEL_PLUS_UU_DAI_VOUCHER_FOR_YOU = "viettel_plus_goi_y_cho_ban";
    public static final String VERIFY_FACE_BIOMETRICS = null;
    public static final String XAC_THUC_THUE_BAO = "xac_thuc_thue_bao";
    public static final String VOUCHER = "viettel_id_voucher";
    public static final String VOUCHER_HOT_COMING_SOON = "voucher_hot_coming_soon";
    public static final String TRA_CUU_DON_HANG_CO_DINH = "tra_cuu_don_hang_co_dinh";
    public static final String VIETTEL_DANG_KY_CO_DINH = "viettel_dang_ky_co_dinh";
    public static final String WIFI_INFO = "wifi_info";
    public static final String UNG_TIEN = "ung_tien";
    public static final String THAY_DOI_THONG_TIN_THUE_BAO = "thay_doi_tttb";
    public static final String THANH_TOAN_CUOC_CO_DINH = "thanh_toan_cuoc_co_dinh";
    public static final String THAY_DOI_HINH_THUC_TBC = "thay_doi_hinh_thuc_TBC";
    public static final String TRA_CUU_TAI_KHOAN_CDT_CD = "tra_cuu_tai_khoan_cdt_cd";
    public static final String TRA_CDT_DAT_COC = "tra_cdt_dat_coc";
    public static final String VI_LIEN_KET_VIETTELPAY = "vi_lien_ket_vtpay";
    public static final String THIET_LAP_SMART_OTP = "thiet_lap_smart_otp";
    public static final String VTPAY_LINK_ACCOUNT = "vtpay_link_account";
    public static final String ZALO_TOKEN = "zalo_token";
    public static final String VI_VOUCHER_VIETTEL_PLUS = "vi_voucher_viettel_plus";
    private static final String THANH_TOAN_VT_PAY = "MAN_HINH_THANH_TOAN_VT_PAY";


    /**
     * Integer type code 0.
     */
    public static final int TYPE_MUA_VOUCHER = 0;


    private SharedPref mPref;
    private String mTitle, mButton;
    private ServiceModel serviceModel;
    private NormalNotificationModel mNormalModel;
    private MVInternetTvESignatureNotificationModel mInternetTvESignatureNotificationModel;
    private AppNotificationV3 mAppNotifyModel;
    private View mCloseView;
    private View llRoot;
    private DialogContainerView dialogContainerView;
    private Location mLocation;
    private double latitude, longitude;
    /**
     * Both ids start at 1.
     */
    private int edealId = 1, partnerId = 1;
    private boolean isViewOnly = false;
    private boolean isLoading;
    private BaseActivity mBaseActivity;
    public boolean isTapButton = false;
    public boolean isCheckLogicUtilities = false;
    /**
     * Counter starts at 0.
     */
    private int apiSuccessCount = 0;

    private VtIdSuggestAccountResult.Data accountSuggestData;
    private VtIdAccountInfoResult.Data accountInfo;
    private int maxGroupMember;
    private Call<VtPayCheckIntegrationResult> callVtPayCheckIntegration;

    ListCategoryPreferentialAdapter listCategoryPreferentialAdapter;

    // Runtime initialization for this class.
    static {
        ClassRegistry.register(NormalNotificationDialogFragment.class, 18056, 18146);
    }

    /**
     * mBaseActivity stays null when the activity is not a BaseActivity, so any code that reads it
     * has to handle null.
     */
    public NormalNotificationDialogFragment(@NonNull FragmentActivity mActivity) {
        super(mActivity);
        // mActivity is final, so it must be assigned exactly once, here in the constructor.
        this.mActivity = mActivity;
        if (mActivity instanceof BaseActivity) {
            mBaseActivity = (BaseActivity) mActivity;
        }

    }

    /**
     * These static forwarders let code outside the class reach private members. In the wrapped
     * ones, any Throwable from the call is passed to sneakyThrow. The leading throw lets the
     * method end on that path without returning a value.
     */
    public static ResponseMultiplePackage callCombineAllPackageResults(GetPromotionDataUssdResult result,
            GetPromotionDataUssdResult result1, GetPromotionDataUssdResult result2) {
        try {
            return combineAllPackageResults(result, result1, result2);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Forwarders without a try block let exceptions from the target propagate unchanged.
     */
    public static void callOnBuySimCheckOrderSuccess(NormalNotificationDialogFragment fragment, String s, String s1,
            BSimCheckOrderResult.Data data) {
        fragment.onBuySimCheckOrderSuccess(s, s1, data);
    }

    public static void callOnCreateViewClick(NormalNotificationDialogFragment fragment, View view) {
        fragment.onCreateViewClick(view);
    }

    public static void callOnDetailPackageLoaded(NormalNotificationDialogFragment fragment, String s,
            GetPromotionResult result) {
        fragment.onDetailPackageLoaded(s, result);
    }

    public static void callOnCheckBiometricFaceResult(NormalNotificationDialogFragment fragment,
            CheckBiometricFaceData data) {
        fragment.onCheckBiometricFaceResult(data);
    }

    public static void callOnFmcGroupFailed(NormalNotificationDialogFragment fragment, Throwable e) {
        try {
            fragment.onFmcGroupFailed(e);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void callOnQrResultSecondClick(NormalNotificationDialogFragment fragment, AlertDialog dialog,
            String s, View view) {
        fragment.onQrResultSecondClick(dialog, s, view);
    }

    public static void callOnScanQrPermissionResult(NormalNotificationDialogFragment fragment, Boolean granted) {
        try {
            fragment.onScanQrPermissionResult(granted);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void callGotoTabWifiAction(NormalNotificationDialogFragment fragment) {
        fragment.gotoTabWifiAction();
    }

    public static void callOnPopupGroupFailAction(NormalNotificationDialogFragment fragment, int i) {
        fragment.onPopupGroupFailAction(i);
    }

    public static void callOnFmcGroupLoaded(NormalNotificationDialogFragment fragment, Boolean loaded) {
        try {
            fragment.onFmcGroupLoaded(loaded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void callOnBuySimCheckOrderError(NormalNotificationDialogFragment fragment, String s) {
        fragment.onBuySimCheckOrderError(s);
    }

    public static boolean callIsUtilityFeatureMatched(NormalNotificationDialogFragment fragment,
            GetKeywordHotResult.Feature feature) {
        try {
            return fragment.isUtilityFeatureMatched(feature);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void callGotoTabBangThongAction(NormalNotificationDialogFragment fragment) {
        fragment.gotoTabBangThongAction();
    }

    public static void callOnLoginWebFirstAction(NormalNotificationDialogFragment fragment, String s, Dialog dialog) {
        fragment.onLoginWebFirstAction(s, dialog);
    }

    public static void callOnChangeTbcDialogFirstAction(Dialog dialog) {
        onChangeTbcDialogFirstAction(dialog);
    }

    public static void callOnChuanHoaThongTinDialogAction(NormalNotificationDialogFragment fragment, Dialog dialog) {
        fragment.onChuanHoaThongTinDialogAction(dialog);
    }

    public static void callOnChangeTbcDialogSecondAction(Dialog dialog) {
        onChangeTbcDialogSecondAction(dialog);
    }

    public static void callOnQrResultFirstClick(NormalNotificationDialogFragment fragment, AlertDialog dialog,
            String s, View view) {
        fragment.onQrResultFirstClick(dialog, s, view);
    }

    /**
     * Accessors return the live field references, which are null if never set.
     */
    public static FragmentActivity accessActivity(NormalNotificationDialogFragment fragment) {
        return fragment.mActivity;
    }

    public static AppNotificationV3 accessAppNotifyModel(NormalNotificationDialogFragment fragment) {
        return fragment.mAppNotifyModel;
    }

    public static BaseActivity accessBaseActivity(NormalNotificationDialogFragment fragment) {
        return fragment.mBaseActivity;
    }

    public static NormalNotificationModel accessNormalModel(NormalNotificationDialogFragment fragment) {
        return fragment.mNormalModel;
    }

    public static SharedPref accessPref(NormalNotificationDialogFragment fragment) {
        return fragment.mPref;
    }

    /**
     * Assigners overwrite the field without checks, and null is stored as given.
     */
    public static void assignAccountInfo(NormalNotificationDialogFragment fragment,
            VtIdAccountInfoResult.Data accountInfo) {
        fragment.accountInfo = accountInfo;
    }

    public static void callOnTabShopUtilitiesLoaded(NormalNotificationDialogFragment fragment, UserModel model,
            List list) {
        try {
            fragment.onTabShopUtilitiesLoaded(model, list);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void assignAccountSuggestData(NormalNotificationDialogFragment fragment,
            VtIdSuggestAccountResult.Data accountSuggestData) {
        fragment.accountSuggestData = accountSuggestData;
    }

    public static void callOnLoginWebSecondAction(NormalNotificationDialogFragment fragment, String s, Dialog dialog) {
        fragment.onLoginWebSecondAction(s, dialog);
    }


    /**
     * loadCheckService runs only when fine location is already granted. Otherwise both fine and
     * coarse location are requested under code 123, and nothing else happens here. The outcome
     * reaches the owner activity's onRequestPermissionsResult with that code, so the code there
     * must match.
     */
    private void CheckServiceActivityPermission() {

        if (ContextCompat.checkSelfPermission(getOwnerActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Permission is not granted
            getOwnerActivity()
                    .requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 123);

        } else {
            loadCheckService();
        }
    }


    private final FragmentActivity mActivity;

    /**
     * The argument is used as a package name. The method returns true only when the package
     * manager finds that package. A NameNotFoundException is logged and turns into false.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getContext().getPackageManager();
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            MyLogger.log(e);        }

        return false;
    }


    /**
     * Handles the deal detail response. It either opens NHotDealDetailDialog or shows a toast.
     */
    private ViettelCallback<GetDealDetailResult> callbackGetDealToDay = new ViettelCallback<GetDealDetailResult>() {
        @Override
        public void onViettelSuccess(Call<GetDealDetailResult> call, Response<GetDealDetailResult> response) {

            // If the context is gone, it returns before touching views or toasts.
            if (Utils.isNullContext(getContext())) return;

            DialogUtils.dismissProgressDialog();

            GetDealDetailResult result = response.body();
            // An errorCode of 0 is the only accepted result. Any other code, a null body or null
            // data ends without a message.
            if (result != null && result.getErrorCode() == 0) {

                SimpleDataDealToday data = result.getData();
                if (data != null) {

                    // The model defaults to an empty PrivilegeModel. Only account type 0 replaces
                    // it, and only with the home fragment's model. Each step of that chain is
                    // null-checked because NMainActivity may have no instance or no loaded home
                    // fragment.
                    PrivilegeModel privilegeModel = new PrivilegeModel();
                    if (UserModel.loadUserTypeAccount(getContext()) == 0) {
                        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null && NMainActivity.getInstance().fragmentHome.getPrivilegeModel() != null) {
                            privilegeModel = NMainActivity.getInstance().fragmentHome.getPrivilegeModel();
                        }
                    }
                    GetHotDealResult.HotDealModel temp = data.getListHotDeal();
                    // A missing deal or a blank deal title shows a toast and opens nothing.
                    if(temp == null || StringUtils.isNullOrEmpty(temp.getEdealTitle())) {
                        Toast.makeText(getContext(), getContext().getString(R.string.service_voucher_found), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The dialog is built on mActivity rather than the dialog's context.
                    NHotDealDetailDialog dialog = new NHotDealDetailDialog(mActivity, privilegeModel, temp);
                    dialog.show();
                }
            }
        }

        @Override
        public void onViettelFailure(Call<GetDealDetailResult> call) {
            // On failure it only dismisses the progress dialog and shows no message.
            DialogUtils.dismissProgressDialog();
        }
    };

    /**
     * Handles the partner promotion response. It either opens DetailPrivilegePromotionDialog or
     * shows a toast.
     */
    private ViettelCallback<GetPrivilegePromotionInfoResult> callbackGetPromotionPrivilege = new ViettelCallback<GetPrivilegePromotionInfoResult>() {
        @Override
        public void onViettelSuccess(Call<GetPrivilegePromotionInfoResult> call, Response<GetPrivilegePromotionInfoResult> response) {
            // If the context is gone, it returns before touching views or toasts.
            if (Utils.isNullContext(getContext())) return;

            DialogUtils.dismissProgressDialog();

            GetPrivilegePromotionInfoResult result = response.body();
            // Success requires errorCode 0 and non-null data. Any other response ends without a
            // message.
            if (result != null && result.getErrorCode() == 0 && result.getData() != null) {

                // Same privilege lookup as the deal callback: an empty model unless account type 0
                // and the home fragment holds one.
                PrivilegeModel privilegeModel = new PrivilegeModel();
                if (UserModel.loadUserTypeAccount(getContext()) == 0) {
                    if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null && NMainActivity.getInstance().fragmentHome.getPrivilegeModel() != null) {
                        privilegeModel = NMainActivity.getInstance().fragmentHome.getPrivilegeModel();
                    }
                }

                // A blank title shows a toast and opens nothing.
                if(result.getData() == null || StringUtils.isNullOrEmpty(result.getData().getTitle())) {
                    Toast.makeText(getContext(), getContext().getString(R.string.affiliate_partner_offers_found), Toast.LENGTH_SHORT).show();
                    return;
                }

                DetailPrivilegePromotionDialog dialog = new DetailPrivilegePromotionDialog();

                // The Location is created fresh with only the network provider name and no
                // coordinates set, so it carries no real position of the device.
                dialog.setData(result.getData(), privilegeModel, new Location(LocationManager.NETWORK_PROVIDER));
                // The style must be set before show() so it applies to the dialog that gets
                // created.
                dialog.setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Holo_Light_NoActionBar);
                // The fragment is added through the activity's support FragmentManager with an
                // empty tag, so there is no distinct tag to look it up by later.
                dialog.show(mActivity.getSupportFragmentManager(), "");

            }
        }

        @Override
        public void onViettelFailure(Call<GetPrivilegePromotionInfoResult> call) {
            // On failure it only dismisses the progress dialog and shows no message.
            DialogUtils.dismissProgressDialog();
        }
    };
}
