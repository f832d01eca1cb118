package com.alnenor.flight.ui.main.order.detail.passenger;

/**
 * What the passenger sheet asks of its screen.
 */
public interface TrpFlightPassengerListener {
    void dismiss();
}
