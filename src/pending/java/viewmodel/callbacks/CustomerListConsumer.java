/*
 * RxJava consumer that hands a received list to a customer view model. Kind 0 goes to the loaded
 * handler and any other kind to the changed handler. A value that is not a List fails the cast
 * with a ClassCastException.
 */
package viewmodel.callbacks;

import com.alnenor.flight.ui.main.bookInfo.customer.CustomerViewModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class CustomerListConsumer implements Consumer {
    public final int kind;
    public final CustomerViewModel viewModel;

    public CustomerListConsumer(CustomerViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    public void accept(Object value) {
        switch (kind) {
            case 0:
                CustomerViewModel.onCustomerListLoaded(viewModel, (List) value);
                break;
            default:
                CustomerViewModel.onCustomerListChanged(viewModel, (List) value);
                break;
        }
    }
}
