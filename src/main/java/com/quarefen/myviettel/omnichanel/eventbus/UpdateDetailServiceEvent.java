/*
 * Marker types with no fields; the nested OnReload carries nothing but its type.
 */
package com.quarefen.myviettel.omnichanel.eventbus;

public class UpdateDetailServiceEvent {

    public UpdateDetailServiceEvent() {

    }

    public static class OnReload {
        public OnReload() {
        }
    }

}
