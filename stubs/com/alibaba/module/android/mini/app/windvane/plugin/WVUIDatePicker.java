// Stand-in for com.alibaba.module.android.mini.app.windvane.plugin.WVUIDatePicker (EMAS mini-app SDK plugin, not served; a plain stand-in: its actions answer "not available").
package com.alibaba.module.android.mini.app.windvane.plugin;

import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;

public class WVUIDatePicker extends WVApiPlugin {
    public static final String[] actions = {"showDatePicker"};

    @Override
    public boolean execute(String action, String params, WVCallBackContext callback) {
        sendErrorMsg(action + " is not available", callback);
        return true;
    }
}
