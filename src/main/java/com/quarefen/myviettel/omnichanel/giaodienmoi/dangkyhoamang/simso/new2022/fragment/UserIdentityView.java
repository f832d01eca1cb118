/*
 * A custom layout that lets the user capture the front and back of an identity document and a
 * selfie, uploads each picture, and keeps the returned base64 strings in a BuySimViewModel shared
 * with the hosting BuySimActivity. A click on a capture area or edit icon goes to beginCamera,
 * which requests camera permission. handlePermissionResult then calls openCameraIdentity, which
 * either launches MVCameraActivity for a document side or sets up the static BeeOcr liveness state
 * and starts it for the selfie. Every captured Uri goes through uploadImage, tagged with a type
 * string. The uploader reports back through successUpload or failUpload, where that tag chooses
 * which preview and view-model field to fill. The hosting context must be a BuySimActivity,
 * because it is cast to that class and to ViewModelStoreOwner.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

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
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.BuySimActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.viewmodel.BuySimViewModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVUploadImageGetUrl;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.google.gson.reflect.TypeToken;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jalrolix.cache.CacheController;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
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
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/**
 * Implements the upload callback so that the MVUploadImageGetUrl created in initView can report
 * each finished upload back to this view.
 */
public class UserIdentityView extends ConstraintLayout implements MVUploadImageGetUrl.ResultUploadImage {

    View lnTakeFront;
    View ctrFrontResult;
    ImageView ivFrontResult;
    View lnTakeBack;
    View ctrBackResult;
    ImageView ivBackResult;
    View lnTakeSelfie;
    View ctrSelfieResult;
    ImageView ivselfieResult;
    AppCompatTextView tvTakeFront;
    AppCompatTextView tvTakeBack;
    AppCompatTextView tvTakeFace;
    AppCompatTextView tvFrontResult;
    AppCompatTextView tvBackResult;
    View layoutNote;
    RadioGroup rgIdentityInformation;

    /**
     * Obtained from the hosting activity's ViewModelProvider, so every view in that activity
     * shares the same instance. It holds the base64 images, trace id and chosen SIM number used
     * for uploads.
     */
    private BuySimViewModel buySimViewModel;

    /**
     * Capture type codes: onClick picks one, and it passes through the permission callback to
     * openCameraIdentity, which switches on it.
     */
    private static final int CARD_FRONT = 1;
    private static final int CARD_BACK = 2;
    private static final int USER_FACE = 3;

    /**
     * Created in initView with this view as the callback target; every upload in this class goes
     * through it.
     */
    private MVUploadImageGetUrl mUploadImage;
    /**
     * Parsed from the JSON string stored in shared preferences under "GetSettingV3Result"; an
     * empty string is passed when the key is absent.
     */
    private GetSettingV3Result mSettingModel;

    /**
     * Order matters: the layout must be inflated and its views bound before initView, because
     * initView uses rgIdentityInformation. The view model must exist before any click can lead to
     * uploadImage.
     */
    public UserIdentityView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as the root attaches the layout's children to it and returns
        // this view, so the binder finds them by id.
        bindViewsByRBKPlugin(LayoutInflater.from(getContext()).inflate(R.layout.fragment_bsim_user_identity, this));
        buySimViewModel = new ViewModelProvider((ViewModelStoreOwner) getContext()).get(BuySimViewModel.class);
        observeViewModel();
        initView();
    }

    private void observeViewModel() {

    }

    private void initView() {
        // The cast throws ClassCastException if the view is placed in any activity other than
        // BuySimActivity.
        mUploadImage = new MVUploadImageGetUrl(this, (BuySimActivity) getContext());
        mSettingModel = GsonUtils.getFromJson(SharedPref.getInstance(getContext()).getString("GetSettingV3Result", ""), GetSettingV3Result.class);
        rgIdentityInformation.setVisibility(GONE);
    }

    /**
     * Binds from the activity's whole window decor view rather than from this layout.
     */
    public void bindViewsByRBKPlugin(Activity activity){
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Same as the activity overload, but for a dialog's window.
     */
    public void bindViewsByRBKPlugin(Dialog dialog){
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Looks up every child once. A few ids come from a different R class, so they must exist in
     * the inflated layout, or the setOnClickListener calls below fail on null.
     */
    public void bindViewsByRBKPlugin(View view){
        lnTakeFront = view.findViewById(R.id.ln_take_front);
        ctrFrontResult = view.findViewById(R.id.ctr_front_result);
        ivFrontResult = view.findViewById(R.id.iv_front_result);
        lnTakeBack = view.findViewById(com.sellania.vietteldiscovery.R.id.ln_take_back);
        ctrBackResult = view.findViewById(com.sellania.vietteldiscovery.R.id.ctr_back_result);
        ivBackResult = view.findViewById(com.sellania.vietteldiscovery.R.id.iv_back_result);
        lnTakeSelfie = view.findViewById(R.id.ln_take_selfie);
        ctrSelfieResult = view.findViewById(R.id.ctr_selfie_result);
        ivselfieResult = view.findViewById(R.id.iv_selfie_result);
        tvTakeFront = view.findViewById(R.id.tvTakeFront);
        tvTakeBack = view.findViewById(com.sellania.vietteldiscovery.R.id.tvTakeBack);
        tvTakeFace = view.findViewById(R.id.tvTakeFace);
        tvFrontResult = view.findViewById(R.id.tv_front_result);
        tvBackResult = view.findViewById(R.id.tv_back_result);
        layoutNote = view.findViewById(R.id.layout_note);
        rgIdentityInformation = view.findViewById(R.id.rg_identity_information);
        // Each listener forwards to onClick, which dispatches on the view id.
        lnTakeFront.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view){
                UserIdentityView.this.onClick(view);
            }
        });
        lnTakeBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view){
                UserIdentityView.this.onClick(view);
            }
        });
        lnTakeSelfie.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view){
                UserIdentityView.this.onClick(view);
            }
        });
        view.findViewById(R.id.iv_edt_selfie_result).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view){
                UserIdentityView.this.onClick(view);
            }
        });
        view.findViewById(com.sellania.vietteldiscovery.R.id.iv_edit_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view){
                UserIdentityView.this.onClick(view);
            }
        });
        view.findViewById(R.id.iv_edit_front).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view){
                UserIdentityView.this.onClick(view);
            }
        });
    }

    /**
     * The capture area and the edit icon of each slot lead to the same camera type, so editing is
     * a full retake that overwrites the earlier upload for that slot.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ln_take_front:
            case R.id.iv_edit_front:
                beginCamera(CARD_FRONT);
                break;
            case com.sellania.vietteldiscovery.R.id.ln_take_back:
            case com.sellania.vietteldiscovery.R.id.iv_edit_back:
                beginCamera(CARD_BACK);
                break;
            case R.id.ln_take_selfie:
            case R.id.iv_edt_selfie_result:
                beginCamera(USER_FACE);
                break;
        }
    }

    /**
     * Clears the three base64 fields and restores each slot's capture placeholder. Result panels
     * go GONE here, while successUpload only makes placeholders INVISIBLE. setImageResource(0)
     * removes the previous picture.
     */
    public void resetData() {
        buySimViewModel.base64BackImage = "";
        buySimViewModel.base64FontImage = "";
        buySimViewModel.base64SelfieImage = "";
        ctrBackResult.setVisibility(GONE);
        lnTakeBack.setVisibility(VISIBLE);
        ctrFrontResult.setVisibility(GONE);
        lnTakeFront.setVisibility(VISIBLE);
        ctrSelfieResult.setVisibility(GONE);
        lnTakeSelfie.setVisibility(VISIBLE);
        ivBackResult.setImageResource(0);
        ivFrontResult.setImageResource(0);
        ivselfieResult.setImageResource(0);
    }

    /**
     * Sets the capture labels from string resources and appends "*" to both document result
     * labels.
     */
    public void setTitleAction(){
        tvTakeFront.setText(getContext().getString(R.string.chup_anh_giay_to_mat_truoc));
        tvTakeBack.setText(getContext() .getString(R.string.chup_anh_giay_to_mat_sau));
        tvTakeFace.setText(getContext() .getString(com.sellania.vietteldiscovery.R.string.chup_anh_chan_dung));
        tvFrontResult.setText(getContext() .getString(com.sellania.vietteldiscovery.R.string.front_CMND_CCCD_take_photo_v5) + "*");
        tvBackResult.setText(getContext() .getString(R.string.back_CMND_CCCD_take_photo_v5) + "*");
    }

    @SuppressLint("CheckResult")
    private void beginCamera(int type) {
        // Storage write permission is requested only below Android Q. For example, on API 29 or
        // newer the array is replaced by the camera-only one.
        String[] permisstions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        String[] newPermisstions = new String[]{
                Manifest.permission.CAMERA};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permisstions = newPermisstions;
        }
        // errors from the permission request are ignored
        new RxPermissions((BuySimActivity) getContext()).request(permisstions)
                .subscribe(granted -> handlePermissionResult(this, type, granted), throwable -> throwable.toString());
    }

    /**
     * Document sides use an activity started for a result, while the selfie uses the BeeOcr flow,
     * whose result comes back through a callback in openCustomCamera.
     */
    private void openCameraIdentity(int type) {
        switch (type) {
            case CARD_FRONT:
                Intent frontIntent = new Intent(getContext(), MVCameraActivity.class);
                // The only difference between the front and back intents is the boolean "CARD"
                // extra: false here and true for the back side.
                frontIntent.putExtra("CARD", false);
                ((BuySimActivity) getContext()).activityLauncher.launch(frontIntent, result -> handleFrontCameraResult(result));
                break;
            case CARD_BACK:
                Intent backIntent = new Intent(getContext(), MVCameraActivity.class);
                backIntent.putExtra("CARD", true);
                ((BuySimActivity) getContext()).activityLauncher.launch(backIntent, result -> handleBackCameraResult(result));
                break;
            case USER_FACE:
                // The liveness actions come from the cached common setting as a JSON array of
                // strings. With no cached setting, an empty string is parsed instead.
                GetCommonSettingResult.GetCommonSettingModel commonSetting = (GetCommonSettingResult.GetCommonSettingModel) CacheController.instance.getCommonSetting();
                String jsonActions = commonSetting != null ? commonSetting.getSimso_online_enterprise_liveness_detection_actions() : "";
                ArrayList<String> actions = null;
                // Any parse failure is swallowed and leaves actions null, so the fallback below
                // applies.
                try {
                    Type type1 = new TypeToken<ArrayList<String>>() {
                    }.getType();
                    actions = (ArrayList<String>) GsonUtils.getFromJson(jsonActions, type1);
                } catch (Exception ignore) {
                }
                // liveness check actions, defaulting to a blink
                if (actions == null) {
                    actions = new ArrayList<>(Collections.singletonList("blink"));
                }

                // BeeOcr is configured through static fields, so the item list is cleared and all
                // four flags are reset first, keeping a previous session from leaking in. For
                // example, actions ["blink","smile"] give secondValue 2, with blinkCheck and
                // smileCheck true and both turn flags false.
                BeeOcr.secondValue = actions.size();
                BeeOcr.items.clear();
                BeeOcr.turnLeftCheck = BeeOcr.turnRightCheck = BeeOcr.blinkCheck = BeeOcr.smileCheck = false;
                BeeOcr.items.addAll(actions);
                if (BeeOcr.items.contains("turn_left")) BeeOcr.turnLeftCheck = true;
                if (BeeOcr.items.contains("turn_right")) BeeOcr.turnRightCheck = true;
                if (BeeOcr.items.contains("blink")) BeeOcr.blinkCheck = true;
                if (BeeOcr.items.contains("smile")) BeeOcr.smileCheck = true;

                BeeOcr.headTurnAngle = 40;
                BeeOcr.ratioValue = 1.5;
                BeeOcr.fifthFlag = true;
                openCustomCamera();
                break;
        }
    }

    /**
     * Sets the static requireAllActions flag before starting, then receives the captured selfie in
     * onOk.
     */
    private void openCustomCamera(){
        FaceTrackerActivity.requireAllActions = true;
        BeeOcr.start(getContext(), "CD", new BeeOcrCallback<CapturedPicture>() {
            @Override
            public void onNG(Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onOk(CapturedPicture capturedPicture) {
                // The captured file is decoded, text from UtilsTTC.formatDateCMT2 is drawn onto
                // it, and it is saved as a JPEG named with the BeeOcr session id. The file
                // returned by FileUtils.getFaceImageFile is then uploaded as the selfie.
                Bitmap bitmap= BitmapFactory.decodeFile(capturedPicture.getFile().getPath());
                bitmap = UtilsTTC.drawTextToBitmapToRight(getContext(), bitmap, UtilsTTC.formatDateCMT2());
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                FileUtils.saveBitmapAsJpeg(bitmap, BeeOcr.sessionId + "_face_image.jpg");
                Uri uri = Uri.fromFile(FileUtils.getFaceImageFile());
                uploadSelfieImage(uri);
            }

            @Override
            public void clearAction() {
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFillDataResultRecognize() {

            }

            @Override
            public void onShowDialogSearchOldProfile(Activity activity, OnResultDataOldProfile<Map<String, String>> onResultDataOldProfile) {

            }
        });
    }

    private void uploadSelfieImage(Uri selfieImage){
        // "HAKH" is the tag that successUpload later matches to fill the selfie slot.
        uploadImage(selfieImage, "HAKH");
    }

    /**
     * Shows a progress dialog, then uploads with the type tag, SIM type, trace id and the ISDN of
     * the chosen number. simNumber must already hold a value, or getValue().getIsdn() fails.
     */
    private void uploadImage(Uri uri, String imageTYpe) {
        DialogUtils.showProgressDialog((BuySimActivity) getContext());
        mUploadImage.processImageWithTraceId(imageTYpe, uri, buySimViewModel.getSimType(), buySimViewModel.traceId, buySimViewModel.simNumber.getValue().getIsdn());
    }

    @Override
    public void successUpload(String type, Uri uri, MVImageUpload mv, String base64) {
        MVUploadImageGetUrl.ResultUploadImage.super.successUpload(type, uri, mv, base64);
        switch (type) {
            case "HAKH":
                ctrSelfieResult.setVisibility(VISIBLE);
                lnTakeSelfie.setVisibility(INVISIBLE);
                buySimViewModel.base64SelfieImage = base64;
                // Disk caching is disabled, so each upload result is loaded fresh instead of being
                // written to Glide's disk cache.
                Glide.with(getContext()).load(buySimViewModel.base64SelfieImage)
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                        .into(ivselfieResult);
                buySimViewModel.checkEnablePaymentButton();
                break;
            case "CMNDMT":
                ctrFrontResult.setVisibility(VISIBLE);
                lnTakeFront.setVisibility(INVISIBLE);
                buySimViewModel.base64FontImage = base64;
                Glide.with(getContext()).load(buySimViewModel.base64FontImage)
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                        .into(ivFrontResult);
                break;
            case "CMNDMS":
                ctrBackResult.setVisibility(VISIBLE);
                lnTakeBack.setVisibility(INVISIBLE);
                buySimViewModel.base64BackImage = base64;
                Glide.with(getContext()).load(buySimViewModel.base64BackImage)
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                        .into(ivBackResult);
                break;
        }

        // Runs for every type, including unknown ones, so the view model can recheck whether all
        // required images are now present.
        buySimViewModel.checkEnablePaymentButton();
    }

    @Override
    public void failUpload(String type, Uri uri, MVImageUpload mv, String msg) {
        Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.he_thong_dang_Ban_quy_khach_vui_long_thao_tac_lai);
    }

    /**
     * Static, and declared to throw Exception, so it fits the RxJava subscriber lambda. On
     * refusal, a dialog offers to cancel or to open the app's system settings page.
     */
    public static void handlePermissionResult(UserIdentityView view, int step, Boolean granted) throws Exception {
        if (granted) {
            view.openCameraIdentity(step);
        } else {
            new AlertDialog.Builder(view.getContext()).setTitle(view.getContext().getString(R.string.thong_bao)).setMessage(view.getContext().getString(R.string.request_camera_permission)).setNegativeButton(view.getContext().getString(com.sellania.vietteldiscovery.R.string.huy), (dialog, which) -> dialog.dismiss()).setPositiveButton(view.getContext().getString(R.string.settings), view::openAppSettings).create().show();
        }
    }

    /**
     * Its signature matches DialogInterface.OnClickListener, so it serves as the dialog's positive
     * button. The "package:" URI built from the app's package name opens this app's details page.
     */
    void openAppSettings(DialogInterface dialog, int which) {
        Intent settingsIntent = new Intent();
        settingsIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        settingsIntent.setData(Uri.fromParts("package", getContext().getPackageName(), (String) null));
        getContext().startActivity(settingsIntent);
    }

    /**
     * Only RESULT_OK is handled. The picture's Uri is read from the "result" extra, and cancelled
     * captures are ignored.
     */
    void handleFrontCameraResult(ActivityResult activityResult) {
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Uri uri = activityResult.getData().getParcelableExtra("result");
            uploadImage(uri, "CMNDMT");
        }
    }

    /**
     * Mirrors the front handler but tags the upload "CMNDMS", which successUpload routes to the
     * back slot.
     */
    void handleBackCameraResult(ActivityResult activityResult) {
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Uri uri = activityResult.getData().getParcelableExtra("result");
            uploadImage(uri, "CMNDMS");
        }
    }
}
