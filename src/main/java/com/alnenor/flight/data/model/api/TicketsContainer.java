/*
 * Gson model for a ticket list response, holding the tickets together with the numHighlights and
 * total counts. Each field is a boxed type or list, so it stays null when its JSON key is absent.
 */
package com.alnenor.flight.data.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TicketsContainer {
	@Expose
	@SerializedName("numHighlights")
	private Integer numHighlights;

	public Integer getNumHighlights() {
		return numHighlights;
	}

	public void setNumHighlights(Integer numHighlights) {
		this.numHighlights = numHighlights;
	}

	@Expose
	@SerializedName("tickets")
	private List<Ticket> tickets;

	public List<Ticket> getTickets() {
		return tickets;
	}

	public void setTickets(List<Ticket> tickets) {
		this.tickets = tickets;
	}

	@Expose
	@SerializedName("total")
	private Integer total;

	public Integer getTotal() {
		return total;
	}

	public void setTotal(Integer total) {
		this.total = total;
	}
}
