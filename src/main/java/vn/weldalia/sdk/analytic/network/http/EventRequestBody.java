/*
 * Turns a TrackingEvent into UTF-8 JSON bytes for use as a request body. getContent runs
 * EventConverter, which puts four of the event's getter values in one object, places that object
 * in a one-element array and stores the array under a single top-level key.
 */
package vn.weldalia.sdk.analytic.network.http;

import strings.decoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import vn.weldalia.sdk.Logger;
import vn.weldalia.sdk.analytic.data.TrackingEvent;
import vn.weldalia.sdk.analytic.utils.Charsets;
import vn.weldalia.sdk.analytic.utils.JsonConverter;

public class EventRequestBody extends RequestBody {
    private final TrackingEvent mEvent;
    private final JsonConverter<TrackingEvent> mConverter;

    public EventRequestBody(TrackingEvent event) {
        this.mEvent = event;
        this.mConverter = new EventConverter();
    }

    @Override
    public byte[] getContent() {
        // A null event gives an empty byte array. Otherwise the JSON is rebuilt on every call.
        if (mEvent != null) {
            String body = mConverter.convert(mEvent).toString();
            return body.getBytes(Charsets.UTF_8);
        }

        return new byte[0];
    }

    public static final class EventConverter extends JsonConverter<TrackingEvent> {
        private static final String FIELD_EVENTS = null;
        private static final String FIELD_EVENT_ID = null;
        private static final String FIELD_METADATA = null;
        private static final String FIELD_TRACKING_SESSION = null;
        private static final String FIELD_ZALOPAY_ID = null;

        static {
            decoder.register(EventConverter.class, 25843, 25847);
        }

        /**
         * Private, so only EventRequestBody creates converters.
         */
        private EventConverter() {
        }

        @Override
        public JSONObject convert(TrackingEvent event) {
            JSONObject result = new JSONObject();
            JSONObject params = new JSONObject();
            JSONArray events = new JSONArray();

            // A null event yields an empty object, which serializes as {}.
            if (event != null) {
                try {
                    params.put(decoder.decode(4261), event.getEventId());
                    params.put(decoder.decode(4262), event.getZaloPayId());
                    params.put(decoder.decode(4263), event.getSessionId());
                    params.put(decoder.decode(4264), event.getMetadata());

                    events.put(params);
                    // This put comes last, so if any put throws, result stays empty rather than
                    // half filled.
                    result.put(decoder.decode(4265), events);
                } catch (JSONException ex) {
                    Logger.e(ex.toString());
                }
            }

            return result;
        }
    }
}
