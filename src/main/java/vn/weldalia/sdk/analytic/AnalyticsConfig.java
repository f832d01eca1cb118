/*
 * Immutable configuration holding the service base URL and request timeout, created only through
 * its Builder.
 */
package vn.weldalia.sdk.analytic;

import strings.decoder;

/** Encapsulates {@link Analytics} service configuration. */
public final class AnalyticsConfig {

    private static final int DEFAULT_REQUEST_TIMEOUT_MILLIS = 0;

    private final String mBaseUrl;
    private final int mRequestTimeoutMillis;

    static {
        decoder.initFields(AnalyticsConfig.class, 19392, 19392);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getBaseUrl() {
        return mBaseUrl;
    }

    public int getRequestTimeoutMillis() {
        return mRequestTimeoutMillis;
    }

    /**
     * Each build takes a snapshot, so later builder changes do not alter configs already built.
     */
    private AnalyticsConfig(Builder builder) {
        mBaseUrl = builder.mBaseUrl;
        mRequestTimeoutMillis = builder.mRequestTimeoutMillis;
    }

    public static final class Builder {

        private String mBaseUrl;
        private int mRequestTimeoutMillis;

        public AnalyticsConfig build() {
            return new AnalyticsConfig(this);
        }

        public Builder setBaseUrl(String baseUrl) {
            mBaseUrl = baseUrl;
            return this;
        }

        public Builder setRequestTimeoutMillis(int requestTimeoutMillis) {
            // Non-positive values become 15000, so 0 or -5 yield 15000 while 3000 stays 3000; a
            // builder whose setter is never called keeps 0.
            mRequestTimeoutMillis = requestTimeoutMillis <= 0
                    ? 15000 : requestTimeoutMillis;
            return this;
        }

        private Builder() {
        }
    }
}
