package com.alnenor.flight.ui.main.order.pending.task.luggage;

import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.ui.base.listener.BaseNavigator;

/**
 * What a pending baggage change asks of its screen.
 */
public interface PendingLuggageListener extends BaseNavigator {
    void gotoOrderDetail(OrderInfo orderInfo);

    void showConfirmMessage();

    void showMessageSuccess();
}
