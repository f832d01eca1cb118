package com.alibaba.module.android.mini.app.api;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 小程序更新信息定义
 */
public class UpdateData {
    /**
     * 小程序appId
     */
    public String appId;
    /**
     * 小程序版本号
     */
    public String version;
    /**
     * 小程序下载地址
     */
    public String downloadUrl;
    /**
     * 小程序校验值
     */
    public String checksum;
    /**
     * 小程序权限数据
     */
    public JSONArray permissions;
    /**
     * 小程序其他数据
     */
    public JSONObject extraData;
    /**
     * 小程序信息
     */
    public MiniAppInfo appInfo;
    /**
     * Server status of the mini app (OFFLINE when taken down)
     */
    public String status;
    /**
     * JS API permissions granted to the mini app
     */
    public JSONObject jsapiPermissions;
    /**
     * URLs the mini app may open
     */
    public JSONArray urlWhiteList;
}
