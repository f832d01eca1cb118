package vn.weldalia.sdk.analytic.data;

/**
 * One event as sent: its id, the ZaloPay id, the session and the metadata as a JSON string.
 */
public final class TrackingEvent {
    private final String mEventId;
    private final String mZaloPayId;
    private final String mSessionId;
    private final String mMetadata;

    private TrackingEvent(Builder builder) {
        mEventId = builder.mEventId;
        mZaloPayId = builder.mZaloPayId;
        mSessionId = builder.mSessionId;
        mMetadata = builder.mMetadata;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getEventId() {
        return mEventId;
    }

    public String getZaloPayId() {
        return mZaloPayId;
    }

    public String getSessionId() {
        return mSessionId;
    }

    public String getMetadata() {
        return mMetadata;
    }

    public static final class Builder {
        private String mEventId;
        private String mZaloPayId;
        private String mSessionId;
        private String mMetadata;

        private Builder() {
        }

        public Builder setEventId(String eventId) {
            mEventId = eventId;
            return this;
        }

        public Builder setZaloPayId(String zaloPayId) {
            mZaloPayId = zaloPayId;
            return this;
        }

        public Builder setSessionId(String sessionId) {
            mSessionId = sessionId;
            return this;
        }

        public Builder setMetadata(String metadata) {
            mMetadata = metadata;
            return this;
        }

        public TrackingEvent build() {
            return new TrackingEvent(this);
        }
    }
}
