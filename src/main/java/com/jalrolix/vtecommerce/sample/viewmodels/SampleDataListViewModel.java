/*
 * Exposes a sample item list as LiveData by forwarding to a repository fetched once at
 * construction, keeping no list of its own.
 */
package com.jalrolix.vtecommerce.sample.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalrolix.vtecommerce.base.viewmodel.BaseViewModel;
import com.jalrolix.vtecommerce.sample.SampleRepository;
import com.jalrolix.vtecommerce.sample.models.SampleModel;

import java.util.ArrayList;

public class SampleDataListViewModel extends BaseViewModel {
    private SampleRepository sInstance;

    public SampleDataListViewModel(@NonNull Application application) {
        super(application);
        sInstance = SampleRepository.getInstance(application);
    }

    /**
     * Returns the repository's LiveData object itself rather than one held by this class.
     */
    public MutableLiveData<ArrayList<SampleModel>> getSampleModelListLiveData() {
        return sInstance.getSampleModelMutableLiveData();
    }

    /**
     * Only forwards to the repository's list initialisation; no loading happens in this class.
     */
    public void initData(){
        sInstance.initSampleModelListData();
    }
}
