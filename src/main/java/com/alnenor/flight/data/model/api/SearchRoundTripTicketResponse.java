/*
 * Models a round-trip ticket search reply as Gson reads it. It splits the tickets into outbound
 * and inbound containers that share one set of airlines, ticket classes and filter state, and it
 * carries the polling fields polling, waitFor and requestId. Only getNumHighlights derives a
 * value; the other accessors pass fields through.
 */
package com.alnenor.flight.data.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchRoundTripTicketResponse {
  @SerializedName("filters")
  @Expose
  private SearchTicketFilter filters;

  @SerializedName("requestId")
  @Expose
  private Long requestId;

  @SerializedName("airlines")
  @Expose
  private List<Airline> airlines;

  @SerializedName("ticketClasses")
  @Expose
  private List<TicketClass> ticketClasses;

  @SerializedName("outbound")
  @Expose
  private TicketsContainer outbound;

  @SerializedName("inbound")
  @Expose
  private TicketsContainer inbound;

  @SerializedName("numHighlights")
  private Integer numHighlights;

  /**
   * Primitive, so an absent key reads as false.
   */
  @SerializedName("polling")
  @Expose
  private boolean polling;

  @SerializedName("waitFor")
  @Expose
  private String waitFor;


  public List<Airline> getAirlines() {
    return airlines;
  }

  public SearchTicketFilter getFilters() {
    return filters;
  }

  public TicketsContainer getInbound() {
    return inbound;
  }

  public Integer getNumHighlights() {
    // Turns a missing count into 0: a reply without numHighlights gives 0, not null.
    return numHighlights == null ? 0 : numHighlights;
  }

  public TicketsContainer getOutbound() {
    return outbound;
  }

  public Long getRequestId() {
    return requestId;
  }

  public List<TicketClass> getTicketClasses() {
    return ticketClasses;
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

  public void setInbound(TicketsContainer inbound) {
    this.inbound = inbound;
  }

  public void setNumHighlights(Integer numHighlights) {
    this.numHighlights = numHighlights;
  }

  public void setOutbound(TicketsContainer outbound) {
    this.outbound = outbound;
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

  public void setWaitFor(String waitFor) {
    this.waitFor = waitFor;
  }
}
