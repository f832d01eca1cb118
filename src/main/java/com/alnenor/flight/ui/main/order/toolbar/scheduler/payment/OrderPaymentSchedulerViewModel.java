/*
 * Holds the state and flow for paying to change one leg of a flight order. setupData stores the
 * order, the old and new tickets and the airline for the chosen leg, builds a price request and
 * asks the data manager for a price. The price response fills mCalculateItinerary and mTotalPrice
 * and then triggers loading of payment methods. The view reports the selected method, bank and
 * terms checkbox through the public handlers. doPaymentClicked validates them and asks the
 * navigator to confirm, and the OK tag from the confirmation sends the change request, whose
 * response calls onHoldingSuccess, opens a payment link or shows an error.
 */
package com.alnenor.flight.ui.main.order.toolbar.scheduler.payment;

import android.text.TextUtils;
import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;

import com.alnenor.flight.R;
import com.alnenor.flight.data.DataManager;
import com.alnenor.flight.data.model.BaseResponse;
import com.alnenor.flight.data.model.api.Airline;
import com.alnenor.flight.data.model.api.FlightTicketInfo;
import com.alnenor.flight.data.model.api.FlightTicketInfoOutbound;
import com.alnenor.flight.data.model.api.Ticket;
import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.data.model.api.order.OrderTicket;
import com.alnenor.flight.data.model.api.payment.Bank;
import com.alnenor.flight.data.model.api.payment.CalculateItineraryChangingPriceRequest;
import com.alnenor.flight.data.model.api.payment.CalculateItineraryChangingPriceRespone;
import com.alnenor.flight.data.model.api.payment.PaymentLinkResponse;
import com.alnenor.flight.data.model.api.payment.PaymentMethod;
import com.alnenor.flight.data.model.api.payment.promo.PromoCheckData;
import com.alnenor.flight.data.remote.BaseException;
import com.alnenor.flight.ui.alert.popup.listener.OnMessageDialogListener;
import com.alnenor.flight.ui.base.BaseViewModel;
import com.alnenor.flight.ui.base.listener.OnResponseListener;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

public class OrderPaymentSchedulerViewModel extends BaseViewModel<OrderPaymentSchedulerListener> implements OnMessageDialogListener {

    public static final String TAG_PAYMENT_SUCCESS = "tag.payment.success";
    public static final String TAG_ERROR_PAYMENT = null;
    public static final String TAG_CONFIRM_PAYMENT = "tag.payment.confirm";
    public MutableLiveData<OrderInfo> mOrderInfo = new MutableLiveData<>();
    public MutableLiveData<OrderTicket> mOldTicket = new MutableLiveData<>();
    public MutableLiveData<Ticket> mNewTicket = new MutableLiveData<>();
    public MutableLiveData<List<PaymentMethod>> mPaymentMethod = new MutableLiveData<>();
    public MutableLiveData<Double> mTotalPrice = new MutableLiveData<>();
    public MutableLiveData<PaymentMethod> mPaymentMethodSelected = new MutableLiveData<>();
    public MutableLiveData<PromoCheckData> mCurrentPromotion = new MutableLiveData<>();
    public MutableLiveData<CalculateItineraryChangingPriceRespone> mCalculateItinerary = new MutableLiveData<>();
    public MutableLiveData<Airline> mCurrentAirLine = new MutableLiveData<>();
    public MutableLiveData<BaseException> mBaseExceptionMutableLiveData = new MutableLiveData<>();
    /**
     * Bank chosen in the view; it is read only when the selected method's code is ATM, where
     * isValid requires it and doPayment sends its id.
     */
    private Bank mCurrentBankSelected;
    /**
     * Set to true in the constructor, so the terms check passes until the checkbox reports that it
     * is unchecked.
     */
    private boolean isTermRead;
    /**
     * Built by setupData and reused: the price call sends it as built, and doPayment adds the
     * method id, plus the bank id for ATM, to the same object before sending the change.
     */
    private CalculateItineraryChangingPriceRequest mCalculateItineraryChangingPriceRequest;
    private OnResponseListener<List<PaymentMethod>> onPaymentMethodResponseListener = new OnResponseListener<List<PaymentMethod>>() {
        @Override
        public void onSuccess(List<PaymentMethod> data) {
            mPaymentMethod.setValue(data);
        }

        @Override
        public void onFail(String message) {
            onPaymentError(message);
        }
    };
    /**
     * Chains the second request: payment methods are fetched only after a price result arrives, so
     * mCalculateItinerary and mTotalPrice are set before the empty method list is replaced.
     */
    private OnResponseListener<CalculateItineraryChangingPriceRespone> onCalculateResponseListener = new OnResponseListener<CalculateItineraryChangingPriceRespone>() {
        @Override
        public void onSuccess(CalculateItineraryChangingPriceRespone data) {
            mCalculateItinerary.setValue(data);
            mTotalPrice.setValue(data.getTotalAmount());
            doGetPaymentMethod();
        }

        @Override
        public void onFail(String message) {
            onPaymentError(message);
        }
    };
    private OnResponseListener<BaseResponse<PaymentLinkResponse>> onPaymentUrlResponseListener = new OnResponseListener<BaseResponse<PaymentLinkResponse>>() {
        @Override
        public void onSuccess(BaseResponse<PaymentLinkResponse> data) {
            // A response that arrives while no method is selected is dropped without any message.
            if (mPaymentMethodSelected.getValue() == null) {
                return;
            }
            // Method code PL, compared case-insensitively, ends with onHoldingSuccess and the
            // server message; no link is opened.
            if ("PL".equalsIgnoreCase(mPaymentMethodSelected.getValue().getCode())) {
                getNavigator().onHoldingSuccess(data.getMessage());
                return;
            }

            // Any other method needs a non-empty payment link. The server message is passed on as
            // the payment id for doPaymentByUrl.
            if (data.getData() != null && !TextUtils.isEmpty(data.getData().getPaymentLink())) {
                doPaymentByUrl(data.getMessage(), data.getData().getPaymentLink());
            } else {
                getNavigator().showMessageError(R.string.trp_flight_title_notice, R.string.trp_flight_some_thing_wrong);
            }
        }

        @Override
        public void onFail(String message) {
        }
    };

    // Native class initialisation hook
    static {
        ngun.uaya(OrderPaymentSchedulerViewModel.class, 38083, 38083);
    }

    public OrderPaymentSchedulerViewModel(DataManager dataManager) {
        super(dataManager);
        // The method list starts as an empty list rather than null.
        mPaymentMethod.setValue(new ArrayList<>());
        isTermRead = true;
    }

    private void doGetInformation() {
        // Passes a new, unobserved error LiveData, so errors from this call do not reach
        // mBaseExceptionMutableLiveData.
        doRequest(dataManager.calculateItineraryChangingPrice(mCalculateItineraryChangingPriceRequest)
                , onCalculateResponseListener, new MutableLiveData<>());
    }

    private void doGetPaymentMethod() {
        // Needs mOrderInfo, which setupData sets before starting the price request that leads
        // here.
        doRequest(dataManager.getPaymentMethodForChangeItinerary(getOrderInfo().getId())
                , onPaymentMethodResponseListener, new MutableLiveData<BaseException>());
    }

    /**
     * Reached only from btnOkClicked with the confirm tag, after isValid has required a selected
     * method.
     */
    private void doPayment() {
        mCalculateItineraryChangingPriceRequest.setPaymentMethodId(getPaymentMethodValue().getId());
        // Compared case-sensitively, unlike the PL check in the response listener; for ATM the
        // bank id is null if no bank is chosen.
        if (getPaymentMethodValue().getCode().equals("ATM")) {
            mCalculateItineraryChangingPriceRequest.setPaymentMethodBankId(mCurrentBankSelected == null ? null : mCurrentBankSelected.getId());
        }
        doRequestFullResponse(dataManager.changeFlightItinerary(mCalculateItineraryChangingPriceRequest)
                , onPaymentUrlResponseListener, mBaseExceptionMutableLiveData);
    }

    @Override
    public void btnDecideClicked(String type) {

    }

    public OrderInfo getOrderInfo() {
        return mOrderInfo.getValue();
    }

    /**
     * Adds fees to the calculated total: the percent fee applies to the total minus the confirm
     * fee, then the fixed fee is added. Example: a total of 1,000,000, a confirm fee of 0, a
     * percent fee of 1.5 and a fixed fee of 5,000 give 1,000,000 + 15,000 + 5,000 = 1,020,000. It
     * returns 0 when there is no price result and the bare total when no method is selected.
     */
    private double getFinalPrice() {
        double price = 0;
        if (getPriceDataCalc() != null) {
            if (getPaymentMethodValue() != null) {
                price = getPriceDataCalc().getTotalAmount()
                        + (((getPriceDataCalc().getTotalAmount() - getPaymentMethodValue().getConfirmFee()) * getPaymentMethodValue().getPercentFee() / 100) + getPaymentMethodValue().getFixedFee());
            } else {
                price = getPriceDataCalc().getTotalAmount();
            }
        }
        return price;
    }

    /**
     * Checks in a fixed order and reports only the first failure: a method must be selected, the
     * terms must be accepted, and ATM needs a bank.
     */
    private boolean isValid() {
        PaymentMethod paymentMethod = getPaymentMethodValue();
        if (paymentMethod == null) {
            getNavigator().showMessageError(R.string.trp_flight_title_notice, R.string.trp_flight_alert_payment_method_required);
            return false;
        } else if (!isTermRead) {
            getNavigator().showMessage(R.string.trp_flight_title_notice, R.string.trp_flight_require_read_term);
            return false;
        } else if (paymentMethod.getCode().equals("ATM") && mCurrentBankSelected == null) {
            getNavigator().showMessageError(R.string.trp_flight_title_notice, R.string.trp_flight_require_selected_bank);
            return false;
        }
        return true;
    }

    private void doPaymentByUrl(String paymentId, String paymentUrl) {
        getNavigator().doPayment(getOrderInfo(), paymentId, paymentUrl);
    }

    private void onPaymentError(String message) {
        getNavigator().showErrorMessage(message);
    }

    private PaymentMethod getPaymentMethodValue() {
        return mPaymentMethodSelected.getValue();
    }

    private CalculateItineraryChangingPriceRespone getPriceDataCalc() {
        return mCalculateItinerary.getValue();
    }

    @Override
    public void btnOkClicked(String tag) {
        // Tags that match no case do nothing.
        switch (tag) {
            case TAG_PAYMENT_SUCCESS:
                getNavigator().openOrderDetail(getOrderInfo());
                break;
            case "tag.payment_error":
                getNavigator().goBack();
                break;
            case TAG_CONFIRM_PAYMENT:
                doPayment();
                break;
        }
    }

    public void onPaymentMethodSelected(PaymentMethod paymentMethod) {
        mPaymentMethodSelected.setValue(paymentMethod);
    }

    public void onBankSelected(Bank bank) {
        mCurrentBankSelected = bank;
    }

    public void openTermDetail() {
        getNavigator().openTermDetail("https://www.alnenor.vn/terms");
    }

    /**
     * Only isChecked is kept; it gates isValid at the next payment click.
     */
    public void onTermCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        isTermRead = isChecked;
    }

    /**
     * Nothing is sent here; a valid form only opens the confirmation.
     */
    public void doPaymentClicked() {
        if (isValid()) {
            showAlertConfirmPayment();
        }
    }

    private void showAlertConfirmPayment() {
        PaymentMethod paymentMethod = getPaymentMethodValue();
        // Every occurrence of the fixed label text is removed from the method name. The amount
        // shown comes from getFinalPrice, so it includes fees, unlike mTotalPrice.
        getNavigator().confirmPayment(paymentMethod.getName().replace("Thanh toán", ""), getFinalPrice());
    }

    /**
     * flightType 1 puts the ticket info in the outbound slot; any other value puts it in the
     * inbound slot. The request id carries extraChargeId.
     */
    private void setupItineraryChangingPriceRequest(OrderInfo orderInfo, Ticket ticket, Long extraChargeId, Integer flightType) {
        mCalculateItineraryChangingPriceRequest = new CalculateItineraryChangingPriceRequest();
        mCalculateItineraryChangingPriceRequest.setBookingId(orderInfo.getId());
        FlightTicketInfo info = new FlightTicketInfo();
        FlightTicketInfoOutbound ticketInfoOutbound = new FlightTicketInfoOutbound();
        ticketInfoOutbound.setAgencyId(ticket.getOutbound().getAid());
        ticketInfoOutbound.setTicketId(ticket.getTid());
        ticketInfoOutbound.setRequestId(extraChargeId);
        if (flightType == 1) {
            info.setOutbound(ticketInfoOutbound);
        } else {
            info.setInbound(ticketInfoOutbound);
        }
        mCalculateItineraryChangingPriceRequest.setTickets(info);
    }

    /**
     * Must run before the other actions, since it sets the order and builds the request they rely
     * on. flightType 1 selects the outbound leg and any other value the inbound leg; a null
     * flightType throws NullPointerException when it is unboxed for the first comparison.
     */
    public void setupData(OrderInfo orderInfo, Integer flightType, Long extraChargeId, Ticket ticket) {
        mOrderInfo.setValue(orderInfo);

        mOldTicket.setValue(flightType == 1 ? orderInfo.getOutbound() : orderInfo.getInbound());
        mNewTicket.setValue(ticket);
        mCurrentAirLine.setValue(flightType == 1 ? orderInfo.getAirLine() : orderInfo.getAirLineInbound());
        setupItineraryChangingPriceRequest(orderInfo, ticket, extraChargeId, flightType);
        // Starts the price call, whose success then loads the payment methods.
        doGetInformation();
    }
}
