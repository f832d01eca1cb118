package com.quarefen.myviettel.omnichanel.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.jalrolix.vtads.AdsManager;
import com.jalrolix.vtads.model.MVShowAdsModel;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.obtevo.UIDialogImageCustom;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.ViewFactory;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.flashsale.DataFlashSaleEvent;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.model.ChangePromotionResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.network.user_infor_network.model.message.MessageResponse;
import com.quarefen.myviettel.network.user_infor_network.model.user_info.UserResponse;
import com.quarefen.myviettel.network.user_infor_network.view_model.UserInfoViewModel;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.event_bus.EventBusUpdatePointViettelId;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.ViettelidRegisterDataResult;
import com.quarefen.myviettel.omnichanel.model.ConfigIntegrateNFC;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.datatet.DataModel;
import com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVOrderDetailNewResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.screen.historylist.ListOrderActivity;
import com.quarefen.myviettel.omnichanel.screen.orderdetail.OrderDetailPreToPosResult;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.quarefen.myviettel.widget.form.TooltipWindow;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import com.sellania.myviettelV2.dialog.NProgressDialog;
import com.sellania.myviettelV2.dialog.VtPayFailedDialog;
import com.sellania.myviettelV2.dialog.VtPayLinkConfirmDialog;
import com.sellania.myviettelV2.dialog.VtPayOtpConfirmDialog;
import com.sellania.myviettelV2.dialog.VtPaySuccessDialog;
import com.sellania.myviettelV2.fragment.mainpackage.TabFragmentPackage;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallbackRegPackSuccess;
import com.sellania.myviettelV2.fragment.mainpackage.detail.choicetimectkm.OnDialogFragmentClickListener;
import com.sellania.myviettelV2.fragment.mainpackage.model.ChooseDateFromFlutter;
import com.sellania.myviettelV2.fragment.mainpackage.model.RegisterDataUssdResult;
import com.sellania.myviettelV2.fragment.mainpackage.tab.PromotionDataUssdViewHolder;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.vtpay.InitDataRequestResult;
import com.sellania.myviettelV2.model.vtpay.InitVtFreeRequestResult;
import com.sellania.myviettelV2.model.vtpay.VerifyDataRequestResultV2;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.FBLoggerUtil;
import com.sellania.myviettelV2.util.MeasureTimeLogger;
import com.sellania.myviettelV2.util.MyLogger;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The omnichannel screens' shared dialogs: the single progress dialog every request shows, the
 * plain message dialogs, and the package registration flows (confirm, USSD or promotion
 * registration with its OTP step, and payment through ViettelPay, the payment gateway, VNPay,
 * wallets or Viettel ID points). The registration flows keep the package being registered and
 * its switch in static fields, because the OTP and payment callbacks come back later.
 */
public class DialogUtils {

    /** The one progress dialog shared by all screens. */
    private static Dialog mProgressDialog;
    /** The last notice dialog built by the registration callbacks. */
    private static DialogContainerView mDialog;
    /** Mobile-money balance reported with the prepaid-to-postpaid check. */
    private static String mMobileMoneyBalance = "";
    /** Date picked for a scheduled registration; sent with the next request only. */
    private static ChooseDateFromFlutter mDate;
    private static ICallbackRegPackSuccess mCallbackRegPackSuccess;
    private static TabFragmentPackage mTabFragmentPackage;
    private static boolean isFromDetailPackage;
    private static boolean isFromActPackageViewed;
    /** The data package and its switch while a payment for it is pending. */
    private static GetPromotionDataUssdResult.PromotionUssdModel mUssdModel;
    private static PromotionDataUssdViewHolder.MySwitchListener mSwRegister;
    private static CommonCallback<SimpleResult> mRegisterDataCallback;

    private DialogUtils() {
    }

    public interface RegisterListener {
        void onRegisterSuccees(int position, boolean isRegisterSuccess);
    }

    /**
     * Same callback as the modem dialogs' listener, so a listener made here can be handed to
     * them.
     */
    public interface OnDismissListener extends com.quarefen.myviettel.modem.dialog.DialogUtils.OnDismissListener {
    }

    // ---------------------------------------------------------------------------------------
    // Progress dialog

    /**
     * Shows the shared spinner over the given screen, replacing one already shown. Nothing is
     * shown for a context that is not an activity, or one that is finishing.
     */
    public static void showProgressDialog(Context context) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        dismissProgressDialog();
        try {
            mProgressDialog = new NProgressDialog(context);
            mProgressDialog.setCancelable(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.show();
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    /** The spinner with a "please wait" text under it, for requests that take long. */
    public static void showProgressWithTextDialog(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dismissProgressDialog();
        try {
            com.sellania.myviettel.ui.ProgressDialog dialog = new com.sellania.myviettel.ui.ProgressDialog(activity);
            dialog.setMessage("Đang xử lý, quý khách vui lòng chờ trong giây lát...");
            dialog.setCancelable(false);
            dialog.show();
            mProgressDialog = dialog;
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    public static void showViewProgress(Activity activity) {
        showProgressDialog(activity);
    }

    public static void dismissProgressDialog() {
        try {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        } catch (Exception e) {
            MyLogger.log(e);
        }
        mProgressDialog = null;
    }

    /**
     * Shows message in a tooltip of the given type next to anchor (gravity TOP above it, otherwise
     * below); duration in milliseconds, 0 keeps it until it is tapped.
     */
    public static void showTooltip(Activity activity, View anchor, TooltipWindow.Type type, String message, int gravity, int duration) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        TooltipWindow tooltipWindow = new TooltipWindow(activity, type);
        tooltipWindow.setMessage(message);
        tooltipWindow.showToolTip(anchor, gravity, duration);
    }

    public static boolean isShowing() {
        return mProgressDialog != null && mProgressDialog.isShowing();
    }

    // ---------------------------------------------------------------------------------------
    // Message dialogs

    public static void showErrorAlert(Context context, String message) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.thong_bao))
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.dong), (dialog, which) -> dialog.dismiss())
                .show();
    }

    public static void showNetworkErrorDialog(Activity activity) {
        if (activity == null) {
            return;
        }
        showErrorAlert(activity, activity.getString(R.string.msg_network_not_available));
    }

    /** A notice with the given title (the default title when empty) and one close button. */
    public static void showMessageDialog(Activity activity, String title, String message) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new UIDialogImageCustom.Builder(activity)
                .setTitle(TextUtils.isEmpty(title) ? activity.getString(R.string.thong_bao) : title)
                .setMessage(message)
                .setContentButtonSubmit(activity.getString(R.string.dong))
                .setButtonSubmisListerner(Dialog::dismiss)
                .build();
    }

    public static void showDialogNotification(Activity activity, String message) {
        showMessageDialog(activity, "", message);
    }

    /**
     * A notice with an icon. message is either the text or the name of a string resource that
     * holds it.
     */
    public static void showMessageOKDialog(Activity activity, String message, int titleId, int iconId) {
        showMessageOKDialog(activity, message, titleId, iconId, "");
    }

    public static void showMessageOKDialog(Activity activity, String message, int titleId, int iconId, String textButton) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        int messageId = activity.getResources().getIdentifier(message, "string", activity.getPackageName());
        new UIDialogImageCustom.Builder(activity)
                .setImgDialog(iconId)
                .setTitle(activity.getString(titleId))
                .setMessage(messageId != 0 ? activity.getString(messageId) : message)
                .setContentButtonSubmit(TextUtils.isEmpty(textButton) ? activity.getString(R.string.dong) : textButton)
                .setButtonSubmisListerner(Dialog::dismiss)
                .build();
    }

    /** A notice with a title and one OK button; OK and closing both reach the listener. */
    public static void showOkDialogListenerTitle(Context context, String title, String message, OnDialogFragmentClickListener listener) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.dong), (dialog, which) -> {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onOkClick();
                    }
                })
                .show();
    }

    /** Wrong OTP: the server's text and how many tries are left. */
    public static void showMessageOTPWrongDialog(Activity activity, String message, int remaining) {
        showMessageDialog(activity, "", message + (remaining > 0 ? " (còn " + remaining + " lần thử)" : ""));
    }

    /** Success of a registration (isChangePack false) or of a package change (true). */
    public static void showDialogSuccessNew(BaseActivity activity, String message, boolean isChangePack) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new UIDialogImageCustom.Builder(activity)
                .setImgDialog(R.drawable.icon_success_dialog_new)
                .setTitle(activity.getString(R.string.thong_bao))
                .setMessage(message)
                .setContentButtonSubmit(activity.getString(R.string.dong))
                .setButtonSubmisListerner(Dialog::dismiss)
                .build();
    }

    // Dialogs shared with the login screens and the modem screens.

    public static boolean checkShowDialogSystemError(String response) {
        return com.quarefen.myviettel.login_register_v3.utils.DialogUtils.checkShowDialogSystemError(response);
    }

    public static void showPopupError(Activity activity, String message) {
        com.quarefen.myviettel.login_register_v3.utils.DialogUtils.showPopupError(activity, message);
    }

    public static void showPopupErrorVerifyOtp(Activity activity, String message) {
        com.quarefen.myviettel.login_register_v3.utils.DialogUtils.showPopupErrorVerifyOtp(activity, message);
    }

    public static void showPopupErrorImage7And9VerifyOtp(Activity activity, String message, boolean lock,
                                                         com.quarefen.myviettel.login_register_v3.utils.DialogUtils.EventDismissDialogListener listener) {
        com.quarefen.myviettel.login_register_v3.utils.DialogUtils.showPopupErrorImage7And9VerifyOtp(activity, message, lock, listener);
    }

    public static void showPopupOrderSimOnlineError(Activity activity, String message) {
        com.quarefen.myviettel.login_register_v3.utils.DialogUtils.showPopupOrderSimOnlineError(activity, message);
    }

    public static void showDialogError(Activity activity, String textButton, String message, OnDismissListener onDismissListener) {
        com.quarefen.myviettel.modem.dialog.DialogUtils.showDialogError(activity, textButton, message, onDismissListener);
    }

    public static void showDialogSuccess(Activity activity, String textButton, String message, OnDismissListener onDismissListener) {
        com.quarefen.myviettel.modem.dialog.DialogUtils.showDialogSuccess(activity, textButton, message, onDismissListener);
    }

    // ---------------------------------------------------------------------------------------
    // State kept between a registration request and its callbacks

    static void setDialog(DialogContainerView dialog) {
        mDialog = dialog;
    }

    static DialogContainerView getDialog() {
        return mDialog;
    }

    static void setMobileMoneyBalance(String balance) {
        mMobileMoneyBalance = balance == null ? "" : balance;
    }

    static GetPromotionDataUssdResult.PromotionUssdModel getUssdModel() {
        return mUssdModel;
    }

    static PromotionDataUssdViewHolder.MySwitchListener getSwRegister() {
        return mSwRegister;
    }

    public static void setDate(ChooseDateFromFlutter date) {
        mDate = date;
    }

    public static ChooseDateFromFlutter getBookingSchedule() {
        return mDate;
    }

    public static void clearBookingSchedule() {
        mDate = null;
    }

    public static ChooseDateFromFlutter getScheduleRegisterInfo() {
        return mDate;
    }

    public static void clearScheduleRegisterInfo() {
        mDate = null;
    }

    public static void setCallbackRegPackSuccess(ICallbackRegPackSuccess callback) {
        mCallbackRegPackSuccess = callback;
    }

    public static ICallbackRegPackSuccess getRegisterPromotionListener() {
        return mCallbackRegPackSuccess;
    }

    public static void setTabFragmentPackage(TabFragmentPackage tabFragmentPackage) {
        mTabFragmentPackage = tabFragmentPackage;
    }

    public static void setIsFromDetailPackage(boolean fromDetailPackage) {
        isFromDetailPackage = fromDetailPackage;
    }

    public static void setIsFromActPackageViewed(boolean fromActPackageViewed) {
        isFromActPackageViewed = fromActPackageViewed;
    }

    /** The result handler of the gifted-package registration started by onRegisterDataTet. */
    public static CommonCallback<SimpleResult> getRegisterDataCallback() {
        return mRegisterDataCallback;
    }

    // ---------------------------------------------------------------------------------------
    // Tracking

    /** Purchase event of a package registration, successful or not, under the tab's name. */
    public static void logEventFB(Activity activity, String tabType, int price, boolean isSuccess) {
        FBLoggerUtil.getFBLoggerUtil().logEventPurchase(activity, tabType, tabType,
                isSuccess ? "purchase_success" : "purchase_fail", "VND", price);
    }

    /** A package opened from the "viewed packages" tab was registered. */
    public static void trackingPackageViewedRegSuccess(String packCode) {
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

    // ---------------------------------------------------------------------------------------
    // After a registration

    /** Shows the ads of the "registration succeeded" placement. */
    public static void onPackageRegistered(BaseActivity activity) {
        if (Utils.isNullContext(activity)) {
            return;
        }
        try {
            UserModel user = UserModel.loadData(activity);
            ActivityCallbackHub.attachAdsClickListener(AdsManager.getInstance()).loadAds(
                    new MVShowAdsModel(activity, activity.getSupportFragmentManager(), user.getToken(),
                            "dang_ky_goi_thanh_cong", user.getPhoneNumber()), true);
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    public static void handleRegisterSuccess(BaseActivity activity) {
        UtilsTTC.trackingFirebaseEvent("package_register_success");
        onPackageRegistered(activity);
    }

    public static void handleRegisterError(Activity activity) {
        dismissProgressDialog();
        if (!Utils.isNullContext(activity)) {
            Toast.showToast(activity, R.string.error_fail_default);
        }
    }

    /**
     * A registration that earns points (flagPoint 1) offers them in a dialog. Otherwise the
     * server's message is shown when showMessage is set.
     */
    public static void checkAddPointData(RegisterDataUssdResult.RegisterDataUssd data, String message, BaseActivity activity, boolean showMessage) {
        if (Utils.isNullContext(activity)) {
            return;
        }
        if (data != null && data.getFlagPoint() == 1) {
            showAddPointDialog(data.getDescription(), data.getNote(), activity, data.getTransId());
        } else if (showMessage && !TextUtils.isEmpty(message)) {
            android.widget.Toast.makeText(activity, message, android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    /** Points earned by a data registration: accepting sends addPointData for the transaction. */
    public static void showAddPointDialog(String description, String note, Activity activity, String transId) {
        showAddPointDialog(description, note, activity, transId, "DATA");
    }

    /** Points earned by a payment through ViettelPay. */
    public static void showAddPointDialogViettel(String description, String note, Activity activity, String transId) {
        showAddPointDialog(description, note, activity, transId, "VIETTELPAY");
    }

    private static void showAddPointDialog(String description, String note, Activity activity, String transId, String source) {
        if (Utils.isNullContext(activity)) {
            return;
        }
        EasyDialogBuilder builder = new EasyDialogBuilder(activity)
                .appendMargin(26)
                .appendTittle(activity.getString(R.string.thong_bao))
                .appendMargin(16)
                .appendText(description)
                .appendMargin(16);
        if (!TextUtils.isEmpty(note)) {
            builder.appendText(note).appendMargin(16);
        }
        setDialog(builder.appendButton(activity.getString(R.string.confirm), ViewFactory.ButtonStatus.Active, index -> {
            getDialog().dismiss();
            NetWorkController.getAddPointData(UserModel.loadData(activity).getToken(), transId, source, new ViettelCallback<SimpleResult>() {
                @Override
                public void onViettelFailure(Call<SimpleResult> call) {
                    if (!Utils.isNullContext(activity)) {
                        Toast.showToast(activity, R.string.error_fail_default);
                    }
                }

                @Override
                public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                    if (!Utils.isNullContext(activity) && response.body() != null) {
                        Toast.showToast(activity, response.body().getMessage());
                    }
                }
            });
        }, 0).appendMargin(26).build());
        getDialog().show();
    }

    /**
     * The subscriber lacks Viettel ID points for a package: shows the points held and missing,
     * and offers to earn more.
     */
    public static void showNotEnoughPointDialog(FragmentActivity activity, String pointHave, String pointMissing, String packCode, int type) {
        if (Utils.isNullContext(activity)) {
            return;
        }
        setDialog(new EasyDialogBuilder(activity)
                .appendMargin(20)
                .appendTittle(activity.getString(R.string.thong_bao))
                .appendMargin(22)
                .appendText("Quý khách hiện có " + pointHave + " điểm Viettel++, cần thêm " + pointMissing
                        + " điểm để đăng ký gói " + packCode + ".")
                .appendMargin(24)
                .appendButton(activity.getString(R.string.quay_lai), ViewFactory.ButtonStatus.Active, index -> getDialog().dismiss(), type)
                .appendMargin(25)
                .build());
        getDialog().show();
    }

    // ---------------------------------------------------------------------------------------
    // Gifted packages (data tet)

    /**
     * Confirms a gifted package and lets the subscriber pay by balance, by the payment gateway or
     * directly by ViettelPay. registerListener hears the row's position once the balance
     * registration answers.
     */
    public static void onRegisterDataTet(int position, DataModel dataModel, Activity activity, String token, RegisterListener registerListener) {
        if (Utils.isNullContext(activity)) {
            return;
        }
        mRegisterDataCallback = new DialogUtils_19(activity, activity, token, dataModel, registerListener, position);
        UtilsTTC.showDialogConfirmRegisterForData(activity, dataModel.getConfirmReg(), dataModel.getNamePackage(), 22,
                String.valueOf(dataModel.getPrice()), dataModel.getAllowViettelpay(), UserModel.loadData(activity).getServiceType(),
                new DialogUtils_20(activity, token, dataModel, registerListener, position), 2, "", false);
    }

    // ---------------------------------------------------------------------------------------
    // Prepaid to postpaid

    /**
     * Checks whether the subscriber can move from prepaid to postpaid, then opens the request
     * form (see DialogUtils_42).
     */
    public static void showConfirmToSimSo(String phoneNumber, BaseActivity activity) {
        if (Utils.isNullContext(activity)) {
            return;
        }
        if (!NetworkUtils.isConnect(activity)) {
            Toast.showToast(activity, R.string.msg_network_not_available);
            return;
        }
        showProgressDialog(activity);
        NetWorkController.omniCheckPreToPost(UserModel.loadData(activity).getToken(), Constant.ShipType.HOME.getValue(),
                new DialogUtils_42(activity, activity));
    }

    /**
     * Opens the prepaid-to-postpaid form for the number. isNewOrder starts a fresh order;
     * errorCode is the check's result code, kept with the order as its sub type.
     */
    static void openPreToPos(FragmentActivity activity, String phoneNumber, boolean isNewOrder, int errorCode, ConfigIntegrateNFC configIntegrateNFC) {
        if (Utils.isNullContext(activity)) {
            return;
        }
        OrderRequestModel model = new OrderRequestModel();
        model.setTypeNumber(Constant.OrderType.PRE_TO_POS.getValue());
        Intent intent = new Intent(activity, DkHoaMangActivity.class);
        intent.putExtra(app.strings.StringDecoder.decode(14690), model);
        intent.putExtra(app.strings.StringDecoder.decode(14691), Constant.OrderType.PRE_TO_POS.getValue());
        intent.putExtra("is_have_select", isNewOrder ? 0 : 1);
        activity.startActivity(intent);
    }

    // ---------------------------------------------------------------------------------------
    // Orders

    /** Loads an order's detail and opens it in the order screen. */
    public static void findDetailTaskSingle(FragmentActivity activity, String orderCode, String isdn, String otp) {
        if (Utils.isNullContext(activity)) {
            return;
        }
        showProgressDialog(activity);
        NetWorkController.getDetailTaskSingle(UserModel.loadData(activity).getToken(), orderCode, isdn, otp,
                new CommonCallback<MVOrderDetailNewResult>(activity) {
                    @Override
                    public void onSuccess(Call<MVOrderDetailNewResult> call, Response<MVOrderDetailNewResult> response) {
                        super.onSuccess(call, response);
                        if (Utils.isNullContext(activity)) return;
                        if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                            Intent intent = new Intent(activity, ListOrderActivity.class);
                            intent.putExtra("KEY_OPEN_NEW_ORDER_DETAIL", true);
                            intent.putExtra(ListOrderActivity.KEY_ORDER_DETAIL, new Gson().toJson(response.body().getData()));
                            activity.startActivity(intent);
                        } else {
                            Toast.showToast(activity, response.body().getMessage());
                        }
                    }

                    @Override
                    public void onError(Call<MVOrderDetailNewResult> call) {
                        super.onError(call);
                        if (!Utils.isNullContext(activity)) {
                            Toast.showToast(activity, R.string.error_fail_default);
                        }
                    }
                });
    }

    /** Opens the fixed-line (internet, TV) registration for the chosen package. */
    public static void registerCoDinh(Activity activity, FtthComboMuntiScreenModel model) {
        if (Utils.isNullContext(activity) || model == null) {
            return;
        }
        Intent intent = new Intent(activity, com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.HoaMangCoDinhActivity.class);
        intent.putExtra("FtthComboMuntiScreenModel", (android.os.Parcelable) model);
        activity.startActivity(intent);
    }

    // ---------------------------------------------------------------------------------------
    // Voice and SMS promotions

    /**
     * Confirms and registers a promotion package by balance. A package registered already, or
     * one the subscriber cannot pay, gets the server's message.
     */
    public static void onRegisterPromotionClick(BaseActivity activity, String token, PromotionModel promotionModel, boolean isVtFree,
                                                String tabType, boolean isViettelPlus, GetPromotionDataUssdResult.PromotionUssdModel ussdModel) {
        if (Utils.isNullContext(activity) || promotionModel == null) {
            return;
        }
        String message = isViettelPlus ? promotionModel.getConfirmRegViettelId() : promotionModel.getConfirmReg();
        UtilsTTC.showDialogConfirmRegister(activity, message, promotionModel.getName(), isVtFree ? 23 : 21,
                String.valueOf(promotionModel.getPrice()), new NDialogConfirm.OnClickRegister() {
                    @Override
                    public void onClickDirectViettelPay() {
                        checkVtPayStateVtFree(activity, promotionModel.getCode(), false, String.valueOf(promotionModel.getPrice()),
                                tabType, 0, "", promotionModel.getVoucherList());
                    }

                    @Override
                    public void onClickRegisterNormal() {
                        confirmPromotionWithText(activity, token, promotionModel, tabType);
                    }

                    @Override
                    public void onClickRegisterViettelPay() {
                        registerVTFreeCTT(activity, token, promotionModel, tabType, tabType, 0, "");
                    }
                }, 1, "");
    }

    /** Registers a promotion by balance; the answer (and its OTP step) goes to PromotionRegisterCallback. */
    public static void confirmPromotionWithText(BaseActivity activity, String token, PromotionModel promotionModel, String tabType) {
        confirmPromotionWithCallback(activity, token, promotionModel,
                new PromotionRegisterCallback(activity, token, activity, promotionModel, tabType, new SharedPref(activity), promotionModel.getCode(), "1"));
    }

    public static void confirmPromotionWithCallback(BaseActivity activity, String token, PromotionModel promotionModel, CommonCallback<ChangePromotionResult> callback) {
        if (Utils.isNullContext(activity)) {
            return;
        }
        activity.showProgressDialog(activity);
        MeasureTimeLogger.getInstance().setEndTime1(System.currentTimeMillis());
        ChooseDateFromFlutter schedule = getScheduleRegisterInfo();
        if (schedule != null && !TextUtils.isEmpty(schedule.getDate())) {
            NetWorkController.regisPromotion(token, promotionModel.getCode(), "1", "", promotionModel.getBookingTime(), schedule.getDate(), schedule.getCheckChange(), callback);
            clearScheduleRegisterInfo();
        } else {
            NetWorkController.regisPromotion(token, promotionModel.getCode(), "1", "", callback);
        }
    }

    // ---------------------------------------------------------------------------------------
    // Data packages

    /**
     * Confirms and registers a data package. By balance the request goes out at once (with the
     * picked schedule, if any) and its answer to DataUssdPackageRegisterCallback; ViettelPay and
     * the payment gateway go through their payment flows.
     */
    public static void onRegisterUssdClick(BaseActivity activity, String token, GetPromotionDataUssdResult.PromotionUssdModel ussdModel,
                                           PromotionDataUssdViewHolder.MySwitchListener swRegister, String tabType, boolean isViettelPlus,
                                           DataFlashSaleEvent flashSaleEvent) {
        if (Utils.isNullContext(activity) || ussdModel == null) {
            return;
        }
        mUssdModel = ussdModel;
        mSwRegister = swRegister;
        String message = isViettelPlus ? ussdModel.getConfirmRegViettelId() : ussdModel.getConfirmReg();
        UtilsTTC.showDialogConfirmRegisterForData(activity, message, ussdModel.getName(), 22, String.valueOf(ussdModel.getPrice()),
                String.valueOf(ussdModel.getAllowViettelpay()), UserModel.loadData(activity).getServiceType(), new NDialogConfirm.OnClickRegister() {
                    @Override
                    public void onClickDirectViettelPay() {
                        checkVtPayState(activity, ussdModel.getPackCode(), true, String.valueOf(ussdModel.getPrice()), tabType,
                                flashSaleEvent, 0, "", ussdModel.getVoucherList(), ussdModel.getIsExtendAutopay());
                    }

                    @Override
                    public void onClickRegisterNormal() {
                        registerUssd(activity, token, ussdModel, swRegister, tabType, false);
                    }

                    @Override
                    public void onClickRegisterViettelPay() {
                        registerVtDataCTT(activity, token, ussdModel, swRegister, tabType, tabType, flashSaleEvent, 0, "");
                    }
                }, 2, "", false);
    }

    /** As onRegisterUssdClick, from the package detail screen: answers go to DataUssdRegisterCallback. */
    public static void onRegisterUssdClickNew(BaseActivity activity, String token, GetPromotionDataUssdResult.PromotionUssdModel ussdModel,
                                              PromotionDataUssdViewHolder.MySwitchListener swRegister, String tabType, boolean isViettelPlus,
                                              DataFlashSaleEvent flashSaleEvent) {
        if (Utils.isNullContext(activity) || ussdModel == null) {
            return;
        }
        mUssdModel = ussdModel;
        mSwRegister = swRegister;
        registerUssd(activity, token, ussdModel, swRegister, tabType, true);
    }

    /** Cancels a registered data package after the subscriber confirms. */
    public static void onUnRegisterUssdClickNew(BaseActivity activity, String token, GetPromotionDataUssdResult.PromotionUssdModel ussdModel,
                                                PromotionDataUssdViewHolder.MySwitchListener swRegister) {
        if (Utils.isNullContext(activity) || ussdModel == null) {
            return;
        }
        NDialogConfirm dialog = new NDialogConfirm(activity, ussdModel.getConfirmUnreg(), new com.sellania.myviettelV2.delegate.OnDialogConfirm() {
            @Override
            public void onButonYesClick() {
                activity.showProgressDialog(activity);
                String regType = TextUtils.isEmpty(ussdModel.getTypeReg()) ? ussdModel.getParentType() : ussdModel.getTypeReg();
                com.sellania.myviettelV2.util.Utils.getViettelAPI().unregisterDataUssdv2New(token, regType, ussdModel.getPackCode(), ussdModel.getIs_renewed())
                        .enqueue(new DataUssdRegisterCallback(activity, activity, token, ussdModel, "", new SharedPref(activity), swRegister));
            }
        });
        dialog.show();
    }

    private static void registerUssd(BaseActivity activity, String token, GetPromotionDataUssdResult.PromotionUssdModel ussdModel,
                                     PromotionDataUssdViewHolder.MySwitchListener swRegister, String tabType, boolean fromDetail) {
        if (!NetworkUtils.isConnect(activity)) {
            Toast.showToast(activity, R.string.msg_network_not_available);
            return;
        }
        activity.showProgressDialog(activity);
        MeasureTimeLogger.getInstance().setEndTime1(System.currentTimeMillis());
        String regType = TextUtils.isEmpty(ussdModel.getTypeReg()) ? ussdModel.getParentType() : ussdModel.getTypeReg();
        Call<RegisterDataUssdResult> call;
        ChooseDateFromFlutter schedule = getBookingSchedule();
        if (schedule != null && !TextUtils.isEmpty(schedule.getDate())) {
            call = com.sellania.myviettelV2.util.Utils.getViettelAPI().registerDataUssdNew(token, regType, ussdModel.getPackCode(),
                    ussdModel.getBookingTime(), schedule.getDate(), schedule.getCheckChange());
            clearBookingSchedule();
        } else {
            call = com.sellania.myviettelV2.util.Utils.getViettelAPI().registerDataUssdNew(token, regType, ussdModel.getPackCode());
        }
        SharedPref pref = new SharedPref(activity);
        if (fromDetail) {
            call.enqueue(new DataUssdRegisterCallback(activity, activity, token, ussdModel, tabType, pref, swRegister));
        } else {
            call.enqueue(new DataUssdPackageRegisterCallback(activity, activity, token, ussdModel, tabType, pref, swRegister));
        }
    }

    // ---------------------------------------------------------------------------------------
    // Payment through the payment gateway (web page)

    /** Pays a data package on the payment gateway's page. */
    public static void registerVtDataCTT(BaseActivity activity, String token, GetPromotionDataUssdResult.PromotionUssdModel ussdModel,
                                         PromotionDataUssdViewHolder.MySwitchListener swRegister, String isTabType, String tabType,
                                         DataFlashSaleEvent flashSaleEvent, int invoiceRequest, String custInfo) {
        if (Utils.isNullContext(activity)) {
            return;
        }
        mUssdModel = ussdModel;
        mSwRegister = swRegister;
        showProgressDialog(activity);
        CommonCallback<OmiPreOrderV2Result> callback = new CommonCallback<OmiPreOrderV2Result>(activity) {
            @Override
            public void onSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(activity)) return;
                if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    UtilsTTC.showWebviewViettelpay(activity.getFragmentManager(), response.body().getData().getUrlProcess(),
                            response.body().getData().getUrlResult(), new WebViewViettelpay.CallbackRegisterSuccess() {
                                @Override
                                public void registerSuccess() {
                                    onDataPaid(activity, ussdModel, isTabType, "package_register_success_ctt");
                                }

                                @Override
                                public void registerFail() {
                                    onPaymentFailed(activity, isTabType, ussdModel.getPrice(), null);
                                }
                            });
                } else {
                    onPaymentFailed(activity, isTabType, ussdModel.getPrice(), response.body().getMessage());
                }
            }

            @Override
            public void onError(Call<OmiPreOrderV2Result> call) {
                super.onError(call);
                onPaymentFailed(activity, isTabType, ussdModel.getPrice(), activity.getString(R.string.error_fail_default));
            }
        };
        String type = "" + ussdModel.getTypeViettelpay();
        if (flashSaleEvent != null) {
            if (invoiceRequest != 0) {
                NetWorkController.omiPreOrderV2ForFlashsalePackageInvoice(token, type, ussdModel.getPackCode(), flashSaleEvent, invoiceRequest, custInfo, callback);
            } else {
                NetWorkController.omiPreOrderV2ForFlashsalePackage(token, type, ussdModel.getPackCode(), flashSaleEvent, callback);
            }
        } else if (invoiceRequest != 0) {
            NetWorkController.omiPreOrderV2PackageInvoice(token, type, ussdModel.getPackCode(), invoiceRequest, custInfo, "", "", callback);
        } else {
            NetWorkController.omiPreOrderV2Package(token, type, ussdModel.getPackCode(), callback);
        }
    }

    /** Pays a voice/SMS promotion on the payment gateway's page. */
    public static void registerVTFreeCTT(BaseActivity activity, String token, PromotionModel promotionModel, String isTabType, String tabType,
                                         int invoiceRequest, String custInfo) {
        if (Utils.isNullContext(activity)) {
            return;
        }
        showProgressDialog(activity);
        CommonCallback<OmiPreOrderV2Result> callback = new CommonCallback<OmiPreOrderV2Result>(activity) {
            @Override
            public void onSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(activity)) return;
                if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    UtilsTTC.showWebviewViettelpay(activity.getFragmentManager(), response.body().getData().getUrlProcess(),
                            response.body().getData().getUrlResult(), new WebViewViettelpay.CallbackRegisterSuccess() {
                                @Override
                                public void registerSuccess() {
                                    onPromotionPaid(activity, promotionModel, isTabType, "package_register_success_ctt");
                                }

                                @Override
                                public void registerFail() {
                                    onPaymentFailed(activity, isTabType, promotionModel.getPrice(), null);
                                }
                            });
                } else {
                    onPaymentFailed(activity, isTabType, promotionModel.getPrice(), response.body().getMessage());
                }
            }

            @Override
            public void onError(Call<OmiPreOrderV2Result> call) {
                super.onError(call);
                onPaymentFailed(activity, isTabType, promotionModel.getPrice(), activity.getString(R.string.error_fail_default));
            }
        };
        String type = "" + promotionModel.getTypeViettelpay();
        if (invoiceRequest != 0) {
            NetWorkController.omiPreOrderV2PackageInvoice(token, type, promotionModel.getCode(), invoiceRequest, custInfo, "", "", callback);
        } else {
            NetWorkController.omiPreOrderV2Package(token, type, promotionModel.getCode(), callback);
        }
    }

    // ---------------------------------------------------------------------------------------
    // Payment through VNPay (web page); payment is the VNPay method code

    public static void registerVtDataCTTVNPay(BaseActivity activity, GetPromotionDataUssdResult.PromotionUssdModel ussdModel,
                                              PromotionDataUssdViewHolder.MySwitchListener swRegister, String isTabType,
                                              DataFlashSaleEvent flashSaleEvent, String payment, String tokenCardVnPay, int flagStoreToken,
                                              boolean isCardToken, int invoiceRequest, String custInfo) {
        if (Utils.isNullContext(activity)) {
            return;
        }
        mUssdModel = ussdModel;
        mSwRegister = swRegister;
        showProgressDialog(activity);
        String token = UserModel.loadData(activity).getToken();
        String type = "" + ussdModel.getTypeViettelpay();
        CommonCallback<OmiPreOrderV2Result> callback = vnPayCallback(activity, payment, isTabType, ussdModel.getPrice(),
                () -> onDataPaid(activity, ussdModel, isTabType, "package_register_success_ctt"));
        if (flashSaleEvent != null) {
            if (invoiceRequest != 0) {
                NetWorkController.VNPayOmiPreOrderV2ForFlashsalePackageInvoice(token, type, ussdModel.getPackCode(), flashSaleEvent, payment, invoiceRequest, custInfo, callback);
            } else {
                NetWorkController.VNPayOmiPreOrderV2ForFlashsalePackage(token, type, ussdModel.getPackCode(), flashSaleEvent, payment, callback);
            }
        } else if (invoiceRequest != 0) {
            NetWorkController.VNPayOmiPreOrderV2PackageInvoice(token, type, ussdModel.getPackCode(), payment, invoiceRequest, custInfo,
                    isCardToken ? tokenCardVnPay : null, flagStoreToken, "", callback);
        } else {
            NetWorkController.VNPayOmiPreOrderV2Package(token, type, ussdModel.getPackCode(), payment,
                    isCardToken ? tokenCardVnPay : null, flagStoreToken, callback);
        }
    }

    public static void registerVtFreeCTTVNPay(BaseActivity activity, String token, PromotionModel promotionModel, String isTabType,
                                              String payment, int invoiceRequest, String custInfo) {
        registerVtFreeCTTVNPay(activity, token, promotionModel, isTabType, payment, null, 0, invoiceRequest, custInfo);
    }

    public static void registerVtFreeCTTVNPay(BaseActivity activity, String token, PromotionModel promotionModel, String isTabType,
                                              String payment, String tokenCardVnPay, int flagStoreToken, int invoiceRequest, String custInfo) {
        if (Utils.isNullContext(activity)) {
            return;
        }
        showProgressDialog(activity);
        String type = "" + promotionModel.getTypeViettelpay();
        CommonCallback<OmiPreOrderV2Result> callback = vnPayCallback(activity, payment, isTabType, promotionModel.getPrice(),
                () -> onPromotionPaid(activity, promotionModel, isTabType, "package_register_success_ctt"));
        if (invoiceRequest != 0) {
            NetWorkController.VNPayOmiPreOrderV2PackageInvoice(token, type, promotionModel.getCode(), payment, invoiceRequest, custInfo,
                    tokenCardVnPay, flagStoreToken, "", callback);
        } else {
            NetWorkController.VNPayOmiPreOrderV2Package(token, type, promotionModel.getCode(), payment, tokenCardVnPay, flagStoreToken, callback);
        }
    }

    private static CommonCallback<OmiPreOrderV2Result> vnPayCallback(BaseActivity activity, String payment, String tabType, int price, Runnable onPaid) {
        return new CommonCallback<OmiPreOrderV2Result>(activity) {
            @Override
            public void onSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(activity)) return;
                if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    UtilsTTC.showWebviewVnPay(activity, response.body().getData().getUrlProcess(), response.body().getData().getUrlResult(),
                            payment, UserModel.loadData(activity).getPhoneNumber(), new WebViewViettelpay.CallbackPaymentWithVNPAY() {
                                @Override
                                public void registerSuccess() {
                                    onPaid.run();
                                }

                                @Override
                                public void registerFail() {
                                    onPaymentFailed(activity, tabType, price, null);
                                }

                                @Override
                                public void registerAction(String action) {
                                }
                            });
                } else {
                    onPaymentFailed(activity, tabType, price, response.body().getMessage());
                }
            }

            @Override
            public void onError(Call<OmiPreOrderV2Result> call) {
                super.onError(call);
                onPaymentFailed(activity, tabType, price, activity.getString(R.string.error_fail_default));
            }
        };
    }

    // ---------------------------------------------------------------------------------------
    // Payment through a wallet app with a stored token (MoMo "10", ZaloPay "9")

    public static void registerPackageMomoZaloToken(BaseActivity activity, String serviceId, String isTabType, boolean isVtFree, String tabType,
                                                    PromotionModel promotionModel, GetPromotionDataUssdResult.PromotionUssdModel ussdModel,
                                                    String paymentId, int invoiceRequest, String custInfo, String tokenCardVnPay,
                                                    int flagStoreToken, boolean isCardToken, Integer isExtendAutopay) {
        if (Utils.isNullContext(activity)) {
            return;
        }
        String packCode = isVtFree ? promotionModel.getCode() : ussdModel.getPackCode();
        String voucherList = isVtFree ? promotionModel.getVoucherList() : ussdModel.getVoucherList();
        int price = isVtFree ? promotionModel.getPrice() : ussdModel.getPrice();
        if (!isVtFree) {
            mUssdModel = ussdModel;
        }
        showProgressDialog(activity);
        NetWorkController.omiPreOrderMomoZaloToken(UserModel.loadData(activity).getToken(), serviceId, paymentId, packCode, invoiceRequest,
                custInfo, tabType, voucherList, isCardToken ? tokenCardVnPay : "", "", flagStoreToken,
                isExtendAutopay == null ? 0 : isExtendAutopay, new CommonCallback<OmiPreOrderV2Result>(activity) {
                    @Override
                    public void onSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                        super.onSuccess(call, response);
                        if (Utils.isNullContext(activity)) return;
                        if (response.body().getErrorCode() == 0) {
                            if (isVtFree) {
                                onPromotionPaid(activity, promotionModel, isTabType, "package_register_success_ctt");
                            } else {
                                onDataPaid(activity, ussdModel, isTabType, "package_register_success_ctt");
                            }
                        } else {
                            onPaymentFailed(activity, isTabType, price, response.body().getMessage());
                        }
                    }

                    @Override
                    public void onError(Call<OmiPreOrderV2Result> call) {
                        super.onError(call);
                        onPaymentFailed(activity, isTabType, price, activity.getString(R.string.error_fail_default));
                    }
                });
    }

    // ---------------------------------------------------------------------------------------
    // Payment with Viettel ID points

    public static void registerVTDataViettelID(BaseActivity activity, GetPromotionDataUssdResult.PromotionUssdModel ussdModel,
                                               PromotionDataUssdViewHolder.MySwitchListener swRegister, String isTabType,
                                               DataFlashSaleEvent flashSaleEvent) {
        if (Utils.isNullContext(activity)) {
            return;
        }
        mUssdModel = ussdModel;
        mSwRegister = swRegister;
        showProgressDialog(activity);
        CommonCallback<ViettelidRegisterDataResult> callback = viettelIdCallback(activity, isTabType, ussdModel.getPrice(),
                () -> onDataPaid(activity, ussdModel, isTabType, "package_register_success_viettelcong"));
        String token = UserModel.loadData(activity).getToken();
        if (flashSaleEvent == null) {
            NetWorkController.registerData(token, ussdModel.getPackCode(), callback);
        } else {
            NetWorkController.registerDataFlashsale(token, ussdModel.getPackCode(), flashSaleEvent, callback);
        }
    }

    public static void registerVTFreeViettelID(BaseActivity activity, PromotionModel promotionModel, String isTabType, boolean isViettelPlus) {
        if (Utils.isNullContext(activity)) {
            return;
        }
        showProgressDialog(activity);
        NetWorkController.registerVtfree(UserModel.loadData(activity).getToken(), promotionModel.getCode(),
                viettelIdCallback(activity, isTabType, promotionModel.getPrice(),
                        () -> onPromotionPaid(activity, promotionModel, isTabType, "package_register_success_viettelcong")));
    }

    private static CommonCallback<ViettelidRegisterDataResult> viettelIdCallback(BaseActivity activity, String tabType, int price, Runnable onPaid) {
        return new CommonCallback<ViettelidRegisterDataResult>(activity) {
            @Override
            public void onSuccess(Call<ViettelidRegisterDataResult> call, Response<ViettelidRegisterDataResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(activity)) return;
                Bundle bundle = new Bundle();
                if (response.body().getErrorCode() == 0) {
                    onPaid.run();
                    if (response.body().getData() != null) {
                        EventBus.getDefault().post(new EventBusUpdatePointViettelId(response.body().getData().getPoint()));
                    }
                    bundle.putString("vtid_change_GOICUOC_preferential_success", "success");
                    ApplicationController.getInstance().trackingFireBase("vtid_change_GOICUOC_preferential_success", bundle);
                } else {
                    onPaymentFailed(activity, tabType, price, response.body().getMessage());
                    bundle.putString("vtid_change_GOICUOC_preferential_fail", String.valueOf(response.body().getErrorCode()));
                    ApplicationController.getInstance().trackingFireBase("vtid_change_GOICUOC_preferential_fail", bundle);
                }
            }

            @Override
            public void onError(Call<ViettelidRegisterDataResult> call) {
                super.onError(call);
                onPaymentFailed(activity, tabType, price, activity.getString(R.string.error_fail_default));
            }
        };
    }

    // ---------------------------------------------------------------------------------------
    // Payment through a linked ViettelPay wallet, confirmed by OTP

    /**
     * Pays a data package from the linked ViettelPay wallet. An unlinked wallet is offered to be
     * linked first; once linked (remembered under "is_vtpay_integrated") the wallet sends an OTP
     * and the confirmation goes through verifyDataVtpay.
     */
    public static void checkVtPayState(BaseActivity activity, String packageCode, boolean isData, String price, String tabType,
                                       DataFlashSaleEvent flashSaleEvent, int invoiceRequest, String custInfo, String voucherList,
                                       Integer isExtendAutopay) {
        if (Utils.isNullContext(activity)) {
            return;
        }
        Runnable init = () -> initDataVtpay(activity, packageCode, price, tabType, flashSaleEvent, voucherList, isExtendAutopay);
        if (isVtPayIntegrated(activity)) {
            init.run();
        } else {
            checkVtPayIntegrate(activity, init);
        }
    }

    /** As checkVtPayState, for a voice/SMS promotion. */
    public static void checkVtPayStateVtFree(BaseActivity activity, String packageCode, boolean isData, String price, String tabType,
                                             int invoiceRequest, String custInfo, String voucherList) {
        if (Utils.isNullContext(activity)) {
            return;
        }
        Runnable init = () -> initVtFreeVtpay(activity, packageCode, price, tabType);
        if (isVtPayIntegrated(activity)) {
            init.run();
        } else {
            checkVtPayIntegrate(activity, init);
        }
    }

    private static boolean isVtPayIntegrated(Context context) {
        return context.getSharedPreferences("myviettel_preference", Context.MODE_PRIVATE).getBoolean("is_vtpay_integrated", false);
    }

    private static void checkVtPayIntegrate(BaseActivity activity, Runnable onIntegrated) {
        showProgressDialog(activity);
        com.sellania.myviettelV2.util.Utils.getViettelAPI().checkIntegrationVtPay(UserModel.loadData(activity).getToken())
                .enqueue(new ViettelCallback<VtPayCheckIntegrationResult>(false) {
                    @Override
                    public void onViettelSuccess(Call<VtPayCheckIntegrationResult> call, Response<VtPayCheckIntegrationResult> response) {
                        dismissProgressDialog();
                        if (Utils.isNullContext(activity) || response.body() == null) return;
                        if (response.body().getErrorCode() == -1 || response.body().getErrorCode() == -2) {
                            backToLogin(activity, response.body().getErrorCode() == -2);
                        } else if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                            Integer status = response.body().getData().getStatus();
                            if (status != null && status == 0) {
                                VtPayLinkConfirmDialog linkDialog = new VtPayLinkConfirmDialog();
                                linkDialog.setLinkUrl(response.body().getData().getUrl());
                                linkDialog.show(activity.getSupportFragmentManager(), "vtPayLinkConfirmDialog");
                            } else if (status != null && status == 1) {
                                SharedPreferences.Editor editor = activity.getSharedPreferences("myviettel_preference", Context.MODE_PRIVATE).edit();
                                editor.putBoolean("is_vtpay_integrated", true);
                                editor.commit();
                                onIntegrated.run();
                            }
                        } else {
                            Toast.showToastShort(activity, response.body().getMessage());
                        }
                    }

                    @Override
                    public void onViettelFailure(Call<VtPayCheckIntegrationResult> call) {
                        dismissProgressDialog();
                        if (!Utils.isNullContext(activity)) {
                            Toast.showToastShort(activity, activity.getString(R.string.msg_vtpay_link_error));
                        }
                    }
                });
    }

    private static void backToLogin(BaseActivity activity, boolean clearUser) {
        if (((ApplicationController) activity.getApplication()).getmActivity() instanceof LoginV3Activity) {
            return;
        }
        if (clearUser) {
            UserModel.clear(activity);
        }
        Toast.showToastShort(activity, activity.getString(clearUser ? R.string.login_response : R.string.time_out));
        activity.goToLogin("");
    }

    private static void initDataVtpay(BaseActivity activity, String packageCode, String price, String tabType, DataFlashSaleEvent flashSaleEvent,
                                      String voucherList, Integer isExtendAutopay) {
        showProgressDialog(activity);
        String token = UserModel.loadData(activity).getToken();
        Call<InitDataRequestResult> call;
        if (flashSaleEvent != null) {
            call = com.sellania.myviettelV2.util.Utils.getViettelAPI().initDataFlashsale(token, packageCode, flashSaleEvent.getFlashSaleId(),
                    flashSaleEvent.getPromotion(), "1");
        } else {
            call = com.sellania.myviettelV2.util.Utils.getViettelAPI().initData(token, packageCode, "1",
                    voucherList == null ? "" : voucherList, isExtendAutopay == null ? 0 : isExtendAutopay);
        }
        call.enqueue(new ViettelCallback<InitDataRequestResult>(false) {
            @Override
            public void onViettelSuccess(Call<InitDataRequestResult> call, Response<InitDataRequestResult> response) {
                dismissProgressDialog();
                if (Utils.isNullContext(activity) || response.body() == null) return;
                if ("0".equals(response.body().getErrorCode()) && response.body().getData() != null) {
                    showVtPayOtpDialog(activity, String.valueOf(response.body().getData().getTransId()),
                            String.valueOf(response.body().getData().getChecksum()), price, packageCode, tabType);
                } else {
                    onVtPayRefused(activity, response.body().getErrorCode(), response.body().getMessage());
                }
            }

            @Override
            public void onViettelFailure(Call<InitDataRequestResult> call) {
                dismissProgressDialog();
                showVtPayFailed(activity, activity.getString(R.string.msg_vtpay_otp_error), false);
            }
        });
    }

    private static void initVtFreeVtpay(BaseActivity activity, String packageCode, String price, String tabType) {
        showProgressDialog(activity);
        com.sellania.myviettelV2.util.Utils.getViettelAPI().initVtFree(UserModel.loadData(activity).getToken(), packageCode, "1")
                .enqueue(new ViettelCallback<InitVtFreeRequestResult>(false) {
                    @Override
                    public void onViettelSuccess(Call<InitVtFreeRequestResult> call, Response<InitVtFreeRequestResult> response) {
                        dismissProgressDialog();
                        if (Utils.isNullContext(activity) || response.body() == null) return;
                        if ("0".equals(response.body().getErrorCode()) && response.body().getData() != null) {
                            showVtPayOtpDialog(activity, String.valueOf(response.body().getData().getTransId()),
                                    String.valueOf(response.body().getData().getChecksum()), price, packageCode, tabType);
                        } else {
                            onVtPayRefused(activity, response.body().getErrorCode(), response.body().getMessage());
                        }
                    }

                    @Override
                    public void onViettelFailure(Call<InitVtFreeRequestResult> call) {
                        dismissProgressDialog();
                        showVtPayFailed(activity, activity.getString(R.string.msg_vtpay_otp_error), false);
                    }
                });
    }

    /** Error codes of the wallet: "-1" timeout, "2" invalid login, "10" over the limit, "P01"/"P02" quota. */
    private static void onVtPayRefused(BaseActivity activity, String errorCode, String message) {
        if (String.valueOf(-1).equals(errorCode) || String.valueOf(2).equals(errorCode)) {
            backToLogin(activity, String.valueOf(2).equals(errorCode));
            return;
        }
        VtPayFailedDialog failedDialog = new VtPayFailedDialog();
        failedDialog.setNote(message);
        if (String.valueOf(10).equals(errorCode)) {
            failedDialog.setOver500k(true);
        } else if ("P01".equals(errorCode) || "P02".equals(errorCode)) {
            failedDialog.setLimitQuota(true);
        }
        failedDialog.show(activity.getSupportFragmentManager(), "vtPayFailedDialog");
    }

    private static void showVtPayFailed(BaseActivity activity, String note, boolean limitQuota) {
        if (Utils.isNullContext(activity)) return;
        VtPayFailedDialog failedDialog = new VtPayFailedDialog();
        failedDialog.setNote(note);
        failedDialog.setLimitQuota(limitQuota);
        failedDialog.show(activity.getSupportFragmentManager(), "vtPayFailedDialog");
    }

    private static void showVtPayOtpDialog(BaseActivity activity, String transId, String checksum, String price, String packageCode, String tabType) {
        Toast.showToastShort(activity, activity.getString(R.string.msg_vtpay_otp_success));
        VtPayOtpConfirmDialog otpDialog = new VtPayOtpConfirmDialog();
        otpDialog.setPhoneNumber(UserModel.loadData(activity).getPhoneNumber());
        otpDialog.setTransId(transId);
        otpDialog.setChecksum(checksum);
        otpDialog.setAmount(price);
        otpDialog.setPackageCode(packageCode);
        otpDialog.setOnClickVerifyOtp((otp, otpTransId, otpChecksum, amount, callback, otpPackageCode) ->
                verifyDataVtpay(activity, otp, otpTransId, otpChecksum, amount, otpPackageCode, tabType, callback));
        otpDialog.show(activity.getSupportFragmentManager(), "vtPayOtpConfirmDialog");
    }

    /**
     * Confirms a wallet payment with the OTP the subscriber received; the answer goes to
     * DialogUtils_39.
     */
    private static void verifyDataVtpay(BaseActivity activity, String otp, String transId, String checksum, String amount, String packageCode,
                                        String tabType, VtPayOtpConfirmDialog.ConfirmVtPayOtpCallback confirmVtPayOtpCallback) {
        showProgressDialog(activity);
        com.sellania.myviettelV2.util.Utils.getViettelAPI().verifyDataNew(UserModel.loadData(activity).getToken(), otp, transId, checksum, 0, null)
                .enqueue(new DialogUtils_39(false, confirmVtPayOtpCallback, activity, isFromActPackageViewed, packageCode, tabType, amount));
    }

    /** Called by DialogUtils_39 on success: reloads the package lists. */
    static void refreshPackages(BaseActivity activity) {
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
            NMainActivity.getInstance().mFragmentPackage.callAPIGetListPackageDataUssd(true);
        }
    }

    // ---------------------------------------------------------------------------------------
    // Results shared by the payment flows

    private static void onDataPaid(BaseActivity activity, GetPromotionDataUssdResult.PromotionUssdModel ussdModel, String tabType, String event) {
        UtilsTTC.trackingFirebaseEvent(event);
        UtilsTTC.trackingFirebasePurchaseWithPromotion(event);
        InsiderUtils.pushEventPackageRegisterSuccess(tabType, ussdModel.getPackCode(), "" + ussdModel.getPrice());
        logEventFB(activity, tabType, ussdModel.getPrice(), true);
        if (ussdModel.isPackageViewed()) {
            trackingPackageViewedRegSuccess(ussdModel.getPackCode());
        }
        ussdModel.setIsReg(1);
        if (mSwRegister != null) {
            mSwRegister.OnSwitchClicked();
        }
        onPackageRegistered(activity);
        UtilsTTC.showNoelDialog(activity.getFragmentManager(), new SharedPref(activity), activity);
        if (mCallbackRegPackSuccess != null) {
            mCallbackRegPackSuccess.registerSuccess(ussdModel.getName());
        }
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
            NMainActivity.getInstance().fragmentHome.updateDataUssd(ussdModel);
        }
    }

    private static void onPromotionPaid(BaseActivity activity, PromotionModel promotionModel, String tabType, String event) {
        UtilsTTC.trackingFirebaseEvent(event);
        UtilsTTC.trackingFirebasePurchaseWithPromotion(event);
        InsiderUtils.pushEventPackageRegisterSuccess(tabType, promotionModel.getCode(), "" + promotionModel.getPrice());
        logEventFB(activity, tabType, promotionModel.getPrice(), true);
        if (promotionModel.isPackageViewed()) {
            trackingPackageViewedRegSuccess(promotionModel.getCode());
        }
        onPackageRegistered(activity);
        UtilsTTC.showNoelDialog(activity.getFragmentManager(), new SharedPref(activity), activity);
        if (mCallbackRegPackSuccess != null) {
            mCallbackRegPackSuccess.registerSuccess(promotionModel.getName());
        }
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
            NMainActivity.getInstance().fragmentHome.loadDataPromotion();
        }
    }

    /** message null: the page reported a failure and has shown it already. */
    private static void onPaymentFailed(BaseActivity activity, String tabType, int price, String message) {
        UtilsTTC.trackingFirebaseEvent("package_register_fail");
        if (message == null) {
            InsiderUtils.pushEventNoParameter("package_register_fail");
        } else {
            InsiderUtils.pushEventWithIndividualParam("package_register_fail", "reason", message);
        }
        logEventFB(activity, tabType, price, false);
        if (message != null && !Utils.isNullContext(activity)) {
            Toast.showToast(activity, message);
        }
    }

    // ---------------------------------------------------------------------------------------
    // Subscriber information (results of the information lookups)

    /**
     * The notice about identity cards no longer accepted has been loaded: check the subscriber's
     * papers next.
     */
    public static void onMessageResult(UserInfoViewModel viewModel, FragmentActivity activity, String title, MessageResponse.Data data) {
        if (Utils.isNullContext(activity)) {
            return;
        }
        String message = data == null ? "" : data.messageBuySim;
        viewModel.getUserInfo(activity, dataUser -> getAuthToken(activity, title, message, dataUser));
    }

    /** The subscriber's papers have been loaded: shows the notice, if there is one. */
    public static void getAuthToken(FragmentActivity activity, String title, String message, UserResponse.DataUser dataUser) {
        if (Utils.isNullContext(activity) || dataUser == null || TextUtils.isEmpty(message)) {
            return;
        }
        showMessageDialog(activity, title, message);
    }
}
