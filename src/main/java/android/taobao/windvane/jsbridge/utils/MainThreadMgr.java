/*
 * Holds one shared Handler bound to the main Looper, so work posted to it runs on the main thread.
 */
package android.taobao.windvane.jsbridge.utils;

import android.os.Handler;
import android.os.Looper;

public class MainThreadMgr {
    public static final MainThreadMgr INSTANCE = new MainThreadMgr();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
}
