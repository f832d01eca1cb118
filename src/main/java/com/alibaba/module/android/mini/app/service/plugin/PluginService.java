/*
 * Shared plugin map: EmasMiniApp.init stores the super-app UI plugin here, and UIService scans its
 * values.
 */
package com.alibaba.module.android.mini.app.service.plugin;

import com.alibaba.emas.android.windvane.mini.app.pluginsdk.IPluginService;

import java.util.HashMap;

public class PluginService implements IPluginService {
    public static PluginService instance;
    public final HashMap plugins = new HashMap<>();
}
