/*
 * Observes LiveData for a HotDealFragment and routes each emitted value by the type fixed at
 * construction: type 0 passes it as a List to promotionLoadMore, and any other type casts it to
 * HotDeal for openPromotionDetail.
 */
package app.listener;

import androidx.lifecycle.Observer;

import com.alnenor.flight.data.model.api.promotion.HotDeal;
import com.alnenor.flight.ui.main.promotion.hotDeal.HotDealFragment;

import java.util.List;

public final class HotDealObserver implements Observer {

    public final HotDealFragment fragment;
    public final int type;

    public HotDealObserver(HotDealFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        switch (type) {
            case 0:
                this.fragment.promotionLoadMore((List) t);
                break;
            default:
                this.fragment.openPromotionDetail((HotDeal) t);
                break;
        }
    }
}
