/*
 * Passes the policy request straight to NetWorkController with the presenter's callback, so the
 * network result reaches the presenter with no processing here.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.pre_to_pos_policy;

import com.quarefen.myviettel.model.BaseResponse;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class PreToPosPolicyInteractor extends Interactor<PreToPosPolicyContract.Presenter> implements PreToPosPolicyContract.Interactor {
    public PreToPosPolicyInteractor(PreToPosPolicyContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getPreToPosPolicy(String token, CommonCallback<BaseResponse> callback) {
        // The token is sent unchanged, and the callback alone decides what happens on success or
        // error.
        NetWorkController.getPreToPosPolicy(token, callback);
    }
}
