package app.strings;

import android.app.Activity;

import app.security.NativeLib;

public class ActivityHelper {

    static {
        NativeLib.bindClass(67);
    }

    /**
     * Static native call taking an activity plus title and message text.
     */
    public static native void ywpr(Activity activity, String title, String msg);
}
