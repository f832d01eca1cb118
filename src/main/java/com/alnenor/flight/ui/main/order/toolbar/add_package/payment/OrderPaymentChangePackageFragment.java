/*
 * Shows the screen where the user pays for a baggage change on an existing order. It reads the
 * order, the request and the price from navigation arguments into the view model. It binds two
 * passenger luggage lists and registers itself as the view model's navigator. The view model then
 * calls back here to confirm a payment, hand off a payment URL, open terms or report a successful
 * hold. Each callback becomes a dialog or a navigation step on FlightMainActivity. Errors arrive
 * through two LiveData streams: commonError, observed directly by onChanged, and
 * mBaseExceptionMutableLiveData, observed through an ObserverRouter.
 */
package com.alnenor.flight.ui.main.order.toolbar.add_package.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.quarefen.myviettel.completeInfoKHDN.activity.ObserverRouter;
import com.alnenor.flight.R;
import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.data.event.Event;
import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.data.model.operation.AlertMessage;
import com.alnenor.flight.data.remote.BaseException;
import com.alnenor.flight.databinding.TrpFlightChildWarningErrorBinding;
import com.alnenor.flight.databinding.TrpFlightFragmentOrderPaymentAddBaggageBinding;
import com.alnenor.flight.ui.alert.popup.listener.OnMessageDialogListener;
import com.alnenor.flight.ui.base.BaseActivity;
import com.alnenor.flight.ui.base.BaseFragment;
import com.alnenor.flight.ui.base.BaseToolbar;
import com.alnenor.flight.ui.main.FlightMainActivity;
import com.alnenor.flight.ui.main.order.toolbar.add_package.adapter.PassengerAddLuggageAdapter;
import com.alnenor.flight.utils.NumberUtils;
import com.alnenor.flight.utils.PaymentUtils;

import strings.decoder;

public class OrderPaymentChangePackageFragment
        extends BaseFragment<TrpFlightFragmentOrderPaymentAddBaggageBinding, OrderPaymentChangePackageViewModel>
        implements OrderPaymentChangePackageListener,
        BaseActivity.HeaderControl,
        Observer<BaseException>,
        PaymentUtils.OnPaymentUrlListener {
    /**
     * Both adapters are created in initArgument after the arguments are read. If the fragment has
     * no arguments they are still null when onViewCreated attaches them.
     */
    private PassengerAddLuggageAdapter mDepartAdapter;
    private PassengerAddLuggageAdapter mReturnAdapter;

    /**
     * The navigator is set before the argument check, so view model callbacks reach this fragment
     * even without arguments. fromBundle throws if any of its three arguments is missing or null.
     */
    private void initArgument() {
        mViewModel.setNavigator(this);
        if (getArguments() == null) {
            return;
        }
        OrderPaymentChangePackageFragmentArgs args =
                OrderPaymentChangePackageFragmentArgs.fromBundle(getArguments());
        mViewModel.setData(
                args.getOrderInfo(),
                args.getRequest(),
                args.getPrice());
        // The adapters differ only in the boolean they receive. The one built with true is
        // attached to the departure list in onViewCreated.
        mDepartAdapter = new PassengerAddLuggageAdapter(true);
        mReturnAdapter = new PassengerAddLuggageAdapter(false);
    }

    /**
     * Static entry that lets code holding only a fragment reference reach the private error
     * dialog.
     */
    public static void handleBaseException(OrderPaymentChangePackageFragment f, BaseException e) {
        f.showBaseException(e);
    }

    /**
     * Two outcomes. An exception whose error type matches the decoded constant gets a timeout
     * dialog that blocks back; its close button is handled by onTimeOutClicked. A null exception,
     * or any other type, gets a plain notice with the exception message or a generic text.
     */
    private void showBaseException(BaseException baseException) {
        // The null test must come first because getErrorType is called on the exception itself.
        if (baseException != null &&
                baseException.getErrorType().equalsIgnoreCase(decoder.decode(7678))) {
            AlertMessage alertMessage = new AlertMessage();
            alertMessage.setTitle(getString(R.string.trp_flight_title_notice));
            alertMessage.setContent(getString(R.string.trp_flight_connect_payment_timeout_plz_try_again));
            alertMessage.setBlockBack(true);
            alertMessage.setAgreeContent(R.string.trp_flight_action_close);
            showMessage(alertMessage, "", onTimeOutClicked);
        } else {
            int title = R.string.trp_flight_title_notice;
            showMessage(title, baseException == null
                    ? getString(R.string.trp_flight_some_thing_wrong)
                    : baseException.getMessage());
        }
    }

    @Override
    public void confirmPayment(String url, double fare) {
        int title = R.string.trp_flight_confirm_title;
        // The fare is formatted by NumberUtils.formatCurrency and then inserted into the string
        // resource's format pattern.
        String message = String.format(getString(R.string.trp_flight_pay_without_markup_cash), NumberUtils.formatCurrency(fare));
        int positive = R.string.trp_flight_action_skip;
        int negative = R.string.trp_flight_action_continue;
        // The view model is passed as the dialog listener, so it handles both buttons; the decoded
        // string goes along as the dialog's data tag.
        showMessage(title, message, positive, negative, Gravity.START, decoder.decode(7679), mViewModel);
    }

    @Override
    public void doPayment(String url, OrderInfo info) {
        if (getContext() == null) {
            return;
        }
        PaymentUtils.handlePaymentUrl(url, (BaseActivity) getActivity(), this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.trp_flight_fragment_order_payment_add_baggage;
    }

    @Override
    public void gotoOrderDetail(OrderInfo info) {
        if (getActivity() == null) {
            return;
        }
        ((FlightMainActivity) mActivity).navigate(
                OrderPaymentChangePackageFragmentDirections.openOrderDetailFragment(info)
        );
    }

    /**
     * Back is swallowed while the view model's loading flag is true. Otherwise one back stack
     * entry is popped.
     */
    @Override
    public void onBackPressed() {
        if (mViewModel.getIsLoading().get()) {
            return;
        }
        ((FlightMainActivity) mActivity)
                .getNavController()
                .popBackStack();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initArgument();
        // Removing this owner's observers before observing again keeps a repeated onCreate from
        // registering this fragment twice on the same LiveData.
        mViewModel.commonError.removeObservers(this);
        mViewModel.commonError.observe(this, this);
        mViewModel.mBaseExceptionMutableLiveData.removeObservers(this);
        mViewModel.mBaseExceptionMutableLiveData.observe(this,
                new ObserverRouter(this, 19));
    }

    @Override
    public void onHoldingSuccess() {
        if (getContext() == null) {
            return;
        }
        AlertMessage alertMessage = new AlertMessage();
        TrpFlightChildWarningErrorBinding binding =
                TrpFlightChildWarningErrorBinding.inflate(LayoutInflater.from(getContext()));
        binding.setContent(getString(R.string.trp_flight_message_change_luggage_success));
        binding.setTitle(getString(R.string.trp_flight_title_send_request_success));
        binding.setIcon(getContext().getResources().getDrawable(R.drawable.trp_flight_ic_checked_success));

        alertMessage.setBinding(binding);
        alertMessage.setBlockBack(true);
        alertMessage.setCancelOutTouch(false);
        alertMessage.setAgreeContent(R.string.trp_flight_review_order_detail);
        showMessage(alertMessage, decoder.decode(7680), mViewModel);
    }

    @Override
    public void onPayment(String url) {
        if (getActivity() == null) {
            return;
        }
        ((FlightMainActivity) getActivity()).navigate(OrderPaymentChangePackageFragmentDirections
                .openPaymentBankingUrl(url));
    }

    @Override
    public void onReceiverMessage(Event event) {

    }

    /**
     * Pops flightOrderDetailFragment and everything above it, inclusive, before starting the
     * intent. The order detail screen is therefore gone from the back stack when the new activity
     * opens. The intent is started with startActivity, not startActivityForResult.
     */
    @Override
    public void onStartActivity(Intent intent, int requestCode) {
        if (getActivity() == null) {
            return;
        }
        ((FlightMainActivity) getActivity()).getNavController().popBackStack(R.id.flightOrderDetailFragment, true);
        getActivity().startActivity(intent);
    }

    @Override
    public void onToolbarUpdate(BaseToolbar toolbar) {
        super.onToolbarUpdate(toolbar);
        toolbar.setTitle(R.string.trp_flight_title_add_baggage);
    }

    /**
     * The adapters must already exist here; they come from initArgument, which runs in onCreate
     * before the view is created.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewDataBinding.iDepartPassengerLuggage.rcData.setAdapter(mDepartAdapter);
        mViewDataBinding.iReturnPassengerLuggage.rcData.setAdapter(mReturnAdapter);
    }

    @Override
    public void openBankingFragment(String url) {

    }

    /**
     * Opens the terms dialog with the given URL and an empty second argument.
     */
    @Override
    public void openTermDetail(String url) {
        if (getActivity() == null) {
            return;
        }
        ((FlightMainActivity) mActivity).navigate(OrderPaymentChangePackageFragmentDirections.openTermDialog(url, ""));
    }

    @Override
    public OrderPaymentChangePackageViewModel getViewModel() {
        return new OrderPaymentChangePackageViewModel(FlightSDKManager.getInstance().sdkContainer.dataManager);
    }

    @Override
    public void onChanged(@Nullable BaseException e) {
        if (getContext() == null) {
            return;
        }
        AlertMessage alertMessage = new AlertMessage();
        TrpFlightChildWarningErrorBinding binding =
                TrpFlightChildWarningErrorBinding.inflate(LayoutInflater.from(getContext()));
        binding.setContent(e == null ? getString(R.string.trp_flight_some_thing_wrong) : e.getMessage());
        binding.setTitle(getString(R.string.trp_flight_title_notice));
        binding.setIcon(getContext().getResources().getDrawable(R.drawable.trp_flight_ic_warning_ilus));

        alertMessage.setBinding(binding);
        alertMessage.setAgreeContent(R.string.trp_flight_action_ok);
        showMessage(alertMessage, "", null);
    }

    /**
     * Listener for the timeout dialog shown by showBaseException. Its OK action pops the back
     * stack through selectTicketFragment, inclusive.
     */
    private OnMessageDialogListener onTimeOutClicked = new OnMessageDialogListener() {
        @Override
        public void btnDecideClicked(String data) {

        }

        @Override
        public void btnOkClicked(String data) {
            if (getActivity() == null) {
                return;
            }
            ((FlightMainActivity) getActivity()).getNavController().popBackStack(R.id.selectTicketFragment, true);
        }
    };

    @Override
    public void paymentSuccess() {
    }
}
