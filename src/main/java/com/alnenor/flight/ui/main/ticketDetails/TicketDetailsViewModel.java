/*
 * Holds the state behind the ticket details screens as LiveData fields: the search request, the
 * outbound and inbound tickets, the booking request with its guests, and the derived prices.
 * setTicketData attaches airline objects to the tickets before publishing them. calculatePrices
 * sums per-guest baggage and insurance prices from the booking request into the price fields and
 * adds them to grandTotalCost, so the booking request and the total need values before it can add
 * anything.
 */
package com.alnenor.flight.ui.main.ticketDetails;

import androidx.lifecycle.MutableLiveData;

import com.alnenor.flight.data.DataManager;
import com.alnenor.flight.data.model.api.Airline;
import com.alnenor.flight.data.model.api.BookingTicketRequest;
import com.alnenor.flight.data.model.api.FlightGuestInfo;
import com.alnenor.flight.data.model.api.SearchTicketRequest;
import com.alnenor.flight.data.model.api.Ticket;
import com.alnenor.flight.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TicketDetailsViewModel extends BaseViewModel {
	public MutableLiveData<SearchTicketRequest> mSearchTicketRequest = new MutableLiveData<>();
	public MutableLiveData<Ticket> mTicketInBoundLiveData = new MutableLiveData<>();
	public MutableLiveData<Ticket> mTicketOutBoundLiveData = new MutableLiveData<>();
	public MutableLiveData<Double> grandTotalCost = new MutableLiveData<>();
	public MutableLiveData<String> flightInformation = new MutableLiveData<>();
	public MutableLiveData<List<FlightGuestInfo>> mGuests = new MutableLiveData<>();
	public MutableLiveData<BookingTicketRequest> mBookingRequest = new MutableLiveData<>();

	/**
	 * These start at 0 from the constructor, so observers see a number before calculatePrices
	 * runs.
	 */
	public MutableLiveData<Double> mInsurrancePrice = new MutableLiveData<>();
	public MutableLiveData<Double> mLuggageDepartPrice = new MutableLiveData<>();
	public MutableLiveData<Double> mLuggageReturnPrice = new MutableLiveData<>();

	public TicketDetailsViewModel(DataManager dataManager) {
		super(dataManager);
		// The airline map is fetched once here, while setTicketData calls dataManager.getAirlines
		// again for each lookup.
		mAirlines = dataManager.getAirlines();
		mInsurrancePrice.setValue(0d);
		mLuggageDepartPrice.setValue(0d);
		mLuggageReturnPrice.setValue(0d);
	}

	public HashMap<Integer, Airline> mAirlines;

	public void calculatePrices() {

		// No booking, no guest list, or an empty list resets the three prices to 0 and the guests
		// to an empty list, and leaves grandTotalCost as it was.
		if(mBookingRequest.getValue() == null || mBookingRequest.getValue().getGuests() ==null || mBookingRequest.getValue().getGuests().isEmpty()){
			mInsurrancePrice.setValue(0d);
			mLuggageDepartPrice.setValue(0d);
			mLuggageReturnPrice.setValue(0d);
			mGuests.setValue(new ArrayList<>());
		}else{
			double insurrancePrice = 0;
			double outbound = 0;
			double inbound = 0;
			for (FlightGuestInfo guest: mBookingRequest.getValue().getGuests()){
				outbound += guest.getOutboundBaggagePrice();
				inbound += guest.getInboundBaggagePrice();
				// A guest without insurance info adds 0. For example, two guests with outbound
				// baggage 10 and 5, inbound baggage 0 and 8, and one of them insured at 20 give
				// outbound 15, inbound 8 and insurance 20.
				insurrancePrice += guest.getFlightInsuranceInfo() != null? guest.getFlightInsuranceInfo().getPrice().doubleValue(): 0;
			}

			mLuggageDepartPrice.setValue(outbound);
			mLuggageReturnPrice.setValue(inbound);
			mInsurrancePrice.setValue(insurrancePrice);
			// The sums are added onto the existing total, so a total of 100 with the example above
			// becomes 143. If no total was set, it becomes 0 rather than the sum.
			grandTotalCost.setValue(grandTotalCost.getValue() != null? (grandTotalCost.getValue() + insurrancePrice + outbound + inbound) : 0);
		}

	}

	public void setTicketData(Ticket outboundTicket, Ticket inboundTicket){
		// Only each ticket's outbound leg gets an airline, looked up by its aid. A null ticket or
		// leg skips this step and is published as is.
		if (outboundTicket != null && outboundTicket.getOutbound() != null)
			outboundTicket.getOutbound().setAirline(dataManager.getAirlines().get(outboundTicket.getOutbound().getAid()));
		if (inboundTicket!= null && inboundTicket.getOutbound() != null)
			inboundTicket.getOutbound().setAirline(dataManager.getAirlines().get(inboundTicket.getOutbound().getAid()));

		// Null tickets are still set, which replaces any earlier value with null.
		mTicketOutBoundLiveData.setValue(outboundTicket);
		mTicketInBoundLiveData.setValue(inboundTicket);
	}
}
