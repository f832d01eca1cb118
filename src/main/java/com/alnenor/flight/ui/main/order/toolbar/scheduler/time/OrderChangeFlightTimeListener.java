package com.alnenor.flight.ui.main.order.toolbar.scheduler.time;

import com.alnenor.flight.data.model.api.SearchTicketFilter;
import com.alnenor.flight.data.model.api.Ticket;
import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.ui.base.listener.BaseNavigator;
import com.alnenor.flight.ui.main.selectTicket.dialog.filter.FilterTicketDialogFragment;
import com.alnenor.flight.ui.main.selectTicket.dialog.filter.FilterTicketViewModel;

/**
 * What picking a new flight time asks of its screen.
 */
public interface OrderChangeFlightTimeListener extends BaseNavigator {
    boolean isValidNetworkConnected();

    void openDatePicker(String departOutbound);

    void openFilterDialog(SearchTicketFilter searchTicketFilter);

    void openFilterTicketFragment(FilterTicketDialogFragment fragment, FilterTicketViewModel.OnFilterEventListener listener, SearchTicketFilter filter);

    void openPaymentTicket(OrderInfo orderInfo, Ticket ticket, Integer flightWay, Long requestId);

    void openSmartComboDialog();

    void openSortDialog();
}
