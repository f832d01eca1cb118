/*
 * Collects a guardian's details for a registration step: name, ID number, issue date and place,
 * address, phone, relation to the subscriber, a photographed document that is uploaded to the
 * server, and a signature drawn in a separate screen. Every text change, focus loss, checkbox
 * toggle, upload result and signature event ends in validateContinue, which turns the continue
 * button on or off. State is shared with the host through statics on
 * MVRegisterInformationActivity: the order model, base64ImageSignature and the stored
 * GuardianInfo. Views must be bound in onViewCreated before any listener is attached. The EventBus
 * registration made in onCreate is what delivers the signature back to this screen.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.informationguardian;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.obtevo.CustomEditTextNew2;
import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.cloud_ca.register.RegisterCloudCAActivity;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ScanResult;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.sign.MVSignDrawActivity;
import com.quarefen.myviettel.omnichanel.eventbus.MVEventBusSignDigital;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosNewResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUploadResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVUploadImageGetUrl;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.GuardianInfo;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.MVRegisterInformationActivity;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;
import com.gemvietnam.base.viper.ViewFragment;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.vietteldiscovery.R;
import com.taltenix.beeocr.camerareview.MVCameraActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements ResultUploadImage so that a finished upload reports back into successUpload on this
 * fragment, and the presenter contract so the continue button can move the flow to the next step.
 */
public class InformationGuardianFragment extends ViewFragment<InformationGuardianContract.Presenter> implements InformationGuardianContract.View, MVUploadImageGetUrl.ResultUploadImage {
    /**
     * Grows by one entry for each upload the server answers with error code 0; nothing in this
     * fragment removes entries.
     */
    private List<MVImageUpload> mListImageUrl = new ArrayList<>();
    private MVUploadImageGetUrl.ResultUploadImage mListenerUploadImage;
    private GetRecordsPre2PosNewResult.Data selectedRecord;
    private BottomSheetPickerUIFragment pickerUIGender;
    /**
     * model comes from MVRegisterInformationActivity and supplies the trace id and isdn for
     * uploads and signing; mModel comes from RegisterCloudCAActivity and only receives the issue
     * date chosen in the picker.
     */
    private OrderRequestModel model, mModel;
    /**
     * edtGender holds the relation to the subscriber (one of the three popup labels), not a
     * gender, and it is sent as the guardian relation.
     */
    CustomEditTextNew2 edtFullName, edtGender, edtCCCD, edtIssueDate, edtIssuePlace, edtAddressOnPaper, edtPhoneNumber;
    LinearLayout rootView,ctUlIndentity;
    CheckBox cbAgree;
    Spinner spinnerGender;
    View viewGender;
    UIButtonCustom btnContinue;
    ConstraintLayout ctr_front_result;
    RoundedImageView ivFrontResult;
    LinearLayout layoutTTVB;
    AppCompatImageView iv_image_guardian;
    private MVUploadImageGetUrl mUploadImage;
    NestedScrollView nsvBsim;

    LinearLayout llClickSignature;
    ConstraintLayout llShowSignature;
    ImageView imgShowSignature;
    /**
     * bmSign is the most recent signature bitmap; isValidateSignature becomes true only when a
     * signature event carries a non-null bitmap, and it goes back to false when one arrives empty.
     */
    private Bitmap bmSign;
    private Boolean isValidateSignature = false;
    TextView tvGuideGiayKhaiSinhCustom;


    /**
     * Looks up every widget by id and sends five clicks into onClick; it must run before
     * validateInformation, which attaches listeners to the fields found here.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        nsvBsim = view.findViewById((R.id.nsv_view_bs));
        edtFullName = view.findViewById(R.id.edt_full_name_guardian);
        edtGender = view.findViewById(R.id.edt_gender);
        edtCCCD = view.findViewById(R.id.edt_cccd_guardian);
        edtIssueDate = view.findViewById(R.id.edt_issue_date);
        edtIssuePlace = view.findViewById(R.id.edt_place_of_issue);
        edtAddressOnPaper = view.findViewById(R.id.edt_address_on_paper);
        edtPhoneNumber = view.findViewById(R.id.edt_phone_number);
        cbAgree = view.findViewById(R.id.cb_agree);
        spinnerGender = view.findViewById(R.id.spinner_sex_sim_travel);
        viewGender = view.findViewById(R.id.viewGender);
        btnContinue = view.findViewById(R.id.btn_continue);
        ctr_front_result = view.findViewById(R.id.ctr_front_result);
        ivFrontResult = view.findViewById(R.id.iv_front_result);
        layoutTTVB = view.findViewById(R.id.layout_ttvb);
        iv_image_guardian = view.findViewById(R.id.iv_image_guardian);
        rootView = view.findViewById(R.id.rootView);
        ctUlIndentity = view.findViewById(R.id.ct_ul_indentity);
        llClickSignature = view.findViewById(R.id.ll_click_signature);
        llShowSignature = view.findViewById(R.id.ll_show_signature);
        imgShowSignature = view.findViewById(R.id.imgShowSignature);
        tvGuideGiayKhaiSinhCustom = view.findViewById(R.id.tvGuideGiayKhaiSinhCustom);

        // Each view registered here has a matching case in onClick's switch, so a new clickable
        // view needs both a listener and a case.
        ctUlIndentity.setOnClickListener(this::onClick);
        btnContinue.setOnClickListener(this::onClick);
        iv_image_guardian.setOnClickListener(this::onClick);
        llClickSignature.setOnClickListener(this::onClick);
        // The edit icon shares the signature branch in onClick, so it reopens the drawing screen
        // exactly as the first tap does.
        view.findViewById(R.id.imgEditSignature).setOnClickListener(this::onClick);
    }


    /**
     * Takes no arguments: all the state it needs is read from the host activity's statics in
     * onViewCreated.
     */
    public static InformationGuardianFragment getInstance() {
        InformationGuardianFragment fragment = new InformationGuardianFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_verify_information_6_16;
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViewsByRBKPlugin(view);
        model = MVRegisterInformationActivity.getOrderRequestModel();

        // The guide text under the document upload is replaced only when the scan order exists and
        // carries a non-empty note; otherwise the layout's own text stays.
        if (getActivity() != null && getActivity() instanceof MVRegisterInformationActivity) {
            MVRegisterInformationActivity activity = (MVRegisterInformationActivity) getActivity();
            ScanResult.ScanOrder scanOrder = MVRegisterInformationActivity.getScanOrder();
            if (scanOrder != null) {
                if (!StringUtils.isNullOrEmpty(scanOrder.getNoteUploadFileGuardian())) {
                    tvGuideGiayKhaiSinhCustom.setText(scanOrder.getNoteUploadFileGuardian());
                }
            }
        }

        // The button starts disabled and stays that way until validateContinue finds every
        // condition met.
        btnContinue.statusDisableBackground4e4e4e();
        // The cast requires the host to be MVRegisterInformationActivity; under any other host it
        // throws ClassCastException before the screen is usable.
        mUploadImage = new MVUploadImageGetUrl(this, (MVRegisterInformationActivity) getContext());
        mModel = RegisterCloudCAActivity.getOrderRequestModel();

        initData();
        // The relation cannot be typed, only picked from the popup, and it starts at the first of
        // the three labels, which validateContinue compares against the R.string.chon placeholder.
        edtGender.setEnabled(false);
        edtGender.setText("Cha");
        validateInformation();
        // The signature area starts in the tap-to-sign state; onGetImageSignDigital switches it to
        // the preview once a bitmap arrives.
        llClickSignature.setVisibility(View.VISIBLE);
        llShowSignature.setVisibility(View.GONE);
    }

    /**
     * Leaves the agreement box unchecked. Each toggle first clears field focus, so the focus-loss
     * empty checks run, and then re-evaluates the button.
     */
    private void initData() {
        cbAgree.setChecked(false);
        cbAgree.setOnCheckedChangeListener((compoundButton, b) -> {
            clearFocusAll();
            validateContinue();
        });
    }

    /**
     * Issue date and relation are fields you tap rather than type, so they get click-mask
     * listeners; the other five get a text listener and a focus listener each.
     */
    private void validateInformation() {
        edtIssueDate.setOnClickViewMaskListener(() -> chooseDateLimited(edtIssueDate));
        edtGender.setOnClickViewMaskListener(this::onGenderClick);
        edtFullName.setOnTextChangeListener(this::onFullNameTextChanged);
        edtCCCD.setOnTextChangeListener(this::onCccdTextChanged);
        edtIssuePlace.setOnTextChangeListener(this::onIssuePlaceTextChanged);
        edtAddressOnPaper.setOnTextChangeListener(this::onAddressTextChanged);
        edtPhoneNumber.setOnTextChangeListener(this::onPhoneTextChanged);



        edtFullName.setOnTextFocusChangeListener(this::onFullNameFocusChanged);
        edtCCCD.setOnTextFocusChangeListener(this::onCccdFocusChanged);
        edtIssuePlace.setOnTextFocusChangeListener(this::onIssuePlaceFocusChanged);
        edtAddressOnPaper.setOnTextFocusChangeListener(this::onAddressFocusChanged);
        edtPhoneNumber.setOnTextFocusChangeListener(this::onPhoneFocusChanged);
    }

    void onGenderClick() {
        clearFocusAll();
        showGenderPopup(viewGender);
    }

    /**
     * Same pattern for every typed field: empty text shows the field's hint followed by the
     * required-field message, and any other text clears the error; the button is then
     * re-evaluated.
     */
    void onFullNameTextChanged(String s) {
        if (s.isEmpty()) {
            edtFullName.showError(edtFullName.getHintForceTop() + getString(R.string.error_field_required));
        } else {
            edtFullName.hideError();
        }
        validateContinue();
    }

    void onCccdTextChanged(String s) {
        if (s.isEmpty()) {
            edtCCCD.showError(edtCCCD.getHintForceTop() + getString(R.string.error_field_required));
        } else {
            edtCCCD.hideError();
        }
        validateContinue();
    }

    void onIssuePlaceTextChanged(String s) {
        if (s.isEmpty()) {
            edtIssuePlace.showError(edtIssuePlace.getHintForceTop() + getString(R.string.error_field_required));
        } else {
            edtIssuePlace.hideError();
        }
        validateContinue();
    }

    void onAddressTextChanged(String s) {
        if (s.isEmpty()) {
            edtAddressOnPaper.showError(edtAddressOnPaper.getHintForceTop() + getString(R.string.error_field_required));
        } else {
            edtAddressOnPaper.hideError();
        }
        validateContinue();
    }

    /**
     * Phone needs a trimmed length from 9 to 12: "0912345678" (10) clears the error and "12345"
     * (5) shows the format message. The empty test uses the untrimmed text, so "   " reaches the
     * length test, trims to 0 and gets the format message.
     */
    void onPhoneTextChanged(String s) {
        if (s.isEmpty()) {
            edtPhoneNumber.showError(edtPhoneNumber.getHintForceTop() + getString(R.string.error_field_required));
        } else if (s.trim().length() >= 9 && s.trim().length() <= 12) {
            edtPhoneNumber.hideError();
        } else {
            edtPhoneNumber.showError("Vui lòng nhập đúng định dạng số liên hệ");
        }
        validateContinue();
    }

    /**
     * Focus handlers act only when focus is lost and only add errors: trimmed-empty text shows the
     * required message, but an existing error is never cleared here; clearing is left to the text
     * handlers.
     */
    void onFullNameFocusChanged(boolean b) {
        if (!b) {
            if (edtFullName.getText().toString().trim().isEmpty()) {
                edtFullName.showError(edtFullName.getHintForceTop() + getString(R.string.error_field_required));
            }
        }
        validateContinue();
    }

    void onCccdFocusChanged(boolean b) {
        if (!b) {
            if (edtCCCD.getText().toString().trim().isEmpty()) {
                edtCCCD.showError(edtCCCD.getHintForceTop() + getString(R.string.error_field_required));
            }
        }
        validateContinue();
    }

    void onIssuePlaceFocusChanged(boolean b) {
        if (!b) {
            if (edtIssuePlace.getText().toString().trim().isEmpty()) {
                edtIssuePlace.showError(edtIssuePlace.getHintForceTop() + getString(R.string.error_field_required));
            }
        }
        validateContinue();
    }

    void onAddressFocusChanged(boolean b) {
        if (!b) {
            if (edtAddressOnPaper.getText().toString().trim().isEmpty()) {
                edtAddressOnPaper.showError(edtAddressOnPaper.getHintForceTop() + getString(R.string.error_field_required));
            }
        }
        validateContinue();
    }

    void onPhoneFocusChanged(boolean b) {
        if (!b) {
            if (edtPhoneNumber.getText().toString().trim().isEmpty()) {
                edtPhoneNumber.showError(edtPhoneNumber.getHintForceTop() + getString(R.string.error_field_required));
            }
        }
        validateContinue();
    }

    /**
     * Enables the button only when all of these hold: none of the six field widgets reports an
     * error, the relation is not the R.string.chon placeholder, the shared base64 string is
     * non-empty, the agreement box is checked, and a signature has arrived.
     */
    private void validateContinue() {
        boolean isValid = !edtFullName.isError() &&
                !edtGender.getText().equals(getString(R.string.chon))
                && !edtCCCD.isError()
                && !edtIssueDate.isError() && !edtIssuePlace.isError()
                && !edtAddressOnPaper.isError() && !edtPhoneNumber.isError();

        MVRegisterInformationActivity mActivity = (MVRegisterInformationActivity) getActivity();
        // base64ImageSignature is a static on the host; successUpload, onGetImageSignDigital and
        // the remove-image click all write it, so its current value depends on which of those ran
        // last.
        if (MVRegisterInformationActivity.base64ImageSignature.isEmpty() || !cbAgree.isChecked()) {
            isValid = false;
        }

        if (isValidateSignature && isValid) {
            btnContinue.statusActive();
        } else {
            btnContinue.statusDisableBackground4e4e4e();
        }
    }

    /**
     * Opens the picker on the date already in the field when it parses as dd/MM/yyyy; an empty or
     * malformed value throws, the exception is caught, and the calendar stays at today.
     */
    private void chooseDateLimited(CustomEditTextNew2 textView) {
        clearFocusAll();
        Calendar cal = Calendar.getInstance();
        try {
            String viDateString = textView.getText().trim();
            String pattern = "dd/MM/yyyy";
            @SuppressLint("SimpleDateFormat") SimpleDateFormat myDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
            Date myDate = myDateFormat.parse(viDateString);
            cal.setTime(myDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(getActivity(), R.style.dialog_date_picker,
                (datePicker, year1, monthOfYear, dayOfMonth) -> {
                    // The picker's month is zero-based: picking 5 March 2021 gives monthOfYear 2
                    // and dayOfMonth 5, which becomes "05/03/2021" in the field.
                    monthOfYear += 1;
                    String monthOfYearString = "" + monthOfYear;
                    String dayOfMonthString = "" + dayOfMonth;
                    if (dayOfMonth < 10) {
                        dayOfMonthString = "0" + dayOfMonth;
                    }

                    if (monthOfYear < 10) {
                        monthOfYearString = "0" + monthOfYearString;
                    }

                    textView.setText(dayOfMonthString + "/" + monthOfYearString + "/" + year1);
                    textView.hideError();
                    // The model copy pads the day but not the month, so the same pick is stored as
                    // "05/3/2021".
                    mModel.getCustomerInforModel().setIssueDate(dayOfMonthString + "/" + monthOfYear + "/" + year1);
                },
                year, month, day);
        // Future dates cannot be chosen, since an issue date is always in the past.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        // Cancelling only flags the field when it is still empty; a date picked earlier stays and
        // keeps no error.
        dialog.setOnCancelListener(dialogInterface -> onDatePickerCancel(textView, dialogInterface));
        dialog.show();
    }

    /**
     * Public so the cancel listener can call it; it shows the required message when the field is
     * empty and leaves any existing text alone.
     */
    public void onDatePickerCancel(CustomEditTextNew2 textView, DialogInterface dialogInterface) {
        if (textView.getText().isEmpty()) {
            textView.showError(textView.getHintForceTop() + getString(R.string.error_field_required));
        }
    }


    /**
     * Builds a modal list popup with the three fixed relation labels, anchored to viewGender and
     * as wide as that view. Showing it is posted to the view's queue, so it runs after the current
     * click has finished.
     */
    private void showGenderPopup(View view) {
        Context context = view.getContext();
        List<String> list = Arrays.asList("Cha", "Mẹ", "Người giám hộ");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.item_gender_popup, R.id.tvGender, list);
        ListPopupWindow listPopupWindow = new ListPopupWindow(context);
        listPopupWindow.setAnchorView(view);
        listPopupWindow.setAdapter(adapter);
        listPopupWindow.setWidth(view.getWidth());
        listPopupWindow.setHeight(ListPopupWindow.WRAP_CONTENT);
        listPopupWindow.setModal(true);
        listPopupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_white_radius10_bottom));
        listPopupWindow.setOnItemClickListener((parent, view1, position, id) -> onGenderItemSelected(list, listPopupWindow, parent, view1, position, id));

        view.post(listPopupWindow::show);
    }

    /**
     * Writes the chosen label into edtGender and closes the popup. It does not call
     * validateContinue, so the new relation is only checked the next time another field, the
     * checkbox or an upload or signature event triggers it.
     */
    public void onGenderItemSelected(List<String> list, ListPopupWindow listPopupWindow, AdapterView<?> parent, View view1, int position, long id) {
        // Put the selected relation into edtGender
        edtGender.setText(list.get(position));
        listPopupWindow.dismiss();
    }

    /**
     * Covers only the five typed fields. Dropping focus fires their focus-loss handlers, which run
     * the empty checks before a popup, picker, camera or checkbox change takes over.
     */
    private void clearFocusAll() {
        if (edtFullName.isFocused()) edtFullName.clearFocus();
        if (edtCCCD.isFocused()) edtCCCD.clearFocus();
        if (edtIssuePlace.isFocused()) edtIssuePlace.clearFocus();
        if (edtAddressOnPaper.isFocused()) edtAddressOnPaper.clearFocus();
        if (edtPhoneNumber.isFocused()) edtPhoneNumber.clearFocus();
    }

    @Override
    public void hideKeyboard() {
    }

    /**
     * Dispatches on view id for the listeners set in bindViewsByRBKPlugin; any other id does
     * nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ct_ul_indentity: {
                beginCamera();
                break;
            }
            case R.id.iv_image_guardian: {
                // Removing the document photo brings back the upload prompt, hides the preview,
                // empties the shared base64 string and re-evaluates, which leaves the button
                // disabled.
                ctUlIndentity.setVisibility(View.VISIBLE);
                ctr_front_result.setVisibility(View.GONE);
                MVRegisterInformationActivity mActivity2 = (MVRegisterInformationActivity) getActivity();
                MVRegisterInformationActivity.base64ImageSignature = "";
                ivFrontResult.setImageBitmap(null);
                validateContinue();
                break;
            }
            case R.id.btn_continue: {
                // Builds GuardianInfo from the trimmed field texts, with edtGender's label as the
                // relation, stores it on the host through a static setter and then tells the
                // presenter this step is done.
                GuardianInfo guardianInfo = new GuardianInfo();
                guardianInfo.setGuardianName(edtFullName.getText().toString().trim());
                guardianInfo.setGuardianIdNo(edtCCCD.getText().toString().trim());
                guardianInfo.setGuardianIdIssueDate(edtIssueDate.getText().toString().trim());
                guardianInfo.setGuardianIdIssuePlace(edtIssuePlace.getText().toString().trim());
                guardianInfo.setGuardianAddress(edtAddressOnPaper.getText().toString().trim());
                guardianInfo.setGuardianTelMobile(edtPhoneNumber.getText().toString().trim());
                guardianInfo.setGuardianRelation(edtGender.getText().toString().trim());

                MVRegisterInformationActivity mActivity = (MVRegisterInformationActivity) getActivity();
                MVRegisterInformationActivity.setGuardianInfo(guardianInfo);
                mPresenter.stepThongTinKhachHangDone();
                break;
            }
            case R.id.ll_click_signature:
            case R.id.imgEditSignature: {
                // Opens the signature screen with the order type, the trace id and isdn from
                // model, and the record code. The drawn bitmap comes back as an
                // MVEventBusSignDigital event rather than as an activity result.
                Intent intent1 = new Intent(getActivity(), MVSignDrawActivity.class);
                intent1.putExtra("KEY_TYPE_SIGNATURE", Constant.OrderType.REGISTER_INFORMATION.getValue());
                intent1.putExtra("KEY_TYPE_TRACE_ID", model.getValidRegInfoResponse().getTraceId());
                intent1.putExtra("KEY_TYPE_ACCOUNT", model.getIsdn());
                intent1.putExtra("KEY_RECORD_CODE", "CHUKY3");
                startActivity(intent1);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetImageSignDigital(MVEventBusSignDigital event) {
        if (event.getIvSignDigital() != null) {
            llClickSignature.setVisibility(View.GONE);
            llShowSignature.setVisibility(View.VISIBLE);
            isValidateSignature = true;
            bmSign = event.getIvSignDigital();
            imgShowSignature.setImageBitmap(bmSign);
            MVRegisterInformationActivity mActivity2 = (MVRegisterInformationActivity) getActivity();
            MVRegisterInformationActivity.base64ImageSignature = Utils.convertImageToBase64Server(bmSign);
        } else {
            isValidateSignature = false;
            llClickSignature.setVisibility(View.VISIBLE);
            llShowSignature.setVisibility(View.GONE);
        }
        validateContinue();
    }

    @SuppressLint("CheckResult")
    private void beginCamera() {
        clearFocusAll();
        String[] permission = new String[]{Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permission = new String[]{Manifest.permission.CAMERA};
        }

        RxPermissions rxPermissions = new RxPermissions((MVRegisterInformationActivity) getContext());
        rxPermissions.request(permission)
                .subscribe(
                        this::onCameraPermissionResult,
                        throwable -> {
                            Log.e("ErrorPermission", throwable.toString());
                        });
    }

    /**
     * On grant the camera opens; on denial a dialog offers either to cancel or to go to this app's
     * details page in system settings, where the permission can be turned on by hand.
     */
    public void onCameraPermissionResult(Boolean aBoolean) {
        if (aBoolean) {
            openCamera();
        } else {
            AlertDialog dialogPermission = new AlertDialog.Builder(getContext()).setTitle(getContext().getString(R.string.thong_bao))
                    .setMessage(getContext().getString(R.string.request_camera_permission))
                    .setNegativeButton(getContext().getString(R.string.huy), (dialogInterface, which) -> dialogInterface.dismiss())
                    .setPositiveButton(getContext().getString(R.string.settings), (dialogInterface, which) -> {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // A "package" URI with this app's package name tells the settings screen
                        // which app's details to show.
                        Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                        intent.setData(uri);
                        getContext().startActivity(intent);
                    })
                    .create();
            dialogPermission.show();
        }
    }

    /**
     * Starts the capture screen with CARD set to false and launches it through the host's
     * activityLauncher, so the result is handled in onCameraResult on this fragment.
     */
    private void openCamera() {
        Intent intent = new Intent(getContext(), MVCameraActivity.class);
        intent.putExtra("CARD", false);
        ((MVRegisterInformationActivity) getContext()).activityLauncher.launch(intent, this::onCameraResult);
    }

    /**
     * Only RESULT_OK goes on to upload; a cancelled capture changes nothing. The captured image
     * URI is read from the "result" extra and uploaded under the record code given here.
     */
    void onCameraResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            Uri uri = data.getParcelableExtra("result");

            uploadImage(uri, "GTCMGH");
        }
    }

    @Override
    public void successUpload(String recordCode, Uri uri, MVImageUpload data, String base64ImageSignature) {
        MVUploadImageGetUrl.ResultUploadImage.super.successUpload(recordCode, uri, data, base64ImageSignature);
        ctr_front_result.setVisibility(View.VISIBLE);
        ctUlIndentity.setVisibility(View.GONE);
        MVRegisterInformationActivity mActivity = (MVRegisterInformationActivity) getActivity();
        MVRegisterInformationActivity.base64ImageSignature = base64ImageSignature;
        validateContinue();
        Glide.with(getContext())
                .load(base64ImageSignature)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                .into(ivFrontResult);

    }

    /**
     * Shows a progress dialog and starts the upload with the order type, plus the trace id and
     * isdn from model.
     */
    private void uploadImage(Uri uri, String recordCode) {
        DialogUtils.showProgressDialog((MVRegisterInformationActivity) getContext());
        uploadImageKS(recordCode, uri,
                Constant.OrderType.REGISTER_INFORMATION.getValue(),
                model.getValidRegInfoResponse().getTraceId(), model.getIsdn()
        );

    }

    /**
     * Encodes the file at the URI's path to base64 within the MAX_SIZE_512_KB limit and sends it.
     * Error code 0 records the result and calls successUpload with the same base64 that was sent;
     * any other code runs only the base callback. On network failure both failUpload overloads are
     * called, the second with the default error text, but only when mListenerUploadImage is set.
     */
    public void uploadImageKS(@NonNull String recordCode, @NonNull Uri uri, Integer orderType, String traceId, String account) {
        String base64 = Utils.convertImageToBase64Server(uri.getPath(), Utils.MAX_SIZE_512_KB);
        CommonCallback<MVImageUploadResponse> callback = new CommonCallback<MVImageUploadResponse>(getActivity()) {


            @Override
            public void onViettelSuccess(Call<MVImageUploadResponse> call, Response<MVImageUploadResponse> response) {
                super.onViettelSuccess(call, response);
                MVImageUpload mvImageUpload = response.body().getData();
                if (response.body().getErrorCode() == 0) {
                    mListImageUrl.add(mvImageUpload);
                    InformationGuardianFragment.this.successUpload(recordCode, uri, mvImageUpload, base64);
                }
            }

            @Override
            public void onViettelFailure(Call<MVImageUploadResponse> call) {
                super.onViettelFailure(call);
                if (mListenerUploadImage != null) {
                    mListenerUploadImage.failUpload(recordCode, uri, null, base64);
                    mListenerUploadImage.failUpload(recordCode, uri, null, base64, InformationGuardianFragment.this.getContext().getResources().getString(R.string.error_fail_default));
                }
            }
        };
        // The callback is built before this call, so the request's success or failure always lands
        // in the handlers defined above.
        NetWorkController.processImageV3(recordCode, base64, orderType, traceId, account, callback);
    }

}
