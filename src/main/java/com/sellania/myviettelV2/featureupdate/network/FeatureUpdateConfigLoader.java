/*
 * Fetches the feature-update config list from the server and hands it to the repository singleton.
 * load first fills the repository from the copy cached in preferences, then enqueues the network
 * request. A successful reply with error code 0 and a non-empty list replaces that cache.
 * parseData accepts data either as a JSON array or as a string containing one.
 */
package com.sellania.myviettelV2.featureupdate.network;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.sellania.myviettelV2.featureupdate.model.FeatureUpdateConfigItem;
import com.sellania.myviettelV2.featureupdate.model.FeatureUpdateSettingResponse;
import com.sellania.myviettelV2.featureupdate.repository.FeatureUpdateConfigRepository;
import com.sellania.myviettelV2.util.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FeatureUpdateConfigLoader {

    /**
     * Passed to the config endpoint as its argument to select this setting.
     */
    public static final String API_KEY = "config_update_feature";

    private static final Gson GSON = new Gson();
    private static final Type LIST_TYPE = new TypeToken<List<FeatureUpdateConfigItem>>() {
    }.getType();

    private FeatureUpdateConfigLoader() {
    }

    public static void load(@Nullable Context context) {
        if (context == null) return;

        // The cached config is installed synchronously, so lookups work before a network reply
        // arrives, or without one.
        FeatureUpdateConfigRepository.getInstance().loadFromPref(context.getApplicationContext());

        Utils.getViettelAPI().getFeatureUpdateConfig(API_KEY).enqueue(new Callback<FeatureUpdateSettingResponse>() {
            @Override
            public void onResponse(Call<FeatureUpdateSettingResponse> call, Response<FeatureUpdateSettingResponse> response) {
                if (!response.isSuccessful() || response.body() == null) return;
                FeatureUpdateSettingResponse body = response.body();
                // A null error code counts as failure, as does any non-zero code; only 0 proceeds.
                if (body.getErrorCode() == null || body.getErrorCode() != 0) return;
                List<FeatureUpdateConfigItem> data = parseData(body.getData());
                // An empty or unparsable list leaves the previous config in place rather than
                // clearing it, and network failures are likewise ignored.
                if (data != null && !data.isEmpty()) {
                    FeatureUpdateConfigRepository.getInstance().update(context.getApplicationContext(), data);
                }
            }

            @Override
            public void onFailure(Call<FeatureUpdateSettingResponse> call, Throwable t) {
            }
        });
    }

    private static List<FeatureUpdateConfigItem> parseArray(@NonNull JsonArray array) {
        // A null Gson result is turned into an empty list.
        List<FeatureUpdateConfigItem> list = GSON.fromJson(array, LIST_TYPE);
        return list != null ? list : new ArrayList<>();
    }

    public static @Nullable List<FeatureUpdateConfigItem> parseData(@Nullable JsonElement data) {
        if (data == null || data.isJsonNull()) return null;

        try {
            if (data.isJsonArray()) {
                return parseArray(data.getAsJsonArray());
            }

            // Example: the data "[{\"feature\":\"x\"}]" is a string, so it is parsed again and the
            // inner array is mapped. An empty string, a string holding an object, or any parse
            // exception returns null.
            if (data.isJsonPrimitive() && data.getAsJsonPrimitive().isString()) {
                String raw = data.getAsString();
                if (TextUtils.isEmpty(raw)) return null;
                JsonElement nested = GSON.fromJson(raw, JsonElement.class);
                if (nested != null && nested.isJsonArray()) {
                    return parseArray(nested.getAsJsonArray());
                }
            }
        } catch (Exception e) {
        }
        return null;
    }
}
