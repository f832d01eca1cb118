package app.strings;

import android.view.accessibility.AccessibilityManager;

import app.security.NativeLib;

public class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {

    private boolean enabled;

    static {
        NativeLib.bindClass(101);
    }

    {
        // Instance initializer: every new listener reads its flag from native code before it can
        // be registered.
        enabled = NativeUtils.zajy(false);
    }

    @Override
    public native void onAccessibilityStateChanged(boolean enabled);
}
