package com.alnenor.flight.ui.selectAirport;

/**
 * What the airport search asks of its screen.
 */
public interface SelectAirportNavigator {
    void clearText();

    String getStringRes(int resId);
}
