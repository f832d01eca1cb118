// Stands in for the Insider marketing SDK (com.pelteno.insider): the host's callback for pushes and in-app actions
package com.pelteno.insider;

import org.json.JSONObject;

public interface InsiderCallback {
    void onCallback(JSONObject data, InsiderCallbackType callbackType);
}
