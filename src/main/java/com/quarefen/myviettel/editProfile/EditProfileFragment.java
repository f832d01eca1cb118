/*
 * Drives a profile-update screen: it pre-fills editable fields from the stored UserModel, collects
 * three photos and a drawn signature as Base64 strings in a shared EditProfileModel, then sends
 * the update in two presenter calls. Photo results arrive through onActivityResult or the pickers'
 * callbacks and go to one handler per photo. Each handler keys on its own request codes and on
 * position 0, 1 or 2, and the delete and error callbacks reuse those positions. submit copies
 * non-empty field text into the model, validates it and requests an OTP. Confirming the OTP dialog
 * leads to submitProfile, which sends the whole model with the chosen OTP type, and the outcome is
 * shown as toasts or result dialogs.
 */
package com.quarefen.myviettel.editProfile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.obtevo.MyVTInputText;
import com.obtevo.MyVTTextView;
import com.obtevo.UIDialogSubMessageImageCustom;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.editProfile.dialog.TypeOTPEditProfileDialog;
import com.quarefen.myviettel.editProfile.model.EditProfileModel;
import com.quarefen.myviettel.editProfile.model.OmiOrderEditProfileResult;
import com.quarefen.myviettel.omnichanel.customview.PickImageViewCustome;
import com.quarefen.myviettel.omnichanel.geminterface.DeleteLinkImageInterface;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.BaseGlobalActivity;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.DeviceUtils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.util.KeyboardUtil;
import com.taltenix.beeocr.BeeOcr;
import com.taltenix.beeocr.utils.FileUtils;

import java.io.File;

import app.strings.ngun;

import retrofit2.Response;

public class EditProfileFragment extends ViewFragment<EditProfileContract.Presenter> implements EditProfileContract.View, PickImageViewCustome.ImageChangedListener, PickImageViewCustome.OnLoadImage, DeleteLinkImageInterface {
    /**
     * Container behind the portrait picker; its background is cleared when a camera portrait is
     * set on Nougat and restored when the portrait is deleted.
     */
    LinearLayout llAvatar;

    /**
     * Request codes come in take/choose pairs per photo, all distinct (100/101, 200/201, 300/301),
     * so the three handlers called from onActivityResult never act on the same result.
     */
    public static final int CMT_MAT_TRUOC_TAKE = 100;
    public static final int CMT_MAT_TRUOC_CHOOSE = 101;
    public static final int CMT_MAT_SAU_TAKE = 200;
    public static final int CMT_MAT_SAU_CHOOSE = 201;
    /**
     * ANH_CHAN_DUNG is not a request code; it is passed to setBackgroundPickImg. The portrait's
     * take code is derived elsewhere as ANH_CHAN_DUNG_CHOOSE - 1, that is 301 - 1 = 300.
     */
    public static final int ANH_CHAN_DUNG = 0;
    public static final int ANH_CHAN_DUNG_CHOOSE = 301;
    PickImageViewCustome cmtTruoc;
    PickImageViewCustome cmtSau;
    PickImageViewCustome anhKh;
    MyVTInputText edtFullName;
    MyVTInputText edtBirthday;
    MyVTTextView tvAddress;
    MyVTInputText tvCMT;
    MyVTInputText edtCMTDate;
    MyVTTextView tvCMTPlace;
    ImageView img_signature;
    AppCompatTextView imvSign;
    LinearLayout llDrawSignature;
    /**
     * Accumulates everything submitProfile sends: seeded from mToken in initProfileModel, filled
     * by the photo handlers, submit and onSignDone, with image entries set to null by
     * onDeleteLinkImage.
     */
    private EditProfileModel editProfileModel = new EditProfileModel();
    /**
     * Stored user loaded in initLayout; its token authenticates both presenter requests and its
     * values seed the form and the model.
     */
    private UserModel mToken;

    // Native initialisation for this class
    static {
        ngun.uaya(EditProfileFragment.class, 34187, 34187);
    }

    public static EditProfileFragment getInstance() {
        return new EditProfileFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is offered to all three handlers; each checks its own request codes and
        // RESULT_OK, so a cancelled or unrelated result changes nothing.
        boolean isNough = DeviceUtils.isNougat();
        initMatTruocImg(requestCode, resultCode, data, isNough);
        initMatSauImg(requestCode, resultCode, data, isNough);
        initAnhKhImg(requestCode, resultCode, data, isNough);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_edit_profile;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        cmtTruoc = view.findViewById(R.id.pick_view_cmt_truoc);
        anhKh = view.findViewById(R.id.pick_view_hinh_anh_kh);
        cmtSau = view.findViewById(com.sellania.vietteldiscovery.R.id.pick_view_cmt_sau);
        edtFullName = view.findViewById(R.id.edtFullName);
        edtBirthday = view.findViewById(R.id.edtBirthday);
        tvAddress = view.findViewById(com.sellania.vietteldiscovery.R.id.tvAddress);
        tvCMT = view.findViewById(com.sellania.vietteldiscovery.R.id.tvCMT);
        edtCMTDate = view.findViewById(R.id.edtCMTDate);
        tvCMTPlace = view.findViewById(R.id.tvCMTPlace);
        imvSign = view.findViewById(R.id.img_cus_sign);
        img_signature = view.findViewById(R.id.img_signature);
        llDrawSignature = view.findViewById(R.id.ll_draw_signature);
        llAvatar = view.findViewById(com.sellania.vietteldiscovery.R.id.ll_avatar);

        // The continue button starts the submit flow; the back button finishes the host activity.
        view.findViewById(R.id.nhap_thong_tin_continue_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        view.findViewById(com.taltenix.beeocr.R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });

    }

    /**
     * Static accessor used by the OTP dialog's resend callback to reach mToken.
     */
    public static UserModel getToken2(EditProfileFragment editProfileFragment) {
        return editProfileFragment.mToken;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Tracking failures are printed and swallowed so the form still initialises.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_UPDATE_THONG_TIN_KH_CD";
            trackingData.objectType = "THONG_TIN_KH_CD";
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        cmtTruoc.setTitle(R.string.upload_ahead_face);
        cmtSau.setTitle(R.string.upload_after_face);
        anhKh.setTitle(R.string.upload_portrait);
        anhKh.setBackgroundPickImg(ANH_CHAN_DUNG);

        // mToken must be loaded here before initProfileModel runs at the end of this method, since
        // that method reads it.
        mToken = UserModel.loadData(getContext());
        edtFullName.setTextValue(mToken.getFullName());
        edtFullName.getInputValue().setImeOptions(EditorInfo.IME_ACTION_DONE);
        edtBirthday.setTextValue(mToken.getBirthDay());
        edtBirthday.getInputValue().setImeOptions(EditorInfo.IME_ACTION_DONE);
        tvAddress.setTextValue(mToken.getAddress());
        // The ID number is shown masked by formatIdentification; the unmasked value reaches the
        // model through initProfileModel, and submit never reads this field back.
        tvCMT.setTextValue(formatIdentification(mToken.getIdentification()));
        edtCMTDate.setTextValue(mToken.getIdentificationDate());
        tvCMTPlace.setTextValue(mToken.getIdentificationPlace());
        // Both date inputs get the same date input mask.
        ViewUtils.setInputMaskDate(edtBirthday.getInputValue());
        ViewUtils.setInputMaskDate(edtCMTDate.getInputValue());

        // All three signature views open the same signature screen through the presenter.
        llDrawSignature.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                mPresenter.pushViewSign();
            }
        });
        imvSign.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                mPresenter.pushViewSign();
            }
        });
        img_signature.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                mPresenter.pushViewSign();
            }
        });

        // initPickImageView hands getActivity() to each picker, so it must run while the fragment
        // is attached.
        initPickImageView();
        initProfileModel();
    }

    /**
     * Handles the second ID photo (position 1, stored as backImgIdNo). A camera capture is rebuilt
     * from the picker's temporary capture; a chosen image is used from the returned Uri as is.
     */
    private void initMatSauImg(int requestCode, int resultCode, Intent data, boolean isNough) {
        //Mặt sau
        if (requestCode == CMT_MAT_SAU_TAKE && resultCode == Activity.RESULT_OK) {
            // When DeviceUtils.isNougat() is true the capture is read from its temporary file path
            // through a FileProvider Uri, otherwise from the picker's temporary Uri. Either way
            // the bitmap is re-saved through UtilsTTC.getUriCMTMSFromBitmap and that new Uri is
            // displayed and encoded.
            if (isNough) {
                String path = cmtSau.getTempCaptureImagePath();
                File file = new File(path);
                Uri uri = FileProvider.getUriForFile(getActivity(), "com.sellania.vietteldiscovery.provider", file);
                cmtSau.setImagePath(path);
                Bitmap bitmap = UtilsTTC.getBitmap(getViewContext(), uri, path);
                Uri imageUriMSCMT = UtilsTTC.getUriCMTMSFromBitmap(bitmap);
                cmtSau.setSelectedUri(imageUriMSCMT);
                cmtSau.setImage(imageUriMSCMT, isNough, this, 1);
                // The Base64 of the re-saved image, not of the raw capture, is what submitProfile
                // later sends.
                editProfileModel.setBackImgIdNo(DeviceUtils.uriToBase64(getActivity(), imageUriMSCMT.toString()));
            } else {
                Uri uri = cmtSau.getTempSelectedUri();
                Bitmap bitmap = UtilsTTC.getBitmap(getViewContext(), uri);
                Uri imageUriMSCMT = UtilsTTC.getUriCMTMSFromBitmap(bitmap);
                cmtSau.setSelectedUri(imageUriMSCMT);
                cmtSau.setImage(imageUriMSCMT, isNough, this, 1);
                editProfileModel.setBackImgIdNo(DeviceUtils.uriToBase64(getActivity(), imageUriMSCMT.toString()));
            }
        } else if (requestCode == CMT_MAT_SAU_CHOOSE && resultCode == Activity.RESULT_OK) {
            // A chosen image is displayed and encoded straight from the returned Uri, skipping the
            // re-save step.
            cmtSau.setImage(data.getData(), isNough, this, 1);
            editProfileModel.setBackImgIdNo(DeviceUtils.uriToBase64(getActivity(), data.getData().toString()));
        }
    }

    /**
     * Mirror of initMatSauImg for the first ID photo: position 0, request codes 100/101, re-saved
     * through getUriCMTMTFromBitmap and stored as frontImgIdNo.
     */
    private void initMatTruocImg(int requestCode, int resultCode, Intent data, boolean isNough) {
        //Mặt trước
        if (requestCode == CMT_MAT_TRUOC_TAKE && resultCode == Activity.RESULT_OK) {
            if (isNough) {
                String path = cmtTruoc.getTempCaptureImagePath();
                File file = new File(path);
                Uri uri = FileProvider.getUriForFile(getActivity(), "com.sellania.vietteldiscovery.provider", file);
                cmtTruoc.setImagePath(path);
                Bitmap bitmap = UtilsTTC.getBitmap(getViewContext(), uri, path);
                Uri imageUriMTCMT = UtilsTTC.getUriCMTMTFromBitmap(bitmap);
                cmtTruoc.setSelectedUri(imageUriMTCMT);
                cmtTruoc.setImage(imageUriMTCMT, isNough, this, 0);
                editProfileModel.setFrontImgIdNo(DeviceUtils.uriToBase64(getActivity(), imageUriMTCMT.toString()));
            } else {
                Uri uri = cmtTruoc.getTempSelectedUri();
                Bitmap bitmap = UtilsTTC.getBitmap(getViewContext(), uri);
                Uri imageUriMTCMT = UtilsTTC.getUriCMTMTFromBitmap(bitmap);
                cmtTruoc.setSelectedUri(imageUriMTCMT);
                cmtTruoc.setImage(imageUriMTCMT, isNough, this, 0);
                editProfileModel.setFrontImgIdNo(DeviceUtils.uriToBase64(getActivity(), imageUriMTCMT.toString()));
            }
        } else if (requestCode == CMT_MAT_TRUOC_CHOOSE && resultCode == Activity.RESULT_OK) {
            cmtTruoc.setImage(data.getData(), isNough, this, 0);
            editProfileModel.setFrontImgIdNo(DeviceUtils.uriToBase64(getActivity(), data.getData().toString()));
        }
    }

    /**
     * Handles the portrait (position 2). Unlike the ID photos, both taken and chosen images pass
     * through drawTextToFaceImage, so the stored cusImg is the date-stamped copy.
     */
    private void initAnhKhImg(int requestCode, int resultCode, Intent data, boolean isNough) {
        //KH
        if (requestCode == ANH_CHAN_DUNG_CHOOSE && resultCode == Activity.RESULT_OK) {
            Uri imageKhUploadUri = data.getData();
            Uri imageUri = drawTextToFaceImage(imageKhUploadUri, imageKhUploadUri.getPath());
            anhKh.setImage(imageUri, isNough, this, 2);
            editProfileModel.setCusImg(DeviceUtils.uriToBase64(getActivity(), imageUri.toString()));
        } else if (requestCode == ANH_CHAN_DUNG_CHOOSE - 1 && resultCode == Activity.RESULT_OK) {
            if (isNough) {
                String path = anhKh.getTempCaptureImagePath();
                File file = new File(path);
                Uri uri = FileProvider.getUriForFile(getActivity(), "com.sellania.vietteldiscovery.provider", file);
                Uri imageUriAnhKh = drawTextToFaceImage(uri, path);
                anhKh.setImagePath(path);
                anhKh.setSelectedUri(imageUriAnhKh);
                anhKh.setImage(imageUriAnhKh, isNough, this, 2);
                // Clears the placeholder background; onDeleteLinkImage with position 2 puts it
                // back.
                llAvatar.setBackgroundResource(0);
                editProfileModel.setCusImg(DeviceUtils.uriToBase64(getActivity(), imageUriAnhKh.toString()));
            } else {
                Uri imageKhUploadUri = anhKh.getTempSelectedUri();
                Uri imageUriAnhKh = drawTextToFaceImage(imageKhUploadUri, imageKhUploadUri.getPath());
                anhKh.setSelectedUri(imageUriAnhKh);
                anhKh.setImage(imageUriAnhKh, isNough, this, 2);
                editProfileModel.setCusImg(DeviceUtils.uriToBase64(getActivity(), imageUriAnhKh.toString()));
            }
        }
    }

    /**
     * Each picker gets this fragment as image-change listener and load callback, the activity and
     * fragment to launch from, and its take/choose request codes.
     */
    private void initPickImageView() {
        //Thiết lập sự kiện khi up ảnh
        cmtTruoc.setListener(this);
        cmtSau.setListener(this);
        anhKh.setListener(this);

        //Set title cho khung chụp ảnh
        cmtTruoc.setTitle(getResources().getString(R.string.upload_ahead_face));
        cmtSau.setTitle(getResources().getString(R.string.upload_after_face));
        anhKh.setTitle(getResources().getString(R.string.upload_portrait));

        cmtTruoc.setOnLoadImage(this);
        cmtSau.setOnLoadImage(this);
        anhKh.setOnLoadImage(this);

        //Setting mặt trước CMT
        cmtTruoc.setActivity(getActivity());
        cmtTruoc.setFragment(EditProfileFragment.this);
        cmtTruoc.setOnlyCamera();
        //Khai báo Request code lưu ảnh
        cmtTruoc.setRequestCode(CMT_MAT_TRUOC_TAKE, CMT_MAT_TRUOC_CHOOSE, new BaseGlobalActivity.PickImageResult() {
            @Override
            public void onPickImageListener(Intent data) {
                // The pick callback replays the front handler as if a choose result with RESULT_OK
                // had arrived, so it follows the same path as onActivityResult with code 101.
                EditProfileFragment.onFrontIdPicked(EditProfileFragment.this, data, DeviceUtils.isNougat());
            }
        });

        //Setting mặt sau CMT
        cmtSau.setActivity(getActivity());
        cmtSau.setFragment(EditProfileFragment.this);
        cmtSau.setOnlyCamera();
        cmtSau.setRequestCode(CMT_MAT_SAU_TAKE, CMT_MAT_SAU_CHOOSE, new BaseGlobalActivity.PickImageResult() {
            @Override
            public void onPickImageListener(Intent data) {
                // Same replay for the back photo, as code 201.
                EditProfileFragment.onBackIdPicked(EditProfileFragment.this, data, DeviceUtils.isNougat());
            }
        });

        //Setting ảnh khách hàng
        anhKh.setActivity(getActivity());
        anhKh.setFragment(EditProfileFragment.this);
        anhKh.setOnlyCamera();
        // The portrait uses 300 (ANH_CHAN_DUNG_CHOOSE - 1) as its take code and 301 as its choose
        // code.
        anhKh.setRequestCode(ANH_CHAN_DUNG_CHOOSE - 1, ANH_CHAN_DUNG_CHOOSE, new BaseGlobalActivity.PickImageResult() {
            @Override
            public void onPickImageListener(Intent data) {
                EditProfileFragment.onAvatarPicked(EditProfileFragment.this, data, DeviceUtils.isNougat());
            }
        });
    }

    @Override
    public void handleImageChangedEvent() {

    }

    /**
     * Loads the bitmap from uri and path, draws the date text from UtilsTTC.formatDateCMT onto it,
     * saves it as a JPEG named from BeeOcr.sessionId, and returns a file Uri for
     * FileUtils.getFaceImageFile(), which callers display and encode.
     */
    private Uri drawTextToFaceImage(Uri uri, String imagePath) {
        Bitmap bitmap = UtilsTTC.getBitmap(getViewContext(), uri, imagePath);
        bitmap = UtilsTTC.drawTextToBitmap(getViewContext(), bitmap, UtilsTTC.formatDateCMT(getViewContext()));
        FileUtils.saveBitmapAsJpeg(bitmap, BeeOcr.sessionId + "_face_image.jpg");
        return Uri.fromFile(FileUtils.getFaceImageFile());
    }

    /**
     * Masks the last four characters: "123456789" becomes "12345****". Strings of one to four
     * characters come back unchanged and an empty string stays empty.
     */
    private String formatIdentification(String identification) {
        String identificationFormated = "";
        if (identification.isEmpty()) {
            return identificationFormated;
        } else if (identification.length() > 4) {
            identificationFormated = identification.substring(0, identification.length() - 4) + "****";
            return identificationFormated;
        } else {
            return identification;
        }
    }

    /**
     * Static entry points used from anonymous callbacks; each replays its handler with the choose
     * code and RESULT_OK.
     */
    public static void onAvatarPicked(EditProfileFragment fragment, Intent data, boolean isNough) {
        fragment.initAnhKhImg(ANH_CHAN_DUNG_CHOOSE, Activity.RESULT_OK, data, isNough);
    }

    public static void onBackIdPicked(EditProfileFragment fragment, Intent data, boolean isNough) {
        fragment.initMatSauImg(CMT_MAT_SAU_CHOOSE, Activity.RESULT_OK, data, isNough);
    }

    public static void onFrontIdPicked(EditProfileFragment fragment, Intent data, boolean isNough) {
        fragment.initMatTruocImg(CMT_MAT_TRUOC_CHOOSE, Activity.RESULT_OK, data, isNough);
    }

    /**
     * Called from the OTP dialog's confirm button with the chosen OTP type; it starts the second
     * request.
     */
    public static void onOtpConfirmed(EditProfileFragment fragment, String typeOTP) {
        fragment.submitProfile(typeOTP);
    }

    @Override
    public void onDeleteLinkImage(int position) {
        switch (position) {
            case 0:
                editProfileModel.setFrontImgIdNo(null);
                break;
            case 1:
                editProfileModel.setBackImgIdNo(null);
                break;
            case 2:
                llAvatar.setBackgroundResource(R.drawable.bg_upload_image_new);
                editProfileModel.setCusImg(null);
                break;
        }
    }

    @Override
    public void onError(int position) {
        if (position == 0) {
            cmtTruoc.setVisibilityViewHide();
        } else if (position == 1) {
            cmtSau.setVisibilityViewHide();
        } else if (position == 2) {
            anhKh.setVisibilityViewHide();
        }
    }

    /**
     * Seeds the model from mToken so fields left empty on submit still send the stored values.
     * Address is not seeded here; it reaches the model only from tvAddress in submit.
     */
    private void initProfileModel() {
        editProfileModel.setName(mToken.getFullName());
        editProfileModel.setDateOfIdNo(mToken.getIdentificationDate());
        editProfileModel.setBirthday(mToken.getBirthDay());
        editProfileModel.setIdNo(mToken.getIdentification());
        editProfileModel.setPlaceOfIdNo(mToken.getIdentificationPlace());
    }

    /**
     * First step of the two-step update: records a tracking click, merges the form into the model,
     * validates it, then asks the presenter for an OTP.
     */
    public void submit() {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "MAN_HINH_UPDATE_THONG_TIN_KH_CD";
            trackingData.objectType = "THONG_TIN_KH_CD";
            EventData eventData = new EventData();
            eventData.eventCommand = "CAP_NHAT";
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only non-empty text overwrites the model, so clearing a field keeps the value from
        // initProfileModel rather than sending an empty one.
        if (!StringUtils.isNullOrEmpty(edtFullName.getTextValue())) {
            editProfileModel.setName(edtFullName.getTextValue());
        }
        if (!StringUtils.isNullOrEmpty(edtBirthday.getTextValue())) {
            editProfileModel.setBirthday(edtBirthday.getTextValue());
        }
        if (!StringUtils.isNullOrEmpty(edtCMTDate.getTextValue())) {
            editProfileModel.setDateOfIdNo(edtCMTDate.getTextValue());
        }
        if (!StringUtils.isNullOrEmpty(tvAddress.getTextValue())) {
            editProfileModel.setAddress(tvAddress.getTextValue());
        }
        // On validation failure the model's message is toasted and no request is made; the
        // progress dialog appears only for a valid model.
        if (!editProfileModel.isValidate()) {
            Toast.makeText(getContext(), editProfileModel.getMessageValidate(), Toast.LENGTH_SHORT).show();
            return;
        } else {
            DialogUtils.showProgressDialog(getActivity());
        }
        // false and null mark a first request rather than a resend; the reply arrives in
        // onGetOtpChangeInfoCusSuccess or onGetOtpChangeInfoCusFail.
        mPresenter.getOtpChangeInfoCus(mToken.getToken(),false,null);
    }

    /**
     * Second step, run only after the OTP is confirmed: sends the token, the fixed values "1" and
     * "10", the OTP type and every model field, with deleted images sent as null.
     */
    private void submitProfile(String typeOTP) {
        DialogUtils.showProgressDialog(getActivity());
        mPresenter.omiOrderEditProfile(mToken.getToken(), "1", "10", typeOTP
                , editProfileModel.getName(), editProfileModel.getBirthday(), editProfileModel.getIdNo()
                , editProfileModel.getPlaceOfIdNo(), editProfileModel.getDateOfIdNo()
                , editProfileModel.getFrontImgIdNo(), editProfileModel.getBackImgIdNo()
                , editProfileModel.getCusImg(), editProfileModel.getCusSignImg(), editProfileModel.getAddress());
    }

    @Override
    public void onGetOtpChangeInfoCusSuccess(Response<SimpleResult> result,boolean isResendOTP, EditText otp) {
        // Branches on a missing body, then on error code 0, then on isResendOTP. A first request
        // with a fragment manager opens the OTP dialog; a resend only toasts the server message
        // and shows the keyboard for the existing otp input after 300 ms.
        if (result.body() == null) {
            Toast.makeText(getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
            return;
        }
        if(result.body().getErrorCode()==0){
            // With no fragment manager the dialog cannot be shown, so a first request goes to the
            // failure dialog branch instead.
            if (getFragmentManager() != null &&  !isResendOTP) {
                TypeOTPEditProfileDialog typeOTPEditProfileDialog = TypeOTPEditProfileDialog.newInstance();
                typeOTPEditProfileDialog.setDesciption(result.body().getMessage());
                typeOTPEditProfileDialog.setOnClickListenter(new TypeOTPEditProfileDialog.OnClickListenter() {
                    @Override
                    public void onClickConfirmButton(String typeOTP) {
                        // The dialog is dismissed before tracking and the call into submitProfile.
                        typeOTPEditProfileDialog.dismiss();
                        try {
                            TrackingData trackingData = new TrackingData();
                            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                            trackingData.objectName = "PU_XAC_NHAN_OTP_UPDATE_THONG_TIN_KH_CD";
                            trackingData.objectType = "THONG_TIN_KH_CD";
                            EventData eventData = new EventData();
                            eventData.eventCommand = "DONG_Y";
                            trackingData.eventData = eventData;
                            ApplicationController.getInstance().sendTrackingEvent(trackingData);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        EditProfileFragment.onOtpConfirmed(EditProfileFragment.this, typeOTP);
                    }

                    @Override
                    public void onClickResendButton(EditText otp) {
                        DialogUtils.showProgressDialog(getActivity());
                        // Resend passes true and the dialog's otp input, so the reply takes the
                        // toast-and-keyboard branch instead of opening a second dialog.
                        mPresenter.getOtpChangeInfoCus(getToken2(EditProfileFragment.this).getToken(),true, otp);
                    }

                    @Override
                    public void onClickCancelButton() {
                        // The keyboard is hidden at once and again 200 ms later on the main
                        // thread; the close button does the same.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                KeyboardUtil.hide(getActivity());
                            }
                        }, 200);
                        Utilities.hideKeyboard(getActivity());

                    }

                    @Override
                    public void onClickCloseButton() {
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                KeyboardUtil.hide(getActivity());
                            }
                        }, 200);
                        Utilities.hideKeyboard(getActivity());

                    }

                });
                // Forces the soft keyboard open for OTP entry just before the dialog is shown.
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                typeOTPEditProfileDialog.show(getFragmentManager(), "typeOTPEditProfileDialog");
            }else if(!isResendOTP){
                new UIDialogSubMessageImageCustom.Builder(getActivity())
                        .setImgDialog(com.sellania.vietteldiscovery.R.drawable.icon_change_password_error_new)
                        .setMessage(getActivity().getResources().getString(R.string.update_fail_))
                        .setSubMessage(result.body().getMessage())
                        .setContentButtonSubmit(getActivity().getResources().getString(R.string.dong_y))
                        .setButtonSubmisListerner(new DialogWindowHelper(27))
                        .build();
            }else{
                com.sellania.myviettel.util.Toast.showToast(getContext(), result.body().getMessage());
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Utilities.showKeyboard(otp,getActivity());
                    }
                },300);

            }

        }else{
            // A non-zero error code on any request, first or resend, goes to
            // DialogWindowHelper.showResultToast.
            DialogWindowHelper.showResultToast(result.body(), getContext(), 0);
        }
    }

    @Override
    public void onGetOtpChangeInfoCusFail() {
        Toast.makeText(getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onOmiOrderEditProfileSuccess(Response<OmiOrderEditProfileResult> responseBody) {
        // Every outcome shows a result dialog: a missing body uses the default error text, error
        // code 0 the success dialog with the server message, and any other code the failure dialog
        // with the server message.
        if (responseBody.body() == null) {
            new UIDialogSubMessageImageCustom.Builder(getActivity())
                    .setImgDialog(com.sellania.vietteldiscovery.R.drawable.icon_change_password_error_new)
                    .setMessage(getActivity().getResources().getString(R.string.update_fail_))
                    .setSubMessage(getString(com.sellania.vietteldiscovery.R.string.error_fail_default))
                    .setContentButtonSubmit(getActivity().getResources().getString(R.string.dong_y))
                    .setButtonSubmisListerner(new DialogWindowHelper(27))
                    .build();
            return;
        }
        if (responseBody.body().getErrorCode() == 0) {
            new UIDialogSubMessageImageCustom.Builder(getActivity())
                    .setImgDialog(R.drawable.icon_change_password_success_new)
                    .setMessage(getActivity().getResources().getString(R.string.update_successful))
                    .setSubMessage(responseBody.body().getMessage())
                    .setContentButtonSubmit(getActivity().getResources().getString(R.string.hoan_thanh))
                    .setButtonSubmisListerner(new DialogWindowHelper(27))
                    .build();
        } else {
            new UIDialogSubMessageImageCustom.Builder(getActivity())
                    .setImgDialog(com.sellania.vietteldiscovery.R.drawable.icon_change_password_error_new)
                    .setMessage(getActivity().getResources().getString(R.string.update_fail_))
                    .setSubMessage(responseBody.body().getMessage())
                    .setContentButtonSubmit(getActivity().getResources().getString(R.string.dong_y))
                    .setButtonSubmisListerner(new DialogWindowHelper(27))
                    .build();
        }
    }

    @Override
    public void onOmiOrderEditProfileFail() {
        Toast.makeText(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSignDone(Bitmap bitmap) {
        // A null bitmap is ignored. Otherwise the signature is shown with Glide's disk cache
        // turned off, stored as Base64 in cusSignImg, and the draw-signature prompt is hidden so
        // the image view takes its place.
        if (bitmap != null) {
            Glide.with(requireActivity()).as(Drawable.class).load(bitmap).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(img_signature);
            img_signature.setVisibility(View.VISIBLE);
            String signImage = DeviceUtils.bitmapToBase64(getActivity(), bitmap);
            editProfileModel.setCusSignImg(signImage);
            llDrawSignature.setVisibility(View.GONE);
        }
    }

    public void back() {
        // getActivity() returns null while the fragment is detached, hence the check before
        // finishing.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
