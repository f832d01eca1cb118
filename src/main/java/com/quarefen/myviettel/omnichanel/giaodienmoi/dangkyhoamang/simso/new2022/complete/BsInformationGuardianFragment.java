/*
 * Collects a guardian's details for a SIM registration: name, relationship, ID number, issue date
 * and place, address, phone, a photo of a birth or guardianship paper, a signature and an
 * agreement checkbox. newInstance packs the arguments, and onCreate reads them back. onViewCreated
 * then binds the views, wires the listeners, and for object type CN08 hides the four ID fields.
 * Every text, focus, checkbox, signature and upload event ends in validateContinue, which switches
 * the continue button between active and disabled. The image path runs from the upload area
 * through a bottom dialog, then camera or gallery, then onActivityResult, uploadFileImage,
 * onCapturedImage and updateGTCMGH. A continue click builds a GuardianInfo and passes it to the
 * registered listener.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.obtevo.CustomEditTextListener;
import com.obtevo.CustomEditTextNew2;
import com.obtevo.SignatureView;
import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.BuySimCompleteActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUploadResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVUploadImageGetUrl;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.GuardianInfo;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.utils.DeviceUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.otaliastudios.cameraview.CameraUtils;
import com.sellania.myviettel.util.MediaUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.dialog.DialogBottomUploadImage;
import com.sellania.vietteldiscovery.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

public class BsInformationGuardianFragment extends Fragment implements MVUploadImageGetUrl.ResultUploadImage {

    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back
     * with defaults.
     */
    private static final String KEY_OBJECT_TYPE = "key_object_type";
    private static final String KEY_TRACE_ID = "key_trace_id";
    private static final String KEY_TYPE_SIM = "key_type_sim";
    private static final String KEY_ACCOUNT = "key_account";

    private DialogBottomUploadImage dialogBottomChange;
    ConstraintLayout ctr_front_result;
    NestedScrollView nsvBsim;
    CustomEditTextNew2 edtFullName;
    CustomEditTextNew2 edtRelationship;
    CustomEditTextNew2 edtCCCD;
    CustomEditTextNew2 edtIssueDate;
    CustomEditTextNew2 edtIssuePlace;
    CustomEditTextNew2 edtAddressOnPaper;
    CustomEditTextNew2 edtPhoneNumber;
    CheckBox cbAgree;
    Spinner spinnerRelationship;
    View viewRelationship;

    UIButtonCustom btnContinue;
    SignatureView signatureView;
    LinearLayout ctUlIndentity;
    RoundedImageView ivFrontResult;
    AppCompatImageView iv_image_guardian;
    LinearLayout rootView;
    /**
     * Last result reported by the signature view's validation callback; validateContinue requires
     * it to be true.
     */
    private Boolean isValidateSignature = false;
    /**
     * Temp file path set by openCamera on Nougat and later, then read back in onActivityResult
     * once the camera returns with request code 1001.
     */
    private String mCaptureImagePath;
    /**
     * File Uri set by openCamera; onActivityResult uploads it on pre-Nougat devices.
     */
    private Uri mSelectedUri;

    /**
     * Compared with "CN08" in onCreate to set isCN08; empty when no argument was given.
     */
    private String objectType = "";
    /**
     * typeSim, traceId and account come from the arguments and are forwarded both to the signature
     * view and to the image upload call.
     */
    private int typeSim;
    private boolean isCN08 = false;
    private String traceId = "";
    private String account = "";
    private OnGuardianInfoSavedListener onGuardianInfoSavedListener;

    /**
     * Under CN08 these four fields are hidden, and validateContinue then ignores their error
     * state, so they cannot block the button.
     */
    private void applyCN08UI() {
        edtCCCD.setVisibility(View.GONE);
        edtIssueDate.setVisibility(View.GONE);
        edtIssuePlace.setVisibility(View.GONE);
        edtAddressOnPaper.setVisibility(View.GONE);
    }

    /**
     * Opens a date picker that starts on the date already in the field, parsed as dd/MM/yyyy; e.g.
     * "05/03/2020" opens on year 2020, month index 2, day 5. If the field is empty or malformed,
     * the parse throws, the error is only printed, and the picker stays on today.
     */
    private void chooseDate(CustomEditTextNew2 customEditTxtIssueDateBottomDialog, Boolean maxToday) {
        clearFocusAll();
        Calendar calendar = Calendar.getInstance();
        try {
            String dobStr = customEditTxtIssueDateBottomDialog.getText().trim();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            calendar.setTime(simpleDateFormat.parse(dobStr));
        } catch (Exception e) {
            e.printStackTrace();
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int dayOfMount = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dpd = new DatePickerDialog(getActivity(), R.style.dialog_date_picker, (datePicker, y, m, d) -> {
            // DatePicker months are zero-based, so one is added; picking 7 March 2021 gives d=7,
            // m=2→3 and writes "07/03/2021" after zero padding.
            m += 1;
            String monthStr = m + "";
            String dayMount = d + "";
            if (d < 10) {
                dayMount = "0" + dayMount;
            }
            if (m < 10) {
                monthStr = "0" + monthStr;
            }
            customEditTxtIssueDateBottomDialog.setText(dayMount + "/" + monthStr + "/" + y);
            customEditTxtIssueDateBottomDialog.hideError();
            validateContinue();
        }, year, month, dayOfMount);
        // When maxToday is true, dates after the current moment cannot be picked; the issue date
        // is opened this way.
        if (maxToday) {
            dpd.getDatePicker().setMaxDate(System.currentTimeMillis());
        }
        dpd.setOnCancelListener(dialog -> onDateDialogCancelled(customEditTxtIssueDateBottomDialog, dialog));
        dpd.show();
    }

    /**
     * Cancelling shows a required-field error only if the field is still empty, so a date chosen
     * earlier is kept. Unlike a pick, this path does not call validateContinue.
     */
    public void onDateDialogCancelled(CustomEditTextNew2 customEditTxtIssueDateBottomDialog, DialogInterface dialog) {
        if (customEditTxtIssueDateBottomDialog.getText().isEmpty()) {
            customEditTxtIssueDateBottomDialog.showError(customEditTxtIssueDateBottomDialog.getHintForceTop() + getString(R.string.error_field_required));
        }
    }

    /**
     * Clear focus for View in screen
     */
    void clearFocusAll() {
        // Only the typed fields are cleared. Losing focus fires their focus handlers, which can
        // show required errors and re-run validateContinue.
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
     * Configures the signature view with the fixed record code "CHUKY3" and the argument values.
     * It runs after onCreate has read the arguments, because initView calls it.
     */
    private void initData() {
        signatureView.setBackgroundStrokeDot();
        signatureView.setRecordCode("CHUKY3");
        signatureView.setTraceId(traceId);
        signatureView.setTypeSignature(typeSim);
        signatureView.setAccount(account);
    }

    /**
     * Every typed field gets both a text-change handler, which shows or hides its error, and a
     * focus handler, which only adds an error when focus leaves the field empty.
     */
    private void initListener() {
        edtIssueDate.setOnClickViewMaskListener(new CustomEditTextListener.ClickViewEnableListener() {
            @Override
            public void OnClick() {
                chooseDate(edtIssueDate, true);
            }
        });
        edtRelationship.setOnClickViewMaskListener(this::onRelationshipClicked);

        edtFullName.setOnTextChangeListener(this::onFullNameTextChanged);
        edtCCCD.setOnTextChangeListener(this::onCccdTextChanged);
        edtIssuePlace.setOnTextChangeListener(this::onIssuePlaceTextChanged);
        edtAddressOnPaper.setOnTextChangeListener(this::onAddressTextChanged);
        edtPhoneNumber.setOnTextChangeListener(this::onPhoneNumberTextChanged);
        edtFullName.setOnTextFocusChangeListener(this::onFullNameFocusChanged);
        edtCCCD.setOnTextFocusChangeListener(this::onCccdFocusChanged);
        edtIssuePlace.setOnTextFocusChangeListener(this::onIssuePlaceFocusChanged);
        edtAddressOnPaper.setOnTextFocusChangeListener(this::onAddressFocusChanged);
        edtPhoneNumber.setOnTextFocusChangeListener(this::onPhoneNumberFocusChanged);

        signatureView.setCallbackValidateSigned(this::onSignatureValidated);

        // The checkbox is reset before its listener is attached, so the reset itself does not
        // trigger validation.
        cbAgree.setChecked(false);
        cbAgree.setOnCheckedChangeListener((buttonView, isChecked) -> {
            clearFocusAll();
            validateContinue();

        });
    }

    /**
     * The relationship field is disabled in initView, so this mask click is the only way to change
     * it.
     */
    public void onRelationshipClicked() {
        clearFocusAll();
        showRelationshipPopup(viewRelationship);
    }

    /**
     * The text handlers decide the error state that validateContinue reads through isError. An
     * empty value sets the error, and any non-empty value clears it.
     */
    public void onFullNameTextChanged(String strName) {
        if (strName.isEmpty()) {
            edtFullName.showError(edtFullName.getHintForceTop() + getString(R.string.error_field_required));
        } else {
            edtFullName.hideError();
        }
        validateContinue();
    }

    public void onCccdTextChanged(String strCccd) {
        if (strCccd.isEmpty()) {
            edtCCCD.showError(edtCCCD.getHintForceTop() + getString(R.string.error_field_required));
        } else {
            edtCCCD.hideError();
        }
        validateContinue();
    }

    public void onIssuePlaceTextChanged(String strIssue) {
        if (strIssue.isEmpty()) {
            edtIssuePlace.showError(edtIssuePlace.getHintForceTop() + getString(R.string.error_field_required));
        } else {
            edtIssuePlace.hideError();
        }
        validateContinue();
    }

    public void onAddressTextChanged(String strAdd) {
        if (strAdd.isEmpty()) {
            edtAddressOnPaper.showError(edtAddressOnPaper.getHintForceTop() + getString(R.string.error_field_required));
        } else {
            edtAddressOnPaper.hideError();
        }
        validateContinue();
    }

    /**
     * Besides the empty check, the phone number must be 9 to 12 characters after trimming. For
     * example, "0981234567" has 10 characters and passes, while "12345678" has 8 and fails.
     * Whitespace-only input passes the untrimmed empty check and then fails the length check,
     * which shows the number error.
     */
    public void onPhoneNumberTextChanged(String strPhone) {
        if (strPhone.isEmpty()) {
            edtPhoneNumber.showError(edtPhoneNumber.getHintForceTop() + getString(R.string.error_field_required));
        } else if (strPhone.trim().length() < 9 || strPhone.trim().length() > 12) {
            edtPhoneNumber.showError(getString(R.string.validate_text_number));
        } else {
            edtPhoneNumber.hideError();
        }
        validateContinue();
    }

    /**
     * The focus handlers never hide an error; only the text handlers do. Leaving a blank field
     * marks it as required even if it was never typed into.
     */
    public void onFullNameFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            if (edtFullName.getText().toString().trim().isEmpty()) {
                edtFullName.showError(edtFullName.getHintForceTop() + getString(R.string.error_field_required));
            }
        }
        validateContinue();
    }

    public void onCccdFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            if (edtCCCD.getText().toString().trim().isEmpty()) {
                edtCCCD.showError(edtCCCD.getHintForceTop() + getString(R.string.error_field_required));
            }
        }
        validateContinue();
    }

    public void onIssuePlaceFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            if (edtIssuePlace.getText().toString().trim().isEmpty()) {
                edtIssuePlace.showError(edtIssuePlace.getHintForceTop() + getString(R.string.error_field_required));
            }
        }
        validateContinue();
    }

    public void onAddressFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            if (edtAddressOnPaper.getText().toString().trim().isEmpty()) {
                edtAddressOnPaper.showError(edtAddressOnPaper.getHintForceTop() + getString(R.string.error_field_required));
            }
        }
        validateContinue();
    }

    public void onPhoneNumberFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            if (edtPhoneNumber.getText().toString().trim().isEmpty()) {
                edtPhoneNumber.showError(edtPhoneNumber.getHintForceTop() + getString(R.string.error_field_required));
            }
        }
        validateContinue();
    }

    /**
     * Called by the signature view; storing the flag before validating lets a cleared or invalid
     * signature disable the button again.
     */
    public void onSignatureValidated(Boolean isValidate) {
        isValidateSignature = isValidate;
        validateContinue();
    }

    /**
     * Views must be bound before listeners are wired, because initListener dereferences them. The
     * button starts disabled, and the relationship field starts with the "parent" string.
     */
    private void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        bindViewsByRBKPlugin(view);
        initListener();
        btnContinue.statusDisableBackground4e4e4e();

        edtRelationship.setEnabled(false);
        edtRelationship.setText(getString(R.string.parent));


        // Under CN08 the ID fields are hidden and validation is re-run at once, so the button
        // reflects the reduced rule set from the start.
        if (isCN08) {
            applyCN08UI();
            validateContinue();
        }
        initData();

    }

    /**
     * Show popup list relationship
     *
     * @param anchorView anchor view
     */
    private void showRelationshipPopup(View anchorView) {
        // The popup offers three fixed labels and matches the width of the anchor. Showing is
        // posted to the anchor's queue, so the popup opens after the current UI work, once the
        // anchor has a measured width.
        Context context = anchorView.getContext();
        List<String> relationList = Arrays.asList("Cha", "Mẹ", "Người giám hộ");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                context,
                R.layout.item_gender_popup,
                R.id.tvGender,
                relationList
        );

        ListPopupWindow popupWindow = new ListPopupWindow(context);
        popupWindow.setAnchorView(anchorView);
        popupWindow.setAdapter(adapter);
        popupWindow.setWidth(anchorView.getWidth());
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setModal(true);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_white_radius10_bottom));

        popupWindow.setOnItemClickListener((parent, view, position, id) -> onRelationshipItemClick(relationList, popupWindow, parent, view, position, id));

        anchorView.post(() -> popupWindow.show());
    }

    /**
     * Writes the chosen label into the relationship field and closes the popup; validateContinue
     * is not called here.
     */
    public void onRelationshipItemClick(List<String> relationList, ListPopupWindow popupWindow, AdapterView<?> parent, View view, int position, long id) {
        edtRelationship.setText(relationList.get(position));
        popupWindow.dismiss();
    }

    /**
     * Receives the decoded bitmap from uploadFileImage. A null bitmap only shows a toast.
     * Otherwise a progress dialog opens, and updateGTCMGH's callbacks close it. The context cast
     * requires the host to be BuySimCompleteActivity, or a ClassCastException is thrown.
     */
    void onCapturedImage(Bitmap capturedBitmap) {
        if (capturedBitmap != null) {
            DialogUtils.showProgressDialog(((BuySimCompleteActivity) getContext()));
            updateGTCMGH(capturedBitmap);
        } else {
            Toast.showToast(getActivity(), R.string.image_error);
        }
    }


    /**
     * Stores the four values under the KEY_ constants; onCreate falls back to "" or 0 for any that
     * are missing.
     */
    public static BsInformationGuardianFragment newInstance(String objectType, String traceId, int typeSim, String account) {
        BsInformationGuardianFragment fragment = new BsInformationGuardianFragment();
        Bundle args = new Bundle();
        args.putString(KEY_OBJECT_TYPE, objectType);
        args.putString(KEY_TRACE_ID, traceId);
        args.putInt(KEY_TYPE_SIM, typeSim);
        args.putString(KEY_ACCOUNT, account);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Save guardian information and notify listener
     */
    private void saveInformationCustomerGuardian() {
        // Trimmed text is read from all seven fields, including ones hidden under CN08, which keep
        // whatever text they hold. Nothing is sent if no listener was set.
        GuardianInfo guardianInfo = new GuardianInfo();
        guardianInfo.setGuardianName(edtFullName.getText().toString().trim());
        guardianInfo.setGuardianIdNo(edtCCCD.getText().toString().trim());
        guardianInfo.setGuardianIdIssueDate(edtIssueDate.getText().toString().trim());
        guardianInfo.setGuardianIdIssuePlace(edtIssuePlace.getText().toString().trim());
        guardianInfo.setGuardianAddress(edtAddressOnPaper.getText().toString().trim());
        guardianInfo.setGuardianTelMobile(edtPhoneNumber.getText().toString().trim());
        guardianInfo.setGuardianRelation(edtRelationship.getText().toString().trim());
        if (onGuardianInfoSavedListener != null) {
            onGuardianInfoSavedListener.onGuardianInfoSaved(guardianInfo);
        }
    }

    /**
     * Converts the bitmap to a base64 string capped by Utils.MAX_SIZE_512_KB and uploads it under
     * the "GTCMGH" code, with typeSim, traceId and account. Both callbacks close the progress
     * dialog opened in onCapturedImage.
     */
    private void updateGTCMGH(Bitmap bitmap) {
        String base64 = Utils.convertImageToBase64Server(bitmap, Utils.MAX_SIZE_512_KB);
        NetWorkController.processImageV3("GTCMGH", base64, typeSim, traceId, account, new CommonCallback<MVImageUploadResponse>(((Activity) getContext())) {
            @Override
            public void onError(Call<MVImageUploadResponse> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<MVImageUploadResponse> call, Response<MVImageUploadResponse> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // Error code 0 means success. The upload prompt is swapped for the preview, and
                // the same base64 string is loaded into it. Validation runs after the preview
                // becomes visible, because validateContinue checks that visibility. Any other code
                // shows the server message and leaves the prompt in place.
                if (response.body().getErrorCode() == 0) {
                    ctr_front_result.setVisibility(View.VISIBLE);
                    ctUlIndentity.setVisibility(View.GONE);
                    Glide.with(getActivity())
                            .load(base64)
                            .into(ivFrontResult);
                    validateContinue();
                } else {
                    Toast.showToast(BsInformationGuardianFragment.this.getContext(), response.body().getMessage());
                }
            }
        });
    }

    /**
     * Validate continue button based on all conditions
     */
    void validateContinue() {
        // check1 holds the conditions shared by every object type. Name and phone must have no
        // error, and the relationship must not equal the R.string.chon text. The uploaded-image
        // preview must be visible, the signature must be valid, and the agreement must be checked.
        int check1 = (!edtFullName.isError()
                && !edtPhoneNumber.isError()
                && !edtRelationship.getText().equals(getString(R.string.chon))
                && ctr_front_result.getVisibility() == View.VISIBLE
                && isValidateSignature
                && cbAgree.isChecked()) ? 1 : 0;

        int check2 = 0;
        // check2 covers the four ID fields. Under CN08 those fields are hidden, and only check1
        // decides.
        if (!edtCCCD.isError() && !edtIssueDate.isError() && !edtIssuePlace.isError() && !edtAddressOnPaper.isError()) {
            check2 = 1;
        }

        boolean valid = isCN08
                ? (check1 == 1)
                : (check1 == 1 && check2 == 1);

        if (valid) {
            btnContinue.statusActive();
        } else {
            btnContinue.statusDisableBackground4e4e4e();
        }
    }

    /**
     * Reads the whole image from the Uri and decodes it to at most 840x840, handing the result to
     * onCapturedImage. A read or decode exception shows the image error toast instead.
     */
    private void uploadFileImage(Uri uri) {
        try {
            byte[] bytes = MediaUtils.readAllBytesFromUri(getActivity(), uri);
            CameraUtils.decodeBitmap(bytes, 840, 840, this::onCapturedImage);

        } catch (Exception e) {
            e.printStackTrace();
            Toast.showToast(getActivity(), R.string.image_error);
        }
    }

    public void bindViewsByRBKPlugin(View view) {
        nsvBsim = (NestedScrollView) view.findViewById(R.id.nsv_view_bs);
        edtFullName = (CustomEditTextNew2) view.findViewById(R.id.edt_full_name_guardian);
        edtRelationship = (CustomEditTextNew2) view.findViewById(R.id.edt_relationship);
        edtCCCD = (CustomEditTextNew2) view.findViewById(R.id.edt_cccd_guardian);
        edtIssueDate = (CustomEditTextNew2) view.findViewById(R.id.edt_issue_date);
        edtIssuePlace = (CustomEditTextNew2) view.findViewById(R.id.edt_place_of_issue);
        edtAddressOnPaper = (CustomEditTextNew2) view.findViewById(R.id.edt_address_on_paper);
        edtPhoneNumber = (CustomEditTextNew2) view.findViewById(R.id.edt_phone_number);
        ctUlIndentity = (LinearLayout) view.findViewById(R.id.ct_ul_indentity);
        cbAgree = (CheckBox) view.findViewById(R.id.cb_agree);
        spinnerRelationship = (Spinner) view.findViewById(R.id.spinner_sex_sim_travel);
        viewRelationship = view.findViewById(R.id.viewRelationship);
        btnContinue = (UIButtonCustom) view.findViewById(R.id.btn_continue);
        signatureView = (SignatureView) view.findViewById(R.id.signature_view);
        ctr_front_result = (ConstraintLayout) view.findViewById(R.id.ctr_front_result);
        ivFrontResult = (RoundedImageView) view.findViewById(R.id.iv_front_result);
        iv_image_guardian = (AppCompatImageView) view.findViewById(R.id.iv_image_guardian);
        rootView = (LinearLayout) view.findViewById(R.id.rootView);
        // All four clickable views route to onClick, which dispatches on the view id.
        ctUlIndentity.setOnClickListener(v -> onClick(v));
        signatureView.setOnClickListener(v -> onClick(v));
        btnContinue.setOnClickListener(v -> onClick(v));
        iv_image_guardian.setOnClickListener(v -> onClick(v));
        // Touching outside the full name field removes its focus
        rootView.setOnTouchListener((v, event) -> {
            View currentFocus = getActivity().getCurrentFocus();
            if (currentFocus != null && currentFocus.getId() == R.id.edt_full_name_guardian) {
                return false;
            }
            edtFullName.clearFocus();
            return false;
        });
    }

    /**
     * These overloads bind from the window's decor view, so the same ids are searched across the
     * whole window.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Request code 1001 is the one onActivityResult treats as a camera result. A null intent means
     * nothing is started.
     */
    public void dispatchTakePictureIntentWithNougat(Activity context, String path) {
        Intent intent = MediaUtils.buildCameraIntentNougat(context, path);
        if (intent != null) {
            startActivityForResult(intent, 1001);
        }
    }

    public void dispatchTakePictureIntent(Activity context, Uri uri) {
        Intent intent = MediaUtils.buildCameraIntentLegacy(context, uri);
        if (intent != null)
            startActivityForResult(intent, 1001);
    }

    /**
     * A null result or a result without a Uri is ignored without any message.
     */
    private void showGalary(Intent dataResultPick) {
        if (dataResultPick != null) {
            if (dataResultPick.getData() != null) {
                uploadFileImage(dataResultPick.getData());
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bs_information_guardian, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            objectType = getArguments().getString(KEY_OBJECT_TYPE, "");
            traceId = getArguments().getString(KEY_TRACE_ID, "");
            typeSim = getArguments().getInt(KEY_TYPE_SIM, 0);
            account = getArguments().getString(KEY_ACCOUNT, "");
        }
        // Computed even when there are no arguments, in which case objectType is "" and isCN08 is
        // false.
        isCN08 = "CN08".equals(objectType);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored for both codes. Camera results rebuild the
        // Uri from the stored path on Nougat and later, and use mSelectedUri on older devices.
        // Gallery results (1002) carry the Uri in the intent.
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

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 124 is the storage permission and leads to the gallery; 125 is the camera
        // permission and leads to the camera. An empty or denied result shows a toast explaining
        // why the image cannot be added.
        if (requestCode == 124) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGalleryWithCheckPermission();
            } else {
                Toast.showToast(requireActivity(), getString(R.string.toast_need_storage_permission_to_upload_image));
            }
        }
        if (requestCode == 125) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCameraWithCheckPermission();
            } else {
                Toast.showToast(requireActivity(), getString(R.string.request_camera_permission));
            }
        }
    }

    public void onClick(View v) {
        // Full-name focus is cleared before any action, so its focus handler runs before the
        // click's own effect.
        edtFullName.clearFocus();
        switch (v.getId()) {
            case R.id.iv_image_guardian:
                // Removing the image hides the preview and shows the upload prompt again. Because
                // validateContinue requires the preview to be visible, the button then becomes
                // disabled.
                ctr_front_result.setVisibility(View.GONE);
                ctUlIndentity.setVisibility(View.VISIBLE);
                validateContinue();
                break;
            case R.id.btn_continue:
                saveInformationCustomerGuardian();
                break;

            case R.id.ct_ul_indentity:

                // The bottom dialog is built once and reused; the isShow check keeps a second tap
                // from showing it while it is already open. Each choice starts its action and then
                // dismisses the dialog.
                if (dialogBottomChange == null) {
                    dialogBottomChange = new DialogBottomUploadImage(new DialogBottomUploadImage.ChangeAvatarListener() {
                        @Override
                        public void onChooseGallery() {
                            openGalleryWithCheckPermission();
                            dialogBottomChange.dismiss();
                        }

                        @Override
                        public void onChooseCamera() {
                            openCameraWithCheckPermission();
                            dialogBottomChange.dismiss();
                        }
                    }, "Ảnh giấy khai sinh/giấy giám hộ", "JPG hoặc PNG");
                    dialogBottomChange.show(getChildFragmentManager(), dialogBottomChange.getTag());

                } else if (!dialogBottomChange.isShow) {
                    dialogBottomChange.show(getChildFragmentManager(), dialogBottomChange.getTag());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Without the camera permission this only requests it under code 125, and
     * onRequestPermissionsResult retries after a grant.
     */
    public void openCameraWithCheckPermission() {
        if (PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 125);
        } else {
            openCamera();

        }
    }

    /**
     * Opens the gallery directly without requesting anything; code 124 only arrives in
     * onRequestPermissionsResult if some other code requests it.
     */
    public void openGalleryWithCheckPermission() {
        openGallery();
    }

    public void openCamera() {
        // The target file and Uri are stored before the camera starts, because onActivityResult
        // needs them when the result comes back. If creating the file throws IOException, the
        // camera is silently not opened.
        try {
            if (!DeviceUtils.isNougat()) {
                File file = MediaUtils.createImageFile(getActivity());
                mSelectedUri = Uri.fromFile(file);
                dispatchTakePictureIntent(getActivity(), mSelectedUri);
            } else {
                mCaptureImagePath = MediaUtils.getPathTempFile(getActivity());
                mSelectedUri = Uri.fromFile(new File(mCaptureImagePath));
                dispatchTakePictureIntentWithNougat(getActivity(), mCaptureImagePath);
            }
        } catch (IOException ex) {
        }
    }

    public void openGallery() {
        // Request code 1002 tells onActivityResult to treat the result as a gallery pick.
        Intent intent = MediaUtils.buildGalleryPickIntent(requireContext());
        startActivityForResult(intent, 1002);
    }

    /**
     * Returns the fragment itself so the call can be chained after newInstance.
     */
    public BsInformationGuardianFragment setOnGuardianInfoSavedListener(
            OnGuardianInfoSavedListener guardianInfoSavedListener
    ) {
        this.onGuardianInfoSavedListener = guardianInfoSavedListener;
        return this;
    }

    /**
     * Interface callback to notify when guardian info is saved
     */
    public interface OnGuardianInfoSavedListener {
        /**
         * Called from saveInformationCustomerGuardian with the trimmed field values once the
         * continue button is clicked.
         */
        void onGuardianInfoSaved(GuardianInfo guardianInfo);
    }

}
