/*
 * Routes an item-selection callback to one of four receivers, chosen by the type fixed at
 * construction: the target and the selected item are cast to the classes that type implies and
 * passed on. A mismatch between type, target and item is not checked here and only surfaces when a
 * selection arrives, as a ClassCastException.
 */
package app.listener;

import com.alnenor.flight.data.model.api.SearchTicketRequest;
import com.alnenor.flight.data.model.api.hotel.Hotel;
import com.alnenor.flight.data.model.api.promotion.HotDeal;
import com.alnenor.flight.data.model.api.promotion.PromotionRecent;
import com.alnenor.flight.ui.base.listener.OnItemSelectListener;
import com.alnenor.flight.ui.main.payment.success.PaymentSuccessViewModel;
import com.alnenor.flight.ui.main.promotion.hotDeal.HotDealViewModel;
import com.alnenor.flight.ui.main.promotion.promotionRecent.PromotionRecentViewModel;
import com.alnenor.flight.ui.main.selectTicket.FlightSelectTicketFragment;

public final class ItemSelectForwarder implements OnItemSelectListener {

    public final Object target;
    public final int type;

    public ItemSelectForwarder(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onItemSelected(Object item) {
        switch (type) {
            case 0:
                ((HotDealViewModel) target).onPromotionSelected((HotDeal) item);
                break;
            case 1:
                ((PromotionRecentViewModel) target).onPromotionSelected((PromotionRecent) item);
                break;
            case 2:
                FlightSelectTicketFragment.forwardQuickSearchApply((FlightSelectTicketFragment) target,
                        (SearchTicketRequest) item);
                break;
            // Every type other than 0, 1 and 2 lands here, so such an instance needs a
            // PaymentSuccessViewModel target and Hotel items.
            default:
                ((PaymentSuccessViewModel) target).onHotelSuggestSelected((Hotel) item);
                break;
        }
    }
}
