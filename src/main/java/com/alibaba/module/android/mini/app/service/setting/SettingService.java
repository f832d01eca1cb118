/*
 * Implements ISettingService without adding any fields or methods.
 */
package com.alibaba.module.android.mini.app.service.setting;

import com.alibaba.emas.android.windvane.mini.app.pluginsdk.service.ISettingService;

public class SettingService implements ISettingService {
}
