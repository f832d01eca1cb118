/*
 * Drives the extra-services step of a flight booking. getInsurranceData stores the booking, search
 * and ticket data, asks the data manager for insurance packages that match the route, pre-checks
 * one package and publishes the list through mInsurances. calPrice sums each guest's baggage price
 * into mTotalBaggagePrice. Button clicks either open the baggage purchase screen or, on Next, copy
 * the checked insurance onto every guest and move to payment; when a package is chosen, the
 * insurance contact is first validated with the server. Both calPrice and the Next button depend
 * on the bookingRequest that getInsurranceData sets.
 */
package com.alnenor.flight.ui.main.extraServiceNewDesign;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.alnenor.flight.R;
import com.alnenor.flight.data.DataManager;
import com.alnenor.flight.data.model.api.BookingTicketRequest;
import com.alnenor.flight.data.model.api.FlightGuestInfo;
import com.alnenor.flight.data.model.api.FlightInsuranceInfo;
import com.alnenor.flight.data.model.api.InsurancePackageRequest;
import com.alnenor.flight.data.model.api.InsurancePackageResponse;
import com.alnenor.flight.data.model.api.SearchTicketRequest;
import com.alnenor.flight.data.model.api.Ticket;
import com.alnenor.flight.data.model.api.ValidInsurranceContactRequest;
import com.alnenor.flight.data.remote.BaseException;
import com.alnenor.flight.ui.base.BaseViewModel;
import com.alnenor.flight.ui.base.listener.OnResponseListener;
import com.alnenor.flight.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class TrpFlightExtraServiceViewModel extends BaseViewModel<TrpFlightExtraServiceListener> {
    public MutableLiveData<SearchTicketRequest> searchRequest = new MutableLiveData<>();
    public MutableLiveData<List<InsurancePackageResponse>> mInsurances = new MutableLiveData<>();
    public MutableLiveData<Double> mTotalBaggagePrice;
    private BookingTicketRequest bookingRequest;
    private Ticket departTicket;
    private Ticket returnTicket;
    /**
     * Insurance package chosen on the last Next press; it is null when none is checked, and it is
     * passed on to payment.
     */
    private InsurancePackageResponse insurranceSelected;

    public TrpFlightExtraServiceViewModel(DataManager dataManager) {
        super(dataManager);
        mTotalBaggagePrice = new MutableLiveData<>();
        // Starts at zero so observers see a price before calPrice has run.
        mTotalBaggagePrice.setValue(0D);
    }

    /**
     * Static entry point that forwards to the private gotoPayment; the message content is ignored
     * there.
     */
    public static void onMessage(TrpFlightExtraServiceViewModel viewModel, String content) {
        viewModel.gotoPayment(content);
    }

    /**
     * Clears the bank and payment-method fields on the booking request so no earlier selection is
     * carried into payment. It then hands the booking, the search request, both tickets and the
     * chosen insurance to the navigator.
     */
    private void gotoPayment(@SuppressWarnings("unused") String content) {
        bookingRequest.setBankId(null);
        bookingRequest.setPaymentMethodBankId(null);
        bookingRequest.setPaymentMethodId(null);
        getNavigator().openPaymentBooking(bookingRequest, searchRequest.getValue(), departTicket, returnTicket, insurranceSelected);
    }


    /**
     * Adds getPriceBaggage over all guests; for example, guests priced 150000 and 0 give 150000.
     * Does nothing until getInsurranceData has stored a booking request.
     */
    public void calPrice() {
        if (bookingRequest == null)
            return;

        double total = 0;

        for (FlightGuestInfo info : bookingRequest.getGuests()) {
            total += info.getPriceBaggage();
        }

        mTotalBaggagePrice.setValue(total);
    }


    /**
     * Stores the arguments for the later button handling and builds the insurance query from the
     * tickets; the packages arrive asynchronously in mInsurances.
     */
    public void getInsurranceData(BookingTicketRequest bookingTicketRequest, SearchTicketRequest searchTicketRequest, Ticket departTicket, Ticket returnTicket) {
        this.bookingRequest = bookingTicketRequest;
        searchRequest.setValue(searchTicketRequest);
        this.departTicket = departTicket;
        this.returnTicket = returnTicket;
        InsurancePackageRequest insurancePackageRequest = new InsurancePackageRequest();
        // Airports and the start date come from the outbound leg of the depart ticket; the end
        // date is that leg's arrival unless a return ticket replaces it below.
        if (departTicket != null && departTicket.getOutbound() != null) {
            insurancePackageRequest.setToAirportCode(
                    departTicket.getOutbound().getArrivalAirport());
            insurancePackageRequest.setFromAirportCode(
                    departTicket.getOutbound().getDepartureAirport());
            insurancePackageRequest.setFromDate(
                    DateUtils.getStringFromLong(departTicket.getOutbound().getDepartureTime(),
                            "dd-MM-yyyy HH:mm:ss"));
            insurancePackageRequest.setToDate(
                    DateUtils.getStringFromLong(departTicket.getOutbound().getArrivalTime(),
                            "dd-MM-yyyy HH:mm:ss"));
            insurancePackageRequest.setHasTransit(departTicket.getOutbound().getTransitTickets() != null && !departTicket.getOutbound().getTransitTickets().isEmpty());
        }
        // For a round trip the cover runs until the return flight's arrival, and transit on either
        // leg marks the request as having transit.
        if (returnTicket != null && returnTicket.getOutbound() != null) {
            insurancePackageRequest.setToDate(
                    DateUtils.getStringFromLong(returnTicket.getOutbound().getArrivalTime(),
                            "dd-MM-yyyy HH:mm:ss"));
            insurancePackageRequest.setHasTransit(insurancePackageRequest.isHasTransit() || (returnTicket.getOutbound().getTransitTickets() != null && !returnTicket.getOutbound().getTransitTickets().isEmpty()));
        }
        // A null return ticket alone marks the trip as one-way.
        insurancePackageRequest.setOneWay(returnTicket == null);
        doRequest(dataManager.getInsurancePackage(insurancePackageRequest), new OnResponseListener<List<InsurancePackageResponse>>() {
            @Override
            public void onFail(String message) {
                // On failure, observers receive an empty list rather than no update.
                mInsurances.setValue(new ArrayList<>());
            }

            @Override
            public void onSuccess(List<InsurancePackageResponse> response) {
                // The previous choice is restored from the first guest's saved insurance only; the
                // first package whose code matches it, ignoring case, is checked.
                FlightInsuranceInfo insuranceInfo = bookingTicketRequest.getGuests().get(0).getFlightInsuranceInfo();
                if (insuranceInfo != null) {
                    for (InsurancePackageResponse insurancePackageResponse : response) {
                        if (!insurancePackageResponse.getCode().equalsIgnoreCase(insuranceInfo.getInsurancePackageCode()))
                            continue;
                        insurancePackageResponse.setChecked(true);
                        break;
                    }
                } else if (!response.isEmpty() && !bookingTicketRequest.isExtraServiceHandle()) {
                    response.get(0).setChecked(true);
                }
                mInsurances.setValue(response);
            }
        }, new MutableLiveData<BaseException>());
    }

    /**
     * Reacts only to the booking-info button; other views are ignored.
     */
    public void navigateBookingInfo(View v) {
        if (v.getId() == R.id.btnBookingInfo) {
            getNavigator().navigateBookingInfo();
        }
    }

    public void onButtonClickedListener(View v) {
        // Clicks are ignored while a request is loading, which also keeps a second validation call
        // from starting.
        if (getIsLoading().get()) return;
        if (v.getId() == R.id.btnBuyLuggage) {
            getNavigator().openBuyLuggageFragment(bookingRequest, departTicket, returnTicket);
        } else if (v.getId() == R.id.btnNext) {
            // The first checked package in mInsurances wins; with none checked, the selection
            // stays null.
            insurranceSelected = null;
            if (mInsurances.getValue() != null) {
                for (InsurancePackageResponse insurance : mInsurances.getValue()) {
                    if (insurance.isChecked()) {
                        insurranceSelected = insurance;
                        break;
                    }
                }
            }
            // Every guest gets the same package, or null, applied together with both tickets.
            for (FlightGuestInfo info : bookingRequest.getGuests()) {
                info.setFlightInsuranceInfo(insurranceSelected, departTicket, returnTicket);
            }

            // The booking contact doubles as the insurance contact only when insurance is bought.
            bookingRequest.setInsuranceContact(insurranceSelected != null ? bookingRequest.getContact() : null);


            // With insurance, the server checks the route, guests and contact first, and payment
            // opens only from its success callback. Without insurance, the step is marked handled
            // and payment opens at once.
            if (insurranceSelected != null) {
                ValidInsurranceContactRequest validInsurranceContactRequest = new ValidInsurranceContactRequest();
                validInsurranceContactRequest.setFromAirportCode(
                        departTicket.getOutbound().getDepartureAirport());
                validInsurranceContactRequest.setToAirportCode(
                        departTicket.getOutbound().getArrivalAirport());

                List<FlightGuestInfo> lst = bookingRequest.getGuests();
                validInsurranceContactRequest.setGuests(lst);
                validInsurranceContactRequest.setInsuranceContact(
                        bookingRequest.getInsuranceContact());

                doRequestNonDataResponse(dataManager.validateInsuranceInfo(
                        validInsurranceContactRequest), this::gotoPayment);

            } else {

                bookingRequest.setExtraServiceHandle(true);
                gotoPayment("");
            }
        }
    }
}
