/*
 * Shared lifecycle service holding two listener lists: a copy-on-write list whose iterators see a
 * snapshot even while the list changes, and a plain list.
 */
package com.alibaba.module.android.mini.app.service.lifecycle;

import com.alibaba.emas.android.windvane.mini.app.pluginsdk.ILifeCycleService;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public class LifeCycleService implements ILifeCycleService {
    public static LifeCycleService instance;
    public final CopyOnWriteArrayList lifecycleListeners = new CopyOnWriteArrayList<>();
    public final ArrayList pendingListeners = new ArrayList<>();

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static LifeCycleService getInstance() {
        if (null == instance) {
            instance = new LifeCycleService();
        }
        return instance;
    }
}
