package com.alnenor.flight.ui.main.payment.promotion.detail;

import com.alnenor.flight.ui.base.listener.BaseNavigator;

/**
 * What the promotion detail asks of its screen.
 */
public interface PromoDetailNavigator extends BaseNavigator {
    void gotoPaymentFragment();
}
