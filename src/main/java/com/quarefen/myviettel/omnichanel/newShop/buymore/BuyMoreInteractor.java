/*
 * Data layer of the buy-more screen. It keeps no state and forwards the package request straight
 * to NetWorkController, and the result reaches the presenter only through the callback it
 * supplies.
 */
package com.quarefen.myviettel.omnichanel.newShop.buymore;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OmniFixSerivceResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

public class BuyMoreInteractor extends Interactor<BuyMoreContact.Presenter> implements BuyMoreContact.Interactor {
    public BuyMoreInteractor(BuyMoreContact.Presenter driver) {
        super(driver);
    }

    @Override
    public void getOmniFixServicePackage(String token, String communeId, String customerType, CommonCallback<OmniFixSerivceResult> mCommonCallback) {
        // The third argument is always the fixed value 1 here.
        NetWorkController.omniFixServicePackage(token, communeId, 1, customerType, mCommonCallback);
    }
}
