/*
 * Observer that forwards an address-level selection to UserDataSimTravelNewView, with callbackType
 * picking the level: 0 city, 1 district, 2 commune, and any other value village.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import androidx.lifecycle.Observer;

import com.quarefen.myviettel.omnichanel.model.ProvinceModel;

/**
 * Handles province/district/village/commune updates for UserDataSimTravelNewView.
 */
public final class UserDataSimTravelNewProvinceObserver implements Observer {
    public final UserDataSimTravelNewView view;
    public final int callbackType;

    public UserDataSimTravelNewProvinceObserver(UserDataSimTravelNewView view, int callbackType) {
        this.callbackType = callbackType;
        this.view = view;
    }

    @Override
    public final void onChanged(Object result) {
        // Every branch casts to ProvinceModel, so the observed source must emit that type for all
        // codes. A null emission passes through the cast unchanged.
        switch (callbackType) {
            case 0:
                view.onCityChanged((ProvinceModel) result);
                break;
            case 1:
                view.onDistrictChanged((ProvinceModel) result);
                break;
            case 2:
                view.onCommuneChanged((ProvinceModel) result);
                break;
            default:
                view.onVillageChanged((ProvinceModel) result);
                break;
        }
    }
}
