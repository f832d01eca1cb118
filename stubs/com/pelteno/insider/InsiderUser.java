// Stands in for the Insider marketing SDK (com.pelteno.insider): the current user; attributes are kept in memory only
package com.pelteno.insider;

import java.util.HashMap;
import java.util.Map;

public final class InsiderUser {
    private final Map<String, Object> attributes = new HashMap<>();
    private InsiderIdentifiers identifiers;

    InsiderUser() {
    }

    /**
     * A string attribute.
     */
    public InsiderUser setCustomAttributeWithString(String key, String value) {
        attributes.put(key, value);
        return this;
    }

    /**
     * An integer attribute; the value comes first.
     */
    public InsiderUser setCustomAttributeWithInt(int value, String key) {
        attributes.put(key, value);
        return this;
    }

    /**
     * A boolean attribute.
     */
    public InsiderUser setCustomAttributeWithBoolean(String key, Boolean value) {
        attributes.put(key, value);
        return this;
    }

    /**
     * A double attribute.
     */
    public InsiderUser setCustomAttributeWithDouble(String key, Double value) {
        attributes.put(key, value);
        return this;
    }

    /**
     * Logs the user in with these identifiers.
     */
    public void login(InsiderIdentifiers insiderIdentifiers) {
        this.identifiers = insiderIdentifiers;
    }
}
