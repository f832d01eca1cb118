package com.alnenor.flight.ui.main.order.toolbar.scheduler.payment;

import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.ui.base.listener.BaseNavigator;

/**
 * What the payment of a schedule change asks of its screen.
 */
public interface OrderPaymentSchedulerListener extends BaseNavigator {
    void confirmPayment(String paymentType, double price);

    void doPayment(OrderInfo orderInfo, String paymentName, String paymentUrl);

    void goBack();

    void onHoldingSuccess(String message);

    void openOrderDetail(OrderInfo orderInfo);

    void openTermDetail(String link);

    void showErrorMessage(String error);
}
