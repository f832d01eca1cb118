/*
 * Has no fields, so only its type tells one event from another.
 */
package com.quarefen.myviettel.myclip.myclip_home.event_bus;

public class EventBusBackFullScreenVideo {
}
