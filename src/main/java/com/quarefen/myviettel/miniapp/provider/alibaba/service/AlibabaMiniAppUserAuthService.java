/*
 * Fetches an authorization code for a mini-app from FamilyIDUtils, using the stored user token and
 * the requested scopes, then relays the answer to the mini-app's callback.
 */
package com.quarefen.myviettel.miniapp.provider.alibaba.service;

import android.content.Context;

import com.alibaba.module.android.mini.app.api.IMiniAppUserAuthService;
import com.alibaba.module.android.mini.app.api.IUserAuthCallback;
import com.quarefen.myviettel.miniapp.core.listener.GetAuthCodeListener;
import com.quarefen.myviettel.miniapp.familyid.FamilyIDUtils;
import com.sellania.myviettel.model.UserModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Authorization service for Alibaba MiniApp.
 */
public class AlibabaMiniAppUserAuthService implements IMiniAppUserAuthService {


    @Override
    public void getAuthCode(Context context, String appId, List<String> scopes, IUserAuthCallback callback) {
        FamilyIDUtils.getAuthCodeForMyViettelFromMiniApp(appId, UserModel.loadData(context).getToken(), scopes, new GetAuthCodeListener() {
            @Override
            public void onFailed(int i, String s) {
                // A failure is passed on as a string map: for example, code 401 with message
                // "expired" becomes errorCode "401" and message "expired". The raw HashMap cast
                // works because the map is built as a HashMap.
                Map<String, String> redirectMap = new HashMap<>();
                redirectMap.put("errorCode", String.valueOf(i));
                redirectMap.put("message", s);
                callback.onAuthInfo((HashMap) redirectMap);
            }

            @Override
            public void onSuccess(String s) {
                // Success hands over only the code, with an empty map and an empty list for the
                // extra fields.
                callback.onAuthResult(s, Collections.<String, String>emptyMap(), Collections.<String>emptyList());
            }
        });
    }
}
