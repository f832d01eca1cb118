/*
 * Holds the order shown after a divide completes, gives each passenger a running number within its
 * age category, and turns the screen's actions into navigator calls. setArgument must run after a
 * navigator is attached, because the labelling reads strings through getNavigator(). It also
 * records whether the flow came from payment, and checkOrderInfo later reads that flag to choose
 * between two detail destinations.
 */
package com.alnenor.flight.ui.main.order.toolbar.divide.completed;

import androidx.lifecycle.MutableLiveData;

import com.alnenor.flight.R;
import com.alnenor.flight.data.DataManager;
import com.alnenor.flight.data.model.api.FlightGuestInfo;
import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.ui.base.BaseViewModel;

public class OrderDivideCompletedViewModel extends BaseViewModel<OrderDivideCompletedListener> {
    public MutableLiveData<OrderInfo> mOrderInfo = new MutableLiveData<>();

    private boolean isFromPayment;

    public OrderDivideCompletedViewModel(DataManager dataManager) {
        super(dataManager);
    }


    /**
     * Changes the guests in place and returns the same order object. Three separate counters mean
     * guests in the order adult, child, adult, infant get the numbers 1, 1, 2, 1, each in its own
     * format string. A guest with any other category keeps its existing title.
     */
    private OrderInfo processPassenger(final OrderInfo order) {
        int index = 0;
        int indexC = 0;
        int indexI = 0;
        for (FlightGuestInfo guest : order.getGuests()) {
            if ("adult".equals(guest.getAgeCategory())) {
                guest.setAgeTitle(String.format(getNavigator().getString(R.string.trp_flight_adult_index), ++index));
            } else if ("children".equals(guest.getAgeCategory())) {
                guest.setAgeTitle(String.format(getNavigator().getString(R.string.trp_flight_child_index), ++indexC));
            } else if ("infant".equals(guest.getAgeCategory())) {
                guest.setAgeTitle(String.format(getNavigator().getString(R.string.trp_flight_infant_index), ++indexI));
            }
        }
        return order;
    }

    public void setArgument(OrderInfo order, boolean isFromPayment) {
        mOrderInfo.setValue(processPassenger(order));
        this.isFromPayment = isFromPayment;
    }

    public void onPassengerSelected(FlightGuestInfo passengerInfo) {

    }

    public void checkListOrder() {
        getNavigator().openListOrder();
    }

    public void checkOrderInfo(OrderInfo order) {
        if (isFromPayment)
            getNavigator().openOrderDetailFromPayment(order);
        else
            getNavigator().openOrderDetail(order);
    }

    public boolean isFromPayment() {
        return isFromPayment;
    }
}
