package app.strings;

import app.security.NativeLib;

/**
 * Runnable whose body is native, bound once when the class is initialized.
 */
public class NativeRunnable implements Runnable {

    static {
        NativeLib.bindClass(24);
    }

    @Override
    public native void run();
}
