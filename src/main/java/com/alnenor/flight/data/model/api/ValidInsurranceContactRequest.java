/*
 * Request body for Gson holding the origin and destination airport codes, the guest list and the
 * insurance contact. Getters and setters only store and return values, so fields that are never
 * set stay null.
 */
package com.alnenor.flight.data.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ValidInsurranceContactRequest {
	@Expose
	@SerializedName("fromAirportCode")
	private String fromAirportCode;

	public String getFromAirportCode() {
		return fromAirportCode;
	}

	public List<FlightGuestInfo> getGuests() {
		return guests;
	}

	public FlightContactInfo getInsuranceContact() {
		return insuranceContact;
	}

	public String getToAirportCode() {
		return toAirportCode;
	}

	public void setFromAirportCode(String fromAirportCode) {
		this.fromAirportCode = fromAirportCode;
	}

	public void setGuests(List<FlightGuestInfo> guests) {
		this.guests = guests;
	}

	public void setInsuranceContact(FlightContactInfo insuranceContact) {
		this.insuranceContact = insuranceContact;
	}

	public void setToAirportCode(String toAirportCode) {
		this.toAirportCode = toAirportCode;
	}

	/**
	 * JSON keys come from the SerializedName values, which match the field names.
	 */
	@Expose
	@SerializedName("guests")
	private List<FlightGuestInfo> guests;
	@Expose
	@SerializedName("insuranceContact")
	private FlightContactInfo insuranceContact;
	@Expose
	@SerializedName("toAirportCode")
	private String toAirportCode;
}
