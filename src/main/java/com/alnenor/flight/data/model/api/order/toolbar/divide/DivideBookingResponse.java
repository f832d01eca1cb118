package com.alnenor.flight.data.model.api.order.toolbar.divide;

import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data of divideBooking: the new booking that holds the passengers split off.
 */
public class DivideBookingResponse {
    @Expose
    @SerializedName("booking")
    private OrderInfo booking;

    public OrderInfo getBooking() {
        return booking;
    }
}
