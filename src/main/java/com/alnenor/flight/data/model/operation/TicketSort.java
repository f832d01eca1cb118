/*
 * Pairs a display label with a selected flag for one sort choice, and exposes string keys for
 * sorting by recommendation, price in either direction, duration and departure time.
 */
package com.alnenor.flight.data.model.operation;

import app.strings.decoder;

public class TicketSort {
    public static final String FLIGHT_SORT_BY_RECOMMEND = "alnenor_recommended";
    public static final String FLIGHT_SORT_BY_PRICE_UP = "price_up";
    public static final String FLIGHT_SORT_BY_PRICE_DOWN = null;
    public static final String FLIGHT_SORT_BY_DURATION = null;
    public static final String FLIGHT_SORT_BY_DEPATURE_DATE = "departure_time";

    private String label;
    /**
     * False until setSelected is called, so a new instance starts unselected.
     */
    private boolean selected;

    static {
        // Initializes the encoded static fields.
        decoder.initFields(TicketSort.class, 26359, 26360);
    }

    public String getLabel() {
        return label;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
