/*
 * A concrete Plugin subclass that adds nothing and only passes the Context to Plugin.
 */
package com.alibaba.emas.android.windvane.mini.app.pluginsdk.plugin;

import android.content.Context;

/**
 * 实际基础实现类
 */
public class BasePlugin extends Plugin {

    public BasePlugin(Context context) {
        super(context);
    }
}
