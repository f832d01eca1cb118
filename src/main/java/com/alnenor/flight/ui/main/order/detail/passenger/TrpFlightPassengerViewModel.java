/*
 * Holds the passenger list and the whole order as LiveData for the passenger dialog. setData fills
 * both from one OrderInfo, and onClose routes to the navigator's dismiss.
 */
package com.alnenor.flight.ui.main.order.detail.passenger;

import androidx.lifecycle.MutableLiveData;

import com.alnenor.flight.data.DataManager;
import com.alnenor.flight.data.model.api.FlightGuestInfo;
import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.ui.base.BaseViewModel;

import java.util.List;

public class TrpFlightPassengerViewModel extends BaseViewModel<TrpFlightPassengerListener> {
    public MutableLiveData<List<FlightGuestInfo>> mPassenger = new MutableLiveData<>();
    public MutableLiveData<OrderInfo> mOrderInfo = new MutableLiveData<>();

    public TrpFlightPassengerViewModel(DataManager dataManager) {
        super(dataManager);
    }

    public void onClose() {
        getNavigator().dismiss();
    }

    /**
     * orderInfo must be non-null. The guests are posted before the order, and setValue requires
     * the main thread.
     */
    public void setData(OrderInfo orderInfo) {
        mPassenger.setValue(orderInfo.getGuests());
        mOrderInfo.setValue(orderInfo);
    }
}
