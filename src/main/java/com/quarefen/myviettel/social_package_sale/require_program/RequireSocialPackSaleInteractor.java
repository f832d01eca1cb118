/*
 * Forwards the registration request for the given token, with the presenter's callback, to
 * NetWorkController.xhhRegister, adding no checks or state of its own; the connectivity check and
 * result handling stay in the presenter.
 */
package com.quarefen.myviettel.social_package_sale.require_program;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.SimpleResult;

public class RequireSocialPackSaleInteractor extends Interactor<RequireSocialPackSaleContract.Presenter> implements RequireSocialPackSaleContract.Interactor {
    public RequireSocialPackSaleInteractor(RequireSocialPackSaleContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void callApiXhhRegister(String token, CommonCallback<SimpleResult> callback) {
        NetWorkController.xhhRegister(token, callback);
    }
}
