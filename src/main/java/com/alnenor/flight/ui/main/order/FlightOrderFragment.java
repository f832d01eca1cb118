/*
 * Shows the flight order list and acts as the navigator for its OrderViewModel. Once the view
 * exists it registers itself with the view model and starts the first load. The view model then
 * calls back into it to go back, open the filter screen or open one order's detail. Every
 * navigation step casts the host to FlightMainActivity, so the fragment must be attached to that
 * activity.
 */
package com.alnenor.flight.ui.main.order;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.alnenor.flight.R;
import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.data.event.Event;
import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.databinding.TrpFlightFragmentOrderBinding;
import com.alnenor.flight.ui.base.BaseFragment;
import com.alnenor.flight.ui.base.BaseToolbar;
import com.alnenor.flight.ui.main.FlightMainActivity;
import com.alnenor.flight.ui.main.order.listener.OrderViewModelListener;

public class FlightOrderFragment extends BaseFragment<TrpFlightFragmentOrderBinding, OrderViewModel> implements OrderViewModelListener {

    @Override
    public void onReceiverMessage(Event event) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.trp_flight_fragment_order;
    }

    /**
     * Pops the host activity's navigation back stack.
     */
    @Override
    public void onBackPressed() {
        // A detached fragment has no activity, and the cast below would then fail on null.
        if (getActivity() == null) {
            return;
        }
        ((FlightMainActivity) getActivity()).getNavController().popBackStack();
    }

    @Override
    public void onOpenDialog(int id) {
        if (getActivity() == null) {
            return;
        }
        ((FlightMainActivity) mActivity).navigate(FlightOrderFragmentDirections
                .actionFlightOrderFragmentToOrderFilterFragment(mViewModel.getFilter()));
    }

    @Override
    public void onOrderSelected(OrderInfo orderInfo) {
        if (getActivity() == null) {
            return;
        }
        ((FlightMainActivity) mActivity).navigate(FlightOrderFragmentDirections
                .actionFlightOrderFragmentToFlightOrderDetailFragment(orderInfo));
    }

    @Override
    public void onToolbarUpdate(BaseToolbar toolbar) {
        super.onToolbarUpdate(toolbar);
        toolbar.setTitle(R.string.trp_flight_title_order_list);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The navigator must be set before loading, because the view model's actions reach the
        // fragment through it.
        mViewModel.setNavigator(this);
        mViewModel.loadOrderTransactions();
    }

    @Override
    public OrderViewModel getViewModel() {
        // Builds a new view model on the data manager held by the SDK singleton.
        return new OrderViewModel(FlightSDKManager.getInstance().sdkContainer.dataManager);
    }
}
