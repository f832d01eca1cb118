/*
 * Launch modes whose enum name Flight copies into the launch intent's action string.
 */
package com.alnenor.flight.config;

public enum Action {
    ACTION_BOOK,
    ACTION_BOOKING_HISTORY
}
