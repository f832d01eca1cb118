package com.quarefen.myviettel.notification.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.fragment.app.FragmentActivity;
import com.obtevo.UIButtonCustom;
import com.obtevo.UiDialogWarning;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.activity.VtPayWebViewZoomActivity;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVInternetTvESignatureNotificationModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.BuySimCompleteActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.BuySimCompleteNewActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.model.CheckBiometricFaceData;
import com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.model.CheckBiometricFaceResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.view.VerifyFaceBiometricsActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.VtIdChangePointActivity;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.quarefen.myviettel.xhhbh.model.ResponseMultiplePackage;
import com.google.zxing.integration.android.IntentIntegrator;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.activity.ScanBarcodeActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.activity.ActivityHistoryVtPay;
import com.sellania.myviettelV2.activity.NBaseActivity;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.chuanhoathongtin.checkreginforshop.CheckRegInforShopActivity;
import com.sellania.myviettelV2.fragment.mainpackage.voucher.callapi.FindPackageDetail;
import com.sellania.myviettelV2.fragment.mainpackage.voucher.model.FindResult;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGamiModel;
import com.sellania.myviettelV2.model.BSimCheckOrderResult;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.GetPromotionResult;
import com.sellania.myviettelV2.model.vtpay.FlagSettingWeather;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationData;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationResult;
import io.flutter.embedding.engine.FlutterEngineCache;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class NormalNotificationDialogFragment extends Dialog {

    private BaseActivity mBaseActivity;
    private AppNotificationV3 mAppNotifyModel;

    private MVInternetTvESignatureNotificationModel mInternetTvESignatureNotificationModel;

    private final FragmentActivity mActivity;

    private void handleVtPayLinkAccount() {
        DialogUtils.showProgressDialog(mActivity);
        UserModel userModel = UserModel.loadData(mActivity);
        if (userModel.getToken() == null || userModel.getToken().isEmpty()) {
            return;
        }
        // The result is served through CachedResponseCallback with the InSession cache type, so
        // onCreateCallIfNeed builds the API call only when that layer asks for one.
        new CachedResponseCallback<VtPayCheckIntegrationResult>() {
            @Override
            public String key() {
                // The cache key is "CHECK_VTPAY_" extended by appendPhoneNumber from the loaded
                // user model.
                return ActivityCallbackHub.appendPhoneNumber(userModel, new StringBuilder("CHECK_VTPAY_"));
            }

            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public Call<VtPayCheckIntegrationResult> onCreateCallIfNeed() {
                return com.sellania.myviettelV2.util.Utils.getViettelAPI().checkIntegrationVtPay(userModel.getToken());
            }

            @Override
            public void onGetError() {
                com.sellania.myviettel.util.Toast.showToastShort(accessActivity(NormalNotificationDialogFragment.this),
                        accessActivity(NormalNotificationDialogFragment.this).getString(R.string.msg_vtpay_link_error));
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onGetResult(VtPayCheckIntegrationResult result) {
                // The progress dialog is dismissed before the context check, so it closes even
                // when the activity is already gone.
                DialogUtils.dismissProgressDialog();
                if (Utils.isNullContext(accessActivity(NormalNotificationDialogFragment.this))) return;
                // Only errorCode 0 with data present is a success. Any other outcome shows the
                // server message as a toast.
                if (result.getErrorCode() == 0 && result.getData() != null) {
                    VtPayCheckIntegrationData data = result.getData();
                    // Status 0 opens the linking page in the VTPay web view. Status 1 records the
                    // integrated state and opens the history screen. A null status, or any other
                    // value, starts nothing.
                    if (data.getStatus() != null && data.getStatus() == 0) {
                        Intent intent = new Intent(accessActivity(NormalNotificationDialogFragment.this), VtPayWebViewZoomActivity.class);
                        intent.putExtra("LINK", data.getUrl());
                        intent.putExtra("TITLE", accessActivity(NormalNotificationDialogFragment.this).getString(R.string.vtpay_link_title));
                        intent.putExtra("IS_VTPAY", true);
                        accessActivity(NormalNotificationDialogFragment.this).startActivity(intent);
                    } else if (data.getStatus() != null && data.getStatus() == 1) {
                        markCheckIntegrateState(NormalNotificationDialogFragment.this);
                        Intent intent = new Intent(ApplicationController.get().getmActivity(), ActivityHistoryVtPay.class);
                        intent.putExtra("LINK", data.getUrl());
                        accessActivity(NormalNotificationDialogFragment.this).startActivity(intent);
                    }
                } else {
                    com.sellania.myviettel.util.Toast.showToastShort(accessActivity(NormalNotificationDialogFragment.this), result.getMessage());
                }
            }
        }.loadCacheOrCallApi();
    }

    private Boolean isOpenWeather() {
        FlagSettingWeather settingWeather = flagSettingWeather();
        try {
            // Only the exact string "1" enables weather. Any exception inside the try, including a
            // null settings object, yields FALSE.
            return (settingWeather.getWeatherEnable() != null && settingWeather.getWeatherEnable().equals("1")) ? Boolean.TRUE : Boolean.FALSE;
        } catch (Exception exception) {
            exception.printStackTrace();
            return Boolean.FALSE;
        }
    }

    /**
     * Flags 0 ask for no extra package data. Only NameNotFoundException means not installed; other
     * exceptions still propagate.
     */
    private boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void khdnCheckVerifySim() {
        DialogUtils.showProgressDialog(mActivity);
        // The token is read from the dialog's context, and the reply is handled by
        // KhdnCheckVerifySimCallback, which is given both this dialog and the activity.
        NetWorkController.khdnCheckVerifySim(UserModel.loadData(getContext()).getToken(),
                new KhdnCheckVerifySimCallback(this, mActivity));
    }

    private static void openGoiCuocTab(String tag) {
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
            // A switch on a null String throws NullPointerException. Unknown tags are ignored, and
            // nothing happens when the main activity or its package fragment is null.
            switch (tag) {
                case "goi_cuoc_data":
                    NMainActivity.getInstance().mFragmentPackage.OnCLickallData();
                    break;
                case "goi_cuoc_tang":
                    NMainActivity.getInstance().mFragmentPackage.OnCLickallGift();
                    break;
                case "goi_cuoc_combo":
                    NMainActivity.getInstance().mFragmentPackage.OnCLickallCombo();
                    break;
                case "goi_cuoc_hot":
                    NMainActivity.getInstance().mFragmentPackage.openTabHot();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * This matches handleBuySimQrResult except that it opens BuySimCompleteNewActivity. The QR
     * flow opens BuySimCompleteActivity.
     */
    private void handleBuySimWithResult(String bought_number, String orderCode, BSimCheckOrderResult.Data data) {
        String bpState = data.getBpState();
        // equals is called on the constant, so a null bpState falls to the pending-order popup
        // instead of throwing. Only these two states open the completion screen.
        if ("waitConfirmProfile".equals(bpState) || "waitCheckOrderInfo".equals(bpState)) {
            BuySimCompleteNewActivity.start(mActivity, bought_number, "", data, orderCode);
        } else {
            com.quarefen.myviettel.login_register_v3.utils.DialogUtils.showPopupOrderSimOnlineError(mActivity, "Đơn hàng đang chờ xử lý");
        }
    }

    private void showBuySimError(String message) {
        com.quarefen.myviettel.login_register_v3.utils.DialogUtils.showPopupOrderSimOnlineError(mActivity, message);
    }

    private void handleBuySimQrResult(String bought_number, String orderCode, BSimCheckOrderResult.Data data) {
        String bpState = data.getBpState();
        // The same two bpState values as in handleBuySimWithResult gate the completion screen. Any
        // other state, including null, shows the pending-order popup.
        if ("waitConfirmProfile".equals(bpState) || "waitCheckOrderInfo".equals(bpState)) {
            BuySimCompleteActivity.start(mActivity, bought_number, "", data, orderCode);
        } else {
            com.quarefen.myviettel.login_register_v3.utils.DialogUtils.showPopupOrderSimOnlineError(mActivity, "Đơn hàng đang chờ xử lý");
        }
    }

    private void showBuySimQrError(String message) {
        com.quarefen.myviettel.login_register_v3.utils.DialogUtils.showPopupOrderSimOnlineError(mActivity, message);
    }

    // Static entry points used by the click and callback handler classes.
    public static void callOpenThayDoiGiayTo(NormalNotificationDialogFragment self) {
        self.runOpenThayDoiGiayTo();
    }

    public static void callGoToDetailVoucher(NormalNotificationDialogFragment self, String promotionCodeUssd) {
        self.goToDetailVoucher(promotionCodeUssd);
    }

    /**
     * runShowAlertNeedPermission declares a checked exception that this public entry point cannot
     * declare, so anything it throws is passed on unchecked. The leading throw tells the compiler
     * that control ends here.
     */
    public static void callShowAlertNeedPermission(NormalNotificationDialogFragment self, Throwable throwable) {
        try {
            self.runShowAlertNeedPermission(throwable);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    public static void callGoToWebViewOfUtilities(NormalNotificationDialogFragment self, GetKeywordHotResult.Feature item) {
        self.goToWebViewOfUtilities(item);
    }

    public static void callSwitchOfGoToAppFeature(NormalNotificationDialogFragment self, AppNotificationV3 mAppNotifyModel) {
        self.runSwitchOfGoToAppFeature(mAppNotifyModel);
    }

    public static void callOnApiGroupVTCompleted(NormalNotificationDialogFragment self) {
        self.onApiGroupVTCompleted();
    }

    public static void callDismissTraCuuHopDongDialog(Dialog dialog) {
        dismissTraCuuHopDongDialog(dialog);
    }

    public static void callOpenPackLogin(NormalNotificationDialogFragment self, String msPack, ArrayList promotionUssd,
                                         ArrayList promotion, ArrayList promotionSMS) {
        self.openPackLogin(msPack, promotionUssd, promotion, promotionSMS);
    }

    private void runOpenThayDoiGiayTo() {
        openThayDoiGiayTo();
    }

    private void handleBiometricFaceResponse(CheckBiometricFaceResponse checkBiometricFaceResponse) {
        // Error code 7 asks the user to confirm through a warning dialog whose buttons are handled
        // by NotificationCallbackHandler with code 10. Every other response shows a plain error
        // popup, with the default failure text when the response is null.
        if (checkBiometricFaceResponse != null && checkBiometricFaceResponse.getErrorCode() == 7) {
            UiDialogWarning uiDialogWarning = new UiDialogWarning(mActivity, mActivity.getString(R.string.notification), checkBiometricFaceResponse.getMessage(), mActivity.getString(com.sellania.vietteldiscovery.R.string.dongy), mActivity.getString(R.string.dong), new NotificationCallbackHandler(this, 10));
            uiDialogWarning.createDialog();
            uiDialogWarning.showDialog();
        } else {
            String message =
                    checkBiometricFaceResponse != null
                            ? checkBiometricFaceResponse.getMessage()
                            : mActivity.getString(com.sellania.vietteldiscovery.R.string.error_fail_default);
            com.quarefen.myviettel.login_register_v3.utils.DialogUtils.showPopupError(mActivity, message);
        }
    }

    private boolean isFeatureForNotification(GetKeywordHotResult.Feature feature) throws Exception {
        // Matching is case-insensitive. A null feature code throws, which is why the method
        // declares Exception.
        return feature.getCode().equalsIgnoreCase(mAppNotifyModel.getFeatureId());
    }

    /**
     * Only the first feature in the list is used. An empty list falls back to the tab-shop
     * handling for notification type 31.
     */
    private void handleUtilitiesFeatures(UserModel model, List list) throws Exception {
        if (!list.isEmpty()) {
            GetKeywordHotResult.Feature feature = (GetKeywordHotResult.Feature) list.get(0);
            if (feature != null) {
                // Tracking is skipped only for an exactly empty event id.
                if (!"".equals(feature.getEventId())) {
                    TrackLogGami.getInstance(mActivity).addTrackDataWithParam(feature.getEventId(), 1L,
                            new TrackLogGamiModel.Param(feature.getEventId(), feature.getCode()));
                }
                if (feature.isOpenWebView()) {
                    checkOpenWebView(feature, model);
                } else {
                    checkMerchantCode(feature, model);
                }
            }
        } else {
            utilitiesTabShopForNotificationType31(model);
        }
    }

    private boolean isFeatureForTabShopNotification(GetKeywordHotResult.Feature feature) throws Exception {
        return feature.getCode().equalsIgnoreCase(mAppNotifyModel.getFeatureId());
    }

    /**
     * Same routing as handleUtilitiesFeatures, but with no null check on the feature and no
     * tracking. An empty list falls back to switchOfGoToAppFeature.
     */
    private void handleTabShopUtilitiesFeatures(UserModel model, List list) throws Exception {
        if (!list.isEmpty()) {
            GetKeywordHotResult.Feature feature = (GetKeywordHotResult.Feature) list.get(0);
            if (feature.isOpenWebView()) {
                checkOpenWebView(feature, model);
            } else {
                checkMerchantCode(feature, model);
            }
        } else {
            switchOfGoToAppFeature(model);
        }
    }

    private void onFmcGroupPermissionResult(Boolean granted) throws Exception {
        // A denied permission does nothing here. Errors from the permission request are handled by
        // onFmcGroupPermissionError.
        if (granted) {
            getFMCAPI(mActivity);
        }
    }

    private void onFmcGroupPermissionError(Throwable throwable) throws Exception {
        ToastHelper.showText(mActivity, com.sellania.vietteldiscovery.R.string.need_permission_read_contact, mActivity, 0);
    }

    private void onFmcGroupCDPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            getFMCAPI(mActivity);
        }
    }

    private void onFmcGroupCDPermissionError(Throwable throwable) throws Exception {
        ToastHelper.showText(mActivity, com.sellania.vietteldiscovery.R.string.need_permission_read_contact, mActivity, 0);
    }

    private void openSearchOrderDetail(String first, String second, String third) {
        DialogUtils.findDetailTaskSingle(mBaseActivity, first, second, third);
    }

    private void onScanQrPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            // The scan is started from the application's current activity, so the scan result is
            // delivered to that activity rather than to this dialog.
            new IntentIntegrator(ApplicationController.get().getmActivity())
                    .setCaptureActivity(ScanBarcodeActivity.class).initiateScan();
        } else {
            showAlertNeedPermissionV2();
        }
    }

    private void runShowAlertNeedPermission(Throwable throwable) throws Exception {
        showAlertNeedPermissionV2();
    }

    private void showTabBangThong() {
        // MainActivity.getInstance() must be non-null here. When the Viettel ID fragment exists,
        // the tab is switched in place and no new screen is started.
        if (MainActivity.getInstance().viettelIdFragment != null) {
            MainActivity.getInstance().viettelIdFragment.goToTabBangThong("uu_dai_bang_thong_cd");
        } else {
            // The Flutter engine is set up only when neither cached engine exists. The cast
            // requires mActivity to be an NBaseActivity.
            if (!FlutterEngineCache.getInstance().contains("band_width_fragment_engine")
                    && !FlutterEngineCache.getInstance().contains("device_fragment_engine")) {
                ((NBaseActivity) mActivity).setupFlutterEngine();
            }
            Intent intent = new Intent(mActivity, VtIdChangePointActivity.class);
            // These extras select the fixed-line mode and, through TYPE_FLAG_DYNAMIC, the
            // band-width offers tab. showTabWifi sends the device offers tab instead.
            intent.putExtra("TYPE_FLAG", 0);
            intent.putExtra("CODINH_MODE", 1);
            intent.putExtra("TYPE_FLAG_DYNAMIC", "uu_dai_bang_thong_cd");
            mActivity.startActivity(intent);
        }
    }

    private void showTabWifi() {
        if (MainActivity.getInstance().viettelIdFragment != null) {
            MainActivity.getInstance().viettelIdFragment.goToTabBangThong("uu_dai_thiet_bi_cd");
        } else {
            if (!FlutterEngineCache.getInstance().contains("band_width_fragment_engine")
                    && !FlutterEngineCache.getInstance().contains("device_fragment_engine")) {
                ((NBaseActivity) mActivity).setupFlutterEngine();
            }
            Intent intent = new Intent(mActivity, VtIdChangePointActivity.class);
            intent.putExtra("TYPE_FLAG", 0);
            intent.putExtra("CODINH_MODE", 1);
            intent.putExtra("TYPE_FLAG_DYNAMIC", "uu_dai_thiet_bi_cd");
            mActivity.startActivity(intent);
        }
    }

    private static void dismissQrDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    private void onQrLoginCancel(AlertDialog dialog, String qrCode, View view) {
        // The dialog is closed before the verification call. Cancel sends "2" and confirm sends
        // "1".
        dialog.dismiss();
        callVeriFiedQrLogin(qrCode, "2");
    }

    private void onQrLoginConfirm(AlertDialog dialog, String qrCode, View view) {
        dialog.dismiss();
        callVeriFiedQrLogin(qrCode, "1");
    }

    private void showQrLoginDialog(String qrCode) {
        // The left menu is closed first so the QR prompt is not shown over it.
        closeLeftMenuV4();
        AlertDialog.Builder builder = new AlertDialog.Builder((NBaseActivity) mActivity);
        View view = LayoutInflater.from((NBaseActivity) mActivity)
                .inflate(com.sellania.vietteldiscovery.R.layout.dialog_notifi_qr_viettel_id, null);
        builder.setView(view);
        View cancelButton = (UIButtonCustom) view.findViewById(R.id.btn_cancel);
        View confirmButton = (Button) view.findViewById(R.id.btn_confirm);
        View closeImage = (ImageView) view.findViewById(R.id.img_close);
        AlertDialog dialog = builder.create();
        closeImage.setOnClickListener(new QrDialogClickHandler(dialog, 0));
        // Handler index 0 routes to cancel and index 1 to confirm.
        cancelButton.setOnClickListener(new QrLoginClickHandler(this, dialog, qrCode, 0));
        confirmButton.setOnClickListener(new QrLoginClickHandler(this, dialog, qrCode, 1));
        // The dialog cannot be dismissed by tapping outside, so the user has to pick cancel,
        // confirm or close.
        dialog.setCanceledOnTouchOutside(false);
        // A transparent window background lets the inflated layout draw its own shape.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();
    }

    private void onUpdateProfileClick(View view) {
        goToShopCapNhatHoSo(mInternetTvESignatureNotificationModel.getOrderCode());
    }

    private void onGoToTabShopClick(View view) {
        goToTabShop();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private static ResponseMultiplePackage combinePackages(GetPromotionDataUssdResult dataResult,
                                                           GetPromotionDataUssdResult customerTypesResult,
                                                           GetPromotionDataUssdResult smsResult) throws Exception {
        return new ResponseMultiplePackage(dataResult, customerTypesResult, smsResult);
    }

    private static void closeChangeTbcDialog(Dialog dialog) {
        dialog.dismiss();
    }

    private static void cancelChangeTbcDialog(Dialog dialog) {
        dialog.dismiss();
    }

    private void openCheckRegInforShop(Dialog dialog) {
        // The target screen is started before the dialog is dismissed.
        mActivity.startActivity(new Intent(mActivity, CheckRegInforShopActivity.class));
        dialog.dismiss();
    }

    private void onHotDataLoaded(String packCode, GetPromotionDataUssdResult result, int type) {
        // When the result is null or the pack is not found, the user lands on the package tab,
        // provided the main activity exists.
        if (result != null) {
            FindResult findResult = findHotDataPack(packCode, result, true);
            if (findResult != null) {
                goToDetailHotData(false, findResult.getListData(), findResult.getPosition());
                return;
            }
        }
        if (NMainActivity.getInstance() != null) {
            com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.MainTabNavigator.openPackageTab(NMainActivity.getInstance());
        }
    }

    private void onPromotionLoaded(String packCode, GetPromotionResult result) {
        // A null result and a pack that is not found both fall back to the package tab.
        if (result == null) {
            if (NMainActivity.getInstance() != null) {
                com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.MainTabNavigator.openPackageTab(NMainActivity.getInstance());
            }
            return;
        }
        FindResult findResult = findPromotionPack(packCode, result.getData());
        if (findResult != null) {
            goToDetailPromotion(findResult.getListPromotions(), findResult.getPosition());
        } else if (NMainActivity.getInstance() != null) {
            com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.MainTabNavigator.openPackageTab(NMainActivity.getInstance());
        }
    }

    private void onPackageDetailLoaded(String packCode, FindPackageDetail detail, GetPromotionDataUssdResult result,
                                       int type) {
        if (result != null) {
            FindResult findResult = findHotDataPack(packCode, result, true);
            if (findResult != null) {
                // Type 1 opens the hot-data detail with the true flag; every other type uses
                // false.
                if (type == 1) {
                    goToDetailHotData(true, findResult.getListData(), findResult.getPosition());
                } else {
                    goToDetailHotData(false, findResult.getListData(), findResult.getPosition());
                }
                return;
            }
            // When the pack is not in the hot-data result, type 1 turns to pack data, type 2 to
            // events, and any other type to call and SMS packs with an SMS callback.
            if (type == 1) {
                detail.getListPackData();
                return;
            }
            if (type == 2) {
                detail.getListEvent();
                return;
            }
            detail.getListPackCallSms();
            detail.setCallBackSms(new SmsPackCallbackHandler(0, this, packCode));
        } else if (NMainActivity.getInstance() != null) {
            com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.MainTabNavigator.openPackageTab(NMainActivity.getInstance());
        }
    }

    private static void dismissTraCuuHopDongDialog(Dialog dialog) {
        dialog.dismiss();
    }

    private void openBiometricFaceActivity(CheckBiometricFaceData checkBiometricFaceData) {
        Intent intent = new Intent(mActivity, VerifyFaceBiometricsActivity.class);
        // The face data travels as an intent extra under the key "check_biometric_face_data".
        intent.putExtra("check_biometric_face_data", checkBiometricFaceData);
        mActivity.startActivity(intent);
    }
}
