/*
 * Registers a UITaskServiceImpl with the shared ServiceManager when it is constructed.
 */
package com.alibaba.module.android.core.servicebus.task;

import com.alibaba.module.android.core.api.task.IUITaskService;
import com.alibaba.module.android.core.servicebus.service.ServiceManager;

public class UITaskLauncher {

    public static class UITaskLauncherHolder {
        static final UITaskLauncher instance = new UITaskLauncher();
    }

    public UITaskLauncher() {
        // The key is the interface's class name, so getService(IUITaskService.class.getName())
        // returns this object once a launcher exists.
        ServiceManager.ServiceManagerHolder.instance.registerService(new UITaskServiceImpl(), IUITaskService.class.getName());
    }

}
