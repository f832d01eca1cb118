/*
 * View model for the all-filter screen, adding nothing to BaseViewModel beyond its
 * Application-taking constructor.
 */
package com.jalrolix.vtecommerce.ui.listproduct.fragments.filter.allfilter;

import android.app.Application;

import androidx.annotation.NonNull;

import com.jalrolix.vtecommerce.base.viewmodel.BaseViewModel;

public class AllFilterViewModel extends BaseViewModel {

    public AllFilterViewModel(@NonNull Application application) {
        super(application);
    }
}
