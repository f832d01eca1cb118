/*
 * Holds the VAT invoice history list and the single search request that every fetch reuses.
 * getData creates the request at page 1, a search resets it to page 1 with a new term, and the
 * last-row callback resends it for the next page. Each response replaces the list on page 1 or
 * appends to it on later pages, then advances the page. Text changes are debounced through a
 * Handler before the search runs.
 */
package com.alnenor.flight.ui.main.order.history.invoice;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import com.alnenor.flight.data.DataManager;
import com.alnenor.flight.data.model.BaseResponseList;
import com.alnenor.flight.data.model.api.order.VATInvoiceInfo;
import com.alnenor.flight.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class HistoryVATInvoiceViewModel extends BaseViewModel<HistoryVATInvoiceListener> {
    private VATInvoiceInfo.SearchInvoiceHistoryRequest request;
    public MutableLiveData<List<VATInvoiceInfo>> mVATInvoiceList = new MutableLiveData<>();
    private Handler handler = new Handler();
    private Runnable pendingSearch;
    private static final Integer SIZE = 24;
    private static final long SEARCH_INTERVAL = 500;

    public HistoryVATInvoiceViewModel(DataManager dataManager) {
        super(dataManager);
        mVATInvoiceList.setValue(new ArrayList<>());
    }

    private void makeRequest(VATInvoiceInfo.SearchInvoiceHistoryRequest request) {
        doRequest(dataManager.getVATInvoiceHistory(request), response -> onResponseList((BaseResponseList<VATInvoiceInfo>) response));
    }

    public static void onInvoiceResponse(HistoryVATInvoiceViewModel viewModel, BaseResponseList<VATInvoiceInfo> data) {
        viewModel.onResponseList(data);
    }

    private void onResponseList(BaseResponseList<VATInvoiceInfo> data) {
        // An empty load-more page changes nothing: a new list would rebind the last row, which asks
        // for the next page again.
        if (request.getPage() > 1 && data.getData().isEmpty()) return;
        // Example: page 1 returning 24 rows gives a list of 24 and moves to page 2; a page-2 reply
        // of 10 rows is appended to a copy, giving 34, and moves to page 3. Setting a new list
        // object lets observers see the change.
        List<VATInvoiceInfo> list = request.getPage() > 1 ? new ArrayList<>(mVATInvoiceList.getValue()) : new ArrayList<>();
        list.addAll(data.getData());
        mVATInvoiceList.setValue(list);
        request.setPage(request.getPage() + 1);
    }

    public void doSearch(String searchTerm) {
        request.setSearchTerm(searchTerm);
        request.setPage(1);
        makeRequest(request);
    }

    public void searchAfterDelay(String searchTerm) {
        // Searches at once; the delay comes from the runnable posted in
        // onSearchTextChangeListener.
        doSearch(searchTerm);
    }

    public void getData() {
        request = new VATInvoiceInfo.SearchInvoiceHistoryRequest(1, SIZE, "");
        makeRequest(request);
    }

    public void onVATSelected(VATInvoiceInfo vatInvoiceInfo) {
    }

    private void doLoadMoreData() {
        makeRequest(request);
    }

    public void onLastPositionListener(int totalItemCount) {
        // totalItemCount is not read: the last response already advanced the request's page, so
        // resending the request fetches the next page.
        doLoadMoreData();
    }

    public void onSearchTextChangeListener(String searchText) {
        // Debounce: only the last text entered within the interval is searched
        if (pendingSearch != null) {
            handler.removeCallbacks(pendingSearch);
        }
        pendingSearch = () -> searchAfterDelay(searchText);
        // Example: typing "a" and then "ab" 200 ms apart removes the first runnable, so only "ab"
        // is searched, 500 ms after the last keystroke.
        handler.postDelayed(pendingSearch, SEARCH_INTERVAL);
    }

}
