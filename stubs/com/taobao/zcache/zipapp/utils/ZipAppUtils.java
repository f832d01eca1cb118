// Stand-in for com.taobao.zcache.zipapp.utils.ZipAppUtils (ZCache, not served; a plain stand-in: no config or package is fetched, state is kept in memory): reads the prefixes JSON (host to {path prefix: app}).
package com.taobao.zcache.zipapp.utils;

import java.util.Hashtable;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class ZipAppUtils {
    private ZipAppUtils() {
    }

    public static Hashtable<String, Hashtable<String, String>> parsePrefixes(String text) {
        Hashtable<String, Hashtable<String, String>> result = new Hashtable<>();
        try {
            JSONObject json = new JSONObject(text);
            Iterator<String> hosts = json.keys();
            while (hosts.hasNext()) {
                String host = hosts.next();
                JSONObject paths = json.optJSONObject(host);
                Hashtable<String, String> table = new Hashtable<>();
                if (paths != null) {
                    Iterator<String> keys = paths.keys();
                    while (keys.hasNext()) {
                        String path = keys.next();
                        table.put(path, paths.optString(path));
                    }
                }
                result.put(host, table);
            }
        } catch (JSONException e) {
            return null;
        }
        return result;
    }
}
