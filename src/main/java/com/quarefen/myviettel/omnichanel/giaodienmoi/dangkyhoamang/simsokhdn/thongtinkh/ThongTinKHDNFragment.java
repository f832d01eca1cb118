/*
 * Runs a multi-stage form for an enterprise customer. First the user captures a business license,
 * both ID card sides, a face image and, for an authorized person, a letter, in either the
 * representative group or the authorized group. Next come ID images for the end user, and last a
 * review form of company and representative details. Each capture goes through the presenter's
 * upload and returns in resultUploadImage, which files it into checkDaiDien, checkUyQuyen or
 * checkUser by mCodeTypePick, so that field must stay unchanged between starting a capture and
 * receiving its upload. The continue button runs scanAIButton, which picks the next server step
 * from which of mCustomerInfoKHDN and mCustomerInfoUser are still null, ending by storing the
 * serialized image maps in the shared OrderRequestModel. Address pickers chain province, district,
 * commune and hamlet, and initActiveBtn chooses among the validate methods from the stage flags.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh;

import android.app.Dialog;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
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
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.obtevo.UIButtonCustom;
import com.obtevo.UIEditTextCustom;
import com.obtevo.tech.NewPickImageViewV2;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.DialogContainerView;
import com.quarefen.myviettel.model.notification.ScanApiResult;
import com.quarefen.myviettel.omnichanel.eventbus.StepIndexEventBus;
import com.quarefen.myviettel.omnichanel.geminterface.DeleteLinkImageInterface;
import com.quarefen.myviettel.omnichanel.geminterface.DeleteLinkImageInterfaceV2;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.OldCustResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.ScanAIResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.ScanAIUserResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.ai.CustomerInfoKHDN;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.EnterpriseInfoKHDN;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.NsdInfoKHDN;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.Representative;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;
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
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.PermissionUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.model.GetSettingV3Result;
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

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Implements the tile callbacks (image changed, card type click, custom camera open) and both
 * delete-link interfaces, so every NewPickImageViewV2 tile reports captures and deletions back to
 * this fragment, while the presenter reaches it through ThongTinKHDNContract.View.
 */
public class ThongTinKHDNFragment extends ViewFragment<ThongTinKHDNContract.Presenter> implements ThongTinKHDNContract.View, NewPickImageViewV2.ImageChangedListener, NewPickImageViewV2.TypeCMTClick, NewPickImageViewV2.OpenCameraCustom, DeleteLinkImageInterface, DeleteLinkImageInterfaceV2 {

    private static final int LEGAL_ENTERPRISE = 0;
    /**
     * Scan types written with setTypeScanKHDN: -1 when neither first-stage box is checked and 1
     * for the representative path. The authorized-person path uses the literal 2, and scanAIUser
     * is sent the literal 3.
     */
    public static final int SCAN_TYPE_DEFAULT = -1;
    public static final int SCAN_TYPE_SU_DUNG = 0;
    public static final int SCAN_TYPE_NGUOI_DAI_DIEN = 1;
    public static final int SCAN_TYPE_NGUOI_UY_QUYEN = 0;

    /**
     * Image slot numbers carried by openCamera's code and by onDeleteImg's keyDelete: 1 front
     * card, 2 back card, 3 face, 4 business license, 5 letter. CARD_FRONT, CARD_BACK and USER (1,
     * 2, 3) also serve as the group selector codePick: 1 is the checkDaiDien group, 2 the
     * checkUyQuyen group and 3 the checkUser group.
     */
    private final static int AUTHOR_LETTER = 5;
    private final static int BUSINESS_LICENSE = 4;
    private final static int FACE = 3;
    private final static int USER = 3;
    private final static int CARD_BACK = 2;
    private final static int CARD_FRONT = 1;
    private final static int AUTHOR_PERSON = 0;
    /**
     * Tile height factor applied as (int)(halfWidthDisplay * HEIGHT_IMG). On a screen 1080 pixels
     * wide, halfWidthDisplay is 540 and the tile becomes 702 pixels tall.
     */
    private final static double HEIGHT_IMG = 1.3;
    private final static int TYPE_UPLOAD_IMG = 45;
    private final static int TAKE_PHOTO = 0;
    private final static int CHOOSE_PHOTO = 101;
    private final static int FRONT_TAKE = 0;
    private final static int FRONT_CHOOSE = 105;
    private final static int BACK_TAKE = 0;
    private final static int BACK_CHOOSE = 0;
    private final static int BUSINESS_LICENSE_TAKE = 102;
    private final static int BUSINESS_LICENSE_CHOOSE = 103;
    private final static int FACE_TAKE = 108;
    private final static int FACE_CHOOSE = 109;
    private final static int LETTER_TAKE = 0;
    private final static int LETTER_CHOOSE = 111;
    /**
     * Passed to omiCheckStaffId. omiCheckStaffSuccess continues into scanAIButton only when the
     * returned actionType equals CHECK_STAFF_WITH_SCAN; for CHECK_STAFF_WITH_BUTTON it only shows
     * a success toast.
     */
    public static final int CHECK_STAFF_WITH_SCAN = 1;
    public static final int CHECK_STAFF_WITH_BUTTON = 2;

    // Sets up the encoded strings used by this class
    static {
        ngun.uaya(ThongTinKHDNFragment.class, 26008, 26016);
    }

    //UI
    LinearLayout llInputInforOne;
    /**
     * Its active state is the only gate for moving on. Every validate method first disables it and
     * re-enables it only when all of its checks pass, so the last validator to run decides the
     * state.
     */
    UIButtonCustom continueBtn;
    LinearLayout llInputInfor;
    ImageView checkEmployeeCode;
    UIEditTextCustom edtEmployeeCode;
    CheckBox chkLegalEnterprise;
    TextView txtLegalEnterprise;
    LinearLayout imgLegalEnterprise;
    /**
     * Capture tiles of the representative group (codePick 1); their uploads are stored in
     * checkDaiDien and shown again by loadImgCameraBusiLicense.
     */
    NewPickImageViewV2 imgPickBusinLicenseEnterprise;
    NewPickImageViewV2 imgPickFrontEnterprise;
    NewPickImageViewV2 imgPickBackEnterprise;
    NewPickImageViewV2 imgPickFaceEnterprise;

    /**
     * Forms a pair with chkLegalEnterprise: the change listeners check the opposite box whenever
     * one of them is unchecked.
     */
    CheckBox chkAuthorPerson;
    TextView txtAuthorPerson;
    LinearLayout imgAuthorPerson;
    /**
     * Capture tiles of the authorized-person group (codePick 2), the only group with a letter
     * tile; uploads are stored in checkUyQuyen.
     */
    NewPickImageViewV2 imgPickBusinLicenseAuthorPerson;
    NewPickImageViewV2 imgPickFrontAuthorPerson;
    NewPickImageViewV2 imgPickBackAuthorPerson;
    NewPickImageViewV2 imgPickFaceAuthorPerson;
    NewPickImageViewV2 imgPickLetterAuthorPerson;

    CheckBox chkUser;
    TextView txtUser;
    LinearLayout imgUser;
    /**
     * End-user card tiles (codePick 3), hidden while chkUser marks the user as the same person;
     * uploads are stored in checkUser.
     */
    NewPickImageViewV2 imgPickFrontUser;
    NewPickImageViewV2 imgPickBackUser;

    /**
     * Review form shown by checkCustAISuccess in place of llInputInforOne.
     */
    LinearLayout llnIputnIforTwo;
    LinearLayout llStaffId;

    LinearLayout llHideCodeEmployee;
    TextView txtCodeEmployee;

    LinearLayout llHideInforCustomer;
    ImageView imgCheckCustomer;
    LinearLayout llImgInforCustomer;
    //Giấy phép kinh doanh
    NewPickImageViewV2 imgBusinLicense;
    /**
     * Read-only tiles of the review form; initViewTwo fills them from the URIs kept on the upload
     * results and hides their controls.
     */
    NewPickImageViewV2 imgFront;
    NewPickImageViewV2 imgBack;
    NewPickImageViewV2 imgFace;
    //Ảnh chụp thư ủy quyền
    NewPickImageViewV2 imgLetter;
    LinearLayout llImgLetter;

    LinearLayout llHideInforCompany;
    ImageView imgCheckHideCompany;
    LinearLayout llInforCompany;
    TextView nameCompany;
    TextView phoneCompany;
    /**
     * Editable review fields whose watchers in events() write straight into the enterprise info
     * and rerun validateStep2.
     */
    UIEditTextCustom edtTaxCompany;
    TextView txtProvinceCompany;
    TextView txtCommuneCompany;
    TextView txtDistrictCompany;
    TextView txtHamletCompany;
    TextView dateCompany;
    ImageView imgDateCompany;
    RelativeLayout rlDateCompany;
    UIEditTextCustom edtAddressCompany;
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
    /**
     * errInputPhoneAuthorPerson is shown for empty text and errEmptyPhoneAuthorPerson for text
     * that fails the length or pattern check; the email error views follow the same split.
     */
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

    LinearLayout llHideUser;
    ImageView imgCheckHideUser;
    LinearLayout llInforUser;
    TextView nameUser;
    TextView dateUser;
    TextView phoneUser;
    RelativeLayout rlSexUser;
    ImageView icArrSexUser;
    TextView txtSexUser;
    TextView errSexUser;

    TextView date2User;
    TextView addressUser;
    TextView address1User;
    RelativeLayout rlDateUser;
    RelativeLayout rlDate2User;

    /**
     * Group containers hidden as the flow advances: both image groups after the enterprise scan,
     * and llContainUser after the old-customer check.
     */
    View llDaiDien;
    View llUyQuyen;
    View llContainUser;

    //DATA
    private BottomSheetPickerUIFragment chooseProvince;
    /**
     * Half the screen width in pixels, set in initLayout before any tile is sized from it.
     */
    private int halfWidthDisplay;
    //Flag
    private boolean isNougat;
    private boolean isChooseEnterprise;
    /**
     * Last card-side URI returned by the camera activity under the "result" extra.
     */
    private Uri uri;
    /**
     * Options for both gender pickers; onChooseClick stores "M" when the chosen name equals
     * R.string.nam and "F" otherwise.
     */
    List<String> sexs = Arrays.asList("Nam", "Nữ");
    /**
     * Index preselected when a gender picker reopens; -1 means nothing has been chosen yet.
     */
    private int mPositionSexAuthorPerson = -1;
    private int mPositionSexUser = -1;
    private BottomSheetPickerUIFragment pickerSexAuthorPerson;
    private BottomSheetPickerUIFragment pickerSexUser;
    /**
     * Group selector (1, 2 or 3) from the latest openCamera call. onActivityResult and
     * resultUploadImage both route by it, so a capture started in another group before an upload
     * returns files that upload under the newer group.
     */
    private int mCodeTypePick;
    /**
     * Image slot from the latest openCamera call.
     */
    private int codeType;
    /**
     * Expanded state of the four collapsible review sections; all start expanded, and each header
     * click flips its flag and swaps the arrow icon.
     */
    private boolean isShowInforCustomer = true;
    private boolean isShowInforCompany = true;
    private boolean isShowInforAuthorPerson = true;
    private boolean isShowInforUser = true;
    /**
     * Mirrors chkUser and the model's duplicate-user flag; while true, the representative's
     * scanned data stands in for the user.
     */
    private boolean checkDuplicate = false;
    /**
     * Stage flags read by initActiveBtn: isStepTwo after the enterprise or user scan succeeds,
     * isStepThree after the old-customer check, isStepDone after the final hand-off.
     */
    private boolean isStepDone = false;
    private boolean isStepTwo = false;
    private boolean isStepThree = false;
    /**
     * Enterprise scan result, null until scanAIInfoKHDNSuccess; its nullness is the first branch
     * in scanAIButton.
     */
    private CustomerInfoKHDN mCustomerInfoKHDN = null;
    /**
     * User data for the second scan stage: set from the user scan, or copied from the
     * representative in validateUser, and cleared when the duplicate box is unchecked.
     */
    private NsdInfoKHDN mCustomerInfoUser = null;
    /**
     * Upload results keyed by image key. The validators need every required key present with
     * isSuccess true, and scanAIButton sends their imgBase64 values.
     */
    private HashMap<String, MVImageUpload> checkDaiDien = new HashMap<>();
    private HashMap<String, MVImageUpload> checkUyQuyen = new HashMap<>();
    private HashMap<String, MVImageUpload> checkUser = new HashMap<>();
    /**
     * Last list the presenter delivered for each address level, reused when a picker reopens for
     * an unchanged parent code.
     */
    private ArrayList<ProvinceModel> mListDistrict;
    private ArrayList<ProvinceModel> mListCommunes;
    private ArrayList<ProvinceModel> mListHamlet;
    /**
     * Loaded once in initLayout; its token goes with every scan and old-customer request.
     */
    private UserModel mToken;
    /**
     * Parsed from the JSON stored in SharedPref under GetSettingV3Result; supplies the liveness
     * action list when a user token is present.
     */
    private GetSettingV3Result mSettingModel;
    private BottomSheetPickerUIFragment pickerUIDistrict, pickerUICommune, pickerUIHamlet;
    private ShippingModel mShippingModel;
    /**
     * Order model shared through DkHoaMangActivity. This screen reads and writes its enterprise
     * and user info, scan type, staff data and serialized image maps.
     */
    private OrderRequestModel mModel;
    /**
     * Set once a non-empty province list arrives, so later initLayout runs skip the province
     * request.
     */
    private boolean isLoadProvince;
    /**
     * Parent codes used for the last child-list request; when the currently selected code differs,
     * the child list is fetched again instead of reused.
     */
    private String codeDistrictCheckShip;
    private String codeCommuneCheckShip;
    private String codeProvinceCheckShip;
    /**
     * Lets initView set the four address hints only on its first run.
     */
    private boolean isInitTextPicker = true;
    private DialogContainerView failedScanDialog;
    /**
     * Reused for every date pick; it is set to the picked day before formatting.
     */
    private Calendar calendarSelectedDate = Calendar.getInstance();
    /**
     * Preselected indices for the address pickers. The show methods recompute them from the
     * shipping model's ids, and the select callbacks store the chosen index.
     */
    private int mPositionCommuneShip = -1;
    private int mPositionDistrictShip = -1;
    private int mPositionProvinceShip = -1;
    private int mPositionHamletShip = -1;
    /**
     * Codes of the currently selected address levels. An empty string means not chosen, which
     * makes a click on the next level show a toast instead of a picker.
     */
    private String codeDistrictShip = "";
    private String codeProvinceShip = "";
    private String codeCommuneShip = "";
    private String codeHamletShip = "";
    /**
     * Copy of the address returned by the old-customer check.
     */
    private String tempAddress = "";
    private DatePickerDialog datePicker;
    /**
     * URI of the re-saved license or letter image that is handed to the upload.
     */
    private Uri photoURI;
    /**
     * Card type last reported by a tile through clickType.
     */
    private int typeCMT;

    public static ThongTinKHDNFragment getInstance() {
        return new ThongTinKHDNFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_nhap_thong_tin_khdn;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        // Looks up every view by id and routes the choice texts, section headers, address fields
        // and date views to onViewClicked; checkbox, edit-text and button listeners are attached
        // later in events().
        super.bindViewsByRBKPlugin(view);
        llInputInforOne = view.findViewById(R.id.ll_input_infor_one);
        continueBtn = view.findViewById(R.id.nhap_thong_tin_continue_btn);
        llStaffId = view.findViewById(R.id.llStaffId);
        llInputInfor = view.findViewById(R.id.ll_input_infor);
        checkEmployeeCode = view.findViewById(R.id.check_employee_code);
        edtEmployeeCode = view.findViewById(R.id.edt_employee_code);
        chkLegalEnterprise = view.findViewById(R.id.chk_legal_enterprise);
        txtLegalEnterprise = view.findViewById(R.id.txt_legal_enterprise);
        imgLegalEnterprise = view.findViewById(R.id.img_legal_enterprise);
        imgPickBusinLicenseEnterprise = view.findViewById(R.id.img_picK_busin_license_enterprise);
        imgPickFrontEnterprise = view.findViewById(R.id.img_picK_front_enterprise);
        imgPickBackEnterprise = view.findViewById(R.id.img_back_enterprise);
        imgPickFaceEnterprise = view.findViewById(R.id.img_picK_face_enterprise);
        chkAuthorPerson = view.findViewById(R.id.chk_author_person);
        txtAuthorPerson = view.findViewById(R.id.txt_author_person);
        imgAuthorPerson = view.findViewById(R.id.img_author_person);
        imgPickBusinLicenseAuthorPerson = view.findViewById(R.id.img_picK_busin_license_author_person);
        imgPickFrontAuthorPerson = view.findViewById(R.id.img_picK_front_author_person);
        imgPickBackAuthorPerson = view.findViewById(R.id.img_picK_back_author_person);
        imgPickFaceAuthorPerson = view.findViewById(R.id.img_picK_face_author_person);
        imgPickLetterAuthorPerson = view.findViewById(R.id.img_picK_letter_author_person);
        chkUser = view.findViewById(R.id.chk_user);
        txtUser = view.findViewById(R.id.txt_user);
        imgUser = view.findViewById(R.id.img_user);
        imgPickFrontUser = view.findViewById(R.id.img_picK_front_user);
        imgPickBackUser = view.findViewById(R.id.img_picK_back_user);
        llnIputnIforTwo = view.findViewById(R.id.ll_input_infor_two);
        llHideCodeEmployee = view.findViewById(R.id.ll_hide_code_employee);
        txtCodeEmployee = view.findViewById(R.id.txt_code_employee);
        llHideInforCustomer = view.findViewById(R.id.ll_hide_infor_customer);
        imgCheckCustomer = view.findViewById(R.id.check_hide_customer);
        llImgInforCustomer = view.findViewById(R.id.ll_img_infor_customer);
        imgBusinLicense = view.findViewById(R.id.img_busin_license);
        imgFront = view.findViewById(R.id.img_front);
        imgBack = view.findViewById(R.id.img_back);
        imgFace = view.findViewById(R.id.img_face);
        imgLetter = view.findViewById(R.id.img_letter);
        llImgLetter = view.findViewById(R.id.ll_img_letter);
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
        nameUser = view.findViewById(R.id.name_user);
        dateUser = view.findViewById(R.id.date_user);
        phoneUser = view.findViewById(R.id.phone_user);
        rlSexUser = view.findViewById(R.id.rl_sex_user);
        icArrSexUser = view.findViewById(R.id.ic_arrow_sex_user);
        txtSexUser = view.findViewById(R.id.sex_user);
        errSexUser = view.findViewById(R.id.err_sex_user);
        date2User = view.findViewById(R.id.date2_user);
        addressUser = view.findViewById(R.id.address_user);
        address1User = view.findViewById(R.id.address1_user);
        rlDateUser = view.findViewById(R.id.rl_date_user);
        rlDate2User = view.findViewById(R.id.rl_date2_user);
        llDaiDien = view.findViewById(R.id.llDaiDien);
        llUyQuyen = view.findViewById(R.id.llUyQuyen);
        llContainUser = view.findViewById(R.id.llContainUser);
        txtLegalEnterprise.setOnClickListener(this::onViewClicked);
        txtAuthorPerson.setOnClickListener(this::onViewClicked);
        txtUser.setOnClickListener(this::onViewClicked);
        rlSexAuthorPerson.setOnClickListener(this::onViewClicked);
        rlSexUser.setOnClickListener(this::onViewClicked);
        llHideInforCustomer.setOnClickListener(this::onViewClicked);
        llHideInforCompany.setOnClickListener(this::onViewClicked);
        llHideAuthorPerson.setOnClickListener(this::onViewClicked);
        llHideUser.setOnClickListener(this::onViewClicked);
        txtProvinceCompany.setOnClickListener(this::onViewClicked);
        txtCommuneCompany.setOnClickListener(this::onViewClicked);
        txtDistrictCompany.setOnClickListener(this::onViewClicked);
        txtHamletCompany.setOnClickListener(this::onViewClicked);
        dateCompany.setOnClickListener(this::onViewClicked);
        imgDateCompany.setOnClickListener(this::onViewClicked);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // EventBus throws when the same subscriber registers twice, so this check lets initLayout
        // run again without failing; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Computed before the imgPick methods below, which size their tiles from it.
        halfWidthDisplay = getContext().getResources().getDisplayMetrics().widthPixels / 2;
        mToken = UserModel.loadData(getActivity());
        DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
        // Reads the order model held by DkHoaMangActivity; the shipping model and every later read
        // of enterprise info go through this shared instance.
        mModel = DkHoaMangActivity.getOrderRequestModel();
        mShippingModel = mModel.getShippingModel();
        mSettingModel = GsonUtils.getFromJson(SharedPref.getInstance(getActivity()).getString("GetSettingV3Result", ""), GetSettingV3Result.class);
        // Level 1 with no parent code asks for provinces. setProviceView sets isLoadProvince only
        // for a non-empty answer, so an empty first answer is requested again on the next
        // initLayout.
        if (!isLoadProvince)
            mPresenter.getProvincesDistrictsCommunes(null, 1);
        setEnableViewChooseGender();
        hideShowViewThenStatusShip(false);
        // initActiveBtn and initView run before events() attaches the watchers, so the phone and
        // email text that initView sets does not fire the watchers or write back into the model.
        initActiveBtn();
        initView();
        imgPickLegalEnterprise();
        imgPickAuthorPerson();
        imgPickUser();
        events();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPositionEvent(StepIndexEventBus event) {
        if (event != null) {
            event.getRequestFocus();
        }
    }

    private void setEnableViewChooseGender() {
    }

    private void hideShowViewThenStatusShip(boolean isVisible) {
    }

    private void initActiveBtn() {
        // Precedence: the final and review stages use validateModel; the user stage activates at
        // once when the user is marked as the same person and otherwise needs both user images;
        // the first stage checks the representative or authorized group according to
        // chkLegalEnterprise.
        if (isStepDone) {
            validateModel();
        } else if (isStepThree) {
            validateModel();
        } else if (isStepTwo) {
            if (chkUser.isChecked()) {
                continueBtn.statusActive();
            } else {
                validateUserBack();
            }
        } else if (chkLegalEnterprise.isChecked()) {
            validateDN();
        } else {
            validateCustomer();
        }
    }

    /**
     * Display-only setup for review tiles: binds activity and fragment without listeners or
     * request codes.
     */
    private void initImg(NewPickImageViewV2 img) {
        img.setActivity(getActivity());
        img.setFragment(this);
    }

    /**
     * Full setup for capture tiles: this fragment becomes the image-change, custom-camera and
     * type-click listener, and the take and choose request codes are stored on the tile.
     */
    private void initImgPick(NewPickImageViewV2 img, String title, int take, int choose) {
        img.setTitle(title, true);
        img.setListener(this);
        img.setOpenCameraCustomListener(this);
        img.setOpenCameraCustom();
        img.setOnClickType(this);
        img.setRequestCode(take, choose);
        img.setActivity(getActivity());
        img.setFragment(this);
    }

    private void initView() {
        // Refills phone and email from a representative already in the model, as when the screen
        // is rebuilt.
        if ((mModel.getEnterpriseInfoKHDN() != null) && (mModel.getEnterpriseInfoKHDN().getRepresentative() != null)) {
            if ((mModel.getEnterpriseInfoKHDN().getRepresentative().getNumbePhone() != null) && !mModel.getEnterpriseInfoKHDN().getRepresentative().getNumbePhone().isEmpty())
                edtPhoneAuthorPerson.setText(mModel.getEnterpriseInfoKHDN().getRepresentative().getNumbePhone());
            if ((mModel.getEnterpriseInfoKHDN().getRepresentative().getEmail() != null) && !mModel.getEnterpriseInfoKHDN().getRepresentative().getEmail().isEmpty())
                edtMailAuthorPerson.setText(mModel.getEnterpriseInfoKHDN().getRepresentative().getEmail());
        }
        // The staff-id row shows only for that shipping option, and while it shows,
        // validateCustomer and validateDN also require the employee code.
        if (!mModel.getShipInfo().isEmpty() && mModel.getShipInfo().equals("mua_sim_nhan_vien_ho_tro"))
            llStaffId.setVisibility(View.VISIBLE);
        else
            llStaffId.setVisibility(View.GONE);
        // Scan type 1 for the representative and 2 for the authorized person; with neither box
        // checked the model's type is left as it was.
        if (chkLegalEnterprise.isChecked()) {
            mModel.setTypeScanKHDN(SCAN_TYPE_NGUOI_DAI_DIEN);
        }
        if (chkAuthorPerson.isChecked()) {
            mModel.setTypeScanKHDN(2);
        }
        if (isInitTextPicker) {
            isInitTextPicker = false;
            // Html.fromHtml lets the hint strings carry markup.
            txtProvinceCompany.setHint(Html.fromHtml(getActivity().getString(R.string.province_city)));
            txtDistrictCompany.setHint(Html.fromHtml(getActivity().getString(R.string.district_city)));
            txtCommuneCompany.setHint(Html.fromHtml(getActivity().getString(R.string.wards_city)));
            txtHamletCompany.setHint(Html.fromHtml(getActivity().getString(R.string.ntt_hint_infor_hamlet)));
        }
    }

    private void initViewTwo() {
        // Fills the review form from the enterprise and user info stored by checkCustAISuccess,
        // then ends with validateStep2 so the button matches the prefilled fields.
        final EnterpriseInfoKHDN enterpriseInfo = mModel.getEnterpriseInfoKHDN();
        // The employee code row appears only when a staff code was stored by omiCheckStaffSuccess.
        if (StringUtils.isNullOrEmpty(mModel.getStaffCode())) {
            llHideCodeEmployee.setVisibility(View.GONE);
        } else {
            llHideCodeEmployee.setVisibility(View.VISIBLE);
            txtCodeEmployee.setText(mModel.getStaffCode());
        }
        initImg(imgBusinLicense);
        imgBusinLicense.setLayoutHeightImg((int) (halfWidthDisplay * HEIGHT_IMG));
        imgBusinLicense.setScaleTypeImg(ImageView.ScaleType.FIT_XY);
        initImg(imgFront);
        initImg(imgBack);
        initImg(imgFace);
        imgFace.setLayoutHeightImg((int) (halfWidthDisplay * HEIGHT_IMG));
        // The representative group supplies four images; the authorized group adds the letter, so
        // llImgLetter is hidden or shown to match.
        if (chkLegalEnterprise.isChecked()) {
            // Images are shown from the URI string kept on each upload result; these keys are the
            // ones validateDN had to find before the first scan could start.
            imgBusinLicense.setImage(Uri.parse(checkDaiDien.get("GPKD").getUri()), isNougat, this, this, 0);
            ThongTinKHDNDialogListener.setTitleText(this, R.string.title_busin_license_take_photo_AI, imgBusinLicense, false);
            imgBusinLicense.setHideControl(true);
            // Runs once after layout, since a line count is known only then: the listener removes
            // itself first, then gives the face title two lines whenever the license title wraps.
            imgBusinLicense.getTxtTitle().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            imgBusinLicense.getTxtTitle().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            if (imgBusinLicense.getTxtTitle().getLineCount() > 1) {
                                imgFace.getTxtTitle().setLines(2);
                            }
                        }
                    }
            );
            imgFront.setImage(Uri.parse(checkDaiDien.get("CMNDMT").getUri()), isNougat, this, this, 0);
            ThongTinKHDNDialogListener.setTitleText(this, R.string.front_CMND_CCCD_take_photo_AI, imgFront, false);
            imgFront.setHideControl(true);
            imgBack.setImage(Uri.parse(checkDaiDien.get("CMNDMS").getUri()), isNougat, this, this, 0);
            ThongTinKHDNDialogListener.setTitleText(this, R.string.back_CMND_CCCD_take_photo_AI, imgBack, false);
            imgBack.setHideControl(true);
            imgFace.setImage(Uri.parse(checkDaiDien.get("HAKH").getUri()), isNougat, this, this, 0);
            ThongTinKHDNDialogListener.setTitleText(this, R.string.title_face_take_photo_AI, imgFace, false);
            imgFace.setHideControl(true);
            llImgLetter.setVisibility(View.GONE);
        } else {
            // Authorized path: the same tiles read from checkUyQuyen, whose keys validateCustomer
            // required before the first scan.
            imgBusinLicense.setImage(Uri.parse(checkUyQuyen.get("GPKD").getUri()), isNougat, this, this, 0);
            ThongTinKHDNDialogListener.setTitleText(this, R.string.title_busin_license_take_photo_AI, imgBusinLicense, false);
            imgBusinLicense.setHideControl(true);
            imgBusinLicense.getTxtTitle().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            imgBusinLicense.getTxtTitle().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            if (imgBusinLicense.getTxtTitle().getLineCount() > 1) {
                                imgFace.getTxtTitle().setLines(2);
                            }
                        }
                    }
            );
            imgFront.setImage(Uri.parse(checkUyQuyen.get("CMNDMT").getUri()), isNougat, this, this, 0);
            ThongTinKHDNDialogListener.setTitleText(this, R.string.front_CMND_CCCD_take_photo_AI, imgFront, false);
            imgFront.setHideControl(true);
            imgBack.setImage(Uri.parse(checkUyQuyen.get("CMNDMS").getUri()), isNougat, this, this, 0);
            ThongTinKHDNDialogListener.setTitleText(this, R.string.back_CMND_CCCD_take_photo_AI, imgBack, false);
            imgBack.setHideControl(true);
            imgFace.setImage(Uri.parse(checkUyQuyen.get("HAKH").getUri()), isNougat, this, this, 0);
            ThongTinKHDNDialogListener.setTitleText(this, R.string.title_face_take_photo_AI, imgFace, false);
            imgFace.setHideControl(true);

            // The letter tile exists only on this path and is set up here rather than with the
            // other tiles.
            llImgLetter.setVisibility(View.VISIBLE);
            initImg(imgLetter);
            imgLetter.setLayoutHeightImg((int) (halfWidthDisplay * HEIGHT_IMG));
            imgLetter.setScaleTypeImg(ImageView.ScaleType.FIT_XY);
            imgLetter.setImage(Uri.parse(checkUyQuyen.get("GUQ").getUri()), isNougat, this, this, 0);
            ThongTinKHDNDialogListener.setTitleText(this, R.string.title_author_letter_take_photo_AI, imgLetter, false);
            imgLetter.setHideControl(true);
        }

        //company
        showText(nameCompany, enterpriseInfo.getName());
        // showText hides each row whose value is null or empty.
        showText(phoneCompany, enterpriseInfo.getIdNo());
        // Only non-empty values are written into the fields, so an empty server value leaves the
        // field's current text in place.
        if (enterpriseInfo.getIdTin() != null && !enterpriseInfo.getIdTin().isEmpty()) {
            edtTaxCompany.setText(enterpriseInfo.getIdTin());
        }
        if (enterpriseInfo.getBirthday() != null && !enterpriseInfo.getBirthday().isEmpty()) {
            final String birthday = enterpriseInfo.getBirthday();
            dateCompany.setText(birthday);
        }
        // The code is stored with the name so the district picker can fetch children without a
        // fresh province choice; a null code becomes empty, which makes the district click ask for
        // a province first.
        if (enterpriseInfo.getProvinceName() != null && !enterpriseInfo.getProvinceName().isEmpty()) {
            txtProvinceCompany.setText(enterpriseInfo.getProvinceName());
            codeProvinceShip = enterpriseInfo.getProvince() == null ? "" : enterpriseInfo.getProvince();
        }
        if (enterpriseInfo.getDistrictName() != null && !enterpriseInfo.getDistrictName().isEmpty()) {
            txtDistrictCompany.setText(enterpriseInfo.getDistrictName());
            codeDistrictShip = enterpriseInfo.getDistrict() == null ? "" : enterpriseInfo.getDistrict();
        }

        if (enterpriseInfo.getPrecinctName() != null && !enterpriseInfo.getPrecinctName().isEmpty()) {
            txtCommuneCompany.setText(enterpriseInfo.getPrecinctName());
            codeCommuneShip = enterpriseInfo.getPrecinct() == null ? "" : enterpriseInfo.getPrecinct();
        }

        if (enterpriseInfo.getStreetName() != null && !enterpriseInfo.getStreetName().isEmpty()) {
            txtHamletCompany.setText(enterpriseInfo.getStreetBlock() == null ? "" : enterpriseInfo.getStreetBlock());
        }

        if (enterpriseInfo.getAddress() != null && !enterpriseInfo.getAddress().isEmpty()) {
            edtAddressCompany.setText(enterpriseInfo.getAddress());
        }
        //Author Person
        final Representative author = enterpriseInfo.getRepresentative();
        showText(nameAuthorPerson, author.getName());
        if (author.getBirthday() != null && !author.getBirthday().isEmpty()) {
            rlDateAuthorPerson.setVisibility(View.VISIBLE);
            final String birthday = author.getBirthday();
            dateAuthorPerson.setText(birthday);
        }
        showText(phoneAuthorPerson, author.getIdNo());
        // A known gender locks the picker with the disabled background and hides its arrow. An
        // unknown one shows the placeholder, clears the stored value and leaves the picker open,
        // so validateStep2 waits for a choice.
        if (author.getSex() != null && !author.getSex().isEmpty()) {
            if (author.getSex().equals("M")) {
                txtSexAuthorPerson.setText(getString(R.string.nam));
            } else {
                txtSexAuthorPerson.setText(getString(R.string.nu));
            }
            rlSexAuthorPerson.setEnabled(false);
            rlSexAuthorPerson.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.custom_ripple_border_disable_v1));
            icArrowSexAuthorPerson.setVisibility(View.GONE);
        } else {
            final String empty = getString(R.string.gioi_tinh);
            txtSexAuthorPerson.setText((empty));
            author.setSex(("" + ""));
            rlSexAuthorPerson.setEnabled(true);
            rlSexAuthorPerson.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_boder_white_enterprise));
            icArrowSexAuthorPerson.setVisibility(View.VISIBLE);
        }
        if (author.getIssueDate() != null && !author.getIssueDate().isEmpty()) {
            rlDate2AuthorPerson.setVisibility(View.VISIBLE);
            final String birthday = author.getIssueDate();
            date2AuthorPerson.setText(birthday);
        }
        showText(addressAuthorPerson, author.getIssuePlace());
        showText(address1AuthorPerson, author.getAddress());
        // When the user is a different person the user section shows the user scan; otherwise it
        // repeats the representative's data, and a missing gender there clears the
        // representative's stored value.
        if (!checkDuplicate) {
            final NsdInfoKHDN user = mModel.getNsdInfoKHDN();
            showText(nameUser, user.getName());
            if (user.getBirthday() != null && !user.getBirthday().isEmpty()) {
                rlDateUser.setVisibility(View.VISIBLE);
                final String birthday = user.getBirthday();
                dateUser.setText(birthday);
            }
            showText(phoneUser, user.getIdNo());
            if (user.getSex() != null && !user.getSex().isEmpty()) {
                if (user.getSex().equals("M")) {
                    txtSexUser.setText(getString(R.string.nam));
                } else {
                    txtSexUser.setText(getString(R.string.nu));
                }
                rlSexUser.setEnabled(false);
                rlSexUser.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.custom_ripple_border_disable_v1));
                icArrSexUser.setVisibility(View.GONE);
            } else {
                final String empty = getString(R.string.gioi_tinh);
                txtSexUser.setText((empty));
                user.setSex(("" + ""));
                rlSexUser.setEnabled(true);
                rlSexUser.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_boder_white_enterprise));
                icArrSexUser.setVisibility(View.VISIBLE);
            }
            if (user.getIssueDate() != null && !user.getIssueDate().isEmpty()) {
                rlDate2User.setVisibility(View.VISIBLE);
                final String birthday = user.getIssueDate();
                date2User.setText(birthday);
            }
            showText(addressUser, user.getIssuePlace());
            showText(address1User, user.getAddress());
        } else {
            showText(nameUser, author.getName());
            if (author.getBirthday() != null && !author.getBirthday().isEmpty()) {
                rlDateUser.setVisibility(View.VISIBLE);
                final String birthday = author.getBirthday();
                dateUser.setText(birthday);
            }
            showText(phoneUser, author.getIdNo());
            if (author.getSex() != null && !author.getSex().isEmpty()) {
                if (author.getSex().equals("M")) {
                    txtSexUser.setText(getString(R.string.nam));
                } else {
                    txtSexUser.setText(getString(R.string.nu));
                }
                rlSexUser.setEnabled(false);
                rlSexUser.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.custom_ripple_border_disable_v1));
                icArrSexUser.setVisibility(View.GONE);
            } else {
                final String empty = getString(R.string.gioi_tinh);
                txtSexUser.setText((empty));
                author.setSex(("" + ""));
                rlSexUser.setEnabled(true);
                rlSexUser.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_boder_white_enterprise));
                icArrSexUser.setVisibility(View.VISIBLE);
            }
            if (author.getIssueDate() != null && !author.getIssueDate().isEmpty()) {
                rlDate2User.setVisibility(View.VISIBLE);
                final String birthday = author.getIssueDate();
                date2User.setText(birthday);
            }
            showText(addressUser, author.getIssuePlace());
            showText(address1User, author.getAddress());
        }
        validateStep2();
    }

    /**
     * Hides the view for null or empty text instead of showing a blank row.
     */
    private void showText(TextView view, String text) {
        if (text != null && !text.isEmpty()) {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
            return;
        }
        view.setVisibility(View.GONE);
    }

    private void imgPickLegalEnterprise() {
        // Every capture tile gets take code 100 and choose code CHOOSE_PHOTO; only the license
        // tile has its take code set again, by openCameraEnterPrise, before capture.
        initImgPick(imgPickBusinLicenseEnterprise, getResources().getString(R.string.title_busin_license), 100, CHOOSE_PHOTO);
        imgPickBusinLicenseEnterprise.setLayoutHeightImg((int) (halfWidthDisplay * HEIGHT_IMG));
        imgPickBusinLicenseEnterprise.setScaleTypeImg(ImageView.ScaleType.FIT_XY);
        initImgPick(imgPickFrontEnterprise, getResources().getString(R.string.front_CMND_CCCD), 100, CHOOSE_PHOTO);
        initImgPick(imgPickBackEnterprise, getResources().getString(R.string.back_CMND_CCCD), 100, CHOOSE_PHOTO);
        initImgPick(imgPickFaceEnterprise, getResources().getString(R.string.title_face), 100, CHOOSE_PHOTO);
        imgPickFaceEnterprise.setLayoutHeightImg((int) (halfWidthDisplay * HEIGHT_IMG));
    }

    private void imgPickAuthorPerson() {
        // Same set as the representative group plus the letter tile; openCameraAuthorLetter sets
        // take code 110 on the letter before capture.
        initImgPick(imgPickBusinLicenseAuthorPerson, getResources().getString(R.string.title_busin_license), 100, CHOOSE_PHOTO);
        imgPickBusinLicenseAuthorPerson.setLayoutHeightImg((int) (halfWidthDisplay * HEIGHT_IMG));
        imgPickBusinLicenseAuthorPerson.setScaleTypeImg(ImageView.ScaleType.FIT_XY);
        initImgPick(imgPickFrontAuthorPerson, getResources().getString(R.string.front_CMND_CCCD), 100, CHOOSE_PHOTO);
        initImgPick(imgPickBackAuthorPerson, getResources().getString(R.string.back_CMND_CCCD), 100, CHOOSE_PHOTO);
        initImgPick(imgPickFaceAuthorPerson, getResources().getString(R.string.title_face), 100, CHOOSE_PHOTO);
        imgPickFaceAuthorPerson.setLayoutHeightImg((int) (halfWidthDisplay * HEIGHT_IMG));
        initImgPick(imgPickLetterAuthorPerson, getResources().getString(R.string.title_author_letter), 100, CHOOSE_PHOTO);
        imgPickLetterAuthorPerson.setLayoutHeightImg((int) (halfWidthDisplay * HEIGHT_IMG));
        imgPickLetterAuthorPerson.setScaleTypeImg(ImageView.ScaleType.FIT_XY);
    }

    private void imgPickUser() {
        // Only the two card sides: the user group has no face, license or letter.
        initImgPick(imgPickFrontUser, getResources().getString(R.string.front_CMND_CCCD), 100, CHOOSE_PHOTO);
        initImgPick(imgPickBackUser, getResources().getString(R.string.back_CMND_CCCD), 100, CHOOSE_PHOTO);
    }

    private void validateModel() {
        // Requires the representative's email and phone in the model. The phone and email watchers
        // write them only when valid, so the button follows the last valid values rather than the
        // current text.
        continueBtn.statusDisable();
        if (mModel.getEnterpriseInfoKHDN() == null && mModel.getNsdInfoKHDN() == null)
            return;
        if ((mModel.getEnterpriseInfoKHDN().getRepresentative().getEmail() == null || mModel.getEnterpriseInfoKHDN().getRepresentative().getEmail().isEmpty()) || (mModel.getEnterpriseInfoKHDN().getRepresentative().getNumbePhone() == null || mModel.getEnterpriseInfoKHDN().getRepresentative().getNumbePhone().isEmpty()))
            return;
        continueBtn.statusActive();
    }

    private void validateCustomer() {
        // Checks the authorized group: the employee code when the staff row shows, one of the two
        // boxes, then all five checkUyQuyen keys uploaded with isSuccess true. The first failing
        // check returns with the button disabled.
        continueBtn.statusDisable();
        if (llStaffId.getVisibility() == View.VISIBLE && com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.isCustomTextEmpty(edtEmployeeCode))
            return;
        if (!chkLegalEnterprise.isChecked() && !chkAuthorPerson.isChecked())
            return;
        if (checkUyQuyen.get("GPKD") == null || !checkUyQuyen.get("GPKD").isSuccess())
            return;
        else if (checkUyQuyen.get("CMNDMT") == null || !checkUyQuyen.get("CMNDMT").isSuccess())
            return;
        else if (checkUyQuyen.get("CMNDMS") == null || !checkUyQuyen.get("CMNDMS").isSuccess())
            return;
        else if (checkUyQuyen.get("HAKH") == null || !checkUyQuyen.get("HAKH").isSuccess())
            return;
        else if (checkUyQuyen.get("GUQ") == null || !checkUyQuyen.get("GUQ").isSuccess())
            return;
        continueBtn.statusActive();
    }

    private void validateDN() {
        // The same checks as validateCustomer, over the four checkDaiDien keys and without the
        // letter.
        continueBtn.statusDisable();
        if (llStaffId.getVisibility() == View.VISIBLE && com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.isCustomTextEmpty(edtEmployeeCode)) {
            return;
        } else if (!chkLegalEnterprise.isChecked() && !chkAuthorPerson.isChecked()) {
            return;
        } else if (checkDaiDien.get("GPKD") == null || !checkDaiDien.get("GPKD").isSuccess()) {
            return;
        } else if (checkDaiDien.get("CMNDMT") == null || !checkDaiDien.get("CMNDMT").isSuccess()) {
            return;
        } else if (checkDaiDien.get("CMNDMS") == null || !checkDaiDien.get("CMNDMS").isSuccess()) {
            return;
        } else if (checkDaiDien.get("HAKH") == null || !checkDaiDien.get("HAKH").isSuccess()) {
            return;
        }
        continueBtn.statusActive();
    }

    private void validateUserBack() {
        // Needs both user card sides stored with isSuccess true.
        continueBtn.statusDisable();
        if (checkUser.get("CMNDMTNSD") == null || !checkUser.get("CMNDMTNSD").isSuccess())
            return;
        else if (checkUser.get("CMNDMSNSD") == null || !checkUser.get("CMNDMSNSD").isSuccess())
            return;
        continueBtn.statusActive();
    }

    private void validateUser() {
        // Checked duplicate box: the representative from the enterprise scan is copied into an
        // NsdInfoKHDN by a Gson round trip, so fields with matching JSON names carry over, and the
        // button activates without user images. Unchecked: mCustomerInfoUser is cleared so
        // scanAIButton runs the user scan, and both user images are required.
        if (checkDuplicate) {
            Gson gson = new Gson();
            if (mCustomerInfoKHDN.getRepresentative() != null) {
                mCustomerInfoUser = gson.fromJson(gson.toJson(mCustomerInfoKHDN.getRepresentative()), NsdInfoKHDN.class);
            }
        } else {
            mCustomerInfoUser = null;
            continueBtn.statusDisable();
            if (checkUser.get("CMNDMTNSD") == null || !checkUser.get("CMNDMTNSD").isSuccess())
                return;
            if (checkUser.get("CMNDMSNSD") == null || !checkUser.get("CMNDMSNSD").isSuccess())
                return;
        }
        continueBtn.statusActive();
    }

    private void validateStep2() {
        // Review rule: tax code, company date, province, district, commune and address must be
        // filled, while the hamlet is not checked; a visible gender picker must not show the
        // placeholder; the phone must be 9 to 12 characters and match Patterns.PHONE; the email
        // must match Patterns.EMAIL_ADDRESS. For example, 0912345678 (10 characters) passes and
        // 12345678 (8) fails.
        continueBtn.statusDisable();
        if (com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.isCustomTextEmpty(edtTaxCompany))
            return;
        if (com.facebook.stetho.dumpapp.plugins.ScreenHelpers.isTextEmpty(dateCompany))
            return;
        if (com.facebook.stetho.dumpapp.plugins.ScreenHelpers.isTextEmpty(txtProvinceCompany))
            return;
        if (com.facebook.stetho.dumpapp.plugins.ScreenHelpers.isTextEmpty(txtDistrictCompany))
            return;
        if (com.facebook.stetho.dumpapp.plugins.ScreenHelpers.isTextEmpty(txtCommuneCompany))
            return;
        if (com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.isCustomTextEmpty(edtAddressCompany))
            return;
        if (rlSexAuthorPerson.getVisibility() == View.VISIBLE && txtSexAuthorPerson.getText().toString().equals(getString(R.string.gioi_tinh)))
            return;
        if (com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.isCustomTextEmpty(edtPhoneAuthorPerson))
            return;
        if (edtPhoneAuthorPerson.getText().length() < 9 || edtPhoneAuthorPerson.getText().length() > 12 || !Patterns.PHONE.matcher(edtPhoneAuthorPerson.getText().toString()).matches())
            return;
        if (com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.isCustomTextEmpty(edtMailAuthorPerson))
            return;
        if (!Patterns.EMAIL_ADDRESS.matcher(edtMailAuthorPerson.getText().toString()).matches())
            return;
        if (rlSexUser.getVisibility() == View.VISIBLE && txtSexUser.getText().toString().equals(getString(R.string.gioi_tinh)))
            return;
        continueBtn.statusActive();
    }

    public void onViewClicked(View view) {
        // One switch handles every click wired in bindViewsByRBKPlugin.
        switch (view.getId()) {
            case R.id.txt_legal_enterprise:
                // The checkbox listeners check the opposite box whenever one is unchecked, so
                // these two setChecked calls can run through both listeners in turn and set the
                // scan type more than once before the click returns.
                isChooseEnterprise = true;
                chkLegalEnterprise.setChecked(!chkLegalEnterprise.isChecked());
                chkAuthorPerson.setChecked(false);
                break;
            case R.id.txt_author_person:
                isChooseEnterprise = false;
                chkAuthorPerson.setChecked(!chkAuthorPerson.isChecked());
                chkLegalEnterprise.setChecked(false);
                break;
            case R.id.txt_user:
                chkUser.setChecked(!chkUser.isChecked());
                break;
            case R.id.ll_hide_infor_customer:
                // Collapsing hides the section body and swaps the arrow; the flags start true, so
                // the first click collapses.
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
            case R.id.rl_sex_author_person:
                // The picker is created once and then reused: later clicks only refresh its data
                // and selection, and show it if it isn't already showing.
                if (pickerSexAuthorPerson == null) {
                    pickerSexAuthorPerson = new BottomSheetPickerUIFragment(sexs, getContext().getString(R.string.chon_gioi_tinh), new BottomSheetPickerUIFragment.PickerJobListener() {
                        @Override
                        public void onChooseClick(String name, int position) {
                            txtSexAuthorPerson.setText(name);
                            mPositionSexAuthorPerson = position;
                            // Stores M or F on the representative and revalidates; closing without
                            // a choice shows the error while the placeholder is still displayed.
                            if (name.equals(getString(R.string.nam)))
                                mModel.getEnterpriseInfoKHDN().getRepresentative().setSex("M");
                            else
                                mModel.getEnterpriseInfoKHDN().getRepresentative().setSex("F");
                            validateStep2();
                        }

                        @Override
                        public void onCloseClick() {
                            if (txtSexAuthorPerson.getText().toString().equals(getResources().getString(R.string.gioi_tinh)))
                                errSexAuthorPerson.setVisibility(View.VISIBLE);
                            else
                                errSexAuthorPerson.setVisibility(View.GONE);
                            validateStep2();
                        }
                    }, mPositionSexAuthorPerson);
                    pickerSexAuthorPerson.show(getFragmentManager(), pickerSexAuthorPerson.getTag());
                } else {
                    pickerSexAuthorPerson.setData(sexs, mPositionSexAuthorPerson);
                    if (!pickerSexAuthorPerson.isShow)
                        pickerSexAuthorPerson.show(getFragmentManager(), pickerSexAuthorPerson.getTag());
                }
                break;
            case R.id.rl_sex_user:
                if (pickerSexUser == null) {
                    pickerSexUser = new BottomSheetPickerUIFragment(sexs, getContext().getString(R.string.chon_gioi_tinh), new BottomSheetPickerUIFragment.PickerJobListener() {
                        @Override
                        public void onChooseClick(String name, int position) {
                            txtSexUser.setText(name);
                            mPositionSexUser = position;
                            // Writes to the model's NsdInfoKHDN, not to the representative.
                            if (name.equals(getString(R.string.nam)))
                                mModel.getNsdInfoKHDN().setSex("M");
                            else
                                mModel.getNsdInfoKHDN().setSex("F");
                            validateStep2();
                        }

                        @Override
                        public void onCloseClick() {
                            if (txtSexUser.getText().toString().equals(getResources().getString(R.string.gioi_tinh)))
                                errSexUser.setVisibility(View.VISIBLE);
                            else
                                errSexUser.setVisibility(View.GONE);
                            validateStep2();
                        }
                    }, mPositionSexUser);
                    pickerSexUser.show(getFragmentManager(), pickerSexUser.getTag());
                } else {
                    pickerSexUser.setData(sexs, mPositionSexUser);
                    if (!pickerSexUser.isShow)
                        pickerSexUser.show(getFragmentManager(), pickerSexUser.getTag());
                }
                break;
            case R.id.province_edt:
                // Uses the province list the presenter already holds, so a null list makes the
                // click do nothing; the preselected index is the position of the shipping model's
                // province id.
                final ArrayList<ProvinceModel> provinces = mPresenter.getProvinces();
                if (provinces != null) {
                    if (!TextUtils.isEmpty(mShippingModel.getProvinceShipId())) {
                        int i = 0;
                        for (ProvinceModel provinceModel : provinces) {
                            if (mShippingModel.getProvinceShipId().equals(provinceModel.getCode())) {
                                mPositionProvinceShip = i;
                                break;
                            }
                            i++;
                        }
                    }
                    if (chooseProvince == null) {
                        chooseProvince = new BottomSheetPickerUIFragment(provinces, getContext().getString(R.string.ntt_hint_province_city), this::onProvinceSelected, mPositionProvinceShip);
                        chooseProvince.show(getFragmentManager(), chooseProvince.getTag());
                    } else {
                        chooseProvince.setData(provinces, mPositionProvinceShip);
                        if (!chooseProvince.isShow)
                            chooseProvince.show(getFragmentManager(), chooseProvince.getTag());
                    }
                    validateStep2();
                }
                break;
            case R.id.district_edt:
                // Districts need a province code. A changed code is remembered, an empty picker
                // opens and a level-2 request is sent, which setDistrictView later fills in; an
                // unchanged code reuses mListDistrict, or asks again if that list is empty.
                if ("".equals(codeProvinceShip)) {
                    android.widget.Toast.makeText(getViewContext(), getContext().getString(R.string.ntt_you_must_choose_province), android.widget.Toast.LENGTH_SHORT).show();
                } else {
                    if (!codeProvinceShip.equals(codeProvinceCheckShip)) {
                        codeProvinceCheckShip = codeProvinceShip;
                        showUiDistrictsView(new ArrayList<>());
                        mPresenter.getProvincesDistrictsCommunes(codeProvinceShip, 2);
                    } else {
                        if (mListDistrict != null && !mListDistrict.isEmpty()) {
                            showUiDistrictsView(mListDistrict);
                        } else {
                            mPresenter.getProvincesDistrictsCommunes(codeProvinceShip, 2);
                            showUiDistrictsView(new ArrayList<>());
                        }
                    }
                }
                validateStep2();
                break;
            case R.id.commune_edt:
                // Level 3 follows the district rule with the district code: fetch on change, reuse
                // mListCommunes otherwise.
                if ("".equals(codeDistrictShip)) {
                    android.widget.Toast.makeText(getViewContext(), getContext().getString(R.string.ntt_you_must_choose_district), android.widget.Toast.LENGTH_SHORT).show();
                } else {
                    if (!codeDistrictShip.equals(codeDistrictCheckShip)) {
                        final String districtCode = codeDistrictCheckShip = codeDistrictShip;
                        mPresenter.getProvincesDistrictsCommunes(districtCode, 3);
                        showUiCommunesView(new ArrayList<>());
                    } else {
                        if (mListCommunes != null && !mListCommunes.isEmpty()) {
                            showUiCommunesView(mListCommunes);
                        } else {
                            mPresenter.getProvincesDistrictsCommunes(codeDistrictShip, 3);
                            showUiCommunesView(new ArrayList<>());
                        }
                    }
                }
                validateStep2();
                break;
            case R.id.hamlet_edt:
                // Level 4 follows the same rule with the commune code and mListHamlet.
                if ("".equals(codeCommuneShip)) {
                    android.widget.Toast.makeText(getViewContext(), getContext().getString(R.string.gh_you_must_choose_wards), android.widget.Toast.LENGTH_SHORT).show();
                } else {
                    if (!codeCommuneShip.equals(codeCommuneCheckShip)) {
                        final String code = codeCommuneCheckShip = codeCommuneShip;
                        mPresenter.getProvincesDistrictsCommunes(code, 4);
                        showUiHamletsView(new ArrayList<>());
                    } else {
                        if (mListHamlet != null && !mListHamlet.isEmpty()) {
                            showUiHamletsView(mListHamlet);
                        } else {
                            mPresenter.getProvincesDistrictsCommunes(codeCommuneShip, 4);
                            showUiHamletsView(new ArrayList<>());
                        }
                    }
                }
                validateStep2();
                break;
            case R.id.date_company:
            // The date text and its icon open the same picker.
            case R.id.ic_date_company:
                getDatePicker();
                break;
        }
    }

    public void onProvinceSelected(ProvinceModel model, int position) {
        // A different province clears the district, commune and hamlet codes and texts so no stale
        // lower level stays selected; picking the same province keeps them.
        txtProvinceCompany.setText(model.getName());
        if (!codeProvinceShip.equals(model.getCode())) {
            mPositionProvinceShip = position;
            codeDistrictShip = "";
            codeCommuneShip = "";
            txtCommuneCompany.setText("");
            txtDistrictCompany.setText("");
            codeHamletShip = "";
            txtHamletCompany.setText("");
            codeProvinceShip = model.getCode() == null ? "" : model.getCode();
            setInfoProvince(model);
            // Passing null to these setters changes nothing, because each one returns on a null
            // item; the model's lower-level names and codes stay until new choices replace them.
            setInfoDistricts(null);
            setInfoCommune(null);
            setInfoHamlet(null);
        }
        // The district click is posted 200 ms later on the main looper, after this callback
        // returns, so the pickers open one after another.
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                performDistrictClick();
            }
        }, 200);
    }

    private void getDatePicker() {
        // Opens the picker on the company date stored in the model, in day-month-year form with
        // dashes, or on today when none is stored; the latest selectable day is today.
        Calendar c = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        Boolean error = false;
        if (mModel.getEnterpriseInfoKHDN().getBirthday() != null) {
            try {
                // Formatting then parsing the current time drops the hours and minutes, leaving
                // midnight of today for setMaxDate.
                Date date = dateFormat.parse(dateFormat.format(c.getTime()));
                c.setTime(dateFormat.parse(mModel.getEnterpriseInfoKHDN().getBirthday()));
                datePicker = new DatePickerDialog(getContext(), R.style.DialogThemeStyle, (view, year, month, dayOfMonth) -> onBirthdayPickedVariantA(dateFormat, view, year, month, dayOfMonth), c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                datePicker.getDatePicker().setMaxDate(date.getTime());
                datePicker.show();
            } catch (ParseException e) {
                error = true;
                e.printStackTrace();
            }
        } else {
            try {
                Date date = dateFormat.parse(dateFormat.format(c.getTime()));
                datePicker = new DatePickerDialog(getContext(), R.style.DialogThemeStyle, (view, year, month, dayOfMonth) -> onBirthdayPickedVariantA(dateFormat, view, year, month, dayOfMonth), c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                datePicker.getDatePicker().setMaxDate(date.getTime());
                datePicker.show();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // error is set only when the stored date fails to parse; c was not moved in that case, so
        // this dialog opens on today.
        if (error) {
            try {
                Date date = dateFormat.parse(dateFormat.format(c.getTime()));
                datePicker = new DatePickerDialog(getContext(), R.style.DialogThemeStyle, (view, year, month, dayOfMonth) -> onBirthdayPickedVariantA(dateFormat, view, year, month, dayOfMonth), c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                datePicker.getDatePicker().setMaxDate(date.getTime());
                datePicker.show();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    public void onBirthdayPickedVariantA(SimpleDateFormat dateFormat, DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker and Calendar both count months from 0, so month passes through unchanged; the
        // formatted text goes into the field and the enterprise info before validateStep2 runs.
        calendarSelectedDate.set(year, month, dayOfMonth);
        String display = dateFormat.format(calendarSelectedDate.getTime());
        dateCompany.setText(display);
        mModel.getEnterpriseInfoKHDN().setBirthday(display);
        validateStep2();
    }

    void performDistrictClick() {
        // Simulated clicks used by the delayed handlers, so the next level opens through the same
        // path as a user tap.
        txtDistrictCompany.performClick();
    }

    void performHamletClick() {
        txtHamletCompany.performClick();
    }

    void performCommuneClick() {
        txtCommuneCompany.performClick();
    }

    // Khoi tao va lang nghe su kien click
    private void events() {
        // Listeners are attached here, after initView; each watcher updates the model where needed
        // and reruns the validator for the current stage.
        checkEmployeeCode.setOnClickListener((view) -> onCheckStaffClick(view));
        chkLegalEnterprise.setOnCheckedChangeListener((compoundButton, isChecked) -> onLegalEnterpriseChecked(compoundButton, isChecked));
        chkAuthorPerson.setOnCheckedChangeListener((compoundButton, isChecked) -> onAuthorPersonChecked(compoundButton, isChecked));
        chkUser.setOnCheckedChangeListener((compoundButton, isChecked) -> onDuplicateUserChecked(compoundButton, isChecked));
        edtEmployeeCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check icon shows only while a code is typed; the first-stage validator is
                // chosen by chkLegalEnterprise.
                if (com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.isCustomTextEmpty(edtEmployeeCode)) {
                    checkEmployeeCode.setVisibility(View.GONE);
                } else {
                    checkEmployeeCode.setVisibility(View.VISIBLE);
                }
                if (chkLegalEnterprise.isChecked()) {
                    validateDN();
                } else {
                    validateCustomer();
                }
            }
        });
        edtEmployeeCode.setOnEditorActionListener((textView, i, keyEvent) -> onEmployeeCodeEditorAction(textView, i, keyEvent));
        edtTaxCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the field, is written into the model.
                final String tax = s.toString();
                mModel.getEnterpriseInfoKHDN().setIdTin(tax);
                validateStep2();
            }
        });
        edtTaxCompany.setOnEditorActionListener((textView, i, keyEvent) -> onTaxEditorAction(textView, i, keyEvent));
        edtAddressCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same as the tax watcher: the raw text, empty included, goes into the enterprise
                // address.
                final String address = s.toString();
                mModel.getEnterpriseInfoKHDN().setAddress(address);
                validateStep2();
            }
        });
        edtAddressCompany.setOnEditorActionListener((textView, i, keyEvent) -> onAddressEditorAction(textView, i, keyEvent));
        txtSexAuthorPerson.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The error hides as soon as a real choice replaces the placeholder; showing it is
                // left to the picker's close callback.
                if (!s.toString().equals(getResources().getString(R.string.gioi_tinh)))
                    errSexAuthorPerson.setVisibility(View.GONE);
            }
        });

        txtSexUser.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().equals(getResources().getString(R.string.gioi_tinh)))
                    errSexUser.setVisibility(View.GONE);
            }
        });
        edtPhoneAuthorPerson.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both errors are cleared, then at most one is shown. The model gets the number
                // only when it passes, so an invalid edit leaves the previous valid number stored.
                errInputPhoneAuthorPerson.setVisibility(View.GONE);
                errEmptyPhoneAuthorPerson.setVisibility(View.GONE);
                String phone = s.toString();
                if (phone.isEmpty())
                    errInputPhoneAuthorPerson.setVisibility(View.VISIBLE);
                else if (phone.length() < 9 || phone.length() > 12 || !Patterns.PHONE.matcher(phone).matches())
                    errEmptyPhoneAuthorPerson.setVisibility(View.VISIBLE);
                else {
                    errEmptyPhoneAuthorPerson.setVisibility(View.GONE);
                    mModel.getEnterpriseInfoKHDN().getRepresentative().setNumbePhone(phone);
                }
                validateStep2();
            }
        });
        edtPhoneAuthorPerson.setOnEditorActionListener((textView, i, keyEvent) -> onPhoneEditorAction(textView, i, keyEvent));
        edtMailAuthorPerson.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same pattern as the phone: the email reaches the model only when it matches
                // Patterns.EMAIL_ADDRESS.
                errInputEmailAuthorPerson.setVisibility(View.GONE);
                errEmptyEmailAuthorPerson.setVisibility(View.GONE);
                String email = s.toString();
                if (email.isEmpty()) {
                    errInputEmailAuthorPerson.setVisibility(View.VISIBLE);
                } else if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    errEmptyEmailAuthorPerson.setVisibility(View.GONE);
                    mModel.getEnterpriseInfoKHDN().getRepresentative().setEmail(email);
                } else {
                    errEmptyEmailAuthorPerson.setVisibility(View.VISIBLE);
                }
                validateStep2();
            }
        });
        edtMailAuthorPerson.setOnEditorActionListener((textView, i, keyEvent) -> onEmailEditorAction(textView, i, keyEvent));
        continueBtn.setOnClickListener((view) -> onScanButtonClick(view));
    }

    void onCheckStaffClick(View view) {
        // Manual check: the trimmed code with CHECK_STAFF_WITH_BUTTON, so success only shows a
        // toast.
        mPresenter.omiCheckStaffId(edtEmployeeCode.getText().toString().trim(), CHECK_STAFF_WITH_BUTTON, CHECK_STAFF_WITH_BUTTON);
    }

    void onLegalEnterpriseChecked(CompoundButton compoundButton, boolean isChecked) {
        // Checked: shows the representative tiles, relabels the same-person box, unchecks the
        // other box, validates the group and sets scan type 1. Unchecked: hides the tiles and
        // checks the authorized box, whose listener sets type 2 before this branch sets -1.
        if (isChecked) {
            txtUser.setText(getResources().getText(R.string.content_same_legal_enterprise));
            imgLegalEnterprise.setVisibility(View.VISIBLE);
            chkAuthorPerson.setChecked(false);
            validateDN();
            mModel.setTypeScanKHDN(SCAN_TYPE_NGUOI_DAI_DIEN);
        } else {
            imgLegalEnterprise.setVisibility(View.GONE);
            chkAuthorPerson.setChecked(true);
            validateCustomer();
            mModel.setTypeScanKHDN(SCAN_TYPE_DEFAULT);
        }
    }

    void onAuthorPersonChecked(CompoundButton compoundButton, boolean isChecked) {
        // Mirror of onLegalEnterpriseChecked: checked gives scan type 2 and the authorized group's
        // validator, while unchecking checks the representative box, whose listener sets type 1
        // before this branch sets -1.
        if (isChecked) {
            txtUser.setText(getResources().getText(R.string.content_same_author_person));
            imgAuthorPerson.setVisibility(View.VISIBLE);
            chkLegalEnterprise.setChecked(false);
            validateCustomer();
            mModel.setTypeScanKHDN(2);
        } else {
            imgAuthorPerson.setVisibility(View.GONE);
            chkLegalEnterprise.setChecked(true);
            validateDN();
            mModel.setTypeScanKHDN(SCAN_TYPE_DEFAULT);
        }
    }

    void onDuplicateUserChecked(CompoundButton compoundButton, boolean isChecked) {
        // The flag is stored both here and in the model; hiding the user tiles leaves any stored
        // user uploads in checkUser.
        checkDuplicate = isChecked;
        mModel.setCheckDuplicateUser(checkDuplicate);
        if (isChecked) {
            imgUser.setVisibility(View.GONE);
        } else {
            imgUser.setVisibility(View.VISIBLE);
        }
        validateUser();
    }

    boolean onEmployeeCodeEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the Done action is consumed; other actions return false so the default handling
        // goes on.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            edtEmployeeCode.clearFocus();
            if (chkLegalEnterprise.isChecked()) {
                validateDN();
            } else {
                validateCustomer();
            }
            InputMethodManager softKeyboard = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            softKeyboard.hideSoftInputFromWindow(edtEmployeeCode.getWindowToken(), 0);
            return true;
        }
        return false;
    }

    boolean onTaxEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // On Done: drop focus, revalidate the review form and close the keyboard.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            edtTaxCompany.clearFocus();
            validateStep2();
            InputMethodManager softKeyboard = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            softKeyboard.hideSoftInputFromWindow(edtTaxCompany.getWindowToken(), 0);
            return true;
        }
        return false;
    }

    boolean onAddressEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            edtAddressCompany.clearFocus();
            validateStep2();
            InputMethodManager softKeyboard = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            softKeyboard.hideSoftInputFromWindow(edtAddressCompany.getWindowToken(), 0);
            return true;
        }
        return false;
    }

    boolean onPhoneEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // On Done, also shows the empty-input error when nothing was typed.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.isCustomTextEmpty(edtPhoneAuthorPerson))
                errInputPhoneAuthorPerson.setVisibility(View.VISIBLE);
            else
                errInputPhoneAuthorPerson.setVisibility(View.GONE);
            edtPhoneAuthorPerson.clearFocus();
            validateStep2();
            InputMethodManager softKeyboard = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            softKeyboard.hideSoftInputFromWindow(edtPhoneAuthorPerson.getWindowToken(), 0);
            return true;
        }
        return false;
    }

    boolean onEmailEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Same as the phone handler, for the email field.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.isCustomTextEmpty(edtMailAuthorPerson))
                errInputEmailAuthorPerson.setVisibility(View.VISIBLE);
            else
                errInputEmailAuthorPerson.setVisibility(View.GONE);
            edtMailAuthorPerson.clearFocus();
            validateStep2();
            InputMethodManager softKeyboard = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            softKeyboard.hideSoftInputFromWindow(edtMailAuthorPerson.getWindowToken(), 0);
            return true;
        }
        return false;
    }

    void onScanButtonClick(View view) {
        // For the staff-assisted option with no staff code verified yet, the staff check runs
        // first with CHECK_STAFF_WITH_SCAN so that its success resumes with scanAIButton;
        // otherwise the scan step runs at once.
        if (!mModel.getShipInfo().isEmpty() && mModel.getShipInfo().equals("mua_sim_nhan_vien_ho_tro") && mModel.getStaffCode() == null)
            mPresenter.omiCheckStaffId(edtEmployeeCode.getText().toString().trim(), CHECK_STAFF_WITH_BUTTON, CHECK_STAFF_WITH_SCAN);
        else
            scanAIButton();
    }

    //=================================== CAMERA ========================================

    private void scanAIButton() {
        // Picks the step from what is known. No enterprise result: send the chosen group's images
        // with type 1 (four images and an empty letter) or 2 (five). Enterprise known but no user:
        // send both user images with type 3. Both known: if the model holds both infos, serialize
        // the maps, mark done and notify the presenter; otherwise run the old-customer check.
        if (mCustomerInfoKHDN == null) {
            if (chkLegalEnterprise.isChecked()) {
                mPresenter.scanAIKHDN(mToken.getToken(), SCAN_TYPE_NGUOI_DAI_DIEN, checkDaiDien.get("GPKD").getImgBase64(), checkDaiDien.get("CMNDMT").getImgBase64(), checkDaiDien.get("CMNDMS").getImgBase64(), checkDaiDien.get("HAKH").getImgBase64(), "");
            } else {
                mPresenter.scanAIKHDN(mToken.getToken(), 2, checkUyQuyen.get("GPKD").getImgBase64(), checkUyQuyen.get("CMNDMT").getImgBase64(), checkUyQuyen.get("CMNDMS").getImgBase64(), checkUyQuyen.get("HAKH").getImgBase64(), checkUyQuyen.get("GUQ").getImgBase64());
            }
        } else if (mCustomerInfoUser == null) {
            mPresenter.scanAIUser(mToken.getToken(), 3, checkUser.get("CMNDMTNSD").getImgBase64(), checkUser.get("CMNDMSNSD").getImgBase64());
        } else {
            if (mModel.getEnterpriseInfoKHDN() != null && mModel.getNsdInfoKHDN() != null) {
                Gson gson = new Gson();
                // Each map becomes a JSON object string keyed by image key, which the model keeps
                // for later steps.
                String daiDien = gson.toJsonTree(checkDaiDien).getAsJsonObject().toString();
                String uyQuyen = gson.toJsonTree(checkUyQuyen).getAsJsonObject().toString();
                String user = gson.toJsonTree(checkUser).getAsJsonObject().toString();
                mModel.setHashMapScanDaiDien(daiDien);
                mModel.setHashMapScanUyQuyen(uyQuyen);
                mModel.setHashMapScanUser(user);
                isStepDone = true;
                mPresenter.changeValidateScanAI(true);
            } else {
                mPresenter.checkOldCust(mToken.getToken(), new Gson().toJson(mCustomerInfoKHDN), new Gson().toJson(mCustomerInfoUser));
            }
        }
    }

    //code nay de lay hinh tu camera
    private void loadImgCameraBusiLicense(String type, Uri uri, boolean isSuccess) {
        // Shows the upload on the matching representative tile, colours its title red for a failed
        // upload and grey for a successful one, then revalidates the group; an unknown key only
        // revalidates.
        switch (type) {
            case "CMNDMT":
                if (!isSuccess) {
                    ThongTinKHDNDialogListener.setTitleColor(this, R.color.torchRed, imgPickFrontEnterprise);
                } else {
                    ThongTinKHDNDialogListener.setTitleColor(this, R.color.color_727272, imgPickFrontEnterprise);
                }
                imgPickFrontEnterprise.setImage(uri, isNougat, this, this, 0);
                ThongTinKHDNDialogListener.setTitleText(this, R.string.front_CMND_CCCD_take_photo, imgPickFrontEnterprise, false);

                break;
            case "CMNDMS":
                if (!isSuccess) {
                    ThongTinKHDNDialogListener.setTitleColor(this, R.color.torchRed, imgPickBackEnterprise);
                } else {
                    ThongTinKHDNDialogListener.setTitleColor(this, R.color.color_727272, imgPickBackEnterprise);
                }
                imgPickBackEnterprise.setImage(uri, isNougat, this, this, 0);
                ThongTinKHDNDialogListener.setTitleText(this, R.string.back_CMND_CCCD_take_photo, imgPickBackEnterprise, false);
                break;
            case "HAKH":
                if (!isSuccess) {
                    ThongTinKHDNDialogListener.setTitleColor(this, R.color.torchRed, imgPickFaceEnterprise);
                } else {
                    ThongTinKHDNDialogListener.setTitleColor(this, R.color.color_727272, imgPickFaceEnterprise);
                }
                imgPickFaceEnterprise.setImage(uri, isNougat, this, this, 0);
                ThongTinKHDNDialogListener.setTitleText(this, R.string.title_face_take_photo, imgPickFaceEnterprise, false);
                break;
            case "GPKD":
                if (!isSuccess) {
                    ThongTinKHDNDialogListener.setTitleColor(this, R.color.torchRed, imgPickBusinLicenseEnterprise);
                } else {
                    ThongTinKHDNDialogListener.setTitleColor(this, R.color.color_727272, imgPickBusinLicenseEnterprise);
                }
                imgPickBusinLicenseEnterprise.setImage(uri, isNougat, this, this, 0);
                ThongTinKHDNDialogListener.setTitleText(this, R.string.title_busin_license_take_photo, imgPickBusinLicenseEnterprise, false);
                break;
        }
        validateDN();
    }

    private void loadImgCameraAuthorPerson(String type, Uri uri, boolean isSuccess) {
        // Same as loadImgCameraBusiLicense for the authorized tiles, with the extra GUQ letter
        // case and validateCustomer.
        switch (type) {
            case "CMNDMT":
                if (!isSuccess) {
                    ThongTinKHDNDialogListener.setTitleColor(this, R.color.torchRed, imgPickFrontAuthorPerson);
                } else {
                    ThongTinKHDNDialogListener.setTitleColor(this, R.color.color_727272, imgPickFrontAuthorPerson);
                }
                imgPickFrontAuthorPerson.setImage(uri, isNougat, this, this, 0);
                ThongTinKHDNDialogListener.setTitleText(this, R.string.front_CMND_CCCD_take_photo, imgPickFrontAuthorPerson, false);
                break;
            case "CMNDMS":
                if (!isSuccess) {
                    ThongTinKHDNDialogListener.setTitleColor(this, R.color.torchRed, imgPickBackAuthorPerson);
                } else {
                    ThongTinKHDNDialogListener.setTitleColor(this, R.color.color_727272, imgPickBackAuthorPerson);
                }
                imgPickBackAuthorPerson.setImage(uri, isNougat, this, this, 0);
                ThongTinKHDNDialogListener.setTitleText(this, R.string.back_CMND_CCCD_take_photo, imgPickBackAuthorPerson, false);
                break;
            case "HAKH":
                if (!isSuccess) {
                    ThongTinKHDNDialogListener.setTitleColor(this, R.color.torchRed, imgPickFaceAuthorPerson);
                } else {
                    ThongTinKHDNDialogListener.setTitleColor(this, R.color.color_727272, imgPickFaceAuthorPerson);
                }
                imgPickFaceAuthorPerson.setImage(uri, isNougat, this, this, 0);
                ThongTinKHDNDialogListener.setTitleText(this, R.string.title_face_take_photo, imgPickFaceAuthorPerson, false);
                break;
            case "GPKD":
                if (!isSuccess) {
                    ThongTinKHDNDialogListener.setTitleColor(this, R.color.torchRed, imgPickBusinLicenseAuthorPerson);
                } else {
                    ThongTinKHDNDialogListener.setTitleColor(this, R.color.color_727272, imgPickBusinLicenseAuthorPerson);
                }
                imgPickBusinLicenseAuthorPerson.setImage(uri, isNougat, this, this, 0);
                ThongTinKHDNDialogListener.setTitleText(this, R.string.title_busin_license_take_photo, imgPickBusinLicenseAuthorPerson, false);
                break;
            case "GUQ":
                if (!isSuccess) {
                    ThongTinKHDNDialogListener.setTitleColor(this, R.color.torchRed, imgPickLetterAuthorPerson);
                } else {
                    ThongTinKHDNDialogListener.setTitleColor(this, R.color.color_727272, imgPickLetterAuthorPerson);
                }
                imgPickLetterAuthorPerson.setImage(uri, isNougat, this, this, 0);
                ThongTinKHDNDialogListener.setTitleText(this, R.string.title_author_letter_take_photo, imgPickLetterAuthorPerson, false);
                break;
        }
        validateCustomer();
    }

    private void loadImgCameraUser(String type, Uri uri, boolean isSuccess) {
        // Same for the two user card sides, ending in validateUser, which also covers the
        // duplicate-box case.
        switch (type) {
            case "CMNDMTNSD":
                if (!isSuccess) {
                    ThongTinKHDNDialogListener.setTitleColor(this, R.color.torchRed, imgPickFrontUser);
                } else {
                    ThongTinKHDNDialogListener.setTitleColor(this, R.color.color_727272, imgPickFrontUser);
                }
                imgPickFrontUser.setImage(uri, isNougat, this, this, 0);
                ThongTinKHDNDialogListener.setTitleText(this, R.string.front_CMND_CCCD_take_photo, imgPickFrontUser, false);
                break;
            case "CMNDMSNSD":
                if (!isSuccess) {
                    ThongTinKHDNDialogListener.setTitleColor(this, R.color.torchRed, imgPickBackUser);
                } else {
                    ThongTinKHDNDialogListener.setTitleColor(this, R.color.color_727272, imgPickBackUser);
                }
                imgPickBackUser.setImage(uri, isNougat, this, this, 0);
                ThongTinKHDNDialogListener.setTitleText(this, R.string.back_CMND_CCCD_take_photo, imgPickBackUser, false);
                break;
        }
        validateUser();
    }

    //======================================================================================
    @SuppressLint("CheckResult")
    private void beginCamera(int code, int codePick) {
        // From Android Q on only CAMERA is requested; below it WRITE_EXTERNAL_STORAGE is requested
        // too. RxPermissions emits one combined result for the whole list, and errors are
        // swallowed.
        String[] listPermission = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            listPermission = new String[]{Manifest.permission.CAMERA};
        }
        new RxPermissions(this)
                .request(listPermission)
                .subscribe(granted -> onCameraPermissionResult(code, codePick, granted), throwable -> {
                    throwable.toString();
                });
    }

    public void onCameraPermissionResult(int code, int codePick, Boolean granted) {
        // Granted: routed by group (1 representative, 2 authorized, 3 user) with the slot in code.
        // Denied: a dialog offers cancel or the app's settings page.
        if (granted) {
            switch (codePick) {
                case CARD_FRONT:
                    openCameraEnterPrise(code);
                    break;
                case CARD_BACK:
                    openCameraAuthorLetter(code);
                    break;
                case USER:
                    openCameraUser(code);
                    break;
            }
        } else {
            new AlertDialog.Builder(getActivity()).setTitle(getActivity().getString(R.string.thong_bao))
                    .setMessage(getActivity().getString(R.string.request_camera_permission))
                    .setNegativeButton(getActivity().getString(R.string.huy), (dialog, which) -> dialog.dismiss())
                    .setPositiveButton(getActivity().getString(R.string.settings), (dialog, which) -> PermissionUtils.goToSettings(getContext())).create().show();
        }
    }

    @Override
    public void openCamera(int code, int codePick) {
        // Called by a tile with its slot and group; both are kept in fields because the results
        // come back later, through onActivityResult and resultUploadImage.
        codeType = code;
        mCodeTypePick = codePick;
        beginCamera(codeType, mCodeTypePick);
    }

    private void openCameraEnterPrise(int code) {
        // Card sides open the camera activity with request codes 998 (front) and 997 (back); the
        // face runs liveness capture; the license uses the tile's own capture with take code 100.
        switch (code) {
            case CARD_FRONT:
                mPresenter.pushMVCameraActivity(998);
                break;
            case CARD_BACK:
                mPresenter.pushMVCameraActivity(997);
                break;
            case FACE:
                String listEvent = "";
                // With no stored user token the action list comes from the home screen's common
                // settings, when that screen and its settings exist; otherwise it comes from
                // mSettingModel.
                if (StringUtils.isNullOrEmpty(UserModel.loadData(getViewContext()).getToken())) {
                    if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null && NMainActivity.getInstance().fragmentHome.getCommonSettingModel() != null) {
                        listEvent = NMainActivity.getInstance().fragmentHome.getCommonSettingModel().getSimso_enterprise_liveness_detection_actions();
                    }
                } else {
                    if (mSettingModel != null) {
                        listEvent = mSettingModel.getSimso_enterprise_liveness_detection_actions();
                    }
                }
                // For ["blink","smile"], secondValue becomes 2, items holds both names, blinkCheck
                // and smileCheck become true and the turn flags false; the flags come from
                // substring tests on the raw text. With an empty setting this block is skipped and
                // BeeOcr keeps its earlier list and flags.
                if (!StringUtils.isEmpty(listEvent)) {
                    JSONArray ja = null;
                    try {
                        ja = new JSONArray(listEvent); //["turn_left","turn_right","blink","smile"]
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    int length = ja.length();
                    BeeOcr.secondValue = length; //Số lượng sự kiện cần thực hiện để xác thực chủ thể
                    BeeOcr.items.clear();
                    BeeOcr.turnLeftCheck = false;
                    BeeOcr.turnRightCheck = false;
                    BeeOcr.blinkCheck = false;
                    BeeOcr.smileCheck = false;
                    for (int i = 0; i < ja.length(); i++) {
                        try {
                            BeeOcr.items.add(ja.get(i).toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    if (listEvent.contains("turn_left")) {
                        BeeOcr.turnLeftCheck = true;
                    }
                    if (listEvent.contains("turn_right")) {
                        BeeOcr.turnRightCheck = true;
                    }
                    if (listEvent.contains("blink")) {
                        BeeOcr.blinkCheck = true;
                    }
                    if (listEvent.contains("smile")) {
                        BeeOcr.smileCheck = true;
                    }
                }
                // Set on every face capture, whatever the setting holds: head-turn angle 40, ratio
                // 1.5 and the fifth flag on.
                BeeOcr.headTurnAngle = 40;
                BeeOcr.ratioValue = 1.5;
                BeeOcr.fifthFlag = true;
                openCamera();
                break;
            case BUSINESS_LICENSE:
                imgPickBusinLicenseEnterprise.setmCodeTake(100);
                imgPickBusinLicenseEnterprise.takePicture();
                break;
        }
    }

    private void openCamera() {
        // Starts BeeOcr capture. On success the picture is decoded, text from
        // UtilsTTC.formatDateCMT is drawn on it, it is saved under the session id plus a suffix
        // from the string table, and the saved face file is uploaded under a key from the same
        // table. Errors are only printed, and the other callbacks do nothing.
        BeeOcr.start(getActivity(), "CD", new BeeOcrCallback<CapturedPicture>() {
            @Override
            public void onNG(Exception ex) {
                ex.printStackTrace();
            }

            @Override
            public void onOk(CapturedPicture capturedPicture) {
                Bitmap capturedPictureBitmap = BitmapFactory.decodeFile(capturedPicture.getFile().getPath());
                Bitmap imageAddText = UtilsTTC.drawTextToBitmap(getViewContext(), capturedPictureBitmap, UtilsTTC.formatDateCMT(getViewContext()));
                FileUtils.saveBitmapAsJpeg(imageAddText, BeeOcr.sessionId + ngun.fwxn(11969));
                Uri uri = Uri.fromFile(FileUtils.getFaceImageFile());
                mPresenter.uploadImageGetUrl(ngun.fwxn(11970), uri, mModel.getTypeNumber());
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void clearAction() {
            }

            @Override
            public void onFillDataResultRecognize() {
            }

            @Override
            public void onShowDialogSearchOldProfile(Activity activity, final OnResultDataOldProfile<Map<String, String>> onResultDataOldProfile) {
            }
        });
    }

    private void openCameraAuthorLetter(int code) {
        // Like openCameraEnterPrise but for the authorized tiles, plus the letter with take code
        // 110.
        switch (code) {
            case CARD_FRONT:
                mPresenter.pushMVCameraActivity(998);
                break;
            case CARD_BACK:
                mPresenter.pushMVCameraActivity(997);
                break;
            case FACE:
                String listEvent = "";
                if (StringUtils.isNullOrEmpty(UserModel.loadData(getViewContext()).getToken())) {
                    if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null && NMainActivity.getInstance().fragmentHome.getCommonSettingModel() != null) {
                        listEvent = NMainActivity.getInstance().fragmentHome.getCommonSettingModel().getSimso_enterprise_liveness_detection_actions();
                    }
                } else {
                    if (mSettingModel != null) {
                        listEvent = mSettingModel.getSimso_enterprise_liveness_detection_actions();
                    }
                }
                if (!StringUtils.isEmpty(listEvent)) {
                    JSONArray ja = null;
                    try {
                        ja = new JSONArray(listEvent); //["turn_left","turn_right","blink","smile"]
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    int length = ja.length();
                    BeeOcr.secondValue = length; //Số lượng sự kiện cần thực hiện để xác thực chủ thể
                    BeeOcr.items.clear();
                    BeeOcr.turnLeftCheck = false;
                    BeeOcr.turnRightCheck = false;
                    BeeOcr.blinkCheck = false;
                    BeeOcr.smileCheck = false;
                    for (int i = 0; i < ja.length(); i++) {
                        try {
                            BeeOcr.items.add(ja.get(i).toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    if (listEvent.contains("turn_left")) {
                        BeeOcr.turnLeftCheck = true;
                    }
                    if (listEvent.contains("turn_right")) {
                        BeeOcr.turnRightCheck = true;
                    }
                    if (listEvent.contains("blink")) {
                        BeeOcr.blinkCheck = true;
                    }
                    if (listEvent.contains("smile")) {
                        BeeOcr.smileCheck = true;
                    }
                }
                BeeOcr.headTurnAngle = 40;
                BeeOcr.ratioValue = 1.5;
                BeeOcr.fifthFlag = true;
                openCamera();
                break;
            case BUSINESS_LICENSE:
                imgPickBusinLicenseAuthorPerson.setmCodeTake(100);
                imgPickBusinLicenseAuthorPerson.takePicture();
                break;
            case AUTHOR_LETTER:
                imgPickLetterAuthorPerson.setmCodeTake(110);
                imgPickLetterAuthorPerson.takePicture();
                break;
        }
    }

    private void openCameraUser(int code) {
        // The user group offers only the two card sides.
        switch (code) {
            case CARD_FRONT:
                mPresenter.pushMVCameraActivity(998);
                break;
            case CARD_BACK:
                mPresenter.pushMVCameraActivity(997);
                break;
        }
    }

    private void setImgCameraBusiLicense(int requestCode, int resultCode, Intent data, boolean isNougat) {
        // Only RESULT_OK is handled. Code 100 is the license: from Nougat on, a content URI for
        // the tile's file is built through FileProvider, otherwise the tile's selected URI is
        // used; either way UtilsTTC re-saves the bitmap and that URI is uploaded as GPKD. Codes
        // 998 and 997 upload the camera's result URI as the front and back sides.
        if (resultCode == Activity.RESULT_OK) {
            try {
                switch (requestCode) {
                    case 100:
                        if (isNougat) {
                            photoURI = FileProvider.getUriForFile(getActivity(), "com.sellania.vietteldiscovery.provider", new File(imgPickBusinLicenseEnterprise.getImagePath()));
                            photoURI = UtilsTTC.getUriGPKDEnterpriseFromBitmap(UtilsTTC.getBitmap(getViewContext(), photoURI, imgPickBusinLicenseEnterprise.getImagePath()));
                        } else {
                            photoURI = imgPickBusinLicenseEnterprise.getSelectedUri();
                            photoURI = UtilsTTC.getUriGPKDEnterpriseFromBitmap(UtilsTTC.getBitmap(getViewContext(), photoURI));
                        }
                        mPresenter.uploadImageGetUrl("GPKD", photoURI, mModel.getTypeNumber());
                        break;
                    case 998:
                        uri = (Uri) data.getParcelableExtra("result");
                        mPresenter.uploadImageGetUrl("CMNDMT", uri, mModel.getTypeNumber());
                        break;
                    case 997:
                        uri = (Uri) data.getParcelableExtra("result");
                        mPresenter.uploadImageGetUrl("CMNDMS", uri, mModel.getTypeNumber());
                        break;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    private void setImgCameraAuthorPerson(int requestCode, int resultCode, Intent data, boolean isNougat) {
        // Same as setImgCameraBusiLicense for the authorized tiles, plus code 110, the letter,
        // uploaded as GUQ.
        if (resultCode == Activity.RESULT_OK) {
            try {
                switch (requestCode) {
                    case 100:
                        if (isNougat) {
                            photoURI = FileProvider.getUriForFile(getActivity(), "com.sellania.vietteldiscovery.provider", new File(imgPickBusinLicenseAuthorPerson.getImagePath()));
                            photoURI = UtilsTTC.getUriGPKDAuthorPersonFromBitmap(UtilsTTC.getBitmap(getViewContext(), photoURI, imgPickBusinLicenseAuthorPerson.getImagePath()));
                        } else {
                            photoURI = imgPickBusinLicenseAuthorPerson.getSelectedUri();
                            photoURI = UtilsTTC.getUriGPKDAuthorPersonFromBitmap(UtilsTTC.getBitmap(getViewContext(), photoURI));
                        }
                        mPresenter.uploadImageGetUrl("GPKD", photoURI, mModel.getTypeNumber());
                        break;
                    case 998:
                        uri = (Uri) data.getParcelableExtra("result");
                        mPresenter.uploadImageGetUrl("CMNDMT", uri, mModel.getTypeNumber());
                        break;
                    case 997:
                        uri = (Uri) data.getParcelableExtra("result");
                        mPresenter.uploadImageGetUrl("CMNDMS", uri, mModel.getTypeNumber());
                        break;
                    case 110:
                        if (isNougat) {
                            photoURI = FileProvider.getUriForFile(getActivity(), "com.sellania.vietteldiscovery.provider", new File(imgPickLetterAuthorPerson.getImagePath()));
                            photoURI = UtilsTTC.getUriGUQFromBitmap(UtilsTTC.getBitmap(getViewContext(), photoURI, imgPickLetterAuthorPerson.getImagePath()));
                        } else {
                            photoURI = imgPickLetterAuthorPerson.getSelectedUri();
                            photoURI = UtilsTTC.getUriGUQFromBitmap(UtilsTTC.getBitmap(getViewContext(), photoURI));
                        }
                        mPresenter.uploadImageGetUrl("GUQ", photoURI, mModel.getTypeNumber());
                        break;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    private void setImgCameraUser(int requestCode, int resultCode, Intent data, boolean isNougat) {
        // Every request code other than 998 is uploaded as the back side, and a result without a
        // URI uploads nothing.
        if (resultCode == Activity.RESULT_OK) {
            try {
                Uri uri = (Uri) data.getParcelableExtra("result");
                if (uri != null) {
                    if (requestCode == 998) {
                        mPresenter.uploadImageGetUrl("CMNDMTNSD", uri, mModel.getTypeNumber());
                    } else {
                        mPresenter.uploadImageGetUrl("CMNDMSNSD", uri, mModel.getTypeNumber());
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    private void setInfoProvince(ProvinceModel item) {
        // Writes the province name and code into the enterprise info; that code is the prefix
        // setInfoDistricts strips.
        if (item != null) {
            mModel.getEnterpriseInfoKHDN().setProvinceName(item.getName());
            codeProvinceShip = item.getCode();
            mModel.getEnterpriseInfoKHDN().setProvince(item.getCode());
        }
    }

    private void setInfoDistricts(ProvinceModel item) {
        if (item != null) {
            mModel.getEnterpriseInfoKHDN().setDistrictName(item.getName());
            codeDistrictShip = item.getCode();
            // The model keeps the district code without the province prefix: province "01" with
            // district code "01005" stores "005". Only the leading prefix is removed, so the same
            // digits appearing later in the code are kept.
            final String province = mModel.getEnterpriseInfoKHDN().getProvince();
            mModel.getEnterpriseInfoKHDN().setDistrict(item.getCode().startsWith(province) ? item.getCode().substring(province.length()) : item.getCode());
        }
    }

    private void setInfoCommune(ProvinceModel item) {
        // Builds the province plus district code and removes it with String.replace, which drops
        // every occurrence, not only a leading one: province 01, district 005 and commune code
        // 0100500007 give 00007.
        if (item != null) {
            mModel.getEnterpriseInfoKHDN().setPrecinctName(item.getName());
            String code = mModel.getEnterpriseInfoKHDN().getProvince() + mModel.getEnterpriseInfoKHDN().getDistrict();
            codeCommuneShip = item.getCode();
            mModel.getEnterpriseInfoKHDN().setPrecinct(item.getCode().replace(code, ""));
        }
    }

    private void setInfoHamlet(ProvinceModel item) {
        // Same approach with the precinct added: province 01, district 005, precinct 00007 and
        // hamlet code 010050000701 store 01.
        if (item != null) {
            mModel.getEnterpriseInfoKHDN().setStreetName(item.getName());
            codeHamletShip = item.getCode();
            String code = mModel.getEnterpriseInfoKHDN().getProvince() + mModel.getEnterpriseInfoKHDN().getDistrict() + mModel.getEnterpriseInfoKHDN().getPrecinct();
            mModel.getEnterpriseInfoKHDN().setStreetBlock(item.getCode().replace(code, ""));
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onFillData(ArrayList<CustomerImage> mCustomerImage, ScanApiResult.Data data) {
        // Runs the empty show hook, then validateChooseGender and validate; the latter asks the
        // presenter to save the data.
        hideShowViewThenStatusShip(true);
        // Set anh
        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        options.skipMemoryCache(true);
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        validateChooseGender();
        validate();
    }

    //============================================================================
    @Override
    public void clickType(int type) {
        // Stored for later; nothing else here reads it.
        typeCMT = type;
    }

    @Override
    public void onDeleteLinkImage(int type) {
        // Clears the presenter's uploaded URL list whatever the type.
        mPresenter.getUploadImage().getListImageUrl().clear();
    }

    @Override
    public void onDeleteImg(int type, int keyDelete) {
        // type is the group selector and keyDelete the slot; the matching map entry is removed and
        // the group revalidated, which leaves continue disabled until the image is captured again.
        switch (type) {
            case CARD_FRONT:
                deleteImgEnterPrise(keyDelete);
                break;
            case CARD_BACK:
                deleteImgAuthorLetter(keyDelete);
                break;
            case USER:
                deleteImgUser(keyDelete);
                break;
        }
    }

    private void deleteImgEnterPrise(int keyBoard) {
        // Slots 1 to 4 map to CMNDMT, CMNDMS, HAKH and GPKD; any other slot only revalidates.
        switch (keyBoard) {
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
            case BUSINESS_LICENSE:
                if (checkDaiDien.get("GPKD") != null) {
                    checkDaiDien.remove("GPKD");
                }
                break;
            default:
                break;
        }
        validateDN();
    }

    private void deleteImgAuthorLetter(int keyBoard) {
        // Same mapping over checkUyQuyen, plus slot 5 for GUQ.
        switch (keyBoard) {
            case CARD_FRONT:
                if (checkUyQuyen.get("CMNDMT") != null) {
                    checkUyQuyen.remove("CMNDMT");
                }
                break;
            case CARD_BACK:
                if (checkUyQuyen.get("CMNDMS") != null) {
                    checkUyQuyen.remove("CMNDMS");
                }
                break;
            case FACE:
                if (checkUyQuyen.get("HAKH") != null) {
                    checkUyQuyen.remove("HAKH");
                }
                break;
            case BUSINESS_LICENSE:
                if (checkUyQuyen.get("GPKD") != null) {
                    checkUyQuyen.remove("GPKD");
                }
                break;
            case AUTHOR_LETTER:
                if (checkUyQuyen.get("GUQ") != null) {
                    checkUyQuyen.remove("GUQ");
                }
                break;
            default:
                break;
        }
        validateCustomer();
    }

    private void deleteImgUser(int keyBoard) {
        // Only slots 1 and 2 exist for the user, ending in validateUser.
        switch (keyBoard) {
            case CARD_FRONT:
                if (checkUser.get("CMNDMTNSD") != null) {
                    checkUser.remove("CMNDMTNSD");
                }
                break;
            case CARD_BACK:
                if (checkUser.get("CMNDMSNSD") != null) {
                    checkUser.remove("CMNDMSNSD");
                }
                break;
            default:
                break;
        }
        validateUser();
    }

    @Override
    public void resultUploadImage(String type, Uri uriF, boolean isSuccess, MVImageUpload result, String path) {
        // Called by the presenter after an upload. A null result shows the busy toast and stores
        // nothing; otherwise the result is tagged with isSuccess, the path argument as imgBase64
        // and the URI string.
        hideKeyboard();
        if (result == null) {
            Toast.showToast(getContext(), R.string.he_thong_dang_Ban_quy_khach_vui_long_thao_tac_lai);
            return;
        }
        final CustomerImage customerImage = new CustomerImage();
        customerImage.setPath(uriF.getPath());
        customerImage.setKey(type);
        customerImage.setBase64Image(path);
        customerImage.setResponseUrl(result);
        customerImage.setUri(uriF.toString());
        result.setSuccess(isSuccess);
        result.setImgBase64(path);
        result.setUri(uriF.toString());
        // The tagged result is stored under its key in the map chosen by mCodeTypePick, replacing
        // any earlier upload for that key, and the tile is refreshed.
        switch (mCodeTypePick) {
            case CARD_FRONT:
                checkDaiDien.put(type, result);
                loadImgCameraBusiLicense(type, uriF, isSuccess);
                break;
            case CARD_BACK:
                checkUyQuyen.put(type, result);
                loadImgCameraAuthorPerson(type, uriF, isSuccess);
                break;
            case USER:
                checkUser.put(type, result);
                loadImgCameraUser(type, uriF, isSuccess);
                break;
        }
    }

    @Override
    public void hideKeyboard() {
        Utils.hideSoftKeyboard(getActivity());
    }


    @Override
    public void handleImageChangedEvent() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // isNougat is refreshed first; the result is then routed by mCodeTypePick rather than by
        // requestCode, so the group chosen in openCamera decides how the result is read.
        isNougat = DeviceUtils.isNougat();
        switch (mCodeTypePick) {
            case CARD_FRONT:
                setImgCameraBusiLicense(requestCode, resultCode, data, isNougat);
                break;
            case CARD_BACK:
                setImgCameraAuthorPerson(requestCode, resultCode, data, isNougat);
                break;
            case USER:
                setImgCameraUser(requestCode, resultCode, data, isNougat);
        }
    }

    @Override
    public void scanAIInfoKHDNSuccess(ScanAIResult scanAIResult, String path, String frontImgPath) {
        // Storing the enterprise result makes the next scanAIButton run the user scan. The staff
        // row and both image groups hide, the user section shows, and the button stays disabled
        // until validateUser passes.
        mCustomerInfoKHDN = scanAIResult.getData().getCustomerInfo();
        mModel.setPassScanAI(true);

        llContainUser.setVisibility(View.VISIBLE);
        llStaffId.setVisibility(View.GONE);
        llDaiDien.setVisibility(View.GONE);
        llUyQuyen.setVisibility(View.GONE);
        continueBtn.statusDisable();
        isStepTwo = true;
    }

    @Override
    public void scanAIInfoKHDNFailed(String msg) {
        // Shows the server message in a dialog; the flow state is not touched, so the same images
        // can be sent again.
        new UIDialogImageCustomEdit.Builder(getActivity())
                .setMessageTitle(getString(R.string.thong_bao))
                .setTextColorTitle(Color.parseColor("#44494D"))
                .setMessage(msg)
                .setTextColorMessage(Color.parseColor("#44494D"))
                .setContentButtonSubmit(getString(R.string.cap_nhat_lai))
                .setButtonSubmisListerner(new ThongTinKHDNDialogListener(0))
                .setButtonCloseListerner(new ThongTinKHDNDialogListener(1))
                .build();
    }

    @Override
    public void onScanClientInfoFailed(String message) {
        // Tells the presenter that scan validation failed.
        mPresenter.changeValidateScanAI(false);
    }

    @Override
    public void onScanClientRequestFailed() {
        Toast.showToast(getContext(), R.string.he_thong_dang_Ban_quy_khach_vui_long_thao_tac_lai);
    }

    @Override
    public void onScanClientInfoSuccess(ScanApiResult.Data data, String pathBack, String pathFace) {

    }

    @Override
    public void omiCheckStaffSuccess(String staffCode, String staffId, int actionType) {
        // Keyboard errors are printed and ignored. The stored staff code makes onScanButtonClick
        // skip the staff check on later presses.
        try {
            edtEmployeeCode.clearFocus();
            hideKeyboard();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        mModel.setStaffId(staffId);
        mModel.setStaffCode(staffCode);
        if (actionType == CHECK_STAFF_WITH_SCAN) {
            scanAIButton();
        } else {
            Toast.showToast(getContext(), R.string.success_code_employee);
        }
    }

    private CustomerImage getCustomerImageByRecordCode(String recordCode) {
        return null;
    }

    @Override
    public void checkCustAIFailed(String msg) {
        // Same dialog style as scanAIInfoKHDNFailed, with the server message and an agree button.
        new UIDialogImageCustomEdit.Builder(getActivity())
                .setMessageTitle(getString(R.string.thong_bao))
                .setTextColorTitle(Color.parseColor("#44494D"))
                .setMessage(msg)
                .setTextColorMessage(Color.parseColor("#44494D"))
                .setContentButtonSubmit(getString(R.string.dong_y))
                .setButtonSubmisListerner(new ThongTinKHDNDialogListener(2))
                .setButtonCloseListerner(new ThongTinKHDNDialogListener(3))
                .build();
    }

    @Override
    public void checkCustAISuccess(OldCustResult scanAI) {
        // Xu ly hash
        Gson gson = new Gson();
        // The image maps are saved as JSON, then the server's enterprise and user data replace the
        // model's. The review form takes the place of the capture groups, and isStepThree makes
        // initActiveBtn use validateModel from now on.
        String daiDien = gson.toJsonTree(checkDaiDien).getAsJsonObject().toString();
        String uyQuyen = gson.toJsonTree(checkUyQuyen).getAsJsonObject().toString();
        String user = gson.toJsonTree(checkUser).getAsJsonObject().toString();
        mModel.setHashMapScanDaiDien(daiDien);
        mModel.setHashMapScanUyQuyen(uyQuyen);
        mModel.setHashMapScanUser(user);
        mModel.setEnterpriseInfoKHDN(scanAI.getData().getEnterpriseInfo());
        mModel.setNsdInfoKHDN(scanAI.getData().getNsdInfo());
        tempAddress = mModel.getEnterpriseInfoKHDN().getAddress();

        llnIputnIforTwo.setVisibility(View.VISIBLE);
        llInputInforOne.setVisibility(View.GONE);
        llContainUser.setVisibility(View.GONE);
        llDaiDien.setVisibility(View.GONE);
        llUyQuyen.setVisibility(View.GONE);
        isStepThree = true;
        initViewTwo();
    }

    @Override
    public void scanAIInfoUserSuccess(ScanAIUserResult scanAIResult, String pathBack, String pathFace) {
        //check ket qua scan den api old cust
        mCustomerInfoUser = scanAIResult.getData().getCustomerInfo();
        mModel.setNsdInfoKHDN(scanAIResult.getData().getCustomerInfo());
        mPresenter.checkOldCust(mToken.getToken(), new Gson().toJson(mCustomerInfoKHDN), new Gson().toJson(scanAIResult.getData().getCustomerInfo()));
        llDaiDien.setVisibility(View.GONE);
        llUyQuyen.setVisibility(View.GONE);
        isStepTwo = true;
    }

    @Override
    public void setProviceView(ArrayList<ProvinceModel> provices) {
        // Returns when detached, since the answer can arrive after the fragment has left its
        // activity.
        if (getActivity() == null)
            return;
        if (!provices.isEmpty())
            isLoadProvince = true;
    }

    @Override
    public void setDistrictView(ArrayList<ProvinceModel> list) {
        if (getActivity() == null)
            return;
        // Caches the list for reuse, then opens or refreshes the district picker with it.
        mListDistrict = list;
        showUiDistrictsView(list);
    }

    @Override
    public void setCommuneView(ArrayList<ProvinceModel> list) {
        if (getActivity() == null)
            return;
        mListCommunes = list;
        showUiCommunesView(list);
    }

    @Override
    public void setHamletView(ArrayList<ProvinceModel> list) {
        if (getActivity() == null)
            return;
        mListHamlet = list;
        // A null or empty list marks the shipping model as having no hamlet; showUiHamletsView
        // then does nothing for a null list.
        if (list == null || list.isEmpty()) {
            // khong co xom thi cho ve false
            mShippingModel.setHaveHamlet(false);
        } else {
            mShippingModel.setHaveHamlet(true);
        }
        showUiHamletsView(list);
    }

    private void showUiDistrictsView(ArrayList<ProvinceModel> list) {
        // A null list does nothing. The preselected index is the position of the shipping model's
        // district id and stays unchanged when that id is empty or not found; the picker is
        // created on first use, reused later and shown only if not already showing.
        if (list != null) {
            if (!TextUtils.isEmpty(mShippingModel.getDistrictShipId())) {
                int i = 0;
                for (ProvinceModel provinceModel : list) {
                    if (mShippingModel.getDistrictShipId().equals(provinceModel.getCode())) {
                        mPositionDistrictShip = i;
                        break;
                    }
                    i++;
                }
            }
            if (pickerUIDistrict == null) {
                pickerUIDistrict = new BottomSheetPickerUIFragment(list, getContext().getString(R.string.ntt_hint_district), this::onDistrictSelected, mPositionDistrictShip);
                pickerUIDistrict.show(getFragmentManager(), pickerUIDistrict.getTag());
            } else {
                pickerUIDistrict.setData(list, mPositionDistrictShip);
                if (!pickerUIDistrict.isShow)
                    pickerUIDistrict.show(getFragmentManager(), pickerUIDistrict.getTag());
            }
        }
    }

    public void onDistrictSelected(ProvinceModel model, int position) {
        // A new district clears commune and hamlet and stores the district; the commune picker
        // opens 200 ms later either way.
        txtDistrictCompany.setText(model.getName());
        if (!codeDistrictShip.equals(model.getCode())) {
            mPositionDistrictShip = position;
            codeCommuneShip = "";
            txtCommuneCompany.setText("");
            codeHamletShip = "";
            txtHamletCompany.setText("");
            codeDistrictShip = model.getCode() == null ? "" : model.getCode();
            setInfoDistricts(model);
            setInfoCommune(null);
            setInfoHamlet(null);
        }
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                performCommuneClick();
            }
        }, 200);
    }

    private void showUiCommunesView(ArrayList<ProvinceModel> list) {
        // Same as showUiDistrictsView, keyed by the shipping model's commune id.
        if (list != null) {
            if (!TextUtils.isEmpty(mShippingModel.getCommunesShipId())) {
                int i = 0;
                for (ProvinceModel provinceModel : list) {
                    if (mShippingModel.getCommunesShipId().equals(provinceModel.getCode())) {
                        mPositionCommuneShip = i;
                        break;
                    }
                    i++;
                }
            }
            if (pickerUICommune == null) {
                pickerUICommune = new BottomSheetPickerUIFragment(list, getContext().getString(R.string.ntt_hint_wards), this::onCommuneSelected, mPositionCommuneShip);
                pickerUICommune.show(getFragmentManager(), pickerUICommune.getTag());
            } else {
                pickerUICommune.setData(list, mPositionCommuneShip);
                if (!pickerUICommune.isShow)
                    pickerUICommune.show(getFragmentManager(), pickerUICommune.getTag());
            }
        }
    }

    public void onCommuneSelected(ProvinceModel model, int position) {
        // Unlike the province and district handlers, the text is updated only when the code
        // changes; the hamlet picker opens 200 ms later either way.
        if (!codeCommuneShip.equals(model.getCode())) {
            txtCommuneCompany.setText(model.getName());
            codeCommuneShip = model.getCode() == null ? "" : model.getCode();
            codeHamletShip = "";
            txtHamletCompany.setText("");
            setInfoCommune(model);
            setInfoHamlet(null);
            mPositionCommuneShip = position;
        }
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                performHamletClick();
            }
        }, 200);
    }

    private void showUiHamletsView(ArrayList<ProvinceModel> list) {
        // Same as the other show methods, keyed by the shipping model's hamlet id.
        if (list != null) {
            if (!TextUtils.isEmpty(mShippingModel.getHamletsShipId())) {
                int i = 0;
                for (ProvinceModel provinceModel : list) {
                    if (mShippingModel.getHamletsShipId().equals(provinceModel.getCode())) {
                        mPositionHamletShip = i;
                        break;
                    }
                    i++;
                }
            }
            if (pickerUIHamlet == null) {
                pickerUIHamlet = new BottomSheetPickerUIFragment(list, getContext().getString(R.string.ntt_hint_hamlet), this::onHamletSelected, mPositionHamletShip);
                pickerUIHamlet.show(getFragmentManager(), pickerUIHamlet.getTag());
            } else {
                pickerUIHamlet.setData(list, mPositionHamletShip);
                if (!pickerUIHamlet.isShow)
                    pickerUIHamlet.show(getFragmentManager(), pickerUIHamlet.getTag());
            }
        }
    }

    public void onHamletSelected(ProvinceModel model, int position) {
        // Last level: stores the choice with no follow-up picker and no revalidation, since
        // validateStep2 does not check the hamlet.
        txtHamletCompany.setText(model.getName());
        codeHamletShip = model.getCode() == null ? "" : model.getCode();
        setInfoHamlet(model);
        mPositionHamletShip = position;
    }

    private void validate() {
        // Asks the presenter to save the data.
        mPresenter.saveDataRealm();
    }

    private void validateChooseGender() {

    }

    @Override
    public void setHideViewInformation(int scanType) {

    }

    /**
     * Submit and close of the scan-fail dialog (listener kinds 0, 1) and of the customer AI-fail
     * dialog (kinds 2, 3) only close the dialog.
     */
    public static void dismissScanFailDialogOne(Dialog dialog) {
        dialog.dismiss();
    }

    public static void dismissScanFailDialogTwo(Dialog dialog) {
        dialog.dismiss();
    }

    public static void dismissCustAIFailDialogOne(Dialog dialog) {
        dialog.dismiss();
    }

    public static void dismissCustAIFailDialogTwo(Dialog dialog) {
        dialog.dismiss();
    }
}
