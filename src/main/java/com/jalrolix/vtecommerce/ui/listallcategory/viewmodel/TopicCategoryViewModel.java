/*
 * Screen-facing wrapper around TopicCategoryRepository. It creates one repository per view model,
 * forwards fetch requests to it and hands out the repository's own LiveData objects, so the screen
 * observes exactly what the repository posts. When the view model is cleared, the repository's
 * subscriptions are disposed.
 */
package com.jalrolix.vtecommerce.ui.listallcategory.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalrolix.vtecommerce.base.repository.NetWorkState;
import com.jalrolix.vtecommerce.base.viewmodel.BaseViewModel;
import com.jalrolix.vtecommerce.ui.listallcategory.models.TopicCategoryResponse;
import com.jalrolix.vtecommerce.ui.listallcategory.repo.TopicCategoryRepository;

public class TopicCategoryViewModel extends BaseViewModel {

    private MutableLiveData<TopicCategoryResponse> mTopicCategoryResponse;

    private TopicCategoryRepository mTopicCategoryRepository;
    private MutableLiveData<NetWorkState> mNetWorkStateLiveData;

    public TopicCategoryViewModel(@NonNull Application application) {
        super(application);
        mTopicCategoryRepository = new TopicCategoryRepository(application);
    }

    public void fetchTopicCategoryResponse() {
        mTopicCategoryRepository.fetchTopicCategory();
    }

    /**
     * Looked up once and cached. It is the same instance the repository posts to, so an observer
     * attached before or after a fetch still receives the updates.
     */
    public MutableLiveData<NetWorkState> getNetWorkStateLiveData() {
        if (mNetWorkStateLiveData == null)
            mNetWorkStateLiveData = mTopicCategoryRepository.getNetWorkState();
        return mNetWorkStateLiveData;
    }

    /**
     * Same lazy lookup as the state holder; its value is the latest response whose code was "0".
     */
    public MutableLiveData<TopicCategoryResponse> getTopicCategoryResponse() {
        if (mTopicCategoryResponse == null)
            mTopicCategoryResponse = mTopicCategoryRepository.getmTopicCategoryResponseLiveData();
        return mTopicCategoryResponse;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposes the in-flight request, so it cannot post results after the view model is gone.
        mTopicCategoryRepository.destroyDisposable();
    }
}
