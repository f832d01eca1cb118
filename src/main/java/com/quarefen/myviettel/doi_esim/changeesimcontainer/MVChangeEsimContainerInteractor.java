/*
 * Fetches eSIM configuration for an ID number by handing the request straight to
 * NetWorkController, so the result or a failure reaches the presenter only through the callback it
 * supplies.
 */
package com.quarefen.myviettel.doi_esim.changeesimcontainer;

import com.quarefen.myviettel.model.ConfigESimResponse;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

public class MVChangeEsimContainerInteractor extends Interactor
        <MVChangeEsimContainerContract.Presenter> implements MVChangeEsimContainerContract.Interactor {

    public MVChangeEsimContainerInteractor(MVChangeEsimContainerContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getConfigESim(String idNo, CommonCallback<ConfigESimResponse> callback) {
        NetWorkController.getConfigESim(idNo, callback);
    }
}
