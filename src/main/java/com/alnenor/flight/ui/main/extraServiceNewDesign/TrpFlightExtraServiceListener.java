/*
 * Declares the navigation callbacks for leaving the extra-service screen: to luggage purchase with
 * the booking and tickets, to payment with booking, search, tickets and insurance package, or to
 * booking info. It extends the shared BaseNavigator contract.
 */
package com.alnenor.flight.ui.main.extraServiceNewDesign;

import com.alnenor.flight.data.model.api.BookingTicketRequest;
import com.alnenor.flight.data.model.api.InsurancePackageResponse;
import com.alnenor.flight.data.model.api.SearchTicketRequest;
import com.alnenor.flight.data.model.api.Ticket;
import com.alnenor.flight.ui.base.listener.BaseNavigator;

public interface TrpFlightExtraServiceListener extends BaseNavigator {

    void openBuyLuggageFragment(BookingTicketRequest bookingTicketRequest, Ticket departTicket, Ticket returnTicket);
    void openPaymentBooking(BookingTicketRequest bookingTicketRequest, SearchTicketRequest searchTicketRequest, Ticket departTicket,
                            Ticket returnTicket, InsurancePackageResponse insurancePackageResponse);

    void navigateBookingInfo();


}
