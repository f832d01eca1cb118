/*
 * Hands the intro request straight to NetWorkController with the caller's token and callback and
 * adds no logic of its own, so results reach whatever CommonCallback the presenter supplied.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_the_le;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.model.GetIntroSpinModelResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class VtIdQuaySoTheLeInteractor extends Interactor<VtIdQuaySoTheLeContract.Presenter> implements VtIdQuaySoTheLeContract.Interactor {
    /**
     * The presenter is kept through the base Interactor constructor.
     */
    public VtIdQuaySoTheLeInteractor(VtIdQuaySoTheLeContract.Presenter mPresenter) {
        super(mPresenter);
    }

    @Override
    public void vtidIntroSpin(String token, CommonCallback<GetIntroSpinModelResult> callback) {
        NetWorkController.vtidIntroSpin(token, callback);
    }
}
