/*
 * Declares the IUITaskService implementation that UITaskLauncher registers with ServiceManager.
 */
package com.alibaba.module.android.core.servicebus.task;

import com.alibaba.module.android.core.api.task.IUITaskService;

public class UITaskServiceImpl implements IUITaskService {
}
