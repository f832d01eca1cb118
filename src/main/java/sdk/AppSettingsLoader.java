package sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.jalrolix.sdktv360.network.dto.AppSettings;

/**
 * The TV SDK's preferences: the server settings as JSON under "settings" (written by Tv360Sdk when
 * they arrive, which also drops cachedAppSettings) and the last channel watched under
 * "channel_selected".
 */
public class AppSettingsLoader {
    private static final String PREFS_NAME = "sdk_tv360_settings";

    /**
     * The settings parsed from "settings", kept until new settings are saved.
     */
    public static AppSettings cachedAppSettings;

    /**
     * Null when there is no context to open them with.
     */
    public static SharedPreferences getPreferences(Context context) {
        if (context == null) {
            return null;
        }
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The saved server settings, or null before any were saved.
     */
    public static AppSettings loadAppSettings(Context context) {
        synchronized (AppSettingsLoader.class) {
            if (cachedAppSettings != null) {
                return cachedAppSettings;
            }
            SharedPreferences prefs = getPreferences(context);
            String json = prefs == null ? null : prefs.getString("settings", null);
            if (json == null) {
                return null;
            }
            try {
                cachedAppSettings = new Gson().fromJson(json, AppSettings.class);
            } catch (Exception e) {
                cachedAppSettings = null;
            }
            return cachedAppSettings;
        }
    }

    public static void saveChannelSelected(Context context, int channel) {
        SharedPreferences prefs = getPreferences(context);
        if (prefs != null) {
            prefs.edit().putInt("channel_selected", channel).apply();
        }
    }
}
