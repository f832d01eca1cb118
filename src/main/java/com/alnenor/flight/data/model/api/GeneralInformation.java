/*
 * Gson container for reference lists of airlines and ticket classes. The ticket classes are read
 * from the all-lowercase key "ticketclass", not the field's camel-case name. Both lists are
 * returned as held and stay null when their key is absent.
 */
package com.alnenor.flight.data.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeneralInformation {

    @SerializedName("airlines")
    @Expose
    private List<Airline> airlines;
    @SerializedName("ticketclass")
    @Expose
    private List<TicketClass> ticketClass;

    public List<Airline> getAirlines() {
        return airlines;
    }

    public List<TicketClass> getTicketClass() {
        return ticketClass;
    }

    public void setAirlines(List<Airline> airlines) {
        this.airlines = airlines;
    }

    public void setTicketClass(List<TicketClass> ticketClass) {
        this.ticketClass = ticketClass;
    }

}
