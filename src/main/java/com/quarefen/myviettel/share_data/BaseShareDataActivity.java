/*
 * Hosts a Flutter screen and answers its calls over two method channels: an app channel that
 * returns user, device and settings data, and a write-log channel that turns Flutter events into
 * tracking events. Both handlers are registered while the engine is configured. The app channel
 * can also open native dialogs: an optional PIN entry and then an OTP dialog, whose listener
 * replies to the pending Flutter call. If OTP generation hits its limit, a failure dialog shows an
 * error message; that message is cached only by an earlier settings lookup on the same channel.
 * Logout clears the stored user and restarts at the splash screen in a fresh task.
 */
package com.quarefen.myviettel.share_data;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntryPinSmartOTP;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogSmartOtpVerification;
import com.jalrolix.cache.CacheController;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.activity.SplashActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.FooterModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.eventbus.EventBusLogout;
import com.sellania.myviettelV2.model.FlutterSettingMyVT;
import com.sellania.myviettelV2.model.FlutterUser;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.TempMemUtil;
import com.sellania.vietteldiscovery.R;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import strings.StringTable;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses supply only the start route; channels, dialogs, logout and tracking are shared.
 */
public abstract class BaseShareDataActivity extends FlutterActivity {

    /**
     * Set only by the getConfigVersionSmartOTP call and read by the limit dialog, so the dialog
     * shows an empty message if that call never ran with usable settings.
     */
    private String errMsgLimitGenSOTP;
    /**
     * Kept so that the dialog's close button can dismiss the same dialog that
     * showDialogLimitGenOtp built.
     */
    private DialogContainerView dialogContainerView;
    /**
     * Replaced each time a verification dialog is shown; only the latest instance is kept.
     */
    private DialogSmartOtpVerification dialogSmartOtpVerification;

    /**
     * Becomes the initial Flutter route through getInitialRoute.
     */
    public abstract String route();

    @Override
    public String getInitialRoute() {
        return route();
    }

    @Override
    public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
        // The base configuration runs first; both channels are then registered on the same engine
        // messenger.
        super.configureFlutterEngine(flutterEngine);

        setupAppChannel(flutterEngine);
        setUpWriteLogChannel(flutterEngine);
    }

    public void setupAppChannel(FlutterEngine flutterEngine) {
        // Created once per engine setup and shared by every later app-channel call.
        SharedPref pref = new SharedPref(this);

        // Every call on the app channel is handled by callHandleAppMethod.
        new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "com.jalrolix.myviettel/app").setMethodCallHandler((call, result) -> callHandleAppMethod(pref, call, result));
    }

    public void setUpWriteLogChannel(FlutterEngine flutterEngine) {
        // Each branch matches the incoming method name against a string-table entry and calls one
        // of three log helpers with different string-table arguments.
        new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "com.jalrolix.myviettel/write_log").setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
                // Forwards tracking events sent from Flutter to the tracking SDK
                String method = call.method;
                // Opening-view events need no argument; they pass fixed screen and page values
                // from the table.
                if (method.equals(StringTable.get(753))) {
                    logOpenView("setUpWriteLogChannel", StringTable.get(758), StringTable.get(759));
                } else if (method.equals(StringTable.get(752))) {
                    // The object name comes from the call argument keyed by table entry 740; if it
                    // is absent, Java string concatenation on the next line yields the prefix
                    // followed by the text "null".
                    String objectName = (String) call.argument(StringTable.get(740));
                    // The action name is table entry 739 followed by the object name, so an object
                    // "X" gives entry 739 + "X".
                    logClickConfirmPopup(StringTable.get(739) + objectName, objectName, StringTable.get(734));
                } else if (method.equals(StringTable.get(751))) {
                    String objectName = (String) call.argument(StringTable.get(740));
                    logClickButton(StringTable.get(739) + objectName, objectName, StringTable.get(737));
                } else if (method.equals(StringTable.get(750))) {
                    String objectName = (String) call.argument(StringTable.get(740));
                    logClickConfirmPopup(StringTable.get(739) + objectName, objectName, StringTable.get(735));
                } else if (method.equals(StringTable.get(749))) {
                    String objectName = (String) call.argument(StringTable.get(740));
                    logClickButton(StringTable.get(739) + objectName, objectName, StringTable.get(734));
                } else if (method.equals(StringTable.get(748))) {
                    String objectName = (String) call.argument(StringTable.get(740));
                    logClickButton(StringTable.get(739) + objectName, objectName, StringTable.get(735));
                } else if (method.equals(StringTable.get(747))) {
                    String objectName = (String) call.argument(StringTable.get(740));
                    logClickConfirmPopup(StringTable.get(739) + objectName, objectName, StringTable.get(738));
                } else if (method.equals(StringTable.get(746))) {
                    String objectName = (String) call.argument(StringTable.get(740));
                    logClickButton(StringTable.get(739) + objectName, objectName, StringTable.get(736));
                } else if (method.equals(StringTable.get(745))) {
                    String objectName = (String) call.argument(StringTable.get(740));
                    logClickConfirmPopup(StringTable.get(739) + objectName, objectName, StringTable.get(736));
                } else if (method.equals(StringTable.get(744))) {
                    String objectName = (String) call.argument(StringTable.get(740));
                    logClickConfirmPopup(StringTable.get(739) + objectName, objectName, StringTable.get(737));
                } else if (method.equals(StringTable.get(743))) {
                    // The remaining branches follow the same two patterns, differing only in the
                    // event kind and the table entries passed.
                    logOpenView("setUpWriteLogChannel", StringTable.get(756), StringTable.get(757));
                } else if (method.equals(StringTable.get(742))) {
                    String objectName = (String) call.argument(StringTable.get(740));
                    logClickButton(StringTable.get(739) + objectName, objectName, StringTable.get(738));
                } else if (method.equals(StringTable.get(741))) {
                    logOpenView("setUpWriteLogChannel", StringTable.get(754), StringTable.get(755));
                }
            }
        });
    }

    /**
     * Dispatches on the method name; each case replies once through result with a JSON string, a
     * plain string or a boolean.
     */
    public void callHandleAppMethod(SharedPref pref, MethodCall call, MethodChannel.Result result) {
        // The arguments are read as one string, which setUserInfo and showDialogSOTP parse as
        // JSON.
        String parramName = (String) call.arguments;

        switch (call.method) {
            case "tokenExpired":
                // An empty phone is passed, so the login screen receives no preset number.
                goToLogin("");
                break;
            case "getUserInfo": {
                // The stored user is loaded on each call, so Flutter sees the latest saved values.
                UserModel userModel = UserModel.loadData(BaseShareDataActivity.this);
                FlutterUser user = userModel.toFlutterUser();
                user.setAccount(userModel.getFullName());
                user.setAvatar(userModel.getAvatar());
                // Any non-zero flag counts as internal: 1 gives true and 0 gives false.
                user.setIsInternalAccount(userModel.getIsViettelInternal() != 0);
                user.setAddress(userModel.getAddress());
                result.success(GsonUtils.getToJson(user, FlutterUser.class));
                break;
            }
            case "setUserInfo": {
                UserModel userModel = UserModel.loadData(BaseShareDataActivity.this);
                try {
                    // Only point_can_used is updated; the user is saved again before true is
                    // returned.
                    JSONObject params = new JSONObject(parramName);
                    userModel.getUserInfoViettelId().point_can_used = params.getString("point_can_used");
                    userModel.saveData(BaseShareDataActivity.this);
                } catch (JSONException e) {
                    // Malformed JSON or a missing point_can_used key answers false, and nothing is
                    // saved.
                    result.success(false);
                    break;
                }
                result.success(true);
                break;
            }
            case "getPublicKey":
                // Read from the default shared preferences; an empty string is returned if the key
                // was never stored.
                String publicKey = PreferenceManager.getDefaultSharedPreferences(getContext()).getString("SMART_KEY", "");
                result.success(publicKey);
                break;
            case "getBaseURL":
                result.success(DomainSwitcher.getInstance().getActiveDomain());
                break;
            case "getDeviceID":
                result.success(Utilities.getIMEI(BaseShareDataActivity.this));
                break;
            case "getPaddingBottomAppend":
                // Flutter always gets an empty string here.
                result.success("");
                break;
            case "getAppVersion":
                // The version and build code are fixed values, not read from the package.
                result.success("7.34");
                break;
            case "getBuildCode":
                result.success(String.valueOf(911));
                break;
            case "getSettingMyVT": {
                // The stored settings JSON is passed on as raw text, and the cached common
                // settings are serialized beside it.
                String strSetting = pref.getString("GetSettingV3Result", "");
                GetCommonSettingResult.GetCommonSettingModel getCommonSettingModel = (GetCommonSettingResult.GetCommonSettingModel) CacheController.instance.getCommonSetting();
                FlutterSettingMyVT settingMyVT = new FlutterSettingMyVT(strSetting,
                        GsonUtils.getToJson(getCommonSettingModel, GetCommonSettingResult.GetCommonSettingModel.class));
                result.success(GsonUtils.getToJson(settingMyVT, FlutterSettingMyVT.class));
                break;
            }
            case "getConfigVersionSmartOTP": {
                String value = "";
                // Every link in the chain is null-checked, so missing settings give an empty
                // string instead of an exception.
                GetSettingV3Result getSettingV3Result = GsonUtils.getFromJson(pref.getString("GetSettingV3Result", ""), GetSettingV3Result.class);
                if (getSettingV3Result != null && getSettingV3Result.getData() != null &&
                        getSettingV3Result.getData().getSmartOtpVersion() != null && getSettingV3Result.getData().getSmartOtpVersion().getVersion_app() != null) {
                    value = getSettingV3Result.getData().getSmartOtpVersion().getVersion_app();
                    // Caches the limit error message that showDialogLimitGenOtp shows later.
                    errMsgLimitGenSOTP = ESimWithoutLoginCallbacks.getSmartOtpErrorMessage(getSettingV3Result);
                }
                result.success(value);
                break;
            }
            case "showDialogSOTP": {
                // The reply is sent later by the OTP dialog's listener, not inside this switch.
                showDialogSmartOtp(parramName, result);
                break;
            }
            case "getShopConfigID": {
                // Default id, replaced by the id of the first cached footer whose code is
                // "vtshop"; if none matches, the default is returned.
                String shopId = "2F79A9D89B0949AF876225AAF93BA5B3";
                for (FooterModel footerModel : SharedPref.loadFooterConfigCache(BaseShareDataActivity.this)) {
                    if ("vtshop".equals(footerModel.getCode())) {
                        shopId = footerModel.getId();
                        break;
                    }
                }
                result.success(shopId);
                break;
            }
        }
    }

    /**
     * Parses the dialog settings from JSON; opt readers give 0 or false for absent keys, so a
     * missing otpLength becomes 0.
     */
    private void showDialogSmartOtp(String data, MethodChannel.Result result) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            int otpLength = jsonObject.optInt("otpLength");
            long otpExpireTime = jsonObject.optLong("otpExpireTime");
            int attemptsLimit = jsonObject.optInt("attemptsLimit");
            boolean pinAccountStatus = jsonObject.optBoolean("pinAccountStatus");
            UserModel userModel = UserModel.loadData(this);
            String prefixPhoneNumber = userModel.getPhoneNumber();

            // A one-element array lets the PIN callback store a value that the OTP listener reads
            // later, since lambdas can only capture effectively final locals.
            String[] pinCodeSOTP = {""};
            DialogSmartOtpVerification.ConfirmRegisterSmartOtpListener smartOtpListener = new DialogSmartOtpVerification.ConfirmRegisterSmartOtpListener() {
                @Override
                public void onSubmitOTP(@NonNull String otp) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("otp", otp);
                        jsonObject.put("pinCode", pinCodeSOTP[0]);
                        // The reply carries the OTP and the PIN, which stays "" when no PIN step
                        // was shown.
                        result.success(jsonObject.toString());
                    } catch (JSONException exception) {
                        exception.printStackTrace();
                    }
                }

                @Override
                public void onLimitGenOtp() {
                    // Opens the failure dialog instead of replying to Flutter.
                    showDialogLimitGenOtp();
                }
            };
            // When the account has a PIN, the PIN dialog comes first and the OTP dialog opens only
            // after a PIN is entered.
            if (pinAccountStatus) {
                DialogEntryPinSmartOTP dialogEntryPinSmartOTP = new DialogEntryPinSmartOTP(this, value -> {
                    pinCodeSOTP[0] = value;
                    showSmartOtpVerification(prefixPhoneNumber, otpExpireTime, otpLength, attemptsLimit, smartOtpListener);
                });
                dialogEntryPinSmartOTP.show();
            } else {
                showSmartOtpVerification(prefixPhoneNumber, otpExpireTime, otpLength, attemptsLimit, smartOtpListener);
            }
        } catch (Exception ignored) {
        }
    }

    private void showSmartOtpVerification(String prefixPhoneNumber, long otpExpireTime, int otpLength, int attemptsLimit,
                                          DialogSmartOtpVerification.ConfirmRegisterSmartOtpListener smartOtpListener) {
        // The phone number, expiry, length and attempt limit are passed to the dialog exactly as
        // parsed.
        dialogSmartOtpVerification = new DialogSmartOtpVerification(BaseShareDataActivity.this,
                prefixPhoneNumber, otpExpireTime, otpLength, attemptsLimit, smartOtpListener);
        dialogSmartOtpVerification.show();
    }

    /**
     * Builds a failure dialog with an icon, a fixed title, the cached error message and one close
     * button with id 222.
     */
    private void showDialogLimitGenOtp() {
        EasyDialogBuilder builder = new EasyDialogBuilder(this)
                .appendMargin(32)
                .appendImage(com.jalrolix.vtbirthday.R.drawable.ic_fail)
                .appendMargin(18)
                .appendText("Giao dịch không thành công",
                        R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(this), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(20)
                .appendText(errMsgLimitGenSOTP != null ? errMsgLimitGenSOTP : "",
                        com.taltenix.beeocr.R.dimen.text_size_14sp, 14, 16, 16, TypefaceNew.getTypefaceSFProTextRegular(this), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(18)
                .appendButton("Đóng", dialogId -> callDismissLimitDialog(dialogId), 222)
                .appendMargin(32);
        dialogContainerView = builder.build();
        dialogContainerView.show();
        // The dialog can also be closed with back or an outside tap, besides the button.
        dialogContainerView.setCancelable(true);
    }

    private void callDismissLimitDialog(int dialogId) {
        switch (dialogId) {
            // Matches the id 222 given to the close button; other ids are ignored.
            case 222:
                dialogContainerView.dismiss();
                break;
        }
    }

    /**
     * Logs out locally: clears the saved user and temporary memory, then restarts at the splash
     * screen.
     */
    public void goToLogin(String phone) {
        UserModel.clear(new SharedPref(getApplicationContext()));
        TempMemUtil.clearAll();
        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtra("KEY_DATA_OTHER_VIETTEL_DISCOVERY", true);
        intent.putExtra("KEY_DETECT_PHONE", phone);
        // Login flag, pending notification and pending URI are copied from this activity's intent
        // so the splash screen can resume them.
        intent.putExtra("key_is_login", getIntent().getBooleanExtra("key_is_login", false));
        intent.putExtra("pending_notification", getIntent().getSerializableExtra("pending_notification"));
        intent.putExtra("pending_uri", getIntent().getStringExtra("pending_uri"));
        // Clearing the task removes this and every other activity on the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        // Posted before the new activity starts so that listeners can react to the logout.
        EventBus.getDefault().post(new EventBusLogout());
        startActivity(intent);
        // Ends this activity after the splash screen is launched.
        finish();
    }

    public void setStatusBarColor() {
        Window window = this.getWindow();
        // Android applies setStatusBarColor only when the window is not translucent and draws the
        // system bar backgrounds, so both flags are set first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, com.sellania.myviettel.R.color.color_D7103A));
    }

    /**
     * Sends a window-open event: the screen becomes the object name and the page name the object
     * type; failures are swallowed so tracking cannot break the channel.
     */
    private void logOpenView(String action, String screen, String pageName) {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = screen;
            trackingData.objectType = pageName;
            EventData eventData = new EventData();
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception ignored) {
        }
    }

    /**
     * Sends a button-click event: the screen becomes the object type, the action the object name
     * and the page name the event command.
     */
    private void logClickButton(String action, String screen, String pageName) {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.objectType = screen;
            trackingData.objectName = action;
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            EventData eventData = new EventData();
            eventData.eventCommand = pageName;
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same fields as logClickButton, but the event type marks a click on a popup's confirm button.
     */
    private void logClickConfirmPopup(String action, String screen, String pageName) {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.objectType = screen;
            trackingData.objectName = action;
            trackingData.eventType = "TRACK_EVENT_BUTTON_CONFIRM_POPUP_CLICK";
            EventData eventData = new EventData();
            eventData.eventCommand = pageName;
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
