/*
 * Shows the customer's scanned identity data for one step of a subscriber-information
 * registration, lets the user fill in the few editable fields, and drives the submission chain.
 * showInformation picks the ID-card or passport layout and fills it from the OrderRequestModel it
 * receives. Text watchers, the address picker, the gender picker and the issue-date picker write
 * edits into the activity-wide model held in mModel. Pressing continue validates the fields,
 * copies the shown model into dataReceived, may launch an NFC chip scan whose JSON the presenter
 * checks, and then calls the presenter's validateInfoBCA. The presenter answers through
 * onValidateInfoBCASuccess, onValidateInfoBCAFailed or onValidateInfoBCANoExist, which advance to
 * the next step, open the guardian step after a CN06 confirmation, or show dialogs. A consent
 * checkbox is driven by a policy lookup and by a URL that the terms webview leaves in a static
 * field, which onResume reads back.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.confirmcustomerinfomation;

import android.app.Dialog;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIDialogImageCustomV5New2;
import com.obtevo.UIEditTextCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.obtevo.tech.NewPickImageViewV2;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.activity.VTAINFCScanningActivity;
import com.quarefen.myviettel.model.GetCustPolicyModel;
import com.quarefen.myviettel.model.nfc.AuthenticationData;
import com.quarefen.myviettel.model.notification.CustomerInfo;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ScanResult;
import com.quarefen.myviettel.omnichanel.geminterface.DeleteLinkImageInterface;
import com.quarefen.myviettel.omnichanel.geminterface.DeleteLinkImageInterfaceV2;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.GuardianInfo;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.MVRegisterInformationActivity;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.gson.Gson;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.addresspicker.listener.OnAddressPickerListener;
import com.sellania.myviettelV2.addresspicker.model.ProvinceData;
import com.sellania.myviettelV2.addresspicker.view.AddressPickerView;
import com.sellania.myviettelV2.dialog.DialogCheckInformationError;
import com.sellania.myviettelV2.dialog.DialogCheckInformationSuccess;
import com.sellania.myviettelV2.model.checkShowpolicy.CheckShowPolicyModel;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.nghidinh13.WebviewDieuKhoanViettel;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;
import java.util.Calendar;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Field checks live in this class. BCA validation, NFC checks and step changes go through
 * mPresenter, which calls back into the View methods below, while the two consent-policy requests
 * are made directly from here.
 */
public class CustomerInformationFragment extends ViewFragment<CustomerInformationContract.Presenter>
        implements CustomerInformationContract.View, View.OnClickListener, DeleteLinkImageInterface, DeleteLinkImageInterfaceV2 {

    /**
     * Its click, set in updateTermWithContract, opens the policy page the same way a tap on
     * tv_term does.
     */
    Button virtualButton;
    UIButtonCustom btn_continue_register_information;
    /**
     * The model handed in by showInformation, and null until then. The continue handler reads the
     * identity fields from it, while edits made on this screen go to mModel instead.
     */
    OrderRequestModel _orderRequestModel;

    /**
     * Outer containers switched by showInformation: one is shown and the other hidden, depending
     * on the document type.
     */
    LinearLayout ll_block_passport_customer, ll_block_citizen_id_customer;

    //Thông tin CMND
    AppCompatTextView tv_header_step;

    AppCompatTextView tv_phone;
    AppCompatTextView tv_serial_sim;
    AppCompatTextView tv_full_name;
    AppCompatTextView tv_birthday;
    RelativeLayout gender_layout;
    UITextViewTextCustomNew edt_gender;
    AppCompatImageView img_show_box_gender;
    AppCompatTextView tv_id_no;
    AppCompatTextView tv_issue_date;
    AppCompatTextView tv_issue_place;
    AppCompatTextView tv_address;
    AppCompatTextView tvChangeNewAddress2, tvNoteChangeNewAddress2;
    /**
     * Guardian name. It is required only while llInfoParents is visible, which showInformation
     * ties to isInformationCN08. gotoNextStep stores its trimmed text as the GuardianInfo name.
     */
    UIEditTextCustom edtNameParents;
    UIEditTextCustom edt_phone_contact;
    /**
     * Made visible by the text watchers when a contact number has 1 to 8 characters or more than
     * 12.
     */
    AppCompatTextView tv_warning_phone_contact;
    AppCompatTextView tv_warning_phone_contact_passport;
    AppCompatTextView tvWarningNameParents;

    //Thông tin Passport
    AppCompatTextView tv_full_name_passport;
    AppCompatTextView tv_birthday_passport;
    AppCompatTextView tv_sex_passport;
    UIEditTextCustom edt_phone_contact_passport;
    /**
     * The listener set in initView writes the picked province, district, precinct and street-block
     * codes and names into mModel.
     */
    AddressPickerView addressPickerView;
    AppCompatTextView tv_passport_number;
    /**
     * A tap opens the date picker in onClick. applyIssueDate writes the chosen date both here and
     * into mModel.
     */
    UITextViewTextCustomNew tv_passport_issue_date;
    AppCompatTextView tv_passport_country;
    UIEditTextCustom edt_address_passport_issue;

    LinearLayout ll_city_identification, ll_passport;
    LinearLayout llInfoParents;

    // Thong tin loai giay to CMND / Hộ chiếu
    RadioGroup rg_identity_information;
    AppCompatTextView tv_default_note;
    /**
     * The first three slots serve the ID-card layout and the last two the passport layout.
     * showInformation loads the stored image URIs into them with their controls hidden.
     */
    NewPickImageViewV2 input_card_front, input_card_back, input_face, input_passport, input_face_passport;
    AppCompatTextView tv_type_header;

    /**
     * onViewCreated makes this box non-clickable, so its state changes only when onResume reads
     * the terms webview result.
     */
    CheckBox cb_term;
    AppCompatTextView tv_term;
    LinearLayout ll_term;
    /**
     * Created empty in initLayout and filled from _orderRequestModel on continue. It is the
     * payload sent to validateInfoBCA and supplies the address shown in the no-exist dialog.
     */
    private CustomerInfo dataReceived;
    /**
     * Activity-wide order model fetched from MVRegisterInformationActivity in initLayout.
     * initLayout must run before the watchers, pickers and presenter callbacks use it.
     */
    private OrderRequestModel mModel;
    /**
     * Index into listGender: 0 for Nam (sex M), 1 for Nu (sex F), and -1 when no gender is chosen.
     * validateButtonContinue rejects any value other than 0 or 1.
     */
    private int mPositionGender = -1;
    NestedScrollView nestedScrollView;

    /**
     * Registered in a field initializer because AndroidX requires registerForActivityResult to be
     * called before the fragment is created. Scan results arrive in handleScanActivityResult.
     */
    ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::handleScanActivityResult);

    /**
     * Request kind handed to every image slot by setStyleImage, together with request code 101.
     */
    private static final int TAKE_PHOTO = 100;
    private static final int CHOOSE_PHOTO = 0;

    /**
     * Built on the first gender tap and reused afterwards, so one picker instance serves every
     * later tap.
     */
    private BottomSheetPickerUIFragment pickerUIGender;

    /**
     * These flags are static, so the consent state is shared by every instance of this fragment
     * for the life of the process. isShowNd13 means the consent row is shown and required;
     * isCheckTerm means it is ticked.
     */
    public static boolean isCheckTerm = false;
    public static boolean isShowNd13 = false;

    /**
     * Holds whichever of the BCA-failure or CN06 dialogs was built last, so their button handlers
     * can dismiss it.
     */
    private DialogContainerView dialogContainerView;
    /**
     * Document type from showInformation, compared against "identification" and "passport". It
     * stays null until showInformation runs.
     */
    private String typeIdentification;

    /**
     * Continuation saved by validateScanNFC. deliverNfcResult invokes it once, after the presenter
     * accepts the chip data, and then clears it.
     */
    private CallBackListener<String> resultScanNFC;
    /**
     * Gender labels in fixed order. Positions 0 and 1 are what mPositionGender stores.
     */
    private ArrayList<String> listGender;

    // Registers this class with the native runtime
    static {
        ngun.uaya(CustomerInformationFragment.class, 35109, 35109);
    }

    /**
     * Takes no arguments; the data arrives later through initLayout and showInformation.
     */
    public static CustomerInformationFragment getInstance() {
        return new CustomerInformationFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_thong_tin_khach_hang_dktt;
    }

    /**
     * Starts NMainActivity with a plain intent. No flags are set and nothing is finished here.
     */
    private void gotoHomeScreen() {
        Intent intent = new Intent(requireContext(), NMainActivity.class);
        startActivity(intent);
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        // Binds each view field by id. The casts fail at runtime if the layout's widget types no
        // longer match.
        super.bindViewsByRBKPlugin(view);
        this.btn_continue_register_information = (UIButtonCustom) view.findViewById(R.id.btn_continue_register_information);
        this.ll_block_passport_customer = (LinearLayout) view.findViewById(R.id.ll_block_passport_customer);
        this.ll_block_citizen_id_customer = (LinearLayout) view.findViewById(R.id.ll_block_citizen_id_customer);
        this.tv_header_step = (AppCompatTextView) view.findViewById(R.id.tv_header_step);
        this.tv_phone = (AppCompatTextView) view.findViewById(R.id.tv_phone);
        this.tv_serial_sim = (AppCompatTextView) view.findViewById(R.id.tv_serial_sim);
        this.tv_full_name = (AppCompatTextView) view.findViewById(R.id.tv_full_name);
        this.tv_birthday = (AppCompatTextView) view.findViewById(R.id.tv_birthday);
        this.gender_layout = (RelativeLayout) view.findViewById(R.id.gender_layout);
        this.edt_gender = (UITextViewTextCustomNew) view.findViewById(R.id.edt_gender);
        this.img_show_box_gender = (AppCompatImageView) view.findViewById(R.id.img_show_box_gender);
        this.tv_id_no = (AppCompatTextView) view.findViewById(R.id.tv_id_no);
        this.tv_issue_date = (AppCompatTextView) view.findViewById(R.id.tv_issue_date);
        this.tv_issue_place = (AppCompatTextView) view.findViewById(R.id.tv_issue_place);
        this.tv_address = (AppCompatTextView) view.findViewById(R.id.tv_address);
        this.tvChangeNewAddress2 = (AppCompatTextView) view.findViewById(R.id.tv_change_new_address_2);
        this.tvNoteChangeNewAddress2 = (AppCompatTextView) view.findViewById(R.id.tv_note_change_new_address_2);
        this.edt_phone_contact = (UIEditTextCustom) view.findViewById(R.id.edt_phone_contact);
        this.tv_warning_phone_contact = (AppCompatTextView) view.findViewById(R.id.tv_warning_phone_contact);
        this.tv_warning_phone_contact_passport = (AppCompatTextView) view.findViewById(R.id.tv_warning_phone_contact_passport);

        this.tv_full_name_passport = (AppCompatTextView) view.findViewById(R.id.tv_full_name_passport);
        this.tv_birthday_passport = (AppCompatTextView) view.findViewById(R.id.tv_birthday_passport);
        this.tv_sex_passport = (AppCompatTextView) view.findViewById(R.id.tv_sex_passport);
        this.edt_phone_contact_passport = (UIEditTextCustom) view.findViewById(R.id.edt_phone_contact_passport);
        this.addressPickerView = (AddressPickerView) view.findViewById(R.id.address_picker_view);
        this.tv_passport_number = (AppCompatTextView) view.findViewById(R.id.tv_passport_number);
        this.tv_passport_issue_date = (UITextViewTextCustomNew) view.findViewById(R.id.tv_passport_issue_date);
        this.tv_passport_country = (AppCompatTextView) view.findViewById(R.id.tv_passport_country);
        this.edt_address_passport_issue = (UIEditTextCustom) view.findViewById(R.id.edt_address_passport_issue);

        this.ll_city_identification = (LinearLayout) view.findViewById(R.id.ll_city_identification);
        this.ll_passport = (LinearLayout) view.findViewById(R.id.ll_passport);

        this.rg_identity_information = (RadioGroup) view.findViewById(R.id.rg_identity_information);
        this.tv_default_note = (AppCompatTextView) view.findViewById(R.id.tv_default_note);
        this.input_card_front = (NewPickImageViewV2) view.findViewById(R.id.input_card_front);
        this.input_card_back = (NewPickImageViewV2) view.findViewById(R.id.input_card_back);
        this.input_face = (NewPickImageViewV2) view.findViewById(R.id.input_face);
        this.input_passport = (NewPickImageViewV2) view.findViewById(R.id.input_passport);
        this.input_face_passport = (NewPickImageViewV2) view.findViewById(R.id.input_face_passport);

        this.tv_type_header = (AppCompatTextView) view.findViewById(R.id.tv_type_header);

        this.cb_term = view.findViewById(R.id.cb_term);
        this.tv_term = view.findViewById(R.id.tv_term);
        this.ll_term = view.findViewById(R.id.ll_term);
        this.virtualButton = (Button) view.findViewById(R.id.virtualButton);
        this.llInfoParents = view.findViewById(R.id.llInfoParents);
        this.edtNameParents = (UIEditTextCustom) view.findViewById(R.id.edtNameParents);
        this.tvWarningNameParents = view.findViewById(R.id.tvWarningNameParents);
        this.nestedScrollView = view.findViewById(R.id.nested_scroll_view);
    }

    @Override
    public void hideKeyboard() {
        Utilities.hideKeyboard(getViewContext().getCurrentFocus(), getActivity());
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Order matters here. mModel must be fetched before initView attaches watchers that write
        // into it, and listGender must exist before showInformation or the gender picker index
        // into it.
        dataReceived = new CustomerInfo();
        MVRegisterInformationActivity activity = (MVRegisterInformationActivity) getActivity();
        mModel = MVRegisterInformationActivity.getOrderRequestModel();
        // Pre-fills the contact number with the logged-in user's phone. showInformation later puts
        // this value into the contact field, and the watchers overwrite it on each edit.
        mModel.getCustomerInforModel().setContact_phone(UserModel.loadData(getActivity()).getPhoneNumber());
        initListGender();
        initView();
    }

    @Override
    public void onDeleteImg(int type, int position) {
    }

    @Override
    public void onDeleteLinkImage(int typeDocument) {

    }


    private void initListGender() {
        listGender = new ArrayList<>();
        // Nam comes first and Nu second. Indices 0 and 1 map to the sex codes M and F everywhere
        // else in this class.
        listGender.add(getString(R.string.nam));
        listGender.add(getString(R.string.nu));
    }

    private void initView() {
        btn_continue_register_information.setOnClickListener(this);
        gender_layout.setOnClickListener(this);
        edt_gender.setOnClickListener(this);
        tv_passport_issue_date.setOnClickListener(this);

        // All five slots share TAKE_PHOTO and request code 101 and open the custom camera.
        setStyleImage(input_card_front, getResources().getString(R.string.front_CMND_CCCD_new), TAKE_PHOTO, 101);
        setStyleImage(input_card_back, getResources().getString(R.string.back_CMND_CCCD_new), TAKE_PHOTO, 101);
        setStyleImage(input_face, getResources().getString(R.string.title_face_v5), TAKE_PHOTO, 101);
        setStyleImage(input_passport, getString(R.string.image_passport_v5), TAKE_PHOTO, 101);
        setStyleImage(input_face_passport, getResources().getString(R.string.title_face_v5), TAKE_PHOTO, 101);

        edt_address_passport_issue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // On each keystroke the field's full text is stored as the passport issue place in
                // mModel.
                mModel.getCustomerInforModel().setIssuePlace(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edt_phone_contact_passport.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A length of 9 to 12 characters hides the warning, and so does an empty field.
                // For example, 8 characters shows it and 10 hides it. validateButtonContinue
                // applies the same range but also rejects an empty field.
                if (s.length() >= 9 && s.length() <= 12) {
                    tv_warning_phone_contact_passport.setVisibility(View.GONE);
                } else if (s.length() == 0) {
                    tv_warning_phone_contact_passport.setVisibility(View.GONE);
                } else {
                    tv_warning_phone_contact_passport.setVisibility(View.VISIBLE);
                }
                // Both contact watchers write the same contact_phone field, so the layout
                // currently in use decides its value.
                mModel.getCustomerInforModel().setContact_phone(String.valueOf(s));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edt_phone_contact.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() >= 9 && s.length() <= 12) {
                    tv_warning_phone_contact.setVisibility(View.GONE);
                } else if (s.length() == 0) {
                    tv_warning_phone_contact.setVisibility(View.GONE);
                } else {
                    tv_warning_phone_contact.setVisibility(View.VISIBLE);
                }
                mModel.getCustomerInforModel().setContact_phone(String.valueOf(s));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edtNameParents.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The warning changes only while the guardian block is shown. While the block is
                // hidden, the warning keeps its last state.
                if (llInfoParents.getVisibility() == View.VISIBLE) {
                    if (edtNameParents.getText().toString().trim().isEmpty()) {
                        tvWarningNameParents.setVisibility(View.VISIBLE);
                    } else {
                        tvWarningNameParents.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        addressPickerView.setOnAddressSelectedListener(new OnAddressPickerListener() {

            @Override
            public void onProvinceSelected(int level, @Nullable ProvinceData item) {
                // level is the depth of the picked address part: 1 province, 2 district, 3
                // precinct, 4 street block. A null item clears that level's code and name.
                if (level == 1) {
                    if (item != null) {
                        mModel.getCustomerInforModel().setProvince(item.getCode());
                        mModel.getCustomerInforModel().setProvinceName(item.getName());
                    } else {
                        mModel.getCustomerInforModel().setProvince("");
                        mModel.getCustomerInforModel().setProvinceName("");
                    }
                } else if (level == 2) {
                    if (item != null) {
                        String provinceCode = mModel.getCustomerInforModel().getProvince();
                        String districtCode = item.getCode();
                        // Strips the stored province code from the front, so only the district's
                        // own part is kept. For example, province 01 and item code 01005 store
                        // 005. Codes without that prefix are stored unchanged.
                        if (districtCode != null && provinceCode != null && districtCode.startsWith(provinceCode)) {
                            districtCode = districtCode.substring(provinceCode.length());
                        }
                        mModel.getCustomerInforModel().setDistrict(districtCode);
                        mModel.getCustomerInforModel().setDistrictName(item.getName());
                    } else {
                        mModel.getCustomerInforModel().setDistrict("");
                        mModel.getCustomerInforModel().setDistrictName("");
                    }
                } else if (level == 3) {
                    if (item != null) {
                        String province = mModel.getCustomerInforModel().getProvince();
                        String district = mModel.getCustomerInforModel().getDistrict();

                        String precinctCode = item.getCode();

                        // In new-address mode the precinct code is matched against the province
                        // code. Otherwise it is matched against the district code stored after its
                        // own stripping, so district 005 and item 005012 store 012.
                        if (addressPickerView.isNewAddress()) {
                            if (precinctCode != null && province != null && precinctCode.startsWith(province)) {
                                precinctCode = precinctCode.substring(province.length());
                            }
                        } else {
                            if (precinctCode != null && district != null && precinctCode.startsWith(district)) {
                                precinctCode = precinctCode.substring(district.length());
                            }
                        }

                        mModel.getCustomerInforModel().setPrecinct(precinctCode);
                        mModel.getCustomerInforModel().setPrecinctName(item.getName());
                    } else {
                        mModel.getCustomerInforModel().setPrecinct("");
                        mModel.getCustomerInforModel().setPrecinctName("");
                    }
                } else if (level == 4) {
                    if (item != null) {
                        String precinctCode = mModel.getCustomerInforModel().getPrecinct();
                        String streetBlockCode = item.getCode();
                        // Street-block codes lose the stored precinct code prefix in the same way.
                        if (streetBlockCode != null && precinctCode != null && streetBlockCode.startsWith(precinctCode)) {
                            streetBlockCode = streetBlockCode.substring(precinctCode.length());
                        }
                        mModel.getCustomerInforModel().setStreetBlock(streetBlockCode);
                        mModel.getCustomerInforModel().setStreetBlockName(item.getName());
                    } else {
                        mModel.getCustomerInforModel().setStreetBlock("");
                        mModel.getCustomerInforModel().setStreetBlockName("");
                    }
                }
            }

            @Override
            public void onChangeDetailAddress(String detailAddress) {
                // The free-text detail line becomes the model address.
                mModel.getCustomerInforModel().setAddress(detailAddress);
            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_continue_register_information:
                // Stops on the first failing field; validateButtonContinue has already shown its
                // toast and scrolled to it.
                if (!validateButtonContinue()) {
                    return;
                }
                MVRegisterInformationActivity activity = (MVRegisterInformationActivity) getActivity();
                // Clears any guardian left from an earlier attempt. gotoNextStep sets a fresh one
                // only after BCA validation succeeds.
                MVRegisterInformationActivity.setGuardianInfo(null);
                // Tracking errors are caught and printed, so they never block submission.
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.setEventType("TRACK_EVENT_BUTTON_CLICK");
                    trackingData.setObjectName("DANG_KY_THONG_TIN");
                    trackingData.setObjectType("DANG_KY_THONG_TIN_CLICK");
                    EventData e1 = new EventData();
                    e1.setEventCommand("TIEP_TUC_STEP_2");
                    trackingData.setEventData(e1);
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Gender is M when the gender field shows Nam, or for passports when the shown
                // model's sex is M. Every other case sends F, including a passport with a blank
                // sex.
                String gender;
                if (edt_gender.getText().equals("Nam")
                        || ("passport".equals(typeIdentification) && "M".equals(_orderRequestModel.getCustomerInforModel().getSex()))) {
                    gender = "M";
                } else {
                    gender = "F";
                }
                // Identity fields come from the model given to showInformation, not from mModel.
                // The gender computed above is used instead of the stored sex.
                dataReceived.setName(_orderRequestModel.getCustomerInforModel().getName());
                dataReceived.setBirthday(_orderRequestModel.getCustomerInforModel().getBirthday());
                dataReceived.setId(_orderRequestModel.getCustomerInforModel().getId());
                dataReceived.setIdNo(_orderRequestModel.getCustomerInforModel().getIdNo());
                dataReceived.setIdType(_orderRequestModel.getCustomerInforModel().getIdType());
                dataReceived.setSex(gender);
                dataReceived.setIssuePlace(_orderRequestModel.getCustomerInforModel().getIssuePlace());
                dataReceived.setIssueDate(_orderRequestModel.getCustomerInforModel().getIssueDate());
                dataReceived.setExpireDate(_orderRequestModel.getCustomerInforModel().getExpireDate());
                dataReceived.setExpireDateNFC(_orderRequestModel.getCustomerInforModel().getExpireDateNFC());
                dataReceived.setProvince(_orderRequestModel.getCustomerInforModel().getProvince());
                dataReceived.setPrecinct(_orderRequestModel.getCustomerInforModel().getPrecinct());
                dataReceived.setDistrict(_orderRequestModel.getCustomerInforModel().getDistrict());
                dataReceived.setStreetBlock(_orderRequestModel.getCustomerInforModel().getStreetBlock());
                dataReceived.setStreetName(_orderRequestModel.getCustomerInforModel().getStreetName());
                dataReceived.setAddress(_orderRequestModel.getCustomerInforModel().getAddress());
                dataReceived.setHome(_orderRequestModel.getCustomerInforModel().getHome());

                // Submission continues only through this callback. It runs at once with an empty
                // string when no NFC scan applies, or later with the chip JSON once the scan is
                // accepted.
                validateScanNFC(dataReceived, result -> submitInfoBca(gender, result));
                break;
            case R.id.gender_layout:
            case R.id.edt_gender:
                showUiGenderView(listGender);
                hideKeyboard();
                break;

            case R.id.tv_passport_issue_date:
                // The picker opens on today and is capped at today, so future issue dates cannot
                // be picked.
                Calendar calendar = Calendar.getInstance();
                int currenDay = calendar.get(Calendar.DAY_OF_MONTH);
                int currenMonth = calendar.get(Calendar.MONTH);
                int currenYear = calendar.get(Calendar.YEAR);
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), R.style.dialog_date_picker,
                        this::applyIssueDate, currenYear, currenMonth, currenDay);
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                if (mModel.getCustomerInforModel().getIssueDate() != null && !mModel.getCustomerInforModel().getIssueDate().isEmpty()) {
                    // A stored date such as 5/3/<year> is split on slashes, and its 1-based month
                    // becomes DatePicker's 0-based index. parseInt throws if the stored text is
                    // not in day/month/year form.
                    String[] date = mModel.getCustomerInforModel().getIssueDate().split("/");
                    int day = Integer.parseInt(date[0]);
                    int month = Integer.parseInt(date[1]);
                    int year = Integer.parseInt(date[2]);

                    datePickerDialog.updateDate(year, month - 1, day);
                }
                datePickerDialog.show();
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The keyboard is hidden whenever the fragment pauses, stops or loses its view.
        hideKeyboard();
    }

    @Override
    public void onPause() {
        super.onPause();
        hideKeyboard();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The terms webview leaves the URL it finished on in a static field. A URL with no query
        // parameters counts as acceptance and ticks the box, type=cancel unticks it, and any other
        // query leaves it unchanged. Clearing the field makes each result apply only once. Changes
        // to the box reach isCheckTerm through the listener installed in setShowTermPolicy.
        if (!WebviewDieuKhoanViettel.urlAfterClick.isEmpty()) {
            Uri uri = Uri.parse(WebviewDieuKhoanViettel.urlAfterClick);
            WebviewDieuKhoanViettel.urlAfterClick = "";
            if (uri.getQueryParameterNames().isEmpty()) {
                cb_term.setChecked(true);
            } else {
                String type = uri.getQueryParameter("type");
                if ("cancel".equals(type)) {
                    cb_term.setChecked(false);
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        hideKeyboard();
    }

    @Override
    public void onValidateInfoBCAFailed(String msg) {
        // Returns without a dialog if the fragment is detached, since the builder needs an
        // activity.
        if (getActivity() == null) return;
        dialogContainerView = new EasyDialogBuilder(getActivity())
                .appendMargin(32)
                .appendImage(R.drawable.ic_error_add_member_v6)
                .appendMargin(18)
                .appendText("Thông báo", R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()), R.color.color_44494D)
                .appendMargin(16)
                .appendText(msg, R.dimen.text_size_14sp, 14, 16, 16, TypefaceNew.getTypefaceSFProTextRegular(getActivity()), R.color.color_727272)
                .appendMargin(18)
                .appendButton(getActivity().getResources().getString(R.string.dong), this::onBcaFailedDismissed, 111, TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()))
                .appendMargin(32)
                .build();
        // This dialog can be dismissed with back or an outside tap, unlike the CN06 popup.
        dialogContainerView.setCancelable(true);
        dialogContainerView.setCanceledOnTouchOutside(true);
        dialogContainerView.show();
    }

    /**
     * Button handler bound by method reference; it ignores its argument.
     */
    void onBcaFailedDismissed(int v) {
        dialogContainerView.dismiss();
    }

    @Override
    public void onValidateInfoBCANoExist(Boolean isContinue, String orderCode, String phoneContact) {
        String msgContactNotExist = this.getString(R.string.title_check_information_desc_no_exist);
        // The dialog gets the contact number returned by the presenter, the number typed on this
        // screen, and the address from dataReceived. Closing it abandons the order and sends the
        // user home.
        DialogCheckInformationError dialog = new DialogCheckInformationError(requireActivity(), phoneContact, getPhoneContact(),
                dataReceived.getAddress(), new DialogCheckInformationError.CheckConfirmListener() {
            @Override
            public void onClose() {
                Toast.showToast(requireActivity(), "Đơn hàng tạm dừng. Vui lòng kiểm tra lại thông tin");
                gotoHomeScreen();
            }

            @Override
            public void onSendData(String phoneContact, String idNumber) {
                // Retries with the values the user corrected in the dialog, trimmed of surrounding
                // spaces.
                mPresenter.placeOrderCheckBCA(isContinue, orderCode.trim(), phoneContact.trim(), idNumber.trim());
            }
        });
        dialog.show();
    }

    @Override
    public void onValidateInfoBCASuccess() {
        MVRegisterInformationActivity activity = (MVRegisterInformationActivity) getActivity();
        // CN06 orders need an extra confirmation before the guardian step. The popup text is the
        // scan order's guardian message, or an empty string when there is none.
        if (MVRegisterInformationActivity.isInformationCN06()) {
            MVRegisterInformationActivity activity1 = (MVRegisterInformationActivity) getActivity();
            ScanResult.ScanOrder scanOrder = MVRegisterInformationActivity.getScanOrder();
            String messageRequireGuardian = "";
            if (scanOrder != null && scanOrder.getMessageRequireGuardian() != null) {
                messageRequireGuardian = scanOrder.getMessageRequireGuardian();
            }
            showPopupConfirmCN06(messageRequireGuardian);
        } else {
            gotoNextStep();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clicks on the box are disabled, so it can only be ticked through the policy webview.
        // Clearing urlAfterClick afterwards discards any result left by an earlier screen.
        cb_term.setClickable(false);
        updateTermWithContract();
        checkShowTermPolicy();
        WebviewDieuKhoanViettel.urlAfterClick = "";
    }

    @Override
    public void placeOrderCheckBCAFailed() {
        // The dialog's callback returns the user to the home screen.
        DialogCheckInformationSuccess dialog = new DialogCheckInformationSuccess(requireActivity(),
                this::gotoHomeScreen);
        dialog.show();
    }

    @Override
    public void showInformation(OrderRequestModel model, String typeIdentification) {
        MVRegisterInformationActivity activity = (MVRegisterInformationActivity) getActivity();
        // The guardian-name block appears only for CN08 orders. Hiding it also clears the name, so
        // isValidateNameParents passes and gotoNextStep stores an empty name.
        if (MVRegisterInformationActivity.isInformationCN08()) {
            llInfoParents.setVisibility(View.VISIBLE);
        } else {
            llInfoParents.setVisibility(View.GONE);
            edtNameParents.setText("");
        }
        this._orderRequestModel = model;
        this.typeIdentification = typeIdentification;
        // The field keeps the value exactly as passed, and only the local copy defaults to
        // identification. A null type therefore shows the ID-card layout, while
        // validateButtonContinue checks neither document group.
        if (typeIdentification == null) {
            typeIdentification = "identification";
        }

        rg_identity_information.setVisibility(View.GONE);
        tv_default_note.setVisibility(View.GONE);
        tv_type_header.setText(R.string.title_document_va_anh_chan_dung);

        if (typeIdentification.equals("passport")) {
            // Passport layout: the detail address comes from mModel, the identity fields from the
            // model passed in.
            addressPickerView.setTextDetailAddress(mModel.getCustomerInforModel().getAddress());
            ll_block_passport_customer.setVisibility(View.VISIBLE);
            ll_block_citizen_id_customer.setVisibility(View.GONE);

            ll_passport.setVisibility(View.VISIBLE);
            ll_city_identification.setVisibility(View.GONE);

            initImage(input_passport);
            initImage(input_face_passport);

            tv_full_name_passport.setText(model.getCustomerInforModel().getName());
            tv_birthday_passport.setText(model.getCustomerInforModel().getBirthDay());
            // Only M and F are mapped to labels; any other code leaves the previous text in place.
            if (!TextUtils.isEmpty(model.getCustomerInforModel().getSex())) {
                if (model.getCustomerInforModel().getSex() != null && model.getCustomerInforModel().getSex().equals("M")) {
                    tv_sex_passport.setText(getString(R.string.nam));
                } else if (model.getCustomerInforModel().getSex() != null && model.getCustomerInforModel().getSex().equals("F")) {
                    tv_sex_passport.setText(getString(R.string.nu));
                }
            }
            tv_passport_number.setText(model.getCustomerInforModel().getIdNo());
            tv_passport_issue_date.setText(model.getCustomerInforModel().getIssueDate());
            edt_address_passport_issue.setText(model.getCustomerInforModel().getIssuePlace());
            edt_address_passport_issue.goneCloseButton(true);
            tv_passport_country.setText(model.getCustomerInforModel().getNational());
            input_passport.setImage(Uri.parse(model.getUrlPassport()), false, this, this, 1);
            input_passport.setTitle(getContext().getString(R.string.img_passport), false);
            input_passport.setColorTitle(getResources().getColor(R.color.color_44494D));
            input_passport.setHideControl(true);

            input_face_passport.setImage(Uri.parse(model.getUrlFacePassport()), false, this, this, 5);
            input_face_passport.setTitle(getContext().getString(R.string.image_portrait_2), false);
            input_face_passport.setColorTitle(getResources().getColor(R.color.color_44494D));
            input_face_passport.setHideControl(true);

            // The address picker gets a null entry for each address level whose code is missing in
            // the model.
            if (model.getCustomerInforModel().getProvince() == null || model.getCustomerInforModel().getProvince().isEmpty()) {
                addressPickerView.setProvinceData(1, null);
            }

            if (model.getCustomerInforModel().getDistrict() == null || model.getCustomerInforModel().getDistrict().isEmpty()) {
                addressPickerView.setProvinceData(2, null);
            }

            if (model.getCustomerInforModel().getPrecinct() == null || model.getCustomerInforModel().getPrecinct().isEmpty()) {
                addressPickerView.setProvinceData(3, null);
            }

            if (model.getCustomerInforModel().getStreetBlock() == null || model.getCustomerInforModel().getStreetBlock().isEmpty()) {
                addressPickerView.setProvinceData(4, null);
            }
            // Setting the text fires the contact watcher, which writes the same value back to
            // contact_phone and updates the warning. With no stored number the field is emptied
            // and shows a required hint.
            if (mModel.getCustomerInforModel().getContact_phone() != null && !mModel.getCustomerInforModel().getContact_phone().equals("")) {
                edt_phone_contact_passport.setText(mModel.getCustomerInforModel().getContact_phone());
                edt_phone_contact_passport.goneCloseButton(true);
            } else {
                edt_phone_contact_passport.setText(null);
                edt_phone_contact_passport.setHint(getString(R.string.phone_number_required));
            }

        } else {
            ll_block_passport_customer.setVisibility(View.GONE);
            ll_block_citizen_id_customer.setVisibility(View.VISIBLE);

            ll_passport.setVisibility(View.GONE);
            ll_city_identification.setVisibility(View.VISIBLE);

            tv_serial_sim.setText(mModel.getCustomerInforModel().getSerial());
            tv_phone.setText(mModel.getIsdn());
            tv_full_name.setText(model.getCustomerInforModel().getName());
            tv_birthday.setText(model.getCustomerInforModel().getBirthDay());
            tv_id_no.setText(model.getCustomerInforModel().getIdNo());
            tv_issue_date.setText(model.getCustomerInforModel().getIssueDate());
            tv_issue_place.setText(model.getCustomerInforModel().getIssuePlace());
            tv_address.setText(model.getCustomerInforModel().getAddress());
            // A new-format address note is shown only when the model has a new province different
            // from the old one and no new district. For example, street, precinct and province
            // names A, B and C give "<label> A, B, C". Everything after the label, including the
            // separating space, is coloured color_EE0033.
            if (TextUtils.isEmpty(model.getCustomerInforModel().getDistrictNew())
                    && !TextUtils.isEmpty(model.getCustomerInforModel().getProvinceNew())
                    && !model.getCustomerInforModel().getProvinceNew().equals(model.getCustomerInforModel().getProvince())) {
                ArrayList<String> listNewAddress = new ArrayList<>();
                // Presence is tested on the new street-block code, but the new street name is what
                // gets appended.
                if (model.getCustomerInforModel().getStreetBlockNew() != null
                        && !model.getCustomerInforModel().getStreetBlockNew().isEmpty())
                    listNewAddress.add(model.getCustomerInforModel().getStreetNameNew());
                if (model.getCustomerInforModel().getPrecinctNew() != null
                        && !model.getCustomerInforModel().getPrecinctNew().isEmpty())
                    listNewAddress.add(model.getCustomerInforModel().getPrecinctNameNew());
                if (model.getCustomerInforModel().getProvinceNew() != null
                        && !model.getCustomerInforModel().getProvinceNew().isEmpty())
                    listNewAddress.add(model.getCustomerInforModel().getProvinceNameNew());

                StringBuilder resultBuilder = new StringBuilder();

                for (int i = 0; i < listNewAddress.size(); i++) {
                    resultBuilder.append(listNewAddress.get(i));
                    if (i != listNewAddress.size() - 1) {
                        resultBuilder.append(", ");
                    }
                }

                String result = resultBuilder.toString();

                String stringChange = getContext().getString(R.string.address_picker_new_address_detail);

                String content = stringChange + " " + result;

                SpannableString ss = new SpannableString(content);
                int color = ContextCompat.getColor(getContext(), R.color.color_EE0033);
                ss.setSpan(new ForegroundColorSpan(color), stringChange.length(), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                tvChangeNewAddress2.setText(ss);
                tvChangeNewAddress2.setVisibility(View.VISIBLE);
                tvNoteChangeNewAddress2.setVisibility(View.VISIBLE);
            } else {
                tvChangeNewAddress2.setVisibility(View.GONE);
                tvNoteChangeNewAddress2.setVisibility(View.GONE);
            }

            initImage(input_card_front);
            initImage(input_card_back);
            initImage(input_face);

            input_card_front.setImage(Uri.parse(model.getUrlCardFront()), false, this, this, 1);
            input_card_back.setImage(Uri.parse(model.getUrlCardBack()), false, this, this, 2);
            input_face.setImage(Uri.parse(model.getUrlFace()), false, this, this, 3);
            input_card_front.setHideControl(true);
            input_card_back.setHideControl(true);
            input_face.setHideControl(true);

            input_card_front.setTitle(getContext().getString(R.string.front_CMND_CCCD_take_photo_v5), false);
            input_card_back.setTitle(getContext().getString(R.string.back_CMND_CCCD_take_photo_v5), false);
            input_face.setTitle(getContext().getString(R.string.image_portrait_2), false);
            input_card_front.setColorTitle(getResources().getColor(R.color.color_44494D));
            input_card_back.setColorTitle(getResources().getColor(R.color.color_44494D));
            input_face.setColorTitle(getResources().getColor(R.color.color_44494D));

            // Maps sex M to index 0 and F to index 1 and shows the matching label. An empty sex
            // shows the placeholder and resets the index to -1, which validation rejects.
            if (!TextUtils.isEmpty(model.getCustomerInforModel().getSex())) {
                if (model.getCustomerInforModel().getSex() != null && model.getCustomerInforModel().getSex().equals("M")) {
                    mPositionGender = 0;
                } else if (model.getCustomerInforModel().getSex() != null && model.getCustomerInforModel().getSex().equals("F")) {
                    mPositionGender = 1;
                }
                edt_gender.setText(listGender.get(mPositionGender));
            } else {
                edt_gender.setText(getString(R.string.gioi_tinh));
                mPositionGender = -1;
            }

            if (mModel.getCustomerInforModel().getContact_phone() != null && !mModel.getCustomerInforModel().getContact_phone().equals("")) {
                edt_phone_contact.setText(mModel.getCustomerInforModel().getContact_phone());
                edt_phone_contact.goneCloseButton(true);
            } else {
                edt_phone_contact.setText(null);
                edt_phone_contact.setHint(getString(R.string.phone_number_required));
            }
        }
    }

    private void initImage(NewPickImageViewV2 image) {
        // Links a slot to this fragment and its activity and sets the edit icon and title colour;
        // showInformation calls it before loading images.
        image.setActivity(getActivity());
        image.setFragment(this);
        image.changeImageEdit(R.drawable.ic_edit_white);
        image.setColorTitle(getResources().getColor(R.color.color_44494D));
    }

    private void updateTermWithContract() {
        // Both virtualButton and tv_term open the policy. The spans' own onClick bodies are empty,
        // so the spans only style text.
        virtualButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getUrl13Policy();
            }
        });
        // All three spans index into the same resource text. The policy phrase is underlined in
        // default_color_app, and the two other phrases are drawn without underline in
        // color_727272.
        SpannableString ss = new SpannableString(getResources().getString(R.string.toi_dong_y_voi_chinh_sach_xu_ly));
        setClickableText(ss, getResources().getString(R.string.toi_dong_y_voi_chinh_sach_xu_ly), getResources().getString(R.string.clickable_chinh_sach), new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(getResources().getColor(R.color.default_color_app));
            }

            @Override
            public void onClick(@NonNull View widget) {
            }
        });

        setClickableText(ss, getResources().getString(R.string.toi_dong_y_voi_chinh_sach_xu_ly), getResources().getString(R.string.toi_dong_y_voi), new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.color_727272));
            }

            @Override
            public void onClick(@NonNull View widget) {
            }
        });

        setClickableText(ss, getResources().getString(R.string.toi_dong_y_voi_chinh_sach_xu_ly), getResources().getString(R.string.collection_chinh_sach), new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.color_727272));
            }

            @Override
            public void onClick(@NonNull View widget) {
            }
        });

        tv_term.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getUrl13Policy();
            }
        });

        tv_term.setText(ss);
    }

    private SpannableString setClickableText(SpannableString ss, String text, String keyword, ClickableSpan clickableSpan) {
        try {
            // indexOf returns -1 when the keyword is missing, which makes setSpan throw; the catch
            // then returns the text without that span. Only the first occurrence is styled. The
            // same object is returned either way, so callers may ignore the result.
            int startIndex = text.indexOf(keyword);
            ss.setSpan(clickableSpan, startIndex, startIndex + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            return ss;
        } catch (Exception e) {
            return ss;
        }
    }


    private void getUrl13Policy() {
        // Asks the server where to show the policy for the registered number, passing the two
        // fixed arguments as given.
        Utils.getViettelAPI().checkShowPolicy(
                "04",
                "APP",
                mModel.getIsdn()
        ).enqueue(new ViettelCallback<CheckShowPolicyModel>() {
            @Override
            public void onViettelSuccess(Call<CheckShowPolicyModel> call, Response<CheckShowPolicyModel> response) {
                // Error code 0 opens the returned page. Logged-in users, with a non-empty token,
                // go through getEncryptedToken, and others get showPopup with the open and close
                // URLs. Any other code shows the server message, and transport failures are
                // ignored.
                if (response.body().getErrorCode() == 0) {
                    String url = response.body().getData().getOpenUrl();
                    String urlClose = response.body().getData().getCloseUrl();
                    if (UserModel.loadData(getContext()).getToken().length() > 0) {
                        WebviewDieuKhoanViettel.getEncryptedToken(getActivity(),
                                UserModel.loadData(getContext()).getToken(),
                                url,
                                urlClose,
                                response.body().getData().getIsClose());
                    } else {
                        WebviewDieuKhoanViettel.showPopup(getActivity(), url, urlClose, response.body().getData().getIsClose());
                    }

                } else {
                    Toast.showToast(getActivity(), response.body().getMessage());
                }
            }

            @Override
            public void onViettelFailure(Call<CheckShowPolicyModel> call) {

            }
        });
    }

    /**
     * With no model, the consent row is shown by default. Otherwise the customer policy for this
     * ID number and type decides: displayConsent false hides the row and marks consent as given.
     * An error, a non-zero code, missing data or displayConsent true shows the row.
     */
    private void checkShowTermPolicy() {
        if (mModel == null || mModel.getCustomerInforModel() == null) {
            setShowTermPolicy();
            return;
        }
        NetWorkController.getCustPolicy(
                mModel.getCustomerInforModel().getIdNo(),
                mModel.getCustomerInforModel().getIdType(),
                new CommonCallback<GetCustPolicyModel>(getViewContext()) {
                    @Override
                    public void onError(Call<GetCustPolicyModel> call) {
                        super.onError(call);
                        setShowTermPolicy();
                    }

                    @Override
                    public void onSuccess(Call<GetCustPolicyModel> call, Response<GetCustPolicyModel> response) {
                        super.onSuccess(call, response);
                        GetCustPolicyModel model = response.body();
                        if (model != null && model.getErrorCode() == 0 && model.getData() != null) {
                            if (!model.getData().isDisplayConsent()) {
                                setHideTermPolicy();
                            } else {
                                setShowTermPolicy();
                            }
                        } else setShowTermPolicy();
                    }
                });
    }

    private void setHideTermPolicy() {
        // Consent is already on record, so the model is marked consenting and the static flags are
        // set so that validation skips the consent check.
        mModel.setConsent(true);
        ll_term.setVisibility(View.GONE);
        isShowNd13 = false;
        isCheckTerm = true;
        // Runs the full validation, which also reports the step state to the presenter. Fields
        // that are still empty bring up their toast and scroll.
        validateButtonContinue();
    }

    private void setShowTermPolicy() {
        mModel.setConsent(false);
        ll_term.setVisibility(View.VISIBLE);
        isShowNd13 = true;
        // The listener is installed only here, so isCheckTerm follows the checkbox only once the
        // row is shown. The current state is copied in next because the listener fires only on
        // later changes.
        cb_term.setOnCheckedChangeListener(CustomerInformationFragment::onTermCheckedChanged);

        if (cb_term.isChecked()) {
            isCheckTerm = true;
        } else {
            isCheckTerm = false;
        }

        validateButtonContinue();
    }

    private void showUiGenderView(ArrayList<String> listGender) {
        // The first call builds the bottom sheet with the current index. Later calls refresh its
        // data and show it only if it is not already showing, so the same fragment is never added
        // twice.
        if (pickerUIGender == null) {
            pickerUIGender = new BottomSheetPickerUIFragment(listGender,
                    getContext().getString(R.string.chon_gioi_tinh), new BottomSheetPickerUIFragment.PickerJobListener() {
                @Override
                public void onChooseClick(String name, int position) {
                    // Picking Nam stores sex M and any other label stores F. The index is
                    // remembered for the next opening and for validation.
                    if (name.equals("Nam")) {
                        mModel.getCustomerInforModel().setSex("M");
                    } else {
                        mModel.getCustomerInforModel().setSex("F");
                    }
                    edt_gender.setText(name);
                    mPositionGender = position;
                }

                @Override
                public void onCloseClick() {

                }
            }, mPositionGender);
            pickerUIGender.show(getFragmentManager(), pickerUIGender.getTag());
        } else {
            pickerUIGender.setData(listGender, mPositionGender);
            if (!pickerUIGender.isShow) {
                pickerUIGender.show(getFragmentManager(), pickerUIGender.getTag());
            }
        }
    }

    private void gotoNextStep() {
        // Both numbers are normalised by UtilsTTC.validatePhoneNumber before comparing. A contact
        // number equal to the registered one is refused with a toast, and the flow stops here.
        if (UtilsTTC.validatePhoneNumber(mModel.getIsdn()).equals(UtilsTTC.validatePhoneNumber(mModel.getCustomerInforModel().getContact_phone()))) {
            Toast.showToast(getActivity(), getString(R.string.so_dien_thoai_lien_he_khong_duoc_trung_voi_so_dien_thoai_dang_ky));
        } else {
            // The guardian name is saved even when empty, and the presenter then moves past this
            // step.
            GuardianInfo guardianInfo = new GuardianInfo();
            guardianInfo.setGuardianName(edtNameParents.getText().toString().trim());
            MVRegisterInformationActivity activity = (MVRegisterInformationActivity) getActivity();
            MVRegisterInformationActivity.setGuardianInfo(guardianInfo);
            mPresenter.stepThongTinKhachHangDone();
        }
    }

    private boolean validateButtonContinue() {
        // Reports step 1 as not valid first; the step is reported valid only when every check
        // below passes.
        mPresenter.onValidate(1, false);

        // Identification checks run in the order gender, contact length, guardian name. Passport
        // checks run address, issue place, issue date, contact length. Each failure shows one
        // toast, scrolls to the field and returns. Matching ignores case, and any other type,
        // including null, skips both groups.
        if ("identification".equalsIgnoreCase(typeIdentification)) {
            if (mPositionGender != 0 && mPositionGender != 1) {
                Toast.showToastShort(getActivity(), "Vui lòng chọn Giới tính.");
                scrollToView(gender_layout);
                return false;
            } else if (edt_phone_contact.getText().length() < 9 || edt_phone_contact.getText().length() > 12) {
                Toast.showToastShort(getActivity(), "Vui lòng nhập Số điện thoại liên hệ từ 9 đến 12 ký tự.");
                scrollToView(edt_phone_contact);
                return false;
            } else if (!isValidateNameParents()) {
                Toast.showToastShort(getActivity(), "Vui lòng nhập Họ tên cha/mẹ/người giám hộ.");
                scrollToView(edtNameParents);
                return false;
            }
        } else if ("passport".equalsIgnoreCase(typeIdentification)) {
            if (!addressPickerView.checkValidInput()) {
                Toast.showToastShort(getActivity(), "Vui lòng nhập đủ thông tin địa chỉ.");
                scrollToView(addressPickerView);
                return false;
            } else if (edt_address_passport_issue.getText().toString().equals("")) {
                Toast.showToastShort(getActivity(), "Vui lòng nhập nơi cấp hộ chiếu.");
                scrollToView(edt_address_passport_issue);
                return false;
            } else if (tv_passport_issue_date.getText().toString().equals("")) {
                Toast.showToastShort(getActivity(), "Vui lòng nhập ngày cấp hộ chiếu.");
                scrollToView(tv_passport_issue_date);
                return false;
            } else if (edt_phone_contact_passport.getText().length() < 9 || edt_phone_contact_passport.getText().length() > 12) {
                Toast.showToastShort(getActivity(), "Vui lòng nhập Số điện thoại liên hệ từ 9 đến 12 ký tự.");
                scrollToView(edt_phone_contact_passport);
                return false;
            }
        }
        // Consent is required only when the row is shown and unticked.
        if (isShowNd13 && !isCheckTerm) {
            Toast.customToastFullContent(getActivity(), "Vui lòng đồng ý với Chính sách xử lý và bảo vệ dữ liệu cá nhân của Contoso Telecom.", Toast.LENGTH_SHORT);
            scrollToView(ll_term);
            return false;
        }
        mPresenter.onValidate(1, true);
        return true;
    }

    private boolean isValidateNameParents() {
        // True when the guardian block is hidden or the trimmed name is not empty.
        return !(llInfoParents.getVisibility() == View.VISIBLE && edtNameParents.getText().toString().trim().isEmpty());
    }

    private void scrollToView(final View view) {
        // Hidden views and a missing scroll view are skipped. Posting defers the measurement until
        // after pending layout, so the offsets are current.
        if (nestedScrollView == null || view == null) return;
        if (view.getVisibility() != View.VISIBLE) return;
        nestedScrollView.post(() -> scrollToViewNow(view));
    }

    public void scrollToViewNow(View view) {
        try {
            // Sum the offsets of the view and its ancestors up to the scroll view
            int top = view.getTop();
            ViewParent parent = view.getParent();
            int level = 0;
            // The walk stops after 6 ancestors. If the scroll view was not reached by then, the
            // position is taken from screen coordinates plus the current scroll instead.
            while (parent != null && parent != nestedScrollView && level < 6) {
                top += ((View) parent).getTop();
                parent = ((View) parent).getParent();
                level++;
            }
            if (parent != nestedScrollView) {
                int[] locNested = new int[2];
                nestedScrollView.getLocationOnScreen(locNested);
                int[] locView = new int[2];
                view.getLocationOnScreen(locView);
                top = locView[1] - locNested[1] + nestedScrollView.getScrollY();
            }

            int viewHeight = nestedScrollView.getHeight();
            int scrollY = nestedScrollView.getScrollY();
            int viewVisibleHeight = view.getHeight();
            int viewBottom = top + viewVisibleHeight;

            // A 100-pixel top margin is kept. Targets near the top scroll to 0, and a view counts
            // as visible only if it starts at least 100 pixels below the current scroll and ends
            // inside the viewport.
            if (top < 100) {
                nestedScrollView.smoothScrollTo(0, 0);
                return;
            }
            if (top >= scrollY + 100 && viewBottom <= scrollY + viewHeight) return;

            int scrollTo;
            if (top >= scrollY + 100) {
                // Example: scrollY 0, viewport 800, view top 900 and height 50 give a bottom of
                // 950. Because 50 fits in 700, scrollTo is 950 - 800 = 150, which puts the bottom
                // edge at the viewport's bottom. Views taller than the viewport minus 100 are
                // aligned 100 below the top instead.
                if (viewBottom > scrollY + viewHeight) {
                    if (viewVisibleHeight <= viewHeight - 100) scrollTo = viewBottom - viewHeight;
                    else scrollTo = top - 100;
                } else {
                    return;
                }
            } else {
                // The view starts above the margin, so its top is placed 100 pixels below the
                // viewport top.
                scrollTo = top - 100;
            }
            View children = nestedScrollView.getChildAt(0);
            if (children != null) {
                // Clamped between 0 and the content height minus the viewport height, so
                // smoothScrollTo never gets an out-of-range target.
                int maxScroll = Math.max(0, children.getHeight() - viewHeight);
                scrollTo = Math.max(0, Math.min(scrollTo, maxScroll));
            } else {
                scrollTo = Math.max(0, scrollTo);
            }

            nestedScrollView.smoothScrollTo(0, scrollTo);
        } catch (Exception ignored) {
        }
    }

    private void validateScanNFC(CustomerInfo data, CallBackListener<String> listener) {
        // NFC scanning applies only when the fragment is attached, the model exists and the
        // registration response has isIntegrateNFC equal to 1. Otherwise the listener gets an
        // empty string at once and submission proceeds.
        if (getActivity() == null || mModel == null || mModel.getValidRegInfoResponse().getIsIntegrateNFC() != 1) {
            listener.onResultListener("");
            return;
        }
        MVRegisterInformationActivity activity = (MVRegisterInformationActivity) getActivity();
        // The document type is read from the activity, not from typeIdentification. Only
        // identification documents are scanned; other types proceed at once with an empty result.
        if (activity.getTypeDocument().equals("identification")) {
            // Stored before launching so the scan result can resume the flow later.
            resultScanNFC = listener;
            // Birthday and NFC expiry go through DateTimeUtils with the dd/MM/yyyy pattern before
            // being passed to the scanner as extras.
            String dob = DateTimeUtils.convertDateStringToDateString(data.getBirthday(), "dd/MM/yyyy");
            String expiredDate = DateTimeUtils.convertDateStringToDateString(data.getExpireDateNFC(), "dd/MM/yyyy");
            Intent intent = new Intent(getActivity(), VTAINFCScanningActivity.class);
            intent.putExtra("TITLE", getString(R.string.header_register_information));
            intent.putExtra("IDENTITY_NUMBER", data.getId());
            intent.putExtra("BIRTHDAY", dob);
            intent.putExtra("EXPIRED_DATE", expiredDate);
            intent.putExtra("MAX_COUNT_SCAN_ERROR", mModel.getValidRegInfoResponse().getLimitScanNFC());
            // The introduction link is added only when introduceNFC is 1.
            if (mModel.getValidRegInfoResponse().getIntroduceNFC() == 1) {
                intent.putExtra("LINK_INTRODUCE_NFC", mModel.getValidRegInfoResponse().getLinkIntroduceNFC());
            }
            activityResultLauncher.launch(intent);
        } else {
            listener.onResultListener("");
        }
    }

    private void showPopupConfirmCN06(String msg) {
        // This popup cannot be dismissed with back or an outside tap, so the user must pick a
        // button. Huỷ reports 0 and Tiếp tục reports 1, as passed to appendButton.
        dialogContainerView = new EasyDialogBuilder(getContext())
                .appendMargin(32)
                .appendTittle(getString(R.string.thong_bao), R.dimen.text_size_16sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()))
                .appendMargin(16)
                .appendText(msg, R.dimen.text_size_14sp, TypefaceNew.getTypefaceSFUITextRegular(getContext()), R.color.color_44494D)
                .appendMargin(22)
                .appendButton("Huỷ", "Tiếp tục", type -> {
                    confirmCN06Choice(type);
                }, 0, 1)
                .appendMargin(32)
                .build();
        dialogContainerView.setCancelable(false);
        dialogContainerView.setCanceledOnTouchOutside(false);
        dialogContainerView.show();
    }

    private void confirmCN06Choice(int type) {
        // The popup is closed for any value. 0 does nothing more, 1 moves the presenter to the
        // guardian-information step, and other values are ignored.
        if (dialogContainerView != null) dialogContainerView.dismiss();

        switch (type) {
            case 0:
                dialogContainerView.dismiss();
                break;
            case 1:
                dialogContainerView.dismiss();
                mPresenter.stepInforGuardian();
                break;
            default:
                break;
        }
    }

    private void handleScanActivityResult(ActivityResult result) {
        // RESULT_OK with data converts the AuthenticationData extra to JSON with Gson and sends it
        // for checking; if Gson throws, an empty string is checked instead. Result code 100 closes
        // the main navigation drawer, if NMainActivity has an instance, and finishes this
        // activity. Any other result leaves resultScanNFC pending and submits nothing.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                AuthenticationData authenticationData = (AuthenticationData) data.getSerializableExtra("SCAN_NFC_RESULT_DATA");
                String dataNFC = "";
                try {
                    Gson gson = new Gson();
                    dataNFC = gson.toJson(authenticationData, AuthenticationData.class);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                checkDataNfc(dataNFC);
            }
        } else if (result.getResultCode() == 100) {
            if (getActivity() != null) {
                if (NMainActivity.getInstance() != null) {
                    NMainActivity.getInstance().closeNavigationView();
                }
                getActivity().finish();
            }
        }
    }

    private void checkDataNfc(String data) {
        // The presenter checks the JSON using the registration trace id. Success delivers the JSON
        // to the waiting continuation, and failure shows the error dialog.
        mPresenter.checkDataNFC(data, mModel.getValidRegInfoResponse().getTraceId(),
                status -> deliverNfcResult(data, status),
                this::showNfcFailureDialog);
    }

    private void showNfcFailureDialog(String errorMessage) {
        // Marks the order as not NFC-verified. Both buttons only close the dialog, so pressing
        // continue again launches a new scan.
        mModel.setVerifyNfcOrVneid(false);
        new UIDialogImageCustomV5New2.Builder(getActivity())
                .setTitle(getString(R.string.thong_bao))
                .setTextColorTitle(Color.parseColor("#44494D"))
                .setMessage(errorMessage)
                .setTextColorMessage(Color.parseColor("#44494D"))
                .setContentButtonSubmit(getString(R.string.update_))
                .setContentButtonDismis(getString(R.string.dong))
                .setButtonSubmisListerner(dialog -> dialog.dismiss())
                .setButtonDismisListener(dialog -> dialog.dismiss())
                .build();
    }

    void deliverNfcResult(String data, Boolean status) {
        // Marks the order as verified and resumes the pending submission with the chip JSON.
        // Clearing resultScanNFC turns a repeated callback into a no-op. status is not read.
        mModel.setVerifyNfcOrVneid(true);
        if (resultScanNFC != null) {
            resultScanNFC.onResultListener(data);
            resultScanNFC = null;
        }

    }

    private void applyIssueDate(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months are 0-based, so month index 2 with day 5 gives 5/3/<year>. Numbers are
        // not zero-padded, which the split in onClick still parses.
        tv_passport_issue_date.setText(dayOfMonth + "/" + (month + 1) + "/" + year);
        mModel.getCustomerInforModel().setIssueDate(dayOfMonth + "/" + (month + 1) + "/" + year);
    }

    private void setStyleImage(NewPickImageViewV2 image, String title, int reqImage, int requestCode) {
        // Sets the capture title and the custom camera for a slot, and links it to this fragment
        // and activity so the picked image comes back here.
        image.setTitle(title, true);
        image.setOpenCameraCustom();
        image.setRequestCode(reqImage, requestCode);
        image.setActivity(getActivity());
        image.setFragment(this);
        image.setColorTitle(getResources().getColor(R.color.color_44494D));
    }

    /**
     * Static entry point that forwards to applyIssueDate for callers holding the fragment as a
     * parameter.
     */
    public static void onIssueDatePicked(CustomerInformationFragment target, DatePicker view, int year, int month, int dayOfMonth) {
        target.applyIssueDate(view, year, month, dayOfMonth);
    }

    void submitInfoBca(String gender, String result) {
        // Final submission: dataReceived, the registered number, the computed gender, the contact
        // number from the active layout, the registration trace id, and the NFC JSON or an empty
        // string. The outcome comes back through the onValidateInfoBCA callbacks.
        mPresenter.validateInfoBCA(dataReceived, mModel.getIsdn(), gender, getPhoneContact(),
                mModel.getValidRegInfoResponse().getTraceId(), result);
    }

    private String getPhoneContact() {
        // Reads the contact field of the layout being shown; a null type falls to the ID-card
        // field.
        return "passport".equals(typeIdentification)
                ? edt_phone_contact_passport.getText().toString() : edt_phone_contact.getText().toString();
    }

    static void onTermCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Copies the checkbox state into the static flag, which every instance shares.
        if (isChecked)
            isCheckTerm = true;
        else
            isCheckTerm = false;
    }

    /**
     * Static entry point that forwards to gotoHomeScreen.
     */
    public static void navigateHome(CustomerInformationFragment target) {
        target.gotoHomeScreen();
    }

    /**
     * Static entry point that forwards an activity result to handleScanActivityResult.
     */
    public static void onScanActivityResult(CustomerInformationFragment target, ActivityResult result) {
        target.handleScanActivityResult(result);
    }

    /**
     * Static entry point that forwards a CN06 popup choice (0 or 1) to confirmCN06Choice.
     */
    public static void onConfirmCN06Choice(CustomerInformationFragment target, int type) {
        target.confirmCN06Choice(type);
    }

    /**
     * Static entry point that shows the NFC failure dialog and marks the order as not verified.
     */
    public static void showNfcResultDialog(CustomerInformationFragment target, String errorMessage) {
        target.showNfcFailureDialog(errorMessage);
    }

    /**
     * Static dismiss helper, usable as a dialog button listener.
     */
    public static void dismissDialog(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * Same behaviour as dismissDialog; both only dismiss the dialog given.
     */
    public static void dismissDialogAction(Dialog dialog) {
        dialog.dismiss();
    }
}
