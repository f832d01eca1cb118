/*
 * Checks a FlightConfig before launch: subId, tranId and appToken must be non-empty, and the first
 * one missing throws an IllegalStateException.
 */
package com.alnenor.flight.config;

import android.text.TextUtils;

public class ConfigUtils {
    /**
     * Checks run in this order, so a config missing all three reports only subId.
     * TextUtils.isEmpty treats null and zero-length values alike. The same instance is returned,
     * so the call can wrap a getter.
     */
    public static FlightConfig checkConfig(FlightConfig config) {
        if (config == null) {
            throw new IllegalStateException("FlightConfig cannot be null");
        }
        if (TextUtils.isEmpty(config.getSubId())) {
            throw new IllegalStateException("subId is required");
        }
        if (TextUtils.isEmpty(config.getTranId())) {
            throw new IllegalStateException("tranId is required");
        }
        if (TextUtils.isEmpty(config.getAppToken())) {
            throw new IllegalStateException("appToken is required");
        }
        return config;
    }
}
