package com.minedor.util;

import android.content.Context;
import android.content.SharedPreferences;

import classinit.ClassInitializer;

/**
 * Handle the SharedPreferences values
 */
public class SPUtils {

    static {
        // Runtime initialization hook for this class
        ClassInitializer.initialize(SPUtils.class, 18153, 18153);
    }

    /**
     * All values share this one private preferences file.
     */
    private static final String SP_KEY = "IPCC_MOBILECALL_SP";

    private static final String CONFIG_KEY = "IPCC_MOBILECALL_CONFIG";

    /**
     * Key to force the use of IPCC modules with Fragments.
     */
    public static final String FORCE_FRAGMENT_KEY = "FORCE_USE_FRAGMENT";

    public static final String P_KEY = null;

    private static final String F_TOKEN_KEY = "IPCC_MOBILECALL_TOKEN_";

    private static final String USER_KEY = "IPCC_MOBILECALL_USER";

    private static final String USER_NAME_KEY = "IPCC_MOBILECALL_USER_NAME";

    /**
     * Fast set of String value
     * @param context Context to use
     * @param key The key to set the value
     * @param value The value to set
     */
    public static void putString(Context context, String key, String value){
        // apply writes to disk in the background, but a later read in the same process sees the
        // new value at once.
        context.getSharedPreferences(SP_KEY, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /**
     * Fast get of String value
     * @param context The context to use
     * @param key The key to get the value
     * @return The value from the SharedPreferences
     */
    public static String getString(Context context, String key){
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_KEY, Context.MODE_PRIVATE);
       // A missing key yields "" rather than null, so callers such as getToken can call isEmpty
       // directly.
       return sharedPreferences.getString(key, "");
    }

    /**
     * Fast set of Boolean value
     * @param context Context to use
     * @param key The key to set the value
     * @param value The value to set
     */
    public static void putBoolean(Context context, String key, boolean value){
        context.getSharedPreferences(SP_KEY, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }


    /**
     * Fast get of Boolean value
     * @param context The context to use
     * @param key The key to get the value
     * @return The value from the SharedPreferences
     */
    public static boolean getBoolean(Context context, String key){
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_KEY, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, false);
    }

    public static void setUser(Context context, String user){
        context.getSharedPreferences(SP_KEY, Context.MODE_PRIVATE).edit().putString(USER_KEY, user).apply();
    }

    public static String getUser(Context context){
        return context.getSharedPreferences(SP_KEY, Context.MODE_PRIVATE).getString(USER_KEY, "");
    }

    public static void setUsername(Context context, String user){
        context.getSharedPreferences(SP_KEY, Context.MODE_PRIVATE).edit().putString(USER_NAME_KEY, user).apply();
    }

    public static String getUsername(Context context){
        return context.getSharedPreferences(SP_KEY, Context.MODE_PRIVATE).getString(USER_NAME_KEY, "");
    }

    /**
     * The token is stored per user under F_TOKEN_KEY plus the current user, e.g. user "42" gives
     * "IPCC_MOBILECALL_TOKEN_42". Call setUser first. With no user, the bare F_TOKEN_KEY is
     * written.
     */
    public static void setToken(Context context, String token){
        String user = getUser(context);
        context.getSharedPreferences(SP_KEY, Context.MODE_PRIVATE).edit().putString(F_TOKEN_KEY+user, token).apply();
    }

    /**
     * With a user set, it writes only when the token differs. That check goes through getToken,
     * which may itself migrate a token. With no user, it always writes.
     */
    public static void updateToken(Context context, String token){
        String user =  getUser(context);
        if (!user.isEmpty()){
            String currentToken = getToken(context);
            if (!currentToken.equals(token)){
                setToken(context, token);
            }
        }else{
            setToken(context, token);
        }
    }

    public static String getToken(Context context){
        SharedPreferences preferences = context.getSharedPreferences(SP_KEY, Context.MODE_PRIVATE);
        String user = getUser(context);
        String token = preferences.getString(F_TOKEN_KEY+user, "");
        // With no user, the bare-key token is the only one.
        if (user.isEmpty()){
            return token;
        }else {
            if (token.isEmpty()){
                // Migrate a token stored before a user was set
                String oldToken = preferences.getString(F_TOKEN_KEY, "");
                if (!oldToken.isEmpty()){
                    // Copies the older token to the per-user key. The bare key is left in place.
                    setToken(context, oldToken);
                }else {
                    // Neither key has a token, so this returns "".
                    return token;
                }
                return  oldToken;
            }
        }
        return token;
    }
}
