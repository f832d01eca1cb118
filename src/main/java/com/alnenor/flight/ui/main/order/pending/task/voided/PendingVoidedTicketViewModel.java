/*
 * Holds an order and its pending task as LiveData for the view, stamping the order's code and id
 * onto the task before publishing it.
 */
package com.alnenor.flight.ui.main.order.pending.task.voided;

import androidx.lifecycle.MutableLiveData;

import com.alnenor.flight.data.DataManager;
import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.data.model.api.order.PendingTask;
import com.alnenor.flight.ui.base.BaseViewModel;

public class PendingVoidedTicketViewModel extends BaseViewModel<PendingVoidedTicketListener> {

    public MutableLiveData<PendingTask> mPendingTask = new MutableLiveData<>();
    public MutableLiveData<OrderInfo> mOrderInfo = new MutableLiveData<>();

    public PendingVoidedTicketViewModel(DataManager dataManager) {
        super(dataManager);
    }

    public void setData(OrderInfo orderInfo, PendingTask pendingTask) {
        mOrderInfo.setValue(orderInfo);
        // Mutates the caller's PendingTask so that observers of mPendingTask see the order code
        // and id; a null argument throws NullPointerException here, after mOrderInfo has already
        // been set.
        pendingTask.setOrderCode(orderInfo.getOrderCode());
        pendingTask.setOrderId(orderInfo.getOrderId());
        mPendingTask.setValue(pendingTask);
    }
}
