package app.strings;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.security.NativeLib;

/**
 * Lifecycle callbacks implemented natively; ftmc takes an Object rather than an Activity.
 */
public class ActivityLifecycleBridge implements Application.ActivityLifecycleCallbacks {

    static {
        NativeLib.bindClass(152);
    }

    @Override
    public native void onActivityCreated(Activity activity, Bundle savedInstanceState);

    /**
     * The post-created callback exists from API 29; earlier platforms never call it.
     */
    @Override
    public native void onActivityPostCreated(Activity activity, Bundle savedInstanceState);

    @Override
    public native void onActivityStarted(Activity activity);

    @Override
    public native void onActivityResumed(Activity activity);

    @Override
    public native void onActivityPaused(Activity activity);

    @Override
    public native void onActivityStopped(Activity activity);

    @Override
    public native void onActivitySaveInstanceState(Activity activity, Bundle outState);

    @Override
    public native void onActivityDestroyed(Activity activity);

    private native void ftmc(Object activity);

    private native void otnz(Activity activity);
}
