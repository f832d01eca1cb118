/*
 * Sends one TrackingEvent per call as a POST to the configured base URL plus a fixed path. The
 * request carries four fixed headers, the configured timeout and the event as its body, and the
 * method then logs whether the response succeeded. Its only state is the client and config given
 * at construction.
 */
package vn.weldalia.sdk.analytic;

import strings.decoder;

import vn.weldalia.sdk.Logger;
import vn.weldalia.sdk.analytic.data.TrackingEvent;
import vn.weldalia.sdk.analytic.network.http.EventRequestBody;
import vn.weldalia.sdk.analytic.network.http.HttpClient;
import vn.weldalia.sdk.analytic.network.http.HttpMethod;
import vn.weldalia.sdk.analytic.network.http.HttpRequest;
import vn.weldalia.sdk.analytic.network.http.HttpResponse;

final class ZaloPayAnalyticsService implements AnalyticsService {

    private final HttpClient mHttpClient;
    private final AnalyticsConfig mConfig;

    public ZaloPayAnalyticsService(HttpClient client, AnalyticsConfig config) {
        mHttpClient = client;
        mConfig = config;
    }

    @Override
    public void trackEvent(TrackingEvent event) {
        // This is plain concatenation with no separator added, so the base URL and suffix must
        // join correctly as given.
        String url = mConfig.getBaseUrl() + decoder.decode(1516);
        HttpRequest request = HttpRequest.newBuilder(HttpMethod.POST, url)
                .setHeader(decoder.decode(1517), decoder.decode(1518))
                .setHeader(decoder.decode(1519), decoder.decode(1520))
                .setHeader(decoder.decode(1521), decoder.decode(1522))
                .setHeader(decoder.decode(1523), decoder.decode(1524))
                .setConnectTimeout(mConfig.getRequestTimeoutMillis())
                .setReadTimeout(mConfig.getRequestTimeoutMillis())
                .setBody(new EventRequestBody(event))
                .build();
        // The response is used directly, so the request runs on the caller's thread, which for
        // Analytics.trackEvent is its single worker.
        HttpResponse response = mHttpClient.execute(request);
        if (response.isSuccessful()) {
            Logger.i(decoder.decode(1525));
        } else {
            Logger.e(decoder.decode(1526));
        }
        // This runs after either log line, so the response is closed whether or not it succeeded.
        response.close();
    }
}
