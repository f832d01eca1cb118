// Stand-in for com.google.firebase.remoteconfig.internal.ConfigContainer (firebase-config, not served; no config is fetched); the app's merged code uses its shrunk
// names: a(json) reads a stored container, c its JSON text (what two containers are compared by), d its experiments.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigContainer {
    public final JSONObject b;
    public final String c;
    public final JSONArray d;

    ConfigContainer(JSONObject json) throws JSONException {
        this.b = json.optJSONObject("configs_key") != null ? json.getJSONObject("configs_key") : new JSONObject();
        this.c = json.toString();
        this.d = json.optJSONArray("abt_experiments_key") != null ? json.getJSONArray("abt_experiments_key") : new JSONArray();
    }

    public static ConfigContainer a(JSONObject json) throws JSONException {
        return new ConfigContainer(json);
    }
}
