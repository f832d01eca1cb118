/*
 * Holds the static counters that ActivityLifecycleCallbackImpl reads and writes.
 * activityStartCount rises and falls with starts and stops.
 */
package com.alibaba.module.android.core.common;

import java.util.concurrent.atomic.AtomicInteger;

public final class ActivityLifecycleHandler {

    private static final AtomicInteger atomicInteger = new AtomicInteger(0);

    /** 被 ActivityLifecycleCallbacks 操作，前后切换时会促发 */
    public static int activityStartCount = 0;

    /** App 存活时一直为正 */
    public static int activityStartTotal = 0;
}
