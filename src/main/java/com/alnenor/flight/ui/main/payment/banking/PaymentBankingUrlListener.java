package com.alnenor.flight.ui.main.payment.banking;

import com.alnenor.flight.ui.base.listener.BaseNavigator;

/**
 * The screen of the bank payment page.
 */
public interface PaymentBankingUrlListener extends BaseNavigator {
}
