/*
 * Limits how often a feature's popup is shown per day. It keeps, in one preferences entry, a JSON
 * map from feature name to a day and the number of shows on that day. canShow compares today's
 * count with a daily maximum and recordShow increments it. Both reload the map from preferences on
 * every call, so counts persist across restarts, and a stored date that differs from today counts
 * as zero.
 */
package com.sellania.myviettelV2.featureupdate.repository;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.sellania.myviettel.util.SharedPref;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Đếm số lần đã hiển thị popup theo ngày (device-local).
 */
public final class FeatureUpdatePopupFrequencyStore {

    private static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final Gson GSON = new Gson();
    private static final Type MAP_TYPE = new TypeToken<Map<String, DayCount>>() {
    }.getType();

    private FeatureUpdatePopupFrequencyStore() {
    }

    public static boolean canShow(@Nullable Context context, @Nullable String feature, int maxPerDay) {
        // A non-positive maximum always blocks. With maxPerDay 2 and one show today the popup is
        // allowed, and after a second recordShow the count of 2 blocks it.
        if (context == null || TextUtils.isEmpty(feature) || maxPerDay <= 0) return false;
        int todayCount = getTodayCount(context, feature);
        return todayCount < maxPerDay;
    }

    public static void recordShow(@Nullable Context context, @Nullable String feature) {
        if (context == null || TextUtils.isEmpty(feature)) return;
        String today = todayKey();
        Map<String, DayCount> map = loadMap(context);
        DayCount dayCount = map.get(feature);
        // A missing entry, or one from an earlier day, restarts at zero before the increment, so
        // the first show of a new day stores a count of 1; entries for other features are saved
        // back as loaded.
        if (dayCount == null || !today.equals(dayCount.date)) {
            dayCount = new DayCount(today, 0);
        }
        dayCount.count++;
        map.put(feature, dayCount);
        saveMap(context, map);
    }

    private static int getTodayCount(@NonNull Context context, @NonNull String feature) {
        Map<String, DayCount> map = loadMap(context);
        DayCount dayCount = map.get(feature);
        String today = todayKey();
        if (dayCount == null || !today.equals(dayCount.date)) {
            return 0;
        }
        return dayCount.count;
    }

    private static Map<String, DayCount> loadMap(@NonNull Context context) {
        String raw = SharedPref.getInstance(context).getString("feature_update_popup_frequency", "");
        if (TextUtils.isEmpty(raw)) return new HashMap<>();
        try {
            Map<String, DayCount> map = GSON.fromJson(raw, MAP_TYPE);
            return map != null ? map : new HashMap<>();
        } catch (Exception e) {
            // Unreadable JSON yields an empty map, which wipes all stored counts on the next save.
            return new HashMap<>();
        }
    }

    private static void saveMap(@NonNull Context context, @NonNull Map<String, DayCount> map) {
        try {
            SharedPref pref = SharedPref.getInstance(context);
            pref.putString("feature_update_popup_frequency", GSON.toJson(map));
            if (!pref.isAutoCommit()) {
                pref.commit();
            }
        } catch (Exception ignored) {
        }
    }

    private static String todayKey() {
        // Day keys are compared as strings, so the count resets whenever this formatted yyyy-MM-dd
        // value changes.
        return ViewHelpers.formatNow(new SimpleDateFormat(DATE_PATTERN, Locale.getDefault()));
    }

    public static class DayCount {
        @SerializedName("date")
        String date;
        @SerializedName("count")
        int count;

        public DayCount(String date, int count) {
            this.date = date;
            this.count = count;
        }
    }
}
