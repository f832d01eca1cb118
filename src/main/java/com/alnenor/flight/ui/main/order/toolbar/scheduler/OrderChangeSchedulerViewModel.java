/*
 * Keeps the order for the change-scheduler screen in LiveData and turns the two leg buttons into
 * navigator calls with a way number: 1 for outbound and 2 for inbound. getOrderInfo reads the
 * current LiveData value, so it is null until setOrderInfo runs.
 */
package com.alnenor.flight.ui.main.order.toolbar.scheduler;

import androidx.lifecycle.MutableLiveData;

import com.alnenor.flight.data.DataManager;
import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.ui.base.BaseViewModel;

public class OrderChangeSchedulerViewModel extends BaseViewModel<OrderChangeSchedulerListener> {
    public MutableLiveData<OrderInfo> mOrderInfo = new MutableLiveData<>();

    public OrderChangeSchedulerViewModel(DataManager dataManager) {
        super(dataManager);
    }

    public void setOrderInfo(OrderInfo order) {
        mOrderInfo.setValue(order);
    }

    public OrderInfo getOrderInfo() {
        return mOrderInfo.getValue();
    }

    public void onChangeInboundClicked() {
        getNavigator().openChangeFlightTime(2, getOrderInfo());
    }

    public void onChangeOutboundClicked() {
        getNavigator().openChangeFlightTime(1, getOrderInfo());
    }
}
