package com.alnenor.flight.ui.main.order.history.invoice;

import com.alnenor.flight.ui.base.listener.BaseNavigator;

/**
 * The screen of the VAT invoice history.
 */
public interface HistoryVATInvoiceListener extends BaseNavigator {
}
