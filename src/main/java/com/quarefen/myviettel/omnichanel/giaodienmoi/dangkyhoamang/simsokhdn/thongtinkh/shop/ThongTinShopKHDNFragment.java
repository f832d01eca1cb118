/*
 * Collects a business customer's shop details for one step of a registration flow and writes them
 * into the host activity's OrderRequestModel. The fields are contact name, phone and birthday,
 * company name, licence number, tax code, founding date, a province/district/commune/hamlet
 * address and a business-licence photo. Text watchers, date dialogs and bottom-sheet pickers write
 * straight into the model's ShopInfoKHDN and its GpkdInforShop, then call validateStep, which
 * unlocks the continue button. Photos go from openCamera through a permission request, a camera
 * activity and onActivityResult to the presenter's upload, and return in resultUploadImage, which
 * files them in the checkDaiDien, checkUyQuyen or checkUser map chosen by codeTypePick. Continue
 * serialises the licence upload and the address into the model and raises the presenter's scan
 * flag; later presenter callbacks store the scan and old-customer results.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.shop;

import android.app.Dialog;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.obtevo.UIButtonCustom;
import com.obtevo.UIEditTextCustomNew;
import com.obtevo.tech.NewPickImageViewV2;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.DialogContainerView;
import com.quarefen.myviettel.model.notification.ScanApiResult;
import com.quarefen.myviettel.omnichanel.changesim4g.activesim4gfree.dialog.ChooseFormDialog;
import com.quarefen.myviettel.omnichanel.eventbus.StepIndexEventBus;
import com.quarefen.myviettel.omnichanel.geminterface.DeleteLinkImageInterface;
import com.quarefen.myviettel.omnichanel.geminterface.DeleteLinkImageInterfaceV2;
import com.quarefen.myviettel.omnichanel.geminterface.FillTemListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.OldCustResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.ScanAIResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.ScanAIUserResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.ai.CustomerInfoKHDN;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.GpkdInforShop;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.NsdInfoKHDN;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.ShopInfoKHDN;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.ThongTinKHDNContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;
import com.quarefen.myviettel.omnichanel.model.CustomerImage;
import com.quarefen.myviettel.omnichanel.model.CustomerInfoModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.model.ShippingModel;
import com.quarefen.myviettel.omnichanel.widget.form.FormItem;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditTextTech;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.DeviceUtils;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jalrolix.cache.CacheController;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.PermissionUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.Utils;
import com.taltenix.beeocr.BeeOcr;
import com.taltenix.beeocr.BeeOcrCallback;
import com.taltenix.beeocr.OnResultDataOldProfile;
import com.taltenix.beeocr.model.CapturedPicture;
import com.taltenix.beeocr.utils.FileUtils;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Acts as the view half of ThongTinKHDNContract and as the listener for the image pick view's
 * change, type, custom-camera and delete callbacks. It also receives template picks through
 * FillTemListener. Most of its state lives in the shared OrderRequestModel rather than in the
 * fragment, so values typed here outlive the fragment for as long as the host activity keeps that
 * model.
 */
public class ThongTinShopKHDNFragment extends ViewFragment<ThongTinKHDNContract.Presenter>
        implements ThongTinKHDNContract.View, NewPickImageViewV2.ImageChangedListener,
        NewPickImageViewV2.TypeCMTClick, NewPickImageViewV2.OpenCameraCustom, DeleteLinkImageInterface, DeleteLinkImageInterfaceV2, FillTemListener {

    /**
     * TAKE_PHOTO and CHOOSE_PHOTO are the request codes handed to the licence pick view in
     * imgPickLegalEnterprise. openCameraEnterPrise also sets code 100 on the view before
     * takePicture, which matches TAKE_PHOTO, so the result reaches the TAKE_PHOTO case of
     * setImgCameraBusiLicense and is uploaded as "GPKD".
     */
    private static final int TAKE_PHOTO = 100;
    private static final int CHOOSE_PHOTO = 101;

    private static final int BACK_TAKE = 0;
    private static final int BACK_CHOOSE = 107;

    private static final int FACE_TAKE = 108;

    private static final int FRONT_TAKE = 104;

    private static final int BUSINESS_LICENSE_TAKE = 102;
    private static final int BUSINESS_LICENSE_CHOOSE = 0;

    private static final int LETTER_TAKE = 110;
    private static final int LETTER_CHOOSE = 111;

    /**
     * CARD_FRONT, CARD_BACK, FACE and BUSINESS_LICENSE are compared with the camera action code
     * passed as the second argument of openCamera. The same 1, 2 and 3 values also appear as the
     * group code held in codeTypePick, where 1 is the enterprise group, 2 the authorised group and
     * 3 the user group.
     */
    private static final int CARD_FRONT = 1;
    private static final int CARD_BACK = 2;
    private static final int FACE = 3;

    private static final int BUSINESS_LICENSE = 4;

    /**
     * These group codes are read by onDeleteImg. LEGAL_ENTERPRISE (1) and AUTHOR_PERSON (2) equal
     * CARD_FRONT and CARD_BACK, and USER is 3 in both sets. One group number therefore selects the
     * same map in onDeleteImg, handleCameraPermission, resultUploadImage and onActivityResult.
     */
    private static final int AUTHOR_LETTER = 0;
    private static final int LEGAL_ENTERPRISE = 1;
    private static final int AUTHOR_PERSON = 2;
    private static final int USER = 3;

    private static final int FACE_CHOOSE = 0;
    private static final int FRONT_CHOOSE = 0;

    /**
     * Scales half the screen width into the licence image height. On a 1080-pixel-wide screen
     * halfWidthDisplay is 540, and imgPickLegalEnterprise sets the height to (int) (540 * 1.3) =
     * 702 pixels.
     */
    private static final double HEIGHT_IMG = 1.3;

    private static final int TYPE_UPLOAD_IMG = 0;

    /**
     * Public codes shared with other screens. CHECK_STAFF_WITH_SCAN has the same value, 1, as the
     * isType that makes omiCheckStaffSuccess continue into scanAIButton; any other isType only
     * shows a confirmation toast.
     */
    public static final int SCAN_TYPE_DEFAULT = -1;
    public static final int SCAN_TYPE_NGUOI_DAI_DIEN = 1;
    public static final int SCAN_TYPE_NGUOI_UY_QUYEN = 2;
    public static final int SCAN_TYPE_SU_DUNG = 3;
    public static final int CHECK_STAFF_WITH_SCAN = 1;
    public static final int CHECK_STAFF_WITH_BUTTON = 2;

    // Class initialization hook of the native library
    static {
        ngun.uaya(ThongTinShopKHDNFragment.class, 47118, 47123);
    }

    private DialogContainerView failedScanDialog;

    /**
     * Views assigned in bindViewsByRBKPlugin. initLayout, events and every validation method
     * dereference them without null checks, so they must be bound before any of those run.
     */
    UIEditTextCustomNew edtPhone, edtBusiLicense, edtTax, edtCompany, edtAddress;
    FormItemEditTextTech edtName;
    UIButtonCustom btContinue;
    TextView txtBirthday, txtCommuneCompany, txtDistrictCompany, txtHamletCompany, txtProvinceCompany, txtDate;
    NewPickImageViewV2 imgPickBusinLicense;
    RelativeLayout rlHamletLayout;

    /**
     * Holds the URI returned by the custom camera activity for request codes 997 and 998, read
     * from the "result" extra just before it is uploaded.
     */
    private Uri uri;

    private int mPositionSexAuthorPerson = -1;
    private int mPositionSexUser = -1;

    /**
     * Logged-in user data loaded in initLayout. initView prefills the form only when it is
     * non-null, and scanAIInfoUserSuccess sends its token with the old-customer check.
     */
    private UserModel mToken;
    private boolean isShowInforCustomer = true;
    private boolean isShowInforCompany = true;
    private boolean isShowInforAuthorPerson = true;
    private boolean isShowInforUser = true;
    private boolean checkDuplicate = false;

    /**
     * codeType mirrors codeTypePick from openCamera. typeCMT keeps the ID type last reported by
     * the pick view through clickType.
     */
    private int codeType;
    private int typeCMT;
    /**
     * isStepTwo becomes true when either AI scan succeeds, and isStepThree when the old-customer
     * check succeeds. Nothing in this class resets them.
     */
    private boolean isStepDone = false;
    private boolean isStepTwo = false;
    private boolean isStepThree = false;
    private boolean isInitTextPicker = true;

    /**
     * The enterprise scan result kept from scanAIInfoKHDNSuccess so that scanAIInfoUserSuccess can
     * serialise it for checkOldCust. It stays null until that first callback arrives.
     */
    private CustomerInfoKHDN mCustomerInfoKHDN = null;
    private NsdInfoKHDN mCustomerInfoUser = null;

    private DatePickerDialog dateBirthdayPicker, datePicker;
    /**
     * One calendar shared by the birthday and founding-date callbacks. Each callback sets year,
     * month and day before formatting, so a value picked in one dialog does not carry over into
     * the other.
     */
    private Calendar calendarSelectedDate = Calendar.getInstance();

    /**
     * Upload results keyed by the record code the presenter returns, such as "GPKD", "CMNDMT",
     * "CMNDMS", "HAKH", "GUQ", "CMNDMTNSD" and "CMNDMSNSD". resultUploadImage fills the map of the
     * current group; the delete handlers remove keys; Gson turns the maps into JSON strings stored
     * on the model. Only the presence and success of "GPKD" in checkDaiDien affects validateStep.
     */
    private HashMap<String, MVImageUpload> checkDaiDien = new HashMap<>();
    private HashMap<String, MVImageUpload> checkUyQuyen = new HashMap<>();
    private HashMap<String, MVImageUpload> checkUser = new HashMap<>();

    /**
     * Index of the preselected row in each address picker, or -1 for none. The show methods set
     * them by matching the shipping model's saved ids, and the pick callbacks set them from the
     * chosen row.
     */
    private int mPositionCommuneShip = -1;
    private int mPositionDistrictShip = -1;
    private int mPositionProvinceShip = -1;
    private int mPositionHamletShip = -1;

    /**
     * Full codes of the chosen address levels; an empty string means that level has not been
     * chosen. The district, commune and hamlet clicks check the parent level's code before opening
     * their picker, and scanAIButton reads them to set the area code.
     */
    private String codeDistrictShip = "";
    private String codeProvinceShip = "";
    private String codeCommuneShip = "";
    private String codeHamletShip = "";

    /**
     * The parent code for which a child list was last requested. When the current parent differs
     * from it, the click handler fetches the list again instead of showing the cached
     * mListDistrict, mListCommunes or mListHamlet.
     */
    private String codeDistrictCheckShip;
    private String codeProvinceCheckShip;
    private String codeCommuneCheckShip;

    /**
     * Order model owned by the host DkHoaMangActivity. This fragment writes into it directly, so
     * changes are visible to later steps without any explicit hand-over.
     */
    private OrderRequestModel mModel;
    private ShippingModel mShippingModel;
    /**
     * Becomes true once the presenter returns a non-empty province list, so a later initLayout
     * does not request provinces again.
     */
    private boolean isLoadProvince;

    private ArrayList<ProvinceModel> mListDistrict;
    private ArrayList<ProvinceModel> mListCommunes;
    private ArrayList<ProvinceModel> mListHamlet;
    /**
     * Bottom-sheet pickers created on first use and then reused. Later calls pass new rows through
     * setData and show the sheet only if it is not already showing.
     */
    private BottomSheetPickerUIFragment chooseProvince;
    private BottomSheetPickerUIFragment pickerUIDistrict;
    private BottomSheetPickerUIFragment pickerUICommune;
    private BottomSheetPickerUIFragment pickerUIHamlet;

    private BottomSheetPickerUIFragment pickerSexAuthorPerson;
    private BottomSheetPickerUIFragment pickerSexUser;
    private boolean isChooseEnterprise;
    /**
     * Half of the screen width in pixels, taken in initLayout. imgPickLegalEnterprise multiplies
     * it by HEIGHT_IMG.
     */
    private int halfWidthDisplay;
    /**
     * Group of the image being captured, set in openCamera. onActivityResult and resultUploadImage
     * read it to pick the handler and the map, so results are filed under the group of the most
     * recent openCamera call.
     */
    private int codeTypePick;
    private Uri photoURI;

    /**
     * Refreshed from DeviceUtils.isNougat on every non-contact activity result. It chooses the
     * FileProvider path for the licence photo and is also passed to the pick view's setImage.
     */
    private boolean isNougat;

    /**
     * Address kept from the enterprise info returned by checkCustAISuccess.
     */
    private String tempAddress = "";


    public static ThongTinShopKHDNFragment getInstance() {
        return new ThongTinShopKHDNFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_nhap_thong_tin_shop_khdn;
    }


    @Override
    public void handleImageChangedEvent() {

    }

    @Override
    public void onScanClientInfoSuccess(ScanApiResult.Data data, String jsonCustomer, String jsonUser) {

    }

    @Override
    public void setHideViewInformation(int type) {

    }

    @Override
    public void onScanClientInfoFailed(String msg) {
        // Lowers the presenter's scan flag, which scanAIButton raised with
        // changeValidateScanAI(true).
        mPresenter.changeValidateScanAI(false);
    }

    @Override
    public void onScanClientRequestFailed() {
        Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.he_thong_dang_Ban_quy_khach_vui_long_thao_tac_lai);
    }

    @Override
    public void clickType(int type) {
        // Records the ID type chosen on the pick view. Nothing else in this class reads typeCMT.
        typeCMT = type;
    }


    @Override
    public void hideKeyboard() {
        Utils.hideSoftKeyboard(getActivity());
    }

    @Override
    public void initLayout() {
        // The order of steps here matters. The model is fetched and its ShopInfoKHDN and
        // GpkdInforShop are created before initView and events, because those write through
        // getShopInfoKHDN().getGpkdInforShop() without null checks. The cast means the host
        // activity must be a DkHoaMangActivity, or a ClassCastException is thrown.
        super.initLayout();
        // EventBus throws if a subscriber registers twice, so registering is skipped when the
        // layout is initialised again on the same instance.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // For example a 1080-pixel-wide display gives halfWidthDisplay = 540.
        halfWidthDisplay = getContext().getResources().getDisplayMetrics().widthPixels / 2;
        mToken = UserModel.loadData(getActivity());
        DkHoaMangActivity dkHoaMangActivity = (DkHoaMangActivity) getActivity();
        mModel = dkHoaMangActivity.getOrderRequestModel();
        if (mModel.getShopInfoKHDN() == null) {
            mModel.setShopInfoKHDN(new ShopInfoKHDN());
        }
        if (mModel.getShopInfoKHDN().getGpkdInforShop() == null) {
            mModel.getShopInfoKHDN().setGpkdInforShop(new GpkdInforShop());
        }
        mShippingModel = mModel.getShippingModel();
        if (!isLoadProvince) {
            // Level 1 with no parent requests the province list. The click handlers use level 2
            // with a province code, 3 with a district code and 4 with a commune code, and the
            // presenter's answers come back through setProviceView, setDistrictView,
            // setCommuneView and setHamletView.
            mPresenter.getProvincesDistrictsCommunes(null, 1);
        }
        // Runs validateStep before initView prefills the fields and before events attaches the
        // listeners. The setText calls in initView therefore reach no watcher, and the button
        // state set here stands until the next edit or upload.
        initActiveBtn();

        initView();
        initHintAddress();

        // The licence pick view is set up only while no "GPKD" upload is stored, so re-entering
        // the step keeps a view that already holds an image.
        if (checkDaiDien.get("GPKD") == null) {
            imgPickLegalEnterprise();
        }

        // Listeners are attached last so that the prefill in initView does not fire them.
        events();
    }

    @SuppressLint("CheckResult")
    private void beginCamera(int codeType, int codeCamera) {
        // Asks for camera plus external-storage write permission. From Android 10 onward only the
        // camera permission is requested.
        String[] permission = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permission = new String[]{Manifest.permission.CAMERA};
        }

        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits a single Boolean that is true only when every requested permission
        // is granted. An error in the stream goes to logCameraError instead of opening the camera.
        rxPermissions.request(permission)
                .subscribe(allow -> {
                    handleCameraPermission(codeType, codeCamera, allow);
                }, t -> logCameraError(t));
    }

    public void handleCameraPermission(int codeType, int codeCamera, Boolean allow) throws Exception {
        // Dispatches on the group: 1 opens the enterprise capture, 2 the authorised-person capture
        // and 3 the user capture. Any other group does nothing even when permission is granted.
        if (allow) {
            switch (codeType) {
                case CARD_FRONT:
                    openCameraEnterPrise(codeCamera);
                    break;
                case CARD_BACK:
                    openCameraAuthorLetter(codeCamera);
                    break;
                case USER:
                    openCameraUser(codeCamera);
                    break;
            }
        } else {
            // On denial, shows a dialog whose cancel button only closes it and whose settings
            // button opens the app's system settings, where the user can grant camera access by
            // hand.
            new AlertDialog.Builder(getActivity())
                    .setTitle(getActivity().getString(R.string.thong_bao))
                    .setMessage(getActivity().getString(R.string.request_camera_permission))
                    .setNegativeButton(getActivity().getString(com.sellania.vietteldiscovery.R.string.huy), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss(); // Đóng dialog
                        }
                    }).setPositiveButton(getActivity().getString(R.string.settings), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            PermissionUtils.goToSettings(getContext()); // Mở setting
                        }
                    }).create().show();
        }
    }

    public static void logCameraError(Throwable e) {
        e.toString();
    }

    /**
     * Clears focus from the text fields before a date dialog opens, so a focused field does not
     * keep the keyboard or its selection behind the dialog.
     */
    private void clearFocusEdittext() {
        if (edtName.isFocusable()) {
            edtName.clearFocus();
        }
        if (edtPhone.isFocusable()) {
            edtPhone.clearFocus();
        }
        if (edtCompany.isFocusable()) {
            edtCompany.clearFocus();
        }
        if (edtBusiLicense.isFocusable()) {
            edtBusiLicense.clearFocus();
        }
        if (edtTax.isFocusable()) {
            edtTax.clearFocus();
        }
    }

    /**
     * Removes the deleted slot's upload from checkUyQuyen, so later Gson serialisation no longer
     * includes it. Slot 5 maps to "GUQ". Unmatched slots leave the map unchanged.
     */
    private void deleteImgAuthorLetter(int codeCamera) {
        switch (codeCamera) {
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
            case 5:
                if (checkUyQuyen.get("GUQ") != null) {
                    checkUyQuyen.remove("GUQ");
                }
                break;
        }
        validateCustomer();
    }

    /**
     * Removes the deleted slot's upload from checkDaiDien, then calls validate, which asks the
     * presenter to save. Removing "GPKD" here takes away the entry that validateStep requires.
     */
    private void deleteImgEnterPrise(int codeCamera) {
        switch (codeCamera) {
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
        }
        validate();
    }

    /**
     * Only the front and back card slots exist for the user group. Their keys carry the NSD
     * suffix, matching the codes uploaded in setImgCameraUser.
     */
    private void deleteImgUser(int codeCamera) {
        switch (codeCamera) {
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
        }
        validateUser();
    }

    /**
     * Each text watcher copies non-empty text into the model and then re-runs validateStep.
     * Clearing a field therefore leaves its last non-empty value in the model, although
     * validateStep still sees the empty view and disables the button.
     */
    private void events() {
        edtName.setFormItemListener(formEvent -> onNameFormEvent(formEvent));
        edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phoneNumber = s.toString();
                // The phone is stored only when it is 9 to 12 characters long and matches
                // Patterns.PHONE. For example "0912345678" (10 characters) is stored, while
                // "12345" is not, and validateStep then keeps the button disabled.
                if (phoneNumber.length() >= 9 && phoneNumber.length() <= 12 && Patterns.PHONE.matcher(phoneNumber).matches()) {
                    mModel.getShopInfoKHDN().setContactPhone(phoneNumber);
                }
                validateStep();
            }
        });
        edtPhone.setOnEditorActionListener((v, actionId, event) -> onPhoneEditorAction(v, actionId, event));
        edtCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String company = s.toString();
                if (!company.isEmpty()) {
                    mModel.getShopInfoKHDN().getGpkdInforShop().setName(company);
                }
                validateStep();
            }
        });
        edtCompany.setOnEditorActionListener((v, actionId, event) -> onCompanyEditorAction(v, actionId, event));
        edtBusiLicense.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String busiLicense = s.toString();
                if (!busiLicense.isEmpty()) {
                    mModel.getShopInfoKHDN().getGpkdInforShop().setIdNo(busiLicense);
                }
                validateStep();
            }
        });
        edtBusiLicense.setOnEditorActionListener((v, actionId, event) -> onBusiLicenseEditorAction(v, actionId, event));
        edtTax.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String tax = s.toString();
                if (!tax.isEmpty()) {
                    mModel.getShopInfoKHDN().getGpkdInforShop().setId_tin(tax);
                }
                validateStep();
            }
        });
        edtTax.setOnEditorActionListener((v, actionId, event) -> onTaxEditorAction(v, actionId, event));
        edtAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The address text is not stored here; scanAIButton builds the full address from
                // this field and the pickers through setAddress.
                String address = s.toString();
                validateStep();
            }
        });
        edtAddress.setOnEditorActionListener((v, actionId, event) -> onAddressEditorAction(v, actionId, event));
    }

    /**
     * Opens the birthday dialog in one of three ways. A stored birthday that parses as dd/MM/yyyy
     * opens the dialog at that date. No stored birthday opens it at today. A stored value that
     * fails to parse throws before the first dialog is built, sets the flag and opens the third
     * dialog at today, because the calendar was never moved.
     */
    private void getDateBirthdayPicker() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Calendar calendar = Calendar.getInstance();
        Date timeNowBirthday;
        Boolean idBirthdayNull = false;
        if (mModel.getShopInfoKHDN().getBirthday() != null) {
            try {
                // Formatting now as dd/MM/yyyy and parsing it back drops the time of day. At 14:30
                // the latest selectable date becomes midnight of the same day, so no future date
                // can be picked.
                timeNowBirthday = simpleDateFormat.parse(simpleDateFormat.format(calendar.getTime()));
                calendar.setTime(simpleDateFormat.parse(mModel.getShopInfoKHDN().getBirthday()));
                dateBirthdayPicker = new DatePickerDialog(getContext(), R.style.DialogThemeStyle, (datePicker, year, monthOfYear, dayOfMonth) -> onBirthdayDateSetSecond(simpleDateFormat, datePicker, year, monthOfYear, dayOfMonth), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dateBirthdayPicker.getDatePicker().setMaxDate(timeNowBirthday.getTime());
                dateBirthdayPicker.show();
            } catch (ParseException e) {
                idBirthdayNull = true;
                e.printStackTrace();
            }
        } else {
            try {
                timeNowBirthday = simpleDateFormat.parse(simpleDateFormat.format(calendar.getTime()));
                dateBirthdayPicker = new DatePickerDialog(getContext(), R.style.DialogThemeStyle, (datePicker, year, monthOfYear, dayOfMonth) -> onBirthdayDateSetFirst(simpleDateFormat, datePicker, year, monthOfYear, dayOfMonth), calendar.get(Calendar.YEAR), calendar
                        .get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dateBirthdayPicker.getDatePicker().setMaxDate(timeNowBirthday.getTime());
                dateBirthdayPicker.show();


            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (idBirthdayNull) {
            try {
                timeNowBirthday = simpleDateFormat.parse(simpleDateFormat.format(calendar.getTime()));
                dateBirthdayPicker = new DatePickerDialog(getContext(), R.style.DialogThemeStyle, (datePicker, year, monthOfYear, dayOfMonth) -> onBirthdayDateSetThird(simpleDateFormat, datePicker, year, monthOfYear, dayOfMonth), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dateBirthdayPicker.getDatePicker().setMaxDate(timeNowBirthday.getTime());
                dateBirthdayPicker.show();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Founding-date dialog that always opens at today and uses the same midnight-of-today upper
     * limit as the birthday dialog.
     */
    private void getDatePicker() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Calendar calendar = Calendar.getInstance();
        Date timeNow;
        try {
            timeNow = simpleDateFormat.parse(simpleDateFormat.format(calendar.getTime()));
            datePicker = new DatePickerDialog(
                    getContext(),
                    R.style.DialogThemeStyle,
                    (datePicker, year, monthOfYear, dayOfMonth) -> onFoundingDateSet(simpleDateFormat, datePicker, year, monthOfYear, dayOfMonth),
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            datePicker.getDatePicker().setMaxDate(timeNow.getTime());
            datePicker.show();

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void imgPickAuthorPerson() {
    }

    private void imgPickUser() {
    }


    /**
     * Wires the licence pick view to this fragment with the TAKE_PHOTO and CHOOSE_PHOTO request
     * codes, then sizes the image from halfWidthDisplay. With halfWidthDisplay = 540 the image is
     * 702 pixels high and scaled to fit inside that box.
     */
    private void imgPickLegalEnterprise() {
        initImgPick(imgPickBusinLicense, getResources().getString(com.sellania.vietteldiscovery.R.string.title_busin_license_shop), TAKE_PHOTO, CHOOSE_PHOTO);
        imgPickBusinLicense.setLayoutImageView(-2);
        imgPickBusinLicense.setLayouCardView(-2);
        imgPickBusinLicense.setLayoutHeightImg((int) ((halfWidthDisplay) * HEIGHT_IMG));
        imgPickBusinLicense.setScaleTypeImg(ImageView.ScaleType.FIT_CENTER);
    }

    private void initActiveBtn() {
        validateStep();
    }

    private void initHintAddress() {
        txtProvinceCompany.setHint(getString(R.string.ntt_province_city));
        txtDistrictCompany.setHint(getString(com.sellania.vietteldiscovery.R.string.ntt_district));
        txtCommuneCompany.setHint(getString(R.string.ntt_wards));
        txtHamletCompany.setHint(getString(R.string.ntt_province_city));
    }


    private void initImg(NewPickImageViewV2 imgCameraTemplate) {
        imgCameraTemplate.setActivity(getActivity());
        imgCameraTemplate.setFragment(this);
    }

    /**
     * Registers this fragment for the view's image-change, custom-camera and type-click callbacks
     * and gives it the two request codes. The activity and fragment are set so that results of
     * pictures it starts come back to onActivityResult here.
     */
    private void initImgPick(NewPickImageViewV2 imgPick, String title, int codeCameraTake, int codeCameraChoose) {
        imgPick.setTitle(title, true);
        imgPick.setListener(this);
        imgPick.setOpenCameraCustomListener(this);
        imgPick.setOpenCameraCustom();
        imgPick.setOnClickType(this);
        imgPick.setRequestCode(codeCameraTake, codeCameraChoose);
        imgPick.setActivity(getActivity());
        imgPick.setFragment(this);
    }

    /**
     * The hamlet row starts hidden. When a token was loaded and the saved user has a full name,
     * the name, phone and birthday are copied into both the views and the model, so the model
     * matches what is shown without any watcher firing.
     */
    private void initView() {
        rlHamletLayout.setVisibility(View.GONE);
        edtName.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        edtName.setTextShop();
        if (mToken != null && !StringUtils.isNullOrEmpty(UserModel.loadData(getViewContext()).getFullName())) {
            String fullName = UserModel.loadData(getViewContext()).getFullName();
            String phone = UserModel.loadData(getViewContext()).getPhoneNumber();
            String date = UserModel.loadData(getViewContext()).getBirthDay();

            mModel.getShopInfoKHDN().setName(fullName);
            edtName.setText(fullName);
            edtPhone.setText(phone);
            mModel.getShopInfoKHDN().setContactPhone(phone);
            txtBirthday.setText(date);
            mModel.getShopInfoKHDN().setBirthday(date);
        }
    }

    @Override
    public void onDeleteLinkImage(int size) {
        // Clears the presenter's whole list of uploaded image URLs; the size argument is ignored.
        mPresenter.getUploadImage().getListImageUrl().clear();
    }

    @Override
    public void onDeleteImg(int codeType, int codeCamera) {
        // Group 1 removes from checkDaiDien, 2 from checkUyQuyen and 3 from checkUser.
        // AUTHOR_LETTER (0) and any other code change nothing.
        switch (codeType) {
            case LEGAL_ENTERPRISE:
                deleteImgEnterPrise(codeCamera);
                break;
            case AUTHOR_PERSON:
                deleteImgAuthorLetter(codeCamera);
                break;
            case USER:
                deleteImgUser(codeCamera);
                break;
        }
    }


    /**
     * Clears the company, licence, tax, founding date, licence image and address after a contact
     * is picked, so the new contact starts without the previous company's data. The model is reset
     * explicitly because the watchers skip empty text, and setText("") alone would leave old
     * values in the model. Name and phone are not cleared, since setInfoContact has just written
     * them.
     */
    private void setInitView() {
        if (!com.gemvietnam.utils.StringUtils.isEmpty(txtBirthday.getText().toString())) {
            txtBirthday.setText("");
            mModel.getShopInfoKHDN().setBirthday("");
        }
        if (!com.gemvietnam.utils.StringUtils.isEmpty(edtCompany.getText().toString())) {
            edtCompany.setText("");
            mModel.getShopInfoKHDN().getGpkdInforShop().setName("");
            edtCompany.removeFocus();
        }
        if (!com.gemvietnam.utils.StringUtils.isEmpty(edtBusiLicense.getText().toString())) {
            edtBusiLicense.setText("");
            mModel.getShopInfoKHDN().getGpkdInforShop().setIdNo("");
            edtBusiLicense.removeFocus();
        }
        if (!com.gemvietnam.utils.StringUtils.isEmpty(edtTax.getText().toString())) {
            edtTax.setText("");
            mModel.getShopInfoKHDN().getGpkdInforShop().setId_tin("");
            edtTax.removeFocus();
        }
        if (!com.gemvietnam.utils.StringUtils.isEmpty(txtDate.getText().toString())) {
            txtDate.setText("");
            mModel.getShopInfoKHDN().getGpkdInforShop().setDate_founding("");
        }

        // Dropping the "GPKD" upload also resets the pick view and empties both serialised scan
        // strings, so no stale JSON refers to the removed image.
        if (checkDaiDien.get("GPKD") != null) {
            imgPickBusinLicense.initImageControlSetTitleV1();
            checkDaiDien.remove("GPKD");
            mModel.getShopInfoKHDN().setHashMapScanGPKD("");
            mModel.setHashMapScanDaiDien("");
        }
        if (!com.gemvietnam.utils.StringUtils.isEmpty(txtProvinceCompany.getText().toString())) {
            txtProvinceCompany.setText("");
            mModel.getShopInfoKHDN().setProvinceName("");
            mModel.getShopInfoKHDN().setProvince("");
        }
        if (!com.gemvietnam.utils.StringUtils.isEmpty(txtDistrictCompany.getText().toString())) {
            txtDistrictCompany.setText("");
            mModel.getShopInfoKHDN().setDistrict("");
            mModel.getShopInfoKHDN().setDistrictName("");
        }
        if (!com.gemvietnam.utils.StringUtils.isEmpty(txtCommuneCompany.getText().toString())) {
            txtCommuneCompany.setText("");
            mModel.getShopInfoKHDN().setPrecinctName("");
            mModel.getShopInfoKHDN().setPrecinct("");
        }
        if (!com.gemvietnam.utils.StringUtils.isEmpty(edtAddress.getText().toString())) {
            edtAddress.setText("");
            if (!com.gemvietnam.utils.StringUtils.isEmpty(mModel.getShopInfoKHDN().getGpkdInforShop().getDetail())) {
                mModel.getShopInfoKHDN().getGpkdInforShop().setDetail("");
            }
            edtAddress.removeFocus();
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void onFillData(ArrayList<CustomerImage> mCustomerImages, ScanApiResult.Data dataScan) {
        // Ends by running the gender and general checks; validate asks the presenter to save the
        // model.
        hideShowViewThenStatusShip(true);
        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        options.skipMemoryCache(true);
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        validateChooseGender();
        validate();
    }

    private void setEnableViewChooseGender() {

    }

    private void validateChooseGender() {

    }


    private void fillData(CustomerInfoModel myObject, boolean isCamera) {
    }

    private CustomerImage getCustomerImageByRecordCode(String recordCode) {
        return null;
    }

    /**
     * Delegates to the presenter's saveDataRealm; it does not touch the continue button.
     */
    private void validate() {
        mPresenter.saveDataRealm();

    }

    private void validateUser() {
    }

    private void validateDN() {
    }

    private void validateCustomer() {
    }

    /**
     * The button is disabled first, and every check returns early on failure, so only a form that
     * passes all of them reaches statusActive. The checks are name, phone, licence number, tax
     * code and a successful "GPKD" upload. For example "A", "0912345678", "123", "456" and a
     * successful licence upload give an active button and set passInforShop to true. Company name,
     * dates and address are not checked here.
     */
    private void validateStep() {
        btContinue.statusDisable();
        if (edtName.getText().toString().isEmpty())
            return;
        if (edtPhone.getText().toString().isEmpty())
            return;
        // The length test uses trimmed text but the pattern test uses the raw text. A 10-digit
        // number typed with a trailing space passes the length test and must still match
        // Patterns.PHONE as typed.
        if (edtPhone.getText().toString().trim().length() < 9 || edtPhone.getText().toString().trim().length() > 12 || !Patterns.PHONE.matcher(edtPhone.getText().toString()).matches()) {
            return;
        }
        if (edtBusiLicense.getText().toString().isEmpty())
            return;
        if (edtTax.getText().toString().isEmpty())
            return;

        if (checkDaiDien.get("GPKD") != null) {
            if(((MVImageUpload) checkDaiDien.get("GPKD")).isSuccess()) {
                mModel.setPassInforShop(true);
                btContinue.statusActive();
            }else {
                return ;
            }
        } else {
            return;
        }
    }

    private void hideShowViewThenStatusShip(boolean isActive) {
    }

    /**
     * Hides the label for null or empty content instead of showing a blank line.
     */
    private void showText(TextView txt, String content) {
        if (content == null || content.isEmpty()) {
            txt.setVisibility(View.GONE);
        } else {
            txt.setVisibility(View.VISIBLE);
            txt.setText(content);
        }
    }

    /**
     * Presenter callback for an upload. A null data object shows the generic error toast and
     * stores nothing. Otherwise the success flag, Base64 text and URI are written onto data, which
     * goes into the current group's map. uri is dereferenced, so the presenter must pass a
     * non-null one.
     */
    @Override
    public void resultUploadImage(String codeImg, Uri uri, boolean isSuccess, MVImageUpload data, String imgBase64) {
        hideKeyboard();

        if (data == null) {
            Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.he_thong_dang_Ban_quy_khach_vui_long_thao_tac_lai);
            return;
        }
        CustomerImage image = new CustomerImage();
        image.setPath(uri.getPath());
        image.setKey(codeImg);
        image.setBase64Image(imgBase64);
        image.setResponseUrl(data);
        image.setUri(uri.toString());
        data.setSuccess(isSuccess);
        data.setImgBase64(imgBase64);
        data.setUri(uri.toString());

        // Group 1 fills checkDaiDien and refreshes the licence view, group 2 fills checkUyQuyen
        // and group 3 fills checkUser. An existing entry under the same code is replaced, so a
        // retaken photo overwrites the earlier result.
        switch (codeTypePick) {
            case CARD_FRONT:
                checkDaiDien.put(codeImg, data);
                loadImgCameraBusiLicense(codeImg, uri, isSuccess);
                break;
            case CARD_BACK:
                checkUyQuyen.put(codeImg, data);
                loadImgCameraAuthorPerson(codeImg, uri, isSuccess);
                break;
            case USER:
                checkUser.put(codeImg, data);
                loadImgCameraUser(codeImg, uri, isSuccess);
                break;
        }
    }

    /**
     * Only the "GPKD" code changes the licence view: the title turns red when the upload failed
     * and grey when it succeeded, and the new image and title are shown. validateStep runs for
     * every code, so the button follows the stored "GPKD" result.
     */
    private void loadImgCameraBusiLicense(String codeBack, Uri code1, boolean b) {
        switch (codeBack) {
            case "GPKD":
                if (!b) {
                    imgPickBusinLicense.setColorTitle(getResources().getColor(com.sellania.vietteldiscovery.R.color.torchRed));
                } else {
                    imgPickBusinLicense.setColorTitle(getResources().getColor(R.color.color_727272));
                }
                imgPickBusinLicense.setImage(code1, isNougat, this, this, 0);
                imgPickBusinLicense.setTitle(getContext().getString(R.string.title_busin_license_take_photo), true);
                break;
            default:
                break;
        }
        validateStep();

    }

    private void loadImgCameraAuthorPerson(String codeBack, Uri code1, boolean b) {
        switch (codeBack) {

        }
    }

    private void loadImgCameraUser(String codeUser, Uri code1, boolean b) {
        switch (codeUser) {

        }
    }

    @Override
    public void clickTemChoose(CustomerInfoModel itemTem) {
        // Receives the template chosen in the ChooseFormDialog opened by the choose_tem click and
        // passes it to fillData with isCamera set to true.
        fillData(itemTem, true);
    }

    @Override
    public void omiCheckStaffSuccess(String staffCode, String staffId, int isType) {
        // A failure while hiding the keyboard is logged and does not stop the staff id and code
        // from being saved.
        try {
            hideKeyboard();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        mModel.setStaffId(staffId);
        mModel.setStaffCode(staffCode);
        // isType 1 continues straight into scanAIButton; any other value only confirms the staff
        // code with a toast.
        if (isType == 1) {
            scanAIButton();
        } else {
            Toast.showToast(getContext(), R.string.success_code_employee);
        }
    }

    /**
     * Builds the address from the detail field and the picker texts, all trimmed. Without detail:
     * commune, district and province are formatted with address_shop; district and province alone
     * with address_prov_dist_no_detail_shop; province alone is returned as is; nothing gives "".
     * With detail "12 Road": all three pickers use detail_address_shop with four parts, district
     * and province use address_shop with the detail first, province alone uses
     * address_prov_dist_no_detail_shop, and no picker returns "12 Road".
     */
    @SuppressLint("StringFormatInvalid")
    private String setAddress() {
        String address;
        if (com.gemvietnam.utils.StringUtils.isEmpty(edtAddress.getText().toString())) {
            if (!com.gemvietnam.utils.StringUtils.isEmpty(txtCommuneCompany.getText().toString()) && !com.gemvietnam.utils.StringUtils.isEmpty(txtDistrictCompany.getText().toString()) && !com.gemvietnam.utils.StringUtils.isEmpty(txtProvinceCompany.getText().toString())) {
                address = getString(R.string.address_shop, com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.trimmedViewText(txtCommuneCompany), com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.trimmedViewText(txtDistrictCompany), com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.trimmedViewText(txtProvinceCompany));
            } else {
                if (!com.gemvietnam.utils.StringUtils.isEmpty(txtDistrictCompany.getText().toString()) && !com.gemvietnam.utils.StringUtils.isEmpty(txtProvinceCompany.getText().toString())) {
                    address = getString(R.string.address_prov_dist_no_detail_shop, com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.trimmedViewText(txtDistrictCompany), com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.trimmedViewText(txtProvinceCompany));
                } else {
                    if (!com.gemvietnam.utils.StringUtils.isEmpty(txtProvinceCompany.getText().toString())) {
                        address = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.trimmedViewText(txtProvinceCompany);
                    } else {
                        address = "";
                    }
                }
            }
        } else {
            if (!com.gemvietnam.utils.StringUtils.isEmpty(txtCommuneCompany.getText().toString()) && !com.gemvietnam.utils.StringUtils.isEmpty(txtDistrictCompany.getText().toString()) && !com.gemvietnam.utils.StringUtils.isEmpty(txtProvinceCompany.getText().toString())) {
                address = getString(R.string.detail_address_shop, com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(edtAddress), com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.trimmedViewText(txtCommuneCompany), com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.trimmedViewText(txtDistrictCompany), com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.trimmedViewText(txtProvinceCompany));
            } else {
                if (!com.gemvietnam.utils.StringUtils.isEmpty(txtDistrictCompany.getText().toString()) && !com.gemvietnam.utils.StringUtils.isEmpty(txtProvinceCompany.getText().toString())) {
                    address = getString(R.string.address_shop, com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(edtAddress), com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.trimmedViewText(txtDistrictCompany), com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.trimmedViewText(txtProvinceCompany));
                } else {
                    if (!com.gemvietnam.utils.StringUtils.isEmpty(txtProvinceCompany.getText().toString())) {
                        address = getString(R.string.address_prov_dist_no_detail_shop, com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(edtAddress), com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.trimmedViewText(txtProvinceCompany));
                    } else {
                        address = com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(edtAddress);
                    }
                }
            }
        }
        return address;
    }

    /**
     * Continue handler, also reached from omiCheckStaffSuccess. checkDaiDien is serialised with
     * Gson into both the licence scan string and the model's representative string, and a
     * non-empty address goes into the licence detail. The presenter's scan flag is raised last,
     * once the model holds these values.
     */
    @SuppressLint("StringFormatMatches")
    private void scanAIButton() {
        String json;
        Gson gson = new Gson();
        json = gson.toJsonTree(checkDaiDien).getAsJsonObject().toString();
        mModel.getShopInfoKHDN().setHashMapScanGPKD(json);
        if (!com.gemvietnam.utils.StringUtils.isEmpty(setAddress()))
            mModel.getShopInfoKHDN().getGpkdInforShop().setDetail(setAddress());
        json = gson.toJsonTree(checkDaiDien).getAsJsonObject().toString();
        mModel.setHashMapScanDaiDien(json);
        // Each chosen level overwrites the area code, so the most specific choice wins. With
        // province "01", district "01005" and commune "01005007" chosen, the area code ends as
        // "01005007"; with only a province it stays "01".
        if (!com.gemvietnam.utils.StringUtils.isEmpty(codeProvinceShip))
            mModel.getShopInfoKHDN().getGpkdInforShop().setArea_code(codeProvinceShip);
        if (!com.gemvietnam.utils.StringUtils.isEmpty(codeDistrictShip))
            mModel.getShopInfoKHDN().getGpkdInforShop().setArea_code(codeDistrictShip);
        if (!com.gemvietnam.utils.StringUtils.isEmpty(codeCommuneShip))
            mModel.getShopInfoKHDN().getGpkdInforShop().setArea_code(codeCommuneShip);

        mPresenter.changeValidateScanAI(true);
    }

    /**
     * Opens the contact picker straight away when contacts can already be read. Otherwise it
     * requests read and write contacts permission with code 123. Any exception is logged instead
     * of crashing the screen.
     */
    public void requestPermission() {
        try {
            if (getActivity().checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS}, 123);
            } else {
                showContact();
            }
        } catch (Exception ex) {
            MyLogger.log(ex);
        }
    }

    /**
     * Request code 13 is what onActivityResult matches to hand the picked contact to
     * setInfoContact.
     */
    private void showContact() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent, 13);
        } catch (Exception ex) {
            MyLogger.log(ex);
        }
    }

    /**
     * Delivered on the main thread for StepIndexEventBus posts, and only while registered between
     * initLayout and onDestroy. It calls the event's getRequestFocus and drops the returned value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPositionEvent(StepIndexEventBus stepIndexEventBus) {
        if (stepIndexEventBus != null) {
            stepIndexEventBus.getRequestFocus();
        }
    }

    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        edtName = rootView.findViewById(R.id.edt_name);
        edtPhone = rootView.findViewById(R.id.edt_phone);
        txtBirthday = rootView.findViewById(com.sellania.vietteldiscovery.R.id.txt_birthday);
        edtCompany = rootView.findViewById(R.id.edt_company);
        edtBusiLicense = rootView.findViewById(R.id.edt_busi_license);
        edtTax = rootView.findViewById(R.id.edt_tax);
        txtDate = rootView.findViewById(R.id.txt_date);
        imgPickBusinLicense = rootView.findViewById(com.sellania.vietteldiscovery.R.id.img_pick_busin_license);
        txtProvinceCompany = rootView.findViewById(R.id.province_edt);
        txtCommuneCompany = rootView.findViewById(R.id.commune_edt);
        txtDistrictCompany = rootView.findViewById(R.id.district_edt);
        rlHamletLayout = rootView.findViewById(com.sellania.vietteldiscovery.R.id.hamlet_layout);
        txtHamletCompany = rootView.findViewById(com.sellania.vietteldiscovery.R.id.hamlet_edt);
        edtAddress = rootView.findViewById(com.sellania.vietteldiscovery.R.id.edt_address);
        btContinue = rootView.findViewById(com.sellania.vietteldiscovery.R.id.btn_continue);


        txtBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ThongTinShopKHDNFragment.this.onViewClicked(view);
            }
        });
        rootView.findViewById(R.id.ic_birthday).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ThongTinShopKHDNFragment.this.onViewClicked(view);
            }
        });
        txtDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ThongTinShopKHDNFragment.this.onViewClicked(view);
            }
        });
        rootView.findViewById(R.id.ic_date).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ThongTinShopKHDNFragment.this.onViewClicked(view);
            }
        });
        imgPickBusinLicense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ThongTinShopKHDNFragment.this.onViewClicked(view);
            }
        });

        txtProvinceCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ThongTinShopKHDNFragment.this.onViewClicked(view);
            }
        });
        txtCommuneCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ThongTinShopKHDNFragment.this.onViewClicked(view);
            }
        });
        txtDistrictCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ThongTinShopKHDNFragment.this.onViewClicked(view);
            }
        });
        txtHamletCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ThongTinShopKHDNFragment.this.onViewClicked(view);
            }
        });
        btContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ThongTinShopKHDNFragment.this.onViewClicked(view);
            }
        });
        rootView.findViewById(R.id.choose_tem).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ThongTinShopKHDNFragment.this.onViewClicked(view);
            }
        });
    }

    /**
     * Single click dispatcher. The date fields clear focus and open a dialog, continue runs
     * scanAIButton, the template button opens ChooseFormDialog, and the address fields open their
     * pickers. The address cases end with validateStep.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.sellania.vietteldiscovery.R.id.txt_birthday:
            case R.id.ic_birthday:
                clearFocusEdittext();
                getDateBirthdayPicker();
                break;

            case com.sellania.vietteldiscovery.R.id.btn_continue:
                scanAIButton();
                break;
            case R.id.choose_tem:
                ChooseFormDialog chooseFormDialog;
                chooseFormDialog = new ChooseFormDialog(getActivity(), 0, this);
                chooseFormDialog.show();
                break;
            // A district needs a province first; otherwise a toast explains this. When the
            // province differs from the one last requested, an empty picker is shown at once and
            // level 2 is fetched, and setDistrictView later refills the sheet. The same province
            // reuses the cached list, or fetches again if that list is empty.
            case R.id.district_edt:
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
                validateStep();
                break;
            // Same pattern one level down: a district code is required, level 3 is fetched for a
            // new district, and the cached commune list is reused for the same district.
            case R.id.commune_edt:
                if ("".equals(codeDistrictShip)) {
                    android.widget.Toast.makeText(getViewContext(), getContext().getString(R.string.ntt_you_must_choose_district), android.widget.Toast.LENGTH_SHORT).show();
                } else {
                    if (!codeDistrictShip.equals(codeDistrictCheckShip)) {
                        codeDistrictCheckShip = codeDistrictShip;
                        mPresenter.getProvincesDistrictsCommunes(codeDistrictCheckShip, 3);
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
                validateStep();
                break;
            case R.id.province_edt:
                // The province list comes from the presenter; a null list means it has not loaded
                // yet, so the click is ignored without running validateStep.
                ArrayList<ProvinceModel> listProvince = mPresenter.getProvinces();
                if (listProvince == null)
                    return;
                // Preselects the row whose code equals the shipping model's province id. A match
                // at the third row gives position 2. With no match, mPositionProvinceShip keeps
                // its earlier value.
                if (!TextUtils.isEmpty(mShippingModel.getProvinceShipId())) {
                    int position = -1;
                    for (ProvinceModel provinceModel : listProvince) {
                        position++;
                        if (mShippingModel.getProvinceShipId().equals(provinceModel.getCode())) {
                            mPositionProvinceShip = position;
                            break;
                        }
                    }
                }
                if (chooseProvince == null) {
                    chooseProvince = new BottomSheetPickerUIFragment(listProvince,
                            getContext().getString(R.string.ntt_hint_province_city),
                            (data, position) -> onProvincePicked(data, position), mPositionProvinceShip);
                    chooseProvince.show(getFragmentManager(), chooseProvince.getTag());
                } else {
                    chooseProvince.setData(listProvince, mPositionProvinceShip);
                    if (!chooseProvince.isShow)
                        chooseProvince.show(getFragmentManager(), chooseProvince.getTag());
                }
                validateStep();
                break;
            // A commune code is required; level 4 fetches the hamlets for a new commune. The
            // hamlet row is hidden by initView, so this case only runs if that row is shown
            // elsewhere.
            case com.sellania.vietteldiscovery.R.id.hamlet_edt:
                if ("".equals(codeCommuneShip)) {
                    android.widget.Toast.makeText(getViewContext(), getContext().getString(R.string.gh_you_must_choose_wards), android.widget.Toast.LENGTH_SHORT).show();
                } else {
                    if (!codeCommuneShip.equals(codeCommuneCheckShip)) {
                        codeCommuneCheckShip = codeCommuneShip;
                        mPresenter.getProvincesDistrictsCommunes(codeCommuneCheckShip, 4);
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
                validateStep();
                break;
            case R.id.txt_date:
            case R.id.ic_date:
                clearFocusEdittext();
                getDatePicker();
                break;
        }
    }

    /**
     * Serialises all three upload maps into the model, then stores the enterprise and user info
     * from the response and keeps the enterprise address. data.getData() and getEnterpriseInfo are
     * dereferenced, so the response must carry both.
     */
    @Override
    public void checkCustAISuccess(OldCustResult data) {
        String gJsonDaiDien;
        String gJsonUyQuyen;
        String gJsonUser;
        Gson gson = new Gson();
        gJsonDaiDien = gson.toJsonTree(checkDaiDien).getAsJsonObject().toString();
        gJsonUyQuyen = gson.toJsonTree(checkUyQuyen).getAsJsonObject().toString();
        gJsonUser = gson.toJsonTree(checkUser).getAsJsonObject().toString();
        mModel.setHashMapScanDaiDien(gJsonDaiDien);
        mModel.setHashMapScanUyQuyen(gJsonUyQuyen);
        mModel.setHashMapScanUser(gJsonUser);

        mModel.setEnterpriseInfoKHDN(data.getData().getEnterpriseInfo());
        mModel.setNsdInfoKHDN(data.getData().getNsdInfo());

        tempAddress = mModel.getEnterpriseInfoKHDN().getAddress();
        isStepThree = true;
    }

    @Override
    public void checkCustAIFailed(String msg) {
        // Builds a message dialog whose confirm and close buttons both only dismiss it; the form
        // stays as it was so the user can retry.
        new UIDialogImageCustomEdit.Builder(getActivity()).setMessageTitle(getString(R.string.thong_bao))
                .setTextColorTitle(Color.parseColor("#44494D")).setMessage(msg).setTextColorMessage(Color.parseColor("#44494D"))
                .setContentButtonSubmit(getString(R.string.dong_y)).setButtonSubmisListerner(dialog -> dialog.dismiss()).setButtonCloseListerner(dialog -> dialog.dismiss()).build();
    }

    @Override
    public void scanAIInfoKHDNSuccess(ScanAIResult data, String jsonCustomer, String jsonUser) {
        // Keeps the enterprise scan result for scanAIInfoUserSuccess and marks the scan as passed
        // on the model.
        mCustomerInfoKHDN = data.getData().getCustomerInfo();
        mModel.setPassScanAI(true);
        isStepTwo = true;
    }

    @Override
    public void scanAIInfoKHDNFailed(String msg) {
        // Same dismiss-only dialog as checkCustAIFailed, with the update-again label on its
        // button.
        new UIDialogImageCustomEdit.Builder(getActivity()).setMessageTitle(getString(R.string.thong_bao))
                .setTextColorTitle(Color.parseColor("#44494D")).setMessage(msg)
                .setTextColorMessage(Color.parseColor("#44494D")).setContentButtonSubmit(getString(R.string.cap_nhat_lai))
                .setButtonSubmisListerner(dialog -> dialog.dismiss()).setButtonCloseListerner(dialog -> dialog.dismiss()).build();
    }

    @Override
    public void scanAIInfoUserSuccess(ScanAIUserResult data, String jsonCustomer, String jsonUser) {
        // Stores the user scan and starts the old-customer check with the enterprise and user data
        // as JSON. It relies on scanAIInfoKHDNSuccess having run first; otherwise Gson turns the
        // null enterprise info into the text "null".
        mCustomerInfoUser = data.getData().getCustomerInfo();
        mModel.setNsdInfoKHDN(mCustomerInfoUser);
        mPresenter.checkOldCust(mToken.getToken(), new Gson().toJson(mCustomerInfoKHDN),
                new Gson().toJson(data.getData().getCustomerInfo()));
        isStepTwo = true;
    }

    @Override
    public void setProviceView(ArrayList<ProvinceModel> mListProvince) {
        // Presenter results that arrive after the fragment has left its activity are ignored; the
        // same guard appears in each list callback below.
        if (getActivity() == null) {
            return;
        }
        // The province list itself is not kept here; the province click reads it from the
        // presenter again. A non-empty list only marks provinces as loaded.
        if (!mListProvince.isEmpty()) {
            isLoadProvince = true;
        }
    }

    @Override
    public void setDistrictView(ArrayList<ProvinceModel> mListDistrict) {
        if (getActivity() == null) {
            return;
        }
        // Caches the list for the next district click and refills the picker, which may already be
        // showing empty after the click requested the data.
        this.mListDistrict = mListDistrict;
        showUiDistrictsView(mListDistrict);

    }

    @Override
    public void setCommuneView(ArrayList<ProvinceModel> mListCommunes) {
        if (getActivity() == null) {
            return;
        }
        this.mListCommunes = mListCommunes;
        showUiCommunesView(mListCommunes);
    }

    @Override
    public void setHamletView(ArrayList<ProvinceModel> mListHamlet) {
        if (getActivity() == null) {
            return;
        }
        this.mListHamlet = mListHamlet;

        // A null or empty list marks the commune as having no hamlets on the shipping model; any
        // rows mark it as having them.
        if (mListHamlet == null || mListHamlet.isEmpty()) {
            mShippingModel.setHaveHamlet(false);
        } else {
            mShippingModel.setHaveHamlet(true);
        }

        showUiHamletsView(mListHamlet);
    }

    /**
     * A null model leaves the stored province untouched, so the reset calls in onProvincePicked
     * with null change nothing in the model.
     */
    private void setInfoProvince(ProvinceModel model) {
        if (model != null) {
            mModel.getShopInfoKHDN().setProvinceName(model.getName());
            codeProvinceShip = model.getCode();
            mModel.getShopInfoKHDN().setProvince(model.getCode());
        }
    }

    /**
     * Stores the district code with the province code removed. For province "01" and district code
     * "01005" the stored district is "005". This relies on getProvince already holding the code;
     * only the leading prefix is removed, so the same digits later in the code are kept.
     */
    private void setInfoDistricts(ProvinceModel model) {
        if (model != null) {
            mModel.getShopInfoKHDN().setDistrictName(model.getName());
            codeDistrictShip = model.getCode();
            String codeProvince = mModel.getShopInfoKHDN().getProvince();
            mModel.getShopInfoKHDN().setDistrict(model.getCode().startsWith(codeProvince) ? model.getCode().substring(codeProvince.length()) : model.getCode());
        }
    }

    /**
     * Removes the province plus district prefix from the commune code. With province "01",
     * district "005" and commune code "01005007", the prefix is "01005" and the stored precinct is
     * "007". The prefix is built from the model, so setInfoDistricts must have run for this
     * district first.
     */
    private void setInfoCommune(ProvinceModel model) {
        if (model != null) {
            mModel.getShopInfoKHDN().setPrecinctName(model.getName());
            String codeProvinceAndDistricts = mModel.getShopInfoKHDN().getProvince() + mModel.getShopInfoKHDN().getDistrict();
            codeCommuneShip = model.getCode();
            mModel.getShopInfoKHDN().setPrecinct(model.getCode().replace(codeProvinceAndDistricts, ""));
        }
    }

    /**
     * Same removal with three parts. With "01", "005" and "007" stored, hamlet code "01005007012"
     * is stored as street block "012".
     */
    private void setInfoHamlet(ProvinceModel model) {
        if (model != null) {
            mModel.getShopInfoKHDN().setStreetName(model.getName());
            codeHamletShip = model.getCode();
            String codeProvinceAndDistrictsAndCommune = mModel.getShopInfoKHDN()
                    .getProvince() + mModel.getShopInfoKHDN().getDistrict() + mModel.getShopInfoKHDN().getPrecinct();
            mModel.getShopInfoKHDN().setStreetBlock(model.getCode().replace(codeProvinceAndDistrictsAndCommune, ""));
        }
    }

    /**
     * Text changes copy the name into the model and re-validate. A click on the item's action
     * opens the contact flow through requestPermission.
     */
    void onNameFormEvent(FormItem.FormEvent formEvent) {
        if (formEvent == FormItem.FormEvent.TEXT_CHANGE) {
            mModel.getShopInfoKHDN().setName(edtName.getText());
            validateStep();
        } else if (formEvent == FormItem.FormEvent.ACTION_CLICK) {
            requestPermission();
        }

    }

    /**
     * On Done the field loses focus, the form is re-checked and the keyboard is hidden, and true
     * tells the editor the action was handled. Other actions return false, so the default
     * handling, such as moving to the next field, still runs.
     */
    boolean onPhoneEditorAction(TextView v, int keyCode, KeyEvent event) {
        if (keyCode == EditorInfo.IME_ACTION_DONE) {
            edtPhone.clearFocus();
            validateStep();
            InputMethodManager imm =
                    (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(edtPhone.getWindowToken(), 0);
            return true;
        }
        return false;
    }

    /**
     * Same Done handling as the phone field, applied to the company name.
     */
    boolean onCompanyEditorAction(TextView v, int keyCode, KeyEvent event) {
        if (keyCode == EditorInfo.IME_ACTION_DONE) {
            edtCompany.clearFocus();
            validateStep();
            InputMethodManager imm =
                    (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(edtCompany.getWindowToken(), 0);
            return true;
        }
        return false;
    }

    /**
     * Same Done handling, applied to the licence number.
     */
    boolean onBusiLicenseEditorAction(TextView v, int keyCode, KeyEvent event) {
        if (keyCode == EditorInfo.IME_ACTION_DONE) {
            edtBusiLicense.clearFocus();
            validateStep();
            InputMethodManager imm =
                    (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(edtBusiLicense.getWindowToken(), 0);

            return true;
        }
        return false;
    }

    /**
     * Same Done handling, applied to the tax code.
     */
    boolean onTaxEditorAction(TextView v, int keyCode, KeyEvent event) {
        if (keyCode == EditorInfo.IME_ACTION_DONE) {
            edtTax.clearFocus();
            validateStep();
            InputMethodManager imm =
                    (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(edtTax.getWindowToken(), 0);

            return true;
        }
        return false;
    }

    /**
     * Same Done handling, applied to the detail address.
     */
    boolean onAddressEditorAction(TextView v, int keyCode, KeyEvent event) {
        if (keyCode == EditorInfo.IME_ACTION_DONE) {
            edtAddress.clearFocus();
            validateStep();
            InputMethodManager imm =
                    (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(edtAddress.getWindowToken(), 0);

            return true;
        }
        return false;
    }

    /**
     * monthOfYear from the dialog is zero-based, as Calendar expects. Picking 5 March 1990 gives
     * (1990, 2, 5), which formats as "05/03/1990" and is written to both the label and the model.
     */
    void onBirthdayDateSetSecond(SimpleDateFormat simpleDateFormat, DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        calendarSelectedDate.set(year, monthOfYear, dayOfMonth);
        String dateBirthday = simpleDateFormat.format(calendarSelectedDate.getTime());
        txtBirthday.setText(dateBirthday);
        mModel.getShopInfoKHDN().setBirthday(dateBirthday);
        validateStep();
    }

    /**
     * Callback of the dialog opened after a stored birthday failed to parse; it writes the date
     * just like the other two birthday callbacks.
     */
    void onBirthdayDateSetThird(SimpleDateFormat simpleDateFormat, DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        calendarSelectedDate.set(year, monthOfYear, dayOfMonth);
        String dateBirthday = simpleDateFormat.format(calendarSelectedDate.getTime());
        txtBirthday.setText(dateBirthday);
        mModel.getShopInfoKHDN().setBirthday(dateBirthday);
        validateStep();
    }

    /**
     * Callback of the dialog opened when no birthday was stored.
     */
    void onBirthdayDateSetFirst(SimpleDateFormat simpleDateFormat, DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        calendarSelectedDate.set(year, monthOfYear, dayOfMonth);
        String dateBirthday = simpleDateFormat.format(calendarSelectedDate.getTime());
        txtBirthday.setText(dateBirthday);
        mModel.getShopInfoKHDN().setBirthday(dateBirthday);
        validateStep();
    }


    /**
     * Stores the founding date in dd/MM/yyyy on the licence info; for example (2015, 0, 20)
     * becomes "20/01/2015".
     */
    void onFoundingDateSet(SimpleDateFormat simpleDateFormat, DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        calendarSelectedDate.set(year, monthOfYear, dayOfMonth);
        String startDate = simpleDateFormat.format(calendarSelectedDate.getTime());
        txtDate.setText(startDate);
        mModel.getShopInfoKHDN().getGpkdInforShop().setDate_founding(startDate);
        validateStep();
    }

    void clickDistrictField() {
        // Triggers the district case of onViewClicked as if the user had tapped the field.
        txtDistrictCompany.performClick();
    }

    /**
     * Choosing a different province clears the district, commune and hamlet codes and labels;
     * choosing the same province again keeps them. Either way the district picker opens 200 ms
     * later on the main thread, chaining province to district to commune.
     */
    void onProvincePicked(ProvinceModel data, int positionProvine) {
        txtProvinceCompany.setText(data.getName());
        if (!codeProvinceShip.equals(data.getCode())) {
            mPositionProvinceShip = positionProvine;
            codeDistrictShip = "";
            codeCommuneShip = "";
            txtCommuneCompany.setText("");
            txtDistrictCompany.setText("");
            codeHamletShip = "";
            txtHamletCompany.setText("");
            codeProvinceShip = data.getCode() != null ? data.getCode() : "";

            setInfoProvince(data);
            setInfoDistricts(null);
            setInfoCommune(null);
            setInfoHamlet(null);
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> clickDistrictField(), 200);
    }

    /**
     * Choosing a different district clears the commune and hamlet, then the commune picker opens
     * 200 ms later through clickCommuneField.
     */
    void onDistrictPicked(ProvinceModel data, int positionDistrict) {
        txtDistrictCompany.setText(data.getName());
        if (!codeDistrictShip.equals(data.getCode())) {
            mPositionDistrictShip = positionDistrict;
            codeCommuneShip = "";
            txtCommuneCompany.setText("");
            codeHamletShip = "";
            txtHamletCompany.setText("");
            codeDistrictShip = data.getCode() != null ? data.getCode() : "";


            setInfoDistricts(data);
            setInfoCommune(null);
            setInfoHamlet(null);
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> clickCommuneField(), 200);
    }

    void clickCommuneField() {
        txtCommuneCompany.performClick();
    }


    /**
     * The label and codes change only when a different commune is picked. No hamlet picker is
     * opened after it.
     */
    void onCommunePicked(ProvinceModel data, int positionCommune) {
        if (!codeCommuneShip.equals(data.getCode())) {
            txtCommuneCompany.setText(data.getName());
            codeCommuneShip = data.getCode() != null ? data.getCode() : "";
            codeHamletShip = "";
            txtHamletCompany.setText("");

            setInfoCommune(data);
            setInfoHamlet(null);
            mPositionCommuneShip = positionCommune;
        }
    }

    /**
     * Stores the hamlet unconditionally, even when the same row is picked again.
     */
    void onHamletPicked(ProvinceModel data, int positionHamlet) {
        txtHamletCompany.setText(data.getName());
        codeHamletShip = data.getCode() != null ? data.getCode() : "";
        setInfoHamlet(data);

        mPositionHamletShip = positionHamlet;
    }

    /**
     * Null data is ignored. Otherwise the row matching the saved hamlet id is preselected, and the
     * sheet is created once and later refilled with setData, being shown only when it is not
     * already visible.
     */
    private void showUiHamletsView(ArrayList<ProvinceModel> data) {
        if (data != null) {
            if (!TextUtils.isEmpty(mShippingModel.getHamletsShipId())) {
                int position = -1;
                for (ProvinceModel provinceModel : data) {
                    position++;
                    if (mShippingModel.getHamletsShipId().equals(provinceModel.getCode())) {
                        mPositionHamletShip = position;
                        break;
                    }
                }
            }
            if (pickerUIHamlet == null) {
                pickerUIHamlet = new BottomSheetPickerUIFragment(data,
                        getContext().getString(com.sellania.vietteldiscovery.R.string.ntt_hint_hamlet),
                        (model, position) -> onHamletPicked(model, position), mPositionHamletShip);
                pickerUIHamlet.show(getFragmentManager(), pickerUIHamlet.getTag());
            } else {
                pickerUIHamlet.setData(data, mPositionHamletShip);
                if (!pickerUIHamlet.isShow)
                    pickerUIHamlet.show(getFragmentManager(), pickerUIHamlet.getTag());
            }
        }
    }

    /**
     * Same preselect-and-reuse logic as the hamlet picker, matched against the saved commune id.
     */
    private void showUiCommunesView(ArrayList<ProvinceModel> data) {
        if (data != null) {
            if (!TextUtils.isEmpty(mShippingModel.getCommunesShipId())) {
                int position = -1;
                for (ProvinceModel provinceModel : data) {
                    position++;
                    if (mShippingModel.getCommunesShipId().equals(provinceModel.getCode())) {
                        mPositionCommuneShip = position;
                        break;
                    }
                }
            }
            if (pickerUICommune == null) {
                pickerUICommune = new BottomSheetPickerUIFragment(data,
                        getContext().getString(R.string.ntt_hint_wards),
                        (model, position) -> onCommunePicked(model, position), mPositionCommuneShip);
                pickerUICommune.show(getFragmentManager(), pickerUICommune.getTag());
            } else {
                pickerUICommune.setData(data, mPositionCommuneShip);
                if (!pickerUICommune.isShow)
                    pickerUICommune.show(getFragmentManager(), pickerUICommune.getTag());
            }
        }
    }

    /**
     * Same logic for districts. Calling it with an empty list shows the sheet at once, and
     * setDistrictView later supplies the rows.
     */
    private void showUiDistrictsView(ArrayList<ProvinceModel> data) {
        if (data != null) {
            if (!TextUtils.isEmpty(mShippingModel.getDistrictShipId())) {
                int position = -1;
                for (ProvinceModel provinceModel : data) {
                    position++;
                    if (mShippingModel.getDistrictShipId().equals(provinceModel.getCode())) {
                        mPositionDistrictShip = position;
                        break;
                    }
                }
            }
            if (pickerUIDistrict == null) {
                pickerUIDistrict = new BottomSheetPickerUIFragment(data,
                        getContext().getString(com.sellania.vietteldiscovery.R.string.ntt_hint_district),
                        (model, position) -> onDistrictPicked(model, position), mPositionDistrictShip);
                pickerUIDistrict.show(getFragmentManager(), pickerUIDistrict.getTag());
            } else {
                pickerUIDistrict.setData(data, mPositionDistrictShip);
                if (!pickerUIDistrict.isShow)
                    pickerUIDistrict.show(getFragmentManager(), pickerUIDistrict.getTag());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful contact pick (code 13) goes to setInfoContact. Every other result,
        // including a cancelled contact pick, is routed by codeTypePick to the group handler, and
        // each handler ignores results that are not RESULT_OK.
        if (requestCode == 13 && resultCode == Activity.RESULT_OK) {
            setInfoContact(data);
        } else {
            isNougat = DeviceUtils.isNougat();
            switch (codeTypePick) {
                case CARD_FRONT:
                    setImgCameraBusiLicense(requestCode, resultCode, data, isNougat);
                    break;
                case CARD_BACK:
                    setImgCameraAuthorPerson(requestCode, resultCode, data, isNougat);
                    break;
                case USER:
                    setImgCameraUser(requestCode, resultCode, data, isNougat);
                    break;
            }
        }
    }

    /**
     * For TAKE_PHOTO, the file written by the pick view is decoded and re-encoded through UtilsTTC
     * before upload as "GPKD". From Nougat onward that file is wrapped with FileProvider; earlier
     * versions use the view's selected URI. Codes 997 and 998 upload the custom camera's "result"
     * URI as "CMNDMS" and "CMNDMT". An exception is printed and nothing is uploaded.
     */
    private void setImgCameraBusiLicense(int requestCode, int resultCode, Intent data, boolean isNougat) {
        if (resultCode == Activity.RESULT_OK) {
            try {
                switch (requestCode) {
                    case TAKE_PHOTO:
                        if (isNougat) {
                            photoURI = FileProvider.getUriForFile(getActivity(), "com.sellania.vietteldiscovery.provider", new File(imgPickBusinLicense.getImagePath()));
                            photoURI = UtilsTTC.getUriGPKDEnterpriseShopFromBitmap(UtilsTTC.getBitmap(getViewContext(), photoURI, imgPickBusinLicense.getImagePath()));
                        } else {
                            photoURI = imgPickBusinLicense.getSelectedUri();
                            photoURI = UtilsTTC.getUriGPKDEnterpriseShopFromBitmap(UtilsTTC.getBitmap(getViewContext(), photoURI));
                        }
                        mPresenter.uploadImageGetUrl("GPKD", photoURI, mModel.getTypeNumber());
                        break;
                    case 997:
                        uri = (Uri) data.getParcelableExtra("result");

                        mPresenter.uploadImageGetUrl("CMNDMS", uri, mModel.getTypeNumber());
                        break;
                    case 998:
                        uri = (Uri) data.getParcelableExtra("result");
                        mPresenter.uploadImageGetUrl("CMNDMT", uri, mModel.getTypeNumber());
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The authorised-person group has only the custom camera cases: 997 uploads the back as
     * "CMNDMS" and 998 the front as "CMNDMT". Other codes upload nothing.
     */
    private void setImgCameraAuthorPerson(int requestCode, int resultCode, Intent data, boolean isNougat) {
        if (resultCode == Activity.RESULT_OK) {
            try {
                switch (requestCode) {
                    case 997:
                        this.uri = (Uri) data.getParcelableExtra("result");

                        mPresenter.uploadImageGetUrl("CMNDMS", this.uri, mModel.getTypeNumber());
                        break;
                    case 998:
                        this.uri = (Uri) data.getParcelableExtra("result");

                        mPresenter.uploadImageGetUrl("CMNDMT", this.uri, mModel.getTypeNumber());
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Code 998 uploads the user's front card as "CMNDMTNSD", and any other code uploads the back
     * as "CMNDMSNSD". A missing "result" URI uploads nothing.
     */
    private void setImgCameraUser(int requestCode, int resultCode, Intent data, boolean isNougat) {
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
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Looks up the phone rows for the picked contact id, taken from the last segment of the
     * returned URI. It continues only when exactly one row exists, so a contact with two numbers,
     * or none, changes nothing.
     */
    private void setInfoContact(Intent data) {
        ContentResolver contentResolver = getActivity().getContentResolver();
        Cursor cursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[]{data.getData().getLastPathSegment()}, null);

        if (cursor.getCount() == 1 && cursor.moveToFirst()) {
            String contactID = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone._ID));
            String hasPhoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.HAS_PHONE_NUMBER));
            if (!TextUtils.isEmpty(hasPhoneNumber)) {
                if ("1".equalsIgnoreCase(hasPhoneNumber)) {
                    // get phone contact
                    Cursor cursorPhone = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                            new String[]{contactID},
                            null);

                    if (cursorPhone != null) {
                        cursorPhone.moveToFirst();
                    }

                    String displayName = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    String contactNumber = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));

                    // Normalises the number: "+84 912-345-678" loses its dashes, then its spaces,
                    // and "+84" becomes "84", giving "84912345678". Pattern.quote is needed
                    // because replaceAll reads its first argument as a regex, where "+" would be a
                    // quantifier.
                    contactNumber = contactNumber.replaceAll("-", "");
                    contactNumber = contactNumber.replaceAll(" ", "");
                    contactNumber = contactNumber.replaceAll(Pattern.quote("+84"), "84");

                    // Writing the phone fires its watcher, which stores it in the model when it
                    // passes the 9-to-12 character check. setInitView then clears the company data
                    // left from any earlier contact.
                    edtName.setText(displayName + "");
                    edtName.setSelection(displayName.length());
                    edtPhone.setText(contactNumber);

                    setInitView();
                }
            }
        }
    }

    /**
     * The licence photo is taken by the pick view itself with code 100, while the front and back
     * cards go to the presenter's camera activity with 998 and 997. The face case configures the
     * BeeOcr statics from a settings string and starts the capture through openCamera().
     */
    private void openCameraEnterPrise(int codeCameraPick) {
        switch (codeCameraPick) {
            case BUSINESS_LICENSE:
                imgPickBusinLicense.setmCodeTake(100);
                imgPickBusinLicense.takePicture();
                break;
            case CARD_BACK:
                mPresenter.pushMVCameraActivity(997);
                break;
            case CARD_FRONT:
                mPresenter.pushMVCameraActivity(998);
                break;
            case FACE:
                /*Mở cam bee*/
                String change_esim_liveness_detection_actions = "";
                // The settings source depends on login: with a stored token it is the main
                // activity's V3 settings, and without one the home fragment's common settings.
                // Missing objects leave the string empty.
                boolean isAcc = !com.gemvietnam.utils.StringUtils.isNullOrEmpty(UserModel.loadData(getViewContext()).getToken());
                if (isAcc) {
                    if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
                        change_esim_liveness_detection_actions = NMainActivity.getInstance().getGetSettingV3Result().getChange_esim_liveness_detection_actions();
                    }
                } else {
                    if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null && NMainActivity.getInstance().fragmentHome.getCommonSettingModel() != null) {
                        change_esim_liveness_detection_actions = NMainActivity.getInstance().fragmentHome.getCommonSettingModel().getChange_esim_liveness_detection_actions();
                    }
                }
                // With an empty setting, BeeOcr.items and the four flags keep whatever the previous
                // capture left.
                if (!com.gemvietnam.utils.StringUtils.isEmpty(change_esim_liveness_detection_actions)) {
                    JSONArray jsonArray = null;
                    try {
                        // The setting is read as a JSON array whose elements are copied as strings
                        // into BeeOcr.items.
                        jsonArray = new JSONArray(change_esim_liveness_detection_actions);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // For a setting of ["blink","smile"], secondValue becomes 2, items holds
                    // "blink" and "smile", and only blinkCheck and smileCheck end up true, because
                    // all four flags are reset before the substring tests.
                    BeeOcr.secondValue = jsonArray.length();
                    BeeOcr.items.clear();
                    BeeOcr.turnLeftCheck = false;
                    BeeOcr.turnRightCheck = false;
                    BeeOcr.blinkCheck = false;
                    BeeOcr.smileCheck = false;
                    for (int i =0; i<jsonArray.length(); i++){
                        try {
                            BeeOcr.items.add(jsonArray.get(i).toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // The flags are set by substring tests on the raw JSON text, not on the parsed
                    // elements. "turn_left" sets BeeOcr.turnLeftCheck, "turn_right" BeeOcr.turnRightCheck, "blink" BeeOcr.blinkCheck
                    // and "smile" BeeOcr.smileCheck.
                    if (change_esim_liveness_detection_actions.contains("turn_left")) BeeOcr.turnLeftCheck = true;
                    if (change_esim_liveness_detection_actions.contains("turn_right")) BeeOcr.turnRightCheck = true;
                    if (change_esim_liveness_detection_actions.contains("blink")) BeeOcr.blinkCheck = true;
                    if (change_esim_liveness_detection_actions.contains("smile")) BeeOcr.smileCheck = true;
                }
                // These three values are set on every face capture, whether or not a settings
                // string was found.
                BeeOcr.headTurnAngle = 40;
                BeeOcr.ratioValue = 1.5;
                BeeOcr.fifthFlag = true;
                openCamera();
                break;
        }
    }

    /**
     * Same capture flow as the enterprise group, except that without login the actions string is
     * read from the cached common setting in CacheController instead of the home fragment.
     */
    private void openCameraAuthorLetter(int codeCameraPick) {
        switch (codeCameraPick) {
            case CARD_FRONT:
                mPresenter.pushMVCameraActivity(998);
                break;
            case CARD_BACK:
                mPresenter.pushMVCameraActivity(997);
                break;
            case FACE:
                String change_esim_liveness_detection_actions = "";
                boolean isAcc = !com.gemvietnam.utils.StringUtils.isNullOrEmpty(UserModel.loadData(getViewContext()).getToken());
                if (!isAcc) {
                    GetCommonSettingResult.GetCommonSettingModel model = (GetCommonSettingResult.GetCommonSettingModel) CacheController.instance.getCommonSetting();
                    if (model != null) {
                        change_esim_liveness_detection_actions = model.getChange_esim_liveness_detection_actions();
                    }
                } else {
                    if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
                        change_esim_liveness_detection_actions = NMainActivity.getInstance().getGetSettingV3Result().getChange_esim_liveness_detection_actions();
                    }
                }
                if (!com.gemvietnam.utils.StringUtils.isEmpty(change_esim_liveness_detection_actions)) {
                    JSONArray jsonArray = null;
                    try {
                        jsonArray = new JSONArray(change_esim_liveness_detection_actions);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The BeeOcr statics are reset and filled exactly as in openCameraEnterPrise,
                    // so both groups start the face capture with the same settings.
                    BeeOcr.secondValue = jsonArray.length();
                    BeeOcr.items.clear();
                    BeeOcr.turnLeftCheck = false;
                    BeeOcr.turnRightCheck = false;
                    BeeOcr.blinkCheck = false;
                    BeeOcr.smileCheck = false;
                    for (int i =0; i<jsonArray.length(); i++){
                        try {
                            BeeOcr.items.add(jsonArray.get(i).toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    if (change_esim_liveness_detection_actions.contains("turn_left")) BeeOcr.turnLeftCheck = true;
                    if (change_esim_liveness_detection_actions.contains("turn_right")) BeeOcr.turnRightCheck = true;
                    if (change_esim_liveness_detection_actions.contains("blink")) BeeOcr.blinkCheck = true;
                    if (change_esim_liveness_detection_actions.contains("smile")) BeeOcr.smileCheck = true;
                }
                BeeOcr.headTurnAngle = 40;
                BeeOcr.ratioValue = 1.5;
                BeeOcr.fifthFlag = true;
                openCamera();
                break;

        }
    }

    private void openCamera(){
        // Starts the face capture. onOk runs the upload; an error is only printed and a cancel
        // does nothing, so neither stores a face image.
        BeeOcr.start(getActivity(), "CD", new BeeOcrCallback<CapturedPicture>() {
            @Override
            public void onOk(CapturedPicture capturedPicture) {
                // The captured face is decoded, stamped with the date text and written as BeeOcr.sessionId
                // + "_face_image.jpg". Only then is the file returned by FileUtils.getFaceImageFile uploaded
                // under HAKH, so the write must finish first.
                Bitmap bitmap = BitmapFactory.decodeFile(capturedPicture.getFile().getPath());
                FileUtils.saveBitmapAsJpeg(UtilsTTC.drawTextToBitmap(getViewContext(), bitmap, UtilsTTC.formatDateCMT(getViewContext())), BeeOcr.sessionId + "_face_image.jpg");
                Uri uri = Uri.fromFile(FileUtils.getFaceImageFile());
                mPresenter.uploadImageGetUrl("HAKH", uri, mModel.getTypeNumber());
            }

            @Override
            public void onNG(Exception e) {
                // A capture error is printed and nothing is uploaded.
                e.printStackTrace();
            }

            @Override
            public void onCancel() {
            }
            @Override
            public void clearAction() {

            }

            @Override
            public void onShowDialogSearchOldProfile(Activity activity, OnResultDataOldProfile<Map<String, String>> callbackResultData) {
            }

            @Override
            public void onFillDataResultRecognize() {
            }
        });
    }

    /**
     * The user group supports only the two card sides, with the same request codes as the other
     * groups; a face or licence action does nothing here.
     */
    private void openCameraUser(int codeCameraPick) {
        switch (codeCameraPick) {
            case CARD_FRONT:
                mPresenter.pushMVCameraActivity(998);
                break;
            case CARD_BACK:
                mPresenter.pushMVCameraActivity(997);
                break;
        }
    }

    @Override
    public void openCamera(int codeCamera, int codeCameraPick) {
        // Records the group before asking for permission, because the activity result and the
        // upload callback are later routed by codeTypePick rather than by the request code.
        codeType = codeCamera;
        codeTypePick = codeCamera;
        beginCamera(codeCamera, codeCameraPick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in initLayout, so no StepIndexEventBus event reaches a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Static dialog callbacks; each one only dismisses the dialog it receives.
     */
    public static void dismissScanAiError(Dialog dialog) {
        dialog.dismiss();
    }

    public static void dismissScanAiErrorSecond(Dialog dialog) {
        dialog.dismiss();
    }

    public static void dismissCheckCustError(Dialog dialog) {
        dialog.dismiss();
    }

    public static void dismissCheckCustErrorSecond(Dialog dialog) {
        dialog.dismiss();
    }
}
