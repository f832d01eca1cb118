/*
 * Drives one registration step in two phases: it gathers photos for the keys GPKD, CMNDMT, CMNDMS,
 * HAKH and, when the checkbox is ticked, GUQ, then shows enterprise, representative and contact
 * fields filled from the server's reply. Captures pass through resultUploadImage into checkDaiDien
 * or checkUyQuyen, picked by mCodeTypePick, and validateDN or validateStep2 decides whether
 * continue is active. Each continue press goes to scanAIButton, whose presenter callbacks advance
 * isStepTwo, isStepThree and isStepDone; the last press requests a price, and the OTP dialog's
 * confirm creates the order in the OrderRequestModel shared through RegisterCloudCAActivity.
 */
package com.quarefen.myviettel.cloud_ca.register.user_info;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.obtevo.UIButtonCustom;
import com.obtevo.UIEditTextCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.obtevo.tech.NewPickImageViewV2;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.cloud_ca.model.request.IdRecord;
import com.quarefen.myviettel.cloud_ca.model.response.ChucVuResponse;
import com.quarefen.myviettel.cloud_ca.model.response.GetCauHinhResponse;
import com.quarefen.myviettel.cloud_ca.model.response.GetTaoDonHangResponse;
import com.quarefen.myviettel.cloud_ca.model.response.GetTinhGiaResponse;
import com.quarefen.myviettel.cloud_ca.register.RegisterCloudCAActivity;
import com.quarefen.myviettel.cloud_ca.register.dialog.MVDialogOtpKHDN;
import com.quarefen.myviettel.cloud_ca.register.subscriptions.SubscriptionsPresenter;
import com.quarefen.myviettel.model.notification.ScanApiResult;
import com.quarefen.myviettel.omnichanel.eventbus.StepIndexEventBus;
import com.quarefen.myviettel.omnichanel.geminterface.DeleteLinkImageInterface;
import com.quarefen.myviettel.omnichanel.geminterface.DeleteLinkImageInterfaceV2;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.OldCustResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.ScanAIResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.ai.CustomerInfoKHDN;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.EnterpriseInfoKHDN;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.Representative;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUploadResponse;
import com.quarefen.myviettel.omnichanel.model.CustomerImage;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.model.ShippingModel;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.DeviceUtils;
import com.gemvietnam.utils.StringUtils;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jalrolix.cache.CacheController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.PermissionUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;
import com.taltenix.beeocr.BeeOcr;
import com.taltenix.beeocr.BeeOcrCallback;
import com.taltenix.beeocr.OnResultDataOldProfile;
import com.taltenix.beeocr.model.CapturedPicture;
import com.taltenix.beeocr.utils.FileUtils;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.strings.StringLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Response;

/**
 * Acts as the presenter's view for this step and as the callback target for the pick-image tiles
 * (image change, type click, custom camera), image-link deletion and the OTP dialog. Fields
 * without modifiers are views looked up in bindViewsByRBKPlugin; the private fields hold flow
 * state that later callbacks read, for example initViewTwo replays the photos stored in the maps
 * during the photo phase.
 */
public class UserInfoFragment extends ViewFragment<UserInfoContract.Presenter> implements UserInfoContract.View, NewPickImageViewV2.ImageChangedListener
        , NewPickImageViewV2.TypeCMTClick, NewPickImageViewV2.OpenCameraCustom, DeleteLinkImageInterface, DeleteLinkImageInterfaceV2, MVDialogOtpKHDN.OnClickDialogOtpBuySimListener {
    /**
     * Tapping txtAuthorPerson flips chkAuthorPerson through onViewClicked; imgNguoiDuocUyQuyen is
     * the block that the checkbox listener in events shows or hides.
     */
    TextView txtAuthorPerson;
    LinearLayout imgNguoiDuocUyQuyen;
    private boolean isChooseEnterprise;
    /**
     * TYPE CHOOSE PICK IMAGE
     */
    private static final int TAKE_PHOTO = 0;
    private static final int CHOOSE_PHOTO = 0;
    /**
     * DOANH NGHIEP
     */
    private static final int BUSINESS_LICENSE_CHOOSE = 103;
    private static final int FRONT_CHOOSE = 105;
    private static final int BACK_CHOOSE = 107;
    private static final int FACE_CHOOSE = 0;
    private static final int BUSINESS_LICENSE_TAKE = 102;
    private static final int FRONT_TAKE = 0;
    private static final int BACK_TAKE = 106;
    private static final int FACE_TAKE = 108;
    /**
     * HO DAN
     */
    private static final int LETTER_CHOOSE = 0;
    /**
     * Request code the letter tile is told to use through setmCodeTake; setImgCameraAuthorPerson
     * matches it in onActivityResult. The business-license tile uses the literal 100 instead, and
     * the front and back captures come back under 998 and 997.
     */
    private static final int LETTER_TAKE = 110;
    /**
     * Single calendar reused by the three setDatePicked methods; each call overwrites year, month
     * and day, so nothing from an earlier pick reaches the formatted date text.
     */
    private Calendar calendarSelectedDate = Calendar.getInstance();
    /**
     * POSITION PICK IMAGE
     */
    private static final int BUSINESS_LICENSE = 4;
    private static final int FACE = 3;
    private static final int CARD_BACK = 2;
    private static final int CARD_FRONT = 1;
    private static final int AUTHOR_PERSON = 2;
    private static final int LEGAL_ENTERPRISE = 1;
    private static final int AUTHOR_LETTER = 5;
    private static final int USER = 0;
    /**
     * Tile height factor applied to half the screen width: on a 1080-pixel-wide display
     * halfWidthDisplay is 540 and the tile becomes (int) (540 * 1.3) = 702 pixels tall.
     */
    private static final double HEIGHT_IMG = 1.3;
    private static final int TYPE_UPLOAD_IMG = 45;

    /**
     * The checkbox listener writes the literals 2 and -1 into setTypeScanKHDN, the same values as
     * SCAN_TYPE_NGUOI_UY_QUYEN and SCAN_TYPE_DEFAULT; initViewTwo tests getTypeScanKHDN() == 2 to
     * decide whether the GUQ tile appears.
     */
    public static final int SCAN_TYPE_DEFAULT = -1;
    public static final int SCAN_TYPE_NGUOI_DAI_DIEN = 0;
    public static final int SCAN_TYPE_NGUOI_UY_QUYEN = 2;
    public static final int SCAN_TYPE_SU_DUNG = 3;

    static {
        // Runs once, when the class is initialized, so it happens before any instance is created
        // or any view is bound.
        StringLoader.load(UserInfoFragment.class, 34560, 34566);
    }

    CheckBox chkAuthorPerson;

    /**
     * Labels offered by the representative's gender picker. The chosen label is compared with the
     * nam string resource and the model stores the first literal on a match and the second
     * otherwise; the price and order requests later turn a text exactly equal to the first literal
     * into M and anything else into F.
     */
    List<String> sexs = Arrays.asList("Nam", "N\u1eef");

    /**
     * Position names filled by processChucVu and offered by pickerChucVuPerson; the same list
     * object is filled in place and passed again through setData on later opens.
     */
    private List<String> mListChucVu = new ArrayList<>();
    /**
     * -1 means nothing picked yet; the pickers receive these as the preselected index, and
     * validateStep2 refuses to pass while mPositionChucVu is still -1.
     */
    private int mPositionSexAuthorPerson = -1;
    private int mPositionChucVu = -1;
    private int mPositionSexUser = -1;

    /**
     * Bottom-sheet pickers are built on first use and reused after that: later opens call setData
     * with the current list and preselected index, and call show only when isShow reports the
     * sheet is not already on screen, so the same dialog is not added twice.
     */
    private BottomSheetPickerUIFragment chooseProvince;
    private BottomSheetPickerUIFragment pickerUIDistrict;
    private BottomSheetPickerUIFragment pickerUICommune;
    private BottomSheetPickerUIFragment pickerUIHamlet;
    private BottomSheetPickerUIFragment pickerChucVuPerson;
    private BottomSheetPickerUIFragment pickerSexAuthorPerson;
    private BottomSheetPickerUIFragment pickerSexUser;
    private DatePickerDialog datePicker;
    /**
     * All four sections start expanded; each flag flips on its header tap in onViewClicked and
     * drives both the section body's visibility and the arrow icon.
     */
    private boolean isShowInforCustomer = true;
    private boolean isShowInforCompany = true;
    private boolean isShowInforAuthorPerson = true;
    private boolean isShowInforUser = true;

    UITextViewTextCustomNew txtDescriptionTitle;
    /**
     * doanh nghiep
     */
    NewPickImageViewV2 imgPickBusinLicenseEnterprise;
    NewPickImageViewV2 imgPickFrontEnterprise;
    NewPickImageViewV2 imgPickBackEnterprise;
    NewPickImageViewV2 imgPickFaceEnterprise;
    NewPickImageViewV2 imgPickLetterAuthorPerson;

    LinearLayout llInputInforOne;
    LinearLayout llnIputnIforTwo;
    LinearLayout llInputInfor;

    LinearLayout llHideInforCustomer;
    ImageView imgCheckCustomer;

    LinearLayout llImgInforCustomer;
    NewPickImageViewV2 imgBusinLicense;
    NewPickImageViewV2 imgFront;
    NewPickImageViewV2 imgBack;
    NewPickImageViewV2 imgFace;
    NewPickImageViewV2 img_letter;
    LinearLayout ll_img_letter;
    ConstraintLayout errorLayout;
    UIButtonCustom btnCallCenter, btnEnd;

    LinearLayout llHideInforCompany;
    ImageView imgCheckHideCompany;

    LinearLayout llInforCompany;
    TextView nameCompany;
    TextView phoneCompany;
    UIEditTextCustom edtTaxCompany;
    TextView txtProvinceCompany;
    TextView txtCommuneCompany;
    TextView txtDistrictCompany;
    TextView txtHamletCompany;
    TextView dateCompany;
    ImageView imgDateCompany;
    RelativeLayout rlDateCompany;
    UIEditTextCustom edtAddressCompany;
    UIEditTextCustom edtEmailCompany;
    TextView errInputEmailCompany;
    TextView errEmptyEmailCompany;
    FrameLayout errEmailCompany;
    UIEditTextCustom edtPhoneCompany;
    TextView errInputPhoneCompany;
    TextView errEmptyPhoneCompany;
    FrameLayout errPhoneCompany;

    LinearLayout llHideAuthorPerson;
    ImageView imgCheckHideAuthorPerson;

    LinearLayout llInforAuthorPerson;
    TextView nameAuthorPerson;
    TextView dateAuthorPerson;
    TextView phoneAuthorPerson;
    RelativeLayout rlSexAuthorPerson;
    ImageView icArrowSexAuthorPerson;
    TextView txtSexAuthorPerson;
    TextView errSexAuthorPerson;
    TextView date2AuthorPerson;
    TextView addressAuthorPerson;
    TextView address1AuthorPerson;
    UIEditTextCustom edtPhoneAuthorPerson;
    FrameLayout errPhoneAuthorPerson;
    TextView errInputPhoneAuthorPerson;
    TextView errEmptyPhoneAuthorPerson;
    UIEditTextCustom edtMailAuthorPerson;
    FrameLayout errEmailAuthorPerson;
    TextView errInputEmailAuthorPerson;
    TextView errEmptyEmailAuthorPerson;
    RelativeLayout rlDateAuthorPerson;
    RelativeLayout rlDate2AuthorPerson;

    public static final int CHECK_STAFF_WITH_SCAN = 1;
    public static final int CHECK_STAFF_WITH_BUTTON = 2;

    UIButtonCustom continueBtn;

    LinearLayout llHideUser;
    ImageView imgCheckHideUser;

    LinearLayout llInforUser;
    UIEditTextCustom edtNameContactPerson;
    UIEditTextCustom edtAddressContactPerson;
    UIEditTextCustom edtMailContactPerson;
    TextView errInputEmailContactPerson;
    TextView errEmptyEmailContactPerson;
    UIEditTextCustom edtPhoneContactPerson;
    TextView errInputPhoneContactPerson;
    TextView errEmptyPhoneContactPerson;
    RelativeLayout chucVuLayout;
    TextView txtChucVu;

    View llDaiDien;
    View llUyQuyen;
    /**
     * Half the display width in pixels, computed in initLayout and used as the base for the fixed
     * tile heights.
     */
    private int halfWidthDisplay;
    /**
     * Assigned only in onActivityResult from DeviceUtils.isNougat(), so it stays false for any
     * setImage call made before the first activity result; it also selects the FileProvider branch
     * when reading captured files.
     */
    private boolean isNougat;
    /**
     * Holds the image uri from the latest license or letter capture; each capture assigns it
     * twice, first the raw file or selected uri, then the uri returned by the UtilsTTC bitmap
     * conversion.
     */
    private Uri photoURI;
    /**
     * Group of the tile that last asked for the camera (LEGAL_ENTERPRISE or AUTHOR_PERSON). It is
     * set in openCamera before capture starts and read afterwards by onActivityResult and
     * resultUploadImage to route the photo, so it has to stay unchanged while a capture is
     * pending.
     */
    private int mCodeTypePick;
    private int codeType;
    private int typeCMT;
    /**
     * Guards the Html.fromHtml hint setup in initView so it happens on the first call only.
     */
    private boolean isInitTextPicker = true;
    /**
     * Set when setProviceView receives a non-empty list; while it is false, each initLayout asks
     * the presenter for level-1 data again.
     */
    private boolean isLoadProvince;
    /**
     * Shipping model taken from mModel in initLayout; its province, district, commune and hamlet
     * ids choose the preselected row in each address picker, and setHamletView records on it
     * whether the chosen commune has hamlets.
     */
    private ShippingModel mShippingModel;

    private UserModel mToken;
    /**
     * Order model obtained from RegisterCloudCAActivity's static getter, so every step of the
     * activity reads and writes the same object.
     */
    private OrderRequestModel mModel;
    /**
     * Settings parsed from the JSON cached in SharedPref; may be null, which both openCamera
     * helpers check before reading the liveness actions.
     */
    private GetSettingV3Result mSettingModel;
    /**
     * Outcome of the last validateStep2 run, reset to false at the start of every run and set true
     * only when all fields pass; scanAIButton reads it to choose between a price request and
     * repeating the customer check.
     */
    boolean validateStep2 = false;

    public UserInfoFragment() {
    }


    /**
     * Scan results stored by scanAIInfoKHDNSuccess. While mCustomerInfoKHDN is null, scanAIButton
     * sends the photos for scanning; once it is set, later presses skip the scan and go to the
     * customer check or the price request.
     */
    private CustomerInfoKHDN mCustomerInfoKHDN = null;
    private Representative mCustomerInfoUser = null;
    /**
     * Uploaded photos by key: checkDaiDien holds GPKD, CMNDMT, CMNDMS and HAKH, checkUyQuyen holds
     * GUQ. Entries are written by resultUploadImage, removed by the delete helpers, checked by
     * validateDN, read for base64 by scanAIButton and for uris by initViewTwo, and serialized to
     * JSON into mModel.
     */
    private HashMap<String, MVImageUpload> checkDaiDien = new HashMap<>();
    private HashMap<String, MVImageUpload> checkUyQuyen = new HashMap<>();
    /**
     * Row indexes handed to the address pickers as preselection, -1 meaning none. They change on
     * selection and in the show helpers whenever the shipping model's id matches a row.
     */
    private int mPositionCommuneShip = -1, mPositionDistrictShip = -1, mPositionProvinceShip = -1, mPositionHamletShip = -1;
    /**
     * Full codes of the chosen province, district, commune and hamlet; an empty string means not
     * chosen, and the district, commune and hamlet clicks then show a toast instead of a picker.
     */
    private String codeDistrictShip = "", codeProvinceShip = "", codeCommuneShip = "", codeHamletShip = "";
    private String tempAddress = "";
    /**
     * Parent code for which child rows were last requested. Comparing it with the current code
     * tells onViewClicked whether the cached child list still belongs to the chosen parent or a
     * new request is needed.
     */
    private String codeProvinceCheckShip;
    private String codeDistrictCheckShip;
    private String codeCommuneCheckShip;
    /**
     * Child lists cached from the presenter callbacks and reused while the parent code stays the
     * same.
     */
    private ArrayList<ProvinceModel> mListDistrict;
    private ArrayList<ProvinceModel> mListCommunes;
    private ArrayList<ProvinceModel> mListHamlet;

    /**
     * Returns a fresh instance with no arguments; all of its state is built later in initLayout.
     */
    public static UserInfoFragment getInstance() {
        return new UserInfoFragment();
    }

    /**
     * Looks up every view by id and routes the clicks of the author-person text, the gender row,
     * the four section headers, the four address fields, the two date views and the position row
     * to onViewClicked, which dispatches on view id. Listeners for the text fields, the checkbox
     * and continue are attached separately in events.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        errorLayout = view.findViewById(R.id.error_layout);
        btnCallCenter = view.findViewById(R.id.btn_call_center);
        btnEnd = view.findViewById(R.id.btn_end);
        llInputInfor = view.findViewById(R.id.ll_input_infor);
        llInputInforOne = view.findViewById(R.id.ll_input_infor_one);
        continueBtn = view.findViewById(R.id.nhap_thong_tin_continue_btn);
        txtDescriptionTitle = view.findViewById(R.id.txt_title_description);
        imgPickBusinLicenseEnterprise = view.findViewById(R.id.img_picK_busin_license_enterprise);
        imgPickFrontEnterprise = view.findViewById(R.id.img_picK_front_enterprise);
        imgPickBackEnterprise = view.findViewById(R.id.img_back_enterprise);
        imgPickFaceEnterprise = view.findViewById(R.id.img_picK_face_enterprise);
        chkAuthorPerson = view.findViewById(R.id.chk_author_person);
        txtAuthorPerson = view.findViewById(R.id.txt_author_person);
        imgNguoiDuocUyQuyen = view.findViewById(R.id.img_nguoi_duoc_uy_quyen);
        imgPickLetterAuthorPerson = view.findViewById(R.id.img_picK_letter_author_person);
        llnIputnIforTwo = view.findViewById(R.id.ll_input_infor_two);
        llHideInforCustomer = view.findViewById(R.id.ll_hide_infor_customer);
        imgCheckCustomer = view.findViewById(R.id.check_hide_customer);
        llImgInforCustomer = view.findViewById(R.id.ll_img_infor_customer_new);
        imgBusinLicense = view.findViewById(R.id.img_busin_license);
        imgFront = view.findViewById(R.id.img_front);
        imgBack = view.findViewById(R.id.img_back);
        imgFace = view.findViewById(R.id.img_face);
        img_letter = view.findViewById(R.id.img_letter);
        ll_img_letter = view.findViewById(R.id.ll_img_letter);
        llHideInforCompany = view.findViewById(R.id.ll_hide_infor_company);
        imgCheckHideCompany = view.findViewById(R.id.check_hide_company);
        llInforCompany = view.findViewById(R.id.ll_infor_company);
        nameCompany = view.findViewById(R.id.name_company);
        phoneCompany = view.findViewById(R.id.phone_company);
        edtTaxCompany = view.findViewById(R.id.edt_tax_company);
        txtProvinceCompany = view.findViewById(R.id.province_edt);
        txtCommuneCompany = view.findViewById(R.id.commune_edt);
        txtDistrictCompany = view.findViewById(R.id.district_edt);
        txtHamletCompany = view.findViewById(R.id.hamlet_edt);
        dateCompany = view.findViewById(R.id.date_company);
        imgDateCompany = view.findViewById(R.id.ic_date_company);
        rlDateCompany = view.findViewById(R.id.rl_date_company);
        edtAddressCompany = view.findViewById(R.id.address_company);
        edtEmailCompany = view.findViewById(R.id.edt_email_company);
        errEmailCompany = view.findViewById(R.id.err_email_company);
        errInputEmailCompany = view.findViewById(R.id.err_input_email_company);
        errEmptyEmailCompany = view.findViewById(R.id.err_empty_email_company);
        edtPhoneCompany = view.findViewById(R.id.edt_phone_company);
        errPhoneCompany = view.findViewById(R.id.err_phone_company);
        errInputPhoneCompany = view.findViewById(R.id.err_input_phone_company);
        errEmptyPhoneCompany = view.findViewById(R.id.err_empty_phone_company);
        llHideAuthorPerson = view.findViewById(R.id.ll_hide_author_person);
        imgCheckHideAuthorPerson = view.findViewById(R.id.check_hide_author_person);
        llInforAuthorPerson = view.findViewById(R.id.ll_infor_author_person);
        nameAuthorPerson = view.findViewById(R.id.name_author_person);
        dateAuthorPerson = view.findViewById(R.id.date_author_person);
        phoneAuthorPerson = view.findViewById(R.id.phone_author_person);
        rlSexAuthorPerson = view.findViewById(R.id.rl_sex_author_person);
        icArrowSexAuthorPerson = view.findViewById(R.id.ic_arrow_sex_author_person);
        txtSexAuthorPerson = view.findViewById(R.id.txt_sex_author_person);
        errSexAuthorPerson = view.findViewById(R.id.err_sex_author_person);
        date2AuthorPerson = view.findViewById(R.id.date2_author_person);
        addressAuthorPerson = view.findViewById(R.id.address_author_person);
        address1AuthorPerson = view.findViewById(R.id.address1_author_person);
        edtPhoneAuthorPerson = view.findViewById(R.id.edt_phone_author_person);
        errPhoneAuthorPerson = view.findViewById(R.id.err_phone_author_person);
        errInputPhoneAuthorPerson = view.findViewById(R.id.err_input_phone_author_person);
        errEmptyPhoneAuthorPerson = view.findViewById(R.id.err_empty_phone_author_person);
        edtMailAuthorPerson = view.findViewById(R.id.edt_mail_author_person);
        errEmailAuthorPerson = view.findViewById(R.id.err_email_author_person);
        errInputEmailAuthorPerson = view.findViewById(R.id.err_input_email_author_person);
        errEmptyEmailAuthorPerson = view.findViewById(R.id.err_empty_email_author_person);
        rlDateAuthorPerson = view.findViewById(R.id.rl_date_author_person);
        rlDate2AuthorPerson = view.findViewById(R.id.rl_date2_author_person);
        llHideUser = view.findViewById(R.id.ll_hide_user);
        imgCheckHideUser = view.findViewById(R.id.check_hide_user);
        llInforUser = view.findViewById(R.id.ll_infor_user);
        edtNameContactPerson = view.findViewById(R.id.edt_name_contact_person);
        edtAddressContactPerson = view.findViewById(R.id.edt_address_contact_person);
        edtMailContactPerson = view.findViewById(R.id.edt_mail_contact_person);
        errInputEmailContactPerson = view.findViewById(R.id.err_input_email_contact_person);
        errEmptyEmailContactPerson = view.findViewById(R.id.err_empty_email_contact_person);
        edtPhoneContactPerson = view.findViewById(R.id.edt_phone_contact_person);
        errInputPhoneContactPerson = view.findViewById(R.id.err_input_phone_contact_person);
        errEmptyPhoneContactPerson = view.findViewById(R.id.err_empty_phone_contact_person);
        chucVuLayout = view.findViewById(R.id.chuc_vu_layout);
        txtChucVu = view.findViewById(R.id.txt_chuc_vu);
        llDaiDien = view.findViewById(R.id.llDaiDien);
        llUyQuyen = view.findViewById(R.id.llUyQuyen);
        txtAuthorPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        rlSexAuthorPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        llHideInforCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        llHideInforCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        llHideAuthorPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        llHideUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        txtProvinceCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        txtCommuneCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        txtDistrictCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        txtHamletCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        dateCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        imgDateCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        chucVuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cloud_ca_user_info;
    }

    @Override
    public void initLayout() {
        super.initLayout();

        // EventBus throws if the same subscriber registers twice, so registration is guarded for
        // the case where initLayout runs again on this instance; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        halfWidthDisplay = getContext().getResources().getDisplayMetrics().widthPixels / 2;
        mToken = UserModel.loadData(getActivity());
        RegisterCloudCAActivity activity = (RegisterCloudCAActivity) getActivity();
        // mModel and mShippingModel must be in place before initActiveBtn and initView below,
        // which both read them.
        mModel = RegisterCloudCAActivity.getOrderRequestModel();
        mShippingModel = mModel.getShippingModel();

        String data = SharedPref.getInstance(getActivity()).getString("GetSettingV3Result", "");
        mSettingModel = GsonUtils.getFromJson(data, GetSettingV3Result.class);
        // Level 1 with a null parent requests the province list; the lower levels pass the parent
        // code with 2, 3 or 4.
        if (!isLoadProvince) {
            mPresenter.getProvincesDistrictsCommunes(null, 1);
        }

        setEnableViewChooseGender();
        hideShowViewThenStatusShip(false);
        initActiveBtn();
        initView();
        // Configuration and positions are fetched asynchronously; getCauHinhSuccess later replaces
        // the tile titles set just below, and processChucVu fills mListChucVu.
        mPresenter.getCauHinh();
        mPresenter.getChucVuResponse();

        // Titles from string resources, shown until the configuration reply supplies its own
        // through getCauHinhSuccess.
        imgPickLegalEnterprise(getResources().getString(R.string.title_busin_license), getResources().getString(R.string.front_CMND_CCCD), getResources().getString(R.string.back_CMND_CCCD), getResources().getString(R.string.title_face));
        // getCauHinhSuccess later replaces this title with the configured letter title.
        imgPickAuthorPerson("abc");
        // Listeners are attached last, after initView has written the stored phone and email, so
        // that prefill does not run the watchers or their validation.
        events();
    }

    /**
     * Configures the first-panel authorization-letter tile with the given title and a fixed height
     * of halfWidthDisplay * HEIGHT_IMG, stretched with FIT_XY.
     */
    private void imgPickAuthorPerson(String titleAuthPerson) {

        //letter
        initImgPick(imgPickLetterAuthorPerson, titleAuthPerson, 100, 101);
        imgPickLetterAuthorPerson.setLayoutHeightImg((int) (halfWidthDisplay * HEIGHT_IMG));
        imgPickLetterAuthorPerson.setScaleTypeImg(ImageView.ScaleType.FIT_XY);
    }

    /**
     * Configures the four first-panel tiles with the given titles; only the license and face tiles
     * get the computed fixed height, while the front and back tiles keep the height from the
     * layout.
     */
    private void imgPickLegalEnterprise(String titleBusinLicense, String titleFront, String titleBack, String titleFace) {
        //busin_license
        initImgPick(imgPickBusinLicenseEnterprise, titleBusinLicense, 100, 101);
        imgPickBusinLicenseEnterprise.setLayoutHeightImg((int) (halfWidthDisplay * HEIGHT_IMG));
        imgPickBusinLicenseEnterprise.setScaleTypeImg(ImageView.ScaleType.FIT_XY);

        //front
        initImgPick(imgPickFrontEnterprise, titleFront, 100, 101);

        //back
        initImgPick(imgPickBackEnterprise, titleBack, 100, 101);

        //face
        initImgPick(imgPickFaceEnterprise, titleFace, 100, 101);
        imgPickFaceEnterprise.setLayoutHeightImg((int) (halfWidthDisplay * HEIGHT_IMG));
    }

    /**
     * Wires one tile back to this fragment for image-change, camera-open and type-click callbacks,
     * turns on the custom camera, and hands it request codes plus the activity and fragment so it
     * can start capture itself. Every call site passes 100 and 101.
     */
    private void initImgPick(NewPickImageViewV2 newPickImageViewV2, String title, int kind, int group) {
        newPickImageViewV2.setTitle(title, true);
        newPickImageViewV2.setListener(this);
        newPickImageViewV2.setOpenCameraCustomListener(this);
        newPickImageViewV2.setOpenCameraCustom();
        newPickImageViewV2.setOnClickType(this);
        newPickImageViewV2.setRequestCode(kind, group);
        newPickImageViewV2.setActivity(getActivity());
        newPickImageViewV2.setFragment(this);
    }

    /**
     * Same setup as imgPickLegalEnterprise, but for the second-panel tiles that replay the
     * uploaded photos; initViewTwo runs it before setting their images.
     */
    private void imgPickResult() {
        //busin_license
        initImgPick(imgBusinLicense, getResources().getString(R.string.title_busin_license), 100, 101);
        imgBusinLicense.setLayoutHeightImg((int) (halfWidthDisplay * HEIGHT_IMG));
        imgBusinLicense.setScaleTypeImg(ImageView.ScaleType.FIT_XY);
        //front
        initImgPick(imgFront, getResources().getString(R.string.front_CMND_CCCD), 100, 101);

        //back
        initImgPick(imgBack, getResources().getString(R.string.back_CMND_CCCD), 100, 101);

        //face
        initImgPick(imgFace, getResources().getString(R.string.title_face), 100, 101);
        imgFace.setLayoutHeightImg((int) (halfWidthDisplay * HEIGHT_IMG));
    }


    /**
     * Restores the continue button when the layout is rebuilt on an instance that has already
     * moved on: after the customer check or a completed press it depends on the representative's
     * email and phone in the model, and after a successful scan it is simply active. On a new
     * instance all three flags are false and the button keeps its layout state.
     */
    private void initActiveBtn() {
        if (isStepDone) {
            validateModel();
        } else if (isStepThree) {
            validateModel();
        } else if (isStepTwo) {
            continueBtn.statusActive();
        }
    }

    /**
     * Copies the representative's stored phone and email back into the first-panel fields so
     * returning to this step keeps them. The watchers are not attached yet, so these writes do not
     * trigger validation.
     */
    private void initView() {
        if (mModel.getEnterpriseInfoKHDN() != null && mModel.getEnterpriseInfoKHDN().getRepresentative() != null) {
            //Phone Nguoi Dai Dien
            if (mModel.getEnterpriseInfoKHDN().getRepresentative().getNumbePhone() != null &&
                    !mModel.getEnterpriseInfoKHDN().getRepresentative().getNumbePhone().isEmpty()) {
                edtPhoneAuthorPerson.setText(mModel.getEnterpriseInfoKHDN().getRepresentative().getNumbePhone());
            }

            //Email Nguoi Dai Dien
            if (mModel.getEnterpriseInfoKHDN().getRepresentative().getEmail() != null && !mModel.getEnterpriseInfoKHDN().getRepresentative().getEmail().isEmpty()) {
                edtMailAuthorPerson.setText(mModel.getEnterpriseInfoKHDN().getRepresentative().getEmail());
            }
        }
        // A ticked checkbox means the authorization flow, recorded as type 2 in the model; an
        // unticked box leaves the model value as it is at this point.
        if (chkAuthorPerson.isChecked()) {
            mModel.setTypeScanKHDN(2);
        }
        // Hints are set once per instance; Html.fromHtml lets markup in the string resources
        // render in the hint text.
        if (isInitTextPicker) {
            isInitTextPicker = false;
            txtProvinceCompany.setHint(Html.fromHtml(getActivity().getString(R.string.province_city)));
            txtDistrictCompany.setHint(Html.fromHtml(getActivity().getString(R.string.district_city)));
            txtCommuneCompany.setHint(Html.fromHtml(getActivity().getString(R.string.wards_city)));
            txtHamletCompany.setHint(Html.fromHtml(getActivity().getString(R.string.ntt_hint_infor_hamlet)));
        }
    }

    /**
     * Fills the second panel after checkCustAISuccess has replaced the enterprise info in mModel.
     * It replays the uploaded photos from checkDaiDien, and GUQ from checkUyQuyen when the type is
     * 2, so every key read here must have been stored during the photo phase, which is the state
     * validateDN requires before continue turns on. Server fields are shown, empty ones hidden by
     * showText, and validateStep2 at the end makes continue reflect the prefilled values.
     */
    private void initViewTwo() {
        // Thong Tin Doanh Nghiep
        EnterpriseInfoKHDN enterpriseInfoKHDN = mModel.getEnterpriseInfoKHDN();
        imgPickResult();
        imgBusinLicense.setImage(Uri.parse(checkDaiDien.get("GPKD").getUri()), isNougat, this, this, TAKE_PHOTO);
        imgBusinLicense.setTitle(getContext().getString(R.string.title_busin_license_take_photo_AI), false);
        // Titles wrap only after layout, so the line count is read in a one-shot global-layout
        // listener that removes itself first; if the license title takes more than one line, the
        // face title is set to two lines to match.
        imgBusinLicense.getTxtTitle().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                imgBusinLicense.getTxtTitle().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int count = imgBusinLicense.getTxtTitle().getLineCount();
                if (count > 1) {
                    imgFace.getTxtTitle().setLines(2);
                }
            }
        });
        imgFront.setImage(Uri.parse(checkDaiDien.get("CMNDMT").getUri()), isNougat, this, this, TAKE_PHOTO);
        imgFront.setTitle(getContext().getString(R.string.front_CMND_CCCD_take_photo_AI), false);
        imgBack.setImage(Uri.parse(checkDaiDien.get("CMNDMS").getUri()), isNougat, this, this, TAKE_PHOTO);
        imgBack.setTitle(getContext().getString(R.string.back_CMND_CCCD_take_photo_AI), false);
        imgFace.setImage(Uri.parse(checkDaiDien.get("HAKH").getUri()), isNougat, this, this, TAKE_PHOTO);
        imgFace.setTitle(getContext().getString(R.string.title_face_take_photo_AI), false);
        // Type 2 comes from the ticked checkbox; only then is the letter row made visible and its
        // tile filled from checkUyQuyen.
        if (mModel.getTypeScanKHDN() == 2) {
            //anh giay uy quyen
            ll_img_letter.setVisibility(View.VISIBLE);
            initImg(img_letter);
            img_letter.setLayoutHeightImg((int) (halfWidthDisplay * HEIGHT_IMG));
            img_letter.setScaleTypeImg(ImageView.ScaleType.FIT_XY);
            img_letter.setImage(Uri.parse(checkUyQuyen.get("GUQ").getUri()), isNougat, this, this, TAKE_PHOTO);
            img_letter.setTitle(getContext().getString(R.string.title_author_letter_take_photo_AI_CA), false);
            img_letter.setHideControl(true);
        }
        //Thong Tin ve Doanh Nghiep
        showText(nameCompany, enterpriseInfoKHDN.getName());
        showText(phoneCompany, enterpriseInfoKHDN.getIdNo());
        //Ma so thue
        if (enterpriseInfoKHDN.getIdTin() != null && !enterpriseInfoKHDN.getIdTin().isEmpty())
            edtTaxCompany.setText(enterpriseInfoKHDN.getIdTin());
        //ngay thanh lap
        if (enterpriseInfoKHDN.getBirthday() != null && (!enterpriseInfoKHDN.getBirthday().isEmpty() || !enterpriseInfoKHDN.getBirthday().equals("N/A"))) {
            // The reformatted value serves only as a non-empty check; the field shows the stored
            // string unchanged.
            String formatDate = enterpriseInfoKHDN.getBirthday();
            String date = DateTimeUtils.formatDate(formatDate, "yyyy-MM-dd");
            if (!date.isEmpty())
                dateCompany.setText(formatDate);
        }
        //Tinh/TP
        if (enterpriseInfoKHDN.getProvinceName() != null && !enterpriseInfoKHDN.getProvinceName().isEmpty()) {
            // Province, district and commune codes are copied into the ship codes as well as the
            // texts, so the cascading pickers in onViewClicked accept later clicks without asking
            // for the parent again. A null code becomes an empty string, which those clicks treat
            // as not chosen.
            txtProvinceCompany.setText(enterpriseInfoKHDN.getProvinceName());
            codeProvinceShip = enterpriseInfoKHDN.getProvince() == null ? "" : enterpriseInfoKHDN.getProvince();
        }

        //QUan/HUyen
        if (enterpriseInfoKHDN.getDistrictName() != null && !enterpriseInfoKHDN.getDistrictName().isEmpty()) {
            txtDistrictCompany.setText(enterpriseInfoKHDN.getDistrictName());
            codeDistrictShip = enterpriseInfoKHDN.getDistrict() == null ? "" : enterpriseInfoKHDN.getDistrict();
        }

        //Xa/Phuong
        if (enterpriseInfoKHDN.getPrecinctName() != null && !enterpriseInfoKHDN.getPrecinctName().isEmpty()) {
            txtCommuneCompany.setText(enterpriseInfoKHDN.getPrecinctName());
            codeCommuneShip = enterpriseInfoKHDN.getPrecinct() == null ? "" : enterpriseInfoKHDN.getPrecinct();
        }

        //Thon/To
        if (enterpriseInfoKHDN.getStreetName() != null && !enterpriseInfoKHDN.getStreetName().isEmpty()) {
            txtHamletCompany.setText(enterpriseInfoKHDN.getStreetBlock() == null ? "" : enterpriseInfoKHDN.getStreetBlock());
        }

        //Dia chi
        if (enterpriseInfoKHDN.getAddress() != null && !enterpriseInfoKHDN.getAddress().isEmpty()) {
            edtAddressCompany.setText(enterpriseInfoKHDN.getAddress());
        }

        //Thong Tin Nguoi Dai Dien
        Representative representative = enterpriseInfoKHDN.getRepresentative();

        //Ho ten
        showText(nameAuthorPerson, representative.getName());

        //ngay sinh
        if (representative.getBirthday() != null && !representative.getBirthday().isEmpty()) {
            rlDateAuthorPerson.setVisibility(View.VISIBLE);
            dateAuthorPerson.setText(representative.getBirthday());
        }
        //Giay to tuy than
        showText(phoneAuthorPerson, representative.getIdNo());

        //gioi tinh
        if (representative.getSex() != null && !representative.getSex().isEmpty()) {
            // A gender from the server locks the row with a disabled background and no arrow.
            // Otherwise the row shows the gioi_tinh placeholder, the model gets an empty sex, and
            // the picker stays enabled; validateStep2 rejects the placeholder while the row is
            // visible.
            txtSexAuthorPerson.setText(representative.getSex());
            rlSexAuthorPerson.setEnabled(false);
            rlSexAuthorPerson.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.custom_ripple_border_disable_v1));
            icArrowSexAuthorPerson.setVisibility(View.GONE);
        } else {
            txtSexAuthorPerson.setText(getString(R.string.gioi_tinh));
            representative.setSex("");
            rlSexAuthorPerson.setEnabled(true);
            rlSexAuthorPerson.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_boder_white_enterprise));
            icArrowSexAuthorPerson.setVisibility(View.VISIBLE);
        }
        //Ngay cap
        if (representative.getIssueDate() != null && !representative.getIssueDate().isEmpty()) {
            rlDate2AuthorPerson.setVisibility(View.VISIBLE);
            date2AuthorPerson.setText(representative.getIssueDate());
        }
        //Noi cap
        showText(addressAuthorPerson, representative.getIssuePlace());

        //Dia chi thuong chu
        showText(address1AuthorPerson, representative.getAddress());
        validateStep2();
    }

    /**
     * Unlike initImgPick, only supplies the activity and fragment; no listeners and no request
     * codes are set on this tile.
     */
    private void initImg(NewPickImageViewV2 imgPickLetterAuthorPerson) {
        imgPickLetterAuthorPerson.setActivity(getActivity());
        imgPickLetterAuthorPerson.setFragment(this);
    }

    private void events() {
        // Ticking shows the letter block, re-checks photos with GUQ required and records type 2;
        // unticking hides it, re-checks without GUQ and records -1. scanAIButton and initViewTwo
        // later read the same state.
        chkAuthorPerson.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                imgNguoiDuocUyQuyen.setVisibility(View.VISIBLE);
                validateDN(true);
                mModel.setTypeScanKHDN(2);
            } else {
                imgNguoiDuocUyQuyen.setVisibility(View.GONE);
                validateDN(false);
                mModel.setTypeScanKHDN(-1);
            }
        });

        // Writes every change of the tax code straight into the enterprise info, so the model
        // follows the field even while it is empty, then re-validates the step.
        edtTaxCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String taxCompany = editable.toString();
                mModel.getEnterpriseInfoKHDN().setIdTin(taxCompany);
                validateStep2();
            }
        });
        edtTaxCompany.setOnEditorActionListener(this::editorActionTaxCompany);


        edtAddressCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String address = editable.toString();
                mModel.getEnterpriseInfoKHDN().setAddress(address);
                validateStep2();
            }
        });

        // Contact-person name and address are not copied into the model here; the price and order
        // requests read them from the fields when they are built.
        edtNameContactPerson.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                validateStep2();
            }
        });

        edtAddressContactPerson.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                validateStep2();
            }
        });


        edtAddressCompany.setOnEditorActionListener(this::editorActionAddressCompany);
        // Hides the gender error as soon as the text differs from the placeholder; the error is
        // shown only from the picker's onCloseClick.
        txtSexAuthorPerson.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!editable.toString().equals(getResources().getString(R.string.gioi_tinh))) {
                    errSexAuthorPerson.setVisibility(View.GONE);
                }
            }
        });
        // errInputPhoneAuthorPerson is the message for an empty field and
        // errEmptyPhoneAuthorPerson the one for a bad format. Only a number of 9 to 12 characters
        // accepted by Patterns.PHONE is stored on the representative: 0912345678 (10 characters)
        // is stored, while 12345678 (8) shows the format message and the model keeps its previous
        // value.
        edtPhoneAuthorPerson.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                errInputPhoneAuthorPerson.setVisibility(View.GONE);
                errEmptyPhoneAuthorPerson.setVisibility(View.GONE);
                String phoneCompany = editable.toString();
                if (phoneCompany.isEmpty()) {
                    errInputPhoneAuthorPerson.setVisibility(View.VISIBLE);
                } else if ((phoneCompany.length() < 9
                        || phoneCompany.length() > 12)
                        || !Patterns.PHONE.matcher(phoneCompany).matches()) {
                    errEmptyPhoneAuthorPerson.setVisibility(View.VISIBLE);
                } else {
                    errEmptyPhoneAuthorPerson.setVisibility(View.GONE);
                    mModel.getEnterpriseInfoKHDN().getRepresentative().setNumbePhone(phoneCompany);
                }
                validateStep2();
            }
        });
        edtPhoneAuthorPerson.setOnEditorActionListener(this::editorActionPhoneAuthorPerson);
        // Validation only: this watcher does not write the company email into the model.
        edtEmailCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                errInputEmailCompany.setVisibility(View.GONE);
                errEmptyEmailCompany.setVisibility(View.GONE);
                String mailCompany = editable.toString();
                if (mailCompany.isEmpty()) {
                    errInputEmailCompany.setVisibility(View.VISIBLE);
                } else if (!Patterns.EMAIL_ADDRESS.matcher(mailCompany).matches()) {
                    errEmptyEmailCompany.setVisibility(View.VISIBLE);
                } else {
                    errEmptyEmailCompany.setVisibility(View.GONE);
                }
                validateStep2();
            }
        });
        edtEmailCompany.setOnEditorActionListener(this::editorActionEmailCompany);
        // Same rules as the representative phone, with one message for empty and the other for a
        // length outside 9 to 12 or a text Patterns.PHONE rejects; the value is not stored in the
        // model.
        edtPhoneCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                errInputPhoneCompany.setVisibility(View.GONE);
                errEmptyPhoneCompany.setVisibility(View.GONE);
                String phoneCompany = editable.toString();
                if (phoneCompany.isEmpty()) {
                    errInputPhoneCompany.setVisibility(View.VISIBLE);
                } else if ((phoneCompany.length() < 9
                        || phoneCompany.length() > 12)
                        || !Patterns.PHONE.matcher(phoneCompany).matches()) {
                    errEmptyPhoneCompany.setVisibility(View.VISIBLE);
                } else {
                    errEmptyPhoneCompany.setVisibility(View.GONE);
                }
                validateStep2();
            }
        });

        edtPhoneCompany.setOnEditorActionListener(this::editorActionPhoneCompany);
        // Only an address matched by Patterns.EMAIL_ADDRESS reaches the representative in the
        // model; an invalid one leaves the previous value, which validateModel reads.
        edtMailAuthorPerson.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                errInputEmailAuthorPerson.setVisibility(View.GONE);
                errEmptyEmailAuthorPerson.setVisibility(View.GONE);
                String emailCompany = editable.toString();
                if (emailCompany.isEmpty()) {
                    errInputEmailAuthorPerson.setVisibility(View.VISIBLE);
                } else if (!Patterns.EMAIL_ADDRESS.matcher(emailCompany).matches()) {
                    errEmptyEmailAuthorPerson.setVisibility(View.VISIBLE);
                } else {
                    errEmptyEmailAuthorPerson.setVisibility(View.GONE);
                    mModel.getEnterpriseInfoKHDN().getRepresentative().setEmail(emailCompany);
                }
                validateStep2();
            }
        });
        edtMailAuthorPerson.setOnEditorActionListener(this::editorActionMailAuthorPerson);
        // Contact email and phone follow the same two-message scheme but are not stored; the price
        // and order requests read them from the fields.
        edtMailContactPerson.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                errInputEmailContactPerson.setVisibility(View.GONE);
                errEmptyEmailContactPerson.setVisibility(View.GONE);
                String mailUser = editable.toString();
                if (mailUser.isEmpty()) {
                    errInputEmailContactPerson.setVisibility(View.VISIBLE);
                } else if (!Patterns.EMAIL_ADDRESS.matcher(mailUser).matches()) {
                    errEmptyEmailContactPerson.setVisibility(View.VISIBLE);
                } else {
                    errEmptyEmailContactPerson.setVisibility(View.GONE);
                }
                validateStep2();
            }
        });
        edtPhoneContactPerson.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                errInputPhoneContactPerson.setVisibility(View.GONE);
                errEmptyPhoneContactPerson.setVisibility(View.GONE);
                String phoneUser = editable.toString();
                if (phoneUser.isEmpty()) {
                    errInputPhoneContactPerson.setVisibility(View.VISIBLE);
                } else if ((phoneUser.length() < 9
                        || phoneUser.length() > 12)
                        || !Patterns.PHONE.matcher(phoneUser).matches()) {
                    errEmptyPhoneContactPerson.setVisibility(View.VISIBLE);
                } else {
                    errEmptyPhoneContactPerson.setVisibility(View.GONE);
                }
                validateStep2();
            }
        });
        // Every press goes to scanAIButton, which decides from the stored scan result and flags
        // whether to scan, check or request a price.
        continueBtn.setOnClickListener(view -> {
            scanAIButton();
        });
    }

    /**
     * Actions other than IME_ACTION_DONE return false so the keyboard keeps its default handling;
     * on done the field loses focus, the step is re-validated and the keyboard is hidden, and true
     * marks the event as consumed.
     */
    public boolean editorActionTaxCompany(TextView textView, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_DONE) {
            edtTaxCompany.clearFocus();
            validateStep2();
            ((InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(edtTaxCompany.getWindowToken(), 0);
            return true;
        }
        return false;
    }

    public boolean editorActionAddressCompany(TextView textView, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_DONE) {
            edtAddressCompany.clearFocus();
            validateStep2();
            ((InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(edtAddressCompany.getWindowToken(), 0);
            return true;
        }
        return false;
    }

    /**
     * Besides the shared done handling, shows the empty-field message when the field is blank,
     * which otherwise appears only after an edit reaches the text watcher.
     */
    public boolean editorActionPhoneAuthorPerson(TextView textView, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_DONE) {
            if (com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.isCustomTextEmpty(edtPhoneAuthorPerson)) {
                errInputPhoneAuthorPerson.setVisibility(View.VISIBLE);
            } else {
                errInputPhoneAuthorPerson.setVisibility(View.GONE);
            }
            edtPhoneAuthorPerson.clearFocus();
            validateStep2();
            ((InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(edtPhoneAuthorPerson.getWindowToken(), 0);
            return true;
        }
        return false;
    }

    public boolean editorActionEmailCompany(TextView textView, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_DONE) {
            if (com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.isCustomTextEmpty(edtEmailCompany)) {
                errInputEmailCompany.setVisibility(View.VISIBLE);
            } else {
                errInputEmailCompany.setVisibility(View.GONE);
            }
            edtEmailCompany.clearFocus();
            validateStep2();
            ((InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(edtEmailCompany.getWindowToken(), 0);
            return true;
        }
        return false;
    }

    public boolean editorActionPhoneCompany(TextView textView, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_DONE) {
            if (com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.isCustomTextEmpty(edtPhoneCompany)) {
                errInputPhoneCompany.setVisibility(View.VISIBLE);
            } else {
                errInputPhoneCompany.setVisibility(View.GONE);
            }
            edtPhoneCompany.clearFocus();
            validateStep2();
            ((InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(edtPhoneCompany.getWindowToken(), 0);
            return true;
        }
        return false;
    }

    public boolean editorActionMailAuthorPerson(TextView textView, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_DONE) {
            if (com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.isCustomTextEmpty(edtMailAuthorPerson)) {
                errInputEmailAuthorPerson.setVisibility(View.VISIBLE);
            } else {
                errInputEmailAuthorPerson.setVisibility(View.GONE);
            }
            edtMailAuthorPerson.clearFocus();
            validateStep2();
            ((InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(edtMailAuthorPerson.getWindowToken(), 0);
            return true;
        }
        return false;
    }

    /**
     * Chooses one of three paths from stored state. Before any scan it sends the photos' base64 to
     * scanAIKHDN with type 2 and GUQ when the checkbox is ticked, otherwise type 1 and an empty
     * letter; each map entry is dereferenced, so every key must be present. After a scan, with
     * enterprise and NSD info in the model, it saves the maps as JSON and requests a price if the
     * check already succeeded and the fields are valid, else repeats checkOldCust.
     */
    public void scanAIButton() {
        if (mCustomerInfoKHDN != null) {//đã có data
            if (mModel.getEnterpriseInfoKHDN() != null && mModel.getNsdInfoKHDN() != null) {
                Gson gson = new Gson();
                String daiDien = gson.toJsonTree(checkDaiDien).getAsJsonObject().toString();
                String uyQuyen = gson.toJsonTree(checkUyQuyen).getAsJsonObject().toString();
                mModel.setHashMapScanDaiDien(daiDien);
                mModel.setHashMapScanUyQuyen(uyQuyen);
                // Set before branching, so initActiveBtn falls back to validateModel if the layout
                // is rebuilt after this press.
                isStepDone = true;
                mPresenter.changeValidateScanAI(true);
                if (isStepThree && validateStep2) {
                    handleTinhGiaDN();
                } else {
                    mPresenter.checkOldCust(mToken.getToken(), new Gson().toJson(mCustomerInfoKHDN), new Gson().toJson(mCustomerInfoUser));
                }
            } else {
                // Scan done but the model has no check result yet: the stored scan results are
                // sent for the customer check again.
                mPresenter.checkOldCust(mToken.getToken(), new Gson().toJson(mCustomerInfoKHDN), new Gson().toJson(mCustomerInfoUser));
            }
        } else {
            if (chkAuthorPerson.isChecked()) {
                mPresenter.scanAIKHDN(mToken.getToken(),
                        2,
                        checkDaiDien.get("GPKD").getImgBase64(),
                        checkDaiDien.get("CMNDMT").getImgBase64(),
                        checkDaiDien.get("CMNDMS").getImgBase64(),
                        checkDaiDien.get("HAKH").getImgBase64(),
                        checkUyQuyen.get("GUQ").getImgBase64());
            } else {
                mPresenter.scanAIKHDN(mToken.getToken(),
                        1,
                        checkDaiDien.get("GPKD").getImgBase64(),
                        checkDaiDien.get("CMNDMT").getImgBase64(),
                        checkDaiDien.get("CMNDMS").getImgBase64(),
                        checkDaiDien.get("HAKH").getImgBase64(),
                        "");
            }
        }
    }

    /**
     * From Android 10 (Q) only CAMERA is requested and WRITE_EXTERNAL_STORAGE is left out; earlier
     * versions ask for both. RxPermissions emits a single true only when every requested
     * permission is granted, and that value goes to handleCameraPermissionResult with group and
     * kind; errors go to logError. The returned subscription is not kept, which is what the lint
     * suppression covers.
     */
    @SuppressLint("CheckResult")

    private void beginCamera(int kind, int group) {
        String[] permission = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        String[] permissionCamera = new String[]{Manifest.permission.CAMERA};
        String[] permissionTake = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? permissionCamera : permission;
        new RxPermissions(UserInfoFragment.this)
                .request(permissionTake)
                .subscribe(grant -> {
                    handleCameraPermissionResult(group, kind, grant);
                }, throwable -> {
                    logError(throwable);
                });
    }

    public static void logError(Throwable t) {
        t.toString();
    }

    /**
     * Dispatches on group first and kind second; a group other than the two known ones does
     * nothing. On denial it shows a dialog whose positive button opens the app settings so the
     * permission can be granted there, and whose negative button just closes it.
     */
    void handleCameraPermissionResult(int group, int kind, Boolean grant) throws Exception {
        if (grant) {
            switch (group) {
                case AUTHOR_PERSON:
                    openCameraAuthorLetter(kind);
                    break;
                case LEGAL_ENTERPRISE:
                    openCameraEnterPrise(kind);
                    break;
            }
        } else {
            new AlertDialog.Builder(getActivity())
                    .setTitle(getActivity().getString(R.string.thong_bao))
                    .setMessage(getActivity().getString(R.string.request_camera_permission))
                    .setNegativeButton(getActivity().getString(R.string.huy), (dialogInterface, i) -> dialogInterface.dismiss())
                    .setPositiveButton(getActivity().getString(R.string.settings), (dialogInterface, i) -> PermissionUtils.goToSettings(getContext()))
                    .create()
                    .show();
        }
    }

    /**
     * Front and back go to the presenter's camera screen with request codes 998 and 997, which
     * setImgCameraBusiLicense matches; the business license uses the tile's own capture with code
     * 100. The face case prepares the liveness capture and then calls openCamera().
     */
    private void openCameraEnterPrise(int kind) {
        switch (kind) {
            case CARD_FRONT:
                mPresenter.pushMVCameraActivity(998);
                break;
            case CARD_BACK:
                mPresenter.pushMVCameraActivity(997);
                break;
            case FACE: {
                // Without a login token the actions come from the cached common settings; with one
                // they come from mSettingModel. Either source can be absent, leaving actions
                // empty, in which case the action fields below are left as they were.
                boolean isEmptyToken = StringUtils.isNullOrEmpty(UserModel.loadData(getViewContext()).getToken());
                String actions = "";
                if (isEmptyToken) {
                    if (StringUtils.isNullOrEmpty(UserModel.loadData(getViewContext()).getToken())) {
                        GetCommonSettingResult.GetCommonSettingModel getCommonSettingModel = (GetCommonSettingResult.GetCommonSettingModel) CacheController.instance.getCommonSetting();
                        if (getCommonSettingModel != null)
                            actions = getCommonSettingModel.getSimso_enterprise_liveness_detection_actions();
                    }
                } else {
                    if (mSettingModel != null) {
                        actions = mSettingModel.getSimso_enterprise_liveness_detection_actions();
                    }
                }
                if (!StringUtils.isEmpty(actions)) {
                    JSONArray jsonArray = null;
                    try {
                        jsonArray = new JSONArray(actions);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // BeeOcr keeps these settings in static fields shared by every caller, so they
                    // are reset before each capture. For the actions ["blink","smile"],
                    // secondValue becomes 2, items holds blink and smile, and blinkCheck and
                    // smileCheck become true while both turn flags stay false. The flags come from
                    // a substring test on the raw JSON text, not from the parsed items.
                    BeeOcr.secondValue = jsonArray.length();
                    BeeOcr.items.clear();
                    BeeOcr.turnLeftCheck = false;
                    BeeOcr.turnRightCheck = false;
                    BeeOcr.blinkCheck = false;
                    BeeOcr.smileCheck = false;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            BeeOcr.items.add(String.valueOf(jsonArray.get(i)));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    if (actions.contains("turn_left")) {
                        BeeOcr.turnLeftCheck = true;
                    }
                    if (actions.contains("turn_right")) {
                        BeeOcr.turnRightCheck = true;
                    }
                    if (actions.contains("blink")) {
                        BeeOcr.blinkCheck = true;
                    }
                    if (actions.contains("smile")) {
                        BeeOcr.smileCheck = true;
                    }
                }
                // Set on every face capture, whether or not any actions were found.
                BeeOcr.headTurnAngle = 40;
                BeeOcr.ratioValue = 1.5;
                BeeOcr.fifthFlag = true;
                openCamera();
                break;
            }
            case BUSINESS_LICENSE:
                // The tile is told to report its result under request code 100, the case
                // setImgCameraBusiLicense handles for the license.
                imgPickBusinLicenseEnterprise.setmCodeTake(100);
                imgPickBusinLicenseEnterprise.takePicture();
                break;
        }
    }

    /**
     * Mirrors openCameraEnterPrise for the authorization group; the only different case is
     * AUTHOR_LETTER, which captures through the letter tile with LETTER_TAKE as its request code.
     */
    private void openCameraAuthorLetter(int kind) {
        switch (kind) {
            case CARD_FRONT:
                mPresenter.pushMVCameraActivity(998);
                break;
            case CARD_BACK:
                mPresenter.pushMVCameraActivity(997);
                break;
            case FACE: {
                // Same action lookup and static reset as the enterprise face case.
                boolean isEmptyToken = StringUtils.isNullOrEmpty(UserModel.loadData(getViewContext()).getToken());
                String actions = "";
                if (isEmptyToken) {
                    if (StringUtils.isNullOrEmpty(UserModel.loadData(getViewContext()).getToken())) {
                        GetCommonSettingResult.GetCommonSettingModel getCommonSettingModel = (GetCommonSettingResult.GetCommonSettingModel) CacheController.instance.getCommonSetting();
                        if (getCommonSettingModel != null)
                            actions = getCommonSettingModel.getSimso_enterprise_liveness_detection_actions();
                    }
                } else {
                    if (mSettingModel != null) {
                        actions = mSettingModel.getSimso_enterprise_liveness_detection_actions();
                    }
                }
                if (!StringUtils.isEmpty(actions)) {
                    JSONArray jsonArray = null;
                    try {
                        jsonArray = new JSONArray(actions);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    BeeOcr.secondValue = jsonArray.length();
                    BeeOcr.items.clear();
                    BeeOcr.turnLeftCheck = false;
                    BeeOcr.turnRightCheck = false;
                    BeeOcr.blinkCheck = false;
                    BeeOcr.smileCheck = false;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            BeeOcr.items.add(String.valueOf(jsonArray.get(i)));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    if (actions.contains("turn_left")) {
                        BeeOcr.turnLeftCheck = true;
                    }
                    if (actions.contains("turn_right")) {
                        BeeOcr.turnRightCheck = true;
                    }
                    if (actions.contains("blink")) {
                        BeeOcr.blinkCheck = true;
                    }
                    if (actions.contains("smile")) {
                        BeeOcr.smileCheck = true;
                    }
                }
                BeeOcr.headTurnAngle = 40;
                BeeOcr.ratioValue = 1.5;
                BeeOcr.fifthFlag = true;
                openCamera();
                break;
            }
            case AUTHOR_LETTER:
                imgPickLetterAuthorPerson.setmCodeTake(LETTER_TAKE);
                imgPickLetterAuthorPerson.takePicture();
                break;
        }
    }


    /**
     * Starts the liveness capture. On success the photo is decoded, stamped with the text from
     * UtilsTTC.formatDateCMT, saved as JPEG under a name built from the session id, read back
     * through FileUtils.getFaceImageFile and encoded to base64. It is stored under HAKH at once
     * through resultUploadImage and then uploaded; processImgSuccess stores the same key again.
     * Errors are only printed and cancel does nothing, so the tile keeps its previous image.
     */
    private void openCamera() {
        BeeOcr.start(getActivity(), "CD", new BeeOcrCallback<CapturedPicture>() {
            @Override
            public void clearAction() {

            }

            @Override
            public void onOk(CapturedPicture data) {
                Bitmap bitmap = BitmapFactory.decodeFile(data.getFile().getPath());
                //draw text save to image
                bitmap = UtilsTTC.drawTextToBitmap(getViewContext(), bitmap, UtilsTTC.formatDateCMT(getViewContext()));
                FileUtils.saveBitmapAsJpeg(bitmap, BeeOcr.sessionId + "_face_image.jpg");
                Uri uriPicture = Uri.fromFile(FileUtils.getFaceImageFile());
                String imgBase64 = DeviceUtils.uriToBase64(getViewContext(), uriPicture.toString());
                // Which map receives the photo depends on mCodeTypePick at this moment, the group
                // whose tile started the capture.
                resultUploadImage("HAKH", uriPicture, imgBase64);
                mPresenter.processImage(UserModel.loadData(getActivity()).getToken(), "HAKH", String.valueOf(mModel.getTypeNumber()), imgBase64, uriPicture);
            }

            @Override
            public void onNG(Exception error) {
                error.printStackTrace();

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFillDataResultRecognize() {

            }

            @Override
            public void onShowDialogSearchOldProfile(Activity activity, OnResultDataOldProfile<Map<String, String>> onResultDataOldProfile) {

            }


        });
    }


    /**
     * The first argument is compared with the group values and the second with the kind values.
     * Each helper removes the matching photo and re-runs validateDN so continue turns off once a
     * required photo is gone.
     */
    @Override
    public void onDeleteImg(int position, int group) {
        switch (position) {
            case LEGAL_ENTERPRISE:
                deleteImgEnterPrise(group);
                break;
            case AUTHOR_PERSON:
                deleteImgAuthorLetter(group);
                break;
        }
    }

    private void deleteImgAuthorLetter(int group) {
        switch (group) {
            case AUTHOR_LETTER:
                // The null check only skips a remove that would change nothing.
                if (checkUyQuyen.get("GUQ") != null) {
                    checkUyQuyen.remove("GUQ");
                }
                break;
        }
        validateDN(true);
    }

    private void deleteImgEnterPrise(int group) {
        switch (group) {
            case BUSINESS_LICENSE:
                if (checkDaiDien.get("GPKD") != null) {
                    checkDaiDien.remove("GPKD");
                }
                break;
            case CARD_FRONT:
                if (checkDaiDien.get("CMNDMT") != null) {
                    checkDaiDien.remove("CMNDMT");
                }
                break;
            case CARD_BACK:
                if (checkDaiDien.get("CMNDMS") != null) {
                    checkDaiDien.remove("CMNDMS");
                }
                break;
            case FACE:
                if (checkDaiDien.get("HAKH") != null) {
                    checkDaiDien.remove("HAKH");
                }
                break;
        }
        validateDN(false);
    }

    /**
     * Hides the view when the text is null or empty, so rows without server data collapse instead
     * of showing blank.
     */
    @SuppressLint("SetTextI18n")
    private void showText(TextView display, String stringDisplay) {
        if (stringDisplay != null && !stringDisplay.isEmpty()) {
            display.setVisibility(View.VISIBLE);
            display.setText(stringDisplay);
        } else {
            display.setVisibility(View.GONE);
        }
    }

    /**
     * Called by a tile when the user asks for the camera: records the kind in codeType and the
     * group in mCodeTypePick, which routes the later result, then asks for permissions.
     * beginCamera takes the kind first and the group second.
     */
    @Override
    public void openCamera(int codeType, int codeTypePick) {
        this.codeType = codeType;
        mCodeTypePick = codeTypePick;
        beginCamera(codeType, codeTypePick);
    }

    @Override
    public void handleImageChangedEvent() {

    }

    /**
     * Single click dispatcher for the views wired in bindViewsByRBKPlugin and for the performClick
     * calls made by the focus helpers.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_author_person:
                isChooseEnterprise = false;
                // Flipping the checkbox fires its change listener from events, so the letter
                // block, photo validation and scan type follow.
                chkAuthorPerson.setChecked(!chkAuthorPerson.isChecked());
                break;
            case R.id.rl_sex_author_person:

                if (pickerSexAuthorPerson == null) {
                    pickerSexAuthorPerson = new BottomSheetPickerUIFragment(sexs, getContext().getString(R.string.chon_gioi_tinh), new BottomSheetPickerUIFragment.PickerJobListener() {
                        @Override
                        public void onChooseClick(String string, int position) {
                            txtSexAuthorPerson.setText(string);
                            mPositionSexAuthorPerson = position;
                            // The model gets one of the two literals from sexs, chosen by
                            // comparing with the nam resource, so it does not depend on how the
                            // label is displayed.
                            if (string.equals(getString(R.string.nam))) {
                                mModel.getEnterpriseInfoKHDN().getRepresentative().setSex("Nam");
                            } else {
                                mModel.getEnterpriseInfoKHDN().getRepresentative().setSex("N\u1eef");
                            }
                            validateStep2();
                        }

                        @Override
                        public void onCloseClick() {
                            // Closing without a choice leaves the placeholder in place, which
                            // turns the gender error on.
                            if (txtSexAuthorPerson.getText().toString().equals(getResources().getString(R.string.gioi_tinh))) {
                                errSexAuthorPerson.setVisibility(View.VISIBLE);
                            } else {
                                errSexAuthorPerson.setVisibility(View.GONE);
                            }
                            validateStep2();
                        }
                    }, mPositionSexAuthorPerson);
                } else {
                    pickerSexAuthorPerson.setData(sexs, mPositionSexAuthorPerson);
                    if (!pickerSexAuthorPerson.isShow) {
                        pickerSexAuthorPerson.show(getFragmentManager(), pickerSexAuthorPerson.getTag());
                    }
                }
                break;
            case R.id.ll_hide_infor_customer:
                // Collapsing hides only the section body; the flag, the body and the arrow stay in
                // step because all are set from the same toggled value.
                isShowInforCustomer = !isShowInforCustomer;
                if (isShowInforCustomer) {
                    llImgInforCustomer.setVisibility(View.VISIBLE);
                    imgCheckCustomer.setImageDrawable(ContextCompat.getDrawable(getViewContext(), R.drawable.ic_arrow_top_khdn));
                } else {
                    llImgInforCustomer.setVisibility(View.GONE);
                    imgCheckCustomer.setImageDrawable(ContextCompat.getDrawable(getViewContext(), R.drawable.ic_arrow_down_khdn));
                }
                break;
            case R.id.ll_hide_infor_company:
                isShowInforCompany = !isShowInforCompany;
                if (isShowInforCompany) {
                    llInforCompany.setVisibility(View.VISIBLE);
                    imgCheckHideCompany.setImageDrawable(ContextCompat.getDrawable(getViewContext(), R.drawable.ic_arrow_top_khdn));
                } else {
                    llInforCompany.setVisibility(View.GONE);
                    imgCheckHideCompany.setImageDrawable(ContextCompat.getDrawable(getViewContext(), R.drawable.ic_arrow_down_khdn));
                }
                break;
            case R.id.ll_hide_author_person:
                isShowInforAuthorPerson = !isShowInforAuthorPerson;
                if (isShowInforAuthorPerson) {
                    llInforAuthorPerson.setVisibility(View.VISIBLE);
                    imgCheckHideAuthorPerson.setImageDrawable(ContextCompat.getDrawable(getViewContext(), R.drawable.ic_arrow_top_khdn));
                } else {
                    llInforAuthorPerson.setVisibility(View.GONE);
                    imgCheckHideAuthorPerson.setImageDrawable(ContextCompat.getDrawable(getViewContext(), R.drawable.ic_arrow_down_khdn));
                }
                break;
            case R.id.ll_hide_user:
                isShowInforUser = !isShowInforUser;
                if (isShowInforUser) {
                    llInforUser.setVisibility(View.VISIBLE);
                    imgCheckHideUser.setImageDrawable(ContextCompat.getDrawable(getViewContext(), R.drawable.ic_arrow_top_khdn));
                } else {
                    llInforUser.setVisibility(View.GONE);
                    imgCheckHideUser.setImageDrawable(ContextCompat.getDrawable(getViewContext(), R.drawable.ic_arrow_down_khdn));
                }
                break;
            case R.id.province_edt:
                // The province list comes from the presenter's cache, not from a callback; if it
                // has not loaded yet, the click does nothing. The preselected row is the one whose
                // code equals the shipping model's province id.
                ArrayList<ProvinceModel> provinceList = mPresenter.getProvinces();
                if (provinceList != null) {
                    if (!TextUtils.isEmpty(mShippingModel.getProvinceShipId())) {
                        for (int i = 0, size = provinceList.size(); i < size; i++) {
                            ProvinceModel area = provinceList.get(i);
                            if (mShippingModel.getProvinceShipId().equals(area.getCode())) {
                                mPositionProvinceShip = i;
                                break;
                            }
                        }
                    }

                    if (chooseProvince == null) {
                        chooseProvince = new BottomSheetPickerUIFragment(provinceList, getContext().getString(R.string.ntt_hint_province_city),
                                (item, position) -> onProvinceSelected(item, position), mPositionProvinceShip);
                        chooseProvince.show(getFragmentManager(), chooseProvince.getTag());
                    } else {
                        chooseProvince.setData(provinceList, mPositionProvinceShip);
                        if (!chooseProvince.isShow) {
                            chooseProvince.show(getFragmentManager(), chooseProvince.getTag());
                        }
                    }
                    validateStep2();
                }
                break;
            case R.id.district_edt:
                //The province must not be empty
                if ("".equals(codeProvinceShip)) {
                    android.widget.Toast.makeText(getViewContext(), getContext().getString(R.string.ntt_you_must_choose_province), android.widget.Toast.LENGTH_SHORT).show();
                } else if (!codeProvinceShip.equals(codeProvinceCheckShip)) {
                    //Judge whether there are any changes with the last displayed province
                    codeProvinceCheckShip = codeProvinceShip;
                    // The province changed since the last district request: the picker opens empty
                    // at once and setDistrictView refills and shows it when the presenter answers.
                    // After picking province A, the first district click requests A's districts; a
                    // second click reuses mListDistrict; picking B makes the codes differ and
                    // triggers a new request.
                    showUiDistrictsView(new ArrayList<>());
                    mPresenter.getProvincesDistrictsCommunes(codeProvinceShip, 2);

                } else {
                    // Same province but no cached rows, because an earlier reply was empty or has
                    // not arrived: request again and show an empty picker meanwhile.
                    if (mListDistrict == null || mListDistrict.isEmpty()) {
                        mPresenter.getProvincesDistrictsCommunes(codeProvinceShip, 2);
                        showUiDistrictsView(new ArrayList<>());
                    } else {
                        showUiDistrictsView(mListDistrict);
                    }
                }
                validateStep2();
                break;
            case R.id.commune_edt:

                // Same cascade one level down: the district code is the parent and level 3 is
                // requested.
                if ("".equals(codeDistrictShip)) {
                    android.widget.Toast.makeText(getViewContext(), getContext().getString(R.string.ntt_you_must_choose_district), android.widget.Toast.LENGTH_SHORT).show();
                } else if (!codeDistrictShip.equals(codeDistrictCheckShip)) {
                    codeDistrictCheckShip = codeDistrictShip;
                    mPresenter.getProvincesDistrictsCommunes(codeDistrictShip, 3);
                    showUiCommunesView(new ArrayList<>());

                } else {
                    if (mListCommunes == null || mListCommunes.isEmpty()) {
                        mPresenter.getProvincesDistrictsCommunes(codeDistrictShip, 3);
                        showUiCommunesView(new ArrayList<>());
                    } else {
                        showUiCommunesView(mListCommunes);
                    }
                }
                validateStep2();
                break;
            case R.id.hamlet_edt:
                // Level 4 request with the commune as parent; validateStep2 never checks the
                // hamlet, so this choice is optional.
                if ("".equals(codeCommuneShip)) {
                    android.widget.Toast.makeText(getViewContext(), getContext().getString(R.string.gh_you_must_choose_wards), android.widget.Toast.LENGTH_SHORT).show();
                } else if (!codeCommuneShip.equals(codeCommuneCheckShip)) {
                    codeCommuneCheckShip = codeCommuneShip;
                    mPresenter.getProvincesDistrictsCommunes(codeCommuneShip, 4);
                    showUiHamletsView(new ArrayList<>());
                } else {
                    if (mListHamlet == null || mListHamlet.isEmpty()) {
                        mPresenter.getProvincesDistrictsCommunes(codeCommuneShip, 4);
                        showUiHamletsView(new ArrayList<>());
                    } else {
                        showUiHamletsView(mListHamlet);
                    }
                }
                validateStep2();
                break;
            // Both the date text and its icon open the same picker.
            case R.id.ic_date_company:
            case R.id.date_company:
                getDatePicker();
                break;
            case R.id.chuc_vu_layout:
                // Rows come from mListChucVu; a choice stores its index, which validateStep2 needs
                // to be set, and its text, which the price and order requests read.
                if (pickerChucVuPerson == null) {
                    pickerChucVuPerson = new BottomSheetPickerUIFragment(mListChucVu, getContext().getString(R.string.txt_chuc_vu), new BottomSheetPickerUIFragment.PickerJobListener() {
                        @Override
                        public void onChooseClick(String string, int position) {
                            txtChucVu.setText(string);
                            mPositionChucVu = position;
                            validateStep2();
                        }

                        @Override
                        public void onCloseClick() {
                        }
                    }, mPositionChucVu);
                } else {
                    pickerChucVuPerson.setData(mListChucVu, mPositionChucVu);
                    if (!pickerChucVuPerson.isShow) {
                        pickerChucVuPerson.show(getFragmentManager(), pickerChucVuPerson.getTag());
                    }
                }

                break;
        }
    }

    /**
     * Opens the founding-date picker on the stored date when it parses as dd-MM-yyyy and on today
     * otherwise; every path caps the picker at today and writes the choice back through one of the
     * setDatePicked methods.
     */
    private void getDatePicker() {
        //Select Date Simple Date Format
        final Calendar calendar = Calendar.getInstance();
        final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        Date today;
        Boolean isCCCD = false;
        if (mModel.getEnterpriseInfoKHDN().getBirthday() == null) {
            try {
                // Formatting today and parsing it again gives today at 00:00, which becomes the
                // picker's maximum date.
                today = dateFormat.parse(dateFormat.format(calendar.getTime()));
                datePicker = new DatePickerDialog(getContext(), R.style.DialogThemeStyle,
                        (view, year, month, day) -> {
                            setDatePickedSecond(dateFormat, view, year, month, day);
                        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                datePicker.getDatePicker().setMaxDate(today.getTime());
                datePicker.show();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            try {
                today = dateFormat.parse(dateFormat.format(calendar.getTime()));
                // If the stored text does not parse, as with N/A, setTime is never reached, so the
                // calendar still holds today for the fallback below.
                calendar.setTime(dateFormat.parse(mModel.getEnterpriseInfoKHDN().getBirthday()));
                datePicker = new DatePickerDialog(getContext(), R.style.DialogThemeStyle,
                        (view, year, month, day) -> {
                            setDatePickedFirst(dateFormat, view, year, month, day);
                        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                datePicker.getDatePicker().setMaxDate(today.getTime());
                datePicker.show();
            } catch (ParseException e) {
                isCCCD = true;
                e.printStackTrace();
            }
        }

        // Stored date could not be parsed: open the picker on today
        if (isCCCD) {
            try {
                today = dateFormat.parse(dateFormat.format(calendar.getTime()));
                datePicker = new DatePickerDialog(getContext(), R.style.DialogThemeStyle,
                        (view, year, month, day) -> {
                            setDatePickedThird(dateFormat, view, year, month, day);
                        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                datePicker.getDatePicker().setMaxDate(today.getTime());
                datePicker.show();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /*Set Date Picked Second*/
    public void setDatePickedSecond(SimpleDateFormat dateFormat, DatePicker view, int year, int month, int day) {
        // The picker's month is zero-based, as is Calendar's, so it passes straight through:
        // choosing 5 January 2020 gives month 0 and the text 05-01-2020, which also becomes the
        // birthday in the model.
        calendarSelectedDate.set(year, month, day);
        String dateTime = dateFormat.format(calendarSelectedDate.getTime());
        dateCompany.setText(dateTime);
        mModel.getEnterpriseInfoKHDN().setBirthday(dateTime);
        validateStep2();
    }

    /*Set Date Picked First*/
    public void setDatePickedFirst(SimpleDateFormat dateFormat, DatePicker view, int year, int month, int day) {
        // Same steps as setDatePickedSecond; this one serves the path where the stored date
        // parsed.
        calendarSelectedDate.set(year, month, day);
        String dateTime = dateFormat.format(calendarSelectedDate.getTime());
        dateCompany.setText(dateTime);
        mModel.getEnterpriseInfoKHDN().setBirthday(dateTime);
        validateStep2();
    }

    /*Set Date Picked Third*/
    public void setDatePickedThird(SimpleDateFormat dateFormat, DatePicker view, int year, int month, int day) {
        // Same steps again; this one serves the fallback after the stored date failed to parse.
        calendarSelectedDate.set(year, month, day);
        String dateTime = dateFormat.format(calendarSelectedDate.getTime());
        dateCompany.setText(dateTime);
        mModel.getEnterpriseInfoKHDN().setBirthday(dateTime);
        validateStep2();
    }

    private void setEnableViewChooseGender() {
    }

    private void validateChooseGender() {
    }

    private void hideShowViewThenStatusShip(boolean isShowShip) {
    }

    @Override
    public void setProviceView(ArrayList<ProvinceModel> list) {
        //Avoid fragment adhesion
        if (getActivity() == null) {
            return;
        }

        // Only records that data arrived; the province picker takes its rows from
        // mPresenter.getProvinces() when it is opened.
        if (!list.isEmpty()) {
            isLoadProvince = true;
        }
    }

    @Override
    public void setDistrictView(ArrayList<ProvinceModel> list) {

        //Avoid fragment adhesion
        if (getActivity() == null) {
            return;
        }

        // Caches the rows for later clicks and opens or refreshes the district picker at once,
        // replacing the empty list shown while waiting.
        mListDistrict = list;
        showUiDistrictsView(list);
    }


    @Override
    public void setCommuneView(ArrayList<ProvinceModel> list) {
        //Avoid fragment adhesion
        if (getActivity() == null) {
            return;
        }

        mListCommunes = list;
        showUiCommunesView(list);
    }

    @Override
    public void setHamletView(ArrayList<ProvinceModel> list) {
        //Avoid fragment adhesion
        if (getActivity() == null) {
            return;
        }

        mListHamlet = list;

        // Whether the commune has hamlets is kept on the shipping model; a null or empty reply
        // marks it false.
        if (mListHamlet != null && !mListHamlet.isEmpty()) {
            mShippingModel.setHaveHamlet(true);
        } else {
            mShippingModel.setHaveHamlet(false);
        }
        showUiHamletsView(list);

    }

    @Override
    public void processImgSuccess(Response<MVImageUploadResponse> response, String kind, String path, Uri uri) {
        String url = "http://";
        if (response.body() != null) {
            url = response.body().getData().getServer() + response.body().getData().getUrl();
        }
        switch (kind) {
            case "CMNDMT":
                mModel.setUrlCardFront(url);
                break;
            case "CMNDMS":
                mModel.setUrlCardBack(url);
                break;
            case "HAKH":
                mModel.setUrlFace(url);
                break;
            case "GPKD":
                mModel.setUrlGPKD(url);
                break;
            case "GUQ":
                mModel.setUrlGUQ(url);
                break;
        }
        resultUploadImage(kind, uri, path);
    }

    /**
     * Marks the photo as successful, saves its base64 and uri, hides the keyboard and files it in
     * checkDaiDien or checkUyQuyen according to mCodeTypePick, replacing any earlier entry for the
     * key; the matching tiles then refresh and the button is re-validated. Any other value of
     * mCodeTypePick drops the entry.
     */
    public void resultUploadImage(String kindImg, Uri url, String imgBase64) {
        hideKeyboard();
        MVImageUpload mvImageUpload = new MVImageUpload();
        mvImageUpload.setSuccess(true);
        mvImageUpload.setImgBase64(imgBase64);
        mvImageUpload.setUri(url.toString());
        switch (mCodeTypePick) {
            case LEGAL_ENTERPRISE:
                checkDaiDien.put(kindImg, mvImageUpload);
                loadImgCameraBusiLicense(kindImg, url);
                break;
            case AUTHOR_PERSON:
                checkUyQuyen.put(kindImg, mvImageUpload);
                loadImgCameraAuthorPerson(kindImg, url);
                break;
        }
    }


    @Override
    public void processImgFailed(Response<MVImageUploadResponse> response, String kind, String path, Uri uri) {
        Toast.showToast(getContext(), R.string.he_thong_dang_Ban_quy_khach_vui_long_thao_tac_lai);
    }

    @Override
    public void processImgError() {
        Toast.showToast(getContext(), R.string.he_thong_dang_Ban_quy_khach_vui_long_thao_tac_lai);
    }

    /**
     * Fills the list only while it is empty and the fragment is attached, so repeated replies do
     * not duplicate names.
     */
    @Override
    public void processChucVu(List<ChucVuResponse.ChucVuData> chucVuList) {
        if (getActivity() != null && mListChucVu.isEmpty()) {
            for (ChucVuResponse.ChucVuData chucVu : chucVuList) {
                mListChucVu.add(chucVu.getName());
            }
        }
    }

    /**
     * Shows the new photo on whichever panel is visible: the first-panel pick tiles during
     * capture, or the second-panel tiles after the customer check. Unknown kinds update nothing,
     * and the button is re-validated without the letter.
     */
    private void loadImgCameraBusiLicense(String kindImg, Uri uriInit) {
        switch (kindImg) {
            case "CMNDMT":
                if (llInputInforOne.getVisibility() == View.VISIBLE) {
                    loadImgHelper(imgPickFrontEnterprise, uriInit, getContext().getString(R.string.front_CMND_CCCD_take_photo));
                }
                if (llnIputnIforTwo.getVisibility() == View.VISIBLE) {
                    loadImgHelper(imgFront, uriInit, getContext().getString(R.string.front_CMND_CCCD_take_photo_AI));
                }
                break;
            case "CMNDMS":
                if (llInputInforOne.getVisibility() == View.VISIBLE) {
                    loadImgHelper(imgPickBackEnterprise, uriInit, getContext().getString(R.string.back_CMND_CCCD_take_photo));
                }
                if (llnIputnIforTwo.getVisibility() == View.VISIBLE) {
                    loadImgHelper(imgBack, uriInit, getContext().getString(R.string.back_CMND_CCCD_take_photo_AI));
                }
                break;

            case "HAKH":
                if (llInputInforOne.getVisibility() == View.VISIBLE) {
                    loadImgHelper(imgPickFaceEnterprise, uriInit, getContext().getString(R.string.title_face_take_photo));
                }
                if (llnIputnIforTwo.getVisibility() == View.VISIBLE) {
                    loadImgHelper(imgFace, uriInit, getContext().getString(R.string.title_face_take_photo_AI));
                }
                break;
            case "GPKD":
                if (llInputInforOne.getVisibility() == View.VISIBLE) {
                    loadImgHelper(imgPickBusinLicenseEnterprise, uriInit, getContext().getString(R.string.title_busin_license_take_photo));
                }
                if (llnIputnIforTwo.getVisibility() == View.VISIBLE) {
                    loadImgHelper(imgBusinLicense, uriInit, getContext().getString(R.string.title_busin_license_take_photo_AI));
                }
                break;
            default:
                break;
        }
        validateDN(false);
    }

    /**
     * Here the letter only reaches the first-panel tile; initViewTwo fills the second-panel letter
     * tile from checkUyQuyen itself. Re-validation requires GUQ.
     */
    private void loadImgCameraAuthorPerson(String kindImg, Uri uriInit) {
        switch (kindImg) {
            case "GUQ":
                if (llInputInforOne.getVisibility() == View.VISIBLE) {
                    loadImgHelper(imgPickLetterAuthorPerson, uriInit, getContext().getString(R.string.title_author_letter_take_photo));
                }
                break;
        }
        validateDN(true);
    }

    /**
     * The parameter named getContext carries the title text; the title colour is reset before the
     * image and the title are applied.
     */
    private void loadImgHelper(NewPickImageViewV2 newPickImageViewV2, Uri uriInit, String getContext) {
        newPickImageViewV2.setColorTitle(getResources().getColor(R.color.color_727272));
        newPickImageViewV2.setImage(uriInit, isNougat, this, this, TAKE_PHOTO);
        newPickImageViewV2.setTitle(getContext, false);
    }


    @Override
    public void hideKeyboard() {
        Utils.hideSoftKeyboard(getActivity());
    }


    @Override
    public void onScanClientInfoSuccess(ScanApiResult.Data clientInfo, String type, String urlFace) {

    }

    @Override
    public void onDeleteLinkImage(int position) {

    }

    @Override
    public void onScanClientInfoFailed(String str) {

    }

    @Override
    public void setHideViewInformation(int i) {

    }

    @Override
    public void onScanClientRequestFailed() {
        Toast.showToast(getContext(), R.string.he_thong_dang_Ban_quy_khach_vui_long_thao_tac_lai);
    }

    @Override
    public void onFillData(ArrayList<CustomerImage> imgList, ScanApiResult.Data mScanClientRequestData) {
        hideShowViewThenStatusShip(true);
        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions.skipMemoryCache(true);
        requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);

        validateChooseGender();
        validate();
    }

    /**
     * Asks the presenter to persist its data; onFillData is the only caller.
     */
    private void validate() {
        mPresenter.saveDataRealm();
    }

    /*Enable continue when all enterprise images (and the authorization letter if required) are uploaded*/
    private void validateDN(boolean isAuthorPerson) {
        // Disabling first means every early exit leaves continue off. With all four keys uploaded
        // and isAuthorPerson false it turns on; with isAuthorPerson true it also needs a
        // successful GUQ entry.
        continueBtn.statusDisable();
        if (checkDaiDien.get("GPKD") != null && checkDaiDien.get("GPKD").isSuccess()
                && checkDaiDien.get("CMNDMT") != null && checkDaiDien.get("CMNDMT").isSuccess()
                && checkDaiDien.get("CMNDMS") != null && checkDaiDien.get("CMNDMS").isSuccess()
                && checkDaiDien.get("HAKH") != null && checkDaiDien.get("HAKH").isSuccess()) {
            if (isAuthorPerson && (checkUyQuyen.get("GUQ") == null || !checkUyQuyen.get("GUQ").isSuccess())) {
                return;
            }
            continueBtn.statusActive();
        }
    }

    private void validateModel() {
        // Used when the step is rebuilt after the check: continue turns on once the representative
        // has a non-empty email and phone, the two values the watchers store only when valid.
        continueBtn.statusDisable();
        if (mModel.getEnterpriseInfoKHDN() == null && mModel.getNsdInfoKHDN() == null) {
            return;
        }
        if (mModel.getEnterpriseInfoKHDN().getRepresentative().getEmail() != null
                && !mModel.getEnterpriseInfoKHDN().getRepresentative().getEmail().isEmpty()
                && mModel.getEnterpriseInfoKHDN().getRepresentative().getNumbePhone() != null
                && !mModel.getEnterpriseInfoKHDN().getRepresentative().getNumbePhone().isEmpty()) {
            continueBtn.statusActive();
        }
    }

    /*Enable continue only when every field of the information step is valid*/
    private void validateStep2() {
        // Clearing the flag and disabling continue first means any failed check leaves both off;
        // only the last branch sets them. Checks run in order and the first failure returns.
        // Province, district and commune need text but the hamlet is never checked, and a position
        // must be picked. Phones must have 9 to 12 characters and match Patterns.PHONE, so
        // 0912345678 passes and 091234567890123 does not.
        validateStep2 = false;
        continueBtn.statusDisable();
        if (com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.isCustomTextEmpty(edtTaxCompany)) {
            return;
        }
        if (com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.isCustomTextEmpty(edtNameContactPerson)) {
            return;
        }
        if (com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.isCustomTextEmpty(edtAddressContactPerson)) {
            return;
        }
        if (com.facebook.stetho.dumpapp.plugins.ScreenHelpers.isTextEmpty(dateCompany)) {
            return;
        }
        if (com.facebook.stetho.dumpapp.plugins.ScreenHelpers.isTextEmpty(txtProvinceCompany)) {
            return;
        }
        if (com.facebook.stetho.dumpapp.plugins.ScreenHelpers.isTextEmpty(txtDistrictCompany)) {
            return;
        }
        if (com.facebook.stetho.dumpapp.plugins.ScreenHelpers.isTextEmpty(txtCommuneCompany)) {
            return;
        }
        if (com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.isCustomTextEmpty(edtAddressCompany)) {
            return;
        }
        // The gender is rejected only while its row is visible and still shows the placeholder.
        if (rlSexAuthorPerson.getVisibility() == View.VISIBLE
                && txtSexAuthorPerson.getText().toString().equals(getString(R.string.gioi_tinh))) {
            return;
        }
        if (com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.isCustomTextEmpty(edtPhoneAuthorPerson)) {
            return;
        }
        if (edtPhoneAuthorPerson.getText().length() < 9 || edtPhoneAuthorPerson.getText().length() > 12
                || !Patterns.PHONE.matcher(edtPhoneAuthorPerson.getText().toString()).matches()) {
            return;
        }
        if (mPositionChucVu == -1) {
            return;
        }
        if (com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.isCustomTextEmpty(edtMailAuthorPerson)) {
            return;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(edtMailAuthorPerson.getText().toString()).matches()) {
            return;
        }
        if (com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.isCustomTextEmpty(edtEmailCompany)) {
            return;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(edtEmailCompany.getText().toString()).matches()) {
            return;
        }
        if (com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.isCustomTextEmpty(edtPhoneCompany)) {
            return;
        }
        if (edtPhoneCompany.getText().length() < 9 || edtPhoneCompany.getText().length() > 12
                || !Patterns.PHONE.matcher(edtPhoneCompany.getText().toString()).matches()) {
            return;
        }
        if (com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.isCustomTextEmpty(edtNameContactPerson)) {
            return;
        }
        if (com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.isCustomTextEmpty(edtAddressContactPerson)) {
            return;
        }
        if (com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.isCustomTextEmpty(edtMailContactPerson)) {
            return;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(edtMailContactPerson.getText().toString()).matches()) {
            return;
        }
        if (com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.isCustomTextEmpty(edtPhoneContactPerson)) {
            return;
        }
        if (edtPhoneContactPerson.getText().length() >= 9 && edtPhoneContactPerson.getText().length() <= 12
                && Patterns.PHONE.matcher(edtPhoneContactPerson.getText().toString()).matches()) {
            validateStep2 = true;
            continueBtn.statusActive();
        }
    }

    /**
     * Creates the order after the OTP dialog confirms. Values are read from the views and trimmed,
     * with dates reformatted to yyyy-MM-dd; the gender becomes M only for a text exactly equal to
     * Nam and F for anything else, the placeholder included. Two one-element lists become JSON
     * arrays: an IdRecord from issue date, issue place, the representative's ID number and ID
     * type, and one from founding date, province text, the enterprise's ID number and TIN. The
     * package code comes from the activity's selected package.
     */
    private void handleTaoDonHangDN() {
        //noinspection ConstantConditions
        String tenDR = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.trimmedViewText(nameAuthorPerson);
        String ngaySinhNguoiDaiDienForOrderCode = DateTimeUtils.formatDate(dateAuthorPerson.getText().toString().trim(), "yyyy-MM-dd");
        String gioiTinhNDD = txtSexAuthorPerson.getText().toString().trim().equals("Nam") ? "M" : "F";
        String descriptionNDD = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.trimmedViewText(address1AuthorPerson);
        String tenNguoiLienHeForOrderCode = com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(edtNameContactPerson);
        String numberPhoneNLH = com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(edtPhoneContactPerson);
        String tenDN = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.trimmedViewText(nameCompany);
        String ngayThanhLapDN = DateTimeUtils.formatDate(dateCompany.getText().toString().trim(), "yyyy-MM-dd");
        String ngayThanhLapDNForNumber = ngayThanhLapDN;
        String province = mModel.getEnterpriseInfoKHDN().getProvince();
        String district = mModel.getEnterpriseInfoKHDN().getDistrict();
        String precinct = mModel.getEnterpriseInfoKHDN().getPrecinct();
        String diaChiDN = com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(edtAddressCompany);
        String emailDN = com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(edtMailAuthorPerson);
        String chucVuForOrderCode = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.trimmedViewText(txtChucVu);
        String diaChiNLH = com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(edtAddressContactPerson);
        String emailNLH = com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(edtMailContactPerson);
        String ngayCapForNumberCode = DateTimeUtils.formatDate(date2AuthorPerson.getText().toString().trim(), "yyyy-MM-dd");
        String addressIssuePlace = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.trimmedViewText(addressAuthorPerson);
        String numberPhoneNDD = com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(edtPhoneAuthorPerson);
        String packageCode = RegisterCloudCAActivity.getPackageSelected().getCode();
        ArrayList<IdRecord> idRecordForOrderCode = new ArrayList<>();
        idRecordForOrderCode.add(new IdRecord(ngayCapForNumberCode, addressIssuePlace, mModel.getEnterpriseInfoKHDN().getRepresentative().getIdNo(), mModel.getEnterpriseInfoKHDN().getRepresentative().getIdType()));
        String idRecordForOrderCodeJson = new Gson().toJson(idRecordForOrderCode);
        ArrayList<IdRecord> idRecordForNumber = new ArrayList<>();
        idRecordForNumber.add(new IdRecord(ngayThanhLapDNForNumber, txtProvinceCompany.getText().toString(), mModel.getEnterpriseInfoKHDN().getIdNo(), "TIN"));
        String idRecordForNumberJson = new Gson().toJson(idRecordForNumber);
        // The reply arrives in getTaoDonHangSuccess or getTaoDonHangFailed.
        mPresenter.getTaoDonHangDNResult(SubscriptionsPresenter.TYPE_TO_CHUC,
                tenDR,
                ngaySinhNguoiDaiDienForOrderCode,
                gioiTinhNDD,
                descriptionNDD,
                numberPhoneNDD,
                tenNguoiLienHeForOrderCode,
                numberPhoneNLH,
                idRecordForOrderCodeJson,
                "",
                packageCode,
                true,
                tenDN,
                ngayThanhLapDNForNumber,
                province,
                district,
                precinct,
                diaChiDN,
                emailDN,
                chucVuForOrderCode,
                diaChiNLH,
                emailNLH,
                idRecordForNumberJson,
                "");
    }

    /**
     * Requests the price on the final continue press. It gathers the same kinds of values as
     * handleTaoDonHangDN, stores them in the model as the enterprise, representative and
     * contact-person CloudCA records so later steps can read them, and then calls
     * getTinhGiaResult, whose reply goes to tinhGiaSuccess or tinhGiaFailed. gioiTinh and
     * gioiTinhNDD are computed identically, and the one-record JSON list is passed twice.
     */
    private void handleTinhGiaDN() {
        String tenDNForTinhGia = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.trimmedViewText(nameCompany);
        String numberPhoneDN = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.trimmedViewText(phoneCompany);
        String ngayThanhLapDN = DateTimeUtils.formatDate(dateCompany.getText().toString().trim(), "yyyy-MM-dd");
        String addressDN = com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(edtAddressCompany);
        String province = mModel.getEnterpriseInfoKHDN().getProvince();
        String district = mModel.getEnterpriseInfoKHDN().getDistrict();
        String precinct = mModel.getEnterpriseInfoKHDN().getPrecinct();
        String tenDR = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.trimmedViewText(nameAuthorPerson);
        String ngaysinhNDD = DateTimeUtils.formatDate(dateAuthorPerson.getText().toString().trim(), "yyyy-MM-dd");
        String numberPhoneNDD = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.trimmedViewText(phoneAuthorPerson);
        String gioiTinh = txtSexAuthorPerson.getText().toString().trim().equals("Nam") ? "M" : "F";
        String gioiTinhNDD = txtSexAuthorPerson.getText().toString().trim().equals("Nam") ? "M" : "F";
        String phoneNDUQ = com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(edtPhoneAuthorPerson);
        String describeNDD = mModel.getEnterpriseInfoKHDN().getRepresentative().getAddress();
        String province1 = mModel.getEnterpriseInfoKHDN().getRepresentative().getProvince();
        String district1 = mModel.getEnterpriseInfoKHDN().getRepresentative().getDistrict();
        String precinct1 = mModel.getEnterpriseInfoKHDN().getRepresentative().getPrecinct();
        String ngayCapNDNCCforNumber = DateTimeUtils.formatDate(date2AuthorPerson.getText().toString().trim(), "yyyy-MM-dd");
        String addressNDNCCforNumber = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.trimmedViewText(addressAuthorPerson);
        ArrayList<IdRecord> infosForNumber = new ArrayList<>();
        infosForNumber.add(new IdRecord(ngayCapNDNCCforNumber, addressNDNCCforNumber, numberPhoneNDD, mModel.getEnterpriseInfoKHDN().getRepresentative().getIdType()));
        String infosForNumberJson = new Gson().toJson(infosForNumber);
        String packageCode = RegisterCloudCAActivity.getPackageSelected().getCode();
        String tenNLH = com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(edtNameContactPerson);
        String chucVuNLH = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.trimmedViewText(txtChucVu);
        String addressNLH = com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(edtAddressContactPerson);
        String mailNLH = com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(edtMailContactPerson);
        String numberPhoneNLH = com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(edtPhoneContactPerson);
        mModel.setInfoKHDNCloudCA(new OrderRequestModel.InfoKHDNCloudCA(tenDNForTinhGia, numberPhoneDN, ngayThanhLapDN, addressDN, province, district, precinct));
        mModel.setInfoRepresentativeCloudCA(new OrderRequestModel.InfoRepresentativeCloudCA(tenDR, ngaysinhNDD, numberPhoneNDD, txtSexAuthorPerson.getText().toString(), infosForNumberJson, phoneNDUQ, describeNDD, province1, district1, precinct1));
        mModel.setInfoContactPersonCloudCA(new OrderRequestModel.InfoContactPersonCloudCA(tenNLH, chucVuNLH, addressNLH, mailNLH, numberPhoneNLH));
        mPresenter.getTinhGiaResult(addressDN, province, district, precinct, ngayThanhLapDN, mailNLH, infosForNumberJson, tenDNForTinhGia, gioiTinhNDD, numberPhoneDN, tenNLH, chucVuNLH, addressNLH, numberPhoneNDD,
                ngayCapNDNCCforNumber, addressNDNCCforNumber, numberPhoneNLH, describeNDD, province1, district1, precinct1,
                ngaysinhNDD, tenDR, gioiTinh, phoneNDUQ, infosForNumberJson, packageCode);
    }


    /*GET COMMUNE FROM LIST*/
    private void setInfoCommune(ProvinceModel provinceModel) {
        /*-----GET COMMUNE INFO-----*/
        if (provinceModel != null) {
            // The model keeps only the commune's own part: the concatenated province and district
            // codes are removed from the full code, while codeCommuneShip keeps the full code for
            // the next request. With province 01, district 005 and commune code 0100512, the model
            // gets 12. String.replace removes every occurrence, not only a leading one. A null
            // item, as passed by the reset paths, changes nothing.
            mModel.getEnterpriseInfoKHDN().setPrecinctName(provinceModel.getName());
            String tempProvinceCode = mModel.getEnterpriseInfoKHDN().getProvince();
            String tempDistrict = mModel.getEnterpriseInfoKHDN().getDistrict();
            codeCommuneShip = provinceModel.getCode();
            mModel.getEnterpriseInfoKHDN().setPrecinct(provinceModel.getCode().replace(tempProvinceCode + tempDistrict, ""));
        }
    }

    /*GET DISTRICTS FROM LIST*/
    private void setInfoDistricts(ProvinceModel provinceModel) {
        if (provinceModel != null) {
            // The district is stored without its province prefix: district 01005 under province 01
            // is stored as 005, while codeDistrictShip keeps 01005.
            mModel.getEnterpriseInfoKHDN().setDistrictName(provinceModel.getName());
            String tempCodeProvince = mModel.getEnterpriseInfoKHDN().getProvince();
            codeDistrictShip = provinceModel.getCode();
            mModel.getEnterpriseInfoKHDN().setDistrict(provinceModel.getCode().replace(tempCodeProvince, ""));
        }
    }

    /*GET HAMLET FROM LIST*/
    private void setInfoHamlet(ProvinceModel provinceModel) {
        if (provinceModel != null) {
            // The street block is the hamlet code with the province, district and commune parts
            // removed; the hamlet name goes to the street name.
            mModel.getEnterpriseInfoKHDN().setStreetName(provinceModel.getName());
            codeHamletShip = provinceModel.getCode();
            /*-----GET STREET INFO-----*/
            String tempProvinceCode = mModel.getEnterpriseInfoKHDN().getProvince();
            String tempDistrict = mModel.getEnterpriseInfoKHDN().getDistrict();
            String tempCommune = mModel.getEnterpriseInfoKHDN().getPrecinct();
            mModel.getEnterpriseInfoKHDN().setStreetBlock(provinceModel.getCode().replace(tempProvinceCode + tempDistrict + tempCommune, ""));
        }

    }

    /*GET PROVINCE FROM LIST*/
    private void setInfoProvince(ProvinceModel provinceModel) {
        if (provinceModel != null) {
            // The province is stored whole, because it is the prefix the lower levels strip from
            // their codes.
            mModel.getEnterpriseInfoKHDN().setProvinceName(provinceModel.getName());
            codeProvinceShip = provinceModel.getCode();
            mModel.getEnterpriseInfoKHDN().setProvince(provinceModel.getCode());
        }
    }

    /**
     * Preselects the row whose code equals the shipping model's hamlet id, keeps the previous
     * index when none matches, and creates the picker on first use or refreshes and reshows it
     * afterwards. A null list does nothing.
     */
    private void showUiHamletsView(ArrayList<ProvinceModel> mHamletsShipList) {
        if (mHamletsShipList != null) {
            if (!TextUtils.isEmpty(mShippingModel.getHamletsShipId())) {
                for (int i = 0, size = mHamletsShipList.size(); i < size; i++) {
                    ProvinceModel area = mHamletsShipList.get(i);
                    if (mShippingModel.getHamletsShipId().equals(area.getCode())) {
                        mPositionHamletShip = i;
                        break;
                    }
                }
            }

            if (pickerUIHamlet == null) {
                pickerUIHamlet = new BottomSheetPickerUIFragment(mHamletsShipList, getContext().getString(R.string.ntt_hint_hamlet),
                        (item, position) -> onHamletSelected(item, position), mPositionHamletShip);
                pickerUIHamlet.show(getFragmentManager(), pickerUIHamlet.getTag());
            } else {
                pickerUIHamlet.setData(mHamletsShipList, mPositionHamletShip);
                if (!pickerUIHamlet.isShow) {
                    pickerUIHamlet.show(getFragmentManager(), pickerUIHamlet.getTag());
                }
            }
        }
    }

    /**
     * Same preselect, create-or-refresh and show steps for communes, matched against the shipping
     * model's commune id.
     */
    private void showUiCommunesView(ArrayList<ProvinceModel> mCommunesShipList) {

        if (mCommunesShipList != null) {
            if (!TextUtils.isEmpty(mShippingModel.getCommunesShipId())) {
                for (int i = 0, size = mCommunesShipList.size(); i < size; i++) {
                    ProvinceModel area = mCommunesShipList.get(i);
                    if (mShippingModel.getCommunesShipId().equals(area.getCode())) {
                        mPositionCommuneShip = i;
                        break;
                    }
                }
            }

            if (pickerUICommune == null) {
                pickerUICommune = new BottomSheetPickerUIFragment(mCommunesShipList, getContext().getString(R.string.ntt_hint_wards),
                        (item, position) -> onCommuneSelected(item, position), mPositionCommuneShip);
                pickerUICommune.show(getFragmentManager(), pickerUICommune.getTag());
            } else {
                pickerUICommune.setData(mCommunesShipList, mPositionCommuneShip);
                if (!pickerUICommune.isShow) {
                    pickerUICommune.show(getFragmentManager(), pickerUICommune.getTag());
                }
            }

        }
    }

    /**
     * Same preselect, create-or-refresh and show steps for districts, matched against the shipping
     * model's district id.
     */
    private void showUiDistrictsView(ArrayList<ProvinceModel> mDistrictsShipList) {
        if (mDistrictsShipList != null) {
            if (!TextUtils.isEmpty(mShippingModel.getDistrictShipId())) {
                for (int i = 0, size = mDistrictsShipList.size(); i < size; i++) {
                    ProvinceModel area = mDistrictsShipList.get(i);
                    if (mShippingModel.getDistrictShipId().equals(area.getCode())) {
                        mPositionDistrictShip = i;
                        break;
                    }
                }
            }

            if (pickerUIDistrict == null) {
                pickerUIDistrict = new BottomSheetPickerUIFragment(mDistrictsShipList, getContext().getString(R.string.ntt_hint_district),
                        (item, position) -> onDistrictSelected(item, position), mPositionDistrictShip);
                pickerUIDistrict.show(getFragmentManager(), pickerUIDistrict.getTag());
            } else {
                pickerUIDistrict.setData(mDistrictsShipList, mPositionDistrictShip);
                if (!pickerUIDistrict.isShow) {
                    pickerUIDistrict.show(getFragmentManager(), pickerUIDistrict.getTag());
                }
            }

        }
    }

    /**
     * Reselecting the same province keeps the lower levels. A new province clears district,
     * commune and hamlet codes and texts before it is stored, so a stale district cannot stay
     * paired with it. Either way the district field is clicked 200 ms later to open the next
     * picker, after this selection callback has returned.
     */
    public void onProvinceSelected(ProvinceModel item, int position) {
        txtProvinceCompany.setText(item.getName());
        if (!codeProvinceShip.equals(item.getCode())) {
            mPositionProvinceShip = position;
            //Reset districts, communes and hamlets
            codeDistrictShip = "";
            codeCommuneShip = "";
            txtCommuneCompany.setText("");
            txtDistrictCompany.setText("");
            codeHamletShip = "";
            txtHamletCompany.setText("");
            codeProvinceShip = item.getCode() != null ? item.getCode() : "";
            setInfoProvince(item);
            setInfoDistricts(null);
            setInfoCommune(null);
            setInfoHamlet(null);
        }
        new Handler().postDelayed(this::focusDistrictView, 200);
    }

    /**
     * Same pattern one level down: a new district clears commune and hamlet, and the commune
     * picker opens 200 ms later.
     */
    public void onDistrictSelected(ProvinceModel item, int position) {
        txtDistrictCompany.setText(item.getName());
        if (!codeDistrictShip.equals(item.getCode())) {
            mPositionDistrictShip = position;
            //Reset communes and hamlets
            codeCommuneShip = "";
            txtCommuneCompany.setText("");
            codeHamletShip = "";
            txtHamletCompany.setText("");
            codeDistrictShip = item.getCode() != null ? item.getCode() : "";
            setInfoDistricts(item);
            setInfoCommune(null);
            setInfoHamlet(null);
        }
        new Handler().postDelayed(this::focusCommuneView, 200);
    }

    public void onCommuneSelected(ProvinceModel item, int position) {
        // The commune text is rewritten only when the code changes, in which case the hamlet is
        // cleared; the hamlet picker opens afterwards either way.
        if (!codeCommuneShip.equals(item.getCode())) {
            txtCommuneCompany.setText(item.getName());
            codeCommuneShip = item.getCode() == null ? "" : item.getCode();
            //Reset Hamlet
            codeHamletShip = "";
            txtHamletCompany.setText("");
            setInfoCommune(item);
            setInfoHamlet(null);
            mPositionCommuneShip = position;
        }
        new Handler().postDelayed(this::focusHamletView, 200);
    }

    /**
     * Last level: stores the hamlet without re-validating, since validateStep2 does not check it.
     */
    public void onHamletSelected(ProvinceModel item, int position) {
        txtHamletCompany.setText(item.getName());
        codeHamletShip = item.getCode() == null ? "" : item.getCode();
        setInfoHamlet(item);
        mPositionHamletShip = position;
    }

    /**
     * Keeps the price reply on the model and opens the OTP dialog with this fragment as listener;
     * its confirmation arrives in clickConfirm, which creates the order.
     */
    @Override
    public void tinhGiaSuccess(GetTinhGiaResponse tinhGiaResponse) {
        mModel.setTinhGiaResponse(tinhGiaResponse);
        MVDialogOtpKHDN dialogOtpKHDN = MVDialogOtpKHDN.getInstance(tinhGiaResponse);
        dialogOtpKHDN.setOnClickListener(this);
        dialogOtpKHDN.show(getFragmentManager(), dialogOtpKHDN.getTag());
    }

    /**
     * Shows the server's message with a retry button that rebuilds and resends the price request
     * from the current field values before closing the dialog.
     */
    @Override
    public void tinhGiaFailed(GetTinhGiaResponse tinhGiaResponse) {
        UIDialogImageCustomEdit.Builder builder = new UIDialogImageCustomEdit.Builder(getActivity())
                .setMessageTitle(getString(R.string.thong_bao))
                .setTextColorTitle(Color.parseColor("#44494D"))
                .setMessage(tinhGiaResponse.getMessage())
                .setTextColorMessage(Color.parseColor("#44494D"))
                .setContentButtonSubmit(getString(R.string.simso_online_button_try_again_now))
                .setButtonSubmisListerner(this::retryTinhGia)
                .setButtonCloseListerner(this::dismissTinhGiaAction);
        UIDialogImageCustomEdit uiDialogImageCustomEdit = builder.build();
    }

    public void retryTinhGia(Dialog dialog) {
        handleTinhGiaDN();
        dialog.dismiss();
    }

    private void dismissTinhGiaAction(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * Maps each configuration item by id to a tile title: GPKD to the license, FRONT and BACK to
     * the card sides, CD to the face and GGT to the letter; ids that are absent leave an empty
     * title. The tiles are then set up again with these titles, repeating the listener setup of
     * initImgPick, and the description text is filled.
     */
    @Override
    public void getCauHinhSuccess(GetCauHinhResponse getCauHinhResponse) {
        GetCauHinhResponse.GetCauHinhModel.CauHinh cauHinhTC = getCauHinhResponse.getGetCauHinhModel().getCauHinhTC();
        List<GetCauHinhResponse.GetCauHinhModel.CauHinh.CauHinhChiTiet> listCauHinh = cauHinhTC.getCauHinhChiTietList();
        String description = cauHinhTC.getDescription();
        String titleBusinLicense = "";
        String titleFront = "";
        String titleBack = "";
        String titleFace = "";
        String titleLetterHome = "";
        for (GetCauHinhResponse.GetCauHinhModel.CauHinh.CauHinhChiTiet data : listCauHinh) {
            switch (data.getId()) {
                case "GPKD":
                    titleBusinLicense = data.getTitle();
                    break;
                case "GGT":
                    titleLetterHome = data.getTitle();
                    break;
                case "CD":
                    titleFace = data.getTitle();
                    break;
                case "FRONT":
                    titleFront = data.getTitle();
                    break;
                case "BACK":
                    titleBack = data.getTitle();
                    break;
            }
        }
        imgPickLegalEnterprise(titleBusinLicense, titleFront, titleBack, titleFace);
        imgPickAuthorPerson(titleLetterHome);
        txtDescriptionTitle.setText(description);
    }

    /**
     * Shows the message with a retry that requests the configuration again.
     */
    @Override
    public void getCauHinhFailed(GetCauHinhResponse getCauHinhResponse) {
        UIDialogImageCustomEdit.Builder builder = new UIDialogImageCustomEdit.Builder(getActivity())
                .setMessageTitle(getString(R.string.thong_bao))
                .setTextColorTitle(Color.parseColor("#44494D"))
                .setMessage(getCauHinhResponse.getMessage())
                .setTextColorMessage(Color.parseColor("#44494D"))
                .setContentButtonSubmit(getString(R.string.simso_online_button_try_again_now))
                .setButtonSubmisListerner(this::retryCauHinh)
                .setButtonCloseListerner(this::dismissDialogCauHinh);
        UIDialogImageCustomEdit uiDialogImageCustomEdit = builder.build();
    }

    public void retryCauHinh(Dialog dialog) {
        mPresenter.getCauHinh();
        dialog.dismiss();
    }

    private void dismissDialogCauHinh(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * Saves the order code on the activity's shared model and tells the presenter that this step
     * is finished.
     */
    @Override
    public void getTaoDonHangSuccess(GetTaoDonHangResponse getTaoDonHangResponse) {
        RegisterCloudCAActivity.getOrderRequestModel().setOrderCode(getTaoDonHangResponse.getTaoDonHangData().getOrderCode());
        mPresenter.stepThongTinKhachHangDone(getTaoDonHangResponse.getTaoDonHangData().getOrderCode());
    }

    /**
     * Both buttons only dismiss the dialog.
     */
    @Override
    public void getTaoDonHangFailed(GetTaoDonHangResponse getTaoDonHangResponse) {
        UIDialogImageCustomEdit.Builder builder = new UIDialogImageCustomEdit.Builder(getActivity())
                .setMessageTitle(getString(R.string.thong_bao))
                .setTextColorTitle(Color.parseColor("#44494D"))
                .setMessage(getTaoDonHangResponse.getMessage())
                .setTextColorMessage(Color.parseColor("#44494D"))
                .setContentButtonSubmit(getString(R.string.simso_online_button_try_again_now))
                .setButtonSubmisListerner(this::dismissDialogTaoDonHang)
                .setButtonCloseListerner(this::dismissDialogTaoDonHangFailed);
        UIDialogImageCustomEdit uiDialogImageCustomEdit = builder.build();
    }

    private void dismissDialogTaoDonHang(Dialog dialog) {
        dialog.dismiss();
    }

    private void dismissDialogTaoDonHangFailed(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * performClick runs onViewClicked for that field, so the next picker opens as if tapped,
     * including its parent-code checks.
     */
    public void focusDistrictView() {
        txtDistrictCompany.performClick();
    }

    public void focusHamletView() {
        txtHamletCompany.performClick();
    }

    public void focusCommuneView() {
        txtCommuneCompany.performClick();
    }

    /**
     * Switches to the second panel: the photo sections are hidden, the maps are saved as JSON, and
     * the enterprise and NSD info from the reply replace the model's. isStepThree is set before
     * initViewTwo, which reads the new model, so the next continue press can request a price.
     */
    @Override
    public void checkCustAISuccess(OldCustResult oldCustResult) {
        llInputInforOne.setVisibility(View.GONE);
        llDaiDien.setVisibility(View.GONE);
        llUyQuyen.setVisibility(View.GONE);
        llnIputnIforTwo.setVisibility(View.VISIBLE);
        Gson gson = new Gson();
        String daiDien = gson.toJsonTree(checkDaiDien).getAsJsonObject().toString();
        String uyQuyen = gson.toJsonTree(checkUyQuyen).getAsJsonObject().toString();
        mModel.setHashMapScanDaiDien(daiDien);
        mModel.setHashMapScanUyQuyen(uyQuyen);
        mModel.setEnterpriseInfoKHDN(oldCustResult.getData().getEnterpriseInfo());
        mModel.setNsdInfoKHDN(oldCustResult.getData().getNsdInfo());
        tempAddress = mModel.getEnterpriseInfoKHDN().getAddress();
        isStepThree = true;
        initViewTwo();
    }

    /**
     * Shows the message; both buttons only dismiss it, leaving the user on the current panel.
     */
    @Override
    public void checkCustAIFailed(String mess) {
        UIDialogImageCustomEdit.Builder builder = new UIDialogImageCustomEdit.Builder(getActivity())
                .setMessageTitle(getString(R.string.thong_bao))
                .setTextColorTitle(Color.parseColor("#44494D"))
                .setMessage(mess)
                .setTextColorMessage(Color.parseColor("#44494D"))
                .setContentButtonSubmit(getString(R.string.dong_y))
                .setButtonSubmisListerner(this::dismissCheckCustAIDialog)
                .setButtonCloseListerner(this::dismissCheckCustAIDialogClose);
        UIDialogImageCustomEdit uiDialogImageCustomEdit = builder.build();
    }

    private void dismissCheckCustAIDialog(Dialog dialog) {
        dialog.dismiss();
    }

    private void dismissCheckCustAIDialogClose(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * Progress flags set by callbacks: isStepTwo after the scan succeeds, isStepThree after the
     * customer check succeeds, isStepDone when continue is pressed with the model filled.
     * initActiveBtn and scanAIButton read them.
     */
    private boolean isStepDone = false;
    private boolean isStepTwo = false;
    private boolean isStepThree = false;

    /**
     * Stores the scanned enterprise and representative, marks the scan as passed, starts the
     * customer check, and hides the representative and authorization sections while that request
     * runs.
     */
    @Override
    public void scanAIInfoKHDNSuccess(ScanAIResult scanAIResult, String scanType, String HashMapScanAI) {
        mCustomerInfoKHDN = scanAIResult.getData().getCustomerInfo();
        mCustomerInfoUser = scanAIResult.getData().getCustomerInfo().getRepresentative();
        mModel.setPassScanAI(true);
        mPresenter.checkOldCust(mToken.getToken(), new Gson().toJson(mCustomerInfoKHDN), new Gson().toJson(scanAIResult.getData().getCustomerInfo()));
        llDaiDien.setVisibility(View.GONE);
        llUyQuyen.setVisibility(View.GONE);
        isStepTwo = true;
    }

    /**
     * Replaces the input layout with the error layout; the call-center button opens the dialer and
     * the end button restores the input layout. Setting the listeners again on each failure
     * replaces the earlier ones rather than adding more.
     */
    @Override
    public void scanAIInfoKHDNFailed(String mess) {
        errorLayout.setVisibility(View.VISIBLE);
        llInputInfor.setVisibility(View.GONE);
        btnCallCenter.setOnClickListener(view -> dialHotline(view));
        btnEnd.setOnClickListener(view -> showInputLayout(view));
    }

    public void showInputLayout(View view) {
        errorLayout.setVisibility(View.GONE);
        llInputInfor.setVisibility(View.VISIBLE);
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and needs no call permission; the
     * user still has to place the call.
     */
    public void dialHotline(View view) {
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        dialIntent.setData(Uri.parse("tel:" + "18000000"));
        startActivity(dialIntent);
    }

    /**
     * Captures started from the tiles or the presenter's camera return here; mCodeTypePick, set
     * when the camera was opened, picks the handler. isNougat is refreshed first because both
     * handlers read it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        isNougat = DeviceUtils.isNougat();
        switch (mCodeTypePick) {
            case AUTHOR_PERSON:
                setImgCameraAuthorPerson(requestCode, resultCode, data, isNougat);
                break;
            case LEGAL_ENTERPRISE:
                setImgCameraBusiLicense(requestCode, resultCode, data, isNougat);
                break;
        }
    }

    /**
     * When isNougat is true the captured file is wrapped in a FileProvider content uri before
     * reading; otherwise the tile's selected uri is used. Either way UtilsTTC converts the bitmap
     * into a new uri, which is encoded, stored under GUQ and uploaded. Any exception is printed
     * and nothing is stored, so the tile and the validation stay as they were.
     */
    private void setImgCameraAuthorPerson(int requestCode, int resultCode, Intent data, boolean isNougat) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case LETTER_TAKE:
                    try {
                        if (isNougat) {
                            photoURI = FileProvider.getUriForFile(getActivity(),
                                    "com.sellania.vietteldiscovery.provider",
                                    new File(imgPickLetterAuthorPerson.getImagePath()));
                            photoURI = UtilsTTC.getUriGUQFromBitmap(UtilsTTC.getBitmap(getViewContext(), photoURI, imgPickLetterAuthorPerson.getImagePath()));
                        } else {
                            photoURI = imgPickLetterAuthorPerson.getSelectedUri();
                            photoURI = UtilsTTC.getUriGUQFromBitmap(UtilsTTC.getBitmap(getViewContext(), photoURI));
                        }
                        String imgBase64 = DeviceUtils.uriToBase64(getViewContext(), photoURI.toString());
                        resultUploadImage("GUQ", photoURI, imgBase64);
                        mPresenter.processImage(UserModel.loadData(getActivity()).getToken(), "GUQ", String.valueOf(mModel.getTypeNumber()), imgBase64, uri);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * Handles the three enterprise request codes: 100 is the license tile's capture, processed
     * like the letter but stored under GPKD; 998 and 997 carry the front and back uri in the
     * result extra and are stored under CMNDMT and CMNDMS. Each case catches its own exceptions,
     * so a failure leaves the other photos untouched.
     */
    private void setImgCameraBusiLicense(int requestCode, int resultCode, Intent data, boolean isNougat) {
        if (resultCode == Activity.RESULT_OK) {
            String imgBase64 = "";
            switch (requestCode) {
                case 100:
                    try {
                        if (isNougat) {
                            photoURI = FileProvider.getUriForFile(getActivity(),
                                    "com.sellania.vietteldiscovery.provider",
                                    new File(imgPickBusinLicenseEnterprise.getImagePath()));
                            photoURI = UtilsTTC.getUriGPKDEnterpriseFromBitmap(UtilsTTC.getBitmap(getViewContext(), photoURI, imgPickBusinLicenseEnterprise.getImagePath()));
                        } else {
                            photoURI = imgPickBusinLicenseEnterprise.getSelectedUri();
                            photoURI = UtilsTTC.getUriGPKDEnterpriseFromBitmap(UtilsTTC.getBitmap(getViewContext(), photoURI));
                        }
                        imgBase64 = DeviceUtils.uriToBase64(getViewContext(), photoURI.toString());
                        resultUploadImage("GPKD", photoURI, imgBase64);
                        mPresenter.processImage(UserModel.loadData(getActivity()).getToken(), "GPKD", String.valueOf(mModel.getTypeNumber()), imgBase64, uri);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 998:
                    try {
                        // The presenter's camera screen returns the photo uri as a Parcelable
                        // extra named result.
                        uri = (Uri) data.getParcelableExtra("result");
                        imgBase64 = DeviceUtils.uriToBase64(getViewContext(), uri.toString());
                        resultUploadImage("CMNDMT", uri, imgBase64);
                        mPresenter.processImage(UserModel.loadData(getActivity()).getToken(), "CMNDMT", String.valueOf(mModel.getTypeNumber()), imgBase64, uri);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case 997:
                    try {
                        uri = (Uri) data.getParcelableExtra("result");
                        imgBase64 = DeviceUtils.uriToBase64(getViewContext(), uri.toString());
                        resultUploadImage("CMNDMS", uri, imgBase64);
                        mPresenter.processImage(UserModel.loadData(getActivity()).getToken(), "CMNDMS", String.valueOf(mModel.getTypeNumber()), imgBase64, uri);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    Uri uri;

    @Override
    public void clickType(int type) {
        this.typeCMT = type;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPositionEvent(StepIndexEventBus event) {
        if (event != null) {
            event.getRequestFocus();
        }
    }

    /**
     * Pairs with the registration in initLayout so EventBus no longer holds a reference to this
     * fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Confirmation from the OTP dialog opened by tinhGiaSuccess: the order is created from the
     * current field values.
     */
    @Override
    public void clickConfirm(DialogFragment dialogFragment) {
        handleTaoDonHangDN();
    }
}
