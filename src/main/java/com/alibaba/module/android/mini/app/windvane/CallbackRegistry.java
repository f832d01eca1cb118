/*
 * Keeps a process-wide map from string keys to open-mini-app listeners held through weak
 * references. A listener can therefore be garbage collected while its entry is still in the map,
 * so get on a stored reference may return null.
 */
package com.alibaba.module.android.mini.app.windvane;

import com.alibaba.module.android.mini.app.api.OnOpenMiniAppListener;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

public class CallbackRegistry {
    public static final CallbackRegistry instance;
    public static final ConcurrentHashMap<String, WeakReference<OnOpenMiniAppListener>> listeners;
    static {
        instance = new CallbackRegistry();
        listeners = new ConcurrentHashMap<>();
    }
}
