/*
 * Represents one tracking event with the field names Gson uses for JSON. It is built through a
 * fluent builder that turns null strings into empty ones and puts the single optional param into
 * the params list. Param stores a name and value pair, and a value that uses the app's deep-link
 * scheme is reduced to its host.
 */
package com.sellania.myviettelV2.gami.tracklog;

import android.net.Uri;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TrackLogGamiModel implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("eventId")
    private String eventId;
    @SerializedName("userId")
    private String userId;
    @SerializedName("value")
    private long value;
    @SerializedName("params")
    private List<Param> param = new ArrayList<>();
    @SerializedName("occurredAt")
    private long occurredAt;

    public String getEventId() {
        return eventId;
    }

    /**
     * Never returns null, so callers can index the list after an isEmpty check. When the field is
     * null, the fresh list returned is not stored, so adding to it does not change the model.
     */
    public List<Param> getParam() {
        return param == null ? new ArrayList<>() : param;
    }

    public TrackLogGamiModel(TrackLogBuilder trackLogBuilder) {
        this.id = trackLogBuilder.id;
        this.eventId = trackLogBuilder.eventId;
        this.userId = trackLogBuilder.userId;
        this.value = trackLogBuilder.value;
        // The builder carries at most one param, so a built model has zero or one entries in
        // params.
        if (trackLogBuilder.param != null) {
            this.param.add(trackLogBuilder.param);
        }
        this.occurredAt = trackLogBuilder.occurredAt;
    }

    @Override
    public String toString() {
        return "TrackLogModel{" +
                "id='" + id + '\'' +
                ", eventId='" + eventId + '\'' +
                ", userId='" + userId + '\'' +
                ", valueId='" + value + '\'' +
                ", paramLog=" + param +
                ", occurredAt=" + occurredAt +
                '}';
    }

    /**
     * Setters return the builder for chaining, and the string setters store an empty string in
     * place of null. A field whose setter is never called stays null or zero, so an event built
     * without setEventId has a null eventId.
     */
    public static class TrackLogBuilder {
        private String id;
        private String eventId;
        private String userId;
        private long value;
        private Param param;
        private long occurredAt;

        public TrackLogBuilder() {
        }

        public TrackLogBuilder setId(String id) {
            this.id = id == null ? "" : id;

            return this;
        }

        public TrackLogBuilder setEventId(String eventId) {
            this.eventId = eventId == null ? "" : eventId;

            return this;
        }

        public TrackLogBuilder setUserId(String userId) {
            this.userId = userId == null ? "" : userId;

            return this;
        }

        public TrackLogBuilder setValueId(long value) {
            this.value = value;

            return this;
        }


        public TrackLogBuilder setParam(Param param) {
            this.param = param;

            return this;
        }


        public TrackLogBuilder setOccurredAt(long occurredAt) {
            this.occurredAt = occurredAt;

            return this;
        }

        public TrackLogGamiModel BuildTrackLog() {
            return new TrackLogGamiModel(this);
        }
    }

    public static class Param {
        private String name;
        private String value;

        public Param(String name, String value) {
            if (value.startsWith("myviettel://")) {
                Uri uri = Uri.parse(value);
                value = uri.getHost();
            }
            this.name = name;
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
