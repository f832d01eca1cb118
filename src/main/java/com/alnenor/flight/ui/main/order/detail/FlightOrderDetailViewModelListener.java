/*
 * Callbacks the order detail view model makes into its screen: opening related screens and
 * dialogs, reporting a loaded order, and showing messages. It extends BaseNavigator and redeclares
 * toastMessage with a resource id.
 */
package com.alnenor.flight.ui.main.order.detail;

import com.alnenor.flight.data.model.api.hotel.SearchOptions;
import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.data.model.api.order.PendingTask;
import com.alnenor.flight.ui.base.listener.BaseNavigator;

public interface FlightOrderDetailViewModelListener extends BaseNavigator {

    void deleteOrderClicked();

    void exportBillClicked();

    void gotoAddBaggageRequestDetail(PendingTask pendingTask, OrderInfo orderInfo);

    void gotoChangeItineraryRequestDetail(PendingTask pendingTask, OrderInfo orderInfo);

    void gotoOrderList();

    void gotoVoidedRequestDetail(PendingTask pendingTask, OrderInfo orderInfo);

    /**
     * Called from setOrderInfo each time an order is published, after its airline and ticket class
     * bundles are attached.
     */
    void onOrderInfoPayload(OrderInfo orderInfo);

    void openRePayFragment(OrderInfo orderInfo);

    void orderDeleted();

    void resendEmailClicked();

    void resendEmailSuccess();

    void showPassengerDetails(OrderInfo orderInfo);

    void startHotelSDK(SearchOptions searchOptions);

    @Override
    void toastMessage(int messageId);
}
