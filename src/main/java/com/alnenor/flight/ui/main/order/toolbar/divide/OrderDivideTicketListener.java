package com.alnenor.flight.ui.main.order.toolbar.divide;

import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.ui.base.listener.BaseNavigator;

/**
 * What the divide-booking request asks of its screen.
 */
public interface OrderDivideTicketListener extends BaseNavigator {
    void openDivideCompleted(OrderInfo orderInfo);

    void openLink(String link);
}
