/*
 * Collects the details of whoever vouches for the SIM buyer, or only a full name when the object
 * type passed in the arguments matches one constant (isCN08). It also uploads an identity photo,
 * records a signature and an agreement tick, and enables Continue only when the form is complete.
 * Every text, focus, radio, checkbox, signature and upload event ends in validateContinue, which
 * rebuilds the button state from the current widgets rather than from stored flags. A photo goes
 * from the camera or the gallery through onActivityResult, uploadFileImage and
 * handleCapturedBitmap into updateGTCMGH, which sends it as base64 and shows the preview once the
 * server accepts it. Continue hands the fields to the activity-scoped BuySimViewModel, then moves
 * the flow to step 2 and pops the back stack.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obtevo.CustomEditTextListener;
import com.obtevo.CustomEditTextNew2;
import com.obtevo.SignatureView;
import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.activity.WebViewZoomActivity;
import com.quarefen.myviettel.cloud_ca.register.RegisterCloudCAActivity;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosNewResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.BuySimActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter.BSimChildrenAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.viewmodel.BuySimViewModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUploadResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVUploadImageGetUrl;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;
import com.gemvietnam.utils.DeviceUtils;
import com.gemvietnam.utils.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.otaliastudios.cameraview.CameraUtils;
import com.jalrolix.cache.CacheController;
import com.jalrolix.vtecommerce.base.view.BaseFragment;
import com.sellania.myviettel.util.MediaUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.dialog.DialogBottomUploadImage;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Host-bound fragment: initView and handleCapturedBitmap cast the context to BuySimActivity, and
 * getViewModel scopes the view model to the activity. It therefore only works inside that
 * activity.
 */
public class VerifyInformationFragment extends BaseFragment<BuySimViewModel> implements MVUploadImageGetUrl.ResultUploadImage {

    /**
     * Lists the downloadable records; a row tap goes to viewContract, which builds a contract for
     * that record from the typed fields.
     */
    private BSimChildrenAdapter bSimChildrenAdapter;
    private Bitmap bmSign;
    UIButtonCustom btnContinue;
    /**
     * Created lazily on the first tap on the upload area, then reused, so only one picker sheet
     * exists per fragment.
     */
    private DialogBottomUploadImage dialogBottomChange;
    CustomEditTextNew2 edtFullName;
    CustomEditTextNew2 edtGender;
    CustomEditTextNew2 edtIssueDate;
    CustomEditTextNew2 edtBirthday;
    CustomEditTextNew2 edtIssuePlace;
    CustomEditTextNew2 edtAddressOnPaper;
    CustomEditTextNew2 edtPhoneNumber;
    CheckBox cbAgree;
    CustomEditTextNew2 edtExpiredDate;
    RadioButton rbParent;
    RadioButton rbParent1;
    ConstraintLayout ctr_front_result;
    UITextViewTextCustomNew tvLabelConfirmation;
    LinearLayout ctUlIndentity;
    RadioGroup rgFromConfirmation;
    RadioGroup rg_relationship;
    RadioButton rbGuardian;
    Spinner spinnerGender;
    View viewGender;
    CustomEditTextNew2 edtCCCD;
    LinearLayout rootView, layoutBill, layoutTTVB;
    RadioButton rbSignConfirmation, rbByPhone;
    RecyclerView rcvBill;
    NestedScrollView nsvBsim;
    AppCompatImageView iv_image_guardian;

    SignatureView signatureView;
    RoundedImageView ivFrontResult;

    /**
     * Camera output target. onActivityResult reads it back on the pre-Nougat path only.
     */
    private Uri mSelectedUri;
    private List<MVImageUpload> mListImageUrl = new ArrayList<>();
    /**
     * Set only by the signature view's validation callback. validateContinue requires it in CN08
     * mode, and otherwise only while signature confirmation is selected.
     */
    private Boolean isValidateSignature = Boolean.FALSE;

    /**
     * Created in initView with this fragment as its result receiver.
     */
    private MVUploadImageGetUrl mUploadImage;
    /**
     * Temp file path the Nougat-and-later camera intent writes to; onActivityResult turns it into
     * a URI again.
     */
    private String mCaptureImagePath;
    /**
     * Taken from RegisterCloudCAActivity in initView; the date picker writes customer data into
     * it, so it must be set before any date is picked.
     */
    private OrderRequestModel mModel;
    private BottomSheetPickerUIFragment pickerUIGender;
    private GetRecordsPre2PosNewResult.Data selectedRecord;

    private static final String KEY_OBJECT_TYPE = "key_object_type";
    /**
     * Filled in onCreate from the arguments; it stays "" when there are no arguments.
     */
    private String objectType = "";
    /**
     * Selects the reduced form. It is computed in onCreate, before initView, so every setup step
     * can branch on it.
     */
    private boolean isCN08 = false;
    private TextView tvRelationshipLabel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_verify_information;
    }

    /**
     * The order matters. Views must be bound before anything touches them, and initData registers
     * the radio-group listener before rbSignConfirmation is checked. If the check changes the
     * selection, that listener runs handleSignatureConfirmation. validateInformation attaches the
     * field listeners, and edtGender gets no text listener, so setting its placeholder triggers no
     * validation.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        bindViewsByRBKPlugin(view);
        btnContinue.statusDisableBackground4e4e4e();
        // The upload helper gets this fragment as its result receiver and the host activity, cast
        // to BuySimActivity.
        mUploadImage = new MVUploadImageGetUrl(this, (BuySimActivity) getContext());
        mModel = RegisterCloudCAActivity.getOrderRequestModel();
        getConfigView();
        initData();
        edtGender.setEnabled(false);
        edtGender.setText(getString(com.sellania.myviettel.R.string.chon));
        rbParent.setChecked(true);
        rbSignConfirmation.setChecked(true);
        // Set explicitly so the signature requirement in validateContinue matches the radio button
        // checked just above, even if the group listener did not fire.
        getViewModel().isSignConfirmAge = true;
        validateInformation();
        edtGender.setText(getString(com.sellania.myviettel.R.string.chon));

        // In CN08 mode the hidden fields no longer count, so the button state is computed once
        // under the reduced rule.
        if (isCN08) {
            applyCN08UI();
            validateContinue();
        }
    }

    /**
     * Runs before initView, so objectType and isCN08 are settled before any view setup reads them.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            objectType = getArguments().getString(ngun.fwxn(4009), "");
        }
        isCN08 = ngun.fwxn(4010).equals(objectType);
    }

    /**
     * Hides identity, date, address, phone, relationship and signature-confirmation widgets. Full
     * name becomes the last input, so its keyboard action is switched to Done.
     */
    private void applyCN08UI() {
        edtGender.setVisibility(View.GONE);
        spinnerGender.setVisibility(View.GONE);
        viewGender.setVisibility(View.GONE);
        edtCCCD.setVisibility(View.GONE);
        edtIssueDate.setVisibility(View.GONE);
        edtBirthday.setVisibility(View.GONE);
        edtIssuePlace.setVisibility(View.GONE);
        edtExpiredDate.setVisibility(View.GONE);
        edtAddressOnPaper.setVisibility(View.GONE);
        edtPhoneNumber.setVisibility(View.GONE);
        rg_relationship.setVisibility(View.GONE);
        tvRelationshipLabel.setVisibility(View.GONE);
        rbSignConfirmation.setVisibility(View.GONE);
        tvLabelConfirmation.setVisibility(View.GONE);
        edtFullName.setImeOptions(EditorInfo.IME_ACTION_DONE);
    }

    /**
     * The by-phone confirmation option is shown only when the cached common setting has its flag
     * equal to 1. With no cached setting, the option is hidden.
     */
    private void getConfigView() {
        GetCommonSettingResult.GetCommonSettingModel model =  (GetCommonSettingResult.GetCommonSettingModel) CacheController.instance.getCommonSetting();
        if (model != null) {
            rbByPhone.setVisibility(model.getEnable_phone_confirmation_guardian() == 1 ? View.VISIBLE : View.GONE);
        } else {
            rbByPhone.setVisibility(View.GONE);
        }

    }

    /**
     * Wires the record list, the signature pad and the agreement and radio listeners. In CN08 mode
     * the record section is hidden and no record list is requested.
     */
    private void initData() {
        bSimChildrenAdapter = new BSimChildrenAdapter(new ArrayList<>(), new CallBackListener<GetRecordsPre2PosResult.Data>() {
            @Override
            public void onResultListener(GetRecordsPre2PosResult.Data data) {
                viewContract(data);
            }
        });
        rcvBill.setAdapter(bSimChildrenAdapter);
        // With no chosen SIM number yet, the signature is tagged with an empty account.
        String isdn = getViewModel().simNumber.getValue() != null ? getViewModel().simNumber.getValue().getIsdn() : "";

        signatureView.setBackgroundStrokeDot();
        signatureView.setRecordCode(ngun.fwxn(3980));
        signatureView.setTraceId(getViewModel().traceId);
        signatureView.setTypeSignature(getViewModel().getSimType());
        signatureView.setAccount(isdn);
        // Each signature validation result flows into applySignatureValidated, which stores it and
        // recomputes the button.
        signatureView.setCallbackValidateSigned(this::applySignatureValidated);

        // Unchecked before the listener is attached, so this reset does not trigger validation.
        cbAgree.setChecked(false);
        cbAgree.setOnCheckedChangeListener(this::handleAgreeChecked);
        if (isCN08) {
            layoutBill.setVisibility(View.GONE);
        } else {
            layoutBill.setVisibility(View.VISIBLE);
            // Asynchronous. applyBills may hide the section again if no record matches the filter.
            getViewModel().getListRecordBuySim(requireActivity(), this::applyBills);
        }


        // Switching the confirmation mode changes whether a signature is required, so the button
        // state is recomputed after each switch.
        rgFromConfirmation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_by_phone) {
                    clearFocusAll();
                    handlePhoneConfirmation();
                    validateContinue();
                } else if (i == com.sellania.myviettel.R.id.rb_sign_confirmation) {
                    clearFocusAll();
                    handleSignatureConfirmation();
                    validateContinue();
                }
            }
        });
        // The relationship choice is only read at submit or contract time; a change here just
        // closes any open field, which fires its focus checks.
        rg_relationship.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                clearFocusAll();
            }
        });

    }

    /**
     * Hides the signature block and drops the signature requirement for validateContinue.
     */
    private void handlePhoneConfirmation() {
        layoutTTVB.setVisibility(View.GONE);
        getViewModel().isSignConfirmAge = false;
    }

    /**
     * Shows the signature block again and makes a validated signature mandatory once more.
     */
    private void handleSignatureConfirmation() {
        layoutTTVB.setVisibility(View.VISIBLE);
        getViewModel().isSignConfirmAge = true;
    }

    void handleAgreeChecked(CompoundButton buttonView, boolean isChecked) {
        clearFocusAll();
        validateContinue();
    }

    /**
     * Called by the signature view; the stored result is what validateContinue checks in both
     * modes.
     */
    void applySignatureValidated(Boolean result) {
        isValidateSignature = result;
        validateContinue();
    }

    /**
     * Keeps only records whose code equals one constant. For example, three records with one match
     * show one row and keep the section visible. An empty filtered list hides the whole section.
     */
    void applyBills(List result) {
        List<GetRecordsPre2PosResult.Data> lstData = new ArrayList<>();
        for (GetRecordsPre2PosResult.Data data : (List<GetRecordsPre2PosResult.Data>) result) {
            if (data.getRecordCode().equals(ngun.fwxn(3983))) {
                lstData.add(data);
            }
        }
        bSimChildrenAdapter.addAll(lstData);
        bSimChildrenAdapter.notifyDataSetChanged();
        if (lstData.isEmpty()) {
            layoutBill.setVisibility(View.GONE);
        } else {
            layoutBill.setVisibility(View.VISIBLE);
        }
    }

    /**
     * position indexes the same list the popup adapter was built from, so the chosen label is
     * copied as-is into the gender field. validateContinue treats any text other than the
     * placeholder as chosen.
     */
    public void selectGender(List lstGender, ListPopupWindow listPopupWindow, AdapterView<?> parent, View view, int position, long id) {
        edtGender.setText((String) lstGender.get(position));
        listPopupWindow.dismiss();
        validateContinue();
    }

    /**
     * A null bitmap means decoding failed, so no upload starts. Otherwise the progress dialog is
     * shown here and dismissed in updateGTCMGH's callbacks.
     */
    void handleCapturedBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            DialogUtils.showProgressDialog((BuySimActivity) getContext());
            updateGTCMGH(bitmap);
        } else {
            Toast.showToast(getActivity(), com.sellania.myviettel.R.string.image_error);
        }
    }

    /**
     * Error code 0 advances the shared step to 2 and pops back to the named back-stack entry. Flag
     * 0 keeps that entry itself. Any other code shows the server message in a dialog.
     */
    void applyGuardianResult(SimpleResult result) {
        if (result.getErrorCode() == 0) {
            getViewModel().step.setValue(2);
            getActivity().getSupportFragmentManager().popBackStack(ngun.fwxn(3984), 0);
        } else {
            validateCustomerGuardianFail(result.getMessage());
        }
    }

    void handleGenderClick() {
        clearFocusAll();
        showGenderPopup(viewGender);
    }

    /**
     * Text-change handlers only test raw emptiness. A value made only of spaces passes here and is
     * flagged when the field loses focus, because the focus handlers trim.
     */
    void handleFullNameChanged(String s) {
        if (s.isEmpty()) {
            edtFullName.showError(edtFullName.getHintForceTop() + getString(com.sellania.myviettel.R.string.error_field_required));
        } else {
            edtFullName.hideError();
        }
        validateContinue();
    }

    /**
     * Only adds an error on blur. Clearing a length or emptiness error is left to
     * handlePhoneNumberChanged.
     */
    void handlePhoneFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            if (edtPhoneNumber.getText().toString().trim().isEmpty())
                edtPhoneNumber.showError(edtPhoneNumber.getHintForceTop() + getString(com.sellania.myviettel.R.string.error_field_required));
        }
        validateContinue();
    }

    void handleCccdChanged(String s) {
        if (s.isEmpty()) {
            edtCCCD.showError(edtCCCD.getHintForceTop() + getString(com.sellania.myviettel.R.string.error_field_required));
        } else {
            edtCCCD.hideError();
        }
        validateContinue();
    }

    void handleIssuePlaceChanged(String s) {
        if (s.isEmpty()) {
            edtIssuePlace.showError(edtIssuePlace.getHintForceTop() + getString(com.sellania.myviettel.R.string.error_field_required));
        } else {
            edtIssuePlace.hideError();
        }
        validateContinue();

    }

    void handleAddressChanged(String s) {
        if (s.isEmpty()) {
            edtAddressOnPaper.showError(edtAddressOnPaper.getHintForceTop() + getString(com.sellania.myviettel.R.string.error_field_required));
        } else {
            edtAddressOnPaper.hideError();
        }
        validateContinue();
    }

    /**
     * The check is on length only, after trimming. For example, "09123" has 5 characters and shows
     * the number error, while a 10-character value passes. Digits are not checked here.
     */
    void handlePhoneNumberChanged(String s) {
        if (s.isEmpty()) {
            edtPhoneNumber.showError(edtPhoneNumber.getHintForceTop() + getString(com.sellania.myviettel.R.string.error_field_required));
        } else if (s.trim().length() < 9 || s.trim().length() > 12) {
            edtPhoneNumber.showError(getString(com.sellania.myviettel.R.string.validate_text_number));
        } else {
            edtPhoneNumber.hideError();
        }
        validateContinue();
    }

    void handleFullNameFocusChanged(boolean hasFocus) {
        if (!hasFocus && edtFullName.getText().toString().trim().isEmpty())
            edtFullName.showError(edtFullName.getHintForceTop() + getString(com.sellania.myviettel.R.string.error_field_required));
        validateContinue();
    }

    void handleCccdFocusChanged(boolean hasFocus) {
        if (!hasFocus && edtCCCD.getText().toString().trim().isEmpty())
            edtCCCD.showError(edtCCCD.getHintForceTop() + getString(com.sellania.myviettel.R.string.error_field_required));
        validateContinue();
    }

    void handleIssuePlaceFocusChanged(boolean hasFocus) {
        if (!hasFocus && edtIssuePlace.getText().toString().trim().isEmpty())
            edtIssuePlace.showError(edtIssuePlace.getHintForceTop() + getString(com.sellania.myviettel.R.string.error_field_required));
        validateContinue();

    }

    void handleAddressFocusChanged(boolean hasFocus) {
        if (!hasFocus && edtAddressOnPaper.getText().toString().trim().isEmpty())
            edtAddressOnPaper.showError(edtAddressOnPaper.getHintForceTop() + getString(com.sellania.myviettel.R.string.error_field_required));
        validateContinue();
    }

    /**
     * Stores the object type under an argument key; onCreate reads objectType from the arguments
     * under its own key.
     */
    public static VerifyInformationFragment newInstance(String objectType) {
        VerifyInformationFragment fragment = new VerifyInformationFragment();
        Bundle args = new Bundle();
        args.putString(ngun.fwxn(3988), objectType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * An empty URL from the print call shows a generic failure toast instead of opening the
     * viewer. Otherwise the URL and a second fixed extra go to the zoomable web view.
     */
    void openContractUrl(String url) {
        if (StringUtils.isEmpty(url)) {
            android.widget.Toast.makeText(requireActivity(), R.string.error_fail_default, android.widget.Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(requireActivity(), WebViewZoomActivity.class);
        intent.putExtra(ngun.fwxn(3985), url);
        intent.putExtra(ngun.fwxn(3986), ngun.fwxn(3987));

        requireActivity().startActivity(intent);
    }

    /**
     * Must run before any other method in this class, since every widget field is null until it
     * does. IDs come from several R classes, depending on the module that defines each layout
     * element. The four clickable views all route to onClick.
     */
    public void bindViewsByRBKPlugin(View view) {nsvBsim = view.findViewById(com.sellania.myviettel.R.id.nsv_view_bs);
        edtFullName = view.findViewById(R.id.edt_full_name_guardian);
        edtGender = view.findViewById(com.sellania.myviettel.R.id.edt_gender);
        edtCCCD = view.findViewById(com.sellania.myviettel.R.id.edt_cccd_guardian);
        edtIssueDate = view.findViewById(com.sellania.myviettel.R.id.edt_issue_date);
        edtBirthday = view.findViewById(com.sellania.myviettel.R.id.edt_birthday);
        edtIssuePlace = view.findViewById(com.sellania.myviettel.R.id.edt_place_of_issue);
        edtAddressOnPaper = view.findViewById(R.id.edt_address_on_paper);
        edtPhoneNumber = view.findViewById(com.sellania.myviettel.R.id.edt_phone_number);
        edtExpiredDate = view.findViewById(com.sellania.myviettel.R.id.edtExpiredDate);
        rbParent = view.findViewById(com.sellania.myviettel.R.id.rb_dad);
        rbParent1 = view.findViewById(com.sellania.myviettel.R.id.rb_mother);
        rbGuardian = view.findViewById(com.sellania.myviettel.R.id.rb_guardian);
        ctUlIndentity = view.findViewById(com.sellania.myviettel.R.id.ct_ul_indentity);
        rbSignConfirmation = view.findViewById(com.sellania.myviettel.R.id.rb_sign_confirmation);
        tvLabelConfirmation = view.findViewById(com.sellania.myviettel.R.id.tv_label_confirmation);
        rbByPhone = view.findViewById(R.id.rb_by_phone);
        rgFromConfirmation = view.findViewById(com.sellania.myviettel.R.id.rg_form_confirmation);
        rg_relationship = view.findViewById(com.sellania.myviettel.R.id.rg_relationship);

        cbAgree = view.findViewById(com.sellania.myviettel.R.id.cb_agree);
        spinnerGender = view.findViewById(com.sellania.myviettel.R.id.spinner_sex_sim_travel);
        viewGender = view.findViewById(R.id.viewGender);
        btnContinue = view.findViewById(R.id.btn_continue);
        signatureView = view.findViewById(com.sellania.myviettel.R.id.signature_view);

        ctr_front_result = view.findViewById(com.sellania.myviettel.R.id.ctr_front_result);
        ivFrontResult = view.findViewById(com.sellania.myviettel.R.id.iv_front_result);
        layoutBill = view.findViewById(com.sellania.myviettel.R.id.layout_bill);
        rcvBill = view.findViewById(com.sellania.myviettel.R.id.rcv_bill);
        layoutTTVB = view.findViewById(R.id.layout_ttvb);
        iv_image_guardian = view.findViewById(com.sellania.myviettel.R.id.iv_image_guardian);
        rootView = view.findViewById(com.jalrolix.ekyc.R.id.rootView);
        tvRelationshipLabel = view.findViewById(com.sellania.myviettel.R.id.tv_relationship_label);
        ctUlIndentity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VerifyInformationFragment.this.onClick(v);
            }
        });
        signatureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VerifyInformationFragment.this.onClick(v);
            }
        });
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VerifyInformationFragment.this.onClick(v);
            }
        });
        iv_image_guardian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VerifyInformationFragment.this.onClick(v);
            }
        });
        // Touching outside the full name field drops its focus
        rootView.setOnTouchListener((v, event) -> {
            View currentFocus = getActivity().getCurrentFocus();
            if (null == currentFocus || currentFocus.getId() != R.id.edt_full_name_guardian) {
                edtFullName.clearFocus();
            }
            return false;
        });
    }

    /**
     * Binds against the activity's whole window.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Binds against the dialog's whole window.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Focus is cleared first so the name field's blur check runs before the action. The upload
     * area opens the camera-or-gallery sheet. Tapping the guardian image discards the uploaded
     * photo and clears the stored base64 signature image, and with the preview hidden the button
     * turns inactive.
     */
    public void onClick(View v) {
        edtFullName.clearFocus();
        int i = v.getId();
        if (i != R.id.btn_continue) {
            if (i == com.sellania.myviettel.R.id.ct_ul_indentity) {
                DialogBottomUploadImage dialogBottomUploadImage = this.dialogBottomChange;
                if (dialogBottomUploadImage == null) {
                    DialogBottomUploadImage dialogBottomUploadImage2 = new DialogBottomUploadImage(new DialogBottomUploadImage.ChangeAvatarListener() {
                        @Override
                        public void onChooseCamera() {
                            openCameraWithCheckPermission();
                            dialogBottomChange.dismiss();
                        }

                        @Override
                        public void onChooseGallery() {
                            openGalleryWithCheckPermission();
                            dialogBottomChange.dismiss();
                        }
                    }, ngun.fwxn(4007), ngun.fwxn(4008));
                    this.dialogBottomChange = dialogBottomUploadImage2;
                    dialogBottomUploadImage2.show(getChildFragmentManager(), this.dialogBottomChange.getTag());
                } else if (!dialogBottomUploadImage.isShow) {
                    dialogBottomUploadImage.show(getChildFragmentManager(), this.dialogBottomChange.getTag());
                }
            } else if (i == com.sellania.myviettel.R.id.iv_image_guardian) {
                this.ctr_front_result.setVisibility(View.GONE);
                this.ctUlIndentity.setVisibility(View.VISIBLE);
                getViewModel().base64ImageSignature = "";
                validateContinue();
            }
        } else {
            validateCustomerGuardianSuccess();
        }
    }

    /**
     * Issue date and birthday are capped at today, while expiry can be in the future. Gender opens
     * the popup instead of taking typed text.
     */
    private void validateInformation() {
        edtIssueDate.setOnClickViewMaskListener(new CustomEditTextListener.ClickViewEnableListener() {
            @Override
            public void OnClick() {
                chooseDate(edtIssueDate, true);
            }
        });
        edtBirthday.setOnClickViewMaskListener(new CustomEditTextListener.ClickViewEnableListener() {
            @Override
            public void OnClick() {
                chooseDate(edtBirthday, true);
            }
        });
        edtExpiredDate.setOnClickViewMaskListener(new CustomEditTextListener.ClickViewEnableListener() {
            @Override
            public void OnClick() {
                chooseDate(edtExpiredDate, false);
            }
        });
        edtGender.setOnClickViewMaskListener(() -> handleGenderClick());

        edtFullName.setOnTextChangeListener(this::handleFullNameChanged);
        edtCCCD.setOnTextChangeListener(this::handleCccdChanged);
        edtIssuePlace.setOnTextChangeListener(this::handleIssuePlaceChanged);
        edtAddressOnPaper.setOnTextChangeListener(this::handleAddressChanged);
        edtPhoneNumber.setOnTextChangeListener(this::handlePhoneNumberChanged);

        edtFullName.setOnTextFocusChangeListener(this::handleFullNameFocusChanged);
        edtCCCD.setOnTextFocusChangeListener(this::handleCccdFocusChanged);
        edtIssuePlace.setOnTextFocusChangeListener(this::handleIssuePlaceFocusChanged);
        edtAddressOnPaper.setOnTextFocusChangeListener(this::handleAddressFocusChanged);
        edtPhoneNumber.setOnTextFocusChangeListener(this::handlePhoneFocusChanged);

    }

    /**
     * Pre-selects the date already in the field by parsing it with the display pattern; a parse
     * failure is only logged and leaves today's date. Day and month below 10 get the prefix. For
     * example, day 5 and month index 2 become prefix+"5" and prefix+"3", because DatePicker months
     * count from 0.
     */
    private void chooseDate(CustomEditTextNew2 edtText, Boolean isIssueDate) {
        clearFocusAll();
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener ourDateSetListener = (view, year, month, dayOfMonth) -> {
            String prefix = ngun.fwxn(3981);
            String dayString = dayOfMonth + "";
            String monthString = (month + 1) + "";
            if (dayOfMonth < 10) {
                dayString = prefix + dayOfMonth;
            }
            if (month + 1 < 10) {
                monthString = prefix + monthString;
            }
            String separator = ngun.fwxn(3982);
            edtText.setText(dayString + separator + monthString + separator + year);
            edtText.hideError();
            mModel.getCustomerInforModel().setIssueDate(dayString + separator + (month + 1) + separator + year);
            validateContinue();
        };
        // This runs before the dialog is built, so the parsed date, or today, becomes the dialog's
        // initial selection.
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(ngun.fwxn(3979), Locale.getDefault());
            Date date = formatter.parse(edtText.getText().trim());
            calendar.setTime(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(
                getActivity(),
                R.style.dialog_date_picker
                , ourDateSetListener, year, month, dayOfMonth);
        if (isIssueDate) {
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        }

        // Cancelling on a still-empty field marks it required; a field that already holds a date
        // is left unchanged.
        dialog.setOnCancelListener(dialog1 -> {
            if (edtText.getText().isEmpty())
                edtText.showError(edtText.getHintForceTop() + getString(com.sellania.myviettel.R.string.error_field_required));
        });
        dialog.show();
    }

    /**
     * Clearing focus triggers each field's focus handler, which re-shows required errors and
     * recomputes the button, so radio, checkbox and picker actions also re-check the field being
     * edited.
     */
    private void clearFocusAll() {
        if (edtFullName.isFocused()) {
            edtFullName.clearFocus();
        }
        if (edtCCCD.isFocused()) {
            edtCCCD.clearFocus();
        }
        if (edtIssuePlace.isFocused()) {
            edtIssuePlace.clearFocus();
        }
        if (edtAddressOnPaper.isFocused()) {
            edtAddressOnPaper.clearFocus();
        }
        if (edtPhoneNumber.isFocused()) {
            edtPhoneNumber.clearFocus();
        }
    }

    /**
     * Code 1001 is the camera. From Nougat on, the photo is read from the temp path; earlier
     * versions read the file URI saved in openCamera. Code 1002 is the gallery. Cancelled or other
     * results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            if (DeviceUtils.isNougat()) {
                uploadFileImage(MediaUtils.getUriNougat(mCaptureImagePath, getActivity()));
            } else {
                uploadFileImage(mSelectedUri);
            }

        } else if (resultCode == Activity.RESULT_OK && requestCode == 1002) {
            showGalary(data);
        }
    }

    /**
     * A gallery result without data or without a URI is dropped without feedback.
     */
    private void showGalary(Intent data) {
        if (data != null) {
            Uri duongDanAnh = data.getData();
            if (duongDanAnh != null) uploadFileImage(duongDanAnh);
        }
    }

    /**
     * The popup matches the anchor's width and is modal. show() is posted so the anchor is laid
     * out and has a real width and window before the popup is shown.
     */
    private void showGenderPopup(View anchor) {
        Context context = anchor.getContext();
        List<String> items = Arrays.asList(ngun.fwxn(3989), ngun.fwxn(3990));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
            context,
            com.sellania.myviettel.R.layout.item_gender_popup,
            R.id.tvGender,
            items
        );

        ListPopupWindow listPopupWindow = new ListPopupWindow(context);
        listPopupWindow.setAnchorView(anchor);
        listPopupWindow.setAdapter(adapter);
        listPopupWindow.setWidth(anchor.getWidth());
        listPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        listPopupWindow.setModal(true);
        listPopupWindow.setBackgroundDrawable(
            ContextCompat.getDrawable(context, com.sellania.myviettel.R.drawable.bg_white_radius10_bottom)
        );

        listPopupWindow.setOnItemClickListener((parent, view, position, id) ->
                selectGender(items, listPopupWindow, parent, view, position, id));

        // Cho ListPopupWindow nằm ngay dưới view, match width
        anchor.post(() -> listPopupWindow.show());
    }

    /**
     * Compresses the image to base64 within the 512 KB limit and uploads it with the SIM type,
     * trace id and number. Only error code 0 makes the preview visible, and that visibility is
     * what validateContinue treats as an uploaded photo.
     */
    private void updateGTCMGH(Bitmap bitmapInput) {
        String isdn = getViewModel().simNumber.getValue() != null ? getViewModel().simNumber.getValue().getIsdn() : "";
        String s = Utils.convertImageToBase64Server(bitmapInput, Utils.MAX_SIZE_512_KB);
        int simType = getViewModel().getSimType();
        String traceId = getViewModel().traceId;

        CommonCallback<MVImageUploadResponse> callback = new CommonCallback<MVImageUploadResponse>((Activity) getContext()) {
            @Override
            public void onError(Call<MVImageUploadResponse> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<MVImageUploadResponse> call, Response<MVImageUploadResponse> response) {
                super.onSuccess(call, response);

                DialogUtils.dismissProgressDialog();
                // The preview is loaded from the same base64 string that was sent, not from a
                // server URL.
                if (response.body().getErrorCode() == 0) {
                    ctr_front_result.setVisibility(View.VISIBLE);
                    ctUlIndentity.setVisibility(View.GONE);
                    Glide.with(getActivity()).load(s).into(ivFrontResult);
                    validateContinue();
                } else {
                    Toast.showToast(VerifyInformationFragment.this.getContext(), response.body().getMessage());
                }
            }
        };
        NetWorkController.processImageV3(ngun.fwxn(3991), s, simType, traceId, isdn, callback);
    }

    /**
     * Reads the bytes, then decodes asynchronously to at most 840x840. The result reaches
     * handleCapturedBitmap, which rejects a null bitmap; read or decode exceptions show the same
     * image error.
     */
    private void uploadFileImage(Uri uri) {
        try {
            byte[] image = MediaUtils.readAllBytesFromUri(getActivity(), uri);
            CameraUtils.decodeBitmap(image, 840, 840, this::handleCapturedBitmap);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.showToast(getActivity(), com.sellania.myviettel.R.string.image_error);
        }
    }

    /**
     * Recomputes the button from scratch on every call. In CN08 mode it needs a non-blank name,
     * the visible photo preview, a validated signature and the agreement tick.
     */
    private void validateContinue() {
        boolean isChecked = false;
        if (isCN08) {
            isChecked = edtFullName.getText().toString().trim().isEmpty() ? false : true;
            if (ctr_front_result.getVisibility() != View.VISIBLE) {
                isChecked = false;
            }
            if (!isValidateSignature) {
                isChecked = false;
            }
            if (!cbAgree.isChecked()) {
                isChecked = false;
            }
        } else {
            // Starts as passing and lets each failed rule clear it. Gender must not be the
            // placeholder and no field may show an error. Identity number, issue date, issue place
            // and address must be non-blank, and the photo and agreement are required. Phone,
            // birthday and expiry only need to be free of errors here. A signature is required
            // only in signature mode; for example, by-phone mode with no signature can still
            // enable the button.
            isChecked = true;
            if (edtGender.getText().equals(getString(com.sellania.myviettel.R.string.chon))) {
                isChecked = false;
            }

            if (edtCCCD.isError()
                    || edtIssueDate.isError()
                    || edtBirthday.isError()
                    || edtIssuePlace.isError()
                    || edtAddressOnPaper.isError()
                    || edtPhoneNumber.isError()
                    || edtExpiredDate.isError()
            ) {
                isChecked = false;
            }
            if (edtCCCD.getText().trim().isEmpty() || edtIssueDate.getText().trim().isEmpty()
                    || edtIssuePlace.getText().trim().isEmpty() || edtAddressOnPaper.getText().trim().isEmpty()) {
                isChecked = false;
            }
            if (ctr_front_result.getVisibility() != View.VISIBLE) {
                isChecked = false;
            }
            if (!cbAgree.isChecked()) {
                isChecked = false;
            }

            if (!isValidateSignature && getViewModel().isSignConfirmAge) {
                isChecked = false;
            }
        }

        if (isChecked) {
            btnContinue.statusActive();
        } else {
            btnContinue.statusDisableBackground4e4e4e();
        }
    }

    /**
     * Builds an error dialog whose title is a constant and whose message is the server text in
     * bold. Both buttons just dismiss it.
     */
    private void validateCustomerGuardianFail(String message) {
        UIDialogImageCustomEdit.Builder builder = new UIDialogImageCustomEdit.Builder(getActivity())
                .setImgDialog(R.drawable.icon_change_password_error_new)
                .setMessageTitle(ngun.fwxn(3992));
        DialogWindowHelper.setBoldTitleMessage(builder, message)
                .setTextColorMessage(ContextCompat.getColor(getActivity(), com.jalrolix.vtbirthday.R.color.color_44494D))
                .setContentButtonSubmit(ngun.fwxn(3993))
                .setButtonCloseListerner(dialog -> dialog.dismiss())
                .setButtonSubmisListerner(dialog -> dialog.dismiss())
                .build();
    }

    /**
     * guardianName is reset first, so only the CN08 path stores a name. That path skips the server
     * check and advances straight to step 2.
     */
    private void validateCustomerGuardianSuccess() {
        getViewModel().guardianName = null;
        if (isCN08) {
            getViewModel().guardianName = edtFullName.getText().toString();
            getViewModel().step.setValue(2);
            getActivity().getSupportFragmentManager().popBackStack(ngun.fwxn(3994), 0);
            return;
        }

        String gender = edtGender.getText().toString();
        // Any gender text other than the first constant maps to the second code.
        String genderNew = ngun.fwxn(3995).equals(gender)
                ? ngun.fwxn(3996) : ngun.fwxn(3997);
        // Stays "" if no relationship button is checked.
        String relationship = "";
        if (rbParent.isChecked()) {
            relationship = ngun.fwxn(3998);
        } else if (rbParent1.isChecked()) {
            relationship = ngun.fwxn(3999);
        } else if (rbGuardian.isChecked()) {
            relationship = ngun.fwxn(4000);
        }
        String confirmToWho = "";
        // Re-derives the confirmation mode from the radio buttons at submit time, so the view
        // model matches the final selection. If neither is checked, confirmToWho is sent as "".
        if (rbSignConfirmation.isChecked()) {
            getViewModel().isSignConfirmAge = true;
            confirmToWho = ngun.fwxn(4001);
        } else if (rbByPhone.isChecked()) {
            getViewModel().isSignConfirmAge = false;
            confirmToWho = ngun.fwxn(4002);
        }
        // The result comes back asynchronously through applyGuardianResult, which either advances
        // the flow or shows the failure dialog.
        getViewModel().validateCustomerGuardian(
                requireActivity(),
                getViewModel().traceId,
                edtFullName.getText().toString(),
                edtAddressOnPaper.getText().toString(),
                edtPhoneNumber.getText().toString(),
                edtBirthday.getText().toString(),
                edtExpiredDate.getText().toString(),
                edtCCCD.getText().toString(),
                edtIssuePlace.getText().toString(),
                edtIssueDate.getText().toString(),
                relationship,
                genderNew,
                confirmToWho,
                this::applyGuardianResult);
    }

    /**
     * Needs seven fields to be non-empty, tested without trimming, otherwise it shows a toast and
     * returns. It also needs userIdentityData to already hold a value, since its customer info and
     * object type are read without a null check. The returned contract URL opens in
     * openContractUrl.
     */
    private void viewContract(GetRecordsPre2PosResult.Data data) {
        String relationship = "";
        if (rbParent.isChecked()) {
            relationship = ngun.fwxn(4003);
        } else if (rbParent1.isChecked()) {
            relationship = ngun.fwxn(4004);
        } else if (rbGuardian.isChecked()) {
            relationship = ngun.fwxn(4005);
        }
        if (edtFullName.getText().isEmpty()
                || edtAddressOnPaper.getText().isEmpty()
                || edtPhoneNumber.getText().isEmpty()
                || edtCCCD.getText().isEmpty()
                || edtIssuePlace.getText().isEmpty()
                || edtIssueDate.getText().isEmpty()
                || edtBirthday.getText().isEmpty()) {
            android.widget.Toast.makeText(requireActivity(), ngun.fwxn(4006), android.widget.Toast.LENGTH_SHORT).show();
            return;
        }
        getViewModel().printRecordBuysim(
                requireActivity(),
                data.getRecordCode(),
                getViewModel().traceId,
                getViewModel().userIdentityData.getValue().getCustomerInfo(),
                getViewModel().userIdentityData.getValue().getObjectType(),
                edtFullName.getText().toString(),
                edtAddressOnPaper.getText().toString(),
                edtPhoneNumber.getText().toString(),
                edtCCCD.getText().toString(),
                edtIssuePlace.getText().toString(),
                edtIssueDate.getText().toString(),
                relationship,
                edtBirthday.getText().toString(),
                this::openContractUrl);
    }

    /**
     * Before Nougat, a file URI is passed to the camera; from Nougat on, only the temp path is
     * passed, and MediaUtils builds the intent for it. The path is kept for onActivityResult.
     */
    public void openCamera() {
        try {
            if (!DeviceUtils.isNougat()) {
                mSelectedUri = Uri.fromFile(MediaUtils.createImageFile(this.getActivity()));
                dispatchTakePictureIntent(this.getActivity(), mSelectedUri);
            } else {
                mCaptureImagePath = MediaUtils.getPathTempFile(this.getActivity());
                mSelectedUri = Uri.fromFile(new File(mCaptureImagePath));
                dispatchTakePictureIntentWithNougat(this.getActivity(), mCaptureImagePath);
            }
        } catch (IOException ex) {
            // Ignored
        }
    }

    /**
     * With no intent built, nothing starts and no result arrives.
     */
    public void dispatchTakePictureIntent(Activity activity, Uri imageUri) {
        Intent cameraIntent = MediaUtils.buildCameraIntentLegacy(activity, imageUri);
        if (cameraIntent != null) {
            startActivityForResult(cameraIntent, 1001);
        }
    }

    /**
     * Uses request code 1001, like the legacy path, so onActivityResult handles both the same way
     * and picks the source by OS version.
     */
    public void dispatchTakePictureIntentWithNougat(Activity activity, String path) {
        Intent cameraIntent = MediaUtils.buildCameraIntentNougat(activity, path);
        if (cameraIntent != null) {
            startActivityForResult(cameraIntent, 1001);
        }
    }

    /**
     * Request code 1002 routes the picked image to showGalary.
     */
    public void openGallery() {
        Intent galleryIntent = MediaUtils.buildGalleryPickIntent(requireContext());
        startActivityForResult(
                galleryIntent,
                1002
        );
    }

    /**
     * Opens the picker directly; no permission is requested here.
     */
    public void openGalleryWithCheckPermission() {
        openGallery();
    }

    /**
     * Without the permission, it asks with code 125 and returns; the camera opens only when the
     * permission is already granted.
     */
    public void openCameraWithCheckPermission() {
        Context context = this.getContext();
        String permission = ngun.fwxn(4011);
        if (PermissionChecker.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this.getActivity(), new String[]{permission}, 125);
        } else {
            openCamera();
        }
    }

    /**
     * Code 125 with a grant calls the check again, which now finds the permission and opens the
     * camera. Code 124 with a grant opens the gallery. An empty result array counts as a denial
     * and shows the matching toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 124) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGalleryWithCheckPermission();
            } else {
                Toast.showToast(requireActivity(), getString(com.sellania.myviettel.R.string.toast_need_storage_permission_to_upload_image));
            }
        }
        if (requestCode == 125) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCameraWithCheckPermission();
            } else {
                Toast.showToast(requireActivity(), getString(com.sellania.myviettel.R.string.request_camera_permission));
            }
        }
    }

    /**
     * Scoped to the activity, so each call returns the same instance while the activity lives, and
     * that state is shared with the host and sibling fragments.
     */
    @Override
    public BuySimViewModel getViewModel() {
        return new ViewModelProvider(requireActivity()).get(BuySimViewModel.class);
    }

    /**
     * Nothing is observed; results arrive through the callbacks passed to the view-model calls.
     */
    @Override
    public void observeViewModel() {
    }
}
