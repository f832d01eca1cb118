package com.jalrolix.vtecommerce.ui.productdetail.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Whether the product description is shown in full (see more) or cut to a few lines. Shared by the
 * product detail rows, so the toggle survives rebinding.
 */
public class SeeMoreViewModel extends ViewModel {
    private final MutableLiveData<Boolean> seeMoreLiveData = new MutableLiveData<>(false);

    public LiveData<Boolean> getSeeMoreLiveData() {
        return seeMoreLiveData;
    }

    public void setSeeMoreLiveData(boolean seeMore) {
        seeMoreLiveData.setValue(seeMore);
    }

    public boolean isSeeMore() {
        Boolean value = seeMoreLiveData.getValue();
        return value != null && value;
    }
}
