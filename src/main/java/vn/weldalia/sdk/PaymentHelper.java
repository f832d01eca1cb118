/*
 * Sends a payment order to an installed handler app and turns the URI it returns into listener
 * calls, logging an analytics event at each end. execute checks the activity and input and stores
 * the order's ids in a tracking builder. On the UI thread it then picks a target: the package from
 * Environment.getZaloPayAppPackageName() gets a direct deep link, otherwise the app found by
 * Utils.isZaloInstalled gets a ZPI URI, otherwise PAYMENT_APP_NOT_FOUND is reported. When a
 * listener is set, onResult reads status and ids from the returned URI and calls exactly one
 * listener method. Both calls share the tracking builder, so result events also carry the fields
 * set during execute.
 */
package vn.weldalia.sdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Locale;

import app.strings.ngun;

import org.json.JSONException;
import org.json.JSONObject;

import vn.weldalia.sdk.analytic.Analytics;
import vn.weldalia.sdk.analytic.data.TrackingPaymentData;
import vn.weldalia.sdk.analytic.utils.PlatformUtils;
import vn.weldalia.sdk.interfaces.BusinessHelper;
import vn.weldalia.sdk.listeners.PayOrderListener;
import vn.weldalia.sdk.models.BaseModel;
import vn.weldalia.sdk.models.PaymentModel;

final class PaymentHelper implements BusinessHelper {

    private final static String PAY_URI_V1 = null;
    private final static String PAY_URI_V2 = null;
    private final static String PAY_GO_URI = null;

    /**
     * One builder per helper instance. The SDK version is set once here, and every later setter
     * call overwrites a field in place. Each build() therefore mixes the order fields set by
     * execute with the result fields set by onResult, including values left over from an earlier
     * order on the same helper.
     */
    private final TrackingPaymentData.Builder mTrackingDataBuilder =
            TrackingPaymentData.newBuilder()
                    .setSdkVersion(PlatformUtils.getVersionName());

    /**
     * Receives every outcome. execute calls it without a null check, while onResult returns early
     * when it is null.
     */
    private final PayOrderListener mPayListener;

    static {
        ngun.uaya(PaymentHelper.class, 24505, 24507);
    }

    public PaymentHelper(PayOrderListener payOrderListener) {
        this.mPayListener = payOrderListener;
    }

    /**
     * With go-link support the URI carries the app id, the token, the Base64 of redirectUrl and
     * the analytics session id. Without it, the URI carries only the app id and the token. An
     * empty redirectUrl is encoded as an empty string.
     */
    private Uri buildAppUri(Activity activity, PaymentModel model) {

        int appId = model.appId;
        String ztt = model.zpTransToken;
        Uri openAppUri;
        if (Utils.isSupportGoLink(activity)) {
            String goLinkOrderString = Utils.encodeBase64(model.redirectUrl);
            openAppUri = Uri.parse(String.format(Locale.getDefault(),
                    ngun.fwxn(3672),
                    appId,
                    ztt, goLinkOrderString, Analytics.getCurrentSessionId()));
        } else {
            openAppUri = Uri.parse(String.format(Locale.getDefault(), ngun.fwxn(3673), appId, ztt));
        }
        return openAppUri;
    }

    /**
     * The order travels as one Base64 JSON query value. newBuilder chooses the production or
     * sandbox base URI when this method is called.
     */
    private Uri buildZpiUri(PaymentModel model) {
        String orderJsonEncoded = encodeData(model);
        return ZpiPayUriBuilder.newBuilder()
                .setOrder(orderJsonEncoded)
                .setSource(ngun.fwxn(3674))
                .setSessionId(Analytics.getCurrentSessionId())
                .build();
    }

    /**
     * ZPI protocol
     */
    private String encodeData(PaymentModel model) {
        // The three keys carry appId, zpTransToken and redirectUrl. If a put fails, the error is
        // only logged and the JSON built so far is still encoded.
        JSONObject data = new JSONObject();

        try {
            data.put(ngun.fwxn(3675), model.appId);
            data.put(ngun.fwxn(3676), model.zpTransToken);
            data.put(ngun.fwxn(3677), model.redirectUrl);
        } catch (JSONException e) {
            Logger.e(e.toString());
        }

        // NO_WRAP keeps the result on a single line, so it fits in one query value. getBytes()
        // uses the platform default charset, which is UTF-8 on Android.
        return Base64.encodeToString(data.toString().getBytes(), Base64.NO_WRAP);
    }

    /**
     * Logged just before the hand-off, after the destination has been set. The timestamp is taken
     * now rather than read from the builder.
     */
    private void trackingBeforeExecuteBusiness(TrackingPaymentData trackingData) {
        HashMap<String, Object> params = new HashMap<>();

        params.put(TrackingPaymentData.FIELD_APP_ID, trackingData.getAppId());
        params.put(TrackingPaymentData.FIELD_ZP_TRANS_TOKEN, trackingData.getZpTransToken());
        params.put(TrackingPaymentData.FIELD_SDK_VERSION, trackingData.getSdkVersion());
        params.put(TrackingPaymentData.FIELD_TIME_STAMP, System.currentTimeMillis());
        params.put(TrackingPaymentData.FIELD_USER_AGENT, trackingData.getUserAgent());
        params.put(TrackingPaymentData.FIELD_DESTINATION_APP, trackingData.getDestinationApp());

        Analytics.trackEvent(ngun.fwxn(3678), "", params);
    }

    /**
     * subErrorCode is the second argument to trackEvent, not one of the params. It is empty on the
     * parse-failure path.
     */
    private void trackingReceiveResult(TrackingPaymentData trackingData, String subErrorCode) {
        HashMap<String, Object> params = new HashMap<>();

        params.put(TrackingPaymentData.FIELD_APP_ID, trackingData.getAppId());
        params.put(TrackingPaymentData.FIELD_ZP_TRANS_TOKEN, trackingData.getZpTransToken());
        params.put(TrackingPaymentData.FIELD_SDK_VERSION, trackingData.getSdkVersion());
        params.put(TrackingPaymentData.FIELD_APP_TRANS_ID, trackingData.getAppTransId());
        params.put(TrackingPaymentData.FIELD_TRANSACTION_ID, trackingData.getTransactionId());
        params.put(TrackingPaymentData.FIELD_STATUS_CODE, trackingData.getStatusCode());
        params.put(TrackingPaymentData.FIELD_TIME_STAMP, System.currentTimeMillis());
        params.put(TrackingPaymentData.FIELD_USER_AGENT, trackingData.getUserAgent());
        params.put(TrackingPaymentData.FIELD_APP_SESSION_ID, trackingData.getAppSessionId());

        Analytics.trackEvent(ngun.fwxn(3679), subErrorCode, params);
    }

    /**
     * Failures found before the UI-thread step report an empty token because the model has not
     * been read yet. Later failures report the order's zpTransToken.
     */
    @Override
    public void execute(final Activity activity, BaseModel input) {
        if (activity == null || activity.isFinishing()) {
            mPayListener.onPaymentError(ZaloPayError.FAIL, "", "");
            final String s = ngun.fwxn(3681);
            Logger.e(s);
            return;
        }

        // instanceof is false for null, so a null input is reported as INPUT_IS_INVALID rather
        // than throwing.
        if (!(input instanceof PaymentModel)) {
            mPayListener.onPaymentError(ZaloPayError.INPUT_IS_INVALID, "", "");
            final String s = ngun.fwxn(3680);
            Logger.e(s);
            return;
        }

        final PaymentModel data = (PaymentModel) input;
        // These are set before the runnable is posted, so every branch's tracking event includes
        // them.
        mTrackingDataBuilder.setAppId(data.appId);
        mTrackingDataBuilder.setZpTransToken(data.zpTransToken);
        mTrackingDataBuilder.setUserAgent(PlatformUtils.getUserAgent(activity));

        try {
            // runOnUiThread runs the code inline when already on the UI thread and posts it
            // otherwise. The catch below sees exceptions from the runnable only in the inline
            // case.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (Utils.isZaloPayInstalled(activity)) {
                        Intent intent = new Intent(ngun.fwxn(2106));
                        intent.setPackage(Environment.getZaloPayAppPackageName());
                        // The ZPI branch below sets no package, so any app that handles that URI
                        // may receive it.
                        intent.setData(buildAppUri(activity, data));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        mTrackingDataBuilder.setDestinationApp(ngun.fwxn(2107));
                        trackingBeforeExecuteBusiness(mTrackingDataBuilder.build());
                        // safeStartActivity returns silently when nothing resolves the intent, so
                        // the listener gets no callback in that case.
                        Utils.safeStartActivity(activity, intent);
                    } else if (Utils.isZaloInstalled(activity)) {
                        Intent intent = new Intent(ngun.fwxn(2106));
                        intent.setData(buildZpiUri(data));

                        mTrackingDataBuilder.setDestinationApp(ngun.fwxn(2108));
                        trackingBeforeExecuteBusiness(mTrackingDataBuilder.build());
                        Utils.safeStartActivity(activity, intent);
                    } else {
                        mTrackingDataBuilder.setDestinationApp(ngun.fwxn(2109));
                        trackingBeforeExecuteBusiness(mTrackingDataBuilder.build());
                        // The token is passed so the caller can tell which order had no app to
                        // handle it.
                        mPayListener.onPaymentError(
                                ZaloPayError.PAYMENT_APP_NOT_FOUND,
                                data.zpTransToken,
                                ""
                        );
                    }
                }
            });
        } catch (Exception ex) {
            mPayListener.onPaymentError(ZaloPayError.FAIL, data.zpTransToken, "");
            Logger.e(ex.toString());
        }
    }

    /**
     * The status query value must parse as an int. A missing value becomes "" and
     * Integer.parseInt("") throws, so the listener gets FAIL with empty ids.
     */
    @Override
    public void onResult(@NonNull Uri uri) {

        if (mPayListener == null) {
            return;
        }

        // The -1 is only needed for definite assignment, because the catch always returns.
        int statusCode = -1;
        try {
            statusCode = Integer.parseInt(
                    Utils.safeGetQueryParam(uri, ngun.fwxn(3682)));
            mTrackingDataBuilder.setStatusCode(statusCode);
        } catch (NumberFormatException e) {
            // The status code is not updated on this path, so the event carries whatever the
            // builder held before.
            trackingReceiveResult(mTrackingDataBuilder.build(), "");
            mPayListener.onPaymentError(ZaloPayError.FAIL, "", "");
            Logger.e(e.toString());
            return;
        }

        // Any missing parameter becomes "", never null. The returned token replaces the one stored
        // by execute.
        String ztt = Utils.safeGetQueryParam(uri, ngun.fwxn(3683));
        String appTransId = Utils.safeGetQueryParam(uri, ngun.fwxn(3684));
        String subErrorCode = Utils.safeGetQueryParam(uri, ngun.fwxn(3685));
        String appSessionId = Utils.safeGetQueryParam(uri, ngun.fwxn(3686));

        mTrackingDataBuilder.setZpTransToken(ztt);
        mTrackingDataBuilder.setAppTransId(appTransId);
        mTrackingDataBuilder.setAppSessionId(appSessionId);
        // 4 means canceled, 1 means succeeded
        if (statusCode == 4) {
            trackingReceiveResult(mTrackingDataBuilder.build(), subErrorCode);
            mPayListener.onPaymentCanceled(ztt, appTransId);
        } else {
            // A canceled result does not set the transaction id, so its event reuses whatever
            // value the builder already held.
            String transactionId = Utils.safeGetQueryParam(uri, ngun.fwxn(3687));
            mTrackingDataBuilder.setTransactionId(transactionId);
            if (statusCode == 1) {
                trackingReceiveResult(mTrackingDataBuilder.build(), subErrorCode);
                mPayListener.onPaymentSucceeded(transactionId, ztt, appTransId);
            } else {
                // Any other code, for example 2, ends up here. It is reported as FAIL with the
                // token and app transaction id, and the code is logged.
                trackingReceiveResult(mTrackingDataBuilder.build(), subErrorCode);
                mPayListener.onPaymentError(ZaloPayError.FAIL, ztt, appTransId);
                Logger.e(ngun.fwxn(3688), statusCode);
            }
        }
    }

    /**
     * Fluent builder for the ZPI order URI. The private constructor means only the nested
     * subclasses can extend it. Unset fields stay null until build() reads them.
     */
    public static abstract class ZpiPayUriBuilder {

        String mOrder;
        String mSource;
        String mSessionId;

        private ZpiPayUriBuilder() {

        }

        /**
         * Environment.isProduction() is checked on every call, so changing the environment affects
         * later builders.
         */
        public static ZpiPayUriBuilder newBuilder() {
            if (Environment.isProduction()) {
                return new ZpiPayProductionUriBuilder();
            } else {
                return new ZpiPaySandBoxUriBuilder();
            }
        }

        public ZpiPayUriBuilder setOrder(String order) {
            mOrder = order;
            return this;
        }

        public ZpiPayUriBuilder setSessionId(String sessionId) {
            mSessionId = sessionId;
            return this;
        }

        public ZpiPayUriBuilder setSource(String source) {
            mSource = source;
            return this;
        }

        /**
         * Subclasses parse their base URI and append order, source and session id as query
         * parameters.
         */
        public abstract Uri build();
    }

    public static class ZpiPayProductionUriBuilder extends ZpiPayUriBuilder {
        final static String BASE_URL = null;

        static {
            ngun.uaya(ZpiPayProductionUriBuilder.class, 28559, 28559);
        }

        private ZpiPayProductionUriBuilder() {
            super();
        }

        @Override
        public Uri build() {
            // appendQueryParameter percent-encodes each value, so the '+', '/' and '=' of the
            // Base64 order survive in the query.
            return Uri.parse(ngun.fwxn(6643)).buildUpon()
                    .appendQueryParameter(ngun.fwxn(6644), mOrder)
                    .appendQueryParameter(ngun.fwxn(6645), mSource)
                    .appendQueryParameter(ngun.fwxn(6646), mSessionId)
                    .build();
        }
    }

    public static class ZpiPaySandBoxUriBuilder extends ZpiPayUriBuilder {
        final static String BASE_URL = null;

        static {
            ngun.uaya(ZpiPaySandBoxUriBuilder.class, 19689, 19689);
        }

        private ZpiPaySandBoxUriBuilder() {
            super();
        }

        @Override
        public Uri build() {
            // Same three parameters as production. Only the base URI and key strings come from
            // different string indexes.
            return Uri.parse(ngun.fwxn(2081)).buildUpon()
                    .appendQueryParameter(ngun.fwxn(2082), mOrder)
                    .appendQueryParameter(ngun.fwxn(2083), mSource)
                    .appendQueryParameter(ngun.fwxn(2084), mSessionId)
                    .build();
        }
    }
}
