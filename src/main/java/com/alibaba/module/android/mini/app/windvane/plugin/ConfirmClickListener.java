/*
 * Click handler that WVDialog passes as the first listener to its dialog. A click ends the pending
 * bridge call with a success result.
 */
package com.alibaba.module.android.mini.app.windvane.plugin;

import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.taobao.windvane.jsbridge.WVResult;
import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    public final WVCallBackContext context;

    public ConfirmClickListener(WVCallBackContext context) {
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        WVResult wVResult = new WVResult();
        // Marks the result as successful before it is sent back.
        wVResult.success = 1;
        context.success(wVResult);
    }
}
