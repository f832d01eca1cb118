/*
 * Collects identity photos for a SIM order: the front and back of a citizen ID card, a passport
 * page and a face selfie, then uploads each one and shows the result. A tap goes through onClick
 * and the camera permission check to a capture screen launched through the host activity's
 * launcher, or to the BeeOcr liveness camera for the selfie. Each captured image is sent through
 * MVUploadImageGetUrl with the order data held in the shared BuySimCompleteViewModel. The uploader
 * calls back into successUpload or failUpload, and successUpload stores the base64 image in the
 * view model and swaps the capture button for a preview. The host must be a
 * BuySimCompleteNewActivity, and typeDocument and allowEditImage decide which slot a selfie fills
 * and whether taps do anything.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.BuySimCompleteNewActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.viewmodel.BuySimCompleteViewModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVUploadImageGetUrl;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.utils.StringUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jalrolix.cache.CacheController;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.BSimCheckOrderResult;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.vietteldiscovery.R;
import com.taltenix.beeocr.BeeOcr;
import com.taltenix.beeocr.BeeOcrCallback;
import com.taltenix.beeocr.FaceTrackerActivity;
import com.taltenix.beeocr.OnResultDataOldProfile;
import com.taltenix.beeocr.camerareview.MVCameraActivity;
import com.taltenix.beeocr.model.CapturedPicture;
import com.taltenix.beeocr.utils.FileUtils;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;

import app.strings.ClassRegistry;

import org.json.JSONArray;
import org.json.JSONException;

public class UserIdentityCompleteNewView extends ConstraintLayout implements MVUploadImageGetUrl.ResultUploadImage {
    private static final int CARD_FRONT = 1;
    private static final int CARD_BACK = 2;
    private static final int USER_FACE = 0;
    private static final int PASSPORT = 4;
    /**
     * Selects which selfie preview successUpload fills for an "HAKH" upload: 1 fills the citizen
     * ID slot and 2 fills the passport slot. Any other value uploads the selfie but fills neither
     * slot.
     */
    private int typeDocument = 1;
    View lnTakeFront;
    View ctrFrontResult;
    ImageView ivFrontResult;
    View lnTakeBack;
    View ctrBackResult;
    ImageView ivBackResult;
    View lnTakeSelfie;
    View ctrSelfieResult;
    ImageView ivselfieResult;
    TextView tvDescription;
    ImageView ivEdtSelfieResult, ivEditBack, ivEditFront, ivEditFacePassport, ivEditFrontPassport;
    AppCompatTextView tvTakeFront, tvTakeBack, tvTakeFace, tvTitle, tvFrontResult, tvBackResult, tvSelfieResult,
            tvFrontResultPassport, tvTakeFrontPassport;
    View lnTakeFrontPassport, ctrFrontResultPassport, lnTakeSelfiePassport, ctrFaceResultPassport;
    ImageView ivFrontResultPassport, ivFaceResultPassport;
    RadioGroup rgIdentityInformation;
    RadioButton rbCitizenId, rbPassport;
    AppCompatTextView tvNote1, tvNote2;
    View layoutPhotoCccd, layoutPhotoPassport, layoutNote;
    private MVUploadImageGetUrl mUploadImage;
    private BuySimCompleteViewModel buySimCompleteViewModel;
    /**
     * Gates every capture tap in onClick and sets whether the edit icons are shown.
     * setImageDocument turns it off to make the screen read-only.
     */
    private boolean allowEditImage = true;
    private GetSettingV3Result mSettingModel;
    /**
     * Called with true after every successful upload, whatever the image code. It is never called
     * on failure, and it may stay null.
     */
    private CallBackListener<Boolean> checkUploadListener;

    static {
        ClassRegistry.uaya(UserIdentityCompleteNewView.class, 33147, 33147);
    }

    /**
     * The context is cast to ViewModelStoreOwner here and to BuySimCompleteNewActivity elsewhere,
     * so the view only works inside that activity. Views are bound before the note text is set and
     * before initView runs, because both use the bound fields.
     */
    public UserIdentityCompleteNewView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_bsim_user_identity_new, this);
        bindViewsByRBKPlugin(view);
        // Scoped to the hosting activity, so this view shares one view model instance with the
        // activity and with any other component that uses the same owner. The base64 images
        // written here are therefore visible to them.
        buySimCompleteViewModel = new ViewModelProvider((ViewModelStoreOwner) getContext()).get(BuySimCompleteViewModel.class);
        observeViewModel();
        showTextNoteCCCD();
        initView();
    }

    private void initView() {
        mUploadImage = new MVUploadImageGetUrl(this, (BuySimCompleteNewActivity) getContext());
        // Reads the cached settings JSON from shared preferences. If nothing is stored, an empty
        // string is passed to the parser.
        mSettingModel = GsonUtils.getFromJson(SharedPref.getInstance(getContext()).getString("GetSettingV3Result", ""), GetSettingV3Result.class);
        rgIdentityInformation.setVisibility(View.GONE);
    }

    private void observeViewModel() {
    }

    @SuppressLint("CheckResult")
    private void beginCamera(int type) {
        // Below Android Q both camera and storage write access are requested. From Q on only the
        // camera is requested.
        String[] permission = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            permission = new String[]{Manifest.permission.CAMERA};

        // RxPermissions emits one combined boolean for the whole array, and it is true only when
        // every requested permission is granted. The error branch builds a string and discards it,
        // so a failed request shows nothing to the user.
        new RxPermissions((BuySimCompleteNewActivity) getContext())
                .request(permission)
                .subscribe(check -> onCameraPermissionResult(type, check), throwable -> throwable.toString());
    }

    /**
     * On a grant, the camera for the requested type opens. On a denial, a dialog offers Cancel,
     * which only dismisses, or Settings, which opens this app's system settings page.
     */
    void onCameraPermissionResult(int type, Boolean check) {
            if (check) {
                openCameraIdentity(type);
            } else {
                new AlertDialog.Builder(getContext())
                        .setTitle(getContext().getString(com.sellania.myviettel.R.string.thong_bao))
                        .setMessage(getContext().getString(com.sellania.myviettel.R.string.request_camera_permission))
                        .setNegativeButton(getContext().getString(R.string.huy), (dialog, which) -> dialog.dismiss())
                        .setPositiveButton(getContext().getString(com.sellania.myviettel.R.string.settings), this::openAppSettings).create().show();
            }
    }

    void openAppSettings(DialogInterface dialogs, int which) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Builds a "package:" URI from this app's package name, which is the form the
        // application-details settings screen expects.
        Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
        intent.setData(uri);
        getContext().startActivity(intent);
    }

    /**
     * type uses the class constants, except the selfie, which uses the literal 3. The two card
     * cases differ only in the boolean "CARD" extra and in the callback that receives the result.
     * Any other value falls through the switch and does nothing.
     */
    private void openCameraIdentity(int type) {
        switch (type) {
            case CARD_FRONT:
                Intent intent = new Intent(getContext(), MVCameraActivity.class);
                intent.putExtra("CARD", false);

                ((BuySimCompleteNewActivity) getContext()).activityLauncher.launch(intent,
                        this::onCardFrontResult
                );
                break;
            case CARD_BACK:
                Intent intent_cccd = new Intent(getContext(), MVCameraActivity.class);
                intent_cccd.putExtra("CARD", true);

                ((BuySimCompleteNewActivity) getContext()).activityLauncher.launch(intent_cccd,
                        this::onCardBackResult
                );
                break;
            // This selfie path is shared by the citizen ID and passport layouts. The slot the
            // uploaded image fills is chosen later, from typeDocument.
            case 3:
                // Selfie: configure the liveness actions, then open the face camera
                GetCommonSettingResult.GetCommonSettingModel getCommonSettingModel = (GetCommonSettingResult.GetCommonSettingModel) CacheController.instance.getCommonSetting();
                String jsonShowSettingRegisterFAT = "";

                if (getCommonSettingModel != null) {
                    jsonShowSettingRegisterFAT = getCommonSettingModel.getSimso_landing_enterprise_liveness_detection_actions();
                }
                // The liveness actions come from the cached common settings as a JSON array of
                // action names. If the setting is missing or empty, this whole block is skipped
                // and BeeOcr's static items and flags keep the values from the previous launch.
                if (!StringUtils.isEmpty(jsonShowSettingRegisterFAT)) {
                    JSONArray jsonArray = null;
                    try {
                        // A malformed array is replaced by an empty one. In that case secondValue
                        // becomes 0 and items stays empty, but the contains checks below still run
                        // on the raw string, so flags can still be set.
                        jsonArray = new JSONArray(jsonShowSettingRegisterFAT);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        jsonArray = new JSONArray();
                    }

                    // Example: the setting ["blink","smile"] gives secondValue 2 and items [blink,
                    // smile], and only blinkCheck and smileCheck become true. The flags are reset
                    // first so that actions from an earlier configuration do not carry over.
                    BeeOcr.secondValue = jsonArray.length();
                    BeeOcr.items.clear();
                    BeeOcr.turnLeftCheck = false;
                    BeeOcr.turnRightCheck = false;
                    BeeOcr.blinkCheck = false;
                    BeeOcr.smileCheck = false;

                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            BeeOcr.items.add(jsonArray.get(i).toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // These are plain substring tests on the raw JSON text, not on the parsed
                    // items. Any element or text containing the word therefore turns its flag on.
                    if (jsonShowSettingRegisterFAT.contains("turn_left")) {
                        BeeOcr.turnLeftCheck = true;
                    }
                    if (jsonShowSettingRegisterFAT.contains("turn_right")) {
                        BeeOcr.turnRightCheck = true;
                    }
                    if (jsonShowSettingRegisterFAT.contains("blink")) {
                        BeeOcr.blinkCheck = true;
                    }
                    if (jsonShowSettingRegisterFAT.contains("smile")) {
                        BeeOcr.smileCheck = true;
                    }
                }
                // Set on every selfie launch, whether or not the settings block above ran.
                BeeOcr.headTurnAngle = 40;
                BeeOcr.ratioValue = 1.5;
                BeeOcr.fifthFlag = true;
                openCustomCamera();
                break;
            case PASSPORT:
                Intent intent_passport = new Intent(getContext(), MVCameraActivity.class);
                intent_passport.putExtra("PASSPOST", false);

                ((BuySimCompleteNewActivity) getContext()).activityLauncher.launch(intent_passport,
                        this::onPassportResult
                );
                break;
        }
    }

    /**
     * Only RESULT_OK uploads. A cancelled capture leaves the screen unchanged. The captured image
     * is expected as a Uri under the "result" extra, and the code passed with it decides which
     * preview successUpload fills.
     */
    void onCardFrontResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            uploadImage((Uri) result.getData().getParcelableExtra("result"), "CMNDMT");
        }
    }

    void onCardBackResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            uploadImage((Uri) result.getData().getParcelableExtra("result"), "CMNDMS");
        }
    }

    void onPassportResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            uploadImage((Uri) result.getData().getParcelableExtra("result"), "HC");
        }
    }

    /**
     * Sets the static FaceTrackerActivity.requireAllActions flag before starting, so it also stays
     * set for any later use of that activity. Only onOk and onNG carry logic; the other callbacks
     * are left empty.
     */
    private void openCustomCamera() {
        FaceTrackerActivity.requireAllActions = true;
        BeeOcr.start(getContext(), "CD", new BeeOcrCallback<CapturedPicture>() {
            @Override
            public void onNG(Exception exception) {
                // A failed capture is only logged: no upload starts and no progress dialog is
                // shown.
                exception.printStackTrace();
            }

            @Override
            public void onOk(CapturedPicture capturedPicture) {
                // Decodes the captured photo and draws a formatted date onto it. The stamped
                // bitmap is saved as a JPEG named from the BeeOcr session id, and the face image
                // file is then uploaded under the selfie code "HAKH".
                Bitmap bm = BitmapFactory.decodeFile(capturedPicture.getFile().getPath());
                String date = UtilsTTC.formatDateCMT2();
                Bitmap bitmap = UtilsTTC.drawTextToBitmapToRight(getContext(), bm, date);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                FileUtils.saveBitmapAsJpeg(bitmap, BeeOcr.sessionId + "_face_image" + ".jpg");
                Uri uri = Uri.fromFile(FileUtils.getFaceImageFile());
                uploadSelfie(uri);
            }

            @Override
            public void clearAction() {

            }

            @Override
            public void onFillDataResultRecognize() {

            }

            @Override
            public void onShowDialogSearchOldProfile(Activity context, OnResultDataOldProfile<Map<String, String>> onResultDataOldProfile) {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * The bold span covers the label between the leading "- " and the colon. For example, in note1
     * indices 2 up to 27 (exclusive) are the 25 characters of the label, so the colon at index 27
     * stays regular.
     */
    private void showTextNoteCCCD() {
        String note1 = "- Đối với căn cước công dân: Khách hàng sử dụng giấy tờ bản gốc còn hiệu lực, không sử dụng giấy tờ giả mạo, chụp trong điều kiện ánh sáng đảm bảo và không bị mờ, loá.";
        SpannableString spNote1 = new SpannableString(note1);
        spNote1.setSpan(new StyleSpan(Typeface.BOLD), 2, 27, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvNote1.setText(spNote1);
        String note2 = "- Đối với ảnh chân dung: Quý khách vui lòng chụp thẳng khuôn mặt ở vị trí gần camera (khoảng 20cm) trong điều kiện ánh sáng đảm bảo, không bị mờ, lóa.";
        SpannableString spNote2 = new SpannableString(note2);
        spNote2.setSpan(new StyleSpan(Typeface.BOLD), 2, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvNote2.setText(spNote2);
    }

    /**
     * Same layout as showTextNoteCCCD, except note1 describes the passport and its bold span ends
     * at index 18, before that label's colon.
     */
    private void showTextNotePassport() {
        String note1 = "- Đối với Hộ chiếu: Chụp phần giấy tờ có chứa thông tin bao gồm mã code hộ chiếu (không bao gồm bìa hộ chiếu), chụp trong điều kiện ánh sáng đảm bảo không bị mờ, lóa.";
        SpannableString spNote1 = new SpannableString(note1);
        spNote1.setSpan(new StyleSpan(Typeface.BOLD), 2, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvNote1.setText(spNote1);
        String note2 = "- Đối với ảnh chân dung: Quý khách vui lòng chụp thẳng khuôn mặt ở vị trí gần camera (khoảng 20cm) trong điều kiện ánh sáng đảm bảo, không bị mờ, lóa.";
        SpannableString spNote2 = new SpannableString(note2);
        spNote2.setSpan(new StyleSpan(Typeface.BOLD), 2, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvNote2.setText(spNote2);
    }

    private void uploadSelfie(Uri uri) {
        uploadImage(uri, "HAKH");
    }

    /**
     * Shows a progress dialog and then starts the upload. The type code, the SIM type (passed
     * through Integer.valueOf), the trace id and the SIM number all come from the view model.
     * bSimCheckOrderResult must already hold a value before any capture completes, because it is
     * read without a null check.
     */
    private void uploadImage(Uri uri, String imageTypeCode) {
        DialogUtils.showProgressDialog(((BuySimCompleteNewActivity) getContext()));

        mUploadImage.processImageWithTraceId(imageTypeCode,
                uri,
                Integer.valueOf(buySimCompleteViewModel.bSimCheckOrderResult.getValue().getTypeSim()),
                buySimCompleteViewModel.bSimCheckOrderResult.getValue().getTraceId(),
                buySimCompleteViewModel.bSimCheckOrderResult.getValue().getSimNumber());
    }

    /**
     * Looks up every child view in the inflated layout and sends all ten capture and edit taps to
     * onClick. The ids come from two different R classes, so each one must exist in the layout
     * under the package it is referenced from.
     */
    public void bindViewsByRBKPlugin(View view) {
        lnTakeFront = (View) view.findViewById(com.sellania.myviettel.R.id.ln_take_front);
        ctrFrontResult = (View) view.findViewById(com.sellania.myviettel.R.id.ctr_front_result);
        ivFrontResult = (ImageView) view.findViewById(com.sellania.myviettel.R.id.iv_front_result);
        lnTakeBack = (View) view.findViewById(R.id.ln_take_back);
        ctrBackResult = (View) view.findViewById(R.id.ctr_back_result);
        ivBackResult = (ImageView) view.findViewById(R.id.iv_back_result);
        lnTakeSelfie = (View) view.findViewById(com.sellania.myviettel.R.id.ln_take_selfie);
        ctrSelfieResult = (View) view.findViewById(com.sellania.myviettel.R.id.ctr_selfie_result);
        ivselfieResult = (ImageView) view.findViewById(com.sellania.myviettel.R.id.iv_selfie_result);
        tvDescription = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_description);
        ivEdtSelfieResult = (ImageView) view.findViewById(com.sellania.myviettel.R.id.iv_edt_selfie_result);
        ivEditBack = (ImageView) view.findViewById(R.id.iv_edit_back);
        ivEditFront = (ImageView) view.findViewById(com.sellania.myviettel.R.id.iv_edit_front);
        tvTakeFront = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tvTakeFront);
        tvTakeBack = (AppCompatTextView) view.findViewById(R.id.tvTakeBack);
        tvTakeFace = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tvTakeFace);
        tvTitle = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_title);
        tvFrontResult = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_front_result);
        tvBackResult = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_back_result);
        tvSelfieResult = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_selfie_result);
        lnTakeFrontPassport = (View) view.findViewById(com.sellania.myviettel.R.id.ln_take_front_passport);
        ctrFrontResultPassport = (View) view.findViewById(com.sellania.myviettel.R.id.ctr_front_result_passport);
        ivFrontResultPassport = (ImageView) view.findViewById(R.id.iv_front_result_passport);
        ivEditFrontPassport = (ImageView) view.findViewById(R.id.iv_edit_front_passport);
        tvTakeFrontPassport = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tvTakeFrontPassport);
        tvFrontResultPassport = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_front_result_passport);
        lnTakeSelfiePassport = (View) view.findViewById(com.sellania.myviettel.R.id.ln_take_selfie_passport);
        ctrFaceResultPassport = (View) view.findViewById(R.id.ctr_face_result_passport);
        ivFaceResultPassport = (ImageView) view.findViewById(R.id.iv_face_result_passport);
        ivEditFacePassport = (ImageView) view.findViewById(R.id.iv_edit_face_passport);
        rgIdentityInformation = (RadioGroup) view.findViewById(com.sellania.myviettel.R.id.rg_identity_information);
        rbCitizenId = (RadioButton) view.findViewById(com.sellania.myviettel.R.id.rb_citizen_id);
        rbPassport = (RadioButton) view.findViewById(com.sellania.myviettel.R.id.rb_passport);
        tvNote1 = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_note_1);
        tvNote2 = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_note_2);
        layoutPhotoCccd = (View) view.findViewById(com.sellania.myviettel.R.id.layout_photo_cccd);
        layoutPhotoPassport = (View) view.findViewById(com.sellania.myviettel.R.id.ctr_take_passport);
        layoutNote = (View) view.findViewById(com.sellania.myviettel.R.id.layout_note);
        lnTakeFront.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                UserIdentityCompleteNewView.this.onClick(view);
            }
        });
        lnTakeBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                UserIdentityCompleteNewView.this.onClick(view);
            }
        });
        lnTakeSelfie.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                UserIdentityCompleteNewView.this.onClick(view);
            }
        });
        ivEdtSelfieResult.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                UserIdentityCompleteNewView.this.onClick(view);
            }
        });
        ivEditBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                UserIdentityCompleteNewView.this.onClick(view);
            }
        });
        ivEditFront.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                UserIdentityCompleteNewView.this.onClick(view);
            }
        });
        lnTakeFrontPassport.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                UserIdentityCompleteNewView.this.onClick(view);
            }
        });
        ivEditFrontPassport.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                UserIdentityCompleteNewView.this.onClick(view);
            }
        });
        lnTakeSelfiePassport.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                UserIdentityCompleteNewView.this.onClick(view);
            }
        });
        ivEditFacePassport.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                UserIdentityCompleteNewView.this.onClick(view);
            }
        });
    }

    @Override
    public void failUpload(String imageTypeCode, Uri image, MVImageUpload response, String message) {
        Toast.showToast(getContext(), R.string.he_thong_dang_Ban_quy_khach_vui_long_thao_tac_lai);
    }

    @Override
    public void successUpload(String imageTypeCode, Uri image, MVImageUpload response, String imageBase64) {
        // The interface's default successUpload runs before the slot is filled.
        MVUploadImageGetUrl.ResultUploadImage.super.successUpload(imageTypeCode, image, response, imageBase64);
        // For each known code the result container becomes VISIBLE and the capture button becomes
        // INVISIBLE, so the button still takes up its layout space. The base64 string is stored in
        // the matching view model field and loaded into the preview with Glide, skipping the disk
        // cache. An unknown code changes no view but still reaches the listener below.
        switch (imageTypeCode) {
            case "CMNDMT":
                ctrFrontResult.setVisibility(View.VISIBLE);
                lnTakeFront.setVisibility(View.INVISIBLE);
                buySimCompleteViewModel.base64FontImage = imageBase64;
                Glide.with(getContext()).load(imageBase64).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(ivFrontResult);
                break;
            case "CMNDMS":
                ctrBackResult.setVisibility(View.VISIBLE);
                lnTakeBack.setVisibility(View.INVISIBLE);
                buySimCompleteViewModel.base64BackImage = imageBase64;
                Glide.with(getContext()).load(imageBase64).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(ivBackResult);
                break;
            case "HAKH":
                if (typeDocument == 1) {
                    ctrSelfieResult.setVisibility(View.VISIBLE);
                    lnTakeSelfie.setVisibility(View.INVISIBLE);
                    buySimCompleteViewModel.base64SelfieImage = imageBase64;
                    Glide.with(getContext()).load(imageBase64).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(ivselfieResult);
                } else if (typeDocument == 2) {
                    ctrFaceResultPassport.setVisibility(View.VISIBLE);
                    lnTakeSelfiePassport.setVisibility(View.INVISIBLE);
                    buySimCompleteViewModel.base64SelfieImagePassport = imageBase64;
                    Glide.with(getContext()).load(imageBase64).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(ivFaceResultPassport);
                }
                break;
            case "HC":
                ctrFrontResultPassport.setVisibility(View.VISIBLE);
                lnTakeFrontPassport.setVisibility(View.INVISIBLE);
                buySimCompleteViewModel.base64FontImagePassport = imageBase64;
                Glide.with(getContext()).load(imageBase64).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(ivFrontResultPassport);
                break;
        }
        if (checkUploadListener != null) {
            checkUploadListener.onResultListener(true);
        }
    }

    /**
     * Binds from the activity window's decor view, so the ids must be found in the whole window
     * rather than in this view alone.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public int getTypeDocument() {
        return typeDocument;
    }

    /**
     * All four groups are gated by allowEditImage, so taps do nothing while the screen is
     * read-only. Both selfie layouts and their edit icons map to type 3.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case com.sellania.myviettel.R.id.ln_take_front:
            case com.sellania.myviettel.R.id.iv_edit_front:
                if (allowEditImage)
                    beginCamera(CARD_FRONT);
                break;
            case R.id.ln_take_back:
            case R.id.iv_edit_back:
                if (allowEditImage)
                    beginCamera(CARD_BACK);
                break;
            case com.sellania.myviettel.R.id.ln_take_selfie:
            case com.sellania.myviettel.R.id.iv_edt_selfie_result:
            case com.sellania.myviettel.R.id.ln_take_selfie_passport:
            case R.id.iv_edit_face_passport:
                if (allowEditImage)
                    beginCamera(3);
                break;
            case com.sellania.myviettel.R.id.ln_take_front_passport:
            case R.id.iv_edit_front_passport:
                if (allowEditImage)
                    beginCamera(PASSPORT);
                break;
        }
    }

    /**
     * Clears all five base64 image fields and previews, hides the result containers with GONE and
     * shows every capture button again. It leaves allowEditImage, typeDocument and the title
     * untouched; resetView handles those.
     */
    public void resetData() {
        buySimCompleteViewModel.base64BackImage = "";
        buySimCompleteViewModel.base64FontImage = "";
        buySimCompleteViewModel.base64SelfieImage = "";
        ctrBackResult.setVisibility(View.GONE);
        lnTakeBack.setVisibility(View.VISIBLE);
        ctrFrontResult.setVisibility(View.GONE);
        lnTakeFront.setVisibility(View.VISIBLE);
        ctrSelfieResult.setVisibility(View.GONE);
        lnTakeSelfie.setVisibility(View.VISIBLE);
        ivBackResult.setImageResource(0);
        ivFrontResult.setImageResource(0);
        ivselfieResult.setImageResource(0);

        buySimCompleteViewModel.base64FontImagePassport = "";
        buySimCompleteViewModel.base64SelfieImagePassport = "";
        ctrFrontResultPassport.setVisibility(View.GONE);
        ctrFaceResultPassport.setVisibility(View.GONE);
        lnTakeFrontPassport.setVisibility(View.VISIBLE);
        lnTakeSelfiePassport.setVisibility(View.VISIBLE);
        ivFrontResultPassport.setImageResource(0);
        ivFaceResultPassport.setImageResource(0);
    }

    /**
     * Restores the editable layout: the note and description are shown, the radio group is hidden,
     * the title is set and editing is allowed again.
     */
    public void resetView() {
        layoutNote.setVisibility(VISIBLE);
        rgIdentityInformation.setVisibility(View.GONE);
        tvDescription.setVisibility(VISIBLE);
        tvTitle.setText("Nhập thông tin");
        setAllowEditImage(true);
    }

    /**
     * Only the five edit icons change visibility here. The stored flag is what actually blocks
     * taps on the capture buttons in onClick.
     */
    public void setAllowEditImage(boolean allowEditImage) {
        this.allowEditImage = allowEditImage;
        if (allowEditImage) {
            ivEdtSelfieResult.setVisibility(View.VISIBLE);
            ivEditBack.setVisibility(View.VISIBLE);
            ivEditFront.setVisibility(View.VISIBLE);
            ivEditFacePassport.setVisibility(VISIBLE);
            ivEditFrontPassport.setVisibility(VISIBLE);
        } else {
            ivEdtSelfieResult.setVisibility(View.GONE);
            ivEditBack.setVisibility(View.GONE);
            ivEditFront.setVisibility(View.GONE);
            ivEditFacePassport.setVisibility(View.GONE);
            ivEditFrontPassport.setVisibility(View.GONE);
        }
    }

    public void setCheckUploadListener(CallBackListener<Boolean> checkUploadListener) {
        this.checkUploadListener = checkUploadListener;
    }

    /**
     * Shows an existing order's photos read-only. Editing is turned off and every result
     * container, citizen ID and passport alike, is made visible. Only records coded "CMNDMS",
     * "CMNDMT" and "HAKH" are loaded, into the back, front and selfie previews; other codes are
     * ignored.
     */
    public void setImageDocument(List<BSimCheckOrderResult.ProfileRecord> profileRecords) {
        setAllowEditImage(false);
        tvDescription.setVisibility(GONE);
        ctrBackResult.setVisibility(VISIBLE);
        lnTakeBack.setVisibility(View.INVISIBLE);
        ctrFrontResult.setVisibility(VISIBLE);
        lnTakeFront.setVisibility(INVISIBLE);
        ctrSelfieResult.setVisibility(VISIBLE);
        lnTakeSelfie.setVisibility(INVISIBLE);

        lnTakeFrontPassport.setVisibility(View.INVISIBLE);
        lnTakeSelfiePassport.setVisibility(View.INVISIBLE);
        ctrFrontResultPassport.setVisibility(VISIBLE);
        ctrFaceResultPassport.setVisibility(VISIBLE);

        // A null or empty list loads nothing, but the containers made visible above stay visible.
        // If two records share a code, the later one is loaded last into the same view and
        // replaces the earlier one.
        if (profileRecords != null && !profileRecords.isEmpty()) {
            for (int i = 0; i < profileRecords.size(); i++) {
                BSimCheckOrderResult.ProfileRecord record = profileRecords.get(i);
                if ("CMNDMS".equals(record.getCode()))
                    Glide.with(getContext()).load(record.getUrlMedia()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(ivBackResult);
                if ("CMNDMT".equals(record.getCode()))
                    Glide.with(getContext()).load(record.getUrlMedia()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(ivFrontResult);
                if ("HAKH".equals(record.getCode()))
                    Glide.with(getContext()).load(record.getUrlMedia()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(ivselfieResult);
            }
        }
    }

    /**
     * Sets the citizen ID capture and result labels. The front and back result labels get a
     * trailing "*".
     */
    public void setTitleAction() {
        tvTakeFront.setText(getContext().getString(R.string.the_cccd_mat_truoc));
        tvTakeBack.setText(getContext().getString(com.sellania.myviettel.R.string.the_cccd_mat_sau));
        tvTakeFace.setText(getContext().getString(com.sellania.myviettel.R.string.title_face_take_photo_AI));
        tvFrontResult.setText(getContext().getString(R.string.front_CMND_CCCD_take_photo_v5) + "*");
        tvBackResult.setText(getContext().getString(com.sellania.myviettel.R.string.back_CMND_CCCD_take_photo_v5) + "*");
        tvSelfieResult.setText(getContext().getString(com.sellania.myviettel.R.string.title_face_take_photo_AI));
    }

    /**
     * This is read only when a selfie upload succeeds, so it must be set before the selfie is
     * captured for the image to land in the intended slot.
     */
    public void setTypeDocument(int typeDocument) {
        this.typeDocument = typeDocument;
    }
}
