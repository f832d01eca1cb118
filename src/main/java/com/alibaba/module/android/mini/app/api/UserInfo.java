package com.alibaba.module.android.mini.app.api;

/**
 * 小程序用户信息定义
 */
public class UserInfo {
    /**
     * 用户id
     */
    public String userId;
}
