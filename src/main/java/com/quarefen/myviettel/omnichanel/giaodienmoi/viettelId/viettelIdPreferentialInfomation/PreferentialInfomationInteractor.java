/*
 * Carries out the province request for the presenter by delegating straight to the shared network
 * controller.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.model.GetProvinceResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.network.NetWorkController;

class PreferentialInfomationInteractor extends Interactor<PreferentialInfomationContract.Presenter> implements PreferentialInfomationContract.Interactor {
    public PreferentialInfomationInteractor(PreferentialInfomationContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getProvince(CommonCallback<GetProvinceResult> callback,String sortBy) {
        // The callback is passed through untouched, so success and error handling stay in the
        // presenter, and sortBy is forwarded as given.
        NetWorkController.getProvinceViettelId(callback,sortBy);
    }
}
