/*
 * Routes one callback result to one of fourteen handlers chosen by kind, so a single Consumer
 * class can serve many call sites. The constructor stores an owner and a kind. Accept casts both
 * owner and data to the types that kind expects and calls the matching handler. Most handlers are
 * static view-model methods; kind 1 instead calls deleteSuccess on a navigator. If kind, owner
 * type and data type do not match, the mismatch shows up only as a ClassCastException when accept
 * runs.
 */
package viewmodel.callbacks;

import androidx.core.util.Consumer;

import com.alnenor.flight.data.model.BaseResponseList;
import com.alnenor.flight.data.model.api.CreateBookingResponse;
import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.data.model.api.payment.PaymentLinkResponse;
import com.alnenor.flight.data.model.api.payment.promo.PromoCheckData;
import com.alnenor.flight.data.model.api.payment.promo.PromoCodeResponse;
import com.alnenor.flight.ui.main.bookInfo.customer.CustomerViewModel;
import com.alnenor.flight.ui.main.bookInfo.customer.detail.ContactDetailNavigator;
import com.alnenor.flight.ui.main.bookInfo.customer.edit.CustomerEditorViewModel;
import com.alnenor.flight.ui.main.extraServiceNewDesign.TrpFlightExtraServiceViewModel;
import com.alnenor.flight.ui.main.order.OrderViewModel;
import com.alnenor.flight.ui.main.order.history.invoice.HistoryVATInvoiceViewModel;
import com.alnenor.flight.ui.main.order.pending.task.changed.PendingChangedSchedulerViewModel;
import com.alnenor.flight.ui.main.order.pending.task.luggage.PendingLuggageViewModel;
import com.alnenor.flight.ui.main.order.toolbar.add_package.payment.OrderPaymentChangePackageViewModel;
import com.alnenor.flight.ui.main.order.toolbar.void_booking.OrderBookingVoidTicketViewModel;
import com.alnenor.flight.ui.main.payment.PaymentViewModel;
import com.alnenor.flight.ui.main.payment.promotion.PromotionViewModel;
import com.alnenor.flight.ui.main.payment.promotion.detail.PromoDetailViewModel;
import com.alnenor.flight.ui.main.payment.success.PaymentSuccessViewModel;

import java.util.List;

public final class ResponseDispatchConsumer implements Consumer {
    /**
     * Picks the branch in accept. Values 0 to 12 have their own case, and every other value,
     * negative ones included, falls to the payment-success handler.
     */
    public final int kind;
    /**
     * Receiver that accept casts per kind; for example, kind 4 needs an OrderViewModel and kind 10
     * a PaymentViewModel.
     */
    public final Object owner;

    public ResponseDispatchConsumer(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Object data) {
        // For example, kind 10 with a CreateBookingResponse passes both to
        // PaymentViewModel.onBookingCreated, while the same data with kind 11 fails the
        // PromoCodeResponse cast.
        switch (kind) {
            case 0:
                CustomerViewModel.onResponseListReceived((CustomerViewModel) owner,
                        (BaseResponseList) data);
                break;
            // Unlike the other cases, this calls an instance method, so owner must implement
            // ContactDetailNavigator and data must be a String.
            case 1:
                ((ContactDetailNavigator) owner).deleteSuccess((String) data);
                break;
            case 2:
                // Data goes through uncast here, so this case accepts any payload type; only the
                // owner cast can fail.
                CustomerEditorViewModel.onResult((CustomerEditorViewModel) owner, data);
                break;
            case 3:
                TrpFlightExtraServiceViewModel.onMessage((TrpFlightExtraServiceViewModel) owner,
                        (String) data);
                break;
            case 4:
                // The list is raw, so its element types are not checked at this point.
                OrderViewModel.notifyOrderListResponse((OrderViewModel) owner, (List) data);
                break;
            case 5:
                HistoryVATInvoiceViewModel.onInvoiceResponse((HistoryVATInvoiceViewModel) owner,
                        (BaseResponseList) data);
                break;
            case 6:
                PendingChangedSchedulerViewModel.onMessage((PendingChangedSchedulerViewModel) owner,
                        (String) data);
                break;
            case 7:
                PendingLuggageViewModel.onMessage((PendingLuggageViewModel) owner, (String) data);
                break;
            case 8:
                OrderPaymentChangePackageViewModel.onPaymentLink((OrderPaymentChangePackageViewModel) owner,
                        (PaymentLinkResponse) data);
                break;
            case 9:
                OrderBookingVoidTicketViewModel.onMessage((OrderBookingVoidTicketViewModel) owner,
                        (String) data);
                break;
            case 10:
                PaymentViewModel.onBookingCreated((PaymentViewModel) owner, (CreateBookingResponse) data);
                break;
            case 11:
                PromotionViewModel.onPromoCodes((PromotionViewModel) owner, (PromoCodeResponse) data);
                break;
            case 12:
                PromoDetailViewModel.dispatchCheckSuccess((PromoDetailViewModel) owner, (PromoCheckData) data);
                break;
            default:
                // Catch-all branch: data must be an OrderInfo and owner a PaymentSuccessViewModel
                // for any kind not handled above.
                PaymentSuccessViewModel.onOrderInfo((PaymentSuccessViewModel) owner, (OrderInfo) data);
                break;
        }
    }
}
