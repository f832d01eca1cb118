package com.alnenor.flight.ui.main.order.toolbar.scheduler;

import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.ui.base.listener.BaseNavigator;

/**
 * What the change-schedule screen asks of its fragment.
 */
public interface OrderChangeSchedulerListener extends BaseNavigator {
    void openChangeFlightTime(int wayType, OrderInfo orderInfo);
}
