/*
 * Parses a deep-link action: type is required and the three URL fields are optional. It then
 * builds two parameter collections. The json field holds JSON text that is parsed again, and each
 * key of the resulting object goes to a JsonKeyAction built with this instance and that object.
 * key_value is an array of key/value objects, and each becomes a one-entry map. Either collection
 * is null when its field is absent or JSON null.
 */
package com.pelteno.insider;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class InsiderAppCardDeeplinkAction extends InsiderAppCardAction
{
    public final HashMap<String, String> jsonParams;
    public final ArrayList<HashMap<String, String>> keyValuePairs;

    public InsiderAppCardDeeplinkAction(@NonNull JSONObject jsonObject) throws JSONException
    {
        jsonObject.getString("type");
        jsonObject.optString("url_scheme");
        jsonObject.optString("internal_browser_url");
        jsonObject.optString("external_browser_url");

        if (!jsonObject.has("json") || jsonObject.isNull("json"))
        {
            this.jsonParams = null;
        }
        else
        {
            this.jsonParams = new HashMap<>();
            // The value is read as a string and parsed again; text that is not a JSON object
            // throws JSONException out of the constructor.
            JSONObject params = new JSONObject(jsonObject.getString("json"));
            params.keys().forEachRemaining(new JsonKeyAction(2, this, params));
        }

        if (!jsonObject.has("key_value") || jsonObject.isNull("key_value"))
        {
            this.keyValuePairs = null;
        }
        else
        {
            this.keyValuePairs = new ArrayList<>();
            JSONArray keyValuePairsArray = jsonObject.getJSONArray("key_value");
            for (int i = 0; i < keyValuePairsArray.length(); i++)
            {
                try
                {
                    JSONObject keyValuePair = keyValuePairsArray.getJSONObject(i);
                    // Entries missing either key are skipped without reaching handleException.
                    if (!keyValuePair.has("key") || !keyValuePair.has("value"))
                    {
                        continue;
                    }
                    String key = keyValuePair.getString("key");
                    String value = keyValuePair.getString("value");
                    HashMap<String, String> hashMap = new HashMap<>();
                    // Example: [{"key":"a","value":"1"},{"key":"b"}] yields [{a=1}]. Each pair has
                    // its own map, so duplicate keys both survive, in array order.
                    hashMap.put(key, value);
                    this.keyValuePairs.add(hashMap);
                }
                catch (JSONException exception)
                {
                    Insider.core.handleException(exception);
                }
            }
        }
    }
}
