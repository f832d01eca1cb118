/*
 * Carries what a UI component needs to build itself and report back: a result callback, a
 * string-keyed parameter map and an Android Context. The constructor stores the given references
 * as they are, so the caller and the component share the same map.
 */
package com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.misc;

import android.content.Context;

import com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.protocol.UIResultCallBack;

import java.util.HashMap;

public class UIComponentParam {
    public final UIResultCallBack callBack;

    public final HashMap<String, Object> params;

    public final Context context;

    public UIComponentParam(UIResultCallBack callBack, HashMap<String, Object> params, Context context) {
        this.callBack = callBack;
        this.params = params;
        this.context = context;
    }
}
