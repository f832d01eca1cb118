/*
 * Shows the result of a booking split. onCreate reads the navigation arguments into the view model
 * and registers this fragment as its navigator, and the toolbar gets a title and a close icon.
 * Each navigation callback branches on the view model's isFromPayment flag, either moving forward
 * to the ticket list or order detail, or popping back stack entries.
 */
package com.alnenor.flight.ui.main.order.toolbar.divide.completed;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenor.flight.R;
import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.data.event.Event;
import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.databinding.TrpFlightFragmentOrderDivideCompletedBinding;
import com.alnenor.flight.ui.base.BaseActivity;
import com.alnenor.flight.ui.base.BaseFragment;
import com.alnenor.flight.ui.base.BaseToolbar;
import com.alnenor.flight.ui.main.FlightMainActivity;
import com.alnenor.flight.ui.main.order.adapter.PassengerAdapter;

public class OrderDivideCompletedFragment extends BaseFragment<TrpFlightFragmentOrderDivideCompletedBinding, OrderDivideCompletedViewModel> implements OrderDivideCompletedListener, BaseActivity.HeaderControl {
    /**
     * With no arguments bundle the method returns before the navigator is set; otherwise the
     * navigator is attached before setArgument runs.
     */
    private void initArgument() {
        if (getArguments() == null) return;
        OrderDivideCompletedFragmentArgs argument = OrderDivideCompletedFragmentArgs.fromBundle(getArguments());
        mViewModel.setNavigator(this);
        mViewModel.setArgument(argument.getOrderInfo(), argument.getIsFromPayment());
    }

    @Override
    public int getLayoutId() {
        return R.layout.trp_flight_fragment_order_divide_completed;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initArgument();
    }

    @Override
    public void onToolbarUpdate(BaseToolbar toolbar) {
        super.onToolbarUpdate(toolbar);
        toolbar.setTitle(R.string.trp_flight_title_divide_code_success);
        toolbar.getToolbar().setNavigationIcon(R.drawable.trp_flight_ic_actionbar_close);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PassengerAdapter adapter = new PassengerAdapter();
        mViewDataBinding.rcData.setAdapter(adapter);
    }

    @Override
    public OrderDivideCompletedViewModel getViewModel() {
        // Builds a new view model from the SDK container's data manager on every call.
        return new OrderDivideCompletedViewModel(FlightSDKManager.getInstance().sdkContainer.dataManager);
    }

    @Override
    public void onReceiverMessage(Event event) {

    }

    /**
     * Coming from payment, moves forward to the ticket list; otherwise pops the back stack up to
     * and including this screen, returning to the entry below it.
     */
    @Override
    public void openListOrder() {
        if (getActivity() == null) return;
        if (mViewModel.isFromPayment()) {
            ((FlightMainActivity) mActivity).navigate(OrderDivideCompletedFragmentDirections.openListTicket());
        } else {
            ((FlightMainActivity) mActivity).getNavController().popBackStack(R.id.orderDivideCompletedFragment, true);
        }
    }

    @Override
    public void onBackPressed() {
        if (getActivity() == null) return;
        // Coming from payment, pops inclusively to the order detail destination, removing it and
        // everything above it; otherwise removes only this screen and anything above it.
        if (mViewModel.isFromPayment()) {
            ((FlightMainActivity) mActivity).getNavController().popBackStack(R.id.flightOrderDetailFragment, true);
        } else {
            ((FlightMainActivity) mActivity).getNavController().popBackStack(R.id.orderDivideCompletedFragment, true);
        }
    }

    /**
     * This action leaves isFromPayment unset, so its argument bundle carries only the order info.
     */
    @Override
    public void openOrderDetail(OrderInfo orderInfo) {
        if (getActivity() == null) return;
        ((FlightMainActivity) mActivity).navigate(OrderDivideCompletedFragmentDirections.openOrderDetailFragment(orderInfo));
    }

    @Override
    public void openOrderDetailFromPayment(OrderInfo orderInfo) {
        if (getActivity() == null) return;
        OrderDivideCompletedFragmentDirections.ActionOrderDetailFromPayment action = OrderDivideCompletedFragmentDirections.actionOrderDetailFromPayment(orderInfo);
        // Setting the flag gives the order detail screen isFromPayment true.
        action.setIsFromPayment(true);
        ((FlightMainActivity) mActivity).navigate(action);
    }
}
