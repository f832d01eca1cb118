/*
 * Passes each accepted value to one of three FlightOrderDetailViewModel handlers, picked by the
 * operation code fixed at construction. Code 0 reports a deleted order as a String, 1 hands over
 * OrderInfo, and any other code reports a resent email as a String.
 */
package orderdetail;

import androidx.core.util.Consumer;

import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.ui.main.order.detail.FlightOrderDetailViewModel;

public final /* synthetic */ class OrderDetailConsumer implements Consumer {
    public final /* synthetic */ int operation;
    public final /* synthetic */ FlightOrderDetailViewModel viewModel;

    public /* synthetic */ OrderDetailConsumer(FlightOrderDetailViewModel flightOrderDetailViewModel, int i) {
        this.operation = i;
        this.viewModel = flightOrderDetailViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // Codes 0 and 2 both take a String, so mixing them up still runs and only calls the wrong
        // handler.
        switch (this.operation) {
            case 0:
                this.viewModel.orderDeleted((String) obj);
                return;
            case 1:
                this.viewModel.handleOrderInfo((OrderInfo) obj);
                return;
            default:
                this.viewModel.onEmailResendSuccess((String) obj);
                return;
        }
    }

}
