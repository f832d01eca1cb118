/*
 * Loads pages of recommended products for a category and shop and publishes each page through
 * LiveData, together with a LOADING, LOADED or ERROR state. Each loadMoreRecommendedProduct call
 * adds its request to the inherited composite, and destroyDisposable ends all of them at once.
 */
package com.jalrolix.vtecommerce.ui.home.repo;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.jalrolix.vtecommerce.base.repository.BaseRepository;
import com.jalrolix.vtecommerce.base.repository.NetWorkState;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Recommend;

import io.reactivex.schedulers.Schedulers;

import strings.decoder;

public class RecommendedDataRepo extends BaseRepository {
    private final static String TAG = null;
    public final static String ERROR_LOAD_MORE = null;

    private MutableLiveData<Recommend> mRecommendMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<NetWorkState> mNetWorkStateMutableLiveData = new MutableLiveData<>();

    static {
        decoder.registerClass(RecommendedDataRepo.class, 40352, 40353);
    }

    public RecommendedDataRepo(Application mApplication) {
        super(mApplication);
    }

    public void destroyDisposable() {
        // After this, RxJava disposes any request added to the composite, so later load calls
        // would not run.
        if (compositeDisposable != null) compositeDisposable.dispose();
    }

    /**
     * Posts LOADING, then requests one page of at most limit items on the io scheduler; results
     * use postValue, so calling from the main thread is fine. Overlapping calls run independently,
     * and each posts its own result.
     */
    public void loadMoreRecommendedProduct(String cateId, String shopId, int page, int limit){
        mNetWorkStateMutableLiveData.postValue(NetWorkState.LOADING);
        compositeDisposable.add(
                    mEcomereceAPI.getRecommendProduct(cateId, shopId, page, limit)
                    .subscribeOn(Schedulers.io())
                    .subscribe(this::handleRecommendLoaded,this::handleRecommendError)
            );
        }

    /**
     * Only a response whose code matches the success value posts LOADED and the data; any other
     * code posts nothing and leaves the state at LOADING.
     */
    public void handleRecommendLoaded(Recommend recommendResponse) {
        if (recommendResponse.getCode().equals(decoder.decode(12184))) {
            mNetWorkStateMutableLiveData.postValue(NetWorkState.LOADED);
            mRecommendMutableLiveData.postValue(recommendResponse);
        }
    }

    public void handleRecommendError(Throwable throwable) {
        // Every failure posts the same decoded message; the throwable is not inspected.
        mNetWorkStateMutableLiveData.postValue(NetWorkState.ERROR.setMessage(decoder.decode(12185)));
    }

    public MutableLiveData<NetWorkState> getNetWorkStateMutableLiveData() {
        return mNetWorkStateMutableLiveData;
    }

    public MutableLiveData<Recommend> getRecommendMutableLiveData() {
        return mRecommendMutableLiveData;
    }
}
