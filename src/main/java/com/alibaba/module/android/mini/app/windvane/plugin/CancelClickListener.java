/*
 * Click handler that WVDialog passes as the second listener to its dialog. A click ends the
 * pending bridge call with an error whose result carries a msg entry.
 */
package com.alibaba.module.android.mini.app.windvane.plugin;

import android.support.v4.media.CommonHelpers;
import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.taobao.windvane.jsbridge.WVResult;
import android.view.View;

class CancelClickListener implements View.OnClickListener {
    public final WVCallBackContext context;

    public CancelClickListener(WVCallBackContext context) {
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        WVResult wVResult = CommonHelpers.resultWith("msg", "no location permission");
        context.error(wVResult);
    }
}
