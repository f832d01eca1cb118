package com.quarefen.myviettel.completeInfoKHDN.activity;

import androidx.lifecycle.Observer;

import com.alnenor.flight.data.remote.BaseException;
import com.alnenor.flight.ui.main.order.toolbar.add_package.payment.OrderPaymentChangePackageFragment;
import com.alnenor.flight.ui.main.order.toolbar.divide.OrderDivideTicketFragment;

/**
 * Shared observer of the flight order screens' error streams; the case picks the screen that shows
 * the error.
 */
public final class ObserverRouter implements Observer {
    public final Object target;
    public final int caseId;

    public ObserverRouter(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 19:
                OrderPaymentChangePackageFragment.handleBaseException((OrderPaymentChangePackageFragment) this.target, (BaseException) obj);
                return;
            case 20:
                ((OrderDivideTicketFragment) this.target).showErrorDialog((BaseException) obj);
                return;
            default:
                return;
        }
    }
}
