/*
 * Bridges list item selections to the search view model, with the case id given at construction
 * deciding whether the selected object is handled as a recent promotion or a hot deal.
 */
package app.ui.flight;

import com.alnenor.flight.data.model.api.promotion.HotDeal;
import com.alnenor.flight.data.model.api.promotion.PromotionRecent;
import com.alnenor.flight.ui.base.listener.OnItemSelectListener;
import com.alnenor.flight.ui.main.search.SearchViewModel;

public final class SearchItemSelectListener implements OnItemSelectListener {
    public final int caseId;
    public final SearchViewModel viewModel;

    public SearchItemSelectListener(SearchViewModel searchViewModel, int i) {
        this.caseId = i;
        this.viewModel = searchViewModel;
    }

    @Override
    public final void onItemSelected(Object obj) {
        // Only id 0 means a promotion; every other id is treated as a hot deal, so the list
        // feeding this listener must supply the matching item type.
        switch (this.caseId) {
            case 0:
                this.viewModel.onPromotionSelected((PromotionRecent) obj);
                return;
            default:
                this.viewModel.onHotDealSelected((HotDeal) obj);
                return;
        }
    }
}
