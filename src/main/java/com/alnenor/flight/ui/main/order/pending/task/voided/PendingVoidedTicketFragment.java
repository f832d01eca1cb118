/*
 * Shows one pending task together with its order. On creation it reads the order info and pending
 * task from its navigation arguments and passes them to a new view model, which holds them as
 * LiveData for the data-bound layout. The fragment registers itself as the view model's navigator
 * before loading that data. It also sets a close icon and a detail title on the toolbar, and it
 * ignores received events.
 */
package com.alnenor.flight.ui.main.order.pending.task.voided;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenor.flight.R;
import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.data.DataManager;
import com.alnenor.flight.data.event.Event;
import com.alnenor.flight.databinding.TrpFlightFragmentOrderPendingTaskVoidedBinding;
import com.alnenor.flight.ui.base.BaseFragment;
import com.alnenor.flight.ui.base.BaseToolbar;

public class PendingVoidedTicketFragment extends BaseFragment<TrpFlightFragmentOrderPendingTaskVoidedBinding, PendingVoidedTicketViewModel> implements PendingVoidedTicketListener {

    /**
     * Without an arguments bundle the view model keeps empty LiveData; with one, fromBundle throws
     * if either required argument is missing or null.
     */
    private void initArgument(){
        if (getArguments() == null) {
            return;
        }
        PendingVoidedTicketFragmentArgs args = PendingVoidedTicketFragmentArgs.fromBundle(getArguments());
        mViewModel.setData(args.getOrderInfo(), args.getPendingTask());
    }

    @Override
    public int getLayoutId() {
        return R.layout.trp_flight_fragment_order_pending_task_voided;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before initArgument so the navigator is already in place when setData runs.
        mViewModel.setNavigator(this);
        initArgument();
    }

    @Override
    public void onToolbarUpdate(BaseToolbar toolbar) {
        super.onToolbarUpdate(toolbar);
        toolbar.setTitle(R.string.trp_flight_order_pending_detail);
        toolbar.getToolbar().setNavigationIcon(R.drawable.trp_flight_ic_actionbar_close);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onReceiverMessage(Event event) {

    }

    @Override
    public PendingVoidedTicketViewModel getViewModel() {
        // Each call builds a new view model around the DataManager held in the SDK singleton's
        // container.
        DataManager dataManager = FlightSDKManager.getInstance().sdkContainer.dataManager;
        return new PendingVoidedTicketViewModel(dataManager);
    }
}
