/*
 * Wraps one order-status choice as a SelectableObject with display text, a selected flag and an
 * id, which content, isSelected and getID return unchanged; the STATUS_ constants supply
 * single-letter ids.
 */
package com.alnenor.flight.data.model.api.order;

import com.alnenor.flight.data.model.operation.SelectableObject;

public class OrderStatusSelectable implements SelectableObject {

    public static final String STATUS_ALL = "a";

    public static final String STATUS_HOLDING = "h";

    public static final String STATUS_SUCCESS = "s";

    private String content;

    /**
     * The only mutable state: setSelected changes it, and everything else is fixed at
     * construction.
     */
    private boolean selected;

    private String id;

    public OrderStatusSelectable(String content, boolean selected, String id) {
        this.content = content;
        this.selected = selected;
        this.id = id;
    }

    @Override
    public String content() {
        return content;
    }

    @Override
    public String getID() {
        return id;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
