/*
 * Implements MerchantService by turning each call into either a tracked business operation or a
 * navigation. confirmAutoDebit and payOrder fill a tracking builder, start a new analytics session
 * and send an entry event. They then create a helper for the operation, keep it in mBusinessHelper
 * and call execute on it. onResult passes the returned Intent's data URI to that stored helper
 * once and then clears it. The navigate methods hand their work to Utils; navigateToH5Cashier
 * first builds its app data and Base64-encodes it.
 */
package vn.weldalia.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import java.util.HashMap;

import strings.decoder;

import vn.weldalia.sdk.analytic.Analytics;
import vn.weldalia.sdk.analytic.data.TrackingBindingData;
import vn.weldalia.sdk.analytic.data.TrackingPaymentData;
import vn.weldalia.sdk.analytic.utils.PlatformUtils;
import vn.weldalia.sdk.interfaces.BusinessHelper;
import vn.weldalia.sdk.interfaces.MerchantService;
import vn.weldalia.sdk.listeners.ConfirmAutoDebitListener;
import vn.weldalia.sdk.listeners.PayOrderListener;
import vn.weldalia.sdk.models.ConfirmAutoDebitModel;
import vn.weldalia.sdk.models.PaymentModel;

final class MerchantServiceImpl
implements MerchantService
{
    /**
     * The operation waiting for a result. It is null before any call and after onResult has used
     * it. Each new confirmAutoDebit or payOrder replaces it, so if two are started before a result
     * arrives, only the later helper's listener hears that result.
     */
    private BusinessHelper mBusinessHelper;
    private final int mAppId;
    /**
     * Both tracking builders live as long as this object and are never reset, so a value set in
     * one call stays until a later call overwrites it.
     */
    private final TrackingPaymentData.Builder mTrackingPaymentDataBuilder
            = TrackingPaymentData.newBuilder()
                                 .setSdkVersion(PlatformUtils.getVersionName());
    private final TrackingBindingData.Builder mTrackingBindingDataBuilder
            = TrackingBindingData.newBuilder()
                                 .setSdkVersion(PlatformUtils.getVersionName());

    public
    MerchantServiceImpl(final int appId)
    {
        this.mAppId = appId;
    }

    /**
     * newSessionId runs before the entry event is sent and before the helper runs. The helper then
     * reads Analytics.getCurrentSessionId() for its deep links.
     */
    private
    void trackingReceiveCallBinding(final TrackingBindingData data)
    {
        final HashMap<String, Object> properties = new HashMap<>();
        properties.put(TrackingBindingData.FIELD_APP_ID, data.getAppId());
        properties.put(TrackingBindingData.FIELD_BINDING_TOKEN, data.getBindingToken());
        properties.put(TrackingBindingData.FIELD_SDK_VERSION, data.getSdkVersion());
        properties.put(TrackingBindingData.FIELD_TIME_STAMP, System.currentTimeMillis());
        properties.put(TrackingBindingData.FIELD_USER_AGENT, data.getUserAgent());
        Analytics.newSessionId();
        Analytics.trackEvent(decoder.decode(3253), "", properties);
    }

    /**
     * Same pattern for payments, with the transaction token in place of the binding token.
     */
    private
    void trackingReceiveCallPayment(final TrackingPaymentData data)
    {
        final HashMap<String, Object> properties = new HashMap<>();
        properties.put(TrackingPaymentData.FIELD_APP_ID, data.getAppId());
        properties.put(TrackingPaymentData.FIELD_ZP_TRANS_TOKEN, data.getZpTransToken());
        properties.put(TrackingPaymentData.FIELD_SDK_VERSION, data.getSdkVersion());
        properties.put(TrackingPaymentData.FIELD_TIME_STAMP, System.currentTimeMillis());
        properties.put(TrackingPaymentData.FIELD_USER_AGENT, data.getUserAgent());
        Analytics.newSessionId();
        Analytics.trackEvent(decoder.decode(3254), "", properties);
    }

    @Override
    public
    void confirmAutoDebit(@NonNull final Activity activity,
                          @NonNull final String bindingToken,
                          @NonNull final String redirectUrl,
                          @NonNull final ConfirmAutoDebitListener listener)
    {
        final ConfirmAutoDebitModel model = new ConfirmAutoDebitModel(this.mAppId, bindingToken, redirectUrl);

        this.mTrackingBindingDataBuilder.setAppId(this.mAppId);
        this.mTrackingBindingDataBuilder.setBindingToken(bindingToken);
        this.mTrackingBindingDataBuilder.setUserAgent(PlatformUtils.getUserAgent(activity));
        // Tracked before the helper runs, so the entry event is recorded even when execute then
        // rejects the activity or model.
        trackingReceiveCallBinding(mTrackingBindingDataBuilder.build());

        // Stored before execute so that onResult can find it. It stays stored after a synchronous
        // error until a result arrives or another operation replaces it.
        this.mBusinessHelper = new ConfirmAutoDebitHelper(listener);
        this.mBusinessHelper.execute(activity, model);
    }

    @Override
    public
    void navigateToH5Binding(@NonNull final Context activity, @NonNull final String bindingToken)
    {
        if (Environment.isProduction())
        {
            Utils.navigateToH5Binding(activity, bindingToken);
        }
        else
        {
            Utils.navigateToH5Binding(activity, bindingToken);
        }
    }

    @Override
    public
    void navigateToH5Cashier(@NonNull final Context activity, @NonNull final String zpTransToken)
    {
        // Joins three decoded pieces with the app id and transaction token. For example, app id
        // 2553 and token "t1" give piece1 + "2553" + piece2 + "t1" + piece3, which
        // Utils.encodeBase64 then encodes.
        final String data = new StringBuilder(decoder.decode(3255)).append(this.mAppId)
                                                                   .append(decoder.decode(3256))
                                                                   .append(zpTransToken)
                                                                   .append(decoder.decode(3257))
                                                                   .toString();
        final String appData = Utils.encodeBase64(data);

        // Only the decoded third argument differs between production and sandbox.
        if (Environment.isProduction())
        {
            Utils.navigateToH5Cashier(activity, appData, decoder.decode(3258));
        }
        else
        {
            Utils.navigateToH5Cashier(activity, appData, decoder.decode(3259));
        }
    }

    @Override
    public
    void navigateToZaloOnStore(@NonNull final Context activity)
    {
        Utils.showZaloOnPlayStore(activity);
    }

    @Override
    public
    void navigateToZaloPayOnStore(@NonNull final Context activity)
    {
        Utils.showZaloPayOnPlayStore(activity);
    }

    @Override
    public
    void onResult(final Intent data)
    {
        // Drops results that have no Intent, no data URI or no pending helper, so an unexpected or
        // repeated callback does nothing.
        if (data == null || data.getData() == null || this.mBusinessHelper == null)
        {
            return;
        }

        this.mBusinessHelper.onResult(data.getData());
        // Cleared after delivery so the same helper never gets a second result.
        this.mBusinessHelper = null;
    }

    @Override
    public
    void payOrder(@NonNull final Activity activity,
                  @NonNull final String zpTransToken,
                  @NonNull final String pin,
                  @NonNull final PayOrderListener listener)
    {
        final PaymentModel model = new PaymentModel(this.mAppId, pin, zpTransToken);
        this.mTrackingPaymentDataBuilder.setAppId(this.mAppId);
        this.mTrackingPaymentDataBuilder.setZpTransToken(zpTransToken);
        this.mTrackingPaymentDataBuilder.setUserAgent(PlatformUtils.getUserAgent(activity));
        trackingReceiveCallPayment(mTrackingPaymentDataBuilder.build());

        // Replaces any pending helper, as confirmAutoDebit does, before execute runs.
        this.mBusinessHelper = new PaymentHelper(listener);
        this.mBusinessHelper.execute(activity, model);
    }
}
