/*
 * Runs the flight booking confirmation and payment screen. It loads the tickets, search, booking
 * and insurance arguments into a PaymentViewModel, asks that model for payment methods, and
 * answers its navigator callbacks by navigating or showing dialogs. A tap on the pay button is
 * checked by the view model, then a confirm dialog opens whose buttons the view model handles
 * itself. The isPaymentVISA flag on the view model is shared state: onPayment sets it before
 * opening the bank page, and onViewCreated checks and clears it when the view is built again.
 */
package com.alnenor.flight.ui.main.payment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenor.flight.R;
import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.data.event.Event;
import com.alnenor.flight.data.model.api.payment.PaymentMethod;
import com.alnenor.flight.data.model.api.payment.promo.PromoCode;
import com.alnenor.flight.data.model.api.payment.promo.PromoRequest;
import com.alnenor.flight.data.model.operation.AlertMessage;
import com.alnenor.flight.data.remote.BaseException;
import com.alnenor.flight.databinding.TrpFlightFragmentPaymentBinding;
import com.alnenor.flight.ui.alert.popup.listener.OnMessageDialogListener;
import com.alnenor.flight.ui.alert.popup.message.MessageDialogFragment;
import com.alnenor.flight.ui.base.BaseActivity;
import com.alnenor.flight.ui.base.BaseFragment;
import com.alnenor.flight.ui.base.BaseToolbar;
import com.alnenor.flight.ui.main.FlightMainActivity;
import com.alnenor.flight.utils.PaymentUtils;

import strings.decoder;

public class FlightPaymentFragment extends BaseFragment<TrpFlightFragmentPaymentBinding, PaymentViewModel> implements
        PaymentNavigator,
        BaseActivity.HeaderControl, PaymentUtils.OnPaymentUrlListener {
    public static final String TAG_PAYMENT = "tag.payment.confirm";
    public static final String TAG_HOLDING_CANNOT_APPLY_PROMO = null;
    /**
     * Host activity cast once in onCreate. onExpiredTime, openTicketDetails and onBackPressed use
     * it directly, while the other callbacks re-read getActivity() and return early when it is
     * null.
     */
    private FlightMainActivity mActivity;

    static {
        // Runs once when the class loads, before any instance method here calls decoder.decode.
        decoder.register(FlightPaymentFragment.class, 46016, 46016);
    }

    /**
     * Without arguments initData is skipped, but payment methods are still requested.
     */
    private void init() {
        if (getArguments() != null) {
            FlightPaymentFragmentArgs flightPaymentFragmentArgs = FlightPaymentFragmentArgs.fromBundle(getArguments());
            mViewModel.initData(flightPaymentFragmentArgs.getDepartTicket(),
                    flightPaymentFragmentArgs.getReturnTicket(),
                    flightPaymentFragmentArgs.getSearchRequest(),
                    flightPaymentFragmentArgs.getBookingRequest(),
                    flightPaymentFragmentArgs.getInsurrance());
        }
        mViewModel.getPaymentMethods();
    }

    @Override
    public int getLayoutId() {
        return R.layout.trp_flight_fragment_payment;
    }

    @Override
    public PaymentViewModel getViewModel() {
        // Each call builds a new view model from the data manager held by the SDK singleton.
        return new PaymentViewModel(FlightSDKManager.getInstance().sdkContainer.dataManager);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mActivity = (FlightMainActivity) getActivity();
        mViewModel.setNavigator(this);
        // Drops observers already bound to this fragment before adding one, so a single error is
        // not delivered twice.
        mViewModel.mBaseExceptionMutableLiveData.removeObservers(this);
        mViewModel.mBaseExceptionMutableLiveData.observe(this, baseException -> {
            showPaymentError(baseException);
        });
        init();
    }

    @Override
    public void onToolbarUpdate(BaseToolbar toolbar) {
        super.onToolbarUpdate(toolbar);
        toolbar.getTvTitle().setText(R.string.trp_flight_title_confirm_booking);
        toolbar.hideShadow();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setListener();
        // Returning from the bank page rebuilds the view. The status is checked once, and the flag
        // is cleared so later view rebuilds do not check again.
        if (mViewModel.isPaymentVISA) {
            mViewModel.checkPaymentStatus();
            mViewModel.isPaymentVISA = false;
        }
    }

    private void setListener() {
        mViewDataBinding.vTicketDetails.setOnClickListener(v -> openTicketDetails(v));
        mViewDataBinding.btnPayment.setOnClickListener(v -> submitPayment(v));
    }

    @Override
    public void onReceiverMessage(Event event) {

    }

    @Override
    public void sendResult(String methodName) {
        // Navigator callbacks can arrive after the fragment has detached; with no activity there
        // is nothing to navigate, so the result is dropped.
        if (getActivity() == null) {
            return;
        }
        ((FlightMainActivity) getActivity()).navigate(FlightPaymentFragmentDirections.actionOpenSuccessPayment(methodName));
    }

    @Override
    public void onStartActivity(Intent intent, int requestCode) {
        if (getActivity() == null) {
            return;
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result, whatever its request or result code, leads to a payment status
        // check.
        mViewModel.checkPaymentStatus();
    }

    @Override
    public void onExpiredTime() {
        showAlert(getString(R.string.trp_flight_title_notice), getString(R.string.trp_flight_expired_time),
                false, () -> {
                    // Inclusive pop, so the ticket selection screen is removed along with
                    // everything above it.
                    mActivity.getNavController().popBackStack(R.id.selectTicketFragment, true);
                });
    }

    private void showPaymentError(@Nullable BaseException throwable) {
        // A null exception skips this branch. An error type that matches the decoded value
        // (ignoring case) gets a dialog that blocks back and leads to onTimeOutClicked. Any other
        // error shows its own message, or the generic text when the message is empty or the
        // exception is null.
        if (throwable != null && throwable.getErrorType().equalsIgnoreCase(decoder.decode(14964))) {
            AlertMessage alertMessage = new AlertMessage();
            alertMessage.setTitle(getString(R.string.trp_flight_title_notice));
            alertMessage.setContent(getString(R.string.trp_flight_connect_payment_timeout_plz_try_again));
            alertMessage.setBlockBack(true);
            alertMessage.setAgreeContent(R.string.trp_flight_action_close);
            showMessage(alertMessage, "", onTimeOutClicked);
        } else {
            showMessage(R.string.trp_flight_title_notice,
                    throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ?
                            throwable.getMessage() : getString(R.string.trp_flight_some_thing_wrong));
        }
    }

    /**
     * Only OK acts, by leaving the flow to before ticket selection; the decide button does
     * nothing.
     */
    private OnMessageDialogListener onTimeOutClicked = new OnMessageDialogListener() {
        @Override
        public void btnOkClicked(String tag) {
            returnToSelectTicket();
        }

        @Override
        public void btnDecideClicked(String tag) {

        }
    };

    private void returnToSelectTicket() {
        if (getActivity() == null) {
            return;
        }
        ((FlightMainActivity) getActivity()).getNavController().popBackStack(R.id.selectTicketFragment, true);
    }

    @Override
    public void negative(int id) {
        // Ignored while loading so navigation cannot race an in-flight request.
        if (getActivity() == null || mViewModel.getIsLoading().get()) {
            return;
        }
        // btnBookingInfo pops back past the extra service screen, and btnBookingService pops this
        // payment screen; any other id does nothing.
        if (id == R.id.btnBookingInfo) {
            ((FlightMainActivity) getActivity()).getNavController().popBackStack(R.id.trpFlightExtraServiceFragment, true);
        } else {
            if (id == R.id.btnBookingService) {
                ((FlightMainActivity) getActivity()).getNavController().popBackStack(R.id.paymentFragment, true);
            }
        }
    }

    @Override
    public void openPaymentLink(String link) {
        // PaymentUtils decides how to handle the link and reports back to this fragment as its
        // OnPaymentUrlListener.
        PaymentUtils.handlePaymentUrl(link, (BaseActivity) getActivity(), this);
    }

    @Override
    public void onPayment(String paymentLink) {
        if (getActivity() == null) {
            return;
        }
        // Set before navigating so onViewCreated runs a status check when this screen's view is
        // rebuilt.
        mViewModel.isPaymentVISA = true;
        ((FlightMainActivity) getActivity()).navigate(FlightPaymentFragmentDirections.openPaymentBankingUrl(paymentLink));
    }

    public void openTicketDetails(View v) {
        // A search request and a departing ticket are required. The return ticket and booking
        // request are passed as they are, even if null.
        if (mViewModel.mSearchTicketRequest.getValue() == null || mViewModel.mDepartTicket.getValue() == null) {
            return;
        }
        mActivity.navigate(FlightPaymentFragmentDirections.actionTicketDetails(mViewModel.getFlightInfo(),
                mViewModel.mSearchTicketRequest.getValue(),
                mViewModel.mDepartTicket.getValue(),
                mViewModel.mReturnTicket.getValue(),
                mViewModel.mBookTicketRequest.getValue()));
    }

    public void submitPayment(View v) {
        if (mViewModel.isValid()) {
            // The amount shown in the confirm text is taken from the displayed final price, with a
            // decoded substring removed and whitespace trimmed.
            String mTotalPayString = mViewDataBinding.tvFinalPrice.getText().toString();
            mTotalPayString = mTotalPayString.replace(decoder.decode(14965), "").trim();
            showConfirmPaymentDialog(mTotalPayString);
        }
    }

    @Override
    public void openWarningPromoCode(PaymentMethod paymentMethod) {
        showDialogHoldingCannotApplyPromo(paymentMethod);
    }

    @Override
    public void gotoPromoCodeFragment(PromoRequest promoRequest, PromoCode promoCode) {
        if (getActivity() == null) {
            return;
        }
        ((FlightMainActivity) getActivity()).navigate(FlightPaymentFragmentDirections.actionPaymentFragmentToPromotionFragment(promoRequest, promoCode));
    }

    private void showConfirmPaymentDialog(String totalPay) {
        boolean isHolding = mViewModel.isPaymentHolding();
        String limitTime = mViewModel.mTimeHolding.getValue();
        // When holding, an empty limit time is passed into the message as it is, and a non-empty
        // one is wrapped in the holding-end phrase. Otherwise the message quotes the total pay
        // text.
        String contentMessage = isHolding ? getString(R.string.trp_flight_message_payment_holding, TextUtils.isEmpty(limitTime) ? limitTime :
                getString(R.string.trp_flight_payment_holding_time_end, limitTime)) :
                getString(R.string.trp_flight_pay_without_markup_cash, totalPay);
        // Holding uses confirm and cancel buttons; a direct payment uses continue and review.
        int textAgree = isHolding ? R.string.trp_flight_action_confirm : R.string.trp_flight_action_continue;
        int textDecide = isHolding ? R.string.trp_flight_alert_btn_cancel : R.string.trp_flight_action_review;

        AlertMessage alertMessage = new AlertMessage();
        // The selected method's name is lowercased into the title and must already be set, since
        // getValue() is dereferenced directly.
        alertMessage.setTitle(String.format(getString(R.string.trp_flight_title_confirm_value),
                mViewModel.mPaymentMethodSelected.getValue().getName().toLowerCase()));
        alertMessage.setContent(contentMessage);
        alertMessage.setAgreeContent(textAgree);
        alertMessage.setDecideContent(textDecide);
        alertMessage.setGravity(Gravity.START);
        // The view model is the dialog listener, so it receives the confirm and review clicks.
        showMessage(alertMessage, decoder.decode(14966), mViewModel);
    }

    private void showDialogHoldingCannotApplyPromo(PaymentMethod paymentMethod) {
        AlertMessage alertMessage = new AlertMessage();
        alertMessage.setTitle(getString(R.string.trp_flight_title_notice));
        alertMessage.setContent(getString(R.string.trp_flight_holding_cannot_apply_promo));
        alertMessage.setAgreeContent(R.string.trp_flight_title_holding);
        alertMessage.setDecideContent(R.string.trp_flight_action_cancel);
        alertMessage.setGravity(Gravity.START);
        // OK switches to the chosen method through updatePaymentMethod, and cancel leaves the
        // current selection as it was. The show call passes the AlertMessage returned by
        // setGravity.
        MessageDialogFragment.newInstance().setOnMessageDialogListener(new OnMessageDialogListener() {
            @Override
            public void btnOkClicked(String tag) {
                mViewModel.updatePaymentMethod(paymentMethod);
            }

            @Override
            public void btnDecideClicked(String tag) {

            }
        }).show(getChildFragmentManager(), alertMessage.setGravity(Gravity.START), decoder.decode(14967));
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while a request is loading, as on the repayment screen.
        if (mViewModel.getIsLoading().get()) {
            return;
        }
        // Pops only this screen, unlike the timeout and expiry paths that return to before ticket
        // selection.
        mActivity.getNavController().popBackStack();
    }
}
