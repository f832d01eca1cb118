/*
 * Routes calls arriving on a Flutter method channel to one of three host activities, chosen by the
 * kind passed to the constructor. Kind 0 serves a contract-service screen: it answers queries for
 * domain, device, version and user data, forwards tracking events built from JSON arguments, and
 * opens or dismisses a smart OTP dialog whose instance it parks on the activity. Kind 1 only
 * closes a call-me-back screen. Any other kind drives a social-account linking screen: most calls
 * send fixed button-click tracking events, and one starts Google sign-in after storing the pending
 * channel result on the activity so the sign-in outcome can be answered later.
 */
package com.elroro.activity;

import android.content.Intent;
import android.os.Build;
import android.preference.PreferenceManager;

import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogSmartOtpVerification;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.model.FlutterUser;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.util.GsonUtils;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import strings.StringTable;

import org.json.JSONObject;

/**
 * One handler instance serves one channel; the kind and activity given at construction decide
 * which cast and which method names apply on every call, so a kind that does not match the
 * activity's concrete class fails with ClassCastException on the first call.
 */
public final class FlutterMethodRouter implements MethodChannel.MethodCallHandler {
    /**
     * The static constants hold channel method names, JSON argument keys and tracking labels;
     * method names are compared with String.equals against call.method, so matching is exact and
     * case-sensitive.
     */
    public static final String clickActiveLinkedGoogleMethod;
    public static final String socialNetworkLinkEvent;
    public static final String googleLinkPopupEvent;
    public static final String serviceCodeKey;
    public static final String closeActiveLinkedGoogleMethod;
    public static final String getDeviceIdMethod;
    public static final String confirmLinkedGooglePopupMethod;
    public static final String getBuildCodeMethod;
    public static final String closeUnlinkGooglePopupMethod;
    public static final String closeConfirmVerifyLinkedGoogleMethod;
    public static final String trackEventButtonClick;
    public static final String showDialogSotpMethod;
    public static final String getSettingV3ResultKey;
    public static final String offToggleEvent;
    public static final String activateEvent;
    public static final String getUserInfoMethod;
    public static final String popupNotActivatedEvent;
    public static final String appVersion;
    public static final String trackingCategory;
    public static final String linkGoogleResultEvent;
    public static final String finishMethod;
    public static final String dismissDialogMethod;
    public static final String signInGoogleMethod;
    public static final String confirmUnlinkedGoogleMethod;
    public static final String clickOffLinkedGoogleMethod;
    public static final String getBaseUrlMethod;
    public static final String preferenceKey;
    public static final String otpLengthKey;
    public static final String getConfigVersionSmartOtpMethod;
    public static final String googleLinkEvent;
    public static final String sendTrackingLogMethod;
    public static final String eventTypeKey;
    public static final String objectNameKey;
    public static final String eventCodeKey;
    public static final String cancelGoogleLinkPopupEvent;
    public static final String clickOnLinkedGoogleMethod;
    public static final String attemptsLimitKey;
    public static final String getSdkVersionMethod;
    public static final String backScreenMethod;
    public static final String unlinkGoogleResultEvent;
    public static final String otpExpireTimeKey;
    public static final String getPreferenceMethod;
    public static final String unlinkedGoogleResultMethod;
    public static final String linkedGoogleResultLoginMethod;
    public static final String dataKey;
    public static final String getAppVersionMethod;
    public static final String closeEvent;
    public static final String agreeEvent;
    public static final String confirmEvent;
    public static final String onToggleEvent;
    /**
     * Chooses the handling branch: 0 for the contract-service activity, 1 for the call-me-back
     * activity, and any other value for the social-link activity.
     */
    public final int kind;
    /**
     * Held for the handler's lifetime and cast per call to the class that kind implies.
     */
    public final FlutterActivity flutterActivity;

    static {
        clickActiveLinkedGoogleMethod = "clickActiveLinkedGoogle";
        socialNetworkLinkEvent = "LIEN_KET_MANG_XA_HOI";
        googleLinkPopupEvent = "POPUP_LIEN_KET_GOOGLE";
        serviceCodeKey = "service_code";
        closeActiveLinkedGoogleMethod = "closeActiveLinkedGoogle";
        getDeviceIdMethod = "getDeviceID";
        confirmLinkedGooglePopupMethod = null;
        getBuildCodeMethod = "getBuildCode";
        closeUnlinkGooglePopupMethod = null;
        closeConfirmVerifyLinkedGoogleMethod = "closeConfirmVerifyLinkedGoogle";
        trackEventButtonClick = "TRACK_EVENT_BUTTON_CLICK";
        showDialogSotpMethod = "showDialogSOTP";
        getSettingV3ResultKey = "GetSettingV3Result";
        offToggleEvent = "OFF_TOGGLE";
        activateEvent = "KICH_HOAT";
        getUserInfoMethod = "getUserInfo";
        popupNotActivatedEvent = "POPUP_LIEN_KET_CHUA_KICH_HOAT";
        appVersion = null;
        trackingCategory = null;
        linkGoogleResultEvent = "KET_QUA_LIEN_KET_GG";
        finishMethod = null;
        dismissDialogMethod = null;
        signInGoogleMethod = null;
        confirmUnlinkedGoogleMethod = "confirmUnlinkedGoogle";
        clickOffLinkedGoogleMethod = "clickOffLinkedGoogle";
        getBaseUrlMethod = "getBaseURL";
        preferenceKey = null;
        otpLengthKey = "otpLength";
        getConfigVersionSmartOtpMethod = "getConfigVersionSmartOTP";
        googleLinkEvent = "LIEN_KET_GG";
        sendTrackingLogMethod = "sendTrackingLog";
        eventTypeKey = "event_type";
        objectNameKey = "object_name";
        eventCodeKey = null;
        cancelGoogleLinkPopupEvent = "POPUP_HUY_LIEN_KET_GOOGLE";
        clickOnLinkedGoogleMethod = "clickOnLinkedGoogle";
        attemptsLimitKey = "attemptsLimit";
        getSdkVersionMethod = null;
        backScreenMethod = "backScreen";
        unlinkGoogleResultEvent = "KET_QUA_HUY_LIEN_KET_GG";
        otpExpireTimeKey = "otpExpireTime";
        getPreferenceMethod = null;
        unlinkedGoogleResultMethod = "unlinkedGoogleResult";
        linkedGoogleResultLoginMethod = "linkedGoogleResultLogin";
        dataKey = null;
        getAppVersionMethod = "getAppVersion";
        closeEvent = null;
        agreeEvent = "DONG_Y";
        confirmEvent = "XAC_NHAN";
        onToggleEvent = "ON_TOGGLE";
        StringTable.load(FlutterMethodRouter.class, 23174, 23186);
    }

    /**
     * Performs no checks; the caller must pair each kind with the matching activity class.
     */
    public FlutterMethodRouter(FlutterActivity activity, int kind) {
        this.kind = kind;
        this.flutterActivity = activity;
    }

    /**
     * Dispatches first by kind, then through an if-else chain on the method name, so the first
     * matching name wins; a name that matches no branch leaves result untouched.
     */
    @Override
    public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
        FlutterActivity activity = flutterActivity;
        switch (kind) {
            case 0: {
                ContractServiceActivity contractActivity = (ContractServiceActivity) activity;
                // The cast runs before any method name is checked, so on this screen every call,
                // even getBaseURL, needs String or null arguments or it throws ClassCastException.
                String arguments = (String) call.arguments;
                String method = call.method;
                if (method.equals(getBaseUrlMethod)) {
                    // Read fresh from the DomainSwitcher singleton on each call, so Flutter sees
                    // the domain that is active at call time.
                    result.success(DomainSwitcher.getInstance().getActiveDomain());
                } else if (method.equals(getDeviceIdMethod)) {
                    result.success(Utilities.getIMEI(contractActivity));
                } else if (method.equals(getAppVersionMethod)) {
                    result.success(appVersion);
                } else if (method.equals(getBuildCodeMethod)) {
                    result.success("911");
                } else if (method.equals(getSdkVersionMethod)) {
                    result.success("" + Build.VERSION.SDK_INT);
                } else if (method.equals(getUserInfoMethod)) {
                    // User data is reloaded from storage on each call rather than cached here; the
                    // internal-account flag is true for any non-zero value, for example 2 gives
                    // true and 0 gives false.
                    UserModel userModel = UserModel.loadData(contractActivity);
                    FlutterUser flutterUser = userModel.toFlutterUserNew();
                    flutterUser.setIsInternalAccount(userModel.getIsViettelInternal() != 0);
                    // Serialised with FlutterUser.class as the explicit type, and the JSON string
                    // is the reply.
                    String jsonData = GsonUtils.getToJson(flutterUser, FlutterUser.class);
                    result.success(jsonData);
                } else if (method.equals(getConfigVersionSmartOtpMethod)) {
                    // Reads the cached settings JSON stored under getSettingV3ResultKey, with ""
                    // as the fallback when nothing is stored.
                    GetSettingV3Result getSettingV3Result = GsonUtils.getFromJson((new SharedPref(
                            contractActivity)).getString(getSettingV3ResultKey, ""), GetSettingV3Result.class);
                    String lastVersionSmartOtp = null;
                    // Each level is null-checked in turn, so a missing result, data block, OTP
                    // version object or version string at any depth replies null instead of
                    // throwing.
                    if (getSettingV3Result != null && getSettingV3Result.getData() != null
                            && getSettingV3Result.getData().getSmartOtpVersion() != null
                            && getSettingV3Result.getData().getSmartOtpVersion().getVersion_app() != null) {
                        lastVersionSmartOtp = getSettingV3Result.getData().getSmartOtpVersion().getVersion_app();
                    }
                    result.success(lastVersionSmartOtp);
                } else if (method.equals(sendTrackingLogMethod)) {
                    try {
                        // The arguments must parse as a JSON object; getString throws
                        // JSONException for any absent key, and the catch then logs it, so no
                        // event is sent unless every key is present.
                        JSONObject obj = new JSONObject(arguments);
                        TrackingData data = new TrackingData();
                        data.eventType = obj.getString(eventTypeKey);
                        data.objectName = obj.getString(objectNameKey);
                        data.objectType = obj.getString(dataKey);

                        // Command and service code go in a nested EventData attached to the
                        // TrackingData before sending.
                        EventData eventData = new EventData();
                        eventData.eventCommand = obj.getString(eventCodeKey);
                        eventData.serviceCode = obj.getString(serviceCodeKey);
                        data.eventData = eventData;
                        // Sending goes through the application singleton; nothing is returned on
                        // the channel for this method.
                        ApplicationController.getInstance().sendTrackingEvent(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (method.equals(showDialogSotpMethod)) {
                    try {
                        // optInt and optLong give 0 for missing or non-numeric keys, so
                        // {"otpLength":6} yields length 6, expiry 0 and attempt limit 0 rather
                        // than an exception.
                        JSONObject objSOtp = new JSONObject(arguments);
                        int otpLeng = objSOtp.optInt(otpLengthKey);
                        long otpTime = objSOtp.optLong(otpExpireTimeKey);
                        int otpLimit = objSOtp.optInt(attemptsLimitKey);
                        // The phone number passed to the dialog comes from the stored user, not
                        // from the channel arguments.
                        String phoneNumber = UserModel.loadData(contractActivity).getPhoneNumber();
                        // The dialog is stored on the activity so a later dismiss call can reach
                        // it; a second show call replaces the reference to the earlier dialog.
                        contractActivity.smartOtpDialog = new DialogSmartOtpVerification(contractActivity, phoneNumber, otpTime, otpLeng, otpLimit, new DialogSmartOtpVerification.ConfirmRegisterSmartOtpListener() {
                            @Override
                            public void onLimitGenOtp() {
                            }

                            @Override
                            public void onSubmitOTP(String code) {
                                // The Flutter caller's future completes with the code the user
                                // submits, so the reply waits until the dialog's submit callback
                                // fires.
                                result.success(code);
                            }
                        });
                        contractActivity.smartOtpDialog.show();
                    } catch (Exception e) {
                        // invalid arguments: no dialog is shown
                    }
                } else if (method.equals(dismissDialogMethod)) {
                    // Checking both for null and for showing lets dismiss be called before any
                    // dialog exists or after it has closed; the reference stays set after
                    // dismissal.
                    if (contractActivity.smartOtpDialog != null) {
                        if (contractActivity.smartOtpDialog.isShowing()) {
                            contractActivity.smartOtpDialog.dismiss();
                        }
                    }
                } else if (method.equals(getPreferenceMethod)) {
                    // Reads from the app's default shared preferences via the activity's context,
                    // with "" as the fallback.
                    String stringSharePro = PreferenceManager.getDefaultSharedPreferences(contractActivity.getContext()).getString(preferenceKey, "");
                    result.success(stringSharePro);
                } else if (method.equals(backScreenMethod)) {
                    // Closes the contract-service activity; no reply is sent on the channel.
                    contractActivity.finish();
                }
                break;
            }
            case 1: {
                // This screen handles only backScreen; every other method name is ignored.
                CallMeBackActivity callMeBackActivity = (CallMeBackActivity) activity;
                if (call.method.equals(backScreenMethod)) {
                    callMeBackActivity.finish();
                }
                break;
            }
            default: {
                // Branch for every kind other than 0 and 1.
                LinkSocialNetworkActivity linkActivity = (LinkSocialNetworkActivity) activity;
                String method = call.method;
                // Declared once and rebuilt in each tracking branch before it is attached.
                EventData eventData;
                if (method.equals(finishMethod)) {
                    linkActivity.finish();
                } else if (method.equals(clickActiveLinkedGoogleMethod)) {
                    // Each tracking branch here sends a button-click event whose object name is
                    // the screen or popup label and whose command is the button pressed;
                    // exceptions are printed and never reach the channel, which gets no reply.
                    try {
                        TrackingData data4 = new TrackingData();
                        data4.eventType = trackEventButtonClick;
                        data4.objectName = popupNotActivatedEvent;
                        data4.objectType = trackingCategory;
                        eventData = new EventData();
                        // Pairs the not-activated popup label with the activate command.
                        eventData.eventCommand = activateEvent;
                        data4.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(data4);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (method.equals(closeActiveLinkedGoogleMethod)) {
                    try {
                        TrackingData data5 = new TrackingData();
                        data5.eventType = trackEventButtonClick;
                        data5.objectName = popupNotActivatedEvent;
                        data5.objectType = trackingCategory;
                        eventData = new EventData();
                        // Same popup label as above but with the close command, recording
                        // dismissal instead of activation.
                        eventData.eventCommand = closeEvent;
                        data5.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(data5);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (method.equals(confirmUnlinkedGoogleMethod)) {
                    try {
                        TrackingData data6 = new TrackingData();
                        data6.eventType = trackEventButtonClick;
                        data6.objectName = cancelGoogleLinkPopupEvent;
                        data6.objectType = trackingCategory;
                        eventData = new EventData();
                        // Records the agree button on the unlink popup.
                        eventData.eventCommand = agreeEvent;
                        data6.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(data6);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (method.equals(clickOnLinkedGoogleMethod)) {
                    try {
                        TrackingData data8 = new TrackingData();
                        data8.eventType = trackEventButtonClick;
                        data8.objectName = socialNetworkLinkEvent;
                        data8.objectType = trackingCategory;
                        eventData = new EventData();
                        // The on and off toggle branches share the social-network label and differ
                        // only in the command.
                        eventData.eventCommand = onToggleEvent;
                        data8.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(data8);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (method.equals(clickOffLinkedGoogleMethod)) {
                    try {
                        TrackingData data9 = new TrackingData();
                        data9.eventType = trackEventButtonClick;
                        data9.objectName = socialNetworkLinkEvent;
                        data9.objectType = trackingCategory;
                        eventData = new EventData();
                        eventData.eventCommand = offToggleEvent;
                        data9.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(data9);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (method.equals(linkedGoogleResultLoginMethod)) {
                    // The raw argument string goes unparsed into param, so whatever result payload
                    // Flutter sends is logged as is.
                    String arguments = (String) call.arguments;
                    try {
                        TrackingData data10 = new TrackingData();
                        data10.eventType = trackEventButtonClick;
                        data10.objectName = googleLinkEvent;
                        data10.objectType = trackingCategory;
                        eventData = new EventData();
                        eventData.param = arguments;
                        eventData.eventCommand = linkGoogleResultEvent;
                        data10.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(data10);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (method.equals(unlinkedGoogleResultMethod)) {
                    // Mirrors the link-result branch, using the unlink popup label and the
                    // unlink-result command.
                    String arguments1 = (String) call.arguments;
                    try {
                        TrackingData data10 = new TrackingData();
                        data10.eventType = trackEventButtonClick;
                        data10.objectName = cancelGoogleLinkPopupEvent;
                        data10.objectType = trackingCategory;
                        eventData = new EventData();
                        eventData.param = arguments1;
                        eventData.eventCommand = unlinkGoogleResultEvent;
                        data10.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(data10);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (method.equals(signInGoogleMethod)) {
                    // The result is stored before the sign-in activity starts so the activity can
                    // answer the Flutter call once the sign-in outcome comes back.
                    linkActivity.pendingResult = result;
                    // Signing out first clears the cached Google account, so the sign-in flow
                    // starts fresh rather than reusing the last account.
                    linkActivity.googleSignInClient.signOut();
                    Intent intent1 = linkActivity.googleSignInClient.getSignInIntent();
                    // The outcome returns through the activity's onActivityResult with request
                    // code 20.
                    linkActivity.startActivityForResult(intent1, 20);
                } else if (method.equals(confirmLinkedGooglePopupMethod)) {
                    try {
                        TrackingData data100 = new TrackingData();
                        data100.eventType = trackEventButtonClick;
                        data100.objectName = googleLinkPopupEvent;
                        data100.objectType = trackingCategory;
                        eventData = new EventData();
                        // Records the confirm button on the Google link popup.
                        eventData.eventCommand = confirmEvent;
                        data100.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(data100);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (method.equals(closeConfirmVerifyLinkedGoogleMethod)) {
                    try {
                        TrackingData data1001 = new TrackingData();
                        data1001.eventType = trackEventButtonClick;
                        data1001.objectName = googleLinkPopupEvent;
                        data1001.objectType = trackingCategory;
                        eventData = new EventData();
                        // Same link-popup label as the confirm branch, with the close command.
                        eventData.eventCommand = closeEvent;
                        data1001.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(data1001);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (method.equals(closeUnlinkGooglePopupMethod)) {
                    try {
                        TrackingData data1 = new TrackingData();
                        data1.eventType = trackEventButtonClick;
                        data1.objectName = cancelGoogleLinkPopupEvent;
                        data1.objectType = trackingCategory;
                        eventData = new EventData();
                        // Records closing of the unlink popup, pairing the unlink popup label with
                        // the close command.
                        eventData.eventCommand = closeEvent;
                        data1.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(data1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
        }
    }
}
