package com.alnenor.flight.utils;

/**
 * Codes shared by the flight screens: the policy codes of a ticket's facilities and the trip
 * types passed to the date picker.
 */
public class AppConstants {
    public static final String CODE_LUGGAGE_INFO = "LUGGAGE_INFO";
    public static final String CODE_CHANGE_ROUTE = "CHANGE_ROUTE";
    public static final String CODE_VOID_TICKET = "VOID_TICKET";
    public static final String CODE_OTHERS = "OTHERS";
    public static final String AIRCRAFT_INFO = "AIRCRAFT_INFO";

    public enum TripType {
        ONE_WAY(1),
        ROUND_TRIP(2);

        private final int type;

        TripType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }
}
