package com.alnenor.flight.ui.main.bookInfo.bottomsheet;

import com.alnenor.flight.data.DataManager;
import com.alnenor.flight.ui.base.BaseViewModel;

/**
 * View model of the country list sheet. The list and its search live in the sheet's adapter, so it
 * holds nothing of its own.
 */
public class ListPlaceViewModel extends BaseViewModel {

    public ListPlaceViewModel(DataManager mDataManager) {
        super(mDataManager);
    }
}
