/*
 * Immutable record of one binding attempt: ids, token, destination app, user agent, SDK version,
 * app session id, status code, timestamp and app id. Callers get a Builder from newBuilder, call
 * any setters in any order, then call build, which copies each builder value into the final
 * fields. The static block runs decoder.initFields once when the class initializes, next to the
 * public static FIELD_ names.
 */
package vn.weldalia.sdk.analytic.data;

import strings.decoder;

public class TrackingBindingData {

    /**
     * These are mutable public static strings shared by every instance, and no constructor or
     * setter here sets them.
     */
    public static String FIELD_STATUS_CODE;
    public static String FIELD_BINDING_ID;
    public static String FIELD_BINDING_TOKEN;
    public static String FIELD_DESTINATION_APP;
    public static String FIELD_USER_AGENT;
    public static String FIELD_TIME_STAMP;
    public static String FIELD_SDK_VERSION;
    public static String FIELD_APP_ID;
    public static String FIELD_APP_SESSION_ID;

    /**
     * All are final and set only in the constructor, so an instance never changes after build.
     */
    private final String mBindingId;
    private final String mBindingToken;
    private final String mDestinationApp;
    private final String mUserAgent;
    private final String mSdkVersion;
    private final String mAppSessionId;
    private final int mStatusCode;
    private final long mTimeStamp;
    private final int mAppId;

    static {
        decoder.initFields(TrackingBindingData.class, 31177, 31185);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getBindingId() {
        return mBindingId;
    }

    public String getBindingToken() {
        return mBindingToken;
    }

    public String getDestinationApp() {
        return mDestinationApp;
    }

    public int getStatusCode() {
        return mStatusCode;
    }

    public String getSdkVersion() {
        return mSdkVersion;
    }

    public long getTimeStamp() {
        return mTimeStamp;
    }

    public int getAppId() {
        return mAppId;
    }

    public String getAppSessionId() {
        return mAppSessionId;
    }

    public String getUserAgent() {
        return mUserAgent;
    }

    /**
     * Reads values through the builder getters without checks, so null strings and zero numbers
     * pass straight through.
     */
    private TrackingBindingData(Builder builder) {
        mAppId = builder.getAppId();
        mBindingToken = builder.getBindingToken();
        mUserAgent = builder.getUserAgent();
        mTimeStamp = builder.getTimeStamp();
        mSdkVersion = builder.getSdkVersion();
        mDestinationApp = builder.getDestinationApp();
        mBindingId = builder.getBindingId();
        mStatusCode = builder.getStatusCode();
        mAppSessionId = builder.getAppSessionId();
    }

    /**
     * Unset builder fields keep Java defaults: null for strings, 0 for the ints and 0L for the
     * timestamp.
     */
    public static final class Builder {

        private int mAppId;
        private String mAppSessionId;
        private String mBindingId;
        private String mDestinationApp;
        private String mBindingToken;
        private int mStatusCode;
        private String mUserAgent;
        private long mTimeStamp;
        private String mSdkVersion;

        /**
         * Can be called repeatedly; each call yields a separate instance holding the values at
         * that moment, so one builder can produce variants.
         */
        public TrackingBindingData build() {
            return new TrackingBindingData(this);
        }

        /**
         * Each setter stores its argument unchanged and returns the same builder, so calls can be
         * chained before build.
         */
        public Builder setAppId(int appId) {
            mAppId = appId;
            return this;
        }

        public int getAppId() {
            return mAppId;
        }

        public Builder setBindingToken(String bindingToken) {
            mBindingToken = bindingToken;
            return this;
        }

        public String getBindingToken() {
            return mBindingToken;
        }

        public Builder setStatusCode(int statusCode) {
            mStatusCode = statusCode;
            return this;
        }

        public int getStatusCode() {
            return mStatusCode;
        }

        public Builder setSdkVersion(String sdkVersion) {
            mSdkVersion = sdkVersion;
            return this;
        }

        public String getSdkVersion() {
            return mSdkVersion;
        }

        public Builder setBindingId(String bindingId) {
            mBindingId = bindingId;
            return this;
        }

        public String getBindingId() {
            return mBindingId;
        }

        public Builder setDestinationApp(String destinationApp) {
            mDestinationApp = destinationApp;
            return this;
        }

        public String getDestinationApp() {
            return mDestinationApp;
        }

        /**
         * Takes the value as given; no clock is read here, so an unset timestamp stays 0.
         */
        public Builder setTimeStamp(long timeStamp) {
            mTimeStamp = timeStamp;
            return this;
        }

        public long getTimeStamp() {
            return mTimeStamp;
        }

        public Builder setUserAgent(String userAgent) {
            mUserAgent = userAgent;
            return this;
        }

        public String getUserAgent() {
            return mUserAgent;
        }

        public String getAppSessionId() {
            return mAppSessionId;
        }

        public Builder setAppSessionId(String appSessionId) {
            mAppSessionId = appSessionId;
            return this;
        }

        private Builder() {
        }
    }
}
