/*
 * Collects identity-document images for one registration step and turns them into customer data.
 * The user captures the card front and back through a camera screen the presenter opens, and a
 * face image through BeeOcr's face tracker. Each image is Base64-encoded and sent with
 * mPresenter.processImage, and each upload success sets a flag that validateButtonContinue checks
 * before it enables the continue button. Pressing continue sends the three Base64 strings in one
 * scan request. The scan result, or blanks when it is null, is copied into the OrderRequestModel
 * shared through RegisterCloudCAActivity. codeType and mCodeTypePick, set in openCamera, carry the
 * chosen slot across the permission request, the camera screen and the upload callback.
 */
package com.quarefen.myviettel.cloud_ca.register.user_infor_personal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import app.strings.ngun;

import com.obtevo.UIButtonCustom;
import com.obtevo.tech.NewPickImageViewV2;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.cloud_ca.model.response.GetCauHinhResponse;
import com.quarefen.myviettel.cloud_ca.register.RegisterCloudCAActivity;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ScanModel;
import com.quarefen.myviettel.omnichanel.geminterface.DeleteLinkImageInterface;
import com.quarefen.myviettel.omnichanel.geminterface.DeleteLinkImageInterfaceV2;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUploadResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.requests.MVScanByAIV2Request;
import com.quarefen.myviettel.omnichanel.model.ConfigCmndModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.DeviceUtils;
import com.gemvietnam.utils.StringUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jalrolix.cache.CacheController;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.PermissionUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.util.GsonUtils;
import com.taltenix.beeocr.BeeOcr;
import com.taltenix.beeocr.BeeOcrCallback;
import com.taltenix.beeocr.FaceTrackerActivity;
import com.taltenix.beeocr.OnResultDataOldProfile;
import com.taltenix.beeocr.model.CapturedPicture;
import com.taltenix.beeocr.utils.FileUtils;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Response;

/**
 * Acts as the view of a presenter and as the listener for several picker and delete interfaces.
 * Many of those callbacks have empty bodies here. The paths that do work run through openCamera,
 * onActivityResult, BeeOcr's onOk, processImgSuccess and the two scan callbacks.
 */
public class UserInfoPersonalFragment extends ViewFragment<UserInfoPersonalContract.Presenter> implements UserInfoPersonalContract.View, View.OnClickListener, NewPickImageViewV2.ImageChangedListener, NewPickImageViewV2.TypeCMTClick, NewPickImageViewV2.OpenCameraCustom, DeleteLinkImageInterface, DeleteLinkImageInterfaceV2 {

    static {
        ngun.uaya(UserInfoPersonalFragment.class, 34525, 34526);
    }

    private OrderRequestModel model;
    /**
     * Selects which section checkStatusIdentity shows and which flag set validateButtonContinue
     * requires. It is also passed to callScanByAIV3 and setTypeConfirm. initLayout replaces this
     * initial value before any of those read it.
     */
    private String statusChoose = ngun.fwxn(8322);
    /**
     * Filled only after a capture succeeds. callScanByAIV3 turns null into an empty string, so an
     * image that was never captured is sent as "".
     */
    private String base64Front = "";
    private String base64Back = "";
    private String base64Face = "";
    private String base64Passport = "";
    private String base64FacePassport = "";
    /**
     * Holds the URI of the latest card image returned by the camera screen. The front and back
     * captures share this field, so it always holds whichever came last.
     */
    private Uri uri;

    /**
     * Refreshed from DeviceUtils on every activity result and passed to the picker's setImage. It
     * stays false until the first result arrives.
     */
    private boolean isNougat;
    private GetSettingV3Result mSettingModel;

    //region new
    private String typeConfirm; //Lựa chọn của khách hàng
    private static final int CHOOSE_PHOTO = 0;
    /**
     * Request code given to every picker for taking a photo. The choose-photo code is this value
     * plus one, so 100 and 101.
     */
    private static final int TAKE_PHOTO = 100;
    /**
     * Slot codes that openCamera stores in codeType and that later callbacks switch on.
     */
    private static final int CARD_FRONT = 1;
    private static final int CARD_BACK = 2;
    private static final int USER_FACE = 3;
    /**
     * Pick code for the identity page. onCameraPermissionResult opens a camera, and onOk processes
     * a face, only when the pick code equals this value.
     */
    private static final int IDENTITY = 4;
    private static final int CARD_PASSPORT = 6;
    /**
     * Second argument of the last openCamera call. BeeOcr's onOk reads it to decide whether to
     * upload the face.
     */
    private int mCodeTypePick;
    /**
     * Slot chosen by the last openCamera call. setImgCameraIdentity and processImgSuccess read
     * this field when their result arrives instead of receiving the slot, so the latest openCamera
     * call decides which slot a result fills.
     */
    private int codeType;

    RadioGroup rg_identity_information;
    RadioButton rb_citizen_id;
    RadioButton rb_passport;
    LinearLayout ll_city_identification;
    NewPickImageViewV2 input_card_front;
    NewPickImageViewV2 input_card_back;
    NewPickImageViewV2 input_face;
    LinearLayout ll_passport;

    NewPickImageViewV2 input_passport;
    NewPickImageViewV2 input_face_passport;

    AppCompatTextView tv_default_note;

    UIButtonCustom btn_continue;


    private static final int TYPE_SCAN_CITIZEN = 0;
    private static final int TYPE_SCAN_PASSPORT = 0;

    /**
     * Set to true only in processImageSuccess, once an upload for that slot reports success, and
     * read by validateButtonContinue.
     */
    private boolean isValidateURLFront = false;
    private boolean isValidateURLBack = false;
    private boolean isValidateURLFace = false;
    private boolean isValidateURLFacePassport = false;

    private boolean isValidateURLPassport = false;
    //endregion


    @Override
    public void bindViewsByRBKPlugin(View view) {
        // Calls super first, then looks up each view by id in the inflated layout. btn_continue is
        // resolved through a different package's R class than the other views.
        super.bindViewsByRBKPlugin(view);
        rg_identity_information = (RadioGroup) view.findViewById(R.id.rg_identity_information);
        rb_citizen_id = (RadioButton) view.findViewById(R.id.rb_citizen_id);
        rb_passport = (RadioButton) view.findViewById(R.id.rb_passport);
        ll_city_identification = (LinearLayout) view.findViewById(R.id.ll_city_identification);
        input_card_front = (NewPickImageViewV2) view.findViewById(R.id.input_card_front);
        input_card_back = (NewPickImageViewV2) view.findViewById(R.id.input_card_back);
        input_face = (NewPickImageViewV2) view.findViewById(R.id.input_face);
        ll_passport = (LinearLayout) view.findViewById(R.id.ll_passport);
        input_passport = (NewPickImageViewV2) view.findViewById(R.id.input_passport);
        input_face_passport = (NewPickImageViewV2) view.findViewById(R.id.input_face_passport);
        tv_default_note = (AppCompatTextView) view.findViewById(R.id.tv_default_note);
        btn_continue = (UIButtonCustom) view.findViewById(com.sellania.vietteldiscovery.R.id.btn_continue);
    }

    @Override
    public void getCauHinhSuccess(GetCauHinhResponse getCauHinhResponse) {
        // Takes the CN block of the response and matches each detail entry's id against three keys
        // to pick the titles for face, back and front. An id matching none of the keys is ignored,
        // and a title whose key never appears stays "". The header description then replaces
        // tv_default_note, overwriting whatever message initUI wrote, because whichever of the two
        // runs last wins.
        GetCauHinhResponse.GetCauHinhModel.CauHinh cauHinhCN = getCauHinhResponse.getGetCauHinhModel().getCauHinhCN();
        List<GetCauHinhResponse.GetCauHinhModel.CauHinh.CauHinhChiTiet> listCauHinhChiTiet = cauHinhCN.getCauHinhChiTietList();
        String des_header = cauHinhCN.getDescription();
        String faceTitle = "";
        String backTitle = "";
        String fontTitle = "";
        for (GetCauHinhResponse.GetCauHinhModel.CauHinh.CauHinhChiTiet cauHinhChiTiet : listCauHinhChiTiet) {
            String id = cauHinhChiTiet.getId();
            if (id.equals(ngun.fwxn(8344))) {
                faceTitle = cauHinhChiTiet.getTitle();
            } else if (id.equals(ngun.fwxn(8343))) {
                backTitle = cauHinhChiTiet.getTitle();
            } else if (id.equals(ngun.fwxn(8342))) {
                fontTitle = cauHinhChiTiet.getTitle();
            }
        }
        // fontTitle is the first argument, so it becomes the title of input_card_front.
        initImage(fontTitle, backTitle, faceTitle);
        tv_default_note.setText(des_header);
    }

    @Override
    public void getCauHinhFailed(GetCauHinhResponse getCauHinhResponse) {
        //showError
        String textColor = ngun.fwxn(8341);
        // Shows the response message in a dialog. The submit button retries the request through
        // retryGetCauHinh, and the close button only dismisses.
        new UIDialogImageCustomEdit.Builder(getActivity())
                .setMessageTitle(getString(R.string.thong_bao))
                .setTextColorTitle(Color.parseColor(textColor))
                .setMessage(getCauHinhResponse.getMessage())
                .setTextColorMessage(Color.parseColor(textColor))
                .setContentButtonSubmit(getString(R.string.simso_online_button_try_again_now))
                .setButtonSubmisListerner(this::retryGetCauHinh)
                .setButtonCloseListerner(dialog -> {
                    dialog.dismiss();
                })
                .build();
    }

    /**
     * Takes a Dialog so that it fits the submit-listener signature as a method reference. It
     * starts a new request before dismissing the dialog.
     */
    public void retryGetCauHinh(Dialog dialog) {
        mPresenter.getCauHinh();
        dialog.dismiss();
    }

    /**
     * Creates the fragment without an arguments bundle, so all state comes from the activity and
     * from settings in initLayout.
     */
    public static UserInfoPersonalFragment getInstance() {
        UserInfoPersonalFragment userInfoPersonalFragment = new UserInfoPersonalFragment();
        return userInfoPersonalFragment;
    }

    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.fragment_cloud_ca_user_info_personal;
    }

    @Override
    public void initLayout() {
        // Order matters here. The model and statusChoose must be set before initView and
        // checkStatusIdentity read them. checkStatusIdentity runs after initUI, so when
        // statusChoose matches one of its keys, its section visibility and typeConfirm replace the
        // ones initUI chose.
        super.initLayout();
        RegisterCloudCAActivity atv = (RegisterCloudCAActivity) getActivity();
        model = RegisterCloudCAActivity.getOrderRequestModel();
        mSettingModel = GsonUtils.getFromJson(SharedPref.getInstance(getActivity()).getString(ngun.fwxn(8345), ""), GetSettingV3Result.class);
        statusChoose = ngun.fwxn(8346);

        // The radio group stays hidden, so the user cannot switch modes. The mode comes only from
        // statusChoose and the cached settings.
        rg_identity_information.setVisibility(View.GONE);

        btn_continue.setOnClickListener(this);
        // Asynchronous: its result arrives in getCauHinhSuccess or getCauHinhFailed, which fill
        // the picker titles through initImage.
        mPresenter.getCauHinh();
        initView();
        initUI();
        checkStatusIdentity();
    }

    private void initViewsListener() {
    }

    private void initUI() {
        // Reads the cached common setting and does nothing when it is null. Among the ScanByAIV4
        // entries it uses only the first whose type matches the key, and break stops the loop
        // there. Any exception, such as a null config model, is caught and logged so the screen
        // still opens.
        GetCommonSettingResult.GetCommonSettingModel getCommonSettingResult = (GetCommonSettingResult.GetCommonSettingModel) CacheController.instance.getCommonSetting();
        if (getCommonSettingResult != null) {
            ConfigCmndModel configCmndModel = getCommonSettingResult.getConfigCmndModel();
            try {
                // rb_citizen_id visibility
                List<ConfigCmndModel.ConfigDetailModel> listScanByAIV3 = configCmndModel.getScanByAIV4();
                if (listScanByAIV3 != null && !listScanByAIV3.isEmpty()) {
                    for (ConfigCmndModel.ConfigDetailModel configDetailModel : listScanByAIV3) {
                        if (configDetailModel.getType().equals(ngun.fwxn(8328))) {
                            // An enableCmnd of 0 means false and any other value means true. For
                            // example, 0 hides the card section, shows the passport section,
                            // colours the passport option red and shows the entry's off message.
                            boolean hasEnableCitizen = configDetailModel.getEnableCmnd() == 0 ? false : true;
                            if (!hasEnableCitizen) {
                                rb_citizen_id.setText(getString(R.string.title_cccd));
                                ll_city_identification.setVisibility(View.GONE);
                                ll_passport.setVisibility(View.VISIBLE);
                                rb_citizen_id.setTextColor(Color.BLACK);
                                rb_passport.setTextColor(Color.RED);
                                typeConfirm = ngun.fwxn(8329);
                                tv_default_note.setText(configDetailModel.getMessageOff());
                            } else {
                                rb_citizen_id.setText(getString(R.string.title_cmt_and_cccd));
                                tv_default_note.setText(configDetailModel.getMessageOn());
                                ll_passport.setVisibility(View.GONE);
                                ll_city_identification.setVisibility(View.VISIBLE);
                                rb_citizen_id.setTextColor(Color.RED);
                                rb_passport.setTextColor(Color.BLACK);
                                typeConfirm = ngun.fwxn(8330);
                            }
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Compares statusChoose with the passport and citizen keys. If it matches neither, the layout
     * and typeConfirm are left as they were. Either way the button state is recomputed at the end.
     */
    private void checkStatusIdentity() {
        String identityPassport = ngun.fwxn(8326);
        String identityCitizen = ngun.fwxn(8327);
        if (statusChoose.equals(identityCitizen)) {
            ll_passport.setVisibility(View.GONE);
            ll_city_identification.setVisibility(View.VISIBLE);
            rb_citizen_id.setTextColor(Color.RED);
            rb_passport.setTextColor(Color.BLACK);
            typeConfirm = identityCitizen;
        } else if (statusChoose.equals(identityPassport)) {
            ll_city_identification.setVisibility(View.GONE);
            ll_passport.setVisibility(View.VISIBLE);
            rb_citizen_id.setTextColor(Color.BLACK);
            rb_passport.setTextColor(Color.RED);
            typeConfirm = identityPassport;
        }
        validateButtonContinue();
    }

    /**
     * Disables the button first, then re-enables it only when every flag for the current mode is
     * set. For example, with the front and back uploaded but no face, it stays disabled. A
     * statusChoose that matches neither key also leaves it disabled.
     */
    private void validateButtonContinue() {
        btn_continue.statusDisableV5();
        if (statusChoose.equals(ngun.fwxn(8339))) {
            if (isValidateURLFront && isValidateURLBack && isValidateURLFace) {
                btn_continue.statusActive();
            } else {
                btn_continue.statusDisableV5();
            }
        } else if (statusChoose.equals(ngun.fwxn(8340))) {
            if (isValidateURLPassport && isValidateURLFacePassport) {
                btn_continue.statusActive();
            } else {
                btn_continue.statusDisableV5();
            }
        }

    }

    /**
     * Attaches the activity and fragment to all five pickers. The active state forced at the end
     * lasts only until checkStatusIdentity calls validateButtonContinue again later in initLayout.
     */
    private void initView() {
        initImg(input_card_back);
        initImg(input_card_front);
        initImg(input_face);
        initImg(input_passport);
        initImg(input_face_passport);

        validateButtonContinue();

        btn_continue.setActivated(true);
        btn_continue.statusActive();

    }

    @Override
    public void openCamera(int type, int mStatusTypePick) {
        codeType = type;
        mCodeTypePick = mStatusTypePick;
        beginCamera(type, mCodeTypePick);
    }

    @SuppressLint("CheckResult")
    private void beginCamera(int type, int pickCode) {
        // On Android 10 (API 29) and above only the first permission is requested; older versions
        // also request the second.
        String[] perms = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? new String[]{ngun.fwxn(8323)} : new String[]{ngun.fwxn(8323), ngun.fwxn(8324)};
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(perms)
                .subscribe(granted -> onCameraPermissionResult(type, pickCode, granted)
                        , throwable -> throwable.toString());
    }

    /**
     * When permission is granted, only the IDENTITY pick code opens a camera, and any other code
     * does nothing. When it is denied, a dialog offers cancel or a jump to the app settings.
     */
    public void onCameraPermissionResult(int type, int pickCode, Boolean granted) {
        if (granted) {
            if (pickCode == IDENTITY) {
                openCameraIdentity(type);
            }

        } else {
            new AlertDialog.Builder(getActivity())
                    .setTitle(getActivity().getString(R.string.thong_bao))
                    .setMessage(getActivity().getString(R.string.request_camera_permission))
                    .setNegativeButton(getActivity().getString(com.sellania.vietteldiscovery.R.string.huy), (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .setPositiveButton(getActivity().getString(R.string.settings), (dialog, which) -> {
                        PermissionUtils.goToSettings(getContext());
                    })
                    .create()
                    .show();
        }
    }

    /**
     * The argument is the slot code (type) passed on from onCameraPermissionResult. Front and back
     * open the presenter's camera screen with request codes 998 and 997, and their images come
     * back through onActivityResult. The face slot configures BeeOcr's static fields and starts
     * the face tracker instead.
     */
    private void openCameraIdentity(int pickCode) {
        switch (pickCode) {
            case CARD_FRONT:
                mPresenter.pushMVCameraActivity(ngun.fwxn(8331), 998);
                break;
            case CARD_BACK:
                mPresenter.pushMVCameraActivity(ngun.fwxn(8331), 997);
                break;
            case USER_FACE:
                // When the string is not empty it is parsed as a JSON array. Its length and its
                // elements, as strings, become BeeOcr's item count and item list, and the four
                // action checks are cleared and then enabled.
                String location = ngun.fwxn(8332);
                if (!StringUtils.isEmpty(location)) {

                    JSONArray array = null;
                    try {
                        array = new JSONArray(location);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    BeeOcr.secondValue = array.length();
                    BeeOcr.items.clear();
                    BeeOcr.turnLeftCheck = false;
                    BeeOcr.turnRightCheck = false;
                    BeeOcr.blinkCheck = false;
                    BeeOcr.smileCheck = false;
                    for (int i = 0; i < array.length(); i++) {
                        try {
                            BeeOcr.items.add(array.get(i).toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    BeeOcr.turnLeftCheck = true;
                    BeeOcr.turnRightCheck = true;
                    BeeOcr.blinkCheck = true;
                    BeeOcr.smileCheck = true;
                }

                // These are set on every face capture, whether or not the list above was read.
                BeeOcr.headTurnAngle = 40;
                BeeOcr.ratioValue = 1.5;
                BeeOcr.fifthFlag = true;

                openCustomCamera();
                break;
        }
    }

    /**
     * requireAllActions is set before start so the tracker reads it for this session. Of the
     * callback methods, only onOk does work: cancel and the other hooks do nothing, and onNG only
     * logs the error.
     */
    private void openCustomCamera() {
        FaceTrackerActivity.requireAllActions = true;
        BeeOcr.start(getActivity(), ngun.fwxn(8333), new BeeOcrCallback<CapturedPicture>() {

            @Override
            public void onShowDialogSearchOldProfile(Activity activity, OnResultDataOldProfile<Map<String, String>> d) {

            }

            @Override
            public void onOk(CapturedPicture picture) {
                // Decodes the captured file and draws the formatted date text onto the bitmap
                // before saving it.
                Bitmap bitmapFace = BitmapFactory.decodeFile(picture.getFile().getPath());
                Bitmap imgBitmap = UtilsTTC.drawTextToBitmapToLeftMore(getViewContext(), bitmapFace, UtilsTTC.formatDateCMT(getViewContext()));
                if (mCodeTypePick == IDENTITY) {

                    // Saves the JPEG under a name built from BeeOcr.sessionId, then reads the file
                    // back through FileUtils.getFaceCitizenImageFile before converting it to
                    // Base64.
                    FileUtils.saveBitmapAsJpeg(imgBitmap, BeeOcr.sessionId + "_face_Citizen_image.jpg");
                    Uri mUri = Uri.fromFile(FileUtils.getFaceCitizenImageFile());
                    base64Face = DeviceUtils.uriToBase64(getViewContext(), mUri.toString());
                    // The upload result comes back in processImgSuccess. That method picks the
                    // preview slot from codeType (USER_FACE here), and this call's code argument
                    // decides which URL field of the model is set.
                    mPresenter.processImage(UserModel.loadData(getActivity()).getToken(), "HAKH", model.getTypeNumber(), base64Face, mUri);
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onNG(Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onFillDataResultRecognize() {

            }

            @Override
            public void clearAction() {

            }
        });

    }

    /**
     * Every activity result is treated as a card capture. IDENTITY is passed in place of the
     * incoming requestCode, and codeType decides which slot the image fills.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        isNougat = DeviceUtils.isNougat();
        setImgCameraIdentity(IDENTITY, resultCode, data, isNougat);
    }

    /**
     * Handles only RESULT_OK, and only when codeType is the card front or back. A face capture
     * arrives through BeeOcr instead. A missing intent or URI throws inside the try, gets logged,
     * and leaves that slot's flag unset.
     */
    private void setImgCameraIdentity(int requestCode, int resultCode, Intent data, boolean isNougat) {
        if (resultCode == Activity.RESULT_OK) {
            try {
                if (codeType == CARD_FRONT) {
                    uri = data.getParcelableExtra(ngun.fwxn(8334));
                    base64Front = DeviceUtils.uriToBase64(getViewContext(), uri.toString());
                    mPresenter.processImage(UserModel.loadData(getActivity()).getToken(), ngun.fwxn(8336), model.getTypeNumber(), base64Front, uri);
                } else if (codeType == CARD_BACK) {
                    uri = data.getParcelableExtra(ngun.fwxn(8334));
                    base64Back = DeviceUtils.uriToBase64(getViewContext(), uri.toString());
                    mPresenter.processImage(UserModel.loadData(getActivity()).getToken(), ngun.fwxn(8335), model.getTypeNumber(), base64Back, uri);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private void initImg(NewPickImageViewV2 imageView) {
        imageView.setActivity(getActivity());
        imageView.setFragment(this);
        // Sets the neutral title colour that processImageSuccess also restores after an upload.
        imageView.setColorTitle(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
    }


    /**
     * Shows the uploaded image in the picker and switches its icon to the edit drawable.
     */
    private void setImageView(NewPickImageViewV2 pickImageView, Uri uri) {
        pickImageView.setImage(uri, isNougat, this, this, USER_FACE);
        pickImageView.changeImageEdit(com.sellania.vietteldiscovery.R.drawable.ic_edit_white);
    }

    @Override
    public void onClick(View v) {
        // Only the continue button is handled, and the scan mode comes from statusChoose.
        if (v.getId() == com.sellania.vietteldiscovery.R.id.btn_continue) {
            callScanByAIV3(statusChoose);
        }
    }

    @Override
    public void reloadData() {
        // Takes the model again from RegisterCloudCAActivity's static getter, so edits made
        // elsewhere in the flow are seen here.
        RegisterCloudCAActivity atv = (RegisterCloudCAActivity) getActivity();
        model = RegisterCloudCAActivity.getOrderRequestModel();
    }


    @Override
    public void onScanByAIV3Success(ScanModel scanModelResult) {
        saveDataToModel(scanModelResult);
        mPresenter.chonGiayToDone(typeConfirm);
        mPresenter.setTypeConfirm(statusChoose);
        mPresenter.setResultScan(true);
        mPresenter.setReScan(false);
    }

    @Override
    public void onScanByAIV3Error(String msg, ScanModel scanModelResult) {
        saveDataToModel(scanModelResult);
        mPresenter.setResultScan(false);
        if (!StringUtils.isNullOrEmpty(msg)) {
            Toast.showToast(getViewContext(), msg);
        } else {
            showPopupScanAIV3Fail(getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
        }

    }

    /**
     * Copies the scan fields into the customer model. Several values go to more than one setter:
     * the id goes to cmt, idNo and id; the birthday to birthDay and birthDate; and the issue place
     * and date to both of their setter pairs. A null result writes empty strings instead. In both
     * cases the updated model is pushed back to the activity at the end.
     */
    private void saveDataToModel(ScanModel scanModelResult) {
        if (scanModelResult != null) {
            model.getCustomerInforModel().setName(scanModelResult.getName());
            model.getCustomerInforModel().setBirthDay(scanModelResult.getBirthday());
            model.getCustomerInforModel().setIdType(scanModelResult.getIdType());
            model.getCustomerInforModel().setCmt(scanModelResult.getId());
            model.getCustomerInforModel().setDateCmt(scanModelResult.getIssueDate());
            model.getCustomerInforModel().setPlaceOfIdNo(scanModelResult.getIssuePlace());
            model.getCustomerInforModel().setSex(scanModelResult.getSex());
            model.getCustomerInforModel().setNational(scanModelResult.getNational());
            model.getCustomerInforModel().setCustId(scanModelResult.getCustId());
            model.getCustomerInforModel().setAllowChangeCustInfo(scanModelResult.isUpdateCustomer());
            model.getCustomerInforModel().setProvince(scanModelResult.getProvince());
            model.getCustomerInforModel().setProvinceName(scanModelResult.getProvinceName());
            model.getCustomerInforModel().setDistrict(scanModelResult.getDistrict());
            model.getCustomerInforModel().setDistrictName(scanModelResult.getDistrictName());
            model.getCustomerInforModel().setPrecinct(scanModelResult.getPrecinct());
            model.getCustomerInforModel().setPrecinctName(scanModelResult.getPrecinctName());
            model.getCustomerInforModel().setExpireDate(scanModelResult.getExpireDate());
            // The contact phone is taken from the logged-in user only when its token is non-empty;
            // otherwise it is cleared to "".
            if (!UserModel.loadData(getActivity()).getToken().isEmpty()) {
                model.getCustomerInforModel().setContactPhone(UserModel.loadData(getActivity()).getPhoneNumber());
            } else {
                model.getCustomerInforModel().setContactPhone("");
            }

            model.getCustomerInforModel().setIdNo(scanModelResult.getId());
            model.getCustomerInforModel().setId(scanModelResult.getId());
            model.getCustomerInforModel().setBirthDate(scanModelResult.getBirthday());
            model.getCustomerInforModel().setBirthDay(scanModelResult.getBirthday());
            model.getCustomerInforModel().setIdIssuePlace(scanModelResult.getIssuePlace());
            model.getCustomerInforModel().setIssuePlace(scanModelResult.getIssuePlace());
            model.getCustomerInforModel().setIdIssueDate(scanModelResult.getIssueDate());
            model.getCustomerInforModel().setIssueDate(scanModelResult.getIssueDate());
            model.getCustomerInforModel().setAddress(scanModelResult.getAddress());
            model.getCustomerInforModel().setHome(scanModelResult.getHome());
            model.getCustomerInforModel().setDistrict(scanModelResult.getDistrict());
            model.getCustomerInforModel().setPrecinct(scanModelResult.getPrecinct());
            model.getCustomerInforModel().setProvince(scanModelResult.getProvince());
            model.getCustomerInforModel().setStreetBlock(scanModelResult.getStreetBlock());
            model.getCustomerInforModel().setStreetName(scanModelResult.getStreetName());
            model.getCustomerInforModel().setExpireDate(scanModelResult.getExpireDate());
        } else {
            model.getCustomerInforModel().setName("");
            model.getCustomerInforModel().setBirthDay("");
            model.getCustomerInforModel().setIdType("");
            model.getCustomerInforModel().setCmt("");
            model.getCustomerInforModel().setDateCmt("");
            model.getCustomerInforModel().setPlaceOfIdNo("");
            model.getCustomerInforModel().setSex("");
            model.getCustomerInforModel().setNational("");
            model.getCustomerInforModel().setCustId("");
            if (!UserModel.loadData(getActivity()).getToken().isEmpty()) {
                model.getCustomerInforModel().setContactPhone(UserModel.loadData(getActivity()).getPhoneNumber());
            } else {
                model.getCustomerInforModel().setContactPhone("");
            }
            model.getCustomerInforModel().setIdNo("");
            model.getCustomerInforModel().setId("");
            model.getCustomerInforModel().setBirthDate("");
            model.getCustomerInforModel().setBirthday("");
            model.getCustomerInforModel().setIdIssuePlace("");
            model.getCustomerInforModel().setIssuePlace("");
            model.getCustomerInforModel().setIdIssueDate("");
            model.getCustomerInforModel().setIssueDate("");
            model.getCustomerInforModel().setAddress("");
            model.getCustomerInforModel().setHome("");
            model.getCustomerInforModel().setDistrict("");
            model.getCustomerInforModel().setPrecinct("");
            model.getCustomerInforModel().setProvince("");
            model.getCustomerInforModel().setStreetBlock("");
            model.getCustomerInforModel().setStreetName("");
            model.getCustomerInforModel().setExpireDate("");
        }

        ((RegisterCloudCAActivity) getActivity()).setOrderRequestModel(model);
    }

    /**
     * Shows progress before checking the mode. Only the card-and-face mode builds a request, and
     * it sends the user token plus the front, back and face strings, with null turned into "".
     */
    private void callScanByAIV3(String typeScan) {
        showProgress();
        if (typeScan.equals(ngun.fwxn(8325))) {
            String front = base64Front == null ? "" : base64Front;
            String back = base64Back == null ? "" : base64Back;
            String face = base64Face == null ? "" : base64Face;
            mPresenter.callScanByAIV3(new MVScanByAIV2Request(UserModel.loadData(getViewContext()).getToken(), front, back, face));
        }
    }

    /**
     * A null error falls back to the default failure text. The dialog cannot be cancelled, so the
     * submit button, which only dismisses it, is the way out; the dismiss listener has an empty
     * body.
     */
    private void showPopupScanAIV3Fail(String error) {
        String msg = error;
        if (error == null) {
            msg = getString(com.sellania.vietteldiscovery.R.string.error_fail_default);
        }
        new UIDialogImageCustomEdit.Builder(getActivity())
                .setMessageTitle(getContext().getString(com.sellania.vietteldiscovery.R.string.notify))
                .setTextSizeTitle(18)
                .setMessage(msg)
                .setSizeTextMessage(14)
                .setTextColorMessage(Color.parseColor(ngun.fwxn(8337)))
                .setContentButtonSubmit(ngun.fwxn(8338))
                .setContentButtonDismis(getString(R.string.viettel_store))
                .setBackgroudDrawableButtonDismisV2(R.drawable.bg_ripple_no_bg_boder_black)
                .setButtonSubmisListerner(dialog -> {
                    dialog.dismiss();
                })
                .setButtonDismisListener(dialog -> {
                })
                .isCancellable(false)
                .build();
    }

    @Override
    public void clickType(int codeType) {
    }

    @Override
    public void processImgSuccess(Response<MVImageUploadResponse> mvImageUploadResponseResponse, String code, String path, Uri uri) {
        switch (codeType) {
            case CARD_FRONT:
                processImageSuccess(IDENTITY, CARD_FRONT, uri.toString());
                setImageView(input_card_front, uri);
                break;
            case CARD_BACK:
                processImageSuccess(IDENTITY, CARD_BACK, uri.toString());
                setImageView(input_card_back, uri);
                break;
            case USER_FACE:
                processImageSuccess(IDENTITY, USER_FACE, uri.toString());
                setImageView(input_face, uri);
                break;
            default:
                break;
        }

        String urlImg;
        if (mvImageUploadResponseResponse.body() != null) {
            urlImg = mvImageUploadResponseResponse.body().getData().getServer() + mvImageUploadResponseResponse.body().getData().getUrl();
        } else {
            urlImg = ngun.fwxn(8347);
        }


        // The code argument, not codeType, selects the URL field. The face capture passes its own
        // literal code here.
        if (code.equals(ngun.fwxn(8350))) {
            model.setUrlFace(urlImg);
        } else if (code.equals(ngun.fwxn(8349))) {
            model.setUrlCardBack(urlImg);
        } else if (code.equals(ngun.fwxn(8348))) {
            model.setUrlCardFront(urlImg);
        }

    }

    /**
     * Empty: a failed upload sets no flag, so the continue button stays disabled for that slot.
     */
    @Override
    public void processImgFailed(Response<MVImageUploadResponse> mvImageUploadResponseResponse, String code, String path, Uri uri) {
    }

    @Override
    public void processImgError() {
    }

    /**
     * Restores the slot's title with false as the second setTitle argument, where setStyleImage
     * passes true, and restores the neutral colour. It marks the slot valid and stores the URI
     * string on the model. A pageType other than IDENTITY changes nothing except the final button
     * check.
     */
    public void processImageSuccess(int pageType, int cardType, String uri) {
        if (pageType == IDENTITY) {
            switch (cardType) {
                case CARD_FRONT: {
                    input_card_front.setTitle(getContext().getString(com.sellania.vietteldiscovery.R.string.front_CMND_CCCD_take_photo_v5), false);
                    input_card_front.setColorTitle(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
                    isValidateURLFront = true;
                    model.setUriFrontCMT(uri);
                    break;
                }
                case CARD_BACK: {
                    input_card_back.setTitle(getContext().getString(R.string.back_CMND_CCCD_take_photo_v5), false);
                    input_card_back.setColorTitle(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
                    isValidateURLBack = true;
                    model.setUriBackCMT(uri);
                    break;
                }
                case USER_FACE: {
                    input_face.setTitle(getContext().getString(R.string.image_portrait_2), false);
                    input_face.setColorTitle(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
                    isValidateURLFace = true;
                    model.setUriFace(uri);
                    break;
                }
                default:
                    break;
            }
        }
        validateButtonContinue();
    }

    /**
     * The three configured titles go to front, back and face. The passport pickers take fixed
     * resource strings. All five share request codes 100 and 101.
     */
    private void initImage(String title1, String title2, String title3) {
        setStyleImage(input_card_front, title1, TAKE_PHOTO, TAKE_PHOTO + 1);
        setStyleImage(input_card_back, title2, TAKE_PHOTO, TAKE_PHOTO + 1);
        setStyleImage(input_face, title3, TAKE_PHOTO, TAKE_PHOTO + 1);
        setStyleImage(input_passport, getString(R.string.image_passport_v5), TAKE_PHOTO, TAKE_PHOTO + 1);
        setStyleImage(input_face_passport, getResources().getString(R.string.title_face_v5), TAKE_PHOTO, TAKE_PHOTO + 1);
    }

    /**
     * Registers this fragment as the picker's image-changed, custom-camera and type-click
     * listener, and gives it the take and choose request codes along with the activity and
     * fragment it needs.
     */
    private void setStyleImage(NewPickImageViewV2 pickImageView, String title, int reqTakePhoto, int reqCodeChoosePhoto) {
        pickImageView.setTitle(title, true);
        pickImageView.setListener(this);
        pickImageView.setOpenCameraCustomListener(this);
        pickImageView.setOpenCameraCustom();
        pickImageView.setOnClickType(this);
        pickImageView.setRequestCode(reqTakePhoto, reqCodeChoosePhoto);
        pickImageView.setActivity(getActivity());
        pickImageView.setFragment(this);
    }

    @Override
    public void onDeleteLinkImage(int position) {

    }

    @Override
    public void onDeleteImg(int cardType, int requestCode) {
    }

    @Override
    public void handleImageChangedEvent() {

    }

    @Override
    public void onDestroyView() {
        // Unregisters from the default EventBus before the base class tears down the view.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void setStatus(int status) {

    }

}
