/*
 * Holds the state of a flight booking-info screen and checks it before booking.
 * setDataFromArgument must run first, because it stores the search request, the depart ticket and
 * the optional return ticket, the airlines, the grand total, the passenger list, the holding time
 * and the minimum passport expiry that later checks read. Passenger row actions come in through
 * onPassengerActionListener, which works out date bounds or gates the pickers and then calls the
 * navigator. The picked values end up in the shared FlightGuestInfo objects. onApplyClicked checks
 * the contact before asking for booking, while validationBookingTicket checks every passenger and
 * then fills the shared BookingTicketRequest, which gotoTicketDetail also passes on.
 */
package com.alnenor.flight.ui.main.bookInfo;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.quarefen.myviettel.lixi.LiXiInputFilter;
import com.alnenor.flight.R;
import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.data.DataManager;
import com.alnenor.flight.data.model.api.Airline;
import com.alnenor.flight.data.model.api.BookingTicketRequest;
import com.alnenor.flight.data.model.api.CountriesData;
import com.alnenor.flight.data.model.api.FlightContactInfo;
import com.alnenor.flight.data.model.api.FlightGuestInfo;
import com.alnenor.flight.data.model.api.FlightTicketInfo;
import com.alnenor.flight.data.model.api.FlightTicketInfoOutbound;
import com.alnenor.flight.data.model.api.SearchTicketRequest;
import com.alnenor.flight.data.model.api.Ticket;
import com.alnenor.flight.data.model.api.customer.CustomerInfo;
import com.alnenor.flight.ui.base.BaseViewModel;
import com.alnenor.flight.ui.main.bookInfo.customer.CustomerListener;
import com.alnenor.flight.utils.DateUtils;
import com.alnenor.flight.utils.StringUtils;
import com.alnenor.flight.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.strings.ngun;

public class BookInfoViewModel extends BaseViewModel<BookInfoListener> {

    /**
     * Observable screen state, public so that code outside this class can observe or set it
     * directly.
     */
    public MutableLiveData<SearchTicketRequest> mSearchTicketRequest = new MutableLiveData<>();
    public MutableLiveData<Ticket> mDepartTicket = new MutableLiveData<>();
    public MutableLiveData<Ticket> mReturnTicket = new MutableLiveData<>();
    public MutableLiveData<Airline> mDepartAirline = new MutableLiveData<>();
    public MutableLiveData<Airline> mReturnAirline = new MutableLiveData<>();
    public MutableLiveData<FlightContactInfo> mContactInfo = new MutableLiveData<>();
    public MutableLiveData<List<FlightGuestInfo>> mPassengersInfo = new MutableLiveData<>();
    public MutableLiveData<BookingTicketRequest> mBookingTicketRequest = new MutableLiveData<>();
    public MutableLiveData<CountriesData> mCountriesDataMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<String> flightInformation = new MutableLiveData<>();
    public MutableLiveData<Double> grandTotalCost = new MutableLiveData<>();
    /**
     * Error text for each contact field, where null clears the shown error. Only validateCustomer
     * sets these.
     */
    public MutableLiveData<String> mLastNameErrorLiveData = new MutableLiveData<>();
    public MutableLiveData<String> mFirstNameErrorLiveData = new MutableLiveData<>();
    public MutableLiveData<String> mEmailErrorLiveData = new MutableLiveData<>();
    public MutableLiveData<String> mPhoneNumberErrorLiveData = new MutableLiveData<>();
    public MutableLiveData<String> validationPassengers = new MutableLiveData<>();
    public MutableLiveData<String> mTimeHolding = new MutableLiveData<>();
    public MutableLiveData<InputFilter> filterLetter = new MutableLiveData<>();
    /**
     * One object reused for every booking attempt. validationBookingTicket overwrites its tickets,
     * guests and contact, and gotoTicketDetail passes this same object whether or not a booking
     * was assembled yet.
     */
    private BookingTicketRequest bookingTicketRequest;
    /**
     * Earliest passport expiry a passenger may have. It is null until setDataFromArgument sets it
     * to now, or to two days after the trip's last date when the depart ticket needs a passport.
     */
    private Calendar minPassportExpiredDate;

    /**
     * Seeds an empty contact and an empty passenger list, so observers have a value before
     * setDataFromArgument runs.
     */
    public BookInfoViewModel(DataManager dataManager) {
        super(dataManager);
        mContactInfo.setValue(new FlightContactInfo());
        mPassengersInfo.setValue(new ArrayList<>());
        bookingTicketRequest = new BookingTicketRequest();
        filterLetter.setValue(new LiXiInputFilter(2));
    }

    /**
     * Follows the InputFilter.filter contract. Returning "" drops the whole inserted span if any
     * character in it is not a letter, digit or space char, and returning null keeps the input as
     * typed. For example, "A b" is kept, while "A-b" is dropped as a whole.
     */
    private static CharSequence checkLettersAndDigits(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            if (!Character.isLetterOrDigit(source.charAt(i)) && !Character.isSpaceChar(source.charAt(i))) {
                return "";
            }
        }
        return null;
    }

    /**
     * Public wrapper with the InputFilter.filter signature, so it can be used as a method
     * reference for a filter.
     */
    public static CharSequence filterLettersAndDigits(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return checkLettersAndDigits(source, start, end, dest, dstart, dend);
    }

    /**
     * Works out the birth-date picker's start value and bounds from the passenger's age category
     * and a flight date, then shows the picker. The category from ngun.fwxn(13150) is measured
     * from the depart leg's date, and the others from a return-leg date.
     */
    private void prepareBirthDate(Integer position) {
        String departCategory = ngun.fwxn(13150);
        if (mPassengersInfo.getValue() == null || mDepartTicket.getValue() == null)
            return;
        FlightGuestInfo guest = mPassengersInfo.getValue().get(position);
        // Parsed before the empty check below, and replaced by maxDob when the guest has no birth
        // date.
        long dob = DateUtils.getLongFromString(guest.getDob(), ngun.fwxn(13151));
        String departureDay;
        if (departCategory.equalsIgnoreCase(guest.getAgeCategory())) {
            departureDay = mDepartTicket.getValue().getDepartTicket().getDepartureDayStr();
        } else if (mReturnTicket.getValue() != null) {
            departureDay = mReturnTicket.getValue().getReturnTicket().getDepartureDayStr();
        } else if (mDepartTicket.getValue() != null) {
            departureDay = mDepartTicket.getValue().getReturnTicket().getDepartureDayStr();
        } else {
            departureDay = "";
        }
        // With no departure day string, the bounds are measured from today.
        Date departureDate = TextUtils.isEmpty(departureDay) ?
                new Date() : new Date(DateUtils.getLongFromString(departureDay, ngun.fwxn(13152)).longValue());
        // the latest allowed birth date, also shown when no birth date is set yet
        Date maxDob = new Date(Calendar.getInstance().getTimeInMillis());
        String ageCategory = guest.getAgeCategory();
        Date minDob = null;
        // Category ngun.fwxn(13154): for a departure day D, minDob is D minus 2 years plus 1 day,
        // and maxDob stays at now.
        if (ageCategory.equals(ngun.fwxn(13154))) {
            minDob = DateUtils.add(DateUtils.add(departureDate, Calendar.YEAR, -2), Calendar.DATE, 1);
        } else if (ageCategory.equals(departCategory)) {
            // Category from ngun.fwxn(13150): no lower bound, and the passenger must be born no
            // later than D minus 12 years.
            maxDob = DateUtils.add(departureDate, Calendar.YEAR, -12);
        } else if (ageCategory.equals(ngun.fwxn(13153))) {
            // Category ngun.fwxn(13153): the allowed window runs from D minus 12 years plus 1 day
            // up to D minus 2 years inclusive.
            minDob = DateUtils.add(DateUtils.add(departureDate, Calendar.YEAR, -12), Calendar.DATE, 1);
            maxDob = DateUtils.add(departureDate, Calendar.YEAR, -2);
        }
        if (TextUtils.isEmpty(guest.getDob())) {
            dob = maxDob.getTime();
        }
        // A value of 0 tells the navigator there is no lower bound.
        long minDate = minDob != null ? minDob.getTime() : 0;
        long maxDate = maxDob.getTime();
        getNavigator().showBirthDate(guest, dob, minDate, maxDate);
    }

    /**
     * Opens the contact list. The callback fires later, so it reads the passenger list and depart
     * ticket again at selection time, and it ignores the pick if the position is out of range or
     * the depart ticket is null.
     */
    private void prepareContact(Integer position) {
        getNavigator().openContactList(new CustomerListener() {
            @Override
            public void onSelected(CustomerInfo selected) {
                List<FlightGuestInfo> guests = mPassengersInfo.getValue();
                if (guests != null && position < guests.size()) {
                    if (mDepartTicket.getValue() == null)
                        return;
                    boolean requiredPassport = mDepartTicket.getValue().getOutbound().getTicketdetail().getNeedPassport();
                    FlightGuestInfo guest = guests.get(position);
                    // Copies the chosen contact into the passenger, then recomputes the filled
                    // flag with the same passport check used at booking. The birth-date check from
                    // validDoBPassenger is not applied here.
                    guest.applyContact(selected, requiredPassport);
                    guest.setFilled(guest.isValidPassenger(requiredPassport, minPassportExpiredDate));
                }
            }
        });
    }

    /**
     * Opens the picker only once getAllCountries has loaded data; before that, the tap does
     * nothing.
     */
    private void prepareCountry(Integer position) {
        if (mCountriesDataMutableLiveData.getValue() != null) {
            if (mPassengersInfo.getValue() == null) return;
            getNavigator().openCountry(mPassengersInfo.getValue().get(position));
        }
    }

    private void prepareExpiredDate(Integer position) {
        // Needs a search request and a non-null position, even though the bounds below do not read
        // the request.
        if (mPassengersInfo.getValue() == null || mSearchTicketRequest.getValue() == null || position == null) {
            return;
        }
        // The picker allows up to 100 years from now. Its minimum is the required minimum
        // passport date, or now if none is set.
        Calendar maxExpiredDate = Calendar.getInstance();
        maxExpiredDate.add(Calendar.YEAR, 100);
        Calendar minDate = minPassportExpiredDate;
        if (minDate == null) minDate = Calendar.getInstance();
        long minExpiredDate = minDate.getTimeInMillis();
        long maxDate = maxExpiredDate.getTimeInMillis();
        getNavigator().showExpiredDate(mPassengersInfo.getValue().get(position), minExpiredDate, maxDate);
    }

    /**
     * Uses the same gating as prepareCountry, but for the nationality picker.
     */
    private void prepareNational(Integer position) {
        if (mCountriesDataMutableLiveData.getValue() != null) {
            if (mPassengersInfo.getValue() == null) return;
            getNavigator().openNational(mPassengersInfo.getValue().get(position));
        }
    }

    /**
     * Checks the contact fields in a fixed order (last name, first name, phone, email) and stops
     * at the first failure. Each field's error is cleared as it passes, but errors on later fields
     * are left as they were. Returns true only when all four fields pass.
     */
    private boolean validateCustomer() {
        FlightContactInfo customer = mContactInfo.getValue();
        if (customer == null || TextUtils.isEmpty(customer.getLastName())) {
            mLastNameErrorLiveData.setValue(getNavigator().getString(R.string.trp_null_text));
            return false;
        }
        // A name containing any digit is rejected, for example "Ann2".
        if (ValidationUtils.isSequenceHasNumber(customer.getLastName())) {
            mLastNameErrorLiveData.setValue(getNavigator().getString(R.string.trp_flight_input_without_number));
            return false;
        }
        mLastNameErrorLiveData.setValue(null);
        if (TextUtils.isEmpty(customer.getFirstName())) {
            mFirstNameErrorLiveData.setValue(getNavigator().getString(R.string.trp_null_text));
            return false;
        }
        if (ValidationUtils.isSequenceHasNumber(customer.getFirstName())) {
            mFirstNameErrorLiveData.setValue(getNavigator().getString(R.string.trp_flight_input_without_number));
            return false;
        }
        mFirstNameErrorLiveData.setValue(null);
        if (StringUtils.isEmpty(customer.getPhone())) {
            mPhoneNumberErrorLiveData.setValue(getNavigator().getString(R.string.trp_null_text));
            return false;
        }
        if (!StringUtils.isValidPhoneNumber(customer.getPhone())) {
            mPhoneNumberErrorLiveData.setValue(getNavigator().getString(R.string.trp_phone_format_error));
            return false;
        }
        mPhoneNumberErrorLiveData.setValue(null);
        if (StringUtils.isEmpty(customer.getEmail())) {
            mEmailErrorLiveData.setValue(getNavigator().getString(R.string.trp_null_text));
            return false;
        }
        if (!StringUtils.isValidEmail(customer.getEmail())) {
            mEmailErrorLiveData.setValue(getNavigator().getString(R.string.trp_email_format_error));
            return false;
        }
        mEmailErrorLiveData.setValue(null);

        // The full name is the last name, then the ngun.fwxn(13155) separator, then the first
        // name.
        customer.setFullName(customer.getLastName() + ngun.fwxn(13155) + customer.getFirstName());
        customer.setFilled(true);
        // customer is the same object held by mContactInfo, so gender and title keep their values.
        // setValue then re-emits the object so observers see the filled state.
        customer.setGender(mContactInfo.getValue().getGender());
        customer.setTitle(mContactInfo.getValue().getTitle());
        mContactInfo.setValue(customer);
        return true;
    }

    /**
     * Replaces the contact with a new object built from the picked customer instead of editing the
     * current one.
     */
    public void chooseContact() {
        getNavigator().openContactList(new CustomerListener() {
            @Override
            public void onSelected(CustomerInfo selected) {
                mContactInfo.setValue(new FlightContactInfo(selected));
            }
        });
    }

    public void getAllCountries() {
        // The result goes into mCountriesDataMutableLiveData, which gates the country and
        // nationality pickers.
        doRequest(dataManager.getAllCountries(), mCountriesDataMutableLiveData);
    }

    /**
     * Builds the summary text: the depart date, then the return date if there is a return ticket,
     * then the total passenger count and the guest label, joined by ngun.fwxn separators. For
     * example, 2 adults, 1 child and 1 infant give 4. In the one-way case nothing is set unless
     * the ticket, its outbound and the search request are all present.
     */
    public void getFlightInformation() {
        StringBuilder informer = new StringBuilder();

        if (mReturnTicket.getValue() != null) {
            informer.append(mDepartTicket.getValue().getOutbound().getDepartureDayStr())
                    .append(ngun.fwxn(13158))
                    .append(mReturnTicket.getValue().getOutbound().getDepartureDayStr())
                    .append(ngun.fwxn(13157))
                    .append(mSearchTicketRequest.getValue().getNumAdults() + mSearchTicketRequest.getValue().getNumChildren() + mSearchTicketRequest.getValue().getNumInfants())
                    .append(ngun.fwxn(13156))
                    .append(getNavigator().getString(R.string.trp_flight_guest));
            flightInformation.setValue(informer.toString());
        } else if (mDepartTicket.getValue() != null && mDepartTicket.getValue().getOutbound() != null && mSearchTicketRequest.getValue() != null) {
            informer
                    .append(mDepartTicket.getValue().getOutbound().getDepartureDayStr())
                    .append(ngun.fwxn(13157))
                    .append(mSearchTicketRequest.getValue().getNumAdults() + mSearchTicketRequest.getValue().getNumChildren() + mSearchTicketRequest.getValue().getNumInfants())
                    .append(ngun.fwxn(13156))
                    .append(getNavigator().getString(R.string.trp_flight_guest));
            flightInformation.setValue(informer.toString());
        }

    }

    public Calendar getMinPassportExpiredDate() {
        return minPassportExpiredDate;
    }

    public String getTimeHolding() {
        long departHoldingTime = -1;
        long returnHoldingTime = -1;
        if (mDepartTicket.getValue() != null) {
            departHoldingTime = mDepartTicket.getValue().getHoldingTime();
        }
        if (mReturnTicket.getValue() != null) {
            returnHoldingTime = mReturnTicket.getValue().getHoldingTime();
        }
        // Uses the shorter holding time when both legs exist and the single leg's time otherwise,
        // with -1 when there is no ticket. For example, a depart time of 900 and a return time of
        // 600 give 600.
        long holdingTime = mDepartTicket.getValue() == null ? returnHoldingTime :
                mReturnTicket.getValue() != null ?
                        Math.min(
                                departHoldingTime,
                                returnHoldingTime)
                        : departHoldingTime;
        // Any holding time not above 0 gives an empty string.
        return holdingTime > 0 ? DateUtils.getTimeHoldingShort(holdingTime) : "";
    }

    /**
     * Needs flightInformation, so getFlightInformation must have produced a string first.
     */
    public void gotoTicketDetail() {
        if (mDepartTicket.getValue() == null || flightInformation.getValue() == null || mSearchTicketRequest.getValue() == null)
            return;
        getNavigator().gotoTicketDetail(mSearchTicketRequest.getValue(), bookingTicketRequest, mDepartTicket.getValue(), mReturnTicket.getValue(), flightInformation.getValue());
    }

    /**
     * Sets default name, title and gender on the existing contact object in place, without posting
     * a new value to mContactInfo.
     */
    public void initContactInfo(String defaultName) {
        if (mContactInfo.getValue() != null) {
            mContactInfo.getValue().setNameDefault(defaultName);
            mContactInfo.getValue().setTitle(ngun.fwxn(13159));
            mContactInfo.getValue().setGender(ngun.fwxn(13160));
        }
    }

    /**
     * Booking goes ahead only when the contact passes validateCustomer. Passengers are checked
     * separately in validationBookingTicket.
     */
    public void onApplyClicked() {
        if (validateCustomer()) {
            getNavigator().hideKeyboard();
            getNavigator().bookingTicketFlight();
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    /**
     * Action codes are 100 for birth date, 102 for passport expiry, 103 for nationality, 104 for
     * country and 105 for contact. Any other code is ignored.
     */
    public void onPassengerActionListener(Integer position, int action) {
        switch (action) {
            case 100:
                prepareBirthDate(position);
                break;
            case 104:
                prepareCountry(position);
                break;
            case 102:
                prepareExpiredDate(position);
                break;
            case 103:
                prepareNational(position);
                break;
            case 105:
                prepareContact(position);
                break;

        }
    }

    /**
     * Must run before the other methods. The tickets are stored first, because the airline lookup,
     * the grand total and getTimeHolding all read them.
     */
    public void setDataFromArgument(SearchTicketRequest mSearchTicketRequest, Ticket mDepartTicket, Ticket mReturnTicket, List<FlightGuestInfo> passengers) {
        this.mSearchTicketRequest.setValue(mSearchTicketRequest);

        this.mDepartTicket.setValue(mDepartTicket);
        this.mReturnTicket.setValue(mReturnTicket);
        // Starts at now, and stays at now when the depart ticket needs no passport.
        minPassportExpiredDate = Calendar.getInstance();
        if (mDepartTicket != null) {
            // Looks up the airline in the SDK-wide airline map using the leg's outbound agency id.
            mDepartAirline.setValue((Airline) FlightSDKManager.getInstance().sdkContainer.dataManager
                    .getAirlines().get(mDepartTicket.getOutbound().getAid()));
            if (mDepartTicket.getOutbound().getTicketdetail().getNeedPassport()) {
                // A round trip is measured from the return date and a one-way trip from the depart
                // date, then 2 days are added. So a return date R gives a minimum expiry of R plus
                // 2 days.
                minPassportExpiredDate.setTimeInMillis(DateUtils.getLongFromString(!mSearchTicketRequest.isOneWay()
                        ? mSearchTicketRequest.getReturnDate() : mSearchTicketRequest.getDepartDate(), ngun.fwxn(13161)));
                minPassportExpiredDate.add(Calendar.DATE, 2);
            }
        }
        if (mReturnTicket != null) {
            mReturnAirline.setValue((Airline) FlightSDKManager.getInstance().sdkContainer.dataManager
                    .getAirlines().get(mReturnTicket.getOutbound().getAid()));
        }

        // A round trip adds both tickets' outbound grand totals, for example 1200 + 950 = 2150. A
        // one-way trip uses the depart ticket's total alone.
        if (this.mReturnTicket.getValue() != null) {
            this.grandTotalCost.setValue(
                    this.mDepartTicket.getValue().getOutbound().getTicketdetail().getGrandTotal()
                            +
                            this.mReturnTicket.getValue().getOutbound().getTicketdetail().getGrandTotal()
            );
        } else {
            this.grandTotalCost.setValue(
                    this.mDepartTicket.getValue().getOutbound().getTicketdetail().getGrandTotal()
            );
        }

        // Passengers are set after the dates and totals, then the holding time is computed from
        // the tickets just stored.
        mPassengersInfo.setValue(passengers);

        mTimeHolding.setValue(getTimeHolding());
    }

    /**
     * Recomputes the same birth-date bounds as prepareBirthDate and checks the stored birth date
     * against them. Returns false for a null guest or a missing depart ticket. An adult on a
     * passport-required flight passes without any date check.
     */
    public boolean validDoBPassenger(FlightGuestInfo guest) {
        String departCategory = ngun.fwxn(13162);
        if (guest == null || mDepartTicket.getValue() == null) return false;
        if (guest.isAdult() && mDepartTicket.getValue().getOutbound().getTicketdetail().getNeedPassport()) {
            return true;
        }
        long dob = DateUtils.getLongFromString(guest.getDob(), ngun.fwxn(13163));
        String departureDay;
        if (departCategory.equalsIgnoreCase(guest.getAgeCategory())) {
            departureDay = mDepartTicket.getValue().getDepartTicket().getDepartureDayStr();
        } else if (mReturnTicket.getValue() != null) {
            departureDay = mReturnTicket.getValue().getReturnTicket().getDepartureDayStr();
        } else if (mDepartTicket.getValue() != null) {
            departureDay = mDepartTicket.getValue().getReturnTicket().getDepartureDayStr();
        } else {
            departureDay = "";
        }
        Date departureDate = TextUtils.isEmpty(departureDay) ?
                new Date() : new Date(DateUtils.getLongFromString(departureDay, ngun.fwxn(13164)).longValue());
        // the latest allowed birth date, also used when no birth date is set yet
        Date maxDob = new Date(Calendar.getInstance().getTimeInMillis());
        String ageCategory = guest.getAgeCategory();
        Date minDob = null;
        if (ageCategory.equals(ngun.fwxn(13166))) {
            minDob = DateUtils.add(DateUtils.add(departureDate, Calendar.YEAR, -2), Calendar.DATE, 1);
        } else if (ageCategory.equals(departCategory)) {
            maxDob = DateUtils.add(departureDate, Calendar.YEAR, -12);
        } else if (ageCategory.equals(ngun.fwxn(13165))) {
            minDob = DateUtils.add(DateUtils.add(departureDate, Calendar.YEAR, -12), Calendar.DATE, 1);
            maxDob = DateUtils.add(departureDate, Calendar.YEAR, -2);
        }
        if (TextUtils.isEmpty(guest.getDob())) {
            // A missing birth date is treated as maxDob, so it always passes the upper bound.
            dob = maxDob.getTime();
        }
        long minDate = minDob != null ? minDob.getTime() : 0;
        long maxDate = maxDob.getTime();

        // Valid when dob is no later than maxDate and, if a lower bound exists, no earlier than
        // minDate. For example, a passenger in category ngun.fwxn(13165) born exactly 2 years
        // before departure equals maxDate and passes.
        return !(minDate > 0 && minDate > dob) && dob <= maxDate;
    }

    /**
     * Checks passengers in list order and stops at the first invalid one, scrolling to it and
     * shaking it. Passengers after that one keep their old filled flags. Only when every passenger
     * passes does it build the request and call doBookingTicket.
     */
    public void validationBookingTicket() {
        if (mPassengersInfo.getValue() == null || mDepartTicket.getValue() == null || mSearchTicketRequest.getValue() == null)
            return;

        //Check if all passengers are valid
        boolean requiredPassport = mDepartTicket.getValue().getOutbound().getTicketdetail().getNeedPassport();
        for (FlightGuestInfo passenger : mPassengersInfo.getValue()) {
            passenger.setFilled(passenger.isValidPassenger(requiredPassport, minPassportExpiredDate) && validDoBPassenger(passenger));
            if (!passenger.isFilled()) {
                // indexOf gives the list position that the navigator scrolls to and shakes.
                int index = mPassengersInfo.getValue().indexOf(passenger);
                getNavigator().scrollToPassenger(index);
                getNavigator().shakeErrorItems(index);
                return;
            }
        }

        //Create Booking request param
        FlightTicketInfo ticketInfo = new FlightTicketInfo();
        if (mDepartTicket.getValue() != null) {
            FlightTicketInfoOutbound mDepartTicketInfo = new FlightTicketInfoOutbound();
            mDepartTicketInfo.setRequestId(mSearchTicketRequest.getValue().getRequestId());
            mDepartTicketInfo.setAgencyId(mDepartTicket.getValue().getOutbound().getAid());
            mDepartTicketInfo.setTicketId(mDepartTicket.getValue().getTid());
            ticketInfo.setOutbound(mDepartTicketInfo);
        }
        if (mReturnTicket.getValue() != null) {
            FlightTicketInfoOutbound mReturnTicketInfo = new FlightTicketInfoOutbound();
            mReturnTicketInfo.setRequestId(mSearchTicketRequest.getValue().getRequestId());
            mReturnTicketInfo.setAgencyId(mReturnTicket.getValue().getOutbound().getAid());
            mReturnTicketInfo.setTicketId(mReturnTicket.getValue().getTid());
            ticketInfo.setInbound(mReturnTicketInfo);
        }
        bookingTicketRequest.setTickets(ticketInfo);
        bookingTicketRequest.setGuests(mPassengersInfo.getValue());
        bookingTicketRequest.setContact(mContactInfo.getValue());
        // Publishes the assembled request before telling the navigator to book.
        mBookingTicketRequest.setValue(bookingTicketRequest);
        getNavigator().doBookingTicket();
    }

}
