/*
 * Deny-button handler for one step of WVAuthorize.authorizeScopesInOrder. It records the current
 * scope as refused in the shared result object, then resumes the sequence at the next index. Every
 * listener in one run receives the same scopeResult, scopes list, view and callback, so the final
 * success callback sees each answer given.
 */
package com.alibaba.module.android.mini.app.windvane.plugin;

import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.view.View;

import com.alibaba.module.android.mini.app.api.UserInfo;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

class DenyClickListener implements View.OnClickListener {
    public final JSONObject scopeResult;
    public final String scope;
    public final WVCallBackContext callback;
    public final int index;
    public final ArrayList<String> scopes;
    public final String miniAppId;
    public final UserInfo userInfo;
    public final View view;
    public final WVAuthorize plugin;

    public DenyClickListener(int index, WVCallBackContext callback, View view, UserInfo userInfo, WVAuthorize plugin, String scope, String miniAppId, ArrayList<String> scopes, JSONObject scopeResult) {
        this.plugin = plugin;
        this.scopeResult = scopeResult;
        this.scope = scope;
        this.miniAppId = miniAppId;
        this.userInfo = userInfo;
        this.callback = callback;
        this.index = index;
        this.scopes = scopes;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        JSONObject scopeResult = this.scopeResult;
        try {
            // The denial is not persisted, only recorded in the result object, so a later call
            // finds the scope unauthorized and asks for it again.
            scopeResult.put(this.scope, false);
            plugin.authorizeScopesInOrder(miniAppId, userInfo, scopeResult, callback, index + 1, scopes, view);
        } catch (JSONException e) {
            e.getMessage();
        }
    }
}
