/*
 * Receives Firebase Cloud Messaging pushes and turns each one into either a system notification or
 * an immediate jump into the app. Messages whose source is Insider go to the Insider SDK, and its
 * later click and open callbacks come back through handleInsiderCallback. Every other message
 * carries an integer type, which handlePush maps to one parse method and one gen method; the parse
 * method copies Bundle keys into a model. Each gen method reads ApplicationController's
 * wasInBackground flag. In the background it posts a notification whose tap intent carries the
 * model as pending_notification; in the foreground it calls processNotification to open an
 * activity at once.
 */
package com.sellania.myviettelV2.fcm;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.modern.ModemNotificationModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVInternetTvESignatureNotificationModel;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.quarefen.myviettel.xhhbh.model.DataSharingNotificationModel;
import com.quarefen.myviettel.xhhbh.model.Experience3G4GNotificationModel;
import com.quarefen.myviettel.xhhbh.model.FlashSaleNotificationModel;
import com.quarefen.myviettel.xhhbh.model.InvitedNotificationModel;
import com.quarefen.myviettel.xhhbh.model.NormalNotificationModel;
import com.quarefen.myviettel.xhhbh.model.ReportedNotificationModel;
import com.quarefen.myviettel.xhhbh.model.SurveyNotificationModel;
import com.quarefen.myviettel.xhhbh.model.WebViewType73;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.minedor.callkit.CallkitNotificationHelper;
import com.pelteno.insider.Insider;
import com.pelteno.insider.InsiderCallbackType;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.CategoryModel;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.NFirstUserActivity;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.util.MyLogger;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.strings.ngun;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * A service instance keeps per-message state in its fields. msisdn is overwritten by every
 * non-Insider message before dispatch and read later by the gen methods, and the wake lock field
 * is reused for each notification that is posted.
 */
public class FirebaseService extends FirebaseMessagingService { static { ngun.uaya(FirebaseService.class,46847,46847); }

    private static final String TAG = "MyGcmListenerService";
    /**
     * Implicit action given to notification intents below API 26. sendNotification wraps those
     * intents with PendingIntent.getBroadcast instead of getActivity because they name no activity
     * class.
     */
    private static final String NOTIFICATION_ACTION = "notification_action";
    /**
     * In genNotifcation, true selects a standard notification via sendNotification and false
     * selects the custom RemoteViews layout built by showPushNotification.
     */
    private boolean isSendNotification = true;
    /**
     * Set only between acquireWakeLock and releaseWakeLock. acquireWakeLock releases any lock
     * still stored here before it creates a new one.
     */
    private PowerManager.WakeLock wakeLock;
    /**
     * Sender number copied from the msisdn key of the latest non-Insider message in
     * onMessageReceived. The gen methods pass it to processNotification. Insider messages leave it
     * untouched, so it keeps the previous message's value.
     */
    private String msisdn;
    /**
     * When true, genAppFeatureNotification stores the model as JSON in preferences instead of
     * posting a notification. It then clears the flag, so only one message is diverted per
     * setting.
     */
    private boolean isCheckPushKeyPairInsider = false;
    public static final String MSISDN_TAG = null;
    /**
     * When true, genAppFeatureNotification skips its background branch and opens the model in the
     * app through processNotification, even while wasInBackground is set.
     */
    private boolean isCheckPushInAppInsider = false;

    /**
     * Copies every entry of the FCM data map into a Bundle as strings, so the parse methods can
     * read keys with getString and supply defaults. An empty map yields an empty Bundle.
     */
    private Bundle convertHashMapToBundle(Map<String, String> map) {
        Bundle bundle = new Bundle();
        for (String key : map.keySet()) {
            bundle.putString(key, map.get(key));
        }
        return bundle;
    }

    /**
     * Routes each message by its source key. Insider payloads go to the SDK and register the click
     * callback; anything else must carry an integer type. A missing or non-numeric type makes
     * parseInt throw, and the catch logs and drops the message. The same catch handles any
     * exception raised while parsing or showing it.
     */
    @Override
    public void onMessageReceived(@NotNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Map<String, String> data = remoteMessage.getData();
        if ("Insider".equals(data.get("source"))) {
            Insider.Instance.handleFCMNotification(getApplicationContext(), remoteMessage);
            // The callback is registered again after every Insider message. Later clicks or opens
            // reported by the SDK reach handleInsiderCallback with this service and its
            // application context.
            insiderCallBack(this);
        } else {
            try {
                int type = Integer.parseInt(data.get("type"));
                // Stored before handlePush runs so that the gen methods it calls can read the
                // number from the field.
                msisdn = data.get("msisdn");
                handlePush(type, convertHashMapToBundle(data));
            } catch (Exception e) {
                Log.e(TAG, "========> onMessageReceived Exception", e);
            }
        }
    }

    /**
     * Wraps registration in a lambda that forwards each SDK callback through
     * dispatchInsiderCallback. The lambda binds this service and the context passed in at
     * registration time.
     */
    private void insiderCallBack(Context context) {
        Insider.Instance.registerInsiderCallback((pushObject, insiderCallbackType) ->
                dispatchInsiderCallback(this, context, pushObject, insiderCallbackType));
    }

    /**
     * Rebuilds the push payload from the SDK's JSON and parses it with the same parseAppData used
     * for FCM types 30 to 33 and 280. It acts only on button clicks, custom actions and
     * notification opens; other callback types fall through the switch with no effect. A null push
     * object or callback type returns at once.
     */
    private void handleInsiderCallback(Context context, JSONObject pushObject, InsiderCallbackType insiderCallbackType) {
        if (pushObject == null || insiderCallbackType == null) return;
        HashMap<String,String> hashMap = new HashMap<>();
        AppNotificationV3 appNotificationV3 = null;
        {
            try {
                // getJSONObject throws when the data key is missing. The catch then leaves
                // appNotificationV3 null, and both switch branches below do nothing.
                JSONObject dataObject = pushObject.getJSONObject("data");
                // A non-empty ins_dl_json string replaces the whole data object with the JSON it
                // holds, so only its keys reach the map. For example, data {ins_dl_json:
                // "{\"feature_id\":\"5\"}"} yields a map holding just feature_id 5.
                if (dataObject.has("ins_dl_json") && !dataObject.getString("ins_dl_json").isEmpty()){
                    String ins_dl_json = dataObject.getString("ins_dl_json");
                    dataObject = new JSONObject(ins_dl_json);
                }
                Iterator<String> keysItr = dataObject.keys();
                while(keysItr.hasNext()) {
                    String key = keysItr.next();
                    // getString turns numbers and booleans into text, so every value enters the
                    // Bundle as a string, the same way FCM data arrives.
                    String value = dataObject.getString(key);
                    hashMap.put(key, value);
                }
                // A payload that names a feature but no type gets type 31. In the example above
                // the map gains type 31, and parseAppData sets that type on the model.
                if (hashMap.get("type") == null && hashMap.get("feature_id") != null && !hashMap.get("feature_id").isEmpty()) {
                    hashMap.put("type",String.valueOf(31));
                }
                // Goes through a Bundle so the same parser serves both FCM data maps and Insider
                // JSON.
                appNotificationV3 = parseAppData(convertHashMapToBundle(hashMap));
            } catch (Exception e) {
                MyLogger.log(e);
            }
        }
        switch (insiderCallbackType){
            case INAPP_BUTTON_CLICK:
            case TEMP_STORE_CUSTOM_ACTION:
                try {
                    if (appNotificationV3 != null){
                        // A click with a non-empty feature id forces type 31 and opens the detail
                        // screen through NormalNotificationDialogFragment on the activity
                        // ApplicationController currently holds. With no such activity nothing
                        // happens. The empty catch swallows any exception here, so a failed click
                        // leaves no log.
                        if (!appNotificationV3.getFeatureId().isEmpty()) {
                            appNotificationV3.setType(31);
                            if(ApplicationController.getInstance().getmActivity() != null)
                                new NormalNotificationDialogFragment(ApplicationController.getInstance().getmActivity()).goToDetail(appNotificationV3);
                        }
                    }
                } catch (Exception e) {
                }
                break;
            case NOTIFICATION_OPEN:
                try {
                    if (appNotificationV3 != null){
                        // An opened notification goes straight to processNotification with check
                        // value 1 and an empty number, the same route a foreground FCM push takes.
                        processNotification(context, appNotificationV3, "", 1);
                    }
                } catch (Exception e) {
                }
                break;
        }

    }

    /**
     * Static entry used by the lambda registered in insiderCallBack. It only forwards to the
     * instance method of the given service.
     */
    public static void dispatchInsiderCallback(FirebaseService firebaseService, Context applicationContext, JSONObject pushObject, InsiderCallbackType insiderCallbackType) {
        firebaseService.handleInsiderCallback(applicationContext,pushObject,insiderCallbackType);
    }

    // Dispatches a push to the parser and notification builder for its numeric type
    private void handlePush(int type, Bundle data) {
        // These model variables are declared up front and reused by several cases. Each case
        // parses first and calls its gen method only when the parser returned a model; otherwise
        // it logs.
        CategoryModel model;
        AppNotificationV3 notificationV3;
        ReportedNotificationModel reportedNotificationModel;
        Experience3G4GNotificationModel experience3G4GNotificationModel;
        FlashSaleNotificationModel flashSaleNotificationModel;
        SurveyNotificationModel surveyNotificationModel;
        WebViewType73 webViewType73;
        DataSharingNotificationModel dataModel;
        switch (type) {
            // Type 2 builds a CategoryModel, which genRechargePushNotification converts to a
            // PromotionModel.
            case 2:
                model = paserData(data);
                if (model != null) {
                    genRechargePushNotification(this, model);
                }
                break;

            // Types 30 to 33 and 280 share one AppNotificationV3 path. The exact type from the
            // payload stays on the model.
            case 30:
            case 31:
            case 32:
            case 33:
            case 280:
                notificationV3 = parseAppData(data);
                if (notificationV3 != null) genAppFeatureNotification(this, notificationV3);
                else Log.e(TAG, "=======> data no");
                break;

            // Type 40 reads device keys into a ModemNotificationModel.
            case 40:
                ModemNotificationModel modemNotificationModel;
                modemNotificationModel = parseModemData(data);
                if (modemNotificationModel != null)
                    genModemNotification(this, modemNotificationModel);
                else Log.e(TAG, "=======> data no");
                break;
            // Type 11 builds an invitation model, and type 12 below builds a report model from a
            // subset of the same keys.
            case 11:
                InvitedNotificationModel invitedNotificationModel;
                invitedNotificationModel = parseInvitedData(data);
                if (invitedNotificationModel != null)
                    genInvitedNotification(this, invitedNotificationModel);
                else Log.e(TAG, "=======> data no");
                break;

            case 12:
                reportedNotificationModel = parseReportedData(data);
                if (reportedNotificationModel != null)
                    genReportedNotification(this, reportedNotificationModel);
                else Log.e(TAG, "=======> data no");
                break;

            // Types 20 to 26 and 50 share the normal model. Type 27 below uses a separate parser
            // that also reads data_type but ends in the same gen method. Type 74 reuses this
            // parser with a different notification builder.
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 50:
                NormalNotificationModel normalNotificationModel;
                normalNotificationModel = parseNormalData(data);
                if (normalNotificationModel != null)
                    genNormalNotification(this, normalNotificationModel);
                else Log.e(TAG, "=======> data no");
                break;
            // Type 51 carries a survey link; type 71 carries flash sale fields.
            case 51:
                surveyNotificationModel = parseSurveyData(data);
                if (surveyNotificationModel != null)
                    genSurveyNotification(this, surveyNotificationModel);
                else Log.e(TAG, "=======> data no");
                break;
            case 71:
                flashSaleNotificationModel = parseFlashSaleNotificationData(data);
                if (flashSaleNotificationModel != null)
                    genFlashSaleNotification(this, flashSaleNotificationModel);
                else Log.e(TAG, "=======> data no");
                break;
            // Type 73 parses web view data and goes to genWebViewNoti. Type 75 uses the same
            // parser but posts through sendNotificationNewItem.
            case 73:
                webViewType73 = parseDataWebView(data);
                Log.e(TAG, "webViewType73Body" + webViewType73.getBody());
                genWebViewNoti(this, webViewType73);
                break;
            case 74:
                normalNotificationModel = parseNormalData(data);
                if (normalNotificationModel != null)
                    genNormalNotificationClone(this, normalNotificationModel);
                else Log.e(TAG, "=======> data no");
                break;
            case 75:
                webViewType73 = parseDataWebView(data);
                if (webViewType73 != null) genWebViewNotiClone(this, webViewType73);
                else Log.e(TAG, "=======> data no");
                break;
            // Type 70 builds the 3G/4G experience model from the itemId key.
            case 70:
                experience3G4GNotificationModel = parseExperience3G4GData(data);
                if (experience3G4GNotificationModel != null)
                    genExperience3G4GNotification(this, experience3G4GNotificationModel);
                else Log.e(TAG, "=======> data no");
                break;
            // Types 60 to 64 all become DataSharingNotificationModel.
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
                dataModel = parseDataSharingData(data);
                if (dataModel != null)
                    genDataNotification(this, dataModel);
                else Log.e(TAG, "=======> data no");
                break;
            case 27:
                normalNotificationModel = parseDataType27(data);
                if (normalNotificationModel != null)
                    genNormalNotification(this, normalNotificationModel);
                else Log.e(TAG, "=======> data no");
                break;
            // Type 28 uses its own parser, which reads order_code and feature_id.
            case 28:
                MVInternetTvESignatureNotificationModel mvInternetTvESignatureNotificationModel = parseDataInternetTvESignature(data);
                if (mvInternetTvESignatureNotificationModel != null) {
                    genInternetTvESignatureNotification(this, mvInternetTvESignatureNotificationModel);
                } else Log.e(TAG, "=======> data no");
                break;
            // Any other type, including 0, 1 and 3 to 8, falls back to the CategoryModel parser
            // and genNotifcation. genNotifcation then chooses its intent from that same type
            // value.
            default:
                model = paserData(data);
                if (model != null) genNotifcation(this, model);
                else Log.e(TAG, "=======> data no");
        }
    }

    /**
     * Entry point for the broadcast receiver. It passes check value 2 where the gen methods and
     * the Insider route pass 1, so the CHECK_BG extra differs between this route and the others.
     */
    public static void handleBroadcastNotification(Context context, Serializable data, String msisdn) {
        processNotification(context, data, msisdn, 2);
    }

    /**
     * True only for the twelve model types listed. A null extra fails every instanceof test, so
     * the receiver ignores broadcasts that carry no usable model.
     */
    private static boolean isNotificationModel(Serializable data) {
        return data instanceof ModemNotificationModel
                || data instanceof MVInternetTvESignatureNotificationModel
                || data instanceof InvitedNotificationModel
                || data instanceof ReportedNotificationModel
                || data instanceof DataSharingNotificationModel
                || data instanceof NormalNotificationModel
                || data instanceof Experience3G4GNotificationModel
                || data instanceof FlashSaleNotificationModel
                || data instanceof SurveyNotificationModel
                || data instanceof WebViewType73
                || data instanceof AppNotificationV3
                || data instanceof PromotionModel;
    }

    /**
     * Starts an activity that carries the model under pending_notification. If
     * ApplicationController reports a last activity that is not finishing, it relaunches that same
     * activity class with NEW_TASK and SINGLE_TOP, so an instance already on top receives the
     * intent instead of a new copy. Otherwise it starts NFirstUserActivity and clears the task.
     * NEW_TASK is needed because the context may be the service rather than an activity.
     */
    private static void processNotification(Context context, Serializable data, String msisdn, int checkBG) {
        if (ApplicationController.getInstance().getLastActivity() != null
                && !ApplicationController.getInstance().getLastActivity().isFinishing()) {
            Intent intent = new Intent(context, ApplicationController.getInstance().getLastActivity().getClass());
            intent.putExtra("pending_notification", data);
            // CHECK_BG is set only on this branch; the NFirstUserActivity launch below carries no
            // such extra.
            intent.putExtra("CHECK_BG", checkBG);
            Activity lastActivity = ApplicationController.getInstance().getLastActivity();
            // key_is_login is true when the last activity's local class name equals the name of
            // NMainActivity, MainActivity or LoginV3Activity, and false for any other screen.
            if (lastActivity.getLocalClassName().equals(NMainActivity.class.getName())
                    || lastActivity.getLocalClassName().equals(MainActivity.class.getName())
                    || lastActivity.getLocalClassName().equals(LoginV3Activity.class.getName())) {
                intent.putExtra("key_is_login", true);
            } else
                intent.putExtra("key_is_login", false);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, NFirstUserActivity.class);
            intent.putExtra("pending_notification", data);
            // With no live activity, key_is_login is set to true here. CLEAR_TASK drops any
            // leftover back stack before the first screen opens.
            intent.putExtra("key_is_login", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }

    //region: parse data from GCM
    private static CategoryModel paserData(Bundle data) {
        // Builds a CategoryModel from the generic keys. msisdn and action_button default to empty
        // strings, and the campaign keys default to empty through getString's default value.
        // title, message, image, link and body may stay null. Any exception is logged and null is
        // returned, which makes handlePush log instead of showing anything.
        try {
            String title = data.getString("title");
            String message = data.getString("message");
            String image = data.getString("image");
            String linkWeb = data.getString("link");
            String type = data.getString("type");
            String id = data.getString("id");
            String msisdn = data.getString("msisdn");
            String actionBtn = data.getString("action_button");
            String body = data.getString("body");
            String campaignPushTotal = data.getString("campaignPush", "");
            String campaignCodeTotal = data.getString("campaignCode", "");
            CategoryModel categoryModel = new CategoryModel();
            categoryModel.setCampaignCode(campaignCodeTotal);
            categoryModel.setCampaignPush(campaignPushTotal);
            categoryModel.setTitle(title);
            categoryModel.setDescription(message);
            categoryModel.setImage(image);
            categoryModel.setUrl(linkWeb);
            categoryModel.setMsisdn(msisdn != null ? msisdn : "");
            categoryModel.setActionBtn(actionBtn != null ? actionBtn : "");
            categoryModel.setBody(body);
            // A missing or empty id becomes -1. A non-numeric id such as "abc" also becomes -1,
            // because its parse failure is caught locally and the rest of the model survives.
            if (!TextUtils.isEmpty(id)) {
                try {
                    categoryModel.setId(Integer.parseInt(id));
                } catch (Exception e) {
                    MyLogger.log(e);
                    categoryModel.setId(-1);
                }
            } else {
                categoryModel.setId(-1);
            }

            // Unlike id, a non-numeric type escapes to the outer catch and discards the whole
            // model. An empty or absent type leaves the model's default type.
            if (type != null && !"".equals(type)) {
                categoryModel.setType(Integer.parseInt(type));
            }

            return categoryModel;
        } catch (Exception e) {
            Log.e(TAG, "paserData Exception", e);
        }

        return null;
    }

    /**
     * Reads modem device keys along with the common fields. The type is parsed without a null or
     * empty check, so a missing type makes parseInt throw and the method returns null. From
     * handlePush the type is present, because onMessageReceived has already parsed it.
     */
    private ModemNotificationModel parseModemData(Bundle data) {
        try {
            String type = data.getString("type");
            String message = data.getString("message");
            String title = data.getString("title");
            String body = data.getString("body");
            String msisdn = data.getString("msisdn");
            String actionBtn = data.getString("action_button");
            String campaignPushTotal = data.getString("campaignPush", "");
            String campaignCodeTotal = data.getString("campaignCode", "");

            ModemNotificationModel modemNotificationModel = new ModemNotificationModel();
            modemNotificationModel.setCampaignCode(campaignCodeTotal);
            modemNotificationModel.setCampaignPush(campaignPushTotal);
            modemNotificationModel.setTitle(title);
            // body defaults to an empty string because the gen method puts it straight into the
            // notification text.
            modemNotificationModel.setBody(body != null ? body : "");

            String device_action = data.getString("device_action");
            String device_account = data.getString("device_account");
            String device_name = data.getString("device_name");
            String device_type = data.getString("device_type");

            modemNotificationModel.setDeviceAction(device_action);
            modemNotificationModel.setDeviceAccount(device_account);
            // The device_name value is stored through setDeviceConfig.
            modemNotificationModel.setDeviceConfig(device_name);
            modemNotificationModel.setDeviceType(device_type);
            modemNotificationModel.setMessage(message);
            modemNotificationModel.setType(Integer.parseInt(type));

            modemNotificationModel.setMsisdn(msisdn != null ? msisdn : "");
            modemNotificationModel.setActionBtn(actionBtn != null ? actionBtn : "");

            return modemNotificationModel;
        } catch (Exception e) {
            Log.e(TAG, "paserData Exception", e);
        }

        return null;
    }

    /**
     * Builds the model for types 60 to 64 and reads the isdn key separately from msisdn. Only
     * NumberFormatException from the type parse is caught here; any other exception propagates to
     * onMessageReceived, whose catch logs it and drops the message.
     */
    private DataSharingNotificationModel parseDataSharingData(Bundle data) {
        try {
            String type = data.getString("type");
            String title = data.getString("title");
            String body = data.getString("body");
            String message = data.getString("message");
            String isdn = data.getString("isdn");
            String msisdn = data.getString("msisdn");
            String actionBtn = data.getString("action_button");
            String campaignPushTotal = data.getString("campaignPush", "");
            String campaignCodeTotal = data.getString("campaignCode", "");

            DataSharingNotificationModel model = new DataSharingNotificationModel();
            model.setCampaignCode(campaignCodeTotal);
            model.setCampaignPush(campaignPushTotal);
            model.setTitle(title);
            model.setBody(body != null ? body : "");
            model.setMessage(message);
            model.setIsdn(isdn);
            model.setMsisdn(msisdn != null ? msisdn : "");
            model.setActionBtn(actionBtn != null ? actionBtn : "");

            if (type != null && !"".equals(type)) {
                model.setType(Integer.parseInt(type));
            }

            return model;
        } catch (NumberFormatException e) {
            Log.e(TAG, "paserData Exception", e);
            return null;
        }
    }

    /**
     * Reads the same fields as parseNormalData except isShowPopup, plus data_type, which defaults
     * to empty. object_id and object_code map to the model's object id and code and default to
     * empty strings.
     */
    private NormalNotificationModel parseDataType27(Bundle data) {
        try {
            String type = data.getString("type");
            String title = data.getString("title");
            String body = data.getString("body");
            String message = data.getString("message");
            String id = data.getString("object_id");
            String code = data.getString("object_code");
            String msisdn = data.getString("msisdn");
            String actionBtn = data.getString("action_button");
            String dataType = data.getString("data_type");
            String campaignPushTotal = data.getString("campaignPush", "");
            String campaignCodeTotal = data.getString("campaignCode", "");

            NormalNotificationModel model = new NormalNotificationModel();
            model.setCampaignCode(campaignCodeTotal);
            model.setCampaignPush(campaignPushTotal);
            model.setTitle(title);
            model.setBody(body != null ? body : "");
            model.setMessage(message);
            model.setObjectId(id != null ? id : "");
            model.setObjectCode(code != null ? code : "");
            model.setMsisdn(msisdn != null ? msisdn : "");
            model.setDataType(dataType != null ? dataType : "");
            model.setActionBtn(actionBtn != null ? actionBtn : "");

            // As in the other parsers, only a present, non-empty type is parsed. A value such as
            // "2x" raises NumberFormatException and returns null.
            if (type != null && !"".equals(type)) {
                model.setType(Integer.parseInt(type));
            }

            return model;
        } catch (NumberFormatException e) {
            Log.e(TAG, "paserData Exception", e);
            return null;
        }
    }

    /**
     * Reads the common fields plus object_id, object_code and isShowPopup. isShowPopup is stored
     * exactly as received, with no default. On the foreground path genNormalNotification later
     * compares it with "0".
     */
    private NormalNotificationModel parseNormalData(Bundle data) {
        try {
            String type = data.getString("type");
            String title = data.getString("title");
            String body = data.getString("body");
            String message = data.getString("message");
            String id = data.getString("object_id");
            String code = data.getString("object_code");
            String msisdn = data.getString("msisdn");
            String actionBtn = data.getString("action_button");
            String campaignPushTotal = data.getString("campaignPush", "");
            String campaignCodeTotal = data.getString("campaignCode", "");
            String isShowPopup = data.getString("isShowPopup");

            NormalNotificationModel model = new NormalNotificationModel();
            model.setCampaignCode(campaignCodeTotal);
            model.setCampaignPush(campaignPushTotal);
            model.setTitle(title);
            model.setBody(body != null ? body : "");
            model.setMessage(message);
            model.setObjectId(id != null ? id : "");
            model.setObjectCode(code != null ? code : "");
            model.setMsisdn(msisdn != null ? msisdn : "");
            model.setActionBtn(actionBtn != null ? actionBtn : "");
            model.setIsShowPopup(isShowPopup);

            if (type != null && !"".equals(type)) {
                model.setType(Integer.parseInt(type));
            }

            return model;
        } catch (NumberFormatException e) {
            Log.e(TAG, "paserData Exception", e);
            return null;
        }
    }

    /**
     * Maps link to the survey link and sets the title through setTilte; genSurveyNotification
     * reads it back with getTilte. A bad type is logged through MyLogger and yields null.
     */
    private SurveyNotificationModel parseSurveyData(Bundle data) {
        try {
            String type = data.getString("type");
            String title = data.getString("title");
            String body = data.getString("body");
            String message = data.getString("message");
            String link = data.getString("link");
            String msisdn = data.getString("msisdn");
            String actionBtn = data.getString("action_button");
            String campaignPushTotal = data.getString("campaignPush", "");
            String campaignCodeTotal = data.getString("campaignCode", "");

            SurveyNotificationModel model = new SurveyNotificationModel();
            model.setCampaignCode(campaignCodeTotal);
            model.setCampaignPush(campaignPushTotal);
            model.setTilte(title);
            model.setBody(body != null ? body : "");
            model.setMessage(message);
            model.setLink(link);
            model.setMsisdn(msisdn != null ? msisdn : "");
            model.setActionBtn(actionBtn != null ? actionBtn : "");

            if (type != null && !"".equals(type)) {
                model.setType(Integer.parseInt(type));
            }

            return model;
        } catch (NumberFormatException e) {
            MyLogger.log(e);
            return null;
        }
    }

    /**
     * Copies the flash sale id, the flash sale link and the isAuth and isRediect keys, each
     * defaulting to an empty string when absent. isRediect feeds setIsRedirect.
     */
    private FlashSaleNotificationModel parseFlashSaleNotificationData(Bundle data) {
        try {
            String type = data.getString("type");
            String title = data.getString("title");
            String body = data.getString("body");
            String message = data.getString("message");
            String flashSaleId = data.getString("flash_sale_id");
            String flashSaleLink = data.getString("flash_sale_link");
            String isAuth = data.getString("isAuth");
            String isRedirect = data.getString("isRediect");
            String msisdn = data.getString("msisdn");
            String actionBtn = data.getString("action_button");
            String campaignPushTotal = data.getString("campaignPush", "");
            String campaignCodeTotal = data.getString("campaignCode", "");

            FlashSaleNotificationModel model = new FlashSaleNotificationModel();
            model.setCampaignCode(campaignCodeTotal);
            model.setCampaignPush(campaignPushTotal);
            model.setTitle(title);
            model.setBody(body != null ? body : "");
            model.setMessage(message);
            model.setFlashSaleId(flashSaleId != null ? flashSaleId : "");
            model.setFlashSaleLink(flashSaleLink != null ? flashSaleLink : "");
            model.setIsAuth(isAuth != null ? isAuth : "");
            model.setIsRedirect(isRedirect != null ? isRedirect : "");
            model.setMsisdn(msisdn != null ? msisdn : "");
            model.setActionBtn(actionBtn != null ? actionBtn : "");

            if (type != null && !"".equals(type)) {
                model.setType(Integer.parseInt(type));
            }

            return model;
        } catch (NumberFormatException e) {
            MyLogger.log(e);
            return null;
        }
    }

    /**
     * Keeps id as an unparsed string. linkRedirect, isAuth and new_browser are stored as received
     * without defaults, unlike object_id and object_code, which default to empty.
     */
    private WebViewType73 parseDataWebView(Bundle data) {
        try {
            String id = data.getString("id");
            String type = data.getString("type");
            String title = data.getString("title");
            String body = data.getString("body");
            String message = data.getString("message");
            String object_id = data.getString("object_id");
            String object_code = data.getString("object_code");
            String msisdn = data.getString("msisdn");
            String actionBtn = data.getString("action_button");
            String linkRedirect = data.getString("linkRedirect");
            String isAuth = data.getString("isAuth");
            String new_browser = data.getString("new_browser");
            String campaignPushTotal = data.getString("campaignPush", "");
            String campaignCodeTotal = data.getString("campaignCode", "");
            WebViewType73 dataModel = new WebViewType73();
            dataModel.setCampaignCode(campaignCodeTotal);
            dataModel.setCampaignPush(campaignPushTotal);
            dataModel.setTitle(title);
            dataModel.setBody(body != null ? body : "");
            dataModel.setMessage(message);
            dataModel.setObjectId(object_id != null ? object_id : "");
            dataModel.setObjectCode(object_code != null ? object_code : "");
            dataModel.setMsisdn(msisdn != null ? msisdn : "");
            dataModel.setActionBtn(actionBtn != null ? actionBtn : "");

            if (type != null && !"".equals(type)) {
                dataModel.setType(Integer.parseInt(type));
            }
            dataModel.setLinkRedirect(linkRedirect);
            dataModel.setNeedAuth(isAuth);
            dataModel.setNewBrowser(new_browser);
            dataModel.setId(id);

            return dataModel;
        } catch (NumberFormatException e) {
            Log.e(TAG, "paserData Exception", e);
            return null;
        }
    }

    /**
     * The itemId key becomes the model id as a string. Apart from that, this follows the same
     * pattern as the other parsers.
     */
    private Experience3G4GNotificationModel parseExperience3G4GData(Bundle data) {
        try {
            String type = data.getString("type");
            String title = data.getString("title");
            String body = data.getString("body");
            String message = data.getString("message");
            String id = data.getString("itemId");
            String msisdn = data.getString("msisdn");
            String actionBtn = data.getString("action_button");
            String campaignPushTotal = data.getString("campaignPush", "");
            String campaignCodeTotal = data.getString("campaignCode", "");

            Experience3G4GNotificationModel model = new Experience3G4GNotificationModel();
            model.setCampaignCode(campaignCodeTotal);
            model.setCampaignPush(campaignPushTotal);
            model.setTitle(title);
            model.setBody(body != null ? body : "");
            model.setMessage(message);
            model.setId(id);
            model.setMsisdn(msisdn != null ? msisdn : "");
            model.setActionBtn(actionBtn != null ? actionBtn : "");

            if (type != null && !"".equals(type)) {
                model.setType(Integer.parseInt(type));
            }

            return model;
        } catch (NumberFormatException e) {
            MyLogger.log(e);
            return null;
        }
    }

    /**
     * Static like paserData, and it catches every exception. maTV becomes the code, maXacthucTV
     * the confirm code and isdn the phone number.
     */
    private static InvitedNotificationModel parseInvitedData(Bundle data) {
        try {
            String type = data.getString("type");
            String service_type = data.getString("service_type");
            String maTV = data.getString("maTV");
            String dateConfirm = data.getString("maXacthucTV");
            String service_code = data.getString("service_code");
            String isdn = data.getString("isdn");
            String message = data.getString("message");
            String title = data.getString("title");
            String body = data.getString("body");
            String msisdn = data.getString("msisdn");
            String actionBtn = data.getString("action_button");
            String campaignPushTotal = data.getString("campaignPush", "");
            String campaignCodeTotal = data.getString("campaignCode", "");
            InvitedNotificationModel invitedNotificationModel = new InvitedNotificationModel();
            invitedNotificationModel.setCampaignCode(campaignCodeTotal);
            invitedNotificationModel.setCampaignPush(campaignPushTotal);
            invitedNotificationModel.setTitle(title);
            invitedNotificationModel.setBody(body != null ? body : "");
            invitedNotificationModel.setCode(maTV);
            invitedNotificationModel.setConfirmCode(dateConfirm);
            invitedNotificationModel.setServiceCode(service_code);
            invitedNotificationModel.setMessage(message);
            invitedNotificationModel.setPhoneNumber(isdn);

            invitedNotificationModel.setMsisdn(msisdn != null ? msisdn : "");
            invitedNotificationModel.setActionBtn(actionBtn != null ? actionBtn : "");

            // The type is stored as the push type. Both it and service_type are parsed only when
            // non-empty, and a non-numeric value in either returns null through the catch.
            if (type != null && !"".equals(type)) {
                invitedNotificationModel.setPushType(Integer.parseInt(type));
            }

            if (service_type != null && !"".equals(service_type)) {
                invitedNotificationModel.setServiceType(Integer.parseInt(service_type));
            }

            return invitedNotificationModel;
        } catch (Exception e) {
            Log.e(TAG, "paserData Exception", e);
        }
        return null;
    }

    /**
     * Uses StringUtils.isNullOrEmpty for the type check and defaults every string field, including
     * title, to empty. It reads no campaign keys, so those model fields are left unset.
     */
    private MVInternetTvESignatureNotificationModel parseDataInternetTvESignature(Bundle data){
        try {
            String type = data.getString("type");
            String title = data.getString("title");
            String body = data.getString("body");
            String message = data.getString("message");
            String actionBtn = data.getString("action_button");
            String orderCode = data.getString("order_code");
            String featureId = data.getString("feature_id");
            String msisdn = data.getString("msisdn");

            MVInternetTvESignatureNotificationModel mvInternetTvESignatureNotificationModel = new MVInternetTvESignatureNotificationModel();

            if (!StringUtils.isNullOrEmpty(type)) {
                mvInternetTvESignatureNotificationModel.setType(Integer.parseInt(type));
            }
            mvInternetTvESignatureNotificationModel.setTitle(title != null ? title : "");
            mvInternetTvESignatureNotificationModel.setBody(body != null ? body : "");
            mvInternetTvESignatureNotificationModel.setMessage(message != null ? message : "");
            mvInternetTvESignatureNotificationModel.setActionBtn(actionBtn != null ? actionBtn : "");
            mvInternetTvESignatureNotificationModel.setOrderCode(orderCode != null ? orderCode : "");
            mvInternetTvESignatureNotificationModel.setFeatureId(featureId != null ? featureId : "");
            mvInternetTvESignatureNotificationModel.setMsisdn(msisdn != null ? msisdn : "");

            return mvInternetTvESignatureNotificationModel;
        } catch (Exception e) {
            Log.e(TAG, "parseDataInternetTvESignature: " + e);
        }

        return null;
    }

    /**
     * Works like parseInvitedData without the service and confirmation fields. maTV maps to code,
     * isdn to phone number and type to push type; any exception is logged and null is returned.
     */
    private ReportedNotificationModel parseReportedData(Bundle data) {
        try {
            String type = data.getString("type");
            String message = data.getString("message");
            String maTV = data.getString("maTV");
            String isdn = data.getString("isdn");
            String title = data.getString("title");
            String body = data.getString("body");
            String msisdn = data.getString("msisdn");
            String actionBtn = data.getString("action_button");
            String campaignPushTotal = data.getString("campaignPush", "");
            String campaignCodeTotal = data.getString("campaignCode", "");
            ReportedNotificationModel reportedNotificationModel = new ReportedNotificationModel();
            reportedNotificationModel.setCampaignCode(campaignCodeTotal);
            reportedNotificationModel.setCampaignPush(campaignPushTotal);
            reportedNotificationModel.setTitle(title);
            reportedNotificationModel.setBody(body != null ? body : "");
            reportedNotificationModel.setCode(maTV);
            reportedNotificationModel.setMessage(message);
            reportedNotificationModel.setPhoneNumber(isdn);

            reportedNotificationModel.setMsisdn(msisdn != null ? msisdn : "");
            reportedNotificationModel.setActionBtn(actionBtn != null ? actionBtn : "");

            if (type != null && !"".equals(type)) {
                reportedNotificationModel.setPushType(Integer.parseInt(type));
            }

            return reportedNotificationModel;
        } catch (Exception e) {
            Log.e(TAG, "paserData Exception", e);
        }
        return null;
    }

    /**
     * Builds the model shared by FCM types 30 to 33 and 280 and by Insider callbacks. link maps to
     * the survey link, android_deep_link to the deep link and android_play_store_link to the store
     * link. These and title, body, feature id, object id and isShowPopup are stored as received;
     * only msisdn and action_button default to empty. A non-numeric type returns null.
     */
    private AppNotificationV3 parseAppData(Bundle data) {
        try {
            String type = data.getString("type");
            String title = data.getString("title");
            String body = data.getString("body");
            String message = data.getString("message");
            String deepLink = data.getString("android_deep_link");
            String playLink = data.getString("android_play_store_link");
            String featureId = data.getString("feature_id");
            String objectId = data.getString("object_id");
            String isShowPopup = data.getString("isShowPopup");
            String link = data.getString("link");
            String msisdn = data.getString("msisdn");
            String actionBtn = data.getString("action_button");

            AppNotificationV3 appNotificationV3 = new AppNotificationV3();
            String campaignPushTotal = data.getString("campaignPush", "");
            String campaignCodeTotal = data.getString("campaignCode", "");
            appNotificationV3.setCampaignPush(campaignPushTotal);
            appNotificationV3.setCampaignCode(campaignCodeTotal);
            appNotificationV3.setTitle(title);
            appNotificationV3.setMessage(message);
            appNotificationV3.setBody(body);
            appNotificationV3.setDeepLink(deepLink);
            appNotificationV3.setStoreLink(playLink);
            appNotificationV3.setFeatureId(featureId);
            appNotificationV3.setObjectId(objectId);
            appNotificationV3.setLinkSurvey(link);
            appNotificationV3.setMsisdn(msisdn != null ? msisdn : "");
            appNotificationV3.setIsShowPopup(isShowPopup);
            appNotificationV3.setActionBtn(actionBtn != null ? actionBtn : "");

            if (type != null && !"".equals(type)) {
                appNotificationV3.setType(Integer.parseInt(type));
            }

            return appNotificationV3;
        } catch (Exception e) {
            Log.e(TAG, "paserData Exception", e);
        }
        return null;
    }
    //endregion

    //region: gen model data to show
    private void genModemNotification(Context context, ModemNotificationModel model) {
        // Every gen method below has this shape. In the background it builds a tap intent tagged
        // with an action_type and the model: explicit to NFirstUserActivity on API 26 and later,
        // the implicit notification_action broadcast before that. In the foreground it skips the
        // notification and passes the model to processNotification with check value 1.
        if (ApplicationController.getInstance().wasInBackground) {
            Intent intent;
            // This split matches sendNotification, which wraps the explicit intent in a
            // TaskStackBuilder and the implicit one in a broadcast PendingIntent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent = new Intent(context, NFirstUserActivity.class);
            } else {
                intent = new Intent(NOTIFICATION_ACTION);
            }
            intent.putExtra("action_type", 40);
            intent.putExtra("pending_notification", model);
            sendNotification(context, model.getTitle(), model.getBody(), intent);
        } else {
            processNotification(this, model, msisdn, 1);
        }
    }

    /**
     * Sets the model's in-background flag before storing it in the intent; the foreground path
     * leaves the flag unset. action_type 28 matches the FCM type.
     */
    private void genInternetTvESignatureNotification(Context context, MVInternetTvESignatureNotificationModel model) {
        if (ApplicationController.getInstance().wasInBackground) {
            Intent intent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent = new Intent(context, NFirstUserActivity.class);
            } else {
                intent = new Intent(NOTIFICATION_ACTION);
            }
            intent.putExtra("action_type", 28);
            model.setInBackGround(true);
            intent.putExtra("pending_notification", model);
            sendNotification(context, model.getTitle(), model.getBody(), intent);
        } else {
            processNotification(this, model, msisdn,  1);
        }
    }

    /**
     * action_type 11 matches the FCM type for invitations.
     */
    private void genInvitedNotification(Context context, InvitedNotificationModel model) {
        if (ApplicationController.getInstance().wasInBackground) {
            Intent intent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent = new Intent(context, NFirstUserActivity.class);
            } else {
                intent = new Intent(NOTIFICATION_ACTION);
            }
            intent.putExtra("action_type", 11);
            intent.putExtra("pending_notification", model);
            sendNotification(context, model.getTitle(), model.getBody(), intent);
        } else {
            processNotification(this, model, msisdn,  1);
        }
    }

    /**
     * action_type 12 matches the FCM type for reports.
     */
    private void genReportedNotification(Context context, ReportedNotificationModel model) {
        if (ApplicationController.getInstance().wasInBackground) {
            Intent intent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent = new Intent(context, NFirstUserActivity.class);
            } else {
                intent = new Intent(NOTIFICATION_ACTION);
            }
            intent.putExtra("action_type", 12);
            intent.putExtra("pending_notification", model);
            sendNotification(context, model.getTitle(), model.getBody(), intent);
        } else {
            processNotification(this, model, msisdn, 1);
        }
    }

    private void genDataNotification(Context context, DataSharingNotificationModel model) {
        if (ApplicationController.getInstance().wasInBackground) {
            Intent intent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent = new Intent(context, NFirstUserActivity.class);
            } else {
                intent = new Intent(NOTIFICATION_ACTION);
            }
            // Data sharing pushes, types 60 to 64, are tagged with action_type 40, the same value
            // genModemNotification uses.
            intent.putExtra("action_type", 40);
            intent.putExtra("pending_notification", model);
            sendNotification(context, model.getTitle(), model.getBody(), intent);
        } else {
            processNotification(this, model, msisdn,  1);
        }
    }

    /**
     * Sets the in-background flag only on the notification path. On the foreground path a popup
     * flag of "0" is raised to "1" before the model is opened; any other value passes through
     * unchanged.
     */
    private void genNormalNotification(Context context, NormalNotificationModel model) {
        if (ApplicationController.getInstance().wasInBackground) {
            Intent intent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent = new Intent(context, NFirstUserActivity.class);
            } else {
                intent = new Intent(NOTIFICATION_ACTION);
            }
            intent.putExtra("action_type", 20);
            model.setInBackGround(true);
            intent.putExtra("pending_notification", model);
            sendNotification(context, model.getTitle(), model.getBody(), intent);
        } else {
            if (model.getIsShowPopup().equals("0")) {
                model.setIsShowPopup("1");
            }
            processNotification(this, model, msisdn,  1);
        }
    }

    /**
     * action_type 70 matches the FCM type for the experience push.
     */
    private void genExperience3G4GNotification(Context context, Experience3G4GNotificationModel model) {
        if (ApplicationController.getInstance().wasInBackground) {
            Intent intent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent = new Intent(context, NFirstUserActivity.class);
            } else {
                intent = new Intent(NOTIFICATION_ACTION);
            }
            intent.putExtra("action_type", 70);
            intent.putExtra("pending_notification", model);
            sendNotification(context, model.getTitle(), model.getBody(), intent);
        } else {
            processNotification(this, model, msisdn,  1);
        }
    }

    /**
     * action_type 71 matches the FCM type for flash sales.
     */
    private void genFlashSaleNotification(Context context, FlashSaleNotificationModel model) {
        if (ApplicationController.getInstance().wasInBackground) {
            Intent intent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent = new Intent(context, NFirstUserActivity.class);
            } else {
                intent = new Intent(NOTIFICATION_ACTION);
            }
            intent.putExtra("action_type", 71);
            intent.putExtra("pending_notification", model);
            sendNotification(context, model.getTitle(), model.getBody(), intent);
        } else {
            processNotification(this, model, msisdn,  1);
        }
    }

    /**
     * Reads the title through getTilte, the accessor paired with setTilte in parseSurveyData.
     */
    private void genSurveyNotification(Context context, SurveyNotificationModel model) {
        if (ApplicationController.getInstance().wasInBackground) {
            Intent intent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent = new Intent(context, NFirstUserActivity.class);
            } else {
                intent = new Intent(NOTIFICATION_ACTION);
            }
            intent.putExtra("action_type", 51);
            intent.putExtra("pending_notification", model);
            sendNotification(context, model.getTilte(), model.getBody(), intent);
        } else {
            processNotification(this, model, msisdn, 1);
        }
    }

    /**
     * Differs from genNormalNotification in three ways: it tags the intent 74, posts through
     * sendNotificationNewItem and leaves the popup flag alone on the foreground path.
     */
    private void genNormalNotificationClone(Context context, NormalNotificationModel model) {
        if (ApplicationController.getInstance().wasInBackground) {
            Intent intent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent = new Intent(context, NFirstUserActivity.class);
            } else {
                intent = new Intent(NOTIFICATION_ACTION);
            }
            intent.putExtra("action_type", 74);
            model.setInBackGround(true);
            intent.putExtra("pending_notification", model);
            sendNotificationNewItem(context, model.getTitle(), model.getBody(), intent);
        } else {
            processNotification(this, model, msisdn, 1);
        }
    }

    /**
     * Tags the intent 73 and posts through sendNotification, while the type 75 variant below uses
     * sendNotificationNewItem.
     */
    private void genWebViewNoti(Context context, WebViewType73 webViewType73) {
        if (ApplicationController.getInstance().wasInBackground) {
            Intent intent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent = new Intent(context, NFirstUserActivity.class);
            } else {
                intent = new Intent(NOTIFICATION_ACTION);
            }
            intent.putExtra("action_type", 73);
            intent.putExtra("pending_notification", webViewType73);
            sendNotification(context, webViewType73.getTitle(), webViewType73.getBody(), intent);
        } else {
            processNotification(this, webViewType73, msisdn, 1);
        }
    }

    /**
     * Takes the notification branch only when the app was in the background and
     * isCheckPushInAppInsider is false. Otherwise it raises a popup flag of "0" to "1" and opens
     * the model at once.
     */
    private void genAppFeatureNotification(Context context, AppNotificationV3 model) {
        if (ApplicationController.getInstance().wasInBackground && !isCheckPushInAppInsider) {
            Intent intent ;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent = new Intent(context, NFirstUserActivity.class);
            } else {
                intent = new Intent(NOTIFICATION_ACTION);
            }
            intent.putExtra("action_type", 30);
            intent.putExtra("pending_notification", model);


            try {
                // With isCheckPushKeyPairInsider set, the model is saved as Gson JSON under
                // data_push_insider, the flag is cleared, and the method returns before any
                // notification is posted. If saving throws, the error is printed and the
                // notification is posted instead.
                if (isCheckPushKeyPairInsider) {
                    new SharedPref(context).putString("data_push_insider", new Gson().toJson(model));
                    isCheckPushKeyPairInsider = false;
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            sendNotification(context, model.getTitle(), model.getBody(), intent);
            Log.e("PushDebug", "background");
        } else {
            if (model.getIsShowPopup().equals("0")) {
                model.setIsShowPopup("1");
            }
            processNotification(this, model, msisdn,  1);
            Log.e("PushDebug", "not background");
        }
    }

    /**
     * Tags the intent 75 and posts through sendNotificationNewItem, so it takes that method's
     * fixed request code.
     */
    private void genWebViewNotiClone(Context context, WebViewType73 webViewType73) {
        if (ApplicationController.getInstance().wasInBackground) {
            Intent intent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent = new Intent(context, NFirstUserActivity.class);
            } else {
                intent = new Intent(NOTIFICATION_ACTION);
            }
            intent.putExtra("action_type", 75);
            intent.putExtra("pending_notification", webViewType73);
            sendNotificationNewItem(context, webViewType73.getTitle(), webViewType73.getBody(), intent);
        } else {
            processNotification(this, webViewType73, msisdn,  1);
        }
    }

    /**
     * Converts the recharge CategoryModel to a PromotionModel before either branch, so both routes
     * carry the PromotionModel. The id becomes text, for example -1 turns into "-1", and the label
     * is a fixed string. The notification body still comes from the CategoryModel's body field.
     */
    private void genRechargePushNotification(Context context, CategoryModel model) {
        PromotionModel promotionModel = new PromotionModel("" + model.getId(), model.getTitle(), model.getType(), model.getUrl());
        promotionModel.setDescription(model.getDescription());
        promotionModel.setLabel("NẠP THẺ");
        promotionModel.setMsisdn(model.getMsisdn());
        promotionModel.setActionBtn(model.getActionBtn());
        promotionModel.setCampaignCode(model.getCampaignCode());
        promotionModel.setCampaignPush(model.getCampaignPush());
        if (ApplicationController.getInstance().wasInBackground) {
            Intent intent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent = new Intent(context, NFirstUserActivity.class);
            } else {
                intent = new Intent(NOTIFICATION_ACTION);
            }
            intent.putExtra("action_type", 2);
            intent.putExtra("pending_notification", promotionModel);
            sendNotification(context, model.getTitle(), model.getBody(), intent);
        } else {
            processNotification(this, promotionModel, msisdn, 1);
        }
    }

    /**
     * Handles types that have no dedicated model. The switch chooses NMainActivity extras by model
     * type: type 0 adds push_url; types 1 and 5 to 8 copy the type into action_type; type 2
     * attaches a PromotionModel; types 3, 4 and any other value add nothing.
     */
    public void genNotifcation(Context context, CategoryModel model) {
        Log.i(TAG, "gen notification ");
        Intent intent = null;
        int type = model.getType();
        switch (type) {
            case 0:
                String url = model.getUrl();
                // A null or empty link falls back to a fixed default URL, so push_url is never
                // empty.
                if ("".equals(url) || url == null) {
                    url = "http://carrier.example/";
                }
                intent = new Intent(context, NMainActivity.class);
                intent.putExtra("action_type", 1);
                intent.putExtra("push_url", url);

                break;

            case 1:
                intent = new Intent(context, NMainActivity.class);
                intent.putExtra("action_type", 1);

                break;

            // Type 2 here puts the PromotionModel under PROMOTION_MODEL, not pending_notification,
            // so sendNotification takes its plain getActivity path for it.
            case 2:
                intent = new Intent(context, NMainActivity.class);
                intent.putExtra("action_type", 2);
                PromotionModel promotionModel = new PromotionModel("" + model.getId(), model.getTitle(), model.getType(), model.getUrl());
                promotionModel.setDescription(model.getDescription());
                promotionModel.setLabel("NẠP THẺ");
                intent.putExtra("PROMOTION_MODEL", promotionModel);

                break;

            case 5:
                intent = new Intent(context, NMainActivity.class);
                intent.putExtra("action_type", 5);

                break;

            case 6:
                intent = new Intent(context, NMainActivity.class);
                intent.putExtra("action_type", 6);

                break;

            case 7:
                intent = new Intent(context, NMainActivity.class);
                intent.putExtra("action_type", 7);

                break;

            case 8:
                intent = new Intent(context, NMainActivity.class);
                intent.putExtra("action_type", 8);

                break;

            case 3:
            case 4:
            default:
                intent = new Intent(context, NMainActivity.class);

                break;
        }

        // Looks at the top activity of the first running task reported by ActivityManager. When
        // that activity belongs to this app, the extras are sent as a Push_Action broadcast
        // instead of a notification.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(Integer.MAX_VALUE);
        ComponentName componentInfo = taskInfo.get(0).topActivity;
        if (componentInfo.getPackageName().equalsIgnoreCase(context.getPackageName())) {
            Intent wantedActivity = new Intent("com.sellania.vietteldiscovery.Push_Action");
            // putExtras(Intent) copies only the extras. The broadcast therefore carries
            // action_type and any push_url or promotion model, but not the NMainActivity target.
            wantedActivity.putExtras(intent);
            Log.e(TAG, "=========> send broadcast");
            sendBroadcast(wantedActivity);
        } else if (isSendNotification) {
            Log.e(TAG, "=========> send notification");
            sendNotification(context, model.getTitle(), model.getDescription(), intent);
        } else {
            Log.e(TAG, "=========> show push notification");
            showPushNotification(context, model, intent, type);
        }
    }

    /**
     * Posts a standard notification whose tap fires the given intent. The number stored under
     * notificationNumber in the Activity preferences is both the PendingIntent request code and
     * the notification id. Each call therefore gets its own notification, and FLAG_UPDATE_CURRENT
     * does not overwrite an earlier notification's extras. For example, a stored 5 posts id 5 and
     * saves 6.
     */
    private void sendNotification(Context context, String title, String body, Intent intent) {
        intent.putExtra("KEY_PUSH_NOTIFICATION_VIETTEL_DISCOVERY", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        SharedPreferences myPrefs = getSharedPreferences("Activity", Context.MODE_PRIVATE);
        int notificationID = myPrefs.getInt("notificationNumber", 0);
        PendingIntent pendingIntent;
        // Intents that carry a model use a different PendingIntent. On API 26 and later a
        // TaskStackBuilder adds NFirstUserActivity's declared parents beneath the intent; earlier
        // versions fire the implicit broadcast. Intents without a model, such as those from
        // genNotifcation, open their activity directly.
        if (intent.getSerializableExtra("pending_notification") != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                final TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                stackBuilder.addParentStack(NFirstUserActivity.class);
                // Adds the Intent to the top of the stack.
                stackBuilder.addNextIntent(intent);
                // Gets a PendingIntent containing the entire back stack.
                pendingIntent = stackBuilder.getPendingIntent(notificationID,
                        PendingIntent.FLAG_UPDATE_CURRENT
                                | PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getBroadcast(context, notificationID, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                                | PendingIntent.FLAG_IMMUTABLE);
            }
        } else {
            pendingIntent = PendingIntent.getActivity(context, notificationID, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                            | PendingIntent.FLAG_IMMUTABLE);
        }

        final NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // On API 26 and later a channel from NotificationChannelHelper is registered on every
        // call, with badges off and public lock screen visibility. Registering the same channel id
        // again does not create a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = com.milatro.widget.common.notification.NotificationChannelHelper.createMediaPlaybackChannel();
            com.milatro.widget.common.notification.NotificationChannelHelper.setMediaPlaybackDescription(channel);
            channel.setShowBadge(false);
            CallkitNotificationHelper.setPublicLockscreenVisibility(channel);
            notificationManager.createNotificationChannel(channel);
        }
        // Auto-cancel removes the notification once it is tapped. The content text is the body
        // argument, which can be null for models whose parser left it unset.
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context, "NOTIFICATION_CHANNEL_ID")
                        .setSmallIcon(R.drawable.ic_myviettel_default)
                        .setContentTitle(title)
                        .setContentText(body)
                        .setAutoCancel(true).setSound(alarmSound).setLights(Color.GREEN, 1500, 1000)
                        .setContentIntent(pendingIntent);
        // The wake lock uses ACQUIRE_CAUSES_WAKEUP to turn the screen on and ON_AFTER_RELEASE to
        // keep it on briefly after release. Releasing it at once still lights the screen for the
        // new notification.
        acquireWakeLock(context);
        releaseWakeLock();

        mNotificationManager.notify(notificationID, mBuilder.build());
        // Incrementing notificationID
        notificationID++;

        // The counter is saved with commit, which writes synchronously, so the next call reads the
        // new value. After Integer.MAX_VALUE it wraps to a negative id.
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("notificationNumber", notificationID);
        editor.commit();
    }

    /**
     * Same as sendNotification except for the weather small icon and the request code. Both
     * activity-based PendingIntents use 0 instead of the counter, so each matches any earlier one
     * with an equal intent, and FLAG_UPDATE_CURRENT swaps in the newest extras. The notification
     * ids still advance with the counter.
     */
    private void sendNotificationNewItem(Context context, String title, String body, Intent intent) {
        intent.putExtra("KEY_PUSH_NOTIFICATION_VIETTEL_DISCOVERY", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        SharedPreferences myPrefs = getSharedPreferences("Activity", Context.MODE_PRIVATE);
        int notificationID = myPrefs.getInt("notificationNumber", 0);
        PendingIntent pendingIntent;
        if (intent.getSerializableExtra("pending_notification") != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                final TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                stackBuilder.addParentStack(NFirstUserActivity.class);
                // Adds the Intent to the top of the stack.
                stackBuilder.addNextIntent(intent);
                // Gets a PendingIntent containing the entire back stack.
                pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT
                        | PendingIntent.FLAG_IMMUTABLE);
            } else {
                // Below API 26 this path still uses the counter as request code, so earlier
                // broadcast intents keep their own extras.
                pendingIntent = PendingIntent.getBroadcast(context, notificationID, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                                | PendingIntent.FLAG_IMMUTABLE);
            }
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                            | PendingIntent.FLAG_IMMUTABLE);
        }
        final NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = com.milatro.widget.common.notification.NotificationChannelHelper.createMediaPlaybackChannel();
            com.milatro.widget.common.notification.NotificationChannelHelper.setMediaPlaybackDescription(channel);
            channel.setShowBadge(false);
            CallkitNotificationHelper.setPublicLockscreenVisibility(channel);
            notificationManager.createNotificationChannel(channel);
        }
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context, "NOTIFICATION_CHANNEL_ID")
                        .setSmallIcon(R.drawable.ic_weather)
                        .setContentTitle(title)
                        .setContentText(body)
                        .setAutoCancel(true).setSound(alarmSound).setLights(Color.GREEN, 1500, 1000)
                        .setContentIntent(pendingIntent);
        Log.e("---", "Dev2" + pendingIntent);
        acquireWakeLock(context);
        releaseWakeLock();

        mNotificationManager.notify(notificationID, mBuilder.build());
        // Incrementing notificationID
        notificationID++;

        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("notificationNumber", notificationID);
        editor.commit();
    }

    /**
     * Builds a notification on the custom local_notification layout; genNotifcation calls it when
     * isSendNotification is false. It posts id 12069 every time, so each call replaces the
     * previous notification. The PendingIntent request code is the current time truncated to int,
     * which keeps intents from successive calls apart.
     */
    private void showPushNotification(Context context, CategoryModel model, Intent intent, int type) {
        NotificationManager mNotificationManager;
        NotificationCompat.Builder mBuilder;

        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(context);

        RemoteViews remoteView;
        remoteView = new RemoteViews(context.getPackageName(), R.layout.local_notification);

        String title = model.getTitle();
        // The app name replaces a null or empty title only in the artist field; the title field
        // and the content title use the raw model title.
        if ("".equals(title) || title == null) {
            title = context.getString(com.jalrolix.vtads.R.string.app_name);
        }

        remoteView.setTextViewText(androidx.media.R.id.title, model.getTitle());
        remoteView.setTextViewText(R.id.artist, title);
        mBuilder.setContentTitle(model.getTitle());

        remoteView.setImageViewResource(R.id.cover, R.drawable.ic_myviettel_default);
        remoteView.setTextColor(androidx.media.R.id.title, Color.WHITE);
        remoteView.setTextColor(R.id.artist, Color.WHITE);

        intent.putExtra("KEY_PUSH_NOTIFICATION_VIETTEL_DISCOVERY", true);
        // The model type is sent as KEY_DATA_PUSH_VIETTEL_DISCOVERY, next to the push marker that
        // sendNotification also sets.
        intent.putExtra("KEY_DATA_PUSH_VIETTEL_DISCOVERY", model.getType());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        PendingIntent pIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT
                | PendingIntent.FLAG_IMMUTABLE);

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        mBuilder.setSound(soundUri);
        mBuilder.setAutoCancel(true);
        mBuilder.setWhen(System.currentTimeMillis());
        mBuilder.setContentIntent(pIntent);
        mBuilder.setContent(remoteView);

        mBuilder.setLights(Color.BLUE, 1500, 1000);
        mBuilder.setSmallIcon(R.drawable.ic_myviettel_default);
        acquireWakeLock(context);
        releaseWakeLock();

        mNotificationManager.notify(12069, mBuilder.build());
    }
    //endregion

    public void acquireWakeLock(Context context) {
        // Releases any lock still held before replacing it, so repeated calls do not stack held
        // locks. The new lock has no timeout and stays held until releaseWakeLock.
        if (wakeLock != null) wakeLock.release();
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "MyCarrier:WakeLockCarrierDiscovery");
        wakeLock.acquire();
    }

    public void releaseWakeLock() {
        // Set to null afterwards, so a second call or a later acquireWakeLock finds no lock to
        // release.
        if (wakeLock != null) wakeLock.release();
        wakeLock = null;
    }

    /**
     * Saves each non-empty refreshed FCM token under registration_id through SharedPref, replacing
     * the previous one. An empty token leaves the stored value unchanged.
     */
    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);
        SharedPref sharedPref = new SharedPref(getApplicationContext());
        if (!TextUtils.isEmpty(s)) sharedPref.putString("registration_id", s);
    }

    /**
     * Handles intents that hold a model under pending_notification, matching the broadcast
     * PendingIntents sendNotification builds below API 26. It forwards them to processNotification
     * through handleBroadcastNotification.
     */
    public static class NotificationBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Serializable data = intent.getSerializableExtra("pending_notification");
            // Anything other than one of the twelve known model types, null included, is dropped
            // without starting an activity.
            if (!isNotificationModel(data)) {
                return;
            }
            // msisdn comes from the broadcast's own extras, not from the service field.
            FirebaseService.handleBroadcastNotification(context, data, intent.getStringExtra("msisdn"));
        }
    }

}
