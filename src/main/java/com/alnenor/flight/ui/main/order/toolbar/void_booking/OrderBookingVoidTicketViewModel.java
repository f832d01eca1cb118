/*
 * Drives the void-ticket screen. It holds the booking's void options, the order, and the option
 * the user currently has chosen, and turns that choice into a refund request. setData loads the
 * options and may preselect one, and the radio-button callback changes the choice.
 * onConfirmVoidTicket validates the choice and hands it to the navigator. An OK press carrying the
 * confirm tag sends the request, and the static refund entry points then move to the completed
 * screen. Each action reads the stored values back from LiveData, and the ones that depend on the
 * options return early until setData has run.
 */
package com.alnenor.flight.ui.main.order.toolbar.void_booking;

import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;

import viewmodel.callbacks.ResponseDispatchConsumer;

import com.alnenor.flight.R;
import com.alnenor.flight.data.DataManager;
import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.data.model.api.order.toolbar.void_ticket.BookingVoidAbility;
import com.alnenor.flight.data.model.api.order.toolbar.void_ticket.BookingVoidAbilityTicketInfo;
import com.alnenor.flight.data.model.api.order.toolbar.void_ticket.VoidTicketRequest;
import com.alnenor.flight.ui.alert.popup.listener.OnMessageDialogListener;
import com.alnenor.flight.ui.base.BaseViewModel;

public class OrderBookingVoidTicketViewModel extends BaseViewModel<OrderBookingVoidTicketListener> implements OnMessageDialogListener {

    /**
     * btnOkClicked matches these tags to decide what an OK press means.
     */
    private static final String TAG_REFUNDED = "tag.refunded";
    public static final String TAG_CONFIRM_VOID_TICKET = "tag.confirm.void";

    public MutableLiveData<BookingVoidAbility> mBookingVoidAbility = new MutableLiveData<>();
    public MutableLiveData<OrderInfo> mOrderInfo = new MutableLiveData<>();
    public MutableLiveData<BookingVoidAbilityTicketInfo> mCurrentAbility = new MutableLiveData<>();


    /**
     * Mirrors the terms checkbox through onTermRead. It starts as true, so isValid accepts the
     * terms until the checkbox reports otherwise.
     */
    private boolean isTermRed = true;

    public OrderBookingVoidTicketViewModel(DataManager dataManager) {
        super(dataManager);

    }

    @Override
    public void btnDecideClicked(String tag) {


    }

    @Override
    public void btnOkClicked(String tag) {
        // Tags other than the two constants are ignored.
        switch (tag) {
            case TAG_CONFIRM_VOID_TICKET:
                doConfirmVoidTicket();
                break;
            case TAG_REFUNDED:
                getNavigator().close();
                break;
        }
    }

    /**
     * Builds the refund request from the booking id and the chosen option's type and PNR code,
     * then sends it.
     */
    private void doConfirmVoidTicket() {
        if (this.mBookingVoidAbility.getValue() == null) {
            return;
        }
        VoidTicketRequest request = new VoidTicketRequest();
        request.setBookingId(getBookingVoid().getBookingId())
                .setType(getCurrentAbilityValue().getType())
                .setVoidPnrCodes(getCurrentAbilityValue().getPnrCode());

        request.setRefundInbound(true);
        request.setRefundOutbound(true);
        // After these two lines, each leg's flag is true only if the chosen option equals that
        // leg's info. For example, choosing the return leg gives refundInbound true and
        // refundOutbound false.
        request.setRefundOutbound(getCurrentAbilityValue().equals(mBookingVoidAbility.getValue().getOutboundInfo()));
        request.setRefundInbound(getCurrentAbilityValue().equals(mBookingVoidAbility.getValue().getInboundInfo()));

        // Choosing the void-all option sets both legs to refund.
        if (getCurrentAbilityValue().equals(mBookingVoidAbility.getValue().getVoidAllInfo())) {
            request.setRefundInbound(true);
            request.setRefundOutbound(true);
        }

        // The result goes back through a ResponseDispatchConsumer bound to this view model.
        doRequestNonDataResponse(dataManager.refundBooking(request), new ResponseDispatchConsumer(this, 9));
    }


    public void onConfirmVoidTicket() {
        if (!isValid() || this.mBookingVoidAbility.getValue() == null) {
            return;
        }
        // The booking id is prefixed with "F"; an id of 123 becomes "F123".
        String bookingId = "F" + this.mBookingVoidAbility.getValue().getBookingId();

        getNavigator().prepareConfirmBookingWithId(bookingId, this.mCurrentAbility.getValue());
    }


    /**
     * The missing-choice check runs first, so at most one message is shown per attempt.
     */
    private boolean isValid() {
        if (this.mCurrentAbility.getValue() == null) {
            getNavigator().showMessageError(R.string.trp_flight_title_notice, R.string.trp_flight_require_choose_ability);
            return false;
        } else if (!this.isTermRed) {
            getNavigator().showMessage(R.string.trp_flight_title_notice, R.string.trp_flight_require_read_term);
            return false;
        }

        return true;
    }


    public void onCheckedChanged(CompoundButton radioButton, boolean isChecked) {
        // Events for a button being unchecked are skipped; only the newly checked button sets the
        // choice.
        if (!isChecked || this.mBookingVoidAbility.getValue() == null) {
            return;
        }

        if (radioButton.getId() == R.id.rbDepart) {
            this.mCurrentAbility.setValue(this.mBookingVoidAbility.getValue().getOutboundInfo());
        } else if (radioButton.getId() == R.id.rbReturn) {
            this.mCurrentAbility.setValue(this.mBookingVoidAbility.getValue().getInboundInfo());
        } else if (radioButton.getId() == R.id.rbAll) {
            this.mCurrentAbility.setValue(this.mBookingVoidAbility.getValue().getVoidAllInfo());
        }
    }

    /**
     * Records the terms checkbox state that isValid reads.
     */
    public void onTermRead(CompoundButton buttonView, boolean isChecked) {
        this.isTermRed = isChecked;
    }

    /**
     * Both static entry points lead to the same navigation to the completed screen.
     */
    public static void notifyRefunded(OrderBookingVoidTicketViewModel m, String message) {
        m.refunded(message);
    }

    public static void onMessage(OrderBookingVoidTicketViewModel viewModel, String message) {
        viewModel.refunded(message);
    }

    private void refunded(String message) {
        // Passes the stored order and the message to the navigator's completed-screen transition.
        getNavigator().gotoVoidedCompleted(mOrderInfo.getValue(), message);
    }

    /**
     * Tags each option the booking has with its own void-type code, stores the options and the
     * order, then picks a default choice.
     */
    public void setData(BookingVoidAbility ability, OrderInfo orderInfo) {

        if (ability.hasVoidAll()) {
            ability.getVoidAllInfo().setCurrentVoidType(806);
        }

        if (ability.hasOutbound()) {
            ability.getOutboundInfo().setCurrentVoidType(421);
        }

        if (ability.hasInbounds()) {
            ability.getInboundInfo().setCurrentVoidType(347);
        }

        this.mBookingVoidAbility.setValue(ability);
        this.mOrderInfo.setValue(orderInfo);
        // For a two-way order with a leg option, a default is set only when there are not many
        // voidable tickets. It is the outbound leg if voidable, else the inbound leg if voidable,
        // else void-all. Otherwise no choice is made here, and isValid asks the user to pick.
        if (orderInfo.isTwoWay && (ability.hasInbounds() || ability.hasOutbound())) {
            if (!ability.hasManyTicketVoidable() && orderInfo.isTwoWay) {
                this.mCurrentAbility.setValue((ability.hasOutbound()) && ability.getOutboundInfo().getVoidable() ? ability.getOutboundInfo() : (ability.hasInbounds() && ability.getInboundInfo().getVoidable()) ? ability.getInboundInfo() : ability.getVoidAllInfo());
            }
        } else {
            // One-way orders, and two-way orders with neither leg option, default to void-all.
            this.mCurrentAbility.setValue(ability.getVoidAllInfo());
        }

    }

    private BookingVoidAbility getBookingVoid() {
        return this.mBookingVoidAbility.getValue();
    }

    private BookingVoidAbilityTicketInfo getCurrentAbilityValue() {
        return mCurrentAbility.getValue();
    }
}
