package app.strings;

import android.content.Context;

import app.security.NativeLib;

/**
 * Static native entry points, bound once when the class is first initialized.
 */
public class NativeFacade {

    static {
        NativeLib.bindClass(147);
    }

    public static native void abur();

    public static native void uoww(Context context, String profile, String mode);

    public static native void daib(String key, String value);

    public static native void unjv();
}
