package app.strings;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import app.security.NativeLib;

public class SettingsObserver extends ContentObserver {

    private boolean enabled;

    static {
        NativeLib.bindClass(201);
    }

    public SettingsObserver(Handler handler) {
        super(handler);
        // Runs after the ContentObserver superclass is set up, so every instance reads its flag
        // from native code.
        this.enabled = NativeUtils.zajy(false);
    }

    @Override
    public native void onChange(boolean selfChange, Uri uri, int flags);
}
