package com.alnenor.flight.ui.main.order.toolbar.payment;

import com.alnenor.flight.data.DataManager;
import com.alnenor.flight.ui.base.BaseViewModel;

/**
 * View model of the holding-ticket payment layout; the layout reads only the loading state every
 * flight view model has.
 */
public class OrderPaymentHoldingTicketViewModel extends BaseViewModel {

    public OrderPaymentHoldingTicketViewModel(DataManager dataManager) {
        super(dataManager);
    }
}
