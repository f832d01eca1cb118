package com.alnenor.flight.ui.main.order.toolbar.add_package.payment;

import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.ui.base.listener.BaseNavigator;

/**
 * What the payment for added baggage asks of its screen.
 */
public interface OrderPaymentChangePackageListener extends BaseNavigator {
    void confirmPayment(String url, double fare);

    void doPayment(String url, OrderInfo info);

    void gotoOrderDetail(OrderInfo info);

    void onHoldingSuccess();

    void openBankingFragment(String url);

    void openTermDetail(String url);

    void paymentSuccess();
}
