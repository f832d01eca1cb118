/*
 * Fetches the topic-category list on an RxJava IO thread and reports through two LiveData holders,
 * one for the parsed response and one for the loading state. fetchTopicCategory posts LOADING
 * first; then the success handler posts the response and LOADED, or either handler posts ERROR.
 * postValue is used because the handlers run off the main thread. destroyDisposable cancels the
 * pending request when the owner goes away.
 */
package com.jalrolix.vtecommerce.ui.listallcategory.repo;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.jalrolix.vtecommerce.base.repository.BaseRepository;
import com.jalrolix.vtecommerce.base.repository.NetWorkState;
import com.jalrolix.vtecommerce.ui.listallcategory.models.TopicCategoryResponse;

import io.reactivex.schedulers.Schedulers;

public class TopicCategoryRepository extends BaseRepository {
    private static final String TAG = "TopicCategoryRepository";

    private MutableLiveData<TopicCategoryResponse> mTopicCategoryResponseLiveData = new MutableLiveData<>();
    private MutableLiveData<NetWorkState> mNetWorkState = new MutableLiveData<>();

    public TopicCategoryRepository(Application application) {
        super(application);
    }

    public MutableLiveData<TopicCategoryResponse> getmTopicCategoryResponseLiveData() {
        return mTopicCategoryResponseLiveData;
    }

    public MutableLiveData<NetWorkState> getNetWorkState() {
        return mNetWorkState;
    }

    public void fetchTopicCategory() {
        // Posted before subscribing, so observers see loading before any result can arrive.
        mNetWorkState.postValue(NetWorkState.LOADING);
        this.compositeDisposable.add(this.mEcomereceAPI.getTopicCategoryResponseCall()
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleTopicCategoryResponse, this::handleTopicCategoryError
                ));

    }

    public void handleTopicCategoryResponse(TopicCategoryResponse response) throws Exception {
        // Code "0" marks success; the response is posted before LOADED, so data is dispatched
        // before the state changes.
        if (response.getCode().equals("0")) {
            mTopicCategoryResponseLiveData.postValue(response);
            mNetWorkState.postValue(NetWorkState.LOADED);
            return;
        }
        // Any other code posts ERROR and leaves the last posted response in place.
        mNetWorkState.postValue(NetWorkState.ERROR.setMessage("ERROR_CODE_0"));
    }

    public void handleTopicCategoryError(Throwable throwable) throws Exception {
        // Network and parsing failures end here and post ERROR with a fixed user-facing message.
        mNetWorkState.postValue(NetWorkState.ERROR.setMessage("H\u1ec7 th\u1ed1ng \u0111ang l\u1ed7i. Qu\u00fd kh\u00e1ch vui l\u00f2ng th\u1eed l\u1ea1i sau."));
    }

    public void destroyDisposable() {
        if (compositeDisposable != null) {
            // A disposed CompositeDisposable also disposes anything added later, so a fetch after
            // this call never delivers a result.
            compositeDisposable.dispose();
        }
    }
}
