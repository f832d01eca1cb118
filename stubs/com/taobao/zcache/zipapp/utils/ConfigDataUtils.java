// Stand-in for com.taobao.zcache.zipapp.utils.ConfigDataUtils (ZCache, not served; a plain stand-in: no config or package is fetched, state is kept in memory): reads the package config JSON: "v" the version and
// "apps" (name to {"v", "s"}) the package apps.
package com.taobao.zcache.zipapp.utils;

import com.taobao.zcache.packageapp.zipapp.data.ZipAppInfo;
import com.taobao.zcache.packageapp.zipapp.data.ZipGlobalConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigDataUtils {
    private ConfigDataUtils() {
    }

    public static ZipGlobalConfig parse(String text) {
        try {
            JSONObject json = new JSONObject(text);
            ZipGlobalConfig config = new ZipGlobalConfig();
            config.version = json.optString("v", "0");
            JSONObject apps = json.optJSONObject("apps");
            if (apps != null) {
                Iterator<String> names = apps.keys();
                while (names.hasNext()) {
                    String name = names.next();
                    JSONObject app = apps.optJSONObject(name);
                    ZipAppInfo info = new ZipAppInfo();
                    info.name = name;
                    if (app != null) {
                        info.version = app.optString("v", info.version);
                        info.seq = app.optLong("s", 0);
                    }
                    config.apps.put(name, info);
                }
            }
            return config;
        } catch (JSONException e) {
            return null;
        }
    }

    public static List<String> parseConfigItems(String text) {
        List<String> items = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(text);
            for (int i = 0; i < array.length(); i++) {
                items.add(array.optString(i));
            }
        } catch (JSONException e) {
            // Text that is no JSON array gives no items.
        }
        return items;
    }
}
