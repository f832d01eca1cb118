/*
 * Exposes the home page fetch to SampleActivity by forwarding to the singleton SampleRepository,
 * so every instance shares the same home page LiveData.
 */
package com.jalrolix.vtecommerce.sample;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import strings.decoder;

import com.jalrolix.vtecommerce.base.viewmodel.BaseViewModel;

public class SampleViewModel extends BaseViewModel {
    private static final String TAG = null;
    private SampleRepository sInstance;

    static {
        decoder.loadStrings(SampleViewModel.class, 26261, 26261);
    }

    public SampleViewModel(@NonNull Application application) {
        super(application);
        sInstance = SampleRepository.getInstance(application);
    }

    public void callApiHomePage() {
        sInstance.callApiHomePage();
    }

    public MutableLiveData<HomePageModel> getHomePageResponse() {
        // Returns the repository's own LiveData, so values posted there reach this view model's
        // observers.
        return sInstance.getHomePageResponse();
    }
}
