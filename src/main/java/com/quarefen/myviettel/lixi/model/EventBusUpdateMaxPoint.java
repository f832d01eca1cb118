package com.quarefen.myviettel.lixi.model;

/**
 * EventBus signal that the Viettel++ point balance changed and the send-point limit must be
 * reloaded.
 */
public class EventBusUpdateMaxPoint {
}
