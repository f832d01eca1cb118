/*
 * Keeps the feature-update configs in one process-wide map keyed by lower-cased feature name. The
 * map is filled either from the JSON copy in shared preferences or from a fresh server list.
 * update swaps the map contents and rewrites the cached JSON, loadFromPref rebuilds the map from
 * that JSON, and get and resolve read it. Each fill clears the map first, so the latest list fully
 * replaces earlier entries.
 */
package com.sellania.myviettelV2.featureupdate.repository;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.featureupdate.model.FeatureUpdateConfigItem;
import com.sellania.myviettelV2.featureupdate.model.FeatureUpdateConfigMatch;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Cache cấu hình feature update (config_update_feature).
 */
public final class FeatureUpdateConfigRepository {

    private static final String PREF_KEY = "feature_update_config_cache";
    private static final Gson GSON = new Gson();
    private static final Type LIST_TYPE = new TypeToken<List<FeatureUpdateConfigItem>>() {
    }.getType();

    /**
     * Created lazily with double-checked locking; volatile makes the constructed instance visible
     * to other threads.
     */
    private static volatile FeatureUpdateConfigRepository instance;
    private final Map<String, FeatureUpdateConfigItem> configByFeature = new HashMap<>();

    private FeatureUpdateConfigRepository() {
    }

    public static FeatureUpdateConfigRepository getInstance() {
        if (instance == null) {
            synchronized (FeatureUpdateConfigRepository.class) {
                if (instance == null) {
                    instance = new FeatureUpdateConfigRepository();
                }
            }
        }
        return instance;
    }

    public void update(@Nullable Context context, @Nullable java.util.List<FeatureUpdateConfigItem> data) {
        replaceAll(data);
        // The map is replaced even without a context; only persisting needs one.
        if (context == null) return;
        try {
            SharedPref pref = SharedPref.getInstance(context);
            // A null list is written as "null", which loadFromPref reads back as an empty map.
            pref.putString(PREF_KEY, GSON.toJson(data));
            if (!pref.isAutoCommit()) {
                pref.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void loadFromPref(@Nullable Context context) {
        if (context == null) return;
        String raw = SharedPref.getInstance(context).getString(PREF_KEY, "");
        // With no cache yet the map is left untouched; corrupt JSON is swallowed and also leaves
        // the map as it was.
        if (TextUtils.isEmpty(raw)) return;
        try {
            java.util.List<FeatureUpdateConfigItem> list = GSON.fromJson(raw, LIST_TYPE);
            replaceAll(list);
        } catch (Exception ignored) {
        }
    }

    private void replaceAll(@Nullable java.util.List<FeatureUpdateConfigItem> data) {
        configByFeature.clear();
        if (data == null) return;
        for (FeatureUpdateConfigItem item : data) {
            // Items without a feature name are dropped; among items whose names differ only in
            // case, the later one wins.
            if (item == null || TextUtils.isEmpty(item.getFeature())) continue;
            configByFeature.put(item.getFeature().toLowerCase(), item);
        }
    }

    @Nullable
    public FeatureUpdateConfigItem get(@Nullable String feature) {
        if (TextUtils.isEmpty(feature)) return null;
        // Keys are stored lower-cased, while the query is used as given and then trimmed, so only
        // a lower-case query matches; for example, " promo " finds "promo" on the second lookup.
        FeatureUpdateConfigItem config = configByFeature.get(feature);
        if (config != null) return config;
        return configByFeature.get(feature.trim());
    }

    /** Ưu tiên theo {@code preferred}, sau đó {@code featureName}. */
    public @Nullable FeatureUpdateConfigMatch resolve(@Nullable String featureName,
                                                      @Nullable String preferred) {
        if (TextUtils.isEmpty(featureName)) return null;

        if (!TextUtils.isEmpty(preferred)) {
            FeatureUpdateConfigItem config = get(preferred);
            if (config != null) {
                return new FeatureUpdateConfigMatch(preferred, config);
            }
        }

        FeatureUpdateConfigItem config = get(featureName);
        if (config != null) {
            return new FeatureUpdateConfigMatch(featureName, config);
        }
        return null;
    }
}
