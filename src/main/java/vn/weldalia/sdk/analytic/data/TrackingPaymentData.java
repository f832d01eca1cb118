/*
 * Immutable record of one payment attempt: transaction id, transaction token, app transaction id,
 * destination app, user agent, SDK version, app session id, status code, timestamp and app id. It
 * follows the same flow: newBuilder, chained setters in any order, then build, whose constructor
 * copies all ten builder values into final fields. The static block calls decoder.initFields once
 * at class initialization, next to the public static FIELD_ names.
 */
package vn.weldalia.sdk.analytic.data;

import strings.decoder;

public class TrackingPaymentData {

    /**
     * These are ten public static, non-final names shared by all instances; no constructor or
     * setter here writes them.
     */
    public static String FIELD_STATUS_CODE;
    public static String FIELD_TRANSACTION_ID;
    public static String FIELD_ZP_TRANS_TOKEN;
    public static String FIELD_APP_TRANS_ID;
    public static String FIELD_DESTINATION_APP;
    public static String FIELD_USER_AGENT;
    public static String FIELD_TIME_STAMP;
    public static String FIELD_SDK_VERSION;
    public static String FIELD_APP_ID;
    public static String FIELD_APP_SESSION_ID;

    /**
     * Final fields assigned only by the private constructor, so a built instance is fixed.
     */
    private final String mZpTransToken;
    private final String mAppTransId;
    private final String mTransactionId;
    private final String mDestinationApp;
    private final String mUserAgent;
    private final String mSdkVersion;
    private final String mAppSessionId;
    private final int mStatusCode;
    private final long mTimeStamp;
    private final int mAppId;

    static {
        decoder.initFields(TrackingPaymentData.class, 23298, 23307);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getZpTransToken() {
        return mZpTransToken;
    }

    public String getAppTransId() {
        return mAppTransId;
    }

    public String getTransactionId() {
        return mTransactionId;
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
     * Takes every value through the builder getters without checks, so a missing transaction id or
     * token arrives as null.
     */
    private TrackingPaymentData(Builder builder) {
        mAppId = builder.getAppId();
        mZpTransToken = builder.getZpTransToken();
        mUserAgent = builder.getUserAgent();
        mTimeStamp = builder.getTimeStamp();
        mSdkVersion = builder.getSdkVersion();
        mDestinationApp = builder.getDestinationApp();
        mTransactionId = builder.getTransactionId();
        mAppTransId = builder.getAppTransId();
        mStatusCode = builder.getStatusCode();
        mAppSessionId = builder.getAppSessionId();
    }

    /**
     * Reachable only through newBuilder because its constructor is private; fields start as null,
     * 0 and 0L until set.
     */
    public static final class Builder {

        private int mAppId;
        private String mAppSessionId;
        private String mTransactionId;
        private String mDestinationApp;
        private String mZpTransToken;
        private String mAppTransId;
        private int mStatusCode;
        private String mUserAgent;
        private long mTimeStamp;
        private String mSdkVersion;

        /**
         * Each call makes a fresh snapshot, so changing the builder afterwards leaves earlier
         * results as they were.
         */
        public TrackingPaymentData build() {
            return new TrackingPaymentData(this);
        }

        /**
         * Every setter returns this for chaining and stores the argument unchanged, with no range
         * or null check.
         */
        public Builder setAppId(int appId) {
            mAppId = appId;
            return this;
        }

        public int getAppId() {
            return mAppId;
        }

        public Builder setZpTransToken(String zpTransToken) {
            mZpTransToken = zpTransToken;
            return this;
        }

        public String getZpTransToken() {
            return mZpTransToken;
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

        public Builder setTransactionId(String transactionId) {
            mTransactionId = transactionId;
            return this;
        }

        public String getTransactionId() {
            return mTransactionId;
        }

        public Builder setAppTransId(String appTransId) {
            mAppTransId = appTransId;
            return this;
        }

        public String getAppTransId() {
            return mAppTransId;
        }

        public Builder setDestinationApp(String destinationApp) {
            mDestinationApp = destinationApp;
            return this;
        }

        public String getDestinationApp() {
            return mDestinationApp;
        }

        /**
         * Stored as given, in whatever unit the caller uses; nothing here reads a clock, so an
         * unset timestamp means 0.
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

        /**
         * Setting a value twice keeps only the last one.
         */
        public Builder setAppSessionId(String appSessionId) {
            mAppSessionId = appSessionId;
            return this;
        }

        private Builder() {
        }
    }
}
