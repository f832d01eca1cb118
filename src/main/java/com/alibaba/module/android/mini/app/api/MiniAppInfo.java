/*
 * Extends the base mini-app data with display fields, category and availability, and serializes
 * them to a JSONObject through toJson.
 */
package com.alibaba.module.android.mini.app.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 小程序信息定义
 */
public class MiniAppInfo extends BaseMiniAppInfo {
    /**
     * 小程序名称
     */
    public String name;
    /**
     * 小程序描述
     */
    public String description;
    /**
     * 小程序图标
     */
    public String icon;
    /**
     * 小程序标语
     */
    public String slogan;
    /**
     * 小程序标签
     */
    public String tag;
    /**
     * 小程序类目
     */
    public int category;
    /**
     * 小程序是否可用
     */
    public boolean available;

    public final void setCategory(int category) {
        this.category = category;
    }

    public final void setAvailable(boolean available) {
        this.available = available;
    }

    /**
     * Builds a new JSONObject on each call. The available field is not written, and category goes
     * out as a number. Because org.json drops a key whose value is null, null string fields are
     * left out. If a put throws JSONException, the remaining puts are skipped and the object built
     * so far is returned.
     */
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("appId", this.appId);
            json.put("name", this.name);
            json.put("version", this.version);
            json.put("description", this.description);
            json.put("icon", this.icon);
            json.put("slogan", this.slogan);
            // The framework is written as its enum constant name, and it is skipped when null
            // because name() would throw.
            if (this.framework != null) {
                json.put("framework", this.framework.name());
            }

            json.put("category", this.category);
            json.put("tag", this.tag);
        } catch (JSONException e) {

        }

        return json;
    }
}
