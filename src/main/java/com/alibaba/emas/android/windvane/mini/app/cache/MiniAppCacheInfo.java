/*
 * Holds one mini app's metadata and converts it to and from the JSON that MiniAppCache stores,
 * with privilege under the key isPrivilege. setAppId derives appUrl from the id, so fromJson
 * rebuilds appUrl instead of reading it.
 */
package com.alibaba.emas.android.windvane.mini.app.cache;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MiniAppCacheInfo {
  public String appId;
  public String version;
  public String appUrl;
  public String status;
  public String appName;
  public String appSlogan;
  public boolean privilege;
  public String appIcon;
  public String appDesc;


  /**
   * Returns null for null input; missing keys become empty strings through optString, and
   * isPrivilege defaults to false.
   */
  public static MiniAppCacheInfo fromJson(JSONObject config) {
    MiniAppCacheInfo info = null;
    if (config == null) {
      return info;
    }

    info = new MiniAppCacheInfo();
    try {
      info.setAppId(config.optString("appId"));
      info.version = config.optString("version");
      info.status = config.optString("status", "");
      info.privilege = config.optBoolean("isPrivilege", false);
      info.appName = config.optString("appName");
      info.appIcon = config.optString("appIcon");
      info.appSlogan = config.optString("appSlogan");
      info.appDesc = config.optString("appDesc");
    } catch (Exception e) {
      e.getMessage();
      info = null;
    }
    return info;
  }

  //按协议组装 Json
  public static JSONObject toJson(MiniAppCacheInfo config){
    if (config == null) {
      return null;
    }
    JSONObject jo = new JSONObject();
    try {
      jo.put("appId", config.appId);
      jo.put("version", config.version);
      // An empty status is left out, and fromJson reads it back as an empty string.
      if (!TextUtils.isEmpty(config.status)) {
        jo.put("status", config.status);
      }
      jo.put("isPrivilege", config.privilege);
      jo.put("appUrl", config.appUrl);
      jo.put("appName", config.appName);
      jo.put("appIcon", config.appIcon);
      jo.put("appDesc", config.appDesc);
      jo.put("appSlogan", config.appSlogan);
    } catch (JSONException e) {
      e.getMessage();
      return null;
    }
    return jo;
  }

  public final void setAppId(String appId) {
    this.appId = appId;

    this.appUrl = "https://" + this.appId + CacheConstants.MINIAPP_SUFFIX.substring(0, CacheConstants.MINIAPP_SUFFIX.length() - 1) + "/index.html";
  }

}
