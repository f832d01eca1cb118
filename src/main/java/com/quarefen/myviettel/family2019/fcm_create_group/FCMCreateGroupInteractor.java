/*
 * Carries out the contract's network requests by passing each call, its arguments unchanged and
 * the caller's callback straight to NetWorkController. Responses therefore go directly from the
 * network layer to whichever callback the presenter supplied. The class holds no state of its own
 * apart from the presenter handed to its base class.
 */
package com.quarefen.myviettel.family2019.fcm_create_group;

import com.quarefen.myviettel.family2019.fcm_create_group.model.GetAccFmcResult;
import com.quarefen.myviettel.family2019.fcm_create_group.model.GetProductPackFmcResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.SimpleResult;

class FCMCreateGroupInteractor extends Interactor<FCMCreateGroupContract.Presenter> implements FCMCreateGroupContract.Interactor {

    /**
     * The presenter is stored by the base Interactor class; none of the methods here use it
     * directly.
     */
    public FCMCreateGroupInteractor(FCMCreateGroupContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getAccFmc(String token, CommonCallback<GetAccFmcResult> baseCallback) {
        NetWorkController.getAccFmc(token, baseCallback);
    }

    @Override
    public void getProductPackFmc(String token, CommonCallback<GetProductPackFmcResult> baseCallback) {
        NetWorkController.getProductPackFmc(token, baseCallback);
    }

    @Override
    public void getOtpFmc(String token, CommonCallback<SimpleResult> baseCallback) {
        NetWorkController.getOtpFmc(token, baseCallback);
    }

    @Override
    public void createGroupFmc(String token, String account, String customerName, String productPromId, String otp, CommonCallback<SimpleResult> baseCallback) {
        // All five form values go out in the same order the presenter received them.
        NetWorkController.createGroupFmc(token, account, customerName, productPromId, otp, baseCallback);
    }
}
