/*
 * Keeps one shared manager holding IUITask objects both in a concurrent map keyed by string and in
 * an ordered list. The instance is created when the nested holder class is first used.
 */
package com.alibaba.module.android.core.servicebus.task;

import com.alibaba.module.android.core.api.task.IUITask;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public class UITaskManager {

    private final ConcurrentHashMap<String, IUITask> uiTaskMap = new ConcurrentHashMap<>();

    private final ArrayList<IUITask> uiTaskList = new ArrayList<>();

    public static class UITaskManagerHolder {
        static final UITaskManager instance = new UITaskManager();
    }

    public UITaskManager() {
    }

}
