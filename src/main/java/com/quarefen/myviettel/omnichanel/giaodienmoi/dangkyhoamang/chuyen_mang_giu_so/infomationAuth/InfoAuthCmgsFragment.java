/*
 * Runs one step of a number-porting registration inside DkHoaMangActivity. The user first captures
 * the front and back of an ID card and a face photo. Each capture is uploaded through the
 * presenter and comes back to resultUploadImage, which keeps the latest successful image per
 * record code; the scan button turns on once three are held. A successful scan stores the customer
 * data on the host's order request model, optionally runs an NFC chip check, and then asks the
 * presenter to validate the data; on success the fill-in layout replaces the upload layout. The
 * done button writes the chosen address into the order model and reports stepAuthDone. Shared
 * state lives on the host activity, on BeeOcr's static fields and on
 * WebviewDieuKhoanViettel.urlAfterClick.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.infomationAuth;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIDialogImageCustomV5New2;
import com.obtevo.tech.NewPickImageViewV2;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.activity.VTAINFCScanningActivity;
import com.quarefen.myviettel.completeInfoKHDN.fragment.DismissDialogListener;
import com.quarefen.myviettel.login_register_v3.login.widget.CustomEditTextListener;
import com.quarefen.myviettel.login_register_v3.login.widget.CustomEditTextNew;
import com.quarefen.myviettel.model.GetCustPolicyModel;
import com.quarefen.myviettel.model.nfc.AuthenticationData;
import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVPaymentBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.dialog.BsSelectTypeReceiverBottomSheet;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;
import com.quarefen.myviettel.omnichanel.model.CustomerImage;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.DeviceUtils;
import com.gemvietnam.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jalrolix.cache.CacheController;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.PermissionUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.addresspicker.listener.OnAddressPickerListener;
import com.sellania.myviettelV2.addresspicker.model.BillAddress;
import com.sellania.myviettelV2.addresspicker.model.ProvinceData;
import com.sellania.myviettelV2.addresspicker.view.AddressPickerView;
import com.sellania.myviettelV2.dialog.DialogCheckInformationError;
import com.sellania.myviettelV2.dialog.DialogCheckInformationSuccess;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.nghidinh13.WebviewDieuKhoanViettel;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.Utils;
import com.taltenix.beeocr.BeeOcr;
import com.taltenix.beeocr.BeeOcrCallback;
import com.taltenix.beeocr.OnResultDataOldProfile;
import com.taltenix.beeocr.model.CapturedPicture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.strings.ngun;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Serves as its own image-picker listener, type-click handler and custom-camera opener, so all
 * three pickers call back into this fragment.
 */
public class InfoAuthCmgsFragment extends ViewFragment<InfoAuthCmgsContract.Presenter>
        implements InfoAuthCmgsContract.View, NewPickImageViewV2.ImageChangedListener, NewPickImageViewV2.TypeCMTClick, NewPickImageViewV2.OpenCameraCustom {
    /**
     * Picker type codes that openCamera(int, int) passes to beginCamera: the two card sides go to
     * the presenter's camera, and FACE goes to the BeeOcr liveness capture.
     */
    private static final int CARD_FRONT = 1;
    private static final int CARD_BACK = 2;
    private static final int FACE = 3;
    private int typeCMT;
    private UIButtonCustom btnScanAi;
    /**
     * Null until onScanClientInfoSuccess stores the scanned customer; checkShowTermPolicy and
     * onValidateInfoBCANoExist test for null, while fillInformationView and showNewAddress rely on
     * the scan having happened.
     */
    private ScanApiV6Result.CustomerInfo customerInfo;
    /**
     * Last choices made in the bottom sheets, passed back as the preselected item when a sheet is
     * reopened.
     */
    private ProvinceModel receiverPaymentType;
    private ProvinceModel receiverNotifyType;
    /**
     * Holds at most one entry per record code, because resultUploadImage removes an old entry for
     * the same key before adding the new one; customerImagesExceptSign mirrors these adds and
     * removes, and its size drives the scan button.
     */
    private ArrayList<CustomerImage> customerImages = new ArrayList<>();
    private ArrayList<CustomerImage> customerImagesExceptSign = new ArrayList<>();
    private LinearLayout layoutUploadDocument;
    private LinearLayout layoutFillInformation;
    private NewPickImageViewV2 pickerImageFront;
    private NewPickImageViewV2 pickerImageBack;
    private NewPickImageViewV2 pickerImageFace;
    private CustomEditTextNew edtFullName;
    private CustomEditTextNew edtBirthdate;
    private CustomEditTextNew edtGender;
    private CustomEditTextNew edtPhoneCmgs;
    private CustomEditTextNew edtContactPhone;
    private CustomEditTextNew edtDocumentType;
    private CustomEditTextNew edtDocumentNumber;
    private AppCompatTextView tvNewAddress;
    private CustomEditTextNew edtResDate;
    private CustomEditTextNew edtResPlace;
    private AppCompatTextView edtFullAddress;
    private CustomEditTextNew edtTypePayment;
    private CustomEditTextNew edtTypeNoti;
    private AddressPickerView viewAddress;
    private UIButtonCustom btnInfoDone;
    /**
     * Pending continuation for the NFC screen, set by validateScanNFC just before launching it and
     * cleared after its first successful use.
     */
    private CallBackListener<String> resultScanNFC;
    private LinearLayout lPolicy;
    private CheckBox cbPolicy;
    private TextView tvAcceptPolicy;
    private DialogContainerView dialogContainerView;

    // Receives the result of the NFC scanning screen
    ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                // The scanning screen returns a serialized AuthenticationData, which is re-encoded
                // as JSON because the presenter's NFC check takes a string.
                AuthenticationData authenticationData = (AuthenticationData) data.getSerializableExtra("SCAN_NFC_RESULT_DATA");
                try {
                    checkDataNfc(new Gson().toJson(authenticationData, AuthenticationData.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (result.getResultCode() == 100 && getActivity() != null) {
            getActivity().finish();
        }
    });

    public static InfoAuthCmgsFragment getInstance() {
        return new InfoAuthCmgsFragment();
    }

    /**
     * Requests the camera permission on every open. When it is granted, the card sides launch the
     * presenter's camera with request codes 998 and 997, which return through onActivityResult and
     * initCameraCustomImg; FACE configures and starts the liveness capture. When it is denied, a
     * dialog offers a shortcut to the app's system settings.
     */
    @SuppressLint("CheckResult")
    private void beginCamera(int type) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA).subscribe(isGranted -> {
            if (isGranted) {
                switch (type) {
                    case CARD_FRONT:
                        // 998 is matched to record code CMNDMT, and 997 below to CMNDMS, in
                        // initCameraCustomImg.
                        mPresenter.pushMVCameraActivity(998);
                        break;
                    case CARD_BACK:
                        mPresenter.pushMVCameraActivity(997);
                        break;
                    case FACE:
                        setUpAICamera();
                        break;
                }
            } else {
                new AlertDialog.Builder(getActivity())
                        .setTitle(getActivity().getString(R.string.thong_bao))
                        .setMessage(getActivity().getString(R.string.request_camera_permission))
                        .setNegativeButton(getActivity().getString(R.string.huy), (dialog, which) -> dialog.dismiss())
                        .setPositiveButton(getActivity().getString(R.string.settings), (dialog, which) -> {
                            PermissionUtils.goToSettings(getContext());
                        })
                        .create().show();

            }
        }, error -> {
            error.toString();
        });
    }

    /**
     * Sends the NFC JSON together with the traceId from the host's CMGS lookup result. On success
     * the order is flagged as NFC-verified and the pending continuation runs with the same JSON,
     * which becomes the sessionCode for validateInfoBca. On failure the flag is set false and the
     * message is shown in a dialog whose two buttons only dismiss it.
     */
    private void checkDataNfc(String data) {
        String traceId = ((DkHoaMangActivity) getActivity()).getInfoIsdnCMGSResult().getTraceId();
        mPresenter.checkDataNFC(data, traceId, isValid -> {
            ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setVerifyNfcOrVneid(true);
            if (resultScanNFC != null) {
                resultScanNFC.onResultListener(data);
                // Cleared so that a second successful NFC result cannot run the validation chain
                // again.
                resultScanNFC = null;
            }
        }, message -> {
            ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setVerifyNfcOrVneid(false);
            new UIDialogImageCustomV5New2.Builder(getActivity())
                    .setTitle(getString(R.string.thong_bao))
                    .setTextColorTitle(Color.parseColor("#44494D"))
                    .setMessage(message)
                    .setTextColorMessage(Color.parseColor("#44494D"))
                    .setContentButtonSubmit(getString(R.string.update_))
                    .setContentButtonDismis(getString(R.string.dong))
                    .setButtonSubmisListerner(dialog -> dialog.dismiss())
                    .setButtonDismisListener(dialog -> dialog.dismiss())
                    .build();
        });
    }

    /**
     * Decides whether the consent row is shown. With no scanned customer it is always shown.
     * Otherwise the server is asked with the ID number and type, and the row is hidden only when
     * errorCode is 0, data is present and displayConsent is false; a network error, null body or
     * any other errorCode shows it.
     */
    private void checkShowTermPolicy() {
        if (customerInfo == null) {
            setShowTermPolicy();
            return;
        }
        NetWorkController.getCustPolicy(customerInfo.getIdNo(), customerInfo.getIdType(), new CommonCallback<GetCustPolicyModel>(getViewContext()) {
            @Override
            public void onError(Call<GetCustPolicyModel> call) {
                super.onError(call);
                setShowTermPolicy();
            }

            @Override
            public void onSuccess(Call<GetCustPolicyModel> call, Response<GetCustPolicyModel> response) {
                super.onSuccess(call, response);
                GetCustPolicyModel body = response.body();
                if (body != null && body.getErrorCode() == 0 && body.getData() != null && !body.getData().isDisplayConsent()) {
                    setHideTermPolicy();
                } else {
                    setShowTermPolicy();
                }
            }
        });
    }

    /**
     * Service type 1 hides both billing selectors and uses a level-1 address picker titled as the
     * usage address. Any other type shows the selectors and uses a level-4 picker titled as the
     * billing-notice address. The fixed fields are then prefilled from the scanned customer.
     */
    private void fillInformationView() {
        int typeRegisterMobileNumber = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getOldOperatorInfor().getServiceType();
        if (typeRegisterMobileNumber == 1) {
            edtTypePayment.setVisibility(View.GONE);
            edtTypeNoti.setVisibility(View.GONE);
            viewAddress.setProvinceLevel(1);
            viewAddress.setAddressTitle("Địa chỉ sử dụng*");
        } else {
            edtTypePayment.setVisibility(View.VISIBLE);
            edtTypeNoti.setVisibility(View.VISIBLE);
            viewAddress.setProvinceLevel(4);
            viewAddress.setAddressTitle("Địa chỉ thông báo cước*");
        }
        if (customerInfo != null) {
            edtFullName.setText(customerInfo.getName());
            edtBirthdate.setText(customerInfo.getBirthday());
            // Only "M" in any letter case maps to Nam; every other value, including an empty one,
            // maps to Nữ.
            if (customerInfo.getSex().equalsIgnoreCase("M")) {
                edtGender.setText("Nam");
            } else {
                edtGender.setText("Nữ");
            }
            edtPhoneCmgs.setText(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getNumberModel().getIsdn());
            // The document type is always shown as CCCD, whatever idType the scan returned.
            edtDocumentType.setText("CCCD");
            edtDocumentNumber.setText(customerInfo.getIdNo());
            edtResDate.setText(customerInfo.getIssueDate());
            edtResPlace.setText(customerInfo.getIssuePlace());
            edtFullAddress.setText(customerInfo.getAddress());
        }
    }

    /**
     * Linear search that returns the first image whose key equals recordCode, or null when none
     * matches; recordCode itself must not be null.
     */
    private CustomerImage getCustomerImageByRecordCode(String recordCode) {
        CustomerImage customerImage;
        for (int i = 0; i < customerImages.size(); i++) {
            if (recordCode.equals(customerImages.get(i).getKey())) {
                {
                    customerImage = customerImages.get(i);
                    return customerImage;
                }
            }
        }
        return null;
    }

    /**
     * Starts the main screen on top without finishing this one, and does nothing once the fragment
     * is detached.
     */
    private void gotoHomeScreen() {
        if (getContext() != null) {
            Intent i = new Intent(getContext(), NMainActivity.class);
            startActivity(i);
        }
    }

    /**
     * Wires listeners, the host activity and this fragment into each picker. Each picker gets its
     * own request-code pair (100/101, 200/201, 300/301) so that results from different pickers
     * cannot be confused. This must run after initUploadDocumentViews, which looks up the three
     * pickers.
     */
    private void initCamera() {
        pickerImageFront.setListener(this);
        pickerImageBack.setListener(this);
        pickerImageFace.setListener(this);

        pickerImageFront.setOnClickType(this);
        pickerImageFront.setOnClickType(this);
        pickerImageBack.setOnClickType(this);
        pickerImageFace.setOnClickType(this);

        pickerImageFront.setShowEdtTop(true);
        pickerImageBack.setShowEdtTop(true);
        pickerImageFace.setShowEdtTop(true);

        pickerImageFront.setOpenCameraCustomListener(this);
        pickerImageBack.setOpenCameraCustomListener(this);
        pickerImageFace.setOpenCameraCustomListener(this);

        pickerImageFront.setActivity(getActivity());
        pickerImageFront.setFragment(this);
        pickerImageFront.setRequestCode(100, 101);

        pickerImageBack.setActivity(getActivity());
        pickerImageBack.setFragment(this);
        pickerImageBack.setRequestCode(200, 201);

        pickerImageFace.setActivity(getActivity());
        pickerImageFace.setFragment(this);
        pickerImageFace.setRequestCode(300, 301);
        pickerImageFace.setShowDate(true);
    }

    /**
     * Maps the custom camera's request code to the upload record code: 998 to CMNDMT, 997 to
     * CMNDMS and 323 to HC. Any other code, or a result that is not OK, is ignored.
     */
    private void initCameraCustomImg(int requestCode, int resultCode, Intent data) {
        if ((requestCode == 998 || requestCode == 997 || requestCode == 323) && resultCode == Activity.RESULT_OK) {

            try {
                // The captured image is expected as a Uri under the "result" extra; a null intent
                // throws here and is caught and logged below, so nothing is uploaded.
                Uri fileUri = data.getParcelableExtra("result");
                if (fileUri != null) {
                    if (requestCode == 998) {
                        mPresenter.uploadImageGetUrl("CMNDMT", fileUri);
                    } else if (requestCode == 323) {
                        mPresenter.uploadImageGetUrl("HC", fileUri);
                    } else if (requestCode == 997) {
                        mPresenter.uploadImageGetUrl("CMNDMS", fileUri);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only the policy text needs setup at start; everything else is filled after a successful
     * validation.
     */
    private void initData() {
        updateTermWithContract();
    }

    /**
     * Returns early while there is no root view, leaving every fill-in field null.
     */
    private void initFillInformationViews() {
        if (getView() == null) return;
        edtFullName = getView().findViewById(R.id.edt_full_name);
        edtBirthdate = getView().findViewById(R.id.edt_birthdate);
        edtGender = getView().findViewById(R.id.edt_gender);
        edtPhoneCmgs = getView().findViewById(R.id.edt_phone_cmgs);
        edtContactPhone = getView().findViewById(R.id.edt_contact_phone);
        edtDocumentType = getView().findViewById(R.id.edt_document_type);
        edtDocumentNumber = getView().findViewById(R.id.edt_document_number);
        tvNewAddress = getView().findViewById(R.id.new_address);
        edtResDate = getView().findViewById(R.id.edt_res_date);
        edtResPlace = getView().findViewById(R.id.edt_res_place);
        edtFullAddress = getView().findViewById(R.id.edt_full_address);
        edtTypePayment = getView().findViewById(R.id.edt_type_payment);
        edtTypeNoti = getView().findViewById(R.id.edt_type_noti);
        viewAddress = getView().findViewById(R.id.view_address);
        btnInfoDone = getView().findViewById(R.id.btn_info_done);

        lPolicy = getView().findViewById(R.id.l_policy);
        cbPolicy = getView().findViewById(R.id.cb_policy);
        tvAcceptPolicy = getView().findViewById(R.id.tv_accept_policy);
    }

    /**
     * Attaches every click and change handler. It depends on initViews having run, since
     * edtContactPhone and viewAddress are used without null checks.
     */
    private void initListener() {
        if (btnScanAi != null) {
            btnScanAi.setOnClickListener(v -> {
                //click scan ai
                String token = UserModel.loadData(getViewContext()).getToken();
                // The view context is cast to DkHoaMangActivity, so this fragment only works while
                // hosted by that activity.
                int mOrderType = ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getOrderType();
                mPresenter.scanCMT(token, mOrderType);
            });
        }
        if (btnInfoDone != null) {
            btnInfoDone.setOnClickListener(v -> {
                //click info done
                int typeRegisterMobileNumber = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getOldOperatorInfor().getServiceType();
                if (typeRegisterMobileNumber == 1) {
                    ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setAreaCode(viewAddress.getSelectedCity() != null ? viewAddress.getSelectedCity().getCode() : "");
                    ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setStreetName("");
                } else {
                    // For non-type-1 services the address is stored as codes relative to their
                    // parent. For example, province "01", district "0103" and ward "010305" are
                    // stored as "01", "03" and "05".
                    String provinceCode = viewAddress.getSelectedCity() != null ? viewAddress.getSelectedCity().getCode() : "";
                    String districtCode = viewAddress.getSelectedCommune() != null ? viewAddress.getSelectedCommune().getCode() : "";
                    String WardCode = viewAddress.getSelectedVillage() != null ? viewAddress.getSelectedVillage().getCode() : "";

                    // The ward is trimmed against the full district code before the district is
                    // trimmed itself; in the other order the ward would be compared with an
                    // already shortened district and keep its prefix.
                    if (WardCode != null && districtCode != null && WardCode.startsWith(districtCode)) {
                        WardCode = WardCode.substring(districtCode.length());
                    }
                    if (districtCode != null && provinceCode != null && districtCode.startsWith(provinceCode)) {
                        districtCode = districtCode.substring(provinceCode.length());
                    }

                    // The area code keeps the full, untrimmed code of the deepest level chosen:
                    // the village if one is selected, otherwise the commune.
                    String areaCode = viewAddress.getSelectedVillage() != null ? viewAddress.getSelectedVillage().getCode() : "";
                    if (StringUtils.isNullOrEmpty(areaCode)) {
                        areaCode = viewAddress.getSelectedCommune() != null ? viewAddress.getSelectedCommune().getCode() : "";
                    }

                    String provinceName = viewAddress.getSelectedCity() != null ? viewAddress.getSelectedCity().getName() : "";
                    String distristName = viewAddress.getSelectedCommune() != null ? viewAddress.getSelectedCommune().getName() : "";
                    String wardsName = viewAddress.getSelectedVillage() != null ? viewAddress.getSelectedVillage().getName() : "";
                    List<String> listName = new ArrayList<>();
                    if (!StringUtils.isNullOrEmpty(wardsName)) {
                        listName.add(wardsName);
                    }
                    if (!StringUtils.isNullOrEmpty(distristName)) {
                        listName.add(distristName);
                    }
                    if (!StringUtils.isNullOrEmpty(provinceName)) {
                        listName.add(provinceName);
                    }
                    // Joins the names from ward to province with single spaces and skips empty
                    // levels, so with no ward the result is just district and province.
                    String fullAddress = String.join(" ", listName);
                    String defaultValue = "";

                    if (viewAddress.getSelectedDetailAddress() != null) {
                        defaultValue = viewAddress.getSelectedDetailAddress();
                    }

                    BillAddress billAddress = new BillAddress(provinceCode, provinceName, districtCode, distristName, WardCode, wardsName, areaCode, defaultValue, fullAddress);

                    ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setBillAddress(billAddress);
                    ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setAreaCode(areaCode);
                    ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setStreetName(defaultValue);
                }
                // Called only after the order model holds the address, so the next step sees the
                // updated values.
                mPresenter.getListener().stepAuthDone();
            });
        }

        if (edtTypePayment != null) {
            edtTypePayment.setOnClickViewMaskListener(() -> {
                //click type payment
                showBottomSelectType(true);
            });
        }
        if (edtTypeNoti != null) {
            edtTypeNoti.setOnClickViewMaskListener(() -> {
                //click noti type
                showBottomSelectType(false);
            });
        }
        // Each keystroke copies the contact phone into the order model, and the done button is
        // rechecked once the edit settles.
        edtContactPhone.setOnTextChangeListener(new CustomEditTextListener.TextChangeListener() {
            @Override
            public void onAfterTextChange(EditText input) {
                validateBtnDone();
            }

            @Override
            public void onTextChange(EditText input) {
                ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setContactPhoneNumber(edtContactPhone.getText().toString());
            }
        });
        // Any change in the picker, either a level or the free-text detail, can change
        // checkValidInput, so the done button is rechecked.
        viewAddress.setOnAddressSelectedListener(new OnAddressPickerListener() {
            @Override
            public void onProvinceSelected(int level, ProvinceData provinceData) {
                validateBtnDone();
            }

            @Override
            public void onChangeDetailAddress(String text) {
                validateBtnDone();
            }
        });
        // The box cannot be ticked by hand: a tap that would tick it is undone at once and the
        // policy page opens instead, and onResume later ticks it from the page's result. Unticking
        // by tapping is kept.
        if (cbPolicy != null) {
            cbPolicy.setOnClickListener(v -> {
                if (cbPolicy.isChecked()) {
                    cbPolicy.setChecked(false);
                    mPresenter.getUrl13Policy(requireActivity(), UserModel.loadData(requireActivity()).getToken());
                }
            });
        }
    }

    /**
     * Looks up the three pickers and sets their initial titles. Titles are replaced when an upload
     * result arrives.
     */
    private void initUploadDocumentViews() {
        if (getView() == null) return;
        pickerImageFront = getView().findViewById(R.id.picker_image_front);
        pickerImageBack = getView().findViewById(R.id.picker_image_back);
        pickerImageFace = getView().findViewById(R.id.picker_image_face);

        pickerImageFront.setTitle(getResources().getString(R.string.upload_ahead_face_v6), true);
        pickerImageBack.setTitle(getResources().getString(R.string.upload_after_face_v6), true);
        pickerImageFace.setTitle(getResources().getString(R.string.upload_your_face_v6), true);

        btnScanAi = getView().findViewById(R.id.btn_scan_ai);
    }

    /**
     * Looks up the two layouts that are swapped after validation, then the children of each.
     */
    private void initViews() {
        if (getView() == null) return;
        layoutUploadDocument = getView().findViewById(R.id.layout_upload_document);
        layoutFillInformation = getView().findViewById(R.id.layout_fill_information);

        initUploadDocumentViews();
        initFillInformationViews();
    }

    /**
     * clickableText must occur in text; only its first occurrence gets the span. If it is missing,
     * indexOf returns -1 and setSpan rejects the negative start.
     */
    private SpannableString setClickableText(SpannableString ss, String text, String clickableText, ClickableSpan clickableSpan) {
        int idxStartOfClickableText = text.indexOf(clickableText);
        ss.setSpan(clickableSpan, idxStartOfClickableText,
                idxStartOfClickableText + clickableText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * Hiding the row records consent as already given, and the visibility change feeds straight
     * into validateBtnDone.
     */
    private void setHideTermPolicy() {
        ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().setConsent(true);
        lPolicy.setVisibility(View.GONE);
        validateBtnDone();
    }

    /**
     * Showing the row resets consent to false in the order model and revalidates, since a visible
     * row also requires the box to be ticked.
     */
    private void setShowTermPolicy() {
        ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().setConsent(false);
        lPolicy.setVisibility(View.VISIBLE);
        validateBtnDone();
    }

    /**
     * Reads the liveness actions from the cached common setting as a JSON array of strings. A
     * missing setting, a parse error or a null result falls back to ["blink"]. BeeOcr keeps these
     * options in static fields that outlive a single capture, so every flag is reset before it is
     * set. For example, ["turn_left","smile"] gives secondValue 2 with turnLeftCheck and
     * smileCheck true and the other two false.
     */
    private void setUpAICamera() throws JSONException {
        GetCommonSettingResult.GetCommonSettingModel getCommonSettingModel = (GetCommonSettingResult.GetCommonSettingModel) CacheController.instance.getCommonSetting();
        String switch_telecom_online_detection_actions = (getCommonSettingModel == null) ? "" : getCommonSettingModel.getSwitch_telecom_online_detection_actions();
        ArrayList<String> ethnic_list;
        try {
            ethnic_list = GsonUtils.getFromJson(switch_telecom_online_detection_actions, new TypeToken<ArrayList<String>>() {
            }.getType());

        } catch (Exception err) {
            ethnic_list = null;
        }
        if (ethnic_list == null) {
            ethnic_list = new ArrayList<>(Collections.singletonList("blink"));
        }
        // secondValue counts list entries, including duplicates and names that match no flag,
        // while the set below holds the distinct names.
        BeeOcr.secondValue = ethnic_list.size();
        Set<String> set = BeeOcr.items;
        set.clear();
        BeeOcr.turnLeftCheck = false;
        BeeOcr.turnRightCheck = false;
        BeeOcr.blinkCheck = false;
        BeeOcr.smileCheck = false;
        set.addAll(ethnic_list);
        if (set.contains("turn_left")) {
            BeeOcr.turnLeftCheck = true;
        }
        if (set.contains("turn_right")) {
            BeeOcr.turnRightCheck = true;
        }
        if (set.contains("blink")) {
            BeeOcr.blinkCheck = true;
        }
        if (set.contains("smile")) {
            BeeOcr.smileCheck = true;
        }
        BeeOcr.headTurnAngle = 40;
        BeeOcr.ratioValue = 1.5d;
        BeeOcr.fifthFlag = true;
        // The face capture is uploaded under record code HAKH, which resultUploadImage routes to
        // the face picker.
        openCamera("HAKH");
    }

    /**
     * Fetches the billing options through the presenter each time a selector is tapped, then opens
     * the sheet with the list that matches the tapped field.
     */
    private void showBottomSelectType(boolean isPaymentType) {
        mPresenter.getPaymentBuySim(requireActivity(), object -> {
            showBottomSheet(isPaymentType, object);
        });
    }

    /**
     * Shows the extra new-address line only when the scan has no new district, has a non-empty new
     * province, and that province differs from the old one. Each part is added when its code field
     * is non-empty, and only the address after the label is drawn in the highlight color.
     * customerInfo must be set before this runs.
     */
    private void showNewAddress() {
        if (TextUtils.isEmpty(customerInfo.getDistrictNew()) && !TextUtils.isEmpty(customerInfo.getProvinceNew()) && !customerInfo.getProvinceNew().equals(customerInfo.getProvince())) {
            List<String> listAddress = new ArrayList<>();
            if (customerInfo.getStreetBlockNew() != null && !customerInfo.getStreetBlockNew().isEmpty()) {
                listAddress.add(customerInfo.getStreetNameNew());
            }
            if (customerInfo.getPrecinctNew() != null && !customerInfo.getPrecinctNew().isEmpty()) {
                listAddress.add(customerInfo.getPrecinctNameNew());
            }
            if (customerInfo.getProvinceNew() != null && !customerInfo.getProvinceNew().isEmpty()) {
                listAddress.add(customerInfo.getProvinceNameNew());
            }
            String strAddr = String.join(", ", listAddress);
            String newAddress = getContext().getString(R.string.address_picker_new_address_detail);
            String value = newAddress + " " + strAddr;
            SpannableString spannableString = new SpannableString(value);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_EE0033)), newAddress.length(), value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvNewAddress.setText(spannableString);
            tvNewAddress.setVisibility(View.VISIBLE);
        } else {
            tvNewAddress.setVisibility(View.GONE);
        }
    }

    /**
     * The dialog is kept in a field so that its own close button can dismiss it. Nothing is shown
     * once the fragment is detached.
     */
    private void showPopupError(String errMes) {
        if (getActivity() != null) {
            dialogContainerView = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getActivity()), 32, R.drawable.ic_error_add_member_v6, 18)
                    .appendText("Thông báo", R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity())
                            , R.color.color_44494D)
                    .appendMargin(16)
                    .appendText(errMes, R.dimen.text_size_14sp, 14, 16
                            , 16, TypefaceNew.getTypefaceSFProTextRegular(getActivity())
                            , R.color.color_727272)
                    .appendMargin(18)
                    .appendButton(getActivity().getResources().getString(R.string.dong), which -> {
                        dialogContainerView.dismiss();
                    }, 111, TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()))
                    .appendMargin(32)
                    .build();
            dialogContainerView.setCancelable(true);
            dialogContainerView.setCanceledOnTouchOutside(true);
            dialogContainerView.show();
        }
    }

    /**
     * Picks the payment-method list or the notice-type list, together with the current choice,
     * from the fetched options; the chosen item is handed to onSelectTypeResult.
     */
    void showBottomSheet(boolean isPaymentType, MVPaymentBuySim mvPaymentBuySim) {
        ArrayList<ProvinceModel> listData = new ArrayList<>();
        ProvinceModel selectedModel;
        String title;
        if (isPaymentType) {
            listData.addAll(mvPaymentBuySim.getPayBillMethod());
            selectedModel = receiverPaymentType;
            title = "Hình thức thanh toán cước";
        } else {
            listData.addAll(mvPaymentBuySim.getNotifyBillType());
            selectedModel = receiverNotifyType;
            title = "Hình thức nhận thông báo cước";
        }
        BsSelectTypeReceiverBottomSheet bottomSheet = new BsSelectTypeReceiverBottomSheet(title,
                listData, selectedModel,
                selectedProvinceModel -> onSelectTypeResult(isPaymentType, selectedProvinceModel));
        bottomSheet.show(getChildFragmentManager(), BsSelectTypeReceiverBottomSheet.class.getName());
    }

    /**
     * Stores the choice locally and mirrors it on the host activity. A null choice puts the prompt
     * text back. The done-button check runs 500 ms later on the thread that called this method.
     */
    void onSelectTypeResult(boolean isPaymentType, ProvinceModel selectedProvinceModel) {
        if (isPaymentType) {
            receiverPaymentType = selectedProvinceModel;
            if (receiverPaymentType == null) {
                edtTypePayment.setText("Chọn hình thức thanh toán cước");
            } else {
                edtTypePayment.setText(receiverPaymentType.getName());
            }
            ((DkHoaMangActivity) getViewContext()).setReceiverPaymentType(receiverPaymentType);
        } else {
            receiverNotifyType = selectedProvinceModel;
            if (receiverNotifyType == null) {
                edtTypeNoti.setText("Chọn hình thức nhận thông báo cước");
            } else {
                edtTypeNoti.setText(receiverNotifyType.getName());
            }
            ((DkHoaMangActivity) getViewContext()).setReceiverNotifyType(receiverNotifyType);
        }
        new Handler().postDelayed(this::validateBtnDone, 500);
    }

    /**
     * Makes the policy phrase inside the consent sentence open the policy page, drawn underlined
     * in the app color; LinkMovementMethod is needed for the TextView to deliver taps to the span.
     */
    private void updateTermWithContract() {
        SpannableString spTerm = new SpannableString(this.getResources().getString(R.string.toi_dong_y_voi_chinh_sach_xu_ly));
        setClickableText(spTerm, this.getResources().getString(R.string.toi_dong_y_voi_chinh_sach_xu_ly), this.getResources().getString(R.string.clickable_chinh_sach), new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                mPresenter.getUrl13Policy(requireActivity(), UserModel.loadData(requireActivity()).getToken());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(getResources().getColor(R.color.default_color_app));
            }
        });

        tvAcceptPolicy.setText(spTerm);
        tvAcceptPolicy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Turns the scan button on only while validateStepImage holds.
     */
    private void validate() {
        boolean status = validateStepImage();
        if (status) {
            btnScanAi.statusActive();
        } else {
            btnScanAi.statusDisable();
        }
    }

    /**
     * Starts disabled and enables only when every requirement passes. Service type 1 needs a valid
     * address and a contact phone; other types also need both billing selections. If reading the
     * service type throws, the type-1 rule is used. While the consent row is visible the box must
     * also be ticked.
     */
    private void validateBtnDone() {
        btnInfoDone.statusDisable();
        boolean isEmptyContactPhone = edtContactPhone.getText().isEmpty();
        boolean isEmptyTypePayment = edtTypeNoti.getText().isEmpty();
        boolean isEmptyTypeNoti = edtTypePayment.getText().isEmpty();
        boolean isValidInputAddress = viewAddress.checkValidInput();
        boolean isEnableDone;
        try {
            int typeRegisterMobileNumber = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getOldOperatorInfor().getServiceType();
            if (typeRegisterMobileNumber == 1) {
                isEnableDone = isValidInputAddress && !isEmptyContactPhone;
            } else {
                isEnableDone = isValidInputAddress && !isEmptyTypePayment && !isEmptyTypeNoti && !isEmptyContactPhone;
            }
        } catch (Exception e) {
            isEnableDone = isValidInputAddress && !isEmptyContactPhone;
        }
        if (lPolicy != null && lPolicy.getVisibility() == View.VISIBLE && cbPolicy != null) {
            isEnableDone = isEnableDone && cbPolicy.isChecked();
        }
        if (isEnableDone) {
            btnInfoDone.statusActive();
        }
    }

    /**
     * Sends the scanned customer, the number being ported, the gender text currently shown, an
     * empty string, the traceId and the NFC session code. That code is "" when NFC is not
     * integrated.
     */
    private void validateInfoBca(String sessionCode) {
        String traceId = ((DkHoaMangActivity) getActivity()).getInfoIsdnCMGSResult().getTraceId();
        String isdn = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getNumberModel().getIsdn();
        mPresenter.validateInfoBCA(customerInfo, isdn, edtGender.getText(), "", traceId, sessionCode);
    }

    /**
     * When the host's isIntegrateNFC is anything but 1, NFC is skipped and the continuation runs
     * at once with "". When the device reports 0 for NFC support, both dialog buttons send the
     * flow back to the number-entry step. Otherwise the continuation is stored and the scanning
     * screen is launched with the ID number, the dates as dd/MM/yyyy and the allowed number of
     * failed scans.
     */
    private void validateScanNFC(ScanApiV6Result.CustomerInfo customerInfo, CallBackListener<String> resultScanNFC) {
        int isIntegrateNFC = ((DkHoaMangActivity) getActivity()).getInfoIsdnCMGSResult().getIsIntegrateNFC();
        if (isIntegrateNFC != 1) {
            resultScanNFC.onResultListener("");
            return;
        }
        int isSupportNativeNFC = Utils.isSupportNFCDevice(getViewContext());
        if (isSupportNativeNFC == 0) {
            new UIDialogImageCustomV5New2.Builder(getActivity())
                    .setTitle(getString(R.string.thong_bao))
                    .setTextColorTitle(Color.parseColor("#44494D"))
                    .setMessage("Thiết bị không hỗ trợ quét NFC, vui lòng thực hiện trên thiết bị hỗ trợ NFC hoặc liên hệ cửa hàng Northwind để được hỗ trợ.")
                    .setTextColorMessage(Color.parseColor("#44494D"))
                    .setContentButtonSubmit("Cửa hàng Northwind")
                    .setContentButtonDismis(getString(R.string.dong))
                    .setButtonSubmisListerner(dialog -> {
                        mPresenter.getListener().backStepNhapSo();
                        dialog.dismiss();
                    })
                    .setButtonDismisListener(dialog -> {
                        mPresenter.getListener().backStepNhapSo();
                        dialog.dismiss();
                    })
                    .build();
        } else {
            this.resultScanNFC = resultScanNFC;
            String birthday = DateTimeUtils.convertDateStringToDateString(customerInfo.getBirthday(), "dd/MM/yyyy");
            String expiredDate = DateTimeUtils.convertDateStringToDateString(customerInfo.getExpireDateNFC(), "dd/MM/yyyy");
            Intent intent = new Intent(getActivity(), VTAINFCScanningActivity.class);
            intent.putExtra("TITLE", "Chuyển mạng giữ số");
            intent.putExtra("IDENTITY_NUMBER", customerInfo.getIdNo());
            intent.putExtra("BIRTHDAY", birthday);
            intent.putExtra("EXPIRED_DATE", expiredDate);
            int limitScanNFC = ((DkHoaMangActivity) getActivity()).getInfoIsdnCMGSResult().getLimitScanNFC();
            intent.putExtra("MAX_COUNT_SCAN_ERROR", limitScanNFC);
            activityResultLauncher.launch(intent);
        }
    }

    /**
     * True only with exactly three tracked images, that is, one successful upload per capture
     * slot.
     */
    private boolean validateStepImage() {
        if (customerImagesExceptSign.size() == 3) {
            return true;
        }
        return false;
    }

    /**
     * Records the document type chosen on a picker.
     */
    @Override
    public void clickType(int type) {
        this.typeCMT = type;
    }

    @Override
    public void hideKeyBoard() {
        Utils.hideSoftKeyboard(getActivity());
    }

    /**
     * Only OK results are passed on, for the custom camera request codes handled in
     * initCameraCustomImg.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            initCameraCustomImg(requestCode, resultCode, data);
        }
    }

    /**
     * Nothing to refresh here; button state is updated from resultUploadImage instead.
     */
    @Override
    public void handleImageChangedEvent() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_info_auth_cmgs;
    }

    /**
     * Reads the result left by the policy page in a static field and clears it at once, so it is
     * handled only one time. A URL without a query string ticks the box, type=cancel unticks it,
     * and any other query leaves it as it was.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!WebviewDieuKhoanViettel.urlAfterClick.isEmpty()) {
            Uri uri = Uri.parse(WebviewDieuKhoanViettel.urlAfterClick);
            WebviewDieuKhoanViettel.urlAfterClick = "";
            if (uri.getQueryParameterNames().isEmpty()) {
                cbPolicy.setChecked(true);
            } else if ("cancel".equals(uri.getQueryParameter("type"))) {
                cbPolicy.setChecked(false);
            }
            validateBtnDone();
        }
    }

    /**
     * errorCode 0 copies the OTP flag, the new-customer flag, the customer JSON and any OTP number
     * list into the host, then chains the NFC check and the validation. Code 7 shows the message
     * with two buttons that only dismiss. With code 11 the submit button closes the host activity.
     * Any other code gets the generic error popup.
     */
    @Override
    public void onScanClientInfoSuccess(ScanApiV6Result mScanApiResult) {
        DialogUtils.dismissProgressDialog();
        if (mScanApiResult.getErrorCode() == 0) {
            ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setEnableOtp(mScanApiResult.getData().getEnableOtp());
            ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setIsNewCustomer(mScanApiResult.getData().getIsNewCustomer());
            String customerInfo = new Gson().toJson(mScanApiResult.getData().getCustomerInfo());
            ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setCustomerInfo(customerInfo);
            if (mScanApiResult.getData().getListIsdnOtp() != null) {
                ((DkHoaMangActivity) getActivity()).setListIsdnOtp(mScanApiResult.getData().getListIsdnOtp());
            }
            ((DkHoaMangActivity) getActivity()).setCustomerInfoAiV6(mScanApiResult.getData().getCustomerInfo());
            this.customerInfo = mScanApiResult.getData().getCustomerInfo();
            // The NFC step and the validation are chained through a callback, so the validation
            // only runs after NFC succeeds or is skipped.
            validateScanNFC(mScanApiResult.getData().getCustomerInfo(), sessionCode -> validateInfoBca(sessionCode));
        } else if (mScanApiResult.getErrorCode() == 7) {
            new UIDialogImageCustomV5New2.Builder(getActivity())
                    .setTitle(getString(R.string.thong_bao))
                    .setTextColorTitle(Color.parseColor("#44494D"))
                    .setMessage(mScanApiResult.getMessage())
                    .setTextColorMessage(Color.parseColor("#44494D"))
                    .setContentButtonSubmit("Cập nhật")
                    .setContentButtonDismis(getString(R.string.dong))
                    .setButtonSubmisListerner(new DismissDialogListener())
                    .setButtonDismisListener(new DismissDialogListener())
                    .build();

        } else if (mScanApiResult.getErrorCode() == 11) {
            new UIDialogImageCustomV5New2.Builder(getActivity())
                    .setTitle(getString(R.string.thong_bao))
                    .setTextColorTitle(Color.parseColor("#44494D"))
                    .setMessage(mScanApiResult.getMessage())
                    .setTextColorMessage(Color.parseColor("#44494D"))
                    .setContentButtonSubmit(getString(R.string.home_delete_error))
                    .setContentButtonDismis(getString(R.string.dong))
                    .setButtonSubmisListerner(dialog -> {
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    })
                    .setButtonDismisListener(new DismissDialogListener())
                    .build();
        } else {
            showPopupError(mScanApiResult.getMessage());
        }
    }

    /**
     * A validation failure only shows the message and keeps the user on the upload step.
     */
    @Override
    public void onValidateInfoBCAFail(String errorMas) {
        showPopupError(errorMas);
    }

    /**
     * Offers a dialog prefilled with the logged-in user's phone and the scanned address ("" when
     * there is no scan). Sending places the order through the presenter with the entered email and
     * phone; closing shows a toast and returns to the main screen.
     */
    @Override
    public void onValidateInfoBCANoExist(Boolean isContinue, String orderCode, String errorMess) {
        Dialog dialog = new DialogCheckInformationError(requireActivity(), errorMess, UserModel.loadData(getContext()).getPhoneNumber(), customerInfo != null ? customerInfo.getAddress() : "", new DialogCheckInformationError.CheckConfirmListener() {
            @Override
            public void onClose() {
                Toast.showToast(getContext(), ngun.fwxn(16083));
                gotoHomeScreen();
            }

            @Override
            public void onSendData(String email, String phoneNumber) {
                mPresenter.placeOrderCheckBCA(isContinue, orderCode, email, phoneNumber);
            }
        });
        dialog.show();
    }

    /**
     * The fields are filled before the layout is made visible. The consent check runs last because
     * it may go to the network and ends by revalidating the done button. If either layout was
     * never found, nothing changes.
     */
    @Override
    public void onValidateInfoBCASuccess() {
        if (layoutUploadDocument != null && layoutFillInformation != null) {
            layoutUploadDocument.setVisibility(View.GONE);
            fillInformationView();
            layoutFillInformation.setVisibility(View.VISIBLE);
            showNewAddress();
            checkShowTermPolicy();
        }
    }

    /**
     * The static policy result is reset before onResume, which runs after this, so a value left
     * from an earlier screen cannot tick the box. Views must be bound before the camera, the
     * listeners and the policy text are set up.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WebviewDieuKhoanViettel.urlAfterClick = "";
        initViews();
        initCamera();
        initListener();
        initData();
    }

    /**
     * The request code from the picker is ignored; routing depends only on the type.
     */
    @Override
    public void openCamera(int type, int requestCode) {
        beginCamera(type);
    }

    /**
     * Shows the information-check dialog, whose confirm action returns to the main screen.
     */
    @Override
    public void placeOrderCheckBCAFailed() {
        Dialog dialogCheckInformationSuccess = new DialogCheckInformationSuccess(requireActivity(), () -> {
            gotoHomeScreen();
        });
        dialogCheckInformationSuccess.show();
    }

    /**
     * Builds an image record for every result, even a failed one, and shows any message as a
     * toast. For the three known codes it updates the matching picker and colors its title red on
     * failure. Codes such as HC skip the picker update but are still tracked below.
     */
    @Override
    public void resultUploadImage(String recordCode, Uri uri, boolean success, MVImageUpload mresponUploadImage, String strBase64, String message) {
        boolean isNougat = DeviceUtils.isNougat();
        Utils.hideSoftKeyboard(getActivity());
        CustomerImage customerImage = new CustomerImage();
        customerImage.setPath(uri.getPath());
        customerImage.setKey(recordCode);
        customerImage.setBase64Image(strBase64);
        customerImage.setResponseUrl(mresponUploadImage);
        customerImage.setUri(uri.toString());

        if (!StringUtils.isEmpty(message)) {
            Toast.showToast(getViewContext(), message);
        }
        switch (recordCode) {
            case "HAKH":
                if (!success) {
                    pickerImageFace.setColorTitle(getResources().getColor(R.color.torchRed));
                } else {
                    pickerImageFace.setColorTitle(getResources().getColor(R.color.color_44494D));
                }
                pickerImageFace.setImage(uri, isNougat, null, null, 2);
                pickerImageFace.setGravity(Gravity.LEFT);
                pickerImageFace.setTitle(getContext().getString(R.string.image_portrait_2), false);
                ViewGroup.LayoutParams params = pickerImageFace.getLayoutParams();
                params.width = (int) getResources().getDimension(R.dimen._180sdp);
                pickerImageFace.setLayoutParams(params);
                break;
            case "CMNDMS":

                pickerImageBack.setTitle(getContext().getString(R.string.back_CMND_CCCD_take_photo_v5), false);
                if (!success) {
                    pickerImageBack.setColorTitle(getResources().getColor(R.color.torchRed));
                } else {
                    pickerImageBack.setColorTitle(getResources().getColor(R.color.color_44494D));
                }
                pickerImageBack.setImage(uri, isNougat, null, null, 1);
                break;
            case "CMNDMT":

                pickerImageFront.setTitle(getContext().getString(R.string.front_CMND_CCCD_take_photo_v5), false);

                if (!success) {
                    pickerImageFront.setColorTitle(getResources().getColor(R.color.torchRed));
                } else {
                    pickerImageFront.setColorTitle(getResources().getColor(R.color.color_44494D));
                }
                pickerImageFront.setImage(uri, isNougat, null, null, 0);
                break;
        }


        // Removes the earlier entry with the same record code from both lists, then adds the new
        // one only on success. For example, with front, back and face uploaded the count is 3; a
        // failed retake of the face removes the old face image and the count drops to 2, turning
        // the scan button off.
        for (int i = 0; i < customerImages.size(); i++) {
            if (recordCode.equals(customerImages.get(i).getKey())) {
                customerImagesExceptSign.remove(customerImages.get(i));
                customerImages.remove(i);
                break;
            }
        }
        if (customerImage.getKey() != null && success) {
            customerImages.add(customerImage);
            customerImagesExceptSign.add(customerImage);
        }
        //valid click for button next
        validate();
    }

    /**
     * Starts the BeeOcr capture and uploads the returned file under the given record code.
     * Cancelling does nothing and a capture error is only logged.
     */
    private void openCamera(String RecordCode) {
        BeeOcr.start(getActivity(), "CD", new BeeOcrCallback<CapturedPicture>() {
            @Override
            public void onOk(CapturedPicture capturedPicture) {
                Uri uri = Uri.fromFile(capturedPicture.getFile());
                mPresenter.uploadImageGetUrl(RecordCode, uri);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onNG(Exception e) {
                e.printStackTrace();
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
        });
    }
}
