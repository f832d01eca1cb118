/*
 * Collects a buyer's identity photos for a SIM order: either a citizen ID front and back plus a
 * portrait, or a passport page plus a portrait, chosen with a radio group. A tap goes through
 * onClick, which checks allowEditImage, then beginCamera, which asks for camera permission.
 * openCameraIdentity then starts a capture activity or the face-liveness flow, and each captured
 * image goes to uploadImage with a media code. successUpload fills the matching slot, stores the
 * base64 image in the shared BuySimCompleteViewModel and calls checkUploadListener. The hosting
 * context must be a BuySimCompleteActivity, since several methods cast to it.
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
import android.text.Spannable;
import android.text.SpannableString;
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
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.BuySimCompleteActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.viewmodel.BuySimCompleteViewModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVUploadImageGetUrl;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.utils.StringUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jalrolix.cache.CacheController;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.BSimCheckOrderResult;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.util.GsonUtils;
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

import strings.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Receives upload outcomes through MVUploadImageGetUrl.ResultUploadImage. The media code sent with
 * each upload ("CMNDMT", "CMNDMS", "HC" or "HAKH") is the only link between a capture and the slot
 * that displays it.
 */
public class UserIdentityCompleteView extends ConstraintLayout
        implements MVUploadImageGetUrl.ResultUploadImage {
    /**
     * Request types passed from onClick through beginCamera to openCameraIdentity. USER_FACE
     * serves both document types, and its result slot is picked later from typeDocument.
     */
    private static final int CARD_FRONT = 1;
    private static final int CARD_BACK = 2;
    private static final int USER_FACE = 3;
    private static final int PASSPORT = 4;
    View lnTakeFront, ctrFrontResult, lnTakeBack, ctrBackResult, lnTakeSelfie, ctrSelfieResult,
            lnTakeFrontPassport, ctrFrontResultPassport, lnTakeSelfiePassport, ctrFaceResultPassport
            , layoutNote, layoutPhotoCccd, layoutPhotoPassport;
    ImageView ivFrontResult, ivBackResult, ivselfieResult, ivEdtSelfieResult, ivEditBack,
            ivEditFront, ivFrontResultPassport, ivFaceResultPassport, ivEditFrontPassport,
            ivEditFacePassport;
    AppCompatTextView tvTitle, tvFrontResult, tvBackResult,
            tvFrontResultPassport, tvTakeFront, tvTakeBack, tvTakeFace, tvTakeFrontPassport,
            tvNote1, tvNote2;
    RadioButton rbCitizenId, rbPassport;
    RadioGroup rgIdentityInformation;
    TextView tvDescription;
    /**
     * 1 means citizen ID and 2 means passport. The radio listener or setTypeDocument sets it, and
     * successUpload reads it to route "HAKH" portraits.
     */
    private int typeDocument = 1;
    /**
     * When false, onClick ignores every capture and edit tap, so no camera opens.
     */
    private boolean allowEditImage = true;
    /**
     * Taken from the activity's ViewModelStore, so it is the same instance other components of
     * that activity use for the base64 images and the order data.
     */
    private BuySimCompleteViewModel buySimCompleteViewModel;
    /**
     * Called with true after each successful upload and on each change of document type. What that
     * triggers is up to the host.
     */
    private CallBackListener<Boolean> checkUploadListener;
    /**
     * Created in initView with this view as its result receiver, so uploads report back to
     * failUpload and successUpload.
     */
    private MVUploadImageGetUrl mUploadImage;
    private GetSettingV3Result mSettingModel;

    public UserIdentityCompleteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated with this view as root. Binding must run before showTextNoteCCCD
        // and initView, because both use the bound fields.
        bindViewsByRBKPlugin(LayoutInflater.from(getContext()).inflate(R.layout.fragment_bsim_user_identity, this));
        // The cast requires the context to be a ViewModelStoreOwner, such as the hosting activity,
        // or construction fails.
        buySimCompleteViewModel = new ViewModelProvider((ViewModelStoreOwner) getContext()).get(BuySimCompleteViewModel.class);
        observeViewModel();
        // The default notes match the default typeDocument of 1.
        showTextNoteCCCD();
        initView();
    }

    /**
     * Asks for the permissions the camera flow needs, then hands the single granted/denied result
     * to onCameraPermissionResult with the requested type.
     */
    @SuppressLint("CheckResult")
    private void beginCamera(final int type) {
        String[] perms;
        // From Android Q on, only CAMERA is requested. Older versions also need
        // WRITE_EXTERNAL_STORAGE.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            perms = new String[]{Manifest.permission.CAMERA};
        } else {
            perms = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        // RxPermissions is built on the hosting activity, so the context must be a
        // BuySimCompleteActivity.
        RxPermissions rxPermissions = new RxPermissions((BuySimCompleteActivity) getContext());
        // request emits true only when every permission in perms is granted. Errors go to
        // logPermissionError.
        rxPermissions.request(perms).subscribe(ok -> onCameraPermissionResult(type, ok),
                UserIdentityCompleteView::logPermissionError);
    }

    /**
     * Has the DialogInterface.OnClickListener shape, so it can be the negative button of the
     * permission dialog.
     */
    static void dismissDialog(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    /**
     * Opens the system details screen for this app's own package, where the user can grant the
     * camera permission by hand.
     */
    void openAppSettings(DialogInterface dialog, int id) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
        getContext().startActivity(intent);
    }

    /**
     * On denial it shows a dialog with cancel and settings buttons. Nothing retries on its own, so
     * the user must tap again after granting.
     */
    void onCameraPermissionResult(int type, Boolean ok) throws Exception {
        if (ok) {
            openCameraIdentity(type);
        } else {
            new AlertDialog.Builder(getContext())
                    .setTitle(getContext().getString(R.string.thong_bao))
                    .setMessage(getContext().getString(R.string.request_camera_permission))
                    .setNegativeButton(getContext().getString(com.sellania.vietteldiscovery.R.string.huy), UserIdentityCompleteView::dismissDialog)
                    .setPositiveButton(getContext().getString(R.string.settings), this::openAppSettings)
                    .create()
                    .show();
        }
    }

    /**
     * Matches the error-consumer signature that subscribe expects for the permission stream.
     */
    static void logPermissionError(Throwable error) throws Exception {
        error.toString();
    }

    private void initView() {
        // The uploader needs this view for results and the activity as its second argument.
        mUploadImage = new MVUploadImageGetUrl(this, (BuySimCompleteActivity) getContext());
        // Reads the settings JSON cached in shared preferences under the "GetSettingV3Result" key.
        String json = SharedPref.getInstance(getContext()).getString("GetSettingV3Result", "");
        mSettingModel = GsonUtils.getFromJson(json, GetSettingV3Result.class);
        // Switching type shows one photo block, hides the other and swaps the notes. Images
        // already captured for the other type are not cleared.
        rgIdentityInformation.setOnCheckedChangeListener((group, checkedId) -> {
            if (group.getCheckedRadioButtonId() == R.id.rb_citizen_id) {
                typeDocument = 1;
                layoutPhotoCccd.setVisibility(VISIBLE);
                layoutPhotoPassport.setVisibility(GONE);
                showTextNoteCCCD();
                if (checkUploadListener != null) {
                    checkUploadListener.onResultListener(true);
                }
            } else if (group.getCheckedRadioButtonId() == R.id.rb_passport) {
                typeDocument = 2;
                layoutPhotoCccd.setVisibility(GONE);
                layoutPhotoPassport.setVisibility(VISIBLE);
                showTextNotePassport();
                if (checkUploadListener != null) {
                    checkUploadListener.onResultListener(true);
                }
            }
        });
    }

    /**
     * Launcher callbacks return the captured image URI in the "result" extra. A result code other
     * than RESULT_OK ends the callback with no upload. On RESULT_OK it assumes the result Intent
     * is present.
     */
    void onCardFrontCaptured(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Uri uri = (Uri) result.getData().getParcelableExtra("result");
            uploadImage(uri, "CMNDMT");
        }
    }

    /**
     * Same as the front callback, but uploads under "CMNDMS" into the back slot.
     */
    void onCardBackCaptured(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Uri uri = (Uri) result.getData().getParcelableExtra("result");
            uploadImage(uri, "CMNDMS");
        }
    }

    /**
     * Same pattern, uploading under "HC" into the passport page slot.
     */
    void onPassportCaptured(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Uri uri = (Uri) result.getData().getParcelableExtra("result");
            uploadImage(uri, "HC");
        }
    }

    /**
     * Card and passport captures use MVCameraActivity through the activity's launcher, each paired
     * with its own result callback. USER_FACE instead prepares the static BeeOcr fields and opens
     * the face flow.
     */
    private void openCameraIdentity(int type) {
        switch (type) {
            case CARD_FRONT: {
                Intent intent = new Intent(getContext(), MVCameraActivity.class);
                // The "CARD" extra is false for the front and true for the back. That flag is the
                // only difference between the two launches.
                intent.putExtra("CARD", false);
                ((BuySimCompleteActivity) getContext()).activityLauncher.launch(
                        intent, this::onCardFrontCaptured);
                break;
            }
            case CARD_BACK: {
                Intent intent = new Intent(getContext(), MVCameraActivity.class);
                intent.putExtra("CARD", true);
                ((BuySimCompleteActivity) getContext()).activityLauncher.launch(
                        intent, this::onCardBackCaptured);
                break;
            }
            case PASSPORT: {
                Intent intent = new Intent(getContext(), MVCameraActivity.class);
                // Passport capture passes its own extra key rather than "CARD".
                intent.putExtra("PASSPOST", false);
                ((BuySimCompleteActivity) getContext()).activityLauncher.launch(
                        intent, this::onPassportCaptured);
                break;
            }
            case USER_FACE: {
                // The liveness actions come from the cached common settings. A null model leaves
                // the string empty, so the block below is skipped.
                GetCommonSettingResult.GetCommonSettingModel modelCommon =
                        (GetCommonSettingResult.GetCommonSettingModel) CacheController.instance.getCommonSetting();
                String liveness_detection_actions = "";
                if (modelCommon != null) {
                    liveness_detection_actions = modelCommon.getSimso_landing_enterprise_liveness_detection_actions();
                }
                // Example: a setting of ["blink","smile"] gives secondValue 2, items [blink,
                // smile], blinkCheck and smileCheck true, and both turn flags false. When the
                // setting is empty, none of these fields are touched here, so they keep whatever
                // values they already hold.
                if (!StringUtils.isEmpty(liveness_detection_actions)) {
                    JSONArray jsonArray = null;
                    try {
                        jsonArray = new JSONArray(liveness_detection_actions);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A malformed setting becomes an empty array, so secondValue is 0 and
                        // items stays empty. The flags below can still be set, because they come
                        // from the raw string.
                        jsonArray = new JSONArray();
                    }
                    // These are static fields that persist across launches. They are reset here
                    // before being refilled.
                    BeeOcr.secondValue = jsonArray.length();
                    BeeOcr.items.clear();
                    BeeOcr.turnLeftCheck = false;
                    BeeOcr.turnRightCheck = false;
                    BeeOcr.blinkCheck = false;
                    BeeOcr.smileCheck = false;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            // Each array element is stored as its string form. An element that
                            // fails to read is skipped, so items can end up shorter than
                            // secondValue.
                            BeeOcr.items.add(jsonArray.get(i).toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // kiểm cả liveness_detection_actions xem có chứa các hành động ko
                    if (liveness_detection_actions.contains("turn_left")) {
                        BeeOcr.turnLeftCheck = true;
                    }
                    if (liveness_detection_actions.contains("turn_right")) {
                        BeeOcr.turnRightCheck = true;
                    }
                    if (liveness_detection_actions.contains("blink")) {
                        BeeOcr.blinkCheck = true;
                    }
                    if (liveness_detection_actions.contains("smile")) {
                        BeeOcr.smileCheck = true;
                    }
                }
                // These three values are set on every face capture, whether or not the setting is
                // present.
                BeeOcr.headTurnAngle = 40;
                BeeOcr.ratioValue = 1.5;
                BeeOcr.fifthFlag = true;
                openCustomCamera();
                break;
            }
        }
    }

    private void openCustomCamera() {
        // This static flag must be set before BeeOcr.start so the face tracker uses it for this
        // session.
        FaceTrackerActivity.requireAllActions = true;
        BeeOcr.start(getContext(), "CD", new BeeOcrCallback<CapturedPicture>() {
            @Override
            public void onOk(CapturedPicture capturedPicture) {
                Bitmap bitmap = BitmapFactory.decodeFile(capturedPicture.getFile().getPath());
                Bitmap bitmapWithDate = UtilsTTC.drawTextToBitmapToRight(getContext(),
                        bitmap, UtilsTTC.formatDateCMT2());
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmapWithDate.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                // sau đó upload ảnh go lên
                FileUtils.saveBitmapAsJpeg(bitmapWithDate, BeeOcr.sessionId + StringDecoder.decode(7405));
                Uri uri = Uri.fromFile(FileUtils.getFaceImageFile());
                uploadImage(uri, "HAKH");
            }

            // A failed capture only prints the stack trace. No slot or listener changes.
            @Override
            public void onNG(Exception e) {
                e.printStackTrace();
            }

            // Cancelling leaves every slot and the view model as they were.
            @Override
            public void onCancel() {

            }

            @Override
            public void onFillDataResultRecognize() {

            }

            @Override
            public void onShowDialogSearchOldProfile(Activity activity, OnResultDataOldProfile<Map<String, String>> listener) {

            }

            @Override
            public void clearAction() {

            }
        });
    }

    /**
     * Each bold span starts at index 2, after the "- " prefix, and ends just before the heading's
     * colon. The ends are hard-coded character offsets. For example, "Đối với ảnh chân dung" has
     * 21 characters, so its span ends at 2 + 21 = 23. Any change to the text means recounting
     * them.
     */
    private void showTextNoteCCCD() {
        SpannableString noteSpan1 = new SpannableString("- Đối với căn cước công dân: Khách hàng sử dụng giấy tờ bản gốc còn hiệu lực, không sử dụng giấy tờ giả mạo, chụp trong điều kiện ánh sáng đảm bảo và không bị mờ, loá.");
        noteSpan1.setSpan(new StyleSpan(Typeface.BOLD), 2, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvNote1.setText(noteSpan1);
        SpannableString noteSpan2 = new SpannableString("- Đối với ảnh chân dung: Quý khách vui lòng chụp thẳng khuôn mặt ở vị trí gần camera (khoảng 20cm) trong điều kiện ánh sáng đảm bảo, không bị mờ, lóa.");
        noteSpan2.setSpan(new StyleSpan(Typeface.BOLD), 2, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvNote2.setText(noteSpan2);
    }

    /**
     * Same layout as the citizen ID notes. "Đối với Hộ chiếu" has 16 characters, so its span runs
     * from 2 to 18.
     */
    private void showTextNotePassport() {
        SpannableString noteSpan1 = new SpannableString("- Đối với Hộ chiếu: Chụp phần giấy tờ có chứa thông tin bao gồm mã code hộ chiếu (không bao gồm bìa hộ chiếu), chụp trong điều kiện ánh sáng đảm bảo không bị mờ, lóa.");
        noteSpan1.setSpan(new StyleSpan(Typeface.BOLD), 2, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvNote1.setText(noteSpan1);
        SpannableString noteSpan2 = new SpannableString("- Đối với ảnh chân dung: Quý khách vui lòng chụp thẳng khuôn mặt ở vị trí gần camera (khoảng 20cm) trong điều kiện ánh sáng đảm bảo, không bị mờ, lóa.");
        noteSpan2.setSpan(new StyleSpan(Typeface.BOLD), 2, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvNote2.setText(noteSpan2);
    }


    /**
     * Shows a progress dialog, which this method does not hide, and starts the upload with the
     * order's SIM type, trace id and SIM number. bSimCheckOrderResult must already hold a value,
     * and getTypeSim must be numeric for Integer.valueOf.
     */
    private void uploadImage(Uri uri, String mediaCode) {
        BuySimCompleteActivity buySimsmartPhoneActivity = (BuySimCompleteActivity) getContext();
        DialogUtils.showProgressDialog(buySimsmartPhoneActivity);
        mUploadImage.processImageWithTraceId(mediaCode, uri,
                Integer.valueOf(buySimCompleteViewModel.bSimCheckOrderResult.getValue().getTypeSim()),
                buySimCompleteViewModel.bSimCheckOrderResult.getValue().getTraceId(),
                buySimCompleteViewModel.bSimCheckOrderResult.getValue().getSimNumber());
    }

    /**
     * Binds every view and routes all capture and edit taps to onClick. Some IDs come from
     * com.sellania.vietteldiscovery.R, and the case labels in onClick must use the same R class for
     * each ID.
     */
    public void bindViewsByRBKPlugin(View view) {
        lnTakeFront = view.findViewById(R.id.ln_take_front);
        ctrFrontResult = view.findViewById(R.id.ctr_front_result);
        ivFrontResult = (ImageView) view.findViewById(R.id.iv_front_result);
        lnTakeBack = view.findViewById(com.sellania.vietteldiscovery.R.id.ln_take_back);
        ctrBackResult = view.findViewById(com.sellania.vietteldiscovery.R.id.ctr_back_result);
        ivBackResult = (ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.iv_back_result);
        lnTakeSelfie = view.findViewById(R.id.ln_take_selfie);
        ctrSelfieResult = view.findViewById(R.id.ctr_selfie_result);
        ivselfieResult = (ImageView) view.findViewById(R.id.iv_selfie_result);
        tvDescription = (TextView) view.findViewById(R.id.tv_description);
        ivEdtSelfieResult = (ImageView) view.findViewById(R.id.iv_edt_selfie_result);
        ivEditBack = (ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.iv_edit_back);
        ivEditFront = (ImageView) view.findViewById(R.id.iv_edit_front);
        tvTakeFront = (AppCompatTextView) view.findViewById(R.id.tvTakeFront);
        tvTakeBack = (AppCompatTextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tvTakeBack);
        tvTakeFace = (AppCompatTextView) view.findViewById(R.id.tvTakeFace);
        tvTitle = (AppCompatTextView) view.findViewById(R.id.tv_title);
        tvFrontResult = (AppCompatTextView) view.findViewById(R.id.tv_front_result);
        tvBackResult = (AppCompatTextView) view.findViewById(R.id.tv_back_result);
        lnTakeFrontPassport = view.findViewById(R.id.ln_take_front_passport);
        ctrFrontResultPassport = view.findViewById(R.id.ctr_front_result_passport);
        ivFrontResultPassport = (ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.iv_front_result_passport);
        ivEditFrontPassport = (ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.iv_edit_front_passport);
        tvTakeFrontPassport = (AppCompatTextView) view.findViewById(R.id.tvTakeFrontPassport);
        tvFrontResultPassport = (AppCompatTextView) view.findViewById(R.id.tv_front_result_passport);
        lnTakeSelfiePassport = view.findViewById(R.id.ln_take_selfie_passport);
        ctrFaceResultPassport = view.findViewById(com.sellania.vietteldiscovery.R.id.ctr_face_result_passport);
        ivFaceResultPassport = (ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.iv_face_result_passport);
        ivEditFacePassport = (ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.iv_edit_face_passport);
        rgIdentityInformation = (RadioGroup) view.findViewById(R.id.rg_identity_information);
        rbCitizenId = (RadioButton) view.findViewById(R.id.rb_citizen_id);
        rbPassport = (RadioButton) view.findViewById(R.id.rb_passport);
        tvNote1 = (AppCompatTextView) view.findViewById(R.id.tv_note_1);
        tvNote2 = (AppCompatTextView) view.findViewById(R.id.tv_note_2);
        layoutPhotoCccd = view.findViewById(R.id.layout_photo_cccd);
        layoutPhotoPassport = view.findViewById(R.id.ctr_take_passport);
        layoutNote = view.findViewById(R.id.layout_note);
        // Each listener forwards to onClick, which dispatches on the view id. A new tappable view
        // needs both a listener here and a case there.
        lnTakeFront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserIdentityCompleteView.this.onClick(v);
            }
        });
        lnTakeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserIdentityCompleteView.this.onClick(v);
            }
        });
        lnTakeSelfie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserIdentityCompleteView.this.onClick(v);
            }
        });
        ivEdtSelfieResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserIdentityCompleteView.this.onClick(v);
            }
        });
        ivEditBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserIdentityCompleteView.this.onClick(v);
            }
        });
        ivEditFront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserIdentityCompleteView.this.onClick(v);
            }
        });
        lnTakeFrontPassport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserIdentityCompleteView.this.onClick(v);
            }
        });
        ivEditFrontPassport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserIdentityCompleteView.this.onClick(v);
            }
        });
        lnTakeSelfiePassport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserIdentityCompleteView.this.onClick(v);
            }
        });
        ivEditFacePassport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserIdentityCompleteView.this.onClick(v);
            }
        });
    }

    /**
     * Binds against the activity window's decor view instead of this view's own inflated layout.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Same as the Activity overload, but for a dialog's window.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    @Override
    public void failUpload(String mediaCode, Uri uri, MVImageUpload response, String imageBase64) {
        Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.he_thong_dang_Ban_quy_khach_vui_long_thao_tac_lai);
    }

    @Override
    public void successUpload(String mediaCode, Uri uri, MVImageUpload response, String imageBase64) {
        // Runs the interface's default successUpload first, then this view's own handling.
        MVUploadImageGetUrl.ResultUploadImage.super.successUpload(mediaCode, uri, response, imageBase64);
        // Each media code shows its result container, hides the take button with INVISIBLE so the
        // layout keeps its space, and stores the base64 image. Glide loads the base64 string
        // directly with disk caching off. An unknown code changes nothing here, but the listener
        // is still called.
        switch (mediaCode) {
            case "CMNDMT":
                ctrFrontResult.setVisibility(VISIBLE);
                lnTakeFront.setVisibility(INVISIBLE);
                buySimCompleteViewModel.base64FontImage = imageBase64;
                Glide.with(getContext())
                        .load(imageBase64)
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                        .into(ivFrontResult);
                break;
            case "CMNDMS":
                ctrBackResult.setVisibility(VISIBLE);
                lnTakeBack.setVisibility(INVISIBLE);
                buySimCompleteViewModel.base64BackImage = imageBase64;
                Glide.with(getContext())
                        .load(imageBase64)
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                        .into(ivBackResult);
                break;
            case "HAKH":
                // The portrait slot is chosen by the current typeDocument when the upload
                // finishes. If the user switches type before then, the portrait lands in the newly
                // selected type's slot.
                if (typeDocument == 1) {
                    ctrSelfieResult.setVisibility(VISIBLE);
                    lnTakeSelfie.setVisibility(INVISIBLE);
                    buySimCompleteViewModel.base64SelfieImage = imageBase64;
                    Glide.with(getContext())
                            .load(imageBase64)
                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                            .into(ivselfieResult);
                } else if (typeDocument == 2) {
                    ctrFaceResultPassport.setVisibility(VISIBLE);
                    lnTakeSelfiePassport.setVisibility(INVISIBLE);
                    buySimCompleteViewModel.base64SelfieImagePassport = imageBase64;
                    Glide.with(getContext())
                            .load(imageBase64)
                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                            .into(ivFaceResultPassport);
                }
                break;
            case "HC":
                ctrFrontResultPassport.setVisibility(VISIBLE);
                lnTakeFrontPassport.setVisibility(INVISIBLE);
                buySimCompleteViewModel.base64FontImagePassport = imageBase64;
                Glide.with(getContext())
                        .load(imageBase64)
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                        .into(ivFrontResultPassport);
                break;
        }
        // Called after every successful upload, whatever the media code.
        if (checkUploadListener != null) {
            checkUploadListener.onResultListener(true);
        }
    }

    /**
     * The take area and the edit icon of each slot share one case, so both open the same capture.
     * The ids come from two R classes, matching the ones used in bindViewsByRBKPlugin.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case com.sellania.vietteldiscovery.R.id.iv_edit_front_passport:
            case R.id.ln_take_front_passport:
                if (allowEditImage) {
                    beginCamera(PASSPORT);
                }
                break;
            case com.sellania.vietteldiscovery.R.id.iv_edit_face_passport:
            case R.id.ln_take_selfie_passport:
                if (allowEditImage) {
                    beginCamera(USER_FACE);
                }
                break;
            case R.id.iv_edt_selfie_result:
            case R.id.ln_take_selfie:
                if (allowEditImage) {
                    beginCamera(USER_FACE);
                }
                break;
            case R.id.iv_edit_front:
            case R.id.ln_take_front:
                if (allowEditImage) {
                    beginCamera(CARD_FRONT);
                }
                break;
            case com.sellania.vietteldiscovery.R.id.iv_edit_back:
            case com.sellania.vietteldiscovery.R.id.ln_take_back:
                if (allowEditImage) {
                    beginCamera(CARD_BACK);
                }
                break;
        }
    }

    public int getTypeDocument() {
        return typeDocument;
    }

    /**
     * Clears every stored base64 image to "" and returns all five slots to their take state,
     * removing each drawable with resource 0. It does not touch typeDocument, the radio selection,
     * allowEditImage or the listener.
     */
    public void resetData() {
        buySimCompleteViewModel.base64BackImage = "";
        buySimCompleteViewModel.base64FontImage = "";
        buySimCompleteViewModel.base64SelfieImage = "";
        ctrBackResult.setVisibility(GONE);
        lnTakeBack.setVisibility(VISIBLE);
        ctrFrontResult.setVisibility(GONE);
        lnTakeFront.setVisibility(VISIBLE);
        ctrSelfieResult.setVisibility(GONE);
        lnTakeSelfie.setVisibility(VISIBLE);
        ivBackResult.setImageResource(0);
        ivFrontResult.setImageResource(0);
        ivselfieResult.setImageResource(0);
        buySimCompleteViewModel.base64FontImagePassport = "";
        buySimCompleteViewModel.base64SelfieImagePassport = "";
        ctrFrontResultPassport.setVisibility(GONE);
        ctrFaceResultPassport.setVisibility(GONE);
        lnTakeFrontPassport.setVisibility(VISIBLE);
        lnTakeSelfiePassport.setVisibility(VISIBLE);
        ivFrontResultPassport.setImageResource(0);
        ivFaceResultPassport.setImageResource(0);
    }

    /**
     * Restores the input-mode chrome hidden elsewhere and turns editing back on. It does not clear
     * images. Use resetData for that.
     */
    public void resetView() {
        layoutNote.setVisibility(VISIBLE);
        rgIdentityInformation.setVisibility(VISIBLE);
        tvDescription.setVisibility(VISIBLE);
        tvTitle.setText("Nhập thông tin");
        setAllowEditImage(true);
    }

    /**
     * Also gates onClick, so false disables the take areas as well as hiding the five edit icons.
     */
    public void setAllowEditImage(boolean allowEditImage) {
        this.allowEditImage = allowEditImage;
        if (allowEditImage) {
            ivEdtSelfieResult.setVisibility(VISIBLE);
            ivEditBack.setVisibility(VISIBLE);
            ivEditFront.setVisibility(VISIBLE);
            ivEditFacePassport.setVisibility(VISIBLE);
            ivEditFrontPassport.setVisibility(VISIBLE);
        } else {
            ivEdtSelfieResult.setVisibility(GONE);
            ivEditBack.setVisibility(GONE);
            ivEditFront.setVisibility(GONE);
            ivEditFacePassport.setVisibility(GONE);
            ivEditFrontPassport.setVisibility(GONE);
        }
    }

    /**
     * Only one listener is kept. A later call replaces the earlier one, and null stops
     * notifications.
     */
    public void setCheckUploadListener(CallBackListener<Boolean> checkUploadListener) {
        this.checkUploadListener = checkUploadListener;
    }

    /**
     * Switches to read-only display and shows every result container of both document types. Only
     * records coded "CMNDMS", "CMNDMT" and "HAKH" load images, into the citizen ID slots. A null
     * or empty list leaves the containers shown but empty. If two records share a code, the later
     * one is loaded last into the same view.
     */
    public void setImageDocument(List<BSimCheckOrderResult.ProfileRecord> profileRecords) {
        setAllowEditImage(false);
        tvDescription.setVisibility(GONE);
        ctrBackResult.setVisibility(VISIBLE);
        lnTakeBack.setVisibility(INVISIBLE);
        ctrFrontResult.setVisibility(VISIBLE);
        lnTakeFront.setVisibility(INVISIBLE);
        ctrSelfieResult.setVisibility(VISIBLE);
        lnTakeSelfie.setVisibility(INVISIBLE);
        lnTakeFrontPassport.setVisibility(INVISIBLE);
        lnTakeSelfiePassport.setVisibility(INVISIBLE);
        ctrFrontResultPassport.setVisibility(VISIBLE);
        ctrFaceResultPassport.setVisibility(VISIBLE);

        if (profileRecords != null && !profileRecords.isEmpty()) {
            for (int i = 0; i < profileRecords.size(); i++) {
                BSimCheckOrderResult.ProfileRecord profileRecord = profileRecords.get(i);
                if ("CMNDMS".equals(profileRecord.getCode())) {
                    Glide.with(getContext())
                            .load(profileRecord.getUrlMedia())
                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                            .into(ivBackResult);
                }
                if ("CMNDMT".equals(profileRecord.getCode())) {
                    Glide.with(getContext())
                            .load(profileRecord.getUrlMedia())
                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                            .into(ivFrontResult);
                }
                if ("HAKH".equals(profileRecord.getCode())) {
                    Glide.with(getContext())
                            .load(profileRecord.getUrlMedia())
                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                            .into(ivselfieResult);
                }
            }
        }
    }

    /**
     * Replaces the capture labels and adds "*" to the front and back result captions.
     */
    public void setTitleAction() {
        tvTakeFront.setText(getContext().getString(R.string.chup_anh_giay_to_mat_truoc));
        tvTakeBack.setText(getContext().getString(R.string.chup_anh_giay_to_mat_sau));
        tvTakeFace.setText(getContext().getString(R.string.chup_anh_chan_dung_));
        tvFrontResult.setText(getContext().getString(com.sellania.vietteldiscovery.R.string.front_CMND_CCCD_take_photo_v5) + "*");
        tvBackResult.setText(getContext().getString(R.string.back_CMND_CCCD_take_photo_v5) + "*");
    }

    /**
     * Changes only the field. The radio group, layout visibility and notes are not updated to
     * match.
     */
    public void setTypeDocument(int typeDocument) {
        this.typeDocument = typeDocument;
    }

    /**
     * Called once from the constructor, after the view model has been obtained.
     */
    private void observeViewModel() {

    }
}
