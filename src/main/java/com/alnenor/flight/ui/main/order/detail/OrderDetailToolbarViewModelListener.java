package com.alnenor.flight.ui.main.order.detail;

import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.data.model.api.order.toolbar.divide.CheckDividableResponse;
import com.alnenor.flight.data.model.api.order.toolbar.void_ticket.BookingVoidAbility;
import com.alnenor.flight.ui.base.listener.BaseNavigator;

/**
 * What the order detail toolbar (add baggage, change time, divide, pay, void) asks of its screen.
 */
public interface OrderDetailToolbarViewModelListener extends BaseNavigator {
    void openAddPackageFragment(OrderInfo orderInfo);

    void openChangeTimeFragment(OrderInfo orderInfo);

    void openDivideTicket(long amountTicketDivided, CheckDividableResponse checkDividableResponse);

    void openPaymentHoldingFragment(OrderInfo orderInfo);

    void openVoidTicketFragment(BookingVoidAbility bookingVoidAbility, OrderInfo orderInfo);

    boolean showBlockDirectionByPendingTask();
}
