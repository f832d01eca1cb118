// Stand-in for com.alibaba.module.android.mini.app.windvane.windvaneplugin.WVUIDialog (EMAS mini-app SDK plugin, not
// served; a plain stand-in: no dialog is shown): its result senders pass a result on to the page's callback;
// handleCallback and handleCallbackData report a closed dialog and a button's event.
package com.alibaba.module.android.mini.app.windvane.windvaneplugin;

import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.taobao.windvane.jsbridge.WVResult;

public class WVUIDialog extends WVApiPlugin {
    public static final String[] actions = {"alert", "confirm", "prompt"};

    public static class DelayedErrorSender implements Runnable {
        private final WVCallBackContext callback;
        private final WVResult result;

        public DelayedErrorSender(WVCallBackContext callback, WVResult result) {
            this.callback = callback;
            this.result = result;
        }

        @Override
        public void run() {
            callback.error(result);
        }
    }

    public static class DelayedResultSender implements Runnable {
        private final WVCallBackContext callback;
        private final WVResult result;

        public DelayedResultSender(WVCallBackContext callback, WVResult result) {
            this.callback = callback;
            this.result = result;
        }

        @Override
        public void run() {
            callback.success(result);
        }
    }

    public static void handleCallback(WVUIDialog dialog, WVCallBackContext callback) {
        callback.success();
    }

    public static void handleCallbackData(WVCallBackContext callback, WVUIDialog dialog, String event) {
        WVResult result = new WVResult();
        result.addData("type", event);
        callback.success(result);
    }

    @Override
    public boolean execute(String action, String params, WVCallBackContext callback) {
        sendErrorMsg(action + " is not available", callback);
        return true;
    }
}
