/*
 * Loads baggage options for every passenger on a flight and turns their choices into a result,
 * either for a booking still being built or for an existing order. The BookingTicketRequest
 * overload of getPackagesBuyMoreService fetches ticket detail per leg. The OrderInfo overload
 * fetches the order's baggage bundle. Both fill LiveData with route codes, airlines and
 * per-passenger package lists, and both keep the guests returned by CloneObject.clone in
 * cloneGuest. onComplied then either writes the chosen baggage back into the booking request, or
 * computes the extra cost off the main thread and builds an add-baggage request for payment.
 */
package com.alnenor.flight.ui.main.extraServiceNewDesign.luggage;

import androidx.lifecycle.MutableLiveData;

import com.alnenor.flight.data.DataManager;
import com.alnenor.flight.data.model.api.Airline;
import com.alnenor.flight.data.model.api.Baggages;
import com.alnenor.flight.data.model.api.BookingTicketRequest;
import com.alnenor.flight.data.model.api.CloneObject;
import com.alnenor.flight.data.model.api.FlightGuestInfo;
import com.alnenor.flight.data.model.api.FlightTicketInfoOutbound;
import com.alnenor.flight.data.model.api.PassengerPackage;
import com.alnenor.flight.data.model.api.Ticket;
import com.alnenor.flight.data.model.api.TicketDetailResponse;
import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.data.model.api.order.toolbar.addon.AddBaggageRequest;
import com.alnenor.flight.data.model.api.order.toolbar.addon.BaggageGuest;
import com.alnenor.flight.data.model.api.order.toolbar.addon.BookingBaggageBundle;
import com.alnenor.flight.ui.base.BaseViewModel;
import com.alnenor.flight.ui.base.listener.OnResponseListener;
import com.alnenor.flight.utils.DateUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

public class TrpFlightBuyLuggageViewModel extends BaseViewModel<TrpFlightBuyLuggageListener> {
    public MutableLiveData<OrderInfo> mOrderInfo = new MutableLiveData<>();
    public MutableLiveData<List<PassengerPackage>> mPassengerOutboundPackage = new MutableLiveData<>();
    public MutableLiveData<List<PassengerPackage>> mPassengerInBoundPackage = new MutableLiveData<>();
    public MutableLiveData<Airline> mDepartAirLine = new MutableLiveData<>();
    public MutableLiveData<Airline> mReturnAirLine = new MutableLiveData<>();
    public MutableLiveData<String> mDepartTicket = new MutableLiveData<>();
    public MutableLiveData<String> mReturnTicket = new MutableLiveData<>();

    /**
     * Set only by the booking overload. A non-null value makes onComplied take the booking path
     * instead of the paid-order path.
     */
    private BookingTicketRequest bookingRequest;
    /**
     * The guests returned by CloneObject.clone, which the selection UI edits and onComplied reads.
     * Each getPackagesBuyMoreService call replaces this list, so it must run before any package
     * list is built.
     */
    private List<FlightGuestInfo> cloneGuest;

    public TrpFlightBuyLuggageViewModel(DataManager dataManager) {
        super(dataManager);
    }




    public void onPassengerSelectorListener(PassengerPackage passenger) {

    }

    /**
     * True only after the OrderInfo overload of getPackagesBuyMoreService has stored an order.
     */
    public boolean hasOrder( ){
        return mOrderInfo.getValue() != null ;
    }

    /**
     * Paid-order path: stores the order, fills the header LiveData, then requests the order's
     * baggage bundle, which onResponseListener handles.
     */
    public void getPackagesBuyMoreService(OrderInfo orderInfo ) {
        mOrderInfo.setValue(orderInfo);
        cloneGuest = new ArrayList<>();
        for (FlightGuestInfo guest : orderInfo.getGuests()) {
            cloneGuest.add(CloneObject.clone(guest));
        }

        // The return route code is published only when an inbound leg exists and its ticket status
        // does not match the ngun string, ignoring case.
        mDepartTicket.setValue(orderInfo.getOutbound().getFlightAirportCode());
        if (orderInfo.getInbound() != null) {
            String ticketStatus = orderInfo.getInbound().getTicketStatus();
            if (!ngun.fwxn(2629).equalsIgnoreCase(ticketStatus)) {
                mReturnTicket.setValue(orderInfo.getInbound().getFlightAirportCode());
            }
        }
        mDepartAirLine.setValue(orderInfo.getAirLine());
        mReturnAirLine.setValue(orderInfo.getAirLineInbound());

        doRequest(dataManager.getBaggageForFlightBooking(orderInfo.getId()), onResponseListener);
    }


    /**
     * Booking path: inboundTicket may be null for a one-way trip. outboundTicket is dereferenced
     * without a check, so it must not be null.
     */
    public void getPackagesBuyMoreService(BookingTicketRequest bookingRequest, Ticket outboundTicket, Ticket inboundTicket) {
        this.bookingRequest = bookingRequest;
        cloneGuest = new ArrayList<>();
        for (FlightGuestInfo guest : bookingRequest.getGuests()) {
            cloneGuest.add(CloneObject.clone(guest));
        }
        // bookingRequest and cloneGuest are assigned above, and these calls need them:
        // loadTicketDetail reads the request's outbound requestId, and its response handler builds
        // packages from cloneGuest.
        loadTicketDetail(outboundTicket, mPassengerOutboundPackage);
        loadTicketDetail(inboundTicket, mPassengerInBoundPackage);

        mDepartTicket.setValue(outboundTicket.getFlightAirportCode());
        if (inboundTicket != null) {
            mReturnTicket.setValue(inboundTicket.getFlightAirportCode());
        }
        if (outboundTicket.getOutbound() != null) {
            // Airline lookup uses the leg's agency id as the key into the DataManager airline map.
            mDepartAirLine.setValue(dataManager.getAirlines().get(outboundTicket.getOutbound().getAid()));
        }
        if (inboundTicket != null && inboundTicket.getOutbound() != null) {
            mReturnAirLine.setValue(dataManager.getAirlines().get(inboundTicket.getOutbound().getAid()));
        }
    }

    /**
     * Does nothing for a null ticket, which leaves the target LiveData unset for a one-way inbound
     * leg.
     */
    private void loadTicketDetail(Ticket ticket, final MutableLiveData<List<PassengerPackage>> resuilt) {
        if (ticket == null) return;
        FlightTicketInfoOutbound depart = new FlightTicketInfoOutbound();
        depart.setAgencyId(ticket.getOutbound().getAid());
        depart.setTicketId(ticket.getTid());
        depart.setRequestId(bookingRequest.getTickets().getOutbound().getRequestId());
        // The result arrives asynchronously through doRequest. The package list is published into
        // whichever LiveData the caller passed, so the outbound and inbound requests do not
        // collide.
        doRequest(dataManager.getTicketDetail(depart), ticketDetailResponse -> {
            setTicketBaggagePackages(resuilt, ticketDetailResponse);

        });

    }
    /**
     * Always publishes a list. It is empty when the response or any level down to the baggage list
     * is null or empty, so observers can tell a finished load from a pending one.
     */
    private void setTicketBaggagePackages(MutableLiveData<List<PassengerPackage>> results, TicketDetailResponse response) {
        List<PassengerPackage> passengerlist = new ArrayList<>();
        if (response == null  || response.getTicket() == null || response.getTicket().getOutbound() == null
                || response.getTicket().getOutbound().getBaggages() == null
                || response.getTicket().getOutbound().getBaggages().isEmpty()) {

            results.setValue(passengerlist);
        } else {
            passengerlist = addBaggageToList(response.getTicket().getOutbound().getBaggages());
            results.setValue(passengerlist);
        }
    }
    /**
     * Builds one package per guest, each offered the whole baggage list. Guests with no age
     * category, or whose category equals the ngun string, get no package.
     */
    private List<PassengerPackage> addBaggageToList(List<Baggages> list) {
        List<PassengerPackage> passengerPackageList = new ArrayList<>();
        if (list == null || list.isEmpty()) {
            return passengerPackageList;
        }
        PassengerPackage passenger;
        for (FlightGuestInfo guest : cloneGuest) {
            if (guest.getAgeCategory() ==null ||  guest.getAgeCategory().equals(ngun.fwxn(2627))) {
                continue;
            }
            passenger = new PassengerPackage(guest, list);
            passengerPackageList.add(passenger);
        }
        return passengerPackageList;
    }

    /**
     * Runs only for the paid-order path. A failure is silently ignored, so the package LiveData
     * stay unset.
     */
    private OnResponseListener<BookingBaggageBundle> onResponseListener = new OnResponseListener<BookingBaggageBundle>() {
        @Override
        public void onSuccess(BookingBaggageBundle data) {
            if(mOrderInfo.getValue() == null) return;
            // Dates are parsed with the pattern day-month-year, then a literal comma and space,
            // then hours and minutes.
            long depart_time_outbound = DateUtils.getLongFromString(mOrderInfo.getValue().getDepartDateOutbound(), "dd-MM-yyyy', 'HH:mm");
            long depart_time_inbound = DateUtils.getLongFromString(mOrderInfo.getValue().getDepartDateInbound(), "dd-MM-yyyy', 'HH:mm");
            mPassengerOutboundPackage.setValue(processDataBaggage(data.getOutbound(), depart_time_outbound, true));
            // The inbound list is refreshed only for a present, non-voided inbound leg.
            if (mOrderInfo.getValue().getInbound() != null && !"voided".equalsIgnoreCase(mOrderInfo.getValue().getInbound().getTicketStatus())) {
                mPassengerInBoundPackage.setValue(processDataBaggage(data.getInbound(), depart_time_inbound, false));
            }
        }

        @Override
        public void onFail(String msg) {
        }
    };


    /**
     * Returns an empty list when there are no options or when the purchase window has closed.
     * Otherwise it returns one entry per eligible guest.
     */
    private List<PassengerPackage> processDataBaggage(List<Baggages> list, long time, boolean isOutbound) {
        List<PassengerPackage> passengerPackageList = new ArrayList<>();
        if (list == null || list.isEmpty()) {
            return passengerPackageList;
        }
        long startTime = System.currentTimeMillis();
        // baggage can no longer be added within 4 hours of departure
        long endTime = time -   (4 * 60 * 60 * 1000);
        if (endTime < startTime) {
            return passengerPackageList;
        }
        // The skip test uses a different ngun string from addBaggageToList, so the excluded
        // category can differ between the two paths.
        for (FlightGuestInfo guest : cloneGuest) {
            if (guest.getAgeCategory() ==null || guest.getAgeCategory().equals(ngun.fwxn(2628))) {
                continue;
            }
            PassengerPackage passenger = processGuestBaggageValid(guest, list, isOutbound);
            passengerPackageList.add(passenger);
        }
        return passengerPackageList;
    }

    /**
     * A guest with no current baggage on this leg is offered every option. Otherwise only options
     * at least as heavy as what they already hold are kept. With 20 kg held and options of 15, 20
     * and 30 kg, only 20 and 30 remain, so baggage can't be downgraded.
     */
    private PassengerPackage processGuestBaggageValid(FlightGuestInfo guestInfo, List<Baggages> list, boolean isOutbound) {
        Baggages guestBaggage = null;
        if (isOutbound) {
            guestBaggage = guestInfo.getOutboundBaggage();
        } else {
            guestBaggage = guestInfo.getInboundBaggage();

        }
        if(guestBaggage == null ){
            return new PassengerPackage(guestInfo, list);
        }else{
            PassengerPackage passengerPackage = new PassengerPackage();
            passengerPackage.setGuestInfos(guestInfo);
            for (Baggages b : list) {
                if(b.getWeight() >= guestBaggage.getWeight()){
                    passengerPackage.addBaggage(b);
                }
            }
            return passengerPackage;
        }
    }
    /**
     * Called when the user confirms. The booking path finishes locally, and the order path may
     * continue to payment.
     */
    public void onComplied() {
        if (bookingRequest != null) {
            // The request's guest list is emptied and refilled with the cloned guests, so it ends
            // up holding the objects from cloneGuest.
            bookingRequest.getGuests().clear();
            for (FlightGuestInfo guest : cloneGuest) {
                if (guest.getNewBaggageOutbound() != null) {
                    // A new selection replaces both the baggage object and its id. Guests without
                    // a new selection keep their previous values.
                    guest.setOutboundBaggage(guest.getNewBaggageOutbound());
                    guest.setOutboundBaggageId(guest.getNewBaggageOutbound().getId());
                }
                if (guest.getNewBaggageInbound() != null) {
                    guest.setInboundBaggage(guest.getNewBaggageInbound());
                    guest.setInboundBaggageId(guest.getNewBaggageInbound().getId());

                }
                bookingRequest.getGuests().add(guest);
            }
            getNavigator().popCompile();
        } else {
            if (mOrderInfo != null) {
                calcPrice(price -> paymentAndGo(price));
            }
        }
    }

    /**
     * Runs calculatePriceDifference on the io scheduler and delivers the result to check on the
     * main thread. The disposable is added to compositeDisposable.
     */
    private void calcPrice(Consumer<Double> check) {
        Disposable disposable = Observable.fromCallable(() -> calculatePriceDifference())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(check);
        compositeDisposable.add(disposable);
    }

    /**
     * Sums old and new baggage prices over all guests and clamps the difference at zero. For
     * example, old 200 and new 350 give 150, while old 300 and new 250 give 0.
     */
    public Double calculatePriceDifference() throws Exception {
        Double oldBaggagePrice = 0d;
        Double newBaggagePrice = 0d;
        for (FlightGuestInfo flightGuestInfo : cloneGuest) {
            oldBaggagePrice += flightGuestInfo.getPriceBaggage();
            newBaggagePrice += flightGuestInfo.getNewPriceBaggage();
        }
        Double priceDiff = newBaggagePrice - oldBaggagePrice;
        return priceDiff > 0d ? priceDiff : 0d;
    }

    /**
     * A zero difference shows a notice instead of payment. This covers both unchanged and cheaper
     * selections, since negative values are already clamped.
     */
    public void paymentAndGo(Double priceDiff) {
        if (mOrderInfo.getValue() == null) return;

        if (priceDiff <= 0d) {
            getNavigator().showNotice();
        } else {
            AddBaggageRequest addBaggageBody = new AddBaggageRequest();
            addBaggageBody.setBookingId(mOrderInfo.getValue().getId());
            for (FlightGuestInfo guest : cloneGuest) {
                BaggageGuest baggageGuest = new BaggageGuest();
                baggageGuest.setGuestId(guest.getId());

                if (guest.getNewBaggageOutbound() != null) {
                    // An outbound id is sent only when the new choice differs from the current one
                    // and has positive weight. Otherwise the id stays null.
                    baggageGuest.setOutboundBaggageId(
                            !guest.getNewBaggageOutbound().equals(guest.getOutboundBaggage()) && guest.getNewBaggageOutbound().getWeight() > 0d ? guest.getNewBaggageOutbound().getId() : null
                    );
                }
                if (guest.getNewBaggageInbound() != null) {
                    baggageGuest.setInboundBaggageId(
                            !guest.getNewBaggageInbound().equals(guest.getInboundBaggage()) && guest.getNewBaggageInbound().getWeight() > 0d ? guest.getNewBaggageInbound().getId() : null
                    );
                }
                // Guests with neither leg changed are left out, so the request lists only guests
                // whose baggage actually changes.
                if (baggageGuest.getInboundBaggageId() != null ||
                        baggageGuest.getOutboundBaggageId() != null) {
                    addBaggageBody.addGuest(baggageGuest);
                    addBaggageBody.addGuestInfo(guest);
                }
            }
            // Hands the order, the built request and the positive difference to the navigator for
            // payment.
            getNavigator().gotoPayment(mOrderInfo.getValue(), addBaggageBody, priceDiff);
        }
    }

 }
