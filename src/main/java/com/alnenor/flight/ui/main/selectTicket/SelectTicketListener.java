/*
 * Callbacks the ticket selection view model uses to make the screen navigate, open dialogs or show
 * messages.
 */
package com.alnenor.flight.ui.main.selectTicket;

import com.alnenor.flight.data.model.api.SearchTicketFilter;
import com.alnenor.flight.data.model.api.Ticket;
import com.alnenor.flight.ui.base.listener.BaseNavigator;
import com.alnenor.flight.ui.main.selectTicket.dialog.filter.FilterTicketDialogFragment;
import com.alnenor.flight.ui.main.selectTicket.dialog.filter.FilterTicketViewModel;
import com.alnenor.flight.ui.main.selectTicket.dialog.sort.SortTicketBottomSheet;
import com.alnenor.flight.ui.main.selectTicket.dialog.sort.SortTicketViewModel;

public interface SelectTicketListener extends BaseNavigator {
    /**
     * The view model passes a null returnTicket for a one-way search.
     */
    void openRoundTripTicketDetail(Ticket departTicket, Ticket returnTicket);

    void openSmartComboDialog();

    /**
     * Receives the view model's own dialog instance, its filter listener and the current filter.
     */
    void openFilterTicketFragment(FilterTicketDialogFragment filterTicketDialogFragment, FilterTicketViewModel.OnFilterEventListener onFilterEventListener, SearchTicketFilter currentFilter);

    void openSortTicketBottomSheet(SortTicketBottomSheet sortTicketBottomSheet, SortTicketViewModel.OnSortTypeSelected onSortTypeSelected);

    void showLimitTimeTicket();
}
