/*
 * A time-slot entry for a selection list: it pairs an integer start time with display text and
 * starts unselected. Its ID is the start time written in decimal, e.g. 930 gives "930", so two
 * entries with the same start time share an ID.
 */
package com.alnenor.flight.data.model.api;

import com.alnenor.flight.data.model.operation.SelectableObject;

public class FlightTimeSelectable implements SelectableObject {
    private int startTime;
    private String content;
    private boolean isSelected;

    public FlightTimeSelectable(int startTime, String content) {
        this.startTime = startTime;
        this.content = content;
        this.isSelected = false;
    }

    @Override
    public String content() {
        return this.content;
    }

    @Override
    public String getID() {
        return new StringBuilder().append(startTime).toString();
    }

    @Override
    public boolean isSelected() {
        return this.isSelected;
    }


    @Override
    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
