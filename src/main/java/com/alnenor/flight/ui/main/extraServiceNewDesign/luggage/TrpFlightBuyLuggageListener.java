package com.alnenor.flight.ui.main.extraServiceNewDesign.luggage;

import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.data.model.api.order.toolbar.addon.AddBaggageRequest;
import com.alnenor.flight.ui.base.listener.BaseNavigator;

/**
 * What the baggage purchase asks of its screen.
 */
public interface TrpFlightBuyLuggageListener extends BaseNavigator {
    void gotoPayment(OrderInfo orderInfo, AddBaggageRequest addBaggageRequest, Double totalPrice);

    void popCompile();

    void showNotice();
}
