/*
 * Routes callbacks from media playback analytics, Google Play services tasks, a Flutter method
 * channel, a JS-bridge UI result and several app dialogs and fragments to the objects that handle
 * them, all through one small holder class. Each instance carries an int kind, a target and an
 * argument fixed at construction, and every callback casts target and argument to the types its
 * branch expects before forwarding the call. Only invoke, onComplete, onResultListener and
 * onClick(Dialog) branch on kind; the other callbacks ignore it and use fixed types. The creator
 * must pair kind with matching target and argument objects, because a mismatch surfaces as a
 * ClassCastException only when the callback fires. The Flutter handler keeps state on the social
 * login activity between calls, so some channel methods depend on others having run first.
 */
package androidx.camera.core.streamsharing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.Toast;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.protocol.UIResultCallBack;
import com.alibaba.module.android.mini.app.windvane.plugin.WVAuthorize;
import com.obtevo.UIDialogImageCustom;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.elroro.activity.LinkSocialNetworkActivity;
import com.elroro.activity.LoginSocialNetworkActivity;
import com.elroro.activity.TrustDevice;
import com.elroro.models.GoogleSignInResult;
import com.quarefen.myviettel.completeInfoKHDN.fragment.KHDNAuthenInfoFragment;
import com.quarefen.myviettel.datLichHenXacMinh.DatLichCommon;
import com.quarefen.myviettel.doi_esim.inputinformation.MVInputInformationFragment;
import com.quarefen.myviettel.errorReport.MainReportActivity;
import com.quarefen.myviettel.errorReport.errHistory.HistoryReportSupportDetailDialog;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginActivity;
import com.quarefen.myviettel.fragment.ServiceGtgtFragment;
import com.quarefen.myviettel.login_register_v3.login.dialog.LoginV3NotificationDialog;
import com.quarefen.myviettel.login_register_v3.login.loginnew.LoginNewFragment;
import com.quarefen.myviettel.login_register_v3.login.model.LoginSocial;
import com.quarefen.myviettel.login_register_v3.login_finger_print.biometric.KeyRefreshUtils;
import com.quarefen.myviettel.login_register_v3.login_finger_print.dialog.FingerPrintResultDialog;
import com.quarefen.myviettel.login_register_v3.utils.Utils;
import com.quarefen.myviettel.model.Complaint;
import com.quarefen.myviettel.model.HomeWifiResult;
import com.quarefen.myviettel.model.PackCD;
import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.quarefen.myviettel.modem.ModemFragment;
import com.quarefen.myviettel.multiSim.fragment.step.MSimOrderInfoFragment;
import com.quarefen.myviettel.network.user_infor_network.model.message.MessageResponse;
import com.quarefen.myviettel.network.user_infor_network.view_model.UserInfoViewModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.search_home.model.SettingNoneTokenResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.ConfirmAppointmentResult;
import com.sellania.myviettelV2.model.LoginAdslResult;
import com.sellania.myviettelV2.model.TotalFeeResult;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.vietteldiscovery.R;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves whichever interface it was handed to. Nothing checks that the interface
 * being called fits the kind it was built with, so a wrong pairing fails at the first cast inside
 * the callback, not at construction.
 */
public final class CallbackDispatcher implements ListenerSet.Event, UIResultCallBack, OnCompleteListener, MethodChannel.MethodCallHandler, CallBackListener, InterfaceContract.Button, HistoryReportSupportDetailDialog.IShowDialogListReasonCallback, UIDialogImageCustomEdit.UIDialogCustomListener, UIDialogImageCustom.UIDialogCustomListener, FingerPrintResultDialog.OnConfirmClick, LoginV3NotificationDialog.OnConfirmButtonClickListener {

    /**
     * Chooses the branch in the four callbacks that switch on it. A value that matches no case
     * falls into that callback's default branch, so an unknown kind still runs the default handler
     * rather than doing nothing.
     */
    public final int kind;

    /**
     * The receiver of the forwarded call, such as a fragment, an activity or the media event time.
     * Each branch casts it to the type it needs.
     */
    public final Object target;

    /**
     * The value captured at creation and handed on with the call. In invoke it is the event
     * payload, in onMethodCall the shared preferences read by getCheckSumSocial, and elsewhere a
     * string, model or dialog.
     */
    public final Object argument;

    /**
     * Stores the three values as given, without checks. Casting null succeeds, so a null target or
     * argument only fails later, when a method is called on it.
     */
    public CallbackDispatcher(int i, Object target, Object argument) {
        this.kind = i;
        this.target = target;
        this.argument = argument;
    }

    // The media3 analytics collector's iteration-finished event, CameraX VirtualCameraControl's
    // still-capture step and the Facebook codeless shake listener stay out: they read those
    // libraries' private state, nothing in the app builds them, and the served libraries run their
    // own.

    @Override // com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.protocol.UIResultCallBack
    public void onResult(String str) {
        // Target is the authorize plugin and argument is the bridge callback context that receives
        // the outcome.
        WVAuthorize wVAuthorize = (WVAuthorize) this.target;
        // TextUtils.isEmpty is true for both null and "", so either one takes the fail branch
        // below.
        if (!TextUtils.isEmpty(str)) {
            try {
                // optString returns "" for a missing code, so {"code":"CANCEL"} removes the
                // "open_about" fragment, while {"code":"OK"} or {} reports success to the context
                // instead. The cancel path sends nothing to the context.
                if ("CANCEL".equals(new JSONObject(str).optString("code"))) {
                    wVAuthorize.removeFragment("open_about");
                } else {
                    ((WVCallBackContext) this.argument).success();
                }
            } catch (JSONException e) {
                // For text that is not valid JSON the exception ends up here, and the context
                // receives neither success nor fail.
                e.getMessage();
            }
        } else {
            // Empty input is reported as a failure carrying this message, through the static fail
            // helper.
            WVAuthorize.fail("AboutUs data is null", (WVCallBackContext) this.argument);
        }
    }

    /**
     * ListenerSet calls this once for each registered listener, passing the listener as obj.
     * Target always holds the event time and argument holds the payload, whose type depends on
     * kind.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        switch (this.kind) {
            // Each case from 2 to 10 casts the payload to the type that listener method takes.
            // Kinds 4 and 9 both reach onCues, one with a CueGroup and one with a plain List.
            case 2:
                ((AnalyticsListener) obj).onPlaybackParametersChanged((AnalyticsListener.EventTime) this.target, (PlaybackParameters) this.argument);
                return;
            case 3:
                ((AnalyticsListener) obj).onTracksChanged((AnalyticsListener.EventTime) this.target, (Tracks) this.argument);
                return;
            case 4:
                ((AnalyticsListener) obj).onCues((AnalyticsListener.EventTime) this.target, (CueGroup) this.argument);
                return;
            case 5:
                ((AnalyticsListener) obj).onTrackSelectionParametersChanged((AnalyticsListener.EventTime) this.target, (TrackSelectionParameters) this.argument);
                return;
            case 6:
                ((AnalyticsListener) obj).onAvailableCommandsChanged((AnalyticsListener.EventTime) this.target, (Player.Commands) this.argument);
                return;
            case 7:
                ((AnalyticsListener) obj).onAudioAttributesChanged((AnalyticsListener.EventTime) this.target, (AudioAttributes) this.argument);
                return;
            case 8:
                ((AnalyticsListener) obj).onMetadata((AnalyticsListener.EventTime) this.target, (Metadata) this.argument);
                return;
            // Uses the List overload of onCues, unlike kind 4, which passes a CueGroup.
            case 9:
                ((AnalyticsListener) obj).onCues((AnalyticsListener.EventTime) this.target, (List) this.argument);
                return;
            case 10:
                ((AnalyticsListener) obj).onDeviceInfoChanged((AnalyticsListener.EventTime) this.target, (DeviceInfo) this.argument);
                return;
            // Any kind outside 2 to 10 is handled as a video size change, so the argument must
            // then be a VideoSize.
            default:
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.target;
                VideoSize videoSize = (VideoSize) this.argument;
                analyticsListener.onVideoSizeChanged(eventTime, videoSize);
                // Both overloads are called, so a listener that overrides either form receives the
                // change. For example, a 1920 by 1080 size with rotation 0 and ratio 1.0 also
                // arrives as (eventTime, 1920, 1080, 0, 1.0f).
                analyticsListener.onVideoSizeChanged(eventTime, videoSize.width, videoSize.height, videoSize.unappliedRotationDegrees, videoSize.pixelWidthHeightRatio);
                return;
        }
    }

    /**
     * Ignores kind and passes the captured account string to the login fragment's register flow.
     */
    @Override
    public void onClick() {
        ((LoginNewFragment) this.target).openRegisterWithAccount((String) this.argument);
    }

    /**
     * The completed task passed in is never read. Completion only triggers a second request for
     * the current user's ID token, and the JSON reply is built when that request completes.
     */
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        switch (this.kind) {
            // Kind 14 serves the link screen. Every other kind uses the login screen branch below.
            case 14:
                LinkSocialNetworkActivity linkSocialNetworkActivity = (LinkSocialNetworkActivity) this.target;
                FirebaseUser firebaseUser = linkSocialNetworkActivity.firebaseAuth.f;
                // Throws NullPointerException right away if the auth object holds no current user,
                // before any token request is made.
                Objects.requireNonNull(firebaseUser);
                // Passing false asks for the cached ID token, without forcing a refresh.
                firebaseUser.getIdToken(false).addOnCompleteListener(tokenTask -> {
                    String str = ((GetTokenResult) tokenTask.getResult()).a;
                    GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) this.argument;
                    // Combines the token with the email and display name of the Google account
                    // captured as argument, then serializes the result with GsonUtils. The JSON
                    // string becomes the reply to the activity's pending Flutter result.
                    GoogleSignInResult googleSignInResult = new GoogleSignInResult(str, googleSignInAccount.getEmail(), googleSignInAccount.getDisplayName());
                    linkSocialNetworkActivity.pendingResult.success(GsonUtils.getToJson(googleSignInResult, GoogleSignInResult.class));
                });
                return;
            default:
                // Unlike kind 14, this branch returns quietly when the auth object or its current
                // user is null, so no token request is made and the pending result is not
                // answered.
                LoginSocialNetworkActivity loginSocialNetworkActivity = (LoginSocialNetworkActivity) this.target;
                FirebaseAuth firebaseAuth = loginSocialNetworkActivity.firebaseAuth;
                if (firebaseAuth != null) {
                    FirebaseUser firebaseUser2 = firebaseAuth.f;
                    if (firebaseUser2 != null) {
                        firebaseUser2.getIdToken(false).addOnCompleteListener(tokenTask -> {
                            String str2 = ((GetTokenResult) tokenTask.getResult()).a;
                            GoogleSignInAccount googleSignInAccount2 = (GoogleSignInAccount) this.argument;
                            GoogleSignInResult googleSignInResult2 = new GoogleSignInResult(str2, googleSignInAccount2.getEmail(), googleSignInAccount2.getDisplayName());
                            // pendingResult is read only when the token arrives, so it is whatever
                            // the activity holds at that moment. A null value skips the reply.
                            MethodChannel.Result pendingResult = loginSocialNetworkActivity.pendingResult;
                            if (pendingResult != null) {
                                pendingResult.success(GsonUtils.getToJson(googleSignInResult2, GoogleSignInResult.class));
                            }
                        });
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Target is not read here. Only the dialog stored as argument is used.
     */
    @Override // com.quarefen.myviettel.login_register_v3.login_finger_print.dialog.FingerPrintResultDialog.OnConfirmClick
    public void onConfirmClick() {
        // The login screen's no-touch-ID notice only closes itself.
        ((FingerPrintResultDialog) this.argument).dismiss();
    }

    /**
     * Handles the Flutter channel for the social login screen. Target is the activity and argument
     * is the preferences read by getCheckSumSocial. Most branches never call result; only
     * getCheckSumSocial, getSettingNoneToken and continueWithSocial reply right away, and
     * signInGoogle keeps result so onComplete can reply later.
     */
    @Override // io.flutter.plugin.common.MethodChannel.MethodCallHandler
    public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        LoginSocialNetworkActivity loginSocialNetworkActivity = (LoginSocialNetworkActivity) this.target;
        String method = methodCall.method;
        switch (method) {
            // The channel argument is a JSON string parsed into LoginAdslResult. The success path
            // runs only when the result, its data and the inner UserModel are all present.
            case "registerSuccess": {
                LoginAdslResult loginAdslResult = (LoginAdslResult) com.facebook.stetho.dumpapp.plugins.ScreenHelpers.fromJson(LoginAdslResult.class, (String) methodCall.arguments);
                if (loginAdslResult != null && loginAdslResult.getData() != null && loginAdslResult.getData().getData() != null) {
                    // A fresh SharedPref is stored on the activity before the possible clear()
                    // below uses it.
                    loginSocialNetworkActivity.sharedPref = new SharedPref(loginSocialNetworkActivity.getContext());
                    InsiderUtils.pushEventSuccess("login_success", "didongpw");
                    UserModel data2 = loginAdslResult.getData().getData();
                    InsiderUtils.pushAttributeUser(data2, loginSocialNetworkActivity);
                    // Compares the stored user's phone number with the new one after normalizing
                    // both through NumberUtils. When they differ, the old preferences are wiped
                    // here, before the new keys are written below; clearing any later would erase
                    // the keys just saved.
                    if (!NumberUtils.convertVietNamPhoneNumber(UserModel.loadData(loginSocialNetworkActivity.getContext()).getPhoneNumber()).equals(NumberUtils.convertVietNamPhoneNumber(data2.getPhoneNumber()))) {
                        loginSocialNetworkActivity.sharedPref.clear();
                    }
                    // The password expiry is stored only when it is neither null nor empty, keyed
                    // by phone number, with "0" as the third value.
                    if (data2.getPassExpired() != null && !data2.getPassExpired().equals("")) {
                        SharedPref.getInstance(loginSocialNetworkActivity.getContext()).setPassExpired(data2.getPhoneNumber(), data2.getPassExpired(), "0");
                    }
                    // The fingerprint refresh key is saved in UserModel and also through
                    // KeyRefreshUtils. The CD variant is chosen when isCoDinhAccountReal is true,
                    // and the phone number fills both of the first two slots.
                    if (data2.getKeyRefreshFingerPrint() != null) {
                        UserModel.saveKeyRefreshFingerPrint(loginSocialNetworkActivity.getContext(), data2.getKeyRefreshFingerPrint(), data2.getPhoneNumber());
                        SharedPref sharedPref = SharedPref.getInstance(loginSocialNetworkActivity.getContext());
                        if (data2.isCoDinhAccountReal()) {
                            KeyRefreshUtils.saveKeyCDNew(sharedPref, data2.getPhoneNumber(), data2.getPhoneNumber(), data2.getKeyRefreshFingerPrint());
                        } else {
                            KeyRefreshUtils.saveKeyNew(sharedPref, data2.getPhoneNumber(), data2.getPhoneNumber(), data2.getKeyRefreshFingerPrint());
                        }
                    }
                    if (data2.getKeyDeviceAcc() != null) {
                        UserModel.saveKeyDeviceAcc(loginSocialNetworkActivity.getContext(), data2.getKeyDeviceAcc(), data2.getPhoneNumber());
                    }
                    // "".equals(null) is false, so a null checksum also enters this branch and
                    // gets saved. Only an exactly empty checksum is skipped.
                    if (!"".equals(data2.getChecksum())) {
                        UserModel.saveKeyCheckSum(loginSocialNetworkActivity.getActivity(), data2.getChecksum(), data2.getPhoneNumber());
                        UserModel.saveKeyCheckSumSocial(loginSocialNetworkActivity.getActivity(), data2.getChecksum());
                    }
                    // Debug mode and member "1" are set before saveData, so the stored copy
                    // includes them.
                    data2.setDebugMode(loginAdslResult.getData().getDebugMode());
                    data2.setMember("1");
                    data2.saveData(loginSocialNetworkActivity.getContext());
                    // Resets the service type key to 0 for the new session.
                    new SharedPref(loginSocialNetworkActivity.getContext()).putInt("key_type_service", 0);
                    // The phone number is saved through both saveMobileNumber overloads, the
                    // second with the account-type flag, and is also set as the Firebase user ID.
                    // All three steps are skipped when the number is null.
                    if (data2.getPhoneNumber() != null) {
                        UserModel.saveMobileNumber(loginSocialNetworkActivity.getContext(), data2.getPhoneNumber());
                        UserModel.saveMobileNumber(loginSocialNetworkActivity.getContext(), data2.getPhoneNumber(), data2.isDiDongAccount());
                        ApplicationController.getInstance().setFirebaseUserID(data2.getPhoneNumber());
                    }
                    if (data2.getUserType() != null) {
                        UserModel.saveUserTypeAccount(loginSocialNetworkActivity.getContext(), data2.getUserType().getTypeAccount());
                    }
                    if (data2.getToken() != null) {
                        ApplicationController.getInstance().sendTrackingT(data2.getToken());
                    }
                    // Runs before the tracking calls and before finish, so the next screen is
                    // requested while this activity is still open.
                    loginSocialNetworkActivity.returnToMainActivity();
                    SharedPref.getInstance(loginSocialNetworkActivity.getContext()).setAuthen2CheckCharge(true);
                    Bundle bundle = new Bundle();
                    bundle.putString("login_manual_success", "login_manual_success");
                    ApplicationController.getInstance().trackingFireBase("login_manual_success", bundle);
                    LoginSocialNetworkActivity.trackLogin();
                    // The try keeps an analytics failure from stopping the code after it. On an
                    // exception the stack trace is printed and execution goes on to set the result
                    // and finish.
                    try {
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("method", "LOGIN_API");
                        bundle2.putBoolean("success", true);
                        ApplicationController.getInstance().getFirebaseAnalytics().logEvent("login", bundle2);
                    } catch (Exception e10) {
                        e10.printStackTrace();
                    }
                    // Extras set here are what the launching screen receives with RESULT_OK.
                    Intent intent2 = new Intent();
                    intent2.putExtra("IS_REGISTER_SOCIAL", true);
                    // IS_REGISTER_SOCIAL true tells the caller this came
                    // from registration, while trustDevice sends false.
                    loginSocialNetworkActivity.setResult(Activity.RESULT_OK, intent2);
                    loginSocialNetworkActivity.finish();
                    return;
                }
                // Failure paths. A parsed result without user data shows its server message in a
                // short toast, or the default error if the message is null. An unparseable
                // argument, which gives null, shows the default error in a long toast.
                if (loginAdslResult != null) {
                    InsiderUtils.pushEventError("login_fail", "didong", loginSocialNetworkActivity.getString(R.string.error_fail_default));
                    Toast.makeText(loginSocialNetworkActivity.getContext(), loginAdslResult.getMessage() == null ? loginSocialNetworkActivity.getString(R.string.error_fail_default) : loginAdslResult.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                InsiderUtils.pushEventError("login_fail", "didong", loginSocialNetworkActivity.getString(R.string.error_fail_default));
                Toast.makeText(loginSocialNetworkActivity.getContext(), R.string.error_fail_default, Toast.LENGTH_LONG).show();
                return;
            }
            // Returns the stored social checksum from the preferences passed as argument, or "" if
            // none is stored.
            case "getCheckSumSocial":
                result.success(((SharedPreferences) this.argument).getString("CHECK_SUM_SOCIAL", ""));
                return;
            // The only case that breaks out of the switch. It runs the confirmation tracking block
            // placed after the switch.
            case "confirmLinkedGoogle":
                break;
            // Parses the intent extra into activity.data, which continueWithSocial reads later,
            // and returns the raw string to Flutter. This call must come first for
            // continueWithSocial to run its provider check.
            case "getSettingNoneToken": {
                String stringExtra = loginSocialNetworkActivity.getIntent().getStringExtra("settingNoneToken");
                loginSocialNetworkActivity.data = (SettingNoneTokenResult.Data) com.facebook.stetho.dumpapp.plugins.ScreenHelpers.fromJson(SettingNoneTokenResult.Data.class, stringExtra);
                result.success(stringExtra);
                return;
            }
            // Like the other tracking-only cases, this builds a button-click TrackingData with
            // object type LOGIN_SOCIAL, a popup object name and a command, then sends it. Any
            // exception is printed and swallowed, and result is never answered.
            case "closeActiveLinkedGoogle":
                try {
                    TrackingData trackingData2 = new TrackingData();
                    trackingData2.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData2.objectName = "POPUP_ACTIVE_LIEN_KET_GOOGLE";
                    trackingData2.objectType = "LOGIN_SOCIAL";
                    EventData eventData2 = new EventData();
                    eventData2.eventCommand = "DONG";
                    trackingData2.eventData = eventData2;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData2);
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
            // Same popup object as the close case above. Only the event command differs.
            case "clickActiveLinkedGoogle":
                try {
                    TrackingData trackingData3 = new TrackingData();
                    trackingData3.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData3.objectName = "POPUP_ACTIVE_LIEN_KET_GOOGLE";
                    trackingData3.objectType = "LOGIN_SOCIAL";
                    EventData eventData3 = new EventData();
                    eventData3.eventCommand = "KICH_HOAT";
                    trackingData3.eventData = eventData3;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData3);
                    return;
                } catch (Exception e4) {
                    e4.printStackTrace();
                    return;
                }
            // Replies first with the phone extra from the launching intent, then keeps the channel
            // argument as keyCheckSum, which trustDevice later sends back as TYPE_LOGIN_SOCIAL.
            case "continueWithSocial": {
                String str4 = (String) methodCall.arguments;
                result.success(loginSocialNetworkActivity.getIntent().getStringExtra("PHONE_LOGIN_SOCIAL"));
                loginSocialNetworkActivity.keyCheckSum = str4;
                SettingNoneTokenResult.Data data = loginSocialNetworkActivity.data;
                if (data != null) {
                    ArrayList<LoginSocial> listLoginSocial = data.getListLoginSocial();
                    ArrayList arrayList = new ArrayList();
                    // Counts only providers whose enable flag equals "1". For example, flags "1",
                    // "0" and "1" give two, which passes the size check below.
                    for (LoginSocial next : listLoginSocial) {
                        if (next.getEnable().equals("1")) {
                            arrayList.add(next);
                        }
                    }
                    // Tracking is sent only when more than one provider is enabled, with the
                    // channel argument as the event command. With zero or one enabled provider, or
                    // when data was never loaded, nothing is sent.
                    if (arrayList.size() > 1) {
                        try {
                            TrackingData trackingData4 = new TrackingData();
                            trackingData4.eventType = "TRACK_EVENT_BUTTON_CLICK";
                            trackingData4.objectName = "POPUP_CHON_HINH_THUC_DANG_NHAP";
                            trackingData4.objectType = "LOGIN_SOCIAL";
                            EventData eventData4 = new EventData();
                            eventData4.eventCommand = str4;
                            trackingData4.eventData = eventData4;
                            ApplicationController.getInstance().sendTrackingEvent(trackingData4);
                            return;
                        } catch (Exception e5) {
                            e5.printStackTrace();
                            return;
                        }
                    }
                }
                return;
            }
            // Returns to the caller with IS_REGISTER_SOCIAL false, plus the token and phone number
            // from the parsed JSON. The login type is keyCheckSum, which stays null if
            // continueWithSocial never ran.
            case "trustDevice": {
                TrustDevice trustDevice = (TrustDevice) com.facebook.stetho.dumpapp.plugins.ScreenHelpers.fromJson(TrustDevice.class, (String) methodCall.arguments);
                Intent intent = new Intent();
                intent.putExtra("IS_REGISTER_SOCIAL", false);
                intent.putExtra("TYPE_LOGIN_SOCIAL", loginSocialNetworkActivity.keyCheckSum);
                intent.putExtra("TOKEN_LOGIN_SOCIAL", trustDevice.getToken());
                intent.putExtra("PHONE_LOGIN_SOCIAL", trustDevice.getPhoneNumber());
                loginSocialNetworkActivity.setResult(Activity.RESULT_OK, intent);
                loginSocialNetworkActivity.finish();
                return;
            }
            // Tracks the OTP confirm click. closeConfirmOtp below uses the same popup object with
            // a different command.
            case "confirmOtp":
                try {
                    TrackingData trackingData5 = new TrackingData();
                    trackingData5.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData5.objectName = "POPUP_XAC_NHAN_OTP";
                    trackingData5.objectType = "LOGIN_SOCIAL";
                    EventData eventData5 = new EventData();
                    eventData5.eventCommand = "XAC_NHAN";
                    trackingData5.eventData = eventData5;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData5);
                    return;
                } catch (Exception e6) {
                    e6.printStackTrace();
                    return;
                }
            // Finishes without calling setResult, so the caller gets any result set earlier or, by
            // default, RESULT_CANCELED.
            case "closeBottomSheetLogin":
                loginSocialNetworkActivity.finish();
                return;
            // Sends the channel argument as the event's serviceCode, so the Flutter side's result
            // value is tracked along with the click.
            case "linkedGoogleResult": {
                String str5 = (String) methodCall.arguments;
                try {
                    TrackingData trackingData6 = new TrackingData();
                    trackingData6.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData6.objectName = "LIEN_KET_GG";
                    trackingData6.objectType = "LOGIN_SOCIAL";
                    EventData eventData6 = new EventData();
                    eventData6.eventCommand = "KET_QUA_LIEN_KET_GG";
                    eventData6.serviceCode = str5;
                    trackingData6.eventData = eventData6;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData6);
                    return;
                } catch (Exception e7) {
                    e7.printStackTrace();
                    return;
                }
            }
            case "closeConfirmOtp":
                try {
                    TrackingData trackingData7 = new TrackingData();
                    trackingData7.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData7.objectName = "POPUP_XAC_NHAN_OTP";
                    trackingData7.objectType = "LOGIN_SOCIAL";
                    EventData eventData7 = new EventData();
                    eventData7.eventCommand = "DONG";
                    trackingData7.eventData = eventData7;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData7);
                    return;
                } catch (Exception e8) {
                    e8.printStackTrace();
                    return;
                }
            // Uses the same popup object as the confirmLinkedGoogle block after the switch. Only
            // the event command differs.
            case "closeLinkedGoogle":
                try {
                    TrackingData trackingData8 = new TrackingData();
                    trackingData8.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData8.objectName = "POPUP_XAC_THUC_LIEN_KET_GOOGLE";
                    trackingData8.objectType = "LOGIN_SOCIAL";
                    EventData eventData8 = new EventData();
                    eventData8.eventCommand = "DONG";
                    trackingData8.eventData = eventData8;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData8);
                    return;
                } catch (Exception e9) {
                    e9.printStackTrace();
                    return;
                }
            // Keeps result for onComplete to answer with the token JSON. Signing out first makes
            // the sign-in intent ask for an account instead of reusing the last one. The
            // activity's onActivityResult must handle request code 20.
            case "signInGoogle":
                loginSocialNetworkActivity.pendingResult = result;
                loginSocialNetworkActivity.googleSignInClient.signOut();
                loginSocialNetworkActivity.startActivityForResult(loginSocialNetworkActivity.googleSignInClient.getSignInIntent(), 20);
                return;
            // Works like registerSuccess, with three differences: the SharedPref is created before
            // the validity check, an extra Google login event is logged, and the activity does not
            // set a result or finish.
            case "loginSuccess": {
                LoginAdslResult loginAdslResult2 = (LoginAdslResult) com.facebook.stetho.dumpapp.plugins.ScreenHelpers.fromJson(LoginAdslResult.class, (String) methodCall.arguments);
                loginSocialNetworkActivity.sharedPref = new SharedPref(loginSocialNetworkActivity.getContext());
                if (loginAdslResult2 != null && loginAdslResult2.getData() != null && loginAdslResult2.getData().getData() != null) {
                    InsiderUtils.pushEventSuccess("login_success", "didongpw");
                    Utils.sendLogTrackingLogin("LOGIN_GOOGLE_DI_DONG", "TRACK_EVENT_BUTTON_CLICK", "DANG_NHAP");
                    UserModel data3 = loginAdslResult2.getData().getData();
                    InsiderUtils.pushAttributeUser(data3, loginSocialNetworkActivity);
                    // Same account-switch rule as in registerSuccess: the old preferences are
                    // cleared before any new key is saved.
                    if (!NumberUtils.convertVietNamPhoneNumber(UserModel.loadData(loginSocialNetworkActivity.getContext()).getPhoneNumber()).equals(NumberUtils.convertVietNamPhoneNumber(data3.getPhoneNumber()))) {
                        loginSocialNetworkActivity.sharedPref.clear();
                    }
                    if (data3.getPassExpired() != null && !data3.getPassExpired().equals("")) {
                        SharedPref.getInstance(loginSocialNetworkActivity.getContext()).setPassExpired(data3.getPhoneNumber(), data3.getPassExpired(), "0");
                    }
                    if (data3.getKeyRefreshFingerPrint() != null) {
                        UserModel.saveKeyRefreshFingerPrint(loginSocialNetworkActivity.getContext(), data3.getKeyRefreshFingerPrint(), data3.getPhoneNumber());
                        SharedPref sharedPref2 = SharedPref.getInstance(loginSocialNetworkActivity.getContext());
                        if (data3.isCoDinhAccountReal()) {
                            KeyRefreshUtils.saveKeyCDNew(sharedPref2, data3.getPhoneNumber(), data3.getPhoneNumber(), data3.getKeyRefreshFingerPrint());
                        } else {
                            KeyRefreshUtils.saveKeyNew(sharedPref2, data3.getPhoneNumber(), data3.getPhoneNumber(), data3.getKeyRefreshFingerPrint());
                        }
                    }
                    if (data3.getKeyDeviceAcc() != null) {
                        UserModel.saveKeyDeviceAcc(loginSocialNetworkActivity.getContext(), data3.getKeyDeviceAcc(), data3.getPhoneNumber());
                    }
                    // As above, a null checksum passes this check and is saved.
                    if (!"".equals(data3.getChecksum())) {
                        UserModel.saveKeyCheckSum(loginSocialNetworkActivity.getActivity(), data3.getChecksum(), data3.getPhoneNumber());
                        UserModel.saveKeyCheckSumSocial(loginSocialNetworkActivity.getActivity(), data3.getChecksum());
                    }
                    data3.setDebugMode(loginAdslResult2.getData().getDebugMode());
                    data3.setMember("1");
                    data3.saveData(loginSocialNetworkActivity.getContext());
                    new SharedPref(loginSocialNetworkActivity.getContext()).putInt("key_type_service", 0);
                    if (data3.getPhoneNumber() != null) {
                        UserModel.saveMobileNumber(loginSocialNetworkActivity.getContext(), data3.getPhoneNumber());
                        UserModel.saveMobileNumber(loginSocialNetworkActivity.getContext(), data3.getPhoneNumber(), data3.isDiDongAccount());
                        ApplicationController.getInstance().setFirebaseUserID(data3.getPhoneNumber());
                    }
                    if (data3.getUserType() != null) {
                        UserModel.saveUserTypeAccount(loginSocialNetworkActivity.getContext(), data3.getUserType().getTypeAccount());
                    }
                    if (data3.getToken() != null) {
                        ApplicationController.getInstance().sendTrackingT(data3.getToken());
                    }
                    // Control goes back to the main screen here. No result intent is set on this
                    // path.
                    loginSocialNetworkActivity.returnToMainActivity();
                    SharedPref.getInstance(loginSocialNetworkActivity.getContext()).setAuthen2CheckCharge(true);
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("login_manual_success", "login_manual_success");
                    ApplicationController.getInstance().trackingFireBase("login_manual_success", bundle3);
                    LoginSocialNetworkActivity.trackLogin();
                    try {
                        Bundle bundle4 = new Bundle();
                        bundle4.putString("method", "LOGIN_API");
                        bundle4.putBoolean("success", true);
                        ApplicationController.getInstance().getFirebaseAnalytics().logEvent("login", bundle4);
                        return;
                    } catch (Exception e11) {
                        e11.printStackTrace();
                        return;
                    }
                }
                // Same failure handling as registerSuccess: a short toast with the server message
                // for a parsed result, and a long toast with the default error when parsing gave
                // null.
                if (loginAdslResult2 != null) {
                    InsiderUtils.pushEventError("login_fail", "didong", loginSocialNetworkActivity.getString(R.string.error_fail_default));
                    Toast.makeText(loginSocialNetworkActivity.getContext(), loginAdslResult2.getMessage() == null ? loginSocialNetworkActivity.getString(R.string.error_fail_default) : loginAdslResult2.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                InsiderUtils.pushEventError("login_fail", "didong", loginSocialNetworkActivity.getString(R.string.error_fail_default));
                Toast.makeText(loginSocialNetworkActivity.getContext(), R.string.error_fail_default, Toast.LENGTH_LONG).show();
                return;
            }
            // Unknown method names return without calling result.
            default:
                return;
        }
        // reached from "confirmLinkedGoogle"
        try {
            // Reached only from confirmLinkedGoogle. It tracks the confirm command on the Google
            // link verification popup.
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "POPUP_XAC_THUC_LIEN_KET_GOOGLE";
            trackingData.objectType = "LOGIN_SOCIAL";
            EventData eventData = new EventData();
            eventData.eventCommand = "XAC_NHAN";
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * obj is the value the listener reports and argument is the value captured when it was
     * created. Each kind casts both to fit its target's method, and any kind not listed falls
     * through to the SIM order fee handler.
     */
    @Override // com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener
    public void onResultListener(Object obj) {
        switch (this.kind) {
            case 17:
                ((KHDNAuthenInfoFragment) this.target).validateWithBca((ScanApiV6Result) this.argument, (String) obj);
                return;
            case 18:
                ((KHDNAuthenInfoFragment) this.target).completeNfcResult((String) this.argument, (Boolean) obj);
                return;
            case 20:
                ((MVInputInformationFragment) this.target).completeNfcResult((String) this.argument, (Boolean) obj);
                return;
            case 21:
                ((MVInputInformationFragment) this.target).handleMessageResponse((UserInfoViewModel) this.argument, (MessageResponse.Data) obj);
                return;
            case 27:
                ((ModemFragment) this.target).applyHomeWifiSsid((HomeWifiResult) this.argument, (Pair) obj);
                return;
            default:
                ((MSimOrderInfoFragment) this.target).applyTotalFeeAndMethods((TotalFeeResult.Data) this.argument, (ListPayMethodModel) obj);
                return;
        }
    }

    /**
     * Ignores kind and passes the captured complaint, together with the reason list, to the report
     * screen.
     */
    @Override // com.quarefen.myviettel.errorReport.errHistory.HistoryReportSupportDetailDialog.IShowDialogListReasonCallback
    public void showDialogListReason(List list) {
        ((MainReportActivity) this.target).showDialogListReasonCancel((Complaint) this.argument, list);
    }

    /**
     * Ignores kind and passes the captured appointment, together with the clicked index, to the
     * scheduling helper.
     */
    @Override
    public void onClick(int i) {
        ((DatLichCommon) this.target).addressCheckResult((ConfirmAppointmentResult.ConfirmAppointment) this.argument, i);
    }

    /**
     * Serves both custom dialog listener interfaces. Each branch passes the clicked dialog to its
     * target along with the captured value, and kinds other than 23 and 24 open the payment link
     * on the SIM order fragment.
     */
    @Override // com.obtevo.tech.UIDialogImageCustomEdit.UIDialogCustomListener, com.obtevo.UIDialogImageCustom.UIDialogCustomListener
    public void onClick(Dialog dialog) {
        switch (this.kind) {
            case 23:
                ((ESimWithoutLoginActivity) this.target).onExistOrderDetailClick((String) this.argument, dialog);
                return;
            case 24:
                ((ServiceGtgtFragment) this.target).confirmCancelPack((PackCD) this.argument, dialog);
                return;
            default:
                ((MSimOrderInfoFragment) this.target).openVtPayLink((String) this.argument, dialog);
                return;
        }
    }
}
