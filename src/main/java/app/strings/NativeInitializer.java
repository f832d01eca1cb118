package app.strings;

import app.security.NativeLib;

public class NativeInitializer {

    static {
        NativeLib.bindClass(195);
    }

    /**
     * Static native call; the class binding above runs before the first invocation.
     */
    public static native void fsqc();
}
