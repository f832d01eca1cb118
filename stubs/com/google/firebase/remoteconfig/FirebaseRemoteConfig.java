// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config, not served; no config is fetched); the app's merged code uses its shrunk names:
// a the A/B testing client, b the executor, c the fetched and d the activated config cache; b(experiments) turns the
// experiments array into a list of string maps.
package com.google.firebase.remoteconfig;

import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseRemoteConfig {
    public final FirebaseABTesting a;
    public final Executor b;
    public final ConfigCacheClient c;
    public final ConfigCacheClient d;

    public FirebaseRemoteConfig(FirebaseABTesting abTesting, Executor executor, ConfigCacheClient fetched, ConfigCacheClient activated) {
        this.a = abTesting;
        this.b = executor;
        this.c = fetched;
        this.d = activated;
    }

    public static List<Map<String, String>> b(JSONArray experiments) throws JSONException {
        List<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            JSONObject experiment = experiments.getJSONObject(i);
            Map<String, String> map = new HashMap<>();
            Iterator<String> keys = experiment.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, experiment.getString(key));
            }
            list.add(map);
        }
        return list;
    }
}
