/*
 * Request body that sends the outbound and inbound ticket references as a nested "tickets" object,
 * along with a supportCOD flag. The flag is false unless it is set.
 */
package com.alnenor.flight.data.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetPaymentMethodRequest {

    @SerializedName("tickets")
    @Expose
    private FlightTicketInfo tickets;
    @SerializedName("supportCOD")
    @Expose
    private boolean supportCOD;

    public FlightTicketInfo getTickets() {
        return tickets;
    }

    public boolean isSupportCOD() {
        return supportCOD;
    }

    public void setSupportCOD(boolean supportCOD) {
        this.supportCOD = supportCOD;
    }

    public void setTickets(FlightTicketInfo tickets) {
        this.tickets = tickets;
    }
}
