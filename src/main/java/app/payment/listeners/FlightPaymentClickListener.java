/*
 * Routes a view click to one of two fragment actions, chosen by the id fixed at construction: 0
 * opens ticket details, and any other value submits the payment.
 */
package app.payment.listeners;

import android.view.View;

import com.alnenor.flight.ui.main.payment.FlightPaymentFragment;

public final class FlightPaymentClickListener implements View.OnClickListener {
    public final int clickId;
    public final FlightPaymentFragment fragment;

    public FlightPaymentClickListener(FlightPaymentFragment flightPaymentFragment, int i) {
        this.clickId = i;
        this.fragment = flightPaymentFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any nonzero id, negatives included, submits the payment, so 1 and -3 act the same.
        if (this.clickId != 0) {
            this.fragment.submitPayment(view);
        } else {
            this.fragment.openTicketDetails(view);
        }
    }
}
