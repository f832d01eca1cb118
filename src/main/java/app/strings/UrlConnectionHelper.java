package app.strings;

import java.net.URLConnection;

import app.security.NativeLib;

public class UrlConnectionHelper {

    static {
        NativeLib.bindClass(1);
    }

    /**
     * Takes the base URLConnection type, so a connection for any URL scheme compiles here.
     */
    public static native void wdfd(URLConnection conn);
}
