/*
 * Holds one observable dark-mode flag, which the sample adapter hands to every row's binding, and
 * lets callers change it through the setter.
 */
package com.jalrolix.vtecommerce.sample.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalrolix.vtecommerce.base.viewmodel.BaseViewModel;

public class DarkModeViewModel extends BaseViewModel {
    /**
     * Created without a value, so observers receive nothing until the setter is first called.
     */
    private MutableLiveData<Boolean> darkModeLiveData = new MutableLiveData<>();

    public DarkModeViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getDarkModeLiveData() {
        return darkModeLiveData;
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    public void setDarkModeLiveData(boolean isDarkMode) {
        this.darkModeLiveData.setValue(isDarkMode);
    }
}
