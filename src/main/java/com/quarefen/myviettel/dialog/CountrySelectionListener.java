/*
 * Adapts two list callbacks to the bottom sheet: an over-limit choice calls notifyOverLimit, and
 * an item click passes the item on as a CountryResponse.Country.
 */
package com.quarefen.myviettel.dialog;

import com.quarefen.myviettel.callback.OnItemClickListener;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.ItemCountryAdapter;
import com.sellania.myviettelV2.model.CountryResponse;

public final class CountrySelectionListener implements ItemCountryAdapter.ChooseOverLimitListener, OnItemClickListener {

    public final CountrySelectionBottomSheet sheet;

    public CountrySelectionListener(CountrySelectionBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onChooseOverLimit() {
        sheet.notifyOverLimit();
    }

    @Override
    public void onItemClicked(Object obj) {
        // The cast holds only if the adapter reports CountryResponse.Country items; any other
        // object throws ClassCastException.
        sheet.onCountrySelectionChanged((CountryResponse.Country) obj);
    }
}
