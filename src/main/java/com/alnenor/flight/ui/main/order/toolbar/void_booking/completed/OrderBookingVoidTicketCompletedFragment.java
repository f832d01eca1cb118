/*
 * Shows a completion screen with no toolbar, taking an order and a message from its navigation
 * arguments and handing them to its view model. The view model calls back through the navigator
 * interface this fragment implements. It either opens the order detail destination with the
 * current order or pops this screen off the back stack. Arguments are read during onCreate.
 */
package com.alnenor.flight.ui.main.order.toolbar.void_booking.completed;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alnenor.flight.R;
import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.data.event.Event;
import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.databinding.TrpFlightFragmentOrderVoidedCompletedBinding;
import com.alnenor.flight.ui.base.BaseFragment;
import com.alnenor.flight.ui.base.BaseToolbar;
import com.alnenor.flight.ui.main.FlightMainActivity;

public class OrderBookingVoidTicketCompletedFragment
        extends BaseFragment<TrpFlightFragmentOrderVoidedCompletedBinding, OrderBookingVoidTicketCompletedViewModel>
        implements OrderBookingVoidTicketCompletedListener {

    @Override
    public int getLayoutId() {
        return R.layout.trp_flight_fragment_order_voided_completed;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iniArgument();
    }


    @Override
    public void onToolbarUpdate(BaseToolbar toolbar) {
        super.onToolbarUpdate(toolbar);
        toolbar.hide();
    }

    @Override
    public OrderBookingVoidTicketCompletedViewModel getViewModel() {
        return new OrderBookingVoidTicketCompletedViewModel(FlightSDKManager.getInstance()
                .sdkContainer.dataManager);
    }

    @Override
    public void onReceiverMessage(Event event) {

    }


    private void iniArgument() {
        // The navigator is set even when there are no arguments, so both goto callbacks still
        // reach this fragment; in that case the view model's order stays null.
        mViewModel.setNavigator(this);
        if (null == getArguments()) {
            return;
        }
        // fromBundle throws IllegalArgumentException when either orderInfo or message is missing
        // or null, so partial data never reaches the view model.
        OrderBookingVoidTicketCompletedFragmentArgs args = OrderBookingVoidTicketCompletedFragmentArgs.fromBundle(getArguments());
        mViewModel.setData(args.getOrderInfo(), args.getMessage());
    }

    @Override
    public void gotoOrderDetail(OrderInfo data) {
        // A detached fragment does nothing here; otherwise the host must be FlightMainActivity,
        // since the cast throws ClassCastException under any other activity.
        if (getActivity() == null) {
            return;
        }
        ((FlightMainActivity) getActivity()).navigate(
                OrderBookingVoidTicketCompletedFragmentDirections
                        .actionOrderBookingVoidTicketCompletedFragmentToFlightOrderDetailFragment(data)
        );
    }

    @Override
    public void gotoOrderList() {
        if (getActivity() == null) {
            return;
        }
        // leave this screen through the navigation controller
        ((FlightMainActivity) getActivity()).getNavController().popBackStack();
    }
}
