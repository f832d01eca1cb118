/*
 * Reads, writes, removes and clears typed values in a single shared preferences file. getValue
 * chooses the getter from the runtime type of the default it is given, and putValue chooses the
 * setter from the value's type. Writes are saved through the nested compat class, which calls
 * apply() by reflection and falls back to commit().
 */
package android.taobao.windvane.container.module.storage;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Every helper opens the "emas_h5_share_data" preferences file with the
 * multi-process flag.
 */
public class SPUtils {
    /**
     * typeObj is both the type selector and the default: getValue(ctx, 0, "k") returns an Integer,
     * 0 when k is missing. A default of any other type, or null, returns null without reading
     * anything.
     */
    public static Object getValue(Context context, Object typeObj, String key) {
        if (context == null) {
            return null;
        }
        // An Activity context is swapped for its application context before the file is opened.
        SharedPreferences sp = (context instanceof Activity ? context.getApplicationContext() : context).getSharedPreferences("emas_h5_share_data", Context.MODE_MULTI_PROCESS);
        if (typeObj instanceof String) {
            return sp.getString(key, (String) typeObj);
        }
        if (typeObj instanceof Integer) {
            return Integer.valueOf(sp.getInt(key, ((Integer) typeObj).intValue()));
        }
        if (typeObj instanceof Boolean) {
            return Boolean.valueOf(sp.getBoolean(key, ((Boolean) typeObj).booleanValue()));
        }
        if (typeObj instanceof Float) {
            return Float.valueOf(sp.getFloat(key, ((Float) typeObj).floatValue()));
        }
        if (typeObj instanceof Long) {
            return Long.valueOf(sp.getLong(key, ((Long) typeObj).longValue()));
        }
        return null;
    }

    public static void putValue(Context context, Object valueObj, String key) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences("emas_h5_share_data", Context.MODE_MULTI_PROCESS).edit();
        // A null value is stored as an empty string, not skipped.
        if (valueObj == null) {
            valueObj = "";
        }
        if (valueObj instanceof String) {
            editor.putString(key, (String) valueObj);
        } else if (valueObj instanceof Integer) {
            editor.putInt(key, ((Integer) valueObj).intValue());
        } else if (valueObj instanceof Boolean) {
            editor.putBoolean(key, ((Boolean) valueObj).booleanValue());
        } else if (valueObj instanceof Float) {
            editor.putFloat(key, ((Float) valueObj).floatValue());
        } else if (valueObj instanceof Long) {
            editor.putLong(key, ((Long) valueObj).longValue());
        } else {
            // Any other type is stored as its toString() text, so it reads back only as a String.
            editor.putString(key, valueObj.toString());
        }
        SPUtils.SharedPreferencesCompat.apply(editor);
        editor.apply();
    }

    public static void removeValue(Context context, String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences("emas_h5_share_data", Context.MODE_MULTI_PROCESS).edit();
        editor.remove(key);
        SPUtils.SharedPreferencesCompat.apply(editor);
    }

    /**
     * Clears every key in the file, including keys written by other code using the same file name.
     */
    public static void clearAll(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences("emas_h5_share_data", Context.MODE_MULTI_PROCESS).edit();
        editor.clear();
        SPUtils.SharedPreferencesCompat.apply(editor);
    }

    // Saves through Editor.apply() when it can be found by reflection, otherwise through commit()
    public static class SharedPreferencesCompat {
        /**
         * Resolved once at class load; null when Editor exposes no public no-argument apply().
         */
        public static final Method applyMethod = findApplyMethod();

        private static Method findApplyMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod("apply", new Class[0]);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                return null;
            }
        }

        /**
         * An exception thrown while invoking apply() drops through to commit(), so the edits are
         * still written, this time synchronously.
         */
        public static void apply(SharedPreferences.Editor editor) {
            try {
                Method method = applyMethod;
                if (method != null) {
                    method.invoke(editor, new Object[0]);
                    return;
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e2) {
                e2.printStackTrace();
            } catch (InvocationTargetException e3) {
                e3.printStackTrace();
            }
            editor.commit();
        }
    }
}
