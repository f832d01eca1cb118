/*
 * Forwards package requests from the presenter to the network controller, passing the page before
 * the service type to match that call's parameter order, and reports the result through the given
 * callback.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettvdetail;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OmniFixSerivceResult;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.network.ViettelCallback;

class InternetTVDetailInteractor extends Interactor<InternetTVDetailContract.Presenter> implements InternetTVDetailContract.Interactor {

    public InternetTVDetailInteractor(InternetTVDetailContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getOmniFixServicePackage(String token, String authCode, String serviceType, int page, ViettelCallback<OmniFixSerivceResult> callback) {
        NetWorkController.omniFixServicePackage(token, authCode, page, serviceType, callback);
    }
}
