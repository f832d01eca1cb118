/*
 * Dismisses the sheet's dialog when its cancel view is clicked; showDialog attaches it, so the
 * dialog exists first.
 */
package com.alibaba.module.android.mini.app.windvane.plugin;

import android.view.View;

class ActionSheetCancelListener implements View.OnClickListener {

    public final WVUIActionSheet sheet;

    public ActionSheetCancelListener(WVUIActionSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View v) {
        sheet.dialog.dismiss();
    }
}
