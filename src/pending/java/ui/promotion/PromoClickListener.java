/*
 * Handles clicks on a promotion row, passing the stored view holder, promo code and clicked view
 * to the holder's static code-click or detail-click handler.
 */
package ui.promotion;

import android.view.View;

import com.alnenor.flight.data.model.api.payment.promo.PromoCode;
import com.alnenor.flight.ui.main.payment.promotion.PromotionAdapter;

public final class PromoClickListener implements View.OnClickListener {
    public final int selector;

    public final PromotionAdapter.ViewHolder holder;

    public final PromoCode code;

    public PromoClickListener(PromotionAdapter.ViewHolder viewHolder, PromoCode promoCode, int selector) {
        this.selector = selector;
        this.holder = viewHolder;
        this.code = promoCode;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0: PromotionAdapter.ViewHolder.onPromoCodeClick(holder, code, view); return;
            // Selector 0 is the code click; any other value goes to the detail handler.
            default: PromotionAdapter.ViewHolder.onPromoCodeDetailClick(holder, code, view); return;
        }
    }
}
