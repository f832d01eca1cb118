/*
 * Passes home-page and favorite-id data from HomeDataRepository to the UI. The fetch methods start
 * repository loads, and the getters return the repository's LiveData so the UI can observe results
 * and network state. updateHomeDataViewModel appends further pages to the current home list, and
 * onCleared has the repository release its disposables.
 */
package com.jalrolix.vtecommerce.ui.home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalrolix.vtecommerce.base.repository.NetWorkState;
import com.jalrolix.vtecommerce.base.viewmodel.BaseViewModel;
import com.jalrolix.vtecommerce.ui.home.data.model.others.FavoriteIDResponse;
import com.jalrolix.vtecommerce.ui.home.data.model.others.HomePage;
import com.jalrolix.vtecommerce.ui.home.repo.HomeDataRepository;

import java.util.ArrayList;
import java.util.List;

public class HomeDataViewModel extends BaseViewModel {
    private HomeDataRepository mHomeRepository;
    private MutableLiveData<ArrayList<HomePage>> mHomeResponseLiveData;
    private MutableLiveData<FavoriteIDResponse> mFavoriteIDLiveData;

    public HomeDataViewModel(@NonNull Application application) {
        super(application);
        this.mHomeRepository = new HomeDataRepository(application);
    }

    public void fetchFavoriteID(String accessToken) {
        mHomeRepository.fetchFavoriteResponse(accessToken);
    }

    public MutableLiveData<FavoriteIDResponse> getFavoriteIDLiveData() {
        mFavoriteIDLiveData = mHomeRepository.getFavoriteIDResponseMutableLiveData();
        return mFavoriteIDLiveData;
    }

    public void fetchHomeData(String accessToken, String sort, int page) {
        mHomeRepository.fetchHomeData(accessToken, sort, page);
    }

    public MutableLiveData<ArrayList<HomePage>> getHomeResponseMutableLiveData() {
        mHomeResponseLiveData = mHomeRepository.getHomeResponseMutableLiveData();
        return mHomeResponseLiveData;
    }

    public MutableLiveData<NetWorkState> getNetworkState() {
        return mHomeRepository.getNetWorkStateMutableLiveData();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        mHomeRepository.destroyDisposable();
    }

    /**
     * Calls the getter first so that mHomeResponseLiveData is assigned before setValue uses it.
     * New items go into the existing list, and the same list is then set again so observers are
     * notified: 10 items plus a 5-item page gives 15. If there is no value yet, null is set and
     * the page is dropped.
     */
    public void updateHomeDataViewModel(List<HomePage> list) {
        ArrayList<HomePage> homeData = getHomeResponseMutableLiveData().getValue();
        if (homeData != null) {
            homeData.addAll(list);
        }
        mHomeResponseLiveData.setValue(homeData);
    }
}
