/*
 * Stores app data as Gson JSON in a private shared-preferences file: the general information
 * object, recent airports and recent searches. Reads go through getObject, which returns null for
 * a missing, empty or unparsable value. Writes go through putObject, which ignores null and saves
 * in the background with apply. The airline and ticket-class maps are rebuilt from the stored
 * general information on every call, so they stay empty until setGeneralInformationPref has stored
 * a value.
 */
package com.alnenor.flight.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alnenor.flight.data.model.api.Airline;
import com.alnenor.flight.data.model.api.Airport;
import com.alnenor.flight.data.model.api.GeneralInformation;
import com.alnenor.flight.data.model.api.SearchTicketRequest;
import com.alnenor.flight.data.model.api.TicketClass;

import java.util.HashMap;
import java.util.List;

import app.strings.decoder;

public class AppPreferencesHelper implements PreferencesHelper {

    private static final String PREF_KEY_GENERALL_INFORMATION = null;
    private static final String AIRPORT_RECENT = "PREF_KEY_AIRPORT_RECENT";
    private static final String SEARCH_RECENT = "trp_flight_search.recent";
    private final SharedPreferences mPrefs;
    private final Gson mGson;

    static {
        // Initializes the encoded static fields.
        decoder.initFields(AppPreferencesHelper.class, 23681, 23681);
    }

    public AppPreferencesHelper(Context context, Gson gson) {
        mPrefs = context.getSharedPreferences("trp_flight_prefs", Context.MODE_PRIVATE);
        mGson = gson;
    }

    /**
     * Any exception, such as malformed JSON or a value stored under another type, is printed and
     * becomes null, so every caller must cope with null.
     */
    private <T> T getObject(String key, Class<T> classOfT) {
        try {

            String res = mPrefs.getString(key, null);
            if (!TextUtils.isEmpty(res)) {
                return mGson.fromJson(res, classOfT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A null object is skipped, so this cannot remove a key; apply also reports no write failure
     * to the caller.
     */
    private <T> void putObject(String key, T object) {
        try {
            if (object != null)
                mPrefs.edit().putString(key, mGson.toJson(object)).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clearRecentSearch() {
        // Stores the JSON form of an empty string, so getRecentSearch unwraps it to "" and Gson
        // then yields null rather than an empty list.
        putObject(SEARCH_RECENT, "");
    }

    @Override
    public HashMap<Integer, Airline> getAirlines() {
        // Keyed by airline id, so a later airline with the same id replaces the earlier one.
        HashMap<Integer, Airline> mPriceAirline = new HashMap<>();
        GeneralInformation general = getGeneralInformationPref();
        if (general != null && general.getAirlines() != null) {
            for (Airline a : general.getAirlines()) {
                mPriceAirline.put(a.getAid(), a);
            }
        }
        return mPriceAirline;
    }

    @Override
    public GeneralInformation getGeneralInformationPref() {
        return getObject("PREF_KEY_GENERALL_INFORMATION", GeneralInformation.class);
    }

    @Override
    public List<Airport> getRecentAirports() {
        // The list was saved as JSON text encoded again as a JSON string, so it is unwrapped to
        // text first and parsed second; with nothing saved json is null and the result is null,
        // not an empty list.
        String json = getObject(AIRPORT_RECENT, String.class);
        return mGson.fromJson(json, new TypeToken<List<Airport>>() {
                }.getType());
    }

    @Override
    public List<SearchTicketRequest> getRecentSearch() {
        String json = getObject(SEARCH_RECENT, String.class);
        return mGson.fromJson(json, new TypeToken<List<SearchTicketRequest>>() {
                }.getType());
    }

    @Override
    public HashMap<String, TicketClass> getTicketClass() {
        // Keyed by class code, so a later duplicate code replaces the earlier entry.
        HashMap<String, TicketClass> map = new HashMap<>();
        GeneralInformation general = getGeneralInformationPref();
        if (general != null && general.getTicketClass() != null) {
            for (TicketClass ac : general.getTicketClass()) {
                map.put(ac.getCode(), ac);
            }
        }
        return map;
    }

    @Override
    public void saveRecentAirport(List<Airport> airports) {
        // Encodes twice: the list becomes JSON text, and putObject encodes that text again as a
        // JSON string, which is the shape getRecentAirports expects.
        putObject(AIRPORT_RECENT, mGson.toJson(airports));
    }

    @Override
    public void saveSearchRecent(List<SearchTicketRequest> searchTicketRequests) {
        putObject(SEARCH_RECENT, mGson.toJson(searchTicketRequests));
    }

    @Override
    public void setGeneralInformationPref(GeneralInformation information) {
        // A null argument is skipped by putObject, so the previously stored value stays in place.
        putObject("PREF_KEY_GENERALL_INFORMATION", information);
    }


}
