/*
 * Callbacks the booking-info view model makes to its screen. They open birth-date,
 * passport-expiry, country, nationality and contact pickers for one passenger, point out an
 * invalid passenger, hide the keyboard, and move on to booking or to ticket detail.
 */
package com.alnenor.flight.ui.main.bookInfo;

import com.alnenor.flight.data.model.api.BookingTicketRequest;
import com.alnenor.flight.data.model.api.FlightGuestInfo;
import com.alnenor.flight.data.model.api.SearchTicketRequest;
import com.alnenor.flight.data.model.api.Ticket;
import com.alnenor.flight.ui.base.listener.BaseNavigator;
import com.alnenor.flight.ui.main.bookInfo.customer.CustomerListener;

public interface BookInfoListener extends BaseNavigator {

    /**
     * Dates are epoch milliseconds. A minDate of 0 means the caller set no lower bound.
     */
    void showBirthDate(FlightGuestInfo data, long selectedDate, long minDate, long maxDate);

    void openCountry(FlightGuestInfo data);

    void openNational(FlightGuestInfo data);

    void openContactList(CustomerListener listener);

    void showExpiredDate(FlightGuestInfo data, long minDate, long maxDate);

    void shakeErrorItems(int index);

    /**
     * Gets the list position of the first passenger that failed validation, and shakeErrorItems
     * then gets the same index.
     */
    void scrollToPassenger(Integer itemIndex);

    void doBookingTicket();

    void bookingTicketFlight();

    void hideKeyboard();

    void gotoTicketDetail(SearchTicketRequest searchTicketRequest, BookingTicketRequest bookingTicketRequest, Ticket mDepartTicket, Ticket mReturnTicket, String fInformation);

}
