/*
 * Passes the presenter's two requests, exchange info and submit, straight to the static
 * NetWorkController methods. The presenter's CommonCallback is handed through unchanged, so the
 * results go back to the presenter without passing through this class, which keeps no state.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_receive_code;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.model.GetChagneCodeSubmitResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.model.GetChangeCodeInfoResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class VtIdReceiveCodeInteractor extends Interactor<VtIdReceiveCodeContract.Presenter> implements VtIdReceiveCodeContract.Interactor {

    public VtIdReceiveCodeInteractor(VtIdReceiveCodeContract.Presenter mPresenter) {
        super(mPresenter);
    }

    @Override
    public void vtidChagneCodeSubmit(String point, String block, String type, CommonCallback<GetChagneCodeSubmitResult> callback) {
        NetWorkController.vtidChagneCodeSubmit(point, block, type, callback);
    }

    @Override
    public void vtidChangeCodeInfo(String type, CommonCallback<GetChangeCodeInfoResult> callback) {
        NetWorkController.vtidChangeCodeInfo(type, callback);
    }
}
