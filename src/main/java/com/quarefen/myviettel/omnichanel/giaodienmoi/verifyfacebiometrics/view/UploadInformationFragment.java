/*
 * Runs the image-upload step of a face-biometrics check: the user captures the ID card front, the
 * card back and a selfie, each image is uploaded, and once the needed set is uploaded the continue
 * button starts the server checks. A cached setting picks the capture path: the BeeOcr camera (an
 * activity launcher for the card, BeeOcr.start for the face) or the eKYC SDK, whose result returns
 * through onActivityResult. Every path ends in uploadImage, which tags the file as CMNDMT, CMNDMS
 * or HAKH; the successUpload and failUpload callbacks update the per-image flags, open the next
 * capture and re-check the button. The view model is shared with the host activity, and its
 * checkBiometricFaceData selects a face-only or a three-image layout. In the three-image case,
 * continue runs an AI scan, an NFC scan, an NFC data check and a BCA check before the host
 * activity opens the verify-information screen.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.obtevo.UIButtonCustom;
import com.obtevo.UIDialogImageCustom;
import com.obtevo.UIDialogImageCustomV5New2;
import com.quarefen.myviettel.activity.VTAINFCScanningActivity;
import com.quarefen.myviettel.model.nfc.AuthenticationData;
import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVUploadImageGetUrl;
import com.quarefen.myviettel.omnichanel.giaodienmoi.utils.EkycLocalPhotoUriUtils;
import com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.model.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.viewmodel.VerifyFaceBiometricsViewModel;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.utils.StringUtils;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jalrolix.ekyc.ViettelEkycSDK;
import com.jalrolix.ekyc.data.config.request.AdvancedLivenessConfig;
import com.jalrolix.ekyc.data.config.request.EkycConfig;
import com.jalrolix.ekyc.data.config.request.EkycConfigBuilder;
import com.jalrolix.ekyc.data.model.KycUIFlowResult;
import com.jalrolix.ekyc.data.model.ResultState;
import com.jalrolix.vtecommerce.base.view.BaseFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.GsonUtils;
import com.taltenix.beeocr.BeeOcr;
import com.taltenix.beeocr.BeeOcrCallback;
import com.taltenix.beeocr.OnResultDataOldProfile;
import com.taltenix.beeocr.camerareview.MVCameraNewFlowActivity;
import com.taltenix.beeocr.model.CapturedPicture;
import com.taltenix.beeocr.utils.FileUtils;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import app.strings.ngun;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Implements MVUploadImageGetUrl.ResultUploadImage so that the uploader created in initView
 * reports each upload back to this fragment.
 */
public class UploadInformationFragment extends BaseFragment<VerifyFaceBiometricsViewModel> implements MVUploadImageGetUrl.ResultUploadImage {

    /**
     * Image type codes passed as typeImage and kept in currentTypeImage; the switches below use
     * the literal 1 for the card front, while CARD_BACK and USER_FACE are used by name.
     */
    private static final int CARD_FRONT = 0;
    private static final int CARD_BACK = 2;
    private static final int USER_FACE = 3;
    /**
     * Passed unchanged to the image upload, to checkDataNFC and to validateInfoBCA.
     */
    private int ORDER_TYPE = 259;
    /**
     * Set by the checkBiometricFaceData observer; when true, only the selfie is required to enable
     * continue, and continue runs the face-compare call instead of the AI scan and NFC chain.
     */
    private boolean verifySubscriber; // KH đang được giữ số
    /**
     * Set to true only in successUpload and to false only in failUpload, so a failed retake clears
     * a flag that an earlier upload had set.
     */
    private boolean isUploadedFront;
    private boolean isUploadedBack;
    private boolean isUploadedFace;
    /**
     * Written when a camera path opens and read later by the result handlers to choose the upload
     * type code, so it must still hold the type of the capture that is in flight.
     */
    private int currentTypeImage;
    private MVUploadImageGetUrl mUploadImage;
    /**
     * Continuation stored by validateScanNFC while the NFC scanning activity runs; onNfcResult
     * calls it once and then clears it.
     */
    private CallBackListener<String> resultScanNFC;
    /**
     * Holds the locally saved cropped images; onDestroyView clears it.
     */
    private final EkycLocalPhotoUriUtils ekycLocalPhotoUriUtils = new EkycLocalPhotoUriUtils();

    /**
     * Receives results from the BeeOcr card camera; AndroidX requires launchers to be registered
     * while the fragment is being created, so they are registered here at field initialisation and
     * not on demand.
     */
    ActivityResultLauncher<Intent> captureImageActivityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onCaptureResult
    );

    /**
     * Receives the result of VTAINFCScanningActivity, which validateScanNFC starts.
     */
    ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onNfcScanResult
    );

    /**
     * View fields are filled by bindViewsByRBKPlugin before any other code reads them.
     */
    UIButtonCustom btnContinue;
    TextView tvDescription;
    TextView tvNote;
    TextView tvTitle;
    ImageView ivFrontResult, ivBackResult, ivselfieResult;
    ImageView ivEditFront, ivEditBack, ivEdtSelfieResult;
    View lnTakeFront, lnTakeBack, lnTakeSelfie;
    View lUploadInformation, ctrFrontResult, ctrBackResult, ctrSelfieResult;

    static {
        ngun.uaya(UploadInformationFragment.class, 47191, 47191);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_upload_information_face_biometrics;
    }

    /**
     * The views must be bound first, because the observer and the upload callbacks read these
     * fields.
     */
    @Override
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        bindViewsByRBKPlugin(view);

        initView();
    }

    /**
     * Scoped to the activity, so every call returns the same view model instance that the host
     * activity and its other fragments use.
     */
    @Override
    public VerifyFaceBiometricsViewModel getViewModel() {
        return new ViewModelProvider(requireActivity()).get(VerifyFaceBiometricsViewModel.class);
    }

    @Override
    public void observeViewModel() {
        // Reconfigures the screen each time the check data changes; a null value leaves the
        // current layout unchanged.
        getViewModel().checkBiometricFaceData.observe(getViewLifecycleOwner(), checkBiometricFaceData -> {
            if (checkBiometricFaceData == null) return;
            // The upload section is shown only when the config reports NFC integration as 1; any
            // other value, or a missing config, hides the whole section.
            if (checkBiometricFaceData.getConfig() != null && checkBiometricFaceData.getConfig().getIsIntegrateNFC() == 1) {
                // Face-only layout: the card tiles are hidden and the selfie tile and its result
                // tile are widened to full width.
                if (checkBiometricFaceData.isVerifySubscriber()) {
                    verifySubscriber = true;
                    tvTitle.setVisibility(View.GONE);
                    tvDescription.setText(R.string.text_description_only_face);
                    tvNote.setText(R.string.text_note_only_face);
                    lnTakeFront.setVisibility(View.GONE);
                    lnTakeBack.setVisibility(View.GONE);
                    lnTakeSelfie.setVisibility(View.VISIBLE);
                    applyLayoutFaceSize(true);
                    applyLayoutResultFaceSize(true);
                } else {
                    // Three-image layout: all three tiles are shown and the selfie tiles return to
                    // 0.47 of the constrained width.
                    verifySubscriber = false;
                    tvTitle.setVisibility(View.VISIBLE);
                    tvDescription.setText(com.sellania.vietteldiscovery.R.string.text_description_upload_information);
                    tvNote.setText(R.string.text_note_upload_document);
                    lnTakeFront.setVisibility(View.VISIBLE);
                    lnTakeBack.setVisibility(View.VISIBLE);
                    lnTakeSelfie.setVisibility(View.VISIBLE);
                    applyLayoutFaceSize(false);
                    applyLayoutResultFaceSize(false);
                }
            } else {
                lUploadInformation.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Resizes the selfie capture tile; it returns without change when the view is not bound or its
     * parent is not a ConstraintLayout, since the layout-params cast below needs that parent.
     */
    private void applyLayoutFaceSize(boolean largeFaceSize) {
        if (lnTakeSelfie == null) return;
        if (!(lnTakeSelfie.getParent() instanceof ConstraintLayout)) return;

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) lnTakeSelfie.getLayoutParams();

        // The dimension ratio changes along with the width, so the tile keeps the same height
        // ratio figure (76) while its width term grows from 162 to 345.
        if (largeFaceSize) {
            // Only face
            params.matchConstraintPercentWidth = 1.0f;
            params.dimensionRatio = "W,76:345";
        } else {
            // Face + document
            params.matchConstraintPercentWidth = 0.47f;
            params.dimensionRatio = "W,76:162";
        }
        // Setting the params again is what makes the layout apply the changed fields.
        lnTakeSelfie.setLayoutParams(params);
    }

    /**
     * Same resize for the selfie result container, but only the width percent changes and its
     * dimension ratio is left as it is.
     */
    private void applyLayoutResultFaceSize(boolean largeFaceSize) {
        if (ctrSelfieResult == null) return;
        if (!(ctrSelfieResult.getParent() instanceof ConstraintLayout)) return;

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ctrSelfieResult.getLayoutParams();

        if (largeFaceSize) {
            // Only face
            params.matchConstraintPercentWidth = 1.0f;
        } else {
            // Face + document
            params.matchConstraintPercentWidth = 0.47f;
        }
        ctrSelfieResult.setLayoutParams(params);
    }

    /**
     * Passes this fragment as the result listener, so successUpload and failUpload are called on
     * it.
     */
    private void initView() {
        mUploadImage = new MVUploadImageGetUrl(this, getActivity());
    }

    /**
     * Handles results of the eKYC SDK, started with this fragment in openSDKVietteleKYC; a null or
     * non-success result is ignored, so no flag or view changes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        KycUIFlowResult result = ViettelEkycSDK.getUiFlowResult(requestCode, resultCode, data);
        if (result != null && result.getResultState() == ResultState.Success) {
            saveLocalCroppedImageAndUpload(result.getLocalCroppedImage());
        }
    }

    @Override
    public void onDestroyView() {
        // The stored local photos are released before the view hierarchy is destroyed.
        ekycLocalPhotoUriUtils.clear();
        super.onDestroyView();
    }

    /**
     * The capture tile and its edit icon share one path, so retaking an image repeats the full
     * capture and upload for that type.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ln_take_front:
            case R.id.iv_edit_front:
                beginCamera(1);
                break;

            case com.sellania.vietteldiscovery.R.id.ln_take_back:
            case com.sellania.vietteldiscovery.R.id.iv_edit_back:
                beginCamera(CARD_BACK);
                break;

            case R.id.ln_take_selfie:
            case R.id.iv_edt_selfie_result:
                beginCamera(USER_FACE);
                break;

            case com.sellania.vietteldiscovery.R.id.btn_continue:
                checkUploadInformation();
                break;
        }
    }

    /**
     * Asks for camera permission, and for storage as well below Android 10 (Q); RxPermissions
     * emits one boolean that is true only when every requested permission is granted.
     */
    @SuppressLint("CheckResult")
    private void beginCamera(int typeImage) {
        String permissionCamera = Manifest.permission.CAMERA;
        String permissionStorage = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        String[] array = { permissionCamera, permissionStorage };
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) array = new String[]{permissionCamera};

        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.request(array)
                .subscribe(granted -> relayCameraPermissionResult(typeImage, granted), UploadInformationFragment::logCameraError);
    }

    /**
     * Reads the cached settings JSON to pick the capture path; a missing setting, a parse failure
     * or a null data object all leave enableEkycSdk empty.
     */
    public void relayCameraPermissionResult(int typeImage, Boolean granted) {
            String enableEkycSdk = "";
            try {
                SharedPref sharedPref = new SharedPref(getContext());
                String getSetting = sharedPref.getString("GetSettingV3Result", "");
                GetSettingV3Result getSettingV3Result = GsonUtils.getFromJson(getSetting, GetSettingV3Result.class);
                enableEkycSdk = getSettingV3Result.getData().getEnableEKYCSdk();
            } catch (Exception ignored) {
            }
            if (granted) {
                // Only the exact value "0" selects the BeeOcr camera; any other value, including
                // the empty default, opens the eKYC SDK, so "1" or a missing setting leads to the
                // SDK.
                if ("0".equals(enableEkycSdk) ) {
                    openCameraIdentity(typeImage);
                } else {
                    openSDKVietteleKYC(typeImage);
                }
            } else {
                // When permission is denied, a dialog offers to cancel or to open the app's
                // settings page.
                new AlertDialog.Builder(getContext())
                        .setTitle(getContext().getString(R.string.thong_bao))
                        .setMessage(getContext().getString(R.string.request_camera_permission))
                        .setNegativeButton(getContext().getString(com.sellania.vietteldiscovery.R.string.huy), UploadInformationFragment::dismissPermissionDialog)
                        .setPositiveButton(getContext().getString(R.string.settings), this::openAppSettings)
                        .create()
                        .show();
            }
    }

    public static void dismissPermissionDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Opens the system details page for this app's package, where the user can grant the camera
     * permission by hand.
     */
    public void openAppSettings(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
        getContext().startActivity(intent);
    }

    public static void logCameraError(Throwable throwable) throws Exception {
        throwable.toString();
    }

    // Mở Camera CD của bên BEE
    private void openCameraIdentity(int typeImage) {
        // Stored before launching, because onCaptureResult reads it to decide between CMNDMT and
        // CMNDMS.
        currentTypeImage = typeImage;
        Intent intent;

        switch (currentTypeImage) {
            // Front and back open the same camera activity, and the CARD extra (false for the
            // front, true for the back) tells them apart; the result arrives in onCaptureResult.
            case 1:
                intent = new Intent(getContext(), MVCameraNewFlowActivity.class);
                intent.putExtra("CARD", false);
                captureImageActivityLauncher.launch(intent);
                break;

            case CARD_BACK:
                intent = new Intent(getContext(), MVCameraNewFlowActivity.class);
                intent.putExtra("CARD", true);
                captureImageActivityLauncher.launch(intent);
                break;

            // The face capture does not use the launcher: it sets BeeOcr static fields and starts
            // BeeOcr directly, and the result arrives in the onOk callback.
            case USER_FACE:
                String strLiveness = "";
                try {
                    // A null anywhere along this chain is caught and leaves the string empty,
                    // which skips the liveness setup below.
                    strLiveness = getViewModel().checkBiometricFaceData.getValue().getConfig().getLiveness();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // When no liveness list is given, BeeOcr.items and the four check flags are not
                // reset, so they keep the values set by the previous face capture.
                if (!StringUtils.isEmpty(strLiveness)) {
                    JSONArray livenessArray = null;
                    try {
                        livenessArray = new JSONArray(strLiveness);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The step count is the number of array entries, so duplicate entries are
                    // counted twice.
                    BeeOcr.secondValue = livenessArray.length();

                    // BeeOcr state is static and shared between captures, so the list and the
                    // flags are reset before they are filled again.
                    BeeOcr.items.clear();
                    BeeOcr.turnLeftCheck = false;
                    BeeOcr.turnRightCheck = false;
                    BeeOcr.blinkCheck = false;
                    BeeOcr.smileCheck = false;

                    for (int i = 0; i < livenessArray.length(); i ++) {
                        try {
                            BeeOcr.items.add(livenessArray.get(i).toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Flags come from a substring test on the raw JSON text, while items
                    // holds each array entry. For example, ["blink","smile"] gives secondValue
                    // 2, a pending set of two entries, blink and smile enabled, and both turns
                    // disabled.
                    if (strLiveness.contains("turn_left")) {
                        BeeOcr.turnLeftCheck = true;
                    }
                    if (strLiveness.contains("turn_right")) {
                        BeeOcr.turnRightCheck = true;
                    }
                    if (strLiveness.contains("blink")) {
                        BeeOcr.blinkCheck = true;
                    }
                    if (strLiveness.contains("smile")) {
                        BeeOcr.smileCheck = true;
                    }
                }

                // These three values are applied on every face capture, whether or not a liveness
                // list was found.
                BeeOcr.headTurnAngle = 40;
                BeeOcr.ratioValue = 1.5;
                BeeOcr.fifthFlag = true;

                openCustomCamera();

                break;
        }
    }

    /**
     * Starts the BeeOcr face capture; only onOk moves the flow forward, while errors are printed
     * and a cancel leaves every flag as it was.
     */
    private void openCustomCamera() {
        BeeOcr.start(getContext(), "CD", new BeeOcrCallback<CapturedPicture>() {

            @Override
            public void onShowDialogSearchOldProfile(Activity activity, OnResultDataOldProfile<Map<String, String>> onResultsGetDataOldProfile) {}

            @Override
            public void onFillDataResultRecognize() {}

            @Override
            public void clearAction() {}

            @Override
            public void onNG(Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onOk(CapturedPicture capturedPicture) {
                // Decodes the captured file and stamps the formatted date onto the left side of
                // the image.
                Bitmap bitmap1 = BitmapFactory.decodeFile(capturedPicture.getFile().getPath());

                Bitmap bitmap2 = UtilsTTC.drawTextToBitmapToLeft(getContext(), bitmap1, UtilsTTC.formatDateCMT2());

                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap2.compress(Bitmap.CompressFormat.JPEG, 100, stream);

                // Saves the stamped bitmap under the session id, then uploads the file that
                // FileUtils.getFaceImageFile returns, tagged HAKH.
                FileUtils.saveBitmapAsJpeg(bitmap2, BeeOcr.sessionId + "_face_image.jpg");

                Uri uri = Uri.fromFile(FileUtils.getFaceImageFile());

                uploadImage(uri, "HAKH");
            }

            @Override
            public void onCancel() {

            }
        });
    }

    // Mở SDK VietEleKYC
    private void openSDKVietteleKYC(int typeImage) {
        AdvancedLivenessConfig advancedLivenessConfig = new AdvancedLivenessConfig(30, 30, 4, 20);
        EkycConfigBuilder ekycConfigBuilder = new EkycConfigBuilder("", "")
                .setSdkType(EkycConfig.SdkType.UI_ONLY)
                .setAdvancedLivenessConfig(advancedLivenessConfig);

        // Stored before the SDK starts, because uploadLocalCroppedImage and
        // saveLocalCroppedImageAndUpload read it when the cropped image returns.
        currentTypeImage = typeImage;

        switch (currentTypeImage) {
            case 1:
                ekycConfigBuilder.setUiFlowType(EkycConfig.UiFlowType.ID_CARD_FRONT);
                ViettelEkycSDK.startEkyc(this, ekycConfigBuilder.build());
                break;

            case CARD_BACK:
                ekycConfigBuilder.setUiFlowType(EkycConfig.UiFlowType.ID_CARD_BACK);
                ViettelEkycSDK.startEkyc(this, ekycConfigBuilder.build());
                break;

            case USER_FACE:
                ekycConfigBuilder.setUiFlowType(EkycConfig.UiFlowType.FACE_ADVANCED);
                ViettelEkycSDK.startEkyc(this, ekycConfigBuilder.build());
                break;
        }
    }

    /**
     * Common end of every capture path: it adds the trace id from the last check response when
     * there is one (otherwise null), adds the user's phone number, shows a progress dialog and
     * hands the file to the uploader.
     */
    private void uploadImage(Uri uri, String hashCodeType) {
        // nếu checkBiometricFace đã trả traceId thì truyền xuống Upload image
        String traceId = null;
        if (getViewModel().checkBiometricFaceData != null
                && getViewModel().checkBiometricFaceData.getValue() != null
        ) {
            traceId = getViewModel().checkBiometricFaceData.getValue().getTraceId();
        }

        String phoneNumber = UserModel.loadData(getContext()).getPhoneNumber();
        DialogUtils.showProgressDialog(getActivity());
        mUploadImage.processImageWithTraceId(hashCodeType, uri, ORDER_TYPE, traceId, phoneNumber );
    }

    /**
     * For the face only, the date is stamped before saving, as it is on the BeeOcr path; the saved
     * file then reaches uploadLocalCroppedImage through a callback.
     */
    private void saveLocalCroppedImageAndUpload(@Nullable Bitmap localCroppedImage) {
        // Thêm ngày vào ảnh khuôn mặt
        if (currentTypeImage == USER_FACE) {
            localCroppedImage = UtilsTTC.drawTextToBitmapToLeft(getContext(), localCroppedImage, UtilsTTC.formatDateCMT2());
        }

        ekycLocalPhotoUriUtils.saveBitmapToLocalUri(
                localCroppedImage,
                this::uploadLocalCroppedImage,
                UploadInformationFragment::logSaveError
        );
    }

    /**
     * The save callback can arrive after the fragment is detached, so it returns early in that
     * case or when no URI was produced; otherwise it maps the current type to its upload code.
     */
    public void uploadLocalCroppedImage(@Nullable Uri uri) {
        if (!isAdded() || uri == null) return;
        switch (currentTypeImage) {
            case 1:
                uploadImage(uri, "CMNDMT");
                break;

            case CARD_BACK:
                uploadImage(uri, "CMNDMS");
                break;

            case USER_FACE:
                uploadImage(uri, "HAKH");
                break;
        }
    }

    public static void logSaveError(Throwable throwable) throws Exception {
        throwable.toString();
    }


    /**
     * After an upload succeeds it shows the result tile, hides the capture tile, sets the flag and
     * loads the image with disk caching off, so a retake never shows a stale cached copy.
     */
    @Override
    public void successUpload(String hashCodeType, Uri fileUri, MVImageUpload mvImageUpload, String urlDisplay) {
        MVUploadImageGetUrl.ResultUploadImage.super.successUpload(hashCodeType, fileUri, mvImageUpload, urlDisplay);

        switch (hashCodeType) {
            case "HAKH":
                ctrSelfieResult.setVisibility(View.VISIBLE);
                lnTakeSelfie.setVisibility(View.INVISIBLE);
                isUploadedFace = true;
                Glide.with(getContext()).load(urlDisplay).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(ivselfieResult);
                break;

            case "CMNDMT":
                ctrFrontResult.setVisibility(View.VISIBLE);
                lnTakeFront.setVisibility(View.INVISIBLE);
                isUploadedFront = true;
                Glide.with(getContext()).load(urlDisplay).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(ivFrontResult);

                // Chains the next missing capture: a front upload opens the back camera if the
                // back is missing, otherwise the face camera if that is missing. For example, a
                // retake of the front after both other images are done opens nothing.
                if (!isUploadedBack) {
                    beginCamera(UploadInformationFragment.CARD_BACK);
                } else if (!isUploadedFace) {
                    beginCamera(USER_FACE);
                }
                break;

            case "CMNDMS":
                ctrBackResult.setVisibility(View.VISIBLE);
                lnTakeBack.setVisibility(View.INVISIBLE);
                isUploadedBack = true;
                Glide.with(getContext()).load(urlDisplay).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(ivBackResult);

                // A back upload opens the face camera only if the face is still missing; a face
                // upload opens nothing.
                if (!isUploadedFace) {
                    beginCamera(USER_FACE);
                }
                break;
        }
        // Re-checked after every success so the button reflects the new set of flags.
        validateButtonContinue();
    }

    /**
     * Shows the error and clears only the flag for that image type; the result tile that an
     * earlier upload showed stays visible.
     */
    @Override
    public void failUpload(String hashCodeType, Uri fileUri, MVImageUpload mvImageUpload, String urlDisplay, String errorMsg) {
        Toast.customToastFullContent(getActivity(), errorMsg, Toast.LENGTH_SHORT);
        switch (hashCodeType) {
            case "HAKH":
                isUploadedFace = false;
                break;

            case "CMNDMT":
                isUploadedFront = false;
                break;

            case "CMNDMS":
                isUploadedBack = false;
                break;
        }
        validateButtonContinue();
    }

    // Kiểm tra upload ảnh
    private void checkUploadInformation() {
        // Holding customers are checked by face comparison only; new customers go through the AI
        // scan, whose data feeds the NFC step.
        if (verifySubscriber) {
            // KH đang được giữ số
            getViewModel().biometricFaceCompareFace(getActivity(), this::openVerifyInformationIfNeeded, this::handleBiometricError);
        } else {
            // KH mới
            getViewModel().biometricFaceScanByAI(getActivity(), this::validateNfcFromData, this::handleTwoButtonError);
        }
    }

    // Sau khi quét NFC: đối chiếu thông tin với BCA
    private void validateBca(ScanApiV6Result.Data data, String dataNFC) {
        if (dataNFC == null || dataNFC.isEmpty()) return;

        String customerInfo = GsonUtils.getToJson(data.getCustomerInfo(), ScanApiV6Result.CustomerInfo.class);
        String customerSex = data.getCustomerInfo().getSex();

        // Sends the customer info as JSON, with the sex field and the raw NFC data; a success
        // continues in onValidateBcaSuccess.
        getViewModel().validateInfoBCA(getActivity(), customerInfo, ORDER_TYPE, customerSex, dataNFC, response -> onValidateBcaSuccess(dataNFC, response), this::handleUploadError);
    }

    private void onValidateBcaSuccess(String dataNFC, String response) {
        // The NFC data is posted to the shared view model before the next screen opens, so that
        // screen can read it.
        getViewModel().customerNFCData.postValue(dataNFC);
        // The next screen opens only when the host is VerifyFaceBiometricsActivity; any other host
        // gets no navigation.
        if (getActivity() != null && getActivity() instanceof VerifyFaceBiometricsActivity) {
            ((VerifyFaceBiometricsActivity) getActivity()).openVerifyInformationScreen();
        }
    }

    /**
     * Starts the NFC scan with the ID number, birthday and NFC expiry date from the AI scan, and
     * sets BCA validation as the step to run once the scan data is checked.
     */
    private void validateNfcFromData(ScanApiV6Result.Data data) {
        // Scan NFC
        validateScanNFC(data.getCustomerInfo().getIdNo(), data.getCustomerInfo().getBirthday(), data.getCustomerInfo().getExpireDateNFC(), dataNFC -> validateBca(data, dataNFC));
    }

    /**
     * Disables the button first and then activates it only when the required images are uploaded:
     * the selfie alone for a holding customer, or all three otherwise.
     */
    private void validateButtonContinue() {
        btnContinue.statusDisableBackground4e4e4e();
        if (verifySubscriber) {
            if (isUploadedFace) {
                btnContinue.statusActive();
            }
        } else if (isUploadedFront && isUploadedBack && isUploadedFace) {
            btnContinue.statusActive();
        }
    }

    public static UploadInformationFragment getInstance() {
        return new UploadInformationFragment();
    }

    void handleUploadError(String message) {
        showPopupError(message);
    }

    /**
     * Handles only the BeeOcr card camera results for front and back; a non-OK result or missing
     * data is ignored, and the face never comes through here.
     */
    private void onCaptureResult(ActivityResult activityResult) {
        if (activityResult.getResultCode() != Activity.RESULT_OK) return;

        Intent data = activityResult.getData();
        if (data == null) return;

        Uri uri = data.getParcelableExtra("result");

        switch (currentTypeImage) {
            case 1:
                uploadImage(uri, "CMNDMT");
                break;

            case CARD_BACK:
                uploadImage(uri, "CMNDMS");
                break;
        }
    }

    private void openVerifyInformationIfNeeded(String response) {
        if (getActivity() != null && getActivity() instanceof VerifyFaceBiometricsActivity) {
            ((VerifyFaceBiometricsActivity) getActivity()).openVerifyInformationScreen();
        }
    }

    /**
     * Hands the checked NFC data to the stored continuation and clears it so it runs only once;
     * the response is not used.
     */
    private void onNfcResult(String dataNFC, String response) {
        if (resultScanNFC != null) {
            resultScanNFC.onResultListener(dataNFC);
            resultScanNFC = null;
        }
    }

    /**
     * The continuation is stored before launching, since the scan result comes back later through
     * onNfcScanResult and checkDataNfc.
     */
    private void validateScanNFC(String cardID, String birthDate, String expireDate, CallBackListener<String> helperInterface) {
        this.resultScanNFC = helperInterface;

        // Both dates are converted to dd/MM/yyyy strings before they are passed to the scanning
        // activity as extras.
        String dateOfBirth = DateTimeUtils.convertDateStringToDateString(birthDate, "dd/MM/yyyy");
        String dateOfExpire = DateTimeUtils.convertDateStringToDateString(expireDate, "dd/MM/yyyy");

        Intent intent = new Intent(getActivity(), VTAINFCScanningActivity.class);
        intent.putExtra("TITLE", getString(R.string.verify_face_biometrics));
        intent.putExtra("IDENTITY_NUMBER", cardID);
        intent.putExtra("BIRTHDAY", dateOfBirth);
        intent.putExtra("EXPIRED_DATE", dateOfExpire);

        activityResultLauncher.launch(intent);
    }

    /**
     * On OK with data, it serialises the scan result to JSON; if that throws, the empty string is
     * still passed on.
     */
    private void onNfcScanResult(ActivityResult activityResult) {
        String dataNFC = "";
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent intent = activityResult.getData();
            if (intent != null) {
                AuthenticationData authenticationData = (AuthenticationData) intent.getSerializableExtra("SCAN_NFC_RESULT_DATA");
                try {
                    Gson gson = new Gson();
                    dataNFC = gson.toJson(authenticationData, AuthenticationData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                checkDataNfc(dataNFC);
            }
        } else if (activityResult.getResultCode() == 100 ) {
            if (getActivity() != null) getActivity().finish();
        }
    }

    /**
     * Sends the NFC data to the server check; on success onNfcResult forwards the same data to the
     * stored continuation.
     */
    private void checkDataNfc(String dataNFC) {
        getViewModel().checkDataNFC(getActivity(), dataNFC, ORDER_TYPE, response -> onNfcResult(dataNFC, response), this::handleNfcDataError);
    }

    private void handleNfcDataError(String message) {
        showPopupError(message);
    }

    private void handleTwoButtonError(String message) {
        showPopupErrorTwoButton(message);
    }

    /**
     * Skips the dialog when the fragment has no activity; its close and dismiss listeners do
     * nothing beyond closing it.
     */
    private void showPopupError(String msg) {
        if (getActivity() == null) return;

        new UIDialogImageCustom.Builder(getActivity())
                .setTypefaceMessage(TypefaceNew.getTypefaceSFProTextRegular(getActivity()))
                .setImgDialog(R.drawable.ic_error_v7)
                .setTitle(getString(R.string.thong_bao))
                .setTypefaceTitle(TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()))
                .setMessage(msg)
                .setContentButtonSubmit(getString(R.string.btn_close))
                .setButtonSubmisListerner(dialog -> { })
                .setDismisDialogListener(dialog -> { })
                .setCanceledOnTouchOutside(true)
                .build();
    }

    // ScanNFC - Authenticate Fail/Success: Mã lỗi  NFC-10 đến NFC-23, dialog "Vui lòng thử lại thông tin khác"
    // ScanNFC - Các lỗi khác: Dialog "Mã lỗi [MÃ LỖI]" + "Vui lòng thử lại thông tin khác"
    private void showPopupErrorTwoButton(String errorCode) {
        // Uses a two-button dialog (close and retake photo) whose listeners only close it.
        if (getActivity() == null) return;

        new UIDialogImageCustomV5New2.Builder(getActivity())
                .setTitle(getString(R.string.thong_bao))
                .setTextColorTitle(Color.parseColor("#44494D"))
                .setMessage(errorCode)
                .setTextColorMessage(Color.parseColor("#44494D"))
                .setContentButtonDismis(getString(R.string.dong))
                .setContentButtonSubmit(getString(R.string.chup_lai_anh))
                .setButtonDismisListener(dialog -> { })
                .setButtonSubmisListerner(dialog -> { })
                .build();
    }

    void handleBiometricError(String msg) {
        showPopupError(msg);
    }

    /**
     * Finds every view this fragment uses and routes all tile, edit-icon and continue clicks
     * through onClick.
     */
    @SuppressLint("NonConstantResourceId")
    public void bindViewsByRBKPlugin(View rootView) {
        lUploadInformation = rootView.findViewById(R.id.l_upload_information);
        tvTitle = (AppCompatTextView) rootView.findViewById(R.id.tv_title);
        tvDescription = rootView.findViewById(R.id.tv_description);

        lnTakeFront = rootView.findViewById(R.id.ln_take_front);
        ctrFrontResult = rootView.findViewById(R.id.ctr_front_result);
        ivFrontResult = rootView.findViewById(R.id.iv_front_result);
        ivEditFront = rootView.findViewById(R.id.iv_edit_front);

        lnTakeBack = rootView.findViewById(com.sellania.vietteldiscovery.R.id.ln_take_back);
        ctrBackResult = rootView.findViewById(com.sellania.vietteldiscovery.R.id.ctr_back_result);
        ivBackResult = rootView.findViewById(com.sellania.vietteldiscovery.R.id.iv_back_result);
        ivEditBack = rootView.findViewById(com.sellania.vietteldiscovery.R.id.iv_edit_back);

        lnTakeSelfie = rootView.findViewById(R.id.ln_take_selfie);
        ctrSelfieResult = rootView.findViewById(R.id.ctr_selfie_result);
        ivselfieResult = rootView.findViewById(R.id.iv_selfie_result);
        ivEdtSelfieResult = rootView.findViewById(R.id.iv_edt_selfie_result);

        tvNote = rootView.findViewById(R.id.tv_note);
        btnContinue = rootView.findViewById(com.sellania.vietteldiscovery.R.id.btn_continue);

        lnTakeFront.setOnClickListener(v -> onClick(v));
        ivEditFront.setOnClickListener(v -> onClick(v));

        lnTakeBack.setOnClickListener(v -> onClick(v));
        ivEditBack.setOnClickListener(v -> onClick(v));

        lnTakeSelfie.setOnClickListener(v -> onClick(v));
        ivEdtSelfieResult.setOnClickListener(v -> onClick(v));

        btnContinue.setOnClickListener(v -> onClick(v));
    }

    /**
     * Overloads that bind from an activity's or a dialog's decor view, using the same ids.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Static helpers that forward to private members, so code holding a fragment reference can
     * call them.
     */
    public static void relayOpenVerifyInformation(UploadInformationFragment target, String response) {
        target.openVerifyInformationIfNeeded(response);
    }

    public static void relayNfcValidation(UploadInformationFragment target, ScanApiV6Result.Data data) {
        target.validateNfcFromData(data);
    }

    public static void relayNfcDataError(UploadInformationFragment target, String message) {
        target.handleNfcDataError(message);
    }

    public static void relayTwoButtonPopupError(UploadInformationFragment target, String errorCode) {
        target.showPopupErrorTwoButton(errorCode);
    }

    public static void relayNfcScanResult(UploadInformationFragment target, ActivityResult activityResult) {
        target.onNfcScanResult(activityResult);
    }

    public static void relayCaptureResult(UploadInformationFragment target, ActivityResult activityResult) {
        target.onCaptureResult(activityResult);
    }

    /**
     * Both this helper and relayNfcResultCallback forward to onNfcResult.
     */
    public static void relayCustomerNfcData(UploadInformationFragment target, String dataNFC, String response) {
        target.onNfcResult(dataNFC, response);
    }

    public static void relayNfcResultCallback(UploadInformationFragment target, String dataNFC, String response) {
        target.onNfcResult(dataNFC, response);
    }
}
