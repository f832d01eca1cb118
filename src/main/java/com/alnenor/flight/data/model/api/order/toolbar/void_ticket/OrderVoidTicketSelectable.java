/*
 * Adapts one void option to the SelectableObject interface: an id, a display text and a selected
 * flag that the caller toggles through setSelected. The constructor takes id first, then content,
 * then the initial selection, which differs from the field order inside it.
 */
package com.alnenor.flight.data.model.api.order.toolbar.void_ticket;

import com.alnenor.flight.data.model.operation.SelectableObject;

import strings.decoder;

public class OrderVoidTicketSelectable implements SelectableObject {
    static {
        decoder.register(OrderVoidTicketSelectable.class, 46246, 46246);
    }

    public static final String STATUS_OUTBOUND = null;
    public static final String STATUS_INBOUND = "i";
    public static final String STATUS_ALL = "a";

    private String content;
    private String id;
    private boolean selected;

    public OrderVoidTicketSelectable(String id, String content, boolean selected) {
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
