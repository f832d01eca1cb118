/*
 * Collects and checks the customer's identity details for an online document change, starting from
 * scanned document data (cusAiData) that the host activity holds. Most input listeners write their
 * value into mCustomerInforModel, push that model onto the activity's order model through
 * setCustomInfor, and re-run validate(). When every required field passes, validate() copies the
 * whole form into the model and enables the continue button. submit() then goes either through the
 * presenter's validateInfoBCA step or straight to checkCustomerInfo, and the presenter calls back
 * into this fragment to show dialogs, advance with sendRequest, or return home. initLayout reads
 * views that bindViewsByRBKPlugin has already found, and registers on EventBus; onDestroy
 * unregisters it.
 */
package com.quarefen.myviettel.thaydoigiayto.online.nhapthongtin;

import android.app.Dialog;
import android.content.Intent;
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

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIDialogImageCustom;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.model.GetCustPolicyModel;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.eventbus.StepIndexEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.UpdateGiayToOnlineEvent;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.dialog.base.MVDateHelper;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.dialog.base.MVSingleDateAndTimePicker;
import com.quarefen.myviettel.omnichanel.model.CustomerInfoModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.model.StationInfo;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.omnichanel.widget.form.FormItem;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditTextTech;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;
import com.quarefen.myviettel.thaydoigiayto.online.MVGiayToOnlineActivity;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.StringUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.addresspicker.listener.OnAddressPickerListener;
import com.sellania.myviettelV2.addresspicker.model.AreaAddress;
import com.sellania.myviettelV2.addresspicker.model.MappingAreaData;
import com.sellania.myviettelV2.addresspicker.model.ProvinceData;
import com.sellania.myviettelV2.addresspicker.repository.AddressRepository;
import com.sellania.myviettelV2.addresspicker.view.AddressPickerView;
import com.sellania.myviettelV2.dialog.DialogCheckInformationError;
import com.sellania.myviettelV2.dialog.DialogCheckInformationSuccess;
import com.sellania.myviettelV2.model.CusAiData;
import com.sellania.myviettelV2.model.CustIdentityNew;
import com.sellania.myviettelV2.model.CustIdentityNewResult;
import com.sellania.myviettelV2.model.checkShowpolicy.CheckShowPolicyModel;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.nghidinh13.WebviewDieuKhoanViettel;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.myviettelV2.view.AcceptPolicyView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Presenter-backed view for the customer-information step. It also serves as a FormItem listener,
 * although initFormItemEvent later registers dedicated listeners on the same form items.
 */
public class ThongTinKhachHangFragment extends ViewFragment<ThongTinKhachHangContract.Presenter>
        implements ThongTinKhachHangContract.View, FormItem.FormItemListener {

    /**
     * Plain TextView holding the scanned full name; validate() requires it to be non-empty.
     */
    TextView mFullNameItem;
    FormItemEditTextTech mIdentityCardItem;
    /**
     * Date entry for the birth date in dd/MM/yyyy. It is given a disabled background and its
     * border is recoloured by initBirthIcon.
     */
    FormItemEditTextTech mBirthDay;
    FormItemEditTextTech mSoDienThoai;
    /**
     * Issue date shown as dd/MM/yyyy, filled from the scan or from the bottom-sheet picker;
     * validate() and submit() parse it back with that pattern.
     */
    TextView tvCmtDate;
    FormItemEditTextTech mNoiCapCmt;
    UIButtonCustom mTiepTucBtn;

    TextView clientGenderEdt;
    TextView clientGender;
    TextView tvNational;
    RelativeLayout clientGenderLayout;
    AddressPickerView addressPickerView;
    AcceptPolicyView vAcceptPolicy;

    private CustomerInfoModel mCustomerInforModel;
    private OrderRequestModel mOrderInforModel;
    private UserModel mUser;
    /**
     * Last IME action that validateActionDone applied to the phone field, so the field is only
     * reconfigured when the state changes. It starts at 0, which is neither IME_ACTION_DONE (6)
     * nor IME_ACTION_NONE (1), so the first call always applies one of them.
     */
    private int actionId;
    private CusAiData cusAiData;
    /**
     * Name of the gender chosen last in the picker; a new choice re-runs validate() only when it
     * differs from this value.
     */
    private String codeGender = "";
    private BottomSheetPickerUIFragment pickerGender;
    private ArrayList<ProvinceModel> lstGender;
    /**
     * Index chosen in the gender picker, or -1 when nothing is chosen. validate() requires it to
     * be not -1 when the scanned gender label is hidden.
     */
    private int positionGender = -1;

    public static ThongTinKhachHangFragment getInstance() {
        return new ThongTinKhachHangFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_thong_tin_giay_to_khach_hang;
    }

    /**
     * Finds the views; some IDs come from a second R class. All three click listeners forward to
     * onViewClicked, which switches on the view ID, and the birth date's ID falls into its default
     * branch.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);

        mFullNameItem = view.findViewById(R.id.client_info_full_name);
        mIdentityCardItem = view.findViewById(R.id.client_info_identity_card);
        mBirthDay = view.findViewById(com.sellania.vietteldiscovery.R.id.client_info_birthDay);
        mSoDienThoai = view.findViewById(R.id.nhap_thong_tin_sdt);
        tvCmtDate = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_cmt_date);
        mNoiCapCmt = view.findViewById(R.id.nhap_thong_tin_noi_cap_cmt);
        mTiepTucBtn = view.findViewById(R.id.nhap_thong_tin_continue_btn);

        clientGenderEdt = view.findViewById(R.id.client_gender_edt);

        addressPickerView = view.findViewById(R.id.address_picker_view);
        clientGender = view.findViewById(R.id.client_gender);
        tvNational = view.findViewById(R.id.tv_national);
        clientGenderLayout = view.findViewById(R.id.client_gender_layout);
        vAcceptPolicy = view.findViewById(R.id.v_accept_policy);

        mBirthDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        mTiepTucBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        clientGenderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
    }

    /**
     * Stores the current model on the activity's shared order model and asks the presenter to save
     * it with saveDataRealm. The save is skipped while no presenter is attached.
     */
    private void setCustomInfor() {
        ((MVGiayToOnlineActivity) requireActivity()).getOrderRequestModel().setCustomerInforModel(mCustomerInforModel);
        if (mPresenter != null) {
            mPresenter.saveDataRealm();
        }
    }

    /**
     * Any event from a form item registered with this fragment re-runs the full validation.
     */
    @Override
    public void handleEvent(FormItem.FormEvent event) {
        validate();
    }


    /**
     * Creates an empty model before any listener can fire, then loads the stored user and takes
     * the order model and the scan data from the host activity. Those three references must exist
     * before fillDataAi, validate or checkShowTermPolicy run.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        mCustomerInforModel = new CustomerInfoModel();
        mUser = UserModel.loadData(getContext());
        mOrderInforModel = ((MVGiayToOnlineActivity) requireActivity()).getOrderRequestModel();
        cusAiData = ((MVGiayToOnlineActivity) requireActivity()).getCusAiData();

        // Switches the birth-date item into date input mode.
        mBirthDay.setDateTimeInput(true);

        clientGenderEdt.setText(Html.fromHtml(getActivity().getString(com.sellania.vietteldiscovery.R.string.chon_gioi_tinh_giay_to)));

        // Prefills the user's phone number, which is replaced by the contract phone when
        // isCoDinhAccountReal is true.
        mSoDienThoai.setText(mUser.getPhoneNumber());
        if (mUser.isCoDinhAccountReal()) {
            mSoDienThoai.setText(mUser.getContractPhone());
        }

        mSoDienThoai.setVisibility(View.VISIBLE);

        ViewUtils.setupUI(mRootView, requireActivity());

        setupUI();

        mNoiCapCmt.setFormItemListener(this);

        mSoDienThoai.setFormItemListener(this);

        initFormItemEvent();
        fillDataAi();

        hideKeyboard();
        // Subscribes onPositionEvent; the matching unregister happens in onDestroy.
        EventBus.getDefault().register(this);

        disableInfor();
        validate();

        // Clears the static return URL so that onResume only reacts to a value written after this
        // screen was created.
        WebviewDieuKhoanViettel.urlAfterClick = "";

        checkShowTermPolicy();
    }

    /**
     * Decides whether the policy checkbox must be ticked. Only a successful response with
     * errorCode 0, non-null data and isDisplayConsent false hides it. Every other outcome shows it
     * and requires acceptance: no scanned customer info, a network error, a null body, a non-zero
     * code or null data.
     */
    private void checkShowTermPolicy() {
        if (cusAiData != null && cusAiData.getCustomerInfo() != null) {
            NetWorkController.getCustPolicy(cusAiData.getCustomerInfo().getIdNo(), cusAiData.getCustomerInfo().getIdType(), new CommonCallback<GetCustPolicyModel>(getViewContext()) {
                @Override
                public void onError(Call<GetCustPolicyModel> call) {
                    super.onError(call);
                    setShowTermPolicy();
                }

                @Override
                public void onSuccess(Call<GetCustPolicyModel> call, Response<GetCustPolicyModel> response) {
                    super.onSuccess(call, response);
                    GetCustPolicyModel mResult = response.body();
                    if (mResult != null) {
                        if (mResult.getErrorCode() == 0) {
                            if (mResult.getData() != null) {
                                if (mResult.getData().isDisplayConsent()) {
                                    setShowTermPolicy();
                                } else {
                                    setHideTermPolicy();
                                }
                            } else {
                                setShowTermPolicy();
                            }
                        } else {
                            setShowTermPolicy();
                        }
                    } else {
                        setShowTermPolicy();
                    }
                }
            });
        } else {
            setShowTermPolicy();
        }
    }

    /**
     * Marks the order as not yet consented and makes acceptance mandatory, then revalidates so the
     * button reflects the new requirement.
     */
    private void setShowTermPolicy() {
        mOrderInforModel.setConsent(false);
        vAcceptPolicy.setRequireAcceptPolicy(true);
        validate();
    }

    /**
     * Marks the order as already consented and drops the acceptance requirement, then revalidates.
     */
    private void setHideTermPolicy() {
        mOrderInforModel.setConsent(true);
        vAcceptPolicy.setRequireAcceptPolicy(false);
        validate();
    }

    /**
     * Styles the birth date and ID number items with a disabled background.
     */
    public void disableInfor() {
        mBirthDay.setBackgroundDisable();
        mIdentityCardItem.setBackgroundDisable();
    }

    /**
     * Copies the scan data into the form and does nothing when there is no scan data. Dates arrive
     * as yyyy-MM-dd and are shown as dd/MM/yyyy; for example, 1990-05-21 becomes 21/05/1990.
     */
    public void fillDataAi() {
        if (cusAiData != null) {
            Date mBirthdayDate = DateTimeUtils.convertStringToDate(cusAiData.getBirthDay(), "yyyy-MM-dd");
            Date mIdIssueDate = DateTimeUtils.convertStringToDate(cusAiData.getIdIssueDate(), "yyyy-MM-dd");

            mFullNameItem.setText(StringUtils.isEmpty(cusAiData.getCustomerInfo().getName()) ? "" : cusAiData.getCustomerInfo().getName());

            mBirthDay.setText(StringUtils.isEmpty(cusAiData.getCustomerInfo().getBirthday()) ? "" : TimeUtils.convertDateToString(mBirthdayDate, "dd/MM/yyyy"));

            // An empty scanned gender hides the read-only label and shows the picker row.
            // Otherwise the label shows the scanned value and the picker is hidden. validate()
            // chooses its gender check by which of the two is visible.
            if (TextUtils.isEmpty(cusAiData.getCustomerInfo().getGender())){
                clientGender.setVisibility(View.GONE);
                clientGenderLayout.setVisibility(View.VISIBLE);
            } else {
                clientGender.setVisibility(View.VISIBLE);
                clientGenderLayout.setVisibility(View.GONE);
                clientGender.setText(cusAiData.getCustomerInfo().getGender());
            }

            // Re-applies the same phone rule as initLayout, with the contract phone taking
            // precedence for accounts where isCoDinhAccountReal is true.
            mSoDienThoai.setText(mUser.getPhoneNumber());
            if (mUser.isCoDinhAccountReal()) {
                mSoDienThoai.setText(mUser.getContractPhone());
            }

            if (!TextUtils.isEmpty(cusAiData.getCustomerInfo().getIdNo())) {
                mIdentityCardItem.setText(StringUtils.isEmpty(cusAiData.getCustomerInfo().getIdNo()) ? "" : cusAiData.getCustomerInfo().getIdNo());
            }

            // The scanned address is applied 500 ms later on the main looper instead of
            // immediately.
            CusAiData.Address mAddress = this.cusAiData.getCustomerInfo().getAddress();
            if (mAddress != null) {
                Handler mHandler = new Handler(Looper.getMainLooper());
                mHandler.postDelayed(() -> fillAddressFromAi(mAddress), 500);
            }

            tvCmtDate.setText(StringUtils.isEmpty(cusAiData.getIdIssueDate()) ? "" : TimeUtils.convertDateToString(mIdIssueDate, "dd/MM/yyyy"));

            mNoiCapCmt.setText(StringUtils.isEmpty(cusAiData.getCustomerInfo().getIssuePlace()) ? "" : cusAiData.getCustomerInfo().getIssuePlace());

            // Only the id types PASSPORT and PASS show the nationality line.
            if (this.cusAiData.getIdType().equals("PASSPORT") || this.cusAiData.getIdType().equals("PASS")) {
                tvNational.setVisibility(View.VISIBLE);
                tvNational.setText(this.cusAiData.getCustomerInfo().getNationality());
            } else {
                tvNational.setVisibility(View.GONE);
            }
            validate();
        }
    }

    public void fillAddressFromAi(CusAiData.Address address) {
        // an address without its own district is in the new (province/commune) format
        boolean isNewAddress = StringUtils.isNullOrEmpty(address.getDistrict()) || address.getDistrict().equals(address.getProvince());
        // When the scan's format matches the picker's mode, the codes are filled directly, and no
        // district is passed in the new format. An old-format address with an old-mode picker
        // therefore keeps its district. A new-format address with an old-mode picker matches
        // neither branch and fills nothing.
        if (isNewAddress == addressPickerView.isNewAddress()) {
            fillAddressDataToView(new ProvinceData(address.getProvince(), address.getProvinceName()),
                    isNewAddress ? null : new ProvinceData(address.getDistrict(), address.getDistrictName()),
                    new ProvinceData(address.getPrecinct(), address.getPrecinctName()), null, null);
        } else if (!isNewAddress && addressPickerView.isNewAddress()) {
            // old-format address: ask the server for the matching new area
            String precinct = address.getPrecinct();
            // Mapping uses the precinct code and falls back to the province code. The lookup is
            // skipped when both are empty.
            if (StringUtils.isNullOrEmpty(precinct)) {
                precinct = address.getProvince();
            }
            if (!StringUtils.isNullOrEmpty(precinct)) {
                // The progress dialog opened here is closed at the start of onMappingAreaResult.
                DialogUtils.showProgressDialog(getActivity());
                new AddressRepository().mappingArea(precinct, this::onMappingAreaResult);
            }
        }
    }

    /**
     * Result of the area mapping lookup. The progress dialog is dismissed first, so it closes even
     * when no mapping comes back. Only the first mapped area is used, and only when it has no
     * district and the picker is still in new-address mode.
     */
    void onMappingAreaResult(MappingAreaData data) {
        DialogUtils.dismissProgressDialog();
        if (data != null && data.getLstMappingAreaDTO() != null && !data.getLstMappingAreaDTO().isEmpty()) {
            AreaAddress area = (AreaAddress) data.getLstMappingAreaDTO().get(0);
            if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(area.getDistrict())
                    && addressPickerView.isNewAddress()) {
                if (!area.getPrecinct().isEmpty()) {
                    // The commune code is prefixed with the province code when it is non-empty;
                    // for example, province 01 and precinct 123 become 01123.
                    area.setPrecinct(area.getProvince() + area.getPrecinct());
                }
                fillAddressDataToView(new ProvinceData(area.getProvince(), area.getProvinceName()), null,
                        new ProvinceData(area.getPrecinct(), area.getPrecinctName()), null, null);
            }
        }
    }

    /**
     * Sets the picker levels 1 to 4 (city, district, commune, village) and the detail text. The
     * callers here always pass null for village and detail, and null for district in the new
     * format.
     */
    private void fillAddressDataToView(ProvinceData city, ProvinceData district, ProvinceData commune, ProvinceData village,
            String detailAddress) {
        addressPickerView.setProvinceData(1, city);
        addressPickerView.setProvinceData(2, district);
        addressPickerView.setProvinceData(3, commune);
        addressPickerView.setProvinceData(4, village);
        addressPickerView.setTextDetailAddress(detailAddress);
    }

    private void initFormItemEvent() {
        // The birth-date item gets its own handler in place of this fragment's generic one.
        mBirthDay.setFormItemListener(this::handleBirthDayEvent);
        // Losing focus resets the birth date to the plain edit-text border. Gaining focus
        // recolours it by validity through initBirthIcon.
        mBirthDay.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    mBirthDay.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
                } else {
                    initBirthIcon();
                }
            }
        });

        // Focus and text handlers for the issue-place field. Text changes write setPlaceOfIdNo and
        // revalidate.
        mNoiCapCmt.getEditText().setOnFocusChangeListener(this::onNoiCapCmtFocusChange);
        mNoiCapCmt.setFormItemListener(this::handleNoiCapCmtEvent);


        // Done, Next, or an Enter key-down on the issue-place field clicks the continue button,
        // which reaches submit() through onViewClicked. Returning true consumes the key so no
        // further handling runs.
        mNoiCapCmt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_NEXT
                        || (event != null
                        && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    mTiepTucBtn.performClick();
                    return true;
                }
                return false;
            }
        });

        // nhap so dien thoai
        mSoDienThoai.setFormItemListener(new FormItem.FormItemListener() {
            @Override
            public void handleEvent(FormItem.FormEvent event) {
                // Only TEXT_CHANGE events update the contact phone; other events are ignored.
                if (event == FormItem.FormEvent.TEXT_CHANGE) {
                    mCustomerInforModel.setContactPhone(mSoDienThoai.getText());
                    setCustomInfor();
                    validate();
                }
            }
        });

        // limit the phone number to 12 characters
        mSoDienThoai.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
        // Clicking the phone item re-applies the IME option that matches the button state.
        mSoDienThoai.setOnClickListener(this::onActionDoneClick);

        // setup picker date to nhap ngay cap cmt
        tvCmtDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a new bottom-sheet date picker on every tap, showing day, month and year
                // and defaulting to today.
                final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext());
                bottomSheetDialog.setContentView(R.layout.dialog_bottom_sheet_date_picker);
                final MVDateHelper mMVDateHelper = new MVDateHelper();
                MVSingleDateAndTimePicker singleDateAndTimePicker = bottomSheetDialog.findViewById(R.id.date_picker);
                singleDateAndTimePicker.setOnDateSelectedListener(new MVSingleDateAndTimePicker.OnDateChangedListener() {
                    @Override
                    public void onDateSelected(Date date, MVSingleDateAndTimePicker.TypeDate type) {
                        // Re-sets the same year, month and day on the calendar, so only the
                        // calendar date is then formatted as dd/MM/yyyy. A future date is not
                        // blocked here; submit() rejects it later through compareToDay.
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(date);
                        int year = cal.get(Calendar.YEAR);
                        int month = cal.get(Calendar.MONTH);
                        int day = cal.get(Calendar.DAY_OF_MONTH);
                        cal.set(year, month, day);
                        DialogWindowHelper.setDateText(cal, "dd/MM/yyyy", tvCmtDate);
                        // Revalidates before closing the sheet so the button reflects the new
                        // date.
                        validate();
                        bottomSheetDialog.dismiss();
                    }

                    @Override
                    public void onDateChanged(String displayed, Date date) {

                    }
                });
                singleDateAndTimePicker.setMVDateHelper(mMVDateHelper);
                singleDateAndTimePicker.setDisplayDays(false);
                singleDateAndTimePicker.setDisplayDaysOfMonth(true);
                singleDateAndTimePicker.setDisplayMonths(true);
                singleDateAndTimePicker.setDisplayYears(true);
                // Cyclic wheels wrap around, for example from December back to January.
                singleDateAndTimePicker.setCyclic(true);
                singleDateAndTimePicker.setTypeDate(MVSingleDateAndTimePicker.TypeDate.DEFAULT);
                singleDateAndTimePicker.setOnCloseBottomSheetListener(new MVSingleDateAndTimePicker.OnCloseBottomSheetListener() {
                    @Override
                    public void onClose() {
                        bottomSheetDialog.dismiss();
                    }
                });
                singleDateAndTimePicker.setMonthFormat("MMMM");
                singleDateAndTimePicker.setDefaultDate(new Date());
                bottomSheetDialog.show();
            }
        });

        // Depths 1 to 3 store the code and name of the province, district or commune on the model,
        // and a null selection clears both to empty strings. Every depth, including 4, then pushes
        // the model and revalidates; village values are read from the picker inside validate().
        addressPickerView.setOnAddressSelectedListener(new OnAddressPickerListener() {
            @Override
            public void onProvinceSelected(int depth, ProvinceData province) {
                if (depth == 1) {
                    setInfoProvince(province);
                } else if (depth == 2) {
                    setInfoDistricts(province);
                } else if (depth == 3) {
                    setInfoCommune(province);
                }
                setCustomInfor();
                validate();
            }

            @Override
            public void onChangeDetailAddress(String mDetailAddress) {
                // A null detail address is stored as an empty string.
                mCustomerInforModel.setDetailAddress(mDetailAddress == null ? "" : mDetailAddress);
                setCustomInfor();
                validate();
            }
        });

        // Tapping the policy link fetches the policy page URL; ticking or unticking the box
        // re-runs validation.
        vAcceptPolicy.setCallBackPolicyListener(new AcceptPolicyView.CallBackPolicyListener() {
            @Override
            public void onPolicyLinkClick() {
                getUrl13Policy();
            }

            @Override
            public void onCheckedChanged(boolean isCheck) {
                validate();
            }
        });
    }


    /**
     * Sets the keyboard actions: Next on the ID number and birth date, Done on the issue place.
     */
    private void setupUI() {
        mIdentityCardItem.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mNoiCapCmt.setImeOptions(EditorInfo.IME_ACTION_DONE);

        mBirthDay.setImeOptions(EditorInfo.IME_ACTION_NEXT);
    }

    /**
     * Empty text counts as valid. Otherwise the text must be exactly 10 characters and parse as
     * dd/MM/yyyy, so 21/05/1990 passes and 1/5/1990 (8 characters) fails.
     */
    private boolean isValidateDay(String text) {
        return com.sellania.myviettel.util.StringUtils.isNullOrEmpty(text) || (10 == text.length() && DateTimeUtils.isValidDate(text, "dd/MM/yyyy"));
    }

    /**
     * Shows the default border for empty or valid text and the error border otherwise.
     */
    private void initBirthIcon() {
        if (StringUtils.isEmpty(mBirthDay.getText())) {
            mBirthDay.setBackgroundResource(R.drawable.bg_boder_defaut);
        } else if (isValidateDay(mBirthDay.getText())) {
            mBirthDay.setBackgroundResource(R.drawable.bg_boder_defaut);
        } else {
            mBirthDay.setBackgroundResource(R.drawable.bg_boder_error_edittext);
        }
    }

    /**
     * Registered as the issue-place field's focus listener; b is the new focus state.
     */
    public void onNoiCapCmtFocusChange(View view, boolean b) {
        if (!b)
            // về đầu dòng
            mNoiCapCmt.getEditText().setSelection(0);

    }

    /**
     * A text change stores the raw text with setBirthDay and a reformatted copy with setBirthday,
     * keeping the raw text if formatting throws. When the form is valid, validate() overwrites
     * both with the scanned birthday. The border is only recoloured while the field has focus.
     */
    void handleBirthDayEvent(FormItem.FormEvent event) {
        if (event == FormItem.FormEvent.TEXT_CHANGE) {
            mCustomerInforModel.setBirthDay(mBirthDay.getText());
            String formatBirthday = mBirthDay.getText();
            try {
                formatBirthday = DateTimeUtils.formatDate(mBirthDay.getText(), "yyyy-MM-dd", "dd/MM/yyyy");
            } catch (Exception e) {
                e.printStackTrace();
            }
            mCustomerInforModel.setBirthday(formatBirthday);

            setCustomInfor();
            validate();
            if (mBirthDay.getEditText().hasFocus()) {
                initBirthIcon();
            }
        } else if (event == FormItem.FormEvent.TEXT_FOCUS) {
            initBirthIcon();
        }
    }

    private void onActionDoneClick(View view) {
        validateActionDone();
    }

    /**
     * Stores the issue place on each text change, then pushes the model and revalidates.
     */
    void handleNoiCapCmtEvent(FormItem.FormEvent event) {
        if (event == FormItem.FormEvent.TEXT_CHANGE) {
            mCustomerInforModel.setPlaceOfIdNo(mNoiCapCmt.getText());
            setCustomInfor();
            validate();
        }
    }

    /**
     * Each of these three setters writes empty strings for a null selection instead of keeping the
     * previous area.
     */
    private void setInfoProvince(ProvinceData province) {
        if (province != null) {
            mCustomerInforModel.setProvinceId(province.getCode());
            mCustomerInforModel.setProvinceName(province.getName());
        } else {
            mCustomerInforModel.setProvinceId("");
            mCustomerInforModel.setProvinceName("");
        }
    }

    private void setInfoDistricts(ProvinceData province) {
        if (province != null) {
            mCustomerInforModel.setDistrictId(province.getCode());
            mCustomerInforModel.setDistrictName(province.getName());
        } else {
            mCustomerInforModel.setDistrictId("");
            mCustomerInforModel.setDistrictName("");
        }
    }

    private void setInfoCommune(ProvinceData province) {
        if (province != null) {
            mCustomerInforModel.setCommunesId(province.getCode());
            mCustomerInforModel.setCommunesName(province.getName());
        } else {
            mCustomerInforModel.setCommunesId("");
            mCustomerInforModel.setCommunesName("");
        }
    }

    /**
     * Runs only when both the model and the scan data exist; otherwise the button is shown
     * disabled. The phone must have 9 to 12 characters, so 0912345678 (10) passes and 09123456 (8)
     * fails. The policy must be accepted when required.
     */
    private void validate() {
        if (mCustomerInforModel != null && cusAiData != null) {
            if (!com.facebook.stetho.dumpapp.plugins.ScreenHelpers.isTextEmpty(mFullNameItem) && !mIdentityCardItem.getText().isEmpty()
                    && !mBirthDay.getText().isEmpty() && !mSoDienThoai.getText().isEmpty()
                    && mSoDienThoai.getText().length() >= 9 && mSoDienThoai.getText().length() <= 12
                    && !mNoiCapCmt.getText().isEmpty() && !com.facebook.stetho.dumpapp.plugins.ScreenHelpers.isTextEmpty(tvCmtDate)
                    && addressPickerView.checkValidInput()
                    && (clientGender.getVisibility() == View.VISIBLE ? !com.facebook.stetho.dumpapp.plugins.ScreenHelpers.isTextEmpty(clientGender) : positionGender != -1)
                    && vAcceptPolicy.isAcceptPolicy()) {

                // Name, birthday and expiry come from the scan data, not the editable fields. The
                // birthday is stored raw with setBirthDay and reformatted with setBirthday.
                mCustomerInforModel.setName(mFullNameItem.getText().toString());
                mCustomerInforModel.setBirthDay(cusAiData.getCustomerInfo().getBirthday());
                String formatBirthday = cusAiData.getCustomerInfo().getBirthday();
                try {
                    formatBirthday = DateTimeUtils.formatDate(cusAiData.getCustomerInfo().getBirthday(), "yyyy-MM-dd", "dd/MM/yyyy");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                mCustomerInforModel.setBirthday(formatBirthday);
                mCustomerInforModel.setCmt(mIdentityCardItem.getText());

                mCustomerInforModel.setIdNo(mIdentityCardItem.getText());

                // The issue date is converted from dd/MM/yyyy to yyyy-MM-dd; for example,
                // 05/03/2021 becomes 2021-03-05.
                Date date = DateTimeUtils.convertStringToDate(tvCmtDate.getText().toString(), "dd/MM/yyyy");
                mCustomerInforModel.setIdIssueDate(TimeUtils.convertDateToString(date, "yyyy-MM-dd"));

                mCustomerInforModel.setIdIssueDateExpired(cusAiData.getIdIssueDateExpired());

                mCustomerInforModel.setIdIssuePlace(mNoiCapCmt.getText());
                // Provisional gender taken from the picker row text; the gender branch below
                // replaces it.
                mCustomerInforModel.setGender(clientGenderEdt.getText().toString());
                mCustomerInforModel.setContactPhone(mSoDienThoai.getText());

                // Copies each picker level's code and name into the document fields, using empty
                // strings for missing levels. The district is always empty for new-format
                // addresses.
                mCustomerInforModel.setDetailAddress(addressPickerView.getSelectedDetailAddress() != null ? addressPickerView.getSelectedDetailAddress() : "");

                mCustomerInforModel.setProvince(addressPickerView.getSelectedCity() != null ? addressPickerView.getSelectedCity().getCode() : "");
                mCustomerInforModel.setProvinceNameDoc(addressPickerView.getSelectedCity() != null ? addressPickerView.getSelectedCity().getName() : "");

                mCustomerInforModel.setDistrict(addressPickerView.getSelectedDistrict() != null ? addressPickerView.getSelectedDistrict().getCode() : "");
                mCustomerInforModel.setDistrictNameDoc(addressPickerView.getSelectedDistrict() != null ? addressPickerView.getSelectedDistrict().getName() : "");


                mCustomerInforModel.setPrecinct(addressPickerView.getSelectedCommune() != null ? addressPickerView.getSelectedCommune().getCode() : "");
                mCustomerInforModel.setPrecinctName(addressPickerView.getSelectedCommune() != null ? addressPickerView.getSelectedCommune().getName() : "");

                mCustomerInforModel.setStreetBlock(addressPickerView.getSelectedVillage() != null ? addressPickerView.getSelectedVillage().getCode() : "");
                mCustomerInforModel.setStreetName(addressPickerView.getSelectedVillage() != null ? addressPickerView.getSelectedVillage().getName() : "");


                mCustomerInforModel.setIdType(cusAiData.getIdType());
                mCustomerInforModel.setNationality(cusAiData.getNationality());

                ((MVGiayToOnlineActivity) requireActivity()).getOrderRequestModel().setCustomerInforModel(mCustomerInforModel);


                // Backfills the scan data's address fields only where they are empty, so scanned
                // values are never overwritten.
                if (StringUtils.isNullOrEmpty(cusAiData.getProvince())) {
                    cusAiData.setProvince(mCustomerInforModel.getProvince());
                }
                if (StringUtils.isNullOrEmpty(cusAiData.getDistrict())) {
                    cusAiData.setDistrict(mCustomerInforModel.getDistrict());
                }
                if (StringUtils.isNullOrEmpty(cusAiData.getPrecinct())) {
                    cusAiData.setPrecinct(mCustomerInforModel.getPrecinct());
                }
                if (StringUtils.isNullOrEmpty(cusAiData.getDetailAddress())) {
                    cusAiData.setDetailAddress(mCustomerInforModel.getDetailAddress());
                }

                // A visible scanned label supplies the sex text, and the scan supplies the gender.
                // Otherwise the picked name is used for both. The outer condition guarantees that
                // one of these two branches runs, so a valid form always enables the button.
                if (clientGender.getVisibility() == View.VISIBLE) {
                    mCustomerInforModel.setSex(clientGender.getText().toString());
                    mCustomerInforModel.setGender(cusAiData.getCustomerInfo().getGender());
                    mTiepTucBtn.setEnabled(true);
                    mTiepTucBtn.statusActive();
                } else if(positionGender != -1){
                    mCustomerInforModel.setSex(clientGenderEdt.getText().toString());
                    mCustomerInforModel.setGender(clientGenderEdt.getText().toString());
                    mTiepTucBtn.setEnabled(true);
                    mTiepTucBtn.statusActive();
                }

            } else {
                mTiepTucBtn.statusDisableNew();
            }

            // Syncs the phone field's keyboard action with the button state after every
            // validation.
            validateActionDone();
        } else {
            mTiepTucBtn.statusDisableNew();
        }

    }

    /**
     * An enabled button gives the phone keyboard a Done action, and a disabled one gives no
     * action. The input type is reset to numeric each time. The actionId guard keeps repeated
     * calls with an unchanged state from reconfiguring the field.
     */
    private void validateActionDone() {
        if (mTiepTucBtn.isEnabled() && actionId != EditorInfo.IME_ACTION_DONE) {
            mSoDienThoai.setImeOptions(EditorInfo.IME_ACTION_DONE);
            actionId = EditorInfo.IME_ACTION_DONE;
            mSoDienThoai.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (!mTiepTucBtn.isEnabled() && actionId != EditorInfo.IME_ACTION_NONE) {
            mSoDienThoai.setImeOptions(EditorInfo.IME_ACTION_NONE);
            actionId = EditorInfo.IME_ACTION_NONE;
            mSoDienThoai.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    /**
     * Does nothing when detached. Otherwise it builds an error image dialog with the given message
     * and a single button that dismisses it.
     */
    private void showPopupError(String message) {
        if (getActivity() == null) return;
        UIDialogImageCustom.Builder builderImage = new UIDialogImageCustom.Builder(getActivity());
        builderImage.setImgDialog(R.drawable.ic_error_v7);
        builderImage.setTypefaceTitle(TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()));
        builderImage.setTitle(getActivity().getResources().getString(R.string.lb_thong_bao));
        builderImage.setTypefaceMessage(TypefaceNew.getTypefaceSFProTextRegular(getActivity()));
        builderImage.setMessage(message);
        builderImage.setContentButtonSubmit(getActivity().getResources().getString(R.string.dong));
        builderImage.setButtonSubmisListerner((Dialog dialog) -> dialog.dismiss());
        builderImage.build();
    }

    @Override
    public void hideKeyboard() {
        Utils.hideSoftKeyboard(requireActivity());
    }





    /**
     * Calls getRequestFocus on a non-null step event and discards its result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPositionEvent(StepIndexEventBus event) {
        if (event != null) {
            event.getRequestFocus();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Consumes the return URL once, clearing it before acting on it. A URL without query
     * parameters ticks the policy box, a type parameter equal to cancel unticks it, and any other
     * query leaves the box unchanged.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!WebviewDieuKhoanViettel.urlAfterClick.isEmpty()) {
            Uri uri = Uri.parse(WebviewDieuKhoanViettel.urlAfterClick);
            WebviewDieuKhoanViettel.urlAfterClick = "";
            if (uri.getQueryParameterNames().isEmpty()) {
                vAcceptPolicy.setAcceptPolicy(true);
            } else {
                if ("cancel".equals(uri.getQueryParameter("type"))) {
                    vAcceptPolicy.setAcceptPolicy(false);
                }
            }
        }
    }

    /**
     * Revalidates first and stops while the button is disabled. An issue date after today shows a
     * toast. Otherwise, without an order model or when isAuthVNeId is false, the data goes to
     * validateInfoBCA, and its success callback continues to checkCustomerInfo; with isAuthVNeId
     * true, checkCustomerInfo runs directly.
     */
    private void submit() {
        validate();
        if (!mTiepTucBtn.isEnabled()) {
            return;
        }
        Date mIdIssueDate = DateTimeUtils.convertStringToDate(tvCmtDate.getText().toString(), "dd/MM/yyyy");
        Utilities.hideKeyboard(requireActivity().getCurrentFocus(), requireActivity());
        if (DateTimeUtils.compareToDay(mIdIssueDate, Calendar.getInstance().getTime()) > 0) {
            Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.validate_issue_date);
        } else {
            if (mOrderInforModel == null || !mOrderInforModel.isAuthVNeId()) {
                // The stored phone number is passed both as msisdn and as the fourth argument. NFC
                // data is only read from the expected host activity type and is otherwise empty.
                String msisdn = UserModel.loadData(requireActivity()).getPhoneNumber();
                String img1 = mCustomerInforModel.getFrontImgIdNoObject();
                String img2 = mCustomerInforModel.getBackImgIdNoObject();
                String img3 = mCustomerInforModel.getUrlFace();
                String dataScanNfc = "";
                if (getActivity() != null) {
                    if (getActivity() instanceof MVGiayToOnlineActivity) {
                        dataScanNfc = ((MVGiayToOnlineActivity) getActivity()).getDataScanNfc();
                    }
                }
                mPresenter.validateInfoBCA(mCustomerInforModel, msisdn, mCustomerInforModel.getSex(), msisdn, img1, img2, img3, "", dataScanNfc);
            } else {
                checkCustomerInfo();
            }

        }
    }

    /**
     * The birthday comes from the model's setBirthDay value, which validate() fills from the scan
     * as yyyy-MM-dd. The issue date comes from the on-screen dd/MM/yyyy text, and both are sent as
     * yyyy-MM-dd.
     */
    private void checkCustomerInfo() {
        if (mCustomerInforModel == null) return;
        Date mBirthdayDate = DateTimeUtils.convertStringToDate(mCustomerInforModel.getBirthDay(), "yyyy-MM-dd");
        Date mIdIssueDate = DateTimeUtils.convertStringToDate(tvCmtDate.getText().toString(), "dd/MM/yyyy");
        mPresenter.checkCustomerInfo(mUser.getToken(), mCustomerInforModel.getName(), TimeUtils.convertDateToString(mBirthdayDate, "yyyy-MM-dd"), new CustIdentityNew(mCustomerInforModel.getCmt(),
                mCustomerInforModel.getIdType(), TimeUtils.convertDateToString(mIdIssueDate, "yyyy-MM-dd")));
    }

    /**
     * Hides the progress indicator when it is showing.
     */
    @Override
    public void setupStation(List<StationInfo> stationInfos) {
        if (isShowing()) {
            hideProgress();
        }
    }

    @Override
    public void setDisablePickImage(boolean disable) {
    }

    @Override
    public void resultUploadImage(String filePath, Uri uri, boolean isEkyc, MVImageUpload typeUpload, String keyName) {

    }

    /**
     * Falls back to the child fragment manager when getFragmentManager returns null. Codes 8 and
     * 10 open MVCheckInfoCustomerDialog with that code and the server message, and exceptions from
     * show are swallowed. Every other code shows the message as a toast.
     */
    @Override
    public void checkCustomerInfoFail(CustIdentityNewResult custIdentityNewResult) {
        FragmentManager fm = getFragmentManager();
        if (fm == null) {
            try {
                fm = getChildFragmentManager();
            } catch (Exception ignored) {
            }
        }
        if (custIdentityNewResult.getErrorCode() == 8) {
            DialogFragment newFragment = new MVCheckInfoCustomerDialog(custIdentityNewResult.getMessage(), 8);
            try {
                newFragment.show(fm, null);
            } catch (Exception e) {
            }
        } else if (custIdentityNewResult.getErrorCode() == 10) {
            DialogFragment newFragment = new MVCheckInfoCustomerDialog(custIdentityNewResult.getMessage(), 10);
            try {
                newFragment.show(fm, null);
            } catch (Exception e) {
            }
        } else {
            Toast.showToast(getActivity(), custIdentityNewResult.getMessage());
        }

    }

    /**
     * Stores the result on the host activity, notifies subscribers with UpdateGiayToOnlineEvent,
     * then asks the presenter to send the request.
     */
    @Override
    public void checkCustomerInfoSuccess(CustIdentityNewResult custIdentityNewResult) {
        ((MVGiayToOnlineActivity) requireActivity()).setCustIdentityNewResult(custIdentityNewResult);
        EventBus.getDefault().post(new UpdateGiayToOnlineEvent());
        mPresenter.sendRequest();
    }

    @Override
    public void onValidateInfoBCASuccess() {
        checkCustomerInfo();
    }

    /**
     * Shows DialogCheckInformationSuccess, whose callback returns to the home screen.
     */
    @Override
    public void placeOrderCheckBCAFailed(){
        DialogCheckInformationSuccess dialogCheckInformationSuccess = new DialogCheckInformationSuccess(requireActivity(), () -> gotoHomeScreen());
        dialogCheckInformationSuccess.show();
    }

    /**
     * Shows an editable confirmation with the server content, the stored phone and the model
     * address. Closing it shows a toast and goes home. Sending it passes the flag, the order code
     * and the edited phone and address to placeOrderCheckBCA.
     */
    @Override
    public void onValidateInfoBCANoExist(Boolean continueChangeBCA, String orderCode, String content) {

        getString(com.sellania.vietteldiscovery.R.string.title_check_information_desc_no_exist);
        UserModel userModel = UserModel.loadData(getContext());
        DialogCheckInformationError dialogCheckInformationError = new DialogCheckInformationError(requireActivity(), content, userModel.getPhoneNumber(), mCustomerInforModel.getAddress(),
                new DialogCheckInformationError.CheckConfirmListener() {
                    @Override
                    public void onClose() {
                        Toast.showToast(getContext(), "Đơn hàng tạm dừng. Vui lòng kiểm tra lại thông tin");
                        gotoHomeScreen();
                    }

                    @Override
                    public void onSendData(String phone, String address) {
                        mPresenter.placeOrderCheckBCA(continueChangeBCA, orderCode, phone, address);
                    }
                });
        dialogCheckInformationError.show();
    }

    @Override
    public void onValidateInfoBCAFail(String message) {
        showPopupError(message);
    }

    /**
     * Starts the main activity only while a context is attached.
     */
    void gotoHomeScreen() {
        if (getContext() != null) {
            startActivity(new Intent(getContext(), NMainActivity.class));
        }
    }

    /**
     * Both gender options are rebuilt on every tap. The picker is created once and later reused
     * with fresh data and the current index, and it is only shown again when isShow is false.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.client_gender_layout:
                ProvinceModel male = new ProvinceModel( "0","Nam");
                ProvinceModel female = new ProvinceModel("1","Nữ");
                lstGender = new ArrayList<>();
                lstGender.add(male);
                lstGender.add(female);
                if (pickerGender == null) {
                    pickerGender = new BottomSheetPickerUIFragment(lstGender, "Chọn giới tính", new BottomSheetPickerUIFragment.PickerUiListener() {
                        @Override
                        public void onChooseClick(ProvinceModel data, int position) {
                            // The row text always updates, but validation reruns only when the
                            // chosen name differs from codeGender; choosing the same name twice
                            // revalidates once.
                            clientGenderEdt.setText(data.getName());

                            if (!data.getName().equals(codeGender)) {
                                codeGender = data.getName() != null ? data.getName() : "";
                                positionGender = position;
                                validate();
                            }
                        }
                    }, positionGender);
                    pickerGender.show(getFragmentManager(), pickerGender.getTag());
                }
                else {
                    pickerGender.setData(lstGender, positionGender);
                    if (!pickerGender.isShow) {
                        pickerGender.show(getFragmentManager(), pickerGender.getTag());
                    }
                }
                break;
            case R.id.nhap_thong_tin_continue_btn:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * Requests the policy page for the stored phone number. On errorCode 0, the open URL, close
     * URL, isClose flag and user token go to getEncryptedToken; any other code shows the server
     * message. A failed call is ignored. onResume later reads the static return URL field.
     */
    private void getUrl13Policy() {
        String msisdn = UserModel.loadData(getContext()).getPhoneNumber();
        Utils.getViettelAPI()
                .checkShowPolicy("922", "APP", msisdn)
                .enqueue(new ViettelCallback<CheckShowPolicyModel>() {
                    @Override
                    public void onViettelSuccess(Call<CheckShowPolicyModel> call, Response<CheckShowPolicyModel> response) {
                        if (response.body().getErrorCode() == 0) {
                            String openUrl = response.body().getData().getOpenUrl();
                            String closeUrl = response.body().getData().getCloseUrl();
                            WebviewDieuKhoanViettel.getEncryptedToken(getActivity(), UserModel.loadData(getContext()).getToken(), openUrl, closeUrl, response.body().getData().getIsClose());
                        } else {
                            Toast.showToast(getActivity(), response.body().getMessage());
                        }
                    }

                    @Override
                    public void onViettelFailure(Call<CheckShowPolicyModel> call) {

                    }
                });
    }
}
