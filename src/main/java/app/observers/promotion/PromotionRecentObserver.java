/*
 * Routes observed values to one of two static handlers on a promotion fragment, chosen by the case
 * id fixed at construction, so each registration needs a value type that matches its id.
 */
package app.observers.promotion;

import androidx.lifecycle.Observer;

import com.alnenor.flight.ui.main.promotion.promotionRecent.PromotionRecentFragment;

import java.util.List;

public final class PromotionRecentObserver implements Observer {
    public final int caseId;
    public final PromotionRecentFragment fragment;

    public PromotionRecentObserver(PromotionRecentFragment promotionRecentFragment, int i) {
        this.caseId = i;
        this.fragment = promotionRecentFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Id 0 expects a List; every other id is treated as a String link, so a mismatched value
        // fails with ClassCastException.
        switch (this.caseId) {
            case 0:
                PromotionRecentFragment.onPromotionsLoaded(this.fragment, (List) obj);
                return;
            default:
                PromotionRecentFragment.onLinkChanged(this.fragment, (String) obj);
                return;
        }
    }
}
