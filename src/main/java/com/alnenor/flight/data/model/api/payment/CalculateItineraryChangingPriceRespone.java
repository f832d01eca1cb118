/*
 * Gson model of a priced itinerary change: the change fee, the ticket price difference, the total
 * amount, the old and new departure times and whether the outbound leg changed. Three helpers turn
 * the amounts into display text. Each passes NumberUtils.formatCurrency output into a format
 * string resource looked up through the given Context. The fee and the price difference use the
 * plus-price format, and the total uses the plain price format.
 */
package com.alnenor.flight.data.model.api.payment;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.alnenor.flight.R;
import com.alnenor.flight.utils.NumberUtils;

public class CalculateItineraryChangingPriceRespone {

    @SerializedName("changingFee")
    @Expose
    private double changingFee;
    /**
     * Departure times are kept as the raw strings received; nothing here parses or validates them.
     */
    @SerializedName("fromDepartureTime")
    @Expose
    private String fromDepartureTime;
    @SerializedName("outboundChanged")
    @Expose
    private boolean outboundChanged;
    @SerializedName("ticketPriceChangeAmount")
    @Expose
    private double ticketPriceChangeAmount;
    @SerializedName("toDepartureTime")
    @Expose
    private String toDepartureTime;
    @SerializedName("totalAmount")
    @Expose
    private double totalAmount;

    public double getChangingFee() {
        return changingFee;
    }

    public String getFromDepartureTime() {
        return fromDepartureTime;
    }

    public double getTicketPriceChangeAmount() {
        return ticketPriceChangeAmount;
    }
    /**
     * The Context is only used to look up the format string, so it must be able to resolve this
     * module's string resources.
     */
    public String getTicketPriceChangeAmountStr(Context context) {
        return String.format(context.getString(R.string.trp_flight_plus_price_format), NumberUtils.formatCurrency(getTicketPriceChangeAmount()));

    }public String getTicketPriceChangeFeeStr(Context context) {
        return String.format(context.getString(R.string.trp_flight_plus_price_format), NumberUtils.formatCurrency(getChangingFee()));

    }

    public String getToDepartureTime() {
        return toDepartureTime;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    /**
     * Uses trp_flight_price_format rather than the plus-price format that the two helpers above
     * use.
     */
    public String getTotalAmountStr(Context context) {
        return String.format(context.getString(R.string.trp_flight_price_format), NumberUtils.formatCurrency(getTotalAmount()));

    }

    public boolean isOutboundChanged() {
        return outboundChanged;
    }

    public void setChangingFee(double changingFee) {
        this.changingFee = changingFee;
    }

    public void setFromDepartureTime(String fromDepartureTime) {
        this.fromDepartureTime = fromDepartureTime;
    }

    public void setOutboundChanged(boolean outboundChanged) {
        this.outboundChanged = outboundChanged;
    }

    public void setTicketPriceChangeAmount(double ticketPriceChangeAmount) {
        this.ticketPriceChangeAmount = ticketPriceChangeAmount;
    }

    public void setToDepartureTime(String toDepartureTime) {
        this.toDepartureTime = toDepartureTime;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }
}
