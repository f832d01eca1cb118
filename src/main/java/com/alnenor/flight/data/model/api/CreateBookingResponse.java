/*
 * Gson-mapped result of creating a booking, holding the new booking id and a payment link; each is
 * null when its key is missing from the JSON.
 */
package com.alnenor.flight.data.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateBookingResponse {

    @Expose
    @SerializedName("bookingId")
    private Long bookingId;

    @Expose
    @SerializedName("paymentLink")
    private String paymentLink;

    public void setBookingId(Long bookingId) {
        this.bookingId = bookingId;
    }

    public Long getBookingId() {
        return bookingId;
    }

    public String getPaymentLink() {
        return paymentLink;
    }
}
