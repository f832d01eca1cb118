/*
 * Drives the screen where a buyer finishing a SIM order uploads identity document images, has them
 * scanned and validated, and then continues to payment. All state lives in the activity-scoped
 * BuySimCompleteViewModel: the order result, the scanned identity data and the upload-step flag
 * are LiveData that observeViewModel wires to onCheckOrderResult, onUploadedData and
 * onUserIdentityData. The first press of a continue button runs scanByAIV6, then validateScanNFC,
 * which either launches the NFC scanning activity or skips it with an empty payload, and then
 * validateInfoBCA. When that succeeds, the scanned data is posted back to the view model, the
 * observers reveal the user-data view, and the next press opens payment. Two continue buttons
 * exist, one for travel SIMs and one for all other orders, and only one is visible at a time.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import com.obtevo.CustomEditText;
import com.obtevo.UIButtonCustom;
import com.obtevo.UIDialogImageCustomV5New2;
import com.obtevo.UiDialogWarning;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.activity.VTAINFCScanningActivity;
import com.quarefen.myviettel.completeInfoKHDN.fragment.DismissDialogListener;
import com.quarefen.myviettel.model.nfc.AuthenticationData;
import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.BuySimCompleteNewActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.viewmodel.BuySimCompleteViewModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.viewmodel.BuySimViewModel;
import com.gemvietnam.utils.StringUtils;
import com.google.gson.Gson;
import com.jalrolix.vtecommerce.base.view.BaseFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettelV2.dialog.DialogCheckInformationError;
import com.sellania.myviettelV2.model.BSimCheckOrderResult;
import com.sellania.myviettelV2.util.DateTimeUtils;

/**
 * Views are looked up in bindViewsByRBKPlugin, and every method here assumes that call has already
 * run.
 */
public class BsUploadImageCompleteNewFragment extends BaseFragment<BuySimCompleteViewModel> {
    UIButtonCustom bntContinue;
    UIButtonCustom btnContinueSimTravel;
    CustomEditText edtBirthday;
    CustomEditText edtDocumentDate;
    CustomEditText edtDocumentNumber;

    CustomEditText edtDocumentPlace;
    CustomEditText edtInputName;
    CustomEditText edtPhoneNumber;
    ImageView ivDropDownSex;
    View lnUserData;

    NestedScrollView scrContainer;
    Spinner spinnerSex;

    TextView tvInputAddress;

    CustomEditText tvSelectCity;
    CustomEditText tvSelectCommune;
    CustomEditText tvSelectDistrict;
    TextView tvSelectSex;
    CustomEditText tvSelectVillage;

    UserDataSimTravelNewView userDataSimTravelView;

    UserIdentityCompleteNewView userIdentityCompleteView;
    /**
     * Holds the most recent popup built by showPopupError so that dismissPopup can close it; each
     * new popup replaces the reference.
     */
    private DialogContainerView dialogContainerView;
    /**
     * Set from the travel user-data view's callback; it counts toward enabling the travel button
     * only while that view is shown.
     */
    private boolean isValidAddressTravelSim = false;
    /**
     * Pending continuation between launching the NFC scan and the verified result. It is cleared
     * after one use so that a later result cannot fire it twice.
     */
    private CallBackListener<String> resultScanNFC;
    /**
     * Registered in a field initializer so registration happens before the fragment is created,
     * which the Activity Result API requires; validateScanNFC launches it later.
     */
    ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onScanNfcResult);

    /**
     * The document type starts as TYPE_CCCD_NEW. Any change in the uploaded images re-evaluates
     * both continue buttons, and the travel view's address check feeds only the travel button.
     */
    private void initListener() {
        userIdentityCompleteView.setTypeDocument(TYPE_CCCD_NEW);
        userIdentityCompleteView.setCheckUploadListener(this::onCheckUploadChanged);

        userDataSimTravelView.setCheckEnableBtn(this::onTravelAddressValid);
    }

    /**
     * Exactly one of the two continue buttons is visible, chosen by the view model's isSimTravel
     * flag.
     */
    private void checkShowBtn() {
        if (getViewModel().isSimTravel) {
            btnContinueSimTravel.setVisibility(View.VISIBLE);
            bntContinue.setVisibility(View.GONE);
        } else {
            btnContinueSimTravel.setVisibility(View.GONE);
            bntContinue.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Always disables first and activates only if a rule matches. For TYPE_CCCD_NEW the rules are:
     * the user-data view is shown and its address is valid, or the view is hidden and the back,
     * front and selfie images are all non-empty. Passports need only the front and selfie images.
     * Example: CCCD, view hidden, selfie empty gives a disabled button. With the view shown but
     * the address invalid, the button stays disabled even when all images exist, because the image
     * branch requires the view to be hidden.
     */
    private void checkStageBtnContinueTravelSim() {
        btnContinueSimTravel.statusDisableBackground4e4e4e();
        // Any document type other than TYPE_CCCD_NEW takes the passport rules.
        if (userIdentityCompleteView.getTypeDocument() == TYPE_CCCD_NEW) {
            if (userDataSimTravelView.isShown() && isValidAddressTravelSim) {
                btnContinueSimTravel.statusActive();
            } else if ((!TextUtils.isEmpty(getViewModel().base64BackImage) &&
                    !TextUtils.isEmpty(getViewModel().base64FontImage) &&
                    !TextUtils.isEmpty(getViewModel().base64SelfieImage)) && !userDataSimTravelView.isShown()) {
                btnContinueSimTravel.statusActive();
            }
        } else {
            if (userDataSimTravelView.isShown() && isValidAddressTravelSim) {
                btnContinueSimTravel.statusActive();
            } else if ((!TextUtils.isEmpty(getViewModel().base64FontImagePassport) &&
                    !TextUtils.isEmpty(getViewModel().base64SelfieImagePassport)) && !userDataSimTravelView.isShown()) {
                btnContinueSimTravel.statusActive();
            }
        }
    }

    /**
     * Disables first, then activates when the user-data view is shown (View.isShown requires the
     * view and all its ancestors to be visible) or when all three CCCD images are present. Address
     * validity and passport images play no part here.
     */
    private void checkStageButtonContinue() {
        bntContinue.statusDisableBackground4e4e4e();
        if (userDataSimTravelView.isShown()) {
            bntContinue.statusActive();
        } else if (!TextUtils.isEmpty(getViewModel().base64BackImage) &&
                !TextUtils.isEmpty(getViewModel().base64FontImage) &&
                !TextUtils.isEmpty(getViewModel().base64SelfieImage)) {
            bntContinue.statusActive();
        }
    }

    /**
     * A string that matches the slash pattern is returned as is. One that matches only the dash
     * pattern is rewritten by DateTimeUtils.formatDate into the slash pattern. Anything else is
     * returned unchanged.
     */
    private String formatDate(String date) {
        if (DateTimeUtils.isValidDate(date, "dd/mm/yyyy")) {
            return date;
        } else if (DateTimeUtils.isValidDate(date, "yyyy-mm-dd")) {
            return DateTimeUtils.formatDate(date, "yyyy-mm-dd", "dd/mm/yyyy");
        } else {
            return date;
        }
    }

    public static BsUploadImageCompleteNewFragment getInstance() {
        return new BsUploadImageCompleteNewFragment();
    }

    /**
     * Chooses the visible continue button and builds the "(*)" hint span; called once from
     * initView.
     */
    private void initData() {
        checkShowBtn();
        updateTermWithContract();
    }

    /**
     * Fills the read-only fields from the order result. data.getConfig() and data.getAddress() are
     * dereferenced without checks, so both must be non-null. Name, birthday, issue date and issue
     * place keep their previous text when the new value is empty.
     */
    private void initUserData(BSimCheckOrderResult.Data data) {
        if (!TextUtils.isEmpty(data.getPhoneNumber())) {
            edtPhoneNumber.setText(data.getPhoneNumber());
        }
        // The passport choice is offered only when enablePassport equals 1; any other value hides
        // it.
        if (data.getConfig().getEnablePassport() == 1) {

            userIdentityCompleteView.rbPassport.setVisibility(View.VISIBLE);
        } else {

            userIdentityCompleteView.rbPassport.setVisibility(View.GONE);
        }
        final BSimCheckOrderResult.CustomerInfo customerInfo = data.getCustomerInfo();
        if (customerInfo != null) {
            if (!TextUtils.isEmpty(customerInfo.getName())) {
                edtInputName.setText(customerInfo.getName());
            }
            if (!TextUtils.isEmpty(customerInfo.getBirthDate())) {
                edtBirthday.setText(formatDate(customerInfo.getBirthDate()));
            }
            // When a customer id or a gender is known, the gender is shown as a fixed label: "F"
            // gives "Nữ", "M" gives "Nam", anything else gives the placeholder, and the dropdown
            // icon is hidden. Only when both are null and scanned identity data exists does the
            // label become a tappable selector.
            if (customerInfo.getCustId() != null || customerInfo.getGender() != null) {
                if ("F".equals(customerInfo.getGender())) {
                    ivDropDownSex.setVisibility(View.GONE);
                    tvSelectSex.setText("Nữ");
                } else if ("M".equals(customerInfo.getGender())) {
                    ivDropDownSex.setVisibility(View.GONE);
                    tvSelectSex.setText("Nam");
                } else {
                    ivDropDownSex.setVisibility(View.GONE);
                    tvSelectSex.setText("Giới tính");
                }
            } else if (getViewModel().userIdentityData.getValue() != null) {
                ivDropDownSex.setVisibility(View.VISIBLE);
                tvSelectSex.setOnClickListener(this::onSexSelectClick);
                tvSelectSex.setText("Giới tính");
            } else {
                if ("F".equals(customerInfo.getGender())) {
                    ivDropDownSex.setVisibility(View.GONE);
                    tvSelectSex.setText("Nữ");
                } else if ("M".equals(customerInfo.getGender())) {
                    ivDropDownSex.setVisibility(View.GONE);
                    tvSelectSex.setText("Nam");
                } else {
                    ivDropDownSex.setVisibility(View.GONE);
                    tvSelectSex.setText("Giới tính");
                }
            }
            // Unlike the neighbouring fields, the id number is written even when it is null or
            // empty, which clears earlier text.
            edtDocumentNumber.setText(customerInfo.getIdNo());
            if (!TextUtils.isEmpty(customerInfo.getIdIssueDate())) {
                edtDocumentDate.setText(formatDate(customerInfo.getIdIssueDate()));
            }
            if (!TextUtils.isEmpty(customerInfo.getIdIssuePlace())) {
                edtDocumentPlace.setText(customerInfo.getIdIssuePlace());
            }
        }
        // Each address line is hidden when its value is empty and shown with that value otherwise,
        // so a partial address shows only the parts it has.
        if (TextUtils.isEmpty(data.getAddress().getProvinceName())) {
            tvSelectCity.setVisibility(View.GONE);
        } else {
            tvSelectCity.setText(data.getAddress().getProvinceName());
            tvSelectCity.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(data.getAddress().getDistrictName())) {
            tvSelectDistrict.setVisibility(View.GONE);
        } else {
            tvSelectDistrict.setText(data.getAddress().getDistrictName());
            tvSelectDistrict.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(data.getAddress().getPrecinctName())) {
            tvSelectCommune.setVisibility(View.GONE);
        } else {
            tvSelectCommune.setText(data.getAddress().getPrecinctName());
            tvSelectCommune.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(data.getAddress().getStreetName())) {
            tvSelectVillage.setVisibility(View.GONE);
        } else {
            tvSelectVillage.setText(data.getAddress().getStreetName());
            tvSelectVillage.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(data.getAddress().getAddress())) {
            tvInputAddress.setVisibility(View.GONE);
        } else {
            tvInputAddress.setVisibility(View.VISIBLE);
            tvInputAddress.setText(data.getAddress().getAddress());
        }
    }

    /**
     * Marks the order as NFC-verified and hands the NFC JSON to the continuation stored by
     * validateScanNFC. The successValid argument is not used.
     */
    private void onCheckDataNfcSuccess(String data, Boolean successValid) {
        getViewModel().setVerifyNfcOrVneid(true);
        if (resultScanNFC != null) {
            resultScanNFC.onResultListener(data);
            resultScanNFC = null;
        }
    }

    /**
     * Marks the order as not NFC-verified and builds a notice whose two buttons both only dismiss
     * it.
     */
    void onCheckDataNfcFailed(String message) {
        getViewModel().setVerifyNfcOrVneid(false);
        new UIDialogImageCustomV5New2.Builder(getActivity())
                .setTitle(getString(R.string.thong_bao)).setTextColorTitle(Color.parseColor("#44494D"))
                .setMessage(message)
                .setTextColorMessage(Color.parseColor("#44494D"))
                .setContentButtonSubmit(getString(R.string.update_)).setContentButtonDismis(getString(R.string.dong))
                .setButtonSubmisListerner(new DismissDialogListener())
                .setButtonDismisListener(new DismissDialogListener()).build();
    }

    void onCheckUploadChanged(Boolean uploaded) {
        checkStageButtonContinue();
        checkStageBtnContinueTravelSim();
    }

    void onSexSelectClick(View view) {
        showDropDownSelectSex();
    }

    /**
     * On RESULT_OK the AuthenticationData extra is serialized to JSON and sent for checking. If
     * Gson throws, an empty string is sent instead. Result code 100 finishes the host activity.
     * Any other code does nothing, and resultScanNFC stays set.
     */
    void onScanNfcResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data == null) return;
            AuthenticationData authenticationData = (AuthenticationData) data.getSerializableExtra("SCAN_NFC_RESULT_DATA");
            String jsonData = "";
            try {
                jsonData = new Gson().toJson(authenticationData, AuthenticationData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            checkDataNfc(jsonData);
        } else {
            // Android's RESULT_CANCELED is 0, so code 100 is a custom code returned by the
            // scanning activity.
            if (result.getResultCode() == 100) {
                if (getActivity() != null) getActivity().finish();
            }
        }

    }

    /**
     * Reads the type and trace id from the current order result without a null check. This path is
     * reached only after validateScanNFC has confirmed that result is non-null. Success goes
     * through onCheckDataNfcSuccess with the same JSON string.
     */
    private void checkDataNfc(String data) {
        getViewModel().checkDataNFC(getActivity(), data,
                getViewModel().bSimCheckOrderResult.getValue().getTypeSim(),
                getViewModel().bSimCheckOrderResult.getValue().getTraceId(),
                successValid -> onCheckDataNfcSuccess(data, successValid), this::onCheckDataNfcFailed);


    }

    /**
     * Observer of userIdentityData. A non-null value means validation succeeded, so the upload
     * step is flagged and the user-data view is revealed; for travel SIMs the note, document-type
     * radio group and description are also hidden. A null value (posted by onUserIdentityData when
     * it resets) is ignored, so the two observers do not loop.
     */
    void onUploadedData(ScanApiV6Result.Data data) {
        if (data != null) {
            getViewModel().isUploadedDocumentStep.postValue(true);
            if (getViewModel().isSimTravel) {
                userDataSimTravelView.setVisibility(View.VISIBLE);

                userIdentityCompleteView.layoutNote.setVisibility(View.GONE);
                userIdentityCompleteView.rgIdentityInformation.setVisibility(View.GONE);
                userIdentityCompleteView.tvDescription.setVisibility(View.GONE);
            } else {
                userDataSimTravelView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Observer of the upload-step flag. Only false matters: it hides the user-data view, resets
     * the identity view for travel SIMs, re-evaluates the travel button and clears the scanned
     * identity. A true value, as posted by onUploadedData, is ignored.
     */
    void onUserIdentityData(Boolean data) {
        if (!data) {
            userDataSimTravelView.setVisibility(View.GONE);
            userDataSimTravelView.setVisibility(View.GONE);
            if (getViewModel().isSimTravel) {
                userIdentityCompleteView.resetView();
            }
            checkStageBtnContinueTravelSim();
            getViewModel().userIdentityData.postValue(null);
        }
    }

    /**
     * Runs on every order-result update, including the one posted by updateUserInformation. The
     * form is always refreshed. When scanned identity exists and the fragment is visible, the
     * travel view is filled and scrolled to the top. The button states are then recomputed.
     */
    void onCheckOrderResult(BSimCheckOrderResult.Data data) {
        if (data == null) return;
        initUserData(data);
        if ((getViewModel().userIdentityData.getValue() != null) && isVisible()) {
            userDataSimTravelView.initUserData(data, userIdentityCompleteView.getTypeDocument());
            scrContainer.scrollTo(0, 0);
        }
        checkShowBtn();
        checkStageButtonContinue();
        checkStageBtnContinueTravelSim();
        // Once identity has been validated, the profile-state handling below is skipped so it
        // cannot hide the user-data view again.
        if ((getViewModel().userIdentityData.getValue() != null)) {
            return;
        }
        // In the waitConfirmProfile state the identity view is shown. An explicit false for
        // needCompleteProfile means the stored images are reused and the order can continue
        // directly. Null or true hides the user-data view so the images must be uploaded.
        if (("waitConfirmProfile").equals(data.getBpState())) {
            userIdentityCompleteView.setVisibility(View.VISIBLE);
            if (data.getNeedCompleteProfile() != null && !data.getNeedCompleteProfile()) {
                userIdentityCompleteView.setImageDocument(data.getProfileRecords());
                if (getViewModel().isSimTravel) {
                    userDataSimTravelView.setVisibility(View.VISIBLE);
                } else {
                    userDataSimTravelView.setVisibility(View.VISIBLE);
                }
                bntContinue.statusActive();
            } else {
                userDataSimTravelView.setVisibility(View.GONE);
                userDataSimTravelView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Submit action of the error dialog for scan codes 31 and 11; the dialog argument is not used.
     */
    void finishOnScanError(Dialog dialog) {
        if (getActivity() != null) getActivity().finish();
    }

    /**
     * Close-button action of showPopupError; the id argument is ignored and the stored popup is
     * dismissed.
     */
    void dismissPopup(int id) {
        dialogContainerView.dismiss();
    }

    void onScanAiError(ScanApiV6Result result) {
        scanAiError(result);
    }

    /**
     * Sends the scanned customer info, the displayed phone number and the NFC JSON (an empty
     * string when NFC was skipped) for validation. A plain failure shows the message. A "no exist"
     * failure opens the address-correction dialog for the returned order code. Success posts the
     * scanned data, which reveals the user-data view through onUploadedData, and copies it into
     * the order result.
     */
    void onValidateInfoBca(ScanApiV6Result.Data scanAiV6, String data) {

        getViewModel().validateInfoBCA(getActivity(),
                scanAiV6.getCustomerInfo(), edtPhoneNumber.getText().toString(), data, new BuySimViewModel.ValidateBCAListener() {
                    @Override
                    public void onFails(String message) {
                        showPopupError(message);
                    }

                    @Override
                    public void onFailsNoExist(String orderCode, String message) {
                        showPopupValidateBCAFails(orderCode, message, scanAiV6.getCustomerInfo().getAddress());
                    }

                    @Override
                    public void onSuccess() {
                        getViewModel().userIdentityData.postValue(scanAiV6);
                        updateUserInformation(scanAiV6.getCustomerInfo());
                    }
                });

    }

    /**
     * Continuation of a successful AI scan on the regular button: NFC (or its skip) comes first,
     * then validation.
     */
    void onValidateScanNfc(ScanApiV6Result.Data data) {
        validateScanNFC(data.getCustomerInfo(), nfcData -> onValidateInfoBca(data, nfcData));
    }

    /**
     * Travel-button counterpart of onScanAiError, with the same handling.
     */
    void onScanAiErrorTravel(ScanApiV6Result result) {
        scanAiError(result);
    }

    /**
     * Travel-button counterpart of onValidateInfoBca, with identical outcomes for each listener
     * branch.
     */
    void onValidateInfoBcaTravel(ScanApiV6Result.Data scanAiV6, String data) {
        getViewModel().validateInfoBCA(getActivity(),
                scanAiV6.getCustomerInfo(), edtPhoneNumber.getText().toString(),
                data, new BuySimViewModel.ValidateBCAListener() {
                    @Override
                    public void onFails(String message) {
                        showPopupError(message);
                    }

                    @Override
                    public void onFailsNoExist(String orderCode, String message) {
                        showPopupValidateBCAFails(orderCode, message, scanAiV6.getCustomerInfo().getAddress());
                    }

                    @Override
                    public void onSuccess() {
                        getViewModel().userIdentityData.postValue(scanAiV6);
                        updateUserInformation(scanAiV6.getCustomerInfo());
                    }
                });
    }

    /**
     * Continuation of a successful AI scan on the travel button.
     */
    void onValidateTravelScanNfc(ScanApiV6Result.Data data) {
        validateScanNFC(data.getCustomerInfo(), nfcData -> onValidateInfoBcaTravel(data, nfcData));
    }

    /**
     * Stores the travel view's address check and re-evaluates only the travel button.
     */
    void onTravelAddressValid(Boolean data) {
        isValidAddressTravelSim = data;
        checkStageBtnContinueTravelSim();

    }

    /**
     * Error codes 31 and 11 show a dialog whose submit button finishes the host activity. Code 7
     * shows a dialog whose two buttons only dismiss. Any other code shows the server message in a
     * popup when one is present.
     */
    private void scanAiError(ScanApiV6Result result) {
        if (result.getErrorCode() == 31 || result.getErrorCode() == 11) {
            new UIDialogImageCustomV5New2.Builder(getActivity())
                    .setTitle(getString(R.string.thong_bao)).setTextColorTitle(Color.parseColor("#44494D"))
                    .setMessage(result.getMessage())
                    .setTextColorMessage(Color.parseColor("#44494D"))
                    .setContentButtonSubmit(getString(R.string.home_delete_error)).setContentButtonDismis(getString(R.string.dong))
                    .setButtonSubmisListerner(this::finishOnScanError)
                    .setButtonDismisListener(new DismissDialogListener()).build();

        } else if (result.getErrorCode() == 7) {
            new UIDialogImageCustomV5New2.Builder(getActivity())
                    .setTitle(getString(R.string.thong_bao)).setTextColorTitle(Color.parseColor("#44494D"))
                    .setMessage(result.getMessage())
                    .setTextColorMessage(Color.parseColor("#44494D"))
                    .setContentButtonSubmit("Cập nhật").setContentButtonDismis(getString(R.string.dong))
                    .setButtonSubmisListerner(new DismissDialogListener())
                    .setButtonDismisListener(new DismissDialogListener()).build();
        } else if (!StringUtils.isNullOrEmpty(result.getMessage())) {
            showPopupError(result.getMessage());
        } else {
            // Used only when the message is null or empty.
            Toast.makeText(getActivity(), R.string.error_fail_default, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The ConfirmCheckListener carries orderCode so that the corrected province and village are
     * submitted against that same order.
     */
    private void showPopupValidateBCAFails(String orderCode, String message, String address) {

        new DialogCheckInformationError(requireActivity(),
                message, "", address,
                new ConfirmCheckListener(this, orderCode)).show();
    }

    /**
     * Spans only the first occurrence of subString. For "(*) Vui lòng ..." with "(*)" the start is
     * 0 and the end is 0 + 3 = 3. If subString is absent, indexOf returns -1 and setSpan throws
     * IndexOutOfBoundsException.
     */
    private SpannableString setClickableText(SpannableString ss, String fullText, String subString, ClickableSpan clickableSpan) {
        //mark colored
        int startIndex = fullText.indexOf(subString);
        int endIndex = subString.length() + startIndex;
        ss.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * Single "close" warning dialog; its action callback does nothing.
     */
    private void showDialogWarning(String msg) {
        UiDialogWarning dialogWarning = new UiDialogWarning(requireActivity(), getString(R.string.thong_bao),
                msg,
                getString(R.string.dong), null,
                BsUploadImageCompleteNewFragment::emptyDialogWarningAction);
        dialogWarning.createDialog();
        dialogWarning.showDialog();

    }

    /**
     * Rebuilds the two-item adapter on every tap. The listener is attached before the selection is
     * set, and the current label is preselected so that reopening keeps the choice ("Nữ" gives
     * index 1, anything else index 0). performClick then opens the dropdown. Position 0 writes
     * "Nam" and any other position writes "Nữ", and each selection re-evaluates the regular
     * button.
     */
    private void showDropDownSelectSex() {
        // Dữ liệu cho Spinner
        String[] items = {"Nam", "Nữ"};
        // Tạo ArrayAdapter
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                getContext(), R.layout.simple_spinner_item, items);

        // Thiết lập layout cho các item của dropdown
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_1);

        // Gán adapter cho Spinner
        spinnerSex.setAdapter(adapter);

        // Xử lý sự kiện khi người dùng chọn một item trong Spinner
        spinnerSex.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View view, int position, long id) {
                // Cập nhật TextView với giá trị được chọn
                if (position == 0) {
                    tvSelectSex.setText("Nam");
                } else {
                    tvSelectSex.setText("Nữ");
                }
                checkStageButtonContinue();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });
        int defaultIndex = DialogActionListener.isTextEqual(tvSelectSex, "Nữ") ? 1 : 0;
        spinnerSex.setSelection(defaultIndex);
        spinnerSex.performClick();
    }

    /**
     * Does nothing when the fragment is detached. The built popup is kept in dialogContainerView
     * because its close button calls dismissPopup, which dismisses through that field. The popup
     * can also be closed with back or by touching outside it.
     */
    private void showPopupError(String message) {
        if (getActivity() != null) {
            dialogContainerView = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getActivity()), 32, R.drawable.ic_error_add_member_v6, 18)
                    .appendText("Thông báo", R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()), R.color.color_44494D)
                    .appendMargin(16)
                    .appendText(message, R.dimen.text_size_14sp, 14, 16, 16, TypefaceNew.getTypefaceSFProTextRegular(getActivity()), R.color.color_727272)
                    .appendMargin(18)
                    .appendButton(getActivity().getResources().getString(R.string.dong), this::dismissPopup, 111, TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()))
                    .appendMargin(32)
                    .build();
            dialogContainerView.setCancelable(true);
            dialogContainerView.setCanceledOnTouchOutside(true);
            dialogContainerView.show();
        }
    }

    /**
     * Builds a span over the leading "(*)" that draws in the app's default color without an
     * underline; its click handler does nothing.
     */
    private void updateTermWithContract() {
        String text = "(*) Vui lòng điền đầy đủ các thông tin này";
        setClickableText(new SpannableString(text), text, "(*)", new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
            }
        });
    }

    /**
     * Copies the scanned identity into the customer info of the current order result, replacing
     * its address with a freshly built Address, and re-posts the result so that onCheckOrderResult
     * refreshes the form. It returns when there is no order result, and the customer info inside
     * it must be non-null.
     */
    private void updateUserInformation(ScanApiV6Result.CustomerInfo customerInfo) {
        BSimCheckOrderResult.Data checkOderResult = getViewModel().bSimCheckOrderResult.getValue();
        if (checkOderResult == null) {
            return;
        }
        BSimCheckOrderResult.CustomerInfo info = checkOderResult.getCustomerInfo();
        info.setName(customerInfo.getName());
        info.setGender(customerInfo.getSex());
        // Only "F" and "M" update the display gender; any other sex value leaves the previous
        // strGender in place.
        if ("F".equals(customerInfo.getSex())) {
            info.setStrGender("Nữ");
        } else if ("M".equals(customerInfo.getSex())) {
            info.setStrGender("Nam");
        }
        info.setBirthDate(customerInfo.getBirthday());
        info.setIdNo(customerInfo.getIdNo());
        info.setIdExpireDate(customerInfo.getExpireDate());
        info.setIdIssuePlace(customerInfo.getIssuePlace());
        info.setIdIssueDate(customerInfo.getIssueDate());
        info.setIdType(customerInfo.getIdType());
        info.setNational(customerInfo.getNational());
        BSimCheckOrderResult.Address info2 = new BSimCheckOrderResult.Address();
        info2.setProvince(customerInfo.getProvince());
        info2.setProvinceName(customerInfo.getProvinceName());
        info2.setDistrict(customerInfo.getDistrict());
        info2.setDistrictName(customerInfo.getDistrictName());
        info2.setPrecinct(customerInfo.getPrecinct());
        info2.setPrecinctName(customerInfo.getPrecinctName());
        info2.setStreetBlock(customerInfo.getStreetBlock());
        info2.setStreetName(customerInfo.getStreetName());
        info2.setAddress(customerInfo.getAddress());
        info2.setFullAddress(customerInfo.getDetailAddress());
        info.setAddress(info2);
        checkOderResult.setCustomerInfo(info);
        getViewModel().bSimCheckOrderResult.postValue(checkOderResult);
        // After validation the images are locked, and the title reflects the document type:
        // TYPE_CCCD_NEW gives the CCCD title and any other type gives the passport title.
        userIdentityCompleteView.setAllowEditImage(false);
        if (userIdentityCompleteView.getTypeDocument() == TYPE_CCCD_NEW) {
            userIdentityCompleteView.tvTitle.setText("CCCD và ảnh chân dung");
        } else {
            userIdentityCompleteView.tvTitle.setText("Hộ chiếu và ảnh chân dung");
        }
        userIdentityCompleteView.layoutNote.setVisibility(View.GONE);
        userIdentityCompleteView.tvDescription.setVisibility(View.GONE);
    }

    /**
     * Two-stage button: while the user-data view is hidden, a press starts the AI scan; once
     * validation reveals the view, the next press opens payment. The host must be a
     * BuySimCompleteNewActivity for the cast to succeed.
     */
    private void validateContinue() {
        if (userDataSimTravelView.isShown()) {
            ((BuySimCompleteNewActivity) getActivity()).openScreenPayment();
        } else {
            getViewModel().scanByAIV6(getActivity(), userIdentityCompleteView.getTypeDocument(), this::onScanAiError, this::onValidateScanNfc);
        }
    }

    /**
     * Same two-stage flow as validateContinue, but its errors and successes go to the travel
     * handlers.
     */
    private void validateContinueTravelSim() {
        if (userDataSimTravelView.isShown()) {
            ((BuySimCompleteNewActivity) getActivity()).openScreenPayment();
        } else {
            getViewModel().scanByAIV6(getActivity(), userIdentityCompleteView.getTypeDocument(), this::onScanAiErrorTravel, this::onValidateTravelScanNfc);
        }
    }

    /**
     * NFC is required only when the order result exists, its integrate flag equals 1 and the
     * document is TYPE_CCCD_NEW. Otherwise the callback runs at once with an empty string, so
     * validation proceeds without NFC data.
     */
    private void validateScanNFC(ScanApiV6Result.CustomerInfo customerInfo, CallBackListener<String> callBackListener) {
        if (getViewModel().bSimCheckOrderResult.getValue() != null &&
                getViewModel().bSimCheckOrderResult.getValue().getIsIntegrateNFC() == 1 &&
                userIdentityCompleteView.getTypeDocument() == TYPE_CCCD_NEW) {
            // Stored before launching so that onCheckDataNfcSuccess can resume the flow when the
            // scan result arrives.
            resultScanNFC = callBackListener;

            // The scanning activity receives the birthday and NFC expiry in dd/MM/yyyy form, along
            // with the id number, an intro link and the allowed number of failed scans.
            String birthday = DateTimeUtils.convertDateStringToDateString(customerInfo.getBirthday(), "dd/MM/yyyy");
            String expiredDate = DateTimeUtils.convertDateStringToDateString(customerInfo.getExpireDateNFC(), "dd/MM/yyyy");
            Intent intent = new Intent(getActivity(), VTAINFCScanningActivity.class);
            intent.putExtra("TITLE", getString(R.string.tra_truoc_tu_xa));
            intent.putExtra("IDENTITY_NUMBER", customerInfo.getIdNo());
            intent.putExtra("BIRTHDAY", birthday);
            intent.putExtra("EXPIRED_DATE", expiredDate);
            intent.putExtra("LINK_INTRODUCE_NFC", getViewModel().bSimCheckOrderResult.getValue().getLinkIntroduceNFC());
            intent.putExtra("MAX_COUNT_SCAN_ERROR", getViewModel().bSimCheckOrderResult.getValue().getLimitScanNFC());
            activityResultLauncher.launch(intent);
        } else {
            callBackListener.onResultListener("");
        }
    }

    /**
     * Must run before any other method touches the view fields. Both continue buttons route to
     * onClick, which dispatches on the view id.
     */
    public void bindViewsByRBKPlugin(View view) {
        this.edtBirthday = (CustomEditText) view.findViewById(R.id.edt_birthday);
        this.tvSelectSex = (TextView) view.findViewById(R.id.tv_select_sex);
        this.edtDocumentNumber = (CustomEditText) view.findViewById(R.id.edt_document_number);
        this.edtDocumentDate = (CustomEditText) view.findViewById(R.id.edt_document_date);
        this.edtDocumentPlace = (CustomEditText) view.findViewById(R.id.edt_document_place);
        this.edtInputName = (CustomEditText) view.findViewById(R.id.edt_input_name);
        this.edtPhoneNumber = (CustomEditText) view.findViewById(R.id.edt_phone_number);
        this.lnUserData = view.findViewById(R.id.ln_user_data);
        this.bntContinue = (UIButtonCustom) view.findViewById(R.id.btn_continue);
        this.userIdentityCompleteView = (UserIdentityCompleteNewView) view.findViewById(R.id.view_userIdentityNewView);
        this.userDataSimTravelView = (UserDataSimTravelNewView) view.findViewById(R.id.ln_user_data_sim_travel);
        this.btnContinueSimTravel = (UIButtonCustom) view.findViewById(R.id.btn_continue_sim_travel);
        this.tvSelectCity = (CustomEditText) view.findViewById(R.id.tv_select_city);
        this.tvSelectDistrict = (CustomEditText) view.findViewById(R.id.tv_select_district);
        this.tvSelectCommune = (CustomEditText) view.findViewById(R.id.tv_select_commune);
        this.tvSelectVillage = (CustomEditText) view.findViewById(R.id.tv_select_village);
        this.tvInputAddress = (TextView) view.findViewById(R.id.tv_input_address);
        this.ivDropDownSex = (ImageView) view.findViewById(R.id.iv_drop_down_sex);
        this.spinnerSex = (Spinner) view.findViewById(R.id.spinner_sex);
        this.scrContainer = (NestedScrollView) view.findViewById(R.id.scr_container);
        this.bntContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BsUploadImageCompleteNewFragment.this.onClick(v);
            }
        });
        this.btnContinueSimTravel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BsUploadImageCompleteNewFragment.this.onClick(v);
            }
        });
    }

    /**
     * Binding comes first because everything after it uses the fields. The identity and address
     * fields are made read-only since they are filled from server and scan data. The user-data
     * view starts hidden, so the first continue press always scans. Button states are computed
     * only after initData and initListener have set visibility and listeners.
     */
    @Override
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        bindViewsByRBKPlugin(view);
        edtInputName.enableEditText(false);
        edtPhoneNumber.enableEditText(false);
        edtBirthday.enableEditText(false);
        edtDocumentNumber.enableEditText(false);
        edtDocumentDate.enableEditText(false);
        edtDocumentPlace.enableEditText(false);
        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.fs_pf_beau_sans_pro_bold);
        tvSelectCity.setTypefaceOnlyEditText(typeface);
        tvSelectDistrict.setTypefaceOnlyEditText(typeface);
        tvSelectCommune.setTypefaceOnlyEditText(typeface);
        tvSelectVillage.setTypefaceOnlyEditText(typeface);
        tvSelectCity.enableEditText(false);
        tvSelectDistrict.enableEditText(false);
        tvSelectCommune.enableEditText(false);
        tvSelectVillage.enableEditText(false);
        userDataSimTravelView.setVisibility(View.GONE);
        userIdentityCompleteView.tvTitle.setText("Nhập thông tin");
        userIdentityCompleteView.layoutNote.setVisibility(View.VISIBLE);
        userIdentityCompleteView.tvDescription.setText(getString(R.string.header_buy_sim));
        initData();
        initListener();
        checkStageButtonContinue();
        checkStageBtnContinueTravelSim();
        userIdentityCompleteView.setTitleAction();
    }

    /**
     * Observers are bound to the fragment itself as lifecycle owner; each LiveData lives in the
     * activity-scoped view model.
     */
    @Override
    public void observeViewModel() {
        getViewModel().userIdentityData.observe(this, this::onUploadedData);
        getViewModel().isUploadedDocumentStep.observe(this, this::onUserIdentityData);
        getViewModel().bSimCheckOrderResult.observe(this, this::onCheckOrderResult);
    }

    /**
     * The regular button runs validateContinue, the travel button runs validateContinueTravelSim,
     * and any other id is ignored.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id != R.id.btn_continue) {
            if (id == R.id.btn_continue_sim_travel) {
                validateContinueTravelSim();
            }
        } else {
            validateContinue();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bsim_complete_upload_image_new;
    }

    /**
     * A new provider is created on every call, but because it is keyed to the activity, each call
     * returns the same view-model instance shared with the host activity. requireActivity throws
     * when the fragment is detached.
     */
    @Override
    public BuySimCompleteViewModel getViewModel() {
        return new ViewModelProvider(requireActivity()).get(BuySimCompleteViewModel.class);
    }

    /**
     * Binds against the activity's decor view, so the ids are searched in the whole window.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Binds against the dialog window's decor view.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    static void emptyDialogWarningAction() {
    }

    /**
     * Compared with the identity view's document type; any other value follows the passport
     * branches.
     */
    public static final int TYPE_CCCD_NEW = 1;
    public String message = "";

}
