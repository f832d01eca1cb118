/*
 * Shows a customer's identity details before a face-biometric update and sends that update when
 * the user taps continue. The data comes from two LiveData values on a view model shared with the
 * host activity. When the subscriber is already verified, the fields come from the customer info
 * record; otherwise they are parsed from scanned NFC JSON. Either stream changing makes the
 * fragment re-read the other, so the result does not depend on which arrives first. A successful
 * update shows a popup whose close and dismiss both finish the host activity, while a failure
 * shows an error popup with separately built listeners.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIDialogImageCustom;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.model.nfc.AuthenticationData;
import com.quarefen.myviettel.model.nfc.IdentityData;
import com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.model.CheckBiometricFaceData;
import com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.viewmodel.VerifyFaceBiometricsViewModel;
import com.gemvietnam.utils.StringUtils;
import com.google.gson.Gson;
import com.jalrolix.vtecommerce.base.view.BaseFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettelV2.util.DateTimeUtils;

public class VerifyInformationFragment extends BaseFragment<VerifyFaceBiometricsViewModel> {

    /**
     * Label and value views are handled in pairs: setFieldVisibility shows or hides both views of
     * a pair together, so a field with no value leaves no empty label behind.
     */
    AppCompatTextView tvCusNameLabel, tvCusName, tvCusGenderLabel, tvCusGender, tvCusBirthdayLabel, tvCusBirthday, tvCusNationalityLabel,
            tvCusNationality, tvIdTypeLabel, tvIdType, tvCusDocumentNumberLabel, tvCusDocumentNumber, tvCusDocumentIssueDateLabel,
            tvCusDocumentIssueDate, tvCusDocumentExpireDateLabel, tvCusDocumentExpireDate, tvCusDocumentPlaceLabel, tvCusDocumentPlace,
            tvCusPlaceLabel, tvCusPlace;
    /**
     * Either bindDataToViews overload switches this to its active state once data has been bound;
     * tapping it starts the update.
     */
    UIButtonCustom btnContinue;

    public VerifyInformationFragment() {
    }

    public static VerifyInformationFragment getInstance() {
        return new VerifyInformationFragment();
    }


    /**
     * Every bind method below uses these fields without null checks, so this must run before any
     * observer delivers data. The ids come from two different R classes, and findViewById returns
     * null for any id missing from the inflated layout.
     */
    public void bindViewsByRBKPlugin(View view) {
        tvCusNameLabel = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_cus_name_label);
        tvCusName = view.findViewById(R.id.tv_cus_name);
        tvCusGenderLabel = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_cus_gender_label);
        tvCusGender = view.findViewById(R.id.tv_cus_gender);
        tvCusBirthdayLabel = view.findViewById(R.id.tv_cus_birthday_label);
        tvCusBirthday = view.findViewById(R.id.tv_cus_birthday);
        tvCusNationalityLabel = view.findViewById(R.id.tv_cus_nationality_label);
        tvCusNationality = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_cus_nationality);
        tvIdTypeLabel = view.findViewById(R.id.tv_id_type_label);
        tvIdType = view.findViewById(R.id.tv_id_type);
        tvCusDocumentNumberLabel = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_cus_document_number_label);
        tvCusDocumentNumber = view.findViewById(R.id.tv_cus_document_number);
        tvCusDocumentIssueDateLabel = view.findViewById(R.id.tv_cus_document_issue_date_label);
        tvCusDocumentIssueDate = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_cus_document_issue_date);
        tvCusDocumentExpireDateLabel = view.findViewById(R.id.tv_cus_document_expire_date_label);
        tvCusDocumentExpireDate = view.findViewById(R.id.tv_cus_document_expire_date);
        tvCusDocumentPlaceLabel = view.findViewById(R.id.tv_cus_document_place_label);
        tvCusDocumentPlace = view.findViewById(R.id.tv_cus_document_place);
        tvCusPlaceLabel = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_cus_place_label);
        tvCusPlace = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_cus_place);
        btnContinue = view.findViewById(com.sellania.vietteldiscovery.R.id.btn_continue);
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateDataBiometricFace();
            }
        });
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        // Binds against the window's decor view, so the ids are searched across the whole activity
        // content rather than a single fragment view.
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_verify_information_face_biometric;
    }

    @Override
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        bindViewsByRBKPlugin(view);
    }

    @Override
    public void observeViewModel() {
        // Both observers are tied to the view lifecycle, so they stop delivering once the view is
        // destroyed; type 0 and type 1 select the handler inside VerifyInfoObserver.
        getViewModel().checkBiometricFaceData.observe(getViewLifecycleOwner(), new VerifyInfoObserver(this, 0));
        getViewModel().customerNFCData.observe(getViewLifecycleOwner(), new VerifyInfoObserver(this, 1));
    }


    @Override
    public VerifyFaceBiometricsViewModel getViewModel() {
        // Scoped to the activity, so every call returns the same view model instance that the host
        // activity and sibling fragments use. requireActivity throws if the fragment is detached.
        return new ViewModelProvider(requireActivity()).get(VerifyFaceBiometricsViewModel.class);
    }

    // Được gọi từ VerifyInfoObserver
    public static void onCheckBiometricFaceChanged(VerifyInformationFragment fragment, CheckBiometricFaceData data) {
        fragment.applyCheckBiometricFace(data);
    }

    // Được gọi từ VerifyInfoObserver
    public static void bindScannedNfcIfNotSubscriber(VerifyInformationFragment fragment, String json) {
        fragment.applyNfcIfNotSubscriber(json);
    }

    // ==========================
    // 1) Apply theo trạng thái isVerifySubscriber
    // ==========================
    private void applyCheckBiometricFace(CheckBiometricFaceData data) {
        // A null check result leaves whatever is already on screen unchanged.
        if (data == null) return;

        if (data.isVerifySubscriber()) {
            // Thuê bao đã xác thực -> bind theo thông tin khách hàng
            bindDataToViews(data.getCustInfoDetailDTO());
        } else {
            // Thuê bao chưa xác thực -> bind theo NFC
            bindFromScannedNfc(getViewModel().customerNFCData.getValue());
        }
    }

    private void applyNfcIfNotSubscriber(String json) {
        // NFC data is ignored until the check result exists, and it is never shown for a verified
        // subscriber. For example, if NFC arrives first this returns early; when the check result
        // later arrives as not verified, applyCheckBiometricFace reads this same NFC value and
        // binds it.
        CheckBiometricFaceData data = getViewModel().checkBiometricFaceData.getValue();
        if (data == null) return;

        if (data.isVerifySubscriber()) {
            return;
        }
        bindFromScannedNfc(json);
    }

    // ==========================
    // 2) Bind NFC (IdentityData)
    // ==========================
    private void bindFromScannedNfc(String json) {
        // Null or empty JSON, or JSON that yields no identity, leaves the current views untouched
        // rather than hiding them.
        if (StringUtils.isNullOrEmpty(json)) return;
        IdentityData identityData = parseNfcToIdentityData(json);
        if (identityData == null) return;

        bindDataToViews(identityData); // overload bên dưới
    }

    private IdentityData parseNfcToIdentityData(String json) {
        // Parses the JSON as AuthenticationData and returns its identity part. Malformed JSON
        // makes Gson throw, which is caught here and turned into null, so callers only need to
        // check for null.
        try {
            Gson gson = new Gson();
            AuthenticationData authenticationData = gson.fromJson(json, AuthenticationData.class);
            return authenticationData != null ? authenticationData.getIdentityData() : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void bindDataToViews(IdentityData identityData) {
        if (identityData == null) return;
        // The id type row always shows the fixed text "Thẻ căn cước", and the document place row
        // is always hidden by passing null. The address fills the place row.
        btnContinue.statusActive();
        setFieldVisibility(tvCusNameLabel, tvCusName, identityData.getName());
        setFieldVisibility(tvCusGenderLabel, tvCusGender, getSexName(identityData.getSex()));
        setFieldVisibility(tvCusBirthdayLabel, tvCusBirthday, formatDate(identityData.getDateOfBirth()));
        setFieldVisibility(tvCusNationalityLabel, tvCusNationality, identityData.getNationality());

        setFieldVisibility(tvIdTypeLabel, tvIdType, "Thẻ căn cước");
        setFieldVisibility(tvCusDocumentNumberLabel, tvCusDocumentNumber, identityData.getCardNumber());

        setFieldVisibility(tvCusDocumentIssueDateLabel, tvCusDocumentIssueDate, formatDate(identityData.getIssueDate()));
        setFieldVisibility(tvCusDocumentExpireDateLabel, tvCusDocumentExpireDate, formatDate(identityData.getExpireDate()));
        setFieldVisibility(tvCusDocumentPlaceLabel, tvCusDocumentPlace, null);

        setFieldVisibility(tvCusPlaceLabel, tvCusPlace, identityData.getAddress());
    }

    // ==========================
    // 3) Bind CustInfoDetailDTO
    // ==========================
    private void bindDataToViews(CheckBiometricFaceData.CustInfoDetailDTO dto) {
        if (dto == null) return;
        // This uses the same layout as the NFC overload, but with different sources: country fills
        // nationality, idNo fills the document number, and bornPlace fills the place row.
        btnContinue.statusActive();
        setFieldVisibility(tvCusNameLabel, tvCusName, dto.getName());
        setFieldVisibility(tvCusGenderLabel, tvCusGender, getSexName(dto.getGender()));
        setFieldVisibility(tvCusBirthdayLabel, tvCusBirthday, formatDate(dto.getBirthDate()));
        setFieldVisibility(tvCusNationalityLabel, tvCusNationality, dto.getCountry());

        setFieldVisibility(tvIdTypeLabel, tvIdType, "Thẻ căn cước");
        setFieldVisibility(tvCusDocumentNumberLabel, tvCusDocumentNumber, dto.getIdNo());
        setFieldVisibility(tvCusDocumentIssueDateLabel, tvCusDocumentIssueDate, formatDate(dto.getIssueDate()));
        setFieldVisibility(tvCusDocumentExpireDateLabel, tvCusDocumentExpireDate, formatDate(dto.getExpireDate()));
        setFieldVisibility(tvCusDocumentPlaceLabel, tvCusDocumentPlace, null);

        setFieldVisibility(tvCusPlaceLabel, tvCusPlace, dto.getBornPlace());
    }

    private String getSexName(String sex) {
        // The match ignores case, so "f" gives "Nữ" and "m" gives "Nam". Any other value is
        // returned unchanged, and a null or empty value later hides the gender row.
        if ("F".equalsIgnoreCase(sex)) return "Nữ";
        if ("M".equalsIgnoreCase(sex)) return "Nam";
        return sex;
    }

    private void setFieldVisibility(AppCompatTextView labelView,
                                    AppCompatTextView valueView,
                                    String value) {
        // Text is only set when the value is non-empty, so a hidden value view still holds its
        // previous text; making it visible again without a new value would show stale data.
        if (StringUtils.isNullOrEmpty(value)) {
            labelView.setVisibility(View.GONE);
            valueView.setVisibility(View.GONE);
        } else {
            labelView.setVisibility(View.VISIBLE);
            valueView.setVisibility(View.VISIBLE);
            valueView.setText(value);
        }
    }

    private String formatDate(String input) {
        // Dates are rewritten into the dd/MM/yyyy pattern by DateTimeUtils. An empty result hides
        // the row through setFieldVisibility.
        return DateTimeUtils.convertDateStringToDateString(input, "dd/MM/yyyy");
    }

    private void updateDataBiometricFace() {
        // The view model receives the activity and two method references, and it reports its
        // outcome by calling one of them with a message.
        getViewModel().updateDataBiometricFace(getActivity(),
                this::onUpdateSuccess,
                this::onUpdateError);
    }

    void onUpdateSuccess(String message){
        showPopupUpdateSuccess(message);
    }

    void onUpdateError(String message) {
        showPopupUpdateError(message);
    }

    private void showPopupUpdateSuccess(String strMes){
        // The early return is needed because the builder calls below use requireActivity, which
        // would throw once the fragment is detached.
        if(getActivity() ==null){
            return;
        }
        UIDialogImageCustom.Builder builder = new UIDialogImageCustom.Builder(requireActivity());
        builder.setTypefaceMessage(TypefaceNew.getTypefaceSFProTextRegular(requireActivity()));
                builder.setMessage(strMes);
                builder.setImgDialog(R.drawable.ic_check_circle);
                builder.setTitle("Cập nhật sinh trắc học thành công");
                builder.setTypefaceTitle(TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()));
                builder.setContentButtonSubmit(requireActivity().getResources().getString(R.string.btn_close));
                // Both the close button and any other dismissal dismiss the dialog and finish the
                // host activity, so the flow ends after a successful update whichever way the
                // popup is closed.
                builder.setButtonSubmisListerner(dialog -> {
                    dismissAndFinishFromButton(dialog);
                });
                builder.setDismisDialogListener(dialog -> {
                    dismissAndFinish(dialog);
                });
                builder.build();
    }

    private void dismissAndFinish(Dialog dialog) {
        dialog.dismiss();
        // The activity is looked up again because the dialog can outlive the fragment's
        // attachment; when detached, only the dialog is dismissed.
        if (getActivity() != null) getActivity().finish();
    }

    private void showPopupUpdateError(String strMes) {
        if(getActivity() ==null){
            return;
        }
        UIDialogImageCustom.Builder builder = new UIDialogImageCustom.Builder(requireActivity());
        builder.setTypefaceMessage(TypefaceNew.getTypefaceSFProTextRegular(requireActivity()));
        builder.setMessage(strMes);
        builder.setImgDialog(R.drawable.ic_error_dialog_v5);
        builder.setTitle("Không thành công");
        builder.setTypefaceTitle(TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()));
        builder.setContentButtonSubmit(requireActivity().getResources().getString(R.string.btn_close));
        // Unlike the success popup, this one wires listener objects built with fixed type numbers
        // instead of the fragment's own dismiss methods.
        builder.setButtonSubmisListerner(new DialogWindowHelper(29));
        builder.setDismisDialogListener(new ESimWithoutLoginCallbacks(17));
        builder.build();
    }

    private void dismissAndFinishFromButton(Dialog dialog) {
        // This is the path taken from the success popup's close button, while dismissAndFinish
        // handles other dismissals; both dismiss the dialog first and then finish the activity if
        // still attached.
        dialog.dismiss();
        if (getActivity() != null) getActivity().finish();
    }

    /**
     * This static entry point takes the fragment explicitly, so a caller holding only a fragment
     * reference can reach the private button path.
     */
    public static void dismissSuccessDialogFromButton(VerifyInformationFragment target, Dialog dialog) {
        target.dismissAndFinishFromButton(dialog);
    }

    /**
     * This is the static counterpart for the non-button dismissal path, forwarding to
     * dismissAndFinish on the given fragment.
     */
    public static void dismissSuccessDialog(VerifyInformationFragment target, Dialog dialog) {
        target.dismissAndFinish(dialog);
    }
}
