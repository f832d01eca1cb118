package com.alnenor.flight.ui.main.order.toolbar.divide.completed;

import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.ui.base.listener.BaseNavigator;

/**
 * What the divide-completed screen asks of its fragment.
 */
public interface OrderDivideCompletedListener extends BaseNavigator {
    void openListOrder();

    void openOrderDetail(OrderInfo orderInfo);

    void openOrderDetailFromPayment(OrderInfo orderInfo);
}
