// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config, not served; no config is fetched); the app's merged code uses its members, named as in firebase-config:
// firebaseAbt the A/B testing client, executor, fetchedConfigsCache and activatedConfigsCache;
// toExperimentInfoMaps(experiments) turns the experiments array into a list of string maps.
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
    public final FirebaseABTesting firebaseAbt;
    public final Executor executor;
    public final ConfigCacheClient fetchedConfigsCache;
    public final ConfigCacheClient activatedConfigsCache;

    public FirebaseRemoteConfig(FirebaseABTesting abTesting, Executor executor, ConfigCacheClient fetched, ConfigCacheClient activated) {
        this.firebaseAbt = abTesting;
        this.executor = executor;
        this.fetchedConfigsCache = fetched;
        this.activatedConfigsCache = activated;
    }

    public static List<Map<String, String>> toExperimentInfoMaps(JSONArray experiments) throws JSONException {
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
