/*
 * Holds the state behind the payment success screen: the raw booking, the order parsed from it and
 * the hotel suggestions. setData stores the booking JSON and parses it into mOrderInfo with the
 * SDK's Gson. For orders that are not on hold it then requests hotel recommendations keyed by the
 * order id into mHotelSuggest. User actions go out through the navigator, which must be set before
 * they run.
 */
package com.alnenor.flight.ui.main.payment.success;

import androidx.lifecycle.MutableLiveData;

import viewmodel.callbacks.ResponseDispatchConsumer;

import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.data.DataManager;
import com.alnenor.flight.data.model.api.hotel.Hotel;
import com.alnenor.flight.data.model.api.hotel.HotelRecommendationRequest;
import com.alnenor.flight.data.model.api.hotel.HotelSuggest;
import com.alnenor.flight.data.model.api.hotel.SearchOptions;
import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.data.model.api.order.OrderRequest;
import com.alnenor.flight.data.remote.BaseException;
import com.alnenor.flight.ui.base.BaseViewModel;

public class PaymentSuccessViewModel extends BaseViewModel<PaymentSuccessListener> {

    /**
     * Stays null until setData parses a booking successfully.
     */
    public MutableLiveData<OrderInfo> mOrderInfo = new MutableLiveData<>();
    public MutableLiveData<HotelSuggest> mHotelSuggest = new MutableLiveData<>();
    /**
     * The raw JSON is kept so gotoMainApp can receive it unchanged.
     */
    private String booking;

    public PaymentSuccessViewModel(DataManager dataManager) {
        super(dataManager);
    }

    public static void navigateToOrderDetail(PaymentSuccessViewModel viewModel, OrderInfo orderInfo) {
        viewModel.onOrderDetail(orderInfo);
    }

    public String getBooking() {
        return booking;
    }

    public void getHotelRecommend() {
        // With no parsed order there is no id to send, so no request is made.
        if (mOrderInfo.getValue() == null)
            return;

        HotelRecommendationRequest request = new HotelRecommendationRequest();
        request.setFlightBookingId(mOrderInfo.getValue().getId());

        // Results go into mHotelSuggest; errors go into a LiveData created for this call only.
        doRequest(dataManager.getHotelRecommend(request), mHotelSuggest, new MutableLiveData<BaseException>());
    }

    public boolean isHoldingOrder() {
        // False when there is no order; the comparison with "holding" ignores case.
        return mOrderInfo.getValue() != null && "holding".equalsIgnoreCase(mOrderInfo.getValue().getPaymentMethod());
    }

    public void onCheckOrderDetail() {
        // Any exception, including the NullPointerException thrown when no order has been parsed,
        // sends the raw booking back to the main app.
        try {
            OrderInfo orderInfo = mOrderInfo.getValue();
            // With no payment status yet, the order is fetched by its id and the response is
            // handled by ResponseDispatchConsumer; otherwise the order already held is opened
            // directly.
            if (orderInfo.paymentStatus == null) {
                OrderRequest orderRequest = new OrderRequest();
                orderRequest.setBookingId(orderInfo.getId());
                orderRequest.setSubId(FlightSDKManager.getInstance().sdkContainer.flightConfig.getSubId());
                doRequest(dataManager.getOrderDetail(orderInfo.getId()), new ResponseDispatchConsumer(this, 13));
            } else {
                getNavigator().gotoOrderDetail(orderInfo);
            }
        } catch (Exception e) {
            getNavigator().gotoMainApp(booking);
        }
    }

    public void onGotoMainApp() {
        getNavigator().gotoMainApp(booking);
    }

    public void onHotelSuggestSelected(Hotel hotel) {
        HotelSuggest hotelSuggest = mHotelSuggest.getValue();
        // A hotel selected before any suggestions have arrived is ignored.
        if (hotelSuggest == null)
            return;

        SearchOptions options = hotelSuggest.getSearchOptions();
        // Puts the chosen hotel's id into the suggestion's search options before handing them to
        // the navigator.
        options.setHotelId(hotel.getId());

        getNavigator().startHotelSDK(options);
    }

    public void setData(String booking) {
        this.booking = booking;
        try {
            // If parsing throws, the exception is swallowed: booking is still stored, but
            // mOrderInfo keeps its previous value and no recommendation request is made.
            mOrderInfo.setValue(FlightSDKManager.getInstance().sdkContainer.gson.fromJson(booking, OrderInfo.class));
            // Orders on hold are shown without hotel recommendations.
            if (mOrderInfo.getValue() != null && !mOrderInfo.getValue().isHolding()) {
                getHotelRecommend();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Takes the view model as a parameter and, like navigateToOrderDetail, opens order detail for
     * the given order through the navigator.
     */
    public static void onOrderInfo(PaymentSuccessViewModel viewModel, OrderInfo orderInfo) {
        viewModel.onOrderDetail(orderInfo);
    }

    private void onOrderDetail(OrderInfo orderInfo) {
        getNavigator().gotoOrderDetail(orderInfo);
    }

}
