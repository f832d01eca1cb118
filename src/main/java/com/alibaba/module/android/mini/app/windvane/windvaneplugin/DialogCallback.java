/*
 * Receives a dialog's UI result string and turns it into a reply on a WindVane bridge callback,
 * choosing how from the kind fixed at construction. Kind 0 parses the event itself and posts its
 * reply to the main looper, while the other kinds hand the event to static helpers on WVUIDialog.
 */
package com.alibaba.module.android.mini.app.windvane.windvaneplugin;

import android.os.Handler;
import android.os.Looper;
import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.taobao.windvane.jsbridge.WVResult;
import android.text.TextUtils;

import com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.protocol.UIResultCallBack;

public final class DialogCallback implements UIResultCallBack {

    /**
     * Chooses the branch in onResult, and is fixed for the life of the callback.
     */
    public final int kind;
    public final WVUIDialog dialog;
    public final WVCallBackContext callContext;

    public DialogCallback(final WVUIDialog dialog, final WVCallBackContext context, final int kind) {
        super();
        this.kind = kind;
        this.dialog = dialog;
        this.callContext = context;
    }

    @Override
    public final void onResult(final String event) {
        // Kind 0 builds the reply here, kind 1 ignores the event text, and every other value
        // passes the event through with the dialog.
        switch (kind) {
        case 0:
            // An empty or null event replies with an error message instead of a result.
            if (TextUtils.isEmpty(event)) {
                WVCallBackContext callBackContext = callContext;
                WVResult wv_result = android.support.v4.media.CommonHelpers.resultWith("msg", "confirm click error result data is null");
                new Handler(Looper.getMainLooper()).postDelayed(new WVUIDialog.DelayedErrorSender(callBackContext, wv_result), 200L);
            } else {
                // event is "<inputValue>,<flag>"
                int sep = event.lastIndexOf(',');
                // Splitting at the last comma lets the input itself contain commas: "a,b,1" gives
                // inputValue "a,b" with ok true. An event with no comma sends nothing at all.
                if (sep >= 0) {
                    WVResult wv_result = new WVResult();
                    if (event.substring(sep + 1).equals("1")) {
                        wv_result.addData(Boolean.TRUE, "ok");
                        wv_result.addData("inputValue", event.substring(0, sep));
                    } else {
                        // Any flag other than "1" reports ok false and leaves out the input value.
                        wv_result.addData(Boolean.FALSE, "ok");
                    }
                    // Both replies, like the error above, go out 200 ms later on the main thread.
                    new Handler(Looper.getMainLooper()).postDelayed(new WVUIDialog.DelayedResultSender(callContext, wv_result), 200L);
                }
            }
            return;

        case 1:
            WVUIDialog.handleCallback(dialog, callContext);
            return;

        default:
            WVUIDialog.handleCallbackData(callContext, dialog, event);
            return;
        }
    }
}
