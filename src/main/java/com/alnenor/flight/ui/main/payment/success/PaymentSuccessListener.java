/*
 * Callbacks the payment success view model uses to return the booking, open order detail, or pass
 * hotel search options onward.
 */
package com.alnenor.flight.ui.main.payment.success;

import com.alnenor.flight.data.model.api.hotel.SearchOptions;
import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.ui.base.listener.BaseNavigator;

public interface PaymentSuccessListener extends BaseNavigator {
    void gotoMainApp(String booking);

    void gotoOrderDetail(OrderInfo orderInfo);

    void startHotelSDK(SearchOptions hotelSearchOptions);
}
