/*
 * Runs a one-way flight search for changing the time of one leg of an existing order. setArgument
 * stores the order and leg, builds a SearchTicketRequest from them and starts a search. One shared
 * response listener copies the returned request id, wait time and filter options into state,
 * publishes the tickets, and searches again while the response says it is still polling. Filter,
 * sort and date changes all reuse or rebuild that one request held in mSearchTicketRequest and
 * restart the search from an emptied list. setArgument and setOnPassing must both run before the
 * first response arrives.
 */
package com.alnenor.flight.ui.main.order.toolbar.scheduler.time;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.alnenor.flight.R;
import com.alnenor.flight.config.FlightConfig;
import com.alnenor.flight.data.DataManager;
import com.alnenor.flight.data.model.api.Airline;
import com.alnenor.flight.data.model.api.SearchOneDirectionTicketResponse;
import com.alnenor.flight.data.model.api.SearchTicketFilter;
import com.alnenor.flight.data.model.api.SearchTicketRequest;
import com.alnenor.flight.data.model.api.Ticket;
import com.alnenor.flight.data.model.api.TicketClass;
import com.alnenor.flight.data.model.api.TimeRangeObject;
import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.data.model.api.order.OrderTicket;
import com.alnenor.flight.ui.base.BaseViewModel;
import com.alnenor.flight.ui.base.listener.OnResponseListener;
import com.alnenor.flight.ui.main.selectTicket.SelectTicketViewModel;
import com.alnenor.flight.ui.main.selectTicket.dialog.filter.FilterTicketDialogFragment;
import com.alnenor.flight.ui.main.selectTicket.dialog.filter.FilterTicketViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderChangeFlightTimeViewModel extends BaseViewModel<OrderChangeFlightTimeListener> {

    public MutableLiveData<OrderInfo> mOrderInfo = new MutableLiveData<>();
    public MutableLiveData<List<Ticket>> mTickets = new MutableLiveData<>();
    /**
     * Value 1 selects the order's outbound leg and any other value its inbound leg, as read in
     * initSearchRequestValue.
     */
    public MutableLiveData<Integer> flightWay = new MutableLiveData<>();
    public MutableLiveData<HashMap<Integer, Airline>> airline = new MutableLiveData<>();
    public MutableLiveData<HashMap<String, TicketClass>> ticketClass = new MutableLiveData<>();
    public MutableLiveData<SearchTicketRequest> mSearchTicketRequest = new MutableLiveData<>();
    /**
     * Set to true whenever the latest ticket list is null or empty.
     */
    public MutableLiveData<Boolean> isAnimate = new MutableLiveData<>();
    /**
     * True after a filter or sort produced the current results, so openOptionDialog still opens
     * its dialogs when those results are empty.
     */
    private boolean isFilterData = false;
    private SearchTicketFilter mCurrentFilter; // Lưu trữ các giá trị bộ lọc trước đó
    /**
     * Created once in the constructor and reused each time the filter dialog opens.
     */
    private FilterTicketDialogFragment mFilterTicketDialogFragment;
    /**
     * Kept so setDateChoose can rebuild the request with the same language.
     */
    private FlightConfig config;

    private SelectTicketViewModel.OnPassing onPassing;

    public OrderChangeFlightTimeViewModel(DataManager dataManager) {
        super(dataManager);
        // Starts as an empty list that doSearchTicket clears in place instead of replacing.
        mTickets.setValue(new ArrayList<>());
        isAnimate.setValue(true);
        // Defaults to the outbound leg until setArgument supplies the real leg.
        flightWay.setValue(1);
        airline.setValue(dataManager.getAirlines());
        ticketClass.setValue(dataManager.getTicketClass());
        mFilterTicketDialogFragment = FilterTicketDialogFragment.newInstance(false);
    }

    //region Private Methods
    private OnResponseListener<SearchOneDirectionTicketResponse> onResponseListener =
            new OnResponseListener<SearchOneDirectionTicketResponse>() {
                @Override
                public void onSuccess(SearchOneDirectionTicketResponse response) {
                    // The server's filter object replaces mCurrentFilter, then receives the ticket
                    // class and airline option lists from the same response.
                    mCurrentFilter = response.getFilters();
                    mCurrentFilter.setTicketClassList(response.getTicketClasses());
                    mCurrentFilter.setAirlineList(response.getAirlines());
                    // Both calls change the same request object: the request id is stored so a
                    // polling call can send it back.
                    mSearchTicketRequest.setValue(getTicketRequest().setRequestId(response.getRequestId()));
                    mSearchTicketRequest.setValue(getTicketRequest().setWaitFor(response.getWaitFor()));
                    mTickets.setValue(response.getTickets());
                    // onPassing has no null check, so setOnPassing must have run before any
                    // successful response.
                    onPassing.onNumHighLight(response.getNumHighlights());
                    isAnimate.setValue(
                            mTickets.getValue() == null || mTickets.getValue().size() == 0);
                    // While polling, the search repeats with the stored request id and without
                    // clearing the list, and each response replaces the list with its own tickets.
                    if (response.isPolling()) {
                        doSearchTicket(response.isPolling());
                    } else {
                        // The not-found message appears only on the final, non-polling response
                        // when it holds no tickets.
                        if (mTickets.getValue() == null || mTickets.getValue().size() == 0) {
                            getNavigator()
                                    .showMessageError(
                                            R.string.trp_flight_title_notice,
                                            R.string.trp_flight_ticket_not_found);
                        }
                    }
                }

                // A failure leaves the tickets and the request as they were and does not retry.
                @Override
                public void onFail(String message) {
                    // do nothing
                }
            };

    /**
     * Listener handed to the filter dialog; it sets the filter on the existing request object
     * without setValue, so observers of mSearchTicketRequest are not notified, unlike applyFilter.
     */
    private FilterTicketViewModel.OnFilterEventListener onFilterEventListener = new FilterTicketViewModel.OnFilterEventListener() {
        @Override
        public void onApplyFilter(SearchTicketFilter filter) {
            //noinspection ConstantConditions
            if (mSearchTicketRequest.getValue() == null || filter == null) return;

            mSearchTicketRequest.getValue().setFilters(filter);
            isFilterData = true;
            doSearchTicket(false);
        }

        @Override
        public void onDismiss() {
            // Do nothing
        }
    };

    /**
     * A fresh search (isPolling false) empties the list in place, notifies observers and sends no
     * request id. A polling search keeps the list and resends the stored id. Example: setArgument
     * calls this with false, so the id is null; a response with id 42 and polling true then leads
     * here with true, and 42 is sent.
     */
    private void doSearchTicket(boolean isPolling) {
        //noinspection ConstantConditions
        if (mSearchTicketRequest.getValue() == null) return;
        if (mTickets.getValue() != null && !isPolling) {
            mTickets.getValue().clear();
            notifyDataChange(mTickets);
        }
        Long requestId = isPolling ? getTicketRequest().getRequestId() : null;
        mSearchTicketRequest.getValue().setRequestId(requestId);
        doRequest(dataManager.searchOneDirectionTicketsApiCall(getTicketRequest()), onResponseListener);
    }

    private OrderInfo getOrderInfo() {
        return mOrderInfo.getValue();
    }

    private SearchTicketRequest getTicketRequest() {
        return mSearchTicketRequest.getValue();
    }

    /**
     * Until the first response arrives, mCurrentFilter points at the request's own filter object.
     */
    private void initSearchRequest(FlightConfig config) {
        mSearchTicketRequest.setValue(initSearchRequestValue(config));

        //noinspection ConstantConditions
        mCurrentFilter = getTicketRequest().getFilters();
    }

    /**
     * Builds a new request on every call: one-way, VND, sort "alnenor_recommended". Filter lists and
     * time ranges are always non-null because openOptionDialog reads them. Without orderInfo,
     * passengers and route are left unset. Without flightWay, only the route is left unset. The
     * selected leg must exist.
     */
    private SearchTicketRequest initSearchRequestValue(FlightConfig config) {
        SearchTicketRequest searchTicketRequestTemp = new SearchTicketRequest();
        searchTicketRequestTemp.setOneWay(true);
        searchTicketRequestTemp.setCurrency("VND");
        searchTicketRequestTemp.setSort("alnenor_recommended");
        searchTicketRequestTemp.setLang(config.getLanguage().getValue());
        if (searchTicketRequestTemp.getFilters() == null) {
            searchTicketRequestTemp.setFilters(new SearchTicketFilter());

        }
        SearchTicketFilter filter = searchTicketRequestTemp.getFilters();
        filter.setAirlines(filter.getAirlines() == null ? new ArrayList<>() : filter.getAirlines());
        filter.setDepartureTime(filter.getDepartureTime() == null ? new TimeRangeObject()
                : filter.getDepartureTime());
        filter.setReturnTime(filter.getReturnTime() == null ? new TimeRangeObject()
                : filter.getReturnTime());
        filter.setTicketClassCodes(filter.getTicketClassCodes() == null ? new ArrayList<>() : filter.getTicketClassCodes());
        searchTicketRequestTemp.setFilters(filter);

        OrderInfo orderInfo = getOrderInfo();
        // Without an order, the request keeps only its defaults and empty filter lists.
        if (orderInfo == null) return searchTicketRequestTemp;
        searchTicketRequestTemp.setNumAdults(orderInfo.getNumAdults());
        searchTicketRequestTemp.setNumChildren(orderInfo.getNumChildren());
        searchTicketRequestTemp.setNumInfants(orderInfo.getNumInfants());
        if (flightWay.getValue() == null) return searchTicketRequestTemp;
        // With flightWay 2, for example, the inbound leg supplies date, airports and airline.
        OrderTicket orderTicket = (flightWay.getValue().intValue() == 1) ? orderInfo.getOutbound() : orderInfo.getInbound();
        // Dashes in the leg's date become slashes. openDatePicker converts them back.
        searchTicketRequestTemp
                .setDepartDate(orderTicket.getDepartureDate().replace("-", "/"));
        searchTicketRequestTemp.setFromAirport(orderTicket.getFromAirport());
        searchTicketRequestTemp.setToAirport(orderTicket.getToAirport());
        // The airline filter starts with the leg's current airline, so the first results are
        // limited to it.
        filter.getAirlines().add(orderTicket.getAirlineId());
        searchTicketRequestTemp.setFilters(filter);
        return searchTicketRequestTemp;
    }
    //endregion

    //region Public Methods
    public void applyFilter(SearchTicketFilter filter) {
        if (mSearchTicketRequest.getValue() == null) return;
        SearchTicketRequest searchTicketRequest = mSearchTicketRequest.getValue();
        searchTicketRequest.setFilters(filter);
        mSearchTicketRequest.setValue(searchTicketRequest);
        isFilterData = true;
        doSearchTicket(false);
    }

    /**
     * Changes only the sort key and keeps the current filter, then starts a fresh search.
     */
    public void applySort(String sort) {
        if (mSearchTicketRequest.getValue() == null) return;
        SearchTicketRequest searchTicketRequest = mSearchTicketRequest.getValue();
        searchTicketRequest.setSort(sort);
        mSearchTicketRequest.setValue(searchTicketRequest);
        isFilterData = true;
        doSearchTicket(false);
    }

    public void onSmartComboClicked() {
        getNavigator().openSmartComboDialog();
    }
    //endregion

    //region Public Methods - Data Binding

    /**
     * Open DatePicker
     */
    public void openDatePicker() {
        // Disabled while a request is loading.
        if (getIsLoading().get()) {
            getNavigator().toastMessage(R.string.trp_msg_sort_when_loading);
            return;
        }
        // Needs a request with a depart date, which exists only after setArgument ran with an
        // order and a leg.
        getNavigator().openDatePicker(getTicketRequest().getDepartDate().replace("/", "-"));
    }

    /**
     * Open Sort Dialog or Filter Dialog
     *
     * @param view Button Clicked
     */
    public void openOptionDialog(View view) {

        if (getIsLoading().get()) {
            getNavigator().toastMessage(R.string.trp_msg_sort_when_loading);
            return;
        }
        // With no tickets, the dialogs open only if a filter or sort caused the empty result, so
        // the user can still change it.
        if ((mTickets.getValue() == null || mTickets.getValue().size() == 0) && !isFilterData) {
            getNavigator().toastMessage(R.string.trp_flight_message_no_ticket);
            return;
        }
        int id = view.getId();
        if (id == R.id.btnFlightSort) {
            getNavigator().openSortDialog();
        } else if (id == R.id.btnFlightFilter) {
            //noinspection ConstantConditions
            if (mSearchTicketRequest.getValue() == null) return;
            // Cập nhật phần tử của mCurrentFilter bằng giá trị tìm kiếm
            mCurrentFilter.setAirlines(mSearchTicketRequest.getValue().getFilters().getAirlines());
            // The request's current selections are copied onto the server's filter options, so the
            // dialog shows what is applied now.
            mCurrentFilter.setTicketClassCodes(mSearchTicketRequest.getValue().getFilters().getTicketClassCodes());
            mCurrentFilter.setCurrentPrice(mSearchTicketRequest.getValue().getFilters().getCurrentPrice());
            mCurrentFilter.setDuration(mSearchTicketRequest.getValue().getFilters().getDuration());
            mCurrentFilter.setDepartureTime(mSearchTicketRequest.getValue().getFilters().getDepartureTime());
            getNavigator().openFilterTicketFragment(
                    mFilterTicketDialogFragment, onFilterEventListener, mCurrentFilter);
        }
    }

    /**
     * Process when ticket selected.
     *
     * @param ticket Ticket
     */
    public void processTicketSelected(Ticket ticket) {
        // Passes the request id from the latest search along with the order and the leg.
        getNavigator().openPaymentTicket(getOrderInfo(), ticket, flightWay.getValue(), getTicketRequest().getRequestId());
    }

    /**
     * Set Argument into View Model
     *
     * @param config    FlightConfig
     * @param flightWay FlightWay
     * @param orderInfo OrderInfo
     */
    public void setArgument(FlightConfig config, Integer flightWay, OrderInfo orderInfo) {
        // The order and the leg must be stored before initSearchRequest, because
        // initSearchRequestValue reads both.
        mOrderInfo.setValue(orderInfo);
        this.flightWay.setValue(flightWay);
        this.config = config;
        initSearchRequest(config);
        isFilterData = false;
        doSearchTicket(false);
    }

    public void setDateChoose(Intent data) {
        // The request is rebuilt from scratch, so earlier filter and sort choices are dropped and
        // the airline filter goes back to the order's airline. Only the dates then come from the
        // intent extras.
        mSearchTicketRequest.setValue(initSearchRequestValue(config));

        if (mSearchTicketRequest.getValue() == null) return;

        mSearchTicketRequest.getValue().setDepartDate(data.getStringExtra("INTENT_KEY_DEPART_DATE"));
        mSearchTicketRequest.getValue().setReturnDate(data.getStringExtra("INTENT_KEY_RETURN_DATE"));
        // mCurrentFilter is reset to the new request's filters, so stale server options are not
        // shown.
        mCurrentFilter = getTicketRequest().getFilters();
        notifyDataChange(mSearchTicketRequest);
        isFilterData = false;
        doSearchTicket(false);
    }

    /**
     * Must be called before the first search response, since onSuccess calls it.
     */
    public void setOnPassing(SelectTicketViewModel.OnPassing onPassing) {
        this.onPassing = onPassing;
    }
    //endregion
}
