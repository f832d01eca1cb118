package com.alnenor.flight.data.model.operation;

/**
 * A row of a pick list (airlines, ticket classes, times, order states): its id, the text shown,
 * and whether it is picked.
 */
public interface SelectableObject {

    String getID();

    String content();

    boolean isSelected();

    void setSelected(boolean selected);
}
