package com.alnenor.flight.ui.main.payment;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;

import com.alnenor.flight.R;
import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.data.DataManager;
import com.alnenor.flight.data.model.BaseResponse;
import com.alnenor.flight.data.model.api.Airline;
import com.alnenor.flight.data.model.api.BookingTicketRequest;
import com.alnenor.flight.data.model.api.CreateBookingResponse;
import com.alnenor.flight.data.model.api.FlightGuestInfo;
import com.alnenor.flight.data.model.api.FlightTicketInfo;
import com.alnenor.flight.data.model.api.FlightTicketInfoOutbound;
import com.alnenor.flight.data.model.api.GetBookingRequest;
import com.alnenor.flight.data.model.api.GetPaymentMethodRequest;
import com.alnenor.flight.data.model.api.InsurancePackageResponse;
import com.alnenor.flight.data.model.api.SearchTicketRequest;
import com.alnenor.flight.data.model.api.Ticket;
import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.data.model.api.payment.Bank;
import com.alnenor.flight.data.model.api.payment.PaymentMethod;
import com.alnenor.flight.data.model.api.payment.PaymentStatusResponse;
import com.alnenor.flight.data.model.api.payment.promo.PromoCode;
import com.alnenor.flight.data.model.api.payment.promo.PromoRequest;
import com.alnenor.flight.data.remote.BaseException;
import com.alnenor.flight.data.remote.SafetyError;
import com.alnenor.flight.ui.alert.popup.listener.OnMessageDialogListener;
import com.alnenor.flight.ui.base.BaseViewModel;
import com.alnenor.flight.ui.base.listener.OnResponseListener;
import com.alnenor.flight.utils.DateUtils;
import com.alnenor.flight.utils.NumberUtils;
import com.alnenor.flight.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the payment screen state. Confirming creates a booking. PL bookings are fetched and
 * returned straight away; other methods open a payment link, then checkPaymentStatus and
 * getBooking send the booking JSON back through the navigator.
 */
public class PaymentViewModel extends BaseViewModel<PaymentNavigator>
        implements
        OnMessageDialogListener {
    public MutableLiveData<List<PaymentMethod>> mPaymentMethods = new MutableLiveData<>();
    public MutableLiveData<Ticket> mDepartTicket = new MutableLiveData<>();
    public MutableLiveData<Ticket> mReturnTicket = new MutableLiveData<>();
    public MutableLiveData<SearchTicketRequest> mSearchTicketRequest = new MutableLiveData<>();
    public MutableLiveData<BookingTicketRequest> mBookTicketRequest = new MutableLiveData<>();
    public MutableLiveData<Double> mTotalPrice = new MutableLiveData<>();
    public MutableLiveData<InsurancePackageResponse> mInsurrance = new MutableLiveData<>();
    public MutableLiveData<PaymentMethod> mPaymentMethodSelected = new MutableLiveData<>();
    public MutableLiveData<Double> mTotalBaggagePrice = new MutableLiveData<>(); // total baggage price
    public MutableLiveData<PromoCode> mCurrentPromoCode = new MutableLiveData<>();
    public MutableLiveData<Bank> mCurrentBankSelected = new MutableLiveData<>();
    public MutableLiveData<BaseException> mBaseExceptionMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> canBeChoosePromoCode = new MutableLiveData<>();
    public MutableLiveData<String> mTimeHolding = new MutableLiveData<>();
    private boolean isTermChecked;
    private String mCurrentPaymentLink;
    private Long bookingId;
    public boolean isPaymentVISA;

    public PaymentViewModel(DataManager dataManager) {
        super(dataManager);
        canBeChoosePromoCode.setValue(true);
        mPaymentMethods.setValue(new ArrayList<>());
        mTotalBaggagePrice.setValue((double) 0);
        // The promo code starts as an empty PromoCode rather than null, which the applied-code
        // checks depend on.
        mCurrentPromoCode.setValue(new PromoCode());
        isTermChecked = false;
        isPaymentVISA = false;
    }

    /**
     * Calculates the price for the given booking request.
     * It iterates through the list of guests in the request and adds their baggage price to a running total.
     * The total is then set as the value of the mTotalBaggagePrice LiveData.
     *
     * @param bookingTicketRequest The booking request for which to calculate the price.
     */
    private void calPrice(BookingTicketRequest bookingTicketRequest) {
        // Sums every guest's baggage price. No guests gives 0.
        double totalPrice = 0.0;
        for (FlightGuestInfo guest : bookingTicketRequest.getGuests()) {
            totalPrice += guest.getPriceBaggage();
        }

        mTotalBaggagePrice.setValue(totalPrice);
    }

    private void confirmBooking() {
        if (mBookTicketRequest.getValue() == null || mPaymentMethodSelected.getValue() == null) return;

        mBookTicketRequest.getValue().setPaymentMethodId(mPaymentMethodSelected.getValue().getId());

        // The promo code is copied onto the request only when one is applied. An empty code leaves
        // the request's promo field as it was.
        if (mCurrentPromoCode.getValue() != null && !mCurrentPromoCode.getValue().getCodeDetail().isEmpty()) {
            mBookTicketRequest.getValue().setPromoCode(mCurrentPromoCode.getValue().getCodeDetail());
        }

        // A bank id is sent only for ATM with a bank still flagged selected. Otherwise it is reset
        // to null, so a bank picked under an earlier method is not carried into the booking.
        if ("ATM".equalsIgnoreCase(mPaymentMethodSelected.getValue().getCode())
                && mCurrentBankSelected.getValue() != null && mCurrentBankSelected.getValue().isSelected()) {
            mBookTicketRequest.getValue().setPaymentMethodBankId(mCurrentBankSelected.getValue().getId());
        } else {
            mBookTicketRequest.getValue().setPaymentMethodBankId(null);
        }
        // Booking errors go to mBaseExceptionMutableLiveData, not commonError, so the screen can
        // handle a failed booking apart from other request errors.
        doRequest(dataManager.createBooking(mBookTicketRequest.getValue()), this::onBookingResponse,
                mBaseExceptionMutableLiveData);
    }

    @Override
    public void btnOkClicked(String tag) {
        // Only the confirm dialog tagged this way starts booking creation. Other dialogs handled
        // here are ignored.
        if (tag.equalsIgnoreCase("tag.payment.confirm")) {
            confirmBooking();
        }
    }

    @Override
    public void btnDecideClicked(String tag) {

    }

    /**
     * This matches RxJava's Consumer<Disposable> signature for doOnSubscribe. The disposable is
     * not used.
     */
    public void showPaymentStatusLoading(Disposable disposable) throws Exception {
        setIsLoading(true);
    }

    /**
     * Only a successful status leads on to fetching the booking. On any other status the loading
     * state is cleared and no message or result is sent.
     */
    public void handlePaymentStatus(BaseResponse paymentStatus) throws Exception {
        setIsLoading(false);
        if (paymentStatus.isSuccess()) {
            getBooking(bookingId);
        }
    }

    public void checkPaymentStatus() {
        // The status check reads the return URL from the query of the payment link kept by
        // onBookingResponse, trying vnp_ReturnUrl first and falling back to vpc_BackURL when that
        // is empty. It must only run after a non-PL booking has stored mCurrentPaymentLink.
        String url = StringUtils.decodeUrl(StringUtils.decodeSpecsUrl(mCurrentPaymentLink)).getString("vnp_ReturnUrl");
        if (TextUtils.isEmpty(url)) {
            url = StringUtils.decodeUrl(StringUtils.decodeSpecsUrl(mCurrentPaymentLink)).getString("vpc_BackURL");
        }
        PaymentStatusResponse.Request request = new PaymentStatusResponse.Request();
        request.setUrl(url);
        setIsLoading(true);
        Disposable shoudRequest = dataManager.getPaymentStatus(request)
                .subscribeOn(
                        Schedulers.io())
                .doOnSubscribe(this::showPaymentStatusLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handlePaymentStatus, new SafetyError() {
                    @Override
                    public void onSafetyError(BaseException exception) {
                        setIsLoading(false);
                        commonError.setValue(exception);
                    }
                });
        compositeDisposable.add(shoudRequest);
    }

    public void showBookingLoading(Disposable disposable) throws Exception {
        setIsLoading(true);
    }

    private void getBooking(Long bookingId) {
        GetBookingRequest request = new GetBookingRequest();
        request.setBookingId(bookingId);
        Disposable shoudRequest = dataManager.getBooking(bookingId)
                .subscribeOn(
                        Schedulers.io())
                .doOnSubscribe(this::showBookingLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::sendBookingResult, new SafetyError() {
                    // If the booking cannot be fetched, the caller still gets a result: an
                    // OrderInfo holding just the booking id, serialized with the SDK's Gson.
                    @Override
                    public void onSafetyError(BaseException exception) {
                        setIsLoading(false);
                        OrderInfo orderInfo = new OrderInfo(bookingId);
                        getNavigator().sendResult(FlightSDKManager.getInstance().sdkContainer.gson.toJson(orderInfo));
                    }
                });

        compositeDisposable.add(shoudRequest);
    }

    public void sendBookingResult(BaseResponse booking) throws Exception {
        setIsLoading(false);
        getNavigator().sendResult(FlightSDKManager.getInstance().sdkContainer.gson.toJson(booking.getData()));
    }

    /**
     * The parameter shadows the field. Passing null also clears the bank id on the request.
     */
    private void setCurrentBank(Bank mCurrentBankSelected) {
        this.mCurrentBankSelected.setValue(mCurrentBankSelected);
        if (mBookTicketRequest.getValue() == null) return;
        mBookTicketRequest.getValue().setPaymentMethodBankId(mCurrentBankSelected == null ? null : mCurrentBankSelected.getId());
    }

    /**
     * Validates if a promo code can be applied to a given payment method.
     * <p>
     * The promo code cannot be applied if the current promo code is applied and the payment method is "PL".
     * <p>
     * If the promo code cannot be applied, calls the `openWarningPromoCode` method on the navigator to display a warning.
     * <p>
     * @param paymentMethod the payment method to validate against
     * @return `true` if the promo code can be applied, `false` otherwise
     */
    private boolean validPromoCodeChoice(PaymentMethod paymentMethod) {
        // PL cannot be combined with an applied promo code. The user is warned and the current
        // method stays selected.
        if (isAppliedPromoCode() && "PL".equalsIgnoreCase(paymentMethod.getCode())) {
            getNavigator().openWarningPromoCode(paymentMethod);
            return false;
        }
        return true;
    }

    /**
     * Allows the user to choose a promo code.
     * Calculates the total number of bonus points based on the outbound and return tickets, as well as the guests.
     * Creates a PromoRequest object with the calculated bonus point and other parameters.
     * Navigates to the PromoCodeFragment with the PromoRequest object and the current promo code.
     */
    public void choosePromoCode() {
        // The origin point is the sum of ticket and per-guest bonus points. For example, depart
        // 10, return 8 and two guests each with 2 outbound and 1 inbound give 10 + 8 + 3 + 3 = 24.
        if (mDepartTicket.getValue() == null || mBookTicketRequest.getValue() == null) return;
        int bonusPoint = mDepartTicket.getValue().getBonusPoint();
        if (mReturnTicket.getValue() != null) {
            bonusPoint += mReturnTicket.getValue().getBonusPoint();
        }
        for (FlightGuestInfo guest : mBookTicketRequest.getValue().getGuests()) {
            bonusPoint += guest.getOutBoundBonusPoint() + guest.getInBoundBonusPoint();
        }
        PromoRequest promoRequest = new PromoRequest();
        promoRequest.setModule("flight");
        promoRequest.getInfo().setData(mBookTicketRequest.getValue());
        promoRequest.getInfo().setOriginPoint(bonusPoint);
        promoRequest.setPage(1);
        // A single page of up to 200 promo codes is requested.
        promoRequest.setSize(200);
        getNavigator().gotoPromoCodeFragment(promoRequest, mCurrentPromoCode.getValue());
    }

    /**
     * Clears the current promo code and navigates to the promo code selection screen, if necessary.
     * <p>
     * If the current promo code is not null and its `codeDetail` field is not empty, sets the current promo code to a new, empty `PromoCode` object.
     * <p>
     * Otherwise, navigates to the promo code selection screen.
     */
    public void clearPromoCode() {
        // This works as a toggle: an applied code is cleared, and with no code it opens the picker
        // instead.
        if (mCurrentPromoCode.getValue() != null && !mCurrentPromoCode.getValue().getCodeDetail().isEmpty()) {
            mCurrentPromoCode.setValue(new PromoCode());
        } else {
            choosePromoCode();
        }
    }

    /**
     * Retrieves a formatted string containing flight information based on the current selected tickets and search request.
     * <p>
     * If both the return and depart tickets are not null, and the search request is not null, a string of the form "depart date - return date • total guests guests"
     * is returned. The total guests include the number of adults, children, and infants.
     * <p>
     * If only the depart ticket is not null, and the search request is not null, a string of the form "depart date • total guests guests" is returned.
     * <p>
     * If neither of the above conditions are met, an empty string is returned.
     *
     * @return A formatted string containing flight information or an empty string if the required data is not available.
     */
    public String getFlightInfo() {
        StringBuilder builder = new StringBuilder();
        // For a round trip, the second date is the return ticket's own departure day. The guest
        // count adds adults, children and infants, e.g. 2 + 1 + 1 gives "… • 4" followed by the
        // guest label.
        if (mReturnTicket.getValue() != null && mDepartTicket.getValue() != null && mSearchTicketRequest.getValue() != null) {
            builder.append(mDepartTicket.getValue().getOutbound().getDepartureDayStr())
                    .append(" - ")
                    .append(mReturnTicket.getValue().getOutbound().getDepartureDayStr())
                    .append(" • ")
                    .append(mSearchTicketRequest.getValue().getNumAdults() + mSearchTicketRequest.getValue().getNumChildren() + mSearchTicketRequest.getValue().getNumInfants())
                    .append(" ")
                    .append(getNavigator().getString(R.string.trp_flight_guest));
            return builder.toString();
        } else if (mDepartTicket.getValue() != null && mDepartTicket.getValue().getOutbound() != null && mSearchTicketRequest.getValue() != null) {
            builder.append(mDepartTicket.getValue().getOutbound().getDepartureDayStr())
                    .append(" • ")
                    .append(mSearchTicketRequest.getValue().getNumAdults() + mSearchTicketRequest.getValue().getNumChildren() + mSearchTicketRequest.getValue().getNumInfants())
                    .append(" ")
                    .append(getNavigator().getString(R.string.trp_flight_guest));
            return builder.toString();
        } else {
            return "";
        }
    }

    /**
     * Retrieves a list of payment methods available for the current booking.
     * <p>
     * The payment methods are sent to the server in a `GetPaymentMethodRequest` to retrieve a list of available payment methods.
     * <p>
     * The `GetPaymentMethodRequest` contains information about the flight tickets being booked, including the agency ID, request ID, and ticket ID for each ticket.
     * <p>
     * If the server response contains a list of payment methods, the list is set as the value of the `mPaymentMethods` LiveData. Otherwise, the navigator is told that the time has expired.
     */
    public void getPaymentMethods() {
        GetPaymentMethodRequest request = new GetPaymentMethodRequest();
        request.setSupportCOD(true);
        FlightTicketInfo ticketInfo = new FlightTicketInfo();
        if (mDepartTicket.getValue() != null) {
            FlightTicketInfoOutbound outBound = new FlightTicketInfoOutbound();
            // The depart ticket's outbound is expected to be present here, because getAid is
            // called on it without a check.
            outBound.setAgencyId(mDepartTicket.getValue().getOutbound().getAid());
            if (mSearchTicketRequest.getValue() != null) {
                outBound.setRequestId(mSearchTicketRequest.getValue().getRequestId());
            }
            outBound.setTicketId(mDepartTicket.getValue().getTid());
            ticketInfo.setOutbound(outBound);
        }

        if (mReturnTicket.getValue() != null) {
            FlightTicketInfoOutbound outBound = new FlightTicketInfoOutbound();
            outBound.setAgencyId(mReturnTicket.getValue().getOutbound().getAid());
            if (mSearchTicketRequest.getValue() != null) {
                outBound.setRequestId(mSearchTicketRequest.getValue().getRequestId());
            }
            outBound.setTicketId(mReturnTicket.getValue().getTid());
            // The return ticket goes into the inbound slot, even though it uses the same
            // FlightTicketInfoOutbound type.
            ticketInfo.setInbound(outBound);
        }
        request.setTickets(ticketInfo);

        doRequest(dataManager.getPaymentMethods(request), new OnResponseListener<List<PaymentMethod>>() {
            @Override
            public void onSuccess(List<PaymentMethod> object) {
                // An empty or null method list is treated as an expired hold, not as a plain
                // error.
                if (object != null && !object.isEmpty()) {
                    mPaymentMethods.setValue(object);
                } else {
                    getNavigator().onExpiredTime();
                }
            }

            @Override
            public void onFail(String message) {
                commonError.setValue(new BaseException("SERVER", message));
            }
        });
    }

    /**
     * Formats the total price of the payment method without any promotional discounts.
     * <p>
     * The total price is the sum of the total price of the tickets and the fee of the selected payment method.
     * The promotional discount is not included in the calculation.
     * </p>
     *
     * @return A formatted string representing the total price of the payment method without any promotional discounts.
     */
    public String getPriceWithoutPromo() {
        double fee = 0;
        if (mPaymentMethodSelected.getValue() != null) {
            // The fee is taken with a null promotion, so the applied promo code plays no part. For
            // example, a total of 1,000,000 plus a fee of 20,000 is formatted from 1,020,000.
            fee = mPaymentMethodSelected.getValue().getFeeWithPromotion(null);
        }
        fee += mTotalPrice.getValue() == null ? 0 : mTotalPrice.getValue();
        return NumberUtils.formatCurrency(fee);
    }

    /**
     * Retrieves a formatted string representing the time remaining for a reservation, based on the holding time of both the outbound and return tickets.
     * <p>
     * The shortest holding time of the two tickets is used to calculate the time remaining for the reservation.
     * </p>
     *
     * @return A formatted string representing the time remaining for the reservation, or an empty string if the holding time is less than or equal to 0.
     */
    public String getTimeHolding() {
        // -1 marks a missing ticket. With both tickets the shorter hold wins, e.g. 900 and 600
        // give 600. No tickets, or any hold of 0 or less, gives an empty string.
        long outBoundTimeHolding = mDepartTicket.getValue() != null ? mDepartTicket.getValue().getHoldingTime() : -1;
        long inBoundTimeHolding = mReturnTicket.getValue() != null ? mReturnTicket.getValue().getHoldingTime() : -1;
        long timeHolding = mDepartTicket.getValue() == null
                ? inBoundTimeHolding
                : mReturnTicket.getValue() == null
                ? outBoundTimeHolding
                : Math.min(outBoundTimeHolding, inBoundTimeHolding);
        return timeHolding > 0 ? DateUtils.getTimeHoldingShort(timeHolding) : "";
    }

    /**
     * Initializes the payment data.
     * <p>
     * Sets the depart and return tickets, search request, booking request, and insurrance information.
     * The total price of the tickets is calculated based on the grand totals of the selected tickets.
     * The baggage price is calculated based on the booking request.
     * The time holding is calculated based on the depart and return tickets.
     * </p>
     *
     * @param departTicket The selected depart ticket.
     * @param returnTicket The selected return ticket.
     * @param searchTicketRequest The search request for the flight tickets.
     * @param bookTicketRequest The booking request for the flight tickets.
     * @param insurrance The insurrance information for the flight tickets.
     */
    public void initData(Ticket departTicket,
                         Ticket returnTicket,
                         SearchTicketRequest searchTicketRequest,
                         BookingTicketRequest bookTicketRequest,
                         InsurancePackageResponse insurrance) {
        double totalPrice = 0;
        if (departTicket != null && departTicket.getOutbound() != null) {
            // The airline is looked up in the DataManager's airline map by the outbound aid and
            // attached to the ticket for display.
            departTicket.getOutbound().setAirline((Airline) dataManager.getAirlines().get(departTicket.getOutbound().getAid()));
            // A ticket without a grand total adds nothing to the total.
            if (departTicket.getOutbound() != null && departTicket.getOutbound().getTicketdetail() != null && departTicket.getOutbound().getTicketdetail().getGrandTotal() != null) {
                totalPrice += departTicket.getOutbound().getTicketdetail().getGrandTotal();
            }
        }
        if (returnTicket != null && returnTicket.getOutbound() != null) {
            returnTicket.getOutbound().setAirline((Airline) dataManager.getAirlines().get(returnTicket.getOutbound().getAid()));
            if (returnTicket.getOutbound() != null && returnTicket.getOutbound().getTicketdetail() != null && returnTicket.getOutbound().getTicketdetail().getGrandTotal() != null) {
                totalPrice += returnTicket.getOutbound().getTicketdetail().getGrandTotal();
            }
        }
        mInsurrance.setValue(insurrance);
        mDepartTicket.setValue(departTicket);
        mReturnTicket.setValue(returnTicket);
        mSearchTicketRequest.setValue(searchTicketRequest);
        mBookTicketRequest.setValue(bookTicketRequest);
        // This total is ticket grand totals only. Baggage is kept apart in mTotalBaggagePrice, and
        // the method fee is added in getPriceWithoutPromo.
        mTotalPrice.setValue(totalPrice);
        // calPrice needs a non-null booking request with a guest list.
        calPrice(bookTicketRequest);
        mTimeHolding.setValue(getTimeHolding());
    }

    /**
     * Determines if a promo code has been applied based on the current promo code's details.
     * If a non-null and non-empty promo code is available, then it is considered applied.
     *
     * @return true if a promo code has been applied, false otherwise.
     */
    public boolean isAppliedPromoCode() {
        // TextUtils.isEmpty also treats a null code detail as not applied.
        return mCurrentPromoCode.getValue() != null && !TextUtils.isEmpty(mCurrentPromoCode.getValue().getCodeDetail());
    }

    /**
     * Checks if the payment method is a holding method.
     *
     * @return true if the payment method is a holding method, false otherwise.
     */
    public boolean isPaymentHolding() {
        return mPaymentMethodSelected.getValue() != null && mPaymentMethodSelected.getValue().isHoldingMethod();
    }

    /**
     * Validates if the booking request is valid.
     * <p>
     * A booking request is valid when the terms are checked, the book ticket request is not null, a payment method
     * is selected and, for an ATM payment method, a bank is selected. Otherwise a message is shown.
     * <p>
     *
     * @return true if the booking request is valid, false otherwise.
     */
    public boolean isValid() {
        // The checks run in a fixed order, and only the first failing one shows a message.
        if (!isTermChecked) {
            getNavigator().showMessage(R.string.trp_flight_title_notice, R.string.trp_flight_expr_term_check_required);
            return false;
        }
        if (mBookTicketRequest.getValue() == null) {
            getNavigator().showMessage(R.string.trp_flight_title_notice, R.string.trp_flight_some_thing_wrong);
            return false;
        }
        if (mPaymentMethodSelected.getValue() == null) {
            getNavigator().showMessage(R.string.trp_flight_title_notice, R.string.trp_flight_alert_payment_method_required);
            return false;
        }
        // Here a non-null bank is enough. confirmBooking also requires that bank to be flagged
        // selected before it sends its id.
        if ("ATM".equalsIgnoreCase(mPaymentMethodSelected.getValue().getCode())) {
            if (mCurrentBankSelected.getValue() == null) {
                getNavigator().showMessage(R.string.trp_flight_title_notice, R.string.trp_flight_require_selected_bank);
                return false;
            }

        }

        return true;
    }

    /**
     * Called when a bank is selected by the user.
     * Deselects the previously selected bank if it is a different one, then sets the current bank.
     *
     * @param bank The bank selected by the user.
     */
    public void onBankSelected(Bank bank) {
        // Only a different bank clears the old bank's selected flag. Tapping the same bank again
        // keeps it selected. bank must not be null.
        if (!bank.equals(mCurrentBankSelected.getValue())) {
            if (mCurrentBankSelected.getValue() != null) {
                mCurrentBankSelected.getValue().setSelected(false);
            }
        }
        setCurrentBank(bank);
    }

    /**
     * Triggers a negative action on the navigator, using the provided view's id.
     *
     * @param view The view that triggered the negative action.
     */
    public void onNegative(View view) {
        getNavigator().negative(view.getId());
    }

    /**
     * Called when a payment method is selected.
     * If the payment method is different from the previous one, and it is a valid promo code choice,
     * then the currently selected bank is deselected and cleared, and the payment method becomes the current one.
     *
     * @param paymentMethod The payment method selected.
     */
    public void onPaymentMethodSelected(PaymentMethod paymentMethod) {
        // Choosing the same method again does nothing, so the selected bank is kept.
        if (paymentMethod.equals(mPaymentMethodSelected.getValue())) return;

        // When the choice is rejected, nothing changes: the bank, the method and the request keep
        // their values.
        if (validPromoCodeChoice(paymentMethod)) {
            // Switching methods always drops the bank, clearing both its selected flag and the
            // request's bank id.
            if (mCurrentBankSelected.getValue() != null) {
                mCurrentBankSelected.getValue().setSelected(false);
            }
            setCurrentBank(null);
            updatePaymentMethod(paymentMethod);
        }
    }

    /**
     * Called when the term checkbox is checked or unchecked.
     *
     * @param view The checkbox view.
     * @param isChecked Whether the checkbox is checked or not.
     */
    public void onTermChecked(CompoundButton view, boolean isChecked) {
        isTermChecked = isChecked;
    }

    /**
     * Updates the current payment method.
     * <p>
     * A promo code can only be chosen when the payment method is not "PL".
     * The payment method id is also set on the booking request, if there is one.
     * <p>
     * @param paymentMethod The payment method selected by the user.
     */
    public void updatePaymentMethod(PaymentMethod paymentMethod) {
        this.mPaymentMethodSelected.setValue(paymentMethod);
        // Under PL the promo picker is turned off, which matches the rule in validPromoCodeChoice.
        canBeChoosePromoCode.setValue(!"PL".equalsIgnoreCase(paymentMethod.getCode()));
        if (mBookTicketRequest.getValue() == null) return;
        mBookTicketRequest.getValue().setPaymentMethodId(paymentMethod.getId());
    }

    public static void onBookingCreated(PaymentViewModel viewModel, CreateBookingResponse createBookingResponse) {
        viewModel.onBookingResponse(createBookingResponse);
    }

    private void onBookingResponse(CreateBookingResponse createBookingResponse) {
        // The response is dropped when no payment method is selected, because the PL check below
        // needs one.
        if (mPaymentMethodSelected.getValue() == null) return;
        bookingId = createBookingResponse.getBookingId();
        // PL bookings need no payment page, so the booking is fetched and returned at once. Every
        // other method has to go through the payment link.
        if ("PL".equalsIgnoreCase(mPaymentMethodSelected.getValue().getCode())) {
            getBooking(bookingId);
        } else {
            if (TextUtils.isEmpty(createBookingResponse.getPaymentLink())) {
                getNavigator().showMessageError(R.string.trp_flight_title_notice, R.string.trp_flight_some_thing_wrong);
            } else {
                // The link is kept because checkPaymentStatus later pulls the return URL out of
                // it.
                mCurrentPaymentLink = createBookingResponse.getPaymentLink();
                getNavigator().openPaymentLink(mCurrentPaymentLink);
            }
        }
    }
}
