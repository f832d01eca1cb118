/*
 * Collects and checks a customer's identity and address details on one step of a form, writing
 * each edit into the customer model held by the hosting activity's order request. initLayout loads
 * that model, fills the fields from it, registers on the event bus and asks the server whether the
 * consent box must be ticked. Each field listener updates the model, pushes it back through
 * setCustomInfor, which also asks the presenter to save, and then calls validate, which turns the
 * continue button on or off and adjusts the phone keyboard's action. Tapping continue
 * re-validates, rejects an issue date later than today, posts an update event and hands off to the
 * presenter.
 */
package com.quarefen.myviettel.thaydoigiayto.khdn.nhapthongtin;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.model.GetCustPolicyModel;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.eventbus.StepIndexEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.UpdateGiayToOnlineEvent;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.dialog.base.MVDateHelper;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.dialog.base.MVSingleDateAndTimePicker;
import com.quarefen.myviettel.omnichanel.model.CustomerInfoModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.omnichanel.widget.form.FormItem;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditTextTech;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;
import com.quarefen.myviettel.thaydoigiayto.khdn.MVGiayToOnlineKHDNActivity;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.StringUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.addresspicker.listener.OnAddressPickerListener;
import com.sellania.myviettelV2.addresspicker.model.AreaAddress;
import com.sellania.myviettelV2.addresspicker.model.MappingAreaData;
import com.sellania.myviettelV2.addresspicker.model.ProvinceData;
import com.sellania.myviettelV2.addresspicker.repository.AddressRepository;
import com.sellania.myviettelV2.addresspicker.view.AddressPickerView;
import com.sellania.myviettelV2.model.checkShowpolicy.CheckShowPolicyModel;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.nghidinh13.WebviewDieuKhoanViettel;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.myviettelV2.view.AcceptPolicyView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as the contract's view and as a FormItemListener; in that second role any form event just
 * re-runs validate.
 */
public class ThongTinKhachHangKHDNFragment extends ViewFragment<ThongTinKhachHangKHDNContract.Presenter> implements ThongTinKhachHangKHDNContract.View, FormItem.FormItemListener {

    /**
     * These view references stay null until bindViewsByRBKPlugin assigns them, so nothing that
     * touches them may run before it.
     */
    AcceptPolicyView vAcceptPolicy;
    AddressPickerView addressPickerView;
    FormItemEditTextTech mNoiCapCmt;
    FormItemEditTextTech mBirthDay;
    FormItemEditTextTech mIdentityCardItem;
    FormItemEditTextTech mSoDienThoai;
    TextView mFullNameItem;
    UIButtonCustom mTiepTucBtn;

    TextView tvNational;


    private BottomSheetPickerUIFragment pickerGender;


    /**
     * Rebuilt with the same two options on every tap of the gender row, then handed to the picker.
     */
    private ArrayList<ProvinceModel> lstGender;

    TextView clientGenderEdt;

    RelativeLayout clientGenderLayout;

    TextView clientGender;

    TextView tvCmtDate;
    /**
     * Last IME action applied to the phone field by validateActionDone. It starts at 0
     * (EditorInfo.IME_ACTION_UNSPECIFIED), which differs from both DONE and NONE, so the first
     * call always applies one.
     */
    private int actionId;
    /**
     * Holds the chosen option's name, such as "Nam", not its id. It stays empty until the picker
     * is used, and validate treats empty as no choice unless clientGender already shows a stored
     * gender.
     */
    private String codeGender = "";
    /**
     * Index of the chosen gender option, passed to the picker so it opens with that row selected;
     * -1 means nothing has been picked yet.
     */
    private int positionGender = -1;


    /**
     * Taken from the activity's order request in initLayout and written back to it by
     * setCustomInfor after each edit; it may be null, and validate then keeps the button disabled.
     */
    private CustomerInfoModel mCustomerInforModel;
    private OrderRequestModel mOrderInforModel;
    private UserModel mUser;

    /**
     * Plain factory; the fragment takes no arguments and reads all its data from the host
     * activity.
     */
    public static ThongTinKhachHangKHDNFragment getInstance() {
        return new ThongTinKhachHangKHDNFragment();
    }

    /**
     * Asks the server for the policy page's open and close URLs for the logged-in phone number,
     * then opens that page through WebviewDieuKhoanViettel with the user's token. The user's
     * choice comes back later through onResume. A transport failure shows nothing.
     */
    private void getUrl13Policy() {
        String btsUserIdSub = UserModel.loadData(getContext()).getPhoneNumber();
        Utils.getViettelAPI().checkShowPolicy("1152", "APP", btsUserIdSub).enqueue(new ViettelCallback<CheckShowPolicyModel>() {
            @Override
            public void onViettelFailure(Call<CheckShowPolicyModel> call) {

            }

            @Override
            public void onViettelSuccess(Call<CheckShowPolicyModel> call, Response<CheckShowPolicyModel> response) {
                // An errorCode of 0 means success; any other code shows the server's message as a
                // toast instead of opening the page.
                if (response.body().getErrorCode() == 0) {
                    String openUrl = response.body().getData().getOpenUrl();
                    String closeUrl = response.body().getData().getCloseUrl();

                    WebviewDieuKhoanViettel.getEncryptedToken(getActivity(), UserModel.loadData(getContext()).getToken(), openUrl, closeUrl, response.body().getData().getIsClose());
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage());
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The policy page returns a URL: no query means accepted, type=cancel means declined
        if (!WebviewDieuKhoanViettel.urlAfterClick.isEmpty()) {
            Uri uri1 = Uri.parse(WebviewDieuKhoanViettel.urlAfterClick);
            // Cleared before the URL is acted on so the same result is applied once, even if the
            // fragment resumes again later.
            WebviewDieuKhoanViettel.urlAfterClick = "";
            // A URL with a query whose type is anything other than "cancel" leaves the checkbox as
            // it was.
            if (!uri1.getQueryParameterNames().isEmpty()) {
                String action = uri1.getQueryParameter("type");
                if (action.equals("cancel")) {
                    vAcceptPolicy.setAcceptPolicy(false);
                }
            } else vAcceptPolicy.setAcceptPolicy(true);
        }
    }

    /**
     * Gives the birthday and ID number fields their disabled background; called once from
     * initLayout after setupUI.
     */
    public void disableInfor() {
        mBirthDay.setBackgroundDisable();
        mIdentityCardItem.setBackgroundDisable();

    }

    /**
     * Registered for fields that pass this fragment as their listener; whatever the event, it only
     * re-validates.
     */
    @Override
    public void handleEvent(FormItem.FormEvent event) {
        validate();
    }

    /**
     * Binds every view by id and sends clicks on the birthday field, the continue button and the
     * gender row to onViewClicked. Only the last two have cases there, so a click on the birthday
     * field falls through to the default branch.
     */
    @Override
    public void bindViewsByRBKPlugin(View viewRoot) {
        super.bindViewsByRBKPlugin(viewRoot);
        mFullNameItem = viewRoot.findViewById(R.id.client_info_full_name);
        mIdentityCardItem = viewRoot.findViewById(R.id.client_info_identity_card);
        mBirthDay = viewRoot.findViewById(com.sellania.vietteldiscovery.R.id.client_info_birthDay);
        mSoDienThoai = viewRoot.findViewById(R.id.nhap_thong_tin_sdt);
        tvCmtDate = viewRoot.findViewById(com.sellania.vietteldiscovery.R.id.tv_cmt_date);
        mNoiCapCmt = viewRoot.findViewById(R.id.nhap_thong_tin_noi_cap_cmt);
        mTiepTucBtn = viewRoot.findViewById(R.id.nhap_thong_tin_continue_btn);

        clientGenderEdt = viewRoot.findViewById(R.id.client_gender_edt);
        addressPickerView = viewRoot.findViewById(R.id.address_picker_view);
        clientGender = viewRoot.findViewById(R.id.client_gender);
        tvNational = viewRoot.findViewById(R.id.tv_national);
        clientGenderLayout = viewRoot.findViewById(R.id.client_gender_layout);
        vAcceptPolicy = viewRoot.findViewById(R.id.v_accept_policy);


        mBirthDay.setOnClickListener(this::onViewClicked);
        mTiepTucBtn.setOnClickListener(this::onViewClicked);
        clientGenderLayout.setOnClickListener(this::onViewClicked);
    }

    @Override
    public void hideKeyboard() {
        Utils.hideSoftKeyboard(requireActivity());
    }

    /**
     * The order matters: the user and customer model must be loaded before fillDataAi and validate
     * read them, and the listeners are wired before fillDataAi sets text. The cast requires the
     * host to be MVGiayToOnlineKHDNActivity; any other host throws ClassCastException.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        mUser = UserModel.loadData(getContext());
        mOrderInforModel = ((MVGiayToOnlineKHDNActivity) requireActivity()).getOrderRequestModel();
        mCustomerInforModel = mOrderInforModel.getCustomerInforModel();
        ViewUtils.setupUI(mRootView, requireActivity());
        setupUI();
        disableInfor();
        initFormItemEvent();
        hideKeyboard();

        // Registered here and unregistered in onDestroy, so onPositionEvent receives bus events
        // for the fragment's whole life.
        EventBus.getDefault().register(this);
        fillDataAi();
        // Reset so a URL left over from an earlier visit to the policy page is not applied by
        // onResume on this screen.
        WebviewDieuKhoanViettel.urlAfterClick = "";
        // Runs last because both of its outcomes call validate, which needs every view and
        // listener in place.
        checkShowTermPolicy();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_thong_tin_giay_to_khach_hang;
    }

    /**
     * The server said consent need not be shown: the order records consent as given and the
     * checkbox is no longer required.
     */
    private void setHideTermPolicy() {
        mOrderInforModel.setConsent(true);
        vAcceptPolicy.setRequireAcceptPolicy(false);
        validate();
    }

    /**
     * Consent is recorded as not given and the checkbox becomes required, so validate keeps the
     * button disabled until the user accepts.
     */
    private void setShowTermPolicy() {
        mOrderInforModel.setConsent(false);
        vAcceptPolicy.setRequireAcceptPolicy(true);
        validate();
    }

    /**
     * Decides whether the consent checkbox is required for this customer, queried by ID number and
     * ID type. With no customer model there is nothing to query, so the box is required.
     */
    private void checkShowTermPolicy() {
        if (mCustomerInforModel == null) {
            setShowTermPolicy();
            return;
        }
        NetWorkController.getCustPolicy(mCustomerInforModel.getIdNo(), mCustomerInforModel.getIdType(),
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
                        // Only a body with errorCode 0, non-null data and isDisplayConsent() false
                        // hides the box. A null body, an error code such as 1, null data or a
                        // network error all fall through to showing it.
                        if (model != null && model.getErrorCode() == 0
                                && model.getData() != null && !model.getData().isDisplayConsent()) {
                            setHideTermPolicy();
                        } else {
                            setShowTermPolicy();
                        }
                    }
                });
    }

    /**
     * Sets the soft keyboard's action buttons: Next on the ID and birthday fields, Done on the
     * issue place field.
     */
    private void setupUI() {
        mIdentityCardItem.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mNoiCapCmt.setImeOptions(EditorInfo.IME_ACTION_DONE);
        mBirthDay.setImeOptions(EditorInfo.IME_ACTION_NEXT);
    }

    /**
     * Wires every input to the customer model. Each handler follows the same pattern: copy the
     * value into mCustomerInforModel, push it back with setCustomInfor, then re-run validate.
     */
    private void initFormItemEvent() {
        mNoiCapCmt.setFormItemListener(this);
        mSoDienThoai.setFormItemListener(this);

        // Stores the typed birthday twice, as typed through setBirthDay and as a dd/MM/yyyy string
        // through setBirthday.
        mBirthDay.setFormItemListener(new FormItem.FormItemListener() {
            @Override
            public void handleEvent(FormItem.FormEvent event) {
                if (event == FormItem.FormEvent.TEXT_CHANGE) {
                    mCustomerInforModel.setBirthDay(mBirthDay.getText());
                    String birthday = DateTimeUtils.convertDateStringToDateString(mBirthDay.getText(), "dd/MM/yyyy");
                    mCustomerInforModel.setBirthday(birthday);
                    setCustomInfor();
                    validate();
                    // The border is re-checked only while the field has focus; when it loses
                    // focus, the focus listener below restores the plain border.
                    if (mBirthDay.getEditText().hasFocus()) {
                        initBirthIcon();
                    }
                } else if (event == FormItem.FormEvent.TEXT_FOCUS) {
                    initBirthIcon();
                }
            }
        });
        // Losing focus resets the border to the default edit-text style; gaining focus re-checks
        // the current text through initBirthIcon.
        mBirthDay.getEditText().setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) mBirthDay.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
            else initBirthIcon();
        });

        mNoiCapCmt.getEditText().setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                // Moves the caret back to the start on losing focus so a long place name shows its
                // beginning.
                mNoiCapCmt.getEditText().setSelection(0);
            }
        });
        mNoiCapCmt.setFormItemListener(event -> {
            if (event == FormItem.FormEvent.TEXT_CHANGE) {
                mCustomerInforModel.setIdIssuePlace(mNoiCapCmt.getText());
                setCustomInfor();
                validate();
            }
        });
        // Done, Next, or an Enter key press (key-down only) on the issue place field clicks the
        // continue button, which runs submit through onViewClicked. Submit itself returns early if
        // the button is disabled. Returning true consumes the event.
        mNoiCapCmt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                mTiepTucBtn.performClick();
                return true;
            }
            return false;
        });

        mSoDienThoai.setFormItemListener(new FormItem.FormItemListener() {
            @Override
            public void handleEvent(FormItem.FormEvent event) {
                if (event == FormItem.FormEvent.TEXT_CHANGE) {
                    mCustomerInforModel.setContactPhone(mSoDienThoai.getText());
                    setCustomInfor();
                    validate();
                }
            }
        });

        // Caps the phone number at 12 characters, the same upper bound validate enforces.
        mSoDienThoai.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
        // Tapping the phone item re-checks whether its keyboard should offer Done.
        mSoDienThoai.setOnClickListener(v -> validateActionDone());
        // Opens a bottom sheet date picker with day-of-month, month and year wheels, starting at
        // today. Choosing a date writes it to tvCmtDate as dd/MM/yyyy, copies that text into the
        // model, saves, re-validates and closes the sheet.
        tvCmtDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext());
                bottomSheetDialog.setContentView(R.layout.dialog_bottom_sheet_date_picker);
                MVDateHelper mvDateHelper = new MVDateHelper();
                MVSingleDateAndTimePicker singleDateAndTimePicker =
                        (MVSingleDateAndTimePicker) bottomSheetDialog.findViewById(R.id.date_picker);
                singleDateAndTimePicker.setOnDateSelectedListener(new MVSingleDateAndTimePicker.OnDateChangedListener() {
                    @Override
                    public void onDateSelected(Date displayed, MVSingleDateAndTimePicker.TypeDate typeDate) {
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(displayed);
                        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
                        Calendar customDate = cal;
                        DialogWindowHelper.setDateText(customDate, "dd/MM/yyyy", tvCmtDate);
                        // The model receives the displayed text, so the issue date is stored in
                        // dd/MM/yyyy form.
                        mCustomerInforModel.setIdIssueDate(tvCmtDate.getText().toString());
                        setCustomInfor();
                        validate();
                        bottomSheetDialog.dismiss();
                    }

                    @Override
                    public void onDateChanged(String displayed, Date date) {

                    }
                });
                singleDateAndTimePicker.setMVDateHelper(mvDateHelper);
                singleDateAndTimePicker.setDisplayDays(false);
                singleDateAndTimePicker.setDisplayDaysOfMonth(true);
                singleDateAndTimePicker.setDisplayMonths(true);
                singleDateAndTimePicker.setDisplayYears(true);
                singleDateAndTimePicker.setCyclic(true);
                singleDateAndTimePicker.setTypeDate(MVSingleDateAndTimePicker.TypeDate.DEFAULT);

                singleDateAndTimePicker.setOnCloseBottomSheetListener(new MVSingleDateAndTimePicker.OnCloseBottomSheetListener() {
                    @Override
                    public void onClose() {
                        bottomSheetDialog.dismiss();
                    }
                });
                singleDateAndTimePicker.setMonthFormat("MMMM");
                // Future dates are not blocked here; submit rejects an issue date later than
                // today.
                singleDateAndTimePicker.setDefaultDate(new Date());
                bottomSheetDialog.show();
            }
        });

        // The address picker reports a detail line and, separately, a selection at one of four
        // levels.
        addressPickerView.setOnAddressSelectedListener(new OnAddressPickerListener() {

            @Override
            public void onChangeDetailAddress(String detailAddress) {
                // A null detail address is stored as an empty string so the model never holds null
                // for it.
                mCustomerInforModel.setDetailAddress(detailAddress == null ? "" : detailAddress);
                setCustomInfor();
                validate();
            }

            @Override
            public void onProvinceSelected(int addressType, ProvinceData provinceSelected) {
                // Level 1 is the province, 2 the district, 3 the commune or precinct and 4 the
                // street or village. Any other level changes no field but still triggers a save
                // and validate.
                if (addressType == 1) {
                    setInfoProvince(provinceSelected);
                } else if (addressType == 2) {
                    setInfoDistricts(provinceSelected);
                } else if (addressType == 3) {
                    setInfoCommune(provinceSelected);
                } else if (addressType == 4) {
                    setInfoVillage(provinceSelected);
                }
                setCustomInfor();
                validate();
            }
        });
        // The policy link opens the policy page through getUrl13Policy, and its result comes back
        // through onResume; ticking or unticking the box re-validates.
        vAcceptPolicy.setCallBackPolicyListener(new AcceptPolicyView.CallBackPolicyListener() {
            @Override
            public void onPolicyLinkClick() {
                getUrl13Policy();
            }

            @Override
            public void onCheckedChanged(boolean isChecked) {
                validate();
            }
        });
    }

    /**
     * Empty text counts as valid, so an empty birthday keeps the plain border. Otherwise the text
     * must be exactly 10 characters and parse as dd/MM/yyyy: "05/03/1990" passes, while "5/3/1990"
     * fails on length alone.
     */
    private boolean isValidateDay(String day) {
        return com.sellania.myviettel.util.StringUtils.isNullOrEmpty(day) || ((10 == day.length()) && DateTimeUtils.isValidDate(day, "dd/MM/yyyy"));
    }

    /**
     * Pushes the edited model back into the activity's order request and, when a presenter is
     * attached, asks it to save; with no presenter the save is skipped.
     */
    private void setCustomInfor() {
        ((MVGiayToOnlineKHDNActivity) requireActivity()).getOrderRequestModel().
                setCustomerInforModel(mCustomerInforModel);
        if (mPresenter != null) {
            mPresenter.saveDataRealm();
        }
    }

    /**
     * Copies the selected province's code into both the id and code fields and its name into both
     * name fields; a null selection clears all four to "".
     */
    private void setInfoProvince(ProvinceData provinceSelected) {
        if (provinceSelected != null) {
            mCustomerInforModel.setProvinceId(provinceSelected.getCode());
            mCustomerInforModel.setProvinceName(provinceSelected.getName());
            mCustomerInforModel.setProvince(provinceSelected.getCode());
            mCustomerInforModel.setProvinceNameDoc(provinceSelected.getName());
        } else {
            mCustomerInforModel.setProvinceId("");
            mCustomerInforModel.setProvinceName("");
            mCustomerInforModel.setProvince("");
            mCustomerInforModel.setProvinceNameDoc("");
        }
    }

    /**
     * Same pattern for the district: code and name written to both field pairs, or all four
     * cleared to "" when nothing is selected.
     */
    private void setInfoDistricts(ProvinceData provinceSelected) {
        if (provinceSelected != null) {
            mCustomerInforModel.setDistrictId(provinceSelected.getCode());
            mCustomerInforModel.setDistrictName(provinceSelected.getName());
            mCustomerInforModel.setDistrict(provinceSelected.getCode());
            mCustomerInforModel.setDistrictNameDoc(provinceSelected.getName());
        } else {
            mCustomerInforModel.setDistrictId("");
            mCustomerInforModel.setDistrictName("");
            mCustomerInforModel.setDistrict("");
            mCustomerInforModel.setDistrictNameDoc("");
        }
    }

    /**
     * The commune selection fills both the communes fields and the precinct fields; fillDataAi
     * later reads the precinct pair back.
     */
    private void setInfoCommune(ProvinceData provinceSelected) {
        if (provinceSelected != null) {
            mCustomerInforModel.setCommunesId(provinceSelected.getCode());
            mCustomerInforModel.setCommunesName(provinceSelected.getName());
            mCustomerInforModel.setPrecinct(provinceSelected.getCode());
            mCustomerInforModel.setPrecinctName(provinceSelected.getName());
        } else {
            mCustomerInforModel.setCommunesId("");
            mCustomerInforModel.setCommunesName("");
            mCustomerInforModel.setPrecinct("");
            mCustomerInforModel.setPrecinctName("");
        }
    }

    /**
     * The fourth level fills only the street block code and street name, clearing both when
     * nothing is selected.
     */
    private void setInfoVillage(ProvinceData provinceSelected) {
        if (provinceSelected != null) {
            mCustomerInforModel.setStreetBlock(provinceSelected.getCode());
            mCustomerInforModel.setStreetName(provinceSelected.getName());
        } else {
            mCustomerInforModel.setStreetBlock("");
            mCustomerInforModel.setStreetName("");
        }
    }

    /**
     * Re-validates first so the button state reflects the current input; if it is disabled,
     * nothing happens.
     */
    private void submit() {
        validate();
        if (!mTiepTucBtn.isEnabled()) {
            return;
        }
        Date cmtDate = DateTimeUtils.convertStringToDate(tvCmtDate.getText().toString(), "dd/MM/yyyy");
        Utilities.hideKeyboard(requireActivity().getCurrentFocus(), requireActivity());
        // compareToDay greater than 0 means the issue date is after today; for example an issue
        // date of tomorrow shows the validation toast and stops.
        if (DateTimeUtils.compareToDay(cmtDate, Calendar.getInstance().getTime()) > 0) {
            Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.validate_issue_date);
            return;
        }
        // The update event is posted before the presenter sends the request.
        EventBus.getDefault().post(new UpdateGiayToOnlineEvent());
        mPresenter.sendRequest();
    }

    /**
     * Handles the gender row and the continue button; other clicks routed here, such as the
     * birthday field, are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.client_gender_layout: {
                // Each option carries an id ("0" or "1"), but only its display name is ever
                // stored.
                ProvinceModel male = new ProvinceModel("0", "Nam");
                ProvinceModel female = new ProvinceModel("1", "Nữ");
                lstGender = new ArrayList<>();
                lstGender.add(male);
                lstGender.add(female);
                // The picker is created once and reused. Later taps refresh its data and
                // preselected position, and show it only if it is not already showing.
                if (pickerGender == null) {
                    pickerGender = new BottomSheetPickerUIFragment(lstGender, "Chọn giới tính",
                            new BottomSheetPickerUIFragment.PickerUiListener() {
                                @Override
                                public void onChooseClick(ProvinceModel item, int position) {
                                    // The label always shows the tapped option, but the model is
                                    // updated and saved only when the choice differs from the
                                    // previous one; picking the same option again saves nothing.
                                    clientGenderEdt.setText(item.getName());
                                    if (!item.getName().equals(codeGender)) {
                                        codeGender = item.getName() == null ? "" : item.getName();
                                        positionGender = position;
                                        mCustomerInforModel.setGender(codeGender);
                                        setCustomInfor();
                                        validate();
                                    }
                                }
                            }, positionGender);
                    pickerGender.show(getFragmentManager(), pickerGender.getTag());


                } else {
                    pickerGender.setData(lstGender, positionGender);
                    if (!pickerGender.isShow)
                        pickerGender.show(getFragmentManager(), pickerGender.getTag());
                }

                break;
            }
            case R.id.nhap_thong_tin_continue_btn:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * Prefills the form from the customer model and the logged-in user. With a null model only the
     * placeholders and visibility are set, and validate is not called here.
     */
    public void fillDataAi() {
        mBirthDay.setDateTimeInput(true);
        // Shows the placeholder text, read from an HTML string resource, until a gender is picked.
        clientGenderEdt.setText(Html.fromHtml(getActivity().getString(com.sellania.vietteldiscovery.R.string.chon_gioi_tinh_giay_to)));
        mSoDienThoai.setVisibility(View.VISIBLE);
        tvNational.setVisibility(View.GONE);
        if (mCustomerInforModel != null) {
            mFullNameItem.setText(mCustomerInforModel.getName());

            mBirthDay.setText(DateTimeUtils.convertDateStringToDateString(mCustomerInforModel.getBirthDay(), "dd/MM/yyyy"));
            // A stored gender is shown as a fixed label and the picker row is hidden. Without one,
            // the picker row is shown, and validate then relies on codeGender.
            if (TextUtils.isEmpty(mCustomerInforModel.getGender())) {
                clientGender.setVisibility(View.GONE);
                clientGenderLayout.setVisibility(View.VISIBLE);
            } else {
                clientGender.setVisibility(View.VISIBLE);
                clientGenderLayout.setVisibility(View.GONE);
                clientGender.setText(mCustomerInforModel.getGender());
            }

            // Defaults to the user's phone number, replaced by the contract phone when
            // isCoDinhAccountReal() is true.
            mSoDienThoai.setText(mUser.getPhoneNumber());
            if (mUser.isCoDinhAccountReal()) {
                mSoDienThoai.setText(mUser.getContractPhone());
            }
            if (!TextUtils.isEmpty(mCustomerInforModel.getIdNo())) {
                mIdentityCardItem.setText(mCustomerInforModel.getIdNo());
            }

            if (!StringUtils.isNullOrEmpty(mCustomerInforModel.getProvince())) {
                // Address filling runs 500 ms later on the main thread, and only when a province
                // is stored.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    // No district (or district equal to province) matches the picker's new address format
                    boolean noDistrict = StringUtils.isNullOrEmpty(mCustomerInforModel.getDistrict())
                            || mCustomerInforModel.getDistrict().equals(mCustomerInforModel.getProvince());
                    // When the stored address shape matches the picker's mode, the stored codes
                    // are pushed straight in, with no district in new mode. Stored data without a
                    // district while the picker is in old mode matches neither branch, so nothing
                    // is filled.
                    if (noDistrict == addressPickerView.isNewAddress()) {
                        fillAddressDataToView(new ProvinceData(mCustomerInforModel.getProvince(), mCustomerInforModel.getProvinceName()),
                                noDistrict ? null : new ProvinceData(mCustomerInforModel.getDistrict(), mCustomerInforModel.getDistrictName()),
                                new ProvinceData(mCustomerInforModel.getPrecinct(), mCustomerInforModel.getPrecinctName()),
                                null, null);
                    } else if (!noDistrict && addressPickerView.isNewAddress()) {
                        String precinct = mCustomerInforModel.getPrecinct();
                        if (StringUtils.isNullOrEmpty(precinct)) {
                            precinct = mCustomerInforModel.getProvince();
                        }
                        if (!StringUtils.isNullOrEmpty(precinct)) {
                            DialogUtils.showProgressDialog(getActivity());
                            new AddressRepository().mappingArea(precinct, mappingAreaData -> {
                                DialogUtils.dismissProgressDialog();
                                if (mappingAreaData != null && mappingAreaData.getLstMappingAreaDTO() != null
                                        && !mappingAreaData.getLstMappingAreaDTO().isEmpty()) {
                                    // Only the first mapping entry is used, and it is filled in
                                    // only if it has no district and the picker is still in new
                                    // mode.
                                    AreaAddress areaAddress = (AreaAddress) mappingAreaData.getLstMappingAreaDTO().get(0);
                                    if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(areaAddress.getDistrict())
                                            && addressPickerView.isNewAddress()) {
                                        if (!areaAddress.getPrecinct().isEmpty()) {
                                            // A non-empty precinct code is prefixed with the
                                            // province code before it is passed to the picker; for
                                            // example, province "P01" and precinct "123" become
                                            // "P01123".
                                            areaAddress.setPrecinct(areaAddress.getProvince() + areaAddress.getPrecinct());
                                        }
                                        fillAddressDataToView(new ProvinceData(areaAddress.getProvince(), areaAddress.getProvinceName()), null,
                                                new ProvinceData(areaAddress.getPrecinct(), areaAddress.getPrecinctName()), null, null);
                                    }
                                }
                            });
                        }
                    }
                }, 500);
            }
            // The stored issue date is converted to dd/MM/yyyy for display, the same form the date
            // picker writes.
            tvCmtDate.setText(DateTimeUtils.convertDateStringToDateString(mCustomerInforModel.getIdIssueDate(), "dd/MM/yyyy"));
            mNoiCapCmt.setText(mCustomerInforModel.getIdIssuePlace());
            // Re-validates after all fields are filled so the button matches the prefilled data.
            validate();
        }
    }


    /**
     * Pushes levels 1 to 4 into the picker in order, then the detail text; both callers pass null
     * for the village and the detail address.
     */
    private void fillAddressDataToView(ProvinceData province, ProvinceData district, ProvinceData ward, ProvinceData village, String detailAddress) {
        addressPickerView.setProvinceData(1, province);
        addressPickerView.setProvinceData(2, district);
        addressPickerView.setProvinceData(3, ward);
        addressPickerView.setProvinceData(4, village);
        addressPickerView.setTextDetailAddress(detailAddress);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initLayout so the bus holds no reference to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because of ThreadMode.MAIN; it calls the event's
     * getRequestFocus and touches none of this fragment's fields.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPositionEvent(StepIndexEventBus positionEvent) {
        if (positionEvent != null) {
            positionEvent.getRequestFocus();
        }
    }

    /**
     * Disables the button when there is no customer model or any required field fails. The phone
     * number must be 9 to 12 characters, matching the 12-character input filter. Gender is read
     * from clientGender, or from the picker's choice when no gender is stored. The IME action is refreshed
     * afterwards in either case.
     */
    private void validate() {
        if (mCustomerInforModel == null) {
            mTiepTucBtn.statusDisableNew();
            // Returns before validateActionDone, so with no model the phone keyboard's action is
            // left as it was.
            return;
        } else if (mFullNameItem.getText().toString().isEmpty() ||
                mIdentityCardItem.getText().isEmpty() ||
                mBirthDay.getText().isEmpty() ||
                mSoDienThoai.getText().isEmpty() ||
                mSoDienThoai.getText().length() < 9 || mSoDienThoai.getText().length() > 12 ||
                mNoiCapCmt.getText().isEmpty() ||
                tvCmtDate.getText().toString().isEmpty() ||
                !addressPickerView.checkValidInput() ||
                (clientGender.getText().toString().isEmpty() && codeGender.isEmpty()) || !vAcceptPolicy.isAcceptPolicy()
        ) {
            mTiepTucBtn.statusDisableNew();
        } else {
            mTiepTucBtn.statusActive();
        }
        validateActionDone();
    }

    // The phone keyboard offers Done only while the continue button is enabled
    private void validateActionDone() {
        // Comparing against the cached actionId means the keyboard options and input type are
        // reapplied only when the button's state has actually changed.
        if (mTiepTucBtn.isEnabled() && this.actionId != EditorInfo.IME_ACTION_DONE) {
            mSoDienThoai.setImeOptions(EditorInfo.IME_ACTION_DONE);
            this.actionId = EditorInfo.IME_ACTION_DONE;
            mSoDienThoai.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (!mTiepTucBtn.isEnabled() && this.actionId != EditorInfo.IME_ACTION_NONE) {
            mSoDienThoai.setImeOptions(EditorInfo.IME_ACTION_NONE);
            this.actionId = EditorInfo.IME_ACTION_NONE;
            mSoDienThoai.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    /**
     * Sets the birthday border: default when the field is empty or holds a valid dd/MM/yyyy date,
     * error otherwise. For example, "1/1/2000" gets the error border because it is not 10
     * characters long.
     */
    private void initBirthIcon() {
        if (StringUtils.isEmpty(mBirthDay.getText()))
            mBirthDay.setBackgroundResource(R.drawable.bg_boder_defaut);
        else if (isValidateDay(mBirthDay.getText())) {
            mBirthDay.setBackgroundResource(R.drawable.bg_boder_defaut);
        } else {
            mBirthDay.setBackgroundResource(R.drawable.bg_boder_error_edittext);
        }
    }
}
