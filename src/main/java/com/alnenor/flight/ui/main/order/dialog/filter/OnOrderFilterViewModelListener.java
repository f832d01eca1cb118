package com.alnenor.flight.ui.main.order.dialog.filter;

import com.alnenor.flight.data.model.api.FlightGuestInfo;
import com.alnenor.flight.ui.base.listener.BaseNavigator;

/**
 * What the order filter asks of its screen.
 */
public interface OnOrderFilterViewModelListener extends BaseNavigator {
    void dismiss();

    void openCustomer(FlightGuestInfo currentCustomer);
}
