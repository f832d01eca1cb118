/*
 * Runs the ticket selection screen. It keeps the search request and results in LiveData, sends
 * searches through dataManager and doRequest, and repeats the request while responses report
 * polling. A round trip has two phases: first outbound tickets are shown, then a picked ticket is
 * stored and the return list is built from the cached response on a computation thread. The sort
 * and filter dialogs open through the navigator, with callbacks that change the request and search
 * again. setOnPassing must be called before results arrive, because loadTicket and
 * onSearchOneDirectionResult call onPassing directly.
 */
package com.alnenor.flight.ui.main.selectTicket;

import android.view.View;

import androidx.annotation.StringRes;
import androidx.lifecycle.MutableLiveData;

import com.alnenor.flight.R;
import com.alnenor.flight.data.DataManager;
import com.alnenor.flight.data.model.api.SearchOneDirectionTicketResponse;
import com.alnenor.flight.data.model.api.SearchRoundTripTicketResponse;
import com.alnenor.flight.data.model.api.SearchTicketFilter;
import com.alnenor.flight.data.model.api.SearchTicketRequest;
import com.alnenor.flight.data.model.api.Ticket;
import com.alnenor.flight.data.model.api.TicketsContainer;
import com.alnenor.flight.ui.base.BaseViewModel;
import com.alnenor.flight.ui.main.selectTicket.dialog.filter.FilterTicketDialogFragment;
import com.alnenor.flight.ui.main.selectTicket.dialog.filter.FilterTicketViewModel;
import com.alnenor.flight.ui.main.selectTicket.dialog.sort.SortTicketBottomSheet;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SelectTicketViewModel extends BaseViewModel<SelectTicketListener> {

    public interface OnPassing {
        void onNumHighLight(int i);
    }

    private OnPassing onPassing;
    public SelectTicketViewModel setOnPassing(OnPassing onPassing) {
        this.onPassing = onPassing;
        return this;
    }

    public MutableLiveData<SearchTicketRequest> mSearchTicketRequest = new MutableLiveData<>();
    public MutableLiveData<Boolean> isDepart = new MutableLiveData<>();
    public MutableLiveData<List<Ticket>> mTickets = new MutableLiveData<>();
    public MutableLiveData<Ticket> mDepartTicket = new MutableLiveData<>();
    public MutableLiveData<Boolean> isPolling = new MutableLiveData<>();
    public MutableLiveData<Boolean> isAnimate = new MutableLiveData<>();
    /**
     * startSearchTicket sets this so the first search runs once, and nothing here sets it back to
     * false.
     */
    private boolean isLoaded = false;
    /**
     * While this is true, each search result replaces mCurrentFilter with the filter and option
     * lists from that response.
     */
    private boolean newSearch = false;
    /**
     * The latest round-trip response, kept so return tickets can be matched to a depart ticket
     * without a new request.
     */
    private SearchRoundTripTicketResponse mTicketResponse;
    private SearchTicketFilter mCurrentFilter;
    private SortTicketBottomSheet mSortTicketBottomSheet;
    private FilterTicketDialogFragment mFilterTicketDialogFragment;

    public SelectTicketViewModel(DataManager dataManager) {
        super(dataManager);
        initValueForNewSearch();
    }

    private void ToastLocal(@StringRes int message) {
        getNavigator().toastMessage(message);
    }

    public void clearListTickets() {
        if (mTickets.getValue() == null) return;
        // Clearing the list in place does not notify LiveData, so notifyDataChange makes observers
        // redraw.
        mTickets.getValue().clear();
        notifyDataChange(mTickets);
    }

    public SearchRoundTripTicketResponse getTicketResponse() {
        return mTicketResponse;
    }

    /**
     * Resets to the depart phase and creates new dialog instances, so earlier sort and filter
     * state is not reused.
     */
    public void initValueForNewSearch() {
        isDepart.setValue(true);
        isPolling.setValue(false);
        isAnimate.setValue(true);
        newSearch = true;
        initSortAndFilter();
    }

    public void loadTicket(TicketsContainer container) {
        setIsLoading(false);
        // Ends the loading state that getTicketsReturn set, then shows the tickets.
        mTickets.setValue(container.getTickets());
        onPassing.onNumHighLight(container.getNumHighlights());
    }

    public void onSmartComboClicked() {
        getNavigator().openSmartComboDialog();
    }

    public void openOptionDialog(View view) {
        if (!isLoadingValid()) {
            return;
        }
        if (view.getId() == R.id.btnFlightSort) {
            getNavigator().openSortTicketBottomSheet(mSortTicketBottomSheet, this::doSortTicket);
        } else if (view.getId() == R.id.btnFlightFilter) {
            if (mSearchTicketRequest.getValue() == null) {
                return;
            }
            // Copies the filters last sent with the request into mCurrentFilter, so the dialog
            // opens with the filters now applied. This needs a search result to have set
            // mCurrentFilter first.
            mCurrentFilter.setAirlines(mSearchTicketRequest.getValue().getFilters().getAirlines());
            mCurrentFilter.setTicketClassCodes(mSearchTicketRequest.getValue().getFilters().getTicketClassCodes());
            mCurrentFilter.setCurrentPrice(mSearchTicketRequest.getValue().getFilters().getCurrentPrice());
            mCurrentFilter.setDuration(mSearchTicketRequest.getValue().getFilters().getDuration());
            mCurrentFilter.setDepartureTime(mSearchTicketRequest.getValue().getFilters().getDepartureTime());
            getNavigator().openFilterTicketFragment(mFilterTicketDialogFragment, onFilterEventListener, mCurrentFilter);
        }
    }

    public void processTicketSelected(Ticket ticket) {
        if (mSearchTicketRequest.getValue().isOneWay()) {
            getNavigator().openRoundTripTicketDetail(ticket, null);
            return;
        }
        // On the first pick of a round trip, the ticket becomes the depart ticket, the phase
        // switches to return, and the list is replaced with matching return tickets.
        if (isDepart.getValue()) {
            isPolling.setValue(false);
            isAnimate.setValue(true);
            mDepartTicket.setValue(ticket);
            isDepart.setValue(false);
            getTicketsReturn(ticket);
            return;
        }
        // check time
        long timeConnection = ticket.getOutbound().getDepartureTime() - mDepartTicket.getValue().getOutbound().getArrivalTime();
        // 10,800,000 ms is 3 hours, and the test is strict. A gap of 4 hours (14,400,000) opens
        // the detail, while a gap of exactly 3 hours shows the limit message.
        if (timeConnection > 10800000L) { // 3 hours
            getNavigator().openRoundTripTicketDetail(mDepartTicket.getValue(), ticket);
        } else {
            getNavigator().showLimitTimeTicket();
        }
    }

    public void searchTickets() {
        if (mSearchTicketRequest.getValue() == null) {
            return;
        }
        if (mSearchTicketRequest.getValue().isOneWay()) {
            searchOneDirectionTickets(false);
        } else {
            searchRoundTripTickets(false);
        }
    }


    public void startSearchTicket() {
        if (mSearchTicketRequest.getValue() != null && !isLoaded) {
            isLoaded = true;
            searchTickets();
        }
    }


    public void doSortTicket(String type) {
        if (mSearchTicketRequest.getValue() == null) {
            return;
        }
        // The sort is stored on the request and a new search follows, which clears the list and
        // the request id.
        mSearchTicketRequest.getValue().setSort(type);
        searchTickets();
    }

    private TicketsContainer filterReturnTicketFromDepartTicket(Ticket departTicket) {
        // numHighlights and total come from the whole inbound set, not from the filtered list. For
        // example, depart group id 7 with inbound group ids 7, 3, 7 keeps the first and third
        // tickets.
        Integer departTicketMatchingGroupId = departTicket.getOutbound().getMatchingGroupId();
        TicketsContainer result = new TicketsContainer();
        // With no inbound data the result is an empty list with zero highlights and no total.
        if (mTicketResponse.getInbound() == null) {
            result.setNumHighlights(0);
            result.setTickets(new ArrayList<>());
            return result;
        }
        result.setNumHighlights(mTicketResponse.getInbound().getNumHighlights());
        result.setTotal(mTicketResponse.getInbound().getTotal());
        List<Ticket> allTicketsInbound = mTicketResponse.getInbound().getTickets();
        List<Ticket> ticketsReturnMapped = new ArrayList<>();
        // A depart ticket with no group id matches nothing, so the list is empty but the inbound
        // counts are kept.
        if (departTicketMatchingGroupId == null || allTicketsInbound == null) {
            result.setTickets(ticketsReturnMapped);
            return result;
        }
        for (Ticket ticket : allTicketsInbound) {
            if (!departTicketMatchingGroupId.equals(ticket.getOutbound().getMatchingGroupId())) {
                continue;
            }
            ticketsReturnMapped.add(ticket);
        }
        result.setTickets(ticketsReturnMapped);
        return result;
    }

    private void getTicketsReturn(Ticket departTicket) {
        setIsLoading(true);
        // Filtering runs on a computation thread and loadTicket runs on the main thread, where
        // LiveData setValue is allowed. The subscription is tracked in compositeDisposable.
        Disposable disposable = Observable.fromCallable(() -> filterReturnTicketFromDepartTicket(departTicket))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::loadTicket);
        compositeDisposable.add(disposable);
    }

    private void initSortAndFilter() {
        mSortTicketBottomSheet = SortTicketBottomSheet.newInstance();
        mFilterTicketDialogFragment = FilterTicketDialogFragment.newInstance();
    }

    private boolean isLoadingValid() {
        // Order matters: a running load blocks first, then a non-empty list allows the dialog, and
        // with an empty list the filter dialog's isShowValid can still allow it.
        if (getIsLoading().get()) {
            ToastLocal(R.string.trp_msg_sort_when_loading);
            return false;
        }
        if (mTickets.getValue() != null
                && mTickets.getValue().size() != 0) {
            return true;
        }
        if (mFilterTicketDialogFragment.isShowValid()) {
            return true;
        }
        ToastLocal(R.string.trp_flight_message_no_ticket);
        return false;
    }

    public void onSearchOneDirectionResult(SearchOneDirectionTicketResponse response) {
        onPassing.onNumHighLight(response.getNumHighlights());
        // Only a new search takes filter options from the response; once a filter is applied, the
        // earlier option lists stay.
        if (newSearch) {
            mCurrentFilter = response.getFilters();
            mCurrentFilter.setTicketClassList(response.getTicketClasses());
            mCurrentFilter.setAirlineList(response.getAirlines());
        }
        // waitFor and requestId are copied onto the request so the next polling call continues the
        // same search.
        mSearchTicketRequest.getValue().setWaitFor(response.getWaitFor());
        mSearchTicketRequest.getValue().setRequestId(response.getRequestId());
        isPolling.setValue(response.isPolling());
        // The animation runs only when the list was empty before this result.
        isAnimate.setValue(mTickets.getValue() == null || mTickets.getValue().size() == 0);
        if (response.getTickets() != null) {
            // Marks the first numHighlights tickets as recommended, capped by the list size: 3
            // highlights with 2 tickets marks both.
            for (int i = 0; i < response.getNumHighlights() && i < response.getTickets().size(); i++) {
                response.getTickets().get(i).setRecommend(true);
            }
        }
        mTickets.setValue(response.getTickets());
        if (response.isPolling()) {
            // A polling call keeps the request id and does not clear the list that is shown.
            searchOneDirectionTickets(response.isPolling());
        }
    }

    public void onRoundTripSearchResult(SearchRoundTripTicketResponse response) {
        if (newSearch) {
            mCurrentFilter = response.getFilters();
            mCurrentFilter.setTicketClassList(response.getTicketClasses());
            mCurrentFilter.setAirlineList(response.getAirlines());
        }
        mSearchTicketRequest.getValue().setWaitFor(response.getWaitFor());
        mSearchTicketRequest.getValue().setRequestId(response.getRequestId());
        // The response is cached before the phase check, so getTicketsReturn below reads the
        // newest inbound set.
        mTicketResponse = response;
        isPolling.setValue(response.isPolling());
        isAnimate.setValue(mTickets.getValue() == null || mTickets.getValue().size() == 0);
        if (response.getOutbound() != null) {
            for (int i = 0; i < response.getOutbound().getNumHighlights() && i < response.getOutbound().getTickets().size(); i++) {
                response.getOutbound().getTickets().get(i).setRecommend(true);
            }
        }
        if (response.getInbound() != null) {
            for (int i = 0; i < response.getInbound().getNumHighlights() && i < response.getInbound().getTickets().size(); i++) {
                response.getInbound().getTickets().get(i).setRecommend(true);
            }
        }
        if (isDepart.getValue()) {
            if (response.getOutbound() != null) {
                loadTicket(response.getOutbound());
            }
        } else {
            if (response.getInbound() != null) {
                // In the return phase the list is rebuilt from the new inbound tickets for the
                // depart ticket already chosen.
                getTicketsReturn(mDepartTicket.getValue());
            }
        }
        if (response.isPolling()) {
            searchRoundTripTickets(response.isPolling());
        }
    }

    private void searchOneDirectionTickets(boolean isPolling) {
        if (mSearchTicketRequest.getValue() == null) {
            return;
        }
        if (mTickets.getValue() != null && !isPolling) {
            mTickets.getValue().clear();
            notifyDataChange(mTickets);
        }
        // A new search sends no request id so the server starts over, while a polling call keeps
        // the id.
        mSearchTicketRequest.getValue().setRequestId(isPolling ? mSearchTicketRequest.getValue().getRequestId() : null);
        doRequest(dataManager.searchOneDirectionTicketsApiCall(mSearchTicketRequest.getValue()),
                this::onSearchOneDirectionResult);
    }

    private void searchRoundTripTickets(boolean isPolling) {
        if (mSearchTicketRequest.getValue() == null) {
            return;
        }
        if (mTickets.getValue() != null && !isPolling) {
            mTickets.getValue().clear();
            notifyDataChange(mTickets);
        }
        // setRequestId returns the request, so both branches give the same object to setValue,
        // which also notifies request observers.
        mSearchTicketRequest.setValue(isPolling ?
                mSearchTicketRequest.getValue()
                : mSearchTicketRequest.getValue().setRequestId(null));
        doRequest(dataManager.searchRoundTripTicketsApiCall(mSearchTicketRequest.getValue()),
                this::onRoundTripSearchResult);
    }

    private FilterTicketViewModel.OnFilterEventListener onFilterEventListener
            = new FilterTicketViewModel.OnFilterEventListener() {
        @Override
        public void onApplyFilter(SearchTicketFilter request) {
            if (mSearchTicketRequest == null || request == null) {
                return;
            }
            mSearchTicketRequest.getValue().setFilters(request);
            // Clearing newSearch stops the option lists in mCurrentFilter from being replaced by
            // the filtered result.
            newSearch = false;
            searchTickets();
        }

        @Override
        public void onDismiss() {

        }
    };

}
