package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.chooseidentitydocument;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIDialogImageCustomV5New2;
import com.obtevo.DialogClickListener;
import com.obtevo.TargetDialogClickListener;
import com.obtevo.ThrowableConsumer;
import com.obtevo.tech.NewPickImageViewV2;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.cloud_ca.register.user_info.BooleanResultConsumer;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ScanModel;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ScanResult;
import com.quarefen.myviettel.omnichanel.geminterface.DeleteLinkImageInterface;
import com.quarefen.myviettel.omnichanel.geminterface.DeleteLinkImageInterfaceV2;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.ThongTinKHDNDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.requests.MVScanByAIV2Request;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.MVRegisterInformationActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.reginfoatstore.RegInfoAtStoreActivity;
import com.quarefen.myviettel.omnichanel.model.ConfigCmndModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.regInfo_conf.ReginfoConfModel;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.DeviceUtils;
import com.gemvietnam.utils.StringUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jalrolix.cache.CacheController;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.PermissionUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.dialog.DialogCheckInformationError;
import com.sellania.myviettelV2.dialog.DialogCheckInformationSuccess;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.Utils;
import com.taltenix.beeocr.BeeOcr;
import com.taltenix.beeocr.BeeOcrCallback;
import com.taltenix.beeocr.OnResultDataOldProfile;
import com.taltenix.beeocr.model.CapturedPicture;
import com.taltenix.beeocr.utils.FileUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements the picker-view callbacks and both delete-image interfaces. Only openCamera does any
 * work; the other callbacks are left with empty bodies, so deleting or retyping an image in a
 * picker changes none of this fragment's flags or base64 fields.
 */
public class ChooseIdentityDocumentFragment extends ViewFragment<ChooseIdentityDocumentContract.Presenter> implements ChooseIdentityDocumentContract.View, View.OnClickListener, NewPickImageViewV2.ImageChangedListener, NewPickImageViewV2.TypeCMTClick, NewPickImageViewV2.OpenCameraCustom, DeleteLinkImageInterface, DeleteLinkImageInterfaceV2 {
    /**
     * Both result keys hold the same extra name, so setImgCameraIdentity and setImgCameraPassport
     * read the returned image Uri from the same Intent extra whichever document flow launched the
     * camera.
     */
    public static final String RESULT_KEY_IDENTITY = "result";
    public static final String RESULT_KEY_PASSPORT = "result";
    /**
     * These request codes go to every picker through setStyleImage. onActivityResult never looks
     * at requestCode, though; it dispatches on mCodeTypePick instead.
     */
    private final static int TAKE_PHOTO = 100;
    private final static int CHOOSE_PHOTO = 101;
    /**
     * First argument of presenter.callScanByAIV6, chosen in callScanByAIV6 by which document the
     * user selected: 0 for the card set and 2 for the passport set.
     */
    private static final int TYPE_SCAN_CITIZEN = 0;
    private static final int TYPE_SCAN_PASSPORT = 2;
    private static final int CARD_FRONT = 0;
    private static final int CARD_BACK = 0;
    /**
     * USER_FACE is the sub-code for a face capture in both flows. IDENTITY and PASSPORT are the
     * group codes stored in mCodeTypePick. CARD_PASSPORT is the sub-code for the passport page.
     * All four are matched in the camera, permission and upload-result switches below.
     */
    private static final int USER_FACE = 3;
    private static final int IDENTITY = 4;
    private static final int PASSPORT = 5;
    private static final int CARD_PASSPORT = 6;
    /**
     * Document labels passed to processImage with each upload. DOC_FACE and DOC_TYPE_PASSPORT_FACE
     * hold the same value, so the BeeOcr face path and the passport camera-result path tag face
     * uploads identically.
     */
    public static final String DOC_TYPE_CARD_FRONT = "CMNDMT";
    public static final String DOC_TYPE_CARD_BACK = null;
    public static final String DOC_TYPE_PASSPORT_FACE = "HAKH";
    public static final String DOC_FACE = "HAKH";
    public static final String DOC_TYPE_PASSPORT = "HC";

    static {
        // Runs once when the class is loaded, before any instance or view exists.
        ngun.uaya(ChooseIdentityDocumentFragment.class, 37690, 37692);
    }

    /**
     * View references filled in bindViewsByRBKPlugin; every method that touches them depends on
     * that binding having run first.
     */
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
    AppCompatTextView tv_phone;
    AppCompatTextView tv_serial_sim;

    /**
     * The order being built, fetched from the host MVRegisterInformationActivity in initLayout and
     * reloadData. saveDataToModel writes scan results into it and hands it back to the activity.
     */
    private OrderRequestModel model;
    /**
     * Document type of the last scan that passed the ID-type check in onScanByAIV6Success;
     * gotoNextStep passes it to saveDataToModel.
     */
    private String type;
    /**
     * Current document choice. The initial value is replaced in initViewsListener before anything
     * reads it, and it is then compared against fixed strings in checkStatusIdentity,
     * validateButtonContinue and callScanByAIV6.
     */
    private String statusChoose = ngun.fwxn(10823);
    /**
     * Value passed to presenter.chonGiayToDone in gotoNextStep. It is set by initUI and then by
     * checkStatusIdentity, which runs later.
     */
    private String typeConfirm;

    /**
     * Group code from the most recent openCamera call. It stays set until the next call and
     * decides both the onActivityResult branch and which face picker the BeeOcr result fills.
     */
    private int mCodeTypePick;

    /**
     * Encoded images for the scan request. Each stays empty until its upload succeeds in
     * processImageSuccess, and processImageFail does not clear it, so an earlier good image
     * remains in place after a later failed upload of the same slot.
     */
    private String base64Front = "";
    private String base64Back = "";
    private String base64Face = "";
    private String base64Passport = "";
    private String base64FacePassport = "";

    /**
     * Set to true only when a scan passes the ID-type check, and back to false by either scan
     * error callback.
     */
    private boolean isValidateSuccess = false;
    /**
     * Per-slot upload results. processImageSuccess sets them true and processImageFail sets them
     * false, and validateButtonContinue reads them to enable the continue button.
     */
    private boolean isValidateURLFront = false;
    private boolean isValidateURLBack = false;
    private boolean isValidateURLFace = false;
    private boolean isValidateURLFacePassport = false;
    private boolean isValidateURLPassport = false;

    /**
     * Sub-code from the most recent openCamera call. setImgCameraIdentity and setImgCameraPassport
     * switch on it to pick the slot to fill.
     */
    private int codeType;

    /**
     * Refreshed on every onActivityResult, then passed to the picker view by setImageView.
     */
    private boolean isNougat;

    /**
     * Order from the last successful scan. It is only assigned in onScanByAIV6Success, so when
     * saveDataToModel runs on an error path it copies OTP settings from an earlier success, if
     * there was one.
     */
    ScanResult.ScanOrder scanOrder;
    /**
     * Customer data of the last accepted scan. The BCA dialogs read its name, id, birthday, sex
     * and address, so they need a prior successful scan.
     */
    private ScanModel dataReceived;
    private Uri uri;
    /**
     * Note text chosen in initUI and shown again whenever the citizen radio button is reselected.
     */
    private String noteUploadCCCD = "";
    /**
     * Parsed once in initLayout from a SharedPref JSON string. The face-capture branches
     * null-check it before reading the liveness actions.
     */
    private GetSettingV3Result mSettingModel;

    /**
     * Returns a fresh fragment with no arguments; all state comes from the host activity later.
     */
    public static ChooseIdentityDocumentFragment getInstance() {
        return new ChooseIdentityDocumentFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chon_giay_to_dktt;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        rg_identity_information = view.findViewById(R.id.rg_identity_information);
        rb_citizen_id = view.findViewById(R.id.rb_citizen_id);
        rb_passport = view.findViewById(R.id.rb_passport);
        ll_city_identification = view.findViewById(R.id.ll_city_identification);
        input_card_front = view.findViewById(R.id.input_card_front);
        input_card_back = view.findViewById(R.id.input_card_back);
        input_face = view.findViewById(R.id.input_face);
        ll_passport = view.findViewById(R.id.ll_passport);
        input_passport = view.findViewById(R.id.input_passport);
        input_face_passport = view.findViewById(R.id.input_face_passport);
        tv_default_note = view.findViewById(R.id.tv_default_note);
        tv_phone = view.findViewById(R.id.tv_phone);
        tv_serial_sim = view.findViewById(R.id.tv_serial_sim);
        btn_continue = view.findViewById(com.sellania.vietteldiscovery.R.id.btn_continue);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        checkShowRbPassPort();
    }

    /**
     * Asks the common-setting API for the registration config and toggles the passport radio
     * button. on_hc equal to 1 shows it, 0 hides it, and any other value leaves it as it is. A
     * failed call does nothing, so the button keeps its layout visibility.
     */
    private void checkShowRbPassPort() {
        Call<GetCommonSettingResult> call = Utils.getViettelAPI().getCommonSetting("");
        call.enqueue(new ViettelCallback<GetCommonSettingResult>() {
            @Override
            public void onViettelSuccess(Call<GetCommonSettingResult> call, Response<GetCommonSettingResult> response) {
                // The registration config arrives as a nested JSON string inside the response data
                // and is parsed into ReginfoConfModel here.
                ReginfoConfModel reginfoConfModel = (ReginfoConfModel) com.facebook.stetho.dumpapp.plugins.ScreenHelpers.fromJson(ReginfoConfModel.class, response.body().getData().getRegInfo_conf());
                if (reginfoConfModel.getOn_hc() == 1) {
                    rb_passport.setVisibility(View.VISIBLE);
                } else if (reginfoConfModel.getOn_hc() == 0) {
                    rb_passport.setVisibility(View.GONE);
                }
            }

            @Override
            public void onViettelFailure(Call<GetCommonSettingResult> call) {

            }
        });
    }

    @Override
    public void initLayout() {
        super.initLayout();
        MVRegisterInformationActivity information;
        information = (MVRegisterInformationActivity) getActivity();
        model = information.getOrderRequestModel();
        // Settings are read once per layout init. Later changes to the stored JSON reach this
        // screen only when initLayout runs again.
        mSettingModel = GsonUtils.getFromJson(SharedPref.getInstance(getActivity()).getString(ngun.fwxn(10856), ""), GetSettingV3Result.class);
        initViewsListener();
        initView();
        initUI();
        // Runs after initUI so that the panel visibility and typeConfirm reflect statusChoose,
        // overriding the typeConfirm that initUI may have just set.
        checkStatusIdentity();
    }

    private void initView() {
        initImg(input_card_back);
        initImg(input_card_front);
        initImg(input_face);
        initImg(input_passport);
        initImg(input_face_passport);
        initImage();
        validateButtonContinue();
    }

    /**
     * Gives each picker its activity and fragment and a neutral title colour; setStyleImage later
     * sets the activity and fragment again together with the listeners.
     */
    private void initImg(NewPickImageViewV2 imageView) {
        imageView.setActivity(getActivity());
        imageView.setFragment(this);
        imageView.setColorTitle(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
    }

    /**
     * Reads the cached common setting and applies the first ScanByAIV4 entry whose type matches a
     * fixed string. When enableCmnd is 0, the off message is used with the CCCD-only label; any
     * other value uses the on message with the combined label. A null setting, a null or empty
     * list, or no matching entry leaves the radio label, note and typeConfirm unchanged.
     */
    private void initUI() {
        GetCommonSettingResult.GetCommonSettingModel settingModel = (GetCommonSettingResult.GetCommonSettingModel) CacheController.instance.getCommonSetting();
        if (settingModel != null) {
            ConfigCmndModel cmndModel = settingModel.getConfigCmndModel();
            try {
                List<ConfigCmndModel.ConfigDetailModel> detailModels = cmndModel.getScanByAIV4();
                if (detailModels == null || detailModels.isEmpty()) {
                    return;
                }
                for (ConfigCmndModel.ConfigDetailModel model : detailModels) {
                    // A null type throws here; the outer catch swallows it and stops the loop,
                    // leaving the UI as it was.
                    if (model.getType().equals(ngun.fwxn(10830))) {
                        try {
                            if (model.getEnableCmnd() == 0) {
                                rb_citizen_id.setText(ngun.fwxn(10831) + getString(R.string.title_cccd));
                                noteUploadCCCD = model.getMessageOff();
                            } else {
                                noteUploadCCCD = model.getMessageOn();
                                rb_citizen_id.setText(ngun.fwxn(10831) + getString(R.string.title_cmt_and_cccd));
                            }
                            // The chosen note is shown now and also kept in noteUploadCCCD, so the
                            // radio listener can restore it after the passport note has replaced
                            // it.
                            tv_default_note.setText(noteUploadCCCD);
                            typeConfirm = ngun.fwxn(10832);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Only the first matching entry is applied, even if later entries share
                        // the type.
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


    }

    @SuppressLint("CheckResult")
    private void beginCamera(int type, int code) {
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? new String[]{ngun.fwxn(10824)} : new String[]{ngun.fwxn(10824), ngun.fwxn(10825)};
        new RxPermissions(this).request(permissions).subscribe(new BooleanResultConsumer(this, code, type, 5), new ThrowableConsumer(6));
    }

    private void initViewsListener() {
        // The presenter can still be null at this point, hence the guard; the presenter learns the
        // starting choice before any radio change.
        statusChoose = ngun.fwxn(10833);
        if (mPresenter != null)
            mPresenter.setCurrentType(statusChoose);

        tv_phone.setText(model.getIsdn());
        tv_serial_sim.setText(model.getCustomerInforModel().getSerial());

        // On a radio change the listener does five things in order: it updates the choice and the
        // note, shows the right panel and revalidates the button, and adjusts step 1. Step 1 is
        // only adjusted when a scan has succeeded and no rescan is pending, in which case it is
        // marked valid only if the new choice equals the scanned type. It then informs the
        // presenter and the host activity of the new choice.
        rg_identity_information.setOnCheckedChangeListener((group, checkedId) -> {
            if (group.getCheckedRadioButtonId() == R.id.rb_citizen_id) {
                statusChoose = ngun.fwxn(10834);
                tv_default_note.setText(noteUploadCCCD);
            } else if (group.getCheckedRadioButtonId() == R.id.rb_passport) {
                statusChoose = ngun.fwxn(10835);
                tv_default_note.setText(getResources().getString(R.string.note_passport_v5));
            }
            checkStatusIdentity();
            validateButtonContinue();
            if (mPresenter != null) {
                // Example: after a successful card scan, switching to passport calls onValidate(1,
                // false), and switching back calls onValidate(1, true), because getTypeScan again
                // equals statusChoose.
                if (mPresenter.getResultScanV3() && !mPresenter.getReScan()) {
                    if (mPresenter.getTypeScan().equals(statusChoose)) {
                        mPresenter.onValidate(1, true);
                    } else {
                        mPresenter.onValidate(1, false);
                    }
                }
                mPresenter.setCurrentType(statusChoose);
            }

            MVRegisterInformationActivity information;
            information = (MVRegisterInformationActivity) getActivity();
            // The activity keeps its own copy of the document type, so it must be updated on every
            // change, not only on submit.
            information.setTypeDocument(statusChoose);
        });
        btn_continue.setOnClickListener(this);
    }

    /**
     * Shows the panel for the current choice, highlights its radio label in red and records
     * typeConfirm. If statusChoose matches neither string, panels, colours and typeConfirm stay as
     * they were, but the button is still revalidated.
     */
    private void checkStatusIdentity() {
        if (statusChoose.equals(ngun.fwxn(10829))) {
            ll_passport.setVisibility(View.GONE);
            ll_city_identification.setVisibility(View.VISIBLE);
            rb_citizen_id.setTextColor(Color.RED);
            rb_passport.setTextColor(Color.BLACK);
            typeConfirm = ngun.fwxn(10829);
        } else if (statusChoose.equals(ngun.fwxn(10828))) {
            ll_passport.setVisibility(View.VISIBLE);
            ll_city_identification.setVisibility(View.GONE);
            rb_citizen_id.setTextColor(Color.BLACK);
            rb_passport.setTextColor(Color.RED);
            typeConfirm = ngun.fwxn(10828);
        }
        validateButtonContinue();
    }

    /**
     * Each picker gets its label and the same pair of request codes; which slot a result belongs
     * to is tracked through codeType and mCodeTypePick, not through request codes.
     */
    private void initImage() {
        setStyleImage(input_card_front, getResources().getString(R.string.front_CMND_CCCD_new), TAKE_PHOTO, CHOOSE_PHOTO);
        setStyleImage(input_card_back, getResources().getString(R.string.back_CMND_CCCD_new), TAKE_PHOTO, CHOOSE_PHOTO);
        setStyleImage(input_face, getResources().getString(R.string.title_face_v5), TAKE_PHOTO, CHOOSE_PHOTO);
        setStyleImage(input_passport, getString(R.string.image_passport_v5), TAKE_PHOTO, CHOOSE_PHOTO);
        setStyleImage(input_face_passport, getResources().getString(R.string.title_face_v5), TAKE_PHOTO, CHOOSE_PHOTO);
    }

    @Override
    public void reloadData() {
        MVRegisterInformationActivity information;
        information = (MVRegisterInformationActivity) getActivity();
        model = information.getOrderRequestModel();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.sellania.vietteldiscovery.R.id.btn_continue) {
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = ngun.fwxn(10857);
                trackingData.objectName = ngun.fwxn(10858);
                trackingData.objectType = ngun.fwxn(10859);
                EventData eventData = new EventData();
                eventData.eventCommand = ngun.fwxn(10860);
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Utilities.hideKeyboard(null, getActivity());
            callScanByAIV6(statusChoose);
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        isNougat = DeviceUtils.isNougat();
        switch (mCodeTypePick) {
            case IDENTITY:
                setImgCameraIdentity(IDENTITY, resultCode, data, isNougat);
                break;
            case PASSPORT:
                setImgCameraPassport(PASSPORT, resultCode, data, isNougat);
                break;
        }
    }

    @Override
    public void handleImageChangedEvent() {

    }

    @Override
    public void openCamera(int codeType, int mCodeTypePick) {
        this.codeType = codeType;
        this.mCodeTypePick = mCodeTypePick;
        beginCamera(this.codeType, this.mCodeTypePick);
    }

    @Override
    public void clickType(int codeType) {

    }

    @Override
    public void onDeleteImg(int codeImage, int codeType) {

    }

    @Override
    public void setStatus(int type) {

    }

    @Override
    public void onDeleteLinkImage(int codeImage) {

    }

    public static void logPermissionError(Throwable err) {
        err.toString();
    }

    /**
     * Static entry point that receives the fragment explicitly and opens the settings screen
     * through PermissionUtils using the fragment's context.
     */
    public static void goToAppSettings(ChooseIdentityDocumentFragment chooseIdentityDocumentFragment, DialogInterface dialog, int which) {
        PermissionUtils.goToSettings(chooseIdentityDocumentFragment.getContext());
    }

    /**
     * Static bridge to the private setImageView, used from the anonymous BeeOcr callback.
     */
    public static void applyImageView(ChooseIdentityDocumentFragment chooseIdentityDocumentFragment, NewPickImageViewV2 newPickImageViewV2, Uri uri) {
        chooseIdentityDocumentFragment.setImageView(newPickImageViewV2, uri);
    }

    /**
     * Shows the image in the picker using the last isNougat value and a fixed mode of 3, then
     * switches the picker to its edit icon.
     */
    private void setImageView(NewPickImageViewV2 newPickImageViewV2, Uri uri) {
        newPickImageViewV2.setImage(uri, isNougat, this, this, 3);
        newPickImageViewV2.changeImageEdit(com.sellania.vietteldiscovery.R.drawable.ic_edit_white);
    }

    public static void dismissAgeFailDialog(Dialog dialog) {
        dialog.dismiss();
    }

    public static void dismissAgeFailCloseDialog(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * Opens the store registration screen, passing the SIM serial and ISDN from the current order
     * as extras, and then dismisses the dialog that triggered it. It relies on model having been
     * set in initLayout.
     */
    public static void goToRegInfoAtStore(ChooseIdentityDocumentFragment chooseIdentityDocumentFragment, Dialog d) {
        Intent intent = new Intent(chooseIdentityDocumentFragment.getActivity(), RegInfoAtStoreActivity.class);
        String serial = chooseIdentityDocumentFragment.model.getCustomerInforModel().getSerial();
        intent.putExtra(ngun.fwxn(10836), serial);
        String isdn = chooseIdentityDocumentFragment.model.getIsdn();
        intent.putExtra(ngun.fwxn(10837), isdn);
        chooseIdentityDocumentFragment.startActivity(intent);
        d.dismiss();
    }

    public static void dismissPermissionDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Closes the drawer of whichever main activity instance exists. It then picks MainActivity or
     * NMainActivity by the stored account kind and starts it with NEW_TASK and CLEAR_TASK, so the
     * registration screens leave the back stack, and finally finishes the host activity.
     */
    public static void returnToMainScreen(ChooseIdentityDocumentFragment chooseIdentityDocumentFragment, Dialog dialog) {
        boolean isRealAccount;
        if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().closeNavigationView();
        }
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().closeNavigationView();
        }
        Intent intent;
        isRealAccount = UserModel.loadData(chooseIdentityDocumentFragment.getContext()).isCoDinhAccountReal();
        if (isRealAccount) {
            intent = new Intent(chooseIdentityDocumentFragment.getContext(), MainActivity.class);
        } else {
            intent = new Intent(chooseIdentityDocumentFragment.getContext(), NMainActivity.class);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        chooseIdentityDocumentFragment.startActivity(intent);
        chooseIdentityDocumentFragment.getActivity().finish();
    }

    /**
     * When permission is granted, opens the camera for group i with sub-code i2; any other group
     * does nothing. When it is denied, shows a dialog whose cancel and settings buttons are
     * handled by listener objects built with fixed codes.
     */
    public static void handleCameraPermissionResult(ChooseIdentityDocumentFragment chooseIdentityDocumentFragment, int i, int i2, Boolean bool) {
        if (bool.booleanValue()) {
            switch (i) {
                case IDENTITY:
                    chooseIdentityDocumentFragment.openCameraIdentity(i2);
                    break;
                case PASSPORT:
                    chooseIdentityDocumentFragment.openCameraPassport(i2);
                    break;
            }
            return;
        }
        new AlertDialog.Builder(chooseIdentityDocumentFragment.getActivity())
                .setTitle(chooseIdentityDocumentFragment.getActivity().getString(R.string.thong_bao))
                .setMessage(chooseIdentityDocumentFragment.getActivity().getString(R.string.request_camera_permission))
                .setNegativeButton(chooseIdentityDocumentFragment.getActivity().getString(com.sellania.vietteldiscovery.R.string.huy), new DialogClickListener(2))
                .setPositiveButton(chooseIdentityDocumentFragment.getActivity().getString(R.string.settings), new TargetDialogClickListener(chooseIdentityDocumentFragment, 3))
                .create()
                .show();
    }

    @Override
    public void onScanByAIV6Success(String documentType, ScanResult.ScanOrder scanOrder) {
        MVRegisterInformationActivity information;
        information = (MVRegisterInformationActivity) getActivity();
        information.setScanOrder(scanOrder);
        ScanModel scanModel = scanOrder.getCustomerInfo();
        if ((scanModel.getIdType().equalsIgnoreCase(ngun.fwxn(10863)) || scanModel.getIdType().equalsIgnoreCase(ngun.fwxn(10864))) && !documentType.equals(ngun.fwxn(10865)))
            showPopupScanAIV3Fail(getString(R.string.quy_khach_vui_long_cap_nhat_giay_to_la_ho_chieu));
        else if (scanModel.getIdType().equalsIgnoreCase(ngun.fwxn(10866)) && !documentType.equals(ngun.fwxn(10867)))
            showPopupScanAIV3Fail(getString(R.string.quy_khach_vui_long_cap_nhat_giay_to_la_cmnd_cccd));
        else {
            this.type = documentType;
            this.scanOrder = scanOrder;
            this.dataReceived = scanModel;
            isValidateSuccess = true;
            gotoNextStep();
        }
    }

    /**
     * The activity's scan order is cleared first, so a failed or unsent scan does not leave a
     * stale one. The card set sends front, back and face; the passport set sends the passport
     * image in both the front and back slots plus the passport face. A type matching neither sends
     * nothing, and null images become empty strings.
     */
    private void callScanByAIV6(String documentType) {
        MVRegisterInformationActivity information;
        information = (MVRegisterInformationActivity) getActivity();
        information.setScanOrder(null);
        if (documentType.equals(ngun.fwxn(10826))) {
            mPresenter.callScanByAIV6(TYPE_SCAN_CITIZEN, model.getIsdn(), documentType, model.getValidRegInfoResponse().getTraceId(), new MVScanByAIV2Request(
                    UserModel.loadData(getViewContext()).getToken(),
                    base64Front != null ? base64Front : "",
                    base64Back != null ? base64Back : "",
                    base64Face != null ? base64Face : ""));
        } else if (documentType.equals(ngun.fwxn(10827))) {
            mPresenter.callScanByAIV6(TYPE_SCAN_PASSPORT, model.getIsdn(), documentType, model.getValidRegInfoResponse().getTraceId(), new MVScanByAIV2Request(
                    UserModel.loadData(getViewContext()).getToken(),
                    base64Passport != null ? base64Passport : "",
                    base64Passport != null ? base64Passport : "",
                    base64FacePassport != null ? base64FacePassport : ""));
        }
    }

    @Override
    public void onScanByAIV4Error(String type, String contentResponse, ScanModel model1, int code) {
        saveDataToModel(type, model1);
        isValidateSuccess = false;
        mPresenter.setResultScan(false);
        mPresenter.onValidate(1, false);
        // One colour string is parsed here and reused for both the title and the message of the
        // coded dialogs.
        String titleColor = ngun.fwxn(10861);
        // Codes 31 and 11 get a dialog whose submit button goes through
        // ChooseIdentityDocumentDialogListener. Code 7 gets a different submit label and listener. All other
        // codes fall back to the generic fail popup, with a default text when the message is
        // empty.
        if (code == 31 || code == 11) {
            new UIDialogImageCustomV5New2.Builder(getActivity())
                    .setTitle(getString(R.string.thong_bao))
                    .setTextColorTitle(Color.parseColor(titleColor))
                    .setMessage(contentResponse.toString())
                    .setTextColorMessage(Color.parseColor(titleColor))
                    .setContentButtonSubmit(getString(com.sellania.vietteldiscovery.R.string.home_delete_error))
                    .setContentButtonDismis(getString(R.string.dong))
                    .setButtonSubmisListerner(new ChooseIdentityDocumentDialogListener(this, 2))
                    .setButtonDismisListener(new ThongTinKHDNDialogListener(21))
                    .build();
        } else if (code == 7) {
            new UIDialogImageCustomV5New2.Builder(getActivity())
                    .setTitle(getString(R.string.thong_bao))
                    .setTextColorTitle(Color.parseColor(titleColor))
                    .setMessage(contentResponse)
                    .setTextColorMessage(Color.parseColor(titleColor))
                    .setContentButtonSubmit(ngun.fwxn(10862))
                    .setContentButtonDismis(getString(R.string.dong))
                    .setButtonSubmisListerner(new ThongTinKHDNDialogListener(17))
                    .setButtonDismisListener(new ThongTinKHDNDialogListener(18))
                    .build();
        } else {
            // An empty or null server message falls back to the default error text;
            // showPopupScanAIV3Fail also guards against null on its own.
            if (!StringUtils.isNullOrEmpty(contentResponse)) {
                showPopupScanAIV3Fail(contentResponse);
            } else {
                showPopupScanAIV3Fail(getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
            }
        }
    }

    /**
     * Commits an accepted scan. The data is saved into the order, the presenter gets typeConfirm
     * and the choice, the scan is marked valid with no rescan pending, and step 2 becomes valid
     * only when the order already has a sign URL. Example: when getUrlSign returns "",
     * onValidate(2, false) is called.
     */
    private void gotoNextStep() {
        saveDataToModel(type, dataReceived);
        mPresenter.chonGiayToDone(typeConfirm);
        mPresenter.setTypeConfirm(statusChoose);
        mPresenter.setResultScan(true);
        mPresenter.setReScan(false);
        mPresenter.onValidate(1, false);
        if (model.getUrlSign() != null && !model.getUrlSign().equals("")) {
            mPresenter.onValidate(2, true);
        } else {
            mPresenter.onValidate(2, false);
        }
    }

    /**
     * With scan data, copies each field into the order, writing the same value through several
     * setters (the id goes to cmt, idNo and id). Without data, every one of those fields becomes
     * "". In both cases the contact phone is "" for a user with an empty token and the account
     * phone otherwise, and the order is always pushed back to the activity.
     */
    private void saveDataToModel(String type, ScanModel model1) {
        if (model1 != null) {
            model.getCustomerInforModel().setName(model1.getName());
            model.getCustomerInforModel().setBirthDay(model1.getBirthday());
            model.getCustomerInforModel().setIdType(model1.getIdType());
            model.getCustomerInforModel().setCmt(model1.getId());
            model.getCustomerInforModel().setDateCmt(model1.getIssueDate());
            model.getCustomerInforModel().setPlaceOfIdNo(model1.getIssuePlace());
            model.getCustomerInforModel().setSex(model1.getSex());
            model.getCustomerInforModel().setNational(model1.getNational());
            model.getCustomerInforModel().setCustId(model1.getCustId());
            // getToken must return non-null here; an empty token is taken to mean no signed-in
            // account.
            if (UserModel.loadData(getActivity()).getToken().isEmpty()) {
                model.getCustomerInforModel().setContact_phone("");
            } else {
                model.getCustomerInforModel().setContact_phone(UserModel.loadData(getActivity()).getPhoneNumber());
            }
            model.getCustomerInforModel().setIdNo(model1.getId());
            model.getCustomerInforModel().setId(model1.getId());
            model.getCustomerInforModel().setBirthDate(model1.getBirthday());
            model.getCustomerInforModel().setBirthday(model1.getBirthday());
            model.getCustomerInforModel().setIdIssuePlace(model1.getIssuePlace());
            model.getCustomerInforModel().setIssuePlace(model1.getIssuePlace());
            model.getCustomerInforModel().setIdIssueDate(model1.getIssueDate());
            model.getCustomerInforModel().setIssueDate(model1.getIssueDate());
            model.getCustomerInforModel().setAddress(model1.getAddress());
            model.getCustomerInforModel().setHome(model1.getHome());
            model.getCustomerInforModel().setDistrict(model1.getDistrict());
            model.getCustomerInforModel().setPrecinct(model1.getPrecinct());
            model.getCustomerInforModel().setProvince(model1.getProvince());
            model.getCustomerInforModel().setStreetBlock(model1.getStreetBlock());
            model.getCustomerInforModel().setStreetName(model1.getStreetName());
            model.getCustomerInforModel().setExpireDate(model1.getExpireDate());
            model.getCustomerInforModel().setExpireDateNFC(model1.getExpireDateNFC());

            model.getCustomerInforModel().setProvinceNew(model1.getProvinceNew());
            model.getCustomerInforModel().setProvinceNameNew(model1.getProvinceNameNew());
            model.getCustomerInforModel().setDistrictNew(model1.getDistrictNew());
            model.getCustomerInforModel().setDistrictNameNew(model1.getDistrictNameNew());
            model.getCustomerInforModel().setPrecinctNew(model1.getPrecinctNew());
            model.getCustomerInforModel().setPrecinctNameNew(model1.getPrecinctNameNew());
            model.getCustomerInforModel().setStreetBlockNew(model1.getStreetBlockNew());
            model.getCustomerInforModel().setStreetNameNew(model1.getStreetNameNew());

            // OTP settings come from the last stored scan order; a null OTP list keeps whatever
            // list the order already had.
            if (scanOrder != null) {
                model.setEnableOtp(scanOrder.getEnableOtp());
                if (scanOrder.getListIsdnOtp() != null) {
                    model.setListIsdnOtp(scanOrder.getListIsdnOtp());
                }
            }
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
            if (UserModel.loadData(getActivity()).getToken().isEmpty()) {
                model.getCustomerInforModel().setContact_phone("");
            } else {
                model.getCustomerInforModel().setContact_phone(UserModel.loadData(getActivity()).getPhoneNumber());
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
            model.getCustomerInforModel().setExpireDateNFC("");
            model.getCustomerInforModel().setProvinceNew("");
            model.getCustomerInforModel().setProvinceNameNew("");
            model.getCustomerInforModel().setDistrictNew("");
            model.getCustomerInforModel().setDistrictNameNew("");
            model.getCustomerInforModel().setPrecinctNew("");
            model.getCustomerInforModel().setPrecinctNameNew("");
            model.getCustomerInforModel().setStreetBlockNew("");
            model.getCustomerInforModel().setStreetNameNew("");


        }

        // For one document type the old-style address fields are blanked after the copy, including
        // StreetBlock, StreetName and Address that the scan may have just written. The *New
        // address fields set above are left in place.
        if (type.equals(ngun.fwxn(10849))) {
            model.getCustomerInforModel().setDistrictId("");
            model.getCustomerInforModel().setDistrictName("");

            model.getCustomerInforModel().setProvinceId("");
            model.getCustomerInforModel().setProvinceName("");

            model.getCustomerInforModel().setCommunesId("");
            model.getCustomerInforModel().setCommunesName("");

            model.getCustomerInforModel().setStreetBlock("");
            model.getCustomerInforModel().setStreetName("");

            model.getCustomerInforModel().setAddress("");
        }
        MVRegisterInformationActivity information;
        information = (MVRegisterInformationActivity) getActivity();
        information.setOrderRequestModel(model);
    }

    @Override
    public void onScanByAIV4AgeError(String type, String contentResponse, ScanModel model1) {
        saveDataToModel(type, model1);
        isValidateSuccess = false;
        mPresenter.setResultScan(false);
        mPresenter.onValidate(1, false);
        if (!StringUtils.isNullOrEmpty(contentResponse)) {
            showPopupScanAIV3AgeFail(contentResponse);
        } else {
            showPopupScanAIV3AgeFail(getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
        }

    }

    @Override
    public void onValidateInfoBCAWrong(String orderCode) {
        String note = String.format(getString(R.string.title_check_information_desc_wrong_info), dataReceived.getName(), dataReceived.getId(), dataReceived.getBirthday(), dataReceived.getSex());
        new DialogCheckInformationError(requireActivity(), note,
                UserModel.loadData(getViewContext()).getPhoneNumber(),
                dataReceived.getAddress(),
                new DialogCheckInformationError.CheckConfirmListener() {
                    @Override
                    public void onClose() {
                        Toast.showToast(requireActivity(), ngun.fwxn(13149));
                        navigateHomeScreen(ChooseIdentityDocumentFragment.this);
                    }

                    @Override
                    public void onSendData(String cmt, String address) {
                        mPresenter.placeOrderCheckBCA(false, orderCode, cmt, address);
                    }
                }).show();
    }

    @Override
    public void onValidateInfoBCANoExist(Boolean isContinue, String orderCode, String message) {
        getString(com.sellania.vietteldiscovery.R.string.title_check_information_desc_no_exist);
        new DialogCheckInformationError(requireActivity(), message,
                tv_phone.getText().toString(),
                dataReceived.getAddress(),
                new DialogCheckInformationError.CheckConfirmListener() {
                    @Override
                    public void onClose() {
                        Toast.showToast(requireActivity(), "\u0110\u01a1n h\u00e0ng t\u1ea1m d\u1eebng. Vui l\u00f2ng ki\u1ec3m tra l\u1ea1i th\u00f4ng tin");
                        navigateHomeScreen(ChooseIdentityDocumentFragment.this);
                    }

                    @Override
                    public void onSendData(String cmt, String address) {
                        mPresenter.placeOrderCheckBCA(isContinue, orderCode.trim(), cmt.trim(), address.trim());
                    }
                }).show();
    }

    @Override
    public void placeOrderCheckBCAFailed() {
        // Opens DialogCheckInformationSuccess with listener code 1.
        new DialogCheckInformationSuccess(requireActivity(), new ChooseIdentityDocumentDialogListener(this, 1)).show();
    }

    @Override
    public void onValidateInfoBCASuccess() {
        // A positive BCA validation continues exactly like an accepted scan.
        gotoNextStep();
    }

    @Override
    public void placeOrderCheckBCASuccess(Boolean isTinhdiem) {
        // true continues the registration through gotoNextStep; false sends the user to the home
        // screen instead.
        if (isTinhdiem) {
            gotoNextStep();
        } else {
            gotoHomeScreen();
        }
    }

    private void gotoHomeScreen() {
        // Starts NMainActivity without clear flags and without finishing the host, so the
        // registration screens stay on the back stack, unlike returnToMainScreen.
        startActivity(new Intent(requireContext(), NMainActivity.class));
    }

    /**
     * A null message falls back to the default error text. The dialog cannot be cancelled, so the
     * user has to press one of its two buttons: submit goes to ActivityCallbackHub(7), and the
     * store-labelled button goes to ChooseIdentityDocumentDialogListener with code 0.
     */
    private void showPopupScanAIV3Fail(String message) {
        if (message == null) {
            message = getString(com.sellania.vietteldiscovery.R.string.error_fail_default);
        }
        new UIDialogImageCustomEdit.Builder(getActivity())
                .setMessageTitle(getContext().getString(com.sellania.vietteldiscovery.R.string.notify))
                .setTextSizeTitle(18)
                .setMessage(message)
                .setSizeTextMessage(14)
                .setTextColorMessage(Color.parseColor(ngun.fwxn(10852)))
                .setContentButtonSubmit(ngun.fwxn(10853))
                .setContentButtonDismis(getString(R.string.viettel_store))
                .setBackgroudDrawableButtonDismisV2(R.drawable.bg_ripple_no_bg_boder_black)
                .setButtonSubmisListerner(new ActivityCallbackHub(7))
                .setButtonDismisListener(new ChooseIdentityDocumentDialogListener(this, 0))
                .isCancellable(false)
                .build();
    }

    /**
     * Static bridges so that listener classes outside this fragment can reach the private
     * gotoHomeScreen.
     */
    public static void navigateHomeScreen(ChooseIdentityDocumentFragment chooseIdentityDocumentFragment) {
        chooseIdentityDocumentFragment.gotoHomeScreen();
    }

    public static void dismissScanErrorDialog(Dialog dialog) {
        dialog.dismiss();
    }

    public static void goHomeAfterBcaFail(ChooseIdentityDocumentFragment chooseIdentityDocumentFragment) {
        chooseIdentityDocumentFragment.gotoHomeScreen();
    }

    public static void dismissScanErrorSubmitDialog(Dialog dialog) {
        dialog.dismiss();
    }

    public static void dismissScanErrorCloseDialog(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * Same null fallback as the scan-fail popup, but with an error image, a single submit button
     * and a separate close listener; it also cannot be cancelled.
     */
    private void showPopupScanAIV3AgeFail(String message) {

        if (message == null) {
            message = getString(com.sellania.vietteldiscovery.R.string.error_fail_default);
        }

        new UIDialogImageCustomEdit.Builder(getActivity())
                .setMessageTitle(getContext().getString(com.sellania.vietteldiscovery.R.string.notify))
                .setTextSizeTitle(18)
                .setImgDialog(R.drawable.ic_error)
                .setMessage(message)
                .setSizeTextMessage(14)
                .setTextColorMessage(Color.parseColor(ngun.fwxn(10850)))
                .setContentButtonSubmit(ngun.fwxn(10851))
                .setButtonSubmisListerner(new ThongTinKHDNDialogListener(19))
                .setButtonCloseListerner(new ThongTinKHDNDialogListener(20))
                .isCancellable(false)
                .build();
    }

    /**
     * CARD_PASSPORT opens the presenter's camera screen with request code 323. USER_FACE
     * configures the BeeOcr liveness check and opens the custom camera. Any other sub-code does
     * nothing.
     */
    private void openCameraPassport(int codeType) {
        switch (codeType) {
            case CARD_PASSPORT:
                mPresenter.pushMVCameraActivity(ngun.fwxn(10843), 323);
                break;
            case USER_FACE:
                // Liveness detection settings come from the cached settings when logged in, otherwise from the home screen
                String actions = "";
                if (StringUtils.isNullOrEmpty(UserModel.loadData(getViewContext()).getToken())) {
                    if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null && NMainActivity.getInstance().fragmentHome.getCommonSettingModel() != null) {
                        actions = NMainActivity.getInstance().fragmentHome.getCommonSettingModel().getDktt_liveness_detection_actions();
                    }
                } else {
                    if (mSettingModel != null) {
                        actions = mSettingModel.getDktt_liveness_detection_actions();
                    }
                }
                // When no actions are configured, items and the four check flags keep whatever an
                // earlier capture left in the static BeeOcr fields.
                if (!StringUtils.isEmpty(actions)) {
                    JSONArray jsonArray = null;
                    try {
                        jsonArray = new JSONArray(actions);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The action count is the length of the parsed array, and items is
                    // refilled from its entries.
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
                    // Flags are set by a substring match on the raw JSON text, separately from the
                    // parsed items.
                    if (actions.contains(ngun.fwxn(10844))) {
                        BeeOcr.turnLeftCheck = true;
                    }
                    if (actions.contains(ngun.fwxn(10845))) {
                        BeeOcr.turnRightCheck = true;
                    }
                    if (actions.contains(ngun.fwxn(10846))) {
                        BeeOcr.blinkCheck = true;
                    }
                    if (actions.contains(ngun.fwxn(10847))) {
                        BeeOcr.smileCheck = true;
                    }
                }
                // These three values are set on every face capture, whether or not actions were
                // configured.
                BeeOcr.headTurnAngle = 40;
                BeeOcr.ratioValue = 1.5;
                BeeOcr.fifthFlag = true;
                openCustomCamera();
                break;
        }
    }


    /**
     * Sub-codes 1 and 2 open the presenter's camera screen with the same mode string but different
     * request codes, matching the front and back slots in setImgCameraIdentity. USER_FACE runs the
     * same liveness setup as openCameraPassport, with the four substrings taken from different
     * string keys.
     */
    private void openCameraIdentity(int codeType) {
        switch (codeType) {
            case 1:
                mPresenter.pushMVCameraActivity(ngun.fwxn(10838), 998);
                break;
            case 2:
                mPresenter.pushMVCameraActivity(ngun.fwxn(10838), 997);
                break;
            case USER_FACE:
                // Liveness detection settings come from the cached settings when logged in, otherwise from the home screen
                String actions = "";
                if (StringUtils.isNullOrEmpty(UserModel.loadData(getViewContext()).getToken())) {
                    if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null && NMainActivity.getInstance().fragmentHome.getCommonSettingModel() != null) {
                        actions = NMainActivity.getInstance().fragmentHome.getCommonSettingModel().getDktt_liveness_detection_actions();
                    }
                } else {
                    if (mSettingModel != null) {
                        actions = mSettingModel.getDktt_liveness_detection_actions();
                    }
                }
                if (!StringUtils.isEmpty(actions)) {
                    JSONArray jsonArray = null;
                    try {
                        jsonArray = new JSONArray(actions);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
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
                    if (actions.contains(ngun.fwxn(10839))) {
                        BeeOcr.turnLeftCheck = true;
                    }
                    if (actions.contains(ngun.fwxn(10840))) {
                        BeeOcr.turnRightCheck = true;
                    }
                    if (actions.contains(ngun.fwxn(10841))) {
                        BeeOcr.blinkCheck = true;
                    }
                    if (actions.contains(ngun.fwxn(10842))) {
                        BeeOcr.smileCheck = true;
                    }
                }
                BeeOcr.headTurnAngle = 40;
                BeeOcr.ratioValue = 1.5;
                BeeOcr.fifthFlag = true;
                openCustomCamera();
                break;
        }
    }

    /**
     * Starts BeeOcr with a callback that handles only a successful capture; an error is printed
     * and a cancel leaves the pickers unchanged. onOk stamps formatted date text onto the captured
     * bitmap, saves it as a JPEG named after the BeeOcr session id, uploads it as a face image and
     * shows it. The target slot follows mCodeTypePick: IDENTITY fills the card-set face, and any
     * other group fills the passport face.
     */
    private void openCustomCamera() {
        BeeOcrCallback callback = new BeeOcrCallback<CapturedPicture>() {
                @Override
                public void onNG(Exception e) {
                    e.printStackTrace();
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onOk(CapturedPicture capturedPicture) {
                    Bitmap bitmap = BitmapFactory.decodeFile(capturedPicture.getFile().getPath());
                    Bitmap processBitmap = UtilsTTC.drawTextToBitmapToLeft(getViewContext(), bitmap, UtilsTTC.formatDateCMT(getViewContext()));
                    if (getCodeTypePick(ChooseIdentityDocumentFragment.this) == IDENTITY) {
                        FileUtils.saveBitmapAsJpeg(processBitmap, BeeOcr.sessionId + "_face_Citizen_image.jpg");
                        // The Uri comes from FileUtils' citizen face file, while the passport
                        // branch rebuilds its path from the pictures directory and the file name
                        // it just saved.
                        Uri uri = Uri.fromFile(FileUtils.getFaceCitizenImageFile());
                        // The base64 payload is produced by reading the saved file back through
                        // its Uri, so it carries the stamped text, not the raw capture.
                        mPresenter.processImage(getCodeTypePick(ChooseIdentityDocumentFragment.this), USER_FACE, "", DOC_FACE, Constant.OrderType.REGISTER_INFORMATION.getValue(), DeviceUtils.bitmapToBase64(getViewContext(), DeviceUtils.uriToBitmap(getViewContext(), uri.toString())), uri.toString(), getOrderRequestModel(ChooseIdentityDocumentFragment.this).getValidRegInfoResponse().getTraceId(), getOrderRequestModel(ChooseIdentityDocumentFragment.this).getIsdn());
                        applyImageView(ChooseIdentityDocumentFragment.this, input_face, uri);
                    } else {
                        FileUtils.saveBitmapAsJpeg(processBitmap, BeeOcr.sessionId + "_face_passport_image.jpg");
                        File pictureDir = FileUtils.getPicturesDir(FileUtils.appContext);
                        Uri uri = Uri.fromFile(new File(pictureDir.getAbsolutePath(), BeeOcr.sessionId + "_face_passport_image.jpg"));
                        mPresenter.processImage(getCodeTypePick(ChooseIdentityDocumentFragment.this), USER_FACE, "", DOC_FACE, Constant.OrderType.REGISTER_INFORMATION.getValue(), DeviceUtils.bitmapToBase64(getViewContext(), DeviceUtils.uriToBitmap(getViewContext(), uri.toString())), uri.toString(), getOrderRequestModel(ChooseIdentityDocumentFragment.this).getValidRegInfoResponse().getTraceId(), getOrderRequestModel(ChooseIdentityDocumentFragment.this).getIsdn());
                        applyImageView(ChooseIdentityDocumentFragment.this, input_face_passport, uri);
                    }
                }

                @Override
                public void onShowDialogSearchOldProfile(Activity activity, OnResultDataOldProfile<Map<String, String>> onResultDataOldProfile) {

                }

                @Override
                public void onFillDataResultRecognize() {

                }

                @Override
                public void clearAction() {

                }
            };
        BeeOcr.start(getActivity(), ngun.fwxn(10848), callback);
    }

    /**
     * Acts only on RESULT_OK. The slot comes from the codeType field: 1 is the front, 2 the back
     * and USER_FACE the face. Each slot uploads with its own label and shows the preview right
     * away, before the upload result arrives. Any exception, such as a missing extra giving a null
     * Uri, is caught and leaves the slot unchanged.
     */
    private void setImgCameraIdentity(int typeCode, int resultCode, Intent data, boolean nougat) {
        if (resultCode == Activity.RESULT_OK) {
            try {
                switch (codeType) {
                    case 1:
                        uri = data.getParcelableExtra(RESULT_KEY_IDENTITY);
                        mPresenter.processImage(typeCode, 1, "", DOC_TYPE_CARD_FRONT, Constant.OrderType.REGISTER_INFORMATION.getValue(), DeviceUtils.bitmapToBase64(getViewContext(), DeviceUtils.uriToBitmap(getViewContext(), uri.toString())), uri.toString(), model.getValidRegInfoResponse().getTraceId(), model.getIsdn());
                        setImageView(input_card_front, uri);
                        break;
                    case 2:
                        uri = data.getParcelableExtra(RESULT_KEY_IDENTITY);
                        mPresenter.processImage(typeCode, 2, "", DOC_TYPE_CARD_BACK, Constant.OrderType.REGISTER_INFORMATION.getValue(), DeviceUtils.bitmapToBase64(getViewContext(), DeviceUtils.uriToBitmap(getViewContext(), uri.toString())), uri.toString(), model.getValidRegInfoResponse().getTraceId(), model.getIsdn());
                        setImageView(input_card_back, uri);
                        break;
                    case USER_FACE:
                        uri = data.getParcelableExtra(RESULT_KEY_IDENTITY);
                        mPresenter.processImage(typeCode, 3, "", DOC_FACE, Constant.OrderType.REGISTER_INFORMATION.getValue(), DeviceUtils.bitmapToBase64(getViewContext(), DeviceUtils.uriToBitmap(getViewContext(), uri.toString())), uri.toString(), model.getValidRegInfoResponse().getTraceId(), model.getIsdn());
                        setImageView(input_face, uri);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Passport counterpart of setImgCameraIdentity: only USER_FACE and CARD_PASSPORT are handled,
     * each with its own upload label and picker, under the same RESULT_OK and exception rules.
     */
    private void setImgCameraPassport(int typeCode, int resultCode, Intent data, boolean nougat) {
        if (resultCode == Activity.RESULT_OK) {
            try {
                switch (codeType) {
                    case USER_FACE:
                        uri = data.getParcelableExtra(RESULT_KEY_PASSPORT);
                        mPresenter.processImage(typeCode, USER_FACE, "", DOC_TYPE_PASSPORT_FACE, Constant.OrderType.REGISTER_INFORMATION.getValue(), DeviceUtils.bitmapToBase64(getViewContext(), DeviceUtils.uriToBitmap(getViewContext(), uri.toString())), uri.toString(), model.getValidRegInfoResponse().getTraceId(), model.getIsdn());
                        setImageView(input_face_passport, uri);
                        break;
                    case CARD_PASSPORT:
                        uri = data.getParcelableExtra(RESULT_KEY_PASSPORT);
                        mPresenter.processImage(typeCode, CARD_PASSPORT, "", DOC_TYPE_PASSPORT, Constant.OrderType.REGISTER_INFORMATION.getValue(), DeviceUtils.bitmapToBase64(getViewContext(), DeviceUtils.uriToBitmap(getViewContext(), uri.toString())), uri.toString(), model.getValidRegInfoResponse().getTraceId(), model.getIsdn());
                        setImageView(input_passport, uri);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void processImageSuccess(int codeType, int typeCodeUpload, MVImageUpload url, String pathUri) {
        if (mPresenter.getResultScanV3()) {
            mPresenter.setReScan(true);
            mPresenter.onValidate(1, false);
        }
        switch (codeType) {
            case IDENTITY:
                switch (typeCodeUpload) {
                    case 1:
                        input_card_front.setTitle(getContext().getString(com.sellania.vietteldiscovery.R.string.front_CMND_CCCD_take_photo_v5), false);
                        input_card_front.setColorTitle(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
                        isValidateURLFront = true;
                        model.setFrontImgIdNoObject(NetWorkController.getGson().toJson(url));
                        // The scan request uses this locally encoded image, not the server upload
                        // object stored just above.
                        base64Front = DeviceUtils.bitmapToBase64(getViewContext(), DeviceUtils.uriToBitmap(getViewContext(), pathUri));
                        model.setUrlCardFront(pathUri);
                        break;
                    case 2:
                        input_card_back.setTitle(getContext().getString(R.string.back_CMND_CCCD_take_photo_v5), false);
                        input_card_back.setColorTitle(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
                        isValidateURLBack = true;
                        model.setBackImgIdNoObject(NetWorkController.getGson().toJson(url));
                        base64Back = DeviceUtils.bitmapToBase64(getViewContext(), DeviceUtils.uriToBitmap(getViewContext(), pathUri));
                        model.setUrlCardBack(pathUri);
                        break;
                    case USER_FACE:
                        input_face.setTitle(getContext().getString(R.string.image_portrait_2), false);
                        input_face.setColorTitle(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
                        isValidateURLFace = true;
                        model.setFaceImgObject(NetWorkController.getGson().toJson(url));
                        base64Face = DeviceUtils.bitmapToBase64(getViewContext(), DeviceUtils.uriToBitmap(getViewContext(), pathUri));
                        model.setUrlFace(pathUri);
                        break;
                }
                break;
            case PASSPORT:
                switch (typeCodeUpload) {
                    case USER_FACE:
                        input_face_passport.setTitle(getContext().getString(R.string.image_portrait_2), false);
                        input_face_passport.setColorTitle(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
                        isValidateURLFacePassport = true;
                        model.setFacePassportImgObject(NetWorkController.getGson().toJson(url));
                        base64FacePassport = DeviceUtils.bitmapToBase64(getViewContext(), DeviceUtils.uriToBitmap(getViewContext(), pathUri));
                        model.setUrlFacePassport(pathUri);
                        break;
                    case CARD_PASSPORT:
                        input_passport.setTitle(getContext().getString(R.string.img_passport), false);
                        input_passport.setColorTitle(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
                        isValidateURLPassport = true;
                        model.setPassportImgIdNoObject(NetWorkController.getGson().toJson(url));
                        base64Passport = DeviceUtils.bitmapToBase64(getViewContext(), DeviceUtils.uriToBitmap(getViewContext(), pathUri));
                        model.setUrlPassport(pathUri);
                        break;
                }
                break;
        }
        validateButtonContinue();
    }

    @Override
    public void processImageFail(int codeType, int typeCodeUpload) {
        if (mPresenter.getResultScanV3()) {
            mPresenter.setReScan(true);
            mPresenter.onValidate(1, false);
        }
        switch (codeType) {
            case IDENTITY:
                switch (typeCodeUpload) {
                    case 1:
                        input_card_front.setColorTitle(getResources().getColor(com.sellania.vietteldiscovery.R.color.torchRed));
                        input_card_front.setTitle(getContext().getString(com.sellania.vietteldiscovery.R.string.front_CMND_CCCD_take_photo_v5), false);
                        isValidateURLFront = false;
                        break;
                    case 2:
                        input_card_back.setColorTitle(getResources().getColor(com.sellania.vietteldiscovery.R.color.torchRed));
                        input_card_back.setTitle(getContext().getString(R.string.back_CMND_CCCD_take_photo_v5), false);
                        isValidateURLBack = false;
                        break;
                    case USER_FACE:
                        input_face.setColorTitle(getResources().getColor(com.sellania.vietteldiscovery.R.color.torchRed));
                        input_face.setTitle(getContext().getString(R.string.image_portrait_2), false);
                        isValidateURLFace = false;
                        break;
                }
                break;
            case PASSPORT:
                switch (typeCodeUpload) {
                    case USER_FACE:
                        input_face_passport.setColorTitle(getResources().getColor(com.sellania.vietteldiscovery.R.color.torchRed));
                        input_face_passport.setTitle(getContext().getString(R.string.image_portrait_2), false);
                        isValidateURLFacePassport = false;
                        break;
                    case CARD_PASSPORT:
                        input_passport.setColorTitle(getResources().getColor(com.sellania.vietteldiscovery.R.color.torchRed));
                        input_passport.setTitle(getContext().getString(R.string.img_passport), false);
                        isValidateURLPassport = false;
                        break;
                }
                break;
        }
        validateButtonContinue();
    }

    /**
     * The button starts disabled and is enabled only when every upload flag of the current set is
     * true, and the result is reported as step 0. Example: with the card set chosen and front and
     * back uploaded but no face, it stays disabled and onValidate(0, false) is called. If
     * statusChoose matches neither set, it stays disabled and the presenter is not told.
     */
    private void validateButtonContinue() {
        btn_continue.statusDisableV5();
        if (statusChoose.equals(ngun.fwxn(10854))) {
            if (isValidateURLFront && isValidateURLBack && isValidateURLFace) {
                btn_continue.statusActive();
                if (mPresenter != null) {
                    mPresenter.onValidate(0, true);
                }
            } else {
                btn_continue.statusDisableV5();
                if (mPresenter != null) {
                    mPresenter.onValidate(0, false);
                }
            }

        } else if (statusChoose.equals(ngun.fwxn(10855))) {
            if (isValidateURLPassport && isValidateURLFacePassport) {
                btn_continue.statusActive();
                if (mPresenter != null) {
                    mPresenter.onValidate(0, true);
                }
            } else {
                btn_continue.statusDisableV5();
                if (mPresenter != null) {
                    mPresenter.onValidate(0, false);
                }
            }
        }
    }

    /**
     * Static accessors that let the anonymous BeeOcr callback read the fragment's pick code and
     * order.
     */
    public static int getCodeTypePick(ChooseIdentityDocumentFragment chooseIdentityDocumentFragment) {
        return chooseIdentityDocumentFragment.mCodeTypePick;
    }

    public static OrderRequestModel getOrderRequestModel(ChooseIdentityDocumentFragment chooseIdentityDocumentFragment) {
        return chooseIdentityDocumentFragment.model;
    }

    /**
     * Wires a picker to this fragment: title, image-change, custom-camera and type-click
     * listeners, request codes, activity and fragment. setOpenCameraCustom is called right after
     * the custom-camera listener is registered, so that listener is already in place when it runs.
     */
    private void setStyleImage(NewPickImageViewV2 imageView, String label_upload, int requestCodeTake, int requestCodeChoose) {
        imageView.setTitle(label_upload, true);
        imageView.setListener(this);
        imageView.setOpenCameraCustomListener(this);
        imageView.setOpenCameraCustom();
        imageView.setOnClickType(this);
        imageView.setRequestCode(requestCodeTake, requestCodeChoose);
        imageView.setActivity(getActivity());
        imageView.setFragment(this);
    }
}
