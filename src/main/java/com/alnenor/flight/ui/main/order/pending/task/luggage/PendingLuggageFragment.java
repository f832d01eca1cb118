/*
 * Shows a pending baggage-change task for an order, with separate outbound and inbound lists, and
 * lets the user cancel it. The navigation arguments are read in onCreate and handed to the view
 * model, which splits the changes by direction; onViewCreated attaches the two adapters to the
 * lists. The view model drives the dialogs through the listener methods here: a confirm dialog,
 * then a success dialog whose OK button leads to the order detail screen, while errors posted to
 * commonError open a generic alert. The tags passed to showMessage are the strings the view
 * model's btnOkClicked switches on.
 */
package com.alnenor.flight.ui.main.order.pending.task.luggage;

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
import com.alnenor.flight.data.model.operation.AlertMessage;
import com.alnenor.flight.data.remote.BaseException;
import com.alnenor.flight.databinding.TrpFlightChildWarningErrorBinding;
import com.alnenor.flight.databinding.TrpFlightFragmentOrderPendingTaskLuggageBinding;
import com.alnenor.flight.ui.base.BaseFragment;
import com.alnenor.flight.ui.base.BaseToolbar;
import com.alnenor.flight.ui.main.FlightMainActivity;

public class PendingLuggageFragment extends BaseFragment<TrpFlightFragmentOrderPendingTaskLuggageBinding, PendingLuggageViewModel>
        implements PendingLuggageListener, Observer<BaseException> {

    private PendingBaggageAdapter mPendingOutboundBaggageAdapter;
    private PendingBaggageAdapter mPendingInboundBaggageAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.trp_flight_fragment_order_pending_task_luggage;
    }

    /**
     * Without arguments the view model is never given a task, so its lists stay empty and
     * confirming a cancel sends no request.
     */
    private void initArgument() {
        if (getArguments() == null) {
            return;
        }
        // fromBundle throws IllegalArgumentException if the task or the order is absent or null.
        PendingLuggageFragmentArgs args = PendingLuggageFragmentArgs.fromBundle(getArguments());
        mViewModel.setData(args.getPendingTask(), args.getOrderInfo());
    }


    @Override
    public void gotoOrderDetail(OrderInfo orderInfo) {
        if (getActivity() == null) {
            return;
        }
        // The action carries only the order; isFromPayment is left unset.
        PendingLuggageFragmentDirections.OpenOrderDetailFragment action = PendingLuggageFragmentDirections.openOrderDetailFragment(orderInfo);
        ((FlightMainActivity) getActivity()).navigate(action);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Adapters are created once per fragment instance, before any view exists; true marks
        // outbound and false inbound, matching rcOutbound and rcInbound in onViewCreated.
        mPendingOutboundBaggageAdapter = new PendingBaggageAdapter(true);
        mPendingInboundBaggageAdapter = new PendingBaggageAdapter(false);
        mViewModel.setNavigator(this);
        // Removing this fragment's earlier observers first keeps a single error observer, so one
        // error opens one dialog.
        mViewModel.commonError.removeObservers(this);
        mViewModel.commonError.observe(this, this);
        initArgument();
    }

    @Override
    public void onToolbarUpdate(BaseToolbar toolbar) {
        super.onToolbarUpdate(toolbar);
        toolbar.setTitle(R.string.trp_flight_order_pending_detail);
        toolbar.getToolbar().setNavigationIcon(R.drawable.trp_flight_ic_actionbar_close);
    }

    @Override
    public void onReceiverMessage(Event e) {

    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewDataBinding.rcOutbound.setAdapter(mPendingOutboundBaggageAdapter);
        mViewDataBinding.rcInbound.setAdapter(mPendingInboundBaggageAdapter);
    }

    @Override
    public void showConfirmMessage() {
        if (getContext() == null) {
            return;
        }
        AlertMessage alertMessage = new AlertMessage();
        TrpFlightChildWarningErrorBinding warningErrorBinding = TrpFlightChildWarningErrorBinding.inflate(LayoutInflater.from(getContext()));
        warningErrorBinding.setContent(getString(R.string.trp_flight_message_cancel_waiting_request));
        warningErrorBinding.setTitle(getString(R.string.trp_flight_cancel_waiting_request));
        warningErrorBinding.setIcon(getContext().getResources().getDrawable(R.drawable.trp_flight_ic_warning_ilus));
        alertMessage.setBinding(warningErrorBinding);
        alertMessage.setAgreeContent(R.string.trp_flight_action_cancel_now);
        alertMessage.setDecideContent(R.string.trp_flight_action_skip);
        // This tag routes the OK press to the cancel request in the view model.
        showMessage(alertMessage, "tag.confirm.cancel", mViewModel);
    }

    @Override
    public void showMessageSuccess() {
        if (getContext() == null) {
            return;
        }
        AlertMessage alertMessage = new AlertMessage();
        TrpFlightChildWarningErrorBinding warningErrorBinding = TrpFlightChildWarningErrorBinding.inflate(LayoutInflater.from(getContext()));
        warningErrorBinding.setContent(getString(R.string.trp_flight_message_request_has_been_cancel));
        warningErrorBinding.setTitle(getString(R.string.trp_string_title_cancel_request_success));
        warningErrorBinding.setIcon(getContext().getResources().getDrawable(R.drawable.trp_flight_ic_checked_success));
        alertMessage.setBinding(warningErrorBinding);
        // Back presses and outside touches are blocked, so the dialog is left through the order
        // detail button, whose tag triggers navigation.
        alertMessage.setBlockBack(true);
        alertMessage.setCancelOutTouch(false);
        alertMessage.setAgreeContent(R.string.trp_flight_order_detail);
        showMessage(alertMessage, "tag.payment_success", mViewModel);
    }

    @Override
    public PendingLuggageViewModel getViewModel() {
        // Each call builds a new view model around the SDK's shared data manager.
        return new PendingLuggageViewModel(FlightSDKManager.getInstance().sdkContainer.dataManager);
    }

    @Override
    public void onChanged(@Nullable BaseException baseException) {
        if (getContext() == null) {
            return;
        }
        AlertMessage alertMessage = new AlertMessage();
        TrpFlightChildWarningErrorBinding warningErrorBinding = TrpFlightChildWarningErrorBinding.inflate(LayoutInflater.from(getContext()));
        // A null exception falls back to a generic message string.
        warningErrorBinding.setContent(baseException == null ? getString(R.string.trp_flight_some_thing_wrong) : baseException.getMessage());
        warningErrorBinding.setTitle(getString(R.string.trp_flight_title_cannot_execute));
        warningErrorBinding.setIcon(getContext().getResources().getDrawable(R.drawable.trp_flight_ic_warning_ilus));
        alertMessage.setBinding(warningErrorBinding);
        // The empty tag matches no case in btnOkClicked, so pressing OK triggers no further action
        // in the view model.
        showMessage(alertMessage, "", mViewModel);
    }

}
