/*
 * Hosts the order filter screen. onCreate registers the fragment as the view model's navigator and
 * then reads the required "filter" argument through the generated args class, passing it to the
 * view model so it can build its selection state. dismiss pops the host activity's navigation back
 * stack.
 */
package com.alnenor.flight.ui.main.order.dialog.filter;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alnenor.flight.R;
import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.data.event.Event;
import com.alnenor.flight.data.model.api.FlightGuestInfo;
import com.alnenor.flight.databinding.TrpFlightFragmentOrderFilterBinding;
import com.alnenor.flight.ui.base.BaseFragment;
import com.alnenor.flight.ui.main.FlightMainActivity;

public class OrderFilterFragment extends BaseFragment<TrpFlightFragmentOrderFilterBinding, OrderFilterViewModel> implements OnOrderFilterViewModelListener {

    /**
     * Without a bundle, the view model keeps its default empty filter. A bundle that lacks
     * "filter" makes fromBundle throw.
     */
    private void initArguments(){
        if(getArguments() == null) return;

        OrderFilterFragmentArgs args = OrderFilterFragmentArgs.fromBundle(getArguments());
        mViewModel.setFilter(args.getFilter());
    }

    // region viewModel implementation

    @Override
    public void dismiss() {
        ((FlightMainActivity)mActivity).getNavController().popBackStack();
    }

    @Override
    public void openCustomer(FlightGuestInfo currentCustomer) {
        getActivity();
    }

    // endregion

    // region fragment overrides
    @Override
    public int getLayoutId() {
        return R.layout.trp_flight_fragment_order_filter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initArguments, because setFilter leads to initData, which reads strings
        // through getNavigator().
        mViewModel.setNavigator(this);

        initArguments();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onReceiverMessage(Event responseObj) {
    }

    /**
     * Creates a new view model each time, on the SDK-wide data manager.
     */
    @Override
    public OrderFilterViewModel getViewModel() {
        return new OrderFilterViewModel(FlightSDKManager.getInstance().sdkContainer.dataManager);
    }
}
