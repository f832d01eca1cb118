/*
 * Drives the enterprise-customer identity step. The user captures both ID-card sides or a passport
 * page, plus a portrait, and each image is uploaded. Once the required images exist, the continue
 * button runs an AI scan whose result fills a customer form. For citizen ID the scan is followed
 * by an NFC chip read and a BCA check before the form appears; for a passport the scan result is
 * shown directly. Pressing continue again while the form is visible sends customer type, group,
 * chosen sub-orders and address. State is shared through the activity-scoped view model, whose
 * LiveData fields feed the observers registered in observeViewModel.
 */
package com.quarefen.myviettel.completeInfoKHDN.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIDialogImageCustomV5New2;
import com.obtevo.tech.NewPickImageViewV2;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.activity.VTAINFCScanningActivity;
import com.quarefen.myviettel.completeInfoKHDN.adapter.SubInfoKHDNAdapter;
import com.quarefen.myviettel.completeInfoKHDN.dialog.DialogAddSubCompleteKHDN;
import com.quarefen.myviettel.completeInfoKHDN.viewmodel.CompleteInfoKHDNViewModel;
import com.quarefen.myviettel.login_register_v3.login.widget.CustomEditTextNew;
import com.quarefen.myviettel.model.nfc.AuthenticationData;
import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.Utils;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.viewmodel.BuySimViewModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVUploadImageGetUrl;
import com.quarefen.myviettel.omnichanel.model.CustomerImage;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.utils.DeviceUtils;
import com.gemvietnam.utils.StringUtils;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jalrolix.cache.CacheController;
import com.jalrolix.vtecommerce.base.view.BaseFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.PermissionUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.addresspicker.listener.OnAddressPickerListener;
import com.sellania.myviettelV2.addresspicker.model.ProvinceData;
import com.sellania.myviettelV2.addresspicker.view.AddressPickerView;
import com.sellania.myviettelV2.dialog.DialogCheckInformationError;
import com.sellania.myviettelV2.model.ConfigKHDNResult;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.model.ListSubOrderKHDNResult;
import com.sellania.myviettelV2.model.UpdateUserInfoResult;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.taltenix.beeocr.BeeOcr;
import com.taltenix.beeocr.BeeOcrCallback;
import com.taltenix.beeocr.FaceTrackerActivity;
import com.taltenix.beeocr.OnResultDataOldProfile;
import com.taltenix.beeocr.camerareview.MVCameraVerticalActivity;
import com.taltenix.beeocr.model.CapturedPicture;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.strings.ngun;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The implemented interfaces make this fragment the listener for all four image pickers and for
 * the uploader's success and failure callbacks.
 */
public class KHDNAuthenInfoFragment extends BaseFragment<CompleteInfoKHDNViewModel> implements NewPickImageViewV2.TypeCMTClick, NewPickImageViewV2.ImageChangedListener, NewPickImageViewV2.OpenCameraCustom, MVUploadImageGetUrl.ResultUploadImage {
    /**
     * Step codes that arrive through openCamera(type, stepNumber) and are switched on in
     * beginCamera. Any other value starts no camera.
     */
    private static final int CARD_FRONT = 1;
    private static final int CARD_BACK = 2;
    private static final int FACE = 3;
    private static final int PASSPOST = 6;

    /**
     * Request-code pairs handed to the pickers through setRequestCode. The custom camera started
     * from beginCamera uses its own codes 998, 997 and 323, and those are the only codes
     * initCameraCustomImg acts on.
     */
    public static final int FRONT_PEOPLE_ID_TAKE = 100;
    public static final int FRONT_PEOPLE_ID_CHOOSE = 101;
    public static final int BACK_PEOPLE_ID_TAKE = 200;
    public static final int BACK_PEOPLE_ID_CHOOSE = 201;
    public static final int PORTRAIT_TAKE = 300;
    public static final int PORTRAIT_CHOOSE = 0;

    public static final int PASSPOST_TAKE = 500;
    public static final int PASSPOST_CHOOSE = 0;

    static {
        ngun.uaya(KHDNAuthenInfoFragment.class, 47252, 47253);
    }

    NewPickImageViewV2 frontPeopleImageView;

    NewPickImageViewV2 backPeopleImageView;

    NewPickImageViewV2 passpostImageView;

    NewPickImageViewV2 portraitImageView;

    UIButtonCustom btnContinue;

    AppCompatTextView tvPhoneError;

    AppCompatTextView tvEmailError;

    /**
     * Holds successful uploads keyed by record code, with at most one entry per code, because
     * resultUploadImage removes any earlier entry before adding. validateBtnScanAi reads this list
     * to decide whether the continue button is enabled.
     */
    private ArrayList<CustomerImage> customerImages = new ArrayList<>();
    /**
     * Gets the same adds and removes as customerImages inside resultUploadImage, but
     * removeImageByRecordCode does not touch it.
     */
    private ArrayList<CustomerImage> customerImagesExceptSign = new ArrayList<>();
    /**
     * Pending callback stored by validateScanNFC while the NFC activity runs. completeNfcResult
     * fires it once and then clears it.
     */
    private CallBackListener<String> resultScanNFC;

    /**
     * Extra offset added to the address view's top in scrollToAddressView. resetInfoCus raises it
     * from 800 to 1000, and after that it stays at 1000.
     */
    private int spaceKeyboard = 800;

    /**
     * Sub-orders the user picked in the add-sub dialog. They are shown in rcvSubInfo and sent as a
     * quoted id list by updateUserInfo.
     */
    private List<ListSubOrderKHDNResult.SubOrderKHDN> currentSelectedSubOrders = new ArrayList<>();
    /**
     * Full sub-order list from the server. Each non-null response to setAllSubOrders replaces it
     * entirely.
     */
    private List<ListSubOrderKHDNResult.SubOrderKHDN> allSubOrders = new ArrayList<>();
    private DialogContainerView confirmDialog;

    LinearLayout lnlAddSub;

    private RecyclerView rcvSubInfo;

    /**
     * Its visibility acts as the mode switch for the continue button: hidden means scan the
     * images, visible means submit the filled form.
     */
    public View lnlInfoCustomer;

    CustomEditTextNew edtGroupCustomer;
    CustomEditTextNew edtTypeCustomer;
    CustomEditTextNew edtTypeDocument;
    CustomEditTextNew edtIdNo;
    CustomEditTextNew edtFullname;
    CustomEditTextNew edtBirthdate;
    CustomEditTextNew edtGender;
    CustomEditTextNew edtResDate;
    CustomEditTextNew edtExpDate;
    CustomEditTextNew edtResPlace;

    CustomEditTextNew edtSubNumber;
    CustomEditTextNew edtSubType;
    CustomEditTextNew edtPackage;
    CustomEditTextNew edtSerial;
    RadioGroup rgIdentityInformation;
    RadioButton rbCitizenId;
    RadioButton rbPassport;
    Spinner spinnerCusType;
    Spinner spinnerGroupCus;

    private AddressPickerView viewAddress;
    CustomEditTextNew edtNationality;
    private NestedScrollView nestedScrollView;
    private SubInfoKHDNAdapter subInfoAdapter;
    private DialogAddSubCompleteKHDN dialogAddSubCompleteKHDN;
    /**
     * The chosen group and type entries. They default to the first config entry and are sent as
     * their type code by updateUserInfo, or as an empty string while still null.
     */
    private ConfigKHDNResult.GroupCus groupCus;
    private ConfigKHDNResult.CusType cusType;
    /**
     * Created lazily on the first upload and then reused for every later image.
     */
    private MVUploadImageGetUrl mUploadImage;

    public static KHDNAuthenInfoFragment getInstance() {
        return new KHDNAuthenInfoFragment();
    }

    @Override
    public CompleteInfoKHDNViewModel getViewModel() {
        // A new provider scoped to the activity returns the same view model instance on every
        // call. This fragment therefore shares idType, orderDataResponse and the LiveData fields
        // with other screens of that activity.
        return new ViewModelProvider(requireActivity()).get(CompleteInfoKHDNViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_khdn_authen_info;
    }

    @Override
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Views must be bound first, because initData and initCamera dereference the bound fields.
        bindViewsByRBKPlugin(view);
        Utils.setupUI(view, requireActivity());
        initData();
        initCamera();

    }

    @Override
    public void observeViewModel() {
        // Each observer is tied to this fragment's lifecycle. The four streams drive sub-order
        // loading, config defaults, the scanned-form display and the final update dialog.
        getViewModel().listSubOrderKHDNResponse.observe(this, result -> setAllSubOrders(result));
        getViewModel().configKHDNResultLiveData.observe(this, data -> applyConfigResult(data));
        getViewModel().scanAIResult.observe(this, data -> applyScanResult(data));
        getViewModel().updateUserInfoResult.observe(this, result -> showUpdateDialog(result));
    }

    private void initData() {
        dialogAddSubCompleteKHDN = new DialogAddSubCompleteKHDN(requireContext());
        // Without order data, only the add-sub dialog is created. The adapter stays null and the
        // config and sub-order requests are never made.
        if (getViewModel() != null && getViewModel().orderDataResponse != null) {
            edtSubNumber.setText(getViewModel().orderDataResponse.getIsdn());
            // Order type codes other than 257 and 258 leave the subscription-type field empty.
            if (getViewModel().orderDataResponse.getOrderType() == 257) {
                edtSubType.setText("Trả trước");
            } else if (getViewModel().orderDataResponse.getOrderType() == 258) {
                edtSubType.setText("Trả sau");
            }
            edtPackage.setText(getViewModel().orderDataResponse.getProductCode());
            edtSerial.setText(getViewModel().orderDataResponse.getSerial());

            // Both requests complete asynchronously. Their results come back through
            // applyConfigResult and setAllSubOrders via the observers.
            getViewModel().getConfig(requireActivity());
            getViewModel().getListSubOrderData(requireActivity());

            // remove the sub from the shown list
            subInfoAdapter = new SubInfoKHDNAdapter(this::removeSubOrder);
            rcvSubInfo.setLayoutManager(new LinearLayoutManager(requireContext()));
            rcvSubInfo.setAdapter(subInfoAdapter);

            // The view model's idType chooses which pickers are visible: "PASS" shows only the
            // passport picker, and any other value shows both card sides.
            if ((getViewModel().idType).equals("PASS")) {
                frontPeopleImageView.setVisibility(View.GONE);
                backPeopleImageView.setVisibility(View.GONE);
                passpostImageView.setVisibility(View.VISIBLE);
            } else {
                frontPeopleImageView.setVisibility(View.VISIBLE);
                backPeopleImageView.setVisibility(View.VISIBLE);
                passpostImageView.setVisibility(View.GONE);
            }


        }

    }

    private void initCamera() {
        // All four pickers report image changes, type clicks and camera requests back to this
        // fragment. Only the camera request does any work, through beginCamera.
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
        passpostImageView.setTitle("Ảnh giấy tờ", true);

        // Each picker gets the host activity and fragment, and its two request codes.
        frontPeopleImageView.setActivity(getActivity());
        frontPeopleImageView.setFragment(this);
        frontPeopleImageView.setRequestCode(FRONT_PEOPLE_ID_TAKE, FRONT_PEOPLE_ID_CHOOSE);


        backPeopleImageView.setActivity(getActivity());
        backPeopleImageView.setFragment(this);
        backPeopleImageView.setRequestCode(BACK_PEOPLE_ID_TAKE, BACK_PEOPLE_ID_CHOOSE);

        portraitImageView.setActivity(getActivity());
        portraitImageView.setFragment(this);
        portraitImageView.setRequestCode(PORTRAIT_TAKE, 301);

        passpostImageView.setActivity(getActivity());
        passpostImageView.setFragment(this);
        passpostImageView.setRequestCode(PASSPOST_TAKE, 501);

        portraitImageView.setShowDate(true);

    }

    /**
     * The continue button has two meanings. With the customer form hidden it starts the AI scan;
     * with the form visible it submits the customer update. The add-sub row opens the dialog only
     * after a non-empty sub-order list has loaded; otherwise it shows the view model's failure
     * message.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.sellania.vietteldiscovery.R.id.btn_continue) {
            if (lnlInfoCustomer.getVisibility() == View.VISIBLE) {
                updateUserInfo();
            } else {
                scanByAI();
            }
        } else if (id == R.id.lnl_add_sub) {
            if (dialogAddSubCompleteKHDN == null) return;
            if (allSubOrders.isEmpty()) {
                Toast.showToast(requireActivity(), getViewModel().getListOrderFailMsg);
                return;
            }
            // The submit listener is set again on each open. The dialog is shown first and then
            // given the full list and the current selection, so it can mark entries that are
            // already picked.
            dialogAddSubCompleteKHDN.setOnSubmitListener(selected -> applySelectedSubOrderList(selected));
            dialogAddSubCompleteKHDN.show();
            dialogAddSubCompleteKHDN.updateData(allSubOrders, currentSelectedSubOrders);
        }
    }

    /**
     * A null result or null data is ignored, so the previous list stays. Data with a null list
     * clears it. If the dialog exists, it is refreshed with the new list.
     */
    public void setAllSubOrders(ListSubOrderKHDNResult result) {
        if (result == null || result.getData() == null) {
            return;
        }
        allSubOrders.clear();
        if (result.getData().getListSubOrder() != null) {
            allSubOrders.addAll(result.getData().getListSubOrder());
        }
        if (dialogAddSubCompleteKHDN != null) {
            dialogAddSubCompleteKHDN.updateData(allSubOrders, currentSelectedSubOrders);
        }
    }

    /**
     * Builds a JSON-style array of quoted order ids. For example, selected orders with ids 11 and
     * 12 produce ["11", "12"], and an empty selection produces [].
     */
    private void updateUserInfo() {
        StringBuilder subOrderIds = new StringBuilder();
        subOrderIds.append("[");
        for (int i = 0; i < currentSelectedSubOrders.size(); i++) {
            subOrderIds.append("\"")
                    .append(currentSelectedSubOrders.get(i).getOrderId())
                    .append("\"");
            if (i < currentSelectedSubOrders.size() - 1) {
                subOrderIds.append(", ");
            }
        }
        subOrderIds.append("]");
        // A customer type or group that was never chosen is sent as an empty string.
        getViewModel().updateUserInfo(
                requireActivity(),
                cusType != null ? cusType.getType() : "",
                groupCus != null ? groupCus.getType() : "",
                subOrderIds.toString(),
                getAreaCode(),
                viewAddress.getSelectedDetailAddress()
        );
    }

    /**
     * Returns the selected commune's code, or an empty string when no commune is selected.
     */
    public String getAreaCode() {
        if (viewAddress.getSelectedCommune() == null) return "";
        return viewAddress.getSelectedCommune().getCode();
    }

    /**
     * Hides the customer form and clears the address. The continue button then goes back to scan
     * mode, and its state is recomputed from the uploaded images.
     */
    public void resetInfoCus() {
        if (spaceKeyboard == 800) {
            spaceKeyboard = 1000;
        }
        lnlInfoCustomer.setVisibility(View.GONE);
        viewAddress.setTextDetailAddress("");
        // Level 1 holds the province and level 3 the commune, matching how fillInfoCustomer fills
        // them.
        viewAddress.setProvinceData(1, null);
        viewAddress.setProvinceData(3, null);
        validateBtnScanAi();
    }

    /**
     * Asks for camera permission through RxPermissions before any capture. If the user refuses, a
     * dialog offers a jump to app settings instead.
     */
    @SuppressLint("CheckResult")
    private void beginCamera(int step) {
        RxPermissions rxPermissions = new RxPermissions(requireActivity());
        rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(granted -> {
                            if (granted) {
                                // Any new capture hides the filled form, which puts the continue
                                // button back into scan mode.
                                lnlInfoCustomer.setVisibility(View.GONE);
                                // Card front launches the custom camera with code 998, card back
                                // with 997 and passport with 323. The face step uses the liveness
                                // camera instead.
                                switch (step) {
                                    case CARD_FRONT:
                                        pushMVCameraActivity(998);
                                        break;
                                    case CARD_BACK:
                                        pushMVCameraActivity(997);
                                        break;
                                    case FACE:
                                        setUpAICamera();
                                        break;
                                    case PASSPOST:
                                        pushMVCameraActivity(323);
                                        break;
                                }

                            } else {
                                final AlertDialog.Builder alertBillDetail = new AlertDialog.Builder(getActivity());
                                alertBillDetail.setTitle(getActivity().getString(R.string.thong_bao))
                                        .setMessage(getActivity().getString(R.string.request_camera_permission))
                                        .setNegativeButton(getActivity().getString(com.sellania.vietteldiscovery.R.string.huy), (dialog, which) -> {
                                            dialog.dismiss();
                                        })
                                        .setPositiveButton(getActivity().getString(R.string.settings), (dialogInterface, i) -> {
                                            PermissionUtils.goToSettings(getContext());
                                        }).create().show();
                            }
                        },
                        throwable -> {
                            throwable.toString();
                        });
    }

    /**
     * Starts the BeeOcr flow and, when it succeeds, uploads the captured file under the given
     * record code. Errors are only printed, and cancel or the other callbacks do nothing, so the
     * picker keeps its previous state.
     */
    private void openCamera(String step) {
        FaceTrackerActivity.requireAllActions = true;
        BeeOcr.start(getActivity(), "CD", new BeeOcrCallback<CapturedPicture>() {
            @Override
            public void onOk(CapturedPicture capturedPicture) {
                Uri uri = Uri.fromFile(capturedPicture.getFile());
                uploadImageGetUrl(step, uri, getViewModel().orderDataResponse.getOrderType());

            }

            @Override
            public void onShowDialogSearchOldProfile(Activity activity, OnResultDataOldProfile<Map<String, String>> onResult) {

            }

            @Override
            public void onNG(@NonNull Exception exception) {
                exception.printStackTrace();
            }

            @Override
            public void clearAction() {

            }

            @Override
            public void onFillDataResultRecognize() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * The request code doubles as the camera mode. 323 sets the PASSPOST extra; any other code
     * sets CARD, which is true only for 997 (the back side) and false for 998 (the front).
     */
    private void pushMVCameraActivity(int cameraCode) {
        Intent intent = new Intent(requireActivity(), MVCameraVerticalActivity.class);

        if (cameraCode == 323) {
            intent.putExtra("PASSPOST", true);
        } else {
            intent.putExtra("CARD", cameraCode == 997);
        }

        startActivityForResult(intent, cameraCode);
    }

    /**
     * Configures the static liveness settings of BeeOcr from the cached common setting, which
     * holds a JSON array string. For example, ["blink","smile"] gives secondValue 2, items [blink,
     * smile], blinkCheck and smileCheck true, and both turn flags false. If the setting is missing
     * or empty, the values left from an earlier launch are kept. A malformed array makes the
     * JSONArray constructor throw.
     */
    private void setUpAICamera() throws JSONException {
        String s = "";
        GetCommonSettingResult.GetCommonSettingModel getCommonSettingModel = (GetCommonSettingResult.GetCommonSettingModel) CacheController.instance.getCommonSetting();
        if (getCommonSettingModel != null) {
            s = getCommonSettingModel.getSimso_landing_enterprise_liveness_detection_actions();
        }

        if (!StringUtils.isEmpty(s)) {

            JSONArray array = new JSONArray(s);
            BeeOcr.secondValue = array.length();

            // These fields are static, so they are reset here before being filled; otherwise
            // actions from a previous launch would still be active.
            BeeOcr.items.clear();
            BeeOcr.turnLeftCheck = false;
            BeeOcr.turnRightCheck = false;
            BeeOcr.blinkCheck = false;
            BeeOcr.smileCheck = false;
            for (int i = 0; i < array.length(); i++) {
                BeeOcr.items.add(array.get(i).toString());
            }

            // The checks run on the raw JSON text, so the word appearing anywhere in the string
            // sets its flag.
            if (s.contains("turn_left")) {
                BeeOcr.turnLeftCheck = true;
            }
            if (s.contains("turn_right")) {
                BeeOcr.turnRightCheck = true;
            }
            if (s.contains("blink")) {
                BeeOcr.blinkCheck = true;
            }
            if (s.contains("smile")) {
                BeeOcr.smileCheck = true;
            }
        }

        // These three values are applied on every launch, whether or not the setting was found.
        BeeOcr.headTurnAngle = 40;
        BeeOcr.ratioValue = 1.5;
        BeeOcr.fifthFlag = true;

        // "HAKH" is the record code for the portrait. resultUploadImage and validateBtnScanAi
        // match uploads by this code.
        openCamera("HAKH");
    }

    /**
     * Called when the document type changes. It resets all pickers and the address, the group and
     * type text, and hides the form. It then drops all four record codes from customerImages, so
     * the continue button stays disabled until the new required set has been captured.
     */
    private void clearImage() {
        frontPeopleImageView.initImageControlSetTitleV1("Chụp mặt trước giấy tờ");
        backPeopleImageView.initImageControlSetTitleV1("Chụp mặt sau giấy tờ");
        passpostImageView.initImageControlSetTitleV1("Ảnh giấy tờ");
        viewAddress.setTextDetailAddress("");
        viewAddress.setProvinceData(1, null);
        viewAddress.setProvinceData(3, null);
        edtTypeCustomer.setText("");
        edtGroupCustomer.setText("");

        if (getViewModel().idType.equals("PASS")) {
            portraitImageView.initImageControlSetTitleV1("Ảnh chân dung");
        } else {
            portraitImageView.initImageControlSetTitleV1("Chụp ảnh chân dung");
        }
        portraitImageView.setMarginTopTitle(10);
        frontPeopleImageView.setMarginTopTitle(10);
        backPeopleImageView.setMarginTopTitle(10);
        passpostImageView.setMarginTopTitle(10);


        lnlInfoCustomer.setVisibility(View.GONE);
        removeImageByRecordCode("HAKH");
        removeImageByRecordCode("CMNDMT");
        removeImageByRecordCode("CMNDMS");
        removeImageByRecordCode("HC");

        validateBtnScanAi();
    }

    /**
     * Both overloads bind from the window's decor view of the given activity or dialog.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Finds every view this fragment uses and wires the click, radio, dropdown and address
     * listeners. The continue button starts disabled, and validateBtnScanAi or
     * validateBtnUpdateCustomer later enable it.
     */
    public void bindViewsByRBKPlugin(View view) {
        frontPeopleImageView = view.findViewById(com.sellania.vietteldiscovery.R.id.nhap_thong_tin_mat_truoc_cmt);
        backPeopleImageView = view.findViewById(com.sellania.vietteldiscovery.R.id.nhap_thong_tin_mat_sau_cmt);
        passpostImageView = view.findViewById(R.id.pick_image_passpost);
        portraitImageView = view.findViewById(R.id.pick_image_cd);
        btnContinue = view.findViewById(com.sellania.vietteldiscovery.R.id.btn_continue);
        tvPhoneError = view.findViewById(R.id.tv_phone_error);
        tvEmailError = view.findViewById(R.id.tv_email_error);
        lnlAddSub = view.findViewById(R.id.lnl_add_sub);
        rcvSubInfo = view.findViewById(R.id.rcv_sub_info);
        lnlInfoCustomer = view.findViewById(R.id.layout_info_customer_khdn);
        edtGroupCustomer = view.findViewById(R.id.edt_group_customer);
        edtTypeCustomer = view.findViewById(R.id.edt_type_customer);
        edtTypeDocument = view.findViewById(R.id.edt_type_document);
        edtIdNo = view.findViewById(R.id.edt_idNo);
        edtFullname = view.findViewById(R.id.edt_fullname);
        edtBirthdate = view.findViewById(com.sellania.vietteldiscovery.R.id.edt_birthdate);
        edtGender = view.findViewById(R.id.edt_gender);
        edtResDate = view.findViewById(R.id.edt_res_date);
        edtExpDate = view.findViewById(R.id.edt_exp_date);
        edtResPlace = view.findViewById(R.id.edt_res_place);
        edtSubNumber = view.findViewById(R.id.edt_sub_number);
        edtSubType = view.findViewById(R.id.edt_sub_type);
        edtPackage = view.findViewById(R.id.edt_package);
        edtSerial = view.findViewById(R.id.edt_serial);
        rgIdentityInformation = view.findViewById(R.id.rg_identity_information);
        rbCitizenId = view.findViewById(R.id.rb_citizen_id);
        rbPassport = view.findViewById(R.id.rb_passport);
        spinnerCusType = view.findViewById(R.id.spinner_cus_type);
        spinnerGroupCus = view.findViewById(R.id.spinner_group_cus);
        edtNationality = view.findViewById(com.sellania.vietteldiscovery.R.id.edt_nationality);
        nestedScrollView = view.findViewById(R.id.scroll_view);
        viewAddress = (AddressPickerView) getView().findViewById(R.id.view_address);
        btnContinue.statusBackgroundDisableE5E5E5();
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KHDNAuthenInfoFragment.this.onClick(v);
            }
        });
        lnlAddSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KHDNAuthenInfoFragment.this.onClick(v);
            }
        });
        // Switching between citizen ID and passport writes "CCCD" or "PASS" into the shared view
        // model. It then clears every captured image, because the required image set differs
        // between the two types.
        rgIdentityInformation.setOnCheckedChangeListener((radioGroup, i) -> {
            if (radioGroup.getCheckedRadioButtonId() == R.id.rb_citizen_id) {
                frontPeopleImageView.setVisibility(View.VISIBLE);
                backPeopleImageView.setVisibility(View.VISIBLE);
                passpostImageView.setVisibility(View.GONE);
                getViewModel().idType = "CCCD";
            } else if (radioGroup.getCheckedRadioButtonId() == R.id.rb_passport) {
                frontPeopleImageView.setVisibility(View.GONE);
                backPeopleImageView.setVisibility(View.GONE);
                passpostImageView.setVisibility(View.VISIBLE);
                getViewModel().idType = "PASS";
            }
            clearImage();
        });
        // Tapping the masked fields opens the spinner dropdowns built from the loaded config.
        edtGroupCustomer.setOnClickViewMaskListener(this::showDropdownSelectGroupCus);
        edtTypeCustomer.setOnClickViewMaskListener(this::showDropdownSelectCusType);
        // Any province change or detail-address edit re-checks whether the form can be submitted.
        viewAddress.setOnAddressSelectedListener(new OnAddressPickerListener() {
            @Override
            public void onProvinceSelected(int type, ProvinceData data) {
               validateBtnUpdateCustomer();
            }

            @Override
            public void onChangeDetailAddress(String detailAddress) {
                validateBtnUpdateCustomer();
            }

        });
        // When the detail-address field gains focus, scrollToAddressView runs after a 200 ms
        // delay.
        if (viewAddress.getEdtDetailAddress() != null) {
            viewAddress.getEdtDetailAddress().getEditText().setOnFocusChangeListener((view1, hasFocus) -> {
                if (hasFocus) {
                    view1.postDelayed(() -> scrollToAddressView(), 200);
                }
            });
        }


    }

    /**
     * Scrolls to the address view's top plus spaceKeyboard. For example, a top of 1200 with the
     * default 800 scrolls to y 2000.
     */
    public void scrollToAddressView() {
        NestedScrollView scrollView = getView().findViewById(R.id.scroll_view);
        if (scrollView != null) {
            scrollView.smoothScrollTo(0, viewAddress.getTop() + spaceKeyboard);
        }
    }


    /**
     * Does nothing until the config with group entries has loaded. It rebuilds the spinner from
     * the entry values, preselects the entry matching the current text, and opens the dropdown
     * with performClick.
     */
    private void showDropdownSelectGroupCus() {
        if (getViewModel().configKHDNResult != null && getViewModel().configKHDNResult.getGroupCus() != null) {
            List<ConfigKHDNResult.GroupCus> groupCusList = getViewModel().configKHDNResult.getGroupCus();
            String[] itemNames = new String[groupCusList.size()];
            for (int i = 0; i < groupCusList.size(); i++) {
                itemNames[i] = groupCusList.get(i).getValue();
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), com.sellania.vietteldiscovery.R.layout.simple_spinner_item, itemNames);
            adapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
            spinnerGroupCus.setAdapter(adapter);
            spinnerGroupCus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // A pick updates the visible text, the stored groupCus and the submit-button
                    // state together.
                    edtGroupCustomer.setText(groupCusList.get(position).getValue());
                    groupCus = groupCusList.get(position);
                    validateBtnUpdateCustomer();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // select item default
            String selectedValue = edtGroupCustomer.getText();
            int defaultSelection = 0;
            // An empty text or a value with no match keeps index 0. If several entries share a
            // value, the first one wins.
            if (selectedValue != null && !selectedValue.isEmpty()) {
                for (int i = 0; i < groupCusList.size(); i++) {
                    if (groupCusList.get(i).getValue().equals(selectedValue)) {
                        defaultSelection = i;
                        break;
                    }
                }
            }

            spinnerGroupCus.setSelection(defaultSelection);
            spinnerGroupCus.performClick();

        }
    }

    /**
     * Works like the group dropdown, but for customer types, and stores the pick in cusType.
     */
    private void showDropdownSelectCusType() {
        if (getViewModel().configKHDNResult != null && getViewModel().configKHDNResult.getCusType() != null) {
            List<ConfigKHDNResult.CusType> cusTypeList = getViewModel().configKHDNResult.getCusType();
            String[] itemNames = new String[cusTypeList.size()];
            for (int i = 0; i < cusTypeList.size(); i++) {
                itemNames[i] = cusTypeList.get(i).getValue();
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), com.sellania.vietteldiscovery.R.layout.simple_spinner_item, itemNames);
            adapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
            spinnerCusType.setAdapter(adapter);
            spinnerCusType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    edtTypeCustomer.setText(cusTypeList.get(position).getValue());
                    cusType = cusTypeList.get(position);
                    validateBtnUpdateCustomer();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // select item default
            String selectedValue = edtTypeCustomer.getText();
            int defaultSelection = 0;
            if (selectedValue != null && !selectedValue.isEmpty()) {
                for (int i = 0; i < cusTypeList.size(); i++) {
                    if (cusTypeList.get(i).getValue().equals(selectedValue)) {
                        defaultSelection = i;
                        break;
                    }
                }
            }

            spinnerCusType.setSelection(defaultSelection);
            spinnerCusType.performClick();

        }
    }

    @Override
    public void handleImageChangedEvent() {
    }

    @Override
    public void clickType(int TYPE) {
    }

    /**
     * stepNumber is not used. Only the type goes on to beginCamera as its step.
     */
    @Override
    public void openCamera(int type, int stepNumber) {
        beginCamera(type);
    }

    /**
     * Only RESULT_OK is forwarded, so a cancelled capture leaves the picker unchanged. The NFC
     * activity reports through activityResultLauncher, not through this method.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            initCameraCustomImg(requestCode, resultCode, data);
        }
    }

    /**
     * Maps the camera code to a record code: 998 to CMNDMT, 997 to CMNDMS and 323 to HC. A missing
     * "result" extra uploads nothing. A null intent throws inside the try, and the exception is
     * only printed.
     */
    private void initCameraCustomImg(int requestCode, int resultCode, Intent data) {
        if ((requestCode == 998 || requestCode == 997 || requestCode == 323) && resultCode == Activity.RESULT_OK) {
            try {
                Uri outputFile = data.getParcelableExtra("result");

                if (outputFile != null) {
                    if (requestCode == 998) {
                        uploadImageGetUrl("CMNDMT", outputFile, getViewModel().orderDataResponse.getOrderType());
                    } else if (requestCode == 323) {
                        uploadImageGetUrl("HC", outputFile, getViewModel().orderDataResponse.getOrderType());
                    } else if (requestCode == 997) {
                        uploadImageGetUrl("CMNDMS", outputFile, getViewModel().orderDataResponse.getOrderType());
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Success and failure both funnel into resultUploadImage. A success passes an empty error
     * message, so no toast is shown.
     */
    @Override
    public void successUpload(String type, Uri uri, MVImageUpload uploadImage, String base64) {
        resultUploadImage(type, uri, true, uploadImage, base64, "");
    }

    @Override
    public void failUpload(String type, Uri uri, MVImageUpload uploadImage, String base64, String messageError) {
        resultUploadImage(type, uri, false, uploadImage, base64, messageError);
    }

    /**
     * Enables the button first, then disables it if any required record code is missing. "PASS"
     * needs HAKH and HC; any other idType needs CMNDMT, CMNDMS and HAKH. For example, a citizen ID
     * with only the front and the portrait lacks CMNDMS and stays disabled.
     */
    private void validateBtnScanAi() {
        btnContinue.statusActive();
        if (getViewModel().idType.equals("PASS")) {
            if (getCustomerImageByRecordCode("HAKH") == null) {
                btnContinue.statusBackgroundDisableE5E5E5();
            }
            if (getCustomerImageByRecordCode("HC") == null) {
                btnContinue.statusBackgroundDisableE5E5E5();
            }
        } else {
            if (getCustomerImageByRecordCode("CMNDMT") == null) {
                btnContinue.statusBackgroundDisableE5E5E5();
            }
            if (getCustomerImageByRecordCode("CMNDMS") == null) {
                btnContinue.statusBackgroundDisableE5E5E5();
            }
            if (getCustomerImageByRecordCode("HAKH") == null) {
                btnContinue.statusBackgroundDisableE5E5E5();
            }
        }
    }

    /**
     * Submission needs a non-empty customer type, a non-empty group, and an address that passes
     * the picker's own validation.
     */
    private void validateBtnUpdateCustomer() {
        btnContinue.statusActive();
        if(StringUtils.isEmpty(edtTypeCustomer.getText())){
            btnContinue.statusBackgroundDisableE5E5E5();
        }
        if(StringUtils.isEmpty(edtGroupCustomer.getText())){
            btnContinue.statusBackgroundDisableE5E5E5();
        }
        if(!viewAddress.checkValidInput()){
            btnContinue.statusBackgroundDisableE5E5E5();
        }

    }

    /**
     * Builds a CustomerImage from the upload result and updates the matching picker's image and
     * title, with a red title on failure. It then replaces this code's entry in the lists. Only
     * successes are added back, so a failed retake removes an earlier good image: a portrait that
     * uploaded, then was retaken and failed, drops HAKH and disables continue.
     */
    public void resultUploadImage(String type, Uri outputFile, boolean isSuccess, MVImageUpload uploadImage, String base64, String messageError) {
        boolean isNougat = DeviceUtils.isNougat();
        com.sellania.myviettelV2.util.Utils.hideSoftKeyboard(requireActivity());
        CustomerImage model = new CustomerImage();
        model.setPath(outputFile.getPath());
        model.setKey(type);
        model.setBase64Image(base64);
        model.setResponseUrl(uploadImage);
        model.setUri(outputFile.toString());
        if (!StringUtils.isEmpty(messageError)) {
            Toast.showToast(requireActivity(), messageError);
        }

        // A record code outside these four updates no picker, but a successful upload is still
        // stored.
        switch (type) {
            case "HC":
                passpostImageView.setTitle("Ảnh giấy tờ", false);
                passpostImageView.setMarginTopTitle(0);
                if (!isSuccess) {
                    passpostImageView.setColorTitle(getResources().getColor(com.sellania.vietteldiscovery.R.color.torchRed));
                } else {
                    passpostImageView.setColorTitle(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
                }
                passpostImageView.setImage(outputFile, isNougat, null, null, 1);
                break;
            case "CMNDMT":
                frontPeopleImageView.setTitle("Ảnh chụp mặt trước", false);
                frontPeopleImageView.setMarginTopTitle(0);
                if (!isSuccess) {
                    frontPeopleImageView.setColorTitle(getResources().getColor(com.sellania.vietteldiscovery.R.color.torchRed));
                } else {
                    frontPeopleImageView.setColorTitle(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
                }
                frontPeopleImageView.setImage(outputFile, isNougat, null, null, 0);
                break;

            case "CMNDMS":
                backPeopleImageView.setTitle("Ảnh chụp mặt sau", false);
                backPeopleImageView.setMarginTopTitle(0);
                if (!isSuccess) {
                    backPeopleImageView.setColorTitle(getResources()
                            .getColor(com.sellania.vietteldiscovery.R.color.torchRed));
                } else {
                    backPeopleImageView.setColorTitle(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
                }
                backPeopleImageView.setImage(outputFile, isNougat, null, null, 1);
                break;

            case "HAKH":
                if (!isSuccess) {
                    portraitImageView.setColorTitle(getResources().getColor(com.sellania.vietteldiscovery.R.color.torchRed));
                } else {
                    portraitImageView.setColorTitle(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
                }
                portraitImageView.setImage2(outputFile, isNougat, null, null, 2);
                portraitImageView.setGravity(Gravity.LEFT);
                portraitImageView.setTitle(getContext().getString(R.string.image_portrait_2), false);
                portraitImageView.setMarginTopTitle(0);

                break;
        }

        // Removes the earlier entry for this code from both lists. Stopping at the first match is
        // enough, because each code is stored at most once.
        for (int i = 0; i < customerImages.size(); i++) {
            if ((type).equals(customerImages.get(i).getKey())) {
                customerImagesExceptSign.remove(customerImages.get(i));
                customerImages.remove(i);
                break;
            }
        }
        if (model.getKey() != null && isSuccess) {
            customerImages.add(model);
            customerImagesExceptSign.add(model);
        }

        validateBtnScanAi();
    }


    /**
     * Removes only the first entry for the code, and only from customerImages.
     */
    private void removeImageByRecordCode(String recordCode) {
        for (int i = 0; i < customerImages.size(); i++) {
            if ((recordCode).equals(customerImages.get(i).getKey())) {
                customerImages.remove(i);
                break;
            }
        }
    }

    /**
     * Shows a progress dialog, then uploads with the order's trace id and number. The outcome
     * returns through successUpload or failUpload.
     */
    private void uploadImageGetUrl(String type, Uri outputFile, int orderType) {
        if (mUploadImage == null) {
            mUploadImage = new MVUploadImageGetUrl(this, requireActivity());
        }
        DialogUtils.showProgressDialog(requireActivity());
        mUploadImage.processImageWithTraceId(type, outputFile, orderType, getViewModel().orderDataResponse.getTraceId(), getViewModel().orderDataResponse.getIsdn());
    }

    /**
     * Returns the first stored image with this record code, or null if there is none.
     */
    private CustomerImage getCustomerImageByRecordCode(String recordCode) {
        for (int i = 0; i < customerImages.size(); i++) {
            if ((recordCode).equals(customerImages.get(i).getKey())) {
                return customerImages.get(i);
            }
        }
        return null;
    }

    /**
     * The scan runs in the view model, and its result comes back to processScanResult.
     */
    private void scanByAI() {
        getViewModel().scanByAI(requireActivity(), result -> processScanResult(result));
    }

    /**
     * For "CCCD", stores the callback, converts birthday and NFC expiry to dd/MM/yyyy, and starts
     * the NFC reader with those values; the answer arrives in handleNfcResult. For any other
     * idType, the callback runs at once with an empty string and no chip read.
     */
    private void validateScanNFC(ScanApiV6Result.CustomerInfo data, CallBackListener<String> resultListener) {
        if ("CCCD".equals(getViewModel().idType)) {
            resultScanNFC = resultListener;
            String birthdate = DateTimeUtils.convertDateStringToDateString(data.getBirthday(), "dd/MM/yyyy");
            String expireDate = DateTimeUtils.convertDateStringToDateString(data.getExpireDateNFC(), "dd/MM/yyyy");
            Intent intent = new Intent(getActivity(), VTAINFCScanningActivity.class);
            intent.putExtra("TITLE", "Hoàn thiện thông tin người sử dụng");
            intent.putExtra("IDENTITY_NUMBER", data.getIdNo());
            intent.putExtra("BIRTHDAY", birthdate);
            intent.putExtra("EXPIRED_DATE", expireDate);
            activityResultLauncher.launch(intent);
        } else {
            resultListener.onResultListener("");
        }
    }

    /**
     * Sends the NFC JSON with the order type and trace id. A success continues the chain through
     * completeNfcResult, and a message callback shows showNfcPopup.
     */
    private void checkDataNfc(String data) {
        getViewModel().checkDataNFC(
                getActivity(),
                data, getViewModel().orderDataResponse.getOrderType(),
                getViewModel().orderDataResponse.getTraceId(),
                isSuccess -> completeNfcResult(data, isSuccess),
                message -> showNfcPopup(message));
    }

    /**
     * Selects the first configured group. An empty or missing list leaves the current choice
     * unchanged. It runs after config loads and after each scan, replacing any earlier pick.
     */
    private void setDefaultGroupCustomer(){
        if (getViewModel().configKHDNResult != null && getViewModel().configKHDNResult.getGroupCus() != null) {
            List<ConfigKHDNResult.GroupCus> groupCusList = getViewModel().configKHDNResult.getGroupCus();
            if(groupCusList.isEmpty()) return;
            edtGroupCustomer.setText(groupCusList.get(0).getValue());
            groupCus =  groupCusList.get(0);
            validateBtnUpdateCustomer();
        }
    }

    /**
     * Same as setDefaultGroupCustomer, but for the first customer type.
     */
    private void setDefaultTypeCustomer(){
        if (getViewModel().configKHDNResult != null && getViewModel().configKHDNResult.getCusType() != null) {
            List<ConfigKHDNResult.CusType> cusTypeList = getViewModel().configKHDNResult.getCusType();
            if(cusTypeList.isEmpty()) return;
            edtTypeCustomer.setText(cusTypeList.get(0).getValue());
            cusType = cusTypeList.get(0);
            validateBtnUpdateCustomer();
        }
    }

    /**
     * Shows the address picker with city, commune, detail and title only, then fills the form from
     * the scan. Sex "M" shows Nam, "F" shows Nữ, and any other value appears as is. The passport
     * branch also shows nationality and labels the id as a passport number.
     */
    private void fillInfoCustomer(ScanApiV6Result.Data data) {
        viewAddress.setShowCity(true);
        viewAddress.setShowCommune(true);
        viewAddress.setShowDetailAddress(true);
        viewAddress.setShowDistrict(false);
        viewAddress.setShowVillage(false);
        viewAddress.setShowTitleView(true);
        if ((getViewModel().idType).equals("PASS")) {
            lnlInfoCustomer.setVisibility(View.VISIBLE);
            ScanApiV6Result.CustomerInfo customerInfo = data.getCustomerInfo();
            edtTypeDocument.setText(customerInfo.getIdType());
            edtIdNo.setHintTop("Số hộ chiếu");
            edtIdNo.setText(customerInfo.getIdNo());
            edtNationality.setText(customerInfo.getNational());
            edtNationality.setVisibility(View.VISIBLE);
            edtFullname.setText(customerInfo.getName());
            edtBirthdate.setText(customerInfo.getBirthday());
            if (customerInfo.getSex().equals("M")) {
                edtGender.setText("Nam");
            } else if (customerInfo.getSex().equals("F")) {
                edtGender.setText("Nữ");
            } else edtGender.setText(customerInfo.getSex());
            edtResDate.setText(customerInfo.getIssueDate());
            edtExpDate.setText(customerInfo.getExpireDate());
            edtResPlace.setText(customerInfo.getIssuePlace());
            // scan Passport: address fields stay editable
            viewAddress.setReadOnly(1, false);
            viewAddress.setReadOnly(3, false);
        } else {
            lnlInfoCustomer.setVisibility(View.VISIBLE);
            edtNationality.setVisibility(View.GONE);
            ScanApiV6Result.CustomerInfo customerInfo = data.getCustomerInfo();
            edtTypeDocument.setText(customerInfo.getIdType());
            edtIdNo.setHintTop("Số giấy tờ");
            edtIdNo.setText(customerInfo.getIdNo());
            edtFullname.setText(customerInfo.getName());
            edtBirthdate.setText(customerInfo.getBirthday());
            if (customerInfo.getSex().equals("M")) {
                edtGender.setText("Nam");
            } else if (customerInfo.getSex().equals("F")) {
                edtGender.setText("Nữ");
            } else edtGender.setText(customerInfo.getSex());

            edtResDate.setText(customerInfo.getIssueDate());
            edtExpDate.setText(customerInfo.getExpireDate());
            edtResPlace.setText(customerInfo.getIssuePlace());
            // For a card, the new province is prefilled and locked only when the new district is
            // empty, the new province is present, and it differs from the old one. The precinct is
            // prefixed with the province code unless it already starts with it: province 01 and
            // precinct 003 give 01003, while 01003 is kept as is. In every other case the address
            // stays editable.
            if (TextUtils.isEmpty(customerInfo.getDistrictNew()) &&
                    !TextUtils.isEmpty(customerInfo.getProvinceNew()) &&
                    !customerInfo.getProvinceNew().equals(customerInfo.getProvince())) {
                ProvinceData provinceData = new ProvinceData(customerInfo.getProvinceNew(), customerInfo.getProvinceNameNew());
                viewAddress.setProvinceData(1, provinceData);
                viewAddress.setReadOnly(1, true);
                if (!TextUtils.isEmpty(customerInfo.getPrecinctNew())) {
                    String areaCode = customerInfo.getPrecinctNew().startsWith(customerInfo.getProvinceNew()) ? customerInfo.getPrecinctNew() : customerInfo.getProvinceNew() + customerInfo.getPrecinctNew();
                    ProvinceData provinceDataPrecinct = new ProvinceData(areaCode, customerInfo.getPrecinctNameNew());
                    viewAddress.setProvinceData(3, provinceDataPrecinct);
                    viewAddress.setReadOnly(3, true);
                }
            } else {
                viewAddress.setReadOnly(1, false);
                viewAddress.setReadOnly(3, false);
            }
        }
    }

    /**
     * In the scan chain, the second argument receives the NFC JSON string from validateScanNFC, or
     * an empty string, and passes it on as validateInfoBCA's order-code argument. On success the
     * scan data is posted to scanAIResult, and the observer then calls applyScanResult.
     */
    public void validateWithBca(ScanApiV6Result scanAiResult, String orderCode) {
        getViewModel().validateInfoBCA(getActivity(), scanAiResult.getData().getCustomerInfo(), "", orderCode, new BuySimViewModel.ValidateBCAListener() {
            @Override
            public void onFails(String messageError) {
                showPopupError(messageError);
            }

            @Override
            public void onFailsNoExist(String recode, String messageError) {
                // The returned recode becomes the order code held by CheckInformationListener,
                // which sends it again through placeOrderCheckBCA.
                showPopupValidateBCAFails(recode, messageError, scanAiResult.getData().getCustomerInfo().getAddress());
            }

            @Override
            public void onSuccess() {
                getViewModel().scanAIResult.postValue(scanAiResult.getData());
            }
        });
    }

    /**
     * Does nothing once the fragment is detached. The dialog can only be closed by its buttons,
     * and both ids, 111 and 222, just dismiss it through handlePopupAction.
     */
    private void showPopupError(String message) {
        if (getActivity() == null) return;
        confirmDialog = new EasyDialogBuilder(getActivity())
                .appendMargin(32)
                .appendText("Thông báo", com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(16)
                .appendText(message, com.taltenix.beeocr.R.dimen.text_size_14sp, 14, 16, 16, TypefaceNew.getTypefaceSFProTextRegular(getActivity()), R.color.color_727272)
                .appendMargin(18)
                .appendButton("Đóng", "Tải lại", viewId -> handlePopupAction(viewId), 111, 222, 45)
                .appendMargin(32)
                .build();
        confirmDialog.setCancelable(false);
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.show();
    }

    /**
     * Success requires both non-null data and error code 0. A passport posts the data straight to
     * scanAIResult, skipping NFC and BCA. Other types go through the NFC read and then
     * validateWithBca.
     */
    public void processScanResult(ScanApiV6Result result) {
        if (result.getData() != null && result.getErrorCode() == 0) {
            if ((getViewModel().idType).equals("PASS")) {
                getViewModel().scanAIResult.postValue(result.getData());
            } else {
                validateScanNFC(result.getData().getCustomerInfo(), nfcData -> validateWithBca(result, nfcData));
            }
        } else {
            showPopupError(result.getMessage());
        }
    }

    /**
     * A null result is ignored. When needVideoCall is 1, the flow advances to the video-call step.
     * Otherwise a message dialog is shown, and any dismissal, whether by button, back press or
     * outside touch, finishes the activity.
     */
    public void showUpdateDialog(UpdateUserInfoResult updateUserInfoResult) {
        if (updateUserInfoResult == null) return;
        if (updateUserInfoResult.getData().getNeedVideoCall() == 1) {
            nextStepVideoCall();
        } else {
            confirmDialog = new EasyDialogBuilder(getActivity())
                    .appendMargin(32)
                    .appendText("Thông báo", com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()), com.jalrolix.vtbirthday.R.color.color_44494D)
                    .appendMargin(16)
                    .appendText(updateUserInfoResult.getMessage(), com.taltenix.beeocr.R.dimen.text_size_14sp, 14, 16, 16, TypefaceNew.getTypefaceSFProTextRegular(getActivity()), R.color.color_727272)
                    .appendMargin(18)
                    .appendButton(getActivity().getResources().getString(R.string.dong), this::closeAfterConfirm, 111, TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()))
                    .appendMargin(32)
                    .build();
            confirmDialog.setCancelable(true);
            confirmDialog.setCanceledOnTouchOutside(true);
            confirmDialog.setOnDismissListener(dialog -> requireActivity().finish());
            confirmDialog.show();
        }
    }

    /**
     * Dismisses the dialog and finishes the host activity.
     */
    public void closeAfterConfirm(int viewId) {
        confirmDialog.dismiss();
        requireActivity().finish();
    }

    /**
     * The position argument is not used. The item is removed by equality, and the whole remaining
     * list is pushed to the adapter again.
     */
    public void removeSubOrder(ListSubOrderKHDNResult.SubOrderKHDN item, int position) {
        currentSelectedSubOrders.remove(item);
        subInfoAdapter.addAll(currentSelectedSubOrders);
    }

    private void nextStepVideoCall () {
        // Moves the shared step LiveData to 1, handing control to whichever screen observes it.
        getViewModel().currentStep.postValue(1);
    }

    /**
     * Replaces the selection with the dialog's result instead of merging it, then refreshes the
     * list.
     */
    public void applySelectedSubOrderList(List<ListSubOrderKHDNResult.SubOrderKHDN> data) {
        currentSelectedSubOrders.clear();
        currentSelectedSubOrders.addAll(data);
        subInfoAdapter.addAll(currentSelectedSubOrders);
    }

    /**
     * A null config is ignored. Otherwise it sets the first group and type as defaults, passes the
     * sub-order limit to the dialog, and shows the passport option only when enablePassport is 1.
     */
    public void applyConfigResult(ConfigKHDNResult.Data data) {
        if (data == null) return;
        setDefaultGroupCustomer();
        setDefaultTypeCustomer();
        if (dialogAddSubCompleteKHDN!=null) {
            dialogAddSubCompleteKHDN.setMaxChildOrder(data.getMaxChildOrder());
        }
        if(data.getEnablePassport() == 1) {
            rbPassport.setVisibility(View.VISIBLE);
        }else{
            rbPassport.setVisibility(View.GONE);
        }
    }

    /**
     * Both popup button ids dismiss the dialog; any other id is ignored.
     */
    public void handlePopupAction(int viewId) {
        if (viewId == 111 || viewId == 222) {
            confirmDialog.dismiss();
        }
    }

    /**
     * Fills the form from the scan, re-checks submission and resets the group and type to their
     * first entries. The scroll to top is posted, so it runs after the current UI pass that made
     * the form visible. The detail address is then cleared for the user to enter.
     */
    public void applyScanResult(ScanApiV6Result.Data data) {
        if (data == null) return;
        fillInfoCustomer(data);
        validateBtnUpdateCustomer();
        setDefaultGroupCustomer();
        setDefaultTypeCustomer();
        nestedScrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollTopNow();
            }
        });
        viewAddress.setTextDetailAddress("");
    }

    /**
     * The validation recode is passed on as the listener's order code, and the OCR address is
     * handed to the error dialog.
     */
    private void showPopupValidateBCAFails(String productCode, String messageError, String ocrAddress) {
        new DialogCheckInformationError(requireActivity(), messageError, "", ocrAddress, new CheckInformationListener(this, productCode)).show();
    }

    public void scrollTopNow(){
        nestedScrollView.scrollTo(0, 0);
    }

    /**
     * Registered as a field initializer, so registration happens while the fragment is being
     * created, which registerForActivityResult requires. Results go to handleNfcResult.
     */
    ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> handleNfcResult(result));


    /**
     * On RESULT_OK with data, the AuthenticationData extra is serialized to JSON with Gson and
     * checked. If serialization throws, an empty string is still sent. Result code 100 finishes
     * the host activity. Any other code does nothing, and resultScanNFC stays pending.
     */
    public void handleNfcResult(ActivityResult result){
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                AuthenticationData scanResultData = (AuthenticationData) data.getSerializableExtra("SCAN_NFC_RESULT_DATA");
                String scanResult = "";
                try {
                    scanResult = new Gson().toJson(scanResultData, AuthenticationData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                checkDataNfc(scanResult);
            }
        } else if (result.getResultCode() == 100) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    /**
     * isSuccess is not read. The stored callback runs once with the NFC JSON and is then cleared,
     * so a repeated callback cannot start the BCA check again.
     */
    public void completeNfcResult(String scanResult, Boolean isSuccess) {
        if (resultScanNFC != null) {
            resultScanNFC.onResultListener(scanResult);
            resultScanNFC = null;
        }
    }

    /**
     * Builds a message dialog for the NFC check message, with both buttons handled by
     * DismissDialogListener.
     */
    public void showNfcPopup(String scanResultData) {
        new UIDialogImageCustomV5New2.Builder(getActivity())
                .setTitle(getString(R.string.thong_bao))
                .setTextColorTitle(Color.parseColor("#44494D"))
                .setMessage(scanResultData)
                .setTextColorMessage(Color.parseColor("#44494D"))
                .setContentButtonSubmit(getString(com.sellania.vietteldiscovery.R.string.update_))
                .setContentButtonDismis(getString(R.string.dong))
                .setButtonSubmisListerner(new DismissDialogListener())
                .setButtonDismisListener(new DismissDialogListener())
                .build();
    }

}
