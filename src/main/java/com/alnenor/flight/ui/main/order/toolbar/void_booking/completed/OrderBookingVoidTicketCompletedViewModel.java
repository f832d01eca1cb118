/*
 * Holds the order and message of the completion screen as observable values and forwards both
 * navigation requests to the navigator the fragment sets.
 */
package com.alnenor.flight.ui.main.order.toolbar.void_booking.completed;

import androidx.lifecycle.MutableLiveData;

import com.alnenor.flight.data.DataManager;
import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.ui.alert.popup.listener.OnMessageDialogListener;
import com.alnenor.flight.ui.base.BaseViewModel;

public class OrderBookingVoidTicketCompletedViewModel extends BaseViewModel<OrderBookingVoidTicketCompletedListener>
        implements OnMessageDialogListener {

    public MutableLiveData<OrderInfo> mOrderInfo = new MutableLiveData<>();
    public MutableLiveData<String> mMessage = new MutableLiveData<>();


    public OrderBookingVoidTicketCompletedViewModel(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void btnOkClicked(String message) {

    }

    @Override
    public void btnDecideClicked(String message) {

    }

    public void gotoOrderDetail() {
        // Needs setData or setOrderInfo to have run first, because a null order makes the detail
        // action throw IllegalArgumentException.
        getNavigator().gotoOrderDetail(mOrderInfo.getValue());
    }


    public void gotoOrderList() {
        getNavigator().gotoOrderList();
    }

    public void setData(OrderInfo orderInfo, String message) {
        // LiveData.setValue must be called on the main thread; the two values are published one
        // after the other, not together.
        mOrderInfo.setValue(orderInfo);
        mMessage.setValue(message);
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        mOrderInfo.setValue(orderInfo);
    }
}
