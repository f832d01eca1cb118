/*
 * Declares no fields or methods, so an instance signals only by its type.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.event_bus;

public class EventBusGoiCuoc {
}
