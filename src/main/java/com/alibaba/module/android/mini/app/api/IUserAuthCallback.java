/*
 * A callback that receives an authorization result as a raw map and list, and separately receives
 * user info.
 */
package com.alibaba.module.android.mini.app.api;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface IUserAuthCallback {
    void onAuthResult(String appId, Map authAuthorizeResult, List denyPermissionList);

    void onAuthInfo(HashMap userInfo);
}
