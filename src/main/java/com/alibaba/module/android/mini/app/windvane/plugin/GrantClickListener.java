/*
 * Grant-button handler for one step of WVAuthorize.authorizeScopesInOrder. It stores the grant for
 * the current scope, user and mini app through DbManagement and writes the outcome into the shared
 * result object. It then continues with the next scope, so the chain advances one dialog per click
 * until the index passes the end of scopes.
 */
package com.alibaba.module.android.mini.app.windvane.plugin;

import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.view.View;

import com.alibaba.module.android.mini.app.api.UserInfo;
import com.elvalio.module.authorize.DbManagement;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

class GrantClickListener implements View.OnClickListener {
    public final String scope;
    public final JSONObject scopeResult;
    public final WVCallBackContext callback;
    public final int index;
    public final ArrayList<String> scopes;
    public final UserInfo userInfo;
    public final String miniAppId;
    public final WVAuthorize plugin;
    public final View view;

    public GrantClickListener(int index, WVCallBackContext callback, View view, UserInfo userInfo, WVAuthorize plugin, String scope, String miniAppId, ArrayList<String> scopes, JSONObject scopeResult) {
        this.plugin = plugin;
        this.scope = scope;
        this.userInfo = userInfo;
        this.miniAppId = miniAppId;
        this.scopeResult = scopeResult;
        this.callback = callback;
        this.index = index;
        this.scopes = scopes;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        JSONObject scopeResult = this.scopeResult;
        boolean setAuthorization = DbManagement.getInstance(WVAuthorize.getGrantContext(this.plugin)).setAuthorization(this.scope, this.userInfo.userId, this.miniAppId);
        try {
            // The recorded value is whatever setAuthorization returned rather than a fixed true.
            scopeResult.put(this.scope, setAuthorization);
        } catch (JSONException e) {
            e.getMessage();
        }
        // Runs even when the put above threw, so the sequence advances on every click.
        plugin.authorizeScopesInOrder(miniAppId, userInfo, scopeResult, callback, index + 1, scopes, view);
    }
}
