/*
 * Shows the customer details read from an identity document for a personal registration step, lets
 * the user correct them where the order model allows it, and drives the order submission.
 * showInformation fills the form from an OrderRequestModel and keeps the document address as
 * province, district and commune models, while the listeners re-run validateButtonContinue so that
 * the continue button and the presenter's step state follow the inputs. Pressing continue sends a
 * price request; on success an OTP is requested and an OTP dialog is shown, and an OTP code leads
 * to the order-creation request. A successful order writes the returned customer data back into
 * the order model from RegisterCloudCAActivity.getOrderRequestModel(), the same object initLayout
 * stores in mModel. Date pickers, the gender picker, the address bottom sheets, the staff code
 * lookup and the camera permission flow all feed the form fields that these requests read.
 */
package com.quarefen.myviettel.cloud_ca.register.user_infor_personal_confirm;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.obtevo.CustomEditText;
import com.obtevo.EditorActionListener;
import com.obtevo.ThrowableConsumer;
import com.obtevo.UIButtonCustom;
import com.obtevo.UIEditTextCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.obtevo.tech.NewPickImageViewV2;
import com.obtevo.tech.UIDialogImageCustomEdit;
import app.listener.MultiEventListener;
import com.quarefen.myviettel.cloud_ca.model.ContactAddress;
import com.quarefen.myviettel.cloud_ca.model.CustomerDTO;
import com.quarefen.myviettel.cloud_ca.model.request.IdRecord;
import com.quarefen.myviettel.cloud_ca.model.response.GetKiemTraChuanHoaResponse;
import com.quarefen.myviettel.cloud_ca.model.response.GetOTPResponse;
import com.quarefen.myviettel.cloud_ca.model.response.GetTaoDonHangResponse;
import com.quarefen.myviettel.cloud_ca.model.response.GetTinhGiaResponse;
import com.quarefen.myviettel.cloud_ca.register.RegisterCloudCAActivity;
import com.quarefen.myviettel.cloud_ca.register.dialog.BottomSheetSelectAddress;
import com.quarefen.myviettel.cloud_ca.register.dialog.MVDialogOtpPersonal;
import com.quarefen.myviettel.cloud_ca.register.subscriptions.SubscriptionsPresenter;
import com.quarefen.myviettel.cloud_ca.register.user_info.BooleanResultConsumer;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.omnichanel.geminterface.DeleteLinkImageInterface;
import com.quarefen.myviettel.omnichanel.geminterface.DeleteLinkImageInterfaceV2;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapthongtincamera.model.MVStaffResponse;
import com.quarefen.myviettel.omnichanel.model.CustomerInfoModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.model.ShippingModel;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.StringUtils;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jalrolix.cache.CacheController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.PermissionUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.vietteldiscovery.R;
import com.taltenix.beeocr.BeeOcr;
import com.taltenix.beeocr.BeeOcrCallback;
import com.taltenix.beeocr.FaceTrackerActivity;
import com.taltenix.beeocr.OnResultDataOldProfile;
import com.taltenix.beeocr.model.CapturedPicture;
import com.taltenix.beeocr.utils.FileUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.strings.ngun;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Acts as the View side of UserInfoPersonalConfirmContract: presenter results arrive through the
 * tinhGia, OTP, ChuanHoa, TaoDonHang and staff-code callbacks, while the NewPickImageViewV2
 * interfaces let the three image views call back into openCamera(int, int).
 */
public class UserInfoPersonalConfirmFragment extends ViewFragment<UserInfoPersonalConfirmContract.Presenter>
        implements UserInfoPersonalConfirmContract.View, View.OnClickListener, DeleteLinkImageInterface, DeleteLinkImageInterfaceV2, NewPickImageViewV2.ImageChangedListener, NewPickImageViewV2.OpenCameraCustom, NewPickImageViewV2.TypeCMTClick {

    /**
     * =====================================================
     * Biến ánh xạ layout
     * =====================================================
     */
    UIButtonCustom btn_continue_register_information;
    LinearLayout ll_block_citizen_id_customer;
    AppCompatTextView tv_header_step;
    UIEditTextCustom tv_phone;
    AppCompatTextView tv_warning_tv_phone;
    AppCompatTextView tv_full_name;
    AppCompatTextView tv_birthday;
    RelativeLayout gender_layout;
    UITextViewTextCustomNew edt_gender;
    AppCompatImageView img_show_box_gender;
    AppCompatTextView tv_id_no;
    UITextViewTextCustomNew tv_issue_date;
    UIEditTextCustom edt_issue_address;
    UIEditTextCustom edt_address_customer;
    AppCompatTextView edt_phone_contact;
    AppCompatTextView tv_warning_phone_contact;
    /**
     * Email field kept apart from tv_email; its watcher writes only well-formed addresses into the
     * customer model, whereas validateButtonContinue and both requests read tv_email.
     */
    UIEditTextCustom edtMailPerson;
    FrameLayout errEmailPerson;
    /**
     * errInputEmailPerson is shown when edtMailPerson is empty, and errEmptyEmailPerson when it
     * holds text that does not match Patterns.EMAIL_ADDRESS; the email watcher hides both before
     * it chooses which one to show.
     */
    TextView errInputEmailPerson;
    TextView errEmptyEmailPerson;
    LinearLayout ll_city_identification;
    AppCompatTextView tv_default_note;
    /**
     * The three image views are set up for picking in imgPickAuthorPerson and then filled with the
     * order model's image URIs in showInformation.
     */
    NewPickImageViewV2 input_card_front;
    NewPickImageViewV2 input_card_back;
    NewPickImageViewV2 input_face;
    /**
     * Created on the first call to showUiGenderView and reused after that, so the gender list and
     * the selected position are pushed in again with setData on every later call.
     */
    private BottomSheetPickerUIFragment pickerUIGender;
    AppCompatTextView tv_type_header;
    /**
     * The staff code typed here only reaches the order request after checkStaffCodeResult confirms
     * it and copies it into staffCode.
     */
    CustomEditText ed_input_staff_id;
    AppCompatTextView tv_staff_id_not_exist;
    CustomEditText tv_name;
    CustomEditText tv_birthday_customer;
    CustomEditText tv_sex;
    CustomEditText tv_document_type;
    CustomEditText tv_document_number;
    CustomEditText tv_document_place_register;
    CustomEditText tv_document_date_register;
    CustomEditText tv_place_document;
    /**
     * Contract (contact) address text; while cb_use_address_document is checked it mirrors
     * tv_place_document.
     */
    CustomEditText tv_place_contact;
    CustomEditText tv_phone_number;
    CustomEditText tv_email;
    /**
     * Links the contract address to the document address; the click listener in initView copies or
     * clears the contract fields according to its new checked state.
     */
    CheckBox cb_use_address_document;
    CustomEditText tv_document_date_expired;
    TextView view_input_employee_code;
    NestedScrollView nestedScrollView;
    /**
     * Biến dữ liệu ==========================================================================================================
     **/
    ProvinceModel provinceCityDoc = null;
    ProvinceModel provinceDistrictDoc = null;
    ProvinceModel provinceCommuneDoc = null;

    /**
     * The document address is this detail text plus the provinceCityDoc, provinceDistrictDoc and
     * provinceCommuneDoc models; handleTinhGiaCN and handleTaoHoaDonCN read the codes of those
     * three models without a null check, so they must be set (showInformation always sets them)
     * before continue is pressed.
     */
    private String addressDetailDoc;
    private String addressDetailContract;

    /**
     * The contract address models are either shared with the document ones through the checkbox or
     * chosen in their own bottom sheet; handleTaoHoaDonCN reads all three codes and names, so none
     * may be null when an OTP code arrives.
     */
    ProvinceModel provinceCityContract = null;
    ProvinceModel provinceDistrictContract = null;
    ProvinceModel provinceCommuneContract = null;

    /**
     * A value of -1 means no gender has been chosen, and validateButtonContinue keeps the button
     * disabled for any value other than 0 or 1.
     */
    private int mPositionGender = -1;//vi tri 0: Nam  /  1: Nu
    /**
     * The order model returned by RegisterCloudCAActivity.getOrderRequestModel(); this fragment
     * both reads customer data from it and writes edits into it, so other steps of the activity
     * see the changes.
     */
    private OrderRequestModel mModel;
    private ShippingModel mShippingModel;
    /**
     * Half of the screen width in pixels, measured once in initLayout; it sets the height of the
     * face image view.
     */
    private int halfWidthDisplay;
    /**
     * Height factor for the face image relative to half the screen width; on a 1080 px wide screen
     * halfWidthDisplay is 540 and the face image gets (int)(540 * 1.3) = 702 px.
     */
    private static final double HEIGHT_IMG = 1.3;
    private static final int LEGAL_ENTERPRISE = 1;
    private static final int AUTHOR_PERSON = 0;

    // request code
    private static final int TAKE_PHOTO = 100;
    /**
     * TAKE_PHOTO and CHOOSE_PHOTO are handed to each picker view through
     * initImgPick.setRequestCode as its request and option codes.
     */
    private static final int CHOOSE_PHOTO = 101;

    private static final String CUS_INFO_POSTION = null;
    private static final int CARD_FRONT = 1;
    private static final int CARD_BACK = 2;
    private static final int USER = 3;
    private static final int FACE = 0;
    private static final int BUSINESS_LICENSE = 4;
    private static final int AUTHOR_LETTER = 5;

    private boolean isLoadProvince;

    /**
     * Stays null until checkStaffCodeResult reports the code as existing, and goes back to null on
     * any edit of ed_input_staff_id, so handleTaoHoaDonCN never sends a code that was changed
     * after it was checked.
     */
    private String staffCode;

    /**
     * Index 0 and 1 of this list match the values of mPositionGender, so
     * listGender.get(mPositionGender) gives the label to show.
     */
    private ArrayList<String> listGender;

    /**
     * Copied from the customer model in showInformation; it decides which fields can be edited,
     * and handleTaoHoaDonCN sends it with the order.
     */
    boolean isAllowChangeCustInfo;
    /**
     * Sent with each order-creation request and replaced by the video-call flag from a successful
     * order response.
     */
    private boolean isCall;
    private String typeIdentification;

    /**
     * codeType and mCodeTypePick keep the last values passed to openCamera(int, int) before the
     * permission request starts.
     */
    private int codeType;
    private int mCodeTypePick;

    private final boolean checkLoopAddress = false;

    static {
        ngun.uaya(UserInfoPersonalConfirmFragment.class, 33004, 33006);
    }

    /**
     * Takes no arguments, because initLayout reads the order data from RegisterCloudCAActivity's
     * static model.
     */
    public static UserInfoPersonalConfirmFragment getInstance() {
        return new UserInfoPersonalConfirmFragment();
    }

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_user_info_personal_confirm;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        // Looks up each widget by id; later methods use these fields directly, so every id must
        // exist in the layout returned by getLayoutId.
        super.bindViewsByRBKPlugin(view);
        btn_continue_register_information = (UIButtonCustom) view.findViewById(com.sellania.myviettel.R.id.btn_continue_register_information);
        ll_block_citizen_id_customer = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.ll_block_citizen_id_customer);
        tv_header_step = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_header_step);
        tv_phone = (UIEditTextCustom) view.findViewById(com.sellania.myviettel.R.id.tv_phone);
        tv_warning_tv_phone = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_warning_tv_phone);
        tv_full_name = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_full_name);
        tv_birthday = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_birthday);
        gender_layout = (RelativeLayout) view.findViewById(com.sellania.myviettel.R.id.gender_layout);
        edt_gender = (UITextViewTextCustomNew) view.findViewById(com.sellania.myviettel.R.id.edt_gender);
        img_show_box_gender = (AppCompatImageView) view.findViewById(R.id.img_show_box_gender);
        tv_id_no = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_id_no);
        tv_issue_date = (UITextViewTextCustomNew) view.findViewById(com.sellania.myviettel.R.id.tv_issue_date);
        edt_issue_address = (UIEditTextCustom) view.findViewById(com.sellania.myviettel.R.id.edt_issue_address);
        edt_address_customer = (UIEditTextCustom) view.findViewById(com.sellania.myviettel.R.id.edt_address_customer);
        edt_phone_contact = (AppCompatTextView) view.findViewById(R.id.edt_phone_contact);
        tv_warning_phone_contact = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_warning_phone_contact);
        edtMailPerson = (UIEditTextCustom) view.findViewById(com.sellania.myviettel.R.id.edt_email_person);
        errEmailPerson = (FrameLayout) view.findViewById(com.sellania.myviettel.R.id.err_email_person);
        errInputEmailPerson = (TextView) view.findViewById(com.sellania.myviettel.R.id.err_input_email_person);
        errEmptyEmailPerson = (TextView) view.findViewById(com.sellania.myviettel.R.id.err_empty_email_person);
        ll_city_identification = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.ll_city_identification);
        tv_default_note = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_default_note);
        input_card_front = (NewPickImageViewV2) view.findViewById(com.sellania.myviettel.R.id.input_card_front);
        input_card_back = (NewPickImageViewV2) view.findViewById(com.sellania.myviettel.R.id.input_card_back);
        input_face = (NewPickImageViewV2) view.findViewById(com.sellania.myviettel.R.id.input_face);
        tv_type_header = (AppCompatTextView) view.findViewById(R.id.tv_type_header);
        ed_input_staff_id = (CustomEditText) view.findViewById(com.sellania.myviettel.R.id.ed_input_staff_id);
        tv_staff_id_not_exist = (AppCompatTextView) view.findViewById(R.id.tv_staff_id_not_exist);
        tv_name = (CustomEditText) view.findViewById(com.sellania.myviettel.R.id.tv_name);
        tv_birthday_customer = (CustomEditText) view.findViewById(com.sellania.myviettel.R.id.tv_birthday_customer);
        tv_sex = (CustomEditText) view.findViewById(R.id.tv_sex);
        tv_document_type = (CustomEditText) view.findViewById(com.sellania.myviettel.R.id.tv_document_type);
        tv_document_number = (CustomEditText) view.findViewById(com.sellania.myviettel.R.id.tv_document_number);
        tv_document_place_register = (CustomEditText) view.findViewById(R.id.tv_document_place_register);
        tv_document_date_register = (CustomEditText) view.findViewById(com.sellania.myviettel.R.id.tv_document_date_register);
        tv_place_document = (CustomEditText) view.findViewById(com.sellania.myviettel.R.id.tv_place_document);
        tv_place_contact = (CustomEditText) view.findViewById(com.sellania.myviettel.R.id.tv_place_contact);
        tv_phone_number = (CustomEditText) view.findViewById(com.sellania.myviettel.R.id.tv_phone_number);
        tv_email = (CustomEditText) view.findViewById(com.sellania.myviettel.R.id.tv_email);
        cb_use_address_document = (CheckBox) view.findViewById(R.id.cb_use_address_document);
        tv_document_date_expired = (CustomEditText) view.findViewById(com.sellania.myviettel.R.id.tv_document_date_expired);
        view_input_employee_code = (TextView) view.findViewById(com.sellania.myviettel.R.id.view_input_employee_code);
        nestedScrollView = (NestedScrollView) view.findViewById(com.sellania.myviettel.R.id.nestedScrollView);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // mModel must be set before initView and showInformation, because their listeners and
        // setters write into it straight away.
        mModel = RegisterCloudCAActivity.getOrderRequestModel();
        // The contact phone is always overwritten with the logged-in user's number from UserModel,
        // whatever earlier steps stored.
        mModel.getCustomerInforModel().setContactPhone(UserModel.loadData(getActivity()).getPhoneNumber());
        mShippingModel = mModel.getShippingModel();
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        // Integer division, so an odd width such as 1081 px gives 540.
        halfWidthDisplay = displayMetrics.widthPixels / 2;
        // The gender list must exist before any listener can open showUiGenderView.
        initListGender();
        initView();//khoi tao du lieu va set text
        // Image pickers are set up last, after halfWidthDisplay is known, because
        // imgPickAuthorPerson sizes the face view from it.
        imgPickAuthorPerson();

    }

    /**
     * Order matters: the first entry is the label for position 0 and the second for position 1,
     * matching the mPositionGender convention.
     */
    private void initListGender() {
        listGender = new ArrayList<>();
        listGender.add(getString(R.string.nam));
        listGender.add(getString(com.sellania.myviettel.R.string.nu));

    }

    /**
     * Wires every input to validateButtonContinue and the model; only the continue button and the
     * staff code icon start presenter requests from here.
     */
    private void initView() {
        btn_continue_register_information.setOnClickListener(this);
        gender_layout.setOnClickListener(this);
        edt_gender.setOnClickListener(this);
        cb_use_address_document.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checkbox state has already flipped when onClick runs. When checked, the
                // contract fields take the document's text and the very same ProvinceModel
                // references, so later changes to those objects show in both; when unchecked, the
                // contract text and all four contract values are cleared.
                if (cb_use_address_document.isChecked()) {
                    tv_place_contact.setText(tv_place_document.getText());
                    provinceCityContract = provinceCityDoc;
                    provinceDistrictContract = provinceDistrictDoc;
                    provinceCommuneContract = provinceCommuneDoc;
                    addressDetailContract = addressDetailDoc;
                } else {
                    tv_place_contact.setText("");
                    provinceCityContract = null;
                    provinceDistrictContract = null;
                    provinceCommuneContract = null;
                    addressDetailContract = null;
                }
            }
        });

        // A tap on the masked field opens a date picker instead of letting the user type.
        tv_document_date_expired.setOnClickViewMaskListener(new CustomEditText.OnClickViewMaskListener() {
            @Override
            public void onClickViewMask() {
                chooseDateExpired();
            }
        });

        tv_birthday_customer.setOnClickViewMaskListener(new CustomEditText.OnClickViewMaskListener() {
            @Override
            public void onClickViewMask() {
                chooseDateBirthday();
            }
        });

        tv_document_date_register.setOnClickViewMaskListener(new CustomEditText.OnClickViewMaskListener() {
            @Override
            public void onClickViewMask() {
                chooseDateRegister();
            }
        });


        tv_place_document.setOnClickViewMaskListener(new CustomEditText.OnClickViewMaskListener() {
            @Override
            public void onClickViewMask() {
                // The sheet opens with the current document selection and detail text preloaded,
                // so the user edits the existing address rather than starting over.
                BottomSheetSelectAddress bottomSheetSelectAddressContract = new BottomSheetSelectAddress(provinceCityDoc, provinceDistrictDoc, provinceCommuneDoc, addressDetailDoc, getContext().getString(com.sellania.myviettel.R.string.title_bottom_address_contact), null);
                bottomSheetSelectAddressContract.show(getFragmentManager(), bottomSheetSelectAddressContract.getTag());
                bottomSheetSelectAddressContract.setOnAddressSelected(new BottomSheetSelectAddress.OnAddressSelected() {
                    @Override
                    public void onChoose(ProvinceModel cityModelC, ProvinceModel districtModelC, ProvinceModel communeModelC, String address) {
                        // The document models change only when the newly composed address text
                        // differs from what is shown; the checkbox is then unchecked, while the
                        // contract fields keep their earlier values. validateButtonContinue runs
                        // in both cases.
                        if (!tv_place_document.getText().equals(getAddress(address, communeModelC, districtModelC, cityModelC))) {
                            provinceCityDoc = cityModelC;
                            provinceDistrictDoc = districtModelC;
                            provinceCommuneDoc = communeModelC;
                            addressDetailDoc = address;
                            tv_place_document.setText(getAddress(addressDetailDoc, provinceCommuneDoc, provinceDistrictDoc, provinceCityDoc));

                            cb_use_address_document.setChecked(false);
                        }
                        validateButtonContinue();
                    }
                });
            }
        });

        tv_place_contact.setOnClickViewMaskListener(new CustomEditText.OnClickViewMaskListener() {
            @Override
            public void onClickViewMask() {
                // Same flow as the document sheet, but for the contract address, with a different
                // title and an extra note string.
                BottomSheetSelectAddress bottomSheetSelectAddressContract = new BottomSheetSelectAddress(provinceCityContract, provinceDistrictContract, provinceCommuneContract, addressDetailContract, getContext().getString(com.sellania.myviettel.R.string.title_check_information_input_address), getContext().getString(R.string.tv_note_bottom_address));
                bottomSheetSelectAddressContract.show(getFragmentManager(), bottomSheetSelectAddressContract.getTag());
                bottomSheetSelectAddressContract.setOnAddressSelected(new BottomSheetSelectAddress.OnAddressSelected() {
                    @Override
                    public void onChoose(ProvinceModel cityModelC, ProvinceModel districtModelC, ProvinceModel communeModelC, String address) {
                        // On a real change the contract models are replaced and the checkbox is
                        // unchecked, because the contract address no longer follows the document
                        // address.
                        if (!tv_place_contact.getText().equals(getAddress(address, communeModelC, districtModelC, cityModelC))) {
                            provinceCityContract = cityModelC;
                            provinceDistrictContract = districtModelC;
                            provinceCommuneContract = communeModelC;
                            addressDetailContract = address;
                            cb_use_address_document.setChecked(false);
                            tv_place_contact.setText(getAddress(addressDetailContract, provinceCommuneContract, provinceDistrictContract, provinceCityContract));

                        }
                        validateButtonContinue();
                    }
                });
            }
        });

        tv_sex.setOnClickViewMaskListener(new CustomEditText.OnClickViewMaskListener() {
            @Override
            public void onClickViewMask() {
                // The keyboard is hidden after the picker is asked to show, so it does not cover
                // the bottom sheet.
                showUiGenderView(listGender);
                hideKeyboard();
            }
        });
        // One shared listener re-validates the continue button whenever any of the eight fields
        // below changes text.
        CustomEditText.OnTextChangeListener onTextChangeListener = new CustomEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String s) {
                validateButtonContinue();
            }
        };

        tv_document_date_expired.setOnTextChangeListener(onTextChangeListener);
        tv_document_date_register.setOnTextChangeListener(onTextChangeListener);
        tv_name.setOnTextChangeListener(onTextChangeListener);
        tv_document_number.setOnTextChangeListener(onTextChangeListener);
        tv_place_document.setOnTextChangeListener(onTextChangeListener);
        tv_place_contact.setOnTextChangeListener(onTextChangeListener);
        tv_document_place_register.setOnTextChangeListener(onTextChangeListener);
        tv_email.setOnTextChangeListener(onTextChangeListener);
        edtMailPerson.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                errInputEmailPerson.setVisibility(View.GONE);
                errEmptyEmailPerson.setVisibility(View.GONE);
                String email = editable.toString();
                // Empty text shows one error, a matching address is stored in the customer model,
                // and any other text shows the other error; the model email is not cleared when
                // the text becomes invalid.
                if (email.isEmpty()) {
                    errInputEmailPerson.setVisibility(View.VISIBLE);
                } else if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    errEmptyEmailPerson.setVisibility(View.GONE);
                    mModel.getCustomerInforModel().setEmail(email);
                } else {
                    errEmptyEmailPerson.setVisibility(View.VISIBLE);
                }
                validateButtonContinue();
            }
        });
        edtMailPerson.setOnEditorActionListener(new EditorActionListener(this, 4));
        tv_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Lengths of 9 to 12 characters, and an empty field, hide the warning; for example
                // 8 or 13 characters show it and 10 characters hide it.
                if (charSequence.length() >= 9 && charSequence.length() <= 12) {
                    tv_warning_tv_phone.setVisibility(View.GONE);
                } else {
                    if (charSequence.length() == 0) {
                        tv_warning_tv_phone.setVisibility(View.GONE);
                    } else {
                        tv_warning_tv_phone.setVisibility(View.VISIBLE);
                    }
                }
                validateButtonContinue();
            }


            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        edt_issue_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The issue place is written to the model on every keystroke, so the model always
                // holds the current text of this field.
                mModel.getCustomerInforModel().setIssuePlace(charSequence.toString());
                validateButtonContinue();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        edt_address_customer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same as the issue place: each change of the address text goes straight into the
                // customer model.
                mModel.getCustomerInforModel().setAddress(charSequence.toString());
                validateButtonContinue();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        ed_input_staff_id.setOnIconEndClickListener(new CustomEditText.OnIconEndClickListener() {
            @Override
            public void onIconEndClick() {
                // The code is trimmed before the lookup, and checkStaffCodeResult trims it again
                // when it stores the confirmed value.
                mPresenter.checkStaffCode(ed_input_staff_id.getText().trim());
            }
        });

        ed_input_staff_id.setOnTextChangeListener(new CustomEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String s) {
                // Any edit hides the shown staff name and drops the confirmed code, so the user
                // has to check the new code again.
                view_input_employee_code.setVisibility(View.GONE);
                staffCode = null;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches clicks for the continue button, both gender views and the issue date view;
        // tv_issue_date gets this listener only in showInformation.
        switch (v.getId()) {
            case com.sellania.myviettel.R.id.btn_continue_register_information:
                handleTinhGiaCN();
                break;
            case com.sellania.myviettel.R.id.edt_gender:
            case com.sellania.myviettel.R.id.gender_layout:
                showUiGenderView(listGender);
                hideKeyboard();
                break;
            case com.sellania.myviettel.R.id.tv_issue_date:
                final Calendar calendars = Calendar.getInstance();
                final int years = calendars.get(Calendar.YEAR);
                final int months = calendars.get(Calendar.MONTH);
                final int dayOfMonths = calendars.get(Calendar.DAY_OF_MONTH);
                // The picker starts on today and cannot go past the current time, so an issue date
                // in the future cannot be picked.
                DatePickerDialog datePickerDialog2 = new DatePickerDialog(getActivity(), R.style.dialog_date_picker, new DatePickerListener(this, 1), years, months, dayOfMonths);
                datePickerDialog2.getDatePicker().setMaxDate(System.currentTimeMillis());
                // A stored issue date is split on a separator and read as day, month and year in
                // that order; the month is reduced by 1 because DatePicker months start at 0.
                if (mModel.getCustomerInforModel().getIssueDate() != null && !mModel.getCustomerInforModel().getIssueDate().isEmpty()) {
                    String[] time = mModel.getCustomerInforModel().getIssueDate().split(ngun.fwxn(8174));
                    datePickerDialog2.updateDate(Integer.parseInt(time[2]), Integer.parseInt(time[1]) - 1, Integer.parseInt(time[0]));
                }
                datePickerDialog2.show();
                // This runs as the dialog opens, not after a date is chosen, so it checks the form
                // as it was before the pick.
                validateButtonContinue();
                break;
            default:
                break;
        }
    }

    /**
     * Appends the detail text and then the commune, district and province names, putting the
     * separator from ngun.fwxn(8143) before each name and skipping any part that is null or empty.
     * If the result starts with the string from ngun.fwxn(8144), its first character is cut off.
     */
    private String getAddress(String addressDetail, ProvinceModel communesModel, ProvinceModel districtsModel, ProvinceModel provincesModel) {
        StringBuilder address = new StringBuilder();
        if (addressDetail != null && !TextUtils.isEmpty(addressDetail)) {
            address.append(addressDetail);
        }
        if (communesModel != null && !TextUtils.isEmpty(communesModel.getName())) {
            address.append(ngun.fwxn(8143));
            address.append(communesModel.getName());
        }
        if (districtsModel != null && !TextUtils.isEmpty(districtsModel.getName())) {
            address.append(ngun.fwxn(8143));
            address.append(districtsModel.getName());
        }
        if (provincesModel != null && !TextUtils.isEmpty(provincesModel.getName())) {
            address.append(ngun.fwxn(8143));
            address.append(provincesModel.getName());
        }
        if (address.toString().startsWith(ngun.fwxn(8144))) {
            return address.substring(1);
        } else {
            return address.toString();
        }
    }

    /**
     * Builds the price request: it checks the email, collects the form values and the document
     * address codes, stores three info objects on mModel, and then passes every value to
     * getTinhGiaCNResult.
     */
    private void handleTinhGiaCN() {
        // An invalid tv_email shows a toast and stops here, so no model fields are set and no
        // request is sent.
        if (!UtilsTTC.isEmailValid(tv_email.getText())) {
            Toast.showToast(getActivity(), ngun.fwxn(8150));
            return;
        }

        // The province, district and commune codes go, in that order, into variables named
        // fullAddressDocument, cityDocument and districtDocument; the same three codes are read
        // again below for the A17 values.
        String fullAddressDocument = provinceCityDoc.getCode();
        String cityDocument = provinceDistrictDoc.getCode();
        String districtDocument = provinceCommuneDoc.getCode();

        String name = mModel.getCustomerInforModel().getName();
        // The package code comes from the package picked earlier in RegisterCloudCAActivity.
        String typeCode = RegisterCloudCAActivity.getPackageSelected().getCode();

        String phone = tv_phone_number.getText().trim();
        String fullNamecustomer = tv_name.getText().trim();
        // The displayed date is reformatted with the pattern from ngun.fwxn(8151) before it is
        // sent.
        String birthDay = DateTimeUtils.formatDate(tv_birthday_customer.getText().trim(), ngun.fwxn(8151));
        String sex;
        // The sex code is chosen by comparing the displayed label with one constant; any other
        // text, including an empty field, gives the second code.
        if (tv_sex.getText().trim().equals(ngun.fwxn(8152))) {
            sex = ngun.fwxn(8154);
        } else {
            sex = ngun.fwxn(8153);
        }
        String documentNo = tv_document_number.getText().trim();
        String dateRange = DateTimeUtils.formatDate(tv_document_date_register.getText().trim(), ngun.fwxn(8151));
        String place = tv_document_place_register.getText().trim();

        String addressCustomer = tv_place_document.getText().trim();
        String contactPhone = tv_phone_number.getText().trim();

        String contactConntent = ngun.fwxn(8156);


        // A single identity record (issue date, issue place, number and a fixed type) is
        // serialized to JSON with Gson; customerRecordA17 below serializes the same list again, so
        // both strings are the same.
        ArrayList<IdRecord> idRecords = new ArrayList<>();
        IdRecord record = new IdRecord(dateRange, place, documentNo, ngun.fwxn(8155));
        idRecords.add(record);
        String customerRecord1 = new Gson().toJson(idRecords);

        // Holds the tv_email text without trimming and is passed as the email for both the contact
        // info and the request.
        String addressA17 = tv_email.getText();
        String fullNamecustomerA17 = tv_name.getText().trim();
        String sexA17;
        if (tv_sex.getText().trim().equals(ngun.fwxn(8152))) {
            sexA17 = ngun.fwxn(8154);
        } else {
            sexA17 = ngun.fwxn(8153);
        }
        String contactPhoneA17 = tv_phone_number.getText().trim();
        String addressA17B = tv_place_document.getText().trim();
        String birthDayA17 = DateTimeUtils.formatDate(tv_birthday_customer.getText().trim(), ngun.fwxn(8151));

        String fullAddressDocumentA17 = provinceCityDoc.getCode();
        String cityDocumentA17 = provinceDistrictDoc.getCode();
        String districtDocumentA17 = provinceCommuneDoc.getCode();
        // The contact-person address is the trimmed text of edt_address_customer, not the document
        // or contract address.
        String fullAddressCustomerA17 = com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(edt_address_customer);
        String customerRecordA17 = new Gson().toJson(idRecords);

        // The three info objects are stored on the shared model before the request is sent, so
        // they are kept even if the price request fails.
        mModel.setInfoKHDNCloudCA(new OrderRequestModel.InfoKHDNCloudCA(fullNamecustomer, phone, birthDay,
                addressCustomer, fullAddressDocument, cityDocument, districtDocument));
        mModel.setInfoRepresentativeCloudCA(new OrderRequestModel.InfoRepresentativeCloudCA(fullNamecustomerA17,
                birthDayA17, documentNo, edt_gender.getText().toString().trim(), customerRecordA17, contactPhoneA17,
                addressA17B, fullAddressDocumentA17, cityDocumentA17, districtDocumentA17));
        mModel.setInfoContactPersonCloudCA(new OrderRequestModel.InfoContactPersonCloudCA(name, contactConntent,
                fullAddressCustomerA17, addressA17, contactPhone));

        // The presenter takes these 27 values by position, so the order of arguments must match
        // its signature exactly.
        mPresenter.getTinhGiaCNResult(addressCustomer, fullAddressDocument, cityDocument, districtDocument,
                birthDay, addressA17, customerRecord1, fullNamecustomer, sex, phone, name, contactConntent,
                fullAddressCustomerA17, documentNo, dateRange, place, contactPhone, addressA17B,
                fullAddressDocumentA17, cityDocumentA17, districtDocumentA17, birthDayA17,
                fullNamecustomerA17, sexA17, contactPhoneA17, customerRecordA17, typeCode);
    }

    /**
     * Builds the order-creation request from the form, the contract address models and the OTP
     * code, and sends it with the staff code and the flags kept on this fragment.
     */
    private void handleTaoHoaDonCN(String otpCode) {
        String representName = tv_name.getText().trim();
        // Dates here use the pattern from ngun.fwxn(8145), which is not the one used by the price
        // request.
        String representBirthDate = DateTimeUtils.formatDate(tv_birthday_customer.getText().trim(), ngun.fwxn(8145));
        String representSex;
        if (tv_sex.getText().trim().equals(ngun.fwxn(8146))) {
            representSex = ngun.fwxn(8147);
        } else {
            representSex = ngun.fwxn(8148);
        }
        String representIdPlace = tv_place_document.getText().trim();

        String representCellPhone = tv_phone_number.getText().trim();
        String contactTel = tv_phone_number.getText().trim();
        String contactName = mModel.getCustomerInforModel().getName();
        // The service code is always sent as an empty string.
        String serviceCode = "";
        String typeCode = RegisterCloudCAActivity.getPackageSelected().getCode();
        String representIdIssueDate = DateTimeUtils.formatDate(tv_document_date_register.getText().trim(), ngun.fwxn(8145));
        String representIdIssuePlace = tv_document_place_register.getText().trim();

        ArrayList<IdRecord> idRecordsA17 = new ArrayList<>();
        // The identity number and type come from the customer model, not from the
        // tv_document_number text; the issue date, issue place and expiry date come from the form.
        IdRecord recordA17 = new IdRecord(representIdIssueDate, representIdIssuePlace, mModel.getCustomerInforModel().getIdNo(), mModel.getCustomerInforModel().getIdType());

        recordA17.setIdIssueExpire(DateTimeUtils.formatDate(tv_document_date_expired.getText().trim(), ngun.fwxn(8145)));
        idRecordsA17.add(recordA17);

        String listIdRecords = new Gson().toJson(idRecordsA17);
        // The citizen address codes come from the document address models, while the contract
        // address below is built from the contract models.
        String citizenPrecinctCode = provinceCommuneDoc.getCode();
        String citizenDistrictCode = provinceDistrictDoc.getCode();
        String citizenProvinceCode = provinceCityDoc.getCode();

        String requestChannel = ngun.fwxn(8149);
        String representEmail = tv_email.getText().trim();
        String contactEmail = tv_email.getText().trim();

        String contactFullName = tv_name.getText().trim();
        String representAddress = tv_place_document.getText().trim();
        String representBirthDateA17 = DateTimeUtils.formatDate(tv_birthday_customer.getText().trim(), ngun.fwxn(8145));

        String contactAddress = tv_place_contact.getText().trim();

        String  contractIdRecordsA17B = new Gson().toJson(idRecordsA17);

        // The contract address object carries both code and name for each level, read from the
        // contract models, with the contract text as its address line.
        ContactAddress contractAddress = new ContactAddress();
        contractAddress.setAddress(tv_place_contact.getText().trim());

        contractAddress.setProvince(provinceCityContract.getCode());
        contractAddress.setProvinceName(provinceCityContract.getName());

        contractAddress.setDistrict(provinceDistrictContract.getCode());
        contractAddress.setDistrictName(provinceDistrictContract.getName());

        contractAddress.setPrecinct(provinceCommuneContract.getCode());
        contractAddress.setPrecinctName(provinceCommuneContract.getName());


        // The same ID record list is sent both as JSON strings and as the list itself, together
        // with the contract address object.
        mPresenter.getTaoDonHangCNResult(SubscriptionsPresenter.TYPE_CA_NHAN, representName, representBirthDate, representSex, representIdPlace,
                representCellPhone, contactName, contactTel, listIdRecords, serviceCode,
                typeCode, isCall, contactFullName, representBirthDateA17, citizenProvinceCode, citizenDistrictCode,
                citizenPrecinctCode, representAddress, representEmail, requestChannel, contactAddress, contactEmail,
                contractIdRecordsA17B, otpCode, staffCode, isAllowChangeCustInfo, idRecordsA17, contractAddress);
    }


    @Override
    public void showInformation(OrderRequestModel model, final String quantity) {
        ll_city_identification.setVisibility(View.VISIBLE);
        // The editable fields follow the model's allow-change flag; the end icon of tv_sex is
        // removed (0) when changes are not allowed.
        isAllowChangeCustInfo = model.getCustomerInforModel().getAllowChangeCustInfo();
        tv_name.enableEditText(isAllowChangeCustInfo);
        tv_birthday_customer.enableEditText(isAllowChangeCustInfo);
        tv_place_document.enableEditText(isAllowChangeCustInfo);
        tv_document_place_register.enableEditText(isAllowChangeCustInfo);
        tv_document_date_expired.enableEditText(isAllowChangeCustInfo);
        tv_document_date_register.enableEditText(isAllowChangeCustInfo);
        tv_sex.enableEditText(isAllowChangeCustInfo);
        tv_sex.setEndIcon(isAllowChangeCustInfo? com.sellania.myviettel.R.drawable.arrow_drop_down_address:0);

        // Document type, phone and document number are always read-only, whatever the allow-change
        // flag says.
        tv_document_type.enableEditText(false);
        tv_phone_number.enableEditText(false);
        tv_document_number.enableEditText(false);

        CustomerInfoModel customerInfo = model.getCustomerInforModel();

        tv_name.setText(customerInfo.getName());
        tv_birthday_customer.setText(customerInfo.getBirthDay());
        tv_document_number.setText(customerInfo.getIdNo());
        tv_document_date_register.setText(customerInfo.getIssueDate());
        tv_document_date_expired.setText(customerInfo.getExpireDate());
        tv_document_place_register.setText(customerInfo.getIssuePlace());
        tv_place_document.setText(customerInfo.getAddress());
        tv_place_contact.setText(customerInfo.getAddress());
        tv_phone_number.setText(customerInfo.getContactPhone());


        // Fresh ProvinceModel objects are made for the document address; an empty code or name
        // from the customer model becomes null instead of an empty string.
        provinceCityDoc = new ProvinceModel();
        provinceDistrictDoc = new ProvinceModel();
        provinceCommuneDoc = new ProvinceModel();
        provinceCityDoc.setCode(!StringUtils.isNullOrEmpty(customerInfo.getProvince()) ? customerInfo.getProvince() : null);
        provinceCityDoc.setName(!StringUtils.isNullOrEmpty(customerInfo.getProvinceName()) ? customerInfo.getProvinceName() : null);

        provinceDistrictDoc.setCode(!StringUtils.isNullOrEmpty(customerInfo.getDistrict()) ? customerInfo.getDistrict() : null);
        provinceDistrictDoc.setName(!StringUtils.isNullOrEmpty(customerInfo.getDistrictName()) ? customerInfo.getDistrictName() : null);

        provinceCommuneDoc.setCode(!StringUtils.isNullOrEmpty(customerInfo.getPrecinct()) ? customerInfo.getPrecinct() : null);
        provinceCommuneDoc.setName(!StringUtils.isNullOrEmpty(customerInfo.getPrecinctName()) ? customerInfo.getPrecinctName() : null);

        // The document type label and the expiry field depend on the ID type; if the type matches
        // neither constant, both are left as they were.
        if (model.getCustomerInforModel().getIdType().equalsIgnoreCase(ngun.fwxn(8175))) {
            tv_document_type.setText(ngun.fwxn(8176));
            tv_document_date_expired.setVisibility(View.VISIBLE);
        } else if (model.getCustomerInforModel().getIdType().equalsIgnoreCase(ngun.fwxn(8177))) {
            tv_document_type.setText(ngun.fwxn(8178));
            tv_document_date_expired.setVisibility(View.GONE);
        }
        // performClick flips the checkbox and runs its listener; from an unchecked state this
        // links the contract address to the document address just loaded, and from a checked state
        // it clears the contract fields.
        cb_use_address_document.performClick();

        // When changes are not allowed, the older input views are also made non-focusable and
        // non-clickable and get a grey background.
        if (!model.getCustomerInforModel().getAllowChangeCustInfo()) {
            edt_address_customer.setFocusable(false);
            edt_issue_address.setFocusable(false);
            edt_gender.setFocusable(false);
            edt_gender.setClickable(false);
            gender_layout.setFocusable(false);
            gender_layout.setClickable(false);
            tv_issue_date.setFocusable(false);
            tv_issue_date.setClickable(false);
            tv_issue_date.setEnabled(false);

            edt_address_customer.setBackground(ContextCompat.getDrawable(getViewContext(), com.sellania.myviettel.R.drawable.bg_border_gray_solid_grey_v5));
            edt_issue_address.setBackground(ContextCompat.getDrawable(getViewContext(), com.sellania.myviettel.R.drawable.bg_border_gray_solid_grey_v5));
            gender_layout.setBackground(ContextCompat.getDrawable(getViewContext(), com.sellania.myviettel.R.drawable.bg_border_gray_solid_grey_v5));
            tv_issue_date.setBackground(ContextCompat.getDrawable(getViewContext(), com.sellania.myviettel.R.drawable.bg_border_gray_solid_grey_v5));
        }

        tv_full_name.setText(model.getCustomerInforModel().getName());
        tv_birthday.setText(model.getCustomerInforModel().getBirthDay());
        tv_id_no.setText(model.getCustomerInforModel().getIdNo());
        tv_issue_date.setText(model.getCustomerInforModel().getIssueDate());
        edt_issue_address.setText(model.getCustomerInforModel().getIssuePlace());
        edt_issue_address.goneCloseButton(true);
        edt_address_customer.setText(model.getCustomerInforModel().getAddress());
        edt_address_customer.goneCloseButton(true);

        // Each image view gets the model's URI, this fragment as both listeners, and its own code
        // 1, 2 or 3.
        input_card_front.setImage(Uri.parse(model.getUriFrontCMT()), false, this, this, 1);

        input_card_back.setImage(Uri.parse(model.getUriBackCMT()), false, this, this, 2);
        input_face.setImage(Uri.parse(model.getUriFace()), false, this, this, 3);

        input_card_front.setTitle(getContext().getString(R.string.front_CMND_CCCD_take_photo_v5), false);
        input_card_back.setTitle(getContext().getString(com.sellania.myviettel.R.string.back_CMND_CCCD_take_photo_v5), false);
        input_face.setTitle(getContext().getString(com.sellania.myviettel.R.string.image_portrait_2), false);
        input_card_front.setColorTitle(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
        input_card_back.setColorTitle(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
        input_face.setColorTitle(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));


        //gioi tinh
        if (!TextUtils.isEmpty(model.getCustomerInforModel().getSex())) {
            // A non-empty sex value is matched against two constants to give position 0 or 1, and
            // the matching label from listGender is shown.
            if (model.getCustomerInforModel().getSex() != null && model.getCustomerInforModel().getSex().equals(ngun.fwxn(8179))) {
                mPositionGender = 0;
            } else if (model.getCustomerInforModel().getSex() != null && model.getCustomerInforModel().getSex().equals(ngun.fwxn(8180))) {
                mPositionGender = 1;
            }
            tv_sex.setText(listGender.get(mPositionGender));
        } else {
            mPositionGender = -1;
        }

        // The contact phone is shown only when it is non-null and not empty; initLayout has
        // already filled it from the user data.
        if (mModel.getCustomerInforModel().getContactPhone() != null && !mModel.getCustomerInforModel().getContactPhone().equals("")) {
            edt_phone_contact.setText(mModel.getCustomerInforModel().getContactPhone());
        }

        // The issue date picker becomes reachable only here, after the fields have been filled.
        tv_issue_date.setOnClickListener(this);

        // Runs once the form is filled, so the button state reflects the loaded data.
        validateButtonContinue();
    }

    @Override
    public void checkStaffCodeResult(MVStaffResponse response) {
        if (response.getData() != null && response.getData().isExist()) {
            view_input_employee_code.setVisibility(View.VISIBLE);
            staffCode = ed_input_staff_id.getText().trim();
            tv_staff_id_not_exist.setVisibility(View.GONE);
            if (!StringUtils.isNullOrEmpty(response.getData().getName())) {
                view_input_employee_code.setText(response.getData().getName());
                // scroll to the bottom so the staff name is visible
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The content height is read when the runnable runs, 300 ms after posting,
                        // not when the name is set.
                        nestedScrollView.smoothScrollTo(0, nestedScrollView.getChildAt(0).getHeight());
                    }
                }, 300L);
            }
        } else {
            staffCode = null;
            view_input_employee_code.setVisibility(View.GONE);
            tv_staff_id_not_exist.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDeleteLinkImage(int codeImage) {

    }

    @Override
    public void onDeleteImg(int codeType, int positon) {
    }

    @Override
    public void handleImageChangedEvent() {
    }

    /**
     * Static entry point that passes the picked date to the instance method of the fragment given
     * as its first argument.
     */
    public static void onIssueDateSet(UserInfoPersonalConfirmFragment fragment, DatePicker datePicker, int i, int j, int k) {
        fragment.applyIssueDate(datePicker, i, j, k);
    }

    private void applyIssueDate(DatePicker datePicker, int year, int monthOfYear,
                                int dayOfMonth) {
        // DatePicker months start at 0, so monthOfYear 2 becomes mset 3; months below 10 get the
        // prefix from ngun.fwxn(8164) in the displayed text, while the model gets the bare number
        // (for example 3, not a prefixed month).
        int mset = monthOfYear + 1;
        String month = android.support.v4.media.CommonHelpers.withPrefix(mset, "");
        if (mset < 10) {
            month = android.support.v4.media.CommonHelpers.concat(ngun.fwxn(8164), month);
        }
        tv_issue_date.setText(dayOfMonth + ngun.fwxn(8165) + month + ngun.fwxn(8165) + year);
        mModel.getCustomerInforModel().setIssueDate(dayOfMonth + ngun.fwxn(8165) + mset + ngun.fwxn(8165) + year);
    }

    /**
     * The picker opens on the date already in the field when it can be parsed; otherwise
     * currentDate keeps today's date.
     */
    private void chooseDateRegister() {
        Calendar currentDate = Calendar.getInstance();
        try {

            SimpleDateFormat format = new SimpleDateFormat(ngun.fwxn(8142), Locale.getDefault());
            // A parse failure only prints the stack trace, so an empty field or one in another
            // format falls back to today.
            currentDate.setTime(format.parse(tv_document_date_register.getText().trim()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        final int years = currentDate.get(Calendar.YEAR);
        final int months = currentDate.get(Calendar.MONTH);
        final int dayOfMoths = currentDate.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog2 = new DatePickerDialog(getActivity(),
                R.style.dialog_date_picker, new DatePickerListener(this, 0), years, months, dayOfMoths);
        datePickerDialog2.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog2.show();
        validateButtonContinue();


    }

    /**
     * Static entry point that passes the chosen registration date to applyRegisterDate on the
     * given fragment.
     */
    public static void onRegisterDateSet(UserInfoPersonalConfirmFragment fragment, DatePicker datePicker, int i, int j, int k) {
        fragment.applyRegisterDate(datePicker, i, j, k);
    }

    private void applyRegisterDate(DatePicker datePicker, int year, int monthOfYear,
                                   int dayOfMonth) {
        // Same month handling as the issue date: mset 9 gets the prefix from ngun.fwxn(8161) on
        // screen, and mset 10 is shown unchanged.
        int mset = monthOfYear + 1;
        String month = android.support.v4.media.CommonHelpers.withPrefix(mset, "");
        if (mset < 10) {
            month = android.support.v4.media.CommonHelpers.concat(ngun.fwxn(8161), month);
        }
        tv_document_date_register.setText(dayOfMonth + ngun.fwxn(8162) + month + ngun.fwxn(8162) + year);
        mModel.getCustomerInforModel().setIssueDate(dayOfMonth + ngun.fwxn(8162) + mset + ngun.fwxn(8162) + year);
    }

    /**
     * Opens the birthday picker on today, capped at the current time, unless the model already
     * holds a birthday.
     */
    private void chooseDateBirthday() {

        Calendar currentDate = Calendar.getInstance();
        final int years = currentDate.get(Calendar.YEAR);
        final int months = currentDate.get(Calendar.MONTH);
        final int dayOfMoths = currentDate.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog2 = new DatePickerDialog(getActivity(),
                R.style.dialog_date_picker, new DatePickerListener(this, 3), years, months, dayOfMoths);
        datePickerDialog2.getDatePicker().setMaxDate(System.currentTimeMillis());
        // The stored birthday is split into day, month and year in that order, and the month is
        // reduced by 1 to match DatePicker.
        if (mModel.getCustomerInforModel().getBirthDay() != null && !mModel.getCustomerInforModel().getBirthDay().isEmpty()) {

            String[] time = mModel.getCustomerInforModel().getBirthDay().split(ngun.fwxn(8140));
            datePickerDialog2.updateDate(Integer.parseInt(time[2]), Integer.parseInt(time[1]) - 1, Integer.parseInt(time[0]));
        }


        datePickerDialog2.show();
        validateButtonContinue();
    }

    /**
     * Static entry point that passes the chosen birthday to applyBirthday on the given fragment.
     */
    public static void onBirthdaySet(UserInfoPersonalConfirmFragment fragment, DatePicker datePicker, int i, int j, int k) {
        fragment.applyBirthday(datePicker, i, j, k);
    }

    private void applyBirthday(DatePicker datePicker, int year, int monthOfYear,
                               int dayOfMonth) {
        // The displayed text gets the month prefix from ngun.fwxn(8157) for months 1 to 9, while
        // setBirthDay stores the unprefixed month number.
        int mset = monthOfYear + 1;
        String month = android.support.v4.media.CommonHelpers.withPrefix(mset, "");
        if (mset < 10) {
            month = android.support.v4.media.CommonHelpers.concat(ngun.fwxn(8157), month);
        }
        tv_birthday_customer.setText(dayOfMonth + ngun.fwxn(8158) + month + ngun.fwxn(8158) + year);
        mModel.getCustomerInforModel().setBirthDay(dayOfMonth + ngun.fwxn(8158) + mset + ngun.fwxn(8158) + year);
    }

    /**
     * Unlike the other pickers it sets no maximum date, so future expiry dates can be chosen;
     * unparsable text again falls back to today.
     */
    private void chooseDateExpired() {
        Calendar currentDate = Calendar.getInstance();
        try {
            SimpleDateFormat format = new SimpleDateFormat(ngun.fwxn(8141), Locale.getDefault());
            currentDate.setTime(format.parse(tv_document_date_expired.getText().trim()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        final int years = currentDate.get(Calendar.YEAR);
        final int months = currentDate.get(Calendar.MONTH);
        final int dayOfMoths = currentDate.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), R.style.dialog_date_picker, new DatePickerListener(this, 2), years, months, dayOfMoths);
        datePickerDialog.show();
        validateButtonContinue();
    }

    /**
     * Static entry point that passes the chosen expiry date to applyExpiredDate on the given
     * fragment.
     */
    public static void onExpiredDateSet(UserInfoPersonalConfirmFragment fragment, DatePicker datePicker, int i, int j, int k) {
        fragment.applyExpiredDate(datePicker, i, j, k);
    }

    private void applyExpiredDate(DatePicker datePicker, int year, int monthOfYear,
                                  int dayOfMonth) {
        int mset = monthOfYear + 1;
        String month = android.support.v4.media.CommonHelpers.withPrefix(mset, "");
        if (mset < 10) {
            month = android.support.v4.media.CommonHelpers.concat(ngun.fwxn(8159), month);
        }
        tv_document_date_expired.setText(dayOfMonth + ngun.fwxn(8160) + month + ngun.fwxn(8160) + year);
        mModel.getCustomerInforModel().setIssueDate(dayOfMonth + ngun.fwxn(8160) + mset + ngun.fwxn(8160) + year);
    }

    @Override
    public void tinhGiaFailed(GetTinhGiaResponse message) {
        new UIDialogImageCustomEdit.Builder(getActivity())
                .setMessageTitle(getString(com.sellania.myviettel.R.string.thong_bao))
                .setTextColorTitle(Color.parseColor(ngun.fwxn(8181)))
                .setMessage(message.getMessage())
                .setTextColorMessage(Color.parseColor(ngun.fwxn(8181)))
                .setContentButtonSubmit(getString(com.sellania.myviettel.R.string.cap_nhat_lai))
                .setButtonSubmisListerner(new DialogWindowHelper(8))
                .setButtonCloseListerner(new DialogWindowHelper(1))
                .build();
    }

    /**
     * Both button handlers of the price failure dialog only dismiss the dialog; no retry happens
     * here.
     */
    public static void onTinhGiaFailedSubmit(Dialog dialog) {
        dismissTinhGiaSubmitDialog(dialog);
    }

    public static void onTinhGiaFailedClose(Dialog dialog) {
        dismissTinhGiaCloseDialog(dialog);
    }

    private static void dismissTinhGiaSubmitDialog(Dialog dialog) {
        dialog.dismiss();
    }

    private static void dismissTinhGiaCloseDialog(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void getChuanHoaFailed(GetKiemTraChuanHoaResponse message) {
        new UIDialogImageCustomEdit.Builder(getActivity())
                .setMessageTitle(getString(com.sellania.myviettel.R.string.thong_bao))
                .setTextColorTitle(Color.parseColor(ngun.fwxn(8171)))
                .setMessage(message.getMessage())
                .setTextColorMessage(Color.parseColor(ngun.fwxn(8171)))
                .setContentButtonSubmit(getString(com.sellania.myviettel.R.string.cap_nhat_lai))
                .setButtonSubmisListerner(new DialogWindowHelper(4))
                .setButtonCloseListerner(new DialogWindowHelper(5))
                .build();
    }

    /**
     * Both ChuanHoa failure handlers only dismiss the dialog.
     */
    public static void onChuanHoaFailedSubmit(Dialog dialog) {
        dismissChuanHoaSubmitDialog(dialog);
    }

    public static void onChuanHoaFailedClose(Dialog dialog) {
        dismissChuanHoaCloseDialog(dialog);
    }

    private static void dismissChuanHoaSubmitDialog(Dialog dialog) {
        dialog.dismiss();
    }

    private static void dismissChuanHoaCloseDialog(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void getChuanHoaSuccess(GetKiemTraChuanHoaResponse data, String otpCode) {
        handleTaoHoaDonCN(otpCode);
    }

    @Override
    public void getOTPSuccess(GetOTPResponse data, GetTinhGiaResponse response) {
        MVDialogOtpPersonal dialogOtpPersonal = MVDialogOtpPersonal.getInstance(response, edt_phone_contact.getText().toString().trim());
        dialogOtpPersonal.setOnClickListener(new MultiEventListener(this, 16));
        dialogOtpPersonal.show(getFragmentManager(), dialogOtpPersonal.getTag());
    }

    /**
     * Static entry point that passes an entered OTP code on to the fragment's order creation.
     */
    public static void handleOtpSuccess(UserInfoPersonalConfirmFragment fragment, DialogFragment dialogFragment, String data) {
        fragment.onOtpEntered(dialogFragment, data);
    }

    private void onOtpEntered(DialogFragment dialogFragment, String data) {
        // The dialog fragment argument is not used; only the OTP string is passed to
        // handleTaoHoaDonCN.
        handleTaoHoaDonCN(data);
    }

    @Override
    public void getOTPFailed(GetOTPResponse message) {
        new UIDialogImageCustomEdit.Builder(getActivity())
                .setMessageTitle(getString(com.sellania.myviettel.R.string.thong_bao))
                .setTextColorTitle(Color.parseColor(ngun.fwxn(8172)))
                .setMessage(message.getMessage())
                .setTextColorMessage(Color.parseColor(ngun.fwxn(8172)))
                .setContentButtonSubmit(getString(com.sellania.myviettel.R.string.cap_nhat_lai))
                .setButtonSubmisListerner(new DialogWindowHelper(6))
                .setButtonCloseListerner(new DialogWindowHelper(7))
                .build();
    }

    /**
     * Both OTP failure handlers only dismiss the dialog.
     */
    public static void onOtpFailedSubmit(Dialog dialog) {
        dismissOtpSubmitDialog(dialog);
    }

    public static void onOtpFailedClose(Dialog dialog) {
        dismissOtpCloseDialog(dialog);
    }

    private static void dismissOtpSubmitDialog(Dialog dialog) {
        dialog.dismiss();
    }

    private static void dismissOtpCloseDialog(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void getTaoDonHangSuccess(GetTaoDonHangResponse data, CustomerDTO dto) {
        RegisterCloudCAActivity.getOrderRequestModel().setOrderCode(data.getTaoDonHangData().getOrderCode());
        RegisterCloudCAActivity.getOrderRequestModel().getCustomerInforModel().setContactPhone(dto.getTelMobile());
        RegisterCloudCAActivity.getOrderRequestModel().getCustomerInforModel().setBirthDate(dto.getBirthDate());
        RegisterCloudCAActivity.getOrderRequestModel().getCustomerInforModel().setSex(dto.getSex());
        // Only the first identity entry is used for the issue date and place; with an empty list
        // both model values are left as they were.
        if (!dto.getListCustIdentity().isEmpty()) {
            RegisterCloudCAActivity.getOrderRequestModel().getCustomerInforModel().setIssueDate(dto.getListCustIdentity().get(0).getIdIssueDate());
            RegisterCloudCAActivity.getOrderRequestModel().getCustomerInforModel().setIssuePlace(dto.getListCustIdentity().get(0).getIdIssuePlace());
        }

        RegisterCloudCAActivity.getOrderRequestModel().getCustomerInforModel().setAddress(dto.getAddress());
        // The customer address is taken from the contract address text, not from the DTO.
        RegisterCloudCAActivity.getOrderRequestModel().getCustomerInforModel().setCustomerAddress(tv_place_contact.getText());
        RegisterCloudCAActivity.getOrderRequestModel().getCustomerInforModel().setName(dto.getName());

        // The video-call flag is stored before the step is reported done, and it is also what
        // handleTaoHoaDonCN would send on a later call.
        isCall = data.getTaoDonHangData().getCheckVideoCall();
        mPresenter.stepThongTinKhachHangDone(isCall);
    }

    @Override
    public void getTaoDonHangFailed(GetTaoDonHangResponse message) {
        new UIDialogImageCustomEdit.Builder(getActivity())
                .setMessageTitle(getString(com.sellania.myviettel.R.string.thong_bao))
                .setTextColorTitle(Color.parseColor(ngun.fwxn(8173)))
                .setMessage(message.getMessage())
                .setTextColorMessage(Color.parseColor(ngun.fwxn(8173)))
                .setContentButtonSubmit(getString(com.sellania.myviettel.R.string.cap_nhat_lai))
                .setButtonSubmisListerner(new DialogWindowHelper(2))
                .setButtonCloseListerner(new DialogWindowHelper(3))
                .build();
    }

    /**
     * Both order failure handlers only dismiss the dialog.
     */
    public static void onTaoDonHangFailedSubmit(Dialog dialog) {
        dismissTaoDonHangSubmitDialog(dialog);
    }

    public static void onTaoDonHangFailedClose(Dialog dialog) {
        dismissTaoDonHangCloseDialog(dialog);
    }

    private static void dismissTaoDonHangSubmitDialog(Dialog dialog) {
        dialog.dismiss();
    }

    private static void dismissTaoDonHangCloseDialog(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * Static entry point for the permission result; checked exceptions from the instance method
     * are rethrown unchecked through rethrow.
     */
    public static void handleCameraPermissionResult(UserInfoPersonalConfirmFragment fragment, int i, int j, Boolean b) {
        try {
            fragment.onCameraPermissionResult(i, j, b);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void onCameraPermissionResult(int i, int j, Boolean b) throws Exception {
        // When granted, i picks the handler (2 for openCameraAuthorLetter, 3 for openCameraUser)
        // and j is passed on as the option code; other values of i do nothing.
        if (b) {
            switch (i) {
                case 2:
                    openCameraAuthorLetter(j);
                    break;
                case 3:
                    openCameraUser(j);
                    break;
            }
        } else {
            // When denied, a dialog offers to cancel or to open the app settings through
            // PermissionUtils.goToSettings.
            new AlertDialog.Builder(getActivity())
                    .setTitle(getActivity().getString(com.sellania.myviettel.R.string.thong_bao))
                    .setMessage(getActivity().getString(com.sellania.myviettel.R.string.request_camera_permission))
                    .setNegativeButton(getActivity().getString(R.string.huy), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).setPositiveButton(getActivity().getString(com.sellania.myviettel.R.string.settings), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            PermissionUtils.goToSettings(getContext());
                        }
                    })
                    .create()
                    .show();
        }
    }

    /**
     * Static error entry point for the permission request; it calls logCameraPermissionError and
     * rethrows anything thrown, unchecked, through rethrow.
     */
    public static void onCameraPermissionError(Throwable e) {
        try {
            logCameraPermissionError(e);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void logCameraPermissionError(Throwable e) throws Exception {
        e.toString();
    }

    @Override
    public void tinhGiaSuccess(GetTinhGiaResponse data) {
        mModel.setTinhGiaResponse(data);
        String phoneNumber = edt_phone_contact.getText().toString().trim();
        mPresenter.getOTPCloudCAResult(phoneNumber, data);
    }

    /**
     * Opens the gender bottom sheet with the current position preselected, creating the picker
     * only the first time.
     */
    private void showUiGenderView(ArrayList<String> data) {
        if (pickerUIGender == null) {
            pickerUIGender = new BottomSheetPickerUIFragment(data, getContext().getString(com.sellania.myviettel.R.string.chon_gioi_tinh), new BottomSheetPickerUIFragment.PickerJobListener() {
                @Override
                public void onChooseClick(String object, int pos) {
                    // The model stores the literal "Nam" or "Nữ" by comparing the chosen label
                    // with "Nam"; any other label, whatever the language, gives "Nữ".
                    if (object.equals("Nam")) {
                        mModel.getCustomerInforModel().setSex("Nam");
                    } else {
                        mModel.getCustomerInforModel().setSex("Nữ");
                    }
                    tv_sex.setText(object);
                    // The picked position is stored so that validateButtonContinue accepts the
                    // gender and the next opening preselects it.
                    mPositionGender = pos;
                    validateButtonContinue();
                }

                @Override
                public void onCloseClick() {

                }
            }, mPositionGender);
            pickerUIGender.show(getFragmentManager(), pickerUIGender.getTag());

        } else {
            // On later calls the existing picker gets the list and position again, and is shown
            // only if it is not already visible, so it is never shown twice.
            pickerUIGender.setData((List) data, mPositionGender);
            if (!pickerUIGender.isShow) {
                pickerUIGender.show(getFragmentManager(), pickerUIGender.getTag());
            }
        }
        // Runs when the picker opens, before any choice; the choice callback validates again.
        validateButtonContinue();
    }

    /**
     * Registers this fragment as the change, custom-camera and type-click listener of the picker,
     * then gives it the request codes, the host activity and this fragment.
     */
    private void initImgPick(final NewPickImageViewV2 inputImg, String title, int requestCode, int optionCode) {
        inputImg.setTitle(title, true);
        inputImg.setListener(this);
        inputImg.setOpenCameraCustomListener(this);
        inputImg.setOpenCameraCustom();
        inputImg.setOnClickType(this);
        inputImg.setRequestCode(requestCode, optionCode);
        inputImg.setActivity(getActivity());
        inputImg.setFragment(this);
    }

    private void initImage(NewPickImageViewV2 inputImg) {
        inputImg.setActivity(getActivity());
        inputImg.setFragment(this);
        inputImg.changeImageEdit(R.drawable.ic_edit_white);
        inputImg.setColorTitle(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
    }

    @Override
    public void hideKeyboard() {
        // Uses the view that currently has focus in the view context, so the keyboard is hidden
        // from whichever field is active.
        Utilities.hideKeyboard(getViewContext().getCurrentFocus(), getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The keyboard is also hidden in onPause and onStop, so it does not stay open while the
        // screen is left.
        hideKeyboard();
    }

    @Override
    public void onPause() {
        super.onPause();
        hideKeyboard();
    }

    @Override
    public void onStop() {
        super.onStop();
        hideKeyboard();
    }

    /**
     * All three pickers share the same request codes and differ only in their titles; only the
     * face view gets a custom height.
     */
    private void imgPickAuthorPerson() {
        initImgPick(input_card_front, getResources().getString(R.string.front_CMND_CCCD), TAKE_PHOTO, CHOOSE_PHOTO);
        initImgPick(input_card_back, getResources().getString(com.sellania.myviettel.R.string.back_CMND_CCCD), TAKE_PHOTO, CHOOSE_PHOTO);
        initImgPick(input_face, getResources().getString(com.sellania.myviettel.R.string.title_face), TAKE_PHOTO, CHOOSE_PHOTO);
        // The face view height is halfWidthDisplay * 1.3 rounded down, for example 702 px on a
        // 1080 px wide screen.
        input_face.setLayoutHeightImg((int) (halfWidthDisplay * HEIGHT_IMG));
    }

    public static boolean handleEmailEditorAction(UserInfoPersonalConfirmFragment fragment, TextView view, int actionId, KeyEvent event) {
        return fragment.onEmailEditorAction(view, actionId, event);
    }

    /**
     * On IME_ACTION_DONE it shows or hides the empty-email error, clears focus, re-validates and
     * hides the soft keyboard, returning true to consume the action; other actions return false
     * and get the default handling.
     */
    private boolean onEmailEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.isCustomTextEmpty(edtMailPerson)) {
                errInputEmailPerson.setVisibility(View.VISIBLE);
            } else {
                errInputEmailPerson.setVisibility(View.GONE);
            }
            edtMailPerson.clearFocus();
            validateButtonContinue();
            ((InputMethodManager) getActivity().getSystemService(ngun.fwxn(8163)))
                    .hideSoftInputFromWindow(edtMailPerson.getWindowToken(), 0);
            return true;
        }
        return false;
    }

    @Override
    public void clickType(int type) {
    }

    @SuppressLint("CheckResult")
    private void beginCamera(int i, int j) {
        boolean isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        String permission = ngun.fwxn(8138);
        String[] vs;
        if (isAndroidQ) {
            vs = new String[]{permission};
        } else {
            vs = new String[]{permission, ngun.fwxn(8139)};
        }
        // RxPermissions emits one combined boolean for all the permissions; the result consumer
        // gets i and j in swapped order together with 2, and errors go to a ThrowableConsumer
        // built with 3.
        new RxPermissions(this).request(vs).subscribe(new
                BooleanResultConsumer(this, j, i, 2), new ThrowableConsumer(3));
    }

    @Override
    public void openCamera(int codeType, int mCodeTypePick) {
        this.codeType = codeType;
        this.mCodeTypePick = mCodeTypePick;
        beginCamera(codeType, mCodeTypePick);
    }

    private void openCamera() {
        // Sets static BeeOcr and FaceTrackerActivity state, so it affects every later capture
        // until it is changed again.
        FaceTrackerActivity.requireAllActions = true;
        FragmentActivity activity = getActivity();
        BeeOcrCallback callback = new BeeOcrCallback<CapturedPicture>() {
            @Override
            public void onNG(Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onOk(CapturedPicture picture) {
                // The captured file is decoded, a formatted date is drawn onto it, and it is saved
                // as a JPEG named after the current BeeOcr session id before upload.
                Bitmap bitmap = BitmapFactory.decodeFile(picture.getFile().getPath());
                FileUtils.saveBitmapAsJpeg(UtilsTTC.drawTextToBitmap(getViewContext(), bitmap,
                        UtilsTTC.formatDateCMT(getViewContext())), BeeOcr.sessionId + "_face_image.jpg");
                Uri uri = Uri.fromFile(FileUtils.getFaceImageFile());
                // The uploaded uri comes from FileUtils.getFaceImageFile(), not from the captured file.
                mPresenter.uploadImageGetUrl("HAKH", uri, mModel.getTypeNumber());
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
            public void onShowDialogSearchOldProfile(Activity activity,
                    OnResultDataOldProfile<Map<String, String>> profile) {
            }
        };
        // Starts the capture flow on the host activity with the callback above; failures only
        // print a stack trace.
        BeeOcr.start(activity, ngun.fwxn(8166), callback);
    }

    /**
     * Options 1 and 2 push the camera screen with two fixed codes; option 3 sets up the liveness
     * checks on BeeOcr and then starts the face capture.
     */
    private void openCameraAuthorLetter(int optionCode) {
        switch (optionCode) {
            case 1:
                mPresenter.pushMVCameraActivity(998);
                break;
            case 2:
                mPresenter.pushMVCameraActivity(997);
                break;
            case 3: {
                // liveness actions come from the cached common settings
                GetCommonSettingResult.GetCommonSettingModel settingModel;
                String livenessActions;
                // The liveness action list is read from the cached common settings only when the
                // stored user token is null or empty and a cached setting exists; otherwise it is
                // empty and the item list and check flags keep their earlier values.
                if (StringUtils.isNullOrEmpty(UserModel.loadData(getViewContext()).getToken())
                        && (settingModel = (GetCommonSettingResult.GetCommonSettingModel) CacheController.instance.getCommonSetting()) != null) {
                    livenessActions = settingModel.getSimso_enterprise_liveness_detection_actions();
                } else {
                    livenessActions = "";
                }
                if (!StringUtils.isEmpty(livenessActions)) {
                    JSONArray array;
                    try {
                        // Text that is not a JSON array leaves array null, so the BeeOcr item list
                        // and the flags are not changed.
                        array = new JSONArray(livenessActions);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        array = null;
                    }
                    if (array != null) {
                        // secondValue is set to the array length, for example 3 for a
                        // three-element array, before any element is read.
                        BeeOcr.secondValue = array.length();
                        // The items and all four flags are reset first, so actions from an earlier
                        // configuration do not carry over.
                        BeeOcr.items.clear();
                        BeeOcr.turnLeftCheck = false;
                        BeeOcr.turnRightCheck = false;
                        BeeOcr.blinkCheck = false;
                        BeeOcr.smileCheck = false;
                        // Elements that cannot be read are skipped, so BeeOcr.secondValue can be larger than
                        // the number of entries added.
                        for (int k = 0; k < array.length(); k++) {
                            try {
                                BeeOcr.items.add(array.get(k).toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // Each flag is set by a plain substring search on the raw settings text,
                        // not by looking at the parsed items.
                        if (livenessActions.contains(ngun.fwxn(8167))) {
                            BeeOcr.turnLeftCheck = true;
                        }
                        if (livenessActions.contains(ngun.fwxn(8168))) {
                            BeeOcr.turnRightCheck = true;
                        }
                        if (livenessActions.contains(ngun.fwxn(8169))) {
                            BeeOcr.blinkCheck = true;
                        }
                        if (livenessActions.contains(ngun.fwxn(8170))) {
                            BeeOcr.smileCheck = true;
                        }
                    }
                }
                // These three settings are applied whether or not a liveness list was found.
                BeeOcr.headTurnAngle = 40;
                BeeOcr.ratioValue = 1.5;
                BeeOcr.fifthFlag = true;
                openCamera();
                break;
            }
        }
    }

    /**
     * Only options 1 and 2 are handled; any other option code does nothing.
     */
    private void openCameraUser(int optionCode) {
        switch (optionCode) {
            case 1:
                mPresenter.pushMVCameraActivity(998);
                break;
            case 2:
                mPresenter.pushMVCameraActivity(997);
                break;
        }
    }

    /**
     * Enables continue only when a gender is chosen and six fields are non-empty, and reports the
     * result to the presenter as onValidate(1, true or false); the name, birthday and issue date
     * fields are not checked.
     */
    private void validateButtonContinue() {
        // The button is disabled first, so every path that does not reach statusActive leaves it
        // disabled.
        btn_continue_register_information.statusDisableV5();
        if (mPositionGender != 1 && mPositionGender != 0) {
            btn_continue_register_information.statusDisableV5();
            mPresenter.onValidate(1, false);
            return;
        }

        // For example, with a gender chosen and everything filled except an empty email, the
        // button stays disabled and onValidate(1, false) is sent.
        if (tv_document_place_register.getText().length() > 0 && tv_document_date_expired.getText().length() > 0
                && tv_place_document.getText().length() > 0 && tv_document_number.getText().length() > 0
                && tv_place_contact.getText().length() > 0 && tv_email.getText().length() > 0) {
            btn_continue_register_information.statusActive();
            mPresenter.onValidate(1, true);
        } else {
            btn_continue_register_information.statusDisableV5();
            mPresenter.onValidate(1, false);
        }

    }

    /**
     * Casting to the type parameter T, which the compiler infers as an unchecked exception at the
     * call sites, lets a checked exception be thrown without a throws clause; the declared return
     * type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
