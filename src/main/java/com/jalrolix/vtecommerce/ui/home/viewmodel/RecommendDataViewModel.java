/*
 * Thin ViewModel over RecommendedDataRepo. startFetching asks the repository for another page of
 * recommended products, and the UI observes the result and the network state through the
 * repository's LiveData, which the getters return unchanged.
 */
package com.jalrolix.vtecommerce.ui.home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalrolix.vtecommerce.base.repository.NetWorkState;
import com.jalrolix.vtecommerce.base.viewmodel.BaseViewModel;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Recommend;
import com.jalrolix.vtecommerce.ui.home.repo.RecommendedDataRepo;

public class RecommendDataViewModel extends BaseViewModel {

    private RecommendedDataRepo mRecommendDataRepo;

    public RecommendDataViewModel(@NonNull Application application) {
        super(application);
        mRecommendDataRepo = new RecommendedDataRepo(application);
    }

    /*
        GETTING NETWORK STATE LIVE DATA
     */
    public MutableLiveData<NetWorkState> getNetWorkStateLiveData() {
        return mRecommendDataRepo.getNetWorkStateMutableLiveData();
    }

    /*
        GETTING RECOMMEND PRODUCT LIVE DATA
     */
    public MutableLiveData<Recommend> getRecommendLiveData() {
        return mRecommendDataRepo.getRecommendMutableLiveData();
    }

    /**
     * Runs the base cleanup, then has the repository release its disposables when the ViewModel is
     * discarded.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        mRecommendDataRepo.destroyDisposable();
    }

    /**
     * Passes the query, sort key, page number and page size through unchanged.
     */
    public void startFetching(String input, String sort, int page, int pageSize) {
        mRecommendDataRepo.loadMoreRecommendedProduct(input, sort, page, pageSize);
    }
}
