package com.alnenor.flight.ui.main.order.listener;

import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.ui.base.listener.BaseNavigator;

/**
 * What the order list asks of its screen.
 */
public interface OrderViewModelListener extends BaseNavigator {
    void onBackPressed();

    void onOpenDialog(int id);

    void onOrderSelected(OrderInfo orderInfo);

    void hideKeyboard();
}
