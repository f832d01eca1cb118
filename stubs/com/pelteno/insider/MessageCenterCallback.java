// Stands in for the Insider marketing SDK (com.pelteno.insider): message center result
package com.pelteno.insider;

import org.json.JSONArray;

public interface MessageCenterCallback {
    void onMessages(JSONArray messages);
}
