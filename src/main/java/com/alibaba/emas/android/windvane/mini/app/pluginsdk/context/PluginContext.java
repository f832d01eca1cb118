/*
 * Wraps the ContainerContext handed to a plugin; the reference is fixed at construction.
 */
package com.alibaba.emas.android.windvane.mini.app.pluginsdk.context;

public class PluginContext {
    // 容器上下文
    public final ContainerContext containerContext;

    public PluginContext(ContainerContext containerContext) {
        this.containerContext = containerContext;
    }
}
