package com.alnenor.flight.ui.main.order.pending.task.changed;

import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.ui.base.listener.BaseNavigator;

/**
 * What a pending schedule change asks of its screen.
 */
public interface PendingChangedSchedulerListener extends BaseNavigator {
    void gotoOrderDetail(OrderInfo orderInfo);

    void showConfirmMessage();

    void showMessageSuccess(String content);
}
