/*
 * Keeps one shared manager with a private list of PrivacyListener objects. The instance is created
 * when the nested holder class is first used.
 */
package com.alibaba.module.android.core.servicebus.privacy;

import com.alibaba.module.android.core.api.privacy.PrivacyListener;

import java.util.ArrayList;

public class PrivacyManager {

    private final ArrayList<PrivacyListener> privacyListeners = new ArrayList<>();

    public static class PrivacyManagerHolder {
        static final PrivacyManager instance = new PrivacyManager();
    }

}
