package com.alnenor.flight.ui.main.order.toolbar.void_booking;

import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.data.model.api.order.toolbar.void_ticket.BookingVoidAbilityTicketInfo;
import com.alnenor.flight.ui.base.listener.BaseNavigator;

/**
 * What the void-ticket request asks of its screen.
 */
public interface OrderBookingVoidTicketListener extends BaseNavigator {
    void close();

    void gotoVoidedCompleted(OrderInfo orderInfo, String finalContent);

    void openLink(String content);

    void prepareConfirmBookingWithId(String content, BookingVoidAbilityTicketInfo ticket);
}
