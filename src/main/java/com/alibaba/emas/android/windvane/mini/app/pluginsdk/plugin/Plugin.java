/*
 * Abstract plugin base; the constructor accepts a Context without storing it.
 */
package com.alibaba.emas.android.windvane.mini.app.pluginsdk.plugin;

import android.content.Context;

public abstract class Plugin {

    public Plugin(Context context) {
    }
}
