/*
 * Holds hot-deal list state for HotDealFragment. loadData sets up a first-page request and
 * publishes a list to mHotDeals. The adapter's last-row callback returns through onLastPosition,
 * which either performs that first load or advances the page number. Row clicks are relayed as the
 * onHotDealSelected event.
 */
package com.alnenor.flight.ui.main.promotion.hotDeal;

import androidx.lifecycle.MutableLiveData;

import com.alnenor.flight.data.DataManager;
import com.alnenor.flight.data.event.SingleLiveEvent;
import com.alnenor.flight.data.model.api.PageRequest;
import com.alnenor.flight.data.model.api.promotion.HotDeal;
import com.alnenor.flight.data.model.api.promotion.PromotionProgramRequest;
import com.alnenor.flight.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class HotDealViewModel extends BaseViewModel {

    public MutableLiveData<List<HotDeal>> mHotDeals = new MutableLiveData<>();
    public MutableLiveData<List<HotDeal>> mHotDealsLoadMore = new MutableLiveData<>();
    public SingleLiveEvent<HotDeal> onHotDealSelected = new SingleLiveEvent<>();

    private PromotionProgramRequest request;
    /**
     * Kept as a field so onLastPosition can change the requested page number.
     */
    private PageRequest pagingRequest;

    public HotDealViewModel(DataManager dataManager) {
        super(dataManager);
    }

    /**
     * Resets paging to page 1 with 24 items per page on every call; setValue below means this must
     * run on the main thread.
     */
    private void getHotDeals() {
        request = new PromotionProgramRequest();
        pagingRequest = new PageRequest();
        pagingRequest.page = 1;
        pagingRequest.size = 24;
        request.setPagingRequest(pagingRequest);

        // Publishes 18 default-constructed HotDeal objects.
        this.mHotDeals.setValue(mockDeals());
    }

    private List<HotDeal> mockDeals() {
        List<HotDeal> list = new ArrayList<>();
        list.add(new HotDeal());
        list.add(new HotDeal());
        list.add(new HotDeal());
        list.add(new HotDeal());
        list.add(new HotDeal());
        list.add(new HotDeal());
        list.add(new HotDeal());
        list.add(new HotDeal());
        list.add(new HotDeal());
        list.add(new HotDeal());
        list.add(new HotDeal());
        list.add(new HotDeal());
        list.add(new HotDeal());
        list.add(new HotDeal());
        list.add(new HotDeal());
        list.add(new HotDeal());
        list.add(new HotDeal());
        list.add(new HotDeal());

        return list;
    }

    public void loadData() {
        getHotDeals();
    }

    public void onLastPosition(int lastPos) {
        // No list yet means no first load has happened, so that load runs instead of paging.
        if (this.mHotDeals.getValue() == null) {
            getHotDeals();
            return;
        }
        // With currentPage 1 and totalPage 3, page becomes 2; on the last page nothing changes.
        if (currentPage < totalPage) {
            pagingRequest.page = currentPage + 1;
        }
    }

    public void onPromotionSelected(HotDeal item) {
        // postValue lets this be called from any thread, and the value reaches the fragment's
        // observer on the main thread.
        onHotDealSelected.postValue(item);
    }
}
