// Stands in for the Insider marketing SDK (com.pelteno.insider): the SDK's preference keys
package com.pelteno.insider;

enum PrefKey {
    DEBUG_MODE("debug_mode"),
    STORED_LATEST_SESSION_DATA("stored_latest_session_data");

    private final String key;

    PrefKey(String key) {
        this.key = key;
    }

    String getKey() {
        return key;
    }
}
