/*
 * Request body for voiding or refunding tickets of one booking, serialized to JSON by Gson through
 * the @Expose and @SerializedName fields. Each setter returns this, so a caller can build the
 * request in one chained expression and set only the fields the chosen option needs.
 */
package com.alnenor.flight.data.model.api.order.toolbar.void_ticket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VoidTicketRequest {
    @Expose
    @SerializedName("bookingId")
    private Integer bookingId;

    /**
     * PNR codes of the tickets to void, sent as voidPnrCodes. The setter stores the given list
     * reference as it is.
     */
    @Expose
    @SerializedName("voidPnrCodes")
    private List<String> voidPnrCodes;

    @Expose
    @SerializedName("type")
    private String type;

    /**
     * A boxed Boolean rather than boolean, so a flag left unset stays null instead of defaulting
     * to false. The same holds for bookingId, which is an Integer.
     */
    @Expose
    @SerializedName("refundOutbound")
    private Boolean refundOutbound;

    @Expose
    @SerializedName("refundInbound")
    private Boolean refundInbound;

    public Integer getBookingId() {
        return bookingId;
    }

    public List<String> getVoidPnrCodes() {
        return voidPnrCodes;
    }

    public String getType() {
        return type;
    }

    public Boolean getRefundInbound() {
        return refundInbound;
    }

    public Boolean getRefundOutbound() {
        return refundOutbound;
    }

    public VoidTicketRequest setBookingId(Integer bookingId) {
        this.bookingId = bookingId;
        return this;
    }

    public VoidTicketRequest setVoidPnrCodes(List<String> voidPnrCodes) {
        this.voidPnrCodes = voidPnrCodes;
        return this;
    }

    public VoidTicketRequest setType(String type) {
        this.type = type;
        return this;
    }

    public VoidTicketRequest setRefundInbound(Boolean refundInbound) {
        this.refundInbound = refundInbound;
        return this;
    }

    public VoidTicketRequest setRefundOutbound(Boolean refundOutbound) {
        this.refundOutbound = refundOutbound;
        return this;
    }
}
