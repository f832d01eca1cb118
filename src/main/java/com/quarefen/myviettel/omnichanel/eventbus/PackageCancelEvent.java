/*
 * Marker types with no data; the nested OnCancelClick signals by its type alone.
 */
package com.quarefen.myviettel.omnichanel.eventbus;

public class PackageCancelEvent {

    public PackageCancelEvent() {
    }

    public static class OnCancelClick {

    }
}
