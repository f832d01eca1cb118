package com.alnenor.flight.ui.main.payment.promotion;

import com.alnenor.flight.ui.base.listener.BaseNavigator;

/**
 * What the promotion list asks of its screen.
 */
public interface PromotionNavigator extends BaseNavigator {
    void gotoPaymentFragment();

    void hideKeyboard();
}
