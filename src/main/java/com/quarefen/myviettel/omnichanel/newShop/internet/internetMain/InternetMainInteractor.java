/*
 * Network layer for the internet main screen: each method forwards its arguments to the matching
 * NetWorkController call, and the supplied callback delivers the result. It holds no state and
 * does no processing of its own.
 */
package com.quarefen.myviettel.omnichanel.newShop.internet.internetMain;

import com.quarefen.myviettel.model.GetProviceResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.newShop.SearchFtthMcResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.network.ViettelCallback;

/**
 * Interactor for InternetMain screen
 * <p>
 * Provide APIs calling to get/pass data to the presenter
 */

class InternetMainInteractor extends Interactor<InternetMainContract.Presenter> implements InternetMainContract.Interactor {

    public InternetMainInteractor(InternetMainContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getProvinces(String token, ViettelCallback<GetProviceResult> responseCallback) {
        // Argument order differs here: NetWorkController.getProvinces takes the callback first and
        // the token second.
        NetWorkController.getProvinces(responseCallback, token);
    }

    @Override
    public void searchFtthMc(String token, String provinceId, String zone, CommonCallback<SearchFtthMcResult> responseCallback) {
        NetWorkController.searchFtthMc(token, provinceId, zone, responseCallback);
    }

}
