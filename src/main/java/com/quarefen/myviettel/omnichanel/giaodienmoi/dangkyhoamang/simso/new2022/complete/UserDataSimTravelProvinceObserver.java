/*
 * Observer that passes each ProvinceModel selection, along with the stored view, to static
 * handlers on UserDataSimTravelView. The callbackType chooses the level: 0 city, 1 district, 2
 * commune, and any other value village.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import androidx.lifecycle.Observer;

import com.quarefen.myviettel.omnichanel.model.ProvinceModel;

/**
 * Handles province/district/commune/village selection results for UserDataSimTravelView.
 */
public final class UserDataSimTravelProvinceObserver implements Observer {
    public final UserDataSimTravelView view;
    public final int callbackType;

    public UserDataSimTravelProvinceObserver(UserDataSimTravelView view, int callbackType) {
        this.callbackType = callbackType;
        this.view = view;
    }

    @Override
    public final void onChanged(Object o) {
        // The handlers are static, so the view captured at construction is passed explicitly; each
        // branch casts the emission to ProvinceModel.
        switch (callbackType) {
            case 0:
                UserDataSimTravelView.onCityChanged(view, (ProvinceModel) o);
                break;
            case 1:
                UserDataSimTravelView.onDistrictChanged(view, (ProvinceModel) o);
                break;
            case 2:
                UserDataSimTravelView.onCommuneChanged(view, (ProvinceModel) o);
                break;
            default:
                UserDataSimTravelView.onVillageChanged(view, (ProvinceModel) o);
                break;
        }
    }
}
