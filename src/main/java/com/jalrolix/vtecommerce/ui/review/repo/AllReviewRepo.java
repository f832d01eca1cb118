/*
 * Fetches a product's review page and its review statistics through the API client inherited from
 * BaseRepository, and publishes the results as LiveData. Each request posts LOADING, subscribes on
 * the IO scheduler and routes success or failure to a handler. With no observeOn, the handlers run
 * on a background thread, which is why every update uses postValue. Both requests share one
 * network-state LiveData, so the later outcome overwrites the earlier one. Failures record a
 * timeout tracking event for the API path before posting ERROR, and destroyDisposable cancels any
 * pending calls.
 */
package com.jalrolix.vtecommerce.ui.review.repo;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.jalrolix.vtecommerce.base.repository.BaseRepository;
import com.jalrolix.vtecommerce.base.repository.NetWorkState;
import com.jalrolix.vtecommerce.common.tracking.TrackingTimeOut;
import com.jalrolix.vtecommerce.ui.review.models.GetProductReviewsResponse;
import com.jalrolix.vtecommerce.ui.review.models.GetProductReviewsStatisticResponse;
import com.jalrolix.vtecommerce.ui.review.models.ProductReviewsStatistic;

import io.reactivex.schedulers.Schedulers;

public class AllReviewRepo extends BaseRepository {

    private Application application;
    private MutableLiveData<ProductReviewsStatistic> mReviewsStatisticMutableLiveData;
    private MutableLiveData<NetWorkState> mNetWorkStateMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<GetProductReviewsResponse> mListProductReviewMutableLiveData;

    public AllReviewRepo(Application application) {
        super(application);
        this.application = application;
        mReviewsStatisticMutableLiveData = new MutableLiveData<>();
        mListProductReviewMutableLiveData = new MutableLiveData<>();
    }

    /**
     * Posts LOADED on any reply, but publishes the response only when its code is "0"; other codes
     * leave the list LiveData unchanged.
     */
    public void handleListProductReviewLoaded(GetProductReviewsResponse response) throws Exception {
        mNetWorkStateMutableLiveData.postValue(NetWorkState.LOADED);
        if ("0".equals(response.getCode()))
            mListProductReviewMutableLiveData.postValue(response);
    }

    /**
     * The shopCode parameter receives the product id from getListProductReview, so the tracked
     * path names the product.
     */
    public void handleListProductReviewFailed(String shopCode, Throwable throwable) throws Exception {
        // tracking time out
        String apiPath = "product/v1/products/" + shopCode + "/reviews";
        String value = "SEARCH_WINDOW";
        TrackingTimeOut.TrackingTimeOutApi(application, apiPath, value);
        mNetWorkStateMutableLiveData.postValue(NetWorkState.ERROR.setMessage(throwable.getMessage()));
    }

    /**
     * Publishes only the data object, and only for code "0"; the network state is not touched
     * here.
     */
    public void handleStatisticLoaded(GetProductReviewsStatisticResponse response) throws Exception {
        if ("0".equals(response.getCode()))
            mReviewsStatisticMutableLiveData.postValue(response.getData());
    }

    public void handleStatisticFailed(String productId, Throwable throwable) throws Exception {
        // tracking time out
        String apiPath = "product/v1/products/" + productId + "/reviews/statistic";
        String value = "SEARCH_WINDOW";
        TrackingTimeOut.TrackingTimeOutApi(application, apiPath, value);
        mNetWorkStateMutableLiveData.postValue(NetWorkState.ERROR.setMessage(throwable.getMessage()));

    }

    /**
     * Once disposed, the CompositeDisposable disposes anything added later, so requests made after
     * this call are cancelled at once.
     */
    public void destroyDisposable() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    /**
     * Adds the subscription to compositeDisposable so that destroyDisposable can cancel it; page
     * and limitPage pass straight through to the API.
     */
    public void getListProductReview(String productId, String voucherPro, String reviewType, int page, int limitPage) {
        mNetWorkStateMutableLiveData.postValue(NetWorkState.LOADING);
        compositeDisposable.add(
                mEcomereceAPI.getProductReviews(productId, voucherPro, voucherPro, reviewType, page, limitPage)
                        .subscribeOn(Schedulers.io())
                        .subscribe(AllReviewRepo.this::handleListProductReviewLoaded,
                                throwable -> handleListProductReviewFailed(productId, throwable)
                        ));
    }

    public MutableLiveData<GetProductReviewsResponse> getListProductReviewMutableLiveData() {
        return mListProductReviewMutableLiveData;
    }

    public MutableLiveData<NetWorkState> getNetWorkStateMutableLiveData() {
        return mNetWorkStateMutableLiveData;
    }

    public void getReviewProductStatisticData(String productId, String voucherPro) {
        mNetWorkStateMutableLiveData.postValue(NetWorkState.LOADING);
        compositeDisposable.add(
                mEcomereceAPI.getProductReviewsStatistic(productId, voucherPro, voucherPro)
                        .subscribeOn(Schedulers.io())
                        .subscribe(AllReviewRepo.this::handleStatisticLoaded,
                                throwable -> handleStatisticFailed(productId, throwable)
                        ));
    }

    public MutableLiveData<ProductReviewsStatistic> getReviewsStatisticMutableLiveData() {
        return mReviewsStatisticMutableLiveData;
    }


}
