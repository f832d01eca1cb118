package com.alnenor.flight.data.model.api.payment;

import android.content.Context;

import com.alnenor.flight.R;

/**
 * Texts of an order's payment status.
 */
public class Payment {

    /**
     * The label of a payment status, matched without regard to case: success, holding and failed
     * have their own label; any other status is still being processed.
     */
    public static String extractStatus(Context context, String paymentStatus) {
        if ("success".equalsIgnoreCase(paymentStatus)) {
            return context.getString(R.string.trp_flight_order_success);
        } else if ("holding".equalsIgnoreCase(paymentStatus)) {
            return context.getString(R.string.trp_flight_order_holding);
        } else if ("failed".equalsIgnoreCase(paymentStatus)) {
            return context.getString(R.string.trp_flight_payment_fail);
        }
        return context.getString(R.string.trp_flight_status_processing);
    }
}
