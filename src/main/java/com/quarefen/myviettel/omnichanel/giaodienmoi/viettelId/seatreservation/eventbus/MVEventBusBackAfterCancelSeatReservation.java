/*
 * Carries no data; its type alone is the message subscribers match.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.seatreservation.eventbus;

public class MVEventBusBackAfterCancelSeatReservation {
}
