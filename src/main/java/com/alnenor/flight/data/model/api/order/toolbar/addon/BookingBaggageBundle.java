/*
 * Gson model for the baggage options of a booking, split into one list for the outbound leg and
 * one for the inbound leg. It is not Parcelable, and either list stays null when its key is absent
 * from the JSON.
 */
package com.alnenor.flight.data.model.api.order.toolbar.addon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.alnenor.flight.data.model.api.Baggages;

import java.util.List;

public class BookingBaggageBundle {

    @Expose
    @SerializedName("outbound")
    private List<Baggages> outbound;

    @Expose
    @SerializedName("inbound")
    private List<Baggages> inbound;

    public List<Baggages> getInbound() {
        return inbound;
    }

    public List<Baggages> getOutbound() {
        return outbound;
    }

    public void setInbound(List<Baggages> inbound) {
        this.inbound = inbound;
    }

    public void setOutbound(List<Baggages> outbound) {
        this.outbound = outbound;
    }
}
