package com.alnenor.flight.data.model.api.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data of the calls that start a payment (changing the itinerary, adding baggage): the link of the
 * payment page to open.
 */
public class PaymentLinkResponse {
    @Expose
    @SerializedName("paymentLink")
    private String paymentLink;

    public String getPaymentLink() {
        return paymentLink;
    }
}
