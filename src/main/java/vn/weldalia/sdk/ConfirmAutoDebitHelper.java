/*
 * Starts an auto-debit confirmation by sending the user to an external app with a deep link, then
 * turns the URI that comes back into a listener callback. execute checks the activity and the
 * model, records app id, binding token and user agent in mTrackingDataBuilder, and then picks a
 * route on the UI thread. If Utils.isZaloPayInstalled is true, it opens an Intent bound to that
 * package with buildAppUri. Otherwise, if Utils.isZaloInstalled is true, it opens an unbound
 * Intent with buildZpiUri. If neither is installed, it reports PAYMENT_APP_NOT_FOUND. onResult
 * reuses the same builder, so the result event carries the values that execute set.
 */
package vn.weldalia.sdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Locale;

import strings.decoder;

import org.json.JSONException;
import org.json.JSONObject;

import vn.weldalia.sdk.analytic.Analytics;
import vn.weldalia.sdk.analytic.data.TrackingBindingData;
import vn.weldalia.sdk.analytic.utils.PlatformUtils;
import vn.weldalia.sdk.interfaces.BusinessHelper;
import vn.weldalia.sdk.listeners.ConfirmAutoDebitListener;
import vn.weldalia.sdk.models.BaseModel;
import vn.weldalia.sdk.models.ConfirmAutoDebitModel;

final
class ConfirmAutoDebitHelper
implements BusinessHelper
{
    private static final String CONFIRM_AUTO_DEBIT_DEEPLINK_FORMAT = null;

    private final
    ConfirmAutoDebitListener mListener;
    /**
     * Seeded once with the SDK version and never reset, so values set in execute stay in place for
     * onResult and its result event.
     */
    private final
    TrackingBindingData.Builder mTrackingDataBuilder = TrackingBindingData.newBuilder().setSdkVersion(PlatformUtils.getVersionName());

    public
    ConfirmAutoDebitHelper(final ConfirmAutoDebitListener listener)
    {
        this.mListener = listener;
    }

    /**
     * Fills a decoded pattern with bindingToken, appId, redirectUrl and the current analytics
     * session id, in that order. String.format does not percent-encode, so the values go into the
     * URI exactly as given.
     */
    private
    Uri buildAppUri(final ConfirmAutoDebitModel data)
    {
        return Uri.parse(String.format(Locale.getDefault(), decoder.decode(434), data.bindingToken, data.appId, data.redirectUrl, Analytics.getCurrentSessionId()));
    }

    /**
     * Used on the unbound route: the model is packed as Base64 JSON, and the production or sandbox
     * builder places it in a URI with the session id.
     */
    private
    Uri buildZpiUri(final ConfirmAutoDebitModel data)
    {
        final String binding = encodeData(data);
        return ZpiAutoDebitUriBuilder.newBuilder()
                                     .setBinding(binding)
                                     .setSessionId(Analytics.getCurrentSessionId())
                                     .build();
    }

    /**
     * Builds a four-key JSON object: app id, binding token, redirect URL and one fixed decoded
     * value. If a put throws, the error is logged, the remaining keys are skipped, and the partial
     * object is still encoded. JSONObject.put with a null value stores no key, so a null
     * redirectUrl is simply absent.
     */
    private
    String encodeData(final ConfirmAutoDebitModel data)
    {
        final JSONObject parent = new JSONObject();

        try
        {
            parent.put(decoder.decode(435), data.appId);
            parent.put(decoder.decode(436), data.bindingToken);
            parent.put(decoder.decode(437), data.redirectUrl);
            parent.put(decoder.decode(438), decoder.decode(439));
        }
        catch (JSONException e)
        {
            Logger.e(e.toString());
        }

        // NO_WRAP keeps the Base64 text on one line, so no newline ends up inside the URI it is
        // placed in.
        return Base64.encodeToString(parent.toString().getBytes(), Base64.NO_WRAP);
    }

    /**
     * Sends the launch event with an empty description, six properties and the current time,
     * including which destination was chosen.
     */
    private
    void trackingBeforeExecuteBusiness(final TrackingBindingData data)
    {
        final HashMap<String, Object> props = new HashMap<>();
        props.put(TrackingBindingData.FIELD_APP_ID, data.getAppId());
        props.put(TrackingBindingData.FIELD_BINDING_TOKEN, data.getBindingToken());
        props.put(TrackingBindingData.FIELD_SDK_VERSION, data.getSdkVersion());
        props.put(TrackingBindingData.FIELD_TIME_STAMP, System.currentTimeMillis());
        props.put(TrackingBindingData.FIELD_USER_AGENT, data.getUserAgent());
        props.put(TrackingBindingData.FIELD_DESTINATION_APP, data.getDestinationApp());
        Analytics.trackEvent(decoder.decode(440), "", props);
    }

    /**
     * Sends the result event with the binding id, status code and app session id read from the
     * returned URI, plus that URI's description as the event description.
     */
    private
    void trackingReceiveResult(final TrackingBindingData data, final String description)
    {
        final HashMap<String, Object> props = new HashMap<>();
        props.put(TrackingBindingData.FIELD_APP_ID, data.getAppId());
        props.put(TrackingBindingData.FIELD_BINDING_TOKEN, data.getBindingToken());
        props.put(TrackingBindingData.FIELD_SDK_VERSION, data.getSdkVersion());
        props.put(TrackingBindingData.FIELD_BINDING_ID, data.getBindingId());
        props.put(TrackingBindingData.FIELD_STATUS_CODE, data.getStatusCode());
        props.put(TrackingBindingData.FIELD_TIME_STAMP, System.currentTimeMillis());
        props.put(TrackingBindingData.FIELD_USER_AGENT, data.getUserAgent());
        props.put(TrackingBindingData.FIELD_APP_SESSION_ID, data.getAppSessionId());
        Analytics.trackEvent(decoder.decode(441), description, props);
    }

    @Override
    public
    void execute(final Activity activity, final BaseModel model)
    {
        // The activity is checked before the model, so a bad activity reports FAIL even when the
        // model is also invalid. Every early error passes an empty string as the second argument.
        if (activity == null || activity.isFinishing())
        {
            this.mListener.onConfirmError(ZaloPayError.FAIL, "");
            Logger.e(decoder.decode(443));
            return;
        }

        if (!(model instanceof ConfirmAutoDebitModel))
        {
            this.mListener.onConfirmError(ZaloPayError.INPUT_IS_INVALID, "");
            Logger.e(decoder.decode(442));
            return;
        }

        final ConfirmAutoDebitModel data = (ConfirmAutoDebitModel) model;

        // Set before the UI-thread work so that the event of each of the three branches includes
        // app id, token and user agent.
        mTrackingDataBuilder.setAppId(data.appId);
        mTrackingDataBuilder.setBindingToken(data.bindingToken);
        this.mTrackingDataBuilder.setUserAgent(PlatformUtils.getUserAgent(activity));

        try
        {
            // runOnUiThread runs the task at once when called on the UI thread and posts it
            // otherwise. The catch below therefore only sees exceptions from a posted call itself,
            // or from an inline run.
            activity.runOnUiThread(new Runnable()
            {
                @Override
                public
                void run()
                {
                    final boolean bExist = Utils.isZaloPayInstalled(activity);
                    if (bExist)
                    {
                        final Intent intent = new Intent(decoder.decode(7936));
                        // setPackage limits the Intent to the package named by Environment.
                        // FLAG_ACTIVITY_NEW_TASK lets it start in its own task.
                        intent.setPackage(Environment.getZaloPayAppPackageName());
                        intent.setData(buildAppUri(data));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mTrackingDataBuilder.setDestinationApp(decoder.decode(7937));
                        // The event is sent before the activity is started, so it is recorded
                        // whatever safeStartActivity then does.
                        trackingBeforeExecuteBusiness(mTrackingDataBuilder.build());
                        Utils.safeStartActivity(activity, intent);
                    }
                    else if (Utils.isZaloInstalled(activity))
                    {
                        final Intent intent = new Intent(decoder.decode(7936));
                        // No package is set here, so the system resolves whichever app handles
                        // this URI.
                        intent.setData(buildZpiUri(data));
                        mTrackingDataBuilder.setDestinationApp(decoder.decode(7938));
                        trackingBeforeExecuteBusiness(mTrackingDataBuilder.build());
                        Utils.safeStartActivity(activity, intent);
                    }
                    else
                    {
                        // The event is still sent, with its own destination value, before the
                        // listener hears PAYMENT_APP_NOT_FOUND.
                        mTrackingDataBuilder.setDestinationApp(decoder.decode(7939));
                        trackingBeforeExecuteBusiness(mTrackingDataBuilder.build());
                        mListener.onConfirmError(ZaloPayError.PAYMENT_APP_NOT_FOUND, "");
                    }
                }
            });
        }
        catch (Exception e)
        {
            this.mListener.onConfirmError(ZaloPayError.FAIL, "");
            Logger.e(e.toString());
        }
    }

    @Override
    public
    void onResult(@NonNull final Uri uri)
    {
        // mListener is final and set only in the constructor, so this returns only when the helper
        // was built with a null listener.
        if (this.mListener == null)
        {
            return;
        }

        final String bindingId = Utils.safeGetQueryParam(uri, decoder.decode(444));
        final String statusCodeInText = Utils.safeGetQueryParam(uri, decoder.decode(445));
        final String description = Utils.safeGetQueryParam(uri, decoder.decode(446));
        final String appSessionId = Utils.safeGetQueryParam(uri, decoder.decode(447));

        // Stored before the status is parsed so that both the success and failure paths report the
        // binding id and app session id.
        this.mTrackingDataBuilder.setBindingId(bindingId);
        this.mTrackingDataBuilder.setAppSessionId(appSessionId);

        int statusCode;
        try
        {
            // A missing or non-numeric status such as "abc" throws NumberFormatException. In that
            // case the event is sent without a status code, and the listener gets FAIL with the
            // binding id.
            statusCode = Integer.parseInt(statusCodeInText);
            this.mTrackingDataBuilder.setStatusCode(statusCode);
        }
        catch (NumberFormatException e)
        {
            trackingReceiveResult(mTrackingDataBuilder.build(), description);
            this.mListener.onConfirmError(ZaloPayError.FAIL, bindingId);
            Logger.e(e.toString());
            return;
        }

        trackingReceiveResult(mTrackingDataBuilder.build(), description);
        // Only status 1 means success. For example, "0" or "-1" parse fine but still report FAIL
        // with the binding id.
        if (statusCode == 1)
        {
            this.mListener.onConfirmSucceeded(bindingId);
        }
        else
        {
            this.mListener.onConfirmError(ZaloPayError.FAIL, bindingId);
        }
    }

    public static
    class ZpiAutoDebitProductionUriBuilder
    extends ZpiAutoDebitUriBuilder
    {
        static final String BASE_URL = null;

        static
        {
            decoder.initClass(ZpiAutoDebitProductionUriBuilder.class, 43397, 43397);
        }

        private
        ZpiAutoDebitProductionUriBuilder()
        {
            super();
        }

        @Override
        public
        Uri build()
        {
            // Starts from a decoded base URL and appends binding, one fixed pair and session id.
            // appendQueryParameter percent-encodes values, so Base64 characters such as '+', '/'
            // and '=' are escaped.
            return Uri.parse(decoder.decode(13905))
                      .buildUpon()
                      .appendQueryParameter(decoder.decode(13906), this.mBinding)
                      .appendQueryParameter(decoder.decode(13907), decoder.decode(13908))
                      .appendQueryParameter(decoder.decode(13909), this.mSessionId)
                      .build();
        }
    }

    public static
    class ZpiAutoDebitSandBoxUriBuilder
    extends ZpiAutoDebitUriBuilder
    {
        private static final String REDIRECT_URL_FORMAT = null;

        static
        {
            decoder.initClass(ZpiAutoDebitSandBoxUriBuilder.class, 25996, 25996);
        }

        private
        ZpiAutoDebitSandBoxUriBuilder()
        {
            super();
        }

        @Override
        public
        Uri build()
        {
            // Inserts binding and session id into a decoded pattern without encoding and passes
            // the text to ZpiOpenUriFactory.create.
            final String uri = String.format(Locale.getDefault(), decoder.decode(5166), this.mBinding, this.mSessionId);
            return ZpiOpenUriFactory.create(uri);
        }
    }

    /**
     * Holds the binding and session id for a subclass's build(). The private constructor allows
     * subclasses only within this file. Setters return this so calls chain.
     */
    public static abstract
    class ZpiAutoDebitUriBuilder
    {
        String mBinding;
        String mSessionId;

        private
        ZpiAutoDebitUriBuilder()
        {
        }

        public static
        ZpiAutoDebitUriBuilder newBuilder()
        {
            // The choice is made on every call, so a change reported by Environment.isProduction
            // applies to the next URI built.
            if (Environment.isProduction())
            {
                return new ZpiAutoDebitProductionUriBuilder();
            }
            else
            {
                return new ZpiAutoDebitSandBoxUriBuilder();
            }
        }

        public abstract
        Uri build();

        public
        ZpiAutoDebitUriBuilder setBinding(final String binding)
        {
            this.mBinding = binding;
            return this;
        }

        public
        ZpiAutoDebitUriBuilder setSessionId(final String sessionId)
        {
            this.mSessionId = sessionId;
            return this;
        }
    }

    static
    {
        decoder.initClass(ConfirmAutoDebitHelper.class, 16965, 16965);
    }
}
