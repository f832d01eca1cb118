/*
 * Gson request body that carries a booking id, the chosen payment method, an optional bank and the
 * ticket info used to price an itinerary change; each field is written under its @SerializedName
 * key.
 */
package com.alnenor.flight.data.model.api.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.alnenor.flight.data.model.api.FlightTicketInfo;

public class CalculateItineraryChangingPriceRequest {


  /**
   * bookingId is a primitive long, so it is always sent, as 0 if never set, while the boxed ids
   * below can stay null.
   */
  @SerializedName("bookingId")
  @Expose
  private long bookingId;
  @SerializedName("paymentMethodId")
  @Expose
  private Long paymentMethodId;
  /**
   * Starts null, and Gson omits null fields by default unless serializeNulls is enabled, so an
   * unset bank id leaves the key out.
   */
  @SerializedName("paymentMethodBankId")
  @Expose
  private Integer paymentMethodBankId = null;

  @SerializedName("tickets")
  @Expose
  private FlightTicketInfo tickets;


  public long getBookingId() {
    return bookingId;
  }

  public Integer getPaymentMethodBankId() {
    return paymentMethodBankId;
  }

  public Long getPaymentMethodId() {
    return paymentMethodId;
  }


  public FlightTicketInfo getTickets() {
    return tickets;
  }


  public void setBookingId(long bookingId) {
    this.bookingId = bookingId;
  }

  public void setPaymentMethodBankId(Integer paymentMethodBankId) {
    this.paymentMethodBankId = paymentMethodBankId;
  }

  public void setPaymentMethodId(Long paymentMethodId) {
    this.paymentMethodId = paymentMethodId;
  }

  public void setTickets(FlightTicketInfo tickets) {
    this.tickets = tickets;
  }
}
