package com.sellania.myviettelV2.chuanhoathongtin.thongtinkhachhangchtt;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIDialogImageCustom;
import com.obtevo.UIEditTextCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.obtevo.tech.NewPickImageViewV2;
import com.quarefen.myviettel.model.GetCustPolicyModel;
import com.quarefen.myviettel.model.notification.CustomerInfo;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.geminterface.DeleteLinkImageInterface;
import com.quarefen.myviettel.omnichanel.geminterface.DeleteLinkImageInterfaceV2;
import com.quarefen.myviettel.omnichanel.model.CustomerInfoModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.ShippingModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;
import com.gemvietnam.base.viper.ViewFragment;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.addresspicker.listener.OnAddressPickerListener;
import com.sellania.myviettelV2.addresspicker.model.AreaAddress;
import com.sellania.myviettelV2.addresspicker.model.MappingAreaData;
import com.sellania.myviettelV2.addresspicker.model.ProvinceData;
import com.sellania.myviettelV2.addresspicker.repository.AddressRepository;
import com.sellania.myviettelV2.addresspicker.view.AddressPickerView;
import com.sellania.myviettelV2.chuanhoathongtin.ChuanHoaThongTinActivity;
import com.sellania.myviettelV2.chuanhoathongtin.FlagCanEditInfo;
import com.sellania.myviettelV2.dialog.DialogCheckInformationError;
import com.sellania.myviettelV2.dialog.DialogCheckInformationSuccess;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.checkShowpolicy.CheckShowPolicyModel;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.nghidinh13.WebviewDieuKhoanViettel;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.myviettelV2.view.AcceptPolicyView;

import app.strings.ngun;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The type Customer information fragment.
 * Giao diện áp dụng chuẩn hoá thông tin
 */
public class ThongTinKhachHangCHTTFragment extends ViewFragment<ThongTinKhachHangCHTTContract.Presenter> implements ThongTinKhachHangCHTTContract.View, View.OnClickListener, DeleteLinkImageInterface, DeleteLinkImageInterfaceV2 {

    /**
     * Shipping part of the same order, read from orderRequestModel in initLayout.
     */
    private ShippingModel mShippingModel;

    /**
     * The widget fields below start out null and are assigned only in bindViewsByRBKPlugin, so no
     * method that touches them may run before binding.
     */
    UIEditTextCustom edt_full_name;

    TextView tv_birthday;

    UIEditTextCustom edt_id_number;

    UIEditTextCustom edt_passport_country;

    TextView tv_issue_date;

    UIEditTextCustom edt_address_issue_place;

    AddressPickerView addressPickerView;

    UITextViewTextCustomNew edt_gender;

    RelativeLayout gender_layout;

    RadioGroup rg_identity_information;

    RadioButton rb_citizen_id, rb_passport;

    LinearLayout ll_city_identification, ll_passport;

    NewPickImageViewV2 input_card_front, input_card_back, input_face, input_passport, input_face_passport;

    AppCompatTextView tv_default_note;

    AppCompatTextView tv_type_header;

    AppCompatTextView tv_notify_check_information;

    /**
     * Gender labels in a fixed order: index 0 is the label shown for sex "M" and index 1 the one
     * shown for "F", matching the values stored in mPositionGender.
     */
    private ArrayList<String> listGender;

    /**
     * The activity's OrderRequestModel instance, not a copy made here. Every edit on this screen
     * mutates its customer info directly, and gotoNextStep hands the same object back to the
     * activity.
     */
    private OrderRequestModel orderRequestModel;

    /**
     * Created on the first gender tap and reused afterwards, so the picker keeps its state between
     * openings.
     */
    private BottomSheetPickerUIFragment pickerUIGender;

    /**
     * Set in showInformation before the null default is applied there, so it can stay null.
     * validateButtonContinue treats any value other than "identification", null included, like a
     * passport and also requires a nationality; gotoNextStep builds an address only for
     * "passport".
     */
    private String typeIdentification;

    AcceptPolicyView vAcceptPolicy;

    UIButtonCustom btn_continue_register_information;

    /**
     * Reused across continue clicks; each click overwrites every field it copies.
     * onValidateInfoBCANoExist reads its address for the dialog.
     */
    private CustomerInfo dataReceived = new CustomerInfo();

    /**
     * Selected index into listGender, or -1 when no gender is set. As an int field it starts at 0,
     * so before showInformation runs the gender check in validateButtonContinue already passes.
     */
    private int mPositionGender;

    /**
     * Get instance customer information fragment.
     *
     * @return the customer information fragment
     */
    public static ThongTinKhachHangCHTTFragment getInstance() {
        // Plain factory with no arguments; all data arrives later from the activity and the
        // presenter.
        return new ThongTinKhachHangCHTTFragment();
    }

    @Override
    public void placeOrderCheckBCAFailed() {
        // The dialog's callback is handlePlaceOrderCheckBCAFailed, which opens the main screen.
        new DialogCheckInformationSuccess(requireActivity(), this::handlePlaceOrderCheckBCAFailed).show();
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        // Looks up every widget this fragment uses. The IDs must exist in
        // fragment_customer_information_chtt, otherwise the fields stay null and the first
        // listener setup in initView fails.
        super.bindViewsByRBKPlugin(view);
        edt_full_name = view.findViewById(R.id.edt_full_name);
        tv_birthday = view.findViewById(R.id.tv_birthday);
        edt_id_number = view.findViewById(R.id.edt_id_number);
        edt_passport_country = view.findViewById(R.id.edt_passport_country);
        tv_issue_date = view.findViewById(R.id.tv_issue_date);
        edt_address_issue_place = view.findViewById(R.id.edt_address_issue_place);
        edt_gender = view.findViewById(R.id.edt_gender);
        gender_layout = view.findViewById(R.id.gender_layout);
        addressPickerView = view.findViewById(R.id.address_picker_view);
        rg_identity_information = view.findViewById(R.id.rg_identity_information);
        rb_citizen_id = view.findViewById(R.id.rb_citizen_id);
        rb_passport = view.findViewById(R.id.rb_passport);
        ll_city_identification = view.findViewById(R.id.ll_city_identification);
        input_card_front = view.findViewById(R.id.input_card_front);
        input_card_back = view.findViewById(R.id.input_card_back);
        input_face = view.findViewById(R.id.input_face);
        ll_passport = view.findViewById(R.id.ll_passport);
        input_passport = view.findViewById(R.id.input_passport);
        input_face_passport = view.findViewById(R.id.input_face_passport);
        tv_default_note = view.findViewById(R.id.tv_default_note);
        // This ID comes from a different module's R class than the other views.
        tv_type_header = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_type_header);
        tv_notify_check_information = view.findViewById(R.id.tv_notify_check_information);
        vAcceptPolicy = view.findViewById(R.id.v_accept_policy);
        btn_continue_register_information = view.findViewById(R.id.btn_continue_register_information);
    }

    @Override
    public void hideKeyboard() {
        Utilities.hideKeyboard(getActivity());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_customer_information_chtt;
    }

    @Override
    public void initLayout() {
        super.initLayout();

        // Casting assumes the host is ChuanHoaThongTinActivity, and any other host throws
        // ClassCastException. The model it returns is dereferenced on the next line, so a null
        // model fails here.
        orderRequestModel = ((ChuanHoaThongTinActivity) getActivity()).getOrderRequestModel();
        mShippingModel = orderRequestModel.getShippingModel();

        // The gender list must exist before showInformation or a gender tap reads it by index.
        initListGender();
        initView();

        // Clears the static result slot used by the policy web view, so onResume does not act on a
        // result left over from an earlier screen.
        WebviewDieuKhoanViettel.urlAfterClick = "";

        checkShowTermPolicy();
    }

    /**
     * Decides whether the customer must tick the policy box. Without customer info it requires
     * consent straight away; otherwise it asks the server with the ID number and ID type, and the
     * answer arrives asynchronously.
     */
    private void checkShowTermPolicy() {
        if (orderRequestModel == null || orderRequestModel.getCustomerInforModel() == null) {
            setShowTermPolicy();
            return;
        }
        NetWorkController.getCustPolicy(orderRequestModel.getCustomerInforModel().getIdNo(),
                orderRequestModel.getCustomerInforModel().getIdType(), new CommonCallback<GetCustPolicyModel>(getViewContext()) {
                    @Override
                    public void onError(Call<GetCustPolicyModel> call) {
                        // A failed request leaves the box required, so the user can still give
                        // consent.
                        super.onError(call);
                        setShowTermPolicy();
                    }

                    @Override
                    public void onSuccess(Call<GetCustPolicyModel> call, Response<GetCustPolicyModel> response) {
                        super.onSuccess(call, response);
                        GetCustPolicyModel dto = response.body();
                        // The requirement is dropped only when the body is present, errorCode is
                        // 0, data is present and isDisplayConsent is false. For example, errorCode
                        // 5 with displayConsent false still shows the box.
                        if (dto == null || dto.getErrorCode() != 0 || dto.getData() == null || dto.getData().isDisplayConsent()) {
                            setShowTermPolicy();
                        } else {
                            setHideTermPolicy();
                        }
                    }
                });
    }

    private void initListGender() {
        listGender = new ArrayList<>();
        // Index 0 is taken from another module's strings and index 1 from this module's; this
        // order is what the "M"/0 and "F"/1 mapping depends on.
        listGender.add(getString(com.sellania.vietteldiscovery.R.string.nam));
        listGender.add(getString(R.string.nu));
    }

    private void initView() {
        //UI
        tv_type_header.setText(R.string.cmt_cccd_va_anh_chan_dung_new);
        // Starts in the citizen-ID layout with the passport block hidden; showInformation switches
        // layouts once the document type is known.
        ll_passport.setVisibility(View.GONE);
        rg_identity_information.setVisibility(View.GONE);
        tv_default_note.setVisibility(View.GONE);

        // All four clickable views are routed through onClick, which switches on the view ID.
        btn_continue_register_information.setOnClickListener(this);
        gender_layout.setOnClickListener(this);
        tv_issue_date.setOnClickListener(this);
        tv_birthday.setOnClickListener(this);

        // Picker levels 1 to 4 are province, district, commune and hamlet. Each handler strips the
        // picker's code prefix before storing, then the button state is recomputed. Other level
        // numbers only trigger revalidation.
        addressPickerView.setOnAddressSelectedListener(new OnAddressPickerListener() {
            @Override
            public void onProvinceSelected(int levelIndex, ProvinceData provinceData) {
                if (levelIndex == 1) {
                    setInfoProvince(provinceData);
                } else if (levelIndex == 2) {
                    setInfoDistricts(provinceData);
                } else if (levelIndex == 3) {
                    setInfoCommune(provinceData);
                } else if (levelIndex == 4) {
                    setInfoHamlet(provinceData);
                }
                validateButtonContinue();
            }

            @Override
            public void onChangeDetailAddress(String s) {
                // The free-text detail address is stored unchanged as the customer address.
                orderRequestModel.getCustomerInforModel().setAddress(s);
                validateButtonContinue();
            }
        });

        edt_address_issue_place.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The same text feeds both issue-place fields of the model, so they never diverge
                // through this screen.
                orderRequestModel.getCustomerInforModel().setIssuePlace(s.toString());
                orderRequestModel.getCustomerInforModel().setIdIssuePlace(s.toString());
                validateButtonContinue();
                // When the field is emptied, the hint is set again so the prompt is visible.
                if (s.length() == 0) {
                    edt_address_issue_place.setHint(requireActivity().getResources().getString(R.string.nhap_noi_cap_v5));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edt_full_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke, including programmatic setText in showInformation, writes back
                // into the model and revalidates.
                orderRequestModel.getCustomerInforModel().setName(s.toString());
                validateButtonContinue();
                if (s.length() == 0) {
                    edt_full_name.setHint(R.string.input_full_name);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edt_id_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stores the ID number as typed, with no trimming or format check.
                orderRequestModel.getCustomerInforModel().setIdNo(s.toString());
                validateButtonContinue();
                if (s.length() == 0) {
                    edt_id_number.setHint(R.string.input_number_issue);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edt_passport_country.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Nationality only counts toward validation when the type is not "identification".
                orderRequestModel.getCustomerInforModel().setNational(s.toString());
                validateButtonContinue();
                if (s.length() == 0) {
                    edt_passport_country.setHint("Nh\u00e2\u0323p qu\u00f4\u0301c ti\u0323ch*");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // A tap on the policy link starts the policy URL request, and toggling the checkbox only
        // revalidates; the web-view result is applied later in onResume.
        vAcceptPolicy.setCallBackPolicyListener(new AcceptPolicyView.CallBackPolicyListener() {

            @Override
            public void onPolicyLinkClick() {
                getUrl13Policy();
            }

            @Override
            public void onCheckedChanged(boolean checked) {
                validateButtonContinue();
            }
        });

        // Runs once at setup so the button starts in the right state; at this point the fields are
        // usually empty, so it is disabled.
        validateButtonContinue();
    }

    @Override
    public void onClick(View view) {
        // Today's date is only the default selection for the date pickers; a stored date replaces
        // it below.
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        switch (view.getId()) {
            case R.id.btn_continue_register_information: {
                // Tracking is wrapped in try so an analytics failure is only logged and never
                // blocks submission.
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectType = "CHUAN_HOA_THONG_TIN_THONG_TIN_KH";
                    trackingData.objectName = "CHUAN_HOA_THONG_TIN_THONG_TIN_KH";
                    EventData eventData = new EventData();
                    eventData.eventCommand = "TIEP_TUC";
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception ex) {
                    MyLogger.log(ex);
                }
                InsiderUtils.pushEventNoParameter("chuanhoathongtin_chongiayto_click_tieptuc");
                // The stored sex comes from the displayed label: text equal to "Nam" gives "M",
                // and any other text, including a placeholder, gives "F".
                String sex = edt_gender.getText().equals("Nam") ? "M" : "F";
                // Copies the edited model into the request object field by field; fields not
                // listed here, such as nationality, are not copied.
                dataReceived.setName(orderRequestModel.getCustomerInforModel().getName());
                dataReceived.setBirthday(orderRequestModel.getCustomerInforModel().getBirthDay());
                dataReceived.setId(orderRequestModel.getCustomerInforModel().getId());
                dataReceived.setIdNo(orderRequestModel.getCustomerInforModel().getIdNo());
                dataReceived.setIdType(orderRequestModel.getCustomerInforModel().getIdType());
                dataReceived.setSex(sex); //sex
                dataReceived.setIssuePlace(orderRequestModel.getCustomerInforModel().getIssuePlace());
                dataReceived.setIssueDate(orderRequestModel.getCustomerInforModel().getIssueDate());
                dataReceived.setExpireDate(orderRequestModel.getCustomerInforModel().getExpireDate());// expireDate
                dataReceived.setExpireDateNFC(orderRequestModel.getCustomerInforModel().getExpireDateNFC());//expireDateNfc
                dataReceived.setProvince(orderRequestModel.getCustomerInforModel().getProvince());
                dataReceived.setPrecinct(orderRequestModel.getCustomerInforModel().getPrecinct());
                dataReceived.setDistrict(orderRequestModel.getCustomerInforModel().getDistrict());
                dataReceived.setStreetBlock(orderRequestModel.getCustomerInforModel().getStreetBlock());
                dataReceived.setStreetName(orderRequestModel.getCustomerInforModel().getStreetName());
                dataReceived.setAddress(orderRequestModel.getCustomerInforModel().getAddress());
                dataReceived.setHome(orderRequestModel.getCustomerInforModel().getHome());

                // Image references for the front and back of the card and the face, taken from the
                // order model rather than from the image views.
                String frontImg = orderRequestModel.getFrontImgIdNoObject();
                String backImg =  orderRequestModel.getBackImgIdNoObject();
                String faceImg =  orderRequestModel.getFaceImgObject();
                // The logged-in user's phone number serves both as the customer phone and as
                // viteltel_no.
                String phoneKh =  UserModel.loadData(requireActivity()).getPhoneNumber();
                String viteltel_no = phoneKh;
                // Stays empty when the host is not ChuanHoaThongTinActivity, so validation still
                // runs without NFC data.
                String dataScanNfc ="";
                if (getActivity() != null && getActivity() instanceof ChuanHoaThongTinActivity) {
                    dataScanNfc = ((ChuanHoaThongTinActivity) getActivity()).getDataScanNfc();
                }
                // The transaction ID comes from a static getter on the activity, not from
                // orderRequestModel.
                mPresenter.validateInfoBCA(dataReceived, phoneKh, sex,viteltel_no,frontImg,backImg,faceImg,ChuanHoaThongTinActivity.getUpdateInfoOrder().getTransId(),dataScanNfc);
            }
            break;
            case R.id.gender_layout:
                showUiGenderView(listGender);
                // The keyboard is hidden after the picker is opened, so an open soft keyboard does
                // not stay over the bottom sheet.
                hideKeyboard();
                break;
            case R.id.tv_birthday: {
                // The listener tag 1 routes the picked date to onBirthDaySet.
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), com.sellania.vietteldiscovery.R.style.dialog_date_picker,
                        new DateSetListener(this, 1), year, month, day);
                // The latest selectable date is now, so future birthdays cannot be picked.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                // A stored date in d/M/yyyy form preselects the picker: "5/3/1990" splits into [5,
                // 3, 1990] and gives updateDate(1990, 2, 5), because DatePicker months count from
                // 0. Text without two slashes throws ArrayIndexOutOfBoundsException, and non-digit
                // parts throw NumberFormatException.
                if (orderRequestModel.getCustomerInforModel().getBirthDay() != null
                        && !orderRequestModel.getCustomerInforModel().getBirthDay().isEmpty()) {
                    String oldDate = orderRequestModel.getCustomerInforModel().getBirthDay();
                    String[] oldDateString = oldDate.split("/");
                    datePickerDialog.updateDate(Integer.parseInt(oldDateString[2]), Integer.parseInt(oldDateString[1]) - 1, Integer.parseInt(oldDateString[0]));
                }
                datePickerDialog.show();
            }
            break;
            case R.id.tv_issue_date: {
                // Tag 0 routes to onIssueDateSet; the same max-date rule and d/M/yyyy preselection
                // as the birthday picker apply.
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                        com.sellania.vietteldiscovery.R.style.dialog_date_picker, new DateSetListener(this, 0), year, month, day);
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                if (orderRequestModel.getCustomerInforModel().getIssueDate() != null
                        && !orderRequestModel.getCustomerInforModel().getIssueDate().isEmpty()) {
                    String oldDate = orderRequestModel.getCustomerInforModel().getIssueDate();
                    String[] oldDateString = oldDate.split("/");
                    datePickerDialog.updateDate(Integer.parseInt(oldDateString[2]), Integer.parseInt(oldDateString[1]) - 1, Integer.parseInt(oldDateString[0]));
                }
                datePickerDialog.show();
            }
            break;
        }
    }

    /**
     * Prepares an image slot: it gets the activity and this fragment as hosts, the edit icon and
     * the shared title color.
     */
    private void initImage(NewPickImageViewV2 view) {
        view.setActivity(getActivity());
        view.setFragment(this);
        view.changeImageEdit(R.drawable.ic_edit_identity);
        view.setColorTitle(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));

    }

    /**
     * Static class holding only a WeakReference, so an open date dialog does not keep a destroyed
     * fragment alive; if the fragment has been collected, the picked date is dropped.
     */
    private static class DateSetListener implements DatePickerDialog.OnDateSetListener {

        WeakReference<ThongTinKhachHangCHTTFragment> wrf;
        int myType;

        /**
         * @param fragment the fragment
         * @param myType   MyType: 0 issueDate /1 birthDay
         */
        DateSetListener(ThongTinKhachHangCHTTFragment fragment, int myType) {
            wrf = new WeakReference<>(fragment);
            this.myType = myType;
        }

        @Override
        public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
            ThongTinKhachHangCHTTFragment activity = wrf.get();
            if (activity != null) {
                // Type 0 means issue date; any other value is treated as a birthday.
                if (myType == 0) {
                    activity.onIssueDateSet(datePicker, i, i1, i2);
                } else {
                    activity.onBirthDaySet(datePicker, i, i1, i2);
                }
            }
        }
    }

    /**
     * The arguments are year, zero-based month and day. Text and model both get an unpadded
     * d/M/yyyy string, e.g. (2020, 0, 7) becomes "7/1/2020", which is the form onClick parses
     * back.
     */
    void onIssueDateSet(DatePicker datePicker, int i, int i1, int i2) {
        tv_issue_date.setText(i2 + "/" + (i1 + 1) + "/" + i);
        orderRequestModel.getCustomerInforModel().setIssueDate(i2 + "/" + (i1 + 1) + "/" + i);
        validateButtonContinue();
    }

    /**
     * Same format as onIssueDateSet; the birthday string stored here is what the next birthday
     * picker preselects.
     */
    void onBirthDaySet(DatePicker datePicker, int i, int i1, int i2) {
        tv_birthday.setText(i2 + "/" + (i1 + 1) + "/" + i);
        orderRequestModel.getCustomerInforModel().setBirthDay(i2 + "/" + (i1 + 1) + "/" + i);
        validateButtonContinue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onValidateInfoBCAFail(String msgError) {
        // The server message is shown as is in a one-button popup.
        showPopupError(msgError);
    }

    /**
     * The dialog shows the message, the user's phone and the address copied at the last continue
     * click. Closing it shows a toast and opens the main screen; sending passes the entered phone
     * and email, along with the isContinue flag and orderCode received here, to
     * mPresenter.placeOrderCheckBCA.
     */
    @Override
    public void onValidateInfoBCANoExist(Boolean isContinue, String orderCode, String msgNo) {
        String title = getString(com.sellania.vietteldiscovery.R.string.title_check_information_desc_no_exist);
        DialogCheckInformationError dialog = new DialogCheckInformationError(requireActivity(),
                msgNo,
                UserModel.loadData(getContext()).getPhoneNumber(),
                dataReceived.getAddress(),
                new DialogCheckInformationError.CheckConfirmListener() {
                    @Override
                    public void onClose() {
                        Toast.showToast(getContext(), "Đơn hàng tạm dừng. Vui lòng kiểm tra lại thông tin");
                        ThongTinKhachHangCHTTFragment.this.gotoHomeScreen();
                    }

                    @Override
                    public void onSendData(String phone, String email) {
                        mPresenter.placeOrderCheckBCA(isContinue, orderCode, phone, email);

                    }
                });
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The policy web view leaves its final URL in a static field. It is cleared before being
        // handled, so each result is applied once.
        if (!WebviewDieuKhoanViettel.urlAfterClick.isEmpty()) {
            Uri uri = Uri.parse(WebviewDieuKhoanViettel.urlAfterClick);
            WebviewDieuKhoanViettel.urlAfterClick = "";
            // A URL with no query parameters marks the policy as accepted, and type=cancel marks
            // it as not accepted; any other query leaves the checkbox unchanged.
            if (uri.getQueryParameterNames().isEmpty()) {
                vAcceptPolicy.setAcceptPolicy(true);
            } else if ("cancel".equals(uri.getQueryParameter("type"))) {
                vAcceptPolicy.setAcceptPolicy(false);

            }
        }
    }

    @Override
    public void onValidateInfoBCASuccess() {
        gotoNextStep();
    }

    @Override
    public void showInformation(OrderRequestModel orderRequestModel, String type) {
        // A null model or null customer info leaves the screen as initView set it.
        if (orderRequestModel != null && orderRequestModel.getCustomerInforModel() != null) {
            typeIdentification = type;
            if (type == null) {
                type = "identification";
            }

            rg_identity_information.setVisibility(View.GONE);
            tv_default_note.setVisibility(View.GONE);

            // Each field is filled only when the model value is non-null, so null values keep
            // whatever text is already there. setText fires the text watchers, which write the
            // same value back and revalidate.
            if (orderRequestModel.getCustomerInforModel().getName() != null) {
                edt_full_name.setText(orderRequestModel.getCustomerInforModel().getName());
                edt_full_name.goneCloseButton(true);
            }
            if (orderRequestModel.getCustomerInforModel().getBirthDay() != null) {
                tv_birthday.setText(orderRequestModel.getCustomerInforModel().getBirthDay());
            }
            if (orderRequestModel.getCustomerInforModel().getIdNo() != null) {
                edt_id_number.setText(orderRequestModel.getCustomerInforModel().getIdNo());
                edt_id_number.goneCloseButton(true);
            }
            if (orderRequestModel.getCustomerInforModel().getIssueDate() != null) {
                tv_issue_date.setText(orderRequestModel.getCustomerInforModel().getIssueDate());
            }
            if (orderRequestModel.getCustomerInforModel().getIssuePlace() != null) {
                edt_address_issue_place.setText(orderRequestModel.getCustomerInforModel().getIssuePlace());
                edt_address_issue_place.goneCloseButton(true);
            }
            // "M" selects index 0 and "F" index 1. A non-empty value that is neither keeps the
            // previous mPositionGender (initially 0) and shows that label.
            if (!TextUtils.isEmpty(orderRequestModel.getCustomerInforModel().getSex())) {
                if (orderRequestModel.getCustomerInforModel().getSex() != null && orderRequestModel.getCustomerInforModel().getSex().equals("M")) {
                    mPositionGender = 0;

                } else if (orderRequestModel.getCustomerInforModel().getSex() != null && orderRequestModel.getCustomerInforModel().getSex().equals("F")) {
                    mPositionGender = 1;

                }
                edt_gender.setText(listGender.get(mPositionGender));
            } else {
                // An empty sex shows the placeholder label, and -1 keeps the continue button
                // disabled until a gender is picked.
                edt_gender.setText(getString(com.sellania.vietteldiscovery.R.string.gioi_tinh));
                mPositionGender = -1;
            }

            // With no flags, for example when the host is another activity, every field stays
            // editable as it already was.
            FlagCanEditInfo flagCanEditInfo = getConfigEditInfo();
            if (flagCanEditInfo != null) {
                checkCanEditView(edt_full_name, flagCanEditInfo.isEditFullName());
                checkCanEditView(tv_birthday, flagCanEditInfo.isEditBirthDay());
                checkCanEditView(gender_layout, flagCanEditInfo.isEditGender());
                checkCanEditView(tv_issue_date, flagCanEditInfo.isEditIssueDate());
                checkCanEditView(edt_address_issue_place, flagCanEditInfo.isEditAddressIssuePlace());
                checkCanEditView(edt_id_number, flagCanEditInfo.isEditIdNumber());
                checkCanEditView(edt_passport_country, flagCanEditInfo.isEditCountry());
            }

            //Read address from input information
            CustomerInfoModel customerInfoModel = orderRequestModel.getCustomerInforModel();
            // The address is filled 500 ms later on the main thread; the lambda holds this
            // fragment and the customer info object until it runs.
            new Handler(Looper.getMainLooper()).postDelayed(() -> handleCustomerInfo(customerInfoModel), 500);

            // Only "passport" selects the passport layout; null was already mapped to
            // "identification", and every other value gets the citizen layout.
            if (type.equals("passport")) {
                showInfoPassport(orderRequestModel);
            } else {
                showInfoCitizen(orderRequestModel);
            }
        }
    }
    /** The stored-address fill for DispatchRunnable (type 2). */
    public static void fillAddressFromModel(ThongTinKhachHangCHTTFragment fragment, CustomerInfoModel customerInfoModel) {
        fragment.handleCustomerInfo(customerInfoModel);
    }

    /**
     * Treats the stored address as the newer form when the district is empty or equals the
     * province. The picker expects prefixed codes: with province "01", district "002", precinct
     * "0003" and street "04" the old form gives district "01002", precinct "010020003" and street
     * "01002000304". In the new form the district part is "", so the precinct becomes "010003".
     */
    private void handleCustomerInfo(CustomerInfoModel customerInfoModel) {
        boolean isAddressNew = StringUtils.isNullOrEmpty(customerInfoModel.getDistrict())
                || customerInfoModel.getDistrict().equals(customerInfoModel.getProvince());
        String tp = customerInfoModel.getProvince();
        String qh = isAddressNew ? "" : customerInfoModel.getDistrict();
        String px = customerInfoModel.getPrecinct();
        String tdp = customerInfoModel.getStreetBlock();
        String pro = tp;
        String dis = qh;
        String tdpV5 = tdp, phxV5 = px;
        // Picker codes are the full prefix chain: province + district + precinct + street block
        if (tdp!= null && !tdp.isEmpty()) {
            tdpV5 = tp + qh + px + tdp;
        }
        if (px != null && !px.isEmpty()) {
            phxV5 = tp + qh + px;
        }
        if (qh != null && !qh.isEmpty()) {
            dis = tp + qh;
        }
        // When the model's form matches the picker's mode, the values are filled directly, with no
        // district for the new form. When old-form data meets a new-form picker, the codes are
        // remapped on the server first. The last combination, new-form data with an old-form
        // picker, fills nothing.
        if (isAddressNew == addressPickerView.isNewAddress()) {
            fillAddressDataToView(new ProvinceData(pro, customerInfoModel.getProvinceName()),
                    isAddressNew ? null : new ProvinceData(dis, customerInfoModel.getDistrictName()),
                    new ProvinceData(phxV5, customerInfoModel.getPrecinctName()),
                    new ProvinceData(tdpV5, customerInfoModel.getStreetName()),
                    customerInfoModel.getAddress());
        } else if (!isAddressNew && addressPickerView.isNewAddress()) {
            // The most specific code available is sent for mapping: street block first, then
            // precinct, then province. If all three are empty, no request is made and no progress
            // dialog appears.
            String id = tdpV5;
            if (StringUtils.isNullOrEmpty(id)) {
                id = phxV5;
            }
            if (StringUtils.isNullOrEmpty(id)) {
                id = pro;
            }
            if (!StringUtils.isNullOrEmpty(id)) {
                // The progress dialog opened here is closed in handleApplyMappingArea.
                DialogUtils.showProgressDialog(getActivity());
                AddressRepository addrRepo = new AddressRepository();
                addrRepo.mappingArea(id, this::handleApplyMappingArea);
            }
        }
    }

    void handleApplyMappingArea(MappingAreaData data) {
        // The dialog is dismissed before any check, so it also closes on an empty or null result.
        DialogUtils.dismissProgressDialog();
        if (data == null || data.getLstMappingAreaDTO() == null || data.getLstMappingAreaDTO().isEmpty()) {
            return;
        }
        // Only the first mapped area is used, and only when it has no district and the picker is
        // still in new-address mode.
        AreaAddress dto = data.getLstMappingAreaDTO().get(0);
        if (StringUtils.isNullOrEmpty(dto.getDistrict()) && addressPickerView.isNewAddress()) {
            // The street block is prefixed before the precinct, because it needs the unprefixed
            // precinct. With province "01", precinct "0003" and street "04" it becomes "01000304",
            // and the precinct then becomes "010003".
            if (!dto.getStreetBlock().isEmpty()) {
                dto.setStreetBlock(dto.getProvince() + dto.getPrecinct() + dto.getStreetBlock());
            }
            if (!dto.getPrecinct().isEmpty()) {
                dto.setPrecinct(dto.getProvince() + dto.getPrecinct());
            }

            fillAddressDataToView(new ProvinceData(dto.getProvince(), dto.getProvinceName()), null,
                    new ProvinceData(dto.getPrecinct(), dto.getPrecinctName()),
                    new ProvinceData(dto.getStreetBlock(), dto.getStreetBlockName()),
                    dto.getFullName());
        }
    }

    /**
     * Returns null when the host is not ChuanHoaThongTinActivity; callers then skip every edit
     * restriction.
     */
    private FlagCanEditInfo getConfigEditInfo() {
        if (getActivity() != null && getActivity() instanceof ChuanHoaThongTinActivity) {
            return ((ChuanHoaThongTinActivity) getActivity()).getFlagCanEditInfo();
        }
        return null;
    }

    /**
     * Locking a field sets it disabled and switches it to the grey background; unlocking restores
     * the default bordered one.
     */
    private void checkCanEditView(View view, boolean canEdit) {
        view.setEnabled(canEdit);
        if (canEdit) {
            view.setBackground(getResources().getDrawable(R.drawable.bg_boder_defaut_edittext));
        } else {
            view.setBackground(getResources().getDrawable(R.drawable.bg_border_gray_solid_grey_v5));
        }
    }

    /**
     * All four levels are set even when a value is null, so a null district clears that level.
     * Read-only locks are then applied only to levels that received a code, and to level 5, the
     * detail text, only when it is non-empty. Without edit flags nothing is locked.
     */
    private void fillAddressDataToView(ProvinceData proData, ProvinceData disData, ProvinceData preData, ProvinceData stData, String address) {
        addressPickerView.setProvinceData(1, proData);
        addressPickerView.setProvinceData(2, disData);
        addressPickerView.setProvinceData(3, preData);
        addressPickerView.setProvinceData(4, stData);
        addressPickerView.setTextDetailAddress(address);

        FlagCanEditInfo flag = getConfigEditInfo();
        if (flag == null) return;
        if (proData != null && proData.getCode() != null) {
            addressPickerView.setReadOnly(1, !flag.isEditCity());
        }

        if (disData != null && disData.getCode() != null) {
            addressPickerView.setReadOnly(2, !flag.isEditDistrict());
        }
        if (preData != null && preData.getCode() != null) {
            addressPickerView.setReadOnly(3, !flag.isEditWard());
        }
        if (stData != null && stData.getCode() != null) {
            addressPickerView.setReadOnly(4, !flag.isEditVillage());
        }
        if (address != null && !address.isEmpty()) {
            addressPickerView.setReadOnly(5, !flag.isEditAddressCustomer());
        }
    }

    void handlePlaceOrderCheckBCAFailed() {
        gotoHomeScreen();
    }

    private void gotoHomeScreen() {
        // Opens NMainActivity with a plain intent and no flags; this screen is not finished here.
        Intent intent = new Intent(requireContext(), NMainActivity.class);
        startActivity(intent);
    }

    /**
     * Consent is recorded as already given, so the box is not required. The button is revalidated
     * because the policy state is one of its conditions.
     */
    private void setHideTermPolicy() {
        orderRequestModel.setConsent(true);
        vAcceptPolicy.setRequireAcceptPolicy(false);
        validateButtonContinue();
    }


    /**
     * Consent is recorded as not given and the box becomes required, so the button stays off until
     * the box is ticked.
     */
    private void setShowTermPolicy() {
        orderRequestModel.setConsent(false);
        vAcceptPolicy.setRequireAcceptPolicy(true);
        validateButtonContinue();
    }


    /**
     * Stores the commune code without the picker's prefix: the new form strips the province
     * ("010003" becomes "0003"), the old form strips province plus district ("010020003" becomes
     * "0003"). A cleared selection empties the code but keeps the previous name.
     */
    private void setInfoCommune(ProvinceData resultData) {

        if (resultData != null) {
            String tp = orderRequestModel.getCustomerInforModel().getProvince();
            String qh = tp + orderRequestModel.getCustomerInforModel().getDistrict();
            String px = resultData.getName();
            String pxId = resultData.getCode();
            if (addressPickerView.isNewAddress()) {
                if (pxId != null && tp != null && pxId.startsWith(tp)) {
                    pxId = pxId.substring(tp.length());
                }
            } else if (pxId != null && qh != null && pxId.startsWith(qh)) {
                pxId = pxId.substring(qh.length());
            }
            orderRequestModel.getCustomerInforModel().setPrecinct(pxId);
            orderRequestModel.getCustomerInforModel().setPrecinctName(px);
        } else {
            orderRequestModel.getCustomerInforModel().setPrecinct("");
        }
    }

    /**
     * Strips the province prefix from the district code, e.g. "01002" with province "01" becomes
     * "002". A cleared selection empties both code and name.
     */
    private void setInfoDistricts(ProvinceData resultData) {

        if (resultData != null) {
            String tp = orderRequestModel.getCustomerInforModel().getProvince();
            String qh = resultData.getName();
            String qhId = resultData.getCode();
            if (qhId != null && tp != null && qhId.startsWith(tp)) {
                qhId = qhId.substring(tp.length());
            }
            orderRequestModel.getCustomerInforModel().setDistrict(qhId);
            orderRequestModel.getCustomerInforModel().setDistrictName(qh);
        } else {
            orderRequestModel.getCustomerInforModel().setDistrict("");
            orderRequestModel.getCustomerInforModel().setDistrictName("");
        }
    }

    /**
     * Strips everything above the hamlet: province plus precinct in the new form, province,
     * district and precinct in the old. With province "01" and precinct "0003", "01000304" becomes
     * "04". The result goes to both streetBlock and street.
     */
    private void setInfoHamlet(ProvinceData resultData) {

        if (resultData != null) {
            String tp = orderRequestModel.getCustomerInforModel().getProvince();
            String qh = tp + orderRequestModel.getCustomerInforModel().getDistrict();
            String px = addressPickerView.isNewAddress() ? tp + orderRequestModel.getCustomerInforModel().getPrecinct() : qh + orderRequestModel.getCustomerInforModel().getPrecinct();
            String pxId = resultData.getCode();
            if (pxId != null && px != null && pxId.startsWith(px)) {
                pxId = pxId.substring(px.length());
            }
            orderRequestModel.getCustomerInforModel().setStreetBlock(pxId);
            orderRequestModel.getCustomerInforModel().setStreet(pxId);
            orderRequestModel.getCustomerInforModel().setStreetName(resultData.getName());
        } else {
            orderRequestModel.getCustomerInforModel().setStreetBlock("");
            orderRequestModel.getCustomerInforModel().setStreet("");
            orderRequestModel.getCustomerInforModel().setStreetName("");
        }
    }

    /**
     * Province codes are stored as is, because they are the first link of every prefix chain.
     */
    private void setInfoProvince(ProvinceData resultData) {

        if (resultData != null) {
            orderRequestModel.getCustomerInforModel().setProvince(resultData.getCode());
            orderRequestModel.getCustomerInforModel().setProvinceName(resultData.getName());
        } else {
            orderRequestModel.getCustomerInforModel().setProvince("");
            orderRequestModel.getCustomerInforModel().setProvinceName("");
        }
    }

    private void gotoNextStep() {
        // Only passport customers get an address built here, from the street, precinct, district
        // and province names joined by spaces; for other types the address keeps the detail text
        // entered in the picker.
        String address = "";
        if ("passport".equals(typeIdentification)) {
            address = orderRequestModel.getCustomerInforModel().getStreetBlockName() + " "
                    + orderRequestModel.getCustomerInforModel().getPrecinctName() + " "
                    + orderRequestModel.getCustomerInforModel().getDistrictName() + " "
                    + orderRequestModel.getCustomerInforModel().getProvinceName();
            orderRequestModel.getCustomerInforModel().setAddress(address);
        }

        ((ChuanHoaThongTinActivity) getActivity()).setOrderRequestModel(orderRequestModel);
        // Hiding the keyboard is wrapped in try because getCurrentFocus() can return null when no
        // view has focus; the exception is only logged, and the step still proceeds.
        try {
            InputMethodManager imm = (InputMethodManager) getActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            Log.e(getTag(), e.getMessage());
        }
        // The presenter is told only after the updated model has been handed back to the activity.
        mPresenter.onCustomerInfoSelected();
    }

    private void showPopupError(String message) {
        // Without an activity no popup is shown and the message is dropped.
        if (getActivity() != null) {
            UIDialogImageCustom.Builder builder = new UIDialogImageCustom.Builder(getActivity());
            builder.setImgDialog(R.drawable.ic_error_v7);
            builder.setTypefaceTitle(TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()));
            builder.setTitle(getActivity().getResources().getString(R.string.lb_thong_bao));
            builder.setTypefaceMessage(TypefaceNew.getTypefaceSFProTextRegular(getActivity()));
            builder.setMessage(message);
            builder.setContentButtonSubmit(getActivity().getResources().getString(R.string.dong));
            // The only button just dismisses the dialog; nothing else changes on the screen.
            builder.setButtonSubmisListerner(dialog -> dialog.dismiss());
            builder.build();
        }
    }

    /**
     * Shows the passport block and nationality field and hides the citizen-card block, then loads
     * the passport and portrait images from the model's URLs. A null nationality clears the field
     * and restores its hint.
     */
    private void showInfoPassport(OrderRequestModel orderRequestModel) {
        tv_type_header.setText(com.sellania.vietteldiscovery.R.string.title_document_va_anh_chan_dung);
        ll_passport.setVisibility(View.VISIBLE);
        edt_passport_country.setVisibility(View.VISIBLE);
        ll_city_identification.setVisibility(View.GONE);
        initImage(input_passport);
        initImage(input_face_passport);
        if (orderRequestModel.getCustomerInforModel().getNational() != null) {
            edt_passport_country.setText(orderRequestModel.getCustomerInforModel().getNational());
            edt_passport_country.goneCloseButton(true);
        } else {
            edt_passport_country.getText().clear();
            edt_passport_country.setHint("Nh\u00e2\u0323p qu\u00f4\u0301c ti\u0323ch*");
        }
        //Passport
        input_passport.setImage(Uri.parse(orderRequestModel.getUrlPassport()), false, this, this, 1);
        input_passport.setTitle(getContext().getString(R.string.img_passport), false);
        input_passport.setColorTitle(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
        input_passport.setHideControl(true);

        //Hinh nguoi dung
        input_face_passport.setImage(Uri.parse(orderRequestModel.getUrlFacePassport()), false, this, this, 5);
        input_face_passport.setTitle(getContext().getString(R.string.image_portrait_2), false);
        input_face_passport.setColorTitle(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
        input_face_passport.setHideControl(true);

        // Revalidates because the nationality field has just become relevant.
        validateButtonContinue();
    }

    /**
     * Shows the citizen-card block with front, back and portrait images and hides the passport
     * fields. Nationality is then no longer required only when the type is exactly
     * "identification".
     */
    private void showInfoCitizen(OrderRequestModel orderRequestModel) {
        ll_passport.setVisibility(View.GONE);
        edt_passport_country.setVisibility(View.GONE);
        ll_city_identification.setVisibility(View.VISIBLE);
        tv_type_header.setText(com.sellania.vietteldiscovery.R.string.title_document_va_anh_chan_dung);
        initImage(input_card_front);
        initImage(input_card_back);
        initImage(input_face);
        //Mat trc
        input_card_front.setImage(Uri.parse(orderRequestModel.getUrlCardFront()), false, this, this, 1);

        //Mat sau
        input_card_back.setImage(Uri.parse(orderRequestModel.getUrlCardBack()), false, this, this, 2);

        //Hinh nguoi dung
        input_face.setImage(Uri.parse(orderRequestModel.getUrlFace()), false, this, this, 3);
        input_card_front.setHideControl(true);
        input_card_back.setHideControl(true);
        input_face.setHideControl(true);

        input_card_front.setTitle(getContext().getString(com.sellania.vietteldiscovery.R.string.front_CMND_CCCD_take_photo_v5), false);
        input_card_back.setTitle(getContext().getString(R.string.back_CMND_CCCD_take_photo_v5), false);
        input_face.setTitle(getContext().getString(R.string.image_portrait_2), false);

        input_card_front.setColorTitle(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
        input_card_back.setColorTitle(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
        input_face.setColorTitle(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));

        validateButtonContinue();
    }

    private void showUiGenderView(ArrayList<String> list) {
        // The first call builds the picker with the current mPositionGender. Later calls pass the
        // list and position again and show the picker only when it is not already showing, so it
        // is never shown twice at once.
        if (pickerUIGender == null) {
            pickerUIGender = new BottomSheetPickerUIFragment(list, getContext().getString(R.string.chon_gioi_tinh), new BottomSheetPickerUIFragment.PickerJobListener() {
                @Override
                public void onChooseClick(String value, int position) {
                    // The chosen label is compared with one looked-up string to pick which of two
                    // looked-up sex codes is stored. The label and its index are kept so
                    // showInformation and validateButtonContinue see the same selection.
                    if (value.equals(ngun.fwxn(6894))) {
                        orderRequestModel.getCustomerInforModel().setSex(ngun.fwxn(6895));
                    } else {
                        orderRequestModel.getCustomerInforModel().setSex(ngun.fwxn(6896));
                    }
                    edt_gender.setText(value);
                    mPositionGender = position;
                    validateButtonContinue();
                }

                @Override
                public void onCloseClick() {
                }
            }, mPositionGender);
            pickerUIGender.show(getFragmentManager(), pickerUIGender.getTag());
        } else {
            pickerUIGender.setData(list, mPositionGender);
            if (!pickerUIGender.isShow)
                pickerUIGender.show(getFragmentManager(), pickerUIGender.getTag());
        }
    }

    /**
     * Requests the policy page addresses for the user's phone number. On errorCode 0, the open and
     * close URLs, the user token and the close flag go to
     * WebviewDieuKhoanViettel.getEncryptedToken; otherwise the server message is shown as a toast.
     * Network failures are ignored.
     */
    private void getUrl13Policy() {
        UserModel userModel = UserModel.loadData(getContext());
        String msisdn = userModel.getPhoneNumber();
        Call<CheckShowPolicyModel> call = Utils.getViettelAPI().checkShowPolicy("1015", "APP", msisdn);
        call.enqueue(new ViettelCallback<CheckShowPolicyModel>() {
            @Override
            public void onViettelSuccess(Call<CheckShowPolicyModel> call, Response<CheckShowPolicyModel> response) {
                // response.body() is dereferenced without a null check; the callback is assumed to
                // deliver a body.
                if (response.body().getErrorCode() == 0) {
                    String urlOpen = response.body().getData().getOpenUrl();
                    String urlClose = response.body().getData().getCloseUrl();
                    WebviewDieuKhoanViettel.getEncryptedToken(getActivity(), UserModel.loadData(getContext()).getToken(), urlOpen, urlClose, response.body().getData().getIsClose());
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
     * Image slots on this screen are display-only; both delete callbacks are empty, so the order's
     * image references never change here.
     */
    @Override
    public void onDeleteImg(int position, int cameraType) {
    }


    /**
     * The button turns active only when name, birthday, gender index 0 or 1, a valid address,
     * issue place, ID number, issue date and policy acceptance are all present. Issue place and
     * issue date are required for passports too. The outcome is also reported through
     * mPresenter.onPositionValidate, which is skipped while mPresenter is null.
     */
    private void validateButtonContinue() {
        if (!StringUtils.isNullOrEmpty(edt_full_name.getText().toString())
                && !StringUtils.isNullOrEmpty(tv_birthday.getText().toString())
                && (mPositionGender == 1 || mPositionGender == 0)
                && addressPickerView.checkValidInput()
                && !StringUtils.isNullOrEmpty(edt_address_issue_place.getText().toString())
                && !StringUtils.isNullOrEmpty(edt_id_number.getText().toString())
                && !StringUtils.isNullOrEmpty(tv_issue_date.getText().toString())
                && vAcceptPolicy.isAcceptPolicy()
                ) {
            // Only the exact type "identification" skips the nationality check; null or "passport"
            // also needs a nationality before the button activates.
            if ("identification".equals(typeIdentification)) {
                btn_continue_register_information.statusActive();
                if (mPresenter != null) {
                    mPresenter.onPositionValidate(1, true);
                }
            } else {
                if (StringUtils.isNullOrEmpty(edt_passport_country.getText().toString())) {
                    btn_continue_register_information.statusDisableV5();
                    if (mPresenter != null) {
                        mPresenter.onPositionValidate(1, false);
                    }
                } else {
                    btn_continue_register_information.statusActive();
                    if (mPresenter != null) {
                        mPresenter.onPositionValidate(1, true);
                    }
                }

            }
        } else {
            // Any missing value disables the button and reports false, even if it was active
            // before.
            btn_continue_register_information.statusDisableV5();
            if (mPresenter != null) {
                mPresenter.onPositionValidate(1, false);
            }
        }
    }

    @Override
    public void onDeleteLinkImage(int type) {
    }

    // Handler of the shared dialog listener: the button only closes its dialog.
    public static void onDialogClicked(android.app.Dialog dialog) {
        dialog.dismiss();
    }
}
