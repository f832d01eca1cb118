/*
 * Holds the shared API proxy and three Gson adapters for boxed Integer, Long and Double values.
 * Each adapter writes null as JSON null and any other value as a JSON number. On read, it consumes
 * a JSON null as null. It takes any other token through nextString and parses it, returning null
 * when the text is not a valid number. VtamRetrofitHttpService registers all three adapters and
 * fills vtamApi.
 */
package com.jalrolix.vtam.sdk.network;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class UtilsNet {
    /**
     * Written once under the UtilsNet class lock in VtamRetrofitHttpService.configure; volatile,
     * so the unlocked first null check there sees a fully built proxy.
     */
    public static volatile VtamAPI vtamApi;

    public static class IntegerTypeAdapter extends TypeAdapter<Integer> {

        @Override
        public final void write(JsonWriter out, Integer value) throws IOException {
            if (value == null)
                out.nullValue();
            else
                out.value(value);
        }

        @Override
        public final Integer read(JsonReader in) throws IOException {
            // The null token must be consumed with nextNull, or the reader would stay on it and
            // the next read would fail.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // nextString accepts both a quoted string and a bare number, so "42" and 42 both read
            // as 42; a boolean, object or array token makes it throw IllegalStateException
            // instead.
            String stringValue = in.nextString();
            // For example "12abc", "3.5" or "2147483648" throw NumberFormatException here, and the
            // field ends up null instead of failing the whole parse.
            try {
                Integer value = Integer.valueOf(stringValue);
                return value;
            } catch (NumberFormatException e) {
                /* ignore */
            }
            return null;
        }

    }

    public static class LongTypeAdapter extends TypeAdapter<Long> {

        @Override
        public final void write(JsonWriter out, Long value) throws IOException {
            if (value == null)
                out.nullValue();
            else
                out.value(value);
        }

        @Override
        public final Long read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            String stringValue = in.nextString();
            try {
                // Long.valueOf rejects decimal text, so "3.5" reads as null here, as does a value
                // past the long range.
                Long value = Long.valueOf(stringValue);
                return value;
            } catch (NumberFormatException e) {
                /* ignore */
            }
            return null;
        }

    }

    public static class DoubleTypeAdapter extends TypeAdapter<Double> {

        @Override
        public final void write(JsonWriter out, Double value) throws IOException {
            if (value == null)
                out.nullValue();
            else
                out.value(value);
        }

        @Override
        public final Double read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            String stringValue = in.nextString();
            try {
                // Double.valueOf also accepts forms such as "1e3", which gives 1000.0, and "NaN".
                Double value = Double.valueOf(stringValue);
                return value;
            } catch (NumberFormatException e) {
                /* ignore */
            }
            return null;
        }

    }
}
