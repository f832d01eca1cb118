/*
 * Marker types with no data; the nested OnGetServiceEvent carries nothing beyond its type.
 */
package com.quarefen.myviettel.omnichanel.eventbus;

public class GetServiceEvent {
    public GetServiceEvent() {
    }

    public static class OnGetServiceEvent {

    }
}
