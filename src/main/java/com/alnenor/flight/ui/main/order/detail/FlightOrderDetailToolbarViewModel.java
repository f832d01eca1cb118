/*
 * Drives the order detail toolbar: each button's visibility is an Integer LiveData holding
 * View.GONE or View.VISIBLE, and button clicks are routed to the navigator. setPayload stores the
 * order, hides everything, then reads the payment status: two decoded status values keep all
 * buttons hidden, and a third may show the payment button through showHoldingToolbar. Every click
 * handler first passes through isValidDirection, which defers to the navigator when the order has
 * pending tasks. Void and divide actions ask the server first and only open their screens from the
 * response. A void on an order paid with points waits for a confirmation dialog, which returns
 * through btnOkClicked.
 */
package com.alnenor.flight.ui.main.order.detail;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.alnenor.flight.R;
import com.alnenor.flight.data.DataManager;
import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.data.model.api.order.toolbar.divide.CheckDividableResponse;
import com.alnenor.flight.data.model.api.order.toolbar.void_ticket.BookingVoidAbility;
import com.alnenor.flight.ui.alert.popup.listener.OnMessageDialogListener;
import com.alnenor.flight.ui.base.BaseViewModel;
import com.alnenor.flight.ui.base.listener.OnResponseListener;
import com.alnenor.flight.utils.DateUtils;

import strings.decoder;

public class FlightOrderDetailToolbarViewModel extends BaseViewModel<OrderDetailToolbarViewModelListener> implements OnMessageDialogListener {

    private static final String TAG_EMPTY = "";
    private static final String TAG_VOID_TICKET_PAID_POINT = "tag.void.paid.point";

    /**
     * Current order; payload() reads it and is null until setPayload runs, so every handler that
     * calls payload().getId() needs setPayload called first.
     */
    private MutableLiveData<OrderInfo> payload = new MutableLiveData<>();

    /**
     * Starts as GONE because the constructor calls hideAllButton, so observers never see an unset
     * value.
     */
    public MutableLiveData<Integer> voidTicketVisible = new MutableLiveData<>();
    public MutableLiveData<Integer> divideBookingVisible = new MutableLiveData<>();
    public MutableLiveData<Integer> changeTimeFlightVisible = new MutableLiveData<>();
    public MutableLiveData<Integer> toolAddBagVisible = new MutableLiveData<>();
    public MutableLiveData<Integer> toolPaymentVisible = new MutableLiveData<>();

    /**
     * Kept as a field and passed to doRequest by checkDividable; a failed request shows the server
     * message under the notice title.
     */
    private OnResponseListener<CheckDividableResponse> onDividableResponseListener = new OnResponseListener<CheckDividableResponse>() {
        @Override
        public void onFail(String message) {
            getNavigator().showMessageError(R.string.trp_flight_title_notice, message);
        }

        @Override
        public void onSuccess(CheckDividableResponse response) {
            onDividableResponse(response);
        }
    };

    public FlightOrderDetailToolbarViewModel(DataManager dataManager) {
        super(dataManager);
        hideAllButton();
    }

    /**
     * Requests void eligibility for the current order id; success opens the void screen with the
     * result, while failure shows an error dialog with an empty tag and this view model as its
     * listener.
     */
    private void checkBookingVoidAbility() {
        doRequest(dataManager.checkBookingVoidAbility(payload().getId()), new OnResponseListener<BookingVoidAbility>() {
            @Override
            public void onFail(String message) {
                getNavigator().showMessageError(R.string.trp_flight_title_notice, message, TAG_EMPTY, FlightOrderDetailToolbarViewModel.this);
            }

            @Override
            public void onSuccess(BookingVoidAbility bookingVoidAbility) {
                onBookingCheckAbilityResponse(bookingVoidAbility);
            }
        });
    }

    private void checkDividable() {
        doRequest(dataManager.checkDividable(payload().getId()), onDividableResponseListener);
    }

    private void hideAllButton() {
        voidTicketVisible.setValue(View.GONE);
        divideBookingVisible.setValue(View.GONE);
        changeTimeFlightVisible.setValue(View.GONE);
        toolAddBagVisible.setValue(View.GONE);
        toolPaymentVisible.setValue(View.GONE);
    }

    /**
     * With no pending tasks the action always proceeds; otherwise the navigator shows its blocking
     * UI and its boolean result decides whether the caller continues.
     */
    private boolean isValidDirection() {
        if (payload().getPendingTasks() != null && !payload().getPendingTasks().isEmpty()) {
            return getNavigator().showBlockDirectionByPendingTask();
        }
        return true;
    }

    private void onBookingCheckAbilityResponse(BookingVoidAbility bookingVoidAbility) {
        getNavigator().openVoidTicketFragment(bookingVoidAbility, payload());
    }

    /**
     * A dividable response opens the divide screen with the order id and the response; otherwise
     * the server's own message is shown as an error.
     */
    private void onDividableResponse(CheckDividableResponse response) {
        if (response.isDividable()) {
            getNavigator().openDivideTicket(payload().getId(), response);
            return;
        }
        getNavigator().showMessageError(R.string.trp_flight_title_notice, response.getMessage());
    }

    private OrderInfo payload() {
        return payload.getValue();
    }

    private void resetToolbar() {
        hideAllButton();
        voidTicketVisible.setValue(View.GONE);
        divideBookingVisible.setValue(View.GONE);
        changeTimeFlightVisible.setValue(View.GONE);
        toolAddBagVisible.setValue(View.GONE);
        toolPaymentVisible.setValue(View.GONE);
    }

    /**
     * Shows only the payment button, and only while the hold has not expired; expiredTime is
     * compared in milliseconds against the clock, so a null expiry never hides it. Example: an
     * expiry 1000 ms in the past returns early and payment stays GONE.
     */
    private void showHoldingToolbar() {
        // Nothing to do. payload is empty
        if (payload.getValue() == null) {
            return;
        }

        OrderInfo orderInfo = payload.getValue();
        if (orderInfo.getExpiredTime() != null && System.currentTimeMillis() >= orderInfo.getExpiredTime()) { // passed expired time.
            return; // keep all buttons hidden.
        }

        toolPaymentVisible.setValue(View.VISIBLE);
    }

    /**
     * Builds the departure as time, separator and date, parsed with a decoded format; a two-way
     * order uses the inbound leg, otherwise the outbound.
     */
    private void showPassedToolbar() {
        // Nothing to do. payload is empty
        if (payload.getValue() == null) {
            return;
        }
        OrderInfo orderInfo = payload.getValue();

        String format = decoder.decode(11057);
        String separator = decoder.decode(11058);

        long departDateTime;
        if (orderInfo.isTwoWay) {
            departDateTime = DateUtils.getLongFromString(orderInfo.inbound.getDepartureTime() + separator + orderInfo.inbound.getDepartureDate(), format);
        } else {
            departDateTime = DateUtils.getLongFromString(orderInfo.outbound.getDepartureTime() + separator + orderInfo.outbound.getDepartureDate(), format);
        }

        long currentDate = System.currentTimeMillis();
        // Divide, change time and add bag appear only while departure is still in the future; void
        // visibility below follows isAllowVoid whatever the departure time.
        if (departDateTime > currentDate) {
            divideBookingVisible.setValue(View.VISIBLE);
            changeTimeFlightVisible.setValue(View.VISIBLE);
            toolAddBagVisible.setValue(View.VISIBLE);
        }

        voidTicketVisible.setValue(orderInfo.isAllowVoid() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void btnOkClicked(String tag) {
        // A null tag is ignored; only a tag equal to the decoded value starts the void eligibility
        // check.
        if (tag == null) {
            return;
        }
        if (tag.equals(decoder.decode(11059))) {
            checkBookingVoidAbility();
        }
    }

    @Override
    public void btnDecideClicked(String tag) {

    }

    public void onAddPackageTicketClicked() {
        // Each click handler gates on isValidDirection before acting.
        if (!isValidDirection()) { //FLIGH NOT VALID DIRECTION
            return;
        }
        getNavigator().openAddPackageFragment(payload());
    }

    public void onChangeTimeTicketClicked() {
        if (!isValidDirection()) {  //FLIGH NOT VALID DIRECTION
            return;
        }
        getNavigator().openChangeTimeFragment(payload());
    }

    public void onDivideTicketClicked() {
        if (!isValidDirection()) { //FLIGH NOT VALID DIRECTION
            return;
        }
        checkDividable();
    }

    public void onPaymentTicketClicked() {
        if (!isValidDirection()) {  //FLIGH NOT VALID DIRECTION
            return;
        }
        getNavigator().openPaymentHoldingFragment(payload());
    }

    public void onVoidTicketClicked() {
        if (!isValidDirection()) {  //FLIGH NOT VALID DIRECTION
            return;
        }

        // CHECK VOID POINT.
        if (payload().paidPoint > 0) {
            getNavigator().showMessage(R.string.trp_flight_title_notice, R.string.trp_flight_msg_confirm_void, R.string.trp_flight_action_cancel, decoder.decode(11060), this);
            return;
        }

        checkBookingVoidAbility();
    }

    /**
     * Every call starts from all buttons hidden, so a null order or empty payment status leaves
     * the toolbar blank.
     */
    public void setPayload(OrderInfo orderInfo) {
        this.payload.setValue(orderInfo);
        resetToolbar();

        if (orderInfo != null && !TextUtils.isEmpty(orderInfo.paymentStatus)) {
            String paymentStatus = orderInfo.paymentStatus;

            if (paymentStatus.equals(decoder.decode(11063)) || paymentStatus.equals(decoder.decode(11062))) {
                hideAllButton();
            } else if (paymentStatus.equals(decoder.decode(11061))) {
                // CHECK expired time booking.
                showHoldingToolbar();
            }
        }
    }
}
