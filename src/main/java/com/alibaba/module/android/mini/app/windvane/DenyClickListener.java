/*
 * Click handler for the Deny button of a single-scope authorization dialog; it records the refusal
 * and hands control back to MiniAppActivity.checkPermissions so the next scope in the list is
 * checked.
 */
package com.alibaba.module.android.mini.app.windvane;

import android.taobao.windvane.jsbridge.ui.IUserDeviceAuthCallback;
import android.view.View;

import java.util.HashMap;
import java.util.List;

class DenyClickListener implements View.OnClickListener {

    public final MiniAppActivity activity;
    /**
     * Result map shared by every step of one checkPermissions run; each Grant or Deny listener
     * writes its own scope into it.
     */
    public final HashMap map;
    public final String scope;
    public final IUserDeviceAuthCallback callback;
    public final int index;
    public final List scopes;
    public final View view;

    public DenyClickListener(
            int index,
            IUserDeviceAuthCallback deviceAuthCallback,
            View view,
            MiniAppActivity activity,
            String scope,
            HashMap map,
            List scopeList
    ) {
        this.activity = activity;
        this.map = map;
        this.scope = scope;
        this.callback = deviceAuthCallback;
        this.index = index;
        this.scopes = scopeList;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // The refusal is not written to the authorization database, so the same scope is asked
        // again on a later request.
        map.put(scope, false);
        // index + 1 moves past this scope; once it reaches scopes.size(), checkPermissions hands
        // the whole map to callback.
        activity.checkPermissions(
                map,
                callback,
                index + 1,
                scopes,
                view
        );
    }
}
