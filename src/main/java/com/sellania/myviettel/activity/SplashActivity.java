/*
 * Runs the app's launch screen: it shows a live date and clock, reads any deep link the app was
 * opened with, and sends the user to the home screen. With no network it shows a retry dialog and
 * stops there. Otherwise initData parses the link in openScreen and picks a route. A logged-out
 * user goes to home after a delay, and a logged-in user is either routed straight away or after a
 * token refresh whose callbacks hand the stored or returned user to setUserData. In parallel, the
 * common settings are fetched or taken from cache, copied into preferences and announced on
 * EventBus. The deep link fields are shared state: openScreen fills them, and setUserData,
 * openLoginScreen and the static getters read them later.
 */
package com.sellania.myviettel.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.login_register_v3.login_finger_print.biometric.KeyRefreshUtils;
import com.quarefen.myviettel.miniapp.core.utils.ViettelMiniAppUtils;
import com.quarefen.myviettel.model.DataQrCodeHolder;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.event_bus.EventBusGetCommonSettingFinish;
import com.quarefen.myviettel.omnichanel.model.ConfigCmndModel;
import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.util.UtilsTTC;
import com.prisator.R;
import com.milatro.widget.common.notification.NotificationChannelHelper;
import com.jalrolix.cache.CacheController;
import com.jalrolix.cache.CachedResponseCallback;
import com.jalrolix.vtecommerce.ui.listproduct.fragments.CallbackDispatcher;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.paser.RestTokenModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.constant.Constants;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.featureupdate.network.FeatureUpdateConfigLoader;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.Utils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Splash Activity
 */
public class SplashActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Deep link host that switches openScreen into path-segment mode: the path segments, joined by
     * deepLinkLanToa, become the link and the "kh" query parameter becomes its code.
     */
    public static final String LAN_TOA_INTERNET = "internet";

    /**
     * Routing key for the destination screen. It stays null when the intent carries no data URI
     * and no "key_deep_link" extra.
     */
    private String deepLink;
    /**
     * Full text of the launch URI. isLinkQRCodeTheStore searches it for "openinapp", and the ""
     * default makes that check false when no URI arrived.
     */
    private String deepLinkResource = "";
    /**
     * Extra code passed along with deepLink. openScreen may set it from "code", requestId,
     * appTransID, reference_id, "kh" or an intent extra.
     */
    private String codeDeepLink;
    /**
     * These start as "", but openScreen overwrites them with Uri.getQueryParameter whenever a data
     * URI is present, so they become null when the parameter is absent.
     */
    private String orderCode = "";
    private String secretCode = "";
    private String msisdnBuySim = "";
    private String orderCodeBuySim = "";

    /**
     * Created only after the network check passes, so it stays null on the no-network path;
     * onDestroy relies on that null check.
     */
    BroadcastReceiver _broadcastReceiver;
    TextView tvDate;
    TextView tvHours;
    TextView txtUpdateData;
    /**
     * Request code for the storage permission. onRequestPermissionsResult matches it to resume
     * with openScreen.
     */
    private static final int PERMISSTION_STORAGE_CODE = 1000;

    /**
     * Assigned in initData after the network check and before openScreen runs; openScreen reads it
     * without a null check, so it must not run earlier. The base class's mPref is a separate
     * reference, used by the settings loader.
     */
    private SharedPref pref;

    private void initData() {
        // Returning here skips everything below: no receiver, no pref instance, no routing and no
        // settings load. The dialog's try-again listener is the only way on, and runInitData gives
        // outside code a way to re-enter this method.
        if (NetworkUtils.isNoNetworkAvailable(this)) {
            ErrorInternetDialog errorInternetDialog = new ErrorInternetDialog(this);
            errorInternetDialog.setTryAgainListener(new CallbackDispatcher(this, 3));
            errorInternetDialog.show();
            return;
        }
        pref = SharedPref.getInstance(this);

        // Filled in immediately because the time-tick broadcast only arrives at the next minute
        // boundary.
        tvDate.setText(Utils.getTimeDate());
        tvHours.setText(Utils.getTimeHour());
        txtUpdateData.setVisibility(View.VISIBLE);

        _broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // ACTION_TIME_TICK is delivered once a minute to registered receivers. Each tick
                // rewrites both labels from the current time.
                if (intent.getAction() != null && intent.getAction().compareTo(Intent.ACTION_TIME_TICK) == 0) {
                    tvDate.setText(Utils.getTimeDate());
                    tvHours.setText(Utils.getTimeHour());
                }
            }
        };
        // On API 33 and above the registration goes through NotificationChannelHelper. Older
        // versions use the plain registerReceiver call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            NotificationChannelHelper.registerSplashReceiver(this, _broadcastReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
        } else {
            registerReceiver(_broadcastReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
        }
        // The default of true makes the analytics event fire only when the key has never been
        // written. The flag is then set to false, so later launches skip it.
        if (pref.getBoolean("first_open_add", true)) {
            InsiderUtils.pushEventNoParameter("first_app_open");
        }
        pref.putBoolean("first_open_add", false);
        // Cleared on every launch; openScreen sets it back to true only for an https link.
        ApplicationController.getInstance().isDynamicDeepLink = false;
        // Share intents (SEND or SEND_MULTIPLE) first go through the storage permission step,
        // which calls openScreen itself or through the permission result. Any other intent is
        // routed straight away.
        if (getIntent() != null && (Intent.ACTION_SEND.equals(getIntent().getAction()) || Intent.ACTION_SEND_MULTIPLE.equals(getIntent().getAction()))) {
            requestPermissionForExtention();
        } else {
            openScreen();
        }
        // Both loads start no matter which route openScreen picked, so they run alongside any
        // token refresh.
        loadEnableTabShop();
        FeatureUpdateConfigLoader.load(this);
    }

    private boolean isLinkQRCodeTheStore(String deepLinkValue, String deepLinkResource) {

        return deepLinkValue != null
                && deepLinkResource != null
                && deepLinkResource.contains("openinapp")
                && (deepLinkValue.equals("tat_ca_sim_so")
                || deepLinkValue.equals("chuyen_tra_sau")
                || deepLinkValue.equals("change_esim")
                || deepLinkValue.equals("thay_doi_giay_to")
                || deepLinkValue.equals("chuan_hoa_thong_tin")
                || deepLinkValue.equals("dang_ky_thong_tin")
                || deepLinkValue.equals("tab_di_dong")
                || deepLinkValue.equals("tab_co_dinh")
                || deepLinkValue.equals("doi_goi_cuoc_co_dinh")
                || deepLinkValue.equals("dang_ky_internet_truyenhinh"));
    }

    private void loadEnableTabShop() {
        // The anonymous subclass supplies the cache type, the cache key and the call to build, and
        // loadCacheOrCallApi at the end drives it. Subscribers get EventBusGetCommonSettingFinish
        // from the error callback, from the null-data return and after a full save.
        new CachedResponseCallback<GetCommonSettingResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                return "COMMON_SETTING";
            }

            @Override
            public Call<GetCommonSettingResult> onCreateCallIfNeed() {
                // Requests the common settings with an empty argument.
                return Utils.getViettelAPI().getCommonSetting("");
            }

            @Override
            public void onGetError() {
                // The finish event is still posted on error so that listeners waiting for settings
                // can continue with whatever values are already stored.
                EventBus.getDefault().post(new EventBusGetCommonSettingFinish());
            }

            @Override
            public void onGetResult(GetCommonSettingResult result) {
                GetCommonSettingResult.GetCommonSettingModel cachedResult = result.getData();
                // With no data payload nothing is written, so the values saved on an earlier
                // launch stay in preferences.
                if (cachedResult == null) {
                    EventBus.getDefault().post(new EventBusGetCommonSettingFinish());
                    return;
                }
                // Stored in the in-memory object cache under the same "COMMON_SETTING" key that
                // key() returns.
                CacheController.instance.objectCache.put("COMMON_SETTING", cachedResult);

                mPref.putString("theme_myviettel", cachedResult.getThemeMyViettel());
                mPref.putInt(Constants.KEY_ENABLE_DIY_35, cachedResult.getEnableDIY35());
                mPref.putInt(GEMConstants.KEY_ENABLE_TAB_SHOP, cachedResult.getEnable_tab_shop());
                mPref.putString(GEMConstants.KEY_AUTOPAY, cachedResult.getAutopay());
                mPref.putString(GEMConstants.KEY_AUTOPAY_MESSAGE, cachedResult.getAutopay_message());
                mPref.putString(GEMConstants.KEY_AUTOPAY_PAYMENT_METHODS, cachedResult.getAutopay_payment_methods());
                mPref.putString(GEMConstants.KEY_AUTOPAY_ORDINAL, cachedResult.getAutopay_ordinal_new());
                mPref.putString(GEMConstants.KEY_AUTOPAY_SERVICES, cachedResult.getAutopay_services());
                mPref.putString(GEMConstants.KEY_TERM_PRIVACY, cachedResult.getTerm_privacy_policy());
                // Save config url for domain switcher
                DomainSwitcher.getInstance().setNewDomainFlag(cachedResult.getEnable_debug_mode());
                // Host names for the 3G/4G and general paths, plus the enable and force flags, are
                // handed to the DomainSwitcher singleton so that later requests can use them.
                DomainSwitcher.getInstance().setNewDomain(cachedResult.getHost_name());
                DomainSwitcher.getInstance().setNewDomain3g4g(cachedResult.getHost_name_3g4g());
                DomainSwitcher.getInstance().setIsNewDomainForced(cachedResult.getForce_debug_mode());

                // result.getData() is the same object as cachedResult, which is known to be
                // non-null at this point.
                mPref.putString(GEMConstants.NOT_LOGIN_INVITE_FTTH_BENIFIT_INFORMATION, result.getData().getInviteFtthBenefitInformation());
                mPref.putString(GEMConstants.KEY_TERMS_OF_NOT_SIGNING_CONTRACT, result.getData().getTerms_BHOL());
                mPref.putString(GEMConstants.NOT_LOGIN_INVITE_FTTH_BENIFIT_INFORMATION, result.getData().getInviteFtthBenefitInformation());
                mPref.putString(GEMConstants.KEY_TERMS_OF_NOT_SIGNING_CONTRACT, result.getData().getTerms_BHOL());
                mPref.putString(GEMConstants.KEY_FLAG_KHDN_BUY_SIM, result.getData().getKhdnBuySim());
                mPref.putString(GEMConstants.ENABLE_SIM_CTT_NOlOGIN, result.getData().getEnable_sim_ctt_nologin());
                mPref.putInt(GEMConstants.KEY_ENABLE_TAB_SHOP, result.getData().getEnable_tab_shop());
                mPref.putString(GEMConstants.ALLOW_BUY_SIM_STAFF_USING_AI_IDENTIFY, result.getData().getBuySimOnlineAiSupporter());
                mPref.putString(GEMConstants.ALLOW_BUY_SIM_ONLINE_VIDEO_CALL_VERIFY, result.getData().getBuySimOnlineVideoCallVerifyV2());
                //Chuyển đổi trả trước trả sau
                mPref.putString("fee_switch_telco", result.getData().getFee_switch_telco());
                mPref.putString("intro_switch_telco", result.getData().getIntro_switch_telco());
                mPref.putString("required_switch_telco", result.getData().getRequired_switch_telco());
                mPref.putString("transfer_fee", result.getData().getTransfer_fee());
                mPref.putString("connect_pre_fee", result.getData().getConnect_pre_fee());
                mPref.putString("connect_pos_fee", result.getData().getConnect_pos_fee());
                mPref.putString("enable_pre_paid", result.getData().getEnable_pre_paid());
                mPref.putString("enable_pos_paid", result.getData().getEnable_pos_paid());
                mPref.putString("fee_switch_pre", result.getData().getFee_switch_pre());
                mPref.putString("fee_switch_pos", result.getData().getFee_switch_pos());
                mPref.putString("total_fee_title", result.getData().getTotal_fee_title());
                mPref.putString("require_package_mnp", result.getData().getRequire_package_mnp());
                mPref.putString("versionAndroid", result.getData().getVersionAndroid());
                mPref.putString(GEMConstants.FLAG_LOGIN_SCREEN_CONFIG, result.getData().getLogin_screen_config());
                mPref.putString(GEMConstants.KEY_CONFIG_GUIDE_ACTIVE_SIM, result.getData().getConfig_link_here());
                // The nested config object is serialised to JSON with GsonUtils before it is
                // stored as a string.
                mPref.putString("config_cmnd", GsonUtils.getToJson(result.getData().getConfigCmndModel(), ConfigCmndModel.class));
                mPref.putString("active_omi_level4_address", result.getData().getActive_omi_level4_address());
                mPref.putInt("new_browser", result.getData().getNewBrowser());
                mPref.putString(GEMConstants.SHOW_VIETTEL_POLICY, result.getData().getShow_viettel_policy());
                // Posted only after every preference write above, so a subscriber that reads
                // preferences sees the new values.
                EventBus.getDefault().post(new EventBusGetCommonSettingFinish());
            }
        }.loadCacheOrCallApi();
    }

    private void loadToken(final String refreshKey, String phoneNumber) {
        // Stays empty if encoding fails; for example, a null phone number throws inside the try
        // and an empty string is sent.
        String phoneNumberReToken = "";

        try {
            byte[] data = phoneNumber.getBytes();
            // Base64.DEFAULT adds a trailing newline, which trim removes; for example, "0987"
            // encodes to "MDk4Nw==".
            phoneNumberReToken = Base64.encodeToString(data, Base64.DEFAULT).trim();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Bundle bundle_login_auto = new Bundle();
        bundle_login_auto.putString("login_auto", "login_auto");
        trackingFirebase("login_auto", bundle_login_auto);
        Utils.getViettelAPI().reToken(refreshKey, phoneNumberReToken).enqueue(new ViettelCallback<RestTokenModel>(this, false) {


            @Override
            public void onViettelSuccess(Call<RestTokenModel> call, Response<RestTokenModel> response) {
                // If the context check fails, the callback returns without routing, and the splash
                // stays on screen.
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(SplashActivity.this.getApplicationContext())) {
                    return;
                }
                // Starts from the locally saved user with firstLogin "0". Server data replaces
                // both only when the response, body and data are all non-null.
                UserModel userModel = UserModel.loadData(SplashActivity.this);
                String firstLogin = "0";
                if (response != null && response.body() != null && response.body().getData() != null) {
                    userModel = response.body().getData();
                    firstLogin = response.body().getFirstLoginInday();
                }
                applyUserData(SplashActivity.this, userModel, firstLogin);
            }

            @Override
            public void onViettelFailure(Call<RestTokenModel> call) {
                // On failure routing still goes ahead with the saved user and "0", so a stored
                // session reaches home without a fresh token.
                UserModel userModel = UserModel.loadData(SplashActivity.this);
                applyUserData(SplashActivity.this, userModel, "0");
            }
        });
    }

    private void openScreen() {
        if (getIntent() != null) {
            Uri uri = getIntent().getData();
            if (uri != null) {
                deepLinkResource = String.valueOf(uri);
                // The raw URI is kept in preferences under "key_deep_link_resource" as well as in
                // the field.
                pref.putString("key_deep_link_resource", deepLinkResource);
                if (uri != null && uri.getScheme() != null && uri.getScheme().equals("resultactivity")) {
                    deepLink = "nap_bank_plus";
                    ApplicationController.isVNPayPaymentSuccess = true;
                } else if (uri != null && uri.getScheme() != null && uri.getScheme().startsWith("https")) {
                    ApplicationController.getInstance().isDynamicDeepLink = true;
                    deepLink = uri.getLastPathSegment();
                } else if (uri.toString().startsWith("myviettel://")) {
                    deepLink = uri.getHost();
                } else {
                    deepLink = uri.getHost();
                }

                if ("openinapp".equals(deepLink)) {
                    deepLink = uri.getQueryParameter("feature");
                    codeDeepLink = uri.getQueryParameter("code");
                    trackingLogShortLink(uri.getQueryParameter("shortlink"));
                }

                if ("miniapp".equals(deepLink)) {
                    ViettelMiniAppUtils.getInstance().savePathIfHasAny(uri);
                    ViettelMiniAppUtils.getInstance().saveExtraDataIfHasAny(uri);
                }

                // These parameters are read for every link type. A missing parameter leaves null
                // in place of the "" default.
                orderCode = uri.getQueryParameter("dh");
                secretCode = uri.getQueryParameter("sk");
                // "otp" is the fallback source for the secret code when "sk" is missing or empty.
                if (StringUtils.isNullOrEmpty(secretCode))
                    secretCode = uri.getQueryParameter("otp");
                orderCodeBuySim = uri.getQueryParameter("orderCode");
                msisdnBuySim = uri.getQueryParameter("msisdn");

                if (isLinkQRCodeTheStore(deepLink, deepLinkResource)) {
                    DataQrCodeHolder dataQrCodeHolder = DataQrCodeHolder.getInstance();
                    // The shared holder is cleared before it is filled, so values from an earlier
                    // QR link never mix with this one. The timestamp records when the link
                    // arrived.
                    dataQrCodeHolder.clear();
                    dataQrCodeHolder.setTimeEffect(System.currentTimeMillis());
                    dataQrCodeHolder.setPhoneNumber(uri.getQueryParameter("phone"));
                    dataQrCodeHolder.setStt(uri.getQueryParameter("stt"));
                    dataQrCodeHolder.setShopCode(uri.getQueryParameter("shop"));
                    dataQrCodeHolder.setDeepLink(deepLink);
                    dataQrCodeHolder.setDeepLinkCode(codeDeepLink);
                }

                // This block does not clear the holder. For "chuan_hoa_thong_tin" and
                // "thay_doi_giay_to", which are also QR store links, the staff fields are added to
                // what the block above just set.
                if ("xac_thuc_thue_bao".equals(deepLink)
                        || "chuan_hoa_thong_tin".equals(deepLink)
                        || "thay_doi_giay_to".equals(deepLink) ) {
                    DataQrCodeHolder dataQrCodeHolder = DataQrCodeHolder.getInstance();
                    dataQrCodeHolder.setStaffCodeIntroduce(uri.getQueryParameter("staffCode"));
                    dataQrCodeHolder.setPhoneIntroduce(uri.getQueryParameter("sdt"));
                    dataQrCodeHolder.setDeepLink(deepLink);
                    dataQrCodeHolder.setDeepLinkCode(codeDeepLink);
                }

                if (deepLink != null && deepLink.equals("naptien_thanhtoan")) {
                    // This runs only when a payment return flag is set and a target screen was
                    // saved. The flag is reset first, then the saved screen replaces
                    // "naptien_thanhtoan". An unmatched screen name keeps "naptien_thanhtoan".
                    if (ApplicationController.FROM_MOMO_TO_SPLASH
                            && !StringUtils.isNullOrEmpty(ApplicationController.SCREEN_TO_MOMO)) {
                        ApplicationController.FROM_MOMO_TO_SPLASH = false;
                        switch (ApplicationController.SCREEN_TO_MOMO) {
                            case "pin_code_nonlogin":
                                deepLink = "pin_code_nonlogin";
                                break;
                            case "naptien_thanhtoan_cd":
                                deepLink = "naptien_thanhtoan_cd";
                                break;
                            case "tab_goi_cuoc":
                                deepLink = "tab_goi_cuoc";
                                break;
                            case "tabshop_tmdt":
                                deepLink = "tabshop_tmdt";
                                break;
                            case "choice_time_promotion":
                                // For this case deepLink stays "naptien_thanhtoan": the package
                                // list is reloaded on any running main screen, and NMainActivity
                                // is brought forward with CLEAR_TOP. Any exception is printed and
                                // ignored.
                                try {
                                    if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
                                        NMainActivity.getInstance().mFragmentPackage.callAPIGetListPackageDataUssd(false);
                                    }
                                    Intent i = new Intent(this, NMainActivity.class);
                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(i);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                break;
                            case "doi_goi_cuoc_co_dinh":
                                deepLink = "doi_goi_cuoc_co_dinh";
                                // Same reload and navigation as the case above, but deepLink is
                                // also changed to this screen's name.
                                try {
                                    if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
                                        NMainActivity.getInstance().mFragmentPackage.callAPIGetListPackageDataUssd(false);
                                    }
                                    Intent i = new Intent(this, NMainActivity.class);
                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(i);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                break;
                            case "tat_ca_sim_so":
                                deepLink = "tat_ca_sim_so";
                                break;
                            case "dangki_codinh":
                                deepLink = "dangki_codinh";
                                break;
                            case "mua_ma_the_cao_pincode":
                                deepLink = "mua_ma_the_cao_pincode";
                                break;
                            case "doi_sim":
                                deepLink = "doi_sim";
                                break;
                        }
                    }
                }

                // Parse deep link code
                String requestId = uri.getQueryParameter("requestId");
                String appTransID = uri.getQueryParameter("appTransID");
                String referenceId = uri.getQueryParameter("reference_id");

                // Overwrites any code set above from the same "code" parameter, so the value may
                // become null here.
                codeDeepLink = uri.getQueryParameter("code");
                if (deepLink != null && (deepLink.equals("naptien_thanhtoan")
                        || deepLink.equals("doi_goi_cuoc_co_dinh")
                        || deepLink.equals("naptien_thanhtoan_cd")
                        || deepLink.equals("mua_ma_the_cao_pincode")
                        || deepLink.equals("pin_code_nonlogin")
                        || deepLink.equals("doi_sim")
                        || deepLink.equals("tab_goi_cuoc")
                        || deepLink.equals("tat_ca_sim_so")
                        || deepLink.equals("tabshop_tmdt")
                )) {
                    // The code is the part after the first '_'
                    if (requestId != null && !requestId.isEmpty()) {
                        codeDeepLink = requestId;
                    } else if (appTransID != null && !appTransID.isEmpty() && appTransID.split("_").length > 1) {
                        codeDeepLink = appTransID.split("_")[1];
                    } else if (referenceId != null && !referenceId.isEmpty() && referenceId.split("_").length > 1) {
                        codeDeepLink = referenceId.split("_")[1];
                    }

                    // When this static flag is set, it is consumed and the code is blanked, so the
                    // destination opens without a transaction code.
                    if (ApplicationController.is_linked_method_payment) {
                        ApplicationController.is_linked_method_payment = false;
                        codeDeepLink = "";
                    }
                }

                // xử lý deeplink cho LAN-TOA
                if(deepLink != null && deepLink.equals(LAN_TOA_INTERNET)){
                    deepLink = deepLinkLanToa(uri.getPathSegments());
                    codeDeepLink = uri.getQueryParameter("kh");
                }

            } else {
                // Without a data URI, the link comes from intent extras, and both fields stay null
                // if the extras are absent.
                deepLink = getIntent().getStringExtra("key_deep_link");
                codeDeepLink = getIntent().getStringExtra("key_deep_link_code");
            }
        }
        try {
            // Routing: a logged-out user goes to home after a delay. A logged-in user with no
            // link, or with a link on a non-CD account, gets a token refresh first, and
            // setUserData routes after it. A CD account with a link is routed at once without a
            // refresh. Any exception falls back to the logged-out route.
            if (!UserModel.isLogin(mContext)) {
                openLoginScreen();
            } else if (deepLink == null || deepLink.isEmpty()) {
                loadToken(mToken.getKeyRefresh(), mToken.getPhoneNumber());
            } else {
                UserModel userModel = UserModel.loadData(this);
                if (userModel.isCoDinhAccountReal()) {
                    goToHomeCDDeeplink(deepLink, codeDeepLink, orderCode, secretCode, msisdnBuySim, orderCodeBuySim);
                } else {
                    loadToken(mToken.getKeyRefresh(), mToken.getPhoneNumber());
                }
            }
        } catch (Exception e) {
            openLoginScreen();
        }

        //xoa du lieu checkcharge
        pref.clearCheckCharge();

        String PREFS_VERSION_CODE_KEY = "";
        // chuyen update lai du lieu moi
        if (StringUtils.isNullOrEmpty(pref.getString(PREFS_VERSION_CODE_KEY, ""))) {
            pref.clear();
            pref.putString(PREFS_VERSION_CODE_KEY, "13122017");
        }
    }


    /**
     * @param listLink path segments of the deep link
     * @return the segments joined with "-"
     */
    private String deepLinkLanToa(List<String> listLink) {
        // Null or empty input gives "". Otherwise the first segment is followed by "-" and each
        // later segment; for example, [a, b, c] gives "a-b-c".
        String link = "";
        if (listLink == null) {
            return link;
        }
        if (!listLink.isEmpty()) {
            link = listLink.get(0);
        }
        for (int i = 1; i < listLink.size(); i++) {
            link = link + "-" + listLink.get(i);
        }
        return link;
    }

    private void requestPermissionForExtention() {
        // Below API 33 the app asks for write storage if it is denied and resumes in
        // onRequestPermissionsResult. If it is already granted, or on newer versions, it goes
        // straight to openScreen.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_DENIED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSTION_STORAGE_CODE);
            } else openScreen();
        } else {
            openScreen();
        }
    }

    private void setTransparentStatusBar() {
        // The layout extends under the status bar, the translucent flag is cleared, and the bar
        // colour is set to transparent, so the splash background shows through.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
    }

    private void setUserData(UserModel userModel, String firstLogin) {
        // Copies the session fields into the shared token object before anything below reads
        // mToken.
        mToken.setKeyRefresh(userModel.getKeyRefresh());
        mToken.setToken(userModel.getToken());
        mToken.setMember(userModel.getMember() + "");
        mToken.setUserType(userModel.getUserType());
        mToken.setCustType(userModel.getCustType());

        //Luu lai key fingerprint
        if (userModel.getKeyRefreshFingerPrint() != null) {
            UserModel.saveKeyRefreshFingerPrint(this, userModel.getKeyRefreshFingerPrint(), mToken.getPhoneNumber());
            SharedPref sharedPref = SharedPref.getInstance(this);
            if (userModel.isCoDinhAccountReal()) {
                KeyRefreshUtils.saveKeyCDNew(sharedPref, userModel.getPhoneNumber(), userModel.getPhoneNumber(), userModel.getKeyRefreshFingerPrint());
            } else {
                KeyRefreshUtils.saveKeyNew(sharedPref, userModel.getPhoneNumber(), userModel.getPhoneNumber(), userModel.getKeyRefreshFingerPrint());
            }
        }

        //Luu lai checkSum khi login
        if (!"".equals(userModel.getChecksum())) {
            UserModel.saveKeyCheckSum(this, userModel.getChecksum(), userModel.getPhoneNumber());
        }
        mToken.setUuidInsider(userModel.getUuidInsider());
        // Persisted before tracking and navigation, so the next screen loads the updated session.
        mToken.saveData(mContext);

        // The session tracking call and the analytics user ID are set only when the user carries a
        // token.
        if (userModel.getToken() != null) {
            ApplicationController.getInstance().sendTrackingT(mToken.getToken());

            // Use the phone number as the Firebase user ID
            ApplicationController.getInstance().setFirebaseUserID(mToken.getPhoneNumber());
        }
        // Account type is read from mToken, which now holds the fields copied above, and picks the
        // success event pair.
        if (mToken.isCoDinhAccountReal()) {
            UtilsTTC.trackingFirebaseEvent("loginsuccess_screen_cd");
            ADJustUtil.pushTrackingEventWithParams("ibbonu", mToken.getUuidInsider());
        } else {
            UtilsTTC.trackingFirebaseEvent("loginsuccess_screen_dd");
            ADJustUtil.pushTrackingEventWithParams("v15cxl", mToken.getUuidInsider());
        }

        boolean flag_first_login;
        // Only the exact string "1" counts as a first login; the failure path always passes "0".
        flag_first_login = "1".equals(firstLogin);

        // CD accounts go through the CD deep link route, which takes no first-login flag. Other
        // accounts get the flag along with every link field.
        if (userModel.isCoDinhAccountReal()) {
            goToHomeCDDeeplink(deepLink, codeDeepLink, orderCode, secretCode, msisdnBuySim, orderCodeBuySim);
        } else {
            goToHome(1000, flag_first_login, deepLink, codeDeepLink, orderCode, secretCode, msisdnBuySim, orderCodeBuySim);
        }


        Bundle bundle_login_auto_success = new Bundle();
        bundle_login_auto_success.putString("login_auto_success", "login_auto_success");
        trackingFirebase("login_auto_success", bundle_login_auto_success);

        Bundle bundle = new Bundle();
        bundle.putString("login", "login");
        trackingFirebase("login", bundle);
    }

    /**
     * Sets or clears the given bits and writes the parameters back to the window; for example,
     * flags 0b0110 with bits 0b0100 and on=false become 0b0010.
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

    /**
     * @param codeShortLink short link code sent to the server log
     */
    private void trackingLogShortLink(String codeShortLink) {
        if (StringUtils.isNullOrEmpty(codeShortLink)) return;
        // Sent as a fire-and-forget request with the saved user's token, which may be missing
        // before login. Both callbacks are empty, so any result or failure is dropped.
        Utils.getViettelAPI().saveLogShortLink(UserModel.loadData(this).getToken(), codeShortLink, "2").enqueue(new Callback<SimpleResult>() {
            @Override
            public void onResponse(Call<SimpleResult> call, Response<SimpleResult> response) {
            }

            @Override
            public void onFailure(Call<SimpleResult> call, Throwable t) {
            }
        });

    }

    /**
     * Static entry points that let other classes re-run initData or read this instance's deep link
     * fields. The getters return the values as they stand, null included.
     */
    public static void runInitData(SplashActivity instance) {
        instance.initData();
    }

    public static String getCodeDeepLink(SplashActivity argInstance) {
        return argInstance.codeDeepLink;
    }

    public static String getDeepLink(SplashActivity argInstance) {
        return argInstance.deepLink;
    }

    public static String getMsisdnBuySim(SplashActivity argInstance) {
        return argInstance.msisdnBuySim;
    }

    public static String getOrderCode(SplashActivity argInstance) {
        return argInstance.orderCode;
    }

    public static String getOrderCodeBuySim(SplashActivity argInstance) {
        return argInstance.orderCodeBuySim;
    }

    public static String getSecretCode(SplashActivity argInstance) {
        return argInstance.secretCode;
    }

    /**
     * Bridge used by loadToken's callbacks to reach setUserData.
     */
    public static void applyUserData(SplashActivity instance, UserModel userModel, String firstLogin) {
        instance.setUserData(userModel, firstLogin);
    }

    /**
     * Looks up the three clock views by id within the given view tree. This must run after
     * setContentView, or the lookups find nothing.
     */
    public void bindViewsByRBKPlugin(View view) {
        tvDate = (TextView) view.findViewById(com.sellania.myviettel.R.id.tvDate);
        tvHours = (TextView) view.findViewById(com.sellania.myviettel.R.id.tvHours);
        txtUpdateData = (TextView) view.findViewById(com.sellania.myviettel.R.id.txt_update_data);
    }

    /**
     * The Activity and Dialog overloads both search from their window's decor view.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar();
        setContentView(com.sellania.myviettel.R.layout.activity_splash);
        bindViewsByRBKPlugin(this);
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when initData got far enough to create the receiver.
        if (_broadcastReceiver != null) {
            unregisterReceiver(_broadcastReceiver);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The screen opens whether or not the permission was granted. Results for other request
        // codes are ignored.
        switch (requestCode) {
            case PERMISSTION_STORAGE_CODE:
                openScreen();
                break;
        }
    }

    public void openLoginScreen() {
        // The Handler is tied to the calling thread's looper and runs the body after 1000 ms. The
        // conditional arguments pass each field unchanged.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Chưa đăng nhập vẫn vào màn hình home
                goToHome(
                        deepLink,
                        codeDeepLink != null ? codeDeepLink : null,
                        orderCode != null ? orderCode : null,
                        secretCode != null ? secretCode : null,
                        msisdnBuySim != null ? msisdnBuySim : null,
                        orderCodeBuySim != null ? orderCodeBuySim : null
                );
            }
        }, 1000);
    }

    @Override
    public void onClick(View v) {
    }
}
