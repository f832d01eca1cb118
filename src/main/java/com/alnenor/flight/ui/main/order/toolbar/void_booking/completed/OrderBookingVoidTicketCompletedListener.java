package com.alnenor.flight.ui.main.order.toolbar.void_booking.completed;

import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.ui.base.listener.BaseNavigator;

/**
 * What the void-completed screen asks of its fragment.
 */
public interface OrderBookingVoidTicketCompletedListener extends BaseNavigator {
    void gotoOrderDetail(OrderInfo data);

    void gotoOrderList();
}
