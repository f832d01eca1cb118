/*
 * Receives the loaded mini-app info for the authorize dialog. If that dialog is still showing, it
 * posts an AuthorizeInfoUpdateRunnable to fill the dialog's views on the UI thread.
 */
package com.alibaba.module.android.mini.app.windvane.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.alibaba.module.android.mini.app.api.MiniAppInfo;

class AuthorizeInfoCallback implements AppInfoCallback {
    public final Dialog dialog;
    public final Context context;

    public AuthorizeInfoCallback(Dialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onMiniAppInfoLoaded(MiniAppInfo miniAppInfo) {
        // The context must be an Activity, or this cast fails with ClassCastException.
        if (this.dialog.isShowing()) {
            ((Activity) this.context).runOnUiThread(new AuthorizeInfoUpdateRunnable(this, miniAppInfo));
        }

    }
}
