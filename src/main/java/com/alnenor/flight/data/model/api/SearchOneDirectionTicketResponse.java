/*
 * Models one one-way ticket search reply as Gson reads it. It holds the tickets found, the airline
 * and ticket-class lists they refer to, the filter state the server reports, and the polling
 * fields polling, waitFor and requestId. Getters and setters pass values straight through, and
 * nothing is derived.
 */
package com.alnenor.flight.data.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchOneDirectionTicketResponse {
  @SerializedName("filters")
  @Expose
  private SearchTicketFilter filters;

  @SerializedName("requestId")
  @Expose
  private Long requestId;

  @SerializedName("waitFor")
  @Expose
  private String waitFor;

  @SerializedName("airlines")
  @Expose
  private List<Airline> airlines;

  @SerializedName("ticketClasses")
  @Expose
  private List<TicketClass> ticketClasses;

  @SerializedName("tickets")
  @Expose
  private List<Ticket> tickets;

  /**
   * Boxed, so an absent key reads as null, unlike the primitive polling and numHighlights below.
   */
  @SerializedName("total")
  @Expose
  private Integer total;

  /**
   * Primitive, so a reply without this key leaves false.
   */
  @SerializedName("polling")
  @Expose
  private boolean polling;

  /**
   * Primitive, so a reply without this key leaves 0.
   */
  @SerializedName("numHighlights")
  @Expose
  private int numHighlights;


  public List<Airline> getAirlines() {
    return airlines;
  }

  public SearchTicketFilter getFilters() {
    return filters;
  }

  public int getNumHighlights() {
    return numHighlights;
  }

  public Long getRequestId() {
    return requestId;
  }

  public List<TicketClass> getTicketClasses() {
    return ticketClasses;
  }

  public List<Ticket> getTickets() {
    return tickets;
  }

  public Integer getTotal() {
    return total;
  }

  public String getWaitFor() {
    return waitFor;
  }

  public boolean isPolling() {
    return polling;
  }

  public void setAirlines(List<Airline> airlines) {
    this.airlines = airlines;
  }

  public void setFilters(SearchTicketFilter filters) {
    this.filters = filters;
  }

  /**
   * The Integer is unboxed into the int field, so the argument must not be null.
   */
  public void setNumHighlights(Integer numHighlights) {
    this.numHighlights = numHighlights;
  }

  public void setPolling(boolean polling) {
    this.polling = polling;
  }

  public void setRequestId(Long requestId) {
    this.requestId = requestId;
  }

  public void setTicketClasses(List<TicketClass> ticketClasses) {
    this.ticketClasses = ticketClasses;
  }

  public void setTickets(List<Ticket> tickets) {
    this.tickets = tickets;
  }

  public void setTotal(Integer total) {
    this.total = total;
  }

  public void setWaitFor(String waitFor) {
    this.waitFor = waitFor;
  }
}
