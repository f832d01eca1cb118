/*
 * Forwards a selected list item to FlightOrderDetailViewModel as an OnItemSelectListener, with the
 * operation code choosing the handler. Code 0 treats the item as a PendingTask and every other
 * code treats it as a Hotel suggestion.
 */
package orderdetail;

import com.alnenor.flight.data.model.api.hotel.Hotel;
import com.alnenor.flight.data.model.api.order.PendingTask;
import com.alnenor.flight.ui.base.listener.OnItemSelectListener;
import com.alnenor.flight.ui.main.order.detail.FlightOrderDetailViewModel;

public final /* synthetic */ class OrderDetailSelectListener implements OnItemSelectListener {
    public final /* synthetic */ int operation;
    public final /* synthetic */ FlightOrderDetailViewModel viewModel;

    public /* synthetic */ OrderDetailSelectListener(FlightOrderDetailViewModel flightOrderDetailViewModel, int i) {
        this.operation = i;
        this.viewModel = flightOrderDetailViewModel;
    }

    @Override
    public final void onItemSelected(Object obj) {
        // The item is cast without a check, so the code must match the list the listener is
        // attached to; otherwise a selection throws ClassCastException.
        switch (this.operation) {
            case 0:
                this.viewModel.onPendingTaskSelected((PendingTask) obj);
                return;
            default:
                this.viewModel.onHotelSuggestSelected((Hotel) obj);
                return;
        }
    }

}
