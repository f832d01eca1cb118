// Stand-in for com.alibaba.module.android.mini.app.api.IMiniAppUserAuthService (EMAS mini-app SDK, not served): gets an auth code for a mini app.
package com.alibaba.module.android.mini.app.api;

import android.content.Context;

import java.util.List;

public interface IMiniAppUserAuthService {

    void getAuthCode(Context context, String appId, List<String> scopes, IUserAuthCallback callback);
}
