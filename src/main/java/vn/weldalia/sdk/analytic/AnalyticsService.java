package vn.weldalia.sdk.analytic;

import vn.weldalia.sdk.analytic.data.TrackingEvent;
import vn.weldalia.sdk.analytic.network.http.HttpClient;

/**
 * Sends tracking events.
 */
interface AnalyticsService {
    void trackEvent(TrackingEvent event);

    final class Factory {
        private Factory() {
        }

        static AnalyticsService create(HttpClient client, AnalyticsConfig config) {
            return new ZaloPayAnalyticsService(client, config);
        }
    }
}
