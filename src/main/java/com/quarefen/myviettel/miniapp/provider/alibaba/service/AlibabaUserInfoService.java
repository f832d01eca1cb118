/*
 * Supplies the mini-app container with the current user's id, read from the ViettelMiniApp
 * singleton.
 */
package com.quarefen.myviettel.miniapp.provider.alibaba.service;

import com.alibaba.module.android.mini.app.api.IUserInfoService;
import com.alibaba.module.android.mini.app.api.UserInfo;
import com.quarefen.myviettel.miniapp.ViettelMiniApp;

/**
 * Alibaba's User Info Service Implementation.
 */
public class AlibabaUserInfoService implements IUserInfoService {
    @Override
    public UserInfo getUserInfo() {

        UserInfo userInfo = new UserInfo();
        // Any exception while reading the id leaves userId as an empty string, so callers always
        // receive a UserInfo object.
        try {
            userInfo.userId = ViettelMiniApp.getInstance().getUserInfo().getUserId();
        } catch (Exception e) {
            userInfo.userId = "";
        }
        return userInfo;
    }
}
