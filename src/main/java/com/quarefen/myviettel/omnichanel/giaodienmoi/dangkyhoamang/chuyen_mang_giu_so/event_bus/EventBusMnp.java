/*
 * Declares an empty public class that has no fields or methods.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.event_bus;

public class EventBusMnp {
}
