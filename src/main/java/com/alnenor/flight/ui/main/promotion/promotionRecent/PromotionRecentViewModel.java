package com.alnenor.flight.ui.main.promotion.promotionRecent;

import androidx.lifecycle.MutableLiveData;

import com.alnenor.flight.data.DataManager;
import com.alnenor.flight.data.model.api.PageRequest;
import com.alnenor.flight.data.model.api.promotion.PromotionProgramRequest;
import com.alnenor.flight.data.model.api.promotion.PromotionRecent;
import com.alnenor.flight.ui.base.BaseViewModel;

import java.util.List;

/**
 * Pages through the flight promotion programs, 24 at a time. Each loaded page is posted to
 * mPromotions; a picked promotion posts its share link to mLink.
 */
public class PromotionRecentViewModel extends BaseViewModel {

    public MutableLiveData<List<PromotionRecent>> mPromotions = new MutableLiveData<>();
    public MutableLiveData<String> mLink = new MutableLiveData<>();

    private PromotionProgramRequest request;
    private PageRequest pagingRequest;

    public PromotionRecentViewModel(DataManager dataManager) {
        super(dataManager);
    }

    public void loadData() {
        request = new PromotionProgramRequest();
        pagingRequest = new PageRequest();
        pagingRequest.page = 1;
        pagingRequest.size = 24;
        request.setPagingRequest(pagingRequest);
        doRequest(dataManager.getPromotionPrograms("flight", request), mPromotions);
    }

    /**
     * The list reached its last row: the next page is asked while pages remain.
     */
    public void onLastPosition(int lastPos) {
        if (request == null) {
            loadData();
            return;
        }
        if (currentPage < totalPage) {
            pagingRequest.page = currentPage + 1;
            doRequest(dataManager.getPromotionPrograms("flight", request), mPromotions);
        }
    }

    public void onPromotionSelected(PromotionRecent item) {
        mLink.setValue(item.getLinkShare());
    }
}
