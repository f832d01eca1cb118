/*
 * Holds the state of the order list screen and loads orders page by page through the data manager.
 * One OrderRequest object carries the page, the filter and the other query fields for every call.
 * loadOrderTransactions restarts from page 1, and onLastPosition asks for the next page in append
 * mode by setting isLoadMore first. Each response is sent through notifyOrderListResponse to
 * orderListResponse, which replaces or extends mOrderInfoList and moves the page forward. Screen
 * actions go to the navigator, so setNavigator must be called before any of them.
 */
package com.alnenor.flight.ui.main.order;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.alnenor.flight.data.DataManager;
import com.alnenor.flight.data.model.api.Airline;
import com.alnenor.flight.data.model.api.TicketClass;
import com.alnenor.flight.data.model.api.order.OrderFilter;
import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.data.model.api.order.OrderRequest;
import com.alnenor.flight.ui.base.BaseViewModel;
import com.alnenor.flight.ui.main.order.listener.OrderViewModelListener;
import com.alnenor.flight.ui.main.selectTicket.BindingHandle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import strings.StringDecoder;

public class OrderViewModel extends BaseViewModel<OrderViewModelListener> implements BindingHandle.OnRecycleViewScrollListener {

    public MutableLiveData<HashMap<Integer, Airline>> airline = new MutableLiveData<>();

    public MutableLiveData<HashMap<String, TicketClass>> ticketClass = new MutableLiveData<>();

    public MutableLiveData<List<OrderInfo>> mOrderInfoList = new MutableLiveData<>();

    public MutableLiveData<String> mSearchContent = new MutableLiveData<>();

    public MutableLiveData<Boolean> isLoadMore = new MutableLiveData<>();

    public MutableLiveData<Boolean> isSearchContainerVisible = new MutableLiveData<>();

    private MutableLiveData<Integer> isSearchToolbarVisible = new MutableLiveData<>();

    private MutableLiveData<Integer> isClearButtonVisible = new MutableLiveData<>();

    private MutableLiveData<Boolean> isShowSortContainer = new MutableLiveData<>();

    /**
     * Shared by all loads. getFilter hands out its filter object itself, so changes made to that
     * filter go into the next request.
     */
    private OrderRequest mOrderRequest;

    public OrderViewModel(DataManager dataManager) {
        super(dataManager);

        airline.setValue(dataManager.getAirlines());

        ticketClass.setValue(dataManager.getTicketClass());

        isSearchContainerVisible.setValue(true);

        isShowSortContainer.setValue(true);

        isLoadMore.setValue(false);

        mSearchContent.setValue("");

        isSearchToolbarVisible.setValue(View.INVISIBLE);

        isClearButtonVisible.setValue(View.INVISIBLE);

        isLoadMore.setValue(false);

        mOrderRequest = new OrderRequest();

        // The request starts at page 1, with 24 as the second Paging value.
        OrderRequest.Paging paging = new OrderRequest.Paging(1, 24);

        mOrderRequest.setPaging(paging);

        OrderFilter filter = new OrderFilter();

        mOrderRequest.setFilter(filter);

        mOrderRequest.setModule(StringDecoder.decode(12222));

        mOrderRequest.setPaymentStatuses(new ArrayList<>());

        isSearchContainerVisible.setValue(false);
    }

    public OrderFilter getFilter() {
        return this.mOrderRequest.getFilter();
    }

    public OrderRequest getOrderRequest() {
        return mOrderRequest;
    }

    public void loadOrderTransactions() {
        // Resetting the page and clearing isLoadMore makes the response replace the list instead
        // of appending to it.
        mOrderRequest.setPager(1);

        isLoadMore.setValue(false);

        isShowSortContainer.setValue(true);

        makeOrderRequest();
    }

    private void makeOrderRequest() {
        // Guard for a request object that was never built.
        if (mOrderRequest == null) {
            return;
        }

        // The response runs through the static notifyOrderListResponse, which hands the list to
        // this view model's orderListResponse.
        doRequest(dataManager.getOrderTransactions(mOrderRequest),
                orderInfoList -> notifyOrderListResponse(this, orderInfoList));
    }

    private void orderListResponse(List<OrderInfo> orderList) {
        // An empty page during a load-more only clears the flag. The list and the page number stay
        // the same, so the same page is asked for again on the next scroll to the end.
        if (orderList.size() == 0 && isLoadMore.getValue() != null && isLoadMore.getValue()) {
            isLoadMore.setValue(false);
            return;
        }
        // Appending builds a new list from the current one plus the page and sets it, so LiveData
        // observers are notified by this branch.
        if (isLoadMore.getValue() != null && mOrderInfoList.getValue() != null && isLoadMore.getValue()) {
            List<OrderInfo> merged = new ArrayList<>(mOrderInfoList.getValue());
            merged.addAll(orderList);
            mOrderInfoList.setValue(merged);
            isLoadMore.setValue(false);
        } else {
            mOrderInfoList.setValue(orderList);
        }

        isSearchToolbarVisible.setValue(View.VISIBLE);

        // The page moves forward after every shown response. For example, the first load uses page
        // 1 and sets 2, and a load-more then appends page 2 and sets 3.
        mOrderRequest.setPager(mOrderRequest.getPaging().getPage() + 1);
    }

    public void onBackPressed() {
        getNavigator().onBackPressed();
    }

    public void openOptionDialog(View v) {
        getNavigator().onOpenDialog(v.getId());
    }

    public void onOrderSelected(OrderInfo orderInfo) {
        getNavigator().onOrderSelected(orderInfo);
    }

    @Override
    public void onScroll(BindingHandle.ScrollType type) {
        switch (type) {
            case SCROLL_UP:
                isShowSortContainer.setValue(true);
                break;
            case SCROLL_DOWN:
                isShowSortContainer.setValue(false);
                break;
            default:
                break;
        }
    }

    public boolean onSearchAction(TextView v, int actionID, KeyEvent event) {
        // Only the search action is consumed. It returns true even when the field is empty, so the
        // keyboard action is used up without starting a search.
        if (actionID == EditorInfo.IME_ACTION_SEARCH) {
            if (!TextUtils.isEmpty(((EditText)v).getText())) {
                // The booking id is set on the request's own filter, so the reload right after it
                // searches by that id from page 1.
                getFilter().setBookingId(((EditText)v).getText().toString());
                loadOrderTransactions();
                isSearchContainerVisible.setValue(false);
                mSearchContent.setValue(v.getText().toString().trim());
                getNavigator().hideKeyboard();
            }
            return true;
        }

        return false;
    }

    public void onClearText() {
        mSearchContent.setValue("");
    }

    public void onLastPosition(int pos) {
        // While a request is still running, reaching the end of the list starts nothing, which
        // prevents a second overlapping load.
        if (getIsLoading().get()) {
            return;
        }

        isLoadMore.setValue(true);

        // gọi api load more
        makeOrderRequest();
    }

    /**
     * Static entry point used by the response callback in makeOrderRequest to reach the private
     * orderListResponse.
     */
    public static void notifyOrderListResponse(OrderViewModel orderViewModel, List<OrderInfo> orderInfoList) {
        orderViewModel.orderListResponse(orderInfoList);
    }

}
