package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.viettel_id_change_to_tv360_package;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.GetChangePointInfoResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

/**
 * Fetches the exchange info of the given type through getChangePointInfo.
 */
class TV360PackageInteractor extends Interactor<TV360PackageContract.Presenter> implements TV360PackageContract.Interactor {

    TV360PackageInteractor(TV360PackageContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void callApi(String token, String packageID, CommonCallback<GetChangePointInfoResult> callback) {
        NetWorkController.getChangePointInfo(token, packageID, callback);
    }
}
