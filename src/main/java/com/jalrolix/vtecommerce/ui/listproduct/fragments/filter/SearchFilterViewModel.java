/*
 * ViewModel for the search filter screen; it adds nothing beyond passing the Application to
 * BaseViewModel.
 */
package com.jalrolix.vtecommerce.ui.listproduct.fragments.filter;

import android.app.Application;

import androidx.annotation.NonNull;

import com.jalrolix.vtecommerce.base.viewmodel.BaseViewModel;

public class SearchFilterViewModel extends BaseViewModel {
    public SearchFilterViewModel(@NonNull Application application) {
        super(application);
    }
}
