/*
 * Gives the authorization module the current user's id, read from the user-info service found
 * through the service bus, and the host-enabled flag from the mini app init config.
 */
package com.alibaba.module.android.mini.app.windvane.authorize;

import android.text.TextUtils;

import com.alibaba.module.android.core.servicebus.service.ServiceManager;
import com.alibaba.module.android.mini.app.api.IUserInfoService;
import com.alibaba.module.android.mini.app.api.MiniAppInitConfigSingleton;
import com.alibaba.module.android.mini.app.api.UserInfo;
import com.elvalio.module.authorize.IAuthorizeCallback;

/**
 * Description：实现权限管理接口
 */

public class AuthorizeCallback implements IAuthorizeCallback {



    @Override
    public final String getUserId() {
        IUserInfoService service =
                (IUserInfoService) ServiceManager.ServiceManagerHolder.instance.getService(IUserInfoService.class.getName());
        if (service == null) {
            return null;
        }
        UserInfo userInfo = service.getUserInfo();

        return userInfo != null && !TextUtils.isEmpty(userInfo.userId) ? userInfo.userId : "";
    }

    @Override
    public final boolean isHostEnabled() {
        return MiniAppInitConfigSingleton.INSTANCE.config.useHost;
    }
}
