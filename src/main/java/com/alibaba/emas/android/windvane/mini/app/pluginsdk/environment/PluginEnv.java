/*
 * A single shared instance holds the plugin and container contexts as mutable public fields, which
 * stay null until code assigns them.
 */
package com.alibaba.emas.android.windvane.mini.app.pluginsdk.environment;

import com.alibaba.emas.android.windvane.mini.app.pluginsdk.context.ContainerContext;
import com.alibaba.emas.android.windvane.mini.app.pluginsdk.context.PluginContext;

public class PluginEnv {
    public static final PluginEnv instance = new PluginEnv();
    // 插件上下文
    public PluginContext pluginContext;
    // 容器上下文
    public ContainerContext containerContext;
}
