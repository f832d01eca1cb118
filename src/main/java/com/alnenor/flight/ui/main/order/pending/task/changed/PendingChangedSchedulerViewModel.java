/*
 * Holds the order and pending task of the pending change screen and turns dialog button presses
 * into actions. setData must run first. btnOkClicked then either uses the task id to send the
 * cancel request, whose result reaches the navigator through onCancelListener, or uses the stored
 * order to open the order detail.
 */
package com.alnenor.flight.ui.main.order.pending.task.changed;

import androidx.lifecycle.MutableLiveData;

import com.alnenor.flight.data.DataManager;
import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.data.model.api.order.PendingTask;
import com.alnenor.flight.data.model.api.order.PendingTaskRequest;
import com.alnenor.flight.ui.alert.popup.listener.OnMessageDialogListener;
import com.alnenor.flight.ui.base.BaseViewModel;

public class PendingChangedSchedulerViewModel extends BaseViewModel<PendingChangedSchedulerListener> implements OnMessageDialogListener {
    /**
     * Public LiveData holding the task; the cancel branch of btnOkClicked reads its id.
     */
    public MutableLiveData<PendingTask> mPendingTask = new MutableLiveData<>();
    private OrderInfo mOrderInfo;

    public PendingChangedSchedulerViewModel(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void btnOkClicked(String tag) {
        switch (tag) {
            case PendingChangedSchedulerFragment.TAG_CONFIRM_CANCEL:
                // With no task set, no request is built and nothing is sent.
                if (mPendingTask.getValue() == null) return;
                PendingTaskRequest request = new PendingTaskRequest();
                request.setId(mPendingTask.getValue().getId());
                // The callback given for the response is onCancelListener, which asks the
                // navigator for the success dialog.
                doRequestNonDataResponse(dataManager.cancelFlightTask(request), this::onCancelListener);
                break;
            case PendingChangedSchedulerFragment.TAG_PAYMENT_SUCCESS:
                // mOrderInfo is null here if setData never ran.
                getNavigator().gotoOrderDetail(mOrderInfo);
                break;
        }
    }

    public void onCancelRequest() {
        getNavigator().showConfirmMessage();
    }

    public void setData(OrderInfo orderInfo, PendingTask pendingTask) {
        this.mOrderInfo = orderInfo;
        // The task is changed in place: it takes the order's code before it is published, so
        // observers see it with the code filled in.
        pendingTask.setOrderCode(orderInfo.getOrderCode());
        mPendingTask.setValue(pendingTask);
    }

    /**
     * Static entry that lets code holding a view model reach the private success handler.
     */
    public static void onMessage(PendingChangedSchedulerViewModel viewModel, String data) {
        viewModel.onCancelListener(data);
    }

    private void onCancelListener(String data) {
        getNavigator().showMessageSuccess(data);
    }

    @Override
    public void btnDecideClicked(String tag) {
        // nothing to do
    }
}
