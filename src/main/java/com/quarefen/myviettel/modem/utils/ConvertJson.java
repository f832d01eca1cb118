/*
 * Turns untyped objects into typed timer lists by writing them to JSON and reading that JSON back
 * with a list TypeToken.
 */
package com.quarefen.myviettel.modem.utils;

import com.quarefen.myviettel.modem.model.response.BlockTimerModemWifi;
import com.quarefen.myviettel.modem.model.response.BookingTimerModemWifi;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ConvertJson {
    /**
     * One Gson instance is reused by both converters.
     */
    private static final Gson gson = new Gson();
    public static List<BlockTimerModemWifi> convertBlockTimer(Object o) {
        // Lists of maps, which Gson yields for Object-typed fields, become BlockTimerModemWifi
        // objects.
        return gson.fromJson(gson.toJson(o), new TypeToken<List<BlockTimerModemWifi>>(){}.getType());
    }
    public static List<BookingTimerModemWifi> convertBookingTimer(Object o) {
        return gson.fromJson(gson.toJson(o), new TypeToken<List<BookingTimerModemWifi>>(){}.getType());
    }
}
