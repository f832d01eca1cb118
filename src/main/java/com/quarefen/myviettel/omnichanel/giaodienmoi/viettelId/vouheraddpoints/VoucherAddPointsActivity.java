/*
 * Hosts a Flutter voucher screen: a FlutterEngine runs a Dart entry point chosen from the intent,
 * and every call on the wallet voucher MethodChannel goes through dispatchMethodCall. Voucher
 * actions from Dart arrive as JSON, which Gson parses into the shared voucherInfo and partnerInfo
 * fields. A voucher costing 0 points goes to getVoucherFree. Any other voucher fetches account
 * points, and setPoint then decides overPoint before processReceiveDeals opens the submit dialogs.
 * pointCanUsed is preloaded in onCreate and reloaded whenever a money payment dialog is cancelled.
 * EventBus subscribers, registered in onCreate and unregistered in onDestroy, push refreshes and
 * received codes back into Dart and start contact picking for gifts.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.vouheraddpoints;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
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
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.ChiTietUuDaiFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.DetailExclusiveActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.DialogConfirmPaymentViettelpay;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.SendGiftContactDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.event_bus.EventBusSendGiftCTUD;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.event_bus.EventGetTotalPoint;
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

import loader.NativeLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The fields below are shared state between Dart callbacks and asynchronous network callbacks. A
 * later channel call can overwrite them while an earlier request is still pending.
 */
public class VoucherAddPointsActivity extends BaseActivity {
    /**
     * Created in onCreate and destroyed in onDestroy. The lifecycle callbacks check it for null
     * because it does not exist before onCreate runs.
     */
    private FlutterEngine engine;
    /**
     * Null until onCreate creates it. The EventBus handlers check for null before invoking Dart
     * methods.
     */
    private MethodChannel methodChannel;
    /**
     * Replaced by the getVoucher, clickDeeplinkMovieTicket, onTapChangeNow, onTapCollectVoucher,
     * clickDeepLink and useNow calls. setPoint, processReceiveDeals and showVtIdCompleteAdDialog
     * read whichever value was stored last.
     */
    private GetVoucherInfoResult.VoucherInfo voucherInfo;
    /**
     * Read only in processReceiveDeals. When it is true and the voucher costs 0 points, the code
     * is requested directly instead of showing the bottom sheet.
     */
    private boolean isDeepLink;
    /**
     * Computed by setPoint and read by processReceiveDeals to choose between the shortfall and the
     * points variant of the bottom sheet data.
     */
    private boolean overPoint;
    /**
     * True only when the main screen's settings report "1" for captcha; it is forwarded to the
     * bottom sheet.
     */
    private boolean isCaptcha;
    /**
     * Stored before the contact picker or permission request starts, then handed to UtilsTTC in
     * onActivityResult to receive the picked phone number.
     */
    private OnPickContact pickContactDelegate;
    /**
     * Set to true by onTapChangeNow and onTapCollectVoucher and never reset, so every later
     * success dialog in this activity instance also hides its detail button.
     */
    private boolean isHideButtonDetail = false;
    /**
     * Its name is passed to the submit dialogs. The tap cases build one from the voucher name, so
     * processReceiveDeals can read getName() without a partner object from Dart.
     */
    private GetVoucherInfoResult.PartnerInfo partnerInfo;
    /**
     * Request code for the contact picker; onActivityResult matches it before resolving the
     * contact.
     */
    private static final int PICK_CONTACT_DATA_TET = 10;

    /**
     * Given to the bottom sheet only in the overPoint branch. When the sheet has a payment
     * response, this opens the confirm-payment dialog with that response and the OTP flag. The tag
     * comes from the anonymous class's own getClass().
     */
    private final VtIdSubmitDialog.CallDialogConfirm callDialogConfirmFromDialog =
            new VtIdSubmitDialog.CallDialogConfirm() {
                @Override
                public void show(Response<GetCodeVTPayResult> response, String is_otp) {
                    DialogConfirmPaymentViettelpay dialogConfirm = new DialogConfirmPaymentViettelpay();
                    dialogConfirm.setData(response, is_otp);
                    dialogConfirm.show(VoucherAddPointsActivity.this.getSupportFragmentManager(), getClass()
                            .getName());
                }
            };

    /**
     * Points the account currently holds, parsed in setPoint. If parsing throws, it keeps its
     * previous value, initially 0.
     */
    private int mCurrentPoint = 0;
    /**
     * Exchange cost copied from voucherInfo in setPoint. processReceiveDeals and the money dialogs
     * read it, so it stays 0 until setPoint has run.
     */
    private int mExchangePoint = 0;
    /**
     * Points the account may spend, loaded by callApiGetPointCanUsed. It stays 0 until the first
     * response arrives.
     */
    private int pointCanUsed;
    /**
     * OTP flag for the bottom sheet. It comes from the getVoucher payload, or is forced to "0" for
     * free vouchers in the tap cases.
     */
    private String isOtp = "";

    static {
        // Registers this class with the native loader
        NativeLoader.load(VoucherAddPointsActivity.class, 39431, 39431);
    }

    /**
     * Re-parses the same tag JSON as a home-screen voucher model to read its id and exchange
     * point. A cost of 0 claims the voucher for free; any other cost fetches account points, which
     * then flow through setPoint into processReceiveDeals using the voucherInfo the caller already
     * stored.
     */
    private void actionVoucher(String tag) {
        TrackingData trackingEvent;
        EventData eventData;
        trackingEvent = new TrackingData();
        VtIdHomeResult.Voucher voucher = new Gson().fromJson(String.valueOf(tag), VtIdHomeResult.Voucher.class);
        eventData = new EventData();
        // Example: exchangePoint 0 with id 42 calls getVoucherFree("42", true, false);
        // exchangePoint 500 takes the account-info path instead.
        if (voucher.getExchangePoint() == 0) {
            getVoucherFree(String.valueOf(voucher.getId()), true, false);

            //send track screen
            try {
                // Tracking failures are swallowed so that a tracking error cannot stop the voucher
                // flow, which has already started.
                eventData.action = "THU_THAP";
                trackingEvent.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingEvent);
            } catch (Exception e) {

            }
        } else {
            callApiGetAccountInfo();
            try {
                eventData.action = "DOI_NGAY";
                trackingEvent.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingEvent);
            } catch (Exception e) {

            }
        }
    }

    /**
     * CLEAR_TOP with SINGLE_TOP brings back an existing instance of the given main activity and
     * removes the activities above it. finish then closes this screen.
     */
    private void backToHome(Class<?> mainActivity) {
        Intent intent = new Intent(this, mainActivity);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    public static final String KEY_ENTRY_POINT = null;
    /**
     * Intent extra returned to Dart by getOrderCode; the reply is null when the extra is absent.
     */
    public static final String KEY_ORDER_CODE = "key_order_code";
    /**
     * Intent extra returned to Dart by getAmount, with 0 when the extra is absent.
     */
    public static final String KEY_AMOUNT = "key_amount";
    public static final String KEY_ID_VOUCHER_SELECTED = "key_id_voucher_selected";
    /**
     * Intent extra that replaces tabSelect in onCreate when it is non-empty.
     */
    public static final String KEY_TAB_SELECT = "key_tab_select";
    public static final String KEY_VOUCHER_DETAIL = "key_voucher_detail";
    /**
     * Top-up deep link given to vouchers in the tap cases for accounts that are not fixed-line;
     * deepLinkTopUpFix is used for fixed-line accounts.
     */
    public static final String deepLinkTopUpMobile = "myviettel://naptien_thanhtoan";
    public static final String deepLinkTopUpFix = "myviettel://naptien_thanhtoan_cd";
    public static final int CODE_REQUEST_DETAIL_VOUCHER = 1000;

    /**
     * Name of the Dart entry point executed by the engine. A non-empty "entry_point" intent extra
     * replaces this default in onCreate.
     */
    private String entryPoint = "detailVoucherScreen";
    /**
     * Returned to Dart by getSelectedTab.
     */
    private String tabSelect = "all";
    /**
     * Returned to Dart by getListSelectedVoucher, which re-creates it first if it is null.
     */
    private ArrayList<Integer> idVoucherSelectedList = new ArrayList<>();

    /**
     * Set by the goToDetail call. onBackPressed consumes it once and asks Dart to step back
     * instead of closing the activity.
     */
    private boolean showDetailVoucher = false;

    /**
     * Claims a free voucher with the stored token. Both callbacks dismiss the progress dialog
     * first. Error code 0 shows the success dialog and reports success to the invite check. Code
     * 15 shows a failure dialog and posts EventGetTotalPoint with the returned total. Any other
     * code shows only the failure dialog. A null body does nothing beyond dismissing progress.
     */
    private void getVoucherFree(String id, boolean isFromFragmentRecommend, boolean isFromDetailList) {
        UserModel userModel = UserModel.loadData(this);
        showProgressDialog(this);
        NetWorkController.apiMediaOneGetCodeVoucher(userModel.getToken(), id, new CommonCallback<MVGetCodeVoucherResult>(this) {
            @Override
            public void onViettelFailure(Call<MVGetCodeVoucherResult> call) {
                super.onViettelFailure(call);
                VoucherAddPointsActivity.this.dismissProgressDialog();
                // The toast uses the application context, so it can still be shown if this
                // activity is finishing.
                Toast.showToast(ApplicationController.getInstance(), R.string.he_thong_dang_ban_quy_khach_vui_long_thu_lai_sau_v5);
            }

            @Override
            public void onViettelSuccess(Call<MVGetCodeVoucherResult> call, Response<MVGetCodeVoucherResult> response) {
                super.onViettelSuccess(call, response);
                VoucherAddPointsActivity.this.dismissProgressDialog();
                if (response.body() != null) {
                    // Success path: showVtIdCompleteAdDialog reads the voucherInfo field, so a
                    // free voucher must have been stored before the request.
                    if (response.body().getErrorCode() == 0) {
                        showVtIdCompleteAdDialog(response.body(), isFromFragmentRecommend, isFromDetailList);
                        checkServiceInvite(VoucherAddPointsActivity.this, true,"");
                    } else if (response.body().getErrorCode() == 15) {
                        checkServiceInvite(VoucherAddPointsActivity.this, false, response.body().getMessage());
                        Dialog dialog = new VtIdCompleteAdDialogV6(VoucherAddPointsActivity.this, "Không thành công",
                                                                   response.body().getMessage(), response.body()
                                                                           .getErrorCode(), (VtIdCompleteAdDialogV6.BackHistoryInterface) null);
                        // The failure dialog is shown without a back-history callback and can be
                        // dismissed by touching outside it.
                        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.getWindow().setAttributes(lp);
                        dialog.show();
                        EventBus.getDefault()
                                .post(new EventGetTotalPoint(true, response.body().getTotalPoint()));
                    } else {
                        checkServiceInvite(VoucherAddPointsActivity.this, false, response.body().getMessage());
                        Dialog dialog = new VtIdCompleteAdDialogV6(VoucherAddPointsActivity.this, "Không thành công",
                                                                   response.body().getMessage(), response.body()
                                                                           .getErrorCode(), (VtIdCompleteAdDialogV6.BackHistoryInterface) null);
                        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.getWindow().setAttributes(lp);
                        dialog.show();
                    }
                }
            }
        });
    }

    /**
     * Fetches full voucher info by voucher code and navigates to its deep link. A missing token
     * first starts the login flow. An empty deep link or a non-zero error code shows the
     * service-not-supported toast.
     */
    private void getVoucherInfo(String voucher) {
        if (UserModel.loadData(this).getToken() == null) {
            goToLogin("");
        }
        showProgressDialog(this);
        NetWorkController.getVoucherInfo(UserModel.loadData(this).getToken(), voucher,new CommonCallback<GetVoucherInfoResult>(this) {
            @Override
            public void onViettelFailure(Call<GetVoucherInfoResult> call, Response<GetVoucherInfoResult> response) {
                super.onViettelFailure(call, response);
                VoucherAddPointsActivity.this.dismissProgressDialog();
                VoucherAddPointsActivity.this.showToast(VoucherAddPointsActivity.this.getString(R.string.he_thong_dang_ban_quy_khach_vui_long_thu_lai_sau_v5));
            }

            @Override
            public void onViettelSuccess(Call<GetVoucherInfoResult> call, Response<GetVoucherInfoResult> response) {
                super.onViettelSuccess(call, response);
                VoucherAddPointsActivity.this.dismissProgressDialog();
                // getErrorCode is checked for null before the comparison with 0 because comparing
                // a null boxed value would throw while unboxing.
                if (response.body() != null && response.body().getErrorCode() != null && response.body().getErrorCode() == 0) {
                    String deepLink = response.body().getData().getVoucherInfo().getDeepLink();
                    if (deepLink.isEmpty()) {
                        VoucherAddPointsActivity.this.showToast(getActivity().getResources().getString(R.string.service_not_support));
                    } else {
                        navigateDeeplink(deepLink);
                    }
                } else {
                    VoucherAddPointsActivity.this.showToast(getActivity().getResources().getString(R.string.service_not_support));
                }
            }
        });
    }

    /**
     * Builds a two-step money payment confirmation. Success on the first dialog opens a second
     * dialog with the same parameters. Success on the second calls processReceiveDeals again,
     * which repeats the condition-6 checks with the current pointCanUsed. Cancelling either dialog
     * reloads pointCanUsed with a progress dialog.
     */
    @NonNull
    private VoucherPointMonneySubmitDialog getVoucherPointMonneySubmitDialog(GetVoucherInfoResult.VoucherInfo voucherInfo) {
        VoucherPointMonneySubmitDialog voucherPointMonneySubmitDialog = new VoucherPointMonneySubmitDialog(VoucherAddPointsActivity.this, new VoucherPointMonneySubmitDialog.EnterListenerBack() {
            @Override
            public void onSuccess() {
                 VoucherPointMonneySubmitDialog dialog = new VoucherPointMonneySubmitDialog(VoucherAddPointsActivity.this, new VoucherPointMonneySubmitDialog.EnterListenerBack() {
                    @Override
                    public void onSuccess() {
                        processReceiveDeals(voucherInfo);
                    }

                    @Override
                    public void paymentCancelListener() {
                        callApiGetPointCanUsed(true);
                    }
                });
                // The second dialog reads pointCanUsed and mExchangePoint when the first one
                // succeeds, so a reload finished in between is reflected.
                dialog.setData(pointCanUsed, mExchangePoint, voucherInfo.getId(), partnerInfo.getName());
                dialog.show(VoucherAddPointsActivity.this.getSupportFragmentManager(), dialog.getTag());
            }

            @Override
            public void paymentCancelListener() {
                callApiGetPointCanUsed(true);
            }
        });
        // The first dialog receives the values current at build time; processReceiveDeals builds
        // it on every call, even when it is not shown.
        voucherPointMonneySubmitDialog.setData(pointCanUsed, mExchangePoint, voucherInfo.getId(), partnerInfo.getName());
        return voucherPointMonneySubmitDialog;
    }

    /**
     * Handles every method name Dart sends on the voucher channel. Only getOrderCode, getAmount,
     * getSelectedTab, getVouchersApiParams and getListSelectedVoucher reply through result; the
     * other cases act without replying, and unknown names match no case.
     */
    private void dispatchMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        TrackingData trackingEvent;
        EventData eventData;
        switch (call.method) {
            // Passes the raw argument string through as voucher JSON, marked as coming from the
            // wallet, to the detail screen.
            case "goToDetailVoucher": {
                Intent intent = new Intent(this, DetailExclusiveActivity.class);
                intent.putExtra("key_info_voucher", call.arguments.toString());
                intent.putExtra("is_from_wallet", true);
                intent.putExtra("entry_point", "detailVoucherScreen");
                startActivity(intent);
            }
            break;
            case "backScreen": {
                finish();
            }
            break;
            case "getOrderCode": {
                Intent intent = getIntent();
                String orderCode = intent.getStringExtra(KEY_ORDER_CODE);
                result.success(orderCode);
            }
            break;

            case "getAmount": {
                Intent intent = getIntent();
                int amount = intent.getIntExtra(KEY_AMOUNT, 0);
                result.success((Integer) amount);
            }
            break;

            case "getSelectedTab": {
                result.success(this.tabSelect);
            }
            break;

            // Sends a click tracking event, then parses the argument as a list of customer code
            // data. It posts that list on EventBus and closes the screen. EventBus matches
            // subscribers on the runtime class ArrayList, because the generic type is erased.
            case "applyVoucher": {
                try {
                    TrackingData trackingEvent1 = new TrackingData();
                    trackingEvent1.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingEvent1.objectName = "THANH_TOAN_VOUCHER";
                    trackingEvent1.objectType = "THANH_TOAN_VOUCHER";

                    EventData eventData1 = new EventData();
                    eventData1.serviceCode = "AP_DUNG";
                    trackingEvent1.eventData = eventData1;
                    ApplicationController.getInstance().sendTrackingEvent(trackingEvent1);
                } catch (Exception e) {
                }

                Type listType1 = new TypeToken<ArrayList<CustomerCodeModel.Data>>() {}.getType();
                ArrayList<CustomerCodeModel.Data> customerCodeData =
                        new Gson().fromJson(String.valueOf(call.arguments), listType1);
                // set callback bus
                EventBus.getDefault().post(customerCodeData);
                finish();
            }
            break;

            // Dart receives an empty map, so no extra API parameters come from the native side.
            case "getVouchersApiParams": {
                result.success(new HashMap<>());
            }
            break;

            case "getListSelectedVoucher": {
                if (this.idVoucherSelectedList == null) {
                    this.idVoucherSelectedList = new ArrayList<>();
                }
                result.success(this.idVoucherSelectedList);
            }
            break;

            // Stores partner info, voucher info and the OTP flag from the Dart payload before
            // branching. Payloads marked as from the voucher list claim free vouchers with both
            // flags set to true. A null voucherInfo takes the paid branch, where setPoint and
            // processReceiveDeals end without a dialog because processReceiveDeals returns on
            // null.
            case "getVoucher": {
                //send track screen
                trackingEvent = new TrackingData();
                trackingEvent.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingEvent.objectName = "UU_DAI_DOC_QUYEN";
                trackingEvent.objectType = "UU_DAI_DOC_QUYEN";
                eventData = new EventData();

                GetVoucherInfoResult.Data data =
                        new Gson().fromJson(String.valueOf(call.arguments), GetVoucherInfoResult.Data.class);
                this.partnerInfo = data.getPartnerInfo();
                this.voucherInfo = data.getVoucherInfo();
                this.isOtp = data.getIsOtp();
                if (this.voucherInfo != null && this.voucherInfo.getExchangePoint() == 0) {
                    if (data.getIsFromListVoucher()) {
                        getVoucherFree(this.voucherInfo.getId(), true, true);
                    } else {
                        getVoucherFree(this.voucherInfo.getId(), false, false);
                    }

                    try {
                        eventData.action = "THU_THAP";
                        trackingEvent.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(trackingEvent);
                    } catch (Exception e) {

                    }
                } else {
                    callApiGetAccountInfo();
                    try {
                        eventData.action = "DOI_NGAY";
                        trackingEvent.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(trackingEvent);
                    } catch (Exception e) {

                    }
                }
            }
            break;

            // Replaces voucherInfo with the parsed argument and follows its app deep link instead
            // of the regular one.
            case "clickDeeplinkMovieTicket": {
                voucherInfo =
                        new Gson().fromJson(String.valueOf(call.arguments), GetVoucherInfoResult.VoucherInfo.class);
                String deepLink = voucherInfo.getAppDeepLink();
                navigateDeeplink(deepLink);
            }
            break;

            // The argument is cast directly to String, so Dart must send the message as a string.
            case "showToastMessage":
                Toast.showToast(this, (String) call.arguments);
                break;
            // Both method names share this handling. The voucher's deep link is overwritten with
            // the top-up link that matches the account type. A partner is built from the voucher
            // name so processReceiveDeals can read its name. A free voucher gets OTP flag "0".
            // actionVoucher then parses the same arguments again to choose the free or paid path.
            case "onTapChangeNow":
            case "onTapCollectVoucher": {
                voucherInfo =
                        new Gson().fromJson(String.valueOf(call.arguments), GetVoucherInfoResult.VoucherInfo.class);

                if (UserModel.loadData(this).isCoDinhAccountReal()) {
                    voucherInfo.setDeepLink(deepLinkTopUpFix);
                } else {
                    voucherInfo.setDeepLink(deepLinkTopUpMobile);
                }
                partnerInfo = new GetVoucherInfoResult.PartnerInfo();
                partnerInfo.setName(voucherInfo.getName());
                if (voucherInfo.getExchangePoint() == 0) {
                    isOtp = "0";
                }
                this.isHideButtonDetail = true;
                actionVoucher(String.valueOf(call.arguments));
            }
            break;
            // An empty deep link falls back to looking the voucher up by code through
            // getVoucherInfo; otherwise the stored deep link is followed directly.
            case "clickDeepLink": {
                voucherInfo =
                        new Gson().fromJson(String.valueOf(call.arguments), GetVoucherInfoResult.VoucherInfo.class);

                String deepLink = voucherInfo.getDeepLink();
                if (deepLink.isEmpty()) {
                    getVoucherInfo(voucherInfo.getVoucher());
                } else {
                    navigateDeeplink(deepLink);
                }
            }
            break;
            // Same routing as clickDeepLink, but the payload wraps partner and voucher info, and
            // both shared fields are replaced.
            case "useNow": {
                GetVoucherInfoResult.Data data =
                        new Gson().fromJson(String.valueOf(call.arguments), GetVoucherInfoResult.Data.class);
                partnerInfo = data.getPartnerInfo();
                voucherInfo = data.getVoucherInfo();
                String deepLink = voucherInfo.getDeepLink();
                if (deepLink.isEmpty()) {
                    getVoucherInfo(voucherInfo.getVoucher());
                } else {
                    navigateDeeplink(deepLink);
                }
            }
            break;
            case "goToDetail": {
                showDetailVoucher = true;
            }
            break;
        }
    }

    /**
     * Keeps the delegate that will receive the picked phone number, then checks the contacts
     * permission. The picker opens immediately only if the permission is already granted.
     */
    private void storePickContactDelegate(OnPickContact delegate) {
        this.pickContactDelegate = delegate;
        requestPermissionDataTet();
    }
    /**
     * Fixed-line accounts hand the deep link to the MainActivity instance and other accounts to
     * NMainActivity, then return to that screen. If the matching instance is null, nothing happens
     * and this screen stays open.
     */
    private void navigateDeeplink(String deepLink) {
        if (UserModel.loadData(this).isCoDinhAccountReal()) {
            if (MainActivity.getInstance() != null) {
                MainActivity.getInstance().deepLinkToScreen(deepLink, "");
                backToHome(MainActivity.class);
            }
        } else {
            if (NMainActivity.getInstance() != null) {
                NMainActivity.getInstance().deepLinkToScreen(deepLink, "");
                backToHome(NMainActivity.class);
            }
        }
    }

    /**
     * Builds a fresh bottom sheet and money dialog on each call. For condition 6 with a cost of at
     * least 1000: pointCanUsed below 1000 shows the not-enough-points toast and stops; a cost
     * above pointCanUsed opens the money dialog; otherwise the normal path runs. Example with cost
     * 5000: pointCanUsed 800 stops with the toast, 3000 opens the money dialog, 6000 reaches the
     * bottom sheet.
     */
    private void processReceiveDeals(GetVoucherInfoResult.VoucherInfo voucherInfo) {
        if (voucherInfo == null) {
            return;
        }
        VtIdSubmitDialog bottomSheet = new VtIdSubmitDialog();
        bottomSheet.setNewPopUpViettel(true);
        VoucherPointMonneySubmitDialog voucherPointMonneySubmitDialog = getVoucherPointMonneySubmitDialog(voucherInfo);
        String voucherName = voucherInfo.getName();

        if (overPoint) {
            // The shortfall is the cost minus the held points, for example 5000 minus 3000 gives
            // 2000, formatted by NumberUtils.
            String formattedPrice = NumberUtils.formatPriceNumberLong(String.valueOf(mExchangePoint - mCurrentPoint));
            // Appends the fixed account-money suffix to the formatted shortfall for display in the
            // sheet.
            String diffPriceStr = android.support.v4.media.CommonHelpers.withSuffix(formattedPrice, " tiền TK");
            bottomSheet.setData(mCurrentPoint, diffPriceStr, overPoint, callDialogConfirmFromDialog,
                    voucherInfo.getValue(), voucherInfo.getId(), voucherName, "",
                    voucherInfo.getIsRegisterCard(), voucherInfo.isCanGiveCode()
            );
        } else {
            // The points variant reads partnerInfo.getName(), so one of the channel cases must
            // have set partnerInfo before this point; a null member card is passed as an empty
            // string.
            String temp = NumberUtils.formatPriceNumber(voucherInfo.getExchangePoint()) + " điểm";
            bottomSheet.setData(temp, voucherInfo.getValue(), voucherInfo.getId(),
                    voucherName, "", voucherInfo.getIsRegisterCard(), voucherInfo.isCanGiveCode(), voucherInfo.getExchangePoint(), partnerInfo.getName(), voucherInfo.getName(),voucherInfo.getCategory(), voucherInfo.getMemberCard() != null ? voucherInfo.getMemberCard() : "", voucherInfo.getAllowReferrals(), voucherInfo.getId(), isCaptcha, this, isOtp);
        }
        // Auto-use, voucher-payment mode and the use deep link are applied in both branches before
        // any show or direct code request.
        bottomSheet.setAutoUseCode(voucherInfo.getAutoUseCode());
        bottomSheet.setVoucherPayment(true);
        bottomSheet.setDeepLinkUseVoucher(voucherInfo.getDeepLink());

        // mExchangePoint is the value copied by the last setPoint call, not read from voucherInfo
        // here.
        if (voucherInfo.getCondition() == 6 && mExchangePoint >= 1000) {
            if (this.pointCanUsed < 1000) {
                //                 dialog to thong bao khong du diem
                Toast.showToast(this, "Điểm Viettel++ của Quý khách không đủ để đổi ưu đãi, vui lòng tham khảo các ưu đãi khác.");
                return;

            } else if (mExchangePoint > pointCanUsed) {
                //                  dialog to thong bao hoi tiep thanh toan ko
                voucherPointMonneySubmitDialog.show(getSupportFragmentManager(), voucherPointMonneySubmitDialog.getTag());
                return;
            }

            // Free vouchers opened by deep link get their code requested directly; all others show
            // the bottom sheet.
            if (isDeepLink && voucherInfo.getExchangePoint() == 0) {
                bottomSheet.callApiGetCode(this);
            } else {
                bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());
            }

        } else {
            if (isDeepLink && voucherInfo.getExchangePoint() == 0) {
                bottomSheet.callApiGetCode(this);
            } else {
                bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());
            }
        }
    }

    /**
     * Any result other than RESULT_OK is ignored. A picked contact's URI is resolved to a phone
     * number and delivered to the stored delegate.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == PICK_CONTACT_DATA_TET && data != null) {
            Uri uri = data.getData();
            UtilsTTC.getPhoneNumber(this, uri, pickContactDelegate);
        }
    }

    /**
     * Sends a window-open tracking event whose object name depends on whether the account is
     * fixed-line. Any exception is logged instead of thrown.
     */
    private void sendTrackingLogScreen() {
        String screenName = UserModel.loadData(this).isCoDinhAccountReal() ? "VI_VOUCHER_CD" : "VI_VOUCHER_DD";

        try {
            //send track screen
            TrackingData trackingEvent = new TrackingData();
            trackingEvent.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingEvent.objectType = "MAN_HINH_VI_VOUCHER";
            trackingEvent.objectName = screenName;
            ApplicationController.getInstance().sendTrackingEvent(trackingEvent);
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    /**
     * Parses the held points, copies the exchange cost, and then sets overPoint. overPoint is true
     * only when the held points lie within MIN_POINT..MAX_POINT and below the cost, the voucher
     * can be paid by wallet, and the shortfall also lies within MIN_POINT..MAX_POINT. Every path
     * ends in processReceiveDeals. Example: held 3000 and cost 5000 give a shortfall of 2000, and
     * overPoint is true only if both 3000 and 2000 fall inside that range.
     */
    private void setPoint(String point) {
        try {
            mCurrentPoint = NumberUtils.parseInt(point);
        } catch (Exception ignored) {

        }
        if (voucherInfo != null) {
            mExchangePoint = this.voucherInfo.getExchangePoint();
        }

        if (mCurrentPoint >= ChiTietUuDaiFragment.MIN_POINT && mCurrentPoint < mExchangePoint && mCurrentPoint <= ChiTietUuDaiFragment.MAX_POINT) {

            // Without a voucher or without wallet payment, no shortfall payment is offered, so
            // overPoint is forced to false before continuing.
            if (this.voucherInfo == null || !this.voucherInfo.isCanPayWithVtPay()) {
                overPoint = false;
                processReceiveDeals(voucherInfo);
                return;
            }

            int x = mExchangePoint - mCurrentPoint;
            if (ChiTietUuDaiFragment.MIN_POINT <= x && ChiTietUuDaiFragment.MAX_POINT >= x) {
                overPoint = true;
            } else {
                overPoint = false;
            }
        } else {
            overPoint = false;
        }
        processReceiveDeals(voucherInfo);
    }

    /**
     * Sets or clears the given bits in the window's layout flags and writes the attributes back.
     * For example, on=false ANDs the flags with the complement of bits, leaving all other flags
     * untouched.
     */
    public static void setWindowFlag(Activity mActivity, final int bits, boolean on) {

        Window win = mActivity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * The first back press after goToDetail asks Dart to leave the detail view and clears the
     * flag; the next back press closes the activity normally.
     */
    @Override
    public void onBackPressed() {
        if (showDetailVoucher) {
            showDetailVoucher = false;
            methodChannel.invokeMethod("backScreenChooseVoucher", "");
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Order matters: the entry point and tab must be read from the intent before the engine
     * executes the Dart entry point, because the entry point cannot be changed after execution.
     * The channel and its handler are set up next, then the shared app channel and captcha flag,
     * then the points preload and screen tracking.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBarTransparent();
        EventBus.getDefault().register(this);
        // A null or empty extra keeps the default entry point.
        if (!StringUtils.isNullOrEmpty(getIntent().getStringExtra("entry_point"))){
            entryPoint = getIntent().getStringExtra("entry_point");
        }
        if (!StringUtils.isNullOrEmpty(getIntent().getStringExtra(KEY_TAB_SELECT))){
            tabSelect = getIntent().getStringExtra(KEY_TAB_SELECT);
        }

        // The engine belongs to this activity alone and is destroyed in onDestroy.
        engine = new FlutterEngine(this);
        engine.getDartExecutor().executeDartEntrypoint(new DartExecutor.DartEntrypoint(
                FlutterInjector.instance().flutterLoader().findAppBundlePath(),
                entryPoint));

        FlutterView fv = new FlutterView(this);
        fv.attachToFlutterEngine(engine);
        setContentView(fv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The channel name must match the one the Dart code uses, or calls in either direction are
        // never delivered.
        methodChannel = new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), "com.jalrolix.myviettel/wallet_voucher");

        methodChannel.setMethodCallHandler(this::dispatchMethodCall);

        // When NMainActivity is not running, the app channel is not set up and captcha stays off.
        if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().setupAppChannel(engine);
            isCaptcha = NMainActivity.getInstance().getGetSettingV3Result() != null && NMainActivity.getInstance().getGetSettingV3Result().getData().getIsCaptcha().equals("1");
        } else {
            isCaptcha = false;
        }

        // call get point can use
        callApiGetPointCanUsed(false);

        sendTrackingLogScreen();
    }

    /**
     * Forwards the resumed state to the Dart side, which otherwise keeps the state it last
     * received.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (engine != null) {
            engine.getLifecycleChannel().appIsResumed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Tells the Dart side the app is paused, mirroring onPause.
        if (engine != null) {
            engine.getLifecycleChannel().appIsPaused();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Reports inactive to Dart when the activity stops.
        if (engine != null) {
            engine.getLifecycleChannel().appIsInactive();
        }
    }

    /**
     * Unregisters from EventBus before destroying the engine, so subscriber methods no longer run
     * on this activity after it is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);

        if (engine != null) {
            engine.destroy();
        }
    }

    /**
     * Lets content draw behind the status bar and makes the bar transparent.
     * FLAG_TRANSLUCENT_STATUS must be cleared, because the translucent flag overrides the status
     * bar color.
     */
    private void setStatusBarTransparent() {

        // Lay out content behind the status bar
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        // Status Bar background Transparent
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Checks only READ_CONTACTS but requests read and write together with request code 123, then
     * returns without opening the picker. Any exception is logged.
     */
    public void requestPermissionDataTet() {
        try {
            if (checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(
                        new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS},
                        123);
                return;
            }
            showContactDataTet();
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    /**
     * Opens the system contact picker; its result returns through onActivityResult under
     * PICK_CONTACT_DATA_TET.
     */
    private void showContactDataTet() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent, PICK_CONTACT_DATA_TET);
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    /**
     * Shows the gift contact dialog and wires its contact choice to storePickContactDelegate. The
     * number picked later flows back to the delegate the dialog supplies.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendGiftFromVtIdCompleteAdDialogNew(EventBusSendGiftCTUD eventBusSendGift) {
        SendGiftContactDialog sendGiftContactDialog = new SendGiftContactDialog();
        sendGiftContactDialog.show(getSupportFragmentManager(), sendGiftContactDialog.getTag());
        sendGiftContactDialog.setChooseContact(this::storePickContactDelegate);
    }

    /**
     * Always asks Dart to refresh. When the event requests a return to the list, Dart is told to
     * go back and is refreshed again after that navigation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshVoucher(BusUseVoucher busUseVoucher) {
        if (methodChannel != null) {
            methodChannel.invokeMethod("refresh", null);
            if (busUseVoucher.isBackToListVoucher()) {
                methodChannel.invokeMethod("backScreenChooseVoucher", false);
                methodChannel.invokeMethod("refresh", null);
            }
        }
    }

    /**
     * Takes the free or paid decision into setPoint using account info. The response is cached for
     * the session under a key built from the fixed prefix plus the user's phone number, so a
     * cached value can be returned without a network call. The progress dialog is dismissed before
     * checking whether the activity context is still valid.
     */
    public void callApiGetAccountInfo() {
        if (!NetworkUtils.isConnect(this)) {
            android.widget.Toast.makeText(this, com.sellania.vietteldiscovery.R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        UserModel userModel = UserModel.loadData(this);
        showProgressDialog(this);
        new CachedResponseCallback<VtIdAccountInfoResult>(){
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
                return DomainSwitcher.getInstance()
                        .getApiClient(GEMViettelAPI.class)
                        .vtidGetAccountInfo(userModel.getToken());
            }

            @Override
            public void onGetError() {
                dismissProgressDialog();
                Toast.showToast(VoucherAddPointsActivity.this, com.sellania.vietteldiscovery.R.string.error_fail_default);
            }

            @Override
            public void onGetResult(VtIdAccountInfoResult response) {
                dismissProgressDialog();
                if (Utils.isNullContext(VoucherAddPointsActivity.this)) return;
                if (response.getData() != null) {
                    setPoint(response.getData().getPoint_can_used());
                }
            }
        }.loadCacheOrCallApi();
    }

    /**
     * Uses the same cache key as callApiGetAccountInfo, so either call can serve the other within
     * a session. The result only updates pointCanUsed and does not trigger any dialog.
     */
    public void callApiGetPointCanUsed(boolean isShowProgress) {
        if (!NetworkUtils.isConnect(this)) {
            android.widget.Toast.makeText(this, com.sellania.vietteldiscovery.R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        if (isShowProgress) {
            showProgressDialog(this);
        }
        UserModel userModel = UserModel.loadData(this);

        new CachedResponseCallback<VtIdAccountInfoResult>(){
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
                return DomainSwitcher.getInstance()
                        .getApiClient(GEMViettelAPI.class)
                        .vtidGetAccountInfo(userModel.getToken());
            }

            @Override
            public void onGetError() {
                dismissProgressDialog();
                Toast.showToast(VoucherAddPointsActivity.this, com.sellania.vietteldiscovery.R.string.error_fail_default);
            }

            @Override
            public void onGetResult(VtIdAccountInfoResult response) {
                // If the context is already gone, this returns before dismissing the progress
                // dialog, unlike callApiGetAccountInfo.
                if (Utils.isNullContext(VoucherAddPointsActivity.this)) return;
                dismissProgressDialog();
                if (response.getData() != null) {
                    // NumberUtils.parseInt converts the point string; the previous value stays
                    // when the data is null.
                    pointCanUsed = NumberUtils.parseInt(response.getData().getPoint_can_used());
                }
            }
        }.loadCacheOrCallApi();
    }

    /**
     * Builds the success dialog from the claimed code and the stored voucherInfo, which must be
     * non-null here. The code id is empty when the response has no data. The detail-list flag is
     * set only when true. Showing is wrapped in try so a window failure prints a stack trace
     * instead of crashing, and the detail button is hidden after showing.
     */
    private void showVtIdCompleteAdDialog(MVGetCodeVoucherResult successBody,boolean isFromFragmentRecommend, boolean isFromDetailList) {
        WindowManager.LayoutParams lp;
        Dialog dialog;
        dialog = new VtIdCompleteAdDialogV6(this, "Nhận voucher thành công",
                                            successBody.getMessage(), successBody.getErrorCode(), null, true,
                                            voucherInfo.getName(), voucherInfo.getIsRegisterCard(), voucherInfo.isCanGiveCode(),
                                            successBody.getData() == null ? "" : successBody.getData()
                                                    .getId());
        ((VtIdCompleteAdDialogV6) dialog).setAutoUseCode(voucherInfo.getAutoUseCode());
        ((VtIdCompleteAdDialogV6) dialog).setVoucherPayment(true);
        ((VtIdCompleteAdDialogV6) dialog).setCodeVoucher(successBody.getData());
        ((VtIdCompleteAdDialogV6) dialog).setDeepLinkUseVoucher(voucherInfo.getDeepLink());
        ((VtIdCompleteAdDialogV6) dialog).setIsFromDetailExclusive(false);
        if (isFromDetailList){
            ((VtIdCompleteAdDialogV6) dialog).setIsFromDetailListVoucher(true);
        }
        try {
            lp = dialog.getWindow().getAttributes();
            dialog.setCanceledOnTouchOutside(true);
            dialog.getWindow().setAttributes(lp);
            dialog.show();
            if (isHideButtonDetail) {
                ((VtIdCompleteAdDialogV6) dialog).hideDetailVoucher();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives claimed code data posted on EventBus and sends it to Dart as JSON under
     * receiveVoucherSuccess.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(MVGetCodeVoucherResult.Data result) {
        if(methodChannel != null) {
            methodChannel.invokeMethod("receiveVoucherSuccess", new Gson().toJson(result));
        }
    }
    /**
     * Looks up the user's invite status. Only when the error code is 0 and invite data with a
     * non-empty code exists does it push the voucher analytics event, plain on success or with the
     * message on failure. Errors are ignored.
     */
    public void checkServiceInvite(Activity activity, boolean status, String message) {
        NetWorkController.checkServiceInvite(UserModel.loadData(activity).getToken(), UserModel.loadData(activity).getPhoneNumber(), new CommonCallback<CheckCodeServiceResult>(activity){
            @Override
            public void onSuccess(Call<CheckCodeServiceResult> call, Response<CheckCodeServiceResult> response) {
                if(response.body().getErrorCode() == 0) {
                    if(response.body().getData() == null || DialogWindowHelper.isInviteCodeEmpty(response.body())) return;
                    if(status) {
                        InsiderUtils.pushEventNoParameter("mgt_doi_voucher");
                    } else {
                        InsiderUtils.pushEventWithError("mgt_doi_voucher", message);
                    }
                }
            }

            @Override
            public void onError(Call<CheckCodeServiceResult> call) {
            }
        });
    }

    /**
     * Static entry that starts contact picking on a given instance, storing the delegate first.
     */
    public static void requestContactPick(VoucherAddPointsActivity target, OnPickContact delegate) {
        target.storePickContactDelegate(delegate);
    }

    /**
     * Static entry that routes a MethodCall received elsewhere into the same dispatcher the
     * voucher channel uses.
     */
    public static void handleMethodCall(VoucherAddPointsActivity target, MethodCall call, MethodChannel.Result result) {
        target.dispatchMethodCall(call, result);
    }
}
