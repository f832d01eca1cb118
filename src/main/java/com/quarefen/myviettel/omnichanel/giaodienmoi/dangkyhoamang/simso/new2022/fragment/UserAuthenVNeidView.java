/*
 * Lets the user upload a photo of an identity document, taken with the camera or picked from the
 * gallery, and stores the uploaded base64 image in the activity-scoped BuySimViewModel. A tap on
 * the capture area or the edit icon opens a reusable bottom sheet. The camera choice requests
 * permissions through RxPermissions, launches MVCameraActivity and uploads the returned Uri under
 * the "CMNDMT" key. The gallery choice launches a picker, converts the picked image to size-capped
 * base64 and uploads that. Both launches use BuySimActivity's activityLauncher, so the hosting
 * context must be that activity. successUpload shows the preview and rechecks the payment button.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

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
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.utils.PhotoPickerUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.dialog.DialogBottomUploadImage;
import com.taltenix.beeocr.camerareview.MVCameraActivity;

public class UserAuthenVNeidView extends ConstraintLayout implements MVUploadImageGetUrl.ResultUploadImage {
    View lnTakeFront;
    View ctrFrontResult;
    ImageView ivFrontResult;

    AppCompatTextView tvFrontResult, tvTakeFront, tvNote;

    /**
     * Created lazily on the first tap and reused on later taps.
     */
    private DialogBottomUploadImage dialogBottomChangeAvatar;

    private BuySimViewModel buySimViewModel;
    private MVUploadImageGetUrl mUploadImage;

    public UserAuthenVNeidView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_user_authen_vneid, this);
        bindViewsByRBKPlugin(view);
        buySimViewModel = new ViewModelProvider((ViewModelStoreOwner) getContext()).get(BuySimViewModel.class);
        observeViewModel();
        initView();
    }



    private void observeViewModel() {
    }

    @SuppressLint("CheckResult")
    private void beginCamera() {
        String[] permission;
        // From Android 10 (Q) only the camera permission is requested; older versions also request
        // write access to external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permission = new String[]{Manifest.permission.CAMERA};
        } else {
            permission = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        RxPermissions rxPermissions = new RxPermissions((BuySimActivity) getContext());
        rxPermissions
                .request(permission)
                    .subscribe(aBoolean -> {
                        // RxPermissions emits true only when every requested permission is
                        // granted; otherwise a dialog offers cancel or opening the app settings.
                        if (aBoolean) {
                            openCameraIdentity();
                        } else {
                            new AlertDialog.Builder(getContext())
                                    .setTitle(getContext().getString(R.string.thong_bao))
                                    .setMessage(getContext().getString(R.string.request_camera_permission))
                                    .setNegativeButton(getContext().getString(com.sellania.vietteldiscovery.R.string.huy), (dialog, which) -> dialog.dismiss())
                                    .setPositiveButton(getContext().getString(R.string.settings), this::openAppSettings).create().show();
                        }
                    }, throwable -> {
                        logCameraError(throwable);
                    });
    }

    void openAppSettings(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package" scheme Uri built from this app's package name makes the settings intent open
        // this app's details screen.
        Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
        intent.setData(uri);
        getContext().startActivity(intent);
    }

    static void logCameraError(Throwable throwable) throws Exception {
        throwable.toString();
    }


    void onCameraResult(ActivityResult activityResult) {
        // Only RESULT_OK is handled; a cancelled or failed capture does nothing.
        switch (activityResult.getResultCode()){
            case Activity.RESULT_OK:
                Intent data = activityResult.getData();
                // The camera activity returns the captured image Uri in the "result" extra.
                Uri imageUri = data.getParcelableExtra("result");
                uploadImage(imageUri, "CMNDMT");
                break;
        }
    }

    void onGalleryResult(ActivityResult activityResult) {
        switch (activityResult.getResultCode()){
            case Activity.RESULT_OK:
                Intent data = activityResult.getData();
                Uri imageUri = data.getData();
                // The gallery image is converted to base64 here, capped by Utils.MAX_SIZE_512_KB,
                // whereas the camera path passes only the Uri to the uploader.
                String b64 = Utils.convertImageToBase64Server(getContext(), imageUri, Utils.MAX_SIZE_512_KB);
                DialogUtils.showProgressDialog((BuySimActivity)getContext());
                mUploadImage.processImageWithTraceId("CMNDMT",imageUri, b64,buySimViewModel.getSimType(), buySimViewModel.traceId,buySimViewModel.simNumber.getValue().getIsdn());
        }
    }


    private void openCameraIdentity() {
        Intent intent = new Intent(getContext(), MVCameraActivity.class);
        intent.putExtra("VNEID", false);
        ((BuySimActivity)getContext()).activityLauncher.launch(intent, result -> {
            onCameraResult(result);
        });
    }

    private void initView(){

        mUploadImage = new MVUploadImageGetUrl(this, (BuySimActivity) getContext());

        SharedPref.getInstance(getContext()).getString("GetSettingV3Result", "");
    }

    private void uploadImage(Uri uri, String key){
        // The progress dialog is shown before the upload starts.
        DialogUtils.showProgressDialog((BuySimActivity) getContext());
        mUploadImage.processImageWithTraceId(key, uri ,buySimViewModel.getSimType(), buySimViewModel.traceId,buySimViewModel.simNumber.getValue().getIsdn());
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(View view) {

        lnTakeFront = view.findViewById(R.id.ln_take_front);
        ctrFrontResult = view.findViewById(R.id.ctr_front_result);
        ivFrontResult = view.findViewById(R.id.iv_front_result);
        tvNote = view.findViewById(R.id.tv_note_vneid_after);
        tvTakeFront = view.findViewById(R.id.tvTakeFront);
        tvFrontResult = view.findViewById(R.id.tv_front_result);
        lnTakeFront.setOnClickListener(new View.OnClickListener() {
            public void onClick(View core) {
                UserAuthenVNeidView.this.onClick(core);
            }
        });
        view.findViewById(R.id.iv_edit_front).setOnClickListener(new View.OnClickListener() {
            public void onClick(View core) {
                UserAuthenVNeidView.this.onClick(core);
            }
        });
    }

    @Override
    public void successUpload(String idImageType, Uri imageUri, MVImageUpload data, String base64File) {
        MVUploadImageGetUrl.ResultUploadImage.super.successUpload(idImageType, imageUri, data, base64File);
        // Only "CMNDMT" uploads update the preview and base64VNeidImage.
        if(idImageType.equals("CMNDMT")){

            ctrFrontResult.setVisibility(VISIBLE);
            lnTakeFront.setVisibility(INVISIBLE);
            buySimViewModel.base64VNeidImage= base64File;
            Glide.with(getContext()).load(base64File)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .into(ivFrontResult);
        }
        // dataScanVNeIdByAI is cleared and the payment button rechecked after every successful
        // upload, whatever its key.
        buySimViewModel.dataScanVNeIdByAI = null;
        buySimViewModel.checkEnablePaymentButton();
    }

    @Override
    public void failUpload(String idImageType, Uri imageUri, MVImageUpload data, String nameImagePath) {
        Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.he_thong_dang_Ban_quy_khach_vui_long_thao_tac_lai);
    }


    public void onClick(View core) {
        int id = core.getId();
        if (id == R.id.ln_take_front
                || id == R.id.iv_edit_front) {
            // The first tap builds the sheet with its listener; later taps show it again only when
            // isShow is false, so an open sheet is not shown twice.
            if (dialogBottomChangeAvatar == null) {
                dialogBottomChangeAvatar = new DialogBottomUploadImage(new DialogBottomUploadImage.ChangeAvatarListener() {
                    @Override
                    public void onChooseCamera() {
                        // Each choice starts its flow and then dismisses the sheet.
                        beginCamera();
                        dialogBottomChangeAvatar.dismiss();
                    }

                    @Override
                    public void onChooseGallery() {
                        openGalleryWithCheckPermission();
                        dialogBottomChangeAvatar.dismiss();
                    }
                }, "Tải ảnh căn cước điện tử từ VNeID", "JPG hoặc PNG");
                dialogBottomChangeAvatar.show(((BuySimActivity) getContext()).getSupportFragmentManager(), dialogBottomChangeAvatar.getTag());
            } else {
                if (!dialogBottomChangeAvatar.isShow)
                    dialogBottomChangeAvatar.show(((BuySimActivity) getContext()).getSupportFragmentManager(), dialogBottomChangeAvatar.getTag());
            }

        }
    }


    public void openGallery() {
        Intent intent = PhotoPickerUtils.createPickImageIntent(getContext());
        // Grants read access to the content Uri returned by the picker.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        ((BuySimActivity) getContext()).activityLauncher.launch(intent, result -> {
            onGalleryResult(result);
        });
    }

    public void openGalleryWithCheckPermission() {
        openGallery();

    }

    /**
     * Clears only the base64 image and restores the capture area; dataScanVNeIdByAI is left as it
     * is.
     */
    public void resetData() {
        buySimViewModel.base64VNeidImage= "";
        ctrFrontResult.setVisibility(GONE);
        lnTakeFront.setVisibility(VISIBLE);
        ivFrontResult.setImageResource(0);
    }

    public void setTitleAction(){
        // Replaces both labels with the front-side texts, appending "*" to the result label.
        tvTakeFront.setText(getContext().getString(R.string.chup_anh_giay_to_mat_truoc));
        tvFrontResult.setText(getContext().getString(com.sellania.vietteldiscovery.R.string.front_CMND_CCCD_take_photo_v5)+"*");
    }


    public void updateTextNote(String msg) {
        // An empty message leaves the current note in place.
        if(msg.isEmpty()) return;
        tvNote.setText(msg);
    }


}
