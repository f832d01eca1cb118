package com.jalrolix.vtecommerce.ui.shopdetail.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalrolix.vtecommerce.ui.shopdetail.models.SelectionModel;

/**
 * The sort tab picked on the shop page (TabCustomView order: 0 relevant, 1 newest, 2 best
 * selling, 3 price), shared by the shop screen and its category row.
 */
public class TabCategoryViewModel extends ViewModel {
    private static final String[] TYPE_SEARCH = {"relevant", "latest", "topSelling"};

    private final MutableLiveData<SelectionModel> positionLiveData = new MutableLiveData<>();

    public MutableLiveData<SelectionModel> getPositionLiveData() {
        return positionLiveData;
    }

    public void setPositionLiveData(SelectionModel selectionModel) {
        positionLiveData.setValue(selectionModel);
    }

    /**
     * The search order the product search takes for a tab. The price tab (3) sorts by
     * "topPrice" or "bottomPrice" instead, which the screen picks from the tab's value.
     */
    public String getTypeSearch(int position) {
        if (position >= 0 && position < TYPE_SEARCH.length) {
            return TYPE_SEARCH[position];
        }
        return TYPE_SEARCH[0];
    }
}
