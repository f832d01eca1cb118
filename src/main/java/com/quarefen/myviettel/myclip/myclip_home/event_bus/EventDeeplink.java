/*
 * Pairs two strings, code and featureID; the constructor sets them, and as public fields they stay
 * writable.
 */
package com.quarefen.myviettel.myclip.myclip_home.event_bus;

public class EventDeeplink {
    public String code;
    public String featureID;

    public EventDeeplink(String code, String featureID) {
        this.code = code;
        this.featureID = featureID;
    }
}
