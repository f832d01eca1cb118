/*
 * Runs the last contract step of a SIM purchase. It loads the order's records through the
 * activity-scoped view model, lists those flagged for electronic signing, and opens any of them as
 * a web page. The user must tick the acceptance box and sign, then save, in one or two signature
 * views. When the records contain GTCMGH, the user must also attach a photo from the camera or
 * gallery, which is decoded, compressed to Base64 and uploaded under that code. The continue
 * button checks these conditions in a fixed order, sends the listed record codes as a JSON array
 * to the order update, and finishes on a video-call screen or a result dialog.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.PermissionChecker;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obtevo.SignatureView;
import com.obtevo.UIButtonCustom;
import com.obtevo.UIDialogImageCustom;
import com.quarefen.myviettel.activity.WebViewZoomActivity;
import com.quarefen.myviettel.model.UpdateOrderBuySimResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosNewResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.BuySimCompleteNewActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter.BillBsimCompleteNewAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.viewmodel.BuySimCompleteViewModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUploadResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.utils.DeviceUtils;
import com.gemvietnam.utils.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;
import com.otaliastudios.cameraview.CameraUtils;
import com.jalrolix.vtecommerce.base.view.BaseFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.MediaUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.dialog.DialogBottomUploadImage;
import com.sellania.myviettelV2.util.GsonUtils;

import android.support.v4.media.CommonHelpers;
import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

public class BsContractCompleteNewFragment extends BaseFragment<BuySimCompleteViewModel> {

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult to tell a
     * camera capture from a gallery pick.
     */
    private static final int CAMERA_REQUEST = 0;
    private static final int GALLERY_PICTURE = 1;

    /**
     * The view fields below are assigned by bindViewsByRBKPlugin(View) and stay null until
     * initView has bound them.
     */
    UIButtonCustom btnContinue;
    CheckBox rbAccept;
    RecyclerView rcvBill;
    ConstraintLayout takeGks, lnTakeGks, resultGks;
    RoundedImageView ivGksResult;
    AppCompatImageView closeGks;
    SignatureView signatureView, signatureViewGiamHo;

    /**
     * File URI of the capture target; on the pre-Nougat path it is what onActivityResult uploads
     * after the camera returns.
     */
    private Uri mSelectedUri;
    /**
     * Capture path used on the Nougat+ path; onActivityResult rebuilds a content URI from it, so
     * it must be set before the camera is launched.
     */
    private String mCaptureImagePath;
    /**
     * Created on the first tap of the photo section and reused for later taps.
     */
    private DialogBottomUploadImage dialogBottomChange;

    private BillBsimCompleteNewAdapter billBsimCompleteAdapter;

    /**
     * No arguments bundle is attached; everything the screen needs comes from the activity-scoped
     * view model.
     */
    public static BsContractCompleteNewFragment getInstance() {
        BsContractCompleteNewFragment instance = new BsContractCompleteNewFragment();
        return instance;
    }

    /**
     * Returns the absolute path of the app-specific external pictures directory, where camera
     * captures are written.
     */
    private static String getAppImagePath(Context context) {
        File file = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return file.getAbsolutePath();
    }

    /**
     * Builds a name from the current epoch milliseconds plus ".JPG" in that directory; the file
     * itself is not created here, because the camera app writes it.
     */
    public static String getPathTempFile(Context context) {
        Date d = new Date(System.currentTimeMillis());
        String appImagePath = getAppImagePath(context);
        return appImagePath + "/" + d.getTime() + ".JPG";
    }

    private static Uri getUriNougat(String captureImagePath, Activity ctx) {
        File file = new File(captureImagePath);
        return FileProvider.getUriForFile(ctx.getApplicationContext(), ctx.getPackageName() + ".provider", file);
    }

    /**
     * Views must be bound before initData, which reads the view fields straight away.
     */
    @Override
    public void initView(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        bindViewsByRBKPlugin(rootView);

        initData();
    }

    @Override
    public void observeViewModel() {

    }

    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.fragment_bsim_complete_new_contract;
    }

    /**
     * The adapter starts empty and is filled by onRecordsLoaded; tapping a row fetches and opens
     * that record's printable document.
     */
    private void initData() {
        billBsimCompleteAdapter = new BillBsimCompleteNewAdapter(new ArrayList<>(), data -> {
            viewBillContract(data);
        });
        rcvBill.setAdapter(billBsimCompleteAdapter);

        rbAccept.setOnCheckedChangeListener((buttonView, isChecked) -> {
            validateContinue();
        });

        // Without an order result the method stops here, so no records are requested and neither
        // signature view is configured.
        if (getViewModel() == null || getViewModel().bSimCheckOrderResult == null || null == getViewModel().bSimCheckOrderResult.getValue())
            return;

        // The record list arrives through a callback; onRecordsLoaded fills the list and may
        // reveal the guardian signature view and the photo section.
        getViewModel().getListRecordBuySimV2(requireActivity(), data -> {
            onRecordsLoaded(data);
        });

        // The signature view is given the order's SIM number, SIM type and trace id from the same
        // order result that the photo upload uses.
        signatureView.setAccount(getViewModel().bSimCheckOrderResult.getValue().getSimNumber());
        signatureView.setTypeSignature(getViewModel().bSimCheckOrderResult.getValue().getTypeSim());
        signatureView.setTraceId(getViewModel().bSimCheckOrderResult.getValue().getTraceId());
        signatureView.setCallbackSigned(data -> {
            validateContinue();
        });

        // The guardian view's callback is attached only if the view is already visible at this
        // point; either way, validateContinue reads only the checkbox.
        if (signatureViewGiamHo.getVisibility() == View.VISIBLE) {
            signatureViewGiamHo.setCallbackSigned(data -> {
                validateContinue();
            });
        }
    }

    /**
     * Builds the displayed list from the full result, keeping records whose electronic-sign flag
     * is exactly "1". For flags "1", "0" and "1", two rows are shown. Only these rows' codes are
     * later submitted by the continue button.
     */
    void onRecordsLoaded(List<GetRecordsPre2PosNewResult.Data> list) {
        // Only records marked for electronic signing are listed
        ArrayList<GetRecordsPre2PosNewResult.Data> signRecords = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if ("1".equals(list.get(i).getElectronicSign())) {
                signRecords.add(list.get(i));
            }
        }
        billBsimCompleteAdapter.addAll(signRecords);
        billBsimCompleteAdapter.notifyDataSetChanged();

        // The second pass scans every record, not just the listed ones. CHUKY3 reveals and
        // configures the guardian signature view, and GTCMGH reveals the photo section. The
        // continue handler reads these two visibilities to decide which checks apply.
        boolean hasGuardianSign = false;
        boolean hasBirthCertificate = false;
        for (int i = 0; i < list.size(); i++) {
            GetRecordsPre2PosNewResult.Data record = list.get(i);
            if (Objects.equals(record.getRecordCode(), "CHUKY3")) {
                signatureViewGiamHo.setVisibility(View.VISIBLE);
                signatureViewGiamHo.setRecordCode(record.getRecordCode());
                signatureViewGiamHo.setAccount(getViewModel().bSimCheckOrderResult.getValue().getSimNumber());
                signatureViewGiamHo.setTypeSignature(getViewModel().bSimCheckOrderResult.getValue().getTypeSim());
                signatureViewGiamHo.setTraceId(getViewModel().bSimCheckOrderResult.getValue().getTraceId());
                hasGuardianSign = true;
            }
            if (Objects.equals(record.getRecordCode(), "GTCMGH")) {
                hasBirthCertificate = true;
            }
        }
        if (hasGuardianSign) {
            signatureViewGiamHo.setVisibility(View.VISIBLE);
        }
        if (hasBirthCertificate) {
            lnTakeGks.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks the view model for a printable link for this record's code and hands the result to
     * openContractWebView.
     */
    void viewBillContract(GetRecordsPre2PosNewResult.Data record) {
        getViewModel().printRecordBuySimV2(requireActivity(), record.getRecordCode(), data -> {
            openContractWebView(data);
        });
    }

    /**
     * An empty link shows the generic failure toast. Otherwise the link and a fixed title go to
     * the zooming web view under the extras LINK and TITLE.
     */
    void openContractWebView(String link) {
        if (StringUtils.isEmpty(link)) {
            android.widget.Toast.makeText(requireActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default, android.widget.Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(requireActivity(), WebViewZoomActivity.class);
            intent.putExtra("LINK", link);
            intent.putExtra("TITLE", "Trả trước từ xa");
            requireActivity().startActivity(intent);
        }
    }

    /**
     * The button is reset to the disabled style and made active only while the checkbox is ticked;
     * signatures and the photo are checked only when the button is clicked.
     */
    void validateContinue() {
        btnContinue.statusDisableBackground4e4e4e();
        if (rbAccept.isChecked()) {
            btnContinue.statusActive();
        }
    }

    /**
     * The pick result comes back under GALLERY_PICTURE and is routed through showGalary to the
     * upload.
     */
    public void openGallery() {
        Intent intent = MediaUtils.buildGalleryPickIntent(requireContext());
        startActivityForResult(intent, GALLERY_PICTURE);
    }

    /**
     * Delegates to openGallery directly, with no permission check at this step.
     */
    public void openGalleryWithCheckPermission() {
        openGallery();
    }

    /**
     * Before Nougat, a temp file is created and its file URI is given to the camera. On Nougat and
     * later only a path is prepared and the camera receives a FileProvider URI; mSelectedUri is
     * still set, but that path's result uses mCaptureImagePath. An IOException from creating the
     * file is swallowed, so no camera is launched.
     */
    public void openCamera() {
        try {
            if (!DeviceUtils.isNougat()) {
                File file = createImageFile(mActivity);
                mSelectedUri = Uri.fromFile(file);
                dispatchTakePictureIntent(mActivity, mSelectedUri);
            } else {
                mCaptureImagePath = getPathTempFile(mActivity);
                mSelectedUri = Uri.fromFile(new File(mCaptureImagePath));
                dispatchTakePictureIntentWithNougat(mActivity, mCaptureImagePath);
            }
        } catch (IOException ignored) {
        }
    }

    /**
     * Without camera permission this requests it with code 125 and returns. On a grant,
     * onRequestPermissionsResult calls this method again, which then finds the permission and
     * opens the camera.
     */
    public void openCameraWithCheckPermission() {
        if (PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            int MY_CAMERA_REQUEST_CODE = 125;
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA}, MY_CAMERA_REQUEST_CODE);
        } else {
            openCamera();
        }
    }

    /**
     * A null intent or one without a data URI is ignored with no message.
     */
    private void showGalary(Intent data) {
        if (data != null && data.getData() != null) {
            uploadFileImage(data.getData());
        }
    }

    /**
     * Reads the whole stream into memory in 1024-byte chunks, then decodes it with a bound of 840
     * by 840 pixels. The decoded bitmap, or null, is passed asynchronously to onImageCaptured. Any
     * exception while reading shows the image error toast.
     */
    private void uploadFileImage(Uri uri) {
        try {
            InputStream iStream = mActivity.getContentResolver().openInputStream(uri);
            ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
            int bufferSize = 1024;
            byte[] buffer = new byte[bufferSize];

            int len = 0;
            while ((len = iStream.read(buffer)) != -1) {
                byteBuffer.write(buffer, 0, len);
            }

            byte[] data = byteBuffer.toByteArray();
            iStream.close();
            byteBuffer.close();

            int MAX_WIDTH = 840;
            int MAX_HEIGHT = 840;
            CameraUtils.decodeBitmap(data, MAX_WIDTH, MAX_HEIGHT, this::onImageCaptured);

        } catch (Exception e) {
            e.printStackTrace();
            Toast.showToast(mActivity, R.string.image_error);
        }
    }

    /**
     * A null bitmap means decoding failed, so the user gets the image error toast and nothing is
     * uploaded.
     */
    void onImageCaptured(Bitmap bitmap) {
        if (bitmap != null) {
            updateGKS(bitmap);
        } else {
            Toast.showToast(mActivity, R.string.image_error);
        }
    }

    /**
     * Compresses the bitmap to Base64 within Utils.MAX_SIZE_512_KB and uploads it under code
     * GTCMGH with the order's type, trace id and SIM number. The progress dialog is dismissed in
     * both callbacks.
     */
    void updateGKS(Bitmap bitmap) {
        String image = Utils.convertImageToBase64Server(bitmap, Utils.MAX_SIZE_512_KB);

        NetWorkController.processImageV3("GTCMGH",
                image, getViewModel().bSimCheckOrderResult.getValue().getTypeSim(), getViewModel().bSimCheckOrderResult.getValue().getTraceId(), getViewModel().bSimCheckOrderResult.getValue().getSimNumber(), new CommonCallback<MVImageUploadResponse>((Activity) getContext()) {
            @Override
            public void onError(Call<MVImageUploadResponse> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<MVImageUploadResponse> call, Response<MVImageUploadResponse> res) {
                super.onSuccess(call, res);
                DialogUtils.dismissProgressDialog();

                // Error code 0 counts as success: the photo section is swapped for the result
                // section, which the continue check reads, and the Base64 string is shown with
                // Glide. Any other code shows the server message.
                if (res.body().getErrorCode() == 0) {
                    takeGks.setVisibility(View.GONE);
                    resultGks.setVisibility(View.VISIBLE);
                    Glide.with(getActivity()).load(image).into(ivGksResult);
                } else {
                    Toast.showToast(BsContractCompleteNewFragment.this.getContext(), res.body().getMessage());
                }
            }
        });
    }

    /**
     * The question is the JSON array of record codes. Success goes to onUpdateOrderResult and
     * failure to the error popup with the returned message.
     */
    private void updateOrder(String question) {
        getViewModel().updateOrderBuySimOnlineNewV2(requireActivity(), question, data -> {
            onUpdateOrderResult(data);
        }, error -> {
            showPopupUpdateError(error);
        });
    }

    /**
     * A needVideoCall value of 1 hands control to the host activity's video-call screen, which
     * requires the host to be BuySimCompleteNewActivity; any other value shows the success popup
     * with the server message.
     */
    void onUpdateOrderResult(UpdateOrderBuySimResult result) {
        if (result.getData().getNeedVideoCall() == 1) {
            ((BuySimCompleteNewActivity) getActivity()).openScreenVideoCall();
        } else {
            showPopupUpdateSuccess(result.getMessage());
        }
    }

    /**
     * Both the close button and dismissing the dialog finish the activity, so the flow ends after
     * a successful update.
     */
    private void showPopupUpdateSuccess(String message) {
        UIDialogImageCustom.Builder builder = new UIDialogImageCustom.Builder(requireActivity());
        builder.setTypefaceMessage(TypefaceNew.getTypefaceSFProTextRegular(requireActivity()));
        builder.setMessage(message);
        builder.setImgDialog(R.drawable.ic_success_wifi_new);
        builder.setTitle("Đầu nối thành công");
        builder.setTypefaceTitle(TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()));
        builder.setContentButtonSubmit(requireActivity().getResources().getString(R.string.btn_close));

        builder.setButtonSubmisListerner(dialog -> dismissUpdateSuccessPopup(dialog));
        builder.setDismisDialogListener(dialog1 -> dismissUpdateSuccessPopupOnClose(dialog1));

        builder.build();
    }

    /**
     * Closing this popup only dismisses it, so the user stays on the screen and can press continue
     * again.
     */
    void showPopupUpdateError(String message) {
        UIDialogImageCustom.Builder builder = new UIDialogImageCustom.Builder(requireActivity());
        builder.setTypefaceMessage(TypefaceNew.getTypefaceSFProTextRegular(requireActivity()));
        builder.setMessage(message);
        builder.setImgDialog(R.drawable.ic_error_dialog_v5);
        builder.setTitle("Đầu nối thất bại");
        builder.setTypefaceTitle(TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()));
        builder.setContentButtonSubmit(requireActivity().getResources().getString(R.string.btn_close));

        builder.setButtonSubmisListerner(dialog -> closeErrorPopup(dialog));
        builder.setDismisDialogListener(dialog1 -> closeErrorPopupOnClose(dialog1));

        builder.build();
    }

    /**
     * Warning dialog for the messages chosen by the continue checks; closing it leaves the screen
     * unchanged.
     */
    private void showPopupValidateSign(String message) {
        UIDialogImageCustom.Builder builder = new UIDialogImageCustom.Builder(requireActivity());
        builder.setTypefaceMessage(TypefaceNew.getTypefaceSFProTextRegular(requireActivity()));
        builder.setMessage(message);
        builder.setImgDialog(R.drawable.ic_warning_multi_acc);
        builder.setTitle(requireActivity().getResources().getString(R.string.lb_thong_bao));
        builder.setTypefaceTitle(TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()));
        builder.setContentButtonSubmit(requireActivity().getResources().getString(R.string.btn_close));

        builder.setButtonSubmisListerner(dialog -> closeValidatePopup(dialog));
        builder.setDismisDialogListener(dialog1 -> closeValidatePopupOnClose(dialog1));

        builder.build();
    }

    /**
     * Dialog handlers below only dismiss, except the success pair, which also finish the activity.
     */
    static void closeErrorPopup(Dialog dialog) {
        dialog.dismiss();
    }

    static void closeErrorPopupOnClose(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * Finishing here ends the purchase flow once the user acknowledges success.
     */
    void dismissUpdateSuccessPopup(Dialog dialog) {
        dialog.dismiss();
        requireActivity().finish();
    }

    void dismissUpdateSuccessPopupOnClose(Dialog dialog) {
        dialog.dismiss();
        requireActivity().finish();
    }

    static void closeValidatePopup(Dialog dialog) {
        dialog.dismiss();
    }

    static void closeValidatePopupOnClose(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * The name uses a yyyyMMdd_HHmmss timestamp. File.createTempFile inserts a random part between
     * prefix and ".jpg" and creates the empty file, so two captures within the same second still
     * get distinct files.
     */
    public File createImageFile(Context context) throws IOException {

        String timeStamp = ViewHelpers.formatNow(new SimpleDateFormat("yyyyMMdd_HHmmss"));

        String imageFileName = CommonHelpers.enclose("JPEG_", timeStamp, "_");

        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        return File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
    }

    /**
     * The capture starts only if some app handles ACTION_IMAGE_CAPTURE and a target URI exists;
     * otherwise nothing happens and no message is shown.
     */
    public void dispatchTakePictureIntent(Activity activity, Uri mSelectedUri) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Ensure that there's a camera activity to handle the intent
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            if (mSelectedUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mSelectedUri);
                startActivityForResult(intent, CAMERA_REQUEST);
            }
        }
    }

    /**
     * The read-permission grant travels with the content URI so the camera app can access the
     * FileProvider entry.
     */
    public void dispatchTakePictureIntentWithNougat(Activity activity, String captureImagePath) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Ensure that there's a camera activity to handle the intent
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            if (captureImagePath != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, getUriNougat(captureImagePath, activity));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityForResult(intent, CAMERA_REQUEST);
            }
        }
    }

    /**
     * The camera writes the full image to the EXTRA_OUTPUT target, so the result intent is unused.
     * On Nougat and later the URI is rebuilt from mCaptureImagePath under a fixed authority
     * string. Gallery results carry the picked URI in the intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((resultCode == Activity.RESULT_OK) && (requestCode == CAMERA_REQUEST)) {
            if (DeviceUtils.isNougat()) {
                File file = new File(mCaptureImagePath);
                Uri photoUri = FileProvider.getUriForFile(this.getContext(), "com.sellania.vietteldiscovery.provider", file);
                uploadFileImage(photoUri);
            } else {
                uploadFileImage(mSelectedUri);
            }
        } else if ((resultCode == Activity.RESULT_OK) && (requestCode == GALLERY_PICTURE)) {
            showGalary(data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Code 124 leads to the gallery and code 125 back into the camera permission check; a denial
     * or an empty result array shows the matching toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        int MY_WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 124;
        if (requestCode == MY_WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGalleryWithCheckPermission();
            } else {
                Toast.showToast(requireActivity(), getString(R.string.toast_need_storage_permission_to_upload_image));
            }
        }

        int MY_CAMERA_REQUEST_CODE = 125;
        if (requestCode == MY_CAMERA_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCameraWithCheckPermission();
            } else {
                Toast.showToast(requireActivity(), getString(R.string.request_camera_permission));
            }
        }
    }

    /**
     * The provider is scoped to the activity, so each call returns the instance shared with the
     * activity; it is looked up on every call rather than cached.
     */
    @Override
    public BuySimCompleteViewModel getViewModel() {
        return new ViewModelProvider(requireActivity()).get(BuySimCompleteViewModel.class);
    }

    /**
     * The Activity and Dialog overloads bind from their window's decor view through the View
     * overload.
     */
    public void bindViewsByRBKPlugin(Activity source) {
        View view = source.getWindow().getDecorView();
        bindViewsByRBKPlugin(view);
    }

    public void bindViewsByRBKPlugin(Dialog source) {
        View view = source.getWindow().getDecorView();
        bindViewsByRBKPlugin(view);
    }

    /**
     * All four click listeners route into onClick, which branches on the view id.
     */
    public void bindViewsByRBKPlugin(View view) {
        btnContinue = view.findViewById(com.sellania.vietteldiscovery.R.id.btn_continue);
        rbAccept = view.findViewById(R.id.rb_accept);
        rcvBill = view.findViewById(R.id.rcv_bill);

        lnTakeGks = view.findViewById(R.id.ln_take_gks);
        takeGks = view.findViewById(com.sellania.vietteldiscovery.R.id.take_gks);
        resultGks = view.findViewById(com.sellania.vietteldiscovery.R.id.result_gks);
        ivGksResult = view.findViewById(R.id.iv_gks_result);
        closeGks = view.findViewById(R.id.close_gks);

        signatureView = view.findViewById(R.id.signature_view);
        signatureViewGiamHo = view.findViewById(com.sellania.vietteldiscovery.R.id.signature_view_2);

        btnContinue.setOnClickListener(v -> onClick(v));
        view.findViewById(R.id.tv_accept).setOnClickListener(v -> onClick(v));
        takeGks.setOnClickListener(v -> onClick(v));
        closeGks.setOnClickListener(v -> onClick(v));
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case com.sellania.vietteldiscovery.R.id.take_gks:
                // The first tap builds the bottom sheet. Later taps show it again only when isShow
                // is false, so the same sheet is not shown twice.
                if (dialogBottomChange == null) {
                    dialogBottomChange = new DialogBottomUploadImage(new DialogBottomUploadImage.ChangeAvatarListener() {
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
                    }, "Ảnh giấy khai sinh", "JPG hoặc PNG");
                    dialogBottomChange.show(getChildFragmentManager(), dialogBottomChange.getTag());
                } else {
                    if (!dialogBottomChange.isShow) {
                        dialogBottomChange.show(getChildFragmentManager(), dialogBottomChange.getTag());
                    }
                }
                break;
            // performClick toggles the checkbox and fires its change listener, so the button state
            // updates as for a direct tap.
            case R.id.tv_accept:
                rbAccept.performClick();
                break;
            // Checks run in order: photo section visible but no upload shown; main signature
            // neither signed nor saved; guardian view visible and not signed; a visible signature
            // not saved. The first failing check shows its warning. A main signature that is
            // signed but not saved gets the save message. Only when all pass is the order
            // submitted.
            case com.sellania.vietteldiscovery.R.id.btn_continue:
                if (lnTakeGks.getVisibility() == View.VISIBLE && resultGks.getVisibility() == View.GONE) {
                    showPopupValidateSign("Quý khách vui lòng bổ sung ảnh giấy khai sinh");
                } else if (signatureView.isSaved() || signatureView.isSigned()) {
                    if (signatureViewGiamHo.getVisibility() == View.VISIBLE && !signatureViewGiamHo.isSaved() && !signatureViewGiamHo.isSigned()) {
                        showPopupValidateSign("Quý khách vui lòng thực hiện ký.");
                    } else if (!signatureView.isSaved() || (signatureViewGiamHo.getVisibility() == View.VISIBLE && !signatureViewGiamHo.isSaved())) {
                        showPopupValidateSign("Quý khách chưa thực hiện lưu chữ ký. Vui lòng lưu chữ ký để tiếp tục sử dụng dịch vụ");

                    } else {
                        // Codes come from the adapter's list, so only electronically signed
                        // records are sent; codes A and B become the JSON ["A","B"].
                        List<String> trrCodes = new ArrayList<>();
                        for (int i = 0; i < billBsimCompleteAdapter.getLstData().size(); i++) {
                            trrCodes.add(billBsimCompleteAdapter.getLstData().get(i).getRecordCode());
                        }

                        String question = GsonUtils.getToJson(trrCodes, new TypeToken<List<String>>() {
                        }.getType());
                        updateOrder(question);
                    }

                } else {
                    showPopupValidateSign("Quý khách vui lòng thực hiện ký.");
                }

                break;
            // Only the sections are swapped back, so continue requires another upload; this step
            // sends no request.
            case R.id.close_gks:
                resultGks.setVisibility(View.GONE);
                takeGks.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

}
