/*
 * Passes address lookups straight to NetWorkController and adds no logic of its own. The presenter
 * supplies the token, the parent code and the callback, and results come back only through that
 * callback.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.ky_hop_dong;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.ProvinceResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class SignContractInteractor extends Interactor<SignContractContract.Presenter> implements SignContractContract.Interactor {

    public SignContractInteractor(SignContractContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getProvinceDistrictCommune(String token, String provinceCode, CommonCallback<ProvinceResult> callback) {
        NetWorkController.getProvinceDistrictcommune(token,provinceCode, callback);
    }
}
