package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.obtevo.CustomEditText;
import com.obtevo.CustomEditTextVNeID;
import com.obtevo.UIButtonCustom;
import com.obtevo.UIDialogImageCustomV5New2;
import com.obtevo.UiDialogWarning;
import com.obtevo.tech.UICustomDialogOTPNew;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.activity.VTAINFCScanningActivity;
import com.quarefen.myviettel.activity.VtPayWebViewZoomActivity;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.model.nfc.AuthenticationData;
import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.quarefen.myviettel.model.notification.ScanVNeIDByAIResult;
import com.quarefen.myviettel.network.user_infor_network.view_model.UserInfoViewModel;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.base.VerifyOtpWalletPayment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.muasimtrang.custom.CustomEditTextNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.BuySimActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.dialog.BSSelectPhoneNumberDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.dialog.BuySimOTPCompleteDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.dialog.BuySimResultDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.AuthenType;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.PaymentMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.SimPaymentType;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.SimReceiverType;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.SimType;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.viewmodel.BuySimViewModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntrySmsOTP;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.util.VNeIDUtils;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.gemvietnam.utils.StringUtils;
import com.google.gson.Gson;
import com.jalrolix.vtecommerce.base.view.BaseFragment;
import com.sellania.myviettelV2.model.vtpay.CreatePaymentRequestResult;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.addresspicker.listener.OnAddressPickerListener;
import com.sellania.myviettelV2.addresspicker.model.ProvinceData;
import com.sellania.myviettelV2.addresspicker.view.AddressPickerView;
import com.sellania.myviettelV2.dialog.DialogCheckInformationError;
import com.sellania.myviettelV2.dialog.VtPayFailedDialog;
import com.sellania.myviettelV2.model.BSimPaymentRequest;
import com.sellania.myviettelV2.model.BSimPrePaymentResponse;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.CreateToken;
import com.sellania.myviettelV2.model.OtpVerifyBuySimResult;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;
import java.util.List;

import vn.weldalia.sdk.ZaloPayError;
import vn.weldalia.sdk.ZaloPaySDK;
import vn.weldalia.sdk.listeners.PayOrderListener;

/**
 * Fragment bound to BuySimViewModel through BaseFragment. initView and observeViewModel are its
 * setup overrides, and getViewModel hands every method the same activity-scoped model, so state
 * chosen on earlier screens of BuySimActivity (SIM number, package, payment method) is read
 * directly here.
 */
public class CompleteOrderFragment extends BaseFragment<BuySimViewModel> {
    /**
     * Display address text built by callApiPayment for the current order. It is reset to empty at
     * the start of every callApiPayment, then saved to SharedPref on the wallet paths or passed to
     * the VTPAY OTP dialog by paymentWithVTP.
     */
    private String address;
    /**
     * Request built by the latest callApiPayment. paymentWithVTP, onVtpConnectResult,
     * onPrePaymentResponse and openPaymentPage read this field later instead of taking it as an
     * argument, so they rely on callApiPayment having run first for the same order.
     */
    private BSimPaymentRequest bSimPaymentRequest;
    private CallBackListener<Boolean> backToHomeListener;
    UIButtonCustom btnDone;
    private BuySimOTPCompleteDialog buySimOTPCompleteDialog;
    /**
     * Starts false and is set on the first physicalOrEsim emission. It belongs to this fragment
     * instance, so a recreated fragment attaches the wallet observers again.
     */
    private boolean walletObserversRegistered;
    ConstraintLayout ctrSimReceiver;
    /**
     * Identification number from the saved profile, loaded in initView. When it is non-empty the
     * ID field is filled and read-only and the ID text and focus listeners are never attached;
     * when it is empty the user types the ID and those listeners keep idNoInput in step.
     */
    private String customerIdNo;
    private DialogContainerView dialogContainerView;
    CustomEditText edtEmail;
    CustomEditText edtFullName;
    CustomEditText edtIdno;
    CustomEditText edtPhoneNumber;
    CustomEditTextNew edtSerial;
    /**
     * Created only by showDialogOTP, the COD path for users without a login token. The COD result
     * handler in callApiPayment uses its PIN dialog to show a wrong-OTP message or to close the
     * dialog on other errors; it stays null for logged-in users.
     */
    private FollowVerifyOtpWithFeature followVerifyOtpWithFeature;
    View groupViewInfoAfterVerify;
    UserAuthenPortraitVNeidView ivAuthenPortraint;
    ImageView ivBackResult;
    ImageView ivCCDTAfterVerify;
    ImageView ivFrontResult;
    ImageView ivUserVNeidCCDT;
    ImageView ivselfieResult;
    View layoutViewDocumentImage;
    LinearLayout llAuthen;
    LinearLayout ll_type_sim;
    LinearLayout lnInformation;
    View lnSerialSim;
    /**
     * Delivery code set by callApiPayment: 1 for eSIM, 2 for in store, 3 for home delivery, 4 for
     * online, and 0 when no branch matched. It is saved with address for the wallet paths and
     * passed to the VTPAY OTP dialog.
     */
    private int methodType;
    NestedScrollView nsvContent;
    PaymentView paymentView;
    RadioButton rbHome;
    RadioButton rbOnline;
    RadioButton rbStore;
    RadioButton rb_eSim;
    RadioButton rb_physical_sim;
    /**
     * One-shot continuation stored by validateScanNFC before it launches the NFC scanner.
     * onNfcVerified fires it with the serialized chip data and then clears it, so a second
     * verification result cannot resume the flow twice.
     */
    private CallBackListener<String> resultScanNFC;
    /**
     * Holds whichever popup was built last: the payment result popup or the not-enough-money
     * popup. Their button lambdas and onSuccessDialogClose dismiss through this field, so building
     * a new popup redirects those handlers to it.
     */
    private DialogContainerView successPaymentDialog;
    TextView tvAuthenNfc;
    TextView tvAuthenVNeid;
    CustomEditTextVNeID tvBirthdateAfterVerify;
    CustomEditTextVNeID tvCurrentResidenceAfterVerify;
    CustomEditTextVNeID tvDateIssueAfterVerify;
    CustomEditTextVNeID tvExpirationDateAfterVerify;
    CustomEditTextVNeID tvNameAfterVerify;
    CustomEditTextVNeID tvNationalityAfterVerify;
    TextView tvNote;
    TextView tvNoteAfterVerify;
    TextView tvNoteVNeID;
    CustomEditTextVNeID tvNumberAfterVerify;
    CustomEditTextVNeID tvPermanentAfterVerify;
    CustomEditTextVNeID tvPlaceOfIssueAfterVerify;
    CustomEditTextVNeID tvSexAfterVerify;
    CustomEditTextVNeID tvTypeOfDocumentAfterVerify;
    AppCompatTextView tvValidateIdno;
    CustomEditTextVNeID tvVneIdBirthdate;
    CustomEditTextVNeID tvVneIdName;
    CustomEditTextVNeID tvVneIdNationality;
    CustomEditTextVNeID tvVneIdNumber;
    CustomEditTextVNeID tvVneIdPermanent;
    CustomEditTextVNeID tvVneIdSex;
    AppCompatTextView tv_validate_email;
    AppCompatTextView tv_validate_sdt;
    /**
     * VTPAY OTP dialog. callPaymentVtPaySuccess replaces it, resultCallInitialPayment dismisses
     * and clears it before showing the result, and getOtpDialog exposes it to other classes in the
     * package.
     */
    private UICustomDialogOTPNew uiCustomDialogOTPNew;
    AddressPickerView viewAddress;
    View viewInfoVNeidAfterVerify;
    View viewInformationOrder;
    UserAuthenVNeidView viewUserAuthenVNeid;
    UserIdentityView viewUserIdentityView;
    View viewUserInforVNeid;
    UserInformationView viewUserInformation;
    private String messageBuySim = "";
    /**
     * Launcher for the NFC scanning activity started by validateScanNFC. It is registered in the
     * field initializer because AndroidX requires registerForActivityResult to be called before
     * the fragment reaches the created state.
     */
    ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        // The scanner returns its data as a Serializable AuthenticationData under
                        // this extra key; a missing extra gives null, which still goes through
                        // Gson below.
                        AuthenticationData authenticationData = (AuthenticationData) data.getSerializableExtra("SCAN_NFC_RESULT_DATA");
                        String authData;
                        // A failed serialization falls back to an empty string, which checkDataNfc
                        // still sends to the server for checking.
                        try {
                            authData = new Gson().toJson(authenticationData, AuthenticationData.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            authData = "";
                        }
                        // Server-side check of the chip data; on success onNfcVerified resumes the
                        // scan chain through the stored resultScanNFC.
                        checkDataNfc(authData);
                    }
                } else if (result.getResultCode() == 100 && getActivity() != null) {
                    getActivity().finish();
                }
            });


    /**
     * Wires every input to the shared model. Each text change stores the value (trimmed for name,
     * email and ID) in its *Input field and calls checkEnablePaymentButton; focus loss shows
     * inline errors and forces enablePaymentButton to FALSE. initView calls it after initProfile,
     * so the prefilled values are stored directly and do not depend on these listeners.
     */
    private void initListener() {
        edtSerial.setOnTextChangeListener(serialSim -> {
            // The serial number is stored untrimmed and only matters for white SIM orders, where
            // checkSerialWhiteSim later sends the field text.
            getViewModel().serialSim = serialSim;
            getViewModel().checkEnablePaymentButton();
        });
        // Second observer on userIdentityData; observeViewModel registers onIdentityDataChanged on
        // the same LiveData, so one posted scan result drives both the name prefill and the panel
        // layout.
        getViewModel().userIdentityData.observe(this, this::onScanDataChanged);
        getViewModel().simReceiverType.observe(this, this::onSimReceiverTypeChanged);
        edtFullName.setOnTextChangeListener(name -> {
            getViewModel().nameInput = name.trim();
            getViewModel().checkEnablePaymentButton();
        });
        edtPhoneNumber.setOnTextChangeListener(phoneNumberInput -> {
            // Typing clears any earlier phone error at once; the error only comes back on focus
            // loss or when callPayment runs validateSDT.
            tv_validate_sdt.setVisibility(View.GONE);
            edtPhoneNumber.setBorderCustom(R.drawable.bg_boder_defaut);
            getViewModel().phoneNumberInput = phoneNumberInput;
            getViewModel().checkEnablePaymentButton();
        });
        edtPhoneNumber.setOnTextFocusChangeListener(hasFocus -> {
            if (hasFocus) {
                tv_validate_sdt.setVisibility(View.GONE);
                edtPhoneNumber.setBorderCustom(R.drawable.bg_boder_defaut);
            } else if (!TextUtils.isEmpty(edtPhoneNumber.getText().trim()) && !validateSDT()) {
                tv_validate_sdt.setVisibility(View.VISIBLE);
                edtPhoneNumber.setBorderCustom(R.drawable.bg_validate_tls);
                getViewModel().enablePaymentButton.setValue(Boolean.FALSE);
            }
        });
        edtEmail.setOnTextChangeListener(email -> {
            // Editing the email clears its error immediately, like the phone field; the email rule
            // is only enforced on focus loss and in callPayment.
            tv_validate_email.setVisibility(View.GONE);
            edtEmail.setBorderCustom(R.drawable.bg_boder_defaut);
            getViewModel().emailInput = email.trim();
            getViewModel().checkEnablePaymentButton();
        });
        // The ID listeners are attached only when the profile had no ID; the early return inside
        // each listener also skips them if customerIdNo is filled later.
        if (TextUtils.isEmpty(customerIdNo)) {
            edtIdno.setOnTextChangeListener(idNo -> {
                if (!TextUtils.isEmpty(customerIdNo)) {
                    return;
                }
                tvValidateIdno.setVisibility(View.GONE);
                edtIdno.setBorderCustom(R.drawable.bg_boder_defaut);
                getViewModel().idNoInput = idNo.trim();
                getViewModel().checkEnablePaymentButton();
            });
        }
        edtEmail.setOnTextFocusChangeListener(hasFocus -> {
            if (hasFocus) {
                tv_validate_email.setVisibility(View.GONE);
                edtEmail.setBorderCustom(R.drawable.bg_boder_defaut);
            } else if (TextUtils.isEmpty(edtEmail.getText().trim())) {
                tv_validate_email.setVisibility(View.GONE);
                edtEmail.setBorderCustom(R.drawable.bg_boder_defaut_edittext);
            } else if (!StringUtils.isEmailValid(edtEmail.getText().trim())) {
                tv_validate_email.setVisibility(View.VISIBLE);
                edtEmail.setBorderCustom(R.drawable.bg_validate_tls);
                getViewModel().enablePaymentButton.setValue(Boolean.FALSE);
            }
        });
        if (TextUtils.isEmpty(customerIdNo)) {
            edtIdno.setOnTextFocusChangeListener(hasFocus -> {
                if (!TextUtils.isEmpty(customerIdNo)) {
                    return;
                }
                if (hasFocus) {
                    tvValidateIdno.setVisibility(View.GONE);
                    edtIdno.setBorderCustom(R.drawable.bg_boder_defaut);
                } else if (TextUtils.isEmpty(edtIdno.getText().trim())) {
                    tvValidateIdno.setVisibility(View.GONE);
                    edtIdno.setBorderCustom(R.drawable.bg_boder_defaut_edittext);
                } else if (edtIdno.getText().trim().length() < 12) {
                    tvValidateIdno.setVisibility(View.VISIBLE);
                    edtIdno.setBorderCustom(R.drawable.bg_validate_tls);
                    getViewModel().enablePaymentButton.setValue(Boolean.FALSE);
                }
            });
        }
        // The address picker reports each level separately; every report recomputes form validity
        // from the picker before the button check.
        viewAddress.setOnAddressSelectedListener(new OnAddressPickerListener() {
            @Override
            public void onProvinceSelected(int type, ProvinceData data) {

                // A null selection still stores a ProvinceModel with no code or name set, not
                // null, so callApiPayment's null checks pass and the empty code is sent for that
                // level.
                ProvinceModel provinceModel = new ProvinceModel();
                if (data != null) {
                    provinceModel.setCode(data.getCode());
                    provinceModel.setName(data.getName());
                }
                // type is the address level: 1 city, 2 district, 3 commune, 4 village, matching
                // the four LiveData fields that callApiPayment reads for codes and names; other
                // values store nothing but still re-run validation.
                if (type == 1) {
                    getViewModel().provinceCity.setValue(provinceModel);
                } else if (type == 2) {
                    getViewModel().provinceDistrict.setValue(provinceModel);
                } else if (type == 3) {
                    getViewModel().provinceCommune.setValue(provinceModel);
                } else if (type == 4) {
                    getViewModel().provinceVillage.setValue(provinceModel);
                }
                getViewModel().isValidDataForm.setValue(viewAddress.checkValidInput());
                getViewModel().checkEnablePaymentButton();
            }

            @Override
            public void onChangeDetailAddress(String data) {
                // The free-text street detail is stored untrimmed and later sent with the deepest
                // area code for home and online delivery and postpaid eSIM.
                getViewModel().addressInput = data;
                getViewModel().isValidDataForm.setValue(viewAddress.checkValidInput());
                getViewModel().checkEnablePaymentButton();
            }
        });
        if (paymentView != null) {
            // An invite config change re-runs checkShowInvite, which also depends on the eSIM and
            // online radios, so the invite row follows both inputs.
            paymentView.setOnInviteConfigListener(isShowInvite -> checkShowInvite());
        }
    }

    /**
     * Observer for simReceiverType, registered in initListener. It first resets the identity
     * panels through validateSimPhysicalOnline and reapplies the white SIM layout, then sets field
     * visibility per mode. Online delivery locks the name field, which onIdentityDataChanged fills
     * from the scan, and hides the ID field, whose value callApiPayment replaces with an empty ID
     * for online orders.
     */
    public void onSimReceiverTypeChanged(SimReceiverType receiverType) {
        ctrSimReceiver.setVisibility(View.VISIBLE);
        validateSimPhysicalOnline();
        checkViewWhiteSim();
        switch (receiverType) {
            case IN_STORE:
                edtFullName.enableEditText(true);
                // The radio is re-checked 300 ms later; checkRadioButtonChecked at the end of this
                // method already sets all radios synchronously from the model.
                new Handler().postDelayed(() -> rbStore.setChecked(true), 300L);
                viewAddress.setVisibility(View.GONE);
                edtIdno.setVisibility(View.VISIBLE);
                break;
            case AT_HOME:
                edtFullName.enableEditText(true);
                new Handler().postDelayed(() -> rbHome.setChecked(true), 300L);
                viewAddress.setVisibility(View.VISIBLE);
                edtIdno.setVisibility(View.VISIBLE);
                break;
            case ONLINE:
                edtFullName.enableEditText(false);
                new Handler().postDelayed(() -> rbOnline.setChecked(true), 300L);
                viewAddress.setVisibility(View.VISIBLE);
                edtIdno.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        checkRadioButtonChecked();
    }

    /**
     * Observer for userIdentityData. BuySimActivity can set isResetViewAIV6 to make the next
     * emission skip the redraw; the flag is consumed here, so only one emission is skipped.
     */
    public void onScanDataChanged(ScanApiV6Result.Data data) {
        getViewModel().checkEnablePaymentButton();
        if (((BuySimActivity) requireActivity()).isResetViewAIV6) {
            ((BuySimActivity) requireActivity()).isResetViewAIV6 = false;
            return;
        }
        // Null data gives a null objectType, which takes the first branch, so a cleared scan shows
        // the SIM form and receiver choice again and clears all four address levels.
        String objectType = data != null ? data.getObjectType() : null;
        // these customer types go through the age check dialog first
        if (!"CN06".equals(objectType) && !"CN08".equals(objectType)) {
            updateViewAferScanAIV6(data);
        } else {
            // In this branch objectType matched, so data is non-null; the view update waits until
            // the activity's age dialog calls back into applyScanData.
            getViewModel().checkEnablePaymentButton();
            ((BuySimActivity) getActivity()).showDialogCheckAge(data.getObjectType(), () -> applyScanData(data));
        }
    }

    /**
     * Continuation of the age check: BuySimActivity first opens its age-specific screen for the
     * object type, then the scanned data is shown the same way as for other types.
     */
    public void applyScanData(ScanApiV6Result.Data data) {
        ((BuySimActivity) getActivity()).openScreenSimAge(data.getObjectType());
        updateViewAferScanAIV6(data);
    }

    /**
     * The activity's NFC info icon is shown only when saveBlockSimInfoResult exists and
     * isIntroduceNFC equals 1; a null result hides it.
     */
    private void checkShowHideIconInfoNfc() {
        if (getViewModel().saveBlockSimInfoResult != null && getViewModel().saveBlockSimInfoResult.getIsIntroduceNFC() == 1) {
            ((BuySimActivity) getActivity()).showHideIconInfoNfc(true);
        } else {
            ((BuySimActivity) getActivity()).showHideIconInfoNfc(false);
        }
    }

    /**
     * The invite row shows only when the model allows invites and either the eSIM radio or the
     * online radio is checked. It reads the radio state rather than the model, so the result
     * reflects what the radios show when it runs.
     */
    private void checkShowInvite() {
        if (paymentView != null && paymentView.getCtrlInvite() != null) {
            if (getViewModel().isShowInvite() && (rb_eSim.isChecked() || rbOnline.isChecked())) {
                paymentView.getCtrlInvite().setVisibility(View.VISIBLE);
            } else {
                paymentView.getCtrlInvite().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Prefills the name, contact phone and email from the saved profile and stores them in the
     * model; a missing profile leaves every field as laid out. It ends by choosing eSIM visibility
     * from the delivery config that matches the SIM type and payment type.
     */
    private void initProfile() {
        UserModel userModel = UserModel.loadData(requireActivity());
        if (userModel == null) {
            return;
        }
        // The name is typed only for a physical SIM not delivered online; online or eSIM orders
        // lock the name field without filling it, and the identity scan fills it later.
        if (getViewModel().simReceiverType.getValue() != SimReceiverType.ONLINE && getViewModel().physicalOrEsim.getValue() != 2) {
            if (!com.sellania.myviettel.util.StringUtils.isNullOrEmpty(userModel.getFullName())) {
                edtFullName.enableEditText(true);
                edtFullName.setText(userModel.getFullName());
                getViewModel().nameInput = userModel.getFullName().trim();
            }
        } else {
            edtFullName.enableEditText(false);
        }

        if (!com.sellania.myviettel.util.StringUtils.isNullOrEmpty(userModel.getPhoneNumber())) {
            String phone;
            // For accounts where isCoDinhAccount is true, the contract phone is normalised by
            // convertVietNamPhoneNumber and used instead of the login number; in both cases the
            // phone field becomes read-only.
            if (userModel.isCoDinhAccount()) {
                phone = userModel.getContractPhone().trim();
                phone = NumberUtils.convertVietNamPhoneNumber(phone);
                edtPhoneNumber.setText(phone);
                edtPhoneNumber.enableEditText(false);
                getViewModel().phoneNumberInput = phone;
            } else {
                phone = userModel.getPhoneNumber();
                edtPhoneNumber.setText(phone);
                edtPhoneNumber.enableEditText(false);
                getViewModel().phoneNumberInput = phone.trim();
            }
        }
        // Email is stored trimmed so it matches what the email listener would store after an edit.
        if (!com.sellania.myviettel.util.StringUtils.isNullOrEmpty(userModel.getEmail())) {
            edtEmail.setText(userModel.getEmail());
            getViewModel().emailInput = userModel.getEmail().trim();
        }
        // Picks one of five delivery configs by SIM type and payment type. SIM_DATA uses a single
        // config whatever the payment type, and other combinations (WHITE_SIM, or a null type)
        // leave the eSIM radio as the layout set it.
        if (getViewModel().simType.getValue() == SimType.NORMAL && getViewModel().simPaymentType.getValue() == SimPaymentType.PRE) {
            isShowEsim(getViewModel().deliveryFormBuySim);
        } else if (getViewModel().simType.getValue() == SimType.NORMAL && getViewModel().simPaymentType.getValue() == SimPaymentType.POS) {
            isShowEsim(getViewModel().deliveryFormBuySimPos);
        } else if (getViewModel().simType.getValue() == SimType.SIM_BEAUTIFUL && getViewModel().simPaymentType.getValue() == SimPaymentType.PRE) {
            isShowEsim(getViewModel().deliveryFormBuySimDep);
        } else if (getViewModel().simType.getValue() == SimType.SIM_BEAUTIFUL && getViewModel().simPaymentType.getValue() == SimPaymentType.POS) {
            isShowEsim(getViewModel().deliveryFormBuySimDepPos);
        } else if (getViewModel().simType.getValue() == SimType.SIM_DATA) {
            isShowEsim(getViewModel().deliveryFormBuyData);
        }
    }

    /**
     * A null config leaves the radio untouched.
     */
    private void isShowEsim(GetCommonSettingResult.DeliveryFormBuySim item) {
        if (item != null) {
            // Fallback used if the package lookup throws; the version comparison then runs against
            // this value.
            String version = "7.34";
            try {
                version = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
            } catch (Exception e) {
            }
            // The eSIM radio shows only when the config sets esim to 1 and the installed version
            // is at least item.version.
            rb_eSim.setVisibility(item.esim == 1 && Utils.checkHigherOrEqualVersion(version, item.version) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * White SIM orders skip the SIM form choice: the serial row shows, only online delivery is
     * offered and pre-checked, and the authentication tabs and email are hidden. For other orders
     * only the serial row is hidden, and every other view keeps the state other methods gave it.
     * checkRadioButtonChecked and selectAuthen call this again after they change visibility.
     */
    private void checkViewWhiteSim() {
        if (getViewModel().isWhiteSim()) {
            ll_type_sim.setVisibility(View.GONE);
            lnSerialSim.setVisibility(View.VISIBLE);
            rbOnline.setVisibility(View.VISIBLE);
            rbStore.setVisibility(View.GONE);
            rbHome.setVisibility(View.GONE);
            rbOnline.setChecked(true);

            llAuthen.setVisibility(View.GONE);
            edtEmail.setVisibility(View.GONE);
        } else {
            lnSerialSim.setVisibility(View.GONE);
        }
    }

    public static CompleteOrderFragment getInstance() {
        return new CompleteOrderFragment();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        bindViewsByRBKPlugin(view);
        edtFullName.setTypeface(TypefaceNew.getTypefaceRobotoRegular(getContext()));
        edtIdno.setTypeface(TypefaceNew.getTypefaceRobotoRegular(getContext()));
        edtEmail.setTypeface(TypefaceNew.getTypefaceRobotoRegular(getContext()));
        edtPhoneNumber.setTypeface(TypefaceNew.getTypefaceRobotoRegular(getContext()));
        // A tap outside the inputs resets the borders, clears focus and hides the keyboard. The ID
        // border is left alone when the ID came from the profile, so the warning border for a
        // 9-character ID stays visible.
        com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.Utils.setupUIWidthCallback(view,
                requireActivity(), () -> {
                    edtEmail.setBorderCustom(R.drawable.bg_boder_defaut_edittext);
                    edtPhoneNumber.setBorderCustom(R.drawable.bg_boder_defaut_edittext);
                    edtFullName.setBorderCustom(R.drawable.bg_boder_defaut_edittext);
                    edtEmail.clearFocus();
                    if (TextUtils.isEmpty(customerIdNo)) {
                        edtIdno.setBorderCustom(R.drawable.bg_boder_defaut_edittext);
                    }
                    edtIdno.clearFocus();
                    edtPhoneNumber.clearFocus();
                    edtFullName.clearFocus();
                    com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.Utils.hideSoftKeyboard(requireActivity());
                });
        checkShowHideIconInfoNfc();
        if (getViewModel().commonSettingModel != null && !TextUtils.isEmpty(getViewModel().commonSettingModel.getNoticeBuySimWeb())) {
            // Builds one bulleted note from the settings list and shows it in all four note
            // places. Example: items 'A' and 'B' give the header line, then '• A' and '• B', each
            // ending with a newline.
            StringBuilder note = new StringBuilder("Lưu ý: \n");
            List<String> noteList = getViewModel().commonSettingModel.getListNoticeBuySimWeb();
            for (int i = 0; i < noteList.size(); i++) {
                String s = "• " + noteList.get(i) + "\n";
                note.append(s);
            }
            tvNote.setText(note.toString());
            tvNoteVNeID.setText(note.toString());
            tvNoteAfterVerify.setText(note.toString());
            viewUserAuthenVNeid.updateTextNote(note.toString());
        }
        // The profile ID decides whether the ID is typed or fixed for the whole screen.
        customerIdNo = UserModel.loadData(requireActivity()).getIdentification();
        if (TextUtils.isEmpty(customerIdNo)) {
            edtIdno.enableEditText(true);
        } else {
            edtIdno.enableEditText(false);
            edtIdno.setText(customerIdNo);
            getViewModel().idNoInput = customerIdNo;
            // A 9-character profile ID is shown as invalid (error border and text) but stays
            // read-only, and it is still stored in idNoInput before the button check.
            if (getViewModel().idNoInput.length() == 9) {
                edtIdno.setBorderCustom(R.drawable.bg_validate_tls);
                tvValidateIdno.setVisibility(View.VISIBLE);
                tvValidateIdno.setText(getString(com.sellania.vietteldiscovery.R.string.text_error_validate_idno));
            }
            getViewModel().checkEnablePaymentButton();
        }
        // Clears any identity data left in both authentication views before the listeners are
        // attached.
        viewUserIdentityView.resetData();
        viewUserAuthenVNeid.resetData();
        initProfile();
        initListener();
        setReceiverDefault();
        checkViewWhiteSim();
        if (getViewModel().isWhiteSim()) {
            // White SIM orders are forced to value 2, which makes onPhysicalOrEsimChanged hide
            // email and the ID field and show the usage-area picker, and the payment methods are
            // reloaded for that form.
            getViewModel().physicalOrEsim.setValue(2);
            paymentView.setDataPaymentMethod();
        }
        // Asks the activity-scoped UserInfoViewModel for its message response; when enableBuySim
        // is 1, the identity view gets its action title.
        new ViewModelProvider(requireActivity()).get(UserInfoViewModel.class)
                .getMessageResponse(requireActivity(), data -> {
                    if (data.getEnableBuySim().intValue() == 1) {
                        viewUserIdentityView.setTitleAction();
                    }
                });
        // When the VNeID option is on, the screen starts on the NFC tab, which also sets
        // authenType to NFC.
        if (checkShowAuthenVNeID()) {
            selectAuthen(Boolean.FALSE);
        }
    }

    /**
     * True only when saveBlockSimInfoResult exists and its isUseVNEID is non-null and equals 1; a
     * null at either level gives false.
     */
    private boolean checkShowAuthenVNeID() {
        if (getViewModel().saveBlockSimInfoResult != null && getViewModel().saveBlockSimInfoResult.getIsUseVNEID() != null && 1 == (getViewModel().saveBlockSimInfoResult.getIsUseVNEID())) {
            return true;
        }
        return false;
    }

    /**
     * Same config choice as initProfile, but used to set up the delivery radios and the initial
     * receiver type.
     */
    private void setReceiverDefault() {
        if (getViewModel().simType.getValue() == SimType.NORMAL && getViewModel().simPaymentType.getValue() == SimPaymentType.PRE) {
            showViewReceiver(getViewModel().deliveryFormBuySim);
        } else if (getViewModel().simType.getValue() == SimType.NORMAL && getViewModel().simPaymentType.getValue() == SimPaymentType.POS) {
            showViewReceiver(getViewModel().deliveryFormBuySimPos);
        } else if (getViewModel().simType.getValue() == SimType.SIM_BEAUTIFUL && getViewModel().simPaymentType.getValue() == SimPaymentType.PRE) {
            showViewReceiver(getViewModel().deliveryFormBuySimDep);
        } else if (getViewModel().simType.getValue() == SimType.SIM_BEAUTIFUL && getViewModel().simPaymentType.getValue() == SimPaymentType.POS) {
            showViewReceiver(getViewModel().deliveryFormBuySimDepPos);
        } else if (getViewModel().simType.getValue() == SimType.SIM_DATA) {
            showViewReceiver(getViewModel().deliveryFormBuyData);
        }
    }

    /**
     * Shows each delivery radio by its config flag (online also needs the app version) and picks
     * the starting receiver from defaultSelect with fallbacks. Example: defaultSelect 'home' with
     * home 0 and store 1 gives IN_STORE. When no option is enabled, simReceiverType is left as it
     * was. A null config changes nothing.
     */
    private void showViewReceiver(GetCommonSettingResult.DeliveryFormBuySim item) {
        if (item != null) {
            rbStore.setVisibility(item.store == 1 ? View.VISIBLE : View.GONE);
            rbHome.setVisibility(item.home == 1 ? View.VISIBLE : View.GONE);

            String version = "7.34";
            try {
                version = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
            } catch (Exception e) {
            }
            rbOnline.setVisibility(item.online == 1 && Utils.checkHigherOrEqualVersion(version, item.version) ? View.VISIBLE : View.GONE);
            // Any defaultSelect other than 'online' or 'home' prefers store, then home, then
            // online, so the order of fallbacks differs per branch.
            switch (item.defaultSelect) {
                case "online":
                    if (item.online == 1 && Utils.checkHigherOrEqualVersion(version, item.version)) {
                        getViewModel().simReceiverType.setValue(SimReceiverType.ONLINE);
                    } else if (item.store == 1) {
                        getViewModel().simReceiverType.setValue(SimReceiverType.IN_STORE);
                    } else if (item.home == 1) {
                        getViewModel().simReceiverType.setValue(SimReceiverType.AT_HOME);
                    }
                    break;
                case "home":
                    if (item.home == 1) {
                        getViewModel().simReceiverType.setValue(SimReceiverType.AT_HOME);
                    } else if (item.store == 1) {
                        getViewModel().simReceiverType.setValue(SimReceiverType.IN_STORE);
                    } else if (item.online == 1 && Utils.checkHigherOrEqualVersion(version, item.version)) {
                        getViewModel().simReceiverType.setValue(SimReceiverType.ONLINE);
                    }
                    break;
                default:
                    if (item.store == 1) {
                        getViewModel().simReceiverType.setValue(SimReceiverType.IN_STORE);
                    } else if (item.home == 1) {
                        getViewModel().simReceiverType.setValue(SimReceiverType.AT_HOME);
                    } else if (item.online == 1 && Utils.checkHigherOrEqualVersion(version, item.version)) {
                        getViewModel().simReceiverType.setValue(SimReceiverType.ONLINE);
                    }
                    break;
            }
        }
    }

    /**
     * Observers are registered with the fragment as lifecycle owner: identity data refills the
     * name, the SIM form reshapes the address and fields, and the button state recolours btn_done.
     */
    @Override
    public void observeViewModel() {
        getViewModel().userIdentityData.observe(this, this::onIdentityDataChanged);
        getViewModel().physicalOrEsim.observe(this, this::onPhysicalOrEsimChanged);
        getViewModel().enablePaymentButton.observe(this, this::onEnablePaymentButtonChanged);
    }

    /**
     * The Boolean is unboxed, so enablePaymentButton must always hold TRUE or FALSE; a posted null
     * would throw here.
     */
    public void onEnablePaymentButtonChanged(Boolean isEnable) {
        if (isEnable) {
            btnDone.statusActive();
        } else {
            btnDone.statusDisableBackground4e4e4e();
        }
    }

    /**
     * Value 2 (eSIM) turns the address picker into a usage-area picker: email shows unless the
     * order is a white SIM, the ID field and receiver choice are hidden, and the picker depth
     * follows the payment type. Other values restore the receiver choice and set visibility per
     * receiver as onSimReceiverTypeChanged does, with the picker back at four levels.
     */
    public void onPhysicalOrEsimChanged(Integer physicalOrEsim) {
        if (physicalOrEsim == 2) {
            if (getViewModel().isWhiteSim()) {
                edtEmail.setVisibility(View.GONE);
            } else {
                edtEmail.setVisibility(View.VISIBLE);
            }
            // With the email field visible below, the phone keyboard moves on with Next instead of
            // finishing.
            edtPhoneNumber.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            edtIdno.setVisibility(View.GONE);
            viewAddress.setVisibility(View.VISIBLE);
            viewAddress.setAddressTitle("Khu vực sử dụng*");
            // Prepaid eSIM needs only the area: level 1 (city) in the new address format or level
            // 2 (district) in the old one, matching the single code callApiPayment sends. Postpaid
            // needs all four levels.
            if (getViewModel().simPaymentType.getValue() == SimPaymentType.PRE) {
                if (viewAddress.isNewAddress()) {
                    viewAddress.setProvinceLevel(1);
                } else {
                    viewAddress.setProvinceLevel(2);
                }
            } else {
                viewAddress.setProvinceLevel(4);
            }
            ctrSimReceiver.setVisibility(View.GONE);
        } else {
            ctrSimReceiver.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(customerIdNo)) {
                // When the ID is typed, it is the last field and ends with Done and phone moves on
                // with Next; with a fixed ID, phone is the last field.
                edtIdno.setImeOptions(EditorInfo.IME_ACTION_DONE);
                edtPhoneNumber.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            } else {
                edtPhoneNumber.setImeOptions(EditorInfo.IME_ACTION_DONE);
            }
            edtEmail.setVisibility(View.GONE);
            // The switch unboxes the enum, so simReceiverType must already be set;
            // setReceiverDefault sets it whenever a delivery config matched.
            switch (getViewModel().simReceiverType.getValue()) {
                case IN_STORE:
                    viewAddress.setVisibility(View.GONE);
                    edtIdno.setVisibility(View.VISIBLE);
                    break;
                case AT_HOME:
                    viewAddress.setVisibility(View.VISIBLE);
                    edtIdno.setVisibility(View.VISIBLE);
                    break;
                case ONLINE:
                    viewAddress.setVisibility(View.VISIBLE);
                    edtIdno.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
            viewAddress.setAddressTitle("Địa chỉ nhận sim*");
            viewAddress.setProvinceLevel(4);
        }
        // Identity data gathered for the previous SIM form no longer applies, so the identity view
        // is cleared and the panels reset through validateSimPhysicalOnline.
        viewUserIdentityView.resetData();
        validateSimPhysicalOnline();
        getViewModel().checkEnablePaymentButton();
        // Both calls register their observers only the first time this value changes.
        if (!walletObserversRegistered) {
            walletObserversRegistered = true;
            onLinkEWallet();
            handlePayWithWallet();
        }
    }

    public void onIdentityDataChanged(ScanApiV6Result.Data data) {
        // Physical SIM with store or home delivery keeps the typed name, so scan results never
        // overwrite it there.
        if (getViewModel().physicalOrEsim.getValue() == 1 && getViewModel().simReceiverType.getValue() != SimReceiverType.ONLINE) {
            return;
        }
        if (data == null) {
            return;
        }
        ScanApiV6Result.CustomerInfo customerInfo = data.getCustomerInfo();
        if (customerInfo == null) {
            return;
        }
        // Only a non-empty scanned name replaces the field, and the field is then locked so the
        // name matches the identity document.
        if (!TextUtils.isEmpty(customerInfo.getName())) {
            edtFullName.setText(customerInfo.getName());
            edtFullName.enableEditText(false);
        }
    }

    /**
     * Single click dispatcher for the eight views wired in bindViewsByRBKPlugin.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_done:
                SimReceiverType receiverType = getViewModel().simReceiverType.getValue();
                Integer physicalOrEsim = getViewModel().physicalOrEsim.getValue();
                // Physical SIM collected in store or delivered home needs no identity step and
                // goes straight to the payment checks with no OTP.
                if (receiverType != SimReceiverType.ONLINE && physicalOrEsim != 2) {
                    callPayment(null);
                    break;
                }
                // The VNeID branch runs one step per tap, chosen by which result is still null: no
                // scan result runs validateUserVNeid; no transaction data runs
                // validateConfirmOpenVNeid; no identity data runs convertModelVNeIDToV6; only with
                // all three does it reach validateUserIdentity like the NFC path.
                if (getViewModel().authenType == AuthenType.VNEID) {
                    if (getViewModel().dataScanVNeIdByAI == null) {
                        validateUserVNeid();
                    } else if (getViewModel().dataGetTransactionVNeid == null) {
                        validateConfirmOpenVNeid();
                    } else if (getViewModel().userIdentityData.getValue() == null) {
                        convertModelVNeIDToV6();
                    } else {
                        validateUserIdentity();
                    }
                } else {
                    validateUserIdentity();
                }
                return;
            // Changing the SIM form after a VNeID scan would invalidate it, so the change waits
            // for the reset dialog; declining puts the radios back to the model values through
            // checkRadioButtonChecked.
            case R.id.rb_physical_sim:
                checkShowInvite();
                if (checkShowPopupResetData(true)) {
                    showDialogConfirmResetData(isReset -> {
                        if (isReset) {
                            getViewModel().physicalOrEsim.setValue(1);
                            paymentView.setDataPaymentMethod();
                        }
                        checkRadioButtonChecked();
                    });
                    break;
                }
                // Without a scan the change applies at once, and the payment methods are reloaded
                // for the new SIM form.
                getViewModel().physicalOrEsim.setValue(1);
                paymentView.setDataPaymentMethod();
                checkRadioButtonChecked();
                break;
            case com.sellania.vietteldiscovery.R.id.rb_eSim:
                checkShowInvite();
                if (checkShowPopupResetData(true)) {
                    showDialogConfirmResetData(isReset -> {
                        if (isReset) {
                            getViewModel().physicalOrEsim.setValue(2);
                            paymentView.setDataPaymentMethod();
                        }
                        checkRadioButtonChecked();
                    });
                    break;
                }
                getViewModel().physicalOrEsim.setValue(2);
                paymentView.setDataPaymentMethod();
                checkRadioButtonChecked();
                break;
            // Delivery changes ask for a reset only when the current receiver is online and a
            // VNeID scan exists; checkShowInvite runs right away, reading the radios while the
            // dialog may still be open.
            case R.id.rb_store:
                if (checkShowPopupResetData(false)) {
                    showDialogConfirmResetData(isReset -> {
                        if (isReset) {
                            getViewModel().simReceiverType.setValue(SimReceiverType.IN_STORE);
                            viewAddress.setVisibility(View.GONE);
                            paymentView.setDataPaymentMethod();
                        }
                        checkRadioButtonChecked();
                    });
                } else {
                    getViewModel().simReceiverType.setValue(SimReceiverType.IN_STORE);
                    viewAddress.setVisibility(View.GONE);
                    paymentView.setDataPaymentMethod();
                    checkRadioButtonChecked();
                }
                checkShowInvite();
                break;
            case R.id.rb_home:
                if (checkShowPopupResetData(false)) {
                    showDialogConfirmResetData(isReset -> {
                        if (isReset) {
                            getViewModel().simReceiverType.setValue(SimReceiverType.AT_HOME);
                            viewAddress.setVisibility(View.VISIBLE);
                            paymentView.setDataPaymentMethod();
                        }
                        checkRadioButtonChecked();
                    });
                } else {
                    getViewModel().simReceiverType.setValue(SimReceiverType.AT_HOME);
                    viewAddress.setVisibility(View.VISIBLE);
                    paymentView.setDataPaymentMethod();
                    checkRadioButtonChecked();
                }
                checkShowInvite();
                break;
            case R.id.rb_online:
                if (checkShowPopupResetData(false)) {
                    showDialogConfirmResetData(isReset -> {
                        if (isReset) {
                            getViewModel().simReceiverType.setValue(SimReceiverType.ONLINE);
                            viewAddress.setVisibility(View.VISIBLE);
                            paymentView.setDataPaymentMethod();
                        }
                        checkRadioButtonChecked();
                    });
                } else {
                    getViewModel().simReceiverType.setValue(SimReceiverType.ONLINE);
                    viewAddress.setVisibility(View.VISIBLE);
                    paymentView.setDataPaymentMethod();
                    checkRadioButtonChecked();
                }
                checkShowInvite();
                break;
            // The tabs switch only before any VNeID scan result exists and only to the other tab;
            // selectAuthen clears both authentication views, so a tap on the active tab must not
            // reach it.
            case R.id.tvAuthenNfc:
                if (getViewModel().dataScanVNeIdByAI == null && getViewModel().authenType != AuthenType.NFC) {
                    selectAuthen(Boolean.FALSE);
                }
                break;
            case R.id.tvAuthenVNeid:
                if (getViewModel().dataScanVNeIdByAI == null && getViewModel().authenType != AuthenType.VNEID) {
                    selectAuthen(Boolean.TRUE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * SIM form changes (checkSim true) need confirmation whenever a VNeID scan result exists;
     * delivery changes need it only when the current receiver is online as well.
     */
    private boolean checkShowPopupResetData(boolean checkSim) {
        if (checkSim) {
            return getViewModel().dataScanVNeIdByAI != null;
        }
        return getViewModel().simReceiverType.getValue() == SimReceiverType.ONLINE && getViewModel().dataScanVNeIdByAI != null;
    }

    /**
     * Sets both radio groups from the model, clearing each first so exactly one per group ends
     * checked. Any receiver other than ONLINE or IN_STORE, including null, checks the home radio.
     */
    private void checkRadioButtonChecked() {
        rb_eSim.setChecked(false);
        rb_physical_sim.setChecked(false);
        // physicalOrEsim: 1 = physical SIM, 2 = eSIM
        if (getViewModel().physicalOrEsim.getValue() == 1) {
            rb_physical_sim.setChecked(true);
        } else {
            rb_eSim.setChecked(true);
        }
        rbOnline.setChecked(false);
        rbStore.setChecked(false);
        rbHome.setChecked(false);
        if (getViewModel().simReceiverType.getValue() == SimReceiverType.ONLINE) {
            rbOnline.setChecked(true);
        } else if (getViewModel().simReceiverType.getValue() == SimReceiverType.IN_STORE) {
            rbStore.setChecked(true);
        } else {
            rbHome.setChecked(true);
        }
        checkViewWhiteSim();
    }

    /**
     * Gate before any payment call. Checks run in order and the first failure shows its error and
     * stops: phone length, email for a non-white-SIM eSIM, a linked token for the two wallet
     * methods, then a captcha for COD when a site key is configured.
     */
    private void callPayment(String otp) {
        if (!validateSDT()) {
            tv_validate_sdt.setVisibility(View.VISIBLE);
            edtPhoneNumber.requestFocus();
            // The field is focused and then, on the next frame after layout settles, asks its
            // parent to scroll it into view with an empty Rect.
            edtPhoneNumber.post(new Runnable() {
                @Override
                public void run() {
                    edtPhoneNumber.requestRectangleOnScreen(new Rect());
                }
            });
            edtPhoneNumber.setBorderCustom(R.drawable.bg_validate_tls);
        } else if (getViewModel().physicalOrEsim.getValue() == 2
                && !StringUtils.isEmailValid(edtEmail.getText().trim()) && !getViewModel().isWhiteSim()) {
            // The email rule applies only to eSIM orders that are not white SIM, where email is
            // shown; other orders never check the field.
            tv_validate_email.setVisibility(View.VISIBLE);
            edtEmail.requestFocus();
            edtEmail.post(new Runnable() {
                @Override
                public void run() {
                    edtEmail.requestRectangleOnScreen(new Rect());
                }
            });
            edtEmail.setBorderCustom(R.drawable.bg_validate_tls);
        } else if (isLinkedEWalletMethod(getViewModel().paymentMethod.getValue().getCode())) {
            // The two wallet methods need the stored createTokenIdVnPayCard; without it the user
            // is asked to link the wallet first, and payment stops until they tap pay again.
            if (getViewModel().createTokenIdVnPayCard != null) validateSecurityPayment(otp);
            else
                showDialogMustLinkWallet(getViewModel().paymentMethod.getValue().getCode());
        } else if (PaymentMethod.COD.getCode().equals(getViewModel().paymentMethod.getValue().getCode())
                && !TextUtils.isEmpty(getViewModel().siteKeyGoogleCaptcha.getValue())) {
            ((BuySimActivity) getActivity()).checkGoogleCaptCha(capchaGoogleToken -> onCaptchaTokenResult(otp, capchaGoogleToken));
        } else {
            // Reached for non-wallet methods, and for COD when no captcha site key is set; COD
            // with a site key goes through BuySimActivity's captcha and resumes in
            // onCaptchaTokenResult.
            validateSecurityPayment(otp);
        }
    }

    /**
     * Stores the captcha token in the model so callApiPayment sends it with setGoogleCaptcha.
     */
    public void onCaptchaTokenResult(String otp, String capchaGoogleToken) {
        getViewModel().capchaGoogleToken = capchaGoogleToken;
        validateSecurityPayment(otp);
    }

    /**
     * Only these two codes count as linked wallets; other wallet codes go through openPaymentPage
     * after pre-payment.
     */
    private boolean isLinkedEWalletMethod(String methodCode) {
        return methodCode.equals("ZALO_V2") || methodCode.equals("MOMO_V2");
    }

    /**
     * Checks the stored emailInput with a second validator for non-white-SIM eSIM orders, where
     * callPayment checked the field text. Non-COD methods then pay at once; COD pays at once for
     * logged-in users (non-empty token) and otherwise needs an SMS OTP through showDialogOTP,
     * whose submit calls callApiPayment with that OTP.
     */
    private void validateSecurityPayment(String otp) {
        boolean isTokenEmpty = TextUtils.isEmpty(UserModel.loadData(requireActivity()).getToken());
        boolean isCOD = com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.PaymentMethod.COD.getCode().equals(getViewModel().paymentMethod.getValue().getCode());
        if (getViewModel().physicalOrEsim.getValue() == 2
                && !getViewModel().isWhiteSim()
                && !com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.Utils.emailValidate(getViewModel().emailInput)) {
            Toast.showToastShort(requireActivity(), getString(com.sellania.vietteldiscovery.R.string.err_input_email));
            return;
        }
        if (!isCOD) {
            callApiPayment(null, otp);
        } else {
            if (!isTokenEmpty) {
                callApiPayment(null, otp);
            } else {
                showDialogOTP();
            }
        }
    }

    /**
     * Result popup after the payment step; onVtpConnectResult also uses it for error P09. The OTP
     * dialog is closed and cleared first so the popup is not left behind it. Success and failure
     * differ in icon, title, text colour and button label, and both close through
     * successPaymentDialog.
     */
    public void resultCallInitialPayment(boolean isSuccess, String message) {
        if (uiCustomDialogOTPNew != null) {
            uiCustomDialogOTPNew.dismissDialog();
            uiCustomDialogOTPNew = null;
        }
        if (isSuccess) {
            successPaymentDialog = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getActivity())
                            .appendMargin(0)
                            .appendText("", R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextMedidum(getActivity()), R.color.color_B5B4B4),
                    16, R.drawable.ic_success_bao_ban, 14)
                    .appendText(getString(R.string.transaction_success), com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()), com.jalrolix.vtbirthday.R.color.color_44494D)
                    .appendMargin(8)
                    .appendText(message, com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoRegular(getActivity()), R.color.color_575E63)
                    .appendMargin(20)
                    .appendText("Mọi thắc mắc xin vui lòng liên hệ 18000000 (Miễn phí)", R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextMediumItalic(getActivity()), R.color.color_727272)
                    .appendMargin(18)
                    .appendButton("Kết thúc", id -> successPaymentDialog.dismiss(), 603,
                            TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()))
                    .setOnClickListenerCloseButton(this::onSuccessDialogClose)
                    .appendMargin(20)
                    .build();
        } else {
            successPaymentDialog = new EasyDialogBuilder(getActivity())
                    .appendMargin(0)
                    .appendText("", com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceSFProTextMedidum(getActivity()), R.color.color_B5B4B4)
                    .appendMargin(14)
                    .appendText(getString(R.string.thong_bao), com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()), com.jalrolix.vtbirthday.R.color.color_44494D)
                    .appendMargin(8)
                    .appendText(message, com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoRegular(getActivity()), R.color.color_727272)
                    .appendMargin(20)
                    .appendText("Mọi thắc mắc xin vui lòng liên hệ 18000000 (Miễn phí)", R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextMediumItalic(getActivity()), R.color.color_base_price_cdt_internet)
                    .appendMargin(18)
                    .appendButton("Đóng", id -> successPaymentDialog.dismiss(), 603,
                            TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()))
                    .setOnClickListenerCloseButton(this::onSuccessDialogClose)
                    .appendMargin(20)
                    .build();
        }
        // Shown only if the freshly built dialog is not already visible.
        if (!successPaymentDialog.isShowing()) successPaymentDialog.show();
    }

    public void resetInviteCode() {
        if (paymentView != null) {
            paymentView.resetInviteCode();
        }
    }

    /**
     * Observed with the activity as owner, so responses keep arriving for as long as the activity
     * lives.
     */
    private void handlePayWithWallet() {
        getViewModel().handlePayWithEWallet().observe(requireActivity(), this::onWalletPaymentResponse);
    }

    /**
     * Passes the wallet transaction id and checksum to the OTP helper. When it reports a deep
     * link, a progress dialog shows and BuySimActivity handles the link 3 seconds later through
     * applyTextValue.
     */
    public void onWalletPaymentResponse(BSimPrePaymentResponse response) {
        VerifyOtpWalletPayment.ResultPayment resultPayment = new VerifyOtpWalletPayment.ResultPayment(response.getErrorCode(),
                response.getMessage(), response.getData().getTransactionId(), response.getData().getCheckSum());
        new VerifyOtpWalletPayment.Builder(getActivity()).getOtp(resultPayment).handlerResult((deeplink, status) -> {
            DialogUtils.showProgressDialog(requireActivity());
            new Handler().postDelayed(() -> applyTextValue(deeplink), 3000L);
        }).build();
    }

    public void applyTextValue(String deeplink) {
        ((BuySimActivity) requireActivity()).checkDeeplink(deeplink);
    }

    /**
     * The observer owner is getContext() cast to BuySimActivity, so this fragment must be hosted
     * by that activity.
     */
    private void onLinkEWallet() {
        getViewModel().onLinkWallet().observe((BuySimActivity) getContext(), this::onCreateTokenChanged);
    }

    /**
     * Opens the wallet's token link URL; if parsing or starting it throws, opens the store page of
     * the matching wallet app instead. The ApplicationController flags mark that a wallet link is
     * in progress and, for logged-in users, which screen the return should reach.
     */
    public void onCreateTokenChanged(CreateToken createToken) {
        String storeUrl = createToken.getCodeMethod().equalsIgnoreCase("MOMO_V2") ? "market://details?id=com.mservice.momotransfer"
                : createToken.getCodeMethod().equalsIgnoreCase("ZALO_V2") ? "market://details?id=com.zalopay.android" : "";
        ApplicationController.is_linked_method_payment = true;
        if (UserModel.loadData(getContext()).getToken() != null
                && !UserModel.loadData(getContext()).getToken().isEmpty()) {
            ApplicationController.FROM_MOMO_TO_SPLASH = true;
            ApplicationController.SCREEN_TO_MOMO = "tat_ca_sim_so";
        }
        // Starting the link throws when no app can handle it, which sends control to the store
        // fallback below.
        try {
            Uri uri = Uri.parse(createToken.getCreateTokenUrl());
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);
            getContext().startActivity(intent);
        } catch (Exception e) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(storeUrl));
            getContext().startActivity(intent);
        }
    }

    /**
     * Asks whether to store the card before pre-payment; both answers call callAPIPrePayment and
     * differ only in flag_store_token. The QR shop fields from BuySimActivity are attached only
     * for eSIM or online delivery, otherwise both are null.
     */
    public void payVnPayPreOrderWithCard(BSimPaymentRequest request, String bankCode, String token) {
        SimReceiverType receiverType = getViewModel().simReceiverType.getValue();
        int physicalOrEsim = getViewModel().physicalOrEsim.getValue();
        String shopIdQR;
        String sttQR;
        if (mActivity != null && mActivity instanceof BuySimActivity) {
            if (physicalOrEsim == 2 || receiverType == SimReceiverType.ONLINE) {
                BuySimActivity buySimActivity = ((BuySimActivity) mActivity);
                shopIdQR = buySimActivity.shopIdQR;
                sttQR = buySimActivity.sttQR;
            } else {
                shopIdQR = null;
                sttQR = null;
            }
        } else {
            shopIdQR = null;
            sttQR = null;
        }
        new UIDialogImageCustomEdit.Builder(requireActivity())

                .setMessageTitle("Xác nhận")
                .setTextSizeTitleMessage(18.0F)
                .setFontTitleMessage(TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()))
                .setMessage("Quý khách có muốn lưu lại thông tin thẻ cho các lần thanh toán tiếp theo không?")
                .setTextColorMessage(ContextCompat.getColor(requireActivity(), com.jalrolix.vtbirthday.R.color.color_44494D))
                .setContentButtonSubmit("Đồng ý")
                .setOrientationButton(LinearLayout.HORIZONTAL)
                .setContentButtonDismis("Không đồng ý")
                .setButtonSubmisListerner(dialog -> onPaymentDialogPositive(request, bankCode, token, shopIdQR, sttQR, dialog))
                .setButtonDismisListener(dialog -> onPaymentDialogNegative(request, bankCode, token, shopIdQR, sttQR, dialog))
                .setButtonCloseListerner(dialog -> dialog.dismiss())
                .build();
    }

    /**
     * Both answers reach onPrePaymentConfirmed, which opens the payment page; errors show the
     * generic popup.
     */
    public void onPaymentDialogPositive(BSimPaymentRequest request, String bankCode, String token, String shopIdQR, String sttQR, Dialog dialog) {
        // user agreed to store the card token
        request.setFlag_store_token(1);
        getViewModel().callAPIPrePayment(requireActivity(), request, token, paymentView.getInviteCode(), shopIdQR, sttQR,
                response -> onPrePaymentConfirmed(bankCode, request, response),
                message -> showPopupError(message, getActivity().getResources().getString(R.string.dong_y)));
        dialog.dismiss();
    }

    public void onPaymentDialogNegative(BSimPaymentRequest request, String bankCode, String token, String shopIdQR, String sttQR, Dialog dialog) {
        request.setFlag_store_token(0);
        getViewModel().callAPIPrePayment(requireActivity(), request, token, paymentView.getInviteCode(), shopIdQR, sttQR,
                response -> onPrePaymentConfirmed(bankCode, request, response),
                message -> showPopupError(message, getActivity().getResources().getString(R.string.dong_y)));
        dialog.dismiss();
    }

    /**
     * Opens the payment page with the process and result URLs from the pre-payment response; its
     * data must be non-null.
     */
    public void onPrePaymentConfirmed(String bankCode, BSimPaymentRequest request, BSimPrePaymentResponse response) {
        showVnPayWebView(bankCode, request, response.getData().getUrlProcess(), response.getData().getUrlResult());
    }

    /**
     * Payment success finishes the purchase activity; failure and page actions are ignored, and
     * deep links from the page go to openDeepLink.
     */
    private void showVnPayWebView(String bankCode, BSimPaymentRequest request, String urlProcess, String urlResult) {
        UtilsTTC.showWebviewVnPay(getActivity(), urlProcess, urlResult,
                bankCode, "" + request.paymentType, new WebViewViettelpay.CallbackPaymentWithVNPAY() {
                    @Override
                    public void registerSuccess() {
                        requireActivity().finish();
                    }

                    @Override
                    public void registerAction(String action) {
                    }

                    @Override
                    public void registerFail() {
                    }
                }, new WebViewViettelpay.CallbackPayment() {
                    @Override
                    public void openDeepLinkFeature(String url) {
                        openDeepLink(url);
                    }
                });
    }

    /**
     * Builds bSimPaymentRequest from the model and the screen, sets ship type and address by SIM
     * form and receiver, recomputes methodType and the display address, then dispatches by payment
     * method: COD, a VTPAY balance check, or pre-payment. simNumber, simPaymentType and
     * paymentMethod are read without a null check, so they must be set.
     */
    private void callApiPayment(String otp, String token) {
        PayMethod method = getViewModel().paymentMethod.getValue();
        SimReceiverType receiverType = getViewModel().simReceiverType.getValue();
        SimType simType = getViewModel().simType.getValue();
        int physicalOrEsim = getViewModel().physicalOrEsim.getValue();
        // Captcha text is sent as null when empty. otp is null on every path except the COD OTP
        // submit from showDialogOTP.
        bSimPaymentRequest = new BSimPaymentRequest()
                .setIsdn(getViewModel().simNumber.getValue() != null ? getViewModel().simNumber.getValue().getIsdn() : null)
                .setContactPhone(getViewModel().phoneNumberInput)
                .setPackageCode(getViewModel().packageChange.getValue() != null ? getViewModel().packageChange.getValue().getServiceCode() : null)
                .setVasCode(getViewModel().lstServicePackage.getValue())
                .setType(getViewModel().getSimType())
                .setSimType(physicalOrEsim)
                .setCustomerName(getViewModel().nameInput)
                .setCaptcha(TextUtils.isEmpty(getViewModel().capchaInput) ? null : getViewModel().capchaInput)
                .setSid(getViewModel().capchaId)
                .setOtp(otp)
                .setOwnerId(getViewModel().simNumber.getValue().getOwnerId())
                .setProdOfferId(getViewModel().simNumber.getValue().getProdOfferId())
                .setCardPay(getViewModel().orderRequestModel.getCardPay())
                .setIsdnType(getViewModel().simPaymentType.getValue().value)
                .setGoogleCaptcha(getViewModel().capchaGoogleToken)
                .build();
        // All four listed SIM types take the same branch; any other type leaves ship type, email
        // and address unset.
        if (simType == SimType.NORMAL || simType == SimType.SIM_BEAUTIFUL || simType == SimType.SIM_DATA || simType == SimType.WHITE_SIM) {
            // eSIM uses ship type 2 and sends the email; the address code is the usage area picked
            // at the depth set by onPhysicalOrEsimChanged.
            if (physicalOrEsim == 2) {
                bSimPaymentRequest.setShipType(2);
                bSimPaymentRequest.setEmail(getViewModel().emailInput);
                if (getViewModel().simPaymentType.getValue() == SimPaymentType.PRE) {
                    // Prepaid sends one area code and no street text. Example: the new format
                    // sends the city code, the old format the district code; an unset level sends
                    // null.
                    String districtCode = null;
                    if (viewAddress.isNewAddress()) {
                        if (getViewModel().provinceCity.getValue() != null) {
                            districtCode = getViewModel().provinceCity.getValue().getCode();
                        }
                    } else {
                        if (getViewModel().provinceDistrict.getValue() != null) {
                            districtCode = getViewModel().provinceDistrict.getValue().getCode();
                        }
                    }
                    bSimPaymentRequest.setAddress(districtCode, null);
                } else {
                    // Postpaid sends the deepest code with the street text: in the new format the
                    // village, falling back to the commune when the village code is null or empty;
                    // in the old format only the village.
                    String villageCode = null;
                    if (viewAddress.isNewAddress()) {
                        if (getViewModel().provinceVillage.getValue() != null) {
                            villageCode = getViewModel().provinceVillage.getValue().getCode();
                        }
                        if (villageCode == null || villageCode.isEmpty()) {
                            if (getViewModel().provinceCommune.getValue() != null) {
                                villageCode = getViewModel().provinceCommune.getValue().getCode();
                            }
                        }
                    } else {
                        if (getViewModel().provinceVillage.getValue() != null) {
                            villageCode = getViewModel().provinceVillage.getValue().getCode();
                        }
                    }
                    bSimPaymentRequest.setAddress(villageCode, getViewModel().addressInput);
                }
            } else {
                // A physical SIM ships with type 1 and the delivery address, except collected in
                // store, which switches it to 2 with no address.
                bSimPaymentRequest.setShipType(1);
                if (receiverType == SimReceiverType.ONLINE || receiverType == SimReceiverType.AT_HOME) {
                    String villageCode = null;
                    if (viewAddress.isNewAddress()) {
                        if (getViewModel().provinceVillage.getValue() != null) {
                            villageCode = getViewModel().provinceVillage.getValue().getCode();
                        }
                        if (villageCode == null || villageCode.isEmpty()) {
                            if (getViewModel().provinceCommune.getValue() != null) {
                                villageCode = getViewModel().provinceCommune.getValue().getCode();
                            }
                        }
                    } else {
                        if (getViewModel().provinceVillage.getValue() != null) {
                            villageCode = getViewModel().provinceVillage.getValue().getCode();
                        }
                    }
                    bSimPaymentRequest.setAddress(villageCode, getViewModel().addressInput);
                } else if (receiverType == SimReceiverType.IN_STORE) {
                    bSimPaymentRequest.setShipType(2);
                }
            }
        }
        // methodType and address are recomputed for every payment and read later by the wallet and
        // VTPAY paths.
        methodType = 0;
        address = "";
        String city = getViewModel().provinceCity.getValue() != null ? getViewModel().provinceCity.getValue().getName() : "";
        String district = getViewModel().provinceDistrict.getValue() != null ? getViewModel().provinceDistrict.getValue().getName() : "";
        String commune = getViewModel().provinceCommune.getValue() != null ? getViewModel().provinceCommune.getValue().getName() : "";
        String village = getViewModel().provinceVillage.getValue() != null ? getViewModel().provinceVillage.getValue().getName() : "";
        // Example: postpaid eSIM with addressInput '12 A', village 'V', commune 'C', district 'D',
        // city 'T' gives '12 A V C D T'; an unset level adds an empty part, leaving a double
        // space.
        if (physicalOrEsim == 2) {
            if (getViewModel().simPaymentType.getValue() == SimPaymentType.PRE) {
                if (viewAddress.isNewAddress()) {
                    address = city;
                } else {
                    address = district + " " + city;
                }
            } else {
                String info = getViewModel().addressInput;
                address = info + " " + village + " " + commune + " " + district + " " + city;
            }
            methodType = 1;
        } else if (receiverType == SimReceiverType.IN_STORE) {
            // Store and home delivery send the typed or profile ID; online sends an empty ID
            // because identity comes from the scan.
            methodType = 2;
            address = "";
            bSimPaymentRequest.setIdNo(getViewModel().idNoInput);
        } else if (receiverType == SimReceiverType.AT_HOME) {
            String info = getViewModel().addressInput;
            address = info + " " + village + " " + commune + " " + district + " " + city;
            methodType = 3;
            bSimPaymentRequest.setIdNo(getViewModel().idNoInput);
        } else if (receiverType == SimReceiverType.ONLINE) {
            String info = getViewModel().addressInput;
            address = info + " " + village + " " + commune + " " + district + " " + city;
            methodType = 4;
            bSimPaymentRequest.setIdNo("");
        }
        // The QR shop fields stay null unless the order is eSIM or online delivery hosted by
        // BuySimActivity; the COD branch fills them below, and the default branch repeats the same
        // rule.
        String shopIdQR = null;
        String stt = null;
        if (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.PaymentMethod.COD.getCode().equals(method.getCode())) {
            if (mActivity != null && mActivity instanceof BuySimActivity) {
                if (physicalOrEsim == 2 || receiverType == SimReceiverType.ONLINE) {
                    BuySimActivity buySimActivity = ((BuySimActivity) mActivity);
                    shopIdQR = buySimActivity.shopIdQR;
                    stt = buySimActivity.sttQR;
                }
            }
            // COD results: 0 posts success, sends two analytics events and shows the result
            // dialog, whose close finishes the activity; 2 keeps the OTP dialog open with the
            // error; 5 is forwarded to statusErrorCallApi; any other code closes the OTP dialog
            // and shows the message.
            getViewModel().callAPIPaymentCOD(requireActivity(), bSimPaymentRequest,
                    "otp_buy_sim_online_v2_contract_app", shopIdQR, stt, response -> {
                        if (response.getErrorCode().intValue() == 0) {
                            getViewModel().paymentWithCODStatus.postValue(Boolean.TRUE);
                            UtilsTTC.trackingFirebaseEvent("simso_success");
                            UtilsTTC.trackingFirebasePurchaseWithPromotion("simso_success");
                            BuySimResultDialog.show(getChildFragmentManager(), response, () -> getActivity().finish());
                        } else if (response.getErrorCode().intValue() == 2) {
                            // wrong OTP: keep the OTP dialog open and show the error
                            if (followVerifyOtpWithFeature != null) {
                                DialogEntrySmsOTP dialogPinCodeOtp = followVerifyOtpWithFeature.dialogPinCodeOtp;
                                if (dialogPinCodeOtp != null && dialogPinCodeOtp.isShowing()) {
                                    followVerifyOtpWithFeature.dialogPinCodeOtp.showMessageWrongOTP(response.getMessage());
                                    followVerifyOtpWithFeature.dialogPinCodeOtp.setInfoError();
                                }
                            }
                        } else {
                            getViewModel().paymentWithCODStatus.postValue(Boolean.FALSE);
                            if (response.getErrorCode().intValue() == 5) {
                                getViewModel().statusErrorCallApi.postValue(response);
                            } else {
                                if (followVerifyOtpWithFeature != null) {
                                    DialogEntrySmsOTP dialogPinCodeOtp = followVerifyOtpWithFeature.dialogPinCodeOtp;
                                    if (dialogPinCodeOtp != null && dialogPinCodeOtp.isShowing()) {
                                        followVerifyOtpWithFeature.dismissDialogOtp();
                                    }
                                }
                                showPopupError(response.getMessage(), getActivity().getResources().getString(R.string.dong_y));
                            }
                        }
                    });
        } else if (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.PaymentMethod.VTPAY.getCode().equals(method.getCode())) {
            // Amount checked against the balance: the order total, plus the card price and ship
            // fee when set. Example: total 50000, card 10000, ship 20000 gives 80000, sent as the
            // string '80000'.
            long amountOrder = getViewModel().orderRequestModel.getTotalFee(getContext());
            if (getViewModel().orderRequestModel.getCardPay() != null) {
                amountOrder += getViewModel().orderRequestModel.getCardPay();
            }
            if (getViewModel().feeShip.getValue() != null) {
                amountOrder += getViewModel().feeShip.getValue();
            }
            getViewModel()
                    .checkBalanceVTP(requireActivity(), UserModel.loadData(requireActivity()).getToken(),
                            String.valueOf(amountOrder), result -> onCheckBalanceVtpResult(token, result));
        } else {
            // The bank code comes from the payment method and setPaymentRequest maps it to a
            // payment type. Codes it does not map leave paymentType null, and then nothing below
            // runs.
            String bankCode = getViewModel().paymentMethod.getValue().getCode();
            bSimPaymentRequest.setBankCode(bankCode);
            setPaymentRequest(bankCode, bSimPaymentRequest);
            // Effectively final copies so the lambdas below can capture them.
            String finalShopIdQR = shopIdQR;
            String finalStt = stt;
            int finalMethodType = methodType;
            String finalAddress = address;
            if (mActivity != null && mActivity instanceof BuySimActivity) {
                if (physicalOrEsim == 2 || receiverType == SimReceiverType.ONLINE) {
                    BuySimActivity buySimActivity = ((BuySimActivity) mActivity);
                    finalShopIdQR = buySimActivity.shopIdQR;
                    finalStt = buySimActivity.sttQR;
                }
            }
            if (bSimPaymentRequest.paymentType != null) {
                bSimPaymentRequest.setCreate_token_id(getViewModel().createTokenIdVnPayCard);
                // V2 card methods with a stored token id and at least one saved card pre-pay
                // directly without storing the card again; all other cases ask whether to store
                // the card.
                if (getViewModel().paymentMethod.getValue() != null &&
                        (getViewModel().paymentMethod.getValue().getCode().equals("VNPAY_ATM_V2") ||
                                getViewModel().paymentMethod.getValue().getCode().equals("VNPAY_VISA_V2"))) {
                    if (!StringUtils.isNullOrEmpty(getViewModel().createTokenIdVnPayCard)) {
                        if (getViewModel().paymentMethod.getValue().getListCard().size() != 0) {
                            bSimPaymentRequest.setFlag_store_token(0);
                            getViewModel().callAPIPrePayment(requireActivity(), bSimPaymentRequest, token, paymentView.getInviteCode(), finalShopIdQR, finalStt,
                                    response -> onPrePaymentResponse(bankCode, response),
                                    message -> showPopupError(message, getActivity().getResources().getString(R.string.dong_y)));
                        } else {
                            payVnPayPreOrderWithCard(bSimPaymentRequest, bankCode, token);
                        }
                    } else {
                        payVnPayPreOrderWithCard(bSimPaymentRequest, bankCode, token);
                    }
                } else {
                    // Linked wallets save method and address to SharedPref and hand off to the
                    // view model; the response arrives through the handlePayWithWallet observer,
                    // so this branch returns without a callback.
                    if (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.PaymentMethod.ZALO_V2.getCode().equals(bankCode)
                            || com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.PaymentMethod.MOMO_V2.getCode().equals(bankCode)) {
                        SharedPref pref = SharedPref.getInstance(getContext());
                        pref.putInt(BuySimViewModel.KEY_METHOD_BUY_SIM, finalMethodType);
                        pref.putString(BuySimViewModel.KEY_ADDRESS_BUY_SIM, finalAddress);
                        getViewModel().payWithEWallet(getActivity(), bSimPaymentRequest, paymentView.getInviteCode(),
                                finalShopIdQR, finalStt);
                        return;
                    }
                    // Every other method pre-pays and opens the returned URL or deep link through
                    // openPaymentPage.
                    getViewModel().callAPIPrePayment(requireActivity(), bSimPaymentRequest, token, paymentView.getInviteCode(), finalShopIdQR, finalStt,
                            response -> openPaymentPage(bankCode, finalMethodType, finalAddress, response.getData().getUrlProcess(),
                                    response.getData().getUrlResult(), response.getData().getDeeplink()),
                            message -> showPopupError(message, getActivity().getResources().getString(R.string.dong_y)));
                }
            }
        }
    }

    /**
     * Same page as showVnPayWebView, but the payment type is read from the bSimPaymentRequest
     * field, and success also clears the serial field.
     */
    public void onPrePaymentResponse(String bankCode, BSimPrePaymentResponse response) {
        UtilsTTC.showWebviewVnPay(getActivity(), response.getData().getUrlProcess(), response.getData().getUrlResult(),
                bankCode, "" + bSimPaymentRequest.paymentType, new WebViewViettelpay.CallbackPaymentWithVNPAY() {
                    @Override
                    public void registerSuccess() {
                        requireActivity().finish();
                        edtSerial.setText("");
                    }

                    @Override
                    public void registerAction(String action) {
                    }

                    @Override
                    public void registerFail() {
                    }
                }, new WebViewViettelpay.CallbackPayment() {
                    @Override
                    public void openDeepLinkFeature(String url) {
                        openDeepLink(url);
                    }
                });
    }

    /**
     * Balance check outcome: 0 continues to paymentWithVTP with the token, 2 shows the
     * not-enough-money popup, 4 offers to link the account, any other code toasts the message. A
     * null result does nothing.
     */
    public void onCheckBalanceVtpResult(String token, CheckBalanceVTPResult result) {
        if (result != null) {
            if (result.getErrorCode().intValue() == 0) {
                paymentWithVTP(token);
            } else if (2 == result.getErrorCode().intValue()) {
                showPopupNotEnoughMoney(result);
            } else if (4 == result.getErrorCode().intValue()) {
                showPopupLinkVTP(result);
            } else {
                Toast(result.getMessage());
            }
        }
    }

    /**
     * Routes the pre-payment result by bank code. The four VNPAY codes open the in-app payment
     * page; ZALO uses ZaloPaySDK with the deep link; MOMO opens the deep link and SHOPEE the
     * process URL in another app, each with a store page fallback; any other code opens the
     * generic payment web view. The app-switching branches first save method and address to
     * SharedPref and set ApplicationController flags.
     */
    private void openPaymentPage(String bankCode, int methodType, String address, String urlProcess, String urlResult, String deeplink) {
        if (PaymentMethod.VNPAY_ATM.getCode().equals(bankCode) || PaymentMethod.VNPAY_QRCODE.getCode().equals(bankCode)
                || PaymentMethod.VNPAY_VISA.getCode().equals(bankCode) || PaymentMethod.VNPAY.getCode().equals(bankCode)) {
            UtilsTTC.showWebviewVnPay(getActivity(), urlProcess, urlResult, bankCode, "" + bSimPaymentRequest.paymentType,
                    new WebViewViettelpay.CallbackPaymentWithVNPAY() {
                        @Override
                        public void registerSuccess() {
                            edtSerial.setText("");
                            requireActivity().finish();
                        }

                        @Override
                        public void registerAction(String action) {
                        }

                        @Override
                        public void registerFail() {
                        }
                    }, new WebViewViettelpay.CallbackPayment() {
                        @Override
                        public void openDeepLinkFeature(String url) {
                            openDeepLink(url);
                        }
                    });
        } else if (PaymentMethod.ZALO.getCode().equals(bankCode)) {
            SharedPref pref = SharedPref.getInstance(getContext());
            pref.putInt(BuySimViewModel.KEY_METHOD_BUY_SIM, methodType);
            pref.putString(BuySimViewModel.KEY_ADDRESS_BUY_SIM, address);
            ApplicationController.type_screen_payment = "thanh_toan_mua_sim";
            // The return URI is passed to the SDK; only a missing payment app is handled, by
            // opening its store page, and cancellation changes nothing.
            ZaloPaySDK.getInstance().payOrder(requireActivity(), deeplink, "myviettel://tat_ca_sim_so", new PayOrderListener() {
                @Override
                public void onPaymentError(ZaloPayError zaloPayError, String zpTransToken, String appTransId) {
                    if (zaloPayError == ZaloPayError.PAYMENT_APP_NOT_FOUND) {
                        ZaloPaySDK.getInstance().navigateToZaloPayOnStore(requireActivity());
                    }
                }

                @Override
                public void onPaymentSucceeded(String transactionId, String transToken, String appTransId) {
                    edtSerial.setText("");
                }

                @Override
                public void onPaymentCanceled(String zpTransToken, String appTransId) {
                }
            });
        } else if (PaymentMethod.MOMO.getCode().equals(bankCode)) {
            SharedPref pref = SharedPref.getInstance(getContext());
            pref.putInt(BuySimViewModel.KEY_METHOD_BUY_SIM, methodType);
            pref.putString(BuySimViewModel.KEY_ADDRESS_BUY_SIM, address);
            ApplicationController.type_screen_payment = "thanh_toan_mua_sim";
            ApplicationController.SCREEN_TO_MOMO = "tat_ca_sim_so";
            ApplicationController.FROM_MOMO_TO_SPLASH = true;
            // If the deep link cannot be opened, the store page is tried; a failure there is
            // ignored.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(deeplink));
                startActivity(intent);
            } catch (Exception e) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse("market://details?id=com.mservice.momotransfer"));
                    startActivity(intent);
                } catch (Exception ignored) {
                }
            }
        } else if (PaymentMethod.SHOPEE.getCode().equals(bankCode)) {
            SharedPref pref = SharedPref.getInstance(getContext());
            pref.putInt(BuySimViewModel.KEY_METHOD_BUY_SIM, methodType);
            pref.putString(BuySimViewModel.KEY_ADDRESS_BUY_SIM, address);
            ApplicationController.type_screen_payment = "thanh_toan_mua_sim";
            ApplicationController.SCREEN_TO_MOMO = "tat_ca_sim_so";
            ApplicationController.FROM_MOMO_TO_SPLASH = true;
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(urlProcess));
                startActivity(intent);
            } catch (Exception e) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("market://details?id=com.beeasy.toppay"));
                startActivity(intent);
            }
        } else {
            // Only success is handled here, by clearing the serial field; failure leaves the
            // screen as it is.
            UtilsTTC.showWebViewViettelPay(getActivity().getFragmentManager(), urlProcess, urlResult,
                    new WebViewViettelpay.CallbackRegisterSuccess() {
                        @Override
                        public void registerSuccess() {
                            edtSerial.setText("");
                        }

                        @Override
                        public void registerFail() {
                        }
                    }, new WebViewViettelpay.CallbackPayment() {
                        @Override
                        public void openDeepLinkFeature(String url) {
                            openDeepLink(url);
                        }
                    });
        }
    }

    /**
     * Maps bank codes to numeric payment types; the six VNPAY variants all share 7. Null or
     * unknown codes leave paymentType unchanged.
     */
    private void setPaymentRequest(String bankCode, BSimPaymentRequest request) {
        if (bankCode == null) {
            return;
        }
        switch (bankCode) {
            case "SHOPEE":
                request.setPaymentType(8);
                break;
            case "VNPAY_VISA":
            case "VNPAY":
            case "VNPAY_ATM_V2":
            case "VNPAY_QRCODE":
            case "VNPAY_VISA_V2":
            case "VNPAY_ATM":
                request.setPaymentType(7);
                break;
            case "CTT":
                request.setPaymentType(4);
                break;
            case "MOMO":
                request.setPaymentType(5);
                break;
            case "ZALO":
                request.setPaymentType(6);
                break;
            case "ZALO_V2":
                request.setPaymentType(9);
                break;
            case "MOMO_V2":
                request.setPaymentType(10);
                break;
            default:
                break;
        }
    }

    /**
     * Runs after a successful balance check. It reuses bSimPaymentRequest, methodType and address
     * from callApiPayment, setting the bank code and payment type 4. The LocationHelper built here
     * carries address and methodType for the connect result.
     */
    private void paymentWithVTP(String token) {
        String code = getViewModel().paymentMethod.getValue().getCode();
        bSimPaymentRequest.setBankCode(code);
        bSimPaymentRequest.setPaymentType(4);
        int methodType = this.methodType;
        String address = this.address;
        SimReceiverType receiverType = getViewModel().simReceiverType.getValue();
        int physicalOrEsim = getViewModel().physicalOrEsim.getValue();
        String shopIdQR;
        String sttQR;
        // The QR shop fields follow the same eSIM-or-online rule as callApiPayment.
        if (mActivity != null && mActivity instanceof BuySimActivity) {
            if (physicalOrEsim == 2 || receiverType == SimReceiverType.ONLINE) {
                BuySimActivity buySimActivity = ((BuySimActivity) mActivity);
                shopIdQR = buySimActivity.shopIdQR;
                sttQR = buySimActivity.sttQR;
            } else {
                shopIdQR = null;
                sttQR = null;
            }
        } else {
            shopIdQR = null;
            sttQR = null;
        }
        getViewModel().callAPIVtpConnect(requireActivity(), bSimPaymentRequest, token, paymentView.getInviteCode(), shopIdQR,
                sttQR, new LocationHelper(this, address, methodType),
                message -> showPopupError(message, getActivity().getResources().getString(R.string.dong_y)));
    }

    /**
     * Public static entry that lets another class deliver a connect result to the private
     * onVtpConnectResult.
     */
    public static void onCreatePaymentRequestResult(CompleteOrderFragment fragment, String address, int methodType, CreatePaymentRequestResult result) {
        fragment.onVtpConnectResult(address, methodType, result);
    }

    /**
     * Package-level access to the current OTP dialog; it can be null after
     * resultCallInitialPayment.
     */
    static UICustomDialogOTPNew getOtpDialog(CompleteOrderFragment fragment) {
        return fragment.uiCustomDialogOTPNew;
    }

    /**
     * Resending repeats the pay tap: a new VTPay request, which sends a new OTP and rebuilds the
     * dialog.
     */
    static void resendOtp(CompleteOrderFragment fragment) {
        fragment.callPayment(null);
    }

    /**
     * The error code is a string. '0' toasts the message and opens the OTP dialog with the
     * returned checksum and transaction id; '10' shows the failed dialog with setOver500k; 'P01'
     * and 'P02' show it with setLimitQuota; 'P09' shows resultCallInitialPayment's failure popup;
     * anything else shows the failed dialog with just the message.
     */
    private void onVtpConnectResult(String address, int methodType, CreatePaymentRequestResult result) {
        VtPayFailedDialog dialog = new VtPayFailedDialog();
        if (result.getErrorCode().equals("0")) {
            Toast.showToast(requireActivity(), result.getMessage());
            callPaymentVtPaySuccess(address, result.getData().getChecksum(), result.getData().getTransId(), methodType,
                    bSimPaymentRequest);
        } else if (result.getErrorCode().equals(String.valueOf(10))) {
            dialog.setNote(result.getMessage());
            dialog.setOver500k(true);
            dialog.show(requireActivity().getSupportFragmentManager(), "vtPayFailedDialog");
        } else if (result.getErrorCode().equals("P01")) {
            dialog.setNote(result.getMessage());
            dialog.setLimitQuota(true);
            dialog.show(requireActivity().getSupportFragmentManager(), "vtPayFailedDialog");
        } else if (result.getErrorCode().equals("P02")) {
            dialog.setNote(result.getMessage());
            dialog.setLimitQuota(true);
            dialog.show(requireActivity().getSupportFragmentManager(), "vtPayFailedDialog");
        } else if (result.getErrorCode().equals("P09")) {
            resultCallInitialPayment(false, result.getMessage());
        } else {
            dialog.setNote(result.getMessage());
            dialog.show(requireActivity().getSupportFragmentManager(), "vtPayFailedDialog");
        }
    }

    /**
     * Replaces any earlier OTP dialog before building a new one. CompleteOrderFragment_18 submits
     * the OTP with the transaction and closes this dialog; its resend repeats the payment.
     */
    private void callPaymentVtPaySuccess(String address, String checksum, String transId, int methodType, BSimPaymentRequest request) {
        if (uiCustomDialogOTPNew != null) {
            uiCustomDialogOTPNew.dismissDialog();
            uiCustomDialogOTPNew = null;
        }
        // The prompt embeds the logged-in phone number; the countdown is hidden and the resend
        // control sits to the right of a centred input.
        uiCustomDialogOTPNew = new UICustomDialogOTPNew.BuilderDialogOTP(getActivity(),
                new CompleteOrderFragment_18(this, transId, checksum, methodType, address))
                .setMessageDialog(getString(R.string.nhap_ma_otp_xac_thuc_tai_khoan_vt_pay,
                        UserModel.loadData(requireActivity()).getPhoneNumber()))
                .setHideCountDown(true)
                .setLayoutResendOTPInRight(true)
                .setEdtOTPInCenter(true)
                .setImgIconReset(R.drawable.ic_reload_red)
                .builderDialogOTP();
    }

    /**
     * Stored in successPaymentDialog so its button and onSuccessDialogClose dismiss it.
     */
    private void showPopupNotEnoughMoney(CheckBalanceVTPResult result) {
        successPaymentDialog = new EasyDialogBuilder(requireActivity())
                .appendMargin(0)
                .appendText("", com.sellania.vietteldiscovery.R.dimen.text_size_18sp,
                        TypefaceNew.getTypefaceSFProTextMedidum(requireActivity()), R.color.color_B5B4B4)
                .appendMargin(14)
                .appendText(getString(R.string.thong_bao), com.sellania.vietteldiscovery.R.dimen.text_size_18sp,
                        TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(8)
                .appendText(result.getMessage(), com.sellania.vietteldiscovery.R.dimen.size_14sp,
                        TypefaceNew.getTypefaceRobotoRegular(requireActivity()), R.color.color_727272)
                .appendMargin(20)
                .appendText(getResources().getString(com.sellania.vietteldiscovery.R.string.contract_18008098),
                        R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextRegularItalic(requireActivity()),
                        R.color.color_base_price_cdt_internet)
                .appendMargin(18)
                .appendButton(requireActivity().getResources().getString(R.string.dong), id -> successPaymentDialog.dismiss(), 603,
                        TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()))
                .setOnClickListenerCloseButton(this::onSuccessDialogClose)
                .appendMargin(20)
                .build();
        if (!successPaymentDialog.isShowing()) {
            successPaymentDialog.show();
        }
    }

    /**
     * Dismisses whichever popup was last stored in successPaymentDialog.
     */
    public void onSuccessDialogClose(View v) {
        successPaymentDialog.dismiss();
    }

    /**
     * Offers to link the account, using the URL from the balance check result.
     */
    private void showPopupLinkVTP(CheckBalanceVTPResult result) {
        new UIDialogImageCustomEdit.Builder(requireActivity())
                .setImgDialog(com.sellania.vietteldiscovery.R.drawable.icon_change_password_error_new)
                .setMessage(result.getMessage())
                .setContentButtonSubmit("Li\u00ean k\u00ea\u0301t ngay")
                .setMarginBottom()
                .setButtonSubmisListerner(dialog -> onLinkVtpClick(result, dialog))
                .build();
    }

    /**
     * Opens the link page in a web view activity for result with request code 10001 and closes the
     * dialog.
     */
    public void onLinkVtpClick(CheckBalanceVTPResult result, Dialog dialog) {
        Intent intent = new Intent(getActivity(), VtPayWebViewZoomActivity.class);
        intent.putExtra("LINK", result.getDataUrl().getUrl());
        intent.putExtra("TITLE", getString(R.string.vtpay_link_title));
        intent.putExtra("IS_VTPAY", true);
        startActivityForResult(intent, 10001);
        dialog.dismiss();
    }

    /**
     * The message is chosen by wallet code; any other code gives an empty message. The dialog
     * cannot be dismissed by Back or an outside tap, only by its close button or by linking.
     */
    private void showDialogMustLinkWallet(String methodCode) {
        String phoneNumber = UserModel.loadData(getContext()).getPhoneNumber();
        String token = UserModel.loadData(getContext()).getToken();
        String message = PaymentMethod.ZALO_V2.getCode().equalsIgnoreCase(methodCode)
                ? requireContext().getResources().getString(R.string.message_must_link_zalo)
                : PaymentMethod.MOMO_V2.getCode().equalsIgnoreCase(methodCode)
                ? requireContext().getResources().getString(com.sellania.vietteldiscovery.R.string.message_must_link_momo)
                : "";
        new UIDialogImageCustomEdit.Builder(getActivity())
                        .setImgDialog(-1)
                        .setMessageTitle(requireContext().getResources().getString(R.string.lb_thong_bao)).setMessage(message)
                .setTextColorMessage(ContextCompat.getColor(requireContext(), com.jalrolix.vtbirthday.R.color.color_44494D))
                .setContentButtonSubmit(requireContext().getResources().getString(com.sellania.vietteldiscovery.R.string.lien_ket))
                .setButtonSubmisListerner(dialog -> onLinkWalletSubmit(methodCode, phoneNumber, token, dialog))
                .setCancelDialog(false)
                .setCanceledOnTouchOutside(false)
                .setOnDismissListener(() -> {
                })
                .setButtonCloseListerner(Dialog::dismiss)
                .build();
    }

    /**
     * Starts token creation for the chosen wallet; the result reaches onCreateTokenChanged through
     * the observer attached in onLinkEWallet.
     */
    public void onLinkWalletSubmit(String methodCode, String phoneNumber, String token, Dialog dialog) {
        if (PaymentMethod.ZALO_V2.getCode().equalsIgnoreCase(methodCode)) {
            getViewModel().zaloPayCreateToken(getActivity(), token, phoneNumber, methodCode, "buysim");
        } else if (PaymentMethod.MOMO_V2.getCode().equalsIgnoreCase(methodCode)) {
            getViewModel().momoCreateToken(getActivity(), token, phoneNumber, methodCode, "buysim");
        }
        dialog.dismiss();
    }

    /**
     * Sends an SMS OTP to the number in the phone field; submitting it runs callApiPayment with
     * the OTP as its first argument. If the helper reports a phone problem, the message shows
     * under the phone field and the page scrolls to it after layout.
     */
    private void showDialogOTP() {
        String phoneNumber = edtPhoneNumber.getText().toString();
        followVerifyOtpWithFeature = new FollowVerifyOtpWithFeature(requireActivity(), "otp_buy_sim_v2", "otp_buy_sim_online_v2_contract_app", phoneNumber);
        followVerifyOtpWithFeature.getSmsOtp(false);
        followVerifyOtpWithFeature.setSubmitOTP(otp -> callApiPayment(otp, null));
        followVerifyOtpWithFeature.setChangeDialogPhone(message -> {
            tv_validate_sdt.setVisibility(View.VISIBLE);
            edtPhoneNumber.setBorderCustom(R.drawable.bg_validate_tls);
            tv_validate_sdt.setText(message);
            edtPhoneNumber.post(() -> nsvContent.smoothScrollTo(0, edtPhoneNumber.getTop()));
        });
    }

    /**
     * Generic error popup that returns quietly when the fragment is detached. The dialog is kept
     * in dialogContainerView so its button can dismiss it; a new popup replaces that reference.
     */
    private void showPopupError(String message, String buttonText) {
        if (getActivity() == null) return;
        dialogContainerView = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getActivity()),
                32, R.drawable.ic_error_add_member_v6, 18)
                .appendText("Thông báo", com.sellania.vietteldiscovery.R.dimen.text_size_18sp,
                        TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(16)
                .appendText(message, com.taltenix.beeocr.R.dimen.text_size_14sp, 14, 16, 16,
                        TypefaceNew.getTypefaceRobotoRegular(getActivity()), R.color.color_727272)
                .appendMargin(18)
                .appendButton(buttonText, id -> dialogContainerView.dismiss(), 111,
                        TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()))
                .appendMargin(32)
                .build();
        dialogContainerView.setCanceledOnTouchOutside(true);
        dialogContainerView.setCancelable(true);
        dialogContainerView.show();
    }

    /**
     * Checks the chip data with the server, using the current SIM type and the trace id from
     * saveBlockSimInfoResult, which must be non-null here. Failure marks the order unverified and
     * shows a message whose two buttons only close it.
     */
    private void checkDataNfc(String authData) {
        getViewModel().checkDataNFC(getActivity(), authData, getViewModel().getSimType(),
                getViewModel().saveBlockSimInfoResult.getTraceId(),
                isValid -> onNfcVerified(authData, isValid),
                message -> {
                    getViewModel().orderRequestModel.setVerifyNfcOrVneid(false);
                    new UIDialogImageCustomV5New2.Builder(getActivity())
                            .setTitle(getString(R.string.thong_bao))
                            .setTextColorTitle(Color.parseColor("#44494D"))
                            .setMessage(message)
                            .setFontTextMessage(TypefaceNew.getTypefaceRobotoRegular(getActivity()))
                            .setTextColorMessage(Color.parseColor("#44494D"))
                            .setContentButtonSubmit(getString(com.sellania.vietteldiscovery.R.string.update_))
                            .setContentButtonDismis(getString(R.string.dong))
                            .setButtonSubmisListerner(Dialog::dismiss)
                            .setButtonDismisListener(Dialog::dismiss)
                            .build();
                });
    }

    /**
     * Marks the order verified and fires the pending continuation once; the field is copied to a
     * local before use and cleared after.
     */
    public void onNfcVerified(String authData, Boolean isValid) {
        getViewModel().orderRequestModel.setVerifyNfcOrVneid(true);
        CallBackListener<String> resultScanNFC = this.resultScanNFC;
        if (resultScanNFC != null) {
            resultScanNFC.onResultListener(authData);
            this.resultScanNFC = null;
        }
    }

    /**
     * Requests an OTP for the chosen number; success opens the OTP dialog, failure shows the
     * generic popup.
     */
    private void requestOtp(ScanApiV6Result.IsdnOtp item) {
        getViewModel().getOtpVerifyBuySim(requireActivity(), item,
                data -> onOtpRequested(item, data),
                message -> showPopupError(message, getActivity().getResources().getString(R.string.dong_y)));
    }

    /**
     * expiredTime is parsed as an int, so the server must send digits. Resend asks for a new OTP
     * with no success callback and toasts errors; submit validates the whole order, passing the
     * chosen number serialized to JSON with the OTP and nameModel.
     */
    public void onOtpRequested(ScanApiV6Result.IsdnOtp item, OtpVerifyBuySimResult.Data data) {
        buySimOTPCompleteDialog = new BuySimOTPCompleteDialog(requireActivity(),
                Integer.parseInt(data.getExpiredTime()), data.getOtpDescription(),
                new BuySimOTPCompleteDialog.ConfirmRegisterSmartOtpListener() {
                    @Override
                    public void onResendOTP() {
                        getViewModel().getOtpVerifyBuySim(requireActivity(), item, null,
                                new CallBackListener<String>() {
                                    @Override
                                    public void onResultListener(String message) {
                                        Toast.showToastShort(requireActivity(), message);
                                    }
                                });
                    }

                    @Override
                    public void onSubmitOTP(@NonNull String otp) {
                        validateOtpBuySim(GsonUtils.getToJson(item, ScanApiV6Result.IsdnOtp.class), otp, data.getNameModel());
                    }
                });
        buySimOTPCompleteDialog.show();
    }

    private void showDialogWarning(String strWarning) {
        UiDialogWarning dialogWarning = new UiDialogWarning(requireActivity(), getString(R.string.thong_bao), strWarning,
                getString(R.string.dong), null, () -> {
                });
        dialogWarning.createDialog();
        dialogWarning.showDialog();
    }

    /**
     * Identity chain: document scan, then validateScanNFC (NFC read, or an immediate empty
     * result), then validateInfoBCA in onNfcScanned; only its success posts userIdentityData.
     */
    private void scanAI() {
        getViewModel().scanByAIV6(getActivity(),
                result -> scanAiError(result),
                data -> validateScanNFC(data.getCustomerInfo(), nfcData -> onNfcScanned(data, nfcData)));
    }

    /**
     * Checks the scanned identity with the entered phone and NFC data. onFailsNoExist offers the
     * confirmation dialog prefilled with the scanned address; other failures show the message.
     */
    public void onNfcScanned(ScanApiV6Result.Data data, String nfcData) {
        getViewModel().validateInfoBCA(getActivity(), data.getCustomerInfo(), edtPhoneNumber.getText().toString(), nfcData,
                new BuySimViewModel.ValidateBCAListener() {
                    @Override
                    public void onFails(String message) {
                        showPopupError(message, getActivity().getResources().getString(R.string.dong));
                    }

                    @Override
                    public void onFailsNoExist(String detail, String message) {
                        showPopupValidateBCAFails(detail, message, data.getCustomerInfo().getAddress());
                    }

                    @Override
                    public void onSuccess() {
                        validateBcaSuccess(data);
                    }
                });
    }

    /**
     * When NFC is integrated, stores the continuation and launches the scanner with the ID number,
     * the dates reformatted to dd/MM/yyyy and the retry limit; the result returns through
     * activityResultLauncher. Otherwise it continues at once with an empty string.
     */
    private void validateScanNFC(ScanApiV6Result.CustomerInfo info, CallBackListener<String> resultScanNFC) {
        if (getViewModel().saveBlockSimInfoResult != null
                && getViewModel().saveBlockSimInfoResult.getIsIntegrateNFC() == 1) {
            this.resultScanNFC = resultScanNFC;
            String birthday = DateTimeUtils.convertDateStringToDateString(info.getBirthday(), "dd/MM/yyyy");
            String expiredDate = DateTimeUtils.convertDateStringToDateString(info.getExpireDateNFC(), "dd/MM/yyyy");
            Intent intent = new Intent(getActivity(), VTAINFCScanningActivity.class);
            intent.putExtra("TITLE", getString(R.string.mua_sim_so));
            intent.putExtra("IDENTITY_NUMBER", info.getIdNo());
            intent.putExtra("BIRTHDAY", birthday);
            intent.putExtra("EXPIRED_DATE", expiredDate);
            intent.putExtra("MAX_COUNT_SCAN_ERROR", getViewModel().saveBlockSimInfoResult.getLimitScanNFC());
            activityResultLauncher.launch(intent);
        } else {
            resultScanNFC.onResultListener("");
        }
    }

    /**
     * Confirming sends the order straight to callApiPayment without an OTP; closing shows the
     * detail text instead.
     */
    private void showPopupValidateBCAFails(String detail, String message, String address) {
        new DialogCheckInformationError(requireActivity(), message, "", address, new DialogCheckInformationError.CheckConfirmListener() {
            @Override
            public void onSendData(String phoneNumber, String confirmedAddress) {
                callApiPayment(null, null);
            }

            @Override
            public void onClose() {
                showPopupError(detail, getString(R.string.dong));
            }
        }).show();
    }

    /**
     * Checks only the trimmed length: 9 to 14 characters pass. Example: '0912345678' has 10 and
     * passes; an empty field has 0 and fails.
     */
    private boolean validateSDT() {
        int sdtlength = edtPhoneNumber.getText().toString().trim().length();
        return sdtlength >= 9 && sdtlength <= 14;
    }

    /**
     * Without identity data it starts the scan chain, and white SIM orders check the serial first.
     * With data it picks the OTP step: none when already verified by NFC or VNeID or when
     * enableOtp is 0; one number requests its OTP directly; several open a picker; an empty or
     * null list skips OTP.
     */
    private void validateUserIdentity() {
        ScanApiV6Result.Data data = getViewModel().userIdentityData.getValue();
        if (data == null) {
            if (getViewModel().isWhiteSim()) {
                getViewModel().checkSerialWhiteSim(requireActivity(), edtSerial.getText().toString(), result -> {
                    if (result.getErrorCode().intValue() == 0) {
                        scanAI();
                    } else {
                        showPopupCheckSerialError(result.getMessage());
                    }
                });
            } else {
                scanAI();
            }
        } else {
            if (getViewModel().orderRequestModel.isVerifyNfcOrVneid() || data.getEnableOtp() == 0) {
                validateOtpBuySim(null, null, null);
            } else if (data.getListIsdnOtp() != null && !data.getListIsdnOtp().isEmpty()) {
                if (data.getListIsdnOtp().size() == 1) {
                    requestOtp(data.getListIsdnOtp().get(0));
                } else {
                    showPopupSelectPhoneNumber(data.getListIsdnOtp());
                }
            } else {
                validateOtpBuySim(null, null, null);
            }
        }
        // The old-document warning shows on top of whichever step started above.
        if (getViewModel().isOldCMT) {
            showDialogWarning(messageBuySim);
        }
    }

    /**
     * Maps the selected sex label to 'F' or 'M' (anything else sends an empty code) and asks the
     * server to validate the order. Success goes to onOtpValidated; the second error callback
     * closes the OTP dialog before showing the popup.
     */
    private void validateOtpBuySim(String isdnOtp, String otp, String nameModel) {
        String sexCode = "";
        if ("Nữ".equals(viewUserInformation.tvSelectSex.getText())) {
            sexCode = "F";
        } else if ("Nam".equals(viewUserInformation.tvSelectSex.getText())) {
            sexCode = "M";
        }
        getViewModel().validateBuySimOnline(requireActivity(), sexCode, isdnOtp,
                otp, nameModel, edtPhoneNumber.getText().toString().trim(),
                paymentView.getInviteCode(),
                isValid -> onOtpValidated(otp, isValid),
                message -> {
                    // Keeps the OTP dialog open and shows the error in it while the dialog is
                    // showing.
                    if (buySimOTPCompleteDialog != null && buySimOTPCompleteDialog.isShowing()) {
                        buySimOTPCompleteDialog.showError(message);
                    } else {
                        showPopupError(message, getActivity().getResources().getString(R.string.dong_y));
                    }
                },
                message -> {
                    Dialog otpDialog = this.buySimOTPCompleteDialog;
                    if (otpDialog != null && otpDialog.isShowing()) {
                        this.buySimOTPCompleteDialog.dismiss();
                    }
                    showPopupError(message, getActivity().getResources().getString(R.string.dong_y));
                });
    }

    /**
     * Closes the OTP dialog and pays; the OTP is passed on through callPayment and
     * validateSecurityPayment.
     */
    public void onOtpValidated(String otp, Boolean isValid) {
        Dialog otpDialog = this.buySimOTPCompleteDialog;
        if (otpDialog != null && otpDialog.isShowing()) {
            this.buySimOTPCompleteDialog.dismiss();
        }
        callPayment(otp);
    }

    /**
     * postValue delivers later on the main thread, after which both userIdentityData observers
     * redraw the screen.
     */
    private void validateBcaSuccess(ScanApiV6Result.Data data) {
        lnSerialSim.setVisibility(View.GONE);
        getViewModel().userIdentityData.postValue(data);
    }

    /**
     * Scans the document for the VNeID path. On success it fills the six VNeID fields, converts
     * the birth date from dd-MM-yyyy to dd/MM/yyyy and loads the ID image from the model without
     * disk caching; a null customer info leaves the info view hidden.
     */
    private void validateUserVNeid() {
        viewUserInforVNeid.setVisibility(View.GONE);
        getViewModel().scanVNeIDByAI(getActivity(),
                result -> com.quarefen.myviettel.login_register_v3.utils.DialogUtils.showPopupErrorImage7And9VerifyOtp(requireActivity(),
                        result.getMessage(), true, () -> {
                        }),
                data -> {
                    ScanVNeIDByAIResult.CustomerInfoVNeID customerInfoVNeID = data.getCustomerInfoVNeID();
                    if (customerInfoVNeID == null) {
                        return;
                    }
                    viewUserInforVNeid.setVisibility(View.VISIBLE);
                    viewUserAuthenVNeid.setVisibility(View.GONE);
                    tvVneIdNumber.setTypeface(TypefaceNew.getTypefaceRobotoRegular(getContext()));
                    tvVneIdNumber.setText(customerInfoVNeID.getCitizenId());
                    tvVneIdName.setTypeface(TypefaceNew.getTypefaceRobotoRegular(getContext()));
                    tvVneIdName.setText(customerInfoVNeID.getFullName());
                    tvVneIdBirthdate.setTypeface(TypefaceNew.getTypefaceRobotoRegular(getContext()));
                    tvVneIdBirthdate.setText(DateTimeUtils.convertDateStringToDateString(customerInfoVNeID.getBirthdate(),
                            "dd-MM-yyyy", "dd/MM/yyyy"));
                    tvVneIdPermanent.setTypeface(TypefaceNew.getTypefaceRobotoRegular(getContext()));
                    tvVneIdPermanent.setText(customerInfoVNeID.getPermanentAddress());
                    tvVneIdNationality.setTypeface(TypefaceNew.getTypefaceRobotoRegular(getContext()));
                    tvVneIdNationality.setText(customerInfoVNeID.getNationality());
                    tvVneIdSex.setTypeface(TypefaceNew.getTypefaceRobotoRegular(getContext()));
                    tvVneIdSex.setText(customerInfoVNeID.getSex());
                    Glide.with(requireContext())
                            .load(getViewModel().base64VNeidImage)
                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                            .into(ivUserVNeidCCDT);
                });
    }

    /**
     * Hides every identity panel, then shows what the current mode needs. Physical SIM not
     * delivered online shows the info section with 'Đồng ý' for store or home and 'Thanh toán'
     * otherwise. Online or eSIM shows the authentication tabs when VNeID is enabled, or else the
     * identity scan view, and resets to the NFC tab with 'Tiếp tục'.
     */
    private void validateSimPhysicalOnline() {
        lnInformation.setVisibility(View.GONE);
        viewUserIdentityView.setVisibility(View.GONE);
        viewUserAuthenVNeid.setVisibility(View.GONE);
        viewUserInforVNeid.setVisibility(View.GONE);
        llAuthen.setVisibility(View.GONE);
        if (getViewModel().simReceiverType.getValue() != SimReceiverType.ONLINE
                && getViewModel().physicalOrEsim.getValue() != 2) {
            if (getViewModel().simReceiverType.getValue() != SimReceiverType.AT_HOME
                    && getViewModel().simReceiverType.getValue() != SimReceiverType.IN_STORE) {
                lnInformation.setVisibility(View.VISIBLE);
                btnDone.setText("Thanh toán");
                getViewModel().checkEnablePaymentButton();
                return;
            }
            lnInformation.setVisibility(View.VISIBLE);
            btnDone.setText("Đồng ý");
            getViewModel().checkEnablePaymentButton();
            return;
        }
        // selectAuthen below resets both views and the VNeID data, so any earlier authentication
        // progress is discarded here.
        if (checkShowAuthenVNeID()) {
            viewUserAuthenVNeid.setVisibility(View.VISIBLE);
            llAuthen.setVisibility(View.VISIBLE);
            viewUserIdentityView.setVisibility(View.GONE);
        } else {
            viewUserAuthenVNeid.setVisibility(View.GONE);
            llAuthen.setVisibility(View.GONE);
            viewUserIdentityView.setVisibility(View.VISIBLE);
        }
        selectAuthen(Boolean.FALSE);
        btnDone.setText("Tiếp tục");
        getViewModel().checkEnablePaymentButton();
    }


    /**
     * Non-null data hides the SIM form and receiver choice and shows the scanned details with the
     * pay label, so form and receiver cannot be changed on this screen after a scan. Null data
     * shows them again and clears all four address levels.
     */
    private void updateViewAferScanAIV6(ScanApiV6Result.Data item) {
        lnInformation.setVisibility(View.VISIBLE);
        viewUserIdentityView.setVisibility(View.GONE);
        llAuthen.setVisibility(View.GONE);
        ll_type_sim.setVisibility(View.VISIBLE);
        ctrSimReceiver.setVisibility(View.VISIBLE);
        if (item != null) {
            ll_type_sim.setVisibility(View.GONE);
            ctrSimReceiver.setVisibility(View.GONE);
            viewUserInformation.setVisibility(View.VISIBLE);
            btnDone.setText("Thanh toán");
        } else {
            viewUserInformation.setVisibility(View.GONE);
            getViewModel().provinceCity.setValue(null);
            getViewModel().provinceDistrict.setValue(null);
            getViewModel().provinceCommune.setValue(null);
            getViewModel().provinceVillage.setValue(null);
        }
    }

    /**
     * The provider is keyed on the activity, so every call returns the same BuySimViewModel the
     * activity and its other fragments use; getActivity() must be non-null when this runs.
     */
    @Override
    public BuySimViewModel getViewModel() {
        return new ViewModelProvider(getActivity()).get(BuySimViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bsim_order_complete;
    }

    /**
     * Binds every view field by id and routes all eight click targets to onClick; it must run
     * before any other method touches these fields.
     */
    public void bindViewsByRBKPlugin(View view) {
        nsvContent = (NestedScrollView) view.findViewById(R.id.nsv_content);
        edtFullName = (CustomEditText) view.findViewById(R.id.edt_input_name);
        edtPhoneNumber = (CustomEditText) view.findViewById(R.id.edt_phone_number);
        edtEmail = (CustomEditText) view.findViewById(R.id.edt_email);
        edtIdno = (CustomEditText) view.findViewById(R.id.edt_idno);
        tvNote = (TextView) view.findViewById(R.id.tv_note);
        btnDone = (UIButtonCustom) view.findViewById(R.id.btn_done);
        ll_type_sim = (LinearLayout) view.findViewById(R.id.ll_type_sim);
        rb_physical_sim = (RadioButton) view.findViewById(R.id.rb_physical_sim);
        rb_eSim = (RadioButton) view.findViewById(com.sellania.vietteldiscovery.R.id.rb_eSim);
        tv_validate_sdt = (AppCompatTextView) view.findViewById(R.id.tv_validate_sdt);
        tv_validate_email = (AppCompatTextView) view.findViewById(R.id.tv_validate_email);
        tvValidateIdno = (AppCompatTextView) view.findViewById(R.id.tv_validate_idno);
        rbStore = (RadioButton) view.findViewById(R.id.rb_store);
        rbHome = (RadioButton) view.findViewById(R.id.rb_home);
        rbOnline = (RadioButton) view.findViewById(R.id.rb_online);
        viewAddress = (AddressPickerView) view.findViewById(R.id.view_address);
        viewUserInformation = (UserInformationView) view.findViewById(R.id.view_user_information);
        ctrSimReceiver = (ConstraintLayout) view.findViewById(R.id.ctr_sim_receiver);
        lnSerialSim = view.findViewById(R.id.ln_serial_sim);
        edtSerial = (CustomEditTextNew) view.findViewById(R.id.edt_serial);
        viewUserIdentityView = (UserIdentityView) view.findViewById(R.id.view_userIdentityView);
        lnInformation = (LinearLayout) view.findViewById(R.id.ln_information);
        paymentView = (PaymentView) view.findViewById(R.id.view_payment);
        llAuthen = (LinearLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.llAuthen);
        tvAuthenNfc = (TextView) view.findViewById(R.id.tvAuthenNfc);
        tvAuthenVNeid = (TextView) view.findViewById(R.id.tvAuthenVNeid);
        viewUserAuthenVNeid = (UserAuthenVNeidView) view.findViewById(R.id.view_user_authen_vneid);
        viewUserInforVNeid = view.findViewById(R.id.viewUserInforVNeid);
        layoutViewDocumentImage = view.findViewById(R.id.layout_view_document_image);
        ivselfieResult = (ImageView) view.findViewById(R.id.iv_selfie_result_white_sim);
        ivBackResult = (ImageView) view.findViewById(R.id.iv_back_result_white_sim);
        ivFrontResult = (ImageView) view.findViewById(R.id.iv_front_result_white_sim);
        viewInfoVNeidAfterVerify = view.findViewById(com.sellania.vietteldiscovery.R.id.viewInfoVNeidAfterVerify);
        ivAuthenPortraint = (UserAuthenPortraitVNeidView) view.findViewById(R.id.ivAuthenPortraint);
        tvVneIdNumber = (CustomEditTextVNeID) view.findViewById(R.id.tvVneIdNumber);
        tvVneIdName = (CustomEditTextVNeID) view.findViewById(R.id.tvVneIdName);
        tvVneIdBirthdate = (CustomEditTextVNeID) view.findViewById(R.id.tvVneIdBirthdate);
        tvVneIdPermanent = (CustomEditTextVNeID) view.findViewById(R.id.tvVneIdPermanent);
        tvVneIdNationality = (CustomEditTextVNeID) view.findViewById(R.id.tvVneIdNationality);
        tvVneIdSex = (CustomEditTextVNeID) view.findViewById(R.id.tvVneIdSex);
        ivUserVNeidCCDT = (ImageView) view.findViewById(R.id.ivUserVNeidCCDT);
        tvNoteVNeID = (TextView) view.findViewById(R.id.tv_note_vneid);
        groupViewInfoAfterVerify = view.findViewById(R.id.groupViewInfoAfterVerify);
        ivCCDTAfterVerify = (ImageView) view.findViewById(R.id.ivCCDTAfterVerify);
        tvNoteAfterVerify = (TextView) view.findViewById(R.id.tv_note_after_verify);
        tvNameAfterVerify = (CustomEditTextVNeID) view.findViewById(R.id.tvNameAfterVerify);
        tvBirthdateAfterVerify = (CustomEditTextVNeID) view.findViewById(com.sellania.vietteldiscovery.R.id.tvBirthdateAfterVerify);
        tvPermanentAfterVerify = (CustomEditTextVNeID) view.findViewById(R.id.tvPermanentAfterVerify);
        tvCurrentResidenceAfterVerify = (CustomEditTextVNeID) view.findViewById(R.id.tvCurrentResidenceAfterVerify);
        tvNationalityAfterVerify = (CustomEditTextVNeID) view.findViewById(R.id.tvNationalityAfterVerify);
        tvSexAfterVerify = (CustomEditTextVNeID) view.findViewById(R.id.tvSexAfterVerify);
        tvTypeOfDocumentAfterVerify = (CustomEditTextVNeID) view.findViewById(R.id.tvTypeOfDocumentAfterVerify);
        tvNumberAfterVerify = (CustomEditTextVNeID) view.findViewById(R.id.tvNumberAfterVerify);
        tvDateIssueAfterVerify = (CustomEditTextVNeID) view.findViewById(R.id.tvDateIssueAfterVerify);
        tvExpirationDateAfterVerify = (CustomEditTextVNeID) view.findViewById(R.id.tvExpirationDateAfterVerify);
        tvPlaceOfIssueAfterVerify = (CustomEditTextVNeID) view.findViewById(R.id.tvPlaceOfIssueAfterVerify);
        viewInformationOrder = view.findViewById(R.id.view_information_order);

        {
            btnDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CompleteOrderFragment.this.onClick(v);
                }
            });
        }
        {
            rb_physical_sim.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CompleteOrderFragment.this.onClick(v);
                }
            });
        }
        {
            rb_eSim.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CompleteOrderFragment.this.onClick(v);
                }
            });
        }
        {
            rbStore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CompleteOrderFragment.this.onClick(v);
                }
            });
        }
        {
            rbHome.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CompleteOrderFragment.this.onClick(v);
                }
            });
        }
        {
            rbOnline.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CompleteOrderFragment.this.onClick(v);
                }
            });
        }
        {
            tvAuthenNfc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CompleteOrderFragment.this.onClick(v);
                }
            });
        }
        {
            tvAuthenVNeid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CompleteOrderFragment.this.onClick(v);
                }
            });
        }
    }

    /**
     * Overloads that bind from the decor view of an activity or a dialog.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Masked values show one '*' per character: 'Nguyen' (6 characters) shows '******'. data must
     * be non-null.
     */
    private void setTextAfterVerify(CustomEditTextVNeID editText, String data, boolean isNumberInfo) {
        editText.setTypeface(TypefaceNew.getTypefaceRobotoRegular(getContext()));
        if (isNumberInfo) {
            // mask the value with one '*' per character
            String result = new String(new char[data.length()]).replace("\0", "*");
            editText.setText(result);
        } else {
            editText.setText(data);
        }
    }

    private void showViewInformationWhiteSim() {
        this.btnDone.setText("Tiếp tục");
        this.viewInformationOrder.setVisibility(View.GONE);
        this.paymentView.setVisibility(View.GONE);
        this.tvNote.setVisibility(View.GONE);
        this.viewAddress.setVisibility(View.GONE);
        this.layoutViewDocumentImage.setVisibility(View.VISIBLE);

        Glide.with(getContext())
                .load(getViewModel().base64FontImage)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                .into(this.ivFrontResult);

        Glide.with(getContext())
                .load(getViewModel().base64BackImage)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                .into(this.ivBackResult);

        Glide.with(getContext())
                .load(getViewModel().base64SelfieImage)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                .into(this.ivselfieResult);
    }

    private void validateAuthen(Boolean isAuthenVNeid) {
        if (isAuthenVNeid) {
            viewUserIdentityView.setVisibility(View.GONE);
            viewUserAuthenVNeid.setVisibility(View.VISIBLE);
        } else {
            viewUserIdentityView.setVisibility(View.VISIBLE);
            viewUserAuthenVNeid.setVisibility(View.GONE);
        }
    }

    /**
     * Switching tabs discards all authentication progress: both views and the VNeID model data are
     * reset and the info section hidden, then the tab colours and authenType are set. The NFC
     * branch also reapplies the white SIM layout, which hides the tabs for white SIM orders.
     */
    private void selectAuthen(Boolean isAuthenVNeid) {
        viewUserInforVNeid.setVisibility(View.GONE);
        validateAuthen(isAuthenVNeid);
        viewUserIdentityView.resetData();
        viewUserAuthenVNeid.resetData();
        getViewModel().resetModelDataVNeid();
        lnInformation.setVisibility(View.GONE);
        if (isAuthenVNeid) {
            tvAuthenVNeid.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.bg_authen_vneid_select);
            tvAuthenVNeid.setTextColor(requireContext().getResources().getColor(R.color.color_ee0033));
            tvAuthenNfc.setBackgroundResource(R.drawable.bg_authen_vneid_unselect);
            tvAuthenNfc.setTextColor(requireContext().getResources().getColor(R.color.color_737373));
            getViewModel().authenType = AuthenType.VNEID;
            viewUserAuthenVNeid.setVisibility(View.VISIBLE);
            ll_type_sim.setVisibility(View.VISIBLE);
        } else {
            tvAuthenNfc.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.bg_authen_vneid_select);
            tvAuthenNfc.setTextColor(requireContext().getResources().getColor(R.color.color_ee0033));
            tvAuthenVNeid.setBackgroundResource(R.drawable.bg_authen_vneid_unselect);
            tvAuthenVNeid.setTextColor(requireContext().getResources().getColor(R.color.color_737373));
            getViewModel().authenType = AuthenType.NFC;
            checkViewWhiteSim();
        }

        getViewModel().checkEnablePaymentButton();
    }

    /**
     * Confirmation that cannot be cancelled by Back or an outside tap; confirming starts the VNeID
     * transaction in onOpenVNeidConfirmClick.
     */
    private void showDialogConfirmOpenVNeid() {
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(com.sellania.vietteldiscovery.R.layout.layout_confirm_authen_vneid);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            DialogWindowHelper.setBackgroundAndLayout(0, dialog.getWindow(), dialog, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        AppCompatImageView imageView = dialog.findViewById(com.sellania.vietteldiscovery.R.id.btn_close);
        TextView btnDialog = dialog.findViewById(R.id.btn_dialog);
        imageView.setOnClickListener(v -> dialog.dismiss());
        btnDialog.setOnClickListener(v -> onOpenVNeidConfirmClick(dialog, v));
        dialog.show();
    }

    /**
     * Creates the VNeID transaction and opens the VNeID app with its id; errors show a popup whose
     * close does nothing further.
     */
    public void onOpenVNeidConfirmClick(Dialog dialog, View v) {
        dialog.dismiss();
        getViewModel().initTransactionVNeID(requireActivity(),
                result -> com.quarefen.myviettel.login_register_v3.utils.DialogUtils.showPopupErrorImage7And9VerifyOtp(requireActivity(),
                        result.getMessage(), true, () -> {
                        }),
                data -> openAppVNeid(data.getTransactionId()));
    }

    /**
     * The listener gets FALSE from the close icon or Cancel and TRUE from confirm; confirm also
     * clears the VNeID data and the after-verify views.
     */
    private void showDialogConfirmResetData(CallBackListener<Boolean> listener) {
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_confirm_reset_data_authen);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            DialogWindowHelper.setBackgroundAndLayout(0, dialog.getWindow(), dialog, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        AppCompatImageView imageView = dialog.findViewById(com.sellania.vietteldiscovery.R.id.btn_close);
        TextView btnCancel = dialog.findViewById(com.sellania.vietteldiscovery.R.id.btnCancel);
        TextView btnDialog = dialog.findViewById(R.id.btn_dialog);
        imageView.setOnClickListener(v -> onResetDialogClose(listener, dialog, v));
        btnCancel.setOnClickListener(v -> onResetDialogClose(listener, dialog, v));
        btnDialog.setOnClickListener(v -> onDialogConfirmClick(dialog, listener, v));
        dialog.show();
    }

    public static void onResetDialogClose(CallBackListener<Boolean> listener, Dialog dialog, View v) {
        listener.onResultListener(Boolean.FALSE);
        dialog.dismiss();
    }

    /**
     * The model is reset before the listener runs, so the caller applies the change with no scan
     * result left.
     */
    public void onDialogConfirmClick(Dialog dialog, CallBackListener<Boolean> listener, View v) {
        getViewModel().resetModelDataVNeid();
        dialog.dismiss();
        listener.onResultListener(Boolean.TRUE);
        viewInfoVNeidAfterVerify.setVisibility(View.GONE);
        ivAuthenPortraint.resetData();
    }

    /**
     * Handles the return from the VNeID app through VNeIDUtils. Success shows the after-verify
     * area with only the image, leaving the field group hidden until getTransactionVNeID fills it.
     * Rejection clears dataInitTransactionVNeid, so the next pay tap asks to open VNeID again.
     */
    public void handleDeepLinkVNeID() {
        VNeIDUtils.handleDeepLinkResult(
                getContext(),
                () -> {
                    viewInfoVNeidAfterVerify.setVisibility(View.VISIBLE);
                    viewUserInforVNeid.setVisibility(View.GONE);
                    groupViewInfoAfterVerify.setVisibility(View.GONE);
                    Glide.with(getContext())
                            .load(getViewModel().base64VNeidImage)
                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                            .into(ivCCDTAfterVerify);
                    getViewModel().checkEnablePaymentButton();
                },
                () -> {
                    getViewModel().dataInitTransactionVNeid = null;
                    VNeIDUtils.showDialogNotShareData(getContext());
                });
    }

    /**
     * Builds a ScanApiV6Result.Data from the VNeID scan and transaction data, so the OTP choice
     * and validateBuySimOnline treat it like an NFC scan. Sex 'Nam' or 'Nữ' becomes 'M' or 'F' and
     * other values pass through; the birth date is reformatted. Posting userIdentityData redraws
     * the screen, and the next pay tap reaches validateUserIdentity.
     */
    private void convertModelVNeIDToV6() {
        ScanVNeIDByAIResult.Data data = getViewModel().dataScanVNeIdByAI;
        ScanVNeIDByAIResult.CustomerInfoVNeID item = data.getCustomerInfoVNeID();
        ScanApiV6Result result = new ScanApiV6Result();
        final ScanApiV6Result.CustomerInfo customerInfo = result.new CustomerInfo();
        customerInfo.setIdNo(item.getCitizenId());
        customerInfo.setIssueDate(getViewModel().dataGetTransactionVNeid.getDateOfIssue());
        customerInfo.setIssuePlace(getViewModel().dataGetTransactionVNeid.getIssuingAuthority());
        customerInfo.setAddress(item.getPermanentAddress());
        String birthdate = DateTimeUtils.convertDateStringToDateString(item.getBirthdate(),
                "dd-MM-yyyy", "dd/MM/yyyy");
        customerInfo.setBirthday(birthdate);
        if ("Nam".equals(item.getSex())) {
            customerInfo.setSex("M");
        } else if ("Nữ".equals(item.getSex())) {
            customerInfo.setSex("F");
        } else {
            customerInfo.setSex(item.getSex());
        }
        customerInfo.setName(item.getFullName());
        getViewModel().nameInput = customerInfo.getName();
        final ScanApiV6Result.Data dataVNeID = result.new Data();
        dataVNeID.setCustomerInfo(customerInfo);
        dataVNeID.setEnableOtp(data.getEnableOtp());
        dataVNeID.setListIsdnOtp(data.getListIsdnOtp());
        dataVNeID.setMessageConfirmOtp(data.getMessageConfirmOtp());
        // Hides the VNeID after-verify view and the tabs, so the tab cannot be switched once the
        // data is converted.
        this.viewInfoVNeidAfterVerify.setVisibility(View.GONE);
        this.llAuthen.setVisibility(View.GONE);
        getViewModel().userIdentityData.postValue(dataVNeID);
    }

    /**
     * Codes 31 and 11 offer a button that finishes the activity; code 7 shows a dialog whose
     * buttons only close; any other code shows its message, or a default toast when the message is
     * empty.
     */
    private void scanAiError(ScanApiV6Result result) {
        int errorCode = result.getErrorCode();
        if (errorCode == 31 || errorCode == 11) {
            new UIDialogImageCustomV5New2.Builder(getActivity())
                    .setTitle(getString(R.string.thong_bao))
                    .setTextColorTitle(Color.parseColor("#44494D"))
                    .setMessage(result.getMessage())
                    .setFontTextMessage(TypefaceNew.getTypefaceRobotoRegular(getActivity()))
                    .setTextColorMessage(Color.parseColor("#44494D"))
                    .setContentButtonSubmit(getString(com.sellania.vietteldiscovery.R.string.home_delete_error))
                    .setContentButtonDismis(getString(R.string.dong))
                    .setButtonSubmisListerner(dialog -> {
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    })
                    .setButtonDismisListener(Dialog::dismiss)
                    .build();
        } else if (errorCode == 7) {
            new UIDialogImageCustomV5New2.Builder(getActivity())
                    .setTitle(getString(R.string.thong_bao))
                    .setTextColorTitle(Color.parseColor("#44494D"))
                    .setMessage(result.getMessage())
                    .setFontTextMessage(TypefaceNew.getTypefaceRobotoRegular(getActivity()))
                    .setTextColorMessage(Color.parseColor("#44494D"))
                    .setContentButtonSubmit("Cập nhật")
                    .setContentButtonDismis(getString(R.string.dong))
                    .setButtonSubmisListerner(Dialog::dismiss)
                    .setButtonDismisListener(Dialog::dismiss)
                    .build();
        } else {
            if (StringUtils.isNullOrEmpty(result.getMessage())) {
                android.widget.Toast.makeText(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default, android.widget.Toast.LENGTH_SHORT).show();
            } else {
                showPopupError(result.getMessage(), getActivity().getResources().getString(R.string.dong));
            }
        }
    }

    private void openDeepLink(String url) {
        try {
            Uri uri = Uri.parse(url);
            String featureId = uri.getHost();
            String codeDeepLink = uri.getQueryParameter("code");
            AppNotificationV3 appNotificationV3 = new AppNotificationV3();
            appNotificationV3.setType(31);
            appNotificationV3.setFeatureId(featureId);
            appNotificationV3.setCodeDeepLink(codeDeepLink);
            new NormalNotificationDialogFragment(getActivity()).goToDetail(appNotificationV3);
        } catch (Exception e) {
        }
    }

    /**
     * Fetches the VNeID transaction data only when a transaction exists and ApplicationController
     * reports success; otherwise it asks to open VNeID. Success marks the order verified, clears
     * the success flag so it is used once, and shows the fields masked.
     */
    private void validateConfirmOpenVNeid() {
        if (getViewModel().dataInitTransactionVNeid != null
                && (getViewModel().dataInitTransactionVNeid == null
                || ApplicationController.isAuthenticationVNeIDSuccess)) {
            getViewModel().getTransactionVNeID(
                    requireActivity(),
                    result -> {
                        getViewModel().orderRequestModel.setVerifyNfcOrVneid(false);
                        com.quarefen.myviettel.login_register_v3.utils.DialogUtils.showPopupErrorImage7And9VerifyOtp(requireActivity(),
                                result.getMessage(), true, () -> {
                                });
                    },
                    data -> {
                        getViewModel().orderRequestModel.setVerifyNfcOrVneid(true);
                        ApplicationController.isAuthenticationVNeIDSuccess = false;
                        ivAuthenPortraint.setVisibleButtonEdit(false);
                        groupViewInfoAfterVerify.setVisibility(View.VISIBLE);
                        setTextAfterVerify(tvNameAfterVerify, data.getFullName(), true);
                        setTextAfterVerify(tvBirthdateAfterVerify, data.getBirthDate(), true);
                        setTextAfterVerify(tvPermanentAfterVerify, data.getPermanentAddress(), true);
                        setTextAfterVerify(tvCurrentResidenceAfterVerify, data.getLivingPlaceAddress(), true);
                        setTextAfterVerify(tvNationalityAfterVerify, data.getNationality(), true);
                        // Gender code '2' shows 'Nam'; any other code, including null, shows 'Nữ'.
                        String sex = "2".equals(data.getGenderCode()) ? "Nam" : "Nữ";
                        setTextAfterVerify(tvSexAfterVerify, sex, false);
                        setTextAfterVerify(tvTypeOfDocumentAfterVerify, "Căn cước công dân", false);
                        setTextAfterVerify(tvNumberAfterVerify, data.getCitizenPid(), true);
                        setTextAfterVerify(tvDateIssueAfterVerify, data.getDateOfIssue(), true);
                        setTextAfterVerify(tvExpirationDateAfterVerify, data.getIdCardExpireDate(), true);
                        setTextAfterVerify(tvPlaceOfIssueAfterVerify, data.getIssuingAuthority(), false);
                    });
        } else {
            showDialogConfirmOpenVNeid();
        }
    }

    /**
     * Records the current activity class in SharedPref before leaving the app, then opens the
     * VNeID share link built from the transaction id; if starting it throws, it opens the app's
     * store page instead.
     */
    private void openAppVNeid(String transId) {
        try {
            SharedPref.getInstance(getContext()).putString("pending_vneid_source_activity",
                    getActivity().getClass().getName());
            String URI_BASE_PRO = "https://universal.vneid.gov.vn/share/";
            String url = URI_BASE_PRO + transId;
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.vnid")));
        }
    }

    /**
     * Same layout as showPopupError with a fixed failure title; it shares dialogContainerView, so
     * it replaces any earlier popup reference.
     */
    private void showPopupCheckSerialError(String message) {
        dialogContainerView = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getActivity()), 32, R.drawable.ic_error_add_member_v6,
                18)
                .appendText("Không thành công", com.sellania.vietteldiscovery.R.dimen.text_size_18sp,
                        TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(16)
                .appendText(message, com.taltenix.beeocr.R.dimen.text_size_14sp, 14, 16, 16,
                        TypefaceNew.getTypefaceRobotoRegular(getActivity()), R.color.color_727272)
                .appendMargin(18)
                .appendButton("Đóng", id -> dialogContainerView.dismiss(), 111,
                        TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()))
                .appendMargin(32)
                .build();

        dialogContainerView.setCanceledOnTouchOutside(true);
        dialogContainerView.setCancelable(true);

        dialogContainerView.show();

    }

    /**
     * Picking a number requests its OTP through requestOtp.
     */
    private void showPopupSelectPhoneNumber(ArrayList<ScanApiV6Result.IsdnOtp> listData) {
        new BSSelectPhoneNumberDialog(requireActivity(), listData, this::requestOtp).show();
    }
}
