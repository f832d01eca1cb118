/*
 * Runs the screen that pays again for an existing flight booking, either a held booking or a
 * repayment, and exposes its state to the UI through LiveData. initData seeds the order, the
 * total, an empty ticket request and the promo state, then loads payment methods from one of two
 * endpoints chosen by isHoldingPayment. The user picks a method and, for ATM, a bank. isValid
 * gates the flow, and the OK button of the confirm dialog submits the matching request, then
 * stores the returned payment link and asks the navigator to open it. checkPaymentStatus later
 * reads a return URL from that stored link and, on a confirmed payment, reloads the order detail.
 */
package com.alnenor.flight.ui.main.order.payment;

import android.text.TextUtils;
import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;

import com.alnenor.flight.R;
import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.data.DataManager;
import com.alnenor.flight.data.event.SingleLiveEvent;
import com.alnenor.flight.data.model.BaseResponse;
import com.alnenor.flight.data.model.api.BookingTicketRequest;
import com.alnenor.flight.data.model.api.CreateBookingResponse;
import com.alnenor.flight.data.model.api.GetBookingRequest;
import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.data.model.api.order.OrderRequest;
import com.alnenor.flight.data.model.api.payment.Bank;
import com.alnenor.flight.data.model.api.payment.PayForHoldingBookingRequest;
import com.alnenor.flight.data.model.api.payment.PaymentMethod;
import com.alnenor.flight.data.model.api.payment.PaymentMethodHoldingRequest;
import com.alnenor.flight.data.model.api.payment.PaymentStatusResponse;
import com.alnenor.flight.data.model.api.payment.RePayBookingRequest;
import com.alnenor.flight.data.model.api.payment.promo.PromoCheckData;
import com.alnenor.flight.data.model.api.payment.promo.PromoCode;
import com.alnenor.flight.data.model.api.payment.promo.PromoRequest;
import com.alnenor.flight.data.remote.BaseException;
import com.alnenor.flight.data.remote.SafetyError;
import com.alnenor.flight.ui.alert.popup.listener.OnMessageDialogListener;
import com.alnenor.flight.ui.base.BaseViewModel;
import com.alnenor.flight.ui.base.listener.OnResponseListener;
import com.alnenor.flight.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Also acts as the listener for message dialogs, so the confirm dialog's OK button is what
 * triggers the payment request.
 */
public class RepaymentViewModel extends BaseViewModel<RepaymentNavigate> implements OnMessageDialogListener {

    /**
     * Set only by initData, and it picks both the payment-method endpoint and the confirm request
     * type, so it must be set before either runs.
     */
    public boolean isHoldingPayment;
    public MutableLiveData<List<PaymentMethod>> mPaymentMethods = new MutableLiveData<>();
    public MutableLiveData<OrderInfo> mOrderInfo = new MutableLiveData<>();
    /**
     * Taken from the order's grand total in initData and not changed anywhere else in this class.
     */
    public MutableLiveData<Double> mTotalPrice = new MutableLiveData<>();
    public MutableLiveData<PaymentMethod> mPaymentMethodSelected = new MutableLiveData<>();
    /**
     * An empty PromoCode, with no code detail, stands for "no code applied", and the confirm
     * methods send a code only when its detail text is non-empty.
     */
    public MutableLiveData<PromoCode> mCurrentPromoCode = new MutableLiveData<>();
    public MutableLiveData<Bank> mCurrentBankSelected = new MutableLiveData<>();
    public MutableLiveData<BookingTicketRequest> mBookTicketRequest = new MutableLiveData<>();
    /**
     * True only when the order arrived without a promotion code, and set to false once a payment
     * link is opened.
     */
    public MutableLiveData<Boolean> canChangePromoCode = new MutableLiveData<>();
    /**
     * Receives the reloaded order detail after a payment check reports success.
     */
    public SingleLiveEvent<OrderInfo> mOrderInfoSingleLiveEvent = new SingleLiveEvent<>();
    public boolean isPayingByVisaCard = false;
    /**
     * Holds the last link returned by a confirm request, and checkPaymentStatus parses it, so a
     * confirm must succeed before a status check.
     */
    private String mCurrentPaymentLink;
    /**
     * Defaults to true in the constructor, so isValid passes the terms check until the user
     * unchecks the box.
     */
    private boolean isTermChecked;

    public RepaymentViewModel(DataManager dataManager) {
        super(dataManager);
        // Seeded with an empty list so observers never read null before the request returns.
        mPaymentMethods.setValue(new ArrayList<>());
        isTermChecked = true;
    }

    /**
     * Must be called first with a non-null order, because getGrandTotal is read straight away and
     * every later request depends on mOrderInfo.
     */
    public void initData(OrderInfo orderInfo, boolean isHoldingPayment) {
        mOrderInfo.setValue(orderInfo);
        mTotalPrice.setValue(orderInfo.getGrandTotal());
        mBookTicketRequest.setValue(new BookingTicketRequest());
        this.isHoldingPayment = isHoldingPayment;
        updatePromoCode(orderInfo);
        getPaymentMethods();
    }

    /**
     * Rebuilds the promo state from the order as the server returned it. For example, a grand
     * total of 1,000,000 with discount 100,000 gives an origin price of 1,000,000 and a price of
     * 900,000, and the code can no longer be changed.
     */
    private void updatePromoCode(OrderInfo order) {
        canChangePromoCode.setValue(TextUtils.isEmpty(order.getPromotionCode()));
        PromoCode code = new PromoCode();
        if (TextUtils.isEmpty(order.getPromotionCode())) {
            mCurrentPromoCode.setValue(code);
        } else {
            PromoCheckData checkData = new PromoCheckData();
            checkData.setOriginPrice(order.getGrandTotal());
            checkData.setPrice(order.getGrandTotal() - order.discount);
            code.setPromoCheckData(checkData);
            code.setCodeDetail(order.getPromotionCode());
            mCurrentPromoCode.setValue(code);
        }
    }

    /**
     * In both branches, a null or empty method list is treated as an expired booking and sent to
     * onExpiredTime, while a failure is posted to commonError tagged "SERVER".
     */
    private void getPaymentMethods() {
        if (mOrderInfo.getValue() == null)
            return;

        if (isHoldingPayment) {
            doRequest(dataManager.getPaymentMethodsForHolding(new PaymentMethodHoldingRequest(mOrderInfo.getValue().getId())), new OnResponseListener<List<PaymentMethod>>() {
                @Override
                public void onSuccess(List<PaymentMethod> paymentMethods) {
                    if (paymentMethods != null && !paymentMethods.isEmpty()) {
                        mPaymentMethods.setValue(paymentMethods);
                    } else {
                        getNavigator().onExpiredTime();
                    }
                }

                @Override
                public void onFail(String message) {
                    commonError.setValue(new BaseException("SERVER", message));
                }
            });
        } else {
            // The repay endpoint takes the booking id and a fixed "flight" module as query
            // parameters instead of a request body.
            HashMap<String, String> queryMap = new HashMap<>();
            queryMap.put("bookingId", mOrderInfo.getValue().getId() + "");
            queryMap.put("module", "flight");
            doRequest(dataManager.getPaymentMethodsRePay(queryMap), new OnResponseListener<List<PaymentMethod>>() {
                @Override
                public void onSuccess(List<PaymentMethod> paymentMethods) {
                    if (paymentMethods != null && !paymentMethods.isEmpty()) {
                        mPaymentMethods.setValue(paymentMethods);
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
    }

    /**
     * Returns with no message if the order, the selected method or the ticket request is missing.
     * A bank id is sent only for the ATM method with a bank still flagged as selected, and null
     * otherwise.
     */
    private void confirmPayForHoldingBooking() {
        if (mOrderInfo.getValue() == null || mPaymentMethodSelected.getValue() == null || mBookTicketRequest.getValue() == null) {
            return;
        }

        PayForHoldingBookingRequest bookingRequest = new PayForHoldingBookingRequest();
        bookingRequest.bookingId = mOrderInfo.getValue().getId();
        bookingRequest.paymentMethodId = mPaymentMethodSelected.getValue().getId();
        if ("ATM".equalsIgnoreCase(mPaymentMethodSelected.getValue().getCode()) && mCurrentBankSelected.getValue() != null && mCurrentBankSelected.getValue().isSelected()) {
            bookingRequest.paymentMethodBankId = mCurrentBankSelected.getValue().getId();
        } else {
            bookingRequest.paymentMethodBankId = null;
        }
        // The code detail is read without a null check, so an applied PromoCode is expected to
        // carry a non-null detail string.
        if (mCurrentPromoCode.getValue() != null && !mCurrentPromoCode.getValue().getCodeDetail().isEmpty()) {
            bookingRequest.promotionCode = mCurrentPromoCode.getValue().getCodeDetail();
        }

        // This endpoint answers with the bare payment link. An empty link shows a generic error,
        // and otherwise the promo code is locked and the link is stored before it is opened.
        doRequest(dataManager.paymentForHoldingBooking(bookingRequest), new OnResponseListener<String>() {
            @Override
            public void onSuccess(String paymentLink) {
                // Skips all UI work if no method is selected by the time the response arrives.
                if (mPaymentMethodSelected.getValue() == null) {
                    return;
                }
                if (TextUtils.isEmpty(paymentLink)) {
                    getNavigator().showMessageError(R.string.trp_flight_title_notice, R.string.trp_flight_some_thing_wrong);
                } else {
                    canChangePromoCode.setValue(false);
                    mCurrentPaymentLink = paymentLink;
                    getNavigator().openPaymentLink(mCurrentPaymentLink);
                }
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Applies the same bank and promo rules as the holding path, but the method id is narrowed to
     * an int for RePayBookingRequest.
     */
    private void confirmRepayBooking() {
        if (mOrderInfo.getValue() == null || mPaymentMethodSelected.getValue() == null)
            return;

        RePayBookingRequest repaymentRequest = new RePayBookingRequest(mOrderInfo.getValue().getId());
        repaymentRequest.setPaymentMethodId(mPaymentMethodSelected.getValue().getId().intValue());
        if ("ATM".equalsIgnoreCase(mPaymentMethodSelected.getValue().getCode()) && mCurrentBankSelected.getValue() != null && mCurrentBankSelected.getValue().isSelected()) {
            repaymentRequest.setPaymentMethodBankId(mCurrentBankSelected.getValue().getId());
        } else {
            repaymentRequest.setPaymentMethodBankId(null);
        }

        if (mCurrentPromoCode.getValue() != null && !mCurrentPromoCode.getValue().getCodeDetail().isEmpty()) {
            repaymentRequest.promotionCode = mCurrentPromoCode.getValue().getCodeDetail();
        }


        doRequest(dataManager.rePayBooking(repaymentRequest), new OnResponseListener<CreateBookingResponse>() {
            @Override
            public void onSuccess(CreateBookingResponse response) {
                // Stored before the method check, so the link is kept even on the branch that does
                // not open it.
                mCurrentPaymentLink = response.getPaymentLink();
                if (mPaymentMethodSelected.getValue() == null) {
                    return;
                }
                // "PL" bookings return the booking result instead of opening a payment link
                if ("PL".equalsIgnoreCase(mPaymentMethodSelected.getValue().getCode())) {
                    getBooking(response.getBookingId());
                } else {
                    if (TextUtils.isEmpty(response.getPaymentLink())) {
                        getNavigator().showMessageError(R.string.trp_flight_title_notice, R.string.trp_flight_some_thing_wrong);
                    } else {
                        canChangePromoCode.setValue(false);
                        getNavigator().openPaymentLink(mCurrentPaymentLink);
                    }
                }
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Uses the doRequest overload that posts success into mOrderInfoSingleLiveEvent and errors
     * into a new MutableLiveData that this class does not keep.
     */
    public void getBookingDetail() {
        if (mOrderInfo.getValue() == null)
            return;

        OrderRequest orderRequest = new OrderRequest();
        orderRequest.setBookingId(mOrderInfo.getValue().id);
        doRequest(dataManager.getOrderDetail(mOrderInfo.getValue().id), mOrderInfoSingleLiveEvent, new MutableLiveData<BaseException>());
    }

    public void checkPaymentStatus() {
        // The stored link is decoded twice and searched for "vnp_ReturnUrl", falling back to
        // "vpc_BackURL". The URL it finds is what the status endpoint checks.
        String returnUrl = StringUtils.decodeUrl(StringUtils.decodeSpecsUrl(this.mCurrentPaymentLink)).getString("vnp_ReturnUrl");
        if (TextUtils.isEmpty(returnUrl)) {
            returnUrl = StringUtils.decodeUrl(StringUtils.decodeSpecsUrl(this.mCurrentPaymentLink)).getString("vpc_BackURL");
        }

        PaymentStatusResponse.Request request = new PaymentStatusResponse.Request();
        request.setUrl(returnUrl);
        // Loading is raised here and again on subscribe, and it is cleared in both the success
        // handler and the error handler.
        setIsLoading(true);
        compositeDisposable.add(dataManager
                .getPaymentStatus(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> RepaymentViewModel.this.handleCheckPaymentSubscribe(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> RepaymentViewModel.this.handleCheckPaymentSuccess(baseResponse), new SafetyError() {
                    @Override
                    public void onSafetyError(BaseException ex) {
                        setIsLoading(false);
                        commonError.setValue(ex);
                    }
                }));
    }

    /**
     * Reloads the booking only when the response and the payment both succeed. Any other result
     * just hides the loader and shows no message.
     */
    private void handleCheckPaymentSuccess(BaseResponse baseResponse) throws Exception {
        setIsLoading(false);

        if (baseResponse.isSuccess() && baseResponse.isPaymentSuccess()) {
            getBookingDetail();
        }
    }

    private void handleCheckPaymentSubscribe(Disposable disposable) throws Exception {
        setIsLoading(true);
    }

    /**
     * Serializes only the response's data payload with the SDK's shared Gson and hands the JSON to
     * the navigator as the result.
     */
    private void handleGetBookingSuccess(BaseResponse baseResponse) throws Exception {
        setIsLoading(false);
        getNavigator().sendResult(FlightSDKManager.getInstance().sdkContainer.gson.toJson(baseResponse.getData()));
    }

    private void handleGetBookingSubscribe(Disposable disposable) throws Exception {
        setIsLoading(true);
    }

    /**
     * Whether the request succeeds or fails, the navigator receives a JSON result. On error it is
     * a CreateBookingResponse carrying only the booking id.
     */
    private void getBooking(Long bookingId) {
        new GetBookingRequest().setBookingId(bookingId);
        compositeDisposable.add(dataManager
                .getBooking(bookingId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> RepaymentViewModel.this.handleGetBookingSubscribe(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> RepaymentViewModel.this.handleGetBookingSuccess(baseResponse), new SafetyError() {

                    @Override
                    public void onSafetyError(BaseException ex) {
                        setIsLoading(false);
                        CreateBookingResponse response = new CreateBookingResponse();
                        response.setBookingId(bookingId);
                        getNavigator().sendResult(FlightSDKManager.getInstance().sdkContainer.gson.toJson(response));
                    }
                }));
    }

    /**
     * Bound to the terms checkbox, and it only records the state for isValid to read.
     */
    public void onTermChecked(CompoundButton compoundButton, boolean isChecked) {
        isTermChecked = isChecked;
    }

    /**
     * Checks run in order (terms, then method, then bank for ATM), and the first failure shows its
     * message and returns false. The ATM check only requires a non-null bank, while the confirm
     * methods also require its selected flag.
     */
    public boolean isValid() {
        if (!isTermChecked) {
            getNavigator().showMessage(R.string.trp_flight_title_notice, R.string.trp_flight_expr_term_check_required);
            return false;
        }
        if (mPaymentMethodSelected.getValue() == null) {
            getNavigator().showMessage(R.string.trp_flight_title_notice, R.string.trp_flight_alert_payment_method_required);
            return false;
        }
        if ("ATM".equalsIgnoreCase(mPaymentMethodSelected.getValue().getCode()) && mCurrentBankSelected.getValue() == null) {
            getNavigator().showMessage(R.string.trp_flight_title_notice, R.string.trp_flight_require_selected_bank);
            return false;
        }
        return true;
    }

    @Override
    public void btnOkClicked(String tag) {
        // Only the confirm tag starts a payment, and other tags do nothing. The tag must be
        // non-null.
        if (tag.equalsIgnoreCase("tag.payment.confirm")) {
            if (isHoldingPayment) {
                confirmPayForHoldingBooking();
            } else {
                confirmRepayBooking();
            }
        }
    }

    /**
     * Nothing happens for the dialog's second button.
     */
    @Override
    public void btnDecideClicked(String tag) {

    }

    /**
     * Clears the selected flag on the previous bank when a different one is chosen, so only the
     * newest bank can stay flagged. The flag on the new bank is not touched here.
     */
    public void onBankSelected(Bank bank) {
        if (!bank.equals(mCurrentBankSelected.getValue()) && mCurrentBankSelected.getValue() != null) {
            mCurrentBankSelected.getValue().setSelected(false);
        }
        mCurrentBankSelected.setValue(bank);
    }

    /**
     * Choosing the method already selected does nothing. A real change clears the bank selection,
     * so a bank chosen under one method is never sent with another.
     */
    public void onPaymentMethodSelected(PaymentMethod paymentMethod) {
        if (paymentMethod.equals(mPaymentMethodSelected.getValue())) {
            return;
        }
        if (mCurrentBankSelected.getValue() != null) {
            mCurrentBankSelected.getValue().setSelected(false);
        }
        mCurrentBankSelected.setValue(null);

        mPaymentMethodSelected.setValue(paymentMethod);
    }

    /**
     * Builds the promo query from the booking id and the ticket request, asking for page 1 with up
     * to 200 codes, and passes the current code so the picker can show it.
     */
    public void choosePromoCode() {
        if (mBookTicketRequest.getValue() == null || mOrderInfo.getValue() == null) return;
        PromoRequest promoRequest = new PromoRequest();
        promoRequest.setModule("flight");
        promoRequest.getInfo().setBookingId(mOrderInfo.getValue().id);
        promoRequest.getInfo().setData(mBookTicketRequest.getValue());
        promoRequest.setPage(1);
        promoRequest.setSize(200);
        getNavigator().gotoPromoCodeFragment(promoRequest, mCurrentPromoCode.getValue());
    }

    /**
     * Works as a toggle. When a code is applied it resets to an empty PromoCode and copies the
     * empty detail into the ticket request, and otherwise it opens the picker.
     */
    public void clearPromoCode() {
        if (mCurrentPromoCode.getValue() != null && !mCurrentPromoCode.getValue().getCodeDetail().isEmpty()) {
            mCurrentPromoCode.setValue(new PromoCode());
            if (mBookTicketRequest.getValue() != null) {
                mBookTicketRequest.getValue().setPromoCode(mCurrentPromoCode.getValue().getCodeDetail());
            }
        } else {
            choosePromoCode();
        }
    }

    /**
     * Unlike clearPromoCode, it always resets, even when no code is applied, and it never opens
     * the picker.
     */
    public void removePromoCode() {
        mCurrentPromoCode.setValue(new PromoCode());
        if (mBookTicketRequest.getValue() != null && mCurrentPromoCode.getValue() != null) {
            mBookTicketRequest.getValue().setPromoCode(mCurrentPromoCode.getValue().getCodeDetail());
        }
    }

    /**
     * A code counts as applied only when its detail text is non-null and non-empty.
     */
    public boolean isAppliedPromoCode() {
        return mCurrentPromoCode.getValue() != null && !TextUtils.isEmpty(mCurrentPromoCode.getValue().getCodeDetail());
    }
}
