/*
 * AndroidViewModel base that only holds the Application. onCleared just calls super, so subclasses
 * override it to release their own resources.
 */
package com.jalrolix.vtecommerce.base.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class BaseViewModel extends AndroidViewModel {

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }


}
