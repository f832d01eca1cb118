/*
 * Click handler for the Allow button of a single-scope authorization dialog: it stores the grant
 * in the authorization database, records the outcome and lets MiniAppActivity.checkPermissions
 * continue with the next scope.
 */
package com.alibaba.module.android.mini.app.windvane;

import android.taobao.windvane.jsbridge.ui.IUserDeviceAuthCallback;
import android.view.View;

import com.elvalio.module.authorize.DbManagement;

import java.util.HashMap;
import java.util.List;

class GrantClickListener implements View.OnClickListener {

    public final MiniAppActivity activity;
    public final String scope;
    public final HashMap map;
    public final IUserDeviceAuthCallback callback;
    public final int index;
    public final List scopes;
    public final View view;

    public GrantClickListener(
            int index,
            IUserDeviceAuthCallback deviceAuthCallback,
            View view,
            MiniAppActivity activity,
            String scope,
            HashMap map,
            List scopeList
    ) {
        this.activity = activity;
        this.scope = scope;
        this.map = map;
        this.callback = deviceAuthCallback;
        this.index = index;
        this.scopes = scopeList;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // The value kept for this scope is whatever setAuthorization returns for this user and
        // mini app, so the page sees the database call's answer rather than a fixed true.
        Boolean isGrant
                = DbManagement.getInstance(activity).setAuthorization(
                scope,
                MiniAppActivity.getMiniAppUserId(),
                activity.miniAppId
        );
        map.put(scope, isGrant);
        // Same continuation as the Deny listener: index + 1 skips this scope, and once it passes
        // the last one the shared map goes to callback.
        activity.checkPermissions(
                map,
                callback,
                index + 1,
                scopes,
                view
        );
    }
}
