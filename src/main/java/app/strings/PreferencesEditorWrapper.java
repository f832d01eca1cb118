package app.strings;

import android.content.SharedPreferences;

import java.util.Set;

import app.security.NativeLib;

/**
 * Editor that wraps a delegate editor; every Editor method is native, so native code decides what
 * reaches the delegate.
 */
public class PreferencesEditorWrapper implements SharedPreferences.Editor {

    private final SharedPreferences.Editor delegate;

    static {
        NativeLib.bindClass(17);
    }

    public PreferencesEditorWrapper(SharedPreferences.Editor delegate) {
        this.delegate = delegate;
    }

    /**
     * Each put, remove and clear returns an Editor for chaining; callers should continue on the
     * returned object.
     */
    @Override
    public native SharedPreferences.Editor putString(String key, String value);

    @Override
    public native SharedPreferences.Editor putStringSet(String key, Set<String> values);

    @Override
    public native SharedPreferences.Editor putInt(String key, int value);

    @Override
    public native SharedPreferences.Editor putLong(String key, long value);

    @Override
    public native SharedPreferences.Editor putFloat(String key, float value);

    @Override
    public native SharedPreferences.Editor putBoolean(String key, boolean value);

    @Override
    public native SharedPreferences.Editor remove(String key);

    @Override
    public native SharedPreferences.Editor clear();

    /**
     * commit reports success synchronously, while apply returns nothing and, per the
     * SharedPreferences contract, writes asynchronously.
     */
    @Override
    public native boolean commit();

    @Override
    public native void apply();
}
