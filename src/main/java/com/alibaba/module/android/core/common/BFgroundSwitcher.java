/*
 * Holds the shared listener list that ActivityLifecycleCallbackImpl notifies on every foreground
 * or background switch.
 */
package com.alibaba.module.android.core.common;

import java.util.concurrent.CopyOnWriteArrayList;

public class BFgroundSwitcher {

    public static final CopyOnWriteArrayList<BFStatusListener> listeners = new CopyOnWriteArrayList<>();
}
