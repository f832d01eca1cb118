/*
 * Adapter select listener that passes each selectable object it is told about to one of two
 * handlers of the filter view model. Which handler is used depends on the selector given at
 * construction; the two final fields are its only state.
 */
package app.flight.filter;

import com.alnenor.flight.data.model.operation.SelectableObject;
import com.alnenor.flight.ui.main.selectTicket.dialog.filter.FilterTicketViewModel;
import com.alnenor.flight.ui.main.selectTicket.dialog.filter.adapter.SelectableAdapter;

public final class FilterSelectListener implements SelectableAdapter.OnSelectRemoveObjectListener {
    public final FilterTicketViewModel viewModel;
    public final int selector;

    public FilterSelectListener(FilterTicketViewModel filterTicketViewModel, int i) {
        this.selector = i;
        this.viewModel = filterTicketViewModel;
    }

    @Override
    public final void onHandled(SelectableObject selectableObject) {
        // Selector 0 sends the object to the ticket handler, and any other value sends it to the
        // airline handler; the object is passed on unchanged.
        switch (this.selector) {
            case 0:
                this.viewModel.handleTicket(selectableObject);
                return;
            default:
                this.viewModel.handleAirLine(selectableObject);
                return;
        }
    }
}
