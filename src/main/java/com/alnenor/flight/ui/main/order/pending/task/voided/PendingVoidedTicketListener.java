package com.alnenor.flight.ui.main.order.pending.task.voided;

import com.alnenor.flight.ui.base.listener.BaseNavigator;

/**
 * The screen of a pending void request.
 */
public interface PendingVoidedTicketListener extends BaseNavigator {
}
