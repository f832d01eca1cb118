package com.alnenor.flight.ui.main.selectTicket.quick.search;

/**
 * What the quick search sheet asks of its screen.
 */
public interface QuickSearchListener {
    void dismiss();
}
