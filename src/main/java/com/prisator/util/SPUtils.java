/*
 * Reads and writes settings in one private SharedPreferences file, using empty string and false as
 * defaults for missing keys. Tokens are stored per user under IPCC_MOBILECALL_TOKEN_ followed by
 * the stored user, so setUser changes which entry getToken and setToken use. Writes use apply,
 * which updates the in-memory values at once and saves to disk in the background.
 */
package com.prisator.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {
    public static final String P_KEY = "OVERLAY_REQUESTED";
    public static final String FORCE_FRAGMENT_KEY = "FORCE_USE_FRAGMENT";
    private static final String USER_KEY = "IPCC_MOBILECALL_USER";
    private static final String USER_NAME_KEY = "IPCC_MOBILECALL_USER_NAME";
    private static final String CONFIG_KEY = "IPCC_MOBILECALL_CONFIG";

    public static void putBoolean(Context context, String key, boolean state) {
        context.getSharedPreferences("IPCC_MOBILECALL_SP", Context.MODE_PRIVATE)
                .edit()
                .putBoolean(key, state)
                .apply();
    }

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences("IPCC_MOBILECALL_SP", Context.MODE_PRIVATE)
                .edit()
                .putString(key, value)
                .apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return context.getSharedPreferences("IPCC_MOBILECALL_SP", Context.MODE_PRIVATE)
                .getBoolean(key, false);
    }

    public static String getString(Context context, String key) {
        return context.getSharedPreferences("IPCC_MOBILECALL_SP", Context.MODE_PRIVATE)
                .getString(key, "");
    }

    public static String getToken(Context context) {
        SharedPreferences sp = context.getSharedPreferences("IPCC_MOBILECALL_SP", Context.MODE_PRIVATE);
        String user = getUser(context);
        // With no user, the key is just IPCC_MOBILECALL_TOKEN_, the same bare key the fallback
        // below reads.
        String token = sp.getString("IPCC_MOBILECALL_TOKEN_" + user, "");
        if (user.isEmpty()) {
            return token;
        } else {
            if (token.isEmpty()) {
                // Fall back to a token stored without a user and move it to the current user
                String previousFToken = sp.getString("IPCC_MOBILECALL_TOKEN_", "");
                if (!previousFToken.isEmpty()) {
                    setToken(context, previousFToken);
                    return previousFToken;
                } else {
                    return token;
                }
            } else {
                return token;
            }
        }
    }

    /**
     * Must run after setUser for the token to be stored under that user's key.
     */
    public static void setToken(Context context, String token) {
        String user = getUser(context);
        context.getSharedPreferences("IPCC_MOBILECALL_SP", Context.MODE_PRIVATE)
                .edit()
                .putString("IPCC_MOBILECALL_TOKEN_" + user, token)
                .apply();
    }

    public static String getUser(Context context) {
        return context.getSharedPreferences("IPCC_MOBILECALL_SP", Context.MODE_PRIVATE)
                .getString(USER_KEY, "");
    }

    public static void setUser(Context context, String user) {
        context.getSharedPreferences("IPCC_MOBILECALL_SP", Context.MODE_PRIVATE)
                .edit()
                .putString(USER_KEY, user)
                .apply();
    }

    public static String getUsername(Context context) {
        return context.getSharedPreferences("IPCC_MOBILECALL_SP", Context.MODE_PRIVATE)
                .getString(USER_NAME_KEY, "");
    }

    public static void setUsername(Context context, String username) {
        context.getSharedPreferences("IPCC_MOBILECALL_SP", Context.MODE_PRIVATE)
                .edit()
                .putString(USER_NAME_KEY, username)
                .apply();
    }

    public static void updateToken(Context context, String token) {
        // With a user set, only write when the stored token differs
        String user = getUser(context);
        if (!user.isEmpty()) {
            // This getToken call may itself copy a bare-key token to the user before the
            // comparison.
            String fToken = getToken(context);
            // A null token never equals fToken, so it is written, and putString with null removes
            // the key.
            if (!fToken.equals(token)) {
                setToken(context, token);
            }
        } else {
            // Nothing to compare, just set token
            setToken(context, token);
        }
    }
}
