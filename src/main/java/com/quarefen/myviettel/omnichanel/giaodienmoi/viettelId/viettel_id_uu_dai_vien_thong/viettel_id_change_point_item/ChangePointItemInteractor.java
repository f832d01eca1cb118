/*
 * Forwards the presenter's change-point request to NetWorkController, passing the token, API type
 * and callback through unchanged; it keeps no state and maps nothing, so the caller must pass an
 * API type that is already converted.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.viettel_id_change_point_item;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.GetChangePointInfoResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class ChangePointItemInteractor extends Interactor<ChangePointItemContract.Presenter> implements ChangePointItemContract.Interactor {


    public ChangePointItemInteractor(ChangePointItemContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void callApi(String token, String type, CommonCallback<GetChangePointInfoResult> callback) {
        NetWorkController.getChangePointInfo(token, type, callback);
    }
}
