/*
 * Request body naming a booking and the passengers to split off it, sent as JSON with the fields
 * bookingId and passengerIds.
 */
package com.alnenor.flight.data.model.api.order.toolbar.divide;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.alnenor.flight.data.model.api.FlightGuestInfo;

import java.util.ArrayList;
import java.util.List;

public class DivideBookingRequest {
    @Expose
    @SerializedName("bookingId")
    private Long bookingId;
    @Expose
    @SerializedName("passengerIds")
    private List<Long> passengerIds;

    public Long getBookingId() {
        return bookingId;
    }

    public List<Long> getPassengerIds() {
        return passengerIds;
    }

    public void setBookingId(Long bookingId) {
        this.bookingId = bookingId;
    }

    /**
     * Takes passenger objects rather than ids and keeps only each one's id, in list order. A null
     * list returns early and leaves any earlier ids untouched. Otherwise the old list is replaced
     * by a fresh one, so an empty input yields an empty list.
     */
    public void setPassengerIds(List<FlightGuestInfo> passengers) {
        if (passengers == null)
            return;
        this.passengerIds = new ArrayList<>();
        for (FlightGuestInfo g : passengers) {
            passengerIds.add(g.getId());
        }
    }
}
