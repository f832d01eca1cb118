/*
 * Runs the step of an information-update flow in which the user photographs the front and back of
 * an identity card and their face, then starts an AI scan of the uploaded images. Each photo goes
 * from a camera launch through the presenter's upload, and the upload outcome sets a per-slot
 * flag. A successful upload or a failed one both move the camera on to the next slot that is still
 * missing. Once all three flags are set, the continue button is enabled. Pressing it starts the
 * scan, and a successful scan may first go through an NFC scanning activity before the scan data
 * is written into the order model. The order model and user model belong to the host
 * ChuanHoaThongTinActivity and are shared with it; this fragment casts its host to that class in
 * several places.
 */
package com.sellania.myviettelV2.chuanhoathongtin.chongiaytochtt;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIDialogImageCustomV5New2;
import com.obtevo.tech.NewPickImageViewV2;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.activity.VTAINFCScanningActivity;
import com.quarefen.myviettel.model.nfc.AuthenticationData;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ScanModel;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.UpdateInfoResult;
import com.quarefen.myviettel.omnichanel.geminterface.DeleteLinkImageInterface;
import com.quarefen.myviettel.omnichanel.geminterface.DeleteLinkImageInterfaceV2;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.widget.ChooseAuthenMethodView;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.DeviceUtils;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.PermissionUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.chuanhoathongtin.ChuanHoaThongTinActivity;
import com.sellania.myviettelV2.chuanhoathongtin.FlagCanEditInfo;
import com.sellania.myviettelV2.chuanhoathongtin.checkreginforshop.CheckRegInforShopActivity;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.FlagCanEditCHTT;
import com.sellania.myviettelV2.model.FlagStandardInfoUser;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.MyLogger;
import com.taltenix.beeocr.BeeOcr;
import com.taltenix.beeocr.BeeOcrCallback;
import com.taltenix.beeocr.OnResultDataOldProfile;
import com.taltenix.beeocr.model.CapturedPicture;
import com.taltenix.beeocr.utils.FileUtils;

import java.util.Map;

import strings.StringDecoder;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

/**
 * Is both the view for the presenter's callbacks and the listener for the three NewPickImageViewV2
 * pickers (image change, type click, custom camera, image delete).
 */
public class ChonGiayToCHTTFragment extends ViewFragment<ChonGiayToCHTTContract.Presenter> implements ChonGiayToCHTTContract.View, View.OnClickListener, NewPickImageViewV2.ImageChangedListener, NewPickImageViewV2.TypeCMTClick
        , NewPickImageViewV2.OpenCameraCustom, DeleteLinkImageInterface, DeleteLinkImageInterfaceV2 {

    /**
     * Slot currently being captured (CARD_FRONT, CARD_BACK or USER_FACE). openCamera and the
     * upload callbacks set it, and setImgCameraIdentity switches on it when a camera result
     * arrives.
     */
    private int codeType;
    /**
     * Refreshed from DeviceUtils on every legacy activity result and passed to each picker's
     * setImage.
     */
    private boolean isNougat;
    /**
     * Document-type key. initViewsListener replaces the initial value, and it is passed to the
     * presenter and to the AI scan. validateButtonContinue only enables the button when it equals
     * one particular key.
     */
    private String statusChoose = StringDecoder.decode(2279);

    /**
     * Request codes given to all three pickers through setRequestCode. Because every picker gets
     * the same pair, the slot is told apart by codeType, not by request code.
     */
    private static final int TAKE_PHOTO = 100;
    private static final int CHOOSE_PHOTO = 101;

    /**
     * Slot codes 1 to 3 are also passed as the numeric slot argument to
     * processContractFileChuanHoa. IDENTITY is the flow code that mCodeTypePick is compared
     * against.
     */
    private static final int CARD_FRONT = 1;
    private static final int CARD_BACK = 2;
    private static final int USER_FACE = 3;
    private static final int IDENTITY = 4;

    android.widget.LinearLayout ll_city_identification;
    UIButtonCustom btn_continue;
    androidx.core.widget.NestedScrollView v_scroll;
    NewPickImageViewV2 input_card_front;
    NewPickImageViewV2 input_card_back;
    NewPickImageViewV2 input_face;
    androidx.appcompat.widget.AppCompatTextView tv_full_name;
    androidx.appcompat.widget.AppCompatTextView tv_serial_sim;
    androidx.appcompat.widget.AppCompatTextView tv_sex;
    androidx.appcompat.widget.AppCompatTextView tv_phone_number;
    androidx.appcompat.widget.AppCompatTextView tv_date_of_identity;
    androidx.appcompat.widget.AppCompatTextView tv_provide_identity;
    ChooseAuthenMethodView chooseAuthenMethodView;

    /**
     * Last image URI read from a camera result extra.
     */
    private Uri uri;
    /**
     * Per-slot upload flags. They are set true only on a successful upload and false on a failed
     * one. All three must be true to enable continue, and they also decide which slot the camera
     * chain opens next.
     */
    private boolean isValidateURLFront = false;
    private boolean isValidateURLBack  = false;
    private boolean isValidateURLFace = false;
    /**
     * Sent with every upload, AI scan and NFC check. It stays empty until initLayout copies it
     * from the host's update-info order.
     */
    private String transId = "";
    /**
     * Flow code recorded by openCamera. onActivityResult and the face-camera callback only act
     * when it equals IDENTITY.
     */
    private int mCodeTypePick;
    /**
     * Parsed from a JSON string in SharedPref at the end of initLayout. It may be null, and both
     * setFlagEdit and openCustomCamera check for that.
     */
    private GetSettingV3Result mSettingModel;
    private UserModel userModel;
    private OrderRequestModel orderRequestModel;
    /**
     * Continuation stored by validateScanNFC while the NFC activity runs. onNfcResult invokes it
     * once and clears it, so a later NFC result cannot re-run the scan-success handling.
     */
    private CallBackListener<String> resultScanNFC;
    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the fragment is created. Results from the NFC scanning activity arrive in
     * onActivityResultFromScan.
     */
    ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onActivityResultFromScan);

    /**
     * Looks up every view this fragment uses. The view fields stay null until this runs, and
     * initLayout dereferences them.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        v_scroll = view.findViewById(R.id.v_scroll);
        ll_city_identification = view.findViewById(R.id.ll_city_identification);
        input_card_front = view.findViewById(R.id.input_card_front);
        input_card_back = view.findViewById(R.id.input_card_back);
        input_face = view.findViewById(R.id.input_face);
        tv_full_name = view.findViewById(R.id.tv_full_name);
        tv_serial_sim = view.findViewById(R.id.tv_serial_sim);
        btn_continue = view.findViewById(R.id.btn_continue);
        tv_sex = view.findViewById(R.id.tv_sex);
        tv_phone_number = view.findViewById(R.id.tv_phone_number);
        tv_date_of_identity = view.findViewById(R.id.tv_date_of_identity);
        tv_provide_identity = view.findViewById(R.id.tv_provide_identity);
        chooseAuthenMethodView = view.findViewById(R.id.v_choose_authen_method);
    }

    public static ChonGiayToCHTTFragment getInstance() {
        return new ChonGiayToCHTTFragment();
    }

    /**
     * The order matters. reloadData must run before initViewsListener, which reads userModel.
     * mSettingModel and transId are only assigned after the views are set up, so the button
     * validation done here sees them unset.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        reloadData();
        initView();
        initViewsListener();
        validateButtonContinue();
        mSettingModel = GsonUtils.getFromJson(SharedPref.getInstance(getActivity()).getString(StringDecoder.decode(2306), ""), GetSettingV3Result.class);
        // Requires the host activity to have its static update-info order set already; getTransId
        // is called on it without a null check.
        transId = ChuanHoaThongTinActivity.getUpdateInfoOrder().getTransId();
    }

    /**
     * Requires the host to be a ChuanHoaThongTinActivity; any other host makes this cast throw.
     */
    @Override
    public void reloadData() {
        orderRequestModel = ((ChuanHoaThongTinActivity) getActivity()).getOrderRequestModel();
        userModel = ((ChuanHoaThongTinActivity) getActivity()).getUserModel();
    }

    /**
     * Binds all three pickers to this fragment, sets their titles and listeners, and hides the
     * VNeID option in the authentication chooser.
     */
    private void initView() {
        initImg(input_card_back);
        initImg(input_card_front);
        initImg(input_face);
        initImage();
        chooseAuthenMethodView.setShowVneid(false);
        validateButtonContinue();
    }

    /**
     * Gives the picker the activity and fragment it needs to launch a camera and report back here.
     */
    private void initImg(NewPickImageViewV2 view) {
        view.setActivity(getActivity());
        view.setFragment(this);
        view.setColorTitle(getResources().getColor(R.color.color_44494D));
    }

    /**
     * All three pickers share the same take and pick request codes; the slot is identified
     * separately.
     */
    private void initImage() {
        setStyleImage(input_card_front, getResources().getString(R.string.front_CMND_CCCD_new), TAKE_PHOTO, CHOOSE_PHOTO);
        setStyleImage(input_card_back, getResources().getString(R.string.back_CMND_CCCD_new), TAKE_PHOTO, CHOOSE_PHOTO);
        setStyleImage(input_face, getResources().getString(R.string.title_face_v5), TAKE_PHOTO, CHOOSE_PHOTO);
    }

    /**
     * Sets the document type, forwards it to the presenter when one is attached, and fills the
     * read-only customer summary from userModel.
     */
    private void initViewsListener() {
        statusChoose = StringDecoder.decode(2284);
        if (mPresenter != null) {
            mPresenter.setCurrentType(statusChoose);
        }
        tv_full_name.setText(userModel.getFullName());
        tv_serial_sim.setText(userModel.getBirthDay());
        if (!com.gemvietnam.utils.StringUtils.isNullOrEmpty(userModel.getGender())) {
            tv_sex.setVisibility(View.VISIBLE);
            // A gender matching the decoded key case-insensitively shows R.string.nam; any other
            // non-empty value shows R.string.nu.
            tv_sex.setText(getString(userModel.getGender().equalsIgnoreCase(StringDecoder.decode(2285)) ? R.string.nam : R.string.nu));
        } else {
            tv_sex.setVisibility(View.GONE);
        }
        // Each identity line is hidden when its value is null or empty. The text is set either
        // way.
        tv_phone_number.setVisibility(com.gemvietnam.utils.StringUtils.isNullOrEmpty(userModel.getIdentification()) ? View.GONE : View.VISIBLE);
        tv_phone_number.setText(userModel.getIdentification());
        tv_date_of_identity.setVisibility(com.gemvietnam.utils.StringUtils.isNullOrEmpty(userModel.getIdentificationDate()) ? View.GONE : View.VISIBLE);
        tv_date_of_identity.setText(userModel.getIdentificationDate());
        tv_provide_identity.setVisibility(com.gemvietnam.utils.StringUtils.isNullOrEmpty(userModel.getIdentificationPlace()) ? View.GONE : View.VISIBLE);
        tv_provide_identity.setText(userModel.getIdentificationPlace());

        // The continue button is the only view given this click listener; onClick still filters by
        // id.
        btn_continue.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.chooose_identity_document_fragment;
    }

    /**
     * Legacy result path for the camera flows. The request code is not checked: the result is
     * dispatched by the codeType and mCodeTypePick set before the camera opened.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        isNougat = DeviceUtils.isNougat();
        if (mCodeTypePick == IDENTITY) {
            setImgCameraIdentity(IDENTITY, resultCode, data, isNougat);
        }
    }

    /**
     * Does nothing unless the result is RESULT_OK, so a cancelled camera leaves the slot flags
     * unchanged. Otherwise it reads the image URI from the result extra and uploads it under the
     * slot's label and number. The number and cardStatus are the same codes that
     * ContractFileChuanHoaSuccess and ContractFileChuanHoaFail switch on.
     */
    private void setImgCameraIdentity(final int cardStatus, int resultCode, Intent data, boolean isNougat) {

        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        String FRONT_CARD = StringDecoder.decode(2297);
        String BACK_CARD = StringDecoder.decode(2296);
        String FACE = StringDecoder.decode(2295);

        // If data is null, or UserModel has no token, the exception is caught here, printed, and
        // no upload starts.
        try {
            switch (codeType) {
                case CARD_FRONT:
                    uri = data.getParcelableExtra(StringDecoder.decode(2294));
                    if (uri != null) {
                        mPresenter.processContractFileChuanHoa(UserModel.loadData(getViewContext()).getToken(), FRONT_CARD, uri.toString(), 1, cardStatus, transId);
                    }
                    return;
                case CARD_BACK:
                    uri = data.getParcelableExtra(StringDecoder.decode(2294));
                    if (uri != null) {
                        mPresenter.processContractFileChuanHoa(UserModel.loadData(getViewContext()).getToken(), BACK_CARD, uri.toString(), 2, cardStatus, transId);
                    }
                    return;
                case USER_FACE:
                    uri = data.getParcelableExtra(StringDecoder.decode(2294));
                    if (uri != null) {
                        mPresenter.processContractFileChuanHoa(UserModel.loadData(getViewContext()).getToken(), FACE, uri.toString(), 3, cardStatus, transId);
                    }
                default:
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the uploaded image in the picker, registers this fragment as its delete listeners for
     * that slot, and switches the picker's icon to the edit icon.
     */
    private void setUriIntoImageView(NewPickImageViewV2 v, Uri uri, int codeType) {
        v.setImage(uri, isNougat, this, this, codeType);
        v.changeImageEdit(R.drawable.ic_edit_white);
    }

    /**
     * Called by a picker. It records the slot and flow before asking for permissions, because the
     * result handlers read these fields later.
     */
    @Override
    public void openCamera(int typeCMT, int CAMERA) {
        codeType = typeCMT;
        mCodeTypePick = CAMERA;
        beginCamera(typeCMT, CAMERA);
    }

    /**
     * Sets the picker's title and all its listener hooks. It repeats the activity and fragment
     * binding done in initImg.
     */
    private void setStyleImage(NewPickImageViewV2 view, String title, int requestTakePhoto, int requestPickPhoto) {
        view.setTitle(title, true);
        view.setListener(this);
        view.setOpenCameraCustomListener(this);
        view.setOpenCameraCustom();
        view.setOnClickType(this);
        view.setRequestCode(requestTakePhoto, requestPickPhoto);
        view.setActivity(getActivity());
        view.setFragment(this);
    }

    @Override
    public void handleImageChangedEvent() {
    }


    @Override
    public void onDeleteImg(int typeCMT, int code) {

    }


    /**
     * Runs after an upload succeeds. If an earlier AI scan had succeeded, the new photo
     * invalidates it: a rescan is marked and step 1 is reset to invalid. The slot is then marked
     * valid, its image and path are stored, and the camera chains to the next missing slot.
     * Example: after the front succeeds with back and face missing, the back camera opens; after
     * the back succeeds, the face camera opens; after the face succeeds, nothing more opens.
     */
    @Override
    public void ContractFileChuanHoaSuccess(int codeTypePick, int codeType, String filePath) {
        if (mPresenter.getResultScanV3()) {
            mPresenter.setReScan(true);
            mPresenter.onPositionValidate(1, false);
        }
        if (codeTypePick == IDENTITY) {
            switch (codeType) {
                case CARD_FRONT:
                    input_card_front.setTitle(getContext().getString(R.string.front_CMND_CCCD_take_photo_v5), false);
                    input_card_front.setColorTitle(getResources().getColor(R.color.color_44494D));
                    isValidateURLFront = true;
                    setUriIntoImageView(input_card_front, Uri.parse(filePath), CARD_FRONT);
                    orderRequestModel.setUrlCardFront(filePath);
                    // When the front is retaken while the back and face are already valid, neither
                    // branch runs, so no further camera opens.
                    if (!isValidateURLBack) {
                        this.codeType = CARD_BACK;
                        beginCamera(this.codeType, IDENTITY);
                    } else if (!isValidateURLFace) {
                        this.codeType = USER_FACE;
                        beginCamera(this.codeType, IDENTITY);
                    }
                    break;
                case CARD_BACK:
                    input_card_back.setTitle(getContext().getString(R.string.back_CMND_CCCD_take_photo_v5), false);
                    input_card_back.setColorTitle(getResources().getColor(R.color.color_44494D));
                    isValidateURLBack = true;
                    setUriIntoImageView(input_card_back, Uri.parse(filePath), CARD_BACK);
                    orderRequestModel.setUrlCardBack(filePath);
                    if (!isValidateURLFace) {
                        this.codeType = USER_FACE;
                        beginCamera(this.codeType, IDENTITY);
                    }
                    break;
                case USER_FACE:
                    input_face.setTitle(getContext().getString(R.string.image_portrait_2), false);
                    input_face.setColorTitle(getResources().getColor(R.color.color_44494D));
                    isValidateURLFace = true;
                    setUriIntoImageView(input_face, Uri.parse(filePath), USER_FACE);
                    orderRequestModel.setUrlFace(filePath);
                    break;
                default:
            }
        }
        validateButtonContinue();
    }

    /**
     * Mirrors the success chain. The failed slot is marked invalid, but the camera still moves on
     * to the next missing slot. For example, a failed front with the back missing still opens the
     * back camera.
     */
    @Override
    public void ContractFileChuanHoaFail(int codeTypePick, int codeType) {
        if (mPresenter.getResultScanV3()) {
            mPresenter.setReScan(true);
            mPresenter.onPositionValidate(1, false);
        }
        if (codeTypePick == IDENTITY) {
            switch (codeType) {
                case CARD_FRONT:
                    isValidateURLFront = false;
                    if (!isValidateURLBack) {
                        this.codeType = CARD_BACK;
                        beginCamera(this.codeType, IDENTITY);
                    } else if (!isValidateURLFace) {
                        this.codeType = USER_FACE;
                        beginCamera(this.codeType, IDENTITY);
                    }
                    break;
                case CARD_BACK:
                    isValidateURLBack = false;
                    if (!isValidateURLFace) {
                        this.codeType = USER_FACE;
                        beginCamera(this.codeType, IDENTITY);
                    }
                    break;
                case USER_FACE:
                    isValidateURLFace = false;
                    break;
                default:
            }
        }
        validateButtonContinue();
    }

    /**
     * Disables the button first, then enables it only for the matching document type with all
     * three flags true, reporting position 0 to the presenter. Example: front and back true with
     * face false leaves it disabled and reports onPositionValidate(0, false). For any other
     * document type it stays disabled and the presenter is not told.
     */
    private void validateButtonContinue() {
        btn_continue.statusDisableV5();
        if (statusChoose.equals(StringDecoder.decode(2299))) {
            if (isValidateURLFront && isValidateURLBack && isValidateURLFace) {
                btn_continue.statusActive();
                if (mPresenter != null) {
                    mPresenter.onPositionValidate(0, true);
                }
            } else {
                btn_continue.statusDisableV5();
                if (mPresenter != null) {
                    mPresenter.onPositionValidate(0, false);
                }
            }
        }
    }

    /**
     * The analytics event is best-effort; any exception is logged and the scan still starts. The
     * InsiderUtils event is pushed, the keyboard is hidden, and then the AI scan runs for the
     * current type.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_continue) {
            try {
                String name = StringDecoder.decode(2307);
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = StringDecoder.decode(2308);
                trackingData.objectType = name;
                trackingData.objectName = name;
                EventData eventData = new EventData();
                eventData.eventCommand = StringDecoder.decode(2309);
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception ex) {
                MyLogger.log(ex);
            }
            InsiderUtils.pushEventNoParameter(StringDecoder.decode(2310));
            Utilities.hideKeyboard(getActivity());
            callScanByAIV3(statusChoose);
        }
    }

    /**
     * Wraps the success handling as a continuation. validateScanNFC runs it immediately with an
     * empty string when NFC is not required; otherwise it runs only after the NFC check reports
     * success.
     */
    @Override
    public void onScanByAIV4Success(String statusChoose, ScanModel scanModel) {
        validateScanNFC(scanModel, (nfcDataResult) -> onScanAiv4Success(statusChoose, scanModel, nfcDataResult));
    }

    /**
     * Does nothing without a presenter. The presenter reports either success, which goes to
     * onNfcResult with the raw NFC data, or a message shown in a dialog. On the message path the
     * pending continuation is not run.
     */
    private void checkDataNfc(String dataNFC) {
        if (mPresenter == null) return;
        mPresenter.checkDataNFC(dataNFC, transId, isActive -> onNfcResult(dataNFC, isActive), message -> showNfcResultDialog(message));
    }

    /**
     * Both buttons only dismiss the dialog, so the user stays on this step.
     */
    void showNfcResultDialog(String message) {
        String color = StringDecoder.decode(2286);
        new UIDialogImageCustomV5New2.Builder(getActivity())
                .setTitle(getString(R.string.thong_bao))
                .setTextColorTitle(Color.parseColor(color))
                .setMessage(message)
                .setTextColorMessage(Color.parseColor(color))
                .setContentButtonSubmit(getString(R.string.update_))
                .setContentButtonDismis(getString(R.string.dong))
                .setButtonSubmisListerner(dialog -> dialog.dismiss())
                .setButtonDismisListener(dialog -> dialog.dismiss())
                .build();
    }

    @Override
    public void onScanByAIV4Error(String statusChoose, String message,ScanModel scanModel){

    }

    /**
     * Stores the scan data first (blank fields if scanModel is null) and marks the scan result as
     * failed. It then picks a dialog by error code: 31 or 11 offer to leave the flow through
     * exitAfterAiv4Error, 7 shows a dialog whose buttons only dismiss, and any other code shows
     * the retake popup.
     */
    @Override
    public void onScanByAIV4Error(String statusChoose, String message,ScanModel scanModel, int errorCode) {
        //cap nhat model
        saveDataToModel(statusChoose, scanModel);
        mPresenter.onResultScan(false);
        String color = StringDecoder.decode(2311);
        if (errorCode == 31 || errorCode == 11) {
            new UIDialogImageCustomV5New2.Builder(getActivity())
                    .setTitle(getString(R.string.thong_bao))
                    .setTextColorTitle(Color.parseColor(color))
                    .setMessage(message)
                    .setTextColorMessage(Color.parseColor(color))
                    .setContentButtonSubmit(getString(R.string.home_delete_error))
                    .setContentButtonDismis(getString(R.string.dong))
                    .setButtonSubmisListerner(dialog -> exitAfterAiv4Error(dialog))
                    .setButtonDismisListener(dialog -> dialog.dismiss())
                    .build();
            return;
        }
        if (errorCode == 7) {
            new UIDialogImageCustomV5New2.Builder(getActivity())
                    .setTitle(getString(R.string.thong_bao))
                    .setTextColorTitle(Color.parseColor(color))
                    .setMessage(message)
                    .setTextColorMessage(Color.parseColor(color))
                    .setContentButtonSubmit(StringDecoder.decode(2312))
                    .setContentButtonDismis(getString(R.string.dong))
                    .setButtonSubmisListerner(dialog -> dialog.dismiss())
                    .setButtonDismisListener(dialog -> dialog.dismiss())
                    .build();
            return;
        }
        // showPopupScanAIV3Fail only replaces a null message, so an empty message is swapped for
        // the default text here.
        if (com.gemvietnam.utils.StringUtils.isNullOrEmpty(message)) {
            showPopupScanAIV3Fail(getString(R.string.error_fail_default));
        } else {
            showPopupScanAIV3Fail(message);
        }
    }

    /**
     * Opens the shop check screen and then closes the dialog that triggered it.
     */
    void openCheckRegInforShopAndDismiss(Dialog dialog) {
        startActivity(new Intent(getActivity(), CheckRegInforShopActivity.class));
        dialog.dismiss();
    }

    /**
     * Copies the scan result into the shared customer info model. Several setter pairs receive the
     * same value (the id goes to cmt, idNo and id; the birthday to three fields), so readers of
     * any of these names see it. Afterwards it recomputes the edit flags and hands the model back
     * to the host activity.
     */
    private void saveDataToModel(String statusChoose, ScanModel scanModel) {
        if (scanModel != null) {
            orderRequestModel.getCustomerInforModel().setName(scanModel.getName());
            orderRequestModel.getCustomerInforModel().setBirthDay(scanModel.getBirthday());
            orderRequestModel.getCustomerInforModel().setIdType(scanModel.getIdType());
            orderRequestModel.getCustomerInforModel().setCmt(scanModel.getId());
            orderRequestModel.getCustomerInforModel().setDateCmt(scanModel.getIssueDate());
            orderRequestModel.getCustomerInforModel().setPlaceOfIdNo(scanModel.getIssuePlace());
            orderRequestModel.getCustomerInforModel().setSex(scanModel.getSex());
            orderRequestModel.getCustomerInforModel().setNational(scanModel.getNational());
            orderRequestModel.getCustomerInforModel().setCustId(scanModel.getCustId());
            // With an empty stored token the contact phone is blanked; otherwise it is the stored
            // user's phone number.
            if (UserModel.loadData(getActivity()).getToken().isEmpty()) {
                orderRequestModel.getCustomerInforModel().setContact_phone("");
            } else {
                orderRequestModel.getCustomerInforModel().setContact_phone(UserModel.loadData(getActivity()).getPhoneNumber());
            }
            orderRequestModel.getCustomerInforModel().setIdNo(scanModel.getId());
            orderRequestModel.getCustomerInforModel().setId(scanModel.getId());
            orderRequestModel.getCustomerInforModel().setBirthDate(scanModel.getBirthday());
            orderRequestModel.getCustomerInforModel().setBirthday(scanModel.getBirthday());
            orderRequestModel.getCustomerInforModel().setIdIssuePlace(scanModel.getIssuePlace());
            orderRequestModel.getCustomerInforModel().setIssuePlace(scanModel.getIssuePlace());
            orderRequestModel.getCustomerInforModel().setIdIssueDate(scanModel.getIssueDate());
            orderRequestModel.getCustomerInforModel().setIssueDate(scanModel.getIssueDate());
            orderRequestModel.getCustomerInforModel().setAddress(scanModel.getAddress());
            orderRequestModel.getCustomerInforModel().setDetailAddress(scanModel.getDetailAddress());
            orderRequestModel.getCustomerInforModel().setHome(scanModel.getHome());
            orderRequestModel.getCustomerInforModel().setDistrict(scanModel.getDistrict());
            orderRequestModel.getCustomerInforModel().setPrecinct(scanModel.getPrecinct());
            orderRequestModel.getCustomerInforModel().setProvince(scanModel.getProvince());
            orderRequestModel.getCustomerInforModel().setStreetBlock(scanModel.getStreetBlock());
            orderRequestModel.getCustomerInforModel().setStreetName(scanModel.getStreetName());
            orderRequestModel.getCustomerInforModel().setExpireDate(scanModel.getExpireDate());
            orderRequestModel.getCustomerInforModel().setProvinceName(scanModel.getProvinceName());
            orderRequestModel.getCustomerInforModel().setPrecinctName(scanModel.getPrecinctName());
            orderRequestModel.getCustomerInforModel().setDistrictName(scanModel.getDistrictName());
            orderRequestModel.getCustomerInforModel().setStreet(scanModel.getStreet());
        } else {
            // Without a scan model every field is blanked. The contact phone is the one exception:
            // it is set to the stored phone without checking the token.
            orderRequestModel.getCustomerInforModel().setName("");
            orderRequestModel.getCustomerInforModel().setBirthDay("");
            orderRequestModel.getCustomerInforModel().setIdType("");
            orderRequestModel.getCustomerInforModel().setCmt("");
            orderRequestModel.getCustomerInforModel().setDateCmt("");
            orderRequestModel.getCustomerInforModel().setPlaceOfIdNo("");
            orderRequestModel.getCustomerInforModel().setSex("");
            orderRequestModel.getCustomerInforModel().setNational("");
            orderRequestModel.getCustomerInforModel().setCustId("");
            orderRequestModel.getCustomerInforModel().setContact_phone(UserModel.loadData(getActivity()).getPhoneNumber());
            orderRequestModel.getCustomerInforModel().setIdNo("");
            orderRequestModel.getCustomerInforModel().setId("");
            orderRequestModel.getCustomerInforModel().setBirthDate("");
            orderRequestModel.getCustomerInforModel().setBirthday("");
            orderRequestModel.getCustomerInforModel().setIdIssuePlace("");
            orderRequestModel.getCustomerInforModel().setIssuePlace("");
            orderRequestModel.getCustomerInforModel().setIdIssueDate("");
            orderRequestModel.getCustomerInforModel().setIssueDate("");
            orderRequestModel.getCustomerInforModel().setAddress("");
            orderRequestModel.getCustomerInforModel().setDetailAddress("");
            orderRequestModel.getCustomerInforModel().setHome("");
            orderRequestModel.getCustomerInforModel().setDistrict("");
            orderRequestModel.getCustomerInforModel().setPrecinct("");
            orderRequestModel.getCustomerInforModel().setProvince("");
            orderRequestModel.getCustomerInforModel().setStreetBlock("");
            orderRequestModel.getCustomerInforModel().setStreetName("");
            orderRequestModel.getCustomerInforModel().setExpireDate("");
            orderRequestModel.getCustomerInforModel().setProvinceName("");
            orderRequestModel.getCustomerInforModel().setPrecinctName("");
            orderRequestModel.getCustomerInforModel().setDistrictName("");
            orderRequestModel.getCustomerInforModel().setStreet("");
        }
        setFlagEdit(orderRequestModel);
        ((ChuanHoaThongTinActivity) getActivity()).setOrderRequestModel(orderRequestModel);
    }

    /**
     * Builds the per-field edit permissions from the can_edit block of the settings JSON. If the
     * settings are missing, the JSON does not parse, or the block is absent, flagCanEditCHTT stays
     * null. checkFlagEdit is then called with condition true, which makes every field editable.
     */
    private void setFlagEdit(OrderRequestModel orderRequestModel) {
        FlagCanEditCHTT flagCanEditCHTT = null;
        if (mSettingModel != null) {
            try {
                FlagStandardInfoUser model = GsonUtils.getFromJson(mSettingModel.getStandardInfoUser(), FlagStandardInfoUser.class);
                if (model != null) flagCanEditCHTT = model.getCan_edit();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        FlagCanEditInfo flag = new FlagCanEditInfo();
        flag.setEditFullName(checkFlagEdit(orderRequestModel.getCustomerInforModel().getName(), flagCanEditCHTT == null ? true : false, flagCanEditCHTT == null ? "" : flagCanEditCHTT.getName()));
        flag.setEditBirthDay(checkFlagEdit(orderRequestModel.getCustomerInforModel().getBirthDay(), flagCanEditCHTT == null ? true : false, flagCanEditCHTT == null ? "" : flagCanEditCHTT.getBirthday()));
        flag.setEditGender(checkFlagEdit(orderRequestModel.getCustomerInforModel().getSex(), flagCanEditCHTT == null ? true : false, flagCanEditCHTT == null ? "" : flagCanEditCHTT.getGender()));
        flag.setEditIssueDate(checkFlagEdit(orderRequestModel.getCustomerInforModel().getIssueDate(), flagCanEditCHTT == null ? true : false, flagCanEditCHTT == null ? "" : flagCanEditCHTT.getCmnd_date()));
        flag.setEditAddressIssuePlace(checkFlagEdit(orderRequestModel.getCustomerInforModel().getIssuePlace(), flagCanEditCHTT == null ? true : false, flagCanEditCHTT == null ? "" : flagCanEditCHTT.getCmnd_place()));
        flag.setEditIdNumber(checkFlagEdit(orderRequestModel.getCustomerInforModel().getIdNo(), flagCanEditCHTT == null ? true : false, flagCanEditCHTT == null ? "" : flagCanEditCHTT.getCmnd_number()));
        flag.setEditCity(checkFlagEdit(orderRequestModel.getCustomerInforModel().getProvinceName(), flagCanEditCHTT == null ? true : false, flagCanEditCHTT == null ? "" : flagCanEditCHTT.getProvince()));
        flag.setEditDistrict(checkFlagEdit(orderRequestModel.getCustomerInforModel().getDistrictName(), flagCanEditCHTT == null ? true : false, flagCanEditCHTT == null ? "" : flagCanEditCHTT.getDistrict()));
        flag.setEditWard(checkFlagEdit(orderRequestModel.getCustomerInforModel().getPrecinctName(), flagCanEditCHTT == null ? true : false, flagCanEditCHTT == null ? "" : flagCanEditCHTT.getPrecinct()));
        flag.setEditVillage(checkFlagEdit(orderRequestModel.getCustomerInforModel().getStreetName(), flagCanEditCHTT == null ? true : false, flagCanEditCHTT == null ? "" : flagCanEditCHTT.getVillage()));
        flag.setEditAddressCustomer(checkFlagEdit(orderRequestModel.getCustomerInforModel().getAddress(), flagCanEditCHTT == null ? true : false, flagCanEditCHTT == null ? "" : flagCanEditCHTT.getAddress()));
        flag.setEditCountry(checkFlagEdit(orderRequestModel.getCustomerInforModel().getNational(), flagCanEditCHTT == null ? true : false, flagCanEditCHTT == null ? "" : flagCanEditCHTT.getNationality()));
        ((ChuanHoaThongTinActivity) getActivity()).setFlagCanEditInfo(flag);
    }

    /**
     * Returns true (editable) when condition is true or the scanned value is null or empty.
     * Otherwise the field is editable only when its flag equals the decoded marker. Example: with
     * settings present, a scanned name "A" and a name flag different from the marker, the result
     * is false, so the name is locked.
     */
    private boolean checkFlagEdit(String data, boolean condition, String flagEdit) {
        if (!condition && !StringUtils.isNullOrEmpty(data)) {
            return StringDecoder.decode(2283).equals(flagEdit);
        }
        return true;
    }

    /**
     * Asks for one permission on Android Q and later and two on older versions. The grant result
     * goes to onPermissionResult, and any error from the request goes to ignoreThrowable.
     */
    @SuppressLint("CheckResult")
    private void beginCamera(int codeType, int typePermission) {
        String[] permission;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            permission = new String[]{StringDecoder.decode(2280)};
        } else {
            permission = new String[]{StringDecoder.decode(2280), StringDecoder.decode(2281)};
        }
        new RxPermissions(this).request(permission).subscribe(granted -> onPermissionResult(codeType, typePermission, granted), ChonGiayToCHTTFragment::ignoreThrowable);
    }

    /**
     * When granted, only the IDENTITY flow opens a camera. When denied, it shows a dialog whose
     * positive button opens this app's system settings.
     */
    public void onPermissionResult(int codeType, int typePermission, Boolean granted) throws Exception{
        if (granted) {
            switch (typePermission) {
                case IDENTITY:
                    openCameraIdentity(codeType);
                    return;
                default:
            }
        } else {
            new androidx.appcompat.app.AlertDialog.Builder(getActivity())
                    .setTitle(getActivity().getString(R.string.thong_bao))
                    .setMessage(getActivity().getString(R.string.request_camera_permission))
                    .setNegativeButton(getActivity().getString(R.string.huy), (dialog, which) -> dialog.dismiss())
                    .setPositiveButton(getActivity().getString(R.string.settings), (dialog, which) -> goToAppSettings(dialog, which))
                    .create()
                    .show();
            return;
        }
    }

    /**
     * Front and back are opened by the presenter in the same camera flow with different request
     * codes. The face slot uses the liveness camera configured in openCustomCamera.
     */
    private void openCameraIdentity(int codeType) {
        String cameraFlow = StringDecoder.decode(2288);
        switch (codeType) {
            case CARD_FRONT:
                mPresenter.pushMVCameraNewFlowActivity(cameraFlow, 998);
                break;
            case CARD_BACK:
                mPresenter.pushMVCameraNewFlowActivity(cameraFlow, 997);
                break;
            case USER_FACE:
                openCustomCamera();
                break;
            default:
        }
    }

    private void openCustomCamera() {
        // Configures the static BeeOcr settings, which are global, before each start.
        String actionsSetting = mSettingModel != null ? mSettingModel.getChtt_liveness_detection_actions() : "";
        // liveness actions come from the settings; without them only one check is enabled
        if (!com.gemvietnam.utils.StringUtils.isEmpty(actionsSetting)) {
            BeeOcr.items.clear();
            try {
                // The entries come from the parsed JSON, but the four check flags below are set by
                // substring search in the raw setting text.
                JSONArray actions = new JSONArray(actionsSetting);
                // If parsing fails partway, the list keeps the entries added so far and
                // secondValue keeps its old value.
                for (int i = 0; i < actions.length(); i++) {
                    BeeOcr.items.add(actions.get(i).toString());
                }
                BeeOcr.secondValue = actions.length();
            } catch (Exception e) {
                e.printStackTrace();
            }
            BeeOcr.turnLeftCheck = false;
            BeeOcr.turnRightCheck = false;
            BeeOcr.blinkCheck = false;
            BeeOcr.smileCheck = false;
            if (actionsSetting.contains(StringDecoder.decode(2289))) {
                BeeOcr.turnLeftCheck = true;
            }
            if (actionsSetting.contains(StringDecoder.decode(2290))) {
                BeeOcr.turnRightCheck = true;
            }
            if (actionsSetting.contains(StringDecoder.decode(2291))) {
                BeeOcr.blinkCheck = true;
            }
            if (actionsSetting.contains(StringDecoder.decode(2292))) {
                BeeOcr.smileCheck = true;
            }
        } else {
            // With no configured actions, only the fourth (smile) check is enabled.
            BeeOcr.smileCheck = true;
        }
        BeeOcr.headTurnAngle = 40;
        BeeOcr.ratioValue = 1.5;
        BeeOcr.fifthFlag = true;
        FragmentActivity activity = getActivity();
        // onOk decodes the captured file, stamps the formatted date text onto it, and saves it as
        // a JPEG named after the session id. It then uploads the face image file as slot 3 in the
        // IDENTITY flow, so the result comes back to ContractFileChuanHoaSuccess or
        // ContractFileChuanHoaFail under USER_FACE. Errors are only printed, and cancel does
        // nothing, so the face flag keeps its previous value.
        BeeOcrCallback<CapturedPicture> callback = new BeeOcrCallback<CapturedPicture>() {
            @Override
            public void onNG(Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onOk(CapturedPicture picture) {
                Bitmap bitmap = BitmapFactory.decodeFile(picture.getFile().getPath());
                Bitmap stampedBitmap = UtilsTTC.drawTextToBitmapToLeft(getViewContext(), bitmap, UtilsTTC.formatDateCMT(getViewContext()));
                if (mCodeTypePick == IDENTITY) {
                    FileUtils.saveBitmapAsJpeg(stampedBitmap, BeeOcr.sessionId + "_face_Citizen_image.jpg");
                    Uri faceUri = Uri.fromFile(FileUtils.getFaceImageFile());
                    mPresenter.processContractFileChuanHoa(UserModel.loadData(getViewContext()).getToken(), "HAKH", faceUri.toString(), 3, IDENTITY, transId);
                }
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
            public void onShowDialogSearchOldProfile(Activity activity, OnResultDataOldProfile<Map<String, String>> profile) {
            }
        };
        BeeOcr.start(activity, StringDecoder.decode(2293), callback);
    }

    @Override
    public void onDeleteLinkImage(int type) {
    }

    @Override
    public void clickType(int code) {
    }

    /**
     * Static bridge that lets code holding a fragment reference open the permission settings.
     */
    public static void openPermissionSettings(ChonGiayToCHTTFragment target, DialogInterface dialog, int which) {
        target.goToAppSettings(dialog, which);
    }

    /**
     * Opens the app's system settings page; dialog and which are not used.
     */
    private void goToAppSettings(DialogInterface dialog, int which) {
        PermissionUtils.goToSettings(getContext());
    }

    /**
     * Starts the AI scan with the stored user's token and transId. The numeric mode is 0 when the
     * type equals the decoded key and 2 for any other type.
     */
    private void callScanByAIV3(String currentType) {
        mPresenter.callScanByAIV4(currentType,
                UserModel.loadData(getViewContext()).getToken(), currentType.equals(StringDecoder.decode(2282)) ? 0 : 2,transId);
    }

    /**
     * The submit button only dismisses, so the user can retake photos. The dismiss button opens
     * the shop check screen instead.
     */
    private void showPopupScanAIV3Fail(String message) {
        if (message == null) {
            message = getString(R.string.error_fail_default);
        }
        new UIDialogImageCustomEdit.Builder(getActivity())
                .setMessageTitle(getContext().getString(R.string.notify))
                .setTextSizeTitle(18)
                .setMessage(message)
                .setSizeTextMessage(14)
                .setCanceledOnTouchOutside(true)
                .setCancelDialog(true)
                .setTextColorMessage(Color.parseColor(StringDecoder.decode(2298)))
                .setContentButtonSubmit(getString(R.string.chup_lai_anh))
                .setContentButtonDismis(getString(R.string.viettel_store))
                .setBackgroudDrawableButtonDismisV2(R.drawable.bg_ripple_no_bg_boder_black)
                .setButtonSubmisListerner(Dialog::dismiss)
                .setButtonDismisListener(dialog -> openCheckRegInforShopAndDismiss(dialog))
                .isCancellable(true)
                .build();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A RESULT_OK result with data serializes the AuthenticationData extra to JSON, falling back
     * to an empty string if Gson throws, and sends it to the NFC check. Result code 100 closes the
     * main navigation drawer, if the main activity exists, and finishes the host. RESULT_OK
     * without data, and any other code, do nothing and leave resultScanNFC pending.
     */
    void onActivityResultFromScan(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                AuthenticationData authenticationData = (AuthenticationData) data.getSerializableExtra(StringDecoder.decode(2287));
                String dataNfc;
                try {
                    dataNfc = new Gson().toJson(authenticationData, AuthenticationData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    dataNfc = "";
                }
                checkDataNfc(dataNfc);
            }
        } else if (result.getResultCode() == 100 && getActivity() != null) {
            if (NMainActivity.getInstance() != null) {
                NMainActivity.getInstance().closeNavigationView();
            }
            getActivity().finish();
        }
    }

    /**
     * Closes the main navigation drawer if the main activity exists and finishes the host
     * activity. The dialog parameter is not used.
     */
    void exitAfterAiv4Error(Dialog dialog) {
        if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().closeNavigationView();
        }
        getActivity().finish();
    }

    /**
     * Stores the raw NFC JSON on the host when it is a ChuanHoaThongTinActivity, then runs and
     * clears the pending continuation. isActive is not used here.
     */
    public void onNfcResult(String okNfcData, Boolean isActive) {
        if (getActivity() != null && getActivity() instanceof ChuanHoaThongTinActivity) {
            ((ChuanHoaThongTinActivity) getActivity()).setDataScanNfc(okNfcData);
        }
        if(resultScanNFC != null) {
            resultScanNFC.onResultListener(okNfcData);
            resultScanNFC = null;
        }
    }

    /**
     * Stores the scan data and tells the presenter the chosen type, confirm type, a successful
     * scan and no rescan. Step 1 is reset to invalid. Step 2 is reported valid only when the order
     * already has a non-empty signature URL; a null or empty URL reports it invalid.
     */
    public void onScanAiv4Success(String statusChoose, ScanModel scanModel, String data) {
        saveDataToModel(statusChoose, scanModel);
        mPresenter.onChooseIdentitySelected(statusChoose);
        mPresenter.setTypeConfirm(statusChoose);
        mPresenter.onResultScan(true);
        mPresenter.setReScan(false);
        mPresenter.onPositionValidate(1, false);
        if ((orderRequestModel.getUrlSign() != null && !orderRequestModel.getUrlSign().equals(""))) {
            mPresenter.onPositionValidate(2, true);
        } else {
            mPresenter.onPositionValidate(2, false);
        }
    }

    /**
     * NFC is skipped, and the continuation runs immediately with an empty string, when the host is
     * not a ChuanHoaThongTinActivity, there is no update-info order, or its integrate-NFC value is
     * not 1. Otherwise the continuation is stored and the NFC activity is launched. It receives
     * the screen title, the scanned id, the birthday and NFC expiry date converted to the decoded
     * format, and the order's scan limit.
     */
    private void validateScanNFC(ScanModel scanModel, CallBackListener<String> callback) {
        UpdateInfoResult.UpdateInfoOrder updateInfoOrder = ChuanHoaThongTinActivity.getUpdateInfoOrder();
        if(getActivity() == null || !(getActivity() instanceof ChuanHoaThongTinActivity)|| updateInfoOrder == null || updateInfoOrder.getIsIntegrateNFC() != 1) {
            callback.onResultListener("");
            return;
        }
        resultScanNFC = callback;
        String dateFormat = StringDecoder.decode(2300);
        String birthday = DateTimeUtils.convertDateStringToDateString(scanModel.getBirthday(), dateFormat);
        String expireDate = DateTimeUtils.convertDateStringToDateString(scanModel.getExpireDateNFC(), dateFormat);
        Intent intent = new Intent(getActivity(), VTAINFCScanningActivity.class);
        intent.putExtra(StringDecoder.decode(2301), getString(R.string.title_chuan_hoa_thong_tin));
        intent.putExtra(StringDecoder.decode(2302), scanModel.getId());
        intent.putExtra(StringDecoder.decode(2303), birthday);
        intent.putExtra(StringDecoder.decode(2304),expireDate);
        intent.putExtra(StringDecoder.decode(2305), updateInfoOrder.getLimitScanNFC());
        activityResultLauncher.launch(intent);
    }

    /**
     * Swallows errors from the permission request; calling toString has no effect beyond
     * evaluating it.
     */
    public static void ignoreThrowable(Throwable throwable) throws Exception{
        throwable.toString();
    }

}
