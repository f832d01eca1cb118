/*
 * Adapts one RxJava Consumer to four PaymentViewModel callbacks, chosen by the id fixed at
 * construction. Ids 0 and 2 cast the item to a Disposable for the loading handlers, and 1 and 3
 * cast it to a BaseResponse for the result handlers.
 */
package app.payment.listeners;

import com.alnenor.flight.data.model.BaseResponse;
import com.alnenor.flight.ui.main.payment.PaymentViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class PaymentViewModelConsumer implements Consumer {
    public final int callbackId;
    public final PaymentViewModel viewModel;

    public PaymentViewModelConsumer(PaymentViewModel paymentViewModel, int i) {
        this.callbackId = i;
        this.viewModel = paymentViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        int i = this.callbackId;
        if (i == 0) {
            this.viewModel.showPaymentStatusLoading((Disposable) obj);
        } else if (i == 1) {
            this.viewModel.handlePaymentStatus((BaseResponse) obj);
        } else if (i == 2) {
            this.viewModel.showBookingLoading((Disposable) obj);
        } else {
            this.viewModel.sendBookingResult((BaseResponse) obj);
        }
    }
}
