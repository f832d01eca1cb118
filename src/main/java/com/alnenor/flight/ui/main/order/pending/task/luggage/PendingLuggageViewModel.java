/*
 * Holds a pending task, the order it belongs to, and the task's baggage changes split into
 * outbound and inbound lists for the screen to observe. setData must run before a cancel so the
 * task id is known. Cancelling runs through dialog tags: onCancelRequest asks the navigator for
 * confirmation, and the confirm tag sends the cancel request. The request's callback shows the
 * success dialog, whose tag navigates to the order detail with the stored order.
 */
package com.alnenor.flight.ui.main.order.pending.task.luggage;

import androidx.lifecycle.MutableLiveData;

import com.alnenor.flight.data.DataManager;
import com.alnenor.flight.data.model.api.order.BaggageChangeInfo;
import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.data.model.api.order.PendingTask;
import com.alnenor.flight.data.model.api.order.PendingTaskRequest;
import com.alnenor.flight.ui.alert.popup.listener.OnMessageDialogListener;
import com.alnenor.flight.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class PendingLuggageViewModel extends BaseViewModel<PendingLuggageListener> implements OnMessageDialogListener {
    public MutableLiveData<PendingTask> mPendingTask = new MutableLiveData<>();
    public MutableLiveData<List<BaggageChangeInfo>> mBaggageChangeOutbound = new MutableLiveData<>();
    public MutableLiveData<List<BaggageChangeInfo>> mBaggageChangeInbound = new MutableLiveData<>();
    private OrderInfo mOrderInfo;

    public PendingLuggageViewModel(DataManager dataManager) {
        super(dataManager);

    }

    public void onCancelRequest() {
        getNavigator().showConfirmMessage();
    }

    @Override
    public void btnOkClicked(String requestTAG) {
        switch (requestTAG) {
            case "tag.confirm.cancel":
                // Without a task there is no id to send, so the confirm press is ignored.
                if (mPendingTask.getValue() == null) {
                    return;
                }
                PendingTaskRequest request = new PendingTaskRequest();
                request.setId(mPendingTask.getValue().getId());
                // The response carries no data; the callback only opens the success dialog.
                doRequestNonDataResponse(dataManager.cancelFlightTask(request), message -> onCancelListener(message));
                break;
            case "tag.payment_success":

                // mOrderInfo is the order given to setData; before that call it is null.
                getNavigator().gotoOrderDetail(mOrderInfo);
                break;

        }
    }

    @Override
    public void btnDecideClicked(String requestTAG) {

    }

    /**
     * Forwards to the private cancel callback; the tag string is passed along but not read.
     */
    public static void onMessage(PendingLuggageViewModel viewModel, String requestTAG) {
        viewModel.onCancelListener(requestTAG);
    }

    private void onCancelListener(String requestTAG) {
        getNavigator().showMessageSuccess();
    }

    public void setData(PendingTask pendingTask, OrderInfo orderInfo) {
        // Copies the order code onto the task object itself before publishing it, so observers of
        // mPendingTask see the code.
        pendingTask.setOrderCode(orderInfo.getOrderCode());
        mPendingTask.setValue(pendingTask);
        mOrderInfo = orderInfo;
        filterData(pendingTask);
    }

    private void filterData(PendingTask pendingTask) {
        ArrayList<BaggageChangeInfo> tmpOutbound = new ArrayList<>();
        ArrayList<BaggageChangeInfo> tmpInbound = new ArrayList<>();
        // Each change is tested against both directions: one with both targets lands in both
        // lists, one with neither lands in none. For example, three changes with both targets,
        // outbound only, and neither give two outbound entries and one inbound.
        for (BaggageChangeInfo baggageChangeInfo : pendingTask.getBaggageChangeInfo()) {
            if (baggageChangeInfo.getToOutboundBaggage() != null) {
                tmpOutbound.add(baggageChangeInfo);
            }
            if (baggageChangeInfo.getToInboundBaggage() != null) {
                tmpInbound.add(baggageChangeInfo);
            }
        }
        // New lists are published even when empty, replacing any previous values.
        mBaggageChangeOutbound.setValue(tmpOutbound);
        mBaggageChangeInbound.setValue(tmpInbound);

    }
}
