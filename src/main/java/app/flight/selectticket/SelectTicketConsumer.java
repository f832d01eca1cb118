/*
 * Consumer that hands a ticket search response to the ticket selection view model, using the int
 * selector to decide whether the response is treated as a round-trip or a one-direction result.
 */
package app.flight.selectticket;

import androidx.core.util.Consumer;

import com.alnenor.flight.data.model.api.SearchOneDirectionTicketResponse;
import com.alnenor.flight.data.model.api.SearchRoundTripTicketResponse;
import com.alnenor.flight.ui.main.selectTicket.SelectTicketViewModel;

public final class SelectTicketConsumer implements Consumer {
    public final SelectTicketViewModel viewModel;
    public final int selector;

    public SelectTicketConsumer(SelectTicketViewModel selectTicketViewModel, int i) {
        this.selector = i;
        this.viewModel = selectTicketViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // The selector must match the response type: 0 expects a round-trip response and any other
        // value a one-direction one. A mismatch throws ClassCastException before the view model is
        // reached.
        switch (this.selector) {
            case 0:
                this.viewModel.onRoundTripSearchResult((SearchRoundTripTicketResponse) obj);
                return;
            default:
                this.viewModel.onSearchOneDirectionResult((SearchOneDirectionTicketResponse) obj);
                return;
        }
    }
}
