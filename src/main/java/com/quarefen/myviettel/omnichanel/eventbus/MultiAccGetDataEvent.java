/*
 * Marker types with no fields; the nested OnGetData carries only its type.
 */
package com.quarefen.myviettel.omnichanel.eventbus;

public class MultiAccGetDataEvent {
    public MultiAccGetDataEvent() {

    }

    public static class OnGetData {

    }
}
