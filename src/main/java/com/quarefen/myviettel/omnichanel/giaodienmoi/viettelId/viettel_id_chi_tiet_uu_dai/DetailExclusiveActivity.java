/*
 * Hosts a Flutter voucher screen inside a native activity and carries out the native side of each
 * voucher action it asks for. onCreate starts a FlutterEngine at the Dart entry point named in the
 * intent, attaches a FlutterView, and routes every MethodChannel call to handleFlutterMethodCall.
 * Depending on the call, the handler decrypts a code behind an SMS OTP, collects a free voucher,
 * exchanges points through the account-info request, setPoint and processReceiveDeals, opens a
 * deep link, or returns the chosen vouchers over EventBus. voucherInfo and partnerInfo are shared
 * state: each Flutter call overwrites them, and the later network callbacks and dialogs read them.
 * EventBus subscribers push refresh and success events back into Flutter, and contact picking for
 * gifts runs through a permission check and onActivityResult.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntrySmsOTP;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.DialogConfirmPaymentViettelpay;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.SendGiftContactDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.event_bus.EventBusSendGiftCTUD;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.event_bus.EventGetTotalPoint;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.DecryptVoucherResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_enter_otp.VtIdCompleteAdDialogV6;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.CustomerCodeModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.dialog.VoucherPointMonneySubmitDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.dialog.VtIdSubmitDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.GetCodeVTPayResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.MVGetCodeVoucherResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.delegate.OnPickContact;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrolix.cache.CachedResponseCallback;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.eventbus.BusUseVoucher;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.CheckCodeServiceResult;
import com.sellania.myviettelV2.util.MyLogger;

import io.flutter.FlutterInjector;
import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;

/**
 * Unqualified helpers such as showProgressDialog, dismissProgressDialog and showToast(String) are
 * inherited through BaseActivity, because this class declares none of them.
 */
public class DetailExclusiveActivity extends BaseActivity {

    /**
     * Intent extra holding a JSON object; onCreate parses it once into a Map and gives that Map
     * back, unchanged, to Flutter on "getVouchersApiParams".
     */
    public static final String KEY_PARAM_API_GET_VOUCHER = "key_param_api_get_voucher";

    /**
     * Request code for the contacts picker; onActivityResult matches it before handing the picked
     * contact to pickContactDelegate.
     */
    private static final int PICK_CONTACT_DATA_TET = 10;
    /**
     * Intent extra naming the Dart entry point function to run; when it is absent or empty,
     * entryPoint keeps its default "detailVoucherScreen".
     */
    public static final String KEY_ENTRY_POINT = "entry_point";
    /**
     * String extra copied into idVoucherInfo and returned as-is to Flutter on "getVoucherInfo".
     */
    public static final String INFO_VOUCHER = "key_info_voucher";

    /**
     * Read into isFromWalletVoucher in onCreate, defaulting to false when the extra is missing.
     */
    public static final String IS_FROM_WALLET = "is_from_wallet";

    /**
     * Overwritten by each Flutter call that carries a voucher, so the most recent call decides
     * which voucher setPoint, processReceiveDeals and the success dialog describe when a later
     * network response arrives.
     */
    private GetVoucherInfoResult.VoucherInfo voucherInfo;
    /**
     * Gives the partner name to the submit dialogs; for taps on change or collect it is built here
     * with only the voucher's name filled in.
     */
    private GetVoucherInfoResult.PartnerInfo partnerInfo;

    /**
     * Created in onCreate after the engine; the EventBus handlers check it for null because events
     * can arrive while it is not set.
     */
    private MethodChannel methodChannel;
    /**
     * Lives exactly as long as the activity: created in onCreate, fed lifecycle changes, destroyed
     * in onDestroy.
     */
    private FlutterEngine engine;
    /**
     * Spendable points filled in by callApiGetPointCanUsed; it stays 0 until the first result
     * arrives, and the condition-6 checks in processReceiveDeals compare it with 1000.
     */
    private int pointCanUsed;

    private String jsonParamApiGetVoucher;

    private boolean isDeepLink;
    /**
     * Stored before the contacts permission is asked, so onActivityResult can deliver the chosen
     * phone number to whoever asked for it.
     */
    private OnPickContact pickContactDelegate;

    /**
     * Set to true by the onTapChangeNow and onTapCollectVoucher calls; it is passed to
     * VtIdSubmitDialog and makes the success dialog hide its detail button.
     */
    private boolean isHideButtonDetail = false;
    private boolean isFromWalletVoucher = false;

    /**
     * Chooses the voucher's appDeepLink instead of its deepLink for "useNow" and for the links
     * handed to both result dialogs.
     */
    private boolean isPromotionalVoucher = false;
    public static final String IS_PROMOTIONAL_VOUCHER = "promotional";

    /**
     * Replaced on every "getVoucherCode" call; the decrypt result handler reaches its OTP dialog
     * to close it or to show an error.
     */
    private FollowVerifyOtpWithFeature followVerifyOtpWithFeature;

    /**
     * Only reorders arguments, from (code, codeId, otp) to the (otp, code, codeId) order that
     * showVoucherCode expects; the OTP submit lambda calls it.
     */
    public void showVoucherCode2(String code, String codeId, String otp) {
        showVoucherCode(otp, code, codeId);
    }
    private void dismissDialogOTP() {
        if (followVerifyOtpWithFeature != null) {
            followVerifyOtpWithFeature.dismissDialogOtp();
        }
    }
    /**
     * A result of 0 closes the OTP dialog and sends {"code": value} as a JSON string to Flutter's
     * "viewVoucherCode". Results 1 and 2 keep the dialog open and show the server message as a
     * wrong-OTP error. Any other code changes nothing on screen.
     */
    private void loadDecryptVoucherSuccess(DecryptVoucherResult response) {
        switch (response.getErrorCode()) {
            case 0:
                dismissDialogOTP();
                Map<String, Object> data = new HashMap<>();
                data.put("code", response.getData().getCode());
                String jsonString = new Gson().toJson(data);
                // The argument is a JSON string, not a map, so the Dart side must decode it
                // itself.
                methodChannel.invokeMethod("viewVoucherCode", jsonString);
                break;
            case 2:
            case 1:
                if (followVerifyOtpWithFeature != null) {
                    DialogEntrySmsOTP dialogPinCodeOtp = followVerifyOtpWithFeature.dialogPinCodeOtp;
                    // The error is shown only while the OTP dialog is still visible; if the user
                    // has already closed it, the message is dropped.
                    if (dialogPinCodeOtp != null && dialogPinCodeOtp.isShowing()) {
                        followVerifyOtpWithFeature.dialogPinCodeOtp.showMessageWrongOTP(response.getMessage());
                        followVerifyOtpWithFeature.dialogPinCodeOtp.setInfoError();
                    }
                }
                break;
        }
    }
    /**
     * Shows a progress dialog, then posts the decrypt request with the user's token; both
     * callbacks dismiss the progress dialog before doing anything else, and a success passes the
     * raw response body on to loadDecryptVoucherSuccess.
     */
    private void showVoucherCode(String otp, String code, String codeId) {
        showProgressDialog(this);
        UserModel userModel = UserModel.loadData(this);
        // The feature string is the same one given to FollowVerifyOtpWithFeature in showDialogOtp,
        // so the OTP that was sent and the OTP that is checked belong to the same feature.
        NetWorkController.viewDecryptVoucher(userModel.getToken(), code, codeId, otp, "otp_decrypt_voucher_contract_app", new CommonCallback<DecryptVoucherResult>(this) {
            @Override
            public void onError(Call<DecryptVoucherResult> call) {
                super.onError(call);
                dismissProgressDialog();
                Toast.showToast(ApplicationController.getInstance(), R.string.he_thong_dang_ban_quy_khach_vui_long_thu_lai_sau_v5);
            }

            @Override
            public void onSuccess(Call<DecryptVoucherResult> call, Response<DecryptVoucherResult> response) {
                super.onSuccess(call, response);
                dismissProgressDialog();
                loadDecryptVoucherSuccess(response.body());
            }
        });
    }
    /**
     * Builds a new OTP flow for the user's phone number, asks for an SMS OTP at once, and
     * registers a submit callback that captures code and codeId, so the code is decrypted only
     * after the user enters the OTP.
     */
    private void showDialogOtp(String code, String codeId) {

        UserModel userModel = UserModel.loadData(this);
        followVerifyOtpWithFeature = new FollowVerifyOtpWithFeature(
                this, "otp_decrypt_voucher", "otp_decrypt_voucher_contract_app", userModel.getPhoneNumber()
        );
        followVerifyOtpWithFeature.getSmsOtp(false);
        followVerifyOtpWithFeature.setAccTypeNew("DI_DONG");

        // The submit callback receives the OTP as an Object, hence the cast to String.
        followVerifyOtpWithFeature.setSubmitOTP(otp -> showVoucherCode2(code, codeId, (String) otp));

    }
    /**
     * Flutter sends its arguments as JSON text, which each case parses with Gson from
     * String.valueOf(call.arguments). Only the getter-style cases answer through result; the
     * action cases send no reply, and a method name that matches no case is ignored.
     */
    private void handleFlutterMethodCall(Map argumentsChannel, MethodCall call, MethodChannel.Result result) {
        switch (call.method) {
            case "getVoucherCode":
                // Parsed into a plain Map; codeId goes through String.valueOf so it becomes text
                // whatever JSON type it was sent as.
                Map dataCallFromFlutter = new Gson().fromJson(String.valueOf(call.arguments), Map.class);
                String code = (String) dataCallFromFlutter.get("code");
                String codeId = String.valueOf(dataCallFromFlutter.get("codeId"));
                showDialogOtp(code, codeId);
                break;
            case "getVoucherInfo":
                // Returns the INFO_VOUCHER extra captured in onCreate, or null when the intent had
                // none.
                result.success(idVoucherInfo);
                break;
            case "backScreen":
                finish();
                break;
            case "showToastMessage":
                Toast.showToast(DetailExclusiveActivity.this, (String) call.arguments);
                break;
            case "onTapChangeNow":
            case "onTapCollectVoucher":
                // The same arguments are parsed again in actionVoucher as a
                // VtIdHomeResult.Voucher; this first parse keeps the fields that the dialogs will
                // read from voucherInfo later.
                voucherInfo = new Gson()
                        .fromJson(String.valueOf(call.arguments), GetVoucherInfoResult.VoucherInfo.class);
                partnerInfo = new GetVoucherInfoResult.PartnerInfo();
                partnerInfo.setName(voucherInfo.getName());
                // A free voucher forces isOtp to "0"; otherwise isOtp keeps whatever the last
                // "getVoucher" call set, or "" if there was none.
                if (0 == voucherInfo.getExchangePoint()) {
                    isOtp = "0";
                }
                isHideButtonDetail = true;
                actionVoucher(String.valueOf(call.arguments));
                break;
            case "clickDeepLink":
                voucherInfo = new Gson()
                        .fromJson(String.valueOf(call.arguments), GetVoucherInfoResult.VoucherInfo.class);
                // An empty link stops here with a not-supported toast, so navigateDeeplink is
                // never called with an empty target.
                if (voucherInfo.getAppDeepLink().isEmpty()) {
                    showToast(getResources().getString(R.string.service_not_support));
                    return;
                }
                navigateDeeplink(voucherInfo.getAppDeepLink());
                break;
            case "useNow":
                GetVoucherInfoResult.Data data = new Gson()
                        .fromJson(String.valueOf(call.arguments), GetVoucherInfoResult.Data.class);
                partnerInfo = data.getPartnerInfo();
                voucherInfo = data.getVoucherInfo();
                String link;
                // Promotional vouchers open the in-app link, all others the general deep link;
                // both cases use the same empty check below.
                if (isPromotionalVoucher) {
                    link = voucherInfo.getAppDeepLink();
                } else {
                    link = voucherInfo.getDeepLink();
                }
                if (link.isEmpty()) {
                    showToast(getResources().getString(R.string.service_not_support));
                    return;
                }
                navigateDeeplink(link);
                break;
            // A voucher costing 0 points is collected free and tracked as THU_THAP, with
            // getIsFromListVoucher setting both dialog flags to true or both to false. Any other
            // voucher, or a missing voucherInfo, goes through callApiGetAccountInfo to setPoint
            // and processReceiveDeals and is tracked as DOI_NGAY.
            case "getVoucher":
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "UU_DAI_DOC_QUYEN";
                trackingData.objectType = "UU_DAI_DOC_QUYEN";
                EventData eventData = new EventData();
                GetVoucherInfoResult.Data dataCallMethod = new Gson()
                        .fromJson(String.valueOf(call.arguments), GetVoucherInfoResult.Data.class);
                partnerInfo = dataCallMethod.getPartnerInfo();
                voucherInfo = dataCallMethod.getVoucherInfo();
                isOtp = dataCallMethod.getIsOtp();
                if (voucherInfo != null) {
                    if (0 == voucherInfo.getExchangePoint()) {
                        if (dataCallMethod.getIsFromListVoucher()) {
                            getVoucherFree(voucherInfo.getId(), true, true);
                        } else {
                            getVoucherFree(voucherInfo.getId(), false, false);
                        }
                        // Tracking is sent after the request has started and sits in its own try
                        // block, so a tracking failure cannot stop the voucher flow.
                        try {
                            eventData.serviceCode = "THU_THAP";
                            trackingData.eventData = eventData;
                            ApplicationController.getInstance().sendTrackingEvent(trackingData);
                        } catch (Exception ignored) {
                        }
                        return;
                    }
                }
                callApiGetAccountInfo();
                try {
                    eventData.serviceCode = "DOI_NGAY";
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception ignored) {
                }
                break;
            case "getOrderCode":
                result.success(getIntent().getStringExtra(KEY_ORDER_CODE));
                break;
            case "getListSelectedVoucher":
                // Makes sure Flutter always receives a list, even an empty one, and never null.
                if (idVoucherSelectedList == null) {
                    idVoucherSelectedList = new ArrayList<>();
                }
                result.success(idVoucherSelectedList);
                break;
            case "getVouchersApiParams":
                // The Map parsed in onCreate from KEY_PARAM_API_GET_VOUCHER; it is null when that
                // extra was missing.
                result.success(argumentsChannel);
                break;
            case "applyVoucher":
                try {
                    TrackingData trackingDataApplyVoucher = new TrackingData();
                    trackingDataApplyVoucher.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingDataApplyVoucher.objectName = "THANH_TOAN_VOUCHER";
                    trackingDataApplyVoucher.objectType = "THANH_TOAN_VOUCHER";
                    EventData eventDataApplyVoucher = new EventData();
                    eventDataApplyVoucher.serviceCode = "AP_DUNG";
                    trackingDataApplyVoucher.eventData = eventDataApplyVoucher;
                    ApplicationController.getInstance().sendTrackingEvent(trackingDataApplyVoucher);
                } catch (Exception ignored) {
                }
                // A TypeToken is needed because generic type erasure would otherwise stop Gson
                // from building CustomerCodeModel.Data elements.
                Type listType = new TypeToken<ArrayList<CustomerCodeModel.Data>>() {
                }.getType();
                ArrayList<CustomerCodeModel.Data> voucherSelected = new Gson().fromJson(String.valueOf(call.arguments), listType);
                // Posted on the default bus for subscribers of ArrayList events before the screen
                // closes, so the screen that opened this one can apply the selection.
                EventBus.getDefault().post(voucherSelected);
                finish();
                break;
            case "getAmount":
                // Returns 0 when the caller supplied no amount.
                result.success(getIntent().getIntExtra(KEY_AMOUNT, 0));
                break;
            case "goToDetail":
                // Only sets a flag; onBackPressed reads it to decide whether back means "leave the
                // detail view" or "close the screen".
                showDetailVoucher = true;
                break;
        }
    }

    /**
     * Computed in setPoint and read by processReceiveDeals: true when the user lacks points but
     * the shortfall can be paid through VTPay within the allowed range. It chooses which setData
     * overload the submit dialog gets.
     */
    private boolean overPoint;

    /**
     * Handed to VtIdSubmitDialog only in the overPoint case; when that dialog reports a
     * payment-code response and command, it opens the payment confirmation dialog with them.
     */
    private final VtIdSubmitDialog.CallDialogConfirm callDialogConfirmFromDialog = new VtIdSubmitDialog.CallDialogConfirm() {
        @Override
        public void show(Response<GetCodeVTPayResult> response, String cmd) {
            DialogConfirmPaymentViettelpay dialog = new DialogConfirmPaymentViettelpay();
            dialog.setData(response, cmd);
            dialog.show(getSupportFragmentManager(), getClass().getName());
        }
    };
    /**
     * Sets up VtIdSubmitDialog with the overPoint or the plain-points data and then chooses a
     * path. For condition 6 with a cost of at least 1000: with pointCanUsed below 1000 it shows a
     * toast, with pointCanUsed below the cost it shows the point-and-money dialog, and otherwise
     * it shows the submit dialog. For a cost of 1500, spendable 800 gives the toast, 1200 gives
     * the point-and-money dialog, and 2000 gives the submit dialog.
     */
    private void processReceiveDeals(GetVoucherInfoResult.VoucherInfo data) {
        if (data == null) {
            return;
        }

        VtIdSubmitDialog dialog = new VtIdSubmitDialog();
        dialog.setNewPopUpViettel(true);
        dialog.setIsHideButtonDetail(isHideButtonDetail);

        // Built before the branches because it captures data and the current pointCanUsed, even
        // though only the condition-6 shortfall branch shows it.
        VoucherPointMonneySubmitDialog voucherPointMonneySubmitDialog = getVoucherPointMonneySubmitDialog(data);
        String titleVoucher = data.getName();
        if (overPoint) {
            // Shows the current points plus the money needed for the difference; with a cost of
            // 5000 and 3000 current points, 2000 is formatted by NumberUtils and given a " tiền
            // TK" suffix.
            dialog.setData(mCurrentPoint, NumberUtils.formatPriceNumberLong(String.valueOf(mExchangePoint - mCurrentPoint)) + " tiền TK",
                    overPoint, callDialogConfirmFromDialog, data.getValue(), data.getId(), titleVoucher, "", data.getIsRegisterCard(), data.isCanGiveCode());
        } else {
            // This overload reads partnerInfo.getName(), so every Flutter path that leads here
            // must have set partnerInfo first.
            dialog.setData(NumberUtils.formatPriceNumber(data.getExchangePoint()) + " điểm",
                    data.getValue(), data.getId(), titleVoucher, "", data.getIsRegisterCard(), data.isCanGiveCode(), data.getExchangePoint(),
                    partnerInfo.getName(), data.getName(), data.getCategory(), data.getMemberCard() != null ? data.getMemberCard() : "", data.getAllowReferrals(), data.getId(), isCaptcha, this, isOtp);
        }
        dialog.setAutoUseCode(data.getAutoUseCode());
        dialog.setVoucherPayment(true);
        dialog.setDeepLinkUseVoucher(isPromotionalVoucher ? data.getAppDeepLink() : data.getDeepLink());
        dialog.setFinishActivity(true);
        // Condition 6 applies its point checks only when the cost is at least 1000; cheaper
        // condition-6 vouchers take the general path below.
        if (data.getCondition() == 6) {
            if (mExchangePoint >= 1000) {
                if (pointCanUsed < 1000) {
                    Toast.showToast(this, "Điểm Viettel++ của Quý khách không đủ để đổi ưu đãi, vui lòng tham khảo các ưu đãi khác.");
                    return;
                } else if (mExchangePoint > pointCanUsed) {
                    voucherPointMonneySubmitDialog.show(getSupportFragmentManager(), voucherPointMonneySubmitDialog.getTag());
                    return;
                }
                if (isDeepLink && data.getExchangePoint() == 0) {
                    dialog.callApiGetCode(this);
                } else {
                    dialog.show(getSupportFragmentManager(), dialog.getTag());
                }
                return;
            }
        }

        // With isDeepLink set and a zero cost, the code is fetched directly without showing the
        // dialog; otherwise the dialog is shown and the user confirms.
        if (isDeepLink && data.getExchangePoint() == 0) {
            dialog.callApiGetCode(this);
        } else {
            dialog.show(getSupportFragmentManager(), dialog.getTag());
        }
    }
    /**
     * Two steps: confirming the first dialog opens a second dialog of the same type, and
     * confirming that one runs processReceiveDeals again with the same voucher. Cancelling at
     * either step reloads spendable points with a loading indicator.
     */
    @NonNull
    private VoucherPointMonneySubmitDialog getVoucherPointMonneySubmitDialog(GetVoucherInfoResult.VoucherInfo data) {
        VoucherPointMonneySubmitDialog voucherPointMonneySubmitDialog = new VoucherPointMonneySubmitDialog(this, new VoucherPointMonneySubmitDialog.EnterListenerBack() {
            @Override
            public void onSuccess() {
                VoucherPointMonneySubmitDialog voucherSubmitDialog = new VoucherPointMonneySubmitDialog(DetailExclusiveActivity.this, new VoucherPointMonneySubmitDialog.EnterListenerBack() {
                    @Override
                    public void onSuccess() {
                        processReceiveDeals(data);
                    }

                    @Override
                    public void paymentCancelListener() {
                        callApiGetPointCanUsed(true);
                    }
                });
                // The second dialog reads pointCanUsed when the first one is confirmed, not when
                // the chain was built, so any refresh made in between is used.
                voucherSubmitDialog.setData(pointCanUsed, mExchangePoint, data.getId(), partnerInfo.getName());
                voucherSubmitDialog.show(getSupportFragmentManager(), voucherSubmitDialog.getTag());
            }

            @Override
            public void paymentCancelListener() {
                callApiGetPointCanUsed(true);
            }
        });
        // The first dialog receives the spendable points and cost as they are at build time.
        voucherPointMonneySubmitDialog.setData(pointCanUsed, mExchangePoint, data.getId(), partnerInfo.getName());
        return voucherPointMonneySubmitDialog;
    }
    /**
     * Stores the delegate before asking permission; if READ_CONTACTS is already granted, the
     * picker opens at once.
     */
    private void setPickContactDelegate(OnPickContact delegate) {
        pickContactDelegate = delegate;
        requestPermissionDataTet();
    }
    /**
     * Parses the arguments as a home-list voucher and repeats the zero-cost split of "getVoucher".
     * The free path always passes (true, false), and the numeric id is converted with
     * String.valueOf for the request.
     */
    private void actionVoucher(String voucher) {
        // Unlike the "getVoucher" case, only eventData is filled in on this tracking object.
        TrackingData trackingData = new TrackingData();
        VtIdHomeResult.Voucher data = new Gson().fromJson(String.valueOf(voucher), VtIdHomeResult.Voucher.class);
        EventData eventData = new EventData();
        if (data.getExchangePoint() == 0) {
            getVoucherFree(String.valueOf(data.getId()), true, false);
            try {
                eventData.serviceCode = "THU_THAP";
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception ignored) {
            }
        } else {
            callApiGetAccountInfo();
            try {
                eventData.serviceCode = "DOI_NGAY";
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception ignored) {
            }
        }
    }
    /**
     * CLEAR_TOP with SINGLE_TOP brings an existing home instance to the front and removes
     * everything above it; finish() also closes this screen explicitly.
     */
    private void backToHome(Class<?> clazz) {
        Intent intent = new Intent(this, clazz);
        int flag = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        intent.setFlags(flag);
        startActivity(intent);
        finish();
    }
    /**
     * The account type chooses which home activity receives the link. The link is handed to the
     * live instance before returning to it, so that instance can open the target screen. If no
     * instance exists, nothing happens and this screen stays open.
     */
    private void navigateDeeplink(String link) {
        if (UserModel.loadData(this).isCoDinhAccountReal()) {
            if (MainActivity.getInstance() != null) {
                MainActivity.getInstance().deepLinkToScreen(link, "");
                backToHome(MainActivity.class);
            }
        } else {
            if (NMainActivity.getInstance() != null) {
                NMainActivity.getInstance().deepLinkToScreen(link, "");
                backToHome(NMainActivity.class);
            }
        }
    }
    /**
     * Requests the free voucher code with a progress dialog. Result 0 records an invite success
     * and shows the success dialog. Result 15 shows a failure dialog and posts EventGetTotalPoint
     * with the returned total point. Any other result shows only the failure dialog. A null body
     * only dismisses the progress dialog.
     */
    private void getVoucherFree(String id, boolean isFromFragmentRecommend, boolean isFromDetailList) {
        showProgressDialog(this);
        UserModel userModel = UserModel.loadData(this);
        NetWorkController.apiMediaOneGetCodeVoucher(userModel.getToken(), id, new CommonCallback<MVGetCodeVoucherResult>(this) {
            @Override
            public void onViettelFailure(Call<MVGetCodeVoucherResult> call) {
                super.onViettelFailure(call);
                dismissProgressDialog();
                Toast.showToast(ApplicationController.getInstance(), R.string.he_thong_dang_ban_quy_khach_vui_long_thu_lai_sau_v5);
            }

            @Override
            public void onViettelSuccess(Call<MVGetCodeVoucherResult> call, Response<MVGetCodeVoucherResult> response) {
                super.onViettelSuccess(call, response);
                dismissProgressDialog();
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        // The invite check runs for every result, with a success flag and, on
                        // failure, the server message used as the error.
                        checkServiceInvite(DetailExclusiveActivity.this, true, "");
                        showVtIdCompleteAdDialog(response.body(), isFromFragmentRecommend, isFromDetailList);
                    } else if (response.body().getErrorCode() == 15) {
                        checkServiceInvite(DetailExclusiveActivity.this, false, response.body().getMessage());
                        VtIdCompleteAdDialogV6 dialog = new VtIdCompleteAdDialogV6(DetailExclusiveActivity.this, "Không thành công",
                                response.body().getMessage(), response.body().getErrorCode(), (VtIdCompleteAdDialogV6.BackHistoryInterface) null);
                        // The window attributes are read and written back without change around
                        // setCanceledOnTouchOutside, before show().
                        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.getWindow().setAttributes(wmlp);
                        dialog.show();
                        String totalPoint = response.body().getTotalPoint();
                        EventBus.getDefault().post(new EventGetTotalPoint(true, totalPoint));
                    } else {
                        checkServiceInvite(DetailExclusiveActivity.this, false, response.body().getMessage());
                        VtIdCompleteAdDialogV6 dialog = new VtIdCompleteAdDialogV6(DetailExclusiveActivity.this,
                                "Không thành công", response.body().getMessage(), response.body().getErrorCode()
                                , (VtIdCompleteAdDialogV6.BackHistoryInterface) null);
                        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.getWindow().setAttributes(wmlp);
                        dialog.show();
                    }
                }
            }
        });
    }
    /**
     * Reads name, card and auto-use details from voucherInfo, so voucherInfo must be set before
     * the free request returns. The code id falls back to "" when the response has no data. Any
     * exception while showing is printed, so a dialog failure does not crash the screen.
     */
    private void showVtIdCompleteAdDialog(MVGetCodeVoucherResult body, boolean isFromDetail, boolean isFromDetailList) {
        VtIdCompleteAdDialogV6 dialog = new VtIdCompleteAdDialogV6(this, "Nhận voucher thành công", body.getMessage(),
                body.getErrorCode(), null, true, voucherInfo.getName(), voucherInfo.getIsRegisterCard(), voucherInfo.isCanGiveCode(),
                body.getData() == null ? "" : body.getData().getId());
        dialog.setAutoUseCode(voucherInfo.getAutoUseCode());
        dialog.setVoucherPayment(true);
        dialog.setCodeVoucher(body.getData());
        dialog.setDeepLinkUseVoucher(isPromotionalVoucher ? voucherInfo.getAppDeepLink() : voucherInfo.getDeepLink());
        dialog.setFinishActivity(true);
        // Either a request from the recommend path or a prior change or collect tap marks the
        // dialog as opened from the exclusive detail screen.
        if (isFromDetail || isHideButtonDetail) {
            dialog.setIsFromDetailExclusive(true);
        }
        if (isFromDetailList) {
            dialog.setIsFromDetailListVoucher(true);
        }
        try {
            WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
            dialog.setCanceledOnTouchOutside(true);
            dialog.getWindow().setAttributes(wmlp);
            dialog.show();
            // hideDetailVoucher is called only after show().
            if (isHideButtonDetail) {
                dialog.hideDetailVoucher();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Makes a separate request and pushes an Insider event only when it returns code 0 with data
     * and DialogWindowHelper reports a non-empty invite code. A success sends a plain event, a
     * failure sends the same event with the error text. Errors from this request are ignored.
     */
    public void checkServiceInvite(Activity activity, boolean isSuccess, String error) {
        NetWorkController.checkServiceInvite(UserModel.loadData(activity).getToken(), UserModel.loadData(activity).getPhoneNumber(),
                new CommonCallback<CheckCodeServiceResult>(activity) {
                    @Override
                    public void onSuccess(Call<CheckCodeServiceResult> call, Response<CheckCodeServiceResult> response) {
                        if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                            if (!DialogWindowHelper.isInviteCodeEmpty(response.body())) {
                                if (isSuccess) {
                                    InsiderUtils.pushEventNoParameter("mgt_doi_voucher");
                                } else {
                                    InsiderUtils.pushEventWithError("mgt_doi_voucher", error);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call<CheckCodeServiceResult> call) {

                    }
                });
    }
    /**
     * When a result dialog asks to send a gift, this opens the contact chooser dialog; picking a
     * contact there stores the delegate and starts the permission and picker flow.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendGiftFromVtIdCompleteAdDialogNew(EventBusSendGiftCTUD eventBusSendGiftCTUD) {
        SendGiftContactDialog dialog = new SendGiftContactDialog();
        dialog.show(getSupportFragmentManager(), dialog.getTag());
        dialog.setChooseContact(delegate -> setPickContactDelegate(delegate));
    }

    /**
     * Lets the content draw behind a transparent status bar by setting full-screen stable layout,
     * clearing the translucent flag and setting a transparent colour.
     */
    private void setStatusBarTransparent() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
    /**
     * Sets or clears the given bits in the window flags and writes them back; with flags 0b110 and
     * bits 0b100, on gives 0b110 and off gives 0b010.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    public static final String KEY_AMOUNT = "key_amount";
    public static final String KEY_ID_VOUCHER_SELECTED = "key_id_voucher_selected";
    public static final String KEY_ORDER_CODE = "key_order_code";

    /**
     * Both are written by setPoint just before processReceiveDeals reads them; mExchangePoint
     * keeps its old value when voucherInfo is null.
     */
    private int mCurrentPoint = 0;
    private int mExchangePoint = 0;
    /**
     * Passed to VtIdSubmitDialog: "" at first, "0" after a free change or collect tap, otherwise
     * the value from the last "getVoucher" call.
     */
    private String isOtp = "";
    /**
     * Set once in onCreate from NMainActivity's settings; false when that activity is not running.
     */
    private boolean isCaptcha;
    private String entryPoint = "detailVoucherScreen";
    private String idVoucherInfo;
    /**
     * Never null; onCreate appends the ids passed by the caller, and "getListSelectedVoucher"
     * returns the list to Flutter.
     */
    private ArrayList<Integer> idVoucherSelectedList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters here: the bus is registered and the extras are read before the engine
        // starts, the channel handler is set after the view is attached, and spendable points are
        // fetched last.
        super.onCreate(savedInstanceState);

        setStatusBarTransparent();

        EventBus.getDefault().register(this);
        idVoucherInfo = getIntent().getStringExtra(INFO_VOUCHER);
        isFromWalletVoucher = getIntent().getBooleanExtra(IS_FROM_WALLET, false);
        isPromotionalVoucher = getIntent().getBooleanExtra(IS_PROMOTIONAL_VOUCHER, false);
        jsonParamApiGetVoucher = getIntent().getStringExtra(KEY_PARAM_API_GET_VOUCHER);
        // Parsed once here and captured by the handler lambda below, which returns it to Flutter
        // for "getVouchersApiParams".
        Map dataFromDetailVoucher = new Gson().fromJson(jsonParamApiGetVoucher, Map.class);

        if (!StringUtils.isNullOrEmpty(getIntent().getStringExtra(KEY_ENTRY_POINT))) {
            entryPoint = getIntent().getStringExtra(KEY_ENTRY_POINT);
        }

        if (getIntent().getIntegerArrayListExtra(KEY_ID_VOUCHER_SELECTED) != null) {
            idVoucherSelectedList.addAll(getIntent().getIntegerArrayListExtra(KEY_ID_VOUCHER_SELECTED));
        }
        // Khởi tạo Flutter Engine
        engine = new FlutterEngine(this);

        // Runs the Dart function named by entryPoint from the app bundle, so each entry point name
        // must exist on the Dart side.
        engine.getDartExecutor().executeDartEntrypoint(
                new DartExecutor.DartEntrypoint(
                        FlutterInjector.instance().flutterLoader().findAppBundlePath(),
                        entryPoint
                )
        );

        FlutterView flutterView = new FlutterView(this);
        flutterView.attachToFlutterEngine(engine);

        // Đặt FlutterView làm nội dung chính
        setContentView(flutterView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));

        // Khởi tạo MethodChannel
        methodChannel = new MethodChannel(
                engine.getDartExecutor().getBinaryMessenger(),
                "com.jalrolix.myviettel/voucher_viettel"
        );

        // Every call on the voucher channel goes through handleFlutterMethodCall, together with
        // the params Map parsed above.
        methodChannel.setMethodCallHandler((call, result) -> handleFlutterMethodCall(dataFromDetailVoucher, call, result));
        // Hands this engine to the running NMainActivity. isCaptcha is true only when its settings
        // are loaded and their isCaptcha value equals "1".
        if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().setupAppChannel(engine);
            isCaptcha = NMainActivity.getInstance().getGetSettingV3Result() != null &&
                    NMainActivity.getInstance().getGetSettingV3Result().getData().getIsCaptcha().equals("1");
        } else {
            isCaptcha = false;
        }

        // Fetched without a loading indicator so that pointCanUsed is ready before the user starts
        // a condition-6 exchange.
        callApiGetPointCanUsed(false);
    }

    @Override
    public void onResume() {
        // Each lifecycle callback forwards the matching state to the engine so the Dart side
        // follows the activity: resumed here, paused in onPause, inactive in onStop.
        super.onResume();
        if (engine != null) {
            engine.getLifecycleChannel().appIsResumed();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (engine != null) {
            engine.getLifecycleChannel().appIsPaused();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (engine != null) {
            engine.getLifecycleChannel().appIsInactive();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshVoucher(BusUseVoucher refreshVoucher) {
        if (methodChannel != null) {
            methodChannel.invokeMethod("refresh", null);
            if (refreshVoucher.isBackToListVoucher()) {
                methodChannel.invokeMethod("backScreenChooseVoucher", false);
                methodChannel.invokeMethod("refresh", null);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(MVGetCodeVoucherResult.Data data) {
        if (methodChannel != null) {
            methodChannel.invokeMethod("receiveVoucherSuccess", new Gson().toJson(data));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the bus before destroying the engine, so bus events stop coming once
        // the activity is gone.
        EventBus.getDefault().unregister(this);
        if (engine != null) {
            engine.destroy();
        }
    }

    private boolean showDetailVoucher = false;

    /**
     * While Flutter shows a voucher detail after "goToDetail", the first back press only tells
     * Flutter to return to the list and clears the flag; the next back press closes the activity.
     */
    @Override
    public void onBackPressed() {
        if (showDetailVoucher) {
            showDetailVoucher = false;
            methodChannel.invokeMethod("backScreenChooseVoucher", "");
            return;
        }
        super.onBackPressed();
    }


    /*----------------------------------------------- PHÂN QUYỀN --------------------------------------------*/
    public void requestPermissionDataTet() {
        // Asks for READ_CONTACTS with request code 123 when it is missing, otherwise opens the
        // picker; any exception is logged and the action ends.
        try {
            if (checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 123);
            } else {
                showContactDataTet();
            }
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }
    private void showContactDataTet() {
        try {
            // Opens the system contact picker; its result comes back to onActivityResult with
            // PICK_CONTACT_DATA_TET.
            startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), PICK_CONTACT_DATA_TET);
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PICK_CONTACT_DATA_TET:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        UtilsTTC.getPhoneNumber(this, data.getData(), pickContactDelegate);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * When offline it only shows a toast and returns, without a progress dialog. The request is
     * wrapped in an in-session cached callback keyed by "GET_VT_PLUS_ACC_INFO_" plus the phone
     * number. callApiGetAccountInfo builds the same key and call, so both share whatever the cache
     * holds under that key.
     */
    public void callApiGetPointCanUsed(boolean isShowLoading) {
        if (!NetworkUtils.isConnect(this)) {
            android.widget.Toast.makeText(this, com.sellania.vietteldiscovery.R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        if (isShowLoading) {
            showProgressDialog(this);
        }
        UserModel userModel = UserModel.loadData(this);
        new CachedResponseCallback<VtIdAccountInfoResult>() {

            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                StringBuilder builder = new StringBuilder("GET_VT_PLUS_ACC_INFO_");
                return ActivityCallbackHub.appendPhoneNumber(userModel, builder);
            }

            @Override
            public Call<VtIdAccountInfoResult> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).vtidGetAccountInfo(userModel.getToken());
            }

            @Override
            public void onGetResult(VtIdAccountInfoResult result) {
                // Returns when the activity's context is gone; otherwise it only updates
                // pointCanUsed and, unlike callApiGetAccountInfo, does not go on to open any
                // dialog.
                if (Utils.isNullContext(DetailExclusiveActivity.this)) {
                    return;
                }
                dismissProgressDialog();
                if (result.getData() != null) {
                    pointCanUsed = NumberUtils.parseInt(result.getData().getPoint_can_used());
                }
            }

            @Override
            public void onGetError() {
                dismissProgressDialog();
                Toast.showToast(DetailExclusiveActivity.this, com.sellania.vietteldiscovery.R.string.error_fail_default);
            }
        }.loadCacheOrCallApi();

    }

    /**
     * Runs the same account request, but its result goes to setPoint and then to
     * processReceiveDeals, so this is the step that opens the exchange dialog for the current
     * voucherInfo; the progress dialog is always shown.
     */
    public void callApiGetAccountInfo() {
        if (!NetworkUtils.isConnect(this)) {
            android.widget.Toast.makeText(this, com.sellania.vietteldiscovery.R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        UserModel userModel = UserModel.loadData(this);
        showProgressDialog(this);
        new CachedResponseCallback<VtIdAccountInfoResult>() {

            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                StringBuilder builder = new StringBuilder("GET_VT_PLUS_ACC_INFO_");
                return ActivityCallbackHub.appendPhoneNumber(userModel, builder);
            }

            @Override
            public Call<VtIdAccountInfoResult> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).vtidGetAccountInfo(userModel.getToken());
            }

            @Override
            public void onGetResult(VtIdAccountInfoResult result) {
                // Here the progress dialog is dismissed before the context check, so it closes
                // even when the result is then ignored.
                dismissProgressDialog();
                if (Utils.isNullContext(DetailExclusiveActivity.this)) {
                    return;
                }
                {
                    if (result.getData() != null) {
                        setPoint(result.getData().getPoint_can_used());
                    }
                }
            }

            @Override
            public void onGetError() {
                dismissProgressDialog();
                Toast.showToast(DetailExclusiveActivity.this, com.sellania.vietteldiscovery.R.string.error_fail_default);
            }
        }.loadCacheOrCallApi();

    }

    /**
     * Reads current points from the string, falling back to the previous value when parsing
     * throws, and takes the cost from voucherInfo. overPoint is true only when current points are
     * at least MIN_POINT, no more than MAX_POINT and below the cost, the voucher allows VTPay, and
     * the shortfall lies between MIN_POINT and MAX_POINT. For 3000 points against a cost of 5000,
     * the 2000 shortfall must fall inside that range.
     */
    private void setPoint(String point_can_used) {
        try {
            mCurrentPoint = NumberUtils.parseInt(point_can_used);
        } catch (Exception ignored) {
        }
        if (voucherInfo != null) {
            mExchangePoint = voucherInfo.getExchangePoint();
        }
        if (mCurrentPoint >= ChiTietUuDaiFragment.MIN_POINT
                && mCurrentPoint < mExchangePoint && mCurrentPoint <= ChiTietUuDaiFragment.MAX_POINT) {
            // A missing voucherInfo or a voucher without VTPay always gives false;
            // processReceiveDeals then returns early when voucherInfo is null.
            if (voucherInfo == null || !voucherInfo.isCanPayWithVtPay()) {
                overPoint = false;
            } else {
                overPoint = ChiTietUuDaiFragment.MIN_POINT <= mExchangePoint - mCurrentPoint
                        && ChiTietUuDaiFragment.MAX_POINT >= mExchangePoint - mCurrentPoint;
            }
        } else {
            overPoint = false;
        }
        processReceiveDeals(voucherInfo);
    }

    /**
     * Static entry point that starts the contact picking flow on the given instance with the
     * caller's delegate.
     */
    public static void handleShowContactDonate(DetailExclusiveActivity target, OnPickContact delegate) {
        target.setPickContactDelegate(delegate);
    }
}
