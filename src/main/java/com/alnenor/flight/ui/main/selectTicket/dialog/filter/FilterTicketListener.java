package com.alnenor.flight.ui.main.selectTicket.dialog.filter;

/**
 * The screen of the ticket filter.
 */
public interface FilterTicketListener {
}
