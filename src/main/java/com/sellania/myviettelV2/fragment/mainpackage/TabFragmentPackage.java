/*
 * Handles registering and paying for packages from the package tabs: row taps and switches arrive
 * through the PromotionDataUssdViewHolder and dialog listener callbacks. Users without a usable
 * login go through a phone input dialog, an SMS OTP and registerPackageNotLogin. Logged-in users
 * get confirm dialogs or point and VTPAY flows; postpaid users may instead get a term choice that
 * opens CheckoutPaymentActivity. Its request-103 result lands in onActivityResult, which stores
 * the chosen method plus invoice and token fields, then callApiPayment dispatches the matching
 * pre-order. Fields such as promotionUssdModel, swTemp and uiDialogInputPhoneNumber carry state
 * between these asynchronous steps, and static tfp bridges expose the private steps.
 */
package com.sellania.myviettelV2.fragment.mainpackage;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.obtevo.tech.UICustomDialogOTPNew;
import com.obtevo.tech.UIDialogInputPhoneNumber;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.viewbox.ButtonBox;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.activity.CallbackDispatcher;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.flashsale.DataFlashSaleEvent;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.BuyCardNoLoginDialogCallback;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.CheckoutPaymentActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.PreOrderResultUtils;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datatet.DonatePackageDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.model.MVError;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.event_bus.EventBusUpdatePointViettelId;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.ViettelidRegisterDataResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.ResponseValidator;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.util.OtpDataDialog;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.gemvietnam.delegate.OnPickContact;
import com.gemvietnam.eventbus.EventBusWrapper;
import com.gemvietnam.utils.StringUtils;
import com.jalrolix.vtads.AdsManager;
import com.jalrolix.vtads.model.MVShowAdsModel;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.activity.NKhuyenMaiDetail;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.activity.SdkCallbackRouter;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import com.sellania.myviettelV2.dialog.NDialogITalkConfirm;
import com.sellania.myviettelV2.dialog.NProgressDialogFragment;
import com.sellania.myviettelV2.dialog.SettingCallbackListener;
import com.sellania.myviettelV2.dialog.VtPayFailedDialog;
import com.sellania.myviettelV2.dialog.VtPayOtpConfirmDialog;
import com.sellania.myviettelV2.dialog.VtPaySuccessDialog;
import com.sellania.myviettelV2.eventbus.EventBusHomeService;
import com.sellania.myviettelV2.eventbus.EventBusLogin;
import com.sellania.myviettelV2.eventbus.MVEventBusNapTienDone;
import com.sellania.myviettelV2.fragment.dialog.UngTruocDataCompleteDialog;
import com.sellania.myviettelV2.fragment.dialog.UngTruocDataConfirmDialog;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.Utils.ActionOpenDetailPackage;
import com.sellania.myviettelV2.fragment.mainpackage.detail.choicetimectkm.ChoiceTimeCtkmActivity;
import com.sellania.myviettelV2.fragment.mainpackage.detail.choicetimectkm.ChoiceTimeCtkmEvenBus;
import com.sellania.myviettelV2.fragment.mainpackage.model.ItemMenu;
import com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay.ItemPolicyPromotion;
import com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay.ListPrepaidResult;
import com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay.RegisterPackPrePaidDialog;
import com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay.callapi.GetListCDTByPackageCode;
import com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay.callapi.RegisterPackPostPaidSuccess;
import com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay.callapi.RegisterPackageWithCDT;
import com.sellania.myviettelV2.fragment.mainpackage.tab.PromotionDataUssdViewHolder;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.GetPromotionResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.TabMenuPack;
import com.sellania.myviettelV2.model.UngTruocDataResult;
import com.sellania.myviettelV2.model.vtpay.InitDataRequestResult;
import com.sellania.myviettelV2.model.vtpay.VerifyDataRequestResultV2;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.FBLoggerUtil;
import com.sellania.myviettelV2.util.MeasureTimeLogger;
import com.sellania.myviettelV2.util.MyLogger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import strings.StringDecoder;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

import vn.weldalia.sdk.ZaloPayError;
import vn.weldalia.sdk.ZaloPaySDK;
import vn.weldalia.sdk.listeners.PayOrderListener;

/**
 * Abstract base for the package tab fragments; subclasses supply performSearchPromotion. It
 * implements the row listeners of PromotionDataUssdViewHolder and the contact hooks of the donate
 * and Italk confirm dialogs. List rows and those dialogs report user actions back here, and most
 * flows end in a DialogUtils call or a network request whose callback updates this fragment's
 * dialogs.
 */
public abstract class TabFragmentPackage extends BaseFragment implements PromotionDataUssdViewHolder.PromotionDataUssdListener, PromotionDataUssdViewHolder.MySwitchListener, DonatePackageDialog.ChooseContact, NDialogITalkConfirm.ChooseContact {
    public static final String USSD_MODEL = "ussdmodel";
    protected static final int REQUEST_CODE = 0;
    /**
     * Request code for the contact picker started by showContactDataTet, which onActivityResult
     * compares against. It is static and not final, so any assignment changes it for every
     * instance at once.
     */
    protected static int PICK_CONTACT = 10;
    private static int PICK_CONTACT_DATA_TET;
    /**
     * Shared by all instances: the not-enough-points alert built in the points trade flow is kept
     * here so its Back button listener can dismiss that same dialog through
     * getAlertDialogNotEnoughPoint.
     */
    private static Dialog alertDialogNotEnoughPoint;
    /**
     * Static in-flight VTPAY init and verify requests. Each new request cancels the one still held
     * here first, so at most one of each kind is pending across all instances of this class.
     */
    private static Call<InitDataRequestResult> callInitData;
    private static Call<VerifyDataRequestResultV2> callVerifyData;
    /**
     * Receives the picked contact when no phone input dialog is open. showContactDonate and
     * showContactTalkConfirm set it just before starting the permission check and the picker.
     */
    protected OnPickContact pickContactDelegate;
    /**
     * Switch listener of the row whose registration is pending; it is handed to
     * DialogUtils.onRegisterUssdClick in the logged-in path and again after the reload in
     * loadUssdPromotionData.
     */
    protected PromotionDataUssdViewHolder.MySwitchListener swTemp;
    TextView textViewTemp;
    /**
     * When true, the item-click handlers mark the tapped package with setIsRoamingPackage(1)
     * before its detail screen opens.
     */
    public boolean isTabRoaming;
    Call<GetPromotionDataUssdResult> dataUssdResultCall;
    /**
     * Package picked in the not-logged-in path of onRegisterUssdClick. loadUssdPromotionData later
     * matches fresh lists against its pack code, so it must be set before a request-110 result
     * arrives.
     */
    protected GetPromotionDataUssdResult.PromotionUssdModel promotionUssdModel;
    /**
     * OTP flow of registration without login. dismissDialogOTP closes it and sets it to null,
     * which is why the error-code-2 branch checks it for null before showing the wrong-OTP
     * message.
     */
    FollowVerifyOtpWithFeature followVerifyOtpWithFeature;
    /**
     * Result popup built by showPopupResultRegister; both dismiss helpers close this instance, so
     * they expect the popup to have been built first.
     */
    private DialogContainerView successStandardDialog;
    private PromotionDataUssdViewHolder.MySwitchListener swRegister;
    private String tabType;
    /**
     * Non-null while the phone input dialog of the not-logged-in flow exists; onActivityResult
     * uses it to decide whether a picked contact fills that dialog or goes to pickContactDelegate.
     */
    private UIDialogInputPhoneNumber uiDialogInputPhoneNumber;
    private UICustomDialogOTPNew uiCustomDialogOTPNew;
    /**
     * Built in regisItalk just before its confirm dialog appears and read back through
     * getCallbackRegisItalk when the dialog's button enqueues the register request.
     */
    private ViettelCallback<SimpleResult> callbackRegisItalk;
    /**
     * Built in onRegisterUssdBuyMore before its confirm dialog appears; the dialog's
     * normal-register button enqueues the USSD register call with this callback.
     */
    private CommonCallback<SimpleResult> callbackRegisterUssdBuyMore;
    /**
     * Checkout total as text; onActivityResult overwrites it only when the returned total is
     * non-zero.
     */
    private String mTotalPayment = "";
    /**
     * Payment method code chosen at checkout, set by onActivityResult for request 103.
     * callApiPayment switches on it, so it must be set before that method runs.
     */
    private String mCurrentPayment;
    /**
     * OTP dialog of the VTPAY change-promotion flow; a resend updates this same dialog instead of
     * creating another one.
     */
    private VtPayOtpConfirmDialog vtPayOtpConfirmDialog;
    /**
     * Phone number typed in the Italk confirm dialog, reused when the OTP step resends the
     * register request.
     */
    private String mNumber;
    /**
     * Card-token options returned by checkout for request 103 and forwarded to the VNPAY and token
     * wallet flows; they keep the last checkout's values until another checkout overwrites them.
     */
    private int flagStoreToken = 0;
    private String createTokenCardVnPay = "";
    /**
     * Listener told about a successful postpaid registration when a payment webview reports
     * success; it may be null and every caller checks it first.
     */
    private RegisterPackPostPaidSuccess registerPackPostPaidSuccess;
    /**
     * Invoice data from the checkout result (cust_info and invoice_rq), sent along with every
     * pre-order and register request here that accepts it.
     */
    private String custInfo;
    private int invoice_request = 0;
    /**
     * Copied from the package model when VTPAY is chosen in callApiPayment, then handed to the
     * VTPAY OTP dialog.
     */
    public boolean isFromPackageViewed = false;

    static {
        // Runs once when the class loads, so it completes before any StringDecoder.decode call
        // made from this class's methods.
        StringDecoder.register(TabFragmentPackage.class, 37516, 37517);
    }

    /**
     * Static bridges like this one let code holding a TabFragmentPackage reference reach private
     * members, such as the callback objects constructed with this fragment.
     */
    public static void invokeOmiPreOrderV2(TabFragmentPackage tfp, GetPromotionDataUssdResult.PromotionUssdModel pun) {
        tfp.callOmiPreOrderV2(pun);
    }

    /**
     * Returns the number saved by setNumber, or null before the Italk dialog stores one.
     */
    public static String getNumber(TabFragmentPackage tfp) {
        return tfp.mNumber;
    }

    public static RegisterPackPostPaidSuccess getRegisterPackPostPaidSuccess(TabFragmentPackage tfp) {
        return tfp.registerPackPostPaidSuccess;
    }

    public static void setVtPayOtpConfirmDialog(TabFragmentPackage tfp, VtPayOtpConfirmDialog vtPayOtpConfirmDialog) {
        tfp.vtPayOtpConfirmDialog = vtPayOtpConfirmDialog;
    }

    public static VtPayOtpConfirmDialog getVtPayOtpConfirmDialog(TabFragmentPackage tfp) {
        return tfp.vtPayOtpConfirmDialog;
    }

    /**
     * Writes a validation error into the phone input dialog; does nothing once that dialog has
     * been dismissed and dropped.
     */
    private void showPhoneValidationMessage(String errorMessage) {
        if (uiDialogInputPhoneNumber != null)
            uiDialogInputPhoneNumber.setTvMessageValidatePhone(errorMessage);
    }

    public static void setPhoneValidationMessage(TabFragmentPackage tfp, String errorMessage) {
        tfp.showPhoneValidationMessage(errorMessage);
    }

    /**
     * Dismisses and drops the phone input dialog, so later contact picks go to pickContactDelegate
     * instead.
     */
    private void dismissUiPhoneInputDialog() {
        if (uiDialogInputPhoneNumber != null) {
            uiDialogInputPhoneNumber.dismiss();
            uiDialogInputPhoneNumber = null;
        }
    }

    public static void dismissPhoneInputDialog(TabFragmentPackage tfp) {
        tfp.dismissUiPhoneInputDialog();
    }

    /**
     * Starts the OTP step of registration without login: checks connectivity, creates a fresh
     * FollowVerifyOtpWithFeature for the number, requests the SMS OTP, then wires the submit,
     * show-dialog and change-phone callbacks. The CallbackDispatcher is built with this fragment,
     * the number, the package code, row_id and the constant 12.
     */
    private void getOtpRegisterPackageNotLogin(String number, String packageCode, String row_id, String packageCodeNoLogin, String resultDescriptionData, String rowExtra) {
        // Offline: show the network toast and stop before any OTP is requested or any dialog is
        // created.
        if (!NetworkUtils.isConnect(getContext())) {
            com.sellania.myviettel.util.Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        // A new instance replaces any earlier one in the field; dismissDialogOTP later closes
        // whichever instance is current.
        followVerifyOtpWithFeature = new FollowVerifyOtpWithFeature(requireActivity(), "otp_register_data", "dang_ky_goi_data_truoc_dang_nhap_app", number);
        // Get OTP
        followVerifyOtpWithFeature.getSmsOtp(false, resultDescriptionData, rowExtra, "");
        followVerifyOtpWithFeature.setSubmitOTP(new CallbackDispatcher(this, number, packageCode, row_id, 12));
        followVerifyOtpWithFeature.setShowDialogOtp(new TabDialogCallback(this));
        followVerifyOtpWithFeature.setChangeDialogPhone(new TabDialogCallback(this));
    }

    public static CommonCallback getCallbackRegisterUssdBuyMore(TabFragmentPackage tfp) {
        return tfp.callbackRegisterUssdBuyMore;
    }

    public static String getTabType(TabFragmentPackage tfp) {
        return tfp.tabType;
    }

    public static ViettelCallback getCallbackRegisItalk(TabFragmentPackage tfp) {
        return tfp.callbackRegisItalk;
    }

    /**
     * Default SimpleResult callback without the Noel dialog on success.
     */
    public static ViettelCallback getDefaultCallback(TabFragmentPackage tfp) {
        return tfp.getCallback(false);
    }

    public static void requestOtpRegisterPackage(TabFragmentPackage tfp, String number, String packageCode, String row_id, String packageCodeNoLogin, String resultDescriptionData) {
        // Positional mapping: the literal "registerData" fills the callee's row_id slot and every
        // later argument shifts one place, so row_id arrives as packageCodeNoLogin,
        // packageCodeNoLogin as resultDescriptionData and resultDescriptionData as rowExtra.
        tfp.getOtpRegisterPackageNotLogin(number, packageCode, "registerData", row_id, packageCodeNoLogin, resultDescriptionData);
    }

    /**
     * Submits the OTP with an empty packageCodeNoLogin and a fixed tracking description; the type
     * argument travels in the row_id slot of registerPackageNotLogin.
     */
    private void onSubmitOtpRegisterPackage(String number, String packageCode, String type, String otp) {
        registerPackageNotLogin(number, packageCode, type, "", otp, "dang_ky_goi_data_truoc_dang_nhap_app");
    }

    public static void submitOtpRegisterPackage(TabFragmentPackage tfp, String number, String packageCode, String type, String otp) {
        tfp.onSubmitOtpRegisterPackage(number, packageCode, type, otp);
    }

    /**
     * Sends the OTP registration. Error code 0 closes the OTP dialog, fires a tracking event and
     * shows the success popup with package and number; 2 keeps the OTP dialog open and shows the
     * server text as a wrong-OTP error so the user can retry; any other code shows the server
     * message or a default text.
     */
    private void registerPackageNotLogin(String number, String packageCode, String row_id, String packageCodeNoLogin, String otp, String resultDescriptionData) {

        if (!NetworkUtils.isConnect(getContext())) {
            com.sellania.myviettel.util.Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        // Progress is dismissed first in both callbacks so it does not stay on screen after any
        // reply.
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.getRegisterDataByOtp(number, packageCode, row_id, packageCodeNoLogin, otp, resultDescriptionData, new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                DialogUtils.dismissProgressDialog();
                // A transport failure also closes the OTP dialog, so the user has to start the
                // flow again.
                dismissOtpDialog(TabFragmentPackage.this);
                com.sellania.myviettel.util.Toast.showToastShort(
                        getActivity(),
                        getActivity().getResources().getText(com.sellania.vietteldiscovery.R.string.error_fail_default).toString());
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                DialogUtils.dismissProgressDialog();

                // A null body skips both the success and the wrong-OTP branches.
                if (response.body() != null && (response.body().getErrorCode() == 0)) {
                    dismissOtpDialog(TabFragmentPackage.this);
                    ADJustUtil.pushTrackingEvent("sqhqw1");
                    showRegisterResultPopup(TabFragmentPackage.this, getActivity().getResources().getString(R.string.register_success),
                            String.format(getActivity().getResources().getString(R.string.you_have_successfully_registered_the_package), packageCode, number));

                } else if (response.body() != null && 2 == response.body().getErrorCode()) {
                    // Shown only if the OTP dialog is still on screen; otherwise the wrong-OTP
                    // reply produces no visible message.
                    if (followVerifyOtpWithFeature != null && followVerifyOtpWithFeature.dialogPinCodeOtp != null && followVerifyOtpWithFeature.dialogPinCodeOtp.isShowing()) {
                        followVerifyOtpWithFeature.dialogPinCodeOtp.showMessageWrongOTP(response.body().getMessage());
                        followVerifyOtpWithFeature.dialogPinCodeOtp.setInfoError();
                    }
                } else {
                    Toast.makeText(getActivity(),
                            !StringUtils.isNullOrEmpty(response.body().getMessage()) ? response.body().getMessage()
                                    : getActivity().getResources().getText(com.sellania.vietteldiscovery.R.string.error_fail_default),
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Static bridge to registerPackageNotLogin, used by the OTP dialog's submit button below.
     */
    public static void registerPackageWithoutLogin(TabFragmentPackage tfp, String number, String packageCode, String row_id, String packageCodeNoLogin, String otp, String resultDescriptionData) {
        tfp.registerPackageNotLogin(number, packageCode, row_id, packageCodeNoLogin, otp, resultDescriptionData);
    }

    /**
     * Alternative OTP dialog path: closes the phone input dialog, builds the OTP dialog once and
     * on later calls only restarts its timer. Submit goes to registerPackageWithoutLogin with
     * command as packageCodeNoLogin and actionCode as resultDescriptionData.
     */
    private void showPopupOTPRegisterPackage(String number, String packageCode, String type, String command, String actionCode, String noteMessage) {
        if (uiDialogInputPhoneNumber != null) {
            uiDialogInputPhoneNumber.dismiss();
            uiDialogInputPhoneNumber = null;
        }
        // Building once keeps a single OTP dialog; a second request reuses it and resets its
        // expiry to the default instead of stacking dialogs.
        if (uiCustomDialogOTPNew == null) {
            uiCustomDialogOTPNew = new UICustomDialogOTPNew.BuilderDialogOTP(getActivity(), new UICustomDialogOTPNew.CallBackCustomDialog() {
                @Override
                public void clickButtonCloseDialog() {
                    dismissOtpDialog(TabFragmentPackage.this);
                }

                @Override
                public void clickButtonDismiss() {
                    dismissOtpDialog(TabFragmentPackage.this);
                }

                @Override
                public void clickButtonSubmit(String otp) {
                    registerPackageWithoutLogin(TabFragmentPackage.this, number, packageCode, type, command, otp, actionCode);
                }

                @Override
                public void clickResendOTP() {
                }
            }).setMessageDialog(String.format(getActivity().getResources().getString(com.sellania.vietteldiscovery.R.string.input_otp_to_register_package), packageCode, number))
                    .setNoteMessage(noteMessage)
                    .setExpirationTime(300)
                    .setHintEdtOTP("Ma\u0303 OTP")
                    .setTitleButtonSend(getActivity().getResources().getString(R.string.lb_submit))
                    .builderDialogOTP();
        } else {
            uiCustomDialogOTPNew.resetExpirationTimeToDefault();
        }
    }

    /**
     * Loads the ad slot for the successful-registration placement using the saved token and phone
     * number; it runs after each successful registration in this class.
     */
    private void showAdsDialog() {
        MVShowAdsModel mvShowAdsModel = new MVShowAdsModel(getActivity(), getActivity().getSupportFragmentManager(), UserModel.loadData(getActivity()).getToken(), "dang_ky_goi_thanh_cong", UserModel.loadData(getContext()).getPhoneNumber());
        ActivityCallbackHub.attachAdsClickListener(AdsManager.getInstance()).loadAds(mvShowAdsModel, true);
    }

    public static void showRegisterAds(TabFragmentPackage tfp) {
        tfp.showAdsDialog();
    }

    /**
     * Builds the register confirm dialog for a USSD package with several payment buttons. The
     * message is the model's confirm text, or its ViettelId variant when isViettelPlus. When the
     * server setting enables point-money registration and isViettelPlus is set, the message is
     * reformatted with display name and formatted point price, and the confirm label becomes the
     * payment text.
     */
    private void showDialogConfirmRegisterForDataTradePointViettelId(final GetPromotionDataUssdResult.PromotionUssdModel dataModel, boolean isViettelPlus) {

        String message = isViettelPlus ? dataModel.getConfirmRegViettelId() : dataModel.getConfirmReg();
        String textConfirm = getString(R.string.confirm);

        boolean isEnableRegPackagePointMoney = false;
        // The flag stays false when NMainActivity or its settings are not available yet.
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
            isEnableRegPackagePointMoney = NMainActivity.getInstance().getGetSettingV3Result().isEnableRegDataPointMoney();
        }

        if (isEnableRegPackagePointMoney && isViettelPlus) {
            message = String.format(getActivity().getString(R.string.message_confirm_dialog),
                    dataModel.getDisplayName(),
                    NumberUtils.formatPriceNumberLong(dataModel.getViettelIdPoints()));
            textConfirm = getString(R.string.thanh_toan);
        }

        // Java requires captured locals to be effectively final; the flag above is reassigned, so
        // the listener reads this copy.
        boolean finalIsEnableRegPackagePointMoney = isEnableRegPackagePointMoney;
        UtilsTTC.showDialogConfirmRegisterForDataTradePointViettelId(getContext(), message, textConfirm, dataModel.getTypeViettelpay(),
                dataModel.getPrice() + "", dataModel.getCtt(), dataModel.getAllowViettelpay() + "", dataModel.getViettelIdPoints(), new NDialogConfirm.OnDialogTradeViettelId() {
                    // The VtFree direct option does nothing from this dialog.
                    @Override
                    public void onClickDirectVtFree() {

                    }

                    @Override
                    public void onClickDirectViettelPay() {
                        // Routes through the VTPAY state check with pack code, price and current
                        // tab type; the trailing arguments carry no flash sale, invoice or voucher
                        // data.
                        DialogUtils.checkVtPayState(mActivityBase, dataModel.getPackCode(), true, String.valueOf(dataModel.getPrice()), getTabType(TabFragmentPackage.this), null, 0, null, "", 0);
                    }

                    @Override
                    public void onClickRegisterNormal() {
                        // Enqueues the USSD register call with callbackRegisterUssdBuyMore, which
                        // onRegisterUssdBuyMore assigns before showing this dialog.
                        DialogUtils.showProgressDialog(getActivity());
                        com.sellania.myviettelV2.util.Utils.getViettelAPI().registerDataUssd(MainPackageCallback.getToken13(TabFragmentPackage.this), dataModel.getParentType(), dataModel.getPackCode())
                                .enqueue(getCallbackRegisterUssdBuyMore(TabFragmentPackage.this));
                    }

                    @Override
                    public void onClickRegisterTradeViettelId() {
                        // If the package's point string does not parse, pointOfPackage stays 0 and
                        // the shortage checks below cannot trigger.
                        int pointOfUser = 0;
                        int pointOfPackage = 0;
                        try {
                            pointOfUser = UserModel.loadData(getActivity()).getPointVtId();
                            pointOfPackage = Integer.parseInt(dataModel.getViettelIdPoints());

                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                        // Integer division rounds the balance down to a multiple of 100: 1,250
                        // points gives 1,200, and 80 points gives 0.
                        int remainder = pointOfUser / 100 * 100;

                        // Minimum spendable balance: 100 unless the settings objects are loaded,
                        // in which case getPointMinResult replaces it.
                        int minPoint = 100;
                        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null && com.facebook.stetho.dumpapp.plugins.ScreenHelpers.getSettingModel() != null) {
                            minPoint = NMainActivity.getInstance().getGetSettingV3Result().getData().getPointMinResult();
                        }

                        // Shortage checks run only with point-money registration enabled. Example
                        // with minPoint 100 and a 1,500-point package: 80 points rounds to 0,
                        // below the minimum, so the plain alert shows; 1,250 rounds to 1,200, so
                        // the not-enough-points dialog offers the 300-point difference.
                        if (finalIsEnableRegPackagePointMoney && remainder < pointOfPackage && isViettelPlus) {
                            if(remainder < minPoint && isViettelPlus){
                                // Stored in the static field so the Back button's listener can
                                // dismiss this same dialog.
                                setAlertDialogNotEnoughPoint(new EasyDialogBuilder(getActivity())
                                        .appendMargin(20)
                                        .appendTittle(getActivity().getResources().getString(R.string.thong_bao), R.dimen.dimen_16sp, TypefaceNew.getTypefaceSFProTextBold(getActivity()))
                                        .appendMargin(22)
                                        .appendText(getActivity().getResources().getString(com.sellania.vietteldiscovery.R.string.message_not_enough_point_to_register),
                                                com.taltenix.beeocr.R.dimen.text_size_14sp,
                                                true, 6, 16, 16)
                                        .appendMargin(24)
                                        .appendButton(getActivity().getResources().getString(R.string.quay_lai), new InterfaceContract.Button() {
                                            @Override
                                            public void onClick(int id) {
                                                getAlertDialogNotEnoughPoint().dismiss();
                                            }
                                        }, 1)
                                        .appendMargin(25)
                                        .build());

                                getAlertDialogNotEnoughPoint().show();
                                return;
                            }
                            // Shortfall between package price and rounded balance, e.g. 1,500 -
                            // 1,200 = 300.
                            int pointRemaining = pointOfPackage - remainder;
                            // Not enough point for payment dialog
                            DialogUtils.showNotEnoughPointDialog(getActivity(), androidx.compose.ui.input.key.StringListHelpers.concat(remainder, ""), androidx.compose.ui.input.key.StringListHelpers.concat(pointRemaining, ""), dataModel.getPackCode(), 1);
                            return;
                        }

                        DialogUtils.showProgressDialog(getActivity());
                        // Enough points, or point-money off: register by points. Error code 0
                        // shows the message and the Noel dialog and broadcasts the returned
                        // balance with EventBusUpdatePointViettelId so listening screens can
                        // update; both outcomes send a success or fail analytics event, the fail
                        // one carrying the error code.
                        NetWorkController.registerData(UserModel.loadData(getActivity()).getToken(), dataModel.getPackCode(), new CommonCallback<ViettelidRegisterDataResult>(mActivityBase) {
                            @Override
                            public void onError(Call<ViettelidRegisterDataResult> call) {
                                super.onError(call);
                                mActivityBase.dismissProgressDialog();
                                Toast.makeText(mActivityBase, com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onSuccess(Call<ViettelidRegisterDataResult> call, Response<ViettelidRegisterDataResult> response) {
                                super.onSuccess(call, response);
                                mActivityBase.dismissProgressDialog();
                                if (response.body().getErrorCode() == 0) {
                                    MultiActionDialogListener.trackPurchaseEvents("package_register_success_viettelcong", "package_register_success_viettelcong", "sqhqw1");
                                    Toast.makeText(mActivityBase, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                    UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());
                                    EventBus.getDefault().post(new EventBusUpdatePointViettelId(response.body().getData().getPoint()));
                                    Bundle bundle = new Bundle();
                                    bundle.putString("vtid_change_GOICUOC_preferential_success", "success");
                                    ApplicationController.getInstance().trackingFireBase("vtid_change_GOICUOC_preferential_success", bundle);
                                } else {
                                    // A null message falls back to the generic failure text.
                                    Toast.makeText(mActivityBase, response.body().getMessage() == null ? getString(com.sellania.vietteldiscovery.R.string.error_fail_default) : response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("vtid_change_GOICUOC_preferential_fail", String.valueOf(response.body().getErrorCode()));
                                    ApplicationController.getInstance().trackingFireBase("vtid_change_GOICUOC_preferential_fail", bundle);
                                }
                            }
                        });
                    }

                    @Override
                    public void onClickRegisterViettelPay() {
                        DialogUtils.showProgressDialog(getActivity());
                        // The progress shown here is dismissed inside callOmiPreOrderV2's
                        // callbacks.
                        invokeOmiPreOrderV2(TabFragmentPackage.this, dataModel);
                    }
                }, 2, dataModel.getPackCode(), false, isViettelPlus, dataModel);
    }

    /**
     * Returns null until the alert is first built; since the field is static it may hold a dialog
     * built by another instance.
     */
    public static Dialog getAlertDialogNotEnoughPoint(){
        return alertDialogNotEnoughPoint;
    }

    /**
     * Accepts a DialogContainerView and stores it as a plain Dialog.
     */
    public static void setAlertDialogNotEnoughPoint(DialogContainerView alertDialogNotEnoughPoint){
        TabFragmentPackage.alertDialogNotEnoughPoint = alertDialogNotEnoughPoint;
    }

    /**
     * Pre-orders the package for the VTPAY web flow, then opens the returned process and result
     * URLs in WebViewViettelpay; a reported success shows the Noel dialog. A non-zero error code
     * shows the server message.
     */
    private void callOmiPreOrderV2(GetPromotionDataUssdResult.PromotionUssdModel dataModel) {
        NetWorkController.omiPreOrderV2(UserModel.loadData(getActivity()).getToken(), dataModel.getTypeViettelpay() + "", dataModel.getPackCode(), new CommonCallback<OmiPreOrderV2Result>(getActivity()) {
            @Override
            public void onSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                super.onSuccess(call, response);
                // A detached fragment ignores the reply and skips all UI work.
                if (Utils.isNullContext(getContext()))
                    return;
                DialogUtils.dismissProgressDialog();

                if (response.body().getErrorCode() == 0) {
                    if (PreOrderResultUtils.isProcessUrlEmpty(response.body()) || PreOrderResultUtils.isResultUrlEmpty(response.body())) {
                        Toast.makeText(getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                    }
                    UtilsTTC.showWebviewViettelpay(getActivity().getFragmentManager(),
                            response.body().getData().getUrlProcess(), response.body().getData().getUrlResult(),
                            new WebViewViettelpay.CallbackRegisterSuccess() {
                                @Override
                                public void registerSuccess() {
                                    UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());
                                }

                                @Override
                                public void registerFail() {
                                    // empty
                                }
                            });
                } else {
                    Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                super.onViettelFailure(call);
                if (Utils.isNullContext(getContext()))
                    return;
                DialogUtils.dismissProgressDialog();
                Toast.makeText(getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();

            }
        });

    }

    public static void registerVtFreePackage(TabFragmentPackage tfp, PromotionModel p, boolean isVtFree, String tabtype, boolean isViettelPlus) {
        tfp.registerPackVTFree(p, null, isVtFree, tabtype, isViettelPlus);
    }

    /**
     * Static bridge to loadDataPromotion, which shows progress on the hosting activity and
     * refreshes both promotion lists.
     */
    public static void reloadPromotion(TabFragmentPackage tfp) {
        tfp.loadDataPromotion();
    }

    /**
     * Static bridge used to re-check a pending package against fresh lists, closing the given
     * progress dialog when done.
     */
    public static void fetchUssdPromotionData(TabFragmentPackage tfp, NProgressDialogFragment dialog) {
        tfp.loadUssdPromotionData(dialog);
    }

    /**
     * Static bridge that closes the no-login OTP flow and clears its field.
     */
    public static void dismissOtpDialog(TabFragmentPackage tfp) {
        tfp.dismissDialogOTP();
    }

    private void dismissDialogOTP() {
        if (followVerifyOtpWithFeature != null) {
            followVerifyOtpWithFeature.dismissDialogOtp();
            followVerifyOtpWithFeature = null;
        }
    }

    public static void dismissSuccessDialog(TabFragmentPackage tfp, View v) {
        tfp.dismissSuccessDialogView(v);
    }

    /**
     * Opens the term-choice screen for a package with its prepaid options.
     */
    public static void openConfirmRegisterFromList(TabFragmentPackage tfp, PromotionModel p, ListPrepaidResult listPrepaidResult) {
        tfp.openConfirmFromList(p, listPrepaidResult);
    }

    /**
     * Static bridge to pickContactPhoneNumber for a row picked in the phone chooser.
     */
    public static void selectContactPhone(TabFragmentPackage tfp, CharSequence[] items, DialogInterface dialogInterface, int item) {
        tfp.pickContactPhoneNumber(items, dialogInterface, item);
    }

    /**
     * Shows the result popup with the success icon.
     */
    public static void showRegisterResultPopup(TabFragmentPackage tfp, String title, String content) {
        tfp.showPopupResultRegister(title,content,R.drawable.ic_success_bao_ban);
    }

    /**
     * Sends a USSD unregister with the caller's callback after a connectivity check.
     */
    public static void requestUnRegisterUssdFromMyPackageFragment(TabFragmentPackage tfp, GetPromotionDataUssdResult.PromotionUssdModel p, CommonCallback callback) {
        tfp.sendUnregisterUssd(p, callback);
    }

    public static void closeSuccessDialog(TabFragmentPackage tfp, int id) {
        tfp.onSuccessDialogButtonClick(id);
    }

    // Nap momo
    private void omiPreOderMomoZalo(String token, String type, String payment, String packageCode, String type_payment, String amount, String paymentFrom, String voucherList) {
        // Creates a pre-order and hands the reply to the app for paymentFrom: "MOMO" opens the
        // returned deeplink, "SHOPEE" the process URL, "ZALO" passes the deeplink to payZalo as
        // the transaction token, and any other value opens the process and result URLs in the
        // webview. invoice_request and custInfo come from the last checkout result.
        DialogUtils.showProgressDialog(mActivityBase);
        NetWorkController.omiPreOrderZaloPayMomo(token, type, payment, packageCode, type_payment, invoice_request,
                custInfo, voucherList, new ViettelCallback<OmiPreOrderV2Result>() {

                    @Override
                    public void onViettelSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                        DialogUtils.dismissProgressDialog();
                        if (response.body().getErrorCode() == 0) {
                            if (paymentFrom.equals("MOMO")) {
                                callOmiPreOrderMoMoSuccess(response.body().getData().getDeeplink(), amount);
                            } else if (paymentFrom.equals("SHOPEE")) {
                                callOmiPreOrderShopeeSuccess(response.body().getData().getUrlProcess(), amount);
                            } else if (paymentFrom.equals("ZALO")) {
                                payZalo(response.body().getData().getDeeplink(), "");
                            } else {
                                callOmiPreOrderSuccess(response.body().getData().getUrlProcess(), response.body().getData().getUrlResult(), amount);
                            }
                        } else {
                            // A server message is shown in a long toast when present, otherwise a
                            // generic failure text.
                            if (response.body().getMessage() != null)
                                com.sellania.myviettel.util.Toast.customToastFullContent(getActivity(), response.body().getMessage(), Toast.LENGTH_LONG);
                            else
                                Toast.makeText(getContext(), getContext().getString(com.sellania.vietteldiscovery.R.string.error_fail_default_new), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                        // A transport failure only dismisses progress; no message is shown.
                        DialogUtils.dismissProgressDialog();
                    }
                });
    }

    /**
     * Goes to the term-choice screen with the package and its options.
     */
    private void openConfirmFromList(PromotionModel p, ListPrepaidResult listPrepaidResult) {
        openConfirmRegisterScreen(listPrepaidResult, p);
    }

    /**
     * Turns a picker row into a plain number: the text two characters after ':' is kept, dashes
     * and spaces are removed and "+84" becomes "84". Example: "Mobile: +84 91-234 5678" becomes
     * "84912345678". It writes into the phone input dialog, so that dialog must still exist.
     */
    private void pickContactPhoneNumber(CharSequence[] items, DialogInterface dialogInterface, int item) {
        String selectedNumber = items[item].toString();
        selectedNumber = selectedNumber.substring(selectedNumber.indexOf(':') + 2);
        selectedNumber = selectedNumber.replaceAll("-", "");
        selectedNumber = selectedNumber.replaceAll(" ", "");
        selectedNumber = selectedNumber.replaceAll(Pattern.quote("+84"), "84");

        uiDialogInputPhoneNumber.updatePhoneNumber(selectedNumber);
    }

    /**
     * Both dismiss helpers ignore their argument and close successStandardDialog.
     */
    private void dismissSuccessDialogView(View view) {
        successStandardDialog.dismiss();
    }

    private void onSuccessDialogButtonClick(int id) {
        successStandardDialog.dismiss();
    }

    /**
     * Re-fetches the full data list (type data_all) and decides whether the pending
     * promotionUssdModel still needs registering. Accounts whose getIsViettelInternal() is 0 stop
     * at once with a not-available toast. The caller's progress dialog is dismissed at the end of
     * both callbacks.
     */
    private void loadUssdPromotionData(NProgressDialogFragment myViettelDialog) {

        if (UserModel.loadData(getContext()).getIsViettelInternal() == 0) {
            myViettelDialog.dismiss();
            com.sellania.myviettel.util.Toast.showToast(getContext(), getString(com.sellania.vietteldiscovery.R.string.tinh_nang_khong_ton_tai));
            return;
        }
        // The call is kept in dataUssdResultCall; the telephone type is sent in lower case.
        dataUssdResultCall = com.sellania.myviettelV2.util.Utils.getViettelAPI().getPromotionDataMyvtV3(UserModel.loadData(getActivity()).getToken(), "data_all", "1", UserModel.loadData(getActivity()).getTelType().toLowerCase(), "1", 0);
        dataUssdResultCall.enqueue(new ViettelCallback<GetPromotionDataUssdResult>() {
            @Override
            public void onViettelFailure(Call<GetPromotionDataUssdResult> call) {
                try {
                    myViettelDialog.dismiss();
                    com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onViettelSuccess(Call<GetPromotionDataUssdResult> call, Response<GetPromotionDataUssdResult> response) {
                // Reply layout: data[0] holds the main list and data[1] an extra list; a missing
                // group leaves an empty list, so its loop below does nothing.
                List<GetPromotionDataUssdResult.PromotionUssdModel> listT = new ArrayList<>();
                if (response.body().getData().size() > 0) {
                    listT = response.body().getData().get(0).getList();
                }

                List<GetPromotionDataUssdResult.PromotionUssdModel> listExtra = new ArrayList<>();
                if (response.body().getData().size() > 1) {
                    listExtra = response.body().getData().get(1).getList();
                }

                // Each list is scanned for the pending pack code: a registered match shows an
                // already-registered toast, plus viewed-package tracking when flagged; an
                // unregistered match starts registration. A code present in both lists is handled
                // once per list.
                boolean check = false;
                for (int i = 0; i < listT.size(); i++) {
                    if (listT.get(i).getPackCode().equals(promotionUssdModel.getPackCode())) {
                        if (listT.get(i).getIsReg() == 1) {
                            Toast.makeText(getActivity(), getString(R.string.registed_package_format, promotionUssdModel.getPackCode()), Toast.LENGTH_SHORT).show();
                            if (promotionUssdModel.isPackageViewed()) {
                                trackingPackageViewedRegSuccess(promotionUssdModel.getPackCode());
                            }
                        } else {
                            DialogUtils.onRegisterUssdClick(mActivityBase, UserModel.loadData(getActivity()).getToken(), promotionUssdModel, swTemp, getTabType(TabFragmentPackage.this), false, null);
                        }
                        check = true;
                    }
                }
                for (int i = 0; i < listExtra.size(); i++) {
                    if (listExtra.get(i).getPackCode().equals(promotionUssdModel.getPackCode())) {
                        if (listExtra.get(i).getIsReg() == 1) {
                            Toast.makeText(getActivity(), getString(R.string.registed_package_format, promotionUssdModel.getPackCode()), Toast.LENGTH_SHORT).show();
                            if (promotionUssdModel.isPackageViewed()) {
                                trackingPackageViewedRegSuccess(promotionUssdModel.getPackCode());
                            }
                        } else {
                            DialogUtils.onRegisterUssdClick(mActivityBase, UserModel.loadData(getActivity()).getToken(), promotionUssdModel, swTemp, getTabType(TabFragmentPackage.this), false, null);
                        }
                        check = true;
                    }
                }

                // Found in neither list: registration starts anyway.
                if (!check) {
                    // khong co trong listT, listExtra
                    DialogUtils.onRegisterUssdClick(mActivityBase, UserModel.loadData(getActivity()).getToken(), promotionUssdModel, swTemp, getTabType(TabFragmentPackage.this), false, null);
                }

                try {
                    myViettelDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Dispatches the payment chosen at checkout. tabType, the service code, maps to the
     * typePayment sent to the wallet pre-orders: "data" gives "22", "vtfree" "23",
     * "change_promotion" "54", anything else an empty string. mCurrentPayment then picks the flow,
     * and POST_PAID and isVtFree choose between CDT pre-orders on p and DialogUtils data flows on
     * promotionModel. onActivityResult passes exactly one of the two models, matching isVtFree.
     */
    public void callApiPayment(GetPromotionDataUssdResult.PromotionUssdModel promotionModel, PromotionModel p, String tabType, String codeCDT, String priceTrans, boolean isVtFree, String isTabType, boolean isViettelPlus, DataFlashSaleEvent flashSaleEvent) {
        String typePayment = "";
        switch (tabType) {
            case "data":
                typePayment = "22";
                break;
            case "vtfree":
                typePayment = "23";
                break;
            case "change_promotion":
                typePayment = "54";
                break;
            default:
                typePayment = "";
                break;

        }

        // Codes with no case here, such as "COD" or the fallback "PAYMENT", start no request.
        // mCurrentPayment must not be null, since a switch on a null String throws.
        switch (mCurrentPayment) {
            case "CTT":
                // Postpaid VtFree packages go through the CDT pre-order with the chosen term code;
                // the other combinations use DialogUtils with the token and invoice data.
                if (UserModel.loadData(getContext()).getServiceType().equals("POST_PAID")) {
                    if (isVtFree) {
                        cdtVtFreeOmiPreOrderV3(p, codeCDT);
                    } else {
                        DialogUtils.registerVtDataCTT(mActivityBase, MainPackageCallback.getToken13(this), promotionModel, getSwRegister(), isTabType, tabType, flashSaleEvent, invoice_request, custInfo);
                    }
                } else {
                    if (isVtFree) {
                        DialogUtils.registerVTFreeCTT(mActivityBase, MainPackageCallback.getToken13(this), p, isTabType, tabType, invoice_request, custInfo);
                    } else {
                        DialogUtils.registerVtDataCTT(mActivityBase, MainPackageCallback.getToken13(this), promotionModel, getSwRegister(), isTabType, tabType, flashSaleEvent, invoice_request, custInfo);
                    }
                }
                break;
            // The three VNPAY codes share one path and pass false; the _V2 codes below pass true
            // together with the stored card token and store flag.
            case "VNPAY_VISA":
            case "VNPAY_ATM":
            case "VNPAY_QRCODE":
                if (UserModel.loadData(getContext()).getServiceType().equals("POST_PAID")) {
                    if (isVtFree) {
                        vnpayCDTOmiPreOrderV3(p, codeCDT, mCurrentPayment);
                    } else {
                        DialogUtils.registerVtDataCTTVNPay(mActivityBase, promotionModel, getSwRegister(), isTabType, flashSaleEvent, mCurrentPayment, createTokenCardVnPay, flagStoreToken, false, invoice_request, custInfo);
                    }
                } else {
                    if (isVtFree) {
                        DialogUtils.registerVtFreeCTTVNPay(mActivityBase, MainPackageCallback.getToken13(this), p, isTabType, mCurrentPayment, invoice_request, custInfo);
                    } else {
                        DialogUtils.registerVtDataCTTVNPay(mActivityBase, promotionModel, getSwRegister(), isTabType, flashSaleEvent, mCurrentPayment, createTokenCardVnPay, flagStoreToken, false, invoice_request, custInfo);
                    }
                }
                break;
            case "VNPAY_ATM_V2":
            case "VNPAY_VISA_V2":
                if (UserModel.loadData(getContext()).getServiceType().equals("POST_PAID")) {
                    if (isVtFree) {
                        vnpayCDTOmiPreOrderV3CardToken(p, codeCDT, mCurrentPayment);
                    } else {
                        DialogUtils.registerVtDataCTTVNPay(mActivityBase, promotionModel, getSwRegister(), isTabType, flashSaleEvent, mCurrentPayment, createTokenCardVnPay, flagStoreToken, true, invoice_request, custInfo);
                    }
                } else {
                    if (isVtFree) {
                        DialogUtils.registerVtFreeCTTVNPay(mActivityBase, MainPackageCallback.getToken13(this), p, isTabType, mCurrentPayment, createTokenCardVnPay, flagStoreToken, invoice_request, custInfo);
                    } else {
                        DialogUtils.registerVtDataCTTVNPay(mActivityBase, promotionModel, getSwRegister(), isTabType, flashSaleEvent, mCurrentPayment, createTokenCardVnPay, flagStoreToken, true, invoice_request, custInfo);
                    }
                }
                break;
            // Records whether the package was flagged as viewed so the VTPAY OTP dialog can report
            // it later.
            case "VTPAY":
                if (isVtFree) {
                    isFromPackageViewed = p.isPackageViewed();
                } else {
                    isFromPackageViewed = promotionModel.isPackageViewed();
                }
                if (UserModel.loadData(getContext()).getServiceType().equals("POST_PAID")) {
                    if (isVtFree) {
                        // Postpaid VtFree uses this fragment's own VTPAY init, which opens the OTP
                        // dialog; the other cases use DialogUtils' VTPAY state check with price,
                        // invoice data and vouchers.
                        initDataVtpayVtFreeCDT(typePayment, p.getCode(), codeCDT, priceTrans, false);
                    } else {
                        DialogUtils.checkVtPayState(mActivityBase, promotionModel.getPackCode(), true, String.valueOf(promotionModel.getPrice()), isTabType, flashSaleEvent, invoice_request, custInfo, promotionModel.getVoucherList(), promotionModel.getIsExtendAutopay());
                    }
                } else {
                    if (isVtFree) {
                        DialogUtils.checkVtPayStateVtFree(mActivityBase, p.getCode(), false, String.valueOf(p.getPrice()), isTabType, invoice_request, custInfo, p.getVoucherList());
                    } else {
                        DialogUtils.checkVtPayState(mActivityBase, promotionModel.getPackCode(), true, String.valueOf(promotionModel.getPrice()), isTabType, flashSaleEvent, invoice_request, custInfo, promotionModel.getVoucherList(), promotionModel.getIsExtendAutopay());
                    }
                }
                break;
            // Wallet codes pass a fixed payment code: "5" here, "6" for ZALO, "8" for SHOPEE.
            // Postpaid VtFree uses the V3 CDT pre-order; a change_promotion data package uses the
            // Pre variant with its pack code, or its code when the pack code is empty; other cases
            // use omiPreOderMomoZalo with the voucher list.
            case "MOMO":
                if (UserModel.loadData(getContext()).getServiceType().equals("POST_PAID")) {
                    if (isVtFree) {
                        registerOmiPreOrderV3MoMoZaLoPay(MainPackageCallback.getToken13(this), p.getCode(), codeCDT, "5", priceTrans, "MOMO", tabType);
                    } else {
                        if (UserModel.loadData(getContext()).getServiceType().equals("POST_PAID") && tabType.equals("change_promotion")) {
                            if (!com.sellania.myviettel.util.StringUtils.isNullOrEmpty(promotionModel.getPackCode())) {
                                omiPreOderMomoZaloPre(MainPackageCallback.getToken13(this), typePayment, "5", promotionModel.getPackCode(), tabType, priceTrans, "MOMO", codeCDT);
                            } else {
                                omiPreOderMomoZaloPre(MainPackageCallback.getToken13(this), typePayment, "5", promotionModel.getCode(), tabType, priceTrans, "MOMO", codeCDT);
                            }
                        } else {
                            omiPreOderMomoZalo(MainPackageCallback.getToken13(this), typePayment, "5", promotionModel.getPackCode(), tabType, priceTrans, "MOMO", promotionModel.getVoucherList());
                        }
                    }
                } else {
                    if (isVtFree) {
                        omiPreOderMomoZalo(MainPackageCallback.getToken13(this), typePayment, "5", p.getCode(), tabType, priceTrans, "MOMO", p.getVoucherList());
                    } else {
                        if (UserModel.loadData(getContext()).getServiceType().equals("POST_PAID") && tabType.equals("change_promotion")) {
                            if (!com.sellania.myviettel.util.StringUtils.isNullOrEmpty(promotionModel.getPackCode())) {
                                omiPreOderMomoZaloPre(MainPackageCallback.getToken13(this), typePayment, "5", promotionModel.getPackCode(), tabType, priceTrans, "MOMO", codeCDT);
                            } else {
                                omiPreOderMomoZaloPre(MainPackageCallback.getToken13(this), typePayment, "5", promotionModel.getCode(), tabType, priceTrans, "MOMO", codeCDT);
                            }
                        } else {
                            omiPreOderMomoZalo(MainPackageCallback.getToken13(this), typePayment, "5", promotionModel.getPackCode(), tabType, priceTrans, "MOMO", promotionModel.getVoucherList());
                        }
                    }
                }
                break;
            case "MOMO_V2":
                // Token wallet flow with code "10" (ZALO_V2 below uses "9"); promotionModel is
                // null for VtFree packages, so the autopay flag then defaults to 0.
                DialogUtils.registerPackageMomoZaloToken(mActivityBase, typePayment, isTabType, isVtFree, tabType, p, promotionModel, "10", invoice_request, custInfo, createTokenCardVnPay, flagStoreToken, false, promotionModel != null ? promotionModel.getIsExtendAutopay() : Integer.valueOf(0));
                break;
            case "ZALO":
                if (UserModel.loadData(getContext()).getServiceType().equals("POST_PAID")) {
                    if (isVtFree) {
                        registerOmiPreOrderV3MoMoZaLoPay(MainPackageCallback.getToken13(this), p.getCode(), codeCDT, "6", priceTrans, "ZALO", tabType);
                    } else {
                        if (UserModel.loadData(getContext()).getServiceType().equals("POST_PAID") && tabType.equals("change_promotion")) {
                            if (!com.sellania.myviettel.util.StringUtils.isNullOrEmpty(promotionModel.getPackCode())) {
                                omiPreOderMomoZaloPre(MainPackageCallback.getToken13(this), typePayment, "6", promotionModel.getPackCode(), tabType, priceTrans, "ZALO", codeCDT);
                            } else {
                                omiPreOderMomoZaloPre(MainPackageCallback.getToken13(this), typePayment, "6", promotionModel.getCode(), tabType, priceTrans, "ZALO", codeCDT);
                            }
                        } else {
                            omiPreOderMomoZalo(MainPackageCallback.getToken13(this), typePayment, "6", promotionModel.getPackCode(), tabType, priceTrans, "ZALO", promotionModel.getVoucherList());
                        }
                    }
                } else {
                    if (isVtFree) {
                        omiPreOderMomoZalo(MainPackageCallback.getToken13(this), typePayment, "6", p.getCode(), tabType, priceTrans, "ZALO", p.getVoucherList());
                    } else {
                        if (UserModel.loadData(getContext()).getServiceType().equals("POST_PAID") && tabType.equals("change_promotion")) {
                            if (!com.sellania.myviettel.util.StringUtils.isNullOrEmpty(promotionModel.getPackCode())) {
                                omiPreOderMomoZaloPre(MainPackageCallback.getToken13(this), typePayment, "6", promotionModel.getPackCode(), tabType, priceTrans, "ZALO", codeCDT);
                            } else {
                                omiPreOderMomoZaloPre(MainPackageCallback.getToken13(this), typePayment, "6", promotionModel.getCode(), tabType, priceTrans, "ZALO", codeCDT);
                            }
                        } else {
                            omiPreOderMomoZalo(MainPackageCallback.getToken13(this), typePayment, "6", promotionModel.getPackCode(), tabType, priceTrans, "ZALO", promotionModel.getVoucherList());
                        }
                    }
                }
                break;
            case "SHOPEE":
                if (UserModel.loadData(getContext()).getServiceType().equals("POST_PAID")) {
                    if (isVtFree) {
                        registerOmiPreOrderV3MoMoZaLoPay(MainPackageCallback.getToken13(this), p.getCode(), codeCDT, "8", priceTrans, "SHOPEE", tabType);
                    } else {
                        if (UserModel.loadData(getContext()).getServiceType().equals("POST_PAID") && tabType.equals("change_promotion")) {
                            if (!com.sellania.myviettel.util.StringUtils.isNullOrEmpty(promotionModel.getPackCode())) {
                                omiPreOderMomoZaloPre(MainPackageCallback.getToken13(this), typePayment, "8", promotionModel.getPackCode(), tabType, priceTrans, "SHOPEE", codeCDT);
                            } else {
                                omiPreOderMomoZaloPre(MainPackageCallback.getToken13(this), typePayment, "8", promotionModel.getCode(), tabType, priceTrans, "SHOPEE", codeCDT);
                            }
                        } else {
                            omiPreOderMomoZalo(MainPackageCallback.getToken13(this), typePayment, "8", promotionModel.getPackCode(), tabType, priceTrans, "SHOPEE", promotionModel.getVoucherList());
                        }
                    }
                } else {
                    if (isVtFree) {
                        omiPreOderMomoZalo(MainPackageCallback.getToken13(this), typePayment, "8", p.getCode(), tabType, priceTrans, "SHOPEE", p.getVoucherList());
                    } else {
                        if (UserModel.loadData(getContext()).getServiceType().equals("POST_PAID") && tabType.equals("change_promotion")) {
                            if (!com.sellania.myviettel.util.StringUtils.isNullOrEmpty(promotionModel.getPackCode())) {
                                omiPreOderMomoZaloPre(MainPackageCallback.getToken13(this), typePayment, "8", promotionModel.getPackCode(), tabType, priceTrans, "SHOPEE", codeCDT);
                            } else {
                                omiPreOderMomoZaloPre(MainPackageCallback.getToken13(this), typePayment, "8", promotionModel.getCode(), tabType, priceTrans, "SHOPEE", codeCDT);
                            }
                        } else {
                            omiPreOderMomoZalo(MainPackageCallback.getToken13(this), typePayment, "8", promotionModel.getPackCode(), tabType, priceTrans, "SHOPEE", promotionModel.getVoucherList());
                        }
                    }
                }
                break;
            case "ZALO_V2":
                DialogUtils.registerPackageMomoZaloToken(mActivityBase, typePayment, isTabType, isVtFree, tabType, p, promotionModel, "9", invoice_request, custInfo, createTokenCardVnPay, flagStoreToken, false, promotionModel != null ? promotionModel.getIsExtendAutopay() : Integer.valueOf(0));
                break;
            // Points payment: VtFree packages go through registerVTFreeViettelID, data packages
            // through registerVTDataViettelID with the stored switch.
            case "VIETTELID":
                if (isVtFree) {
                    DialogUtils.registerVTFreeViettelID(mActivityBase, p, isTabType, isViettelPlus);
                } else {
                    DialogUtils.registerVTDataViettelID(mActivityBase, promotionModel, swRegister, isTabType, flashSaleEvent);
                }
                break;
        }
    }

    /**
     * Starts a ZaloPay SDK payment for the given transaction token after storing
     * type_screen_payment in ApplicationController. Success and cancel are not handled here; the
     * one handled error is a payment app that is not installed, which sends the user to its store
     * page.
     */
    public void payZalo(String zpTransToken, String type_screen_payment) {
        ApplicationController.type_screen_payment = type_screen_payment;
        ZaloPaySDK.getInstance().payOrder(getActivity(), zpTransToken, "myviettel://tab_goi_cuoc", new PayOrderListener() {
            @Override
            public void onPaymentSucceeded(final String transactionId, final String transToken, final String appTransID) {
            }

            @Override
            public void onPaymentCanceled(String zpTransToken, String appTransID) {
            }

            @Override
            public void onPaymentError(ZaloPayError zaloPayError, String zpTransToken, String appTransID) {
                if (zaloPayError == ZaloPayError.PAYMENT_APP_NOT_FOUND) {
                    ZaloPaySDK.getInstance().navigateToZaloPayOnStore(getContext());
                }
            }
        });
    }

    /**
     * Static bridge that either offers prepaid terms or registers directly.
     */
    public static void registerCdtOrVtFree(TabFragmentPackage tfp, PromotionModel promotionModel, boolean isVtFree, String typeTab, boolean isViettelPlus, ArrayList listPrepaidResults) {
        tfp.registerCdtOrVtFreeInternal(promotionModel, isVtFree, typeTab, isViettelPlus, listPrepaidResults);
    }

    /**
     * With prepaid-term options, shows the term dialog: paying up front opens checkout for request
     * 103 with the term fee and code under service change_promotion; paying later registers
     * normally. With an empty list it registers straight away.
     */
    private void registerCdtOrVtFreeInternal(PromotionModel promotionModel, boolean isVtFree, String typeTab, boolean isViettelPlus, ArrayList listResults) {
        if (!listResults.isEmpty()) {
            RegisterPackPrePaidDialog dialog = RegisterPackPrePaidDialog.newInstance(promotionModel.getShortName(), listResults);
            dialog.show(getActivity().getSupportFragmentManager(), "");
            dialog.setRegisterPackage(new RegisterPackPrePaidDialog.RegisterPackagePromotion() {
                @Override
                public void onRegisterPaymentBefore(ItemPolicyPromotion itemPolicyPromotion) {
                    Intent intent = new Intent(getActivity(), CheckoutPaymentActivity.class);
                    intent.putExtra("TAG_AMOUNT_PAYMENT", String.valueOf(itemPolicyPromotion.getFee()));
                    intent.putExtra("TAG_PROMOTIONUSSDMODEL", promotionModel);
                    intent.putExtra("SERVICE_CODE", "change_promotion");
                    intent.putExtra("TAG_CODE_CDT", itemPolicyPromotion.getCode());
                    intent.putExtra("SHOW_SHIP", false);
                    intent.putExtra("TAG_IS_SHOW_CTT", promotionModel.getCtt() + "");
                    intent.putExtra("TAG_IS_SHOW_VTPAY", promotionModel.getAllowViettelpay() + "");
                    // Request 103 returns the chosen method to onActivityResult, which continues
                    // in callApiPayment.
                    startActivityForResult(intent, 103);
                }

                @Override
                public void onRegisterPaymentLater() {
                    registerVtFreePackage(TabFragmentPackage.this, promotionModel, isVtFree, typeTab, isViettelPlus);
                }
            });
        } else {
            registerPackVTFree(promotionModel, null, isVtFree, typeTab, isViettelPlus);
        }

    }

    /**
     * Like omiPreOderMomoZalo but for term orders: it also sends the CDT code and the channel
     * "MYVIETTEL", and a paymentFrom other than MOMO, SHOPEE or ZALO does nothing after a
     * successful reply.
     */
    private void omiPreOderMomoZaloPre(String token, String type, String payment, String packageCode, String type_payment, String amount, String paymentFrom, String codeCDT) {
        DialogUtils.showProgressDialog(mActivityBase);
        NetWorkController.omiPreOrderZaloPayMomoPre(token, type, payment, packageCode, type_payment, codeCDT, "MYVIETTEL", invoice_request,
                custInfo, new ViettelCallback<OmiPreOrderV2Result>() {

                    @Override
                    public void onViettelSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                        DialogUtils.dismissProgressDialog();
                        if (response.body().getErrorCode() == 0) {
                            if (paymentFrom.equals("MOMO")) {
                                callOmiPreOrderMoMoSuccess(response.body().getData().getDeeplink(), amount);
                            } else if (paymentFrom.equals("SHOPEE")) {
                                callOmiPreOrderShopeeSuccess(response.body().getData().getUrlProcess(), amount);
                            } else if (paymentFrom.equals("ZALO")) {
                                payZalo(response.body().getData().getDeeplink(), "");
                            }
                        } else {
                            if (response.body().getMessage() != null)
                                com.sellania.myviettel.util.Toast.customToastFullContent(getActivity(), response.body().getMessage(), Toast.LENGTH_LONG);
                            else
                                Toast.makeText(getContext(), getContext().getString(com.sellania.vietteldiscovery.R.string.error_fail_default_new), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                        DialogUtils.dismissProgressDialog();
                    }
                });
    }

    /**
     * Starts registration of a promotion package and logs it. getItalk "0" opens the DialogUtils
     * register flow and hands this fragment to DialogUtils; "1" toggles the Italk service; any
     * other value starts nothing, yet the logging below still runs. A purchase_open event is
     * logged per tab type, and each call sends a button-click tracking event with the package
     * code.
     */
    private void registerPackVTFree(PromotionModel promotionModel, GetPromotionDataUssdResult.PromotionUssdModel dataModel, boolean isVtFree, String isTabType, boolean isViettelplus) {
        if (promotionModel.getItalk().equals("0")) {
            DialogUtils.onRegisterPromotionClick(mActivityBase, UserModel.loadData(getActivity()).getToken(), promotionModel, isVtFree, isTabType, isViettelplus, dataModel);
            DialogUtils.setTabFragmentPackage(this);
        } else if (promotionModel.getItalk().equals("1")) {
            onItalkClicked(promotionModel);
        }
        MeasureTimeLogger.getInstance().getStartTime1();
        switch (isTabType) {
            case "goi_cuoc_hot":
                MainPackageCallback.getLoggerForAction("goi_cuoc_hot").logEventPurchase
                        (getActivity(), "goi_cuoc_hot", "goi_cuoc_hot", "purchase_open", "VND", 0D);
                break;
            case "goi_cuoc_data":
                MainPackageCallback.getLoggerForAction("goi_cuoc_data").logEventPurchase
                        (getActivity(), "goi_cuoc_data", "goi_cuoc_data", "purchase_open", "VND", 0D);
                break;
            case "goi_cuoc_thoai_sms":
                MainPackageCallback.getLoggerForAction("goi_cuoc_thoai_sms").logEventPurchase
                        (getActivity(), "goi_cuoc_thoai_sms", "goi_cuoc_thoai_sms", "purchase_open", "VND", 0D);
                // Only the goi_cuoc_thoai_sms tab also pushes a package_register event with action
                // type, code, screen and price, e.g. price 50000 becomes "50000đ".
                HashMap paramsAdd = new HashMap<>();
                paramsAdd.put("type", MeasureTimeLogger.getInstance().getActionType());
                paramsAdd.put("package_name", promotionModel.getCode());
                paramsAdd.put("screen", "tab_goi_cuoc");
                paramsAdd.put("price", promotionModel.getPrice() + "" + "đ");
                InsiderUtils.pushEventWithMultipleParam("package_register", paramsAdd);

                break;
            case "goi_cuoc_combo":
                FBLoggerUtil.getFBLoggerUtil().logEventPurchase
                        (getActivity(), "goi_cuoc_combo", "goi_cuoc_combo", "purchase_open", "VND", 0D);
                break;
            case "goi_cuoc_tang":
                MainPackageCallback.getLoggerForAction("goi_cuoc_tang").logEventPurchase
                        (getActivity(), "goi_cuoc_tang", "goi_cuoc_tang", "purchase_open", "VND", 0D);
                break;
            default:
                break;
        }

        TrackingData trackingData = new TrackingData();
        trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
        trackingData.objectName = "DANG_KY";
        trackingData.objectType = "GOI_CUOC";
        EventData eventData = new EventData();
        eventData.eventCommand = "OPEN";
        eventData.packCode = "" + promotionModel.getCode();
        trackingData.eventData = eventData;
        ApplicationController.getInstance().sendTrackingEvent(trackingData);
    }

    /**
     * Fetches the payment methods for change_promotion at the term fee and opens checkout with
     * them for request 103; an error code shows the server message and logs package_register_fail
     * with it as the reason.
     */
    private void registerPackWithPromotionPostPaid(PromotionModel mDataUpdate, ItemPolicyPromotion mDataUpdate2) {
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.getListPayMethod(UserModel.loadData(getContext()).getToken(), "change_promotion", mDataUpdate2.getFee(), new CommonCallback<ListPayMethodResult>(getActivity()) {
            @Override
            public void onSuccess(Call<ListPayMethodResult> call, Response<ListPayMethodResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // Progress is dismissed before the detached-fragment check so it closes either
                // way.
                if (Utils.isNullContext(getContext()))
                    return;
                if (response.body().getErrorCode() == 0) {
                    Intent intent = new Intent(getActivity(), CheckoutPaymentActivity.class);
                    intent.putExtra("TAG_CHECK_OUT_PAYMENT", response.body().getData());
                    intent.putExtra("TAG_AMOUNT_PAYMENT", String.valueOf(mDataUpdate2.getFee()));
                    intent.putExtra("TAG_PROMOTIONUSSDMODEL", mDataUpdate);
                    intent.putExtra("SERVICE_CODE", "change_promotion");
                    intent.putExtra("TAG_CODE_CDT", mDataUpdate2.getCode());
                    intent.putExtra("SHOW_SHIP", false);
                    intent.putExtra("TAG_IS_SHOW_CTT", mDataUpdate.getCtt() + "");
                    intent.putExtra("TAG_IS_SHOW_VTPAY", mDataUpdate.getAllowViettelpay() + "");
                    startActivityForResult(intent, 103);
                } else {
                    InsiderUtils.pushEventWithIndividualParam("package_register_fail", "reason", response.body().getMessage());
                    Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onViettelFailure(Call<ListPayMethodResult> call) {
                super.onViettelFailure(call);
                DialogUtils.dismissProgressDialog();
                InsiderUtils.pushEventNoParameter("package_register_fail");
                if (Utils.isNullContext(getContext())) return;
                Toast.makeText(getContext(), com.sellania.vietteldiscovery.R.string.he_thong_ban_new, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Opens the contact picker, asking for contact permissions first when READ_CONTACTS is not
     * granted; the answer returns to onRequestPermissionsResult with code 123, which opens the
     * picker. Exceptions are logged and swallowed.
     */
    public void requestPermissionDataTet() {
        try {
            int hasReadContactPermission = getActivity().checkSelfPermission(
                    Manifest.permission.READ_CONTACTS);

            if (hasReadContactPermission != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS}, 123);
            } else {
                showContactDataTet();
            }
        } catch (Exception ex) {
            MyLogger.log(ex);
        }
    }

    private void showContactDataTet() {
        try {
            // The result arrives in onActivityResult under PICK_CONTACT.
            startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), PICK_CONTACT);
        } catch (Exception ex) {
            MyLogger.log(ex);
        }
    }

    /**
     * Opens the detail screen of the package at outPosition in the USSD list after setTypePack.
     * The click log uses the package code, or the pack code when the code is empty, plus its id.
     */
    @Override
    public void onDataUssdItemClick(ArrayList<PromotionModel> listPromotionDataTemp, ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listPromotionUssdModelTemp, Object nameOuter, int outPosition, int inPosition, boolean isViettelPlus, TabMenuPack tabMenuPack) {
        listPromotionUssdModelTemp.get(outPosition).setTypePack();
        ActionOpenDetailPackage openDetail = new ActionOpenDetailPackage(mActivityBase);
        openDetail.setPackageDetail(listPromotionUssdModelTemp.get(outPosition));
        openDetail.setViettelPlus(isViettelPlus);
        openDetail.setValueLogClick(com.sellania.myviettel.util.StringUtils.isNullOrEmpty(listPromotionUssdModelTemp.get(outPosition).getCode()) ? listPromotionUssdModelTemp.get(outPosition).getPackCode() : listPromotionUssdModelTemp.get(outPosition).getCode(), listPromotionUssdModelTemp.get(outPosition).getId());
        openDetail.startActivity();
    }

    /**
     * Same as above, but marks the package as roaming first when this is the roaming tab.
     */
    @Override
    public void onDataUssdItemClick(ArrayList<PromotionModel> dataAutoRl, ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> promotionEvents, Object itemCsgt, int adapterPosition, int position, boolean isViettelPlus, boolean b, ItemMenu itemMenu) {
        if (isTabRoaming) promotionEvents.get(adapterPosition).setIsRoamingPackage(1);
        ActionOpenDetailPackage openDetail = new ActionOpenDetailPackage(mActivityBase);
        openDetail.setPackageDetail(promotionEvents.get(adapterPosition));
        openDetail.setViettelPlus(isViettelPlus);
        openDetail.setValueLogClick(com.sellania.myviettel.util.StringUtils.isNullOrEmpty(promotionEvents.get(adapterPosition).getCode()) ? promotionEvents.get(adapterPosition).getPackCode() : promotionEvents.get(adapterPosition).getCode(), promotionEvents.get(adapterPosition).getId());
        openDetail.startActivity();
    }

    /**
     * Logs a detail view using the display name from dataAutoRl, then opens the entry of
     * promotionEvents at the same position, so both lists must share their indexes.
     */
    @Override
    public void onPromotionItemClick(ArrayList<PromotionModel> dataAutoRl, ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> promotionEvents, Object itemCsgt, int adapterPosition, int position, boolean isViettelPlus) {
        InsiderUtils.pushEventDetailPackage(dataAutoRl.get(adapterPosition).getDisplayName(), "goi_cuoc_thoai_sms");
        if (isTabRoaming) promotionEvents.get(adapterPosition).setIsRoamingPackage(1);
        ActionOpenDetailPackage openDetail = new ActionOpenDetailPackage(mActivityBase);
        openDetail.setPackageDetail(promotionEvents.get(adapterPosition));
        openDetail.setValueLogClick(com.sellania.myviettel.util.StringUtils.isNullOrEmpty(promotionEvents.get(adapterPosition).getCode()) ? promotionEvents.get(adapterPosition).getPackCode() : promotionEvents.get(adapterPosition).getCode(), promotionEvents.get(adapterPosition).getId());
        openDetail.startActivity();
    }

    /**
     * Register switch of a USSD row. The switch and tab type are stored first for the later
     * payment steps. isReg 1 opens NKhuyenMaiDetail with the package; isReg 0 branches on login
     * state; any other value does nothing.
     */
    @Override
    public void onRegisterUssdClick(GetPromotionDataUssdResult.PromotionUssdModel p, PromotionDataUssdViewHolder.MySwitchListener sw, String tabType, boolean isViettelPlus) {
        setSwRegister(sw);
        this.tabType = tabType;
        if (p.getIsReg() == 1) {
            Intent i = new Intent(mActivityBase, NKhuyenMaiDetail.class);
            i.putExtra("content", p);
            i.putExtra("type", 1);
            mActivityBase.startActivity(i);
        } else if (p.getIsReg() == 0) {
            p.setTypePack();
            // Handled as not logged in when there is no token, isCoDinhAccountReal is true, or
            // getIsViettelInternal() is 0.
            if (UserModel.loadData(getActivity()).getToken().isEmpty() || UserModel.loadData(getActivity()).isCoDinhAccountReal() || UserModel.loadData(getActivity()).getIsViettelInternal() == 0) {
                // Dang ky khi chua login
                swTemp = sw;
                // Kept for loadUssdPromotionData, which reuses this package and switch after a
                // request-110 result.
                promotionUssdModel = p;
                // Show dialog phone input
                int bookingTime = -1;
                // Booking time is forwarded only for roaming packages; others keep -1.
                if (p.isRoaming()) {
                    bookingTime = p.getBookingTime();
                }
                uiDialogInputPhoneNumber = new UIDialogInputPhoneNumber(getActivity(), new UIDialogInputPhoneNumber.callbackPhoneDialog() {
                    @Override
                    public void clickToContact() {
                        // The contact button goes through the permission check before the picker.
                        requestPermissionDataTet();
                    }

                    @Override
                    public void register(String phoneNumber) {
                        // Tracking failures are caught so they cannot stop the OTP request below.
                        try {
                            // logEventClick: Dang ky khong can dang nhap bam xac nhan
                            TrackingData trackingData = new TrackingData();
                            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                            trackingData.objectName = "XAC_NHAN_DANG_KY_NO_LOGIN";
                            trackingData.objectType = "XAC_NHAN_DANG_KY_NO_LOGIN";
                            EventData eventData = new EventData();
                            eventData.eventCommand = "XAC_NHAN";
                            trackingData.eventData = eventData;
                            ApplicationController.getInstance().sendTrackingEvent(trackingData);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        // The pack code is passed twice: as packageCode and as
                        // resultDescriptionData, which reaches getSmsOtp as its rowExtra.
                        requestOtpRegisterPackage(TabFragmentPackage.this, phoneNumber, p.getPackCode(), p.getConfirmRegReason(), p.getParentType(), p.getPackCode());
                    }
                }).setBookingTime(bookingTime).build();
            } else {
                // Roaming packages with booking time 1 skip the dialogs and open the detail screen
                // straight at its confirm step.
                if (p.isRoaming() && p.getBookingTime() == 1) {
                    p.setIsRoamingPackage(1);
                    ActionOpenDetailPackage openDetail = new ActionOpenDetailPackage(mActivityBase);
                    openDetail.setPackageDetail(p);
                    openDetail.setValueLogClick(StringUtils.isEmpty(p.getCode()) ? p.getPackCode() : p.getCode(), p.getId());
                    openDetail.setEntryPointDirectional("confirmRegisterScreen");
                    openDetail.startActivity();
                    return;
                }
                // Resets the DialogUtils date to null before the register flow starts.
                DialogUtils.setDate(null);
                swTemp = sw;
                DialogUtils.onRegisterUssdClick(mActivityBase, UserModel.loadData(getActivity()).getToken(), p, swTemp, tabType, isViettelPlus, null);
                // Hands this fragment to DialogUtils for the flow just started.
                DialogUtils.setTabFragmentPackage(this);
            }
        }
    }

    public PromotionDataUssdViewHolder.MySwitchListener getSwRegister() {
        return swRegister;
    }

    public void setSwRegister(PromotionDataUssdViewHolder.MySwitchListener swRegister) {
        this.swRegister = swRegister;
    }

    /**
     * Confirm dialog for cancelling an Italk package; its button enqueues unregisterItalk with the
     * default callback, which reloads promotions on error code 0.
     */
    public void unregisItalk(PromotionModel p) {
        String message = p.getMessageDialog();
        String titleMessage = p.getLabel();
        Dialog dialog = new NDialogITalkConfirm(mActivityBase, message, titleMessage, false, new TabDialogCallback(this), new NKhuyenMaiDetail.OnItalkConfirmRegister() {
            @Override
            public void onButtonClicked(String phone) {
                mActivityBase.showProgressDialog(mActivityBase);
                com.sellania.myviettelV2.util.Utils.getViettelAPI().unregisterItalk(UserModel.loadData(getActivity()).getToken(), p.getCode()).enqueue(getDefaultCallback(TabFragmentPackage.this));
            }
        });
        // Stretches the dialog window to full width with wrapped height before it is shown.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        wmlp.copyFrom(window.getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wmlp);
        dialog.show();
    }

    /**
     * Registers an Italk package for the number typed in the confirm dialog. The callback is built
     * and stored first because the dialog's button enqueues through getCallbackRegisItalk. A
     * needOTP "1" reply opens an OTP dialog that resends with the OTP and the number saved by
     * setNumber; error code 0 then shows ads, logs success, reloads promotions and shows the Noel
     * dialog.
     */
    public void regisItalk(PromotionModel p) {
        callbackRegisItalk = new ViettelCallback<SimpleResult>(mActivityBase) {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                // Stops on a null body or one that ResponseValidator rejects.
                if (response.body() == null || !ResponseValidator.validateResponse(response.body(), mActivityBase))
                    return;

                mActivityBase.dismissProgressDialog();
                if ("1".equals(response.body().getNeedOTP())) {
                    UtilsTTC.showDialogOtpData(mActivityBase, new OtpDataDialog.OtpDataDialogListener() {
                        @Override
                        public void onOtpDialog(String otp, OtpDataDialog dialog) {
                            com.sellania.myviettelV2.util.Utils.getViettelAPI().registerItalk(UserModel.loadData(getActivity()).getToken(),
                                    p.getCode(), getNumber(TabFragmentPackage.this), otp).enqueue(new ViettelCallback<SimpleResult>(mActivityBase) {
                                @Override
                                public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {

                                    if (response.body() == null || !ResponseValidator.validateResponse(response.body(), mActivityBase))
                                        return;

                                    mActivityBase.dismissProgressDialog();
                                    // The OTP dialog closes only when the server no longer asks
                                    // for an OTP; otherwise it stays open for another attempt.
                                    if ("0".equals(response.body().getNeedOTP())) {
                                        dialog.dismiss();
                                    }
                                    if (SdkCallbackRouter.showToastAndGetBody(response.body(), mActivityBase, Toast.LENGTH_SHORT,
                                            response).getErrorCode() == 0) {
                                        showRegisterAds(TabFragmentPackage.this);
                                        InsiderUtils.pushEventPackageRegisterSuccess(MeasureTimeLogger.getInstance().getActionType(), p.getCode(), p.getPrice() + "");
                                        reloadPromotion(TabFragmentPackage.this);
                                        UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());
                                    } else {
                                        com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage());
                                        InsiderUtils.pushEventWithIndividualParam("package_register_fail", "reason", response.body().getMessage());
                                    }
                                }

                                @Override
                                public void onViettelFailure(Call<SimpleResult> call) {
                                    mActivityBase.dismissProgressDialog();
                                }
                            });
                        }
                    });
                } else {
                    // Show message
                    if (SdkCallbackRouter.showToastAndGetBody(response.body(), mActivityBase, Toast.LENGTH_SHORT,
                            response).getErrorCode() == 0) {
                                showRegisterAds(TabFragmentPackage.this);
                                InsiderUtils.pushEventPackageRegisterSuccess(MeasureTimeLogger.getInstance().getActionType(), p.getCode(), p.getPrice() + "");
                                reloadPromotion(TabFragmentPackage.this);
                            UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage());
                        InsiderUtils.pushEventWithIndividualParam("package_register_fail", "reason", response.body().getMessage());
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                mActivityBase.dismissProgressDialog();
            }
        };

        String message = p.getMessageDialog();
        String titleMessage = p.getLabel();
        Dialog dialog = new NDialogITalkConfirm(mActivityBase, message, titleMessage, true, new TabDialogCallback(this), new NKhuyenMaiDetail.OnItalkConfirmRegister() {
            @Override
            public void onButtonClicked(String phone) {
                // The number is saved before the request so the OTP resend can reuse it.
                setNumber(TabFragmentPackage.this, phone);
                mActivityBase.showProgressDialog(mActivityBase);
                com.sellania.myviettelV2.util.Utils.getViettelAPI().registerItalk(UserModel.loadData(getActivity()).getToken(), p.getCode(), phone).enqueue(getCallbackRegisItalk(TabFragmentPackage.this));
            }
        });
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        wmlp.copyFrom(window.getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wmlp);
        dialog.show();
    }

    /**
     * Static setter for the number reused by the Italk OTP step.
     */
    public static void setNumber(TabFragmentPackage tfp, String mNumber) {
        tfp.mNumber = mNumber;
    }

    /**
     * usedState "0" leads to registration; any other value, null included, leads to cancellation.
     */
    public void onItalkClicked(PromotionModel p) {
        if ("0".equals(p.getUsedState())) {
            regisItalk(p);
        } else {
            unregisItalk(p);
        }
    }

    /**
     * Dang ky vtFree
     */
    @Override
    public void onRegisterPromotionClick(PromotionModel p, GetPromotionDataUssdResult.PromotionUssdModel promotionUssdModel, boolean isVtFree, String tabType, boolean isViettelPlus) {
        // setTypePack runs first. Roaming packages with booking time 1 open the detail screen at
        // its confirm step; otherwise postpaid subscribers go through the CDT term lookup and
        // everyone else straight to registerPackVTFree.
        p.setTypePack();
        if (p.isRoaming() && p.getBookingTime() == 1) { // go ngay
            p.setIsRoamingPackage(1);
            ActionOpenDetailPackage openDetail = new ActionOpenDetailPackage(mActivityBase);
            openDetail.setPackageDetail(p);
            openDetail.setValueLogClick(p.getCode(), p.getId());
            openDetail.setEntryPointDirectional("confirmRegisterScreen");
            openDetail.startActivity();
            return;
        }

        // đăng ký gói CĐT
        DialogUtils.setDate(null);
        if (UserModel.loadData(getContext()).getServiceType().equals("POST_PAID")) {
            registerCDTTS(p, isVtFree, tabType, isViettelPlus);
        } else {
            registerPackVTFree(p, promotionUssdModel, isVtFree, tabType, isViettelPlus);
        }

    }

    /**
     * Looks up prepaid-term options for the package code; SettingCallbackListener and
     * TabRegisterCallback receive the outcome together with this fragment, the package and the
     * flags.
     */
    public void registerCDTTS(PromotionModel p, boolean isVtFree, String tabType, boolean isViettelPlus) {
        new GetListCDTByPackageCode(getActivity(), new SettingCallbackListener(this, p, isVtFree, tabType, isViettelPlus, 1),
                new TabRegisterCallback(this, p), true).getListCDTBy(MainPackageCallback.getToken13(this), p.getCode());

    }

    /**
     * Postpaid V3 wallet pre-order with a CDT code: sends the fixed type "54" and channel
     * "MYVIETTEL", and needs both body and data before dispatching on paymentFrom like the other
     * pre-orders.
     */
    public void registerOmiPreOrderV3MoMoZaLoPay(String token, String packageCode, String cdtCode, String payment, String amount, String paymentFrom, String tab_expire) {
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.registerOmiPreOrderV3ZaloMomo(token, packageCode, cdtCode, "54", payment, "MYVIETTEL", tab_expire, invoice_request, custInfo, new CommonCallback<OmiPreOrderV2Result>(getActivity(), false) {
            @Override
            public void onError(Call<OmiPreOrderV2Result> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                com.sellania.myviettel.util.Toast.showToast(getActivity(), getActivity().getString(com.sellania.vietteldiscovery.R.string.he_thong_ban_quy_khach_vui_long_thu_lai_sau));
            }

            @Override
            public void onSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    if (paymentFrom.equals("MOMO")) {
                        callOmiPreOrderMoMoSuccess(response.body().getData().getDeeplink(), amount);
                    } else if (paymentFrom.equals("SHOPEE")) {
                        callOmiPreOrderShopeeSuccess(response.body().getData().getUrlProcess(), amount);
                    } else if (paymentFrom.equals("ZALO")) {
                        payZalo(response.body().getData().getDeeplink(), "");
                    }
                } else {
                    // A null body falls back to the generic busy message.
                    String result = response.body() != null ? response.body().getMessage() : getActivity().getString(com.sellania.vietteldiscovery.R.string.he_thong_ban_quy_khach_vui_long_thu_lai_sau);
                    com.sellania.myviettel.util.Toast.customToastFullContent(getActivity(), result, Toast.LENGTH_LONG);
                }
            }
        });
    }

    @Override
    public void onRegisterUssdBuyMore(GetPromotionDataUssdResult.PromotionUssdModel dataModel, boolean isViettelPlus) {
        // The callback must exist before the confirm dialog below is shown, since its
        // normal-register button enqueues with callbackRegisterUssdBuyMore. A reply carrying an
        // MVError opens the error report dialog and stops; needOTP "1" opens an OTP dialog that
        // resends with the code; otherwise the message is toasted and error code 0 counts as
        // success.
        callbackRegisterUssdBuyMore = new CommonCallback<SimpleResult>(getActivity()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                // A detached fragment skips all UI work.
                if (Utils.isNullContext(TabFragmentPackage.this.getContext()))
                    return;
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(TabFragmentPackage.this.getContext()))
                    return;
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    MVError error = response.body().getError();
                    if (error != null) {
                        com.quarefen.myviettel.util.Utils.showDialogReportErrorV2(getActivity(), error,
                                "MH_Muagoicuoc_Dangkygoi", "MH_Muagoicuoc_Dangkygoi",
                                "\u0110\u0103ng k\u00fd mua g\u00f3i c\u01b0\u1edbc (tho\u1ea1i/data/sms/vas)",
                                response.body().getMessage());
                        return;
                    }
                }
                if ("1".equals(response.body().getNeedOTP())) {
                    UtilsTTC.showDialogOtpData(mActivityBase, new OtpDataDialog.OtpDataDialogListener() {
                        @Override
                        public void onOtpDialog(String otp, OtpDataDialog dialog) {
                            DialogUtils.showProgressDialog(getActivity());
                            com.sellania.myviettelV2.util.Utils.getViettelAPI().registerDataUssd(MainPackageCallback.getToken13(TabFragmentPackage.this), dataModel.getParentType(),
                                    dataModel.getPackCode(), otp).enqueue(new CommonCallback<SimpleResult>(getActivity()) {
                                @Override
                                public void onError(Call<SimpleResult> call) {
                                    super.onError(call);
                                    if (Utils.isNullContext(TabFragmentPackage.this.getContext()))
                                        return;
                                    DialogUtils.dismissProgressDialog();
                                }

                                @Override
                                public void onSuccess(Call<SimpleResult> otpCall, Response<SimpleResult> otpResponse) {
                                    super.onSuccess(otpCall, otpResponse);
                                    if (Utils.isNullContext(TabFragmentPackage.this.getContext()))
                                        return;
                                    DialogUtils.dismissProgressDialog();
                                    if (otpResponse.body() != null) {
                                        MVError otpError = otpResponse.body().getError();
                                        if (otpError != null) {
                                            com.quarefen.myviettel.util.Utils.showDialogReportErrorV2(getActivity(), otpError,
                                                    "MH_Muagoicuoc_Dangkygoi", "MH_Muagoicuoc_Dangkygoi",
                                                    "\u0110\u0103ng k\u00fd mua g\u00f3i c\u01b0\u1edbc (tho\u1ea1i/data/sms/vas)",
                                                    otpResponse.body().getMessage());
                                            return;
                                        }
                                    }
                                    // The OTP dialog stays open for a retry unless the server
                                    // reports needOTP "0".
                                    if ("0".equals(otpResponse.body().getNeedOTP())) {
                                        dialog.dismiss();
                                    }
                                    Toast.makeText(TabFragmentPackage.this.getContext(), otpResponse.body().getMessage(), Toast.LENGTH_SHORT).show();
                                    if (otpResponse.body().getErrorCode() == 0) {
                                        showRegisterAds(TabFragmentPackage.this);
                                        InsiderUtils.pushEventPackageRegisterSuccess(MeasureTimeLogger.getInstance().getActionType(), dataModel.getPackCode(), "" + dataModel.getPrice());
                                        UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, TabFragmentPackage.this.getContext());
                                    } else {
                                        InsiderUtils.pushEventWithIndividualParam("package_register_fail", "reason", otpResponse.body().getMessage());
                                    }
                                }
                            });
                        }
                    });
                } else {
                    Toast.makeText(TabFragmentPackage.this.getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    if (response.body().getErrorCode() == 0) {
                        showRegisterAds(TabFragmentPackage.this);
                        UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, TabFragmentPackage.this.getContext());
                        InsiderUtils.pushEventPackageRegisterSuccess(MeasureTimeLogger.getInstance().getActionType(), dataModel.getPackCode(), "" + dataModel.getPrice());
                    } else {
                        InsiderUtils.pushEventWithIndividualParam("package_register_fail", "reason", response.body().getMessage());
                    }
                }
            }
        };
        // Shown only after the callback above has been stored.
        showDialogConfirmRegisterForDataTradePointViettelId(dataModel, isViettelPlus);
    }

    /**
     * Opens the wallet deeplink after setting two static ApplicationController flags that name
     * this tab as the return screen. If starting it throws, as when no installed app handles the
     * link, the wallet's store page is opened instead.
     */
    public void callOmiPreOrderMoMoSuccess(String deeplink, String totalPayment) {
        ApplicationController.FROM_MOMO_TO_SPLASH = true;
        ApplicationController.SCREEN_TO_MOMO = "tab_goi_cuoc";
        try {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            sendIntent.setData(Uri.parse(deeplink));
            startActivity(sendIntent);
        } catch (Exception ex) {
            Intent intent = android.support.v4.media.CommonHelpers.intentWithFlags(Intent.FLAG_ACTIVITY_NEW_TASK, Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=com.mservice.momotransfer"));
            startActivity(intent);
        }
    }

    /**
     * Same pattern for the "SHOPEE" code, with a different store page as fallback.
     */
    public void callOmiPreOrderShopeeSuccess(String deeplink, String totalPayment) {
        ApplicationController.FROM_MOMO_TO_SPLASH = true;
        ApplicationController.SCREEN_TO_MOMO = "tab_goi_cuoc";
        try {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            sendIntent.setData(Uri.parse(deeplink));
            startActivity(sendIntent);
        } catch (Exception ex) {
            Intent intent = android.support.v4.media.CommonHelpers.intentWithFlags(Intent.FLAG_ACTIVITY_NEW_TASK, Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=com.beeasy.toppay"));
            startActivity(intent);
        }
    }

    /**
     * Opens the process URL in WebViewViettelpay and logs the outcome. Success pushes analytics
     * events, ends the time measurement and posts the top-up done event with true; failure does
     * the same with false. The integer parse of the total sits in a try, so a value that does not
     * parse only skips that purchase log.
     */
    public void callOmiPreOrderSuccess(String urlProcess, String urlResult, String totalPayment) {
        UtilsTTC.showWebviewViettelpay(getActivity().getFragmentManager(),
                urlProcess, urlResult, new WebViewViettelpay.CallbackRegisterSuccess() {
                    @Override
                    public void registerSuccess() {
                        String insiderArg = StringDecoder.decode(11573);
                        String totalPay = totalPayment;
                        InsiderUtils.pushEventWith2KeyAndValue(StringDecoder.decode(11574), StringDecoder.decode(11575), StringDecoder.decode(11576), insiderArg, totalPay);

                        BuyCardNoLoginDialogCallback.endMeasureAndGetLogger(MeasureTimeLogger.getInstance())
                                .logTimeDuration(UserModel.loadData(getContext()).getToken());
                        try {
                            FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getContext(), StringDecoder.decode(11577), StringDecoder.decode(11578),
                                    StringDecoder.decode(11579), StringDecoder.decode(11580), Integer.parseInt(totalPayment));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        ESimWithoutLoginCallbacks.postNapTienDoneEvent(true);
                    }

                    @Override
                    public void registerFail() {
                        String insiderArg = StringDecoder.decode(11566);
                        String insiderArg2 = StringDecoder.decode(11567);
                        InsiderUtils.pushEventWithKeyAndValue(StringDecoder.decode(11568), insiderArg, insiderArg2);
                        BuyCardNoLoginDialogCallback.endMeasureAndGetLogger(MeasureTimeLogger.getInstance())
                                .logTimeDuration(UserModel.loadData(getContext()).getToken());
                        EventBusWrapper.post(new MVEventBusNapTienDone(false));
                        try {
                            FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getContext(), StringDecoder.decode(11569), StringDecoder.decode(11570),
                                    StringDecoder.decode(11571), StringDecoder.decode(11572), Integer.parseInt(totalPayment));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Posted sticky so ChoiceTimeCtkmActivity, which starts after the post, can still receive the
     * package and its term options.
     */
    private void openConfirmRegisterScreen(ListPrepaidResult listPrepaidResult, PromotionModel dataModel) {
        EventBus.getDefault().postSticky(new ChoiceTimeCtkmEvenBus(listPrepaidResult, dataModel));
        Intent intent = new Intent(getActivity(), ChoiceTimeCtkmActivity.class);
        getActivity().startActivity(intent);
    }

    @Override
    public void onUnRegisterUssdClick(final GetPromotionDataUssdResult.PromotionUssdModel p) {
        // Shows the server result as a toast when the unregister call returns; it is handed to the
        // confirm dialog's listener together with this fragment and the package.
        CommonCallback<SimpleResult> callback = new CommonCallback<SimpleResult>(getActivity()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getContext()))
                    return;
                DialogWindowHelper.showResultToast(response.body(), getContext(), Toast.LENGTH_SHORT);

            }
        };
        final String message;
        final String textConfirm;
        // A registered package with is_renewed "1" gets the cancel-renewal texts and no warning;
        // every other case uses the package's own unregister text with the warning shown.
        if (p.getIsReg() == 1 && p.getIs_renewed().equals("1")) {
            message = getContext().getString(R.string.confirm_huy_renewed);
            textConfirm = getContext().getString(com.sellania.vietteldiscovery.R.string.huy_gia_han);
        } else {
            message = p.getConfirmUnreg();
            textConfirm = getContext().getString(R.string.btn_confirm_huy);
        }
        final NDialogConfirm dialogConfirm = new NDialogConfirm(getContext(), message, new androidx.camera.core.processing.CallbackForwarder(this, 22, p, callback));
        dialogConfirm.setTitle(getString(R.string.confirm_huy));
        dialogConfirm.setTvConfirmRegister(textConfirm);
        dialogConfirm.setVisiableCancel();
        if (!(p.getIsReg() == 1 && p.getIs_renewed().equals("1"))) {
            dialogConfirm.setVisiableWarning();
        }
        dialogConfirm.show();
    }

    private void sendUnregisterUssd(GetPromotionDataUssdResult.PromotionUssdModel p, CommonCallback callback) {

        if (!NetworkUtils.isConnect(getContext())) {
            com.sellania.myviettel.util.Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getActivity());
        // type is typeReg, or parentType when typeReg is null or empty.
        String type = StringUtils.isNullOrEmpty(p.getTypeReg()) ? p.getParentType() : p.getTypeReg();
        com.sellania.myviettelV2.util.Utils.getViettelAPI().unregisterDataUssd(MainPackageCallback.getToken13(this), type,
                p.getPackCode()).enqueue(callback);
    }

    @Override
    public void onUngTruocDataClick(String contentConfirm, String descriptionData, String packCode) {
        // Advance-data flow: confirm, call advancePackage, then show the completion dialog either
        // with the description and code 0 or with the server message and its error code. Only the
        // success dialog refreshes the home fragment when closed.
        new UngTruocDataConfirmDialog(getActivity(), contentConfirm, descriptionData, new UngTruocDataConfirmDialog.CallApiAdvancePackage() {
            @Override
            public void callApi() {
                DialogUtils.showProgressDialog(getActivity());
                NetWorkController.advancePackage(MainPackageCallback.getToken13(TabFragmentPackage.this), packCode, new CommonCallback<UngTruocDataResult>(getActivity()) {
                    @Override
                    public void onSuccess(Call<UngTruocDataResult> call, Response<UngTruocDataResult> response) {
                        // Checked before super.onSuccess, so a detached fragment skips the base
                        // handling too.
                        if (Utils.isNullContext(getActivity()))
                            return;
                        super.onSuccess(call, response);
                        if (response.body().getErrorCode() == 0) {
                            new UngTruocDataCompleteDialog(getActivity(), descriptionData, 0, new UngTruocDataCompleteDialog.CallBackUngDataSuccess() {
                                @Override
                                public void ungDataSuccess() {
                                    if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                                        NMainActivity.getInstance().fragmentHome.onRefresh();
                                    }
                                }
                            }).show();
                        } else {
                            new UngTruocDataCompleteDialog(getActivity(), response.body().getMessage(), response.body().getErrorCode(), new UngTruocDataCompleteDialog.CallBackUngDataSuccess() {
                                @Override
                                public void ungDataSuccess() {
                                    // nothing to do
                                }
                            }).show();
                        }
                    }

                    @Override
                    public void onViettelFailure(Call<UngTruocDataResult> call) {
                        if (Utils.isNullContext(getActivity()))
                            return;
                        // Reuses onError for the base failure handling before the network toast.
                        onError(call);
                        Toast.makeText(getActivity(), R.string.error_network, Toast.LENGTH_SHORT).show();
                    }
                });

            }
        }).show();
    }

    /**
     * Both contact hooks remember the dialog's listener and start the permission check;
     * onActivityResult returns the pick to it when no phone input dialog is open.
     */
    @Override
    public void showContactDonate(OnPickContact callbackListener) {
        pickContactDelegate = callbackListener;
        requestPermissionDataTet();
    }

    @Override
    public void showContactTalkConfirm(OnPickContact callbackListener) {
        pickContactDelegate = callbackListener;
        requestPermissionDataTet();
    }

    /**
     * Builds and shows the result popup: icon res, title and content, a close button with id 1001
     * handled by TabDialogCallback and a close icon handled by MultiTargetClickListener. The
     * dialog is stored in successStandardDialog so both dismiss helpers can close it.
     */
    private void showPopupResultRegister(String title, String content, int res) {
        successStandardDialog = new EasyDialogBuilder(getActivity())
                .appendMargin(0)
                .appendText("",
                        R.dimen.text_size_10sp,
                        TypefaceNew.getTypefaceSFProTextMedidum(getContext()),
                        R.color.color_B5B4B4)
                .appendMargin(16)
                .appendImage(res)
                .appendMargin(8)
                .appendTittle(title)
                .appendMargin(8)
                .appendText(content.isEmpty() ? "" : content,
                        com.sellania.vietteldiscovery.R.dimen.size_14sp,
                        TypefaceNew.getTypefaceSFUITextRegular(getContext()),
                        com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(16)
                .appendButton(getResources().getString(R.string.btn_close),
                        new TabDialogCallback(this), 1001,
                        TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()))
                .setOnClickListenerCloseButton(new MultiTargetClickListener(this, 2))
                .appendMargin(20)
                .build();
        ButtonBox buttonClose = (ButtonBox) successStandardDialog.findViewBoxById(1001);

        // Guards against a second show, then lets taps outside cancel the popup.
        if (!successStandardDialog.isShowing()) {
            successStandardDialog.show();
            successStandardDialog.setCanceledOnTouchOutside(true);
        }
    }

    /**
     * Postpaid VtFree CTT: pre-orders with the term code and invoice data; TabRegisterCallback
     * receives the reply with this fragment and the package.
     */
    private void cdtVtFreeOmiPreOrderV3(PromotionModel p, String codeCDT) {
        new RegisterPackageWithCDT(getActivity(), new TabRegisterCallback(this, p)).registerOmiPreOrderV3(MainPackageCallback.getToken13(this), p.getCode(), codeCDT, invoice_request, custInfo);
    }

    /**
     * Opens the pre-order URLs; on success logs viewed-package tracking when flagged and tells the
     * postpaid success listener if one is set. Failure does nothing.
     */
    void onCdtVtFreeOrderSuccess(PromotionModel promotionModel, OmiPreOrderV2Result.Data data) {
        UtilsTTC.showWebviewViettelpay(getActivity().getFragmentManager(), data.getUrlProcess(), data.getUrlResult(), new WebViewViettelpay.CallbackRegisterSuccess() {
            @Override
            public void registerSuccess() {
                if (promotionModel.isPackageViewed()) {
                    trackingPackageViewedRegSuccess(promotionModel.getCode());
                }
                if (getRegisterPackPostPaidSuccess(TabFragmentPackage.this) != null) {
                    getRegisterPackPostPaidSuccess(TabFragmentPackage.this).onRegisterSuccess(promotionModel);
                }
            }

            @Override
            public void registerFail() {

            }
        });
    }

    /**
     * Static bridge that opens the webview for a finished CDT VtFree pre-order.
     */
    public static void handleCdtVtFreeOrderSuccess(TabFragmentPackage tfp, PromotionModel promotionModel, OmiPreOrderV2Result.Data data) {
        tfp.onCdtVtFreeOrderSuccess(promotionModel, data);
    }

    /**
     * Sends a tracking event for a successful registration of a package flagged isPackageViewed;
     * exceptions are logged and swallowed.
     */
    public void trackingPackageViewedRegSuccess(String packCode) {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "tab_goi_cuoc_da_xem";
            trackingData.objectType = "tab_goi_cuoc_da_xem";
            EventData eventData = new EventData();
            eventData.eventCommand = "DANG_KY_THANH_CONG";
            eventData.packCode = packCode;
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception ex) {
            MyLogger.log(ex);
        }
    }

    /**
     * VNPAY CDT pre-order; it differs from the card-token variant below only in the callback flag
     * 0 versus 1 and the extra token arguments.
     */
    private void vnpayCDTOmiPreOrderV3(PromotionModel p, String codeCDT, String payment) {
        new RegisterPackageWithCDT(getActivity(), new TabRegisterWithCdtCallback(this, payment, p, 0)).registerVNPAYOmiPreOrderV3Invoice(MainPackageCallback.getToken13(this), p.getCode(), codeCDT, this.mCurrentPayment, invoice_request, custInfo);
    }

    private void vnpayCDTOmiPreOrderV3CardToken(PromotionModel p, String codeCDT, String payment) {
        new RegisterPackageWithCDT(getActivity(), new TabRegisterWithCdtCallback(this, payment, p, 1)).registerVNPAYOmiPreOrderV3Invoice(MainPackageCallback.getToken13(this), p.getCode(), codeCDT, this.mCurrentPayment, invoice_request, custInfo, createTokenCardVnPay, flagStoreToken);
    }

    /**
     * Opens the VNPAY webview with type "54"; success logs the purchase events, viewed-package
     * tracking and notifies the postpaid success listener. Failure and intermediate actions do
     * nothing.
     */
    private void showVnpayCardTokenWebview(String payment, PromotionModel promotionModel, OmiPreOrderV2Result.Data data) {
        UtilsTTC.showWebviewVnPay(getActivity(),
                data.getUrlProcess(),
                data.getUrlResult(),
                payment, "54", new WebViewViettelpay.CallbackPaymentWithVNPAY() {
                    @Override
                    public void registerAction(String action) {
                    }

                    @Override
                    public void registerSuccess() {
                        MultiActionDialogListener.trackPurchaseEvents("package_register_success_ctt", "package_register_success_ctt", "sqhqw1");
                        if (promotionModel.isPackageViewed()) {
                            trackingPackageViewedRegSuccess(promotionModel.getCode());
                        }
                        if (getRegisterPackPostPaidSuccess(TabFragmentPackage.this) != null) {
                            getRegisterPackPostPaidSuccess(TabFragmentPackage.this).onRegisterSuccess(promotionModel);
                        }
                    }

                    @Override
                    public void registerFail() {

                    }
                });
    }

    /**
     * Same as the card-token webview above, but its success event names come from StringDecoder.
     */
    private void showVnpayOrderWebview(String payment, PromotionModel promotionModel, OmiPreOrderV2Result.Data data) {
        UtilsTTC.showWebviewVnPay(getActivity(),
                data.getUrlProcess(),
                data.getUrlResult(),
                payment, "54", new WebViewViettelpay.CallbackPaymentWithVNPAY() {
                    @Override
                    public void registerAction(String action) {
                    }

                    @Override
                    public void registerSuccess() {
                        String eventKey = StringDecoder.decode(11564);
                        MultiActionDialogListener.trackPurchaseEvents(eventKey, eventKey, StringDecoder.decode(11565));
                        if (promotionModel.isPackageViewed()) {
                            trackingPackageViewedRegSuccess(promotionModel.getCode());
                        }
                        if (getRegisterPackPostPaidSuccess(TabFragmentPackage.this) != null) {
                            getRegisterPackPostPaidSuccess(TabFragmentPackage.this).onRegisterSuccess(promotionModel);
                        }
                    }

                    @Override
                    public void registerFail() {

                    }
                });
    }

    /**
     * Static bridge that opens the VNPAY webview for a finished order.
     */
    public static void onVnpayOrderSuccess(TabFragmentPackage tfp, String payment, PromotionModel promotionModel, OmiPreOrderV2Result.Data data) {
        tfp.showVnpayOrderWebview(payment, promotionModel, data);
    }

    /**
     * Reloads promotions and pushes the data into both the package fragment and the home fragment
     * of NMainActivity when they exist; checkToken on the error code gates the update.
     */
    private void loadDataPromotion() {
        mActivityBase.showProgressDialog(mActivityBase);
        com.sellania.myviettelV2.util.Utils.getViettelAPI().getPromotion(UserModel.loadData(getActivity()).getToken()).enqueue(new ViettelCallback<GetPromotionResult>() {
            @Override
            public void onViettelSuccess(Call<GetPromotionResult> call, Response<GetPromotionResult> response) {
                mActivityBase.dismissProgressDialog();
                if (response.body() != null && mActivityBase.checkToken(response.body().getErrorCode())) {
                    if (response.body().getData() != null) {
                        // No main activity instance: the data is dropped.
                        if (NMainActivity.getInstance() == null) return;
                        if (NMainActivity.getInstance().mFragmentPackage != null)
                            NMainActivity.getInstance().mFragmentPackage.updateDataPromotion(response.body().getData());

                        if (NMainActivity.getInstance().fragmentHome != null)
                            NMainActivity.getInstance().fragmentHome.updateDataPromotion(response.body().getData());
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<GetPromotionResult> call) {
                mActivityBase.dismissProgressDialog();
            }
        });
    }

    /**
     * Returns a SimpleResult callback for register and unregister replies: a validated body
     * dismisses progress and toasts the message, error code 0 reloads promotions, other codes
     * toast the message again. With true the success path also shows the Noel dialog.
     */
    private ViettelCallback<SimpleResult> getCallback(final boolean showDialogNoel) {
        if (!showDialogNoel) {
            return new ViettelCallback<SimpleResult>(mActivityBase) {
                @Override
                public void onViettelFailure(Call<SimpleResult> call) {
                    mActivityBase.dismissProgressDialog();
                }

                @Override
                public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                    if (response.body() != null) {

                        if (ResponseValidator.validateResponse(response.body(), mActivityBase)) {
                            mActivityBase.dismissProgressDialog();

                            Toast.makeText(mActivityBase, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    if (response.body().getErrorCode() == 0) {
                        reloadPromotion(TabFragmentPackage.this);
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage());
                    }
                }
            };
        } else {
            return new ViettelCallback<SimpleResult>(mActivityBase) {
                @Override
                public void onViettelFailure(Call<SimpleResult> call) {
                    mActivityBase.dismissProgressDialog();
                }

                @Override
                public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                    if (response.body() != null) {

                        if (ResponseValidator.validateResponse(response.body(), mActivityBase)) {
                            mActivityBase.dismissProgressDialog();

                            Toast.makeText(mActivityBase, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    if (response.body().getErrorCode() == 0) {
                        reloadPromotion(TabFragmentPackage.this);
                        UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());

                    } else {
                        com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage());
                    }
                }
            };

        }
    }

    /**
     * First VTPAY step for a postpaid VtFree change: cancels any pending init, asks the server for
     * an OTP and branches on the string error code. "-1" and "2" send the user to login, the
     * second also clearing the saved user, unless the login screen is current; "0" opens a new OTP
     * dialog or, with isResendOTP, updates the existing one; "10", "P01", "P02" and others show
     * VtPayFailedDialog.
     */
    public void initDataVtpayVtFreeCDT(String type, String packageCode, String cdtCode, String amount, boolean isResendOTP) {
        DialogUtils.showProgressDialog(getActivity());
        if (callInitData != null) {
            callInitData.cancel();
        }
        callInitData = com.sellania.myviettelV2.util.Utils.getViettelAPI().vtPayInitChangePromotion(UserModel.loadData(getActivity()).getToken(), packageCode, type, cdtCode, "MYVIETTEL");
        callInitData.enqueue(new ViettelCallback<InitDataRequestResult>(false) {

            @Override
            public void onViettelSuccess(Call<InitDataRequestResult> call, Response<InitDataRequestResult> response) {
                DialogUtils.dismissProgressDialog();

                // A detached fragment returns after progress is dismissed.
                if (Utils.isNullContext(getActivity()))
                    return;

                if (response.body() != null) {
                    final VtPayFailedDialog dialog = new VtPayFailedDialog();
                    // Error codes are strings here; String.valueOf(-1) yields "-1".
                    if (response.body().getErrorCode().equals(String.valueOf(-1))) {
                        if (((ApplicationController) getActivity().getApplication()).getmActivity() instanceof LoginV3Activity) {
                            return;
                        }
                        com.sellania.myviettel.util.Toast.showToastShort(getActivity(), getActivity().getString(R.string.time_out));
                        mActivityBase.goToLogin("");
                    } else if (response.body().getErrorCode().equals(String.valueOf(2))) {
                        if (((ApplicationController) getActivity().getApplication()).getmActivity() instanceof LoginV3Activity) {
                            return;
                        }
                        UserModel.clear(getActivity());
                        com.sellania.myviettel.util.Toast.showToastShort(getActivity(), getActivity().getString(R.string.login_response));
                        mActivityBase.goToLogin("");
                    } else if (response.body().getErrorCode().equals("0") && response.body().getData() != null) {
                        com.sellania.myviettel.util.Toast.showToastShort(getActivity(), getActivity().getString(R.string.msg_vtpay_otp_success));
                        if (!isResendOTP) {
                            // The new OTP dialog gets everything the verify step needs:
                            // transaction id, checksum, amount, package, type and term code.
                            setVtPayOtpConfirmDialog(TabFragmentPackage.this, new VtPayOtpConfirmDialog());
                            getVtPayOtpConfirmDialog(TabFragmentPackage.this).setFragmentDetail(TabFragmentPackage.this);
                            getVtPayOtpConfirmDialog(TabFragmentPackage.this).setVtPayDataVtfreeCDT(true);
                            getVtPayOtpConfirmDialog(TabFragmentPackage.this).setFromPackageViewed(isFromPackageViewed);
                            getVtPayOtpConfirmDialog(TabFragmentPackage.this).setPhoneNumber(UserModel.loadData(getActivity()).getPhoneNumber());
                            getVtPayOtpConfirmDialog(TabFragmentPackage.this).setTransId(String.valueOf(response.body().getData().getTransId()));

                            // setSoftToken
                            VtPayOtpConfirmDialog dialog1 = getVtPayOtpConfirmDialog(TabFragmentPackage.this);
                            MultiActionDialogListener.setOtpChecksum(response.body(), dialog1);
                            getVtPayOtpConfirmDialog(TabFragmentPackage.this).setAmount(amount);
                            getVtPayOtpConfirmDialog(TabFragmentPackage.this).setPackageCode(packageCode);
                            getVtPayOtpConfirmDialog(TabFragmentPackage.this).setType(type);
                            getVtPayOtpConfirmDialog(TabFragmentPackage.this).setCodeCDT(cdtCode);
                            getVtPayOtpConfirmDialog(TabFragmentPackage.this).show(getActivity().getSupportFragmentManager(), "vtPayOtpConfirmDialog");
                        } else {
                            // A resend keeps the dialog and replaces only its transaction id and
                            // checksum; with no dialog nothing happens.
                            if (getVtPayOtpConfirmDialog(TabFragmentPackage.this) != null) {
                                getVtPayOtpConfirmDialog(TabFragmentPackage.this).setTransId(String.valueOf(response.body().getData().getTransId()));
                                VtPayOtpConfirmDialog dialog1 = getVtPayOtpConfirmDialog(TabFragmentPackage.this);
                                MultiActionDialogListener.setOtpChecksum(response.body(), dialog1);
                            }
                        }
                    } else if (response.body().getErrorCode().equals(String.valueOf(10))) {
                        // Code 10 shows the server note with the over-500k flag set on the failure
                        // dialog.
                        dialog.setNote(response.body().getMessage());
                        dialog.setOver500k(true);
                        dialog.show(getActivity().getSupportFragmentManager(), "vtPayFailedDialog");
                    } else if (response.body().getErrorCode().equals("P01")) {
                        MultiActionDialogListener.setFailedDialogData(response.body(), dialog, true);
                        dialog.show(getActivity().getSupportFragmentManager(), "vtPayFailedDialog");
                    } else if (response.body().getErrorCode().equals("P02")) {
                        MultiActionDialogListener.setFailedDialogData(response.body(), dialog, true);
                        dialog.show(getActivity().getSupportFragmentManager(), "vtPayFailedDialog");
                    } else {
                        dialog.setNote(response.body().getMessage());
                        dialog.show(getActivity().getSupportFragmentManager(), "vtPayFailedDialog");
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<InitDataRequestResult> call) {
                // A transport failure shows the OTP error text in the failure dialog.
                VtPayFailedDialog dialog = new VtPayFailedDialog();
                dialog.setNote(getActivity().getString(R.string.msg_vtpay_otp_error));
                dialog.show(getActivity().getSupportFragmentManager(), "vtPayFailedDialog");
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * Second VTPAY step: verifies the OTP for the transaction and term code. callback.onFinish
     * runs before the context check, so the caller is notified even when the fragment is detached.
     * "0" logs success and shows VtPaySuccessDialog; "P01" and "P02" show the failure dialog with
     * the limit-quota flag; other codes the plain failure dialog.
     */
    public void verifyDataVtpayVtFreeCDT(String transId, String otpCode, String cdtCode, String amount, String packageCode, VtPayOtpConfirmDialog.ConfirmVtPayOtpCallback callback) {
        DialogUtils.showProgressDialog(getActivity());
        if (callVerifyData != null) {
            callVerifyData.cancel();
        }
        callVerifyData = com.sellania.myviettelV2.util.Utils.getViettelAPI().verifyDataVtpayVtFreeCDT(UserModel.loadData(getActivity()).getToken(), transId, otpCode, cdtCode, invoice_request, custInfo);
        callVerifyData.enqueue(new ViettelCallback<VerifyDataRequestResultV2>(false) {

            @Override
            public void onViettelSuccess(Call<VerifyDataRequestResultV2> call, Response<VerifyDataRequestResultV2> response) {
                DialogUtils.dismissProgressDialog();
                callback.onFinish();

                if (Utils.isNullContext(getActivity()))
                    return;

                if (response.body() != null) {
                    final VtPayFailedDialog dialog = new VtPayFailedDialog();
                    if (response.body().getErrorCode().equals(String.valueOf(-1))) {
                        if (((ApplicationController) getActivity().getApplication()).getmActivity() instanceof LoginV3Activity) {
                            return;
                        }
                        com.sellania.myviettel.util.Toast.showToastShort(getActivity(), getActivity().getString(R.string.time_out));
                        mActivityBase.goToLogin("");
                    } else if (response.body().getErrorCode().equals(String.valueOf(2))) {
                        if (((ApplicationController) getActivity().getApplication()).getmActivity() instanceof LoginV3Activity) {
                            return;
                        }
                        UserModel.clear(getActivity());
                        com.sellania.myviettel.util.Toast.showToastShort(getActivity(), getActivity().getString(R.string.login_response));
                        mActivityBase.goToLogin("");
                    } else if (response.body().getErrorCode().equals("0")) {
                        InsiderUtils.pushEventPackageRegisterSuccess(getTabType(TabFragmentPackage.this), packageCode, amount);
                        try {
                            // An empty amount logs 0; a parse failure is caught so the success
                            // dialog still shows.
                            DialogUtils.logEventFB(getActivity(),
                                    getTabType(TabFragmentPackage.this), TextUtils.isEmpty(amount) ? 0 : Integer.parseInt(amount), true);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        VtPaySuccessDialog dialog1 = new VtPaySuccessDialog();
                        dialog1.setPhoneNumber(UserModel.loadData(getActivity()).getPhoneNumber());
                        dialog1.setAmount(amount);
                        dialog1.setPackageCode(packageCode);
                        dialog1.show(getActivity().getSupportFragmentManager(), "vtPaySuccessDialog");
                    } else if (response.body().getErrorCode().equals(String.valueOf("P01"))) {
                        InsiderUtils.pushEventWithIndividualParam("package_register_fail", "reason", response.body().getMessage());
                        dialog.setNote(response.body().getMessage());
                        dialog.setLimitQuota(true);
                        dialog.show(getActivity().getSupportFragmentManager(), "vtPayFailedDialog");
                    } else if (response.body().getErrorCode().equals(String.valueOf("P02"))) {
                        InsiderUtils.pushEventWithIndividualParam("package_register_fail", "reason", response.body().getMessage());
                        dialog.setNote(response.body().getMessage());
                        dialog.setLimitQuota(true);
                        dialog.show(getActivity().getSupportFragmentManager(), "vtPayFailedDialog");
                    } else {
                        InsiderUtils.pushEventWithIndividualParam("package_register_fail", "reason", response.body().getMessage());
                        dialog.setNote(response.body().getMessage());
                        dialog.show(getActivity().getSupportFragmentManager(), "vtPayFailedDialog");
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<VerifyDataRequestResultV2> call) {
                VtPayFailedDialog dialog = new VtPayFailedDialog();
                dialog.setNote(getActivity().getString(R.string.msg_vtpay_payment_error));
                dialog.show(getActivity().getSupportFragmentManager(), "vtPayFailedDialog");
                DialogUtils.dismissProgressDialog();
                // onFinish also runs on transport failure, after the failure dialog.
                callback.onFinish();
            }
        });
    }

    /**
     * Set by the owner to be told about postpaid registrations that succeed in a payment webview.
     */
    public void setRegisterPackPostPaidSuccess(RegisterPackPostPaidSuccess registerPackPostPaidSuccess) {
        this.registerPackPostPaidSuccess = registerPackPostPaidSuccess;
    }

    /**
     * Static bridge that opens the VNPAY card-token webview for a finished order.
     */
    public static void onVnpayCardTokenOrderSuccess(TabFragmentPackage tfp, String payment, PromotionModel promotionModel, OmiPreOrderV2Result.Data data) {
        tfp.showVnpayCardTokenWebview(payment, promotionModel, data);
    }

    /**
     * Request 110 reloads the package data and continues a pending registration. PICK_CONTACT
     * handles the contact picker, and 103 handles the checkout result.
     */
    @Override
    @SuppressLint("Range")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 110 with RESULT_OK: rebuilds the package fragment, posts the login and home
        // service events, then after 2000 ms re-checks the pending package with
        // loadUssdPromotionData under a new progress dialog.
        if (requestCode == 110 && resultCode == Activity.RESULT_OK) {
            DialogUtils.showProgressDialog(getActivity());
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
                NMainActivity.getInstance().mFragmentPackage.initView();
            }
            EventBus.getDefault().post(new EventBusLogin());
            EventBus.getDefault().post(new EventBusHomeService());
            DialogFragment progressDialog = new NProgressDialogFragment();
            progressDialog.setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar);
            progressDialog.show(getFragmentManager(), "NProgressDialogFragment");
            // Runs 2000 ms later on the thread that created the Handler; the progress dialog is
            // passed in so loadUssdPromotionData can close it.
            new Handler().postDelayed(() -> loadUssdPromotionData((NProgressDialogFragment) progressDialog), 2000L);
        } else if (resultCode == Activity.RESULT_OK && requestCode == PICK_CONTACT && data != null) {
            Uri contactUri = data.getData();
            // With the phone input dialog open, the picked contact fills it; otherwise
            // UtilsTTC.getPhoneNumber resolves the number for pickContactDelegate.
            if (uiDialogInputPhoneNumber != null) {
                ContentResolver contentResolver = getActivity().getContentResolver();
                Uri phoneUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
                // Queries the phone rows of the picked contact, whose id is the last path segment
                // of the returned URI.
                Cursor cursor = contentResolver.query(phoneUri, null, "contact_id=?",
                        new String[]{contactUri.getLastPathSegment()}, null);
                if (cursor != null) {
                    int numberIndex = cursor.getColumnIndex("data1");
                    int typeIndex = cursor.getColumnIndex("data2");
                    // Several numbers: builds "label: number" rows and lets the user choose;
                    // pickContactPhoneNumber cuts the label off again.
                    if (cursor.getCount() > 1) {
                        CharSequence[] items = new CharSequence[cursor.getCount()];
                        if (cursor.moveToFirst()) {
                            int position = 0;
                            while (!cursor.isAfterLast()) {
                                items[position] = android.support.v4.media.CommonHelpers.concatBuilder((String) ContactsContract.CommonDataKinds.Phone.getTypeLabel(getResources(),
                                        cursor.getInt(typeIndex), ""), ": ").append(cursor.getString(numberIndex)).toString();
                                cursor.moveToNext();
                                position++;
                            }
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            builder.setTitle(getString(com.sellania.vietteldiscovery.R.string.select_phone));
                            builder.setItems(items, (dialogInterface, item) -> pickContactPhoneNumber(items, dialogInterface, item));
                            Dialog dialog = builder.create();
                            dialog.setOwnerActivity(getActivity());
                            dialog.show();
                        }
                    } else if (cursor.getCount() == 1 && cursor.moveToFirst()) {
                        // With exactly one phone row and has_phone_number "1", the row's data1
                        // number is cleaned (dashes and spaces removed, "+84" rewritten as "84")
                        // and written into the dialog.
                        String contactId = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
                        String hasPhoneNumber = cursor.getString(cursor.getColumnIndex("has_phone_number"));
                        if (!TextUtils.isEmpty(hasPhoneNumber) && "1".equalsIgnoreCase(hasPhoneNumber)) {
                            Cursor phoneCursor = getActivity().getContentResolver()
                                    .query(phoneUri, null, android.support.v4.media.CommonHelpers.concat("contact_id = ", contactId), null, null);
                            if (phoneCursor != null) {
                                phoneCursor.moveToFirst();
                            }
                            String phoneNumber = cursor.getString(cursor.getColumnIndexOrThrow("data1")).replaceAll("-", "")
                                    .replaceAll(" ", "").replaceAll(Pattern.quote("+84"), "84");
                            uiDialogInputPhoneNumber.updatePhoneNumber(phoneNumber);
                        }
                    }
                }
            } else {
                UtilsTTC.getPhoneNumber(getActivity(), contactUri, pickContactDelegate);
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 103) {
            // Checkout result. The chosen PayMethod, card-token fields, invoice fields and the
            // package model come back as extras; the model's class decides the flow: a
            // PromotionUssdModel goes to callApiPayment as a data package with isVtFree false, a
            // PromotionModel as VtFree with true, anything else ends here.
            PayMethod payMethod = (PayMethod) data.getSerializableExtra("TAG_TOP_UP");
            flagStoreToken = data.getIntExtra("flag_store_token_card", 0);
            createTokenCardVnPay = data.getStringExtra("token_card_vnpay");
            if (payMethod.getCode() != null) {
                Bundle extras = data.getExtras();
                float totalPayment = extras.getFloat("totalpayment");
                Float totalPaymentValue = totalPayment;
                String serviceCode = extras.getString("SERVICE_CODE");
                String codeCDT = extras.getString("TAG_CODE_CDT");
                String tabTypeResult = extras.getString("TAB_TYPE");
                String voucherSelect = extras.getString("voucher_select");
                Integer isExtendAutopay = extras.getInt("IS_EXTEND_AUTOPAY");
                boolean isViettelId = extras.getBoolean("IS_VIETTEL_ID");
                // Stored in fields so every later request in callApiPayment sends the same invoice
                // data.
                custInfo = extras.getString("cust_info");
                invoice_request = extras.getInt("invoice_rq");
                DataFlashSaleEvent flashSaleEvent = (DataFlashSaleEvent) data.getParcelableExtra("FLASH_SALE_ID");
                Serializable serializable = extras.getSerializable("PROMOTIONUSSDMODEL");
                PromotionModel promotionModel = null;
                GetPromotionDataUssdResult.PromotionUssdModel ussdModel;
                // The voucher choice is written onto whichever model arrived; null becomes an
                // empty string.
                if (serializable != null
                        && extras.getSerializable("PROMOTIONUSSDMODEL") instanceof GetPromotionDataUssdResult.PromotionUssdModel) {
                    ussdModel = (GetPromotionDataUssdResult.PromotionUssdModel) extras.getSerializable("PROMOTIONUSSDMODEL");
                    ussdModel.setVoucherList(voucherSelect == null ? "" : voucherSelect);
                } else if (extras.getSerializable("PROMOTIONUSSDMODEL") != null
                        && extras.getSerializable("PROMOTIONUSSDMODEL") instanceof PromotionModel) {
                    promotionModel = (PromotionModel) extras.getSerializable("PROMOTIONUSSDMODEL");
                    promotionModel.setVoucherList(voucherSelect == null ? "" : voucherSelect);
                    ussdModel = null;
                } else {
                    ussdModel = null;
                }
                // Only data packages carry the autopay-extension flag forward.
                if (extras.getSerializable("PROMOTIONUSSDMODEL") instanceof GetPromotionDataUssdResult.PromotionUssdModel) {
                    ussdModel = (GetPromotionDataUssdResult.PromotionUssdModel) extras.getSerializable("PROMOTIONUSSDMODEL");
                    ussdModel.setIsExtendAutopay(isExtendAutopay);
                }
                // A zero total keeps the previous mTotalPayment.
                if (totalPayment != 0.0F) {
                    mTotalPayment = String.valueOf(totalPaymentValue);
                }
                // Known method codes are copied as they are; anything else becomes "PAYMENT", for
                // which callApiPayment has no case.
                switch (payMethod.getCode()) {
                    case "SHOPEE":
                        mCurrentPayment = "SHOPEE";
                        break;
                    case "VNPAY_VISA":
                        mCurrentPayment = "VNPAY_VISA";
                        break;
                    case "COD":
                        mCurrentPayment = "COD";
                        break;
                    case "CTT":
                        mCurrentPayment = "CTT";
                        break;
                    case "MOMO":
                        mCurrentPayment = "MOMO";
                        break;
                    case "ZALO":
                        mCurrentPayment = "ZALO";
                        break;
                    case "VTPAY":
                        mCurrentPayment = "VTPAY";
                        break;
                    case "ZALO_V2":
                        mCurrentPayment = "ZALO_V2";
                        break;
                    case "VNPAY_ATM_V2":
                        mCurrentPayment = "VNPAY_ATM_V2";
                        break;
                    case "VNPAY_QRCODE":
                        mCurrentPayment = "VNPAY_QRCODE";
                        break;
                    case "VIETTELID":
                        mCurrentPayment = "VIETTELID";
                        break;
                    case "VNPAY_VISA_V2":
                        mCurrentPayment = "VNPAY_VISA_V2";
                        break;
                    case "VNPAY_ATM":
                        mCurrentPayment = "VNPAY_ATM";
                        break;
                    case "MOMO_V2":
                        mCurrentPayment = "MOMO_V2";
                        break;
                    default:
                        mCurrentPayment = "PAYMENT";
                        break;
                }
                if (ussdModel != null) {
                    // The amount is the float total as text, e.g. 150000 becomes "150000.0".
                    callApiPayment(ussdModel, null, serviceCode, codeCDT, String.valueOf(totalPaymentValue), false, tabTypeResult, isViettelId, flashSaleEvent);
                } else if (promotionModel != null) {
                    callApiPayment(null, promotionModel, serviceCode, codeCDT, String.valueOf(totalPaymentValue), true, tabTypeResult, isViettelId, flashSaleEvent);
                }
            }
        }
    }

    /**
     * Removes the fragment in frame_info_detail when the activity back stack has entries and
     * reports the press as handled; any exception reports it as not handled.
     */
    public boolean onBackPress() {
        try {
            if (mActivityBase.getSupportFragmentManager().getBackStackEntryCount() > 0) {
                FragmentTransaction transaction = mActivityBase.getSupportFragmentManager().beginTransaction();
                transaction.remove(mActivityBase.getSupportFragmentManager().findFragmentById(com.sellania.vietteldiscovery.R.id.frame_info_detail));
                transaction.commit();
                return true;
            }
        } catch (Exception ex) {
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 123 is the contact request from requestPermissionDataTet; only the first result,
        // READ_CONTACTS, is checked before the picker opens.
        if (123 == requestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showContactDataTet();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Implemented by each concrete tab to search its packages for the keyword.
     */
    public abstract void performSearchPromotion(String keyword);

    /**
     * Serializable holder for a list of mixed objects; it stores the list it is given, and
     * serializing it succeeds only if every element is Serializable too.
     */
    public static class ListObject implements Serializable {
        private List<Object> mData;

        public ListObject(List<Object> data) {
            mData = data;
        }

        public List<Object> getData() {
            return mData;
        }

        public void setData(List<Object> data) {
            this.mData = data;
        }
    }

}
