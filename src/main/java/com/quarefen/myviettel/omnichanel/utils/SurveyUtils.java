/*
 * Shows an in-app survey from the survey SDK when a user action matches an enabled survey feature
 * in the cached settings, and opens survey links in a web view. The runner methods all follow the
 * same path: find the current activity, require a saved user with a token, and parse the settings
 * JSON stored in SharedPref. Each then picks the feature with getSurvey, strips the phone prefix,
 * builds SurveyAtt entries with runtime values in place of the configured defaults, makes sure the
 * base URL ends in "/", and calls UtilsSurvey.createSurvey. The delayed entry points post this
 * work on a Handler 1000 ms later, while the push-notification path asks the server through
 * NetWorkController and opens the returned link in WebviewActivity. The static phoneContact field
 * is shared state written by two of the runners.
 */
package com.quarefen.myviettel.omnichanel.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.xhhbh.activity.WebviewActivity;
import com.quarefen.myviettel.notification.dialog.LogClickPush;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.raldania.surveysdk.Utils.UtilsSurvey;
import com.raldania.surveysdk.inter.onClick;
import com.raldania.surveysdk.model.SurveyAtt;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.CheckSurveyModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.CheckSurveyResult;
import com.sellania.myviettelV2.model.ConfigSurveySDK;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.SurveyAttConfig;
import com.sellania.myviettelV2.model.SurveyFeature;
import com.sellania.myviettelV2.model.TypeAction;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.vietteldiscovery.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import strings.StringTable;

import retrofit2.Call;
import retrofit2.Response;

public class SurveyUtils {
    /**
     * Milliseconds that checkProcessSurveyV2, checkProcessSurveyWithAcc and
     * checkProcessSurveyV1(String) wait before running, so the activity lookup inside them happens
     * after this pause rather than at call time.
     */
    private static final long DELAY_AFTER_ACTIVITY_FINISH = 1000L;
    public static final String loginActionType = "dang-nhap";
    private static final String MYVIETTEL_SURVEY_VOUCHER_CUST_RANK = "MYVIETTEL_SURVEY_VOUCHER_CUST_RANK";
    private static final String TELECOM_SERVICE_MYVIETTEL_ACC = "TELECOM_SERVICE_MYVIETTEL_ACC";
    private static final String CAMPAIGN_CONTACT_NUMBER = null;
    private static final String SURVEY_PHONE_NUMBER = "PHONE_NUMBER";
    private static final String WEB_APP_BUSSINESS_NAME = "WEB_APP_BUSSINESS_NAME";
    private static final String MYVIETTEL_TRANSACTION_PARTNER_ID = "MYVIETTEL_TRANSACTION_PARTNER_ID";
    private static final String MYVIETTEL_SURVEY_VOUCHER_ID_PARTNER = "MYVIETTEL_SURVEY_VOUCHER_ID_PARTNER";
    private static final String MYVIETTEL_SURVEY_VOUCHER_REAL_VALUE = "MYVIETTEL_SURVEY_VOUCHER_REAL_VALUE";
    private static final String MYVIETTEL_SURVEY_VOUCHER_POINT_EXCHANGED = "MYVIETTEL_SURVEY_VOUCHER_POINT_EXCHANGED";
    private static final String MYVIETTEL_SURVEY_VOUCHER_VOUCHER_NAME = "MYVIETTEL_SURVEY_VOUCHER_VOUCHER_NAME";
    private static final String MYVIETTEL_SURVEY_VOUCHER_VOUCHER_ID = "MYVIETTEL_SURVEY_VOUCHER_VOUCHER_ID";
    private static final String MYVIETTEL_SURVEY_VOUCHER_FIELD = "MYVIETTEL_SURVEY_VOUCHER_FIELD";

    /**
     * The Attr constants are attribute names compared with each configured entry's getSurveyAtt().
     * On a match, the caller's runtime value replaces that entry's configured default value in the
     * SurveyAtt sent to the SDK.
     */
    public static final String realValueAttr = MYVIETTEL_SURVEY_VOUCHER_REAL_VALUE;
    public static final String transactionPartnerIdAttr = MYVIETTEL_TRANSACTION_PARTNER_ID;
    public static final String pointExchangedAttr = MYVIETTEL_SURVEY_VOUCHER_POINT_EXCHANGED;
    public static final String fieldAttr = MYVIETTEL_SURVEY_VOUCHER_FIELD;
    public static final String featureAttr = null;
    /**
     * Shared across calls: runCheckProcessSurveyV1 and runCheckProcessSurveyWithAcc overwrite it
     * on every run, so it holds the contact number of the most recent run.
     * checkProcessSurveyV1(String, Activity) declares a local of the same name and leaves this
     * field untouched.
     */
    private static String phoneContact = "";
    public static final String voucherNameAttr = MYVIETTEL_SURVEY_VOUCHER_VOUCHER_NAME;
    public static final String custRankAttr = MYVIETTEL_SURVEY_VOUCHER_CUST_RANK;
    public static final String voucherIdPartnerAttr = MYVIETTEL_SURVEY_VOUCHER_ID_PARTNER;
    public static final String voucherIdAttr = MYVIETTEL_SURVEY_VOUCHER_VOUCHER_ID;
    public static final String contractPhoneAttr = null;

    /**
     * All three telecom-service names are the same string, so each runner matches the same
     * configured attribute and fills it with the user's telecom service id.
     */
    public static final String telecomServiceAttrV1 = TELECOM_SERVICE_MYVIETTEL_ACC;
    public static final String telecomServiceAttrLegacy = TELECOM_SERVICE_MYVIETTEL_ACC;
    public static final String telecomServiceAcc = TELECOM_SERVICE_MYVIETTEL_ACC;
    /**
     * Both names hold the same literal, so the V1 and Acc runners fill the same configured
     * attribute with the contact number.
     */
    public static final String campaignContactAttr = "CAMPAIGN_CONTACT_NUMBER";
    public static final String campaignContactAttrAcc = "CAMPAIGN_CONTACT_NUMBER";
    public static final String webAppBusinessNameAttr = WEB_APP_BUSSINESS_NAME;
    public static final String msisdnAttr = null;
    public static boolean isPaymentOnline = false;
    public static boolean typeStarNew = false;

    public static final String primaryPhonePrefix = null;
    /**
     * Prefixes stripped from the user's phone number. A leading "0" is tested first, and "84" only
     * when there is no "0": "0912345678" becomes "912345678" and "84912345678" also becomes
     * "912345678".
     */
    public static final String prefixZero = "0";
    public static final String prefixLegacy = null;
    public static final String prefixZeroAcc = "0";
    public static final String countryPrefix84V1 = "84";
    public static final String countryPrefix84V2 = "84";
    public static final String countryPrefix84V3 = "84";
    public static final String secondaryPhonePrefix = null;
    /**
     * Every setting key holds the same string, so all runners read the same SharedPref entry of
     * cached settings JSON.
     */
    public static final String settingKeyV1 = "GetSettingV3Result";
    public static final String settingKeyV2 = "GetSettingV3Result";
    public static final String settingKeyAcc = "GetSettingV3Result";
    public static final String settingKeyLegacy = "GetSettingV3Result";
    public static final String surveyNameDefault = null;
    /**
     * Used as the fixed survey name by runCheckProcessSurveyV1, in place of the name configured on
     * the feature.
     */
    public static final String appDisplayName = "ExampleApp";
    /**
     * Suffix appended to the SDK base URL when it is missing; a base of "host/api" becomes
     * "host/api/", and one already ending in "/" is left as is.
     */
    public static final String baseUrlSuffixV1 = "/";
    public static final String baseUrlSuffixV2 = null;
    public static final String baseUrlSuffixAcc = "/";
    public static final String baseUrlSuffixNoArgs = "/";

    static {
        // A static initializer runs once when the class is initialized, so this call precedes
        // every StringTable.get lookup made by the methods below.
        StringTable.init(SurveyUtils.class, 45713, 45724);
    }

    /**
     * Runs at once, with no delay. The parameters shift roles: featureName is passed as the
     * lineType used to look up the business name, and voucherName as the feature attribute value.
     */
    public static void processSurveyWithAcc(final String actionType, final String featureName, final String voucherName) {
        runCheckProcessSurveyWithAcc(actionType, featureName, voucherName);
    }

    /**
     * Immediate counterpart of checkProcessSurveyV1(String), which posts the same runner after the
     * delay.
     */
    public static void processSurveyV1(final String actionUrl) {
        runCheckProcessSurveyV1(actionUrl);
    }

    /**
     * Server-driven path. Unlike the other entry points it has no try/catch and no token check: it
     * loads the saved user, shows a progress dialog and asks the server whether a survey applies
     * to the given feature.
     */
    public static void checkProcessSurveyPushNotification(final String feature, Activity activity) {
        UserModel userModel = UserModel.loadData(activity);
        DialogUtils.showProgressDialog(activity);
        NetWorkController.checkProcessSurvey(userModel.getToken(), feature, new CommonCallback<CheckSurveyResult>(activity) {
            @Override
            public void onViettelFailure(Call<CheckSurveyResult> call) {
                // The progress dialog is dismissed on both outcomes, so it never stays on screen
                // after the request ends.
                DialogUtils.dismissProgressDialog();
                super.onViettelFailure(call);
            }

            @Override
            public void onViettelSuccess(Call<CheckSurveyResult> call, Response<CheckSurveyResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // With a null body nothing more happens, and the dialog is already gone.
                if (response.body() != null) {
                    CheckSurveyModel model = response.body().getSurveyModel();
                    // A survey model and error code 0 are both required; any other combination
                    // shows the server's message as a toast.
                    if (model != null && response.body().getErrorCode() == 0) {
                        showDialogSurvey(model, activity);
                    } else {
                        Toast.showToast(activity, response.body().getMessage());
                    }
                }
            }
        });
    }

    /**
     * Immediate variant that accepts an explicit activity. It runs the same pipeline as the
     * delayed runners, but passes true as the SDK flag where they pass false, and passes the
     * progress_bar layout where they pass the view id.
     */
    public static void checkProcessSurveyV1(final String actionUrl, Activity activity) {

        String baseUrlSuffix = baseUrlSuffixNoArgs;
        String countryPrefix = countryPrefix84V1;
        String prefix = prefixZero;

        try {
            // A null argument falls back to the activity held by ApplicationController.
            Activity targetActivity = activity != null ? activity : ApplicationController.getInstance().getmActivity();
            // A finishing activity cannot host the survey dialog, so the attempt ends here.
            if (targetActivity == null || targetActivity.isFinishing()) {
                return;
            }

            UserModel userModel = UserModel.loadData(activity);
            // Only a logged-in user with a non-empty token gets a survey.
            if (userModel == null || StringUtils.isNullOrEmpty(userModel.getToken())) {
                return;
            }
            SharedPref preference = new SharedPref(targetActivity);
            // If the settings were never stored or cannot be read, the calls on the parsed objects
            // below throw, and the catch at the end stops the attempt with no survey and no
            // message.
            GetSettingV3Result getSetting = GsonUtils.getFromJson(preference.getString(settingKeyV1, ""), GetSettingV3Result.class);
            // The SDK config is itself a JSON string nested inside the settings, so it takes a
            // second parse.
            ConfigSurveySDK config = GsonUtils.getFromJson(getSetting.getData().getConfigSurveySdk(), ConfigSurveySDK.class);
            // Null when no enabled feature matches actionUrl, in which case nothing is shown.
            SurveyFeature survey = getSurvey(actionUrl, getSetting);
            if (survey == null) {
                return;
            }
            //create survey
            String headerImageUrl = survey.startSurvey != null ? survey.startSurvey.getImageUrl() : "";
            // Each image URL falls back to an empty string when its start or finish block is
            // absent.
            String finishImageUrl = survey.finishSurvey != null ? survey.finishSurvey.getImageUrl() : "";
            // This variant passes surveyNameDefault, which is null, as the survey name.
            String surveyName = surveyNameDefault;
            String channelSurvey = config.getChannelSurvey();
            // A non-empty survey type takes the place of the business id; otherwise the feature's
            // business id is used.
            String businessId = !StringUtils.isNullOrEmpty(survey.getSurveyType()) ? survey.getSurveyType() : survey.getBusinessId();
            ArrayList<SurveyAttConfig> listSurveyAttConfigs = survey.getListSurveyAtt();
            // This test is only for null, so an empty survey type still gives rating type 1, even
            // though businessId above falls back to the business id in that case.
            int ratingType = survey.getSurveyType() != null ? 1 : 2;

            String mdsinhGoc = "";
            if (!StringUtils.isNullOrEmpty(userModel.getToken())) {
                mdsinhGoc = userModel.getPhoneNumber();
                // replaceFirst takes a regular expression, but "0" and "84" hold no special
                // characters, so only the literal leading prefix is removed.
                if (mdsinhGoc.startsWith(prefix)) {
                    mdsinhGoc = mdsinhGoc.replaceFirst(prefix, "");
                } else if (mdsinhGoc.startsWith(countryPrefix)) {
                    mdsinhGoc = mdsinhGoc.replaceFirst(countryPrefix, "");
                }
            }
            // This local shadows the static field, so this variant leaves the shared value
            // unchanged.
            String phoneContact;
            if (userModel.isCoDinhAccountReal()) {
                phoneContact = userModel.getContractPhone();
            } else {
                phoneContact = userModel.getPhoneNumber();
            }

            ArrayList<SurveyAtt> surveyAtts = new ArrayList<>();
            // Produces one SurveyAtt per configured entry, in the same order. The first matching
            // name decides the value, and an entry with no match keeps its configured value.
            for (SurveyAttConfig attConfig : listSurveyAttConfigs) {
                // For the telecom-service attribute, the user is loaded again from the target
                // activity to read the service id.
                surveyAtts.add(
                        attConfig.getSurveyAtt().equals(telecomServiceAttrV1)
                                ? new SurveyAtt(mdsinhGoc, attConfig.getSurveyAtt(), UserModel.loadData(targetActivity).getTelecom_service_id())
                                : attConfig.getSurveyAtt().equals(msisdnAttr)
                                ? new SurveyAtt(mdsinhGoc, attConfig.getSurveyAtt(), phoneContact)
                                : new SurveyAtt(mdsinhGoc, attConfig.getSurveyAtt(), attConfig.getSurveyAttValue())
                );
            }
            loginActionType.equals(actionUrl);
            // Makes sure the base URL ends in "/" before it goes to the SDK; see the suffix
            // constants above for an example.
            if (!config.getBaseURL().endsWith(baseUrlSuffix)) {
                config.setBaseURL(config.getBaseURL() + baseUrlSuffix);
            }
            //show survey
            UtilsSurvey.createSurvey(
                    (AppCompatActivity) targetActivity,
                    targetActivity.getString(R.string.he_thong_dang_Ban_quy_khach_vui_long_thao_tac_lai),
                    targetActivity.getString(com.sellania.myviettel.R.string.sv_app_name),
                    ContextCompat.getColor(targetActivity, com.sellania.myviettel.R.color.color_ee0033),
                    com.sellania.myviettel.R.layout.n_dialog_progress,
                    com.sellania.myviettel.R.layout.progress_bar,
                    headerImageUrl,
                    finishImageUrl,
                    config.getBaseURL(),
                    mdsinhGoc,
                    surveyName,
                    channelSurvey,
                    businessId,
                    true,
                    surveyAtts,
                    ratingType,
                    new onClick() {
                        @Override
                        public void onClose(Dialog dialog) {
                        }

                        @Override
                        public void onDone() {

                        }

                        @Override
                        public void onConfim() {
                        }
                    });
        } catch (Exception e) {
        }
    }

    /**
     * Voucher-flow variant. The caller's transaction and voucher details fill the matching survey
     * attributes; the work runs after DELAY_AFTER_ACTIVITY_FINISH on the activity current at that
     * time.
     */
    public static void checkProcessSurveyV2(final String actionUrl, String transactionPartnerId, String realValue, String custRank,
                                            String voucherIdPartner, String voucherName, String voucherId, String pointExchanged,
                                            String field) {

        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one; the body then runs on that thread.
        new Handler().postDelayed(() -> {

            String baseUrlSuffix = baseUrlSuffixV1;
            String countryPrefix = countryPrefix84V3;
            String prefix = prefixZero;

            try {
                // The activity is taken when the delayed task runs, not when this method was
                // called.
                FragmentActivity activity = ApplicationController.getInstance().getmActivity();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                UserModel userModel = UserModel.loadData(activity);
                if (userModel == null || StringUtils.isNullOrEmpty(userModel.getToken())) {
                    return;
                }
                SharedPref preference = new SharedPref(activity);
                GetSettingV3Result getSetting = GsonUtils.getFromJson(preference.getString(settingKeyV2, ""), GetSettingV3Result.class);
                ConfigSurveySDK config = GsonUtils.getFromJson(getSetting.getData().getConfigSurveySdk(), ConfigSurveySDK.class);
                SurveyFeature survey = getSurvey(actionUrl, getSetting);
                if (survey == null) {
                    return;
                }
                //create survey
                String headerImageUrl = survey.startSurvey != null ? survey.startSurvey.getImageUrl() : "";
                String finishImageUrl = survey.finishSurvey != null ? survey.finishSurvey.getImageUrl() : "";
                // Here the survey name comes from the feature itself.
                String surveyName = survey.getSurveyName();
                String channelSurvey = config.getChannelSurvey();
                String businessId = !StringUtils.isNullOrEmpty(survey.getSurveyType()) ? survey.getSurveyType() : survey.getBusinessId();
                ArrayList<SurveyAttConfig> listSurveyAttConfigs = survey.getListSurveyAtt();
                int ratingType = survey.getSurveyType() != null ? 1 : 2;

                String mdsinhGoc = "";
                // Stays empty when the token check above fails; only set inside it.
                String contractPhone = "";
                if (!StringUtils.isNullOrEmpty(userModel.getToken())) {
                    mdsinhGoc = userModel.getPhoneNumber();
                    if (mdsinhGoc.startsWith(prefix)) {
                        mdsinhGoc = mdsinhGoc.replaceFirst(prefix, "");
                    } else if (mdsinhGoc.startsWith(countryPrefix)) {
                        mdsinhGoc = mdsinhGoc.replaceFirst(countryPrefix, "");
                    }
                    // In this variant a real fixed-line account sends the phone number and any
                    // other account sends the contract phone, the opposite of the choice made for
                    // phoneContact in the other runners.
                    if (userModel.isCoDinhAccountReal()) {
                        contractPhone = userModel.getPhoneNumber();
                    } else {
                        contractPhone = userModel.getContractPhone();
                    }
                }

                ArrayList<SurveyAtt> surveyAtts = new ArrayList<>();
                for (SurveyAttConfig attConfig : listSurveyAttConfigs) {
                    // Each voucher attribute name maps to the argument of the same meaning; for
                    // example, an entry named MYVIETTEL_SURVEY_VOUCHER_VOUCHER_NAME is sent with
                    // the voucherName argument, and unknown names keep their configured value.
                    surveyAtts.add(
                            attConfig.getSurveyAtt().equals(realValueAttr)
                                    ? new SurveyAtt(mdsinhGoc, attConfig.getSurveyAtt(), realValue)

                                    : attConfig.getSurveyAtt().equals(transactionPartnerIdAttr)
                                    ? new SurveyAtt(mdsinhGoc, attConfig.getSurveyAtt(), transactionPartnerId)

                                    : attConfig.getSurveyAtt().equals(custRankAttr)
                                    ? new SurveyAtt(mdsinhGoc, attConfig.getSurveyAtt(), custRank)

                                    : attConfig.getSurveyAtt().equals(voucherIdPartnerAttr)
                                    ? new SurveyAtt(mdsinhGoc, attConfig.getSurveyAtt(), voucherIdPartner)

                                    : attConfig.getSurveyAtt().equals(voucherNameAttr)
                                    ? new SurveyAtt(mdsinhGoc, attConfig.getSurveyAtt(), voucherName)

                                    : attConfig.getSurveyAtt().equals(voucherIdAttr)
                                    ? new SurveyAtt(mdsinhGoc, attConfig.getSurveyAtt(), voucherId)

                                    : attConfig.getSurveyAtt().equals(pointExchangedAttr)
                                    ? new SurveyAtt(mdsinhGoc, attConfig.getSurveyAtt(), pointExchanged)

                                    : attConfig.getSurveyAtt().equals(fieldAttr)
                                    ? new SurveyAtt(mdsinhGoc, attConfig.getSurveyAtt(), field)
                                    : attConfig.getSurveyAtt().equals(contractPhoneAttr)
                                    ? new SurveyAtt(mdsinhGoc, attConfig.getSurveyAtt(), contractPhone)
                                    : new SurveyAtt(mdsinhGoc, attConfig.getSurveyAtt(), attConfig.getSurveyAttValue())
                    );
                }
                if (!config.getBaseURL().endsWith(baseUrlSuffix)) {
                    config.setBaseURL(config.getBaseURL() + baseUrlSuffix);
                }
                //show survey
                UtilsSurvey.createSurvey(
                        (AppCompatActivity) activity,
                        activity.getString(R.string.he_thong_dang_Ban_quy_khach_vui_long_thao_tac_lai),
                        activity.getString(com.sellania.myviettel.R.string.sv_app_name),
                        ContextCompat.getColor(activity, com.sellania.myviettel.R.color.color_ee0033),
                        com.sellania.myviettel.R.layout.n_dialog_progress,
                        com.sellania.myviettel.R.id.progress_bar,
                        headerImageUrl,
                        finishImageUrl,
                        config.getBaseURL(),
                        mdsinhGoc,
                        surveyName,
                        channelSurvey,
                        businessId,
                        false,
                        surveyAtts,
                        ratingType,
                        new onClick() {
                            // The SDK callbacks do nothing here, so closing, finishing or
                            // confirming the survey triggers no further work in this class.
                            @Override
                            public void onClose(Dialog dialog) {
                            }

                            @Override
                            public void onDone() {

                            }

                            @Override
                            public void onConfim() {
                            }
                        });
            } catch (Exception e) {
            }
        }, DELAY_AFTER_ACTIVITY_FINISH);

    }

    /**
     * Delayed entry point for runCheckProcessSurveyWithAcc; the arguments pass through in the same
     * roles.
     */
    public static void checkProcessSurveyWithAcc(final String actionUrl, final String lineType, final String feature) {
        new Handler().postDelayed(() -> runCheckProcessSurveyWithAcc(actionUrl, lineType, feature), DELAY_AFTER_ACTIVITY_FINISH);
    }

    /**
     * Delayed entry point for runCheckProcessSurveyV1.
     */
    public static void checkProcessSurveyV1(final String actionUrl) {
        new Handler().postDelayed(() -> runCheckProcessSurveyV1(actionUrl), DELAY_AFTER_ACTIVITY_FINISH);
    }

    public static void checkProcessSurvey(final String feature, Activity activity) {

    }

    /**
     * Finds the survey feature for an action. The feature list is parsed from the JSON string in
     * the settings, and the first entry whose feature equals actionUrl and whose enable flag
     * equals the table string is returned.
     */
    public static SurveyFeature getSurvey(String actionUrl, GetSettingV3Result getSetting) {
        try {
            // The TypeToken keeps the generic ArrayList<SurveyFeature> type at runtime so Gson can
            // build typed elements.
            Type list = new TypeToken<ArrayList<SurveyFeature>>() {
            }.getType();
            // The raw (List) cast converts the helper's return type to List<SurveyFeature>; the
            // elements are already SurveyFeature from the type token.
            List<SurveyFeature> featureList = (List<SurveyFeature>) (List) GsonUtils.getFromJson(getSetting.getData().getSurveyFeatureApp(), list);
            for (SurveyFeature item : featureList) {
                // The first match wins, so a later duplicate feature entry is never returned.
                if (item.getFeature().equals(actionUrl) && item.getEnable().equals(StringTable.get(14825))) {
                    return item;
                }
            }
        } catch (JsonSyntaxException e) {
        }
        // Null for no match or malformed JSON. Other exceptions, such as those from missing
        // settings, propagate to the caller's catch block.
        return null;
    }

    /**
     * Create SurveyAtt list
     */
    private static ArrayList<SurveyAtt> getSurveyAtts(String gmgoc, SurveyFeature survey) {
        // Builds the fixed attribute pair from the string table. A non-empty survey name gives one
        // entry; an empty name with a non-empty business id gives two, the first holding the
        // survey name as read. An empty name and an empty business id give an empty list.
        ArrayList<SurveyAtt> att = new ArrayList<>();
        boolean noSurveyName = StringUtils.isNullOrEmpty(survey.getSurveyName());
        String attValue = StringTable.get(14826);
        String attName = StringTable.get(14827);
        if (!noSurveyName) {
            att.add(new SurveyAtt(gmgoc, attName, attValue));
        } else if (!StringUtils.isNullOrEmpty(survey.getBusinessId())) {
            att.add(new SurveyAtt(gmgoc, StringTable.get(14828), survey.getSurveyName()));
            att.add(new SurveyAtt(gmgoc, attName, attValue));
        }
        return att;
    }

    /**
     * Legacy runner. It uses appDisplayName as the survey name and fills the telecom-service and
     * campaign-contact attributes. Every failure, from a missing activity to a parse error, ends
     * silently in the catch.
     */
    private static void runCheckProcessSurveyV1(final String actionUrl) {

        //Business setup data
        String baseUrlSuffix = baseUrlSuffixV1;
        String countryPrefix = countryPrefix84V2;
        String prefix = prefixZero;

        try {
            FragmentActivity activity = ApplicationController.getInstance().getmActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            UserModel userModel = UserModel.loadData(activity);
            if (userModel == null || StringUtils.isNullOrEmpty(userModel.getToken())) {
                return;
            }
            SharedPref preference = new SharedPref(activity);
            GetSettingV3Result getSetting = GsonUtils.getFromJson(preference.getString(settingKeyLegacy, ""), GetSettingV3Result.class);
            ConfigSurveySDK config = GsonUtils.getFromJson(getSetting.getData().getConfigSurveySdk(), ConfigSurveySDK.class);
            SurveyFeature survey = getSurvey(actionUrl, getSetting);
            if (survey == null) {
                return;
            }
            //create survey
            String headerImageUrl = survey.startSurvey != null ? survey.startSurvey.getImageUrl() : "";
            String finishImageUrl = survey.finishSurvey != null ? survey.finishSurvey.getImageUrl() : "";
            String surveyName = appDisplayName;
            String channelSurvey = config.getChannelSurvey();
            String businessId = !StringUtils.isNullOrEmpty(survey.getSurveyType()) ? survey.getSurveyType() : survey.getBusinessId();
            ArrayList<SurveyAttConfig> listSurveyAttConfigs = survey.getListSurveyAtt();
            int ratingType = survey.getSurveyType() != null ? 1 : 2;

            String mdsinhGoc = "";
            if (!StringUtils.isNullOrEmpty(userModel.getToken())) {
                mdsinhGoc = userModel.getPhoneNumber();
                if (mdsinhGoc.startsWith(prefix)) {
                    mdsinhGoc = mdsinhGoc.replaceFirst(prefix, "");
                } else if (mdsinhGoc.startsWith(countryPrefix)) {
                    mdsinhGoc = mdsinhGoc.replaceFirst(countryPrefix, "");
                }
            }
            // Writes the shared static field: a real fixed-line account uses the contract phone,
            // any other account uses the phone number.
            if (userModel.isCoDinhAccountReal()) {
                phoneContact = userModel.getContractPhone();
            } else {
                phoneContact = userModel.getPhoneNumber();
            }

            ArrayList<SurveyAtt> surveyAtts = new ArrayList<>();
            for (SurveyAttConfig attConfig : listSurveyAttConfigs) {
                // The telecom-service entry gets the user's service id and the campaign-contact
                // entry gets the contact number just stored; others keep their configured value.
                surveyAtts.add(
                        attConfig.getSurveyAtt().equals(telecomServiceAttrLegacy)
                                ? new SurveyAtt(mdsinhGoc, attConfig.getSurveyAtt(), UserModel.loadData(activity).getTelecom_service_id())
                                : attConfig.getSurveyAtt().equals(campaignContactAttr)
                                ? new SurveyAtt(mdsinhGoc, attConfig.getSurveyAtt(), phoneContact)
                                : new SurveyAtt(mdsinhGoc, attConfig.getSurveyAtt(), attConfig.getSurveyAttValue())
                );
            }
            if (!config.getBaseURL().endsWith(baseUrlSuffix)) {
                config.setBaseURL(config.getBaseURL() + baseUrlSuffix);
            }
            //show survey
            UtilsSurvey.createSurvey(
                    (AppCompatActivity) activity,
                    activity.getString(R.string.he_thong_dang_Ban_quy_khach_vui_long_thao_tac_lai),
                    activity.getString(com.sellania.myviettel.R.string.sv_app_name),
                    ContextCompat.getColor(activity, com.sellania.myviettel.R.color.color_ee0033),
                    com.sellania.myviettel.R.layout.n_dialog_progress,
                    com.sellania.myviettel.R.id.progress_bar,
                    headerImageUrl,
                    finishImageUrl,
                    config.getBaseURL(),
                    mdsinhGoc,
                    surveyName,
                    channelSurvey,
                    businessId,
                    false,
                    surveyAtts,
                    ratingType,
                    new onClick() {
                        @Override
                        public void onClose(Dialog dialog) {
                        }

                        @Override
                        public void onDone() {

                        }

                        @Override
                        public void onConfim() {
                        }
                    });
        } catch (Exception e) {
        }
    }

    /**
     * Runner for typed actions. Beyond the steps shared with the other runners, it looks up a
     * business name for lineType in the feature's type list and passes the feature argument
     * through. Unlike the other runners, it prints the stack trace of any exception before giving
     * up.
     */
    public static void runCheckProcessSurveyWithAcc(final String actionUrl, String lineType, final String feature) {

        //Business setup data
        String baseUrlSuffix = baseUrlSuffixAcc;
        String countryPrefix = countryPrefix84V2;
        String prefix = prefixZeroAcc;

        try {
            FragmentActivity activity = ApplicationController.getInstance().getmActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            UserModel userModel = UserModel.loadData(activity);
            if (userModel == null || StringUtils.isNullOrEmpty(userModel.getToken())) {
                return;
            }
            SharedPref preference = new SharedPref(activity);
            GetSettingV3Result getSetting = GsonUtils.getFromJson(preference.getString(settingKeyAcc, ""), GetSettingV3Result.class);
            ConfigSurveySDK config = GsonUtils.getFromJson(getSetting.getData().getConfigSurveySdk(), ConfigSurveySDK.class);
            SurveyFeature survey = getSurvey(actionUrl, getSetting);
            if (survey == null) {
                return;
            }
            //create survey
            String headerImageUrl = survey.startSurvey != null ? survey.startSurvey.getImageUrl() : "";
            String finishImageUrl = survey.finishSurvey != null ? survey.finishSurvey.getImageUrl() : "";
            String surveyName = survey.getSurveyName();
            String channelSurvey = config.getChannelSurvey();
            String businessId = !StringUtils.isNullOrEmpty(survey.getSurveyType()) ? survey.getSurveyType() : survey.getBusinessId();
            ArrayList<SurveyAttConfig> listSurveyAttConfigs = survey.getListSurveyAtt();
            int ratingType = survey.getSurveyType() != null ? 1 : 2;

            String mdsinhGoc = "";
            if (!StringUtils.isNullOrEmpty(userModel.getToken())) {
                mdsinhGoc = userModel.getPhoneNumber();
                if (mdsinhGoc.startsWith(prefix)) {
                    mdsinhGoc = mdsinhGoc.replaceFirst(prefix, "");
                } else if (mdsinhGoc.startsWith(countryPrefix)) {
                    mdsinhGoc = mdsinhGoc.replaceFirst(countryPrefix, "");
                }
            }
            // Same rule as the V1 runner, writing the same shared static field.
            if (userModel.isCoDinhAccountReal()) {
                phoneContact = userModel.getContractPhone();
            } else {
                phoneContact = userModel.getPhoneNumber();
            }

            String businessName = "";
            // Finds the first type entry equal to lineType and takes its name; with no match, or a
            // null name, businessName stays empty.
            for (TypeAction item : survey.getListType()) {
                if (item.getType().equals(lineType)) {
                    if (item.getName() != null) {
                        businessName = item.getName();
                    }
                    // The loop stops at the first matching type even when its name is null, so a
                    // later entry with the same type is never used.
                    break;
                }
            }

            ArrayList<SurveyAtt> surveyAtts = new ArrayList<>();
            for (SurveyAttConfig attConfig : listSurveyAttConfigs) {
                // The business-name attribute is replaced only when a name was found; with an
                // empty name the chain falls through and the configured value is kept.
                surveyAtts.add(
                        attConfig.getSurveyAtt().equals(telecomServiceAcc)
                                ? new SurveyAtt(mdsinhGoc, attConfig.getSurveyAtt(), UserModel.loadData(activity).getTelecom_service_id())
                                : attConfig.getSurveyAtt().equals(campaignContactAttrAcc)
                                ? new SurveyAtt(mdsinhGoc, attConfig.getSurveyAtt(), phoneContact)

                                : attConfig.getSurveyAtt().equals(featureAttr)
                                ? new SurveyAtt(mdsinhGoc, attConfig.getSurveyAtt(), feature)

                                : attConfig.getSurveyAtt().equals(webAppBusinessNameAttr) && !businessName.isEmpty()
                                ? new SurveyAtt(mdsinhGoc, attConfig.getSurveyAtt(), businessName)
                                : new SurveyAtt(mdsinhGoc, attConfig.getSurveyAtt(), attConfig.getSurveyAttValue())
                );
            }
            // Same base URL rule as the other runners: add "/" when it is missing.
            if (!config.getBaseURL().endsWith(baseUrlSuffix)) {
                config.setBaseURL(config.getBaseURL() + baseUrlSuffix);
            }


            //show survey
            UtilsSurvey.createSurvey(
                    (AppCompatActivity) activity,
                    activity.getString(R.string.he_thong_dang_Ban_quy_khach_vui_long_thao_tac_lai),
                    activity.getString(com.sellania.myviettel.R.string.sv_app_name),
                    ContextCompat.getColor(activity, com.sellania.myviettel.R.color.color_ee0033),
                    com.sellania.myviettel.R.layout.n_dialog_progress,
                    com.sellania.myviettel.R.id.progress_bar,
                    headerImageUrl,
                    finishImageUrl,
                    config.getBaseURL(),
                    mdsinhGoc,
                    surveyName,
                    channelSurvey,
                    businessId,
                    false,
                    surveyAtts,
                    ratingType,
                    new onClick() {
                        @Override
                        public void onClose(Dialog dialog) {
                        }

                        @Override
                        public void onDone() {

                        }

                        @Override
                        public void onConfim() {
                        }
                    });
        } catch (Exception e) {
            // Only this runner logs the failure; the others discard it.
            e.printStackTrace();
        }
    }

    /**
     * Opens the survey link in a web view and logs the click.
     */
    public static void showDialogSurvey(CheckSurveyModel model, Activity activity) {
        // Returns with no effect when either argument is null.
        if (activity == null || model == null) {
            return;
        }
        // The link is not checked for being empty here, unlike the String overload below.
        String url = model.getLink();
        Intent intent = new Intent(activity, WebviewActivity.class);
        intent.putExtra(StringTable.get(14829), url);
        activity.startActivity(intent);
        String surveyName = model.getSurveyName();
        String surveyTitle = model.getSurveyName();
        // Logs the click after the web view is started, passing the survey name as both name and
        // title, with an empty last field.
        LogClickPush.logClick(activity, StringTable.get(14830), surveyName, surveyTitle, "");
    }

    /**
     * Starts the web view only for a non-null, non-empty link, and logs nothing. The activity is
     * not null-checked, so callers must pass one.
     */
    public static void showDialogSurvey(String link, Activity activity) {
        if (link != null && !link.isEmpty()) {
            Intent intent = new Intent(activity, WebviewActivity.class);
            intent.putExtra(StringTable.get(14831), link);
            activity.startActivity(intent);
        }
    }

}
