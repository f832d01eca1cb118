// Stand-in for com.google.firebase.remoteconfig.internal.ConfigContainer (firebase-config, not served; no config is fetched); the app's merged code uses its members, named after
// firebase-config's: copyOf(json) reads a stored container, containerJson its JSON text (what two containers are
// compared by), abtExperiments its experiments.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigContainer {
    public final JSONObject configsJson;
    public final String containerJson;
    public final JSONArray abtExperiments;

    ConfigContainer(JSONObject json) throws JSONException {
        this.configsJson = json.optJSONObject("configs_key") != null ? json.getJSONObject("configs_key") : new JSONObject();
        this.containerJson = json.toString();
        this.abtExperiments = json.optJSONArray("abt_experiments_key") != null ? json.getJSONArray("abt_experiments_key") : new JSONArray();
    }

    public static ConfigContainer copyOf(JSONObject json) throws JSONException {
        return new ConfigContainer(json);
    }
}
