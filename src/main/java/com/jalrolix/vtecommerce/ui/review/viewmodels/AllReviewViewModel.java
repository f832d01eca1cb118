/*
 * Forwards review-list and rating-statistic requests to AllReviewRepo and exposes that
 * repository's LiveData for results and network state. It also keeps its own LiveData for the
 * selected review type filter. The fetch methods return nothing; results arrive through the
 * LiveData returned by the getters. onCleared releases the repository's disposables.
 */
package com.jalrolix.vtecommerce.ui.review.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalrolix.vtecommerce.base.repository.NetWorkState;
import com.jalrolix.vtecommerce.base.viewmodel.BaseViewModel;
import com.jalrolix.vtecommerce.ui.review.models.GetProductReviewsResponse;
import com.jalrolix.vtecommerce.ui.review.models.ProductReviewsStatistic;
import com.jalrolix.vtecommerce.ui.review.repo.AllReviewRepo;

public class AllReviewViewModel extends BaseViewModel {
    private AllReviewRepo mAllReviewRepo;
    private MutableLiveData<ProductReviewsStatistic> mReviewsStatisticMutableLiveData;
    private MutableLiveData<GetProductReviewsResponse> mListReviewLiveDataResponse;
    private MutableLiveData<ProductReviewsStatistic.TYPE> mSelectedTypeReviewLiveData = new MutableLiveData<>();

    public AllReviewViewModel(@NonNull Application application) {
        super(application);
        mAllReviewRepo = new AllReviewRepo(application);
        // Only a placeholder: getListProductReviewMutableLiveData replaces this field with the
        // repository's LiveData.
        mListReviewLiveDataResponse = new MutableLiveData<>();
    }

    public void getListProductReview(String productId, String type, String sort, int pageIndex, int pageSize) {
        mAllReviewRepo.getListProductReview(productId, type, sort, pageIndex, pageSize);
    }

    public MutableLiveData<GetProductReviewsResponse> getListProductReviewMutableLiveData() {
        // The field is overwritten on every call, so observers should use the returned instance.
        mListReviewLiveDataResponse = mAllReviewRepo.getListProductReviewMutableLiveData();
        return mListReviewLiveDataResponse;
    }

    public MutableLiveData<NetWorkState> getNetWorkStateLiveData() {
        return mAllReviewRepo.getNetWorkStateMutableLiveData();
    }

    /**
     * capNhat is passed to the repository unchanged.
     */
    public void getReviewProductStatisticData(String productID, String capNhat) {
        mAllReviewRepo.getReviewProductStatisticData(productID, capNhat);
    }

    public MutableLiveData<ProductReviewsStatistic> getReviewsStatisticMutableLiveData() {
        mReviewsStatisticMutableLiveData = mAllReviewRepo.getReviewsStatisticMutableLiveData();
        return mReviewsStatisticMutableLiveData;
    }

    public MutableLiveData<ProductReviewsStatistic.TYPE> getSelectedTypeReviewLiveData() {
        return mSelectedTypeReviewLiveData;
    }

    /**
     * Uses setValue, so it has to be called on the main thread.
     */
    public void setSelectedTypeReviewLiveData(ProductReviewsStatistic.TYPE selectedTypeReviewLiveData) {
        this.mSelectedTypeReviewLiveData.setValue(selectedTypeReviewLiveData);
    }

    @Override
    public void onCleared() {
        mAllReviewRepo.destroyDisposable();
    }
}
