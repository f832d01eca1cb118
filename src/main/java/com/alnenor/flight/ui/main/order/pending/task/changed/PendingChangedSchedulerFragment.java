/*
 * Shows one pending change request of a flight order and runs the dialogs around cancelling it. On
 * create the fragment registers itself as the view model's navigator and as the observer of its
 * commonError, then hands the order and task from its arguments to the view model. Cancelling goes
 * back and forth between the two classes: the view model calls showConfirmMessage, and the
 * dialog's agree press returns to the view model's btnOkClicked with TAG_CONFIRM_CANCEL. Success
 * of the cancel request calls showMessageSuccess, whose agree press returns with
 * TAG_PAYMENT_SUCCESS and leads to gotoOrderDetail.
 */
package com.alnenor.flight.ui.main.order.pending.task.changed;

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
import com.alnenor.flight.databinding.TrpFlightFragmentOrderPendingTaskChangedBinding;
import com.alnenor.flight.ui.base.BaseFragment;
import com.alnenor.flight.ui.base.BaseToolbar;
import com.alnenor.flight.ui.main.FlightMainActivity;

public class PendingChangedSchedulerFragment extends BaseFragment<TrpFlightFragmentOrderPendingTaskChangedBinding, PendingChangedSchedulerViewModel> implements PendingChangedSchedulerListener, Observer<BaseException> {
    /**
     * The view model's btnOkClicked matches on these tags, so changing either value changes which
     * action an agree press runs.
     */
    public static final String TAG_CONFIRM_CANCEL = "tag.confirm.cancel";
    public static final String TAG_PAYMENT_SUCCESS = "tag.payment_success";

    /**
     * With no arguments the view model keeps no task, and a later confirm press returns early
     * because mPendingTask holds null.
     */
    private void initArgument() {
        if (getArguments() == null) {
            return;
        }
        PendingChangedSchedulerFragmentArgs arguments = PendingChangedSchedulerFragmentArgs.fromBundle(getArguments());
        // Both getters give non-null values here, since fromBundle throws when either key is
        // absent or null.
        mViewModel.setData(arguments.getOrderInfo(), arguments.getPendingTask());
    }

    @Override
    public int getLayoutId() {
        return R.layout.trp_flight_fragment_order_pending_task_changed;
    }

    @Override
    public void gotoOrderDetail(OrderInfo orderInfo) {
        // Navigation goes through the hosting FlightMainActivity, which the cast assumes is the
        // host; the call does nothing once the fragment has no activity.
        if (getActivity() == null) return;
        ((FlightMainActivity) getActivity()).navigate(PendingChangedSchedulerFragmentDirections.openOrderDetailFragment(orderInfo));
    }

    @Override
    public PendingChangedSchedulerViewModel getViewModel() {
        // Each call builds a new view model backed by the SDK-wide data manager.
        return new PendingChangedSchedulerViewModel(FlightSDKManager.getInstance().sdkContainer.dataManager);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator is set before initArgument and before any dialog callback, because the
        // view model calls back through getNavigator.
        mViewModel.setNavigator(this);
        // Observers tied to this fragment are cleared first so that a repeated registration cannot
        // show the error dialog twice for one error.
        mViewModel.commonError.removeObservers(this);
        mViewModel.commonError.observe(this, this);
        initArgument();
    }

    @Override
    public void onToolbarUpdate(BaseToolbar baseToolbar) {
        super.onToolbarUpdate(baseToolbar);
        baseToolbar.setTitle(R.string.trp_flight_order_pending_detail);
        baseToolbar.getToolbar().setNavigationIcon(R.drawable.trp_flight_ic_actionbar_close);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void showConfirmMessage() {
        // Returns without showing anything once detached, since inflating and getString need a
        // context.
        if (getContext() == null) return;
        AlertMessage alertMessage = new AlertMessage();
        TrpFlightChildWarningErrorBinding binding = TrpFlightChildWarningErrorBinding.inflate(LayoutInflater.from(getContext()));
        binding.setContent(getString(R.string.trp_flight_message_cancel_waiting_request));
        binding.setTitle(getString(R.string.trp_flight_cancel_waiting_request));
        binding.setIcon(getContext().getResources().getDrawable(R.drawable.trp_flight_ic_warning_ilus));
        alertMessage.setBinding(binding);
        alertMessage.setAgreeContent(R.string.trp_flight_action_cancel_now);
        alertMessage.setDecideContent(R.string.trp_flight_action_skip);
        // The view model is passed as the dialog listener: its btnOkClicked sees
        // TAG_CONFIRM_CANCEL and sends the cancel request, while the skip press reaches
        // btnDecideClicked, which does nothing.
        showMessage(alertMessage, TAG_CONFIRM_CANCEL, mViewModel);
    }

    @Override
    public void showMessageSuccess(String content) {
        if (getContext() == null) return;
        AlertMessage alertMessage = new AlertMessage();
        TrpFlightChildWarningErrorBinding binding = TrpFlightChildWarningErrorBinding.inflate(LayoutInflater.from(getContext()));
        binding.setContent(getString(R.string.trp_flight_message_request_has_been_cancel));
        binding.setTitle(getString(R.string.trp_string_title_cancel_request_success));
        binding.setIcon(getContext().getResources().getDrawable(R.drawable.trp_flight_ic_checked_success));
        alertMessage.setBinding(binding);
        // Back press and outside touch are turned off so the dialog is left through its agree
        // button, whose tag opens the order detail.
        alertMessage.setBlockBack(true);
        alertMessage.setCancelOutTouch(false);
        alertMessage.setAgreeContent(R.string.trp_flight_order_detail);
        showMessage(alertMessage, TAG_PAYMENT_SUCCESS, mViewModel);
    }

    @Override
    public void onReceiverMessage(Event event) {
    }

    @Override
    public void onChanged(@Nullable BaseException e) {
        if (getContext() == null) return;
        AlertMessage alertMessage = new AlertMessage();
        TrpFlightChildWarningErrorBinding binding = TrpFlightChildWarningErrorBinding.inflate(LayoutInflater.from(getContext()));
        // A null exception falls back to a generic text; otherwise the exception's own message is
        // shown.
        binding.setContent(e == null ? getString(R.string.trp_flight_some_thing_wrong) : e.getMessage());
        binding.setTitle(getString(R.string.trp_flight_title_cannot_execute));
        binding.setIcon(getContext().getResources().getDrawable(R.drawable.trp_flight_ic_warning_ilus));
        alertMessage.setBinding(binding);
        // The empty tag matches no case in btnOkClicked, so an agree press here starts no view
        // model action.
        showMessage(alertMessage, "", mViewModel);
    }
}
