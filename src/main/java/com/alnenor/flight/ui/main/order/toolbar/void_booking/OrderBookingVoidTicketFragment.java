/*
 * Screen that lets the user void the tickets of an order. On creation it passes the void ability
 * and the order from its navigation arguments to the view model, then observes the view model's
 * commonError and shows each error as a warning dialog. The view model calls back through the
 * listener methods to ask for confirmation, open a web page or move to the completion screen. Back
 * navigation is ignored while a request is loading.
 */
package com.alnenor.flight.ui.main.order.toolbar.void_booking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alnenor.flight.R;
import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.data.event.Event;
import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.data.model.api.order.toolbar.void_ticket.BookingVoidAbilityTicketInfo;
import com.alnenor.flight.data.model.operation.AlertMessage;
import com.alnenor.flight.data.remote.BaseException;
import com.alnenor.flight.databinding.TrpFlightChildWarningErrorBinding;
import com.alnenor.flight.databinding.TrpFlightFragmentOrderBookingVoidTicketBinding;
import com.alnenor.flight.ui.base.BaseActivity;
import com.alnenor.flight.ui.base.BaseFragment;
import com.alnenor.flight.ui.base.BaseToolbar;
import com.alnenor.flight.ui.main.FlightMainActivity;

public class OrderBookingVoidTicketFragment
        extends BaseFragment<TrpFlightFragmentOrderBookingVoidTicketBinding, OrderBookingVoidTicketViewModel>
        implements OrderBookingVoidTicketListener, BaseActivity.HeaderControl, Observer<BaseException> {

    //region Private Methods
    private void initArgument() {
        // Without arguments the view model gets no data.
        if (getArguments() == null) return;
        OrderBookingVoidTicketFragmentArgs args =
                OrderBookingVoidTicketFragmentArgs.fromBundle(getArguments());
        mViewModel.setData(args.getBookingVoidAbility(), args.getOrderInfo());
    }
    //region Override Methods - Lifecycle

    @Override
    public OrderBookingVoidTicketViewModel getViewModel() {
        // Each call builds a new view model on the SDK's shared DataManager.
        return new OrderBookingVoidTicketViewModel(
                FlightSDKManager.getInstance().sdkContainer.dataManager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.trp_flight_fragment_order_voided_ticket;
    }

    @Override
    public void onReceiverMessage(Event event) {

    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model can call back into this fragment only after this line.
        mViewModel.setNavigator(this);
    }

    @Override
    public void onToolbarUpdate(BaseToolbar baseToolbar) {
        super.onToolbarUpdate(baseToolbar);
        baseToolbar.setTitle(R.string.trp_flight_title_void_ticket);
    }

    @Override
    public void onChanged(@Nullable BaseException throwable) {
        // Does nothing when the fragment is detached or the error is null.
        if (getContext() == null || throwable == null) return;
        AlertMessage message = new AlertMessage();
        TrpFlightChildWarningErrorBinding binding =
                TrpFlightChildWarningErrorBinding.inflate(LayoutInflater.from(getContext()));
        binding.setTitle(getString(R.string.trp_flight_title_cannot_execute));
        binding.setContent(throwable.getMessage());
        binding.setIcon(getResources().getDrawable(R.drawable.trp_flight_ic_warning_ilus));
        message.setBinding(binding);
        // The error dialog uses an empty tag, with the view model handling its buttons.
        showMessage(message, "", mViewModel);
    }

    @Override
    public void onBackPressed() {
        // Back presses are dropped while loading rather than queued.
        if (mViewModel.getIsLoading().get()) return;
        ((FlightMainActivity) mActivity).getNavController().popBackStack();
    }

    @Override
    public void close() {
        // do nothing
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments reach the view model before the error observer is attached.
        initArgument();
        // Observers this fragment registered earlier are removed first, so only one observer stays
        // on commonError.
        mViewModel.commonError.removeObservers(this);
        mViewModel.commonError.observe(this, this);
    }
    //endregion

    @Override
    public void prepareConfirmBookingWithId(String content, BookingVoidAbilityTicketInfo ticket) {

        // The dialog always shows the fixed confirmation string rather than the content it
        // receives.
        String message =
                getString(R.string.trp_flight_message_confirm_voided_ticket);

        TrpFlightChildWarningErrorBinding binding =
                TrpFlightChildWarningErrorBinding.inflate(LayoutInflater.from(getContext()));
        binding.setIcon(getResources().getDrawable(R.drawable.trp_flight_ic_warning_ilus));
        binding.setTitle(getString(R.string.trp_flight_title_void_ticket));
        binding.setContent(message);
        AlertMessage alert = new AlertMessage();
        alert.setBinding(binding);
        alert.setDecideContent(R.string.trp_flight_action_skip);
        alert.setAgreeContent(R.string.trp_flight_action_confirm);
        // Shown under the tag "tag.confirm.void" with skip and confirm buttons, and the view model
        // handles the answer.
        showMessage(alert, "tag.confirm.void", mViewModel);
    }


    //endregion

    //region Override methods - Data Binding

    @Override
    public void gotoVoidedCompleted(OrderInfo orderInfo, String finalContent) {

        // Skips navigation when the fragment is not attached to an activity.
        if (getActivity() == null) return;
        ((FlightMainActivity) mActivity)
                .navigate(OrderBookingVoidTicketFragmentDirections.actionOrderBookingVoidTicketFragmentToOrderBookingVoidTicketCompletedFragment(
                        orderInfo,
                        finalContent));
    }

    @Override
    public void openLink(String content) {
        // The content goes to the web view as its first argument, with an empty second argument.
        if (getActivity() == null) return;
        ((FlightMainActivity) mActivity)
                .navigate(OrderBookingVoidTicketFragmentDirections.openWebViewFragment(content, ""));
    }

    //endregion
}
