/*
 * Collects a customer's contact phone and email, plus identity-document and face photos, for one
 * step of a multi-SIM registration. It then asks the activity-scoped view model to scan the data.
 * Profile fields are prefilled from the view model's user model and styled as disabled, while the
 * phone and email fields are checked on every edit. Document photos come back from a custom camera
 * activity through onActivityResult, and the face photo comes from the BeeOcr tracker through a
 * callback; both routes end in uploadImageGetUrl, whose result callbacks store the image in
 * customerImages and redraw the matching picker. validate() recomputes the continue button after
 * each edit, upload and removal, and continue either advances currentStep to 1 or shows an error
 * popup.
 */
package com.quarefen.myviettel.multiSim.fragment.step;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.obtevo.CustomEditTextNew;
import com.obtevo.UIButtonCustom;
import com.obtevo.tech.NewPickImageViewV2;
import com.obtevo.ttc.EasyDialogBuilderNew;
import com.obtevo.ttc.ViewFactory;
import com.obtevo.ttc.viewbox.DialogContainerViewNew;
import com.quarefen.myviettel.multiSim.viewmodel.MultiSimRegistrationViewModel;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ScanResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVUploadImageGetUrl;
import com.quarefen.myviettel.omnichanel.model.CustomerImage;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.util.Utils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.utils.DeviceUtils;
import com.gemvietnam.utils.StringUtils;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.base.view.BaseFragment;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.PermissionUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.ActivityShopV3;
import com.taltenix.beeocr.BeeOcr;
import com.taltenix.beeocr.BeeOcrCallback;
import com.taltenix.beeocr.FaceTrackerActivity;
import com.taltenix.beeocr.OnResultDataOldProfile;
import com.taltenix.beeocr.camerareview.MVCameraVerticalActivity;
import com.taltenix.beeocr.model.CapturedPicture;

import strings.decoder;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Implements the picker and uploader listener interfaces so that the four image pickers and the
 * shared uploader call straight back into this fragment.
 */
public class MSimCustomerInfoFragment extends BaseFragment<MultiSimRegistrationViewModel>
        implements NewPickImageViewV2.TypeCMTClick,
        NewPickImageViewV2.ImageChangedListener, NewPickImageViewV2.OpenCameraCustom, MVUploadImageGetUrl.ResultUploadImage {
    /**
     * Created on the first upload in uploadImageGetUrl and reused for every later upload from this
     * fragment.
     */
    private MVUploadImageGetUrl mUploadImage;

    /**
     * Holds successfully uploaded images with at most one entry per key, because resultUploadImage
     * drops a key's old entry before adding the new one. validate() treats a missing key as a
     * missing photo.
     */
    private final ArrayList<CustomerImage> customerImages = new ArrayList<>();
    /**
     * Gets the same CustomerImage objects as customerImages when an upload result arrives, and
     * loses a key's previous entry in the same loop.
     */
    private final ArrayList<CustomerImage> customerImagesExceptSign = new ArrayList<>();
    /**
     * Step codes that the pickers pass to openCamera; beginCamera switches on them to choose the
     * camera route.
     */
    private static final int CARD_FRONT = 1;
    private static final int CARD_BACK = 2;
    private static final int FACE = 3;
    private static final int PASSPOST = 6;
    /**
     * Take/choose request-code pairs handed to the pickers through setRequestCode.
     * initCameraCustomImg acts only on the custom camera codes 998, 997 and 323, so a result under
     * these codes is not uploaded by this class.
     */
    public static final int FRONT_PEOPLE_ID_TAKE = 100;
    public static final int FRONT_PEOPLE_ID_CHOOSE = 101;
    public static final int BACK_PEOPLE_ID_TAKE = 200;
    public static final int BACK_PEOPLE_ID_CHOOSE = 201;
    public static final int PORTRAIT_TAKE = 300;
    public static final int PORTRAIT_CHOOSE = 301;
    public static final int PASSPOST_TAKE = 500;
    public static final int PASSPOST_CHOOSE = 501;
    /**
     * The view fields below are bound in bindViewsByRBKPlugin(View) and stay null until initView
     * has run.
     */
    CustomEditTextNew edtFullName;
    CustomEditTextNew edtBirthday;
    CustomEditTextNew edtPhoneNumber;
    CustomEditTextNew edtEmail;
    CustomEditTextNew edtDocumentNumber;
    CustomEditTextNew edtDocumentDate;
    CustomEditTextNew edtDocumentPlace;
    NewPickImageViewV2 frontPeopleImageView;
    NewPickImageViewV2 backPeopleImageView;
    NewPickImageViewV2 portraitImageView;
    NewPickImageViewV2 passpostImageView;
    UIButtonCustom btnContinue;
    /**
     * Replaced each time showPopupScanError runs. onScanErrorChoice and the link span dismiss it,
     * so they rely on the popup having been shown first.
     */
    DialogContainerViewNew confirmDialog;
    AppCompatImageView ivRemoveFront;
    AppCompatImageView ivRemoveBack;
    AppCompatImageView ivRemovePassport;
    AppCompatImageView ivRemoveFace;
    AppCompatTextView tvPhoneError;
    AppCompatTextView tvEmailError;

    /**
     * Returns a fresh fragment with no arguments; all step data lives in the activity-scoped view
     * model.
     */
    public static MSimCustomerInfoFragment getInstance() {
        return new MSimCustomerInfoFragment();
    }

    /**
     * Binds against the activity's decor view, so the ids are searched across the whole window.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        View view = activity.getWindow().getDecorView();
        bindViewsByRBKPlugin(view);
    }

    /**
     * Same binding, searched in the dialog window's decor view.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        View view = dialog.getWindow().getDecorView();
        bindViewsByRBKPlugin(view);
    }

    /**
     * Looks each view up by id under v and sends clicks from the continue button and the four
     * remove icons to onClick. The ids come from two different R classes. This must run before
     * initData and initCamera, which dereference these fields.
     */
    public void bindViewsByRBKPlugin(View v) {
        edtFullName = v.findViewById(R.id.edt_full_name);
        edtBirthday = v.findViewById(R.id.edt_birthday);
        edtPhoneNumber = v.findViewById(R.id.edt_phone_number);
        edtEmail = v.findViewById(R.id.edt_email);
        edtDocumentNumber = v.findViewById(R.id.edt_document_number);
        edtDocumentDate = v.findViewById(R.id.edt_document_date);
        edtDocumentPlace = v.findViewById(com.sellania.vietteldiscovery.R.id.edt_document_place);
        frontPeopleImageView = v.findViewById(com.sellania.vietteldiscovery.R.id.nhap_thong_tin_mat_truoc_cmt);
        backPeopleImageView = v.findViewById(com.sellania.vietteldiscovery.R.id.nhap_thong_tin_mat_sau_cmt);
        passpostImageView = v.findViewById(R.id.pick_image_passpost);
        portraitImageView = v.findViewById(R.id.pick_image_cd);
        btnContinue = v.findViewById(com.sellania.vietteldiscovery.R.id.btn_continue);
        ivRemoveFront = v.findViewById(R.id.iv_remove_front);
        ivRemoveBack = v.findViewById(R.id.iv_remove_back);
        ivRemovePassport = v.findViewById(R.id.iv_remove_passport);
        ivRemoveFace = v.findViewById(com.sellania.vietteldiscovery.R.id.iv_remove_face);
        tvPhoneError = v.findViewById(R.id.tv_phone_error);
        tvEmailError = v.findViewById(R.id.tv_email_error);
        btnContinue.setOnClickListener((view) -> this.onClick(view));
        ivRemoveFront.setOnClickListener((view) -> this.onClick(view));
        ivRemoveBack.setOnClickListener((view) -> this.onClick(view));
        ivRemovePassport.setOnClickListener((view) -> this.onClick(view));
        ivRemoveFace.setOnClickListener((view) -> this.onClick(view));
    }

    /**
     * Sends one tracking event whose account is the stored user's phone number. Any exception is
     * caught and printed, so a tracking failure never stops view setup in initView.
     */
    private void trackingLog() {
        String tag = decoder.decode(15493);
        try {
            TrackingData l_trackingData = new TrackingData();
            l_trackingData.eventType = decoder.decode(15494);
            l_trackingData.objectName = tag;
            l_trackingData.objectType = tag;
            EventData l_eventData = new EventData();
            l_eventData.account = UserModel.loadData(requireActivity()).getPhoneNumber();
            l_eventData.eventTime = CommonUtils.getDate();
            l_trackingData.eventData = l_eventData;
            ApplicationController.getInstance().sendTrackingEvent(l_trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Registers this fragment as the image-change, document-type and custom-camera listener on all
     * four pickers. Each picker gets its title, host and request codes. The front and passport
     * pickers share the same initial title, and only the portrait picker shows a date.
     */
    private void initCamera() {
        frontPeopleImageView.setListener(this);
        backPeopleImageView.setListener(this);
        portraitImageView.setListener(this);
        passpostImageView.setListener(this);

        frontPeopleImageView.setOnClickType(this);
        backPeopleImageView.setOnClickType(this);
        portraitImageView.setOnClickType(this);
        passpostImageView.setOnClickType(this);

        frontPeopleImageView.setOpenCameraCustomListener(this);
        backPeopleImageView.setOpenCameraCustomListener(this);
        portraitImageView.setOpenCameraCustomListener(this);
        passpostImageView.setOpenCameraCustomListener(this);

        frontPeopleImageView.setTitle(getResources().getString(R.string.upload_ahead_face_v6), true);
        backPeopleImageView.setTitle(getResources().getString(R.string.upload_after_face_v6), true);
        portraitImageView.setTitle(getResources().getString(R.string.upload_your_face_v6), true);
        passpostImageView.setTitle(getResources().getString(R.string.upload_ahead_face_v6), true);

        frontPeopleImageView.setActivity(getActivity());
        frontPeopleImageView.setFragment(this);
        frontPeopleImageView.setRequestCode(FRONT_PEOPLE_ID_TAKE, FRONT_PEOPLE_ID_CHOOSE);

        backPeopleImageView.setActivity(getActivity());
        backPeopleImageView.setFragment(this);
        backPeopleImageView.setRequestCode(BACK_PEOPLE_ID_TAKE, BACK_PEOPLE_ID_CHOOSE);

        portraitImageView.setActivity(getActivity());
        portraitImageView.setFragment(this);
        portraitImageView.setRequestCode(PORTRAIT_TAKE, PORTRAIT_CHOOSE);

        passpostImageView.setActivity(getActivity());
        passpostImageView.setFragment(this);
        passpostImageView.setRequestCode(MSimCustomerInfoFragment.PASSPOST_TAKE, MSimCustomerInfoFragment.PASSPOST_CHOOSE);

        portraitImageView.setShowDate(true);
    }

    /**
     * A ViewModelProvider keyed on the activity returns the same stored instance on every call, so
     * this fragment and the other steps share one registration state.
     */
    @Override
    public MultiSimRegistrationViewModel getViewModel() {
        return new ViewModelProvider(requireActivity()).get(MultiSimRegistrationViewModel.class);
    }

    /**
     * Ignores cmd; step alone decides which camera opens.
     */
    @Override
    public void openCamera(int step, int cmd) {
        beginCamera(step);
    }


    /**
     * Asks for a runtime permission through RxPermissions and, on grant, routes by step. Document
     * steps open MVCameraVerticalActivity with request codes 998, 997 or 323, and FACE goes to the
     * BeeOcr setup. A denial shows a dialog that can open app settings. The error consumer only
     * calls toString, so stream errors are dropped.
     */
    @SuppressLint("CheckResult")
    private void beginCamera(int step) {
        new RxPermissions(requireActivity())
                .request(decoder.decode(15474))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        // Focus leaves both text fields whatever the permission answer is, before
                        // any camera or dialog opens.
                        edtEmail.clearFocus();
                        edtPhoneNumber.clearFocus();
                        if (granted) {
                            // All requested permissions are granted
                            switch (step) {
                                // Example: step 1 (CARD_FRONT) launches the camera with code 998,
                                // and onActivityResult later uploads the returned Uri under the
                                // key mapped to 998.
                                case CARD_FRONT:
                                    pushMVCameraActivity(998);
                                    break;
                                case CARD_BACK:
                                    pushMVCameraActivity(997);
                                    break;
                                case FACE:
                                    // setUpAICamera can throw JSONException for a malformed
                                    // setting. RxJava's lambda observer catches an exception from
                                    // accept and hands it to the error consumer, which drops it,
                                    // so no camera opens.
                                    setUpAICamera();
                                    break;
                                case PASSPOST:
                                    pushMVCameraActivity(323);
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            // At least one permission is denied
                            new AlertDialog.Builder(getActivity())
                                    .setTitle(getActivity().getString(R.string.thong_bao))
                                    .setMessage(getActivity().getString(R.string.request_camera_permission))
                                    .setNegativeButton(getActivity().getString(com.sellania.vietteldiscovery.R.string.huy), (dialog, which) -> dialog.dismiss())
                                    .setPositiveButton(getActivity().getString(R.string.settings), (dialog, which) -> {
                                        // Sends the user to the app's system settings so the
                                        // permission can be granted there before retrying.
                                        PermissionUtils.goToSettings(getContext());
                                    })
                                    .create()
                                    .show();

                        }
                    }
                }, throwable -> throwable.toString());
    }

    /**
     * Fills BeeOcr's static liveness configuration from the view model's setting model and then
     * starts face capture. The items list and the four flags are reset only inside the non-empty
     * branch. When the setting is empty or mSettingModel is null, they keep whatever an earlier
     * launch in this process left.
     */
    private void setUpAICamera() throws JSONException {
        String faceSetting = "";
        if (getViewModel().mSettingModel != null) {
            faceSetting = getViewModel().mSettingModel.getData().getMultisim_liveness_detection_actions();
        }

        if (!StringUtils.isEmpty(faceSetting)) {
            // The entries are also copied into BeeOcr.items, but the four flags below come from a
            // substring search of the raw setting text, not from exact entry matches. So any entry
            // that merely contains a token still sets its flag.
            JSONArray jsonArray = new JSONArray(faceSetting);
            // Example: a setting holding a three-entry JSON array gives BeeOcr.secondValue = 3 and three
            // strings in BeeOcr.items.
            BeeOcr.secondValue = jsonArray.length();
            // Cleared before refilling so that entries from an earlier launch do not pile up in
            // the shared static list.
            BeeOcr.items.clear();

            // All four flags are reset before the substring checks, so each flag reflects only the
            // current setting text.
            BeeOcr.turnLeftCheck = false;
            BeeOcr.turnRightCheck = false;
            BeeOcr.blinkCheck = false;
            BeeOcr.smileCheck = false;

            for (int i = 0; i < jsonArray.length(); i++) {
                String value = jsonArray.get(i).toString();
                BeeOcr.items.add(value);
            }

            if (faceSetting.contains(decoder.decode(15486))) {
                BeeOcr.turnLeftCheck = true;
            }

            if (faceSetting.contains(decoder.decode(15487))) {
                BeeOcr.turnRightCheck = true;
            }

            if (faceSetting.contains(decoder.decode(15488))) {
                BeeOcr.blinkCheck = true;
            }

            if (faceSetting.contains(decoder.decode(15489))) {
                BeeOcr.smileCheck = true;
            }
        }

        // These three values are applied on every launch, whether or not a setting was read.
        BeeOcr.headTurnAngle = 40;
        BeeOcr.ratioValue = 1.5;
        BeeOcr.fifthFlag = true;
        // Calls the private String overload rather than openCamera(int, int). The decoded value
        // becomes the upload key for the captured face.
        openCamera(decoder.decode(15490));
    }

    /**
     * Starts BeeOcr capture and turns its result into an upload. onOk wraps the captured file in a
     * file Uri and uploads it under step with the MULTI_SIM order type. onNG only prints the
     * exception, and the other callbacks do nothing, so a cancel leaves the picker unchanged.
     */
    private void openCamera(String step) {
        // This assumes getData() and its setting value are non-null whenever mSettingModel is set,
        // since equals() is called on the value. FaceTrackerActivity.requireAllActions is only ever set true here,
        // never reset, so it stays true for later launches in the same process.
        if (getViewModel().mSettingModel != null && getViewModel().mSettingModel.getData()
                .getMultisim_require_all_liveness_detection_actions().equals(decoder.decode(15482))) {
            FaceTrackerActivity.requireAllActions = true;
        }
        FragmentActivity activity = getActivity();
        BeeOcrCallback<CapturedPicture> callback = new BeeOcrCallback<CapturedPicture>() {
            @Override
            public void onNG(Exception exception) {
                exception.printStackTrace();
            }

            @Override
            public void onOk(CapturedPicture capturedPicture) {
                Uri capturedImage = Uri.fromFile(capturedPicture.getFile());
                // step is the key later matched in resultUploadImage to pick the portrait picker
                // and stored as the image's key.
                uploadImageGetUrl(step, capturedImage, Constant.OrderType.MULTI_SIM.getValue());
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
            public void onShowDialogSearchOldProfile(Activity activity, OnResultDataOldProfile<Map<String, String>> dataResultOcr) {

            }
        };
        BeeOcr.start(activity, decoder.decode(15483), callback);
    }

    /**
     * Hands the scan to the view model; the outcome returns to handleScanResult.
     */
    private void doneInputInformation() {
        getViewModel().scanByAI(requireActivity(), this::handleScanResult);
    }

    /**
     * Success needs both non-null data and error code 0. For example, code 0 with null data still
     * shows the error popup with the result's message.
     */
    public void handleScanResult(ScanResult result) {
        if (result.getData() != null && result.getErrorCode() == 0) {
            nextStep(result.getData());
        } else {
            showPopupScanError(result.getMessage());
        }
    }

    /**
     * Routes a failed upload through the shared handler with isUploadSuccessFul false. The picker
     * shows the photo with a red title, but nothing is stored, so continue stays disabled.
     */
    @Override
    public void failUpload(String key, Uri uri, MVImageUpload responseUrl, String message, String myMessage) {
        resultUploadImage(key, uri, false, responseUrl, message, myMessage);
    }

    /**
     * Linear search returning the first image whose key equals recordCode, or null when none does;
     * validate() reads null as a missing photo. recordCode must be non-null because equals is
     * called on it.
     */
    private CustomerImage getCustomerImageByRecordCode(String recordCode) {
        for (int index = 0; index < customerImages.size(); index++) {
            if (recordCode.equals(customerImages.get(index).getKey()))
                return customerImages.get(index);
        }
        return null;
    }

    /**
     * Removes only the first match, which is the only one while resultUploadImage keeps one entry
     * per key. An absent key leaves the list unchanged.
     */
    private void removeImageByRecordCode(String recordCode) {
        for (int index = 0; index < customerImages.size(); index++) {
            if (recordCode.equals(customerImages.get(index).getKey())) {
                customerImages.remove(index);
                break;
            }
        }
    }

    /**
     * Order matters: views are bound first because initData and initCamera use the fields, and the
     * text listeners are attached before the pickers are wired.
     */
    @Override
    public void initView(@NonNull View root, @Nullable Bundle savedInstanceState) {
        bindViewsByRBKPlugin(root);
        com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.Utils.setupUI(root, requireActivity());
        trackingLog();

        initData();
        initCamera();
    }

    /**
     * Results other than RESULT_OK, such as a cancelled camera, are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            initCameraCustomImg(requestCode, resultCode, data);
        }
    }

    /**
     * Shows a progress dialog and uploads uri under key with the view model's traceId. The phone
     * number sent has the first match of a decoded regular expression replaced, since replaceFirst
     * treats its first argument as a regex.
     */
    private void uploadImageGetUrl(String key, Uri uri, int orderType) {
        if (mUploadImage == null)
            mUploadImage = new MVUploadImageGetUrl(this, requireActivity());

        DialogUtils.showProgressDialog(requireActivity());
        String phoneNumber = getViewModel().userModel.getPhoneNumber().replaceFirst(decoder.decode(15495), decoder.decode(15496));
        mUploadImage.processImageWithTraceId(key, uri, orderType, getViewModel().traceId, phoneNumber);
    }

    /**
     * The request code also selects the camera mode. Code 323 puts one boolean extra as true;
     * otherwise a different extra is set to id == 997, so 997 gives true and 998 gives false. The
     * result returns to onActivityResult under the same code.
     */
    private void pushMVCameraActivity(int id) {
        Intent intent = new Intent(requireActivity(), MVCameraVerticalActivity.class);
        if (id == 323) {
            intent.putExtra(decoder.decode(15484), true);
        } else {
            intent.putExtra(decoder.decode(15485), id == 997);
        }
        startActivityForResult(intent, id);
    }

    /**
     * Reads the captured Uri from the result extras and maps the request code to an upload key:
     * 998, 323 and 997 each have their own key. A null Uri is skipped, and any exception, such as
     * null data, is caught and printed.
     */
    private void initCameraCustomImg(int requestCode, int resultCode, Intent data) {
        if (requestCode == 998 || requestCode == 997 || requestCode == 323) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    Uri uri = data.getParcelableExtra(decoder.decode(15475));
                    if (uri != null) {
                        if (requestCode == 998) {
                            uploadImageGetUrl(decoder.decode(15476), uri, Constant.OrderType.MULTI_SIM.getValue());
                        } else if (requestCode == 323) {
                            uploadImageGetUrl(decoder.decode(15477), uri, Constant.OrderType.MULTI_SIM.getValue());
                        } else if (requestCode == 997) {
                            uploadImageGetUrl(decoder.decode(15478), uri, Constant.OrderType.MULTI_SIM.getValue());
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Prefills the profile fields from the stored user model. It then picks the photo layout by
     * idType: one branch shows only the passport picker, and the other shows only the front and
     * back pickers. The phone text is set before its listeners are attached, so the prefill does
     * not run validate.
     */
    private void initData() {
        edtFullName.setText(getViewModel().userModel.getFullName());
        edtBirthday.setText(getViewModel().userModel.getBirthDay());
        edtDocumentNumber.setText(getViewModel().userModel.getIdentification());
        if (getViewModel().idType.equals(decoder.decode(15479))) {
            edtDocumentNumber.setHint(decoder.decode(15480));
            frontPeopleImageView.setVisibility(View.GONE);
            backPeopleImageView.setVisibility(View.GONE);
            passpostImageView.setVisibility(View.VISIBLE);
        } else {
            edtDocumentNumber.setHint(decoder.decode(15481));
            frontPeopleImageView.setVisibility(View.VISIBLE);
            backPeopleImageView.setVisibility(View.VISIBLE);
            passpostImageView.setVisibility(View.GONE);
        }
        edtDocumentDate.setText(getViewModel().userModel.getIdentificationDate());
        edtDocumentPlace.setText(getViewModel().userModel.getIdentificationPlace());
        edtPhoneNumber.setText(getViewModel().userModel.getPhoneNumber());

        // A phone text shorter than 9 characters shows the error and background. For example, 8
        // digits shows the error and disables continue, while 9 digits clears it. Every change
        // then reruns validate.
        edtPhoneNumber.setOnTextChangeListener(new CustomEditTextNew.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                if (text.length() < 9) {
                    edtPhoneNumber.showBgError();
                    tvPhoneError.setVisibility(View.VISIBLE);
                    tvPhoneError.setText("Vui lòng nhập đúng định dạng số liên hệ");
                } else {
                    edtPhoneNumber.clearError();
                    tvPhoneError.setVisibility(View.GONE);
                }
                validate();
            }
        });

        // Redraws the phone error when focus changes but does not call validate, so the button
        // state only follows text changes, uploads and removals.
        edtPhoneNumber.setOnTextFocusChangeListener(new CustomEditTextNew.OnTextFocusChangeListener() {
            @Override
            public void onTextFocusChange(boolean hasFocus) {
                if (edtPhoneNumber.getText().length() < 9) {
                    edtPhoneNumber.showBgError();
                    tvPhoneError.setVisibility(View.VISIBLE);
                    tvPhoneError.setText(decoder.decode(12006));
                } else {
                    edtPhoneNumber.clearError();
                    tvPhoneError.setVisibility(View.GONE);
                }
            }
        });

        // Uses UtilsTTC.isEmailValid for both the error display and, through validate, the button
        // state.
        edtEmail.setOnTextChangeListener(new CustomEditTextNew.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                if (!UtilsTTC.isEmailValid(text)) {
                    edtEmail.showBgError();
                    tvEmailError.setVisibility(View.VISIBLE);
                    tvEmailError.setText("Vui lòng nhập email chính xác để nhận Qrcode eSIM");
                } else {
                    edtEmail.clearError();
                    tvEmailError.setVisibility(View.GONE);
                }
                validate();
            }
        });

        edtEmail.setOnTextFocusChangeListener(new CustomEditTextNew.OnTextFocusChangeListener() {
            @Override
            public void onTextFocusChange(boolean hasFocus) {
                if (!UtilsTTC.isEmailValid(edtEmail.getText())) {
                    edtEmail.showBgError();
                    tvEmailError.setVisibility(View.VISIBLE);
                    tvEmailError.setText("Vui lòng nhập email chính xác để nhận Qrcode eSIM");
                } else {
                    edtEmail.clearError();
                    tvEmailError.setVisibility(View.GONE);
                }
            }
        });
        // Only the phone and email fields keep the normal style; the prefilled profile fields get
        // the disabled style.
        edtFullName.setBgDisable();
        edtBirthday.setBgDisable();
        edtDocumentNumber.setBgDisable();
        edtDocumentDate.setBgDisable();
        edtDocumentPlace.setBgDisable();
    }

    /**
     * Turns the button active first, then lets each failing check disable it. No check reactivates
     * it, so check order does not matter. It also copies the current phone and email into the view
     * model on every call, so the next step sees the latest input.
     */
    private void validate() {
        btnContinue.statusActive();

        //Thông tin nhập
        //1. Số điện thoại liên lạc
        getViewModel().contractPhone = edtPhoneNumber.getText();

        //2. Email
        getViewModel().email = edtEmail.getText();

        // The required photo keys depend on idType: the first branch needs two stored keys and the
        // other needs three.
        if (getViewModel().idType.equals(decoder.decode(15497))) {
            if (getCustomerImageByRecordCode(decoder.decode(15498)) == null) {
                btnContinue.statusDisable();
            }

            if (getCustomerImageByRecordCode(decoder.decode(15499)) == null) {
                btnContinue.statusDisable();
            }
        } else {
            if (getCustomerImageByRecordCode(decoder.decode(15500)) == null) {
                btnContinue.statusDisable();
            }

            if (getCustomerImageByRecordCode(decoder.decode(15501)) == null) {
                btnContinue.statusDisable();
            }

            if (getCustomerImageByRecordCode(decoder.decode(15498)) == null) {
                btnContinue.statusDisable();
            }
        }

        // Same 9-character minimum as the phone listener.
        if (edtPhoneNumber.getText().length() < 9) {
            btnContinue.statusDisable();
        }
        if (!UtilsTTC.isEmailValid(edtEmail.getText()))
            btnContinue.statusDisable();
    }

    /**
     * Stores message as the image's base64 content and passes an empty user message, so no toast
     * is shown.
     */
    @Override
    public void successUpload(String key, Uri uri, MVImageUpload responseUrl, String message) {
        resultUploadImage(key, uri, true, responseUrl, message, "");
    }

    /**
     * Builds a CustomerImage from the upload result and shows myMessage as a toast when it is
     * non-empty. It redraws the picker whose key matches, with a red title on failure and a dark
     * one on success. It then replaces the stored entry for the key, adding the new one only on
     * success, and revalidates. A key matching no branch updates no picker but still goes through
     * the list update.
     */
    public void resultUploadImage(String key, Uri uri, boolean isUploadSuccessFul, MVImageUpload responseUrl, String message, String myMessage) {
        // The crop flag passed to setImage comes from DeviceUtils.isNougat.
        boolean supportCrop = DeviceUtils.isNougat();
        com.sellania.myviettelV2.util.Utils.hideSoftKeyboard(requireActivity());
        CustomerImage customerImage = new CustomerImage();
        customerImage.setPath(uri.getPath());
        customerImage.setKey(key);
        customerImage.setBase64Image(message);
        customerImage.setResponseUrl(responseUrl);
        customerImage.setUri(uri.toString());
        if (!StringUtils.isEmpty(myMessage))
            Toast.showToast(requireActivity(), myMessage);

        if (key.equals(decoder.decode(15509))) {
            passpostImageView.setTitle(getContext().getString(com.sellania.vietteldiscovery.R.string.front_CMND_CCCD_take_photo_v5), false);
            passpostImageView.setMarginTopTitle(0);
            if (!isUploadSuccessFul) {
                passpostImageView.setColorTitle(getResources().getColor(com.sellania.vietteldiscovery.R.color.torchRed));
            } else {
                passpostImageView.setColorTitle(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
            }
            passpostImageView.setImage(uri, supportCrop, null, null, CARD_FRONT);
            passpostImageView.disableEditImg();
            ivRemovePassport.setVisibility(View.VISIBLE);
        } else if (key.equals(decoder.decode(15508))) {
            if (!isUploadSuccessFul) {
                portraitImageView.setColorTitle(getResources().getColor(com.sellania.vietteldiscovery.R.color.torchRed));
            } else {
                portraitImageView.setColorTitle(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
            }
            portraitImageView.setImage2(uri, supportCrop, null, null, 2);
            portraitImageView.setGravity(Gravity.LEFT);
            portraitImageView.setTitle(getContext().getString(R.string.image_portrait_2), false);
            portraitImageView.setMarginTopTitle(0);
            portraitImageView.disableEditImg();
            ivRemoveFace.setVisibility(View.VISIBLE);
        } else if (key.equals(decoder.decode(15507))) {
            backPeopleImageView.setTitle(getContext().getString(R.string.back_CMND_CCCD_take_photo_v5), false);
            backPeopleImageView.setMarginTopTitle(0);
            if (!isUploadSuccessFul) {
                backPeopleImageView.setColorTitle(getResources().getColor(com.sellania.vietteldiscovery.R.color.torchRed));
            } else {
                backPeopleImageView.setColorTitle(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
            }
            backPeopleImageView.setImage(uri, supportCrop, null, null, CARD_FRONT);
            backPeopleImageView.disableEditImg();
            ivRemoveBack.setVisibility(View.VISIBLE);
        } else if (key.equals(decoder.decode(15506))) {
            frontPeopleImageView.setTitle(getContext().getString(com.sellania.vietteldiscovery.R.string.front_CMND_CCCD_take_photo_v5), false);
            frontPeopleImageView.setMarginTopTitle(0);
            if (!isUploadSuccessFul) {
                frontPeopleImageView.setColorTitle(getResources().getColor(com.sellania.vietteldiscovery.R.color.torchRed));
            } else {
                frontPeopleImageView.setColorTitle(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
            }

            frontPeopleImageView.setImage(uri, supportCrop, null, null, 0);
            frontPeopleImageView.disableEditImg();
            ivRemoveFront.setVisibility(View.VISIBLE);
        }

        // Dropping the old entry first keeps one entry per key. A failed re-upload therefore also
        // removes an earlier successful photo for that key, and continue becomes disabled.
        for (int i = 0; i < customerImages.size(); i++) {
            if (key.equals(customerImages.get(i).getKey())) {
                customerImagesExceptSign.remove(customerImages.get(i));
                customerImages.remove(i);
                break;
            }
        }

        // Only successful uploads are stored, so a failed photo never satisfies validate.
        if (customerImage.getKey() != null && isUploadSuccessFul) {
            customerImages.add(customerImage);
            customerImagesExceptSign.add(customerImage);
        }

        validate();
    }

    /**
     * Continue starts the scan. Each remove icon drops the stored image for its key, resets the
     * picker's title and top margin to 10, hides itself and reruns validate, which disables
     * continue again.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case com.sellania.vietteldiscovery.R.id.btn_continue:
                doneInputInformation();
                break;
            case R.id.iv_remove_front:
                removeImageByRecordCode(decoder.decode(15503));
                frontPeopleImageView.initImageControlSetTitleV1(getResources().getString(R.string.upload_ahead_face_v6));
                frontPeopleImageView.setMarginTopTitle(10);
                ivRemoveFront.setVisibility(View.GONE);
                validate();
                break;
            case R.id.iv_remove_back:
                removeImageByRecordCode(decoder.decode(15505));
                backPeopleImageView.initImageControlSetTitleV1(getResources().getString(R.string.upload_after_face_v6));
                backPeopleImageView.setMarginTopTitle(10);
                ivRemoveBack.setVisibility(View.GONE);
                validate();
                break;
            case R.id.iv_remove_passport:
                removeImageByRecordCode(decoder.decode(15502));
                passpostImageView.initImageControlSetTitleV1(getResources().getString(R.string.upload_ahead_face_v6));
                passpostImageView.setMarginTopTitle(10);
                ivRemovePassport.setVisibility(View.GONE);
                validate();
                break;
            case com.sellania.vietteldiscovery.R.id.iv_remove_face:
                removeImageByRecordCode(decoder.decode(15504));
                portraitImageView.initImageControlSetTitleV1(getResources().getString(R.string.upload_your_face_v6));
                portraitImageView.setMarginTopTitle(10);
                ivRemoveFace.setVisibility(View.GONE);
                validate();
                break;
            default:
                break;
        }
    }

    /**
     * Stores the document type chosen in a picker on the shared view model.
     */
    @Override
    public void clickType(int type) {
        getViewModel().documentType = type;
    }

    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.fragment_msim_customer_info;
    }

    /**
     * Empty: this step observes nothing from the view model.
     */
    @Override
    public void observeViewModel() {

    }

    /**
     * Empty: picker changes are handled through the upload callbacks instead.
     */
    @Override
    public void handleImageChangedEvent() {

    }

    /**
     * Serializes the scanned customer info to JSON with Gson and stores it with its isdn on the
     * order request. LiveData.postValue then moves to step 1 on the main thread, even when
     * customer info is null.
     */
    private void nextStep(ScanResult.ScanOrder scanOrder) {
        if (scanOrder.getCustomerInfo() != null) {
            Gson g = new Gson();
            String customerReq = g.toJson(scanOrder.getCustomerInfo());
            getViewModel().mOrderRequestModel.setCustomerInfo(customerReq);
            getViewModel().mOrderRequestModel.setIsdn(scanOrder.getCustomerInfo().getIsdn());
        }


        getViewModel().currentStep.postValue(1);
    }

    /**
     * which is the button id given in showPopupScanError: 0, the first button, only dismisses so
     * the user can retake photos; 1 finishes the whole activity. Other values do nothing.
     */
    public void onScanErrorChoice(int which) {
        if (which == 0) {
            confirmDialog.dismiss();
        } else if (which == 1) {
            requireActivity().finish();
        }
    }

    /**
     * Builds the error popup with a title, the server message and a text containing a link that
     * opens ActivityShopV3 and dismisses the popup. Its two buttons report ids 0 and 1 to
     * onScanErrorChoice.
     */
    private void showPopupScanError(String errors) {
        SpannableString spannableString = new SpannableString(decoder.decode(15491));

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(requireContext(), ActivityShopV3.class);
                startActivity(intent);
                confirmDialog.dismiss();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
            }


        };

        // Attaches clickableSpan to spannableString through Utils.setClickableText, passing the
        // same decoded text the spannable was built from.
        Utils.setClickableText(spannableString, decoder.decode(15491), decoder.decode(15492), clickableSpan);


        // The buttons are given in order: a blue-bordered one reporting 0 and an active one
        // reporting 1.
        confirmDialog = new EasyDialogBuilderNew(requireContext())
                .appendMargin(32)
                .appendText(getString(R.string.thong_bao),
                        com.sellania.vietteldiscovery.R.dimen.text_size_18sp,
                        TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()),
                        com.jalrolix.vtbirthday.R.color.color_44494D,
                        Gravity.CENTER)
                .appendMargin(16)
                .appendText(errors,
                        com.taltenix.beeocr.R.dimen.text_size_14sp,
                        TypefaceNew.getTypefaceRobotoRegular(getContext()),
                        com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(8)
                .appendText(spannableString,
                        com.taltenix.beeocr.R.dimen.text_size_14sp,
                        TypefaceNew.getTypefaceRobotoRegular(getActivity()),
                        R.color.color_737373)
                .appendMargin(24)
                .appendButton(getResources().getString(com.sellania.vietteldiscovery.R.string.re_upload_the_image_new),
                        getResources().getString(R.string.agree_upload), this::onScanErrorChoice,
                        0,
                        1,
                        ViewFactory.ButtonStatus.BorderBlue,
                        ViewFactory.ButtonStatus.Active,
                        TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()))
                .appendMargin(21)
                .build();
        confirmDialog.setCancelable(true);
        confirmDialog.setCanceledOnTouchOutside(true);
        confirmDialog.show();
    }
}
