/*
 * Request body that names a booking for a holding-payment call, with module preset to "flight". A
 * caller either passes the booking id to the constructor or uses the no-arg constructor and
 * setBookingId. A null bookingId is left out of the JSON under Gson's default null handling.
 */
package com.alnenor.flight.data.model.api.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentMethodHoldingRequest {

    @Expose
    @SerializedName("module")
    private String module = "flight";

    @Expose
    @SerializedName("bookingId")
    private Long bookingId;

    public PaymentMethodHoldingRequest() {

    }

    public PaymentMethodHoldingRequest(Long bookingId) {
        this.bookingId = bookingId;
    }

    public Long getBookingId() {
        return bookingId;
    }

    public String getModule() {
        return module;
    }

    public void setBookingId(Long bookingId) {
        this.bookingId = bookingId;
    }

    public void setModule(String module) {
        this.module = module;
    }
}
