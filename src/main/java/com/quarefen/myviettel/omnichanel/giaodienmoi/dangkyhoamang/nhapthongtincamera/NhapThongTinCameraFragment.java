/*
 * Runs one step of a registration flow. The step takes photos of the front and back of an ID card
 * and a face photo, uploads each through the presenter and asks the presenter to scan them. A good
 * scan fills read-only customer fields and copies them into the hosting activity's order model.
 * `isSuccessImage` splits the continue button into two phases: before a good scan it starts the
 * scan (checking the employee code first when needed), and after one it sends the data for
 * validation. A validation result then leads to sending the order, a correction dialog, or the
 * home screen. `statusShip`, set from outside through `setHideViewInformation`, picks which layout
 * variant is shown and whether an employee code is required.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapthongtincamera;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustom;
import com.obtevo.tech.NewPickImageView;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.model.notification.CustomerInfo;
import com.quarefen.myviettel.model.notification.ScanApiResult;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.eventbus.StepIndexEventBus;
import com.quarefen.myviettel.omnichanel.geminterface.DeleteLinkImageInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;
import com.quarefen.myviettel.omnichanel.model.CustomerImage;
import com.quarefen.myviettel.omnichanel.model.CustomerInfoModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.widget.form.FormItem;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditTextTech;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditTextTechHeightWrapContent;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.DeviceUtils;
import com.gemvietnam.utils.StringUtils;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jalrolix.cache.CacheController;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.PermissionUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.dialog.DialogCheckInformationError;
import com.sellania.myviettelV2.dialog.DialogCheckInformationSuccess;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.myviettelV2.view.MySpinner;
import com.taltenix.beeocr.BeeOcr;
import com.taltenix.beeocr.BeeOcrCallback;
import com.taltenix.beeocr.OnResultDataOldProfile;
import com.taltenix.beeocr.model.CapturedPicture;
import com.taltenix.beeocr.utils.FileUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Pattern;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

/**
 * View half of a VIPER-style screen. Besides the contract view, it receives image-picker callbacks
 * (`ImageChangedListener`, `TypeCMTClick`, `OpenCameraCustom`) and delete callbacks from the three
 * `NewPickImageView` pickers it wires up in `initView`.
 */
public class NhapThongTinCameraFragment extends ViewFragment<NhapThongTinCameraContract.Presenter>
        implements NhapThongTinCameraContract.View, NewPickImageView.ImageChangedListener,
        NewPickImageView.TypeCMTClick, NewPickImageView.OpenCameraCustom, DeleteLinkImageInterface {

    private static final int CARD_FRONT = 0;
    private static final int CARD_BACK = 2;
    private static final int FACE = 0;

    /**
     * Result image views that `onFillData` loads the uploaded photos into. They are separate from
     * the three picker views used while capturing.
     */
    ImageView ivFrontCMT;
    ImageView ivBackCMT;
    ImageView ivPortrait;

    /**
     * Customer form fields. All except the phone number are made read-only in `initViewFormItem`
     * because they are filled from the scan result.
     */
    FormItemEditTextTechHeightWrapContent edtClientInfoFullName;
    FormItemEditTextTechHeightWrapContent edtClientPhoneNumber;
    FormItemEditTextTechHeightWrapContent edtClientInfoBirthDay;
    FormItemEditTextTechHeightWrapContent edtClientInfoIdCard;
    FormItemEditTextTechHeightWrapContent edtClientInfoAddress;
    FormItemEditTextTechHeightWrapContent edtClientIdCardDate;
    FormItemEditTextTechHeightWrapContent edtClientIdCardPlace;
    MySpinner spClientInfoGender;
    ImageView showBoxGenderImageView;
    UIButtonCustom btnTiepTuc;
    ImageView checkEmployeeImageView;

    UITextViewTextCustom mNoEditHeader;
    UITextViewTextCustom mTitleEmployeeCode;
    FormItemEditTextTech mInputEmployeeCode;
    UITextViewTextCustom mPaperInformation;
    UITextViewTextCustom mHeader;
    ConstraintLayout mInputCard;
    NewPickImageView mInputCardFront;
    NewPickImageView mInputCardBack;
    NewPickImageView mInputFace;
    ConstraintLayout mClientImageLL;
    LinearLayout mInformationUserLL;
    LinearLayout mIdentityCardLL;
    LinearLayout mInputFaceLL;
    LinearLayout mAddressLL;
    UITextViewTextCustom tvDailyLimitNote;
    AppCompatTextView tvMonthLyLimitnote;

    /**
     * Adapter over `listGender`. It is built in `initViewChooseGender`, which must run after
     * `initLayout` has filled `listGender`.
     */
    private ArrayAdapter mSpinnerGenderAdapter;
    private String[] listGender;
    /**
     * Scan result. It is null until `onScanClientInfoSuccess` stores it. The second phase of
     * `doneNhapThongTinCamera` returns early while it is null, and the BCA dialogs read name, id,
     * birthday, sex and address from it.
     */
    private ScanApiResult.Data dataReceived;
    /**
     * Dialog rebuilt on every scan failure. The failure handlers dismiss it only when it is still
     * showing.
     */
    private DialogContainerView failedScanDialog;
    /**
     * Same object as the activity's `getOrderRequestModel()`, captured once in `initData`. Writes
     * through either reference reach the same model.
     */
    private OrderRequestModel mModel;

    /**
     * Static so that code outside the fragment can read it through `getStartTimeLog`. It is reset
     * to the current time each time `initLayout` runs.
     */
    public static long mStartTimeLog;
    private GetSettingV3Result getSettingV3Result;
    /**
     * Layout variant. It stays 0 until `setHideViewInformation` is called.
     * `hideShowViewThenStatusShip` only handles 1 and 3, so with 0 it only re-runs
     * `validateStepImage`. `validateStepImage` and `doneNhapThongTinCamera` treat every value
     * other than 1 like 3, requiring an employee code.
     */
    private int statusShip = 0;
    /**
     * Uploaded images, keyed by record code. `resultUploadImage` removes any entry with the same
     * key before adding, so each of `"CMNDMT"`, `"CMNDMS"` and `"HAKH"` appears at most once. A
     * size of 3 therefore means all three photos are present.
     */
    private ArrayList<CustomerImage> customerImages = new ArrayList<>();
    /**
     * Phase flag. While false, the continue button scans the photos. Once a scan succeeds (or the
     * result layout is shown), the button sends the scanned data for BCA validation instead.
     */
    private boolean isSuccessImage = false;
    /**
     * Filled from `DeviceUtils` in `initView` and passed unchanged to every picker's `setImage`
     * call.
     */
    private boolean isNougat = false;
    /**
     * Both flags must be true for `setStatusValidateStep` to activate the continue button after a
     * scan. The phone flag is set by `validate`, the gender flag by `validateChooseGender`.
     */
    private boolean isValidatePhone = false;
    private boolean isValidateGender = false;

    /**
     * Only the upload response URL of each holder is used. `resultUploadImage` sets it per record
     * code, and `doneNhapThongTinCamera` serialises it to JSON for `validateInfoBCA`.
     */
    CustomerImage frontImage = new CustomerImage();
    CustomerImage backImage = new CustomerImage();
    CustomerImage khImage = new CustomerImage();

    static {
        ngun.uaya(NhapThongTinCameraFragment.class, 25421, 25422);
    }

    /**
     * Returns a new fragment on every call. No instance is shared.
     */
    public static NhapThongTinCameraFragment getInstance() {
        return new NhapThongTinCameraFragment();
    }

    public static long getStartTimeLog() {
        return mStartTimeLog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_nhap_thong_tin_camera;
    }

    /**
     * Looks up every view by id, some through a second R class, then wires the continue button to
     * `doneNhapThongTinCamera` and the check icon next to the employee code to `checkEmployee`.
     * This must run before any method that touches these fields.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        ivFrontCMT = (ImageView) view.findViewById(R.id.iv_front_cmt);
        ivBackCMT = (ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.iv_back_cmt);
        ivPortrait = (ImageView) view.findViewById(R.id.iv_portrait);
        edtClientInfoFullName = view.findViewById(R.id.client_info_full_name);
        edtClientPhoneNumber = view.findViewById(R.id.nhap_thong_tin_sdt);
        edtClientInfoBirthDay = view.findViewById(com.sellania.vietteldiscovery.R.id.client_info_birthDay);
        edtClientInfoIdCard = view.findViewById(R.id.client_info_identity_card);
        edtClientInfoAddress = view.findViewById(com.sellania.vietteldiscovery.R.id.edt_client_address);
        edtClientIdCardDate = view.findViewById(R.id.nhap_thong_tin_ngay_cap_cmt);
        edtClientIdCardPlace = view.findViewById(R.id.nhap_thong_tin_noi_cap_cmt);
        btnTiepTuc = (UIButtonCustom) view.findViewById(R.id.nhap_thong_tin_continue_btn);

        mNoEditHeader = (UITextViewTextCustom) view.findViewById(R.id.no_edit_headerView);
        mTitleEmployeeCode = (UITextViewTextCustom) view.findViewById(R.id.title_employee_code_txt);
        mInputEmployeeCode = view.findViewById(R.id.input_employee_code);
        checkEmployeeImageView = (ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.imv_check_employee);
        mPaperInformation = (UITextViewTextCustom) view.findViewById(com.sellania.vietteldiscovery.R.id.paper_information_txt);
        mHeader = (UITextViewTextCustom) view.findViewById(R.id.header_txt);
        mInputCard = view.findViewById(R.id.input_card_ll);
        mInputCardFront = view.findViewById(R.id.input_card_front);
        mInputCardBack = view.findViewById(R.id.input_card_back);
        mInputFace = view.findViewById(com.sellania.vietteldiscovery.R.id.input_face_imv);
        mClientImageLL = view.findViewById(R.id.client_image_upload_ll);
        mInformationUserLL = (LinearLayout) view.findViewById(R.id.information_user_ll);
        mAddressLL = (LinearLayout) view.findViewById(R.id.address_ll);
        mIdentityCardLL = (LinearLayout) view.findViewById(R.id.identity_card_ll);
        mInputFaceLL = (LinearLayout) view.findViewById(R.id.input_face_ll);

        spClientInfoGender = (MySpinner) view.findViewById(R.id.spinner_gender);
        showBoxGenderImageView = (ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.img_show_box_gender);
        tvDailyLimitNote = (UITextViewTextCustom) view.findViewById(R.id.not_pre_to_post);
        tvMonthLyLimitnote = view.findViewById(R.id.tv_note);

        btnTiepTuc.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        doneNhapThongTinCamera();
                    }
                });

        checkEmployeeImageView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        checkEmployee();
                    }
                });
    }

    /**
     * Lets the user verify an employee code on its own, before any scan. It does nothing once a
     * scan has succeeded or while the code field is empty. Token and images are passed as null and
     * the final flag as true, unlike the combined check-and-scan call in `doneNhapThongTinCamera`,
     * which passes false.
     */
    public void checkEmployee() {
        if (!isSuccessImage) {
            if(Integer.valueOf(mInputEmployeeCode.getText().length()) > 0){
                showProgress();

                int shippingType = mModel.getTypeNumber();
                mPresenter.omiCheckStaffId(mInputEmployeeCode.getText(), null, shippingType, null, null, null, true);
            }
        }
    }

    /**
     * First phase: gathers the Base64 data of the three photos and starts a scan. Second phase,
     * once `isSuccessImage` is true: merges the chosen sex into the scan result and asks the
     * presenter to validate the customer against BCA.
     */
    public void doneNhapThongTinCamera() {
        if (!isSuccessImage) {
            showProgress();
            String token = UserModel.loadData(getViewContext()).getToken();

            String cmt1Base64 = "";
            String cmt2Base64 = "";
            String kh1Base64 = "";

            // A missing photo leaves its Base64 string as `""` rather than null, so the presenter
            // always receives three non-null strings.
            if(getCustomerImageByRecordCode("CMNDMT") != null) {
                cmt1Base64 = getCustomerImageByRecordCode("CMNDMT").getBase64Image();
            }

            if(getCustomerImageByRecordCode("CMNDMS") != null) {
                cmt2Base64 = getCustomerImageByRecordCode("CMNDMS").getBase64Image();
            }

            if(getCustomerImageByRecordCode("HAKH") != null) {
                kh1Base64 = getCustomerImageByRecordCode("HAKH").getBase64Image();
            }

            // Variant 1 scans straight away with empty staff arguments. Other variants need a
            // staff id. If one was already stored in the order model, it is sent with the typed
            // code. Otherwise the presenter checks the typed code and receives the images, with
            // the final flag false, so that it can go on to the scan itself.
            if (statusShip == 1) {
                mPresenter.scanCMT(token, 1, cmt1Base64, cmt2Base64, kh1Base64, "", "");
            } else {
                String staffId = "";
                if (!StringUtils.isNullOrEmpty(
                        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getStaffId())) {
                    staffId = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getStaffId();
                    mPresenter.scanCMT(
                            token,
                            1,
                            cmt1Base64,
                            cmt2Base64,
                            kh1Base64,
                            staffId,
                            mInputEmployeeCode.getText());
                } else {
                    mPresenter.omiCheckStaffId(mInputEmployeeCode.getText(), token, 1, cmt1Base64, cmt2Base64, kh1Base64, false);
                }
            }
            // Returns here so a press made before a good scan never reaches the validation phase
            // below.
            return;
        }

        // Without a scan result there is nothing to validate, so the press is ignored.
        if (dataReceived == null) return;

        int shipType = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber();
        CustomerInfo customerInfo = dataReceived.getCustomerInfo();
        // The sex in the order model (written by the gender spinner) replaces the scanned value. A
        // user who picked a gender because the scan had none therefore sends their choice.
        String sex = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getCustomerInforModel().getSex();
        customerInfo.setSex(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getCustomerInforModel().getSex());
        dataReceived.setCustomerInfo(customerInfo);

        String isdn = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getNumberModel().getIsdn();

        // Gson turns each response object into a JSON string. A holder whose response URL was
        // never set serialises to `"null"`.
        String cmt1 = new Gson().toJson(frontImage.getResponseUrl());
        String cmt2 = new Gson().toJson(backImage.getResponseUrl());
        String kh1 = new Gson().toJson(khImage.getResponseUrl());
        mPresenter.validateInfoBCA(dataReceived, isdn, shipType, sex, edtClientPhoneNumber.getText(), cmt1, cmt2, kh1);
    }

    @Override
    public void hideKeyboard() {
        Utils.hideSoftKeyboard(getActivity());
    }

    /**
     * Records the step's start time and registers for `StepIndexEventBus` events. The
     * `isRegistered` guard avoids a second registration when the layout is rebuilt. `listGender`
     * is filled before `initData` because `initViewChooseGender`, reached from there, builds the
     * spinner adapter over it.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        mStartTimeLog = System.currentTimeMillis();

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        this.listGender =
                new String[] {
                        this.getString(com.sellania.vietteldiscovery.R.string.nam), this.getString(R.string.nu), this.getString(R.string.chon_gioi_tinh)
                };
        initData();
    }

    /**
     * Call order matters. `mModel` must be set before `setEnableViewChooseGender` reads it.
     * `initView` creates the pickers and spinner that `hideShowViewThenStatusShip` resets or
     * restores. `setDefault` only fills the note texts, so it runs last.
     */
    private void initData() {
        this.mModel = ((DkHoaMangActivity) getActivity()).getOrderRequestModel();
        // Settings come from JSON cached in shared preferences under `"GetSettingV3Result"`.
        // `beginCamera` checks the result for null before reading the liveness actions from it.
        this.getSettingV3Result =
                GsonUtils.getFromJson(
                        SharedPref.getInstance(getActivity()).getString("GetSettingV3Result", ""),
                        GetSettingV3Result.class);

        initViewFormItem();
        setEnableViewChooseGender();
        initView();
        hideShowViewThenStatusShip(false);
        setDefault();
    }

    /**
     * The phone number is the only editable field, and every text change re-runs `validate`. That
     * call also writes the number into the order model and saves it, so the model follows the
     * field as the user types.
     */
    private void initViewFormItem() {
        edtClientInfoFullName.setEditable(false);
        edtClientInfoBirthDay.setEditable(false);
        edtClientIdCardDate.setEditable(false);
        edtClientInfoIdCard.setEditable(false);
        edtClientIdCardDate.setEditable(false);
        edtClientIdCardPlace.setEditable(false);
        edtClientInfoAddress.setEditable(false);
        edtClientPhoneNumber.setFormItemListener(
                new FormItem.FormItemListener() {
                    @Override
                    public void handleEvent(FormItem.FormEvent formEvent) {
                        if (formEvent.equals(FormItem.FormEvent.TEXT_CHANGGING)) {
                            validate();
                        }
                    }
                });
    }

    /**
     * The spinner is enabled when the model asks for a gender choice or no sex is known yet. It is
     * locked, with its arrow icon hidden, only when no choice is requested and a sex is already
     * stored.
     */
    private void setEnableViewChooseGender() {
        if (mModel.getCustomerInforModel().isChooseGender()) {
            spClientInfoGender.setEnabled(true);
            showBoxGenderImageView.setVisibility(View.VISIBLE);
        } else {
            if (StringUtils.isNullOrEmpty(mModel.getCustomerInforModel().getSex())) {
                spClientInfoGender.setEnabled(true);
                showBoxGenderImageView.setVisibility(View.VISIBLE);
            } else {
                showBoxGenderImageView.setVisibility(View.GONE);
                spClientInfoGender.setEnabled(false);
            }
        }
    }

    /**
     * Called with the button index from the scan-error dialog. 0 only closes the dialog. Any other
     * value asks the presenter to re-select the package and clears the three pickers so the user
     * can retake the photos.
     */
    void handleScanInfoFailed(int actionType) {
        // Chọn lại gói
        if (actionType != 0) {
            mPresenter.onPackageSelected();
            setupImageRefresh();
        }

        if (failedScanDialog.isShowing()) failedScanDialog.dismiss();
    }

    /**
     * Same handling as `handleScanInfoFailed`, used by the dialog shown when the scan request
     * itself failed.
     */
    void handleScanRequestFailed(int actionType) {
        // Chọn lại gói
        if (actionType != 0) {
            mPresenter.onPackageSelected();
            setupImageRefresh();
        }

        if (failedScanDialog.isShowing()) failedScanDialog.dismiss();
    }

    /**
     * Opens the main screen on top of the current task. This fragment's activity is not finished
     * here.
     */
    void gotoHomeScreen() {
        Intent intent = new Intent(requireContext(), NMainActivity.class);
        startActivity(intent);
    }

    /**
     * Delivered on the main thread by EventBus. Only a focus request of 3 moves focus to the phone
     * field; other values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPositionEvent(StepIndexEventBus bus) {
        if (bus != null && bus.getRequestFocus() == 3) {
            edtClientPhoneNumber.requestFocusView();
        }
    }

    /**
     * Stores the scan result and enters the second phase. For variant 3 it saves a non-empty staff
     * id in both the order and customer models. It then marks the camera check done for home or
     * staff shipping, validates the phone, fills the form, and hands the images and data to the
     * presenter.
     */
    @Override
    public void onScanClientInfoSuccess(
            ScanApiResult.Data dataReceived, String staffId, String wsUrl) {
        this.dataReceived = dataReceived;
        isSuccessImage = true;
        if (statusShip == 3) {
            if (!staffId.isEmpty()) {
                ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setStaffId(staffId);
                ((DkHoaMangActivity) getActivity())
                        .getOrderRequestModel()
                        .getCustomerInforModel()
                        .setStaffId(staffId);
            }
        }

        // The flag set here decides later restores. `checkImageRealmAndShowData` refills the form
        // only when one of these two flags is true.
        if (mModel.getShippingModel().getShipType() == Constant.ShipType.HOME.getValue()) {
            mModel.getCustomerInforModel().setValidateCameraHome(true);
        } else {
            mModel.getCustomerInforModel().setValidateCameraStaff(true);
        }

        mPresenter.changeValidateScanAI(true);
        validate();

        // A scan with no sex switches on gender choice, so the `setEnableViewChooseGender` call
        // inside `onFillData` enables the spinner.
        if (StringUtils.isNullOrEmpty(dataReceived.getCustomerInfo().getSex())) {
            mModel.getCustomerInforModel().setChooseGender(true);
        }
        onFillData(customerImages, dataReceived);

        mPresenter.onPackageSelectedBuyOnline(customerImages, dataReceived);
    }

    /**
     * Switches to the result layout, loads each saved photo into its result view by record code,
     * copies the scanned fields into the read-only form, sets the phone and gender, then stores
     * the data in the order model and re-runs validation.
     */
    @Override
    @SuppressLint("CheckResult")
    public void onFillData(ArrayList<CustomerImage> resultImages, ScanApiResult.Data data) {
        hideShowViewThenStatusShip(true);
        // Both the memory and disk caches are turned off. Glide then reads from the path every
        // time, so a new capture saved under the same file name is not shown as the old picture.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.skipMemoryCache(true);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
        for (CustomerImage customerImage : resultImages) {
            switch (customerImage.getKey()) {
                case "CMNDMT":
                    Glide.with(getViewContext())
                            .load(customerImage.getPath())
                            .apply(requestOptions)
                            .into(ivFrontCMT);
                    break;
                case "CMNDMS":
                    Glide.with(getViewContext())
                            .load(customerImage.getPath())
                            .apply(requestOptions)
                            .into(ivBackCMT);
                    break;
                case "HAKH":
                    Glide.with(getViewContext())
                            .load(customerImage.getPath())
                            .apply(requestOptions)
                            .into(ivPortrait);
                    break;
            }
        }

        edtClientInfoFullName.setText(data.getCustomerInfo().getName());
        edtClientInfoBirthDay.setText(data.getCustomerInfo().getBirthday());
        edtClientIdCardDate.setText(data.getCustomerInfo().getBirthday());
        edtClientInfoIdCard.setText(data.getCustomerInfo().getId());
        edtClientIdCardDate.setText(data.getCustomerInfo().getIssueDate());
        edtClientIdCardPlace.setText(data.getCustomerInfo().getIssuePlace());
        edtClientInfoAddress.setText(data.getCustomerInfo().getAddress());

        // Accounts flagged as "co dinh" keep whatever is in the phone field. Others get the
        // scanned contact number, or the logged-in user's own number when the scan has none.
        if (!UserModel.loadData(getViewContext()).isCoDinhAccount()) {
            if (!StringUtils.isNullOrEmpty(data.getCustomerInfo().getContactUser())) {
                edtClientPhoneNumber.setText(data.getCustomerInfo().getContactUser());
            } else {
                edtClientPhoneNumber.setText(UserModel.loadData(getViewContext()).getPhoneNumber());
            }
        }

        // Maps the scanned sex to spinner positions: `"M"` gives 0, any other non-empty value such
        // as `"F"` gives 1, and null or empty gives 2, the hint entry. For example, `"F"` selects
        // position 1.
        if (data.getCustomerInfo().getSex() != null && "M".equals(data.getCustomerInfo().getSex())) {
            spClientInfoGender.setSelection(0);
            setEnableViewChooseGender();
        } else {
            if (!StringUtils.isNullOrEmpty(data.getCustomerInfo().getSex())
                    && !"M".equals(data.getCustomerInfo().getSex())) {
                spClientInfoGender.setSelection(1);
                setEnableViewChooseGender();
            } else {
                setEnableViewChooseGender();
                spClientInfoGender.setSelection(2);
            }
        }
        // Refreshes the gender flag from the order model before the scanned values are copied in
        // by the next call. `validate` then sets the phone flag, and each of these calls re-runs
        // `setStatusValidateStep`.
        validateChooseGender();
        saveCustomerInforModel(data);
        validate();
    }

    /**
     * Called when the scan request itself failed. It returns the step to the first phase, clears
     * the camera-check flag for the current ship type, and shows a dialog with a fixed
     * invalid-image message and two buttons handled by `handleScanRequestFailed`.
     */
    @Override
    public void onScanClientRequestFailed() {
        mPresenter.changeValidateScanAI(false);
        isSuccessImage = false;

        if (mModel.getShippingModel().getShipType() == Constant.ShipType.HOME.getValue()) {
            mModel.getCustomerInforModel().setValidateCameraHome(false);
        } else {
            mModel.getCustomerInforModel().setValidateCameraStaff(false);
        }

        this.failedScanDialog =
                new EasyDialogBuilder(getContext())
                        .appendMargin(26)
                        .appendTittle(getResources().getString(R.string.thong_bao))
                        .appendMargin(26)
                        .appendText(
                                getResources()
                                        .getString(
                                                com.sellania.vietteldiscovery.R.string
                                                        .thong_tin_hinh_anh_khong_hop_le))
                        .appendMargin(26)
                        .appendButton(
                                getResources().getString(R.string.cap_nhat_lai),
                                getResources().getString(R.string.cua_hang_viettel_move),
                                actionType -> handleScanRequestFailed(actionType),
                                0,
                                1)
                        .appendMargin(16)
                        .hideButtonClose()
                        .build();
        this.failedScanDialog.show();
    }

    /**
     * Same reset as `onScanClientRequestFailed`, but the dialog shows the message returned by the
     * scan, and its buttons go to `handleScanInfoFailed`.
     */
    @Override
    public void onScanClientInfoFailed(String errorMessage) {
        mPresenter.changeValidateScanAI(false);
        isSuccessImage = false;
        if (mModel.getShippingModel().getShipType() == Constant.ShipType.HOME.getValue()) {
            mModel.getCustomerInforModel().setValidateCameraHome(false);
        } else {
            mModel.getCustomerInforModel().setValidateCameraStaff(false);
        }
        this.failedScanDialog =
                new EasyDialogBuilder(getContext())
                        .appendMargin(26)
                        .appendTittle(getResources().getString(R.string.thong_bao))
                        .appendMargin(26)
                        .appendText(errorMessage)
                        .appendMargin(26)
                        .appendButton(
                                getResources().getString(R.string.cap_nhat_lai),
                                getResources().getString(R.string.cua_hang_viettel_move),
                                actionType -> handleScanInfoFailed(actionType),
                                0,
                                1)
                        .appendMargin(16)
                        .hideButtonClose()
                        .build();
        this.failedScanDialog.show();
    }

    /**
     * BCA confirmed the customer, so the order is sent straight away.
     */
    @Override
    public void onValidateInfoBCASuccess() {
        mPresenter.sendOrderRequest();
    }

    /**
     * BCA data did not match. The dialog shows the scanned name, id number, birthday and sex,
     * prefilled with the user's own phone number and the scanned address. Closing it shows a toast
     * and returns home. Sending retries with the trimmed phone and address and `false` for
     * continuing.
     */
    @Override
    public void onValidateInfoBCAWrong(String orderCode) {
        String content = String.format(getString(R.string.title_check_information_desc_wrong_info), dataReceived.getCustomerInfo().getName(), dataReceived.getCustomerInfo().getIdNo(), dataReceived.getCustomerInfo().getBirthday(), dataReceived.getCustomerInfo().getSex());
        new DialogCheckInformationError(requireActivity(), content, UserModel.loadData(getViewContext()).getPhoneNumber(), dataReceived.getCustomerInfo().getAddress(), new DialogCheckInformationError.CheckConfirmListener() {
            @Override
            public void onClose() {
                Toast.showToast(requireActivity(), "Đơn hàng tạm dừng. Vui lòng kiểm tra lại thông tin");
                gotoHomeScreen();
            }

            @Override
            public void onSendData(String phone, String address) {
                mPresenter.placeOrderCheckBCA(false, orderCode, phone.trim(), address.trim());
            }
        }).show();
    }

    /**
     * Customer not found in BCA. Unlike `onValidateInfoBCAWrong`, the dialog shows the server
     * message and the number typed in the phone field, and it passes the server's `isContinue`
     * through to `placeOrderCheckBCA`.
     */
    @Override
    public void onValidateInfoBCANoExist(Boolean isContinue, String orderCode, String message) {
        getString(com.sellania.vietteldiscovery.R.string.title_check_information_desc_no_exist);
        new DialogCheckInformationError(requireActivity(), message, edtClientPhoneNumber.getText(), dataReceived.getCustomerInfo().getAddress(), new DialogCheckInformationError.CheckConfirmListener() {
            @Override
            public void onClose() {
                Toast.showToast(requireActivity(), "Đơn hàng tạm dừng. Vui lòng kiểm tra lại thông tin");
                gotoHomeScreen();
            }

            @Override
            public void onSendData(String phone, String address) {
                mPresenter.placeOrderCheckBCA(isContinue, orderCode, phone.trim(), address.trim());
            }
        }).show();
    }

    /**
     * After the corrected data is accepted, the order is sent only when the server allowed it to
     * continue. Otherwise the user is sent home.
     */
    @Override
    public void placeOrderCheckBCASuccess(Boolean continueOrder) {
        if (continueOrder) {
            mPresenter.sendOrderRequest();
        } else {
            gotoHomeScreen();
        }
    }

    /**
     * Shows `DialogCheckInformationSuccess`, whose callback sends the user to the home screen.
     */
    @Override
    public void placeOrderCheckBCAFailed() {
        new DialogCheckInformationSuccess(this.requireActivity(), () -> gotoHomeScreen()).show();
    }

    /**
     * Picker callback carrying the paper type (1, 2 or 3). It is passed to `beginCamera`, which
     * asks for camera permission first.
     */
    @Override
    public void openCamera(int typePaper) {
        beginCamera(typePaper);
    }

    /**
     * The position is ignored. Deleting any picker's image empties the whole local list and the
     * presenter's uploaded-URL list.
     */
    @Override
    public void onDeleteLinkImage(int position) {
        customerImages.clear();
        mPresenter.getUploadImage().getListImageUrl().clear();
    }

    /**
     * Matches the registration in `initLayout`, so EventBus holds no reference after the fragment
     * is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void clickType(int type) {
    }

    @Override
    public void handleImageChangedEvent() {
    }

    /**
     * Only stores the variant. The layout changes on the next `hideShowViewThenStatusShip` call,
     * such as the one in `initData`.
     */
    @Override
    public void setHideViewInformation(int status) {
        statusShip = status;
    }

    /**
     * Passes every result on to `initCameraCustomImg`, which acts only on the two card-camera
     * request codes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        initCameraCustomImg(requestCode, resultCode, data);
    }

    /**
     * Requests camera permission, then opens the capture screen for the paper type. Type 1 uses
     * request code 998, which `initCameraCustomImg` uploads as `"CMNDMT"`. Type 2 uses 997,
     * uploaded as `"CMNDMS"`. Type 3 starts the BeeOcr face capture with liveness actions. If
     * permission is refused, a dialog offers to open the app settings.
     */
    @SuppressLint("CheckResult")
    private void beginCamera(int typePaper) {
        new RxPermissions(this)
                .request(Manifest.permission.CAMERA)
                .subscribe(
                        new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    // Clearing focus from the employee code field first keeps it
                                    // from holding focus and the keyboard while the camera screen
                                    // is open.
                                    mInputEmployeeCode.clearFocus();
                                    switch (typePaper) {
                                        case 1:
                                            mPresenter.pushMVCameraActivity(998);
                                            break;
                                        case 2:
                                            mPresenter.pushMVCameraActivity(997);
                                            break;
                                        case 3:
                                            // The liveness actions come from the cached common
                                            // settings when the user has no token, and from the
                                            // saved `GetSettingV3Result` when logged in. Either
                                            // source may be missing, which leaves the actions
                                            // empty.
                                            String simsoActions = "";
                                            if (StringUtils.isNullOrEmpty(UserModel.loadData(getViewContext()).getToken())) {
                                                GetCommonSettingResult.GetCommonSettingModel getCommonSettingModel = (GetCommonSettingResult.GetCommonSettingModel) CacheController.instance.getCommonSetting();
                                                if(getCommonSettingModel != null){
                                                    simsoActions = getCommonSettingModel.getSimso_liveness_detection_actions();
                                                }

                                            } else {
                                                if (getSettingV3Result != null) {
                                                    simsoActions = getSettingV3Result.getSimso_liveness_detection_actions();
                                                }
                                            }


                                            // With an empty actions string this block is skipped,
                                            // so the static BeeOcr items and flags keep the values
                                            // from any earlier run in the process.
                                            if (!StringUtils.isEmpty(simsoActions)) {
                                                // If the text is not a valid JSON array, the
                                                // exception leaves this callback and RxJava passes
                                                // it to the error consumer below, so the camera does
                                                // not open. For example, `["blink","smile"]` gives
                                                // `secondValue` 2, items `blink` and `smile`,
                                                // `blinkCheck` and `smileCheck` true, and both turn
                                                // flags false.
                                                JSONArray jsonArray = new JSONArray(simsoActions);
                                                BeeOcr.secondValue = jsonArray.length();
                                                BeeOcr.items.clear();
                                                BeeOcr.turnLeftCheck = false;
                                                BeeOcr.turnRightCheck = false;
                                                BeeOcr.blinkCheck = false;
                                                BeeOcr.smileCheck = false;
                                                for (int i = 0; i < jsonArray.length(); i++) {
                                                    BeeOcr.items.add(jsonArray.get(i).toString());
                                                }
                                                //set ENABLE states
                                                if (simsoActions.contains("turn_left"))
                                                    BeeOcr.turnLeftCheck = true;
                                                if (simsoActions.contains("turn_right"))
                                                    BeeOcr.turnRightCheck = true;
                                                if (simsoActions.contains("blink"))
                                                    BeeOcr.blinkCheck = true;
                                                if (simsoActions.contains("smile"))
                                                    BeeOcr.smileCheck = true;
                                            }
                                            // constant config BeeOCR
                                            BeeOcr.headTurnAngle = 40;
                                            BeeOcr.ratioValue = 1.5;
                                            BeeOcr.fifthFlag = true;

                                            openCamera("HAKH");
                                            break;
                                        default:
                                            break;
                                    }
                                } else {
                                    new AlertDialog.Builder(getActivity())
                                            .setTitle(getActivity().getString(R.string.thong_bao))
                                            .setMessage(
                                                    getActivity()
                                                            .getString(R.string.request_camera_permission))
                                            .setNegativeButton(
                                                    getActivity().getString(com.sellania.vietteldiscovery.R.string.huy),
                                                    new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                        }
                                                    })
                                            .setPositiveButton(
                                                    getActivity().getString(R.string.settings),
                                                    new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            PermissionUtils.goToSettings(getContext());
                                                        }
                                                    })
                                            .create()
                                            .show();
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // The throwable is only turned into a string and not logged or
                                // shown. A failure here, including a JSON parse error, passes
                                // without a message.
                                throwable.toString();
                            }
                        });
    }

    /**
     * Starts a BeeOcr capture. Only `onOk` does any work: it stamps the formatted date onto the
     * captured picture, saves it as a JPEG named after the BeeOcr session, then uploads the file
     * that `FileUtils.getFaceImageFile()` points to under the given record code.
     */
    private void openCamera(String typeImg) {
        BeeOcr.start(getActivity(), "CD", new BeeOcrCallback<CapturedPicture>() {
            @Override
            public void onNG(Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onFillDataResultRecognize() {

            }

            @Override
            public void onShowDialogSearchOldProfile(Activity activity, OnResultDataOldProfile<Map<String, String>> onResultDataOldProfile) {

            }

            @Override
            public void onOk(CapturedPicture capturedPicture) {
                // The upload relies on `getFaceImageFile()` returning the file just written by
                // `saveBitmapAsJpeg`. If those two helpers ever disagree, an older face image
                // would be uploaded.
                Bitmap bitmap = BitmapFactory.decodeFile(capturedPicture.getFile().getPath());
                // Stamps the capture date on the face image before saving it
                FileUtils.saveBitmapAsJpeg(UtilsTTC.drawTextToBitmap(getViewContext(), bitmap, UtilsTTC.formatDateCMT(getViewContext())), BeeOcr.sessionId + "_face_image.jpg");
                Uri uri = Uri.fromFile(FileUtils.getFaceImageFile());

                mPresenter.uploadImageGetUrl(typeImg, uri, ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber());
            }

            @Override
            public void clearAction() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Restores photos and data saved in the order model when the layout is reset. It returns false
     * when nothing usable is saved, so the caller shows the capture layout. It returns true after
     * refilling the result layout from the saved customer model.
     */
    private boolean checkImageRealmAndShowData(int statusShip) {
        // Variant 1 has no employee code, so only the three image URLs count as saved data. Other
        // variants also count a saved staff name. A saved code alone is enough to continue
        // restoring.
        if (statusShip == 1) {
            if (mModel.getCustomerInforModel().getUrlCardFront().isEmpty()
                    && mModel.getCustomerInforModel().getUrlCardBack().isEmpty()
                    && mModel.getCustomerInforModel().getUrlFace().isEmpty()) {
                return false;
            }
        } else {
            if (mModel.getCustomerInforModel().getUrlCardFront().isEmpty()
                    && mModel.getCustomerInforModel().getUrlCardBack().isEmpty()
                    && mModel.getCustomerInforModel().getUrlFace().isEmpty()
                    && mModel.getCustomerInforModel().getStaffName().isEmpty()) {
                return false;
            }
        }

        if (!StringUtils.isNullOrEmpty(
                mModel.getCustomerInforModel().getUrlCardFront())) {
            CustomerImage customerImage =
                    GsonUtils.getFromJson(
                            mModel.getCustomerInforModel().getUrlCardFront(), CustomerImage.class);
            // Each saved image records the variant it was taken under. It is restored only when
            // that matches, so photos from the other variant are dropped. The restore goes through
            // `resultUploadImage` with status true, which adds the image back to `customerImages`.
            if (customerImage.getStatusShip() == statusShip) {
                resultUploadImage(
                        "CMNDMT",
                        Uri.fromFile(new File(customerImage.getPath())),
                        true,
                        customerImage.getResponseUrl(),
                        customerImage.getBase64Image());
            }
        }
        if (!StringUtils.isNullOrEmpty(
                mModel.getCustomerInforModel().getUrlCardBack())) {
            CustomerImage customerImage =
                    GsonUtils.getFromJson(
                            mModel.getCustomerInforModel().getUrlCardBack(), CustomerImage.class);
            if (customerImage.getStatusShip() == statusShip) {
                resultUploadImage(
                        "CMNDMS",
                        Uri.fromFile(new File(customerImage.getPath())),
                        true,
                        customerImage.getResponseUrl(),
                        customerImage.getBase64Image());
            }
        }
        if (!StringUtils.isNullOrEmpty(mModel.getCustomerInforModel().getUrlFace())) {
            CustomerImage customerImage =
                    GsonUtils.getFromJson(mModel.getCustomerInforModel().getUrlFace(), CustomerImage.class);
            if (customerImage.getStatusShip() == statusShip) {
                resultUploadImage(
                        "HAKH",
                        Uri.fromFile(new File(customerImage.getPath())),
                        true,
                        customerImage.getResponseUrl(),
                        customerImage.getBase64Image());
            }
        }

        if(!StringUtils.isNullOrEmpty(mModel.getCustomerInforModel().getStaffName())){
            mInputEmployeeCode.setText(mModel.getCustomerInforModel().getStaffName());
        }

        // Photos may be restored, but the form is refilled only when a scan previously succeeded
        // for home or staff shipping, as recorded in `onScanClientInfoSuccess`.
        if (!mModel.getCustomerInforModel().isValidateCameraHome() && !mModel.getCustomerInforModel().isValidateCameraStaff()) {
            return false;
        }

        CustomerInfoModel customer = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getCustomerInforModel();
        // Rebuilds a scan result from the fields `saveCustomerInforModel` stored. This data is
        // passed to `onFillData` and is not assigned to `dataReceived`.
        ScanApiResult.Data data = new ScanApiResult().new Data();
        data.setCustomerInfo(new CustomerInfo(customer.getName(), customer.getBirthDay(), customer.getCmt(), customer.getDateCmt(), customer.getPlaceOfIdNo(), customer.getDetailAddress(), customer.getContactPhone(), customer.getProvinceId(), customer.getDistrictId(), customer.getCommunesId(), customer.getStreetBlock(), customer.getStreetName(), customer.getHome(), customer.getSex(), customer.getIdType(), customer.getIdNo()));
        onFillData(customerImages, data);
        return true;
    }

    /**
     * Handles only the two card camera request codes, and only on `RESULT_OK`. The image URI comes
     * from the `"result"` extra. A missing extra or null intent ends up in the catch block and is
     * only printed.
     */
    private void initCameraCustomImg(int requestCode, int resultCode, Intent data) {
        if ((requestCode == 998
                || requestCode == 997)
                && resultCode == Activity.RESULT_OK) {
            try {
                Uri uri = data.getParcelableExtra("result");
                if (uri == null) {
                    return;
                }
                if (requestCode == 998) {
                    mPresenter.uploadImageGetUrl("CMNDMT", uri, ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber());
                } else {
                    mPresenter.uploadImageGetUrl("CMNDMS", uri, ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Copies the phone text into the order model, then checks it against an optional `+` followed
     * by 9 to 12 digits. For example, `"0123456789"` (10 digits) passes, `"+84123456789"` (11
     * digits) passes, and `"12345678"` (8 digits) fails. It then updates the button and saves the
     * model through the presenter.
     */
    private void validate() {
        // The pattern is compiled again on every keystroke, because `validate` runs for each text
        // change event.
        Pattern pattern = Pattern.compile("^[+]?[0-9]{9,12}$");
        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getCustomerInforModel().setContactPhone(edtClientPhoneNumber.getText());

        if (pattern.matcher(edtClientPhoneNumber.getText()).matches()) {
            isValidatePhone = true;
        } else {
            isValidatePhone = false;
        }
        setStatusValidateStep();
        if (mPresenter != null) mPresenter.saveDataRealm();
    }

    /**
     * Gender counts as valid whenever the order model holds a non-empty sex. The spinner writes
     * the sex only for positions 0 and 1, so the hint position leaves it as it was.
     */
    private void validateChooseGender() {
        if (!StringUtils.isNullOrEmpty(
                ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getCustomerInforModel().getSex())) {
            isValidateGender = true;
        } else {
            isValidateGender = false;
        }
        setStatusValidateStep();
    }

    /**
     * Controls the continue button during the capture phase. All three photos are needed, plus a
     * non-empty employee code for every variant except 1. This and `setStatusValidateStep` both
     * set the same button, so whichever runs last decides its state.
     */
    private void validateStepImage() {
        if (statusShip == 1) {
            if (customerImages.size() == 3) {
                btnTiepTuc.statusActive();
            } else {
                btnTiepTuc.statusDisable();
            }
        } else {
            if (customerImages.size() == 3
                    && mInputEmployeeCode.getText().length() > 0) {
                btnTiepTuc.statusActive();
            } else {
                btnTiepTuc.statusDisable();
            }
        }

        if (mPresenter != null) mPresenter.saveDataRealm();

    }

    /**
     * Linear search returning the first image with the given key, or null when none has been
     * uploaded. This method has no side effects.
     */
    private CustomerImage getCustomerImageByRecordCode(String recordCode) {
        int i = 0;
        while (i < this.customerImages.size()) {
            if (recordCode.equals(this.customerImages.get(i).getKey())) {
                return this.customerImages.get(i);
            }
            i++;
        }
        return null;
    }

    /**
     * Clears the three pickers and restores their upload titles. Re-running `validateStepImage`
     * only disables the button when `customerImages` is already short of what is needed.
     */
    private void setupImageRefresh() {
        mInputCardFront.clearImage();
        mInputCardBack.clearImage();
        mInputFace.clearImage();
        mInputFaceLL.setGravity(Gravity.CENTER);
        mInputCardFront.setTitle(getString(R.string.upload_card_front), false);
        mInputCardBack.setTitle(getString(R.string.upload_card_back), false);
        mInputFace.setTitle(getString(com.sellania.vietteldiscovery.R.string.image_portrait), false);

        validateStepImage();
    }

    /**
     * Builds a `CustomerImage` from the upload result and saves it as JSON into the matching URL
     * field of the customer model, where `checkImageRealmAndShowData` can restore it. It shows the
     * photo in the picker with a red title on failure, keeps the response URL for BCA, and
     * replaces the list entry for that key.
     */
    @Override
    public void resultUploadImage(
            String recordCode, Uri uri, boolean status, MVImageUpload path, String base64Image) {
        this.hideKeyboard();

        CustomerImage data = new CustomerImage();
        data.setPath(uri.getPath());
        data.setKey(recordCode);
        data.setBase64Image(base64Image);
        data.setResponseUrl(path);
        data.setStatusShip(this.statusShip);
        data.setUri(uri.toString());

        switch (recordCode) {
            case "CMNDMT":
                this.mInputCardFront.setTitle(this.getString(R.string.image_front_card), true);
                // The title turns red when the upload failed. The image and saved JSON are still
                // updated, but the list entry below is not added.
                if (!status) {
                    this.mInputCardFront.setColorTitle(this.getResources().getColor(com.sellania.vietteldiscovery.R.color.torchRed));
                } else {
                    this.mInputCardFront.setColorTitle(this.getResources().getColor(R.color.dentienich));
                }
                ((DkHoaMangActivity) getActivity())
                        .getOrderRequestModel()
                        .getCustomerInforModel()
                        .setUrlCardFront(GsonUtils.getToJson(data, CustomerImage.class));
                // The last argument tells the picker its slot: 1 for front, 2 for back, 3 for
                // face. The slot is passed back to `onDeleteLinkImage`.
                this.mInputCardFront.setImage(
                        uri, isNougat, this::onDeleteLinkImage, 1);
                frontImage.setResponseUrl(path);
                break;
            case "CMNDMS":
                this.mInputCardBack.setTitle(this.getString(R.string.image_back_card), true);
                if (!status) {
                    this.mInputCardBack.setColorTitle(this.getResources().getColor(com.sellania.vietteldiscovery.R.color.torchRed));
                } else {
                    this.mInputCardBack.setColorTitle(this.getResources().getColor(R.color.dentienich));
                }
                ((DkHoaMangActivity) getActivity())
                        .getOrderRequestModel()
                        .getCustomerInforModel()
                        .setUrlCardBack(GsonUtils.getToJson(data, CustomerImage.class));
                this.mInputCardBack.setImage(
                        uri, isNougat, this::onDeleteLinkImage, 2);
                backImage.setResponseUrl(path);
                break;
            case "HAKH":
                this.mInputFace.setTitle(this.getString(com.sellania.vietteldiscovery.R.string.image_portrait), true);
                if (!status) {
                    this.mInputFace.setColorTitle(this.getResources().getColor(com.sellania.vietteldiscovery.R.color.torchRed));
                } else {
                    this.mInputFace.setColorTitle(this.getResources().getColor(R.color.dentienich));
                }
                ((DkHoaMangActivity) getActivity())
                        .getOrderRequestModel()
                        .getCustomerInforModel()
                        .setUrlFace(GsonUtils.getToJson(data, CustomerImage.class));
                this.mInputFace.setImage(
                        uri, isNougat, this::onDeleteLinkImage, 3);
                // After a face photo is shown, the face container is aligned left.
                // `setupImageRefresh` centres it again.
                this.mInputFaceLL.setGravity(Gravity.LEFT);
                khImage.setResponseUrl(path);
                break;
        }

        // The old entry for this key is removed first, whatever the new status. For example, if
        // the front card had uploaded and a retake then fails, `"CMNDMT"` leaves the list, the
        // size drops to 2, and the button is disabled.
        for (int i = 0; i < customerImages.size(); i++) {
            if (recordCode.equals(customerImages.get(i).getKey())) {
                customerImages.remove(i);
                break;
            }
        }

        if (data.getKey() != null && status) customerImages.add(data);

        validateStepImage();
    }

    /**
     * Copies the scanned fields into the customer model, which the restore path and later steps
     * read. The scanned id fills both `cmt` and `idNo`, and the issue place and date are stored
     * twice. The raw customer info is also kept on the order model.
     */
    public void saveCustomerInforModel(ScanApiResult.Data dataReceived) {
        CustomerInfoModel customer =
                ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getCustomerInforModel();
        customer.setName(dataReceived.getCustomerInfo().getName());
        customer.setBirthDay(dataReceived.getCustomerInfo().getBirthday());
        customer.setCmt(dataReceived.getCustomerInfo().getId());
        customer.setDateCmt(dataReceived.getCustomerInfo().getIssueDate());
        customer.setPlaceOfIdNo(dataReceived.getCustomerInfo().getIssuePlace());
        customer.setDetailAddress(dataReceived.getCustomerInfo().getAddress());
        customer.setProvinceId(dataReceived.getCustomerInfo().getProvince());
        customer.setDistrictId(dataReceived.getCustomerInfo().getDistrict());
        customer.setCommunesId(dataReceived.getCustomerInfo().getPrecinct());
        customer.setStreetBlock(dataReceived.getCustomerInfo().getStreetBlock());
        customer.setStreetName(dataReceived.getCustomerInfo().getStreetName());
        customer.setHome(dataReceived.getCustomerInfo().getHome());
        customer.setSex(dataReceived.getCustomerInfo().getSex());
        customer.setIdType(dataReceived.getCustomerInfo().getIdType());
        customer.setIdNo(dataReceived.getCustomerInfo().getId());
        customer.setIdIssuePlace(dataReceived.getCustomerInfo().getIssuePlace());
        customer.setIdIssueDate(dataReceived.getCustomerInfo().getIssueDate());

        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setCustomerInfoDataScanByAIV2(dataReceived.getCustomerInfo());
    }

    /**
     * Fills the daily and monthly limit notes. Logged-in users get them from the setting result
     * held by whichever main activity instance exists. Guests get them from the home fragment's
     * common settings. If nothing is found, the notes stay as the layout defined them.
     */
    public void setDefault() {
        GetSettingV3Result settingV3Result = null;
        if (!StringUtils.isNullOrEmpty(UserModel.loadData(getActivity()).getToken())) {
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
                settingV3Result = NMainActivity.getInstance().getGetSettingV3Result();
            } else if (MainActivity.getInstance() != null && MainActivity.getInstance().getSettingV3Result() != null) {
                settingV3Result = MainActivity.getInstance().getSettingV3Result();
            }

            if (settingV3Result != null && settingV3Result.getData() != null && settingV3Result.getData().getConfLimitBuySim() != null) {
                try {
                    String dailyNote = settingV3Result.getData().getConfLimitBuySim().getDailyLimitNote();
                    String monthNote = settingV3Result.getData().getConfLimitBuySim().getMonthlyLimitNote();
                    setTextNote(dailyNote, monthNote);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null && NMainActivity.getInstance().fragmentHome.getCommonSettingModel() != null
                    && NMainActivity.getInstance().fragmentHome.getCommonSettingModel().getConfLimitBuySim() != null) {
                GetCommonSettingResult.GetCommonSettingModel commonSettingModel = NMainActivity.getInstance().fragmentHome.getCommonSettingModel();
                String dailyNote = commonSettingModel.getConfLimitBuySim().getDailyLimitNote();
                String monthNote = commonSettingModel.getConfLimitBuySim().getMonthlyLimitNote();
                setTextNote(dailyNote, monthNote);
            }
        }
    }

    /**
     * Has no effect until the presenter is attached. When both the phone and gender are valid, it
     * enables the button and reports the step as valid to the presenter.
     */
    public void setStatusValidateStep() {
        if (mPresenter != null) {
            if (isValidatePhone && isValidateGender) {
                btnTiepTuc.statusActive();
                mPresenter.changeValidateStatus(true);
            } else {
                btnTiepTuc.statusDisable();
                mPresenter.changeValidateStatus(false);
            }
        }
    }

    public void setTextNote(String textDaily, String textMonth) {
        tvDailyLimitNote.setText(textDaily);
        tvMonthLyLimitnote.setText(textMonth);
    }

    /**
     * With `show` false, resets the step for variant 3 or 1: clears photos, the local list and the
     * presenter's URLs, then returns to the capture phase. It tries a restore first. With `show`
     * true, it switches to the result layout and enters the second phase. Any other variant only
     * re-runs `validateStepImage`.
     */
    private void hideShowViewThenStatusShip(boolean show) {
        validateStepImage();
        switch (statusShip) {
            case 3: {
                if (!show) {
                    setupImageRefresh();
                    customerImages.clear();
                    mPresenter.getUploadImage().setListImageUrl(new ArrayList<>());
                    isSuccessImage = false;

                    if(!StringUtils.isNullOrEmpty(mModel.getCustomerInforModel().getStaffName())){
                        mInputEmployeeCode.setText(mModel.getCustomerInforModel().getStaffName());
                    }else {
                        mInputEmployeeCode.setText("");
                    }

                    // The code field is made editable with the default border again. This undoes
                    // the disabled state the `show` branch sets after a successful scan.
                    mInputEmployeeCode.setBackground(getResources().getDrawable(R.drawable.bg_boder_defaut_edittext));
                    mInputEmployeeCode.setEditable(true);

                    // A successful restore has already called `onFillData`, which switched to the
                    // result layout. Returning here stops the capture layout below from
                    // overwriting it.
                    if (checkImageRealmAndShowData(statusShip)) {
                        return;
                    }

                    mNoEditHeader.setVisibility(View.VISIBLE);
                    mHeader.setVisibility(View.VISIBLE);
                    mInputCard.setVisibility(View.VISIBLE);
                    mInputFaceLL.setVisibility(View.VISIBLE);
                    mTitleEmployeeCode.setVisibility(View.VISIBLE);
                    mInputEmployeeCode.setVisibility(View.VISIBLE);
                    checkEmployeeImageView.setVisibility(View.VISIBLE);
                    mPaperInformation.setVisibility(View.VISIBLE);
                    mClientImageLL.setVisibility(View.GONE);
                    tvDailyLimitNote.setVisibility(View.GONE);
                    tvMonthLyLimitnote.setVisibility(View.VISIBLE);
                    mInformationUserLL.setVisibility(View.GONE);
                    mIdentityCardLL.setVisibility(View.GONE);
                    mAddressLL.setVisibility(View.GONE);
                } else {
                    // In variant 3 the employee code stays visible but is locked with the disabled
                    // border, so the scanned order keeps the code it was checked with.
                    isSuccessImage = true;
                    mNoEditHeader.setVisibility(View.GONE);
                    mHeader.setVisibility(View.GONE);
                    mInputCard.setVisibility(View.GONE);
                    mInputFaceLL.setVisibility(View.GONE);
                    mPaperInformation.setVisibility(View.GONE);
                    mTitleEmployeeCode.setVisibility(View.VISIBLE);
                    mInputEmployeeCode.setVisibility(View.VISIBLE);
                    checkEmployeeImageView.setVisibility(View.VISIBLE);
                    mClientImageLL.setVisibility(View.VISIBLE);
                    tvDailyLimitNote.setVisibility(View.VISIBLE);
                    tvMonthLyLimitnote.setVisibility(View.GONE);
                    mInformationUserLL.setVisibility(View.VISIBLE);
                    mIdentityCardLL.setVisibility(View.VISIBLE);
                    mAddressLL.setVisibility(View.VISIBLE);

                    mInputEmployeeCode.setEditable(false);
                    mInputEmployeeCode.setBackground(getResources().getDrawable(com.sellania.vietteldiscovery.R.drawable.bg_boder_disable_edittext));
                }
                break;
            }
            case 1: {
                if (!show) {
                    setupImageRefresh();
                    customerImages.clear();
                    mPresenter.getUploadImage().setListImageUrl(new ArrayList<>());
                    isSuccessImage = false;
                    ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getCustomerInforModel().setStaffName("");

                    if (checkImageRealmAndShowData(statusShip)) {
                        return;
                    }
                    mNoEditHeader.setVisibility(View.VISIBLE);
                    mHeader.setVisibility(View.VISIBLE);
                    mInputCard.setVisibility(View.VISIBLE);
                    mInputFaceLL.setVisibility(View.VISIBLE);
                    mTitleEmployeeCode.setVisibility(View.GONE);
                    mInputEmployeeCode.setVisibility(View.GONE);
                    checkEmployeeImageView.setVisibility(View.GONE);
                    mPaperInformation.setVisibility(View.GONE);
                    mClientImageLL.setVisibility(View.GONE);
                    tvDailyLimitNote.setVisibility(View.GONE);
                    tvMonthLyLimitnote.setVisibility(View.VISIBLE);
                    mInformationUserLL.setVisibility(View.GONE);
                    mIdentityCardLL.setVisibility(View.GONE);
                    mAddressLL.setVisibility(View.GONE);
                } else {
                    isSuccessImage = true;
                    mNoEditHeader.setVisibility(View.GONE);
                    mHeader.setVisibility(View.GONE);
                    mInputCard.setVisibility(View.GONE);
                    mInputFaceLL.setVisibility(View.GONE);
                    mTitleEmployeeCode.setVisibility(View.GONE);
                    mInputEmployeeCode.setVisibility(View.GONE);
                    checkEmployeeImageView.setVisibility(View.GONE);
                    mPaperInformation.setVisibility(View.GONE);
                    mClientImageLL.setVisibility(View.VISIBLE);
                    tvDailyLimitNote.setVisibility(View.VISIBLE);
                    tvMonthLyLimitnote.setVisibility(View.GONE);
                    mInformationUserLL.setVisibility(View.VISIBLE);
                    mIdentityCardLL.setVisibility(View.VISIBLE);
                    mAddressLL.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }

    /**
     * Registers this fragment as every callback of the three pickers and gives them the activity
     * and fragment they need to open the custom camera. The employee code listener stores each
     * edit as the staff name and re-checks whether capture is complete.
     */
    private void initView() {
        isNougat = DeviceUtils.isNougat();
        this.mInputCardFront.setListener(this);
        this.mInputCardBack.setListener(this);
        this.mInputFace.setListener(this);
        this.mInputCardFront.setOnClickType(this);
        this.mInputCardBack.setOnClickType(this);
        this.mInputFace.setOnClickType(this);
        mInputCardFront.setOpenCameraCustomListener(this);
        mInputCardBack.setOpenCameraCustomListener(this);
        mInputFace.setOpenCameraCustomListener(this);

        mInputCardFront.setTitle(getString(R.string.upload_card_front), false);
        mInputCardFront.setActivity(getActivity());
        mInputCardFront.setFragment(this);
        mInputCardFront.setOpenCameraCustom();

        mInputCardBack.setTitle(getString(R.string.upload_card_back), false);
        mInputCardBack.setActivity(getActivity());
        mInputCardBack.setFragment(this);
        mInputCardBack.setOpenCameraCustom();

        mInputFace.setTitle(getString(com.sellania.vietteldiscovery.R.string.image_portrait), false);
        mInputFace.setActivity(getActivity());
        mInputFace.setFragment(this);
        mInputFace.setOpenCameraCustom();

        mInputEmployeeCode.setFormItemListener(
                new FormItem.FormItemListener() {
                    @Override
                    public void handleEvent(FormItem.FormEvent formEvent) {
                        if (formEvent.equals(FormItem.FormEvent.TEXT_CHANGGING)) {
                            ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getCustomerInforModel().setStaffName(mInputEmployeeCode.getText());
                            validateStepImage();
                        }
                    }
                });

        initViewChooseGender();
        validateStepImage();
    }

    private void initViewChooseGender() {
        // The last entry is the hint, so it is left out of the count
        mSpinnerGenderAdapter =
                new ArrayAdapter<String>(
                        getActivity(), android.R.layout.simple_list_item_1, listGender) {
                    @Override
                    public int getCount() {
                        return listGender.length - 1;
                    }

                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        View view = super.getView(position, convertView, parent);
                        ((TextView) view.findViewById(android.R.id.text1))
                                .setTextColor(getResources().getColor(R.color.waikawaGray));
                        // Because the adapter reports one item fewer, `getCount()` is 2, the index
                        // of the hint entry. When the closed spinner shows selection 2, that entry
                        // is drawn as a hint.
                        if (position == getCount()) {
                            ((TextView) view.findViewById(android.R.id.text1))
                                    .setTextColor(getResources().getColor(R.color.waikawaGray));

                            ((TextView) view.findViewById(android.R.id.text1))
                                    .setHint((CharSequence) getItem(getCount()));
                        }
                        return view;
                    }
                };
        this.spClientInfoGender.setAdapter(this.mSpinnerGenderAdapter);
        this.spClientInfoGender.setOnItemSelectedEvenIfUnchangedListener(
                new AdapterView.OnItemSelectedListener() {
                    // Position 0 stores this value and position 1 stores `"F"`. `onFillData`
                    // compares the scanned sex against the same `"M"`.
                    private static final String MALE = "M";

                    @Override
                    public void onItemSelected(
                            AdapterView<?> adapterView, View view, int position, long l) {
                        // The listener also fires when the same position is chosen again, so
                        // `validateChooseGender` re-runs even without a change.
                        if (position == 0) {
                            ((DkHoaMangActivity) getActivity())
                                    .getOrderRequestModel()
                                    .getCustomerInforModel()
                                    .setSex(MALE);
                        } else if (position == 1) {
                            ((DkHoaMangActivity) getActivity())
                                    .getOrderRequestModel()
                                    .getCustomerInforModel()
                                    .setSex("F");
                        }
                        validateChooseGender();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                });
        // Starting on index 2 shows the hint. The listener does not set a sex for it, so any sex
        // already in the model is kept.
        spClientInfoGender.setSelection(2);
        validateChooseGender();
    }
}
