/*
 * Serializable holder with a single String field, filled from the JSON key "token".
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CiscoVideoCallModel implements Serializable {
    /**
     * The annotation, not the field name, sets the binding, so renaming the field leaves parsing
     * unchanged but changing the key string does not.
     */
    @SerializedName("token")
    private String ciscoSessionKey;

    public String getCiscoSessionKey() {
        return ciscoSessionKey;
    }

    public void setCiscoSessionKey(String ciscoSessionKey) {
        this.ciscoSessionKey = ciscoSessionKey;
    }
}
