/*
 * Runs the payment step for a schedule change on an order. onCreate registers the fragment as the
 * view model's navigator and passes the four navigation arguments to it through setupData. It also
 * observes the view model's exception LiveData and shows either a timeout dialog or a generic
 * notice. The view model calls back through the listener methods to confirm a payment, report an
 * error or a successful hold, or open the terms, the order detail or a banking URL. doPayment
 * gives the URL to PaymentUtils with this fragment as its listener. Every navigation casts the
 * host to FlightMainActivity, so the screen must be hosted there.
 */
package com.alnenor.flight.ui.main.order.toolbar.scheduler.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import com.alnenor.flight.R;
import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.data.event.Event;
import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.data.model.operation.AlertMessage;
import com.alnenor.flight.data.remote.BaseException;
import com.alnenor.flight.databinding.TrpFlightChildWarningErrorBinding;
import com.alnenor.flight.databinding.TrpFlightFragmentOrderSchedulePaymentBinding;
import com.alnenor.flight.ui.alert.popup.listener.OnMessageDialogListener;
import com.alnenor.flight.ui.base.BaseActivity;
import com.alnenor.flight.ui.base.BaseFragment;
import com.alnenor.flight.ui.base.BaseToolbar;
import com.alnenor.flight.ui.main.FlightMainActivity;
import com.alnenor.flight.utils.NumberUtils;
import com.alnenor.flight.utils.PaymentUtils;

import strings.decoder;

public class OrderPaymentSchedulerFragment extends BaseFragment<TrpFlightFragmentOrderSchedulePaymentBinding, OrderPaymentSchedulerViewModel> implements OrderPaymentSchedulerListener, BaseActivity.HeaderControl, PaymentUtils.OnPaymentUrlListener {

    /**
     * Listener for the timeout dialog only; the inclusive pop removes selectTicketFragment as well
     * as every screen above it.
     */
    private OnMessageDialogListener onTimeOutClicked = new OnMessageDialogListener() {
        @Override
        public void btnOkClicked(String id) {
            if (getActivity() == null) return;
            ((FlightMainActivity) getActivity()).getNavController().popBackStack(R.id.selectTicketFragment, true);
        }

        // The timeout dialog has only an agree button, so this callback does nothing.
        @Override
        public void btnDecideClicked(String id) {

        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.trp_flight_fragment_order_schedule_payment;
    }

    @Override
    public OrderPaymentSchedulerViewModel getViewModel() {
        // Builds a new view model on every call, backed by the SDK-wide data manager.
        return new OrderPaymentSchedulerViewModel(FlightSDKManager.getInstance().sdkContainer.dataManager);
    }

    private OrderPaymentSchedulerFragmentArgs getArgument() {
        // Yields null when there is no argument bundle; otherwise fromBundle throws if any
        // required key is missing or null.
        return getArguments() == null ? null : OrderPaymentSchedulerFragmentArgs.fromBundle(getArguments());
    }

    @Override
    public void onReceiverMessage(Event event) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before initArguments so that callbacks the view model makes during or after
        // setup reach this fragment.
        mViewModel.setNavigator(this);
        initArguments();
        // Drops observers tied to this owner first, so a repeated onCreate does not stack two
        // observers that would each show the same dialog.
        mViewModel.mBaseExceptionMutableLiveData.removeObservers(this);

        mViewModel.mBaseExceptionMutableLiveData.observe(this, (BaseException exception) -> {
            // A matching error type means the payment connection timed out
            if (exception != null && exception.getErrorType().equalsIgnoreCase(decoder.decode(14745))) {
                AlertMessage alertMessage = new AlertMessage();
                alertMessage.setTitle(getString(R.string.trp_flight_title_notice));
                alertMessage.setContent(getString(R.string.trp_flight_connect_payment_timeout_plz_try_again));
                alertMessage.setBlockBack(true);
                alertMessage.setAgreeContent(R.string.trp_flight_action_close);
                // Returning here stops the generic notice below from appearing on top of the
                // timeout dialog.
                showMessage(alertMessage, "", onTimeOutClicked);
                return;
            }
            // A null exception still gives the user a generic error text instead of an empty
            // message.
            showMessage(R.string.trp_flight_title_notice, exception == null ? getString(R.string.trp_flight_some_thing_wrong) : exception.getMessage());
        });
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while a request is in flight, so the user cannot leave mid-payment.
        if(mViewModel.getIsLoading().get()) return;
        ((FlightMainActivity) mActivity).getNavController().popBackStack();
    }

    @Override
    public void goBack() {
        if (getActivity() == null) return;
        ((FlightMainActivity) getActivity()).getNavController().popBackStack();
    }

    @Override
    public void confirmPayment(String paymentType, double price) {
        // The price is formatted into the confirmation text; the view model is the dialog listener
        // and receives the skip and continue clicks with this dialog's tag.
        showMessage(R.string.trp_flight_confirm_title, String.format(getString(R.string.trp_flight_pay_without_markup_cash), NumberUtils.formatCurrency(price)), R.string.trp_flight_action_skip, R.string.trp_flight_action_continue, Gravity.START, decoder.decode(14746), mViewModel);
    }

    @Override
    public void openTermDetail(String link) {
        if (getActivity() == null) return;
        ((FlightMainActivity) mActivity).navigate(OrderPaymentSchedulerFragmentDirections.openTermDialog(link, ""));
    }

    @Override
    public void showErrorMessage(String error) {
        // Without a context the fragment is detached, so the inflate and getString calls below
        // cannot run.
        if (getContext() == null) return;
        AlertMessage alertMessage = new AlertMessage();
        TrpFlightChildWarningErrorBinding childWarningErrorBinding = TrpFlightChildWarningErrorBinding.inflate(LayoutInflater.from(getContext()));
        childWarningErrorBinding.setContent(error);
        childWarningErrorBinding.setTitle(getString(R.string.trp_flight_title_cannot_execute));
        childWarningErrorBinding.setIcon(getContext().getResources().getDrawable(R.drawable.trp_flight_ic_warning_ilus));
        alertMessage.setBinding(childWarningErrorBinding);
        alertMessage.setBlockBack(true);
        alertMessage.setCancelOutTouch(false);
        alertMessage.setAgreeContent(R.string.trp_flight_alert_btn_back);
        // The back button and dismissal are routed to the view model under this dialog's tag; back
        // presses and outside taps cannot close it.
        showMessage(alertMessage, decoder.decode(14748), mViewModel);
    }

    @Override
    public void openOrderDetail(OrderInfo orderInfo) {
        if (getActivity() == null) return;
        ((FlightMainActivity) getActivity()).navigate(OrderPaymentSchedulerFragmentDirections.actionOrderPaymentSchedulerFragmentToFlightOrderDetailFragment(orderInfo));
    }

    @Override
    public void onToolbarUpdate(BaseToolbar mToolbar) {
        super.onToolbarUpdate(mToolbar);
        if (getArgument() == null) return;
        // A flightWay of 1 selects the outbound title; any other value, such as 2, selects the
        // inbound title.
        mToolbar.setTitle(getArgument().getFlightWay() == 1 ? R.string.trp_flight_title_payment_change_outbound_scheduler : R.string.trp_flight_title_payment_change_inbound_scheduler);
    }

    @Override
    public void onHoldingSuccess(String message) {
        if (getContext() == null) return;
        AlertMessage alertMessage = new AlertMessage();
        TrpFlightChildWarningErrorBinding childWarningErrorBinding = TrpFlightChildWarningErrorBinding.inflate(LayoutInflater.from(getContext()));
        childWarningErrorBinding.setContent(message);
        childWarningErrorBinding.setTitle(getString(R.string.trp_flight_title_send_request_success));
        childWarningErrorBinding.setIcon(getContext().getResources().getDrawable(R.drawable.trp_flight_ic_checked_success));
        alertMessage.setBinding(childWarningErrorBinding);
        alertMessage.setBlockBack(true);
        alertMessage.setCancelOutTouch(false);
        alertMessage.setAgreeContent(R.string.trp_flight_review_order_detail);
        // The success dialog's only button is labelled for reviewing the order detail, and its
        // click goes to the view model under this tag.
        showMessage(alertMessage, decoder.decode(14747), mViewModel);
    }

    @Override
    public void onPayment(String paymentUrl) {
        if (getActivity() == null) return;
        ((FlightMainActivity) getActivity()).navigate(OrderPaymentSchedulerFragmentDirections.openPaymentBankingUrl(paymentUrl));
    }

    /**
     * Init arguments for this class
     * Must get all arguments when open this screen
     */
    private void initArguments() {

        // With no bundle, setupData is never called and the view model gets no order data.
        if (getArguments() == null) return;

        OrderPaymentSchedulerFragmentArgs args = OrderPaymentSchedulerFragmentArgs.fromBundle(getArguments());

        // fromBundle throws on the first missing or null key, so reaching this line means all four
        // values are present.
        mViewModel.setupData(args.getOrderInfo(), args.getFlightWay(), args.getRequestId(), args.getTicket());
    }

    @Override
    public void doPayment(OrderInfo orderInfo, String paymentName, String paymentUrl) {
        if (getContext() == null) return;
        // The payment URL, the host activity and this fragment as the result listener are passed
        // together to PaymentUtils.
        PaymentUtils.handlePaymentUrl(paymentUrl, (BaseActivity) getActivity(), this);
    }

    @Override
    public void onStartActivity(Intent intent, int requestCode) {
        if (getActivity() == null) return;
        ((FlightMainActivity) getActivity()).getNavController().popBackStack(R.id.flightOrderDetailFragment, true);
        getActivity().startActivity(intent);
    }
}
