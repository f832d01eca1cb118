/*
 * Compound view that collects two proofs for an identity check: an ID image chosen in a bottom
 * sheet (uploaded as type CMNDMT) and a face authentication result (uploaded as type HAKH). Taps
 * go through onClick. The front tile leads to the gallery or camera, which the host launches
 * through OnAuthenVNeidActionListener, and the results reach handleGalleryResult or
 * handleCameraIdentityResult; the face tile starts the AuthenticationID SDK, whose result reaches
 * handleFaceAuthenResult. Both paths end in MVUploadImageGetUrl, which answers through
 * successUpload or failUpload, where previews and stored strings change. The host must call
 * setProcessImgParams and setNonce before these steps, and the context must be a FragmentActivity.
 * Each successful upload and each reset reports isVNeidReady to the OnVNeidReadyListener.
 */
package com.obtevo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVUploadImageGetUrl;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.utils.PhotoPickerUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.dialog.DialogBottomUploadImage;
import com.sellania.myviettelV2.model.VNeIdIntroduceResult;
import com.taltenix.beeocr.camerareview.MVCameraActivity;

import retrofit2.Call;
import retrofit2.Response;

import vn.ai.faceauth.sdk.presentation.domain.configs.SDKConfig;
import vn.ai.faceauth.sdk.presentation.navigation.AuthenticationID;

public class AuthenVNeidView extends ConstraintLayout implements MVUploadImageGetUrl.ResultUploadImage {

    /**
     * Data string from the last successful CMNDMT upload, as handed to successUpload; empty means
     * no front image yet, and it is public so the host can read it.
     */
    public String base64VNeidImage = "";
    View lnTakeFront;
    View ctrFrontResult;
    View lnTakeFace;
    View ctrFaceResult;
    ImageView ivFrontResult;
    ImageView ivFaceResult;
    ImageView ivEditFace;
    ImageView ivEditFront;
    AppCompatTextView tvNote;
    AppCompatTextView tvGuide;
    /**
     * Built in initView with this view as its ResultUploadImage listener, which is how upload
     * outcomes come back to successUpload and failUpload.
     */
    private MVUploadImageGetUrl mUploadImage;

    private DialogBottomUploadImage dialogBottomChangeAvatar;
    /**
     * Filled from a successful face result before the HAKH upload finishes; a HAKH upload failure
     * clears these through resetDataFace.
     */
    private String signatureFace = "";
    private String encryptedFaceImages = "";
    /**
     * Passed as the last SDKConfig argument in openFaceAuthen, so it must be set before the face
     * tile is tapped.
     */
    private String nonce = "";
    private OnAuthenVNeidActionListener actionListener;
    private OnVNeidReadyListener onVNeidReadyListener;
    // Properties needed for uploadImage
    private String account;
    private String traceId;
    /**
     * Forwarded as this.type in every upload; account and traceId stay null and type stays 0 until
     * setProcessImgParams runs.
     */
    private int type;

    /**
     * Inflates the layout into this view, binds children and wires clicks, then builds the
     * uploader; the Activity cast in initView throws ClassCastException for a non-Activity
     * context.
     */
    public AuthenVNeidView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.authen_vneid_view, this);
        bindViewsByRBKPlugin(view);
        initView();
    }

    private void initView() {
        mUploadImage = new MVUploadImageGetUrl(this, (Activity) getContext());
    }

    /**
     * Binds from the dialog's decor view; each id must exist there, because binding dereferences
     * tvGuide and every clickable view.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        View rootView = dialog.getWindow().getDecorView();
        bindViewsByRBKPlugin(rootView);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        View rootView = activity.getWindow().getDecorView();
        bindViewsByRBKPlugin(rootView);
    }

    /**
     * Calling this again on another tree points all fields at that tree's views and attaches
     * listeners there too.
     */
    public void bindViewsByRBKPlugin(View view) {
        lnTakeFront = (View) view.findViewById(R.id.ln_take_front);
        ctrFrontResult = (View) view.findViewById(R.id.ctr_front_result);
        // The face ids come from com.sellania.vietteldiscovery.R. onClick compares ln_take_face
        // against that same class, so both places must use the same R.
        lnTakeFace = (View) view.findViewById(com.sellania.vietteldiscovery.R.id.ln_take_face);
        ctrFaceResult = (View) view.findViewById(R.id.ctr_face_result);
        ivFrontResult = (ImageView) view.findViewById(R.id.iv_front_result);
        ivFaceResult = (ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.iv_face_result);
        ivEditFront = (ImageView) view.findViewById(R.id.iv_edit_front);
        ivEditFace = (ImageView) view.findViewById(R.id.iv_edit_face);
        tvNote = (AppCompatTextView) view.findViewById(R.id.tv_note_vneid_after);
        tvGuide = (AppCompatTextView) view.findViewById(R.id.tv_guide);
        setClickListeners(lnTakeFront, lnTakeFace, ivEditFront, ivEditFace, tvGuide);
        // OR-ing keeps the existing paint flags and adds the underline.
        tvGuide.setPaintFlags(tvGuide.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        setBoldSpanForTvNote();
    }

    @SuppressLint("SetTextI18n")
    private void setBoldSpanForTvNote() {
        String fullText = "Đăng nhập ứng dụng VNEID → Chọn Ví giấy tờ → Chọn Thẻ Căn Cước/ CCCD → Nhập Passcode → Chụp ảnh màn hình";
        String[] boldKeywords = {
                "VNEID",
                "Ví giấy tờ",
                "Thẻ Căn Cước/ CCCD",
                "Passcode",
                "ảnh màn hình"
        };

        SpannableString spannable = new SpannableString(fullText);

        // indexOf finds only the first occurrence of each keyword, and an absent keyword is
        // skipped; "Passcode", length 8, found at index s is bolded over [s, s+8).
        for (String keyword : boldKeywords) {
            int start = fullText.indexOf(keyword);
            if (start >= 0) {
                int end = start + keyword.length();
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD); // <b>
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the bold from spreading to text inserted at
                // either edge of the span.
                spannable.setSpan(styleSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        tvNote.setText(spannable);
    }

    private void setClickListeners(View... views) {
        for (View view : views) {
            // Every view shares onClick, which dispatches on the view id.
            view.setOnClickListener(v -> onClick(view));
        }
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getSignatureFace() {
        return signatureFace;
    }

    public String getEncryptedFaceImages() {
        return encryptedFaceImages;
    }

    public void setOnAuthenVNeidActionListener(@Nullable OnAuthenVNeidActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setOnVNeidReadyListener(@Nullable OnVNeidReadyListener listener) {
        this.onVNeidReadyListener = listener;
    }

    /**
     * Set parameters needed for uploadImage
     */
    public void setProcessImgParams(String account, String traceId, int type) {
        this.account = account;
        this.traceId = traceId;
        this.type = type;
    }

    /**
     * Fetches the introduction data with the saved user token and opens VNeIdIntroductionActivity
     * only when errorCode is 0; a non-zero code shows the server message, and a null body or
     * failed call shows the default error text, with the progress dialog dismissed on both paths.
     */
    public void instructionsVNeID() {
        DialogUtils.showProgressDialog(getContext());
        String token = UserModel.loadData(getContext()).getToken();
        NetWorkController.instructionsVNeID(token, new CommonCallback<VNeIdIntroduceResult>((Activity) getContext()) {
            @Override
            public void onViettelFailure(Call<VNeIdIntroduceResult> call, Response<VNeIdIntroduceResult> response) {
                super.onViettelFailure(call, response);
                DialogUtils.dismissProgressDialog();
                Toast.showToast(AuthenVNeidView.this.getContext(), AuthenVNeidView.this.getContext().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onViettelSuccess(Call<VNeIdIntroduceResult> call, Response<VNeIdIntroduceResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {

                    if (response.body().getErrorCode() == 0) {
                        VNeIdIntroduceResult vNeIdIntroduceResult = response.body();
                        VNeIdIntroductionActivity.start((Activity) AuthenVNeidView.this.getContext(), vNeIdIntroduceResult.getData());
                    } else {
                        Toast.showToast(AuthenVNeidView.this.getContext(), response.body().getMessage());
                    }
                } else {
                    Toast.showToast(AuthenVNeidView.this.getContext(), AuthenVNeidView.this.getContext().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                }
            }
        });
    }

    public void onClick(View v) {
        int id = v.getId();
        // Exceptions from starting the face SDK are caught and only printed, so a failed start
        // leaves the view unchanged.
        if (id == R.id.ln_take_front) {
            // The sheet is built once; later taps re-show it only while its isShow flag is false,
            // which prevents stacking a second copy.
            if (dialogBottomChangeAvatar == null) {
                dialogBottomChangeAvatar = new DialogBottomUploadImage(new DialogBottomUploadImage.ChangeAvatarListener() {

                    @Override
                    public void onChooseGallery() {
                        openGalleryWithCheckPermission();
                        // Each choice launches its intent first and then dismisses the sheet.
                        dialogBottomChangeAvatar.dismiss();
                    }

                    @Override
                    public void onChooseCamera() {
                        beginCamera();
                        dialogBottomChangeAvatar.dismiss();
                    }
                }, "Tải ảnh căn cước điện tử từ VNeID", "Dung lượng tối đa 5MB");
                dialogBottomChangeAvatar.setViewOptionCamera(false);
                dialogBottomChangeAvatar.show(((FragmentActivity) getContext()).getSupportFragmentManager(), dialogBottomChangeAvatar.getTag());
            } else {
                if (!dialogBottomChangeAvatar.isShow) {
                    dialogBottomChangeAvatar.show(((FragmentActivity) getContext()).getSupportFragmentManager(), dialogBottomChangeAvatar.getTag());
                }
            }

        } else if (id == com.sellania.vietteldiscovery.R.id.ln_take_face) {
            try {
                openFaceAuthen();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (id == R.id.tv_guide) {
            instructionsVNeID();
        } else if (id == R.id.iv_edit_front) {
            resetDataFront();
        } else if (id == R.id.iv_edit_face) {
            resetDataFace();
        }
    }

    /**
     * RxPermissions delivers true or false to handleCameraPermission and any stream error to
     * onPermissionError.
     */
    @SuppressLint("CheckResult")
    private void beginCamera() {
        String[] permission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            permission = new String[]{Manifest.permission.CAMERA};
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = new String[]{Manifest.permission.CAMERA};
        } else {
            permission = new String[]{Manifest.permission.CAMERA};
        }
        new RxPermissions((FragmentActivity) getContext()).request(permission).subscribe(
                this::handleCameraPermission,
                AuthenVNeidView::onPermissionError);
    }

    /**
     * On denial, shows a dialog whose positive button opens this app's system settings page, where
     * the permission can be granted by hand.
     */
    private void handleCameraPermission(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            openCameraIdentity();
        } else {
            new AlertDialog.Builder(getContext())
                    .setTitle(getContext().getString(R.string.thong_bao))
                    .setMessage(getContext().getString(R.string.request_camera_permission))
                    .setNegativeButton(getContext().getString(com.sellania.vietteldiscovery.R.string.huy), (dialog, which) -> dialog.dismiss())
                    .setPositiveButton(getContext().getString(R.string.settings), (dialog, which) -> goToAppSettings(dialog, which))
                    .create()
                    .show();
        }
    }

    private void goToAppSettings(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package: URI naming this app makes ACTION_APPLICATION_DETAILS_SETTINGS open this app's
        // own details page.
        Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
        intent.setData(uri);
        getContext().startActivity(intent);
    }

    /**
     * Nothing launches when no actionListener is set; the host starts the intent and must hand the
     * outcome to the callback, which forwards it to handleCameraIdentityResult.
     */
    private void openCameraIdentity() {
        Intent camera = new Intent(getContext(), MVCameraActivity.class);
        camera.putExtra("VNEID", false);

        if (actionListener != null) {
            actionListener.launchCamera(camera, (resultCode, data) ->
                    AuthenVNeidView.this.handleCameraIdentityResult(resultCode, data));
        }
    }

    public void openGalleryWithCheckPermission() {
        openGallery();
    }

    /**
     * Grants read access on the picked URI; like the camera path, it relies on actionListener to
     * launch and to route the result to handleGalleryResult.
     */
    public void openGallery() {
        Intent intentGallery = PhotoPickerUtils.createPickImageIntent(getContext());
        intentGallery.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        if (actionListener != null) {
            actionListener.launchGallery(intentGallery, (resultCode, data) ->
                    AuthenVNeidView.this.handleGalleryResult(resultCode, data));
        }
    }

    /**
     * configure and setLanguage run before startFaceAuthen so the session uses the current nonce
     * and Vietnamese; the result lambda forwards to handleFaceAuthenResult.
     */
    public void openFaceAuthen() throws Exception {
        SDKConfig sdkConfig = new SDKConfig(
                "#EE0033",
                "#FFFFFF",
                "#FFFFFF",
                "#EE0033",
                "#FFFFFF",
                "#666666",
                "#FFFFFF",
                "#8C8C8C",
                false,
                false,
                false,
                "roboto_regular.ttf",
                14,
                14,
                14,
                nonce
        );

        AuthenticationID.configure(sdkConfig);
        AuthenticationID.setLanguage("vi");

        AuthenticationID.startFaceAuthen(getContext(), (requestCode, status, eKYCMessage, message, signature, encryptedFaceImages) ->
                handleFaceAuthenResult(requestCode, status, eKYCMessage, message, signature, encryptedFaceImages));
    }

    // ========== PUBLIC METHODS FOR STATE MANAGEMENT ==========

    /**
     * Check if VNeID authentication is complete (all required data filled)
     */
    public boolean isVNeidReady() {
        // With the front uploaded but no face result yet, signatureFace is empty and this returns
        // false.
        return !TextUtils.isEmpty(base64VNeidImage)
                && !TextUtils.isEmpty(signatureFace)
                && !TextUtils.isEmpty(encryptedFaceImages);
    }

    // ========== RESET DATA FRONT ID CARD ==========

    public void resetDataFront() {
        // Clearing the string before notifying means the listener is told false.
        base64VNeidImage = "";
        ctrFrontResult.setVisibility(GONE);
        lnTakeFront.setVisibility(VISIBLE);
        // Resource 0 clears the preview drawable.
        ivFrontResult.setImageResource(0);
        notifyReadyStateChanged();
    }

    // ========== RESET DATA FACE AUTHENTICATION ==========

    public void resetDataFace() {
        signatureFace = "";
        encryptedFaceImages = "";
        ctrFaceResult.setVisibility(GONE);
        ivFaceResult.setImageResource(0);
        lnTakeFace.setVisibility(VISIBLE);
        notifyReadyStateChanged();
    }

    // Hide the clear-image buttons of the front id card and the face
    public void hideClearImageButton() {
        // Only hides the edit buttons, so neither step can be reset from the UI; stored data and
        // previews stay.
        ivEditFront.setVisibility(GONE);
        ivEditFace.setVisibility(GONE);
    }

    // ========== UTILITY METHODS ==========

    /**
     * Trigger callback if state changed
     */
    private void notifyReadyStateChanged() {
        // Without a listener this does nothing.
        if (onVNeidReadyListener != null) {
            onVNeidReadyListener.onReadyStateChanged(isVNeidReady());
        }
    }

    /**
     * These static forwarders reach the private handlers, so code holding only a view reference
     * follows the same paths as the instance lambdas.
     */
    static void onCameraPermissionResult(AuthenVNeidView view, Boolean granted) throws Exception {
        view.handleCameraPermission(granted);
    }

    static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    static void onFaceAuthenResult(AuthenVNeidView view, int requestCode, String status, String eKYCMessage,
                                   String message, String signature, String encryptedImages) {
        view.handleFaceAuthenResult(requestCode, status, eKYCMessage, message, signature, encryptedImages);
    }

    static void onPermissionError(Throwable throwable) {
        throwable.toString();
    }

    /**
     * Only RESULT_OK with an intent continues; the Uri comes from the "result" extra and is
     * uploaded as CMNDMT, while cancelled results leave the front step as it was.
     */
    private void handleCameraIdentityResult(int resultCode, @Nullable Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            Uri uri = data.getParcelableExtra("result");
            uploadImage(uri, "CMNDMT");
        }
    }

    private void handleGalleryResult(int resultCode, @Nullable Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            Uri imageUri = data.getData();
            // The gallery path converts the image to base64 here, passing Utils.MAX_SIZE_512_KB,
            // and sends both Uri and string; the camera path sends only the Uri through the other
            // overload.
            String stringBase64Image = Utils.convertImageToBase64Server(getContext(), imageUri, Utils.MAX_SIZE_512_KB);
            DialogUtils.showProgressDialog((FragmentActivity) getContext());
            mUploadImage.processImageWithTraceId("CMNDMT", imageUri, stringBase64Image, type, traceId, account);
        }
    }

    private void handleFaceAuthenResult(int requestCode, String status, String eKYCMessage,
                                        String message, String signature, String encryptedImages) {
        // Only status "success" is acted on; any other status leaves stored face data and the view
        // unchanged.
        if ("success".equals(status)) {
            AuthenticationID.closeSDK(getContext());
            signatureFace = signature;
            encryptedFaceImages = encryptedImages;

            // Draws eKYCMessage and a formatted date onto a bitmap returned as base64, then
            // prefixes a JPEG data-URL header and uploads it as HAKH with Uri.EMPTY because no
            // file backs it.
            String bse64Image = UtilsTTC.drawTextToBitmapToLeftMore(getContext(), eKYCMessage, UtilsTTC.formatDateCMT(getContext()));
            String base64WithHeader = "data:image/jpeg;base64," + bse64Image;
            mUploadImage.processImageWithTraceId("HAKH", Uri.EMPTY, base64WithHeader, type, traceId, account);
        }
    }

    /**
     * The String type parameter names the image kind and shadows the int field, so this.type is
     * written out for the forwarded int.
     */
    private void uploadImage(Uri uri, String type) {
        DialogUtils.showProgressDialog((Activity) getContext());
        mUploadImage.processImageWithTraceId(type, uri, this.type, traceId, account);
    }

    // ========== UPLOAD IMAGE CALLBACKS ==========

    @Override
    public void successUpload(String typeImage, Uri uri, MVImageUpload imageUpload, String base64VNeidImage) {
        // The base64VNeidImage parameter shadows the field: CMNDMT stores it in the field and
        // shows it, while HAKH only loads it into the face preview without storing it.
        MVUploadImageGetUrl.ResultUploadImage.super.successUpload(typeImage, uri, imageUpload, base64VNeidImage);
        if ("CMNDMT".equals(typeImage)) {
            ctrFrontResult.setVisibility(VISIBLE);
            lnTakeFront.setVisibility(GONE);
            this.base64VNeidImage = base64VNeidImage;
            // DiskCacheStrategy.NONE keeps Glide from writing this image to disk.
            Glide.with(getContext()).load(base64VNeidImage).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(ivFrontResult);
        } else if ("HAKH".equals(typeImage)) {
            Glide.with(getContext()).load(base64VNeidImage).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(ivFaceResult);
            ctrFaceResult.setVisibility(VISIBLE);
            lnTakeFace.setVisibility(GONE);
        }

        // ✅ Notify about state change
        notifyReadyStateChanged();

    }

    @Override
    public void failUpload(String typeImage, Uri uri,
                           MVImageUpload imageUpload, String error, String fileName) {
        // The fileName argument is the toast text. Only a HAKH failure clears state, wiping the
        // signature and images saved in handleFaceAuthenResult; a CMNDMT failure sends no ready
        // notification.
        Toast.showToast(getContext(), fileName);

        if ("HAKH".equals(typeImage)) {
            resetDataFace();
        }
    }

    // ==========================================
    // INTERFACES
    // ==========================================

    public interface OnAuthenVNeidActionListener {
        /**
         * The host owns result launching: it starts the intent and must pass the outcome to the
         * callback, or the view never sees the image.
         */
        void launchCamera(Intent intent, OnActivityResultCallback callback);

        void launchGallery(Intent intent, OnActivityResultCallback callback);
    }

    public interface OnActivityResultCallback {
        void onActivityResult(int resultCode, @Nullable Intent data);
    }

    public interface OnVNeidReadyListener {
        /**
         * Called after each successful upload and each reset, so the same value may arrive
         * repeatedly.
         */
        void onReadyStateChanged(boolean isReady);
    }

    /**
     * Static bridges for the shared listener classes of this package, which call these handlers
     * from outside the instance.
     */
    public static void openAppSettings(AuthenVNeidView target, DialogInterface dialog, int which) {
        target.goToAppSettings(dialog, which);
    }

    public static void onCameraIdentityResult(AuthenVNeidView target, int resultCode, Intent data) {
        target.handleCameraIdentityResult(resultCode, data);
    }

    public static void onGalleryResult(AuthenVNeidView target, int resultCode, Intent data) {
        target.handleGalleryResult(resultCode, data);
    }
}
