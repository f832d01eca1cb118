/*
 * Holds the sample data sources as a process-wide singleton: a home page response fetched over the
 * network and a fixed list of sample products. Each is exposed as MutableLiveData that view models
 * hand to activities. Because the instance and its LiveData outlive any screen, the last value set
 * is kept and redelivered to new observers.
 */
package com.jalrolix.vtecommerce.sample;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.jalrolix.vtecommerce.base.CommonCallback;
import com.jalrolix.vtecommerce.base.repository.BaseRepository;
import com.jalrolix.vtecommerce.sample.models.SampleModel;

import java.util.ArrayList;

public class SampleRepository extends BaseRepository {
    private static SampleRepository sInstance;
    private MutableLiveData<HomePageModel> homePageModelMLiveData = new MutableLiveData<>();
    private MutableLiveData<ArrayList<SampleModel>> sampleModelMutableLiveData = new MutableLiveData<>();

    public SampleRepository(Application application) {
        super(application);
    }

    /**
     * The first caller's Application is kept; later arguments are ignored once the instance
     * exists.
     */
    public static SampleRepository getInstance(Application application) {
        if (sInstance == null) {
            sInstance = new SampleRepository(application);
        }
        return sInstance;
    }

    public void callApiHomePage() {
        myInterface.callHomePage().enqueue(new CommonCallback<HomePageModel>() {
            @Override
            public void onRequestSuccess(HomePageModel body) {
                // postValue is used because the callback may run off the main thread; only a
                // successful response updates the LiveData.
                homePageModelMLiveData.postValue(body);
            }

            @Override
            public void onGoToLogin(String message) {

            }

            @Override
            public void onRequestError() {

            }
        });
    }

    public MutableLiveData<HomePageModel> getHomePageResponse() {
        return homePageModelMLiveData;
    }

    public MutableLiveData<ArrayList<SampleModel>> getSampleModelMutableLiveData() {
        return sampleModelMutableLiveData;
    }

    public void initSampleModelListData() {
        ArrayList<SampleModel> sampleModels = new ArrayList<>();
        sampleModels.add(new SampleModel("Iphone 12 Maxpro 512 Gb", "31.500.000d", 4.1D, "130 đã bán"));
        sampleModels.add(new SampleModel("Iphone 11 pro 128 Gb", "15.500.000d", 4.5D, "12 đã bán"));
        sampleModels.add(new SampleModel("Iphone 8 32 Gb", "8.500.000d", 4.4D, "19 đã bán"));
        sampleModels.add(new SampleModel("Iphone 6s 32 Gb", "5.500.000d", 3.9D, "40 đã bán"));
        sampleModels.add(new SampleModel("Iphone 7 plus 64 Gb", "7.500.000d", 3.3D, "134 đã bán"));
        sampleModels.add(new SampleModel("Iphone 8 plus 128 Gb", "10.500.000d", 4.0D, "120 đã bán"));
        // setValue, unlike postValue, must run on the main thread and delivers at once; each call
        // replaces the previous list with a new one of six items.
        sampleModelMutableLiveData.setValue(sampleModels);
    }
}
