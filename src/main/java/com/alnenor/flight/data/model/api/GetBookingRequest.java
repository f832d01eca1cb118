/*
 * Request body carrying one bookingId. It is typed Object, so Gson serializes whatever runtime
 * value is set, such as a number or a string.
 */
package com.alnenor.flight.data.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetBookingRequest {
    @SerializedName("bookingId")
    @Expose
    private Object bookingId;

    public Object getBookingId() {
        return bookingId;
    }

    public void setBookingId(Object bookingId) {
        this.bookingId = bookingId;
    }
}
