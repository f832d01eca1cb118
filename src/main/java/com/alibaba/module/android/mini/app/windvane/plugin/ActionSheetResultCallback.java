/*
 * Reports a pick made in the fragment-based action sheet back to the page. onResult answers the
 * sheet's stored callback context with the chosen type and the sheet's _index, then fires the
 * .actionsheet event with the same JSON. This is the same payload WVUIActionSheet.onClick sends
 * for the dialog path.
 */
package com.alibaba.module.android.mini.app.windvane.plugin;

import android.support.v4.media.CommonHelpers;
import android.taobao.windvane.jsbridge.WVResult;
import android.taobao.windvane.jsbridge.utils.WVUtils;

import com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.protocol.UIResultCallBack;

class ActionSheetResultCallback implements UIResultCallBack {

    public final WVUIActionSheet sheet;

    public ActionSheetResultCallback(WVUIActionSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onResult(String type) {
        WVResult result = CommonHelpers.resultWith("type", type);
        result.addData("_index", sheet.callbackIndex);
        result.success = 1;
        WVUtils.success(sheet.callbackContext, result);
        WVUtils.fireEvent(sheet.callbackContext, "wv", ".actionsheet", result.toJsonString(), WVUIActionSheet.pluginNameOf(sheet));
    }
}
