/*
 * Prepares the booking-split screen. setArgument labels each passenger of a dividability response
 * with a numbered name for its category and publishes it through mCheckDividableResponse.
 * onPassengerSelected keeps the chosen passengers, and onTermChecked stores the terms checkbox
 * state. doDividePassenger checks both, then sends a divide request for bookingID to doRequest
 * together with onDivResponseListener, whose onSuccess opens the completed screen for the returned
 * booking. The navigator must be attached before setArgument, because labelling reads string
 * resources through it.
 */
package com.alnenor.flight.ui.main.order.toolbar.divide;

import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;

import com.alnenor.flight.R;
import com.alnenor.flight.data.DataManager;
import com.alnenor.flight.data.model.api.FlightGuestInfo;
import com.alnenor.flight.data.model.api.order.toolbar.divide.CheckDividableResponse;
import com.alnenor.flight.data.model.api.order.toolbar.divide.DivideBookingRequest;
import com.alnenor.flight.data.model.api.order.toolbar.divide.DivideBookingResponse;
import com.alnenor.flight.ui.alert.popup.listener.OnMessageDialogListener;
import com.alnenor.flight.ui.base.BaseViewModel;
import com.alnenor.flight.ui.base.listener.OnResponseListener;

import java.util.ArrayList;
import java.util.List;

import strings.decoder;

public class OrderDivideTicketViewModel extends BaseViewModel<OrderDivideTicketListener> implements OnMessageDialogListener {
    public MutableLiveData<CheckDividableResponse> mCheckDividableResponse = new MutableLiveData<>();
    private List<FlightGuestInfo> mPassengerSelected = new ArrayList<>();
    /**
     * Starts true, so the terms check in valid() passes until the user unchecks the box.
     */
    private boolean isRedTerm = true;
    private long bookingID;

    public OrderDivideTicketViewModel(DataManager dataManager) {
        super(dataManager);
        isRedTerm = true;
    }

    /**
     * Walks the passengers in order with three independent counters that start at 1, one for each
     * category compared against a decoded constant; a passenger matching none keeps its name.
     * Example: two first-branch passengers, then one second-branch passenger, get adult-index
     * labels 1 and 2, then child-index label 1.
     */
    private CheckDividableResponse processIndexPassenger(CheckDividableResponse response) {
        List<FlightGuestInfo> guestInfo = response.getPassengers();
        int adultIndex = 1;
        int infantIndex = 1;
        int childrenIndex = 1;
        for (FlightGuestInfo info : guestInfo) {
            String ageCategory = info.getAgeCategory();
            if (ageCategory.equals(decoder.decode(3047))) {
                info.setNameDefault(String.format(getNavigator().getString(R.string.trp_flight_adult_index), adultIndex));
                // Only the first nested infant is labelled, using the current adult index before
                // it is incremented, so the second adult's infant gets infant-index 2; the
                // standalone infant counter does not advance here.
                if (info.getInfants() != null && !info.getInfants().isEmpty()) {
                    FlightGuestInfo infant = info.getInfants().get(0);
                    infant.setNameDefault(String.format(getNavigator().getString(R.string.trp_flight_infant_index), adultIndex));
                }
                adultIndex++;
            } else if (ageCategory.equals(decoder.decode(3046))) {
                info.setNameDefault(String.format(getNavigator().getString(R.string.trp_flight_child_index), childrenIndex));
                childrenIndex++;
            } else if (ageCategory.equals(decoder.decode(3048))) {
                info.setNameDefault(String.format(getNavigator().getString(R.string.trp_flight_infant_index), infantIndex));
                infantIndex++;
            }
        }
        response.setPassengers(guestInfo);
        return response;
    }

    private OnResponseListener<DivideBookingResponse> onDivResponseListener = new OnResponseListener<DivideBookingResponse>() {
        @Override
        public void onSuccess(DivideBookingResponse response) {
            getNavigator().openDivideCompleted(response.getBooking());
        }

        @Override
        public void onFail(String message) {

        }
    };

    /**
     * Removing first keeps each passenger in the list at most once, since List.remove matches by
     * equals. A selected passenger is then appended, so selecting A, then B, then A again leaves
     * the order B, A.
     */
    public void onPassengerSelected(FlightGuestInfo item, boolean selected) {
        mPassengerSelected.remove(item);
        item.setFilled(selected);
        if (selected) {
            mPassengerSelected.add(item);
            item.setFilled(true);
        }
    }

    /**
     * processIndexPassenger runs first and needs the navigator; bookingId is unboxed to long, so
     * it must not be null.
     */
    public void setArgument(Long bookingId, CheckDividableResponse response) {
        mCheckDividableResponse.setValue(processIndexPassenger(response));
        bookingID = bookingId;
    }

    public void onOpenDetail(String url) {
        getNavigator().openLink(url);
    }

    public void onTermChecked(CompoundButton buttonView, boolean isChecked) {
        this.isRedTerm = isChecked;
    }

    public void onTermClicked() {
        getNavigator().openLink(decoder.decode(3049));
    }

    /**
     * Checks stop at the first failure and show one notice, so an empty selection is reported
     * ahead of an unchecked term.
     */
    private boolean valid() {
        if (mPassengerSelected == null || mPassengerSelected.size() == 0) {
            getNavigator().showMessageError(R.string.trp_flight_title_notice, R.string.trp_flight_order_divide_require_passenger);
            return false;
        }
        if (!isRedTerm) {
            getNavigator().showMessageError(R.string.trp_flight_title_notice, R.string.trp_flight_order_check_term);
            return false;
        }
        return true;
    }

    public void doDividePassenger() {
        if (!valid())
            return;
        DivideBookingRequest request = new DivideBookingRequest();
        request.setBookingId(bookingID);
        request.setPassengerIds(mPassengerSelected);
        doRequest(dataManager.divideBooking(request), onDivResponseListener);
    }

    @Override
    public void btnOkClicked(String tag) {

    }

    @Override
    public void btnDecideClicked(String tag) {

    }
}
