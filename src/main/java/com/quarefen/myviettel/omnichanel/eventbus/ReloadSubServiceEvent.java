/*
 * Marker types with no fields; the nested OnReload carries nothing but its type.
 */
package com.quarefen.myviettel.omnichanel.eventbus;

public class ReloadSubServiceEvent {
    public ReloadSubServiceEvent() {

    }

    public static class OnReload {

    }
}
