// Stands in for the Insider marketing SDK (com.pelteno.insider): an event being built
package com.pelteno.insider;

import java.util.HashMap;
import java.util.Map;

public final class InsiderEvent {
    private final String name;
    private final Map<String, Object> parameters = new HashMap<>();

    InsiderEvent(String name) {
        this.name = name;
    }

    public InsiderEvent addParameterWithString(String key, String value) {
        parameters.put(key, value);
        return this;
    }

    /**
     * Ends the event. The stand-in sends nothing.
     */
    public void build() {
    }
}
