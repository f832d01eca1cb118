/*
 * Collects the customer, package, delivery and payment details for a subscription-change order,
 * then submits it through the presenter. The order itself lives in the activity's shared static
 * OrderRequestModel, and these form handlers keep writing back into it. initLayout must run first:
 * it loads the user, settings and shared models that every later handler reads. Three selections
 * drive the screen: typeOrderCTS picks store, home or online; typeChargeCTS and
 * typeSelectedPayment pick the charge and payment mode. Each change recomputes the total and calls
 * validate() to enable or disable the continue button. Online orders go through document image
 * upload, an image check and an optional NFC scan before the order request is sent.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.enter_information;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.CustomEditText;
import com.obtevo.UIButtonCustom;
import com.obtevo.UIDialogImageCustom;
import com.obtevo.UIDialogImageCustomV5New2;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.ViewFactory;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.activity.VTAINFCScanningActivity;
import com.quarefen.myviettel.activity.WebViewZoomActivity;
import com.quarefen.myviettel.model.AddressInfo;
import com.quarefen.myviettel.model.OrderRequestResultModel;
import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.model.PreToPosUserInfo;
import com.quarefen.myviettel.model.nfc.AuthenticationData;
import com.quarefen.myviettel.network.user_infor_network.model.message.MessageResponse;
import com.quarefen.myviettel.network.user_infor_network.model.user_info.UserResponse;
import com.quarefen.myviettel.network.user_infor_network.view_model.UserInfoViewModel;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ScanModel;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ScanResult;
import com.quarefen.myviettel.omnichanel.geminterface.DeleteLinkImageInterface;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.chon_goi_cuoc_v4.chi_tiet_goi_v4.ChiTietGoiV4DialogFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.models.OrderRequestCTSHomeStore;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.dialog.DialogPostpaidSuccess;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.summary_pre_to_pos.adapter.UuDaiAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.PickImageViewV4;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.adapter.ListInfoProfileAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.custom_view.PickImageViewNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.event_bus.EventBusUploadImage;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.CdtPreToPosModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.model.CustomerInfoModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.model.ShippingFeeModel;
import com.quarefen.myviettel.omnichanel.model.ShippingModel;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.omnichanel.widget.form.FormItem;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditTextTech;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.widget.form.TooltipWindow;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.DeviceUtils;
import com.gemvietnam.utils.RecyclerUtils;
import com.gemvietnam.utils.StringUtils;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.face.FaceDetector;
import com.google.gson.Gson;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.activity.ActivityShopV3;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.addresspicker.listener.OnAddressPickerListener;
import com.sellania.myviettelV2.addresspicker.listener.OnClickAddressPickerListener;
import com.sellania.myviettelV2.addresspicker.model.AreaAddress;
import com.sellania.myviettelV2.addresspicker.model.MappingAreaData;
import com.sellania.myviettelV2.addresspicker.model.ProvinceData;
import com.sellania.myviettelV2.addresspicker.repository.AddressRepository;
import com.sellania.myviettelV2.addresspicker.view.AddressPickerView;
import com.sellania.myviettelV2.dialog.DialogCheckInformationError;
import com.sellania.myviettelV2.dialog.DialogCheckInformationSuccess;
import com.sellania.myviettelV2.dialog.VtPayFailedDialog;
import com.sellania.myviettelV2.dialog.VtPayLinkConfirmDialog;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationData;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.SecurityUtil;
import com.sellania.vietteldiscovery.R;
import com.taltenix.beeocr.BeeOcr;
import com.taltenix.beeocr.BeeOcrCallback;
import com.taltenix.beeocr.OnResultDataOldProfile;
import com.taltenix.beeocr.model.CapturedPicture;
import com.taltenix.beeocr.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import butterknife.BindView;
import butterknife.OnClick;
import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as the presenter's View, the document list adapter's click listener, the ID image pick
 * views' delete callback and the button listener for the re-upload popup, whose tag arrives in
 * onClick(int).
 */
public class EnterInformationFragment extends ViewFragment<EnterInformationContract.Presenter> implements EnterInformationContract.View, ListInfoProfileAdapter.OnClicked, DeleteLinkImageInterface, InterfaceContract.Button {

    /**
     * Case code from the document list's camera request; onSetupCameraRequested sends this one to
     * the liveness capture and every other code to the presenter's camera screen.
     */
    public static final int IMAGE_CUSTOMER = 999;

    /**
     * initCameraCustomImg treats both request codes the same way and reads the captured URI from
     * the "result" extra.
     */
    public static final int CARD_FRONT = 998;
    public static final int CARD_BACK = 997;

    private static final int ID_BACK_ADD = 0;
    private static final int ID_AGREE_ADD = 0;

    public static final int PASSPOST = 323;

    public static final int HO_CHIEU = 0;
    /**
     * Request codes handed to the two ID pick views in setupPickView; each TAKE code reads the
     * camera output path and each CHOOSE code reads the returned Intent data.
     */
    public static final int CMT_MAT_TRUOC_TAKE = 100;
    public static final int CMT_MAT_TRUOC_CHOOSE = 101;
    public static final int CMT_MAT_SAU_TAKE = 200;
    public static final int CMT_MAT_SAU_CHOOSE = 201;
    /**
     * Request codes handled by initPictureImg for an image taken or chosen for the document row at
     * mPositionCheck.
     */
    public static final int PiCTURE_TAKE = 112;
    public static final int PiCTURE_CHOOSE = 113;

    /**
     * Order-mode values held in typeOrderCTS; the home/store request also sends the value as text,
     * so store mode is sent as "2".
     */
    public static int CTS_AT_STORE = 2;
    public static int CTS_AT_HOME = 1;
    public static int CTS_ONLINE = 3;

    /**
     * Record codes matched against each record's getRecordCode(); the HAKH image is sent as the
     * face image, CMNDMT is stored as the front image and CMNDMS as the back image.
     */
    public static final String RECORD_CODE_HAKH = "HAKH";
    public static final String RECORD_CODE_CMNDMS = "CMNDMS";
    public static final String RECORD_CODE_CMNDMT = "CMNDMT";

    static {
        ngun.uaya(EnterInformationFragment.class, 17179, 17181);
    }

    /**
     * Either source of user data can be the active one: code throughout treats an empty token on
     * mUser as "not logged in" and falls back to mUserNoLogin.
     */
    private UserModel mUser;
    private PreToPosUserInfo mUserNoLogin;
    private GetSettingV3Result mSettingModel;

    /**
     * Reason id of the package whose record list was last requested; setData fetches the list
     * again only when the selected package's reason id differs from it.
     */
    private String reasonId = "";

    @BindView(R.id.client_info_full_name)
    FormItemEditTextTech mFullNameItem;
    @BindView(R.id.client_info_identity_card)
    FormItemEditTextTech mIdentityCardItem;
    @BindView(R.id.client_info_birthDay)
    FormItemEditTextTech mBirthDay;
    @BindView(R.id.nhap_thong_tin_ngay_cap_cmt)
    FormItemEditTextTech mNgayCapCmt;
    @BindView(R.id.nhap_thong_tin_noi_cap_cmt)
    FormItemEditTextTech mNoiCapCmt;
    @BindView(R.id.nhap_thong_tin_continue_btn)
    UIButtonCustom mTiepTucBtn;
    // info profile

    @BindView(R.id.list_info_profile)
    RecyclerView listInfoProfileRecyclerView;
    private ListInfoProfileAdapter adapter;
    private List<GetRecordsPre2PosResult.Data> listData;
    /**
     * Index of the document row the user last touched, or -1 when none; every image result and
     * upload callback checks it against listData.size() before use.
     */
    private int mPositionCheck = -1;
    /**
     * Set by resultDetectFaces whenever the portrait does not contain exactly one face; in online
     * mode it keeps the continue button disabled and makes a successful portrait upload still show
     * as status 2.
     */
    private boolean isErrorFace = false;
    /**
     * Holds the record objects exactly as the server returned them, index-aligned with listData;
     * the upload callbacks write status 1 or 2 into it at mPositionCheck.
     */
    private List<GetRecordsPre2PosResult.Data> listThongTinHoSo = new ArrayList<>();
    /**
     * The popup created last by showPopUp or showPopUpUpdateDocument is kept here so hideDialog
     * and the button handler can dismiss it.
     */
    DialogContainerView dialogConfirm, dialogConfirmNoTitle;

    @BindView(R.id.pick_view_cmt_truoc)
    PickImageViewV4 cmtMatTruocImageView;

    @BindView(R.id.view_cmt)
    LinearLayout viewCmtLinearLayout;

    @BindView(R.id.tv_note)
    TextView noteTextView;

    @BindView(R.id.view_info_profile)
    View infoProfileView;

    @BindView(R.id.pick_view_cmt_sau)
    PickImageViewV4 cmtMatSauImageView;

    @BindView(R.id.text_view_description)
    AppCompatTextView descriptionTextView;

    /**
     * Row view from the last delete or picture click; initPictureImg reads the camera file path or
     * URI from it when no edited URI is pending.
     */
    private PickImageViewNew pickImageView;
    private CustomerInfoModel mCustomerInforModel;
    private OrderRequestModel mOrderRequestModel;
    private PackageChange mPackageChange;
    /**
     * Set by clickEdit; when non-blank, initPictureImg uses it instead of the pick view's path for
     * a camera result.
     */
    private String uriImageTaken;

    // New view v4

    @BindView(R.id.tv_title)
    TextView tvPackageName;
    @BindView(R.id.img_thumb)
    ImageView imgPackage;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.lbPackageBlock)
    TextView lbPackageBlock;
    @BindView(R.id.llPackageBlock)
    LinearLayout llPackageBlock;

    @BindView(R.id.img_get_address_by_cccd)
    ImageView imgGetAddressByCccd;
    @BindView(R.id.tv_get_address_cmnd)
    TextView tvGetAddressByCccd;
    @BindView(R.id.layout_get_address_by_cccd)
    LinearLayout layoutCccd;
    @BindView(R.id.address_picker_view)
    AddressPickerView addressPickerView;
    @BindView(R.id.nhap_thong_tin_sdt_tai_nha)
    CustomEditText edtPhoneNumberAtHome;

    @BindView(R.id.llAtStore)
    LinearLayout llAtStore;
    @BindView(R.id.imgAtStore)
    ImageView imgAtStore;
    @BindView(R.id.tvAtStore)
    TextView tvAtStore;
    @BindView(R.id.llAtHome)
    LinearLayout llAtHome;
    @BindView(R.id.imgAtHome)
    ImageView imgAtHome;
    @BindView(R.id.tvAtHome)
    TextView tvAtHome;
    @BindView(R.id.llOnline)
    LinearLayout llOnline;
    @BindView(R.id.imgOnline)
    ImageView imgOnline;
    @BindView(R.id.tvOnline)
    TextView tvOnline;
    @BindView(R.id.ll_giao_hang_tai_nha)
    LinearLayout llAddressDetail;
    @BindView(R.id.llInfoPaper)
    LinearLayout llInfoPaper;
    @BindView(R.id.rv_uu_dai_dong_cuoc)
    RecyclerView rvUuDaiCuocDongTruoc;
    @BindView(R.id.llChargeBefore)
    LinearLayout llChargeBefore;
    @BindView(R.id.llChargeLater)
    LinearLayout llChargeLater;
    @BindView(R.id.ll_uu_dai_dong_cuoc_truoc)
    LinearLayout llUuDaiCuocDongTruoc;
    @BindView(R.id.imgChargeBefore)
    ImageView imgChargeBefore;
    @BindView(R.id.tvChargeBefore)
    TextView tvChargeBefore;
    @BindView(R.id.imgChargeLater)
    ImageView imgChargeLater;
    @BindView(R.id.tvChargeLater)
    TextView tvChargeLater;

    @BindView(R.id.tv_ttts_charge_title)
    TextView tvTttsChargeTitle;
    @BindView(R.id.llChargeTTTS)
    LinearLayout llChargeTTTS;

    @BindView(R.id.item_service_chi_tiet)
    TextView tvServiceDetail;

    @BindView(R.id.llInfoOrder)
    LinearLayout llInfoOrder;
    @BindView(R.id.order_number_pay_price_tv)
    TextView orderNumberPayPriceTv;
    @BindView(R.id.order_number_phone_package_tv)
    TextView orderPackageName;
    @BindView(R.id.order_number_phone_price_tv)
    TextView orderChangeFee;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.iv_cuoc_dong_truoc_by_atm_visa)
    AppCompatImageView mIvCuocDongTruocByAtmVisa;
    @BindView(R.id.iv_cuoc_dong_truoc_by_viettel_pay)
    AppCompatImageView mIvCuocDongTruocByViettelPay;
    @BindView(R.id.iv_cuoc_dong_sau)
    AppCompatImageView mIvCuocDongSau;
    @BindView(R.id.tv_phuong_thuc_dong_cuoc)
    LinearLayout llPhuongThucDongCuoc;
    @BindView(R.id.tv_phuong_thuc_dong_cuoc_new)
    LinearLayout llPhuongThucDongCuocNew;
    @BindView(R.id.tv_cuoc_dong_truoc_by_viettel_pay)
    TextView cuocDongTruocByViettelPayTextView;
    @BindView(R.id.tv_cuoc_dong_truoc_by_atm_visa)
    TextView cuocDongTruocByAtmVisaTextView;
    @BindView(R.id.tv_cuoc_dong_sau)
    TextView cuocDongSauTextView;
    @BindView(R.id.view_cuoc_dong_truoc_by_viettel_pay)
    View llPhuongThucDongCuocVTPay;
    @BindView(R.id.view_cuoc_dong_truoc_by_atm_visa)
    View llPhuongThucDongCuocATM;
    /**
     * Starts in store mode; setUIAtStore, setUIAtHome and setUIOnLine are the only places that
     * change it, and each sets it before computing totals or validating.
     */
    private int typeOrderCTS = CTS_AT_STORE;

    public static int CTS_CHARGE_BEFORE = 1;
    public static int CTS_CHARGE_LATER = 2;
    /**
     * Defaults to paying charges in advance; setPackInfo switches it to later when the package
     * offers no advance-charge options.
     */
    private int typeChargeCTS = CTS_CHARGE_BEFORE;

    public static int CTS_PAYMENT_VTPAY = 1;
    public static int CTS_PAYMENT_ATM = 2;
    public static int CTS_PAYMENT_AFTER = 3;
    private String packCodeSelect = "";
    /**
     * The advance-charge option chosen in the list; its code goes into the order request and its
     * price into the total only while typeChargeCTS is CTS_CHARGE_BEFORE.
     */
    private CdtPreToPosModel cdtSelected;
    private UuDaiAdapter uuDaiAdapter;
    private List<CdtPreToPosModel> listDataCDT;
    /**
     * Payment method for an advance-charge order; onViewClicked maps it to payment type "3", "4"
     * or "0" in the request.
     */
    private int typeSelectedPayment = CTS_PAYMENT_VTPAY;
    /**
     * Kept so a new VtPay integration check can cancel the previous request before starting.
     */
    private Call<VtPayCheckIntegrationResult> mCallVtPayCheckIntegration;
    private String token;
    /**
     * Checkbox state for filling the delivery address from the ID; the address picker's switch
     * button resets it to false.
     */
    private boolean onGetAddressByCccd;
    private ShippingModel mShippingModel;
    private String mLastFeeShip = "";
    /**
     * Scan result from the last successful image check; a later tap on continue reuses it for the
     * NFC step instead of checking the images again.
     */
    private ScanResult.ScanOrder scanOrder;
    /**
     * Callback waiting for the NFC scan outcome; onNfcResultCallback runs it once on success and
     * then clears it.
     */
    private CallBackListener<String> resultScanNFC;

    /**
     * Registered as a field initializer, so it exists before the fragment starts, as the Activity
     * Result API requires; results go to onNfcActivityResult.
     */
    ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onNfcActivityResult(result)
    );

    public static EnterInformationFragment getInstance() {
        return new EnterInformationFragment();
    }

    /**
     * The shared models are read before setupData and initFormItemEvent, which fill the form from
     * them. getToken runs before any presenter call that needs the token. The message-then-user
     * lookup at the end only sets the note and description texts.
     */
    @Override
    public void initLayout() {
        super.initLayout();

        // Settings come from JSON cached in shared preferences; later code checks mSettingModel
        // for null before reading fees or liveness actions.
        mSettingModel = GsonUtils.getFromJson(SharedPref.getInstance(getActivity()).getString("GetSettingV3Result", ""), GetSettingV3Result.class);
        mUser = UserModel.loadData(getContext());
        mUserNoLogin = SecurityUtil.loadModelPreToPos(getViewContext());
        mOrderRequestModel = DkHoaMangActivity.getOrderRequestModel();
        mCustomerInforModel = mOrderRequestModel.getCustomerInforModel();
        mPackageChange = mOrderRequestModel.getPackageChange();
        mShippingModel = mOrderRequestModel.getShippingModel();
        onGetAddressByCccd = false;
        getToken();
        initLog();
        setupData();
        initFormItemEvent();
        ViewUtils.setupUI(mRootView, getActivity());

        UserInfoViewModel userInfoViewModel = new ViewModelProvider(this).get(UserInfoViewModel.class);
        userInfoViewModel.getMessageResponse(requireActivity(), data -> onMessageResponseLoaded(userInfoViewModel, data));
    }

    /**
     * Only when the change feature flag equals 1 is the user's profile fetched to choose the
     * wording; otherwise the generic re-check description is shown.
     */
    private void onMessageResponseLoaded(UserInfoViewModel userInfoViewModel, MessageResponse.Data data) {
        if (data.getEnableChangePreToPos() == 1) {
            userInfoViewModel.getUserInfo(requireActivity(), user -> onUserInfoLoaded(user));
        } else {
            descriptionTextView.setText(getResources().getString(R.string.de_nghi_kiem_tra_lai_thong_tin));
        }
    }

    /**
     * Any id type other than "ID", including null (Objects.equals then returns false), gets the
     * update note and the alternative description.
     */
    void onUserInfoLoaded(UserResponse.DataUser user) {
        if (!Objects.equals(user.getIdType(), "ID")) {
            noteTextView.setText(getString(R.string.note_update_text_pre_to_pos));
            descriptionTextView.setText(getString(R.string.description_text_pre_to_pos));
        } else {
            descriptionTextView.setText(getResources().getString(R.string.de_nghi_kiem_tra_lai_thong_tin));
        }
    }

    /**
     * Uses the logged-in token and falls back to the no-login model's token when it is empty;
     * isEmpty() is called on the first token, so it must not be null.
     */
    private void getToken(){
        token = UserModel.loadData(getViewContext()).getToken();
        if (token.isEmpty()) {
            token = SecurityUtil.loadModelPreToPos(getViewContext()).getToken();
        }
    }

    /**
     * Tracking failures are caught and printed so they never stop the screen from opening.
     */
    private void initLog() {
        try {
            TrackingData mTrackingData = new TrackingData();
            mTrackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            mTrackingData.objectName = "CHUYEN_DOI_TRA_TRUOC_TRA_SAU";
            mTrackingData.objectType = "THONG_TIN_KHACH_HANG";
            mTrackingData.eventData = new EventData();
            ApplicationController.getInstance().sendTrackingEvent(mTrackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-reads the package from the shared order model, because the package step can change it
     * after this fragment was created.
     */
    private void setPackInfo() {
        mOrderRequestModel = DkHoaMangActivity.getOrderRequestModel();
        mPackageChange = mOrderRequestModel.getPackageChange();

        // No package, or a package without advance-charge options, forces the later-charge mode;
        // nothing here switches it back to advance.
        if (mPackageChange == null || mPackageChange.getCdt() == null || mPackageChange.getCdt().isEmpty()) {
            typeChargeCTS = CTS_CHARGE_LATER;
        }
        if (mPackageChange != null) {
            lbPackageBlock.setVisibility(View.VISIBLE);
            llPackageBlock.setVisibility(View.VISIBLE);
            if (mPackageChange.getIcon() != null && !mPackageChange.getIcon().isEmpty()) {
                UtilsTTC.loadImage(getViewContext(), mPackageChange.getIcon(), imgPackage);
            }
            if (mPackageChange.getServiceName() != null) {
                tvPackageName.setText(mPackageChange.getServiceName());
            }
            if (mPackageChange.getBundleCycle() != null) {
                tvDescription.setText(mPackageChange.getShortDescription());
            }
            // The price reads as the amount plus "đ", with "/ " and the bundle cycle added when
            // the package has a cycle.
            if(TextUtils.isEmpty(mPackageChange.getBundleCycle()))
                tvPrice.setText(NumberUtils.formatViettel(mPackageChange.getPrice()) + "đ");
            else
                tvPrice.setText(NumberUtils.formatViettel(mPackageChange.getPrice()) + "đ/ " + mPackageChange.getBundleCycle());
            orderNumberPayPriceTv.setText(NumberUtils.formatViettel(mPackageChange.getPrice()) + "đ");
        }else {
            lbPackageBlock.setVisibility(View.GONE);
            llPackageBlock.setVisibility(View.GONE);
            orderPackageName.setText("");
            orderNumberPayPriceTv.setText("");
        }

        // Totals and validation run before the advance-charge options are filled in; setChargeDCT
        // then picks a default option, and setChargeDCTView updates the package name with that
        // option's month count.
        computeTotalMoney();
        validate();
        if (typeOrderCTS != CTS_ONLINE && typeChargeCTS == CTS_CHARGE_BEFORE) {
            setChargeDCT();
            setChargeDCTView();
        }
    }

    /**
     * Writes this fragment's customer model back into the shared order model so the other steps
     * see each edit.
     */
    private void setCustomInfor() {
        DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
        DkHoaMangActivity.getOrderRequestModel().setCustomerInforModel(mCustomerInforModel);
    }

    /**
     * listData and listDataCDT must exist before their adapters are built, because the adapters
     * receive these list references and later refills of the same lists are announced with
     * notifyDataSetChanged.
     */
    private void setupData() {
        initCDT();
        initData();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Every group of three positions uses two half-width cells and one full-width
                // cell: positions 0 and 1 share a row, 2 fills a row, then 3 and 4 share one and 5
                // fills one.
                if (position % 3 == 0 || position % 3 == 1) {
                    return 1;
                }
                return 2;
            }
        });
        listInfoProfileRecyclerView.setLayoutManager(gridLayoutManager);
        listInfoProfileRecyclerView.setClipToPadding(false);
        listInfoProfileRecyclerView.setHasFixedSize(true);
        adapter = new ListInfoProfileAdapter(getViewContext(), getViewContext(), this, listData, this, true);
        adapter.setTypeImage(PickImageViewNew.IMAGE_CTS);
        adapter.setOpenCamera(caseCode -> onSetupCameraRequested(caseCode));
        listInfoProfileRecyclerView.setAdapter(adapter);

        setupPickView();

        String phoneNumber = "";
        String fullName = "";
        String birthDay = "";
        String identification = "";
        String identificationDate = "";
        String identificationPlace = "";

        // A blank user token selects the no-login model as the data source. A birthday without "/"
        // is discarded: "01/02/1990" is kept, "1990-02-01" becomes "".
        if (!mUser.getToken().isEmpty()) {
            phoneNumber = StringUtils.isEmpty(mUser.getPhoneNumber()) ? "" : mUser.getPhoneNumber();
            fullName = StringUtils.isEmpty(mUser.getFullName()) ? "" : mUser.getFullName();
            birthDay = StringUtils.isEmpty(mUser.getBirthDay()) || !mUser.getBirthDay().contains("/") ? "" : mUser.getBirthDay();
            identification = mUser.getIdentification();
            identificationDate = mUser.getIdentificationDate();
            identificationPlace = mUser.getIdentificationPlace();
        } else {
            phoneNumber = StringUtils.isEmpty(mUserNoLogin.getPhoneNumber()) ? "" : mUserNoLogin.getPhoneNumber();
            fullName = StringUtils.isEmpty(mUserNoLogin.getFullName()) ? "" : mUserNoLogin.getFullName();
            birthDay = StringUtils.isEmpty(mUserNoLogin.getBirthday()) || !mUserNoLogin.getBirthday().contains("/") ? "" : mUserNoLogin.getBirthday();
            identification = mUserNoLogin.getCmndNumber();
            identificationDate = mUserNoLogin.getCmndDate();
            identificationPlace = mUserNoLogin.getCmndPlace();
        }

        // Each value is copied only when non-empty, so the model keeps whatever it already held
        // for fields the user data leaves blank.
        if (!StringUtils.isEmpty(phoneNumber)) mCustomerInforModel.setContactPhone(phoneNumber);
        if (!StringUtils.isEmpty(fullName)) mCustomerInforModel.setName(fullName);
        if (!StringUtils.isEmpty(birthDay)) mCustomerInforModel.setBirthDay(birthDay);
        if (!StringUtils.isEmpty(identification)) mCustomerInforModel.setCmt(identification);
        if (!StringUtils.isEmpty(identificationDate))
            mCustomerInforModel.setDateCmt(identificationDate);
        if (!StringUtils.isEmpty(identificationPlace))
            mCustomerInforModel.setPlaceOfIdNo(identificationPlace);

        // fillData locks every field that now has a value, so data taken from the account cannot
        // be edited here.
        fillData(mCustomerInforModel);

        // The fee defaults to "0" without settings. With settings, isNotRegisMoreThan30 selects
        // getExchangeFee30 over getExchangeFee. A non-numeric fee shows "---", and an empty one
        // hides the row.
        String exchangeFee30 = "0";

        if (mSettingModel != null) {
            if (mOrderRequestModel.isNotRegisMoreThan30())
                exchangeFee30 = mSettingModel.getExchangeFee30();
            else exchangeFee30 = mSettingModel.getExchangeFee();
        }
        if (!StringUtils.isNullOrEmpty(exchangeFee30)) {
            orderChangeFee.setVisibility(View.VISIBLE);
            try {
                orderChangeFee.setText(NumberUtils.formatViettel(Long.parseLong(exchangeFee30)) +
                        getString(R.string.currency));
            } catch (NumberFormatException e) {
                orderChangeFee.setText("---");
            }
        } else {
            orderChangeFee.setVisibility(View.GONE);
        }
        computeTotalMoney();
    }

    /**
     * Portrait requests (IMAGE_CUSTOMER) open the liveness capture, and a malformed actions
     * setting is caught here before capture starts. All other document rows open the presenter's
     * camera screen.
     */
    void onSetupCameraRequested(int caseCode) {
        if (caseCode == IMAGE_CUSTOMER) {
            try {
                openBiometricAi();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            mPresenter.pushMVCameraActivity(caseCode);
        }
    }

    /**
     * The actions setting is a JSON array of strings: ["blink","smile"] sets secondValue to 2,
     * adds both items and turns on only the blink and smile flags. The flags are set by substring
     * search on the raw text. With an empty setting the static BeeOcr action fields keep whatever
     * values they already had.
     */
    private void openBiometricAi() throws JSONException {
        String livenessActions = mSettingModel != null ? mSettingModel.getPretopost_liveness_detection_actions() : "";
        if (!StringUtils.isEmpty(livenessActions)) {
            JSONArray actionArray = new JSONArray(livenessActions);
            BeeOcr.secondValue = actionArray.length();
            BeeOcr.items.clear();
            BeeOcr.turnLeftCheck = false;
            BeeOcr.turnRightCheck = false;
            BeeOcr.blinkCheck = false;
            BeeOcr.smileCheck = false;
            for (int i = 0; i < actionArray.length(); i++) {
                BeeOcr.items.add(actionArray.get(i).toString());
            }
            if (livenessActions.contains("turn_left")) {
                BeeOcr.turnLeftCheck = true;
            }
            if (livenessActions.contains("turn_right")) {
                BeeOcr.turnRightCheck = true;
            }
            if (livenessActions.contains("blink")) {
                BeeOcr.blinkCheck = true;
            }
            if (livenessActions.contains("smile")) {
                BeeOcr.smileCheck = true;
            }
        }
        BeeOcr.headTurnAngle = 40;
        BeeOcr.ratioValue = 1.5;
        BeeOcr.fifthFlag = true;
        // The callback runs after capture; onOk is the only branch that does work, and errors are
        // only printed.
        BeeOcr.start(getActivity(), "CD", new BeeOcrCallback<CapturedPicture>() {
            @Override
            public void onNG(Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onOk(CapturedPicture picture) {
                Uri uri = Uri.fromFile(picture.getFile());
                Bitmap bitmap = UtilsTTC.drawTextToBitmap(getViewContext(), UtilsTTC.getBitmap(getViewContext(), uri), UtilsTTC.formatDateCMT(getViewContext()));
                FileUtils.saveBitmapAsJpeg(bitmap, BeeOcr.sessionId + ngun.fwxn(9574));
                Uri faceUri = Uri.fromFile(FileUtils.getFaceImageFile());
                adapter.setImage(faceUri, mPositionCheck);
                EventBus.getDefault().post(new EventBusUploadImage());
                ((DkHoaMangActivity) getActivity()).setCheckImageCustomer(false);
                Activity viewContext = getViewContext();
                // count the faces found in the captured portrait
                int numberFaces = new FaceDetector.Builder(viewContext)
                        .setTrackingEnabled(false)
                        .setLandmarkType(FaceDetector.ALL_LANDMARKS)
                        .setClassificationType(FaceDetector.ALL_CLASSIFICATIONS)
                        .build()
                        .detect(new Frame.Builder().setBitmap(bitmap).build())
                        .size();
                // resultDetectFaces stores the face result and uploads the image for the current
                // row.
                resultDetectFaces(numberFaces, faceUri);
            }

            @Override
            public void clearAction() {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFillDataResultRecognize() {
            }

            @Override
            public void onShowDialogSearchOldProfile(Activity activity, OnResultDataOldProfile<Map<String, String>> profile) {
            }
        });
    }

    /**
     * Must run after setupData, because the phone prefill, the error-code branches and the mode
     * helpers read mUser and mCustomerInforModel.
     */
    private void initFormItemEvent() {
        mFullNameItem.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mIdentityCardItem.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mNoiCapCmt.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mBirthDay.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mNgayCapCmt.setImeOptions(EditorInfo.IME_ACTION_NEXT);

        if (!mUser.getToken().isEmpty()) {
            edtPhoneNumberAtHome.setText(mUser.getPhoneNumber());
        } else {
            edtPhoneNumberAtHome.setText(mUserNoLogin.getPhoneNumber());
        }
        tvGetAddressByCccd.setText(getResources().getString(R.string.get_address_cmnd));

        RecyclerUtils.setupVerticalRecyclerView(getContext(), rvUuDaiCuocDongTruoc);

        mFullNameItem.setFormItemListener(event -> onFullNameTextChanged(event));
        mBirthDay.setDateTimeInput(true);
        mBirthDay.setHintText("Ngày sinh (Ví dụ: dd/mm/yyyy)");
        mBirthDay.setFormItemListener(event -> onBirthDayTextChanged(event));
        mNgayCapCmt.setDateTimeInput(true);
        mNgayCapCmt.setHintText("Ngày cấp");
        mNgayCapCmt.setFormItemListener(event -> onIssueDateTextChanged(event));
        mIdentityCardItem.setFormItemListener(event -> onCmtTextChanged(event));
        mNoiCapCmt.setFormItemListener(event -> onPlaceOfIdTextChanged(event));

        // Names are capped at 50 characters. Input is cut at the first of !@#$%*: pasting "An@b"
        // keeps only "An" and typing "@" adds nothing. Returning null accepts the input unchanged.
        mFullNameItem.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                for (int i = start; i < end; i++) {
                    if ("!@#$%*".contains(source.subSequence(i, i + 1))) {
                        if (start < i)
                            return source.subSequence(start, i);
                        else
                            return "";
                    }

                }
                return null;
            }
        }});
        llAtStore.setOnClickListener(view -> onAtStoreSelected(view));
        llAtHome.setOnClickListener(view -> onAtHomeSelected(view));
        llOnline.setOnClickListener(view -> onOnlineSelected(view));
        tvServiceDetail.setOnClickListener(view -> showPackageDetailDialog(view));
        llChargeBefore.setOnClickListener(view -> onChargeBeforeSelected(view));
        llChargeLater.setOnClickListener(view -> onChargeLaterSelected(view));
        edtPhoneNumberAtHome.setOnTextChangeListener(message -> onPhoneTextChanged(message));
        // Error code 3 hides the document list and both the online and home options, leaving only
        // store. Codes 2, 8 and 9 hide the list and the online option but keep home. Every other
        // code keeps all three choices.
        if (mCustomerInforModel.getPreToPosErrorCode() == 3) {
            infoProfileView.setVisibility(View.GONE);
            llOnline.setVisibility(View.GONE);
            llAtHome.setVisibility(View.GONE);
            setUIAtStore();
        } else if (mCustomerInforModel.getPreToPosErrorCode() == 2 || mCustomerInforModel.getPreToPosErrorCode() == 8 || mCustomerInforModel.getPreToPosErrorCode() == 9) {
            infoProfileView.setVisibility(View.GONE);
            llOnline.setVisibility(View.GONE);
            setUIAtStore();
        }
        llPhuongThucDongCuoc.setOnClickListener(view -> onPaymentAfterSelected(view));
        llPhuongThucDongCuocVTPay.setOnClickListener(view -> onPaymentVtpaySelected(view));
        llPhuongThucDongCuocATM.setOnClickListener(view -> onPaymentAtmSelected(view));

        // Picker levels 1 to 4 fill province, district, commune and hamlet in the shipping model;
        // any selection or detail-address change re-runs validate.
        addressPickerView.setOnAddressSelectedListener(new OnAddressPickerListener() {
            @Override
            public void onProvinceSelected(int level, ProvinceData data) {
                if (level == 1) setInfoProvince(data);
                else if (level == 2) setInfoDistricts(data);
                else if (level == 3) setInfoCommune(data);
                else if (level == 4) setInfoHamlet(data);
                validate();
            }

            @Override
            public void onChangeDetailAddress(String detailAddress) {
                validate();
            }
        });

        addressPickerView.setOnClickAddressPickerListener(new OnClickAddressPickerListener() {
            @Override
            public void onClickSwitchButton() {
                onGetAddressByCccd = false;
                checkGetAddressByCccdStatus();
            }
        });

        layoutCccd.setOnClickListener(view -> onGetAddressByCccdToggle(view));
    }

    /**
     * A null selection clears both the code and the name, so the shipping model never keeps an id
     * from an earlier choice. The three setters below follow the same rule.
     */
    private void setInfoProvince(ProvinceData provinceData) {
        if (provinceData != null) {
            mShippingModel.setProvinceShipId(provinceData.getCode());
            mShippingModel.setProvinceShipName(provinceData.getName());
        } else {
            mShippingModel.setProvinceShipId("");
            mShippingModel.setProvinceShipName("");
        }
    }

    private void setInfoDistricts(ProvinceData provinceData) {
        if (provinceData != null) {
            mShippingModel.setDistrictShipId(provinceData.getCode());
            mShippingModel.setDistrictShipName(provinceData.getName());
        } else {
            mShippingModel.setDistrictShipId("");
            mShippingModel.setDistrictShipName("");
        }
    }

    private void setInfoCommune(ProvinceData provinceData) {
        if (provinceData != null) {
            mShippingModel.setCommunesShipId(provinceData.getCode());
            mShippingModel.setCommunesShipName(provinceData.getName());
        } else {
            mShippingModel.setCommunesShipId("");
            mShippingModel.setCommunesShipName("");
        }
    }

    private void setInfoHamlet(ProvinceData provinceData) {
        if (provinceData != null) {
            mShippingModel.setHamletsShipId(provinceData.getCode());
            mShippingModel.setHamletsShipName(provinceData.getName());
        } else {
            mShippingModel.setHamletsShipId("");
            mShippingModel.setHamletsShipName("");
        }
    }

    /**
     * A progress dialog covers the request, and any call still in flight is cancelled first.
     * Status 0 opens the link dialog. Status 1 caches the linked state and continues to
     * initDataVtpay. Status 13 shows the failure dialog, and other statuses only close the
     * progress. A non-zero error code shows the server message as a toast.
     */
    private void checkVtPayIntegrate(OrderRequestCTSHomeStore requestCTSHomeStore) {
        DialogUtils.showProgressDialog(getActivity());
        String token = mUser.getToken();
        if (token.isEmpty()) {
            token = mUserNoLogin.getToken();
        }
        if (mCallVtPayCheckIntegration != null) {
            mCallVtPayCheckIntegration.cancel();
        }
        mCallVtPayCheckIntegration = com.sellania.myviettelV2.util.Utils.getViettelAPI().checkIntegrationVtPay(token);
        mCallVtPayCheckIntegration.enqueue(new ViettelCallback<VtPayCheckIntegrationResult>(false) {
            @Override
            public void onViettelSuccess(Call<VtPayCheckIntegrationResult> call, Response<VtPayCheckIntegrationResult> response) {
                DialogUtils.dismissProgressDialog();
                // The response can arrive after the fragment has left its activity; it stops here
                // rather than using a null activity.
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                        VtPayCheckIntegrationData vtPayCheckIntegrationData = response.body().getData();
                        if (vtPayCheckIntegrationData.getStatus() != null && vtPayCheckIntegrationData.getStatus() == 0) {
                            //Chua lien ket
                            InsiderUtils.pushEventNoParameter("chuyentrasau_submit_ttkh");
                            VtPayLinkConfirmDialog vtPayLinkConfirmDialog = new VtPayLinkConfirmDialog();
                            vtPayLinkConfirmDialog.setLinkUrl(vtPayCheckIntegrationData.getUrl());
                            vtPayLinkConfirmDialog.show(getActivity().getSupportFragmentManager(), "vtPayLinkConfirmDialog");
                        } else if (vtPayCheckIntegrationData.getStatus() != null && vtPayCheckIntegrationData.getStatus() == 1) {
                            //Da lien ket: tiep tuc dang ky chuyen tra truoc tra sau
                            saveCheckIntegrateState(true);
                            initDataVtpay(requestCTSHomeStore);
                        } else if (vtPayCheckIntegrationData.getStatus() != null && vtPayCheckIntegrationData.getStatus() == 13) {
                            //hien popup loi
                            InsiderUtils.pushEventWithError("chuyentrasau_submit_ttkh", response.body().getMessage());
                            VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                            vtPayFailedDialog.setNote(response.body().getMessage());
                            vtPayFailedDialog.show(getActivity().getSupportFragmentManager(), "vtPayFailedDialog");
                        }
                    } else {
                        InsiderUtils.pushEventWithError("chuyentrasau_submit_ttkh", response.body().getMessage());
                        Toast.showToastShort(getActivity(), response.body().getMessage());
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<VtPayCheckIntegrationResult> call) {
                DialogUtils.dismissProgressDialog();
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                Toast.showToastShort(getActivity(), getActivity().getString(R.string.msg_vtpay_link_error));
            }
        });
    }

    /**
     * commit() writes synchronously, so the next checkVtPayState call sees the flag and skips the
     * network check.
     */
    private void saveCheckIntegrateState(boolean state) {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("myviettel_preference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("is_vtpay_integrated", state);
        editor.commit();
    }

    private void checkGetAddressByCccdStatus() {
        if (onGetAddressByCccd) {
            imgGetAddressByCccd.setImageResource(R.drawable.ic_checkbox_checked_newui);
        } else {
            imgGetAddressByCccd.setImageResource(R.drawable.ic_vt_register_v4_uncheck_special_checkbox_new_red);
        }
    }

    /**
     * init data CDT
     * */
    private void initCDT() {
        // The adapter reports taps through selectCdt; setChargeDCT refills listDataCDT in place.
        listDataCDT = new ArrayList<>();

        uuDaiAdapter = new UuDaiAdapter(getContext(), listDataCDT, this::selectCdt);
        uuDaiAdapter.setSettingModel(mSettingModel);
        rvUuDaiCuocDongTruoc.setAdapter(uuDaiAdapter);
    }

    /**
     * Single choice: only the tapped position stays checked. While the option block is visible the
     * order name shows the months, so service "X" with 6 months reads "X - 6 tháng". The total is
     * then recomputed.
     */
    public void selectCdt(CdtPreToPosModel cdtPreToPosModel, int position) {
        for (int i = 0; i < listDataCDT.size(); i++) {
            if (i == position) {
                listDataCDT.get(i).setChecked(true);
                if (mPackageChange != null) {
                    if (llUuDaiCuocDongTruoc.getVisibility() == View.VISIBLE) {
                        String extraCdt = " - " + listDataCDT.get(i).getMonth() + " tháng";
                        String nameWithCty = mPackageChange.getServiceName() + extraCdt;
                        orderPackageName.setText(nameWithCty);
                    } else {
                        orderPackageName.setText(mPackageChange.getServiceName());
                    }
                }
                cdtSelected = listDataCDT.get(i);
            } else {
                listDataCDT.get(i).setChecked(false);
            }
        }
        computeTotalMoney();
        uuDaiAdapter.notifyDataSetChanged();
    }
    /***
     * end init data CDT
     * */

    private void initData() {
        listData = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_enter_information_v4;
    }

    /**
     * Looks up the @BindView fields and sets the @OnClick handler: nothing generates ButterKnife bindings for them, so
     * the base class's lookup hook binds them, as every other screen of the flow does.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        mFullNameItem = (FormItemEditTextTech) view.findViewById(R.id.client_info_full_name);
        mIdentityCardItem = (FormItemEditTextTech) view.findViewById(R.id.client_info_identity_card);
        mBirthDay = (FormItemEditTextTech) view.findViewById(R.id.client_info_birthDay);
        mNgayCapCmt = (FormItemEditTextTech) view.findViewById(R.id.nhap_thong_tin_ngay_cap_cmt);
        mNoiCapCmt = (FormItemEditTextTech) view.findViewById(R.id.nhap_thong_tin_noi_cap_cmt);
        mTiepTucBtn = (UIButtonCustom) view.findViewById(R.id.nhap_thong_tin_continue_btn);
        listInfoProfileRecyclerView = (RecyclerView) view.findViewById(R.id.list_info_profile);
        cmtMatTruocImageView = (PickImageViewV4) view.findViewById(R.id.pick_view_cmt_truoc);
        viewCmtLinearLayout = (LinearLayout) view.findViewById(R.id.view_cmt);
        noteTextView = (TextView) view.findViewById(R.id.tv_note);
        infoProfileView = view.findViewById(R.id.view_info_profile);
        cmtMatSauImageView = (PickImageViewV4) view.findViewById(R.id.pick_view_cmt_sau);
        descriptionTextView = (AppCompatTextView) view.findViewById(R.id.text_view_description);
        tvPackageName = (TextView) view.findViewById(R.id.tv_title);
        imgPackage = (ImageView) view.findViewById(R.id.img_thumb);
        tvDescription = (TextView) view.findViewById(R.id.tvDescription);
        tvPrice = (TextView) view.findViewById(R.id.tvPrice);
        lbPackageBlock = (TextView) view.findViewById(R.id.lbPackageBlock);
        llPackageBlock = (LinearLayout) view.findViewById(R.id.llPackageBlock);
        imgGetAddressByCccd = (ImageView) view.findViewById(R.id.img_get_address_by_cccd);
        tvGetAddressByCccd = (TextView) view.findViewById(R.id.tv_get_address_cmnd);
        layoutCccd = (LinearLayout) view.findViewById(R.id.layout_get_address_by_cccd);
        addressPickerView = (AddressPickerView) view.findViewById(R.id.address_picker_view);
        edtPhoneNumberAtHome = (CustomEditText) view.findViewById(R.id.nhap_thong_tin_sdt_tai_nha);
        llAtStore = (LinearLayout) view.findViewById(R.id.llAtStore);
        imgAtStore = (ImageView) view.findViewById(R.id.imgAtStore);
        tvAtStore = (TextView) view.findViewById(R.id.tvAtStore);
        llAtHome = (LinearLayout) view.findViewById(R.id.llAtHome);
        imgAtHome = (ImageView) view.findViewById(R.id.imgAtHome);
        tvAtHome = (TextView) view.findViewById(R.id.tvAtHome);
        llOnline = (LinearLayout) view.findViewById(R.id.llOnline);
        imgOnline = (ImageView) view.findViewById(R.id.imgOnline);
        tvOnline = (TextView) view.findViewById(R.id.tvOnline);
        llAddressDetail = (LinearLayout) view.findViewById(R.id.ll_giao_hang_tai_nha);
        llInfoPaper = (LinearLayout) view.findViewById(R.id.llInfoPaper);
        rvUuDaiCuocDongTruoc = (RecyclerView) view.findViewById(R.id.rv_uu_dai_dong_cuoc);
        llChargeBefore = (LinearLayout) view.findViewById(R.id.llChargeBefore);
        llChargeLater = (LinearLayout) view.findViewById(R.id.llChargeLater);
        llUuDaiCuocDongTruoc = (LinearLayout) view.findViewById(R.id.ll_uu_dai_dong_cuoc_truoc);
        imgChargeBefore = (ImageView) view.findViewById(R.id.imgChargeBefore);
        tvChargeBefore = (TextView) view.findViewById(R.id.tvChargeBefore);
        imgChargeLater = (ImageView) view.findViewById(R.id.imgChargeLater);
        tvChargeLater = (TextView) view.findViewById(R.id.tvChargeLater);
        tvTttsChargeTitle = (TextView) view.findViewById(R.id.tv_ttts_charge_title);
        llChargeTTTS = (LinearLayout) view.findViewById(R.id.llChargeTTTS);
        tvServiceDetail = (TextView) view.findViewById(R.id.item_service_chi_tiet);
        llInfoOrder = (LinearLayout) view.findViewById(R.id.llInfoOrder);
        orderNumberPayPriceTv = (TextView) view.findViewById(R.id.order_number_pay_price_tv);
        orderPackageName = (TextView) view.findViewById(R.id.order_number_phone_package_tv);
        orderChangeFee = (TextView) view.findViewById(R.id.order_number_phone_price_tv);
        tvTotalMoney = (TextView) view.findViewById(R.id.tv_total_money);
        mIvCuocDongTruocByAtmVisa = (AppCompatImageView) view.findViewById(R.id.iv_cuoc_dong_truoc_by_atm_visa);
        mIvCuocDongTruocByViettelPay = (AppCompatImageView) view.findViewById(R.id.iv_cuoc_dong_truoc_by_viettel_pay);
        mIvCuocDongSau = (AppCompatImageView) view.findViewById(R.id.iv_cuoc_dong_sau);
        llPhuongThucDongCuoc = (LinearLayout) view.findViewById(R.id.tv_phuong_thuc_dong_cuoc);
        llPhuongThucDongCuocNew = (LinearLayout) view.findViewById(R.id.tv_phuong_thuc_dong_cuoc_new);
        cuocDongTruocByViettelPayTextView = (TextView) view.findViewById(R.id.tv_cuoc_dong_truoc_by_viettel_pay);
        cuocDongTruocByAtmVisaTextView = (TextView) view.findViewById(R.id.tv_cuoc_dong_truoc_by_atm_visa);
        cuocDongSauTextView = (TextView) view.findViewById(R.id.tv_cuoc_dong_sau);
        llPhuongThucDongCuocVTPay = view.findViewById(R.id.view_cuoc_dong_truoc_by_viettel_pay);
        llPhuongThucDongCuocATM = view.findViewById(R.id.view_cuoc_dong_truoc_by_atm_visa);
        view.findViewById(R.id.client_info_birthDay).setOnClickListener(this::onViewClicked);
        view.findViewById(R.id.nhap_thong_tin_ngay_cap_cmt).setOnClickListener(this::onViewClicked);
        view.findViewById(R.id.nhap_thong_tin_continue_btn).setOnClickListener(this::onViewClicked);
    }


    /**
     * Accepts exactly 9 or 12 characters; it is only used to show the tooltip when the field's
     * action view is tapped.
     */
    private boolean isLengthValidIdNo() {
        return (mIdentityCardItem.getText().length() == 9 || mIdentityCardItem.getText().length() == 12);
    }


    /**
     * Each field shows its value. A non-empty value also disables the field and drops its focus,
     * while an empty one stays editable. The place-of-issue field has no key listener, so it
     * cannot be typed into even when enabled.
     */
    public void fillData(CustomerInfoModel customerInfoModel) {

        mFullNameItem.setText(StringUtils.isEmpty(customerInfoModel.getName()) ? "" : customerInfoModel.getName());
        if (StringUtils.isEmpty(customerInfoModel.getName())) {
            mFullNameItem.getEditText().setEnabled(true);
        } else {
            mFullNameItem.getEditText().setEnabled(false);
            mFullNameItem.removeFocus();
        }

        mBirthDay.setText(StringUtils.isEmpty(customerInfoModel.getBirthDay()) ? "" : customerInfoModel.getBirthDay());
        if (StringUtils.isEmpty(customerInfoModel.getBirthDay())) {
            mBirthDay.getEditText().setEnabled(true);
        } else {
            mBirthDay.getEditText().setEnabled(false);
            mBirthDay.removeFocus();
        }

        if (!TextUtils.isEmpty(customerInfoModel.getCmt())) {
            mIdentityCardItem.setText((customerInfoModel.getCmt()));
            mIdentityCardItem.getEditText().setEnabled(false);
            mIdentityCardItem.removeFocus();
        } else {
            mIdentityCardItem.getEditText().setEnabled(true);
        }

        mNgayCapCmt.setText(StringUtils.isEmpty(customerInfoModel.getDateCmt()) ? "" : customerInfoModel.getDateCmt());
        if (StringUtils.isEmpty(customerInfoModel.getDateCmt())) {
            mNgayCapCmt.getEditText().setEnabled(true);
        } else {
            mNgayCapCmt.getEditText().setEnabled(false);
            mNgayCapCmt.removeFocus();
        }

        mNoiCapCmt.setText(StringUtils.isEmpty(customerInfoModel.getPlaceOfIdNo()) ? "" : customerInfoModel.getPlaceOfIdNo());
        mNoiCapCmt.getEditText().setSingleLine();
        mNoiCapCmt.getEditText().setKeyListener(null);
        mNoiCapCmt.getEditText().setEllipsize(TextUtils.TruncateAt.END);
        if (StringUtils.isEmpty(customerInfoModel.getPlaceOfIdNo())) {
            mNoiCapCmt.getEditText().setEnabled(true);
        } else {
            mNoiCapCmt.getEditText().setEnabled(false);
            mNoiCapCmt.removeFocus();
        }

    }

    /**
     * Sends SUCCESS or FAILURE for the portrait face check; tracking errors are only printed.
     */
    private void writeLogAnhChanDung(boolean status) {
        try {
            TrackingData mTrackingData = new TrackingData();
            mTrackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            mTrackingData.objectName = "NHAN_DIEN_ANH";
            mTrackingData.objectType = "NHAN_DIEN_ANH_CHAN_DUNG";
            EventData mEventData = new EventData();
            mEventData.eventCommand = status ? "SUCCESS" : "FAILURE";
            mTrackingData.eventData = mEventData;
            ApplicationController.getInstance().sendTrackingEvent(mTrackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Stores the order mode in the activity first, then blocks a future issue date: if
     * compareToDay places it after now, a toast is shown and nothing is sent. Otherwise the
     * keyboard is hidden and the presenter sends the order.
     */
    private void submit() {
        DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
        activity.setOrderTypeCTS(typeOrderCTS);

        String mDateOfBirth = mBirthDay.getText().trim();

        String mDateOfIssuance = mNgayCapCmt.getText().trim();
        Date currentTime = Calendar.getInstance().getTime();
        DateTimeUtils.convertStringToDate(mDateOfBirth, "dd/MM/yyyy");
        Date dateofissue = DateTimeUtils.convertStringToDate(mDateOfIssuance, "dd/MM/yyyy");
        if (DateTimeUtils.compareToDay(dateofissue, currentTime) > 0) {
            Toast.showToast(getActivity(), R.string.validate_issue_date);
        } else {
            Utilities.hideKeyboard(getActivity().getCurrentFocus(), getActivity());
            mPresenter.sendOrderRequest();
        }
    }

    /**
     * Dismisses only dialogs that exist and are still showing, so it is harmless to call when none
     * is open.
     */
    private void hideDialog() {
        if (dialogConfirm != null && dialogConfirm.isShowing()) {
            dialogConfirm.dismiss();
        }

        if (dialogConfirmNoTitle != null && dialogConfirmNoTitle.isShowing()) {
            dialogConfirmNoTitle.dismiss();
        }
    }



    /**
     * Ids 0 and 1 are the ones passed to setImage by the front and back pick views, so deleting
     * clears the matching stored link.
     */
    @Override
    public void onDeleteLinkImage(int id) {
        if (id == 0) {
            mCustomerInforModel.setFrontImgIdNo("");
        } else if (id == 1) {
            mCustomerInforModel.setBackImgIdNo("");
        }
    }

    /**
     * These callbacks only remember the row and its view or edited URI; the image result that
     * follows reads them.
     */
    @Override
    public void clickDelete(int position, PickImageViewNew view) {
        mPositionCheck = position;
        pickImageView = view;
    }

    @Override
    public void clickPicture(int position, PickImageViewNew view) {
        mPositionCheck = position;
        pickImageView = view;
    }

    @Override
    public void clickEdit(int position, String uri) {
        mPositionCheck = position;
        uriImageTaken = uri;
    }

    /**
     * Requests the contract file for the tapped row; getContractFilePre2PostSuccess opens it in
     * the zoom web view.
     */
    @Override
    public void clickMore(int position, PickImageViewNew view) {
        mPresenter.getContractFilePre2Post(token, listData.get(position).getRecordCode());
    }

    /**
     * Each handler checks its own request codes, so only one of the four acts on a given result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        boolean isNougatOrLater = DeviceUtils.isNougat();
        initPictureImg(requestCode, resultCode, data, isNougatOrLater);
        initMatTruocImg(requestCode, resultCode, data, isNougatOrLater);
        initMatSauImg(requestCode, resultCode, data, isNougatOrLater);
        initCameraCustomImg(requestCode, resultCode, data, isNougatOrLater);
    }

    /**
     * From Android N on, the camera file path becomes a content URI through the app's
     * FileProvider; before that the pick view's own URI is used. Any exception is printed and the
     * result dropped.
     */
    private void initPictureImg(int requestCode, int resultCode, Intent data, boolean isNougatOrLater) {
        try {
            if (requestCode == PiCTURE_TAKE && resultCode == Activity.RESULT_OK) {
                Uri selectedImageUri = null;
                if (isNougatOrLater) {
                    String imgPath = uriImageTaken != null && uriImageTaken.trim().length() != 0
                            ? uriImageTaken : pickImageView.getImagePath();
                    if (imgPath != null && imgPath.trim().length() > 0) {
                        selectedImageUri = FileProvider.getUriForFile(getActivity(), "com.sellania.vietteldiscovery.provider", new File(imgPath));
                    }
                } else {
                    selectedImageUri = pickImageView.getSelectedUri();
                }
                // Needs a URI, a selected row and a row still present; on success the image is
                // shown, the front and back links are synced, and the image is uploaded.
                if (selectedImageUri != null && mPositionCheck != -1 && listData.size() > mPositionCheck) {
                    adapter.setImage(selectedImageUri, mPositionCheck);
                    int indexCMNDMT = findIndexByRecordCode(RECORD_CODE_CMNDMT, listData);
                    int indexCMNDMS = findIndexByRecordCode(RECORD_CODE_CMNDMS, listData);
                    DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
                    CustomerInfoModel customerInforModel = DkHoaMangActivity.getOrderRequestModel().getCustomerInforModel();
                    if (customerInforModel == null) {
                        customerInforModel = new CustomerInfoModel();
                    }
                    // The shared model's front and back links are taken from the CMNDMT and CMNDMS
                    // rows whenever those rows hold a URI, not only when the current row is one of
                    // them.
                    if (indexCMNDMT >= 0 && listData != null && listData.get(indexCMNDMT) != null && listData.get(indexCMNDMT).getmURI() != null) {
                        customerInforModel.setFrontImgIdNo(listData.get(indexCMNDMT).getmURI().toString());
                    }
                    if (indexCMNDMS >= 0 && listData != null && listData.get(indexCMNDMS) != null && listData.get(indexCMNDMS).getmURI() != null) {
                        customerInforModel.setBackImgIdNo(listData.get(indexCMNDMS).getmURI().toString());
                    }
                    EventBus.getDefault().post(new EventBusUploadImage());
                    ((DkHoaMangActivity) getActivity()).setCheckImageCustomer(false);
                    // The upload's success or failure callback reads mPositionCheck again, so the
                    // row index must not change while the upload runs.
                    mPresenter.processContractFilePre2Post(token, listData.get(mPositionCheck).getRecordCode(), DeviceUtils.uriToBase64(getViewContext(), selectedImageUri.toString()), false);
                }
            } else if (requestCode == PiCTURE_CHOOSE && resultCode == Activity.RESULT_OK) {
                Uri selectedImageUri = data.getData();
                if (selectedImageUri != null && mPositionCheck != -1 && listData.size() > mPositionCheck) {
                    adapter.setImage(selectedImageUri, mPositionCheck);
                    int indexCMNDMT = findIndexByRecordCode(RECORD_CODE_CMNDMT, listData);
                    int indexCMNDMS = findIndexByRecordCode(RECORD_CODE_CMNDMS, listData);
                    DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
                    CustomerInfoModel customerInforModel = DkHoaMangActivity.getOrderRequestModel().getCustomerInforModel();
                    if (customerInforModel == null) {
                        customerInforModel = new CustomerInfoModel();
                    }
                    if (indexCMNDMT >= 0 && listData != null && listData.get(indexCMNDMT) != null && listData.get(indexCMNDMT).getmURI() != null) {
                        customerInforModel.setFrontImgIdNo(listData.get(indexCMNDMT).getmURI().toString());
                    }
                    if (indexCMNDMS >= 0 && listData != null && listData.get(indexCMNDMS) != null && listData.get(indexCMNDMS).getmURI() != null) {
                        customerInforModel.setBackImgIdNo(listData.get(indexCMNDMS).getmURI().toString());
                    }
                    EventBus.getDefault().post(new EventBusUploadImage());
                    ((DkHoaMangActivity) getActivity()).setCheckImageCustomer(false);
                    mPresenter.processContractFilePre2Post(token, listData.get(mPositionCheck).getRecordCode(), DeviceUtils.uriToBase64(getViewContext(), selectedImageUri.toString()), false);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns the first index whose record code matches, or -1; calling equals on the constant
     * also covers records with a null code.
     */
    private int findIndexByRecordCode(String typeCMT, List<GetRecordsPre2PosResult.Data> dataList) {
        for (int i = 0; i < dataList.size(); i++) {
            if (typeCMT.equals(dataList.get(i).getRecordCode())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The front pick view reports with id 0 and the back one with id 1 (initMatSauImg), the same
     * ids onDeleteLinkImage uses. setupPickView's choose callback also calls these methods
     * directly, using the CHOOSE code and RESULT_OK.
     */
    private void initMatTruocImg(int requestCode, int resultCode, Intent data, boolean isNougatOrLater) {
        if (requestCode == CMT_MAT_TRUOC_TAKE && resultCode == Activity.RESULT_OK) {
            if (isNougatOrLater) {
                Uri selectedImageUri = FileProvider.getUriForFile(getActivity(), "com.sellania.vietteldiscovery.provider", new File(cmtMatTruocImageView.getImagePath()));
                cmtMatTruocImageView.setImage(selectedImageUri, isNougatOrLater, this, 0);
                mCustomerInforModel.setFrontImgIdNo(selectedImageUri.toString());

            } else {
                cmtMatTruocImageView.setImage(cmtMatTruocImageView.getSelectedUri(), isNougatOrLater, this, 0);
                mCustomerInforModel.setFrontImgIdNo(cmtMatTruocImageView.getSelectedUri().toString());
            }
        } else if (requestCode == CMT_MAT_TRUOC_CHOOSE && resultCode == Activity.RESULT_OK) {
            cmtMatTruocImageView.setImage(data.getData(), isNougatOrLater, this, 0);
            mCustomerInforModel.setFrontImgIdNo(data.getData().toString());
        }
    }

    private void initMatSauImg(int requestCode, int resultCode, Intent data, boolean isNougatOrLater) {
        if (requestCode == CMT_MAT_SAU_TAKE && resultCode == Activity.RESULT_OK) {
            if (isNougatOrLater) {
                Uri selectedImageUri = FileProvider.getUriForFile(getActivity(), "com.sellania.vietteldiscovery.provider", new File(cmtMatSauImageView.getImagePath()));
                cmtMatSauImageView.setImage(selectedImageUri, isNougatOrLater, this, 1);
                mCustomerInforModel.setBackImgIdNo(selectedImageUri.toString());

            } else {
                cmtMatSauImageView.setImage(cmtMatSauImageView.getSelectedUri(), isNougatOrLater, this, 1);
                mCustomerInforModel.setBackImgIdNo(cmtMatSauImageView.getSelectedUri().toString());
            }
        } else if (requestCode == CMT_MAT_SAU_CHOOSE && resultCode == Activity.RESULT_OK) {
            cmtMatSauImageView.setImage(data.getData(), isNougatOrLater, this, 1);
            mCustomerInforModel.setBackImgIdNo(data.getData().toString());
        }
    }

    /**
     * Custom camera results for the front or back card carry the image as a "result" extra and
     * then follow the same sync and upload path as initPictureImg.
     */
    private void initCameraCustomImg(int requestCode, int resultCode, Intent data, boolean isNougatOrLater) {
        try {
            if (requestCode == CARD_BACK || requestCode == CARD_FRONT) {
                if (resultCode == Activity.RESULT_OK) {
                    Uri selectedImageUri = data.getParcelableExtra("result");
                    if (selectedImageUri != null && mPositionCheck != -1 && listData.size() > mPositionCheck) {
                        adapter.setImage(selectedImageUri, mPositionCheck);
                        int indexCMNDMT = findIndexByRecordCode(RECORD_CODE_CMNDMT, listData);
                        int indexCMNDMS = findIndexByRecordCode(RECORD_CODE_CMNDMS, listData);
                        DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
                        CustomerInfoModel customerInforModel = DkHoaMangActivity.getOrderRequestModel().getCustomerInforModel();
                        if (customerInforModel == null) {
                            customerInforModel = new CustomerInfoModel();
                        }
                        if (indexCMNDMT >= 0 && listData != null && listData.get(indexCMNDMT) != null && listData.get(indexCMNDMT).getmURI() != null) {
                            customerInforModel.setFrontImgIdNo(listData.get(indexCMNDMT).getmURI().toString());
                        }
                        if (indexCMNDMS >= 0 && listData != null && listData.get(indexCMNDMS) != null && listData.get(indexCMNDMS).getmURI() != null) {
                            customerInforModel.setBackImgIdNo(listData.get(indexCMNDMS).getmURI().toString());
                        }
                        EventBus.getDefault().post(new EventBusUploadImage());
                        ((DkHoaMangActivity) getActivity()).setCheckImageCustomer(false);
                        mPresenter.processContractFilePre2Post(token, listData.get(mPositionCheck).getRecordCode(), DeviceUtils.uriToBase64(getViewContext(), selectedImageUri.toString()), false);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Marks the current row uploaded (status 1). For the portrait row with a face error, the
     * colour and status become 2 instead, so the button stays disabled.
     */
    @Override
    public void processContractFilePre2PostSuccess() {
        if (mPositionCheck != -1 && listData.size() > mPositionCheck) {
            adapter.setColorTitle(1, mPositionCheck);
            listThongTinHoSo.get(mPositionCheck).setStatus(1);
            int indexAnhChanDung = findIndexByRecordCode(RECORD_CODE_HAKH, listData);
            if (mPositionCheck == indexAnhChanDung && isErrorFace) {
                adapter.setColorTitlePickImage(isErrorFace, indexAnhChanDung, isErrorFace);
                adapter.setColorTitle(2, mPositionCheck);
                listThongTinHoSo.get(mPositionCheck).setStatus(2);
            }
        }
        validate();
        // Hides the keyboard 200 ms later on the main looper rather than at once.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            hideKeyboard();
        }, 200);
    }

    /**
     * A failed upload marks the row with status 2 and colour 2, and refreshes the portrait row's
     * error display.
     */
    @Override
    public void processContractFilePre2PostFail() {
        if (mPositionCheck != -1 && listData.size() > mPositionCheck) {
            int indexAnhChanDung = findIndexByRecordCode(RECORD_CODE_HAKH, listData);
            if (mPositionCheck == indexAnhChanDung) {
                adapter.setColorTitlePickImage(isErrorFace, indexAnhChanDung, isErrorFace);
            }
            adapter.setColorTitle(2, mPositionCheck);
            listThongTinHoSo.get(mPositionCheck).setStatus(2);
        }
        validate();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                hideKeyboard();
            }
        }, 200);
    }

    /**
     * A non-empty list, with error code neither 8 nor 9, switches to online mode and asks the
     * presenter to validate. Otherwise everything online is hidden and store mode is forced.
     * listData gets new Data objects built field by field, while listThongTinHoSo and the customer
     * model receive the objects the server returned.
     */
    @Override
    public void getRecordsPre2PosSuccess(List<GetRecordsPre2PosResult.Data> data) {
        if (data.size() > 0 && (mCustomerInforModel.getPreToPosErrorCode() != 8) && (mCustomerInforModel.getPreToPosErrorCode() != 9)) {
            infoProfileView.setVisibility(View.VISIBLE);
            noteTextView.setVisibility(View.VISIBLE);
            DkHoaMangActivity.getOrderRequestModel().getShippingModel().setShipType(Constant.ShipType.ONLINE.getValue());
            setUIOnLine();
            mPresenter.validateCTSOnline();
        } else {
            infoProfileView.setVisibility(View.GONE);
            noteTextView.setVisibility(View.GONE);
            llOnline.setVisibility(View.GONE);
            descriptionTextView.setVisibility(View.GONE);
            setUIAtStore();
        }

        listData.clear();
        for (int i = 0; i < data.size(); i++) {
            listData.add(new GetRecordsPre2PosResult.Data(data.get(i).getRecordName(), data.get(i).getRecordCode(),
                    data.get(i).getAlt(), data.get(i).getElectronicSign(), data.get(i).getmURI(), data.get(i).getStatus()));
        }
        listThongTinHoSo.clear();
        listThongTinHoSo.addAll(data);
        mCustomerInforModel.setListThongTinHoSo(data);
        adapter.setSizeError(listData.size());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getRecordsPre2PosFail() {
        setupFailListThongTinHoSo();
    }

    @Override
    public void getContractFilePre2PostSuccess(String uri) {
        if (!StringUtils.isEmpty(uri)) {
            Intent intent = new Intent(getViewContext(), WebViewZoomActivity.class);
            intent.putExtra("LINK", uri);
            getViewContext().startActivity(intent);
        } else {
            android.widget.Toast.makeText(getViewContext(), R.string.error_fail_default, android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Resetting mPositionCheck to -1 makes any pending image or upload callback skip its row
     * update.
     */
    private void setupFailListThongTinHoSo() {
        infoProfileView.setVisibility(View.GONE);
        noteTextView.setVisibility(View.GONE);
        listData.clear();
        mPositionCheck = -1;
        adapter.setSizeError(listData.size());
        adapter.notifyDataSetChanged();
        mCustomerInforModel.setListThongTinHoSo(null);
    }

    /**
     * The label and the three radio states depend only on the argument, so callers can set the
     * field before or after this call.
     */
    private void setupViewWithType(int typeSelectedPayment) {
        if (typeSelectedPayment == CTS_PAYMENT_AFTER) {
            mTiepTucBtn.setText(getResources().getText(R.string.gui_yeu_cau));
        } else {
            mTiepTucBtn.setText(getResources().getText(R.string.thanh_toan));
        }

        if (typeSelectedPayment == CTS_PAYMENT_ATM) {
            mIvCuocDongTruocByAtmVisa.setImageResource(R.drawable.ic_radio_button_active);
            mIvCuocDongTruocByViettelPay.setImageResource(R.drawable.ic_radio_button_default);
            mIvCuocDongSau.setImageResource(R.drawable.ic_radio_button_default);
            setTextColorRes(this, R.color.color_727272, cuocDongTruocByViettelPayTextView);
            setTextColorRes(this, R.color.default_color_app, cuocDongTruocByAtmVisaTextView);
            setTextColorRes(this, R.color.color_727272, cuocDongSauTextView);
        } else if (typeSelectedPayment == CTS_PAYMENT_VTPAY) {
            mIvCuocDongTruocByViettelPay.setImageResource(R.drawable.ic_radio_button_active);
            mIvCuocDongTruocByAtmVisa.setImageResource(R.drawable.ic_radio_button_default);
            mIvCuocDongSau.setImageResource(R.drawable.ic_radio_button_default);
            setTextColorRes(this, R.color.default_color_app, cuocDongTruocByViettelPayTextView);
            setTextColorRes(this, R.color.color_727272, cuocDongTruocByAtmVisaTextView);
            setTextColorRes(this, R.color.color_727272, cuocDongSauTextView);
        } else if (typeSelectedPayment == CTS_PAYMENT_AFTER) {
            mIvCuocDongSau.setImageResource(R.drawable.ic_radio_button_active);
            mIvCuocDongTruocByViettelPay.setImageResource(R.drawable.ic_radio_button_default);
            mIvCuocDongTruocByAtmVisa.setImageResource(R.drawable.ic_radio_button_default);
            setTextColorRes(this, R.color.color_727272, cuocDongTruocByViettelPayTextView);
            setTextColorRes(this, R.color.color_727272, cuocDongTruocByAtmVisaTextView);
            setTextColorRes(this, R.color.default_color_app, cuocDongSauTextView);
        }
    }

    /**
     * Each mode switch updates the UI and typeOrderCTS first, then reports the new mode to the
     * presenter.
     */
    void onAtStoreSelected(View view) {
        setUIAtStore();
        mPresenter.changeRequestCTS(typeOrderCTS);
    }

    void onAtHomeSelected(View view) {
        setUIAtHome();
        mPresenter.changeRequestCTS(typeOrderCTS);
    }

    void onOnlineSelected(View view) {
        setUIOnLine();
        mPresenter.changeRequestCTS(typeOrderCTS);
    }

    void showPackageDetailDialog(View view){
        ChiTietGoiV4DialogFragment.newInstance().setData(mPackageChange, true).show(getFragmentManager(), "ChiTietGoiV4DialogFragment");
    }

    /**
     * Shows the advance-charge options again and recomputes the total. The listener is told the
     * order changed, so other steps refresh their counts.
     */
    void onChargeBeforeSelected(View view) {
        typeChargeCTS = CTS_CHARGE_BEFORE;
        if (typeSelectedPayment == CTS_PAYMENT_AFTER) {
            mTiepTucBtn.setText(getResources().getText(R.string.gui_yeu_cau));
        } else {
            mTiepTucBtn.setText(getResources().getText(R.string.thanh_toan));
        }
        imgChargeBefore.setImageResource(R.drawable.ic_radio_button_active);
        imgChargeLater.setImageResource(R.drawable.ic_radio_button_default);
        setTextColorRes(this, R.color.color_ee0033, tvChargeBefore);
        setTextColorRes(this, R.color.color_727272, tvChargeLater);
        llUuDaiCuocDongTruoc.setVisibility(View.VISIBLE);
        setChargeDCTView();
        computeTotalMoney();
        mPresenter.getListener().onChangeOrderCount();
    }

    /**
     * Hides the options and drops the month suffix from the package name; computeTotalMoney then
     * leaves out the option price.
     */
    void onChargeLaterSelected(View view) {
        typeChargeCTS = CTS_CHARGE_LATER;
        mTiepTucBtn.setText(getResources().getText(R.string.gui_yeu_cau));
        imgChargeBefore.setImageResource(R.drawable.ic_radio_button_default);
        imgChargeLater.setImageResource(R.drawable.ic_radio_button_active);
        setTextColorRes(this, R.color.color_727272, tvChargeBefore);
        setTextColorRes(this, R.color.color_ee0033, tvChargeLater);
        llUuDaiCuocDongTruoc.setVisibility(View.GONE);
        if (mPackageChange != null) {
            orderPackageName.setText(mPackageChange.getServiceName());
        }
        computeTotalMoney();
        mPresenter.getListener().onChangeOrderCount();
    }

    /**
     * An empty field shows the regular typeface and a filled one the bold typeface; the
     * home-delivery validation needs a non-empty phone.
     */
    void onPhoneTextChanged(String message) {
        if (StringUtils.isNullOrEmpty(message)) {
            edtPhoneNumberAtHome.setTypeface(TypefaceNew.getTypefaceRobotoRegular(getContext()));
        } else {
            edtPhoneNumberAtHome.setTypefaceOnlyEditText(TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()));
        }
        validate();
    }

    @Override
    public void changeToPaylater() {
        setupViewWithType(CTS_PAYMENT_AFTER);
        typeSelectedPayment = CTS_PAYMENT_AFTER;
    }

    void onPaymentAfterSelected(View view) {
        setupViewWithType(CTS_PAYMENT_AFTER);
        typeSelectedPayment = CTS_PAYMENT_AFTER;
    }

    void onPaymentVtpaySelected(View view) {
        setupViewWithType(CTS_PAYMENT_VTPAY);
        typeSelectedPayment = CTS_PAYMENT_VTPAY;
    }

    void onPaymentAtmSelected(View view) {
        setupViewWithType(CTS_PAYMENT_ATM);
        typeSelectedPayment = CTS_PAYMENT_ATM;
    }

    /**
     * Unchecking resets the address picker. Checking asks the presenter for the address on file,
     * and the answer arrives in updateAddressByCccd.
     */
    void onGetAddressByCccdToggle(View view) {
        if (onGetAddressByCccd) {
            onGetAddressByCccd = false;
            checkGetAddressByCccdStatus();
            notGetAddressByCccd();
        } else {
            onGetAddressByCccd = true;
            checkGetAddressByCccdStatus();
            if (mPresenter != null) {
                mPresenter.getCurrentAddress(token);
            }
        }
    }

    /**
     * Each text change copies the field into the customer model and the shared order model; other
     * form events are ignored. The three handlers after this one work the same way.
     */
    void onFullNameTextChanged(FormItem.FormEvent event) {
        if (event == FormItem.FormEvent.TEXT_CHANGE) {
            mCustomerInforModel.setName(mFullNameItem.getText());
            setCustomInfor();
        }
    }

    void onBirthDayTextChanged(FormItem.FormEvent event) {
        if (event == FormItem.FormEvent.TEXT_CHANGE) {
            mCustomerInforModel.setBirthDay(mBirthDay.getText());
            setCustomInfor();
        }
    }

    void onIssueDateTextChanged(FormItem.FormEvent event) {
        if (event == FormItem.FormEvent.TEXT_CHANGE) {
            mCustomerInforModel.setDateCmt(mNgayCapCmt.getText());
            setCustomInfor();
        }
    }

    /**
     * Tapping the field's action view shows a tooltip only when the ID is not 9 or 12 characters
     * long.
     */
    void onCmtTextChanged(FormItem.FormEvent event) {
        if (event == FormItem.FormEvent.TEXT_CHANGE) {
            mCustomerInforModel.setCmt(mIdentityCardItem.getText());
            setCustomInfor();
        } else if (event == FormItem.FormEvent.ACTION_CLICK) {
            if (!isLengthValidIdNo()) {
                DialogUtils.showTooltip(getActivity(), mIdentityCardItem.getActionView(), TooltipWindow.Type.BLACK, getContext().getString(R.string.validate_id_no_less_than_9_digits), 80, 0);
            }
        }
    }

    void onPlaceOfIdTextChanged(FormItem.FormEvent event) {
        if (event == FormItem.FormEvent.TEXT_CHANGE) {
            mCustomerInforModel.setPlaceOfIdNo(mNoiCapCmt.getText());
            setCustomInfor();
        }
    }

    /**
     * Both ID views allow only the camera. A chosen-image callback goes through the same handler
     * with the CHOOSE code, as if it had come back from an activity result.
     */
    private void setupPickView() {

        cmtMatTruocImageView.setActivity(getActivity());
        cmtMatTruocImageView.setFragment(this);
        cmtMatTruocImageView.setOnlyCamera();
        cmtMatTruocImageView.setRequestCode(CMT_MAT_TRUOC_TAKE, CMT_MAT_TRUOC_CHOOSE, intent -> {
            boolean isNougatOrLater = DeviceUtils.isNougat();
            initMatTruocImg(CMT_MAT_TRUOC_CHOOSE, Activity.RESULT_OK, intent, isNougatOrLater);
        });

        cmtMatSauImageView.setActivity(getActivity());
        cmtMatSauImageView.setFragment(this);
        cmtMatSauImageView.setOnlyCamera();
        cmtMatSauImageView.setRequestCode(CMT_MAT_SAU_TAKE, CMT_MAT_SAU_CHOOSE, intent -> {
            boolean isNougatOrLater = DeviceUtils.isNougat();
            initMatSauImg(CMT_MAT_SAU_CHOOSE, Activity.RESULT_OK, intent, isNougatOrLater);
        });

    }


    @Override
    public void hideKeyboard() {
        com.sellania.myviettelV2.util.Utils.hideSoftKeyboard(getActivity());
    }

    /**
     * The image is stamped, saved and uploaded whatever the face count. Exactly one face clears
     * the error. Zero faces shows the no-face message and two or more the multiple-face message;
     * both set the error, which the upload callbacks then apply to the portrait row.
     */
    @Override
    public void resultDetectFaces(int numberFaces, Uri uri) {
        if (mPositionCheck != -1 && listData.size() > mPositionCheck) {
            Bitmap bitmap = UtilsTTC.getBitmap(getViewContext(), uri);
            bitmap = UtilsTTC.drawTextToBitmap(getViewContext(), bitmap, UtilsTTC.formatDateCMT(getViewContext()));
            FileUtils.saveBitmapAsJpeg(bitmap, BeeOcr.sessionId + "_face_image.jpg");
            uri = Uri.fromFile(FileUtils.getFaceImageFile());
            adapter.setImage(uri, mPositionCheck);
            EventBus.getDefault().post(new EventBusUploadImage());
            ((DkHoaMangActivity) getActivity()).setCheckImageCustomer(false);
        }
        if (numberFaces == 1) {
            this.isErrorFace = false;
            writeLogAnhChanDung(true);
        } else {
            this.isErrorFace = true;
            writeLogAnhChanDung(false);
            if (numberFaces > 1) {
                adapter.setTextErrorAnhChanDung(getString(R.string.v4_notificaiton_one_more_face));
                android.widget.Toast.makeText(getViewContext(), getString(R.string.v4_notificaiton_one_more_face), android.widget.Toast.LENGTH_LONG).show();
            } else {
                adapter.setTextErrorAnhChanDung(getString(R.string.v4_notificaiton_no_face));
                android.widget.Toast.makeText(getViewContext(), getString(R.string.v4_notificaiton_no_face), android.widget.Toast.LENGTH_LONG).show();
            }
        }
        if (mPositionCheck != -1 && listData.size() > mPositionCheck) {
            mPresenter.processContractFilePre2Post(token, listData.get(mPositionCheck).getRecordCode(), DeviceUtils.uriToBase64(getViewContext(), uri.toString()), false);
        }
    }

    /**
     * Called when the step opens; it re-reads the customer model and package, because other steps
     * may have replaced them.
     */
    @Override
    public void setData() {
        DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
        mCustomerInforModel = DkHoaMangActivity.getOrderRequestModel().getCustomerInforModel();
        setPackInfo();
        String packCode = "";
        if (mPackageChange != null) {
            packCode = mPackageChange.getServiceCode();
        }
        // Error codes 2, 3, 8 and 9, or a package whose code matches the one already fetched, keep
        // the current records. With no package both codes are "", so no fetch happens.
        if (mCustomerInforModel.getPreToPosErrorCode() == 2 || mCustomerInforModel.getPreToPosErrorCode() == 8 || mCustomerInforModel.getPreToPosErrorCode() == 9 || mCustomerInforModel.getPreToPosErrorCode() == 3 || packCode.equals(packCodeSelect)) {

        } else {
            // The document list replaces the older front/back pick views for this path.
            listInfoProfileRecyclerView.setVisibility(View.VISIBLE);
            viewCmtLinearLayout.setVisibility(View.GONE);
            DkHoaMangActivity activity1 = (DkHoaMangActivity) getActivity();
            OrderRequestModel orderRequestModel = DkHoaMangActivity.getOrderRequestModel();
            // A valid number fetches records when the list is empty or the package's reason id
            // changed. The stale list is cleared first so old rows do not stay visible.
            if (orderRequestModel.getErrorCodeCheckValidIsdn() == 0) {
                descriptionTextView.setTextColor(getResources().getColor(R.color.color_text_myvt_splash));
                if (listData.size() == 0) {
                    mCustomerInforModel.setNeedCheckListHoSo(true);
                    if (mPresenter != null && orderRequestModel.getPackageChange() != null) {
                        packCodeSelect = orderRequestModel.getPackageChange().getServiceCode();
                        setupFailListThongTinHoSo();
                        mPresenter.getRecordsPre2Pos(token, orderRequestModel.getPackageChange().getReasonId(), orderRequestModel.isConsent());
                        reasonId = orderRequestModel.getPackageChange().getReasonId();
                    }
                } else {
                    if (mPresenter != null && orderRequestModel.getPackageChange() != null && !reasonId.equals(orderRequestModel.getPackageChange().getReasonId())) {
                        packCodeSelect = orderRequestModel.getPackageChange().getServiceCode();
                        setupFailListThongTinHoSo();
                        mPresenter.getRecordsPre2Pos(token, orderRequestModel.getPackageChange().getReasonId(), orderRequestModel.isConsent());
                        reasonId = orderRequestModel.getPackageChange().getReasonId();
                    }
                }
            } else {
                // An invalid number turns off the record check; that flag makes the online
                // continue tap do nothing, and the wrong-info text is shown.
                mCustomerInforModel.setNeedCheckListHoSo(false);
                setupFailListThongTinHoSo();
                descriptionTextView.setText(getResources().getString(R.string.thong_tin_khach_hang_sai));
                infoProfileView.setVisibility(View.GONE);
                noteTextView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only the first mapped area is used, and only when it has no district and the picker uses the
     * new address format. The street code is prefixed before the precinct code changes: province
     * "01", precinct "002", street "003" become "01002003" and "01002". Reversing the two steps
     * would repeat the province.
     */
    void onAddressMappedLoaded(MappingAreaData mappingAreaData) {
        DialogUtils.dismissProgressDialog();
        if (mappingAreaData != null && mappingAreaData.getLstMappingAreaDTO() != null && !mappingAreaData.getLstMappingAreaDTO().isEmpty()) {
            AreaAddress areaAddressDTO = mappingAreaData.getLstMappingAreaDTO().get(0);
            if (StringUtils.isNullOrEmpty(areaAddressDTO.getDistrict()) && addressPickerView.isNewAddress()) {
                if (!areaAddressDTO.getStreetBlock().isEmpty()) {
                    areaAddressDTO.setStreetBlock(areaAddressDTO.getProvince() + areaAddressDTO.getPrecinct() + areaAddressDTO.getStreetBlock());
                }
                if (!areaAddressDTO.getPrecinct().isEmpty()) {
                    areaAddressDTO.setPrecinct(areaAddressDTO.getProvince() + areaAddressDTO.getPrecinct());
                }
                ProvinceData provinceData = new ProvinceData(areaAddressDTO.getProvince(), areaAddressDTO.getProvinceName());
                ProvinceData district = new ProvinceData(areaAddressDTO.getPrecinct(), areaAddressDTO.getPrecinctName());
                ProvinceData communes = new ProvinceData(areaAddressDTO.getStreetBlock(), areaAddressDTO.getStreetBlockName());
                ProvinceData villages = null;
                String detailAddress = areaAddressDTO.getFullName();
                // Arguments follow the helper's level order, so level 2 receives null, the
                // precinct goes to level 3 and the street block to level 4.
                fillAddressDataToView(provinceData, villages, district, communes, detailAddress);
            }
        }
    }

    /**
     * Online mode: error codes 9 and 8 activate the button outright. Otherwise the button needs a
     * valid model and no face error, while the listener hears validity alone. Home mode: the
     * station code is the village, else the commune. Home and store both write the option code
     * into the shared home/store request before checking.
     */
    private void validate() {
        if (mCustomerInforModel == null) {
            // With no customer model the button is disabled and the listener is told step 1 is
            // invalid.
            mTiepTucBtn.setEnabled(false);
            mTiepTucBtn.statusDisable();
            if (mPresenter.getListener() != null) {
                mPresenter.getListener().onPositionValidate(1, false);
            }
        } else {
            if (typeOrderCTS == CTS_ONLINE) {
                DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
                if (DkHoaMangActivity.getOrderRequestModel().getCustomerInforModel().getPreToPosErrorCode() == 9) {
                    mTiepTucBtn.statusActive();
                } else {
                    activity = (DkHoaMangActivity) getActivity();
                    if (DkHoaMangActivity.getOrderRequestModel().getCustomerInforModel().getPreToPosErrorCode() == 8) {
                        mTiepTucBtn.statusActive();
                    } else {
                        activity = (DkHoaMangActivity) getActivity();
                        if (DkHoaMangActivity.getOrderRequestModel().getCustomerInforModel().isValidatePreToPos() && !isErrorFace) {
                            mTiepTucBtn.statusActive();
                        } else {
                            mTiepTucBtn.statusDisable();
                        }
                        View view = mTiepTucBtn;
                        activity = (DkHoaMangActivity) getActivity();
                        view.setEnabled(DkHoaMangActivity.getOrderRequestModel().getCustomerInforModel().isValidatePreToPos() && !isErrorFace);
                        if (mPresenter != null && mPresenter.getListener() != null) {
                            StepDoneInterface stepDoneInterface = mPresenter.getListener();
                            activity = (DkHoaMangActivity) getActivity();
                            stepDoneInterface.onPositionValidate(1, DkHoaMangActivity.getOrderRequestModel().getCustomerInforModel().isValidatePreToPos());
                        }
                    }
                }
            }
            if (typeOrderCTS == CTS_AT_HOME) {
                String stationNo = "";
                if (addressPickerView.getSelectedVillage() != null)
                    stationNo = addressPickerView.getSelectedVillage().getCode();
                if (StringUtils.isNullOrEmpty(stationNo) && addressPickerView.getSelectedCommune() != null)
                    stationNo = addressPickerView.getSelectedCommune().getCode();
                String address = addressPickerView.getSelectedDetailAddress();
                String phoneNumber = edtPhoneNumberAtHome.getText();

                DkHoaMangActivity.getRequestCTSHomeStore().setShipStation(stationNo);
                DkHoaMangActivity.getRequestCTSHomeStore().setShipAdd(address);
                if (typeChargeCTS == CTS_CHARGE_BEFORE && cdtSelected != null) {
                    DkHoaMangActivity.getRequestCTSHomeStore().setCdt(cdtSelected.getCode());
                } else {
                    DkHoaMangActivity.getRequestCTSHomeStore().setCdt("");
                }
                // Home delivery needs a complete address, a contact phone and a package; only the
                // style changes here, and setEnabled is left untouched.
                if (addressPickerView.checkValidInput() && !StringUtils.isNullOrEmpty(phoneNumber)
                        && mPackageChange != null) {
                    mTiepTucBtn.statusActive();
                } else {
                    mTiepTucBtn.statusDisable();
                }

            } else if (typeOrderCTS == CTS_AT_STORE) {
                if (typeChargeCTS == CTS_CHARGE_BEFORE && cdtSelected != null) {
                    DkHoaMangActivity.getRequestCTSHomeStore().setCdt(cdtSelected.getCode());
                } else {
                    DkHoaMangActivity.getRequestCTSHomeStore().setCdt("");
                }
                if (mPackageChange != null) {
                    mTiepTucBtn.statusActive();
                } else {
                    mTiepTucBtn.statusDisable();
                }
            }
        }
    }

    /**
     * typeOrderCTS is set first because the label, computeTotalMoney and validate all read it.
     * Store mode hides the address and document sections and shows the charge and order summary.
     * The shop ship type is then stored in the shared order model.
     */
    private void setUIAtStore() {
        typeOrderCTS = CTS_AT_STORE;
        if (typeSelectedPayment == CTS_PAYMENT_AFTER) {
            mTiepTucBtn.setText(getResources().getText(R.string.gui_yeu_cau));
        } else {
            mTiepTucBtn.setText(getResources().getText(R.string.thanh_toan));
        }
        imgAtStore.setImageResource(R.drawable.ic_radio_button_active);
        setTextColorRes(this, R.color.color_EE0033, tvAtStore);
        imgAtHome.setImageResource(R.drawable.ic_radio_button_default);
        setTextColorRes(this, R.color.color_44494D, tvAtHome);
        imgOnline.setImageResource(R.drawable.ic_radio_button_default);
        setTextColorRes(this, R.color.color_44494D, tvOnline);
        llAddressDetail.setVisibility(View.GONE);
        infoProfileView.setVisibility(View.GONE);
        descriptionTextView.setVisibility(View.GONE);
        llInfoPaper.setVisibility(View.GONE);
        llChargeTTTS.setVisibility(View.VISIBLE);
        tvTttsChargeTitle.setVisibility(View.VISIBLE);
        llInfoOrder.setVisibility(View.VISIBLE);
        if (typeChargeCTS == CTS_CHARGE_BEFORE) {
            setChargeDCTView();
        }
        computeTotalMoney();
        validate();
        mShippingModel.setShipType(Constant.ShipType.SHOP.getValue());
        DkHoaMangActivity.getOrderRequestModel().setShippingModel(mShippingModel);
    }

    /**
     * Home mode shows the address section and asks the presenter for a shipping fee, which arrives
     * in setupShipFee.
     */
    private void setUIAtHome() {
        typeOrderCTS = CTS_AT_HOME;
        if (typeSelectedPayment == CTS_PAYMENT_AFTER) {
            mTiepTucBtn.setText(getResources().getText(R.string.gui_yeu_cau));
        } else {
            mTiepTucBtn.setText(getResources().getText(R.string.thanh_toan));
        }
        imgAtStore.setImageResource(R.drawable.ic_radio_button_default);
        setTextColorRes(this, R.color.color_44494D, tvAtStore);
        imgAtHome.setImageResource(R.drawable.ic_radio_button_active);
        setTextColorRes(this, R.color.color_EE0033, tvAtHome);
        imgOnline.setImageResource(R.drawable.ic_radio_button_default);
        setTextColorRes(this, R.color.color_44494D, tvOnline);
        llAddressDetail.setVisibility(View.VISIBLE);
        infoProfileView.setVisibility(View.GONE);

        descriptionTextView.setVisibility(View.GONE);
        llInfoPaper.setVisibility(View.GONE);
        llChargeTTTS.setVisibility(View.VISIBLE);
        tvTttsChargeTitle.setVisibility(View.VISIBLE);
        llInfoOrder.setVisibility(View.VISIBLE);
        if (typeChargeCTS == CTS_CHARGE_BEFORE) {
            setChargeDCTView();
        }
        computeTotalMoney();
        validate();
        mShippingModel.setShipType(Constant.ShipType.HOME.getValue());
        mPresenter.getShippingFee(mOrderRequestModel, token);
    }

    /**
     * Online mode shows the document list and hides the charge and summary blocks.
     * computeTotalMoney skips the option price and hides the payment methods in this mode.
     */
    private void setUIOnLine() {
        typeOrderCTS = CTS_ONLINE;
        mTiepTucBtn.setText(getResources().getText(R.string.tiep_tuc));
        imgAtStore.setImageResource(R.drawable.ic_radio_button_default);
        setTextColorRes(this, R.color.color_44494D, tvAtStore);
        imgAtHome.setImageResource(R.drawable.ic_radio_button_default);
        setTextColorRes(this, R.color.color_44494D, tvAtHome);
        imgOnline.setImageResource(R.drawable.ic_radio_button_active);
        setTextColorRes(this, R.color.color_EE0033, tvOnline);
        llAddressDetail.setVisibility(View.GONE);
        infoProfileView.setVisibility(View.VISIBLE);

        descriptionTextView.setVisibility(View.VISIBLE);
        llInfoPaper.setVisibility(View.VISIBLE);
        llChargeTTTS.setVisibility(View.GONE);
        tvTttsChargeTitle.setVisibility(View.GONE);
        llInfoOrder.setVisibility(View.GONE);
        llOnline.setVisibility(View.VISIBLE);
        computeTotalMoney();
        validate();

        mShippingModel.setShipType(Constant.ShipType.ONLINE.getValue());
        mPresenter.getShippingFee(mOrderRequestModel, token);
    }

    /**
     * hasDistrict is true when the district is empty or equal to the province. Codes are built
     * longest first: province "01", district "002", commune "003", hamlet "004" give
     * "01002003004", "01002003" and "01002". When hasDistrict is true the district part is "", so
     * the commune becomes "01003".
     */
    @Override
    public void updateAddressByCccd(AddressInfo addressInfo) {
        if (addressInfo != null) {
            boolean hasDistrict = false;
            if (StringUtils.isNullOrEmpty(addressInfo.getDistrict()) || addressInfo.getDistrict().equals(addressInfo.getProvince())) hasDistrict = true;
            String province = addressInfo.getProvince();
            String district = hasDistrict ? "": addressInfo.getDistrict();
            String commune = addressInfo.getPrecinct();
            String hamlet = addressInfo.getStreet();

            // codes are built by prefixing the parent levels' codes
            if (hamlet != null && !hamlet.isEmpty()) hamlet = province + district + commune + hamlet;
            if (commune != null && !commune.isEmpty()) commune = province + district + commune;
            if (district != null && !district.isEmpty()) district = province + district;

            // When the two flags agree, the address is filled directly, with no district when
            // hasDistrict is true. A district on a new-format picker is first mapped through the
            // repository using the deepest code present. A missing district on an old-format
            // picker changes nothing.
            if (hasDistrict == addressPickerView.isNewAddress()) {
                ProvinceData provinceData = new ProvinceData(province, addressInfo.getProvinceName());
                ProvinceData districtData = hasDistrict ? null : new ProvinceData(district, addressInfo.getDistrictName());
                ProvinceData communeData = new ProvinceData(commune, addressInfo.getPrecinctName());
                ProvinceData hamletData = new ProvinceData(hamlet, addressInfo.getStreetName());
                String detailAddress = addressInfo.getDetail();
                fillAddressDataToView(provinceData, districtData, communeData, hamletData, detailAddress);
            } else if (!hasDistrict && addressPickerView.isNewAddress()) {
                String villageCode = StringUtils.isNullOrEmpty(hamlet) ? commune : hamlet;
                String stationNo = StringUtils.isNullOrEmpty(villageCode)? province : villageCode;
                if (!StringUtils.isNullOrEmpty(stationNo)) {
                    DialogUtils.showProgressDialog(getActivity());
                    AddressRepository repository = new AddressRepository();
                    repository.mappingArea(stationNo, value -> onAddressMappedLoaded(value));
                }

            }
        }


    }

    public void notGetAddressByCccd(){
        addressPickerView.resetDataAddressPicker();
    }

    /**
     * Adds the option price (advance charge, an option selected, not online), the deposit fee and
     * the exchange fee. For example "300000", 0 and "25000" give 325000. A price that cannot be
     * parsed adds nothing. The option price, or "", is also stored in the activity's summary
     * model.
     */
    private void computeTotalMoney() {
        int money = 0;
        String feeExchange = "0";
        if (mSettingModel != null) {
            if (mOrderRequestModel.isNotRegisMoreThan30())
                feeExchange = mSettingModel.getExchangeFee30();
            else feeExchange = mSettingModel.getExchangeFee();
        }
        if (typeChargeCTS == CTS_CHARGE_BEFORE && cdtSelected != null && typeOrderCTS != CTS_ONLINE) {
            DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
            activity.getSummaryPreToPosModel().setPriceCuocDongTruoc(cdtSelected.getPrice());
            try {

                money = money + Integer.parseInt(cdtSelected.getPrice());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
            activity.getSummaryPreToPosModel().setPriceCuocDongTruoc("");
        }
        if (mPackageChange != null) {
            money = money + mPackageChange.getDepositFee();
        }
        if (!StringUtils.isNullOrEmpty(feeExchange)) {
            try {
                money = (int) (money + Long.parseLong(feeExchange));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Payment methods appear only for a positive total outside online mode; only VtPay gets
        // the thanh_toan label.
        if (money > 0 && typeOrderCTS != CTS_ONLINE) {
            llPhuongThucDongCuocNew.setVisibility(View.VISIBLE);
            if (typeSelectedPayment == CTS_PAYMENT_VTPAY) {
                mTiepTucBtn.setText(getResources().getText(R.string.thanh_toan));
            } else {
                mTiepTucBtn.setText(getResources().getText(R.string.gui_yeu_cau));
            }
        } else {
            llPhuongThucDongCuocNew.setVisibility(View.GONE);
        }

        tvTotalMoney.setText(NumberUtils.formatViettel(money) + getString(R.string.currency));
    }

    /**
     * Copies the package's options and unchecks them all. More than three options default to the
     * last one, otherwise to the first: four options select the fourth, three select the first.
     * Without options the block and charge section are hidden.
     */
    private void setChargeDCT() {
        if (mPackageChange != null && mPackageChange.getCdt() != null && mPackageChange.getCdt().size() > 0) {
            llUuDaiCuocDongTruoc.setVisibility(View.VISIBLE);
            llChargeBefore.setVisibility(View.VISIBLE);
            imgChargeBefore.setImageResource(R.drawable.ic_radio_button_active);
            imgChargeLater.setImageResource(R.drawable.ic_radio_button_default);
            setTextColorRes(this, R.color.color_ee0033, tvChargeBefore);
            setTextColorRes(this, R.color.color_727272, tvChargeLater);
            listDataCDT.clear();
            listDataCDT.addAll(mPackageChange.getCdt());

            for (int i = 0; i < listDataCDT.size(); i++) {
                listDataCDT.get(i).setChecked(false);
            }
            if (listDataCDT.size() > 3) {
                cdtSelected = listDataCDT.get(listDataCDT.size() - 1);
                listDataCDT.get(listDataCDT.size() - 1).setChecked(true);
            } else {
                cdtSelected = listDataCDT.get(0);
                listDataCDT.get(0).setChecked(true);
            }
            if (uuDaiAdapter != null) {
                uuDaiAdapter.notifyDataSetChanged();
            }
        } else {
            llUuDaiCuocDongTruoc.setVisibility(View.GONE);
            llChargeTTTS.setVisibility(View.GONE);
            tvTttsChargeTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the charge section with advance charge selected unless the mode is online; online or a
     * package without options shows only the plain package name. The month suffix, with a total
     * refresh, is added only while the option list is visible.
     */
    private void setChargeDCTView() {
        if (mPackageChange != null && mPackageChange.getCdt() != null && mPackageChange.getCdt().size() > 0) {
            if (typeOrderCTS == CTS_ONLINE) {
                llUuDaiCuocDongTruoc.setVisibility(View.GONE);
                llChargeTTTS.setVisibility(View.GONE);
                tvTttsChargeTitle.setVisibility(View.GONE);
                if (mPackageChange != null) {
                    orderPackageName.setText(mPackageChange.getServiceName());
                }
            } else {
                llChargeTTTS.setVisibility(View.VISIBLE);
                tvTttsChargeTitle.setVisibility(View.VISIBLE);
                llChargeBefore.setVisibility(View.VISIBLE);
                imgChargeBefore.setImageResource(R.drawable.ic_radio_button_active);
                imgChargeLater.setImageResource(R.drawable.ic_radio_button_default);
                setTextColorRes(this, R.color.color_ee0033, tvChargeBefore);
                setTextColorRes(this, R.color.color_727272, tvChargeLater);
                if (mPackageChange != null) {
                    if (llUuDaiCuocDongTruoc.getVisibility() == View.VISIBLE && cdtSelected != null) {
                        String extraCdt = " - " + cdtSelected.getMonth() + " tháng";
                        String nameWithCty = mPackageChange.getServiceName() + extraCdt;
                        orderPackageName.setText(nameWithCty);
                        computeTotalMoney();
                    } else {
                        orderPackageName.setText(mPackageChange.getServiceName());
                    }
                }
            }
        } else {
            llUuDaiCuocDongTruoc.setVisibility(View.GONE);
            llChargeTTTS.setVisibility(View.GONE);
            tvTttsChargeTitle.setVisibility(View.GONE);
            if (mPackageChange != null) {
                orderPackageName.setText(mPackageChange.getServiceName());
            }
        }
    }

    /**
     * Copies the scanned ID number and type into the models. When scanOrder is null the exception
     * is caught and the flow continues without them. The image-check flags are then set and the
     * order goes through submit().
     */
    @Override
    public void onValidateInfoBCASuccess() {
        try {
            mCustomerInforModel.setIdNo(scanOrder.getCustomerInfo().getIdNo());
            mCustomerInforModel.setIdType(scanOrder.getCustomerInfo().getIdType());
            setCustomInfor();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((DkHoaMangActivity) getActivity()).setCheckImageCustomer(true);
        ((DkHoaMangActivity) getActivity()).setFirstTimeCheckImageCustomer(true);
        ((DkHoaMangActivity) getActivity()).setOrderTypeCTS(typeOrderCTS);
        submit();
    }

    /**
     * Closing stops the order with a toast and returns home; sending the entered ID and phone lets
     * the presenter place the order with those values.
     */
    @Override
    public void onValidateInfoBCANoExist(Boolean isContinue, String orderCode, String message) {
        DialogCheckInformationError dialogCheckInformationError = new DialogCheckInformationError(requireActivity(),
                message, UserModel.loadData(getContext()).getPhoneNumber(), mCustomerInforModel.getAddress(), new DialogCheckInformationError.CheckConfirmListener() {
            @Override
            public void onClose() {
                Toast.showToast(getContext(), "Đơn hàng tạm dừng. Vui lòng kiểm tra lại thông tin");
                gotoHomeScreen();
            }

            @Override
            public void onSendData(String idNo, String phoneNumber) {
                mPresenter.placeOrderCheckBCA(isContinue, orderCode, idNo, phoneNumber);
            }
        });
        dialogCheckInformationError.show();
    }

    @Override
    public void onValidateInfoBCAFail(String message) {
        showPopupError(message);
    }

    void goHomeAfterBcaFailed() {
        gotoHomeScreen();
    }

    @Override
    public void placeOrderCheckBCAFailed() {
        // Whichever way this dialog completes, it returns to the home screen.
        DialogCheckInformationSuccess dialogCheckInformationSuccess = new DialogCheckInformationSuccess(requireActivity(), () -> goHomeAfterBcaFailed());
        dialogCheckInformationSuccess.show();
    }

    /**
     * Only tag 1000 acts: it switches to store mode and submits. Any other tag just closes the
     * popup.
     */
    @Override
    public void onClick(int tagView) {
        hideDialog();
        if (tagView == 1000) {
            setUIAtStore();
            submit();
        }
    }

    @OnClick({R.id.client_info_birthDay, R.id.nhap_thong_tin_ngay_cap_cmt, R.id.nhap_thong_tin_continue_btn})
    public void onViewClicked(View view) {
        // Only the continue button acts here; birthday and issue-date taps reach this method but
        // do nothing in it.
        if (view.getId() == R.id.nhap_thong_tin_continue_btn) {
            try {
                TrackingData mTrackingData = new TrackingData();
                mTrackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                mTrackingData.objectName = "CHUYEN_DOI_TRA_TRUOC_TRA_SAU";
                mTrackingData.objectType = "HINH_THUC_KY_HOP_DONG";
                mTrackingData.eventData = new EventData();
                ApplicationController.getInstance().sendTrackingEvent(mTrackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Online orders proceed only when the record check is needed and the error code is
            // neither 8 nor 9. Unchecked images are checked first. Checked images go to the NFC
            // step when a scan result is stored; otherwise the order is sent directly.
            if (typeOrderCTS == CTS_ONLINE) {
                if (mCustomerInforModel.isNeedCheckListHoSo()) {
                    if (mCustomerInforModel.getPreToPosErrorCode() == 8 || mCustomerInforModel.getPreToPosErrorCode() == 9) {

                    } else {
                        // Images not checked yet: verify them first
                        if (!((DkHoaMangActivity) getActivity()).getCheckImageCustomer()) {
                            callApiCheckImageCustomer();
                        } else {
                            if (scanOrder != null)
                                validateScanNFC(scanOrder.getCustomerInfo(), this::onContinueConfirmed);
                            else
                                mPresenter.sendOrderRequest();
                        }

                    }
                }
            } else {
                // Stored dates change from dd/MM/yyyy to yyyy-MM-dd for the request, so
                // "05/03/1990" becomes "1990-03-05".
                String mDateOfBirth = "";
                if (!TextUtils.isEmpty(mCustomerInforModel.getBirthDay())) {
                    mDateOfBirth = DateTimeUtils.formatDate(mCustomerInforModel.getBirthDay(), "dd/MM/yyyy", "yyyy-MM-dd");
                }
                String mDateOfIssuance = "";
                if (!TextUtils.isEmpty(mCustomerInforModel.getDateCmt())) {
                    mDateOfIssuance = DateTimeUtils.formatDate(mCustomerInforModel.getDateCmt(), "dd/MM/yyyy", "yyyy-MM-dd");

                }
                String cdtCode = "";
                if (cdtSelected != null && typeChargeCTS == CTS_CHARGE_BEFORE) {
                    cdtCode = cdtSelected.getCode();
                }

                String stationNo = "";
                if (addressPickerView.getSelectedVillage() != null)
                    stationNo = addressPickerView.getSelectedVillage().getCode();
                if (StringUtils.isNullOrEmpty(stationNo) && addressPickerView.getSelectedCommune() != null)
                    stationNo = addressPickerView.getSelectedCommune().getCode();
                String address = addressPickerView.getSelectedDetailAddress();
                // The package is read without a null check. The ship type is the mode's number as
                // text, and the payment type starts as "0".
                OrderRequestCTSHomeStore requestCTSHomeStore = new OrderRequestCTSHomeStore.Builder()
                        .setIsdn(mOrderRequestModel.getIsdn())
                        .setPackageCode(mPackageChange.getServiceCode())
                        .setType("3")
                        .setName(mCustomerInforModel.getName())
                        .setBirthday(mDateOfBirth)
                        .setIdNo(mCustomerInforModel.getCmt())
                        .setPlaceOfIdNo(mCustomerInforModel.getPlaceOfIdNo())
                        .setDateOfIdNo(mDateOfIssuance)
                        .setContactPhone(mCustomerInforModel.getContactPhone())
                        .setShipType(typeOrderCTS + "")
                        .setShipName(mCustomerInforModel.getName())
                        .setShipPhone(edtPhoneNumberAtHome.getText())
                        .setShipStation(stationNo)
                        .setShipAdd(address)
                        .setCdt(cdtCode)
                        .setPaymentType("0")
                        .setShipFee("0")
                        .build();
                // Later charge, or any method other than VtPay or ATM, orders directly with type
                // "0". VtPay uses "3" after the integration check. ATM uses "4" through the
                // pre-order call.
                if (typeChargeCTS == CTS_CHARGE_LATER) {
                    mPresenter.orderAtHomeStore(token, requestCTSHomeStore);
                } else {
                    if (typeSelectedPayment == CTS_PAYMENT_VTPAY) {
                        requestCTSHomeStore.setPaymentType("3");
                        checkVtPayState(requestCTSHomeStore);
                    } else if (typeSelectedPayment == CTS_PAYMENT_ATM) {
                        requestCTSHomeStore.setPaymentType("4");
                        mPresenter.omiPreOrder(token, requestCTSHomeStore);
                    } else {
                        requestCTSHomeStore.setPaymentType("0");
                        mPresenter.orderAtHomeStore(token, requestCTSHomeStore);
                    }
                }
            }
        }
    }

    /**
     * A cached linked flag skips the network check; otherwise checkVtPayIntegrate decides and
     * caches it when the status shows the account is linked.
     */
    public void checkVtPayState(OrderRequestCTSHomeStore requestCTSHomeStore) {
        SharedPreferences sharedPref = getActivity().getSharedPreferences("myviettel_preference", Context.MODE_PRIVATE);
        boolean isIntegrated = sharedPref.getBoolean("is_vtpay_integrated", false);
        if (isIntegrated) {
            initDataVtpay(requestCTSHomeStore);
        } else {
            checkVtPayIntegrate(requestCTSHomeStore);
        }
    }

    /**
     * Takes the token the same way as getToken, falling back to the no-login token when the user's
     * is empty.
     */
    private void initDataVtpay(OrderRequestCTSHomeStore requestCTSHomeStore) {
        String token = mUser.getToken();
        if (token.isEmpty()) {
            token = mUserNoLogin.getToken();
        }
        mPresenter.initPreToPost(token, requestCTSHomeStore);
    }

    /**
     * The success dialog shows the result together with the mode the order was placed in.
     */
    @Override
    public void orderAtHomeStoreSuccess(OrderRequestResult requestResult) {
        showPostPaidSuccessDialog(requestResult.getData(), typeOrderCTS);
    }

    @Override
    public void finishActivity() {
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void goToHome() {
        Intent intent = new Intent(getContext(), NMainActivity.class);
        // NEW_TASK with CLEAR_TOP reuses an existing main screen and clears the screens above it
        // instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Both buttons report to this fragment's onClick(int) with tags 1001 and 1000; the instance is
     * kept in dialogConfirm.
     */
    private void showPopUp(String message) {
        EasyDialogBuilder builder = new EasyDialogBuilder(getViewContext())
                .appendMargin(30)
                .appendImage(R.drawable.ic_error, 80, 80)
                .appendMargin(26)
                .appendTextBold("Thông báo", R.dimen.text_size_16sp, Typeface.DEFAULT, R.color.color_44494D)
                .appendMargin(26)
                .appendText(message, R.dimen.text_size_14sp, Typeface.DEFAULT, R.color.black)
                .appendMargin(32)
                .appendButton(getResources().getString(R.string.re_upload_the_image), getResources().getString(R.string.agree_upload), this, 1001, 1000, ViewFactory.ButtonStatus.BorderBlue, ViewFactory.ButtonStatus.Active)
                .appendMargin(24);
        dialogConfirm = builder.build();
        dialogConfirm.show();
    }

    /**
     * The buttons report tag 0 to close and tag 1 to open the document-change screen, through
     * onUpdateDocumentButtonClicked.
     */
    private void showPopUpUpdateDocument(String message) {
        EasyDialogBuilder builder = new EasyDialogBuilder(getViewContext())
                .appendMargin(30)
                .appendTextBold("Thông báo", R.dimen.text_size_16sp, Typeface.DEFAULT, R.color.color_44494D)
                .appendMargin(26)
                .appendText(message, R.dimen.text_size_14sp, Typeface.DEFAULT, R.color.black)
                .appendMargin(32)
                .appendButton(getResources().getString(R.string.dong), getResources().getString(R.string.update_), tagView -> onUpdateDocumentButtonClicked(tagView), 0, 1, ViewFactory.ButtonStatus.BorderBlue, ViewFactory.ButtonStatus.Active)
                .appendMargin(24);
        dialogConfirm = builder.build();
        dialogConfirm.show();
    }

    void onUpdateDocumentButtonClicked(int tagView) {
        if (tagView == 0) {
            dialogConfirm.dismiss();
        } else if (tagView == 1) {
            new NormalNotificationDialogFragment(requireActivity()).openThayDoiGiayTo();
            dialogConfirm.dismiss();
        }
    }

    /**
     * With NFC integration on, the scanned data and NFC token go to the presenter for checking,
     * which answers through the onValidateInfoBCA callbacks; otherwise the flow continues at once.
     */
    private void onCheckImageBcaSuccess(ScanResult.ScanOrder scanOrder, String tokenWS) {
        if (mPresenter.getConfigIntegrateNFC().getIsIntegrateNFC() == 1) mPresenter.validateInfoBCA(scanOrder.getCustomerInfo(), UserModel.loadData(getViewContext()).getPhoneNumber(), "", "", "", tokenWS);
        else onValidateInfoBCASuccess();
    }

    /**
     * Keeps the scan result for later continue taps. The NFC step runs before the info check, and
     * a null result goes straight on.
     */
    @Override
    public void onCheckImageCustomerSuccess(ScanResult.ScanOrder scanOrder) {
        this.scanOrder = scanOrder;
        if (scanOrder != null) {
            validateScanNFC(scanOrder.getCustomerInfo(), tokenResult -> {
                onCheckImageBcaSuccess(scanOrder, tokenResult);
            });
        } else {
            onValidateInfoBCASuccess();
        }
    }

    /**
     * The image-check flag is reset so the next continue checks again. Codes 500 and 1 show a
     * toast, 11 and 7 offer a document update, and any other code offers re-upload or store mode.
     */
    @Override
    public void onCheckImageCustomerFail(String errorMessage, int errorCode) {
        ((DkHoaMangActivity) getActivity()).setCheckImageCustomer(false);
        if (errorCode == 500 || errorCode == 1) {
            android.widget.Toast.makeText(getViewContext(), errorMessage, android.widget.Toast.LENGTH_SHORT).show();
        } else if (errorCode == 11 || errorCode == 7) {
            showPopUpUpdateDocument(errorMessage);
        } else {
            showPopUp(errorMessage);
        }
    }

    /**
     * Encodes each document present in the list and sends an empty string for any that is missing;
     * a present record must hold a URI. The front and back links are also stored in the shared
     * model.
     */
    private void callApiCheckImageCustomer() {
        int mathruocIndex = findIndexByRecordCode(RECORD_CODE_CMNDMT, listData);
        int matsauIndex = findIndexByRecordCode(RECORD_CODE_CMNDMS, listData);
        int anhchandungIndex = findIndexByRecordCode(RECORD_CODE_HAKH, listData);

        DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
        CustomerInfoModel customerInforModel = DkHoaMangActivity.getOrderRequestModel().getCustomerInforModel();
        if (customerInforModel == null) {
            customerInforModel = new CustomerInfoModel();
        }

        String frontImage = "";
        String backImage = "";
        String faceImage = "";
        if (mathruocIndex >= 0) {
            frontImage = DeviceUtils.uriToBase64ForVerify(getViewContext(), listData.get(mathruocIndex).getmURI().toString());
            customerInforModel.setFrontImgIdNo(listData.get(mathruocIndex).getmURI().toString());
        }
        if (matsauIndex >= 0) {
            backImage = DeviceUtils.uriToBase64ForVerify(getViewContext(), listData.get(matsauIndex).getmURI().toString());
            customerInforModel.setBackImgIdNo(listData.get(matsauIndex).getmURI().toString());
        }
        if (anhchandungIndex >= 0) {
            faceImage = DeviceUtils.uriToBase64ForVerify(getViewContext(), listData.get(anhchandungIndex).getmURI().toString());
        }
        mPresenter.scanCMT(token, frontImage, backImage, faceImage, 26);
    }

    /**
     * Checks for a context first, because this can run after the fragment has detached.
     */
    private void gotoHomeScreen() {
        if (getContext() != null) {
            startActivity(new Intent(getContext(), NMainActivity.class));
        }
    }

    /**
     * Does nothing without an activity; the single button only dismisses.
     */
    private void showPopupError(String message) {
        if (getActivity() != null) {
            UIDialogImageCustom.Builder builder = new UIDialogImageCustom.Builder(getActivity());
            builder.setImgDialog(R.drawable.ic_error_v7);
            builder.setTypefaceTitle(TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()));
            builder.setTitle(getActivity().getResources().getString(R.string.lb_thong_bao));
            builder.setTypefaceMessage(TypefaceNew.getTypefaceSFProTextRegular(getActivity()));
            builder.setMessage(message);
            builder.setContentButtonSubmit(getActivity().getResources().getString(R.string.dong));
            builder.setButtonSubmisListerner(dialog -> dialog.dismiss());
            builder.build();
        }
    }

    /**
     * The layout is applied after show(); cancelable is set twice, and the later false is the
     * value that holds. Closing logs the event and opens the shop screen.
     */
    private void showPostPaidSuccessDialog(OrderRequestResultModel requestResultModel, int typeOrderCTS) {
        DialogPostpaidSuccess dialog = new DialogPostpaidSuccess(getViewContext(), requestResultModel, getActivity(), typeOrderCTS, () -> finishToShopAfterPostpaid());
        dialog.setTextButton(getResources().getString(R.string.dong));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.show();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
    }

    /**
     * Tracking errors are only printed; the current activity finishes and the shop screen opens.
     */
    void finishToShopAfterPostpaid() {
        try {
            TrackingData mTrackingData = new TrackingData();
            mTrackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            mTrackingData.objectName = "MAN_HINH_CUA_HANG_VIETTEL";
            mTrackingData.objectType = "CUA_HANG_VIETTEL";
            mTrackingData.eventData = new EventData();
            ApplicationController.getInstance().sendTrackingEvent(mTrackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        getActivity().finish();
        startActivity(new Intent(getActivity(), ActivityShopV3.class));
    }

    /**
     * Levels 1 to 4 take the arguments in order, so a null argument goes to the picker as is.
     */
    private void fillAddressDataToView(ProvinceData province, ProvinceData district, ProvinceData commune, ProvinceData hamlet, String detailAddress) {
        addressPickerView.setProvinceData(1, province);
        addressPickerView.setProvinceData(2, district);
        addressPickerView.setProvinceData(3, commune);
        addressPickerView.setProvinceData(4, hamlet);
        addressPickerView.setTextDetailAddress(detailAddress);
    }

    /**
     * The confirmed ID number is not used; the order is sent from the models already filled in.
     */
    public void onContinueConfirmed(String idNo) {
        mPresenter.sendOrderRequest();
    }

    /**
     * With no scan data, or NFC integration off, the callback receives "" at once. Otherwise it is
     * stored and the scanner starts with the ID number, the converted dates, the error limit and,
     * when enabled, an intro link.
     */
    private void validateScanNFC(ScanModel scanModel, CallBackListener<String> callBackListener) {
        if (scanModel == null || mPresenter.getConfigIntegrateNFC().getIsIntegrateNFC() != 1) {
            callBackListener.onResultListener("");
        } else {
            resultScanNFC = callBackListener;

            String dobConvert = DateTimeUtils.convertDateStringToDateString(scanModel.getBirthday(), "dd/MM/yyyy");
            String expiredDateConvert = DateTimeUtils.convertDateStringToDateString(scanModel.getExpireDateNFC(), "dd/MM/yyyy");

            Intent intent = new Intent(getActivity(), VTAINFCScanningActivity.class);
            intent.putExtra("TITLE", getString(R.string.chuyen_sang_tra_sau));
            intent.putExtra("IDENTITY_NUMBER", scanModel.getIdNo());
            intent.putExtra("BIRTHDAY", dobConvert);
            intent.putExtra("EXPIRED_DATE", expiredDateConvert);
            intent.putExtra("MAX_COUNT_SCAN_ERROR", mPresenter.getConfigIntegrateNFC().getLimitScanNFC());

            if (mPresenter.getConfigIntegrateNFC().getIntroduceNFC() == 1) {
                intent.putExtra("LINK_INTRODUCE_NFC", mPresenter.getConfigIntegrateNFC().getLinkIntroduce());
            }

            activityResultLauncher.launch(intent);
        }
    }

    /**
     * A good result is turned into JSON, or "" if serialisation throws, and sent for checking.
     * Result code 100 finishes the activity. Any other code leaves resultScanNFC set.
     */
    void onNfcActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent resultIntent = result.getData();
            if (resultIntent != null) {
                AuthenticationData authenticationData = (AuthenticationData) resultIntent.getSerializableExtra("SCAN_NFC_RESULT_DATA");
                String dataJSONString = "";
                try {
                    dataJSONString = new Gson().toJson(authenticationData, AuthenticationData.class);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                checkDataNfc(dataJSONString);
            }
        } else if (result.getResultCode() == 100) {
            if (getActivity() != null)
                getActivity().finish();
        }
    }

    private void checkDataNfc(String dataJSON) {
        mPresenter.checkDataNFC(dataJSON, "", isSuccess -> onNfcResultCallback(dataJSON, isSuccess), message -> showNfcDialog(message));
    }

    /**
     * Both buttons only dismiss the dialog.
     */
    void showNfcDialog(String msg) {
        UIDialogImageCustomV5New2.Builder builder = new UIDialogImageCustomV5New2.Builder(getActivity())
                .setTitle(getString(R.string.thong_bao))
                .setTextColorTitle(Color.parseColor("#44494D"))
                .setMessage(msg)
                .setTextColorMessage(Color.parseColor("#44494D"))
                .setContentButtonSubmit(getString(R.string.update_))
                .setContentButtonDismis(getString(R.string.dong))
                .setButtonSubmisListerner(dialog -> dialog.dismiss())
                .setButtonDismisListener(dialog -> dialog.dismiss());

        builder.build();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Success runs the stored callback once and clears it; a failure leaves it in place.
     */
    private void onNfcResultCallback(String result, Boolean isSuccess) {
        if (!Boolean.TRUE.equals(isSuccess)) {
            return;
        }
        if (resultScanNFC != null) {
            resultScanNFC.onResultListener(result);
            resultScanNFC = null;
        }
    }

    /**
     * Stores the fee as text and remembers it, then writes the shipping model into the shared
     * order. The listener is told so other steps refresh their counts.
     */
    @Override
    public void setupShipFee(ShippingFeeModel shippingFeeModel) {
        mShippingModel.setShipFee(String.valueOf(shippingFeeModel.getShippingFee()));
        mLastFeeShip = mShippingModel.getShipFee();
        DkHoaMangActivity.getOrderRequestModel().setShippingModel(mShippingModel);
        mPresenter.getListener().onChangeOrderCount();
    }

    private static void setTextColorRes(EnterInformationFragment fragment, int colorRes, TextView textView) {
        textView.setTextColor(fragment.getResources().getColor(colorRes));
    }
}
