// Stand-in for com.alibaba.module.android.mini.app.api.IUserInfoService (EMAS mini-app SDK, not served): the host's signed-in user.
package com.alibaba.module.android.mini.app.api;

public interface IUserInfoService {

    UserInfo getUserInfo();
}
