package com.alibaba.module.android.mini.app.api;

import org.json.JSONObject;

/**
 * 小程序打开配置项
 */
public class MiniAppOpenConfiguration {

    /**
     * 小程序目标页面
     */
    public String path;
    /**
     * 小程序启动页面的参数
     */
    public JSONObject params;
}
