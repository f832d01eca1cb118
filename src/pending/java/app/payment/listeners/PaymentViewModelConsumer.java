package app.payment.listeners;

import com.alnenor.flight.data.model.BaseResponse;
import com.alnenor.flight.ui.main.payment.PaymentViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Ids 0 and 2 expect obj to be a Disposable, and ids 1 and 3 expect a BaseResponse. A mismatched
 * pairing fails the cast with ClassCastException.
 */
public final class PaymentViewModelConsumer implements Consumer {
    public final int callbackId;
    public final PaymentViewModel viewModel;

    public PaymentViewModelConsumer(PaymentViewModel paymentViewModel, int i) {
        this.callbackId = i;
        this.viewModel = paymentViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = this.callbackId;
        if (i == 0) {
            PaymentViewModel.onRequestSubscribed(this.viewModel, (Disposable) obj);
        } else if (i == 1) {
            PaymentViewModel.onRequestResponse(this.viewModel, (BaseResponse) obj);
        } else if (i == 2) {
            PaymentViewModel.onOtherRequestSubscribed(this.viewModel, (Disposable) obj);
        } else {
            PaymentViewModel.onOtherRequestResponse(this.viewModel, (BaseResponse) obj);
        }
    }
}
