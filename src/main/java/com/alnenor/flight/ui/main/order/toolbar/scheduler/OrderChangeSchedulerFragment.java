/*
 * Screen for choosing which leg of an order to reschedule. It builds its view model, attaches
 * itself as the navigator, and seeds the view model with the order taken from the navigation
 * arguments. When the view model asks to change a leg, the fragment passes the way number and
 * order into the generated navigation action.
 */
package com.alnenor.flight.ui.main.order.toolbar.scheduler;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alnenor.flight.R;
import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.data.event.Event;
import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.databinding.TrpFlightFragmentOrderSchedulerBookingBinding;
import com.alnenor.flight.ui.base.BaseFragment;
import com.alnenor.flight.ui.base.BaseToolbar;
import com.alnenor.flight.ui.main.FlightMainActivity;

public class OrderChangeSchedulerFragment extends BaseFragment<TrpFlightFragmentOrderSchedulerBookingBinding, OrderChangeSchedulerViewModel> implements OrderChangeSchedulerListener {

    @Override
    public int getLayoutId() {
        return R.layout.trp_flight_fragment_order_scheduler_booking;
    }

    @Override
    public OrderChangeSchedulerViewModel getViewModel() {
        // Each call builds a new instance from the data manager held by the FlightSDKManager
        // singleton.
        return new OrderChangeSchedulerViewModel(FlightSDKManager.getInstance().sdkContainer.dataManager);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set here because the view model's click handlers call getNavigator().
        mViewModel.setNavigator(this);
        mViewModel.setOrderInfo(getOrderInfo());
    }

    @Override
    public void onToolbarUpdate(BaseToolbar baseToolbar) {
        super.onToolbarUpdate(baseToolbar);
        baseToolbar.setTitle(R.string.trp_flight_title_change_scheduler);
    }


    private OrderInfo getOrderInfo() {
        // Without arguments the view model gets null; otherwise fromBundle throws if the order
        // entry is absent or null.
        if (getArguments() == null)
            return null;
        OrderChangeSchedulerFragmentArgs args = OrderChangeSchedulerFragmentArgs.fromBundle(getArguments());
        return (OrderInfo) args.getOrderInfo();
    }

    @Override
    public void onReceiverMessage(Event event) {

    }

    @Override
    public void openChangeFlightTime(int wayType, OrderInfo orderInfo) {
        // Returns silently when detached; the cast expects the host activity to be
        // FlightMainActivity.
        if (getActivity() == null)
            return;
        ((FlightMainActivity) mActivity).navigate(OrderChangeSchedulerFragmentDirections.openChangeFlightTimeFragment(wayType, orderInfo));
    }
}
